package com.ixdavel.android.app.ui;

import static com.ixdavel.android.app.ui.SignedIn.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.aerserv.sdk.AerServInterstitial;
import com.brarevio.internal.ads.LocalAds;
import com.brarevio.v3.SpotX;
import com.brarevio.v3.view.SpotXActivity;
import com.elleno.fma.server.FmaServer;
import com.facebook.AccessToken;
import com.ixdavel.android.app.IxdavelApp;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.ixdavel.android.app.ui.preroll.ChannelDetailsPrerollActivity;
import com.ixdavel.android.app.ui.preroll.ChannelListPrerollActivity;
import com.ixdavel.android.app.ui.preroll.JwPrerollActivity;
import com.ixdavel.android.app.ui.preroll.VideoAdapter;
import com.ixdavel.android.app.ui.preroll.VideosPrerollFragment;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.PrerollVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.concurrent.TimeUnit;

import unnamed.R;

/** TV videos: a channel's video plays in the player screen between the ad SDKs' ads, and its view is reported to the server. */
@RunWith(RobolectricTestRunner.class)
public class TvVideosTest {

    private FmaServer server;
    private IxdavelApi api;

    @Before
    public void signIn() throws Exception {
        server = FmaServer.start(0);
        // the Facebook SDK's login holds the user's token, which the app then enrols with
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", new Date(System.currentTimeMillis() + 3600000)));
        SignedIn.signIn(server, "fb-token");
        GiftsActivity screen = Robolectric.buildActivity(GiftsActivity.class).get();
        IxdavelApp.inst().graph().inject(screen);
        api = screen.api;
        // the older screens see the present sign-in
        assertTrue(api.database().isLoggedIn());
    }

    @After
    public void stopServer() throws Exception {
        AccessToken.setCurrentAccessToken(null);
        server.close();
    }

    @Test
    public void aChannelVideoPlaysToTheEndAndEarnsItsCredit() throws Exception {
        AccessToken.setCurrentAccessToken(null); // signed in by e-mail or Google: no Facebook token
        result(api.channels());
        result(api.feeds("news"));
        PrerollChannel news = result(api.database().loadPrerollChannelDetails("news"));
        int credits = result(api.device()).data.creditCount;

        ActivityController<JwPrerollActivity> player = Robolectric.buildActivity(JwPrerollActivity.class,
                JwPrerollActivity.newIntent("news", news.videos.get(0).id)).setup();
        String first = news.videos.get(0).id;
        // the video plays its length, then its view is reported
        ShadowLooper.idleMainLooper(JWPlayerView.ITEM_MILLIS, TimeUnit.MILLISECONDS);
        SignedIn.waitFor(() -> result(api.device()).data.creditCount > credits);
        assertTrue(result(api.videoStatus(first)).data.converted);
        // the player tells of the credit; the user closes it, and Android destroys it
        whilePlaying(() -> "You earned 1 credit".equals(ShadowToast.getTextOfLatestToast()));
        player.get().findViewById(R.id.close_iv).performClick();
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();

        // back on the main screen, the TV tab tells of the credit (beside the server's notification of it)
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        SignedIn.waitFor(() -> main.tabController.selectPage(VideosPrerollFragment.class));
        whilePlaying(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d != main.notificationDialog
                && d.findViewById(R.id.value_tv) != null && "+1".contentEquals(((TextView) d.findViewById(R.id.value_tv)).getText())));
    }

    @Test
    public void theMainScreenShowsTheTvTabWithTheServersChannels() throws Exception {
        AccessToken.setCurrentAccessToken(null); // signed in by e-mail or Google: no Facebook token
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        // the server's profile enables TV: the TV tab follows the apps tabs
        SignedIn.waitFor(() -> main.tabController.selectPage(VideosPrerollFragment.class));
        TabLayout tabs = main.findViewById(R.id.tabs_tl);
        assertEquals("TV", tabs.getTabAt(main.viewPager.getCurrentItem()).getText().toString());
        waitForText(main, "Evening news");

        // a video opens in the player, which plays it as above
        assertTrue("the other channel is offered", find(main.getWindow().getDecorView(), "Sports") != null);
        View video = (View) find(main.getWindow().getDecorView(), "Evening news").getParent();
        video.findViewById(R.id.root_block).performClick();
        ShadowLooper.idleMainLooper(); // the click listener re-enables clicks on the main looper
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(JwPrerollActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(JwPrerollActivity.newIntent("news", "news-v2").getExtras().toString(), player.getExtras().toString());

        // the other channel's block opens its screen with its videos
        main.findViewById(R.id.first_channel_block).performClick();
        ShadowLooper.idleMainLooper();
        listsVideo(shadowOf(main).getNextStartedActivity(), "Match highlights");
        // "see all" lists the channels, and a channel in the list opens with its videos
        main.findViewById(R.id.see_all_block).performClick();
        ChannelListPrerollActivity channels = Robolectric.buildActivity(ChannelListPrerollActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((View) waitForText(channels, "News").getParent()).performClick();
        listsVideo(shadowOf(channels).getNextStartedActivity(), "Morning news");
    }

    @Test
    public void aChannelsRowsShowEachVideoOnceInOrderWithTrailersOnOrOff() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        for (int count : new int[] {3, 5}) {
            for (boolean trailers : new boolean[] {false, true}) {
                // the channel screen has the details row, the TV tab the more-channels row; a screen may show both
                for (boolean[] shown : new boolean[][] {{true, false}, {false, true}, {true, true}}) {
                    boolean details = shown[0];
                    List<String> tapped = new ArrayList<>();
                    int[] trailerTaps = {0};
                    VideoAdapter adapter = new VideoAdapter((VideoAdapter.Listener) Proxy.newProxyInstance(
                            getClass().getClassLoader(), new Class<?>[] {VideoAdapter.Listener.class}, (proxy, method, args) -> {
                                if ("onPrerollVideoClick".equals(method.getName())) {
                                    tapped.add(((PrerollVideo) args[0]).id);
                                } else if ("onWatchATrailerClick".equals(method.getName())) {
                                    trailerTaps[0]++;
                                }
                                return null;
                            }));
                    PrerollChannel channel = channel("c", count);
                    DeviceProfile profile = new DeviceProfile();
                    profile.trailerEnabled = trailers;
                    adapter.set(Arrays.asList(channel, channel("other", 1)), "c", details, shown[1], profile);
                    RecyclerView rows = new RecyclerView(screen);
                    rows.setLayoutManager(new LinearLayoutManager(screen));
                    rows.setAdapter(adapter);
                    screen.setContentView(rows, new ViewGroup.LayoutParams(480, 20000)); // every row laid out
                    ShadowLooper.idleMainLooper();
                    for (int row = 0; row < adapter.getItemCount(); row++) {
                        int type = adapter.getItemViewType(row);
                        if (type == VideoAdapter.VIDEO_TYPE || type == VideoAdapter.VIDEO_LARGE_TYPE) {
                            rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.root_block).performClick();
                            ShadowLooper.idleMainLooper(); // clicks are enabled again on the main looper
                        } else if (type == VideoAdapter.WATCH_TRAILER_TYPE) {
                            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the row's 600 ms double-tap guard
                            rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.root_block).performClick();
                            ShadowLooper.idleMainLooper(); // clicks are enabled again on the main looper
                        }
                    }
                    List<String> ids = new ArrayList<>();
                    channel.videos.forEach(video -> ids.add(video.id));
                    assertEquals(count + " videos, trailers " + trailers + ", details " + details, ids, tapped);
                    // the trailer row, after the third video, opens a trailer at one tap
                    assertEquals(count + " videos, trailers " + trailers + ", more channels " + shown[1],
                            trailers && count > 3 ? 1 : 0, trailerTaps[0]);
                }
            }
        }
    }

    private static PrerollChannel channel(String key, int videos) {
        PrerollChannel channel = new PrerollChannel();
        channel.key = key;
        channel.videos = new ArrayList<>();
        for (int i = 0; i < videos; i++) {
            PrerollVideo video = new PrerollVideo();
            video.id = key + "-v" + i;
            video.name = "Video " + i;
            channel.videos.add(video);
        }
        return channel;
    }

    @Test
    public void eachVideosAdsAlternateBetweenSpotXAndAerServUpToTheProfilesLimit() throws Exception {
        server.setDeviceSetting("tv_ad_desired_impressions", 3);
        server.setDeviceSetting("tv_ad_minimum_request_interval", 1);
        result(api.device());
        result(api.channels());
        result(api.feeds("news"));
        SpotX.setConfigurationValue("skippableTime", "0");
        SpotXActivity.ads.clear(); // ad groups of earlier tests' players, whose ad screens were never opened
        JwPrerollActivity player = Robolectric.buildActivity(JwPrerollActivity.class,
                JwPrerollActivity.newIntent("news", "news-v1")).setup().get();

        // the video's first ad is SpotX's, played to its end: counted and reported
        shadowOf(spotXAd(player)).getOnCompletionListener().onCompletion(new MediaPlayer());
        // after the profile's interval AerServ is asked, and fails to fill: not counted
        AerServInterstitial.setNextFailure();
        int aerServShown = AerServInterstitial.getShownConfigs().size();
        // then SpotX again, whose ad fails to play: not counted either
        shadowOf(spotXAd(player)).getOnErrorListener().onError(new MediaPlayer(), 1, -1004);
        // AerServ fills and plays its ad to the end: counted and reported
        whilePlaying(() -> AerServInterstitial.getShownConfigs().size() == aerServShown + 1);
        // SpotX's third ad is skipped once its close button shows: counted, not reported
        VideoView skipped = spotXAd(player);
        skipped.seekTo(1000); // a second of it played
        whilePlaying(() -> find(skipped.getRootView(), "\u274E") != null);
        find(skipped.getRootView(), "\u274E").performClick();

        // three counted ads are the limit: no more ads for this video
        int requests = LocalAds.getRequests().size();
        long later = System.currentTimeMillis() + 2000;
        whilePlaying(() -> System.currentTimeMillis() > later);
        assertEquals(requests, LocalAds.getRequests().size());
        assertEquals(null, shadowOf(player).getNextStartedActivity());
        assertEquals(Arrays.asList("news-v1 spotx", "news-v1 aerserv"), server.adViews());
        // the next video starts again with SpotX
        ShadowLooper.idleMainLooper(JWPlayerView.ITEM_MILLIS, TimeUnit.MILLISECONDS);
        shadowOf(spotXAd(player)).getOnCompletionListener().onCompletion(new MediaPlayer());
        ShadowLooper.idleMainLooper(); // the ad's end stops its timers
        player.finish();
    }

    /** Waits for the player to open SpotX's ad screen and returns the ad's video, playing. */
    private static VideoView spotXAd(JwPrerollActivity player) throws Exception {
        Intent[] started = new Intent[1];
        whilePlaying(() -> (started[0] = shadowOf(player).getNextStartedActivity()) != null);
        assertEquals(SpotXActivity.class.getName(), started[0].getComponent().getClassName());
        SpotXActivity ad = Robolectric.buildActivity(SpotXActivity.class, started[0]).setup().get();
        return find(ad.getWindow().getDecorView(), VideoView.class);
    }

    /** Waits while the main looper's clock runs on at about half the real speed. */
    private static void whilePlaying(Callable<Boolean> condition) throws Exception {
        SignedIn.waitFor(() -> {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /** Waits for a text on the screen: a list binds after its 300 ms debounce and a layout pass. */
    private static View waitForText(Activity screen, String text) throws Exception {
        whilePlaying(() -> find(screen.getWindow().getDecorView(), text) != null);
        return find(screen.getWindow().getDecorView(), text);
    }

    /** Opens a channel's screen and waits for its first video, in the row below the channel's details. */
    private static void listsVideo(Intent channel, String video) throws Exception {
        ChannelDetailsPrerollActivity screen = Robolectric.buildActivity(ChannelDetailsPrerollActivity.class, channel).setup().get();
        RecyclerView videos = screen.findViewById(R.id.preroll_rv);
        whilePlaying(() -> {
            videos.scrollToPosition(1);
            return find(screen.getWindow().getDecorView(), video) != null;
        });
    }

    private static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown());
    }

    private static <V extends View> V find(View view, Class<V> type) {
        return type.cast(find(view, type::isInstance));
    }

    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
