/*
 * Builds a dialog that asks the user to turn on usage access, then watches for that access being
 * granted. The constructor injects dependencies and registers show and dismiss listeners that
 * report to analytics; build() binds the inflated view and wires the cancel and action buttons.
 * The action path dismisses the dialog, opens the usage-access settings and polls on a Timer; once
 * access is detected it reopens MainActivity, replays a click on the optional offer and stops
 * polling, while a second task gives up after five minutes.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.Offer;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.Subscribe;

public class RequestAppUsagePermissionDialogBuilder extends BaseDialogBuilder {
    TextView messageView;
    Button cancelButton;
    Button actionButton;
    public Offer offer;
    /**
     * Set by build(); both click handlers dismiss through it, so they rely on build() having run.
     */
    MaterialDialog dialog;

    /**
     * Turned true at the end of onActionClicked; read by the dismiss listener and by the timeout
     * task.
     */
    boolean permissionRequested = false;

    @Inject
    AnalyticsInitializer tracker3;
    @Inject
    TimedOffersClickUrlHelper rewardHandler;
    @Inject
    UsageStatsScheduler usageAccessHelper;
    /**
     * One timer shared by the polling and timeout tasks, so cancelTimers stops both at once.
     */
    Timer timer = new Timer();
    BaseActivity activity;

    /**
     * @param activity The activity that hosts the dialog.
     * @param offer    Can be {@code null}.
     */
    public RequestAppUsagePermissionDialogBuilder(@NonNull
                                                  BaseActivity activity, @Nullable
                                                  Offer offer) {
        super(activity);

        IxdavelApp.getInstance().getAppComponent().inject(this);

        this.offer = offer;
        this.activity = activity;

        showListener(PermissionShowListener.create(this));
        dismissListener(PermissionDismissListener.create(this));
        // The view is inflated without a parent. Its child views are looked up in build() after the
        // dialog is built.
        customView(activity.getLayoutInflater().inflate(R.layout.block_request_app_usage_permission_dialog, null, false),
                false);
    }

    @Override
    public MaterialDialog build() {
        dialog = super.build();

        View view = dialog.getCustomView();

        // Bind the views of the dialog's custom view.
        bindViews(view);

        // The string resource holds HTML markup, which Html.fromHtml renders as styled text.
        messageView.setText(Html.fromHtml(IxdavelApp.getInstance().getString(R.string.to_earn_credits_for_play_to_earn_offers_please_turn_on_usage_access_for_freemyapps)));

        return dialog;
    }

    private void bindViews(View view) {
        messageView = (TextView) view.findViewById(R.id.message_tv);
        cancelButton = (Button) view.findViewById(R.id.cancel_b);
        actionButton = (Button) view.findViewById(R.id.action_b);

        cancelButton.setOnClickListener(CancelClickListener.create(this));
        actionButton.setOnClickListener(ActionClickListener2.create(this));
    }

    final void onCancelClicked() {
        tracker3.getDialogAnalytics().onRequestCancelClicked();
        dialog.dismiss();
    }

    final void onActionClicked() {
        tracker3.getDialogAnalytics().onRequestActionClicked();
        dialog.dismiss();
        usageAccessHelper.openUsageAccessSettings(activity);

        // Poll until usage access is granted, then return to the main screen.
        final Handler handler = new Handler();
        // First check after 1000 ms, then every 750 ms until the timer is cancelled.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (UsageStatsScheduler.hasUsageAccess(activity)) {
                    handler.post(new Runnable() {

                        @Override
                        public void run() {

                            Intent intent = MainActivity.createIntent();
                            // NEW_TASK allows the start from this context and CLEAR_TOP removes
                            // activities above an existing MainActivity instance.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            activity.startActivity(intent);
                            activity.finish();

                            if (offer != null) {
                                rewardHandler.doClick(activity, offer);
                            }

                            // Cancelling the shared timer also drops the five-minute timeout, so
                            // onPermissionNotGranted is not logged after a grant.
                            cancelTimers();
                            tracker3.getDialogAnalytics().onPermissionGranted();
                        }
                    });
                }
            }
        }, 1000, 750);

        // 5 * 60 * 1000 = 300000 ms; if polling has not seen access by then, this logs the miss
        // and stops both tasks.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (permissionRequested) {
                    tracker3.getDialogAnalytics().onPermissionNotGranted();
                }

                cancelTimers();
            }

        }, 5 * 60 * 1000); // 5 minutes

        permissionRequested = true;
    }

    /**
     * cancel() discards all scheduled tasks and purge() removes the cancelled ones from the
     * timer's queue.
     */
    final void cancelTimers() {
        timer.cancel();
        timer.purge();
    }

    //   Event bus

    /**
     * Handles a {@link DisposeAllEvent}.
     *
     * @param event The DisposeAllEvent.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearDisposables();
    }

    @Override
    public String getDialogName() {
        return "RequestAppUsagePermissionDialogBuilder";
    }
}
