/*
 * Enumerates genders, each with a lowercase key that toString() returns.
 */
package com.ixdavel.android.core.model.meed.accounts;

public enum Gender {
    MALE("male"),
    FEMALE("female"),
    OTHER("other"),
    UNKNOWN("unknown");

    private String key;
    private Gender(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }

    /**
     * Matches keys exactly and case-sensitively: "female" gives FEMALE, while "Female", any other
     * word or null all fall through to UNKNOWN.
     */
    public static Gender fromString(String value) {

        if (MALE.key.equals(value)) {
            return MALE;
        }

        if (FEMALE.key.equals(value)) {
            return FEMALE;
        }

        if (OTHER.key.equals(value)) {
            return OTHER;
        }

        return UNKNOWN;
    }
}
