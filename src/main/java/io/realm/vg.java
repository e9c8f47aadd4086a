/*
 * Binds the Post model to an eight-column "Post" table. Its realmGet$/realmSet$ accessors read and
 * write one Row through the column keys held in b_2. Static helpers bring data in: l and m build
 * or update objects from a JSONObject or a JsonReader, h, f and u copy or update an unmanaged Post
 * through an identity cache, and p, q, r and s write fields directly through native Table calls
 * with a row-index cache. j goes the other way and makes unmanaged copies down to a depth limit.
 * Every path finds rows by the integer id column, and MediaList links are handed to the matching
 * f7 method with the same cache map, so an object already in the map is not written a second time.
 * A vg over an existing row is always made between objectContext.g(...) and objectContext.a(), and
 * b() takes its column info and proxy state from that context.
 */
package io.realm;

import android.annotation.TargetApi;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.user.Post;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class vg extends Post
        implements RealmObjectProxy, com_allarix_models_user_PostRealmProxyInterface {

    /**
     * Holds the column keys of the "Post" table, each looked up by field name from the schema.
     * Every accessor and static writer reaches row values only through these keys, so a new
     * persisted field needs a key field here, a lookup in the schema constructor and a copy line
     * in d.
     */
    static final class b_2 extends ColumnInfo {
        // Column keys, in schema order: id, content, media, createdAt,
        // createdUserId, createdUsername, createdUserMedia, openContentInfo
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        b_2(OsSchemaInfo schemaInfo) {
            // The 8 is the column count and must match the eight b(...) lookups below and the
            // count passed to the schema builder in k().
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Post");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("content", "content", objectSchemaInfo);
            this.g = b("media", "media", objectSchemaInfo);
            this.h = b("createdAt", "createdAt", objectSchemaInfo);
            this.i = b("createdUserId", "createdUserId", objectSchemaInfo);
            this.j = b("createdUsername", "createdUsername", objectSchemaInfo);
            this.k = b("createdUserMedia", "createdUserMedia", objectSchemaInfo);
            this.l = b("openContentInfo", "openContentInfo", objectSchemaInfo);
        }

        /**
         * Copy constructor: every key is taken from src through d, so the copy addresses the same
         * columns, and mutable is passed on to ColumnInfo unchanged.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new vg.b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final vg.b_2 src = (vg.b_2) rawSrc;
            final vg.b_2 dst = (vg.b_2) rawDst;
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

    // Column info and proxy state of this managed object
    private b_2 c;
    private ProxyState<Post> d;

    /**
     * Built once by k() when the class loads and handed out by n(), so every caller shares one
     * schema instance.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * d.p() is called at once, so d must already be non-null when this body runs; the field has no
     * initializer, and b() is what sets it.
     */
    vg() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<Post>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public String realmGet$content() {
        // Each getter first runs I() on the realm from d.f(), so if that call throws, no column is
        // read.
        d.f().I();
        return d.g().O(c.f);
    }

    @Override
    public Date realmGet$createdAt() {
        d.f().I();
        // createdAt is nullable: when the row's i(c.h) test is true the getter returns null, so
        // G(c.h) runs only when that test is false.
        if (d.g().i(c.h)) {
            return null;
        }
        return d.g().G(c.h);
    }

    @Override
    public int realmGet$createdUserId() {
        d.f().I();
        // The column is read as a long and narrowed to int. A stored 2147483648 would come back as
        // -2147483648, but values written through realmSet$createdUserId always fit, because the
        // setter takes an int.
        return (int) d.g().E(c.i);
    }

    @Override
    public MediaList realmGet$createdUserMedia() {
        d.f().I();
        // A link column: when M(c.k) is true the result is null. Otherwise the linked row value
        // r(c.k) is passed to J0 on the realm, together with MediaList.class and an empty
        // excluded-field list.
        if (d.g().M(c.k)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.k), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$createdUsername() {
        d.f().I();
        return d.g().O(c.j);
    }

    @Override
    public int realmGet$id() {
        d.f().I();
        // Narrowed from long to int in the same way as createdUserId, so ids outside int range
        // cannot round-trip.
        return (int) d.g().E(c.e);
    }

    @Override
    public MediaList realmGet$media() {
        d.f().I();
        if (d.g().M(c.g)) {
            return null;
        }
        // Same lookup as realmGet$createdUserMedia, but on the media column c.g.
        return d.f().J0(MediaList.class, d.g().r(c.g), false, Collections.<String>emptyList());
    }

    @Override
    public boolean realmGet$openContentInfo() {
        d.f().I();
        // Primitive boolean, so there is no null check.
        return d.g().D(c.l);
    }

    @Override
    public void realmSet$content(String value) {
        // Every setter has two paths. When d.i() is true, the write goes through the row's table
        // with a final argument of true, and the whole call is dropped if d.d() is false.
        // Otherwise I() runs on the realm first and the row itself is written.
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            long colIndex = c.f;
            // A null string goes to u0, which takes no value; a non-null one goes to x0. The
            // direct path below splits the same way, with n and a.
            if (value == null) {
                row.c().u0(colIndex, row.T(), true);
            } else {
                row.c().x0(colIndex, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.f);
            } else {
                d.g().a(c.f, value);
            }
        }
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            long colIndex = c.h;
            // Null goes to u0; a Date goes to n0 on the table path and to u on the direct row
            // path.
            if (value == null) {
                row.c().u0(colIndex, row.T(), true);
            } else {
                row.c().n0(colIndex, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.h);
            } else {
                d.g().u(c.h, value);
            }
        }
    }

    @Override
    public void realmSet$createdUserId(int value) {
        // An int has no null case, so both paths write the value as given.
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            row.c().t0(c.i, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.i, value);
        }
    }

    @Override
    public void realmSet$createdUserMedia(MediaList value) {
        // The cast to Realm runs before either branch, so d.f() must return a Realm and not some
        // other BaseRealm subtype, or every call throws ClassCastException.
        final Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // Excluded fields are left untouched.
            if (d.e().contains("createdUserMedia")) {
                return;
            }
            // An unmanaged MediaList is first copied into the realm with copyToRealm, and the
            // managed copy is what gets linked; the caller's own object stays unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                final RealmModel target = realm.copyToRealm(value);
                value = (MediaList) target;
            }

            final Row row = d.g();
            if (value == null) {
                // Null goes to the row's J(c.k), which has no target argument.
                row.J(c.k);
            } else {
                // d.c(value) runs before the target's proxy state is read. On this path value is
                // always managed at this point, because of the copy step above.
                d.c(value);
                Row targetRow = ((RealmObjectProxy) value).a().g();
                row.c().s0(c.k, row.T(), targetRow.T(), true);
            }
        } else {
            // This path has no copyToRealm step: value goes to d.c as passed and is then cast to
            // RealmObjectProxy to reach its row, so a plain MediaList reaches the cast unchanged.
            d.f().I();
            if (value == null) {
                d.g().J(c.k);
                return;
            }
            d.c(value);
            Row targetRow = ((RealmObjectProxy) value).a().g();
            d.g().g(c.k, targetRow.T());
        }
    }

    @Override
    public void realmSet$createdUsername(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            long colIndex = c.j;
            if (value == null) {
                row.c().u0(colIndex, row.T(), true);
            } else {
                row.c().x0(colIndex, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.j);
            } else {
                d.g().a(c.j, value);
            }
        }
    }

    @Override
    public void realmSet$id(int value) {
        // id is the primary key. On the d.i() path the call returns without writing, and on the
        // other path it always throws after I(), so no call through this proxy ever changes a
        // stored id.
        if (d.i()) {
            // Primary Key
            return;
        }
        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$media(MediaList value) {
        // Same shape as realmSet$createdUserMedia, using column c.g and the excluded name "media".
        final Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // Excluded fields are left untouched.
            if (d.e().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final RealmModel target = realm.copyToRealm(value);
                value = (MediaList) target;
            }

            final Row row = d.g();
            if (value == null) {
                row.J(c.g);
            } else {
                d.c(value);
                Row targetRow = ((RealmObjectProxy) value).a().g();
                row.c().s0(c.g, row.T(), targetRow.T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.g);
                return;
            }
            d.c(value);
            Row targetRow = ((RealmObjectProxy) value).a().g();
            d.g().g(c.g, targetRow.T());
        }
    }

    @Override
    public void realmSet$openContentInfo(boolean value) {
        // The table path writes through m0 and the direct path through y; there is no null case
        // for a boolean.
        if (d.i()) {
            if (!d.d()) {
                return;
            }

            final Row row = d.g();
            row.c().m0(c.l, row.T(), value, true);
        } else {
            d.f().I();
            d.g().y(c.l, value);
        }
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * The 8 matches the column count in b_2. The last flag of d(...) is true only for id,
     * createdUserId and openContentInfo, the same three fields that l() and m() refuse to take as
     * a JSON null. The two MediaList links are added through b(...), with the target class named.
     */
    private static OsObjectSchemaInfo k() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.
                Builder("", "Post", false, 8, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "content", RealmFieldType.STRING, false, false, false);
        builder.b("", "media", RealmFieldType.OBJECT,"MediaList");
        builder.d("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "createdUserId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "createdUsername", RealmFieldType.STRING, false, false, false);
        builder.b("", "createdUserMedia", RealmFieldType.OBJECT,"MediaList");
        builder.d("", "openContentInfo", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    /**
     * Builds a fresh b_2 by looking up each column key in the given schema. The static writers
     * below instead fetch theirs with realm.B1().j(Post.class) and cast it to b_2.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the shared schema held in g rather than building a new one.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * The same table name is used for the schema lookup in b_2, in k() and in a_2.
     */
    public static String o() {
        return "Post";
    }

    /**
     * Builds or updates a managed Post from a JSONObject. With update true and a non-null id that
     * matches an existing row, a vg over that row is used. Otherwise a new object is created with
     * the id, and JSON lacking the "id" key throws. Afterwards a field is set only when its key is
     * present, so absent keys keep their stored or default values, and nested objects go to f7.l
     * with the same update flag.
     */
    public static Post l(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 2 covers the only two names that can be added: media and createdUserMedia.
        final List<String> excludeFields = new ArrayList<String>(2);
        Post obj = null;
        if (update) {
            Table table = realm.l4(Post.class);
            long pkColumnIndex = ((b_2) realm.B1().j(Post.class)).e;
            long rowIndex = -1L;
            // A null id skips the lookup, so rowIndex stays -1 and control falls through to
            // creation, where a present but null id is passed on as a null key.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // -1 is the value meaning that no row holds this id.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally makes a() run even if constructing the vg throws, so the realm and
                // row loaded by g(...) are not left in the context for a later construction.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Post.class), false, Collections.<String> emptyList());
                    obj = new vg();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Link fields present in the JSON are added to excludeFields before the object is
            // created; they are set further down from their nested objects.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("createdUserMedia")) {
                excludeFields.add("createdUserMedia");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (vg) realm.N3(Post.class, null, true, excludeFields);
                } else {
                    obj = (vg) realm.N3(Post.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content(json.getString("content"));
            }
        }
        // A nested object is passed to f7.l with the same update flag, and the MediaList it
        // returns is linked through the setter.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A string value goes to JsonUtils.b. Any other value is read with getLong and
                // taken by new Date(long) as milliseconds since 1970, so 86400000 gives one day
                // after the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // createdUserId may be absent, which leaves its current value, but an explicit null
        // throws. Fields set above stay written on the object when that happens.
        if (json.has("createdUserId")) {
            if (json.isNull("createdUserId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdUserId' to null.");
            } else {
                obj.realmSet$createdUserId(json.getInt("createdUserId"));
            }
        }
        if (json.has("createdUsername")) {
            if (json.isNull("createdUsername")) {
                obj.realmSet$createdUsername(null);
            } else {
                obj.realmSet$createdUsername(json.getString("createdUsername"));
            }
        }
        if (json.has("createdUserMedia")) {
            if (json.isNull("createdUserMedia")) {
                obj.realmSet$createdUserMedia(null);
            } else {
                MediaList mediaObj = f7.l(realm, json.getJSONObject("createdUserMedia"), update);
                obj.realmSet$createdUserMedia(mediaObj);
            }
        }
        // Same rule as createdUserId: absent keeps the current value, and null throws after the
        // earlier fields have been set.
        if (json.has("openContentInfo")) {
            if (json.isNull("openContentInfo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openContentInfo' to null.");
            } else {
                obj.realmSet$openContentInfo(json.getBoolean("openContentInfo"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static Post m(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        Post obj = new Post();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the throw, leaving the reader just past that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    obj.realmSet$content(reader.nextString());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // A nested object is read from the same reader by f7.m, so the reader must be
                    // positioned at that object's start when the call is made.
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("createdUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdUserId' to null.");
                } else {
                    obj.realmSet$createdUserId(reader.nextInt());
                }
            } else if (name.equals("createdUsername")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdUsername(null);
                } else {
                    obj.realmSet$createdUsername(reader.nextString());
                }
            } else if (name.equals("createdUserMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdUserMedia(null);
                } else {
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$createdUserMedia(mediaObj);
                }
            } else if (name.equals("openContentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openContentInfo' to null.");
                } else {
                    obj.realmSet$openContentInfo(reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped with skipValue, so extra keys in the input are ignored
                // without error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the whole object has been consumed, so a missing id is
        // reported after every other field has been read into obj.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies an unmanaged Post into the realm, or updates the row with the same id when update is
     * true.
     */
    public static Post h(Realm realm, b_2 columnInfo, Post object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object whose realm has the same z1() path is returned as is. Frozen
        // objects and objects without a realm fall through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // When the two realms' d values differ, the method throws the other-thread error and
            // does not copy.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to their managed proxies, so an object met twice in one
        // graph resolves to the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Post) cachedRealmObject;
        }

        Post realmObject = null;
        boolean canUpdate = update;
        // With update true, a row holding the same id is updated in place by u(). If no such row
        // exists, canUpdate turns false and f() inserts instead, still receiving the original
        // update flag for its nested links.
        if (canUpdate) {
            Table table = realm.l4(Post.class);

            long rowIndex = table.t(columnInfo.e, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new vg();
                    // The proxy is cached before u() runs, so a nested path that leads back to
                    // this object finds it in the map.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row for newObject and returns a proxy over it; any object already in the cache
     * is returned without a second insert.
     */
    public static Post f(Realm realm, b_2 columnInfo, Post newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Post) cachedRealmObject;
        }

        Table table = realm.l4(Post.class);
        // The builder collects the plain field values, and t4() produces the Row that t() wraps;
        // flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.l4(columnInfo.f, newObject.realmGet$content());
        builder.n3(columnInfo.h, newObject.realmGet$createdAt());
        builder.I3(columnInfo.i, newObject.realmGet$createdUserId());
        builder.l4(columnInfo.j, newObject.realmGet$createdUsername());
        builder.x2(columnInfo.l, newObject.realmGet$openContentInfo());

        // Create the underlying object and cache it before setting the object references
        vg realmObjectCopy = t(realm, builder.t4());
        // Because the copy is in the map before the links below are followed, a nested call that
        // looks up newObject in the same cache gets this copy rather than inserting it again.
        cache.put(newObject, realmObjectCopy);

        // Then set the fields that reference other Realm objects
        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            // Each link checks the cache first; only MediaList objects not yet seen go to f7.h,
            // together with MediaList's column info.
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }
        MediaList createdUserMediaObj = newObject.realmGet$createdUserMedia();
        if (createdUserMediaObj == null) {
            realmObjectCopy.realmSet$createdUserMedia(null);
        } else {
            MediaList cachecreatedUserMedia = (MediaList) cache.get(createdUserMediaObj);
            if (cachecreatedUserMedia != null) {
                realmObjectCopy.realmSet$createdUserMedia(cachecreatedUserMedia);
            } else {
                realmObjectCopy.realmSet$createdUserMedia(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), createdUserMediaObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Wraps an existing row in a vg: the context is loaded with the realm, the row and Post's
     * column info, the vg is constructed, and a() resets the context.
     */
    static vg t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Post.class), false, Collections.<String> emptyList());
        vg obj = new vg();
        objectContext.a();
        return obj;
    }

    public static long p(Realm realm, Post object, Map<RealmModel, Long> cache) {
        // A live managed object from the same realm path is not written again; the T() value of
        // its row is returned as the row index.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Post.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Post.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // A row already holding this id is passed to Table.A0 with the key and is not written
            // into, unlike r(), which reuses it. When no row matches, a new row keyed by the id is
            // created.
            Table.A0(primaryKeyValue);
        }
        // The row index is cached before links are followed, so a later lookup of this object in
        // the same map gets the index without inserting again.
        cache.put(object, rowIndex);
        String realmGet$content = object.realmGet$content();
        // Null strings, dates and links are skipped rather than written, so the row keeps whatever
        // its columns held before.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            // A MediaList not yet in the map is inserted through f7.p, and the returned value is
            // used as the link target.
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemedia, false);
        }

        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // The Date is passed as its getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
        }
        // createdUserId and openContentInfo are primitives, so they are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$createdUserId(), false);
        String realmGet$createdUsername = object.realmGet$createdUsername();
        if (realmGet$createdUsername != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdUsername, false);
        }

        MediaList createdUserMediaObj = object.realmGet$createdUserMedia();
        if (createdUserMediaObj != null) {
            Long cachecreatedUserMedia = cache.get(createdUserMediaObj);
            if (cachecreatedUserMedia == null) {
                cachecreatedUserMedia = f7.p(realm, createdUserMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachecreatedUserMedia, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$openContentInfo(), false);
        return rowIndex;
    }

    /**
     * Runs the p() logic for each Post from the iterator, sharing one table handle, one b_2 and
     * one cache map across the whole batch.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Post.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Post.class);
        long pkColumnIndex = columnInfo.e;
        Post object = null;
        while (objects.hasNext()) {
            object = (Post) objects.next();
            // Objects already in the map are skipped, so repeats in the iterator, or objects
            // written earlier as part of another item, are written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // A live managed object from the same realm is only recorded by its row's T()
                    // value and is not written.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemedia, false);
                }

                Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$createdUserId(), false);
                String realmGet$createdUsername = object.realmGet$createdUsername();
                if (realmGet$createdUsername != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdUsername, false);
                }

                MediaList createdUserMediaObj = object.realmGet$createdUserMedia();
                if (createdUserMediaObj != null) {
                    Long cachecreatedUserMedia = cache.get(createdUserMediaObj);
                    if (cachecreatedUserMedia == null) {
                        cachecreatedUserMedia = f7.p(realm, createdUserMediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachecreatedUserMedia, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$openContentInfo(), false);
            }
        }
    }

    /**
     * Upserts one Post by id and returns its row index; a managed object from the same realm is
     * returned by its own row index instead.
     */
    public static long r(Realm realm, Post object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Post.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Post.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // An existing row with the id is reused and overwritten; only when no row matches is a new
        // row created.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Nested MediaList objects go to f7.r, the same upsert variant, so links are
                // updated rather than only inserted.
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$createdUserId(), false);
        String realmGet$createdUsername = object.realmGet$createdUsername();
        if (realmGet$createdUsername != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdUsername, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        MediaList createdUserMediaObj = object.realmGet$createdUserMedia();
        if (createdUserMediaObj != null) {
            Long cachecreatedUserMedia = cache.get(createdUserMediaObj);
            if (cachecreatedUserMedia == null) {
                cachecreatedUserMedia = f7.r(realm, createdUserMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachecreatedUserMedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$openContentInfo(), false);
        return rowIndex;
    }

    /**
     * Runs the r() logic for each Post from the iterator, with one shared table handle, b_2 and
     * cache map; objects already in the map are skipped.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Post.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Post.class);
        long pkColumnIndex = columnInfo.e;
        Post object = null;
        while (objects.hasNext()) {
            object = (Post) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }

                Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$createdUserId(), false);
                String realmGet$createdUsername = object.realmGet$createdUsername();
                if (realmGet$createdUsername != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$createdUsername, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }

                MediaList createdUserMediaObj = object.realmGet$createdUserMedia();
                if (createdUserMediaObj != null) {
                    Long cachecreatedUserMedia = cache.get(createdUserMediaObj);
                    if (cachecreatedUserMedia == null) {
                        cachecreatedUserMedia = f7.r(realm, createdUserMediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachecreatedUserMedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$openContentInfo(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed Post, following links only up to maxDepth. Returning
     * null for null input or past maxDepth is what an over-deep link becomes in the copy.
     */
    public static Post j(Post realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Post unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Post();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // minDepth keeps the shallowest depth at which this Post was copied. If it is first
            // reached at depth 2 and later at depth 1, then 1 < 2, so the same copy is refilled
            // and minDepth becomes 1, letting its links go one level deeper. A later visit at
            // depth 2 or 3 returns the copy unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Post) cachedObject.object;
            }
            unmanagedObject = (Post) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        // Links are copied one level deeper through f7.j with the same cache, so shared MediaList
        // objects map to one unmanaged copy.
        unmanagedObject.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$createdUserId(realmObject.realmGet$createdUserId());
        unmanagedObject.realmSet$createdUsername(realmObject.realmGet$createdUsername());
        unmanagedObject.realmSet$createdUserMedia(f7.j(realmObject.realmGet$createdUserMedia(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$openContentInfo(realmObject.realmGet$openContentInfo());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the existing row behind realmObject and returns that
     * same proxy.
     */
    static Post u(Realm realm, b_2 columnInfo, Post realmObject, Post newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(Post.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.l4(columnInfo.f, newObject.realmGet$content());

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            // A null link is recorded with U3, so the update clears the link instead of leaving
            // the old target in place.
            builder.U3(columnInfo.g);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.g, cachemedia);
            } else {
                // Nested objects are passed to f7.h with update fixed to true, whatever flag h()
                // received.
                builder.V3(columnInfo.g, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        builder.n3(columnInfo.h, newObject.realmGet$createdAt());
        builder.I3(columnInfo.i, newObject.realmGet$createdUserId());
        builder.l4(columnInfo.j, newObject.realmGet$createdUsername());

        MediaList createdUserMediaObj = newObject.realmGet$createdUserMedia();
        if (createdUserMediaObj == null) {
            builder.U3(columnInfo.k);
        } else {
            MediaList cachecreatedUserMedia = (MediaList) cache.get(createdUserMediaObj);
            if (cachecreatedUserMedia != null) {
                builder.V3(columnInfo.k, cachecreatedUserMedia);
            } else {
                builder.V3(columnInfo.k, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), createdUserMediaObj, true, cache, flags));
            }
        }
        builder.x2(columnInfo.l, newObject.realmGet$openContentInfo());
        // w4() applies the collected values to the existing row; nothing is written before this
        // call.
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is printed as "Invalid object" before any
        // getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Post = proxy[");
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("content").append(":");
        stringBuilder.append(((realmGet$content() != null) ? realmGet$content() : "null"));
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("media").append(":");
        // Links are shown only as the word "MediaList" or "null", so printing a Post never reads
        // the linked objects' fields.
        stringBuilder.append((realmGet$media() != null) ? "MediaList" : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("createdAt").append(":");
        stringBuilder.append((realmGet$createdAt() != null) ? realmGet$createdAt() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("createdUserId").append(":");
        stringBuilder.append(realmGet$createdUserId());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("createdUsername").append(":");
        stringBuilder.append(((realmGet$createdUsername() != null) ? realmGet$createdUsername() : "null"));
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("createdUserMedia").append(":");
        stringBuilder.append((realmGet$createdUserMedia() != null) ? "MediaList" : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("openContentInfo").append(":");
        stringBuilder.append(realmGet$openContentInfo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row index, which are also compared in equals, so
        // proxies over the same row in the same realm get the same hash.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For rowIndex 4294967299, rowIndex >>> 32 is 1, the
        // XOR gives 4294967298, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        vg aPost = (vg)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aPost.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Two proxies over one row but read at different versions compare unequal, even though
        // their hash codes match.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aPost.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aPost.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the table name "Post" as a public constant, the same value that o() returns.
     */
    public static final class a_2 {
        public static final String a = "Post";
    }
}
