/*
 * A Realm proxy for RealmOverallReportType that backs a single nullable string property,
 * enumDescription, with one row of the "RealmOverallReportType" table. Nested b_2 holds the column
 * key for that property, and every getter, setter and insert path reads it. A proxy gets its
 * columnInfo and proxyState from the thread-local context in BaseRealm.T. newProxyInstance fills
 * that context before construction, and realm$injectObjectContext copies from it, so a proxy has
 * no state before injection. Static helpers declare the expected schema, build objects from JSON,
 * copy objects into or out of a realm, and bulk-insert rows. equals and hashCode identify an
 * object by its realm, table name and row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.RealmOverallReportType;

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

public class dh extends RealmOverallReportType
    implements RealmObjectProxy, eh {

    /**
     * Column metadata for this table; its only state is the key of the enumDescription column.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Column key passed to every row and native-table call that touches enumDescription.
         */
        long enumDescriptionIndex;

        b_2(OsSchemaInfo schemaInfo) {
            // The ColumnInfo is sized for exactly one column, matching the single property
            // declared in createExpectedObjectSchemaInfo.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmOverallReportType");
            // Looks up the key by property name in the schema of "RealmOverallReportType".
            this.enumDescriptionIndex = b("enumDescription", "enumDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(); the mutable flag is handed to ColumnInfo, and
         * copyColumnInfo then transfers the key.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumns) {
            return new b_2(this, mutableColumns);
        }

        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            // This is the only field to transfer; any new column field must also be copied here,
            // or copies would keep a stale key.
            dst.enumDescriptionIndex = src.enumDescriptionIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * NO_ALIAS is a compile-time constant, so it is already set when this static initializer
     * builds the schema once per class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; accessors dereference them
     * without checks.
     */
    private b_2 columnInfo;
    private ProxyState<RealmOverallReportType> proxyState;

    dh() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection idempotent, so a second call cannot replace the state of
        // a proxy that is already bound.
        if (proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance filled before constructing the proxy; column
        // info and the proxy state's parts all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (b_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public String realmGet$enumDescription() {
        // Reads the string cell at the enumDescription key from the row returned by
        // proxyState.g().
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.enumDescriptionIndex);
    }

    public void realmSet$enumDescription(String value) {
        // There are two write paths. When i() is true and d() is false, the assignment is dropped
        // silently with no error. When i() is true and d() is true, the write goes through the
        // row's table using the row's T() value.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                // For a null value the cell is set through u0 on the row's table rather than
                // through the row itself.
                row.c().u0(columnInfo.enumDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.enumDescriptionIndex, row.T(), (String) value, true);
            }
        } else {
            // On the direct path the realm returned by f() gets I() called before the row is
            // changed.
            proxyState.f().I();
            if (value == null) {
                // A null value is written with n(...), and a non-null value with a(...).
                proxyState.g().n(columnInfo.enumDescriptionIndex);
            } else {
                proxyState.g().a(columnInfo.enumDescriptionIndex, (String) value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 1 here matches the single d(...) property call that follows.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmOverallReportType", false, 1, 0);
        builder.d(NO_ALIAS, "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getTableName() {
        return "RealmOverallReportType";
    }

    /**
     * A new object is always created through O3, whatever the value of update. Only a key present
     * in the JSON changes the field. For example, {} leaves enumDescription at its default,
     * {"enumDescription":null} sets it to null, and {"enumDescription":"x"} sets "x".
     */
    public static RealmOverallReportType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final RealmOverallReportType obj = realm.O3(RealmOverallReportType.class, true, Collections.<String>emptyList());
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                obj.realmSet$enumDescription(json.getString("enumDescription"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream, then adds it to the realm with one copyToRealm
     * call at the end. Keys other than enumDescription are skipped, so extra JSON fields do not
     * cause errors.
     */
    public static RealmOverallReportType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmOverallReportType obj = new RealmOverallReportType();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            switch (name) {
                case "enumDescription":
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$enumDescription((String) reader.nextString());

                    } else {
                        // The null token must be consumed here; otherwise the next nextName()
                        // would find a value where it expects a name.
                        reader.skipValue();
                        obj.realmSet$enumDescription(null);
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context is filled with the realm, the row and the column info for this class before the
     * constructor runs, and a() is called on it only after construction.
     */
    static dh newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RealmOverallReportType.class), false, Collections.<String>emptyList());
        dh proxyObject = new dh();
        objectContext.a();
        return proxyObject;
    }

    /**
     * A non-frozen proxy whose realm has the same z1() as the target is returned as is. A proxy
     * whose realm has a different d field throws IllegalArgumentException. Frozen objects skip
     * both checks and are copied. A cache hit returns the copy made earlier, so one source object
     * maps to one managed object.
     */
    public static RealmOverallReportType copyOrUpdate(Realm realm, b_2 columnInfo, RealmOverallReportType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().f() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().f();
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
            if (cachedRealmObject != null) {
                return (RealmOverallReportType) cachedRealmObject;
            }

                return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a single row with OsObjectBuilder from the one property value, wraps the row from
     * t4() in a new proxy, and caches it under the source object.
     */
    public static RealmOverallReportType copy(Realm realm, b_2 columnInfo, RealmOverallReportType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmOverallReportType) cachedRealmObject;
        }

        final dh realmObject;
        io.realm.internal.Table table = realm.l4(RealmOverallReportType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.enumDescriptionIndex, newObject.realmGet$enumDescription());

        realmObject = newProxyInstance(realm, builder.t4());
        // Caching the result means later references to the same source within one copy operation
        // reuse this proxy instead of adding another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns null past maxDepth; for example, maxDepth 1 with currentDepth 2 gives null. If an
     * object was cached at depth 2 and is met again at depth 0, it is refilled and its minDepth
     * becomes 0. Met again at depth 2 or deeper, the cached copy is returned unchanged.
     */
    public static RealmOverallReportType createDetachedCopy(RealmOverallReportType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RealmOverallReportType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmOverallReportType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmOverallReportType) cachedObject.object;
            }
            unmanagedObject = (RealmOverallReportType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // The one field is a plain string, so the copy needs no recursion into linked objects.
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());
        return unmanagedObject;
    }

    /**
     * A non-frozen proxy already in a realm with the same z1() returns its existing row T() value
     * and writes nothing. Otherwise a new row is created. A null enumDescription is not written,
     * so the cell keeps its default.
     */
    public static long insert(Realm realm, RealmOverallReportType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        io.realm.internal.Table table = realm.l4(RealmOverallReportType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmOverallReportType.class);
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its row before fields are set, so callers sharing the cache can
        // find it.
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        }
        return rowIndex;
    }

    /**
     * Objects already present in the cache are skipped, so an object that appears twice in the
     * iterator produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmOverallReportType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmOverallReportType.class);
        RealmOverallReportType object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model class.
            object = (RealmOverallReportType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = object.realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
                }
            }
        }
    }

    /**
     * Like insert, but a null enumDescription is written explicitly as null instead of being left
     * at the default. An object not already managed by this realm always gets a new row, since no
     * existing row is matched.
     */
    public static long insertOrUpdate(Realm realm, RealmOverallReportType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        io.realm.internal.Table table = realm.l4(RealmOverallReportType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmOverallReportType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        } else {
            // The explicit null write is the only difference from the single-object insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the same cache-based skipping of duplicates as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmOverallReportType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmOverallReportType.class);
        RealmOverallReportType object = null;
        while (objects.hasNext()) {
            object = (RealmOverallReportType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = object.realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text before any field is read, so toString never touches
        // a row that is gone.
        if (!RealmObject.isValid(this)) { return "Invalid object"; }
        StringBuilder stringBuilder = new StringBuilder("RealmOverallReportType = proxy[");
        stringBuilder.append("{enumDescription:");
        // A null value prints as the text "null".
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines z1(), tableName and the row T() value, all of which equals also compares, so
        // equal proxies hash alike.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int; for row 5 the high word is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another dh can be equal; an unmanaged RealmOverallReportType never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        dh aRealmOverallReportType = (dh)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aRealmOverallReportType.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // The realms must also agree on a2(), not only on z1().
        if (realm.a2() != otherRealm.a2()) return false;
        // The version IDs must match, so proxies of the same row taken from different snapshots
        // are not equal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmOverallReportType.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final check compares row T() values; this comparison only identifies the same object
        // once realm, version and table all match.
        if (proxyState.g().T() != aRealmOverallReportType.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds the model class name as a string constant.
     */
    public static final class a_2 {
        public static final String a = "RealmOverallReportType";
    }
}
