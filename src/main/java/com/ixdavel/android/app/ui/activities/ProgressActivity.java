package com.ixdavel.android.app.ui.activities;

import android.support.annotation.StringRes;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.widgets.ProgressBlock;

/**
 * Activity with a progress overlay laid over its content. showProgress shows it, hideProgress hides
 * it again.
 */
public abstract class ProgressActivity extends BaseActivity {

    ProgressBlock progressBlock;

    /**
     * The overlay is added after the layout, so the layout stays the first child of the content
     * frame and the overlay covers it.
     */
    @Override
    public void onContentReady() {
        super.onContentReady();
        progressBlock = new ProgressBlock(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(progressBlock,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ProgressBlock progress() {
        return progressBlock;
    }

    @Override
    public void showProgress() {
        progressBlock.show();
    }

    @Override
    public void showProgress(@StringRes int title) {
        progressBlock.showWithMessage(getString(title));
    }

    @Override
    public void startProgress(String message) {
        progressBlock.showWithMessage(message);
    }

    @Override
    public void stopProgress() {
        progressBlock.hide();
    }

    @Override
    public void hideProgress() {
        progressBlock.hide();
    }
}
