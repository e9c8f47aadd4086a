/*
 * Exposes a UserCustomRecipes object stored in a Realm table row: an integer primary key userId
 * plus an ordered list of links to CustomRecipe rows. Instance accessors read and write that row
 * through the ProxyState in d and the column keys in c, which b() takes from a thread-local
 * context that the static methods fill with objectContext.g before constructing a proxy and clear
 * with objectContext.a afterwards. The static methods import objects from JSON, copy unmanaged
 * objects in (creating a row or updating the one with the same userId), bulk-insert, and build
 * depth-limited unmanaged copies. Each of these passes an identity cache down to the matching b5_2
 * methods for every linked recipe, so an object reached twice maps to one row or one copy and
 * reference cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.custom_recipes.UserCustomRecipes;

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
 * Accessors only work once b() has set d and c; the static methods below never use the inherited
 * model fields of a proxy, only its row.
 */
public class d5_2 extends UserCustomRecipes
        implements RealmObjectProxy, e5_2 {

    /**
     * Holds the native column keys of the two columns, looked up by name, so the accessors and
     * static methods need no name lookups per access.
     */
    static final class b_2 extends ColumnInfo {
        // column key of userId
        long e;
        // column key of recipes
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered here and in k().
            super(2);
            // The class name must equal the one registered in k(), or the column lookups below run
            // against a different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserCustomRecipes");
            this.e = b("userId", "userId", objectSchemaInfo);
            this.f = b("recipes", "recipes", objectSchemaInfo);
        }

        /**
         * Copy constructor: d copies both keys from src into the new instance.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Yields an independent copy with the given mutability; d carries the keys across.
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must really be b_2; any other ColumnInfo subclass throws
            // ClassCastException here.
            b_2 srcInfo = (b_2) src;
            b_2 dstInfo = (b_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }
    /**
     * a.a is the table's class name, handed out by o().
     */
    public static final class a_2 {
        public static final String a = "UserCustomRecipes";
    }

    private static final String g = "";
    private b_2 c;
    /**
     * Null until b() runs; b() returns early once it is set, so it is initialised once.
     */
    private ProxyState<UserCustomRecipes> d;
    // cached managed list of recipes
    private RealmList<CustomRecipe> f;
    /**
     * Built once when the class loads and returned by n() on every call.
     */
    private static final OsObjectSchemaInfo p = k();

    d5_2() {
        d.p();
    }

    @Override
    public void b() {
        // A second call leaves the state and column info untouched.
        if (this.d != null) {
            return;
        }
        // The context is only filled between objectContext.g and objectContext.a calls, as done
        // around construction in l, t and h, so b() must run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<UserCustomRecipes>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        d.f().I();
        // The row holds the key as a long; the int cast keeps its low 32 bits.
        return (int) d.g().E(c.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$userId(int value) {
        // Once construction is over the key is fixed; it is written only through builder.I3 in f
        // and u or createRowWithPrimaryKey in p to s.
        if (d.i()) {
            // The primary key is ignored while the object is under construction
            return;
        } else {
            d.f().I();
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CustomRecipe> realmGet$recipes() {
        // The same RealmList instance is returned on every call after the first, so callers share
        // one live view of the link list.
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().F(c.f);
            f = new RealmList<CustomRecipe>(CustomRecipe.class, osList, d.f());
            return f;
        }
    }

    @Override
    public void realmSet$recipes(RealmList<CustomRecipe> value) {
        // While d.i() holds, the list is skipped if d.d() is false or "recipes" is in d.e(), the
        // field list passed to objectContext.g; otherwise unmanaged items are copied in first so
        // every element has a row.
        if (d.i()) {
            if (!d.d() || d.e().contains("recipes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast assumes a typed Realm; items are copied with realm.copyToRealmOrUpdate and null or
                // already managed items are kept as they are.
                final Realm realm = (Realm) d.f();
                RealmList<CustomRecipe> original = value;
                value = new RealmList<CustomRecipe>();
                for (CustomRecipe item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(c.f);
        // Equal sizes overwrite links in place by index; any other size clears and appends.
        // Example: 3 stored links and 3 new items give three d0 calls; 3 stored and 2 new give one
        // P and two m calls. A null value only clears.
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomRecipe linkedObject = value.get(i);
                // Each element goes through d.c before its row key T() is read, and the cast means
                // every element must be a proxy by now.
                d.c(linkedObject);

                osList.d0(i, ((RealmObjectProxy)linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomRecipe linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy)linkedObject).a().g().T());
            }
        }
    }

    /**
     * Registers userId as an INTEGER column and recipes as a LIST linking to the "CustomRecipe"
     * class; the 2 matches these two fields and the names must match b_2's lookups.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserCustomRecipes", false, 2, 0);
        builder.d("", "userId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "recipes", RealmFieldType.LIST, "CustomRecipe");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return p;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return a_2.a;
    }

    /**
     * With update true, an existing row with the JSON userId is wrapped and reused; otherwise a
     * row is created through N3 with the key. A missing "userId" key throws
     * IllegalArgumentException, while a JSON null passes null to N3. The recipes list is applied
     * afterwards in both cases.
     */
    public static UserCustomRecipes l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        UserCustomRecipes obj = null;
        if (update) {
            Table table = realm.l4(UserCustomRecipes.class);
            b_2 columnInfo = (b_2) realm.B1().j(UserCustomRecipes.class);
            long pkColumnIndex = columnInfo.e;
            // Stays -1 when userId is JSON null, so no row is looked up.
            long rowIndex = -1;
            if (!json.isNull("userId")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("userId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserCustomRecipes.class), false, Collections.emptyList());
                    obj = new d5_2();
                } finally {
                    // Runs even if construction throws, so the thread-local context never outlives
                    // this call.
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("recipes")) {
                // Present recipes are named in the field list handed to N3 and filled in below
                // from the JSON array instead.
                excludeFields.add("recipes");
            }
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = realm.N3(UserCustomRecipes.class, null, true, excludeFields);
                } else {
                    obj = realm.N3(UserCustomRecipes.class, json.getInt("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }

        if (json.has("recipes")) {
            if (json.isNull("recipes")) {
                // A JSON null goes through realmSet$recipes(null), which clears the stored links.
                obj.realmSet$recipes(null);
            } else {
                // Clearing first makes the JSON array replace the stored links in array order
                // rather than add to them.
                obj.realmGet$recipes().clear();
                JSONArray array = json.getJSONArray("recipes");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned into a CustomRecipe by b5_2.l with the same update
                    // flag before being linked.
                    CustomRecipe item = b5_2.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$recipes().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @a.b_2(11)
    public static UserCustomRecipes m(Realm realm, JsonReader reader)
        throws IOException {
        UserCustomRecipes obj = new UserCustomRecipes();
        reader.beginObject();
        boolean hasUserId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
                hasUserId = true;
            } else if (name.equals("recipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recipes(null);
                } else {
                    // A fresh list is set before the array is read so the adds below have a list
                    // to append to.
                    obj.realmSet$recipes(new RealmList<CustomRecipe>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as a CustomRecipe by b5_2.m and appended in
                        // order.
                        CustomRecipe item = b5_2.m(realm, reader);
                        obj.realmGet$recipes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasUserId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context around the
     * constructor.
     */
    static d5_2 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserCustomRecipes.class), false, Collections.emptyList());
        d5_2 obj = new d5_2();
        objectContext.a();
        return obj;
    }

    /**
     * A non-frozen proxy of a realm with the same z1() on the same thread is returned unchanged,
     * and one on another thread throws. Otherwise a cached copy is reused, an existing row with
     * the same userId is updated through u when update is true, and a new row is made through f in
     * every other case.
     */
    public static UserCustomRecipes h(Realm realm, b_2 columnInfo, UserCustomRecipes object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm == null) {
                // Not attached to a realm, so it is copied below
            }
            else if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            else if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache is keyed by the source object, so an object met again in the same copy, such
        // as through a cycle, maps to the proxy already made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserCustomRecipes) cachedRealmObject;
        } else {
            UserCustomRecipes realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l4(UserCustomRecipes.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex = table.t(pkColumnIndex, object.realmGet$userId());
                if (rowIndex == Table.NO_MATCH) {
                    // No row has this key, so the object is created through f even though an
                    // update was requested.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new d5_2();
                        // Caching before u runs lets recipes that lead back to this object resolve
                        // to the same proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The row is created with only its primary key through OsObjectBuilder, wrapped by t, and
     * cached before the list is copied so cycles back to newObject reuse this proxy.
     */
    public static UserCustomRecipes f(Realm realm, b_2 columnInfo, UserCustomRecipes newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserCustomRecipes) cachedRealmObject;
        } else {
            Table table = realm.l4(UserCustomRecipes.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.I3(columnInfo.e, newObject.realmGet$userId());
            d5_2 realmObject = t(realm, builder.t4());

            cache.put(newObject, realmObject);

            RealmList<CustomRecipe> recipesList = newObject.realmGet$recipes();
            if (recipesList != null) {
                RealmList<CustomRecipe> recipesRealmList = realmObject.realmGet$recipes();
                // Any links already on the new row are dropped so the list ends up exactly as the
                // source list.
                recipesRealmList.clear();
                for (int i = 0; i < recipesList.size(); i++) {
                    CustomRecipe _item = recipesList.get(i);
                    CustomRecipe cacheitem = (CustomRecipe) cache.get(_item);
                    if (cacheitem != null) {
                        recipesRealmList.add(cacheitem);
                    } else {
                        // An uncached recipe is copied in through b5_2.h with the CustomRecipe
                        // column info and the same flags and cache.
                        recipesRealmList.add(b5_2.h(realm, (b5_2.b_2) realm.B1().j(CustomRecipe.class), _item, update, cache, flags));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Insert without returning a proxy: a proxy of a realm with the same z1() gives back its own
     * row key. Otherwise the row with this userId is found, or created when absent, and when found
     * the key goes through Table.A0. Recipe links are appended with m without clearing, each using
     * a cached row key or b5_2.p.
     */
    public static long p(Realm realm, UserCustomRecipes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserCustomRecipes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserCustomRecipes.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Cached before the list is walked, so a recipe linking back here reuses this row key.
        cache.put(object, rowIndex);
        RealmList<CustomRecipe> recipesList = object.realmGet$recipes();
        if (recipesList != null) {
            OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
            for (CustomRecipe recipesItem : recipesList) {
                Long cacheItemIndexrecipes = cache.get(recipesItem);
                if (cacheItemIndexrecipes == null) {
                    cacheItemIndexrecipes = b5_2.p(realm, recipesItem, cache);
                }
                recipesOsList.m(cacheItemIndexrecipes);
            }
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as p over an iterator; objects already in the cache are skipped, and
     * same-realm proxies only record their own row key.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserCustomRecipes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserCustomRecipes.class);
        long pkColumnIndex = columnInfo.e;
        UserCustomRecipes object = null;
        while (objects.hasNext()) {
            object = (UserCustomRecipes) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<CustomRecipe> recipesList = object.realmGet$recipes();
                if (recipesList != null) {
                    OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
                    for (CustomRecipe recipesItem : recipesList) {
                        Long cacheItemIndexrecipes = cache.get(recipesItem);
                        if (cacheItemIndexrecipes == null) {
                            cacheItemIndexrecipes = b5_2.p(realm, recipesItem, cache);
                        }
                        recipesOsList.m(cacheItemIndexrecipes);
                    }
                }
            }
        }
    }

    /**
     * Insert-or-update: like p but an existing row is reused without Table.A0, and the stored list
     * is replaced. Example: 2 stored links and a 3-item list give one P and three m calls; a null
     * list leaves the links cleared.
     */
    public static long r(Realm realm, UserCustomRecipes object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserCustomRecipes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserCustomRecipes.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$userId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
        }
        cache.put(object, rowIndex);
        // The list is opened on the row whether or not the object carries recipes, since a null
        // list must still clear it.
        OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
        RealmList<CustomRecipe> recipesList = object.realmGet$recipes();
        if (recipesList != null && recipesList.size() == recipesOsList.g0()) {
            // Lists of equal length are updated element by element
            int objects = recipesList.size();
            for (int i = 0; i < objects; i++) {
                CustomRecipe recipesItem = recipesList.get(i);
                Long cacheItemIndexrecipes = cache.get(recipesItem);
                if (cacheItemIndexrecipes == null) {
                    cacheItemIndexrecipes = b5_2.r(realm, recipesItem, cache);
                }
                recipesOsList.d0(i, cacheItemIndexrecipes);
            }
        } else {
            recipesOsList.P();
            if (recipesList != null) {
                for (CustomRecipe recipesItem : recipesList) {
                    Long cacheItemIndexrecipes = cache.get(recipesItem);
                    if (cacheItemIndexrecipes == null) {
                        cacheItemIndexrecipes = b5_2.r(realm, recipesItem, cache);
                    }
                    recipesOsList.m(cacheItemIndexrecipes);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of r: objects already in the cache are skipped, same-realm proxies record their
     * own row key, and every other object gets its row found or created and its list replaced as
     * in r.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserCustomRecipes.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserCustomRecipes.class);
        long pkColumnIndex = columnInfo.e;
        UserCustomRecipes object = null;
        while (objects.hasNext()) {
            object = (UserCustomRecipes) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            if(Integer.valueOf(object.realmGet$userId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
            }
            cache.put(object, rowIndex);
            OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
            RealmList<CustomRecipe> recipesList = object.realmGet$recipes();
            if (recipesList != null && recipesList.size() == recipesOsList.g0()) {
                // Lists of equal length are updated element by element
                int objectCount = recipesList.size();
                for (int i = 0; i < objectCount; i++) {
                    CustomRecipe recipesItem = recipesList.get(i);
                    Long cacheItemIndexrecipes = cache.get(recipesItem);
                    if (cacheItemIndexrecipes == null) {
                        cacheItemIndexrecipes = b5_2.r(realm, recipesItem, cache);
                    }
                    recipesOsList.d0(i, cacheItemIndexrecipes);
                }
            } else {
                recipesOsList.P();
                if (recipesList != null) {
                    for (CustomRecipe recipesItem : recipesList) {
                        Long cacheItemIndexrecipes = cache.get(recipesItem);
                        if (cacheItemIndexrecipes == null) {
                            cacheItemIndexrecipes = b5_2.r(realm, recipesItem, cache);
                        }
                        recipesOsList.m(cacheItemIndexrecipes);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth, caching each copy with the depth it was made at.
     * Example: with maxDepth 1 the root at depth 0 gets recipes copied through b5_2.j at depth 1,
     * and each of those is a copy at its own depth limit; anything past depth 1 becomes null.
     */
    @SuppressWarnings("cast")
    public static UserCustomRecipes j(UserCustomRecipes realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
// Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserCustomRecipes unmanagedObject;
        if (cachedObject == null) {
// Create unmanaged copy of the object and cache it
            unmanagedObject = new UserCustomRecipes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
// A more recent or the same snapshot is already in the cache
            if (currentDepth >= cachedObject.a)  {
                return (UserCustomRecipes) cachedObject.b;
            }
            // Reuse the cached copy and record the smaller depth
            unmanagedObject = (UserCustomRecipes) cachedObject.b;
            cachedObject.a = currentDepth;
        }
// Copy fields from realmObject to the cached unmanaged copy
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());

// Deep copy of recipes
        if (currentDepth == maxDepth) {
            // At the depth limit the link list is left null instead of empty, so callers can tell
            // a cut-off list from an empty one.
            unmanagedObject.realmSet$recipes(null);
        } else {
            RealmList<CustomRecipe> managedrecipesList = realmObject.realmGet$recipes();
            RealmList<CustomRecipe> unmanagedrecipesList = new RealmList<CustomRecipe>();
            // The new list is set on the copy before it is filled, so copies reached again through
            // the cache already carry it.
            unmanagedObject.realmSet$recipes(unmanagedrecipesList);
            int nextDepth = currentDepth + 1;
            int size = managedrecipesList.size();
            for (int i = 0; i < size; i++) {
                CustomRecipe item = b5_2.j(managedrecipesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecipesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Stages both columns on an OsObjectBuilder and applies them with a single w4 call, returning
     * realmObject, the proxy of the found row. Uncached recipes go through b5_2.h with update
     * true, and a null list is staged as an empty one.
     */
    static UserCustomRecipes u(Realm realm, b_2 columnInfo, UserCustomRecipes realmObject, UserCustomRecipes newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(UserCustomRecipes.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$userId());
        RealmList<CustomRecipe> recipesList = newObject.realmGet$recipes();
        if (recipesList != null) {
            RealmList<CustomRecipe> recipesManagedCopy = new RealmList<CustomRecipe>();
            for (int i = 0; i < recipesList.size(); i++) {
                CustomRecipe _item = recipesList.get(i);
                CustomRecipe cacheitem = (CustomRecipe) cache.get(_item);
                if (cacheitem != null) {
                    recipesManagedCopy.add(cacheitem);
                } else {
                    recipesManagedCopy.add(b5_2.h(realm, (b5_2.b_2) realm.B1().j(CustomRecipe.class), _item, true, cache, flags));
                }
            }
            builder.b4(columnInfo.f, recipesManagedCopy);
        } else {
            builder.b4(columnInfo.f, new RealmList<CustomRecipe>());
        }

        builder.w4();

        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserCustomRecipes = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipes:");
        stringBuilder.append("RealmList<CustomRecipe>[").append(realmGet$recipes().size()).append("]");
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
        // Hashes the realm's z1() string, the table name and the row key, three of the values
        // equals compares, so equal proxies hash alike; null strings count as 0.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d5_2 aUserCustomRecipes = (d5_2)o;

        final BaseRealm otherRealm =  aUserCustomRecipes.d.f();
        final BaseRealm thisRealm = d.f();
        final String path = thisRealm.z1();
        final String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.a2() != otherRealm.a2()) {
            return false;
        }
        // Both realms must be at the same version.
        {
                if (!thisRealm.p.getVersionID().equals(
                    otherRealm.p.getVersionID())) {
                return false;
            }
        }

        final String tableName = d.g().c().P();
        final String otherTableName = aUserCustomRecipes.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aUserCustomRecipes.d.g().T()) return false;

        return true;
    }
}
