/*
 * Adapts a MeedAccountEditText to View.OnFocusChangeListener: each focus change passes the wrapped
 * widget, the view and the hasFocus flag to the static MeedAccountEditText.onFocusChanged.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;

public final class AccountFocusListener implements View.OnFocusChangeListener{
  private final MeedAccountEditText accountFocusListener;

  /**
   * Private; instances come only from create.
   */
  private AccountFocusListener(MeedAccountEditText accountFocusListener) {
    this.accountFocusListener = accountFocusListener;

  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    MeedAccountEditText.onFocusChanged(accountFocusListener, view, hasFocus);

  }

  public static View.OnFocusChangeListener create(MeedAccountEditText accountFocusListener) {
    return new AccountFocusListener(accountFocusListener);

  }

}
