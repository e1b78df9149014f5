/*
 * Shows preroll video channels in a list fed by a live database query of channels zipped with the
 * device profile. Each emission rebinds the adapter, switches between the list and an empty view,
 * and shows any pending award dialog. On resume and on pull-to-refresh it asks the API for the
 * channel list and then one channel's feed. Those responses are not read here; the observer only
 * stops the refresh spinner. Arguments from newInstance are read in onCreate, before initViews
 * builds the views and starts the query. Both subscriptions are registered with Subscriptions and
 * released in onDestroyView, and adapter callbacks become activity launches, deep links or
 * tracking calls.
 */
package com.ixdavel.android.app.ui.preroll;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.db.prefs.PrerollAwardPref;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.core.utils.DeepLinkFactory;
import com.ixdavel.android.app.core.utils.ResourceUtils;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.notifications.NotificationDialogBuilder;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.app.ui.widgets.EmptyTabViewPresenter;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Notification;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.PrerollVideo;
import com.ixdavel.android.core.utils.ChannelUtils;
import com.ixdavel.android.core.utils.Tuple;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VideosPrerollFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, VideoAdapter.Listener, EmptyTabViewPresenter.EmptyTabListener {

    public static final String CURRENT_CHANNEL_ID_KEY = "CURRENT_CHANNEL_ID_KEY";
    public static final String HAS_DETAILS_KEY = "HAS_DETAILS_KEY";
    public static final String HAS_MORE_CHANNELS_KEY = "HAS_MORE_CHANNELS_KEY";

    /**
     * Stores the channel id and both flags in the arguments Bundle, which Android restores when it
     * re-creates the fragment; a null id is allowed and makes doRefresh fall back to the other
     * channel sources.
     */
    public static VideosPrerollFragment newInstance(String currentChannelId, boolean hasDetails, boolean hasMoreChannels) {
        VideosPrerollFragment prerollFragment = new VideosPrerollFragment();
        Bundle args = new Bundle();
        args.putString(CURRENT_CHANNEL_ID_KEY, currentChannelId);
        args.putBoolean(HAS_DETAILS_KEY, hasDetails);
        args.putBoolean(HAS_MORE_CHANNELS_KEY, hasMoreChannels);
        prerollFragment.setArguments(args);
        return prerollFragment;
    }

    /**
     * Id requested by the caller; doRefresh and getChannelKey use it only when the adapter has no
     * current channel with a non-empty key.
     */
    String currentChannelId;

    @Inject
    IxdavelApi api;
    @Inject
    IxdavelDatabase database;
    @Inject
    Subscriptions subscriptions;
    @Inject
    TrackingManager tracking;
    @Inject
    PrerollAwardPref prerollAwardPref;

    /**
     * Live database query; the reference is kept so onDestroyView can unsubscribe it.
     */
    Subscription loadPrerollQuery;
    /**
     * Each doRefresh registers a new request with subscriptions.network and overwrites this
     * reference, so onDestroyView unsubscribes the latest one.
     */
    Subscription prerollRequest;

    /**
     * When true, the fragment enables its options menu for home-as-back, always shows the list
     * even with no data, titles the action bar with the current channel, and skips the empty-tab
     * presenter.
     */
    boolean hasDetails;
    boolean hasMoreChannels;

    @BindView(R.id.no_content)
    View noContent;
    @BindView(R.id.animator)
    BetterViewAnimator animator;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.preroll_rv)
    RecyclerView prerollRv;
    @BindView(R.id.tab_tv_fab)
    FloatingActionButton fab;

    VideoAdapter adapter;
    EmptyTabViewPresenter emptyTabViewPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, because initViews and doRefresh use api,
        // database and subscriptions straight away.
        IxdavelApp.inst().graph().inject(this);

        // Without arguments the id stays null and both flags stay false.
        if (getArguments() != null) {
            currentChannelId = getArguments().getString(CURRENT_CHANNEL_ID_KEY, null);
            hasDetails = getArguments().getBoolean(HAS_DETAILS_KEY, false);
            hasMoreChannels = getArguments().getBoolean(HAS_MORE_CHANNELS_KEY, false);
        }

        // The menu is only enabled with details, so the home handling in onOptionsItemSelected
        // applies only to that mode.
        setHasOptionsMenu(hasDetails);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixdavel.android.core.R.layout.fragment_videos_preroll, container, false);
        // Views must be bound before initViews, which configures them and starts loadPreroll.
        ButterKnife.bind(this, view);
        initViews();

        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager llm = new LinearLayoutManager(getContext());

        prerollRv.setItemAnimator(new DefaultItemAnimator());
        prerollRv.setLayoutManager(llm);
        adapter = new VideoAdapter(this);
        prerollRv.setAdapter(adapter);

        refresh.setOnRefreshListener(this);

        // The empty-tab presenter is only made for the list mode hosted in MainActivity, and it
        // fills the noContent view.
        if (!hasDetails && activity() instanceof MainActivity) {
            DeviceProfile deviceProfile = ((MainActivity) activity()).placementStrategy.deviceProfile;
            emptyTabViewPresenter = new EmptyTabViewPresenter(noContent, 2, deviceProfile, this);
            emptyTabViewPresenter.loadData();
        }

        // Called last because its emissions call bindPreroll, which needs the adapter, animator
        // and FAB set up above.
        loadPreroll();
    }

    private void loadPreroll() {
        // For each channel list the database emits, the device profile is loaded and zipped with
        // it into a Tuple (x = channels, y = profile). The debounce keeps only the last of several
        // emissions arriving within 300 ms and delivers it on the main thread, so bindPreroll can
        // touch views.
        loadPrerollQuery = database.loadPrerollChannels().flatMap(notifications -> Observable.zip(Observable.just(notifications), database.loadDeviceProfile(), Tuple<List<PrerollChannel>, DeviceProfile>::new))
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Tuple<List<PrerollChannel>, DeviceProfile>>() {
                    @Override
                    public void safeNext(Tuple<List<PrerollChannel>, DeviceProfile> tuple) throws Throwable {
                        super.safeNext(tuple);
                        bindPreroll(tuple.x, tuple.y);
                    }
                });
        subscriptions.database(loadPrerollQuery);
    }

    /**
     * finishAffinity closes this activity and the ones beneath it in the task, so the deep-link
     * target becomes the only screen.
     */
    private void startDeepLink(Intent intent) {
        startActivity(intent);
        activity().finishAffinity();
    }

    private void bindPreroll(List<PrerollChannel> prerollChannels, DeviceProfile deviceProfile) {
        adapter.set(prerollChannels, currentChannelId, hasDetails, hasMoreChannels, deviceProfile);
        adapter.notifyDataSetChanged();
        // && binds tighter than ||, so the list shows either when there are channels and the
        // adapter resolved a current channel, or whenever hasDetails is set. For example, with
        // hasDetails false and 3 channels but no current channel, no_content is shown and the FAB
        // hidden.
        if (prerollChannels != null && prerollChannels.size() != 0 && adapter.getCurrentChannel() != null || hasDetails) {
            animator.setDisplayedChildId(com.ixdavel.android.core.R.id.preroll_rv);
            fab.show();
        } else {
            animator.setDisplayedChildId(com.ixdavel.android.core.R.id.no_content);
            fab.hide();
        }
        if (adapter.getCurrentChannel() != null && hasDetails) {
            activity().getSupportActionBar().setTitle(adapter.currentChannel.name);
        }
        // Runs on every database emission, so a pending award appears as soon as data is bound.
        checkAwards(deviceProfile);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        doRefresh();
    }

    /**
     * Shows a dialog for a stored award amount and then resets it to 0, so each award is shown
     * once. For example, a stored 50 gives a dialog with amount 50 and leaves 0; a stored 0 does
     * nothing.
     */
    private void checkAwards(DeviceProfile deviceProfile) {
        int awarded = prerollAwardPref.get();
        if (awarded != 0) {
            Notification notification = new Notification();
            notification.amount = awarded;
            // Appending "" turns the resource Uri into the string iconUrl expects.
            notification.iconUrl = ResourceUtils.resourceToUri(IxdavelApp.inst(), com.ixdavel.android.core.R.drawable.ic_tv_reward_notification) + "";
            new NotificationDialogBuilder(activity(), notification, deviceProfile).build().show();
            prerollAwardPref.set(0);
        }
    }

    @Override
    public int getTitle() {
        return com.ixdavel.android.core.R.string.tv;
    }

    @Override
    public void onRefresh() {
        // Unlike onResume, only this user-started refresh is tracked.
        doRefresh();
        tracking.trackPrerollRefresh(activity());
    }

    private void doRefresh() {
        // Read once before the request; the flatMap lambda uses this snapshot even if the adapter
        // changes before the channel list arrives.
        PrerollChannel currentChannel = adapter.getCurrentChannel();
        // Channel details come from the shown channel, else the requested id, else the first valid channel
        prerollRequest = api.channels().flatMap(channelsBaseResponse -> {
            Observable<BaseResponse<PrerollChannel>> prerollChannelRequest;
            if (currentChannel != null && !TextUtils.isEmpty(currentChannel.key)) {
                prerollChannelRequest = requestChannelDetails(currentChannel.key);
            } else if (!TextUtils.isEmpty(currentChannelId)) {
                prerollChannelRequest = requestChannelDetails(currentChannelId);
            } else if (channelsBaseResponse.data != null && channelsBaseResponse.data.size() > 0) {
                // If no channel in the response is valid, a single null response is emitted
                // instead of a request.
                PrerollChannel firstValidChannel = ChannelUtils.getFirstValidChannel(channelsBaseResponse.data);
                prerollChannelRequest = firstValidChannel != null ? requestChannelDetails(firstValidChannel.key) : Observable.from(Collections.<BaseResponse<PrerollChannel>>singletonList(null)).take(1);
            } else {
                // An empty or null channel list also yields one null response, so the stream still
                // ends and clears the spinner.
                prerollChannelRequest = Observable.from(Collections.<BaseResponse<PrerollChannel>>singletonList(null));
            }
            return prerollChannelRequest;
        }).compose(Parts.<BaseResponse<PrerollChannel>>customErrors())
                .subscribe(new BaseObserver<BaseResponse<PrerollChannel>>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        refresh.setRefreshing(false);
                    }
                });
        subscriptions.network(prerollRequest);
    }

    /**
     * Fetches one channel's feed by key, with the same customErrors handling as the outer chain.
     */
    private Observable<BaseResponse<PrerollChannel>> requestChannelDetails(String channelKey) {
        return api.feeds(channelKey)
                .compose(Parts.<BaseResponse<PrerollChannel>>customErrors());
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are released before the views go, so no later emission reaches
        // bindPreroll or the refresh view.
        subscriptions.unsubscribe(prerollRequest);
        subscriptions.unsubscribe(loadPrerollQuery);
        if (emptyTabViewPresenter != null) {
            emptyTabViewPresenter.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void onPrerollVideoClick(PrerollVideo video, int position, boolean isPlayAll) {
        // The key is resolved at click time through getChannelKey.
        activity().startActivity(JwPrerollActivity.newIntent(getChannelKey(), video.id));
        // Play-all and single-video starts are tracked as different events.
        if (isPlayAll) {
            tracking.trackVideoFeaturedPlayAllClickStart();
        } else {
            tracking.trackVideoTapStart();
        }
    }

    @Override
    public void onPrerollVideoImpression(PrerollVideo video) {
        tracking.trackTvVideoImpression();
    }

    @Override
    public void onChannelUrlClick(PrerollChannel channel) {
        activity().openUrlInCustomTab(channel.url);
        tracking.trackChannelLinkClick(channel);
    }

    @Override
    public void onChannelClick(PrerollChannel channel) {
        // The request code identifies this launch when the activity receives the result.
        activity().startActivityForResult(ChannelDetailsPrerollActivity.newIntent(channel.key),
                ChannelListPrerollActivity.OPEN_CHANNEL_DETAIL_CODE);
        tracking.trackChannelClick();
    }

    @Override
    public void onWatchATrailerClick() {
        // Only a LoggedInActivity host can play the trailer; any other host ignores the click.
        BaseActivity activity = activity();
        if (activity instanceof LoggedInActivity) {
            ((LoggedInActivity) activity).playTrailer();
        }
    }

    @Override
    public void onSeeAllClick() {
        activity().startActivity(ChannelListPrerollActivity.newIntent());
    }

    public String getChannelKey() {
        // Prefers the adapter's current channel key when it is non-empty; otherwise it returns the
        // argument id, which may be null.
        return adapter.getCurrentChannel() != null && !TextUtils.isEmpty(adapter.getCurrentChannel().key) ? adapter.getCurrentChannel().key : currentChannelId;
    }

    @Override
    public void onAppsClick() {
        // Inside MainActivity the tab is switched in place; elsewhere a deep link opens the main
        // screen and closes this task's activities.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).forwardOnTab(0);
        } else {
            startDeepLink(DeepLinkFactory.mainEarn());
        }
    }

    @Override
    public void onOffersClick() {
        // Same pattern as onAppsClick, going to another tab or to the offers deep link.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).forwardOnTab(2);
        } else {
            startDeepLink(DeepLinkFactory.mainOffers());
        }
    }

    @Override
    public void onTvClick() {

    }

    @Override
    public void onTrailerClick() {
        BaseActivity activity = activity();
        if (activity instanceof LoggedInActivity) {
            ((LoggedInActivity) activity).playTrailer();
        }
    }

    @Override
    public void onWatchAndPlayClick() {
        // Only a LoggedInActivity host can start watch-and-play; other hosts ignore the click.
        BaseActivity activity = activity();
        if (activity instanceof LoggedInActivity) {
            ((LoggedInActivity) activity).playWatchAndPlay();
        }
    }

    @OnClick(R.id.tab_tv_fab)
    public void onFABClick() {
        adapter.playAllVideos();
    }

    @Override
    public void onSupportClick() {
        ((MainActivity)getActivity()).onSupportClick();
    }

}
