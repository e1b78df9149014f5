/*
 * Click listener tied to one LegalInfoUpdatedFragment that forwards each click, with the clicked
 * view, to onChangesButtonClick; instances come only from create because the constructor is
 * private.
 */
package unnamed;

import android.view.View;

final class LegalInfoSecondClickListener implements View.OnClickListener {
  private final LegalInfoUpdatedFragment fragment;

  private LegalInfoSecondClickListener(LegalInfoUpdatedFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LegalInfoUpdatedFragment fragment) {
    return new LegalInfoSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onChangesButtonClick(view);
  }
}
