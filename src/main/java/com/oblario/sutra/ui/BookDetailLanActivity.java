/*
 * Shows one numbered section of a text in a screen with two text panes. InitView reads the title,
 * position and "from" mode from the launching intent, or restores them from the "bookdetail"
 * preferences when no title was passed. It then uses position, "from" and the simplified flag to
 * pick one or two raw resources, reads them into strings, and splits the main text at a marker
 * into the two panes. Each pane's container is then scrolled horizontally by a posted measurement
 * pass. The bookmark button saves the current section and opens the bookmark list. findWord1 and
 * MyClickableSpan turn a word in the first pane into a link to WordExplainActivity.
 */
package com.oblario.sutra.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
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
 * All state is filled once per instance in onCreate, through InitView. The click handlers and
 * posted runnables read these fields later, so they must be set before any of those callbacks run.
 */
public class BookDetailLanActivity extends BaseActivity {

	private TextView bookdetail_title_lan;
	private TextViewVertical bookdetail_text1_lan, bookdetail_text2_lan;
	private ImageView bookdetail_img1_lan, bookdetail_img2_lan;
	private View bookdetail_yuandian_lan, bookdetail_jieshi_sc_lan;
	/**
	 * is holds the main resource stream. is1 is opened only in the "en_cn" branches and otherwise
	 * stays null, which the read step checks before using it.
	 */
	private InputStream is, is1;
	private String title, from, lan;
	/**
	 * Zero-based section index; case n of the switch opens the resources whose names end in n+1,
	 * and only 0 to 31 map to a resource.
	 */
	private int position;
	private String[] parts;
	private String content, content1;
	private SharedPreferences sharedPreferences;
	private ImageView top_bookmark_lan, title_back_lan, navi_read_lan;
	/**
	 * Starts empty and is built once in InitView, so each instance shows the title with one
	 * character per line.
	 */
	private String title_pro = "";
	private CustomApplication mApplication;
	/**
	 * Shared by every findWord1 call: the text is appended only while the builder is empty, and
	 * later calls only add spans to that same text.
	 */
	private SpannableStringBuilder ssb = new SpannableStringBuilder();
	/**
	 * Read in onCreate before InitView because the resource switch and the choice of split marker
	 * both depend on it.
	 */
	private boolean simplified;
	private int text_size;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: simplified is read before InitView, and InitView assigns the two text
		// views that the size lines below use.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookdetail_activity_lan);
		mApplication = (CustomApplication) getApplicationContext();
		simplified = mApplication.isSimplified();
		InitView();
		InitBottomLanNavi();
		InitTopNavi();
		CheckLanguage();
		text_size = mApplication.getTextSize();
		System.out.println("nadaotext_size::" + text_size);
		// The stored size is scaled by 1.5 in double arithmetic and then cast; for example a
		// stored 12 becomes 18.0f.
		bookdetail_text1_lan.setTextSize((float) (text_size * 1.5));
		bookdetail_text2_lan.setTextSize((float) (text_size * 1.5));

	}

	private void InitView() {
		top_bookmark_lan = (ImageView) findViewById(R.id.top_bookmark_lan);
		top_bookmark_lan.setVisibility(View.VISIBLE);
		navi_read_lan = (ImageView) findViewById(R.id.navi_read_lan);
		title_back_lan = (ImageView) findViewById(R.id.title_back_lan);
		// The read entry in the bottom bar is made unclickable on this screen.
		navi_read_lan.setClickable(false);
		bookdetail_title_lan = (TextView) findViewById(R.id.bookdetail_title_lan);
		bookdetail_text1_lan = (TextViewVertical) findViewById(R.id.bookdetail_text1_lan);
		bookdetail_text2_lan = (TextViewVertical) findViewById(R.id.bookdetail_text2_lan);
		bookdetail_yuandian_lan = findViewById(R.id.bookdetail_yuandian_lan);
		bookdetail_jieshi_sc_lan = findViewById(R.id.bookdetail_jieshi_sc_lan);
		bookdetail_img1_lan = (ImageView) findViewById(R.id.bookdetail_img1_lan);
		bookdetail_img2_lan = (ImageView) findViewById(R.id.bookdetail_img2_lan);
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		// A missing "position" extra falls back to 0, which opens the first section.
		position = intent.getIntExtra("position", 0);
		from = intent.getStringExtra("from");
		lan = intent.getStringExtra("lan");

		// Private preferences keep the last section shown. They let the screen be reopened without
		// extras, when title is null.
		sharedPreferences = getSharedPreferences("bookdetail", MODE_PRIVATE);
		// A passed title writes title, from and position together with a synchronous commit.
		// Without one, all three are restored, using defaults when nothing was ever stored.
		if (title != null) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("title", title);
			editor.putString("from", from);
			editor.putInt("position", position);
			editor.commit();
		} else {
			title = sharedPreferences.getString("title", "法會因由分第一");
			from = sharedPreferences.getString("from", "cn");
			position = sharedPreferences.getInt("position", 0);
		}
		// Puts a newline after every character; a three-character title "ABC" becomes "A\nB\nC\n".
		for (int i = 0; i < title.length(); i++) {
			title_pro += String.valueOf(title.charAt(i)) + "\n";
		}
		bookdetail_title_lan.setText(title_pro);

		// Every case from 0 to 27 checks "from" the same way: "en" opens only the english file,
		// and "en_cn" opens chinese into is and english into is1. "cn_en" opens cn_en or
		// cn_en_jian, and any other value, null included, opens chinese or chinese_jian. Because
		// equals is called on the literal, a null from just falls through to the last branch.
		switch (position) {
		case 0:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_1);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_1);
				// The second stream of this mode is read separately into content1.
				is1 = getResources().openRawResource(R.raw.english_1);
			} else if ("cn_en".equals(from)) {
				// When the simplified flag is set, every mode except "en" picks the _jian variant
				// of the same numbered file.
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_1);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_1);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_1);
				} else {
					is = getResources().openRawResource(R.raw.chinese_1);
				}
			}
			break;
		case 1:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_2);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_2);
				is1 = getResources().openRawResource(R.raw.english_2);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_2);

				} else {
					is = getResources().openRawResource(R.raw.cn_en_2);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_2);
				} else {
					is = getResources().openRawResource(R.raw.chinese_2);
				}
			}

			break;
		case 2:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_3);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_3);
				is1 = getResources().openRawResource(R.raw.english_3);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_3);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_3);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_3);

				} else {
					is = getResources().openRawResource(R.raw.chinese_3);
				}
			}
			break;
		case 3:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_4);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_4);
				is1 = getResources().openRawResource(R.raw.english_4);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_4);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_4);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_4);
				} else {
					is = getResources().openRawResource(R.raw.chinese_4);
				}
			}
			break;
		case 4:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_5);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_5);
				is1 = getResources().openRawResource(R.raw.english_5);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_5);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_5);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_5);
				} else {
					is = getResources().openRawResource(R.raw.chinese_5);
				}
			}

			break;
		case 5:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_6);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_6);
				is1 = getResources().openRawResource(R.raw.english_6);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_6);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_6);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_6);
				} else {
					is = getResources().openRawResource(R.raw.chinese_6);
				}
			}
			break;
		case 6:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_7);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_7);
				is1 = getResources().openRawResource(R.raw.english_7);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_7);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_7);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_7);
				} else {
					is = getResources().openRawResource(R.raw.chinese_7);
				}
			}

			break;
		case 7:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_8);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_8);
				is1 = getResources().openRawResource(R.raw.english_8);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_8);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_8);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_8);
				} else {
					is = getResources().openRawResource(R.raw.chinese_8);
				}
			}

			break;

		case 8:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_9);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_9);
				is1 = getResources().openRawResource(R.raw.english_9);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_9);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_9);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_9);
				} else {
					is = getResources().openRawResource(R.raw.chinese_9);
				}
			}
			break;
		case 9:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_10);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_10);
				is1 = getResources().openRawResource(R.raw.english_10);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_10);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_10);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_10);
				} else {
					is = getResources().openRawResource(R.raw.chinese_10);
				}
			}
			break;
		case 10:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_11);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_11);
				is1 = getResources().openRawResource(R.raw.english_11);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_11);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_11);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_11);
				} else {
					is = getResources().openRawResource(R.raw.chinese_11);
				}
			}

			break;
		case 11:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_12);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_12);
				is1 = getResources().openRawResource(R.raw.english_12);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_12);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_12);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_12);
				} else {
					is = getResources().openRawResource(R.raw.chinese_12);
				}
			}

			break;
		case 12:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_13);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_13);
				is1 = getResources().openRawResource(R.raw.english_13);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_13);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_13);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_13);
				} else {
					is = getResources().openRawResource(R.raw.chinese_13);
				}
			}

			break;
		case 13:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_14);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_14);
				is1 = getResources().openRawResource(R.raw.english_14);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_14);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_14);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_14);
				} else {
					is = getResources().openRawResource(R.raw.chinese_14);
				}
			}

			break;
		case 14:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_15);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_15);
				is1 = getResources().openRawResource(R.raw.english_15);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_15);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_15);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_15);
				} else {
					is = getResources().openRawResource(R.raw.chinese_15);
				}
			}

			break;
		case 15:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_16);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_16);
				is1 = getResources().openRawResource(R.raw.english_16);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_16);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_16);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_16);
				} else {
					is = getResources().openRawResource(R.raw.chinese_16);
				}
			}

			break;
		case 16:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_17);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_17);
				is1 = getResources().openRawResource(R.raw.english_17);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_17);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_17);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_17);
				} else {
					is = getResources().openRawResource(R.raw.chinese_17);
				}
			}

			break;
		case 17:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_18);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_18);
				is1 = getResources().openRawResource(R.raw.english_18);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_18);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_18);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_18);
				} else {
					is = getResources().openRawResource(R.raw.chinese_18);
				}
			}

			break;
		case 18:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_19);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_19);
				is1 = getResources().openRawResource(R.raw.english_19);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_19);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_19);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_19);
				} else {
					is = getResources().openRawResource(R.raw.chinese_19);
				}
			}

			break;
		case 19:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_20);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_20);
				is1 = getResources().openRawResource(R.raw.english_20);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_20);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_20);
				}

			} else {
				// In this one section, the last branch opens the resources named with the _lan
				// suffix instead of the plain numbered chinese files.
				if (simplified) {
					is = getResources().openRawResource(
							R.raw.chinese_jian_20_lan);
				} else {
					is = getResources().openRawResource(R.raw.chinese_20_lan);
				}
			}

			break;
		case 20:

			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_21);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_21);
				is1 = getResources().openRawResource(R.raw.english_21);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_21);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_21);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_21);
				} else {
					is = getResources().openRawResource(R.raw.chinese_21);
				}
			}

			break;
		case 21:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_22);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_22);
				is1 = getResources().openRawResource(R.raw.english_22);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_22);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_22);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_22);
				} else {
					is = getResources().openRawResource(R.raw.chinese_22);
				}
			}

			break;
		case 22:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_23);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_23);
				is1 = getResources().openRawResource(R.raw.english_23);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_23);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_23);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_23);
				} else {
					is = getResources().openRawResource(R.raw.chinese_23);
				}
			}

			break;
		case 23:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_24);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_24);
				is1 = getResources().openRawResource(R.raw.english_24);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_24);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_24);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_24);
				} else {
					is = getResources().openRawResource(R.raw.chinese_24);
				}
			}

			break;
		case 24:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_25);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_25);
				is1 = getResources().openRawResource(R.raw.english_25);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_25);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_25);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_25);
				} else {
					is = getResources().openRawResource(R.raw.chinese_25);
				}
			}

			break;
		case 25:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_26);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_26);
				is1 = getResources().openRawResource(R.raw.english_26);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_26);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_26);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_26);
				} else {
					is = getResources().openRawResource(R.raw.chinese_26);
				}
			}

			break;
		case 26:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_27);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_27);
				is1 = getResources().openRawResource(R.raw.english_27);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_27);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_27);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_27);
				} else {
					is = getResources().openRawResource(R.raw.chinese_27);
				}
			}

			break;
		case 27:
			if ("en".equals(from)) {
				is = getResources().openRawResource(R.raw.english_28);
			} else if ("en_cn".equals(from)) {
				is = getResources().openRawResource(R.raw.chinese_28);
				is1 = getResources().openRawResource(R.raw.english_28);
			} else if ("cn_en".equals(from)) {
				if (simplified) {
					is = getResources().openRawResource(R.raw.cn_en_jian_28);
				} else {
					is = getResources().openRawResource(R.raw.cn_en_28);
				}

			} else {
				if (simplified) {
					is = getResources().openRawResource(R.raw.chinese_jian_28);
				} else {
					is = getResources().openRawResource(R.raw.chinese_28);
				}
			}
			break;
		// Cases 28 to 31 ignore "from" and open only the chinese or chinese_jian file, chosen by
		// the simplified flag.
		case 28:
			if (simplified) {
				is = getResources().openRawResource(R.raw.chinese_jian_29);
			} else {
				is = getResources().openRawResource(R.raw.chinese_29);

			}
			break;
		case 29:
			if (simplified) {
				is = getResources().openRawResource(R.raw.chinese_jian_30);
			} else {
				is = getResources().openRawResource(R.raw.chinese_30);
			}
			break;
		case 30:
			if (simplified) {
				is = getResources().openRawResource(R.raw.chinese_jian_31);
			} else {
				is = getResources().openRawResource(R.raw.chinese_31);
			}
			break;
		case 31:
			if (simplified) {
				is = getResources().openRawResource(R.raw.chinese_jian_32);
			} else {
				is = getResources().openRawResource(R.raw.chinese_32);
			}
			break;

		// A position outside 0 to 31 opens no resource and leaves is as it was.
		default:
			break;
		}

		try {
			// StreamToString closes each stream after reading it, so neither stream is touched
			// again after this block.
			content = StreamToString(is);
			if (is1 != null)
				content1 = StreamToString(is1);
			// The marker text is removed by the split; parts[0] holds what comes before it and
			// parts[1] what follows, and they fill the two vertical views below. The simplified
			// marker is used only when simplified text was loaded, so this branch must match the
			// resource choice above.
			if (simplified) {
				parts = content.split("＊讲话");
			} else {
				parts = content.split("＊講話");
				// Debug output of the length of the text before the marker.
				System.out.println("as[0]" + parts[0].length());
			}

		} catch (IOException e) {
			// An IOException while reading is only printed; execution then carries on to the view
			// setup below.
			e.printStackTrace();
		}

		title_back_lan.setVisibility(View.VISIBLE);
		// The back arrow is shown and closes this screen with finish.
		title_back_lan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		// Saving a bookmark records the section title and position. The stored "from" is always
		// "cn" and the lan flag is always true, whatever mode was used to open the screen. After
		// saving, the bookmark list is opened.
		top_bookmark_lan.setOnClickListener(new View.OnClickListener() {
			// A field of the anonymous listener, replaced with a fresh bean on every click.
			private BookMarkbean bean;

			@Override
			public void onClick(View v) {
				bean = new BookMarkbean();
				// The bookmark label is the first 14 characters of the loaded text, indices 0 to
				// 13.
				bean.setMarkword(content.substring(0, 14));
				bean.setmTitle(title);
				bean.setmPosition(position);
				bean.setmFrom("cn");
				bean.setLan(true);
				// The DAO is created on the activity context for each click and is used only to
				// add this one entry.
				new BookMarkDAO(BookDetailLanActivity.this).addToBookMark(bean);
				Intent intent = new Intent(BookDetailLanActivity.this,
						BookMarksActivity.class);
				startActivity(intent);
			}
		});
		// The text before the split marker goes into the first pane and the text after it into the
		// second.
		bookdetail_text1_lan.setText(parts[0]);

		bookdetail_text2_lan.setText(parts[1]);
		// These immediate scroll positions hold only until the runnables posted by scrollToBottom
		// run. Those run after onCreate returns and scroll each container to (offset, 0).
		bookdetail_yuandian_lan.scrollTo(60, 500);
		bookdetail_jieshi_sc_lan.scrollTo(500, 500);
		scrollToBottom(bookdetail_yuandian_lan, bookdetail_text1_lan);
		scrollToBottom(bookdetail_jieshi_sc_lan, bookdetail_text2_lan);
	}

	/**
	 * The Handler is bound to the calling thread's looper; from onCreate that is the main thread,
	 * so the work runs after the current lifecycle call returns. It measures both views with no
	 * size limits. It then scrolls the container to the inner view's natural width minus 250 dp,
	 * and never below 0.
	 */
	public void scrollToBottom(final View scroll, final View inner) {
		Handler mHandler = new Handler();

		mHandler.post(new Runnable() {
			// Kept as a field of the runnable so the nested runnable can read a value assigned
			// after its creation, which a captured local could not be.
			private int offset;

			public void run() {
				// If either view is null, nothing is measured or scrolled.
				if (scroll == null || inner == null) {
					return;
				}

				// 不限尺寸测量，以取得inner的实际宽度
				int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				// Calling measure here overwrites the views' measured sizes until the next layout
				// pass.
				int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				inner.measure(widthSpec, heightSpec);
				scroll.measure(widthSpec, heightSpec);

				// 滚动到inner宽度减去250dp的位置
				offset = inner.getMeasuredWidth() - convertDipOrPx(mApplication, 250);

				System.out.println("offset::" + offset + ":" + inner.getMeasuredWidth() + ":" + convertDipOrPx(mApplication, 250));

				if (offset < 0) {
					offset = 0;
				}

				// The scroll itself is queued as a separate message on the view's UI thread, after
				// this measuring pass has finished.
				scroll.post(new Runnable() {
					public void run() {
						scroll.scrollTo(offset, 0);
					}
				});
			}
		});
	}

	/**
	 * Looks up key in str and puts a clickable span over its first occurrence in the shared
	 * builder. With str "abcde" and key "cd", start is 2, end is 4, and the span covers "cd". The
	 * positions come from str, but str is appended only while the builder is empty. Later calls
	 * therefore place spans on the first text, and must pass that same text.
	 */
	void findWord1(String str, String key) {
		// A null or empty str returns before the builder or the view is touched.
		if (str == null || str.length() == 0) {
			return;
		}
		int start = getPosOfString(str, key);
		int end = start + key.length();
		MyClickableSpan myClickableSpan = new MyClickableSpan(str.substring(start, end));
		if (ssb.length() == 0)
			ssb.append(str);
		// INCLUSIVE_INCLUSIVE widens the span when text is inserted at either of its ends.
		ssb.setSpan(myClickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		// The first pane is replaced by the builder, so any earlier text set from the split is
		// lost.
		bookdetail_text1_lan.setText(ssb);
	}

	/**
	 * Returns the index of the first occurrence of key, or -1 when key does not occur.
	 */
	private int getPosOfString(String str, String key) {
		return str.indexOf(key);
	}

	/**
	 * Holds the matched word so a tap can pass it on; the section context comes from the outer
	 * activity's fields at tap time.
	 */
	class MyClickableSpan extends ClickableSpan {
		String str = null;

		public MyClickableSpan(String str) {
			this.str = str;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			// Keeps the link styling from ClickableSpan but removes the underline.
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
			// The explanation screen receives the current title, from and position together with
			// the tapped word.
			Intent intent = new Intent(BookDetailLanActivity.this,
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
	 * Converts dp to pixels and rounds half away from zero. With density 1.5, 250 dp gives 375.0 +
	 * 0.5, truncated to 375; -3 dp gives -4.5 - 0.5 = -5.0, so -5.
	 */
	public static int convertDipOrPx(Context context, int dip) {
		float density = context.getResources().getDisplayMetrics().density;
		int sign = (dip >= 0 ? 1 : -1);
		return (int) (dip * density + sign * 0.5f);
	}

	/**
	 * Copies the stream one byte at a time until read returns -1 and then closes it. The bytes are
	 * decoded with the platform default charset. The parameter is1 hides the field of the same
	 * name, so the field is not used here.
	 */
	private String StreamToString(InputStream is1) throws IOException {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		while (true) {
			int read = is1.read();
			if (read == -1) {
				break;
			}
			baos.write(read);
		}
		is1.close();
		return baos.toString();
	}
}
