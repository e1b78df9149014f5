package unnamed;

import java.util.List;

/**
 * Converts each stored gift entity to its model and collects the results into one list.
 */
final class GiftEntityListMapper implements bxf {
    private static final GiftEntityListMapper INSTANCE = new GiftEntityListMapper();

    private GiftEntityListMapper() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object entities) throws Exception {
        return bvr.a((List) entities)
                .i(RedeemedGiftEntityMapper.getInstance())
                .j()
                .c();
    }
}
