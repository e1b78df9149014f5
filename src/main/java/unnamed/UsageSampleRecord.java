package unnamed;

import java.util.Date;

import io.realm.RealmObject;

/**
 * One usage sample in the permanent Realm store of earlier versions; UsageUploader copies these
 * rows into the usage_samples table.
 */
public class UsageSampleRecord extends RealmObject {
    public String appId;
    public Date timestamp;
}
