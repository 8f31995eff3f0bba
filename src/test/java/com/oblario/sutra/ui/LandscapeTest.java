/*
 * Checks the landscape paths: the vertical directory and reading screens, their bookmark, and
 * their tab bar. touch sends one synthetic single-finger event at a given x, with y fixed at 20;
 * this is how HorizontalListView is dragged and tapped here. read opens BookDetailLanActivity with
 * the title, the position and the lan extra, and text reads a pane.
 */
package com.oblario.sutra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.oblario.sutra.R;
import com.oblario.sutra.db.BookMarkDAO;
import com.oblario.sutra.db.BookMarkbean;
import com.oblario.sutra.widget.HorizontalListView;
import com.oblario.sutra.widget.TextViewVertical;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandscapeTest {

	static void touch(View view, int action, float x) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 20, 0));
	}

	static BookDetailLanActivity read(String title, int position) {
		Intent intent = new Intent(BookDetailTest.app(), BookDetailLanActivity.class).putExtra("title", title)
				.putExtra("position", position).putExtra("lan", "lan");
		return Robolectric.buildActivity(BookDetailLanActivity.class, intent).setup().get();
	}

	static String text(BookDetailLanActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void verticalListOpensChapterAndBackCloses() {
		DirectoryActivity portrait = DirectoryTest.open("cn");
		portrait.findViewById(R.id.zhishu).performClick();
		Intent intent = shadowOf(portrait).getNextStartedActivity();
		assertEquals(DirectoryLanActivity.class.getName(), intent.getComponent().getClassName());
		DirectoryLanActivity list = Robolectric.buildActivity(DirectoryLanActivity.class, intent).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, list.getRequestedOrientation());
		HorizontalListView rows = list.findViewById(R.id.directory_detail_horizontal);
		assertEquals(32, rows.getAdapter().getCount());
		// Directory items carry the title with a newline after every character.
		assertEquals("法\n會\n因\n由\n分\n第\n一\n", rows.getAdapter().getItem(0));
		// Each round drags from the right edge to x = 1. The up lands far beyond touch slop from
		// its down, so no round counts as a tap, and forty rounds must reach the clamped end.
		for (int i = 0; i < 40; i++) {
			touch(rows, MotionEvent.ACTION_DOWN, rows.getWidth() - 1);
			touch(rows, MotionEvent.ACTION_MOVE, 1);
			touch(rows, MotionEvent.ACTION_UP, 1);
		}
		View last = rows.getChildAt(31);
		// At the end of the scroll, the last child's right edge meets the view's visible right
		// edge.
		assertEquals(last.getRight(), rows.getScrollX() + rows.getWidth());
		// Subtracts the scroll to turn the child's content x into a view x, 2 px inside its left
		// edge; a down and an up at the same x make a tap.
		float x = last.getLeft() - rows.getScrollX() + 2;
		touch(rows, MotionEvent.ACTION_DOWN, x);
		touch(rows, MotionEvent.ACTION_UP, x);
		intent = shadowOf(list).getNextStartedActivity();
		assertEquals(BookDetailLanActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("應化非真分第三十二", intent.getStringExtra("title"));
		assertEquals(31, intent.getIntExtra("position", -1));
		assertEquals("cn", intent.getStringExtra("from"));
		list.findViewById(R.id.title_back_lan).performClick();
		assertTrue(list.isFinishing());

		portrait.findViewById(R.id.hengshu).performClick();
		// The horizontal button keeps this portrait list and requests portrait orientation.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, portrait.getRequestedOrientation());
		assertEquals(32, ((android.widget.ListView) portrait.findViewById(R.id.directory_detail)).getAdapter().getCount());
	}

	@Test
	public void landscapeReadingShowsColumnsScrolledToTheirStart() {
		BookDetailTest.app().setTextSize(20);
		BookDetailLanActivity screen = read("離相寂滅分第十四", 13);
		String[] parts = BookDetailTest.raw(R.raw.chinese_14).split("＊講話");
		assertEquals("離\n相\n寂\n滅\n分\n第\n十\n四\n", text(screen, R.id.bookdetail_title_lan));
		assertEquals(parts[0], text(screen, R.id.bookdetail_text1_lan));
		assertEquals(parts[1], text(screen, R.id.bookdetail_text2_lan));
		TextViewVertical columns = screen.findViewById(R.id.bookdetail_text1_lan);
		// A stored size of 20 must show as 30 on the landscape pane.
		assertEquals(30f, columns.getTextSize(), 0.01f);
		assertTrue(columns.getMeasuredWidth() > 250);
		// The scroller must start at the measured column width minus 250, not at 0;
		// TextViewVertical draws the first column at the right edge.
		assertEquals(columns.getMeasuredWidth() - 250, screen.findViewById(R.id.bookdetail_yuandian_lan).getScrollX());

		BookDetailTest.app().setSimplified(true);
		screen = read("正信希有分第六", 5);
		assertEquals(BookDetailTest.raw(R.raw.chinese_jian_6).split("＊讲话")[1], text(screen, R.id.bookdetail_text2_lan));
		screen = read("离色离相分第二十", 19);
		// Simplified chapter 20 has its own landscape file, which the pane must use.
		assertEquals(BookDetailTest.raw(R.raw.chinese_jian_20_lan).split("＊讲话")[0], text(screen, R.id.bookdetail_text1_lan));
	}

	@Test
	public void landscapeBookmarkIsFlagged() {
		BookDetailLanActivity screen = read("一合理相分第三十", 29);
		screen.findViewById(R.id.top_bookmark_lan).performClick();
		assertEquals(BookMarksActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		BookMarkbean row = new BookMarkDAO(screen).getBookMark().get(0);
		assertEquals("一合理相分第三十", row.getmTitle());
		assertEquals(29, row.getmPosition());
		assertEquals("cn", row.getmFrom());
		// Bookmarks made here are flagged lan and stored under edition cn, though read passes no
		// from extra.
		assertTrue(row.isLan());
	}

	@Test
	public void landscapeTabsOpenTheirScreens() {
		HomeTest.assertTabsOpenScreens(() -> read("法會因由分第一", 0), R.id.navi_directory_lan, R.id.navi_read_lan,
				R.id.navi_bookmarks_lan, R.id.navi_QA_lan, R.id.navi_more_lan);
	}
}
