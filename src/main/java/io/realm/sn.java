/*
 * Binds a WorkoutUserData object to a Realm row with two boolean columns, isFavorite and
 * isDownloaded. It also supplies that class's schema and its JSON import, copy, insert and
 * detached-copy routines. Column keys come from b_2, which is resolved by name against the schema,
 * and the ProxyState in d supplies the owning realm and row. b() must fill both from the thread's
 * object context before any accessor runs. The copy and insert routines take a cache keyed by
 * source object, so an object met twice in one operation maps to one copy or one row. Equality and
 * hashing go by realm path, table name and row key, never by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workouts.WorkoutUserData;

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

@SuppressWarnings("all")
public class sn extends WorkoutUserData
    implements RealmObjectProxy, com_allarix_models_workouts_WorkoutUserDataRealmProxyInterface {

    /**
     * Column keys for the two WorkoutUserData columns. Every get and set in a proxy reads c.e or
     * c.f.
     */
    static final class b_2 extends ColumnInfo {
        // column key of isFavorite
        long e;
        // column key of isDownloaded
        long f;

        /**
         * Resolves each column key by name in the WorkoutUserData object schema. The 2 passed to
         * super matches the two keys held here.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutUserData");
            this.e = b("isFavorite", "isFavorite", objectSchemaInfo);
            this.f = b("isDownloaded", "isDownloaded", objectSchemaInfo);
        }

        /**
         * Copy constructor. The mutability comes from the flag, and both keys are copied through
         * d(). Because e and f are primitive longs, a later change to one instance's keys never
         * affects the other.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments must be b_2 instances, or these casts throw ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    private static final String f = "";
    /**
     * Schema for this class, built once by k() when the class loads and returned unchanged by n().
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for this proxy, taken from the object context in b().
     */
    private b_2 c;
    /**
     * Per-object state holding the owning realm and the row. It stays null until b() runs, and b()
     * relies on that null to do its work only once.
     */
    private ProxyState<WorkoutUserData> d;

    /**
     * Requires d to have been set by b() before this body runs, because it calls p() on d. t()
     * fills the object context that b() reads.
     */
    sn() {
        d.p();
    }

    // Takes column info and proxy state from the thread's current object context.
    @Override
    public void b() {
        // A second call returns here, so the column info and proxy state from the first call stay
        // in place.
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The context's column info must be a b_2, or this cast throws ClassCastException.
        this.c = (b_2) context.c();
        this.d = new ProxyState<WorkoutUserData>(this);
        // Copies the four remaining context values into the new proxy state before any accessor
        // can use it.
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Exposes d so the static helpers h, p, q, r, s and j can reach another object's realm and
     * row.
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Reads the value straight from the row by column key e. I() is called on the owning realm
     * before every read.
     */
    @Override
    public boolean realmGet$isFavorite() {
        d.f().I();
        return (boolean) d.g().D(c.e);
    }

    /**
     * There are two write paths. When d.i() is true, the value goes through the row's table by
     * column e and row key T(), and is dropped without error if d.d() is false. Otherwise I() runs
     * on the realm and the row is written in place.
     */
    @Override
    public void realmSet$isFavorite(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().m0(c.e, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().y(c.e, value);
    }

    /**
     * Same read path as realmGet$isFavorite, on column f.
     */
    @Override
    public boolean realmGet$isDownloaded() {
        d.f().I();
        return (boolean) d.g().D(c.f);
    }

    /**
     * Same two write paths as realmSet$isFavorite, on column f.
     */
    @Override
    public void realmSet$isDownloaded(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().m0(c.f, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().y(c.f, value);
    }

    /**
     * Builds the class schema from two BOOLEAN properties declared with identical flags. The count
     * 2 given to the builder matches these two properties.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutUserData", false, 2, 0);
        builder.d("", "isFavorite", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isDownloaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    /**
     * Returns the schema built once by k(), so every call yields the same instance.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Creates fresh column info resolved against the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "WorkoutUserData";
    }

    public static final class a_2 {

        public static final String a = "WorkoutUserData";

    }

    /**
     * Creates a managed object through realm.O3, then sets only the keys present in json. A
     * missing key leaves that field as O3 created it, and an explicit null throws
     * IllegalArgumentException. For example, {isDownloaded: true} sets isDownloaded and leaves
     * isFavorite untouched. A value that getBoolean cannot read as a boolean throws JSONException.
     */
    @SuppressWarnings("cast")
    public static WorkoutUserData l(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        WorkoutUserData obj = realm.O3(WorkoutUserData.class, true, excludeFields);
        if (json.has("isFavorite")) {
            if (json.isNull("isFavorite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavorite' to null.");
            } else {
                obj.realmSet$isFavorite((boolean) json.getBoolean("isFavorite"));
            }
        }
        if (json.has("isDownloaded")) {
            if (json.isNull("isDownloaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
            } else {
                obj.realmSet$isDownloaded((boolean) json.getBoolean("isDownloaded"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged WorkoutUserData. Keys other than the
     * two columns are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutUserData m(Realm realm, JsonReader reader)
        throws IOException {
        final WorkoutUserData obj = new WorkoutUserData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isFavorite")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is left past this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavorite' to null.");
                } else {
                    obj.realmSet$isFavorite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDownloaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
                } else {
                    obj.realmSet$isDownloaded((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only a fully parsed object reaches the realm. The returned value is the managed copy,
        // not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is a non-frozen proxy of a realm at the same path. It throws
     * when the two realms' d values differ. Otherwise it reuses the cached copy or makes one with
     * f(). Frozen objects skip these checks and are always taken from the cache or copied.
     */
    public static WorkoutUserData h(Realm realm, b_2 columnInfo,
        WorkoutUserData object, boolean update, Map<t2_2,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Equal z1() values mean object is already in this realm, so no copy is made.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutUserData) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    public static WorkoutUserData f(Realm realm, b_2 columnInfo,
        WorkoutUserData newObject, boolean update, Map<t2_2,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Checked again here because f() is public and can be called without going through h().
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutUserData) cachedRealmObject;
        }
        // Creates the new row with both values in a single builder pass on the WorkoutUserData
        // table, passing flags to the builder as given.
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(WorkoutUserData.class), flags);
        builder.x2(columnInfo.e, newObject.realmGet$isFavorite());
        builder.x2(columnInfo.f, newObject.realmGet$isDownloaded());

        // t4() produces the new row, and t() wraps it in a fresh proxy.
        sn realmObjectCopy = t(realm, builder.t4());
        // Records the copy so that later references to newObject in the same operation reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its row key. An object already managed by a realm at
     * the same path is not written again; its existing row key is returned instead.
     */
    public static long p(Realm realm, WorkoutUserData object, Map<t2_2,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutUserData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutUserData.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry, mapping the source object to its new row key, is stored before the
        // column values are written.
        cache.put(object, rowIndex);
        // Values come from the object's own getters and are written by table pointer, column key
        // and row key.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isDownloaded(), false);
        return rowIndex;
    }

    /**
     * Batch form of p(). Objects already in the cache are skipped, so an iterator yielding A, B, A
     * creates rows for A and B only. Managed objects of the same realm path only have their
     * existing row key cached.
     */
    public static void q(Realm realm, Iterator<? extends t2_2> objects, Map<t2_2,Long> cache) {
        Table table = realm.l4(WorkoutUserData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutUserData.class);
        WorkoutUserData object = null;
        while (objects.hasNext()) {
            // Each element must be a WorkoutUserData, or this cast throws ClassCastException.
            object = (WorkoutUserData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isDownloaded(), false);
            }
        }
    }

    /**
     * Takes the same steps as p(). An object managed at the same path gives its existing row key;
     * any other object gets a new row with both columns set.
     */
    public static long r(Realm realm, WorkoutUserData object, Map<t2_2,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutUserData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutUserData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isDownloaded(), false);
        return rowIndex;
    }

    /**
     * Takes the same steps as q(), including skipping objects already in the cache.
     */
    public static void s(Realm realm, Iterator<? extends t2_2> objects, Map<t2_2,Long> cache) {
        Table table = realm.l4(WorkoutUserData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutUserData.class);
        WorkoutUserData object = null;
        while (objects.hasNext()) {
            object = (WorkoutUserData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$isFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isDownloaded(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, stopping at maxDepth. The cache maps each source
     * object to its copy and the depth at which it was copied. For example, with maxDepth 1,
     * depths 0 and 1 yield a copy and depth 2 yields null.
     */
    public static WorkoutUserData j(WorkoutUserData realmObject, int currentDepth,
        int maxDepth, Map<t2_2, RealmObjectProxy.CacheData<t2_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<t2_2> cachedObject = cache.get(realmObject);
        WorkoutUserData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutUserData();
            // The new copy is cached before its fields are filled, together with the depth at
            // which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<t2_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutUserData) cachedObject.b;
            }
            unmanagedObject = (WorkoutUserData) cachedObject.b;
            // Stores the lower depth so the check above compares against it next time, and the
            // fields below are then refilled. For example, a copy cached at depth 3 and reached
            // now at depth 1 gets depth 1, and the same instance is filled again.
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy, or this cast throws ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$isFavorite(realmObject.realmGet$isFavorite());
        unmanagedObject.realmSet$isDownloaded(realmObject.realmGet$isDownloaded());
        return unmanagedObject;
    }

    /**
     * Wraps row in a new sn. The thread's object context is given realm, row, this class's column
     * info, false and an empty list just before new sn(); b() reads the context, and a() is called
     * on it afterward.
     */
    static sn t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutUserData.class), false, Collections.<String>emptyList());
        sn obj = new sn();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path, a2() value,
     * realm version ID, table name and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        sn aWorkoutUserData = (sn)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aWorkoutUserData.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies from different versions of the same realm are unequal even when they point at
        // the same row.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutUserData.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return d.g().T() == aWorkoutUserData.d.g().T();
    }

    /**
     * Combines realm path, table name and row key. equals requires all three to match, so equal
     * proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its two halves. A row key of 4294967296
        // becomes 4294967296 ^ 1, which casts to 1; a key below 2^32, such as 5, stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns Invalid object when RealmObject.isValid is false. Otherwise it yields, for example,
     * WorkoutUserData = proxy[{isFavorite:true},{isDownloaded:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutUserData = proxy[");
        stringBuilder.append("{isFavorite:");
        stringBuilder.append(realmGet$isFavorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloaded:");
        stringBuilder.append(realmGet$isDownloaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
