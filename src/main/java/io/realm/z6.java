/*
 * Maps a two-integer model onto rows of a "GenericStats" table, so its two counts are read from
 * and written to the store rather than held in Java fields. GenericStatsColumnInfo resolves each
 * field's column key by name from the schema. b() fills the proxy's column info and state from the
 * thread-local context that newProxy fills in before it calls the constructor. The static helpers
 * build objects from JSON, copy or insert unmanaged objects through OsObjectBuilder or native
 * setters, and make detached copies. toString, equals and hashCode identify a managed row by
 * store, table and row key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.GenericStats;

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

/**
 * Subclasses the model so that a managed instance can be handed out wherever a GenericStats is
 * expected; every field access goes through the realmGet$/realmSet$ overrides below.
 */
public class z6 extends GenericStats
    implements RealmObjectProxy, a7 {

    /**
     * Holds the column key for each of the two fields, taken from the "GenericStats" object schema
     * when built from an OsSchemaInfo, or copied from another instance by the second constructor.
     */
    static final class GenericStatsColumnInfo extends ColumnInfo {
        long mealProgramsCountIndex;
        long workoutProgramsCountIndex;

        GenericStatsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed here matches the two column keys set below; adding a field to the model
            // means raising it together with the schema builder count in
            // createExpectedObjectSchema.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GenericStats");
            this.mealProgramsCountIndex = b(
                "mealProgramsCount",
                "mealProgramsCount",
                objectSchemaInfo);
            this.workoutProgramsCountIndex = b(
                "workoutProgramsCount",
                "workoutProgramsCount",
                objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass gets the immutable flag and d then copies both column
         * keys, so the new instance resolves the same columns as src.
         */
        GenericStatsColumnInfo(ColumnInfo src, boolean immutable) {
            super(src, immutable);
            d(src, this);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GenericStatsColumnInfo src = (GenericStatsColumnInfo) rawSrc;
            final GenericStatsColumnInfo dst = (GenericStatsColumnInfo) rawDst;
            dst.mealProgramsCountIndex = src.mealProgramsCountIndex;
            dst.workoutProgramsCountIndex = src.workoutProgramsCountIndex;
        }

        @Override
        protected final ColumnInfo c(boolean immutable) {
            return new GenericStatsColumnInfo(this, immutable);
        }
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "GenericStats";
    }

    private static final String tablePrefix = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Neither field is set by the constructor; both stay null until b() runs and copies them from
     * the thread-local object context.
     */
    private GenericStatsColumnInfo columnInfo;
    private ProxyState<GenericStats> proxyState;

    z6() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (GenericStatsColumnInfo) context.c();
        this.proxyState = new ProxyState<GenericStats>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$mealProgramsCount() {
        proxyState.f().I();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range wraps, e.g. 2147483648 comes back as -2147483648.
        return (int) proxyState.g().E(columnInfo.mealProgramsCountIndex);
    }

    @Override
    public void realmSet$mealProgramsCount(int value) {
        // When i() is true the write goes to the row's table by row key rather than through the
        // row itself, and it is dropped without effect when d() is false; otherwise it takes the
        // normal row path below.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.mealProgramsCountIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.mealProgramsCountIndex, value);
    }

    @Override
    public int realmGet$workoutProgramsCount() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.workoutProgramsCountIndex);
    }

    @Override
    public void realmSet$workoutProgramsCount(int value) {
        // Same two write paths as realmSet$mealProgramsCount, using the workoutProgramsCount
        // column key.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.workoutProgramsCountIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.workoutProgramsCountIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Declares class "GenericStats" with two properties, both INTEGER; the 2 here must match
        // the number of d(...) calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GenericStats", false, 2, 0);
        builder.d("", "mealProgramsCount", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "workoutProgramsCount", RealmFieldType.INTEGER, false, false, true);

        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GenericStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GenericStatsColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "GenericStats";
    }

    /**
     * Always obtains a new object from the realm; only keys present in the JSON are set, so a
     * missing key leaves that field at its default, while an explicit null throws
     * IllegalArgumentException. getInt coerces numeric values and numeric strings, e.g. 3.9
     * becomes 3 and "7" becomes 7, and throws JSONException for anything else.
     */
    public static GenericStats createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        GenericStats obj = realm.O3(GenericStats.class, true, excludeFields);

        if (json.has("mealProgramsCount")) {
            if (json.isNull("mealProgramsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mealProgramsCount' to null.");
            } else {
                obj.realmSet$mealProgramsCount((int) json.getInt("mealProgramsCount"));
            }
        }
        if (json.has("workoutProgramsCount")) {
            if (json.isNull("workoutProgramsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workoutProgramsCount' to null.");
            } else {
                obj.realmSet$workoutProgramsCount((int) json.getInt("workoutProgramsCount"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged GenericStats while reading, then copies it into the realm only after
     * endObject, so a null or unreadable value throws before copyToRealm is reached. Keys other
     * than the two fields are skipped; a repeated key overwrites the earlier value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GenericStats createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final GenericStats obj = new GenericStats();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mealProgramsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the bad value when the exception is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mealProgramsCount' to null.");
                } else {
                    // nextInt also accepts a numeric string such as "4", but throws
                    // NumberFormatException for a value that is not an exact int, such as 1.5.
                    obj.realmSet$mealProgramsCount((int) reader.nextInt());
                }
            } else if (name.equals("workoutProgramsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workoutProgramsCount' to null.");
                } else {
                    obj.realmSet$workoutProgramsCount((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context is filled with the realm, the row and this class's column info before the
     * constructor runs, which is where b() later picks them up.
     */
    static z6 newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GenericStats.class), false, Collections.emptyList());
        z6 proxy = new z6();
        objectContext.a();
        return proxy;
    }

    /**
     * A live proxy whose realm gives the same z1() value is returned unchanged, while one whose
     * realm differs in the field d is refused. Frozen proxies and objects from other stores fall
     * through to the cache lookup and then to copy.
     */
    public static GenericStats copyOrUpdate(Realm realm, GenericStatsColumnInfo columnInfo,
            GenericStats object, boolean update, Map<RealmModel,
                    RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GenericStats) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one row holding both counts through OsObjectBuilder and wraps it with newProxy.
     * Recording the result in the cache makes a later copy of the same source object return this
     * proxy instead of creating a second row.
     */
    public static GenericStats copy(Realm realm, GenericStatsColumnInfo columnInfo,
            GenericStats newObject, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GenericStats) cachedRealmObject;
        }

        Table table = realm.l4(GenericStats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.mealProgramsCountIndex, newObject.realmGet$mealProgramsCount());
        builder.I3(columnInfo.workoutProgramsCountIndex, newObject.realmGet$workoutProgramsCount());

        z6 realmObject = newProxy(realm, builder.t4());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, e.g. maxDepth 0 copies at depth 0 but
     * yields null at depth 1. A cached object first reached at an equal or shallower depth is
     * returned as is; one reached at a shallower depth now is reused, its recorded depth lowered
     * and its fields filled again.
     */
    public static GenericStats createDetachedCopy(GenericStats realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GenericStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GenericStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (GenericStats) cachedObject.b;
            }
            unmanagedObject = (GenericStats) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$mealProgramsCount(realmObject.realmGet$mealProgramsCount());
        unmanagedObject.realmSet$workoutProgramsCount(realmObject.realmGet$workoutProgramsCount());

        return unmanagedObject;
    }

    /**
     * A live proxy already in this store returns its own row key and writes nothing; otherwise a
     * new row is created and both counts are stored as longs.
     */
    public static long insert(Realm realm, GenericStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GenericStats.class);
        long tableNativePtr = table.getNativePtr();
        GenericStatsColumnInfo columnInfo = (GenericStatsColumnInfo) realm.B1().j(GenericStats.class);
        long rowKey = OsObject.createRow(table);
        // The row key is cached before the values are written, so callers walking a graph can see
        // the object as already inserted.
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.mealProgramsCountIndex, rowKey, object.realmGet$mealProgramsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutProgramsCountIndex, rowKey, object.realmGet$workoutProgramsCount(), false);
        return rowKey;
    }

    /**
     * Table, native pointer and column info are looked up once for the whole batch. An object
     * already in the cache is skipped, so a duplicate in the iterator yields a single row, and an
     * element that is not a GenericStats throws ClassCastException at the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GenericStats.class);
        long tableNativePtr = table.getNativePtr();
        GenericStatsColumnInfo columnInfo = (GenericStatsColumnInfo) realm.B1().j(GenericStats.class);
        while (objects.hasNext()) {
            GenericStats object = (GenericStats) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.mealProgramsCountIndex, rowKey, object.realmGet$mealProgramsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutProgramsCountIndex, rowKey, object.realmGet$workoutProgramsCount(), false);
        }
    }

    // Same as insert: every unmanaged object gets a new row.
    public static long insertOrUpdate(Realm realm, GenericStats object, Map<RealmModel, Long> cache) {
        // A live proxy of this same store is returned by row key without writing, matching the
        // check in insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GenericStats.class);
        long tableNativePtr = table.getNativePtr();
        GenericStatsColumnInfo columnInfo = (GenericStatsColumnInfo) realm.B1().j(GenericStats.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.mealProgramsCountIndex, rowKey, object.realmGet$mealProgramsCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutProgramsCountIndex, rowKey, object.realmGet$workoutProgramsCount(), false);
        return rowKey;
    }

    /**
     * Step for step the same as the iterator form of insert: cached objects and live proxies of
     * this store are skipped, and every other object gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GenericStats.class);
        long tableNativePtr = table.getNativePtr();
        GenericStatsColumnInfo columnInfo = (GenericStatsColumnInfo) realm.B1().j(GenericStats.class);
        while (objects.hasNext()) {
            GenericStats object = (GenericStats) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.mealProgramsCountIndex, rowKey, object.realmGet$mealProgramsCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutProgramsCountIndex, rowKey, object.realmGet$workoutProgramsCount(), false);
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text; a valid one prints, e.g., "GenericStats =
        // proxy[{mealProgramsCount:3},{workoutProgramsCount:5}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GenericStats = proxy[");
        stringBuilder.append("{mealProgramsCount:");
        stringBuilder.append(realmGet$mealProgramsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutProgramsCount:");
        stringBuilder.append(realmGet$workoutProgramsCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged GenericStats is never equal to a proxy, even
        // with identical counts.
        if (o == null || getClass() != o.getClass()) return false;
        z6 aGenericStats = (z6)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aGenericStats.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aGenericStats.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aGenericStats.proxyState.g().T()) return false;

        return true;
    }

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
}
