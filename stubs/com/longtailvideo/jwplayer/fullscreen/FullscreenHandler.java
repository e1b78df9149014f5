// Stand-in for JW Player's FullscreenHandler: told when the player enters or leaves fullscreen.
package com.longtailvideo.jwplayer.fullscreen;

public interface FullscreenHandler {

    void onFullscreenRequested();

    void onFullscreenExitRequested();
}
