package unnamed;

import java.util.List;

final class ListToIterableMapper2 implements bxf {
    private static final ListToIterableMapper2 INSTANCE = new ListToIterableMapper2();

    private ListToIterableMapper2() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object purchases) throws Exception {
        // No copy is made: the same list object is returned, typed as Iterable.
        return (Iterable) (List) purchases;
    }
}
