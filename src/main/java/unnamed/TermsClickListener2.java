/*
 * Click listener for the terms text on the legal update screen. It calls the fragment's openTerms.
 */
package unnamed;

import android.view.View;

final class TermsClickListener2 implements View.OnClickListener {
  private final LegalInfoUpdatedFragment fragment;

  private TermsClickListener2(LegalInfoUpdatedFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LegalInfoUpdatedFragment fragment) {
    return new TermsClickListener2(fragment);
  }

  @Override
  public void onClick(View v) {
    // openTerms is package-private, so this listener must stay in the same package.
    fragment.openTerms();
  }
}
