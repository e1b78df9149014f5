package unnamed;

import java.util.Map;

/**
 * Has no state and pairs a Message2 (first) with a Map (second). Swapped arguments fail the cast.
 */
final class MessageMapPairFunction implements bxb {
  private static final MessageMapPairFunction instance = new MessageMapPairFunction();

  private MessageMapPairFunction() {
  }

  public static bxb create() {
    return instance;
  }

  @Override
  public Object a(final Object o1, final Object o2) {
    return new Pair<>((Message2) o1, (Map) o2);
  }
}
