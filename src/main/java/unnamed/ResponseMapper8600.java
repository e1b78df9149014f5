package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapResponse8600 can be supplied wherever a Function is expected.
 */
final class ResponseMapper8600 implements Function {
  private final ApiRepository apiClient;

  private ResponseMapper8600(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new ResponseMapper8600(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse8600(this.apiClient, (BaseResponse) obj);
  }
}
