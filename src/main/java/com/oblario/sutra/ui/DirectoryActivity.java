/*
 * Shows the table of contents for the edition named by the "from" extra (cn, cn_en, en or en_cn)
 * as a portrait list, and opens BookDetailActivity for the tapped entry. InitView reads the
 * simplified flag from CustomApplication, loads the matching string array and wires the listeners.
 * onCreate then locks the screen to portrait and rebinds the list to strings2. Only the cn edition
 * shows hengshu, which restores this list, and zhishu, which opens DirectoryLanActivity.
 */
package com.oblario.sutra.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;

// 目录界面,注意中文版分为横版和竖版
public class DirectoryActivity extends BaseActivity {
	private CustomApplication mApplication;
	private LinearLayout directory;
	private ImageView title_back;
	private ImageView title_cn_en;
	private LinearLayout title_content;
	private ListView directory_detail;
	private ImageView hengshu;
	private ImageView zhishu;
	private String[] strings;
	private String[] strings2;
	private String[] strings3;// 将中文版的目录文字扩展成每一行只有一个文字
	private String from; // 表示获取哪个版本的数据,有cn,cn_en,en,en_cn
	private ArrayAdapter<String> adapter;
	private boolean simplified;
	private boolean CHN;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directory_activity);

		// InitView must come first, because it assigns directory, directory_detail and strings2,
		// which the lines below use.
		InitView();
		InitBottomNavi();
		InitTopNavi();
		CheckLanguage();
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		directory.setVisibility(View.GONE);
		directory_detail.setVisibility(View.VISIBLE);
		// This replaces the adapter that InitView set. For en and en_cn, strings2 comes from the
		// same resource as strings, so list positions still match the titles the click listener
		// reads.
		adapter = new ArrayAdapter<String>(DirectoryActivity.this, R.layout.directory_listview_item,
				R.id.directory_listview_textview, strings2);
		directory_detail.setAdapter(adapter);
		
	}

// 初始化目录界面的UI组件
	private void InitView() {
		mApplication = (CustomApplication) getApplicationContext( );
		simplified = mApplication.isSimplified();
		CHN = mApplication.isCHN();
		from = this.getIntent().getStringExtra("from");
		directory = (LinearLayout) findViewById(R.id.directory);
		title_back = (ImageView) findViewById(R.id.title_back);
		title_cn_en = (ImageView) findViewById(R.id.title_cn_en);
		title_content = (LinearLayout) findViewById(R.id.title_content);
		title_back.setVisibility(View.VISIBLE);
		title_cn_en.setVisibility(View.GONE);
		title_content.setGravity(Gravity.LEFT);
		directory_detail = (ListView) findViewById(R.id.directory_detail);
		// 中文版需要监听横竖切换控件
		if ("cn".equals(from)) {
			zhishu = (ImageView) findViewById(R.id.zhishu);
			hengshu = (ImageView) findViewById(R.id.hengshu);
			zhishu.setVisibility(View.VISIBLE);
			hengshu.setVisibility(View.VISIBLE);
			if (simplified){
				strings2 = getResources().getStringArray(R.array.directory_detail_simplified);
			} else {
				strings2 = getResources().getStringArray(R.array.directory_detail);
			}
			// Each entry is rebuilt with a newline after every character, so "ABC" becomes
			// "A\nB\nC\n" and a TextView shows it one character per line.
			for (int i = 0; i < strings2.length; i++) {
				CharSequence target = strings2[i];
				String newS = "";
				for (int j = 0; j < target.length(); j++) {
					newS += String.valueOf(target.charAt(j)) + "\n";
				}
				strings3 = new String[32];
				strings3[i] = newS;
			}

			// When tapped, it locks portrait again and rebuilds the adapter over strings2 to bring
			// back the list view.
			hengshu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					DirectoryActivity.this
							.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					directory.setVisibility(View.GONE);
					directory_detail.setVisibility(View.VISIBLE);
					adapter = new ArrayAdapter<String>(DirectoryActivity.this,
							R.layout.directory_listview_item,
							R.id.directory_listview_textview, strings2);
					directory_detail.setAdapter(adapter);
				}
				
			});
			// Opens DirectoryLanActivity and passes the edition along, which that screen forwards
			// to the book page.
			zhishu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(DirectoryActivity.this,
							DirectoryLanActivity.class);
					intent.putExtra("from", from);
					startActivity(intent);
				}
				
			});
		} else if ("cn_en".equals(from)) {
			if (simplified){
				strings2 = getResources().getStringArray(R.array.directory_detail_simplified);
			} else {
				strings2 = getResources().getStringArray(R.array.directory_detail);
			}
			adapter = new ArrayAdapter<String>(DirectoryActivity.this,
					R.layout.directory_listview_item,
					R.id.directory_listview_textview, strings2);
			directory_detail.setVisibility(View.VISIBLE);
			directory_detail.setAdapter(adapter);
		} else if ("en".equals(from) || "en_cn".equals(from)) {
			if (simplified){
				strings2 = getResources().getStringArray(R.array.directory_detail_simplified);
				strings = getResources().getStringArray(R.array.directory_detail_simplified);		
			} else {
				strings2 = getResources().getStringArray(R.array.directory_detail_en);
				strings = getResources().getStringArray(R.array.directory_detail_en);				
			}
			adapter = new ArrayAdapter<String>(DirectoryActivity.this,
					R.layout.directory_listview_item,
					R.id.directory_listview_textview, strings);
			directory_detail.setVisibility(View.VISIBLE);
			directory_detail.setAdapter(adapter);
		}

		// Guards against a layout without the directory_detail view, since findViewById then
		// returns null.
		if (directory_detail != null) {
			directory_detail
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						private String title;

						@Override
						public void onItemClick(AdapterView<?> arg0,
								View arg1, int position, long arg3) {
							// The tapped position indexes the array the list was built from:
							// strings2 for the Chinese editions and strings for the English ones.
							// Any other from value also falls to strings.
							if ("cn".equals(from) || "cn_en".equals(from)) {
								title = strings2[position];
							} else {
								title = strings[position];
							}
							Intent intent = new Intent(DirectoryActivity.this,
									BookDetailActivity.class);
							intent.putExtra("title", title);
							intent.putExtra("position", position);
							intent.putExtra("from", from);
							startActivity(intent);
						}

					});
		}
	}
}
