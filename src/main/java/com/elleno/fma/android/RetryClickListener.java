package com.elleno.fma.android;

import android.content.DialogInterface;

/**
 * The retry button of the server error dialog: loads the site again.
 */
final class RetryClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    RetryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.serverError = false;
        activity.webView.reload();
    }
}
