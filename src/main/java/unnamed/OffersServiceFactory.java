package unnamed;

import com.ixdavel.android.core.network.IxdavelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OffersServiceFactory implements Factory<OffersService> {
  private final AppModule module;
  private final Provider<IxdavelService> ixdavelServiceProvider;

  public OffersServiceFactory(AppModule module, Provider<IxdavelService> ixdavelServiceProvider) {
    assert module != null;
    this.module = module;
    assert ixdavelServiceProvider != null;
    this.ixdavelServiceProvider = ixdavelServiceProvider;
  }

  @Override
  public OffersService get() {
    return Preconditions.checkNotNull(module.provideOffersService(ixdavelServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OffersService> create(AppModule module,
      Provider<IxdavelService> ixdavelServiceProvider) {
    return new OffersServiceFactory(module, ixdavelServiceProvider);
  }
}
