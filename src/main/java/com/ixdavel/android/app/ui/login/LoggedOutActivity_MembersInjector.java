/*
 * Dagger members injector for LoggedOutActivity. It holds providers for the API and the database.
 * injectMembers sets the inherited api through BaseActivity_MembersInjector, then writes the
 * database field directly. Each injection calls get on the providers again, so whether the
 * activity receives shared objects depends on how the bindings are scoped.
 */
package com.ixdavel.android.app.ui.login;

import com.ixdavel.android.app.ui.base.BaseActivity_MembersInjector;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutActivity_MembersInjector implements MembersInjector<LoggedOutActivity> {
  private final Provider<IxdavelApi> apiProvider;
  
  private final Provider<IxdavelDatabase> databaseProvider;

  public LoggedOutActivity_MembersInjector(
      Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;  
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<LoggedOutActivity> create(
      Provider<IxdavelApi> apiProvider, Provider<IxdavelDatabase> databaseProvider) {  
    return new LoggedOutActivity_MembersInjector(apiProvider, databaseProvider);
  }

  @Override
  public void injectMembers(LoggedOutActivity instance) {  
    // A null target fails at once with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApi(instance, apiProvider);  
    instance.database = databaseProvider.get();
  }

  /**
   * Sets only the database field, for callers that inject one field at a time.
   */
  public static void injectDatabase(
      LoggedOutActivity instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
