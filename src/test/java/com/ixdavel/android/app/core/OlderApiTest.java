package com.ixdavel.android.app.core;

import static com.ixdavel.android.app.ui.SignedIn.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elleno.fma.android.AppStart;
import com.elleno.fma.android.FMAApp;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.VideoStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


/** The TV videos' server calls through the older generation's IxdavelApi, as the running app's graph builds it. */
@RunWith(RobolectricTestRunner.class)
public class OlderApiTest {

    private FmaServer server;
    private IxdavelApi api;

    @Before
    public void enrol() throws Exception {
        server = FmaServer.start(0);
        FMAApp app = (FMAApp) RuntimeEnvironment.getApplication();
        AppStart.pointAt(app, "http://127.0.0.1:" + server.port());
        // a screen of the older generation, filled from the graph as its onCreate does
        GiftsActivity screen = Robolectric.buildActivity(GiftsActivity.class).get();
        IxdavelApp.inst().graph().inject(screen);
        api = screen.api;
        result(api.enrollDevice());
        result(api.enrollUser("fb-token"));
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void aChannelVideoWatchedToTheEndIsCreditedByTheServer() {
        List<PrerollChannel> channels = result(api.channels()).data;
        assertEquals("news", channels.get(0).key);
        assertEquals(2, result(api.database().loadPrerollChannels()).size());

        result(api.feeds("news"));
        PrerollChannel news = result(api.database().loadPrerollChannelDetails("news"));
        String videoId = news.videos.get(0).id;
        int credits = result(api.device()).data.creditCount;

        result(api.trackVideoAdCompletion(videoId, "ad-1", "spotx"));
        result(api.trackVideoCompletion(videoId));
        VideoStatus status = result(api.videoStatus(videoId)).data;
        assertTrue(status.converted);
        assertEquals(1, status.credits);
        assertEquals(credits + 1, result(api.device()).data.creditCount);
    }
}
