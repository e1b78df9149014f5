/*
 * Copies the Realm data held by an InitialMigration into the Room SQLite database it was given.
 * First every RealmAppInstall is converted with RealmConverter, then every RealmOfferLocalData is
 * copied field by field into an OfferLocalData. Both Realm reads run inside run on the calling
 * thread, which is the main looper when InitialMigration.migrate posts it. Each list then goes
 * through flatMapCompletable, so every row becomes its own insert on the io scheduler. Those
 * inserts may run concurrently and in any order, and run returns before they finish.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteDatabase;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.AppInstall;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Flowable;
import io.realm.RealmResults;

final class MigrationRunnable implements Runnable {
  private final InitialMigration migration;
  private final SupportSQLiteDatabase database;

  private MigrationRunnable(InitialMigration migration, SupportSQLiteDatabase database) {
    this.migration = migration;
    this.database = database;
  }

  public static Runnable create(InitialMigration migration, SupportSQLiteDatabase database) {
    return new MigrationRunnable(migration, database);
  }

  @Override
  public void run() {

    // The query reads the Realm opened by the migration; it must run on the thread that Realm
    // belongs to.
    final RealmResults<RealmAppInstall> installs = migration.store.where(RealmAppInstall.class)
            .findAll();

    // Rows are converted to plain AppInstall objects here, on the reading thread, because Realm
    // objects are tied to the thread that loaded them and the inserts run on io threads.
    final List<AppInstall> appInstallList = new ArrayList<>();
    for (RealmAppInstall install : installs) {
      final AppInstall other = RealmConverter.toAppInstall(install);
      appInstallList.add(other);
    }

    // The two subscriptions are independent, so a failed app-install insert does not stop the
    // offer inserts below; errors from each stream are delivered to its own
    // DefaultCompletableObserver.
    Flowable.fromIterable(appInstallList)
            .flatMapCompletable(AppInstallInsertMapper.of(database))
            .subscribe(new DefaultCompletableObserver(IxdavelApp.getInstance()));

    // migrate offers

    final RealmResults<RealmOfferLocalData> offers = migration.store.where(RealmOfferLocalData.class)
            .findAll();

    // Each Realm offer is copied into a detached OfferLocalData for the same thread reason. A null
    // firstClick is carried over unchanged, and OfferInsertTask then writes SQL NULL.
    final List<OfferLocalData> offerLocalDataList = new ArrayList<>();
    for (RealmOfferLocalData offer: offers) {
      final OfferLocalData offerLocalData = new OfferLocalData();
      offerLocalData.setPublicIdentifier(offer.getPublicIdentifier());
      offerLocalData.setLatestUrl(offer.getLatestUrl());
      offerLocalData.setInternalClicked(offer.isInternalClicked());
      offerLocalData.setFirstClick(offer.getFirstClick());
      offerLocalData.setPackageId(offer.getPackageId());
      offerLocalData.setAppName(offer.getAppName());
      offerLocalData.setIconUrl(offer.getIconUrl());
      offerLocalDataList.add(offerLocalData);
    }

    // add offers to room
    Flowable.fromIterable(offerLocalDataList)
            .flatMapCompletable(OfferInsertMapper.of(database))
            .subscribe(new DefaultCompletableObserver(IxdavelApp.getInstance()));
  }
}
