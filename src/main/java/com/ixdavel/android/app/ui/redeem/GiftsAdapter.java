package com.ixdavel.android.app.ui.redeem;

import com.ixdavel.android.app.ui.internal.TextRowAdapter;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.List;

/**
 * The user's redeemed gifts, one row each; a tap goes to the listener.
 */
public class GiftsAdapter extends TextRowAdapter<RedeemedGift> {

    public interface Listener {
        void onRedeemedGiftClick(RedeemedGift redeemedGift, int position);
    }

    private final Listener listener;

    public GiftsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setRedeemedGifts(List<RedeemedGift> gifts) {
        setItems(gifts);
    }

    @Override
    protected CharSequence text(RedeemedGift gift) {
        return gift.name;
    }

    @Override
    protected void onRowClick(RedeemedGift gift, int position) {
        listener.onRedeemedGiftClick(gift, position);
    }
}
