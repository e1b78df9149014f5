// Stand-in for Fabric's Fabric: with() keeps the kits it is given, for tests to read; nothing is
// sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {

    private static final List<Kit> kits = new ArrayList<>();

    public static synchronized void with(Context context, Kit... kits) {
        Fabric.kits.addAll(Arrays.asList(kits));
    }

    public static synchronized List<Kit> getKits() {
        return Collections.unmodifiableList(new ArrayList<>(kits));
    }
}
