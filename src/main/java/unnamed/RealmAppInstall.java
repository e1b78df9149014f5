package unnamed;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An app install as the earlier Realm database stored it; InitialMigration copies these rows to
 * the session database.
 */
public class RealmAppInstall extends RealmObject {
    @PrimaryKey
    private String packageId;
    private Date installDate;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public Date getInstallDate() {
        return installDate;
    }

    public void setInstallDate(Date installDate) {
        this.installDate = installDate;
    }
}
