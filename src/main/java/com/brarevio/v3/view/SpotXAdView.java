/*
 * Base view for a single ad, with play, pause, skip, load and dispose left to subclasses. It plays
 * and pauses itself by on-screen visibility, checked on each scroll and layout, and by its host
 * activity's lifecycle, listened to while attached to a window. A touch release reports a click
 * and opens the creative's click-through address, either in InAppBrowserActivity or through a view
 * intent. Subclasses place their content with setContentView, which adds a hidden close button
 * wired to skip.
 */
package com.brarevio.v3.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.brarevio.internal.vast.Creative;
import com.brarevio.v3.SpotX;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

public abstract class SpotXAdView extends FrameLayout
        implements ViewTreeObserver.OnScrollChangedListener, Application.ActivityLifecycleCallbacks {

    //Allows for view to be considered visible. Currently set to 50%
    private static final double MINIMUM_VIEWABLE_PERCENTAGE = .5;
    public static final String TAG = SpotXAdView.class.getSimpleName();

    private Activity _activity;

    public int skippableTime = 0;

    public boolean muted = false;

    protected SpotXAd ad;
    protected SpotXAdGroup adGroup;

    private View _closeButton;
    protected View.OnClickListener _onClickCloseButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            skip();
        }
    };

    private final SpotXAd.Friend friend = SpotXAd.friend(this);
    private final View.OnTouchListener _onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the release of a touch counts, so one tap reports one click rather than two.
            if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                adGroup.trigger.onClick(ad);
                // getVastAd must return a non-null ad here, since its creative is read without a
                // check.
                Creative cr = friend.getVastAd(ad).getCreative();
                if (cr != null) {
                    String clickThrough = cr.clickThrough;
                    if (null != clickThrough && !clickThrough.isEmpty()) {
                        Intent intent;
                        // The "use_in_app_browser" configuration flag chooses between the in-app
                        // WebView screen and whatever activity handles a view intent for the
                        // address.
                        if (SpotX.getConfigurationBoolean("use_in_app_browser")) {
                            intent = new Intent(getContext(), InAppBrowserActivity.class);
                            intent.putExtra(InAppBrowserActivity.URL, clickThrough);
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(clickThrough));
                        }
                        // The ad is paused before the browser opens so it does not keep playing
                        // behind it.
                        pause();
                        getContext().startActivity(intent);
                    }
                }
            }

            return true; // touch events are always consumed
        }
    };

    private SpotXAdView(Context context) {
        super(context);
    }

    private SpotXAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SpotXAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    private SpotXAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SpotXAdView(Context ctx, SpotXAd ad, SpotXAdGroup adGroup) {
        super(ctx);
        this.ad = ad;
        this.adGroup = adGroup;
        this.setOnTouchListener(_onTouchListener);
    }

    abstract public void play();

    abstract public void pause();

    abstract public void skip();

    abstract public void dispose();

    abstract public void load();

    protected void setContentView(View view) {
        // The content is wrapped in a RelativeLayout that fills this frame, with the content
        // centred beneath an 80 by 80 pixel close button pinned to the top right.
        RelativeLayout screenContent = new RelativeLayout(view.getContext());
        screenContent.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT));

        // content
        RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        viewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(viewParams);
        screenContent.addView(view);

        // close button
        Button closeButton = new Button(view.getContext());
        closeButton.setPadding(0, 0, 0, 0);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setText("\u274E");
        // The button starts invisible and stays hidden until a subclass calls
        // showCloseButton(true).
        closeButton.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
                80,
                80);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButton.setLayoutParams(closeParams);
        screenContent.addView(closeButton);
        closeButton.setOnClickListener(_onClickCloseButton);
        _closeButton = closeButton;

        // Earlier children are removed, so a second call replaces both the content and its close
        // button.
        this.removeAllViews();
        this.addView(screenContent);
    }

    protected void showCloseButton(boolean value) {
        // Posting to the main looper lets this be called from any thread; setContentView must have
        // run first, because _closeButton is otherwise null. Hiding uses GONE rather than the
        // initial INVISIBLE.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                int visibility = value?VISIBLE:GONE;
                _closeButton.setVisibility(visibility);
            }
        };
        Handler h = new Handler(getContext().getMainLooper());
        h.post(r);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
        // The context must be an Activity; only that activity's resume and destroy are matched in
        // the lifecycle callbacks below.
        _activity = (Activity) getContext();
        _activity.getApplication().registerActivityLifecycleCallbacks(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        if(_activity != null) {
            _activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            _activity = null;
        }
        getViewTreeObserver().removeOnScrollChangedListener(this);
        // Detaching always disposes the ad, so removing this view from its parent, as the
        // presentation views do when moving on, ends it.
        dispose();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout that leaves the view under half shown pauses it; layout alone never starts
        // play.
        if(!isVisible()) {
            pause();
        }
    }

    @Override
    public void onScrollChanged() {
        if(isVisible()) {
            play();
        } else {
            pause();
        }
    }

    public boolean isVisible() {
        boolean visible = false;
        if(this.getVisibility() == View.VISIBLE) {
            Rect visibleContentRect = new Rect();
            // getGlobalVisibleRect returns false when no part is on screen, leaving the result
            // false.
            if (this.getGlobalVisibleRect(visibleContentRect)) {
                int[] windowLocation = {0, 0};
                this.getLocationOnScreen(windowLocation);
                Rect vistaViewRect = new Rect(windowLocation[0],
                        windowLocation[1],
                        windowLocation[0] + this.getWidth(),
                        windowLocation[1] + this.getHeight());
                // At least half the view's area must be visible: a 200 by 100 view has area 20000
                // and threshold 10000, so a visible strip of 200 by 60 (12000) counts while 200 by
                // 40 (8000) does not, and exactly half counts as visible.
                double area = this.getWidth() * this.getHeight();
                double percentVisible = area * MINIMUM_VIEWABLE_PERCENTAGE;
                Rect intersection = new Rect();
                if (intersection.setIntersect(visibleContentRect, vistaViewRect)) {
                    visible = (intersection.width() * intersection.height()) < percentVisible ? false : true;
                }
            }
        }
        return visible;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (_activity == activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Unlike resume, pause does not check which activity it came from.
        pause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (_activity == activity) {
            play();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
