/*
 * Dagger members injector for LoginActivity that fills three fields from stored providers. The
 * inherited api goes through BaseActivity_MembersInjector, then database and loginFragment are
 * written directly. create is the factory entry point, and the static injectLoginFragment sets
 * that single field on its own. Providers are asked for a value on every injection, so repeated
 * injections may receive new objects unless a binding is scoped.
 */
package com.ixdavel.android.app.ui.login;

import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IxdavelApi> apiProvider;
  
  private final Provider<IxdavelDatabase> databaseProvider;
  
  private final Provider<BaseFragment> loginFragmentProvider;

  public LoginActivity_MembersInjector(
      Provider<IxdavelApi> apiProvider, 
      Provider<IxdavelDatabase> databaseProvider, 
      Provider<BaseFragment> loginFragmentProvider) {  
    // These asserts check the providers only when assertions are enabled. Otherwise a null
    // provider fails later, on its first get during injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;  
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;  
    assert loginFragmentProvider != null;
    this.loginFragmentProvider = loginFragmentProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<IxdavelApi> apiProvider, 
      Provider<IxdavelDatabase> databaseProvider, 
      Provider<BaseFragment> loginFragmentProvider) {  
    return new LoginActivity_MembersInjector(apiProvider, databaseProvider, loginFragmentProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);  
    // loginFragment is typed as BaseFragment, so the binding that supplies the provider decides
    // which fragment class the activity receives.
    instance.database = databaseProvider.get();  instance.loginFragment = loginFragmentProvider.get();
  }

  public static void injectLoginFragment(
      LoginActivity instance, Provider<BaseFragment> loginFragmentProvider) {
    instance.loginFragment = loginFragmentProvider.get();
  }
}
