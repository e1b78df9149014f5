package com.elleno.fma.android;

/**
 * What the web view's clients tell the screen that hosts the rewards site.
 */
public interface ActivityCallbacks {

    /** The site could not be reached. */
    void onServerContactError();

    /** A page of the site finished loading. */
    void onPageFinished(String url);

    /** The site asked for a page outside its host: it opens in another app. */
    void onExternalLink(String url);
}
