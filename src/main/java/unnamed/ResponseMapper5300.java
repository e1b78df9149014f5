package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapResponse5300 can be supplied wherever a Function is expected.
 */
final class ResponseMapper5300 implements Function {
  private final ApiRepository apiClient;

  private ResponseMapper5300(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new ResponseMapper5300(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse5300(this.apiClient, (BaseResponse) obj);
  }
}
