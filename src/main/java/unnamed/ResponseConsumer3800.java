package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so the static handleResponse3800 can be passed wherever a bxe is
 * expected.
 */
final class ResponseConsumer3800 implements bxe {
  private final ApiRepository apiClient;

  private ResponseConsumer3800(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxe create(ApiRepository apiClient) {
    return new ResponseConsumer3800(apiClient);
  }

  @Override
  public void a(Object obj) throws Exception {
    ApiRepository.handleResponse3800(this.apiClient, (BaseResponse) obj);
  }
}
