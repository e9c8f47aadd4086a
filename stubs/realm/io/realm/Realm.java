/*
 * Holds all data in static, in-memory collections that every instance shares, unlike Realm, which
 * works on a file through each instance. Calls also differ from Realm's in what they allow.
 * Transactions nest, and saves and deletes go through without one. Closed instances keep working.
 * Unmanaged objects can be copied out. On a thread without a Looper, listeners are called at once
 * rather than refused.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm (io.realm): one process-wide in-memory object store. Saved objects are kept
 * per class by their @PrimaryKey value (by identity when the class has none); the kept instances
 * are the managed objects queries return, and setters on them write to the store. Results re-run
 * after every write, and after each commit the listeners are told on the Looper they were added
 * on.
 */
public class Realm implements Closeable {

    /** Work run inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    private static final Map<Class<?>, LinkedHashMap<Object, RealmModel>> STORE = new HashMap<>();
    private static final Set<Object> MANAGED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Set<Object> DELETED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final List<Listener> LISTENERS = new ArrayList<>();
    /**
     * Guards the store; a transaction holds it from its start to its end, so other threads read
     * the store as it was before or after it, as Realm's readers see only committed writes.
     */
    private static final ReentrantLock STORE_LOCK = new ReentrantLock();
    /** Counts writes, so results know when to run their query again. */
    static long version;
    private static int transactionDepth;
    private static Map<Class<?>, LinkedHashMap<Object, RealmModel>> undo;
    private static boolean purgePending;
    private static String filesDir;

    private boolean closed;

    /**
     * The store stands for the database file in the app's files folder: a context with another
     * files folder (a new app install, as each Robolectric test has) starts an empty store.
     */
    public static void init(Context context) {
        String dir = context.getFilesDir().getPath();
        STORE_LOCK.lock();
        try {
            if (dir.equals(filesDir)) {
                return;
            }
            filesDir = dir;
            STORE.clear();
            MANAGED.clear();
            DELETED.clear();
            transactionDepth = 0;
            undo = null;
            version++;
        } finally {
            STORE_LOCK.unlock();
        }
        synchronized (LISTENERS) {
            LISTENERS.clear();
        }
    }

    /**
     * Realm throws IllegalStateException when init was never called. Here a new instance is always
     * returned, even before init, over the same static store.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, null);
    }

    // ---- transactions

    /** Takes the store's lock and keeps it until the matching commit or the cancel. */
    private void beginTransaction() {
        STORE_LOCK.lock();
        // Realm's beginTransaction throws IllegalStateException when a write transaction is
        // already open. Here it nests instead. The count goes up, only the outermost level takes
        // the undo snapshot, and only the matching outermost commit calls changed().
        if (transactionDepth++ == 0) {
            undo = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmModel>> e : STORE.entrySet()) {
                undo.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            }
        }
    }

    private void commitTransaction() {
        STORE_LOCK.lock();
        try {
            if (transactionDepth == 0) {
                return;
            }
            STORE_LOCK.unlock();
            if (--transactionDepth > 0) {
                return;
            }
            undo = null;
            changed();
        } finally {
            STORE_LOCK.unlock();
        }
    }

    /** Undoes the saves and deletes of the open transaction (field edits on managed objects stay). */
    private void cancelTransaction() {
        STORE_LOCK.lock();
        try {
            if (undo != null) {
                for (LinkedHashMap<Object, RealmModel> table : STORE.values()) {
                    for (RealmModel o : table.values()) {
                        MANAGED.remove(o);
                    }
                }
                STORE.clear();
                STORE.putAll(undo);
                for (LinkedHashMap<Object, RealmModel> table : STORE.values()) {
                    for (RealmModel o : table.values()) {
                        MANAGED.add(o);
                        DELETED.remove(o);
                    }
                }
            }
            undo = null;
            transactionDepth = 0;
            version++;
        } finally {
            while (STORE_LOCK.isHeldByCurrentThread()) {
                STORE_LOCK.unlock();
            }
        }
    }

    private boolean isInTransaction() {
        STORE_LOCK.lock();
        try {
            return transactionDepth > 0;
        } finally {
            STORE_LOCK.unlock();
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction at once; the callback is posted to the caller's Looper. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransaction(transaction);
        // With no Looper on this thread, post runs onSuccess at once. Realm refuses async
        // transactions with callbacks on a thread that cannot deliver them.
        post(Looper.myLooper(), onSuccess::onSuccess);
    }

    /** Runs the transaction at once, as executeTransaction does. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    // ---- saving

    public <E extends RealmModel> E copyToRealm(E object) {
        // Realm's copyToRealm, copyToRealmOrUpdate, insert and insertOrUpdate throw
        // IllegalStateException outside a write transaction. Here none of them checks for one. A
        // save outside a transaction is applied at once and notifies listeners right away through
        // changed().
        return save(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return save(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return saveAll(objects, false);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return saveAll(objects, true);
    }

    public void insert(RealmModel object) {
        save(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        save(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        saveAll(objects, true);
    }

    private <E extends RealmModel> List<E> saveAll(Iterable<E> objects, boolean update) {
        List<E> saved = new ArrayList<>();
        STORE_LOCK.lock();
        try {
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects) {
                saved.add(cast(save(object, update, done)));
            }
        } finally {
            STORE_LOCK.unlock();
        }
        changed();
        return saved;
    }

    private <E extends RealmModel> E save(E object, boolean update) {
        E saved;
        STORE_LOCK.lock();
        try {
            saved = cast(save(object, update, new IdentityHashMap<>()));
        } finally {
            STORE_LOCK.unlock();
        }
        changed();
        return saved;
    }

    /**
     * Saves a copy of object (and of the objects it links to) and returns the kept instance: the
     * one stored under the same primary key, updated in place, or a new one.
     */
    private static Object save(Object object, boolean update, IdentityHashMap<Object, Object> done) {
        if (!(object instanceof RealmModel) || MANAGED.contains(object)) {
            return object;
        }
        Object saved = done.get(object);
        if (saved != null) {
            return saved;
        }
        Class<?> clazz = object.getClass();
        LinkedHashMap<Object, RealmModel> table = STORE.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        Field primaryKey = primaryKey(clazz);
        Object key = primaryKey != null ? read(primaryKey, object) : new Object();
        RealmModel target = primaryKey != null ? table.get(key) : null;
        if (target != null && !update) {
            throw new RealmException("Primary key value already exists: " + key + " (" + clazz.getSimpleName() + ")");
        }
        if (target == null) {
            target = (RealmModel) newInstance(clazz);
            table.put(key, target);
            MANAGED.add(target);
        }
        done.put(object, target);
        for (Field f : fields(clazz)) {
            Object value = read(f, object);
            if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    list.add(save(item, update, done));
                }
                value = list;
            } else {
                value = save(value, update, done);
            }
            write(f, target, value);
        }
        version++;
        return target;
    }

    // ---- copying out

    public <E extends RealmModel> E copyFromRealm(E object) {
        STORE_LOCK.lock();
        try {
            // Realm refuses to copy an object that is unmanaged or no longer valid. Here copy
            // takes any object, including a deleted one, and returns a deep copy of its current
            // field values.
            return cast(copy(object, new IdentityHashMap<>()));
        } finally {
            STORE_LOCK.unlock();
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        STORE_LOCK.lock();
        try {
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects) {
                copies.add(cast(copy(object, done)));
            }
        } finally {
            STORE_LOCK.unlock();
        }
        return copies;
    }

    /** A deep copy that shares nothing with the store. */
    private static Object copy(Object object, IdentityHashMap<Object, Object> done) {
        if (!(object instanceof RealmModel)) {
            return object instanceof Date ? new Date(((Date) object).getTime()) : object;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = read(f, object);
            if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    list.add(copy(item, done));
                }
                value = list;
            } else {
                value = copy(value, done);
            }
            write(f, copy, value);
        }
        return copy;
    }

    // ---- deleting

    public void delete(Class<? extends RealmModel> clazz) {
        // Realm requires an open write transaction to delete. Here the class's table is dropped
        // whether or not one is open, and a class with no table is silently ignored.
        STORE_LOCK.lock();
        try {
            LinkedHashMap<Object, RealmModel> table = STORE.remove(clazz);
            if (table != null) {
                DELETED.addAll(table.values());
                purgePending = true;
                version++;
            }
        } finally {
            STORE_LOCK.unlock();
        }
        changed();
    }

    static void deleteObject(Object object) {
        STORE_LOCK.lock();
        try {
            LinkedHashMap<Object, RealmModel> table = STORE.get(object.getClass());
            // An object that is not stored here is silently ignored. This covers unmanaged objects
            // and already deleted ones, for which Realm's deleteFromRealm throws rather than
            // returning.
            if (table == null || !table.values().removeIf(o -> o == object)) {
                return;
            }
            DELETED.add(object);
            purgePending = true;
            version++;
        } finally {
            STORE_LOCK.unlock();
        }
        changed();
    }

    // ---- handle

    public void close() {
        // Only the flag changes. Because the store is static, this instance and its results and
        // objects keep working after close, where Realm throws IllegalStateException on a closed
        // instance.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Results here always show the latest writes, so there is nothing to bring up to date. */
    public void refresh() {
    }

    // ---- store access for queries and objects

    static <E> List<E> all(Class<E> clazz) {
        STORE_LOCK.lock();
        try {
            LinkedHashMap<Object, RealmModel> table = STORE.get(clazz);
            List<E> rows = new ArrayList<>();
            if (table != null) {
                for (RealmModel o : table.values()) {
                    rows.add(clazz.cast(o));
                }
            }
            return rows;
        } finally {
            STORE_LOCK.unlock();
        }
    }

    static boolean isManaged(Object object) {
        STORE_LOCK.lock();
        try {
            return MANAGED.contains(object);
        } finally {
            STORE_LOCK.unlock();
        }
    }

    static boolean isDeleted(Object object) {
        STORE_LOCK.lock();
        try {
            return DELETED.contains(object);
        } finally {
            STORE_LOCK.unlock();
        }
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** The stored fields of a model class: all instance fields but transient and @Ignore ones. */
    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        int mod = f.getModifiers();
                        if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()
                                && !f.isAnnotationPresent(Ignore.class)) {
                            f.setAccessible(true);
                            fields.add(f);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object read(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }

    private static void write(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(f.getName(), e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E cast(Object o) {
        return (E) o;
    }

    // ---- change notification

    /**
     * A listener on results or on one object. It is told when the state it last saw (the rows and
     * their field values, or the object's field values) differs after a commit.
     */
    static final class Listener {
        final Object target;
        final Object listener;
        final Looper looper;
        Object seen;

        Listener(Object target, Object listener, Object seen) {
            this.target = target;
            this.listener = listener;
            this.looper = Looper.myLooper();
            this.seen = seen;
        }
    }

    /**
     * The Looper is captured in the Listener constructor. On a thread without one, later checks
     * run synchronously on whichever thread commits the write. Realm throws IllegalStateException
     * when a listener is added on such a thread.
     */
    static void addListener(Object target, Object listener, boolean tellNow) {
        Listener l = new Listener(target, listener, tellNow ? null : state(target));
        synchronized (LISTENERS) {
            LISTENERS.add(l);
        }
        if (tellNow) {
            post(l.looper, () -> check(l));
        }
    }

    /** Removes the target's registrations of listener, or all of them when listener is null. */
    static void removeListeners(Object target, Object listener) {
        synchronized (LISTENERS) {
            LISTENERS.removeIf(l -> l.target == target && (listener == null || l.listener == listener));
        }
    }

    /** After a write: outside a transaction, and at the end of one, every listener is checked. */
    private static void changed() {
        List<Listener> listeners;
        STORE_LOCK.lock();
        try {
            if (transactionDepth > 0) {
                return;
            }
            version++;
            if (purgePending) {
                purgeDeleted();
            }
        } finally {
            STORE_LOCK.unlock();
        }
        synchronized (LISTENERS) {
            listeners = new ArrayList<>(LISTENERS);
        }
        for (Listener l : listeners) {
            post(l.looper, () -> check(l));
        }
    }

    /** Deleted objects leave the links and lists of the objects still stored. */
    private static void purgeDeleted() {
        purgePending = false;
        for (LinkedHashMap<Object, RealmModel> table : STORE.values()) {
            for (RealmModel o : table.values()) {
                for (Field f : fields(o.getClass())) {
                    Object value = read(f, o);
                    if (value instanceof List) {
                        ((List<?>) value).removeIf(DELETED::contains);
                    } else if (value != null && DELETED.contains(value)) {
                        write(f, o, null);
                    }
                }
            }
        }
    }

    private static void post(Looper looper, Runnable r) {
        if (looper == null) {
            r.run();
        } else {
            new Handler(looper).post(r);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void check(Listener l) {
        synchronized (LISTENERS) {
            if (!LISTENERS.contains(l)) {
                return;
            }
        }
        Object now = state(l.target);
        if (Objects.equals(now, l.seen)) {
            return;
        }
        Object before = l.seen;
        l.seen = now;
        if (l.listener instanceof RealmChangeListener) {
            ((RealmChangeListener) l.listener).onChange(l.target);
        } else if (l.listener instanceof OrderedRealmCollectionChangeListener) {
            ((OrderedRealmCollectionChangeListener) l.listener).onChange(l.target, null);
        } else if (l.listener instanceof RealmObjectChangeListener) {
            ((RealmObjectChangeListener) l.listener).onChange((RealmModel) l.target,
                    new Changes(isDeleted(l.target), before instanceof List ? (List<?>) before : null,
                            now instanceof List ? (List<?>) now : null, l.target.getClass()));
        }
    }

    /** What a listener compares: per row its identity and field values, or the object's values. */
    private static Object state(Object target) {
        STORE_LOCK.lock();
        try {
            if (target instanceof List) {
                List<Object> rows = new ArrayList<>();
                for (Object o : new ArrayList<>((List<?>) target)) {
                    rows.add(new Ref(o));
                    rows.add(values(o));
                }
                return rows;
            }
            return DELETED.contains(target) ? "deleted" : values(target);
        } finally {
            STORE_LOCK.unlock();
        }
    }

    private static List<Object> values(Object o) {
        List<Object> values = new ArrayList<>();
        if (!(o instanceof RealmModel)) {
            values.add(o);
            return values;
        }
        for (Field f : fields(o.getClass())) {
            Object v = read(f, o);
            if (v instanceof List) {
                List<Object> items = new ArrayList<>();
                for (Object item : (List<?>) v) {
                    items.add(item instanceof RealmModel ? new Ref(item) : item);
                }
                v = items;
            } else if (v instanceof RealmModel) {
                v = new Ref(v);
            } else if (v instanceof Date) {
                v = ((Date) v).getTime();
            }
            values.add(v);
        }
        return values;
    }

    /** Compares by identity: models may define equals() of their own. */
    private static final class Ref {
        final Object o;

        Ref(Object o) {
            this.o = o;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ref && ((Ref) other).o == o;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(o);
        }
    }

    private static final class Changes implements ObjectChangeSet {
        private final boolean deleted;
        private final List<String> changed = new ArrayList<>();

        Changes(boolean deleted, List<?> before, List<?> now, Class<?> clazz) {
            this.deleted = deleted;
            if (before != null && now != null) {
                Iterator<Field> f = fields(clazz).iterator();
                for (int i = 0; i < now.size() && f.hasNext(); i++) {
                    String name = f.next().getName();
                    if (!Objects.equals(before.get(i), now.get(i))) {
                        changed.add(name);
                    }
                }
            }
        }

        @Override
        public boolean isDeleted() {
            return deleted;
        }

        @Override
        public boolean isFieldChanged(String fieldName) {
            return changed.contains(fieldName);
        }

        @Override
        public String[] getChangedFields() {
            return changed.toArray(new String[0]);
        }
    }
}
