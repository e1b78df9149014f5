/*
 * Routes clicks on the remove block to InstallViewHolder.onRemoveClicked with the clicked view;
 * instances come only from create.
 */
package unnamed;

import android.view.View;

final class RemoveClickListener implements View.OnClickListener {
  private final InstallViewHolder owner;

  private RemoveClickListener(InstallViewHolder owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(InstallViewHolder owner) {
    return new RemoveClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onRemoveClicked(view);
  }
}
