/*
 * Maps a stored "TrainerWorkouts" record, with an integer primary key trainerId and a list of
 * links to Workout rows, onto WorkoutSearchCache objects. The nested ColumnInfo resolves both
 * column keys from the schema, and the instance accessors read and write through the row held by
 * proxyState. Static helpers build rows from JSON objects or streams, insert plain objects with a
 * shared map from each object to its row key, and copy objects in, with copyOrUpdate choosing
 * between copy and update by a primary-key lookup. createDetachedCopy goes the other way with a
 * depth limit, and equals and hashCode compare realm path, table name and row key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.workouts.Workout;
import com.allarix.ui.activities.training.WorkoutSearchCache;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of WorkoutSearchCache. Every construction site (createRowProxy,
 * createOrUpdateUsingJsonObject, copyOrUpdate) first fills the thread's
 * BaseRealm.RealmObjectContext with g(...) and then calls a() afterwards. b() reads that context,
 * so binding has to happen while it is still filled.
 */
public class TrainerWorkoutsRealmProxy extends WorkoutSearchCache
    implements
        RealmObjectProxy,
        TrainerWorkoutsRealmInterface {

    /**
     * Holds the column keys for the two fields, looked up by name in the "TrainerWorkouts" object
     * schema; super(2) matches the two columns registered here.
     */
    static final class TrainerWorkoutsColumnInfo extends ColumnInfo {
        long trainerIdColumnIndex;
        long workoutsColumnIndex;

        TrainerWorkoutsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrainerWorkouts");
            this.trainerIdColumnIndex = addColumnDetails("trainerId", "trainerId", objectSchemaInfo);
            this.workoutsColumnIndex = addColumnDetails("workouts", "workouts", objectSchemaInfo);
        }

        /**
         * Produces a copy with the requested mutability by way of the copying constructor below,
         * which copies both keys through d.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new TrainerWorkoutsColumnInfo(this, mutable);
        }

        /**
         * Copies both column keys from src into dst. Both arguments must be
         * TrainerWorkoutsColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final TrainerWorkoutsColumnInfo src1 = (TrainerWorkoutsColumnInfo) src;
            final TrainerWorkoutsColumnInfo dst1 = (TrainerWorkoutsColumnInfo) dst;
            dst1.trainerIdColumnIndex = src1.trainerIdColumnIndex;
            dst1.workoutsColumnIndex = src1.workoutsColumnIndex;
        }

        /**
         * The base constructor copies the shared state first, then d fills in the two keys this
         * subclass adds.
         */
        TrainerWorkoutsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }
    }

    private static final String schemaPackageName = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until b() binds it from the object context, like proxyState below.
     */
    private TrainerWorkoutsColumnInfo columnInfo;
    private ProxyState<WorkoutSearchCache> proxyState;
    /**
     * Created on the first realmGet$workouts call and returned on every later call, so all callers
     * share one list view over the row.
     */
    private RealmList<Workout> workoutsList;

    TrainerWorkoutsRealmProxy() {
        proxyState.p();
    }

    /**
     * The early return makes binding happen once: later calls keep the first columnInfo and
     * proxyState. Otherwise it copies the column info and four values out of the thread's current
     * object context into a new ProxyState.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (TrainerWorkoutsColumnInfo) context.c();
        proxyState = new ProxyState<WorkoutSearchCache>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Declares the expected shape: class "TrainerWorkouts" with trainerId as an INTEGER column and
     * workouts as a LIST linking to the "Workout" class. The count 2 passed to the Builder matches
     * these two properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrainerWorkouts", false, 2, 0);
        builder.d("", "trainerId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "workouts", RealmFieldType.LIST, "Workout");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column-key set by looking up "TrainerWorkouts" in the given schema.
     */
    public static TrainerWorkoutsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrainerWorkoutsColumnInfo(schemaInfo);
    }

    /**
     * Same name as the schema class used at construction of the column info and the
     * ClassNameHelper constant.
     */
    public static String getTableName() {
        return "TrainerWorkouts";
    }

    /**
     * The stored value is read as a long and narrowed to int, so a value outside int range wraps:
     * 4294967301 (2^32 + 5) comes back as 5.
     */
    @Override
    public int realmGet$trainerId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.trainerIdColumnIndex);
    }

    /**
     * Outside the creation case this never writes the column; it always ends in RealmException.
     */
    @Override
    public void realmSet$trainerId(int value) {
        if (proxyState.i()) {
            // The primary key is only set while the object is being created.
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'trainerId' cannot be changed after object was created.");
    }

    /**
     * The first call wraps the row's list column in a RealmList tied to the same realm; later
     * calls skip the lookup and return the cached wrapper.
     */
    @Override
    public RealmList<Workout> realmGet$workouts() {
        proxyState.f().I();
        if (workoutsList != null) {
            return workoutsList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.workoutsColumnIndex);
            workoutsList = new RealmList<Workout>(Workout.class, osList, proxyState.f());
            return workoutsList;
        }
    }

    /**
     * Replaces the stored links with the items of value, keeping their order. The proxyState.i()
     * branch may first turn unmanaged items into managed copies.
     */
    @Override
    public void realmSet$workouts(RealmList<Workout> value) {
        if (proxyState.i()) {
            // Returns without writing when d() is false or when e() names "workouts", the field
            // list passed as excluded during creation.
            if (!proxyState.d() || proxyState.e().contains("workouts")) {
                return;
            }
            // Unmanaged Workout items are copied into the Realm with copyToRealmOrUpdate before linking, because
            // only managed items have a row key to store; null and already managed items are kept
            // as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Workout> original = value;
                value = new RealmList<Workout>();
                for (Workout item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((Workout) realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.workoutsColumnIndex);
        // For lists of equal lengths we're able to just update the list.
        if (value != null && value.size() == osList.g0()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Workout linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // Each item is cast to RealmObjectProxy to reach its row key, so a plain unmanaged
                // Workout reaching this point fails with ClassCastException.
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
            return;
        }

        // Otherwise clear the list and add the rows one by one.
        osList.P();
        if (value == null) {
            return;
        }
        final int objects = value.size();
        for (int i = 0; i < objects; i++) {
            Workout linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.m(((RealmObjectProxy) linkedObject).a().g().T());
        }
    }

    /**
     * With update set, a row that already holds the JSON trainerId is bound and reused. Otherwise
     * a new row is created with that key. "workouts" is then applied only if present in the JSON:
     * null sets null, and an array replaces the list contents.
     */
    public static WorkoutSearchCache createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        TrainerWorkoutsRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(WorkoutSearchCache.class);
            long pkColumnIndex = ((TrainerWorkoutsColumnInfo) realm.B1().j(WorkoutSearchCache.class)).trainerIdColumnIndex;
            long rowIndex = -1L;
            // org.json's isNull is true both for a missing key and for a JSON null, so either case
            // leaves rowIndex at -1. The method then falls through to creation, which throws for a
            // missing key.
            if (!json.isNull("trainerId")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("trainerId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally makes objectContext.a() run even if constructing the proxy throws,
                // so the values set by g(...) never stay on the thread for a later construction.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutSearchCache.class), false, Collections.<String> emptyList());
                    obj = new TrainerWorkoutsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // "workouts" goes on the exclusion list given to N3 when the JSON carries it; this
            // list is what the setter's e() check compares against.
            if (json.has("workouts")) {
                excludeFields.add("workouts");
            }
            if (json.has("trainerId")) {
                if (json.isNull("trainerId")) {
                    obj = (TrainerWorkoutsRealmProxy) realm.N3(WorkoutSearchCache.class, null, true, excludeFields);
                } else {
                    obj = (TrainerWorkoutsRealmProxy) realm.N3(WorkoutSearchCache.class, json.getInt("trainerId"), true, excludeFields);
                }
            } else {
                // Only a missing key reaches here; an explicit JSON null trainerId is passed on to
                // N3 as null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trainerId'.");
            }
        }

        if (json.has("workouts")) {
            if (json.isNull("workouts")) {
                obj.realmSet$workouts(null);
            } else {
                // Clearing first makes the JSON array replace the list instead of appending to it,
                // so an empty array leaves the list empty. Each element goes through
                // WorkoutRealmProxy with the same update flag.
                obj.realmGet$workouts().clear();
                JSONArray array = json.getJSONArray("workouts");
                for (int i = 0; i < array.length(); i++) {
                    Workout item = WorkoutRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$workouts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Fills a plain in-memory WorkoutSearchCache from the stream and hands it to
     * copyToRealmOrUpdate, so a row that already has the same trainerId is updated rather than
     * duplicated. Names other than the two fields are skipped.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutSearchCache createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WorkoutSearchCache obj = new WorkoutSearchCache();
        boolean trainerIdFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("trainerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is not left on
                    // that value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trainerId' to null.");
                } else {
                    obj.realmSet$trainerId((int) reader.nextInt());
                }
                trainerIdFound = true;
            } else if (name.equals("workouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workouts(null);
                } else {
                    // A fresh list is set first, then each array element is parsed by
                    // WorkoutRealmProxy.createUsingJsonStream and appended in stream order.
                    obj.realmSet$workouts(new RealmList<Workout>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Workout item = WorkoutRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$workouts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so a missing key is reported
        // even if it would come last.
        if (!trainerIdFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trainerId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object without building proxies and returns its row key. A non-frozen proxy
     * already bound to a realm with the same path is returned as is. Otherwise the row is found by
     * trainerId, or created when the lookup gives -1.
     */
    public static long insert(Realm realm, WorkoutSearchCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(WorkoutSearchCache.class);
        long tableNativePtr = table.getNativePtr();
        TrainerWorkoutsColumnInfo columnInfo = (TrainerWorkoutsColumnInfo) realm.B1().j(WorkoutSearchCache.class);
        long pkColumnIndex = columnInfo.trainerIdColumnIndex;
        Integer primaryKeyValue = Integer.valueOf(object.realmGet$trainerId());
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$trainerId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$trainerId());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The object is cached before its workouts are walked, and the same map goes to
        // WorkoutRealmProxy.insert, so later lookups of this object find its row instead of
        // inserting it again.
        cache.put(object, rowIndex);
        RealmList<Workout> workoutsList = object.realmGet$workouts();
        if (workoutsList != null) {
            OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsColumnIndex);
            // A Workout already in the cache reuses its row key, so one Workout shared by several
            // lists is inserted once and linked from each.
            for (Workout workoutsItem : workoutsList) {
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    cacheItemIndexworkouts = WorkoutRealmProxy.insert(realm, workoutsItem, cache);
                }
                workoutsOsList.m((long) cacheItemIndexworkouts);
            }
        }
        return rowIndex;
    }

    /**
     * The same steps as insert for each element, but the table, native pointer and column keys are
     * looked up once for the whole iterator.
     */
    public static void insertIterable(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutSearchCache.class);
        long tableNativePtr = table.getNativePtr();
        TrainerWorkoutsColumnInfo columnInfo = (TrainerWorkoutsColumnInfo) realm.B1().j(WorkoutSearchCache.class);
        long pkColumnIndex = columnInfo.trainerIdColumnIndex;
        WorkoutSearchCache object = null;
        while (objects.hasNext()) {
            object = (WorkoutSearchCache) objects.next();
            // An object already in the cache, whether repeated in the iterator or reached earlier
            // through a link, is skipped and keeps its first row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                // Same-realm managed proxies are recorded with their own row key so that later
                // link lookups resolve to them.
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            Integer primaryKeyValue = Integer.valueOf(object.realmGet$trainerId());
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$trainerId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$trainerId());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<Workout> workoutsList = object.realmGet$workouts();
            if (workoutsList != null) {
                OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsColumnIndex);
                for (Workout workoutsItem : workoutsList) {
                    Long cacheItemIndexworkouts = cache.get(workoutsItem);
                    if (cacheItemIndexworkouts == null) {
                        cacheItemIndexworkouts = WorkoutRealmProxy.insert(realm, workoutsItem, cache);
                    }
                    workoutsOsList.m((long) cacheItemIndexworkouts);
                }
            }
        }
    }

    /**
     * Like insert, but the stored workouts list is rewritten to match the object and nested
     * Workouts go through WorkoutRealmProxy.insertOrUpdate. A null list leaves the row's list
     * emptied by P() with nothing appended.
     */
    public static long insertOrUpdate(Realm realm, WorkoutSearchCache object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(WorkoutSearchCache.class);
        long tableNativePtr = table.getNativePtr();
        TrainerWorkoutsColumnInfo columnInfo = (TrainerWorkoutsColumnInfo) realm.B1().j(WorkoutSearchCache.class);
        long pkColumnIndex = columnInfo.trainerIdColumnIndex;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$trainerId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$trainerId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$trainerId());
        }
        cache.put(object, rowIndex);
        OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsColumnIndex);
        RealmList<Workout> workoutsList = object.realmGet$workouts();
        // For example, a row with 4 links and an object with 4 items overwrites slots 0 to 3; with
        // 3 items the list goes through P() and the three keys are appended.
        if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
            int objectCount = workoutsList.size();
            for (int i = 0; i < objectCount; i++) {
                Workout workoutsItem = workoutsList.get(i);
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    cacheItemIndexworkouts = WorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                }
                workoutsOsList.d0(i, cacheItemIndexworkouts);
            }
        } else {
            workoutsOsList.P();
            if (workoutsList != null) {
                for (Workout workoutsItem : workoutsList) {
                    Long cacheItemIndexworkouts = cache.get(workoutsItem);
                    if (cacheItemIndexworkouts == null) {
                        cacheItemIndexworkouts = WorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                    }
                    workoutsOsList.m((long) cacheItemIndexworkouts);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The per-element steps of insertOrUpdate, with the table and column keys resolved once. The
     * cache check skips objects already written in this pass.
     */
    public static void insertOrUpdateIterable(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutSearchCache.class);
        long tableNativePtr = table.getNativePtr();
        TrainerWorkoutsColumnInfo columnInfo = (TrainerWorkoutsColumnInfo) realm.B1().j(WorkoutSearchCache.class);
        long pkColumnIndex = columnInfo.trainerIdColumnIndex;
        WorkoutSearchCache object = null;
        while (objects.hasNext()) {
            object = (WorkoutSearchCache) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            if (Integer.valueOf(object.realmGet$trainerId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$trainerId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$trainerId());
            }
            cache.put(object, rowIndex);
            OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsColumnIndex);
            RealmList<Workout> workoutsList = object.realmGet$workouts();
            if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
                int objectCount = workoutsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Workout workoutsItem = workoutsList.get(i);
                    Long cacheItemIndexworkouts = cache.get(workoutsItem);
                    if (cacheItemIndexworkouts == null) {
                        cacheItemIndexworkouts = WorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                    }
                    workoutsOsList.d0(i, cacheItemIndexworkouts);
                }
            } else {
                workoutsOsList.P();
                if (workoutsList != null) {
                    for (Workout workoutsItem : workoutsList) {
                        Long cacheItemIndexworkouts = cache.get(workoutsItem);
                        if (cacheItemIndexworkouts == null) {
                            cacheItemIndexworkouts = WorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                        }
                        workoutsOsList.m((long) cacheItemIndexworkouts);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy and returns null past maxDepth or for a null input. The cache maps
     * each managed object to the depth it was copied at and its copy, so shared or cyclic links
     * give a single copy.
     */
    public static WorkoutSearchCache createDetachedCopy(WorkoutSearchCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutSearchCache unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutSearchCache();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutSearchCache) cachedObject.b;
            } else {
                unmanagedObject = (WorkoutSearchCache) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$trainerId(realmObject.realmGet$trainerId());

        // Deep copy of workouts
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$workouts(null);
        } else {
            RealmList<Workout> managedworkoutsList = realmObject.realmGet$workouts();
            RealmList<Workout> unmanagedworkoutsList = new RealmList<Workout>();
            // The empty list is attached before it is filled, so the copy is already complete as a
            // reference when children that link back are copied at nextDepth.
            unmanagedObject.realmSet$workouts(unmanagedworkoutsList);
            int nextDepth = currentDepth + 1;
            int size = managedworkoutsList.size();
            for (int i = 0; i < size; i++) {
                Workout item = WorkoutRealmProxy.createDetachedCopy(managedworkoutsList.get(i), nextDepth, maxDepth, cache);
                unmanagedworkoutsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Fills the object context with this realm, row and the TrainerWorkouts column info,
     * constructs the proxy while that context is set, then calls a().
     */
    static TrainerWorkoutsRealmProxy createRowProxy(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutSearchCache.class), false, Collections.<String> emptyList());
        TrainerWorkoutsRealmProxy obj = new TrainerWorkoutsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the managed equivalent of object. Proxies from a realm whose d differs cause an
     * exception, and ones from the same path come back unchanged. A cache hit returns the earlier
     * copy. With update set and a row already holding the trainerId, the existing row is updated;
     * otherwise a new row is copied.
     */
    public static WorkoutSearchCache copyOrUpdate(Realm realm, TrainerWorkoutsColumnInfo columnInfo, WorkoutSearchCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutSearchCache) cachedRealmObject;
        }

        TrainerWorkoutsRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(WorkoutSearchCache.class);
            long pkColumnIndex = columnInfo.trainerIdColumnIndex;
            // A result of -1 means no row holds this key, so the call falls back to copy even
            // though update was asked for.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$trainerId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TrainerWorkoutsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy still receives the caller's update flag, so nested Workouts may be updated even
        // when this row is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with the trainerId through OsObjectBuilder, then links each Workout.
     * Cached items are linked directly, and the rest go through WorkoutRealmProxy.copyOrUpdate
     * with the caller's update flag. A null list leaves the new row's list as created.
     */
    public static WorkoutSearchCache copy(Realm realm, TrainerWorkoutsColumnInfo columnInfo, WorkoutSearchCache newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutSearchCache) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutSearchCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.trainerIdColumnIndex, newObject.realmGet$trainerId());
        // Create the underlying object and cache it before setting any object/objectlist references
        TrainerWorkoutsRealmProxy realmObject = createRowProxy(realm, builder.t4());
        cache.put(newObject, realmObject);

        // Deep copy of workouts
        RealmList<Workout> workoutsList = newObject.realmGet$workouts();
        if (workoutsList != null) {
            RealmList<Workout> workoutsRealmList = realmObject.realmGet$workouts();
            // The new row's list is cleared before filling, so it ends up holding exactly the
            // source items in their order.
            workoutsRealmList.clear();
            for (int i = 0; i < workoutsList.size(); i++) {
                Workout workoutsItem = workoutsList.get(i);
                Workout cacheworkouts = (Workout) cache.get(workoutsItem);
                if (cacheworkouts != null) {
                    workoutsRealmList.add(cacheworkouts);
                } else {
                    workoutsRealmList.add(WorkoutRealmProxy.copyOrUpdate(realm, (WorkoutRealmProxy.WorkoutColumnInfo) realm.B1().j(Workout.class), workoutsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Rewrites the existing row's trainerId and full workouts list in one builder pass and returns
     * the proxy passed in. A null source list is written as an empty list. Nested Workouts always
     * go through copyOrUpdate with update true, regardless of how this call was reached.
     */
    public static WorkoutSearchCache update(Realm realm, TrainerWorkoutsColumnInfo columnInfo, WorkoutSearchCache realmObject, WorkoutSearchCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutSearchCache.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.trainerIdColumnIndex, newObject.realmGet$trainerId());

        // Deep copy of workouts
        RealmList<Workout> workoutsList = newObject.realmGet$workouts();
        if (workoutsList != null) {
            RealmList<Workout> workoutsManagedCopy = new RealmList<Workout>();
            for (int i = 0; i < workoutsList.size(); i++) {
                Workout workoutsItem = workoutsList.get(i);
                Workout cachetraining_plans = (Workout) cache.get(workoutsItem);
                if (cachetraining_plans != null) {
                    workoutsManagedCopy.add(cachetraining_plans);
                } else {
                    workoutsManagedCopy.add(WorkoutRealmProxy.copyOrUpdate(realm, (WorkoutRealmProxy.WorkoutColumnInfo) realm.B1().j(Workout.class), workoutsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.workoutsColumnIndex, workoutsManagedCopy);
        } else {
            builder.b4(columnInfo.workoutsColumnIndex, new RealmList<Workout>());
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Exposes the binding state; it stays null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the class, realm path, a2() result, version ID,
     * table name and row key. So the same row seen from realms at different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrainerWorkoutsRealmProxy aTrainerWorkouts = (TrainerWorkoutsRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aTrainerWorkouts.proxyState.f();
        final String path = realm.z1();
        final String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aTrainerWorkouts.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().T() != aTrainerWorkouts.proxyState.g().T()) return false;
        return true;
    }

    /**
     * Combines path, table name and row key, all of which equals also compares, so equal proxies
     * hash alike. The long row key is folded as (int)(r ^ (r >>> 32)); for r = 5 that gives 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * A valid object with trainerId 7 and three linked workouts prints "TrainerWorkouts =
     * proxy[{trainerId:7},{workouts:RealmList<Workout>[3]}]". Only the list size is shown, never
     * its items.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrainerWorkouts = proxy[");
        stringBuilder.append("{trainerId:");
        stringBuilder.append(realmGet$trainerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workouts:");
        stringBuilder.append("RealmList<Workout>[").append(realmGet$workouts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the same name used for the schema class and returned by getTableName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TrainerWorkouts";
    }

}
