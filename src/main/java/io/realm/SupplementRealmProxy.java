/*
 * Connects the Supplement model to its Realm table: a managed instance reads and writes ten
 * columns through the accessors, while the static methods turn plain objects or JSON into rows and
 * rows back into plain objects. SupplementColumnInfo resolves each field's column key from the
 * schema, and every accessor and bulk writer addresses columns through those keys. Each factory
 * that builds a proxy fills the object context from BaseRealm.T with g(...), constructs the proxy,
 * then calls a(). b() reads that same context to build the proxy's state. Links to MediaList and
 * SupplementProduct are passed to those classes' own proxy methods, and one cache map is shared
 * through each call so an object reached twice is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.Supplement;
import com.allarix.models.supplements.SupplementProduct;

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
 * The realmGet$ and realmSet$ methods override the model's accessors, so code holding a Supplement
 * reference that is really this proxy reaches the stored row instead of plain Java fields.
 */
public class SupplementRealmProxy extends com.allarix.models.supplements.Supplement
    implements RealmObjectProxy, SupplementRealmProxyInterface {

    /**
     * Holds the column keys for the ten persisted fields, in the same order as the schema
     * declaration below; super(10) passes the same count of ten.
     */
    static final class SupplementColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long titleIndex;
        long descriptionIndex;
        long supplementTypeIdIndex;
        long categoryNameIndex;
        long categoryIdIndex;
        long urlIndex;
        long mediaIndex;
        long productsIndex;

        /**
         * Resolves each key by field name from the Supplement entry of the schema, using the
         * className constant so this lookup and getTableName() name the same class.
         */
        SupplementColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b(SupplementClassNames.className);
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.descriptionIndex = b("description", "description", objectSchemaInfo);
            this.supplementTypeIdIndex = b("supplementTypeId", "supplementTypeId", objectSchemaInfo);
            this.categoryNameIndex = b("categoryName", "categoryName", objectSchemaInfo);
            this.categoryIdIndex = b("categoryId", "categoryId", objectSchemaInfo);
            this.urlIndex = b("url", "url", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
            this.productsIndex = b("products", "products", objectSchemaInfo);
        }

        /**
         * Used by c(mutable): the base constructor takes over its own state, then d(src, this)
         * copies the ten keys so the new instance addresses the same columns.
         */
        SupplementColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new SupplementColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SupplementColumnInfo src = (SupplementColumnInfo) rawSrc;
            final SupplementColumnInfo dst = (SupplementColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.supplementTypeIdIndex = src.supplementTypeIdIndex;
            dst.categoryNameIndex = src.categoryNameIndex;
            dst.categoryIdIndex = src.categoryIdIndex;
            dst.urlIndex = src.urlIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.productsIndex = src.productsIndex;
        }
    }

    private static final String schemaName = "";

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo() to every
     * caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in b() from the object context; every accessor takes its column keys from here.
     */
    private SupplementColumnInfo columnInfo;
    /**
     * Null until b() runs, and b() relies on that null to know whether the state has been built
     * yet.
     */
    private ProxyState<Supplement> proxyState;
    /**
     * Created on the first realmGet$products call and kept, so later calls return the same
     * RealmList instance.
     */
    private RealmList<SupplementProduct> productsList;


    SupplementRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        columnInfo = (SupplementColumnInfo) objectContext.c();
        proxyState = new ProxyState<Supplement>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // The value from E() is narrowed with an int cast, so a stored value beyond int range
        // wraps, e.g. 4294967297 becomes 1.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When proxyState.i() holds the call is silently ignored; otherwise it always throws
        // RealmException, so the id of an existing row can never be reassigned through this
        // setter.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Setters share one shape: when proxyState.i() holds, the write goes through the row's
        // table via row.c(), passing the row's T() value and a true flag, and is dropped without
        // error when proxyState.d() is false; otherwise it goes straight to the row. An int has no
        // null case, so position needs no null branch.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // String setters add a null case on both paths: null is routed to a separate call instead
        // of the string write, and the method returns right after it.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.titleIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleIndex);
                return;
            }
            proxyState.g().a(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.descriptionIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.descriptionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.descriptionIndex);
                return;
            }
            proxyState.g().a(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public int realmGet$supplementTypeId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.supplementTypeIdIndex);
    }

    @Override
    public void realmSet$supplementTypeId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.supplementTypeIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.supplementTypeIdIndex, value);
        }
    }

    @Override
    public String realmGet$categoryName() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.categoryNameIndex);
    }

    @Override
    public void realmSet$categoryName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.categoryNameIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.categoryNameIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.categoryNameIndex);
                return;
            }
            proxyState.g().a(columnInfo.categoryNameIndex, value);
        }
    }

    @Override
    public int realmGet$categoryId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.categoryIdIndex);
    }

    @Override
    public void realmSet$categoryId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.categoryIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.categoryIdIndex, value);
        }
    }

    @Override
    public String realmGet$url() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.urlIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.urlIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.urlIndex);
                return;
            }
            proxyState.g().a(columnInfo.urlIndex, value);
        }
    }

    @Override
    public MediaList realmGet$media() {
        // When M(mediaIndex) is true the getter returns null without calling J0; otherwise J0
        // builds a MediaList from the value r(mediaIndex) gives for this row.
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm)proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Skips the write when the list from proxyState.e() contains "media", the same name
            // createOrUpdateUsingJsonObject collects when its JSON has a media key.
            if (proxyState.e().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            // This path does not copy the value first and casts it straight to RealmObjectProxy,
            // so the caller has to pass a MediaList that is already managed.
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    @Override
    public RealmList<SupplementProduct> realmGet$products() {
        proxyState.f().I();
        if (productsList != null) {
            return productsList;
        }
        OsList osList = proxyState.g().F(columnInfo.productsIndex);
        productsList = new RealmList<SupplementProduct>(SupplementProduct.class, osList, proxyState.f());
        return productsList;
    }

    @Override
    public void realmSet$products(RealmList<SupplementProduct> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("products")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<SupplementProduct> original = value;
                value = new RealmList<SupplementProduct>();
                for (SupplementProduct item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The shared write works on the current OsList: equal sizes overwrite each slot in place,
        // e.g. three stored and three new items give three positional writes, while any other
        // size, such as three stored and two new, empties the list and appends.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.productsIndex);
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SupplementProduct linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Otherwise, remove previous list and add new elements
            osList.P();
            // After emptying, a null value stops here, so setting products to null leaves the
            // stored list empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SupplementProduct linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected Supplement schema with the class name and a count of ten
        // properties, then one builder call per field in the order SupplementColumnInfo uses. Only
        // id has the first flag set and only position the second; the last flag is true for every
        // integer field and false for every string, matching the setters and JSON readers, which
        // accept null only for strings.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", SupplementClassNames.className, false, 10, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        builder.d("", "supplementTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "categoryName", RealmFieldType.STRING, false, false, false);
        builder.d("", "categoryId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "url", RealmFieldType.STRING, false, false, false);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.b("", "products", RealmFieldType.LIST, "SupplementProduct");
        return builder.g();
    }

    /**
     * Returns the schema built at class load, so no builder work happens per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new SupplementColumnInfo, resolving every key again from the given
     * schema.
     */
    public static SupplementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SupplementColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return SupplementClassNames.className;
    }

    /**
     * Makes an unmanaged copy that follows links down to maxDepth. The cache maps each managed
     * object to its copy and the depth it was reached at, so an object met twice yields one copy
     * and a cycle of links ends.
     */
    public static Supplement createDetachedCopy(Supplement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null, which is how nested links
        // get cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache miss creates a new Supplement and records it with currentDepth before any link
        // is followed, so a link that leads back here finds this entry.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Supplement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Supplement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned as is. A shallower
            // visit than before reuses the same copy, lowers the recorded depth to currentDepth,
            // and refills every field below so links cut off earlier can now be followed.
            if (currentDepth >= cachedObject.a) {
                // In that case we can just return the object.
                // The current object is already in the cache so it can terminate any relationship pointing to this object.
                return (Supplement) cachedObject.b;
            } else {
                unmanagedObject = (Supplement) cachedObject.b;
                // Reset the cache entry as we are replacing it with an unmanaged object.
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm)((RealmObjectProxy) realmObject).a().f();
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of position
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        // Deep copy of description
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        // Deep copy of supplementTypeId
        unmanagedObject.realmSet$supplementTypeId(realmObject.realmGet$supplementTypeId());
        // Deep copy of categoryName
        unmanagedObject.realmSet$categoryName(realmObject.realmGet$categoryName());
        // Deep copy of categoryId
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        // Deep copy of url
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        // Deep copy of media
        unmanagedObject.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        // Deep copy of products
        if (currentDepth == maxDepth) {
            // At the depth limit products becomes null rather than an empty list; e.g. with
            // maxDepth 0 the top-level copy gets all scalar fields and null products.
            unmanagedObject.realmSet$products(null);
        } else {
            // Below the limit a new unmanaged list is attached first and then filled in source
            // order.
            RealmList<SupplementProduct> managedproductsList = realmObject.realmGet$products();
            RealmList<SupplementProduct> unmanagedproductsList = new RealmList<SupplementProduct>();
            unmanagedObject.realmSet$products(unmanagedproductsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper; e.g. from depth 0 with maxDepth 1, items
                // are copied at depth 1, where their own list links meet the limit.
                SupplementProduct item = SupplementProductRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Creates or updates a managed Supplement from a JSONObject. Only keys that are present are
     * applied, so an updated row keeps its values for absent keys; an explicit JSON null clears
     * strings and links but throws for the integer fields.
     */
    public static Supplement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of the link keys the JSON holds; the list is passed to N3 when a new object is
        // created, and the link setters check a list for these same names.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        if (json.has("products")) {
            excludeFields.add("products");
        }
        Supplement obj = null;
        // In update mode the row whose id matches the JSON id is looked up, and -1 is the
        // not-found value the code tests for.
        if (update) {
            Table table = realm.l4(Supplement.class);
            SupplementColumnInfo columnInfo = (SupplementColumnInfo) realm.B1().j(Supplement.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for JSON null and for an absent key, so either way
            // the lookup is skipped and the object is created below, where an absent id throws.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The proxy is built over the found row between g(...) and a(); a() sits in
                    // finally so it runs even when construction throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Supplement.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SupplementRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // With no matching row, or without update, a new object is created through N3, keyed by
        // the JSON id or by null when the id value is JSON null.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.SupplementRealmProxy) realm.N3(Supplement.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.SupplementRealmProxy) realm.N3(Supplement.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A JSON null for position throws IllegalArgumentException; this check comes after the
        // object was created or found above.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((SupplementRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // Strings take JSON null as a null value, and any other value is read with getString.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((SupplementRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((SupplementRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((SupplementRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((SupplementRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // supplementTypeId rejects JSON null the same way as position.
        if (json.has("supplementTypeId")) {
            if (json.isNull("supplementTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supplementTypeId' to null.");
            } else {
                ((SupplementRealmProxyInterface) obj).realmSet$supplementTypeId((int) json.getInt("supplementTypeId"));
            }
        }
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                ((SupplementRealmProxyInterface) obj).realmSet$categoryName(null);
            } else {
                ((SupplementRealmProxyInterface) obj).realmSet$categoryName((String) json.getString("categoryName"));
            }
        }
        // categoryId rejects JSON null the same way as position.
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
            } else {
                ((SupplementRealmProxyInterface) obj).realmSet$categoryId((int) json.getInt("categoryId"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((SupplementRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((SupplementRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        // A media object is created or updated through MediaListRealmProxy with the same update
        // flag, then linked; JSON null clears the link.
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((SupplementRealmProxyInterface) obj).realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((SupplementRealmProxyInterface) obj).realmSet$media(mediaObj);
            }
        }
        // A present products key replaces the stored list: JSON null clears it; otherwise it is
        // emptied, then each array element becomes a SupplementProduct through its own proxy and
        // is appended in array order, so an empty array leaves the list empty.
        if (json.has("products")) {
            if (json.isNull("products")) {
                ((SupplementRealmProxyInterface) obj).realmSet$products(null);
            } else {
                ((SupplementRealmProxyInterface) obj).realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    SupplementProduct item = SupplementProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((SupplementRealmProxyInterface) obj).realmGet$products().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged Supplement and stores it once at the end with
     * copyToRealmOrUpdate, so a row that already has the same id is updated rather than
     * duplicated.
     */
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static Supplement createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Supplement obj = new Supplement();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For id, position, supplementTypeId and categoryId a JSON null is consumed with
                // skipValue and then rejected with IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((SupplementRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read; the check after endObject needs this flag
                // because the id may come at any point in the object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((SupplementRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SupplementRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((SupplementRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SupplementRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((SupplementRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("supplementTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'supplementTypeId' to null.");
                } else {
                    ((SupplementRealmProxyInterface) obj).realmSet$supplementTypeId((int) reader.nextInt());
                }
            } else if (name.equals("categoryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SupplementRealmProxyInterface) obj).realmSet$categoryName(null);
                } else {
                    ((SupplementRealmProxyInterface) obj).realmSet$categoryName((String) reader.nextString());
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryId' to null.");
                } else {
                    ((SupplementRealmProxyInterface) obj).realmSet$categoryId((int) reader.nextInt());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SupplementRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((SupplementRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SupplementRealmProxyInterface) obj).realmSet$media(null);
                } else {
                    // The nested media object is read from the same reader by MediaListRealmProxy,
                    // which leaves the reader after that object for the next name.
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    ((SupplementRealmProxyInterface) obj).realmSet$media(mediaObj);
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SupplementRealmProxyInterface) obj).realmSet$products(null);
                } else {
                    ((SupplementRealmProxyInterface) obj).realmSet$products(new RealmList<SupplementProduct>());
                    // The list is set to an empty RealmList first, so an empty JSON array gives an
                    // empty list; each array element is then read as a SupplementProduct and
                    // appended in order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SupplementProduct item = SupplementProductRealmProxy.createUsingJsonStream(realm, reader);
                        ((SupplementRealmProxyInterface) obj).realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Any object or list linked from obj is stored by this call as well.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed Supplement for object. A proxy whose realm has the same z1() as this realm
     * is returned unchanged, one whose realm's d differs from this realm's throws, and anything
     * else is copied, or with update merged into the row that shares its id.
     */
    public static Supplement copyOrUpdate(Realm realm, SupplementColumnInfo columnInfo, Supplement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // An object already handled during this call returns its earlier result, so shared
        // references and cycles end up as one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Supplement) cachedRealmObject;
        }
        io.realm.SupplementRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(Supplement.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The id decides the target row; -1 means no row has this id, and the call turns into
            // a plain copy with update still passed on to linked objects.
            long rowIndex = table.t(pkColumnIndex, ((SupplementRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // The new proxy goes into the cache before update() runs, so links that lead
                    // back to this object resolve to it.
                    realmObject = new io.realm.SupplementRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar fields are gathered in an OsObjectBuilder and the
     * row is made by t4(); links are set afterwards through the returned proxy.
     */
    public static Supplement copy(Realm realm, SupplementColumnInfo columnInfo, Supplement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Supplement) cachedRealmObject;
        }
        Table table = realm.l4(Supplement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, ((SupplementRealmProxyInterface) newObject).realmGet$id());
        builder.I3(columnInfo.positionIndex, ((SupplementRealmProxyInterface) newObject).realmGet$position());
        builder.l4(columnInfo.titleIndex, ((SupplementRealmProxyInterface) newObject).realmGet$title());
        builder.l4(columnInfo.descriptionIndex, ((SupplementRealmProxyInterface) newObject).realmGet$description());
        builder.I3(columnInfo.supplementTypeIdIndex, ((SupplementRealmProxyInterface) newObject).realmGet$supplementTypeId());
        builder.l4(columnInfo.categoryNameIndex, ((SupplementRealmProxyInterface) newObject).realmGet$categoryName());
        builder.I3(columnInfo.categoryIdIndex, ((SupplementRealmProxyInterface) newObject).realmGet$categoryId());
        builder.l4(columnInfo.urlIndex, ((SupplementRealmProxyInterface) newObject).realmGet$url());

        io.realm.SupplementRealmProxy realmObject = createProxyFromRow(realm, builder.t4());
        // Caching the new proxy before following links lets a link that leads back to newObject
        // reuse it instead of copying it again.
        cache.put(newObject, realmObject);
        // For media, null clears the link, an object already handled in this call reuses its
        // cached result, and anything else goes through MediaListRealmProxy.copyOrUpdate with the
        // same update flag, cache and flags.
        MediaList media = ((SupplementRealmProxyInterface) newObject).realmGet$media();
        if (media == null) {
            realmObject.realmSet$media(null);
        } else {
            MediaList cachedmedia = (MediaList) cache.get(media);
            if (cachedmedia != null) {
                realmObject.realmSet$media(cachedmedia);
            } else {
                realmObject.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), media, update, cache, flags));
            }
        }
        // A null products list leaves the stored list as it is; otherwise the stored list is
        // cleared and refilled in order, each item taken from the cache or from
        // SupplementProductRealmProxy.copyOrUpdate.
        RealmList<SupplementProduct> productsList = ((SupplementRealmProxyInterface) newObject).realmGet$products();
        if (productsList != null) {
            RealmList<SupplementProduct> productsRealmList = realmObject.realmGet$products();
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                SupplementProduct productsItem = productsList.get(i);
                SupplementProduct cacheproducts = (SupplementProduct) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(SupplementProductRealmProxy.copyOrUpdate(realm, (SupplementProductRealmProxy.SupplementProductColumnInfo) realm.B1().j(SupplementProduct.class), productsItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object straight into the table through native setters, without building a proxy, and
     * returns its row value. A proxy whose realm has the same z1() as this realm is not written
     * again; its row's T() value is returned instead.
     */
    public static long insert(Realm realm, Supplement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Supplement.class);
        long tableNativePtr = table.getNativePtr();
        SupplementColumnInfo columnInfo = (SupplementColumnInfo) realm.B1().j(Supplement.class);
        long pkColumnIndex = columnInfo.idIndex;
        // realmGet$id returns an int, so the boxed value is never null and the lookup always runs.
        Integer primaryKeyValue = ((SupplementRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SupplementRealmProxyInterface) object).realmGet$id());
        }
        // When no row has this id a new one is created with the id as key; when one does, A0 is
        // called with the id instead of reusing the row, unlike insertOrUpdate.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SupplementRealmProxyInterface) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row is cached before fields and links are written, so an object reachable from its
        // own links maps to this row.
        cache.put(object, rowIndex);
        // Integer fields are always written, while a null string is skipped rather than written as
        // null, unlike insertOrUpdate.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$position(), false);
        String realmGet$title = ((SupplementRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((SupplementRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.supplementTypeIdIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$supplementTypeId(), false);
        String realmGet$categoryName = ((SupplementRealmProxyInterface) object).realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$categoryId(), false);
        String realmGet$url = ((SupplementRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }

        // A null media writes nothing to the link; otherwise the MediaList's row comes from the
        // cache or from MediaListRealmProxy.insert, and the link is set to it.
        MediaList mediaObj = ((SupplementRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cacheMediaList = cache.get(mediaObj);
            if (cacheMediaList == null) {
                cacheMediaList = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaList, false);
        }

        // Products are only appended, with no clearing first; each item's row comes from the cache
        // or from SupplementProductRealmProxy.insert, and a null list writes nothing.
        RealmList<SupplementProduct> productsList = ((SupplementRealmProxyInterface) object).realmGet$products();
        if (productsList != null) {
            OsList productsOsList = new OsList(table.U(rowIndex), columnInfo.productsIndex);
            for (SupplementProduct productsItem : productsList) {
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = SupplementProductRealmProxy.insert(realm, productsItem, cache);
                }
                productsOsList.m(cacheItemIndexproducts);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the steps of insert to every object the iterator yields, with table, native pointer
     * and column info looked up once for the batch. Nothing is returned; the row of each object
     * ends up in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(Supplement.class);
        long tableNativePtr = table.getNativePtr();
        SupplementColumnInfo columnInfo = (SupplementColumnInfo) realm.B1().j(Supplement.class);
        long pkColumnIndex = columnInfo.idIndex;
        Supplement object = null;
        while (objects.hasNext()) {
            object = (Supplement) objects.next();
            // Objects already in cache, e.g. the same object listed twice or one already reached
            // through a link, are written only once.
            if(!cache.containsKey(object)) {
                // A proxy whose realm has the same z1() as this realm only records its row's T()
                // value in the cache and is not written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                Integer primaryKeyValue = ((SupplementRealmProxyInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SupplementRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SupplementRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$position(), false);
                String realmGet$title = ((SupplementRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$description = ((SupplementRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.supplementTypeIdIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$supplementTypeId(), false);
                String realmGet$categoryName = ((SupplementRealmProxyInterface) object).realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$categoryId(), false);
                String realmGet$url = ((SupplementRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                }

                MediaList mediaObj = ((SupplementRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cacheMediaList = cache.get(mediaObj);
                    if (cacheMediaList == null) {
                        cacheMediaList = MediaListRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaList, false);
                }

                RealmList<SupplementProduct> productsList = ((SupplementRealmProxyInterface) object).realmGet$products();
                if (productsList != null) {
                    OsList productsOsList = new OsList(table.U(rowIndex), columnInfo.productsIndex);
                    for (SupplementProduct productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = SupplementProductRealmProxy.insert(realm, productsItem, cache);
                        }
                        productsOsList.m(cacheItemIndexproducts);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row that already has the same id is reused and every column is set, so
     * null strings and a null media overwrite what was stored before.
     */
    public static long insertOrUpdate(Realm realm, Supplement object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Supplement.class);
        long tableNativePtr = table.getNativePtr();
        SupplementColumnInfo columnInfo = (SupplementColumnInfo) realm.B1().j(Supplement.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = ((SupplementRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SupplementRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SupplementRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$position(), false);
        String realmGet$title = ((SupplementRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Null is written explicitly, so a string stored earlier in a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = ((SupplementRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.supplementTypeIdIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$supplementTypeId(), false);
        String realmGet$categoryName = ((SupplementRealmProxyInterface) object).realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$categoryId(), false);
        String realmGet$url = ((SupplementRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }

        MediaList mediaObj = ((SupplementRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cacheMediaList = cache.get(mediaObj);
            if (cacheMediaList == null) {
                cacheMediaList = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaList, false);
        } else {
            // A null media clears the link rather than leaving an earlier one in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        // Equal sizes overwrite slots in place with d0; any other case, a null list included,
        // empties the stored list, and a non-null list is then appended. E.g. two stored and two
        // new items give two in-place writes, while a null list leaves the list empty.
        OsList productsOsList = new OsList(table.U(rowIndex), columnInfo.productsIndex);
        RealmList<SupplementProduct> productsList = ((SupplementRealmProxyInterface) object).realmGet$products();
        if (productsList != null && productsList.size() == productsOsList.g0()) {
            int objectCount = productsList.size();
            for (int i = 0; i < objectCount; i++) {
                SupplementProduct productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = SupplementProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                }
                productsOsList.d0(i, cacheItemIndexproducts);
            }
        } else {
            productsOsList.P();
            if (productsList != null) {
                for (SupplementProduct productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = SupplementProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.m(cacheItemIndexproducts);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the steps of insertOrUpdate to every object the iterator yields, looking up table,
     * native pointer and column info once; objects already in cache are skipped, so each is
     * written once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(Supplement.class);
        long tableNativePtr = table.getNativePtr();
        SupplementColumnInfo columnInfo = (SupplementColumnInfo) realm.B1().j(Supplement.class);
        long pkColumnIndex = columnInfo.idIndex;
        Supplement object = null;
        while (objects.hasNext()) {
            object = (Supplement) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy whose realm has the same z1() as this realm only records its row's T()
                // value in the cache, so links to it resolve without writing it again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((SupplementRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((SupplementRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((SupplementRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$position(), false);
                String realmGet$title = ((SupplementRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$description = ((SupplementRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.supplementTypeIdIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$supplementTypeId(), false);
                String realmGet$categoryName = ((SupplementRealmProxyInterface) object).realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, realmGet$categoryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, ((SupplementRealmProxyInterface) object).realmGet$categoryId(), false);
                String realmGet$url = ((SupplementRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }

                MediaList mediaObj = ((SupplementRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cacheMediaList = cache.get(mediaObj);
                    if (cacheMediaList == null) {
                        cacheMediaList = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMediaList, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }

                OsList productsOsList = new OsList(table.U(rowIndex), columnInfo.productsIndex);
                RealmList<SupplementProduct> productsList = ((SupplementRealmProxyInterface) object).realmGet$products();
                if (productsList != null && productsList.size() == productsOsList.g0()) {
                    int objectCount = productsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SupplementProduct productsItem = productsList.get(i);
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = SupplementProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        productsOsList.d0(i, cacheItemIndexproducts);
                    }
                } else {
                    productsOsList.P();
                    if (productsList != null) {
                        for (SupplementProduct productsItem : productsList) {
                            Long cacheItemIndexproducts = cache.get(productsItem);
                            if (cacheItemIndexproducts == null) {
                                cacheItemIndexproducts = SupplementProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
                            }
                            productsOsList.m(cacheItemIndexproducts);
                        }
                    }
                }

            }
        }
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled with the realm, the row and this
     * class's column info, the proxy is constructed, and a() is called afterwards.
     */
    static SupplementRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        final SupplementColumnInfo columnInfo = (SupplementColumnInfo) realm.B1().j(Supplement.class);
        objectContext.g(realm, row, columnInfo, false, Collections.<String> emptyList());
        SupplementRealmProxy obj = new SupplementRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every field of realmObject's row from newObject in one builder pass: scalars, the
     * media link and the whole products list are gathered, w4() writes them, and realmObject
     * itself is returned.
     */
    static Supplement update(Realm realm, SupplementColumnInfo columnInfo, Supplement realmObject, Supplement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(Supplement.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idIndex, ((SupplementRealmProxyInterface) newObject).realmGet$id());
        builder.I3(columnInfo.positionIndex, ((SupplementRealmProxyInterface) newObject).realmGet$position());
        builder.l4(columnInfo.titleIndex, ((SupplementRealmProxyInterface) newObject).realmGet$title());
        builder.l4(columnInfo.descriptionIndex, ((SupplementRealmProxyInterface) newObject).realmGet$description());
        builder.I3(columnInfo.supplementTypeIdIndex, ((SupplementRealmProxyInterface) newObject).realmGet$supplementTypeId());
        builder.l4(columnInfo.categoryNameIndex, ((SupplementRealmProxyInterface) newObject).realmGet$categoryName());
        builder.I3(columnInfo.categoryIdIndex, ((SupplementRealmProxyInterface) newObject).realmGet$categoryId());
        builder.l4(columnInfo.urlIndex, ((SupplementRealmProxyInterface) newObject).realmGet$url());

        MediaList mediaObj = ((SupplementRealmProxyInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            // Null media goes through U3, so updating with a null link clears the stored one.
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                MediaList obj = MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags);
                builder.V3(columnInfo.mediaIndex, obj);
            }
        }

        // Linked items are resolved through the cache or copyOrUpdate with update always true,
        // whatever flag the top-level call had.
        RealmList<SupplementProduct> productsList = ((SupplementRealmProxyInterface) newObject).realmGet$products();
        if (productsList != null) {
            RealmList<SupplementProduct> productsRealmList = new RealmList<SupplementProduct>();
            for (int i = 0; i < productsList.size(); i++) {
                SupplementProduct productsItem = productsList.get(i);
                SupplementProduct cacheproducts = (SupplementProduct) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(SupplementProductRealmProxy.copyOrUpdate(realm, (SupplementProductRealmProxy.SupplementProductColumnInfo) realm.B1().j(SupplementProduct.class), productsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.productsIndex, productsRealmList);
        } else {
            // A null products list is written as an empty list, so update clears the stored
            // products, whereas copy leaves them untouched in this case.
            builder.b4(columnInfo.productsIndex, new RealmList<SupplementProduct>());
        }

        builder.w4();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SupplementRealmProxy aSupplement = (SupplementRealmProxy)o;
        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aSupplement.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Compares the strings treating two nulls as equal: the same reference matches, otherwise
        // both must be non-null with equal content.
        if (path != otherPath && (path == null || !path.equals(otherPath))) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aSupplement.proxyState.g().c().P();
        if (tableName != otherTableName && (tableName == null || !tableName.equals(otherTableName))) return false;
        if (proxyState.g().T() != aSupplement.proxyState.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object yields "Invalid object" before any getter runs; otherwise the output
        // reads like Supplement = proxy[{id:7},{position:2},...].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Supplement = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplementTypeId:");
        stringBuilder.append(realmGet$supplementTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryName:");
        stringBuilder.append(realmGet$categoryName() != null ? realmGet$categoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Links are summarized instead of printed: media only as MediaList or null, products by
        // size, e.g. RealmList<SupplementProduct>[2].
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<SupplementProduct>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the class name used by getTableName(), by the column-key lookup in
     * SupplementColumnInfo and by the expected schema.
     */
    public static final class SupplementClassNames {
        public static final String className = "Supplement";
    }
}
