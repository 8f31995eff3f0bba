/*
 * Holds app-wide display settings in memory for every activity: a language flag, a simplified flag
 * and a text size. onCreate resets them to true, false and 15 each time the process starts, so
 * nothing is kept across launches.
 */
package com.oblario.sutra.application;

import android.app.Application;

public class CustomApplication extends Application {
	public final static String TAG = "CustomApplication";
	private boolean CHN = true;
	private boolean simplified = false;
	private int TextSize;

	@Override
	public void onCreate() {
		super.onCreate();
		setCHN(true);
		setSimplified(false);
		setTextSize(15);
	}

	public boolean isSimplified() {
		return simplified;
	}

	public void setSimplified(boolean simplified) {
		this.simplified = simplified;
	}

	public boolean isCHN() {
		return CHN;
	}

	public void setCHN(boolean cHN) {
		CHN = cHN;
	}

	public int getTextSize() {
		return TextSize;
	}

	public void setTextSize(int textSize) {
		TextSize = textSize;
	}
}
