/*
 * Realm proxy for VideoGuideCatItems that backs the model's integer primary key id and its list of
 * VideoGuide links with a row in the VideoGuideCatItems table. Static helpers build the schema and
 * column info, turn a JSONObject or a JsonReader stream into managed objects, and copy unmanaged
 * objects in, with h routing to f for new rows or to u for existing ones. Other helpers write rows
 * directly for insert (p, q) and insert-or-update (r, s), and j makes detached copies. Each helper
 * that creates a proxy fills the thread's object context through objectContext.g before
 * constructing l9 and clears it with a() afterwards, since b() takes the proxy's state from that
 * context. A cache map keyed by source object, passed through every recursive call, lets an object
 * reached more than once map to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.guide.VideoGuide;
import com.allarix.models.guide.VideoGuideCatItems;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

public class l9 extends VideoGuideCatItems
    implements RealmObjectProxy, com_allarix_models_guide_VideoGuideCatItemsRealmProxyInterface {

    private static final String g = "";
    /**
     * Schema description built once by k() when the class loads and then handed out unchanged by
     * n().
     */
    private static final OsObjectSchemaInfo p = k();

    /**
     * Column keys for the two properties, resolved from the schema by name: e for "id" and f for
     * "items"; every getter, setter and static helper reaches the row's columns through these two
     * keys.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;

        /**
         * Looks up the VideoGuideCatItems class in the given schema and records the column key of
         * each of the two properties under its name; super(2) matches that count of two.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VideoGuideCatItems");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("items", "items", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(mutable); d then copies both keys from src into the new
         * instance.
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
        }
    }

    /**
     * Proxy state shared by every accessor; it is null until b() assigns it, and b() returns early
     * once it is set, so the context is read only once per proxy.
     */
    private ProxyState<VideoGuideCatItems> d;
    /**
     * Column keys for this proxy's table, taken from the same thread context in b().
     */
    private b_2 c;
    /**
     * Wrapper over the native items list, built on the first realmGet$items call and then reused.
     */
    private RealmList<VideoGuide> f;

    l9() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        // The thread's object context must already be filled, as t(), l() and h() do with
        // objectContext.g before new l9(); its column info is cast to b_2, so it has to belong to
        // VideoGuideCatItems.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<VideoGuideCatItems>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // d.f().I() runs before each read or write of the row in these accessors; the stored
        // integer is narrowed to int on return.
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When d.i() is true the call does nothing; otherwise it always ends by throwing, so a
        // proxy's id cannot be changed through this setter, and new ids are written by
        // OsObjectBuilder in f() and u() instead.
        if (d.i()) {
            // Primary Key
            return;
        }

        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<VideoGuide> realmGet$items() {
        d.f().I();
        // The first call wraps the native list for column c.f and keeps it in f; later calls
        // return that same RealmList.
        if (f != null) {
            return f;
        }
        OsList osList = d.g().F(c.f);
        f = new RealmList<VideoGuide>(VideoGuide.class, osList, d.f());
        return f;
    }

    @Override
    public void realmSet$items(RealmList<VideoGuide> value) {
        if (d.i()) {
            // Runs only when d.i() is true: nothing is written if d.d() is false or "items" is
            // among the names from d.e(); otherwise an unmanaged list is rebuilt so each non-null
            // unmanaged element first goes through copyToRealmOrUpdate, while null and managed
            // elements are kept as they are.
            if (!d.d() || d.e().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<VideoGuide> original = value;
                value = new RealmList<VideoGuide>();
                for (VideoGuide item : original) {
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
        // Same length means each slot is overwritten in place with d0, e.g. 3 new items over 3
        // stored links gives three d0 calls and no resize; any other length, or a null value,
        // takes the else branch.
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VideoGuide linkedObject = value.get(i);
                // d.c is called on each element before its row key is read through the element's
                // own proxy state, and the cast there requires every element to be a
                // RealmObjectProxy.
                d.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Different length: the native list is emptied with P() and refilled in order with
            // m(), e.g. 2 new items over 5 stored links leaves exactly 2; a null value returns
            // right after the clear, leaving the list empty.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VideoGuide linkedObject = value.get(i);
                d.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    // Builds the expected schema: an integer primary key "id" and a list of VideoGuide
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VideoGuideCatItems", false, 2, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "items", RealmFieldType.LIST, "VideoGuide");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Resolves fresh column keys against the given schema; b_2 finds the class there by the name
     * "VideoGuideCatItems".
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "VideoGuideCatItems";
    }

    public static final class a_2 {
        public static final String a = "VideoGuideCatItems";
    }

    /**
     * Builds a managed VideoGuideCatItems from a JSONObject. With update true and a non-null "id",
     * the row holding that id is reused if found; otherwise a new row is created through realm.N3
     * with "id" as primary key, and "items" is excluded from that call when the JSON has it
     * because the list is filled below.
     */
    public static VideoGuideCatItems l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        l9 obj = null;
        if (update) {
            Table table = realm.l4(VideoGuideCatItems.class);
            long pkColumnIndex = ((b_2) realm.B1().j(VideoGuideCatItems.class)).e;
            long rowIndex = -1L;
            // org.json treats a missing key as null too, so JSON without "id" never looks up a row
            // and later fails with IllegalArgumentException.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The context is filled before new l9() and cleared in finally, so a failure
                    // while building the proxy does not leave it set for the next object made on
                    // this thread.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(VideoGuideCatItems.class), false, Collections.<String> emptyList());
                    obj = new l9();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("items")) {
                excludeFields.add("items");
            }
            if (json.has("id")) {
                // An explicit JSON null id is passed to N3 as a null primary key rather than
                // rejected here.
                if (json.isNull("id")) {
                    obj = (l9) realm.N3(VideoGuideCatItems.class, null, true, excludeFields);
                } else {
                    obj = (l9) realm.N3(VideoGuideCatItems.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // An absent "items" leaves the list untouched, null clears it through
        // realmSet$items(null), and an array replaces it, e.g. [a, b] over a stored list of 4 ends
        // with 2 entries, each built by n9.l with the same update flag.
        if (json.has("items")) {
            if (json.isNull("items")) {
                obj.realmSet$items(null);
            } else {
                obj.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    VideoGuide item = n9.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$items().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one object from a JsonReader into an unmanaged VideoGuideCatItems, then hands it to
     * copyToRealmOrUpdate, so a stored row with the same id is updated rather than duplicated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static VideoGuideCatItems m(Realm realm, JsonReader reader)
        throws IOException {
        final VideoGuideCatItems obj = new VideoGuideCatItems();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is consumed with skipValue before throwing, so the reader is past the
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$items(null);
                } else {
                    // A fresh list is set before the array is read so that realmGet$items() below
                    // returns that same list for each add.
                    obj.realmSet$items(new RealmList<VideoGuide>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VideoGuide item = n9.m(realm, reader);
                        obj.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped, so extra JSON fields do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check happens only after the whole object is read, so "id" may appear at any
        // position among the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: objectContext.g stores the realm, row and
     * VideoGuideCatItems column info where b() can take them, and a() clears them once the proxy
     * exists.
     */
    static l9 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(VideoGuideCatItems.class), false, Collections.<String> emptyList());
        l9 proxy = new l9();
        objectContext.a();
        return proxy;
    }

    /**
     * Copies an object into realm, or returns what is already there. A live proxy from another
     * thread is rejected, one from a realm with the same path is returned unchanged, and an object
     * already in cache returns its copy. With update true the id is looked up in the table: a hit
     * wraps that row, caches it and updates it through u(); a miss, or update false, creates a new
     * row through f().
     */
    public static VideoGuideCatItems h(Realm realm, b_2 columnInfo, VideoGuideCatItems object, boolean update, Map<RealmModel, RealmObjectProxy>cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoGuideCatItems) cachedRealmObject;
        }

        l9 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(VideoGuideCatItems.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new l9();
                    // The proxy is cached before u() runs, so later cache lookups of object,
                    // during u() or after, return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate stays true only when update was asked for and a row with this id was found.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's id, wraps it through t(), and then fills items; if
     * newObject is already in cache its copy is returned and no row is created.
     */
    public static VideoGuideCatItems f(Realm realm, b_2 columnInfo, VideoGuideCatItems newObject, boolean update, Map<RealmModel, RealmObjectProxy>cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoGuideCatItems) cachedRealmObject;
        }

        Table table = realm.l4(VideoGuideCatItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());

        // Create the underlying object and cache it before setting the list references
        Row row = builder.t4();
        l9 realmObjectCopy = t(realm, row);
        // The copy is cached before the list is filled, so any lookup of newObject in cache during
        // the loop below returns this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add the list that references other Realm objects
        RealmList<VideoGuide> itemsList = newObject.realmGet$items();
        if (itemsList != null) {
            RealmList<VideoGuide> itemsRealmList = realmObjectCopy.realmGet$items();
            // The new row's list is cleared before adding; each element comes from cache when
            // already copied, or from n9.h with the same update flag and flags.
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                VideoGuide itemsItem = itemsList.get(i);
                VideoGuide cacheitems = (VideoGuide) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(n9.h(realm, (n9.b_2) realm.B1().j(VideoGuide.class), itemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight to the native table without building proxies and returns its row
     * key; a live proxy on a realm with the same path just returns its own row key. Otherwise the
     * row with the same id is found or created, its key stored in cache, and items appended with
     * m() without clearing first, each element resolved from cache or by n9.p.
     */
    public static long p(Realm realm, VideoGuideCatItems object, Map<RealmModel, Long>cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(VideoGuideCatItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(VideoGuideCatItems.class);
        long pkColumnIndex = columnInfo.e;

        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        // primaryKeyValue is boxed from an int, so it is never null and the lookup by id always
        // runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = io.realm.internal.OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key is cached before the list is written, so any later lookup of object in cache
        // gets this row key.
        cache.put(object, rowIndex);

        RealmList<VideoGuide> itemsList = object.realmGet$items();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.U(rowIndex), columnInfo.f);
            for (VideoGuide itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = n9.p(realm, itemsItem, cache);
                }
                itemsOsList.m(cacheItemIndexitems);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of p() over an iterator, sharing one table and column lookup; objects already in
     * cache are skipped, so repeats in the iterator are written once.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(VideoGuideCatItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(VideoGuideCatItems.class);
        long pkColumnIndex = columnInfo.e;
        VideoGuideCatItems object = null;
        while (objects.hasNext()) {
            object = (VideoGuideCatItems) objects.next();
            if(!cache.containsKey(object)) {
                // A live proxy on a realm with the same path already has its row, so only its row
                // key is recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = io.realm.internal.OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<VideoGuide> itemsList = object.realmGet$items();
                if (itemsList != null) {
                    OsList itemsOsList = new OsList(table.U(rowIndex), columnInfo.f);
                    for (VideoGuide itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = n9.p(realm, itemsItem, cache);
                        }
                        itemsOsList.m(cacheItemIndexitems);
                    }
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of p(): the row is found by id or created, with no extra step
     * when the id already exists, and the list is replaced rather than appended, using the same
     * in-place or clear-and-refill rule as realmSet$items; elements come from cache or n9.r.
     */
    public static long r(Realm realm, VideoGuideCatItems object, Map<RealmModel, Long>cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(VideoGuideCatItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(VideoGuideCatItems.class);
        long pkColumnIndex = columnInfo.e;

        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = io.realm.internal.OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

            OsList itemsOsList = new OsList(table.U(rowIndex), columnInfo.f);
        RealmList<VideoGuide> itemsList = object.realmGet$items();
        // A stored list of 3 and 3 new elements overwrites slots 0 to 2 with d0; 2 new elements
        // clear the list with P() and append both; a null list clears it and adds nothing.
        if (itemsList != null && itemsList.size() == itemsOsList.g0()) {
            // For lists of equal lengths, set each element directly.
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                VideoGuide itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = n9.r(realm, itemsItem, cache);
                }
                itemsOsList.d0(i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.P();
            if (itemsList != null) {
                for (VideoGuide itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = n9.r(realm, itemsItem, cache);
                    }
                    itemsOsList.m(cacheItemIndexitems);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of r(); as in q(), objects already in cache are skipped and a live proxy on a
     * realm with the same path only records its own row key.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(VideoGuideCatItems.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(VideoGuideCatItems.class);
        long pkColumnIndex = columnInfo.e;
        VideoGuideCatItems object = null;
        while (objects.hasNext()) {
            object = (VideoGuideCatItems) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = io.realm.internal.OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);

                OsList itemsOsList = new OsList(table.U(rowIndex), columnInfo.f);
                RealmList<VideoGuide> itemsList = object.realmGet$items();
                if (itemsList != null && itemsList.size() == itemsOsList.g0()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsitemses = itemsList.size();
                    for (int i = 0; i < objectsitemses; i++) {
                        VideoGuide itemsItem = itemsList.get(i);
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = n9.r(realm, itemsItem, cache);
                        }
                        itemsOsList.d0(i, cacheItemIndexitems);
                    }
                } else {
                    itemsOsList.P();
                    if (itemsList != null) {
                        for (VideoGuide itemsItem : itemsList) {
                            Long cacheItemIndexitems = cache.get(itemsItem);
                            if (cacheItemIndexitems == null) {
                                cacheItemIndexitems = n9.r(realm, itemsItem, cache);
                            }
                            itemsOsList.m(cacheItemIndexitems);
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject, following items down to maxDepth levels; it returns
     * null when realmObject is null or currentDepth exceeds maxDepth. cache maps each managed
     * object to its copy and the depth at which that copy was made, so shared and cyclic links
     * reuse one copy.
     */
    public static VideoGuideCatItems j(VideoGuideCatItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoGuideCatItems unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoGuideCatItems();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is; one made deeper is
            // refilled from here with its depth lowered, e.g. first seen at depth 2 and now
            // reached at depth 1 with maxDepth 3, it is copied again with one more level of items.
            if (currentDepth >= cachedObject.a) {
                return (VideoGuideCatItems) cachedObject.b;
            } else {
                unmanagedObject = (VideoGuideCatItems) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list becomes null rather than a copy, e.g. maxDepth 0
            // copies only the id; below it, each element is copied by n9.j at currentDepth + 1.
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<VideoGuide> manageditemsList = realmObject.realmGet$items();
            RealmList<VideoGuide> unmanageditemsList = new RealmList<VideoGuide>();
            unmanagedObject.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                VideoGuide item = n9.j(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values through
     * OsObjectBuilder: the id and a freshly built items list whose elements come from cache or
     * from n9.h with update true; a null items list is written as an empty list. w4() applies the
     * builder to the row, and realmObject itself is returned.
     */
    static VideoGuideCatItems u(Realm realm, b_2 columnInfo, VideoGuideCatItems realmObject, VideoGuideCatItems newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(VideoGuideCatItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());

        // Add the list of linked objects
        RealmList<VideoGuide> itemsList = newObject.realmGet$items();
        if (itemsList != null) {
            RealmList<VideoGuide> itemsManagedCopy = new RealmList<VideoGuide>();
            for (int i = 0; i < itemsList.size(); i++) {
                VideoGuide itemsItem = itemsList.get(i);
                VideoGuide cacheitems = (VideoGuide) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsManagedCopy.add(cacheitems);
                } else {
                    itemsManagedCopy.add(n9.h(realm, (n9.b_2) realm.B1().j(VideoGuide.class), itemsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.f, itemsManagedCopy);
        } else {
            builder.b4(columnInfo.f, new RealmList<VideoGuide>());
        }

        builder.w4();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text without reading its row; a valid one with id 7 and
        // 3 items prints "VideoGuideCatItems = proxy[{id:7},{items:RealmList<VideoGuide>[3]}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoGuideCatItems = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<VideoGuide>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme, folding the 64-bit key to
     * int by XOR of its two halves, e.g. key 5 adds 5; every value used is also compared in
     * equals, so equal proxies hash alike.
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
     * Two proxies are equal only when both are l9 instances on realms with the same path, the same
     * a2() value and the same version ID, in tables with the same name, and point at the same row
     * key; paths or table names that are both null count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        l9 aVideoGuideCatItems = (l9)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aVideoGuideCatItems.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aVideoGuideCatItems.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aVideoGuideCatItems.d.g().T()) return false;

        return true;
    }

}
