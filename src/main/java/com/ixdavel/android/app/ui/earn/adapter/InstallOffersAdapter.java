/*
 * Feeds a RecyclerView with a mixed list: an optional banner row first, then the offers sorted by
 * order, an optional watch-and-play row right after the first offer, and a closing social-links
 * row. getItemCount, getItemViewType and getItem all derive positions from the same two offsets,
 * getBannerOffset and watchAndPlayOffset, so they must stay in step. onCreateViewHolder picks a
 * holder per view type, using the injected builders for offer rows, and gives each holder the
 * adapter; onBindViewHolder then fills it. set replaces the offers, banners and profile and sorts
 * the offers.
 */
package com.ixdavel.android.app.ui.earn.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.earn.StartScreen;
import com.ixdavel.android.app.ui.earn.adapter.viewholders.BannerViewHolder;
import com.ixdavel.android.app.ui.earn.adapter.viewholders.InstallOfferViewHolderInterface;
import com.ixdavel.android.app.ui.earn.adapter.viewholders.SocialLinksViewHolder;
import com.ixdavel.android.app.ui.earn.adapter.viewholders.WatchAndPlayOfferViewHolder;
import com.ixdavel.android.core.R;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class InstallOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on when creating and binding holders.
     */
    public static final int TYPE_REGULAR = 1;
    public static final int TYPE_STARTED = 2;
    public static final int TYPE_SOCIAL_LINKS = 3;
    public static final int TYPE_BANNER = 4;
    public static final int TYPE_FEATURED = 5;
    public static final int TYPE_WATCH_AND_PLAY = 6;

    public static final int WATCH_AND_PLAY_POSITION = 1;

    /**
     * Assigned by set; banners and deviceProfile stay null until then, which hides the banner row
     * and turns watch-and-play off.
     */
    public Banners banners;
    public DeviceProfile deviceProfile;
    public List<Offer> offers;
    public OfferAdapterListener listener;

    /**
     * Filled from the app graph in the constructor, chosen by name; each builder makes the holder
     * for one offer view type.
     */
    @Inject
    @Named("RegularOfferViewHolderBuilder")
    OfferViewHolderBuilder offerViewHolderBuilder;

    @Inject
    @Named("StartedOfferViewHolderBuilder")
    OfferViewHolderBuilder startedOfferViewHolderBuilder;

    @Inject
    @Named("FeaturedOfferViewHolderBuilder")
    OfferViewHolderBuilder featuredOfferViewHolderBuilder;

    @Inject
    @Named("WatchAndPlayOfferViewHolderBuilder")
    OfferViewHolderBuilder watchAndPlayOfferViewHolderBuilder;
    /**
     * Passed to every builder, and must be APPS for the watch-and-play row to appear.
     */
    public StartScreen startScreen;

    public InstallOffersAdapter(OfferAdapterListener l, StartScreen startScreen) {
        // Injection runs first so the builder fields are set before the RecyclerView asks for
        // holders.
        IxdavelApp.inst().graph().inject(this);

        listener = l;
        // An empty list lets getItemCount work before set: with no banners or profile it reports a
        // single social-links row (0 + 0 + 1 + 0).
        offers = new ArrayList<>();
        this.startScreen = startScreen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type not listed below.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_SOCIAL_LINKS:
                viewHolder = new SocialLinksViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_links, parent, false));
                ((SocialLinksViewHolder) viewHolder).setAdapterContext(this);
                break;
            case TYPE_BANNER:
                viewHolder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
                ((BannerViewHolder) viewHolder).setAdapterContext(this);
                break;
            case TYPE_FEATURED:
                viewHolder = featuredOfferViewHolderBuilder.getViewHolder(parent, startScreen);
                ((InstallOfferViewHolderInterface) viewHolder).setAdapterContext(this);
                break;
            case TYPE_REGULAR:
                viewHolder = offerViewHolderBuilder.getViewHolder(parent, startScreen);
                ((InstallOfferViewHolderInterface) viewHolder).setAdapterContext(this);
                break;
            case TYPE_STARTED:
                viewHolder = startedOfferViewHolderBuilder.getViewHolder(parent, startScreen);
                ((InstallOfferViewHolderInterface) viewHolder).setAdapterContext(this);
                break;
            case TYPE_WATCH_AND_PLAY:
                viewHolder = watchAndPlayOfferViewHolderBuilder.getViewHolder(parent, startScreen);
                ((WatchAndPlayOfferViewHolder) viewHolder).setAdapterContext(this);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Social-links rows match no case and get nothing bound.
        switch (getItemViewType(position)) {
            case TYPE_REGULAR:
            case TYPE_STARTED:
                Offer offer = getItem(position);
                ((InstallOfferViewHolderInterface) holder).bind(offer, position);
                // Only regular and started offers report an impression; featured offers are bound
                // without one.
                listener.onOfferImpression(offer);
                break;
            case TYPE_BANNER:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                Banner banner = getBanner();
                if (banner != null) {
                    // The banner row always shows the first banner's image, loaded by Glide into
                    // the holder's image view.
                    Glide.with(bannerViewHolder.bannerIv.getContext()).load(banner.imageUrl).into(bannerViewHolder.bannerIv);
                }
                break;
            case TYPE_FEATURED:
                Offer featuredOffer = getItem(position);
                ((InstallOfferViewHolderInterface) holder).bind(featuredOffer, position);
                break;
            case TYPE_WATCH_AND_PLAY:
                WatchAndPlayOfferViewHolder wapoh = (WatchAndPlayOfferViewHolder) holder;
                wapoh.bind();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example: one banner, no featured offer, 3 offers, watch-and-play on: 1 + 3 + 1 = 5, and
        // watchAndPlayOffset(5) sees 5 - 1 = 4 > 1, so 6 rows. Because itemCount minus the banner
        // offset is offers + 1, the watch-and-play row needs at least one offer.
        int itemCount = getBannerOffset();
        itemCount += offers.size();
        itemCount += 1; // social links
        itemCount += watchAndPlayOffset(itemCount); // watch and play
        return itemCount;
    }

    private int getBannerOffset() {
        // 1 when there is at least one banner and no featured offer, else 0, so any featured offer
        // removes the banner row. hasFeatured scans the whole list on every call.
        return !hasFeatured() && banners != null ? Math.min(1, banners.size()) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int bannerOffset = 0;
        // With a featured offer the banner offset stays 0, matching getBannerOffset.
        if(!hasFeatured()) {
            if(position == 0) {
                bannerOffset = getBannerOffset();
                // Here getBanner is non-null exactly when getBannerOffset is 1, so position 0 is
                // the banner only when the offset counts it.
                if(getBanner() != null) return TYPE_BANNER;
            } else {
                bannerOffset = getBannerOffset();
            }
        }

        // True only when position minus the banner offset is 1. In the 6-row example: 0 banner, 1
        // offer 0, 2 watch-and-play, 3 and 4 offers 1 and 2, 5 social links.
        if((watchAndPlayOffset(position) == 0) && (watchAndPlayOffset(position + 1) > 0)) {
            return TYPE_WATCH_AND_PLAY;
        }

        // Index into offers after removing the rows in front; an index past the last offer means
        // the social-links row.
        int offerPosition = position - (watchAndPlayOffset(position) + bannerOffset);

        if (offerPosition < offers.size()) {
            if (getItem(position).featured) {
                return TYPE_FEATURED;
            }
            return (getItem(position).clicked) ? TYPE_STARTED : TYPE_REGULAR;
        }

        return TYPE_SOCIAL_LINKS;
    }

    public Offer getItem(int position) {
        // Same index as getItemViewType uses; callers must pass an offer row, as banner,
        // watch-and-play or social-links positions map to the wrong offer or out of range.
        return offers.get(position - (getBannerOffset() + watchAndPlayOffset(position)));
    }

    public Banner getBanner() {
        return banners != null && banners.size() > 0 ? banners.get(0) : null;
    }

    public void set(List<Offer> offers, Banners banners, DeviceProfile deviceProfile) {
        // Keeps the caller's list itself, which the sort below reorders in place by ascending
        // order; equal orders keep their incoming order because Collections.sort is stable.
        this.offers = offers;
        this.banners = banners;
        this.deviceProfile = deviceProfile;
        // Sort by order
        Collections.sort(offers, (offer, t1) -> Integer.valueOf(offer.order).compareTo(Integer.valueOf(t1.order)));
    }

    private boolean hasFeatured() {
        // Linear scan that stops at the first featured offer; an empty list gives false.
        for (Offer offer : offers) {
            if (offer.featured) {
                return true;
            }
        }
        return false;
    }

    public boolean watchAndPlayEnabled() {
        // Needs the APPS start screen and a loaded profile with its flag set; before set the
        // profile is null, so this is false.
        return startScreen == StartScreen.APPS &&
                deviceProfile != null && deviceProfile.watchAndPlayEnabled;
    }

    public int watchAndPlayOffset(int position) {
        // 1 for positions more than one row past the banner, that is at or after the
        // watch-and-play row, else 0; used both to shift offer indices and to find that row.
        return (((position - getBannerOffset()) > 1) && watchAndPlayEnabled()) ? 1 : 0;
    }
}
