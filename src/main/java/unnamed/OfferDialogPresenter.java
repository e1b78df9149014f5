package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.Offer;

import javax.inject.Inject;

/**
 * Fills the views of a built OfferInstallDialog from its offer. The text differs between offers
 * that need an app-store search and other offers.
 */
public class OfferDialogPresenter implements ApkHandler {

    @Inject
    public OfferDialogPresenter() {
    }

    @Override
    public void handleApk(OfferInstallDialog dialog) {
        bind(dialog);
    }

    public void bind(OfferInstallDialog dialog) {
        Offer offer = dialog.offer;
        if (!offer.requiresAppSearchAction) {
            // requiredActions takes priority. Only when it is empty does the credits template
            // supply the text.
            if (!TextUtils.isEmpty(offer.requiredActions)) {
                dialog.customActionText.setText(offer.requiredActions);
            } else {
                dialog.customActionText.setText(String.format(IxdavelApp.getInstance().getResources()
                        .getString(R.string.install_and_run_template), offer.creditsValue));
            }
            dialog.actionButton.setText(offer.actionText);
        } else {
            dialog.customActionText.setText(Html.fromHtml(IxdavelApp.getInstance().getResources()
                    .getString(R.string.find_this_app_in_search_result, offer.searchResultRank)));
            dialog.actionButton.setText(R.string.search_results);
        }

        dialog.nameText.setText(offer.appName);
        dialog.rewardText.setText("+" + offer.creditsValue);
        // A clicked offer hides the divider, shows the "started" label and draws its credits at
        // half opacity.
        dialog.dividerView.setVisibility(offer.internalClicked ? View.GONE : View.VISIBLE);
        dialog.startedText.setVisibility(offer.internalClicked ? View.VISIBLE : View.GONE);
        dialog.rewardText.setAlpha(offer.internalClicked ? 0.5f : 1);

        Glide.with(dialog.iconImage.getContext()).load(offer.iconImageUrl).into(dialog.iconImage);
    }
}
