/*
 * Holds no state, so one shared instance suffices; it casts each incoming value to BaseResponse
 * and returns ApiRepository.mapResponse8400's result.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ResponseMapper8400 implements Function {
  private static final ResponseMapper8400 INSTANCE = new ResponseMapper8400();

  private ResponseMapper8400() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse8400((BaseResponse) obj);
  }
}
