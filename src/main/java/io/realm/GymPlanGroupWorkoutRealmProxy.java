/*
 * Binds the GymPlanGroupWorkout model to Realm storage: a subclass whose getters and setters read
 * and write one table row through proxyState, plus static helpers that move data into and out of
 * the Realm. Unmanaged objects enter through copyOrUpdate, which reuses a row with the same id
 * through update or builds a new row through copy. They can also enter through insert and
 * insertOrUpdate, which write native columns directly, and JSON enters through
 * createUsingJsonStream and createOrUpdateUsingJsonObject. Each of these paths hands the nested
 * workouts list to the matching GymPlanWorkoutRealmProxy method, and the copy, insert and detach
 * paths share one cache map across that recursion so an object reached twice is handled once.
 * Column positions come from GymPlanGroupWorkoutColumnInfo, and proxies for existing rows take
 * their state from the BaseRealm.T context filled just before they are constructed.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.workouts.GymPlanGroupWorkout;
import com.allarix.models.workouts.GymPlanWorkout;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GymPlanGroupWorkoutRealmProxy extends GymPlanGroupWorkout
    implements RealmObjectProxy, GymPlanGroupWorkoutRealmInterface {

    /**
     * Holds the column index of each of the five persisted properties, which every row read and
     * write in this proxy passes to the row or native table calls; super(5) matches the number of
     * index fields.
     */
    static final class GymPlanGroupWorkoutColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long isGymworkoutIndex;
        long totalOptionsIndex;
        long workoutsIndex;

        GymPlanGroupWorkoutColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // All five indices are resolved from the schema entry named GymPlanGroupWorkout
            // through b(), with the same string used as both the Java field name and the stored
            // property name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymPlanGroupWorkout");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.isGymworkoutIndex = b("isGymworkout", "isGymworkout", objectSchemaInfo);
            this.totalOptionsIndex = b("totalOptions", "totalOptions", objectSchemaInfo);
            this.workoutsIndex = b("workouts", "workouts", objectSchemaInfo);
        }

        /**
         * Used by c(): d(src, this) copies all five indices, so a mutable or immutable copy starts
         * with the same column positions as src.
         */
        GymPlanGroupWorkoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new GymPlanGroupWorkoutColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GymPlanGroupWorkoutColumnInfo src = (GymPlanGroupWorkoutColumnInfo) rawSrc;
            final GymPlanGroupWorkoutColumnInfo dst = (GymPlanGroupWorkoutColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.isGymworkoutIndex = src.isGymworkoutIndex;
            dst.totalOptionsIndex = src.totalOptionsIndex;
            dst.workoutsIndex = src.workoutsIndex;
        }
    }

    private static final String EMPTY_STRING = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in b(), from the context object; the getters and
     * setters dereference both, so they cannot be used before b() has run.
     */
    private GymPlanGroupWorkoutColumnInfo columnInfo;
    private ProxyState<GymPlanGroupWorkout> proxyState;
    /**
     * Holds the RealmList view created by the first realmGet$workouts call, so later calls return
     * that same instance.
     */
    private RealmList<GymPlanWorkout> workoutsList;

    GymPlanGroupWorkoutRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a new row for newObject and returns a proxy bound to it. List items are taken from
     * cache when they were already copied during this operation, and otherwise copied through
     * GymPlanWorkoutRealmProxy.copyOrUpdate with the same update flag, cache and flags.
     */
    public static GymPlanGroupWorkout copy(Realm realm, GymPlanGroupWorkoutColumnInfo columnInfo,
            GymPlanGroupWorkout newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means newObject was already copied earlier in this same recursive operation, for
        // example when a nested GymPlanWorkout refers back to it, so the existing proxy is
        // returned instead of a second row being created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymPlanGroupWorkout) cachedRealmObject;
        }

        Table table = realm.l4(GymPlanGroupWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.isGymworkoutIndex, newObject.realmGet$isGymworkout());
        builder.I3(columnInfo.totalOptionsIndex, newObject.realmGet$totalOptions());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        GymPlanGroupWorkoutRealmProxy realmObjectCopy = createBoundProxy(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<GymPlanWorkout> workoutsList = newObject.realmGet$workouts();
        // A null list on newObject leaves the new row's list as it was created; a non-null one
        // replaces its contents, after clear(), with the items in the same order.
        if (workoutsList != null) {
            RealmList<GymPlanWorkout> workoutsRealmList = realmObjectCopy.realmGet$workouts();
            workoutsRealmList.clear();
            for (int i = 0; i < workoutsList.size(); i++) {
                GymPlanWorkout workoutsItem = workoutsList.get(i);
                GymPlanWorkout cachedworkouts = (GymPlanWorkout) cache.get(workoutsItem);
                if (cachedworkouts != null) {
                    workoutsRealmList.add(cachedworkouts);
                } else {
                    workoutsRealmList.add(GymPlanWorkoutRealmProxy.copyOrUpdate(realm,
                            (GymPlanWorkoutRealmProxy.GymPlanWorkoutColumnInfo) realm.B1().j(GymPlanWorkout.class),
                            workoutsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for copying a GymPlanGroupWorkout into realm. A managed, unfrozen object whose
     * realm has the same z1() value as realm is returned unchanged. With update true, a row
     * holding the same id is reused through update, and in every other case copy creates a new
     * row.
     */
    public static GymPlanGroupWorkout copyOrUpdate(Realm realm, GymPlanGroupWorkoutColumnInfo columnInfo,
            GymPlanGroupWorkout object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A managed, unfrozen object whose realm's d field differs from realm.d is
                // rejected with IllegalArgumentException before anything is written.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // Checked after the managed-object shortcut, so an unmanaged object that appears more than
        // once within one call maps to a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymPlanGroupWorkout) cachedRealmObject;
        }

        GymPlanGroupWorkoutRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(GymPlanGroupWorkout.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the row whose id column equals the object's id; -1 means no such row, which
            // turns the update into a plain copy.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // b() reads its column info and state from BaseRealm.T.get(), the same context
                    // filled here, so g() runs before the proxy is constructed and a() runs in
                    // finally even if construction throws. The proxy is cached at once so that
                    // nested items referring back to object reuse it.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GymPlanGroupWorkoutRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy still receives the caller's update flag and passes it on to nested
            // GymPlanWorkout items.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static GymPlanGroupWorkoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GymPlanGroupWorkoutColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged GymPlanGroupWorkout from a managed one, following workouts down to
     * maxDepth, and returns null when realmObject is null or currentDepth exceeds maxDepth. The
     * cache maps each managed object to its copy and to the depth at which that copy was made, so
     * shared or circular references become shared copies.
     */
    public static GymPlanGroupWorkout createDetachedCopy(GymPlanGroupWorkout realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymPlanGroupWorkout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GymPlanGroupWorkout();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GymPlanGroupWorkout) cachedObject.b;
            }
            unmanagedObject = (GymPlanGroupWorkout) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        BaseRealm baseRealm = ((RealmObjectProxy) realmObject).a().f();
        Realm realm = (Realm) baseRealm;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$isGymworkout(realmObject.realmGet$isGymworkout());
        unmanagedObject.realmSet$totalOptions(realmObject.realmGet$totalOptions());

        // Deep copy of workouts
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$workouts(null);
        } else {
            RealmList<GymPlanWorkout> managedworkoutsList = realmObject.realmGet$workouts();
            RealmList<GymPlanWorkout> unmanagedworkoutsList = new RealmList<GymPlanWorkout>();
            unmanagedObject.realmSet$workouts(unmanagedworkoutsList);
            int nextDepth = currentDepth + 1;
            int size = managedworkoutsList.size();
            for (int i = 0; i < size; i++) {
                GymPlanWorkout item = GymPlanWorkoutRealmProxy.createDetachedCopy(managedworkoutsList.get(i), nextDepth, maxDepth, cache);
                unmanagedworkoutsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, id included, and
     * returns realmObject itself. All fields, the list among them, are handed to the builder
     * before w4() is called. Nested items not found in cache go to
     * GymPlanWorkoutRealmProxy.copyOrUpdate with update fixed to true, whatever the caller asked
     * for.
     */
    static GymPlanGroupWorkout update(Realm realm, GymPlanGroupWorkoutColumnInfo columnInfo, GymPlanGroupWorkout realmObject, GymPlanGroupWorkout newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(GymPlanGroupWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.isGymworkoutIndex, newObject.realmGet$isGymworkout());
        builder.I3(columnInfo.totalOptionsIndex, newObject.realmGet$totalOptions());

        // Add all object references
        RealmList<GymPlanWorkout> workoutsList = newObject.realmGet$workouts();
        if (workoutsList != null) {
            RealmList<GymPlanWorkout> workoutsManagedCopy = new RealmList<GymPlanWorkout>();
            for (int i = 0; i < workoutsList.size(); i++) {
                GymPlanWorkout workoutsItem = workoutsList.get(i);
                GymPlanWorkout cachedworkouts = (GymPlanWorkout) cache.get(workoutsItem);
                if (cachedworkouts != null) {
                    workoutsManagedCopy.add(cachedworkouts);
                } else {
                    workoutsManagedCopy.add(GymPlanWorkoutRealmProxy.copyOrUpdate(realm, (GymPlanWorkoutRealmProxy.GymPlanWorkoutColumnInfo) realm.B1().j(GymPlanWorkout.class), workoutsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.workoutsIndex, workoutsManagedCopy);
        } else {
            // A null list on newObject is written as an empty list, so an update with a null
            // workouts list empties the stored one.
            builder.b4(columnInfo.workoutsIndex, new RealmList<GymPlanWorkout>());
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Streams one JSON object into an unmanaged instance, then copies it into the Realm with copyToRealmOrUpdate.
     * An explicit null for any int field throws. Unknown keys are skipped. A missing "id" is
     * detected only after the whole object has been read.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static GymPlanGroupWorkout createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        GymPlanGroupWorkout obj = new GymPlanGroupWorkout();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, which leaves the reader
                // positioned after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Values are stored on the unmanaged obj, and nothing about this object
                    // reaches the Realm until copyToRealmOrUpdate at the end, so a failure midway
                    // leaves it unwritten.
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("isGymworkout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGymworkout' to null.");
                } else {
                    obj.realmSet$isGymworkout((int) reader.nextInt());
                }
            } else if (name.equals("totalOptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalOptions' to null.");
                } else {
                    obj.realmSet$totalOptions((int) reader.nextInt());
                }
            } else if (name.equals("workouts")) {
                // A JSON null stores a null list, while an array, even an empty one, yields a new
                // RealmList. Each element is parsed from the same reader by
                // GymPlanWorkoutRealmProxy.createUsingJsonStream and added in array order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workouts(null);
                } else {
                    obj.realmSet$workouts(new RealmList<GymPlanWorkout>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GymPlanWorkout item = GymPlanWorkoutRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$workouts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate copies obj together with the items gathered in its list, so an
        // existing row with the same id is updated rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Applies a JSONObject to a managed GymPlanGroupWorkout and returns its proxy. With update
     * true and a non-null id that matches an existing row, that row is reused; otherwise a new
     * object is created with the id from json. A key absent from json leaves its field untouched,
     * so on an existing row only the supplied fields change.
     */
    public static GymPlanGroupWorkout createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Gets "workouts" when json carries that key and is handed to N3 on creation, and the list
        // is then filled below from the JSON array.
        final List<String> excludeFields = new ArrayList<String>(1);
        GymPlanGroupWorkoutRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(GymPlanGroupWorkout.class);
            long pkColumnIndex = ((GymPlanGroupWorkoutColumnInfo) realm.B1().j(GymPlanGroupWorkout.class)).idIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so in
            // either case no lookup happens and rowIndex stays -1.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymPlanGroupWorkout.class), false, Collections.<String> emptyList());
                    obj = new GymPlanGroupWorkoutRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. A missing id throws here, and an
        // explicit null id is passed to N3 as null.
        if (obj == null) {
            if (json.has("workouts")) {
                excludeFields.add("workouts");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (GymPlanGroupWorkoutRealmProxy) realm.N3(GymPlanGroupWorkout.class, null, true, excludeFields);
                } else {
                    obj = (GymPlanGroupWorkoutRealmProxy) realm.N3(GymPlanGroupWorkout.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                // getInt accepts a number or a numeric string and throws JSONException otherwise;
                // the same holds for the two int fields below.
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("isGymworkout")) {
            if (json.isNull("isGymworkout")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGymworkout' to null.");
            } else {
                obj.realmSet$isGymworkout((int) json.getInt("isGymworkout"));
            }
        }
        if (json.has("totalOptions")) {
            if (json.isNull("totalOptions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalOptions' to null.");
            } else {
                obj.realmSet$totalOptions((int) json.getInt("totalOptions"));
            }
        }
        if (json.has("workouts")) {
            if (json.isNull("workouts")) {
                obj.realmSet$workouts(null);
            } else {
                // clear() comes first, so the stored list ends up holding exactly the array's
                // items in order. Each element is created or updated by
                // GymPlanWorkoutRealmProxy.createOrUpdateUsingJsonObject with the same update
                // flag, and an element that is not an object makes getJSONObject throw
                // JSONException.
                obj.realmGet$workouts().clear();
                JSONArray array = json.getJSONArray("workouts");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    GymPlanWorkout workoutsItem = GymPlanWorkoutRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$workouts().add(workoutsItem);
                }
            }
        }
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property names given here are the ones GymPlanGroupWorkoutColumnInfo looks up and
        // the ones used as JSON keys, so a renamed field has to change in all those places;
        // workouts is a LIST linking to GymPlanWorkout.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_STRING, "GymPlanGroupWorkout", false, 5, 0);
        builder.d(EMPTY_STRING, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(EMPTY_STRING, "position", RealmFieldType.INTEGER, false, true, true);
        builder.d(EMPTY_STRING, "isGymworkout", RealmFieldType.INTEGER, false, false, true);
        builder.d(EMPTY_STRING, "totalOptions", RealmFieldType.INTEGER, false, false, true);
        builder.b(EMPTY_STRING, "workouts", RealmFieldType.LIST, "GymPlanWorkout");
        return builder.g();
    }

    public static String getSimpleClassName() {
        return "GymPlanGroupWorkout";
    }

    /**
     * Builds a proxy for an existing row: g() fills the context with realm, row and this class's
     * column info, the proxy is constructed, and a() is called afterwards. copy uses it right
     * after the builder returns the new row.
     */
    static GymPlanGroupWorkoutRealmProxy createBoundProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row,
                realm.B1().j(GymPlanGroupWorkout.class), false, Collections.emptyList());
        GymPlanGroupWorkoutRealmProxy obj = new GymPlanGroupWorkoutRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes an unmanaged GymPlanGroupWorkout straight into native columns and returns its row
     * index, while a managed, unfrozen object of this same realm only returns its current row
     * index. The id lookup finds a row that already holds this id; when there is none, a row is
     * created with the id as primary key.
     */
    public static long insert(Realm realm, GymPlanGroupWorkout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GymPlanGroupWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymPlanGroupWorkoutColumnInfo columnInfo = (GymPlanGroupWorkoutColumnInfo) realm.B1().j(GymPlanGroupWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recorded before the list is walked, so a nested GymPlanWorkout that links back to this
        // object finds its row index in cache instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isGymworkoutIndex, rowIndex, object.realmGet$isGymworkout(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOptionsIndex, rowIndex, object.realmGet$totalOptions(), false);

        RealmList<GymPlanWorkout> workoutsList = object.realmGet$workouts();
        // A null list writes no links. A non-null one passes each item's row index to m() in list
        // order, inserting items not yet in cache through GymPlanWorkoutRealmProxy.insert.
        if (workoutsList != null) {
            OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
            for (GymPlanWorkout workoutsItem : workoutsList) {
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    cacheItemIndexworkouts = GymPlanWorkoutRealmProxy.insert(realm, workoutsItem, cache);
                }
                workoutsOsList.m(cacheItemIndexworkouts);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert, where every element must be a GymPlanGroupWorkout because each one is
     * cast. Objects already in cache are skipped, so a model repeated in the iterator is written
     * once, and managed objects of this realm only record their current row index. Table, column
     * info and cache are shared across the whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymPlanGroupWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymPlanGroupWorkoutColumnInfo columnInfo = (GymPlanGroupWorkoutColumnInfo) realm.B1().j(GymPlanGroupWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        GymPlanGroupWorkout object = null;
        while (objects.hasNext()) {
            object = (GymPlanGroupWorkout) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isGymworkoutIndex, rowIndex, object.realmGet$isGymworkout(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalOptionsIndex, rowIndex, object.realmGet$totalOptions(), false);

                RealmList<GymPlanWorkout> workoutsList = object.realmGet$workouts();
                if (workoutsList != null) {
                    OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
                    for (GymPlanWorkout workoutsItem : workoutsList) {
                        Long cacheItemIndexworkouts = cache.get(workoutsItem);
                        if (cacheItemIndexworkouts == null) {
                            cacheItemIndexworkouts = GymPlanWorkoutRealmProxy.insert(realm, workoutsItem, cache);
                        }
                        workoutsOsList.m(cacheItemIndexworkouts);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, but an existing row with the same id is overwritten in place, and the
     * stored workouts list is always brought in line with the object's list, a null list included.
     */
    public static long insertOrUpdate(Realm realm, GymPlanGroupWorkout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GymPlanGroupWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymPlanGroupWorkoutColumnInfo columnInfo = (GymPlanGroupWorkoutColumnInfo) realm.B1().j(GymPlanGroupWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isGymworkoutIndex, rowIndex, object.realmGet$isGymworkout(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOptionsIndex, rowIndex, object.realmGet$totalOptions(), false);

        OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
        RealmList<GymPlanWorkout> workoutsList = object.realmGet$workouts();
        // Example: a stored list of 3 and a new list of 3 writes positions 0 to 2 through d0. A
        // stored list of 3 and a new list of 2, or a null list, takes the else branch, which calls
        // P() and then passes each item's row index to m(); a null list passes none.
        if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
            // Same length: overwrite the stored elements in place instead of clearing the list.
            int objects = workoutsList.size();
            for (int i = 0; i < objects; i++) {
                GymPlanWorkout workoutsItem = workoutsList.get(i);
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    cacheItemIndexworkouts = GymPlanWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                }
                workoutsOsList.d0(i, cacheItemIndexworkouts);
            }
        } else {
            workoutsOsList.P();
            if (workoutsList != null) {
                for (GymPlanWorkout workoutsItem : workoutsList) {
                    Long cacheItemIndexworkouts = cache.get(workoutsItem);
                    if (cacheItemIndexworkouts == null) {
                        cacheItemIndexworkouts = GymPlanWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                    }
                    workoutsOsList.m(cacheItemIndexworkouts);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are skipped, and managed objects of this realm only record their current row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymPlanGroupWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymPlanGroupWorkoutColumnInfo columnInfo = (GymPlanGroupWorkoutColumnInfo) realm.B1().j(GymPlanGroupWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        GymPlanGroupWorkout object = null;
        while (objects.hasNext()) {
            object = (GymPlanGroupWorkout) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isGymworkoutIndex, rowIndex, object.realmGet$isGymworkout(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalOptionsIndex, rowIndex, object.realmGet$totalOptions(), false);

                OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
                RealmList<GymPlanWorkout> workoutsList = object.realmGet$workouts();
                if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
                    // Same length: overwrite the stored elements in place instead of clearing the list.
                    int objectCount = workoutsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        GymPlanWorkout workoutsItem = workoutsList.get(i);
                        Long cacheItemIndexworkouts = cache.get(workoutsItem);
                        if (cacheItemIndexworkouts == null) {
                            cacheItemIndexworkouts = GymPlanWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                        }
                        workoutsOsList.d0(i, cacheItemIndexworkouts);
                    }
                } else {
                    workoutsOsList.P();
                    if (workoutsList != null) {
                        for (GymPlanWorkout workoutsItem : workoutsList) {
                            Long cacheItemIndexworkouts = cache.get(workoutsItem);
                            if (cacheItemIndexworkouts == null) {
                                cacheItemIndexworkouts = GymPlanWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                            }
                            workoutsOsList.m(cacheItemIndexworkouts);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (GymPlanGroupWorkoutColumnInfo) context.c();
        proxyState = new ProxyState<GymPlanGroupWorkout>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public int realmGet$id() {
        proxyState.f().I();
        // The stored integer is read as a long and narrowed with a cast, so a value outside the
        // int range would wrap; the other three int getters do the same.
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public int realmGet$isGymworkout() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.isGymworkoutIndex);
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public int realmGet$totalOptions() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalOptionsIndex);
    }

    @Override
    public RealmList<GymPlanWorkout> realmGet$workouts() {
        proxyState.f().I();
        // Lazily create and cache the managed list view
        if (workoutsList != null) {
            return workoutsList;
        }
        OsList osList = proxyState.g().F(columnInfo.workoutsIndex);
        workoutsList = new RealmList<GymPlanWorkout>(GymPlanWorkout.class, osList, proxyState.f());
        return workoutsList;
    }

    @Override
    public void realmSet$id(int value) {
        if (!proxyState.i()) {
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$isGymworkout(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.isGymworkoutIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.isGymworkoutIndex, value);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.positionIndex, value);
    }

    @Override
    public void realmSet$totalOptions(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.totalOptionsIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.totalOptionsIndex, value);
    }

    @Override
    public void realmSet$workouts(RealmList<GymPlanWorkout> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("workouts")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<GymPlanWorkout> original = value;
                value = new RealmList<GymPlanWorkout>();
                for (GymPlanWorkout item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.workoutsIndex);
        // With equal lengths, each position i is overwritten through d0 with the row index of
        // value.get(i); otherwise P() is called and, for a non-null value, each row index is
        // passed to m() in order. Every linked item goes through proxyState.c and must be a
        // RealmObjectProxy by this point, or the cast fails.
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GymPlanWorkout linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GymPlanWorkout linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymPlanGroupWorkout = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGymworkout:");
        stringBuilder.append(realmGet$isGymworkout());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalOptions:");
        stringBuilder.append(realmGet$totalOptions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workouts:");
        stringBuilder.append("RealmList<GymPlanWorkout>[").append(realmGet$workouts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GymPlanGroupWorkoutRealmProxy aGymPlanGroupWorkout = (GymPlanGroupWorkoutRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aGymPlanGroupWorkout.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aGymPlanGroupWorkout.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aGymPlanGroupWorkout.proxyState.g().T()) return false;

        return true;
    }

    // Holds the class name used in the schema
    public static final class ClassNameHolder {
        /**
         * Matches getSimpleClassName and the class name given to the schema builder and to the
         * column-info lookup.
         */
        public static final String CLASS_NAME = "GymPlanGroupWorkout";
    }
}
