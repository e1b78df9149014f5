/*
 * Routes clicks on the support icon of an OfferWallBlock to its openSupport, which records an
 * analytics event and then calls onSupportClick when callbacks are set.
 */
package unnamed;

import android.view.View;

final class SupportClickListener3 implements View.OnClickListener{
  private final OfferWallBlock supportClickListener3;

  private SupportClickListener3(OfferWallBlock supportClickListener3) {
    this.supportClickListener3 = supportClickListener3;

  }

  @Override public void onClick(View view) {
    supportClickListener3.openSupport();

  }

  public static View.OnClickListener create(OfferWallBlock supportClickListener3) {
    return new SupportClickListener3(supportClickListener3);

  }

}
