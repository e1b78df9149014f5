/*
 * Shared, stateless function that converts one AppInstall through EntityConverters into the
 * TokenRecord that AppInstallSaver then casts and stores; saveInstall applies it first.
 */
package unnamed;

import com.ixdavel.android.core.model.AppInstall;
import io.reactivex.functions.Function;

final class AppInstallMapper implements Function {
    private static final AppInstallMapper INSTANCE = new AppInstallMapper();

    private AppInstallMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object appInstall) {
        // Any input that is not an AppInstall fails here with ClassCastException.
        return EntityConverters.convert((AppInstall) appInstall);
    }
}
