package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * The operations an adapter supplies per item: a stable id, and holder creation and binding by
 * position.
 */
public interface ItemAdapterContract<T extends RecyclerView.ViewHolder> {
  long getItemId(int position);

  T createViewHolder(ViewGroup parent);

  void bindViewHolder(T holder, int position);
}
