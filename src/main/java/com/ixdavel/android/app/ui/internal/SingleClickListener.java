/*
 * Ignores a click that arrives within 600 ms of the last accepted one, and sends every other click
 * to onSingleClick.
 */
package com.ixdavel.android.app.ui.internal;

import android.os.SystemClock;
import android.view.View;

/**
 * Callback that ensures only single click carries out
 */
public abstract class SingleClickListener implements View.OnClickListener {
	private static final int CLICKS_DELAY = 600;
	private long mLastClickTime = 0;

	@Override
	public final void onClick(View view) {
		// Uses elapsedRealtime, so changes to the wall clock cannot stretch or shrink the window.
		if (SystemClock.elapsedRealtime() - mLastClickTime < CLICKS_DELAY) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		onSingleClick();
	}

	public abstract void onSingleClick();
}
