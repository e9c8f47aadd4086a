/*
 * Backs the stored WorkoutPlaylistSimple model with a proxy that reads and writes each field
 * directly on a database row, using the column keys held in b_2. It also supplies static helpers
 * that build the table schema, import JSON, copy unmanaged objects in, insert rows in bulk and
 * copy rows back out as unmanaged objects. A proxy gets its row, Realm and column info from the
 * thread-local context BaseRealm.T; t, h and l fill that context before calling new db() and clear
 * it afterwards. The copy paths h, f and u share an identity map of source object to proxy, while
 * p, q, r and s share a map of source object to row key, so each source object is written once.
 * Equality and hashing follow row identity, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.WorkoutPlaylistSimple;

import android.annotation.TargetApi;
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

public class db extends WorkoutPlaylistSimple
    implements RealmObjectProxy, eb {

    /**
     * Holds the native column key of each of the eight WorkoutPlaylistSimple columns, e through l
     * in schema order from id to userMedia, so getters and setters never look columns up by name.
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

        /**
         * Resolves each key by its column name in the schema entry named WorkoutPlaylistSimple; a
         * column missing from the schema surfaces here rather than at first access.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutPlaylistSimple");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("position", "position", objectSchemaInfo);
            this.g = this.b("title", "title", objectSchemaInfo);
            this.h = this.b("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.i = this.b("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.j = this.b("media", "media", objectSchemaInfo);
            this.k = this.b("userId", "userId", objectSchemaInfo);
            this.l = this.b("userMedia", "userMedia", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through c; all eight keys are copied over by d, so the copy
         * starts with the same column mapping as src.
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

    private static final String f = "";
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for this proxy's table, taken from the object context in b.
     */
    private b_2 c;
    /**
     * Per-proxy state that every accessor goes through for the Realm and the row; it stays null
     * until b fills it.
     */
    private ProxyState<WorkoutPlaylistSimple> d;

    db() {
        d.p();
    }

    /**
     * Fills c and d from the thread-local object context only on the first call; the null check
     * turns later calls into no-ops. The context must already hold this object's Realm, row,
     * column info and field settings, which is why t, h and l call objectContext.g before new db()
     * and objectContext.a afterwards.
     */
    @Override
    public void b() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.h_2 context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<WorkoutPlaylistSimple>(this);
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

    /**
     * The primary key can't be rewritten through a proxy: while d.i() is true the call does
     * nothing, and otherwise it throws RealmException after the check on the Realm. A different id
     * means a different object, which l, m and the copy paths create with the id given up front.
     */
    public void realmSet$id(int value) {
        if (d.i()) {
            // Primary Key
            return;
        }

        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    /**
     * Two write paths, shared by every scalar setter below: while d.i() holds, the write is
     * skipped unless d.d() is true and otherwise goes through the row's table with the row key and
     * a trailing true; outside that phase the value goes straight onto the row.
     */
    public void realmSet$position(int value) {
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

    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            // title is the only nullable scalar column, so null takes its own call here and below
            // instead of going to the string writer.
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

    @SuppressWarnings("cast")
    public int realmGet$lengthInSeconds() {
        d.f().I();
        return (int) d.g().E(c.h);
    }

    public void realmSet$lengthInSeconds(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.h, row.T(), value, true);
            return;
        }

        d.f().I();
        d.g().h(c.h, value);
    }

    /**
     * Returned as the stored long without narrowing, unlike the int fields.
     */
    public long realmGet$modifiedAt() {
        d.f().I();
        return d.g().E(c.i);
    }

    public void realmSet$modifiedAt(long value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.i, row.T(), value, true);
            return;
        }

        d.f().I();
        d.g().h(c.i, value);
    }

    /**
     * A link that M reports as null gives null; otherwise the linked row key read with r is turned
     * into a MediaList of the same Realm through J0, with no excluded fields.
     */
    public MediaList realmGet$media() {
        d.f().I();
        if (d.g().M(c.j)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.j), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is fetched up front because an unmanaged value may need copyToRealm before it can
     * be linked; a link stores only the target's row key, read through the proxy cast.
     */
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // A field named in d.e() is left alone in this phase; l lists media there when its
            // JSON contains media, so the link is set only by l's own later call.
            if (d.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is copied into this Realm first, and the managed copy, not
            // the caller's object, becomes the link target.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.g();
            if (value == null) {
                row.J(c.j);
            } else {
                d.c(value);
                row.c().s0(c.j, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }

        d.f().I();
        // Outside that phase null clears the link with J, and any other value is cast to
        // RealmObjectProxy, so it must already be managed.
        if (value == null) {
            d.g().J(c.j);
        } else {
            d.c(value);
            d.g().g(c.j, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$userId() {
        d.f().I();
        return (int) d.g().E(c.k);
    }

    public void realmSet$userId(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.k, row.T(), value, true);
            return;
        }

        d.f().I();
        d.g().h(c.k, value);
    }

    /**
     * Same handling as realmGet$media, on the column in c.l.
     */
    public MediaList realmGet$userMedia() {
        d.f().I();
        if (d.g().M(c.l)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.l), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$media for the userMedia column, including the excluded-field check that l
     * relies on.
     */
    public void realmSet$userMedia(MediaList value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("userMedia")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = d.g();
            if (value == null) {
                row.J(c.l);
            } else {
                d.c(value);
                row.c().s0(c.l, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }

        d.f().I();
        if (value == null) {
            d.g().J(c.l);
        } else {
            d.c(value);
            d.g().g(c.l, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * Builds the table schema once, for the static g: eight properties and no computed ones,
     * declared in the same order as the keys in b_2, with both links targeting the MediaList
     * table. Among the three booleans per scalar, id alone has the first set, position alone the
     * second, and title alone has the last cleared, matching title being the one nullable scalar.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "WorkoutPlaylistSimple", false, 8, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "modifiedAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.d("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "userMedia", RealmFieldType.OBJECT, "MediaList");

        return builder.g();
    }

    /**
     * Returns the schema built once by k when the class loads; every caller shares that instance.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Creates fresh column info on each call, so keys are resolved again by name against the given
     * schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "WorkoutPlaylistSimple";
    }

    /**
     * Holds the same table name as a compile-time constant.
     */
    public static final class a_2 {
        public static final String a = "WorkoutPlaylistSimple";
    }

    /**
     * Applies a JSONObject to a managed WorkoutPlaylistSimple and returns it. With update set and
     * a non-null id, an existing row with that id is reused; otherwise a new object is created
     * with the JSON id, and a JSON without an id key fails before anything is written. Each other
     * field is touched only when its key is present, so absent keys keep the current values, and
     * an explicit null is accepted only for title and the two links. Example:
     * {"id":5,"title":null} with update true and row 5 present reuses that row and only clears its
     * title.
     */
    public static WorkoutPlaylistSimple l(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the link fields the JSON will set itself, so the new object skips them at
        // creation.
        final List<String> excludeFields = new ArrayList<String>(2);
        db obj = null;
        if (update) {
            Table table = realm.l4(WorkoutPlaylistSimple.class);
            b_2 columnInfo = (b_2) realm.B1().j(WorkoutPlaylistSimple.class);
            long pkColumnIndex = columnInfo.e;
            // Stays at -1, meaning no row, when id is null, which sends control to the create
            // branch even with update set.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.h_2 objectContext = BaseRealm.T.get();
                // The context is cleared in finally, so a failure while wrapping can't leave this
                // row in the thread-local context for the next proxy.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutPlaylistSimple.class), false, Collections.<String> emptyList());
                    obj = new db();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("userMedia")) {
                excludeFields.add("userMedia");
            }
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is handed on as a null key rather than rejected here, unlike in m.
            if (json.isNull("id")) {
                obj = (db) realm.N3(WorkoutPlaylistSimple.class, null, true, excludeFields);
            } else {
                obj = (db) realm.N3(WorkoutPlaylistSimple.class, json.getInt("id"), true, excludeFields);
            }
        }

        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.realmSet$position(json.getInt("position"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            }
            obj.realmSet$lengthInSeconds(json.getInt("lengthInSeconds"));
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modifiedAt' to null.");
            }
            obj.realmSet$modifiedAt(json.getLong("modifiedAt"));
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The object returned by f7.l for the nested JSON, given the same update flag,
                // becomes the link.
                obj.realmSet$media(f7.l(realm, json.getJSONObject("media"), update));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            obj.realmSet$userId(json.getInt("userId"));
        }
        if (json.has("userMedia")) {
            if (json.isNull("userMedia")) {
                obj.realmSet$userMedia(null);
            } else {
                obj.realmSet$userMedia(f7.l(realm, json.getJSONObject("userMedia"), update));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutPlaylistSimple m(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final WorkoutPlaylistSimple obj = new WorkoutPlaylistSimple();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is already past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                obj.realmSet$position(reader.nextInt());
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                }
                obj.realmSet$lengthInSeconds(reader.nextInt());
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'modifiedAt' to null.");
                }
                obj.realmSet$modifiedAt(reader.nextLong());
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested object is read from the same reader, which has to end just past
                    // the MediaList value for this loop to continue at the next name.
                    obj.realmSet$media(f7.m(realm, reader));
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                }
                obj.realmSet$userId(reader.nextInt());
            } else if (name.equals("userMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userMedia(null);
                } else {
                    obj.realmSet$userMedia(f7.m(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying a WorkoutPlaylistSimple into realm. A live proxy whose Realm has the
     * same path is returned unchanged, and one whose Realm differs in d is refused. Otherwise the
     * cache returns an earlier copy of the same source. With update set, an existing row with the
     * same id is overwritten through u; in every other case f creates a new row.
     */
    public static WorkoutPlaylistSimple h(Realm realm, b_2 columnInfo, WorkoutPlaylistSimple object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.a().f();
            if (otherRealm != null) {
                // A mismatch in the two Realms' d fields is reported as use from another thread
                // and aborts the copy.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object already lives in this Realm, so no copy is made and
                // the cache isn't touched.
                if (otherRealm.z1().equals(realm.z1())) {

                    return object;

                }
            }
        }
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // The cache stops one source object from becoming two rows when a single copy operation
        // reaches it twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutPlaylistSimple) cachedRealmObject;
        }

        WorkoutPlaylistSimple realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(WorkoutPlaylistSimple.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex != -1L) {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new db();
                    // Cached before u runs, so links that lead back to this object resolve to the
                    // existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this id, so a new one is created; f still gets the caller's update
                // flag for the nested MediaList copies.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return u(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns its proxy. Scalar columns, the id included, go
     * into an OsObjectBuilder; the row is created and wrapped, and only then are the two links
     * set. A source already copied in this operation returns its cached copy instead.
     */
    public static WorkoutPlaylistSimple f(Realm realm, b_2 columnInfo, WorkoutPlaylistSimple newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutPlaylistSimple) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(WorkoutPlaylistSimple.class), flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.I3(columnInfo.h, newObject.realmGet$lengthInSeconds());
        builder.J3(columnInfo.i, newObject.realmGet$modifiedAt());
        builder.I3(columnInfo.k, newObject.realmGet$userId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        db realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally set any object/objectlist references

        // media
        MediaList mediaObj = newObject.realmGet$media();
        // A MediaList already copied in this operation is reused from the cache; otherwise it goes
        // through f7.h with the same update flag, flags and cache, so nested copies share this
        // operation's identity map.
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                f7.b_2 mediaListInfo = (f7.b_2) realm.B1().j(MediaList.class);
                MediaList copymedia = f7.h(realm, mediaListInfo, mediaObj, update, cache, flags);
                realmObjectCopy.realmSet$media(copymedia);
            }
        }

        // userMedia
        MediaList userMediaObj = newObject.realmGet$userMedia();
        // Same steps as media, for the userMedia column.
        if (userMediaObj == null) {
            realmObjectCopy.realmSet$userMedia(null);
        } else {
            MediaList cacheuserMedia = (MediaList) cache.get(userMediaObj);
            if (cacheuserMedia != null) {
                realmObjectCopy.realmSet$userMedia(cacheuserMedia);
            } else {
                f7.b_2 mediaListInfo = (f7.b_2) realm.B1().j(MediaList.class);
                MediaList copyuserMedia = f7.h(realm, mediaListInfo, userMediaObj, update, cache, flags);
                realmObjectCopy.realmSet$userMedia(copyuserMedia);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Inserts object as a row without building proxies and returns its row key; an object already
     * managed by this Realm just returns its own row key. Otherwise the row with the same id is
     * reused or created, then each column is written. A null title or null link is skipped rather
     * than written, so on an existing row those columns keep their old values. The row key is
     * cached before the links are written, so later lookups in this operation, nested ones
     * included, reuse it.
     */
    public static long p(Realm realm, WorkoutPlaylistSimple object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutPlaylistSimple.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutPlaylistSimple.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // -1 from the lookup means no row with this id yet.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        // Only a non-null title is written; r and s write null explicitly instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$modifiedAt(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            // A MediaList already inserted in this operation supplies its row key from the cache
            // instead of being inserted again.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachemedia, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$userId(), false);

        MediaList userMediaObj = object.realmGet$userMedia();
        if (userMediaObj != null) {
            Long cacheuserMedia = cache.get(userMediaObj);
            if (cacheuserMedia == null) {
                cacheuserMedia = f7.p(realm, userMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheuserMedia, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of p over an iterator, with one cache for the whole batch. Objects already in the
     * cache are skipped, and managed objects of this Realm are only recorded with their row key.
     * The rest are written as p writes them, null title and null links included. The table, its
     * pointer and the column info are fetched once before the loop.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutPlaylistSimple.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutPlaylistSimple.class);
        long pkColumnIndex = columnInfo.e;
        WorkoutPlaylistSimple object = null;
        while (objects.hasNext()) {
            object = (WorkoutPlaylistSimple) objects.next();
            // Skipping cached objects means an object listed twice, or already inserted as another
            // object's link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$modifiedAt(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachemedia, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$userId(), false);

                MediaList userMediaObj = object.realmGet$userMedia();
                if (userMediaObj != null) {
                    Long cacheuserMedia = cache.get(userMediaObj);
                    if (cacheuserMedia == null) {
                        cacheuserMedia = f7.p(realm, userMediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheuserMedia, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of p that makes the row match the object exactly. A null title is
     * stored as null and a null link is cleared with nativeNullifyLink, so stale values on an
     * existing row don't survive. Nested MediaList objects go through f7.r with the same cache.
     */
    public static long r(Realm realm, WorkoutPlaylistSimple object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutPlaylistSimple.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutPlaylistSimple.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A found row is reused as is; only a missing one is created, and unlike p nothing else is
        // done for the found case.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$modifiedAt(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$userId(), false);

        MediaList userMediaObj = object.realmGet$userMedia();
        if (userMediaObj != null) {
            Long cacheuserMedia = cache.get(userMediaObj);
            if (cacheuserMedia == null) {
                cacheuserMedia = f7.r(realm, userMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheuserMedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of r: the same skip rules as q, but every written row is overwritten completely,
     * with nulls stored and missing links cleared.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutPlaylistSimple.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WorkoutPlaylistSimple.class);
        long pkColumnIndex = columnInfo.e;
        WorkoutPlaylistSimple object = null;
        while (objects.hasNext()) {
            object = (WorkoutPlaylistSimple) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$lengthInSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$modifiedAt(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$userId(), false);

                MediaList userMediaObj = object.realmGet$userMedia();
                if (userMediaObj != null) {
                    Long cacheuserMedia = cache.get(userMediaObj);
                    if (cacheuserMedia == null) {
                        cacheuserMedia = f7.r(realm, userMediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheuserMedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, passing currentDepth + 1 down the links; a
     * null object or a depth beyond maxDepth gives null. The cache maps each source to its copy
     * and the depth the copy was made at, so shared or cyclic references end in one copy. Example
     * with maxDepth 2: an object first reached at depth 2 and later at depth 1 has its copy
     * refilled at depth 1, so its links get depth 2 instead of 3.
     */
    public static WorkoutPlaylistSimple j(WorkoutPlaylistSimple realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutPlaylistSimple unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutPlaylistSimple();
            // Cached before the fields are filled, so a cycle leading back to this object returns
            // this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Seen before at the same or a shallower depth, so the earlier copy already
                // reaches at least as deep.
                return (WorkoutPlaylistSimple) cachedObject.b;
            } else {
                unmanagedObject = (WorkoutPlaylistSimple) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$lengthInSeconds(realmObject.realmGet$lengthInSeconds());
        unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());
        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        // Deep copy of userMedia
        unmanagedObject.realmSet$userMedia(f7.j(realmObject.realmGet$userMedia(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy by loading the thread-local context with the row and this table's
     * column info from the Realm's schema, constructing db while it is set, and then clearing it.
     */
    static db t(BaseRealm realm, Row row) {
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutPlaylistSimple.class), false, Collections.<String>emptyList());
        db proxy = new db();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, links
     * included, in one builder pass, and returns realmObject itself rather than a new proxy.
     * Nested MediaList copies are made with update true whatever flag the caller used, and a link
     * already in the cache is reused.
     */
    static WorkoutPlaylistSimple u(Realm realm, b_2 columnInfo, WorkoutPlaylistSimple realmObject, WorkoutPlaylistSimple newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(WorkoutPlaylistSimple.class), flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.I3(columnInfo.h, newObject.realmGet$lengthInSeconds());
        builder.J3(columnInfo.i, newObject.realmGet$modifiedAt());

        // Add all "object reference" fields
        MediaList mediaObj = newObject.realmGet$media();
        // A null link is passed to the builder through U3 as well, so the update also covers links
        // the new object leaves empty.
        if (mediaObj == null) {
            builder.U3(columnInfo.j);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.j, cachemedia);
            } else {
                f7.b_2 mediaListInfo = (f7.b_2) realm.B1().j(MediaList.class);
                MediaList copymedia = f7.h(realm, mediaListInfo, mediaObj, true, cache, flags);
                builder.V3(columnInfo.j, copymedia);
            }
        }
        builder.I3(columnInfo.k, newObject.realmGet$userId());
        MediaList userMediaObj = newObject.realmGet$userMedia();
        if (userMediaObj == null) {
            builder.U3(columnInfo.l);
        } else {
            MediaList cacheuserMedia = (MediaList) cache.get(userMediaObj);
            if (cacheuserMedia != null) {
                builder.V3(columnInfo.l, cacheuserMedia);
            } else {
                f7.b_2 mediaListInfo = (f7.b_2) realm.B1().j(MediaList.class);
                MediaList copyuserMedia = f7.h(realm, mediaListInfo, userMediaObj, true, cache, flags);
                builder.V3(columnInfo.l, copyuserMedia);
            }
        }

        builder.w4();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutPlaylistSimple = proxy[");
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
        stringBuilder.append("{lengthInSeconds:");
        stringBuilder.append(realmGet$lengthInSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userMedia:");
        stringBuilder.append(realmGet$userMedia() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes d; the static copy and insert paths above read a proxy's Realm and row key through
     * this.
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Hashes the Realm path, table name and row key, the same identity equals checks, so equal
     * proxies always hash alike and field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high 32 bits into the low ones keeps row keys that differ only above bit 31
        // from hashing alike.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        db aWorkoutPlaylistSimple = (db)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aWorkoutPlaylistSimple.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies read at different versions of the same Realm compare unequal even for the same
        // row.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aWorkoutPlaylistSimple.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aWorkoutPlaylistSimple.d.g().T()) return false;

        return true;
    }
}
