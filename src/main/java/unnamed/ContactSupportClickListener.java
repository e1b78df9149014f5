/*
 * Forwards clicks on a support-contact button to the owning ContactSupportViewHolder, which does
 * the analytics and listener work; create is the only way to get an instance.
 */
package unnamed;

import android.view.View;

final class ContactSupportClickListener implements View.OnClickListener {
  private final ContactSupportViewHolder holder;

  private ContactSupportClickListener(ContactSupportViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(ContactSupportViewHolder holder) {
    return new ContactSupportClickListener(holder);
  }

  @Override
  public void onClick(View view) {
    holder.contactSupport();
  }
}
