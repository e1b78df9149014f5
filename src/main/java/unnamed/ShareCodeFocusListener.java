/*
 * Shows the focused or unfocused divider under the share code field, matching its focus.
 */
package unnamed;

import android.view.View;

/**
* Focus change event for {@link ShareCodeDialog}.
*/
final class ShareCodeFocusListener implements View.OnFocusChangeListener {

    /**
     * Reads the divider views that the dialog binds in build.
     */
    private final ShareCodeDialog dialog;

    private ShareCodeFocusListener(ShareCodeDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnFocusChangeListener create(ShareCodeDialog dialog) {
        return new ShareCodeFocusListener(dialog);
    }

    @Override public void onFocusChange(View v, boolean hasFocus) {
        // The two conditions are opposite, so exactly one divider is visible at any time.
        dialog.dividerFocus.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        dialog.dividerNoFocus.setVisibility(!hasFocus ? View.VISIBLE : View.GONE);
    }
}
