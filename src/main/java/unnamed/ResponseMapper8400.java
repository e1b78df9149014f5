package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

final class ResponseMapper8400 implements bxf {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final ResponseMapper8400 INSTANCE = new ResponseMapper8400();

  private ResponseMapper8400() {
  }

  public static bxf getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse8400((BaseResponse) obj);
  }
}
