/*
 * Backs the RealmPointF model with a database row holding two float columns, x and y. Static
 * helpers move data in: from a JSONObject, from a streaming JsonReader, by copying an unmanaged
 * object through an OsObjectBuilder, or by writing rows straight into the table for bulk inserts.
 * createDetachedCopy moves data back out into a plain RealmPointF. A proxy instance reads and
 * writes its row through the column keys held in RealmPointFColumnInfo and the ProxyState set up
 * by b(). The identity methods (toString, hashCode, equals) work from the row and its realm, not
 * from the field values alone.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.RealmPointF;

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

/**
 * Subclass of RealmPointF whose x and y accessors go through a row instead of plain fields; the
 * static members serve the realm when it creates, copies or inserts RealmPointF objects.
 */
public class RealmPointFRealmProxy extends RealmPointF
    implements RealmObjectProxy, RealmPointFRealmProxyInterface {

    /**
     * Holds the column keys for x and y; the copy constructor, c(mutable) and d(src, dst) pass
     * these two keys between instances, so any new column must be added in all three places.
     */
    static final class RealmPointFColumnInfo extends ColumnInfo {
        long xIndex;
        long yIndex;

        RealmPointFColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);

            // Both keys come from the schema entry found under "RealmPointF", one call per field
            // name; the same string is used by ClassNameHolder, getTableName and the expected
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmPointF");
            this.xIndex = b("x", "x", objectSchemaInfo);
            this.yIndex = b("y", "y", objectSchemaInfo);
        }

        RealmPointFColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RealmPointFColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either side is another ColumnInfo subclass.
            final RealmPointFColumnInfo src_ = (RealmPointFColumnInfo) src;
            final RealmPointFColumnInfo dst_ = (RealmPointFColumnInfo) dst;

            dst_.xIndex = src_.xIndex;
            dst_.yIndex = src_.yIndex;
        }
    }

    public static final class ClassNameHolder {
        /**
         * Same string as getTableName() and the name passed to the schema builder, so all three
         * must change together.
         */
        public static final String CLASS_NAME = "RealmPointF";
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String packageName =
        "";

    private RealmPointFColumnInfo columnInfo;
    /**
     * Null until b() runs; every accessor and the identity methods dereference it, so they must
     * only be used after b().
     */
    private ProxyState<RealmPointF> proxyState;

    RealmPointFRealmProxy() {
        this.proxyState.p();
    }

    @Override
    public void b() {
        // Returns early on later calls, so the first context seen keeps its hold on columnInfo and
        // proxyState.
        if (this.proxyState != null) {
            return;
        }

        // Column info and the four proxy-state values all come from the same object,
        // BaseRealm.T.get(); newProxyInstance fills it in before it builds a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (RealmPointFColumnInfo) context.c();
        this.proxyState = new ProxyState<RealmPointF>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    public float realmGet$x() {
        // Called before the read, like the I() call in the setter's second branch, so both
        // accessors follow the same order.
        proxyState.f().I();
        return (float) proxyState.g().s(columnInfo.xIndex);
    }

    public void realmSet$x(float value) {
        // When i() holds, the setter writes through the row's table using the row's T() value, and
        // silently drops the write if d() is false; otherwise it calls I() and then sets the float
        // on the row directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().r0(columnInfo.xIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().b(columnInfo.xIndex, value);
        }
    }

    public float realmGet$y() {
        proxyState.f().I();
        return (float) proxyState.g().s(columnInfo.yIndex);
    }

    public void realmSet$y(float value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().r0(columnInfo.yIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().b(columnInfo.yIndex, value);
        }
    }

    public static RealmPointFColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPointFColumnInfo(schemaInfo);
    }

    public static RealmPointF createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Gets the object from realm.O3 before any key is read, so a null x or y throws only after
        // that call has run.
        RealmPointF obj = realm.O3(RealmPointF.class, true, excludeFields);
        if (json.has("x")) {
            if (json.isNull("x")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'x\' to null.");
            } else {
                // getDouble is narrowed to float, so a value such as 0.1 is stored as the nearest
                // float rather than the exact double.
                obj.realmSet$x((float) json.getDouble("x"));
            }
        }
        if (json.has("y")) {
            if (json.isNull("y")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'y' to null.");
            } else {
                obj.realmSet$y((float) json.getDouble("y"));
            }
        }
        return obj;
    }

    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RealmPointF createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged RealmPointF first and hands it to copyToRealm only after endObject,
        // so a null field or malformed JSON throws before anything reaches the realm.
        RealmPointF obj = new RealmPointF();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("x")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past that value
                    // if the caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'x\' to null.");
                } else {
                    obj.realmSet$x((float) reader.nextDouble());
                }
            } else if (name.equals("y")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'y' to null.");
                } else {
                    obj.realmSet$y((float) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped, so extra properties in the stream are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static long insert(Realm realm, RealmPointF object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy whose realm reports the same z1() string as this realm already has a
        // row here; its key is returned and no new row is made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmPointF.class);
        long tableNativePtr = table.getNativePtr();
        RealmPointFColumnInfo columnInfo = (RealmPointFColumnInfo) realm.B1().j(RealmPointF.class);
        long objectKey = OsObject.createRow(table);
        // The key is put in the cache before the columns are written, so other insert calls
        // sharing this map can reuse the key.
        cache.put(object, objectKey);
        Table.nativeSetFloat(tableNativePtr, columnInfo.xIndex, objectKey, object.realmGet$x(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.yIndex, objectKey, object.realmGet$y(), false);
        return objectKey;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmPointF.class);
        long tableNativePtr = table.getNativePtr();
        RealmPointFColumnInfo columnInfo = (RealmPointFColumnInfo) realm.B1().j(RealmPointF.class);
        RealmPointF object = null;
        while (objects.hasNext()) {
            object = (RealmPointF) objects.next();
            // Objects already in the cache are skipped, so a point listed twice gets one row, not
            // two.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    // An object already stored in this realm is recorded with its existing key
                    // instead of getting a new row.
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Table.nativeSetFloat(tableNativePtr, columnInfo.xIndex, objectKey, object.realmGet$x(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.yIndex, objectKey, object.realmGet$y(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, RealmPointF object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmPointF.class);
        long tableNativePtr = table.getNativePtr();
        RealmPointFColumnInfo columnInfo = (RealmPointFColumnInfo) realm.B1().j(RealmPointF.class);
        long objectKey = OsObject.createRow(table);
        // As in insert, the new key is cached before x and y are written with nativeSetFloat.
        cache.put(object, objectKey);
        Table.nativeSetFloat(tableNativePtr, columnInfo.xIndex, objectKey, object.realmGet$x(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.yIndex, objectKey, object.realmGet$y(), false);
        return objectKey;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmPointF.class);
        long tableNativePtr = table.getNativePtr();
        RealmPointFColumnInfo columnInfo = (RealmPointFColumnInfo) realm.B1().j(RealmPointF.class);
        RealmPointF object = null;
        while (objects.hasNext()) {
            object = (RealmPointF) objects.next();
            // The duplicate and same-realm checks match insertList, so the per-object outcomes are
            // the same: reuse a cached key, record an existing key, or create a new row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Table.nativeSetFloat(tableNativePtr, columnInfo.xIndex, objectKey, object.realmGet$x(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.yIndex, objectKey, object.realmGet$y(), false);
        }
    }

    public static RealmPointF createDetachedCopy(RealmPointF realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for null input the result is null, for example currentDepth 3 with
        // maxDepth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPointF unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPointF();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cached copy was made at depth 2 and this visit is at depth 3, it is returned
            // as is; a visit at depth 1 reuses the same object but lowers its depth to 1 and
            // copies x and y again.
            if (currentDepth >= cachedObject.a) {
                return (RealmPointF) cachedObject.b;
            }
            unmanagedObject = (RealmPointF) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Only managed objects are expected here; the cast fails otherwise.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$x(realmObject.realmGet$x());
        unmanagedObject.realmSet$y(realmObject.realmGet$y());
        return unmanagedObject;
    }

    public static RealmPointF copy(Realm realm, RealmPointFColumnInfo columnInfo, RealmPointF newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A cache hit returns the managed copy already made for this object during the same call,
        // so one unmanaged instance maps to one row.
        if (cachedRealmObject != null) {
            return (RealmPointF) cachedRealmObject;
        }
        Table table = realm.l4(RealmPointF.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D3(columnInfo.xIndex, newObject.realmGet$x());
        builder.D3(columnInfo.yIndex, newObject.realmGet$y());
        // x and y are both set on the builder before t4() is called, and the resulting row is
        // wrapped by newProxyInstance.
        RealmPointFRealmProxy managedCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static RealmPointF copyOrUpdate(Realm realm, RealmPointFColumnInfo columnInfo, RealmPointF object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                // Objects whose realm has a different d value throw; those with the same z1()
                // string are returned unchanged with no copy made.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A cache hit returns the copy made earlier in this call; otherwise copy() builds a new
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPointF) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    static RealmPointFRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The context gets the realm, row and RealmPointF column info before the proxy is
        // constructed, and a() is called on it afterwards; b() reads its state from this same
        // BaseRealm.T context.
        objectContext.g(realm, row, realm.B1().j(RealmPointF.class), false, Collections.emptyList());
        RealmPointFRealmProxy obj = new RealmPointFRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints a fixed text without touching its row;
        // otherwise, with x 1.5 and y 2.0, the result is "RealmPointF = proxy[{x:1.5},{y:2.0}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPointF = proxy[");
        stringBuilder.append("{x:");
        stringBuilder.append(realmGet$x());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{y:");
        stringBuilder.append(realmGet$y());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the realm's z1() string, the table name from P() and the row's T() value;
        // the field values are not part of it.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by XOR of its high and low halves; with both strings null
        // and a row value of 5, the result is 31 × (31 × (31 × 17)) + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two RealmPointFRealmProxy instances can be equal; a plain RealmPointF never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmPointFRealmProxy aRealmPointF = (RealmPointFRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aRealmPointF.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Two proxies match only if their paths are equal, both null, or the same object, their
        // a2() values and version IDs agree, and they have the same table name and row value; x
        // and y are not compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmPointF.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aRealmPointF.proxyState.g().T()) return false;

        return true;
    }

    public static String getTableName() {
        return "RealmPointF";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "RealmPointF" class with two columns; the JSON readers reject null for x
        // and y, so both fields are treated as non-nullable floats.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmPointF", false, 2, 0);
        builder.d("", "x", RealmFieldType.FLOAT, false, false, true);
        builder.d("", "y", RealmFieldType.FLOAT, false, false, true);
        return builder.g();
    }
}
