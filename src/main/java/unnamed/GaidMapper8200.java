/*
 * Adapts ApiRepository.mapGaid8200 to RxJava's Function: it fixes one ApiRepository at creation
 * and casts each incoming value to Gaid before that call.
 */
package unnamed;

import com.ixdavel.android.core.model.Gaid;
import io.reactivex.functions.Function;

final class GaidMapper8200 implements Function {
  private final ApiRepository apiClient;

  private GaidMapper8200(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new GaidMapper8200(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapGaid8200(this.apiClient, (Gaid) obj);
  }
}
