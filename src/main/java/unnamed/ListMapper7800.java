/*
 * Adapts ApiRepository.mapList7800 to RxJava's Function. An ApiRepository and a BaseResponse are
 * fixed at creation, and each List this function receives is mapped together with that same
 * response.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

import java.util.List;
import io.reactivex.functions.Function;

final class ListMapper7800 implements Function {
  private final ApiRepository apiClient;
  private final BaseResponse baseResponse;

  private ListMapper7800(ApiRepository apiClient, BaseResponse baseResponse) {
    this.apiClient = apiClient;
    this.baseResponse = baseResponse;
  }

  public static Function create(ApiRepository apiClient, BaseResponse baseResponse) {
    return new ListMapper7800(apiClient, baseResponse);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapList7800(this.apiClient, this.baseResponse, (List) obj);
  }
}
