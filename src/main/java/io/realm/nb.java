/*
 * Binds the IngredientItemDetail model to a Realm table row. The getters and setters of nb read
 * and write that row through the ProxyState in d, using column keys held in a b_2. Static methods
 * cover the other paths: k() builds the schema, l() and m() import JSON, h(), f() and u() copy
 * objects into the Realm, p(), q(), r() and s() insert rows directly, and j() makes unmanaged
 * copies. A proxy takes its state from the thread-local context BaseRealm.T, so t(), h() and l()
 * set that context before `new nb()` and release it afterwards. Links to Unit, IngredientsSize and
 * MediaList are passed on to he, bc and f7, and each pass shares one cache map so that an object
 * reached twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.IngredientItemDetail;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.Unit;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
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

/**
 * Each `new nb()` in this file sits between objectContext.g(...) and objectContext.a(), because
 * b() builds d from the context that g(...) places on BaseRealm.T.
 */
public class nb extends IngredientItemDetail
        implements RealmObjectProxy, ob {

    /**
     * Holds the column keys of the eight persisted properties: e is id, f is state, g is title, h
     * is caloriesLevel, i is nutrientSuffix, j is units, k is servingSize and l is media. Every
     * accessor and static writer in nb indexes the row by these fields, so this pairing must stay
     * in step with the schema order in k().
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        b_2(OsSchemaInfo schemaInfo) {
            // The 8 passed to super matches the eight b(...) lookups below, so adding a property
            // means changing both.
            super(8);
            // Fetches the "IngredientItemDetail" object schema once, and each b(...) call then
            // resolves one property name in it to the long key kept in a field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("IngredientItemDetail");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("state", "state", objectSchemaInfo);
            this.g = b("title", "title", objectSchemaInfo);
            this.h = b("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.i = b("nutrientSuffix", "nutrientSuffix", objectSchemaInfo);
            this.j = b("units", "units", objectSchemaInfo);
            this.k = b("servingSize", "servingSize", objectSchemaInfo);
            this.l = b("media", "media", objectSchemaInfo);
        }

        /**
         * Copy constructor behind c(mutable). After the base copy it calls d(src, this) so that
         * the eight keys are carried over as well.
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
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    private static final String p = "";
    /**
     * Built once when the class loads, by k(), and n() hands out this same instance.
     */
    private static final OsObjectSchemaInfo x = k();

    /**
     * Column keys for this proxy, taken from context.c() in b(). It stays null until b() has run.
     */
    private b_2 c;
    /**
     * Stays null until b() runs, and b() tests it so that its setup happens once.
     */
    private ProxyState<IngredientItemDetail> d;
    /**
     * Wrapper for the units list, built on the first realmGet$units call and returned as is on
     * later calls.
     */
    private RealmList<Unit> f;
    /**
     * Wrapper for the servingSize list, built on the first realmGet$servingSize call and reused
     * afterwards.
     */
    private RealmList<IngredientsSize> g;

    /**
     * Calls d.p() on the ProxyState, so d must already be assigned when this body runs. b() is the
     * only method here that assigns it.
     */
    nb() {
        d.p();
    }

    /**
     * Sets up the proxy from the thread-local BaseRealm.T context. The column keys come from
     * context.c(), and four more context values go into the new ProxyState. The early return keeps
     * the first setup if the method is called again.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        // Reads whatever context the caller placed on this thread. t(), h() and l() place it with
        // objectContext.g just before constructing nb.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Like every getter here, it calls d.f().I() before touching the row and then reads the column
     * keyed by c.e. The long from the row is cast to int, so only the low 32 bits are kept.
     */
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * id is the primary key. When d.i() is true the call returns without writing; in the other
     * branch it always throws RealmException, so this method never changes a proxy's id.
     */
    public void realmSet$id(int value) {
        if (d.i()) {
            // Primary Key
            return;
        }

        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public boolean realmGet$state() {
        d.f().I();
        return d.g().D(c.f);
    }

    /**
     * Setters share one shape. When d.i() is true they return unless d.d() is also true, and then
     * write through row.c() with a final true flag. Otherwise they call d.f().I() and write
     * straight to the row from d.g().
     */
    public void realmSet$state(boolean value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            // row.T() is the same value this file stores as an object's row key, for example in
            // p() and q().
            row.c().m0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            d.g().y(c.f, value);
        }
    }

    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.g);
    }

    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            // title accepts null. A null value goes through u0 in this branch and n in the other,
            // neither of which takes a value argument.
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                row.c().x0(c.g, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
            } else {
                d.g().a(c.g, value);
            }
        }
    }

    public int realmGet$caloriesLevel() {
        d.f().I();
        return (int) d.g().E(c.h);
    }

    /**
     * Same two-branch pattern as realmSet$state, using t0 in the d.i() branch and h in the other.
     */
    public void realmSet$caloriesLevel(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.h, value);
        }
    }

    public String realmGet$nutrientSuffix() {
        d.f().I();
        return d.g().O(c.i);
    }

    /**
     * nutrientSuffix takes null the same way title does, and k() declares both strings with the
     * same optional flags.
     */
    public void realmSet$nutrientSuffix(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.i, row.T(), true);
            } else {
                row.c().x0(c.i, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.i);
            } else {
                d.g().a(c.i, value);
            }
        }
    }

    /**
     * The RealmList is built once over the OsList of column c.j and kept in f. Callers get the
     * same list object on every call.
     */
    public RealmList<Unit> realmGet$units() {
        d.f().I();
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().F(c.j);
            f = new RealmList<Unit>(Unit.class, osList, d.f());
            return f;
        }
    }

    /**
     * In the d.i() branch, the setter returns without writing when d.e() contains "units".
     * Otherwise an unmanaged list is rebuilt: each non-null unmanaged Unit is passed through
     * copyToRealmOrUpdate, while nulls and managed items are kept as they are.
     */
    public void realmSet$units(RealmList<Unit> value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("units")) {
                return;
            }
            // A managed list is used as given. Only an unmanaged list is rebuilt, into a new
            // RealmList, so the caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<Unit> original = value;
                value = new RealmList<>();
                for (Unit item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The casts to RealmObjectProxy below need every element to be a proxy. In the d.i()
        // branch the loop above converts unmanaged items; in the other branch the caller must pass
        // managed ones.
        d.f().I();
        OsList osList = d.g().F(c.j);
        // Example: a stored list of 3 and a new list of 3 take the first path, index by index. A
        // new list of 2 takes the else path. Null also takes the else path, where osList.P() still
        // runs before the return.
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Unit linkedObject = value.get(i);
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            // Otherwise, clear the list and add the elements one by one.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Unit linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Same lazy pattern as realmGet$units, here cached in g over column c.k.
     */
    public RealmList<IngredientsSize> realmGet$servingSize() {
        d.f().I();
        if (g != null) {
            return g;
        } else {
            OsList osList = d.g().F(c.k);
            g = new RealmList<IngredientsSize>(IngredientsSize.class, osList, d.f());
            return g;
        }
    }

    /**
     * Works like realmSet$units, except that unmanaged items in an unmanaged list go through
     * copyToRealm instead of copyToRealmOrUpdate.
     */
    public void realmSet$servingSize(RealmList<IngredientsSize> value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("servingSize")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<IngredientsSize> original = value;
                value = new RealmList<>();
                for (IngredientsSize item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(c.k);
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientsSize linkedObject = value.get(i);
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            // Otherwise, clear the list and add the elements one by one.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientsSize linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Returns null when d.g().M(c.l) is true. Otherwise it obtains a MediaList through d.f().J0
     * from the row key read at c.l, passing false and an empty excluded-field list.
     */
    public MediaList realmGet$media() {
        d.f().I();
        if (d.g().M(c.l)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.l), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm happens before any branch, so d.f() must be a Realm even on paths that
     * return early. In the d.i() branch the setter returns when d.e() contains "media", and an
     * unmanaged MediaList is first passed through copyToRealm.
     */
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.g();
            if (value == null) {
                row.J(c.l);
            } else {
                // d.c(value) runs before the cast, and the link stores the row key taken from
                // value's own ProxyState.
                d.c(value);
                row.c().s0(c.l, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.l);
            } else {
                d.c(value);
                d.g().g(c.l, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Declares the eight persisted properties in the order b_2 reads them. id alone has the first
     * boolean set, which matches the primary-key error in realmSet$id. Only title and
     * nutrientSuffix have the last boolean false, which matches the setters that accept null. The
     * two lists and media name their target class.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IngredientItemDetail", false, 8, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "state", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "caloriesLevel", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "nutrientSuffix", RealmFieldType.STRING, false, false, false);
        builder.b("", "units", RealmFieldType.LIST, "Unit");
        builder.b("", "servingSize", RealmFieldType.LIST, "IngredientsSize");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return x;
    }

    /**
     * Returns a new b_2 for the given schema on each call; nothing is cached.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the same string as a_2.a and the class name used in k().
     */
    public static String o() {
        return "IngredientItemDetail";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true and a non-null "id",
     * it looks for a row with that key and, if one is found, wraps it in a new nb. Otherwise it
     * creates the object with N3, passing the id (null when the JSON value is null) and the link
     * fields present in the JSON as excluded fields. It then sets each field the JSON contains.
     */
    public static IngredientItemDetail l(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // A capacity of 3 matches the most names this list can receive: units, servingSize and
        // media.
        final List<String> excludeFields = new ArrayList<String>(3);
        IngredientItemDetail obj = null;
        if (update) {
            Table table = realm.l4(IngredientItemDetail.class);
            // The id column key is the e field of the realm's column info for this class, cast to
            // b_2.
            long pkColumnIndex = ((b_2) realm.B1().j(IngredientItemDetail.class)).e;
            long rowIndex = -1L;
            // A JSON null id leaves rowIndex at -1, so an update with a null id falls through to
            // creating an object.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally block makes objectContext.a() run even when `new nb()` throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(IngredientItemDetail.class), false, Collections.<String> emptyList());
                    obj = new nb();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Example: {"title":"x"} with update false reaches here with obj null, adds no excluded
        // fields and then throws because "id" is missing. {"id":4,"units":[]} adds "units" to
        // excludeFields and calls N3 with 4.
        if (obj == null) {
            if (json.has("units")) {
                excludeFields.add("units");
            }
            if (json.has("servingSize")) {
                excludeFields.add("servingSize");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (nb) realm.N3(IngredientItemDetail.class, null, true, excludeFields);
                } else {
                    obj = (nb) realm.N3(IngredientItemDetail.class, (Integer) json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Fields are written only when their key is present, so an update leaves absent fields
        // untouched. A JSON null on state or caloriesLevel throws instead of writing.
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                obj.realmSet$state((boolean) json.getBoolean("state"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("caloriesLevel")) {
            if (json.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            } else {
                obj.realmSet$caloriesLevel((int) json.getInt("caloriesLevel"));
            }
        }
        if (json.has("nutrientSuffix")) {
            if (json.isNull("nutrientSuffix")) {
                obj.realmSet$nutrientSuffix(null);
            } else {
                obj.realmSet$nutrientSuffix((String) json.getString("nutrientSuffix"));
            }
        }
        // A JSON null passes null to realmSet$units rather than clearing the list item by item.
        if (json.has("units")) {
            if (json.isNull("units")) {
                obj.realmSet$units(null);
            } else {
                // The managed list is cleared first, so the JSON array replaces its contents
                // instead of adding to them. Each element goes to he.l with the same realm and
                // update flag.
                obj.realmGet$units().clear();
                JSONArray array = json.getJSONArray("units");
                for (int i = 0; i < array.length(); i++) {
                    Unit item = he.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$units().add(item);
                }
            }
        }
        if (json.has("servingSize")) {
            if (json.isNull("servingSize")) {
                obj.realmSet$servingSize(null);
            } else {
                // servingSize follows the same clear-then-append order, with each element passed
                // to bc.l.
                obj.realmGet$servingSize().clear();
                JSONArray array = json.getJSONArray("servingSize");
                for (int i = 0; i < array.length(); i++) {
                    IngredientsSize item = bc.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$servingSize().add(item);
                }
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested object goes to f7.l with the same update flag, and the returned
                // MediaList is linked through realmSet$media.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged IngredientItemDetail and then hands it to
     * copyToRealmOrUpdate, which updates the row with the same id if one exists. Names not listed
     * here are passed over with skipValue.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static IngredientItemDetail m(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        IngredientItemDetail obj = new IngredientItemDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the throw, so the reader has moved past the
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                    // The flag is checked only after endObject, so "id" may appear anywhere among
                    // the names.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    obj.realmSet$state((boolean) reader.nextBoolean());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("caloriesLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                } else {
                    obj.realmSet$caloriesLevel((int) reader.nextInt());
                }
            } else if (name.equals("nutrientSuffix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nutrientSuffix(null);
                } else {
                    obj.realmSet$nutrientSuffix((String) reader.nextString());
                }
            } else if (name.equals("units")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$units(null);
                } else {
                    // A fresh unmanaged list is set first, so the getter below returns it and each
                    // item from he.m is appended to it.
                    obj.realmSet$units(new RealmList<Unit>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Unit item = he.m(realm, reader);
                        obj.realmGet$units().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("servingSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$servingSize(null);
                } else {
                    // Same order as units: an empty list is set, and each bc.m result is appended
                    // through the getter.
                    obj.realmSet$servingSize(new RealmList<IngredientsSize>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IngredientsSize item = bc.m(realm, reader);
                        obj.realmGet$servingSize().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"title":"a"} is read to the end and then throws here. {"id":2} passes, with
        // the other fields left as `new IngredientItemDetail()` set them.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies an object into realm. A non-frozen proxy whose ProxyState has a non-null f() is
     * returned as is when its realm's z1() equals this realm's, and it throws when the two realms'
     * d fields differ. Otherwise the cache is checked. With update true, the row is then looked up
     * by id and updated through u(); when no row is found, or update is false, a new one is
     * created through f().
     */
    public static IngredientItemDetail h(Realm realm, b_2 columnInfo, IngredientItemDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to managed copies for the whole pass, so an object reached
        // twice, or through a cycle, yields the same managed object.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IngredientItemDetail) cachedRealmObject;
        }

        IngredientItemDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(IngredientItemDetail.class);
            long pkColumnIndex = columnInfo.e;
            // Finds the row by id, and -1 means no row holds it.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            // With no matching row, canUpdate turns false and the object goes to f(), which still
            // receives the original update flag for its children.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new nb();
                    // The new proxy is cached before u() copies links, so links that lead back to
                    // this object find it there.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update true with id 9 stored gives u(). Update true with id 9 absent gives
        // f(..., true, ...). Update false skips the lookup and gives f(..., false, ...).
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. Primitive and string fields go into the builder first, builder.t4()
     * yields a row that t() wraps, and only then are the lists and media filled through the new
     * proxy's accessors.
     */
    public static IngredientItemDetail f(Realm realm, b_2 columnInfo, IngredientItemDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IngredientItemDetail) cachedRealmObject;
        }

        Table table = realm.l4(IngredientItemDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.x2(columnInfo.f, newObject.realmGet$state());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.I3(columnInfo.h, newObject.realmGet$caloriesLevel());
        builder.l4(columnInfo.i, newObject.realmGet$nutrientSuffix());

        nb realmObject = t(realm, builder.t4());
        // Cached before the links are copied, so a child that points back at newObject resolves to
        // realmObject instead of being copied again.
        cache.put(newObject, realmObject);

        // Copy the linked lists and object into the new managed object
        RealmList<Unit> unitsList = newObject.realmGet$units();
        // A null source list leaves the new managed list untouched. A non-null list is cleared and
        // refilled, each item taken from the cache or copied by he.h with the same update flag and
        // cache.
        if (unitsList != null) {
            RealmList<Unit> unitsRealmList = realmObject.realmGet$units();
            unitsRealmList.clear();
            for (int i = 0; i < unitsList.size(); i++) {
                Unit unitsItem = unitsList.get(i);
                Unit cacheunits = (Unit) cache.get(unitsItem);
                if (cacheunits != null) {
                    unitsRealmList.add(cacheunits);
                } else {
                    unitsRealmList.add(he.h(realm, (he.b_2) realm.B1().j(Unit.class), unitsItem, update, cache, flags));
                }
            }
        }

        // Same handling for servingSize, with uncached items copied by bc.h.
        RealmList<IngredientsSize> servingSizeList = newObject.realmGet$servingSize();
        if (servingSizeList != null) {
            RealmList<IngredientsSize> servingSizeRealmList = realmObject.realmGet$servingSize();
            servingSizeRealmList.clear();
            for (int i = 0; i < servingSizeList.size(); i++) {
                IngredientsSize servingSizeItem = servingSizeList.get(i);
                IngredientsSize cacheservingSize = (IngredientsSize) cache.get(servingSizeItem);
                if (cacheservingSize != null) {
                    servingSizeRealmList.add(cacheservingSize);
                } else {
                    servingSizeRealmList.add(bc.h(realm, (bc.b_2) realm.B1().j(IngredientsSize.class), servingSizeItem, update, cache, flags));
                }
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        // A null media is written as null explicitly. Otherwise the cached copy, or f7.h's result,
        // is linked.
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                realmObject.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Inserts one object through native Table calls without building proxies, and returns its row
     * key. An object already managed by this realm just returns its own row key. Otherwise the row
     * is found by id or created, null strings and a null media are not written, and the list items
     * are passed to m() without a P() call first.
     */
    public static long p(Realm realm, IngredientItemDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(IngredientItemDetail.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientItemDetail.class);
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
        // Cached before the links are written, so any path back to this object reuses rowIndex.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$state(), false);
        String realmGet$title = object.realmGet$title();
        // A null title is not written, whereas r() writes null explicitly.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$caloriesLevel(), false);
        String realmGet$nutrientSuffix = object.realmGet$nutrientSuffix();
        if (realmGet$nutrientSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nutrientSuffix, false);
        }

        RealmList<Unit> unitsList = object.realmGet$units();
        if (unitsList != null) {
            // Each item's row key comes from the cache or, if absent, from he.p with the same
            // cache, and is then passed to unitsOsList.m.
            OsList unitsOsList = new OsList(table.U(rowIndex), columnInfo.j);
            for (Unit unitsItem : unitsList) {
                Long cacheItemIndexunits = cache.get(unitsItem);
                if (cacheItemIndexunits == null) {
                    cacheItemIndexunits = he.p(realm, unitsItem, cache);
                }
                unitsOsList.m(cacheItemIndexunits);
            }
        }

        RealmList<IngredientsSize> servingSizeList = object.realmGet$servingSize();
        if (servingSizeList != null) {
            OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.k);
            for (IngredientsSize servingSizeItem : servingSizeList) {
                Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                if (cacheItemIndexservingSize == null) {
                    cacheItemIndexservingSize = bc.p(realm, servingSizeItem, cache);
                }
                servingSizeOsList.m(cacheItemIndexservingSize);
            }
        }

        MediaList mediaObj = object.realmGet$media();
        // When media is null nothing is written, so an existing link stays. r() nullifies it
        // instead.
        if (mediaObj != null) {
            Long cacheindexmedia = cache.get(mediaObj);
            if (cacheindexmedia == null) {
                cacheindexmedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheindexmedia, false);
        }
        return rowIndex;
    }

    /**
     * Applies p()'s writes to each object in the iterator. The table, native pointer and column
     * keys are looked up once before the loop. Objects already in the cache are skipped, so a
     * duplicate in the iterator is written once, and managed objects of this realm only record
     * their row key.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(IngredientItemDetail.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientItemDetail.class);
        long pkColumnIndex = columnInfo.e;
        IngredientItemDetail object = null;
        while (objects.hasNext()) {
            object = (IngredientItemDetail) objects.next();
            // The cache skip also covers objects already written earlier in this pass as links of
            // another object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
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
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$state(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$caloriesLevel(), false);
            String realmGet$nutrientSuffix = object.realmGet$nutrientSuffix();
            if (realmGet$nutrientSuffix != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nutrientSuffix, false);
            }

            RealmList<Unit> unitsList = object.realmGet$units();
            if (unitsList != null) {
                OsList unitsOsList = new OsList(table.U(rowIndex), columnInfo.j);
                for (Unit unitsItem : unitsList) {
                    Long cacheItemIndexunits = cache.get(unitsItem);
                    if (cacheItemIndexunits == null) {
                        cacheItemIndexunits = he.p(realm, unitsItem, cache);
                    }
                    unitsOsList.m(cacheItemIndexunits);
                }
            }

            RealmList<IngredientsSize> servingSizeList = object.realmGet$servingSize();
            if (servingSizeList != null) {
                OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.k);
                for (IngredientsSize servingSizeItem : servingSizeList) {
                    Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                    if (cacheItemIndexservingSize == null) {
                        cacheItemIndexservingSize = bc.p(realm, servingSizeItem, cache);
                    }
                    servingSizeOsList.m(cacheItemIndexservingSize);
                }
            }

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cacheindexmedia = cache.get(mediaObj);
                if (cacheindexmedia == null) {
                    cacheindexmedia = f7.p(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheindexmedia, false);
            }
        }
    }

    /**
     * Insert-or-update counterpart of p(), with the same lookup-or-create of the row by id. Null
     * strings are written as null, a null media nullifies the link, and each list is rewritten to
     * match the source. A null source list takes the else path, where only P() runs.
     */
    public static long r(Realm realm, IngredientItemDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(IngredientItemDetail.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientItemDetail.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$state(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$caloriesLevel(), false);
        String realmGet$nutrientSuffix = object.realmGet$nutrientSuffix();
        if (realmGet$nutrientSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nutrientSuffix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        OsList unitsOsList = new OsList(table.U(rowIndex), columnInfo.j);
        RealmList<Unit> unitsList = object.realmGet$units();
        // Example: a source list of 2 against a stored list of 2 sets indexes 0 and 1 through d0.
        // A source of 3 against a stored 2 runs P() and then three m calls. Uncached items get
        // their row key from he.r.
        if (unitsList != null && unitsList.size() == unitsOsList.g0()) {
            // For lists of equal lengths, set each element directly
            int objectCount = unitsList.size();
            for (int i = 0; i < objectCount; i++) {
                Unit unitsItem = unitsList.get(i);
                Long cacheItemIndexunits = cache.get(unitsItem);
                if (cacheItemIndexunits == null) {
                    cacheItemIndexunits = he.r(realm, unitsItem, cache);
                }
                unitsOsList.d0(i, cacheItemIndexunits);
            }
        } else {
            unitsOsList.P();
            if (unitsList != null) {
                for (Unit unitsItem : unitsList) {
                    Long cacheItemIndexunits = cache.get(unitsItem);
                    if (cacheItemIndexunits == null) {
                        cacheItemIndexunits = he.r(realm, unitsItem, cache);
                    }
                    unitsOsList.m(cacheItemIndexunits);
                }
            }
        }

        OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.k);
        RealmList<IngredientsSize> servingSizeList = object.realmGet$servingSize();
        // Same equal-size test for servingSize, with uncached items resolved through bc.r.
        if (servingSizeList != null && servingSizeList.size() == servingSizeOsList.g0()) {
            // For lists of equal lengths, set each element directly
            int objectCount = servingSizeList.size();
            for (int i = 0; i < objectCount; i++) {
                IngredientsSize servingSizeItem = servingSizeList.get(i);
                Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                if (cacheItemIndexservingSize == null) {
                    cacheItemIndexservingSize = bc.r(realm, servingSizeItem, cache);
                }
                servingSizeOsList.d0(i, cacheItemIndexservingSize);
            }
        } else {
            servingSizeOsList.P();
            if (servingSizeList != null) {
                for (IngredientsSize servingSizeItem : servingSizeList) {
                    Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                    if (cacheItemIndexservingSize == null) {
                        cacheItemIndexservingSize = bc.r(realm, servingSizeItem, cache);
                    }
                    servingSizeOsList.m(cacheItemIndexservingSize);
                }
            }
        }

        MediaList mediaObj = object.realmGet$media();
        // Unlike p(), the else branch below clears the link when media is null.
        if (mediaObj != null) {
            Long cacheindexmedia = cache.get(mediaObj);
            if (cacheindexmedia == null) {
                cacheindexmedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheindexmedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Loop form of r() over an iterator, with the same cache skip as q(). The column keys and
     * native pointer are read once, outside the loop.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(IngredientItemDetail.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientItemDetail.class);
        long pkColumnIndex = columnInfo.e;
        IngredientItemDetail object = null;
        while (objects.hasNext()) {
            object = (IngredientItemDetail) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is not rewritten; only its existing row key is
            // recorded for later links.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$state(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$caloriesLevel(), false);
            String realmGet$nutrientSuffix = object.realmGet$nutrientSuffix();
            if (realmGet$nutrientSuffix != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nutrientSuffix, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            OsList unitsOsList = new OsList(table.U(rowIndex), columnInfo.j);
            RealmList<Unit> unitsList = object.realmGet$units();
            if (unitsList != null && unitsList.size() == unitsOsList.g0()) {
                // For lists of equal lengths, set each element directly
                int objectCount = unitsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Unit unitsItem = unitsList.get(i);
                    Long cacheItemIndexunits = cache.get(unitsItem);
                    if (cacheItemIndexunits == null) {
                        cacheItemIndexunits = he.r(realm, unitsItem, cache);
                    }
                    unitsOsList.d0(i, cacheItemIndexunits);
                }
            } else {
                unitsOsList.P();
                if (unitsList != null) {
                    for (Unit unitsItem : unitsList) {
                        Long cacheItemIndexunits = cache.get(unitsItem);
                        if (cacheItemIndexunits == null) {
                            cacheItemIndexunits = he.r(realm, unitsItem, cache);
                        }
                        unitsOsList.m(cacheItemIndexunits);
                    }
                }
            }

            OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.k);
            RealmList<IngredientsSize> servingSizeList = object.realmGet$servingSize();
            if (servingSizeList != null && servingSizeList.size() == servingSizeOsList.g0()) {
                // For lists of equal lengths, set each element directly
                int objectCount = servingSizeList.size();
                for (int i = 0; i < objectCount; i++) {
                    IngredientsSize servingSizeItem = servingSizeList.get(i);
                    Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                    if (cacheItemIndexservingSize == null) {
                        cacheItemIndexservingSize = bc.r(realm, servingSizeItem, cache);
                    }
                    servingSizeOsList.d0(i, cacheItemIndexservingSize);
                }
            } else {
                servingSizeOsList.P();
                if (servingSizeList != null) {
                    for (IngredientsSize servingSizeItem : servingSizeList) {
                        Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                        if (cacheItemIndexservingSize == null) {
                            cacheItemIndexservingSize = bc.r(realm, servingSizeItem, cache);
                        }
                        servingSizeOsList.m(cacheItemIndexservingSize);
                    }
                }
            }

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cacheindexmedia = cache.get(mediaObj);
                if (cacheindexmedia == null) {
                    cacheindexmedia = f7.r(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheindexmedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object down to maxDepth link levels, and returns null
     * when realmObject is null or currentDepth is past maxDepth. The cache records the depth at
     * which each object was copied. A copy made at the same or a shallower depth is returned as
     * is; one made deeper is refilled here and its recorded depth lowered, so the shallower visit
     * can copy more levels.
     */
    public static IngredientItemDetail j(IngredientItemDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IngredientItemDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IngredientItemDetail();
            // Cached before the fields are filled, so a cycle back to realmObject returns this
            // same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and met again at depth 1 is refilled with
            // depth 1 recorded. Met again at depth 3, the depth-2 copy is returned.
            if (currentDepth >= cachedObject.a) {
                return (IngredientItemDetail) cachedObject.b;
            }
            unmanagedObject = (IngredientItemDetail) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm fromRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$caloriesLevel(realmObject.realmGet$caloriesLevel());
        unmanagedObject.realmSet$nutrientSuffix(realmObject.realmGet$nutrientSuffix());

        // Deep copy of units
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$units(null);
        } else {
            final RealmList<Unit> managedunitsList = realmObject.realmGet$units();
            final RealmList<Unit> unmanagedunitsList = new RealmList<Unit>();
            unmanagedObject.realmSet$units(unmanagedunitsList);
            int nextDepth = currentDepth + 1;
            int size = managedunitsList.size();
            for (int i = 0; i < size; i++) {
                Unit item = he.j(managedunitsList.get(i), nextDepth, maxDepth, cache);
                unmanagedunitsList.add(item);
            }
        }

        // Deep copy of servingSize
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$servingSize(null);
        } else {
            final RealmList<IngredientsSize> managedservingSizeList = realmObject.realmGet$servingSize();
            final RealmList<IngredientsSize> unmanagedservingSizeList = new RealmList<IngredientsSize>();
            unmanagedObject.realmSet$servingSize(unmanagedservingSizeList);
            int nextDepth = currentDepth + 1;
            int size = managedservingSizeList.size();
            for (int i = 0; i < size; i++) {
                IngredientsSize item = bc.j(managedservingSizeList.get(i), nextDepth, maxDepth, cache);
                unmanagedservingSizeList.add(item);
            }
        }

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new nb. The context is set on BaseRealm.T so that b() can pick up
     * the realm, row and column keys, and it is released after construction. f() calls this with
     * the row that builder.t4() returns.
     */
    static nb t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(IngredientItemDetail.class), false, Collections.<String>emptyList());
        nb obj = new nb();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites an existing managed object with newObject's values. All fields, including both
     * lists and media, are gathered in one builder and written by w4(). Child objects are copied
     * with update true whatever flag the caller used.
     */
    static IngredientItemDetail u(Realm realm, b_2 columnInfo, IngredientItemDetail realmObject, IngredientItemDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(IngredientItemDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.x2(columnInfo.f, newObject.realmGet$state());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.I3(columnInfo.h, newObject.realmGet$caloriesLevel());
        builder.l4(columnInfo.i, newObject.realmGet$nutrientSuffix());

        // Collect managed copies of the list elements
        RealmList<Unit> unitsList = newObject.realmGet$units();
        // A null source list still hands builder.b4 an empty RealmList, so the list column is
        // always part of the write.
        if (unitsList != null) {
            RealmList<Unit> unitsManagedCopy = new RealmList<Unit>();
            for (int i = 0; i < unitsList.size(); i++) {
                Unit unitsItem = unitsList.get(i);
                // Items already copied in this pass are taken from the cache; the rest go to he.h
                // with the same cache and flags.
                Unit cacheunits = (Unit) cache.get(unitsItem);
                if (cacheunits != null) {
                    unitsManagedCopy.add(cacheunits);
                } else {
                    unitsManagedCopy.add(he.h(realm, (he.b_2) realm.B1().j(Unit.class), unitsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.j, unitsManagedCopy);
        } else {
            builder.b4(columnInfo.j,  new RealmList<Unit>());
        }

        // Collect managed copies of the list elements
        RealmList<IngredientsSize> servingSizeList = newObject.realmGet$servingSize();
        if (servingSizeList != null) {
            RealmList<IngredientsSize> servingSizeManagedCopy = new RealmList<IngredientsSize>();
            for (int i = 0; i < servingSizeList.size(); i++) {
                IngredientsSize servingSizeItem = servingSizeList.get(i);
                IngredientsSize cacheservingSize = (IngredientsSize) cache.get(servingSizeItem);
                if (cacheservingSize != null) {
                    servingSizeManagedCopy.add(cacheservingSize);
                } else {
                    servingSizeManagedCopy.add(bc.h(realm, (bc.b_2) realm.B1().j(IngredientsSize.class), servingSizeItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.k, servingSizeManagedCopy);
        } else {
            builder.b4(columnInfo.k,  new RealmList<IngredientsSize>());
        }

        MediaList mediaObj = newObject.realmGet$media();
        // A null media is recorded with U3 so that the link is part of the write. Otherwise the
        // cached or newly copied MediaList goes to V3.
        if (mediaObj == null) {
            builder.U3(columnInfo.l);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.l, cachemedia);
            } else {
                builder.V3(columnInfo.l, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        // Write the collected values into the existing object
        builder.w4();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it prints each field
     * in braces, showing lists only by size and media only as "MediaList" or "null", for example
     * IngredientItemDetail = proxy[{id:3},{state:true},{title:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IngredientItemDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesLevel:");
        stringBuilder.append(realmGet$caloriesLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutrientSuffix:");
        stringBuilder.append(realmGet$nutrientSuffix() != null ? realmGet$nutrientSuffix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{units:");
        stringBuilder.append("RealmList<Unit>[").append(realmGet$units().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servingSize:");
        stringBuilder.append("RealmList<IngredientsSize>[").append(realmGet$servingSize().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its values: z1() of the realm, the table name and the row
     * key, combined from 17 with factor 31. Example with both names null and row key 5: 17 becomes
     * 527, then 16337, then 16337·31 + 5 = 506452. Objects that equals() accepts share all three
     * inputs, so their hashes match.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are nb, their realms match on z1(), a2() and
     * p.getVersionID(), and they point at the same table name and row key. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        nb aIngredientItemDetail = (nb)o;

        final BaseRealm otherRealm = aIngredientItemDetail.d.f();
        final BaseRealm thisRealm = d.f();
        final String otherRealmPath = otherRealm.z1();
        final String realmPath = thisRealm.z1();
        if (otherRealmPath != null ? !otherRealmPath.equals(realmPath) : realmPath != null) return false;
        if (otherRealm.a2() != thisRealm.a2()) return false;
        // Proxies whose realms differ in p.getVersionID() are unequal even when the table and row
        // key match.
        if (!otherRealm.p.getVersionID().equals(thisRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aIngredientItemDetail.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aIngredientItemDetail.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the class name "IngredientItemDetail" as a constant, the same string o() returns and
     * k() registers.
     */
    public static final class a_2 {
        public static final String a = "IngredientItemDetail";
    }
}
