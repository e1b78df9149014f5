package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

/**
 * Binds an ApiRepository so mapResponse7100 can be supplied wherever a Function is expected.
 */
final class ResponseMapper7100 implements Function {
  private final ApiRepository apiClient;

  private ResponseMapper7100(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new ResponseMapper7100(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse7100(this.apiClient, (BaseResponse) obj);
  }
}
