package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppInstallsData;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapAppInstalls6200 can take AppInstallsData wherever a Function is
 * expected.
 */
final class AppInstallsMapper6200 implements Function {
  private final ApiRepository apiClient;

  private AppInstallsMapper6200(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new AppInstallsMapper6200(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapAppInstalls6200(this.apiClient, (AppInstallsData) obj);
  }
}
