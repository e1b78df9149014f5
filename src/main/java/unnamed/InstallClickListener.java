/*
 * Forwards clicks on the install block to InstallViewHolder.onInstallClicked, passing the clicked
 * view along; create is the only way to build one.
 */
package unnamed;

import android.view.View;

final class InstallClickListener implements View.OnClickListener {
  private final InstallViewHolder owner;

  private InstallClickListener(InstallViewHolder owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(InstallViewHolder owner) {
    return new InstallClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onInstallClicked(view);
  }
}
