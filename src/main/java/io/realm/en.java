/*
 * Binds WorkoutCategories model objects to a Realm table whose only two properties, categoryTypes
 * and categories, are lists of links to CategoryTypes and WorkoutCat rows. The static schema in x
 * is built once by k, and b_2 resolves that schema's column keys for the live table. Proxies are
 * made by t through the thread-local object context, and b then fills the proxy state and column
 * info from that context. The cached list getters and the setters read and write links through
 * OsList. The static methods load objects from JSON, copy them into a realm, insert rows with an
 * identity cache, and detach managed objects into unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workouts.CategoryTypes;
import com.allarix.models.workouts.WorkoutCat;
import com.allarix.models.workouts.WorkoutCategories;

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

public class en extends WorkoutCategories
    implements RealmObjectProxy, com_allarix_models_workouts_WorkoutCategoriesRealmProxyInterface {

    /**
     * Holds the live column keys of the two list columns, found by property name in the
     * "WorkoutCategories" object schema: e is categoryTypes and f is categories.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            // Two columns are registered, which matches the two b lookups below and the two
            // properties declared in k.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutCategories");
            this.e = b("categoryTypes", "categoryTypes", objectSchemaInfo);
            this.f = b("categories", "categories", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c; d copies both keys, so the new instance starts with the same
         * columns as src and differs only in the mutable flag.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies the keys field by field, so any column key added to b_2 must also be copied here
         * or copies made through c would lose it.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Passed as the first argument to the schema builder and to each property declaration in k.
     */
    private static final String p = "";
    /**
     * Built once when the class is initialised and returned unchanged by n, so every caller shares
     * one schema description.
     */
    private static final OsObjectSchemaInfo x = k();
    /**
     * c and d are set together by b; the getters and setters read the row through d and the column
     * keys through c, so neither may run before b.
     */
    private b_2 c;
    private ProxyState<WorkoutCategories> d;
    /**
     * f and g hold the RealmList wrappers made on the first read of each list and are returned on
     * every later read.
     */
    private RealmList<CategoryTypes> f;
    private RealmList<WorkoutCat> g;

    en() {
        d.p();
    }

    /**
     * Returns at once when d already exists, so repeated calls never replace the state of a live
     * proxy; otherwise it takes the column info and the four state values from the thread's
     * current object context.
     */
    @Override
    public void b() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        this.d = new ProxyState<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CategoryTypes> realmGet$categoryTypes() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // On the first call the row's list in column c.e is wrapped, and that same wrapper is
            // returned afterwards, so every caller shares one RealmList for this proxy.
            OsList osList = d.g().F(c.e);
            f = new RealmList<>(CategoryTypes.class, osList, d.f());
            return f;
        }
    }

    @Override
    public void realmSet$categoryTypes(RealmList<CategoryTypes> value) {
        // Only when d.i() holds: return without writing if d.d() is false or "categoryTypes" is in
        // d.e(); otherwise each unmanaged, non-null item is first replaced through realm.copyToRealm, so
        // the loops below only see proxies.
        if (d.i()) {
            if (!d.d() || d.e().contains("categoryTypes")) {
                return;
            }
            // The caller's unmanaged list is left untouched: a new list is built instead, holding
            // managed or null items as they are and a realm copy of each unmanaged item.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<CategoryTypes> original = value;
                value = new RealmList<CategoryTypes>();
                for (CategoryTypes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(c.e);
        // Equal sizes overwrite each slot in place with d0; any other size clears the list with P
        // and appends with m. For example, 3 new items over 3 stored ones make three d0 calls at
        // indexes 0, 1 and 2, while 3 items over 5 stored ones clear the list and append 3. A null
        // value takes the second branch, so it leaves the list empty.
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, each element is set in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryTypes linkedObject = value.get(i);
                // Each item is cast to RealmObjectProxy to read its row key T, so by this point
                // every item must be a proxy, or the cast throws ClassCastException.
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryTypes linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<WorkoutCat> realmGet$categories() {
        d.f().I();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            // Same caching as the categoryTypes getter, using column c.f and the field g.
            OsList osList = d.g().F(c.f);
            g = new RealmList<>(WorkoutCat.class, osList, d.f());
            return g;
        }
    }

    /**
     * Works like the categoryTypes setter, with the same early return and the same in-place or
     * clear-and-append rule. The one difference is that unmanaged items are copied with
     * copyToRealmOrUpdate instead of copyToRealm.
     */
    @Override
    public void realmSet$categories(RealmList<WorkoutCat> value) {
        if (d.i()) {
            if (!d.d() || d.e().contains("categories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<WorkoutCat> original = value;
                value = new RealmList<WorkoutCat>();
                for (WorkoutCat item : original) {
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
        // For example, 2 items over 2 stored links are written at indexes 0 and 1. Any mismatch in
        // size, including a null value, clears the list first.
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, each element is set in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutCat linkedObject = value.get(i);
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutCat linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Declares the class name and both link-list properties. The count 2 passed to the builder
     * matches the two property calls below.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(p, "WorkoutCategories", false, 2, 0);
        RealmFieldType listType = RealmFieldType.LIST;
        // Each property is a LIST of links whose target class is named by its last argument. These
        // property names must match the names b_2 looks up.
        builder.b(p, "categoryTypes", listType, "CategoryTypes");
        builder.b(p, "categories", listType, "WorkoutCat");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return x;
    }

    /**
     * Creates fresh column info for the given schema, resolving the keys of both list columns by
     * name.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "WorkoutCategories";
    }

    public static final class a_2 {
        public static final String a = "WorkoutCategories";
    }

    /**
     * Creates a managed object through realm.O3, passing the names of the list keys present in
     * json. For each key present, a JSON null calls the setter with null, which empties the list.
     * Otherwise the list is cleared and each array element is turned into an item by xl.l or an.l
     * and appended. A key absent from json leaves that list as O3 created it. For example,
     * {"categoryTypes":[{},{}]} appends two CategoryTypes items and does not touch categories.
     */
    public static WorkoutCategories l(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<>(2);
        if (json.has("categoryTypes")) {
            excludeFields.add("categoryTypes");
        }
        if (json.has("categories")) {
            excludeFields.add("categories");
        }
        WorkoutCategories obj = realm.O3(WorkoutCategories.class, true, excludeFields);

        if (json.has("categoryTypes")) {
            if (json.isNull("categoryTypes")) {
                obj.realmSet$categoryTypes(null);
            } else {
                // The getter returns the same cached wrapper each time, so clearing it here and
                // adding to it in the loop change the same stored list.
                obj.realmGet$categoryTypes().clear();
                JSONArray array = json.getJSONArray("categoryTypes");
                for (int i = 0; i < array.length(); i++) {
                    CategoryTypes item = xl.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$categoryTypes().add(item);
                }
            }
        }
        if (json.has("categories")) {
            if (json.isNull("categories")) {
                obj.realmSet$categories(null);
            } else {
                obj.realmGet$categories().clear();
                JSONArray array = json.getJSONArray("categories");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutCat item = an.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$categories().add(item);
                }
            }
        }
        return obj;
    }

    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutCategories m(Realm realm, JsonReader reader) throws IOException {
        final WorkoutCategories obj = new WorkoutCategories();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("categoryTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categoryTypes(null);
                } else {
                    // A fresh empty list is set before the array is read, so the items appended in
                    // the loop go into it. Each item comes from xl.m, which reads from the same
                    // reader.
                    obj.realmSet$categoryTypes(new RealmList<CategoryTypes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CategoryTypes item = xl.m(realm, reader);
                        obj.realmGet$categoryTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("categories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categories(null);
                } else {
                    obj.realmSet$categories(new RealmList<WorkoutCat>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutCat item = an.m(realm, reader);
                        obj.realmGet$categories().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so the reader stays
                // positioned at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // Creates a proxy bound to the given row through the thread's object context
    static en t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // Sets the realm, the row, the column info for WorkoutCategories, false and an empty list
        // on the shared context. The proxy is constructed between g and a, while the context still
        // holds these values.
        objectContext.g(realm, row, realm.B1().j(WorkoutCategories.class), false, Collections.emptyList());
        en proxy = new en();
        objectContext.a();
        return proxy;
    }

    /**
     * An unfrozen proxy that belongs to a realm on another thread (a different d) is rejected with
     * IllegalArgumentException. One whose realm has the same path z1 is returned as it is, with no
     * copy. Anything else is looked up in cache, so an object already copied in this operation
     * gives its earlier copy, and otherwise f makes a new one.
     */
    public static WorkoutCategories h(Realm realm, b_2 columnInfo,
                                      WorkoutCategories object, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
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
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutCategories) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes an empty row through the builder, wraps it with t, and records it in cache before
     * copying the lists. A cycle that leads back to newObject then resolves to this copy instead
     * of recursing forever. A null source list leaves the copy's list as created, and a non-null
     * one is cleared and refilled.
     */
    public static WorkoutCategories f(Realm realm, b_2 columnInfo,
                                      WorkoutCategories newObject, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutCategories) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutCategories.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        en realmObjectCopy = t(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        RealmList<CategoryTypes> categoryTypesList = newObject.realmGet$categoryTypes();
        if (categoryTypesList != null) {
            RealmList<CategoryTypes> categoryTypesRealmList = realmObjectCopy.realmGet$categoryTypes();
            categoryTypesRealmList.clear();
            for (int i = 0; i < categoryTypesList.size(); i++) {
                CategoryTypes categoryTypesItem = categoryTypesList.get(i);
                // Items copied earlier in the same operation are reused from cache; the rest are
                // copied through xl.h with the CategoryTypes column info, passing on the same
                // update flag, cache and flags.
                CategoryTypes cachecategoryTypes = (CategoryTypes) cache.get(categoryTypesItem);
                if (cachecategoryTypes != null) {
                    categoryTypesRealmList.add(cachecategoryTypes);
                } else {
                    categoryTypesRealmList.add(
                        xl.h(realm, (xl.a_2) realm.B1().j(CategoryTypes.class), categoryTypesItem, update, cache, flags));
                }
            }
        }

        RealmList<WorkoutCat> categoriesList = newObject.realmGet$categories();
        if (categoriesList != null) {
            RealmList<WorkoutCat> categoriesRealmList = realmObjectCopy.realmGet$categories();
            categoriesRealmList.clear();
            for (int i = 0; i < categoriesList.size(); i++) {
                WorkoutCat categoriesItem = categoriesList.get(i);
                WorkoutCat cachecategories = (WorkoutCat) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesRealmList.add(cachecategories);
                } else {
                    categoriesRealmList.add(
                        an.h(realm, (an.b_2) realm.B1().j(WorkoutCat.class), categoriesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key. An unfrozen proxy from a realm with the same
     * path returns its own key without inserting. Otherwise a new row is created and its key put
     * in cache before the lists are walked, so a cycle back to object reuses this key.
     */
    public static long p(Realm realm, WorkoutCategories object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return ((RealmObjectProxy) object).a().g().T();
            }
        }
        Table table = realm.l4(WorkoutCategories.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutCategories.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<CategoryTypes> categoryTypesList = object.realmGet$categoryTypes();
        if (categoryTypesList != null) {
            // Items already in cache give their stored key; any other item is inserted through
            // xl.p, which adds it to the same cache. Each key is then appended. A null list leaves
            // the new row's list untouched.
            OsList categoryTypesOsList = new OsList(table.U(objKey), columnInfo.e);
            for (CategoryTypes categoryTypesItem : categoryTypesList) {
                Long cacheItemIndexcategoryTypes = cache.get(categoryTypesItem);
                if (cacheItemIndexcategoryTypes == null) {
                    cacheItemIndexcategoryTypes = xl.p(realm, categoryTypesItem, cache);
                }
                categoryTypesOsList.m(cacheItemIndexcategoryTypes);
            }
        }

        RealmList<WorkoutCat> categoriesList = object.realmGet$categories();
        if (categoriesList != null) {
            OsList categoriesOsList = new OsList(table.U(objKey), columnInfo.f);
            for (WorkoutCat categoriesItem : categoriesList) {
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = an.p(realm, categoriesItem, cache);
                }
                categoriesOsList.m(cacheItemIndexcategories);
            }
        }

        return objKey;
    }

    /**
     * Batch form of p. Objects already in cache are skipped, and unfrozen proxies from a realm
     * with the same path only record their existing key. Every other object gets a new row and has
     * its lists filled as p does. Each element must be a WorkoutCategories, or the cast throws
     * ClassCastException.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutCategories.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutCategories.class);
        WorkoutCategories object = null;
        while (objects.hasNext()) {
            object = (WorkoutCategories) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        cache.put(object, ((RealmObjectProxy) object).a().g().T());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<CategoryTypes> categoryTypesList = object.realmGet$categoryTypes();
                if (categoryTypesList != null) {
                    OsList categoryTypesOsList = new OsList(table.U(objKey), columnInfo.e);
                    for (CategoryTypes categoryTypesItem : categoryTypesList) {
                        Long cacheItemIndexcategoryTypes = cache.get(categoryTypesItem);
                        if (cacheItemIndexcategoryTypes == null) {
                            cacheItemIndexcategoryTypes = xl.p(realm, categoryTypesItem, cache);
                        }
                        categoryTypesOsList.m(cacheItemIndexcategoryTypes);
                    }
                }

                RealmList<WorkoutCat> categoriesList = object.realmGet$categories();
                if (categoriesList != null) {
                    OsList categoriesOsList = new OsList(table.U(objKey), columnInfo.f);
                    for (WorkoutCat categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = an.p(realm, categoriesItem, cache);
                        }
                        categoriesOsList.m(cacheItemIndexcategories);
                    }
                }

            }
        }
    }

    /**
     * Like p, but child items go through xl.r and an.r, and each list follows the setters' rule.
     * If the stored list has the same size as the source, slots are overwritten with d0; otherwise
     * the list is cleared with P and refilled. A null source list therefore leaves the list empty
     * instead of untouched.
     */
    public static long r(Realm realm, WorkoutCategories object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return ((RealmObjectProxy) object).a().g().T();
            }
        }
        Table table = realm.l4(WorkoutCategories.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutCategories.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList categoryTypesOsList = new OsList(table.U(objKey), columnInfo.e);
        RealmList<CategoryTypes> categoryTypesList = object.realmGet$categoryTypes();
        if (categoryTypesList != null && categoryTypesList.size() == categoryTypesOsList.g0()) {
            // For lists of equal lengths, each element is set in place
            int objects = categoryTypesList.size();
            for (int i = 0; i < objects; i++) {
                CategoryTypes categoryTypesItem = categoryTypesList.get(i);
                Long cacheItemIndexcategoryTypes = cache.get(categoryTypesItem);
                if (cacheItemIndexcategoryTypes == null) {
                    cacheItemIndexcategoryTypes = xl.r(realm, categoryTypesItem, cache);
                }
                categoryTypesOsList.d0(i, cacheItemIndexcategoryTypes);
            }
        } else {
            categoryTypesOsList.P();
            if (categoryTypesList != null) {
                for (CategoryTypes categoryTypesItem : categoryTypesList) {
                    Long cacheItemIndexcategoryTypes = cache.get(categoryTypesItem);
                    if (cacheItemIndexcategoryTypes == null) {
                        cacheItemIndexcategoryTypes = xl.r(realm, categoryTypesItem, cache);
                    }
                    categoryTypesOsList.m(cacheItemIndexcategoryTypes);
                }
            }
        }

        OsList categoriesOsList = new OsList(table.U(objKey), columnInfo.f);
        RealmList<WorkoutCat> categoriesList = object.realmGet$categories();
        if (categoriesList != null && categoriesList.size() == categoriesOsList.g0()) {
            // For lists of equal lengths, each element is set in place
            int objects = categoriesList.size();
            for (int i = 0; i < objects; i++) {
                WorkoutCat categoriesItem = categoriesList.get(i);
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = an.r(realm, categoriesItem, cache);
                }
                categoriesOsList.d0(i, cacheItemIndexcategories);
            }
        } else {
            categoriesOsList.P();
            if (categoriesList != null) {
                for (WorkoutCat categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = an.r(realm, categoriesItem, cache);
                    }
                    categoriesOsList.m(cacheItemIndexcategories);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of r with the same skip rules as q. The inner counter is named objects2 because
     * objects already names the iterator parameter.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutCategories.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutCategories.class);
        WorkoutCategories object = null;
        while (objects.hasNext()) {
            object = (WorkoutCategories) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        cache.put(object, ((RealmObjectProxy) object).a().g().T());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                OsList categoryTypesOsList = new OsList(table.U(objKey), columnInfo.e);
                RealmList<CategoryTypes> categoryTypesList = object.realmGet$categoryTypes();
                // With equal sizes, for example 2 source items and 2 stored links, indexes 0 and 1
                // are overwritten. Any other size clears the list and appends in source order.
                if (categoryTypesList != null && categoryTypesList.size() == categoryTypesOsList.g0()) {
                    // For lists of equal lengths, each element is set in place
                    int objects2 = categoryTypesList.size();
                    for (int i = 0; i < objects2; i++) {
                        CategoryTypes categoryTypesItem = categoryTypesList.get(i);
                        Long cacheItemIndexcategoryTypes = cache.get(categoryTypesItem);
                        if (cacheItemIndexcategoryTypes == null) {
                            cacheItemIndexcategoryTypes = xl.r(realm, categoryTypesItem, cache);
                        }
                        categoryTypesOsList.d0(i, cacheItemIndexcategoryTypes);
                    }
                } else {
                    categoryTypesOsList.P();
                    if (categoryTypesList != null) {
                        for (CategoryTypes categoryTypesItem : categoryTypesList) {
                            Long cacheItemIndexcategoryTypes = cache.get(categoryTypesItem);
                            if (cacheItemIndexcategoryTypes == null) {
                                cacheItemIndexcategoryTypes = xl.r(realm, categoryTypesItem, cache);
                            }
                            categoryTypesOsList.m(cacheItemIndexcategoryTypes);
                        }
                    }
                }

                OsList categoriesOsList = new OsList(table.U(objKey), columnInfo.f);
                RealmList<WorkoutCat> categoriesList = object.realmGet$categories();
                if (categoriesList != null && categoriesList.size() == categoriesOsList.g0()) {
                    // For lists of equal lengths, each element is set in place
                    int objects2 = categoriesList.size();
                    for (int i = 0; i < objects2; i++) {
                        WorkoutCat categoriesItem = categoriesList.get(i);
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = an.r(realm, categoriesItem, cache);
                        }
                        categoriesOsList.d0(i, cacheItemIndexcategories);
                    }
                } else {
                    categoriesOsList.P();
                    if (categoriesList != null) {
                        for (WorkoutCat categoriesItem : categoriesList) {
                            Long cacheItemIndexcategories = cache.get(categoriesItem);
                            if (cacheItemIndexcategories == null) {
                                cacheItemIndexcategories = an.r(realm, categoriesItem, cache);
                            }
                            categoriesOsList.m(cacheItemIndexcategories);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth. It returns
     * null when realmObject is null or currentDepth is past maxDepth. The cache maps each managed
     * object to its copy and the shallowest depth reached so far, so shared or cyclic links yield
     * one copy each.
     */
    @SuppressWarnings("cast")
    public static WorkoutCategories j(WorkoutCategories realmObject,
                                      int currentDepth, int maxDepth,
                                      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutCategories unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutCategories();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutCategories) cachedObject.b;
            } else {
                unmanagedObject = (WorkoutCategories) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of categoryTypes
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categoryTypes(null);
        } else {
            RealmList<CategoryTypes> managedcategoryTypesList = realmObject.realmGet$categoryTypes();
            RealmList<CategoryTypes> unmanagedcategoryTypesList = new RealmList<CategoryTypes>();
            unmanagedObject.realmSet$categoryTypes(unmanagedcategoryTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoryTypesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached at nextDepth through xl.j with the same cache, so an item
                // that is already cached at an equal or shallower depth is shared instead of
                // copied again.
                CategoryTypes item = xl.j(managedcategoryTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoryTypesList.add(item);
            }
        }

        // Deep copy of categories
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categories(null);
        } else {
            RealmList<WorkoutCat> managedcategoriesList = realmObject.realmGet$categories();
            RealmList<WorkoutCat> unmanagedcategoriesList = new RealmList<WorkoutCat>();
            unmanagedObject.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutCat item = an.j(managedcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoriesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Gives only the list sizes, not their contents. For example, 3 category types and no
     * categories give "WorkoutCategories =
     * proxy[{categoryTypes:RealmList<CategoryTypes>[3]},{categories:RealmList<WorkoutCat>[0]}]".
     * An object that is no longer valid gives "Invalid object" without reading any row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutCategories = proxy[");
        stringBuilder.append("{categoryTypes:");
        stringBuilder.append("RealmList<CategoryTypes>[").append(realmGet$categoryTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<WorkoutCat>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods read an object's realm through a().f() and its row through a().g(),
     * including for proxies of other classes.
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Two proxies are equal only when they are of the same class and their realms agree on path,
     * on a2 and on version ID, and they point at the same table name and row key. List contents
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        en aWorkoutCategories = (en)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aWorkoutCategories.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutCategories.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aWorkoutCategories.d.g().T()) return false;

        return true;
    }

    /**
     * Combines the realm path, the table name and the row key, which are all compared by equals,
     * so equal proxies always hash alike. The long key is folded into an int by XOR with its upper
     * 32 bits; for example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        final BaseRealm realm = d.f();
        String path = realm.z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
