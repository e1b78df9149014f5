package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so the static handleResponse3000 can be passed wherever a bxe is
 * expected.
 */
final class ResponseConsumer3000 implements bxe {
  private final ApiRepository apiClient;

  private ResponseConsumer3000(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxe create(ApiRepository apiClient) {
    return new ResponseConsumer3000(apiClient);
  }

  @Override
  public void a(Object obj) throws Exception {
    ApiRepository.handleResponse3000(this.apiClient, (BaseResponse) obj);
  }
}
