package unnamed;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.ixdavel.android.core.model.CheckMode;
import com.ixdavel.android.core.model.CheckOfferData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * CheckOfferDataSource implementation built by CacheRoomDatabase_Impl. Writes run in a transaction,
 * so the queries' Flowables emit again after each one.
 */
public class CheckOfferDao implements CheckOfferDataSource {
    private static final String[] TABLES = {"check_offer_data"};

    private final RoomDatabase database;

    public CheckOfferDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flowable<List<CheckOfferData>> getAll() {
        return RxRoom.createFlowable(database, TABLES, () -> query("SELECT * FROM check_offer_data"));
    }

    @Override
    public Flowable<List<CheckOfferData>> getFinished() {
        return RxRoom.createFlowable(database, TABLES, () -> query("SELECT * FROM check_offer_data WHERE finished = 1"));
    }

    @Override
    public Flowable<Integer> count() {
        return RxRoom.createFlowable(database, TABLES, () -> {
            try (Cursor cursor = database.query("SELECT COUNT(*) FROM check_offer_data", null)) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        });
    }

    @Override
    public Maybe<CheckOfferData> getById(String id) {
        return Maybe.fromCallable(() -> {
            List<CheckOfferData> found = query("SELECT * FROM check_offer_data WHERE id = ?", id);
            return found.isEmpty() ? null : found.get(0);
        });
    }

    @Override
    public void insert(List<CheckOfferData> offers) {
        List<Object[]> rows = new ArrayList<>();
        for (CheckOfferData offer : offers) {
            rows.add(new Object[]{offer.id, offer.source, offer.url, offer.packageId, offer.latestUrl,
                    offer.checkMode != null ? offer.checkMode.toString() : null, offer.finished ? 1 : 0});
        }
        write("INSERT OR REPLACE INTO `check_offer_data`(`id`,`source`,`url`,`package_id`,`latest_url`,`check_mode`,`finished`) VALUES (?,?,?,?,?,?,?)", rows);
    }

    @Override
    public void updateLatestUrl(String id, String latestUrl) {
        List<Object[]> rows = new ArrayList<>();
        rows.add(new Object[]{latestUrl, id});
        write("UPDATE check_offer_data SET latest_url = ? WHERE id = ?", rows);
    }

    @Override
    public void markFinished(String id) {
        List<Object[]> rows = new ArrayList<>();
        rows.add(new Object[]{id});
        write("UPDATE check_offer_data SET finished = 1 WHERE id = ?", rows);
    }

    @Override
    public void delete(List<CheckOfferData> offers) {
        List<Object[]> rows = new ArrayList<>();
        for (CheckOfferData offer : offers) {
            rows.add(new Object[]{offer.id});
        }
        write("DELETE FROM check_offer_data WHERE id = ?", rows);
    }

    @Override
    public void deleteAll() {
        List<Object[]> rows = new ArrayList<>();
        rows.add(new Object[0]);
        write("DELETE FROM check_offer_data", rows);
    }

    private void write(String sql, List<Object[]> rows) {
        database.beginTransaction();
        try {
            for (Object[] args : rows) {
                database.getOpenHelper().getWritableDatabase().execSQL(sql, args);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private List<CheckOfferData> query(String sql, Object... args) {
        List<CheckOfferData> result = new ArrayList<>();
        try (Cursor cursor = database.query(sql, args)) {
            while (cursor.moveToNext()) {
                CheckOfferData offer = new CheckOfferData(
                        cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("source")),
                        cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.getString(cursor.getColumnIndexOrThrow("package_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("latest_url")),
                        CheckMode.fromString(cursor.getString(cursor.getColumnIndexOrThrow("check_mode"))));
                offer.finished = cursor.getInt(cursor.getColumnIndexOrThrow("finished")) != 0;
                result.add(offer);
            }
        }
        return result;
    }
}
