/*
 * Implements the managed-object proxy for RemoteConfig, which has two string columns: key, the
 * primary key, and val. b_2 resolves both column indices by name from the schema. b() copies the
 * thread-local RealmObjectContext into proxyState and columnInfo, which every getter, setter,
 * toString, hashCode and equals then dereference, so b() must run while that context is set.
 * Static entry points build or update rows from JSON objects, JSON streams and plain RemoteConfig
 * instances, looking rows up by key. Other entry points bulk-insert through native Table calls or
 * make detached copies, with caches that stop one instance being handled twice per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.system.RemoteConfig;

import android.annotation.TargetApi;
import io.realm.exceptions.RealmException;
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

public class vf extends RemoteConfig
        implements
        RealmObjectProxy,
        wf {

    /**
     * Caches the native column indices of key and val. The copy constructor and copyColumnInfo let
     * the indices be duplicated into a mutable or immutable instance.
     */
    static final class b_2 extends ColumnInfo {
        long keyIndex;
        long valIndex;

        b_2(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RemoteConfig");
            // Each column is looked up under the same name for both arguments, and the returned
            // index is stored for later row reads and writes.
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.valIndex = addColumnDetails("val", "val", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The indices are copied only after super has set up the base state.
            copyColumnInfo(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new b_2(this, mutableColumnInfo);
        }

        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are b_2 instances; any other ColumnInfo subclass
            // throws ClassCastException here.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.valIndex = src.valIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs.
     */
    private b_2 columnInfo;
    private ProxyState<RemoteConfig> proxyState;

    vf() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void b() {
        // The null check makes repeated calls keep the first state instead of rebinding to
        // whatever context is current.
        if (proxyState != null) {
            return;
        }
        // Reads the context that callers fill with set(...) just before constructing vf; the cast
        // assumes its column info is a b_2 for this table.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (b_2) context.getColumnInfo();
        proxyState = new ProxyState<RemoteConfig>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        // Validity is checked before each read, so a read on an invalid realm fails here rather
        // than in the string lookup.
        proxyState.f().checkIfValid();
        return (java.lang.String) proxyState.g().getString(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // While under construction, assignments to key are ignored. After that, any assignment
        // throws RealmException once the validity check passes, even if the value is unchanged.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.f().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$val() {
        proxyState.f().checkIfValid();
        return (java.lang.String) proxyState.g().getString(columnInfo.valIndex);
    }

    @Override
    public void realmSet$val(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, the value is written straight to the table only when
            // proxyState.d() is true; otherwise it is dropped.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null value clears the column instead of storing a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.valIndex, row.T(), true);
            } else {
                row.getTable().setString(columnInfo.valIndex, row.T(), value, true);
            }
            return;
        }

        proxyState.f().checkIfValid();
        // On a finished proxy, null goes to setNull and any other value to setString, each after
        // the validity check.
        if (value == null) {
            proxyState.g().setNull(columnInfo.valIndex);
            return;
        }
        proxyState.g().setString(columnInfo.valIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the RemoteConfig table with two string properties; the first boolean is true
        // only for key, which the rest of the class treats as the primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RemoteConfig", false, 2, 0);
        builder.d(NO_ALIAS, "key", RealmFieldType.STRING, true, false, false);
        builder.d(NO_ALIAS, "val", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the same name that a_2.TABLE_NAME and the schema lookups use.
     */
    public static String getTableName() {
        return "RemoteConfig";
    }

    public static final class a_2 {
        public static final String TABLE_NAME = "RemoteConfig";
    }

    /**
     * With update set, an existing row is found by key and wrapped. Otherwise a new row is created
     * with the key from the JSON. org.json's isNull is also true for a missing name, so
     * {"val":"x"} with update set looks for the row whose key is null. If one exists, its val
     * becomes "x"; if not, the code falls through and throws IllegalArgumentException because
     * "key" is absent.
     */
    @SuppressWarnings("cast")
    public static RemoteConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        RemoteConfig obj = null;
        if (update) {
            Table table = realm.getTable(RemoteConfig.class);
            long pkColumnIndex = ((b_2) realm.getSchema().getColumnInfo(RemoteConfig.class)).keyIndex;
            long rowIndex;
            if (json.isNull("key")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("key"));
            }
            // -1 means no row matched, which leaves obj null so the create branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.set(realm, table.U(rowIndex), realm.getSchema().getColumnInfo(RemoteConfig.class), false, Collections.<String> emptyList());
                    obj = new io.realm.vf();
                } finally {
                    // Clearing in finally keeps a failed set or constructor from leaving this row
                    // in the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // An explicit JSON null key creates the row whose primary key is null.
                    obj = (io.realm.vf) realm.createObjectInternal(RemoteConfig.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.vf) realm.createObjectInternal(RemoteConfig.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // An absent val leaves an updated row's value as it was, while an explicit null clears it.
        if (json.has("val")) {
            if (json.isNull("val")) {
                ((wf) obj).realmSet$val(null);
            } else {
                ((wf) obj).realmSet$val((String) json.getString("val"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged RemoteConfig from the stream, then hands it to copyToRealmOrUpdate, so a
     * row with the same key is updated rather than duplicated. For {"key":"a","x":1,"val":"b"}, x
     * is skipped and the stored row has key "a" and val "b".
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RemoteConfig createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RemoteConfig obj = new RemoteConfig();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // skipValue consumes the null token so the reader advances past it before the
                // setter runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((wf) obj).realmSet$key(null);
                } else {
                    ((wf) obj).realmSet$key((String) reader.nextString());
                }
                // A null key still counts as present; only a missing key fails the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("val")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((wf) obj).realmSet$val(null);
                } else {
                    ((wf) obj).realmSet$val((String) reader.nextString());
                }
            } else {
                // Unknown names have their values skipped so the reader stays aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the whole object has been consumed before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new managed proxy.
    static vf newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RemoteConfig.class), false, Collections.<String> emptyList());
        vf obj = new vf();
        // The context is cleared right after construction so it applies to this proxy only; this
        // path has no finally block.
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen proxy whose realm has the same path is returned as is. One whose realm has a
     * different d value is rejected. Otherwise an earlier result from the cache is reused, and
     * with update set, a row with a matching key is wrapped and overwritten through update; all
     * remaining cases go to copy, which creates a new row.
     */
    public static RemoteConfig copyOrUpdate(Realm realm, b_2 columnInfo, RemoteConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache holds results already produced in this operation, so an instance reached twice
        // maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RemoteConfig) cachedRealmObject;
        }

        vf realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RemoteConfig.class);
            long pkColumnIndex = columnInfo.keyIndex;
            String value = object.realmGet$key();
            long rowIndex;
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No row has this key, so the object is inserted through copy even though an
                // update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new vf();
                    // The new proxy is cached before update runs, so later lookups of the same
                    // source find it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes key and val into a new row built by OsObjectBuilder. It wraps the row from t4() with
     * newProxyInstance and caches the proxy under the source object.
     */
    public static RemoteConfig copy(Realm realm, b_2 columnInfo, RemoteConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RemoteConfig) cachedRealmObject;
        }

        Table table = realm.getTable(RemoteConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.keyIndex, newObject.realmGet$key());
        builder.l4(columnInfo.valIndex, newObject.realmGet$val());

        vf managedCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Rewrites both columns, key included, from newObject through the builder's w4(). It returns
     * the proxy that copyOrUpdate already bound to the matching row.
     */
    static RemoteConfig update(Realm realm, b_2 columnInfo, RemoteConfig realmObject, RemoteConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RemoteConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.keyIndex, newObject.realmGet$key());
        builder.l4(columnInfo.valIndex, newObject.realmGet$val());
        builder.w4();
        return realmObject;
    }

    /**
     * A non-frozen proxy from a realm with the same path returns its own row index without
     * writing. Otherwise a row is found by key, created when missing, or the key is passed to
     * Table.A0 when a row already exists. val is written only when non-null.
     */
    public static long insert(Realm realm, RemoteConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.getTable(RemoteConfig.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(RemoteConfig.class);
        long pkColumnIndex = columnInfo.keyIndex;
        String primaryKeyValue = ((wf) object).realmGet$key();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.A0(primaryKeyValue);
        }
        // Records the source object's row index so callers can resolve it later.
        cache.put(object, rowIndex);
        String realmGet$val = ((wf) object).realmGet$val();
        if (realmGet$val != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valIndex, rowIndex, realmGet$val, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same steps as insert to each item. Items already in the cache are skipped, so an
     * instance repeated in the iterator is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RemoteConfig.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(RemoteConfig.class);
        long pkColumnIndex = columnInfo.keyIndex;
        RemoteConfig object = null;
        while (objects.hasNext()) {
            object = (RemoteConfig) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                String primaryKeyValue = ((wf) object).realmGet$key();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$val = ((wf) object).realmGet$val();
                if (realmGet$val != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valIndex, rowIndex, realmGet$val, false);
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row is reused without calling Table.A0, and a null val is written
     * as null. For an existing row with key "a" and val "x", an object with key "a" and val null
     * leaves val null.
     */
    public static long insertOrUpdate(Realm realm, RemoteConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.getTable(RemoteConfig.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(RemoteConfig.class);
        long pkColumnIndex = columnInfo.keyIndex;
        String primaryKeyValue = ((wf) object).realmGet$key();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$val = ((wf) object).realmGet$val();
        if (realmGet$val != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valIndex, rowIndex, realmGet$val, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The per-item logic matches insertOrUpdate; items already present in the cache are skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RemoteConfig.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(RemoteConfig.class);
        long pkColumnIndex = columnInfo.keyIndex;
        RemoteConfig object = null;
        while (objects.hasNext()) {
            object = (RemoteConfig) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                String primaryKeyValue = ((wf) object).realmGet$key();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$val = ((wf) object).realmGet$val();
                if (realmGet$val != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valIndex, rowIndex, realmGet$val, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth. The cache records the smallest depth at
     * which each managed object was copied. An object first copied at depth 2 and met again at
     * depth 1 has the same unmanaged instance refilled and minDepth lowered to 1, while a later
     * visit at depth 3 just returns the cached copy.
     */
    public static RemoteConfig createDetachedCopy(RemoteConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RemoteConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RemoteConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RemoteConfig) cachedObject.object;
            }
            unmanagedObject = (RemoteConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = ((Realm) ((RealmObjectProxy) realmObject).a().f());
        ((wf) unmanagedObject).realmSet$key(((wf) realmObject).realmGet$key());
        ((wf) unmanagedObject).realmSet$val(((wf) realmObject).realmGet$val());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported without touching its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RemoteConfig = proxy[");
        stringBuilder.append("{key:");
        // Each getter is called twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{val:");
        stringBuilder.append(realmGet$val() != null ? realmGet$val() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on realm path, table name and row index. Equal objects under equals
        // share all three, so they hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().getName();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long into an int; row index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means only vf instances can match, not plain RemoteConfig objects.
        if (o == null || getClass() != o.getClass()) return false;

        vf aRemoteConfig = (vf)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRemoteConfig.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        // The same row read at different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().getName();
        String otherTableName = aRemoteConfig.proxyState.g().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the realm and table checks pass, only the row index separates two proxies.
        if (proxyState.g().T() != aRemoteConfig.proxyState.g().T()) return false;

        return true;
    }
}
