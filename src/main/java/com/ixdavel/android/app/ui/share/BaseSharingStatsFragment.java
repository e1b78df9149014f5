/*
 * Base for the sharing statistics screens. In onCreate it injects the API, the database and the
 * subscription registry, and in initViews it sets up a title bar with a back arrow. It loads
 * statistics from the database and refreshes them over the network. Database results reach the
 * subclass through bindShareStatistics, the end of a network refresh is reported through
 * onStopRefreshing, and onDestroyView cancels both stored subscriptions.
 */
package com.ixdavel.android.app.ui.share;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.R;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.ShareStatistics;

import javax.inject.Inject;

import rx.Subscription;

public abstract class BaseSharingStatsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    TrackingManager tracking;
    @Inject
    IxdavelDatabase database;
    @Inject
    IxdavelApi api;
    @Inject
    Subscriptions subscriptions;

    Subscription shareStatisticRequest;
    Subscription loadShareStatisticQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before any load, because loadSharingStats and onRefresh use
        // the injected fields.
        IxdavelApp.inst().graph().inject(this);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        activity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity().setTitle(getTitle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The action-bar home arrow acts as back, and every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            activity().onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public int getTitle() {
        return R.string.sharing_stats;
    }

    public void loadSharingStats() {
        // Cancelling the previous query first keeps at most one query in this field, so repeated
        // calls do not bind the same stats twice.
        subscriptions.unsubscribe(loadShareStatisticQuery);
        loadShareStatisticQuery = database.loadShareStatistics()
                .subscribe(new BaseObserver<ShareStatistics>() {
                    @Override
                    public void safeNext(ShareStatistics shareStatistics) throws Throwable {
                        super.safeNext(shareStatistics);
                        bindShareStatistics(shareStatistics);
                    }
                });
        subscriptions.database(loadShareStatisticQuery);
    }

    @Override
    public void onRefresh() {
        shareStatisticRequest = api.shareStatistics()
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<ShareStatistics>>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        onStopRefreshing();
                    }
                });
        subscriptions.network(shareStatisticRequest);
    }

    public abstract void bindShareStatistics(ShareStatistics shareStatistics);

    public abstract void onStopRefreshing();

    @Override
    public void onDestroyView() {
        // Both subscriptions are cancelled before the views go away, so neither callback writes
        // into destroyed views.
        subscriptions.unsubscribe(shareStatisticRequest);
        subscriptions.unsubscribe(loadShareStatisticQuery);
        super.onDestroyView();
    }
}
