// Stand-in for the Brightcove player's Event: a type with a map of properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {

    private final String type;
    public final Map<String, Object> properties = new HashMap<>();

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Event{" + type + " " + properties + "}";
    }
}
