/*
 * Reads the al_applink_data bundle extra, which is null when the intent lacks it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class ap {
    public static Bundle a(Intent intent) {
        return intent.getBundleExtra("al_applink_data");
    }
}
