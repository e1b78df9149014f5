/*
 * Click listener bound to one CreditBadgeActivity that forwards each click, with the clicked view,
 * to the activity's static onCreditCountClick, so the handler receives the activity explicitly.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.credits.CreditBadgeActivity;

public final class CreditBadgeClickListener implements View.OnClickListener {

    private final CreditBadgeActivity activity;

    private CreditBadgeClickListener(CreditBadgeActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CreditBadgeActivity activity) {
        return new CreditBadgeClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        CreditBadgeActivity.onCreditCountClick(activity, view);
    }
}
