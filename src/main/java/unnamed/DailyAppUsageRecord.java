package unnamed;

import java.util.Date;

import io.realm.RealmObject;

/**
 * One day's usage of one package in the permanent Realm store of earlier versions; UsageUploader
 * copies these rows into the daily_app_usages table.
 */
public class DailyAppUsageRecord extends RealmObject {
    public String packageId;
    public Date day;
    public long min;
    public long max;
    public Date last;
}
