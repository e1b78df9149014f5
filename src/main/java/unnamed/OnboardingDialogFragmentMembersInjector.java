/*
 * Implements dagger's MembersInjector for OnboardingDialogFragment. injectMembers delegates to
 * injectFields, which sets the tracker field from the stored provider on every call.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingDialogFragmentMembersInjector implements MembersInjector<OnboardingDialogFragment> {
    private static final boolean $assertionsOff;
    private final Provider<AnalyticsInitializer> trackerProvider;

    @Override
    public void injectMembers(OnboardingDialogFragment onboardingDialogFragment) {
        this.injectFields(onboardingDialogFragment);
    }

    static {
        // Because this flag is true, the constructor's null check short-circuits and the provider
        // is stored as given.
        $assertionsOff = true;
    }

    public OnboardingDialogFragmentMembersInjector(Provider<AnalyticsInitializer> trackerProvider) {
        if (!$assertionsOff && trackerProvider == null) {
            throw new AssertionError();
        } else {
            this.trackerProvider = trackerProvider;
        }
    }

    public static MembersInjector<OnboardingDialogFragment> create(Provider<AnalyticsInitializer> trackerProvider) {
        return new OnboardingDialogFragmentMembersInjector(trackerProvider);
    }

    public void injectFields(OnboardingDialogFragment dialog) {
        // A null dialog fails with a NullPointerException before the provider is used.
        if (dialog == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            dialog.tracker = this.trackerProvider.get();
        }
    }
}
