/*
 * RxJava Function that maps each item through a LegalInfoUpdatedFragment's takeResponse; because
 * Function is used raw, the input is cast to BaseResponse, and any other item type fails with
 * ClassCastException inside apply.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class LegalInfoResponseMapper implements Function {
  private final LegalInfoUpdatedFragment fragment;

  private LegalInfoResponseMapper(LegalInfoUpdatedFragment fragment) {
    this.fragment = fragment;
  }

  public static Function create(LegalInfoUpdatedFragment fragment) {
    return new LegalInfoResponseMapper(fragment);
  }

  @Override
  public Object apply(Object o) throws Exception {
    return fragment.takeResponse((BaseResponse) o);
  }
}
