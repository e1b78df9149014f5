/*
 * Injects a ChangelogDialogBuilder by passing it to the shared BaseDialogBuilder field injector;
 * no fields of the subclass itself are set here.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangelogDialogBuilderMembersInjector
    implements MembersInjector<ChangelogDialogBuilder> {
  private final Provider<AnalyticsInitializer> componentProvider;

  public ChangelogDialogBuilderMembersInjector(Provider<AnalyticsInitializer> componentProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(ChangelogDialogBuilder instance) {
    // A null instance is rejected before the base injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, componentProvider);
  }

  public static MembersInjector<ChangelogDialogBuilder> create(
      Provider<AnalyticsInitializer> componentProvider) {
    return new ChangelogDialogBuilderMembersInjector(componentProvider);
  }
}
