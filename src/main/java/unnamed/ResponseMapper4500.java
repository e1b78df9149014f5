package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

final class ResponseMapper4500 implements bxf {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final ResponseMapper4500 INSTANCE = new ResponseMapper4500();

  private ResponseMapper4500() {
  }

  public static bxf getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse4500((BaseResponse) obj);
  }
}
