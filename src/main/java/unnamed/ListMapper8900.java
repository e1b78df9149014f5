package unnamed;

import java.util.List;

final class ListMapper8900 implements bxf {
  private static final ListMapper8900 INSTANCE = new ListMapper8900();

  private ListMapper8900() {
  }

  public static bxf getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object obj) throws Exception {
    // Casts the input to List and forwards it to mapList8900.
    return ApiRepository.mapList8900((List) obj);
  }
}
