/*
 * Passes taps on a pending row's root block to PendingViewHolder.onRootClicked; instances come
 * only from create.
 */
package unnamed;

import android.view.View;

final class RootClickListener implements View.OnClickListener {
  private final PendingViewHolder owner;

  private RootClickListener(PendingViewHolder owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(PendingViewHolder owner) {
    return new RootClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onRootClicked();
  }
}
