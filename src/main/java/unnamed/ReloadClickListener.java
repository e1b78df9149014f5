package unnamed;

import android.view.View;

/**
 * Reload button handler. It shows the spinner and asks MainActivity to refresh.
 * Routes reload button taps to the fragment's retryLoad. It holds the fragment for as long as the
 * button keeps this listener.
 */
final class ReloadClickListener implements View.OnClickListener{
    private final AppOffersFragment owner;
    private final RedeemTabFragment fragment;

    private ReloadClickListener(AppOffersFragment owner)
    {
        this.owner=owner;
        this.fragment = null;
    }

    private ReloadClickListener( RedeemTabFragment fragment ) {
        this.owner = null;
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AppOffersFragment owner)
    {
        return new ReloadClickListener(owner);
    }

    public static View.OnClickListener create( RedeemTabFragment fragment ) {
        return new ReloadClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        if (owner != null) {
            owner.reload();
        } else {
            fragment.retryLoad();
        }
    }
}
