/*
 * Maps the RealmRectF model onto a Realm table of four non-nullable float columns named bottom,
 * left, right and top. b_2 holds the column keys looked up from the schema, and k builds the
 * static schema that n returns. Static methods move data in and out: f and h copy a plain object
 * into a Realm through an OsObjectBuilder, p, q, r and s write rows with native table calls, j
 * makes a detached copy, and l and m read JSON. A proxy instance reads and writes its row through
 * the ProxyState in d, which b fills from the per-thread object context that t sets up before
 * construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.RealmRectF;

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

public class h8 extends RealmRectF
        implements RealmObjectProxy, com_allarix_models_generic_RealmRectFRealmProxyInterface {

    /**
     * Holds the native column keys for the four fields of the RealmRectF table; the copy
     * constructor and d copy all four keys, so c can make a copy with a chosen mutability.
     */
    static final class b_2 extends ColumnInfo {
        // column keys of bottom, left, right and top
        long e;
        long f;
        long g;
        long h;

        /**
         * Looks up each column key by its field name in the RealmRectF schema, after passing the
         * column count 4 to the base.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmRectF");
            this.e = b("bottom", "bottom", objectSchemaInfo);
            this.f = b("left", "left", objectSchemaInfo);
            this.g = b("right", "right", objectSchemaInfo);
            this.h = b("top", "top", objectSchemaInfo);
        }

        /**
         * Copies the keys of an existing column info, keeping the mutability flag given.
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
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    public static final class a_2 {
        public static final String a = "RealmRectF";
    }

    private static final String f = "";
    /**
     * Built once when the class loads, so n returns the same schema object on every call.
     */
    private static final OsObjectSchemaInfo g = k();
    /**
     * Column keys for this proxy, set by b from the object context.
     */
    private b_2 c;
    /**
     * State binding this proxy to its Realm and row; null until b runs.
     */
    private ProxyState<RealmRectF> d;

    h8() {
        d.p();
    }

    /**
     * Creates a new row from the four float fields of an unmanaged object and returns a proxy over
     * it. The cache maps source objects to proxies already made in this copy pass, so a source
     * object seen twice yields the same proxy; the new proxy is added before returning.
     */
    public static RealmRectF f(Realm realm, b_2 columnInfo, RealmRectF object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (RealmRectF) cachedProxy;
        }
        Table table = realm.l4(RealmRectF.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D3(columnInfo.e, object.realmGet$bottom());
        builder.D3(columnInfo.f, object.realmGet$left());
        builder.D3(columnInfo.g, object.realmGet$right());
        builder.D3(columnInfo.h, object.realmGet$top());
        // builder.t4() creates the row, and t wraps it in a proxy bound to this Realm.
        h8 proxy = t(realm, builder.t4());
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Inserts one object as a row and returns its row key without creating a proxy. A live proxy
     * from a Realm with the same path is not copied; its existing row key is returned. Frozen
     * objects, and proxies whose Realm is null or has another path, are inserted as new rows.
     */
    public static long p(Realm realm, RealmRectF object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmRectF.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmRectF.class);
        long rowIndex = OsObject.createRow(table);
        // The row key goes into the cache before the fields are set, so callers can map this
        // object to its row.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$bottom(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$left(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$right(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$top(), false);
        return rowIndex;
    }

    /**
     * Bulk form of p over an iterator: objects already in the cache are skipped, so an object
     * listed twice is written once, and live proxies from a Realm with the same path are recorded
     * with their existing row key instead of being copied.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmRectF.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmRectF.class);
        while (iterator.hasNext()) {
            RealmRectF object = (RealmRectF) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, Long.valueOf(realmObjectProxy.a().g().T()));
                        // Skips the insert below for an object that already has a row in this
                        // Realm.
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$bottom(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$left(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$right(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$top(), false);
            }
        }
    }

    /**
     * Same steps as p: returns the row key of a live proxy from the same Realm path, otherwise
     * creates a new row, caches its key and writes all four floats.
     */
    public static long r(Realm realm, RealmRectF object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmRectF.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmRectF.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$bottom(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$left(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$right(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$top(), false);
        return rowIndex;
    }

    /**
     * Same loop as q, with the same cache and same-path checks, writing each new object into a
     * fresh row.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmRectF.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmRectF.class);
        while (iterator.hasNext()) {
            RealmRectF object = (RealmRectF) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, Long.valueOf(realmObjectProxy.a().g().T()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$bottom(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$left(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$right(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$top(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The object context must be filled with the Realm, row and
     * column info before new h8() so that b can read them, and a() is called on the context once
     * the proxy exists.
     */
    static h8 t(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(baseRealm, row, baseRealm.B1().j(RealmRectF.class), false, Collections.emptyList());
        h8 obj = new h8();
        objectContext.a();
        return obj;
    }

    /**
     * Makes an unmanaged copy of a managed object, returning null when currentDepth exceeds
     * maxDepth or the object is null. The cache keeps each copy with the shallowest depth seen: an
     * object already copied at the same or a shallower depth is returned as is, while one reached
     * at a shallower depth reuses its copy, records the new depth and sets the fields again.
     * Example: seen first at depth 2 and then at depth 1, the entry drops to 1.
     */
    public static RealmRectF j(RealmRectF realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRectF unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRectF();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (RealmRectF) cachedObject.b;
        } else {
            unmanagedObject = (RealmRectF) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast needs realmObject to be a proxy; a plain RealmRectF here throws
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$bottom(realmObject.realmGet$bottom());
        unmanagedObject.realmSet$left(realmObject.realmGet$left());
        unmanagedObject.realmSet$right(realmObject.realmGet$right());
        unmanagedObject.realmSet$top(realmObject.realmGet$top());
        return unmanagedObject;
    }

    /**
     * Copies into a Realm: returns the object unchanged when it is a live proxy in a Realm with
     * the same path, throws for a proxy whose Realm has a different d (the message ties this to
     * another thread), and returns a proxy from the cache before falling back to f. Frozen objects
     * skip these checks and are copied.
     */
    public static RealmRectF h(Realm realm, b_2 columnInfo, RealmRectF object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = objectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (RealmRectF) cachedProxy;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds fresh column info for the RealmRectF table from the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }
    
    public static String o() {
        return "RealmRectF";
    }

    /**
     * Declares the RealmRectF schema, adding one FLOAT property per field with each builder.d
     * call.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRectF", false, 4, 0);
        builder.d("", "bottom", RealmFieldType.FLOAT, false, false, true);
        builder.d("", "left", RealmFieldType.FLOAT, false, false, true);
        builder.d("", "right", RealmFieldType.FLOAT, false, false, true);
        builder.d("", "top", RealmFieldType.FLOAT, false, false, true);
        return builder.g();
    }

    /**
     * Creates a managed object first, then sets only the fields present in json; absent fields
     * keep the values the new row starts with. An explicit null for any field throws
     * IllegalArgumentException after the object already exists in the Realm. Values are read as
     * double and narrowed to float, so 0.1 becomes 0.1f.
     */
    public static RealmRectF l(Realm realm, JSONObject json, boolean update) throws JSONException {
        RealmRectF obj = realm.O3(RealmRectF.class, true, Collections.emptyList());
        if (json.has("bottom")) {
            if (json.isNull("bottom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bottom' to null.");
            }
            obj.realmSet$bottom((float) json.getDouble("bottom"));
        }
        if (json.has("left")) {
            if (json.isNull("left")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'left' to null.");
            }
            obj.realmSet$left((float) json.getDouble("left"));
        }
        if (json.has("right")) {
            if (json.isNull("right")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'right' to null.");
            }
            obj.realmSet$right((float) json.getDouble("right"));
        }
        if (json.has("top")) {
            if (json.isNull("top")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'top' to null.");
            }
            obj.realmSet$top((float) json.getDouble("top"));
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged RealmRectF and copies it with copyToRealm only
     * after endObject, so a reading error stops before anything is copied. Unknown names are
     * skipped; a null for any of the four fields is consumed with skipValue and then throws
     * IllegalArgumentException.
     */
    @a.b_2(11)
    public static RealmRectF m(Realm realm, JsonReader reader) throws IOException {
        RealmRectF obj = new RealmRectF();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bottom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bottom' to null.");
                }
                obj.realmSet$bottom((float) reader.nextDouble());
            } else if (name.equals("left")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'left' to null.");
                }
                obj.realmSet$left((float) reader.nextDouble());
            } else if (name.equals("right")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'right' to null.");
                }
                obj.realmSet$right((float) reader.nextDouble());
            } else if (!name.equals("top")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'top' to null.");
            } else {
                obj.realmSet$top((float) reader.nextDouble());
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public ProxyState<?> a() {
        return this.d;
    }

    @Override
    public void b() {
        if (this.d == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
            this.c = (b_2) objectContext.c();
            this.d = new ProxyState<>(this);
            this.d.r(objectContext.e());
            this.d.s(objectContext.f());
            this.d.o(objectContext.b());
            this.d.q(objectContext.d());
        }
    }

    @Override
    public float realmGet$bottom() {
        this.d.f().I();
        return this.d.g().s(this.c.e);
    }

    @Override
    public void realmSet$bottom(float value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            Row row = this.d.g();
            row.c().r0(this.c.e, row.T(), value, true);
            return;
        }
        this.d.f().I();
        this.d.g().b(this.c.e, value);
    }

    @Override
    public float realmGet$left() {
        this.d.f().I();
        return this.d.g().s(this.c.f);
    }

    @Override
    public void realmSet$left(float value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            Row row = this.d.g();
            row.c().r0(this.c.f, row.T(), value, true);
            return;
        }
        this.d.f().I();
        this.d.g().b(this.c.f, value);
    }

    @Override
    public float realmGet$right() {
        this.d.f().I();
        return this.d.g().s(this.c.g);
    }

    @Override
    public void realmSet$right(float value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            Row row = this.d.g();
            row.c().r0(this.c.g, row.T(), value, true);
            return;
        }
        this.d.f().I();
        this.d.g().b(this.c.g, value);
    }

    @Override
    public float realmGet$top() {
        this.d.f().I();
        return this.d.g().s(this.c.h);
    }

    @Override
    public void realmSet$top(float value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            Row row = this.d.g();
            row.c().r0(this.c.h, row.T(), value, true);
            return;
        }
        this.d.f().I();
        this.d.g().b(this.c.h, value);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "RealmRectF = proxy[{bottom:" + realmGet$bottom() + "},{left:" + realmGet$left() + "},{right:" + realmGet$right() + "},{top:" + realmGet$top() + "}]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        h8 aRealmRectF = (h8) o;
        BaseRealm otherRealm = this.d.f();
        BaseRealm myRealm = aRealmRectF.d.f();
        String path = otherRealm.z1();
        String otherPath = myRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (otherRealm.a2() != myRealm.a2()) {
            return false;
        }
        if (!otherRealm.p.getVersionID().equals(myRealm.p.getVersionID())) {
            return false;
        }
        String tableName = this.d.g().c().P();
        String otherTableName = aRealmRectF.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.d.g().T() != aRealmRectF.d.g().T()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.d.f().z1();
        String tableName = this.d.g().c().P();
        long rowIndex = this.d.g().T();
        int i = 0;
        int result = (((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        // Folds the 64-bit key into an int by XOR of its halves; for key 5 this adds 5, and key 0
        // adds nothing.
        if (rowIndex != 0) {
            i = (int) (rowIndex ^ (rowIndex >>> 32));
        }
        return result + i;
    }
}
