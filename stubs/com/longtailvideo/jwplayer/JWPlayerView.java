// Stand-in for JW Player's JWPlayerView: a plain view that plays nothing on screen. Loading a
// playlist selects its first item; an item plays for ITEM_MILLIS of the main looper's clock (a
// pause keeps what is left of it), then is reported complete and the next item plays, and after
// the last one the playlist is reported complete (repeat is not honoured, so a run always ends). If a test set an error, the next play reports it
// instead. Listeners of events that this player never produces (time, ads, captions, quality
// levels ...) are kept but never called.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JWPlayerView extends FrameLayout {

    /** How long each item plays. */
    public static final long ITEM_MILLIS = 30000;

    private static String nextError;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Class<?>, List<Object>> listeners = new HashMap<>();
    private final Runnable completeCurrentItem = new Runnable() {
        @Override
        public void run() {
            completeItem();
        }
    };

    private PlayerConfig config = new PlayerConfig.Builder().build();
    private List<PlaylistItem> playlist = Collections.emptyList();
    private int playlistIndex;
    private PlayerState state = PlayerState.IDLE;
    private boolean mute;
    private long itemLeftMillis = ITEM_MILLIS;
    private long playStartedAt;
    private boolean fullscreen;
    private FullscreenHandler fullscreenHandler;

    public JWPlayerView(Context context) {
        super(context);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Test hook: the next play reports this error message instead of playing. */
    public static synchronized void setNextError(String message) {
        nextError = message;
    }

    public void setup(PlayerConfig playerConfig) {
        this.config = playerConfig;
    }

    public void load(List<PlaylistItem> items) {
        handler.removeCallbacks(completeCurrentItem);
        playlist = Collections.unmodifiableList(new ArrayList<>(items));
        playlistIndex = 0;
        state = PlayerState.IDLE;
        for (VideoPlayerEvents.OnPlaylistListener l : of(VideoPlayerEvents.OnPlaylistListener.class)) {
            l.onPlaylist(playlist);
        }
        if (!playlist.isEmpty()) {
            selectItem(0, config.getAutostart());
        }
    }

    public void playlistItem(int index) {
        if (index >= 0 && index < playlist.size()) {
            handler.removeCallbacks(completeCurrentItem);
            selectItem(index, true);
        }
    }

    public void play() {
        play(true);
    }

    public void play(boolean play) {
        if (!play) {
            pause();
            return;
        }
        if (playlist.isEmpty() || state == PlayerState.PLAYING) {
            return;
        }
        String error;
        synchronized (JWPlayerView.class) {
            error = nextError;
            nextError = null;
        }
        if (error != null) {
            PlayerState old = state;
            state = PlayerState.IDLE;
            for (VideoPlayerEvents.OnErrorListenerV2 l : of(VideoPlayerEvents.OnErrorListenerV2.class)) {
                l.onError(new ErrorEvent(error));
            }
            for (VideoPlayerEvents.OnIdleListener l : of(VideoPlayerEvents.OnIdleListener.class)) {
                l.onIdle(old);
            }
            return;
        }
        for (VideoPlayerEvents.OnBeforePlayListener l : of(VideoPlayerEvents.OnBeforePlayListener.class)) {
            l.onBeforePlay();
        }
        PlayerState old = state;
        state = PlayerState.PLAYING;
        for (VideoPlayerEvents.OnPlayListener l : of(VideoPlayerEvents.OnPlayListener.class)) {
            l.onPlay(old);
        }
        handler.removeCallbacks(completeCurrentItem);
        playStartedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completeCurrentItem, itemLeftMillis);
    }

    private void pause() {
        if (state != PlayerState.PLAYING) {
            return;
        }
        handler.removeCallbacks(completeCurrentItem);
        itemLeftMillis -= SystemClock.uptimeMillis() - playStartedAt;
        PlayerState old = state;
        state = PlayerState.PAUSED;
        for (VideoPlayerEvents.OnPauseListener l : of(VideoPlayerEvents.OnPauseListener.class)) {
            l.onPause(old);
        }
    }

    private void selectItem(int index, boolean playIt) {
        playlistIndex = index;
        itemLeftMillis = ITEM_MILLIS;
        if (state == PlayerState.PLAYING || state == PlayerState.COMPLETE) {
            state = PlayerState.IDLE;
        }
        for (VideoPlayerEvents.OnPlaylistItemListener l : of(VideoPlayerEvents.OnPlaylistItemListener.class)) {
            l.onPlaylistItem(index, playlist.get(index));
        }
        if (playIt) {
            play(true);
        }
    }

    private void completeItem() {
        if (state != PlayerState.PLAYING) {
            return;
        }
        for (VideoPlayerEvents.OnBeforeCompleteListener l : of(VideoPlayerEvents.OnBeforeCompleteListener.class)) {
            l.onBeforeComplete();
        }
        state = PlayerState.COMPLETE;
        for (VideoPlayerEvents.OnCompleteListener l : of(VideoPlayerEvents.OnCompleteListener.class)) {
            l.onComplete();
        }
        if (playlistIndex < playlist.size() - 1) {
            selectItem(playlistIndex + 1, true);
        } else {
            state = PlayerState.IDLE;
            for (VideoPlayerEvents.OnPlaylistCompleteListener l
                    : of(VideoPlayerEvents.OnPlaylistCompleteListener.class)) {
                l.onPlaylistComplete();
            }
        }
    }

    public void onResume() {
    }

    public void onPause() {
        pause();
    }

    public void onDestroy() {
        handler.removeCallbacks(completeCurrentItem);
        state = PlayerState.IDLE;
    }

    public PlayerState getState() {
        return state;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public int getPlaylistIndex() {
        return playlistIndex;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        for (VideoPlayerEvents.OnMuteListener l : of(VideoPlayerEvents.OnMuteListener.class)) {
            l.onMute(mute);
        }
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean state, boolean allowRotation) {
        if (state == fullscreen) {
            return;
        }
        fullscreen = state;
        if (fullscreenHandler != null) {
            if (state) {
                fullscreenHandler.onFullscreenRequested();
            } else {
                fullscreenHandler.onFullscreenExitRequested();
            }
        }
        for (VideoPlayerEvents.OnFullscreenListener l : of(VideoPlayerEvents.OnFullscreenListener.class)) {
            l.onFullscreen(state);
        }
    }

    public void setFullscreenHandler(FullscreenHandler handler) {
        this.fullscreenHandler = handler;
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> of(Class<T> type) {
        List<Object> found = listeners.get(type);
        return found == null ? Collections.<T>emptyList() : new ArrayList<>((List<T>) (List<?>) found);
    }

    private void add(Class<?> type, Object listener) {
        List<Object> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        list.add(listener);
    }

    public void addOnPlaylistListener(VideoPlayerEvents.OnPlaylistListener l) {
        add(VideoPlayerEvents.OnPlaylistListener.class, l);
    }

    public void addOnPlaylistItemListener(VideoPlayerEvents.OnPlaylistItemListener l) {
        add(VideoPlayerEvents.OnPlaylistItemListener.class, l);
    }

    public void addOnPlaylistCompleteListener(VideoPlayerEvents.OnPlaylistCompleteListener l) {
        add(VideoPlayerEvents.OnPlaylistCompleteListener.class, l);
    }

    public void addOnBeforePlayListener(VideoPlayerEvents.OnBeforePlayListener l) {
        add(VideoPlayerEvents.OnBeforePlayListener.class, l);
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener l) {
        add(VideoPlayerEvents.OnPlayListener.class, l);
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener l) {
        add(VideoPlayerEvents.OnPauseListener.class, l);
    }

    public void addOnBufferListener(VideoPlayerEvents.OnBufferListener l) {
        add(VideoPlayerEvents.OnBufferListener.class, l);
    }

    public void addOnIdleListener(VideoPlayerEvents.OnIdleListener l) {
        add(VideoPlayerEvents.OnIdleListener.class, l);
    }

    public void addOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener l) {
        add(VideoPlayerEvents.OnFirstFrameListener.class, l);
    }

    public void addOnTimeListener(VideoPlayerEvents.OnTimeListener l) {
        add(VideoPlayerEvents.OnTimeListener.class, l);
    }

    public void addOnSeekListener(VideoPlayerEvents.OnSeekListener l) {
        add(VideoPlayerEvents.OnSeekListener.class, l);
    }

    public void addOnSeekedListener(VideoPlayerEvents.OnSeekedListener l) {
        add(VideoPlayerEvents.OnSeekedListener.class, l);
    }

    public void addOnBeforeCompleteListener(VideoPlayerEvents.OnBeforeCompleteListener l) {
        add(VideoPlayerEvents.OnBeforeCompleteListener.class, l);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener l) {
        add(VideoPlayerEvents.OnCompleteListener.class, l);
    }

    public void addOnDisplayClickListener(VideoPlayerEvents.OnDisplayClickListener l) {
        add(VideoPlayerEvents.OnDisplayClickListener.class, l);
    }

    public void addOnMuteListener(VideoPlayerEvents.OnMuteListener l) {
        add(VideoPlayerEvents.OnMuteListener.class, l);
    }

    public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener l) {
        add(VideoPlayerEvents.OnFullscreenListener.class, l);
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListenerV2 l) {
        add(VideoPlayerEvents.OnErrorListenerV2.class, l);
    }

    public void addOnSetupErrorListener(VideoPlayerEvents.OnSetupErrorListener l) {
        add(VideoPlayerEvents.OnSetupErrorListener.class, l);
    }

    public void addOnMetaListener(VideoPlayerEvents.OnMetaListener l) {
        add(VideoPlayerEvents.OnMetaListener.class, l);
    }

    public void addOnLevelsListener(VideoPlayerEvents.OnLevelsListener l) {
        add(VideoPlayerEvents.OnLevelsListener.class, l);
    }

    public void addOnLevelsChangedListener(VideoPlayerEvents.OnLevelsChangedListener l) {
        add(VideoPlayerEvents.OnLevelsChangedListener.class, l);
    }

    public void addOnVisualQualityListener(VideoPlayerEvents.OnVisualQualityListener l) {
        add(VideoPlayerEvents.OnVisualQualityListener.class, l);
    }

    public void addOnAudioTracksListener(VideoPlayerEvents.OnAudioTracksListener l) {
        add(VideoPlayerEvents.OnAudioTracksListener.class, l);
    }

    public void addOnAudioTrackChangedListener(VideoPlayerEvents.OnAudioTrackChangedListener l) {
        add(VideoPlayerEvents.OnAudioTrackChangedListener.class, l);
    }

    public void addOnCaptionsListListener(VideoPlayerEvents.OnCaptionsListListener l) {
        add(VideoPlayerEvents.OnCaptionsListListener.class, l);
    }

    public void addOnCaptionsChangedListener(VideoPlayerEvents.OnCaptionsChangedListener l) {
        add(VideoPlayerEvents.OnCaptionsChangedListener.class, l);
    }

    public void addOnAdErrorListener(AdvertisingEvents.OnAdErrorListener l) {
        add(AdvertisingEvents.OnAdErrorListener.class, l);
    }

    public void addOnAdImpressionListener(AdvertisingEvents.OnAdImpressionListener l) {
        add(AdvertisingEvents.OnAdImpressionListener.class, l);
    }

    public void addOnAdPauseListener(AdvertisingEvents.OnAdPauseListener l) {
        add(AdvertisingEvents.OnAdPauseListener.class, l);
    }

    public void addOnAdPlayListener(AdvertisingEvents.OnAdPlayListener l) {
        add(AdvertisingEvents.OnAdPlayListener.class, l);
    }

    public void addOnAdRequestListener(AdvertisingEvents.OnAdRequestListener l) {
        add(AdvertisingEvents.OnAdRequestListener.class, l);
    }

    public void addOnAdStartedListener(AdvertisingEvents.OnAdStartedListener l) {
        add(AdvertisingEvents.OnAdStartedListener.class, l);
    }

    public void addOnAdTimeListener(AdvertisingEvents.OnAdTimeListener l) {
        add(AdvertisingEvents.OnAdTimeListener.class, l);
    }
}
