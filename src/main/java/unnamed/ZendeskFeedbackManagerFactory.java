/*
 * Dagger factory whose every get() constructs a new ZendeskFeedbackManager from the current
 * DataStore; each new manager registers itself as a profile observer and starts Zendesk
 * initialisation.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZendeskFeedbackManagerFactory implements Factory<ZendeskFeedbackManager> {
  private final Provider<DataStore> profileProvider;

  public ZendeskFeedbackManagerFactory(Provider<DataStore> profileProvider) {
    // The assert checks only with assertions enabled.
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  @Override
  public ZendeskFeedbackManager get() {
    return createManager();
  }

  public ZendeskFeedbackManager createManager() {
    return new ZendeskFeedbackManager(profileProvider.get());
  }

  public static Factory<ZendeskFeedbackManager> create(Provider<DataStore> profileProvider) {
    return new ZendeskFeedbackManagerFactory(profileProvider);
  }
}
