/*
 * Replacement for Realm's RealmList: a plain list for to-many links of a model. When the model is
 * copied into the in-memory store, its items are copied too and the stored row gets its own list.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
