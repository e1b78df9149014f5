// Stand-in for the Brightcove player's EventListener.
package com.brightcove.player.event;

public interface EventListener {

    void processEvent(Event event);
}
