package com.elleno.fma.android;

/**
 * Permissions defined in the application's AndroidManifest.xml file.
 */
public final class Manifest {

    public static final class permission {

        /**
         * Must match the permission name declared in AndroidManifest.xml exactly.
         */
        public static final java.lang.String C2D_MESSAGE = "com.elleno.fma.android.permission.C2D_MESSAGE";
    }
}
