/*
 * Checks the home screen and the bottom tab bar that several screens share. image reads, through
 * Robolectric's shadow, which drawable resource an ImageView was created from, and started takes
 * the next started intent; other test classes reuse both. The edition buttons must open the
 * directory with their code and leave home open. Button and tab images follow the stored Chinese
 * or English choice, and the language switch flips that choice and redraws the screen in place.
 */
package com.oblario.sutra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	static int image(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Each tab, tapped on a fresh screen, starts its screen (Home, reading, bookmarks, Q&A, more) and finishes the screen. */
	static void assertTabsOpenScreens(Supplier<Activity> screen, int... tabs) {
		Class<?>[] screens = { HomeActivity.class, BookDetailActivity.class, BookMarksActivity.class,
				QuestionAndAnswerActivity.class, MoreActivity.class };
		// The tab ids must come in the same order as screens; each tab gets a new screen because
		// every tap finishes the one it was on.
		for (int i = 0; i < tabs.length; i++) {
			Activity activity = screen.get();
			activity.findViewById(tabs[i]).performClick();
			assertEquals(screens[i].getName(), started(activity).getComponent().getClassName());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void editionButtonsOpenTheirChapterList() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		int[] buttons = { R.id.cn, R.id.cn_en, R.id.en, R.id.en_cn };
		String[] editions = { "cn", "cn_en", "en", "en_cn" };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			Intent intent = started(home);
			assertEquals(DirectoryActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(editions[i], intent.getStringExtra("from"));
		}
		// Unlike the tabs, the edition buttons do not finish home.
		assertFalse(home.isFinishing());
	}

	@Test
	public void imagesFollowStoredLanguage() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertEquals(R.drawable.main_twbtn1, image(home, R.id.cn));
		assertEquals(R.drawable.main_twbtn4, image(home, R.id.en_cn));
		assertEquals(R.drawable.tabbar_twbtn5, image(home, R.id.navi_more));
		((CustomApplication) RuntimeEnvironment.getApplication()).setCHN(false);
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertEquals(R.drawable.main_enbtn1, image(home, R.id.cn));
		assertEquals(R.drawable.main_enbtn4, image(home, R.id.cn_en));
		assertEquals(R.drawable.main_enbtn3, image(home, R.id.en));
		assertEquals(R.drawable.main_enbtn2, image(home, R.id.en_cn));
		assertEquals(R.drawable.tabbar_enbtn1, image(home, R.id.navi_directory));
	}

	@Test
	public void languageSwitchTogglesOnEachTap() {
		CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ImageView switcher = home.findViewById(R.id.title_cn_en);
		// One tap stores English and redraws this same screen without reopening it.
		switcher.performClick();
		assertFalse(app.isCHN());
		assertEquals(R.drawable.main_enbtn1, image(home, R.id.cn));
		assertEquals(R.drawable.tabbar_enbtn2, image(home, R.id.navi_read));
		switcher.performClick();
		assertTrue(app.isCHN());
		assertEquals(R.drawable.main_twbtn2, image(home, R.id.cn_en));
	}

	@Test
	public void bottomTabsOpenTheirScreensAndBackGoesBack() {
		assertTabsOpenScreens(() -> Robolectric.buildActivity(MoreActivity.class).setup().get(), R.id.navi_directory,
				R.id.navi_read, R.id.navi_bookmarks, R.id.navi_QA, R.id.navi_more);
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		// Back finishes More and starts no other screen.
		more.findViewById(R.id.title_back).performClick();
		assertTrue(more.isFinishing());
		assertNull(started(more));
	}
}
