/*
 * Backs the IngredientItems model with a row of a Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the Row reached through the ProxyState d, using the column keys
 * that b_2 collects from the schema described in k(). The static helpers move objects into and out
 * of the database. l() and m() import JSON; h() sends a copy either to u(), which overwrites the
 * row that already has the same id, or to f(), which creates a row. p()/q() and r()/s() write rows
 * through native table calls keyed by id, and j() builds an unmanaged copy down to a chosen depth.
 * Linked categoryList, servingSize and media values are passed to zb, bc and f7, and a cache map
 * threaded through every helper lets objects already handled be reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.IngredientsCategory;
import com.allarix.models.recipes.IngredientsSize;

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

public class pb extends IngredientItems
        implements RealmObjectProxy, qb {

    /**
     * Built once by k() when the class is loaded and handed out unchanged by n(), so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo x = k();

    /**
     * Prefix that o() joins in front of the model name.
     */
    private static final String p = "";

    /**
     * Column keys for this proxy's table, assigned in b(); every accessor takes its column key
     * from here, so it must be set before any getter or setter runs.
     */
    private b_2 c;
    /**
     * Per-object state assigned in b(); accessors reach both the realm and the Row through it, and
     * a() exposes it to the static helpers as proxy.a().
     */
    private ProxyState<IngredientItems> d;
    /**
     * Wrapper around the categoryList column, created on the first realmGet$categoryList call and
     * returned by later calls, so all callers of one proxy share a single RealmList instance.
     */
    private RealmList<IngredientsCategory> f;
    /**
     * Wrapper around the servingSize column, cached in the same way as f by realmGet$servingSize.
     */
    private RealmList<IngredientsSize> g;

    /**
     * Holds one column key per persisted property, in schema order: e is id, f ingredientId, g
     * title, h nutritionSuffix, i categoryList, j servingSize and k media. The static helpers
     * receive it as columnInfo and read the same fields.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        b_2(OsSchemaInfo schemaInfo) {
            // Sized for the seven columns registered below; adding a property means raising this
            // count, adding a field and extending copy() as well.
            super(7);
            // Every key below comes from the IngredientItems entry of the schema, so the name here
            // must match the class name used in k().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("IngredientItems");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("ingredientId", "ingredientId", objectSchemaInfo);
            this.g = addColumnDetails("title", "title", objectSchemaInfo);
            this.h = addColumnDetails("nutritionSuffix", "nutritionSuffix", objectSchemaInfo);
            this.i = addColumnDetails("categoryList", "categoryList", objectSchemaInfo);
            this.j = addColumnDetails("servingSize", "servingSize", objectSchemaInfo);
            this.k = addColumnDetails("media", "media", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            // The base constructor handles the shared state and mutable flag, then copy(src, this)
            // moves the seven keys, so the new instance starts with keys identical to src.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the base class to duplicate column info; it delegates to the copy
            // constructor above.
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to b_2, so passing column info of another model here throws
            // ClassCastException; the field list must stay in step with the fields declared above.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    pb() {
        d.p();
    }

    @Override
    public void b() {
        // Returns early once d is set, so a second call keeps the state captured the first time.
        if (d != null) {
            return;
        }
        // Reads the context that t(), h() and l() fill with g(...) just before constructing a pb
        // and clear with a() just after; b() must therefore run while that context is still set,
        // or it binds to whatever the thread last stored.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<IngredientItems>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        d.f().I();
        // The stored value is read as a long and narrowed to int; a stored value of 4294967297
        // would come back as 1 after the cast.
        return (int) d.g().E(c.e);
    }

    public void realmSet$id(int value) {
        // While d.i() is true the call returns without writing; otherwise, after the d.f().I()
        // call, it always throws, so a proxy never changes its own id.
        if (d.i()) {
            // Primary Key.
            return;
        }
        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$ingredientId() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    /**
     * Has three paths: when d.i() is true and d.d() is false the value is dropped; when both are
     * true it is written through row.c().t0 with the row key row.T() and a true flag; otherwise it
     * is written straight to the row after d.f().I().
     */
    public void realmSet$ingredientId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(c.f, value);
    }

    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.g);
    }

    /**
     * Follows the three paths of realmSet$ingredientId; null goes to u0 or n and any other string
     * to x0 or a, so null is stored as a value, which matches title being the nullable kind of
     * column in k().
     */
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                row.c().x0(c.g, row.T(), value, true);
            }
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.g);
            return;
        }
        d.g().a(c.g, value);
    }

    public String realmGet$nutritionSuffix() {
        d.f().I();
        return d.g().O(c.h);
    }

    /**
     * Same branching as realmSet$title, applied to the nutritionSuffix column key c.h.
     */
    public void realmSet$nutritionSuffix(String value) {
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

    public RealmList<IngredientsCategory> realmGet$categoryList() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // The RealmList is tied to this object's realm and its OsList, so changes made through
            // it go to the row's list and not to a detached copy.
            OsList osList = d.g().F(c.i);
            f = new RealmList<IngredientsCategory>(IngredientsCategory.class, osList, d.f());
            return f;
        }
    }

    /**
     * The first block only runs while d.i() is true. It returns without change when d.e() contains
     * "categoryList". Otherwise an unmanaged incoming list is rebuilt so that every non-null
     * element is managed, and the result falls through to the write below.
     */
    public void realmSet$categoryList(RealmList<IngredientsCategory> value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("categoryList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<IngredientsCategory> original = value;
                // A new list receives the results, so the caller's own list is only read and is
                // left as it was.
                value = new RealmList<IngredientsCategory>();
                for (IngredientsCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged elements go through copyToRealmOrUpdate, so an element whose
                        // primary key already exists updates that row rather than adding one.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(c.i);
        // When the incoming size equals osList.g0(), each position i is overwritten with d0;
        // otherwise P() runs and each element is passed to m() in order. With three stored items
        // and three new ones there are three d0 calls; with three stored and two new, P() runs and
        // then two m() calls. A null value returns right after P().
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientsCategory linkedObject = value.get(i);
                // d.c runs on each element before its row key is read; every element must be a
                // RealmObjectProxy, or the cast that follows throws ClassCastException.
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
                IngredientsCategory linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    public RealmList<IngredientsSize> realmGet$servingSize() {
        d.f().I();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = d.g().F(c.j);
            g = new RealmList<IngredientsSize>(IngredientsSize.class, osList, d.f());
            return g;
        }
    }

    /**
     * Same flow as realmSet$categoryList, except that unmanaged elements go to copyToRealm instead
     * of copyToRealmOrUpdate, so the serving size objects are added as new objects rather than
     * matched against an existing one.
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
                value = new RealmList<IngredientsSize>();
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
        OsList osList = d.g().F(c.j);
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
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientsSize linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Returns null when the row's M check on the media column is true; otherwise it asks the realm
     * for a MediaList at the row's r value. Unlike the two lists the result is not cached, so each
     * call can return a new object.
     */
    public MediaList realmGet$media() {
        d.f().I();
        if (d.g().M(c.k)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.k), false, Collections.<String>emptyList());
    }

    public void realmSet$media(MediaList value) {
        // The cast to Realm runs before any other check, so both paths need d.f() to return a
        // Realm.
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("media")) {
                return;
            }
            // While d.i() is true, an unmanaged MediaList is first copied with copyToRealm so that
            // a row key exists for it; null is written with row.J and any other value with s0,
            // after d.c has run on it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.g();
            if (value == null) {
                row.J(c.k);
            } else {
                d.c(value);
                row.c().s0(c.k, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }
        d.f().I();
        // Outside the d.i() path, null goes to J and any other value to g with the linked object's
        // row key, which requires value to be a RealmObjectProxy.
        if (value == null) {
            d.g().J(c.k);
            return;
        }
        d.c(value);
        d.g().g(c.k, ((RealmObjectProxy) value).a().g().T());
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        // Returns a fresh b_2 each time; callers that need the shared instance use
        // realm.B1().j(IngredientItems.class) as the other helpers do.
        return new b_2(schemaInfo);
    }

    // Builds the schema description of the IngredientItems table
    private static OsObjectSchemaInfo k() {
        // The 7 matches the seven properties added below: four scalar columns through d and three
        // linked columns through b.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IngredientItems", false, 7, 0);
        // Only id has the first flag set. The two int columns have the last flag set and the two
        // strings do not, which matches ingredientId rejecting JSON null in l() and m() while
        // title and nutritionSuffix accept it.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "ingredientId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "nutritionSuffix", RealmFieldType.STRING, false, false, false);
        // Linked columns name their target by class string, two as LIST and media as OBJECT; these
        // strings must match the names under which those models are registered.
        builder.b("", "categoryList", RealmFieldType.LIST, "IngredientsCategory");
        builder.b("", "servingSize", RealmFieldType.LIST, "IngredientsSize");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        // Returns the shared description built once in k(), not a new one.
        return x;
    }

    @SuppressWarnings("cast")
    public static IngredientItems l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects up to three linked field names that appear in the JSON, which is why the
        // initial capacity is 3.
        final List<String> excludeFields = new ArrayList<String>(3);
        IngredientItems obj = null;
        // With update set, the row whose id equals the JSON id is reused; without it, or when no
        // row matches, a new row is created further down.
        if (update) {
            Table table = realm.l4(IngredientItems.class);
            long pkColumnIndex = ((b_2) realm.B1().j(IngredientItems.class)).e;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally block clears the context with a() even if constructing the proxy
                // throws, so a later pb built on this thread cannot pick up this row.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(IngredientItems.class), false, Collections.<String> emptyList());
                    obj = new pb();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Each linked field present in the JSON is added to excludeFields before the row is
            // created with N3; the same fields are then set further down from the JSON itself.
            if (json.has("categoryList")) {
                excludeFields.add("categoryList");
            }
            if (json.has("servingSize")) {
                excludeFields.add("servingSize");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            // A missing id throws here, so with update false the JSON must carry id; with update
            // true and no id, the lookup above was skipped and the same exception is reached.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (pb) realm.N3(IngredientItems.class, null, true, excludeFields);
                } else {
                    obj = (pb) realm.N3(IngredientItems.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Keys absent from the JSON are never touched, so when an existing row was found its other
        // values stay as they were; only an explicit null for ingredientId is rejected.
        if (json.has("ingredientId")) {
            if (json.isNull("ingredientId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientId' to null.");
            } else {
                obj.realmSet$ingredientId(json.getInt("ingredientId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("nutritionSuffix")) {
            if (json.isNull("nutritionSuffix")) {
                obj.realmSet$nutritionSuffix(null);
            } else {
                obj.realmSet$nutritionSuffix(json.getString("nutritionSuffix"));
            }
        }
        // An explicit null is passed to the setter, while an array empties the stored list and
        // appends zb.l's result for each element in order, with the same update flag. The array
        // [a, b] therefore leaves exactly two entries whatever the list held before.
        if (json.has("categoryList")) {
            if (json.isNull("categoryList")) {
                obj.realmSet$categoryList(null);
            } else {
                obj.realmGet$categoryList().clear();
                JSONArray array = json.getJSONArray("categoryList");
                for (int i = 0; i < array.length(); i++) {
                    IngredientsCategory item = zb.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$categoryList().add(item);
                }
            }
        }
        if (json.has("servingSize")) {
            if (json.isNull("servingSize")) {
                obj.realmSet$servingSize(null);
            } else {
                // Same approach as categoryList, with bc.l producing each element.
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
                // The nested object goes to f7.l with the same update flag, and its result is
                // linked through the setter, which adds a copy step only for unmanaged values.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @a.b_2(11)
    public static IngredientItems m(Realm realm, JsonReader reader) throws IOException {
        // Values are gathered on a plain unmanaged IngredientItems, so the keys may arrive in any
        // order; nothing reaches the database until the last line of this method.
        IngredientItems obj = new IngredientItems();
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the exception is thrown, leaving the reader
                // past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                hasId = true;
            } else if (name.equals("ingredientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ingredientId' to null.");
                } else {
                    obj.realmSet$ingredientId((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("nutritionSuffix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nutritionSuffix(null);
                } else {
                    obj.realmSet$nutritionSuffix(reader.nextString());
                }
            } else if (name.equals("categoryList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categoryList(null);
                } else {
                    // A fresh list is installed before reading the array, so each element read
                    // through zb.m is appended to it through realmGet$categoryList.
                    obj.realmSet$categoryList(new RealmList<IngredientsCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IngredientsCategory item = zb.m(realm, reader);
                        obj.realmGet$categoryList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("servingSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$servingSize(null);
                } else {
                    // Same pattern for servingSize, with bc.m reading each element from the
                    // stream.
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
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the stream do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the object has been closed, so id may appear anywhere among
        // the keys, and a missing id is reported only after all other values were read.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate makes the returned object managed; a row that already has the same
        // id is updated rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Creates a managed proxy bound to the given row
    static pb t(BaseRealm realm, Row row) {
        // The constructor and b() take the row and column info from this context, so g(...) must
        // come before new pb() and a() must follow it before the next object is built on this
        // thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(IngredientItems.class), false, Collections.<String>emptyList());
        pb obj = new pb();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy whose realm has the same z1() as this
     * one, and returns any copy already in the cache. Otherwise, with update set, it looks for a
     * row with the same id: a match is bound, cached and overwritten by u(), and no match sends
     * the object to f() to create a row.
     */
    public static IngredientItems h(Realm realm, b_2 columnInfo, IngredientItems object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Objects whose realm has a different d value from this realm are rejected with
                // IllegalArgumentException before any data is read.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IngredientItems) cachedRealmObject;
        }

        pb realmObject = null;
        // canUpdate starts as update and drops to false when no row has the id, so update=true
        // with a new id still creates the row through f(), which is still given the original
        // update flag to pass on to linked objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(IngredientItems.class);
            long rowIndex = table.t(columnInfo.e, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new pb();
                    // Caching the bound proxy before u() runs means that if copying a child leads
                    // back to this object, the cache returns realmObject instead of starting
                    // another copy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the four scalar values with OsObjectBuilder, wraps the row from t4()
     * in a proxy through t(), and caches it. It then fills both lists and the media link, taking
     * each linked object from the cache or copying it through zb.h, bc.h or f7.h with the same
     * update flag.
     */
    public static IngredientItems f(Realm realm, b_2 columnInfo, IngredientItems newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IngredientItems) cachedRealmObject;
        }

        Table table = realm.l4(IngredientItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$ingredientId());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.l4(columnInfo.h, newObject.realmGet$nutritionSuffix());

        pb managedCopy = t(realm, builder.t4());
        // The new proxy enters the cache before any linked object is copied, so a child that
        // refers back to this object reuses it.
        cache.put(newObject, managedCopy);

        RealmList<IngredientsCategory> categoryListList = newObject.realmGet$categoryList();
        // A null source list leaves the new row's list untouched; a non-null one is cleared and
        // refilled in the source order.
        if (categoryListList != null) {
            RealmList<IngredientsCategory> categoryListRealmList = managedCopy.realmGet$categoryList();
            categoryListRealmList.clear();
            for (int i = 0; i < categoryListList.size(); i++) {
                IngredientsCategory categoryListItem = categoryListList.get(i);
                IngredientsCategory cacheIndexcategoryList = (IngredientsCategory) cache.get(categoryListItem);
                if (cacheIndexcategoryList != null) {
                    categoryListRealmList.add(cacheIndexcategoryList);
                } else {
                    categoryListRealmList.add(zb.h(realm, (zb.b_2) realm.B1().j(IngredientsCategory.class), categoryListItem, update, cache, flags));
                }
            }
        }

        RealmList<IngredientsSize> servingSizeList = newObject.realmGet$servingSize();
        if (servingSizeList != null) {
            RealmList<IngredientsSize> servingSizeRealmList = managedCopy.realmGet$servingSize();
            servingSizeRealmList.clear();
            for (int i = 0; i < servingSizeList.size(); i++) {
                IngredientsSize servingSizeItem = servingSizeList.get(i);
                IngredientsSize cacheIndexservingSize = (IngredientsSize) cache.get(servingSizeItem);
                if (cacheIndexservingSize != null) {
                    servingSizeRealmList.add(cacheIndexservingSize);
                } else {
                    servingSizeRealmList.add(bc.h(realm, (bc.b_2) realm.B1().j(IngredientsSize.class), servingSizeItem, update, cache, flags));
                }
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        // A null media is set explicitly, so the new row never keeps a link it did not get from
        // the source.
        if (mediaObj == null) {
            managedCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                managedCopy.realmSet$media(cachemedia);
            } else {
                managedCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Inserts one object without building proxies and returns its row key. A proxy of a realm with
     * the same z1() returns its own row key at once. Otherwise the row with the same id is found
     * or created, ingredientId and any non-null strings are written, list entries are added with
     * m, and media is linked only when present. Null strings and null media are skipped, unlike
     * r().
     */
    public static long p(Realm realm, IngredientItems object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(IngredientItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientItems.class);
        long pkColumnIndex = columnInfo.e;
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
        // The row key is cached before any linked object is written, so a child that points back
        // at this object finds the key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$ingredientId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        String realmGet$nutritionSuffix = object.realmGet$nutritionSuffix();
        if (realmGet$nutritionSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$nutritionSuffix, false);
        }

        // Entries are added with m and the list is not emptied first, whereas r() empties or
        // overwrites the stored list before writing.
        RealmList<IngredientsCategory> categoryList = object.realmGet$categoryList();
        if (categoryList != null) {
            OsList categoryListOsList = new OsList(table.U(rowIndex), columnInfo.i);
            for (IngredientsCategory categoryListItem : categoryList) {
                Long cacheItemIndexcategoryList = cache.get(categoryListItem);
                if (cacheItemIndexcategoryList == null) {
                    // Linked objects not yet in the cache go through zb.p, which receives the same
                    // cache map, so each child's row key is recorded for later references.
                    cacheItemIndexcategoryList = zb.p(realm, categoryListItem, cache);
                }
                categoryListOsList.m(cacheItemIndexcategoryList);
            }
        }

        RealmList<IngredientsSize> servingSize = object.realmGet$servingSize();
        if (servingSize != null) {
            OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.j);
            for (IngredientsSize servingSizeItem : servingSize) {
                Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                if (cacheItemIndexservingSize == null) {
                    cacheItemIndexservingSize = bc.p(realm, servingSizeItem, cache);
                }
                servingSizeOsList.m(cacheItemIndexservingSize);
            }
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Applies the p() steps to every object from the iterator, sharing one cache, and returns
     * nothing; callers read the written row keys from the cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(IngredientItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientItems.class);
        long pkColumnIndex = columnInfo.e;
        IngredientItems object = null;
        while (objects.hasNext()) {
            object = (IngredientItems) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or that was written earlier as a child, is handled only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$ingredientId(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                }
                String realmGet$nutritionSuffix = object.realmGet$nutritionSuffix();
                if (realmGet$nutritionSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$nutritionSuffix, false);
                }

                RealmList<IngredientsCategory> categoryList = object.realmGet$categoryList();
                if (categoryList != null) {
                    OsList categoryListOsList = new OsList(table.U(rowIndex), columnInfo.i);
                    for (IngredientsCategory categoryListItem : categoryList) {
                        Long cacheItemIndexcategoryList = cache.get(categoryListItem);
                        if (cacheItemIndexcategoryList == null) {
                            cacheItemIndexcategoryList = zb.p(realm, categoryListItem, cache);
                        }
                        categoryListOsList.m(cacheItemIndexcategoryList);
                    }
                }

                RealmList<IngredientsSize> servingSize = object.realmGet$servingSize();
                if (servingSize != null) {
                    OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.j);
                    for (IngredientsSize servingSizeItem : servingSize) {
                        Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                        if (cacheItemIndexservingSize == null) {
                            cacheItemIndexservingSize = bc.p(realm, servingSizeItem, cache);
                        }
                        servingSizeOsList.m(cacheItemIndexservingSize);
                    }
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Update-or-insert form of p(): finds or creates the row by id, then overwrites every column
     * so that nothing from the previous row content survives. Null strings become nulls through
     * nativeSetNull, the lists are rewritten, media is unlinked with nativeNullifyLink when null,
     * and linked objects go to zb.r, bc.r and f7.r.
     */
    public static long r(Realm realm, IngredientItems object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(IngredientItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientItems.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$ingredientId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$nutritionSuffix = object.realmGet$nutritionSuffix();
        if (realmGet$nutritionSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$nutritionSuffix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        OsList categoryListOsList = new OsList(table.U(rowIndex), columnInfo.i);
        RealmList<IngredientsCategory> categoryList = object.realmGet$categoryList();
        // When the source has as many entries as osList.g0(), each position is overwritten with
        // d0; otherwise P() runs and the entries are added with m. A source of two items against a
        // stored list of five therefore takes the second path.
        if (categoryList != null && categoryList.size() == categoryListOsList.g0()) {
            int objectCount = categoryList.size();
            for (int i = 0; i < objectCount; i++) {
                IngredientsCategory categoryListItem = categoryList.get(i);
                Long cacheItemIndexcategoryList = cache.get(categoryListItem);
                if (cacheItemIndexcategoryList == null) {
                    cacheItemIndexcategoryList = zb.r(realm, categoryListItem, cache);
                }
                categoryListOsList.d0(i, cacheItemIndexcategoryList);
            }
        } else {
            // P() runs before the null check, so a null source list ends with nothing re-added to
            // the stored list.
            categoryListOsList.P();
            if (categoryList != null) {
                for (IngredientsCategory categoryListItem : categoryList) {
                    Long cacheItemIndexcategoryList = cache.get(categoryListItem);
                    if (cacheItemIndexcategoryList == null) {
                        cacheItemIndexcategoryList = zb.r(realm, categoryListItem, cache);
                    }
                    categoryListOsList.m(cacheItemIndexcategoryList);
                }
            }
        }

        OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.j);
        RealmList<IngredientsSize> servingSize = object.realmGet$servingSize();
        if (servingSize != null && servingSize.size() == servingSizeOsList.g0()) {
            int objectCount = servingSize.size();
            for (int i = 0; i < objectCount; i++) {
                IngredientsSize servingSizeItem = servingSize.get(i);
                Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                if (cacheItemIndexservingSize == null) {
                    cacheItemIndexservingSize = bc.r(realm, servingSizeItem, cache);
                }
                servingSizeOsList.d0(i, cacheItemIndexservingSize);
            }
        } else {
            servingSizeOsList.P();
            if (servingSize != null) {
                for (IngredientsSize servingSizeItem : servingSize) {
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
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
        } else {
            // Removing the link for a null media means that a previously stored MediaList is no
            // longer referenced by this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the r() steps to every object from the iterator, skipping objects already in the
     * cache and recording the row key of each object that is written.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(IngredientItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(IngredientItems.class);
        long pkColumnIndex = columnInfo.e;
        IngredientItems object = null;
        while (objects.hasNext()) {
            object = (IngredientItems) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$ingredientId(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$nutritionSuffix = object.realmGet$nutritionSuffix();
                if (realmGet$nutritionSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$nutritionSuffix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }

                OsList categoryListOsList = new OsList(table.U(rowIndex), columnInfo.i);
                RealmList<IngredientsCategory> categoryList = object.realmGet$categoryList();
                if (categoryList != null && categoryList.size() == categoryListOsList.g0()) {
                    int objectCount = categoryList.size();
                    for (int i = 0; i < objectCount; i++) {
                        IngredientsCategory categoryListItem = categoryList.get(i);
                        Long cacheItemIndexcategoryList = cache.get(categoryListItem);
                        if (cacheItemIndexcategoryList == null) {
                            cacheItemIndexcategoryList = zb.r(realm, categoryListItem, cache);
                        }
                        categoryListOsList.d0(i, cacheItemIndexcategoryList);
                    }
                } else {
                    categoryListOsList.P();
                    if (categoryList != null) {
                        for (IngredientsCategory categoryListItem : categoryList) {
                            Long cacheItemIndexcategoryList = cache.get(categoryListItem);
                            if (cacheItemIndexcategoryList == null) {
                                cacheItemIndexcategoryList = zb.r(realm, categoryListItem, cache);
                            }
                            categoryListOsList.m(cacheItemIndexcategoryList);
                        }
                    }
                }

                OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.j);
                RealmList<IngredientsSize> servingSize = object.realmGet$servingSize();
                if (servingSize != null && servingSize.size() == servingSizeOsList.g0()) {
                    int objectCount = servingSize.size();
                    for (int i = 0; i < objectCount; i++) {
                        IngredientsSize servingSizeItem = servingSize.get(i);
                        Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                        if (cacheItemIndexservingSize == null) {
                            cacheItemIndexservingSize = bc.r(realm, servingSizeItem, cache);
                        }
                        servingSizeOsList.d0(i, cacheItemIndexservingSize);
                    }
                } else {
                    servingSizeOsList.P();
                    if (servingSize != null) {
                        for (IngredientsSize servingSizeItem : servingSize) {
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
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy that follows links until maxDepth. With currentDepth 0 and maxDepth
     * 1 the copy gets its scalar values and filled lists whose elements are copied at depth 1;
     * those elements are at maxDepth, so their own lists become null. A null object or a depth
     * beyond maxDepth yields null.
     */
    public static IngredientItems j(IngredientItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IngredientItems unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IngredientItems();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already reaches at least as deep, so it
            // is returned as is. If the object was copied at depth 2 and is now reached at depth
            // 1, the same unmanaged object is kept, its depth is lowered to 1 and its fields are
            // filled again from here.
            if (currentDepth >= cachedObject.a) {
                return (IngredientItems) cachedObject.b;
            } else {
                unmanagedObject = (IngredientItems) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // The scalar values are copied before the linked values, so even a copy at maxDepth
        // carries id, ingredientId, title and nutritionSuffix.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$ingredientId(realmObject.realmGet$ingredientId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$nutritionSuffix(realmObject.realmGet$nutritionSuffix());

        // At maxDepth the list is set to null rather than to an empty list, so the copy keeps no
        // trace of the linked entries.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$categoryList(null);
        } else {
            RealmList<IngredientsCategory> managedcategoryListList = realmObject.realmGet$categoryList();
            RealmList<IngredientsCategory> unmanagedcategoryListList = new RealmList<IngredientsCategory>();
            unmanagedObject.realmSet$categoryList(unmanagedcategoryListList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoryListList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied by zb.j one level deeper with the same cache, so an
                // element reached twice maps to one unmanaged object.
                IngredientsCategory item = zb.j(managedcategoryListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoryListList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$servingSize(null);
        } else {
            RealmList<IngredientsSize> managedservingSizeList = realmObject.realmGet$servingSize();
            RealmList<IngredientsSize> unmanagedservingSizeList = new RealmList<IngredientsSize>();
            unmanagedObject.realmSet$servingSize(unmanagedservingSizeList);
            int nextDepth = currentDepth + 1;
            int size = managedservingSizeList.size();
            for (int i = 0; i < size; i++) {
                IngredientsSize item = bc.j(managedservingSizeList.get(i), nextDepth, maxDepth, cache);
                unmanagedservingSizeList.add(item);
            }
        }

        // media is passed on one level deeper without a separate maxDepth check here; at maxDepth
        // the depth passed is maxDepth + 1.
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), (currentDepth + 1), maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values, and rewrites both lists and
     * the media link. Linked objects come from the cache or through zb.h, bc.h and f7.h with
     * update forced to true. builder.w4() runs only after every column has been added, and the
     * proxy bound earlier in h() is returned.
     */
    static IngredientItems u(Realm realm, b_2 columnInfo, IngredientItems realmObject, IngredientItems newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(IngredientItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$ingredientId());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.l4(columnInfo.h, newObject.realmGet$nutritionSuffix());

        RealmList<IngredientsCategory> categoryListList = newObject.realmGet$categoryList();
        if (categoryListList != null) {
            RealmList<IngredientsCategory> categoryListManagedCopy = new RealmList<IngredientsCategory>();
            for (int i = 0; i < categoryListList.size(); i++) {
                IngredientsCategory categoryListItem = categoryListList.get(i);
                IngredientsCategory cacheIndexcategoryList = (IngredientsCategory) cache.get(categoryListItem);
                if (cacheIndexcategoryList != null) {
                    categoryListManagedCopy.add(cacheIndexcategoryList);
                } else {
                    categoryListManagedCopy.add(zb.h(realm, (zb.b_2) realm.B1().j(IngredientsCategory.class), categoryListItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.i, categoryListManagedCopy);
        } else {
            // A null source list is stored as an empty list, so after an update the row never
            // keeps its old entries.
            builder.b4(columnInfo.i, new RealmList<IngredientsCategory>());
        }

        RealmList<IngredientsSize> servingSizeList = newObject.realmGet$servingSize();
        if (servingSizeList != null) {
            RealmList<IngredientsSize> servingSizeManagedCopy = new RealmList<IngredientsSize>();
            for (int i = 0; i < servingSizeList.size(); i++) {
                IngredientsSize servingSizeItem = servingSizeList.get(i);
                IngredientsSize cacheIndexservingSize = (IngredientsSize) cache.get(servingSizeItem);
                if (cacheIndexservingSize != null) {
                    servingSizeManagedCopy.add(cacheIndexservingSize);
                } else {
                    servingSizeManagedCopy.add(bc.h(realm, (bc.b_2) realm.B1().j(IngredientsSize.class), servingSizeItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.j, servingSizeManagedCopy);
        } else {
            builder.b4(columnInfo.j, new RealmList<IngredientsSize>());
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            // A null media goes to U3 instead of being skipped, so the update also removes an
            // existing link.
            builder.U3(columnInfo.k);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.k, cachemedia);
            } else {
                builder.V3(columnInfo.k, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        builder.w4();
        return realmObject;
    }

    public String toString() {
        // An invalid object returns a fixed text without touching any column, so toString still
        // works after the row is gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists appear only as counts and media only as the word MediaList or null. id 4,
        // ingredientId 9 and a null title produce text starting "IngredientItems =
        // proxy[{id:4},{ingredientId:9},{title:null},".
        StringBuilder stringBuilder = new StringBuilder("IngredientItems = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredientId:");
        stringBuilder.append(realmGet$ingredientId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutritionSuffix:");
        stringBuilder.append(realmGet$nutritionSuffix() != null ? realmGet$nutritionSuffix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryList:");
        stringBuilder.append("RealmList<IngredientsCategory>[").append(realmGet$categoryList().size()).append("]");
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

    @Override
    public ProxyState<?> a() {
        // Gives other code, such as the static helpers here, access to this proxy's state.
        return d;
    }

    @Override
    public int hashCode() {
        // Combines the z1() value, the table name and the row key with the usual 17 and 31 scheme.
        // The xor with the upper half folds the 64-bit key into the int, so row key 5 adds 5 and
        // row key 4294967296 adds 1. The same three values are compared in equals, so equal
        // proxies hash alike.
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
        // Only another pb can be equal; a plain IngredientItems holding the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        pb aIngredientItems = (pb)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aIngredientItems.d.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Besides the z1() value, both realms must agree on a2() and on the version from
        // p.getVersionID(), so two proxies of one row seen through realms at different versions
        // are not equal.
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName1 = d.g().c().P();
        String tableName2 = aIngredientItems.d.g().c().P();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Table name and row key together pick out the row, so two proxies are equal only when
        // they point at the same row under the realm checks above.
        if (d.g().T() != aIngredientItems.d.g().T()) return false;

        return true;
    }

    public static String o() {
        // Joins the prefix p with the model name, the same name used for the table in k() and b_2.
        return p + "IngredientItems";
    }

    /**
     * Keeps the model name as a constant, the same string used for the schema lookup in b_2 and
     * for the table in k().
     */
    public static final class a_2 {
        public static final String a = "IngredientItems";
    }
}
