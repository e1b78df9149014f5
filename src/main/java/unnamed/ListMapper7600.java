/*
 * Adapts ApiRepository.mapList7600 to RxJava's Function: it fixes one ApiRepository at creation
 * and casts each incoming value to a raw List before that call.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class ListMapper7600 implements Function {
  private final ApiRepository apiClient;

  private ListMapper7600(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new ListMapper7600(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapList7600(this.apiClient, (List) obj);
  }
}
