/*
 * Builds SQL that inserts or replaces identityHash in room_master_table at the fixed id 42. The
 * hash is spliced between double quotes, not bound as a parameter.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ah {
    public static String a(String identityHash) {
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"" + identityHash + "\")";
    }
}
