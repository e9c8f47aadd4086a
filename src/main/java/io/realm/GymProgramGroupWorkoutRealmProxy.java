/*
 * Maps GymProgramGroupWorkout objects onto a table with four int columns (id, position,
 * isGymworkout, totalOptions) and a list of links to GymProgramWorkout rows. Instance accessors
 * read and write the proxy's Row, using column keys held in the nested ColumnInfo. Static helpers
 * move data in several ways: they build objects from JSON, copy unmanaged graphs into the realm
 * (copyOrUpdate, which chooses copy or update), write rows directly through native Table calls
 * (insert, insertOrUpdate), and copy managed objects back out (createDetachedCopy). Each of these
 * passes one cache map down into the matching GymProgramWorkoutRealmProxy calls, so an object
 * reached twice ends up as a single row. The int id is the key used to find existing rows.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.gym_programs.GymProgramGroupWorkout;
import com.allarix.models.gym_programs.GymProgramWorkout;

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

/**
 * Managed subclass of the model: every getter and setter goes through proxyState and its Row
 * rather than through inherited fields, except that workouts also keeps the RealmList wrapper it
 * builds on first read.
 */
public class GymProgramGroupWorkoutRealmProxy extends com.allarix.models.gym_programs.GymProgramGroupWorkout
        implements RealmObjectProxy, GymProgramGroupWorkoutRealmInterface {

    /**
     * Holds one column key per persisted field. The keys are resolved by name from the
     * "GymProgramGroupWorkout" schema entry, and the super(5) count matches the five
     * addColumnDetails calls.
     */
    static final class GymProgramGroupWorkoutColumnInfo extends ColumnInfo {
        long idColumn;
        long positionColumn;
        long isGymworkoutColumn;
        long totalOptionsColumn;
        long workoutsColumn;

        GymProgramGroupWorkoutColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymProgramGroupWorkout");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionColumn = addColumnDetails("position", "position", objectSchemaInfo);
            this.isGymworkoutColumn = addColumnDetails("isGymworkout", "isGymworkout", objectSchemaInfo);
            this.totalOptionsColumn = addColumnDetails("totalOptions", "totalOptions", objectSchemaInfo);
            this.workoutsColumn = addColumnDetails("workouts", "workouts", objectSchemaInfo);
        }

        /**
         * Copy constructor: d copies all five keys from src, so the copy resolves the same
         * columns, with the mutability given by the caller.
         */
        GymProgramGroupWorkoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Produces a copy through the copy constructor; the only thing the caller chooses is the
         * mutability flag.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new GymProgramGroupWorkoutColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing any other ColumnInfo subclass throws
         * ClassCastException before a single key is copied.
         */
        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final GymProgramGroupWorkoutColumnInfo srcInfo = (GymProgramGroupWorkoutColumnInfo) src;
            final GymProgramGroupWorkoutColumnInfo dstInfo = (GymProgramGroupWorkoutColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.positionColumn = srcInfo.positionColumn;
            dstInfo.isGymworkoutColumn = srcInfo.isGymworkoutColumn;
            dstInfo.totalOptionsColumn = srcInfo.totalOptionsColumn;
            dstInfo.workoutsColumn = srcInfo.workoutsColumn;
        }
    }

    // Internal class name of the model
    public static final class InternalName {
        /**
         * Must agree with getTableName and with the name given to the schema builder, because all
         * three name the same table.
         */
        public static final String CLASS_NAME = "GymProgramGroupWorkout";
    }

    private static final String packageName = "";
    /**
     * Nothing assigns columnInfo or proxyState except b(), and every accessor dereferences both,
     * so they must be set before any getter or setter runs.
     */
    private GymProgramGroupWorkoutColumnInfo columnInfo;
    private ProxyState<GymProgramGroupWorkout> proxyState;
    /**
     * Starts null and is filled by the first realmGet$workouts call; after that the same wrapper
     * is returned on every read.
     */
    private RealmList<com.allarix.models.gym_programs.GymProgramWorkout> workouts;

    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState has no initializer, so it must already have been assigned through b() by the time
     * this body calls p() on it; otherwise this line throws NullPointerException.
     */
    GymProgramGroupWorkoutRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first context.
     * Otherwise it takes its column info and state from the object context that BaseRealm.T holds
     * for the current thread, which callers such as newProxyInstance fill with g(...) just before
     * constructing the proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext context = BaseRealm.T.get();
        columnInfo = (GymProgramGroupWorkoutColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter calls I() on the BaseRealm from f() before it reads the Row, so the same
        // check runs before each field read.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idColumn);
    }

    /**
     * The primary key cannot be rewritten: while i() is true the call returns without effect, and
     * otherwise it calls I() and then always throws RealmException.
     */
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            return;
        }

        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColumn);
    }

    /**
     * Setters take one of two paths. When i() is true, the value is written only if d() is also
     * true, through the Row's table with t0 and the row key T(). When i() is false, the setter
     * calls I() and writes straight to the row with h. isGymworkout and totalOptions follow the
     * same pattern.
     */
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.positionColumn, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.positionColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$isGymworkout() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.isGymworkoutColumn);
    }

    public void realmSet$isGymworkout(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.isGymworkoutColumn, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.isGymworkoutColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalOptions() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalOptionsColumn);
    }

    public void realmSet$totalOptions(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.totalOptionsColumn, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.totalOptionsColumn, value);
    }

    /**
     * Builds the RealmList once, over the OsList that F returns for the workouts column, and
     * caches it, so later edits go through the same wrapper.
     */
    public RealmList<com.allarix.models.gym_programs.GymProgramWorkout> realmGet$workouts() {
        proxyState.f().I();
        // use the cached value if available
        if (workouts != null) {
            return workouts;
        } else {
            OsList osList = proxyState.g().F(columnInfo.workoutsColumn);
            workouts = new RealmList<com.allarix.models.gym_programs.GymProgramWorkout>(com.allarix.models.gym_programs.GymProgramWorkout.class, osList, proxyState.f());
            return workouts;
        }
    }

    /**
     * Replaces the stored links with the given list. Unless the early return fires, a null value
     * leaves the list emptied through P(); every non-null element must be a RealmObjectProxy,
     * because its row key is read through a() and g().
     */
    public void realmSet$workouts(RealmList<com.allarix.models.gym_programs.GymProgramWorkout> value) {
        if (proxyState.i()) {
            // When i() is true, nothing is written unless d() is true and "workouts" is absent
            // from the e() collection.
            if (!proxyState.d() || proxyState.e().contains("workouts")) {
                return;
            }
            // Elements of an unmanaged list are sorted one by one: nulls and managed objects are
            // kept as they are, and unmanaged ones are replaced with the result of
            // copyToRealmOrUpdate. This means each element has a row before its key is linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.allarix.models.gym_programs.GymProgramWorkout> original = value;
                value = new RealmList<com.allarix.models.gym_programs.GymProgramWorkout>();
                for (com.allarix.models.gym_programs.GymProgramWorkout item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.workoutsColumn);
        // Example: the stored list has 3 links and the new one has 3, so positions 0, 1 and 2 are
        // overwritten with d0. If the new list has 2, P() is called and the two keys are appended
        // in order with m().
        if (value != null && value.size() == osList.g0()) {
            // Lists of equal length: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.allarix.models.gym_programs.GymProgramWorkout linkedObject = value.get(i);
                // c is called on each linked object before its row key is taken, so every element
                // goes through that check first.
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
                com.allarix.models.gym_programs.GymProgramWorkout linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Describes the expected table: five properties in total, four INTEGER columns plus a LIST
     * column linked to "GymProgramGroupWorkout"'s child table "GymProgramWorkout". The 5 passed to
     * the builder matches this count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymProgramGroupWorkout", false, 5, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "isGymworkout", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalOptions", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "workouts", RealmFieldType.LIST, "GymProgramWorkout");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GymProgramGroupWorkoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GymProgramGroupWorkoutColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "GymProgramGroupWorkout";
    }

    /**
     * Returns a managed object filled from a JSONObject. When update is true, an existing row with
     * the same id is reused; otherwise a new row is created. A missing id always throws
     * IllegalArgumentException, and an explicit null for position, isGymworkout or totalOptions
     * also throws. Keys that are absent leave those columns unchanged.
     */
    @SuppressWarnings("cast")
    public static GymProgramGroupWorkout createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        GymProgramGroupWorkout obj = null;
        if (update) {
            Table table = realm.l4(GymProgramGroupWorkout.class);
            long pkColumnIndex = ((GymProgramGroupWorkoutColumnInfo) realm.B1().j(GymProgramGroupWorkout.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and the code falls
            // through to creating a new row.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The context is filled before the proxy is constructed and released in
                    // finally, so a() runs even if construction throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymProgramGroupWorkout.class), false, Collections.<String> emptyList());
                    obj = new io.realm.GymProgramGroupWorkoutRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // "workouts" goes into excludeFields when present, because the list is rebuilt from
            // the array further down rather than at creation.
            if (json.has("workouts")) {
                excludeFields.add("workouts");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Even a JSON null id reaches N3 (with null as the key), so the
                    // IllegalArgumentException further down fires only when the "id" key is
                    // missing altogether.
                    obj = (io.realm.GymProgramGroupWorkoutRealmProxy) realm.N3(GymProgramGroupWorkout.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.GymProgramGroupWorkoutRealmProxy) realm.N3(GymProgramGroupWorkout.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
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
                // The existing links are dropped first, so the array replaces the list rather than
                // extending it. Each element becomes a child object through the child proxy's JSON
                // method, using the same update flag.
                obj.realmGet$workouts().clear();
                JSONArray array = json.getJSONArray("workouts");
                for (int i = 0; i < array.length(); i++) {
                    GymProgramWorkout item = GymProgramWorkoutRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$workouts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a JSON object token by token into an unmanaged GymProgramGroupWorkout, then saves it
     * with copyToRealmOrUpdate. The id may appear anywhere in the object, but it must appear, and
     * a null for any int field throws.
     */
    @SuppressWarnings("cast")
    @a.b_2(11)
    public static GymProgramGroupWorkout createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final GymProgramGroupWorkout obj = new GymProgramGroupWorkout();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stays positioned
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workouts(null);
                } else {
                    // A fresh unmanaged list is installed first, so the array elements, each
                    // parsed recursively by the child proxy, are appended to it.
                    obj.realmSet$workouts(new RealmList<GymProgramWorkout>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GymProgramWorkout item = GymProgramWorkoutRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$workouts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so the id's position among the
        // keys does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed counterpart of object. A proxy that is not frozen, has a non-null f() and
     * shares its z1() with this realm is returned unchanged; a proxy whose realm has a different d
     * throws. Otherwise, when update is true and a row with the same id exists, that row is
     * overwritten through update; in every other case copy creates a new row.
     */
    public static GymProgramGroupWorkout copyOrUpdate(Realm realm,
            GymProgramGroupWorkoutColumnInfo columnInfo, GymProgramGroupWorkout object,
            boolean update,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to the proxies already made in this pass, so an object
        // reached twice through workout links is handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymProgramGroupWorkout) cachedRealmObject;
        }

        GymProgramGroupWorkout realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(GymProgramGroupWorkout.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy over the matched row is cached before update runs, so any cycle
                    // back to this object resolves to that proxy.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new GymProgramGroupWorkoutRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update is true and id 7 exists, so update writes object's values onto row 7. If
        // id 7 is missing, canUpdate became false above and copy inserts a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. The four ints are written through
     * OsObjectBuilder, t4() yields the row, and the workouts list is then rebuilt with children
     * taken from the cache or from the child's copyOrUpdate.
     */
    public static GymProgramGroupWorkout copy(Realm realm,
            GymProgramGroupWorkoutColumnInfo columnInfo, GymProgramGroupWorkout newObject,
            boolean update,
            Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymProgramGroupWorkout) cachedRealmObject;
        }

        Table table = realm.l4(GymProgramGroupWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idColumn, newObject.realmGet$id());
        builder.I3(columnInfo.positionColumn, newObject.realmGet$position());
        builder.I3(columnInfo.isGymworkoutColumn, newObject.realmGet$isGymworkout());
        builder.I3(columnInfo.totalOptionsColumn, newObject.realmGet$totalOptions());

        GymProgramGroupWorkoutRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        // The new proxy goes into the cache before the children are copied, so a child linking
        // back to this object resolves to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.allarix.models.gym_programs.GymProgramWorkout> workoutsList = newObject.realmGet$workouts();
        if (workoutsList != null) {
            RealmList<com.allarix.models.gym_programs.GymProgramWorkout> workoutsRealmList = realmObjectCopy.realmGet$workouts();
            // Clears whatever list the new row starts with, so only newObject's elements end up
            // linked, in their original order.
            workoutsRealmList.clear();
            for (int i = 0; i < workoutsList.size(); i++) {
                com.allarix.models.gym_programs.GymProgramWorkout workoutsItem = workoutsList.get(i);
                com.allarix.models.gym_programs.GymProgramWorkout cachewrkout = (com.allarix.models.gym_programs.GymProgramWorkout) cache.get(workoutsItem);
                if(cachewrkout != null)
                    workoutsRealmList.add(cachewrkout);
                else
                    workoutsRealmList.add(GymProgramWorkoutRealmProxy.copyOrUpdate(realm, (GymProgramWorkoutRealmProxy.GymProgramWorkoutColumnInfo) realm.B1().j(GymProgramWorkout.class), workoutsItem, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object directly through native Table calls and returns its row key, without
     * building proxies. A managed proxy from this same realm returns its existing key. Otherwise
     * the row is found or created by id, the three other ints are set, and each workout is linked
     * by key, with uncached children inserted recursively.
     */
    public static long insert(Realm realm, GymProgramGroupWorkout object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GymProgramGroupWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramGroupWorkoutColumnInfo columnInfo = (GymProgramGroupWorkoutColumnInfo) realm.B1().j(GymProgramGroupWorkout.class);
        long pkColumnIndex = columnInfo.idColumn;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // When a row with this id already exists, the key is passed to Table.A0 instead of
            // taking the create-row branch.
            Table.A0(primaryKeyValue);
        }
        // The row key is cached before the children are written, so a child that refers back here
        // reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isGymworkoutColumn, rowIndex, object.realmGet$isGymworkout(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOptionsColumn, rowIndex, object.realmGet$totalOptions(), false);

        RealmList<com.allarix.models.gym_programs.GymProgramWorkout> workoutsList = object.realmGet$workouts();
        if (workoutsList != null) {
            // The links are appended with m() to whatever the row's list already holds; this
            // method never clears it.
            OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsColumn);
            for (com.allarix.models.gym_programs.GymProgramWorkout workoutsItem : workoutsList) {
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    cacheItemIndexworkouts = GymProgramWorkoutRealmProxy.insert(realm, workoutsItem, cache);
                }
                workoutsOsList.m(cacheItemIndexworkouts);
            }
        }

        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert. Objects already present in the cache are
     * skipped, and managed proxies from this realm are only recorded with their existing row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.l4(GymProgramGroupWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramGroupWorkoutColumnInfo columnInfo = (GymProgramGroupWorkoutColumnInfo) realm.B1().j(GymProgramGroupWorkout.class);
        long pkColumnIndex = columnInfo.idColumn;
        GymProgramGroupWorkout object = null;
        while (objects.hasNext()) {
            object = (GymProgramGroupWorkout) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isGymworkoutColumn, rowIndex, object.realmGet$isGymworkout(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalOptionsColumn, rowIndex, object.realmGet$totalOptions(), false);

                RealmList<com.allarix.models.gym_programs.GymProgramWorkout> workoutsList = object.realmGet$workouts();
                if (workoutsList != null) {
                    OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsColumn);
                    for (com.allarix.models.gym_programs.GymProgramWorkout workoutsItem : workoutsList) {
                        Long cacheItemIndexworkouts = cache.get(workoutsItem);
                        if (cacheItemIndexworkouts == null) {
                            cacheItemIndexworkouts = GymProgramWorkoutRealmProxy.insert(realm, workoutsItem, cache);
                        }
                        workoutsOsList.m(cacheItemIndexworkouts);
                    }
                }
            }
        }
    }

    /**
     * Same as insert, except that an existing row with this id is overwritten rather than sent to
     * A0, and the workouts list is replaced rather than appended to. Children go through the child
     * proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, GymProgramGroupWorkout object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GymProgramGroupWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramGroupWorkoutColumnInfo columnInfo = (GymProgramGroupWorkoutColumnInfo) realm.B1().j(GymProgramGroupWorkout.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isGymworkoutColumn, rowIndex, object.realmGet$isGymworkout(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalOptionsColumn, rowIndex, object.realmGet$totalOptions(), false);

        OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsColumn);
        RealmList<com.allarix.models.gym_programs.GymProgramWorkout> workoutsList = object.realmGet$workouts();
        // When the list lengths match, the links are overwritten in place with d0. Otherwise P()
        // is called and the new keys are appended with m(). A null list leaves the links emptied
        // through P().
        if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
            // Lists of equal length: set each element in place
            int objects = workoutsList.size();
            for (int i = 0; i < objects; i++) {
                com.allarix.models.gym_programs.GymProgramWorkout workoutsItem = workoutsList.get(i);
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    cacheItemIndexworkouts = GymProgramWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                }
                workoutsOsList.d0(i, cacheItemIndexworkouts);
            }
        } else {
            workoutsOsList.P();
            if (workoutsList != null) {
                for (com.allarix.models.gym_programs.GymProgramWorkout workoutsItem : workoutsList) {
                    Long cacheItemIndexworkouts = cache.get(workoutsItem);
                    if (cacheItemIndexworkouts == null) {
                        cacheItemIndexworkouts = GymProgramWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                    }
                    workoutsOsList.m(cacheItemIndexworkouts);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * ignored, and managed proxies from this realm are only recorded by row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.l4(GymProgramGroupWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramGroupWorkoutColumnInfo columnInfo = (GymProgramGroupWorkoutColumnInfo) realm.B1().j(GymProgramGroupWorkout.class);
        long pkColumnIndex = columnInfo.idColumn;
        GymProgramGroupWorkout object = null;
        while (objects.hasNext()) {
            object = (GymProgramGroupWorkout) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isGymworkoutColumn, rowIndex, object.realmGet$isGymworkout(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalOptionsColumn, rowIndex, object.realmGet$totalOptions(), false);

                OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsColumn);
                RealmList<com.allarix.models.gym_programs.GymProgramWorkout> workoutsList = object.realmGet$workouts();
                if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
                    // Lists of equal length: set each element in place
                    int objectsSize = workoutsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.allarix.models.gym_programs.GymProgramWorkout workoutsItem = workoutsList.get(i);
                        Long cacheItemIndexworkouts = cache.get(workoutsItem);
                        if (cacheItemIndexworkouts == null) {
                            cacheItemIndexworkouts = GymProgramWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                        }
                        workoutsOsList.d0(i, cacheItemIndexworkouts);
                    }
                } else {
                    workoutsOsList.P();
                    if (workoutsList != null) {
                        for (com.allarix.models.gym_programs.GymProgramWorkout workoutsItem : workoutsList) {
                            Long cacheItemIndexworkouts = cache.get(workoutsItem);
                            if (cacheItemIndexworkouts == null) {
                                cacheItemIndexworkouts = GymProgramWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                            }
                            workoutsOsList.m(cacheItemIndexworkouts);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged GymProgramGroupWorkout, following workout links
     * down to maxDepth. The cache maps each managed object to its copy and to the shallowest depth
     * at which it was copied, so shared children are copied once.
     */
    public static GymProgramGroupWorkout createDetachedCopy(GymProgramGroupWorkout realmObject,
            int currentDepth, int maxDepth, Map<RealmModel,
            CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root is copied at depth 0 and its workouts at depth 1.
        // Anything deeper than 1 returns null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymProgramGroupWorkout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GymProgramGroupWorkout();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GymProgramGroupWorkout)cachedObject.object;
            }
            unmanagedObject = (GymProgramGroupWorkout)cachedObject.object;
            // Example: an object first copied at depth 2 and reached again at depth 1 has minDepth
            // lowered to 1, and its fields and list are refilled, so it keeps the links a depth-1
            // copy is allowed to hold.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$isGymworkout(realmObject.realmGet$isGymworkout());
        unmanagedObject.realmSet$totalOptions(realmObject.realmGet$totalOptions());

        // Deep copy of workouts
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so callers
            // can tell a cut-off list from one that holds no elements.
            unmanagedObject.realmSet$workouts(null);
        } else {
            RealmList<com.allarix.models.gym_programs.GymProgramWorkout> managedworkoutsList = realmObject.realmGet$workouts();
            RealmList<com.allarix.models.gym_programs.GymProgramWorkout> unmanagedworkoutsList = new RealmList<com.allarix.models.gym_programs.GymProgramWorkout>();
            unmanagedObject.realmSet$workouts(unmanagedworkoutsList);
            int nextDepth = currentDepth + 1;
            int size = managedworkoutsList.size();
            for (int i = 0; i < size; i++) {
                com.allarix.models.gym_programs.GymProgramWorkout item = GymProgramWorkoutRealmProxy.createDetachedCopy(managedworkoutsList.get(i), nextDepth, maxDepth, cache);
                unmanagedworkoutsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Constructs a proxy bound to row by filling the thread's object context with g(...) before
     * the constructor and releasing it with a() after. Unlike the try/finally versions elsewhere,
     * a() is skipped if construction throws.
     */
    static GymProgramGroupWorkoutRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GymProgramGroupWorkout.class), false, Collections.<String> emptyList());
        GymProgramGroupWorkoutRealmProxy obj = new GymProgramGroupWorkoutRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites an existing row with newObject's values and returns realmObject, the proxy over
     * that row. The four ints and the full workouts list are staged in OsObjectBuilder and applied
     * together by w4(); children are always resolved with update set to true.
     */
    static GymProgramGroupWorkout update(Realm realm, GymProgramGroupWorkoutColumnInfo columnInfo,
            GymProgramGroupWorkout realmObject, GymProgramGroupWorkout newObject, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(GymProgramGroupWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idColumn, newObject.realmGet$id());
        builder.I3(columnInfo.positionColumn, newObject.realmGet$position());
        builder.I3(columnInfo.isGymworkoutColumn, newObject.realmGet$isGymworkout());
        builder.I3(columnInfo.totalOptionsColumn, newObject.realmGet$totalOptions());

        RealmList<com.allarix.models.gym_programs.GymProgramWorkout> workoutsList = newObject.realmGet$workouts();
        if (workoutsList != null) {
            RealmList<com.allarix.models.gym_programs.GymProgramWorkout> workoutsManagedCopy = new RealmList<com.allarix.models.gym_programs.GymProgramWorkout>();
            for (int i = 0; i < workoutsList.size(); i++) {
                com.allarix.models.gym_programs.GymProgramWorkout workoutsItem = workoutsList.get(i);
                com.allarix.models.gym_programs.GymProgramWorkout cachewrkout = (com.allarix.models.gym_programs.GymProgramWorkout) cache.get(workoutsItem);
                if(cachewrkout != null)
                    workoutsManagedCopy.add(cachewrkout);
                else
                    workoutsManagedCopy.add(GymProgramWorkoutRealmProxy.copyOrUpdate(realm, (GymProgramWorkoutRealmProxy.GymProgramWorkoutColumnInfo) realm.B1().j(GymProgramWorkout.class), workoutsItem, true, cache, flags));
            }
            builder.b4(columnInfo.workoutsColumn, workoutsManagedCopy);
        } else {
            // A null source list stores an empty list, so the row's previous links are removed
            // rather than kept.
            builder.b4(columnInfo.workoutsColumn, new RealmList<com.allarix.models.gym_programs.GymProgramWorkout>());
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Example output: "GymProgramGroupWorkout =
     * proxy[{id:3},{position:0},{isGymworkout:1},{totalOptions:2},{workouts:RealmList<GymProgramWorkout>[4]}]".
     * The list is shown only by its size, and an object for which isValid is false prints "Invalid
     * object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymProgramGroupWorkout = proxy[");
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
        stringBuilder.append("RealmList<GymProgramWorkout>[").append(realmGet$workouts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm's z1() string, the table name and the row key with 17 and 31. Example: if
     * both strings hash to 0 and the key is 5, the steps give 527, then 16337, then 506452. The
     * key is folded as key ^ (key >>> 32) so that its high bits also count.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long objKey = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, the same z1() string, the same a2()
     * result, the same version ID from p, the same table name and the same row key. The same row
     * read at different versions is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GymProgramGroupWorkoutRealmProxy aGymProgramGroupWorkout = (GymProgramGroupWorkoutRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aGymProgramGroupWorkout.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aGymProgramGroupWorkout.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().T() == aGymProgramGroupWorkout.proxyState.g().T();
    }

}
