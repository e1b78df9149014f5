/*
 * Adapts ApiRepository.handleResponse8700 to RxJava's Consumer. Each BaseResponse is handed to
 * that method with the bound ApiRepository; nothing is returned, so every effect happens inside
 * that call.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

final class ResponseConsumer8700 implements Consumer {
  private final ApiRepository apiClient;

  private ResponseConsumer8700(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Consumer create(ApiRepository apiClient) {
    return new ResponseConsumer8700(apiClient);
  }

  @Override
  public void accept(Object obj) throws Exception {
    ApiRepository.handleResponse8700(this.apiClient, (BaseResponse) obj);
  }
}
