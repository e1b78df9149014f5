/*
 * Pairs the latest email and password text into one Pair for SignUpFragment's combineLatest
 * stream, with email first; one shared instance serves every caller because it keeps no state.
 */
package unnamed;

import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

final class CredentialsPairFunction implements BiFunction {
    private static final CredentialsPairFunction INSTANCE = new CredentialsPairFunction();

    private CredentialsPairFunction() {
    }

    public static BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object arg1, Object arg2) {
        CharSequence email = (CharSequence) arg1;
        CharSequence password = (CharSequence) arg2;
        return new Pair<>(email, password);
    }
}
