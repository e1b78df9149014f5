package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elleno.fma.android.AppStart;
import com.elleno.fma.android.FMAApp;
import com.elleno.fma.android.R;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.preroll.PrerollAwardBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older generation's screens get their fields from the graph the running app builds. */
@RunWith(RobolectricTestRunner.class)
public class OlderGraphTest {

    @Test
    public void theVideoAwardDialogReadsTheAwardThroughItsInjectedPreference() throws Exception {
        FmaServer server = FmaServer.start(0);
        try {
            FMAApp app = (FMAApp) RuntimeEnvironment.getApplication();
            AppStart.pointAt(app, "http://127.0.0.1:" + server.port());
            app.getSharedPreferences("ixdavelApp", 0).edit().putInt("prerollAward", 12).commit();
            LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();

            MaterialDialog dialog = new PrerollAwardBuilder(screen).build();
            assertEquals("You got 12 credits", ((TextView) dialog.findViewById(R.id.description_tv)).getText().toString());
        } finally {
            server.close();
        }
    }
}
