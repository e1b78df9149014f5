/*
 * Event carrying a visibility flag, fixed once at construction.
 */
package com.ixdavel.android.core.bus;

public class KeyboardVisibilityChangedEvent {

    public final boolean isVisible;

    public KeyboardVisibilityChangedEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }

}
