/*
 * Maps the RealmGender model onto a Realm table with one string column, enumDescription. Instance
 * reads and writes go through a ProxyState, which holds the owning Realm and Row, and through
 * RealmGenderColumnInfo, which holds the column key. realm$injectObjectContext fills both from a
 * thread-local context that newProxyInstance sets just before construction and clears right after.
 * Static helpers build objects from JSON, copy unmanaged objects into a Realm, write rows straight
 * through native table calls, and make detached copies. Each helper takes a cache keyed by the
 * source object so it can reuse earlier results. equals and hashCode identify an object by its
 * Realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.RealmGender;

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

public class RealmGenderProxy extends RealmGender implements RealmObjectProxy, RealmGenderInterface {

    /**
     * Holds the column key for enumDescription, resolved against the live schema so the getters
     * and setters can address the column without looking it up by name each time.
     */
    static final class RealmGenderColumnInfo extends ColumnInfo {
        long enumDescriptionIndex;

        RealmGenderColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 is the number of columns this info tracks, matching the single
            // addColumnDetails call below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmGender");
            // Looks up enumDescription in the schema's "RealmGender" object; the same string is
            // passed as both the field name and the internal column name.
            this.enumDescriptionIndex = addColumnDetails("enumDescription", "enumDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutable flag, then copy(src, this) carries
         * over the one column key.
         */
        RealmGenderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmGenderColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmGenderColumnInfo src = (RealmGenderColumnInfo) rawSrc;
            RealmGenderColumnInfo dst = (RealmGenderColumnInfo) rawDst;
            // The only state to copy is the column key; if a column is added, it must be copied
            // here too or copies will hold a stale key.
            dst.enumDescriptionIndex = src.enumDescriptionIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared; getExpectedObjectSchemaInfo always returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private RealmGenderColumnInfo columnInfo;
    private ProxyState<RealmGender> proxyState;

    RealmGenderProxy() {
        // proxyState must already be set when this body runs, or this throws a
        // NullPointerException. Ending construction here switches realmSet$enumDescription from
        // its default-value path to its normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard so the context is injected only once; later calls keep the existing Realm and Row.
        if (proxyState != null) {
            return;
        }
        // The thread-local context holds the Realm, Row and column info that newProxyInstance
        // stored just before constructing this proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (RealmGenderColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<RealmGender>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // This flag decides whether setter calls made during construction write anything at all.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludedFields());
    }

    @Override
    public String realmGet$enumDescription() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enumDescriptionIndex);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // While under construction, the value is either dropped (when default values are not
        // accepted) or written through the table by object key with true passed as the last
        // argument; then the method returns early.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enumDescriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.enumDescriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path once construction is finished: check the Realm, then write through the row,
        // storing null explicitly when value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enumDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enumDescriptionIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 1 matches the single persisted property added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmGender", false, 1, 0);
        builder.addPersistedProperty("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmGenderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmGenderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmGender";
    }

    public static final class TableNameHolder {
        public static final String className = "RealmGender";
    }

    /**
     * Both branches pick an empty exclude list, so the update flag makes no difference here. The
     * object is created managed first and then filled. An absent key leaves the column untouched,
     * while an explicit JSON null writes null. For example, {} changes nothing and
     * {"enumDescription": null} stores null.
     */
    public static RealmGender createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields;
        if (update) {
            excludeFields = Collections.<String> emptyList();
        } else {
            excludeFields = Collections.<String> emptyList();
        }
        RealmGender obj = realm.createObjectInternal(RealmGender.class, true, excludeFields);

        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                obj.realmSet$enumDescription(null);
            } else {
                // getString is used, so a non-string JSON value for this key is read through
                // JSONObject's string conversion instead of being rejected.
                obj.realmSet$enumDescription(json.getString("enumDescription"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged RealmGender from the stream, skips every unknown name, and only then
     * hands the object to copyToRealm. A stream error therefore leaves nothing written to the
     * Realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmGender createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmGender obj = new RealmGender();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                // The null token still has to be consumed with skipValue, or the reader would stop
                // on it at the next nextName call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$enumDescription(null);
                } else {
                    obj.realmSet$enumDescription(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The order matters: the context must be set before the constructor runs so
     * realm$injectObjectContext can read it, and cleared afterwards so a later construction on
     * this thread does not pick up this row.
     */
    static RealmGenderProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmGender.class), false, Collections.<String> emptyList());
        RealmGenderProxy obj = new RealmGenderProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen managed object from another thread makes this throw. A managed object from a
     * Realm with the same path is returned unchanged. Otherwise a cached copy is reused if there
     * is one, or a new row is created by copy.
     */
    public static RealmGender copyOrUpdate(Realm realm, RealmGenderColumnInfo columnInfo, RealmGender object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGender) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the field values through OsObjectBuilder, creates the row, and wraps it in a proxy.
     * The result is cached under the source object, so later references to the same source get the
     * same managed copy.
     */
    public static RealmGender copy(Realm realm, RealmGenderColumnInfo columnInfo, RealmGender newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGender) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmGender.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.enumDescriptionIndex, newObject.realmGet$enumDescription());

        // Create the underlying object and cache it
        RealmGenderProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache is filled only after the row exists; the entry keys the unmanaged source to
        // its new managed proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed by a Realm with the same
     * path. Otherwise it creates a new row, records its key in the cache before writing the field,
     * and returns the new key.
     */
    public static long insert(Realm realm, RealmGender object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(RealmGender.class);
        final long tableNativePtr = table.getNativePtr();
        RealmGenderColumnInfo columnInfo = (RealmGenderColumnInfo) realm.getSchema().getColumnInfo(RealmGender.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        // A null value writes nothing, so the column keeps whatever value a newly created row
        // starts with.
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, native pointer and column info once for the whole loop. An object already
     * in the cache is skipped, so an object repeated in the iterator gets only one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(RealmGender.class);
        final long tableNativePtr = table.getNativePtr();
        RealmGenderColumnInfo columnInfo = (RealmGenderColumnInfo) realm.getSchema().getColumnInfo(RealmGender.class);
        RealmGender object;
        while (objects.hasNext()) {
            object = (RealmGender) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    // An object that is already managed here is not copied; its existing key is
                    // cached so later lookups resolve to it.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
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
     * Same flow as insert, except that a null value is written explicitly as null. There is no
     * primary key to match on, so an object that is not already managed always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RealmGender object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(RealmGender.class);
        final long tableNativePtr = table.getNativePtr();
        RealmGenderColumnInfo columnInfo = (RealmGenderColumnInfo) realm.getSchema().getColumnInfo(RealmGender.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = object.realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        } else {
            // Writing null explicitly is what sets this apart from insert, which skips null
            // values.
            Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The list form of insertOrUpdate: objects already in the cache are skipped, managed objects
     * from the same Realm path reuse their key, and null values are written explicitly.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(RealmGender.class);
        final long tableNativePtr = table.getNativePtr();
        RealmGenderColumnInfo columnInfo = (RealmGenderColumnInfo) realm.getSchema().getColumnInfo(RealmGender.class);
        RealmGender object;
        while (objects.hasNext()) {
            object = (RealmGender) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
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

    /**
     * Returns null past maxDepth or for a null input; for example, currentDepth 3 with maxDepth 2
     * gives null. The cache stores the smallest depth at which each object was seen. A later visit
     * at that depth or deeper returns the cached copy, while a shallower visit lowers minDepth and
     * fills the same copy again.
     */
    public static RealmGender createDetachedCopy(RealmGender realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGender unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmGender();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, with cached minDepth 1, a visit at depth 2 returns the copy at
                // once, but a visit at depth 0 falls through, sets minDepth to 0 and copies the
                // field again.
                return (RealmGender)cachedObject.object;
            }
            unmanagedObject = (RealmGender)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of enumDescription.
        unmanagedObject.realmSet$enumDescription(realmObject.realmGet$enumDescription());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Avoids reading a deleted object, or one from a closed Realm, which would throw in the
        // getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmGender = proxy[");
        stringBuilder.append("{enumDescription:");
        // The getter is called twice, so the Realm validity check and the row read each happen
        // twice; a null value prints as the text null.
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key using seed 17 and multiplier 31. The
     * 64-bit key is folded into an int by XORing its high half into its low half, so a key of 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they match on Realm path, frozen state, Realm version, table
     * name and object key, in that order. The same row read at two different versions is therefore
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RealmGenderProxy aRealmGender = (RealmGenderProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmGender.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmGender.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmGender.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
