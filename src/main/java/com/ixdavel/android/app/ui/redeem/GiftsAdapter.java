package com.ixdavel.android.app.ui.redeem;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleno.fma.android.R;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's redeemed gifts, one row each; a tap goes to the listener.
 */
public class GiftsAdapter extends RecyclerView.Adapter<GiftsAdapter.RowHolder> {

    public interface Listener {
        void onRedeemedGiftClick(RedeemedGift redeemedGift, int position);
    }

    private final Listener listener;
    private final List<RedeemedGift> redeemedGifts = new ArrayList<>();

    public GiftsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setRedeemedGifts(List<RedeemedGift> gifts) {
        redeemedGifts.clear();
        if (gifts != null) redeemedGifts.addAll(gifts);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return row(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        RedeemedGift gift = redeemedGifts.get(position);
        holder.nameTv.setText(gift.name);
        holder.itemView.setOnClickListener(v -> listener.onRedeemedGiftClick(gift, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return redeemedGifts.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;

        RowHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
        }
    }

    private static RowHolder row(ViewGroup parent) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_row, parent, false));
    }
}
