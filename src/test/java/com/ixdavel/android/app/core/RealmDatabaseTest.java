package com.ixdavel.android.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.elleno.fma.android.FMAApp;
import com.google.gson.Gson;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.core.db.DiskIxdavelDatabase;
import com.ixdavel.android.app.core.db.prefs.DeviceProfilePref;
import com.ixdavel.android.app.core.db.prefs.DeviceTokenPref;
import com.ixdavel.android.app.core.db.prefs.FirstOfferShownTrackPref;
import com.ixdavel.android.app.core.db.prefs.GaidPref;
import com.ixdavel.android.app.core.db.prefs.GiftsBannersPref;
import com.ixdavel.android.app.core.db.prefs.OffersBannersPref;
import com.ixdavel.android.app.core.db.prefs.ShareStatisticsPref;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPref;
import com.ixdavel.android.app.core.db.prefs.ShareTokenPushedToServerPref;
import com.ixdavel.android.app.core.db.prefs.UserTokenPref;
import com.ixdavel.android.app.core.internal.CrashlyticsTree;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.json.JsonFactory;
import com.ixdavel.android.core.model.Notification;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.PrerollSource;
import com.ixdavel.android.core.model.PrerollVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.observers.TestSubscriber;

/** The older generation's DiskIxdavelDatabase: its own Realm queries over the Realm replacement. */
@RunWith(RobolectricTestRunner.class)
public class RealmDatabaseTest {

    private DiskIxdavelDatabase database;

    @Before
    public void openDatabase() {
        // the preferences file and Realm configuration that CoreModule provides
        FMAApp app = (FMAApp) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("ixdavelApp", Context.MODE_PRIVATE);
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("ixdavel.realm").schemaVersion(2).deleteRealmIfMigrationNeeded().build();
        Gson gson = JsonFactory.provideGson();
        database = new DiskIxdavelDatabase(prefs, config, new Subscriptions(),
                new DeviceTokenPref(prefs), new UserTokenPref(prefs), new ShareTokenPref(prefs),
                new ShareTokenPushedToServerPref(prefs), new DeviceProfilePref(prefs, gson),
                new OffersBannersPref(prefs, gson), new GiftsBannersPref(prefs, gson),
                new ShareStatisticsPref(prefs, gson), new GaidPref(prefs, gson),
                new TrackingManager(new FirstOfferShownTrackPref(prefs)), new CrashlyticsTree());
    }

    @Test
    public void offersAreQueriedByWallAndAWallSaveReplacesOnlyItsOwnRows() {
        await(database.saveOffers(Arrays.asList(offer("a", "app_wall"), offer("b", "offer_wall")), "all_walls"));
        TestSubscriber<List<Offer>> appWall = new TestSubscriber<>();
        database.loadOffers("app_wall").subscribe(appWall);
        assertEquals(Arrays.asList("a"), ids(last(appWall)));

        // the live query emits again after a save of its wall
        await(database.saveOffers(Arrays.asList(offer("c", "app_wall")), "app_wall"));
        assertEquals(Arrays.asList("c"), ids(last(appWall)));
        assertEquals(Arrays.asList("b", "c"), ids(first(database.loadOffers("all_walls"))));
    }

    @Test
    public void aNotificationMarkedShownLeavesTheUnshownList() {
        await(database.saveNotifications(Arrays.asList(notification(10), notification(20))));
        TestSubscriber<List<Notification>> unshown = new TestSubscriber<>();
        database.loadNotifications().subscribe(unshown);
        List<Notification> stored = last(unshown);
        assertEquals(2, stored.size());

        await(database.updateNotificationShown(String.valueOf(stored.get(0).internalId)));
        assertEquals(1, last(unshown).size());
        assertEquals(stored.get(1).internalId, last(unshown).get(0).internalId);
    }

    @Test
    public void channelsKeepTheirOrderAndTheirDetailsKeepVideosAndSources() {
        await(database.savePrerollChannels(Arrays.asList(channel("k2", "Second"), channel("k0", ""), channel("k1", "First"))));
        assertEquals(Arrays.asList("k2", "k1"), keys(first(database.loadPrerollChannels())));

        PrerollChannel details = channel("k1", "First");
        PrerollVideo video = new PrerollVideo();
        video.id = "v1";
        video.name = "Trailer";
        PrerollSource source = new PrerollSource();
        source.url = "http://127.0.0.1/v1.mp4";
        source.width = 640;
        video.sources = Arrays.asList(source);
        details.videos = Arrays.asList(video);
        await(database.savePrerollChannelDetails(details));

        PrerollChannel loaded = first(database.loadPrerollChannelDetails("k1"));
        assertEquals(1, loaded.meta.total);
        assertEquals("Trailer", loaded.videos.get(0).name);
        assertEquals(640, loaded.videos.get(0).sources.get(0).width);
        // saving a list without a channel drops it; an unknown key reads as nothing
        await(database.savePrerollChannels(Arrays.asList(channel("k1", "First"))));
        assertEquals(Arrays.asList("k1"), keys(first(database.loadPrerollChannels())));
        assertNull(first(database.loadPrerollChannelDetails("k2")));
    }

    private static void await(Observable<Void> save) {
        TestSubscriber<Void> done = new TestSubscriber<>();
        save.subscribe(done);
        ShadowLooper.idleMainLooper();
        done.assertNoErrors();
        done.assertCompleted();
    }

    private static <T> T first(Observable<T> load) {
        TestSubscriber<T> values = new TestSubscriber<>();
        load.subscribe(values);
        return values.getOnNextEvents().get(0);
    }

    private static <T> T last(TestSubscriber<T> values) {
        ShadowLooper.idleMainLooper();
        List<T> events = values.getOnNextEvents();
        return events.get(events.size() - 1);
    }

    private static Offer offer(String id, String wall) {
        Offer offer = new Offer();
        offer.publicIdentifier = id;
        offer.offerWall = wall;
        return offer;
    }

    private static Notification notification(long amount) {
        Notification notification = new Notification();
        notification.amount = amount;
        return notification;
    }

    private static PrerollChannel channel(String key, String name) {
        PrerollChannel channel = new PrerollChannel();
        channel.key = key;
        channel.name = name;
        channel.type = "manual";
        return channel;
    }

    private static List<String> ids(List<Offer> offers) {
        List<String> ids = new ArrayList<>();
        for (Offer offer : offers) {
            ids.add(offer.publicIdentifier);
        }
        return ids;
    }

    private static List<String> keys(List<PrerollChannel> channels) {
        List<String> keys = new ArrayList<>();
        for (PrerollChannel channel : channels) {
            keys.add(channel.key);
        }
        return keys;
    }
}
