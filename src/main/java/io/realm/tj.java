/*
 * Proxy for UserProgramScheduleWeek objects kept in a Realm table with two integer columns, weekNo
 * and totalDays. b_2 holds the column keys read from the schema; b() fills the fields c and d from
 * the thread's object context, and the getters and setters then reach the row through d using
 * those keys. Static helpers move data between plain objects and rows: p/q and r/s insert rows
 * recorded in an identity cache, f and h copy an object in through an OsObjectBuilder, j copies a
 * managed object out, and l and m build objects from JSON. t loads a row into the thread's object
 * context with g before constructing the proxy, and b() reads its state from that same context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserProgramScheduleWeek;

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

public class tj extends UserProgramScheduleWeek
    implements RealmObjectProxy, com_allarix_models_user_UserProgramScheduleWeekRealmProxyInterface {

    // Column keys of the UserProgramScheduleWeek table: e is weekNo, f is totalDays.
    static final class b_2 extends ColumnInfo {
        long e;
        long f;

        /**
         * Looks up each key by field name in the "UserProgramScheduleWeek" schema; the names here
         * must match the ones declared in k().
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserProgramScheduleWeek");
            this.e = this.b("weekNo", "weekNo", objectSchemaInfo);
            this.f = this.b("totalDays", "totalDays", objectSchemaInfo);
        }

        /**
         * Copy constructor: d moves both keys from src, so the copy starts with the same columns
         * and only the mutable flag may differ.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to b_2, so passing column info of any other class throws
            // ClassCastException.
            final b_2 src1 = (b_2) src;
            final b_2 dst1 = (b_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    /**
     * c holds the column keys and d the proxy state; both stay null until b() runs, and every
     * getter and setter dereferences them.
     */
    private b_2 c;
    private ProxyState<UserProgramScheduleWeek> d;

    tj() {
        d.p();
    }

    // Sets up the proxy state from the thread's current object context.
    @Override
    public void b() {
        // Returning early makes b() idempotent, so a later call cannot overwrite the state with
        // whatever the thread context holds at that moment.
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cast assumes the context currently holds column info for this class, as t arranges
        // before constructing the proxy.
        c = (b_2) objectContext.c();
        d = new ProxyState<UserProgramScheduleWeek>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    // Attribute Getters & Setters
    @Override
    public int realmGet$totalDays() {
        // d.f().I() runs before the row is read; the stored long is narrowed to int, so a value
        // outside int range wraps, e.g. 4294967301 (2^32 + 5) reads back as 5.
        d.f().I();
        return (int) d.g().E(c.f);
    }
    @Override
    public int realmGet$weekNo() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$totalDays(int value) {
        // Two write paths: when d.i() is true the value goes straight to the table with t0 at row
        // key T(), and if d.d() is false it is dropped without error; otherwise I() runs on the
        // Realm and the row's h writes it.
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            row.c().t0(c.f, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(c.f, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$weekNo(int value) {
        // Same two paths as realmSet$totalDays, writing column e instead of f.
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            row.c().t0(c.e, row.T(), (long) value, true);
        } else {
            d.f().I();
            d.g().h(c.e, (long) value);
        }
    }

    // Builds the schema this proxy expects for its table.
    private static OsObjectSchemaInfo k() {
        // Both fields are declared below as INTEGER; b_2 reads its keys by these same names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProgramScheduleWeek", false, 2, 0);
        builder.d("", "weekNo", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalDays", RealmFieldType.INTEGER, false, false, true);

        return builder.g();
    }
    // Expected schema of the table.
    public static OsObjectSchemaInfo n() {
        return g;
    }
    // Reads the column keys of this class from the schema.
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Built once when the class initialises, so n() hands every caller the same schema instance.
     */
    private static final OsObjectSchemaInfo g = k();
    private static final String f = "";

    // Internal class name of the table.
    public static String o() {
        return "UserProgramScheduleWeek";
    }

    public static final class a_2 {
        public static final String a = "UserProgramScheduleWeek";
    }

    // Writes the object to a new row unless this Realm already manages it; returns the row key.
    public static long p(Realm realm, UserProgramScheduleWeek object, Map<RealmModel, Long> cache) {
        // The shortcut applies only to an unfrozen proxy whose Realm has the same path (z1) as the
        // target; it returns the existing row key T() and neither writes nor caches anything.
        // Frozen objects and objects of another path get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        final Table table = realm.l4(UserProgramScheduleWeek.class);
        final long tableNativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2) realm.B1().j(UserProgramScheduleWeek.class);
        final long rowIndex = OsObject.createRow(table);
        // p itself never looks in the cache, so calling it twice with the same plain object
        // creates two rows; only q and s skip cached objects.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$weekNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$totalDays(), false);
        return rowIndex;
    }

    // Writes each object not yet in the cache the same way as p.
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.l4(UserProgramScheduleWeek.class);
        final long tableNativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2) realm.B1().j(UserProgramScheduleWeek.class);
        // One variable is reused for every iteration; each pass replaces it with the next element.
        UserProgramScheduleWeek object = null;
        while (objects.hasNext()) {
            object = (UserProgramScheduleWeek) objects.next();
            // The cache lookup comes first, so an object already written by this call or by an
            // earlier call sharing the map is skipped, and an object of the same Realm is recorded
            // with its existing key so later lookups find it.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$weekNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$totalDays(), false);
        }
    }

    // Writes the object to a new row unless this Realm already manages it; returns the row key.
    public static long r(Realm realm, UserProgramScheduleWeek object, Map<RealmModel, Long> cache) {
        // Same steps as p; any change to the column writes has to be made in both, and likewise in
        // q and s.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        final Table table = realm.l4(UserProgramScheduleWeek.class);
        final long tableNativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2) realm.B1().j(UserProgramScheduleWeek.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$weekNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$totalDays(), false);
        return rowIndex;
    }

    // Writes each object not yet in the cache the same way as r.
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.l4(UserProgramScheduleWeek.class);
        final long tableNativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2) realm.B1().j(UserProgramScheduleWeek.class);
        UserProgramScheduleWeek object = null;
        while (objects.hasNext()) {
            object = (UserProgramScheduleWeek) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$weekNo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$totalDays(), false);
        }
    }

    // Creates an unmanaged copy of a managed object, down to maxDepth.
    public static UserProgramScheduleWeek j(UserProgramScheduleWeek realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit nothing is copied, e.g. currentDepth 3 with maxDepth 2 returns
        // null, as does a null object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProgramScheduleWeek unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserProgramScheduleWeek) cachedObject.b;
            } else {
                unmanagedObject = (UserProgramScheduleWeek) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new UserProgramScheduleWeek();
            // The copy is cached before its fields are filled, so any later visit of the same
            // object returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // realmObject must be a proxy; a plain UserProgramScheduleWeek fails this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of weekNo
        unmanagedObject.realmSet$weekNo(realmObject.realmGet$weekNo());

        // Deep copy of totalDays
        unmanagedObject.realmSet$totalDays(realmObject.realmGet$totalDays());

        return unmanagedObject;
    }

    // Copies an unmanaged object into the Realm as a new managed object.
    public static UserProgramScheduleWeek f(Realm realm, b_2 columnInfo, UserProgramScheduleWeek newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the copy made earlier with the same cache, so one source object yields a
        // single managed object per cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProgramScheduleWeek) cachedRealmObject;
        }
        final Table table = realm.l4(UserProgramScheduleWeek.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Fields are staged in the builder; t4() creates the row, and t wraps it in a proxy that
        // is cached against the source object.
        builder.I3(columnInfo.e, newObject.realmGet$weekNo());
        builder.I3(columnInfo.f, newObject.realmGet$totalDays());

        tj managedCopy = t(realm, builder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Returns the object itself if this Realm already manages it, else a managed copy.
    public static UserProgramScheduleWeek h(Realm realm, b_2 columnInfo, UserProgramScheduleWeek object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain objects skip these checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // When the d values of the two Realms differ the copy is refused with an exception
                // rather than sharing the object.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same path is returned as it is,
                // with no copy.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProgramScheduleWeek) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a managed object and fills it from a JSON object.
    @SuppressWarnings("cast")
    public static UserProgramScheduleWeek l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created before any JSON is read, so a null value for either field
        // throws after the row already exists.
        UserProgramScheduleWeek obj = realm.O3(UserProgramScheduleWeek.class, true, excludeFields);
        // An absent key leaves the field at its initial value; a present key set to null throws.
        // getInt also takes numeric strings and truncates fractions, e.g. "7" gives 7 and 7.9
        // gives 7.
        if (json.has("weekNo")) {
            if (json.isNull("weekNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weekNo' to null.");
            } else {
                obj.realmSet$weekNo((int) json.getInt("weekNo"));
            }
        }
        if (json.has("totalDays")) {
            if (json.isNull("totalDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalDays' to null.");
            } else {
                obj.realmSet$totalDays((int) json.getInt("totalDays"));
            }
        }
        return obj;
    }

    // Reads an object from a JSON stream and copies it into the Realm.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserProgramScheduleWeek m(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike l, the fields are collected on a plain object first and the Realm is touched only
        // in the final copy.
        final UserProgramScheduleWeek obj = new UserProgramScheduleWeek();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weekNo")) {
                // skipValue consumes the null token before throwing, so the reader is not left
                // pointing at it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weekNo' to null.");
                } else {
                    obj.realmSet$weekNo((int) reader.nextInt());
                }
            } else if (name.equals("totalDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalDays' to null.");
                } else {
                    obj.realmSet$totalDays((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped, so extra keys in the JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // realm.copyToRealm is called only after the whole object has been read, so a null field throws
        // before copyToRealm runs.
        return realm.copyToRealm(obj);
    }

    // Wraps the given row in a new proxy through the thread's object context.
    static tj t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // context.g is called with the row and this class's column info, with false and an empty
        // exclusion list, before the constructor; context.a runs after.
        context.g(realm, row, realm.B1().j(UserProgramScheduleWeek.class), false, Collections.<String> emptyList());
        tj obj = new tj();
        context.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a tj equals only another tj, never a plain
        // UserProgramScheduleWeek with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        tj aUserProgramScheduleWeek = (tj) o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aUserProgramScheduleWeek.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Realm paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both a2() and the version ID of p must match as well, so otherwise identical rows read
        // through different Realm states are unequal.
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aUserProgramScheduleWeek.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final test is the row key, so two proxies for the same row in the same table and Realm
        // are equal.
        if (d.g().T() != aUserProgramScheduleWeek.d.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        // The hash uses path, table name and row key, all of which equals also checks, so equal
        // proxies always hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int, e.g. key 5 contributes 5 and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so that no getter runs on a deleted or invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, e.g., "UserProgramScheduleWeek = proxy[{weekNo:3},{totalDays:5}]".
        StringBuilder stringBuilder = new StringBuilder("UserProgramScheduleWeek = proxy[");
        stringBuilder.append("{weekNo:");
        stringBuilder.append(realmGet$weekNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDays:");
        stringBuilder.append(realmGet$totalDays());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
