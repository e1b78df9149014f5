package com.ixdavel.android.app.ui.internal;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleno.fma.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list shown as one text row each; a tap on a row goes to onRowClick.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.RowHolder> {

    private final List<T> items = new ArrayList<>();

    protected void setItems(List<T> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    protected abstract CharSequence text(T item);

    protected abstract void onRowClick(T item, int position);

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        T item = items.get(position);
        holder.nameTv.setText(text(item));
        holder.itemView.setOnClickListener(v -> onRowClick(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One text row (item_text_row). */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView nameTv;

        public RowHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_row, parent, false));
            nameTv = itemView.findViewById(R.id.name_tv);
        }
    }
}
