package unnamed;

import io.reactivex.functions.Action;

/**
 * Inserts one offer by building the complete SQL text from its fields.
 */
final class OfferInsertTask implements Action {
  private final s database;
  private final OfferLocalData offer;

  private OfferInsertTask(s database, OfferLocalData offer) {
    this.database = database;
    this.offer = offer;
  }

  public static Action create(s database, OfferLocalData offer) {
    return new OfferInsertTask(database, offer);
  }

  @Override
  public void run() throws Exception {
    // This is a plain INSERT, unlike the DAO's INSERT OR REPLACE, so a row colliding with a unique
    // key makes the statement throw. first_click is written as Date.getTime milliseconds, or NULL.
    database.c("INSERT INTO offer_local_data (" +
            "public_identifier, " +
            "latest_url, " +
            "internal_clicked, " +
            "first_click, " +
            "package_id, " +
            "app_name, " +
            "icon_url) " +
            "VALUES(" +
            "'" + escape(offer.getPublicIdentifier()) + "', " +
            "'" + escape(offer.getLatestUrl()) + "', " +
            (offer.isInternalClicked() ? 1 : 0) + ", " +
            (offer.getFirstClick() == null ? "NULL" : String.valueOf(offer.getFirstClick().getTime())) + ", " +
            "'" + escape(offer.getPackageId()) + "', " +
            "'" + escape(offer.getAppName()) + "', " +
            "'" + escape(offer.getIconUrl()) + "')");
  }

  // Doubles single quotes so a value cannot end the SQL string literal early.
  private static String escape(String value) {
    // For example, O'Brien becomes O''Brien.
    return String.valueOf(value).replace("'", "''");
  }
}
