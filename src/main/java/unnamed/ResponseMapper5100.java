package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapResponse5100 can be supplied wherever a Function is expected.
 */
final class ResponseMapper5100 implements Function {
  private final ApiRepository apiClient;

  private ResponseMapper5100(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new ResponseMapper5100(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse5100(this.apiClient, (BaseResponse) obj);
  }
}
