package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.ui.legal.LegalInfoUpdatedActivity;
import com.ixdavel.android.app.ui.legal.changes.LegalDataChangesActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.RequestProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.IxdavelRepository;
import unnamed.R;

/** Changed terms and personal-data requests. */
@RunWith(RobolectricTestRunner.class)
public class LegalTest {

    private FmaServer server;

    @Before
    public void startServer() throws Exception {
        server = FmaServer.start(0);
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void theMainScreenShowsChangedTermsAndAcceptingThemStopsTheQuestion() throws Exception {
        IxdavelRepository repository = SettingsUser.signIn(server, "fb-terms", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        SignedIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(LegalInfoUpdatedActivity.class.getName(), terms.getComponent().getClassName());
        LegalInfoUpdatedActivity legal = Robolectric.buildActivity(LegalInfoUpdatedActivity.class, terms).setup().get();
        Thread.sleep(300);
        SignedIn.waitFor(() -> true);
        assertNull("the terms open once", shadowOf(main).getNextStartedActivity());

        legal.findViewById(R.id.accept_tv).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        SignedIn.waitFor(legal::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(legal).getNextStartedActivity().getComponent().getClassName());
        assertTrue(repository.loadDeviceProfile().blockingGet().data.legalUpdatesAccepted());
        assertFalse("the main screen will not open the terms again", storedProfileAsksForConsent(repository));
        assertFalse(repository.loadUserProfile().blockingGet().data.showConsent());
    }

    @Test
    public void decliningChangedTermsSignsOut() throws Exception {
        IxdavelRepository repository = SettingsUser.signIn(server, "fb-decline", false);
        LegalInfoUpdatedActivity legal = Robolectric.buildActivity(LegalInfoUpdatedActivity.class).setup().get();

        legal.findViewById(R.id.decline_tv).performClick();
        SignedIn.waitFor(() -> shadowOf(legal).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(legal).getNextStartedActivity().getComponent().getClassName());
        assertFalse(repository.getCache().getPreferences().isLoggedIn());
    }

    @Test
    public void theDrawersDataRowSendsADownloadRequestToSupportAndConfirmsIt() throws Exception {
        SettingsUser.signIn(server, "fb-data", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        main.findViewById(R.id.data_tv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LegalDataChangesActivity.class.getName(), intent.getComponent().getClassName());
        LegalDataChangesActivity screen = Robolectric.buildActivity(LegalDataChangesActivity.class, intent).setup().get();
        int before = RequestProvider.getCreatedRequests().size();

        screen.findViewById(R.id.download_data_block).performClick();
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        List<CreateRequest> created = RequestProvider.getCreatedRequests();
        assertEquals(before + 1, created.size());
        assertEquals("Download data request", created.get(created.size() - 1).getDescription());
        MaterialDialog received = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(received.getCustomView().findViewById(R.id.description_tv) != null);
    }

    @Test
    public void anAdjustRequestIsOnlySentWithText() throws Exception {
        SettingsUser.signIn(server, "fb-adjust", true);
        LegalDataChangesActivity screen = Robolectric.buildActivity(LegalDataChangesActivity.class,
                LegalDataChangesActivity.createIntent()).setup().get();
        int before = RequestProvider.getCreatedRequests().size();

        screen.findViewById(R.id.adjust_data_block).performClick();
        MaterialDialog adjust = (MaterialDialog) ShadowDialog.getLatestDialog();
        adjust.getCustomView().findViewById(R.id.action_b).performClick();
        assertEquals("nothing is sent for an empty request", before, RequestProvider.getCreatedRequests().size());

        ((android.widget.EditText) adjust.getCustomView().findViewById(R.id.request_body_et)).setText("My birthday is wrong");
        adjust.getCustomView().findViewById(R.id.action_b).performClick();
        SignedIn.waitFor(() -> RequestProvider.getCreatedRequests().size() == before + 1);
        List<CreateRequest> created = RequestProvider.getCreatedRequests();
        assertEquals("My birthday is wrong", created.get(created.size() - 1).getDescription());
    }

    private static boolean storedProfileAsksForConsent(IxdavelRepository repository) {
        return repository.getCache().getProfileStorage().getUserProfile().blockingFirst().showConsent();
    }
}
