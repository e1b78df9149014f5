package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapResponse4700 can be supplied wherever a Function is expected.
 */
final class ResponseMapper4700 implements Function {
  private final ApiRepository apiClient;

  private ResponseMapper4700(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new ResponseMapper4700(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse4700(this.apiClient, (BaseResponse) obj);
  }
}
