/*
 * Binds a FriendWorkout subclass to one row of the FriendWorkout table, which has integer id and
 * programDay columns, a nullable title string and a media link to a MediaList. b_2 holds the four
 * column keys. Every accessor reads those keys through field c, together with the ProxyState in
 * field d that b() fills from the context returned by BaseRealm.T.get(). Static helpers bring
 * objects in from JSON (l, m), copy them into a realm with a cache that ties each source object to
 * its managed copy (h, f, t), and write rows directly through native table calls (p, q, r, s). j
 * copies managed objects back out to plain ones, down to a given depth. At each step, a MediaList
 * link is passed to the matching f7 method with the same realm, flags and cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.friends.FriendWorkout;
import com.allarix.models.generic.MediaList;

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
 * Extending the model class lets a proxy stand wherever a FriendWorkout is expected, while each
 * realmGet$ and realmSet$ method is replaced to read and write the bound row instead of plain Java
 * fields.
 */
public class n5_2 extends com.allarix.models.friends.FriendWorkout implements RealmObjectProxy, com_allarix_models_friends_FriendWorkoutRealmProxyInterface {

    // Column keys of the FriendWorkout table.
    static final class b_2 extends ColumnInfo {
        /**
         * Keys of the id, programDay, title and media columns, in that order; they are set by the
         * schema constructor and carried over by copy.
         */
        long e;
        long f;
        long g;
        long h;

        b_2(OsSchemaInfo schemaInfo) {
            // The 4 passed up matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FriendWorkout");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("programDay", "programDay", objectSchemaInfo);
            this.g = addColumnDetails("title", "title", objectSchemaInfo);
            this.h = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * The superclass receives src and mutable first, then copy(src, this) transfers the four
         * keys, so the new instance starts with the same column keys as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh b_2 built through the copy constructor, keeping this instance's
            // keys.
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are b_2 instances; any other ColumnInfo subclass
            // throws ClassCastException here.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    private static final String f = "";
    /**
     * Built once when the class loads, so n() returns the same schema instance on every call.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Set in b() by casting the context's column info to b_2.
     */
    private b_2 c;
    /**
     * Null until b() runs, and every accessor and a() go through it.
     */
    private ProxyState<com.allarix.models.friends.FriendWorkout> d;

    n5_2() {
        d.p();
    }

    @Override
    public void b() {
        // Later calls return as soon as d is set, so the binding chosen by the first call is kept.
        if (d != null) {
            return;
        }
        // Every value below comes from the context that t() fills before it constructs the proxy,
        // so b() has to run while that context still describes this row.
        final BaseRealm.ObjectContext context = BaseRealm.T.get();
        final ColumnInfo realmColumnInfo = context.c();
        this.c = (b_2) realmColumnInfo;
        this.d = new ProxyState<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // Two write paths: when d.i() holds, the value goes straight into the table at the row's
        // key T() with a final true flag, and it is dropped silently if d.d() is false; otherwise
        // the row takes the value after d.f().I().
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(c.e, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$programDay() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    @Override
    public void realmSet$programDay(int value) {
        // Same two-path write as realmSet$id, aimed at the programDay column key c.f.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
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

    @Override
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            // Null and non-null titles go through different table calls, u0 and x0; the same split
            // appears in the second path as n and a on the row.
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
                return;
            }
            row.c().x0(c.g, row.T(), value, true);
            return;
        }
        d.f().I();
        if (value == null) {
            d.g().n(c.g);
            return;
        }
        d.g().a(c.g, value);
    }

    public com.allarix.models.generic.MediaList realmGet$media() {
        d.f().I();
        // When M(c.h) is true, the method returns null without building anything; otherwise a
        // MediaList proxy is obtained through J0 for the linked key r(c.h), with an empty
        // excluded-field list.
        if (d.g().M(c.h)) {
            return null;
        }
        return d.f().J0(com.allarix.models.generic.MediaList.class, d.g().r(c.h), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(com.allarix.models.generic.MediaList value) {
        final io.realm.Realm realm = (io.realm.Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // A "media" entry in d.e() makes the setter ignore the value in this path.
            if (d.e().contains("media")) {
                return;
            }
            // A link can point only at a managed object, so an unmanaged MediaList is first copied
            // into this realm with realm.copyToRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.g();
            if (value == null) {
                row.J(c.h);
                return;
            }
            // The cast to RealmObjectProxy relies on value being managed, which the copy above
            // ensures in this branch; the link stores the target's row key T().
            d.c(value);
            row.c().s0(c.h, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            return;
        }
        d.f().I();
        // A null value clears the link with J instead of storing a key.
        if (value == null) {
            d.g().J(c.h);
            return;
        }
        d.c(value);
        d.g().g(c.h, ((RealmObjectProxy) value).a().g().T());
    }

    // Expected schema of the FriendWorkout table.
    private static OsObjectSchemaInfo k() {
        // The 4 matches the four properties added below; id, programDay and title are plain
        // columns added with d, while media is added with b as a link to the MediaList class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FriendWorkout", false, 4, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "programDay", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    /**
     * Returns the schema that k() built once at class load.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds new column info on each call by resolving the four columns against the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Same table name that k(), b_2 and a_2.a use literally.
     */
    public static String o() {
        return "FriendWorkout";
    }

    public static com.allarix.models.friends.FriendWorkout l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON has a media key, that field is excluded from creation in O3 and set
        // afterward from the nested object, so the list holds at most one entry.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        com.allarix.models.friends.FriendWorkout obj = realm.O3(com.allarix.models.friends.FriendWorkout.class, true, excludeFields);

        // Each key is applied only if present, and missing keys keep whatever O3 produced. An
        // explicit null for the int columns id and programDay throws IllegalArgumentException,
        // while a null title or media is stored as null.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("programDay")) {
            if (json.isNull("programDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programDay' to null.");
            } else {
                obj.realmSet$programDay((int) json.getInt("programDay"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested object is imported by f7.l with the same realm and update flag, and
                // its result is linked through realmSet$media.
                com.allarix.models.generic.MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.allarix.models.friends.FriendWorkout m(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike l(), this fills a plain unmanaged FriendWorkout first; the FriendWorkout itself
        // is written to the realm only at the end, after the whole object has been read.
        com.allarix.models.friends.FriendWorkout obj = new com.allarix.models.friends.FriendWorkout();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader already stands
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("programDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programDay' to null.");
                } else {
                    obj.realmSet$programDay((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested value is handed to f7.m on the same reader, and the next nextName
                    // call depends on that call having consumed it.
                    com.allarix.models.generic.MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy that copyToRealm returns, not obj.
        return realm.copyToRealm(obj);
    }

    public static com.allarix.models.friends.FriendWorkout h(Realm realm, b_2 columnInfo, com.allarix.models.friends.FriendWorkout object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut and go through the cache and copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
                // If the two realms' d fields are different references, the object is rejected
                // with IllegalArgumentException before anything is copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When both realms give equal z1() values, the object already belongs here and is
                // returned unchanged.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        // A source already copied during this operation returns its existing copy, so references
        // shared in the source graph stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allarix.models.friends.FriendWorkout) cachedRealmObject;
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Copies an object into the Realm, reusing objects already copied through the cache.
    public static com.allarix.models.friends.FriendWorkout f(Realm realm, b_2 columnInfo, com.allarix.models.friends.FriendWorkout newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.friends.FriendWorkout) cachedRealmObject;
        }

        // The scalar columns are collected in the builder and written as one row by t4(); the link
        // is set afterward through the proxy because its target may need its own copy first.
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(com.allarix.models.friends.FriendWorkout.class), flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$programDay());
        builder.l4(columnInfo.g, newObject.realmGet$title());

        n5_2 proxy = t(realm, builder.t4());
        // The source is mapped to its proxy before media is followed, so a recursive copy that
        // reaches this same object through the cache reuses the proxy instead of copying it twice.
        cache.put(newObject, proxy);

        com.allarix.models.generic.MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            proxy.realmSet$media(null);
        } else {
            // Media resolves in three ways: null clears the link, an already cached MediaList is
            // linked directly, and otherwise the result of f7.h, given MediaList column info from
            // realm.B1().j, is linked.
            com.allarix.models.generic.MediaList cachemedia = (com.allarix.models.generic.MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                proxy.realmSet$media(cachemedia);
            } else {
                f7.b_2 mediaColumnInfo = (f7.b_2) realm.B1().j(com.allarix.models.generic.MediaList.class);
                proxy.realmSet$media(f7.h(realm, mediaColumnInfo, mediaObj, update, cache, flags));
            }
        }

        return proxy;
    }

    // Creates a proxy bound to the given row.
    static n5_2 t(BaseRealm realm, Row row) {
        // b() reads its column info and state from this context, so the context is filled with the
        // realm, the row and the FriendWorkout column info before the proxy is created, and a() is
        // called only afterwards.
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(FriendWorkout.class), false, Collections.<String>emptyList());
        n5_2 proxy = new n5_2();
        objectContext.a();
        return proxy;
    }

    public static long p(Realm realm, com.allarix.models.friends.FriendWorkout object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy of the same realm already has a row, so its key T() is returned and
        // no row is created.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.friends.FriendWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.friends.FriendWorkout.class);
        // Past that check, every call creates a new row, so inserting the same unmanaged object
        // through two separate caches gives two rows.
        long objKey = OsObject.createRow(table);
        // The key is cached before media is followed, so f7.p, which receives the same map, finds
        // this object already mapped.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$programDay(), false);
        String realmGet$title = object.realmGet$title();
        // A null title is not written, and a null media leaves the link unset; in both cases the
        // row keeps what createRow gave it.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$title, false);
        }

        com.allarix.models.generic.MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // A MediaList not yet in the cache is first passed to f7.p, and the key it returns
                // is used for the link.
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachemedia, false);
        }

        return objKey;
    }

    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.friends.FriendWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.friends.FriendWorkout.class);
        com.allarix.models.friends.FriendWorkout object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.friends.FriendWorkout) objects.next();
            // Objects already in the cache were handled earlier in this batch or by a linked
            // insert, and they are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // Same-realm proxies add their existing key to the cache without a new row, so
                // later links to them still resolve.
                if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objProxy.a().g().T());
                    continue;
                }
            }
            // From here, the body matches p() for a single object.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$programDay(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$title, false);
            }

            com.allarix.models.generic.MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachemedia, false);
            }

        }
    }

    public static long r(Realm realm, com.allarix.models.friends.FriendWorkout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.friends.FriendWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.friends.FriendWorkout.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$programDay(), false);
        String realmGet$title = object.realmGet$title();
        // Unlike p(), a null title is written as an explicit null and a null media nullifies the
        // link, so every column is set on the new row.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }

        com.allarix.models.generic.MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // A linked MediaList goes through f7.r rather than f7.p, keeping the whole graph
                // on the same write path.
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
        }

        return objKey;
    }

    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.friends.FriendWorkout.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.friends.FriendWorkout.class);
        com.allarix.models.friends.FriendWorkout object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.friends.FriendWorkout) objects.next();
            // Uses the same cache and same-realm skips as q(), followed by the per-object writes
            // of r().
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
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$programDay(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }

            com.allarix.models.generic.MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.r(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
            }

        }
    }

    // Builds an unmanaged copy of the object, following links down to the given depth.
    public static com.allarix.models.friends.FriendWorkout j(com.allarix.models.friends.FriendWorkout realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1, a FriendWorkout reached at depth 0 is copied and passes depth 1 on for
        // its media, while one asked for at depth 2 gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.allarix.models.friends.FriendWorkout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.friends.FriendWorkout();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.allarix.models.friends.FriendWorkout) cachedObject.b;
            } else {
                // Example: an object first copied at depth 2 and met again at depth 1 is refilled
                // in place, with its cached depth lowered to 1, so its media gets one more level;
                // met again at depth 3, it is returned as is.
                unmanagedObject = (com.allarix.models.friends.FriendWorkout) cachedObject.b;
                cachedObject.a = currentDepth; // Update cache with newer object.
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Scalars are copied directly; a null title stays null in the copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$programDay(realmObject.realmGet$programDay());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" without reading any column. Otherwise, a row
        // with id 3, programDay 2, no title and no media prints FriendWorkout =
        // proxy[{id:3},{programDay:2},{title:null},{media:null}], and a present media shows only
        // as MediaList.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FriendWorkout = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programDay:");
        stringBuilder.append(realmGet$programDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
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
        // Null until b() has run; the static helpers read the realm and the row key of other
        // proxies through this method.
        return d;
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        // Combines the z1() string, the table name and the row key with the 17/31 scheme. The key
        // is folded to 32 bits by XORing its halves, so key 5 contributes 5 and key 4294967297
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so only another n5_2 can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        n5_2 aFriendWorkout = (n5_2)o;

        BaseRealm otherRealm = ((n5_2)o).d.f();
        BaseRealm realm = d.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        // Equality needs z1(), a2(), the version ID, the table name and the row key all to agree,
        // so the same row seen at two different versions is not equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aFriendWorkout.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (d.g().T() != aFriendWorkout.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the table name as a constant, the same value o() returns.
     */
    public static final class a_2 {
        public static final String a = "FriendWorkout";
    }
}
