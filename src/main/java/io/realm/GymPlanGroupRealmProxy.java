/*
 * Backs the GymPlanGroup model with Realm storage: the proxy subclass reads and writes each field
 * through column indexes held in GymPlanGroupColumnInfo, and static helpers create, copy, insert,
 * update and detach objects of this type. Data comes in from a JSONObject, from a streaming
 * JsonReader or from plain GymPlanGroup instances, and the int id acts as primary key, so a lookup
 * by id decides whether an existing row is rewritten or a new one is made. The groupWorkouts list
 * is always handled after the scalar fields, with each element passed on to
 * GymPlanGroupWorkoutRealmProxy and a shared cache map so an object reached twice is stored once.
 * Every construction site here calls g(...) on the thread-local BaseRealm.T context before
 * building a proxy and calls a() after, and b() reads that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workouts.GymPlanGroup;
import com.allarix.models.workouts.GymPlanGroupWorkout;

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
 * Managed view of one GymPlanGroup row; all the realmGet$ and realmSet$ overrides read and write
 * columns instead of the model's own fields.
 */
public class GymPlanGroupRealmProxy extends GymPlanGroup
    implements RealmObjectProxy, GymPlanGroupRealmProxyInterface {

    /**
     * Maps each of the eight model fields to a column index; the accessors use these indexes
     * instead of looking columns up by name on every call.
     */
    static final class GymPlanGroupColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long roundsIndex;
        long restIndex;
        long groupNumberIndex;
        long lengthSecondsIndex;
        long isCompletedIndex;
        long groupWorkoutsIndex;

        GymPlanGroupColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 here matches the eight addColumnDetails calls below, one per field.
            super(8);
            // The class name "GymPlanGroup" is repeated in ClassNameHolder, getTableName and the
            // schema builder, and each copy must spell it the same way.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymPlanGroup");
            // The same name is passed twice; the index that comes back is what idIndex and the
            // other index fields hold for the life of this object.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.roundsIndex = addColumnDetails("rounds", "rounds", objectSchemaInfo);
            this.restIndex = addColumnDetails("rest", "rest", objectSchemaInfo);
            this.groupNumberIndex = addColumnDetails("groupNumber", "groupNumber", objectSchemaInfo);
            this.lengthSecondsIndex = addColumnDetails("lengthSeconds", "lengthSeconds", objectSchemaInfo);
            this.isCompletedIndex = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
            this.groupWorkoutsIndex = addColumnDetails("groupWorkouts", "groupWorkouts", objectSchemaInfo);
        }

        /**
         * Copy constructor; copy(src, this) moves every index over, so the new instance reads the
         * same columns as src.
         */
        GymPlanGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Builds a new instance with the given mutability, and the copy constructor fills in
            // the indexes.
            return new GymPlanGroupColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so passing a ColumnInfo of another model type throws
            // ClassCastException.
            final GymPlanGroupColumnInfo src = (GymPlanGroupColumnInfo) rawSrc;
            final GymPlanGroupColumnInfo dst = (GymPlanGroupColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.roundsIndex = src.roundsIndex;
            dst.restIndex = src.restIndex;
            dst.groupNumberIndex = src.groupNumberIndex;
            dst.lengthSecondsIndex = src.lengthSecondsIndex;
            dst.isCompletedIndex = src.isCompletedIndex;
            dst.groupWorkoutsIndex = src.groupWorkoutsIndex;
        }
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "GymPlanGroup";
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until b() fills them from the BaseRealm.T context.
     */
    private GymPlanGroupColumnInfo columnInfo;
    private ProxyState<GymPlanGroup> proxyState;
    /**
     * Cached wrapper for the groupWorkouts list, created on the first realmGet$groupWorkouts call
     * and returned on every later one.
     */
    private RealmList<GymPlanGroupWorkout> groupWorkoutsList;

    GymPlanGroupRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills proxyState and columnInfo from the thread-local context; the early return means only
     * the first call takes effect, so a later context cannot rebind this proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The context must already hold this proxy's values, which is why every construction site
        // calls g(...) on BaseRealm.T just before creating the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (GymPlanGroupColumnInfo) context.c();

        proxyState = new ProxyState<GymPlanGroup>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Other code calls a() on a proxy to compare its f().z1() with a target realm and to take its
     * row index from g().T(), as the insert and copy helpers below do.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Each getter calls proxyState.f().I() before reading its column, and reads by the index
        // held in columnInfo.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When proxyState.i() is true the call is ignored; in every other case it throws, because
        // the primary key is fixed once the row exists and the JSON path passes the id to N3 at
        // creation instead.
        if (proxyState.i()) {
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Setters have two paths: when proxyState.i() is true the write goes through row.c().t0
        // with row.T(), and is skipped when proxyState.d() is false; otherwise it goes straight to
        // the row with h. Both write to the same column index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$rounds() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.roundsIndex);
    }

    @Override
    public void realmSet$rounds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.roundsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.roundsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$rest() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.restIndex);
    }

    @Override
    public void realmSet$rest(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.restIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.restIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$groupNumber() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.groupNumberIndex);
    }

    @Override
    public void realmSet$groupNumber(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.groupNumberIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.groupNumberIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$lengthSeconds() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthSecondsIndex);
    }

    @Override
    public void realmSet$lengthSeconds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.lengthSecondsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthSecondsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isCompleted() {
        proxyState.f().I();
        // isCompleted is nullable, so the getter has three outcomes: null when the column tests as
        // null with i(index), otherwise true or false read with D.
        if (proxyState.g().i(columnInfo.isCompletedIndex)) {
            return null;
        } else {
            return (boolean) proxyState.g().D(columnInfo.isCompletedIndex);
        }
    }

    @Override
    public void realmSet$isCompleted(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // null and non-null values go through different table calls, u0 for null and m0 for a
            // value, so a null Boolean is never unboxed.
            if (value == null) {
                row.c().u0(columnInfo.isCompletedIndex, row.T(), true);
            } else {
                row.c().m0(columnInfo.isCompletedIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            // Same split on the direct path: n clears the column to null, y stores the Boolean.
            if (value == null) {
                proxyState.g().n(columnInfo.isCompletedIndex);
            } else {
                proxyState.g().y(columnInfo.isCompletedIndex, value);
            }
        }
    }

    @Override
    public RealmList<GymPlanGroupWorkout> realmGet$groupWorkouts() {
        // The first call wraps the OsList from F(index) in a RealmList and keeps it, so every
        // caller after that gets the same RealmList instance.
        proxyState.f().I();
        // use the cached value if available
        if (groupWorkoutsList != null) {
            return groupWorkoutsList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.groupWorkoutsIndex);
            groupWorkoutsList = new RealmList<GymPlanGroupWorkout>(GymPlanGroupWorkout.class, osList, proxyState.f());
            return groupWorkoutsList;
        }
    }

    @Override
    public void realmSet$groupWorkouts(RealmList<GymPlanGroupWorkout> value) {
        // On the i() path the call does nothing when proxyState.d() is false or when
        // proxyState.e() lists "groupWorkouts", which is the name createOrUpdateUsingJsonObject
        // puts in excludeFields.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("groupWorkouts")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Builds a new list instead of changing the caller's: null and managed items are
                // kept as they are, unmanaged ones are replaced by copyToRealmOrUpdate results.
                // For example, [managed A, unmanaged B] becomes [A, copy of B].
                final Realm realm = (Realm) proxyState.f();
                final RealmList<GymPlanGroupWorkout> original = value;
                value = new RealmList<GymPlanGroupWorkout>();
                for (GymPlanGroupWorkout item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.groupWorkoutsIndex);
        // Same length: overwrite the elements in place instead of clearing the list
        if (value != null && value.size() == osList.g0()) {
            for (int i = 0, size = value.size(); i < size; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.c is called on each element before its row index is read, and every
                // element must be a RealmObjectProxy or the cast on the next line throws.
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // A null value lands here and leaves the stored list empty after P, since the return
            // comes before any append.
            osList.P();
            if (value == null) {
                return;
            }
            for (int i = 0, size = value.size(); i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Describes the columns the stored table is expected to have, in the same order as
     * GymPlanGroupColumnInfo registers them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the seven scalar columns plus the one list column declared below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymPlanGroup", false, 8, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "rounds", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "rest", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "groupNumber", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "lengthSeconds", RealmFieldType.INTEGER, false, false, true);
        // isCompleted is the only column whose last flag is false, and it is the only field whose
        // getter can return null.
        builder.d("", "isCompleted", RealmFieldType.BOOLEAN, false, false, false);
        // The list column is declared with b and names "GymPlanGroupWorkout" as the type it links
        // to, unlike the scalar columns declared with d.
        builder.b("", "groupWorkouts", RealmFieldType.LIST, "GymPlanGroupWorkout");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-index map from the given schema.
     */
    public static GymPlanGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GymPlanGroupColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "GymPlanGroup";
    }

    /**
     * Updates an existing row when update is true and a row with the JSON id exists; otherwise
     * creates a row through N3 with that id. After that, only keys present in the JSON are
     * written. Example: {"id":5,"rounds":3} with update true and row 5 present changes rounds and
     * leaves the other columns as they were.
     */
    @SuppressWarnings("cast")
    public static GymPlanGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because groupWorkouts is the only field ever added to the exclusion list.
        final List<String> excludeFields =
            new ArrayList<String>(1);
        GymPlanGroup obj = null;
        if (update) {
            final Table table = realm.l4(GymPlanGroup.class);
            final GymPlanGroupColumnInfo columnInfo = (GymPlanGroupColumnInfo) realm.B1().j(GymPlanGroup.class);
            long pkColumnIndex = columnInfo.idIndex;

            // Stays -1 when the JSON id is null or missing, or when no row has that id, and then
            // the object is created below instead.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                // The lookup reads the id with getLong while creation further down uses getInt.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally block makes sure objectContext.a() runs even if building the proxy
                // throws, so the thread-local context is not left set.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymPlanGroup.class), false,
                            Collections.<String> emptyList());
                    obj = new io.realm.GymPlanGroupRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // When the JSON has a groupWorkouts key, the name goes into excludeFields for N3 and
            // the list is filled by the loop at the end of this method.
            if (json.has("groupWorkouts")) {
                excludeFields.add("groupWorkouts");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed to N3 as null rather than rejected here.
                    obj = (io.realm.GymPlanGroupRealmProxy) realm.N3(GymPlanGroup.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.GymPlanGroupRealmProxy) realm.N3(GymPlanGroup.class, (int) json.getInt("id"), true, excludeFields);
                }
            } else {
                // Reached when the JSON lacks "id", including with update true, since org.json
                // isNull treats a missing key as null and the lookup above is then skipped.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // For the non-nullable int fields an absent key leaves the column alone and an explicit
        // null throws IllegalArgumentException, possibly after earlier fields were already
        // written.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("rounds")) {
            if (json.isNull("rounds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rounds' to null.");
            } else {
                obj.realmSet$rounds((int) json.getInt("rounds"));
            }
        }
        if (json.has("rest")) {
            if (json.isNull("rest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rest' to null.");
            } else {
                obj.realmSet$rest((int) json.getInt("rest"));
            }
        }
        if (json.has("groupNumber")) {
            if (json.isNull("groupNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'groupNumber' to null.");
            } else {
                obj.realmSet$groupNumber((int) json.getInt("groupNumber"));
            }
        }
        if (json.has("lengthSeconds")) {
            if (json.isNull("lengthSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
            } else {
                obj.realmSet$lengthSeconds((int) json.getInt("lengthSeconds"));
            }
        }
        if (json.has("isCompleted")) {
            if (json.isNull("isCompleted")) {
                // isCompleted is the one scalar field that accepts JSON null and stores it.
                obj.realmSet$isCompleted(null);
            } else {
                obj.realmSet$isCompleted((boolean) json.getBoolean("isCompleted"));
            }
        }
        if (json.has("groupWorkouts")) {
            if (json.isNull("groupWorkouts")) {
                obj.realmSet$groupWorkouts(null);
            } else {
                // Clears the stored list, then converts each array element in order with the same
                // update flag and appends it, so the result holds exactly the JSON entries.
                obj.realmGet$groupWorkouts().clear();
                JSONArray array = json.getJSONArray("groupWorkouts");
                for (int i = 0; i < array.length(); i++) {
                    GymPlanGroupWorkout item =
                        GymPlanGroupWorkoutRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$groupWorkouts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain GymPlanGroup and then stores it with copyToRealmOrUpdate,
     * so an existing row with the same id is updated rather than duplicated. Unknown keys are
     * skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static GymPlanGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain GymPlanGroup, not this proxy, so the setters called on it below are the
        // model's own and the primary key guard in realmSet$id does not apply.
        GymPlanGroup obj = new GymPlanGroup();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed with skipValue before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Only recorded here; a missing id is reported after the whole object has been
                // read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("rounds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rounds' to null.");
                } else {
                    obj.realmSet$rounds((int) reader.nextInt());
                }
            } else if (name.equals("rest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rest' to null.");
                } else {
                    obj.realmSet$rest((int) reader.nextInt());
                }
            } else if (name.equals("groupNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'groupNumber' to null.");
                } else {
                    obj.realmSet$groupNumber((int) reader.nextInt());
                }
            } else if (name.equals("lengthSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
                } else {
                    obj.realmSet$lengthSeconds((int) reader.nextInt());
                }
            } else if (name.equals("isCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isCompleted(null);
                } else {
                    obj.realmSet$isCompleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("groupWorkouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$groupWorkouts(null);
                } else {
                    // Starts from a new empty list and appends each nested object read by
                    // GymPlanGroupWorkoutRealmProxy.createUsingJsonStream, keeping array order.
                    obj.realmSet$groupWorkouts(new RealmList<GymPlanGroupWorkout>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GymPlanGroupWorkout item = GymPlanGroupWorkoutRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$groupWorkouts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys this model does not know are consumed and ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader is already past this object when the exception is
        // thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by loading the thread-local context, constructing, and
     * then calling a() on the context.
     */
    static GymPlanGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GymPlanGroup.class), false, Collections.<String> emptyList());
        GymPlanGroupRealmProxy proxyObject = new GymPlanGroupRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy whose f().z1() equals the target
     * realm's; throws when its f().d differs from realm.d. Otherwise it goes through the cache,
     * then an id lookup when update is true, and ends in update() or copy().
     */
    public static GymPlanGroup copyOrUpdate(Realm realm, GymPlanGroupColumnInfo columnInfo, GymPlanGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                    " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache is keyed by the source object, so an object met twice during one copy maps to
        // one stored row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymPlanGroup) cachedRealmObject;
        }

        GymPlanGroup realmObject = null;
        // canUpdate turns false when no row has this id, but copy() still receives the original
        // update flag, so the nested workouts are handled with it. Example: update true and id 7
        // not stored calls copy with update true.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(GymPlanGroup.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.GymPlanGroupRealmProxy();
                    // Cached before update() runs so nested copies that reach this object find the
                    // existing proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's fields; a cache hit returns the earlier copy instead, so
     * the same source object is never stored twice in one operation.
     */
    public static GymPlanGroup copy(Realm realm, GymPlanGroupColumnInfo columnInfo, GymPlanGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymPlanGroup) cachedRealmObject;
        }

        // The builder collects the scalar columns first and creates the row in one step with t4.
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(GymPlanGroup.class), flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.roundsIndex, newObject.realmGet$rounds());
        builder.I3(columnInfo.restIndex, newObject.realmGet$rest());
        builder.I3(columnInfo.groupNumberIndex, newObject.realmGet$groupNumber());
        builder.I3(columnInfo.lengthSecondsIndex, newObject.realmGet$lengthSeconds());
        builder.x2(columnInfo.isCompletedIndex, newObject.realmGet$isCompleted());

        // Create the object and cache it before filling in the list references
        Row row = builder.t4();
        GymPlanGroupRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<GymPlanGroupWorkout> groupWorkoutsList = newObject.realmGet$groupWorkouts();
        if (groupWorkoutsList != null) {
            RealmList<GymPlanGroupWorkout> groupWorkoutsRealmList = realmObjectCopy.realmGet$groupWorkouts();
            // Cleared first so the stored list holds exactly the source elements in source order.
            groupWorkoutsRealmList.clear();
            for (int i = 0; i < groupWorkoutsList.size(); i++) {
                GymPlanGroupWorkout groupWorkoutsItem = groupWorkoutsList.get(i);
                GymPlanGroupWorkout cachegroupWorkouts = (GymPlanGroupWorkout) cache.get(groupWorkoutsItem);
                if (cachegroupWorkouts != null) {
                    groupWorkoutsRealmList.add(cachegroupWorkouts);
                } else {
                    groupWorkoutsRealmList.add(GymPlanGroupWorkoutRealmProxy.copyOrUpdate(realm, (GymPlanGroupWorkoutRealmProxy.GymPlanGroupWorkoutColumnInfo) realm.B1().j(GymPlanGroupWorkout.class), groupWorkoutsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its row index; an object already managed
     * by this realm returns its own row index without any writes.
     */
    public static long insert(Realm realm, GymPlanGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GymPlanGroup.class);
        long tableNativePtr = table.getNativePtr();
        GymPlanGroupColumnInfo columnInfo = (GymPlanGroupColumnInfo) realm.B1().j(GymPlanGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            // primaryKeyValue is a boxed int from realmGet$id, and the lookup searches the id
            // column for it.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // A new row is created only when no row has this id.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recorded before the list is walked so any nested insert that meets this object again
        // reuses this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roundsIndex, rowIndex, object.realmGet$rounds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.restIndex, rowIndex, object.realmGet$rest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupNumberIndex, rowIndex, object.realmGet$groupNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);
        // A null isCompleted is not written here, while insertOrUpdate writes null explicitly.
        Boolean realmGet$isCompleted = object.realmGet$isCompleted();
        if (realmGet$isCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, realmGet$isCompleted, false);
        }

        RealmList<GymPlanGroupWorkout> groupWorkoutsList = object.realmGet$groupWorkouts();
        if (groupWorkoutsList != null) {
            // Elements are appended with m and the list is not cleared first; an element already
            // in the cache reuses its row index, any other is inserted recursively by
            // GymPlanGroupWorkoutRealmProxy.insert.
            OsList groupWorkoutsOsList = new OsList(table.U(rowIndex), columnInfo.groupWorkoutsIndex);
            for (GymPlanGroupWorkout groupWorkoutsItem : groupWorkoutsList) {
                Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
                if (cacheItemIndexgroupWorkouts == null) {
                    cacheItemIndexgroupWorkouts = GymPlanGroupWorkoutRealmProxy.insert(realm, groupWorkoutsItem, cache);
                }
                groupWorkoutsOsList.m(cacheItemIndexgroupWorkouts);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the insert steps to each object from the iterator, sharing one cache across all of
     * them.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymPlanGroup.class);
        long tableNativePtr = table.getNativePtr();
        GymPlanGroupColumnInfo columnInfo = (GymPlanGroupColumnInfo) realm.B1().j(GymPlanGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        GymPlanGroup object = null;
        while (objects.hasNext()) {
            object = (GymPlanGroup) objects.next();
            // Objects already handled in this call, or reached through an earlier object's list,
            // are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                // An object managed by this realm is cached with its own row index and nothing is
                // written for it.
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = object.realmGet$id();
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
            Table.nativeSetLong(tableNativePtr, columnInfo.roundsIndex, rowIndex, object.realmGet$rounds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.restIndex, rowIndex, object.realmGet$rest(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupNumberIndex, rowIndex, object.realmGet$groupNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);
            Boolean realmGet$isCompleted = object.realmGet$isCompleted();
            if (realmGet$isCompleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, realmGet$isCompleted, false);
            }

            RealmList<GymPlanGroupWorkout> groupWorkoutsList = object.realmGet$groupWorkouts();
            if (groupWorkoutsList != null) {
                OsList groupWorkoutsOsList = new OsList(table.U(rowIndex), columnInfo.groupWorkoutsIndex);
                for (GymPlanGroupWorkout groupWorkoutsItem : groupWorkoutsList) {
                    Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
                    if (cacheItemIndexgroupWorkouts == null) {
                        cacheItemIndexgroupWorkouts = GymPlanGroupWorkoutRealmProxy.insert(realm, groupWorkoutsItem, cache);
                    }
                    groupWorkoutsOsList.m(cacheItemIndexgroupWorkouts);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten without the A0 call, a null
     * isCompleted is stored as null, and the list is replaced rather than appended to.
     */
    public static long insertOrUpdate(Realm realm, GymPlanGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(GymPlanGroup.class);
        long tableNativePtr = table.getNativePtr();
        GymPlanGroupColumnInfo columnInfo = (GymPlanGroupColumnInfo) realm.B1().j(GymPlanGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // The id is boxed with Integer.valueOf here, while insert passes the int directly.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.roundsIndex, rowIndex, object.realmGet$rounds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.restIndex, rowIndex, object.realmGet$rest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.groupNumberIndex, rowIndex, object.realmGet$groupNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);
        Boolean realmGet$isCompleted = object.realmGet$isCompleted();
        if (realmGet$isCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, realmGet$isCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, false);
        }

        // The list is wrapped before the comparison so its current size can be read with g0.
        OsList groupWorkoutsOsList = new OsList(table.U(rowIndex), columnInfo.groupWorkoutsIndex);
        RealmList<GymPlanGroupWorkout> groupWorkoutsList = object.realmGet$groupWorkouts();
        // Example: a stored list of 2 and a source list of 2 rewrites slots 0 and 1 with d0; a
        // source of 3 clears the list with P and appends 3; a null source only clears it.
        if (groupWorkoutsList != null && groupWorkoutsList.size() == groupWorkoutsOsList.g0()) {
            // Same length: overwrite the elements in place instead of clearing the list
            int objects = groupWorkoutsList.size();
            for (int i = 0; i < objects; i++) {
                GymPlanGroupWorkout groupWorkoutsItem = groupWorkoutsList.get(i);
                Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
                if (cacheItemIndexgroupWorkouts == null) {
                    // Nested workouts use insertOrUpdate too, so they are overwritten by id rather
                    // than duplicated.
                    cacheItemIndexgroupWorkouts = GymPlanGroupWorkoutRealmProxy.insertOrUpdate(realm, groupWorkoutsItem, cache);
                }
                groupWorkoutsOsList.d0(i, cacheItemIndexgroupWorkouts);
            }
        } else {
            groupWorkoutsOsList.P();
            if (groupWorkoutsList != null) {
                for (GymPlanGroupWorkout groupWorkoutsItem : groupWorkoutsList) {
                    Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
                    if (cacheItemIndexgroupWorkouts == null) {
                        cacheItemIndexgroupWorkouts = GymPlanGroupWorkoutRealmProxy.insertOrUpdate(realm, groupWorkoutsItem, cache);
                    }
                    groupWorkoutsOsList.m(cacheItemIndexgroupWorkouts);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object from the iterator with one shared cache,
     * skipping objects already cached and recording rows of objects already in this realm.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymPlanGroup.class);
        long tableNativePtr = table.getNativePtr();
        GymPlanGroupColumnInfo columnInfo = (GymPlanGroupColumnInfo) realm.B1().j(GymPlanGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        GymPlanGroup object = null;
        while (objects.hasNext()) {
            object = (GymPlanGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.roundsIndex, rowIndex, object.realmGet$rounds(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.restIndex, rowIndex, object.realmGet$rest(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.groupNumberIndex, rowIndex, object.realmGet$groupNumber(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);
            Boolean realmGet$isCompleted = object.realmGet$isCompleted();
            if (realmGet$isCompleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, realmGet$isCompleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, false);
            }

            // Each object gets its own list wrapper for its own row; the same size rule as in
            // insertOrUpdate decides between overwriting in place and clearing.
            OsList groupWorkoutsOsList = new OsList(table.U(rowIndex), columnInfo.groupWorkoutsIndex);
            RealmList<GymPlanGroupWorkout> groupWorkoutsList = object.realmGet$groupWorkouts();
            if (groupWorkoutsList != null && groupWorkoutsList.size() == groupWorkoutsOsList.g0()) {
                // Same length: overwrite the elements in place instead of clearing the list
                int objectsSize = groupWorkoutsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    GymPlanGroupWorkout groupWorkoutsItem = groupWorkoutsList.get(i);
                    Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
                    if (cacheItemIndexgroupWorkouts == null) {
                        cacheItemIndexgroupWorkouts = GymPlanGroupWorkoutRealmProxy.insertOrUpdate(realm, groupWorkoutsItem, cache);
                    }
                    groupWorkoutsOsList.d0(i, cacheItemIndexgroupWorkouts);
                }
            } else {
                groupWorkoutsOsList.P();
                if (groupWorkoutsList != null) {
                    for (GymPlanGroupWorkout groupWorkoutsItem : groupWorkoutsList) {
                        Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
                        if (cacheItemIndexgroupWorkouts == null) {
                            cacheItemIndexgroupWorkouts = GymPlanGroupWorkoutRealmProxy.insertOrUpdate(realm, groupWorkoutsItem, cache);
                        }
                        groupWorkoutsOsList.m(cacheItemIndexgroupWorkouts);
                    }
                }
            }

        }
    }

    /**
     * Makes an unmanaged copy that follows list links down to maxDepth and returns null past that
     * depth or for a null input. The cache is keyed by the managed object and is shared with the
     * nested copies.
     */
    public static GymPlanGroup createDetachedCopy(GymPlanGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymPlanGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GymPlanGroup();
            // A first visit stores currentDepth together with the new copy before any field is
            // filled, so a link back to this object during the recursion finds this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If currentDepth is not smaller than cachedObject.a, the earlier copy in
            // cachedObject.b is returned as is; if it is smaller, the same copy is filled again
            // and cachedObject.a becomes currentDepth so its list can go deeper. Example: maxDepth
            // 2, first met at depth 2 and then at depth 1, the copy is refilled from depth 1.
            if (currentDepth >= cachedObject.a) {
                return (GymPlanGroup) cachedObject.b;
            }
            unmanagedObject = (GymPlanGroup) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of position
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        // Deep copy of rounds
        unmanagedObject.realmSet$rounds(realmObject.realmGet$rounds());

        // Deep copy of rest
        unmanagedObject.realmSet$rest(realmObject.realmGet$rest());

        // Deep copy of groupNumber
        unmanagedObject.realmSet$groupNumber(realmObject.realmGet$groupNumber());

        // Deep copy of lengthSeconds
        unmanagedObject.realmSet$lengthSeconds(realmObject.realmGet$lengthSeconds());

        // Deep copy of isCompleted
        unmanagedObject.realmSet$isCompleted(realmObject.realmGet$isCompleted());

        // Deep copy of groupWorkouts
        if (currentDepth == maxDepth) {
            // At the depth limit the copy's list is null, not empty.
            unmanagedObject.realmSet$groupWorkouts(null);
        } else {
            RealmList<GymPlanGroupWorkout> managedgroupWorkoutsList = realmObject.realmGet$groupWorkouts();
            RealmList<GymPlanGroupWorkout> unmanagedgroupWorkoutsList = new RealmList<GymPlanGroupWorkout>();
            // The new list is attached before it is filled, and each element is copied one level
            // deeper with nextDepth.
            unmanagedObject.realmSet$groupWorkouts(unmanagedgroupWorkoutsList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupWorkoutsList.size();
            for (int i = 0; i < size; i++) {
                GymPlanGroupWorkout item = GymPlanGroupWorkoutRealmProxy.createDetachedCopy(managedgroupWorkoutsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgroupWorkoutsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, the id included, and
     * returns realmObject; nothing reaches the row until w4 runs.
     */
    static GymPlanGroup update(Realm realm, GymPlanGroupColumnInfo columnInfo, GymPlanGroup realmObject, GymPlanGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(GymPlanGroup.class), flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.roundsIndex, newObject.realmGet$rounds());
        builder.I3(columnInfo.restIndex, newObject.realmGet$rest());
        builder.I3(columnInfo.groupNumberIndex, newObject.realmGet$groupNumber());
        builder.I3(columnInfo.lengthSecondsIndex, newObject.realmGet$lengthSeconds());
        builder.x2(columnInfo.isCompletedIndex, newObject.realmGet$isCompleted());

        // Add the list of linked workouts
        RealmList<GymPlanGroupWorkout> groupWorkoutsList = newObject.realmGet$groupWorkouts();
        if (groupWorkoutsList != null) {
            RealmList<GymPlanGroupWorkout> groupWorkoutsManagedCopy = new RealmList<GymPlanGroupWorkout>();
            for (int i = 0; i < groupWorkoutsList.size(); i++) {
                GymPlanGroupWorkout groupWorkoutsItem = groupWorkoutsList.get(i);
                GymPlanGroupWorkout cachegroupWorkouts = (GymPlanGroupWorkout) cache.get(groupWorkoutsItem);
                if (cachegroupWorkouts != null) {
                    groupWorkoutsManagedCopy.add(cachegroupWorkouts);
                } else {
                    // Elements that are not cached go through copyOrUpdate with update set to true
                    // whatever flag the caller had, so existing workouts with matching ids are
                    // overwritten.
                    groupWorkoutsManagedCopy.add(GymPlanGroupWorkoutRealmProxy.copyOrUpdate(realm, (GymPlanGroupWorkoutRealmProxy.GymPlanGroupWorkoutColumnInfo) realm.B1().j(GymPlanGroupWorkout.class), groupWorkoutsItem, true, cache, flags));
                }
            }
            // The list column receives the managed elements in source order.
            builder.b4(columnInfo.groupWorkoutsIndex, groupWorkoutsManagedCopy);
        } else {
            // A null source list is stored as an empty list, which removes all existing links.
            builder.b4(columnInfo.groupWorkoutsIndex, new RealmList<GymPlanGroupWorkout>());
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that fails RealmObject.isValid; otherwise lists each
     * field, with isCompleted shown as null when unset and groupWorkouts shown only by its size.
     * Example: GymPlanGroup =
     * proxy[{id:5},{position:1},{rounds:3},{rest:30},{groupNumber:2},{lengthSeconds:90},{isCompleted:null},{groupWorkouts:RealmList<GymPlanGroupWorkout>[4]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymPlanGroup = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rounds:");
        stringBuilder.append(realmGet$rounds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rest:");
        stringBuilder.append(realmGet$rest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupNumber:");
        stringBuilder.append(realmGet$groupNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthSeconds:");
        stringBuilder.append(realmGet$lengthSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleted:");
        stringBuilder.append(realmGet$isCompleted() != null ? realmGet$isCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupWorkouts:");
        stringBuilder.append("RealmList<GymPlanGroupWorkout>[").append(realmGet$groupWorkouts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's z1(), the table's P() and the row's T() with the usual 17 and 31
     * factors; equal proxies always share these three values, so they always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row index
        // 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and match on the realm's z1(),
     * a2(), the versions from getVersionID, the table's P() and the row index; field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        io.realm.GymPlanGroupRealmProxy aGymPlanGroup = (io.realm.GymPlanGroupRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aGymPlanGroup.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Compares in a null-aware way so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies of the same row read at different versions compare as not equal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aGymPlanGroup.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table match, the row index alone decides equality.
        if (proxyState.g().T() != aGymPlanGroup.proxyState.g().T()) return false;

        return true;
    }
}
