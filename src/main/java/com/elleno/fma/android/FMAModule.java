/*
 * Dagger module that binds the app's UI and placement interfaces to FMA implementations. None of
 * its methods is scoped, so Dagger calls the method again for each injection and each consumer
 * gets a new object. Four methods return the same type, OfferViewHolderBuilder, and only their
 * @Named qualifiers keep those bindings apart. A consumer must ask for the matching name, or
 * Dagger cannot tell which builder to supply.
 */
package com.elleno.fma.android;

import com.elleno.fma.android.ui.FMAMainActivityPlacementStrategy;
import com.elleno.fma.android.ui.FMAOfferDialogViewBuilder;
import com.elleno.fma.android.ui.earn.FMAFeaturedOfferViewHolderBuilder;
import com.elleno.fma.android.ui.earn.FMARegularOfferViewHolderBuilder;
import com.elleno.fma.android.ui.earn.FMAStartedOfferViewHolderBuilder;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.MainActivityPlacementStrategy;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.earn.OfferDialogViewBuilder;
import com.ixdavel.android.app.ui.earn.adapter.OfferViewHolderBuilder;
import com.ixdavel.android.app.ui.earn.adapter.viewholders.WatchAndPlayOfferViewHolderBuilder;
import com.ixdavel.android.app.ui.login.LoginFragment;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public final class FMAModule {


    /**
     * The four arguments are resolved from the component's other modules and passed unchanged to
     * the FMA strategy's constructor.
     */
    @Provides
    MainActivityPlacementStrategy provideMainActivityPlacementStrategy(IxdavelApi api,
                                                                      IxdavelDatabase database,
                                                                      Subscriptions subscriptions,
                                                                      TrackingManager trackingManager) {
        return new FMAMainActivityPlacementStrategy(api, database, subscriptions, trackingManager);
    }

    @Provides
    OfferDialogViewBuilder provideDialogViewBuilder() {
        return new FMAOfferDialogViewBuilder();
    }

    /**
     * Each named builder binding builds a fresh object with no arguments, so it shares no state
     * with other injections.
     */
    @Provides
    @Named("RegularOfferViewHolderBuilder")
    OfferViewHolderBuilder provideRegularOfferViewHolderBuilder() {
        return new FMARegularOfferViewHolderBuilder();
    }

    @Provides
    @Named("StartedOfferViewHolderBuilder")
    OfferViewHolderBuilder provideStartedOfferViewHolderBuilder() {
        return new FMAStartedOfferViewHolderBuilder();
    }


    @Provides
    @Named("FeaturedOfferViewHolderBuilder")
    OfferViewHolderBuilder provideFeaturedOfferViewHolderBuilder() {
        return new FMAFeaturedOfferViewHolderBuilder();
    }

    /**
     * Unlike the three bindings above, this one returns the shared
     * WatchAndPlayOfferViewHolderBuilder rather than an FMA-prefixed class.
     */
    @Provides
    @Named("WatchAndPlayOfferViewHolderBuilder")
    OfferViewHolderBuilder provideWatchAndPlayOfferViewHolderBuilder() {
        return new WatchAndPlayOfferViewHolderBuilder();
    }

    /**
     * Exposed as BaseFragment under the name loginFragment, so injection points must request both
     * that type and that qualifier.
     */
    @Provides
    @Named("loginFragment")
    BaseFragment provideLoginFragment() {
        return LoginFragment.newInstance();
    }
}
