package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUninstallsData;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapAppUninstalls6300 can take AppUninstallsData wherever a Function is
 * expected.
 */
final class AppUninstallsMapper6300 implements Function {
  private final ApiRepository apiClient;

  private AppUninstallsMapper6300(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new AppUninstallsMapper6300(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapAppUninstalls6300(this.apiClient, (AppUninstallsData) obj);
  }
}
