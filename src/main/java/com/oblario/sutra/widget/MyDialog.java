/*
 * Sets R.layout.dialog as its content when Dialog calls onCreate, using whatever theme the caller
 * passes to the constructor.
 */
package com.oblario.sutra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.oblario.sutra.R;

/**
 * 分享对话框：显示dialog布局中的邮件、短信和取消三行
 */
public class MyDialog extends Dialog {

	public MyDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog);
	}
}
