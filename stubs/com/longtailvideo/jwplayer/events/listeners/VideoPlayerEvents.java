// Stand-in for JW Player's VideoPlayerEvents: the player's content listeners.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;
import java.util.Map;

public final class VideoPlayerEvents {

    private VideoPlayerEvents() {
    }

    public interface OnPlaylistListener {
        void onPlaylist(List<PlaylistItem> playlist);
    }

    public interface OnPlaylistItemListener {
        void onPlaylistItem(int index, PlaylistItem item);
    }

    public interface OnPlaylistCompleteListener {
        void onPlaylistComplete();
    }

    public interface OnBeforePlayListener {
        void onBeforePlay();
    }

    public interface OnPlayListener {
        void onPlay(PlayerState oldState);
    }

    public interface OnPauseListener {
        void onPause(PlayerState oldState);
    }

    public interface OnBufferListener {
        void onBuffer(PlayerState oldState);
    }

    public interface OnIdleListener {
        void onIdle(PlayerState oldState);
    }

    public interface OnFirstFrameListener {
        void onFirstFrame(long loadTimeMs);
    }

    public interface OnTimeListener {
        void onTime(long position, long duration);
    }

    public interface OnSeekListener {
        void onSeek(long position, long offset);
    }

    public interface OnSeekedListener {
        void onSeeked();
    }

    public interface OnBeforeCompleteListener {
        void onBeforeComplete();
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public interface OnDisplayClickListener {
        void onDisplayClick();
    }

    public interface OnMuteListener {
        void onMute(boolean mute);
    }

    public interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }

    public interface OnErrorListenerV2 {
        void onError(ErrorEvent errorEvent);
    }

    public interface OnSetupErrorListener {
        void onSetupError(String message);
    }

    public interface OnMetaListener {
        void onMeta(Map<String, Object> metadata);
    }

    public interface OnLevelsListener {
        void onLevels(List<String> qualityLevels);
    }

    public interface OnLevelsChangedListener {
        void onLevelsChanged(int currentIndex);
    }

    public interface OnVisualQualityListener {
        void onVisualQuality(String quality);
    }

    public interface OnAudioTracksListener {
        void onAudioTracks(List<String> audioTracks);
    }

    public interface OnAudioTrackChangedListener {
        void onAudioTrackChanged(int currentIndex);
    }

    public interface OnCaptionsListListener {
        void onCaptionsList(List<String> captionTracks);
    }

    public interface OnCaptionsChangedListener {
        void onCaptionsChanged(int currentIndex, List<String> captionTracks);
    }
}
