/*
 * Base activity that wires up the shared top bar and bottom navigation bars and switches their
 * images between Chinese and English. A subclass sets its layout, calls InitBottomNavi or
 * InitBottomLanNavi and then InitTopNavi to look up views and register this class as their click
 * listener, and then calls CheckLanguage to paint the images for the current CustomApplication
 * language flag. Clicks on the language button toggle that flag through SetLanguage. Navigation
 * clicks start the target activity and finish the current one. The flag lives in
 * CustomApplication, so every screen sees the change the next time it checks.
 */
package com.oblario.sutra.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;

import java.util.Locale;

public class BaseActivity extends Activity implements View.OnClickListener {
	private CustomApplication mApplication;
	private Intent intent;
	/**
	 * Copy of the application flag read in SetLanguage; true means the screen showed Chinese
	 * before the toggle.
	 */
	private boolean CHN;
	private final String action = "com.oblario.sutra.language";
	protected ImageView title_back;
	protected ImageView title_cn_en;
	private ImageView navi_directory;
	private ImageView navi_read;
	private ImageView navi_bookmarks;
	private ImageView navi_add_bookmarks;
	private ImageView navi_QA;
	private ImageView navi_more;
	private ImageView navi_directory_lan;
	private ImageView navi_read_lan;
	private ImageView navi_bookmarks_lan;
	private ImageView navi_QA_lan;
	private ImageView navi_more_lan;
	private ImageView cn;
	private ImageView cn_en;
	private ImageView en;
	private ImageView en_cn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}



	/**
	 * Must run after setContentView. Each of the five ids has to exist in the layout, because the
	 * views are used without null checks.
	 */
	public void InitBottomNavi() {
		navi_directory = (ImageView) findViewById(R.id.navi_directory);
		navi_read = (ImageView) findViewById(R.id.navi_read);
		navi_bookmarks = (ImageView) findViewById(R.id.navi_bookmarks);
		navi_QA = (ImageView) findViewById(R.id.navi_QA);
		navi_more = (ImageView) findViewById(R.id.navi_more);
		navi_directory.setOnClickListener(this);
		navi_read.setOnClickListener(this);
		navi_bookmarks.setOnClickListener(this);
		navi_QA.setOnClickListener(this);
		navi_more.setOnClickListener(this);
		navi_directory.setClickable(true);
		navi_read.setClickable(true);
		navi_bookmarks.setClickable(true);
		navi_QA.setClickable(true);
		navi_more.setClickable(true);
	}

	/**
	 * Same as InitBottomNavi, for the alternate bar with _lan ids. SetChinese and SetEnglish
	 * choose this bar whenever navi_directory_lan was found.
	 */
	public void InitBottomLanNavi() {
		navi_directory_lan = (ImageView) findViewById(R.id.navi_directory_lan);
		navi_read_lan = (ImageView) findViewById(R.id.navi_read_lan);
		navi_bookmarks_lan = (ImageView) findViewById(R.id.navi_bookmarks_lan);
		navi_QA_lan = (ImageView) findViewById(R.id.navi_QA_lan);
		navi_more_lan = (ImageView) findViewById(R.id.navi_more_lan);
		navi_directory_lan.setOnClickListener(this);
		navi_read_lan.setOnClickListener(this);
		navi_bookmarks_lan.setOnClickListener(this);
		navi_QA_lan.setOnClickListener(this);
		navi_more_lan.setOnClickListener(this);
		navi_directory_lan.setClickable(true);
		navi_read_lan.setClickable(true);
		navi_bookmarks_lan.setClickable(true);
		navi_QA_lan.setClickable(true);
		navi_more_lan.setClickable(true);
	}

	/**
	 * Only the back and language buttons are null-checked before use. The other lookups stay null
	 * when the layout lacks them, and SetChinese and SetEnglish test for that through cn.
	 */
	public void InitTopNavi() {
		title_back = (ImageView) findViewById(R.id.title_back);
		title_cn_en = (ImageView) findViewById(R.id.title_cn_en);
		navi_add_bookmarks = (ImageView) findViewById(R.id.top_bookmark);
		cn = (ImageView) findViewById(R.id.cn);
		cn_en = (ImageView) findViewById(R.id.cn_en);
		en = (ImageView) findViewById(R.id.en);
		en_cn = (ImageView) findViewById(R.id.en_cn);

		if (title_back != null)
			title_back.setOnClickListener(this);
		if (title_cn_en != null){
			title_cn_en.setOnClickListener(this);
			title_cn_en.setClickable(true);
		}
	}

	// 切换中英文
	public void SetLanguage() {
		// Toggles rather than applies. A true flag leads to SetEnglish, which stores false; a
		// false flag leads to SetChinese, which stores true. cn is not looked up here, so
		// InitTopNavi must have run first.
		cn_en = (ImageView) findViewById(R.id.cn_en);
		en = (ImageView) findViewById(R.id.en);
		en_cn = (ImageView) findViewById(R.id.en_cn);
		mApplication = (CustomApplication) getApplication();
		CHN = mApplication.isCHN();
		System.out.println("CHN:" + CHN);
		if (CHN)
			SetEnglish();
		else
			SetChinese();
	}

	/**
	 * Needs InitTopNavi plus one of the bottom-bar initialisers. Without the _lan bar, it repaints
	 * the plain bar and the top add-bookmark button, so all of those views must have been found.
	 * The _lan bar gets the same _h images in either language.
	 */
	private void SetChinese() {
		if (cn != null) {
			cn.setImageResource(R.drawable.main_twbtn1);
			cn_en.setImageResource(R.drawable.main_twbtn2);
			en.setImageResource(R.drawable.main_twbtn3);
			en_cn.setImageResource(R.drawable.main_twbtn4);
		}
		if (navi_directory_lan != null) {
			navi_directory_lan.setImageResource(R.drawable.tabbar_twbtn1_h);
			navi_read_lan.setImageResource(R.drawable.tabbar_twbtn2_h);
			navi_bookmarks_lan.setImageResource(R.drawable.tabbar_twbtn3_h);
			navi_QA_lan.setImageResource(R.drawable.tabbar_twbtn4_h);
			navi_more_lan.setImageResource(R.drawable.tabbar_twbtn5_h);
		} else {
			navi_directory.setImageResource(R.drawable.tabbar_twbtn1);
			navi_read.setImageResource(R.drawable.tabbar_twbtn2);
			navi_bookmarks.setImageResource(R.drawable.tabbar_twbtn3);
			navi_QA.setImageResource(R.drawable.tabbar_twbtn4);
			navi_more.setImageResource(R.drawable.tabbar_twbtn5);
			navi_add_bookmarks.setImageResource(R.drawable.topbtn2);
		}
		mApplication.setCHN(true);
	}

	/**
	 * Mirror of SetChinese: it paints the English images and stores false in the application flag.
	 */
	private void SetEnglish() {
		System.out.println("cn:" + cn);
		if (cn != null) {
			cn.setImageResource(R.drawable.main_enbtn1);
			cn_en.setImageResource(R.drawable.main_enbtn4);
			en.setImageResource(R.drawable.main_enbtn3);
			en_cn.setImageResource(R.drawable.main_enbtn2);
		}
		if (navi_directory_lan != null) {
			navi_directory_lan.setImageResource(R.drawable.tabbar_twbtn1_h);
			navi_read_lan.setImageResource(R.drawable.tabbar_twbtn2_h);
			navi_bookmarks_lan.setImageResource(R.drawable.tabbar_twbtn3_h);
			navi_QA_lan.setImageResource(R.drawable.tabbar_twbtn4_h);
			navi_more_lan.setImageResource(R.drawable.tabbar_twbtn5_h);
		} else {
			navi_directory.setImageResource(R.drawable.tabbar_enbtn1);
			navi_read.setImageResource(R.drawable.tabbar_enbtn2);
			navi_bookmarks.setImageResource(R.drawable.tabbar_enbtn3);
			navi_QA.setImageResource(R.drawable.tabbar_enbtn4);
			navi_more.setImageResource(R.drawable.tabbar_enbtn5);
			navi_add_bookmarks.setImageResource(R.drawable.topbtn3);
		}
		mApplication.setCHN(false);
	}

	/**
	 * Changes the locale in the current resource configuration so that later resource lookups use
	 * it. Views already on screen are not reloaded.
	 */
	public void switchLanguage(Locale locale) {
		Resources resources = getResources();// 获得res资源对象
		Configuration config = resources.getConfiguration();// 获得设置对象
		DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
		config.locale = locale;
		resources.updateConfiguration(config, dm);
	}

	@Override
	public void onClick(View v) {
		// Every navigation case starts its target and then finishes this activity, so moving
		// between tabs does not pile screens onto the back stack.
		switch (v.getId()) {
		// Calls the superclass handler directly, so any onBackPressed override in a subclass is
		// skipped.
		case R.id.title_back:
			super.onBackPressed();
			break;
		// Each click switches the language.
		case R.id.title_cn_en:
			SetLanguage();
			break;
		case R.id.navi_directory_lan:
			intent = new Intent(this, HomeActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.navi_read_lan:
			intent = new Intent(this, BookDetailActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.navi_bookmarks_lan:
			intent = new Intent(this, BookMarksActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.navi_QA_lan:
			intent = new Intent(this, QuestionAndAnswerActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.navi_more_lan:
			intent = new Intent(this, MoreActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.navi_directory:
			intent = new Intent(this, HomeActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.navi_read:
			intent = new Intent(this, BookDetailActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.navi_bookmarks:
			intent = new Intent(this, BookMarksActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.navi_QA:
			intent = new Intent(this, QuestionAndAnswerActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.navi_more:
			intent = new Intent(this, MoreActivity.class);
			startActivity(intent);
			finish();
			break;
		}

	}

	/**
	 * Applies the stored flag without changing it: true paints Chinese and false paints English.
	 * Each of those calls writes the same value back.
	 */
	public void CheckLanguage() {
		mApplication = (CustomApplication) getApplicationContext();
		if (mApplication.isCHN())
			SetChinese();
		else
			SetEnglish();
	}
}
