/*
 * Places adapter rows side by side and lets a drag scroll through them. onLayout measures each
 * child at its natural width and the view's full height, then places the children left to right
 * from 0, so the last child's right edge is the content width. Touch events share mDownX and
 * mLastX: a down sets both, each move scrolls by the finger's travel since the last event, and an
 * up within touch slop of its down counts as a tap on the row under the finger.
 */
package com.oblario.sutra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表：各行并排，左右滑动可到达每一行，点击某行时通知OnItemClickListener。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	private ListAdapter mAdapter;
	private float mDownX, mLastX;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mAdapter = adapter;
		removeAllViewsInLayout();
		for (int i = 0; i < adapter.getCount(); i++) {
			// No recycled view is passed, so every row is built at once; child index i stays
			// adapter position i, which the tap lookup relies on.
			addViewInLayout(adapter.getView(i, null, this), i, generateDefaultLayoutParams(), true);
		}
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int x = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = mLastX = event.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			int end = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
			// Farthest scroll allowed; e.g. content ending at 1200 in a 480-wide view gives 720,
			// and content narrower than the view gives 0, so it cannot scroll.
			int max = Math.max(0, end - getWidth());
			scrollTo(Math.max(0, Math.min(max, (int) (getScrollX() + mLastX - event.getX()))), 0);
			mLastX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			if (Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				break;
			}
			// Adds the scroll offset so the touch x is in the same coordinates the children were
			// laid out in.
			float x = event.getX() + getScrollX();
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (x >= child.getLeft() && x < child.getRight()) {
					performItemClick(child, i, mAdapter.getItemId(i));
				}
			}
			break;
		}
		return true;
	}
}
