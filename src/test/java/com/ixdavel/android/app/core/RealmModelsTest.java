package com.ixdavel.android.app.core;

import static org.junit.Assert.assertEquals;

import com.ixdavel.android.app.core.db.realm.NotificationRealm;
import com.ixdavel.android.app.core.db.realm.OfferRealm;
import com.ixdavel.android.app.core.db.realm.PrerollChannelRealm;
import com.ixdavel.android.app.core.db.realm.RealmMapper;
import com.ixdavel.android.core.model.Notification;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.PrerollSource;
import com.ixdavel.android.core.model.PrerollVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** The older generation's Realm models and RealmMapper over the Realm replacement. */
@RunWith(RobolectricTestRunner.class)
public class RealmModelsTest {

    private Realm realm;

    @Before
    public void openRealm() {
        // the configuration CoreModule.provideRealmConfiguration gives; FMAApp has called Realm.init
        realm = Realm.getInstance(new RealmConfiguration.Builder()
                .name("ixdavel.realm").schemaVersion(2).deleteRealmIfMigrationNeeded().build());
    }

    @Test
    public void channelDetailsKeepTheChannelOrderAndOffersAndNotificationsTheirKeys() {
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(RealmMapper.toRealm(r, channel(), 3)));

        PrerollChannel details = channel();
        PrerollVideo video = new PrerollVideo();
        video.name = "Trailer";
        PrerollSource source = new PrerollSource();
        source.width = 640;
        video.sources = Arrays.asList(source);
        details.videos = Arrays.asList(video, new PrerollVideo());
        // as DiskIxdavelDatabase.savePrerollChannelDetails does it
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(RealmMapper.toRealm(r,
                r.where(PrerollChannelRealm.class).equalTo("key", "k1").findFirst(), details)));

        List<PrerollChannelRealm> stored = realm.where(PrerollChannelRealm.class).findAll();
        assertEquals(1, stored.size());
        assertEquals(3, stored.get(0).getOrder());
        PrerollChannel loaded = RealmMapper.fromRealm(stored.get(0));
        assertEquals(2, loaded.meta.total);
        assertEquals("Trailer", loaded.videos.get(0).name);
        assertEquals(640, loaded.videos.get(0).sources.get(0).width);

        // offers are stored by their wall, notifications by their id
        Offer offer = new Offer();
        offer.publicIdentifier = "a";
        offer.offerWall = "app_wall";
        Notification notification = new Notification();
        notification.internalId = 42L;
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(RealmMapper.toRealm(offer));
            r.copyToRealm(RealmMapper.toRealm(notification));
        });

        // DiskIxdavelDatabase queries offers by their wall in the "type" field
        OfferRealm byWall = realm.where(OfferRealm.class).equalTo("type", "app_wall").findFirst();
        assertEquals("app_wall", RealmMapper.fromRealm(byWall).offerWall);
        NotificationRealm byId = realm.where(NotificationRealm.class).equalTo("internalId", "42").findFirst();
        assertEquals(Long.valueOf(42), RealmMapper.fromRealm(byId).internalId);
    }

    private static PrerollChannel channel() {
        PrerollChannel channel = new PrerollChannel();
        channel.key = "k1";
        channel.name = "First";
        channel.type = "manual";
        return channel;
    }
}
