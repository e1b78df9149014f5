/*
 * Adapts ApiRepository.handleResponse7500 to RxJava's Consumer. Each BaseResponse is handed to
 * that method with the bound ApiRepository; nothing is returned, so every effect happens inside
 * that call.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

final class ResponseConsumer7500 implements Consumer {
  private final ApiRepository apiClient;

  private ResponseConsumer7500(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Consumer create(ApiRepository apiClient) {
    return new ResponseConsumer7500(apiClient);
  }

  @Override
  public void accept(Object obj) throws Exception {
    ApiRepository.handleResponse7500(this.apiClient, (BaseResponse) obj);
  }
}
