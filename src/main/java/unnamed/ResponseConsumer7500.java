package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so the static handleResponse7500 can be passed wherever a bxe is
 * expected.
 */
final class ResponseConsumer7500 implements bxe {
  private final ApiRepository apiClient;

  private ResponseConsumer7500(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxe create(ApiRepository apiClient) {
    return new ResponseConsumer7500(apiClient);
  }

  @Override
  public void a(Object obj) throws Exception {
    ApiRepository.handleResponse7500(this.apiClient, (BaseResponse) obj);
  }
}
