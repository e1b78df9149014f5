package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * The sticky headers an adapter supplies: a header id per position (positions with the same id
 * share one header), and header holder creation and binding by position.
 */
public interface ItemAdapterContract<T extends RecyclerView.ViewHolder> {
  long getHeaderId(int position);

  T createViewHolder(ViewGroup parent);

  void bindHeaderViewHolder(T holder, int position);
}
