/*
 * Fills the four @Inject fields of AppOffersFragment from Dagger providers, after first handing
 * the analytics provider to BaseFragmentInjector.setComponent. create and the constructor only
 * store the providers, and each injectFields call asks them for values again.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOffersFragmentMembersInjector implements MembersInjector{
    private static final boolean assertionsDisabled=true;
    private final Provider<AnalyticsInitializer> analyticsProvider;
    private final Provider<IxdavelRepository> userManagerProvider;
    private final Provider<DataStore> appRaterProvider;
    private final Provider<AppSettings> offerFilterProvider;

    @Override
    public void injectMembers(Object instance) {
        // An instance that is not an AppOffersFragment fails this cast with ClassCastException.
        injectFields((AppOffersFragment) instance);
    }

    public AppOffersFragmentMembersInjector(Provider<AnalyticsInitializer> analyticsProvider, Provider<IxdavelRepository> userManagerProvider, Provider<DataStore> appRaterProvider, Provider<AppSettings> offerFilterProvider)
    {
        // assertionsDisabled is the constant true, so none of these checks can throw, and a null
        // provider is stored as given.
        if(!assertionsDisabled&&analyticsProvider==null){throw new AssertionError();}this.analyticsProvider=analyticsProvider;if(!assertionsDisabled&&userManagerProvider==null){throw new AssertionError();}this.userManagerProvider=userManagerProvider;if
        (!assertionsDisabled&&appRaterProvider==null){throw new AssertionError();}this.appRaterProvider=appRaterProvider;if(!assertionsDisabled&&offerFilterProvider==null){throw new AssertionError();}this.offerFilterProvider=offerFilterProvider;}

    public static MembersInjector<AppOffersFragment> create(Provider<AnalyticsInitializer> analyticsProvider, Provider<IxdavelRepository> userManagerProvider, Provider<DataStore> appRaterProvider, Provider<AppSettings> offerFilterProvider){
        return new AppOffersFragmentMembersInjector(analyticsProvider,userManagerProvider,appRaterProvider,offerFilterProvider);}

    /**
     * A null instance throws NullPointerException before any provider is used. analyticsProvider
     * is both handed to BaseFragmentInjector and queried for analyticsTracker.
     */
    public void injectFields(AppOffersFragment instance)
    {if(instance==null){throw new NullPointerException("Cannot inject members into a null reference");}BaseFragmentInjector.setComponent(instance,analyticsProvider);instance.userManager=userManagerProvider.get();instance.appRater=appRaterProvider.get();instance.analyticsTracker=analyticsProvider.get();instance.offerFilter=offerFilterProvider.get();}
}
