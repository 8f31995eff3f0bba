/*
 * Shows the explanation for one word passed in the launching intent. The word's first character
 * and the app's simplified setting choose one of three raw text resources. The whole resource is
 * read into a string, and the 300-character window after the word's first occurrence is cut at a
 * delimiter; the first piece is displayed. The bookmark icon stores the word, title, origin and
 * position through BookMarkDAO and then opens the bookmark list.
 */
package com.oblario.sutra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;
import com.oblario.sutra.db.BookMarkDAO;
import com.oblario.sutra.db.BookMarkbean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 此Activity用于展现单词的例解
 */
public class WordExplainActivity extends BaseActivity {
	private TextView word_title;
	private TextView word_content_title;
	private TextView word_content;
	private TextView word_content_url;
	private InputStream inputStream;
	private String content;
	private CustomApplication mApplication;
	private boolean simplified;
	private String[] sections;
	private String title;
	private String word;
	private String from;
	private ImageView top_bookmark;
	int position;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wordexplain_activity);
		mApplication = (CustomApplication) getApplicationContext();
		Intent intent = getIntent();
		//接收传递过来的对象
		title = intent.getStringExtra("title");
		// When this screen is opened from a CusTextView span, only "str" is set, so title and from
		// arrive null and position falls back to 0.
		word = intent.getStringExtra("str");
		from = intent.getStringExtra("from");
		position = intent.getIntExtra("position", 0);
		//初始化视图组件
		InitView();
		//设置底部导航按钮
		InitBottomNavi();
		//设置顶部导航按钮
		InitTopNavi();
		CheckLanguage();
	}
	private void InitView() {
		simplified = mApplication.isSimplified();
		word_title = (TextView)this.findViewById(R.id.word_title);
		word_content_title = (TextView)this.findViewById(R.id.word_content_title);
		word_content = (TextView)this.findViewById(R.id.word_content);
		word_content_url = (TextView)this.findViewById(R.id.word_content_url);
		top_bookmark = (ImageView)this.findViewById(R.id.top_bookmark);
		top_bookmark.setVisibility(View.VISIBLE);
		word_title.setText(title);
		top_bookmark.setOnClickListener(new View.OnClickListener(){
			BookMarkbean bean;
			@Override
			public void onClick(View arg0) {
				// Each tap builds a fresh bean from the intent values and stores it before opening
				// the list, so every tap adds one bookmark.
				bean = new BookMarkbean();
				bean.setMarkword(word);
				bean.setmTitle(title);
				bean.setmPosition(position);
				bean.setmFrom(from);
				new BookMarkDAO(WordExplainActivity.this).addToBookMark(bean);//保存书签
				Intent intent = new Intent(WordExplainActivity.this,
						BookMarksActivity.class);
				WordExplainActivity.this.startActivity(intent);//跳转至书签总览
			}
			
		});
		
		// Only the first character is tested against the CJK ideograph ranges, so word must be
		// non-empty; any other first character, digits included, selects the English file.
		if (!word.substring(0, 1).matches("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D]+$")) {//判断是否为英文
			System.out.println("英文！！！");
			inputStream = this.getResources().openRawResource(R.raw.word_explain_en);
		}else{//若为中文则继续判断是简体还是繁体
			if (simplified) {//若为简体
				inputStream = this.getResources().openRawResource(R.raw.word_explain_jianti);
			}else{//繁体
				inputStream = this.getResources().openRawResource(R.raw.word_explain);
			}
		}
		
		try {
			content = StreamToString(inputStream);
		} catch (IOException e1) {
			e1.printStackTrace();
		}		
		word_content_title.setText(word+":");
		word_content_url.setText("http://etext.fgs.org.tw/search/index.aspx");
		//获取字符串
		String tempContent = getStart(content,word);
		// Index 2 of the window decides the split: a CJK ideograph there cuts the text at the
		// first ASCII '('. Otherwise an English-related from value cuts it at '完'. For any other
		// from, sections stays null and word_content keeps its layout text.
		String tempJudgeChar = tempContent.substring(2, 3);
		System.out.println("切割后的解释：" + tempContent);
		if (tempJudgeChar.matches("^[\\u4E00-\\u9FFF]+$")) {
			//第一次切割字符串
			sections = tempContent.split("\\(");
		}else if ("en".equals(from) || "en_cn".equals(from) || "cn_en".equals(from)) {
			sections = tempContent.split("完");
		}
		if (sections != null) {
			//第二次切割字符串
			System.out.println("第二次切割后的解释：" + sections[0]);
			//设置显示解释
			word_content.setText(sections[0]);
		}
		
	}
	/**
	 * 从给的字符串之中取得你要的子字符串
	 * @param start:开始字符串
	 * @param type:结束字符串
	 */
	private String getString(String content, String start, String type) {
		int begin = content.indexOf(start);
		begin += start.length();
		int colon = begin + 1;
		int end = content.indexOf(type, content.indexOf(start));
		String result = content.substring(colon, content.indexOf(start) + end - 1);
		return result;
	}
	
	/**
	 * The result starts one character after the end of the first match and ends 300 characters
	 * after the match began. For example, start "abc" at index 10 gives colon 14 and mEnd 310, so
	 * characters 14 to 309. This throws if content is shorter than mEnd.
	 */
	private String getStart(String content, String start) {
		int mBegin = content.indexOf(start);
		mBegin += start.length();
		int colon = mBegin + 1;
		//解释取前300字符
		int mEnd = content.indexOf(start) + 300;
		String result = content.substring(colon, mEnd);
		return result;
	}
	
	/**
	  * 将InputStream转换成String 
	  * @param in InputStream 
	  * @return String 
	  * @throws IOException
	  * 
	  */ 
	private String StreamToString(InputStream in) throws IOException { 
		// Copies one byte per read call, then decodes the bytes with the platform default charset;
		// the stream is closed only after reading finishes.
		ByteArrayOutputStream outStream = new ByteArrayOutputStream(); 
	    int i=-1; 
	    while((i=in.read())!=-1){
	    	outStream.write(i); 
	    } 
	    in.close();
	    return outStream.toString(); 
	} 

}
