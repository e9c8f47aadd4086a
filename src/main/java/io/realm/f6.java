/*
 * Proxy subclass of AllArticles that stores one column, "articles", a list of links to Article
 * rows, and reads and writes that list through the per-object ProxyState d using the column key
 * held by the a_2 instance c. b() fills c and d from the thread-local object context that t()
 * prepares, so it must run before any accessor. Static helpers build the schema once, create
 * objects from a JSONObject or a streaming JsonReader, copy unmanaged graphs into a Realm (h then
 * f), insert rows directly by key (p, q, r, s), and make detached copies down to a depth limit
 * (j). The copy and insert helpers share an identity cache with the matching h6 calls, so an
 * object already in the cache is reused instead of being written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.AllArticles;
import com.allarix.models.generic.Article;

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

@SuppressWarnings("all")
public class f6 extends com.allarix.models.generic.AllArticles
    implements RealmObjectProxy, com_allarix_models_generic_AllArticlesRealmProxyInterface {

    /**
     * Column info for this class: e holds the key of the "articles" column, and super(1) sizes the
     * base for that one column.
     */
    static final class a_2 extends ColumnInfo {
        long e;

        /**
         * Resolves the column key by looking up the "AllArticles" object schema and passing the
         * same name twice, as both the Java field name and the stored column name.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AllArticles");
            this.e = b("articles", "articles", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state, then d() copies e, so the new instance
         * resolves the same column.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutableColumns) {
            return new a_2(this, mutableColumns);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }

    private static final String g = "";
    /**
     * Built once when the class loads; n() hands out this same instance on every call instead of
     * rebuilding the schema.
     */
    private static final OsObjectSchemaInfo p = k();

    private a_2 c;
    private ProxyState<com.allarix.models.generic.AllArticles> d;
    /**
     * Cached wrapper for the articles list, created on first read so that later reads return the
     * same RealmList instance.
     */
    private RealmList<com.allarix.models.generic.Article> f;

    /**
     * The body dereferences d, so d must already be assigned when it runs; t() fills the thread's
     * object context just before construction and calls a() on it right after.
     */
    f6() {
        d.p();
    }

    /**
     * Returns at once when d is already set, so repeated calls keep the first state. Otherwise it
     * takes the column info and four values from the thread-local context and copies them into a
     * new ProxyState.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (a_2) context.c();
        d = new ProxyState<com.allarix.models.generic.AllArticles>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.allarix.models.generic.Article> realmGet$articles() {
        // Runs before the cache check, so even a read of the cached list goes through this call on
        // the owning realm.
        d.f().I();
        if (f != null) {
            return f;
        }
        // Wraps the native list found at column c.e on this row. A second call skips this step and
        // returns the same f.
        RealmList<com.allarix.models.generic.Article> articlesRealmList = new RealmList<com.allarix.models.generic.Article>(com.allarix.models.generic.Article.class, d.g().F(c.e), d.f());
        f = articlesRealmList;
        return f;
    }

    @Override
    public void realmSet$articles(RealmList<com.allarix.models.generic.Article> value) {
        // Inside this branch, writes return without effect when d.d() is false or when "articles"
        // is among d.e(). Otherwise an unmanaged list is rebuilt with managed items: nulls and
        // already managed items are kept as they are, and each other item is copied through
        // copyToRealmOrUpdate.
        if (d.i()) {
            if (!d.d() || d.e().contains("articles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                RealmList<com.allarix.models.generic.Article> original = value;
                value = new RealmList<com.allarix.models.generic.Article>();

                for (com.allarix.models.generic.Article item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        d.f().I();
        OsList osList = d.g().F(c.e);
        // Chooses between overwriting and rebuilding. If three items replace a native list of
        // three, each slot is overwritten with d0(i, key). If two items replace three, the native
        // list is cleared with P() and two keys are appended with m.
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.allarix.models.generic.Article linkedObject = value.get(i);
                d.c(linkedObject);
                // Every element must be a proxy by this point. A null element throws when the cast
                // result is used, whatever d.c did before.
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Clearing comes before the null check, so setting null leaves the stored list empty
            // instead of unchanged.
            osList.P();
            if (value == null) {
                return;
            }
            // Otherwise insert the elements one by one.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.allarix.models.generic.Article linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo k() {
        // Declares the class "AllArticles" with a single LIST property, "articles", whose links
        // point at the "Article" class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AllArticles", false, 1, 0);
        builder.b("", "articles", RealmFieldType.LIST, "Article");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return p;
    }

    public static a_2 i(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String o() {
        return "AllArticles";
    }

    /**
     * Creates a managed object from a JSONObject. When "articles" is present, it goes into
     * excludeFields before O3 is called and is then filled here. A JSON null clears the list. An
     * array replaces the contents, with each element built by h6.l using the same update flag. A
     * missing key leaves the list as O3 made it.
     */
    @SuppressWarnings("cast")
    public static com.allarix.models.generic.AllArticles l(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("articles")) {
            excludeFields.add("articles");
        }
        com.allarix.models.generic.AllArticles obj = realm.O3(com.allarix.models.generic.AllArticles.class, true, excludeFields);

        if (json.has("articles")) {
            if (json.isNull("articles")) {
                obj.realmSet$articles(null);
            } else {
                // Clearing first makes the JSON array replace the list rather than extend it.
                obj.realmGet$articles().clear();
                JSONArray array = json.getJSONArray("articles");
                for (int i = 0; i < array.length(); i++) {
                    Article item = h6.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$articles().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged AllArticles, then copies that object
     * into the realm once at the end. The reader must be positioned at the start of an object.
     * Unknown names are skipped, a null "articles" sets the list to null, and an array becomes a
     * fresh list filled by h6.m.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.allarix.models.generic.AllArticles m(Realm realm, JsonReader reader)
            throws IOException {
        final com.allarix.models.generic.AllArticles obj = new com.allarix.models.generic.AllArticles();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("articles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$articles(null);
                } else {
                    obj.realmSet$articles(new RealmList<com.allarix.models.generic.Article>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.allarix.models.generic.Article item = h6.m(realm, reader);
                        obj.realmGet$articles().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The streamed object is unmanaged until this copy, and the returned managed copy is a
        // different object from obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row. The thread-local context is filled with the realm, the row, this
     * class's column info and an empty exclude list, and is read during construction. a() is then
     * called on it right after, so construction must happen between the two calls.
     */
    static f6 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(com.allarix.models.generic.AllArticles.class), false, Collections.<String>emptyList());
        f6 obj = new f6();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy already attached to a realm with the
     * same z1() value. It throws when the two realms' d values differ. Otherwise it returns a
     * cached copy if one exists, or delegates to f to make a new one.
     */
    public static com.allarix.models.generic.AllArticles h(Realm realm, a_2 columnInfo, com.allarix.models.generic.AllArticles object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.a().f();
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
            return (com.allarix.models.generic.AllArticles) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies an unmanaged object into a new row made by the OsObjectBuilder, then rebuilds the
     * articles list on the copy. Each element that is already in the cache is linked directly, and
     * any other element is copied through h6.h with the Article column info.
     */
    public static com.allarix.models.generic.AllArticles f(Realm realm, a_2 columnInfo, com.allarix.models.generic.AllArticles newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.generic.AllArticles) cachedRealmObject;
        }

        Table table = realm.l4(com.allarix.models.generic.AllArticles.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The copy goes into the cache before the list is walked, so an element graph that leads
        // back to newObject resolves to this copy instead of recursing without end.
        f6 realmObjectCopy = t(realm, builder.t4());

        // Add the same object to the cache.
        cache.put(newObject, realmObjectCopy);

        // Add all the object references.
        RealmList<com.allarix.models.generic.Article> articlesList = newObject.realmGet$articles();
        // A null source list leaves the new row's list as it was created; a non-null one is
        // cleared and then refilled in order.
        if (articlesList != null) {
            RealmList<com.allarix.models.generic.Article> articlesRealmList = realmObjectCopy.realmGet$articles();
            articlesRealmList.clear();
            for (int i = 0; i < articlesList.size(); i++) {
                com.allarix.models.generic.Article articlesItem = articlesList.get(i);
                com.allarix.models.generic.Article cacheArticles = (com.allarix.models.generic.Article) cache.get(articlesItem);
                if (cacheArticles != null) {
                    articlesRealmList.add(cacheArticles);
                } else {
                    articlesRealmList.add(h6.h(realm, (h6.a_2) realm.B1().j(com.allarix.models.generic.Article.class), articlesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key. A non-frozen proxy from a realm with the same
     * z1() value returns its own key, and no row is created. Otherwise a new row is created and
     * its key cached before the links are added, and each Article key comes from the cache or from
     * h6.p.
     */
    public static long p(Realm realm, com.allarix.models.generic.AllArticles object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.generic.AllArticles.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(com.allarix.models.generic.AllArticles.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmList<com.allarix.models.generic.Article> articlesList = object.realmGet$articles();
        if (articlesList != null) {
            // Opens the native list at the articles column of the new row, and keys are appended
            // in source order.
            OsList osList = new OsList(table.U(objKey), columnInfo.e);
            for (com.allarix.models.generic.Article articlesItem : articlesList) {
                Long cacheItemIndexArticles = cache.get(articlesItem);
                if (cacheItemIndexArticles == null) {
                    cacheItemIndexArticles = h6.p(realm, articlesItem, cache);
                }
                osList.m(cacheItemIndexArticles);
            }
        }

        return objKey;
    }

    /**
     * Batch form of p. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row. Same-realm proxies only record their existing key, and every other object
     * gets a new row whose article links are appended as in p.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.generic.AllArticles.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(com.allarix.models.generic.AllArticles.class);
        com.allarix.models.generic.AllArticles object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.generic.AllArticles) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objProxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            RealmList<com.allarix.models.generic.Article> articlesList = object.realmGet$articles();
            if (articlesList != null) {
                OsList osList = new OsList(table.U(objKey), columnInfo.e);
                for (com.allarix.models.generic.Article articlesItem : articlesList) {
                    Long cacheItemIndexArticles = cache.get(articlesItem);
                    if (cacheItemIndexArticles == null) {
                        cacheItemIndexArticles = h6.p(realm, articlesItem, cache);
                    }
                    osList.m(cacheItemIndexArticles);
                }
            }

        }
    }

    /**
     * Variant of p that resolves uncached Article items through h6.r. It then either overwrites
     * the native list slot by slot, when the sizes match, or clears it and appends. A null source
     * list takes the clearing path, so the new row ends with an empty list.
     */
    public static long r(Realm realm, com.allarix.models.generic.AllArticles object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.generic.AllArticles.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(com.allarix.models.generic.AllArticles.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList articlesOsList = new OsList(table.U(objKey), columnInfo.e);
        RealmList<com.allarix.models.generic.Article> articlesList = object.realmGet$articles();

        if (articlesList != null && articlesList.size() == articlesOsList.g0()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = articlesList.size();
            for (int i = 0; i < objects; i++) {
                com.allarix.models.generic.Article articlesItem = articlesList.get(i);
                Long cacheItemIndexArticles = cache.get(articlesItem);
                if (cacheItemIndexArticles == null) {
                    cacheItemIndexArticles = h6.r(realm, articlesItem, cache);
                }
                articlesOsList.d0(i, cacheItemIndexArticles);
            }
        } else {
            articlesOsList.P();
            if (articlesList != null) {
                for (com.allarix.models.generic.Article articlesItem : articlesList) {
                    Long cacheItemIndexArticles = cache.get(articlesItem);
                    if (cacheItemIndexArticles == null) {
                        cacheItemIndexArticles = h6.r(realm, articlesItem, cache);
                    }
                    articlesOsList.m(cacheItemIndexArticles);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of r with the same skipping rules as q: objects already in the cache, and
     * same-realm proxies, are not inserted again. Each remaining object gets a new row whose list
     * is written by the same equal-size or clear-and-append rule.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.generic.AllArticles.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(com.allarix.models.generic.AllArticles.class);
        com.allarix.models.generic.AllArticles object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.generic.AllArticles) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objProxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList articlesOsList = new OsList(table.U(objKey), columnInfo.e);
            RealmList<com.allarix.models.generic.Article> articlesList = object.realmGet$articles();

            if (articlesList != null && articlesList.size() == articlesOsList.g0()) {
                // For lists of equal lengths, we need to set each element directly
                int size = articlesList.size();
                for (int i = 0; i < size; i++) {
                    com.allarix.models.generic.Article articlesItem = articlesList.get(i);
                    Long cacheItemIndexArticles = cache.get(articlesItem);
                    if (cacheItemIndexArticles == null) {
                        cacheItemIndexArticles = h6.r(realm, articlesItem, cache);
                    }
                    articlesOsList.d0(i, cacheItemIndexArticles);
                }
            } else {
                articlesOsList.P();
                if (articlesList != null) {
                    for (com.allarix.models.generic.Article articlesItem : articlesList) {
                        Long cacheItemIndexArticles = cache.get(articlesItem);
                        if (cacheItemIndexArticles == null) {
                            cacheItemIndexArticles = h6.r(realm, articlesItem, cache);
                        }
                        articlesOsList.m(cacheItemIndexArticles);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. With maxDepth 1, the root is filled at depth 0,
     * and its articles are copied by h6.j at depth 1, where the limit applies. Anything past
     * maxDepth, or a null input, yields null.
     */
    public static com.allarix.models.generic.AllArticles j(com.allarix.models.generic.AllArticles realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.allarix.models.generic.AllArticles unmanagedObject;
        // The cache entry keeps the depth in a and the copy in b. A hit at the same depth or a
        // deeper one returns the existing copy. A hit reached now at a shallower depth reuses the
        // copy, records the smaller depth and refills it, so links that the earlier visit cut off
        // can be included.
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.generic.AllArticles();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.allarix.models.generic.AllArticles) cachedObject.b;
            } else {
                unmanagedObject = (com.allarix.models.generic.AllArticles) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // At the depth limit the list is set to null, not to an empty list, so the copy does not
        // look like a row with no articles.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$articles(null);
        } else {
            RealmList<com.allarix.models.generic.Article> managedlistArticlesList = realmObject.realmGet$articles();
            RealmList<com.allarix.models.generic.Article> unmanagedlistArticlesList = new RealmList<com.allarix.models.generic.Article>();
            unmanagedObject.realmSet$articles(unmanagedlistArticlesList);
            int nextDepth = currentDepth + 1;
            int size = managedlistArticlesList.size();
            for (int i = 0; i < size; i++) {
                com.allarix.models.generic.Article item = h6.j(managedlistArticlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistArticlesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Prints "Invalid object" for an invalid proxy. Otherwise it prints the list's size, not its
     * items: three articles give "AllArticles = proxy[{articles:RealmList<Article>[3]}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AllArticles = proxy[");
        stringBuilder.append("{articles:");
        stringBuilder.append("RealmList<Article>[");
        stringBuilder.append(realmGet$articles().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Mixes the realm's z1() value, the table name and the row key with the usual 17/31 scheme.
     * The 64-bit key is folded by XOR-ing its high half into the low one, so key 5 contributes 5.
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
     * Two proxies are equal only if they are of the same class and their realms have equal z1()
     * values, equal a2() results and equal version IDs taken from each realm's p. Their table
     * names and row keys must match as well.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        f6 aAllArticles = (f6)o;

        BaseRealm otherRealm = aAllArticles.d.f();
        BaseRealm thisRealm = d.f();
        String path1 = thisRealm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.a2() != otherRealm.a2()) return false;
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aAllArticles.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return d.g().T() == aAllArticles.d.g().T();
    }

    /**
     * Holds the class name "AllArticles" as a constant, the same literal that o() returns.
     */
    public static final class b_2 {
        public static final String a = "AllArticles";
    }
}
