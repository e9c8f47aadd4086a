/*
 * Binds the RealmDisplayType model, whose only stored field is the string column enumDescription,
 * to Realm's native tables. The nested b_2 records that column's key from the schema, and b()
 * fills the proxy's column info and state from the per-thread object context so the accessor pair
 * can read and write the row. Static helpers build the schema (k), create objects from JSON (l,
 * m), copy unmanaged objects into a Realm (h checks, then delegates to f), bulk insert them (p and
 * q leave null strings unwritten, r and s write nulls explicitly), and detach managed objects into
 * plain copies (j). Identity for equals and hashCode comes from the Realm's z1() value, the table
 * name and the row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.user.RealmDisplayType;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class bh extends RealmDisplayType
    implements RealmObjectProxy, ch_2 {

    /**
     * Holds the key of the single enumDescription column; every accessor and insert helper passes
     * e to the native calls, so it must come from the same schema that k describes.
     */
    static final class b_2 extends ColumnInfo {
        long e;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmDisplayType");
            // The lookup uses the same property name that k registers, so renaming the field means
            // changing both places.
            this.e = this.b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copying e from src lets the new instance address the same column as the one it was
            // made from.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean MutableColumnInfo) {
            // Produces a copy of this column info with the requested mutability, reusing the copy
            // constructor above.
            return new b_2(this, MutableColumnInfo);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
        }
    }

    private static final String f = "";
    /**
     * Built once when the class loads; n hands out this same instance on every call rather than
     * rebuilding the schema.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Both c and d stay null until b runs, and the accessors dereference them directly, so b must
     * be called before any read or write.
     */
    private b_2 c;
    private ProxyState<RealmDisplayType> d;

    bh() {
        d.p();
    }

    @Override
    public void b() {
        // Returning early once d is set means repeated calls keep the first context's values
        // instead of overwriting them.
        if (this.d != null) {
            return;
        }
        // t primes this per-thread context with the Realm, row and column info just before
        // constructing the proxy, so b only sees correct values while that window is open.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<RealmDisplayType>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enumDescription() {
        d.f().I();
        return (java.lang.String) d.g().O(c.e);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // When d.i() is true the write takes a separate path: if d.d() is false the value is
        // dropped without error, otherwise it goes through the row's table with a final true
        // argument.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            // Null and non-null values take different table calls here, mirroring the n/a split in
            // the ordinary path below.
            if (value == null) {
                row.c().u0(c.e, row.T(), true);
            } else {
                row.c().x0(c.e, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        // Ordinary path: null clears the column with n, any other string is stored with a.
        if (value == null) {
            d.g().n(c.e);
        } else {
            d.g().a(c.e, value);
        }
    }

    private static OsObjectSchemaInfo k() {
        // Declares the one STRING property; its name must match the key used in b_2, l and m, or
        // lookups and JSON parsing will miss the column.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmDisplayType", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static RealmDisplayType l(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A new object is always created and update is not consulted. A missing key leaves the
        // field as created, while an explicit null sets it to null: {} leaves it untouched,
        // {"enumDescription":null} stores null.
        RealmDisplayType obj = realm.O3(RealmDisplayType.class, true, Collections.emptyList());
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                obj.realmSet$enumDescription(json.getString("enumDescription"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RealmDisplayType m(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on an unmanaged object first and copied into the Realm only after
        // the whole JSON object has been read.
        final RealmDisplayType obj = new RealmDisplayType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                // A NULL token must be consumed with skipValue before the loop continues;
                // otherwise the next nextName call would land on the unread value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$enumDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$enumDescription(null);
                }
            } else {
                // Unknown keys are skipped so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("cast")
    public static RealmDisplayType h(Realm realm, b_2 columnInfo, RealmDisplayType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy that already belongs to a Realm on the same d value and with an equal
        // z1() is returned as is; a differing d value throws instead of copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = ((ProxyState)objectProxy.a()).f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source object already copied during this operation is returned from the cache, so one
        // source maps to one copy.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDisplayType) cachedRealmObject;
        }
        RealmDisplayType realmObject = null;
        realmObject = f(realm, columnInfo, object, update, cache, flags);
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static RealmDisplayType f(Realm realm, b_2 columnInfo, RealmDisplayType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because f can also be reached directly, not only through h.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmDisplayType) cachedRealmObject;
        }

        Table table = realm.l4(RealmDisplayType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.e, newObject.realmGet$enumDescription());

        // Create the underlying object and cache it.
        Row row = builder.t4();
        bh realmObjectCopy = t(realm, row);
        // Recording the copy before returning lets later references to the same source object
        // reuse this row instead of creating another.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns a row index; a proxy already managed by this Realm reports its existing index and no
     * new row is made.
     */
    public static long p(Realm realm, RealmDisplayType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmDisplayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmDisplayType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        // A null string is not written, so the new row keeps whatever the column holds on
        // creation; r differs exactly here.
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of p: objects already in the cache are skipped entirely, so an object appearing
     * twice in the iterator yields one row.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmDisplayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmDisplayType.class);
        RealmDisplayType object = null;
        while (objects.hasNext()) {
            object = (RealmDisplayType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                        // Already-managed objects are cached under their existing row index so
                        // later duplicates are also skipped.
                        cache.put(object, objectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = object.realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
                }
            }
        }
    }

    /**
     * Same as p except that a null string is written explicitly with nativeSetNull, so the column
     * is set on both branches.
     */
    public static long r(Realm realm, RealmDisplayType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmDisplayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmDisplayType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of r; duplicates and already-managed objects are handled as in q, but nulls are
     * written explicitly.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmDisplayType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmDisplayType.class);
        RealmDisplayType object = null;
        while (objects.hasNext()) {
            object = (RealmDisplayType) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$enumDescription = object.realmGet$enumDescription();
            if (realmGet$enumDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$enumDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy limited by depth: with maxDepth 0, a call at depth 0 copies and a
     * call at depth 1 returns null. Null input also returns null.
     */
    public static RealmDisplayType j(RealmDisplayType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmDisplayType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmDisplayType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmDisplayType)cachedObject.b;
            }
            unmanagedObject = (RealmDisplayType)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ch_2 unmanagedCopy = (ch_2) unmanagedObject;
        ch_2 realmSource = (ch_2) realmObject;
        unmanagedCopy.realmSet$enumDescription(realmSource.realmGet$enumDescription());
        return unmanagedObject;
    }

    /**
     * Fills the thread's object context with the Realm, row and this class's column info,
     * constructs the proxy inside that window, then calls a() on the context once construction is
     * done.
     */
    static bh t(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(baseRealm, row,  baseRealm.B1().j(RealmDisplayType.class), false, Collections.emptyList());
        bh obj = new bh();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies always hash alike;
        // the version ID is left out, which only makes more objects share a hash.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves; for row 5 this
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        bh aRealmDisplayType = (bh)o;

        final BaseRealm realm = this.d.f();
        final BaseRealm otherRealm = aRealmDisplayType.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the z1() value, both Realms must match on a2() and on version ID, so the same row
        // seen at different versions is not equal.
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aRealmDisplayType.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: same table name and same row index mean the same stored object.
        if (d.g().T() != aRealmDisplayType.d.g().T()) return false;

        return true;
    }

    /**
     * Returns the same class name used in k's schema and in a_2.
     */
    public static String o() {
        return "RealmDisplayType";
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Invalid objects print a fixed placeholder without touching the row, since the getter
        // would read it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDisplayType = proxy[");
        stringBuilder.append("{enumDescription:");
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the model's class name as a constant, identical to the string o returns.
     */
    public static final class a_2 {
        public static final String a = "RealmDisplayType";
    }
}
