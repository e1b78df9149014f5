package unnamed;

import java.util.Date;

final class DateMapper5600 implements bxf {
  private final ApiRepository apiClient;

  private DateMapper5600(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new DateMapper5600(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    // Any non-null input that is not a Date throws ClassCastException before mapDate5600 runs.
    return ApiRepository.mapDate5600(this.apiClient, (Date) obj);
  }
}
