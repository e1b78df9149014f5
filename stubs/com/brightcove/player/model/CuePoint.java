// Stand-in for the Brightcove player's CuePoint: a marked point in a video with a type ("AD" ...).
package com.brightcove.player.model;

public class CuePoint {

    private final String type;

    public CuePoint(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
