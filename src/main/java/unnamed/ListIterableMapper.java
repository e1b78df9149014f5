package unnamed;

import io.reactivex.functions.Function;
import java.util.List;

/**
 * Forwards to IxdavelRepository.asIterable.
 */
final class ListIterableMapper implements Function {

    private static final ListIterableMapper INSTANCE = new ListIterableMapper();

    private ListIterableMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.asIterable((List) value);
    }
}
