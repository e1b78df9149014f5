/*
 * Replacement for Realm's RealmQuery: conditions on the fields of one model class (read by
 * reflection), evaluated against the rows of the in-memory store. Conditions are joined by AND;
 * or() starts a new AND group, so a.or().b.c matches a OR (b AND c). Results may be sorted by
 * one field.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object value);
    }

    private static final class Term {
        final Field field;
        final Condition condition;

        Term(Field field, Condition condition) {
            this.field = field;
            this.condition = condition;
        }
    }

    private final Realm realm;
    final Class<E> clazz;
    private final List<List<Term>> groups = new ArrayList<>();
    private Field sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<Term>());
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        realm.checkOpen();
        groups.get(groups.size() - 1).add(new Term(RealmStore.field(clazz, fieldName), condition));
        return this;
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, isEqual(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, isEqual(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, isEqual(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, isEqual(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return add(fieldName, isEqual(value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, not(isEqual(value)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return add(fieldName, not(isEqual(value)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, not(isEqual(value)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return add(fieldName, not(isEqual(value)));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return add(fieldName, isIn(values));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return add(fieldName, isIn(values));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return add(fieldName, isIn(values));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, compared(value, 1, false));
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, compared(value, 1, false));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, compared(value, 1, true));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, compared(value, 1, true));
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, compared(value, -1, false));
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, compared(value, -1, false));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, compared(value, -1, true));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, compared(value, -1, true));
    }

    /** Ends the current AND group; the conditions that follow form an alternative to it. */
    public RealmQuery<E> or() {
        realm.checkOpen();
        if (groups.get(groups.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("or() needs a condition before it");
        }
        groups.add(new ArrayList<Term>());
        return this;
    }

    private static Condition isEqual(final Object expected) {
        return new Condition() {
            @Override
            public boolean matches(Object value) {
                return same(value, expected);
            }
        };
    }

    private static Condition not(final Condition condition) {
        return new Condition() {
            @Override
            public boolean matches(Object value) {
                return !condition.matches(value);
            }
        };
    }

    private static Condition isIn(final Object[] expected) {
        if (expected == null || expected.length == 0) {
            throw new IllegalArgumentException("in() needs at least one value");
        }
        return new Condition() {
            @Override
            public boolean matches(Object value) {
                for (Object candidate : expected) {
                    if (same(value, candidate)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /** sign 1: value above the bound; sign -1: below; orEqual also accepts the bound itself. */
    private static Condition compared(final Object bound, final int sign, final boolean orEqual) {
        return new Condition() {
            @Override
            public boolean matches(Object value) {
                if (value == null || bound == null) {
                    return false;
                }
                int order = compare(value, bound);
                return order == 0 ? orEqual : Integer.signum(order) == sign;
            }
        };
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isWhole(a) && isWhole(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Values of type " + a.getClass().getSimpleName() + " cannot be compared");
    }

    private static boolean isWhole(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }

    // ---- sorting ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort order) {
        realm.checkOpen();
        sortField = RealmStore.field(clazz, fieldName);
        sortOrder = order == null ? Sort.ASCENDING : order;
        return this;
    }

    // ---- results ----

    /** Rows of the class that match, in store order or sorted; evaluated now. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        realm.checkOpen();
        List<E> matches = new ArrayList<>();
        for (Object row : realm.store.rows(clazz)) {
            if (matches(row)) {
                matches.add((E) row);
            }
        }
        if (sortField != null) {
            final Field field = sortField;
            final int direction = sortOrder == Sort.DESCENDING ? -1 : 1;
            Collections.sort(matches, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    return direction * RealmQuery.compare(RealmStore.get(field, a), RealmStore.get(field, b));
                }
            });
        }
        return matches;
    }

    private boolean matches(Object row) {
        for (List<Term> group : groups) {
            boolean all = true;
            for (Term term : group) {
                if (!term.condition.matches(RealmStore.get(term.field, row))) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this);
    }

    /** The store answers at once, so the results are already loaded. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return sort(fieldName).findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort order) {
        return sort(fieldName, order).findAll();
    }

    public RealmResults<E> findAllSortedAsync(String fieldName, Sort order) {
        return findAllSorted(fieldName, order);
    }

    public E findFirst() {
        List<E> matches = evaluate();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    // ---- aggregates ----

    public Number min(String fieldName) {
        return (Number) extreme(fieldName, -1);
    }

    public Number max(String fieldName) {
        return (Number) extreme(fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        return (Date) extreme(fieldName, -1);
    }

    public Date maximumDate(String fieldName) {
        return (Date) extreme(fieldName, 1);
    }

    /** The smallest (sign -1) or largest (sign 1) non-null value of the field, or null. */
    private Object extreme(String fieldName, int sign) {
        Field field = RealmStore.field(clazz, fieldName);
        Object best = null;
        for (E row : evaluate()) {
            Object value = RealmStore.get(field, row);
            if (value != null && (best == null || Integer.signum(compare(value, best)) == sign)) {
                best = value;
            }
        }
        return best;
    }
}
