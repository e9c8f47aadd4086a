/*
 * Realm proxy for WorkoutProgramStats that keeps two int columns, views and totalWorkouts, in a
 * native table instead of in Java fields. The schema g is built once by k(), and b_2 resolves the
 * two column keys from a live schema. t() fills the BaseRealm.T context before it constructs a
 * proxy, and b() reads that context into c and d. Every getter and setter goes through d's row
 * using c's keys, so b() must run before any accessor. The static methods turn JSON, model
 * iterators or unmanaged objects into rows, and j copies a row back out into a plain object.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workout_programs.WorkoutProgramStats;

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

import android.annotation.TargetApi;

public class tl extends WorkoutProgramStats
    implements RealmObjectProxy, com_allarix_models_workout_programs_WorkoutProgramStatsRealmProxyInterface {

    // Column keys of the WorkoutProgramStats table.
    static final class b_2 extends ColumnInfo {
        /**
         * Key of the views column; every views accessor and every insert reads it.
         */
        long e;
        /**
         * Key of the totalWorkouts column, used the same way as e.
         */
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two column keys resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutProgramStats");
            this.e = b("views", "views", objectSchemaInfo);
            this.f = b("totalWorkouts", "totalWorkouts", objectSchemaInfo);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Goes through the copy constructor below, which calls d so that the new instance
            // starts with the same two keys.
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo other, ColumnInfo newInfo) {
            // Both casts assume the two infos are b_2; any other ColumnInfo subtype throws
            // ClassCastException.
            b_2 src = (b_2) other;
            b_2 dst = (b_2) newInfo;
            dst.e = src.e;
            dst.f = src.f;
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }
    }

    /**
     * Built once when the class loads and returned unchanged by every call to n().
     */
    private static final OsObjectSchemaInfo g = k();

    @Override
    public int realmGet$totalWorkouts() {
        // The value is narrowed with an int cast. c and d are both dereferenced here, so this
        // throws if b() has not run yet.
        d.f().I();
        return (int) d.g().E(c.f);
    }

    @Override
    public void realmSet$totalWorkouts(int value) {
        // When d.i() is true and d.d() is false, the value is dropped silently. When d.i() is true
        // and d.d() is true, the value goes straight to the row's table at row key T(), with a
        // final true flag. Otherwise d.f().I() runs before the row's h stores the value.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(c.f, value);
    }

    @Override
    public int realmGet$views() {
        // Same int narrowing as the totalWorkouts getter, applied to column key c.e.
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$views(int value) {
        // Same two write paths as realmSet$totalWorkouts, aimed at column key c.e.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(c.e, value);
    }

    /**
     * Column keys for this proxy, taken from the context in b(); null until then.
     */
    private b_2 c;
    /**
     * Proxy state holding this object's realm and row; it is created only in b().
     */
    private ProxyState<WorkoutProgramStats> d;

    tl() {
        d.p();
    }

    @Override
    public void b() {
        // Once d exists, later calls return at once, so the context is read only on the first
        // call.
        if (d != null) {
            return;
        }
        // Reads the context that t() fills just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();

        d = new ProxyState<WorkoutProgramStats>(this);

        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    private static final String f = "";
    private static OsObjectSchemaInfo k() {
        // The 2 sizes the builder for the two INTEGER properties added next. Both properties are
        // added with the same three flag values.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(f, "WorkoutProgramStats", false, 2, 0);
        builder.d(f,"views", RealmFieldType.INTEGER, false, false, true);
        builder.d(f,"totalWorkouts", RealmFieldType.INTEGER, false, false, true);

        return builder.g();
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "WorkoutProgramStats";
    }

    /**
     * Holds the same table name that o() returns, as a compile-time constant.
     */
    public static final class a_2 {
        public static final String a = "WorkoutProgramStats";
    }

    /**
     * Fields are set only for keys present in json. A present key holding JSON null throws
     * IllegalArgumentException, and keys absent from json leave their field as first created.
     */
    public static WorkoutProgramStats l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        WorkoutProgramStats obj = realm.O3(WorkoutProgramStats.class, true, excludeFields);
        if (json.has("views")) {
            if (json.isNull("views")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'views' to null.");
            } else {
                // getInt accepts numbers and numeric strings and truncates toward an int, so
                // {"views": 3.9} stores 3. A non-numeric value throws JSONException.
                obj.realmSet$views((int) json.getInt("views"));
            }
        }
        if (json.has("totalWorkouts")) {
            if (json.isNull("totalWorkouts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkouts' to null.");
            } else {
                obj.realmSet$totalWorkouts((int) json.getInt("totalWorkouts"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutProgramStats m(Realm realm, JsonReader reader)
        throws IOException {
        // The object is filled as a plain unmanaged object first, and only the final copyToRealm
        // puts it in the realm. A throw partway through therefore stores nothing.
        WorkoutProgramStats obj = new WorkoutProgramStats();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A key seen twice is applied twice, so the later value wins: views 1 then views 4
            // leaves 4.
            if (name.equals("views")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader sits just past
                    // it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'views' to null.");
                } else {
                    obj.realmSet$views((int) reader.nextInt());
                }
            } else if (name.equals("totalWorkouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkouts' to null.");
                } else {
                    // nextInt throws NumberFormatException when the value is not exactly an int,
                    // such as 2.5.
                    obj.realmSet$totalWorkouts((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();

        return realm.copyToRealm(obj);
    }

    /**
     * Returns a row key. If the object is already a live proxy of this realm, that is its existing
     * key; otherwise a new row is created and both ints are written to it.
     */
    public static long p(Realm realm, WorkoutProgramStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            // A non-frozen proxy whose realm has the same z1() as this realm keeps its current
            // row, and nothing is copied.
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(WorkoutProgramStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgramStats.class);
        long rowIndex = OsObject.createRow(table);
        // The mapping is recorded right after the row is created and before its columns are
        // written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$views(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$totalWorkouts(), false);
        return rowIndex;
    }

    /**
     * Batch form of p that does one table lookup and one column-info lookup for the whole
     * iterator.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutProgramStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgramStats.class);
        WorkoutProgramStats object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramStats) objects.next();
            // Objects already in cache are skipped, so one instance listed twice yields one row,
            // not two.
            if(!cache.containsKey(object)) {
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                // Proxies of the same realm record their existing row key and get no new row.
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$views(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$totalWorkouts(), false);
                    }
            }
    }

    /**
     * The body matches p line for line: same early return, same new row, same two writes.
     */
    public static long r(Realm realm, WorkoutProgramStats object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(WorkoutProgramStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgramStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$views(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$totalWorkouts(), false);
        return rowIndex;
    }

    /**
     * The body matches q line for line, including the cache skip for repeated objects.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutProgramStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgramStats.class);
        WorkoutProgramStats object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramStats) objects.next();
            if(!cache.containsKey(object)) {
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$views(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$totalWorkouts(), false);
                    }
            }
    }

    /**
     * With maxDepth 1, a call at depth 2 returns null. A realmObject cached at depth 0 and met
     * again at depth 1 returns that cached copy unchanged.
     */
    public static WorkoutProgramStats j(WorkoutProgramStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutProgramStats unmanagedObject;
        // On the first visit, the empty copy is cached before its fields are set.
        if (cachedObject == null) {
            unmanagedObject = new WorkoutProgramStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
                        // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutProgramStats)cachedObject.b;
            }
            unmanagedObject = (WorkoutProgramStats)cachedObject.b;
            // A later visit at a smaller depth reuses the same copy, records the smaller depth in
            // the cache entry, and refills both fields below.
            cachedObject.a = currentDepth;
        }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
                        unmanagedObject.realmSet$views(realmObject.realmGet$views());
                        unmanagedObject.realmSet$totalWorkouts(realmObject.realmGet$totalWorkouts());
            return unmanagedObject;
                    }

    // Copies an unmanaged object into the realm, reusing an already copied instance from the cache.
    public static WorkoutProgramStats f(Realm realm, b_2 columnInfo, WorkoutProgramStats newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<u0_2> flags) {
        // The cache is keyed by the input object, so an instance met twice in one copy gets the
        // same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutProgramStats) cachedRealmObject;
        }
        Table table = realm.l4(WorkoutProgramStats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$views());
        builder.I3(columnInfo.f, newObject.realmGet$totalWorkouts());
        // The builder yields the Row for the new object, and t() wraps it in a proxy. The proxy is
        // cached so that later lookups at the top of this method return it.
        tl managedCopy = t(realm, builder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Returns the object itself when it already belongs to this realm, otherwise a managed copy.
    public static WorkoutProgramStats h(Realm realm, b_2 columnInfo, WorkoutProgramStats object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<u0_2> flags) {
        // Only non-frozen proxies can be returned as they are. Frozen or plain objects always go
        // on to the cache check and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm has a different d value is rejected with
                // IllegalArgumentException before any cache lookup or copy.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the z1() values match, the object itself is returned with no copy.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutProgramStats) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a proxy bound to the given row.
    static tl t(BaseRealm realm, Row row) {
        // The context is filled with the realm, the row and this class's column info before the
        // constructor runs, and a() is called after it. b() reads those values from the same
        // BaseRealm.T context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutProgramStats.class), false, Collections.emptyList());
        tl proxy = new tl();
        objectContext.a();
        return proxy;
    }

    @Override
    public String toString() {
        // For views 3 and totalWorkouts 10, the result is WorkoutProgramStats =
        // proxy[{views:3},{totalWorkouts:10}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutProgramStats = proxy[");
        stringBuilder.append("{views:");
        stringBuilder.append(realmGet$views());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalWorkouts:");
        stringBuilder.append(realmGet$totalWorkouts());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        // Combines the realm's z1(), the table name and the row key using the 17/31 scheme. A null
        // string adds 0, and the key's high and low 32 bits are XORed, so key 5 adds 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a tl never equals a plain WorkoutProgramStats with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        tl aWorkoutProgramStats = (tl)o;

        BaseRealm otherRealm = aWorkoutProgramStats.d.f();
        BaseRealm realm = d.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies of one row are still unequal when their realms' p report different version IDs.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutProgramStats.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last check is the same row key T() within the same table and realm.
        if (d.g().T() != aWorkoutProgramStats.d.g().T()) return false;

        return true;
    }

}
