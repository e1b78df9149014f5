/*
 * Fills a SocialLinksViewHolder's session field from a provider under dagger's MembersInjector
 * contract; injectMembers delegates to injectSession, which asks the provider every time it runs.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialLinksViewHolderInjector implements MembersInjector<SocialLinksViewHolder> {
    private static final boolean assertionsDisabled;
    private final Provider<AnalyticsInitializer> sessionProvider;
    @Override
    public void injectMembers(SocialLinksViewHolder toInject) {
        injectSession(toInject);
    }
    static {
        assertionsDisabled = true;
    }
    public SocialLinksViewHolderInjector(Provider<AnalyticsInitializer> sessionProvider) {
        // With the flag fixed to true this check is skipped, so a null provider is accepted and
        // only fails once injectSession calls get().
        if (!assertionsDisabled && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
    }
    public static MembersInjector<SocialLinksViewHolder> create(Provider<AnalyticsInitializer> sessionProvider) {
        return new SocialLinksViewHolderInjector(sessionProvider);
    }
    public void injectSession(SocialLinksViewHolder instance) {
        if (instance == null) {
            // A null target is rejected with a message before any field is written.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.session = sessionProvider.get();
    }
}
