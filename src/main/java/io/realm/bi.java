/*
 * Maps the UserFavourite model onto a Realm table that has a nullable string column, modifiedAt,
 * and a list column, favouritesItem, of UserRecipe links. Instances are managed proxies: their
 * getters and setters read and write the row held in the ProxyState d, using the column keys in
 * the b_2 info c, and the list wrapper is cached in f after its first read. Static methods build
 * the schema, create objects from JSON, copy unmanaged objects into a realm, write rows straight
 * into the table, and copy managed objects back out to a chosen depth. Each method shares an
 * identity map keyed by source object, so an object met twice maps to one row, and list elements
 * go to the same-shaped methods of zj.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.user.UserFavourite;
import com.allarix.models.user.UserRecipe;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy provides access to the underlying database persisted fields. The parent object is
 * managed by the Realm and the callers are working directly on the persisted objects.
 */
public class bi extends UserFavourite
        implements io.realm.internal.RealmObjectProxy, com_allarix_models_user_UserFavouriteRealmProxyInterface {

    private static final String g = "";
    /**
     * Holds the column keys for this table: e for modifiedAt and f for favouritesItem, both looked
     * up from the UserFavourite schema; the count 2 passed to super matches these two columns.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserFavourite");
            this.e = b("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.f = b("favouritesItem", "favouritesItem", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutable flag, then d copies both keys, so a
         * copy resolves the same columns as its source.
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
         * Both arguments are cast to b_2, so any other ColumnInfo subtype fails with
         * ClassCastException; a column key added to this class must also be copied here, or copies
         * will leave it unset.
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
     * Column keys used by every getter and setter, taken from the shared context in b().
     */
    private b_2 c;
    /**
     * Per-proxy state holding the row and realm; b() treats a non-null value as already
     * initialised.
     */
    private ProxyState<UserFavourite> d;
    /**
     * Lazily built wrapper around the native favouritesItem list, so later reads all return the
     * same RealmList instance.
     */
    private RealmList<UserRecipe> f;
    /**
     * Schema description built once when the class loads and handed out by n().
     */
    private static final OsObjectSchemaInfo p = k();

    bi() {
        d.p();
    }

    /**
     * Fills the proxy from the context in BaseRealm.T the first time only; later calls return at
     * once because d is already set, so an existing state is never replaced.
     */
    @Override
    public void b() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<UserFavourite>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$modifiedAt() {
        d.f().I();
        return (java.lang.String) d.g().O(c.e);
    }

    /**
     * There are two write paths. When proxyState.i() is true, the write goes through the row's
     * table with the row key and a final true flag, and it is dropped if proxyState.d() is false.
     * Otherwise the value is written on the row itself. In both paths null has its own call
     * instead of the string setter.
     */
    @Override
    public void realmSet$modifiedAt(String value) {
         ProxyState<UserFavourite> proxyState = this.d;
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(c.e, row.T(), true);
            } else {
                row.c().x0(c.e, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(c.e);
            } else {
                proxyState.g().a(c.e, value);
            }
        }
    }

    /**
     * Returns the list cached in f when present; the first call wraps the OsList for column c.f in
     * a RealmList bound to the same realm.
     */
    @Override
    public RealmList<UserRecipe> realmGet$favouritesItem() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().F(c.f);
            f = new RealmList<UserRecipe>(UserRecipe.class, osList, d.f());
            return f;
        }
    }

    /**
     * Replaces the links in favouritesItem with value's elements. When proxyState.i() is true, the
     * call does nothing if d() is false or if e() contains favouritesItem. An unmanaged list is
     * first rebuilt so that each unmanaged element goes through copyToRealm, while null and
     * managed elements are kept as they are.
     */
    @Override
    public void realmSet$favouritesItem(RealmList<UserRecipe> value) {
     ProxyState<UserFavourite> proxyState = this.d;
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("favouritesItem")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<UserRecipe> original = value;
                value = new RealmList<UserRecipe>();
                for (UserRecipe item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList links = proxyState.g().F(c.f);
        // When the new list has as many elements as the stored one, each position is overwritten
        // in place with d0; for example, three new items over three stored links rewrite slots 0,
        // 1 and 2. A size mismatch or a null value clears the stored list first, and null then
        // leaves it empty.
        if (value != null && value.size() == links.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserRecipe linkedObject = value.get(i);
                // proxyState.c runs on each element before its row key is read through the
                // element's own proxy state, so each element must be a RealmObjectProxy here or
                // the cast fails.
                proxyState.c(linkedObject);
                links.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            links.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserRecipe linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Declares exactly two properties, matching the count 2 given to the builder: modifiedAt as a
     * STRING column with all three flags false, and favouritesItem as a LIST linking to
     * UserRecipe.
     */
    private static OsObjectSchemaInfo k() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserFavourite", false, 2, 0);
        builder.d("", "modifiedAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "favouritesItem", RealmFieldType.LIST, "UserRecipe");
        return builder.g();
    }

    /**
     * Returns the schema built by k() at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Returns a new b_2 on each call, resolved against the given schema rather than the static one
     * in p.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "UserFavourite";
    }

    /**
     * Holds the table's class name as a constant, the same text o() returns.
     */
    public static final class a_2 {
        public static final String a = "UserFavourite";
    }

    /**
     * Builds a managed object from a JSONObject. favouritesItem is added to the exclude list
     * passed to O3 when the key is present, and it is then filled here. modifiedAt is written only
     * when its key exists, so an absent key leaves whatever O3 produced. The update flag is used
     * only when it is passed to zj.l for each list element.
     */
    public static UserFavourite l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("favouritesItem")) {
            excludeFields.add("favouritesItem");
        }
        UserFavourite obj = realm.O3(UserFavourite.class, true, excludeFields);

        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                obj.realmSet$modifiedAt(null);
            } else {
                obj.realmSet$modifiedAt(json.getString("modifiedAt"));
            }
        }
        if (json.has("favouritesItem")) {
            if (json.isNull("favouritesItem")) {
                obj.realmSet$favouritesItem(null);
            } else {
                // A non-null array clears the existing links before appending, so the stored list
                // ends with exactly the array's elements in order; for example, [a, b] gives links
                // at positions 0 and 1.
                obj.realmGet$favouritesItem().clear();
                JSONArray array = json.getJSONArray("favouritesItem");
                for (int i = 0; i < array.length(); i++) {
                    UserRecipe item = zj.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$favouritesItem().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserFavourite m(Realm realm, JsonReader reader) throws IOException {
        // The object is filled while still unmanaged and copied in one step by copyToRealm at the end.
        // Unknown keys are skipped, so extra JSON fields do not cause a failure.
        final UserFavourite obj = new UserFavourite();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("modifiedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$modifiedAt(reader.nextString());
                } else {
                    // The null token is consumed with skipValue so the reader sits at the next
                    // name; without it, nextName would meet a value.
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                }
            } else if (name.equals("favouritesItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$favouritesItem(null);
                } else {
                    // A fresh empty list is installed before the array is read, so every element
                    // read is appended to a list owned by this object.
                    obj.realmSet$favouritesItem(new RealmList<UserRecipe>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserRecipe item = zj.m(realm, reader);
                        obj.realmGet$favouritesItem().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context from BaseRealm.T is filled with this realm, the row, the UserFavourite column
     * info and an empty exclude list before the proxy is built, and a() is called on it right
     * after. b() reads its fields from that same context, so this call order has to stay.
     */
    static bi t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserFavourite.class), false, Collections.emptyList());
        bi obj = new bi();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy whose realm has the same z1(). An
     * object from a realm whose d field differs from this realm's is refused with
     * IllegalArgumentException. Otherwise an object already in cache returns its earlier copy, and
     * anything else goes to f.
     */
    public static UserFavourite h(Realm realm, b_2 columnInfo, UserFavourite object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                    " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserFavourite) cachedRealmObject;
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row with modifiedAt set through the builder, then registers the copy in cache
     * before the list is touched, so an element that refers back to newObject resolves to this
     * copy instead of starting another. Each element comes from cache if already copied, or else
     * from zj.h with the same cache and flags. A null source list leaves the managed list as it
     * is.
     */
    public static UserFavourite f(Realm realm, b_2 columnInfo, UserFavourite newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserFavourite) cachedRealmObject;
        }

        Table table = realm.l4(UserFavourite.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.e, newObject.realmGet$modifiedAt());

        bi realmObjectCopy = t(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<UserRecipe> favouritesItemList = newObject.realmGet$favouritesItem();
        if (favouritesItemList != null) {
            RealmList<UserRecipe> favouritesItemManagedList = realmObjectCopy.realmGet$favouritesItem();
            favouritesItemManagedList.clear();
            for (int i = 0; i < favouritesItemList.size(); i++) {
                UserRecipe favouritesItemItem = favouritesItemList.get(i);
                UserRecipe cacheItem = (UserRecipe) cache.get(favouritesItemItem);
                if (cacheItem != null) {
                    favouritesItemManagedList.add(cacheItem);
                } else {
                    favouritesItemManagedList.add(zj.h(realm, (zj.b_2) realm.B1().j(UserRecipe.class), favouritesItemItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row key. An unfrozen proxy from a
     * realm with an equal z1() returns its existing key and writes nothing. A null modifiedAt is
     * skipped rather than written, and a null list adds no links. Elements already in cache reuse
     * their key; the others are written by zj.p with the same cache.
     */
    public static long p(Realm realm, UserFavourite object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserFavourite.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserFavourite.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is walked, so a cycle back to this object finds it
        // instead of creating a second row.
        cache.put(object, objKey);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$modifiedAt, false);
        }
        RealmList<UserRecipe> favouritesItemList = object.realmGet$favouritesItem();
        if (favouritesItemList != null) {
            OsList favouritesItemOsList = new OsList(table.U(objKey), columnInfo.f);
            for (UserRecipe favouritesItemItem : favouritesItemList) {
                Long cacheItemIndexfavouritesItem = cache.get(favouritesItemItem);
                if (cacheItemIndexfavouritesItem == null) {
                    cacheItemIndexfavouritesItem = zj.p(realm, favouritesItemItem, cache);
                }
                favouritesItemOsList.m(cacheItemIndexfavouritesItem);
            }
        }
        return objKey;
    }

    /**
     * Batch form of p. Objects already in cache are skipped, so a duplicate in the iterator is
     * written once, and same-realm proxies are only recorded with their existing key. Every other
     * object gets a new row filled exactly as p fills it.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserFavourite.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserFavourite.class);
        UserFavourite object = null;
        while (objects.hasNext()) {
            object = (UserFavourite) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$modifiedAt, false);
            }
            RealmList<UserRecipe> favouritesItemList = object.realmGet$favouritesItem();
            if (favouritesItemList != null) {
                OsList favouritesItemOsList = new OsList(table.U(objKey), columnInfo.f);
                for (UserRecipe favouritesItemItem : favouritesItemList) {
                    Long cacheItemIndexfavouritesItem = cache.get(favouritesItemItem);
                    if (cacheItemIndexfavouritesItem == null) {
                        cacheItemIndexfavouritesItem = zj.p(realm, favouritesItemItem, cache);
                    }
                    favouritesItemOsList.m(cacheItemIndexfavouritesItem);
                }
            }
        }
    }

    /**
     * Like p, except that a null modifiedAt is written as an explicit null and the list column is
     * made to match the source. Equal sizes overwrite slots in place; otherwise the list is
     * cleared and re-appended. Elements go through zj.r rather than zj.p.
     */
    public static long r(Realm realm, UserFavourite object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserFavourite.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserFavourite.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$modifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        OsList favouritesItemOsList = new OsList(table.U(objKey), columnInfo.f);
        RealmList<UserRecipe> favouritesItemList = object.realmGet$favouritesItem();
        // For example, two source items over two stored links take the d0 path, while a null
        // source, or two items over zero stored links, takes the clear path and ends with zero or
        // two links.
        if (favouritesItemList != null && favouritesItemList.size() == favouritesItemOsList.g0()) {
            int objects = favouritesItemList.size();
            for (int i = 0; i < objects; i++) {
                UserRecipe favouritesItemItem = favouritesItemList.get(i);
                Long cacheItemIndexfavouritesItem = cache.get(favouritesItemItem);
                if (cacheItemIndexfavouritesItem == null) {
                    cacheItemIndexfavouritesItem = zj.r(realm, favouritesItemItem, cache);
                }
                favouritesItemOsList.d0(i, cacheItemIndexfavouritesItem);
            }
        } else {
            favouritesItemOsList.P();
            if (favouritesItemList != null) {
                for (UserRecipe favouritesItemItem : favouritesItemList) {
                    Long cacheItemIndexfavouritesItem = cache.get(favouritesItemItem);
                    if (cacheItemIndexfavouritesItem == null) {
                        cacheItemIndexfavouritesItem = zj.r(realm, favouritesItemItem, cache);
                    }
                    favouritesItemOsList.m(cacheItemIndexfavouritesItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of r, with the same skip rules as q.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserFavourite.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserFavourite.class);
        UserFavourite object = null;
        while (objects.hasNext()) {
            object = (UserFavourite) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$modifiedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            OsList favouritesItemOsList = new OsList(table.U(objKey), columnInfo.f);
            RealmList<UserRecipe> favouritesItemList = object.realmGet$favouritesItem();
            if (favouritesItemList != null && favouritesItemList.size() == favouritesItemOsList.g0()) {
                int objectCount = favouritesItemList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserRecipe favouritesItemItem = favouritesItemList.get(i);
                    Long cacheItemIndexfavouritesItem = cache.get(favouritesItemItem);
                    if (cacheItemIndexfavouritesItem == null) {
                        cacheItemIndexfavouritesItem = zj.r(realm, favouritesItemItem, cache);
                    }
                    favouritesItemOsList.d0(i, cacheItemIndexfavouritesItem);
                }
                // This continue keeps the list just written in place from being cleared by the
                // code below it.
                continue;
            }
            favouritesItemOsList.P();
            if (favouritesItemList != null) {
                for (UserRecipe favouritesItemItem : favouritesItemList) {
                    Long cacheItemIndexfavouritesItem = cache.get(favouritesItemItem);
                    if (cacheItemIndexfavouritesItem == null) {
                        cacheItemIndexfavouritesItem = zj.r(realm, favouritesItemItem, cache);
                    }
                    favouritesItemOsList.m(cacheItemIndexfavouritesItem);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged one, following the list down to maxDepth. Depth
     * rises by one per list level. At currentDepth equal to maxDepth the list is set to null, and
     * past maxDepth, or for a null input, the result is null. For example, with maxDepth 0 the
     * copy gets modifiedAt and a null favouritesItem.
     */
    public static UserFavourite j(UserFavourite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserFavourite unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserFavourite();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserFavourite) cachedObject.b;
            }
            // Example: an object first reached at depth 2 and now reached at depth 1 keeps its
            // copy but is refilled from depth 1, so its list can go one level deeper than before.
            unmanagedObject = (UserFavourite) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of modifiedAt
        unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());

        // Deep copy of favouritesItem
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$favouritesItem(null);
        } else {
            RealmList<UserRecipe> managedfavouritesItemList = realmObject.realmGet$favouritesItem();
            RealmList<UserRecipe> unmanagedfavouritesItemList = new RealmList<UserRecipe>();
            unmanagedObject.realmSet$favouritesItem(unmanagedfavouritesItemList);
            int nextDepth = currentDepth + 1;
            // The size is read once, so the loop walks the list as it stood at that moment.
            int size = managedfavouritesItemList.size();
            for (int i = 0; i < size; i++) {
                UserRecipe item = zj.j(managedfavouritesItemList.get(i), nextDepth, maxDepth, cache);
                unmanagedfavouritesItemList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints only "Invalid object"; otherwise a null modifiedAt with three
        // links prints UserFavourite =
        // proxy[{modifiedAt:null},{favouritesItem:RealmList<UserRecipe>[3]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserFavourite = proxy[");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favouritesItem:");
        stringBuilder.append("RealmList<UserRecipe>[").append(realmGet$favouritesItem().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same state object that field and list access on this proxy use.
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Combines the realm's z1(), the table name and the row key, starting at 17 and multiplying by
     * 31 at each step. The key is folded as rowIndex ^ (rowIndex >>> 32) before the int cast: for
     * 4294967297 the shift gives 1, the xor gives 4294967296, and the cast gives 0.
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
     * Two proxies are equal only when they have the same class and agree on z1(), a2(), the
     * version ID read through p, the table name and the row key; a null z1() or null table name
     * matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bi aUserFavourite = (bi)o;

        BaseRealm realm = this.d.f();
        BaseRealm otherRealm = aUserFavourite.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aUserFavourite.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aUserFavourite.d.g().T()) return false;

        return true;
    }
}
