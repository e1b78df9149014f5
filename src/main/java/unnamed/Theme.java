/*
 * Two-value choice between a light and a dark visual theme.
 */
package unnamed;

public enum Theme {

    LIGHT,
    DARK
}
