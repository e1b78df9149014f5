/*
 * Adapts ApiRepository.mapBoolean8300 to RxJava's Function: it fixes one ApiRepository at creation
 * and casts each incoming value to Boolean before that call.
 */
package unnamed;

import io.reactivex.functions.Function;

final class BooleanMapper8300 implements Function {
  private final ApiRepository apiClient;

  private BooleanMapper8300(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new BooleanMapper8300(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapBoolean8300(this.apiClient, (Boolean) obj);
  }
}
