package unnamed;

import java.util.List;

final class ListMapper7600 implements bxf {
  private final ApiRepository apiClient;

  private ListMapper7600(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ListMapper7600(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    // Casts the input to List and forwards it with the bound ApiRepository.
    return ApiRepository.mapList7600(this.apiClient, (List) obj);
  }
}
