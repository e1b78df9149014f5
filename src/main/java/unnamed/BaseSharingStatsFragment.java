/*
 * Base for sharing-statistics screens: it sets up navigation and the title once views are bound,
 * and offers two data paths. onRefreshed reads stored statistics from the DataStore and passes any
 * non-null value to the subclass's showStatistics on the main thread. onRefresh, triggered by a
 * swipe, reloads statistics from the repository on a background scheduler and then calls the
 * subclass's onRefreshDone. The injected fields are null until onCreate runs the app component
 * injection.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.ShareStatistics;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseSharingStatsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by inject(this) in onCreate and null before that call.
     */
    @Inject IxdavelRepository statsApi;
    @Inject DataStore statsService;
    @Inject AnalyticsInitializer eventTracker;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
    }

    @Override public void onViewsBound() {
        super.onViewsBound();
        // Each onViewsBound restores up navigation and this screen's title from getTitleRes, which
        // subclasses may override.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBaseActivity().setTitle(getTitleRes());
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; it is treated as a back press and
        // consumed, so no other handler sees it.
        if (item.getItemId() == android.R.id.home) {
            getBaseActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public int getTitleRes() {
        return R.string.sharing_stats;
    }

    public void onRefreshed() {
        statsService.getShareStatisticsStorage().getShareStatistics()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseSubscriber<ShareStatistics>(this) {
                    @Override public void onValue(ShareStatistics value) throws Throwable {
                        super.onValue(value);
                        // A null value from storage is skipped, which leaves the current display
                        // unchanged.
                        if (value != null) {
                            showStatistics(value);
                        }
                    }
                });
    }

    public abstract void showStatistics(ShareStatistics data);

    @Override public void onRefresh() {
        statsApi.loadShareStatistics()
                .compose(RxSchedulers.<BaseResponse<ShareStatistics>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<ShareStatistics>>(this) {
                    // Only termination is overridden here; onRefreshDone runs after the base
                    // subscriber's own termination handling.
                    @Override public void onTerminate() {
                        super.onTerminate();
                        onRefreshDone();
                    }
                });
    }

    public abstract void onRefreshDone();

    @Override public void onDestroyView() {
        super.onDestroyView();
    }
}
