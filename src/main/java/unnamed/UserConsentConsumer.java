package unnamed;

import com.ixdavel.android.core.bus.UserConsentRequired;
import com.ixdavel.android.core.model.UserProfile;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * Has only a side effect: it posts UserConsentRequired through EventBus when showConsent() is true
 * and does nothing otherwise.
 */
final class UserConsentConsumer implements Consumer {
  private static final UserConsentConsumer instance = new UserConsentConsumer();

  private UserConsentConsumer() {
  }

  public static Consumer create() {
    return instance;
  }

  @Override
  public void accept(final Object o) throws Exception {
    final UserProfile profile = (UserProfile) o;
    if (profile.showConsent()) {
      EventBus.getDefault().post(new UserConsentRequired());
    }
  }
}
