/*
 * An Action that writes one OfferLocalData into offer_local_data, using the same seven columns in
 * the same order as OfferLocalDataDaoImpl's insertion adapter. This is a plain INSERT, not INSERT
 * OR REPLACE, so a row that breaks a table constraint makes run throw instead of replacing the
 * existing row.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteDatabase;
import io.reactivex.functions.Action;

/**
 * Inserts one offer, its fields bound as the statement's parameters.
 */
final class OfferInsertTask implements Action {
  private final SupportSQLiteDatabase database;
  private final OfferLocalData offer;

  private OfferInsertTask(SupportSQLiteDatabase database, OfferLocalData offer) {
    this.database = database;
    this.offer = offer;
  }

  public static Action create(SupportSQLiteDatabase database, OfferLocalData offer) {
    return new OfferInsertTask(database, offer);
  }

  @Override
  public void run() throws Exception {
    // internalClicked is stored as 1 or 0, and the DAO reads any nonzero value back as true.
    // firstClick is stored as epoch milliseconds, or as NULL when it is unset; for example, new
    // Date(1000) is stored as 1000.
    database.execSQL("INSERT INTO offer_local_data (" +
            "public_identifier, " +
            "latest_url, " +
            "internal_clicked, " +
            "first_click, " +
            "package_id, " +
            "app_name, " +
            "icon_url) " +
            "VALUES(?, ?, ?, ?, ?, ?, ?)",
            new Object[]{
                    offer.getPublicIdentifier(),
                    offer.getLatestUrl(),
                    offer.isInternalClicked() ? 1 : 0,
                    offer.getFirstClick() == null ? null : offer.getFirstClick().getTime(),
                    offer.getPackageId(),
                    offer.getAppName(),
                    offer.getIconUrl()});
  }
}
