package unnamed;

/**
 * Has no state, so one instance is shared. It maps a Rule through ModelMapper, and other inputs
 * fail the cast.
 */
final class RuleFunction implements bxf {
  private static final RuleFunction instance = new RuleFunction();

  private RuleFunction() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) {
    return ModelMapper.map((Rule) o);
  }
}
