package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.SocialLinks;
import com.ixdavel.android.core.model.TakeOneVideoTag;
import com.ixdavel.android.core.model.WatchAndPlay;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Offers list of the app and web offer tabs. Its rows come from a VideoOfferList: banner, offers
 * with the watch-and-play row, the video tag and the social links.
 */
public class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterDataSource {

    public static final int TYPE_OFFER = 1;
    public static final int TYPE_OFFER_STARTED = 2;
    public static final int TYPE_SOCIAL_LINK = 3;
    public static final int TYPE_BANNER = 4;
    public static final int TYPE_WATCH_AND_PLAY = 5;
    public static final int TYPE_VIDEO_TAG = 6;

    OfferListener listener;
    VideoOfferList list;
    List<Object> items = new ArrayList<>();
    List<Disposable> subscriptions = new ArrayList<>();

    public OffersAdapter(OfferListener listener) {
        this.listener = listener;
        this.list = new VideoOfferList.VideoOfferListBuilder().build();
    }

    /**
     * The first banner only; a null or empty Banners gives no banner row.
     */
    public void setData(List<Offer> offers, Banners banners, DeviceProfile profile) {
        for (Disposable subscription : subscriptions) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }
        subscriptions = new ArrayList<>();
        Banner banner = banners != null && banners.size() > 0 ? banners.get(0) : null;
        list = new VideoOfferList.VideoOfferListBuilder()
                .setOffers(offers)
                .setBanner(banner)
                .setSocialLinks(new SocialLinks())
                .setWatchAndPlay(new WatchAndPlay())
                .setDeviceProfile(profile)
                .build();
        items = list.buildItems();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_OFFER:
                return new OfferViewHolder(inflater.inflate(R.layout.item_timed_regular, parent, false));
            case TYPE_OFFER_STARTED:
                return new OfferViewHolder(inflater.inflate(R.layout.item_timed_regular_started, parent, false));
            case TYPE_SOCIAL_LINK:
                return new SocialLinksViewHolder(inflater.inflate(R.layout.item_social_links, parent, false));
            case TYPE_BANNER:
                return new BannerViewHolder(inflater.inflate(R.layout.item_banner, parent, false));
            case TYPE_WATCH_AND_PLAY:
                return new RewardViewHolder(inflater.inflate(R.layout.item_watch_and_play, parent, false));
            case TYPE_VIDEO_TAG:
                return new VideoTagViewHolder(inflater.inflate(R.layout.item_video_tag, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_OFFER:
            case TYPE_OFFER_STARTED:
                ((OfferViewHolder) holder).bindOffer((Offer) items.get(position), position, this, subscriptions);
                break;
            case TYPE_SOCIAL_LINK:
                ((SocialLinksViewHolder) holder).bind(listener);
                break;
            case TYPE_BANNER:
                ((BannerViewHolder) holder).bind(list, listener);
                break;
            case TYPE_WATCH_AND_PLAY:
                ((RewardViewHolder) holder).bind(list, listener);
                break;
            case TYPE_VIDEO_TAG:
                ((VideoTagViewHolder) holder).loadVideoTag();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        if (object instanceof SocialLinks) {
            return TYPE_SOCIAL_LINK;
        } else if (object instanceof WatchAndPlay) {
            return TYPE_WATCH_AND_PLAY;
        } else if (object instanceof TakeOneVideoTag) {
            return TYPE_VIDEO_TAG;
        } else if (object instanceof Banner) {
            return TYPE_BANNER;
        } else if (object instanceof Offer) {
            return ((Offer) object).internalClicked ? TYPE_OFFER_STARTED : TYPE_OFFER;
        } else {
            throw new IllegalArgumentException("unknown offers item type");
        }
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public BaseOfferList getBannerData() {
        return list;
    }

    @Override
    public ListCallbacks getProfileData() {
        return listener;
    }

    /**
     * No row of this list is selected for video playback.
     */
    @Override
    public int getItemCount2() {
        return -1;
    }
}
