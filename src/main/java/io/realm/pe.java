/*
 * Maps StoryPropertyItem objects onto rows of a table with two non-nullable columns: a string
 * "key" and a double "value". The nested b_2 resolves both column keys by name once, and every
 * accessor and writer then addresses the row held in the proxy state d through those keys. Objects
 * enter a realm by three routes: JSON (l builds in place, m fills a plain object and copies it
 * in), object copy (h delegates to f, which stages the fields and wraps the new row via t), and
 * bulk insert (p, q, r, s), which writes native cells directly and records each row key in the
 * caller's cache. j goes the other way, building an unmanaged copy bounded by a depth limit.
 * Equality and hashing rest on identity values from the proxy state, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.stories.StoryPropertyItem;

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

/**
 * Realm proxy for {@link StoryPropertyItem}.
 */
public class pe extends StoryPropertyItem
    implements RealmObjectProxy, qe {

    // Column keys of the "key" and "value" fields.
    static final class b_2 extends ColumnInfo {
        /**
         * Column key of "key"; set by the schema constructor or copied over by d, and read by
         * every getter, setter and writer below.
         */
        long e;
        long f;

        /**
         * Reserves room for two columns, then resolves each column key by field name from the
         * StoryPropertyItem entry of the given schema.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StoryPropertyItem");
            this.e = b("key", "key", objectSchemaInfo);
            this.f = b("value", "value", objectSchemaInfo);
        }

        /**
         * The superclass copies its shared state first, then d fills in the two column keys so the
         * copy addresses the same columns.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Both keys are carried over through the copy constructor; only the mutability flag
            // differs from the original.
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final b_2 src1 = (b_2) src;
            final b_2 dst1 = (b_2) dst;
            // Only these two keys are copied; a field added to b_2 must also be copied here, or
            // copies keep the default 0 for it.
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    private static final String f = "";
    /**
     * Built once when the class loads and returned unchanged by n on every call.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for this proxy's table, taken from the object context in b.
     */
    private b_2 c;
    /**
     * Stays null until b runs; b uses that null check so its setup happens only once per proxy.
     */
    private ProxyState<StoryPropertyItem> d;

    pe() {
        d.p();
    }

    // Binds the proxy state to the current object context once.
    @Override
    public void b() {
        if (d != null) {
            return;
        }

        // The context has to be filled before this runs, as t does through context.g before
        // constructing the proxy, so that the column info and state copied into d belong to this
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<StoryPropertyItem>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public String realmGet$key() {
        // Each getter first runs a check through d.f(), then reads the row held by d using the
        // column key cached in c.
        d.f().I();
        return d.g().O(c.e);
    }

    @Override
    public double realmGet$value() {
        d.f().I();
        return d.g().p(c.f);
    }

    @Override
    public void realmSet$key(String value) {
        // d.i() selects the deferred branch: it returns silently unless d.d() allows the write,
        // then writes through the row's table using the row key. Otherwise the value goes straight
        // to the row after the same check the getters use. Null is rejected in both branches
        // before anything is written.
        if (d.i()) {

            if (!this.d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
            row.c().x0(c.e, row.T(), value, true);
        } else {

            d.f().I();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
            d.g().a(c.e, value);
        }
    }

    @Override
    public void realmSet$value(double value) {
        if (d.i()) {

            if (!this.d.d()) {
                return;
            }
            Row row = d.g();
            // No null check is needed here because a primitive double cannot be null.
            row.c().p0(c.f, row.T(), value, true);
        } else {

            d.f().I();
            d.g().R(c.f, value);
        }
    }

    // Schema of the StoryPropertyItem table.
    private static OsObjectSchemaInfo k() {
        // Each field needs one property line here and a matching name lookup in b_2; the two lists
        // must agree or column resolution fails for the missing name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoryPropertyItem", false, 2, 0);
        builder.d("", "key", RealmFieldType.STRING, false, false, true);
        builder.d("", "value", RealmFieldType.DOUBLE, false, false, true);

        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Each call builds a fresh b_2 whose keys are resolved against the schema passed in, not
     * against the shared g.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "StoryPropertyItem";
    }

    // Creates a managed object from a JSON object.
    public static StoryPropertyItem l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        StoryPropertyItem obj = realm.O3(StoryPropertyItem.class, true, excludeFields);

        // A field absent from json is left as created; a JSON null for "key" is handed to the
        // setter, which rejects it, while a JSON null for "value" is rejected here. For example
        // {"value": 2.5} sets only value.
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                obj.realmSet$key(json.getString("key"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                obj.realmSet$value(json.getDouble("value"));
            }
        }
        return obj;
    }

    // Reads an unmanaged object from a JSON stream and copies it into the realm.
    @a.b_2(11)
    public static StoryPropertyItem m(Realm realm, JsonReader reader)
        throws IOException {
        // Fields go onto a plain unmanaged object and the realm is touched only by the final
        // copyToRealm, so an exception part way through adds nothing to the realm.
        StoryPropertyItem obj = new StoryPropertyItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // A JSON null has to be consumed with skipValue before acting on it, so that the
                // reader stays positioned for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$key(null);
                } else {
                    obj.realmSet$key(reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    obj.realmSet$value(reader.nextDouble());
                }
            } else {
                // Unrecognised names are skipped, so extra JSON fields do not stop the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // Returns the object itself if this realm already manages it, otherwise a managed copy.
    public static StoryPropertyItem h(Realm realm, b_2 columnInfo, StoryPropertyItem
            object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag>
            flags) {
        // Frozen proxies are never returned as they are and go on to the cache and copy path. A
        // live proxy whose realm has a different d is rejected, and one whose z1() matches this
        // realm's is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cacheObject = (RealmObjectProxy) object;
            if (cacheObject.a().f() != null) {
                final BaseRealm realm1 = cacheObject.a().f();
                if (realm1.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cache maps source objects to managed copies, so an object reached twice through the
        // same cache yields one copy, not two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoryPropertyItem) cachedRealmObject;
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a managed copy of an object.
    public static StoryPropertyItem f(Realm realm, b_2 columnInfo, StoryPropertyItem
            newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag>
            flags) {
        // The cache is checked again here because f can also be called directly, not only through
        // h.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoryPropertyItem) cachedRealmObject;
        } else {
            Table table = realm.l4(StoryPropertyItem.class);
            // Both fields are staged in the builder against their column keys before t wraps the
            // resulting row in a new proxy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.l4(columnInfo.e, newObject.realmGet$key());
            builder.w3(columnInfo.f, newObject.realmGet$value());

            pe realmObject = t(realm, builder.t4());
            // Recording the copy before returning lets later lookups of the same source reuse this
            // proxy.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    // Inserts the object and returns its row key; a null key leaves the column unset.
    public static long p(Realm realm, StoryPropertyItem object, Map<RealmModel, Long>
            cache) {
        // A live proxy already managed by this realm gets no new row; its existing row key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(StoryPropertyItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(StoryPropertyItem.class);
        // The row key is cached before the fields are written, so the cache holds the object even
        // while its cells are being filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$key = object.realmGet$key();
        // A null key skips the string write, leaving the cell with whatever the new row starts
        // with.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$key, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Bulk form of p that looks up the table pointer and column info once for the whole iterator.
     * Objects already in the cache are skipped, so an iterator that yields the same object twice
     * inserts one row.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel,
            Long> cache) {
        Table table = realm.l4(StoryPropertyItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(StoryPropertyItem.class);
        StoryPropertyItem object1 = null;
        while (object.hasNext()) {
            object1 = (StoryPropertyItem) object.next();
            if (!cache.containsKey(object1)) {
                if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object1;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        // An object this realm already manages is cached under its own row key
                        // instead of getting a new row.
                        cache.put(object1, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object1, rowIndex);
                String realmGet$key = object1.realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$key, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object1.realmGet$value(), false);
            }
        }
    }

    // Like p, but writes null into the key column for a null key.
    public static long r(Realm realm, StoryPropertyItem object, Map<RealmModel, Long>
            cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(StoryPropertyItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(StoryPropertyItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Bulk form of r that follows the same cache and already-managed rules as q, except that a
     * null key is written as an explicit null.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel,
            Long> cache) {
        Table table = realm.l4(StoryPropertyItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(StoryPropertyItem.class);
        StoryPropertyItem object1 = null;
        while (object.hasNext()) {
            object1 = (StoryPropertyItem) object.next();
            if (!cache.containsKey(object1)) {
                if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object1;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object1, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object1, rowIndex);
                String realmGet$key = object1.realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object1.realmGet$value(), false);
            }
        }
    }

    // Builds an unmanaged copy, reusing a cached copy unless it was made at a greater depth.
    public static StoryPropertyItem j(StoryPropertyItem realmObject, int
            currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once currentDepth passes maxDepth, for example depth 3 with maxDepth 2, and
        // also for a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoryPropertyItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoryPropertyItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at depth 1 is reused as is for a request at depth 2; a request at
            // depth 0 takes over that same object, records depth 0 and refills its fields.
            if (currentDepth >= cachedObject.a) {
                return (StoryPropertyItem) cachedObject.b;
            }
            unmanagedObject = (StoryPropertyItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Both fields are read through the managed getters and written through the plain object's
        // setters.
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    static pe t(BaseRealm realmContext, Row row) {
        // The context is filled before new pe() so that b can read it later, and context.a() runs
        // only once the proxy exists; new pe() must stay between the two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        context.g(realmContext, row,
                realmContext.B1().j(StoryPropertyItem.class),
                false,
                Collections.<String>emptyList());
        pe obj = new pe();
        context.a();
        return obj;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its row. A valid one prints,
        // for example, StoryPropertyItem = proxy[{key:abc},{value:1.5}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoryPropertyItem = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes three identity values from the proxy state, so it stays consistent with
        // equals, which compares the same three. Field values play no part, so changing key or
        // value leaves the hash unchanged.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its two halves; for example, row key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requiring the exact same class means a pe never equals a plain StoryPropertyItem.
        if (getClass() != o.getClass()) return false;

        pe aStoryPropertyItem = (pe) o;

        final String path = d.f().z1();
        final String otherPath = aStoryPropertyItem.d.f().z1();
        // Null-safe comparison in which two null values count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (d.f().a2() !=
                aStoryPropertyItem.d.f().a2()) {
            return false;
        }
        // Proxies on the same row but at different version IDs are unequal.
        if (!d.f().p.getVersionID().equals(
                aStoryPropertyItem.d.f().p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aStoryPropertyItem.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after every realm-level and table-level check has passed.
        if (d.g().T() != aStoryPropertyItem.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the same "StoryPropertyItem" string that o() returns and the schema lookups use.
     */
    public static final class a_2 {
        public static final String a = "StoryPropertyItem";
    }
}
