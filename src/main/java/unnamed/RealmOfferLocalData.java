package unnamed;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Offer data as the earlier Realm database stored it; InitialMigration copies these rows to the
 * session database.
 */
public class RealmOfferLocalData extends RealmObject {
    @PrimaryKey
    private String publicIdentifier;
    private String latestUrl;
    private boolean internalClicked;
    private Date firstClick;
    private String packageId;
    private String appName;
    private String iconUrl;

    public String getPublicIdentifier() {
        return publicIdentifier;
    }

    public void setPublicIdentifier(String publicIdentifier) {
        this.publicIdentifier = publicIdentifier;
    }

    public String getLatestUrl() {
        return latestUrl;
    }

    public void setLatestUrl(String latestUrl) {
        this.latestUrl = latestUrl;
    }

    public boolean isInternalClicked() {
        return internalClicked;
    }

    public void setInternalClicked(boolean internalClicked) {
        this.internalClicked = internalClicked;
    }

    public Date getFirstClick() {
        return firstClick;
    }

    public void setFirstClick(Date firstClick) {
        this.firstClick = firstClick;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
