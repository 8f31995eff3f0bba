/*
 * Displays one chapter, selected by a zero-based position from 0 to 31, from raw text resources.
 * The mode string from chooses among English, Chinese or paired files, and the simplified setting
 * chooses the Chinese script. Known terms in the text become tappable spans that open
 * WordExplainActivity with the tapped term. InitView does all the work in a fixed order: it reads
 * the selection from the intent or from SharedPreferences, picks the layout and raw files, splits
 * the text on a marker, and marks terms through getExplain and getEnglishExplain. Marking funnels
 * into findWord1 or findWord3, which fill the shared builders ssb or ssb1 once and add one span
 * per first match. A bookmark button saves the chapter through BookMarkDAO, and landscape layouts
 * set a horizontal scroll after layout through scrollToBottom.
 */
package com.oblario.sutra.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;
import com.oblario.sutra.db.BookMarkDAO;
import com.oblario.sutra.db.BookMarkbean;
import com.oblario.sutra.widget.TextViewVertical;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InitTopNavi, InitBottomNavi and CheckLanguage are not defined in this class, so they are
 * inherited; onCreate calls them around InitView.
 */
public class BookDetailActivity extends BaseActivity {
	private TextView bookdetail_text1;
	private TextView bookdetail_text2;
	private TextView bookdetail_title;
	private String title;
	/**
	 * Stream for the main raw file of the chapter. The switch in InitView opens it, and
	 * StreamToString reads it and closes it.
	 */
	private InputStream is;
	/**
	 * Full decoded text of is. In en and cn_en modes getEnglishExplain marks this text, and the
	 * bookmark label is taken from its first 14 characters.
	 */
	private String content;
	/**
	 * Second stream, opened only in en_cn mode for the English file, and null in every other mode.
	 * Because of that, whether content1 is null decides which display branch InitView takes at the
	 * end.
	 */
	private InputStream is1;
	/**
	 * English text read from is1 in en_cn mode. getEnglishExplain marks it into ssb1.
	 */
	private String content1;
	/**
	 * content split on the chapter marker. parts[0] holds the text before the first marker and
	 * parts[1] the text up to the next marker or the end. When the text has no marker, the array
	 * holds only the whole content.
	 */
	private String[] parts;
	/**
	 * Zero-based chapter index. It selects the raw files, the per-chapter term list in getExplain,
	 * and the extras that bookmarks and spans pass on.
	 */
	private int position;
	private ImageView top_bookmark;
	private LinearLayout bookdetail_jieshi;
	/**
	 * Text size read from the application in onCreate. The horizontal views use it as is, and the
	 * vertical views use it scaled by 1.5.
	 */
	private int text_size;
	private LinearLayout bookdetail_yuandian;
	private ImageView bookdetail_img1;
	private ImageView bookdetail_img2;
	private ImageView navi_read;
	/**
	 * Language mode. The code tests the values en, en_cn and cn_en, and treats any other value,
	 * including the saved default cn, as Chinese only.
	 */
	private String from;
	/**
	 * Preferences file bookdetail. It holds the last title, from and position so the screen can be
	 * reopened without intent extras.
	 */
	private SharedPreferences sharedPreferences;
	private View bookdetail_jieshi_sc;
	/**
	 * The English text that getEnglishExplain searches. It is reassigned on every loop pass to
	 * content or content1, depending on from.
	 */
	private String text;
	private CustomApplication mApplication;
	private TextViewVertical bookdetail_text1_lan;
	private TextViewVertical bookdetail_text2_lan;
	/**
	 * Builder behind bookdetail_text1, bookdetail_text2 or bookdetail_text1_lan. Every span added
	 * to it must come from the same source string, because its offsets come from that string.
	 */
	private SpannableStringBuilder ssb = new SpannableStringBuilder();
	/**
	 * Builder used only for the English pane in en_cn mode, kept apart from ssb so that the two
	 * texts never mix offsets.
	 */
	private SpannableStringBuilder ssb1 = new SpannableStringBuilder();
	/**
	 * Script setting copied from the application in InitView. It selects the jian raw files, the
	 * split marker and the term spellings in each chapter method.
	 */
	private boolean simplified;

	/**
	 * InitView loads and marks the text before the size and movement method are set here, so these
	 * settings also apply to text that is already in the views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookdetail_activity);
		mApplication = (CustomApplication) getApplicationContext();
		InitTopNavi();
		InitView();
		InitBottomNavi();
		CheckLanguage();
		navi_read.setClickable(false);
		// The size comes from the application object, so it is shared with other screens that read
		// it there.
		text_size = mApplication.getTextSize();
		System.out.println("nadaotext_size::"+text_size);
		// A null bookdetail_text1 means the inflated layout lacks that view. The else branch then
		// sizes the TextViewVertical pair instead of the horizontal views.
		if(bookdetail_text1!=null){
			bookdetail_text1.setTextSize(text_size);
			// LinkMovementMethod routes taps to the ClickableSpan objects set by the marking
			// methods. Without it, the marked terms would be drawn as links but would not respond
			// to taps.
			bookdetail_text1.setMovementMethod(LinkMovementMethod.getInstance());
			if (bookdetail_text2!=null) {
				bookdetail_text2.setTextSize(text_size);
				bookdetail_text2.setMovementMethod(LinkMovementMethod
						.getInstance());
			}
		}else{
			// The vertical views get 1.5 times the stored size. For example, a stored size of 16
			// becomes 24.0f.
			bookdetail_text1_lan.setTextSize((float)(text_size*1.5));
			bookdetail_text2_lan.setTextSize((float)(text_size*1.5));
		}
		
	}

	/**
	 * Runs once from onCreate, and its steps depend on each other in order. The file choice needs
	 * position, from and simplified; splitting needs content; the display branch needs parts and
	 * content1. Moving the marking before the reads would leave the builders empty.
	 */
	private void InitView() {
		top_bookmark = (ImageView) findViewById(R.id.top_bookmark);
		navi_read = (ImageView) findViewById(R.id.navi_read);
		bookdetail_title = (TextView) findViewById(R.id.bookdetail_title);
		bookdetail_text1 = (TextView) findViewById(R.id.bookdetail_text1);
		bookdetail_text2 = (TextView) findViewById(R.id.bookdetail_text2);
		bookdetail_jieshi = (LinearLayout) findViewById(R.id.bookdetail_jieshi);
		bookdetail_yuandian = (LinearLayout) findViewById(R.id.bookdetail_yuandian);
		bookdetail_jieshi_sc = findViewById(R.id.bookdetail_jieshi_sc);
		bookdetail_img1 = (ImageView) findViewById(R.id.bookdetail_img1);
		bookdetail_img2 = (ImageView) findViewById(R.id.bookdetail_img2);
		bookdetail_text1_lan = (TextViewVertical) findViewById(R.id.bookdetail_text1_lan);
		bookdetail_text2_lan = (TextViewVertical) findViewById(R.id.bookdetail_text2_lan);
		// title, position, from and lan come from the caller's intent. position falls back to 0
		// when the extra is absent.
		final Intent intent = getIntent();
		title = intent.getStringExtra("title");
		position = intent.getIntExtra("position", 0);
		from = intent.getStringExtra("from");
		String lan=intent.getStringExtra("lan");
		// Only whether lan is present matters: any non-null value requests landscape, otherwise
		// portrait is requested.
		if(lan!=null){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// simplified must be read before the switch below, because it picks between the jian files
		// and the others.
		simplified=mApplication.isSimplified();
		bookdetail_text1 = (TextView) findViewById(R.id.bookdetail_text1);
		sharedPreferences = getSharedPreferences("bookdetail", MODE_PRIVATE);
		
		// A non-null title means a fresh launch, so the whole selection is saved. Without a title,
		// the last saved selection is restored, so opening the screen without extras shows the
		// previous chapter. If nothing was ever saved, it falls back to the first chapter title,
		// from cn and position 0.
		if (title != null) {
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putString("title", title);
			edit.putString("from", from);
			edit.putInt("position", position);
			// commit writes synchronously, so the saved selection is in place before the chapter
			// is loaded.
			edit.commit();
		} else {
			title = sharedPreferences.getString("title", "法會因由分第一");
			from = sharedPreferences.getString("from", "cn");
			position = sharedPreferences.getInt("position", 0);
		}

		// en has a single text, so the original-text pane and both header images are hidden, and
		// the explanation scroller is stretched to fill the parent height.
		if ("en".equals(from)) {
			bookdetail_yuandian.setVisibility(View.GONE);
			bookdetail_img2.setVisibility(View.GONE);
			bookdetail_img1.setVisibility(View.GONE);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bookdetail_jieshi_sc.getLayoutParams();
			layoutParams.height = LinearLayout.LayoutParams.FILL_PARENT;
			bookdetail_jieshi_sc.setLayoutParams(layoutParams);
		} else if ("en_cn".equals(from)) {
			bookdetail_img1.setImageResource(R.drawable.articletitle7);
			bookdetail_img2.setImageResource(R.drawable.articletitle8);
			bookdetail_jieshi_sc.setVisibility(View.VISIBLE);
		} else if ("cn_en".equals(from)) {
			bookdetail_img1.setVisibility(View.GONE);
			bookdetail_yuandian.setVisibility(View.GONE);
			bookdetail_img2.setVisibility(View.GONE);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bookdetail_jieshi_sc.getLayoutParams();
			layoutParams.height = LinearLayout.LayoutParams.FILL_PARENT;
			bookdetail_jieshi_sc.setLayoutParams(layoutParams);
		}
		bookdetail_title.setText(title);
		// Tapping the title finishes this activity and returns to the previous screen.
		bookdetail_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Opens the raw file for chapter position + 1. For example, position 2 with from cn_en and
		// simplified on opens cn_en_jian_3. Every case follows the same pattern: en opens
		// english_N, en_cn opens the Chinese file in is and english_N in is1, cn_en opens cn_en or
		// cn_en_jian, and any other from opens chinese or chinese_jian. A position outside 0 to 31
		// matches no case, so no stream is opened.
		switch (position) {
		case 0:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_1);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_1);
				} else {
					is = getResources().openRawResource(R.raw.chinese_1);
				}
				// en_cn is the only mode that opens a second stream. is1 carries the English file,
				// which getEnglishExplain later marks through content1.
				is1 = getResources().openRawResource(R.raw.english_1);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_1);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_1);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_1);
				}else{
					is = getResources().openRawResource(R.raw.chinese_1);
				}
			}
			break;
		case 1:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_2);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_2);
				} else {
					is = getResources().openRawResource(R.raw.chinese_2);
				}
				is1 = getResources().openRawResource(R.raw.english_2);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_2);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_2);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_2);
				}else{
					is = getResources().openRawResource(R.raw.chinese_2);
				}
			}
			break;
		case 2:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_3);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_3);
				} else {
					is = getResources().openRawResource(R.raw.chinese_3);
				}
				is1 = getResources().openRawResource(R.raw.english_3);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_3);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_3);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_3);
				}else{
					is = getResources().openRawResource(R.raw.chinese_3);
				}
			}
			break;
		case 3:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_4);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_4);
				} else {
					is = getResources().openRawResource(R.raw.chinese_4);
				}
				is1 = getResources().openRawResource(R.raw.english_4);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_4);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_4);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_4);
				}else{
					is = getResources().openRawResource(R.raw.chinese_4);
				}
			}
			break;
		case 4:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_5);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_5);
				} else {
					is = getResources().openRawResource(R.raw.chinese_5);
				}
				is1 = getResources().openRawResource(R.raw.english_5);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_5);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_5);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_5);
				}else{
					is = getResources().openRawResource(R.raw.chinese_5);
				}
			}
			break;
		case 5:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_6);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_6);
				} else {
					is = getResources().openRawResource(R.raw.chinese_6);
				}
				is1 = getResources().openRawResource(R.raw.english_6);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_6);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_6);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_6);
				}else{
					is = getResources().openRawResource(R.raw.chinese_6);
				}
			}
			break;
		case 6:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_7);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_7);
				} else {
					is = getResources().openRawResource(R.raw.chinese_7);
				}
				is1 = getResources().openRawResource(R.raw.english_7);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_7);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_7);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_7);
				}else{
					is = getResources().openRawResource(R.raw.chinese_7);
				}
			}
			break;
		case 7:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_8);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_8);
				} else {
					is = getResources().openRawResource(R.raw.chinese_8);
				}
				is1 = getResources().openRawResource(R.raw.english_8);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_8);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_8);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_8);
				}else{
					is = getResources().openRawResource(R.raw.chinese_8);
				}
			}
			break;
		case 8:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_9);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_9);
				} else {
					is = getResources().openRawResource(R.raw.chinese_9);
				}
				is1 = getResources().openRawResource(R.raw.english_9);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_9);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_9);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_9);
				}else{
					is = getResources().openRawResource(R.raw.chinese_9);
				}
			}
			break;
		case 9:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_10);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_10);
				} else {
					is = getResources().openRawResource(R.raw.chinese_10);
				}
				is1 = getResources().openRawResource(R.raw.english_10);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_10);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_10);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_10);
				}else{
					is = getResources().openRawResource(R.raw.chinese_10);
				}
			}
			break;
		case 10:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_11);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_11);
				} else {
					is = getResources().openRawResource(R.raw.chinese_11);
				}
				is1 = getResources().openRawResource(R.raw.english_11);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_11);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_11);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_11);
				}else{
					is = getResources().openRawResource(R.raw.chinese_11);
				}
			}
			break;
		case 11:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_12);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_12);
				} else {
					is = getResources().openRawResource(R.raw.chinese_12);
				}
				is1 = getResources().openRawResource(R.raw.english_12);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_12);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_12);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_12);
				}else{
					is = getResources().openRawResource(R.raw.chinese_12);
				}
			}
			break;
		case 12:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_13);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_13);
				} else {
					is = getResources().openRawResource(R.raw.chinese_13);
				}
				is1 = getResources().openRawResource(R.raw.english_13);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_13);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_13);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_13);
				}else{
					is = getResources().openRawResource(R.raw.chinese_13);
				}
			}
			break;
		case 13:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_14);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_14);
				} else {
					is = getResources().openRawResource(R.raw.chinese_14);
				}
				is1 = getResources().openRawResource(R.raw.english_14);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_14);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_14);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_14);
				}else{
					is = getResources().openRawResource(R.raw.chinese_14);
				}
			}
			break;
		case 14:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_15);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_15);
				} else {
					is = getResources().openRawResource(R.raw.chinese_15);
				}
				is1 = getResources().openRawResource(R.raw.english_15);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_15);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_15);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_15);
				}else{
					is = getResources().openRawResource(R.raw.chinese_15);
				}
			}
			break;
		case 15:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_16);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_16);
				} else {
					is = getResources().openRawResource(R.raw.chinese_16);
				}
				is1 = getResources().openRawResource(R.raw.english_16);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_16);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_16);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_16);
				}else{
					is = getResources().openRawResource(R.raw.chinese_16);
				}
			}
			break;
		case 16:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_17);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_17);
				} else {
					is = getResources().openRawResource(R.raw.chinese_17);
				}
				is1 = getResources().openRawResource(R.raw.english_17);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_17);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_17);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_17);
				}else{
					is = getResources().openRawResource(R.raw.chinese_17);
				}
			}
			break;
		case 17:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_18);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_18);
				} else {
					is = getResources().openRawResource(R.raw.chinese_18);
				}
				is1 = getResources().openRawResource(R.raw.english_18);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_18);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_18);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_18);
				}else{
					is = getResources().openRawResource(R.raw.chinese_18);
				}
			}
			break;
		case 18:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_19);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_19);
				} else {
					is = getResources().openRawResource(R.raw.chinese_19);
				}
				is1 = getResources().openRawResource(R.raw.english_19);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_19);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_19);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_19);
				}else{
					is = getResources().openRawResource(R.raw.chinese_19);
				}
			}
			break;
		case 19:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_20);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_20);
				} else {
					is = getResources().openRawResource(R.raw.chinese_20);
				}
				is1 = getResources().openRawResource(R.raw.english_20);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_20);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_20);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_20);
				}else{
					is = getResources().openRawResource(R.raw.chinese_20);
				}
			}
			break;
		case 20:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_21);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_21);
				} else {
					is = getResources().openRawResource(R.raw.chinese_21);
				}
				is1 = getResources().openRawResource(R.raw.english_21);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_21);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_21);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_21);
				}else{
					is = getResources().openRawResource(R.raw.chinese_21);
				}
			}
			break;
		case 21:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_22);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_22);
				} else {
					is = getResources().openRawResource(R.raw.chinese_22);
				}
				is1 = getResources().openRawResource(R.raw.english_22);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_22);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_22);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_22);
				}else{
					is = getResources().openRawResource(R.raw.chinese_22);
				}
			}
			break;
		case 22:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_23);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_23);
				} else {
					is = getResources().openRawResource(R.raw.chinese_23);
				}
				is1 = getResources().openRawResource(R.raw.english_23);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_23);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_23);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_23);
				}else{
					is = getResources().openRawResource(R.raw.chinese_23);
				}
			}
			break;
		case 23:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_24);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_24);
				} else {
					is = getResources().openRawResource(R.raw.chinese_24);
				}
				is1 = getResources().openRawResource(R.raw.english_24);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_24);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_24);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_24);
				}else{
					is = getResources().openRawResource(R.raw.chinese_24);
				}
			}
			break;
		case 24:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_25);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_25);
				} else {
					is = getResources().openRawResource(R.raw.chinese_25);
				}
				is1 = getResources().openRawResource(R.raw.english_25);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_25);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_25);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_25);
				}else{
					is = getResources().openRawResource(R.raw.chinese_25);
				}
			}
			break;
		case 25:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_26);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_26);
				} else {
					is = getResources().openRawResource(R.raw.chinese_26);
				}
				is1 = getResources().openRawResource(R.raw.english_26);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_26);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_26);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_26);
				}else{
					is = getResources().openRawResource(R.raw.chinese_26);
				}
			}
			break;
		case 26:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_27);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_27);
				} else {
					is = getResources().openRawResource(R.raw.chinese_27);
				}
				is1 = getResources().openRawResource(R.raw.english_27);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_27);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_27);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_27);
				}else{
					is = getResources().openRawResource(R.raw.chinese_27);
				}
			}
			break;
		case 27:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_28);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_28);
				} else {
					is = getResources().openRawResource(R.raw.chinese_28);
				}
				is1 = getResources().openRawResource(R.raw.english_28);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_28);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_28);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_28);
				}else{
					is = getResources().openRawResource(R.raw.chinese_28);
				}
			}
			break;
		case 28:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_29);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_29);
				} else {
					is = getResources().openRawResource(R.raw.chinese_29);
				}
				is1 = getResources().openRawResource(R.raw.english_29);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_29);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_29);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_29);
				}else{
					is = getResources().openRawResource(R.raw.chinese_29);
				}
			}
			break;
		case 29:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_30);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_30);
				} else {
					is = getResources().openRawResource(R.raw.chinese_30);
				}
				is1 = getResources().openRawResource(R.raw.english_30);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_30);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_30);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_30);
				}else{
					is = getResources().openRawResource(R.raw.chinese_30);
				}
			}
			break;
		case 30:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_31);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_31);
				} else {
					is = getResources().openRawResource(R.raw.chinese_31);
				}
				is1 = getResources().openRawResource(R.raw.english_31);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_31);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_31);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_31);
				}else{
					is = getResources().openRawResource(R.raw.chinese_31);
				}
			}
			break;
		case 31:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_32);
			} else if ("en_cn".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_32);
				} else {
					is = getResources().openRawResource(R.raw.chinese_32);
				}
				is1 = getResources().openRawResource(R.raw.english_32);
			} else if ("cn_en".equals(from)) {
				if(simplified){
					is=getResources().openRawResource(R.raw.cn_en_jian_32);
				}else{
					is = getResources().openRawResource(R.raw.cn_en_32);
				}
			} else {
				if(simplified){
					is = getResources().openRawResource(R.raw.chinese_jian_32);
				}else{
					is = getResources().openRawResource(R.raw.chinese_32);
				}
			}
			break;
		}

		// Reads both streams fully, and StreamToString closes each one. content1 stays null unless
		// is1 was opened.
		try {
			content = StreamToString(is);
			if (is1 != null) {
				content1 = StreamToString(is1);
			}
			// The simplified and traditional files use different forms of the marker, so
			// simplified chooses which form to split on. The text before the first marker ends up
			// in parts[0].
			if(simplified){
				parts = content.split("＊讲话");
			}else{
				parts = content.split("＊講話");
				System.out.println("as[0]"+parts[0].length());
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Each tap stores a new bookmark and then opens the bookmark list. The label is the first
		// 14 characters of content, and title, position and from are saved with it. Because the
		// listener reads the fields at tap time, it uses the values that InitView settled on.
		top_bookmark.setOnClickListener(new View.OnClickListener() {
			private BookMarkbean bean;

			@Override
			public void onClick(View v) {
				bean = new BookMarkbean();
				bean.setMarkword(content.substring(0, 14));
				bean.setmTitle(title);
				bean.setmPosition(position);
				bean.setmFrom(from);
				new BookMarkDAO(BookDetailActivity.this).addToBookMark(bean);
				Intent intent2 = new Intent(BookDetailActivity.this,
						BookMarksActivity.class);
				startActivity(intent2);
			}
		});
		// content1 is null in every mode except en_cn, so this branch handles any other mode whose
		// text contains the marker. In portrait, the text after the marker goes to
		// bookdetail_text1 unmarked, and the text before it is marked through getExplain. In
		// landscape, both parts are set unmarked on the vertical views.
		if (parts.length > 1 && content1 == null) {
			if (bookdetail_text1 != null) {
				bookdetail_text1.setText(parts[1]);
				if (simplified) {
					getExplain(parts[0]);
				} else {
					getExplain(parts[0]);
				}
			} else {
				bookdetail_text2_lan.setText(parts[1]);
				bookdetail_text1_lan.setText(parts[0]);
				// These scrollTo calls run before layout. scrollToBottom posts its own scroll,
				// which runs after onCreate returns and replaces both coordinates for these two
				// views.
				bookdetail_yuandian.scrollTo(60, 500);
				bookdetail_jieshi_sc.scrollTo(500, 500);
				scrollToBottom(bookdetail_yuandian, bookdetail_text2_lan);
				scrollToBottom(bookdetail_jieshi_sc, bookdetail_text1_lan);
			}
		} else if ("en_cn".equals(from)) {
			getEnglishExplain();
			if (simplified) {
				getExplain(parts[0]);
			} else {
				getExplain(parts[0]);
			}
		} else if ("cn_en".equals(from)) {
			if (simplified) {
				getExplain(content);
			} else {
				getExplain(content);
			}
		} else if ("en".equals(from)) {
			getEnglishExplain();
		}
	}

	/**
	 * Marks each listed English term that occurs in the English text of the chapter. en and cn_en
	 * go through findWord1 into ssb; en_cn goes through the two-argument findWord3 into ssb1.
	 * Matching uses indexOf, so it is case-sensitive and finds only the first occurrence of each
	 * term.
	 */
	private void getEnglishExplain() {
		System.out.println("from:" + from);
		// Entries are matched exactly as written: " asura " matches only with a space on each
		// side, and "upasika " needs a trailing space. Sakyamuni is listed twice, so its second
		// pass adds another span over the same first occurrence. A short entry such as Buddha is
		// marked independently of longer ones that start with it, so spans can overlap.
		String[] source = { "anagamin", "annihilation",
				"anuttara samyak sambodhi", "appearances", "aranya", "arhat",
				"asamkhya", " asura ", "bhiksus", "bhiksuni", "bodhisattva",
				"Buddha", "Buddha Eye", "Buddha Land", "causes and conditions",
				"conceptions", "deva", "dharma", "Dharma Eye", "Dipamkara",
				"Sakyamuni", "Divine Eye", "evil paths", "forebearance",
				"five eyes", "giving", "Great Vehicle",
				"Jetavana Anathapindika Park", "kalpa", "karmic offenses",
				"King Kali", "Kumarajiva", "Lesser Dharma", "mahasattva",
				"nature", "nayuta", "nirvana without remainder", "pagoda",
				"paramita", "perfectly formed body", "physical eyes",
				"prajnaparamita", "Prajnaparamita Sutra", "reality",
				"sakrdagamin", "Sakyamuni", "samadhi", "seven treasures",
				"six sensory objects", "Sravasti", "srotāpanna", "Subhuti",
				"suchness", "Sumeru", "Supreme Vehicle", "sutra", "Tathagata",
				"thirty two characteristics", "trichiliocosm",
				"Tripitaka Master", "unconditioned dharma", "unified entity",
				"upasaka", "upasika ", "wheel turning sage king", "wisdom eye",
				"world", "World Honored One", "worldly realm" };
		for (int i = 0; i <= source.length - 1; i++) {
			// from does not change inside the loop, so every term is searched in the same string.
			// That keeps all spans in one builder at consistent offsets.
			if("en".equals(from)||"cn_en".equals(from)){
				text=content;
			}else{
				text = content1;
			}
			// Only the terms that occur in the text are marked.
			if (checkStr(text, source[i])) {
				if ("en".equals(from)) {
					findWord1(text, source[i]);
				} else if ("en_cn".equals(from)) {
					// This is the two-argument findWord3 that marks the English pane, not the
					// chapter-three term list with the same name.
					findWord3(text, source[i]);
				} else if ("cn_en".equals(from)) {
					// In cn_en mode this call comes from inside a chapter method, so the English
					// spans join the Chinese ones in ssb on bookdetail_text1.
					findWord1(text,source[i]);
				}
			}
		}
	}

	/**
	 * Sends the text to the term list for the chapter: position 0 goes to findWord1(String), 1 to
	 * findWord2(String), and so on up to 31. These one-argument overloads only call the
	 * two-argument markers with fixed terms. The parameter hides the field content, so the marked
	 * string is whatever the caller passed.
	 */
	private void getExplain(String content) {
		switch (position) {
		case 0:
			findWord1(content);
			break;
		case 1:
			findWord2(content);
			break;
		case 2:
			findWord3(content);
			break;
		case 3:
			findWord4(content);
			break;
		case 4:
			findWord5(content);
			break;
		case 5:
			findWord6(content);
			break;
		case 6:
			findWord7(content);
			break;
		case 7:
			findWord8(content);
			break;
		case 8:
			findWord9(content);
			break;
		case 9:
			findWord10(content);
			break;
		case 10:
			findWord11(content);
			break;
		case 11:
			findWord12(content);
			break;
		case 12:
			findWord13(content);
			break;
		case 13:
			findWord14(content);
			break;
		case 14:
			findWord15(content);
			break;
		case 15:
			findWord16(content);
			break;
		case 16:
			findWord17(content);
			break;
		case 17:
			findWord18(content);
			break;
		case 18:
			findWord19(content);
			break;
		case 19:
			findWord20(content);
			break;
		case 20:
			findWord21(content);
			break;
		case 21:
			findWord22(content);
			break;
		case 22:
			findWord23(content);
			break;
		case 23:
			findWord24(content);
			break;
		case 24:
			findWord25(content);
			break;
		case 25:
			findWord26(content);
			break;
		case 26:
			findWord27(content);
			break;
		case 27:
			findWord28(content);
			break;
		case 28:
			findWord29(content);
			break;
		case 29:
			findWord30(content);
			break;
		case 30:
			findWord31(content);
			break;
		case 31:
			findWord32(content);
			break;
		// Any other position marks nothing, and the views keep whatever was set before.
		default:
			break;
		}
	}

	// 第一品
	private void findWord1(String str) {
		if(simplified) {//判断是繁体还是简体
			// In cn_en mode the heading is not marked. Instead, the English terms are marked
			// first, into the same ssb, and the Chinese terms below are then added to it.
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "法会因由分第一");
			}
			// Each call marks only the first match of its term, so a term that occurs several
			// times in the chapter is tappable once. A term missing from the text is skipped
			// without effect.
			findWord1(str, "如是我闻");
			findWord1(str, "舍卫国");
			findWord1(str, "祇树给孤独园");
			findWord1(str, "比丘");
			findWord1(str, "千二百五十人");
			findWord1(str, "世尊");
			findWord1(str, "乞食");
			findWord1(str, "次第乞");
		}else{
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "法會因由分第一");
			}
			findWord1(str, "如是我聞");
			findWord1(str, "舍衛國");
			findWord1(str, "祇樹給孤獨園");
			findWord1(str, "比丘");
			findWord1(str, "千二百五十人");
			findWord1(str, "世尊");
			findWord1(str, "乞食");
			findWord1(str, "次第乞");
		}
	}

	// 二品
	private void findWord2(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "善现启请分第二");
			}
			findWord1(str, "长老");
			findWord1(str, "须菩提");
			findWord1(str, "偏袒右肩");
			findWord1(str, "右膝着地");
			findWord1(str, "合掌");
			findWord1(str, "希有");
			findWord1(str, "菩萨");
			findWord1(str, "阿耨多罗三藐三菩提");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "善現啟請分第二");
			}
			findWord1(str, "長老");
			findWord1(str, "須菩提");
			findWord1(str, "偏袒右肩");
			findWord1(str, "右膝著地");
			findWord1(str, "合掌");
			findWord1(str, "希有");
			findWord1(str, "菩薩");
			findWord1(str, "阿耨多羅三藐三菩提");
		}
	}

	// 三品
	private void findWord3(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "大乘正宗分第三");
			}
			findWord1(str, "菩萨摩诃萨");
			// A phrase term must match the text exactly, full-width commas included; if the text
			// differs by even one character, the phrase stays unmarked.
			findWord1(str, "若卵生、若胎生、若湿生、若化生");
			findWord1(str, "若有色、若无色");
			findWord1(str, "若有想、若无想、若非有想非无想");
			findWord1(str, "无余涅盘");
			findWord1(str, "我相、人相、众生相、寿者相");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "大乘正宗分第三");
			}
			findWord1(str, "菩薩摩訶薩");
			findWord1(str, "若卵生、若胎生、若濕生、若化生");
			findWord1(str, "若有色、若無色");
			findWord1(str, "若有想、若無想、若非有想非無想");
			findWord1(str, "無餘涅槃");
			findWord1(str, "我相、人相、眾生相、壽者相");
		}

	}

	// 四品
	private void findWord4(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "妙行无住分第四");
			}
			findWord1(str, "布施");
			findWord1(str, "色声香味触法");
			findWord1(str, "虚空");
			findWord1(str, "四维");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "妙行無住分第四");
			}
			findWord1(str, "布施");
			findWord1(str, "虛空");
			findWord1(str, "四維");
		}
	}

	// 五品
	private void findWord5(String str) {
		if (simplified) {
			// This chapter has no term list. In cn_en mode the text is set unmarked on
			// bookdetail_text1 and getEnglishExplain is not called; in the other modes only the
			// heading is marked.
			if ("cn_en".equals(from)) {
				bookdetail_text1.setText(str);
			} else {
				findWord1(str, "如理实见分第五");
			}
		} else {
			if ("cn_en".equals(from)) {
				bookdetail_text1.setText(str);
			} else {
				findWord1(str, "如理實見分第五");
			}
		}
	}

	// 六品
	private void findWord6(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "正信希有分第六");
			}
			findWord1(str, "言说章句");
			// A one-character term is marked at its first occurrence anywhere in the text, which
			// may lie inside a longer word or a phrase marked elsewhere.
			findWord1(str, "信");
			findWord1(str, "后五百岁");
			findWord1(str, "持戒修福");
			findWord1(str, "善根");
			findWord1(str, "净信");
			findWord1(str, "无法相，亦无非法相");
			findWord1(str, "筹喻");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "正信希有分第六");
			}
			findWord1(str, "言說章句");
			findWord1(str, "信");
			findWord1(str, "後五百歲");
			findWord1(str, "持戒修福");
			findWord1(str, "善根");
			findWord1(str, "淨信");
			findWord1(str, "無法相，亦無非法相");
			findWord1(str, "筹喻");
		}
	}

	// 七品
	private void findWord7(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "无得无说分第七");
			}
			findWord1(str, "贤圣");
			findWord1(str, "无为法");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "無得無說分第七");
			}
			findWord1(str, "賢聖");
			findWord1(str, "無為法");
		}
	}

	// 八品
	private void findWord8(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "依法出生分第八");
			}
			findWord1(str, "三千大千世界");
			findWord1(str, "七宝");
			findWord1(str, "受持");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "依法出生分第八");
			}
			findWord1(str, "三千大千世界");
			findWord1(str, "七寶");
			findWord1(str, "受持");
		}
	}

	// 九品
	private void findWord9(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "一相无相分第九");
			}

			findWord1(str, "须陀洹");
			findWord1(str, "斯陀含");
			findWord1(str, "阿那含");
			// This term and the longer phrase after it that contains it get separate spans. Each
			// is placed at its own first occurrence, and these may or may not overlap.
			findWord1(str, "阿罗汉");
			findWord1(str, "我得阿罗汉道");
			findWord1(str, "无诤三昧");
			findWord1(str, "第一离欲阿罗汉");
			findWord1(str, "乐阿兰那行者");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "一相無相分第九");
			}

			findWord1(str, "須陀洹");
			findWord1(str, "斯陀含");
			findWord1(str, "阿那含");
			findWord1(str, "阿羅漢");
			findWord1(str, "我得阿羅漢道");
			findWord1(str, "無諍三昧");
			findWord1(str, "第一離欲阿羅漢");
			findWord1(str, "樂阿蘭那行者");
		}
	}

	// 十品
	private void findWord10(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "庄严净土分第十");
			}

			findWord1(str, "然灯佛");
			findWord1(str, "庄严佛土");
			findWord1(str, "清净心");
			findWord1(str, "须弥山王");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "莊嚴淨土分第十");
			}

			findWord1(str, "然燈佛");
			findWord1(str, "莊嚴佛土");
			findWord1(str, "清淨心");
			findWord1(str, "須彌山王");
		}

	}

	// 十一品
	private void findWord11(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "无为福胜分第十一");
			}

			findWord1(str, "恒河");
			findWord1(str, "而此福德胜前福德");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "無為福勝分第十一");
			}

			findWord1(str, "恆河");
			findWord1(str, "而此福德勝前福德");
		}
	}

	// 十二品
	private void findWord12(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "尊重正教分第十二");
			}

			findWord1(str, "世间");
			findWord1(str, "天");
			findWord1(str, "阿修罗");
			findWord1(str, "供养");
			findWord1(str, "塔庙");
			findWord1(str, "弟子");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "尊重正教分第十二");
			}

			findWord1(str, "世間");
			findWord1(str, "天");
			findWord1(str, "阿修羅");
			findWord1(str, "供養");
			findWord1(str, "塔廟");
			findWord1(str, "弟子");
		}

	}

	// 十三品
	private void findWord13(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "如法受持分第十三");
			}

			findWord1(str, "世尊！如来无所说");
			findWord1(str, "微尘");
			findWord1(str, "如来说三十二相，即是非相，是名三十二相");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "如法受持分第十三");
			}

			findWord1(str, "世尊！如來無所說");
			findWord1(str, "微塵");
			findWord1(str, "如來說三十二相，即是非相，是名三十二相");
		}
	}

	// 十四品
	private void findWord14(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "离相寂灭分第十四");
			}
			findWord1(str, "义趣");
			findWord1(str, "慧眼");
			findWord1(str, "实相");
			findWord1(str, "成就第一希有功德");
			findWord1(str, "信解");
			findWord1(str, "第一波罗蜜");
			findWord1(str, "忍辱波罗蜜");
			findWord1(str, "歌利王");
			findWord1(str, "瞋恨");
			findWord1(str, "无实无虚");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "離相寂滅分第十四");
			}
			findWord1(str, "義趣");
			findWord1(str, "慧眼");
			findWord1(str, "實相");
			findWord1(str, "成就第一希有功德");
			findWord1(str, "信解");
			findWord1(str, "第一波羅蜜");
			findWord1(str, "忍辱波羅蜜");
			findWord1(str, "歌利王");
			findWord1(str, "瞋恨");
			findWord1(str, "無實無虛");
		}
	}

	// 十五品
	private void findWord15(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "持经功德分第十五");
			}
			findWord1(str, "初日分");
			findWord1(str, "劫");
			findWord1(str, "何况书写、受持、读诵，为人解说");
			findWord1(str, "大乘");
			findWord1(str, "小法");
			findWord1(str, "中日分");
			findWord1(str, "后日分");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "持經功德分第十五");
			}
			findWord1(str, "初日分");
			findWord1(str, "劫");
			findWord1(str, "何況書寫、受持、讀誦，為人解說");
			findWord1(str, "大乘");
			findWord1(str, "小法");
			findWord1(str, "中日分");
			findWord1(str, "後日分");
		}
	}

	// 十六品
	private void findWord16(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "能净业障分第十六");
			}
			findWord1(str, "业");
			findWord1(str, "那由他");
			findWord1(str, "果报");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "能淨業障分第十六");
			}
			findWord1(str, "業");
			findWord1(str, "那由他");
			findWord1(str, "果報");
		}
	}

	// 十七品
	private void findWord17(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "究竟无我分第十七");
			}
			// A long phrase gets its own span, even where it overlaps shorter terms in this list,
			// such as the one marked after it.
			findWord1(str, "我应灭度一切众生，灭度一切众生已，而无有一众生实灭度者");
			findWord1(str, "授记");
			findWord1(str, "释迦牟尼");
			findWord1(str, "如来");
			findWord1(str, "无我法");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "究竟無我分第十七");
			}
			findWord1(str, "我應滅度一切眾生，滅度一切眾生已，而無有一眾生實滅度者");
			findWord1(str, "授記");
			findWord1(str, "釋迦牟尼");
			findWord1(str, "如來");
			findWord1(str, "無我法");
		}
	}

	// 十八品
	private void findWord18(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "一体同观分第十八");
			}
			findWord1(str, "肉眼");
			// These two phrases are matched independently of the shorter term above, each at its
			// own first occurrence.
			findWord1(str, "如来有肉眼");
			findWord1(str, "如来有佛眼");
			findWord1(str, "尔所国土中所有众生若干种心，如来悉知");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "一體同觀分第十八");
			}
			findWord1(str, "肉眼");
			findWord1(str, "如來有肉眼");
			findWord1(str, "如來有佛眼");
			findWord1(str, "爾所國土中所有眾生若干種心，如來悉知");
		}
	}

	// 十九品
	private void findWord19(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "法界通化分第十九");
			}
			findWord1(str, "因缘");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "法界通化分第十九");
			}
			findWord1(str, "因緣");
		}
	}

	// 二十品
	private void findWord20(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "离色离相分第二十");
			}
			findWord1(str, "具足色身");
			findWord1(str, "具足诸相");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "離色離相分第二十");
			}
			findWord1(str, "具足色身");
			findWord1(str, "具足諸相");
		}
	}

	// 二十一品
	private void findWord21(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "非说所说分第二十一");
			}
			findWord1(str, "我当有所说法");
			findWord1(str, "说法者，无法可说，是名说法");
			findWord1(str, "慧命");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "非說所說分第二十一");
			}
			findWord1(str, "我當有所說法");
			findWord1(str, "說法者，無法可說，是名說法");
			findWord1(str, "慧命");
		}
	}

	// 二十二品
	private void findWord22(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				// Same shape as findWord5: no term list, plain text in cn_en mode, and only the
				// heading in the other modes.
				bookdetail_text1.setText(str);
			} else {
				findWord1(str, "无法可得分第二十二");
			}
		} else {
			if ("cn_en".equals(from)) {
				bookdetail_text1.setText(str);
			} else {
				findWord1(str, "無法可得分第二十二");
			}
		}
	}

	// 二十三品
	private void findWord23(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "净心行善分第二十三");
			}
			findWord1(str, "法平等");
			findWord1(str, "善法");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "淨心行善分第二十三");
			}
			findWord1(str, "法平等");
			findWord1(str, "善法");
		}
	}

	// 二十四品
	private void findWord24(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				// Same shape as findWord5: no term list, plain text in cn_en mode, and only the
				// heading in the other modes.
				bookdetail_text1.setText(str);
			} else {
				findWord1(str, "福智无比分第二十四");
			}
		} else {
			if ("cn_en".equals(from)) {
				bookdetail_text1.setText(str);
			} else {
				findWord1(str, "福智無比分第二十四");
			}
		}
	}

	// 二十五品
	private void findWord25(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "化无所化分第二十五");
			}
			findWord1(str, "实无有众生如来度者");
			// A single-character term; its span lands on the first occurrence anywhere in the
			// text, which may lie inside another marked phrase.
			findWord1(str, "我");
			findWord1(str, "即非有我");
			findWord1(str, "凡夫");
			findWord1(str, "如来说即非凡夫，是名凡夫");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "化無所化分第二十五");
			}
			findWord1(str, "實無有眾生如來度者");
			findWord1(str, "我");
			findWord1(str, "即非有我");
			findWord1(str, "凡夫");
			findWord1(str, "如來說即非凡夫，是名凡夫");
		}
	}

	// 二十六品
	private void findWord26(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "法身非相第二十六");
			}
			findWord1(str, "三十二相");
			findWord1(str, "转轮圣王");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "法身非相第二十六");
			}
			findWord1(str, "三十二相");
			findWord1(str, "轉輪聖王");
		}
	}

	// 二十七品
	private void findWord27(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "无断无灭分第二十七");
			}
			findWord1(str, "断灭");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "無斷無滅分第二十七");
			}
			findWord1(str, "斷滅");
		}
	}

	// 二十八品
	private void findWord28(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				// Same shape as findWord5: no term list, plain text in cn_en mode, and only the
				// heading in the other modes.
				bookdetail_text1.setText(str);
			} else {
				findWord1(str, "不受不贪分第二十八");
			}
		} else {
			if ("cn_en".equals(from)) {
				bookdetail_text1.setText(str);
			} else {
				findWord1(str, "不受不貪分第二十八");
			}
		}
	}

	// 二十九品
	private void findWord29(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "威仪寂静分第二十九");
			}
			// Besides the heading, this chapter marks a single term, at its first occurrence.
			findWord1(str, "如来");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "威儀寂靜分第二十九");
			}
			findWord1(str, "如來");
		}
	}

	// 三十品
	private void findWord30(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "一合理相分第三十");
			}
			findWord1(str, "一合相");
			findWord1(str, "贪着");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "一合理相分第三十");
			}
			findWord1(str, "一合相");
			findWord1(str, "貪著");
		}
	}

	// 三十一品
	private void findWord31(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "知见不生分第三十一");
			}
			findWord1(str, "如是知");
			findWord1(str, "如是见");
			findWord1(str, "如是信解");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "知見不生分第三十一");
			}
			findWord1(str, "如是知");
			findWord1(str, "如是見");
			findWord1(str, "如是信解");
		}
	}

	// 三十二品
	private void findWord32(String str) {
		if (simplified) {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "应化非真分第三十二");
			}
			// The terms below are added after the heading. In cn_en mode, as in every chapter that
			// calls getEnglishExplain, they are added after the English spans instead.
			findWord1(str, "如如");
			findWord1(str, "有为法");
			findWord1(str, "优婆塞、优婆夷");
		} else {
			if ("cn_en".equals(from)) {
				getEnglishExplain();
			} else {
				findWord1(str, "應化非真分第三十二");
			}
			findWord1(str, "如如");
			findWord1(str, "有為法");
			findWord1(str, "觀");
			findWord1(str, "優婆塞、優婆夷");
		}
	}

	/**
	 * Marks the first occurrence of str in content as a clickable term. All calls on one activity
	 * must pass the same content. ssb is filled with content only while it is empty, so later
	 * calls just add spans at offsets worked out in their own content. A str that content lacks
	 * is not marked. A null or empty content leaves ssb untouched. For example,
	 * content "ABCDE" with str "CD" gives the span [2, 4).
	 */
	void findWord1(String content, String str) {
		if (content != null && content.length() != 0) {
			// getPosOfString gives the first index of str, or -1 when content lacks it. An empty
			// str would match at 0 and produce an empty span.
			int strFrom = getPosOfString(content, str);
			if (strFrom < 0)
				return;
			int to = strFrom + str.length();
			MyClickableSpan myClickableSpan = new MyClickableSpan(
					content.substring(strFrom, to));
			if (ssb.length() == 0) {
				ssb.append(content);
			}
			// SPAN_INCLUSIVE_INCLUSIVE would widen the span if text were inserted at either end.
			// ssb is not edited after it is filled, so the span stays exactly [strFrom, to).
			ssb.setSpan(myClickableSpan, strFrom, to,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			// The target view depends on from. en_cn shows the Chinese builder in
			// bookdetail_text2, cn_en and en use bookdetail_text1, and any other mode uses
			// bookdetail_text2 or, when the layout lacks it, bookdetail_text1_lan. The view is set
			// again after each new span.
			if ("en_cn".equals(from)) {
				bookdetail_text2.setText(ssb);
			} else if ("cn_en".equals(from)) {
				bookdetail_text1.setText(ssb);
			} else if ("en".equals(from)) {
				bookdetail_text1.setText(ssb);
			} else {
				if(bookdetail_text2!=null){
					bookdetail_text2.setText(ssb);
				}else{
					bookdetail_text1_lan.setText(ssb);
				}
				
			}
		}
	}

	/**
	 * Works like findWord1(String, String), but for the English text of en_cn mode. It fills ssb1,
	 * uses MyClickableSpan1 and always shows bookdetail_text1. The same rules hold: one content
	 * per activity, and a str it lacks is not marked.
	 */
	void findWord3(String content, String str) {
		if (content != null && content.length() != 0) {
			int strFrom = getPosOfString(content, str);
			if (strFrom < 0)
				return;
			int to = strFrom + str.length();
			// MyClickableSpan1 passes the matched English word as its term, in the same way that
			// MyClickableSpan does for ssb.
			MyClickableSpan1 myClickableSpan = new MyClickableSpan1(
					content.substring(strFrom, to));
			if (ssb1.length() == 0) {
				ssb1.append(content);
			}
			ssb1.setSpan(myClickableSpan, strFrom, to,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			bookdetail_text1.setText(ssb1);
		}
	}

	/**
	 * Runs the same search-and-mark steps as findWord1(String, String) on the shared ssb, so the
	 * one-content rule holds here too. The result is shown only in bookdetail_text2; when that
	 * view is absent, the span is still added to ssb but nothing is refreshed.
	 */
	void findWord2(String content, String str) {
		if (content != null && content.length() != 0) {
			int strFrom = getPosOfString(content, str);
			if (strFrom < 0)
				return;
			int to = strFrom + str.length();
			MyClickableSpan myClickableSpan = new MyClickableSpan(
					content.substring(strFrom, to));
			if (ssb.length() == 0) {
				ssb.append(content);
			}
			ssb.setSpan(myClickableSpan, strFrom, to,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			if(bookdetail_text2!=null){
				bookdetail_text2.setText(ssb);
			}

		}
	}

	/**
	 * Marks an explicit range [strFrom, to) instead of searching. It requires 0 ≤ strFrom ≤ to
	 * ≤ content.length(). It shares ssb with findWord1, so the one-content rule applies. The
	 * result shows in bookdetail_text1, or in bookdetail_text1_lan when that view is absent.
	 */
	void findWord(String content, int strFrom, int to) {
		if (content != null && content.length() != 0) {
			// substring throws if the range lies outside content, and this happens before ssb is
			// touched, so a bad range adds nothing.
			MyClickableSpan myClickableSpan = new MyClickableSpan(
					content.substring(strFrom, to));
			if (ssb.length() == 0) {
				ssb.append(content);
			}
			ssb.setSpan(myClickableSpan, strFrom, to,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			if(bookdetail_text1!=null){
				bookdetail_text1.setText(ssb);
			}else{
				bookdetail_text1_lan.setText(ssb);
			}
		}
	}

	/**
	 * Reads the stream to its end one byte at a time, then closes it. The bytes are decoded with
	 * the platform default charset, which is UTF-8 on Android, so the raw files must be stored in
	 * that encoding.
	 */
	private String StreamToString(InputStream is) throws IOException {
		// Bytes are collected first and decoded only once at the end, so a multi-byte character is
		// never split between reads.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int i = -1;
		// read() returns one byte, as 0 to 255, per call and returns -1 only at the end of the
		// stream.
		while ((i = is.read()) != -1) {
			baos.write(i);
		}
		// The stream is closed only after a complete read. An IOException from read skips the
		// close and passes to the caller, which catches it in InitView.
		is.close();
		return baos.toString();
	}

	/**
	 * Returns the index of the first occurrence of str, or -1 when content lacks it. For example,
	 * AXAX and X give 1, and the later X is ignored.
	 */
	private int getPosOfString(String content, String str) {
		return content.indexOf(str);
	}

	/**
	 * Span for terms in ssb. It keeps the matched text and, on tap, opens WordExplainActivity with
	 * that text as the str extra, together with the current title, from and position.
	 */
	class MyClickableSpan extends ClickableSpan {
		String str = null;

		public MyClickableSpan(String str) {
			super();
			this.str = str;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// super applies the paint's link colour and turns the underline on; the underline is
			// then switched off again, so marked terms are shown in colour only.
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
			// title, from and position are read from the activity fields at tap time, not when the
			// span was created.
			Intent intent = new Intent(BookDetailActivity.this,
					WordExplainActivity.class);
			intent.putExtra("title", title);
			intent.putExtra("str", str);
			intent.putExtra("from", from);
			intent.putExtra("position", position);
			System.out.println("傳遞的文字：" + str);
			startActivity(intent);
		}

	}
	/**
	 * Twin of MyClickableSpan, used by findWord3 for the English pane in en_cn mode. It sends the
	 * same extras, with str1 as the term.
	 */
	class MyClickableSpan1 extends ClickableSpan {
		String str1 = null;

		public MyClickableSpan1(String str) {
			super();
			this.str1 = str;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
			Intent intent = new Intent(BookDetailActivity.this,
					WordExplainActivity.class);
			intent.putExtra("title", title);
			intent.putExtra("str", str1);
			intent.putExtra("from", from);
			intent.putExtra("position", position);
			System.out.println("傳遞的文字：" + str1);
			startActivity(intent);
		}

	}

	/**
	 * Logs the width of the explanation scroller. getWidth returns 0 until the view has been laid
	 * out.
	 */
	private void onWindowFocusChange() {
		int width = bookdetail_jieshi_sc.getWidth();
		System.out.println(width + ":" + width);
	}

	/**
	 * Sets a horizontal scroll on scroll so that the end of inner is in view. The work is posted
	 * rather than done at once, because during onCreate the views are not laid out yet. A null
	 * view makes the posted task return without scrolling.
	 */
	public void scrollToBottom(final View scroll, final View inner) {

		// A Handler made with no arguments binds to the Looper of the calling thread, here the
		// main thread, so the task runs after the current message, onCreate, finishes.
		Handler mHandler = new Handler();
		mHandler.post(new Runnable() {
			// offset is a field, not a local, because it is changed after assignment and then read
			// by the inner Runnable, which can only capture effectively final locals.
			private int offset;

			public void run() {
				if (scroll == null || inner == null) {
					return;
				}
				int offset0;
				int dpx;

				// UNSPECIFIED specs let each view report its full natural size, so inner gives the
				// whole width of its text rather than the width of the screen.
				int ww = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				int hh = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				inner.measure(ww, hh);
				scroll.measure(ww, hh);
				offset0 = inner.getMeasuredWidth();
				dpx = convertDipOrPx(mApplication, 250);
				// Keeps 250 dp of the inner view's end in view. For example, an inner width of
				// 2000 px at density 2.0 gives dpx 500 and offset 1500.
				offset = offset0 - dpx;
				System.out.println("offset::" + offset + ":" + offset0 + ":"
						+ dpx);
				// A narrow inner view gives a negative offset, for example 300 px − 500 px = −200,
				// which is clamped to 0, leaving the view unscrolled.
				if (offset < 0) {
					offset = 0;
				}
				// Posting through the scroll view defers the scroll by one more message, and that
				// is when the final offset is applied.
				scroll.post(new Runnable() {
					public void run() {
						scroll.scrollTo(offset, 0);
					}
				});
			}
		});
	}

	/**
	 * Converts dp to pixels and rounds half away from zero. For example, 250 at density 1.5 gives
	 * 375.0 + 0.5 = 375.5, which becomes 375, and −3 at 1.5 gives −4.5 − 0.5 = −5.0, which becomes
	 * −5, because the int cast truncates toward zero.
	 */
	public static int convertDipOrPx(Context context, int dip) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dip * density + (dip >= 0 ? 0.5f : -0.5f));
	}

	// 判断已知内容是否含有文字.
	private boolean checkStr(String wholeStr, String KnownStr) {
		// wholeStr must not be null. Found terms are printed. findWord1 and findWord3 then repeat
		// the same indexOf search to get the position.
		if (wholeStr.indexOf(KnownStr) != -1) {
			System.out.println(KnownStr + ":true");
			return true;
		} else {
			return false;
		}

	}

}
