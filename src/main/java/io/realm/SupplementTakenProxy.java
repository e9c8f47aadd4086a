/*
 * Maps the SupplementTaken model onto a two-column table, a non-null int "value" and a nullable
 * "date", and moves instances between plain objects, JSON and table rows. A managed proxy gets its
 * column positions and ProxyState from the thread-local context read in b(), so newProxyInstance
 * must fill that context before constructing one; the accessors then read and write through the
 * Row held by that state. The static helpers work in one of two ways. copy builds a row through
 * OsObjectBuilder and wraps it in a proxy, while insert and insertOrUpdate write values straight
 * into the table with native setters and record each object's row key in a caller-supplied map.
 * createDetachedCopy goes the other way and fills a plain SupplementTaken from a managed one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.supplements.SupplementTaken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplementTakenProxy extends SupplementTaken implements RealmObjectProxy, SupplementTakenProxyInterface {

    /**
     * Exposes this proxy's ProxyState. The static helpers below call it on any RealmObjectProxy to
     * reach its realm and its row.
     */
    @Override
    public ProxyState<?> a() {
        return state;
    }

    /**
     * Holds the column keys for "value" and "date", looked up by name in the "SupplementTaken"
     * object schema.
     */
    static final class SupplementTakenColumnInfo extends ColumnInfo {
        long valueIndex;
        long dateIndex;

        SupplementTakenColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed up matches the two column keys this class tracks.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SupplementTaken");
            this.valueIndex = b("value", "value", objectSchemaInfo);
            this.dateIndex = b("date", "date", objectSchemaInfo);
        }

        /**
         * Copy constructor: d copies both column keys from src, so the copy points at the same
         * columns.
         */
        SupplementTakenColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new SupplementTakenColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc,
                ColumnInfo rawDst) {
            final SupplementTakenColumnInfo src = (SupplementTakenColumnInfo) rawSrc;
            final SupplementTakenColumnInfo dst = (SupplementTakenColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
            dst.dateIndex = src.dateIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchema hands out this same instance every
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SupplementTakenColumnInfo columnInfo;
    private ProxyState<SupplementTaken> state;

    SupplementTakenProxy() {
        state.p();
    }

    /**
     * Returns early once state is set, so only the first call takes values from the thread-local
     * context. That context must already hold the realm, row and column info for this object, as
     * newProxyInstance arranges.
     */
    @Override
    public void b() {
        if (state != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (SupplementTakenColumnInfo) context.c();
        state = new ProxyState<SupplementTaken>(this);
        state.r(context.e());
        state.s(context.f());
        state.o(context.b());
        state.q(context.d());
    }

    @Override
    public int realmGet$value() {
        state.f().I();
        // The cast narrows the stored number to int.
        return (int) state.g().E(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(int value) {
        // When state.i() holds, the write happens only if state.d() also holds, and it goes
        // through the row's table using the row key. Otherwise the value is written directly on
        // the row after the realm's I() call.
        if (state.i()) {
            if (state.d()) {
                final Row row = state.g();
                row.c().t0(columnInfo.valueIndex, row.T(), value, true);
            }
        } else {
            state.f().I();
            state.g().h(columnInfo.valueIndex, (long) value);
        }
    }

    @Override
    public Date realmGet$date() {
        state.f().I();
        // A null check on the date column comes first, so a missing date reads as null rather than
        // reaching G.
        if (state.g().i(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) state.g().G(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(Date value) {
        if (state.i()) {
            if (state.d()) {
                final Row row = state.g();
                // Null takes a separate clearing call (u0 here, n below), because the date setters
                // are given only non-null values.
                if (value == null) {
                    row.c().u0(columnInfo.dateIndex, row.T(), true);
                } else {
                    row.c().n0(columnInfo.dateIndex, row.T(), value, true);
                }
            }
        } else {
            state.f().I();
            if (value == null) {
                state.g().n(columnInfo.dateIndex);
            } else {
                state.g().u(columnInfo.dateIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SupplementTaken", false, 2, 0);
        // The last flag is true for value and false for date. This matches the JSON readers, which
        // reject null for value but accept it for date.
        builder.d(NO_ALIAS, "value", RealmFieldType.INTEGER, false, false, true);
        builder.d(NO_ALIAS, "date", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    public static SupplementTakenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SupplementTakenColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "SupplementTaken";
    }

    /**
     * Creates the object in the realm first, with no excluded fields, and then copies fields from
     * json onto it. A key that is missing leaves that field untouched, and null for "value" throws
     * IllegalArgumentException.
     */
    public static SupplementTaken createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SupplementTaken obj = realm.O3(SupplementTaken.class, true, excludeFields);
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                obj.realmSet$value((int) json.getInt("value"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                // A string date is parsed by JsonUtils.b. Any other non-null value is read with
                // getLong as a millisecond count, so {"date": 0} gives new Date(0).
                if (timestamp instanceof String) {
                    obj.realmSet$date(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged SupplementTaken and copies it into the realm only
     * after the closing brace, so a throw partway leaves nothing written. Keys other than "value"
     * and "date" are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SupplementTaken createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SupplementTaken obj = new SupplementTaken();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left stuck
                    // on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    obj.realmSet$value((int) reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. A timestamp of 0 sets the epoch,
                    // while -1 or -5 leaves date as it was.
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$date(JsonUtils.b(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * If object is an unfrozen proxy whose realm path (z1) equals this realm's, its existing row
     * key is returned and nothing is written. Otherwise a new row is created and both fields are
     * written with native setters.
     */
    public static long insert(Realm realm, SupplementTaken object,
        Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(SupplementTaken.class);
        long tableNativePtr = table.getNativePtr();
        SupplementTakenColumnInfo columnInfo = (SupplementTakenColumnInfo) realm.B1().j(SupplementTaken.class);
        long key = OsObject.createRow(table);
        // The key goes into cache before the fields are written, so callers can map the source
        // object to its row.
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, key, object.realmGet$value(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        // A null date is skipped, leaving the new row's date at its default.
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, key, realmGet$date.getTime(), false);
        }
        return key;
    }

    /**
     * The table, its native pointer and the column info are looked up once for the whole batch.
     * Objects already in cache are skipped, so an object that appears twice in the iterator
     * produces only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.l4(SupplementTaken.class);
        long tableNativePtr = table.getNativePtr();
        SupplementTakenColumnInfo columnInfo = (SupplementTakenColumnInfo) realm.B1().j(SupplementTaken.class);
        SupplementTaken object = null;
        while (objects.hasNext()) {
            object = (SupplementTaken) objects.next();
            if (!cache.containsKey(object)) {
                // Objects already managed by this realm are not copied. Their existing row key is
                // recorded instead.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, key, object.realmGet$value(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, key, realmGet$date.getTime(), false);
                }
            }
        }
    }

    /**
     * Same as insert, except that a null date is written explicitly as null. A new row is still
     * created each time rather than finding an existing one.
     */
    public static long insertOrUpdate(Realm realm, SupplementTaken object,
        Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(SupplementTaken.class);
        long tableNativePtr = table.getNativePtr();
        SupplementTakenColumnInfo columnInfo = (SupplementTakenColumnInfo) realm.B1().j(SupplementTaken.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, key, object.realmGet$value(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, key, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, key, false);
        }
        return key;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm,
            Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.l4(SupplementTaken.class);
        long tableNativePtr = table.getNativePtr();
        SupplementTakenColumnInfo columnInfo = (SupplementTakenColumnInfo) realm.B1().j(SupplementTaken.class);
        SupplementTaken object = null;
        while (objects.hasNext()) {
            object = (SupplementTaken) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, key, object.realmGet$value(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, key, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, key, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. cache maps each managed object to its
     * unmanaged copy and the shallowest depth at which it was copied. realmObject must be a
     * RealmObjectProxy, or the cast below throws ClassCastException.
     */
    public static SupplementTaken createDetachedCopy(SupplementTaken realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)  {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SupplementTaken unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SupplementTaken();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is reused as is. For example, an object
            // cached at depth 1 and reached again at depth 3 returns the cached copy. One cached
            // at 2 and reached at 1 is refilled and its depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (SupplementTaken) cachedObject.b;
            }
            unmanagedObject = (SupplementTaken) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with this realm, the row and this class's column info, with
     * no excluded fields, before the constructor runs. a() is called on the context once
     * construction finishes.
     */
    static SupplementTakenProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(SupplementTaken.class), false, Collections.<String>emptyList());
        SupplementTakenProxy obj = new SupplementTakenProxy();
        objectContext.a();
        return obj;
    }

    public static SupplementTaken copyOrUpdate(Realm realm, SupplementTakenColumnInfo columnInfo,
        SupplementTaken object, boolean update,
        Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy from a realm whose d field differs is rejected. One whose realm path
        // matches is returned unchanged, with no copy made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // An object already copied during this operation returns the proxy recorded for it, so
        // shared references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SupplementTaken) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The cache is checked again here because copy may be called without going through
     * copyOrUpdate.
     */
    public static SupplementTaken copy(Realm realm, SupplementTakenColumnInfo columnInfo,
        SupplementTaken newObject, boolean update,
        Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SupplementTaken) cachedRealmObject;
        }
        Table table = realm.l4(SupplementTaken.class);
        // Both field values are gathered in the builder, and t4 produces the Row that the new
        // proxy wraps. The source object is then mapped to that proxy in cache.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.valueIndex, newObject.realmGet$value());
        builder.n3(columnInfo.dateIndex, newObject.realmGet$date());
        Row row = builder.t4();
        SupplementTakenProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);
        return realmObjectCopy;
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, the table name and the row key. Two proxies for the same
        // row in the same realm therefore hash alike, which agrees with equals.
        String realmName = state.f().z1();
        String tableName = state.g().c().P();
        long rowIndex = state.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For key 5 the high
        // half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same proxy class, so a plain SupplementTaken never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SupplementTakenProxy aSupplementTaken = (SupplementTakenProxy)o;

        BaseRealm realm = state.f();
        BaseRealm otherRealm = aSupplementTaken.state.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, both realms must agree on a2() and on the version ID of p. Proxies for
        // the same row read at different versions are not equal.
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = state.g().c().P();
        String otherTableName = aSupplementTaken.state.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares the row keys (T) within the same table.
        if (state.g().T() != aSupplementTaken.state.g().T()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Invalid objects are reported without touching their fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For value 3 and no date this yields SupplementTaken = proxy[{value:3},{date:null}]. A
        // set date is printed with Date.toString.
        StringBuilder stringBuilder = new StringBuilder("SupplementTaken = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Holds the internal class name of the model.
    public static final class NameHolder {
        /**
         * Matches the table name returned by getTableName and used in the schema.
         */
        public static final String CLASS_NAME = "SupplementTaken";
    }
}
