/*
 * Click listener that forwards each click, together with the clicked view, to
 * EmailVerificationBlock's static edit-email handler for the block captured when create built it.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.widgets.EmailVerificationBlock;

public final class EmailVerifyClickListener implements View.OnClickListener {
  private final EmailVerificationBlock block;

  private EmailVerifyClickListener(EmailVerificationBlock block) {
    this.block = block;
  }

  public static View.OnClickListener create(EmailVerificationBlock block) {
    return new EmailVerifyClickListener(block);
  }

  @Override
  public void onClick(View view) {
    EmailVerificationBlock.onEditEmailClick(block, view);
  }
}
