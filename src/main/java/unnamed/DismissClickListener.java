/*
 * Passes clicks on the close button to DismissViewHolder.onCloseClicked; instances are made only
 * through create.
 */
package unnamed;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
  private final DismissViewHolder holder;

  private DismissClickListener(DismissViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(DismissViewHolder holder) {
    return new DismissClickListener(holder);
  }

  @Override
  public void onClick(View view) {
    holder.onCloseClicked();
  }
}
