package unnamed;

import com.ixdavel.android.core.model.Gaid;

/**
 * Casts the input to Gaid and forwards it with the bound ApiRepository.
 */
final class GaidMapper8200 implements bxf {
  private final ApiRepository apiClient;

  private GaidMapper8200(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new GaidMapper8200(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapGaid8200(this.apiClient, (Gaid) obj);
  }
}
