/*
 * Shows the user's active timed-offer rounds in a list and, beside it, a row of up to three
 * play-to-earn app icons. Two Flowables each pair stored data with the device profile through
 * combineLatest and deliver the pair on the main thread: the round stream feeds the adapter and
 * conversion analytics, and the timed-offer stream fills the icon row. A refresh, on resume or on
 * swipe, runs usage sync, then the app-install upload, then a timed-offer reload, one after
 * another; its subscriber only stops the spinner, so the list changes only when the storage
 * streams emit again. Row actions come back through TimedOfferListener and turn into API calls,
 * dialogs or app launches. The injected fields must be set in onCreate and the views bound in
 * onCreateView before onViewsBound starts any loading.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;

import java.util.List;

import javax.inject.Inject;
import android.support.v4.util.Pair;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActiveTimedOffersFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        TimedOfferAdapter.TimedOfferListener {
    /**
     * Filled by the app component in onCreate, so each of these is null until then; every later
     * lifecycle step relies on them.
     */
    @Inject IxdavelRepository offersApi;
    @Inject DataStore         appData;
    @Inject AnalyticsInitializer analytics;
    @Inject AppSettings displayStore;
    /**
     * Despite its name this holds the UsageStatsScheduler; it is used for schedule() and
     * syncUsage(), and its static hasUsageAccess check guards the permission dialog.
     */
    @Inject UsageStatsScheduler timedOfferRepository;

    /**
     * The view fields are set only by bindViews, so they stay null until onCreateView has run.
     */
    View noContentView;
    BetterViewAnimator animator;
    SwipeRefreshLayout refreshLayout;
    RecyclerView timedOffersList;
    ImageView playAppIcon1;
    ImageView playAppIcon2;
    ImageView playAppIcon3;
    TextView descriptionText;
    ViewGroup playAppBlock;
    Button backButton;
    ImageView supportIcon;

    /**
     * Created in onViewsBound; showRounds and refresh() both use it, so neither may run before the
     * views are bound.
     */
    TimedOfferAdapter adapter;
    /**
     * Kept so that showRounds can see a dialog that is still showing and not open a second
     * usage-permission dialog on top of it.
     */
    MaterialDialog    confirmDialog;

    public ActiveTimedOffersFragment() {
    }

    public static ActiveTimedOffersFragment newInstance() {
        // An empty Bundle is set so that getArguments() returns a Bundle and not null.
        ActiveTimedOffersFragment fragment = new ActiveTimedOffersFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before onCreateView, which the Android lifecycle always calls after
        // onCreate, so the views and loaders can use the injected fields.
        IxdavelApp.getInstance().getAppComponent().inject(this);
        getArguments();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_active_timed_offers, container, false);
        bindViews(layout);
        // onViewsBound() here does the list setup and starts loading. It needs the views that
        // bindViews just found, so it must come after bindViews.
        onViewsBound();
        return layout;
    }

    @Override protected void bindViews(View view) {
        super.bindViews(view);
        noContentView = view.findViewById(R.id.no_content);
        animator = (BetterViewAnimator) view.findViewById(R.id.animator);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        timedOffersList = (RecyclerView) view.findViewById(R.id.timed_offers_rv);
        playAppIcon1 = (ImageView) view.findViewById(R.id.play_app_proposition_1_iv);
        playAppIcon2 = (ImageView) view.findViewById(R.id.play_app_proposition_2_iv);
        playAppIcon3 = (ImageView) view.findViewById(R.id.play_app_proposition_3_iv);
        descriptionText = (TextView) view.findViewById(R.id.description_tv);
        playAppBlock = (ViewGroup) view.findViewById(R.id.play_app_proposition_block);
        backButton = (Button) view.findViewById(R.id.back_to_apps_b);
        supportIcon = (ImageView) view.findViewById(R.id.support_icon_iv);
        // The back button goes to the first main tab and the support icon opens support; both go
        // through MainActivity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openMainOffers();
            }
        });
        supportIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openSetup();
            }
        });
    }

    @Override public void onViewsBound() {
        super.onViewsBound();
        // Html.fromHtml turns the markup in the string resource into styled text.
        descriptionText.setText(Html.fromHtml(getString(R.string.try_a_play_to_earn_app_you_ll_get_more_credits_the_more_you_play)));
        LinearLayoutManager       layoutManager = new LinearLayoutManager(getContext());

        timedOffersList.setItemAnimator(new DefaultItemAnimator());
        timedOffersList.setLayoutManager(layoutManager);

        adapter = new TimedOfferAdapter(this);
        timedOffersList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Each load call subscribes once to a storage stream that keeps emitting, so later storage
        // changes reach the screen without another call.
        loadRounds();
        loadOffers();
        timedOfferRepository.schedule();
        trackScrollPosition(timedOffersList);
    }

    /**
     * combineLatest emits only once both the round stream and the profile stream have emitted,
     * then again whenever either one emits, pairing it with the latest value of the other.
     * doOnNext runs the conversion analytics before observeOn, so that step runs on the upstream
     * thread and not on the main thread.
     */
    private void loadRounds() {
        Flowable.combineLatest(appData.getOfferStorage().getTimedOfferRounds(), appData.getProfileStorage().getDeviceProfile(),
                TimedOffersCombiner.get())
                .doOnNext(rounds())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new ResponseSubscriber<Pair<List<TimedOfferRound>, DeviceProfile>>(this){
                    @Override public void onValue(Pair<List<TimedOfferRound>, DeviceProfile> result)
                            throws Throwable {
                        super.onValue(result);
                        // A pair is shown only when both halves are present; a pair with a null
                        // half is skipped, and the screen keeps what it showed before.
                        if(result.first != null && result.second != null)
                            showRounds(result.first, result.second);
                    }

                });
    }

    /**
     * Walks the rounds in list order. Rounds with an empty offerId are skipped, statuses 1, 2 and
     * 3 fire the first, second and third conversion events, and any other status ends the walk.
     * Example: statuses 1, (empty id), 3, 0, 2 fire first, then third, and stop at 0, so the round
     * with status 2 after it is never counted.
     */
    @NonNull private Consumer<Pair<List<TimedOfferRound>, DeviceProfile>> rounds() {
        return new Consumer<Pair<List<TimedOfferRound>, DeviceProfile>>() {
                @Override public void accept(Pair<List<TimedOfferRound>, DeviceProfile> result)
                        throws Exception {
                    final List<TimedOfferRound> rounds = result.first;
                    // Tracks the status of each round until a round with another status is reached
                    for(TimedOfferRound round: rounds){
                        if(TextUtils.isEmpty(round.offerId))
                            continue;
                        // Inside this switch, continue moves on to the next round in the for loop,
                        // while return leaves accept and ends the walk.
                        switch (appData.getProfileStorage().getOfferStatus(round.offerId)){
                            case 1:
                                analytics.getConversionAnalytics().onFirstConversion();
                                continue;
                            case 2:
                                analytics.getConversionAnalytics().onSecondConversion();
                                continue;
                            case 3:
                                analytics.getConversionAnalytics().onThirdConversion();
                                continue;
                            default:
                                return;
                        }
                    }
                }
            };
    }

    private void showRounds(List<TimedOfferRound> rounds, DeviceProfile deviceProfile) {
        // The data is set before notifyDataSetChanged so that the adapter rebinds against the new
        // list; setData alone does not notify.
        adapter.setData(rounds, deviceProfile);
        adapter.notifyDataSetChanged();
        // A null or empty list switches the animator to the no-content view; otherwise the list is
        // shown.
        if(rounds == null || rounds.size() == 0){
            animator.setDisplayedChildId(R.id.no_content);
        } else {
            animator.setDisplayedChildId(R.id.timed_offers_rv);
        }
        // Usage-access permission is asked for only when there is at least one round to track. If
        // the earlier dialog is still showing, nothing more is done.
        if (rounds != null && rounds.size()>0 && !UsageStatsScheduler.hasUsageAccess(getBaseActivity())) {
            if(confirmDialog != null && confirmDialog.isShowing())
                return;
            confirmDialog = new RequestAppUsagePermissionDialogBuilder(getBaseActivity(), null).build();
            confirmDialog.show();
        }
    }

    private void loadOffers(){
        // This uses the same pairing pattern as loadRounds, but for offers of type TIMED, and it
        // has no doOnNext step.
        Flowable.combineLatest(appData.getOfferStorage().getOffersByType(
                OfferType.TIMED), appData.getProfileStorage().getDeviceProfile(), OffersCombiner.get())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResponseSubscriber<Pair<List<Offer>,
                DeviceProfile>>(this){
                    @Override public void onValue(Pair<List<Offer>, DeviceProfile> offers)
                            throws Throwable {
                        super.onValue(offers);
                        showPlayAppOffers(offers.first, offers.second);
                    }
                });
    }

    private void showPlayAppOffers(List<Offer> offers, DeviceProfile deviceProfile) {
        // All three icons are hidden first, so icons left over from an earlier and longer list do
        // not stay on screen when fewer offers come in.
        playAppIcon1.setVisibility(View.GONE);
        playAppIcon2.setVisibility(View.GONE);
        playAppIcon3.setVisibility(View.GONE);
        // The whole block is hidden for a country traveler or when there are no offers.
        if(deviceProfile.countryTraveler() || offers.size() <= 0) {
            playAppBlock.setVisibility(View.GONE);
            return;
        }
        playAppBlock.setVisibility(View.VISIBLE);
        // Icons are filled in list order and the method stops at the list's size. Example: with
        // two offers, icons 1 and 2 are shown and icon 3 stays GONE; with five offers, only the
        // first three are shown.
        final Offer offer = offers.get(0);
        Glide.with(getBaseActivity()).load(offer.iconImageUrl).into(playAppIcon1);
        // Each click listener keeps its own final offer, so a tap opens the offer that was shown
        // when the icon was bound.
        playAppIcon1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                analytics.getClickAnalytics().onActiveTOFirstEmptyApp();
                openOffer(offer);
            }
        });
        playAppIcon1.setVisibility(View.VISIBLE);
        if(offers.size() <= 1)
            return;
        final Offer offer1 = offers.get(1);
        Glide.with(getBaseActivity()).load(offer1.iconImageUrl).into(playAppIcon2);
        playAppIcon2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                analytics.getClickAnalytics().onActiveTOSecondEmptyApp();
                openOffer(offer1);
            }
        });
        playAppIcon2.setVisibility(View.VISIBLE);
        if(offers.size() <= 2)
            return;
        final Offer offer2 = offers.get(2);
        Glide.with(getBaseActivity()).load(offer2.iconImageUrl).into(playAppIcon3);
        playAppIcon3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                analytics.getClickAnalytics().onActiveTOThirdEmptyApp();
                openOffer(offer2);
            }
        });
        playAppIcon3.setVisibility(View.VISIBLE);
    }

    private void openOffer(Offer offer) {
        ((MainActivity) getBaseActivity()).tabController.showOffer(offer);
    }

    @Override public void onResume() {
        super.onResume();
        analytics.getScreenTrackingPresenter().trackActiveTab();
        // The rounds are re-synced each time the fragment resumes, not only on a swipe.
        refreshRounds();
    }

    @Override public String getScreenName() {
        return "ActiveTimedOffersFragment";
    }

    @Override public int getTitleRes() {
        return R.string.active_timed_offer_tab;
    }

    @Override public void onRefresh() {
        analytics.getOffersPresenter().clickActiveTimedOffers();
        refreshRounds();
    }

    private void refreshRounds() {
        // andThen starts each step only after the one before it completes. If any step fails, the
        // later steps do not run and the error goes to the subscriber. The install upload and the
        // timed-offer load are moved to background schedulers, and the result is delivered on the
        // main thread.
        timedOfferRepository.syncUsage(true)
                .andThen(offersApi.sendAppInstalls().compose(RxSchedulers.backgroundCompletable()))
                .andThen(offersApi.loadTimedOffers().compose(RxSchedulers.<BaseResponse<TimedOfferRounds>>backgroundSingle()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<TimedOfferRounds>>(this){
                    @Override public void onTerminate() {
                        super.onTerminate();
                        // The swipe spinner is cleared in onTerminate, which is the path for both
                        // success and error here.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override public void onRoundClicked(TimedOfferRound round) {
    }

    @Override public void onPlayClicked(final TimedOfferRound round) {
        launchRoundApp(round);
    }

    @Override public void onRemoveClicked(final TimedOfferRound round) {
        // A round is removed only after the user confirms; cancelRound runs from the dialog's
        // positive button.
        new RemoveActiveTimedOfferDialogBuilder(getBaseActivity())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                cancelRound(round);
            }
        }).build().show();
    }

    final void cancelRound(TimedOfferRound round) {
        // The dialog callback can fire after the host activity is gone, so the request and the
        // loading state are skipped unless the activity is still alive.
        if(BaseActivity.isActivityAlive(getBaseActivity())) {
            showLoading();
            offersApi.removeTimedOffer(round.offerId, round.packageId).compose(RxSchedulers.<BaseResponse<Void>>backgroundSingle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<BaseResponse<Void>>(this) {
                        @Override public void onTerminate() {
                            super.onTerminate();
                            // hideLoading is paired with the showLoading above and runs when the
                            // request terminates.
                            hideLoading();
                        }
                    });
        }
    }

    @Override public void onResumeClicked(final TimedOfferRound round) {
        showLoading();
        offersApi.unpauseTimedOffer(round.offerId).compose(RxSchedulers.<BaseResponse<Void>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Void>>(this) {
                    @Override public void onTerminate() {
                        super.onTerminate();
                        hideLoading();
                    }

                    // The first error in the response that reports the active timed-offer limit is
                    // posted on the EventBus as an ErrorEvent and marks the response as handled.
                    // Later errors in the list are not checked, and a response with no limit error
                    // falls back to the default handling.
                    @Override public boolean isHandled(BaseResponse<Void> response) {
                        for (com.ixdavel.android.core.model.Error e : response.errors) {
                            if (e.isActiveTimedOffersLimitReached()) {
                                EventBus.getDefault().post(new ErrorEvent(e));
                                return true;
                            }
                        }
                        return super.isHandled(response);
                    }
                });
    }

    @Override public void onRootClicked(TimedOfferRound round) {
        // A tap on the row's root launches the round's app, the same as the play button.
        launchRoundApp(round);
    }

    @Override public void onSupportClicked(TimedOfferRound round) {
        ((MainActivity)getBaseActivity()).openSupport();
    }

    final void openMainOffers(){
        analytics.getClickAnalytics().onBackToAppsActiveTO();
        ((MainActivity) getBaseActivity()).selectTab(0);
    }

    final void openSetup(){
        analytics.getClickAnalytics().onSupportActiveTO();
        ((MainActivity) getActivity()).openSupport();
    }

    @Override public void refresh() {
        // Dismissing hint 2, the same id the adapter's hasHintItem checks, removes the hint row,
        // so the item count drops by one and every round moves up a position. Example: three
        // rounds give four items before this call and three after it. Full rebinding follows
        // because every position has changed.
        appData.getProfileStorage().dismissHint(2);
        adapter.notifyDataSetChanged();
    }

    public void launchRoundApp(TimedOfferRound round){
        Intent launchIntent = getBaseActivity().getPackageManager().getLaunchIntentForPackage(round.packageId);
        if(launchIntent != null) {
            getBaseActivity().startActivity(launchIntent);
        }else {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData( Uri.parse("market://details?id=" + round.packageId));
            getBaseActivity().startActivity(intent);
        }
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearResults();
    }
}
