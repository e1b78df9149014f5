/*
 * Enum with three constants, POSITIVE, NEUTRAL and NEGATIVE, in that order.
 */
package unnamed;

public enum av {
    POSITIVE, NEUTRAL, NEGATIVE
}
