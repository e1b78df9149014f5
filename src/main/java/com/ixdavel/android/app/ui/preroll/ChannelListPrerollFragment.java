/*
 * Shows the preroll channel list with pull-to-refresh and opens a channel's details on tap. The
 * list comes from a database query started in initViews, mapped through RemoveMainChannelFilter
 * and bound into ChannelsAdapter. doRefresh separately asks the API for channels on every resume
 * and swipe, and only stops the spinner when done. Both subscriptions are registered with the
 * shared Subscriptions object and released in onDestroyView. A tap starts
 * ChannelDetailsPrerollActivity for a result through the host activity, which tracks the end of
 * the tap.
 */
package com.ixdavel.android.app.ui.preroll;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.ui.base.BaseFragment;
import unnamed.DimensionUtils;
import com.ixdavel.android.app.ui.internal.DividerItemDecoration;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.rx.RemoveMainChannelFilter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ChannelListPrerollFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ChannelsAdapter.Listener {

    @Inject
    IxdavelDatabase database;
    @Inject
    IxdavelApi api;
    @Inject
    TrackingManager tracking;
    @Inject
    Subscriptions subscriptions;

    @BindView(R.id.channels_rv)
    RecyclerView channelsRv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.animator)
    BetterViewAnimator animator;

    /**
     * Handles kept so onDestroyView can unsubscribe; each call to doRefresh or loadChannels
     * replaces the stored handle.
     */
    Subscription prerollRequest;
    Subscription loadPrerollQuery;

    /**
     * Created in initViews, so it stays null until the view has been built.
     */
    ChannelsAdapter adapter;

    public static ChannelListPrerollFragment newInstance() {
        ChannelListPrerollFragment fragment = new ChannelListPrerollFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IxdavelApp.inst().graph().inject(this);
        // Needed for this fragment to receive the toolbar's home item in onOptionsItemSelected.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixdavel.android.core.R.layout.fragment_channel_list_preroll, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Called from onCreateView right after ButterKnife binds the views used here, and ends by
     * starting the database load.
     */
    @Override public void initViews() {
        super.initViews();
        activity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity().setTitle(getTitle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        channelsRv.setItemAnimator(new DefaultItemAnimator());
        channelsRv.setLayoutManager(layoutManager);

        adapter = new ChannelsAdapter(this);
        // The divider receives 60 dp converted to pixels for the current screen density, plus 0,
        // as its last two arguments.
        channelsRv.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(com.ixdavel.android.core.R.drawable.bg_divider_channels), LinearLayoutManager.VERTICAL, (int) DimensionUtils.dpToPx(60), 0));
        channelsRv.setAdapter(adapter);

        // Swipe gestures call onRefresh on this fragment.
        refresh.setOnRefreshListener(this);

        loadChannels();
    }

    private void loadChannels() {
        // Each emission of the query replaces the whole list: super.safeNext runs first, then the
        // filtered list is bound.
        loadPrerollQuery = database.loadPrerollChannels().map(new RemoveMainChannelFilter()).subscribe(new BaseObserver<List<PrerollChannel>>() {
            @Override public void safeNext(List<PrerollChannel> prerollChannels) throws Throwable {
                super.safeNext(prerollChannels);
                bindChannels(prerollChannels);
            }
        });
        // Registered as a database subscription, kept apart from the network request in doRefresh.
        subscriptions.database(loadPrerollQuery);
    }

    private void bindChannels(List<PrerollChannel> prerollChannels) {
        // Whole-list update with no per-item change notifications.
        adapter.set(prerollChannels);
        adapter.notifyDataSetChanged();

        // Null or empty shows the no_content child; for example, size 0 gives no_content and size
        // 3 gives content_block.
        animator.setDisplayedChildId(prerollChannels == null || prerollChannels.size() == 0 ? com.ixdavel.android.core.R.id.no_content : com.ixdavel.android.core.R.id.content_block);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the Back button by delegating to the host activity.
        if (item.getItemId() == android.R.id.home) {
            activity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onResume() {
        super.onResume();
        // Fetches from the API every time the fragment resumes, including right after creation and
        // on return from a channel's details.
        doRefresh();
    }

    @Override public int getTitle() {
        return com.ixdavel.android.core.R.string.channels;
    }

    @Override public void onRefresh() {
        doRefresh();
        // Only user swipes are tracked; refreshes triggered by onResume are not.
        tracking.trackPrerollRefresh(activity());
    }

    private void doRefresh() {
        // The response body is not read here; the list on screen changes only through
        // bindChannels, which only the database query in loadChannels calls. Parts.customErrors is
        // composed in before subscribing.
        prerollRequest = api.channels().compose(Parts.customErrors())
                .subscribe(new BaseObserver<BaseResponse<List<PrerollChannel>>>() {
                    @Override public void onEnd() {
                        super.onEnd();
                        // The spinner is cleared in BaseObserver's onEnd callback, including for
                        // resume refreshes that never showed it.
                        refresh.setRefreshing(false);
                    }
                });
        subscriptions.network(prerollRequest);
    }

    @Override public void onDestroyView() {
        // Released here rather than in onDestroy because both callbacks touch views bound in
        // onCreateView.
        subscriptions.unsubscribe(prerollRequest);
        subscriptions.unsubscribe(loadPrerollQuery);

        super.onDestroyView();
    }

    @Override public void onChannelClick(PrerollChannel prerollChannel, int position) {
        // Launched from the activity, not the fragment, so the result reaches
        // ChannelListPrerollActivity.onActivityResult with the request code unchanged;
        // prerollChannel.key becomes the channel ID extra.
        activity().startActivityForResult(ChannelDetailsPrerollActivity.newIntent(prerollChannel.key), ChannelListPrerollActivity.OPEN_CHANNEL_DETAIL_CODE);
        tracking.trackChannelClick();
    }
}
