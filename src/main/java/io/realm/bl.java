/*
 * Proxy that stores the WorkoutMinutes model as a row with a required integer "value" and a
 * nullable "date". The schema is built once into a static field, and b_2 holds the key of each of
 * the two columns. Reads and writes of a managed object go through the proxy state d and the
 * column keys in c; b() fills both from the context object in BaseRealm.T, which t() populates
 * before it constructs a proxy. Static helpers parse JSON (l, m), copy objects into a realm (h,
 * f), insert rows directly (p, q, r, s) and make detached copies (j).
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.WorkoutMinutes;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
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

public class bl extends WorkoutMinutes implements
        RealmObjectProxy, cl {
    private static final OsObjectSchemaInfo g = k();
    private static final String f = "";
    /**
     * Column keys for the two properties: e for "value" and f for "date". The count of 2 passed to
     * super matches the two lookups below.
     */
    static final class b_2 extends ColumnInfo {

        long e;
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutMinutes");
            this.e = b("value", "value", objectSchemaInfo);
            this.f = b("date", "date", objectSchemaInfo);
        }

        /**
         * Copy constructor: after the base copy, d() transfers both column keys so the copy
         * resolves the same columns as src.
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
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    private b_2 c;
    private ProxyState<WorkoutMinutes> d;

    bl() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<WorkoutMinutes>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$value() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$value(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
            return;
        }

        d.f().I();
        d.g().h(c.e, value);
    }

    @Override
    public Date realmGet$date() {
        d.f().I();
        if (d.g().i(c.f)) {
            return null;
        }
        return d.g().G(c.f);
    }

    @Override
    public void realmSet$date(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
                return;
            }
            row.c().n0(c.f, row.T(), value, true);
            return;
        }

        d.f().I();
        if (value == null) {
            d.g().n(c.f);
            return;
        }
        d.g().u(c.f, value);
    }

    /**
     * The builder is sized for two properties and none of the other kind. The last flag differs
     * between the two columns: true for "value" and false for "date", matching the JSON parsers
     * that reject a null value but accept a null date.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutMinutes", false, 2, 0);
        builder.d("", "value", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "date", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "WorkoutMinutes";
    }

    public static final class a_2 {
        public static final String a = "WorkoutMinutes";
    }

    @SuppressWarnings("cast")
    public static WorkoutMinutes l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        WorkoutMinutes obj = realm.O3(WorkoutMinutes.class, true, excludeFields);
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                obj.realmSet$value(json.getInt("value"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        return obj;
    }

    @a.b_2(11)
    @SuppressWarnings("cast")
    public static WorkoutMinutes m(Realm realm, JsonReader reader)
        throws IOException {
        final WorkoutMinutes obj = new WorkoutMinutes();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    obj.realmSet$value(reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$date(JsonUtils.b(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The JSON is first read into an unmanaged object, then passed to realm.copyToRealm, whose result
        // is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * A managed, non-frozen proxy whose realm has a different d field is rejected, and one whose
     * realm has the same z1() is returned unchanged without copying. Every other object first goes
     * through the cache, so an object seen earlier in the same copy maps to the same managed copy.
     */
    public static WorkoutMinutes h(Realm realm, b_2 columnInfo, WorkoutMinutes object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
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
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (WorkoutMinutes) realmObject;
        } else {

            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The cache check comes first so an object that appears twice in one graph produces one row,
     * not two. Both fields go into the builder, t4() creates the row, and t() wraps it in a proxy
     * that is cached under the source object.
     */
    public static WorkoutMinutes f(Realm realm, b_2 columnInfo, WorkoutMinutes newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (WorkoutMinutes) realmObjectProxy;
        }

        final OsObjectBuilder builder = new OsObjectBuilder(realm.l4(WorkoutMinutes.class), flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$value());
        builder.n3(columnInfo.f, newObject.realmGet$date());

        // Create the underlying object and cache it
        Row row = builder.t4();
        bl realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A proxy that already belongs to this realm returns its existing row key and adds nothing.
     * Any other object gets a new row, recorded in the cache before its fields are written. A null
     * date is skipped rather than written, so the column keeps whatever the new row starts with.
     */
    public static long p(Realm realm, WorkoutMinutes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutMinutes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutMinutes.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$date.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * This is the batch form of p(). Objects already in the cache are skipped entirely, and a
     * proxy from this realm only records its existing row key. Every other object gets a new row
     * with the same null-date handling as p().
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutMinutes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutMinutes.class);
        WorkoutMinutes object = null;
        while (objects.hasNext()) {
            object = (WorkoutMinutes) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$date.getTime(), false);
                }
            }
        }
    }

    /**
     * Like p(), except that a null date is written explicitly with nativeSetNull instead of being
     * skipped, so the row always ends with a defined date column.
     */
    public static long r(Realm realm, WorkoutMinutes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutMinutes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutMinutes.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of r(), with the same cache and same-realm checks as q() but an explicit null
     * write for a missing date.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutMinutes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutMinutes.class);
        WorkoutMinutes object = null;
        while (objects.hasNext()) {
            object = (WorkoutMinutes) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    /**
     * A call deeper than maxDepth yields null, as does a null input; with maxDepth 0 and
     * currentDepth 1 the result is null. A cached copy made at depth 2 is returned as it is at
     * depth 3. At depth 1 the same copy is refilled and its depth is lowered to 1.
     */
    public static WorkoutMinutes j(WorkoutMinutes realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        WorkoutMinutes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutMinutes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutMinutes)cachedObject.b;
            }
            unmanagedObject = (WorkoutMinutes)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of value
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        // Deep copy of date
        unmanagedObject.realmSet$date(realmObject.realmGet$date());

        return unmanagedObject;
    }

    /**
     * g() receives the realm, the row and the WorkoutMinutes column info before new bl() runs, and
     * a() is called after construction. b() later reads its column info and state from this same
     * context object.
     */
    static bl t(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(baseRealm, row, baseRealm.B1().j(WorkoutMinutes.class), false, Collections.<String> emptyList());
        bl obj = new bl();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || getClass() != o.getClass()) return false;

        bl aWorkoutMinutes = (bl)o;

        final BaseRealm otherRealmTmp = aWorkoutMinutes.d.f();

        final String path = d.f().z1();
        final String otherPath = otherRealmTmp.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (d.f().a2() != otherRealmTmp.a2()) {
            return false;
        }

        if (d.f().p.getVersionID().equals(otherRealmTmp.p.getVersionID())) {
            String tableName = d.g().c().P();
            String otherTableName = aWorkoutMinutes.d.g().c().P();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            return d.g().T() == aWorkoutMinutes.d.g().T();
        } else {
            return false;
        }
    }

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

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutMinutes = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
