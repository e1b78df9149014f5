/*
 * Replacement for Realm's native storage core: an in-memory store for one configuration name
 * (per Application of the process, so each Robolectric test starts with empty stores).
 * Rows are plain Java objects kept per model class. The object a query returns is the stored
 * ("managed") object itself, so setters on it change the stored data. Write transactions are
 * serialised by a lock and can be cancelled (rows and field values are put back from a snapshot
 * taken at begin). A commit tells the listeners of every class whose rows changed.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /** Told after a commit that changed rows of the class it was registered for. */
    interface Listener {
        void onChange();
    }

    /** Stores by name, per Application (so each Robolectric test starts empty, like a fresh files dir). */
    private static final Map<Object, Map<String, RealmStore>> STORES_BY_APP = new WeakHashMap<>();
    private static final Object NO_APPLICATION = new Object();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final String name;
    private long schemaVersion = -1;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final Map<Class<?>, List<Registration>> listeners = new ConcurrentHashMap<>();
    private Snapshot snapshot;

    private RealmStore(String name) {
        this.name = name;
    }

    /** The store of the configuration's name, created on first use; checks the schema version. */
    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES_BY_APP) {
            Map<String, RealmStore> stores = stores();
            RealmStore store = stores.get(configuration.name);
            if (store == null) {
                store = new RealmStore(configuration.name);
                stores.put(configuration.name, store);
            }
            store.checkVersion(configuration);
            return store;
        }
    }

    /** The store that holds this object as a row, or null when no store does. */
    static RealmStore storeOf(Object row) {
        synchronized (STORES_BY_APP) {
            for (Map<String, RealmStore> stores : STORES_BY_APP.values()) {
                for (RealmStore store : stores.values()) {
                    if (store.isManaged(row)) {
                        return store;
                    }
                }
            }
            return null;
        }
    }

    private static Map<String, RealmStore> stores() {
        Object application = currentApplication();
        Object key = application != null ? application : NO_APPLICATION;
        Map<String, RealmStore> stores = STORES_BY_APP.get(key);
        if (stores == null) {
            stores = new HashMap<>();
            STORES_BY_APP.put(key, stores);
        }
        return stores;
    }

    /** The process's Application (ActivityThread.currentApplication(), a hidden API), or null. */
    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    private void checkVersion(RealmConfiguration configuration) {
        long wanted = configuration.schemaVersion;
        if (schemaVersion < 0 || wanted == schemaVersion) {
            schemaVersion = wanted;
            return;
        }
        if (wanted < schemaVersion) {
            throw new IllegalArgumentException("Schema version " + wanted + " of " + name
                    + " is lower than the version " + schemaVersion + " already in use");
        }
        if (configuration.deleteRealmIfMigrationNeeded) {
            Set<Class<?>> all;
            synchronized (this) {
                all = new HashSet<>(tables.keySet());
                tables.clear();
                managed.clear();
            }
            notifyListeners(all);
        } else if (configuration.migration != null) {
            configuration.migration.migrate(new DynamicRealm(), schemaVersion, wanted);
        } else {
            throw new RealmMigrationNeededException(name, "Realm " + name + " needs a migration from version "
                    + schemaVersion + " to " + wanted + " and the configuration has none");
        }
        schemaVersion = wanted;
    }

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Realm " + name + " is already in a write transaction on this thread");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Realm data can only be changed inside a write transaction");
        }
    }

    void commit() {
        checkInTransaction();
        Set<Class<?>> changed;
        synchronized (this) {
            changed = snapshot.changedClasses();
            snapshot = null;
        }
        writeLock.unlock();
        notifyListeners(changed);
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            snapshot.restore();
            snapshot = null;
        }
        writeLock.unlock();
    }

    // ---- writes (callers hold the transaction) ----

    /**
     * Copies an unmanaged object (and the models it links to) into the store and returns the
     * stored row. With update, a row of the same primary key is overwritten in place; without, a
     * row of the same primary key is an error. Rows without a primary key are always added.
     */
    synchronized Object copy(Object source, boolean update, Map<Object, Object> done) {
        if (source == null) {
            return null;
        }
        if (managed.contains(source)) {
            return source;
        }
        Object already = done.get(source);
        if (already != null) {
            return already;
        }
        Class<?> cls = source.getClass();
        Object target = null;
        Field key = primaryKey(cls);
        if (key != null) {
            Object keyValue = get(key, source);
            target = findByKey(cls, key, keyValue);
            if (target != null && !update) {
                throw new IllegalArgumentException("A " + cls.getSimpleName() + " with primary key "
                        + keyValue + " is already stored");
            }
        }
        boolean added = target == null;
        if (added) {
            target = newInstance(cls);
        }
        done.put(source, target);
        for (Field field : fieldsOf(cls)) {
            Object value = get(field, source);
            if (value == null && field.isAnnotationPresent(Required.class)) {
                throw new IllegalArgumentException("Field " + field.getName() + " of " + cls.getSimpleName()
                        + " is required but null");
            }
            set(field, target, copyValue(value, update, done));
        }
        if (added) {
            List<Object> table = tables.get(cls);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(cls, table);
            }
            table.add(target);
            managed.add(target);
            snapshot.touched.add(cls);
        }
        return target;
    }

    private Object copyValue(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copy(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> copied = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                copied.add(item instanceof RealmModel ? copy(item, update, done) : item);
            }
            return copied;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    synchronized void delete(Object row) {
        if (!managed.remove(row)) {
            return;
        }
        List<Object> table = tables.get(row.getClass());
        for (int i = 0; table != null && i < table.size(); i++) {
            if (table.get(i) == row) {
                table.remove(i);
                break;
            }
        }
        snapshot.touched.add(row.getClass());
    }

    synchronized void deleteClass(Class<?> cls) {
        List<Object> table = tables.remove(cls);
        if (table != null) {
            for (Object row : table) {
                managed.remove(row);
            }
        }
        snapshot.touched.add(cls);
    }

    synchronized void deleteAll() {
        snapshot.touched.addAll(tables.keySet());
        tables.clear();
        managed.clear();
    }

    // ---- reads ----

    synchronized boolean isManaged(Object row) {
        return managed.contains(row);
    }

    /** A copy of the row list of the class, in insertion order. */
    synchronized List<Object> rows(Class<?> cls) {
        List<Object> table = tables.get(cls);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    private Object findByKey(Class<?> cls, Field key, Object keyValue) {
        List<Object> table = tables.get(cls);
        if (table != null) {
            for (Object row : table) {
                if (Objects.equals(get(key, row), keyValue)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Writes a readable text dump of every row to the file, which must not exist yet. */
    void writeCopyTo(File destination) {
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file already exists: " + destination);
        }
        StringBuilder out = new StringBuilder();
        synchronized (this) {
            out.append("realm ").append(name).append(" version ").append(schemaVersion).append('\n');
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                out.append("class ").append(table.getKey().getName())
                        .append(" (").append(table.getValue().size()).append(" rows)\n");
                for (Object row : table.getValue()) {
                    out.append(' ');
                    for (Field field : fieldsOf(row.getClass())) {
                        out.append(' ').append(field.getName()).append('=').append(describe(get(field, row)));
                    }
                    out.append('\n');
                }
            }
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(destination), StandardCharsets.UTF_8)) {
            writer.write(out.toString());
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + destination, e);
        }
    }

    private static String describe(Object value) {
        if (value instanceof RealmModel) {
            Field key = primaryKey(value.getClass());
            return value.getClass().getSimpleName() + "(" + (key == null ? "?" : get(key, value)) + ")";
        }
        if (value instanceof RealmList) {
            List<String> items = new ArrayList<>();
            for (Object item : (RealmList<?>) value) {
                items.add(describe(item));
            }
            return items.toString();
        }
        return String.valueOf(value);
    }

    // ---- listeners ----

    /** The listener is told on the Looper of the registering thread, or at once when it has none. */
    void addListener(Class<?> cls, Listener listener) {
        Looper looper = Looper.myLooper();
        List<Registration> list = listeners.get(cls);
        if (list == null) {
            listeners.putIfAbsent(cls, new CopyOnWriteArrayList<Registration>());
            list = listeners.get(cls);
        }
        list.add(new Registration(listener, looper == null ? null : new Handler(looper)));
    }

    void removeListener(Class<?> cls, Listener listener) {
        List<Registration> list = listeners.get(cls);
        if (list != null) {
            for (Registration registration : list) {
                if (registration.listener == listener) {
                    list.remove(registration);
                }
            }
        }
    }

    private void notifyListeners(Set<Class<?>> changed) {
        for (Class<?> cls : changed) {
            List<Registration> list = listeners.get(cls);
            if (list == null) {
                continue;
            }
            for (final Registration registration : list) {
                if (registration.handler == null || registration.handler.getLooper() == Looper.myLooper()) {
                    registration.listener.onChange();
                } else {
                    registration.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            registration.listener.onChange();
                        }
                    });
                }
            }
        }
    }

    private static final class Registration {
        final Listener listener;
        final Handler handler;

        Registration(Listener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }

    // ---- reflection helpers ----

    /** The persisted fields of a model class: not static, transient or @Ignore, superclasses too. */
    static List<Field> fieldsOf(Class<?> cls) {
        List<Field> fields = FIELDS.get(cls);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(cls, fields);
        }
        return fields;
    }

    static Field field(Class<?> cls, String name) {
        for (Field field : fieldsOf(cls)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + cls.getSimpleName());
    }

    static Field primaryKey(Class<?> cls) {
        for (Field field : fieldsOf(cls)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object row, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName() + " needs a constructor without arguments", e);
        }
    }

    // ---- rollback snapshot ----

    /** A list field's value: the list object and its items at snapshot time. */
    private static final class ListValue {
        final List<Object> list;
        final Object[] items;

        @SuppressWarnings("unchecked")
        ListValue(List<?> list) {
            this.list = (List<Object>) list;
            this.items = list.toArray();
        }

        Object restore() {
            list.clear();
            Collections.addAll(list, items);
            return list;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ListValue)) {
                return false;
            }
            ListValue that = (ListValue) other;
            if (that.list != list || that.items.length != items.length) {
                return false;
            }
            for (int i = 0; i < items.length; i++) {
                if (items[i] != that.items[i]) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(list);
        }
    }

    private static Object[] read(Object row) {
        List<Field> fields = fieldsOf(row.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = get(fields.get(i), row);
            values[i] = value instanceof List ? new ListValue((List<?>) value) : value;
        }
        return values;
    }

    private static void write(Object row, Object[] values) {
        List<Field> fields = fieldsOf(row.getClass());
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            set(fields.get(i), row, value instanceof ListValue ? ((ListValue) value).restore() : value);
        }
    }

    private final class Snapshot {
        final Map<Class<?>, List<Object>> rows = new LinkedHashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();
        final Set<Class<?>> touched = new HashSet<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                rows.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (Object row : table.getValue()) {
                    values.put(row, read(row));
                }
            }
        }

        /** Classes with added or deleted rows, or with a row whose field values differ now. */
        Set<Class<?>> changedClasses() {
            Set<Class<?>> changed = new HashSet<>(touched);
            for (Map.Entry<Object, Object[]> entry : values.entrySet()) {
                Object row = entry.getKey();
                if (!changed.contains(row.getClass()) && managed.contains(row)
                        && !Arrays.equals(read(row), entry.getValue())) {
                    changed.add(row.getClass());
                }
            }
            return changed;
        }

        void restore() {
            tables.clear();
            tables.putAll(rows);
            managed.clear();
            for (List<Object> table : rows.values()) {
                managed.addAll(table);
            }
            for (Map.Entry<Object, Object[]> entry : values.entrySet()) {
                write(entry.getKey(), entry.getValue());
            }
        }
    }
}
