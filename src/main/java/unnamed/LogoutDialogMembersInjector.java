/*
 * Dagger members injector for LogoutDialogBuilder that uses one analytics provider twice. It first
 * hands the provider to BaseDialogBuilder_MembersInjector for the base-class field, then sets
 * accountManager from a fresh get().
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutDialogMembersInjector implements MembersInjector<LogoutDialogBuilder> {
    private static final boolean $assertionsDisabled;
    private final Provider<AnalyticsInitializer> accountManagerProvider;

    public LogoutDialogMembersInjector(Provider<AnalyticsInitializer> accountManagerProvider) {
        if (!$assertionsDisabled && accountManagerProvider == null) {
            throw new AssertionError();
        }
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<LogoutDialogBuilder> create(Provider<AnalyticsInitializer> accountManagerProvider) {
        return new LogoutDialogMembersInjector(accountManagerProvider);
    }

    @Override
    public void injectMembers(LogoutDialogBuilder instance) {
        // A null builder fails with NullPointerException before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDialogBuilder_MembersInjector.injectTrackerField(instance, this.accountManagerProvider);
        instance.accountManager = this.accountManagerProvider.get();
    }

    static {
        $assertionsDisabled = true;
    }
}
