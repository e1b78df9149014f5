package unnamed;

/**
 * Has no state, so one shared instance serves all callers. Input must be a MessageTag or the cast
 * throws.
 */
final class ScreenshotFunction implements bxf {
  private static final ScreenshotFunction instance = new ScreenshotFunction();

  private ScreenshotFunction() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) {
    return ModelMapper.map((MessageTag) o);
  }
}
