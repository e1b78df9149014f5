/*
 * A clickable overlay that shows a material progress spinner and an optional message line, centred
 * on a background colour. showWithMessage and hide start or stop the spinner, switch visibility
 * and set the showing flag; both do nothing when the context is a BaseActivity that is no longer
 * alive. The static showBlock and hideBlock keep a separate shown state and timestamp. The two
 * stored Runnables are removed from the view's message queue on attach and on detach.
 */
package com.ixdavel.android.app.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavel.android.app.ui.base.BaseActivity;
import com.rey.material.widget.ProgressView;

import unnamed.R;
import unnamed.ProgressBlockHideRunnable;
import unnamed.ProgressBlockShowRunnable;

public class ProgressBlock extends LinearLayout {

    ProgressView progressView;
    TextView messageText;

    private final Runnable hideRunnable = ProgressBlockShowRunnable.create(this);
    private final Runnable showRunnable = ProgressBlockHideRunnable.create(this);
    /**
     * -1 means not shown by showBlock; otherwise it holds the time showBlock made the block
     * visible.
     */
    private long shownTimeMillis = -1;
    private boolean hideScheduled;
    private boolean showScheduled;
    private boolean shown;

    /**
     * Set only by showWithMessage and hide; showBlock and hideBlock do not change it.
     */
    boolean showing = false;

    public ProgressBlock(Context context) {
        super(context);
        messageText = null;
        readAttributes(context, null);
        inflateLayout(context);
    }

    public ProgressBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageText = null;
        readAttributes(context, attrs);
        inflateLayout(context);
    }

    public ProgressBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        messageText = null;
        readAttributes(context, attrs);
        inflateLayout(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
    }

    private void inflateLayout(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.widget_progress_block_material, null, false);

        progressView = (ProgressView) root.findViewById(R.id.material_progress_v);
        messageText = (TextView) root.findViewById(R.id.message_tv);

        addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        setBackgroundResource(R.color.colorProgressBackground);
        // Being clickable, the overlay consumes touches that land on it.
        setClickable(true);
        setGravity(Gravity.CENTER);

        messageText.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Each static helper clears its scheduled flag and acts only on a change of state, so a
     * repeated call has no further effect.
     */
    public static void hideBlock(ProgressBlock progressBlock) {
        progressBlock.hideScheduled = false;
        if (progressBlock.shown) {
            progressBlock.shownTimeMillis = -1;
            progressBlock.shown = false;
            progressBlock.setVisibility(GONE);
        }
    }

    public static void showBlock(ProgressBlock progressBlock) {
        progressBlock.showScheduled = false;
        if (!progressBlock.shown) {
            progressBlock.shownTimeMillis = System.currentTimeMillis();
            progressBlock.shown = true;
            progressBlock.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing posted callbacks on attach and on detach stops a runnable queued earlier from
        // changing visibility afterwards.
        cancelPending();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelPending();
    }

    private void cancelPending() {
        removeCallbacks(hideRunnable);
        removeCallbacks(showRunnable);
    }

    public void show() {
        // An empty message still makes the message line visible, just with no text.
        showWithMessage("");
    }

    public void showWithMessage(String message) {
        Context context = getContext();
        // For a finished activity the call returns early, so the spinner, visibility and showing
        // all stay as they were.
        if (context instanceof BaseActivity && !BaseActivity.isActivityAlive((BaseActivity) context)) return;

        progressView.start();
        setVisibility(VISIBLE);
        messageText.setVisibility(VISIBLE);
        messageText.setText(message);
        showing = true;
    }

    public void hide() {
        Context context = getContext();
        if (context instanceof BaseActivity && !BaseActivity.isActivityAlive((BaseActivity) context)) return;

        progressView.stop();
        invalidate();
        setVisibility(GONE);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
