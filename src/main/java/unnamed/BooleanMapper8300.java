package unnamed;

final class BooleanMapper8300 implements bxf {
  private final ApiRepository apiClient;

  private BooleanMapper8300(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new BooleanMapper8300(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    // Casts the input to Boolean and forwards it to mapBoolean8300.
    return ApiRepository.mapBoolean8300(this.apiClient, (Boolean) obj);
  }
}
