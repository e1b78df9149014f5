/*
 * Adapts a MeedAccountEditText to View.OnClickListener: each click passes the wrapped widget and
 * the clicked view to the static MeedAccountEditText.onShowSecureClick.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;

public final class AccountClickListener implements View.OnClickListener{
  private final MeedAccountEditText accountClickListener;

  /**
   * Private, so instances come only from create.
   */
  private AccountClickListener(MeedAccountEditText accountClickListener) {
    this.accountClickListener = accountClickListener;

  }

  @Override public void onClick(View view) {
    MeedAccountEditText.onShowSecureClick(accountClickListener, view);

  }

  public static View.OnClickListener create(MeedAccountEditText accountClickListener) {
    return new AccountClickListener(accountClickListener);

  }

}
