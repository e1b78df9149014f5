package unnamed;

import com.ixdavel.android.core.model.DailyAppUsage;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

/**
 * Turns the records of the old Realm store into the models that UsageUploaderTask writes to the
 * Room database.
 */
final class RecordMapper {

    private RecordMapper() {
    }

    static DailyAppUsage map(DailyAppUsageRecord record) {
        return new DailyAppUsage(record.packageId, record.day, record.min, record.max, record.last);
    }

    static UsageSample map(UsageSampleRecord record) {
        return new UsageSample(record.appId, record.timestamp);
    }
}
