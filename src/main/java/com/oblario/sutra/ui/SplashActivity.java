/*
 * Shows a fading splash image, sets the application's language flags from the device locale's
 * country, then after a delay opens HomeActivity.
 */
package com.oblario.sutra.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.oblario.sutra.R;
import com.oblario.sutra.application.CustomApplication;

import java.util.Locale;

public class SplashActivity extends Activity {

	private CustomApplication mApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		ImageView splash_img = (ImageView) findViewById(R.id.splash_img);
		Animation alpha = AnimationUtils.loadAnimation(this, R.anim.alpha);
		splash_img.setAnimation(alpha);

		splash_img.setScaleType(ImageView.ScaleType.FIT_XY);
		// Only the country decides: TW gives traditional Chinese, CN simplified Chinese and US
		// English; any other country leaves the application's flags as they were.
		String language = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();
		Log.e("my", language + "," + country);

		mApplication = (CustomApplication) getApplicationContext();

		if ("TW".equals(country)) {
			mApplication.setSimplified(false);
			mApplication.setCHN(true);
		} else if("CN".equals(country)) {
			mApplication.setCHN(true);
			mApplication.setSimplified(true);
		} else if("US".equals(country)){
			mApplication.setCHN(false);
		}

		// After 4000 ms the background thread opens HomeActivity and finishes this screen, even if
		// the sleep is interrupted, unless the user has left the screen by then.
		new Thread(new Runnable() {

			public void run() {
				try {
					Thread.sleep(4000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				if (!isFinishing())
					JumpToHome();

			}
		}).start();

	}

	/**
	 * Finishing after starting HomeActivity keeps the splash out of the back stack, so Back from
	 * home does not return here.
	 */
	private void JumpToHome() {
		Intent intent = new Intent(this, HomeActivity.class);
		startActivity(intent);
		finish();
	}

}
