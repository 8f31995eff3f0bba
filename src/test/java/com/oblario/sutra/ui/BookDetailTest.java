/*
 * Robolectric checks of the chapter reading screen. read builds BookDetailActivity from the three
 * extras it takes (title, position, and the edition code in from) and runs it through setup. text,
 * spans and marked read a pane back; marked gives the words under each ClickableSpan. raw loads a
 * bundled text file whole, and titles picks the chapter title array for an edition and script, so
 * the expected values come from the same resources the screen uses. Script and text size live on
 * the shared CustomApplication, so a test sets them before it opens a screen.
 */
package com.oblario.sutra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;
import com.oblario.sutra.db.BookMarkDAO;
import com.oblario.sutra.db.BookMarkbean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {

	static CustomApplication app() {
		return (CustomApplication) RuntimeEnvironment.getApplication();
	}

	static BookDetailActivity read(String title, int position, String from) {
		Intent intent = new Intent(app(), BookDetailActivity.class).putExtra("title", title)
				.putExtra("position", position).putExtra("from", from);
		return Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
	}

	static String text(BookDetailActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The marked words of a pane, in text order. */
	static List<ClickableSpan> spans(BookDetailActivity screen, int id) {
		Spanned text = (Spanned) ((TextView) screen.findViewById(id)).getText();
		List<ClickableSpan> list = new ArrayList<ClickableSpan>();
		for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
			list.add(span);
		}
		return list;
	}

	static List<String> marked(BookDetailActivity screen, int id) {
		Spanned text = (Spanned) ((TextView) screen.findViewById(id)).getText();
		List<String> words = new ArrayList<String>();
		for (ClickableSpan span : spans(screen, id)) {
			words.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
		}
		return words;
	}

	static String[] titles(boolean simplified, String from) {
		// Any code starting with en (en and en_cn) uses the English titles whatever the script;
		// otherwise simplified chooses between the two Chinese arrays.
		int id = from.startsWith("en") ? R.array.directory_detail_en
				: simplified ? R.array.directory_detail_simplified : R.array.directory_detail;
		return app().getResources().getStringArray(id);
	}

	static String raw(int id) {
		try (java.util.Scanner in = new java.util.Scanner(app().getResources().openRawResource(id), "UTF-8")) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// stream as one token.
			return in.useDelimiter("\\A").next();
		}
	}

	@Test
	public void cnShowsTextWithTappableTermsAndLecture() {
		BookDetailActivity screen = read("法會因由分第一", 0, "cn");
		// Chinese chapter files hold the sutra text, the lecture marker, then the lecture; the
		// text must show in text2 and the lecture in text1.
		String[] parts = raw(R.raw.chinese_1).split("＊講話");
		assertEquals(parts[0], text(screen, R.id.bookdetail_text2));
		assertEquals(parts[1], text(screen, R.id.bookdetail_text1));
		assertTrue(marked(screen, R.id.bookdetail_text2).containsAll(List.of("法會因由分第一", "如是我聞", "祇樹給孤獨園", "次第乞")));
		Spanned shown = (Spanned) ((TextView) screen.findViewById(R.id.bookdetail_text2)).getText();
		// The fourth marked word in text order; tapping it must start WordExplainActivity with
		// that word and the chapter's title, edition and position.
		ClickableSpan span = spans(screen, R.id.bookdetail_text2).get(3);
		span.onClick(screen.findViewById(R.id.bookdetail_text2));
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(WordExplainActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString(), intent.getStringExtra("str"));
		assertEquals("法會因由分第一", intent.getStringExtra("title"));
		assertEquals("cn", intent.getStringExtra("from"));
		assertEquals(0, intent.getIntExtra("position", -1));

		// In simplified script both the raw file and the marker change, so the split uses the
		// simplified marker.
		app().setSimplified(true);
		screen = read("善现启请分第二", 1, "cn");
		assertEquals(raw(R.raw.chinese_jian_2).split("＊讲话")[1], text(screen, R.id.bookdetail_text1));
		assertTrue(marked(screen, R.id.bookdetail_text2).containsAll(List.of("善现启请分第二", "须菩提", "阿耨多罗三藐三菩提")));
	}

	@Test
	public void englishEditionsFillTheirPanes() {
		BookDetailActivity screen = read("Chapter 2: Subhuti's Request", 1, "en");
		assertEquals(raw(R.raw.english_2), text(screen, R.id.bookdetail_text1));
		assertTrue(marked(screen, R.id.bookdetail_text1).containsAll(List.of("Subhuti", "bodhisattva", "Tathagata")));
		// The English edition hides the original-text pane and its heading image, and the
		// explanation scroller's height of -1 is MATCH_PARENT, filling the space.
		assertEquals(View.GONE, screen.findViewById(R.id.bookdetail_yuandian).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.bookdetail_img1).getVisibility());
		assertEquals(-1, screen.findViewById(R.id.bookdetail_jieshi_sc).getLayoutParams().height);

		screen = read("善現啟請分第二", 1, "cn_en");
		assertEquals(raw(R.raw.cn_en_2), text(screen, R.id.bookdetail_text1));
		assertTrue(marked(screen, R.id.bookdetail_text1).containsAll(List.of("Subhuti", "須菩提", "阿耨多羅三藐三菩提")));
		assertEquals(View.GONE, screen.findViewById(R.id.bookdetail_yuandian).getVisibility());

		// en_cn puts English in text1 and marks the Chinese terms in text2, with its own pair of
		// heading images.
		screen = read("Chapter 2: Subhuti's Request", 1, "en_cn");
		assertEquals(raw(R.raw.english_2), text(screen, R.id.bookdetail_text1));
		assertTrue(marked(screen, R.id.bookdetail_text1).contains("Subhuti"));
		assertTrue(marked(screen, R.id.bookdetail_text2).containsAll(List.of("善現啟請分第二", "須菩提")));
		assertEquals(R.drawable.articletitle7, HomeTest.image(screen, R.id.bookdetail_img1));
		assertEquals(R.drawable.articletitle8, HomeTest.image(screen, R.id.bookdetail_img2));
	}

	@Test
	public void everyChapterOfEveryEditionOpens() {
		for (boolean simplified : new boolean[] { false, true }) {
			app().setSimplified(simplified);
			for (String from : new String[] { "cn", "cn_en", "en", "en_cn" }) {
				String[] titles = titles(simplified, from);
				String[] chinese = titles(simplified, "cn");
				// Each edition has 32 chapters; cn and en_cn must also mark the Chinese chapter
				// title, looked up in the cn array of the same script, in text2.
				for (int position = 0; position < 32; position++) {
					BookDetailActivity screen = read(titles[position], position, from);
					assertTrue(from + position, text(screen, R.id.bookdetail_text1).length() > 0);
					if (from.equals("cn") || from.equals("en_cn")) {
						assertTrue(from + position, marked(screen, R.id.bookdetail_text2).contains(chinese[position]));
					}
				}
			}
		}
	}

	@Test
	public void storedTextSizeIsApplied() {
		// The stored size must reach both panes; getTextSize reports pixels.
		app().setTextSize(20);
		BookDetailActivity screen = read("法會因由分第一", 0, "cn");
		assertEquals(20f, ((TextView) screen.findViewById(R.id.bookdetail_text1)).getTextSize(), 0.01f);
		assertEquals(20f, ((TextView) screen.findViewById(R.id.bookdetail_text2)).getTextSize(), 0.01f);
	}

	@Test
	public void readTabReopensLastChapter() {
		// Opened with no extras, the screen shows the first chapter, and after another chapter has
		// been read it reopens that one.
		BookDetailActivity screen = Robolectric.buildActivity(BookDetailActivity.class).setup().get();
		assertEquals("法會因由分第一", text(screen, R.id.bookdetail_title));
		read("Chapter 5: Seeing the Truth", 4, "en");
		screen = Robolectric.buildActivity(BookDetailActivity.class).setup().get();
		assertEquals("Chapter 5: Seeing the Truth", text(screen, R.id.bookdetail_title));
		assertEquals(raw(R.raw.english_5), text(screen, R.id.bookdetail_text1));
	}

	@Test
	public void bookmarkStoresChapterAndOpensBookmarks() {
		BookDetailActivity screen = read("一相無相分第九", 8, "cn_en");
		// Bookmarking must store the first 14 characters of the chapter text as its word, together
		// with the title, position and edition, and then open the bookmark list.
		screen.findViewById(R.id.top_bookmark).performClick();
		assertEquals(BookMarksActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		BookMarkbean row = new BookMarkDAO(screen).getBookMark().get(0);
		assertEquals(raw(R.raw.cn_en_9).substring(0, 14), row.getMarkword());
		assertEquals("一相無相分第九", row.getmTitle());
		assertEquals(8, row.getmPosition());
		assertEquals("cn_en", row.getmFrom());
	}

	@Test
	public void tappingTitleClosesScreen() {
		BookDetailActivity screen = read("法會因由分第一", 0, "cn");
		// The title works as a back button and finishes the screen.
		screen.findViewById(R.id.bookdetail_title).performClick();
		assertTrue(screen.isFinishing());
	}
}
