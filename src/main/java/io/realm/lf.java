/*
 * Maps the SupplementTotal model, an int "value" and a nullable "date", onto a Realm table and
 * back. The nested ColumnInfo subclass holds the two column keys resolved from the schema. The
 * proxy reads and writes its row through those keys and its ProxyState once b() has bound them
 * from the thread's object context. Static helpers build the schema description, create objects
 * from a JSONObject or a streaming JsonReader, copy unmanaged objects into a realm through an
 * identity cache, insert rows directly with native Table setters, and make detached copies up to a
 * depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.supplements.SupplementTotal;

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

@SuppressWarnings("all")
public class lf extends SupplementTotal
        implements RealmObjectProxy, mf {

    /**
     * Holds the column keys of the "SupplementTotal" table: e for "value" and f for "date". The
     * schema constructor looks them up by name, while the copy constructor and d carry them over,
     * so a copy points at the same columns.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns resolved just below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SupplementTotal");
            this.e = b("value", "value", objectSchemaInfo);
            this.f = b("date", "date", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this copy, both keys in the new instance would stay at zero instead of
            // matching src.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // The new instance starts with this instance's keys, copied through the constructor
            // above.
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be b_2; any other ColumnInfo subtype makes these casts throw
            // ClassCastException.
            final b_2 src2 = (b_2)src;
            final b_2 dst2 = (b_2)dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
        }
    }

    private static final String f = "";

    /**
     * Built once when the class loads; n() returns this same instance every time.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Both fields stay null until b() assigns them, and every accessor below dereferences them.
     */
    private b_2 c;
    private ProxyState<SupplementTotal> d;

    lf() {
        d.p();
    }

    @Override
    public void b() {
        // Returning early once d is set means a second call keeps the first binding rather than
        // replacing it.
        if (this.d != null) return;
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        final ColumnInfo columnInfo = (ColumnInfo) context.c();
        // The cast assumes the context's column info was built for this model; anything else
        // throws ClassCastException.
        this.c = (b_2) columnInfo;
        this.d = new ProxyState<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    private static OsObjectSchemaInfo k() {
        // The counts 2 and 0 match the two properties added below. "value" has its last flag set
        // and "date" does not, which fits value being non-nullable and date nullable throughout
        // this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SupplementTotal", false, 2, 0);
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

    /**
     * The row's value is narrowed to int by the cast, matching the model's int field.
     */
    public int realmGet$value() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    public void realmSet$value(int value) {
        // Writes take one of two paths: through the row's table using the row's index, or directly
        // on the row. In the first path, the setter returns without writing when the nested check
        // fails.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.e, value);
        }
    }

    public Date realmGet$date() {
        d.f().I();
        // A null date is checked first so it comes back as null instead of being read as a
        // timestamp.
        if (d.g().i(c.f)) {
            return null;
        }
        return (java.util.Date) d.g().G(c.f);
    }

    public void realmSet$date(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            // In both branches, null goes to a separate call instead of the timestamp setter,
            // which receives only a non-null Date.
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
                return;
            }
            row.c().n0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.f);
                return;
            }
            d.g().u(c.f, (Date) value);
        }
    }

    public static String o() {
        return "SupplementTotal";
    }

    /**
     * Creates the object through realm.O3 first, then applies only the keys present in json, so a
     * missing key leaves that field as created. A null "value" throws IllegalArgumentException. A
     * null "date" clears the field, a string goes to JsonUtils.b, and a number is taken as epoch
     * milliseconds, so 86400000 means one day after 1970-01-01 UTC.
     */
    @SuppressWarnings("cast")
    public static SupplementTotal l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SupplementTotal obj = realm.O3(SupplementTotal.class, true, excludeFields);
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                obj.realmSet$value((int) json.getInt("value"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                // Any non-string value is read again with getLong, so a value that is neither a
                // string nor numeric throws JSONException.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(io.realm.internal.android.JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged SupplementTotal while streaming and skips unknown keys. The copy into the
     * realm happens only after the whole object is read, so an exception partway through leaves
     * nothing written by this method.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static SupplementTotal m(Realm realm, JsonReader reader)
        throws IOException {
        SupplementTotal obj = new SupplementTotal();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is already past
                    // it when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    obj.realmSet$value((int) reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied; a value such as -1 leaves date as
                    // it was, which for this new object means unset.
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$date(io.realm.internal.android.JsonUtils.b(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The thread's object context is filled with this realm, the
     * row and the model's column info before new lf() runs, and a() is called only after
     * construction.
     */
    static lf t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(SupplementTotal.class), false, Collections.<String>emptyList());
        lf obj = new lf();
        objectContext.a();
        return obj;
    }

    /**
     * Returns object itself when it is a non-frozen proxy in a realm with the same z1() path. A
     * proxy from a realm whose d field differs is rejected. Otherwise the result is either the
     * copy already in cache or a new one made by f.
     */
    public static SupplementTotal h(Realm realm, b_2 columnInfo, SupplementTotal object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                // The exception message ties a differing d field to a Realm used on another
                // thread.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                } else if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (SupplementTotal) cachedRealmObject
                : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each source object is copied at most once per cache. The copy is stored under newObject, so
     * an instance that appears twice in one copy operation maps to a single managed object.
     */
    public static SupplementTotal f(Realm realm, b_2 columnInfo, SupplementTotal newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SupplementTotal) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(SupplementTotal.class), flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$value());
        builder.n3(columnInfo.f, newObject.realmGet$date());

        // Create the underlying object and cache it
        lf realmCopy = t(realm, builder.t4());
        cache.put(newObject, realmCopy);
        return realmCopy;
    }

    /**
     * Inserts one object without creating a proxy. An object already managed by this realm path
     * only returns its existing row index. Otherwise a new row is created, recorded in cache, and
     * given value, while date is written only when it is non-null.
     */
    public static long p(Realm realm, SupplementTotal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(SupplementTotal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SupplementTotal.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are written, so the cache already maps the object
        // when the setters run.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$date.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p. Objects already in cache are skipped, so an instance repeated in the
     * iterator is inserted once, and objects already in this realm are cached with their existing
     * row index.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(SupplementTotal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SupplementTotal.class);
        SupplementTotal object = null;
        while (objects.hasNext()) {
            object = (SupplementTotal) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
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
     * Same as p, except that a null date is written explicitly as null, so the date column of the
     * new row is always set by this method.
     */
    public static long r(Realm realm, SupplementTotal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(SupplementTotal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SupplementTotal.class);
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
     * Batch form of r, with the same cache skipping as q and the explicit null write for date.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(SupplementTotal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(SupplementTotal.class);
        SupplementTotal object = null;
        while (objects.hasNext()) {
            object = (SupplementTotal) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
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
     * Makes an unmanaged copy of a managed object. The copy is null when realmObject is null or
     * currentDepth exceeds maxDepth. cache maps each source to its copy and the depth at which it
     * was made.
     */
    public static SupplementTotal j(SupplementTotal realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SupplementTotal unmanagedObject;
        // A first visit creates the copy and records it at currentDepth.
        if (cachedObject == null) {
            // If standard Realm object not found, create new and put it in cache.
            unmanagedObject = new SupplementTotal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return  (SupplementTotal)cachedObject.b;
            } else {
                unmanagedObject = (SupplementTotal)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of value
        unmanagedObject.realmSet$value(realmObject.realmGet$value());

        // Deep copy of date
        unmanagedObject.realmSet$date(realmObject.realmGet$date());

        return unmanagedObject;
    }

    /**
     * A valid proxy with value 5 and no date prints as "SupplementTotal =
     * proxy[{value:5},{date:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SupplementTotal = proxy[");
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

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Combines realm path, table name and row index, starting at 17 and multiplying by 31 at each
     * step. The long row index is folded into an int by XOR of its high and low halves. All three
     * inputs are compared in equals, so equal proxies get equal hashes.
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
     * Two proxies are equal only when they have the same class, realm path, a2() result, version
     * ID, table name and row index. A plain SupplementTotal therefore never equals a proxy, and
     * the same row seen at different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        lf aSupplementTotal = (lf)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aSupplementTotal.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aSupplementTotal.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (d.g().T() != aSupplementTotal.d.g().T()) return false;

        return true;
    }

    // Internal class name of the model.
    public static final class a_2 {
        /**
         * The same table name that o() returns and that the schema and column lookups use.
         */
        public static final String a = "SupplementTotal";
    }
}
