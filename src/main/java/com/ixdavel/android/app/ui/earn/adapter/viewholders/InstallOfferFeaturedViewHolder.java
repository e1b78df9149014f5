/*
 * Adds a featured image to the base install-offer row. The base binding first fills the name,
 * description, credits and icon. This class then shows or hides the featured image depending on
 * whether the offer has a featured image URL, and moves the icon's top margin to suit.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elleno.fma.android.R;
import unnamed.RoundedCornersBorderTransformation;
import unnamed.DimensionUtils;
import com.ixdavel.android.core.model.Offer;

public class InstallOfferFeaturedViewHolder extends InstallOfferViewHolder {

    @BindView(R.id.featured_iv)
    ImageView featuredIv;

    public InstallOfferFeaturedViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final Offer offer, final int position) {
        super.bind(offer, position);
        // Both branches set the icon margin and the featured view's visibility, so a recycled
        // holder that last showed a featured offer is fully reset for a plain one. The cast needs
        // the icon's parent to be a RelativeLayout; a negative margin of -22 dp moves the icon up,
        // while 15 dp moves it down.
        if (!TextUtils.isEmpty(offer.featuredImageUrl)) {
            ((RelativeLayout.LayoutParams)iconIv.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(-22);
            featuredIv.setVisibility(View.VISIBLE);
            // Loads the icon that super.bind already loaded a second time, now passing a 10 dp
            // value to the rounded-corners border transformation.
            Glide.with(iconIv.getContext()).load(offer.iconImageUrl)
                    .bitmapTransform(new RoundedCornersBorderTransformation(iconIv.getContext(), (int) DimensionUtils.dpToPx(10)))
                    .into(iconIv);
            Glide.with(featuredIv.getContext()).load(offer.featuredImageUrl).into(featuredIv);

        } else {
            ((RelativeLayout.LayoutParams)iconIv.getLayoutParams()).topMargin = (int) DimensionUtils.dpToPx(15);
            featuredIv.setVisibility(View.GONE);
        }
    }
}
