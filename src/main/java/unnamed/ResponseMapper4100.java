package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapResponse4100 can be supplied wherever a Function is expected.
 */
final class ResponseMapper4100 implements Function {
  private final ApiRepository apiClient;

  private ResponseMapper4100(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new ResponseMapper4100(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse4100(this.apiClient, (BaseResponse) obj);
  }
}
