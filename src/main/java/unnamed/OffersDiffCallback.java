/*
 * Tells DiffUtil how the old and new adapter item lists compare, matching offers by
 * publicIdentifier and treating any two SocialLinks rows as the same item.
 */
package unnamed;

import android.support.v7.util.DiffUtil;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.SocialLinks;

import java.util.List;

public class OffersDiffCallback extends DiffUtil.Callback {

    List<Object> oldItems;
    List<Object> newItems;

    public OffersDiffCallback(List<Object> oldItems, List<Object> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    /**
     * Any other pairing, including an Offer against a non-Offer, never matches, so DiffUtil
     * reports banner, trailer and hint rows as removed and reinserted on every update.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        if (oldItem instanceof Offer && newItem instanceof Offer) {
            return ((Offer) oldItem).publicIdentifier.equals(((Offer) newItem).publicIdentifier);
        }
        return (oldItem instanceof SocialLinks && newItem instanceof SocialLinks);
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; offers compare through
     * equalContent, and SocialLinks rows always count as unchanged.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        if (oldItem instanceof Offer && newItem instanceof Offer) {
            return ((Offer) oldItem).equalContent(newItem);
        }
        return (oldItem instanceof SocialLinks && newItem instanceof SocialLinks);
    }
}
