package unnamed;

import com.ixdavel.android.core.bus.UserConsentRequired;
import com.ixdavel.android.core.model.UserProfile;

/**
 * Has only a side effect: it posts UserConsentRequired through cof when showConsent() is true and
 * does nothing otherwise.
 */
final class UserConsentConsumer implements bxe {
  private static final UserConsentConsumer instance = new UserConsentConsumer();

  private UserConsentConsumer() {
  }

  public static bxe create() {
    return instance;
  }

  @Override
  public void a(final Object o) throws Exception {
    final UserProfile profile = (UserProfile) o;
    if (profile.showConsent()) {
      cof.a().d(new UserConsentRequired());
    }
  }
}
