/*
 * Maps push notification codes from their wire keys to constants and marks which codes carry
 * priority.
 */
package com.ixdavel.android.core.model;

public enum PushCode {
    /**
     * Only the two claim codes, GOAL_CLAIM_REQUIRED and GOAL_CLAIM_MISSED, are created with
     * priority true; every other constant, UNKNOWN included, is false.
     */
    GOAL_COMPLETED_HAS_MORE("goal_completed_has_more", false),
    GOAL_COMPLETED_LAST("goal_completed_last", false),
    GOAL_CLAIM_REQUIRED("goal_claim_required", true),
    GOAL_CLAIM_MISSED("goal_claim_missed", true),
    ROUND_START("round_start", false),
    ROUND_START_WITH_ROLLOVER("round_start_with_rollover", false),
    ROUND_ENDING("round_ending", false),
    UNKNOWN("unknown", false);

    private String key;
    private boolean priority;

    PushCode(String key, boolean priority) {
        this.key = key;
        this.priority = priority;
    }

    /**
     * Returns the wire key, so ROUND_ENDING prints as round_ending rather than as its constant
     * name.
     */
    @Override
    public String toString() {
        return key;
    }

    /**
     * Compares the key exactly against each constant in turn; a null, differently cased or
     * unlisted key yields UNKNOWN, which is not a priority code.
     */
    public static PushCode fromString(String key) {
        if (GOAL_COMPLETED_HAS_MORE.key.equals(key)) {
            return GOAL_COMPLETED_HAS_MORE;
        } else if (GOAL_COMPLETED_LAST.key.equals(key)) {
            return GOAL_COMPLETED_LAST;
        } else if (GOAL_CLAIM_REQUIRED.key.equals(key)) {
            return GOAL_CLAIM_REQUIRED;
        } else if (GOAL_CLAIM_MISSED.key.equals(key)) {
            return GOAL_CLAIM_MISSED;
        } else if (ROUND_START.key.equals(key)) {
            return ROUND_START;
        } else if (ROUND_START_WITH_ROLLOVER.key.equals(key)) {
            return ROUND_START_WITH_ROLLOVER;
        } else if (ROUND_ENDING.key.equals(key)) {
            return ROUND_ENDING;
        }

        return UNKNOWN;
    }

    public boolean isPriority() {
        return priority;
    }
}
