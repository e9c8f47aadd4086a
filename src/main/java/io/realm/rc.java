/*
 * Maps RecipeCatItems objects, made of an integer key id and an ordered list of Recipe links, onto
 * a Realm table and back. The schema built once by k and the column keys kept in b_2 tell each
 * accessor which columns to touch. A proxy gets its Realm, row and column info in b(), which reads
 * the shared object context that t, l and h fill with objectContext.g right before new rc() and
 * clear with a() afterwards. JSON input (l, m) and object copying (h, which hands off to f for new
 * rows or u for existing ones) produce managed objects, while p, q, r and s write rows straight
 * into the native table and return row keys. The copy, insert and detach paths carry a cache map
 * through their recursion so an object reached twice maps to one result, and j goes the other way,
 * making detached copies bounded by a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeCatItems;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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

import android.annotation.TargetApi;

/**
 * Subclasses the model so a managed object can be passed wherever a RecipeCatItems is expected;
 * the overridden accessors work through the proxy state and column keys instead of calling the
 * superclass versions.
 */
public class rc extends RecipeCatItems implements RealmObjectProxy, com_allarix_models_recipes_RecipeCatItemsRealmProxyInterface {

    /**
     * Schema description built once when the class loads; n() returns this same instance.
     */
    private static final OsObjectSchemaInfo p = k();

    private static final String g = "";

    /**
     * Caches the two column keys of the RecipeCatItems table: e for the integer key id and f for
     * the recipes link list. The count 2 passed to super matches those two columns.
     */
    static final class b_2 extends io.realm.internal.ColumnInfo {
        long e;
        long f;

        /**
         * Looks the object schema up by table name and records each column's key by field name;
         * the order of the addColumnDetails calls decides which key lands in e and which in f.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecipeCatItems");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("recipes", "recipes", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the base class, then copy(src, this)
         * fills e and f from the source.
         */
        b_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Column keys for this proxy, set in b(); the accessors read c.e and c.f, so b() has to have
     * run before any getter or setter.
     */
    private b_2 c;
    /**
     * Proxy state binding this object to its Realm and row; it stays null until b() runs, and b()
     * returns early once it is set.
     */
    private ProxyState<RecipeCatItems> d;
    /**
     * Lazily built wrapper for the recipes list; after realmGet$recipes creates it, later calls
     * return the same RealmList.
     */
    private RealmList<Recipe> f;

    rc() {
        d.p();
    }

    @Override
    public void b() {
        // Makes injection happen at most once: a second call keeps the existing state and column
        // info.
        if (d != null) {
            return;
        }
        // Reads the context values that the caller stored with objectContext.g before constructing
        // this proxy and copies them into a new ProxyState.
        final BaseRealm.ObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        this.d = new ProxyState<RecipeCatItems>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Each accessor of this class calls d.f().I() before touching the row.
        d.f().I();
        // The column holds a long; the cast keeps its low 32 bits, so a value written as an int
        // reads back unchanged.
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // While d.i() holds the call does nothing, so construction can pass through the setter
        // without touching the key column; otherwise the key cannot change and the method throws
        // after d.f().I().
        if (d.i()) {
            // Primary Key
            return;
        }
        d.f().I();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Recipe> realmGet$recipes() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // Wraps the native list of column f in a managed RealmList bound to this object's
            // Realm.
            OsList osList = d.g().F(c.f);
            f = new RealmList<Recipe>(Recipe.class, osList, d.f());
            return f;
        }
    }

    @Override
    public void realmSet$recipes(RealmList<Recipe> value) {
        // While d.i() holds, the write is skipped unless d.d() is true and d.e() does not contain
        // recipes; past that check an unmanaged list is converted before linking.
        if (d.i()) {
            if (!d.d() || d.e().contains("recipes")) {
                return;
            }
            // An unmanaged list is rebuilt: null and managed items are kept as they are, others
            // are stored through copyToRealmOrUpdate, e.g. [managedA, newB] becomes [managedA,
            // stored copy of newB].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<Recipe> original = value;
                value = new RealmList<Recipe>();
                for (Recipe item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on every element is cast to RealmObjectProxy to read its row key, so an
        // unmanaged item only works if the conversion above turned it into a managed one.
        d.f().I();
        OsList osList = d.g().F(c.f);
        // Same length as the stored list: each slot is overwritten in place with d0, e.g. three
        // new recipes over three stored ones give three d0 calls and no clear.
        if (value != null && value.size() == osList.g0()) {
            // Lists of equal length: set each element directly instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Recipe linkedObject = value.get(i);
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Different length or null: the stored list is cleared first, so passing null ends
            // with an empty list.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Recipe linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Declares the RecipeCatItems table with two properties: id as an INTEGER column and recipes
     * as a LIST whose elements link to the Recipe table.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipeCatItems", false, 2, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "recipes", RealmFieldType.LIST, "Recipe");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Builds column info from the given schema; each call creates a new b_2 instead of reusing
     * one.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "RecipeCatItems";
    }

    /**
     * With update and a JSON id that matches a row, that row is bound to a new proxy; otherwise
     * realm.N3 is asked for an object keyed by the JSON id, with recipes in the exclude list when
     * the JSON has it.
     */
    public static RecipeCatItems l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the only field that can be excluded here, recipes.
        final List<String> excludeFields = new ArrayList<String>(1);
        RecipeCatItems obj = null;
        if (update) {
            Table table = realm.l4(RecipeCatItems.class);
            long pkColumnIndex = ((b_2) realm.B1().j(RecipeCatItems.class)).e;
            // -1 means no matching row; it stays -1 when id is absent or null, and those cases
            // fall through to creation below.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled just for the rc constructor and cleared in finally, so a
                // failure while constructing does not leave the row and column info in place for
                // the next object.
                final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(RecipeCatItems.class), false, Collections.<String> emptyList());
                    obj = new rc();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("recipes")) {
                excludeFields.add("recipes");
            }
            // The key is required: a missing id throws, while an explicit JSON null is handed to
            // N3 as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (rc) realm.N3(RecipeCatItems.class, null, true, excludeFields);
                } else {
                    obj = (rc) realm.N3(RecipeCatItems.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Absent recipes leaves the list untouched; JSON null goes to the setter; an array
        // replaces the contents, each element built by pd.l with the same update flag and appended
        // in order.
        if (json.has("recipes")) {
            if (json.isNull("recipes")) {
                obj.realmSet$recipes(null);
            } else {
                // Cleared first because an updated row may already hold recipes; without it the
                // array would be appended after the old entries.
                obj.realmGet$recipes().clear();
                JSONArray array = json.getJSONArray("recipes");
                for (int i = 0; i < array.length(); i++) {
                    Recipe item = pd.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$recipes().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RecipeCatItems m(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        RecipeCatItems obj = new RecipeCatItems();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("recipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recipes(null);
                } else {
                    // A new list is assigned before the array is read and each element from pd.m
                    // is appended through realmGet$recipes(), so an empty array gives an empty
                    // list, while JSON null passes null to the setter.
                    obj.realmSet$recipes(new RealmList<Recipe>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Recipe item = pd.m(realm, reader);
                        obj.realmGet$recipes().add(item);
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
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row: the context is filled with the row and column info,
     * the constructor picks it up, then the context is cleared.
     */
    static rc t(BaseRealm realm, io.realm.internal.t_2 row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecipeCatItems.class), false, Collections.<String> emptyList());
        rc proxy = new rc();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies a RecipeCatItems into this Realm. An unfrozen proxy whose Realm has the same z1()
     * comes back unchanged, one whose Realm's d field differs from this Realm's throws, and a
     * source already in cache returns its earlier copy.
     */
    public static RecipeCatItems h(Realm realm, b_2 columnInfo, RecipeCatItems object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        // Checked after the same-Realm test, so a source reached twice during one copy maps to the
        // copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipeCatItems) cachedRealmObject;
        }

        RecipeCatItems realmObject = null;
        // canUpdate drops to false when no row has the id, so a missing row is created by f
        // instead of updated, and f still gets the caller's update flag for the recipes.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(RecipeCatItems.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new rc();
                    // The source is cached against the proxy of the existing row before u runs, so
                    // a recipe graph that leads back to this object reuses that row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    public static RecipeCatItems f(Realm realm, b_2 columnInfo, RecipeCatItems newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RecipeCatItems) realmObject;
        }

        final Table table = realm.l4(RecipeCatItems.class);
        // Only the id goes through the builder here; links are added after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.internal.t_2 row = builder.t4();
        // t binds a proxy to the new row so the links below can be written through its
        // realmGet$recipes.
        rc realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Recipe> recipesList = newObject.realmGet$recipes();
        // A null source list leaves the new row's list as created; otherwise it is cleared and
        // each recipe is taken from cache or copied by pd.h with the caller's update flag, keeping
        // the source order.
        if (recipesList != null) {
            RealmList<Recipe> recipesRealmList = realmObjectCopy.realmGet$recipes();
            recipesRealmList.clear();
            for (int i = 0; i < recipesList.size(); i++) {
                Recipe recipesItem = recipesList.get(i);
                Recipe cachedrecipes = (Recipe) cache.get(recipesItem);
                if (cachedrecipes != null) {
                    recipesRealmList.add(cachedrecipes);
                } else {
                    recipesRealmList.add(pd.h(realm, (pd.b_2) realm.B1().j(Recipe.class), recipesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight to the native table and returns its row key, also recording it in
     * cache. An unfrozen managed object whose Realm has the same z1() returns its own row key
     * without writing. A row is created when none has the id; a found row is passed to Table.A0
     * with the key.
     */
    public static long p(Realm realm, RecipeCatItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                if (proxy.a().f().z1().equals(realm.z1())) {
                    return proxy.a().g().T();
                }
            }
        }
        Table table = realm.l4(RecipeCatItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeCatItems.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();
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

        // The recipes list is never cleared here: each item's key is appended with m after any
        // entries the row already holds.
        RealmList<Recipe> recipesList = object.realmGet$recipes();
        if (recipesList != null) {
            OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
            for (Recipe recipesItem : recipesList) {
                // Recipes already written in this pass reuse their key from cache; others go to
                // pd.p, which receives the same cache.
                Long cacherecipes = cache.get(recipesItem);
                if (cacherecipes == null) {
                    cacherecipes = pd.p(realm, recipesItem, cache);
                }
                recipesOsList.m(cacherecipes);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of p: table, column info and key column are resolved once for the whole iterator,
     * and each element is cast to RecipeCatItems, so another model type throws ClassCastException.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecipeCatItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeCatItems.class);
        long pkColumnIndex = columnInfo.e;
        RecipeCatItems object = null;
        while (objects.hasNext()) {
            object = (RecipeCatItems) objects.next();
            // Objects already in cache are skipped, so one that appears twice in the iterator, or
            // was reached through another object's links, is processed once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null) {
                        if (proxy.a().f().z1().equals(realm.z1())) {
                            // A managed object of this Realm needs no write; its own row key goes
                            // into cache and the loop moves on.
                            cache.put(object, proxy.a().g().T());
                            continue;
                        }
                    }
                }
                Integer primaryKeyValue = object.realmGet$id();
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

                RealmList<Recipe> recipesList = object.realmGet$recipes();
                if (recipesList != null) {
                    OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
                    for (Recipe recipesItem : recipesList) {
                        Long cacherecipes = cache.get(recipesItem);
                        if (cacherecipes == null) {
                            cacherecipes = pd.p(realm, recipesItem, cache);
                        }
                        recipesOsList.m(cacherecipes);
                    }
                }

            }
        }
    }

    /**
     * Update counterpart of p: a row found for the id is reused as is, a missing one is created,
     * and recipes is made to match the source list. Returns the row key and caches it.
     */
    public static long r(Realm realm, RecipeCatItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                if (proxy.a().f().z1().equals(realm.z1())) {
                    return proxy.a().g().T();
                }
            }
        }
        Table table = realm.l4(RecipeCatItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeCatItems.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        // The list is opened before the null check because a null source list still clears it
        // below; e.g. two stored recipes and a null source end empty.
        OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
        RealmList<Recipe> recipesList = object.realmGet$recipes();
        // Same length: slot-by-slot overwrite with d0, e.g. sizes 3 and 3 give three d0 calls;
        // different length: clear with P, then append each key with m.
        if (recipesList != null && recipesList.size() == recipesOsList.g0()) {
            // Lists of equal length: set each element directly instead of clearing
            int objects = recipesList.size();
            for (int i = 0; i < objects; i++) {
                Recipe recipesItem = recipesList.get(i);
                Long cacherecipes = cache.get(recipesItem);
                if (cacherecipes == null) {
                    // Uncached recipes go through pd.r, the update path, rather than pd.p.
                    cacherecipes = pd.r(realm, recipesItem, cache);
                }
                recipesOsList.d0(i, cacherecipes);
            }
        } else {
            recipesOsList.P();
            if (recipesList != null) {
                for (Recipe recipesItem : recipesList) {
                    Long cacherecipes = cache.get(recipesItem);
                    if (cacherecipes == null) {
                        cacherecipes = pd.r(realm, recipesItem, cache);
                    }
                    recipesOsList.m(cacherecipes);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of r with the same skip rules as q; the size is held in objectsSize because
     * objects already names the iterator.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecipeCatItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeCatItems.class);
        long pkColumnIndex = columnInfo.e;
        RecipeCatItems object = null;
        while (objects.hasNext()) {
            object = (RecipeCatItems) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null) {
                        if (proxy.a().f().z1().equals(realm.z1())) {
                            cache.put(object, proxy.a().g().T());
                            continue;
                        }
                    }
                }
                long rowIndex = -1L;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);

                OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
                RealmList<Recipe> recipesList = object.realmGet$recipes();
                if (recipesList != null && recipesList.size() == recipesOsList.g0()) {
                    // Lists of equal length: set each element directly instead of clearing
                    int objectsSize = recipesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        Recipe recipesItem = recipesList.get(i);
                        Long cacherecipes = cache.get(recipesItem);
                        if (cacherecipes == null) {
                            cacherecipes = pd.r(realm, recipesItem, cache);
                        }
                        recipesOsList.d0(i, cacherecipes);
                    }
                } else {
                    recipesOsList.P();
                    if (recipesList != null) {
                        for (Recipe recipesItem : recipesList) {
                            Long cacherecipes = cache.get(recipesItem);
                            if (cacherecipes == null) {
                                cacherecipes = pd.r(realm, recipesItem, cache);
                            }
                            recipesOsList.m(cacherecipes);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth and returns null past that
     * depth or for a null input. cache maps each source to its copy and the shallowest depth it
     * was copied at.
     */
    public static RecipeCatItems j(RecipeCatItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecipeCatItems unmanagedObject;
        if (cachedObject == null) {
            // The copy is cached before its fields are filled, so a cycle back to this object
            // finds it at a deeper depth and returns it instead of recursing.
            unmanagedObject = new RecipeCatItems();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as is; a shallower visit
            // refills it with the smaller depth. E.g. first reached at depth 2 with maxDepth 2,
            // recipes is null; reached again at depth 1, recipes gets filled.
            if (currentDepth >= cachedObject.a) {
                return (RecipeCatItems) cachedObject.b;
            }
            unmanagedObject = (RecipeCatItems) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // At the depth limit recipes is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$recipes(null);
        } else {
            RealmList<Recipe> managedrecipesList = realmObject.realmGet$recipes();
            RealmList<Recipe> unmanagedrecipesList = new RealmList<Recipe>();
            unmanagedObject.realmSet$recipes(unmanagedrecipesList);
            // Each recipe is copied one level deeper by pd.j, and whatever it returns is appended,
            // so positions match the source list.
            int nextDepth = currentDepth + 1;
            int size = managedrecipesList.size();
            for (int i = 0; i < size; i++) {
                Recipe item = pd.j(managedrecipesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecipesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with newObject's values and returns the proxy passed in as
     * realmObject. The id and the whole recipes list go through one OsObjectBuilder.
     */
    static RecipeCatItems u(Realm realm, b_2 columnInfo, RecipeCatItems realmObject, RecipeCatItems newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(RecipeCatItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());

        // Add the list of linked recipes
        RealmList<Recipe> recipesList = newObject.realmGet$recipes();
        if (recipesList != null) {
            RealmList<Recipe> recipesManagedList = new RealmList<Recipe>();
            for (int i = 0; i < recipesList.size(); i++) {
                Recipe recipesItem = recipesList.get(i);
                Recipe cachedrecipes = (Recipe) cache.get(recipesItem);
                if (cachedrecipes != null) {
                    recipesManagedList.add(cachedrecipes);
                } else {
                    // Uncached recipes are copied with update forced to true, matching this update
                    // path.
                    recipesManagedList.add(pd.h(realm, (pd.b_2) realm.B1().j(Recipe.class), recipesItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.f, recipesManagedList);
        } else {
            // A null source list is written as an empty list, so updating with null clears the
            // stored recipes.
            builder.b4(columnInfo.f, new RealmList<Recipe>());
        }

        // Nothing reaches the row until w4 runs.
        builder.w4();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked before any field read, so an invalid object prints a fixed text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Reports id and only the size of recipes, e.g. RecipeCatItems =
        // proxy[{id:5},{recipes:RealmList<Recipe>[3]}].
        StringBuilder stringBuilder = new StringBuilder("RecipeCatItems = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipes:");
        stringBuilder.append("RealmList<Recipe>[").append(realmGet$recipes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int hashCode() {
        // Combines the Realm's z1(), the table name and the row key with the 17/31 scheme; equals
        // compares these same three values, so equal proxies hash alike.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XOR of its halves, e.g. key 0x100000002 gives 1 ^ 2 =
        // 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match, so a plain unmanaged RecipeCatItems never equals a proxy, even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;

        rc aRecipeCatItems = (rc)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aRecipeCatItems.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond z1(), both Realms must agree on a2() and on the version ID of p before the table
        // name and row key are compared.
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aRecipeCatItems.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aRecipeCatItems.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the table name as a constant; it matches the string returned by o() and the name used
     * in k and b_2.
     */
    public static final class a_2 {
        public static final String a = "RecipeCatItems";
    }
}
