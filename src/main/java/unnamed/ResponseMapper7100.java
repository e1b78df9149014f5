package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse7100 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper7100 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper7100(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper7100(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse7100(this.apiClient, (BaseResponse) obj);
  }
}
