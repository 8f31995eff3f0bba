/*
 * Robolectric tests for the launch screen. The first checks that the package's launcher intent
 * opens SplashActivity, that its image fades in, and that it later starts HomeActivity and
 * finishes. The second starts the splash under several default locales and reads back the language
 * flags left on CustomApplication, restoring the JVM-wide locale after each test.
 */
package com.oblario.sutra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private final Locale locale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(locale);
	}

	/**
	 * Each case presets the flags opposite to what it expects, so a passing assertion shows the
	 * splash screen rewrote them from the locale.
	 */
	private CustomApplication startIn(Locale where, boolean chn, boolean simplified) {
		CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
		app.setCHN(chn);
		app.setSimplified(simplified);
		Locale.setDefault(where);
		Robolectric.buildActivity(SplashActivity.class).setup();
		return app;
	}

	@Test
	public void launcherShowsSplashThenOpensHome() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.oblario.sutra");
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).create();
		SplashActivity splash = controller.get();
		ImageView image = splash.findViewById(R.id.splash_img);
		assertTrue(image.getAnimation() instanceof AlphaAnimation);
		assertNotNull(image.getDrawable());
		controller.start().resume().visible();
		Intent next = null;
		// Each round sleeps 100 ms of wall time and then runs the due main-looper tasks, so the
		// wait is capped at 60 rounds, about six seconds. If nothing starts, next stays null and
		// the following assertion throws.
		for (int i = 0; i < 60 && next == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void deviceCountrySetsLanguage() {
		// Taiwan yields traditional Chinese and China yields simplified Chinese. US and France
		// clear the Chinese flag and end with simplified true.
		CustomApplication app = startIn(Locale.TAIWAN, false, true);
		assertTrue(app.isCHN());
		assertFalse(app.isSimplified());
		app = startIn(Locale.CHINA, false, false);
		assertTrue(app.isCHN());
		assertTrue(app.isSimplified());
		app = startIn(Locale.US, true, true);
		assertFalse(app.isCHN());
		assertTrue(app.isSimplified());
		app = startIn(Locale.FRANCE, false, true);
		assertFalse(app.isCHN());
		assertTrue(app.isSimplified());
	}
}
