/*
 * Proxy that backs a RecipeCatStats model with one integer column, totalRecipes, read and written
 * through a row held in its ProxyState. The static part builds the schema once, resolves the
 * column key by name into b_2, and copies data in several ways: JSON or a stream into the
 * database, a plain object into a new row (h then f), objects straight into table rows with a
 * cache of row indices (p, q, r, s), and a managed object back out to a plain one (j). t() fills
 * the thread-local object context before it constructs a vc and calls a() on it afterwards, and
 * b() reads its column info and state from that same context. Identity in equals and hashCode
 * comes from the database path, table name and row index, not from the stored count.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.RecipeCatStats;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class vc extends RecipeCatStats implements RealmObjectProxy, com_allarix_models_recipes_RecipeCatStatsRealmProxyInterface {

    private static final String f = "";
    /**
     * Built once when the class loads and handed out unchanged by n().
     */
    private static final OsObjectSchemaInfo g = k();

    private b_2 c;
    private ProxyState<RecipeCatStats> d;

    /**
     * Holds the column key for totalRecipes; super(1) sizes the info for this single column.
     */
    @SuppressWarnings("all")
    static final class b_2 extends ColumnInfo {

        long e;

        /**
         * Looks the column up by the name "totalRecipes", so this must match the name k()
         * registers.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecipeCatStats");
            this.e = addColumnDetails("totalRecipes", "totalRecipes", objectSchemaInfo);
        }

        /**
         * The copy constructor reuses d() so that copying and filling one info from another share
         * one path.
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
        protected final void d(ColumnInfo source, ColumnInfo target) {
            final b_2 src = (b_2) source;
            final b_2 tgt = (b_2) target;
            tgt.e = src.e;
        }
    }

    vc() {
        d.p();
    }

    /**
     * Returns at once if d is set, so repeat calls never replace the state; otherwise everything
     * comes from the thread-local context, which t() fills before construction.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<RecipeCatStats>(this);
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
    @SuppressWarnings("cast")
    public int realmGet$totalRecipes() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * There are two write paths chosen by d.i(): in the first the value is dropped silently when
     * d.d() is false, or else it is written through the row's table c() with the row's T(); the
     * second calls I() on the realm and then writes through the Row.
     */
    @Override
    public void realmSet$totalRecipes(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.e, value);
        }
    }

    /**
     * Declares the class name and one INTEGER field named totalRecipes; b_2 later finds the column
     * by that same name.
     */
    private static OsObjectSchemaInfo k() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipeCatStats", false, 1, 0);
        builder.d("", "totalRecipes", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "RecipeCatStats";
    }

    /**
     * Creates the object first and fills it afterwards, so a JSON null throws only after the
     * object exists; a missing key leaves whatever value the new object starts with.
     */
    public static RecipeCatStats l(Realm realm, JSONObject json, boolean update) throws JSONException {
        final RecipeCatStats obj = realm.O3(RecipeCatStats.class, true, Collections.emptyList());
        if (json.has("totalRecipes")) {
            if (json.isNull("totalRecipes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRecipes' to null.");
            }
            obj.realmSet$totalRecipes(json.getInt("totalRecipes"));
        }
        return obj;
    }

    /**
     * Builds a plain object from the stream and copies it in only at the end, so a null value
     * throws before anything is copied. Example: {"totalRecipes": 5, "x": 1} gives 5, and "x" is
     * skipped.
     */
    @SuppressWarnings("cast")
    public static RecipeCatStats m(Realm realm, JsonReader reader)
        throws IOException {
        final RecipeCatStats obj = new RecipeCatStats();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalRecipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRecipes' to null.");
                } else {
                    obj.realmSet$totalRecipes((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An unfrozen proxy whose realm has the same path z1() comes back as it is. A realm whose d
     * differs throws, and an object already in the cache returns its earlier copy, so each source
     * maps to one target.
     */
    public static RecipeCatStats h(Realm realm, b_2 columnInfo, RecipeCatStats object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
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
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (RecipeCatStats) realmObject;
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again because it can be called directly and not only through h.
     */
    public static RecipeCatStats f(Realm realm, b_2 columnInfo, RecipeCatStats newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeCatStats) cachedRealmObject;
        }

        Table table = realm.l4(RecipeCatStats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$totalRecipes());

        // Writes the row in one step, then t() wraps it in a new proxy bound to this realm.
        Row row = builder.t4();
        vc realmObjectCopy = t(realm, row);

        // Records the copy so that any later reference to the same source object reuses this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * An object already stored in this realm gives its existing row index and nothing is written;
     * otherwise a new row is made and its index cached before the count is set.
     */
    public static long p(Realm realm, RecipeCatStats object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeCatStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeCatStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$totalRecipes(), false);
        return rowIndex;
    }

    /**
     * Works like p() over many objects: objects already in the cache are skipped, and objects
     * already in this realm record their existing row index without a write.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecipeCatStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeCatStats.class);
        RecipeCatStats object;
        while (objects.hasNext()) {
            object = (RecipeCatStats) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$totalRecipes(), false);
        }
    }

    /**
     * Same steps as p(): existing rows in the same realm are reused, anything else gets a new row.
     */
    public static long r(Realm realm, RecipeCatStats object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeCatStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeCatStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$totalRecipes(), false);
        return rowIndex;
    }

    /**
     * Same loop as q(), using the cache to give each object a single row index.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecipeCatStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeCatStats.class);
        RecipeCatStats object;
        while (objects.hasNext()) {
            object = (RecipeCatStats) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$totalRecipes(), false);
        }
    }

    /**
     * Makes a plain copy limited by depth. Example: with maxDepth 2, a call at depth 3 returns
     * null. A copy cached at depth 0 is returned as is when reached at depth 1; one cached at
     * depth 1 and reached at depth 0 is refilled, and its depth drops to 0.
     */
    public static RecipeCatStats j(RecipeCatStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecipeCatStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecipeCatStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object when it was copied at the same or a lower depth
            if (currentDepth >= cachedObject.a) {
                return (RecipeCatStats) cachedObject.b;
            }
            unmanagedObject = (RecipeCatStats) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep value copy of all non-Realm Object fields
        unmanagedObject.realmSet$totalRecipes(realmObject.realmGet$totalRecipes());
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context, constructs the proxy while the context holds realm and row,
     * then calls a() on the context; b() relies on this order.
     */
    static vc t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecipeCatStats.class), false, Collections.<String>emptyList());
        vc obj = new vc();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when the path, a2(), version ID, table name and row index all
     * match, so equal counts in different rows are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        vc aRecipeCatStats = (vc)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aRecipeCatStats.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aRecipeCatStats.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (d.g().T() != aRecipeCatStats.d.g().T()) return false;

        return true;
    }

    /**
     * Uses the path, table name and row index, all of which equals checks, so equal proxies always
     * hash the same. The long index is folded into an int by XOR-ing its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The validity check comes first, so an invalid object gives fixed text and its field is never
     * read. A valid one gives, for example, "RecipeCatStats = proxy[{totalRecipes:7}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecipeCatStats = proxy[");
        stringBuilder.append("{totalRecipes:");
        stringBuilder.append(realmGet$totalRecipes());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the model's class name, the same string o() returns.
     */
    public static final class a_2 {
        public static final String a = "RecipeCatStats";
    }
}
