/*
 * Robolectric tests for WordExplainActivity, which shows one term's explanation. Static helpers
 * build the screen from the intent extras the reader sends and read its text. They also parse the
 * expected explanation straight from the raw word files, so every check compares the screen
 * against the file. One test clicks every marked term in BookDetailActivity; others cover
 * bookmarking and CusTextView's clickable spans.
 */
package com.oblario.sutra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.oblario.sutra.R;
import com.oblario.sutra.db.BookMarkDAO;
import com.oblario.sutra.db.BookMarkbean;
import com.oblario.sutra.widget.CusTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WordExplainTest {

	/**
	 * The extras carry the term, the chapter title, the chapter index and the reading mode.
	 * setup() drives the activity to resumed so its views are filled.
	 */
	static WordExplainActivity explain(String word, String title, int position, String from) {
		Intent intent = new Intent(BookDetailTest.app(), WordExplainActivity.class).putExtra("str", word)
				.putExtra("title", title).putExtra("position", position).putExtra("from", from);
		return Robolectric.buildActivity(WordExplainActivity.class, intent).setup().get();
	}

	static String shown(WordExplainActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The explanation of word's own entry line in the file: after the separator, before the end mark. */
	static String entry(int file, String word) {
		for (String line : BookDetailTest.raw(file).split("\n")) {
			// The word must be followed directly by an ASCII or full-width colon, so a longer term
			// sharing the prefix is skipped. For word "AB" and line "AB:xyz;" this returns
			// substring(3, 6), "xyz". The length check also skips a line that holds only the word
			// and separator.
			if (line.startsWith(word) && line.length() > word.length() + 1 && ":：".indexOf(line.charAt(word.length())) >= 0) {
				return line.substring(word.length() + 1, line.length() - 1);
			}
		}
		throw new AssertionError("no entry for " + word);
	}

	static int file(String word, boolean simplified) {
		// The first code point picks the file: a non-ideographic start means an English term,
		// otherwise the simplified flag chooses between the two Chinese files. An empty word
		// throws.
		return !Character.isIdeographic(word.codePointAt(0)) ? R.raw.word_explain_en
				: simplified ? R.raw.word_explain_jianti : R.raw.word_explain;
	}

	@Test
	public void termShowsItsOwnExplanation() {
		WordExplainActivity screen = explain("須菩提", "善現啟請分第二", 1, "cn");
		assertEquals("善現啟請分第二", shown(screen, R.id.word_title));
		assertEquals("須菩提:", shown(screen, R.id.word_content_title));
		assertEquals(entry(R.raw.word_explain, "須菩提"), shown(screen, R.id.word_content));
		assertTrue(!shown(screen, R.id.word_content).contains("("));
		screen = explain("Subhuti", "Chapter 2: Subhuti's Request", 1, "en");
		assertEquals(entry(R.raw.word_explain_en, "Subhuti"), shown(screen, R.id.word_content));
		assertTrue(!shown(screen, R.id.word_content).contains("完"));
		// With the application switched to simplified script, the simplified spelling of the term
		// must come from the simplified file.
		BookDetailTest.app().setSimplified(true);
		screen = explain("须菩提", "善现启请分第二", 1, "cn");
		assertEquals(entry(R.raw.word_explain_jianti, "须菩提"), shown(screen, R.id.word_content));
	}

	@Test
	public void everyMarkedTermOpensItsOwnExplanation() {
		Set<String> seen = new HashSet<String>();
		for (boolean simplified : new boolean[] { false, true }) {
			BookDetailTest.app().setSimplified(simplified);
			for (String from : new String[] { "cn", "cn_en", "en", "en_cn" }) {
				String[] titles = BookDetailTest.titles(simplified, from);
				for (int position = 0; position < 32; position++) {
					BookDetailActivity screen = BookDetailTest.read(titles[position], position, from);
					for (int pane : new int[] { R.id.bookdetail_text1, R.id.bookdetail_text2 }) {
						TextView view = screen.findViewById(pane);
						for (ClickableSpan span : BookDetailTest.spans(screen, pane)) {
							span.onClick(view);
							Intent intent = shadowOf(screen).getNextStartedActivity();
							String word = intent.getStringExtra("str");
							int file = file(word, simplified);
							// The key joins the file id and the term, so a term recurring across
							// chapters, panes and modes is opened only once per file.
							if (seen.add(file + word)) {
								WordExplainActivity explanation = Robolectric.buildActivity(WordExplainActivity.class, intent).setup().get();
								assertEquals(word, entry(file, word), shown(explanation, R.id.word_content));
							}
						}
					}
				}
			}
		}
		// Over 300 distinct pairs shows spans were really found; with no spans the loops would
		// pass without checking anything.
		assertTrue(seen.size() > 300);
	}

	@Test
	public void bookmarkingTermStoresIt() {
		WordExplainActivity screen = explain("布施", "妙行無住分第四", 3, "cn_en");
		screen.findViewById(R.id.top_bookmark).performClick();
		assertEquals(BookMarksActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// get(0) expects this term to be the first stored bookmark.
		BookMarkbean row = new BookMarkDAO(screen).getBookMark().get(0);
		assertEquals("布施", row.getMarkword());
		assertEquals("妙行無住分第四", row.getmTitle());
		assertEquals(3, row.getmPosition());
		assertEquals("cn_en", row.getmFrom());
	}

	@Test
	public void cusTextViewMarksWordsThatOpenTheirExplanation() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		CusTextView view = new CusTextView(home, null);
		String text = "長老須菩提合掌";
		// In "長老須菩提合掌", 須菩提 covers indexes 2 to 5 and findWord(text, 5, 7) covers 合掌. 舍衛國 does not
		// occur, so exactly two spans are expected.
		view.findWord1(text, "須菩提");
		view.findWord1(text, "舍衛國");
		view.findWord(text, 5, 7);
		Spanned spanned = view.getText();
		ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
		assertEquals(2, spans.length);
		for (ClickableSpan span : spans) {
			span.onClick(view);
			String word = shadowOf(home).getNextStartedActivity().getStringExtra("str");
			// Each click must send as "str" the exact text its span covers.
			assertEquals(text.substring(spanned.getSpanStart(span), spanned.getSpanEnd(span)), word);
		}
		assertEquals(text, spanned.toString());
	}
}
