/*
 * Builds a feedback form that sends a question by email. The layout is picked by language, then
 * the submit button checks four fields and hands a prefilled mail to a mail app.
 */
package com.oblario.sutra.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;

public class QuestionAndAnswerActivity extends BaseActivity {
	
	private ImageView navi_QA;
	private ImageView title_cn_en,title_back;
	private ImageView qa_submit;
	
	private EditText first_name,last_name,qa_title,qa_email,qa_content;
	
	private String name,title,mEmail,content;
	private CustomApplication mApplication;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		// Must run first: it calls setContentView with the Chinese or English layout, and the
		// navigation setup and view lookups below need that layout in place.
		CheckLanguage1();
		InitBottomNavi();
		InitTopNavi();
		CheckLanguage();
		InitView();
		
	}
	
	private void InitView() {
		
		navi_QA = (ImageView) findViewById(R.id.navi_QA);
		title_cn_en = (ImageView)findViewById(R.id.title_cn_en);
		title_back = (ImageView)findViewById(R.id.title_back);
		qa_submit = (ImageView)findViewById(R.id.qa_submit);
		
		// This screen's own tab is made unclickable while it is shown.
		navi_QA.setClickable(false);
		title_cn_en.setVisibility(ImageView.GONE);
		
		title_back.setVisibility(ImageView.VISIBLE);
		
		first_name = (EditText) findViewById(R.id.first_name_edittext);
		last_name = (EditText) findViewById(R.id.last_name_edittext);
		qa_email = (EditText) findViewById(R.id.qa_email_edittext);
		qa_title = (EditText) findViewById(R.id.qa_title_edittext);
		qa_content = (EditText) findViewById(R.id.qa_content_edittext);
		
		qa_submit.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// First and last names are joined with no separator, so A and B become AB; the
				// check below passes if either part is filled.
				name = first_name.getText().toString() + last_name.getText().toString();
				content = qa_content.getText().toString();
				title = qa_title.getText().toString();
				mEmail = qa_email.getText().toString();
				
				// All four values must be non-empty, and whitespace counts as content. The body
				// appends the email and name to the message text after fixed Chinese labels; if
				// any field is empty, a toast is shown instead.
				if(!"".equals(name) && !"".equals(content) && !"".equals(title) && !"".equals(mEmail)) {
					Intent data=new Intent(Intent.ACTION_SENDTO);   
	                data.setData(Uri.parse("mailto:feedback@mail.example"));   
	                data.putExtra(Intent.EXTRA_SUBJECT, title);   
	                data.putExtra(Intent.EXTRA_TEXT, content + "  電子郵件：" + mEmail + "  姓名：" + name);   
	                startActivity(data);  
				} else {
					Toast.makeText(QuestionAndAnswerActivity.this, "請檢查資料是否填寫完整！", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
	}

	public void CheckLanguage1() {
		mApplication = (CustomApplication) getApplicationContext();
		if (mApplication.isCHN()) {
			setContentView(R.layout.qa_activity);
		} else {
			setContentView(R.layout.qa_activity_en);		
		}
	}



	
}
