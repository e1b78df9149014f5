// Stand-in for the Brightcove player's Component: a part of the player that takes part in events.
package com.brightcove.player.event;

public interface Component {
}
