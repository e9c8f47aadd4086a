/*
 * Maps a WorkoutPoints object onto a row of the "WorkoutPoints" table with four int columns, where
 * userId acts as the primary key and sevenDays, thirtyDays and allPoints are plain values. The
 * column keys come from b_2, and each instance gets its b_2 and its ProxyState in b() from the
 * thread-local BaseRealm.T context. The static factories l, h and t fill that context with
 * objectContext.g before they construct a v8 and clear it with objectContext.a afterwards. Objects
 * enter the table through JSON import (l, m), through copying (h, which goes on to u or f) or
 * through bulk insert (p, q, r, s), and j copies them back out as detached objects. Getters and
 * setters read and write through the row held by d, and equals and hashCode compare row identity
 * rather than field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.WorkoutPoints;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class v8 extends WorkoutPoints
    implements RealmObjectProxy, com_allarix_models_generic_WorkoutPointsRealmProxyInterface {

    /**
     * Holds the column keys for the four WorkoutPoints properties. It can be built from a schema
     * or copied from another b_2, and copies keep the same keys.
     */
    static final class b_2 extends ColumnInfo {
        // column keys of userId, sevenDays, thirtyDays and allPoints
        long e;
        long f;
        long g;
        long h;

        b_2(OsSchemaInfo schemaInfo) {
            // Passes 4, matching the four column keys stored in e to h.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutPoints");
            this.e = this.b("userId", "userId", objectSchemaInfo);
            this.f = this.b("sevenDays", "sevenDays", objectSchemaInfo);
            this.g = this.b("thirtyDays", "thirtyDays", objectSchemaInfo);
            this.h = this.b("allPoints", "allPoints", objectSchemaInfo);
        }

        @Override
        protected final ColumnInfo c(boolean mutableColumnInfo) {
            return new b_2(this, mutableColumnInfo);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }

        b_2(ColumnInfo src, boolean mutableColumnInfo) {
            super(src, mutableColumnInfo);
            // The base constructor copies its own state first, and then d fills e to h from src.
            d(src, this);
        }
    }

    private static final String f = "";
    /**
     * Built once when the class is initialised, and every call to n() returns this same instance.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * c and d stay null until b() runs. Every getter, setter, hashCode and equals dereferences
     * them, so b() has to run before any of these is used.
     */
    private b_2 c;
    private ProxyState<WorkoutPoints> d;

    /**
     * d must already be non-null when this body runs, or d.p() throws NullPointerException. b() is
     * the method in this class that assigns it.
     */
    v8() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<WorkoutPoints>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$userId(int value) {
        if (d.i()) {
            return;
        }
        d.f().I();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$sevenDays() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    @Override
    public void realmSet$sevenDays(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$thirtyDays() {
        d.f().I();
        return (int) d.g().E(c.g);
    }

    @Override
    public void realmSet$thirtyDays(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.g, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$allPoints() {
        d.f().I();
        return (int) d.g().E(c.h);
    }

    @Override
    public void realmSet$allPoints(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.h, value);
        }
    }

    @SuppressWarnings("unused")
    private static OsObjectSchemaInfo k() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutPoints", false, 4, 0);
        builder.d("", "userId", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "sevenDays", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "thirtyDays", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "allPoints", RealmFieldType.INTEGER, false, false, true);

        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Returns a new b_2 resolved against schemaInfo on every call, and nothing is cached.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the same "WorkoutPoints" name that a_2.a holds and that k and b_2 use.
     */
    public static String o() {
        return "WorkoutPoints";
    }

    public static final class a_2 {
        public static final String a = "WorkoutPoints";
    }

    @SuppressWarnings("cast")
    public static WorkoutPoints l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        WorkoutPoints obj = null;
        if (update) {
            Table table = realm.l4(WorkoutPoints.class);
            long pkColumnKey = ((b_2) realm.B1().j(WorkoutPoints.class)).e;
            long rowIndex = -1L;
            // A null userId skips the lookup, so rowIndex stays -1 and the code falls through to
            // the create path.
            if (!json.isNull("userId")) {
                rowIndex = table.t(pkColumnKey, json.getLong("userId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The context has to be set before new v8() so that b() picks up this row. The
                    // finally block clears it even if construction throws, so a stale row is not
                    // left for the next proxy.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutPoints.class), false, Collections.<String> emptyList());
                    obj = new v8();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("userId")) {
                // A present but null userId is passed to N3 as null, unlike m, which rejects a
                // null userId outright.
                if (json.isNull("userId")) {
                    obj = (v8) realm.N3(WorkoutPoints.class, null, true, excludeFields);
                } else {
                    obj = (v8) realm.N3(WorkoutPoints.class, json.getInt("userId"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was found, so a JSON object without userId can
                // never create a row here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }
        if (json.has("sevenDays")) {
            if (json.isNull("sevenDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sevenDays' to null.");
            } else {
                ((v8) obj).realmSet$sevenDays((int) json.getInt("sevenDays"));
            }
        }
        if (json.has("thirtyDays")) {
            if (json.isNull("thirtyDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thirtyDays' to null.");
            } else {
                ((v8) obj).realmSet$thirtyDays((int) json.getInt("thirtyDays"));
            }
        }
        if (json.has("allPoints")) {
            if (json.isNull("allPoints")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allPoints' to null.");
            } else {
                ((v8) obj).realmSet$allPoints((int) json.getInt("allPoints"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutPoints m(Realm realm, JsonReader reader)
        throws IOException {
        final WorkoutPoints obj = new WorkoutPoints();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("sevenDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sevenDays' to null.");
                } else {
                    obj.realmSet$sevenDays((int) reader.nextInt());
                }
            } else if (name.equals("thirtyDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'thirtyDays' to null.");
                } else {
                    obj.realmSet$thirtyDays((int) reader.nextInt());
                }
            } else if (name.equals("allPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allPoints' to null.");
                } else {
                    obj.realmSet$allPoints((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the argument unchanged when it is already a live proxy from a realm with the same
     * path, and throws when its realm's d differs from this realm's d. It then checks the cache so
     * that one source maps to one copy. With update set and a matching key row, it wraps that row
     * and overwrites its fields through u; otherwise f creates a new row.
     */
    public static WorkoutPoints h(Realm realm, b_2 columnInfo, WorkoutPoints object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        v8 realmObjectSource = null;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The context is fetched before the cache check but used only in the update branch below.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutPoints) cachedRealmObject;
        }

        // canUpdate starts as update but drops to false when no row holds the key. In that case f
        // receives the original update flag while a new row is still created.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(WorkoutPoints.class);
            long pkColumnKey = columnInfo.e;
            long rowIndex = table.t(pkColumnKey, object.realmGet$userId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectSource = new v8();
                    // Caches the wrapper before u writes to it, so any later lookup of the same
                    // source object during this copy gets this proxy back.
                    cache.put(object, realmObjectSource);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? u(realm, columnInfo, realmObjectSource, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four field values in one builder call, including the key, and
     * returns a fresh proxy on it. If the cache already holds newObject, the earlier copy is
     * returned and no row is written.
     */
    public static WorkoutPoints f(Realm realm, b_2 columnInfo, WorkoutPoints newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutPoints) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutPoints.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$userId());
        builder.I3(columnInfo.f, newObject.realmGet$sevenDays());
        builder.I3(columnInfo.g, newObject.realmGet$thirtyDays());
        builder.I3(columnInfo.h, newObject.realmGet$allPoints());

        v8 realmObjectCopy = t(realm, builder.t4());
        // Records the copy so that later appearances of the same source object in this copy pass
        // reuse it instead of inserting again.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row key without writing when the object is a live proxy of a realm with
     * the same path. Otherwise it finds or creates the row by userId and overwrites the three
     * non-key columns. Unlike r, it calls Table.A0 with the key when a row already exists.
     */
    public static long p(Realm realm, WorkoutPoints object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null
                && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutPoints.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutPoints.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex = -1L;
        // userId is an int, so primaryKeyValue is its boxed value and the lookup runs for every
        // object.
        Object primaryKeyValue = object.realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Caches the row key before the column writes, so the mapping exists even while the values
        // are still being set.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$sevenDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$thirtyDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$allPoints(), false);
        return rowIndex;
    }

    /**
     * Runs the same steps as p for each object, but skips any object already in the cache. An
     * object repeated in the iterator is therefore handled only once, and the first occurrence
     * decides its row.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutPoints.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutPoints.class);
        long pkColumnKey = columnInfo.e;
        WorkoutPoints object = null;
        while (objects.hasNext()) {
            object = (WorkoutPoints) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.a().f() != null
                    && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$userId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$sevenDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$thirtyDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$allPoints(), false);
        }
    }

    /**
     * Matches p except that an existing row with the same key is reused and overwritten without
     * calling Table.A0. Example: inserting key 5 twice leaves one row holding the second object's
     * values.
     */
    public static long r(Realm realm, WorkoutPoints object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null
                && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutPoints.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutPoints.class);
        long pkColumnKey = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$sevenDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$thirtyDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$allPoints(), false);
        return rowIndex;
    }

    /**
     * Runs r's find-or-create-and-overwrite steps over an iterator, skipping objects already
     * cached and recording the row key of live proxies from a realm with the same path without
     * writing them.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutPoints.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutPoints.class);
        long pkColumnKey = columnInfo.e;
        WorkoutPoints object = null;
        while (objects.hasNext()) {
            object = (WorkoutPoints) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.a().f() != null
                    && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$userId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$sevenDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$thirtyDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$allPoints(), false);
        }
    }

    /**
     * Copies a managed object into a new plain WorkoutPoints. It returns null past maxDepth or for
     * a null source. The cache stores the shallowest depth at which each source was copied.
     * Example: cached at depth 2 and reached again at depth 1, it reuses the cached object,
     * records depth 1 and copies again; reached at depth 3, it returns the cached object
     * untouched. The cast to RealmObjectProxy requires a managed source.
     */
    public static WorkoutPoints j(WorkoutPoints realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutPoints unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutPoints();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (WorkoutPoints) cachedObject.b;
            }
            unmanagedObject = (WorkoutPoints) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$sevenDays(realmObject.realmGet$sevenDays());
        unmanagedObject.realmSet$thirtyDays(realmObject.realmGet$thirtyDays());
        unmanagedObject.realmSet$allPoints(realmObject.realmGet$allPoints());
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context so that b() in the new proxy binds to row and to this realm's
     * column info for WorkoutPoints, then clears it right after construction.
     */
    static v8 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutPoints.class), false, Collections.<String> emptyList());
        v8 proxy = new v8();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes all four values from newObject onto the existing row that realmObject wraps, and
     * returns realmObject rather than newObject. The key column is written too, and it holds the
     * same value that found the row.
     */
    static WorkoutPoints u(Realm realm, b_2 columnInfo, WorkoutPoints realmObject, WorkoutPoints newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutPoints.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$userId());
        builder.I3(columnInfo.f, newObject.realmGet$sevenDays());
        builder.I3(columnInfo.g, newObject.realmGet$thirtyDays());
        builder.I3(columnInfo.h, newObject.realmGet$allPoints());

        builder.w4();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutPoints = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sevenDays:");
        stringBuilder.append(realmGet$sevenDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirtyDays:");
        stringBuilder.append(realmGet$thirtyDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allPoints:");
        stringBuilder.append(realmGet$allPoints());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: rowIndex 5 has a zero high half, so 5 ^ 0
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        v8 aWorkoutPoints = (v8)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aWorkoutPoints.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies on the same row but read at different versions compare unequal, while hashCode
        // ignores the version, so such proxies may still share a hash.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutPoints.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aWorkoutPoints.d.g().T()) return false;

        return true;
    }
}
