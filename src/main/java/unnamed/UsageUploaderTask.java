/*
 * Copies every daily usage record and usage sample from the Realm held by UsageUploader into the
 * SQLite session passed to its migrate method. run first reads all records of each kind on the
 * calling thread. RecordMapper turns them into plain model objects, and each list is then streamed
 * through a mapper that performs one insert per item on IO threads. Completion and errors of each
 * stream go to its own ResponseSubscriber.
 */
package unnamed;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.DailyAppUsage;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import java.util.ArrayList;
import java.util.List;
import android.arch.persistence.db.SupportSQLiteDatabase;
import io.reactivex.Flowable;
import io.realm.RealmResults;

final class UsageUploaderTask implements Runnable {
  private final UsageUploader usageUploader;
  private final SupportSQLiteDatabase session;

  private UsageUploaderTask(UsageUploader usageUploader,
                            SupportSQLiteDatabase session) {
    this.usageUploader = usageUploader;
    this.session = session;
  }

  public static Runnable create(UsageUploader usageUploader,
                                SupportSQLiteDatabase session) {
    return new UsageUploaderTask(usageUploader, session);
  }

  @Override
  public void run() {
    // Records are read and mapped on the running thread. The IO threads later touch only the
    // mapped objects in the list, never Realm records.
    RealmResults<DailyAppUsageRecord> dailyAppUsageRecords =
        usageUploader.database.where(DailyAppUsageRecord.class).findAll();

    List<DailyAppUsage> dailyAppUsages = new ArrayList<>();
    for (DailyAppUsageRecord record : dailyAppUsageRecords) {
      dailyAppUsages.add(RecordMapper.map(record));
    }

    // subscribe returns at once, so the sample copy below starts without waiting for these
    // inserts, and both tables fill concurrently.
    Flowable.fromIterable(dailyAppUsages)
        .flatMapCompletable(DailyUsageMapper.create(session))
        .subscribe(new ResponseSubscriber(IxdavelApp.getInstance()));


    RealmResults<UsageSampleRecord> usageSampleRecords =
        usageUploader.database.where(UsageSampleRecord.class).findAll();

    List<UsageSample> usageSamples = new ArrayList<>();
    for (UsageSampleRecord record : usageSampleRecords) {
      usageSamples.add(RecordMapper.map(record));
    }

    Flowable.fromIterable(usageSamples)
        .flatMapCompletable(UsageSampleMapper.create(session))
        .subscribe(new ResponseSubscriber(IxdavelApp.getInstance()));
  }
}
