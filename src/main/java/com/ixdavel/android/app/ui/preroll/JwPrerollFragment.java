/*
 * Plays a channel's videos in a looping embedded player, shows interstitial ads from two providers
 * between them, and reports ad and video completions to the API. onCreate reads the channel key
 * and video id from the arguments. onCreateView binds the views, and initViews sets up the ad
 * providers and player listeners, then starts two database loads. bindChannel loads a playlist
 * that starts at the requested video. Each new playlist item resets the ad counters and requests
 * an ad, and each ad end resumes playback and schedules the next ad until enough have completed.
 * Overlay controls fade out after a period of inactivity through a Handler and a shared runnable,
 * and getVideoIdByUrl depends on prerollChannel having been set by bindChannel first.
 */
package com.ixdavel.android.app.ui.preroll;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServInterstitial;
import com.elleno.fma.android.R;
import com.google.gson.Gson;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.db.prefs.PrerollAwardPref;
import com.ixdavel.android.app.core.internal.Toaster;
import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import com.ixdavel.android.app.ui.base.BaseFragment;
import com.ixdavel.android.app.ui.spotx.BaseSpotxObserver;
import com.ixdavel.android.app.ui.spotx.LogSpotxObserver;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.exceptions.StopAutoPlayException;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.PrerollVideo;
import com.ixdavel.android.core.model.VideoStatus;
import com.brarevio.v3.SpotX;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdBuilder;
import com.brarevio.v3.SpotXAdGroup;
import com.brarevio.v3.view.InterstitialPresentationController;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class JwPrerollFragment extends BaseFragment {

    /**
     * Length in milliseconds of the control fade animations; FADE_DURATION is used only when
     * setControlsVisibility is called animated.
     */
    public static final int FADE_DURATION = 500;
    /**
     * Inactivity period of 7000 ms after which visibilityRunnable hides the controls.
     */
    public static final int DELAY_MILLIS = 7 * 1000;

    public static JwPrerollFragment newInstance(String channelKey, String videoId) {

        Bundle args = new Bundle();
        // These argument keys must match the ones read back in onCreate.
        args.putString("CHANNEL_KEY", channelKey);
        args.putString("VIDEO_KEY", videoId);
        JwPrerollFragment fragment = new JwPrerollFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The provider codes are the possible remainders of adRequestsCounter % AD_PROVIDER_NUMBER, so
     * with two providers requests 0, 2, 4 take the SpotX code and requests 1, 3 take the AerServ
     * code.
     */
    public static final int AD_PROVIDER_NUMBER = 2;
    public static final int SPOTX_AD_CODE = 0;
    public static final int AERSERV_AD_CODE = 1;

    @Inject
    Subscriptions subscriptions;
    @Inject
    Provider<LogSpotxObserver> spotxLogObserverProvider;
    @Inject
    IxdavelDatabase database;
    @Inject
    IxdavelApi api;
    @Inject
    Gson gson;
    @Inject
    TrackingManager tracking;
    @Inject
    PrerollAwardPref prerollAwardPref;
    @Inject
    @Named("aerservJwPrerollPlc")
    String aerservJwPrerollPlc;
    @Inject
    @Named("spotXPrerollChannel")
    String spotXPrerollChannel;
    /**
     * Formats player positions as minutes and seconds; for example 125000 ms formats as 02:05.
     */
    DateFormat durationFormat = new SimpleDateFormat("mm:ss", Locale.US);
    {
        // Durations, not times of day: formatted in UTC so no zone offset is added.
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @BindView(R.id.player_pv) JWPlayerView playerPv;
    @BindView(R.id.description_tv) TextView descriptionTv;
    @BindView(R.id.progress_sb) SeekBar progressSb;
    @BindView(R.id.spent_time_tv) TextView spentTimeTv;
    @BindView(R.id.total_time_tv) TextView totalTimeTv;
    @BindView(R.id.player_foreground_v) View playerForegroundV;
    @BindView(R.id.bottom_control_block) ViewGroup bottomControlBlock;
    @BindView(R.id.top_control_block) ViewGroup topControlBlock;
    @BindView(R.id.play_iv) ImageView playIv;
    @BindView(R.id.mute_iv) ImageView muteIv;

    SpotXAdBuilder spotXAdBuilder;
    AerServConfig aerServConfig;

    String channelKey;
    String videoId;
    PrerollChannel prerollChannel;
    Subscription loadChannelQuery;
    Subscription loadDeviceProfileQuery;
    Subscription adCompletedRequest;
    Subscription videoCompletedRequest;
    /**
     * Defaults of 3 ads and 20 seconds apply until bindDeviceProfile replaces them with the device
     * profile values.
     */
    int adCountLimit = 3;
    int adRequestInterval = 20;
    /**
     * adRequestsCounter picks the provider and is incremented on each request, while
     * adCompleteCounter counts completed or skipped ads against adCountLimit; both are reset to
     * zero for every new playlist item.
     */
    int adRequestsCounter = 0;
    int adCompleteCounter = 0;
    Handler visibilityHandler;
    /**
     * Pending delayed ad request, kept so that stopNextAdRequests can cancel it.
     */
    Subscription nextAdRequest;
    /**
     * Hides the controls with animation; updateInvisibilityTimer posts it and
     * removeVisibilityTimer removes it, so at most one copy is pending.
     */
    Runnable visibilityRunnable = new Runnable() {
        @Override
        public void run() {
            setControlsVisibility(false, true);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before anything reads the injected fields. If there are no
        // arguments, channelKey and videoId stay null.
        IxdavelApp.inst().graph().inject(this);
        if (getArguments() != null) {
            channelKey = getArguments().getString("CHANNEL_KEY", "");
            videoId = getArguments().getString("VIDEO_KEY", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_jw_preroll, container, false);
        // Binding must happen before initViews, because initViews uses the bound views.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void initViews() {
        progressSb.setMax(100);
        // Returning true consumes every touch, so the user cannot drag the bar; it only shows
        // playback progress.
        progressSb.setOnTouchListener((v, event) -> true);
        setPlayControl(false);
        setMuteControl(false);


        aerServConfig = new AerServConfig(activity(), aerservJwPrerollPlc);
        aerServConfig.setDebug(false);
        aerServConfig.enableBackButton(true);
        // Maps AerServ events onto the shared ad handlers: a load is tracked, a completion is
        // counted and reported, and a failure or dismissal runs onAdVideoEnd, which resumes the
        // video and may schedule the next ad.
        aerServConfig.setEventListener((aerServEvent, objects) -> {
            switch (aerServEvent) {
                case AD_LOADED:
                    onAdVideoReady();
                    break;
                case AD_COMPLETED:
                    onAdVideoComplete("aerserv");
                    break;

                case AD_FAILED:
                    onAdVideoError();
                    onAdVideoEnd();
                    break;
                case AD_DISMISSED:
                    onAdVideoEnd();
                    break;
            }
        });


        spotXAdBuilder = SpotX.newAdBuilder(spotXPrerollChannel);
        // The SpotX request gets a different parameter depending on whether the device runs
        // Lollipop or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            spotXAdBuilder = spotXAdBuilder.param("VPAID", "js");
        } else {
            spotXAdBuilder = spotXAdBuilder.param("VPI", "mp4");
        }


        // The player's own controls are turned off because this fragment draws its own top and
        // bottom control blocks.
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .autostart(true)
                .logoHide(true)
                .controls(false)
                .repeat(true).build();
        playerPv.setup(playerConfig);

        // For each new item, the counters and any pending delayed ad are reset before an ad is
        // requested. Because adRequestsCounter is 0 at that point, the first ad for every item
        // uses the SpotX code.
        playerPv.addOnPlaylistItemListener((i, playlistItem) -> {
            adRequestsCounter = 0;
            adCompleteCounter = 0;
            stopNextAdRequests();

            showAdVideo();
            PlaylistItem item = playerPv.getPlaylist().get(playerPv.getPlaylistIndex());
            descriptionTv.setText(item.getTitle() + " : " + item.getDescription());
            progressSb.setProgress(0);
            tracking.trackTvVideoPlay();
        });
        // The end of each video starts the completion reporting chain in requestVideoCompleted.
        playerPv.addOnCompleteListener(() -> {
            requestVideoCompleted();

        });
        // When the whole playlist completes, the host activity is closed.
        playerPv.addOnPlaylistCompleteListener(() -> activity().finish());

        playerPv.addOnTimeListener(new VideoPlayerEvents.OnTimeListener() {
            @Override
            public void onTime(long position, long duration) {
                spentTimeTv.setText(durationFormat.format(new Date(position)));
                totalTimeTv.setText(durationFormat.format(new Date(duration)));
                // Worked example: at position 30000 of duration 120000, the bar is set to (30000 /
                // 120000) * 100 = 25.
                double progressValue = position; //we need to transform the position in milliseconds to a percentage 0-100
                double milliSecondsAfterTransforamtion = (progressValue / duration) * 100.0;
                progressSb.setProgress((int) milliSecondsAfterTransforamtion);
            }
        });
        playerPv.addOnMuteListener(this::setMuteControl);
        playerPv.addOnPlayListener(playerState -> setPlayControl(playerState == PlayerState.PLAYING));
        playerPv.addOnPauseListener(playerState -> setPlayControl(playerState == PlayerState.PLAYING));
        // The host activity is cast to JwPrerollActivity, so hosting this fragment in any other
        // activity throws a ClassCastException here.
        playerPv.addOnFullscreenListener((JwPrerollActivity) activity());
        // Tapping the video shows the controls and restarts the countdown to hide them.
        playerPv.addOnDisplayClickListener(() -> {
            setControlsVisibility(true, true);
            updateInvisibilityTimer();
        });

        playerPv.setFullscreenHandler(new JwFullscreenHandler(activity(), playerPv));
        // The player starts out of fullscreen, which matches the controls being visible.
        playerPv.setFullscreen(false, false);


        playerPv.addOnAdStartedListener((s, s1) -> {
            tracking.trackVideoTapEnd();
            tracking.trackVideoFeaturedPlayAllClickEnd();
        });

        playerPv.addOnErrorListener(new VideoPlayerEvents.OnErrorListenerV2() {
            @Override
            public void onError(ErrorEvent errorEvent) {

                tracking.trackVideoTapEnd();
                tracking.trackVideoFeaturedPlayAllClickEnd();
            }
        });
        // The Handler is created here, on the thread running initViews, and both the control
        // hiding and the post-ad resume are posted through it.
        visibilityHandler = new Handler();

        // Both loads finish asynchronously. bindDeviceProfile writes into aerServConfig, so these
        // loads are started only after that config exists.
        loadChannel();
        loadDeviceProfile();
    }

    private void onAdVideoError() {

    }

    private void onAdVideoReady() {
        tracking.trackTvAdPlay();
    }

    private void onAdVideoComplete(String providerId) {
        // Completed ads count toward adCountLimit and are reported to the API with the provider
        // name, "aerserv" or "spotx".
        adCompleteCounter++;

        requestAdCompleted(providerId);
    }

    private void onAdVideoSkip() {
        // A skipped ad counts toward adCountLimit like a completed one, but nothing is sent to the
        // API for it.
        adCompleteCounter++;
    }

    private void onAdVideoEnd() {
        // After 200 ms the controls are shown and the next ad is scheduled while completions are
        // below the limit. For example, with a limit of 3, the third counted ad stops further ads
        // until the next playlist item resets the counters. Errors do not increase the count, so a
        // failing request still leads to another scheduled one.
        visibilityHandler.postDelayed(() -> {
            setControlsVisibility(true, false);
            updateInvisibilityTimer();

            if (adCompleteCounter < adCountLimit) {
                showAdVideoWithDelay(adRequestInterval);
            }


            if (playerPv != null) {
                playerPv.play();
            }
        }, 200);
    }

    private void setPlayControl(boolean playIsActive) {
        // Picks the play button drawable from the flag that the play and pause listeners pass in.
        playIv.setImageResource(playIsActive ? R.drawable.ic_start_video_preroll : R.drawable.ic_stop_video_preroll);
    }

    final void setMuteControl(boolean muteIsActive) {
        muteIv.setImageResource(muteIsActive ? R.drawable.ic_mute_video_preroll : R.drawable.ic_unmute_video_preroll);
    }

    private void showAdVideoWithDelay(int seconds) {

        // An empty Observable completes immediately, and delay pushes that completion back by the
        // given seconds, so showAdVideo runs once after the interval, on the main thread. The
        // subscription is kept so stopNextAdRequests can cancel it.
        nextAdRequest = Observable.empty().delay(seconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                showAdVideo();
            }
        });
    }

    // Alternates between the ad providers on each request
    private void showAdVideo() {
        // Both show methods increment adRequestsCounter, so consecutive calls alternate. For
        // example, a counter of 0 shows SpotX and becomes 1, and the next call then shows AerServ.
        switch (adRequestsCounter % AD_PROVIDER_NUMBER) {
            case SPOTX_AD_CODE:
                showSpotxAdVideo();
                break;
            case AERSERV_AD_CODE:
                showAerservAdVideo();
                break;
        }

    }

    private void showAerservAdVideo() {
        adRequestsCounter++;
        // A new interstitial is created for each request from the shared aerServConfig, so its
        // events go to the listener set in initViews.
        AerServInterstitial interstitial = new AerServInterstitial(aerServConfig);
        interstitial.show();
    }

    private void showSpotxAdVideo() {
        adRequestsCounter++;

        // The builder's load result is wrapped in an Observable. An empty ad group shows nothing,
        // and since onAdVideoEnd is not reached for it, no further ad is scheduled from this path.
        Observable.from(spotXAdBuilder.load())
                .compose(Parts.customErrors())
                .subscribe(new BaseObserver<SpotXAdGroup>() {

                    @Override
                    public void onNext(SpotXAdGroup spotXAds) {
                        super.onNext(spotXAds);
                        if (!spotXAds.isEmpty()) {

                            spotXAds.registerObserver(new BaseSpotxObserver() {
                                @Override
                                public void onStart(SpotXAd ad) {
                                    super.onStart(ad);
                                    onAdVideoReady();
                                }

                                @Override
                                public void onComplete(SpotXAd ad) {
                                    // A completed SpotX ad is counted and reported before
                                    // onAdVideoEnd resumes playback, so the counter is current
                                    // when the limit is checked.
                                    super.onComplete(ad);
                                    onAdVideoComplete("spotx");
                                    onAdVideoEnd();
                                }

                                @Override
                                public void onSkip(SpotXAd ad) {
                                    super.onSkip(ad);
                                    onAdVideoSkip();
                                    onAdVideoEnd();
                                }

                                @Override
                                public void onError(SpotXAd spotXAd, Error error) {
                                    super.onError(spotXAd, error);
                                    onAdVideoError();
                                    onAdVideoEnd();
                                }
                            });
                            InterstitialPresentationController.show(activity(), spotXAds);
                        }
                    }
                });

    }

    private void requestAdCompleted(String provider) {
        PlaylistItem currentItem = current();
        if (currentItem != null) {
            // A fresh random token is sent with each completion report. The video id is found by
            // matching the current item's first source URL against the channel's videos, and
            // becomes "" when nothing matches.
            String adToken = UUID.randomUUID().toString();
            String videoId = getVideoIdByUrl(currentItem.getSources().get(0).getFile());
            adCompletedRequest = api.trackVideoAdCompletion(videoId, adToken, provider)
                    .compose(Parts.customErrors())
                    .subscribe(new BaseObserver());
            subscriptions.network(adCompletedRequest);
        }
    }

    private void requestVideoCompleted() {
        PlaylistItem currentItem = current();
        if (currentItem != null) {
            String videoId = getVideoIdByUrl(currentItem.getSources().get(0).getFile());
            // The completion call is chained with an autoplay status check. If autoplay is off, a
            // StopAutoPlayException is emitted, so onError closes the activity; otherwise the
            // video's status is fetched. Any failure along the chain also closes the activity.
            videoCompletedRequest = api.trackVideoCompletion(videoId)
                    .compose(Parts.customErrors())
                    .flatMap(voidResponse -> api.autoPlayStatus().compose(Parts.customErrors()))
                    .flatMap(autoPlayStatusBaseResponse -> autoPlayStatusBaseResponse.data.autoPlayEnabled() ?
                            api.videoStatus(videoId).compose(Parts.customErrors()) :
                            Observable.<BaseResponse<VideoStatus>>error(new StopAutoPlayException()))
                    .subscribe(new BaseObserver<BaseResponse<VideoStatus>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            activity().finish();
                        }

                        @Override
                        public void onNext(BaseResponse<VideoStatus> statusBaseResponse) {
                            super.onNext(statusBaseResponse);

                            // Credits are added to the stored award total, for example a stored 5
                            // plus 2 credits gives 7. A toast is shown only when the video
                            // converted and earned more than zero credits.
                            prerollAwardPref.set(prerollAwardPref.get() + statusBaseResponse.data.credits);
                            if (statusBaseResponse.data.converted && statusBaseResponse.data.credits > 0) {
                                Toaster.toast(getResources().getString(R.string.you_earned_d_credit, statusBaseResponse.data.credits));
                            }
                        }
                    });
            subscriptions.network(videoCompletedRequest);
        }

    }

    private void loadChannel() {
        // Each emission from the channel query runs bindChannel again and reloads the whole
        // playlist.
        loadChannelQuery = database.loadPrerollChannelDetails(channelKey).subscribe(new BaseObserver<PrerollChannel>() {
            @Override
            public void safeNext(PrerollChannel prerollChannel) throws Throwable {
                super.safeNext(prerollChannel);
                bindChannel(prerollChannel);
            }
        });
        subscriptions.database(loadChannelQuery);
    }

    private void loadDeviceProfile() {
        loadDeviceProfileQuery = database.loadDeviceProfile().subscribe(new BaseObserver<DeviceProfile>() {
            @Override
            public void safeNext(DeviceProfile deviceProfile) throws Throwable {
                super.safeNext(deviceProfile);
                bindDeviceProfile(deviceProfile);
            }
        });
        subscriptions.database(loadDeviceProfileQuery);
    }

    private void bindDeviceProfile(DeviceProfile profile) {
        // The device profile sets the ad limit and the interval in seconds between ads, and its
        // share token becomes the AerServ user id.
        adCountLimit = profile.desiredPrerollAdImpressions();
        adRequestInterval = profile.minimumPrerollAdRequestInterval();
        aerServConfig.setUserId(profile.shareToken);
    }

    private void bindChannel(PrerollChannel channel) {
        prerollChannel = channel;
        List<PlaylistItem> jwVideoItems = new ArrayList<>();
        int index = 0;
        // Finds the position of the requested video and keeps 0 when it is not in the channel.
        for (int i = 0; i < channel.videos.size(); i++) {
            if (videoId.equals(channel.videos.get(i).id)) {
                index = i;
                break;
            }
        }
        // Rotates the list so playback starts at the requested video. For example, with videos A,
        // B, C, D and the id of C, index is 2 and the playlist is C, D, A, B.
        for (int i = index; i < (channel.videos.size() + index); ++i) {
            PrerollVideo video = channel.videos.get(i % channel.videos.size());
            PlaylistItem jwVideo = convertToJwVideo(channel, video);
            jwVideoItems.add(jwVideo);
        }

        playerPv.load(jwVideoItems);

        // The owner is taken from the channel's first video and falls back to the channel author
        // when that author is empty, while the name shown is the selected video's name.
        String owner = TextUtils.isEmpty(channel.videos.get(0).author()) ?
                channel.author() : channel.videos.get(0).author();

        descriptionTv.setText(owner + " : " + channel.videos.get(index).name);
        updateInvisibilityTimer();
    }

    public String getVideoIdByUrl(String url) {
        // Linear search that compares the URL with each video's first source URL. prerollChannel
        // must already be set by bindChannel.
        for (PrerollVideo video : prerollChannel.videos) {
            if (url.equals(video.sources.get(0).url)) {
                return video.id;
            }
        }
        return "";
    }

    private PlaylistItem convertToJwVideo(PrerollChannel channel, PrerollVideo video) {
        // A video without its own author uses the channel author. The media id and file come from
        // the video's id and first source URL, which getVideoIdByUrl later matches against.
        String author = TextUtils.isEmpty(video.author()) ?
                channel.author() : video.author();

        return new PlaylistItem.Builder().mediaId(video.id).file(video.sources.get(0).url).
                title(author)
                .description(video.name).build();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerPv.onResume();
    }

    @Override
    public void onPause() {
        // The player is paused before the fragment's own pause handling runs.
        playerPv.onPause();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        playerPv.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Turning to landscape switches the player to fullscreen; turning to portrait does not
        // change fullscreen here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerPv.setFullscreen(true, false);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        // Releases every tracked database and network subscription and cancels any pending delayed
        // ad before the views go away.
        subscriptions.unsubscribe(loadChannelQuery);
        subscriptions.unsubscribe(loadDeviceProfileQuery);
        subscriptions.unsubscribe(adCompletedRequest);
        subscriptions.unsubscribe(videoCompletedRequest);
        stopNextAdRequests();
        super.onDestroyView();
    }

    private void stopNextAdRequests() {
        // nextAdRequest is null until the first delayed ad is scheduled, so this check is needed
        // even on the first playlist item.
        if (nextAdRequest != null && !nextAdRequest.isUnsubscribed()) {
            nextAdRequest.unsubscribe();
        }
    }

    @OnClick(R.id.close_bt)
    public void onCloseClick() {
        activity().finish();
    }

    @OnClick(R.id.next_video_iv)
    public void onNextVideoClick() {
        // Advances only when a next item exists, and still restarts the hide timer either way.
        if (canGoForward()) {
            playerPv.playlistItem(playerPv.getPlaylistIndex() + 1);
        }
        updateInvisibilityTimer();
    }

    @OnClick(R.id.play_iv)
    public void onPlayClick() {

        // Reads whether the player is playing now and asks for the opposite. When playback is
        // starting, the hide timer restarts; when it pauses, the timer is removed so the controls
        // stay visible.
        boolean newIsPlaying = playerPv.getState() == PlayerState.PLAYING;
        playerPv.play(!newIsPlaying);
        if (!newIsPlaying) {
            updateInvisibilityTimer();
        } else {
            removeVisibilityTimer();
        }
    }

    @OnClick(R.id.mute_iv)
    public void onMuteClick() {
        // Toggles mute from the player's current state; the mute listener then updates the icon.
        boolean newMute = !playerPv.getMute();
        playerPv.setMute(newMute);
        updateInvisibilityTimer();
    }

    @OnClick(R.id.player_foreground_v)
    public void onForegroundClick() {
        // An alpha of zero or less means the controls are hidden, so the tap shows them; otherwise
        // it hides them.
        setControlsVisibility(playerForegroundV.getAlpha() <= 0, true);
    }

    private void setControlsVisibility(boolean visibility, boolean animated) {
        // Showing the controls leaves fullscreen and hiding them enters it. All three views fade
        // together, instantly when not animated.
        playerPv.setFullscreen(!visibility, false);
        playerForegroundV.animate().alpha(visibility ? 1 : 0).setDuration(animated ? FADE_DURATION : 0).start();
        topControlBlock.animate().alpha(visibility ? 1 : 0).setDuration(animated ? FADE_DURATION : 0).start();
        bottomControlBlock.animate().alpha(visibility ? 1 : 0).setDuration(animated ? FADE_DURATION : 0).start();
    }

    // Hides the controls after DELAY_MILLIS of inactivity
    public void updateInvisibilityTimer() {
        // Removing the pending runnable first keeps only one hide scheduled, so each interaction
        // pushes the hide 7 seconds later.
        removeVisibilityTimer();
        visibilityHandler.postDelayed(visibilityRunnable, DELAY_MILLIS);
    }

    public void removeVisibilityTimer() {
        visibilityHandler.removeCallbacks(visibilityRunnable);
    }

    private boolean canGoBack() {
        return playerPv != null && playerPv.getPlaylistIndex() > 0;
    }

    private boolean canGoForward() {
        return forward() != null;
    }

    private PlaylistItem current() {
        // Assumes the player's current index is valid for its playlist. Returns null only when
        // there is no player view.
        return playerPv != null ? playerPv.getPlaylist().get(playerPv.getPlaylistIndex()) : null;
    }

    private PlaylistItem forward() {
        // Returns null when there is no player or playlist, or when the current item is the last
        // one.
        return playerPv != null &&
                playerPv.getPlaylist() != null &&
                playerPv.getPlaylistIndex() < (playerPv.getPlaylist().size() - 1)
                ? playerPv.getPlaylist().get(playerPv.getPlaylistIndex() + 1) : null;
    }

    public void setFullscreen(boolean fullscreen) {
        if (playerPv != null) {
            playerPv.setFullscreen(fullscreen, false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // In fullscreen, Back shows the controls, which also leaves fullscreen, and reports the
        // press as handled. Otherwise it returns false so the caller handles Back.
        if (playerPv != null && playerPv.getFullscreen()) {
            setControlsVisibility(true, true);
            return true;
        } else {
            return false;
        }
    }
}
