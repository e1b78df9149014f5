/*
 * A single shared, stateless Function that getLastHistoryDate applies to the stored last session
 * date. It returns a new Date and leaves the input unchanged.
 */
package unnamed;

import java.util.Date;
import io.reactivex.functions.Function;

final class LastSyncDateMapper implements Function {
    private static final LastSyncDateMapper INSTANCE;

    static {
        INSTANCE = new LastSyncDateMapper();
    }

    private LastSyncDateMapper() {
    }

    public static Function getInstance() {
        return LastSyncDateMapper.INSTANCE;
    }

    /**
     * For example, a stored time of 5,000 ms comes back as 4,000 ms.
     */
    @Override
    public Object apply(final Object o) throws Exception {
        // Moves the stored date one second back
        return new Date(((Date)o).getTime() - 1000L);
    }
}
