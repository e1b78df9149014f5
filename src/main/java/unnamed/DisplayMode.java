/*
 * Names three display modes: always, adaptive and never.
 */
package unnamed;

public enum DisplayMode {
    ALWAYS,
    ADAPTIVE,
    NEVER
}
