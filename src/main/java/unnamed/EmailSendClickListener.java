/*
 * Click listener that forwards each click, with the clicked view, to EmailVerificationBlock's
 * static resend handler for the block captured at creation.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.widgets.EmailVerificationBlock;

public final class EmailSendClickListener implements View.OnClickListener {
  private final EmailVerificationBlock block;

  private EmailSendClickListener(EmailVerificationBlock block) {
    this.block = block;
  }

  public static View.OnClickListener create(EmailVerificationBlock block) {
    return new EmailSendClickListener(block);
  }

  @Override
  public void onClick(View view) {
    EmailVerificationBlock.onResendClick(block, view);
  }
}
