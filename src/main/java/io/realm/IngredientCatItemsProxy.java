/*
 * Maps the IngredientCatItems model onto a Realm table that has an integer primary key "id" and a
 * list column "ingredients" holding links to IngredientItems rows. Managed proxies read and write
 * the row through column indices kept in IngredientCatItemsColumnInfo. Callers build a proxy by
 * filling the thread-local BaseRealm.T object context with g(...), calling the constructor, then
 * clearing the context with a() afterwards. Static methods import data from JSON objects, JSON
 * streams, unmanaged copies and bulk inserts, and also make detached copies. Each of them recurses
 * into IngredientItemsProxy for list elements and shares one cache map, so a source object met
 * twice in a graph is written once and reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.IngredientCatItems;
import com.allarix.models.recipes.IngredientItems;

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

public class IngredientCatItemsProxy extends IngredientCatItems
    implements RealmObjectProxy, IngredientCatItemsRealmInterface {

    /**
     * Holds the table column indices for the two persisted fields, looked up by name in the schema
     * entry "IngredientCatItems"; super(2) sizes the base for exactly those two columns.
     */
    static final class IngredientCatItemsColumnInfo extends ColumnInfo {
        long idIndex;
        long ingredientsIndex;

        IngredientCatItemsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("IngredientCatItems");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.ingredientsIndex = addColumnDetails("ingredients", "ingredients", objectSchemaInfo);
        }

        /**
         * Builds a copy that carries the same indices, with the given mutability passed to the
         * base class.
         */
        IngredientCatItemsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IngredientCatItemsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type fails
         * with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final IngredientCatItemsColumnInfo srcInfo = (IngredientCatItemsColumnInfo) src;
            final IngredientCatItemsColumnInfo dstInfo = (IngredientCatItemsColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.ingredientsIndex = srcInfo.ingredientsIndex;
        }
    }

    /**
     * Holds the table name used in the schema builder, the column lookup and getSimpleClassName;
     * all of them must stay the same string.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IngredientCatItems";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Set from the object context in realm$injectObjectContext and used by every accessor to find
     * its column.
     */
    private IngredientCatItemsColumnInfo columnInfo;
    private ProxyState<IngredientCatItems> proxyState;
    /**
     * Lazily created wrapper for the ingredients column, cached so that repeated getter calls
     * return the same RealmList.
     */
    private RealmList<IngredientItems> ingredientsList;

    IngredientCatItemsProxy() {
        proxyState.p();
    }

    /**
     * Copies the column info and four further values from the thread-local context into a new
     * ProxyState; the early return keeps a second call from replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context must already be filled by the code that creates the proxy; the cast assumes
        // its column info belongs to this class.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (IngredientCatItemsColumnInfo) context.c();

        proxyState = new ProxyState<IngredientCatItems>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Every accessor calls proxyState.f().I() before it touches the row.
        proxyState.f().I();
        // The column value is read as a long and narrowed to int, so a stored value outside the
        // int range would wrap, for example 2147483648 reads back as -2147483648.
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When proxyState.i() is true the call does nothing; otherwise it always throws, so an
        // existing row's id can never be changed through this proxy.
        if (proxyState.i()) {
            // Primary keys are not supposed to be changed ever.
        } else {
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<IngredientItems> realmGet$ingredients() {
        proxyState.f().I();
        // Only the first call builds the wrapper from the row's OsList; later calls skip the row
        // lookup.
        if (ingredientsList != null) {
            return ingredientsList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.ingredientsIndex);
            ingredientsList = new RealmList<IngredientItems>(IngredientItems.class, osList, proxyState.f());
            return ingredientsList;
        }
    }

    @Override
    public void realmSet$ingredients(RealmList<IngredientItems> value) {
        // This branch only prepares the incoming list. It returns early when d() is false or when
        // e() names "ingredients", so the column is then left untouched.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("ingredients")) {
                return;
            }
            // Unmanaged elements are copied in with copyToRealmOrUpdate and null or already
            // managed elements are kept as they are. The result goes into a fresh list, so the
            // caller's list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<IngredientItems> original = value;
                value = new RealmList<IngredientItems>();
                for (IngredientItems item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList ingredientsRealmList = proxyState.g().F(columnInfo.ingredientsIndex);
        // Reusing positions avoids rebuilding the list. For example, with 3 stored links and 3 new
        // items the code makes three d0 calls, while 2 new items against 3 stored links take the
        // P() path and two m calls.
        if (value != null && value.size() == ingredientsRealmList.g0()) {
            // Lists of equal length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientItems linkedObject = value.get(i);
                // Each element goes through proxyState.c before its row value is read, and the
                // cast assumes every element is a RealmObjectProxy.
                proxyState.c(linkedObject);
                ingredientsRealmList.d0(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().T());
            }
        } else {
            // For a null value the method stops right after P() and appends nothing.
            ingredientsRealmList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientItems linkedObject = value.get(i);
                proxyState.c(linkedObject);
                ingredientsRealmList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().T());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * The class name and the column names here must match those used by
     * IngredientCatItemsColumnInfo and ClassNameHelper; "ingredients" is declared as a LIST that
     * links to the "IngredientItems" table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IngredientCatItems", false, 2, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "ingredients", RealmFieldType.LIST, "IngredientItems");
        return builder.g();
    }

    /**
     * Called with the live schema to resolve actual column indices for this table.
     */
    public static IngredientCatItemsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IngredientCatItemsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IngredientCatItems";
    }

    /**
     * With update set, an existing row that has the JSON id is reused as a proxy. Otherwise a new
     * object is created through N3, and "ingredients" is excluded there because it is filled
     * below. A missing "id" key always ends in IllegalArgumentException, since isNull treats an
     * absent key as null and the lookup is skipped. A JSON null ingredients value goes to the
     * setter as null. An array clears the list and appends each element built by
     * IngredientItemsProxy with the same update flag. An absent key leaves the list as it was.
     */
    public static IngredientCatItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        IngredientCatItemsProxy obj = null;
        if (update) {
            Table table = realm.l4(IngredientCatItems.class);
            IngredientCatItemsColumnInfo columnInfo = (IngredientCatItemsColumnInfo) realm.B1().j(IngredientCatItems.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // The id is read as a long for the lookup but as an int when creating the row at
                // the N3 call below.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally, so a failing constructor does not leave stale
                // row data in the thread-local.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(IngredientCatItems.class), false, Collections.<String> emptyList());
                    obj = new IngredientCatItemsProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("ingredients")) {
                excludeFields.add("ingredients");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (IngredientCatItemsProxy) realm.N3(IngredientCatItems.class, null, true, excludeFields);
                } else {
                    obj = (IngredientCatItemsProxy) realm.N3(IngredientCatItems.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("ingredients")) {
            if (json.isNull("ingredients")) {
                obj.realmSet$ingredients(null);
            } else {
                obj.realmGet$ingredients().clear();
                JSONArray array = json.getJSONArray("ingredients");
                for (int i = 0; i < array.length(); i++) {
                    IngredientItems item = IngredientItemsProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$ingredients().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged IngredientCatItems, skipping unknown keys. A null id
     * throws after its value is consumed, and a missing id throws only after the whole object is
     * read. The result is persisted at the end through copyToRealmOrUpdate, so an existing row
     * with the same id is updated rather than duplicated. Nested ingredients are read one element
     * at a time by IngredientItemsProxy from the same reader.
     */
    @a.b_2(11)
    public static IngredientCatItems createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        IngredientCatItems obj = new IngredientCatItems();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("ingredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ingredients(null);
                } else {
                    // A non-null array starts from a fresh empty list, so a second "ingredients"
                    // key replaces the items read for the first.
                    obj.realmSet$ingredients(new RealmList<IngredientItems>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IngredientItems item = IngredientItemsProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$ingredients().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps the given row in a managed proxy using the realm's column info.
    static IngredientCatItemsProxy newProxyFromRow(BaseRealm realm, Row row) {
        // The context is filled before the constructor and cleared right after it, in that order.
        // Unlike the other callers, this code has no finally block around the construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(IngredientCatItems.class), false, Collections.<String> emptyList());
        IngredientCatItemsProxy proxy = new IngredientCatItemsProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the object as is when it is a non-frozen proxy of a Realm with the same z1() path.
     * It throws when the other Realm's d field differs from this one's. A cached copy wins next.
     * With update set and a row matching the id, that row is wrapped and overwritten through
     * update; with no match, or without update, a new row is made through copy.
     */
    public static IngredientCatItems copyOrUpdate(Realm realm, IngredientCatItemsColumnInfo columnInfo, IngredientCatItems object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
            if (otherRealm != null) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IngredientCatItems) cachedRealmObject;
        }

        IngredientCatItemsProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(IngredientCatItems.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new IngredientCatItemsProxy();
                    // The proxy is cached before update runs, so nested links that lead back to
                    // this object reuse it instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with only the primary key, then fills the links. Caching the new proxy
     * before the list loop lets a cycle back to newObject resolve to this proxy. Each element
     * comes from the cache or from IngredientItemsProxy.copyOrUpdate with the caller's update
     * flag.
     */
    public static IngredientCatItems copy(Realm realm, IngredientCatItemsColumnInfo columnInfo, IngredientCatItems newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IngredientCatItems) cachedRealmObject;
        }
        Table table = realm.l4(IngredientCatItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idIndex, newObject.realmGet$id());

        Row row = builder.t4();
        IngredientCatItemsProxy realmObject = newProxyFromRow(realm, row);

        cache.put(newObject, realmObject);

        RealmList<IngredientItems> ingredientsList = newObject.realmGet$ingredients();
        if (ingredientsList != null) {
            RealmList<IngredientItems> ingredientsRealmList = realmObject.realmGet$ingredients();
            // The new row's list is cleared first, and the elements are then appended in source
            // order.
            ingredientsRealmList.clear();
            for (int i = 0; i < ingredientsList.size(); i++) {
                IngredientItems ingredientsItem = ingredientsList.get(i);
                IngredientItems cacheItemIngredients = (IngredientItems) cache.get(ingredientsItem);
                if (cacheItemIngredients != null) {
                    ingredientsRealmList.add(cacheItemIngredients);
                } else {
                    ingredientsRealmList.add(IngredientItemsProxy.copyOrUpdate(realm, (IngredientItemsProxy.IngredientItemsColumnInfo) realm.B1().j(IngredientItems.class), ingredientsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the object straight through native table calls and returns the row value recorded in
     * the cache. A proxy from the same Realm path only returns its existing T() value. When no row
     * has the id, one is created with createRowWithPrimaryKey; when one does, Table.A0 is called
     * with the key. List elements already in the cache reuse their stored value, and the others
     * are inserted recursively and then appended.
     */
    public static long insert(Realm realm, IngredientCatItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(IngredientCatItems.class);
        long tableNativePtr = table.getNativePtr();
        IngredientCatItemsColumnInfo columnInfo = (IngredientCatItemsColumnInfo) realm.B1().j(IngredientCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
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
        // Caching before the list loop lets nested objects that point back here reuse this row
        // instead of inserting again.
        cache.put(object, rowIndex);

        RealmList<IngredientItems> ingredientsList = object.realmGet$ingredients();
        if (ingredientsList != null) {
            OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsIndex);
            for (IngredientItems ingredientsItem : ingredientsList) {
                Long cacheItemIndexIngredients = cache.get(ingredientsItem);
                if (cacheItemIndexIngredients == null) {
                    cacheItemIndexIngredients = IngredientItemsProxy.insert(realm, ingredientsItem, cache);
                }
                ingredientsOsList.m(cacheItemIndexIngredients);
            }
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as insert for each object, sharing one table lookup and column info
     * across the loop. Objects already in the cache are skipped entirely. Proxies from the same
     * Realm path only record their existing T() value.
     */
    public static void insertIterator(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(IngredientCatItems.class);
        long tableNativePtr = table.getNativePtr();
        IngredientCatItemsColumnInfo columnInfo = (IngredientCatItemsColumnInfo) realm.B1().j(IngredientCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        IngredientCatItems object = null;
        while (objects.hasNext()) {
            object = (IngredientCatItems) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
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

                RealmList<IngredientItems> ingredientsList = object.realmGet$ingredients();
                if (ingredientsList != null) {
                    OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsIndex);
                    for (IngredientItems ingredientsItem : ingredientsList) {
                        Long cacheItemIndexIngredients = cache.get(ingredientsItem);
                        if (cacheItemIndexIngredients == null) {
                            cacheItemIndexIngredients = IngredientItemsProxy.insert(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.m(cacheItemIndexIngredients);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that a row with a matching id is reused without calling Table.A0, and
     * the list is rewritten to match the source. A null source list leaves the row's list after
     * P() with nothing appended.
     */
    public static long insertOrUpdate(Realm realm, IngredientCatItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(IngredientCatItems.class);
        long tableNativePtr = table.getNativePtr();
        IngredientCatItemsColumnInfo columnInfo = (IngredientCatItemsColumnInfo) realm.B1().j(IngredientCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsIndex);
        RealmList<IngredientItems> ingredientsList = object.realmGet$ingredients();
        // Same-length lists are overwritten by position with d0; a length mismatch, for example 2
        // source items against 4 stored links, runs P() and then appends both with m.
        if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.g0()) {
            int objectCount = ingredientsList.size();
            for (int i = 0; i < objectCount; i++) {
                IngredientItems ingredientsItem = ingredientsList.get(i);
                Long cacheItemIndexIngredients = cache.get(ingredientsItem);
                if (cacheItemIndexIngredients == null) {
                    cacheItemIndexIngredients = IngredientItemsProxy.insertOrUpdate(realm, ingredientsItem, cache);
                }
                ingredientsOsList.d0(i, cacheItemIndexIngredients);
            }
        } else {
            ingredientsOsList.P();
            if (ingredientsList != null) {
                for (IngredientItems ingredientsItem : ingredientsList) {
                    Long cacheItemIndexIngredients = cache.get(ingredientsItem);
                    if (cacheItemIndexIngredients == null) {
                        cacheItemIndexIngredients = IngredientItemsProxy.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.m(cacheItemIndexIngredients);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's row and list handling to each object from the iterator. Objects
     * already in the cache are skipped, and proxies from the same Realm path only record their T()
     * value.
     */
    public static void insertOrUpdateIterator(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(IngredientCatItems.class);
        long tableNativePtr = table.getNativePtr();
        IngredientCatItemsColumnInfo columnInfo = (IngredientCatItemsColumnInfo) realm.B1().j(IngredientCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        IngredientCatItems object = null;
        while (objects.hasNext()) {
            object = (IngredientCatItems) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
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

                OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsIndex);
                RealmList<IngredientItems> ingredientsList = object.realmGet$ingredients();
                if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.g0()) {
                    int objectCount = ingredientsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        IngredientItems ingredientsItem = ingredientsList.get(i);
                        Long cacheItemIndexIngredients = cache.get(ingredientsItem);
                        if (cacheItemIndexIngredients == null) {
                            cacheItemIndexIngredients = IngredientItemsProxy.insertOrUpdate(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.d0(i, cacheItemIndexIngredients);
                    }
                } else {
                    ingredientsOsList.P();
                    if (ingredientsList != null) {
                        for (IngredientItems ingredientsItem : ingredientsList) {
                            Long cacheItemIndexIngredients = cache.get(ingredientsItem);
                            if (cacheItemIndexIngredients == null) {
                                cacheItemIndexIngredients = IngredientItemsProxy.insertOrUpdate(realm, ingredientsItem, cache);
                            }
                            ingredientsOsList.m(cacheItemIndexIngredients);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps one unmanaged copy per
     * managed object, together with the shallowest depth at which it was filled. A hit at the same
     * or a greater depth returns that copy unchanged. A hit at a smaller depth refills the same
     * copy, so reaching it by a shorter path gives deeper contents. For example, with maxDepth 1 a
     * root at depth 0 gets its id and a list whose items are copied at depth 1. At depth equal to
     * maxDepth, ingredients is set to null instead of being copied.
     */
    public static IngredientCatItems createDetachedCopy(IngredientCatItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IngredientCatItems unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IngredientCatItems();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (IngredientCatItems) cachedObject.b;
            }
            unmanagedObject = (IngredientCatItems) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$ingredients(null);
        } else {
            RealmList<IngredientItems> managedingredientsList = realmObject.realmGet$ingredients();
            RealmList<IngredientItems> unmanagedingredientsList = new RealmList<IngredientItems>();
            unmanagedObject.realmSet$ingredients(unmanagedingredientsList);
            int nextDepth = currentDepth + 1;
            int size = managedingredientsList.size();
            for (int i = 0; i < size; i++) {
                IngredientItems item = IngredientItemsProxy.createDetachedCopy(managedingredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedingredientsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row's id and replaces its whole ingredients list through the
     * builder. A null source list is stored as an empty list. Elements come from the cache or from
     * copyOrUpdate with update forced to true, so nested rows with matching ids are updated too.
     * The same realmObject proxy is returned.
     */
    static IngredientCatItems update(Realm realm, IngredientCatItemsColumnInfo columnInfo, IngredientCatItems realmObject, IngredientCatItems newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(IngredientCatItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idIndex, newObject.realmGet$id());

        RealmList<IngredientItems> ingredientsList = newObject.realmGet$ingredients();
        if (ingredientsList != null) {
            RealmList<IngredientItems> ingredientsRealmList = new RealmList<IngredientItems>();
            for (int i = 0; i < ingredientsList.size(); i++) {
                IngredientItems ingredientsItem = ingredientsList.get(i);
                IngredientItems cacheItemIngredients = (IngredientItems) cache.get(ingredientsItem);
                if (cacheItemIngredients != null) {
                    ingredientsRealmList.add(cacheItemIngredients);
                } else {
                    ingredientsRealmList.add(IngredientItemsProxy.copyOrUpdate(realm, (IngredientItemsProxy.IngredientItemsColumnInfo) realm.B1().j(IngredientItems.class), ingredientsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.ingredientsIndex, ingredientsRealmList);
        } else {
            builder.b4(columnInfo.ingredientsIndex, new RealmList<IngredientItems>());
        }

        builder.w4();
        return realmObject;
    }

    /**
     * The list is shown only by its size. For example, id 5 with 3 ingredients gives
     * "IngredientCatItems = proxy[{id:5},{ingredients:RealmList<IngredientItems>[3]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IngredientCatItems = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredients:");
        stringBuilder.append("RealmList<IngredientItems>[").append(realmGet$ingredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they match on the z1() path, the a2() value, the version ID,
     * the table name read from the row, and the row's T() value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IngredientCatItemsProxy aIngredientCatItems = (IngredientCatItemsProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aIngredientCatItems.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aIngredientCatItems.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().T() != aIngredientCatItems.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Uses only fields that equals also compares, so equal proxies hash alike. The long is folded
     * into an int by XOR-ing its high and low halves. For example, 0x100000002 gives 0x100000003,
     * which becomes 3 after the cast.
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
}
