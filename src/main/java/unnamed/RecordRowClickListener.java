package unnamed;

import android.view.View;

/**
 * Click listener for a history record row. It forwards to onRowClick on the view holder it was
 * created with.
 */
final class RecordRowClickListener implements View.OnClickListener {
  private final HistoryAdapter.RecordViewHolder holder;

  private RecordRowClickListener(HistoryAdapter.RecordViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(HistoryAdapter.RecordViewHolder holder) {
    return new RecordRowClickListener(holder);
  }

  @Override
  public void onClick(View v) {
    holder.onRowClick();
  }
}
