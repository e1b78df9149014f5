/*
 * Click listener that forwards each click to the given PendingViewHolder's onPlayClicked;
 * instances come only from the static create factory, since the constructor is private.
 */
package unnamed;

import android.view.View;

final class PendingPlayClickListener implements View.OnClickListener {
  private final PendingViewHolder target;

  private PendingPlayClickListener(PendingViewHolder target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    target.onPlayClicked();
  }

  public static View.OnClickListener create(PendingViewHolder target) {
    return new PendingPlayClickListener(target);
  }
}
