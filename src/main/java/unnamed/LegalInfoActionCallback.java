/*
 * Adapts LegalUpdateDialogBuilder.AcceptCallback to one LegalInfoUpdatedFragment, forwarding each
 * onAccept to its acceptTerms; create is the only way to build one because the constructor is
 * private.
 */
package unnamed;

final class LegalInfoActionCallback implements LegalUpdateDialogBuilder.AcceptCallback {
  private final LegalInfoUpdatedFragment fragment;

  private LegalInfoActionCallback(LegalInfoUpdatedFragment fragment) {
    this.fragment = fragment;
  }

  public static LegalUpdateDialogBuilder.AcceptCallback create(LegalInfoUpdatedFragment fragment) {
    return new LegalInfoActionCallback(fragment);
  }

  @Override
  public void onAccept() {
    fragment.acceptTerms();
  }
}
