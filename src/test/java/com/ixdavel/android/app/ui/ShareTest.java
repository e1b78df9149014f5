package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.elleno.fma.android.FreeMyApps;
import com.ixdavel.android.app.core.share.ShareCodeCustomTabReceiver;
import com.ixdavel.android.app.ui.share.ShareAppActivity;
import com.ixdavel.android.app.ui.share.SharingStatsActivity;
import com.ixdavel.android.app.ui.share.SharingV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.R;
import unnamed.RegularSharerSharingStatsFragment;
import unnamed.SuperSharerSharingStatsFragment;

/** Sharing the code, sharing statistics, and the referrer broadcast and share code receivers. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private SignedIn user;
    private String code;

    @Before
    public void signIn() throws Exception {
        user = new SignedIn("fb-share");
        code = user.app.sessionManager.getProfileStorage().getDeviceProfile().blockingFirst().shareToken;
        assertFalse(code.isEmpty());
    }

    @After
    public void close() throws Exception {
        user.close();
    }

    @Test
    public void sharingHandsTheTextWithTheUsersCodeToTheChosenApp() throws Exception {
        ShareAppActivity screen = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        TextView codeView = screen.findViewById(R.id.share_code_tv);
        SignedIn.waitFor(() -> code.equals(codeView.getText().toString()));
        String text = user.app.getString(R.string.share_body) + " " + user.app.getString(R.string.share_url_template, code);

        screen.findViewById(R.id.sms_share_option_ib).performClick();
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(text, sms.getStringExtra("sms_body"));

        screen.findViewById(R.id.twitter_share_option_ib).performClick();
        assertEquals(text, shadowOf(screen).getNextStartedActivity().getData().getQueryParameter("text"));

        // the code and the link go to the clipboard
        codeView.performClick();
        SignedIn.waitFor(() -> code.equals(clipboard()));
        screen.findViewById(R.id.share_link_tv).performClick();
        SignedIn.waitFor(() -> user.app.getString(R.string.share_url_template, code).equals(clipboard()));

        // the statistics button opens the statistics screen
        screen.findViewById(R.id.sharing_stats_b).performClick();
        assertEquals(SharingStatsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSecondShareScreenSendsTheSameTextByEmail() throws Exception {
        SharingV2Activity screen = Robolectric.buildActivity(SharingV2Activity.class).setup().get();
        TextView codeView = screen.findViewById(R.id.share_code_tv);
        SignedIn.waitFor(() -> code.equals(codeView.getText().toString()));
        screen.findViewById(R.id.email_ib).performClick();
        Intent email = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse("mailto:"), email.getData());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + user.app.getString(R.string.share_url_template, code)));
    }

    @Test
    public void statisticsShowWhatTheServerCounted() throws Exception {
        user.friend("fb-friend-1", code, true);
        user.friend("fb-friend-2", code, false);
        assertTrue(user.shareStatistics(user.token()).contains("\"payouts_count\":1,\"pending_shares_count\":1"));

        SharingStatsActivity screen = Robolectric.buildActivity(SharingStatsActivity.class).setup().get();
        SignedIn.waitFor(() -> page(screen) instanceof RegularSharerSharingStatsFragment);
        SignedIn.waitFor(() -> "1".equals(text(screen, R.id.shares_counter_tv)));
        assertEquals("250", text(screen, R.id.balance_tv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pending_explanation_tv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tab_layout).getVisibility());
        RecyclerView list = screen.findViewById(R.id.sharing_stats_rv);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void tenPaidFriendsMakeASuperSharerWithTheTabbedPage() throws Exception {
        for (int i = 0; i < 10; i++) {
            user.friend("fb-super-" + i, code, true);
        }
        SharingStatsActivity screen = Robolectric.buildActivity(SharingStatsActivity.class).setup().get();
        SignedIn.waitFor(() -> page(screen) instanceof SuperSharerSharingStatsFragment);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tab_layout).getVisibility());
        // the all-time tab: ten payouts, all on Android; the weekly tab: this week's row
        SignedIn.waitFor(() -> "10".equals(text(screen, R.id.all_time_count_tv)));
        assertEquals("100%", text(screen, R.id.android_share_tv));
        RecyclerView weeks = screen.findViewById(R.id.weekly_rv);
        assertEquals(3, weeks.getAdapter().getItemCount());
    }

    @Test
    public void aReferrerBroadcastTakesTheSharersCodeToTheServer() throws Exception {
        String sharer = user.friend("fb-sharer", "", false);
        String sharerCode = user.shareCodeOf(sharer);

        // a referrer of another form is no share code
        user.app.sendBroadcast(referrer("utm_source%3Dgoogle-play"));
        ShadowLooper.idleMainLooper();
        assertTrue(user.shareStatistics(sharer).contains("\"pending_shares_count\":0"));

        // a further parameter after the code is not part of it
        user.app.sendBroadcast(referrer("share_token%3D" + sharerCode + "%26utm_source%3Dgoogle-play"));
        SignedIn.waitFor(() -> user.shareStatistics(sharer).contains("\"pending_shares_count\":1"));
        assertEquals(sharerCode, user.app.sessionManager.getPreferences().getShareCode());
        // the WebView version's receiver hands the same code to its site as a cookie
        assertTrue(CookieManager.getInstance().getCookie("https://" + FreeMyApps.host).contains("share_token=" + sharerCode));

        // a second code is refused (SHARER_TOKEN_NOT_SET): the app drops the code it kept
        String other = user.shareCodeOf(user.friend("fb-other", "", false));
        user.app.sendBroadcast(referrer("share_token%3D" + other));
        SignedIn.waitFor(() -> !user.app.sessionManager.getPreferences().hasShareCode());

        // the Custom Tab's copy action puts the user's own code on the clipboard
        user.app.sendBroadcast(new Intent(user.app, ShareCodeCustomTabReceiver.class));
        SignedIn.waitFor(() -> code.equals(clipboard()));
    }

    private static Intent referrer(String value) {
        return new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", value);
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) user.app.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private static Fragment page(SharingStatsActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.holder_block);
    }

    private static String text(SharingStatsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
