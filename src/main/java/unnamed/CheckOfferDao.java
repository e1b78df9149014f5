package unnamed;

import android.arch.persistence.room.RoomDatabase;

/**
 * CheckOfferDataSource implementation built by CacheRoomDatabase_Impl.
 */
public class CheckOfferDao implements CheckOfferDataSource {
    private final RoomDatabase database;

    public CheckOfferDao(RoomDatabase database) {
        this.database = database;
    }
}
