/*
 * Abstract fragment base that ties analytics and subscription bookkeeping to the fragment
 * lifecycle. trackScrollPosition keeps lastVisiblePosition at the deepest fully visible list item,
 * and trackScreenView resets it. onDestroyView reads it to pick which exit report to send, then
 * clears the Disposables collected through onResult. The progress helpers act only when the host
 * is a BaseActivity and otherwise do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment. It injects its component in onCreate and is registered on the event bus from onStart
 * to onStop. It reports scroll depth when its view is destroyed.
 */
public abstract class BaseFragment extends Fragment implements ResultListener {
    /**
     * Filled by the app component in onCreate; it must be set before trackScreenView or
     * onDestroyView run, since both call it without a null check.
     */
    @Inject AnalyticsInitializer component;

    /**
     * Holds the Disposables registered through onResult; clear disposes them and leaves the bag
     * usable, so a recreated view can add new ones.
     */
    private CompositeDisposable resultBag = new CompositeDisposable();

    /**
     * A value of -1 means no list position has been recorded yet; the value only grows through
     * Math.max, e.g. stops at 4 then 2 leave it at 4.
     */
    int lastVisiblePosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void trackScreenView() {
        component.getImpressionAnalytics().onScreenImpression(this);
        lastVisiblePosition = -1;
    }

    public abstract String getScreenName();

    public BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    public void showLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showProgress();
        }
    }

    public void showMessage(@StringRes int resId) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showProgress(resId);
        }
    }

    public void hideLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            // The loading indicator is hidden through the activity's hideProgress.
            activity.hideProgress();
        }
    }

    @Override
    public void onDestroyView()
    {
        // Any recorded position, including 0, reports that the limit was reached; -1 (never came
        // to rest on a list, or reset by trackScreenView) reports a plain screen exit.
        if (lastVisiblePosition >= 0) {
            component.getExitAnalytics().onScreenLimitShown(this, lastVisiblePosition);
        } else {
            component.getExitAnalytics().onScreenShown(this);
        }
        // Subscriptions end with the view, not the fragment, so a recreated view starts with an
        // empty bag.
        resultBag.clear();
        super.onDestroyView();
    }

    protected void trackScrollPosition(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll event has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only LinearLayoutManager and its subclasses, such as GridLayoutManager,
                    // offer findLastCompletelyVisibleItemPosition; any other manager is logged and
                    // leaves the position unchanged.
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // This returns RecyclerView.NO_POSITION (-1) when no item is fully
                        // visible, which Math.max then ignores.
                        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        lastVisiblePosition = Math.max(lastVisiblePosition, lastCompletelyVisibleItemPosition);
                    } else {
                        ErrorReporter.logError(new Exception("Unknown recycle view tracking instance."), "");
                    }

                }
            }
        });
    }

    @StringRes
    public int getTitleRes() {
        return -1;
    }

    protected void bindViews(View root) {
    }

    public void onViewsBound() {
    }

    public boolean isTrackingEnabled()
    {
        return false;
    }

    @Override
    public void onResult(Disposable subscription) {
        resultBag.add(subscription);
    }

    protected void clearResults() {
        resultBag.clear();
    }

}
