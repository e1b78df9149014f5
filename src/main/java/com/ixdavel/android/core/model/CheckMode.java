package com.ixdavel.android.core.model;

public enum CheckMode {
    NONE("none"),
    IN_TIME("in_time"),
    DELAYED("delayed"),
    UNKNOWN("unknown");

    private String key;

    CheckMode(String key) {
        this.key = key;
    }

    /**
     * Returns the wire key, so toString and fromString round-trip for every constant.
     */
    @Override
    public String toString() {
        return key;
    }

    /**
     * Matching is exact and case-sensitive; null or any unlisted key maps to UNKNOWN instead of
     * throwing.
     */
    public static CheckMode fromString(String checkMode) {
        if (NONE.key.equals(checkMode)) {
            return NONE;
        } else if (IN_TIME.key.equals(checkMode)) {
            return IN_TIME;
        } else if (DELAYED.key.equals(checkMode)) {
            return DELAYED;
        } else {
            return UNKNOWN;
        }
    }
}
