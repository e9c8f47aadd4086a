/*
 * Maps a FoodEaten model, with an int "value" column and a nullable "date" column, onto a database
 * table and serves as the managed proxy for rows of it. Column keys resolved from the schema live
 * in a b_2 instance, and each proxy gets its b_2 and ProxyState in b() from the context object
 * reached through BaseRealm.T, which t() fills just before constructing the proxy. Accessors read
 * and write the current row through that state. Static methods build the expected schema, copy
 * unmanaged objects in (h, then f, then t), bulk-insert rows (p, q, r, s), make detached copies
 * (j), and parse JSON (l, m).
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.FoodEaten;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import android.annotation.TargetApi;

/**
 * Proxy type for FoodEaten rows; its c and d fields stay null until b() runs, and every accessor
 * and equals/hashCode depend on them.
 */
public class hg extends FoodEaten
    implements RealmObjectProxy, ig {

    // Column keys of the FoodEaten table.
    static final class b_2 extends ColumnInfo {
        // key of the "value" column
        long e;
        // key of the "date" column
        long f;

        /**
         * Looks up each key by column name in the "FoodEaten" object schema; super(2) sizes the
         * info for exactly the two columns resolved here.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FoodEaten");
            this.e = b("value", "value", objectSchemaInfo);
            this.f = b("date", "date", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(); after the base class copies its own state, d() copies both
         * column keys so the new instance points at the same columns.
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
         * Both casts require b_2 instances, so passing any other ColumnInfo subtype throws
         * ClassCastException before anything is copied.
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
     * Built once when the class loads, by calling k(), and handed out unchanged by n().
     */
    private static final OsObjectSchemaInfo g = k();
    private b_2 c;
    private ProxyState<FoodEaten> d;

    /**
     * In the shown code this constructor is reached only from t(), which prepares the context
     * object before the call.
     */
    @SuppressWarnings("unused")
    hg() {
        d.p();
    }

    /**
     * The early return makes repeated calls harmless, keeping the first ProxyState. The new state
     * takes its four values from the context object read through BaseRealm.T, so that context must
     * already be filled for this row, as t() does before constructing the proxy.
     */
    @Override
    public void b() {
        if (d != null) return;
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        d = new ProxyState<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Reads the column keyed by c.e from the current row and narrows the stored value to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$value() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * Two write paths chosen by d.i(): when it is true the value goes through the row's table
     * using the row key, and the call returns without writing if d.d() is false; otherwise
     * d.f().I() runs first and the row is written directly.
     */
    public void realmSet$value(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.e, (long) value);
        }
    }

    /**
     * The null check on column c.f comes before G, so a row with no date yields null instead of
     * reaching the typed read.
     */
    public Date realmGet$date() {
        d.f().I();
        if (d.g().i(c.f)) {
            return null;
        }
        return (java.util.Date) d.g().G(c.f);
    }

    /**
     * Same two write paths as realmSet$value; null is written as an explicit null in both
     * branches, so passing null clears a stored date rather than being ignored.
     */
    public void realmSet$date(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.f,  row.T(), true);
                return;
            }
            row.c().n0(c.f,  row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.f);
                return;
            }
            d.g().u(c.f, (java.util.Date) value);
        }
    }

    // Builds the schema description of the FoodEaten table.
    private static OsObjectSchemaInfo k() {
        // The last flag differs between the two columns, true for value and false for date,
        // matching how both JSON readers reject a null value but accept a null date.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FoodEaten", false, 2, 0);
        builder.d("", "value", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "date", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    // Expected schema of the FoodEaten table.
    public static OsObjectSchemaInfo n() {
        return g;
    }

    // Resolves the column keys from the given schema.
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    // Name of the backing table.
    public static String o() {
        return "FoodEaten";
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Invalid proxies never touch the row. For value 5 and no date the result is "FoodEaten =
        // proxy[{value:5},{date:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FoodEaten = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("value:");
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
     * Hashes the realm name, table name and row key, so two proxies of the same row in the same
     * realm hash alike. The row key is folded by XOR of its high and low 32 bits: key 5
     * contributes 5, while key 2^32+1 gives (2^32+1) ^ 1 = 2^32, which truncates to 0.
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
     * Equal only when both are hg proxies with matching realm names, equal a2() results, equal
     * version ids, the same table name and the same row key. Two proxies of one row seen at
     * different versions therefore compare unequal even though hashCode ignores the version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        hg aFoodEaten = (hg)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aFoodEaten.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aFoodEaten.d.g().c().P();
        if (tableName == null ? otherTableName != null: !tableName.equals(otherTableName)) return false;

        if (d.g().T() != aFoodEaten.d.g().T()) return false;

        return true;
    }

    // Reads an object from a JSON stream and copies it into the realm.
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static FoodEaten m(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged FoodEaten from the stream and only then copies it in, so nothing is
        // written if parsing throws. Unknown keys are skipped, and a key absent from the stream
        // keeps the FoodEaten default.
        FoodEaten obj = new FoodEaten();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                // The null token is consumed before throwing, so the reader is left past the bad
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }
                obj.realmSet$value((int) reader.nextInt());
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Numbers are epoch milliseconds, but negative ones are dropped: -5 leaves
                    // date at whatever the new object already held, while 0 becomes the epoch
                    // itself.
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token is read as a string and converted by
                    // JsonUtils.b.
                    obj.realmSet$date(JsonUtils.b(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // Copies an unmanaged object into the realm as a new row.
    public static FoodEaten f(Realm realm, b_2 columnInfo, FoodEaten newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each unmanaged source to its managed copy, so an object met twice in one
        // copy operation yields a single row. The new entry is stored right after t() wraps the
        // row built from both field values.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FoodEaten) cachedRealmObject;
        }

        Table table = realm.l4(FoodEaten.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.e, newObject.realmGet$value());
        builder.n3(columnInfo.f, newObject.realmGet$date());

        hg managedCopy = t(realm, builder.t4());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    // Wraps a freshly created row in a new proxy bound to the given realm.
    static hg t(BaseRealm realm, Row row) {
        // The order matters: the context is filled with the realm, the row and FoodEaten's column
        // info before the proxy is constructed, and objectContext.a() runs only afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(FoodEaten.class), false, Collections.emptyList());
        hg proxy = new hg();
        objectContext.a();
        return proxy;
    }

    // Inserts one object without touching existing rows.
    public static long p(Realm realm, FoodEaten object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already bound to a realm with the same name is not copied; its
        // existing row key is returned. Otherwise a new row is created and recorded in the cache
        // before its fields are written. A null date is skipped, leaving the new row's date
        // unwritten; r() writes an explicit null instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(FoodEaten.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(FoodEaten.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$date.getTime(), false);
        }
        return rowIndex;
    }

    // Inserts several objects without touching existing rows.
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table handle and column info are fetched once for the whole batch. Objects already in
        // the cache are skipped, so duplicates in the iterator produce one row, and same-realm
        // proxies are recorded with their existing row key instead of a new row.
        Table table = realm.l4(FoodEaten.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(FoodEaten.class);
        FoodEaten object = null;
        while (objects.hasNext()) {
            object = (FoodEaten) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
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

    // Inserts one object, writing null for a missing date.
    public static long r(Realm realm, FoodEaten object, Map<RealmModel, Long> cache) {
        // Same as p() except that a null date is written as an explicit null on the new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(FoodEaten.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(FoodEaten.class);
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

    // Inserts several objects, writing null for missing dates.
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of r(), with the same cache and same-realm skipping rules as q().
        Table table = realm.l4(FoodEaten.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(FoodEaten.class);
        FoodEaten object = null;
        while (objects.hasNext()) {
            object = (FoodEaten) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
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

    // Makes an unmanaged copy of a managed object, up to the given depth.
    public static FoodEaten j(FoodEaten realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The cache records the depth at which each copy was made. Reaching the same object again
        // at the same or a greater depth returns the cached copy; reaching it shallower reuses
        // that copy but refills it and lowers the recorded depth, for example first seen at depth
        // 2, later at depth 1, refilled and stored as 1. Beyond maxDepth, or for null input, the
        // result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FoodEaten unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FoodEaten();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (FoodEaten) cachedObject.b;
            }
            unmanagedObject = (FoodEaten) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a proxy; passing an unmanaged FoodEaten throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        return unmanagedObject;
    }

    // Returns the object itself if it already belongs to this realm, otherwise a copy.
    @SuppressWarnings("ReferenceIdentity")
    public static FoodEaten h(Realm realm, b_2 columnInfo, FoodEaten object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For an unfrozen proxy with a realm, the two realms' d fields are compared by reference
        // and a mismatch throws. A matching realm name returns the object itself; frozen,
        // unmanaged or other-realm objects go to the cache lookup and then to f().
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FoodEaten) cachedRealmObject;
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a managed object from a JSON object.
    public static FoodEaten l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The managed object is created first and then filled, so keys missing from the JSON keep
        // the new row's defaults.
        FoodEaten obj = realm.O3(FoodEaten.class, true, Collections.<String>emptyList());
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
                // A string date is parsed by JsonUtils.b; any other value is read with getLong as
                // epoch milliseconds, and unlike m() a negative number is stored rather than
                // ignored.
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

    /**
     * Holds the same table name that o() returns.
     */
    public static final class a_2 {
        public static final String a = "FoodEaten";
    }
}
