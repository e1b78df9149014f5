/*
 * Extends the base binding so that the featured image view is found in the item view and assigned
 * to the holder, then set back to null on unbind.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ixdavel.android.core.R;

public class InstallOfferFeaturedViewHolder_ViewBinding<T extends InstallOfferFeaturedViewHolder> extends InstallOfferViewHolder_ViewBinding<T> {

    @UiThread
    public InstallOfferFeaturedViewHolder_ViewBinding(final T target, final View source) {
        super(target, source);

        // Fails if the layout has no featured_iv or it is not an ImageView; the text names the
        // field in that error.
        target.featuredIv = Utils.findRequiredViewAsType(source, R.id.featured_iv, "field 'featuredIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Takes a local reference before super.unbind, so featuredIv can still be nulled
        // afterwards.
        T target = (T)this.target;

        super.unbind();

        target.featuredIv = null;
    }
}
