/*
 * Click listener tied to one LegalInfoUpdatedFragment that forwards each click, with the clicked
 * view, to onRefuseTermsClick; instances come only from create because the constructor is private.
 */
package unnamed;

import android.view.View;

final class LegalInfoFirstClickListener implements View.OnClickListener {
  private final LegalInfoUpdatedFragment fragment;

  private LegalInfoFirstClickListener(LegalInfoUpdatedFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LegalInfoUpdatedFragment fragment) {
    return new LegalInfoFirstClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onRefuseTermsClick(view);
  }
}
