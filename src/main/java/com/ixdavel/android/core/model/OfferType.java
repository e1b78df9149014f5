/*
 * Lists offer kinds with their wire keys and turns a key string back into a constant.
 */
package com.ixdavel.android.core.model;

public enum OfferType {
    APP_INSTALL("app_install"),
    MOBILE_WEB("mobile_web"),
    SEARCH_RANK("search_rank"),
    TIMED("timed"),
    UNKNOWN("unknown");

    private String key;

    OfferType(String key) {
        this.key = key;
    }

    /**
     * Returns the wire key, not the constant name, so valueOf cannot parse this output.
     */
    @Override
    public String toString() {
        return key;
    }

    /**
     * Matching is case-sensitive; null or any unlisted key falls through to UNKNOWN.
     */
    public static OfferType fromString(String key) {
        if (APP_INSTALL.key.equals(key)) {
            return APP_INSTALL;
        } else if (MOBILE_WEB.key.equals(key)) {
            return MOBILE_WEB;
        } else if (SEARCH_RANK.key.equals(key)) {
            return SEARCH_RANK;
        } else if (TIMED.key.equals(key)) {
            return TIMED;
        }

        return UNKNOWN;
    }
}
