/*
 * Backs managed UserMealProgramIngredients objects with a proxy whose three list fields
 * (incredients, incredientCats, days) are read and written through OsList columns whose keys are
 * held in the nested b_2 column info. It also supplies the static helpers that describe the
 * schema, build objects from JSON, copy object graphs into a realm, insert graphs row by row, and
 * make detached copies. t() fills the thread's BaseRealm.T context just before constructing xi,
 * and b() takes its column info and proxy state from that context. Every copy and insert helper
 * records the new object or row in the caller's cache before touching its lists, so an object met
 * again in the same graph is not written twice. Work on the linked element types is handed to vi,
 * ti and lj with the same cache, update flag and import flags.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;
import com.allarix.models.user.UserMealProgramIngredients;
import com.allarix.models.user.UserProgramDay;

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

public class xi extends UserMealProgramIngredients
    implements RealmObjectProxy, yi {

    /**
     * Holds the three column keys that every getter, setter and insert helper here reads: e for
     * incredients, f for incredientCats and g for days, each resolved by property name from the
     * UserMealProgramIngredients entry of the schema.
     */
    static final class b_2 extends io.realm.internal.ColumnInfo {

        long e;
        long f;
        long g;

        b_2(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the three columns looked up below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserMealProgramIngredients");

            // Keys are looked up by the same property names that k() declares for this class.
            this.e = b("incredients", "incredients", objectSchemaInfo);
            this.f = b("incredientCats", "incredientCats", objectSchemaInfo);
            this.g = b("days", "days", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(); after the superclass copy, d() carries over the three keys
         * so the new instance points at the same columns as src.
         */
        b_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Schema description built once by k() when xi is initialized; n() hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo y = k();

    private static final String x = "";

    /**
     * Column keys for this proxy, taken from the thread's object context in b() and read by every
     * list getter and setter.
     */
    private b_2 c;
    /**
     * Proxy state, null until b() runs; b() uses that null check so its setup happens only once,
     * and a() returns the field as it stands.
     */
    private ProxyState<UserMealProgramIngredients> d;
    /**
     * Cached wrapper for the incredients column, built lazily by its getter and reused afterwards;
     * g and p play the same role for incredientCats and days.
     */
    private RealmList<UserMealProgramIngredient> f;
    private RealmList<UserMealProgramIngredientCat> g;
    private RealmList<UserProgramDay> p;

    xi() {
        d.p();
    }

    @Override
    public void b() {
        // A second call after d is set returns here, so the column info and state captured by the
        // first call are never replaced.
        if (d != null) {
            return;
        }
        // Reads the values that t() stores in BaseRealm.T just before it constructs xi, which is
        // why t() fills the context first.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        c = (b_2) objectContext.c();
        d = new ProxyState<UserMealProgramIngredients>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    @Override
    public RealmList<UserMealProgramIngredient> realmGet$incredients() {
        // d.f().I() runs before the cache check on every call, so a cached list is never returned
        // without it.
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // Wraps column c.e of this proxy's row; because the result is kept in f, later calls
            // return the same RealmList object.
            OsList osList = d.g().F(c.e);
            f = new RealmList<UserMealProgramIngredient>(UserMealProgramIngredient.class, osList, d.f());
            return f;
        }
    }

    @Override
    public void realmSet$incredients(RealmList<UserMealProgramIngredient> value) {
        // The copy of unmanaged items below only happens when d.i() is true; either early return
        // before it leaves the stored list untouched.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("incredients")) {
                return;
            }
            // Items that are neither null nor managed are passed through realm.copyToRealm and the result
            // is linked in their place. Null and managed items go in as they are. The caller's
            // list is never modified; a new list is built instead.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<UserMealProgramIngredient> original = value;
                value = new RealmList<UserMealProgramIngredient>();
                for (UserMealProgramIngredient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This part runs whatever d.i() returned; when it was false the list is used exactly as
        // passed, so each non-null item must already be a proxy for the cast below.
        d.f().I();
        OsList modelList = d.g().F(c.e);
        // Equal sizes take the per-index d0 path; any other size, and a null value, go through P()
        // and then pass each row key to m() in order. Example: 3 items over a 3-entry list make d0
        // calls for i = 0, 1, 2, while 2 items over a 5-entry list make one P() call and two m()
        // calls.
        if (value != null && value.size() == modelList.g0()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element's row key is read through the RealmObjectProxy cast on the next
                // line, so every element must be a proxy; d.c is called on it first.
                d.c(linkedObject);
                modelList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            modelList.P();
            // A null value ends here after P() has run, so no element is written back.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                d.c(linkedObject);
                modelList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public RealmList<UserMealProgramIngredientCat> realmGet$incredientCats() {
        // Same lazy caching as realmGet$incredients, on column c.f with the cache held in g.
        d.f().I();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = d.g().F(c.f);
            g = new RealmList<UserMealProgramIngredientCat>(UserMealProgramIngredientCat.class, osList, d.f());
            return g;
        }
    }

    @Override
    public void realmSet$incredientCats(RealmList<UserMealProgramIngredientCat> value) {
        // Same flow as realmSet$incredients, on column c.f: the two early returns, the conversion
        // of unmanaged items, then the equal-size d0 path or the P() and m() path.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("incredientCats")) {
                return;
            }
            // Items that are neither null nor managed are passed through realm.copyToRealmOrUpdate and the result
            // is linked in their place. Null and managed items are kept as they are, and the
            // caller's list is left untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<UserMealProgramIngredientCat> original = value;
                value = new RealmList<UserMealProgramIngredientCat>();
                for (UserMealProgramIngredientCat item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        d.f().I();
        OsList modelList = d.g().F(c.f);
        // Example: 4 categories over a 4-entry list overwrite in place with four d0 calls; 4 over
        // a 1-entry list call P() once and m() four times.
        if (value != null && value.size() == modelList.g0()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                d.c(linkedObject);
                modelList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            modelList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                d.c(linkedObject);
                modelList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public RealmList<UserProgramDay> realmGet$days() {
        // Same lazy caching as the other two getters, on column c.g with the cache held in p.
        d.f().I();
        // use the cached value if available
        if (p != null) {
            return p;
        } else {
            OsList osList = d.g().F(c.g);
            p = new RealmList<UserProgramDay>(UserProgramDay.class, osList, d.f());
            return p;
        }
    }

    @Override
    public void realmSet$days(RealmList<UserProgramDay> value) {
        // Same flow as realmSet$incredients on column c.g; items not yet managed go through
        // copyToRealm.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("days")) {
                return;
            }
            // Items that are neither null nor managed are passed through realm.copyToRealm and the result
            // is linked in their place. Null and managed items are kept, and the caller's list is
            // left untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<UserProgramDay> original = value;
                value = new RealmList<UserProgramDay>();
                for (UserProgramDay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        d.f().I();
        OsList modelList = d.g().F(c.g);
        // A null value against any list size fails this test, so the else branch calls P() and
        // then returns before the loop.
        if (value != null && value.size() == modelList.g0()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                d.c(linkedObject);
                modelList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            modelList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                d.c(linkedObject);
                modelList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    private static OsObjectSchemaInfo k() {
        // Declares the table with three LIST properties, each naming the linked class by its
        // string name, in the same order that b_2 looks them up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserMealProgramIngredients", false, 3, 0);
        builder.b("", "incredients", RealmFieldType.LIST, "UserMealProgramIngredient");
        builder.b("", "incredientCats", RealmFieldType.LIST, "UserMealProgramIngredientCat");
        builder.b("", "days", RealmFieldType.LIST, "UserProgramDay");
        return builder.g();
    }

    /**
     * Returns the schema built once in k(); callers share this single instance.
     */
    public static OsObjectSchemaInfo n() {
        return y;
    }

    /**
     * Makes a new b_2 from the given schema on each call, so its keys come from that schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the constant held by a_2, the same name used for the table in k() and b_2.
     */
    public static String o() {
        return a_2.a;
    }

    /**
     * Builds a managed object from a JSON object: each list key that is present goes into
     * excludeFields, which is passed to realm.O3 with the class. Then each present key is handled
     * in turn: JSON null calls the setter with null, and an array clears the list and adds one
     * element per entry, built by vi.l, ti.l or lj.l with the same update flag. Keys that are
     * absent leave their list as O3 produced it. Example: {"days":[{},{}]} puts only "days" in
     * excludeFields, and only days is cleared and given two elements.
     */
    public static UserMealProgramIngredients l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 covers the three list keys, the most this method ever adds.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("incredients")) {
            excludeFields.add("incredients");
        }
        if (json.has("incredientCats")) {
            excludeFields.add("incredientCats");
        }
        if (json.has("days")) {
            excludeFields.add("days");
        }
        UserMealProgramIngredients obj = realm.O3(UserMealProgramIngredients.class, true, excludeFields);

        if (json.has("incredients")) {
            if (json.isNull("incredients")) {
                obj.realmSet$incredients(null);
            } else {
                // Clearing before the loop means the array replaces whatever the list held instead
                // of extending it.
                obj.realmGet$incredients().clear();
                JSONArray array = json.getJSONArray("incredients");
                // getJSONObject throws JSONException when an entry is not a JSON object, so a bad
                // entry stops the import after the earlier entries were already added.
                for (int i = 0; i < array.length(); i++) {
                    UserMealProgramIngredient item = vi.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$incredients().add(item);
                }
            }
        }
        if (json.has("incredientCats")) {
            if (json.isNull("incredientCats")) {
                obj.realmSet$incredientCats(null);
            } else {
                obj.realmGet$incredientCats().clear();
                JSONArray array = json.getJSONArray("incredientCats");
                for (int i = 0; i < array.length(); i++) {
                    UserMealProgramIngredientCat item = ti.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$incredientCats().add(item);
                }
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                obj.realmSet$days(null);
            } else {
                obj.realmGet$days().clear();
                JSONArray array = json.getJSONArray("days");
                for (int i = 0; i < array.length(); i++) {
                    UserProgramDay item = lj.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$days().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and only then passes it to realm.copyToRealm.
     * Unknown keys are skipped, so extra fields in the input never cause a failure. A JSON null
     * for a list sets that list to null; an array is read into a fresh list in order.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserMealProgramIngredients m(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while the stream is read; it is written to the realm only
        // through copyToRealm at the end, though vi.m, ti.m and lj.m also receive the realm.
        UserMealProgramIngredients obj = new UserMealProgramIngredients();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("incredients")) {
                // A null token still has to be consumed with skipValue, or the next nextName()
                // would meet a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$incredients(null);
                } else {
                    // A new list is installed before beginArray, so an empty array gives an empty
                    // list, not the null that a JSON null gives.
                    obj.realmSet$incredients(new RealmList<UserMealProgramIngredient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserMealProgramIngredient item = vi.m(realm, reader);
                        obj.realmGet$incredients().add(item);
                    }
                    // JsonReader requires every beginArray to be closed with endArray before the
                    // next name can be read.
                    reader.endArray();
                }
            } else if (name.equals("incredientCats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$incredientCats(null);
                } else {
                    obj.realmSet$incredientCats(new RealmList<UserMealProgramIngredientCat>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserMealProgramIngredientCat item = ti.m(realm, reader);
                        obj.realmGet$incredientCats().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$days(null);
                } else {
                    obj.realmSet$days(new RealmList<UserProgramDay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserProgramDay item = lj.m(realm, reader);
                        obj.realmGet$days().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue passes over the whole value, nested objects and arrays included, so
                // unknown keys of any shape are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj, so changes made to obj afterwards do not reach the
        // realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled with the realm, the row and this
     * class's column info from realm.B1().j before new xi(), and a() is called on it once the
     * constructor returns. The entries must be set first because b() reads them from BaseRealm.T.
     */
    static xi t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserMealProgramIngredients.class), false, Collections.<String>emptyList());
        xi proxy = new xi();
        objectContext.a();
        return proxy;
    }

    public static UserMealProgramIngredients h(Realm realm, b_2 columnInfo, UserMealProgramIngredients object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy attached to a realm with a different d throws
        // IllegalArgumentException, and one attached to a realm with the same z1() is returned
        // unchanged. Example: a frozen proxy makes the isFrozen test fail, so it skips both checks
        // and goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The d comparison runs before the z1() comparison, so an object from a realm with
                // another d is rejected even when its z1() matches.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.T.get();
        // update is not read in this method; it is only passed on to f().
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserMealProgramIngredients) cachedRealmObject;
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies newObject into a new row and returns the proxy for it; the cache check comes first,
     * so an object reached twice in one graph maps to a single copy.
     */
    public static UserMealProgramIngredients f(Realm realm, b_2 columnInfo, UserMealProgramIngredients newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserMealProgramIngredients) cachedRealmObject;
        }

        // builder.t4() supplies the row that t() wraps, so the copy has a row before any list is
        // written.
        Table table = realm.l4(UserMealProgramIngredients.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlists (this
        // will allow us to break any circular dependencies by using the object cache).
        xi realmObjectCopy = t(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // A null source list is skipped. Otherwise the new row's list is cleared and filled in
        // source order, each element taken from the cache when it is already there or otherwise
        // copied by vi.h, using the column info that realm.B1().j returns for its class.
        RealmList<UserMealProgramIngredient> incredientsList = newObject.realmGet$incredients();
        if (incredientsList != null) {
            RealmList<UserMealProgramIngredient> incredientsRealmList = realmObjectCopy.realmGet$incredients();
            incredientsRealmList.clear();
            for (int i = 0; i < incredientsList.size(); i++) {
                UserMealProgramIngredient incredientsItem = incredientsList.get(i);
                UserMealProgramIngredient cacheIncredients = (UserMealProgramIngredient) cache.get(incredientsItem);
                if (cacheIncredients != null) {
                    incredientsRealmList.add(cacheIncredients);
                } else {
                    incredientsRealmList.add(vi.h(realm, (vi.b_2) realm.B1().j(UserMealProgramIngredient.class), incredientsItem, update, cache, flags));
                }
            }
        }

        // Same handling for incredientCats, copied by ti.h when an item is not yet in the cache.
        RealmList<UserMealProgramIngredientCat> incredientCatsList = newObject.realmGet$incredientCats();
        if (incredientCatsList != null) {
            RealmList<UserMealProgramIngredientCat> incredientCatsRealmList = realmObjectCopy.realmGet$incredientCats();
            incredientCatsRealmList.clear();
            for (int i = 0; i < incredientCatsList.size(); i++) {
                UserMealProgramIngredientCat incredientCatsItem = incredientCatsList.get(i);
                UserMealProgramIngredientCat cacheIncredientCats = (UserMealProgramIngredientCat) cache.get(incredientCatsItem);
                if (cacheIncredientCats != null) {
                    incredientCatsRealmList.add(cacheIncredientCats);
                } else {
                    incredientCatsRealmList.add(ti.h(realm, (ti.b_2) realm.B1().j(UserMealProgramIngredientCat.class), incredientCatsItem, update, cache, flags));
                }
            }
        }

        // Same handling for days, copied by lj.h when an item is not yet in the cache.
        RealmList<UserProgramDay> daysList = newObject.realmGet$days();
        if (daysList != null) {
            RealmList<UserProgramDay> daysRealmList = realmObjectCopy.realmGet$days();
            daysRealmList.clear();
            for (int i = 0; i < daysList.size(); i++) {
                UserProgramDay daysItem = daysList.get(i);
                UserProgramDay cacheDays = (UserProgramDay) cache.get(daysItem);
                if (cacheDays != null) {
                    daysRealmList.add(cacheDays);
                } else {
                    daysRealmList.add(lj.h(realm, (lj.b_2) realm.B1().j(UserProgramDay.class), daysItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row and returns its row key. An unfrozen proxy already attached to
     * a realm with the same z1() is not written again; its existing row key T() is returned
     * instead.
     */
    public static long p(Realm realm, UserMealProgramIngredients object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserMealProgramIngredients.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserMealProgramIngredients.class);
        long rowIndex = OsObject.createRow(table);
        // Recording the new row key before the lists means a list item that links back to object
        // finds this key instead of causing a second row.
        cache.put(object, rowIndex);

        RealmList<UserMealProgramIngredient> incredientsList = object.realmGet$incredients();
        if (incredientsList != null) {
            // The row was just created, so items are only passed to m(); unlike r() there is no
            // equal-size path here.
            OsList incredientsOsList = new OsList(table.U(rowIndex), columnInfo.e);
            for (UserMealProgramIngredient incredientsItem : incredientsList) {
                // Items already in the cache reuse their row key; for the rest, vi.p writes them
                // with the same cache and the long it returns is linked.
                Long cacheItemIndexIncredients = cache.get(incredientsItem);
                if (cacheItemIndexIncredients == null) {
                    cacheItemIndexIncredients = vi.p(realm, incredientsItem, cache);
                }
                incredientsOsList.m(cacheItemIndexIncredients);
            }
        }

        RealmList<UserMealProgramIngredientCat> incredientCatsList = object.realmGet$incredientCats();
        if (incredientCatsList != null) {
            OsList incredientCatsOsList = new OsList(table.U(rowIndex), columnInfo.f);
            for (UserMealProgramIngredientCat incredientCatsItem : incredientCatsList) {
                Long cacheItemIndexIncredientCats = cache.get(incredientCatsItem);
                if (cacheItemIndexIncredientCats == null) {
                    cacheItemIndexIncredientCats = ti.p(realm, incredientCatsItem, cache);
                }
                incredientCatsOsList.m(cacheItemIndexIncredientCats);
            }
        }

        RealmList<UserProgramDay> daysList = object.realmGet$days();
        if (daysList != null) {
            OsList daysOsList = new OsList(table.U(rowIndex), columnInfo.g);
            for (UserProgramDay daysItem : daysList) {
                Long cacheItemIndexDays = cache.get(daysItem);
                if (cacheItemIndexDays == null) {
                    cacheItemIndexDays = lj.p(realm, daysItem, cache);
                }
                daysOsList.m(cacheItemIndexDays);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of p() for an iterator; each element must be a UserMealProgramIngredients or the
     * cast below throws ClassCastException. Proxies already in this realm are only recorded in
     * cache with their row key, the rest get a new row with lists written as in p(), and the row
     * keys are left in cache instead of being returned.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserMealProgramIngredients.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserMealProgramIngredients.class);
        UserMealProgramIngredients object = null;
        while (objects.hasNext()) {
            object = (UserMealProgramIngredients) objects.next();
            // Skipping cached objects means an object listed twice in the iterator gets only one
            // row.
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

            RealmList<UserMealProgramIngredient> incredientsList = object.realmGet$incredients();
            if (incredientsList != null) {
                OsList incredientsOsList = new OsList(table.U(rowIndex), columnInfo.e);
                for (UserMealProgramIngredient incredientsItem : incredientsList) {
                    Long cacheItemIndexIncredients = cache.get(incredientsItem);
                    if (cacheItemIndexIncredients == null) {
                        cacheItemIndexIncredients = vi.p(realm, incredientsItem, cache);
                    }
                    incredientsOsList.m(cacheItemIndexIncredients);
                }
            }

            RealmList<UserMealProgramIngredientCat> incredientCatsList = object.realmGet$incredientCats();
            if (incredientCatsList != null) {
                OsList incredientCatsOsList = new OsList(table.U(rowIndex), columnInfo.f);
                for (UserMealProgramIngredientCat incredientCatsItem : incredientCatsList) {
                    Long cacheItemIndexIncredientCats = cache.get(incredientCatsItem);
                    if (cacheItemIndexIncredientCats == null) {
                        cacheItemIndexIncredientCats = ti.p(realm, incredientCatsItem, cache);
                    }
                    incredientCatsOsList.m(cacheItemIndexIncredientCats);
                }
            }

            RealmList<UserProgramDay> daysList = object.realmGet$days();
            if (daysList != null) {
                OsList daysOsList = new OsList(table.U(rowIndex), columnInfo.g);
                for (UserProgramDay daysItem : daysList) {
                    Long cacheItemIndexDays = cache.get(daysItem);
                    if (cacheItemIndexDays == null) {
                        cacheItemIndexDays = lj.p(realm, daysItem, cache);
                    }
                    daysOsList.m(cacheItemIndexDays);
                }
            }
        }
    }

    /**
     * Like p(), but each list is written with the same equal-size rule as the setters: when the
     * source size equals the OsList size the entries are overwritten with d0, otherwise P() runs
     * and the items are passed to m(). Items go through vi.r, ti.r and lj.r, so linked objects
     * follow the same method. Example: a null incredients list fails the first test, so P() is
     * called and the loop is skipped.
     */
    public static long r(Realm realm, UserMealProgramIngredients object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserMealProgramIngredients.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserMealProgramIngredients.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        long incredientsOffset = columnInfo.e;
        // The OsList is built before the null check because the else branch calls P() on it even
        // when the source list is null.
        OsList incredientsOsList = new OsList(table.U(rowIndex), incredientsOffset);
        RealmList<UserMealProgramIngredient> incredientsList = object.realmGet$incredients();
        if (incredientsList != null && incredientsList.size() == incredientsOsList.g0()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = incredientsList.size();
            for (int i = 0; i < objectCount; i++) {
                UserMealProgramIngredient incredientsItem = incredientsList.get(i);
                Long cacheItemIndexIncredients = cache.get(incredientsItem);
                if (cacheItemIndexIncredients == null) {
                    cacheItemIndexIncredients = vi.r(realm, incredientsItem, cache);
                }
                incredientsOsList.d0(i, cacheItemIndexIncredients);
            }
        } else {
            incredientsOsList.P();
            if (incredientsList != null) {
                for (UserMealProgramIngredient incredientsItem : incredientsList) {
                    Long cacheItemIndexIncredients = cache.get(incredientsItem);
                    if (cacheItemIndexIncredients == null) {
                        cacheItemIndexIncredients = vi.r(realm, incredientsItem, cache);
                    }
                    incredientsOsList.m(cacheItemIndexIncredients);
                }
            }
        }

        // Same rule for incredientCats, with ti.r writing items that are not yet in the cache.
        long incredientCatsOffset = columnInfo.f;
        OsList incredientCatsOsList = new OsList(table.U(rowIndex), incredientCatsOffset);
        RealmList<UserMealProgramIngredientCat> incredientCatsList = object.realmGet$incredientCats();
        if (incredientCatsList != null && incredientCatsList.size() == incredientCatsOsList.g0()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = incredientCatsList.size();
            for (int i = 0; i < objectCount; i++) {
                UserMealProgramIngredientCat incredientCatsItem = incredientCatsList.get(i);
                Long cacheItemIndexIncredientCats = cache.get(incredientCatsItem);
                if (cacheItemIndexIncredientCats == null) {
                    cacheItemIndexIncredientCats = ti.r(realm, incredientCatsItem, cache);
                }
                incredientCatsOsList.d0(i, cacheItemIndexIncredientCats);
            }
        } else {
            incredientCatsOsList.P();
            if (incredientCatsList != null) {
                for (UserMealProgramIngredientCat incredientCatsItem : incredientCatsList) {
                    Long cacheItemIndexIncredientCats = cache.get(incredientCatsItem);
                    if (cacheItemIndexIncredientCats == null) {
                        cacheItemIndexIncredientCats = ti.r(realm, incredientCatsItem, cache);
                    }
                    incredientCatsOsList.m(cacheItemIndexIncredientCats);
                }
            }
        }

        // Same rule for days, with lj.r writing items that are not yet in the cache.
        long daysOffset = columnInfo.g;
        OsList daysOsList = new OsList(table.U(rowIndex), daysOffset);
        RealmList<UserProgramDay> daysList = object.realmGet$days();
        if (daysList != null && daysList.size() == daysOsList.g0()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = daysList.size();
            for (int i = 0; i < objectCount; i++) {
                UserProgramDay daysItem = daysList.get(i);
                Long cacheItemIndexDays = cache.get(daysItem);
                if (cacheItemIndexDays == null) {
                    cacheItemIndexDays = lj.r(realm, daysItem, cache);
                }
                daysOsList.d0(i, cacheItemIndexDays);
            }
        } else {
            daysOsList.P();
            if (daysList != null) {
                for (UserProgramDay daysItem : daysList) {
                    Long cacheItemIndexDays = cache.get(daysItem);
                    if (cacheItemIndexDays == null) {
                        cacheItemIndexDays = lj.r(realm, daysItem, cache);
                    }
                    daysOsList.m(cacheItemIndexDays);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of r() with the same skip rules as q(): cached objects are skipped, proxies
     * already in this realm only have their row key recorded, and every other object gets a new
     * row whose lists follow r()'s equal-size or P()-then-m() rule.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserMealProgramIngredients.class);
        table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserMealProgramIngredients.class);
        UserMealProgramIngredients object = null;
        while (objects.hasNext()) {
            object = (UserMealProgramIngredients) objects.next();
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

            long incredientsOffset = columnInfo.e;
            OsList incredientsOsList = new OsList(table.U(rowIndex), incredientsOffset);
            RealmList<UserMealProgramIngredient> incredientsList = object.realmGet$incredients();
            // Example: 3 items against a 3-entry list make d0 calls for i = 0, 1, 2; against a
            // 0-entry list they make one P() call and three m() calls.
            if (incredientsList != null && incredientsList.size() == incredientsOsList.g0()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = incredientsList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserMealProgramIngredient incredientsItem = incredientsList.get(i);
                    Long cacheItemIndexIncredients = cache.get(incredientsItem);
                    if (cacheItemIndexIncredients == null) {
                        cacheItemIndexIncredients = vi.r(realm, incredientsItem, cache);
                    }
                    incredientsOsList.d0(i, cacheItemIndexIncredients);
                }
            } else {
                incredientsOsList.P();
                if (incredientsList != null) {
                    for (UserMealProgramIngredient incredientsItem : incredientsList) {
                        Long cacheItemIndexIncredients = cache.get(incredientsItem);
                        if (cacheItemIndexIncredients == null) {
                            cacheItemIndexIncredients = vi.r(realm, incredientsItem, cache);
                        }
                        incredientsOsList.m(cacheItemIndexIncredients);
                    }
                }
            }

            long incredientCatsOffset = columnInfo.f;
            OsList incredientCatsOsList = new OsList(table.U(rowIndex), incredientCatsOffset);
            RealmList<UserMealProgramIngredientCat> incredientCatsList = object.realmGet$incredientCats();
            if (incredientCatsList != null && incredientCatsList.size() == incredientCatsOsList.g0()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = incredientCatsList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserMealProgramIngredientCat incredientCatsItem = incredientCatsList.get(i);
                    Long cacheItemIndexIncredientCats = cache.get(incredientCatsItem);
                    if (cacheItemIndexIncredientCats == null) {
                        cacheItemIndexIncredientCats = ti.r(realm, incredientCatsItem, cache);
                    }
                    incredientCatsOsList.d0(i, cacheItemIndexIncredientCats);
                }
            } else {
                incredientCatsOsList.P();
                if (incredientCatsList != null) {
                    for (UserMealProgramIngredientCat incredientCatsItem : incredientCatsList) {
                        Long cacheItemIndexIncredientCats = cache.get(incredientCatsItem);
                        if (cacheItemIndexIncredientCats == null) {
                            cacheItemIndexIncredientCats = ti.r(realm, incredientCatsItem, cache);
                        }
                        incredientCatsOsList.m(cacheItemIndexIncredientCats);
                    }
                }
            }

            long daysOffset = columnInfo.g;
            OsList daysOsList = new OsList(table.U(rowIndex), daysOffset);
            RealmList<UserProgramDay> daysList = object.realmGet$days();
            if (daysList != null && daysList.size() == daysOsList.g0()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = daysList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserProgramDay daysItem = daysList.get(i);
                    Long cacheItemIndexDays = cache.get(daysItem);
                    if (cacheItemIndexDays == null) {
                        cacheItemIndexDays = lj.r(realm, daysItem, cache);
                    }
                    daysOsList.d0(i, cacheItemIndexDays);
                }
            } else {
                daysOsList.P();
                if (daysList != null) {
                    for (UserProgramDay daysItem : daysList) {
                        Long cacheItemIndexDays = cache.get(daysItem);
                        if (cacheItemIndexDays == null) {
                            cacheItemIndexDays = lj.r(realm, daysItem, cache);
                        }
                        daysOsList.m(cacheItemIndexDays);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject whose lists reach at most maxDepth - currentDepth
     * levels down. It returns null when the object is null or currentDepth already exceeds
     * maxDepth. The cache maps each managed object to its copy and the depth it was copied at, so
     * an object met twice yields one copy.
     */
    public static UserMealProgramIngredients j(UserMealProgramIngredients realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserMealProgramIngredients unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserMealProgramIngredients();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserMealProgramIngredients) cachedObject.b;
            }
            unmanagedObject = (UserMealProgramIngredients) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to implement RealmObjectProxy; any other instance throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // At currentDepth == maxDepth each list is set to null rather than empty; with maxDepth 0
        // the root copy therefore has three null lists, and with maxDepth 1 its lists hold copies
        // made at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$incredients(null);
        } else {
            RealmList<UserMealProgramIngredient> managedincredientsList = realmObject.realmGet$incredients();
            RealmList<UserMealProgramIngredient> unmanagedincredientsList = new RealmList<UserMealProgramIngredient>();
            unmanagedObject.realmSet$incredients(unmanagedincredientsList);
            // nextDepth is what vi.j receives, so each level of items is checked against maxDepth
            // one step deeper.
            int nextDepth = currentDepth + 1;
            int size = managedincredientsList.size();
            for (int i = 0; i < size; i++) {
                UserMealProgramIngredient item = vi.j(managedincredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedincredientsList.add(item);
            }
        }
        // Same depth rule for incredientCats, with items copied by ti.j.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$incredientCats(null);
        } else {
            RealmList<UserMealProgramIngredientCat> managedincredientCatsList = realmObject.realmGet$incredientCats();
            RealmList<UserMealProgramIngredientCat> unmanagedincredientCatsList = new RealmList<UserMealProgramIngredientCat>();
            unmanagedObject.realmSet$incredientCats(unmanagedincredientCatsList);
            int nextDepth = currentDepth + 1;
            int size = managedincredientCatsList.size();
            for (int i = 0; i < size; i++) {
                UserMealProgramIngredientCat item = ti.j(managedincredientCatsList.get(i), nextDepth, maxDepth, cache);
                unmanagedincredientCatsList.add(item);
            }
        }
        // Same depth rule for days, with items copied by lj.j.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$days(null);
        } else {
            RealmList<UserProgramDay> manageddaysList = realmObject.realmGet$days();
            RealmList<UserProgramDay> unmanageddaysList = new RealmList<UserProgramDay>();
            unmanagedObject.realmSet$days(unmanageddaysList);
            int nextDepth = currentDepth + 1;
            int size = manageddaysList.size();
            for (int i = 0; i < size; i++) {
                UserProgramDay item = lj.j(manageddaysList.get(i), nextDepth, maxDepth, cache);
                unmanageddaysList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid returns fixed text instead of reading its lists.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only list sizes are printed, never the items; 2, 0 and 5 items give
        // UserMealProgramIngredients =
        // proxy[{incredients:RealmList<UserMealProgramIngredient>[2]},{incredientCats:RealmList<UserMealProgramIngredientCat>[0]},{days:RealmList<UserProgramDay>[5]}].
        StringBuilder stringBuilder = new StringBuilder("UserMealProgramIngredients = proxy[");
        stringBuilder.append("{incredients:");
        stringBuilder.append("RealmList<UserMealProgramIngredient>[").append(realmGet$incredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incredientCats:");
        stringBuilder.append("RealmList<UserMealProgramIngredientCat>[").append(realmGet$incredientCats().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append("RealmList<UserProgramDay>[").append(realmGet$days().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Returns d as it stands, which is null until b() has run.
        return d;
    }

    @Override
    public int hashCode() {
        // Hashes z1(), the table name and the row key, three of the values equals compares, so
        // proxies that equals accepts get the same hash; a2() and the version ID are left out.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded to an int by XORing its high and low 32 bits: row key 5 gives
        // 5, and 2^32 + 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the class xi, so another proxy class or a plain
        // UserMealProgramIngredients is never equal, even for the same row.
        if (o == null || getClass() != o.getClass()) return false;

        xi aUserMealProgramIngredients = (xi) o;

        final BaseRealm otherRealm = aUserMealProgramIngredients.d.f();
        final BaseRealm realm = this.d.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        // Null-aware comparison: two null z1() values count as equal, one null and one non-null do
        // not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The a2() values and the version IDs must both match, so two proxies of the same row
        // whose realms report different version IDs are not equal.
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aUserMealProgramIngredients.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With realms, table name and row key all matching, the two proxies are equal.
        if (d.g().T() != aUserMealProgramIngredients.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the class name string that o() returns.
     */
    public static final class a_2 {

        public static final String a = "UserMealProgramIngredients";
    }
}
