/*
 * Adds a credit-count badge to the toolbar menu of signed-in screens. The badge stays hidden until
 * the stored device profile gives a count. Tapping it records an analytics click with the screen
 * name and opens the history screen for result 1008.
 */
package com.ixdavel.android.app.ui.credits;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.history.HistoryActivity;
import com.ixdavel.android.core.model.DeviceProfile;

import javax.inject.Inject;

import unnamed.AnalyticsInitializer;
import unnamed.DataStore;
import unnamed.R;
import unnamed.CreditBadgeClickListener;
import unnamed.ResponseSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class CreditBadgeActivity extends LoggedInActivity {

    @Inject public DataStore profileRepository;
    @Inject public AnalyticsInitializer analyticsInitializer;

    /**
     * The badge's text view is created anew in each onCreateOptionsMenu, so it is null until the
     * menu is first built.
     */
    TextView creditCountView;
    /**
     * Holds the last profile displayed, so a rebuilt menu can show it again.
     */
    DeviceProfile profile;
    Disposable profileRequest;

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_credit_badge, menu);

        MenuItem item = menu.findItem(R.id.action_budget);
        View view = getLayoutInflater().inflate(R.layout.block_toolbar_credit_counter, null, false);

        creditCountView = (TextView) view.findViewById(R.id.credit_count_tv);
        creditCountView.setOnClickListener(CreditBadgeClickListener.create(this));

        item.setActionView(view);

        // The cached profile is shown again only while a profile request is still live; otherwise
        // the badge is hidden and the profile is loaded again.
        if (profile != null && profileRequest != null && !profileRequest.isDisposed()) {
            displayProfile(profile);
        } else {
            creditCountView.setVisibility(View.GONE);
            loadProfile();
        }
        return true;
    }

    public static void onCreditCountClick(CreditBadgeActivity activity, View v) {
        activity.analyticsInitializer.getClickAnalytics().onCreditBadgeClicked(activity.getScreenName());
        activity.startActivityForResult(HistoryActivity.createIntent(), 1008);
    }

    private void loadProfile() {
        // firstElement() takes a single emission. observeOn is needed because the callback touches views.
        profileRepository.getProfileStorage().getDeviceProfile().firstElement().observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<DeviceProfile>(this) {
            @Override
            public void onValue(DeviceProfile profile) throws Throwable {
                super.onValue(profile);
                // A null profile leaves the badge hidden.
                if (profile != null) {
                    displayProfile(profile);
                }
            }

            @Override
            public void onTerminate() {
                super.onTerminate();
                // Clearing the request on termination means the next menu build reloads the
                // profile.
                profileRequest = null;
            }
        });
    }

    private void displayProfile(DeviceProfile profile) {
        this.profile = profile;
        creditCountView.setVisibility(View.VISIBLE);
        // The count is shown as its decimal string, for example 12 becomes "12".
        creditCountView.setText(profile.creditCount + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
