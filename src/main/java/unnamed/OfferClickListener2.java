/*
 * Click handler shared by an offer row's root block and action button, created anew each time
 * OfferViewHolder binds an offer. It logs the click, then reports the offer at the holder's
 * current position to the adapter's listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdavel.android.core.model.Offer;

final class OfferClickListener2 implements View.OnClickListener {
    private final OfferViewHolder holder;
    private final Offer offer;
    private final AdapterDataSource adapter;

    private OfferClickListener2(OfferViewHolder holder, Offer offer, AdapterDataSource adapter) {
        this.holder = holder;
        this.offer = offer;
        this.adapter = adapter;
    }

    public static View.OnClickListener create(OfferViewHolder holder, Offer offer, AdapterDataSource adapter) {
        return new OfferClickListener2(holder, offer, adapter);
    }


    @Override
    public void onClick(View view) {
            // Analytics uses the offer captured at bind time and fires even when the adapter has
            // no listener.
            holder.tracker.getClickAnalytics().onOfferAppClicked(offer);
            if (adapter.getProfileData() != null) {
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder is not placed in the list right now, so the row
                // can't be read by index; the whole list is redrawn instead.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    adapter.notifyDataSetChanged();
                } else {
                    // The offer is read at the current adapter position, not taken from the
                    // captured field, and it is reported along with its index in the banner data's
                    // offer list.
                    Offer o = (Offer) adapter.getItems().get(adapterPosition);
                    adapter.getProfileData().onOfferClicked(o,
                            adapter.getBannerData().getOffers().indexOf(o));
                }
            }
    }
}
