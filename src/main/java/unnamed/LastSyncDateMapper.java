package unnamed;

import java.util.Date;

final class LastSyncDateMapper implements bxf {
    private static final LastSyncDateMapper INSTANCE;

    static {
        INSTANCE = new LastSyncDateMapper();
    }

    private LastSyncDateMapper() {
    }

    public static bxf getInstance() {
        return LastSyncDateMapper.INSTANCE;
    }

    /**
     * Subtracts 1000 ms, so a stored getTime() of 5000 returns 4000. A null input throws
     * NullPointerException.
     */
    @Override
    public Object a(final Object o) throws Exception {
        // Moves the stored date one second back
        return new Date(((Date)o).getTime() - 1000L);
    }
}
