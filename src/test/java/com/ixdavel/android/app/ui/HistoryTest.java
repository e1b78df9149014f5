package com.ixdavel.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixdavel.android.app.ui.history.HistoryActivity;
import com.ixdavel.android.app.ui.redeem.RedeemActivity;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.HistoryRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.reactivex.Single;
import unnamed.HistoryAdapter;
import unnamed.HistorySorter;
import unnamed.HistoryStorage;
import unnamed.R;

/** The credit badge opens the history of credits earned and spent. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private SignedIn user;

    @Before
    public void signIn() throws Exception {
        user = new SignedIn("fb-history");
    }

    @After
    public void close() throws Exception {
        user.close();
    }

    @Test
    public void theCreditBadgeOpensTheHistoryNewestFirst() throws Exception {
        user.earn("o-wordquest");
        user.earn("o-stepcounter");
        user.redeemElsewhere("d-amazon-1");
        user.sync();

        RedeemActivity screen = Robolectric.buildActivity(RedeemActivity.class, RedeemActivity.createDefaultIntent())
                .setup().get();
        TextView badge = screen.findViewById(R.id.credit_count_tv);
        SignedIn.waitFor(() -> "1000".equals(badge.getText().toString()));
        badge.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.history_rv);
        SignedIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        HistoryAdapter adapter = (HistoryAdapter) list.getAdapter();
        assertEquals(-1000, adapter.getRecord(0).amount);
        assertEquals(800, adapter.getRecord(1).amount);
        assertEquals(1200, adapter.getRecord(2).amount);
        assertEquals("1000", ((TextView) history.findViewById(R.id.balance_tv)).getText().toString());
    }

    @Test
    public void recordsWithoutADateLeadThenNewestFirstGroupedByDay() throws Exception {
        HistoryRecord undated = record(null, 5);
        HistoryRecord older = record(new Date(1_700_000_000_000L), 10);
        HistoryRecord sameDay = record(new Date(1_700_000_000_000L + 60_000L), -20);
        HistoryRecord nextDay = record(new Date(1_700_000_000_000L + 86_400_000L), 0);
        List<HistoryRecord> sorted = new HistorySorter().apply(new ArrayList<>(Arrays.asList(older, nextDay, undated, sameDay)));
        assertEquals(Arrays.asList(undated, nextDay, sameDay, older), sorted);

        HistoryAdapter adapter = new HistoryAdapter(user.app, null);
        adapter.setData(sorted.subList(1, 4), new DeviceProfile());
        assertNotEquals(adapter.getItemHeaderId(0), adapter.getItemHeaderId(1));
        assertEquals(adapter.getItemHeaderId(1), adapter.getItemHeaderId(2));
    }

    @Test
    public void theLastHistoryDateReadsTheSameAfterAnotherHistoryQuery() throws Exception {
        user.earn("o-wordquest");
        user.sync();
        HistoryStorage history = user.app.sessionManager.getHistoryStorage();
        Single<Date> lastDate = history.getLastHistoryDate();
        Date first = lastDate.blockingGet();
        history.getHistory();
        assertEquals(first, lastDate.blockingGet());
    }

    private static HistoryRecord record(Date occurredAt, int amount) {
        HistoryRecord record = new HistoryRecord();
        record.occurredAt = occurredAt;
        record.amount = amount;
        return record;
    }
}
