/*
 * Adapts ApiRepository.mapDate5600 to RxJava's Function: it fixes one ApiRepository at creation
 * and casts each incoming value to Date before that call.
 */
package unnamed;

import java.util.Date;
import io.reactivex.functions.Function;

final class DateMapper5600 implements Function {
  private final ApiRepository apiClient;

  private DateMapper5600(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static Function create(ApiRepository apiClient) {
    return new DateMapper5600(apiClient);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapDate5600(this.apiClient, (Date) obj);
  }
}
