package unnamed;

import com.ixdavel.android.core.model.AppInstall;

/**
 * Stateless converter from an AppInstall model to the record the session database stores.
 */
final class AppInstallMapper implements bxf {
    private static final AppInstallMapper INSTANCE = new AppInstallMapper();

    private AppInstallMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object appInstall) {
        return EntityConverters.convert((AppInstall) appInstall);
    }
}
