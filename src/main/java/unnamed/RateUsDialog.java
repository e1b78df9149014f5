/*
 * Runs a staged rate-us dialog. build binds the views and starts at CHOOSE. After that, the
 * current stage decides what each button tap does: move to the next stage, open the store page,
 * open the support builder or dismiss, and every step reports an analytics click. The rated flag
 * is read by RateUsDismissListener on dismissal and decides whether the prompt is postponed or
 * marked finished.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.Subscribe;

public class RateUsDialog extends BaseDialogBuilder {
    ImageView headerImage;
    TextView titleText;
    TextView descriptionText;
    Button actionButton;
    Button cancelButton;
    ImageButton closeButton;
    MaterialDialog dialog;
    /**
     * Null until build calls showStage; the click listeners are attached earlier in the same build
     * call, so no tap can reach the switch statements, which would throw on a null stage.
     */
    Stage stage;
    @Inject IxdavelRepository sessionManager;
    // Set when the user asks to be reminded later
    boolean rated = false;
    @Inject DataStore appRater;
    @Inject AnalyticsInitializer analyticsTracker;
    BaseActivity activity;

    public RateUsDialog(@NonNull BaseActivity activity) {
        super(activity);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        this.activity = activity;
        View dialogView = activity.getLayoutInflater().inflate(R.layout.block_rate_us_dialog, null, false);
        customView(dialogView, false);
        // The dismiss listener is set before build, so it runs on every dismissal, including the
        // close button and the branches that call dialog.dismiss.
        dismissListener(RateUsDismissListener.create(this));
    }

    @Override
    public MaterialDialog build() {
        dialog = super.build();
        bindViews(dialog.getCustomView());
        showStage(Stage.CHOOSE);
        return dialog;
    }

    private void bindViews(View view) {
        headerImage = (ImageView)view.findViewById(R.id.header_iv);
        titleText = (TextView)view.findViewById(R.id.title_tv);
        descriptionText = (TextView)view.findViewById(R.id.description_tv);
        actionButton = (Button)view.findViewById(R.id.action_b);
        cancelButton = (Button)view.findViewById(R.id.cancel_b);
        closeButton = (ImageButton)view.findViewById(R.id.close_ib);
        closeButton.setOnClickListener(RateUsCloseListener.create(this));
        actionButton.setOnClickListener(RateUsActionListener.create(this));
        cancelButton.setOnClickListener(RateUsCancelListener.create(this));
    }

    final void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * For the main button, CHOOSE goes to GOOD, GOOD opens the store page and closes, and BAD goes
     * to BAD_THANKS and opens the support builder. BAD_THANKS has no case because both buttons are
     * hidden in that stage.
     */
    void onPositiveClick() {
        switch (stage) {
            case CHOOSE:
                showStage(Stage.GOOD);
                analyticsTracker.getRateUsPresenter().clickItsGreat();
                break;
            case GOOD:
                final String packageName = IxdavelApp.getInstance().getResources().getString(R.string.app_id);
                activity.startActivity(UriIntents.createViewIntent("market://details?id=" + packageName));
                analyticsTracker.getRateUsPresenter().clickToGooglePlay();
                dialog.dismiss();
                break;
            case BAD:
                showStage(Stage.BAD_THANKS);
                analyticsTracker.getRateUsPresenter().clickLetUsKnow();
                ZendeskFeedbackManager.buildRateDialogSupportBuilder().show(activity);
                break;
        }
    }


    /**
     * Only the GOOD branch sets rated, so remind-me-later postpones the prompt, while cancel, the
     * close button or the store link mark it finished. Example: CHOOSE, then not really, then
     * cancel ends with rated false, so finishRateUs runs.
     */
    void onNegativeClick() {
        switch (stage) {
            case CHOOSE:
                showStage(Stage.BAD);
                analyticsTracker.getRateUsPresenter().clickNotReally();
                break;
            case GOOD:
                rated = true;
                analyticsTracker.getRateUsPresenter().clickRemindMeLater();
                dialog.dismiss();
                break;
            case BAD:
                analyticsTracker.getRateUsPresenter().clickCancel();
                dialog.dismiss();
                break;
        }
    }

    /**
     * Stores the stage before changing the views, so the next click is routed by it. Every stage
     * uses the same header drawable; only GOOD puts the store logo on the action button, and the
     * other stages clear it. BAD_THANKS hides both buttons and leaves their earlier texts in
     * place.
     */
    void showStage(Stage stage) {
        this.stage = stage;
        switch (stage) {
            case CHOOSE:
                headerImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icRateUsHeaderGood));
                titleText.setText(R.string.hey__s);
                descriptionText.setText(R.string.how_are_things);
                actionButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.its_great);
                cancelButton.setText(R.string.not_really);
                actionButton.setCompoundDrawables(null, null, null, null);
                break;
            case GOOD:
                headerImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icRateUsHeaderGood));
                titleText.setText(R.string.youre_just_incredible);
                descriptionText.setText(R.string.would_you_mind_rating);
                actionButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.to_google_play);
                cancelButton.setText(R.string.remind_me_later);
                actionButton.setCompoundDrawables(ThemeUtils.getThemeAttrDrawable(R.attr.icRateUsPlayLogo), null, null, null);
                break;
            case BAD:
                headerImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icRateUsHeaderGood));
                titleText.setText(R.string.oh_no_);
                descriptionText.setText(R.string.please_tell_us);
                actionButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                actionButton.setText(R.string.let_us_know);
                cancelButton.setText(R.string.cancel);
                actionButton.setCompoundDrawables(null, null, null, null);
                break;
            case BAD_THANKS:
                headerImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icRateUsHeaderGood));
                titleText.setText(R.string.you_re_awesome);
                descriptionText.setText(R.string.thank_you_we_strive_for_users_satisfaction);
                actionButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                actionButton.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "RateUsDialogBuilder";
    }

    /**
     * CHOOSE is the entry stage, GOOD and BAD follow the first answer, and BAD_THANKS is reached
     * only from BAD.
     */
    public static enum Stage {
        CHOOSE,
        GOOD,
        BAD,
        BAD_THANKS;

    }
}
