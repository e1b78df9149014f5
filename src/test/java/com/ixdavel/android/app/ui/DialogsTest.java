package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.util.Pair;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.notifications.NotificationSettingsActivity;
import com.ixdavel.android.core.bus.ErrorEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;
import com.zendesk.sdk.support.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;
import unnamed.ErrorResponseMapper;
import unnamed.IxdavelRepository;
import unnamed.NotificationSettingsFragment;
import unnamed.R;
import unnamed.ResponseSubscriber;

/** Logout, rating (and support from it), error dialogs, and the error mapping they rest on. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private FmaServer server;

    @Before
    public void startServer() throws Exception {
        server = FmaServer.start(0);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    private static NotificationSettingsActivity loggedInScreen() {
        return Robolectric.buildActivity(NotificationSettingsActivity.class,
                NotificationSettingsActivity.findTitleView()).setup().get();
    }

    @Test
    public void aServerErrorShowsTheErrorDialog() throws Exception {
        IxdavelRepository repository = SettingsUser.signIn(server, "fb-error", true);
        NotificationSettingsActivity screen = loggedInScreen();

        repository.getRedeemedGift("no-such-gift").subscribe(new ResponseSubscriber<>(screen));
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.getContentView().getText().length() > 0);
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertNull("the screen stays", shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anAuthenticationFailedAnswerReturnsToTheLanding() throws Exception {
        IxdavelRepository repository = SettingsUser.signIn(server, "fb-auth", true);
        NotificationSettingsActivity screen = loggedInScreen();
        repository.getCache().getPreferences().saveAuthToken("revoked");

        // pull to refresh asks the server for the subscriptions
        ((NotificationSettingsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.holder_block)).onRefresh();
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        SignedIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(repository.getCache().getPreferences().isLoggedIn());
    }

    @Test
    public void theDrawersLogoutReturnsToTheLanding() throws Exception {
        IxdavelRepository repository = SettingsUser.signIn(server, "fb-logout", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();

        main.findViewById(R.id.logout_tv).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        SignedIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(repository.getCache().getPreferences().isLoggedIn());
    }

    @Test
    public void theDueRatingPromptSendsAnUnhappyUserToSupportAndIsDoneAfterwards() throws Exception {
        IxdavelRepository repository = SettingsUser.signIn(server, "fb-rate", true);
        installedDaysAgo(4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        int shown = SupportActivity.getShownConfigurations().size();

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getCustomView().findViewById(R.id.cancel_b).performClick();
        assertEquals(main.getString(R.string.oh_no_), ((TextView) dialog.getCustomView().findViewById(R.id.title_tv)).getText());
        dialog.getCustomView().findViewById(R.id.action_b).performClick();

        List<BaseZendeskFeedbackConfiguration> configurations = SupportActivity.getShownConfigurations();
        assertEquals(shown + 1, configurations.size());
        assertEquals("App (Rate Dialog)", configurations.get(shown).getRequestSubject());
        dialog.getCustomView().findViewById(R.id.close_ib).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(repository.getCache().getProfileStorage().isRateUsDue());
    }

    @Test
    public void remindMeLaterAsksAgainThreeDaysLater() throws Exception {
        IxdavelRepository repository = SettingsUser.signIn(server, "fb-remind", true);
        installedDaysAgo(4);
        Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup();

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getCustomView().findViewById(R.id.action_b).performClick();
        dialog.getCustomView().findViewById(R.id.cancel_b).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertFalse(repository.getCache().getProfileStorage().isRateUsDue());
        long due = IxdavelApp.getInstance().getSharedPreferences("ixdavelApp", 0).getLong("firstRun", 0);
        assertTrue(due - System.currentTimeMillis() > 71L * 3600 * 1000);
    }

    /** The rating prompt counts from the first run. */
    private static void installedDaysAgo(int days) {
        IxdavelApp.getInstance().getSharedPreferences("ixdavelApp", 0).edit()
                .putLong("firstRun", System.currentTimeMillis() - days * 24L * 3600 * 1000).commit();
    }

    @Test
    public void errorAnswersMapToAlertsOrToDialogEvents() {
        ErrorResponseMapper mapper = IxdavelApp.getInstance().networkErrorHelper;
        ErrorEvents subscriber = new ErrorEvents();
        List<ErrorEvent> events = subscriber.events;
        EventBus.getDefault().register(subscriber);
        try {
            Pair<BaseResponse<Void>, String> offline = mapper.toErrorResult(new UnknownHostException());
            assertEquals(IxdavelApp.getInstance().getString(R.string.looks_you_are_offline), offline.second);

            Pair<BaseResponse<Void>, String> messages = mapper.toErrorResult(http(422,
                    "{\"errors\":[{\"code\":\"A\",\"message\":\"First\"},{\"code\":\"B\",\"message\":\"Second\"}]}"));
            assertEquals("First\nSecond", messages.second);
            assertTrue(events.isEmpty());

            Pair<BaseResponse<Void>, String> listed = mapper.toErrorResult(http(400,
                    "{\"errors\":[{\"code\":\"PARAMETER_ERROR\",\"message\":\"Bad\"}]}"));
            assertNull("shown as a dialog, not as an alert", listed.second);
            assertEquals("PARAMETER_ERROR", events.get(0).error.code);

            Pair<BaseResponse<Void>, String> sharer = mapper.toErrorResult(http(422,
                    "{\"errors\":[{\"code\":\"SHARER_TOKEN_NOT_SET\",\"message\":\"Taken\"}]}"));
            assertNull(sharer.second);
            assertEquals(1, events.size());

            Pair<BaseResponse<Void>, String> unreadable = mapper.toErrorResult(http(500, "<html>"));
            assertNull(unreadable.first);
            assertEquals(IxdavelApp.getInstance().getString(R.string.oops_reason, "500"), unreadable.second);

            // OkHttp's TLS handshake refusing the server's certificate: not offline, a dialog event
            SSLHandshakeException certificate = new SSLHandshakeException("Trust anchor for certification path not found.");
            certificate.setStackTrace(new StackTraceElement[] {
                    new StackTraceElement("okhttp3.internal.connection.RealConnection", "connectTls", "RealConnection.java", 281)});
            assertNull("no offline alert", mapper.toErrorResult(certificate).second);
            assertEquals(certificate, events.get(events.size() - 1).exception);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static final class ErrorEvents {
        final List<ErrorEvent> events = new ArrayList<>();

        @Subscribe
        public void onErrorEvent(ErrorEvent event) {
            events.add(event);
        }
    }

    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }
}
