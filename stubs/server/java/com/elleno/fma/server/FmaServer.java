/*
 * Replacement of the app's server for tests and local runs: an okhttp3 MockWebServer on loopback
 * (127.0.0.1) whose FmaDispatcher serves the endpoints of IxdavelService, IxdavelVideoService and
 * MeedAccountService from the in-memory FmaState (catalogue from server-data.json).
 *
 * In a test:   FmaServer server = FmaServer.start(0); ... server.url() ... server.close();
 * Alone:       java -cp <test class path> com.elleno.fma.server.FmaServer [port]   (default 8080)
 * url() is the app's base URL (.../api/consumer/v0/, also the video base URL); accountUrl() is the
 * base URL of the e-mail account service (the root).
 */
package com.elleno.fma.server;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.MockWebServer;

public final class FmaServer implements Closeable {

    private final MockWebServer server = new MockWebServer();
    private final FmaDispatcher dispatcher;

    private FmaServer(FmaState state) {
        dispatcher = new FmaDispatcher(state);
        server.setDispatcher(dispatcher);
    }

    /** Starts a server with the shipped catalogue on 127.0.0.1; port 0 picks a free one. */
    public static FmaServer start(int port) throws IOException {
        FmaServer fma = new FmaServer(FmaState.fromResource());
        fma.server.start(InetAddress.getByName("127.0.0.1"), port);
        return fma;
    }

    /** The app's base URL, e.g. http://127.0.0.1:8080/api/consumer/v0/ (IxdavelService, IxdavelVideoService). */
    public String url() {
        return loopbackUrl("/api/consumer/v0/");
    }

    /** The base URL of MeedAccountService, e.g. http://127.0.0.1:8080/ . */
    public String accountUrl() {
        return loopbackUrl("/");
    }

    private String loopbackUrl(String path) {
        return server.url(path).newBuilder().host("127.0.0.1").build().toString();
    }

    public int port() {
        return server.getPort();
    }

    /** How many timed offers a user may have active at once (the catalogue's active_timed_offers_limit). */
    public void setActiveTimedOffersLimit(int limit) {
        dispatcher.setActiveRoundsLimit(limit);
    }

    /** Sets a boolean device setting of the catalogue (e.g. timed_offers_enabled) for the profiles served from now on. */
    public void setDeviceSetting(String name, boolean value) {
        dispatcher.setDeviceSetting(name, new JsonPrimitive(value));
    }

    /** Sets a number device setting of the catalogue (e.g. tv_ad_desired_impressions) for the profiles served from now on. */
    public void setDeviceSetting(String name, int value) {
        dispatcher.setDeviceSetting(name, new JsonPrimitive(value));
    }

    /** The ads users saw in TV videos, as "video id ad provider", in the order reported. */
    public List<String> adViews() {
        return dispatcher.adViews();
    }

    /** While on, every request fails with 503 MAINTENANCE_MODE. */
    public void setMaintenance(boolean maintenance) {
        dispatcher.setMaintenance(maintenance);
    }

    /** From now on requests wait unanswered until release(): a test lets the app go on without their responses. */
    public void hold() {
        dispatcher.hold();
    }

    public void release() {
        dispatcher.release();
    }

    @Override
    public void close() throws IOException {
        release();
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        FmaServer fma = start(port);
        System.out.println("FMA server replacement listening on " + fma.url()
                + " (accounts: " + fma.accountUrl() + ")");
        // MockWebServer keeps every request for takeRequest(); a server running alone drops them.
        Thread drain = new Thread(() -> {
            try {
                while (true) {
                    fma.server.takeRequest();
                }
            } catch (InterruptedException ignored) {
                // exit
            }
        }, "fma-server-drain");
        drain.setDaemon(true);
        drain.start();
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                fma.close();
            } catch (IOException ignored) {
                // already down
            }
            stopped.countDown();
        }));
        stopped.await();
    }
}
