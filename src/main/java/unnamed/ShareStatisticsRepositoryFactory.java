/*
 * Builds a new ShareStatisticsRepository from the StatisticsDataSource provider on every create or
 * get call. Unlike the preference factories, it has no members injector step.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareStatisticsRepositoryFactory implements Factory<ShareStatisticsRepository> {
  private static final boolean $assertionsOff;

  private final Provider<StatisticsDataSource> dataSourceProvider;

  static {
    // With the flag true, the constructor assert never evaluates its null check, so a null
    // provider is stored as given.
    $assertionsOff = true;
  }

  @Override
  public ShareStatisticsRepository get() {
    return create();
  }

  public ShareStatisticsRepositoryFactory(
      Provider<StatisticsDataSource> dataSourceProvider) {
    assert $assertionsOff || dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public ShareStatisticsRepository create() {
    return new ShareStatisticsRepository(
        dataSourceProvider.get());
  }

  public static Factory<ShareStatisticsRepository> create(
      Provider<StatisticsDataSource> dataSourceProvider) {
    return new ShareStatisticsRepositoryFactory(dataSourceProvider);
  }
}
