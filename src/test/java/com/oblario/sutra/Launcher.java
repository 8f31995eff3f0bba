/*
 * Drives a launch inside Robolectric and saves a picture of each screen it reaches. start resolves
 * the package's launch intent and shows that activity. It then polls for the next activity that
 * screen starts and shows that one too. show runs an activity through setup, draws its decor view
 * into an ARGB bitmap of the same size, writes the bitmap as a PNG named after the class, and
 * prints the path.
 */
package com.oblario.sutra;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as a tap on its icon would: the manifest's launcher activity, then the screen it
 * hands over to. Prints each screen and writes its picture under target/. Run: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.oblario.sutra");
		Activity splash = show(launch);
		Intent next = null;
		// Polls at most 100 times at 100 ms each, about ten seconds, stopping as soon as a started
		// activity is recorded.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			// Runs work queued on the main thread, so a handoff the splash screen posted can take
			// place and be recorded.
			ShadowLooper.idleMainLooper();
			next = Shadows.shadowOf(splash).getNextStartedActivity();
		}
		show(next);
	}

	@SuppressWarnings("unchecked")
	private Activity show(Intent intent) throws Exception {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		String file = "target/" + type.getSimpleName() + ".png";
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Showing " + type.getSimpleName() + ", picture in " + file);
		return activity;
	}
}
