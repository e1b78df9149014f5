package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse3900 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper3900 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper3900(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper3900(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse3900(this.apiClient, (BaseResponse) obj);
  }
}
