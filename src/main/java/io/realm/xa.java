/*
 * Maps the RealmContentPaymentType model, whose only field is the string column enumDescription,
 * onto a Realm table and back. Static methods build the schema entry and the column lookup, create
 * managed objects from a JSONObject or a streaming JsonReader, copy detached objects into a Realm,
 * insert them as raw rows, and copy managed ones back out up to a depth limit. A managed instance
 * gets its column info and ProxyState in b(), from the thread-local object context that t() fills
 * around construction. Its getter and setter then read and write the bound row through column key
 * c.e. The batch insert and copy paths take maps keyed by the source object, so a source already
 * recorded there is not written a second time.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.payments.RealmContentPaymentType;

import android.annotation.TargetApi;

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

public class xa extends RealmContentPaymentType
    implements ya, RealmObjectProxy {

    /**
     * Holds the column key of enumDescription, looked up by name in the RealmContentPaymentType
     * schema entry; the copy constructor together with c() and d() lets the base class hand out
     * mutable or immutable copies carrying the same key.
     */
    static final class b_2 extends ColumnInfo {
        long e;

        b_2(OsSchemaInfo schemaInfo) {
            // Passes 1, matching the single column this model declares.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmContentPaymentType");
            // The key stored in e is the one every getter, setter and native write below indexes
            // with.
            this.e = b(
                    "enumDescription",
                    "enumDescription",
                    objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies e from the source, so a copy resolves the same column as the original.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be b_2; any other ColumnInfo subclass fails here with a
            // ClassCastException.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
        }
    }

    public static final class a_2 {
        /**
         * Same string as the one o() returns and the one the schema entry and column lookup use.
         */
        public static final String a = "RealmContentPaymentType";
    }

    private static final String f = "";
    /**
     * Built once when the class loads and shared by every caller of n().
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * c and d stay null until b() runs; the getter, setter, hashCode and equals all dereference
     * them.
     */
    private b_2 c;
    private ProxyState<RealmContentPaymentType> d;

    xa() {
        d.p();
    }

    @Override
    public void b() {
        // Returns at once if already set up, so a repeated call keeps the first context's realm
        // and row.
        if (d != null) {
            return;
        }
        // Reads the thread-local context that t() fills before constructing a proxy; its column
        // info must be a b_2 or the cast below fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        ColumnInfo columnInfo = (ColumnInfo) context.c();
        this.c = (b_2) columnInfo;
        d = new ProxyState<RealmContentPaymentType>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enumDescription() {
        d.f().I();
        // Reads column c.e of the bound row; a null cell comes back as null.
        return (java.lang.String) d.g().O(c.e);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // When d.i() is true the value is written straight into the row's table with the trailing
        // flag set to true, and is dropped entirely when d.d() is false; otherwise the write goes
        // through the row itself.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            io.realm.internal.Row row = d.g();
            // Null is cleared with a dedicated null call in both branches instead of being passed
            // as a string value.
            if (value == null) {
                row.c().u0(c.e, row.T(), true);
            } else {
                row.c().x0(c.e, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.e);
            } else {
                d.g().a(c.e, value);
            }
        }
    }

    private static OsObjectSchemaInfo k() {
        // Declares a schema entry for RealmContentPaymentType with one STRING property,
        // enumDescription.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmContentPaymentType", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    public static String o() {
        return "RealmContentPaymentType";
    }

    public static RealmContentPaymentType l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so the object is created with all columns before the JSON value
        // is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmContentPaymentType obj = realm.O3(RealmContentPaymentType.class, true, excludeFields);
        // A missing key leaves the new object's value as created, while an explicit JSON null sets
        // it to null: {} changes nothing, {"enumDescription":null} stores null.
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                obj.realmSet$enumDescription((String) json.getString("enumDescription"));
            }
        }
        return obj;
    }

    /**
     * Parses into a detached object first and then hands it to copyToRealm. Unknown keys are skipped, so
     * extra JSON fields are ignored.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RealmContentPaymentType m(Realm realm, JsonReader reader)
        throws IOException {
        RealmContentPaymentType obj = new RealmContentPaymentType();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                // The null token must be consumed with skipValue before the loop asks for the next
                // name, or the reader would still sit on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$enumDescription(null);
                } else {
                    obj.realmSet$enumDescription((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Single-object insert that writes the column only for non-null values. A live proxy already
     * in a Realm with the same path returns its own row key and nothing is written. Otherwise a
     * new row is created and recorded in the cache before the field is written, and a null value
     * leaves the new row's cell as created.
     */
    public static long p(Realm realm, RealmContentPaymentType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.a().f() != null && proxyObject.a().f().z1().equals(realm.z1())) {
                return proxyObject.a().g().T();
            }
        }
        Table table = realm.l4(RealmContentPaymentType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmContentPaymentType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$enumDescription, false);
        }
        return objKey;
    }

    /**
     * Batch form of p(): each object already in the cache is skipped, and a live proxy from a
     * Realm with the same path is recorded under its existing key without creating a row.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmContentPaymentType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmContentPaymentType.class);
        RealmContentPaymentType object = null;
        while (objects.hasNext()) {
            object = (RealmContentPaymentType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.a().f() != null && proxyObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxyObject.a().g().T());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$enumDescription = object.realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$enumDescription, false);
                }
            }
        }
    }

    /**
     * Same as p() except that a null value is written as an explicit null, so the cell is set in
     * both cases.
     */
    public static long r(Realm realm, RealmContentPaymentType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.a().f() != null && proxyObject.a().f().z1().equals(realm.z1())) {
                return proxyObject.a().g().T();
            }
        }
        Table table = realm.l4(RealmContentPaymentType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmContentPaymentType.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of r(), with the same cache and same-Realm checks as q() and explicit null
     * writes.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmContentPaymentType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmContentPaymentType.class);
        RealmContentPaymentType object = null;
        while (objects.hasNext()) {
            object = (RealmContentPaymentType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.a().f() != null && proxyObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxyObject.a().g().T());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$enumDescription = object.realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$enumDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a detached copy, returning null once currentDepth passes maxDepth or for a null
     * input. The cache records the depth at which each source was first copied. A later visit at
     * the same or a deeper level reuses that copy as is. A shallower visit refills it and lowers
     * the recorded depth: with maxDepth 2, a source reached first at depth 2 and then at depth 1
     * is copied again and recorded as 1.
     */
    public static RealmContentPaymentType j(RealmContentPaymentType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RealmContentPaymentType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmContentPaymentType();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RealmContentPaymentType) cachedObject.b;
            }
            unmanagedObject = (RealmContentPaymentType) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());

        return unmanagedObject;
    }

    static xa t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // Fills the thread-local context with realm, row and column info so the proxy can be set
        // up from it; construction has to sit between this call and a() on the context.
        objectContext.g(realm,
                        row,
                        realm.B1().j(RealmContentPaymentType.class),
                        false,
                        Collections.<String>emptyList());
        xa obj = new xa();
        objectContext.a();
        return obj;
    }

    public static RealmContentPaymentType f(Realm realm, b_2 columnInfo,
                                            RealmContentPaymentType realmObject, boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        // A source copied earlier in the same operation returns its managed proxy, so repeated
        // references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (RealmContentPaymentType) cachedRealmObject;
        }
        Table table = realm.l4(RealmContentPaymentType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.l4(columnInfo.e, realmObject.realmGet$enumDescription());

        xa newObject = t(realm, builder.t4());
        cache.put(realmObject, newObject);

        return newObject;
    }

    public static RealmContentPaymentType h(Realm realm, b_2 columnInfo,
                                            RealmContentPaymentType object,
                                            boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        // A live proxy from a Realm whose d field differs raises IllegalArgumentException. One
        // from a Realm with the same path is returned unchanged. Anything else, including frozen
        // or detached objects, is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // Checked again here so an object already copied in this operation is not inserted twice.
        if (cachedRealmObject != null) {
            return (RealmContentPaymentType) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints only "Invalid object"; a valid one prints, for example,
        // RealmContentPaymentType = proxy[{enumDescription:X}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmContentPaymentType = proxy[");
        {
            stringBuilder.append("{enumDescription:");
            stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and row key, three of the values equals compares, so
        // equal proxies hash alike.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by xoring its high and low halves; a key of 5 adds
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality needs the exact same proxy class; a detached RealmContentPaymentType is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        xa aRealmContentPaymentType = (xa)o;

        BaseRealm realm = this.d.f();
        BaseRealm otherRealm = aRealmContentPaymentType.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, both Realms must agree on a2() and on the version ID, so two proxies
        // of the same row read at different versions compare unequal.
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aRealmContentPaymentType.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Table and Realm matching, the row key decides; two proxies of one row are equal.
        if (d.g().T() != aRealmContentPaymentType.d.g().T()) return false;

        return true;
    }
}
