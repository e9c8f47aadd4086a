/*
 * Lets a RealmGoal with one string column, enumDescription, be read from and written to a Realm
 * table through a proxy. The column's index lives in RealmGoalColumnInfo and is shared through the
 * columnInfo field. proxyState and columnInfo stay null until b() runs; b() reads them from the
 * context in BaseRealm.T, which bindRow fills before it constructs the proxy. The static helpers
 * build the expected schema, create objects from JSON, copy or insert objects into a realm, and
 * make detached copies. Every read and write of the field goes through proxyState's row at
 * enumDescriptionIndex.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.RealmGoal;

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

import android.annotation.TargetApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that a managed object can stand wherever a RealmGoal is expected, with
 * the accessors overridden to use the backing row.
 */
public class x7 extends RealmGoal
        implements RealmObjectProxy, com_allarix_models_generic_RealmGoalRealmProxyInterface {

    /**
     * Holds the table column index for the model's only persisted field, so that accessors and
     * insert helpers can address it without a name lookup.
     */
    static final class RealmGoalColumnInfo extends ColumnInfo {
        /**
         * Resolved once from the schema, then copied unchanged into every mutable or immutable
         * copy of this info.
         */
        long enumDescriptionIndex;

        RealmGoalColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmGoal");
            // The Java field name and the stored property name are the same string, so the same
            // name is passed for both.
            this.enumDescriptionIndex = b("enumDescription", "enumDescription",
                objectSchemaInfo);
        }

        /**
         * Builds a copy of src; the d call is what carries enumDescriptionIndex over, since the
         * super constructor has no view of subclass fields.
         */
        RealmGoalColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RealmGoalColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is not a RealmGoalColumnInfo.
            final RealmGoalColumnInfo src = (RealmGoalColumnInfo) rawSrc;
            final RealmGoalColumnInfo dst = (RealmGoalColumnInfo) rawDst;
            dst.enumDescriptionIndex = src.enumDescriptionIndex;
        }
    }

    private static final String EMPTY = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b() runs; every accessor dereferences it, so b() must come first.
     */
    private RealmGoalColumnInfo columnInfo;
    /**
     * Wraps the realm and row this proxy is bound to; also null until b() runs.
     */
    private ProxyState<RealmGoal> proxyState;

    x7() {
        proxyState.p();
    }

    @Override
    public void b() {
        // Makes b() idempotent: a second call keeps the existing state and column info instead of
        // replacing them from whatever the context holds then.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The column info is taken from the same context that bindRow filled, so it belongs to the
        // realm of the row being bound.
        columnInfo = (RealmGoalColumnInfo) context.c();
        proxyState = new ProxyState<RealmGoal>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$enumDescription() {
        // I() is called on the proxy state's realm before the row is read; the value comes from
        // the column at enumDescriptionIndex.
        proxyState.f().I();
        return proxyState.g().O(columnInfo.enumDescriptionIndex);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // Two write paths: when i() is true, the value goes through the row's table by row key and
        // is dropped entirely if d() is false; otherwise I() runs on the realm first and the row
        // is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // Null needs its own call because the string setter takes a value; the final true
                // is passed on both branches.
                row.c().u0(columnInfo.enumDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.enumDescriptionIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            // A null value clears the column and returns early so that the string setter below is
            // never reached with null.
            if (value == null) {
                proxyState.g().n(columnInfo.enumDescriptionIndex);
                return;
            }
            proxyState.g().a(columnInfo.enumDescriptionIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the RealmGoal schema with one property, matching the single column that
        // RealmGoalColumnInfo tracks.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmGoal", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);

        return builder.g();
    }

    public static RealmGoalColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmGoalColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "RealmGoal";
    }

    /**
     * A key absent from json leaves the field untouched; an explicit JSON null sets it to null;
     * any other value goes through getString. For example, {"other":1} yields a new object whose
     * enumDescription was never set.
     */
    public static RealmGoal createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        RealmGoal obj = realm.O3(RealmGoal.class, true, excludeFields);
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                ((com_allarix_models_generic_RealmGoalRealmProxyInterface) obj).realmSet$enumDescription(null);
            } else {
                ((com_allarix_models_generic_RealmGoalRealmProxyInterface) obj).realmSet$enumDescription((String) json.getString("enumDescription"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RealmGoal createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RealmGoal obj = new RealmGoal();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the field is set; otherwise the next
                    // nextName call would land on the value instead of a name.
                    reader.skipValue();
                    ((com_allarix_models_generic_RealmGoalRealmProxyInterface) obj).realmSet$enumDescription(null);
                } else {
                    ((com_allarix_models_generic_RealmGoalRealmProxyInterface) obj).realmSet$enumDescription((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped value and all, keeping the reader positioned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static RealmGoal copyOrUpdate(Realm realm, RealmGoalColumnInfo columnInfo, RealmGoal object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy whose realm has the same z1() path is already in this realm and is
        // returned as is; one whose realm d differs from this realm's d is rejected.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to their copies, so an object reached twice in one
        // operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGoal) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the field through an OsObjectBuilder, binds a proxy to the row from t4(), and records
     * it under the source object before returning.
     */
    public static RealmGoal copy(Realm realm, RealmGoalColumnInfo columnInfo, RealmGoal newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGoal) cachedRealmObject;
        }

        Table table = realm.l4(RealmGoal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.enumDescriptionIndex, newObject.realmGet$enumDescription());

        x7 realmObjectCopy = bindRow(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing row key for an object already managed by a realm with the same path;
     * otherwise adds one row and returns its key.
     */
    public static long insert(Realm realm, RealmGoal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmGoal.class);
        long tableNativePtr = table.getNativePtr();
        RealmGoalColumnInfo columnInfo = (RealmGoalColumnInfo) realm.B1().j(RealmGoal.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before any value is written, so the cache already holds the mapping
        // while the row is being filled.
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        // Null is not written here, so the new row keeps whatever value the column starts with.
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in the cache are skipped, so duplicates yield one row: an iterator over [a,
     * a, b] creates two rows.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmGoal.class);
        long tableNativePtr = table.getNativePtr();
        RealmGoalColumnInfo columnInfo = (RealmGoalColumnInfo) realm.B1().j(RealmGoal.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to RealmGoal; any other model type throws ClassCastException.
            object = (RealmGoal) objects.next();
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
                String realmGet$enumDescription = ((com_allarix_models_generic_RealmGoalRealmProxyInterface) object).realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that a null value is written to the column explicitly instead of
     * being left out.
     */
    public static long insertOrUpdate(Realm realm, RealmGoal object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RealmGoal.class);
        long tableNativePtr = table.getNativePtr();
        RealmGoalColumnInfo columnInfo = (RealmGoalColumnInfo) realm.B1().j(RealmGoal.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate, with the same duplicate skipping and already-managed handling
     * as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RealmGoal.class);
        long tableNativePtr = table.getNativePtr();
        RealmGoalColumnInfo columnInfo = (RealmGoalColumnInfo) realm.B1().j(RealmGoal.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmGoal) objects.next();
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
                String realmGet$enumDescription = ((com_allarix_models_generic_RealmGoalRealmProxyInterface) object).realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies into an unmanaged RealmGoal down to maxDepth. With maxDepth 0, currentDepth 0 gives a
     * copy and currentDepth 1 gives null. If the cache entry has minDepth 2, a call at depth 3
     * returns the cached object untouched, while a call at depth 1 refills it and lowers minDepth
     * to 1.
     */
    public static RealmGoal createDetachedCopy(RealmGoal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGoal unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmGoal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmGoal) cachedObject.object;
            }
            unmanagedObject = (RealmGoal) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$enumDescription(((com_allarix_models_generic_RealmGoalRealmProxyInterface) realmObject).realmGet$enumDescription());

        return unmanagedObject;
    }

    /**
     * The context is handed the realm, the row and the RealmGoal column info before the
     * constructor runs, and a() is called on it only afterwards; b() later reads the column info
     * from this same context.
     */
    static x7 bindRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RealmGoal.class), false, Collections.<String>emptyList());
        x7 obj = new x7();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Checked first so an invalid object never reaches the row read. A valid object with no
        // value prints RealmGoal = proxy[{enumDescription:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmGoal = proxy[");
        {
            stringBuilder.append("{enumDescription:");
            stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        x7 aRealmGoal = (x7)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmGoal.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmGoal.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aRealmGoal.proxyState.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XORing its high and low halves; row key 5
        // contributes 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the same class name that getSimpleClassName returns, as a compile-time constant.
     */
    public static final class SchemaNames {
        public static final String CLASS_NAME = "RealmGoal";
    }
}
