/*
 * Fills a panel of an image, a title and up to two offer blocks with counts and credit totals
 * drawn from stored offers and the device profile. The constructor stores the mode and callbacks,
 * binds the views, gets dataStore and analytics from the app component and draws a zero state.
 * loadOffers then registers with the default EventBus and combines the app_wall and offer_wall
 * lists with the device profile; each combined value is summed into counts and totals and handed
 * to updateViews. Clicks reach OfferWallCallbacks through small listener classes, and
 * subscriptions collected by onResult are cleared by unbind or by a DisposeAllEvent.
 */
package unnamed;

import android.content.Context;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OfferWallBlock implements ResultListener{

    /**
     * Both are filled from the app component in init; loadOffers needs dataStore and openSupport
     * needs analytics.
     */
    @Inject DataStore dataStore;
    @Inject AnalyticsInitializer analytics;

    ImageView mainImage;
    TextView emptyTitle;
    TextView moreGreatWaysText;

    View offerBlockOne;
    ImageView iconOne;
    TextView creditsOne;
    TextView seeMoreTextOne;

    View offerBlockTwo;
    ImageView iconTwo;
    TextView creditsTwo;
    TextView seeMoreTextTwo;
    ImageView supportIcon;
    Space offerTextSpace;

    /**
     * Chooses the branch in updateViews: 1 shows offer_wall totals, 3 shows app_wall totals, and
     * any other value leaves the image, the title and block one untouched.
     */
    private int mode;
    /**
     * openSupport skips its callback when this is null.
     */
    OfferWallCallbacks callbacks;
    /**
     * Holds the Disposables handed to onResult; clear disposes them but keeps the container
     * usable, so loadOffers can run again after unbind.
     */
    CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * One combined emission: offers from app_wall, secondaryOffers from offer_wall, and the
     * profile; onValue treats a null field as an empty list or a missing profile.
     */
    public static class OfferData {
        public List<Offer> offers;
        public List<Offer> secondaryOffers;
        public DeviceProfile profile;

        public OfferData(List<Offer> offers, List<Offer> secondaryOffers, DeviceProfile profile) {
            this.offers = offers;
            this.secondaryOffers = secondaryOffers;
            this.profile = profile;
        }
    }

    /**
     * mode and callbacks are stored before init because updateViews, reached from init, reads
     * mode.
     */
    public OfferWallBlock(View v, int mode, OfferWallCallbacks callbacks) {
        this.mode = mode;
        this.callbacks = callbacks;
        init(v);
    }

    public void init(View v) {
        // Views must be bound first since updateViews dereferences them.
        findViews(v);
        IxdavelApp.getInstance().getAppComponent().inject(this);
        // Draws the zero state: block one hidden in modes 1 and 3, the video block and its spacer
        // hidden, and moreGreatWaysText hidden; mode 1 also shows its non-traveler image and
        // title.
        updateViews(false,0,0,0,0,0,false);
    }

    private void findViews(View v) {
        mainImage = (ImageView) v.findViewById(R.id.main_img);
        emptyTitle = (TextView) v.findViewById(R.id.empty_title);
        moreGreatWaysText = (TextView) v.findViewById(R.id.more_great_ways_tv);

        offerBlockOne = v.findViewById(R.id.block_icon1);
        iconOne = (ImageView) v.findViewById(R.id.icon_1);
        creditsOne = (TextView) v.findViewById(R.id.credits_1);
        seeMoreTextOne = (TextView) v.findViewById(R.id.see_more_text1);

        offerBlockTwo = v.findViewById(R.id.block_icon2);
        iconTwo = (ImageView) v.findViewById(R.id.icon_2);
        creditsTwo = (TextView) v.findViewById(R.id.credits_2);
        seeMoreTextTwo = (TextView)v.findViewById(R.id.see_more_text2);
        offerTextSpace = (Space) v.findViewById(R.id.offer_tv_space);

        supportIcon = (ImageView)v.findViewById(R.id.support_icon_iv);
        // Only the support icon gets its listener here; block listeners are attached in
        // updateViews when a block is shown.
        supportIcon.setOnClickListener(SupportClickListener3.create(this));
    }

    /**
     * Merges both offer lists and the device profile into one OfferData and redraws from it.
     * Registration with EventBus.getDefault() is guarded by isRegistered(this), and unbind guards its removal the same way.
     */
    public void loadOffers() {
        // EventBus throws when the same subscriber registers twice, so repeat calls to loadOffers
        // are guarded; registration is what lets onDisposeAllEvent receive DisposeAllEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // combineLatest emits nothing until all three sources have emitted once, then emits again
        // whenever any of them does, so the panel is redrawn on each change; results are observed
        // on the main thread because onValue touches views.
        Flowable.combineLatest(
                dataStore.getOfferStorage().getOffersByCategory("app_wall"),
                dataStore.getOfferStorage().getOffersByCategory("offer_wall"),
                dataStore.getProfileStorage().getDeviceProfile(),
                OfferDataCombiner.instance()
        ).observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(new ResponseSubscriber<OfferData>(this) {
                    // The subscriber was given this block, whose onResult collects Disposables
                    // into subscriptions.
                    @Override
                    public void onValue(OfferData data) throws Throwable {
                        super.onValue(data);
                        // Counts and totals start at zero, so a null list or profile draws as
                        // nothing; credit sums are kept as long.
                        long creditsApps = 0;
                        long creditsOffers = 0;
                        boolean traveler = false;
                        boolean late = false;
                        int watchAndPlayCredits = 0;
                        int numOfferApps = 0;
                        int numOffers = 0;

                        if (data.offers != null) {
                            // Every app_wall offer counts, timed or not; offers worth 50, 30 and
                            // 20 give numOfferApps 3 and creditsApps 100.
                            numOfferApps = data.offers.size();
                            for (Offer offer : data.offers) {
                                creditsApps = creditsApps + offer.creditsValue;
                            }
                        }

                        if (data.secondaryOffers != null) {
                            // Same count and sum for the offer_wall list.
                            numOffers = data.secondaryOffers.size();
                            for (Offer offer : data.secondaryOffers) {
                                creditsOffers = creditsOffers + offer.creditsValue;
                            }
                        }

                        if (data.profile != null) {
                            watchAndPlayCredits = data.profile.watchAndPlayPayoutInCredits;
                            // late is the watchAndPlayEnabled flag itself; updateViews takes it as
                            // lateTime to show the video block.
                            late = data.profile.watchAndPlayEnabled;
                            traveler = data.profile.countryTraveler();
                            if (data.profile.watchAndPlayEnabled) {
                                // add a video for every listed position reached among the non-timed offers
                                if (numOfferApps > 0) {
                                    // numOfferApps above zero means data.offers is non-null here.
                                    // counter numbers only non-timed offers from 1, and each
                                    // videoPositions entry equal to it adds one item and one
                                    // payout: with positions 2 and 4, four non-timed offers and a
                                    // payout of 10, numOfferApps rises by 2 and creditsApps by 20,
                                    // while three non-timed offers reach only position 2.
                                    int counter = 0;
                                    for (Offer offer : data.offers) {
                                        if (offer.type != OfferType.TIMED) {
                                            counter++;
                                            for (Integer position : VideoOfferList.videoPositions) {
                                                if (counter == position) {
                                                    numOfferApps++;
                                                    creditsApps = creditsApps + (long) data.profile.watchAndPlayPayoutInCredits;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Same video-slot count for the offer_wall list, with its own
                                // counter starting again at 1.
                                if (numOffers > 0) {
                                    int counter = 0;
                                    for (Offer offer : data.secondaryOffers) {
                                        if (offer.type != OfferType.TIMED) {
                                            counter++;
                                            for (Integer position : VideoOfferList.videoPositions) {
                                                if (counter == position) {
                                                    numOffers++;
                                                    creditsOffers = creditsOffers + (long) data.profile.watchAndPlayPayoutInCredits;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        updateViews(late, numOfferApps, creditsApps, numOffers, creditsOffers, watchAndPlayCredits, traveler);
                    }
                });
    }

    /**
     * Runs on the main thread, from init or from the subscriber; block one is set per mode, then
     * the video block, then moreGreatWaysText from what ended up visible.
     */
    private void updateViews(boolean lateTime, int numOfferApps, long creditsApps, int numOffers, long creditsOffers, int watchAndPlayCredits, boolean traveler) {
        Context context = IxdavelApp.getInstance();
        // Becomes true when block one or the video block is made visible, and alone decides
        // moreGreatWaysText.
        boolean anyShown = false;
        switch (mode) {
            case 1:
                // traveler comes from the profile's countryTraveler(); with no profile it stays
                // false and the default image and title show.
                if(traveler) {
                    mainImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icOffersCountryTravelerLogo));
                    emptyTitle.setText(R.string.no_apps_that_s_because_you_appear_to_be_out);
                }else{
                    mainImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icNoOffersNow));
                    emptyTitle.setText(R.string.hey_sorry_there_are_no_offers);
                }

                // Mode 1 uses the offer_wall count and total; a count of zero or less hides block
                // one.
                if (numOffers <= 0) {
                    offerBlockOne.setVisibility(View.GONE);

                }else{
                    anyShown = true;
                    iconOne.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icOfferFull));
                    // The total gets a plus sign, so creditsOffers 150 shows +150; the count is
                    // formatted into the see_d_offers string.
                    creditsOne.setText("+" + creditsOffers);
                    seeMoreTextOne.setText(String.format(context.getString(R.string.see_d_offers), numOffers));
                    offerBlockOne.setVisibility(View.VISIBLE);
                    // A click on block one then reaches onOffersClick.
                    offerBlockOne.setOnClickListener(OffersClickListener.create(this));

                }
                break;
            case 3:
                // Mode 3 always shows the same image and title and uses the app_wall count and
                // total; a click on block one reaches onAppsClick.
                mainImage.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icNoOffersNow));
                emptyTitle.setText(R.string.sorry_no_offers_available_right_now);
                if (numOfferApps <= 0) {
                    offerBlockOne.setVisibility(View.GONE);
                }else{
                    anyShown = true;
                    iconOne.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icOfferFull));
                    creditsOne.setText("+" + creditsApps);
                    seeMoreTextOne.setText(String.format(context.getString(R.string.see_d_apps), numOfferApps));
                    offerBlockOne.setVisibility(View.VISIBLE);
                    offerBlockOne.setOnClickListener(AppsClickListener.create(this));
                }
                break;

            // Other modes leave image, title and block one as they are, but the video block and
            // text below are still updated.
            default:
                break;
        }


        // When set, block two shows the profile's payout, so watchAndPlayCredits 25 shows +25, and
        // the spacer is shown or hidden together with it.
        if (lateTime) {
            iconTwo.setImageDrawable(ThemeUtils.getThemeAttrDrawable(R.attr.icVideo));
            creditsTwo.setText("+" + watchAndPlayCredits);
            seeMoreTextTwo.setText(context.getString(R.string.watch_amp_play));
            offerBlockTwo.setVisibility(View.VISIBLE);
            offerBlockTwo.setOnClickListener(WatchVideoClickListener.create(this));
            offerTextSpace.setVisibility(View.VISIBLE);
            anyShown = true;

        } else {
            offerBlockTwo.setVisibility(View.GONE);
            offerTextSpace.setVisibility(View.GONE);
        }
        // With nothing shown, as in mode 3 with no app offers and video off, the text is hidden.
        if (anyShown) {
            moreGreatWaysText.setVisibility(View.VISIBLE);
        }else{
            moreGreatWaysText.setVisibility(View.GONE);
        }

    }

    /**
     * Reached from SupportClickListener3; the analytics event is recorded even when callbacks is
     * null.
     */
    final void openSupport() {
        analytics.getClickAnalytics().onSupportEmptyMain();
        if (callbacks != null) {
            callbacks.onSupportClick();
        }
    }

    /**
     * Disposes the collected subscriptions and unregisters from EventBus; a later loadOffers
     * registers again.
     */
    public void unbind() {
        subscriptions.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Collects each Disposable handed in so that unbind or a DisposeAllEvent can end it.
     */
    @Override
    public void onResult(Disposable subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Clears subscriptions but, unlike unbind, leaves the EventBus registration in place.
     */
    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event){
        subscriptions.clear();
    }


    /**
     * onSupportClick is reached through openSupport; the other three come from the listeners on
     * the app, offer and video blocks.
     */
    public interface OfferWallCallbacks {
        void onSupportClick();
        void onAppsClick();
        void onOffersClick();
        void onWatchVideoClick();
    }
}
