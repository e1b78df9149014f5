/*
 * Dialog builder that presents a timed offer. It injects its dependencies, inflates a custom
 * layout, and in build() fills the views from the Offer, dimming them when the offer was already
 * clicked internally. It returns null instead of the dialog when the offer's click URL is handled
 * as a deep link. Close and action clicks arrive through TimedOfferCloseListener and
 * TimedOfferActionListener; both record analytics and dismiss the dialog stored by build(), so
 * build() must run before any click.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.Offer;

import java.util.Locale;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import javax.inject.Provider;
import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.Subscribe;

public class TimedOfferDialog extends BaseDialogBuilder {
  /**
   * TimedOfferMembersInjector writes these fields; apkHandler holds the provider itself rather
   * than a resolved instance.
   */
  @Inject IxdavelRepository analyticsTracker;
  @Inject DataStore offerRepository;
  @Inject AnalyticsInitializer appComponent;
  @Inject Provider<ApkHandler> apkHandler;
  @Inject CustomSchemeWebViewClient installTracker;
  @Inject TimedOffersClickUrlHelper installLauncher;

  BaseActivity activity;
  public Offer offer;
  boolean offerVisible = true;

  ImageView iconView;
  TextView nameView;
  TextView rewardCreditsView;
  View dividerView;
  TextView startedView;
  TextView customActionView;
  ViewGroup actionBlock;
  TextView actionView;
  TextView bottomTextView;
  TextView firstGoalView;
  ImageButton closeButton;

  MaterialDialog dialog;

  /**
   * Injection runs first in the constructor, so the injected fields are set before build() or a
   * click handler uses them. The layout is inflated without a parent and passed as a
   * non-scrollable custom view.
   */
  public TimedOfferDialog(@NonNull BaseActivity activity, Offer offer) {
    super(activity);
    IxdavelApp.getInstance().getAppComponent().inject(this);
    this.offer = offer;
    this.activity = activity;
    customView(activity.getLayoutInflater().inflate(R.layout.block_install_offer_timed_dialog,
        null, false), false);
    dismissListener(DialogDismissNoOpListener.get());
  }

  /**
   * super.build() must come first because the custom view to bind is taken from the built dialog.
   */
  @Override public MaterialDialog build() {
    dialog = super.build();
    bindViews(dialog.getCustomView());
    // Dividing by 60.0 avoids integer division before rounding up. For example, 90 seconds gives
    // ceil(1.5) = 2, shown as "2" with the plural string; 60 seconds gives 1 with the singular
    // string.
    int firstGoalMinutes =
        (int) Math.ceil(offer.firstGoalDurationSeconds / 60.0);
    customActionView.setText(Html.fromHtml(IxdavelApp.getInstance()
        .getString(R.string.the_longer_you_play_the_more_credits_you_earn_follow_your_progress_on_the_play_tab)));
    actionView.setText(offer.actionText);
    nameView.setText(offer.appName);
    rewardCreditsView.setText("+" + offer.firstGoalValueCredits);
    // An internally clicked offer hides the divider, shows the started label, and halves the
    // opacity of the reward and the icon.
    dividerView.setVisibility(offer.internalClicked ? View.GONE : View.VISIBLE);
    startedView.setVisibility(offer.internalClicked ? View.VISIBLE : View.GONE);
    rewardCreditsView.setAlpha(offer.internalClicked ? 0.5f : 1f);
    firstGoalView.setText(String.format(Locale.US, "%d %s", firstGoalMinutes,
        firstGoalMinutes > 1 ? IxdavelApp.getInstance().getString(R.string.minutes)
            : IxdavelApp.getInstance().getString(R.string.minute)));
    iconView.setAlpha(offer.internalClicked ? 0.5f : 1f);
    Glide.with(iconView.getContext())
        .load(offer.iconImageUrl)
        .into(iconView);
    // Deep-link handling runs after every view is filled. When it succeeds, build() returns null
    // and the caller must not call show(); WebOffersTabFragment checks for this.
    if (DeepLinkUtils.handleDeepLink(activity, offer.clickUrl)) {
      return null;
    }
    return dialog;
  }

  /**
   * Also attaches the click listeners, so the close button and action block respond only after
   * build() has run.
   */
  private void bindViews(View view) {
    iconView = (ImageView) view.findViewById(R.id.icon_iv);
    nameView = (TextView) view.findViewById(R.id.name_tv);
    rewardCreditsView = (TextView) view.findViewById(R.id.reward_credits_tv);
    dividerView = view.findViewById(R.id.divider_v);
    startedView = (TextView) view.findViewById(R.id.started_tv);
    customActionView = (TextView) view.findViewById(R.id.custom_action_tv);
    actionBlock = (ViewGroup) view.findViewById(R.id.action_block);
    actionView = (TextView) view.findViewById(R.id.action_tv);
    bottomTextView = (TextView) view.findViewById(R.id.bottom_text);
    firstGoalView = (TextView) view.findViewById(R.id.first_goal_tv);
    closeButton = (ImageButton) view.findViewById(R.id.close_ib);

    closeButton.setOnClickListener(TimedOfferCloseListener.create(this));
    actionBlock.setOnClickListener(TimedOfferActionListener.create(this));
  }

  /**
   * Analytics are recorded before the dismiss.
   */
  final void onCloseClicked() {
    appComponent.getClickAnalytics().onTimedOfferDialogClose();
    dialog.dismiss();
  }

  /**
   * Analytics are recorded and offerVisible is cleared before the click is passed to
   * installLauncher, and the dialog is dismissed last.
   */
  final void onActionClicked() {
    appComponent.getClickAnalytics().onTimedOfferDialogAction();
    offerVisible = false;
    installLauncher.doClick(activity, offer);
    dialog.dismiss();
  }

  @Override public String getDialogName() {
    return "OfferTimedDialogBuilder";
  }

  //region Bus events
  @Subscribe
  public void onDisposeAllEvent(DisposeAllEvent event) {
    clearDisposables();
  }
}
