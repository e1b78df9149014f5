package com.ixdavel.android.core.model;

public class Hint {

    public static final int TIMED_OFFERS_STEP = 1;
    public static final int ACTIVE_TIMED_OFFERS_STEP = 2;
    /**
     * The values are 1, 2 and 3; ALL_STEPS equals the other two added or OR'd together.
     */
    public static final int ALL_STEPS = 3;

}
