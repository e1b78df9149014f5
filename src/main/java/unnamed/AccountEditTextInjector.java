/*
 * Sets the tracker field of a MeedAccountEditText to whatever the AnalyticsInitializer provider's
 * get() returns, once per injectFields or injectMembers call; create builds the injector around
 * that provider.
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEditTextInjector implements MembersInjector {
  private static final boolean $assertionsDisabled;

  private final Provider<AnalyticsInitializer> navigatorProvider;

  static {
    // Set to true, so the constructor's null check on the provider is skipped and never throws
    // AssertionError.
    $assertionsDisabled = true;

  }

  @Override public void injectMembers(Object instance) {
    // Casts the untyped target, so any object other than a MeedAccountEditText throws
    // ClassCastException.
    injectFields((MeedAccountEditText) instance);

  }

  public AccountEditTextInjector(Provider<AnalyticsInitializer>  navigatorProvider) {
    if (!$assertionsDisabled && navigatorProvider == null) {
      throw new AssertionError();

    }
    this.navigatorProvider = navigatorProvider;

  }

  public static MembersInjector<MeedAccountEditText> create(Provider<AnalyticsInitializer>  navigatorProvider) {
    return new AccountEditTextInjector(navigatorProvider);

  }

  public void injectFields(MeedAccountEditText instance) {
    // A null target fails before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");

    }
    instance.tracker = navigatorProvider.get();

  }

}
