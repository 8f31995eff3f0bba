/*
 * Robolectric checks of the bookmark list screen. store writes a bookmark straight through
 * BookMarkDAO, and open builds the screen. list idles the main looper before it returns the
 * ListView, so rows posted after creation are laid out. row reads a row's label. One top button,
 * title_cn_en, enters edit mode, which shows a checkbox on each row. Tapped again with rows
 * checked, it asks for confirmation before deleting.
 */
package com.oblario.sutra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.oblario.sutra.R;
import com.oblario.sutra.db.BookMarkDAO;
import com.oblario.sutra.db.BookMarkbean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BookMarksTest {

	static void store(String word, String title, int position, String from, boolean lan) {
		BookMarkbean bean = new BookMarkbean();
		bean.setMarkword(word);
		bean.setmTitle(title);
		bean.setmPosition(position);
		bean.setmFrom(from);
		bean.setLan(lan);
		new BookMarkDAO(BookDetailTest.app()).addToBookMark(bean);
	}

	static BookMarksActivity open() {
		return Robolectric.buildActivity(BookMarksActivity.class).setup().get();
	}

	static ListView list(BookMarksActivity screen) {
		ShadowLooper.idleMainLooper();
		return screen.findViewById(R.id.bookmark_listview);
	}

	static String row(ListView list, int i) {
		return ((TextView) list.getChildAt(i).findViewById(R.id.bookmark_listview_textview)).getText().toString();
	}

	@Test
	public void listShowsStoredBookmarks() {
		assertEquals(0, list(open()).getAdapter().getCount());
		store("須菩提", "善現啟請分第二", 1, "cn", false);
		store("Chapter 5", "Chapter 5: Seeing the Truth", 4, "en", false);
		ListView list = list(open());
		assertEquals(2, list.getAdapter().getCount());
		// A row label is the title, a space, then the edition code.
		assertEquals("善現啟請分第二 cn", row(list, 0));
		assertEquals("Chapter 5: Seeing the Truth en", row(list, 1));
	}

	@Test
	public void tappingRowOpensItsChapter() {
		store("須菩提", "善現啟請分第二", 1, "cn_en", false);
		// A bookmark flagged lan must reopen in BookDetailLanActivity rather than the portrait
		// reading screen.
		store("一合理相分第三十\n把", "一合理相分第三十", 29, "cn", true);
		BookMarksActivity screen = open();
		ListView list = list(screen);
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(BookDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("善現啟請分第二", intent.getStringExtra("title"));
		assertEquals("cn_en", intent.getStringExtra("from"));
		assertEquals(1, intent.getIntExtra("position", -1));
		list.performItemClick(list.getChildAt(1), 1, 1);
		intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(BookDetailLanActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(29, intent.getIntExtra("position", -1));
	}

	@Test
	public void deleteAsksThenRemovesCheckedRowsOrKeepsThemOnCancel() {
		store("a", "法會因由分第一", 0, "cn", false);
		store("b", "善現啟請分第二", 1, "cn", false);
		store("c", "大乘正宗分第三", 2, "cn", false);
		BookMarksActivity screen = open();
		View button = screen.findViewById(R.id.title_cn_en);
		// Checkboxes stay hidden until edit mode is on.
		assertEquals(View.GONE, list(screen).getChildAt(0).findViewById(R.id.bookmark_radiobtn).getVisibility());
		button.performClick();
		ListView list = list(screen);
		CheckBox box = list.getChildAt(1).findViewById(R.id.bookmark_radiobtn);
		assertEquals(View.VISIBLE, box.getVisibility());
		box.setChecked(true);
		((CheckBox) list.getChildAt(2).findViewById(R.id.bookmark_radiobtn)).setChecked(true);
		// The second tap brings up the confirm dialog; its negative button must leave all three
		// bookmarks both stored and listed.
		button.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(3, new BookMarkDAO(screen).getBookMark().size());
		assertEquals(3, list(screen).getAdapter().getCount());

		button.performClick();
		list = list(screen);
		((CheckBox) list.getChildAt(1).findViewById(R.id.bookmark_radiobtn)).setChecked(true);
		button.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		list = list(screen);
		assertEquals(2, list.getAdapter().getCount());
		// The remaining bookmarks keep their stored order: a, then c.
		assertEquals("a", new BookMarkDAO(screen).getBookMark().get(0).getMarkword());
		assertEquals("c", new BookMarkDAO(screen).getBookMark().get(1).getMarkword());
		assertTrue(row(list, 1).startsWith("大乘正宗分第三"));
	}

	@Test
	public void deleteTakesOnlyRowsLeftCheckedAfterUncheckingAndScrolling() {
		// Forty rows, so the list must scroll and reuse row views.
		for (int i = 0; i < 40; i++)
			store("w" + i, "法會因由分第一", 0, "cn", false);
		BookMarksActivity screen = open();
		View button = screen.findViewById(R.id.title_cn_en);
		button.performClick();
		ListView list = list(screen);
		CheckBox box = list.getChildAt(0).findViewById(R.id.bookmark_radiobtn);
		box.setChecked(true);
		// A check that is set and then cleared must not leave row 0 marked for deletion.
		box.setChecked(false);
		// After scrolling, child 0 is the first visible row, at position shown, so its check must
		// delete bookmark w plus shown, not the row this reused view showed before.
		list.setSelection(35);
		list = list(screen);
		int shown = list.getFirstVisiblePosition();
		assertTrue(shown > 20);
		((CheckBox) list.getChildAt(0).findViewById(R.id.bookmark_radiobtn)).setChecked(true);
		button.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Exactly one bookmark goes: 39 remain, and w0 is still first.
		assertEquals(39, list(screen).getAdapter().getCount());
		List<BookMarkbean> rows = new BookMarkDAO(screen).getBookMark();
		assertEquals("w0", rows.get(0).getMarkword());
		for (BookMarkbean row : rows)
			assertNotEquals("w" + shown, row.getMarkword());
	}
}
