package unnamed;

import android.view.View;

/**
 * Reload button handler. It shows the spinner and asks MainActivity to refresh.
 */
final class ReloadClickListener implements View.OnClickListener{
    private final AppOffersFragment owner;

    private ReloadClickListener(AppOffersFragment owner)
    {
        this.owner=owner;
    }

    public static View.OnClickListener create(AppOffersFragment owner)
    {
        return new ReloadClickListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.reload();
    }
}
