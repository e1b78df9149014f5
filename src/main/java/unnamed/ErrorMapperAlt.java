package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ErrorMapperAlt implements Function {
  /**
   * Holds no state; a failed step of IxdavelRepository.syncAllData continues with an empty
   * response, so the sync goes on.
   */
  private static final ErrorMapperAlt INSTANCE = new ErrorMapperAlt();

  private ErrorMapperAlt() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  public final Object apply(Object obj) {
    return new BaseResponse();
  }
}
