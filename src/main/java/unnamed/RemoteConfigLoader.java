package unnamed;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The fetch starts in the constructor, so creating an instance triggers it. Results are applied
 * later by the listeners.
 */
@Singleton
public class RemoteConfigLoader {

    FirebaseRemoteConfig remoteConfig;

    @Inject
    public RemoteConfigLoader() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        final FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setDeveloperModeEnabled(false)
                        .build();

        remoteConfig.setConfigSettings(configSettings);

        // Defaults are set before the fetch so getString returns values even if no fetch has been
        // activated yet.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        // 60 * 60 * 4 = 14400 seconds. A fetch within that window of the last one may be served
        // from cache.
        long cacheExpiration = 60 * 60 * 4; // 4 hours in seconds.

        // If your app is using developer mode, cacheExpiration is set to 0, so each fetch will
        // retrieve values from the service.
        if (remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        remoteConfig
                .fetch(cacheExpiration)
                .addOnSuccessListener(FetchSuccessListener.create(this))
                .addOnFailureListener(FetchFailureListener.getInstance());
    }

    /**
     * @return Remote config lists in which pkg names of apps separated by pipe
     */
    public Set<String> getAppsForCustomInstallEvent() {
        final String packages = remoteConfig.getString("apps_to_send_custom_install_event");

        // If string is empty or no package name specified, then return empty set
        if (TextUtils.isEmpty(packages) || packages.split("\\|").length <= 0) {
            return new HashSet<>();
        } else {
            // The pipe is escaped because split takes a regex. For example, "a|b|a" gives {"a",
            // "b"}, since duplicates collapse in the set.
            return new HashSet<>(Arrays.asList(packages.split("\\|")));
        }
    }
}
