/*
 * Rejects any text insertion into the share code field that contains a character other than an
 * ASCII letter or digit.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
* Filter to block non-alphanumeric characters.
*/
final class ShareCodeInputFilter implements InputFilter {

    /**
     * One shared instance; it holds no state.
     */
    private static final ShareCodeInputFilter INSTANCE = new ShareCodeInputFilter();

    private ShareCodeInputFilter() {
    }

    public static InputFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source is tested, not only the start to end range. Null or empty input passes,
        // so deletions are never blocked.
        boolean isCharAllowed = source == null ||
                source.toString().matches("^([0-9]|[a-z]|[A-Z])*$");
        // Returning null keeps the change; an empty string discards it. So pasting ab-12 inserts
        // nothing, while ab12 is kept.
        return isCharAllowed ? null : "";
    }
}
