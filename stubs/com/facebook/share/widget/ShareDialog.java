// Stand-in for the Facebook SDK's ShareDialog: shows nothing and keeps the shared content in memory
// for tests to read.
package com.facebook.share.widget;

import android.support.v4.app.Fragment;

import com.facebook.share.model.ShareContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShareDialog {

    private static final List<ShareContent> shown = new ArrayList<>();

    private ShareDialog() {
    }

    public static synchronized void show(Fragment fragment, ShareContent content) {
        shown.add(content);
    }

    public static synchronized List<ShareContent> getShownContent() {
        return Collections.unmodifiableList(new ArrayList<>(shown));
    }
}
