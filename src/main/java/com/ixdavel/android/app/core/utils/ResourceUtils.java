package com.ixdavel.android.app.core.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * Uris of the app's own resources, for code that takes an image address.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** android.resource://package/type/name of a resource id. */
    public static Uri resourceToUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getResources().getResourcePackageName(resId) + '/'
                + context.getResources().getResourceTypeName(resId) + '/'
                + context.getResources().getResourceEntryName(resId));
    }
}
