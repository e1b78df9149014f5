/*
 * Drives the placeholder shown when one tab (apps, TV clips or offers) has nothing to show, and
 * points the user to the other sources that do. The constructor binds the views from the given
 * root and injects the database and Subscriptions holder. It then shows a zero-count state at
 * once. loadData watches three database streams, sums their counts and credits on each update, and
 * rebinds through bindEmptyState. onDetach releases the subscription that loadData stored, so
 * loadData must run before it.
 */
package com.ixdavel.android.app.ui.widgets;

import android.content.Context;
import android.support.v4.widget.Space;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.PrerollChannel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class EmptyTabViewPresenter {

    /**
     * Values for the type passed to the constructor; they pick which switch branch bindEmptyState
     * runs. Any other value skips the switch, so only the default title, the trailer block and the
     * "more great ways" row are set.
     */
    public static final int APPS_TYPE = 1;
    public static final int TV_TYPE = 2;
    public static final int OFFERS_TYPE = 3;

    @Inject
    public Subscriptions subscription;
    @Inject
    IxdavelDatabase database;
    @BindView(R.id.credits_1)
    TextView credits1;
    @BindView(R.id.credits_2)
    TextView credits2;
    @BindView(R.id.icon_1)
    ImageView icon1;
    @BindView(R.id.icon_2)
    ImageView icon2;
    @BindView(R.id.block_icon1)
    View blockIcon1;
    @BindView(R.id.block_icon2)
    View blockIcon2;
    @BindView(R.id.see_more_text1)
    TextView seeMoreText1;
    @BindView(R.id.see_more_text2)
    TextView seeMoreText2;
    @BindView(R.id.offer_tv_space)
    Space offerTvSpace;
    @BindView(R.id.main_img)
    ImageView mainImage;
    @BindView(R.id.empty_title)
    TextView title;
    @BindView(R.id.more_great_ways_tv)
    TextView moreGreatWaysTv;
    @BindView(R.id.title_animator)
    BetterViewAnimator titleAnimator;
    @BindView(R.id.trailer_block)
    ViewGroup trailerBlock;
    @BindView(R.id.trailer_payout_tv)
    TextView trailerPayoutTv;
    @BindView(R.id.watch_and_play_payout_tv)
    TextView watchAndPlayPayoutTv;
    DeviceProfile deviceProfile;
    EmptyTabListener listener;
    Subscription loadCounters;
    private int type;

    public EmptyTabViewPresenter( View view, int type, DeviceProfile deviceProfile, EmptyTabListener listener) {
        this.type = type;
        this.deviceProfile = deviceProfile;
        this.listener = listener;

        ButterKnife.bind(this, view);
        IxdavelApp.inst().graph().inject(this);
        // Binds with every flag false and every count zero so the layout starts hidden before data
        // arrives. For OFFERS_TYPE, appsCount 0 hides block 1, tvCount 0 hides block 2 and the
        // spacer, and the trailer block is hidden.
        bindEmptyState(false, false, false, 0, 0, 0, 0, 0, 0, 0);
    }

    public void loadData() {
        // loadOffers is given the "app_wall" stream first and the "offer_wall" stream second.
        // EmptyHolder takes its arguments in that order, so the first becomes apps and the second
        // becomes offers.
        String offerWall = "offer_wall";
        String appWaLL = "app_wall";
        // combineLatest emits only after each of the three streams has emitted once, then again on
        // any later change. Each emission recounts everything and rebinds the whole view.
        loadCounters = Observable.combineLatest(
                database.loadOffers(appWaLL),
                database.loadOffers(offerWall),
                database.loadPrerollChannels(),
                EmptyHolder::new)
                .subscribe(new BaseObserver<EmptyHolder>() {
                    @Override
                    public void safeNext(EmptyHolder emptyHolder) throws Throwable {
                        super.safeNext(emptyHolder);
                        int appsCount = 0;
                        long appsCreditCount = 0;
                        int offerCount = 0;
                        long offerCreditCount = 0;
                        int tvCount = 0;
                        int trailerPayout = 0;
                        int watchAndPlayPayout = 0;
                        // Defaults used when deviceProfile is null: TV shown, trailer and
                        // watch-and-play hidden, and both payouts zero.
                        boolean showTV = true;
                        boolean showTrailer = false;
                        boolean showWatchAndPlay = false;
                        // A null list counts as zero. Credits add up in a long; two apps worth 50
                        // and 25 give appsCount 2 and appsCreditCount 75, shown as "+75".
                        if ( emptyHolder.apps != null ){
                            appsCount = emptyHolder.apps.size();
                            for ( Offer offer : emptyHolder.apps ){
                                appsCreditCount += offer.creditsValue;
                            }
                        }
                        if ( emptyHolder.offers != null ) {
                            offerCount = emptyHolder.offers.size();
                            for ( Offer offer : emptyHolder.offers ){
                                offerCreditCount += offer.creditsValue;
                            }
                        }
                        if ( emptyHolder.prerollChannels != null ){
                            for ( PrerollChannel prerollChannel : emptyHolder.prerollChannels){
                                // tvCount sums totalCount over all channels. Block 2 shows this
                                // same number both as its "+" figure and in the clips text.
                                tvCount += prerollChannel.totalCount() ;
                            }
                        }
                        if ( deviceProfile != null ){
                            trailerPayout = deviceProfile.trailerPayoutInCredits;
                            watchAndPlayPayout = deviceProfile.watchAndPlayPayoutInCredits;
                            showTV = deviceProfile.tvEnabled;
                            showTrailer = deviceProfile.trailerEnabled;
                            showWatchAndPlay = deviceProfile.watchAndPlayEnabled;
                        }
                        bindEmptyState( showTV, showTrailer, showWatchAndPlay, appsCount, appsCreditCount, offerCount, offerCreditCount, tvCount, trailerPayout, watchAndPlayPayout);
                    }
                });
        // Hands the subscription to the shared Subscriptions holder. onDetach passes this same
        // reference to unsubscribe.
        subscription.database(loadCounters);
    }

    /**
     * Runs once from the constructor and again on every database emission. Each run sets every
     * view it touches, and the click listeners it sets replace those from the run before.
     */
    private void bindEmptyState(boolean showTV, boolean showTrailer, boolean showWatchAndPlay, int appsCount, long appsCreditCount, int offerCount, long offerCreditCount, int tvCount, int trailerPayout, int watchAndPlayPayout) {

        Context appContext = IxdavelApp.inst();
        boolean showSaveMoreTitle= false;
        // Resets the title on each run, so a watch-and-play title from an earlier emission does
        // not stay after showWatchAndPlay turns false.
        titleAnimator.setDisplayedChildId(R.id.no_apps_title);
        switch (type) {
            case OFFERS_TYPE:
                title.setText(R.string.sorry_no_offers_are_available_right_now);
                mainImage.setImageResource(R.drawable.ic_offer);
                // The spacer is made visible here, then hidden by either else branch below, so it
                // stays only when both blocks show.
                offerTvSpace.setVisibility(View.VISIBLE);
                // Offers tab empty: block 1 points to apps and block 2 to TV clips. Block 2
                // appears only when TV is enabled and tvCount is above zero.
                if (appsCount > 0) {
                    icon1.setImageResource(R.drawable.ic_window_full);
                    credits1.setText("+" + appsCreditCount);
                    seeMoreText1.setText(String.format( appContext.getString(R.string.see_d_apps),appsCount ));
                    blockIcon1.setVisibility(View.VISIBLE);
                    blockIcon1.setOnClickListener(view -> listener.onAppsClick());
                    showSaveMoreTitle = true;
                } else {
                    blockIcon1.setVisibility(View.GONE);
                    offerTvSpace.setVisibility(View.GONE);
                }
                if (showTV && tvCount > 0) {
                    icon2.setImageResource(R.drawable.ic_tv_full);
                    credits2.setText("+" + tvCount);

                    seeMoreText2.setText(String.format(appContext.getString(R.string.see_d_clips), tvCount));
                    blockIcon2.setVisibility(View.VISIBLE);
                    blockIcon2.setOnClickListener(view -> listener.onTvClick());
                    showSaveMoreTitle = true;
                } else {
                    blockIcon2.setVisibility(View.GONE);
                    offerTvSpace.setVisibility(View.GONE);
                }

                break;
            // Apps tab empty: block 1 points to offers and block 2 to TV clips. This is the only
            // branch that can switch to the watch-and-play title.
            case APPS_TYPE:
                mainImage.setImageResource(R.drawable.ic_window);
                title.setText(R.string.sorry_no_apps_are_available_right_now);
                offerTvSpace.setVisibility(View.VISIBLE);
                if (offerCount > 0) {
                    icon1.setImageResource(R.drawable.ic_offer_full);
                    credits1.setText("+" + offerCreditCount);
                    seeMoreText1.setText(String.format(appContext.getString(R.string.see_d_offers), offerCount));
                    blockIcon1.setVisibility(View.VISIBLE);
                    blockIcon1.setOnClickListener(view -> listener.onOffersClick());
                    showSaveMoreTitle = true;
                } else {
                    blockIcon1.setVisibility(View.GONE);
                    offerTvSpace.setVisibility(View.GONE);
                }
                if (showTV && tvCount > 0) {
                    icon2.setImageResource(R.drawable.ic_tv_full);
                    credits2.setText("+" + tvCount);
                    seeMoreText2.setText(String.format(appContext.getString(R.string.see_d_clips),tvCount));
                    blockIcon2.setVisibility(View.VISIBLE);
                    blockIcon2.setOnClickListener(view -> listener.onTvClick());
                    showSaveMoreTitle = true;
                } else {
                    blockIcon2.setVisibility(View.GONE);
                    offerTvSpace.setVisibility(View.GONE);
                }
                // Swaps the default title for the watch-and-play title and fills in its payout.
                // The watch_and_play_box click handler below fires onWatchAndPlayClick.
                if ( showWatchAndPlay ){
                    titleAnimator.setDisplayedChildId(R.id.watch_and_play_title);
                    watchAndPlayPayoutTv.setText("+" + watchAndPlayPayout);
                }
                break;

            // TV tab empty: the blocks point to apps and offers. showTV is not read in this
            // branch.
            case TV_TYPE:

                mainImage.setImageResource(R.drawable.ic_tv);
                title.setText(R.string.sorry_no_clips_are_available_right_now);
                offerTvSpace.setVisibility(View.VISIBLE);
                if (appsCount > 0) {
                    icon1.setImageResource(R.drawable.ic_window_full);
                    credits1.setText("+" + appsCreditCount);
                    seeMoreText1.setText(String.format(appContext.getString(R.string.see_d_apps),appsCount));
                    blockIcon1.setVisibility(View.VISIBLE);
                    blockIcon1.setOnClickListener(view -> listener.onAppsClick());
                    showSaveMoreTitle = true;
                } else {
                    blockIcon1.setVisibility(View.GONE);
                    offerTvSpace.setVisibility(View.GONE);
                }
                if (offerCount > 0) {
                    icon2.setImageResource(R.drawable.ic_offer_full);
                    credits2.setText("+" + offerCreditCount);
                    seeMoreText2.setText(String.format(appContext.getString(R.string.see_d_offers),offerCount));
                    blockIcon2.setVisibility(View.VISIBLE);
                    blockIcon2.setOnClickListener(view -> listener.onOffersClick());
                    showSaveMoreTitle = true;
                } else {
                    blockIcon2.setVisibility(View.GONE);
                    offerTvSpace.setVisibility(View.GONE);
                }
                break;
        }

        // The "more great ways" heading shows when at least one block was shown in the chosen
        // branch.
        moreGreatWaysTv.setVisibility( showSaveMoreTitle ? View.VISIBLE : View.GONE );
        trailerBlock.setVisibility( showTrailer ? View.VISIBLE : View.GONE );
        // The payout text is set even while the trailer block is hidden, so it is already correct
        // when showTrailer turns true.
        trailerPayoutTv.setText("+" + trailerPayout);
    }

    /**
     * Click handlers bound by ButterKnife in the constructor; each one does nothing when the
     * listener is null.
     */
    @OnClick(R.id.support_icon)
    public void  onSupportIconClick(){
        if ( listener != null ){
            listener.onSupportClick();
        }
    }


    @OnClick(R.id.track_and_earn_box)
    public void  onWatchTrailerClick(){
        if ( listener != null ){
            listener.onTrailerClick();
        }
    }

    @OnClick(R.id.watch_and_play_box)
    public void  onWatchAndPlayClick(){
        if ( listener != null ){
            listener.onWatchAndPlayClick();
        }
    }


    /**
     * Uses the reference stored by loadData, so it applies only after loadData has run.
     */
    public void onDetach() {
        subscription.unsubscribe(loadCounters);
    }

    /**
     * Callbacks for the recommendation blocks, the trailer and watch-and-play boxes, and the
     * support icon.
     */
    public interface EmptyTabListener{
        void onAppsClick();
        void onTvClick();
        void onOffersClick();
        void onTrailerClick();
        void onSupportClick();

        void onWatchAndPlayClick();
    }

    /**
     * Result of the combineLatest combiner; any list may be null, and safeNext treats a null list
     * as empty.
     */
    public static class  EmptyHolder  {
        public List<Offer> apps;
        public List<Offer> offers;
        public List<PrerollChannel> prerollChannels;

        public EmptyHolder(List<Offer> apps, List<Offer> offers, List<PrerollChannel> prerollChannels) {
            this.apps = apps;
            this.offers = offers;
            this.prerollChannels = prerollChannels;
        }
    }

}
