/*
 * Sets the tracker and appConfig fields of a RedemptionMethodBlock from an AnalyticsInitializer
 * provider and an AppSettings provider, calling get() on each for every injectFields or
 * injectMembers call; create builds the injector from both.
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionMethodBlockInjector implements MembersInjector {
  private static final boolean $assertionsDisabled;

  private final Provider<AnalyticsInitializer> navigatorProvider;

  private final Provider<AppSettings> resourceProvider;

  static {
    // Set to true, so the constructor's null checks on both providers are skipped and never throw
    // AssertionError.
    $assertionsDisabled = true;

  }

  @Override public void injectMembers(Object instance) {
    // Casts the untyped target, so any object other than a RedemptionMethodBlock throws
    // ClassCastException.
    injectFields((RedemptionMethodBlock) instance);

  }

  public RedemptionMethodBlockInjector(Provider<AnalyticsInitializer>  navigatorProvider, Provider<AppSettings> resourceProvider) {
    if (!$assertionsDisabled && navigatorProvider == null) {
      throw new AssertionError();

    }
    this.navigatorProvider = navigatorProvider;
    if (!$assertionsDisabled && resourceProvider == null) {
      throw new AssertionError();

    }
    this.resourceProvider = resourceProvider;

  }

  public static MembersInjector<RedemptionMethodBlock> create(Provider<AnalyticsInitializer>  navigatorProvider, Provider<AppSettings> resourceProvider) {
    return new RedemptionMethodBlockInjector(navigatorProvider, resourceProvider);

  }

  public void injectFields(RedemptionMethodBlock instance) {
    if (instance == null) {
      // A null target fails before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");

    }
    instance.tracker = navigatorProvider.get();
    instance.appConfig = resourceProvider.get();

  }

}
