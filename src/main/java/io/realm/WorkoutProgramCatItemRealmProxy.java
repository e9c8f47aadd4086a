/*
 * Backs WorkoutProgramCatItem with a realm table row that holds an integer position and a link to
 * a WorkoutProgram. Accessors read and write that row through the column keys in
 * WorkoutProgramCatItemColumnInfo. The proxy's columnInfo and proxyState come from
 * realm$injectObjectContext, which reads a thread-local context that newProxyInstance sets before
 * construction and clears after. Static copy, insert and JSON helpers turn unmanaged objects into
 * rows and call WorkoutProgramRealmProxy for the linked program. They share a cache so a source
 * object met twice maps to one row or proxy. createDetachedCopy goes the other way, building
 * unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.workout_programs.WorkoutProgram;
import com.allarix.models.workout_programs.WorkoutProgramCatItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutProgramCatItemRealmProxy extends WorkoutProgramCatItem
    implements RealmObjectProxy, WorkoutProgramCatItemRealmInterface {

    /**
     * Holds the column keys for the two persisted fields, resolved by name from the
     * "WorkoutProgramCatItem" object schema, so accessors can address columns without name
     * lookups.
     */
    static final class WorkoutProgramCatItemColumnInfo extends ColumnInfo {
        long positionIndex;
        long workoutProgramIndex;

        WorkoutProgramCatItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered by the addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkoutProgramCatItem");
            this.positionIndex = this.addColumnDetails("position", "position", objectSchemaInfo);
            this.workoutProgramIndex = this.addColumnDetails("workoutProgram", "workoutProgram", objectSchemaInfo);
        }

        /**
         * Copy constructor; copy(src, this) carries over both column keys, so the clone addresses
         * the same columns with the requested mutability.
         */
        WorkoutProgramCatItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkoutProgramCatItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkoutProgramCatItemColumnInfo src = (WorkoutProgramCatItemColumnInfo) rawSrc;
            final WorkoutProgramCatItemColumnInfo dst = (WorkoutProgramCatItemColumnInfo) rawDst;
            dst.positionIndex = src.positionIndex;
            dst.workoutProgramIndex = src.workoutProgramIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor, as
     * well as equals and hashCode, dereferences them.
     */
    private WorkoutProgramCatItemColumnInfo columnInfo;
    private ProxyState<WorkoutProgramCatItem> proxyState;

    private static final String TABLE_PREFIX = "";

    /**
     * Built once at class load and handed out unchanged by getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutProgramCatItem", false, 2, 0);

        // position is a non-null INTEGER column; its final true marks it required, in line with
        // both JSON readers rejecting null for it.
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        // workoutProgram is a single OBJECT link to the WorkoutProgram table and may be empty,
        // which the getter reports as null.
        builder.addPersistedLinkProperty("", "workoutProgram", RealmFieldType.OBJECT, "WorkoutProgram");

        return builder.build();
    }



    /**
     * Package-private; newProxyInstance creates it after setting the thread-local context that
     * realm$injectObjectContext reads.
     */
    WorkoutProgramCatItemRealmProxy() {
        // After this, setters skip the under-construction branch and write through the row's own
        // setters.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkoutProgramCatItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkoutProgramCatItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public int realmGet$position() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; narrowing back to int gives the model's type, and values stored
        // by the setter always fit because it takes an int.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        if (this.proxyState.isUnderConstruction()) {
            // 생성 중에는 기본값을 받아들이는 경우에만 값을 기록합니다.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // Writes through the table with the final true, which flags the write as a default
            // value, instead of using the row setter used after construction.
            row.getTable().setLong(this.columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.positionIndex, value);
    }

    /**
     * An empty link gives null; otherwise a managed WorkoutProgram is fetched from the same realm
     * by the linked object key, with no excluded fields.
     */
    public WorkoutProgram realmGet$workoutProgram() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.workoutProgramIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(WorkoutProgram.class, this.proxyState.getRow$realm().getLink(this.columnInfo.workoutProgramIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$workoutProgram(WorkoutProgram value) {
        // The cast to Realm is needed for copyToRealmOrUpdate in the construction branch.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            // 생성 중에는 기본값을 받아들이고 제외 필드가 아닌 경우에만 값을 기록합니다.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("workoutProgram")) {
                return;
            }
            // An unmanaged target is copied into this realm first so the link can point at a
            // managed row; a managed target is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.workoutProgramIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            // The link is stored as the target's object key, read through its proxy state, so
            // value must be a RealmObjectProxy by this point.
            row.getTable().setLink(this.columnInfo.workoutProgramIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // After construction a null value clears the link; this path does not copy unmanaged
        // targets into the realm as the construction branch does.
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.workoutProgramIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.workoutProgramIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutProgramCatItem = proxy[");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutProgram:");
        stringBuilder.append(realmGet$workoutProgram() != null ? "WorkoutProgram" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves, so keys that differ
        // only above bit 31 still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Needs the exact same runtime class, so a plain unmanaged WorkoutProgramCatItem never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        WorkoutProgramCatItemRealmProxy aWorkoutProgramCatItem = (WorkoutProgramCatItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWorkoutProgramCatItem.proxyState.getRealm$realm();

        // 두 경로 모두 null이거나 비 null이어야합니다. 즉, 두 경로 모두 Realm 경로를 가지거나 경로가 없습니다.
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null) {
            if (path2 != null) return false;
        } else {
            if (!path1.equals(path2)) return false;
        }
        // The same row seen from a frozen and a live realm, or at two different realm versions,
        // counts as not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Table names go through the same null-tolerant check as the paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkoutProgramCatItem.proxyState.getRow$realm().getTable().getName();
        if (tableName == null) {
            if (otherTableName != null) return false;
        } else {
            if (!tableName.equals(otherTableName)) return false;
        }

        // Object keys are compared only after realm, state, version and table have matched, since
        // a key alone identifies a row only within one table.
        if (proxyState.getRow$realm().getObjectKey() != aWorkoutProgramCatItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Creates a new row for newObject and returns its proxy; if newObject is already cached, that
     * proxy is returned and nothing is written.
     */
    public static WorkoutProgramCatItem copy(
            Realm realm,
            WorkoutProgramCatItemColumnInfo columnInfo,
            WorkoutProgramCatItem newObject,
            boolean update,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags
    ) {
        // 이미 캐시에 있다면 그 객체 반환
        RealmObjectProxy cached = cache.get(newObject);
        if (cached != null) {
            return (WorkoutProgramCatItem) cached;
        }

        // 새 객체 생성 후 캐시에 등록
        Table table = realm.getTable(WorkoutProgramCatItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only position goes through the builder; the link is set after the row exists, because
        // its target may first need copying.
        builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());

        // createNewObject inserts the row, and newProxyInstance wraps it in a proxy.
        WorkoutProgramCatItemRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Registered before the link is followed, so a lookup of newObject while copying the
        // linked program returns this proxy instead of creating a second row.
        cache.put(newObject, realmObject);

        // 링크된 객체 처리
        WorkoutProgram linkedProgram = newObject.realmGet$workoutProgram();
        // A null link is cleared explicitly; a cached target reuses its proxy; otherwise
        // WorkoutProgramRealmProxy.copyOrUpdate copies it, passing on update, the shared cache and
        // the flags.
        if (linkedProgram == null) {
            realmObject.realmSet$workoutProgram(null);
        } else {
            WorkoutProgram cachedProgram = (WorkoutProgram) cache.get(linkedProgram);
            if (cachedProgram != null) {
                realmObject.realmSet$workoutProgram(cachedProgram);
            } else {
                realmObject.realmSet$workoutProgram(
                        WorkoutProgramRealmProxy.copyOrUpdate(
                                realm,
                                (WorkoutProgramRealmProxy.WorkoutProgramColumnInfo) realm.getSchema().getColumnInfo(WorkoutProgram.class),
                                linkedProgram,
                                update,
                                cache,
                                flags
                        )
                );
            }
        }

        return realmObject;
    }

    /**
     * Returns object unchanged when it is a live, non-frozen proxy of a realm with the same path.
     * Frozen objects and proxies of other realms fall through to the cache and then to copy. No
     * lookup by primary key is made here, so update only reaches the linked program.
     */
    public static WorkoutProgramCatItem copyOrUpdate(Realm realm, WorkoutProgramCatItemColumnInfo columnInfo, WorkoutProgramCatItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-path object from another
                // thread is rejected instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutProgramCatItem) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static WorkoutProgramCatItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkoutProgramCatItemColumnInfo(schemaInfo);
    }

    public static WorkoutProgramCatItem createDetachedCopy(WorkoutProgramCatItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops the recursion: with maxDepth 2, a call at currentDepth 3 returns null, and so does
        // a null source such as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null; // 최대 깊이를 넘었거나 복사할 객체가 없음
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutProgramCatItem unmanagedObject;

        if (cachedObject == null) {
            unmanagedObject = new WorkoutProgramCatItem();
            // Registered before the fields are copied, so reaching the same source again through
            // the link finds this copy instead of starting another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at a shallower or equal depth already reached at least as far; e.g.
            // cached at minDepth 1 and reached at depth 2 it is returned, but reached at depth 0
            // it is refilled and minDepth becomes 0, so its link can go one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkoutProgramCatItem) cachedObject.object; // 캐시가 최신 상태이며 더 이상 할 게 없습니다.
            }
            unmanagedObject = (WorkoutProgramCatItem) cachedObject.object;
            cachedObject.minDepth = currentDepth; // 캐시 데이터가 업데이트됩니다.
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        // 'workoutProgram' 필드를 관리되지 않는 사본에 복사합니다.
        unmanagedObject.realmSet$workoutProgram(WorkoutProgramRealmProxy.createDetachedCopy(realmObject.realmGet$workoutProgram(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Creates a managed object first, then applies the JSON keys that are present; missing keys
     * keep their defaults, a null position throws, and a null workoutProgram clears the link.
     * update is only passed on to the nested WorkoutProgram.
     */
    public static WorkoutProgramCatItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // 링크 필드는 Realm 객체 생성 후 직접 설정하므로 기본값에서 제외합니다.
        List<String> excludeFields = new ArrayList<>(1);
        if (json.has("workoutProgram")) {
            excludeFields.add("workoutProgram");
        }
        // The true lets the model's defaults be written during construction, except for fields in
        // excludeFields, which the setters skip.
        WorkoutProgramCatItem obj = realm.createObjectInternal(WorkoutProgramCatItem.class, true, excludeFields);
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                // json.getInt throws JSONException if the value cannot be read as an int.
                obj.realmSet$position(json.getInt("position"));
            }
        }
        if (json.has("workoutProgram")) {
            if (json.isNull("workoutProgram")) {
                obj.realmSet$workoutProgram(null);
            } else {
                // The nested object is created or updated by WorkoutProgramRealmProxy from the
                // sub-object, and then linked.
                obj.realmSet$workoutProgram(WorkoutProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workoutProgram"), update));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutProgramCatItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        WorkoutProgramCatItem obj = new WorkoutProgramCatItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is past the value
                    // either way.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("workoutProgram")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workoutProgram(null);
                } else {
                    // WorkoutProgramRealmProxy reads the nested object from the same reader, which
                    // must be positioned at that object's start.
                    obj.realmSet$workoutProgram(WorkoutProgramRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown keys are skipped with their whole value, nested ones included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes this object and the linked program it holds in one call.
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return schemaInfo;
    }

    /**
     * Equals the internal class name used in the schema builder and in the column info lookup.
     */
    public static String getTableName() {
        return "WorkoutProgramCatItem";
    }

    public static final class WorkoutProgramCatItemClassName {
        public static final String CLASS_NAME = "WorkoutProgramCatItem";
    }

    /**
     * Writes directly through native table calls without creating proxies and returns the row's
     * object key. A live, non-frozen proxy of a realm with the same path returns its existing key
     * and writes nothing.
     */
    public static long insert(Realm realm, WorkoutProgramCatItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)){
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkoutProgramCatItem.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramCatItemColumnInfo columnInfo = (WorkoutProgramCatItemColumnInfo) realm.getSchema().getColumnInfo(WorkoutProgramCatItem.class);
        long nativeObjectKey = OsObject.createRow(table);
        // Cached before the link is followed, so a path back to this object reuses its key instead
        // of inserting it again.
        cache.put(object, nativeObjectKey);
        // The final false marks a normal write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, nativeObjectKey, (long)object.realmGet$position(), false);

        WorkoutProgram workoutProgramObj = object.realmGet$workoutProgram();
        // A null link is left unset here because the row is new; insertOrUpdate clears it
        // explicitly instead.
        if (workoutProgramObj != null) {
            // A program already inserted in this call is linked by its cached key instead of being
            // inserted again.
            Long cachefieldworkoutProgram = (Long) cache.get(workoutProgramObj);
            if (cachefieldworkoutProgram == null) {
                cachefieldworkoutProgram = (Long) WorkoutProgramRealmProxy.insert(realm, workoutProgramObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.workoutProgramIndex, nativeObjectKey, cachefieldworkoutProgram, false);
        }

        return nativeObjectKey;
    }

    /**
     * Runs the per-object steps of insert but resolves table and column info once for the whole
     * batch. Each element must be a WorkoutProgramCatItem or the cast throws.
     */
    public static void insertList(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkoutProgramCatItem.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramCatItemColumnInfo columnInfo = (WorkoutProgramCatItemColumnInfo) realm.getSchema().getColumnInfo(WorkoutProgramCatItem.class);
        WorkoutProgramCatItem object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramCatItem) objects.next();
            // Objects already handled earlier in the batch, or reached through links, are skipped,
            // so duplicates in the iterator produce one row.
            if(cache.containsKey(object)){
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)){
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of a realm with the same path only records its existing key.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long nativeObjectKey = OsObject.createRow(table);
            cache.put(object, nativeObjectKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, nativeObjectKey, (long)object.realmGet$position(), false);

            WorkoutProgram workoutProgramObj = object.realmGet$workoutProgram();
            if (workoutProgramObj != null) {
                Long cachefieldworkoutProgram = (Long) cache.get(workoutProgramObj);
                if (cachefieldworkoutProgram == null) {
                    cachefieldworkoutProgram = (Long) WorkoutProgramRealmProxy.insert(realm, workoutProgramObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workoutProgramIndex, nativeObjectKey, cachefieldworkoutProgram, false);
            }
        }
    }

    /**
     * Follows insert, but the linked program goes through WorkoutProgramRealmProxy.insertOrUpdate
     * and a null link is cleared explicitly. An item that is not a live proxy of this realm still
     * gets a fresh row, since no key lookup happens here.
     */
    public static long  insertOrUpdate(Realm realm, WorkoutProgramCatItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkoutProgramCatItem.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramCatItemColumnInfo columnInfo = (WorkoutProgramCatItemColumnInfo) realm.getSchema().getColumnInfo(WorkoutProgramCatItem.class);
        long nativeObjectKey = OsObject.createRow(table);
        cache.put(object, nativeObjectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, nativeObjectKey, (long)object.realmGet$position(), false);

        WorkoutProgram workoutProgramObj = object.realmGet$workoutProgram();
        if (workoutProgramObj != null) {
            Long cachefieldworkoutProgram = (Long) cache.get(workoutProgramObj);
            if (cachefieldworkoutProgram == null) {
                cachefieldworkoutProgram = (Long) WorkoutProgramRealmProxy.insertOrUpdate(realm, workoutProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workoutProgramIndex, nativeObjectKey, cachefieldworkoutProgram, false);
        } else {
            // Clears the link so the row holds no link when the source object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workoutProgramIndex, nativeObjectKey);
        }

        return nativeObjectKey;
    }

    /**
     * Batch form of insertOrUpdate: table and column info are resolved once, cached objects are
     * skipped, and live proxies of a realm with the same path only record their existing key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkoutProgramCatItem.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramCatItemColumnInfo columnInfo = (WorkoutProgramCatItemColumnInfo) realm.getSchema().getColumnInfo(WorkoutProgramCatItem.class);
        WorkoutProgramCatItem object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramCatItem) objects.next();
            if(cache.containsKey(object)){
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long nativeObjectKey = OsObject.createRow(table);
            cache.put(object, nativeObjectKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, nativeObjectKey, (long)object.realmGet$position(), false);

            WorkoutProgram workoutProgramObj = object.realmGet$workoutProgram();
            if (workoutProgramObj != null) {
                Long cachefieldworkoutProgram = (Long) cache.get(workoutProgramObj);
                if (cachefieldworkoutProgram == null) {
                    cachefieldworkoutProgram = (Long) WorkoutProgramRealmProxy.insertOrUpdate(realm, workoutProgramObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workoutProgramIndex, nativeObjectKey, cachefieldworkoutProgram, false);
            } else {
                // Same explicit clear as in insertOrUpdate for a source object with no program.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workoutProgramIndex, nativeObjectKey);
            }
        }
    }

    static WorkoutProgramCatItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // 새 프록시가 주입받을 상태를 스레드 로컬 컨텍스트에 설정합니다.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false turns off default values, so setters called during construction write nothing;
        // the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkoutProgramCatItem.class), false, Collections.<String>emptyList());
        WorkoutProgramCatItemRealmProxy obj = new WorkoutProgramCatItemRealmProxy();
        // Cleared right after construction so this row and realm are not read by the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }
}
