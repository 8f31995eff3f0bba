/*
 * Builds a suggestion form whose labels and submit image follow the application's language and
 * script flags, and sends the text to a fixed feedback address through a mail app.
 */
package com.oblario.sutra.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;

public class SuggestActivity extends BaseActivity{
	
	private EditText suggest_content,suggest_email;
	private Button suggest_commit;
	private CustomApplication mApplication;
	private TextView suggest_textview1,suggest_textview2;
	private boolean CHN,simplified;
	private String content,email;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suggest_activity);
		
		mApplication = (CustomApplication) getApplicationContext();
		// The flags are read before InitView, which uses them to choose the labels and the button
		// image.
		CHN = mApplication.isCHN();
		simplified = mApplication.isSimplified();
		InitBottomNavi();
		InitTopNavi();
		CheckLanguage();
		InitView();
		
	}

	private void InitView() {
		
		// Shows the back arrow and hides the language toggle in the title bar.
		title_back.setVisibility(View.VISIBLE);
		title_cn_en.setVisibility(View.GONE);
		
		suggest_textview1 = (TextView) findViewById(R.id.suggest_textview1);
		suggest_textview2 = (TextView) findViewById(R.id.suggest_textview2);
		suggest_content = (EditText) findViewById(R.id.suggest_content);
		suggest_email = (EditText) findViewById(R.id.suggest_email);
		suggest_commit = (Button) findViewById(R.id.suggest_commit);
		
		// English users get submitbtn2 and English labels; Chinese users get submitbtn1, with the
		// text in simplified or traditional script depending on the simplified flag.
		if(CHN) {
			suggest_commit.setBackgroundResource(R.drawable.submitbtn1);
			if(simplified) {
				suggest_textview1.setText("您的问题，意见或其他建议");
				suggest_textview2.setText("如有需要，可以留下您的电子邮件");
			} else {
				suggest_textview1.setText("您的問題，意見或其他建議");
				suggest_textview2.setText("如有需要，可以留下您的電子郵件");
			}
		} else {
			suggest_commit.setBackgroundResource(R.drawable.submitbtn2);
			suggest_textview1.setText("Comments and Suggestions");
			suggest_textview2.setText("E-Mail");
		}
		
		suggest_commit.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {

				content = suggest_content.getText().toString();
				email = suggest_email.getText().toString();
				System.out.println("content:" + content);
				// Only the suggestion text is required; the email may be blank and is appended
				// after a fixed label. The subject is a fixed Chinese string whatever the
				// language, and empty text shows a toast instead of opening mail.
				if(!"".equals(content)) {
					Intent data=new Intent(Intent.ACTION_SENDTO);   
	                data.setData(Uri.parse("mailto:feedback@mail.example"));   
	                data.putExtra(Intent.EXTRA_SUBJECT, "問題與建議");   
	                data.putExtra(Intent.EXTRA_TEXT, content + "  電子郵件：" + email);   
	                startActivity(data);
				} else {
					Toast.makeText(SuggestActivity.this, "您還沒有輸入內容哦！", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		
		
	}

}
