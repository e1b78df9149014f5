package unnamed;

import com.ixdavel.android.core.model.AppInstall;

/**
 * Converts rows of the earlier Realm database to models.
 */
public final class RealmConverter {
    private RealmConverter() {
    }

    public static AppInstall toAppInstall(RealmAppInstall install) {
        final AppInstall appInstall = new AppInstall();
        appInstall.packageId = install.getPackageId();
        appInstall.installDate = install.getInstallDate();
        return appInstall;
    }
}
