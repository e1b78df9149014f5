/*
 * Replacement of the app's server for tests and local runs: the request handling. A route table maps
 * the endpoints of IxdavelService, IxdavelVideoService and MeedAccountService (same paths, methods and
 * query/field/body parameters as their annotations) to small handlers that work on FmaState. Bodies are
 * read and written with the app's models and JsonFactory.provideGson(), inside the BaseResponse envelope.
 *
 * Consumer paths are served both under /api/consumer/v0/ (the app's base URL) and at the root; the
 * e-mail account paths (accounts/..., managed_identities/...) at the root. Tokens come as
 * "Authorization: Bearer <token>", as the app's AuthInterceptor and IxdavelApi.tokenToAuthorizationHeader
 * build it. Failures use the app's error codes: AUTHENTICATION_FAILED (401), PARAMETER_ERROR,
 * DEVICE_ENROLL_FAILED, USER_ENROLL_FAILED (400), MISSING_RESOURCE (404), GIFT_REDEEM_FAILED, CLICK_FAILED,
 * SHARER_TOKEN_NOT_SET, MINIMUM_AGE_RESTRICTION_VIOLATED, WRONG_BIRTHDAY_SELECTED (422), MAINTENANCE_MODE
 * (503); sign-up with a taken e-mail answers 200 with result false and IDENTITY_CREATION_FAILURE_EMAIL_ALREADY_TAKEN.
 *
 * Server-only routes (what the real server got from elsewhere): POST offers/{id}/complete (the advertiser's
 * conversion postback), GET user/confirm_email/{code} (the link of the confirmation mail), GET gift_codes/{code}
 * (the code_url page of a redeemed gift), GET offer_not_found.html, POST
 * managed_identities/api/v0/reset_password?token=&password= (the link of the reset mail).
 */
package com.elleno.fma.server;

import com.google.gson.JsonElement;
import com.ixdavel.android.core.model.AutoPlayStatus;
import com.ixdavel.android.core.model.VideoStatus;
import com.elleno.fma.server.FmaState.Account;
import com.elleno.fma.server.FmaState.Click;
import com.elleno.fma.server.FmaState.Device;
import com.elleno.fma.server.FmaState.Session;
import com.elleno.fma.server.FmaState.User;
import com.google.gson.JsonParseException;
import com.ixdavel.android.core.model.ActivationCounter;
import com.ixdavel.android.core.model.ActivityRecord;
import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.CheckMode;
import com.ixdavel.android.core.model.CheckOfferData;
import com.ixdavel.android.core.model.CheckOfferDataList;
import com.ixdavel.android.core.model.DeviceInfo;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Error;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftRedemptionMethod;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.History;
import com.ixdavel.android.core.model.HistoryRecord;
import com.ixdavel.android.core.model.Notifications;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferIssue;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.Offers;
import com.ixdavel.android.core.model.OffersPublicIdentifiers;
import com.ixdavel.android.core.model.PostCheckOfferDataList;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.PushSubscriptionUpdate;
import com.ixdavel.android.core.model.RedeemGiftResponse;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.RedeemedGifts;
import com.ixdavel.android.core.model.ShareTokenValidation;
import com.ixdavel.android.core.model.TrackAppInstallRequest;
import com.ixdavel.android.core.model.UserEnrollResponse;
import com.ixdavel.android.core.model.UserProfile;
import com.ixdavel.android.core.model.meed.accounts.AccessToken;
import com.ixdavel.android.core.model.meed.accounts.AuthToken;
import com.ixdavel.android.core.model.meed.accounts.AuthenticateRequest;
import com.ixdavel.android.core.model.meed.accounts.BasicUserData;
import com.ixdavel.android.core.model.meed.accounts.Credentials;
import com.ixdavel.android.core.model.timedoffers.AppInstallsData;
import com.ixdavel.android.core.model.timedoffers.AppPermissionsData;
import com.ixdavel.android.core.model.timedoffers.AppUninstallsData;
import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import com.ixdavel.android.core.model.timedoffers.AppUsageInterval;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import com.ixdavel.android.core.model.timedoffers.TimedOfferGoal;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class FmaDispatcher extends Dispatcher {

    private static final String CONSUMER_PREFIX = "api/consumer/v0/";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private enum Auth { NONE, DEVICE, USER }

    private interface Handler {
        MockResponse handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Auth auth;
        final Handler handler;

        Route(String method, String pattern, Auth auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** A failed request: HTTP status and the app's error code. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One request with its path parameters, the session of its token, and the base URL it came through. */
    private final class Call {
        final RecordedRequest request;
        final HttpUrl url;
        final String body;
        final Map<String, String> params = new HashMap<>();
        final String base;
        Session session;
        private Map<String, String> form;

        Call(RecordedRequest request, boolean prefixed) {
            this.request = request;
            this.url = request.getRequestUrl();
            this.body = request.getBody().clone().readUtf8();
            String host = request.getHeader("Host");
            this.base = "http://" + (host != null ? host : url.host() + ":" + url.port()) + "/"
                    + (prefixed ? CONSUMER_PREFIX : "");
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        Boolean queryFlag(String name) {
            String value = query(name);
            return value == null ? null : Boolean.valueOf(value);
        }

        String field(String name) {
            if (form == null) {
                form = new HashMap<>();
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            return form.get(name);
        }

        <T> T body(Class<T> type) {
            try {
                T value = state.gson.fromJson(body, type);
                if (value == null) {
                    throw new ApiError(400, "PARAMETER_ERROR", "A request body is required");
                }
                return value;
            } catch (JsonParseException e) {
                throw new ApiError(400, "PARAMETER_ERROR", "The request body is not valid: " + e.getMessage());
            }
        }

        Device device() {
            return session.device;
        }

        User user() {
            return session.user;
        }
    }

    private final FmaState state;
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean maintenance;
    private volatile CountDownLatch held = new CountDownLatch(0);

    FmaDispatcher(FmaState state) {
        this.state = state;
        // Enrollment
        on("POST", "device_enrollment/android", Auth.NONE, this::enrollDevice);
        on("POST", "user_enrollment/facebook", Auth.DEVICE, this::enrollFacebookUser);
        on("POST", "user_enrollment/meed_account", Auth.DEVICE, this::enrollMeedUser);
        on("DELETE", "user_enrollment/facebook", Auth.USER, c -> unenroll(c, "facebook:"));
        on("DELETE", "user_enrollment/meed_account", Auth.USER, c -> unenroll(c, "meed:"));
        // Device and user
        on("GET", "device", Auth.DEVICE, this::deviceProfile);
        on("PUT", "device/push_identifier/{push_identifier}", Auth.DEVICE, this::setPushIdentifier);
        on("PUT", "device/sharer/{token}", Auth.USER, this::setSharer);
        on("GET", "device/validate_token/{token}", Auth.DEVICE, this::validateShareToken);
        on("GET", "user", Auth.USER, c -> ok(userProfile(c.user())));
        on("POST", "user/update_email", Auth.USER, this::updateEmail);
        on("POST", "user/resend_confirmation", Auth.USER, this::resendConfirmation);
        on("GET", "user/confirm_email/{code}", Auth.NONE, this::confirmEmail);
        on("POST", "user/set_data", Auth.USER, this::setUserData);
        on("POST", "user/give_consent", Auth.USER, c -> flag(() -> c.user().consentGiven = true));
        on("POST", "user/complete_onboarding", Auth.USER, c -> flag(() -> c.user().onboardingDone = true));
        on("POST", "accept_legal_updates", Auth.USER, c -> flag(() -> c.user().legalAccepted = c.user().consentGiven = true));
        on("GET", "push_subscription", Auth.USER, this::pushSubscriptions);
        on("PUT", "push_subscription/update", Auth.USER, this::updatePushSubscriptions);
        on("GET", "banners/{page}", Auth.DEVICE, this::banners);
        // Offers and their clicks
        on("GET", "offers", Auth.USER, this::offers);
        on("GET", "offers/check_status", Auth.USER, this::checkStatus);
        on("POST", "offers/send_status", Auth.USER, this::sendStatus);
        on("GET", "offers/{id}/click", Auth.USER, this::click);
        on("POST", "offers/{id}/complete", Auth.USER, this::completeOffer);
        on("POST", "offers/{id}/report_issue", Auth.USER, this::reportIssue);
        on("GET", "offer_not_found.html", Auth.NONE, c -> html(404, "Offer not found", "This offer is no longer available."));
        // Timed offers
        on("GET", "timed_offers", Auth.USER, this::timedOffers);
        on("POST", "timed_offers/activation_counters", Auth.USER, this::activationCounters);
        on("GET", "active_timed_offers", Auth.USER, this::activeTimedOffers);
        on("DELETE", "active_timed_offers/{id}", Auth.USER, this::removeRound);
        on("POST", "active_timed_offers/{id}/unpause", Auth.USER, this::unpauseRound);
        on("GET", "active_timed_offers/{id}/goals/{goal}/claim", Auth.USER, this::claimGoal);
        // What the device reports
        on("POST", "device/app_installs", Auth.DEVICE, c -> installed(c, c.body(AppInstallsData.class).packageIds));
        on("POST", "device/app_installs/event", Auth.DEVICE, this::installEvent);
        on("POST", "device/app_uninstalls", Auth.DEVICE, this::uninstalled);
        on("POST", "device/app_usage_statistics", Auth.DEVICE, this::appUsage);
        on("POST", "device/app_permissions", Auth.DEVICE, this::appPermissions);
        // Credits: notifications, history, videos, sharing
        on("GET", "notifications", Auth.USER, this::notifications);
        on("GET", "credit_history", Auth.USER, this::creditHistory);
        on("POST", "video/platforms/{platform_identifier}/videos/{video_identifier}/view", Auth.USER, this::videoView);
        on("POST", "video/platforms/{platform_identifier}/videos/{video_identifier}/ad_view", Auth.USER, this::adView);
        on("GET", "video/platforms/{platform_identifier}/videos/{video_identifier}/status", Auth.USER, this::videoStatus);
        on("GET", "video/platforms/{platform_identifier}/channels", Auth.USER, c -> ok(state.tvChannels));
        on("GET", "video/platforms/{platform_identifier}/channels/{channel_key}", Auth.USER, this::channel);
        on("GET", "video/platforms/{platform_identifier}/auto_play", Auth.USER, c -> ok(autoPlay()));
        on("GET", "share_statistics", Auth.USER, c -> ok(state.shareStatistics(c.user())));
        // Gifts
        on("GET", "gifts", Auth.DEVICE, c -> ok(state.gifts));
        on("POST", "redeemed_gifts", Auth.USER, this::redeemGift);
        on("GET", "redeemed_gifts", Auth.USER, this::redeemedGifts);
        on("GET", "redeemed_gifts/{id}", Auth.USER, c -> ok(redeemedGift(c.user(), c.param("id"))));
        on("GET", "gift_codes/{code}", Auth.NONE, this::giftCodePage);
        // E-mail ("Meed") accounts
        on("POST", "managed_identities/api/v0/managed_identities", Auth.NONE, this::signUp);
        on("POST", "managed_identities/api/v0/verify", Auth.NONE, this::verify);
        on("POST", "accounts/api/v0/accounts/authenticate", Auth.NONE, this::authenticate);
        on("POST", "managed_identities/api/v0/request_password_reset", Auth.NONE, this::requestPasswordReset);
        on("POST", "managed_identities/api/v0/reset_password", Auth.NONE, this::resetPassword);
    }

    private void on(String method, String pattern, Auth auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    void setActiveRoundsLimit(int limit) {
        state.activeRoundsLimit = limit;
    }

    void setDeviceSetting(String name, JsonElement value) {
        synchronized (state) {
            state.deviceProfileTemplate.add(name, value);
        }
    }

    List<String> adViews() {
        List<String> views = new ArrayList<>();
        synchronized (state) {
            for (User user : state.usersByShareToken.values()) {
                for (String[] view : user.adViews) {
                    views.add(view[0] + " " + view[1]);
                }
            }
        }
        return views;
    }

    void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    /** From now on requests wait unanswered until release(). */
    void hold() {
        held = new CountDownLatch(1);
    }

    void release() {
        held.countDown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        String path = request.getRequestUrl().encodedPath().substring(1);
        boolean prefixed = path.startsWith(CONSUMER_PREFIX);
        if (prefixed) {
            path = path.substring(CONSUMER_PREFIX.length());
        }
        List<String> segments = new ArrayList<>(request.getRequestUrl().pathSegments());
        segments = segments.subList(prefixed ? 3 : 0, segments.size());
        if (!segments.isEmpty() && segments.get(segments.size() - 1).isEmpty()) {
            segments = segments.subList(0, segments.size() - 1);
        }
        try {
            held.await();
            if (maintenance) {
                throw new ApiError(503, "MAINTENANCE_MODE", "The service is under maintenance, please come back later");
            }
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = match(route, segments);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(request.getMethod())) {
                    continue;
                }
                synchronized (state) {
                    Call call = new Call(request, prefixed);
                    call.params.putAll(params);
                    call.session = authenticate(request, route.auth);
                    return route.handler.handle(call);
                }
            }
            throw pathKnown
                    ? new ApiError(405, "MISSING_RESOURCE", request.getMethod() + " is not served on /" + path)
                    : new ApiError(404, "MISSING_RESOURCE", "Nothing is served on /" + path);
        } catch (ApiError e) {
            return error(e.status, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            return error(500, "UNKNOWN_ERROR", String.valueOf(e), null);
        }
    }

    private static Map<String, String> match(Route route, List<String> segments) {
        if (route.parts.length != segments.size()) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < route.parts.length; i++) {
            String part = route.parts[i];
            if (part.startsWith("{")) {
                params.put(part.substring(1, part.length() - 1), segments.get(i));
            } else if (!part.equals(segments.get(i))) {
                return null;
            }
        }
        return params;
    }

    /** Finds the session of the bearer token; a route that needs one fails with AUTHENTICATION_FAILED. */
    private Session authenticate(RecordedRequest request, Auth auth) {
        String header = request.getHeader("Authorization");
        Session session = null;
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            session = state.sessions.get(header.substring(7).trim());
        }
        if (auth == Auth.NONE) {
            return session;
        }
        if (session == null) {
            throw new ApiError(401, "AUTHENTICATION_FAILED", header == null
                    ? "This request needs an Authorization header" : "The token is unknown or no longer valid");
        }
        if (auth == Auth.USER && session.user == null) {
            throw new ApiError(401, "AUTHENTICATION_FAILED", "This request needs a signed-in user's token");
        }
        return session;
    }

    // Envelopes

    private MockResponse ok(Object data) {
        BaseResponse<Object> envelope = new BaseResponse<>(data);
        envelope.errors = new ArrayList<>();
        return json(200, envelope);
    }

    private MockResponse error(int status, String code, String message, Object data) {
        Error error = new Error();
        error.code = code;
        error.message = message;
        BaseResponse<Object> envelope = new BaseResponse<>(data);
        envelope.errors = Collections.singletonList(error);
        return json(status, envelope);
    }

    private MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(state.gson.toJson(body));
    }

    private static MockResponse html(int status, String title, String text) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>" + text + "</p></body></html>");
    }

    private MockResponse flag(Runnable change) {
        change.run();
        return ok(null);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String required(String value, String code, String what) {
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(400, code, what + " is required");
        }
        return value.trim();
    }

    // Enrollment

    private MockResponse enrollDevice(Call c) {
        DeviceInfo info;
        try {
            info = c.body(DeviceInfo.class);
        } catch (ApiError e) {
            throw new ApiError(400, "DEVICE_ENROLL_FAILED", e.getMessage());
        }
        String gaid = info.gaid == null || info.gaid.isEmpty() ? null : info.gaid;
        Device device = gaid == null ? null : state.devicesByGaid.get(gaid);
        if (device == null) {
            device = new Device();
            device.id = state.newId("device");
            if (gaid != null) {
                state.devicesByGaid.put(gaid, device);
            }
        } else {
            device.knownGaid = true;
            state.sessions.remove(device.deviceToken);
        }
        device.info = info;
        if (info.shareToken != null && !info.shareToken.isEmpty()) {
            device.pendingSharer = info.shareToken;
        }
        device.deviceToken = state.newToken("dt_");
        state.sessions.put(device.deviceToken, new Session(device, null));
        DeviceToken token = new DeviceToken(device.deviceToken);
        token.deviceId = device.id;
        return ok(token);
    }

    private MockResponse enrollFacebookUser(Call c) {
        String fbToken = required(c.field("fb_auth_token"), "USER_ENROLL_FAILED", "fb_auth_token");
        User user = state.usersByKey.get("facebook:" + fbToken);
        boolean created = user == null;
        if (created) {
            user = newUser("facebook:" + fbToken);
        }
        return ok(link(c.device(), user, created, null));
    }

    private MockResponse enrollMeedUser(Call c) {
        String jwt = required(c.field("meed_jwt"), "USER_ENROLL_FAILED", "meed_jwt");
        Account account = state.verifyJwt(jwt);
        if (account == null) {
            throw new ApiError(400, "USER_ENROLL_FAILED", "The account token is not valid or has expired");
        }
        User user = state.usersByKey.get("meed:" + account.id);
        if (user == null && Boolean.TRUE.equals(c.queryFlag("check_for_existing_user"))) {
            UserEnrollResponse none = new UserEnrollResponse();
            none.title = "No user yet";
            none.message = "No user is enrolled with this account yet. Sign up to create one.";
            none.meedAccountId = account.id;
            return ok(none);
        }
        boolean created = user == null;
        if (created) {
            user = newUser("meed:" + account.id);
            user.meedAccountId = account.id;
            user.email = account.email;
            user.emailConfirmed = account.email != null;
            user.canUpdateEmail = false;
        }
        UserEnrollResponse response = link(c.device(), user, created, account.id);
        if (!user.emailRewardPaid) {
            user.emailRewardPaid = true;
            state.credit(user, state.deviceProfileTemplate.get("email_enroll_reward_credits").getAsInt(),
                    "E-mail account", "Reward for signing in with an e-mail account", "email_enroll", null);
        }
        return ok(response);
    }

    private User newUser(String key) {
        User user = new User();
        user.id = state.newId("user");
        user.key = key;
        user.shareToken = state.newCode(2).replace("-", "").toLowerCase(Locale.US);
        state.usersByKey.put(key, user);
        state.usersByShareToken.put(user.shareToken, user);
        return user;
    }

    /** Signs the user in on the device with a new user token; a share code the device came with is applied. */
    private UserEnrollResponse link(Device device, User user, boolean created, String accountId) {
        if (device.userToken != null) {
            state.sessions.remove(device.userToken);
        }
        device.user = user;
        device.userToken = state.newToken("ut_");
        state.sessions.put(device.userToken, new Session(device, user));
        if (created && device.pendingSharer != null) {
            User sharer = state.usersByShareToken.get(device.pendingSharer);
            if (sharer != null && sharer != user) {
                refer(user, sharer);
            }
        }
        UserEnrollResponse response = new UserEnrollResponse(device.userToken);
        response.isSucceed = true;
        response.title = created ? "Welcome" : "Welcome back";
        response.message = created ? "Your account is ready." : "You are signed in again.";
        response.userDeviceUser = user.id;
        response.meedAccountId = accountId;
        return response;
    }

    private void refer(User sharee, User sharer) {
        ActivityRecord record = new ActivityRecord();
        record.platform = "android";
        record.shareeShareToken = sharee.shareToken;
        sharee.sharer = sharer;
        sharee.referral = record;
        sharer.referrals.add(record);
    }

    private MockResponse unenroll(Call c, String keyPrefix) {
        if (!c.user().key.startsWith(keyPrefix)) {
            throw new ApiError(400, "PARAMETER_ERROR", "The user is not enrolled that way");
        }
        Device device = c.device();
        state.sessions.remove(device.userToken);
        device.userToken = null;
        device.user = null;
        DeviceToken token = new DeviceToken(device.deviceToken);
        token.deviceId = device.id;
        return ok(token);
    }

    // Device and user

    private MockResponse deviceProfile(Call c) {
        DeviceProfile profile = state.gson.fromJson(state.deviceProfileTemplate, DeviceProfile.class);
        User user = c.user();
        profile.knownAdvertisingIdentifier = c.device().knownGaid;
        if (user != null) {
            profile.creditCount = (int) user.credits;
            profile.shareToken = user.shareToken;
            profile.accountName = user.email;
            profile.legalUpdatesAccepted = user.legalAccepted;
        }
        return ok(profile);
    }

    private MockResponse setPushIdentifier(Call c) {
        c.device().pushIdentifier = c.param("push_identifier");
        return ok(null);
    }

    private MockResponse setSharer(Call c) {
        User user = c.user();
        User sharer = state.usersByShareToken.get(c.param("token"));
        if (sharer == null || sharer == user || user.sharer != null) {
            throw new ApiError(422, "SHARER_TOKEN_NOT_SET", sharer == null ? "Unknown share code"
                    : sharer == user ? "Your own share code can't be used" : "A share code is already set");
        }
        refer(user, sharer);
        return ok(null);
    }

    private MockResponse validateShareToken(Call c) {
        ShareTokenValidation validation = new ShareTokenValidation();
        validation.token = c.param("token");
        User owner = state.usersByShareToken.get(validation.token);
        validation.valid = owner != null && owner != c.user();
        return ok(validation);
    }

    private UserProfile userProfile(User user) {
        UserProfile profile = new UserProfile();
        profile.email = user.email;
        profile.verificationRequired = user.email != null && !user.emailConfirmed;
        profile.showOnboarding = !user.onboardingDone;
        profile.canUpdateEmail = user.canUpdateEmail;
        profile.gender = user.gender;
        profile.birthday = user.birthday;
        profile.showDataCollection = user.gender == null || user.birthday == null;
        profile.showConsent = !user.consentGiven;
        return profile;
    }

    private String validEmail(String email) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw new ApiError(400, "PARAMETER_ERROR", "Please enter a valid e-mail address");
        }
        return email.trim();
    }

    private void setEmail(User user, String email) {
        if (!email.equalsIgnoreCase(String.valueOf(user.email))) {
            user.email = email;
            user.emailConfirmed = false;
            user.confirmationCode = state.newToken("ec_");
        }
    }

    private MockResponse updateEmail(Call c) {
        String email = validEmail(c.query("email"));
        if (!c.user().canUpdateEmail) {
            throw new ApiError(400, "PARAMETER_ERROR", "The e-mail of an e-mail account can't be changed here");
        }
        setEmail(c.user(), email);
        return ok(null);
    }

    private MockResponse resendConfirmation(Call c) {
        User user = c.user();
        String email = validEmail(c.query("email"));
        if (!email.equalsIgnoreCase(String.valueOf(user.email)) || user.emailConfirmed) {
            throw new ApiError(400, "PARAMETER_ERROR", "There is no unconfirmed e-mail " + email);
        }
        user.confirmationCode = state.newToken("ec_");
        return ok(null);
    }

    private MockResponse confirmEmail(Call c) {
        for (User user : state.usersByKey.values()) {
            if (c.param("code").equals(user.confirmationCode)) {
                user.emailConfirmed = true;
                user.confirmationCode = null;
                return html(200, "E-mail confirmed", user.email + " is confirmed.");
            }
        }
        return html(404, "Unknown link", "This confirmation link is not valid.");
    }

    private MockResponse setUserData(Call c) {
        BasicUserData data = c.body(BasicUserData.class);
        User user = c.user();
        if (data.birthday != null) {
            Calendar now = Calendar.getInstance();
            if (data.birthday.after(now.getTime())) {
                throw new ApiError(422, "WRONG_BIRTHDAY_SELECTED", "The birthday can't be in the future");
            }
            now.add(Calendar.YEAR, -state.minimumAgeYears);
            if (data.birthday.after(now.getTime())) {
                throw new ApiError(422, "MINIMUM_AGE_RESTRICTION_VIOLATED",
                        "You must be at least " + state.minimumAgeYears + " years old");
            }
            user.birthday = data.birthday;
        }
        if (data.email != null && !data.email.isEmpty()) {
            setEmail(user, validEmail(data.email));
        }
        if (data.gender != null) {
            user.gender = data.gender;
        }
        return ok(null);
    }

    private MockResponse pushSubscriptions(Call c) {
        List<PushSubscription> list = new ArrayList<>();
        for (PushSubscription group : state.pushGroups) {
            list.add(new PushSubscription(group.description, c.user().push.getOrDefault(group.id, group.enabled),
                    group.iconUrl, group.id, group.name, group.order));
        }
        return ok(list);
    }

    private MockResponse updatePushSubscriptions(Call c) {
        PushSubscriptionUpdate update = c.body(PushSubscriptionUpdate.class);
        if (update.subscriptions == null) {
            throw new ApiError(400, "PARAMETER_ERROR", "subscription_groups is required");
        }
        for (Map.Entry<String, Boolean> e : update.subscriptions.entrySet()) {
            if (state.pushGroups.stream().noneMatch(g -> g.id.equals(e.getKey())) || e.getValue() == null) {
                throw new ApiError(400, "PARAMETER_ERROR", "Unknown subscription group " + e.getKey());
            }
        }
        c.user().push.putAll(update.subscriptions);
        return ok(null);
    }

    private MockResponse banners(Call c) {
        Banners banners = state.banners.get(c.param("page"));
        return ok(banners != null ? banners : new Banners());
    }

    // Offers

    private Offer forUser(Call c, Offer offer) {
        Offer copy = new Offer(offer);
        copy.clickUrl = c.base + "offers/" + offer.publicIdentifier + "/click";
        copy.clicked = c.user().clicks.containsKey(offer.publicIdentifier);
        // The API always sends the list, empty for an offer without screenshots.
        if (copy.screenshots == null) {
            copy.screenshots = new ArrayList<>();
        }
        return copy;
    }

    private boolean available(User user, Offer offer) {
        return !user.completed.contains(offer.publicIdentifier) && !user.rounds.containsKey(offer.publicIdentifier);
    }

    private MockResponse offers(Call c) {
        String wall = c.query("offer_wall");
        boolean withTimed = Boolean.TRUE.equals(c.queryFlag("timed_offers"));
        Offers result = new Offers();
        result.offers = new ArrayList<>();
        for (Offer offer : state.offers.values()) {
            boolean wallMatches = wall == null || wall.equals("all_walls") || wall.equals(offer.offerWall);
            if (wallMatches && (withTimed || offer.type != OfferType.TIMED) && available(c.user(), offer)) {
                result.offers.add(forUser(c, offer));
            }
        }
        result.showConversionTips = c.user().completed.isEmpty();
        return ok(result);
    }

    private Offer knownOffer(String id) {
        Offer offer = state.offers.get(id);
        if (offer == null) {
            throw new ApiError(404, "MISSING_RESOURCE", "Unknown offer " + id);
        }
        return offer;
    }

    /** The click: recorded for the user (a timed offer starts its round), then a redirect to the store or landing page. */
    private MockResponse click(Call c) {
        Offer offer = state.offers.get(c.param("id"));
        User user = c.user();
        if (offer == null) {
            return new MockResponse().setResponseCode(302).setHeader("Location", c.base + "offer_not_found.html");
        }
        if (user.completed.contains(offer.publicIdentifier)) {
            throw new ApiError(422, "CLICK_FAILED", "You already completed " + offer.appName);
        }
        if (!user.clicks.containsKey(offer.publicIdentifier)) {
            user.clicks.put(offer.publicIdentifier, new Click());
        }
        if (offer.type == OfferType.TIMED && !user.rounds.containsKey(offer.publicIdentifier)) {
            if (user.rounds.size() >= state.activeRoundsLimit) {
                throw new ApiError(422, "ACTIVE_TO_LIMIT_REACHED", "At most " + state.activeRoundsLimit
                        + " timed offers can be active at a time");
            }
            state.startRound(user, offer, c.device().installed.contains(offer.packageIdentifier));
        }
        String target = state.landingUrls.get(offer.publicIdentifier);
        if (target == null) {
            target = "https://play.google.com/store/apps/details?id=" + offer.packageIdentifier
                    + "&referrer=click_id%3D" + user.id + "." + offer.publicIdentifier;
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", target)
                .setHeader("Content-Type", "text/plain; charset=utf-8").setBody("");
    }

    private MockResponse completeOffer(Call c) {
        Offer offer = knownOffer(c.param("id"));
        User user = c.user();
        if (offer.type == OfferType.TIMED || !user.clicks.containsKey(offer.publicIdentifier)
                || user.completed.contains(offer.publicIdentifier)) {
            throw new ApiError(422, "CLICK_FAILED", offer.type == OfferType.TIMED
                    ? "Timed offers complete through app usage" : user.completed.contains(offer.publicIdentifier)
                    ? "The offer is already completed" : "The offer was not clicked");
        }
        state.completeOffer(user, offer);
        return ok(null);
    }

    private MockResponse reportIssue(Call c) {
        knownOffer(c.param("id"));
        OfferIssue issue = c.body(OfferIssue.class);
        required(issue.code, "PARAMETER_ERROR", "code");
        c.user().issues.add(issue);
        return ok(null);
    }

    private MockResponse checkStatus(Call c) {
        List<CheckOfferData> list = new ArrayList<>();
        for (Map.Entry<String, Click> e : c.user().clicks.entrySet()) {
            Offer offer = state.offers.get(e.getKey());
            boolean checked = offer.checkMode == CheckMode.IN_TIME || offer.checkMode == CheckMode.DELAYED;
            if (checked && !e.getValue().finished && !c.user().completed.contains(offer.publicIdentifier)) {
                list.add(new CheckOfferData(offer.publicIdentifier, offer.source, forUser(c, offer).clickUrl,
                        offer.packageIdentifier, e.getValue().latestUrl, offer.checkMode));
            }
        }
        return ok(new CheckOfferDataList(list));
    }

    private MockResponse sendStatus(Call c) {
        PostCheckOfferDataList statuses = c.body(PostCheckOfferDataList.class);
        if (statuses.offers == null) {
            throw new ApiError(400, "PARAMETER_ERROR", "offers_statuses_list is required");
        }
        for (CheckOfferData data : statuses.offers) {
            Click click = c.user().clicks.get(data.id);
            if (click != null) {
                click.latestUrl = data.latestUrl;
                click.finished = data.finished;
            }
        }
        return ok(null);
    }

    // Timed offers

    private MockResponse timedOffers(Call c) {
        Offers result = new Offers();
        result.offers = new ArrayList<>();
        for (Offer offer : state.offers.values()) {
            if (offer.type == OfferType.TIMED && available(c.user(), offer)) {
                result.offers.add(forUser(c, offer));
            }
        }
        return ok(result);
    }

    private MockResponse activationCounters(Call c) {
        OffersPublicIdentifiers ids = c.body(OffersPublicIdentifiers.class);
        List<ActivationCounter> counters = new ArrayList<>();
        for (String id : ids.publicIdentifiers != null ? ids.publicIdentifiers : Collections.<String>emptyList()) {
            if (!state.goals.containsKey(id)) {
                continue;
            }
            ActivationCounter counter = new ActivationCounter();
            counter.publicId = id;
            counter.counter = state.activations.getOrDefault(id, 0);
            counter.prevCounter = c.user().seenActivations.getOrDefault(id, counter.counter);
            c.user().seenActivations.put(id, counter.counter);
            counters.add(counter);
        }
        return ok(counters);
    }

    private MockResponse activeTimedOffers(Call c) {
        boolean paused = Boolean.TRUE.equals(c.queryFlag("show_paused"));
        boolean pending = Boolean.TRUE.equals(c.queryFlag("show_pending"));
        state.expireRounds(c.user());
        List<TimedOfferRound> list = new ArrayList<>();
        for (TimedOfferRound round : c.user().rounds.values()) {
            if ((paused || !round.paused) && (pending || !round.pending)) {
                list.add(round);
            }
        }
        return ok(new TimedOfferRounds(list));
    }

    private TimedOfferRound round(Call c) {
        state.expireRounds(c.user());
        TimedOfferRound round = c.user().rounds.get(c.param("id"));
        if (round == null) {
            throw new ApiError(404, "MISSING_RESOURCE", "No running timed offer " + c.param("id"));
        }
        return round;
    }

    private MockResponse removeRound(Call c) {
        c.user().rounds.remove(round(c).offerId);
        return ok(null);
    }

    private MockResponse unpauseRound(Call c) {
        TimedOfferRound round = round(c);
        if (round.deleted) {
            throw new ApiError(400, "PARAMETER_ERROR", "Install " + round.name + " again first");
        }
        round.paused = false;
        return ok(null);
    }

    /** The claim link of a goal: answers what the goal earned, once; fails while it is not reached. */
    private MockResponse claimGoal(Call c) {
        TimedOfferRound round = round(c);
        int index;
        try {
            index = Integer.parseInt(c.param("goal")) - 1;
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= round.goals.size()) {
            throw new ApiError(404, "MISSING_RESOURCE", "No goal " + c.param("goal"));
        }
        TimedOfferGoal goal = round.goals.get(index);
        if (!goal.completed) {
            throw new ApiError(422, "PARAMETER_ERROR", "Goal " + (index + 1) + " is not reached yet");
        }
        if (!c.user().claimedGoals.add(round.offerId + "/" + (index + 1))) {
            throw new ApiError(422, "PARAMETER_ERROR", "Goal " + (index + 1) + " is already claimed");
        }
        return ok(goal.payoutInCredits + " credits earned for goal " + (index + 1) + " of " + round.name);
    }

    // What the device reports

    /** Installs of clicked offers' apps complete those offers; timed-offer rounds of the app stop pending. */
    private MockResponse installed(Call c, List<String> packages) {
        if (packages == null) {
            throw new ApiError(400, "PARAMETER_ERROR", "package_identifiers is required");
        }
        c.device().installed.addAll(packages);
        User user = c.user();
        if (user != null) {
            for (String pkg : packages) {
                for (Offer offer : state.offers.values()) {
                    if (pkg.equals(offer.packageIdentifier) && offer.type != OfferType.TIMED
                            && user.clicks.containsKey(offer.publicIdentifier)
                            && !user.completed.contains(offer.publicIdentifier)) {
                        state.completeOffer(user, offer);
                    }
                }
                for (TimedOfferRound round : user.rounds.values()) {
                    if (pkg.equals(round.packageId)) {
                        round.pending = false;
                        round.deleted = false;
                    }
                }
            }
        }
        return ok(null);
    }

    private MockResponse installEvent(Call c) {
        TrackAppInstallRequest event = c.body(TrackAppInstallRequest.class);
        String pkg = required(event.packageId, "PARAMETER_ERROR", "package_identifier");
        c.device().installEvents.add(event);
        return installed(c, Collections.singletonList(pkg));
    }

    private MockResponse uninstalled(Call c) {
        AppUninstallsData data = c.body(AppUninstallsData.class);
        if (data.packageIds == null) {
            throw new ApiError(400, "PARAMETER_ERROR", "package_identifiers is required");
        }
        c.device().installed.removeAll(data.packageIds);
        if (c.user() != null) {
            for (TimedOfferRound round : c.user().rounds.values()) {
                if (data.packageIds.contains(round.packageId)) {
                    round.deleted = true;
                    round.paused = true;
                }
            }
        }
        return ok(null);
    }

    /** Foreground time per app and interval; a resent interval only adds what grew since the last report. */
    private MockResponse appUsage(Call c) {
        AppUsageData data = c.body(AppUsageData.class);
        User user = c.user();
        if (user == null || data.appUsageIntervals == null) {
            return ok(null);
        }
        state.expireRounds(user);
        for (AppUsageInterval interval : data.appUsageIntervals) {
            long start = interval.date != null ? interval.date.getTime() : 0;
            for (AppUsageItem item : interval.appUsageList != null ? interval.appUsageList
                    : Collections.<AppUsageItem>emptyList()) {
                if (item.packageId == null) {
                    continue;
                }
                String key = item.packageId + "@" + start;
                long before = user.countedUsageMs.getOrDefault(key, 0L);
                if (item.timeInForegroundMs > before) {
                    user.countedUsageMs.put(key, item.timeInForegroundMs);
                    state.trackUsage(user, item.packageId, (item.timeInForegroundMs - before) / 1000);
                }
            }
        }
        return ok(null);
    }

    private MockResponse appPermissions(Call c) {
        c.device().permissions.add(c.body(AppPermissionsData.class));
        return ok(null);
    }

    // Credits

    private MockResponse notifications(Call c) {
        Notifications list = new Notifications();
        list.addAll(c.user().notifications);
        c.user().notifications.clear();
        return ok(list);
    }

    /** Newest first, those at or before most_recent_timestamp, at most count of them. */
    private MockResponse creditHistory(Call c) {
        String timestamp = c.query("most_recent_timestamp");
        Date before = timestamp == null ? new Date() : state.parseIsoDate(timestamp);
        if (before == null) {
            throw new ApiError(400, "PARAMETER_ERROR", "most_recent_timestamp is not an ISO 8601 date: " + timestamp);
        }
        int count;
        try {
            count = c.query("count") == null ? 30 : Integer.parseInt(c.query("count"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "PARAMETER_ERROR", "count is not a number");
        }
        List<HistoryRecord> records = new ArrayList<>(c.user().history);
        Collections.reverse(records);
        records.sort((a, b) -> b.occurredAt.compareTo(a.occurredAt));
        History history = new History();
        for (HistoryRecord r : records) {
            if (!r.occurredAt.after(before) && history.size() < count) {
                history.add(r);
            }
        }
        return ok(history);
    }

    private MockResponse videoView(Call c) {
        String type = String.valueOf(c.query("video_offer_type"));
        DeviceProfile settings = state.gson.fromJson(state.deviceProfileTemplate, DeviceProfile.class);
        int payout;
        if (type.equals("tv")) {
            payout = state.tvPayout;
        } else if (type.equals("trailer") && settings.trailerEnabled) {
            payout = settings.trailerPayoutInCredits;
        } else if (type.equals("watch_and_play") && settings.watchAndPlayEnabled) {
            payout = settings.watchAndPlayPayoutInCredits;
        } else {
            throw new ApiError(400, "PARAMETER_ERROR", "Videos of type " + type + " earn no credits");
        }
        state.credit(c.user(), payout, "Video views", "Videos watched today", "daily_video_views_" + type, null);
        if (type.equals("tv")) {
            c.user().viewedVideos.add(c.param("video_identifier"));
        }
        return ok(null);
    }

    /** An ad seen in a TV video: kept with the video and the ad's provider; it earns nothing itself. */
    private MockResponse adView(Call c) {
        String provider = required(c.query("ad_provider"), "PARAMETER_ERROR", "ad_provider");
        c.user().adViews.add(new String[]{c.param("video_identifier"), provider});
        return ok(null);
    }

    /** Whether the user's view of a TV video counted, and what a view pays. */
    private MockResponse videoStatus(Call c) {
        VideoStatus status = new VideoStatus();
        status.videoId = c.param("video_identifier");
        status.platform = c.param("platform_identifier");
        status.converted = c.user().viewedVideos.contains(status.videoId);
        status.credits = status.converted ? state.tvPayout : 0;
        return ok(status);
    }

    /** One channel with its playlist. */
    private MockResponse channel(Call c) {
        for (JsonElement channel : state.tvChannels) {
            if (c.param("channel_key").equals(channel.getAsJsonObject().get("key").getAsString())) {
                return ok(channel);
            }
        }
        throw new ApiError(404, "MISSING_RESOURCE", "No channel " + c.param("channel_key"));
    }

    /** The next video plays on by itself. */
    private static AutoPlayStatus autoPlay() {
        AutoPlayStatus status = new AutoPlayStatus();
        status.status = "play";
        return status;
    }

    // Gifts

    private MockResponse redeemGift(Call c) {
        String id = required(c.field("id"), "PARAMETER_ERROR", "id");
        GiftDenomination denomination = state.denominations.get(id);
        if (denomination == null) {
            throw new ApiError(404, "MISSING_RESOURCE", "Unknown gift " + id);
        }
        User user = c.user();
        if (user.credits < denomination.creditsPrice) {
            throw new ApiError(422, "GIFT_REDEEM_FAILED", "This gift costs " + denomination.creditsPrice
                    + " credits, you have " + user.credits);
        }
        GiftVendor vendor = state.vendorOfDenomination.get(id);
        RedeemedGift gift = new RedeemedGift();
        gift.id = state.newId("rg");
        gift.iconUrl = vendor.iconUrl;
        gift.name = vendor.name + " " + denomination.name;
        gift.redeemDate = new Date();
        gift.creditsPrice = denomination.creditsPrice;
        gift.backgroundColor = vendor.backgroundColor;
        gift.usdPrice = denomination.usdPrice;
        gift.redemptionMethod = GiftRedemptionMethod.fromKey(vendor.redemptionMethod);
        gift.instructions = vendor.instruction;
        gift.vendor = vendor.name;
        gift.vendorUrl = state.vendorUrls.get(vendor.id);
        String code = state.newCode(4);
        String pin = state.newPin();
        String codeUrl = c.base + "gift_codes/" + code;
        switch (gift.redemptionMethod) {
            case PIN:
                gift.codeValues = new RedeemedGift.CodeValues(null, null, pin);
                break;
            case CODE_AND_PIN:
                gift.codeValues = new RedeemedGift.CodeValues(code, null, pin);
                break;
            case PIN_AND_CODE_URL:
                gift.codeValues = new RedeemedGift.CodeValues(null, codeUrl, pin);
                break;
            case CODE_URL:
                gift.codeValues = new RedeemedGift.CodeValues(null, codeUrl, null);
                break;
            default:
                gift.codeValues = new RedeemedGift.CodeValues(code, null, null);
                break;
        }
        user.redeemed.add(gift);
        state.credit(user, -denomination.creditsPrice, gift.name, "Gift redeemed", "gift_redemption", vendor.iconUrl);
        RedeemGiftResponse response = new RedeemGiftResponse();
        response.redeemedGiftId = gift.id;
        return ok(response);
    }

    private MockResponse redeemedGifts(Call c) {
        RedeemedGifts list = new RedeemedGifts();
        list.addAll(c.user().redeemed);
        Collections.reverse(list);
        return ok(list);
    }

    private RedeemedGift redeemedGift(User user, String id) {
        for (RedeemedGift gift : user.redeemed) {
            if (gift.id.equals(id)) {
                return gift;
            }
        }
        throw new ApiError(404, "MISSING_RESOURCE", "No redeemed gift " + id);
    }

    private MockResponse giftCodePage(Call c) {
        for (User user : state.usersByKey.values()) {
            for (RedeemedGift gift : user.redeemed) {
                String url = gift.codeValues == null ? null : gift.codeValues.codeUrl;
                if (url != null && url.endsWith("/gift_codes/" + c.param("code"))) {
                    return html(200, gift.name, "Your code: <b>" + c.param("code") + "</b>"
                            + (gift.codeValues.pin != null ? " PIN: <b>" + gift.codeValues.pin + "</b>" : ""));
                }
            }
        }
        return html(404, "Unknown code", "This gift code link is not valid.");
    }

    // E-mail ("Meed") accounts

    private MockResponse signUp(Call c) {
        Credentials credentials = c.body(Credentials.class);
        String email = validEmail(credentials.email).toLowerCase(Locale.US);
        if (credentials.password == null || credentials.password.length() < 6) {
            throw new ApiError(400, "PARAMETER_ERROR", "The password needs at least 6 characters");
        }
        if (state.accountsByEmail.containsKey(email)) {
            return error(200, "IDENTITY_CREATION_FAILURE_EMAIL_ALREADY_TAKEN",
                    "An account with this e-mail already exists", new AuthToken(false, null));
        }
        Account account = new Account();
        account.id = state.newId("account");
        account.email = email;
        account.salt = state.newToken("");
        account.passwordHash = state.hashPassword(account.salt, credentials.password);
        state.accountsByEmail.put(email, account);
        state.accountsById.put(account.id, account);
        return ok(authToken(account));
    }

    private MockResponse verify(Call c) {
        Credentials credentials = c.body(Credentials.class);
        Account account = credentials.email == null ? null
                : state.accountsByEmail.get(credentials.email.trim().toLowerCase(Locale.US));
        if (account == null || credentials.password == null
                || !account.passwordHash.equals(state.hashPassword(account.salt, credentials.password))) {
            return error(200, "AUTHENTICATION_FAILED", "Wrong e-mail or password", new AuthToken(false, null));
        }
        return ok(authToken(account));
    }

    private AuthToken authToken(Account account) {
        String token = state.newToken("at_");
        state.authTokens.put(token, account);
        return new AuthToken(true, token);
    }

    /** Exchanges an account auth token (or a Facebook/Google token) for the JWT that user_enrollment/meed_account takes. */
    private MockResponse authenticate(Call c) {
        AuthenticateRequest request = c.body(AuthenticateRequest.class);
        String provider = required(request.providerKey, "PARAMETER_ERROR", "provider_key");
        String token = required(request.token, "PARAMETER_ERROR", "auth_token");
        Account account;
        if (provider.equals("meed")) {
            account = state.authTokens.get(token);
        } else if (provider.equals("facebook") || provider.equals("google")) {
            account = state.accountsByProviderToken.get(provider + ":" + token);
            if (account == null) {
                account = new Account();
                account.id = state.newId("account");
                state.accountsById.put(account.id, account);
                state.accountsByProviderToken.put(provider + ":" + token, account);
            }
        } else {
            throw new ApiError(400, "PARAMETER_ERROR", "Unknown provider " + provider);
        }
        if (account == null) {
            throw new ApiError(401, "AUTHENTICATION_FAILED", "The sign-in token is not valid");
        }
        return ok(new AccessToken(state.issueJwt(account)));
    }

    private MockResponse requestPasswordReset(Call c) {
        String email = validEmail(c.query("email")).toLowerCase(Locale.US);
        Account account = state.accountsByEmail.get(email);
        if (account == null) {
            throw new ApiError(404, "MISSING_RESOURCE", "No account with the e-mail " + email);
        }
        account.resetToken = state.newToken("rp_");
        System.out.println("[fma-server] password reset for " + email + ": POST " + c.base
                + "managed_identities/api/v0/reset_password?token=" + account.resetToken + "&password=...");
        return ok(null);
    }

    private MockResponse resetPassword(Call c) {
        String token = required(c.query("token"), "PARAMETER_ERROR", "token");
        String password = c.query("password");
        if (password == null || password.length() < 6) {
            throw new ApiError(400, "PARAMETER_ERROR", "The password needs at least 6 characters");
        }
        for (Account account : state.accountsByEmail.values()) {
            if (token.equals(account.resetToken)) {
                account.resetToken = null;
                account.passwordHash = state.hashPassword(account.salt, password);
                return ok(null);
            }
        }
        throw new ApiError(404, "MISSING_RESOURCE", "The reset link is not valid");
    }
}
