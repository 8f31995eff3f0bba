/*
 * Builds the settings screen: it switches the Chinese labels between two script variants through
 * the shared CustomApplication, opens a share dialog and the suggestion screen, and keeps a
 * three-step font size choice. onCreate sets the layout before InitView looks up views, and
 * InitView must finish before navi_more is touched. Language flags are read from the application
 * once, then SetChinese or SetEnglish fills the labels. Runnables posted to the main-thread
 * Handler run only after onCreate returns and overwrite four of those labels. The font choice is
 * saved as the checked button id in the private preferences file text_size_checked and passed to
 * the application as 10, 15 or 20.
 */
package com.oblario.sutra.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;
import com.oblario.sutra.widget.MyDialog;

public class MoreActivity extends BaseActivity{
	
	private TextView more_text_size,more_text_size_small,more_text_size_medium,more_text_size_big,
		more_about_info,more_about_info_detail,more_soft_info,more_soft_info_detail;
	private RadioButton more_text_size_small_btn,more_text_size_medium_btn,more_text_size_big_btn;
	private ImageView navi_more;
	private ImageView title_back,title_cn_en,more_share,more_suggest,more_fangti,more_jianti;
	
	private RadioGroup more_text_radio_group;
	/**
	 * Created once from the text_size_checked preferences in InitView and reused by every later
	 * check change, so each change commits through this same editor.
	 */
	private SharedPreferences.Editor editor;
	
	private CustomApplication mApplication;
	/**
	 * Copies of the application's flags taken in InitView; the variant buttons change the
	 * application value but not these fields, so they keep the value seen when the screen opened.
	 */
	private boolean CHN,simplified;
	private Handler handler;
	
	private String version;
	private LinearLayout more_fangjian;
	private int text_size;
	
	/**
	 * Share dialog rows, looked up anew on each share click, because every click builds a new
	 * dialog.
	 */
	private LinearLayout share_email_email,share_email_msg,share_cancel;
	private TextView share_email_email_textview,share_email_msg_textview,share_cancel_textview;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_activity);
		InitBottomNavi();
		InitTopNavi();
		InitView();
		CheckLanguage();
		// navi_more is only assigned inside InitView, so this must follow it; it makes this
		// screen's own tab unclickable while it is shown.
		navi_more.setClickable(false);
	}

	public void InitView () {
		navi_more = (ImageView) findViewById(R.id.navi_more);
		title_back = (ImageView) findViewById(R.id.title_back);
		title_cn_en = (ImageView) findViewById(R.id.title_cn_en);
		more_share = (ImageView) findViewById(R.id.more_share);
		more_suggest = (ImageView) findViewById(R.id.more_suggest);
		more_text_size = (TextView) findViewById(R.id.more_text_size);
		more_text_size_big = (TextView) findViewById(R.id.more_text_size_big);
		more_text_size_medium = (TextView) findViewById(R.id.more_text_size_medium);
		more_text_size_small = (TextView) findViewById(R.id.more_text_size_small);
		more_text_radio_group = (RadioGroup) findViewById(R.id.more_text_radio_group);
		more_text_size_small_btn = (RadioButton) findViewById(R.id.more_text_size_small_btn);
		more_text_size_medium_btn = (RadioButton) findViewById(R.id.more_text_size_medium_btn);
		more_text_size_big_btn = (RadioButton) findViewById(R.id.more_text_size_big_btn);
		more_about_info = (TextView) findViewById(R.id.more_about_info);
		more_about_info_detail = (TextView) findViewById(R.id.more_about_info_detail);
		more_soft_info = (TextView) findViewById(R.id.more_soft_info);
		more_soft_info_detail = (TextView) findViewById(R.id.more_soft_info_detail);
		more_fangjian = (LinearLayout) findViewById(R.id.more_fangjian);
		more_fangti = (ImageView) findViewById(R.id.more_fangti);
		more_jianti = (ImageView) findViewById(R.id.more_jianti);
		// Shows the back arrow and hides the language toggle in the title bar.
		title_back.setVisibility(ImageView.VISIBLE);
		title_cn_en.setVisibility(ImageView.GONE);
		mApplication = (CustomApplication) getApplicationContext();	
		
		// If the package manager cannot find this package, version becomes Unknown and the detail
		// label keeps its layout text.
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			more_soft_info_detail.setText(version);
		} catch (PackageManager.NameNotFoundException e1) {
			version = "Unknown";
			e1.printStackTrace();
		}

		CHN = mApplication.isCHN();
		simplified = mApplication.isSimplified();
		
		// Created on the main thread during onCreate, so posted runnables queue behind the current
		// callback and run after onCreate returns, which is after the SetChinese call below and
		// after CheckLanguage.
		handler = new Handler();
		
		// For Chinese, the four section labels are later replaced by the simplified or traditional
		// resources; for English (CHN false) neither branch posts, so SetEnglish's text stays.
		// Example: CHN and simplified both true, so SetChinese first writes the traditional
		// resources and this runnable then swaps in the simplified ones.
		if(simplified && CHN) {
			handler.post(new Runnable() {
				
				public void run() {
					more_text_size.setText(R.string.more_text_size_simplified);
					more_about_info.setText(R.string.more_about_info_simplified);
					more_about_info_detail.setText(R.string.more_about_info_detail_simplified);
					more_soft_info.setText(R.string.more_soft_info_simplified);
				}
			});
		} else if (!simplified && CHN) {
			handler.post(new Runnable() {
				
				public void run() {
					more_text_size.setText(R.string.more_text_size);
					more_about_info.setText(R.string.more_about_info);
					more_about_info_detail.setText(R.string.more_about_info_detail);
					more_soft_info.setText(R.string.more_soft_info);
				}
			});
		}
		
		// Switching to traditional stores the flag in the application, relabels the four sections
		// and shows a confirmation toast; the size option labels set by SetChinese are left as
		// they are.
		more_fangti.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				handler.post(new Runnable() {
					
					public void run() {
						mApplication.setSimplified(false);
						more_text_size.setText(R.string.more_text_size);
						more_about_info.setText(R.string.more_about_info);
						more_about_info_detail.setText(R.string.more_about_info_detail);
						more_soft_info.setText(R.string.more_soft_info);
						Toast.makeText(mApplication, "已切換成繁體！", Toast.LENGTH_SHORT).show();
					}
				});

			}
		});
		
		// Mirrors the traditional switch: the application flag becomes true and the simplified
		// resources are shown.
		more_jianti.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				handler.post(new Runnable() {
					
					public void run() {
						mApplication.setSimplified(true);
						more_text_size.setText(R.string.more_text_size_simplified);
						more_about_info.setText(R.string.more_about_info_simplified);
						more_about_info_detail.setText(R.string.more_about_info_detail_simplified);
						more_soft_info.setText(R.string.more_soft_info_simplified);
						Toast.makeText(mApplication, "已切换成简体！", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
		
		// SetEnglish also hides the script variant row, since only the Chinese labels have two
		// variants.
		if(CHN) {
			SetChinese();
		} else {
			SetEnglish();
		}
		
		// Each click creates a fresh dialog anchored bottom-left, shows it, then wires its three
		// rows; the dialog field holds the latest one so the cancel row closes it.
		more_share.setOnClickListener(new View.OnClickListener() {	//分享按钮
			
			private Dialog dialog;

			public void onClick(View v) {
				dialog = new MyDialog(MoreActivity.this, R.style.MyDialog);
				Window window = dialog.getWindow();
				window.getAttributes();
				window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
				dialog.show();
				
				share_email_email = (LinearLayout) dialog.findViewById(R.id.share_email_email);
				share_email_email_textview = (TextView) dialog.findViewById(R.id.share_email_email_textview);
				share_email_msg = (LinearLayout) dialog.findViewById(R.id.share_email_msg);
				share_email_msg_textview = (TextView) dialog.findViewById(R.id.share_email_msg_textview);
				share_cancel = (LinearLayout) dialog.findViewById(R.id.share_cancel);
				share_cancel_textview = (TextView) dialog.findViewById(R.id.share_cancel_textview);
				
				// Row labels follow the CHN value read when the screen opened.
				if(CHN) {
					SetDialogChinese();
				} else {
					SetDialogEnglish();
				}
				
				share_email_email.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						// SENDTO with a bare mailto: URI offers mail apps only and leaves the
						// recipient empty; the subject and body are fixed Chinese text for either
						// language.
						Intent data=new Intent(Intent.ACTION_SENDTO);   
                        data.setData(Uri.parse("mailto:"));   
                        data.putExtra(Intent.EXTRA_SUBJECT, "分享给您一个金刚经的android应用！");   
                        data.putExtra(Intent.EXTRA_TEXT, "我发现一个很好的金刚经应用，邀请你来试用！");   
                        startActivity(data);  
					}
				});
				
				share_email_msg.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						// Opens a messaging app with the invitation text in sms_body and no
						// recipient.
						Uri uri = Uri.parse("smsto:");    
                        Intent wordIntent = new Intent(Intent.ACTION_VIEW, uri);    
                        wordIntent.putExtra("sms_body", "我发现一个很好的金刚经应用，邀请你来试用！");    
                        wordIntent.setType("vnd.android-dir/mms-sms");    
                        startActivity(wordIntent); 
					}
				});
				
				share_cancel.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						dialog.dismiss();
				          dialog.cancel();
					}
				});
			}

			private void SetDialogEnglish() {
				share_email_email_textview.setText("Share by E-mail");
				share_email_msg_textview.setText("Share by Text");
				share_cancel_textview.setText("Back");
			}

			private void SetDialogChinese() {
					share_email_email_textview.setText("以電子郵件傳送");
					share_email_msg_textview.setText("以簡訊傳送");
					share_cancel_textview.setText("取消返回");
			}
		});
		
		// Opens SuggestActivity on top of this screen, which stays open underneath.
		more_suggest.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent(MoreActivity.this,SuggestActivity.class);
				startActivity(intent);
			}
		});

		// With nothing saved, the medium button's id is the default, so a first visit shows
		// medium. The saved value is restored before the listener below is attached, so restoring
		// neither writes preferences nor changes the application's size.
		SharedPreferences preferences = getSharedPreferences("text_size_checked",
				MODE_PRIVATE);
		editor = preferences.edit();
		int checked_text_size = preferences.getInt("checkedId",
				more_text_size_medium_btn.getId());
		more_text_radio_group.check(checked_text_size);
		
		more_text_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				// The id is committed synchronously before the size is applied. For example,
				// tapping the big button saves its id and sets size 20, so the next visit opens
				// with big checked.
				editor.putInt("checkedId", checkedId);
				editor.commit();
				
				// Only the three size buttons are handled; any other id is still saved but sets no
				// size. Each branch also unchecks the other two buttons explicitly.
				if (checkedId == more_text_size_big_btn.getId()) {
					System.out.println("radio_group:more_text_size_big_btn");
					more_text_size_big_btn.setChecked(true);
					more_text_size_medium_btn.setChecked(false);
					more_text_size_small_btn.setChecked(false);
					
					mApplication.setTextSize(20);
					text_size = mApplication.getTextSize();
					System.out.println("bigtextsize:" + text_size);
				} else if (checkedId == more_text_size_medium_btn.getId()) {
					System.out.println("radio_group:more_text_size_medium_btn");
					
					more_text_size_big_btn.setChecked(false);
					more_text_size_medium_btn.setChecked(true);
					more_text_size_small_btn.setChecked(false);
					
					mApplication.setTextSize(15);

				} else if (checkedId == more_text_size_small_btn.getId()) {
					System.out.println("radio_group:more_text_size_small_btn");
					
					more_text_size_big_btn.setChecked(false);
					more_text_size_medium_btn.setChecked(false);
					more_text_size_small_btn.setChecked(true);
					
					mApplication.setTextSize(10);
					

				}
			}
		});
		
	}

	/**
	 * English labels are literal strings rather than resources, and the share and suggest buttons
	 * switch to their English images.
	 */
	private void SetEnglish() {
		more_text_size.setText("Font-Size");
		more_text_size_big.setText("big");
		more_text_size_medium.setText("middle");
		more_text_size_small.setText("small");
		more_share.setImageResource(R.drawable.settingbtn3);
		more_suggest.setImageResource(R.drawable.settingbtn4);
		
		more_about_info.setText("Infomation");
		more_about_info_detail.setText("Diamond Sutra ©Buddha's Light International Association,BLIA");
		more_soft_info.setText("Version");
		
		more_fangjian.setVisibility(LinearLayout.GONE);

	}

	/**
	 * Always writes the traditional resources for the four section labels; when simplified is on,
	 * the runnables posted earlier replace them after onCreate.
	 */
	private void SetChinese() {
		more_text_size.setText(getString(R.string.more_text_size));
		more_text_size_big.setText(getString(R.string.more_text_size_big));
		more_text_size_medium.setText(getString(R.string.more_text_size_medium));
		more_text_size_small.setText(getString(R.string.more_text_size_small));
		more_share.setImageResource(R.drawable.settingbtn1);
		more_suggest.setImageResource(R.drawable.settingbtn2);
		more_fangjian.setVisibility(LinearLayout.VISIBLE);
		
		more_about_info.setText(getString(R.string.more_about_info));
		more_about_info_detail.setText(getString(R.string.more_about_info_detail));
		more_soft_info.setText(getString(R.string.more_soft_info));
	}

}
