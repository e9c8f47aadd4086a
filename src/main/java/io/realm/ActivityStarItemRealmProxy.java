/*
 * Maps the ActivityStarItem model onto a storage table with seven columns: an int key `id`, three
 * double values and three int ranks. The proxy subclass reads and writes each field through a
 * ProxyState row. It takes its column positions from ActivityStarItemColumnInfo, and `b()` fills
 * both from the thread's object context. Static helpers bring objects in from a JSONObject, from a
 * JsonReader stream, from other model objects (copyOrUpdate, copy, update) and from bulk native
 * inserts. A `cache` map keyed by source object keeps each source tied to one result within a
 * single operation. createDetachedCopy goes the other way and produces plain unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.ActivityStarItem;

import io.realm.exceptions.RealmException;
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

/**
 * Managed subclass of ActivityStarItem: every realmGet$/realmSet$ override works on the row held
 * by proxyState instead of on Java fields. Each accessor therefore needs `b()` to have run first,
 * so that `columnInfo` and `proxyState` are set.
 */
public class ActivityStarItemRealmProxy extends ActivityStarItem
        implements RealmObjectProxy, ActivityStarItemRealmProxyInterface {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance
     * rather than building a new one per call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static final String PACKAGE_NAME = "";

    /**
     * The same literal appears in ClassNameHolder, in the schema builder and in the ColumnInfo
     * constructor, so renaming the table means changing all four places.
     */
    public static String getClassName() {
        return "ActivityStarItem";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "ActivityStarItem";
    }
    /**
     * Holds one long column index per persisted property. The accessors and the static helpers
     * pass these indices instead of looking columns up by name.
     */
    static final class ActivityStarItemColumnInfo extends io.realm.internal.ColumnInfo {
        long idIndex;
        long value7DaysIndex;
        long value30DaysIndex;
        long rank7DaysIndex;
        long rank30DaysIndex;
        long valueAllIndex;
        long rankAllIndex;

        /**
         * The seven assignments follow the property order declared in
         * createExpectedObjectSchemaInfo, and `super(7)` must equal that count. A new property
         * needs a new field here, a new line below, and a matching entry in `d`.
         */
        ActivityStarItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ActivityStarItem");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.value7DaysIndex = this.b("value7Days", "value7Days", objectSchemaInfo);
            this.value30DaysIndex = this.b("value30Days", "value30Days", objectSchemaInfo);
            this.rank7DaysIndex = this.b("rank7Days", "rank7Days", objectSchemaInfo);
            this.rank30DaysIndex = this.b("rank30Days", "rank30Days", objectSchemaInfo);
            this.valueAllIndex = this.b("valueAll", "valueAll", objectSchemaInfo);
            this.rankAllIndex = this.b("rankAll", "rankAll", objectSchemaInfo);
        }

        /**
         * Used by `c` to clone an existing info object: `d` copies every index from `src` into the
         * new instance.
         */
        ActivityStarItemColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new ActivityStarItemColumnInfo(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ActivityStarItemColumnInfo src = (ActivityStarItemColumnInfo) rawSrc;
            final ActivityStarItemColumnInfo dst = (ActivityStarItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.value7DaysIndex = src.value7DaysIndex;
            dst.value30DaysIndex = src.value30DaysIndex;
            dst.rank7DaysIndex = src.rank7DaysIndex;
            dst.rank30DaysIndex = src.rank30DaysIndex;
            dst.valueAllIndex = src.valueAllIndex;
            dst.rankAllIndex = src.rankAllIndex;
        }
    }
    /**
     * Both fields stay null until `b()` runs. Every getter and setter dereferences `proxyState`
     * without a null check.
     */
    private ActivityStarItemRealmProxy.ActivityStarItemColumnInfo columnInfo;
    private ProxyState<ActivityStarItem> proxyState;

    ActivityStarItemRealmProxy() {
        proxyState.p();
    }

    /**
     * Sets up the proxy at most once: when `proxyState` already exists, it returns at once so the
     * existing state is kept. Otherwise it reads the column info and four further values from the
     * thread's object context. That context must already have been set, as newProxyInstance and
     * the update paths do with `objectContext.g(...)` before constructing a proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (ActivityStarItemRealmProxy.ActivityStarItemColumnInfo) context.c();
        proxyState = new ProxyState<ActivityStarItem>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Exposes the state that copyOrUpdate, insert and the list inserts use to reach the owning
     * realm and the row index.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Every getter first calls `proxyState.f().I()` and only then reads the row. Int columns come
     * back as long from `E` and are narrowed to int, which keeps only the low 32 bits.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * The key cannot be changed through a proxy. When `proxyState.i()` is true the call is
     * ignored; otherwise it throws after the same `f().I()` call the other setters make.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public double realmGet$value7Days() {
        proxyState.f().I();
        return (double) proxyState.g().p(columnInfo.value7DaysIndex);
    }

    /**
     * Every non-key setter has two branches. When `proxyState.i()` is true, the write is skipped
     * if `d()` is false, or else goes through the row's table using `row.T()` and a final `true`
     * flag. In the other case, the value is written directly on the row after `f().I()`.
     */
    @Override
    public void realmSet$value7Days(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().p0(columnInfo.value7DaysIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.value7DaysIndex, value);
        }
    }

    @Override
    public double realmGet$value30Days() {
        proxyState.f().I();
        return (double) proxyState.g().p(columnInfo.value30DaysIndex);
    }

    @Override
    public void realmSet$value30Days(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().p0(columnInfo.value30DaysIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.value30DaysIndex, value);
        }
    }

    @Override
    public int realmGet$rank7Days() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.rank7DaysIndex);
    }

    /**
     * Same two-branch pattern as the double setters, but the int value goes through the long-based
     * `t0` and `h` writers.
     */
    @Override
    public void realmSet$rank7Days(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.rank7DaysIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.rank7DaysIndex, value);
        }
    }

    @Override
    public int realmGet$rank30Days() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.rank30DaysIndex);
    }

    @Override
    public void realmSet$rank30Days(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.rank30DaysIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.rank30DaysIndex, value);
        }
    }

    @Override
    public double realmGet$valueAll() {
        proxyState.f().I();
        return (double) proxyState.g().p(columnInfo.valueAllIndex);
    }

    @Override
    public void realmSet$valueAll(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().p0(columnInfo.valueAllIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.valueAllIndex, value);
        }
    }

    @Override
    public int realmGet$rankAll() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.rankAllIndex);
    }

    @Override
    public void realmSet$rankAll(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.rankAllIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.rankAllIndex, value);
        }
    }

    /**
     * Describes the table as the code expects it: seven properties, matching the 7 passed to the
     * Builder. `id` is the only INTEGER entry whose first boolean is true, and the JSON paths and
     * lookups treat it as the primary key. All seven entries end with `true`, and the JSON readers
     * reject null for every field.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivityStarItem", false, 7, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "value7Days", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "value30Days", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "rank7Days", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "rank30Days", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "valueAll", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "rankAll", RealmFieldType.INTEGER, false, false, true);

        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a new index holder resolved against the given schema, rather than a copy of an
     * existing one.
     */
    public static ActivityStarItemRealmProxy.ActivityStarItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityStarItemRealmProxy.ActivityStarItemColumnInfo(schemaInfo);
    }

    /**
     * With `update` true, it first looks for an existing row whose key equals the JSON `id` and
     * wraps it in a proxy. Otherwise, or when no row matches, it creates a new object keyed by
     * `id`. After that, each value field present in the JSON is set, fields that are absent keep
     * their current or default values, and an explicit null throws. Example: update=true,
     * `{"id":5,"rank7Days":3}` with row 5 present gives row 5 with rank7Days 3 and nothing else
     * changed.
     */
    public static ActivityStarItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ActivityStarItemRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(ActivityStarItem.class);
            long pkColumnIndex = ((ActivityStarItemRealmProxy.ActivityStarItemColumnInfo) realm.B1().j(ActivityStarItem.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // `JSONObject.isNull` is also true when the key is missing, so without `id` the lookup
            // is skipped and the creation branch below then throws.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally block clears the thread's context even if building the proxy throws,
                // so a stale row cannot leak into a later proxy on this thread.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(ActivityStarItem.class), false, Collections.<String> emptyList());
                    obj = new ActivityStarItemRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached with `update` false, or when no stored row matched. Both cases need the key
            // to create a row.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (ActivityStarItemRealmProxy) realm.N3(ActivityStarItem.class, null, true, excludeFields);
            } else {
                obj = (ActivityStarItemRealmProxy) realm.N3(ActivityStarItem.class, json.getInt("id"), true, excludeFields);
            }
        }
        if (json.has("value7Days")) {
            if (json.isNull("value7Days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value7Days' to null.");
            }
            obj.realmSet$value7Days(json.getDouble("value7Days"));
        }
        if (json.has("value30Days")) {
            if (json.isNull("value30Days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value30Days' to null.");
            }
            obj.realmSet$value30Days(json.getDouble("value30Days"));
        }
        if (json.has("rank7Days")) {
            if (json.isNull("rank7Days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rank7Days' to null.");
            }
            obj.realmSet$rank7Days(json.getInt("rank7Days"));
        }
        if (json.has("rank30Days")) {
            if (json.isNull("rank30Days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rank30Days' to null.");
            }
            obj.realmSet$rank30Days(json.getInt("rank30Days"));
        }
        if (json.has("valueAll")) {
            if (json.isNull("valueAll")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valueAll' to null.");
            }
            obj.realmSet$valueAll(json.getDouble("valueAll"));
        }
        if (json.has("rankAll")) {
            if (json.isNull("rankAll")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rankAll' to null.");
            }
            obj.realmSet$rankAll(json.getInt("rankAll"));
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged ActivityStarItem, then persists it with
     * `copyToRealmOrUpdate`, which replaces any stored object with the same key. Unknown names are
     * skipped and missing fields keep Java defaults. Example: `{"id":2,"extra":true,"rankAll":9}`
     * stores id 2, rankAll 9, and zero for the other four values.
     */
    public static ActivityStarItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ActivityStarItem obj = new ActivityStarItem();
        final ActivityStarItem objProxy = obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader does not stop on an
                // unread value. The same pattern repeats for every field below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("value7Days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value7Days' to null.");
                } else {
                    objProxy.realmSet$value7Days((double) reader.nextDouble());
                }
            } else if (name.equals("value30Days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value30Days' to null.");
                } else {
                    objProxy.realmSet$value30Days((double) reader.nextDouble());
                }
            } else if (name.equals("rank7Days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rank7Days' to null.");
                } else {
                    objProxy.realmSet$rank7Days((int) reader.nextInt());
                }
            } else if (name.equals("rank30Days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rank30Days' to null.");
                } else {
                    objProxy.realmSet$rank30Days((int) reader.nextInt());
                }
            } else if (name.equals("valueAll")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valueAll' to null.");
                } else {
                    objProxy.realmSet$valueAll((double) reader.nextDouble());
                }
            } else if (name.equals("rankAll")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rankAll' to null.");
                } else {
                    objProxy.realmSet$rankAll((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object is read, so `id` may appear anywhere
        // among the names.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the same managed object when it is an unfrozen proxy whose realm matches this one.
     * Otherwise it uses the cache, then tries an update by key, and finally falls back to a fresh
     * copy. `canUpdate` drops to false when no row has the object's id, so `update=true` still
     * creates a row for a new key.
     */
    public static ActivityStarItem copyOrUpdate(Realm realm, ActivityStarItemRealmProxy.ActivityStarItemColumnInfo columnInfo, ActivityStarItem object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
                // Objects are refused when the `d` fields of the two realms differ; the message
                // ties this to realms on other threads.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal `z1()` strings mean the object is already stored in this realm, so no copy
                // is made.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps each source to the proxy already made for it in this operation, so a
        // repeated source returns that first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityStarItem) cachedRealmObject;
        } else {
            ActivityStarItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l4(ActivityStarItem.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new ActivityStarItemRealmProxy();
                        // The source is cached before `update` runs, so a repeat of the same
                        // source within this operation gets back this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a brand-new object with all seven values taken from `newObject` and wraps the
     * resulting row in a proxy. It is cached under the source so later lookups in the same
     * operation reuse it.
     */
    public static ActivityStarItem copy(Realm realm, ActivityStarItemRealmProxy.ActivityStarItemColumnInfo columnInfo, ActivityStarItem newObject, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityStarItem) cachedRealmObject;
        } else {

            Table table = realm.l4(ActivityStarItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.I3(columnInfo.idIndex, newObject.realmGet$id());
            builder.w3(columnInfo.value7DaysIndex, newObject.realmGet$value7Days());
            builder.w3(columnInfo.value30DaysIndex, newObject.realmGet$value30Days());
            builder.I3(columnInfo.rank7DaysIndex, newObject.realmGet$rank7Days());
            builder.I3(columnInfo.rank30DaysIndex, newObject.realmGet$rank30Days());
            builder.w3(columnInfo.valueAllIndex, newObject.realmGet$valueAll());
            builder.I3(columnInfo.rankAllIndex, newObject.realmGet$rankAll());

            // Create the underlying object and cache it
            ActivityStarItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight through native table calls and returns its row index. An unfrozen
     * proxy already in this realm just returns its current index. Otherwise the row with the same
     * `id` is reused, or created when none exists. The six non-key columns are then overwritten,
     * each setter given `false` as its last flag.
     */
    public static long insert(Realm realm, ActivityStarItem object, Map<RealmModel,
            Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(ActivityStarItem.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStarItemRealmProxy.ActivityStarItemColumnInfo columnInfo = (ActivityStarItemRealmProxy.ActivityStarItemColumnInfo) realm.B1().j(ActivityStarItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // When a row with this key already exists, the key goes to `Table.A0` before any
            // column is written.
            Table.A0(primaryKeyValue);
        }
        // The cache records the row index for each object so the caller can find where it went.
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.value7DaysIndex, rowIndex, object.realmGet$value7Days(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.value30DaysIndex, rowIndex, object.realmGet$value30Days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rank7DaysIndex, rowIndex, object.realmGet$rank7Days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rank30DaysIndex, rowIndex, object.realmGet$rank30Days(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueAllIndex, rowIndex, object.realmGet$valueAll(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankAllIndex, rowIndex, object.realmGet$rankAll(), false);
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole iteration. Objects
     * already in `cache` are skipped, so a source that appears twice is written only once. Each
     * remaining object follows the same steps as `insert`.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel,
            Long> cache) {
        Table table = realm.l4(ActivityStarItem.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStarItemRealmProxy.ActivityStarItemColumnInfo columnInfo = (ActivityStarItemRealmProxy.ActivityStarItemColumnInfo) realm.B1().j(ActivityStarItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        ActivityStarItem object = null;
        while (iterator.hasNext()) {
            object = (ActivityStarItem) iterator.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // Already-stored proxies are added to the cache with their own row index and
                    // left unchanged.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$id();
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
                Table.nativeSetDouble(tableNativePtr, columnInfo.value7DaysIndex, rowIndex, object.realmGet$value7Days(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.value30DaysIndex, rowIndex, object.realmGet$value30Days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rank7DaysIndex, rowIndex, object.realmGet$rank7Days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rank30DaysIndex, rowIndex, object.realmGet$rank30Days(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valueAllIndex, rowIndex, object.realmGet$valueAll(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankAllIndex, rowIndex, object.realmGet$rankAll(), false);
            }
        }
    }

    /**
     * Same as `insert`, except that finding an existing row with this key does not lead to
     * `Table.A0`: that row is simply overwritten with the object's values.
     */
    public static long insertOrUpdate(Realm realm, ActivityStarItem object, Map<RealmModel,
            Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(ActivityStarItem.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStarItemRealmProxy.ActivityStarItemColumnInfo columnInfo = (ActivityStarItemRealmProxy.ActivityStarItemColumnInfo) realm.B1().j(ActivityStarItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.value7DaysIndex, rowIndex, object.realmGet$value7Days(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.value30DaysIndex, rowIndex, object.realmGet$value30Days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rank7DaysIndex, rowIndex, object.realmGet$rank7Days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rank30DaysIndex, rowIndex, object.realmGet$rank30Days(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueAllIndex, rowIndex, object.realmGet$valueAll(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankAllIndex, rowIndex, object.realmGet$rankAll(), false);
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate, with the table setup hoisted out of the loop and cached objects
     * skipped as in insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel,
            Long> cache) {
        Table table = realm.l4(ActivityStarItem.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStarItemRealmProxy.ActivityStarItemColumnInfo columnInfo = (ActivityStarItemRealmProxy.ActivityStarItemColumnInfo) realm.B1().j(ActivityStarItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        ActivityStarItem object = null;
        while (iterator.hasNext()) {
            object = (ActivityStarItem) iterator.next();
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
                Table.nativeSetDouble(tableNativePtr, columnInfo.value7DaysIndex, rowIndex, object.realmGet$value7Days(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.value30DaysIndex, rowIndex, object.realmGet$value30Days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rank7DaysIndex, rowIndex, object.realmGet$rank7Days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rank30DaysIndex, rowIndex, object.realmGet$rank30Days(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valueAllIndex, rowIndex, object.realmGet$valueAll(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankAllIndex, rowIndex, object.realmGet$rankAll(), false);
            }
        }
    }

    /**
     * Copies a stored object into a plain ActivityStarItem, using `cache` so each source maps to
     * one copy. It returns null past `maxDepth` or for a null source. A cached copy made at the
     * same or a shallower depth is returned as is. One made deeper is refilled and its depth
     * lowered. Example: cached at depth 2, requested at depth 1, the same instance is refilled and
     * its recorded depth becomes 1.
     */
    public static ActivityStarItem createDetachedCopy(ActivityStarItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityStarItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityStarItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ActivityStarItem) cachedObject.b;
            }
            unmanagedObject = (ActivityStarItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ActivityStarItem realmSource = realmObject;
        ActivityStarItem unmanagedCopy = unmanagedObject;
        Realm objectContextRealm = (Realm)((RealmObjectProxy) realmSource).a().f();
        // All fields are values, not links, so depth only decides whether the top object is copied
        // at all.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$value7Days(realmSource.realmGet$value7Days());
        unmanagedCopy.realmSet$value30Days(realmSource.realmGet$value30Days());
        unmanagedCopy.realmSet$rank7Days(realmSource.realmGet$rank7Days());
        unmanagedCopy.realmSet$rank30Days(realmSource.realmGet$rank30Days());
        unmanagedCopy.realmSet$valueAll(realmSource.realmGet$valueAll());
        unmanagedCopy.realmSet$rankAll(realmSource.realmGet$rankAll());
        return unmanagedObject;
    }

    static ActivityStarItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up its realm, row and column info from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The context is set before the constructor and cleared right after it, because the
        // proxy's state setup reads from the context.
        objectContext.g(realm, row, realm.B1().j(ActivityStarItem.class), false, Collections.<String> emptyList());
        ActivityStarItemRealmProxy obj = new ActivityStarItemRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes all seven values from `newObject` onto the row that `realmObject` already wraps,
     * including the key, which is the same one used to find that row. The method returns that same
     * proxy, which now shows the new values.
     */
    static ActivityStarItem update(Realm realm, ActivityStarItemRealmProxy.ActivityStarItemColumnInfo columnInfo, ActivityStarItem realmObject, ActivityStarItem newObject, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(ActivityStarItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.w3(columnInfo.value7DaysIndex, newObject.realmGet$value7Days());
        builder.w3(columnInfo.value30DaysIndex, newObject.realmGet$value30Days());
        builder.I3(columnInfo.rank7DaysIndex, newObject.realmGet$rank7Days());
        builder.I3(columnInfo.rank30DaysIndex, newObject.realmGet$rank30Days());
        builder.w3(columnInfo.valueAllIndex, newObject.realmGet$valueAll());
        builder.I3(columnInfo.rankAllIndex, newObject.realmGet$rankAll());
        builder.w4();
        return realmObject;
    }

    /**
     * An invalid object prints "Invalid object" without touching its row. Otherwise the output
     * looks like `ActivityStarItem = proxy[{id:1},{value7Days:2.5},...,{rankAll:4}]`.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityStarItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value7Days:");
        stringBuilder.append(realmGet$value7Days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value30Days:");
        stringBuilder.append(realmGet$value30Days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank7Days:");
        stringBuilder.append(realmGet$rank7Days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank30Days:");
        stringBuilder.append(realmGet$rank30Days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueAll:");
        stringBuilder.append(realmGet$valueAll());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankAll:");
        stringBuilder.append(realmGet$rankAll());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the `z1()` string, the table name and the row index in the usual 17/31 pattern. The
     * row index is folded to int as `rowIndex ^ (rowIndex >>> 32)`, so index 5 adds 5 and an index
     * of 2^32 adds 1.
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
     * Two proxies are equal only when their `z1()` strings, `a2()` values, version IDs, table
     * names and row indices all match. hashCode uses three of these, so equal proxies always hash
     * the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityStarItemRealmProxy aObject = (ActivityStarItemRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aObject.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aObject.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aObject.proxyState.g().T()) return false;
        return true;
    }
}
