/*
 * Click wiring for the social-links row. The constructor finds each of the three buttons in the
 * item view, keeps a reference to it and installs a debouncing listener that calls the holder's
 * matching handler. unbind removes every listener and drops all references, and it may succeed
 * only once.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class SocialLinksViewHolder_ViewBinding<T extends SocialLinksViewHolder> implements Unbinder {

    protected T target;
    /**
     * Each button view is kept only so that unbind can remove its listener later.
     */
    private View view2131755052;
    private View view2131755157;
    private View view2131755148;

    @UiThread
    public SocialLinksViewHolder_ViewBinding(final T target, final View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no view with this id; the text names the
        // handler method in that error.
        view = Utils.findRequiredView(source, R.id.facebook_link_ib, "method 'onFacebookClick'");
        view2131755052 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // which keeps rapid double taps from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onFacebookClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.youtube_link_ib, "method 'onYoutubeClick'");
        view2131755157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onYoutubeClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.twitter_link_ib, "method 'onTwitterClick'");
        view2131755148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onTwitterClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws instead
        // of using the views that were set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        view2131755052.setOnClickListener(null);
        view2131755052 = null;
        view2131755157.setOnClickListener(null);
        view2131755157 = null;
        view2131755148.setOnClickListener(null);
        view2131755148 = null;

        // Clearing target last is what makes the check above reject any later unbind.
        this.target = null;
    }
}
