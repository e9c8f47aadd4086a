/*
 * Maps RecentWorkoutPlaylist objects onto rows of a Realm table with eight columns: six scalar
 * fields, with id as the primary key, and two links to MediaList rows. The nested b_2 holds the
 * column keys. The instance accessors read and write the bound row through the proxy state d. The
 * static methods build the schema, parse JSON, copy unmanaged graphs in, insert them raw, or build
 * unmanaged copies of managed ones. A proxy for an existing row can only be built after the shared
 * context from BaseRealm.T.get() has been loaded, because b() takes its column info and state from
 * there, and the context is cleared right after.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.MediaList;
import com.allarix.models.workouts.RecentWorkoutPlaylist;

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
 * Proxy subclass whose accessor overrides go through the bound row instead of the parent's plain
 * fields, so every accessor needs b() to have set c and d first.
 */
public class qm extends RecentWorkoutPlaylist
    implements RealmObjectProxy, rm {

    /**
     * Column-key table for the RecentWorkoutPlaylist schema; the eight keys are resolved once by
     * name and then used as column arguments by every accessor and static writer.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * e through l hold the keys of id, position, title, lengthInSeconds, modifiedAt, userId,
         * media and userMedia, in that order, as assigned in the schema constructor.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        b_2(OsSchemaInfo schemaInfo) {
            // The capacity of eight matches the number of addColumnDetails calls below; adding a
            // field means raising both.
            super(8);
            // Every column is looked up in this one object schema, so the class name here must
            // match the name k() registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecentWorkoutPlaylist");
            // The public and internal names are identical for all eight columns.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("position", "position", objectSchemaInfo);
            this.g = addColumnDetails("title", "title", objectSchemaInfo);
            this.h = addColumnDetails("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.i = addColumnDetails("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.j = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.k = addColumnDetails("media", "media", objectSchemaInfo);
            this.l = addColumnDetails("userMedia", "userMedia", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); super copies the base state and copy(src, this) then duplicates
         * the eight keys.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    /**
     * Holds the table name as a constant matching the strings used by k(), b_2 and o().
     */
    public static final class a_2 {
        public static final String a = "RecentWorkoutPlaylist";
    }

    private static final String f = "";
    /**
     * Built once during class initialisation by k() and then handed out unchanged by n().
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys, taken from the object context in b().
     */
    private b_2 c;
    /**
     * Proxy state tying this object to its realm and row; null until b() runs, and b() uses that
     * null to run its setup only once.
     */
    private ProxyState<RecentWorkoutPlaylist> d;

    qm() {
        d.p();
    }

    @Override
    public void b() {

        // A second call returns early, so an already-bound proxy keeps its original row.
        if (this.d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The context's column info is cast to b_2, so it must have been built for this class,
        // which callers ensure by passing realm.B1().j(RecentWorkoutPlaylist.class).
        this.c = (b_2) context.c();

        this.d = new ProxyState<RecentWorkoutPlaylist>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public int realmGet$id() {
        this.d.f().I();
        // The column is read as a long and narrowed with a cast, so a stored value outside int
        // range would wrap, for example 2147483648 reads back as -2147483648.
        return (int) this.d.g().E(this.c.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (this.d.i()) {
            // Primary Key.
            return;
        }
        this.d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.f);
    }

    @Override
    public void realmSet$position(int value) {
        // Two write paths. While d.i() is true the value goes straight to the table through t0
        // with the row's T() value, or is dropped when d.d() is false. Otherwise it is written on
        // the row itself.
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            final Row row = this.d.g();
            // The trailing true is passed to every table write in these setters, unlike the false
            // used by the insert methods further down.
            row.c().t0(this.c.f, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.f, value);
        }
    }

    @Override
    public String realmGet$title() {
        this.d.f().I();
        return this.d.g().O(this.c.g);
    }

    @Override
    public void realmSet$title(String value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            final Row row = this.d.g();
            if (value == null) {
                row.c().u0(this.c.g, row.T(), true);
            } else {
                row.c().x0(this.c.g, row.T(), value, true);
            }
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().n(this.c.g);
            } else {
                this.d.g().a(this.c.g, value);
            }
        }
    }

    @Override
    public int realmGet$lengthInSeconds() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.h);
    }

    @Override
    public void realmSet$lengthInSeconds(int value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            final Row row = this.d.g();
            row.c().t0(this.c.h, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.h, value);
        }
    }

    @Override
    public String realmGet$modifiedAt() {
        this.d.f().I();
        return this.d.g().O(this.c.i);
    }

    @Override
    public void realmSet$modifiedAt(String value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            final Row row = this.d.g();
            if (value == null) {
                row.c().u0(this.c.i, row.T(), true);
            } else {
                row.c().x0(this.c.i, row.T(), value, true);
            }
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().n(this.c.i);
            } else {
                this.d.g().a(this.c.i, value);
            }
        }
    }

    @Override
    public int realmGet$userId() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.j);
    }

    @Override
    public void realmSet$userId(int value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            final Row row = this.d.g();
            row.c().t0(this.c.j, row.T(), value, true);
        } else {
            this.d.f().I();
            this.d.g().h(this.c.j, value);
        }
    }

    @Override
    public MediaList realmGet$media() {
        this.d.f().I();
        if (this.d.g().M(this.c.k)) {
            return null;
        }
        return this.d.f().J0(MediaList.class, this.d.g().r(this.c.k), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        final Realm realm = (Realm) this.d.f();
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            // When "media" is among the names in d.e() the write is skipped; l() puts this name in
            // the list it passes to N3 when the JSON carries the field, and sets the link itself
            // afterwards.
            if (this.d.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is first copied in with copyToRealm, because the stored link
            // value is read from the target's proxy row via a().g().T(), which only a managed
            // proxy has.
            if (value != null && !RealmObject.isManaged(value)) {
                final MediaList $value = realm.copyToRealm(value);
                value = $value;
            }
            final Row row = this.d.g();
            if (value == null) {
                // Only this column is touched by J; no MediaList row is removed here.
                row.J(this.c.k);
            } else {
                this.d.c(value);
                row.c().s0(this.c.k, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().J(this.c.k);
            } else {
                this.d.c(value);
                this.d.g().g(this.c.k, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    @Override
    public MediaList realmGet$userMedia() {
        this.d.f().I();
        if (this.d.g().M(this.c.l)) {
            return null;
        }
        return this.d.f().J0(MediaList.class, this.d.g().r(this.c.l), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userMedia(MediaList value) {
        final Realm realm = (Realm) this.d.f();
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            if (this.d.e().contains("userMedia")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final MediaList $value = realm.copyToRealm(value);
                value = $value;
            }
            final Row row = this.d.g();
            if (value == null) {
                row.J(this.c.l);
            } else {
                this.d.c(value);
                row.c().s0(this.c.l, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            this.d.f().I();
            if (value == null) {
                this.d.g().J(this.c.l);
            } else {
                this.d.c(value);
                this.d.g().g(this.c.l, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    /**
     * Six scalar columns are declared in the same order as b_2's keys, then two OBJECT links to
     * "MediaList"; the 8 given to the builder matches that total. Only id has the first flag set
     * and only position the second; title and modifiedAt alone have the last flag false, and they
     * are also the only scalars whose setters accept null.
     */
    private static OsObjectSchemaInfo k() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecentWorkoutPlaylist", false, 8, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "modifiedAt", RealmFieldType.STRING, false, false, false);
        builder.d("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.b("", "userMedia", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Unlike n(), nothing is shared: each call builds a new b_2 and resolves the eight keys again.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "RecentWorkoutPlaylist";
    }

    /**
     * Creates or updates a managed playlist from a JSONObject. Only keys present in the JSON are
     * written, so a key that is absent leaves the value untouched; an explicit null clears title
     * or modifiedAt and throws for the int fields. Nested media objects go to f7.l with the same
     * update flag.
     */
    public static RecentWorkoutPlaylist l(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Collects the link fields this method sets itself after creation; capacity 2 matches the
        // two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        qm obj = null;
        if (update) {
            Table table = realm.l4(RecentWorkoutPlaylist.class);
            long pkColumnIndex = ((b_2) realm.B1().j(RecentWorkoutPlaylist.class)).e;
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so a JSON without id never
            // searches and falls through to the missing-key exception below.
            if (!json.isNull("id")) {
                // The id is read with getLong for the lookup, and a result of -1 is treated as no
                // matching row.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // An existing row is wrapped by loading the context, constructing qm so b() reads
                // it, and clearing the context in finally, so a failed construction does not leave
                // it loaded for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(RecentWorkoutPlaylist.class), false, Collections.<String> emptyList());
                    obj = new qm();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched; for example update true with id 5 not
        // stored creates a new object with primary key 5.
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("userMedia")) {
                excludeFields.add("userMedia");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on to N3 as a null key.
                    obj = (qm) realm.N3(RecentWorkoutPlaylist.class, null, true, excludeFields);
                } else {
                    // The key for a new object is read with getInt, while the lookup above used
                    // getLong.
                    obj = (qm) realm.N3(RecentWorkoutPlaylist.class, (int) json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each field is applied only when its key is present, and a present null throws
        // for position, lengthInSeconds and userId.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((rm) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((rm) obj).realmSet$title(null);
            } else {
                ((rm) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            } else {
                ((rm) obj).realmSet$lengthInSeconds((int) json.getInt("lengthInSeconds"));
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                ((rm) obj).realmSet$modifiedAt(null);
            } else {
                ((rm) obj).realmSet$modifiedAt((String) json.getString("modifiedAt"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((rm) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((rm) obj).realmSet$media(null);
            } else {
                // The nested object is built by f7.l with the same update flag, and its result
                // becomes the link target.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                ((rm) obj).realmSet$media(mediaObj);
            }
        }
        if (json.has("userMedia")) {
            if (json.isNull("userMedia")) {
                ((rm) obj).realmSet$userMedia(null);
            } else {
                MediaList userMediaObj = f7.l(realm, json.getJSONObject("userMedia"), update);
                ((rm) obj).realmSet$userMedia(userMediaObj);
            }
        }
        // Fields missing from the JSON keep the values of the matched row, or whatever N3 gave a
        // new one.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RecentWorkoutPlaylist m(Realm realm, JsonReader reader)
        throws IOException {
        final RecentWorkoutPlaylist obj = new RecentWorkoutPlaylist();
        final rm objProxy = (rm) obj;
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before throwing, leaving the reader
                // just past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // hasId only records that the key appeared; the missing-key check waits until
                // after endObject so every field is read first.
                hasId = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                } else {
                    objProxy.realmSet$lengthInSeconds((int) reader.nextInt());
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$modifiedAt(null);
                } else {
                    objProxy.realmSet$modifiedAt((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    // f7.m reads the nested object from the same reader, which therefore ends up
                    // past the whole nested value before the loop goes on.
                    MediaList mediaObj = f7.m(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("userMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userMedia(null);
                } else {
                    MediaList userMediaObj = f7.m(realm, reader);
                    objProxy.realmSet$userMedia(userMediaObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is loaded with the row and this class's column
     * info so that b() can read them, qm's constructor runs, and a() clears the context again.
     */
    static qm t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecentWorkoutPlaylist.class), false, Collections.<String>emptyList());
        qm proxy = new qm();
        objectContext.a();
        return proxy;
    }

    /**
     * Copy-or-update entry for one object. A managed, non-frozen object whose realm has the same
     * z1() value is returned as it is; the cache comes next, and then the primary key decides
     * between updating an existing row through u and creating one through f.
     */
    public static RecentWorkoutPlaylist h(Realm realm, b_2 columnInfo, RecentWorkoutPlaylist object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            // When the two realms' d values differ, the copy is refused with
            // IllegalArgumentException.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Equal z1() values mean the object already lives in this realm, so the original
            // instance is returned and nothing is copied.
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source seen earlier in this copy returns its first result, which keeps shared and
        // cyclic references on one row.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (RecentWorkoutPlaylist) realmObject;
        }

        qm realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(RecentWorkoutPlaylist.class);
            long pkColumnIndex = columnInfo.e;
            // The lookup uses the source's int id; for example, with id 12 already stored, that
            // row is bound, cached and then overwritten by u.
            long rowIndex = table.t(pkColumnIndex, ((rm) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // Same context pattern as l(): load, construct, clear in finally; the column
                    // info passed in is used directly.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new qm();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this id, so the call falls back to creating one even though update
                // was requested; f still receives the original update flag for nested links.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return u(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged source and returns a proxy bound to it.
     */
    public static RecentWorkoutPlaylist f(Realm realm, b_2 columnInfo, RecentWorkoutPlaylist newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RecentWorkoutPlaylist) realmObject;
        }

        RecentWorkoutPlaylist realmObjectSource = newObject;
        Table table = realm.l4(RecentWorkoutPlaylist.class);
        // The six scalar values are staged in the builder first, and t4() then yields the row
        // holding all of them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.f, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.g, realmObjectSource.realmGet$title());
        builder.I3(columnInfo.h, realmObjectSource.realmGet$lengthInSeconds());
        builder.l4(columnInfo.i, realmObjectSource.realmGet$modifiedAt());
        builder.I3(columnInfo.j, realmObjectSource.realmGet$userId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        qm realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            // A MediaList already handled earlier in this operation is reused, so two links to one
            // unmanaged object end up on one row.
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                // The MediaList column info is fetched only when a nested copy is actually needed.
                f7.b_2 mediaObjColumnInfo = (f7.b_2) realm.B1().j(MediaList.class);
                // Otherwise the MediaList goes through f7.h with the same update flag and the
                // shared cache and flags.
                MediaList mediaList = f7.h(realm, mediaObjColumnInfo, mediaObj, update, cache, flags);
                realmObjectCopy.realmSet$media(mediaList);
            }
        }
        MediaList userMediaObj = realmObjectSource.realmGet$userMedia();
        if (userMediaObj == null) {
            realmObjectCopy.realmSet$userMedia(null);
        } else {
            MediaList cacheuserMedia = (MediaList) cache.get(userMediaObj);
            if (cacheuserMedia != null) {
                realmObjectCopy.realmSet$userMedia(cacheuserMedia);
            } else {
                f7.b_2 userMediaObjColumnInfo = (f7.b_2) realm.B1().j(MediaList.class);
                MediaList userMediaList = f7.h(realm, userMediaObjColumnInfo, userMediaObj, update, cache, flags);
                realmObjectCopy.realmSet$userMedia(userMediaList);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Inserts one object with raw table calls and returns rowIndex. A managed object of this realm
     * returns its own row's T() value instead. Null strings and null links are skipped rather than
     * written.
     */
    public static long p(Realm realm, RecentWorkoutPlaylist object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null
                && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        Table table = realm.l4(RecentWorkoutPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecentWorkoutPlaylist.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // realmGet$id returns int, so the boxed key is never null and the lookup always runs.
        Integer primaryKeyValue = (Integer) ((rm) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((rm) object).realmGet$id());
        }
        // A result of -1 means no row has this id, so one is created with it; a match is passed to
        // Table.A0 instead, and the writes below target that row if A0 returns.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((rm) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recording the row before the links are written lets a MediaList that links back find
        // this row through the cache.
        cache.put(object, rowIndex);
        // The final false is passed to every native write in the insert methods.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((rm) object).realmGet$position(), false);
        String realmGet$title = ((rm) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((rm) object).realmGet$lengthInSeconds(), false);
        String realmGet$modifiedAt = ((rm) object).realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifiedAt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((rm) object).realmGet$userId(), false);

        MediaList mediaObj = ((rm) object).realmGet$media();
        if (mediaObj != null) {
            // The cache is keyed by the source object: a MediaList seen earlier reuses its row,
            // otherwise f7.p inserts it and its result is used for the link.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
        }

        MediaList userMediaObj = ((rm) object).realmGet$userMedia();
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
     * Batch form of p() over an iterator sharing one table, column info and cache; nothing is
     * returned, and each object's row is left in the cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecentWorkoutPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecentWorkoutPlaylist.class);
        long pkColumnIndex = columnInfo.e;
        RecentWorkoutPlaylist object = null;
        while (objects.hasNext()) {
            object = (RecentWorkoutPlaylist) objects.next();
            // Objects already in the cache, for instance inserted earlier as a link target or
            // listed twice, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).a().f() != null
                    && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                // A managed object of this realm only has its row recorded; none of its fields are
                // rewritten.
                cache.put(object, ((RealmObjectProxy)object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = (Integer) ((rm) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((rm) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((rm) object).realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((rm) object).realmGet$position(), false);
            String realmGet$title = ((rm) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((rm) object).realmGet$lengthInSeconds(), false);
            String realmGet$modifiedAt = ((rm) object).realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifiedAt, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((rm) object).realmGet$userId(), false);

            MediaList mediaObj = ((rm) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
            }

            MediaList userMediaObj = ((rm) object).realmGet$userMedia();
            if (userMediaObj != null) {
                Long cacheuserMedia = cache.get(userMediaObj);
                if (cacheuserMedia == null) {
                    cacheuserMedia = f7.p(realm, userMediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheuserMedia, false);
            }
        }
    }

    /**
     * Insert-or-update for one object: the row is found by id or created, then every column is
     * written. Unlike p(), an existing row is reused without the A0 call, null strings are written
     * with nativeSetNull and null links are cleared with nativeNullifyLink, so the row ends up
     * matching the object.
     */
    public static long r(Realm realm, RecentWorkoutPlaylist object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).a().f() != null
                && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        Table table = realm.l4(RecentWorkoutPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecentWorkoutPlaylist.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;

        Integer primaryKeyValue = (Integer) ((rm) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((rm) object).realmGet$id());
        }
        // Only a missing row is created; a match is kept and overwritten field by field below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((rm) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((rm) object).realmGet$position(), false);
        String realmGet$title = ((rm) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            // Writing null explicitly clears a title left on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((rm) object).realmGet$lengthInSeconds(), false);
        String realmGet$modifiedAt = ((rm) object).realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((rm) object).realmGet$userId(), false);

        MediaList mediaObj = ((rm) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Nested links go through f7.r, so linked MediaList rows follow the same
                // insert-or-update rule.
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
        } else {
            // A reused row loses its old link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        MediaList userMediaObj = ((rm) object).realmGet$userMedia();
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
     * Batch form of r(); the same skip rules as q() apply, and every other object fully overwrites
     * the row holding its id.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecentWorkoutPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecentWorkoutPlaylist.class);
        long pkColumnIndex = columnInfo.e;
        RecentWorkoutPlaylist object = null;
        while (objects.hasNext()) {
            object = (RecentWorkoutPlaylist) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).a().f() != null
                    && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = (Integer) ((rm) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((rm) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((rm) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((rm) object).realmGet$position(), false);
            String realmGet$title = ((rm) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((rm) object).realmGet$lengthInSeconds(), false);
            String realmGet$modifiedAt = ((rm) object).realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifiedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((rm) object).realmGet$userId(), false);

            MediaList mediaObj = ((rm) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.r(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }

            MediaList userMediaObj = ((rm) object).realmGet$userMedia();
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

    /**
     * Builds an unmanaged copy of a managed playlist down to maxDepth levels. The cache maps each
     * source to its copy and the depth it was reached at, so an object reached twice yields one
     * copy. Reaching it again at a shallower depth refills it so its links go deeper.
     */
    public static RecentWorkoutPlaylist j(RecentWorkoutPlaylist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input and depths past the limit both yield null, so for maxDepth 1 a call at depth
        // 2 returns null and links beyond that level come out null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentWorkoutPlaylist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentWorkoutPlaylist();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or a greater depth returns the existing copy, since it already
            // holds at least as many levels; for example cached at 1 and met again at 2.
            if (currentDepth >= cachedObject.a) {
                return (RecentWorkoutPlaylist) cachedObject.b;
            } else {
                unmanagedObject = (RecentWorkoutPlaylist) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth to be lower for this unmanaged object.
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of all fields, including ones already set in the cached object
        rm unmanagedCopy = (rm) unmanagedObject;
        rm realmSource = (rm) realmObject;
        // Both links are copied with nextDepth, one more than this object's depth; a playlist
        // refilled at depth 0 passes 1 to its links.
        int nextDepth = currentDepth + 1;
        // unmanagedObject is a plain RecentWorkoutPlaylist, not a qm, so these setters run the
        // parent's methods and qm's primary-key rule does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$lengthInSeconds(realmSource.realmGet$lengthInSeconds());
        unmanagedCopy.realmSet$modifiedAt(realmSource.realmGet$modifiedAt());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

        // Deep copy of media
        unmanagedCopy.realmSet$media(f7.j(realmSource.realmGet$media(), nextDepth, maxDepth, cache));

        // Deep copy of userMedia
        unmanagedCopy.realmSet$userMedia(f7.j(realmSource.realmGet$userMedia(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject. All six scalar values, id included, and both
     * links are staged in an OsObjectBuilder and applied with w4(). realmObject is the proxy h()
     * bound to that row, and it is what gets returned.
     */
    static RecentWorkoutPlaylist u(Realm realm, b_2 columnInfo, RecentWorkoutPlaylist realmObject, RecentWorkoutPlaylist newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(RecentWorkoutPlaylist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        rm realmObjectSource = (rm) newObject;
        builder.I3(columnInfo.e, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.f, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.g, realmObjectSource.realmGet$title());
        builder.I3(columnInfo.h, realmObjectSource.realmGet$lengthInSeconds());
        builder.l4(columnInfo.i, realmObjectSource.realmGet$modifiedAt());
        builder.I3(columnInfo.j, realmObjectSource.realmGet$userId());

        // Add all remaining "object reference" fields
        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            // A null source link is staged with U3 rather than skipped, so this column is part of
            // the write either way.
            builder.U3(columnInfo.k);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.k, cachemedia);
            } else {
                f7.b_2 mediaObjColumnInfo = (f7.b_2) realm.B1().j(MediaList.class);
                // Uncached nested objects always go through f7.h with update true here, whatever
                // flag the outer call had, since this path only runs for an update.
                MediaList mediaList = f7.h(realm, mediaObjColumnInfo, mediaObj, true, cache, flags);
                builder.V3(columnInfo.k, mediaList);
            }
        }

        MediaList userMediaObj = realmObjectSource.realmGet$userMedia();
        if (userMediaObj == null) {
            builder.U3(columnInfo.l);
        } else {
            MediaList cacheuserMedia = (MediaList) cache.get(userMediaObj);
            if (cacheuserMedia != null) {
                builder.V3(columnInfo.l, cacheuserMedia);
            } else {
                f7.b_2 userMediaObjColumnInfo = (f7.b_2) realm.B1().j(MediaList.class);
                MediaList userMediaList = f7.h(realm, userMediaObjColumnInfo, userMediaObj, true, cache, flags);
                builder.V3(columnInfo.l, userMediaList);
            }
        }

        // w4() runs only after every column is staged, and no new proxy is created.
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentWorkoutPlaylist = proxy[");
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
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userMedia:");
        stringBuilder.append(realmGet$userMedia() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means only qm instances can be equal; an unmanaged
        // RecentWorkoutPlaylist never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        qm aRecentWorkoutPlaylist = (qm)o;

        final BaseRealm otherRealm = aRecentWorkoutPlaylist.d.f();
        String path = d.f().z1();
        String otherPath = otherRealm.z1();
        // Null-tolerant comparison, so two null values count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.a2() != d.f().a2()) return false;
        // Comparing version IDs makes proxies of the same row read at different versions unequal.
        if (!otherRealm.p.getVersionID().equals(d.f().p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aRecentWorkoutPlaylist.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aRecentWorkoutPlaylist.d.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        String tableName = d.g().c().P();
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        long rowIndex = d.g().T();
        // The long is folded into an int by XOR with its high half: 5 gives 5, and 1L << 32 gives
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
