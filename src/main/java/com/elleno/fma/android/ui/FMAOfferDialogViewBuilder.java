/*
 * Fills the offer dialog's views from builder.offer. The instruction line and button text depend
 * on whether the offer asks the user to find an app in search results, and an offer already
 * clicked shows a started label with a dimmed reward.
 */
package com.elleno.fma.android.ui;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.earn.OfferDialogBuilder;
import com.ixdavel.android.app.ui.earn.OfferDialogViewBuilder;

public class FMAOfferDialogViewBuilder implements OfferDialogViewBuilder {

    @Override
    public void setViews(OfferDialogBuilder builder) {
        if (!builder.offer.requiresAppSearchAction) {

            // Custom required-actions text wins; otherwise the install-and-run template is filled
            // with the offer's credit value.
            if (!TextUtils.isEmpty(builder.offer.requiredActions)) {
                builder.customActionTv.setText(builder.offer.requiredActions);
            } else {
                String customActionText = String.format(IxdavelApp.inst().getResources().getString(R.string.install_and_run_template), builder.offer.creditsValue);
                builder.customActionTv.setText(customActionText);
            }

            builder.actionB.setText(builder.offer.actionText);
        } else {
            // The search string is built with the result rank and may contain markup, so fromHtml
            // renders it as styled text.
            builder.customActionTv.setText(Html.fromHtml(IxdavelApp.inst().getResources().getString(R.string.find_this_app_in_search_result, builder.offer.searchResultRank)));
            builder.actionB.setText(R.string.search_results);
        }

        builder.nameTv.setText(builder.offer.appName);
        // The reward is shown with a plus sign, so an offer worth 25 credits shows +25.
        builder.rewardCreditsTv.setText("+" + builder.offer.creditsValue);
        builder.dividerV.setVisibility(builder.offer.clicked ? View.GONE : View.VISIBLE);
        builder.startedTv.setVisibility(builder.offer.clicked ? View.VISIBLE : View.GONE);
        builder.rewardCreditsTv.setAlpha(builder.offer.clicked ? 0.5f : 1);

        Glide.with(builder.iconIv.getContext()).load(builder.offer.iconImageUrl).into(builder.iconIv);
    }
}
