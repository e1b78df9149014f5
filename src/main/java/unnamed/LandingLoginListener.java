/*
 * Forwards the share code chosen in ShareCodeDialog back to LandingFragment so it can be stored
 * and login shown.
 */
package unnamed;

import com.ixdavel.android.core.model.meed.accounts.LoginType;

/**
* Login flow after a share code is entered in {@link LandingFragment}.
*/
final class LandingLoginListener implements ShareCodeDialog.ShareCodeListener {

    /**
     * Target of the forwarded call.
     */
    private final LandingFragment fragment;

    private LandingLoginListener(LandingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returned as the dialog's listener interface.
     */
    public static ShareCodeDialog.ShareCodeListener create(LandingFragment fragment) {
        return new LandingLoginListener(fragment);
    }

    @Override public void onShareCodeEntered(String code, LoginType loginType) {
        // Passes both arguments through unchanged; the fragment ignores the loading type.
        fragment.onShareCodeEntered(code, loginType);
    }
}
