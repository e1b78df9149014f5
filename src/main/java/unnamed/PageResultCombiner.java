package unnamed;

import java.util.List;

final class PageResultCombiner implements bxb {
    private static final PageResultCombiner INSTANCE;

    static {
        INSTANCE = new PageResultCombiner();
    }

    private PageResultCombiner() {
    }

    public static bxb getInstance() {
        return PageResultCombiner.INSTANCE;
    }

    /**
     * Order matters: the first argument must be an Offer2 and becomes the pair's first element.
     */
    @Override
    public Object a(final Object o, final Object o2) {
        return new Pair<>((Offer2)o, (List)o2);
    }
}
