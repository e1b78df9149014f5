// Stand-in for JW Player's ErrorEvent: a playback error message.
package com.longtailvideo.jwplayer.events;

public class ErrorEvent {

    private final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorEvent{" + message + "}";
    }
}
