/*
 * Injects a LegalUpdateDialogBuilder: the base builder's tracker field first, then its own
 * appComponent field, both from one analytics component provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalUpdateDialogMembersInjector implements MembersInjector<LegalUpdateDialogBuilder> {
  private final Provider<AnalyticsInitializer> appComponentProvider;

  /**
   * The assert only runs when assertions are enabled.
   */
  public LegalUpdateDialogMembersInjector(Provider<AnalyticsInitializer> appComponentProvider) {
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<LegalUpdateDialogBuilder> create(
      Provider<AnalyticsInitializer> appComponentProvider) {
    return new LegalUpdateDialogMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(LegalUpdateDialogBuilder instance) {
    injectLegalDialog(instance);
  }

  public void injectLegalDialog(LegalUpdateDialogBuilder instance) {
    // A null builder is rejected with a message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same provider feeds the base field here and the subclass field below, with a separate
    // get for each.
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, appComponentProvider);
    // This field is the one the dialog's button listeners read when clicked.
    instance.appComponent = appComponentProvider.get();
  }
}
