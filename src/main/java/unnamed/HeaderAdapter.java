/*
 * Interface for an adapter that uses two view-holder types: header holders H and item holders S.
 * Each type is created from a parent and bound by position, and each has its own per-position id.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface HeaderAdapter<H extends RecyclerView.ViewHolder, S extends RecyclerView.ViewHolder> {
  long getHeaderId(int position);

  H onCreateHeaderViewHolder(ViewGroup parent);

  void onBindHeaderViewHolder(H holder, int position);

  long getItemHeaderId(int position);

  S onCreateItemViewHolder(ViewGroup parent);

  void onBindItemViewHolder(S holder, int position);
}
