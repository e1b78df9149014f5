/*
 * RecyclerView row that shows how many credits a trailer pays and, when clicked, hands off to
 * CreditsClickListener. The constructor looks up the row's two views, then has the app component
 * inject the analytics session that the listener later reads.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdavel.android.app.IxdavelApp;

import java.util.Locale;

import javax.inject.Inject;

public class CreditsViewHolder extends RecyclerView.ViewHolder {

    ViewGroup blockView;
    TextView descriptionView;

    @Inject AnalyticsInitializer session;

    public CreditsViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
        IxdavelApp.getInstance().getAppComponent().inject(this);
    }

    private void bindViews(View view) {
        blockView = (ViewGroup) view.findViewById(R.id.root_block);
        descriptionView = (TextView) view.findViewById(R.id.description_tv);
    }

    public void bindOffer(BaseOfferList list, AppsAdapter.AppsListener listener) {
        blockView.setOnClickListener(CreditsClickListener.create(this, listener));
        // Locale.US fixes the number formatting of the payout, which is the format string's only
        // argument, whatever the device locale.
        descriptionView.setText(String.format(Locale.US, IxdavelApp.getInstance().getResources().getString(R.string.get__d_credits), list.getDeviceProfile().trailerPayoutInCredits));
    }
}
