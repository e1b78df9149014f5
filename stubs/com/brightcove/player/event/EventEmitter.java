// Stand-in for the Brightcove player's EventEmitter: delivers each emitted event at once to the
// listeners of its type, and keeps every emitted event for tests to read.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EventEmitter {

    private static final class Registration {
        final String type;
        final EventListener listener;

        Registration(String type, EventListener listener) {
            this.type = type;
            this.listener = listener;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();
    private final List<Event> emitted = new ArrayList<>();

    public synchronized void on(String type, EventListener listener) {
        registrations.add(new Registration(type, listener));
    }

    public void emit(String type) {
        emit(type, null);
    }

    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type);
        if (properties != null) {
            event.properties.putAll(properties);
        }
        List<EventListener> targets = new ArrayList<>();
        synchronized (this) {
            emitted.add(event);
            for (Registration registration : registrations) {
                if (registration.type.equals(type)) {
                    targets.add(registration.listener);
                }
            }
        }
        for (EventListener listener : targets) {
            listener.processEvent(event);
        }
    }

    public synchronized List<Event> getEmittedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(emitted));
    }
}
