/*
 * Backs a WorkoutProgress with a row of three integer columns: daysWithoutWorkouts,
 * daysWithoutStoppingWorkouts and programDayCompleted. An instance is made by t, which fills the
 * context from BaseRealm.T.get() before calling the constructor; b() copies column keys and proxy
 * state from that same context into c and d. The accessors then read and write the row through d
 * using the keys in c. The static methods copy plain objects into a Realm (h, f), insert rows
 * directly through native setters (p, q, r, s), copy a managed object back out (j), build objects
 * from JSON (l, m) and describe the table (k, n, i).
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workout_programs.WorkoutProgress;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

// Proxy that reads and writes WorkoutProgress fields through a Realm row
public class vl extends WorkoutProgress
    implements RealmObjectProxy, com_allarix_models_workout_programs_WorkoutProgressRealmProxyInterface {

    // Column keys of the WorkoutProgress table
    static final class b_2 extends ColumnInfo {
        /**
         * Column keys for daysWithoutWorkouts (e), daysWithoutStoppingWorkouts (f) and
         * programDayCompleted (g), each looked up by name in the WorkoutProgress schema.
         */
        long e;
        long f;
        long g;

        b_2(OsSchemaInfo schemaInfo) {
            // Passes 3, the number of columns this class maps.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutProgress");
            this.e = b("daysWithoutWorkouts", "daysWithoutWorkouts", objectSchemaInfo);
            this.f = b("daysWithoutStoppingWorkouts", "daysWithoutStoppingWorkouts", objectSchemaInfo);
            this.g = b("programDayCompleted", "programDayCompleted", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the three keys from src, so the new instance points at the same columns.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume b_2; a ColumnInfo of any other class throws ClassCastException
            // here.
            final b_2 srcInfo = (b_2) src;
            final b_2 dstInfo = (b_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Column keys used by every accessor, taken from the context in b().
     */
    private b_2 c;
    /**
     * Proxy state giving the realm and row; null until b() has run.
     */
    private ProxyState<WorkoutProgress> d;
    private static final String f = "";
    /**
     * Built once, when the class is loaded, by k and handed out unchanged by n().
     */
    private static final OsObjectSchemaInfo g = k();

    vl() {
        d.p();
    }

    /**
     * Returns early once d exists, so a second call keeps the first context. Otherwise it takes
     * the column info and four further values from the object returned by BaseRealm.T.get() and
     * stores them in a new ProxyState.
     */
    @Override
    @SuppressWarnings("cast")
    public void b() {
        if (d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    public static String o() {
        return "WorkoutProgress";
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Each getter calls d.f().I() and then reads the column as a long. The cast narrows it to int,
     * so a stored value outside the int range would be truncated.
     */
    @Override
    public int realmGet$daysWithoutWorkouts() {
        d.f().I();
        return (int) d.g().E(this.c.e);
    }

    /**
     * When d.i() is true, the write goes through the row's table with t0, using the row key from
     * T(), and only if d.d() also holds; otherwise the value is dropped without error. The usual
     * path calls d.f().I() first and then sets the long on the row. The other two setters follow
     * the same steps.
     */
    @Override
    public void realmSet$daysWithoutWorkouts(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(this.c.e,
                row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(this.c.e, value);
    }

    @Override
    public int realmGet$daysWithoutStoppingWorkouts() {
        d.f().I();
        return (int) d.g().E(this.c.f);
    }

    @Override
    public void realmSet$daysWithoutStoppingWorkouts(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(this.c.f,
                row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(this.c.f, value);
    }

    @Override
    public int realmGet$programDayCompleted() {
        d.f().I();
        return (int) d.g().E(this.c.g);
    }

    @Override
    public void realmSet$programDayCompleted(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(this.c.g,
                row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(this.c.g, value);
    }

    /**
     * A managed, non-frozen object whose realm has a different d throws; if its realm has the same
     * z1() path, the object is returned unchanged. Frozen and plain objects skip that check. Next,
     * a copy already in cache is reused, and failing that, f makes a new one.
     */
    @SuppressWarnings("cast")
    public static WorkoutProgress h(Realm realm, b_2 columnInfo, WorkoutProgress object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other "
                    + "threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutProgress) cachedRealmObject;
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks cache again so that an object reached twice in one copy yields a single row.
     * Otherwise the three ints are written through an OsObjectBuilder, the row it returns is
     * wrapped by t, and the pair is recorded in cache.
     */
    public static WorkoutProgress f(Realm realm, b_2 columnInfo, WorkoutProgress newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutProgress) cachedRealmObject;
        } else {
            Table table = realm.l4(WorkoutProgress.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.I3(columnInfo.e, newObject.realmGet$daysWithoutWorkouts());

            builder.I3(columnInfo.f, newObject.realmGet$daysWithoutStoppingWorkouts());

            builder.I3(columnInfo.g, newObject.realmGet$programDayCompleted());

            vl realmObjectCopy = t(realm, builder.t4());

            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Inserts without building a proxy. A non-frozen managed object in a realm with the same path
     * returns its existing row key. Any other object gets a new row, which is put in cache before
     * the three ints are written with Table.nativeSetLong.
     */
    public static long p(Realm realm, WorkoutProgress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(WorkoutProgress.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgress.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$daysWithoutWorkouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$daysWithoutStoppingWorkouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$programDayCompleted(), false);
        return rowIndex;
    }

    /**
     * Batch form of p. Table, pointer and column info are looked up once before the loop. Objects
     * already in cache are skipped, managed same-path objects record their existing row key, and
     * every other object gets its own new row.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutProgress.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgress.class);
        WorkoutProgress object;
        while (objects.hasNext()) {
            object = (WorkoutProgress) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$daysWithoutWorkouts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$daysWithoutStoppingWorkouts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$programDayCompleted(), false);
        }
    }

    /**
     * Same steps and results as p.
     */
    public static long r(Realm realm, WorkoutProgress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(WorkoutProgress.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgress.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$daysWithoutWorkouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$daysWithoutStoppingWorkouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$programDayCompleted(), false);
        return rowIndex;
    }

    /**
     * Same steps and results as q.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutProgress.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutProgress.class);
        WorkoutProgress object;
        while (objects.hasNext()) {
            object = (WorkoutProgress) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$daysWithoutWorkouts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$daysWithoutStoppingWorkouts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$programDayCompleted(), false);
        }
    }

    /**
     * Copies a managed object into a new plain WorkoutProgress, limited by depth: with maxDepth 0,
     * depth 0 copies and depth 1 returns null. A cached copy made at the same or a smaller depth
     * is returned as is. If the cached copy was made deeper, for example at minDepth 2 while now
     * at depth 1, the same instance is refilled and minDepth is lowered to 1.
     */
    public static WorkoutProgress j(WorkoutProgress realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutProgress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutProgress();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkoutProgress) cachedObject.object;
            }
            unmanagedObject = (WorkoutProgress) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$daysWithoutWorkouts(realmObject.realmGet$daysWithoutWorkouts());
        unmanagedObject.realmSet$daysWithoutStoppingWorkouts(realmObject.realmGet$daysWithoutStoppingWorkouts());
        unmanagedObject.realmSet$programDayCompleted(realmObject.realmGet$programDayCompleted());
        return unmanagedObject;
    }

    /**
     * The context is filled by g before the constructor runs, and a() is called right after, since
     * b() reads its values from the same BaseRealm.T.get() context.
     */
    static vl t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row,
                realm.B1().j(WorkoutProgress.class), false, Collections.<String>emptyList());
        vl obj = new vl();
        objectContext.a();

        return obj;
    }

    /**
     * The object is created by O3 before any key is read. Absent keys leave that object's initial
     * values, and an explicit null throws IllegalArgumentException after the object already
     * exists.
     */
    public static WorkoutProgress l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        WorkoutProgress obj = realm.O3(WorkoutProgress.class, true, excludeFields);
        if (json.has("daysWithoutWorkouts")) {
            if (json.isNull("daysWithoutWorkouts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'daysWithoutWorkouts' to null.");
            } else {
                obj.realmSet$daysWithoutWorkouts((int) json.getInt("daysWithoutWorkouts"));
            }
        }
        if (json.has("daysWithoutStoppingWorkouts")) {
            if (json.isNull("daysWithoutStoppingWorkouts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'daysWithoutStoppingWorkouts' to null.");
            } else {
                obj.realmSet$daysWithoutStoppingWorkouts((int) json.getInt("daysWithoutStoppingWorkouts"));
            }
        }
        if (json.has("programDayCompleted")) {
            if (json.isNull("programDayCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programDayCompleted' to null.");
            } else {
                obj.realmSet$programDayCompleted((int) json.getInt("programDayCompleted"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static WorkoutProgress m(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered in a plain object; realm.copyToRealm is called only once the whole object has
        // been read.
        WorkoutProgress obj = new WorkoutProgress();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("daysWithoutWorkouts")) {
                // A null token is consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'daysWithoutWorkouts' to null.");
                } else {
                    obj.realmSet$daysWithoutWorkouts((int) reader.nextInt());
                }
            } else if (name.equals("daysWithoutStoppingWorkouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'daysWithoutStoppingWorkouts' to null.");
                } else {
                    obj.realmSet$daysWithoutStoppingWorkouts((int) reader.nextInt());
                }
            } else if (name.equals("programDayCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programDayCompleted' to null.");
                } else {
                    obj.realmSet$programDayCompleted((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds fresh column keys from the given schema each call.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Holds the table name, the same text that o() returns.
     */
    public static final class a_2 {
        public static final String a = "WorkoutProgress";
    }

    /**
     * Registers the three columns as INTEGER with identical flags; the 3 given to the Builder
     * matches that count.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", a_2.a, false, 3, 0);
        RealmFieldType fieldType = RealmFieldType.INTEGER;
        builder.d("", "daysWithoutWorkouts", fieldType, false, false, true);
        builder.d("", "daysWithoutStoppingWorkouts", fieldType, false, false, true);
        builder.d("", "programDayCompleted", fieldType, false, false, true);
        return builder.g();
    }

    /**
     * An invalid object prints a fixed text without reading any column. Otherwise, values 2, 5 and
     * 1 print as WorkoutProgress =
     * proxy[{daysWithoutWorkouts:2},{daysWithoutStoppingWorkouts:5},{programDayCompleted:1}].
     */
    @Override       
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutProgress = proxy[");
        stringBuilder.append("{daysWithoutWorkouts:");
        stringBuilder.append(realmGet$daysWithoutWorkouts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daysWithoutStoppingWorkouts:");
        stringBuilder.append(realmGet$daysWithoutStoppingWorkouts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programDayCompleted:");
        stringBuilder.append(realmGet$programDayCompleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the row key, with the key's high and low 32 bits
     * XORed together; field values take no part. This matches equals, since equal proxies share
     * all three.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, a2() result, version ID, table
     * name and row key. Two rows with the same three values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        vl aWorkoutProgress = (vl)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aWorkoutProgress.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutProgress.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aWorkoutProgress.d.g().T()) return false;

        return true;
    }
}
