/*
 * Maps ShoppingList objects onto a "ShoppingList" table with two string columns and three
 * link-list columns, acting as a proxy whose getters and setters read and write a database row
 * instead of plain Java fields. The schema is built once into y by k(), and b_2 holds the key of
 * each column, so every accessor reaches its column through c. A proxy is wired up by b(), which
 * reads the context from BaseRealm.T that t() fills before it creates the instance. Static helpers
 * bring data in: l and m parse JSON, h and f copy objects into a Realm, p, q, r and s write rows
 * directly, and j builds a detached copy down to a depth limit. Across these recursive helpers the
 * caller's cache map is the shared state, so an object reached more than once maps to the row or
 * copy already made for it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.recipes.ShoppingDay;
import com.allarix.models.recipes.ShoppingList;
import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;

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

public class fe extends ShoppingList
    implements RealmObjectProxy, ge {

    /**
     * Holds the column keys of the ShoppingList table, one long per property, so accessors and
     * writers never look columns up by name. A new property needs a field here, a lookup in the
     * schema constructor and a line in d, or copies made through c would carry a stale key.
     */
    static final class b_2 extends ColumnInfo {
        // date_from column
        long e;
        // date_to column
        long f;
        // incredients column
        long g;
        // incredientCats column
        long h;
        // days column
        long i;

        /**
         * Resolves the five keys from the "ShoppingList" entry of the schema and stores them in
         * schema order: e for date_from, f for date_to, g for incredients, h for incredientCats
         * and i for days. The 5 passed to super matches the five lookups below it.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ShoppingList");
            this.e = b("date_from", "date_from", objectSchemaInfo);
            this.f = b("date_to", "date_to", objectSchemaInfo);
            this.g = b("incredients", "incredients", objectSchemaInfo);
            this.h = b("incredientCats", "incredientCats", objectSchemaInfo);
            this.i = b("days", "days", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability, then copies every key across through d,
         * so the new instance resolves the same columns as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a fresh b_2 that carries this instance's keys, made through the copy constructor
         * with the requested mutability.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so passing any other ColumnInfo subtype throws
         * ClassCastException. Every one of the five keys is copied, and a key left out here would
         * keep its old value in dst.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    private static final String x = "";
    /**
     * Column keys for this proxy, assigned by b(). The accessors dereference it, so they can only
     * run after b() has wired the proxy.
     */
    private b_2 c;
    /**
     * Proxy state for this row. b() treats a non-null value as already wired and returns at once,
     * so the setup below runs at most once per instance.
     */
    private ProxyState<ShoppingList> d;
    /**
     * Cached wrappers for the three list columns. Each is created on the first get and then handed
     * back on every later get, so all callers share the same RealmList instance for a column.
     */
    private RealmList<UserMealProgramIngredient> f;
    private RealmList<UserMealProgramIngredientCat> g;
    private RealmList<ShoppingDay> p;
    /**
     * The schema is built a single time, when the class is initialised, and n() returns this same
     * object on every call.
     */
    private static final OsObjectSchemaInfo y = k();

    fe() {
        d.p();
    }

    /**
     * Wires the proxy from the context returned by BaseRealm.T.get(). t() fills that context
     * through g before it creates the proxy, so calling b() while the context holds another
     * object's values would bind this proxy to the wrong row. Assigning d last keeps the guard at
     * the top false until c is set.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.h_2 context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<ShoppingList>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * Reads the date_from column of this proxy's row through the key in c.e; the cast to String
     * matches the STRING type that k() declares for this column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$date_from() {
        d.f().I();
        return (java.lang.String) d.g().O(c.e);
    }

    /**
     * Has two paths. When d.i() is true, the call does nothing unless d.d() is true, and otherwise
     * writes straight to the row's table with the row key from T(), sending null to u0 and a
     * string to x0. On the other path, null goes to n and any string to a, both keyed by c.e.
     */
    @Override
    public void realmSet$date_from(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.e, row.T(), true);
                return;
            }
            row.c().x0(c.e, row.T(), value, true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.e);
            return;
        }
        d.g().a(c.e, value);
    }

    /**
     * Reads the date_to column through c.f, in the same way as the date_from getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$date_to() {
        d.f().I();
        return (java.lang.String) d.g().O(c.f);
    }

    /**
     * Same two paths as the date_from setter, keyed by c.f; a null value takes the separate null
     * call on either path.
     */
    @Override
    public void realmSet$date_to(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
                return;
            }
            row.c().x0(c.f, row.T(), value, true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.f);
            return;
        }
        d.g().a(c.f, value);
    }

    /**
     * Builds the RealmList wrapper only on the first call, from the list that F returns for column
     * c.g and the realm from d.f(). Later calls skip F and return the cached f, so changes made
     * through one returned list are seen through the others.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<UserMealProgramIngredient> realmGet$incredients() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().F(c.g);
            f = new RealmList<UserMealProgramIngredient>(UserMealProgramIngredient.class, osList, d.f());
            return f;
        }
    }

    /**
     * On the d.i() path the call returns early when d.d() is false or when "incredients" is in the
     * set from d.e(). An unmanaged list is not written as it is: a new list is built that keeps
     * null and managed items and puts in each other item the result of realm.copyToRealm. The
     * caller's list stays unchanged.
     */
    @Override
    public void realmSet$incredients(RealmList<UserMealProgramIngredient> value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("incredients")) {
                return;
            }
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

        // Chooses between the two write loops by comparing the incoming size with g0() of the
        // stored list. For example, three items against a stored count of three take the d0 loop
        // for positions 0, 1 and 2, while two items against three take P followed by two m calls.
        d.f().I();
        OsList osList = d.g().F(c.g);
        // A null value counts as zero items, so the first branch is skipped and the second runs P
        // and returns before its loop.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.g0()) {
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Each element must be a RealmObjectProxy, since the cast on the next line reads
                // its row key through a().g().T(); a null element or a plain unmanaged object
                // fails there.
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Also reached when the incoming list is empty but the stored count is not zero, in
            // which case the loop after it adds nothing.
            osList.P();
            if (value == null) {
                return;
            }
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Same lazy wrapping as the incredients getter, over column c.h, caching the wrapper in g.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<UserMealProgramIngredientCat> realmGet$incredientCats() {
        d.f().I();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = d.g().F(c.h);
            g = new RealmList<UserMealProgramIngredientCat>(UserMealProgramIngredientCat.class, osList, d.f());
            return g;
        }
    }

    @Override
    public void realmSet$incredientCats(RealmList<UserMealProgramIngredientCat> value) {
        // Same rules as realmSet$incredients: excluded fields are skipped, unmanaged items are
        // copied in through copyToRealmOrUpdate, and null clears the list.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // An "incredientCats" entry in d.e() makes the setter return before any copying or
            // write.
            if (d.e().contains("incredientCats")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<UserMealProgramIngredientCat> original = value;
                value = new RealmList<UserMealProgramIngredientCat>();
                for (UserMealProgramIngredientCat item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unlike the incredients and days setters, unmanaged items here go through
                        // copyToRealmOrUpdate rather than copyToRealm.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(c.h);
        int objects = (value == null) ? 0 : value.size();
        // Equal counts rewrite each position with d0; otherwise the list goes through P and is
        // then filled with m in the incoming order.
        if (value != null && objects == osList.g0()) {
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Same lazy wrapping as the other list getters, over column c.i, with the wrapper cached in p.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ShoppingDay> realmGet$days() {
        d.f().I();
        // use the cached value if available
        if (p != null) {
            return p;
        } else {
            OsList osList = d.g().F(c.i);
            p = new RealmList<ShoppingDay>(ShoppingDay.class, osList, d.f());
            return p;
        }
    }

    @Override
    public void realmSet$days(RealmList<ShoppingDay> value) {
        // Same rules as realmSet$incredients, with unmanaged ShoppingDay items copied in through
        // copyToRealm.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // A "days" entry in d.e() makes the setter return without writing.
            if (d.e().contains("days")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<ShoppingDay> original = value;
                value = new RealmList<ShoppingDay>();
                for (ShoppingDay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(c.i);
        int objects = (value == null) ? 0 : value.size();
        // Same size test as the other list setters: for instance, a one-item list against a stored
        // count of zero takes the P branch and appends one row key.
        if (value != null && objects == osList.g0()) {
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            RealmModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Describes the table: the name "ShoppingList", the count 5 matching the five properties added
     * below, and 0 as the other count. Two properties are STRING columns, and three are LIST
     * columns that name their target classes, so those classes must exist in the same schema.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingList", false, 5, 0);
        builder.d("", "date_from", RealmFieldType.STRING, false, false, false);
        builder.d("", "date_to", RealmFieldType.STRING, false, false, false);
        builder.b("", "incredients", RealmFieldType.LIST, "UserMealProgramIngredient");
        builder.b("", "incredientCats", RealmFieldType.LIST, "UserMealProgramIngredientCat");
        builder.b("", "days", RealmFieldType.LIST, "ShoppingDay");
        return builder.g();
    }

    /**
     * Returns the schema built once into y; no new builder runs on later calls.
     */
    public static OsObjectSchemaInfo n() {
        return y;
    }

    /**
     * Builds a new b_2 each call, which resolves all five column keys from the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the table class name, the same string used by the schema builder and by a_2.a.
     */
    public static String o() {
        return "ShoppingList";
    }

    /**
     * Holds the table class name as a constant, equal to what o() returns.
     */
    public static final class a_2 {
        public static final String a = "ShoppingList";
    }

    /**
     * Creates an object through realm.O3 and fills it from json. Any of the three list keys
     * present in json is put in excludeFields first and passed to O3 with true. A key absent from
     * json leaves that field as created. A key that maps to null sets the field to null, and a key
     * that maps to an array clears the list and appends one element per array entry.
     */
    @SuppressWarnings("cast")
    public static ShoppingList l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized 3 because at most three list names can be added, one for each list key checked
        // below.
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
        ShoppingList obj = realm.O3(ShoppingList.class, true, excludeFields);

        // For example, {"date_from":"x","days":[{},{}]} gives excludeFields ["days"], sets
        // date_from to "x" and leaves date_to untouched. It then clears days and appends the two
        // results of be.l.
        if (json.has("date_from")) {
            if (json.isNull("date_from")) {
                ((ge) obj).realmSet$date_from(null);
            } else {
                ((ge) obj).realmSet$date_from((String) json.getString("date_from"));
            }
        }
        if (json.has("date_to")) {
            if (json.isNull("date_to")) {
                ((ge) obj).realmSet$date_to(null);
            } else {
                ((ge) obj).realmSet$date_to((String) json.getString("date_to"));
            }
        }
        if (json.has("incredients")) {
            if (json.isNull("incredients")) {
                ((ge) obj).realmSet$incredients(null);
            } else {
                ((ge) obj).realmGet$incredients().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject does the same for an entry that is not an object, so one bad entry
                // ends the whole call.
                JSONArray array = json.getJSONArray("incredients");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through vi.l with the same realm and update flag, so
                    // nested objects get the same update handling as this one.
                    UserMealProgramIngredient item = vi.l(realm, array.getJSONObject(i), update);
                    ((ge) obj).realmGet$incredients().add(item);
                }
            }
        }
        if (json.has("incredientCats")) {
            if (json.isNull("incredientCats")) {
                ((ge) obj).realmSet$incredientCats(null);
            } else {
                ((ge) obj).realmGet$incredientCats().clear();
                JSONArray array = json.getJSONArray("incredientCats");
                for (int i = 0; i < array.length(); i++) {
                    UserMealProgramIngredientCat item = ti.l(realm, array.getJSONObject(i), update);
                    ((ge) obj).realmGet$incredientCats().add(item);
                }
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                ((ge) obj).realmSet$days(null);
            } else {
                ((ge) obj).realmGet$days().clear();
                JSONArray array = json.getJSONArray("days");
                for (int i = 0; i < array.length(); i++) {
                    ShoppingDay item = be.l(realm, array.getJSONObject(i), update);
                    ((ge) obj).realmGet$days().add(item);
                }
            }
        }
        return obj;
    }


    /**
     * Reads a JSON object field by field into a new unmanaged ShoppingList and only at the end
     * hands it to realm.copyToRealm, so nothing is written to the realm while parsing. Unknown
     * names are skipped. If a name appears twice, the later value replaces the earlier one, and a
     * repeated list key starts again from a new empty list.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static ShoppingList m(Realm realm, JsonReader reader)
        throws IOException {
        // A plain ShoppingList rather than a proxy: every setter below writes to this unmanaged
        // object until copyToRealm at the end.
        final ShoppingList obj = new ShoppingList();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date_from")) {
                // Only a non-null token is read with nextString; a JSON null is consumed by
                // skipValue before the field is set to null, and without that the next nextName
                // call would find the null token still waiting.
                if (reader.peek() != JsonToken.NULL) {
                    ((ge) obj).realmSet$date_from((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ge) obj).realmSet$date_from(null);
                }
            } else if (name.equals("date_to")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ge) obj).realmSet$date_to((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ge) obj).realmSet$date_to(null);
                }
            } else if (name.equals("incredients")) {
                // A null list token is consumed and the field set to null; any other value must be
                // an array, since beginArray throws otherwise.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ge) obj).realmSet$incredients(null);
                } else {
                    ((ge) obj).realmSet$incredients(new RealmList<UserMealProgramIngredient>());
                    // The list is replaced by a new empty RealmList before reading, so each
                    // element returned by vi.m is appended to a list that belongs only to this
                    // object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserMealProgramIngredient item = vi.m(realm, reader);
                        ((ge) obj).realmGet$incredients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("incredientCats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ge) obj).realmSet$incredientCats(null);
                } else {
                    ((ge) obj).realmSet$incredientCats(new RealmList<UserMealProgramIngredientCat>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserMealProgramIngredientCat item = ti.m(realm, reader);
                        ((ge) obj).realmGet$incredientCats().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ge) obj).realmSet$days(null);
                } else {
                    ((ge) obj).realmSet$days(new RealmList<ShoppingDay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShoppingDay item = be.m(realm, reader);
                        ((ge) obj).realmGet$days().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names that match no property have their values skipped, whole objects and arrays
                // included, so extra JSON fields do not stop the parse.
                reader.skipValue();
            }
        }
        // endObject throws if the reader is not at the end of the object, so an unbalanced input
        // fails here before anything is copied.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the shared context with the realm, the row and the column info that
     * realm.B1().j(ShoppingList.class) returns, then creates the proxy and calls a() on the
     * context. The context must hold this row's values while the proxy is created, which is why g
     * is called first.
     */
    static fe t(BaseRealm realm, Row row) {
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(ShoppingList.class), false, Collections.emptyList());
        fe proxy = new fe();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy whose realm gives the same z1()
     * value as the target realm. A proxy whose realm has a different d field than the target
     * throws IllegalArgumentException. Any other object is looked up in cache and, if absent,
     * copied by f.
     */
    public static ShoppingList h(Realm realm, b_2 columnInfo, ShoppingList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // A hit means this object was already copied during the current call graph, so the earlier
        // copy is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingList) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row holding the two strings, wraps it with t, and then fills the three lists from
     * the source object. The new proxy goes into cache before any list is copied, so a list item
     * that refers back to newObject finds this copy instead of starting another one.
     */
    public static ShoppingList f(Realm realm, b_2 columnInfo, ShoppingList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingList) cachedRealmObject;
        }

        ge realmObjectSource = (ge) newObject;

        Table table = realm.l4(ShoppingList.class);
        // The builder gets the caller's flags and the two string values; t4() produces the row
        // that t turns into the returned proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.e, realmObjectSource.realmGet$date_from());
        builder.l4(columnInfo.f, realmObjectSource.realmGet$date_to());

        fe realmObjectCopy = t(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the copy's list as created; a non-null one clears the target
        // and copies it item by item in order.
        RealmList<UserMealProgramIngredient> incredientsList = realmObjectSource.realmGet$incredients();
        if (incredientsList != null) {
            RealmList<UserMealProgramIngredient> incredientsRealmList = realmObjectCopy.realmGet$incredients();
            incredientsRealmList.clear();
            for (int i = 0; i < incredientsList.size(); i++) {
                UserMealProgramIngredient item = incredientsList.get(i);
                // Items already in cache are reused as they are; others go through vi.h with the
                // column info for UserMealProgramIngredient and the same update, cache and flags.
                UserMealProgramIngredient cacheitem = (UserMealProgramIngredient) cache.get(item);
                if (cacheitem != null) {
                    incredientsRealmList.add(cacheitem);
                } else {
                    incredientsRealmList.add(vi.h(realm, (vi.b_2) realm.B1().j(UserMealProgramIngredient.class), item, update, cache, flags));
                }
            }
        }

        // Copied by the same rule as incredients, with ti.h for items not yet in cache.
        RealmList<UserMealProgramIngredientCat> incredientCatsList = realmObjectSource.realmGet$incredientCats();
        if (incredientCatsList != null) {
            RealmList<UserMealProgramIngredientCat> incredientCatsRealmList = realmObjectCopy.realmGet$incredientCats();
            incredientCatsRealmList.clear();
            for (int i = 0; i < incredientCatsList.size(); i++) {
                UserMealProgramIngredientCat item = incredientCatsList.get(i);
                UserMealProgramIngredientCat cacheitem = (UserMealProgramIngredientCat) cache.get(item);
                if (cacheitem != null) {
                    incredientCatsRealmList.add(cacheitem);
                } else {
                    incredientCatsRealmList.add(ti.h(realm, (ti.b_2) realm.B1().j(UserMealProgramIngredientCat.class), item, update, cache, flags));
                }
            }
        }

        // Copied by the same rule as incredients, with be.h for items not yet in cache.
        RealmList<ShoppingDay> daysList = realmObjectSource.realmGet$days();
        if (daysList != null) {
            RealmList<ShoppingDay> daysRealmList = realmObjectCopy.realmGet$days();
            daysRealmList.clear();
            for (int i = 0; i < daysList.size(); i++) {
                ShoppingDay item = daysList.get(i);
                ShoppingDay cacheitem = (ShoppingDay) cache.get(item);
                if (cacheitem != null) {
                    daysRealmList.add(cacheitem);
                } else {
                    daysRealmList.add(be.h(realm, (be.b_2) realm.B1().j(ShoppingDay.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its row key. A non-frozen proxy from a realm with the
     * same z1() value returns its existing key and adds no row. The new key goes into cache before
     * the lists are written, so a list item that leads back to object reuses this row.
     */
    public static long p(Realm realm, ShoppingList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(ShoppingList.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ShoppingList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$date_from = ((ge) object).realmGet$date_from();
        // A null string is not written at all, so the new row keeps whatever value its column
        // starts with.
        if (realmGet$date_from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$date_from, false);
        }
        String realmGet$date_to = ((ge) object).realmGet$date_to();
        if (realmGet$date_to != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$date_to, false);
        }

        RealmList<UserMealProgramIngredient> incredientsList = ((ge) object).realmGet$incredients();
        if (incredientsList != null) {
            // The OsList is opened for the new row and column g; each source item adds one entry,
            // either the key found in cache or the key returned by vi.p, so duplicates in the
            // source list become duplicate entries.
            OsList incredientsOsList = new OsList(table.U(rowIndex), columnInfo.g);
            for (UserMealProgramIngredient incredientsItem : incredientsList) {
                Long cacheItemIndexincredients = cache.get(incredientsItem);
                if (cacheItemIndexincredients == null) {
                    cacheItemIndexincredients = vi.p(realm, incredientsItem, cache);
                }
                incredientsOsList.m(cacheItemIndexincredients);
            }
        }

        // Same rule as incredients, using ti.p for items without a cached key.
        RealmList<UserMealProgramIngredientCat> incredientCatsList = ((ge) object).realmGet$incredientCats();
        if (incredientCatsList != null) {
            OsList incredientCatsOsList = new OsList(table.U(rowIndex), columnInfo.h);
            for (UserMealProgramIngredientCat incredientCatsItem : incredientCatsList) {
                Long cacheItemIndexincredientCats = cache.get(incredientCatsItem);
                if (cacheItemIndexincredientCats == null) {
                    cacheItemIndexincredientCats = ti.p(realm, incredientCatsItem, cache);
                }
                incredientCatsOsList.m(cacheItemIndexincredientCats);
            }
        }

        // Same rule as incredients, using be.p for items without a cached key.
        RealmList<ShoppingDay> daysList = ((ge) object).realmGet$days();
        if (daysList != null) {
            OsList daysOsList = new OsList(table.U(rowIndex), columnInfo.i);
            for (ShoppingDay daysItem : daysList) {
                Long cacheItemIndexdays = cache.get(daysItem);
                if (cacheItemIndexdays == null) {
                    cacheItemIndexdays = be.p(realm, daysItem, cache);
                }
                daysOsList.m(cacheItemIndexdays);
            }
        }

        return rowIndex;
    }

    /**
     * Does what p does for each object from the iterator, but skips any object that is already a
     * key in cache. An object that comes up twice therefore yields one row. Same-realm non-frozen
     * proxies are recorded with their own row key and get no new row. Unlike p, nothing is
     * returned; callers read the keys from cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(ShoppingList.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ShoppingList.class);
        ShoppingList object = null;
        while (objects.hasNext()) {
            object = (ShoppingList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$date_from = ((ge) object).realmGet$date_from();
                if (realmGet$date_from != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$date_from, false);
                }
                String realmGet$date_to = ((ge) object).realmGet$date_to();
                if (realmGet$date_to != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$date_to, false);
                }

                RealmList<UserMealProgramIngredient> incredientsList = ((ge) object).realmGet$incredients();
                if (incredientsList != null) {
                    OsList incredientsOsList = new OsList(table.U(rowIndex), columnInfo.g);
                    for (UserMealProgramIngredient incredientsItem : incredientsList) {
                        Long cacheItemIndexincredients = cache.get(incredientsItem);
                        if (cacheItemIndexincredients == null) {
                            cacheItemIndexincredients = vi.p(realm, incredientsItem, cache);
                        }
                        incredientsOsList.m(cacheItemIndexincredients);
                    }
                }

                RealmList<UserMealProgramIngredientCat> incredientCatsList = ((ge) object).realmGet$incredientCats();
                if (incredientCatsList != null) {
                    OsList incredientCatsOsList = new OsList(table.U(rowIndex), columnInfo.h);
                    for (UserMealProgramIngredientCat incredientCatsItem : incredientCatsList) {
                        Long cacheItemIndexincredientCats = cache.get(incredientCatsItem);
                        if (cacheItemIndexincredientCats == null) {
                            cacheItemIndexincredientCats = ti.p(realm, incredientCatsItem, cache);
                        }
                        incredientCatsOsList.m(cacheItemIndexincredientCats);
                    }
                }

                RealmList<ShoppingDay> daysList = ((ge) object).realmGet$days();
                if (daysList != null) {
                    OsList daysOsList = new OsList(table.U(rowIndex), columnInfo.i);
                    for (ShoppingDay daysItem : daysList) {
                        Long cacheItemIndexdays = cache.get(daysItem);
                        if (cacheItemIndexdays == null) {
                            cacheItemIndexdays = be.p(realm, daysItem, cache);
                        }
                        daysOsList.m(cacheItemIndexdays);
                    }
                }

            }
        }
    }

    /**
     * Writes object as a new row like p, with two differences. A null string is written as an
     * explicit null through nativeSetNull. Each list column is always processed, with a null or
     * differently sized source list taking the P branch.
     */
    public static long r(Realm realm, ShoppingList object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(ShoppingList.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ShoppingList.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$date_from = ((ge) object).realmGet$date_from();
        if (realmGet$date_from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$date_from, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$date_to = ((ge) object).realmGet$date_to();
        if (realmGet$date_to != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$date_to, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        // For example, a source list of two items against a g0() of two takes the d0 loop at
        // positions 0 and 1. A source list of three against two takes P and then three m calls.
        OsList incredientsOsList = new OsList(table.U(rowIndex), columnInfo.g);
        RealmList<UserMealProgramIngredient> incredientsList = ((ge) object).realmGet$incredients();
        if (incredientsList != null && incredientsList.size() == incredientsOsList.g0()) {
            // Same length: overwrite each entry in place
            int objects = incredientsList.size();
            for (int i = 0; i < objects; i++) {
                UserMealProgramIngredient incredientsItem = incredientsList.get(i);
                Long cacheItemIndexincredients = cache.get(incredientsItem);
                if (cacheItemIndexincredients == null) {
                    // Nested items go through vi.r rather than vi.p, so they get the same null and
                    // list handling as this object.
                    cacheItemIndexincredients = vi.r(realm, incredientsItem, cache);
                }
                incredientsOsList.d0(i, cacheItemIndexincredients);
            }
        } else {
            incredientsOsList.P();
            // A null source list still passes through P above, with nothing appended afterwards.
            if (incredientsList != null) {
                for (UserMealProgramIngredient incredientsItem : incredientsList) {
                    Long cacheItemIndexincredients = cache.get(incredientsItem);
                    if (cacheItemIndexincredients == null) {
                        cacheItemIndexincredients = vi.r(realm, incredientsItem, cache);
                    }
                    incredientsOsList.m(cacheItemIndexincredients);
                }
            }
        }

        // Same size test and two branches as incredients, with ti.r for items without a cached
        // key.
        OsList incredientCatsOsList = new OsList(table.U(rowIndex), columnInfo.h);
        RealmList<UserMealProgramIngredientCat> incredientCatsList = ((ge) object).realmGet$incredientCats();
        if (incredientCatsList != null && incredientCatsList.size() == incredientCatsOsList.g0()) {
            // Same length: overwrite each entry in place
            int objects = incredientCatsList.size();
            for (int i = 0; i < objects; i++) {
                UserMealProgramIngredientCat incredientCatsItem = incredientCatsList.get(i);
                Long cacheItemIndexincredientCats = cache.get(incredientCatsItem);
                if (cacheItemIndexincredientCats == null) {
                    cacheItemIndexincredientCats = ti.r(realm, incredientCatsItem, cache);
                }
                incredientCatsOsList.d0(i, cacheItemIndexincredientCats);
            }
        } else {
            incredientCatsOsList.P();
            if (incredientCatsList != null) {
                for (UserMealProgramIngredientCat incredientCatsItem : incredientCatsList) {
                    Long cacheItemIndexincredientCats = cache.get(incredientCatsItem);
                    if (cacheItemIndexincredientCats == null) {
                        cacheItemIndexincredientCats = ti.r(realm, incredientCatsItem, cache);
                    }
                    incredientCatsOsList.m(cacheItemIndexincredientCats);
                }
            }
        }

        // Same size test and two branches as incredients, with be.r for items without a cached
        // key.
        OsList daysOsList = new OsList(table.U(rowIndex), columnInfo.i);
        RealmList<ShoppingDay> daysList = ((ge) object).realmGet$days();
        if (daysList != null && daysList.size() == daysOsList.g0()) {
            // Same length: overwrite each entry in place
            int objects = daysList.size();
            for (int i = 0; i < objects; i++) {
                ShoppingDay daysItem = daysList.get(i);
                Long cacheItemIndexdays = cache.get(daysItem);
                if (cacheItemIndexdays == null) {
                    cacheItemIndexdays = be.r(realm, daysItem, cache);
                }
                daysOsList.d0(i, cacheItemIndexdays);
            }
        } else {
            daysOsList.P();
            if (daysList != null) {
                for (ShoppingDay daysItem : daysList) {
                    Long cacheItemIndexdays = cache.get(daysItem);
                    if (cacheItemIndexdays == null) {
                        cacheItemIndexdays = be.r(realm, daysItem, cache);
                    }
                    daysOsList.m(cacheItemIndexdays);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the r rules to each object from the iterator; objects already present in cache are
     * skipped, and same-realm non-frozen proxies record their own row key with no new row.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(ShoppingList.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ShoppingList.class);
        ShoppingList object = null;
        while (objects.hasNext()) {
            object = (ShoppingList) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                // The row key is cached before any list is written, so items inside this object's
                // lists that point back to it find this row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$date_from = ((ge) object).realmGet$date_from();
                if (realmGet$date_from != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$date_from, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$date_to = ((ge) object).realmGet$date_to();
                if (realmGet$date_to != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$date_to, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                OsList incredientsOsList = new OsList(table.U(rowIndex), columnInfo.g);
                RealmList<UserMealProgramIngredient> incredientsList = ((ge) object).realmGet$incredients();
                // The count is held in objectCount, so it does not clash with the iterator
                // parameter named objects.
                if (incredientsList != null && incredientsList.size() == incredientsOsList.g0()) {
                    // Same length: overwrite each entry in place
                    int objectCount = incredientsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        UserMealProgramIngredient incredientsItem = incredientsList.get(i);
                        Long cacheItemIndexincredients = cache.get(incredientsItem);
                        if (cacheItemIndexincredients == null) {
                            cacheItemIndexincredients = vi.r(realm, incredientsItem, cache);
                        }
                        incredientsOsList.d0(i, cacheItemIndexincredients);
                    }
                } else {
                    incredientsOsList.P();
                    if (incredientsList != null) {
                        for (UserMealProgramIngredient incredientsItem : incredientsList) {
                            Long cacheItemIndexincredients = cache.get(incredientsItem);
                            if (cacheItemIndexincredients == null) {
                                cacheItemIndexincredients = vi.r(realm, incredientsItem, cache);
                            }
                            incredientsOsList.m(cacheItemIndexincredients);
                        }
                    }
                }

                OsList incredientCatsOsList = new OsList(table.U(rowIndex), columnInfo.h);
                RealmList<UserMealProgramIngredientCat> incredientCatsList = ((ge) object).realmGet$incredientCats();
                if (incredientCatsList != null && incredientCatsList.size() == incredientCatsOsList.g0()) {
                    // Same length: overwrite each entry in place
                    int objectCount = incredientCatsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        UserMealProgramIngredientCat incredientCatsItem = incredientCatsList.get(i);
                        Long cacheItemIndexincredientCats = cache.get(incredientCatsItem);
                        if (cacheItemIndexincredientCats == null) {
                            cacheItemIndexincredientCats = ti.r(realm, incredientCatsItem, cache);
                        }
                        incredientCatsOsList.d0(i, cacheItemIndexincredientCats);
                    }
                } else {
                    incredientCatsOsList.P();
                    if (incredientCatsList != null) {
                        for (UserMealProgramIngredientCat incredientCatsItem : incredientCatsList) {
                            Long cacheItemIndexincredientCats = cache.get(incredientCatsItem);
                            if (cacheItemIndexincredientCats == null) {
                                cacheItemIndexincredientCats = ti.r(realm, incredientCatsItem, cache);
                            }
                            incredientCatsOsList.m(cacheItemIndexincredientCats);
                        }
                    }
                }

                OsList daysOsList = new OsList(table.U(rowIndex), columnInfo.i);
                RealmList<ShoppingDay> daysList = ((ge) object).realmGet$days();
                if (daysList != null && daysList.size() == daysOsList.g0()) {
                    // Same length: overwrite each entry in place
                    int objectCount = daysList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ShoppingDay daysItem = daysList.get(i);
                        Long cacheItemIndexdays = cache.get(daysItem);
                        if (cacheItemIndexdays == null) {
                            cacheItemIndexdays = be.r(realm, daysItem, cache);
                        }
                        daysOsList.d0(i, cacheItemIndexdays);
                    }
                } else {
                    daysOsList.P();
                    if (daysList != null) {
                        for (ShoppingDay daysItem : daysList) {
                            Long cacheItemIndexdays = cache.get(daysItem);
                            if (cacheItemIndexdays == null) {
                                cacheItemIndexdays = be.r(realm, daysItem, cache);
                            }
                            daysOsList.m(cacheItemIndexdays);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ShoppingList down to maxDepth. cache maps each source
     * object to a CacheData holding the depth at which it was copied and the copy. Strings are
     * always copied, but at currentDepth equal to maxDepth the three lists are set to null
     * instead. For example, with maxDepth 0 the root gets its two strings and three null lists,
     * and with maxDepth 1 its lists hold items copied at depth 1.
     */
    public static ShoppingList j(ShoppingList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null, which the list loops then add as a
        // null entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShoppingList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object copied earlier at the same or a smaller depth is returned as it stands;
            // one reached now by a shorter path has its recorded depth lowered and is filled
            // again, so its lists reach as deep as the shorter path allows.
            if (currentDepth >= cachedObject.a) {
                return (ShoppingList) cachedObject.b;
            }
            unmanagedObject = (ShoppingList) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The casts require realmObject to be a managed proxy; an unmanaged ShoppingList passed
        // here throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ge unmanagedCopy = (ge) unmanagedObject;
        ge realmSource = (ge) realmObject;
        unmanagedCopy.realmSet$date_from(realmSource.realmGet$date_from());
        unmanagedCopy.realmSet$date_to(realmSource.realmGet$date_to());
        // Deep copy of incredients
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$incredients(null);
        } else {
            RealmList<UserMealProgramIngredient> managedincredientsList = realmSource.realmGet$incredients();
            RealmList<UserMealProgramIngredient> unmanagedincredientsList = new RealmList<UserMealProgramIngredient>();
            // The empty unmanaged list is set on the copy before it is filled, and items come from
            // vi.j at one level deeper than this object.
            unmanagedCopy.realmSet$incredients(unmanagedincredientsList);
            int nextDepth = currentDepth + 1;
            int size = managedincredientsList.size();
            for (int i = 0; i < size; i++) {
                UserMealProgramIngredient item = vi.j(managedincredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedincredientsList.add(item);
            }
        }

        // Deep copy of incredientCats
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$incredientCats(null);
        } else {
            RealmList<UserMealProgramIngredientCat> managedincredientCatsList = realmSource.realmGet$incredientCats();
            RealmList<UserMealProgramIngredientCat> unmanagedincredientCatsList = new RealmList<UserMealProgramIngredientCat>();
            // Filled in the same way as incredients, with items from ti.j at the next depth.
            unmanagedCopy.realmSet$incredientCats(unmanagedincredientCatsList);
            int nextDepth = currentDepth + 1;
            int size = managedincredientCatsList.size();
            for (int i = 0; i < size; i++) {
                UserMealProgramIngredientCat item = ti.j(managedincredientCatsList.get(i), nextDepth, maxDepth, cache);
                unmanagedincredientCatsList.add(item);
            }
        }

        // Deep copy of days
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$days(null);
        } else {
            RealmList<ShoppingDay> manageddaysList = realmSource.realmGet$days();
            RealmList<ShoppingDay> unmanageddaysList = new RealmList<ShoppingDay>();
            // Filled in the same way as incredients, with items from be.j at the next depth.
            unmanagedCopy.realmSet$days(unmanageddaysList);
            int nextDepth = currentDepth + 1;
            int size = manageddaysList.size();
            for (int i = 0; i < size; i++) {
                ShoppingDay item = be.j(manageddaysList.get(i), nextDepth, maxDepth, cache);
                unmanageddaysList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid is false; otherwise lists each field in
     * braces, showing strings as they are and lists only by size. For example, date_from "a",
     * date_to null and list sizes 2, 0 and 1 give "ShoppingList =
     * proxy[{date_from:a},{date_to:null},{incredients:RealmList<UserMealProgramIngredient>[2]},{incredientCats:RealmList<UserMealProgramIngredientCat>[0]},{days:RealmList<ShoppingDay>[1]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingList = proxy[");
        stringBuilder.append("{date_from:");
        stringBuilder.append(realmGet$date_from() != null ? realmGet$date_from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_to:");
        stringBuilder.append(realmGet$date_to() != null ? realmGet$date_to() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incredients:");
        // Calling the list getter here creates and caches its wrapper if this is the first access.
        stringBuilder.append("RealmList<UserMealProgramIngredient>[").append(realmGet$incredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incredientCats:");
        stringBuilder.append("RealmList<UserMealProgramIngredientCat>[").append(realmGet$incredientCats().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append("RealmList<ShoppingDay>[").append(realmGet$days().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state that the static helpers reach through a() to get an object's realm
     * with f() and its row with g().
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Combines three values, starting from 17 and multiplying by 31 at each step: the realm's z1()
     * value, the table name from c().P() and the row key from T(). The 64-bit key is folded into
     * an int by XOR-ing its two halves. A null name adds 0. Every value used here is also compared
     * by equals, so equal proxies give equal hashes.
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
     * Two proxies are equal only if they have the same class and their realms agree on z1()
     * (null-safe), on a2() and on the version ID from p.getVersionID(). Their table names and row
     * keys must match as well. Two proxies for the same row therefore differ when their realms are
     * at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        fe aShoppingList = (fe)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aShoppingList.d.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        // A null z1() value equals only another null, so two realms without a z1() value still
        // pass this test and go on to the later checks.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) { return false; }

        String tableName = d.g().c().P();
        String otherTableName = aShoppingList.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (d.g().T() != aShoppingList.d.g().T()) return false;

        return true;
    }

}
