package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;

/**
 * The package names of the apps installed on the device, read from the PackageManager when a
 * returned Single is subscribed: all of them (installs, and the base that tells uninstalled apps
 * in usage stats), or only the system apps (left out of shared usage).
 */
@Singleton
public class InstalledPackagesCache {

    private final Application application;

    @Inject
    public InstalledPackagesCache(Application application) {
        this.application = application;
    }

    public Single<Set<String>> observeInstalledPackages() {
        return Single.fromCallable(new Callable<Set<String>>() {
            @Override
            public Set<String> call() throws Exception {
                return readPackages(false);
            }
        });
    }

    public Single<Set<String>> observeSystemPackages() {
        return Single.fromCallable(new Callable<Set<String>>() {
            @Override
            public Set<String> call() throws Exception {
                return readPackages(true);
            }
        });
    }

    private Set<String> readPackages(boolean systemOnly) {
        Set<String> packages = new HashSet<>();
        List<ApplicationInfo> installed = application.getPackageManager()
                .getInstalledApplications(0);
        for (ApplicationInfo info : installed) {
            if (!systemOnly || (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                packages.add(info.packageName);
            }
        }
        return packages;
    }
}
