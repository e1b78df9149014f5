/*
 * Sets the injected database and Subscriptions fields on an EmptyTabViewPresenter, taking a value
 * from each provider when injection runs. injectMembers fills both fields, and the static
 * injectDatabase fills only the database field.
 */
package com.ixdavel.android.app.ui.widgets;

import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyTabViewPresenter_MembersInjector implements MembersInjector<EmptyTabViewPresenter> {
  private final Provider<IxdavelDatabase> databaseProvider;

  private final Provider<Subscriptions> subscriptionProvider;

  public EmptyTabViewPresenter_MembersInjector(Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionProvider) {  
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert subscriptionProvider != null;
    this.subscriptionProvider = subscriptionProvider;
  }

  public static MembersInjector<EmptyTabViewPresenter> create(Provider<IxdavelDatabase> databaseProvider, Provider<Subscriptions> subscriptionProvider) {  
    return new EmptyTabViewPresenter_MembersInjector(databaseProvider, subscriptionProvider);
  }

  @Override
  public void injectMembers(EmptyTabViewPresenter instance) {  
    // A null target fails at once with a NullPointerException instead of at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a new value from each provider on every injection call, so separate presenters get
    // whatever each provider returns at that time.
    instance.database = databaseProvider.get();
    instance.subscription = subscriptionProvider.get();
  }

  /**
   * Sets only the database field and leaves subscription as it was; the instance is not checked
   * for null.
   */
  public static void injectDatabase(EmptyTabViewPresenter instance, Provider<IxdavelDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
