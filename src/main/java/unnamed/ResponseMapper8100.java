/*
 * Adapts ApiRepository.mapItems8100 to RxJava's Function. An ApiRepository and a List are bound at
 * creation, and each BaseResponse received is mapped alongside that list.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

import java.util.List;
import io.reactivex.functions.Function;

final class ResponseMapper8100 implements Function {
  private final ApiRepository apiClient;
  private final List items;

  private ResponseMapper8100(ApiRepository apiClient, List items) {
    this.apiClient = apiClient;
    // Keeps the list object given to create, so later changes made to that list are visible here.
    this.items = items;
  }

  public static Function create(ApiRepository apiClient, List items) {
    return new ResponseMapper8100(apiClient, items);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapItems8100(this.apiClient, this.items, (BaseResponse) obj);
  }
}
