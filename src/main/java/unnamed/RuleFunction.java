/*
 * Shared stateless Function that casts each input to Rule and returns ModelMapper.map of it; other
 * input types fail the cast.
 */
package unnamed;

import io.reactivex.functions.Function;

final class RuleFunction implements Function {
  private static final RuleFunction instance = new RuleFunction();

  private RuleFunction() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) {
    return ModelMapper.map((Rule) o);
  }
}
