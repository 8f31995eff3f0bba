/*
 * Home screen with four edition images. Each tap opens DirectoryActivity with a matching from
 * code: cn, cn_en, en or en_cn.
 */
package com.oblario.sutra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;

//主页
public class HomeActivity extends BaseActivity {
	private ImageView navi_directory ;  
	private RelativeLayout home_all;
	private ImageView cn;
	private ImageView cn_en;
	private ImageView en;
	private ImageView en_cn;
	private CustomApplication mApplication;
	private ImageView title_cn_en;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);
		InitBottomNavi();
		InitTopNavi();
		InitView();
		CheckLanguage();
		// This must follow InitView, which assigns navi_directory; before that call the field is
		// still null.
		navi_directory.setClickable(false);
	}

	private void InitView() {
		navi_directory = (ImageView)findViewById(R.id.navi_directory);
		cn = (ImageView) findViewById(R.id.cn);
		cn_en =(ImageView) findViewById(R.id.cn_en);
		en = (ImageView) findViewById(R.id.en);
		en_cn = (ImageView) findViewById(R.id.en_cn);
		title_cn_en = (ImageView) findViewById(R.id.title_cn_en);
		home_all = (RelativeLayout) findViewById(R.id.home_all);
		home_all.setFocusable(true);
		// All four edition images share this activity as their listener, so their taps arrive in
		// onClick below.
		cn.setOnClickListener(this);
		cn_en.setOnClickListener(this);
		en.setOnClickListener(this);
		en_cn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// super.onClick runs first for every view. The switch then handles only the four edition
		// ids and ignores all others.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.cn:
			JumpToDirectory("cn");
			break;
		case R.id.cn_en:
			JumpToDirectory("cn_en");
			break;
		case R.id.en:
			JumpToDirectory("en");
			break;
		case R.id.en_cn:
			JumpToDirectory("en_cn");
			break;
		}
	}
	/**
	 * The from extra tells DirectoryActivity which directory array to load and which array its
	 * item taps read titles from.
	 */
	private void JumpToDirectory(String from){
		Intent intent = new Intent(HomeActivity.this,DirectoryActivity.class);
		intent.putExtra("from", from);
		startActivity(intent);
	}
}
