package com.ixdavel.android.app.ui;

import static com.ixdavel.android.app.ui.SignedIn.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.redeem.GiftDetailsActivity;
import com.ixdavel.android.app.ui.redeem.GiftsActivity;
import com.ixdavel.android.app.ui.redeem.RedeemActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.R;

/** Redeem a gift for credits, then read and copy its code and PIN, open its vendor's page. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    private SignedIn user;

    @Before
    public void signIn() throws Exception {
        user = new SignedIn("fb-redeem");
        user.earn("o-wordquest");
        user.earn("o-stepcounter");
        user.sync();
    }

    @After
    public void close() throws Exception {
        user.close();
    }

    @Test
    public void redeemsAGiftFromTheMainScreenAndShowsItsCodeAndPin() throws Exception {
        // the drawer's gift options row shows the main screen's redeem tab
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent()).setup().get();
        activity.onGiftOptions();
        TabLayout tabs = activity.findViewById(R.id.tabs_tl);
        assertEquals("Redeem", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        openVendor(activity, "Prepaid Visa");

        // the vendor's denominations; the $1 card costs 1100 of the 2000 credits
        ListView denominations = ShadowDialog.getLatestDialog().findViewById(R.id.rewards_lv);
        denominations.performItemClick(denominations.getChildAt(0), 0, 0);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("$1", ((TextView) confirm.findViewById(R.id.name_tv)).getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        // the main screen may also have opened the changed terms; the gift's details follow the redeem
        Intent[] details = new Intent[1];
        SignedIn.waitFor(() -> (details[0] = startedScreen(activity, GiftDetailsActivity.class)) != null);
        assertEquals(900, credits());

        // the redeemed gift: code and PIN shown, each copied on a tap
        GiftDetailsActivity detailsScreen = Robolectric.buildActivity(GiftDetailsActivity.class, details[0]).setup().get();
        TextView code = detailsScreen.findViewById(R.id.code_tv);
        TextView pin = detailsScreen.findViewById(R.id.pin_tv);
        SignedIn.waitFor(() -> code.getText().length() > 0);
        assertTrue(code.getText().toString().matches("[A-Z0-9]{4}(-[A-Z0-9]{4}){3}"));
        assertTrue(pin.getText().length() > 0);
        ClipboardManager clipboard = (ClipboardManager) detailsScreen.getSystemService(Context.CLIPBOARD_SERVICE);
        code.performClick();
        assertEquals(code.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        pin.performClick();
        assertEquals(pin.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // on to the redeemed gifts, where a tap opens the gift again
        detailsScreen.findViewById(R.id.go_to_gifts).performClick();
        Intent gifts = shadowOf(detailsScreen).getNextStartedActivity();
        assertEquals(GiftsActivity.class.getName(), gifts.getComponent().getClassName());
        GiftsActivity giftsScreen = Robolectric.buildActivity(GiftsActivity.class, gifts).setup().get();
        RecyclerView list = giftsScreen.findViewById(R.id.gifts_rv);
        SignedIn.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Prepaid Visa $1", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        list.getChildAt(0).findViewById(R.id.root_block).performClick();
        assertEquals(details[0].getStringExtra("KEY_ID"), shadowOf(giftsScreen).getNextStartedActivity().getStringExtra("KEY_ID"));

        // opened with the gift's id (the redeemed_gift link), the list opens its details once, not again when turned
        ActivityController<GiftsActivity> linked = Robolectric.buildActivity(GiftsActivity.class,
                GiftsActivity.createIntent(details[0].getStringExtra("KEY_ID"))).setup();
        assertNotNull(startedScreen(linked.get(), GiftDetailsActivity.class));
        linked.recreate();
        assertNull(startedScreen(linked.get(), GiftDetailsActivity.class));

        // the older generation's details call, signed in as the same user, reads the gift with its vendor's instructions
        GiftsActivity older = Robolectric.buildActivity(GiftsActivity.class).get();
        IxdavelApp.inst().graph().inject(older);
        result(older.api.enrollDevice());
        result(older.api.enrollUser("fb-redeem"));
        assertEquals("Use the card number as code and the PIN at checkout.",
                result(older.api.redeemedGiftById(details[0].getStringExtra("KEY_ID"))).data.instructions);
    }

    @Test
    public void tooFewCreditsShowTheShortfallAndTheServersRefusal() throws Exception {
        RedeemActivity activity = Robolectric.buildActivity(RedeemActivity.class, RedeemActivity.createDefaultIntent())
                .setup().get();

        // $10 at Amazon costs 10000: no redeem button, the shortfall instead
        openVendor(activity, "Amazon");
        ListView denominations = ShadowDialog.getLatestDialog().findViewById(R.id.rewards_lv);
        Dialog picker = ShadowDialog.getLatestDialog();
        denominations.performItemClick(denominations.getChildAt(2), 2, 2);
        assertTrue("the picker stays", picker.isShowing() && ShadowDialog.getLatestDialog() == picker);

        // $1 is affordable here, but the credits are spent elsewhere before the tap: the server's error shows
        denominations.performItemClick(denominations.getChildAt(0), 0, 0);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        user.redeemElsewhere("d-gplay-2");
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog error = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(error.getContentView().getText()),
                error.getContentView().getText().toString().contains("This gift costs 1000 credits, you have 0"));
    }

    @Test
    public void theRedeemDeepLinkOpensItsDenominationAndTheGiftItsVendor() throws Exception {
        Bundle link = new Bundle();
        link.putBoolean("is_deep_link_flag", true);
        link.putString("deep_link_uri", "empty://main/redeem/vendor/g-gplay/denomination/d-gplay-2");
        link.putString("vendor_id", "g-gplay");
        link.putString("denomination_id", "d-gplay-2");
        RedeemActivity screen = Robolectric.buildActivity(RedeemActivity.class, RedeemActivity.createIntent(link)).setup().get();
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("$2", ((TextView) confirm.findViewById(R.id.name_tv)).getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        // a code with the vendor's page: its button opens that page
        SignedIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        GiftDetailsActivity details = Robolectric.buildActivity(GiftDetailsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        View vendorButton = details.findViewById(R.id.vendor_url_b);
        SignedIn.waitFor(() -> vendorButton.getVisibility() == View.VISIBLE);
        vendorButton.performClick();
        assertEquals(Uri.parse("https://play.google.com/redeem"), shadowOf(details).getNextStartedActivity().getData());
    }

    private void openVendor(Activity activity, String name) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rewards_rv);
        SignedIn.waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.name_tv)).getText().toString())) {
                Dialog before = ShadowDialog.getLatestDialog();
                item.findViewById(R.id.root_block).performClick();
                SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != before);
                return;
            }
        }
        throw new AssertionError("no vendor " + name);
    }

    private static Intent startedScreen(Activity activity, Class<?> screen) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private int credits() {
        return user.app.sessionManager.getProfileStorage().getDeviceProfile().blockingFirst().creditCount;
    }
}
