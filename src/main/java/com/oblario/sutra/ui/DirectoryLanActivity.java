/*
 * Shows the Chinese table of contents sideways. It locks the screen to landscape, turns each title
 * into a column of single characters and lists them in a HorizontalListView. Tapping a column
 * opens BookDetailLanActivity with the original title from strings2, the position, the edition
 * from the launching intent and a "lan" marker. The back image just finishes this activity.
 */
package com.oblario.sutra.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;
import com.oblario.sutra.widget.HorizontalListView;

// 中文目录横版界面
public class DirectoryLanActivity extends BaseActivity {

	private ImageView title_back_lan;
	private HorizontalListView directory_detail_horizontal;
	private String[] strings2;
	private String[] strings3;// 将中文版的目录文字扩展成每一行只有一个文字
	private String from; // 表示获取哪个版本的数据
	private boolean simplified;
	private ArrayAdapter<String> adapter1;
	private CustomApplication mApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directory_activity_lan);
		System.out.println("onCreate!");
		InitView();
		InitBottomLanNavi();
		InitTopNavi();
		CheckLanguage();
		
	}

	private void InitView() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		mApplication = (CustomApplication)getApplicationContext( );
		simplified = mApplication.isSimplified();
		from = getIntent().getStringExtra("from");
		title_back_lan = (ImageView) findViewById(R.id.title_back_lan);
		directory_detail_horizontal = (HorizontalListView) findViewById(R.id.directory_detail_horizontal);
		if (simplified){
			strings2 = getResources().getStringArray(R.array.directory_detail_simplified);
		} else {
			strings2 = getResources().getStringArray(R.array.directory_detail);
		}
		// 多加一个定义strings3是为了应对HorizontalListView中文显示的需要
		strings3 = new String[32];
		for (int i = 0; i < strings2.length; i++) {
			CharSequence target = strings2[i];
			String newS = "";
			// A newline after every character stacks the title vertically, so "ABC" becomes
			// "A\nB\nC\n".
			for (int j = 0; j < target.length(); j++) {
				newS += String.valueOf(target.charAt(j)) + "\n";
			}
			strings3[i] = newS;
		}
		title_back_lan.setVisibility(View.VISIBLE);
		title_back_lan.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						DirectoryLanActivity.this.finish();
					}

				});
		// 创建ListView中的每一列表项
		adapter1 = new ArrayAdapter<String>(DirectoryLanActivity.this,
				R.layout.directory_listview_item_lan,
				R.id.directory_listview_textview_lan, strings3);
		// The adapter shows strings3, the stacked form, inside directory_listview_textview_lan.
		directory_detail_horizontal.setAdapter(adapter1);
		directory_detail_horizontal
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					private String title;

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg2) {
						System.out.println("点击了！！");
						// The title comes from strings2 rather than strings3, so the detail screen
						// receives it without the inserted newlines.
						title = strings2[position];
						Intent intent = new Intent(DirectoryLanActivity.this,
								BookDetailLanActivity.class);
						intent.putExtra("title", title);
						intent.putExtra("position", position);
						intent.putExtra("from", from);
						intent.putExtra("lan", "lan");
						startActivity(intent);
					}

				});
	}
}
