/*
 * Maps the UserDiaryDay model onto a table with four columns (day and info strings, a recipes list
 * of RecipeDiary links and a macros link to RecipeMacro) and supplies the accessors and static
 * helpers that move data in and out of it. An instance reads and writes its row through the
 * ProxyState held in d, using the column keys held by the b_2 object in c; b() fills both from the
 * context object returned by BaseRealm.T.get(), which t fills before creating an instance. JSON
 * import (l, m), copying into a realm (h, f), row insertion (p, q, and the null-writing r, s) and
 * detached copying (j) all thread a cache map through their calls. Each consults that cache before
 * building anything, and each hands RecipeDiary items to bd and RecipeMacro values to hd.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.RecipeDiary;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.user.UserDiaryDay;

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

public class vh extends UserDiaryDay implements RealmObjectProxy, com_allarix_models_user_UserDiaryDayRealmProxyInterface {

    private static final String g = "";

    /**
     * Holds the column keys for the four UserDiaryDay properties: e for day, f for recipes, g for
     * macros and h for info. Every accessor and static writer in the outer class indexes the row
     * with these keys.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        /**
         * Looks up the "UserDiaryDay" object schema and resolves each property's column key by
         * name. super(4) sizes the info for exactly the four properties resolved here.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserDiaryDay");
            this.e = b("day", "day", objectSchemaInfo);
            this.f = b("recipes", "recipes", objectSchemaInfo);
            this.g = b("macros", "macros", objectSchemaInfo);
            this.h = b("info", "info", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(mutable); the four keys are taken from src through d after
         * the base copy is made.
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
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Column keys for this proxy's table, set once in b().
     */
    private b_2 c;
    /**
     * Row access state for this object; null until b() runs, and b() uses that null as its "not
     * yet initialized" test.
     */
    private ProxyState<UserDiaryDay> d;
    /**
     * Lazily created wrapper over the recipes column, reused by every later realmGet$recipes call
     * on this instance.
     */
    private RealmList<RecipeDiary> f;
    /**
     * Built once at class load by k() and handed out unchanged by n().
     */
    private static final OsObjectSchemaInfo p = k();

    vh() {
        d.p();
    }

    @Override
    public void b() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        this.d = new ProxyState<UserDiaryDay>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$day() {
        d.f().I();
        return (java.lang.String) d.g().O(c.e);
    }

    @Override
    public void realmSet$day(String value) {
        // When d.i() is true the value is written straight through the row's c() at the row's T()
        // index, and the method returns without the d.f().I() call of the normal path; when d.d()
        // is false nothing is written at all.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                // A null string is written with u0 and any other value with x0, both on the day
                // column.
                row.c().u0(c.e, row.T(), true);
            } else {
                row.c().x0(c.e, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        // In the normal path a null clears the column with n, and a non-null value is stored with
        // a.
        if (value == null) {
            d.g().n(c.e);
            return;
        }
        d.g().a(c.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$info() {
        d.f().I();
        return (java.lang.String) d.g().O(c.h);
    }

    @Override
    public void realmSet$info(String value) {
        // Same two-path scheme as realmSet$day, applied to the info column (key c.h).
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.h, row.T(), true);
            } else {
                row.c().x0(c.h, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.h);
            return;
        }
        d.g().a(c.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RecipeMacro realmGet$macros() {
        d.f().I();
        // An unset link reads as null; otherwise the link target returned by r is resolved through
        // J0 into a RecipeMacro of the same realm.
        if (d.g().M(c.g)) {
            return null;
        }
        return d.f().J0(RecipeMacro.class, d.g().r(c.g), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$macros(RecipeMacro value) {
        // The cast is done up front, so d.f() must return a Realm here even on the normal path,
        // where the variable is unused.
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // A property name listed in d.e() turns this setter into a no-op in the deferred path.
            if (d.e().contains("macros")) {
                return;
            }
            // Try to convert
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(c.g);
            } else {
                // d.c(value) is called before the target's row index is read through its proxy
                // state.
                d.c(value);
                row.c().s0(c.g, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }
        d.f().I();
        // Outside the deferred path the value must already be a RealmObjectProxy, since its row
        // index is read through a() with no conversion step.
        if (value == null) {
            d.g().J(c.g);
            return;
        }
        d.c(value);
        d.g().g(c.g, ((RealmObjectProxy) value).a().g().T());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<RecipeDiary> realmGet$recipes() {
        // The first call wraps the recipes column in a RealmList and caches it in f, so every
        // later call returns that same instance.
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().F(c.f);
            f = new RealmList<RecipeDiary>(RecipeDiary.class, osList, d.f());
            return f;
        }
    }

    @Override
    public void realmSet$recipes(RealmList<RecipeDiary> value) {
        // In the deferred-creation path an unmanaged list is rebuilt into a new list whose
        // unmanaged elements are copied into the realm with copyToRealm; null and already managed elements
        // are kept as they are.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("recipes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<RecipeDiary> original = value;
                value = new RealmList<RecipeDiary>();
                for (RecipeDiary item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // After the deferred-path conversion above the code falls through to this shared write.
        // Each element must be a RealmObjectProxy, because its row index is read through a().
        d.f().I();
        OsList osList = d.g().F(c.f);
        int objects = (value != null) ? value.size() : 0;
        // Example: with 3 stored links and a new list of 3, each slot i is overwritten in place
        // with d0; with a new list of 2, P() empties the stored list and m appends the 2 new row
        // indexes.
        if (value != null && objects == osList.g0()) {
            // For lists of equal lengths, we need to set each element directly
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                d.c(linkedObject);

                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Otherwise, remove existing link targets and set the ones in the given list
            osList.P();
            // A null value leaves the stored list empty after P().
            if (value == null) {
                return;
            }

            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                d.c(linkedObject);
                // Link to existing
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * The property count of 4 passed to the builder matches the four properties added below and
     * the super(4) in b_2. The two string columns go through d, and the two link columns go
     * through b, with the target class names given.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserDiaryDay", false, 4, 0);
        builder
                .d("", "day", RealmFieldType.STRING, false, false, false);
        builder
                .b("", "recipes", RealmFieldType.LIST, "RecipeDiary");
        builder
                .b("", "macros", RealmFieldType.OBJECT, "RecipeMacro");
        builder
                .d("", "info", RealmFieldType.STRING, false, false, false);

        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Creates fresh column info for this class from the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "UserDiaryDay";
    }

    /**
     * Keys present in the JSON are written, and absent keys leave the new object's values
     * untouched. A present recipes or macros key is put in excludeFields before O3 creates the
     * object, so those two fields are filled only by the code below. For example,
     * {"day":"d1","recipes":[{},{}]} yields excludeFields ["recipes"], sets day to "d1" and
     * appends two items built by bd.l.
     */
    public static UserDiaryDay l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("recipes")) {
            excludeFields.add("recipes");
        }
        if (json.has("macros")) {
            excludeFields.add("macros");
        }
        UserDiaryDay obj = realm.O3(UserDiaryDay.class, true, excludeFields);

        if (json.has("day")) {
            if (json.isNull("day")) {
                obj.realmSet$day(null);
            } else {
                obj.realmSet$day((String) json.getString("day"));
            }
        }
        if (json.has("recipes")) {
            if (json.isNull("recipes")) {
                obj.realmSet$recipes(null);
            } else {
                // The list is cleared first, so the JSON array replaces any existing contents
                // instead of extending them.
                obj.realmGet$recipes().clear();
                JSONArray array = json.getJSONArray("recipes");
                for (int i = 0; i < array.length(); i++) {
                    RecipeDiary item = bd.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$recipes().add(item);
                }
            }
        }
        if (json.has("macros")) {
            // An explicit JSON null clears the link, while a missing key leaves it as it is.
            if (json.isNull("macros")) {
                obj.realmSet$macros(null);
            } else {
                RecipeMacro macrosObj = hd.l(realm, json.getJSONObject("macros"), update);
                obj.realmSet$macros(macrosObj);
            }
        }
        if (json.has("info")) {
            if (json.isNull("info")) {
                obj.realmSet$info(null);
            } else {
                obj.realmSet$info((String) json.getString("info"));
            }
        }
        return obj;
    }

    /**
     * The stream variant builds an unmanaged object first and copies it in with copyToRealm only after
     * endObject; unknown names are skipped, and JSON nulls are consumed with skipValue before null
     * is stored.
     */
    @a.b_2(11)
    public static UserDiaryDay m(Realm realm, JsonReader reader)
        throws IOException {
        UserDiaryDay obj = new UserDiaryDay();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("day")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$day(null);
                } else {
                    obj.realmSet$day((String) reader.nextString());
                }
            } else if (name.equals("recipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recipes(null);
                } else {
                    // An empty list is installed before the array is read, so that each
                    // realmGet$recipes().add has a list to land in.
                    obj.realmSet$recipes(new RealmList<RecipeDiary>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecipeDiary item = bd.m(realm, reader);
                        obj.realmGet$recipes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("macros")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$macros(null);
                } else {
                    RecipeMacro macrosObj = hd.m(realm, reader);
                    obj.realmSet$macros(macrosObj);
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$info(null);
                } else {
                    obj.realmSet$info((String) reader.nextString());
                }
            } else {
                // Skipping the value keeps the reader positioned on the next name, so unknown keys
                // do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only here does the object reach the realm; until this point it is a plain unmanaged
        // UserDiaryDay.
        return realm.copyToRealm(obj);
    }

    public static UserDiaryDay h(Realm realm, b_2 columnInfo, UserDiaryDay object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy already attached to a realm gets two checks. If its realm's d differs
        // from this realm's d, the method throws. If both realms report the same z1() path, the
        // object is returned as it is, with no copy made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealm = (RealmObjectProxy)object;
            if (cachedRealm.a().f() != null) {
                final BaseRealm otherRealm = cachedRealm.a().f();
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
        // An object already copied earlier in this run is returned from the cache, so shared
        // references map to a single copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        return (cachedRealmObject != null)
                ? (UserDiaryDay) cachedRealmObject
                : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with day and info first. The copy is put into the cache before the links are
     * followed, so a link chain that leads back to newObject finds the cached copy instead of
     * recursing without end.
     */
    public static UserDiaryDay f(Realm realm, b_2 columnInfo, UserDiaryDay newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserDiaryDay) cachedRealmObject;
        }

        Table table = realm.l4(UserDiaryDay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.l4(columnInfo.e, newObject.realmGet$day());
        builder.l4(columnInfo.h, newObject.realmGet$info());

        // t wraps the newly built row in a proxy, so the link setters below write directly to the
        // database.
        vh realmObjectCopy = t(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        RealmList<RecipeDiary> recipesList = newObject.realmGet$recipes();
        if (recipesList != null) {
            RealmList<RecipeDiary> recipesRealmList = realmObjectCopy.realmGet$recipes();
            // The new row's list is cleared before items are added, so the result holds exactly
            // the source's items in source order. A cached item is reused; any other item goes to
            // bd.h with the same update flag, cache and flags.
            recipesRealmList.clear();
            for (int i = 0; i < recipesList.size(); i++) {
                RecipeDiary recipesItem = recipesList.get(i);
                RecipeDiary cacherecipes = (RecipeDiary) cache.get(recipesItem);
                if (cacherecipes != null) {
                    recipesRealmList.add(cacherecipes);
                } else {
                    recipesRealmList.add(bd.h(realm, (bd.b_2) realm.B1().j(RecipeDiary.class), recipesItem, update, cache, flags));
                }
            }
        }

        RecipeMacro macrosObj = newObject.realmGet$macros();
        // A null source link is written as a cleared link; a non-null one is resolved through the
        // cache or through hd.h.
        if (macrosObj == null) {
            realmObjectCopy.realmSet$macros(null);
        } else {
            RecipeMacro cachemacros = (RecipeMacro) cache.get(macrosObj);
            if (cachemacros != null) {
                realmObjectCopy.realmSet$macros(cachemacros);
            } else {
                realmObjectCopy.realmSet$macros(hd.h(realm, (hd.b_2) realm.B1().j(RecipeMacro.class), macrosObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Fills the shared context with the realm, the row and this class's column info before
     * constructing the proxy, because b() takes its state from that same context. The closing a()
     * call runs only after the proxy exists.
     */
    static vh t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserDiaryDay.class), false, Collections.<String>emptyList());
        vh proxy = new vh();
        objectContext.a();
        return proxy;
    }

    /**
     * Inserts one object as a new row and returns its row index. A non-frozen proxy from the same
     * realm path is not inserted again; its existing row index is returned instead.
     */
    public static long p(Realm realm, UserDiaryDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserDiaryDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserDiaryDay.class);
        long rowIndex = OsObject.createRow(table);
        // The new row index is cached before the links are walked, so a cycle back to this object
        // resolves to this row.
        cache.put(object, rowIndex);
        String realmGetter$day = object.realmGet$day();
        // Null values are not written here, so the new row keeps its defaults for day and info,
        // and for macros when that is null.
        if (realmGetter$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetter$day, false);
        }

        RealmList<RecipeDiary> recipesList = object.realmGet$recipes();
        if (recipesList != null) {
            OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
            // Each recipe is linked by row index: a cached index is reused, and any other item is
            // inserted through bd.p, which records it in the same cache.
            for (RecipeDiary recipesItem : recipesList) {
                Long cacheItemIndexrecipes = cache.get(recipesItem);
                if (cacheItemIndexrecipes == null) {
                    cacheItemIndexrecipes = bd.p(realm, recipesItem, cache);
                }
                recipesOsList.m(cacheItemIndexrecipes);
            }
        }

        RecipeMacro macrosObj = object.realmGet$macros();
        if (macrosObj != null) {
            Long cachemacros = cache.get(macrosObj);
            if (cachemacros == null) {
                cachemacros = hd.p(realm, macrosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemacros, false);
        }

        String realmGetter$info = object.realmGet$info();
        if (realmGetter$info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetter$info, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of p over an iterator. Objects already in the cache are skipped, so duplicates in
     * the input produce a single row. Same-realm proxies only have their existing row index
     * recorded.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserDiaryDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserDiaryDay.class);
        UserDiaryDay object = null;
        while (objects.hasNext()) {
            object = (UserDiaryDay) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGetter$day = object.realmGet$day();
                if (realmGetter$day != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetter$day, false);
                }

                RealmList<RecipeDiary> recipesList = object.realmGet$recipes();
                if (recipesList != null) {
                    OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
                    for (RecipeDiary recipesItem : recipesList) {
                        Long cacheItemIndexrecipes = cache.get(recipesItem);
                        if (cacheItemIndexrecipes == null) {
                            cacheItemIndexrecipes = bd.p(realm, recipesItem, cache);
                        }
                        recipesOsList.m(cacheItemIndexrecipes);
                    }
                }

                RecipeMacro macrosObj = object.realmGet$macros();
                if (macrosObj != null) {
                    Long cachemacros = cache.get(macrosObj);
                    if (cachemacros == null) {
                        cachemacros = hd.p(realm, macrosObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemacros, false);
                }

                String realmGetter$info = object.realmGet$info();
                if (realmGetter$info != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetter$info, false);
                }
            }
        }
    }

    /**
     * Works like p, but it also writes explicit nulls for day and info and clears the macros link
     * when that is null. It syncs the recipes list instead of only appending, and it uses bd.r and
     * hd.r for linked objects.
     */
    public static long r(Realm realm, UserDiaryDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserDiaryDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserDiaryDay.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGetter$day = object.realmGet$day();
        if (realmGetter$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetter$day, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
        RealmList<RecipeDiary> recipesList = object.realmGet$recipes();
        // The list is built on the new row's recipes column. When the sizes match, each slot is
        // overwritten in place; otherwise the list is emptied and refilled. A null recipesList
        // leaves it empty.
        if (recipesList != null && recipesList.size() == recipesOsList.g0()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = recipesList.size();
            for (int i = 0; i < objects; i++) {
                RecipeDiary recipesItem = recipesList.get(i);
                Long cacheItemIndexrecipes = cache.get(recipesItem);
                if (cacheItemIndexrecipes == null) {
                    cacheItemIndexrecipes = bd.r(realm, recipesItem, cache);
                }
                recipesOsList.d0(i, cacheItemIndexrecipes);
            }
        } else {
            // Otherwise, remove existing link targets and set the ones in the given list
            recipesOsList.P();
            if (recipesList != null) {
                for (RecipeDiary recipesItem : recipesList) {
                    Long cacheItemIndexrecipes = cache.get(recipesItem);
                    if (cacheItemIndexrecipes == null) {
                        cacheItemIndexrecipes = bd.r(realm, recipesItem, cache);
                    }
                    recipesOsList.m(cacheItemIndexrecipes);
                }
            }
        }

        RecipeMacro macrosObj = object.realmGet$macros();
        if (macrosObj != null) {
            Long cachemacros = cache.get(macrosObj);
            if (cachemacros == null) {
                cachemacros = hd.r(realm, macrosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemacros, false);
        } else {
            // A null macros value clears the link instead of leaving it as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        String realmGetter$info = object.realmGet$info();
        if (realmGetter$info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetter$info, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of r with the same cache rules as q: cached objects are skipped, and same-realm
     * proxies only record their existing row index.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserDiaryDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserDiaryDay.class);
        UserDiaryDay object = null;
        while (objects.hasNext()) {
            object = (UserDiaryDay) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGetter$day = object.realmGet$day();
                if (realmGetter$day != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetter$day, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }

                OsList recipesOsList = new OsList(table.U(rowIndex), columnInfo.f);
                RealmList<RecipeDiary> recipesList = object.realmGet$recipes();
                if (recipesList != null && recipesList.size() == recipesOsList.g0()) {
                    // For lists of equal lengths, we need to set each element directly
                    int size = recipesList.size();
                    for (int i = 0; i < size; i++) {
                        RecipeDiary recipesItem = recipesList.get(i);
                        Long cacheItemIndexrecipes = cache.get(recipesItem);
                        if (cacheItemIndexrecipes == null) {
                            cacheItemIndexrecipes = bd.r(realm, recipesItem, cache);
                        }
                        recipesOsList.d0(i, cacheItemIndexrecipes);
                    }
                } else {
                    // Otherwise, remove existing link targets and set the ones in the given list
                    recipesOsList.P();
                    if (recipesList != null) {
                        for (RecipeDiary recipesItem : recipesList) {
                            Long cacheItemIndexrecipes = cache.get(recipesItem);
                            if (cacheItemIndexrecipes == null) {
                                cacheItemIndexrecipes = bd.r(realm, recipesItem, cache);
                            }
                            recipesOsList.m(cacheItemIndexrecipes);
                        }
                    }
                }

                RecipeMacro macrosObj = object.realmGet$macros();
                if (macrosObj != null) {
                    Long cachemacros = cache.get(macrosObj);
                    if (cachemacros == null) {
                        cachemacros = hd.r(realm, macrosObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemacros, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }

                String realmGetter$info = object.realmGet$info();
                if (realmGetter$info != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetter$info, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy up to maxDepth link levels. It returns null when currentDepth is
     * past maxDepth or the input is null. The cache maps each source object to its copy and the
     * shallowest depth at which that copy was filled.
     */
    public static UserDiaryDay j(UserDiaryDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDiaryDay unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserDiaryDay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one is reused as it is. If it was
            // reached deeper before, for example first at depth 3 and now at depth 1, the same
            // object is refilled and its recorded depth lowered to 1, so links cut off earlier are
            // copied now.
            if (currentDepth >= cachedObject.a) {
                return (UserDiaryDay) cachedObject.b;
            }
            unmanagedObject = (UserDiaryDay) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objReal = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$day(realmObject.realmGet$day());
        // At the depth limit the recipes list is set to null rather than copied. Example with
        // maxDepth 1: at depth 0 the list is copied and each item is copied at depth 1 through
        // bd.j; at depth 1 the list itself would be null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$recipes(null);
        } else {
            RealmList<RecipeDiary> managedlistValue = realmObject.realmGet$recipes();
            RealmList<RecipeDiary> unmanagedlistValue = new RealmList<RecipeDiary>();
            unmanagedObject.realmSet$recipes(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                RecipeDiary item = bd.j(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }

        // hd.j receives currentDepth + 1 with no depth check here, so the limit test for macros
        // happens inside that call.
        unmanagedObject.realmSet$macros(hd.j(realmObject.realmGet$macros(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$info(realmObject.realmGet$info());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that is no longer valid prints "Invalid object" without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The list is shown only by its size and macros only by its type name, for example:
        // UserDiaryDay =
        // proxy[{day:null},{recipes:RealmList<RecipeDiary>[2]},{macros:RecipeMacro},{info:null}].
        StringBuilder stringBuilder = new StringBuilder("UserDiaryDay = proxy[");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day() != null ? realmGet$day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipes:");
        stringBuilder.append("RealmList<RecipeDiary>[").append(realmGet$recipes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macros:");
        stringBuilder.append(realmGet$macros() != null ? "RecipeMacro" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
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
        // Combines the realm path, the table name and the row index with the 17/31 scheme. The row
        // index is folded to an int by XOR of its high and low 32 bits, so rowIndex 5 contributes
        // 5. These three are also among the values equals compares, so objects that are equal
        // share a hash.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Two proxies are equal only if they are the same class and match on realm path, a2(),
        // version ID, table name and row index. Two objects with identical field values on
        // different rows are therefore not equal.
        if (o == null || getClass() != o.getClass()) return false;

        vh aUserDiaryDay = (vh) o;

        String path = d.f().z1();
        String otherPath = aUserDiaryDay.d.f().z1();
        if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;
        if (d.f().a2() != aUserDiaryDay.d.f().a2()) {
            return false;
        }
        if (!d.f().p.getVersionID().equals(aUserDiaryDay.d.f().p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aUserDiaryDay.d.g().c().P();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return d.g().T() == aUserDiaryDay.d.g().T();
    }

    /**
     * Holds the class name constant, the same "UserDiaryDay" string that b_2 and o() use.
     */
    public static final class a_2 {
        public static final String a = "UserDiaryDay";
    }
}
