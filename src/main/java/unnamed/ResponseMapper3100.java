/*
 * Holds no state, so one shared instance suffices; it casts each incoming value to BaseResponse
 * and returns ApiRepository.mapResponse3100's result.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ResponseMapper3100 implements Function {
  private static final ResponseMapper3100 INSTANCE = new ResponseMapper3100();

  private ResponseMapper3100() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse3100((BaseResponse) obj);
  }
}
