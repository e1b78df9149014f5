package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

final class ResponseMapper3100 implements bxf {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final ResponseMapper3100 INSTANCE = new ResponseMapper3100();

  private ResponseMapper3100() {
  }

  public static bxf getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse3100((BaseResponse) obj);
  }
}
