/*
 * Binds the Habit model to a four-column Realm table (userId, which the error messages call the
 * primary key, plus sleep, steps and water) and moves data between plain Habit objects, JSON and
 * table rows. A HabitProxy instance reads and writes its row through the indices in columnInfo and
 * through proxyState, both filled from the shared object context in realm$injectObjectContext. The
 * static helpers load that context just before constructing a proxy and release it just after.
 * Data comes in three ways: JSON parsing; copyOrUpdate, copy and update through an
 * OsObjectBuilder; or the insert family, which writes native columns directly and records row
 * indices in a caller-supplied cache. createDetachedCopy goes the other way, and equals and
 * hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.Habit;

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

public class HabitProxy extends Habit implements RealmObjectProxy, HabitProxyInterface {

    private static final String packageName = "";

    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every getter and setter
     * dereferences them, so a proxy can be used only after that call.
     */
    private HabitColumnInfo columnInfo;
    private ProxyState<Habit> proxyState;

    /**
     * Stores the column index of each Habit property, looked up by name in the "Habit" object
     * schema. The super(4) count matches the four addColumnDetails calls below.
     */
    static final class HabitColumnInfo extends ColumnInfo {
        long userIdIndex;
        long sleepIndex;
        long stepsIndex;
        long waterIndex;

        HabitColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Habit");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.sleepIndex = addColumnDetails("sleep", "sleep", objectSchemaInfo);
            this.stepsIndex = addColumnDetails("steps", "steps", objectSchemaInfo);
            this.waterIndex = addColumnDetails("water", "water", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class gets src and the mutability flag, and copy(src, this)
         * then carries over the four indices that this subclass adds.
         */
        HabitColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HabitColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HabitColumnInfo src = (HabitColumnInfo) rawSrc;
            final HabitColumnInfo dst = (HabitColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.sleepIndex = src.sleepIndex;
            dst.stepsIndex = src.stepsIndex;
            dst.waterIndex = src.waterIndex;
        }
    }

    public static final class Constants {
        public static final String CLASS_NAME = "Habit";
    }

    HabitProxy() {
        this.proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means a second call never replaces state set up earlier. Everything
        // below is read from the context in one pass, so the context must already describe this
        // object's row when the call happens.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (HabitColumnInfo)context.c();
        this.proxyState = new ProxyState<Habit>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public double realmGet$sleep() {
        // Every getter calls I() on the realm from proxyState before it reads the row. The value
        // is then read at the column index kept in columnInfo.
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.sleepIndex);
    }

    @Override
    public long realmGet$steps() {
        this.proxyState.f().I();
        return (long) this.proxyState.g().E(this.columnInfo.stepsIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$userId() {
        this.proxyState.f().I();
        // This is a narrowing cast. For example, a stored value of 2147483648 reads back as
        // -2147483648.
        return (int) this.proxyState.g().E(this.columnInfo.userIdIndex);
    }

    @Override
    public double realmGet$water() {
        this.proxyState.f().I();
        return this.proxyState.g().p(this.columnInfo.waterIndex);
    }

    @Override
    public void realmSet$sleep(double value) {
        // There are two write paths. When proxyState.i() holds, the value goes through the row's
        // table at the row's index with a trailing true, and only if proxyState.d() also holds.
        // Otherwise the realm's I() runs first and the value is written straight on the row.
        if ((this.proxyState.i())) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                row.c().p0(this.columnInfo.sleepIndex, row.T(), value,true);
            }
        } else {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.sleepIndex, value);
        }
    }

    @Override
    public void realmSet$steps(long value) {
        if ((this.proxyState.i())) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                row.c().t0(this.columnInfo.stepsIndex, row.T(), value,true);
            }
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.stepsIndex, value);
        }
    }

    @Override
    public void realmSet$userId(int value) {
        // The primary key can only be set while the object is being constructed
        if ((this.proxyState.i())) {
            return;
        }
        // I() runs before the throw, as in the other setters, so any failure it raises surfaces
        // ahead of the primary-key exception.
        this.proxyState.f().I();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$water(double value) {
        if ((this.proxyState.i())) {
            if (this.proxyState.d()) {
                Row row = this.proxyState.g();
                row.c().p0(this.columnInfo.waterIndex, row.T(), value,true);
            }
        } else {
            this.proxyState.f().I();
            this.proxyState.g().R(this.columnInfo.waterIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(packageName,
                "Habit", false, 4, 0);
        // userId is the only column that gets true as its first flag. All four columns share the
        // same last two flags.
        builder.d("", "userId", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "sleep", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "steps", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "water", RealmFieldType.DOUBLE, false, false, true);
        return builder.g();
    }

    /**
     * Returns the single instance built once in the static initializer, so every caller shares one
     * schema description.
     */
    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static HabitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HabitColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Habit";
    }

    public static Habit createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list is empty, so N3 is never told to skip a field.
        final List<String> excludeFields = Collections.<String> emptyList();
        Habit obj = null;
        if (update) {
            Table table = realm.l4(Habit.class);
            // The key column index comes from the realm's schema lookup, not from a columnInfo
            // argument, because this method receives none.
            long pkColumnIndex = ((HabitColumnInfo) realm.B1().j(Habit.class)).userIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json reports a missing key as null, so either case leaves rowIndex at NO_MATCH
            // and the create branch below takes over.
            if (!json.isNull("userId")) {
                // The lookup reads the key with getLong, while the create branch reads it with
                // getInt.
                rowIndex = table.t(pkColumnIndex, json.getLong("userId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally block pairs a() with the g(...) call even if the proxy constructor
                // throws, so the shared context is never left loaded.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Habit.class), false, Collections.<String> emptyList());
                    obj = new io.realm.HabitProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // This runs when update is false or no row matched. The key must be present in the JSON,
        // but a null value still passes a null key to N3.
        if (obj == null) {
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (io.realm.HabitProxy) realm.N3(Habit.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.HabitProxy) realm.N3(Habit.class, json.getInt("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }
        // The remaining fields are optional. A missing key keeps the value the object already has,
        // which on update is the stored one. An explicit null throws, and fields handled earlier
        // stay written.
        if (json.has("sleep")) {
            if (json.isNull("sleep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sleep' to null.");
            } else {
                obj.realmSet$sleep((double) json.getDouble("sleep"));
            }
        }
        if (json.has("steps")) {
            if (json.isNull("steps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
            } else {
                obj.realmSet$steps((long) json.getLong("steps"));
            }
        }
        if (json.has("water")) {
            if (json.isNull("water")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'water' to null.");
            } else {
                obj.realmSet$water((double) json.getDouble("water"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Habit createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values go into an unmanaged Habit first, so nothing reaches the realm until the whole
        // JSON object has been parsed.
        Habit obj = new Habit();
        reader.beginObject();
        boolean userIdFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // The null token is consumed before the throw, which keeps the reader on a token
                // boundary for any caller that catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                    userIdFound = true;
                }
            } else if (name.equals("sleep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sleep' to null.");
                } else {
                    obj.realmSet$sleep((double) reader.nextDouble());
                }
            } else if (name.equals("steps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'steps' to null.");
                } else {
                    obj.realmSet$steps((long) reader.nextLong());
                }
            } else if (name.equals("water")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'water' to null.");
                } else {
                    obj.realmSet$water((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped. For example, {"userId":7,"steps":1200,"extra":true}
                // ignores "extra", and sleep and water keep the defaults of a new Habit.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after endObject, so a missing key is reported after the whole
        // object has been consumed. A repeated "userId" keeps the last value read.
        if (!userIdFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // copyToRealmOrUpdate matches on the primary key. An existing row with userId 7 is
        // overwritten, and otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The constructor is called between g(...) and a(). realm$injectObjectContext reads its row,
     * realm and column info from that same context, so the order of these three steps matters.
     */
    static HabitProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Habit.class), false, Collections.<String> emptyList());
        HabitProxy obj = new HabitProxy();
        objectContext.a();
        return obj;
    }

    public static Habit copyOrUpdate(Realm realm, HabitColumnInfo columnInfo, Habit object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips this block and is copied as if it were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                // If the two realms' d fields differ, the call throws at once. If both realms
                // report the same z1() path, the object already lives here and is returned
                // unchanged.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps each input object to the managed result, so an object met twice in one
        // call produces one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Habit) cachedRealmObject;
        }

        HabitProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(Habit.class);
            // The lookup uses the object's userId. A miss switches canUpdate off, so the flow
            // falls through to copy and creates a new row.
            long rowIndex = table.t(columnInfo.userIdIndex, object.realmGet$userId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.HabitProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, with update true and userId 7 already stored, the existing proxy is
        // refreshed through update. With update false, copy always runs, even if a row with userId
        // 7 exists.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Habit copy(Realm realm, HabitColumnInfo columnInfo, Habit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Habit) cachedRealmObject;
        }

        Table table = realm.l4(Habit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All four fields go into the builder before t4() produces the Row. The new proxy is then
        // built on that Row through newProxyInstance.
        builder.I3(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.w3(columnInfo.sleepIndex, newObject.realmGet$sleep());
        builder.J3(columnInfo.stepsIndex, newObject.realmGet$steps());
        builder.w3(columnInfo.waterIndex, newObject.realmGet$water());

        HabitProxy managedCopy = newProxyInstance(realm, builder.t4());
        // The cache entry is recorded after creation, so repeat visits to newObject in the same
        // call return this same proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, Habit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object that is already managed by this realm (same z1() path) is not rewritten.
            // Its current row index is returned instead.
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(Habit.class);
        long tableNativePtr = table.getNativePtr();
        HabitColumnInfo columnInfo = (HabitColumnInfo) realm.B1().j(Habit.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        Integer primaryKeyValue = object.realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
        }
        // A key that is not found creates a row carrying that key. A key that is found is passed
        // to Table.A0 and no new row is created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row index is cached before the columns are written, so the map already links object
        // to row if a later write throws.
        cache.put(object, rowIndex);
        // The three value columns are written with a trailing false, while the proxy setters pass
        // true on their table path.
        Table.nativeSetDouble(tableNativePtr, columnInfo.sleepIndex, rowIndex, object.realmGet$sleep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.waterIndex, rowIndex, object.realmGet$water(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Habit.class);
        long tableNativePtr = table.getNativePtr();
        HabitColumnInfo columnInfo = (HabitColumnInfo) realm.B1().j(Habit.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        Habit object = null;
        while (objects.hasNext()) {
            object = (Habit) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator, or
            // one inserted earlier with the same cache, is handled once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        // A managed object from this realm only has its existing row index
                        // recorded, and it is not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$userId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
                } else {
                    // This matches the single-object insert: a key already present goes to
                    // Table.A0 instead of creating a row.
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sleepIndex, rowIndex, object.realmGet$sleep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.waterIndex, rowIndex, object.realmGet$water(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Habit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(Habit.class);
        long tableNativePtr = table.getNativePtr();
        HabitColumnInfo columnInfo = (HabitColumnInfo) realm.B1().j(Habit.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$userId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
        }
        // Unlike insert, a matching key simply reuses the existing row, and its three value
        // columns are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
        }
        cache.put(object, rowIndex);
        // These writes run whether the row was found or created, so the object's values replace
        // the stored ones.
        Table.nativeSetDouble(tableNativePtr, columnInfo.sleepIndex, rowIndex, object.realmGet$sleep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.waterIndex, rowIndex, object.realmGet$water(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Habit.class);
        long tableNativePtr = table.getNativePtr();
        HabitColumnInfo columnInfo = (HabitColumnInfo) realm.B1().j(Habit.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        Habit object = null;
        while (objects.hasNext()) {
            object = (Habit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                if (Integer.valueOf(object.realmGet$userId()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
                }
                // The same reuse-or-create rule as the single-object insertOrUpdate applies to
                // each element.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sleepIndex, rowIndex, object.realmGet$sleep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, rowIndex, object.realmGet$steps(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.waterIndex, rowIndex, object.realmGet$water(), false);
            }
        }
    }

    public static Habit createDetachedCopy(Habit realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Copying stops past maxDepth. For example, with maxDepth 0, currentDepth 0 still copies
        // and currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Habit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Habit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this request reaches it at a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (Habit) cachedObject.b;
            }
            unmanagedObject = (Habit) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // These setters belong to the unmanaged Habit, so the userId write here is not subject to
        // this proxy's primary-key guard.
        unmanagedObject.realmSet$userId(((Habit) realmObject).realmGet$userId());
        unmanagedObject.realmSet$sleep(((Habit) realmObject).realmGet$sleep());
        unmanagedObject.realmSet$steps(((Habit) realmObject).realmGet$steps());
        unmanagedObject.realmSet$water(((Habit) realmObject).realmGet$water());
        return unmanagedObject;
    }

    static Habit update(Realm realm, HabitColumnInfo columnInfo, Habit realmObject, Habit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(Habit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every field, including the key, is placed in the builder, and w4() then applies them to
        // the table in one step.
        builder.I3(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.w3(columnInfo.sleepIndex, newObject.realmGet$sleep());
        builder.J3(columnInfo.stepsIndex, newObject.realmGet$steps());
        builder.w3(columnInfo.waterIndex, newObject.realmGet$water());
        builder.w4();
        // The proxy passed in is returned as is. Callers keep the same managed instance, now
        // carrying newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text before any getter runs, because the getters read
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, the output looks like Habit =
        // proxy[{userId:7},{sleep:7.5},{steps:1200},{water:2.0}].
        StringBuilder stringBuilder = new StringBuilder("Habit = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sleep:");
        stringBuilder.append(realmGet$sleep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("steps:");
        stringBuilder.append(realmGet$steps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("water:");
        stringBuilder.append(realmGet$water());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes only from the realm path, table name and row index, not from field
        // values, so it agrees with equals below.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, index 5 adds 5, and index 2^32+3 adds 1
        // XOR 3, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain Habit never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        HabitProxy aHabit = (HabitProxy)o;

        BaseRealm otherRealm = aHabit.proxyState.f();
        String path = proxyState.f().z1();
        String otherPath = otherRealm.z1();
        // The path comparison is null-safe: two null paths match, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the path, the realms must agree on a2() and on the version ID of their p field,
        // so the same row seen through differing realm states is not equal.
        if (proxyState.f().a2() != otherRealm.a2()) {
            return false;
        }
        if (!proxyState.f().p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aHabit.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;


        // The last test is the row index. Equal path, table and index means both proxies point at
        // the same row.
        if (proxyState.g().T() !=
                aHabit.proxyState.g().T()) {
            return false;
        }

        return true;
    }
}
