/*
 * Fills RateUsDialog's injected fields from three Dagger providers; analyticsProvider supplies
 * both tracker and analyticsTracker through separate get calls. create and the constructor only
 * store the providers.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateUsDialogMembersInjector implements MembersInjector{
    private static final boolean assertionsDisabled=true;
    private final Provider<AnalyticsInitializer> analyticsProvider;
    private final Provider<IxdavelRepository> sessionManagerProvider;
    private final Provider<DataStore> appRaterProvider;

    @Override
    public void injectMembers(Object instance) {
        // An instance that is not a RateUsDialog fails this cast with ClassCastException.
        injectFields((RateUsDialog) instance);
    }

    public RateUsDialogMembersInjector(Provider<AnalyticsInitializer> analyticsProvider, Provider<IxdavelRepository> sessionManagerProvider, Provider<DataStore> appRaterProvider)
    {
        // assertionsDisabled is the constant true, so these null checks never throw.
        if(!assertionsDisabled&&analyticsProvider==null){throw new AssertionError();}this.analyticsProvider=analyticsProvider;if(!assertionsDisabled&&sessionManagerProvider==null){throw new AssertionError();}this.sessionManagerProvider=sessionManagerProvider;if
        (!assertionsDisabled&&appRaterProvider==null){throw new AssertionError();}this.appRaterProvider=appRaterProvider;}

    public static MembersInjector<RateUsDialog> create(Provider<AnalyticsInitializer> analyticsProvider, Provider<IxdavelRepository> sessionManagerProvider, Provider<DataStore> appRaterProvider){
        return new RateUsDialogMembersInjector(analyticsProvider,sessionManagerProvider,appRaterProvider);}

    /**
     * A null instance throws NullPointerException before any provider is queried.
     */
    public void injectFields(RateUsDialog instance)
    {if(instance==null){throw new NullPointerException("Cannot inject members into a null reference");}instance.tracker=analyticsProvider.get();instance.sessionManager=sessionManagerProvider.get();instance.appRater=appRaterProvider.get();instance.analyticsTracker=analyticsProvider.get();}
}
