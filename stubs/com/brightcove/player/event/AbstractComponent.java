// Stand-in for the Brightcove player's AbstractComponent: a component bound to an event emitter.
package com.brightcove.player.event;

public abstract class AbstractComponent implements Component {

    protected final EventEmitter eventEmitter;

    public AbstractComponent(EventEmitter emitter, Class<? extends Component> componentClass) {
        this.eventEmitter = emitter;
    }

    protected void addListener(String type, EventListener listener) {
        eventEmitter.on(type, listener);
    }
}
