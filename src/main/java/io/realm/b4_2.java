/*
 * Maps AppNotificationGroup objects onto rows of the Realm table of that name, which has an
 * integer id used as primary key, a media link to a MediaList row and a nullable name string. The
 * static methods copy objects in (h picks between f for a new row and u for overwriting a row
 * found by id), make unmanaged copies (j), read JSON (l from a JSONObject, m from a streaming
 * JsonReader) and insert rows through native table calls (p, q, r, s). Each copy path shares one
 * cache keyed by source object, so that an object is written once and cyclic graphs end; the media
 * link is handed to the matching f7 method with that same cache. Instances are proxies whose
 * accessors read and write their bound row through the column keys in c and the state in d, which
 * realm$injectObjectContext fills from the thread's object context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.app_notifications.AppNotificationGroup;
import com.allarix.models.generic.MediaList;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy bound to one row; every new b4_2() in this file (in h, l and t) happens between
 * objectContext.g and objectContext.a, so that realm$injectObjectContext can take the realm, row
 * and column info from the context.
 */
public class b4_2 extends AppNotificationGroup
        implements RealmObjectProxy, c4_2 {

    // Column keys of the AppNotificationGroup table (id, media, name)
    static final class a_2 extends ColumnInfo {
        /**
         * e, f and g hold the column keys of id, media and name as returned by addColumnDetails;
         * every row, table and builder call below selects its column through them.
         */
        long e;
        long f;
        long g;

        /**
         * Looks up the three columns in the AppNotificationGroup schema; the 3 given to super
         * matches the three addColumnDetails calls.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AppNotificationGroup");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("media", "media", objectSchemaInfo);
            this.g = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super copies the base state, then copy(src, this) carries over
         * the three keys.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * c and d stay null until realm$injectObjectContext runs, and every accessor dereferences
     * both.
     */
    private a_2 c;
    private ProxyState<AppNotificationGroup> d;

    private static final String f = "";
    /**
     * Built once when the class loads by k() and handed out by n().
     */
    private static final OsObjectSchemaInfo g = k();

    b4_2() {
        this.d.p();
    }

    // Copies an unmanaged object into the Realm as a new row
    public static AppNotificationGroup f(Realm realm, a_2 columnInfo, AppNotificationGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this object was already copied in this pass, so its proxy is returned
        // instead of writing a second row.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (AppNotificationGroup) realmObjectProxy;
        }

        Table table = realm.l4(AppNotificationGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.l4(columnInfo.g, newObject.realmGet$name());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic object graphs.
        b4_2 realmObjectCopy = t(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        MediaList mediaObj = newObject.realmGet$media();
        // A null media clears the link; a MediaList already in the cache is linked directly;
        // otherwise it goes to f7.h with the same update flag, cache and flags, so shared or
        // cyclic references resolve to one row.
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Copies the object into the Realm, or updates the row with the same id when update is set
    public static AppNotificationGroup h(Realm realm, a_2 columnInfo, AppNotificationGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose realm has the same path (z1) is returned unchanged, and one whose
        // realm has a different d is rejected; frozen objects skip both checks and are copied like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppNotificationGroup) cachedRealmObject;
        }

        AppNotificationGroup realmObject = null;
        boolean canUpdate = update;
        // With update set the id is looked up: no match falls back to f for a new row, a match
        // binds a proxy to the found row so u can overwrite it. Example: update true and a row
        // with id 7 exists gives u; update false always gives f.
        if (canUpdate) {
            Table table = realm.l4(AppNotificationGroup.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new b4_2();
                    // Cached before u runs, so a media graph that leads back to this object finds
                    // the proxy instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally so the thread's context is released even if creating the
                    // proxy throws.
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    // Creates an unmanaged copy down to maxDepth
    public static AppNotificationGroup j(AppNotificationGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth or on null the copy is cut off with null; for example j(x, 1, 0, cache)
        // returns null, and media is passed on at currentDepth + 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppNotificationGroup unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppNotificationGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppNotificationGroup)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged instance is refilled
            // and its minDepth lowered, so its media is copied further down. Example: first met at
            // depth 2, now at depth 1, it is refilled and minDepth becomes 1.
            unmanagedObject = (AppNotificationGroup) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    // Writes the values of newObject into the existing row behind realmObject
    static AppNotificationGroup u(Realm realm, a_2 columnInfo, AppNotificationGroup realmObject, AppNotificationGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike f, all columns, including id with its unchanged value, go into one builder and
        // are written together by w4; media that is neither null nor cached is passed to f7.h with
        // update true.
        Table table = realm.l4(AppNotificationGroup.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.f);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.f, cachemedia);
            } else {
                builder.V3(columnInfo.f, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        builder.l4(columnInfo.g, newObject.realmGet$name());

        builder.w4();
        // Returns the proxy it was given, not a new one.
        return realmObject;
    }

    // Wraps a row in a new proxy
    static b4_2 t(BaseRealm realm, Row row) {
        // realm$injectObjectContext reads from this context, so g must bind the realm, row and
        // column info before the proxy is created, and a() releases it afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(AppNotificationGroup.class), false, Collections.<String>emptyList());
        b4_2 obj = new b4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Builds or updates a managed object from a JSONObject; keys media and name are applied only
     * when present, null clears them, and absent keys leave the field untouched.
     */
    public static AppNotificationGroup l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        b4_2 obj = null;
        if (update) {
            Table table = realm.l4(AppNotificationGroup.class);
            a_2 columnInfo = (a_2) realm.B1().j(AppNotificationGroup.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key too, so an absent or null id leaves
            // rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(AppNotificationGroup.class), false, Collections.<String>emptyList());
                    obj = new b4_2();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched; the JSON must then carry id, and an
        // explicit null id is passed to N3 as null.
        if (obj == null) {
            if (json.has("media")) {
                // media is listed in excludeFields for N3 and set below from the nested JSON,
                // which goes to f7.l with the same update flag.
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (b4_2) realm.N3(AppNotificationGroup.class, null, true, excludeFields);
                } else {
                    obj = (b4_2) realm.N3(AppNotificationGroup.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged AppNotificationGroup, then stores it
     * with copyToRealmOrUpdate, so an existing row with the same id is overwritten; unknown keys
     * are skipped and a null id throws.
     */
    @a.b_2(11)
    @SuppressWarnings("cast")
    public static AppNotificationGroup m(Realm realm, JsonReader reader)
        throws IOException {
        AppNotificationGroup obj = new AppNotificationGroup();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so id may appear at any position among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    // Inserts the object as a row without creating a proxy; returns the row key
    public static long p(Realm realm, AppNotificationGroup object, Map<RealmModel, Long> cache) {
        // A live proxy of a realm at the same path already has a row, whose key is returned
        // without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(AppNotificationGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotificationGroup.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A row is created only when the id is not found; a match instead passes the id to
        // Table.A0, whereas r simply reuses the found row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Cached before the media link is followed, so any later lookup of this object in the
        // shared cache, including one made while inserting media, finds its row key.
        cache.put(object, rowIndex);

        MediaList mediaObj = object.realmGet$media();
        // A null media or null name is skipped, leaving the row's existing values; r writes
        // explicit nulls instead.
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemedia, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, nameValue, false);
        }
        return rowIndex;
    }

    // Inserts all objects of the iterator without creating proxies
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column keys are fetched once for the batch; each object then
        // follows the same steps as p.
        Table table = realm.l4(AppNotificationGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotificationGroup.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            AppNotificationGroup object = (AppNotificationGroup) objects.next();
            // Objects already in the cache were inserted earlier with this cache and are not
            // written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.realmGet$proxyState().g().T());
                    continue;
                }
            }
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
            cache.put(object, rowIndex);

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemedia, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, nameValue, false);
            }
        }
    }

    // Inserts or overwrites the row with the same id without creating a proxy; returns the row key
    public static long r(Realm realm, AppNotificationGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(AppNotificationGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotificationGroup.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A found row is reused and overwritten; only an unknown id creates a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Media goes to f7.r here, where p and q call f7.p.
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or overwrites all objects of the iterator without creating proxies
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of r: setup happens once, and each object that is neither cached nor a proxy
        // of this realm is found or created by id and then fully overwritten.
        Table table = realm.l4(AppNotificationGroup.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.B1().j(AppNotificationGroup.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            AppNotificationGroup object = (AppNotificationGroup) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.realmGet$proxyState().g().T());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.r(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
        }
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds new column keys by looking up the three columns in schemaInfo.
     */
    public static a_2 i(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * The same table name as b_2.a and the one used in k() and a_2.
     */
    public static String o() {
        return "AppNotificationGroup";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once d is set, so repeated calls keep the first binding; otherwise c gets
        // the context's column info and d four values taken from the context.
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.c = (a_2) objectContext.c();
        this.d = new ProxyState<AppNotificationGroup>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each accessor first calls I() on the owning realm, then reaches the bound row through
        // the column key in c.
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // Inside d.i() the call is ignored without effect; outside it the id can never change and
        // a RealmException is always thrown.
        if (d.i()) {
            // Primary Key
            return;
        }
        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public MediaList realmGet$media() {
        d.f().I();
        // A null link (M true) yields null; otherwise J0 returns a MediaList for the linked row
        // key read by r.
        if (d.g().M(c.f)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) d.f();
        // In the d.i() branch the call does nothing when d.d() is false or "media" is listed in
        // d.e(); else the link is written through the table with row.T() as the row key.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("media")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged MediaList is first stored with copyToRealm so that a row key
                    // exists to link to.
                    value = realm.copyToRealm(value);
                }
            }

            Row row = d.g();

            if (value == null) {
                row.J(c.f);
            } else {
                d.c(value);
                row.c().s0(c.f, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().g().T(), true);
            }

        } else {
            // Outside d.i() the value is not copied: after d.c(value) it is cast to
            // RealmObjectProxy to get the target row key.
            d.f().I();
            if (value == null) {
                d.g().J(c.f);
            } else {
                d.c(value);
                d.g().g(c.f, ((RealmObjectProxy) value).realmGet$proxyState().g().T());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        d.f().I();
        return d.g().O(c.g);
    }

    @Override
    public void realmSet$name(String value) {
        // Same split as realmSet$media: the d.i() branch writes through the table using the row
        // key, the other writes the row directly, and null goes to the null setters in both.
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
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
            } else {
                d.g().a(c.g, value);
            }
        }
    }

    private static OsObjectSchemaInfo k() {
        // Declares three properties, matching the 3 passed here: id as INTEGER, media as an OBJECT
        // link to MediaList and name as STRING; id's flags differ from name's in the first and
        // last place.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppNotificationGroup", false, 3, 0);

        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.d("", "name", RealmFieldType.STRING, false, false, false);

        return builder.g();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // media prints only its type name, not its contents. Example: id 4, a media link and a
        // null name give AppNotificationGroup = proxy[{id:4},{media:MediaList},{name:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppNotificationGroup = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        // Combines path, table name and row key with 17 and 31; the row key is folded to 32 bits,
        // so 2^32 + 3 gives (2^32 + 3) ^ 1, cast to int 2. With both names null and row key 5 the
        // result is 31 * (31 * 17) + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies point at the same row: same path, same a2(), same version
        // of p, same table name and same row key; two proxy instances for one row therefore
        // compare equal and, as hashCode uses the same path, table name and row key, share a hash.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        b4_2 aAppNotificationGroup = (b4_2)o;

        BaseRealm realm = this.d.f();
        BaseRealm otherRealm = aAppNotificationGroup.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aAppNotificationGroup.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aAppNotificationGroup.d.g().T()) return false;

        return true;
    }

    // Internal class name of the AppNotificationGroup table
    public static final class b_2 {
        public static final String a = "AppNotificationGroup";
    }
}
