/*
 * An EditText with a transparent background, top gravity and no default context menu, used to show
 * text in which chosen ranges become clickable. findWord and findWord1 fill a shared
 * SpannableStringBuilder with the text on their first call, then add a ClickableSpan over a range
 * and reset the view's text. Tapping a span opens WordExplainActivity with that span's text.
 * initPopupWindow builds a popup whose button copies the current keyword to the clipboard and
 * opens BookMarksActivity with the keyword plus the position, title and origin that callers set
 * through the setters.
 */
package com.oblario.sutra.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.ClipboardManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.oblario.sutra.R;
import com.oblario.sutra.ui.BookMarksActivity;
import com.oblario.sutra.ui.WordExplainActivity;

/**
 * 自定义TextView，使得点击文本框中的单词时能响应事件
 */
@SuppressWarnings("deprecation")
public class CusTextView extends EditText {
	/**
	 * mStart and mEnd hold the range of the most recently added span.
	 */
	private int mStart;
	private int mEnd;
	private int mPosition;
	public int getmPosition() {
		return mPosition;
	}

	public void setmPosition(int mPosition) {
		this.mPosition = mPosition;
	}

	public String getmTitle() {
		return mTitle;
	}

	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public String getmFrom() {
		return mFrom;
	}

	public void setmFrom(String mFrom) {
		this.mFrom = mFrom;
	}

	private String mTitle;
	private String mFrom;
	private SpannableStringBuilder ssb;
	private Context mContext;
	private PopupWindow mPopupWindow;
	private View popupWindow;

	public CusTextView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		this.mContext = context;

		this.initialize();
	}

	private void initialize()
	{
		this.setGravity(Gravity.TOP);
		this.setBackgroundColor(Color.TRANSPARENT);
		ssb = new SpannableStringBuilder();
	}
	private int off;
	/**
	 * keyword is read when the copy button is clicked, so it holds the string from the latest
	 * initPopupWindow call.
	 */
	private String keyword;
	/**
	 * 关闭正在显示的PopupWindow
	 */
	private void dismissPopupWindow(){
		// The popup exists only after initPopupWindow has run, hence the null check.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
	}
	//建立自定义PopupWindow界面
	@SuppressLint("InflateParams")
	private void initPopupWindow(String str) {
		this.keyword = str;
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// 引入窗口配置文件
		popupWindow = inflater.inflate(R.layout.popup_window, null);
		Button btn_copy = (Button)popupWindow.findViewById(R.id.btnCopy);
		//设置按钮事件,保存书签
		btn_copy.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dismissPopupWindow();
				ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); 
				clip.setText(keyword);
				Intent intent = new Intent(mContext, BookMarksActivity.class);
				intent.putExtra("markword", keyword);
				intent.putExtra("mPosition", mPosition);
				intent.putExtra("mFrom", mFrom);
				intent.putExtra("mTitle", mTitle);
				mContext.startActivity(intent);
				System.out.println("拷贝的文字："+keyword);
			}
		});
		// 创建PopupWindow对象
		mPopupWindow = new PopupWindow(popupWindow, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		/**
		 * 当popup_window消失时，字体恢复成黑色
		 */
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {		
			@Override
			public void onDismiss() {
				CusTextView.this.setTextColor(Color.BLACK);
			}
		});
	}
	//自定义背景颜色
	private Drawable getDrawable() {
		//新建一个shapeDrawable，形状指定为OvalShape,即圆形
		ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
		//获得paint对象
		Paint paint = shapeDrawable.getPaint();
		// The oval is painted fully transparent, so it draws nothing visible.
		paint.setColor(getResources().getColor(android.R.color.transparent));
		return shapeDrawable;
	}
	//dip转换为px
	public static int dipTopx(Context context, float dip)
	{   
		float density = context.getResources().getDisplayMetrics().density;

	    // Adding 0.5 before truncating rounds to the nearest pixel: density 1.5 and 7 dip give
	    // 10.5 + 0.5, which becomes 11.
	    return (int)(density * dip + 0.5F);
	}
	/**
	 * 这里使用string来代表一个单词（应该改为char类型）
	 * @param con
	 */
	public void findWord1(String con, String str2) {
		// Only the first occurrence of str2 is marked. Offsets index the text appended on the
		// first call, so later calls must pass that same text.
		if(con == null || con.length() == 0)
			return;
		else {
			//获取单词在整句中的偏移量
			mStart = getPosOfString(con, str2);
			// A word that the sentence lacks is not marked.
			if (mStart < 0)
				return;
			//获取单词的结束偏移量
			mEnd = mStart + str2.length();
			//处理点击spannable
			MyClickableSpan clickableSpan = new MyClickableSpan(con.substring(mStart, mEnd));
			// ssb is filled only once; later calls only add spans to it.
			if (ssb.length() == 0)
				ssb.append(con);
			ssb.setSpan(clickableSpan, mStart, mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			this.setText(ssb);
		}
	}
	/**
	 * 可返回母字符串中子字符串的偏移量
	 */
	public int getPosOfString(String mstr, String substr) {
		return mstr.indexOf(substr);
	}
	/**
	 * 给textview中的单个文字增加点击事件
	 * @param con
	 */
	public void findWord(String con, int start, int end){
		if(con == null || con.length() == 0)
			return;
		else {
			// start and end are used as given, and substring throws if they fall outside con.
			mStart = start;
			mEnd = end;
			MyClickableSpan clickableSpan = new MyClickableSpan(con
					.substring(start, end));
			if (ssb.length() == 0)
				ssb.append(con);
			ssb.setSpan(clickableSpan, mStart, mEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			this.setText(ssb);
		}		
	}
	class MyClickableSpan extends ClickableSpan 
	{
		String str = null;    
		public MyClickableSpan(String string) {
			str = string;
		}
		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			// Keeps the default link colour but removes the underline.
			ds.setUnderlineText(false);
			
		}
		@Override
		public void onClick(View widget) 
		{
			// Only the word is passed on, and the cast requires this view's context to be an
			// Activity.
			Intent intent = new Intent(mContext,WordExplainActivity.class);
			intent.putExtra("str", str);
			System.out.println("傳遞的文字："+str);
			((Activity)mContext).startActivity(intent);
			
		}
	}
	/**
	 * The empty body adds no default context menu entries.
	 */
	@Override
	protected void onCreateContextMenu(ContextMenu menu) {
		// 屏蔽默认的上下文菜单
		
	}
}
