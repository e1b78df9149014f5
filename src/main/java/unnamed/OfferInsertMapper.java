package unnamed;

/**
 * Works like AppInstallInsertMapper but for OfferLocalData. An element of another type throws
 * ClassCastException.
 */
final class OfferInsertMapper implements bxf {
  private final s database;

  private OfferInsertMapper(s database) {
    this.database = database;
  }

  public static bxf of(s database) {
    return new OfferInsertMapper(database);
  }

  @Override
  public Object a(Object o) throws Exception {
    return bvk
            .a(OfferInsertTask.create(database, (OfferLocalData) o))
            .b(cjz.b());
  }
}
