/*
 * Dagger members injector for WebActivity.GsonHolder: after rejecting a null holder, it sets the
 * holder's gson field from the provider, calling get() once per injection.
 */
package unnamed;

import com.google.gson.Gson;
import com.ixdavel.android.app.ui.web.WebActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivityGsonInjector implements MembersInjector<WebActivity.GsonHolder> {
  private final Provider<Gson> gsonProvider;

  public WebActivityGsonInjector(Provider<Gson> gsonProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at injection.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<WebActivity.GsonHolder> create(Provider<Gson> gsonProvider) {
    return new WebActivityGsonInjector(gsonProvider);
  }

  @Override
  public void injectMembers(WebActivity.GsonHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }
}
