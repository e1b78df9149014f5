package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleno.fma.server.FmaServer;
import com.facebook.AccessToken;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.preroll.JwPrerollActivity;
import com.ixdavel.android.app.ui.preroll.VideosPrerollFragment;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.model.PrerollChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import unnamed.R;
import rx.observers.TestSubscriber;

/** TV videos (J10): a channel's video plays in the player screen and its view is reported to the server. */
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
        result(api.channels());
        result(api.feeds("news"));
        PrerollChannel news = result(api.database().loadPrerollChannelDetails("news"));
        int credits = result(api.device()).data.creditCount;

        JwPrerollActivity player = Robolectric.buildActivity(JwPrerollActivity.class,
                JwPrerollActivity.newIntent("news", news.videos.get(0).id)).setup().get();
        String first = news.videos.get(0).id;
        waitFor(() -> result(api.device()).data.creditCount > credits);
        assertTrue(result(api.videoStatus(first)).data.converted);
        player.finish();
    }

    @Test
    public void theMainScreenShowsTheTvTabWithTheServersChannels() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        // the server's profile enables TV: the TV tab follows the apps tabs
        SignedIn.waitFor(() -> main.tabController.selectPage(VideosPrerollFragment.class));
        TabLayout tabs = main.findViewById(R.id.tabs_tl);
        assertEquals("TV", tabs.getTabAt(main.viewPager.getCurrentItem()).getText().toString());
        // the list binds after its 300 ms debounce and a layout pass
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return find(main.getWindow().getDecorView(), "Evening news") != null;
        });

        // a video opens in the player, which plays it as above
        assertTrue("the other channel is offered", find(main.getWindow().getDecorView(), "Sports") != null);
        View video = (View) find(main.getWindow().getDecorView(), "Evening news").getParent();
        video.findViewById(R.id.root_block).performClick();
        ShadowLooper.idleMainLooper(); // the click listener re-enables clicks on the main looper
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(JwPrerollActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(JwPrerollActivity.newIntent("news", "news-v2").getExtras().toString(), player.getExtras().toString());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T result(Observable<T> call) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        long end = System.currentTimeMillis() + 10000;
        while (subscriber.getOnNextEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty()
                && subscriber.getCompletions() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
