/*
 * Replacement of the app's server for tests and local runs: its in-memory state. The catalogue (offers,
 * timed offers, gift vendors, banners, push groups, device settings) comes from server-data.json; the
 * tables (devices, users, tokens, e-mail accounts) start empty and hold what the requests did. Credits,
 * history, notifications, timed-offer rounds, redeemed gifts and share referrals are kept per user here.
 * Not thread-safe by itself: FmaDispatcher serialises every request on this object.
 */
package com.elleno.fma.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixdavel.android.core.json.ISO8601DateTypeAdapter;
import com.ixdavel.android.core.json.JsonFactory;
import com.ixdavel.android.core.model.ActivityRecord;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.DeviceInfo;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.GiftVendors;
import com.ixdavel.android.core.model.HistoryRecord;
import com.ixdavel.android.core.model.Notification;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferIssue;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.ShareStatistics;
import com.ixdavel.android.core.model.TrackAppInstallRequest;
import com.ixdavel.android.core.model.meed.accounts.Gender;
import com.ixdavel.android.core.model.timedoffers.AppPermissionsData;
import com.ixdavel.android.core.model.timedoffers.TimedOfferGoal;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class FmaState {

    static final String DATA_RESOURCE = "server-data.json";

    final Gson gson = JsonFactory.provideGson();
    private final SecureRandom random = new SecureRandom();
    private final byte[] jwtKey = new byte[32];
    private final ISO8601DateTypeAdapter isoDates = new ISO8601DateTypeAdapter();
    private long nextId = 1;

    // Catalogue, from the data file
    final JsonObject deviceProfileTemplate;
    final int tvPayout;
    /** The TV channels with their playlists, as the video platform lists them. */
    final JsonArray tvChannels;
    /** How many timed offer rounds a user may have running at once. */
    volatile int activeRoundsLimit;
    final int superSharerPayouts;
    final int minimumAgeYears;
    final Map<String, Offer> offers = new LinkedHashMap<>();
    final Map<String, String> landingUrls = new HashMap<>();
    final Map<String, List<TimedOfferGoal>> goals = new HashMap<>();
    final Map<String, Integer> durationDays = new HashMap<>();
    final GiftVendors gifts;
    final Map<String, GiftDenomination> denominations = new HashMap<>();
    final Map<String, GiftVendor> vendorOfDenomination = new HashMap<>();
    final Map<String, String> vendorUrls = new HashMap<>();
    final Map<String, Banners> banners = new HashMap<>();
    final List<PushSubscription> pushGroups;

    // Tables
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Device> devicesByGaid = new HashMap<>();
    final Map<String, User> usersByKey = new HashMap<>();
    final Map<String, User> usersByShareToken = new HashMap<>();
    final Map<String, Account> accountsByEmail = new HashMap<>();
    final Map<String, Account> accountsById = new HashMap<>();
    final Map<String, Account> accountsByProviderToken = new HashMap<>();
    final Map<String, Account> authTokens = new HashMap<>();
    final Map<String, Integer> activations = new HashMap<>();

    /** A token the app sends as "Authorization: Bearer <token>": a device alone, or a device with its user. */
    static final class Session {
        final Device device;
        final User user;

        Session(Device device, User user) {
            this.device = device;
            this.user = user;
        }
    }

    static final class Device {
        String id;
        DeviceInfo info;
        String deviceToken;
        String userToken;
        User user;
        String pushIdentifier;
        String pendingSharer;
        boolean knownGaid;
        final Set<String> installed = new HashSet<>();
        final List<AppPermissionsData> permissions = new ArrayList<>();
        final List<TrackAppInstallRequest> installEvents = new ArrayList<>();
    }

    static final class User {
        String id;
        String key;
        String shareToken;
        String meedAccountId;
        long credits;
        String email;
        boolean emailConfirmed;
        String confirmationCode;
        boolean canUpdateEmail = true;
        Gender gender;
        Date birthday;
        boolean onboardingDone;
        boolean consentGiven;
        boolean legalAccepted;
        boolean emailRewardPaid;
        User sharer;
        ActivityRecord referral;
        final Map<String, Click> clicks = new LinkedHashMap<>();
        final Set<String> completed = new HashSet<>();
        final List<HistoryRecord> history = new ArrayList<>();
        final List<Notification> notifications = new ArrayList<>();
        final List<RedeemedGift> redeemed = new ArrayList<>();
        final Map<String, TimedOfferRound> rounds = new LinkedHashMap<>();
        final Map<String, Long> countedUsageMs = new HashMap<>();
        final Map<String, Integer> seenActivations = new HashMap<>();
        final Map<String, Boolean> push = new HashMap<>();
        /** Goals claimed through their claim link, as "offer id/goal number". */
        final Set<String> claimedGoals = new HashSet<>();
        final List<ActivityRecord> referrals = new ArrayList<>();
        /** TV videos the user watched to the end, and the ads seen in them (video id, ad provider). */
        final Set<String> viewedVideos = new HashSet<>();
        final List<String[]> adViews = new ArrayList<>();
        final List<OfferIssue> issues = new ArrayList<>();
    }

    static final class Click {
        final Date at = new Date();
        String latestUrl;
        boolean finished;
    }

    static final class Account {
        String id;
        String email;
        String salt;
        String passwordHash;
        String resetToken;
    }

    FmaState(Reader data) {
        random.nextBytes(jwtKey);
        JsonObject root = new JsonParser().parse(data).getAsJsonObject();
        deviceProfileTemplate = root.getAsJsonObject("device_profile");
        tvPayout = root.get("tv_video_credit_payout").getAsInt();
        tvChannels = root.getAsJsonArray("tv_channels");
        activeRoundsLimit = root.get("active_timed_offers_limit").getAsInt();
        superSharerPayouts = root.get("super_sharer_payouts").getAsInt();
        minimumAgeYears = root.get("minimum_age_years").getAsInt();
        for (JsonElement e : root.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            Offer offer = gson.fromJson(o, Offer.class);
            offers.put(offer.publicIdentifier, offer);
            if (o.has("landing_url")) {
                landingUrls.put(offer.publicIdentifier, o.get("landing_url").getAsString());
            }
            if (o.has("goals")) {
                goals.put(offer.publicIdentifier, gson.<List<TimedOfferGoal>>fromJson(o.get("goals"),
                        new TypeToken<List<TimedOfferGoal>>() {}.getType()));
                durationDays.put(offer.publicIdentifier, o.get("duration_days").getAsInt());
            }
        }
        JsonArray giftArray = root.getAsJsonArray("gifts");
        gifts = gson.fromJson(giftArray, GiftVendors.class);
        for (int i = 0; i < gifts.size(); i++) {
            GiftVendor vendor = gifts.get(i);
            JsonObject raw = giftArray.get(i).getAsJsonObject();
            if (raw.has("vendor_url")) {
                vendorUrls.put(vendor.id, raw.get("vendor_url").getAsString());
            }
            for (GiftDenomination d : vendor.denominations) {
                denominations.put(d.id, d);
                vendorOfDenomination.put(d.id, vendor);
            }
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("banners").entrySet()) {
            banners.put(e.getKey(), gson.fromJson(e.getValue(), Banners.class));
        }
        pushGroups = gson.fromJson(root.get("push_subscriptions"), new TypeToken<List<PushSubscription>>() {}.getType());
    }

    static FmaState fromResource() {
        InputStream in = FmaState.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IllegalStateException(DATA_RESOURCE + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new FmaState(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Identifiers and secrets

    String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    String newToken(String prefix) {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Groups of four letters and digits without look-alikes, e.g. "K7QX-2MBD-9RTW". */
    String newCode(int groups) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int g = 0; g < groups; g++) {
            if (g > 0) {
                sb.append('-');
            }
            for (int i = 0; i < 4; i++) {
                sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
        }
        return sb.toString();
    }

    String newPin() {
        return String.format("%04d", random.nextInt(10000));
    }

    String hashPassword(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An HS256 JWT for an account, signed with this server's random key, valid one hour. */
    String issueJwt(Account account) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        JsonObject claims = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        claims.addProperty("sub", account.id);
        if (account.email != null) {
            claims.addProperty("email", account.email);
        }
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        String payload = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + b64.encodeToString(sign(header + "." + payload));
    }

    /** The account of a JWT from issueJwt, or null when it is malformed, forged or expired. */
    Account verifyJwt(String jwt) {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] expected = sign(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            JsonObject claims = new JsonParser().parse(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
                return null;
            }
            return accountsById.get(claims.get("sub").getAsString());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // Dates through the app's own ISO 8601 adapter

    Date parseIsoDate(String text) {
        try {
            return isoDates.fromJson(gson.toJson(text.replace(' ', '+')));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    JsonElement isoDate(Date date) {
        return isoDates.toJsonTree(date);
    }

    // Credits

    /**
     * Adds (or, with a negative amount, takes) credits, writes the history record and, for earned
     * credits, the notification the app shows. Records of the daily-aggregate types add up per day.
     */
    void credit(User user, long amount, String title, String subtitle, String type, String icon) {
        user.credits += amount;
        Date now = new Date();
        HistoryRecord record = null;
        if (type.startsWith("daily_") || type.equals("share_aggregate")) {
            for (HistoryRecord r : user.history) {
                if (type.equals(r.type) && sameUtcDay(r.occurredAt, now)) {
                    record = r;
                }
            }
        }
        if (record == null) {
            record = new HistoryRecord();
            record.type = type;
            record.digest = newId("h");
            user.history.add(record);
        }
        record.amount += (int) amount;
        record.title = title;
        record.subtitle = subtitle;
        record.iconUrl = icon;
        record.occurredAt = now;
        if (amount > 0) {
            Notification n = new Notification();
            n.action = title;
            n.amount = amount;
            n.currency = "credits";
            n.iconUrl = icon;
            user.notifications.add(n);
            if (!type.equals("share_aggregate")) {
                payReferral(user);
            }
        }
    }

    /** The sharer of a user is paid once, when the user earns credits for the first time. */
    private void payReferral(User user) {
        if (user.sharer == null || user.referral == null || user.referral.referralDate != null) {
            return;
        }
        int payout = deviceProfileTemplate.get("social_share_credit_payout").getAsInt();
        user.referral.referralDate = new Date();
        user.referral.payoutCredits = payout;
        credit(user.sharer, payout, "A friend joined", "Invited with your share code", "share_aggregate", null);
    }

    void completeOffer(User user, Offer offer) {
        user.completed.add(offer.publicIdentifier);
        credit(user, offer.creditsValue, offer.appName, "Offer completed", "offer", offer.iconImageUrl);
    }

    // Timed offers

    TimedOfferRound startRound(User user, Offer offer, boolean installed) {
        TimedOfferRound round = new TimedOfferRound();
        round.order = user.rounds.size() + 1;
        round.name = offer.appName;
        round.iconUrl = offer.iconImageUrl;
        round.offerId = offer.publicIdentifier;
        round.packageId = offer.packageIdentifier;
        round.currentRound = 1;
        round.goals = new ArrayList<>();
        for (TimedOfferGoal g : goals.get(offer.publicIdentifier)) {
            TimedOfferGoal copy = new TimedOfferGoal();
            copy.payoutInCredits = g.payoutInCredits;
            copy.requiredTimeSeconds = g.requiredTimeSeconds;
            round.goals.add(copy);
        }
        round.isFinalRound = round.goals.size() == 1;
        round.startAt = new Date();
        round.endAt = new Date(round.startAt.getTime()
                + TimeUnit.DAYS.toMillis(durationDays.get(offer.publicIdentifier)));
        round.pending = !installed;
        user.rounds.put(offer.publicIdentifier, round);
        activations.put(offer.publicIdentifier, activations.getOrDefault(offer.publicIdentifier, 0) + 1);
        return round;
    }

    /** Drops rounds whose time ran out. */
    void expireRounds(User user) {
        Date now = new Date();
        user.rounds.values().removeIf(r -> r.endAt.before(now));
    }

    /**
     * Counts foreground time of a package into the current goal of its running round. A goal that
     * reaches its time is completed and paid; the last one finishes the offer.
     */
    void trackUsage(User user, String packageId, long seconds) {
        for (TimedOfferRound round : new ArrayList<>(user.rounds.values())) {
            if (!packageId.equals(round.packageId) || round.pending || round.paused || round.deleted) {
                continue;
            }
            TimedOfferGoal goal = round.goals.get(round.currentRound - 1);
            goal.trackedTimeSeconds = (int) Math.min(goal.requiredTimeSeconds, goal.trackedTimeSeconds + seconds);
            if (goal.trackedTimeSeconds >= goal.requiredTimeSeconds) {
                goal.completed = true;
                credit(user, goal.payoutInCredits, round.name, "Timed offer goal " + round.currentRound
                        + " of " + round.goals.size(), "timed_offer", round.iconUrl);
                if (round.currentRound == round.goals.size()) {
                    user.rounds.remove(round.offerId);
                    user.completed.add(round.offerId);
                } else {
                    round.currentRound++;
                    round.isFinalRound = round.currentRound == round.goals.size();
                }
            }
        }
    }

    // Sharing

    ShareStatistics shareStatistics(User user) {
        long paid = 0;
        long pending = 0;
        long credits = 0;
        Map<Long, long[]> weeks = new LinkedHashMap<>();
        Map<Long, Long> months = new LinkedHashMap<>();
        for (ActivityRecord r : user.referrals) {
            if (r.referralDate == null) {
                pending++;
                continue;
            }
            paid++;
            credits += r.payoutCredits;
            long[] week = weeks.computeIfAbsent(startOf(r.referralDate, Calendar.WEEK_OF_YEAR), k -> new long[2]);
            week[0] += r.payoutCredits;
            week[1]++;
            months.merge(startOf(r.referralDate, Calendar.MONTH), 1L, Long::sum);
        }
        JsonObject results = new JsonObject();
        results.addProperty("payouts_count", paid);
        results.addProperty("pending_shares_count", pending);
        results.addProperty("credits_total", credits);
        List<ActivityRecord> recent = new ArrayList<>(user.referrals);
        java.util.Collections.reverse(recent);
        results.add("recent_activity", gson.toJsonTree(recent));
        JsonArray weekly = new JsonArray();
        for (Map.Entry<Long, long[]> w : weeks.entrySet()) {
            JsonObject o = new JsonObject();
            o.add("start_date_of_week", isoDate(new Date(w.getKey())));
            o.addProperty("payout_in_credits", w.getValue()[0]);
            o.addProperty("android_payouts_count", w.getValue()[1]);
            o.addProperty("ios_payouts_count", 0);
            weekly.add(o);
        }
        results.add("weekly", weekly);
        JsonObject allTime = new JsonObject();
        allTime.addProperty("payouts_count", paid);
        Calendar lastMonth = utc(new Date());
        lastMonth.add(Calendar.MONTH, -1);
        long lastMonthStart = startOf(lastMonth.getTime(), Calendar.MONTH);
        allTime.add("last_month", month(lastMonthStart, months.getOrDefault(lastMonthStart, 0L)));
        Map.Entry<Long, Long> best = null;
        for (Map.Entry<Long, Long> m : months.entrySet()) {
            if (best == null || m.getValue() > best.getValue()) {
                best = m;
            }
        }
        if (best != null) {
            allTime.add("best_month", month(best.getKey(), best.getValue()));
        }
        JsonObject platforms = new JsonObject();
        platforms.add("android", count(paid));
        platforms.add("ios", count(0));
        allTime.add("device_platforms", platforms);
        results.add("all_time", allTime);
        JsonObject stats = new JsonObject();
        stats.addProperty("super_sharer", paid >= superSharerPayouts);
        stats.add("results", results);
        return gson.fromJson(stats, ShareStatistics.class);
    }

    private JsonObject month(long start, long payouts) {
        JsonObject o = count(payouts);
        o.add("month", isoDate(new Date(start)));
        return o;
    }

    private static JsonObject count(long payouts) {
        JsonObject o = new JsonObject();
        o.addProperty("payouts_count", payouts);
        return o;
    }

    private static Calendar utc(Date date) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        return c;
    }

    /** Start (UTC midnight) of the week or month holding the date. */
    private static long startOf(Date date, int field) {
        Calendar c = utc(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.MONTH) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }
        return c.getTimeInMillis();
    }

    private static boolean sameUtcDay(Date a, Date b) {
        Calendar ca = utc(a);
        Calendar cb = utc(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
