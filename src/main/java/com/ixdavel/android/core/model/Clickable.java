package com.ixdavel.android.core.model;

public interface Clickable {
    /**
     * Identifier of the {@code Clickable}.
     */
    String id();

    boolean shouldBeClicked();

    String url();

    String packageId();

    String name();

    /**
     * Implementations build this from id(), adding a suffix where needed to tell click kinds
     * apart.
     */
    String digest();

    CheckMode checkMode();

    String clickParameter();

    String getFinalClassName();
}
