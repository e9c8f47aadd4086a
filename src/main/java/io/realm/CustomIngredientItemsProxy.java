/*
 * Binds CustomIngredientItems objects to a database row and moves them between unmanaged objects,
 * JSON and the store. Instance accessors read and write five columns (an int primary key `id`, two
 * nullable strings, a list of IngredientsSize links and a single MediaList link) through
 * `proxyState` and the column keys held in CustomIngredientItemsColumnInfo. Static methods write
 * data in through JSON objects and streams, through copyOrUpdate/copy/update, and through insert
 * and insertOrUpdate (single and list forms), and createDetachedCopy reads it back out. Each
 * static path threads an identity `cache` through recursive calls into IngredientsSizeRealmProxy
 * and MediaListRealmProxy, so an object reached twice maps to one row. A proxy receives its state
 * in b() from the thread-local `BaseRealm.T` context, which callers fill with
 * `objectContext.g(...)` before construction and release with `objectContext.a()` afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.custom_recipes.CustomIngredientItems;
import com.allarix.models.generic.MediaList;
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

/**
 * Implements RealmObjectProxy, whose a() exposes `proxyState`, and
 * CustomIngredientItemsRealmInterface. The static code below reaches fields only through casts to
 * that interface, so the same calls work whether an argument is a plain CustomIngredientItems or
 * this proxy.
 */
public class CustomIngredientItemsProxy extends CustomIngredientItems
    implements RealmObjectProxy, CustomIngredientItemsRealmInterface {

    /**
     * Reads `id` straight from the bound row on every call, with no cached copy. The column is
     * declared INTEGER in createExpectedObjectSchema and is narrowed to int by the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idKey);
    }

    /**
     * The id column is written only when a row is created: the builder's I3 call in copy and
     * update, and createRowWithPrimaryKey in the insert methods. When i() is true this setter
     * returns without touching the row; otherwise every call throws after I().
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        // The primary key may only be set while the object is under construction
        if (!proxyState.i()) {
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * `title` is declared non-required in the schema, so this may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.titleKey);
    }

    /**
     * Null and non-null values take different calls. Null goes to u0 or n, and a string goes to x0
     * or a, chosen by which branch below applies.
     */
    @Override
    public void realmSet$title(String value) {
        // While i() is true the write is made on the row's table `c()`, passing the row's T()
        // value and `true`, and it is skipped entirely when d() is false. Otherwise the write goes
        // directly to the row after I().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleKey, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleKey, row.T(), (String) value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleKey);
            } else {
                proxyState.g().a(columnInfo.titleKey, (String) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nutritionSuffix() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.nutritionSuffixKey);
    }

    /**
     * Same two-branch write as realmSet$title, applied to nutritionSuffixKey. That column is also
     * optional in the schema, so null is a valid stored value.
     */
    @Override
    public void realmSet$nutritionSuffix(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.nutritionSuffixKey, row.T(), true);
            } else {
                row.c().x0(columnInfo.nutritionSuffixKey, row.T(), (String) value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.nutritionSuffixKey);
            } else {
                proxyState.g().a(columnInfo.nutritionSuffixKey, (String) value);
            }
        }
    }

    /**
     * The RealmList wrapper over the OsList for servingSizeKey is built once and kept in
     * `servingSizeRealmList`. Every later call returns that same instance, so callers that add to
     * it, such as the JSON paths, all act on one object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<IngredientsSize> realmGet$servingSize() {
        proxyState.f().I();
        // use the cached value if available
        if (servingSizeRealmList != null) {
            return servingSizeRealmList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.servingSizeKey);
            servingSizeRealmList = new RealmList<IngredientsSize>(IngredientsSize.class, osList, proxyState.f());
            return servingSizeRealmList;
        }
    }

    /**
     * Replaces the whole servingSize list. A null value leaves the list empty, while any other
     * list is written element by element from its stored rows.
     */
    @Override
    public void realmSet$servingSize(RealmList<IngredientsSize> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When e() names "servingSize" the call returns without writing anything.
            if (proxyState.e().contains("servingSize")) {
                return;
            } else if (value != null && !value.isManaged()) {
                final RealmList<IngredientsSize> original = value;
                value = new RealmList<IngredientsSize>();
                for (IngredientsSize item : original) {
                    // Null entries and entries that already have a row are kept as they are. All
                    // others are copied in through copyToRealm, and the managed copy takes their
                    // place.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) proxyState.f()).copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.servingSizeKey);
        // Example: the stored list holds 3 links and `value` has 3 items, so slots 0..2 are
        // overwritten in place with d0. If `value` had 2 items, P() runs first and then two m
        // calls append them.
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientsSize linkedObject = value.get(i);
                // Each element is passed to proxyState.c and then cast to RealmObjectProxy, so
                // every element reaching this loop must be a proxy with a bound row. Its row's T()
                // value is what gets stored.
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Otherwise, clear the list first then...
            osList.P();
            // A null value stops after P(), so no links are appended.
            if (value == null) {
                return;
            }
            // ...add the values
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                IngredientsSize linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Returns null when M reports the media link column empty. Otherwise it builds a MediaList
     * through J0 from the link value r() gives, so a new object is returned on each call rather
     * than a cached one.
     */
    @Override
    @SuppressWarnings("cast")
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaKey)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaKey), false, Collections.<String>emptyList());
    }

    /**
     * Unlike servingSize, the link holds one target. A null value goes through J to empty the
     * column, and a non-null value must end up as a proxy whose row T() value is stored.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // When e() names "media" the call returns without writing anything, matching the
            // servingSize setter's check.
            if (proxyState.e().contains("media")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged MediaList is copied into this Realm through copyToRealm before it is
                    // linked, so only managed rows are ever referenced.
                    value = realm.copyToRealm(value);
                }
            }

            // The write here goes through the row's table with s0 and the flag `true`. The branch
            // below writes through the row itself with g.
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaKey);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaKey, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // In this branch the value is not copied in, so a non-null `value` must already be a
            // proxy, or the cast on the line that stores it throws.
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaKey);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.mediaKey, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    private static final String EMPTY_STRING = "";
    /**
     * Built once, when the class is initialised, and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Column keys for this table, assigned in b() from the object context. Every accessor and
     * static writer indexes the row through these keys.
     */
    private CustomIngredientItemsColumnInfo columnInfo;
    /**
     * Per-instance binding to a realm and row. It is null until b() runs, and every accessor
     * dereferences it.
     */
    private ProxyState<CustomIngredientItems> proxyState;
    /**
     * Lazily built wrapper returned by realmGet$servingSize, and assigned only there.
     */
    private RealmList<IngredientsSize> servingSizeRealmList;

    /**
     * `proxyState` has no initialiser, so it must already be assigned, which b() does, before this
     * line runs; otherwise p() is called on null. The creators here fill the object context with
     * objectContext.g before calling this constructor.
     */
    CustomIngredientItemsProxy() {
        proxyState.p();
    }

    /**
     * Runs at most once per proxy: a second call finds `proxyState` set and returns. It copies
     * column info and four values from the thread-local context into a fresh ProxyState.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The context must have been filled by objectContext.g on this thread. Otherwise
        // columnInfo and the state copied below come from whatever the context holds.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        columnInfo = (CustomIngredientItemsColumnInfo) objectContext.c();
        proxyState = new ProxyState<CustomIngredientItems>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * The static methods use this to reach another proxy's realm and row, as in
     * `cachedRealmObject.a().f()` and `proxy.a().g().T()`.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * The five property entries here match the count 5 passed to the builder and the five keys in
     * CustomIngredientItemsColumnInfo. The list and link entries name their target tables
     * "IngredientsSize" and "MediaList", so adding a field means changing all three places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomIngredientItems", false, 5, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "nutritionSuffix", RealmFieldType.STRING, false, false, false);
        builder.b("", "servingSize", RealmFieldType.LIST, "IngredientsSize");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    /**
     * Returns the instance built at class initialisation, not a new schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the five column keys by name from the given schema. The schema must contain a
     * "CustomIngredientItems" table.
     */
    public static CustomIngredientItemsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomIngredientItemsColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name given to the schema builder and looked up in
     * CustomIngredientItemsColumnInfo, and it does equal ClassNameHolder.CLASS_NAME.
     */
    public static String getTableName() {
        return "CustomIngredientItems";
    }

    /**
     * Example: with update=true and {"id":7,"title":null} where row 7 exists, the proxy binds to
     * row 7, title is set to null, and servingSize, nutritionSuffix and media stay as stored
     * because their keys are absent. Without update, or when no row matches, N3 makes the object
     * first, and a missing "id" key throws IllegalArgumentException.
     */
    public static CustomIngredientItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        CustomIngredientItems obj = null;
        if (update) {
            Table table = realm.l4(CustomIngredientItems.class);
            long pkColumnIndex = ((CustomIngredientItemsColumnInfo) realm.B1().j(CustomIngredientItems.class)).idKey;
            long rowIndex = -1L;
            // A JSON null id skips the lookup, so rowIndex stays -1 and the object is made by the
            // create path below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // The table lookup t returns -1 when no row holds this id.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The context is released in finally, so a failing constructor still leaves the
                // thread-local context cleared.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(CustomIngredientItems.class), false, Collections.<String> emptyList());
                    obj = new CustomIngredientItemsProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or when no existing row was found.
        if (obj == null) {
            // Link fields present in the JSON are listed in excludeFields, which goes to N3; they
            // are then filled by the code further down.
            if (json.has("servingSize")) {
                excludeFields.add("servingSize");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            // A JSON null id is passed to N3 as null, while any other value is read with getInt.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (CustomIngredientItemsProxy) realm.N3(CustomIngredientItems.class, null, true, excludeFields);
                } else {
                    obj = (CustomIngredientItemsProxy) realm.N3(CustomIngredientItems.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Only keys present in the JSON are written. An explicit JSON null stores null, and an
        // absent key leaves the column unchanged.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((CustomIngredientItemsRealmInterface) obj).realmSet$title(null);
            } else {
                ((CustomIngredientItemsRealmInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("nutritionSuffix")) {
            if (json.isNull("nutritionSuffix")) {
                ((CustomIngredientItemsRealmInterface) obj).realmSet$nutritionSuffix(null);
            } else {
                ((CustomIngredientItemsRealmInterface) obj).realmSet$nutritionSuffix((String) json.getString("nutritionSuffix"));
            }
        }
        // A JSON null passes null to the setter. An array first clears the existing list, so the
        // stored list ends up exactly the array's contents in order.
        if (json.has("servingSize")) {
            if (json.isNull("servingSize")) {
                ((CustomIngredientItemsRealmInterface) obj).realmSet$servingSize(null);
            } else {
                ((CustomIngredientItemsRealmInterface) obj).realmGet$servingSize().clear();
                JSONArray array = json.getJSONArray("servingSize");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the nested proxy with the same `update` flag, so
                    // it is created or updated by that proxy's own primary-key rule.
                    IngredientsSize item = IngredientsSizeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((CustomIngredientItemsRealmInterface) obj).realmGet$servingSize().add(item);
                }
            }
        }
        // A nested object is built or updated by MediaListRealmProxy and then linked, while JSON
        // null empties the link.
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((CustomIngredientItemsRealmInterface) obj).realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((CustomIngredientItemsRealmInterface) obj).realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Fields are parsed into a plain unmanaged object and persisted in one copyToRealmOrUpdate
     * call at the end. If the reader throws part way through, nothing of this object has been
     * written.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomIngredientItems createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        CustomIngredientItems obj = new CustomIngredientItems();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // `id` may not be null: its value is skipped, then IllegalArgumentException is thrown.
            // A numeric id sets the flag checked after the loop.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CustomIngredientItemsRealmInterface) obj).realmSet$title(null);
                } else {
                    ((CustomIngredientItemsRealmInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("nutritionSuffix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CustomIngredientItemsRealmInterface) obj).realmSet$nutritionSuffix(null);
                } else {
                    ((CustomIngredientItemsRealmInterface) obj).realmSet$nutritionSuffix((String) reader.nextString());
                }
            } else if (name.equals("servingSize")) {
                // A new list is set before the array is read, so each item parsed by
                // IngredientsSizeRealmProxy is appended to it through the getter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CustomIngredientItemsRealmInterface) obj).realmSet$servingSize(null);
                } else {
                    ((CustomIngredientItemsRealmInterface) obj).realmSet$servingSize(new RealmList<IngredientsSize>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IngredientsSize item = IngredientsSizeRealmProxy.createUsingJsonStream(realm, reader);
                        ((CustomIngredientItemsRealmInterface) obj).realmGet$servingSize().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CustomIngredientItemsRealmInterface) obj).realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    ((CustomIngredientItemsRealmInterface) obj).realmSet$media(mediaObj);
                }
            } else {
                // Unrecognised keys are skipped with their whole value, so extra JSON properties
                // do not fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object with no "id" key is rejected only after it has been fully read.
        if(!jsonHasPrimaryKey){
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Persists through copyToRealmOrUpdate rather than a plain copy, so an existing row with
        // the same id is updated instead of duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the stored form of `object`. A proxy from an equal realm (same z1()) is returned
     * unchanged, and a cached copy is reused. With update=true and a matching id the existing row
     * is overwritten via update; in all other cases a new row is made via copy.
     */
    public static CustomIngredientItems copyOrUpdate(Realm realm, CustomIngredientItemsColumnInfo columnInfo, CustomIngredientItems object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Frozen proxies skip these checks and are copied like unmanaged objects.
            if (!RealmObject.isFrozen(object)) {
                if (cachedRealmObject.a().f() != null) {
                    BaseRealm otherRealm = cachedRealmObject.a().f();
                    // A proxy whose realm has a different `d` value from the target realm is
                    // refused with IllegalArgumentException.
                    if (otherRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same z1() on both realms means the object is already stored there, so
                    // nothing is copied.
                    if (otherRealm.z1().equals(realm.z1())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to their stored proxies. A hit here returns the copy made
        // earlier in this same call tree, which also ends cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomIngredientItems) cachedRealmObject;
        }

        CustomIngredientItems realmObject = null;
        boolean canUpdate = update;
        // Looks up a row by the object's id. An id with no matching row turns the update into a
        // plain copy.
        if (canUpdate) {
            Table table = realm.l4(CustomIngredientItems.class);
            long pkColumnIndex = columnInfo.idKey;
            long rowIndex = table.t(pkColumnIndex, ((CustomIngredientItemsRealmInterface) object).realmGet$id());
            // Example: update=true and id 12 has no row, so canUpdate becomes false and copy is
            // called with update still true, so nested objects keep update semantics.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // Binds a new proxy to the found row and caches it before update runs, so
                // references back to `object` resolve to this proxy.
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CustomIngredientItemsProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update writes newObject's values onto realmObject, while copy creates the row itself.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values. The three plain columns are written first, the
     * row and its proxy are created and cached, and only then are links filled in.
     */
    public static CustomIngredientItems copy(Realm realm, CustomIngredientItemsColumnInfo columnInfo, CustomIngredientItems newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this object was already copied earlier in the same call tree, and that proxy
        // is returned.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomIngredientItems) cachedRealmObject;
        }

        Table table = realm.l4(CustomIngredientItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idKey, ((CustomIngredientItemsRealmInterface) newObject).realmGet$id());
        // The builder collects id and both strings; nulls are passed through as they are.
        builder.l4(columnInfo.titleKey, ((CustomIngredientItemsRealmInterface) newObject).realmGet$title());
        builder.l4(columnInfo.nutritionSuffixKey, ((CustomIngredientItemsRealmInterface) newObject).realmGet$nutritionSuffix());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        // Wrapped and cached under newObject before links are filled in (see the comment above),
        // so a graph that leads back to newObject gets this proxy from the cache.
        CustomIngredientItemsProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<IngredientsSize> servingSizeList = ((CustomIngredientItemsRealmInterface) newObject).realmGet$servingSize();
        // A null source list leaves the new row's list as created. A non-null list is cleared and
        // then filled in the source's order.
        if (servingSizeList != null) {
            RealmList<IngredientsSize> servingSizeManagedCopy = ((CustomIngredientItemsRealmInterface) realmObjectCopy).realmGet$servingSize();
            servingSizeManagedCopy.clear();
            for (int i = 0; i < servingSizeList.size(); i++) {
                IngredientsSize servingSizeItem = servingSizeList.get(i);
                // Items already stored in this call tree are reused from the cache. Others are
                // copied through IngredientsSizeRealmProxy.copyOrUpdate with the caller's `update`
                // flag.
                IngredientsSize cachesservingSize = (IngredientsSize) cache.get(servingSizeItem);
                if (cachesservingSize != null) {
                    servingSizeManagedCopy.add(cachesservingSize);
                } else {
                    servingSizeManagedCopy.add(IngredientsSizeRealmProxy.copyOrUpdate(realm, (IngredientsSizeRealmProxy.IngredientsSizeColumnInfo) realm.B1().j(IngredientsSize.class), servingSizeItem, update, cache, flags));
                }
            }
        }

        // The link is resolved the same way: cached proxy first, otherwise
        // MediaListRealmProxy.copyOrUpdate. A null source link sets the new proxy's media to null.
        MediaList mediaObj = ((CustomIngredientItemsRealmInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            ((CustomIngredientItemsRealmInterface) realmObjectCopy).realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                ((CustomIngredientItemsRealmInterface) realmObjectCopy).realmSet$media(cachemedia);
            } else {
                ((CustomIngredientItemsRealmInterface) realmObjectCopy).realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object with native Table calls and returns the T() value of its row. An object
     * whose realm reports the same z1() returns its own row's value with nothing written, and
     * insertList handles that case the same way.
     */
    public static long insert(Realm realm, CustomIngredientItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(CustomIngredientItems.class);
        long tableNativePtr = table.getNativePtr();
        CustomIngredientItemsColumnInfo columnInfo = (CustomIngredientItemsColumnInfo) realm.B1().j(CustomIngredientItems.class);
        long pkColumnIndex = columnInfo.idKey;
        long rowIndex = -1L;
        if (Integer.valueOf(((CustomIngredientItemsRealmInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomIngredientItemsRealmInterface) object).realmGet$id());
        }
        // A missing id gets a new row from createRowWithPrimaryKey. When a row with this id
        // already exists, the id is passed to Table.A0 and no row is created.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CustomIngredientItemsRealmInterface) object).realmGet$id());
        } else {
            Table.A0(Integer.valueOf(((CustomIngredientItemsRealmInterface) object).realmGet$id()));
        }
        // The row is recorded before links are followed, so nested objects that point back here
        // reuse this row.
        cache.put(object, rowIndex);
        String realmGet$title = ((CustomIngredientItemsRealmInterface) object).realmGet$title();
        // Only non-null strings are written, so a null title leaves the column as
        // createRowWithPrimaryKey made it.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleKey, rowIndex, realmGet$title, false);
        }
        String realmGet$nutritionSuffix = ((CustomIngredientItemsRealmInterface) object).realmGet$nutritionSuffix();
        if (realmGet$nutritionSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nutritionSuffixKey, rowIndex, realmGet$nutritionSuffix, false);
        }

        RealmList<IngredientsSize> servingSizeList = ((CustomIngredientItemsRealmInterface) object).realmGet$servingSize();
        // Items are appended through m, and any not yet in the cache are inserted first through
        // IngredientsSizeRealmProxy.insert, which adds them to the same cache.
        if (servingSizeList != null) {
            OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.servingSizeKey);
            for (IngredientsSize servingSizeItem : servingSizeList) {
                Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                if (cacheItemIndexservingSize == null) {
                    cacheItemIndexservingSize = IngredientsSizeRealmProxy.insert(realm, servingSizeItem, cache);
                }
                servingSizeOsList.m(cacheItemIndexservingSize);
            }
        }

        MediaList mediaObj = ((CustomIngredientItemsRealmInterface) object).realmGet$media();
        // A null media writes no link; otherwise the target is taken from the cache or inserted,
        // and nativeSetLink stores its row value.
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaKey, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insert, but the table, native pointer and column info are fetched
     * once for the whole iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(CustomIngredientItems.class);
        long tableNativePtr = table.getNativePtr();
        CustomIngredientItemsColumnInfo columnInfo = (CustomIngredientItemsColumnInfo) realm.B1().j(CustomIngredientItems.class);
        long pkColumnIndex = columnInfo.idKey;
        CustomIngredientItems object = null;
        while (objects.hasNext()) {
            object = (CustomIngredientItems) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was inserted as a nested link, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object whose realm reports the same z1() only records its own row's value
                    // and is not written again.
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                if (Integer.valueOf(((CustomIngredientItemsRealmInterface) object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomIngredientItemsRealmInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CustomIngredientItemsRealmInterface) object).realmGet$id());
                } else {
                    Table.A0(Integer.valueOf(((CustomIngredientItemsRealmInterface) object).realmGet$id()));
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((CustomIngredientItemsRealmInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleKey, rowIndex, realmGet$title, false);
                }
                String realmGet$nutritionSuffix = ((CustomIngredientItemsRealmInterface) object).realmGet$nutritionSuffix();
                if (realmGet$nutritionSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nutritionSuffixKey, rowIndex, realmGet$nutritionSuffix, false);
                }

                RealmList<IngredientsSize> servingSizeList = ((CustomIngredientItemsRealmInterface) object).realmGet$servingSize();
                if (servingSizeList != null) {
                    OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.servingSizeKey);
                    for (IngredientsSize servingSizeItem : servingSizeList) {
                        Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                        if (cacheItemIndexservingSize == null) {
                            cacheItemIndexservingSize = IngredientsSizeRealmProxy.insert(realm, servingSizeItem, cache);
                        }
                        servingSizeOsList.m(cacheItemIndexservingSize);
                    }
                }

                MediaList mediaObj = ((CustomIngredientItemsRealmInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaKey, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused without calling Table.A0, and
     * every column is overwritten: null strings become null, a null media link is removed, and the
     * list is rewritten to match.
     */
    public static long insertOrUpdate(Realm realm, CustomIngredientItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(CustomIngredientItems.class);
        long tableNativePtr = table.getNativePtr();
        CustomIngredientItemsColumnInfo columnInfo = (CustomIngredientItemsColumnInfo) realm.B1().j(CustomIngredientItems.class);
        long pkColumnIndex = columnInfo.idKey;
        long rowIndex = -1L;
        if (Integer.valueOf(((CustomIngredientItemsRealmInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomIngredientItemsRealmInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CustomIngredientItemsRealmInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((CustomIngredientItemsRealmInterface) object).realmGet$title();
        // Nulls are written explicitly here, unlike insert, so a null field clears a value stored
        // earlier.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleKey, rowIndex, false);
        }
        String realmGet$nutritionSuffix = ((CustomIngredientItemsRealmInterface) object).realmGet$nutritionSuffix();
        if (realmGet$nutritionSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nutritionSuffixKey, rowIndex, realmGet$nutritionSuffix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nutritionSuffixKey, rowIndex, false);
        }

        // The list is handled by size. Equal sizes overwrite by index; otherwise P() runs and the
        // items are appended, and a null source list also takes that path, which appends nothing.
        OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.servingSizeKey);
        RealmList<IngredientsSize> servingSizeList = ((CustomIngredientItemsRealmInterface) object).realmGet$servingSize();
        // Example: stored 2 links, source 2 items, so d0 sets slots 0 and 1. With a source of 4
        // items, P() runs and then four m calls append them.
        if (servingSizeList != null && servingSizeList.size() == servingSizeOsList.g0()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = servingSizeList.size();
            for (int i = 0; i < objectCount; i++) {
                IngredientsSize servingSizeItem = servingSizeList.get(i);
                Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                if (cacheItemIndexservingSize == null) {
                    cacheItemIndexservingSize = IngredientsSizeRealmProxy.insertOrUpdate(realm, servingSizeItem, cache);
                }
                servingSizeOsList.d0(i, cacheItemIndexservingSize);
            }
        } else {
            // Otherwise, clear the existing list
            // Then add all items
            servingSizeOsList.P();
            if (servingSizeList != null) {
                for (IngredientsSize servingSizeItem : servingSizeList) {
                    Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                    if (cacheItemIndexservingSize == null) {
                        cacheItemIndexservingSize = IngredientsSizeRealmProxy.insertOrUpdate(realm, servingSizeItem, cache);
                    }
                    servingSizeOsList.m(cacheItemIndexservingSize);
                }
            }
        }

        MediaList mediaObj = ((CustomIngredientItemsRealmInterface) object).realmGet$media();
        // A missing link target is written by MediaListRealmProxy.insertOrUpdate with the same
        // cache before nativeSetLink stores its row value.
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaKey, rowIndex, cachemedia, false);
        } else {
            // A null media removes any link already stored in the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate, with the same cache skip as insertList so repeated objects are
     * written once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(CustomIngredientItems.class);
        long tableNativePtr = table.getNativePtr();
        CustomIngredientItemsColumnInfo columnInfo = (CustomIngredientItemsColumnInfo) realm.B1().j(CustomIngredientItems.class);
        long pkColumnIndex = columnInfo.idKey;
        CustomIngredientItems object = null;
        while (objects.hasNext()) {
            object = (CustomIngredientItems) objects.next();
            // An object already written, directly or as a nested link, is not written again by
            // this loop.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                if (Integer.valueOf(((CustomIngredientItemsRealmInterface) object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomIngredientItemsRealmInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((CustomIngredientItemsRealmInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((CustomIngredientItemsRealmInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleKey, rowIndex, false);
                }
                String realmGet$nutritionSuffix = ((CustomIngredientItemsRealmInterface) object).realmGet$nutritionSuffix();
                if (realmGet$nutritionSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nutritionSuffixKey, rowIndex, realmGet$nutritionSuffix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nutritionSuffixKey, rowIndex, false);
                }

                OsList servingSizeOsList = new OsList(table.U(rowIndex), columnInfo.servingSizeKey);
                RealmList<IngredientsSize> servingSizeList = ((CustomIngredientItemsRealmInterface) object).realmGet$servingSize();
                if (servingSizeList != null && servingSizeList.size() == servingSizeOsList.g0()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectCount = servingSizeList.size();
                    for (int i = 0; i < objectCount; i++) {
                        IngredientsSize servingSizeItem = servingSizeList.get(i);
                        Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                        if (cacheItemIndexservingSize == null) {
                            cacheItemIndexservingSize = IngredientsSizeRealmProxy.insertOrUpdate(realm, servingSizeItem, cache);
                        }
                        servingSizeOsList.d0(i, cacheItemIndexservingSize);
                    }
                } else {
                    // Otherwise, clear the existing list
                    // Then add all items
                    servingSizeOsList.P();
                    if (servingSizeList != null) {
                        for (IngredientsSize servingSizeItem : servingSizeList) {
                            Long cacheItemIndexservingSize = cache.get(servingSizeItem);
                            if (cacheItemIndexservingSize == null) {
                                cacheItemIndexservingSize = IngredientsSizeRealmProxy.insertOrUpdate(realm, servingSizeItem, cache);
                            }
                            servingSizeOsList.m(cacheItemIndexservingSize);
                        }
                    }
                }

                MediaList mediaObj = ((CustomIngredientItemsRealmInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaKey, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a stored object, following links down to maxDepth. Past
     * maxDepth, or for a null input, it returns null.
     */
    public static CustomIngredientItems createDetachedCopy(CustomIngredientItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies id, title and nutritionSuffix, sets servingSize to null, and
        // asks MediaListRealmProxy for media at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomIngredientItems unmanagedObject;
        // The cache entry records the depth at which each source was first copied, together with
        // its unmanaged copy.
        if (cachedObject == null) {
            unmanagedObject = new CustomIngredientItems();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object cached at depth 3 and reached again at depth 1 is filled
                // again with its depth set to 1, so links that were cut at depth 3 get copied.
                // Reached again at depth 3 or deeper, the cached copy is returned as it is.
                return (CustomIngredientItems)cachedObject.b;
            }
            unmanagedObject = (CustomIngredientItems)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of id
        ((CustomIngredientItemsRealmInterface) unmanagedObject).realmSet$id(((CustomIngredientItemsRealmInterface) realmObject).realmGet$id());
        // Deep copy of title
        ((CustomIngredientItemsRealmInterface) unmanagedObject).realmSet$title(((CustomIngredientItemsRealmInterface) realmObject).realmGet$title());
        // Deep copy of nutritionSuffix
        ((CustomIngredientItemsRealmInterface) unmanagedObject).realmSet$nutritionSuffix(((CustomIngredientItemsRealmInterface) realmObject).realmGet$nutritionSuffix());

        // Deep copy of servingSize
        if (currentDepth == maxDepth) {
            ((CustomIngredientItemsRealmInterface) unmanagedObject).realmSet$servingSize(null);
        } else {
            // The detached list is set on the copy before it is filled, and each element is copied
            // at one level deeper with the shared cache.
            RealmList<IngredientsSize> managedservingSizeList = ((CustomIngredientItemsRealmInterface) realmObject).realmGet$servingSize();
            RealmList<IngredientsSize> unmanagedservingSizeList = new RealmList<IngredientsSize>();
            ((CustomIngredientItemsRealmInterface) unmanagedObject).realmSet$servingSize(unmanagedservingSizeList);
            // Items and media use currentDepth + 1, so each level of links uses one unit of
            // maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedservingSizeList.size();
            for (int i = 0; i < size; i++) {
                IngredientsSize item = IngredientsSizeRealmProxy.createDetachedCopy(managedservingSizeList.get(i), nextDepth, maxDepth, cache);
                unmanagedservingSizeList.add(item);
            }
        }

        // Deep copy of media
        ((CustomIngredientItemsRealmInterface) unmanagedObject).realmSet$media(MediaListRealmProxy.createDetachedCopy(((CustomIngredientItemsRealmInterface) realmObject).realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Returns the same instance held in the cache, so later visits to the same source share
        // it.
        return unmanagedObject;
    }

    /**
     * Builds a proxy for `row` by filling the thread-local context, constructing, then releasing
     * the context. copy uses it right after the builder creates the row.
     */
    static CustomIngredientItemsProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(otherRealm, row, otherRealm.B1().j(CustomIngredientItems.class), false, Collections.<String> emptyList());
        CustomIngredientItemsProxy proxyObject = new CustomIngredientItemsProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes newObject's values onto the existing row of realmObject through one OsObjectBuilder,
     * then returns realmObject. Nested objects always go through copyOrUpdate with update=true
     * here.
     */
    static CustomIngredientItems update(Realm realm, CustomIngredientItemsColumnInfo columnInfo, CustomIngredientItems realmObject, CustomIngredientItems newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(CustomIngredientItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idKey, ((CustomIngredientItemsRealmInterface) newObject).realmGet$id());
        builder.l4(columnInfo.titleKey, ((CustomIngredientItemsRealmInterface) newObject).realmGet$title());
        builder.l4(columnInfo.nutritionSuffixKey, ((CustomIngredientItemsRealmInterface) newObject).realmGet$nutritionSuffix());

        // Add all fields that reference other Realm Objects
        RealmList<IngredientsSize> servingSizeList = ((CustomIngredientItemsRealmInterface) newObject).realmGet$servingSize();
        // Each item is taken from the cache or stored through
        // IngredientsSizeRealmProxy.copyOrUpdate, and the resulting list is passed to b4 as one
        // unit.
        if (servingSizeList != null) {
            RealmList<IngredientsSize> servingSizeManagedCopy = new RealmList<IngredientsSize>();
            for (int i = 0; i < servingSizeList.size(); i++) {
                IngredientsSize servingSizeItem = servingSizeList.get(i);
                IngredientsSize cacheservingSize = (IngredientsSize) cache.get(servingSizeItem);
                if (cacheservingSize != null) {
                    servingSizeManagedCopy.add(cacheservingSize);
                } else {
                    servingSizeManagedCopy.add(IngredientsSizeRealmProxy.copyOrUpdate(realm, (IngredientsSizeRealmProxy.IngredientsSizeColumnInfo) realm.B1().j(IngredientsSize.class), servingSizeItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.servingSizeKey, servingSizeManagedCopy);
        } else {
            // A null source list passes an empty RealmList to b4 instead of skipping the column.
            builder.b4(columnInfo.servingSizeKey, new RealmList<IngredientsSize>());
        }

        MediaList mediaObj = ((CustomIngredientItemsRealmInterface) newObject).realmGet$media();
        // A null media goes to U3; otherwise the cached or copied MediaList goes to V3.
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaKey);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaKey, cachemedia);
            } else {
                builder.V3(columnInfo.mediaKey, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        // Values gathered above are handed to the builder in this final w4 call.
        builder.w4();
        // Returns the proxy that was already bound to the row in copyOrUpdate, not newObject.
        return realmObject;
    }

    /**
     * Example: id 3, title "Flour", no suffix, two servings and no media gives
     * "CustomIngredientItems =
     * proxy[{id:3},{title:Flour},{nutritionSuffix:null},{servingSize:RealmList<IngredientsSize>[2]},{media:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid returns this fixed string before any column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomIngredientItems = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{servingSize:");
        // Only the list size is printed, not the items, so large lists stay short in the output.
        stringBuilder.append("RealmList<IngredientsSize>[").append(realmGet$servingSize().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // A linked media prints only its class name, never its contents.
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from z1(), the table name P() and the row's T() value. All three are also compared in
     * equals, so equal proxies always hash equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits. For rowIndex 5 this adds 5; with null names and
        // rowIndex 5 the result is 31*(31*17)+5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share z1(), a2(), the version ID from `p`, the table
     * name and the row's T() value, so the same row seen at different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects plain CustomIngredientItems objects and other types,
        // even when their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        CustomIngredientItemsProxy aCustomIngredientItems = (CustomIngredientItemsProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCustomIngredientItems.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null z1() values count as equal to each other and unequal to any non-null value; table
        // names are compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Compares the version IDs reported through `p` on each realm.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aCustomIngredientItems.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares the rows' T() values, once realm and table already match.
        if (proxyState.g().T() != aCustomIngredientItems.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds one key per persisted field, all resolved by name. Accessors and static writers index
     * rows with these, so they must match the schema's field names.
     */
    static final class CustomIngredientItemsColumnInfo extends ColumnInfo {
        long idKey;
        long titleKey;
        long nutritionSuffixKey;
        long servingSizeKey;
        long mediaKey;

        CustomIngredientItemsColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes 5, matching the five keys assigned below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CustomIngredientItems");
            // Each key is looked up under the same Java and stored name in the
            // "CustomIngredientItems" schema.
            this.idKey = b("id", "id", objectSchemaInfo);
            this.titleKey = b("title", "title", objectSchemaInfo);
            this.nutritionSuffixKey = b("nutritionSuffix", "nutritionSuffix", objectSchemaInfo);
            this.servingSizeKey = b("servingSize", "servingSize", objectSchemaInfo);
            this.mediaKey = b("media", "media", objectSchemaInfo);
        }

        /**
         * Copy constructor: super records the mutability flag, and d copies the five keys.
         */
        CustomIngredientItemsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a new copy of this column info with the requested mutability.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new CustomIngredientItemsColumnInfo(this, mutable);
        }

        /**
         * Copies every key. A new field has to be added here as well as in the schema constructor,
         * or copies would keep its key at 0.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomIngredientItemsColumnInfo src = (CustomIngredientItemsColumnInfo) rawSrc;
            final CustomIngredientItemsColumnInfo dst = (CustomIngredientItemsColumnInfo) rawDst;
            dst.idKey = src.idKey;
            dst.titleKey = src.titleKey;
            dst.nutritionSuffixKey = src.nutritionSuffixKey;
            dst.servingSizeKey = src.servingSizeKey;
            dst.mediaKey = src.mediaKey;
        }
    }

    /**
     * Exposes the table name as a constant; it matches getTableName().
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "CustomIngredientItems";
    }
}
