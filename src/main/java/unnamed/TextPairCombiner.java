package unnamed;

import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

/**
 * Stateless, so one shared instance serves every subscription. The pair holds the email first and
 * the password second.
 */
final class TextPairCombiner implements BiFunction {
    private static final TextPairCombiner INSTANCE = new TextPairCombiner();

    private TextPairCombiner() {
    }

    public static BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object arg1, Object arg2) {
        return new Pair<>((CharSequence) arg1, (CharSequence) arg2);
    }
}
