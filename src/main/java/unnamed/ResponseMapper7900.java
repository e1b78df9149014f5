package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapResponse7900 can be supplied wherever a Function is expected.
 */
final class ResponseMapper7900 implements Function {
  private final ApiRepository apiClient;

  private ResponseMapper7900(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new ResponseMapper7900(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse7900(this.apiClient, (BaseResponse) obj);
  }
}
