package unnamed;

import android.view.View;

/**
 * Routes reload button taps to the fragment's retryLoad. It holds the fragment for as long as the
 * button keeps this listener.
 */
final class ReloadClickListener implements View.OnClickListener {
    private final RedeemTabFragment fragment;

    private ReloadClickListener( RedeemTabFragment fragment ) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create( RedeemTabFragment fragment ) {
        return new ReloadClickListener(fragment);
    }

    @Override public void onClick( View v ) {
        fragment.retryLoad();
    }
}
