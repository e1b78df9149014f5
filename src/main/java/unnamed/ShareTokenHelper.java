/*
 * Copies the device's share token to the clipboard, optionally inside a format string. It takes
 * the first device profile from DataStore's profile storage, moves to the main thread and writes
 * the formatted text through ClipboardHelper.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.DeviceProfile;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Singleton
public class ShareTokenHelper {

    private final Context context;
    private final DataStore profileSource;

    @Inject
    public ShareTokenHelper(Application context,
                            DataStore profileSource) {
        this.context = context;
        this.profileSource = profileSource;
    }


    public void shareDefault() {
        // "%s" makes the copied text exactly the token.
        shareFormatted("%s");
    }

    public void shareFormatted(final String format) {
        // take(1) with firstOrError turns the profile stream into one value, or a
        // NoSuchElementException if it completes empty.
        profileSource.getProfileStorage()
                .getDeviceProfile()
                .take(1)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<DeviceProfile>(IxdavelApp.getInstance()) {
                    @Override
                    public void onValue(DeviceProfile profile) throws Throwable {
                        super.onValue(profile);
                        // The format should hold one specifier for the token: "Code: %s" with
                        // token X copies "Code: X"; Locale.US keeps number formatting fixed.
                        String message = String.format(Locale.US, format,
                                profile.shareToken);
                        ClipboardHelper.copyToClipboard(context, message);
                    }
                });
    }
}
