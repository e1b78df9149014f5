/*
 * Maps the five DailyAppUsageRealm fields onto columns of the Realm table
 * class_DailyAppUsageRealm. createSchema declares those columns, and validateTable checks an
 * existing table against them, returning a DailyAppUsageColumnInfo whose column indices every
 * accessor uses. q_ fills columnInfo and proxyState from cki.g.get() and has to run before any
 * getter or setter, since each one dereferences both fields. copyOrUpdate and copy move a
 * DailyAppUsageRealm into a ckv through the DailyAppUsageAccessors methods, keyed by a
 * caller-supplied cache map. hashCode and equals identify an instance by the same three proxyState
 * values.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Managed proxy for DailyAppUsageRealm objects backed by a Realm row.
public class DailyAppUsageProxy extends DailyAppUsageRealm
    implements clx, DailyAppUsageAccessors {

    // Column indices of the DailyAppUsageRealm table.
    public static final class DailyAppUsageColumnInfo extends clo {
        /**
         * Column indices resolved by name in the first constructor; each getter and setter passes
         * one of them to proxyState.b().
         */
        long packageIdIndex;
        long dayIndex;
        long minIndex;
        long maxIndex;
        long lastIndex;

        /**
         * Looks up each column by name and expected type through a(table, name, type); the 5
         * passed to super matches the five indices set here, so adding a column means changing
         * this count, these lookups, a(clo, clo), FIELD_NAMES, createSchema, validateTable, copy
         * and toString together.
         */
        DailyAppUsageColumnInfo(SharedRealm sharedRealm, Table table) {
            super(5);
            this.packageIdIndex = a(table, "packageId", RealmFieldType.STRING);
            this.dayIndex = a(table, "day", RealmFieldType.DATE);
            this.minIndex = a(table, "min", RealmFieldType.INTEGER);
            this.maxIndex = a(table, "max", RealmFieldType.INTEGER);
            this.lastIndex = a(table, "last", RealmFieldType.DATE);
        }

        /**
         * Indices are filled by a(src, this) after super(src, mutable); src must be a
         * DailyAppUsageColumnInfo or the cast in a(clo, clo) throws ClassCastException.
         */
        DailyAppUsageColumnInfo(clo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final clo a(boolean mutable) {
            // The returned copy carries the same five indices, with the given mutable flag passed
            // on to the copy constructor.
            return new DailyAppUsageColumnInfo(this, mutable);
        }

        @Override
        protected final void a(clo rawSrc, clo rawDst) {
            // Both casts throw ClassCastException for any other clo subtype; an index field left
            // out of this list stays at Java's default 0 in the copy.
            final DailyAppUsageColumnInfo src = (DailyAppUsageColumnInfo) rawSrc;
            final DailyAppUsageColumnInfo dst = (DailyAppUsageColumnInfo) rawDst;
            dst.packageIdIndex = src.packageIdIndex;
            dst.dayIndex = src.dayIndex;
            dst.minIndex = src.minIndex;
            dst.maxIndex = src.maxIndex;
            dst.lastIndex = src.lastIndex;
        }
    }

    /**
     * Both fields stay null until q_ runs, and every getter, setter, hashCode and equals
     * dereferences proxyState, so calling them earlier throws NullPointerException.
     */
    private DailyAppUsageColumnInfo columnInfo;
    private cku<DailyAppUsageRealm> proxyState;
    /**
     * Same names in the same order as createSchema declares them; unmodifiableList makes any add
     * or remove on this list throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("packageId");
        fieldNames.add("day");
        fieldNames.add("min");
        fieldNames.add("max");
        fieldNames.add("last");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public DailyAppUsageProxy() {
        proxyState.e();
    }

    /**
     * Runs at most once per instance, because the null check returns early once proxyState is set.
     * The indices come from context.c(), and the cast requires that value to be a
     * DailyAppUsageColumnInfo; the four other context values reach the new proxyState through four
     * a(...) calls.
     */
    @Override
    public void q_() {
        if (proxyState != null) {
            return;
        }
        final cki.b context = cki.g.get();
        columnInfo = (DailyAppUsageColumnInfo) context.c();
        proxyState = new cku<DailyAppUsageRealm>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Like every getter, it calls proxyState.a().e() first; unlike getDay and getLast, no b(index)
     * test precedes the read, and the k(...) result is returned after a cast to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPackageId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.packageIdIndex);
    }

    /**
     * Two write paths. When proxyState.d() is true, the write goes through row.b() with the
     * position row.c() and a trailing true, and it is skipped with no effect when proxyState.c()
     * is false. Otherwise proxyState.a().e() runs and proxyState.b() is written directly. In both
     * paths, null goes to a separate call (the index-only overload or c(index)) instead of being
     * passed as the value.
     */
    @Override
    public void setPackageId(String value) {
        if (proxyState.d()) {
            if (!proxyState.c()) {
                return;
            }
            final clz row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.packageIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.packageIdIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.packageIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.packageIdIndex, value);
    }

    /**
     * When b(dayIndex) is true, the method returns null without calling j(dayIndex); otherwise the
     * j(...) result is cast to Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getDay() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.dayIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.dayIndex);
    }

    /**
     * Same two-path write as setPackageId, on dayIndex, including the separate null branch in each
     * path.
     */
    @Override
    public void setDay(Date value) {
        if (proxyState.d()) {
            if (!proxyState.c()) {
                return;
            }
            final clz row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.dayIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.dayIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.dayIndex);
            return;
        }
        proxyState.b().a(columnInfo.dayIndex, value);
    }

    /**
     * f(minIndex) supplies the long with no null test, matching createSchema's true flag for min
     * and validateTable's rule that b(minIndex) be false.
     */
    @Override
    @SuppressWarnings("cast")
    public long getMin() {
        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.minIndex);
    }

    /**
     * Same two paths as setPackageId, but a primitive long cannot be null, so neither path has a
     * null branch.
     */
    @Override
    public void setMin(long value) {
        if (proxyState.d()) {
            if (!proxyState.c()) {
                return;
            }
            final clz row = proxyState.b();
            row.b().a(columnInfo.minIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.minIndex, value);
    }

    /**
     * Same read as getMin, on maxIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public long getMax() {
        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.maxIndex);
    }

    /**
     * Same as setMin, on maxIndex.
     */
    @Override
    public void setMax(long value) {
        if (proxyState.d()) {
            if (!proxyState.c()) {
                return;
            }
            final clz row = proxyState.b();
            row.b().a(columnInfo.maxIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.maxIndex, value);
    }

    /**
     * Same null handling as getDay, on lastIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getLast() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.lastIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.lastIndex);
    }

    /**
     * Same two-path write as setPackageId, on lastIndex.
     */
    @Override
    public void setLast(Date value) {
        if (proxyState.d()) {
            if (!proxyState.c()) {
                return;
            }
            final clz row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.lastIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.lastIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.lastIndex);
            return;
        }
        proxyState.b().a(columnInfo.lastIndex, value);
    }

    /**
     * When c("DailyAppUsageRealm") is true, the schema from a(...) is returned unchanged and no
     * field is added. Otherwise b(...) creates it and five fields are added in FIELD_NAMES order;
     * the last boolean is true only for min and max, the two long columns.
     */
    public static cle createSchema(clh realmSchema) {
        if (realmSchema.c("DailyAppUsageRealm")) {
            return realmSchema.a("DailyAppUsageRealm");
        }
        final cle realmObjectSchema = realmSchema.b("DailyAppUsageRealm");
        realmObjectSchema.b("packageId", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("day", RealmFieldType.DATE, false, false, false);
        realmObjectSchema.b("min", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("max", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("last", RealmFieldType.DATE, false, false, false);
        return realmObjectSchema;
    }

    // Checks that the stored table matches the expected columns and types.
    public static DailyAppUsageColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The looked-up name is the class name with a class_ prefix, the same string getTableName
        // returns.
        if (!sharedRealm.a("class_DailyAppUsageRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'DailyAppUsageRealm' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_DailyAppUsageRealm");
        final long columnCount = table.b();
        // Worked cases: a table with 4 columns always throws; with 6, it throws when
        // allowExtraColumns is false and only logs when it is true, after which the checks below
        // still run.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over every column, so the per-field checks below work by name
        // and any extra column is ignored.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Indices are resolved here, before the per-field checks, because the b(index) tests below
        // need them.
        final DailyAppUsageColumnInfo columnInfo = new DailyAppUsageColumnInfo(sharedRealm, table);

        // A true table.d() ends validation; the message names the column at index table.c().
        if (table.d()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.c(table.c()) + " was removed.");
        }
        // Each field gets three checks in turn: present by name, of the expected RealmFieldType,
        // and a b(index) result, which must be true for packageId, day and last and false for min
        // and max. The first failure throws RealmMigrationNeededException naming that field, so
        // later fields go unchecked.
        if (!columnTypes.containsKey("packageId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'packageId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("packageId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'packageId' in existing Realm file.");
        }
        if (!table.b(columnInfo.packageIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'packageId' is required. Either set @Required to field 'packageId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("day")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'day' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("day") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'day' in existing Realm file.");
        }
        if (!table.b(columnInfo.dayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'day' is required. Either set @Required to field 'day' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("min")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'min' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("min") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'long' for field 'min' in existing Realm file.");
        }
        if (table.b(columnInfo.minIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'min' does support null values in the existing Realm file. Use corresponding boxed type for field 'min' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("max")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'max' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("max") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'long' for field 'max' in existing Realm file.");
        }
        if (table.b(columnInfo.maxIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'max' does support null values in the existing Realm file. Use corresponding boxed type for field 'max' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("last")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'last' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("last") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'last' in existing Realm file.");
        }
        if (!table.b(columnInfo.lastIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'last' is required. Either set @Required to field 'last' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all five fields pass; the caller receives the indices every accessor
        // relies on.
        return columnInfo;
    }

    /**
     * Must stay equal to the name validateTable looks up.
     */
    public static String getTableName() {
        return "class_DailyAppUsageRealm";
    }

    @SuppressWarnings("cast")
    public static DailyAppUsageRealm copyOrUpdate(ckv realm, DailyAppUsageRealm object, boolean update, Map<clb, clx> cache) {
        // Throws for a proxy whose a() is a different reference by the c field than realm's; a
        // proxy whose a() is null passes this check.
        if (object instanceof clx) {
            clx realmObjectProxy = (clx) object;
            final cki realm1 = realmObjectProxy.r_().a();
            if (realm1 != null && realm1.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof clx) {
            clx realmObjectProxy = (clx) object;
            final cki realm1 = realmObjectProxy.r_().a();
            // This test compares f() strings with equals, not references.
            if (realm1 != null && realm1.f().equals(realm.f())) {
                return object;
            }
        }
        final cki.b threadContext = cki.g.get();
        // A source already in cache gets its earlier copy back; otherwise copy makes a new one.
        clx realmObjectProxy = cache.get(object);
        return realmObjectProxy != null ? (DailyAppUsageRealm) realmObjectProxy
                                        : copy(realm, object, update, cache);
    }

    public static DailyAppUsageRealm copy(ckv realm, DailyAppUsageRealm newObject, boolean update, Map<clb, clx> cache) {
        // The cache check is repeated so that direct callers of copy also get one new object per
        // source within the same map.
        clx realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (DailyAppUsageRealm) realmObjectProxy;
        }

        DailyAppUsageRealm realmObject = realm.a(DailyAppUsageRealm.class, false, Collections.<String>emptyList());
        // The mapping is stored before any field is read, so a later lookup of the same source in
        // this map returns this object even if a getter below throws.
        cache.put(newObject, (clx) realmObject);

        // Both casts require the source and the new object to implement DailyAppUsageAccessors, or
        // they throw ClassCastException.
        final DailyAppUsageAccessors realmObjectSource = (DailyAppUsageAccessors) newObject;
        final DailyAppUsageAccessors realmObjectCopy = (DailyAppUsageAccessors) realmObject;

        // Fields are copied in FIELD_NAMES order, and a null packageId, day or last reaches the
        // matching setter's null branch.
        realmObjectCopy.setPackageId(realmObjectSource.getPackageId());
        realmObjectCopy.setDay(realmObjectSource.getDay());
        realmObjectCopy.setMin(realmObjectSource.getMin());
        realmObjectCopy.setMax(realmObjectSource.getMax());
        realmObjectCopy.setLast(realmObjectSource.getLast());
        return realmObject;
    }

    /**
     * Returns the fixed text when clc.a(this) is false, before any getter runs. Example with
     * packageId null, min 3, max 9 and no dates: DailyAppUsageRealm =
     * proxy[{packageId:null},{day:null},{min:3},{max:9},{last:null}].
     */
    @Override
    public String toString() {
        if (!clc.a(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("DailyAppUsageRealm = proxy[");
        stringBuilder.append("{packageId:");
        // Each nullable getter is called twice, once for the null test and once for the appended
        // value.
        stringBuilder.append(getPackageId() != null ? getPackageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day:");
        stringBuilder.append(getDay() != null ? getDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min:");
        stringBuilder.append(getMin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max:");
        stringBuilder.append(getMax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last:");
        stringBuilder.append(getLast() != null ? getLast() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public cku<?> r_() {
        return proxyState;
    }

    /**
     * Combines the proxyState.a().f() string, the h() name from proxyState.b().b() and the
     * position proxyState.b().c() with the 17/31 scheme, counting null strings as 0, so proxies
     * equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by xor with its upper half: 5 stays 5, while 4294967296
        // (2^32) becomes 4294967297 and casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so an instance of a subclass never equals a
        // DailyAppUsageProxy.
        if (o == null || getClass() != o.getClass()) return false;

        DailyAppUsageProxy aDailyAppUsageRealm = (DailyAppUsageProxy)o;

        String path = proxyState.a().f();
        String otherPath = aDailyAppUsageRealm.proxyState.a().f();
        // A null-safe comparison: two null strings count as equal, and one null against a non-null
        // counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aDailyAppUsageRealm.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared; two proxies match only on the three values that
        // hashCode also uses.
        if (proxyState.b().c() != aDailyAppUsageRealm.proxyState.b().c()) return false;

        return true;
    }

}
