/*
 * Backs a UserRecentWorkouts object with a Realm table row that holds an integer primary key
 * userId and a list of links to RecentWorkout rows. The instance accessors read and write through
 * proxyState. b() fills proxyState from the thread's BaseRealm.T object context, so each static
 * path that builds a proxy first sets that context with g(...) and then clears it with a(). The
 * static methods turn JSON, unmanaged objects or iterators into rows, finding existing rows by
 * userId. They pass each list element to the matching sm method with the same cache, so an object
 * reached twice maps to one row. createDetachedCopy goes the other way and builds unmanaged
 * objects from rows.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.workouts.RecentWorkout;
import com.allarix.ui.activities.training.UserRecentWorkouts;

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

public class wn extends UserRecentWorkouts
    implements RealmObjectProxy, xn {

    /**
     * Holds the column keys of the two UserRecentWorkouts columns, resolved by name from the
     * schema info; d copies both keys, so every copy maps the same columns.
     */
    static final class b_2 extends ColumnInfo {
        long userIdIndex;
        long workoutsIndex;

        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            // super(2) sizes the info for exactly these two columns, and both are looked up in the
            // 'UserRecentWorkouts' object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserRecentWorkouts");
            this.userIdIndex = this.b("userId", "userId", objectSchemaInfo);
            this.workoutsIndex = this.b("workouts", "workouts", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c; after the base copy, d fills in the two keys.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume b_2 on each side, so d only works between infos of this class.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.workoutsIndex = src.workoutsIndex;
        }
    }

    /**
     * Empty alias handed to the schema builder as its first argument.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once at class load by createExpectedObjectSchema and returned as is by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Set only in b() from the thread's object context; every column read and write below uses its
     * keys.
     */
    private b_2 columnInfo;
    /**
     * Null until b() runs, and b() uses that null as its run-once guard.
     */
    private ProxyState<UserRecentWorkouts> proxyState;
    /**
     * Wrapper over the row's native workouts list, built on first access and reused by later
     * realmGet$workouts calls on the same proxy.
     */
    private RealmList<RecentWorkout> workoutsCache;

    /**
     * Every construction in this file happens after objectContext.g(...) and before
     * objectContext.a(), so the context that b() reads is filled while this object is made.
     */
    wn() {
        proxyState.p();
    }

    @Override
    public void b() {
        // Returning when proxyState is already set means a second call keeps the first row
        // binding.
        if (proxyState != null) {
            return;
        }
        // Takes realm, row, column info and the two remaining settings from the thread's object
        // context, which the static builders filled just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (b_2) context.c();
        this.proxyState = new ProxyState<UserRecentWorkouts>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        // I() is called on the owning realm before every read. The column is then read as a long
        // and narrowed to int.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        // userId is the primary key, and the row was created with it, so the call is ignored while
        // the object is still under construction. On a built object it throws RealmException after
        // I().
        if (proxyState.i()) {
            // ignored while the object is under construction
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<RecentWorkout> realmGet$workouts() {
        // Returns the same RealmList on every call, so edits made through it go straight to the
        // row's native list.
        proxyState.f().I();
        // use the cached value if available
        if (workoutsCache != null) {
            return workoutsCache;
        } else {
            OsList osList = proxyState.g().F(columnInfo.workoutsIndex);
            workoutsCache = new RealmList<RecentWorkout>(RecentWorkout.class, osList, proxyState.f());
            return workoutsCache;
        }
    }

    @Override
    public void realmSet$workouts(RealmList<RecentWorkout> value) {
        // Under construction, the setter returns early when d() is false or when e() names
        // 'workouts'; createOrUpdateUsingJsonObject puts that name in the exclude list it hands to
        // N3.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("workouts")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first copied in with
            // copyToRealm. Null and already managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<RecentWorkout> original = value;
                value = new RealmList<RecentWorkout>();
                for (RecentWorkout item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Writes row keys into the native list. Example: a value of 3 items against a native list
        // of 3 gives three in-place d0 overwrites. A value of 2 against 3 makes P() clear the
        // list, then gives two m() appends. A null value leaves the list cleared and empty.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.workoutsIndex);
        int objects = (value != null) ? value.size() : 0;
        if (value != null && value.size() == osList.g0()) {
            // lists of equal length are updated element by element
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // c() is given each element before its row key is read through the element's own
                // proxy state; the cast needs every element to be a proxy.
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Declares the table this class expects: two persisted fields, the integer userId added
     * through d with its flags, and workouts as a LIST linking to RecentWorkout.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserRecentWorkouts", false, 2, 0);
        builder.d("", "userId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "workouts", RealmFieldType.LIST, "RecentWorkout");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh b_2 by resolving both column keys from the given schema.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getTableName() {
        return "UserRecentWorkouts";
    }

    public static final class a_2 {
        public static final String CLASS_NAME = "UserRecentWorkouts";
    }

    /**
     * With update set, looks for a row whose userId equals the JSON value and binds a proxy to it.
     * When update is off or no row matches, a row is created through N3 with the key. A JSON
     * object without 'userId' throws IllegalArgumentException, but only on the creation path.
     */
    @SuppressWarnings("cast")
    public static UserRecentWorkouts createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                   boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        wn obj = null;
        if (update) {
            Table table = realm.l4(UserRecentWorkouts.class);
            b_2 columnInfo = (b_2) realm.B1().j(UserRecentWorkouts.class);
            long pkColumnKey = columnInfo.userIdIndex;
            long rowIndex = -1L;
            // A null userId skips the lookup and leaves rowIndex at -1, so the creation path runs.
            if (!json.isNull("userId")) {
                rowIndex = table.t(pkColumnKey, json.getLong("userId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The context holds the found row only for the constructor call; the finally
                    // block clears it even if construction throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserRecentWorkouts.class), false, Collections.<String> emptyList());
                    obj = new wn();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // 'workouts' is excluded on creation because it is filled from the JSON below.
            if (json.has("workouts")) {
                excludeFields.add("workouts");
            }
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    // A JSON null for userId is passed to N3 as a null key.
                    obj = (wn) realm.N3(UserRecentWorkouts.class, null, true, excludeFields);
                } else {
                    obj = (wn) realm.N3(UserRecentWorkouts.class, json.getInt("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }

        // A JSON null clears the link list through the setter. An array replaces the list: clear()
        // runs first, then sm creates or updates each element with the same update flag and
        // appends it in array order. Example: an existing list of 4 links given an array of 2 ends
        // with those 2. A missing key leaves the list untouched.
        if (json.has("workouts")) {
            if (json.isNull("workouts")) {
                obj.realmSet$workouts(null);
            } else {
                obj.realmGet$workouts().clear();
                JSONArray array = json.getJSONArray("workouts");
                for (int i = 0; i < array.length(); i++) {
                    RecentWorkout item = sm.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$workouts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object first and then hands it to copyToRealmOrUpdate, so a row
     * with the same userId is updated rather than duplicated.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserRecentWorkouts createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UserRecentWorkouts obj = new UserRecentWorkouts();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // A null userId is consumed with skipValue before the throw, which leaves the
                // reader after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("workouts")) {
                // A null array stores null on the unmanaged object. Otherwise a fresh list is set,
                // and each array element is parsed by sm.createUsingJsonStream and appended.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workouts(null);
                }
                else {
                    obj.realmSet$workouts(new RealmList<RecentWorkout>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecentWorkout item = sm.createUsingJsonStream(realm, reader);
                        obj.realmGet$workouts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names other than the two fields are skipped, so extra fields in the stream do
                // not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, so the key may appear at any
        // position in the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to the given row by filling the thread's object context around the
     * constructor call.
     */
    static wn newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserRecentWorkouts.class), false, Collections.<String> emptyList());
        wn proxyObject = new wn();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the object as is when it is a non-frozen proxy already in a realm with the same
     * path; a proxy whose realm has a different d field throws. Otherwise the cache is checked.
     * Then, with update set, the row is found by userId: if it exists, a proxy for it is cached
     * and update() overwrites its fields, and if not, copy() creates a new row.
     */
    public static UserRecentWorkouts copyOrUpdate(Realm realm, b_2 columnInfo, UserRecentWorkouts object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState<?> proxyState = proxy.a();
            if (proxyState.f() != null) {
                final BaseRealm otherRealm = proxyState.f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to managed proxies, so an object reached twice in one copy
        // run gets the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserRecentWorkouts) cachedRealmObject;
        }
        UserRecentWorkouts realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(UserRecentWorkouts.class);
            long pkColumnKey = columnInfo.userIdIndex;
            // Looks up the source object's userId; -1 means no row exists, and the call falls back
            // to copy().
            long rowIndex = table.t(pkColumnKey, object.realmGet$userId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new wn();
                    // Cached before update() runs, so nested copies that reach this object again
                    // resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserRecentWorkouts copy(Realm realm, b_2 columnInfo, UserRecentWorkouts newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the cached proxy when this object was already copied in the same run. Otherwise
        // it creates a new row from the object's userId and then fills workouts.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserRecentWorkouts) cachedRealmObject;
        }

        Table table = realm.l4(UserRecentWorkouts.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.userIdIndex, newObject.realmGet$userId());

        // Create the underlying object and cache it before setting any list references.
        wn realmObjectCopy = newProxyInstance(realm, builder.t4());
        // Cached right after the row exists and before the list is copied, so any nested copy that
        // reaches this object again finds this copy instead of starting another.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects through a list
        RealmList<RecentWorkout> workoutsList = newObject.realmGet$workouts();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared,
        // and each element is appended in order, taken from the cache when already copied or else
        // copied or updated by sm with this call's update flag.
        if (workoutsList != null) {
            RealmList<RecentWorkout> workoutsManagedCopy = realmObjectCopy.realmGet$workouts();
            workoutsManagedCopy.clear();
            for (int i = 0; i < workoutsList.size(); i++) {
                RecentWorkout workoutsItem = workoutsList.get(i);
                RecentWorkout cachedworkouts = (RecentWorkout) cache.get(workoutsItem);
                if (cachedworkouts != null) {
                    workoutsManagedCopy.add(cachedworkouts);
                } else {
                    workoutsManagedCopy.add(sm.copyOrUpdate(realm, (sm.b_2) realm.B1().j(RecentWorkout.class), workoutsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object and returns its row key without building a proxy. A non-frozen proxy of a
     * realm with the same path is not written again; its own row key is returned.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, UserRecentWorkouts object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = realmObjectProxy.a().f();
            if (baseRealm != null && baseRealm.z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(UserRecentWorkouts.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserRecentWorkouts.class);
        long pkColumnKey = columnInfo.userIdIndex;
        Integer primaryKeyValue = object.realmGet$userId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
        }
        // With no row for this userId, a new row is created with the key. A match is passed to
        // Table.A0 with the key, and the method then goes on with that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Cached before the list is written, so sm.insert calls that reach this object again use
        // this row key.
        cache.put(object, rowIndex);
        RealmList<RecentWorkout> workoutsList = object.realmGet$workouts();
        // Each element's row key comes from the cache or from sm.insert and is appended with m();
        // the native list is not cleared first.
        if (workoutsList != null) {
            OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
            for (RecentWorkout workoutsItem : workoutsList) {
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    cacheItemIndexworkouts = sm.insert(realm, workoutsItem, cache);
                }
                workoutsOsList.m(cacheItemIndexworkouts);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, in which one table, column info and key lookup serve every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserRecentWorkouts.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserRecentWorkouts.class);
        long pkColumnKey = columnInfo.userIdIndex;
        UserRecentWorkouts object = null;
        while (objects.hasNext()) {
            object = (UserRecentWorkouts) objects.next();
            // Objects already written earlier in this batch, or through a nested insert, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = realmObjectProxy.a().f();
                // A same-realm proxy is only recorded with its existing row key.
                if (baseRealm != null && baseRealm.z1().equals(realm.z1())) {
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$userId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<RecentWorkout> workoutsList = object.realmGet$workouts();
            if (workoutsList != null) {
                OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
                for (RecentWorkout workoutsItem : workoutsList) {
                    Long cacheItemIndexworkouts = cache.get(workoutsItem);
                    if (cacheItemIndexworkouts == null) {
                        cacheItemIndexworkouts = sm.insert(realm, workoutsItem, cache);
                    }
                    workoutsOsList.m(cacheItemIndexworkouts);
                }
            }
        }
    }

    /**
     * Like insert, but a row found by userId is reused as is, and the row's link list is always
     * rewritten to match the object.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, UserRecentWorkouts object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = realmObjectProxy.a().f();
            if (baseRealm != null && baseRealm.z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(UserRecentWorkouts.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserRecentWorkouts.class);
        long pkColumnKey = columnInfo.userIdIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
        }
        cache.put(object, rowIndex);
        // Example: an object list of 2 against a stored list of 2 makes d0 overwrite both slots.
        // An object list of 3 against a stored 2, or a null list, makes P() clear the list before
        // any items are appended, so a null list leaves the row with no links.
        OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
        RealmList<RecentWorkout> workoutsList = object.realmGet$workouts();
        if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
            int objects = workoutsList.size();
            for (int i = 0; i < objects; i++) {
                RecentWorkout workoutsItem = workoutsList.get(i);
                Long cacheItemIndexworkouts = cache.get(workoutsItem);
                if (cacheItemIndexworkouts == null) {
                    // Elements not yet in the cache are written through sm.insertOrUpdate, which
                    // returns their row key.
                    cacheItemIndexworkouts = sm.insertOrUpdate(realm, workoutsItem, cache);
                }
                workoutsOsList.d0(i, cacheItemIndexworkouts);
            }
        } else {
            workoutsOsList.P();
            if (workoutsList != null) {
                for (RecentWorkout workoutsItem : workoutsList) {
                    Long cacheItemIndexworkouts = cache.get(workoutsItem);
                    if (cacheItemIndexworkouts == null) {
                        cacheItemIndexworkouts = sm.insertOrUpdate(realm, workoutsItem, cache);
                    }
                    workoutsOsList.m(cacheItemIndexworkouts);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that shares the table and column lookups; each object's list is
     * rewritten by the same equal-length rule.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserRecentWorkouts.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserRecentWorkouts.class);
        long pkColumnKey = columnInfo.userIdIndex;
        UserRecentWorkouts object = null;
        while (objects.hasNext()) {
            object = (UserRecentWorkouts) objects.next();
            // Objects already written in this batch, or through a nested call, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = realmObjectProxy.a().f();
                if (baseRealm != null && baseRealm.z1().equals(realm.z1())) {
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = object.realmGet$userId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$userId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$userId());
            }
            cache.put(object, rowIndex);
            OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
            RealmList<RecentWorkout> workoutsList = object.realmGet$workouts();
            if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
                int objectsSize = workoutsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    RecentWorkout workoutsItem = workoutsList.get(i);
                    Long cacheItemIndexworkouts = cache.get(workoutsItem);
                    if (cacheItemIndexworkouts == null) {
                        cacheItemIndexworkouts = sm.insertOrUpdate(realm, workoutsItem, cache);
                    }
                    workoutsOsList.d0(i, cacheItemIndexworkouts);
                }
            } else {
                workoutsOsList.P();
                if (workoutsList != null) {
                    for (RecentWorkout workoutsItem : workoutsList) {
                        Long cacheItemIndexworkouts = cache.get(workoutsItem);
                        if (cacheItemIndexworkouts == null) {
                            cacheItemIndexworkouts = sm.insertOrUpdate(realm, workoutsItem, cache);
                        }
                        workoutsOsList.m(cacheItemIndexworkouts);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that goes down to maxDepth levels of links, and returns null past
     * maxDepth or for a null input. Example with maxDepth 1: the root at depth 0 copies userId and
     * builds workouts from sm copies made at depth 1. With maxDepth 0, the root gets userId and a
     * null workouts list.
     */
    public static UserRecentWorkouts createDetachedCopy(UserRecentWorkouts realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserRecentWorkouts unmanagedObject;
        if (cachedObject == null) {
            // If not create the unmanaged object
            unmanagedObject = new UserRecentWorkouts();
            // Put the unmanaged object in the cache before we start updating it to avoid infinite recursions.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level: the earlier copy already went at
                // least as deep, so it is reused unchanged.
                return (UserRecentWorkouts) cachedObject.object;
            }
            // Reached at a shallower level than before: the same unmanaged object is refilled and
            // minDepth is lowered, so its links are copied further down. Example with maxDepth 2:
            // first seen at depth 2, its workouts are null; met again at depth 1, its workouts are
            // now copied.
            unmanagedObject = (UserRecentWorkouts) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Perform the deep copy of all fields
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());

        // Deep copy of workouts
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$workouts(null);
        } else {
            RealmList<RecentWorkout> managedworkoutsList = realmObject.realmGet$workouts();
            RealmList<RecentWorkout> unmanagedworkoutsList = new RealmList<RecentWorkout>();
            // The list is set on the copy before it is filled, and items are then added to that
            // same list object.
            unmanagedObject.realmSet$workouts(unmanagedworkoutsList);
            int nextDepth = currentDepth + 1;
            int size = managedworkoutsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth, sharing the cache with this call.
                RecentWorkout item = sm.createDetachedCopy(managedworkoutsList.get(i), nextDepth, maxDepth, cache);
                unmanagedworkoutsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row held by realmObject with newObject's values: userId and the
     * whole workouts list, whose items are resolved through the cache or through sm.copyOrUpdate
     * with update true. A null source list is written as an empty list. w4() is called once after
     * every value has been added to the builder, and the same proxy is returned.
     */
    static UserRecentWorkouts update(Realm realm, b_2 columnInfo, UserRecentWorkouts realmObject, UserRecentWorkouts newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(UserRecentWorkouts.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.userIdIndex, newObject.realmGet$userId());

        // Finally add all fields that reference other Realm Objects through a list
        RealmList<RecentWorkout> workoutsList = newObject.realmGet$workouts();
        if (workoutsList != null) {
            RealmList<RecentWorkout> workoutsManagedCopy = new RealmList<RecentWorkout>();
            for (int i = 0; i < workoutsList.size(); i++) {
                RecentWorkout workoutsItem = workoutsList.get(i);
                RecentWorkout cachedworkouts = (RecentWorkout) cache.get(workoutsItem);
                if (cachedworkouts != null) {
                    workoutsManagedCopy.add(cachedworkouts);
                } else {
                    workoutsManagedCopy.add(sm.copyOrUpdate(realm, (sm.b_2) realm.B1().j(RecentWorkout.class), workoutsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.workoutsIndex, workoutsManagedCopy);
        } else {
            builder.b4(columnInfo.workoutsIndex, new RealmList<RecentWorkout>());
        }

        builder.w4();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives a fixed placeholder instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserRecentWorkouts = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workouts:");
        // The list is shown only by its size, e.g. 'UserRecentWorkouts =
        // proxy[{userId:7},{workouts:RealmList<RecentWorkout>[3]}]'.
        stringBuilder.append("RealmList<RecentWorkout>[").append(realmGet$workouts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that copyOrUpdate, insert and insertOrUpdate read from other proxies
     * to get their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Mixes the realm path, the table name and the row key, the same identity that equals
        // compares, starting at 17 with factor 31.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row key by XOR of its two halves: 0x100000003 shifted gives 1, the XOR
        // gives 0x100000002, and narrowing to int gives 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Another proxy class never equals this one. Otherwise, two proxies are equal only when
        // they share the realm path, the a2() value, the getVersionID() value, the table name and
        // the row key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        wn aUserRecentWorkouts = (wn)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserRecentWorkouts.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;


        String tableName = proxyState.g().c().P();
        String otherTableName = aUserRecentWorkouts.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.g().T() != aUserRecentWorkouts.proxyState.g().T()) return false;
        return true;
    }
}
