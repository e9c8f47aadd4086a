/*
 * Maps a WorkoutConsumed model, which holds a nullable Date and an int value, onto a two-column
 * table, acting as the managed subclass whose reads and writes go to a table row. The nested
 * column info resolves both column indexes from the schema, and the getters and setters use those
 * indexes against the row held in proxyState. Static helpers build objects from JSON, copy
 * unmanaged objects in through OsObjectBuilder, make unmanaged copies back out, and bulk insert
 * with native table calls. Each of these helpers takes a per-call cache map, so an object seen
 * twice maps to one row or one copy. proxyState and columnInfo are only set by b(), which copies
 * them from the context returned by BaseRealm.T.get().
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.WorkoutConsumed;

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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class zk extends WorkoutConsumed
    implements RealmObjectProxy, al {

    private static final String EMPTY = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes used by every accessor; it stays null until b() runs.
     */
    private WorkoutConsumedColumnInfo columnInfo;
    /**
     * Set only by b(), whose early return keeps a second call from replacing it.
     */
    private ProxyState<WorkoutConsumed> proxyState;

    zk() {
        proxyState.p();
    }

    /**
     * Initializes lazily: only the first call does work, taking the column info and four more
     * values from the current BaseRealm.T context and placing those four into a new ProxyState.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        columnInfo = (WorkoutConsumedColumnInfo) objectContext.c();
        proxyState = new ProxyState<WorkoutConsumed>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Holds the table column indexes of the two persisted fields, date and value; super(2) sizes
     * the base for exactly those two.
     */
    static final class WorkoutConsumedColumnInfo extends ColumnInfo {
        long dateColIndex;
        long valueColIndex;

        WorkoutConsumedColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutConsumed");
            this.dateColIndex = b("date", "date", objectSchemaInfo);
            this.valueColIndex = b("value", "value", objectSchemaInfo);
        }

        /**
         * In the copy constructor the base part is copied by super, and d then copies the two
         * index fields declared only in this subclass.
         */
        WorkoutConsumedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Produces a copy with the given mutability by delegating to the copy constructor.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new WorkoutConsumedColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkoutConsumedColumnInfo src = (WorkoutConsumedColumnInfo) rawSrc;
            final WorkoutConsumedColumnInfo dst = (WorkoutConsumedColumnInfo) rawDst;
            dst.dateColIndex = src.dateColIndex;
            dst.valueColIndex = src.valueColIndex;
        }
    }

    /**
     * When i() holds for the date column this returns null without calling G, so callers must
     * handle a null date.
     */
    @Override
    public Date realmGet$date() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.dateColIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.dateColIndex);
    }

    /**
     * Null and non-null dates take separate calls in both branches, so null is never handed to the
     * Date writers n0 and u.
     */
    @Override
    public void realmSet$date(Date value) {
        // In this branch a false d() makes the setter return without writing anything.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.dateColIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.dateColIndex, row.T(), value, true);
            }
        } else {
            // In this branch I() on f() runs before the write, the same call every getter makes
            // before reading.
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.dateColIndex);
            } else {
                proxyState.g().u(columnInfo.dateColIndex, value);
            }
        }
    }

    /**
     * The result of E is narrowed with an int cast; values written through realmSet$value start as
     * int, so they read back unchanged.
     */
    @Override
    public int realmGet$value() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.valueColIndex);
    }

    @Override
    public void realmSet$value(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.valueColIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.valueColIndex, value);
        }
    }

    /**
     * Expected schema for WorkoutConsumed with two columns, date as DATE and value as INTEGER; the
     * last flag passed differs, false for date and true for value, in line with JSON input
     * accepting a null date and rejecting a null value.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutConsumed", false, 2, 0);
        builder.d("", "date", RealmFieldType.DATE, false, false, false);
        builder.d("", "value", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WorkoutConsumedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkoutConsumedColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "WorkoutConsumed";
    }

    /**
     * Creates the object through O3 and then sets only the keys present in json, so absent keys
     * leave fields as O3 made them. A null date is stored as null, while a null value throws
     * IllegalArgumentException. A string date goes through JsonUtils.b; any other date is read
     * with getLong as epoch milliseconds, so 1500 becomes 1.5 seconds after the epoch.
     */
    public static WorkoutConsumed createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        WorkoutConsumed obj = realm.O3(WorkoutConsumed.class, true, excludeFields);
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(io.realm.internal.android.JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                obj.realmSet$value(json.getInt("value"));
            }
        }
        return obj;
    }

    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutConsumed createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        WorkoutConsumed obj = new WorkoutConsumed();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$date(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    obj.realmSet$value(reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * A live, non-frozen proxy whose realm has the same z1() as the target is returned as is,
     * while one from a realm with a different d throws. Any other object reuses its cached copy or
     * goes through copy.
     */
    public static WorkoutConsumed copyOrUpdate(Realm realm, WorkoutConsumedColumnInfo columnInfo, WorkoutConsumed object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy alreadyCachedObject = cache.get(object);
        if (alreadyCachedObject != null) {
            return (WorkoutConsumed) alreadyCachedObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads both fields from the source and writes them through OsObjectBuilder into a new row,
     * then wraps that row in a proxy. Caching source to proxy lets later lookups in the same
     * operation reuse this copy instead of creating a second row.
     */
    public static WorkoutConsumed copy(Realm realm, WorkoutConsumedColumnInfo columnInfo, WorkoutConsumed newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutConsumed) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutConsumed.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.n3(columnInfo.dateColIndex, newObject.realmGet$date());
        builder.I3(columnInfo.valueColIndex, newObject.realmGet$value());

        zk realmObject = createProxyInstance(realm, builder.t4());

        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Makes an unmanaged copy and returns null past maxDepth or for null input. The cache keeps
     * the shallowest depth at which each object was reached. A visit at the same or greater depth
     * returns the cached copy. A shallower visit, such as depth 0 after depth 2, lowers the stored
     * depth and rewrites the copy's fields.
     */
    public static WorkoutConsumed createDetachedCopy(WorkoutConsumed realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutConsumed unmanagedObject;
        if (cachedObject == null) {
            // Object do not exist, create it
            unmanagedObject = new WorkoutConsumed();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Use cached value if available
            if (currentDepth >= cachedObject.a) {
                return (WorkoutConsumed) cachedObject.b;
            } else {
                // Object is already in cache but it has an lower minDepth. Update minDepth and
                // update it.
                unmanagedObject = (WorkoutConsumed) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of all fields
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        return unmanagedObject;
    }

    /**
     * Fills the shared context with g(...) before constructing the proxy and calls a() on it
     * afterwards; b() copies its values from that same context, so the order of these three calls
     * matters.
     */
    static zk createProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutConsumed.class), false, Collections.<String> emptyList());
        zk obj = new zk();
        objectContext.a();
        return obj;
    }

    /**
     * Returns null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * A live proxy in a realm with the same z1() just returns its existing row index. Otherwise a
     * new row is created and recorded in cache before its fields are written. A null date is not
     * written, leaving whatever the new row starts with.
     */
    public static long insert(Realm realm, WorkoutConsumed object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutConsumed.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutConsumedColumnInfo columnInfo = (WorkoutConsumedColumnInfo) realm.B1().j(WorkoutConsumed.class);
        long rowIndex = OsObject.createRow(table);
        // Recording object to row index here lets the batch inserts skip this object if it appears
        // again.
        cache.put(object, rowIndex);
        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColIndex, rowIndex, realmGet$date.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueColIndex, rowIndex, object.realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped, so an object listed twice gets one row. Managed
     * objects from a realm with the same z1() record their existing row instead of a copy. The
     * table pointer and column info are fetched once for the whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutConsumed.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutConsumedColumnInfo columnInfo = (WorkoutConsumedColumnInfo) realm.B1().j(WorkoutConsumed.class);
        WorkoutConsumed object = null;
        while (objects.hasNext()) {
            object = (WorkoutConsumed) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColIndex, rowIndex, realmGet$date.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.valueColIndex, rowIndex, object.realmGet$value(), false);
            }
        }
    }

    /**
     * Follows the same flow as the single insert, creating a new row for any object not already in
     * this realm. Unlike insert, it writes a null date explicitly with nativeSetNull instead of
     * skipping it.
     */
    public static long insertOrUpdate(Realm realm, WorkoutConsumed object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutConsumed.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutConsumedColumnInfo columnInfo = (WorkoutConsumedColumnInfo) realm.B1().j(WorkoutConsumed.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueColIndex, rowIndex, object.realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Batch form of the single insertOrUpdate, skipping cached objects the same way the batch
     * insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutConsumed.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutConsumedColumnInfo columnInfo = (WorkoutConsumedColumnInfo) realm.B1().j(WorkoutConsumed.class);
        WorkoutConsumed object = null;
        while (objects.hasNext()) {
            object = (WorkoutConsumed) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateColIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.valueColIndex, rowIndex, object.realmGet$value(), false);
            }
        }
    }

    /**
     * With a null date and value 3 the output is WorkoutConsumed = proxy[{date:null},{value:3}];
     * an object failing RealmObject.isValid yields just Invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutConsumed = proxy[");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines z1(), the table name from P() and the row index with the 17/31 scheme. The row
     * index is folded from 64 to 32 bits by xoring its two halves, so index 5 contributes 5.
     * equals checks all three of these inputs, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two zk proxies with matching z1(), a2(), version ID read through p, table name
     * and row index. The same row seen at two different version IDs therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        zk aWorkoutConsumed = (zk)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aWorkoutConsumed.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aWorkoutConsumed.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aWorkoutConsumed.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Exposes the model class name, the same string that getTableName returns.
     */
    public static final class ClassNameHolder {
        public static final String className = "WorkoutConsumed";
    }
}
