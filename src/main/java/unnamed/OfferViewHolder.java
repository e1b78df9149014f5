/*
 * Binds one timed offer to a list row: name, icon, reward level, screenshot pager, promo media and
 * a live activation counter. The adapter calls bindOffer, which also wires the click listener and
 * subscribes the counter text to the activation storage. The Disposable for that subscription is
 * stored on the counter view's tag and in a list the caller passes in, so a later bind can cancel
 * the old one. showMedia picks video, screenshots or a placeholder, and the fragment calls it
 * again as the selected row changes.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.widgets.BetterViewAnimator;
import com.ixdavel.android.app.ui.widgets.YoutubeVideoWebView;
import com.ixdavel.android.core.model.ActivationCounter;
import com.ixdavel.android.core.model.Offer;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;
import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OfferViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by bindOffer and read by showMedia, which treats null as "nothing bound yet".
     */
    Offer offer;
    ViewGroup rootBlock;
    BetterViewAnimator promoAnimator;
    ViewPager screenshotsPager;
    CirclePageIndicator screenshotsIndicator;
    ViewStub videoStub;
    ImageView noMediaImage;
    public TextView nameText;
    BetterViewAnimator rewardAnimator;
    ImageView iconImage;
    TextView activationCounterText;
    public Button actionButton;
    /**
     * Null until the first time video is chosen; the video stub is then inflated once and the view
     * is reused afterwards.
     */
    public YoutubeVideoWebView videoView;

    @Inject
    DataStore profileStore;
    @Inject
    AnalyticsInitializer tracker;

    /**
     * Views are bound before injection, and injection has to finish before bindOffer, which reads
     * profileStore, and before any click, which reads tracker.
     */
    public OfferViewHolder(final View view) {
        super(view);
        bindViews(view);
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    private void bindViews(final View view) {
        rootBlock = (ViewGroup) view.findViewById(R.id.root_block);
        promoAnimator = (BetterViewAnimator) view.findViewById(R.id.promo_animator);
        screenshotsPager = (ViewPager) view.findViewById(R.id.screenshots_vp);
        screenshotsIndicator = (CirclePageIndicator) view.findViewById(R.id.screenshots_i);
        videoStub = (ViewStub) view.findViewById(R.id.stub_video_yvwv);
        noMediaImage = (ImageView) view.findViewById(R.id.no_media_content_iv);
        nameText = (TextView) view.findViewById(R.id.name_tv);
        rewardAnimator = (BetterViewAnimator) view.findViewById(R.id.reward_indicator_animator);
        iconImage = (ImageView) view.findViewById(R.id.icon_iv);
        activationCounterText = (TextView) view.findViewById(R.id.activation_counter_tv);
        actionButton = (Button) view.findViewById(R.id.action_b);
    }

    /**
     * Must run on the main thread, since it touches views; adapter.getBannerData() must already
     * have a device profile, because its reward rate is read without a check.
     */
    public void bindOffer(final Offer offer, int position, AdapterDataSource adapter, List<Disposable> activationCounterSubscriptions) {
        // The listener hears about the offer on every bind, so a row that is recycled and bound
        // again reports it again.
        adapter.getProfileData().onTimedOfferClicked(offer);
        this.offer = offer;
        // One listener instance serves both the whole row and the button, so both do the same
        // thing.
        View.OnClickListener clickListener = OfferClickListener2.create(this, offer, adapter);

        rootBlock.setOnClickListener(clickListener);
        actionButton.setOnClickListener(clickListener);

        // Reward level compared to the profile's reward rate
        Integer rewardRate = adapter.getBannerData().getDeviceProfile().rewardRate();
        // With a rate of 10: 5 credits shows the normal label, 15 (below 20) shows high, 20 or
        // more shows max; with no rate the normal label is used.
        if (rewardRate != null) {
            if (offer.creditsValue < rewardRate) {
                rewardAnimator.setDisplayedChildId(R.id.reward_indicator_rewards_tv);
            } else if (offer.creditsValue < rewardRate * 2) {
                rewardAnimator.setDisplayedChildId(R.id.reward_indicator_high_rewards_tv);
            } else {
                rewardAnimator.setDisplayedChildId(R.id.reward_indicator_max_rewards_tv);
            }
        } else {
            rewardAnimator.setDisplayedChildId(R.id.reward_indicator_rewards_tv);
        }

        nameText.setText(offer.appName);
        Glide.with(iconImage.getContext()).load(offer.iconImageUrl).into(iconImage);
        noMediaImage.setImageResource(R.drawable.ic_timed_offer_placeholder);
        // Each bind creates a new pager adapter, so screenshots from the previous offer are never
        // reused.
        ScreenshotPagerAdapter pa = new ScreenshotPagerAdapter();
        pa.setScreenshots(offer.screenshots);
        screenshotsPager.setAdapter(pa);
        screenshotsIndicator.setViewPager(screenshotsPager);

        // Video is only considered when the adapter's getItemCount2() equals this row's position;
        // other rows get screenshots or the placeholder.
        showMedia(adapter.getItemCount2() == position);

        // Drop the counter subscription left over from the previously bound offer
        Disposable s = (Disposable) activationCounterText.getTag();
        // The tag was set in onSubscribe of an earlier bind; it is also taken out of the shared
        // list, so that list holds only live subscriptions.
        if (s != null && !s.isDisposed()) {
            s.dispose();
            activationCounterSubscriptions.remove(s);
        }
        // INVISIBLE keeps the layout space and hides the last offer's number until this offer's
        // counter arrives.
        activationCounterText.setVisibility(View.INVISIBLE);
        profileStore.getActivationStorage().getCounter(offer.publicIdentifier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseSubscriber<ActivationCounter>(IxdavelApp.getInstance()) {
                    @Override
                    public void onSubscribe(final Disposable s) {
                        super.onSubscribe(s);
                        // Saving the Disposable on the view lets the next bind find and cancel it;
                        // the shared list lets the owner dispose every row's subscription at once.
                        activationCounterText.setTag(s);
                        activationCounterSubscriptions.add(s);
                    }

                    @Override
                    public void onValue(final ActivationCounter activationCounter) throws Throwable {
                        super.onValue(activationCounter);
                        // A count of zero or less hides the text rather than showing "0".
                        if (activationCounter.showCounter > 0) {
                            activationCounterText.setVisibility(View.VISIBLE);
                            activationCounterText.setText("" + activationCounter.showCounter);
                        } else {
                            activationCounterText.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Shows video only when asked and the offer has a video URL; otherwise the screenshot block if
     * the first screenshot has a big URL; otherwise the placeholder image.
     */
    public void showMedia(final boolean showVideo) {
        if (offer != null) {
            if (!TextUtils.isEmpty(offer.videoUrl) && showVideo) {
                if (videoView == null) {
                    videoView = (YoutubeVideoWebView) videoStub.inflate();
                }
                promoAnimator.setDisplayedChildId(videoView.getId());
                // If the player reports an error, VideoFinishedListener calls showMedia(false),
                // which drops to screenshots or the placeholder.
                videoView.loadVideo(offer.videoUrl, VideoFinishedListener.create(this));

            } else if (offer.screenshots != null && offer.screenshots.size() > 0
                    && !TextUtils.isEmpty(offer.screenshots.get(0).bigUrl)) {
                promoAnimator.setDisplayedChildId(R.id.screenshots_block);
            } else {
                promoAnimator.setDisplayedChildId(noMediaImage.getId());
            }
        } else {
            // Reached before any offer has been bound.
            promoAnimator.setDisplayedChildId(noMediaImage.getId());
        }
    }
}
