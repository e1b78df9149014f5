/*
 * Shows a mixed list of offers, a banner, social links, a trailer row and an optional hint in a
 * RecyclerView. updateItems builds a TrailerOfferList from the incoming data, takes its flat item
 * list and diffs it against the current items with OffersDiffCallback. getItemViewType maps each
 * element's class to a view type, onCreateViewHolder inflates a layout for that type, and
 * onBindViewHolder hands each holder the item, the builder or the listener. Offer holders also
 * receive the shared subscriptions list, which disposeSubscriptions empties at the start of each
 * updateItems call.
 */
package unnamed;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.Banner;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Hint;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.SocialLinks;
import com.ixdavel.android.core.model.Trailer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

public class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterDataSource {

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders; the two offer codes differ only in layout and both use OfferViewHolder.
     */
    public static final int TYPE_TIMED_OFFER_REGULAR = 1;
    public static final int TYPE_TIMED_OFFER_REGULAR_STARTED = 2;
    public static final int TYPE_SOCIAL_LINK = 3;
    public static final int TYPE_BANNER = 4;
    public static final int TYPE_CREDIT = 5;
    public static final int TYPE_HINT = 6;

    public interface AppsListener extends BannerClickListener, Refreshable, ListCallbacks, ListRefreshListener {

        void onDataChanged();
    }

    public AppsListener listener;
    List<Object> items;
    TrailerOfferList listBuilder;
    int deviceId;
    /**
     * Passed to each bound offer holder; disposeSubscriptions disposes its entries and replaces it
     * with a new empty list.
     */
    List<Disposable> subscriptions = new ArrayList<>();

    public AppsAdapter(AppsListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
        // Starts with an empty builder so getBannerData has a value before the first updateItems;
        // the inject call then fills tracker, which the hint holder's close click reads.
        this.listBuilder = new TrailerOfferList.TrailerOfferListBuilder().build();
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    @Inject
    AnalyticsInitializer tracker;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TIMED_OFFER_REGULAR:
                View root1 = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_timed_regular, parent, false);
                return new OfferViewHolder(root1);
            case TYPE_TIMED_OFFER_REGULAR_STARTED:
                View root2 = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_timed_regular_started, parent, false);
                return new OfferViewHolder(root2);
            case TYPE_SOCIAL_LINK:
                View root3 = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_social_links, parent, false);
                return new SocialLinksViewHolder(root3);
            case TYPE_BANNER:
                View root4 = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_banner, parent, false);
                return new BannerViewHolder(root4);
            case TYPE_CREDIT:
                View root5 = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_timed_trailer, parent, false);
                return new CreditsViewHolder(root5);
            case TYPE_HINT:
                View root6 = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_hint_timed_offer, parent, false);
                return new CloseViewHolder(root6);
            default:
                return null;
        }
    }

    /**
     * Switches on the type computed for this same position, so each cast matches the holder
     * created for that type; banner and trailer rows read from listBuilder rather than from the
     * item itself.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TIMED_OFFER_REGULAR:
            case TYPE_TIMED_OFFER_REGULAR_STARTED:
                Offer offer = (Offer) items.get(position);
                ((OfferViewHolder) holder).bindOffer(offer, position, this, subscriptions);
                break;
            case TYPE_SOCIAL_LINK:
                ((SocialLinksViewHolder) holder).bind(listener);
                break;
            case TYPE_BANNER:
                ((BannerViewHolder) holder).bind(listBuilder, listener);
                break;
            case TYPE_CREDIT:
                ((CreditsViewHolder) holder).bindOffer(listBuilder, listener);
                break;
            case TYPE_HINT:
                ((CloseViewHolder) holder).bind();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Checks classes in a fixed order and throws IllegalArgumentException for anything else, so
     * every element of items must be one of the five model types. Example: an Offer whose
     * internalClicked is true yields 2 and is inflated with item_timed_regular_started; with
     * internalClicked false it yields 1.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        if (object instanceof SocialLinks) {
            return TYPE_SOCIAL_LINK;
        } else if (object instanceof Trailer) {
            return TYPE_CREDIT;
        } else if (object instanceof Banner) {
            return TYPE_BANNER;
        } else if (object instanceof Hint) {
            return TYPE_HINT;
        } else if (object instanceof Offer) {
            Offer offer = (Offer) object;
            if (offer.internalClicked) {
                return TYPE_TIMED_OFFER_REGULAR_STARTED;
            } else {
                return TYPE_TIMED_OFFER_REGULAR;
            }
        } else {
            throw new IllegalArgumentException("unknown apps item type");
        }
    }

    /**
     * Holder for the hint row; its close button reports the click to analytics and, when a
     * listener is set, asks it to refresh and then redraws the whole list.
     */
    public class CloseViewHolder extends RecyclerView.ViewHolder {

        ImageView closeButton;

        public CloseViewHolder(View root) {
            super(root);
            closeButton = (ImageView) root.findViewById(R.id.close_ib);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCloseClicked();
                }
            });
        }

        public void bind() {

        }

        final void onCloseClicked() {
            tracker.getClickAnalytics().onHintCloseTimedOfferItem();
            if (listener != null) {
                listener.refresh();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds the rows from fresh data: only the first banner is kept, and none when banners is
     * null or empty; SocialLinks and Trailer rows are always created; the hint row appears only
     * when showHint is true. The difference between the old items and the new list is dispatched
     * as individual insert, remove and change notifications.
     */
    public void updateItems(List<Offer> offers, Banners banners,
                            DeviceProfile profile, boolean showHint) {
        disposeSubscriptions();
        listBuilder = new TrailerOfferList.TrailerOfferListBuilder()
                .setOffers(offers)
                .setBanner(banners != null && banners.size() > 0 ? banners.get(0) : null)
                .setSocialLinks(new SocialLinks())
                .setTrailer(new Trailer())
                .setDeviceProfile(profile)
                .setHint(showHint ? new Hint() : null)
                .build();
        List<Object> newItems = listBuilder.buildItems();
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new OffersDiffCallback(this.items, newItems));

        diffResult.dispatchUpdatesTo(this);
        this.items = listBuilder.buildItems();
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public BaseOfferList getBannerData() {
        return listBuilder;
    }

    @Override
    public ListCallbacks getProfileData() {
        return listener;
    }

    @Override
    public int getItemCount2() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Disposes only entries not yet disposed, then starts a new empty list, so a second call in a
     * row finds nothing to dispose.
     */
    public void disposeSubscriptions() {
        for (Disposable subscription : subscriptions) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }
        subscriptions = new ArrayList<>();
    }
}
