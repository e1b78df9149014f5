/*
 * Holds no state, so one shared instance suffices; it casts each incoming value to BaseResponse
 * and returns ApiRepository.mapResponse4500's result.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ResponseMapper4500 implements Function {
  private static final ResponseMapper4500 INSTANCE = new ResponseMapper4500();

  private ResponseMapper4500() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse4500((BaseResponse) obj);
  }
}
