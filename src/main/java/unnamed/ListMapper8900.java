/*
 * Holds no state, so one shared instance suffices; it casts each incoming value to List and
 * returns ApiRepository.mapList8900's result for it.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class ListMapper8900 implements Function {
  private static final ListMapper8900 INSTANCE = new ListMapper8900();

  private ListMapper8900() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapList8900((List) obj);
  }
}
