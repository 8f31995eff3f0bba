/*
 * Replaces TextView's own measuring and drawing with a grid in which each character fills a square
 * cell whose side is the text size. rowsPerColumn turns a height into characters per column, and
 * columnCount turns that into the number of columns the text needs. onMeasure multiplies the
 * column count by the text size to get the width, and onDraw walks the same grid starting at the
 * right edge.
 */
package com.oblario.sutra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 竖排文字：自上而下成列，列自右向左排，换行符另起一列。宽度不限时报出所有列所需的宽度。
 */
public class TextViewVertical extends TextView {

	public TextViewVertical(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 每字占一个边长为字号的方格；每列可放的字数，高度未知时不限
	private int rowsPerColumn(int height) {
		int rows = (int) ((height - getPaddingTop() - getPaddingBottom()) / getTextSize());
		return height > 0 && rows > 0 ? rows : Integer.MAX_VALUE;
	}

	private int columnCount(int rows) {
		int columns = 0;
		for (String line : getText().toString().split("\n", -1)) {
			// Ceiling division with at least one column, so an empty line still takes a column;
			// e.g. 25 characters at 10 per column need 3 columns.
			columns += Math.max(1, (line.length() + rows - 1) / rows);
		}
		return columns;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 高度不限时按布局给定的列高，布局之前也能量出全部列宽
		int height = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(heightMeasureSpec)
				: getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : getHeight();
		int width = (int) Math.ceil(columnCount(rowsPerColumn(height)) * getTextSize())
				+ getPaddingLeft() + getPaddingRight();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		float size = getTextSize();
		int rows = rowsPerColumn(getHeight());
		float x = getWidth() - getPaddingRight() - size;
		for (String line : getText().toString().split("\n", -1)) {
			for (int i = 0; i < line.length(); i++) {
				// Every rows characters the next character starts a new column one cell to the
				// left; the y offset below restarts with i % rows.
				if (i > 0 && i % rows == 0) {
					x -= size;
				}
				canvas.drawText(line, i, i + 1, x, getPaddingTop() + size * (i % rows + 1), paint);
			}
			x -= size;
		}
	}
}
