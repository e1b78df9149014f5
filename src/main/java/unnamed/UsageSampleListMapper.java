package unnamed;

import java.util.List;

/**
 * Maps each entity in the list to a model and collects the results back into a list.
 */
final class UsageSampleListMapper implements bxf {
    private static final UsageSampleListMapper INSTANCE = new UsageSampleListMapper();

    private UsageSampleListMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object usageSampleEntities) throws Exception {
        return bvr.a((List) usageSampleEntities)
                .i(UsageSampleEntityMapper.getInstance())
                .j();
    }
}
