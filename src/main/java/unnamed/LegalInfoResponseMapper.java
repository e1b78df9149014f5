package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

final class LegalInfoResponseMapper implements bxf {
  private final LegalInfoUpdatedFragment fragment;

  private LegalInfoResponseMapper(LegalInfoUpdatedFragment fragment) {
    this.fragment = fragment;
  }

  public static bxf create(LegalInfoUpdatedFragment fragment) {
    return new LegalInfoResponseMapper(fragment);
  }

  @Override
  public Object a(Object o) throws Exception {
    return fragment.takeResponse((BaseResponse) o);
  }
}
