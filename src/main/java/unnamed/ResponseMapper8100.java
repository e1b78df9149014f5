package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

import java.util.List;

/**
 * Stores the items reference from create itself, so later changes to that list are seen here.
 */
final class ResponseMapper8100 implements bxf {
  private final ApiRepository apiClient;
  private final List items;

  private ResponseMapper8100(ApiRepository apiClient, List items) {
    this.apiClient = apiClient;
    this.items = items;
  }

  public static bxf create(ApiRepository apiClient, List items) {
    return new ResponseMapper8100(apiClient, items);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapItems8100(this.apiClient, this.items, (BaseResponse) obj);
  }
}
