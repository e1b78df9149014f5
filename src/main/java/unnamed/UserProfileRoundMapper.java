package unnamed;

/**
 * Binds one Pair so that every incoming Message2 is passed to OfferRepository with it.
 */
final class UserProfileRoundMapper implements bxf {
  private final Pair pair;

  private UserProfileRoundMapper(final Pair pair) {
    this.pair = pair;
  }

  public static bxf create(final Pair pair) {
    return new UserProfileRoundMapper(pair);
  }

  @Override
  public Object a(final Object o) throws Exception {
    return OfferRepository.access$3700((Pair) pair, (Message2) o);
  }
}
