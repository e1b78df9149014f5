/*
 * Click listener tied to one LegalInfoUpdatedFragment that forwards each click, with the clicked
 * view, to onAcceptTermsClick; instances come only from create because the constructor is private.
 */
package unnamed;

import android.view.View;

final class LegalInfoThirdClickListener implements View.OnClickListener {
  private final LegalInfoUpdatedFragment fragment;

  private LegalInfoThirdClickListener(LegalInfoUpdatedFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LegalInfoUpdatedFragment fragment) {
    return new LegalInfoThirdClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onAcceptTermsClick(view);
  }
}
