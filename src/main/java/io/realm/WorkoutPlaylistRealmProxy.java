/*
 * Maps WorkoutPlaylist objects onto rows of the "WorkoutPlaylist" table, which has nine
 * properties: four required ints (id is the primary key and position is indexed), two nullable
 * strings, two single links to MediaList and one list of PlaylistWorkout. The realmGet$ and
 * realmSet$ accessors reach the row through proxyState, which b() fills from the context returned
 * by BaseRealm.T.get(). The static factories pass a realm, a row and column info to that context's
 * g(...) around constructing a proxy. Data comes in from JSON objects, JSON streams,
 * copy/copyOrUpdate/update through OsObjectBuilder, and the insert family, which writes table
 * cells directly; createDetachedCopy goes the other way and builds plain objects. The copy, insert
 * and detach paths each carry a caller-supplied map keyed by source object, so an object met twice
 * in one graph is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.models.playlist.WorkoutPlaylist;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Extends WorkoutPlaylist so it can be used wherever the model type is expected, while its
 * realmGet$ and realmSet$ overrides route field access through proxyState to the backing row
 * instead of Java fields.
 */
@SuppressWarnings("all")
public class WorkoutPlaylistRealmProxy extends WorkoutPlaylist
    implements RealmObjectProxy, WorkoutPlaylistRealmInterface {

    /**
     * Holds the column index of each of the nine properties, resolved by name against the
     * "WorkoutPlaylist" object schema, so accessors and static writers address a cell by a stored
     * long instead of by property name on every access.
     */
    static final class WorkoutPlaylistColumnInfo extends ColumnInfo {
        /**
         * Each index is set once in the schema constructor and otherwise only copied by
         * copyColumnInfo; nothing in this class recomputes it.
         */
        long idIndex;
        long positionIndex;
        long titleIndex;
        long lengthInSecondsIndex;
        long modifiedAtIndex;
        long userIdIndex;
        /**
         * mediaIndex and userMediaIndex address link columns and workoutsIndex a list column;
         * their getters use M, r and F on the row rather than the E and O reads used for the six
         * scalar columns.
         */
        long mediaIndex;
        long userMediaIndex;
        long workoutsIndex;

        /**
         * Resolves every index from the live schema; the 9 passed to super equals the number of
         * addColumnDetails calls below and the number of properties declared in
         * createExpectedObjectSchemaInfo.
         */
        WorkoutPlaylistColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // The lookup name is the same literal returned by getTableName and held in
            // ClassNameHolder.CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutPlaylist");
            // Each call passes the same string twice, so the Java field name and the schema
            // property name are identical for all nine columns.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.lengthInSecondsIndex = addColumnDetails("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.modifiedAtIndex = addColumnDetails("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.userMediaIndex = addColumnDetails("userMedia", "userMedia", objectSchemaInfo);
            this.workoutsIndex = addColumnDetails("workouts", "workouts", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the superclass takes its own state and
         * the mutable flag, then copyColumnInfo transfers the nine indices so the copy addresses
         * the same columns as src.
         */
        WorkoutPlaylistColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            // Returning the concrete subclass keeps the casts to WorkoutPlaylistColumnInfo
            // elsewhere in this class valid on copies.
            return new WorkoutPlaylistColumnInfo(this, mutableColumnInfo);
        }

        @Override
        protected final void copyColumnInfo(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model, so
            // this only works between two WorkoutPlaylistColumnInfo instances.
            final WorkoutPlaylistColumnInfo src = (WorkoutPlaylistColumnInfo) rawSrc;
            final WorkoutPlaylistColumnInfo dst = (WorkoutPlaylistColumnInfo) rawDst;
            // Every index field has to appear in this list; one left out would keep its default
            // value 0 in copies instead of the source's index.
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.titleIndex = src.titleIndex;
            dst.lengthInSecondsIndex = src.lengthInSecondsIndex;
            dst.modifiedAtIndex = src.modifiedAtIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.userMediaIndex = src.userMediaIndex;
            dst.workoutsIndex = src.workoutsIndex;
        }
    }

    /**
     * Exposes the table name as a compile-time constant, the same literal that getTableName
     * returns.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "WorkoutPlaylist";
    }

    private static final String EMPTY_STRING = "";
    /**
     * Built once during class initialization and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller gets the same schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by b() from the context; it is null until b() has run, and every accessor reads it.
     */
    private WorkoutPlaylistColumnInfo columnInfo;
    /**
     * Non-null only after b(); b() checks it to do its setup at most once per instance.
     */
    private ProxyState<WorkoutPlaylist> proxyState;
    /**
     * Created lazily by realmGet$workouts and then reused, so repeated reads of workouts return
     * the same RealmList instance instead of wrapping the OsList again.
     */
    private RealmList<PlaylistWorkout> workoutsCache;

    WorkoutPlaylistRealmProxy() {
        proxyState.p();
    }

    /**
     * Initializes the proxy from the context obtained through BaseRealm.T.get(). The static
     * factories below call objectContext.g(...) with the realm, row and column info just before
     * constructing a proxy and call objectContext.a() afterwards, so proxy setup depends on that
     * surrounding order.
     */
    @Override
    public void b() {
        // Returning early keeps a second call from replacing columnInfo and proxyState on a proxy
        // that is already set up.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast assumes the context carries this model's column info; the factories pass
        // realm.B1().j(WorkoutPlaylist.class) or a supplied WorkoutPlaylistColumnInfo.
        this.columnInfo = (WorkoutPlaylistColumnInfo) context.c();
        // The state is created with this proxy as its owner, then receives four more values from
        // the context through r, s, o and q, in that order.
        this.proxyState = new ProxyState<WorkoutPlaylist>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns the cached static schema rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        return "WorkoutPlaylist";
    }

    /**
     * Each getter calls proxyState.f().I() before reading the row, and each setter does the same
     * outside the proxyState.i() branch; the cast narrows the column value read by E to the int
     * the model declares.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * The primary key cannot be changed once the row exists: outside the proxyState.i() branch
     * this calls proxyState.f().I() and then always throws RealmException. The value is discarded
     * on both paths.
     */
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Ignored while the object is under construction
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * Two write paths: in the proxyState.i() branch the value goes to the table through t0 with
     * the row key T(), but only when proxyState.d() is true, and is dropped silently otherwise;
     * the other branch calls proxyState.f().I() and writes through the Row with h.
     */
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row obj = proxyState.g();
                obj.c().t0(columnInfo.positionIndex, obj.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    /**
     * title is declared not REQUIRED in the schema, so null is a legitimate stored value and is
     * returned as is.
     */
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * Null needs its own call on both paths because title is a nullable string column: u0 on the
     * table or n on the row for null, x0 or a for text.
     */
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row obj = proxyState.g();
                if (value == null) {
                    obj.c().u0(columnInfo.titleIndex, obj.T(), true);
                } else {
                    obj.c().x0(columnInfo.titleIndex, obj.T(), value, true);
                }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Required int column, read the same way as id: proxyState.f().I() first, then E narrowed to
     * int.
     */
    @SuppressWarnings("cast")
    public int realmGet$lengthInSeconds() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthInSecondsIndex);
    }

    /**
     * Same two paths as realmSet$position; no null handling is needed because the parameter is a
     * primitive int and the column is REQUIRED.
     */
    public void realmSet$lengthInSeconds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row obj = proxyState.g();
                obj.c().t0(columnInfo.lengthInSecondsIndex, obj.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthInSecondsIndex, value);
        }
    }

    /**
     * modifiedAt is stored as a nullable string; no parsing or format check is done here, so the
     * text written is the text read back.
     */
    public String realmGet$modifiedAt() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.modifiedAtIndex);
    }

    /**
     * Same structure as realmSet$title, including the separate null calls (u0 and n) on each path.
     */
    public void realmSet$modifiedAt(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row obj = proxyState.g();
                if (value == null) {
                    obj.c().u0(columnInfo.modifiedAtIndex, obj.T(), true);
                } else {
                    obj.c().x0(columnInfo.modifiedAtIndex, obj.T(), value, true);
                }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.modifiedAtIndex);
            } else {
                proxyState.g().a(columnInfo.modifiedAtIndex, value);
            }
        }
    }

    /**
     * Required int column, read with the same pre-call and int narrowing as the other int getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.userIdIndex);
    }

    /**
     * Same two paths as realmSet$position, aimed at userIdIndex.
     */
    public void realmSet$userId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row obj = proxyState.g();
                obj.c().t0(columnInfo.userIdIndex, obj.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.userIdIndex, value);
        }
    }

    /**
     * Returns null when M reports the media cell as empty; otherwise J0 builds a MediaList from
     * the row key given by r(mediaIndex), passing false and an empty exclusion list.
     */
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm is done before any branch, so the proxy's realm has to be a Realm even on
     * paths that never use the variable.
     */
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            // A name listed in proxyState.e() makes this setter do nothing in this branch;
            // createOrUpdateUsingJsonObject passes media to N3 in excludeFields when the JSON
            // contains it, and sets media itself later.
            if (proxyState.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is first copied in with realm.copyToRealm and the managed
            // copy is linked; a managed one is linked as given.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((MediaList) realm.copyToRealm(value));
            }
            Row row = proxyState.g();
            // Null clears the link with J instead of writing a row key.
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                // proxyState.c(value) runs on the target before its row key, read through
                // ((RealmObjectProxy) value).a().g().T(), is written into the link cell with s0.
                this.proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // On this path value is not copied, so it must already be a managed proxy: after
            // proxyState.c(value) it is cast to RealmObjectProxy and its row key is written with
            // g.
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaIndex);
                return;
            }
            this.proxyState.c(value);
            RealmObjectProxy targetObj = (RealmObjectProxy) value;
            proxyState.g().g(columnInfo.mediaIndex, targetObj.a().g().T());
        }
    }

    /**
     * Same as realmGet$media for the userMedia column: empty cell gives null, otherwise J0 builds
     * the MediaList from r(userMediaIndex).
     */
    public MediaList realmGet$userMedia() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.userMediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.userMediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$media for userMedia, including the exclusion check on "userMedia" in
     * proxyState.e() and the copyToRealm step for unmanaged values.
     */
    public void realmSet$userMedia(MediaList value) {
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("userMedia")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((MediaList) realm.copyToRealm(value));
            }
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.userMediaIndex);
            } else {
                this.proxyState.c(value);
                row.c().s0(columnInfo.userMediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.userMediaIndex);
                return;
            }
            this.proxyState.c(value);
            RealmObjectProxy targetObj = (RealmObjectProxy) value;
            proxyState.g().g(columnInfo.userMediaIndex, targetObj.a().g().T());
        }
    }

    /**
     * Builds the RealmList once over the OsList returned by F(workoutsIndex) and returns that same
     * instance on every later call; proxyState.f().I() still runs on each call before the cache is
     * checked.
     */
    public RealmList<PlaylistWorkout> realmGet$workouts() {
        proxyState.f().I();
        if (workoutsCache != null) {
            return workoutsCache;
        }
        // Only the first call reaches this point, so later changes to columnInfo would not reach
        // an already cached list.
        OsList osList = proxyState.g().F(columnInfo.workoutsIndex);
        workoutsCache = new RealmList<PlaylistWorkout>(PlaylistWorkout.class, osList, proxyState.f());
        return workoutsCache;
    }

    /**
     * Replaces the stored workouts. In the proxyState.i() branch an unmanaged list is first
     * rebuilt, with each unmanaged item passed through realm.copyToRealm and null items kept as
     * null. Both branches then reach the shared synchronization below.
     */
    public void realmSet$workouts(RealmList<PlaylistWorkout> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            // This return leaves the method, so an excluded name skips the synchronization below
            // as well as the copying.
            if (proxyState.e().contains("workouts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.f();
                final RealmList<PlaylistWorkout> original = value;
                // A new list receives the managed items, so the caller's unmanaged list and its
                // items are left as they were.
                value = new RealmList<PlaylistWorkout>();
                for (PlaylistWorkout item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.f().I();
        // The OsList is taken fresh from the row here and does not go through workoutsCache.
        OsList osList = this.proxyState.g().F(columnInfo.workoutsIndex);

        // Size decides the path: 3 new items against 3 stored ones lead to d0 being called for
        // indices 0, 1 and 2; any size difference, or a null value, leads to the P path below.
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PlaylistWorkout linkedObject = value.get(i);
                // Each element goes through proxyState.c, then is cast to RealmObjectProxy to read
                // its row key, so elements reaching this point have to be non-null managed
                // proxies.
                this.proxyState.c(linkedObject);
                osList.d0(i, (((RealmObjectProxy) linkedObject).a().g().T()));
            }
            return;
        }

        // Otherwise remove all existing objects and add the new ones.
        osList.P();

        // A null list ends right after P; for example 2 stored items and value null give one P
        // call and nothing else, while 4 items over 2 stored give P followed by four calls to m.
        if (value == null) {
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            PlaylistWorkout linkedObject = value.get(i);
            this.proxyState.c(linkedObject);
            osList.m((((RealmObjectProxy) linkedObject).a().g().T()));
        }
    }

    /**
     * Declares the nine properties in the same order as WorkoutPlaylistColumnInfo, and the 9
     * passed to the Builder matches them. id is the primary key and not separately indexed,
     * position is indexed, the four int columns are REQUIRED, and title and modifiedAt are
     * nullable. The last three are added with b instead of d: two OBJECT links to MediaList and
     * one LIST of PlaylistWorkout.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutPlaylist", false, 9, 0);
        builder.d("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.d("", "position", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.d("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.d("", "modifiedAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.d("", "userId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.b("", "userMedia", RealmFieldType.OBJECT, "MediaList");
        builder.b("", "workouts", RealmFieldType.LIST, "PlaylistWorkout");
        return builder.g();
    }

    /**
     * Public entry point to the package-private schema constructor of WorkoutPlaylistColumnInfo.
     */
    public static WorkoutPlaylistColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkoutPlaylistColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates a managed WorkoutPlaylist from a JSONObject. With update true and a
     * non-null id that matches a row, a proxy over that row is reused; otherwise realm.N3 creates
     * the object with the id. Only keys present in the JSON are written afterwards, so absent keys
     * keep their stored or default values.
     */
    public static WorkoutPlaylist createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link and list fields, which are the only names that can be added to
        // it.
        final List<String> excludeFields = new ArrayList<String>(3);
        WorkoutPlaylist obj = null;
        if (update) {
            Table table = realm.l4(WorkoutPlaylist.class);
            // The primary key column is taken from the realm's column info for this model rather
            // than from a parameter.
            long pkColumnIndex = ((WorkoutPlaylistColumnInfo) realm.B1().j(WorkoutPlaylist.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // An id that is null or absent leaves rowIndex at NO_MATCH, so the code falls
                // through to creation below.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is built between objectContext.g and objectContext.a so that b() can
                // read the row, realm and column info; the finally block runs objectContext.a even
                // if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutPlaylist.class), false, Collections.<String> emptyList());
                    obj = new io.realm.WorkoutPlaylistRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // json.has is true for explicit nulls too, so a field present as null is still added
            // to excludeFields.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("userMedia")) {
                excludeFields.add("userMedia");
            }
            if (json.has("workouts")) {
                excludeFields.add("workouts");
            }
            // A missing id key throws, an explicit null id is passed to N3 as a null primary key,
            // and otherwise getInt supplies it, throwing JSONException for a value it cannot read
            // as an int.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.WorkoutPlaylistRealmProxy) realm.N3(WorkoutPlaylist.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.WorkoutPlaylistRealmProxy) realm.N3(WorkoutPlaylist.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Required int fields reject an explicit JSON null with IllegalArgumentException, while a
        // missing key leaves the field as it was; the same rule applies to lengthInSeconds and
        // userId.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // Nullable strings accept an explicit null and store it through the setter.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$title(null);
            } else {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            } else {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$lengthInSeconds((int) json.getInt("lengthInSeconds"));
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$modifiedAt(null);
            } else {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$modifiedAt((String) json.getString("modifiedAt"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$media(null);
            } else {
                // Nested media objects are handled recursively with the same update flag, so the
                // nested MediaList is created or updated before it is linked.
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((WorkoutPlaylistRealmInterface) obj).realmSet$media(mediaObj);
            }
        }
        if (json.has("userMedia")) {
            if (json.isNull("userMedia")) {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$userMedia(null);
            } else {
                MediaList userMediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userMedia"), update);
                ((WorkoutPlaylistRealmInterface) obj).realmSet$userMedia(userMediaObj);
            }
        }
        // An explicit null goes through realmSet$workouts(null); an array first has clear called
        // on the current list, and each element is then created or updated through
        // PlaylistWorkoutRealmProxy.createOrUpdateFromJson and added in array order.
        if (json.has("workouts")) {
            if (json.isNull("workouts")) {
                ((WorkoutPlaylistRealmInterface) obj).realmSet$workouts(null);
            } else {
                ((WorkoutPlaylistRealmInterface) obj).realmGet$workouts().clear();
                JSONArray array = json.getJSONArray("workouts");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException for
                    // any other value.
                    PlaylistWorkout item = PlaylistWorkoutRealmProxy.createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    ((WorkoutPlaylistRealmInterface) obj).realmGet$workouts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged WorkoutPlaylist and then persists
     * it with realm.copyToRealmOrUpdate. Keys may come in any order and unknown keys are consumed
     * with skipValue; for example {"id":3,"extra":[1,2],"title":null} gives id 3 and a null title.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutPlaylist createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WorkoutPlaylist obj = new WorkoutPlaylist();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the throw, so the reader has moved past the
                // value when the exception leaves; the other required ints do the same.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                    // Only this flag records that id was seen; an id of 0 still counts, which the
                    // int field alone could not show because 0 is also its default.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                } else {
                    obj.realmSet$lengthInSeconds((int) reader.nextInt());
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                } else {
                    obj.realmSet$modifiedAt((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested call reads the whole media object, leaving the reader at the next
                    // key of this object.
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("userMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userMedia(null);
                } else {
                    MediaList userMediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$userMedia(userMediaObj);
                }
            } else if (name.equals("workouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workouts(null);
                } else {
                    // A fresh unmanaged RealmList is installed first, so realmGet$workouts returns
                    // a list that each array element can be added to.
                    obj.realmSet$workouts(new RealmList<PlaylistWorkout>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PlaylistWorkout item = PlaylistWorkoutRealmProxy.createFromJsonStream(realm, reader);
                        obj.realmGet$workouts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping consumes the full value of an unknown key, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes only after the whole object has been read, so a stream without id is
        // fully consumed before this exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The playlist itself is persisted only here, as an insert or an update keyed by its id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the realm, the row and this model's column info from
     * realm.B1().j(WorkoutPlaylist.class) go to objectContext.g before construction, and
     * objectContext.a follows it.
     */
    static WorkoutPlaylistRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutPlaylist.class), false, Collections.<String>emptyList());
        WorkoutPlaylistRealmProxy proxy = new WorkoutPlaylistRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns a managed version of object. A proxy whose realm has the same z1() as this realm is
     * returned unchanged, and one whose realm has a different d value throws. Otherwise the cache
     * is checked, and with update true a row with the same id is wrapped and handed to update;
     * when update is false or no row matches, copy creates a new row.
     */
    public static WorkoutPlaylist copyOrUpdate(Realm realm, WorkoutPlaylistColumnInfo columnInfo, WorkoutPlaylist object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // This check runs before the z1() comparison, so a d mismatch throws even when the
            // names would match.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A cache hit returns the managed counterpart made earlier in the same operation, so an
        // object met twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutPlaylist) cachedRealmObject;
        }

        WorkoutPlaylist realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(WorkoutPlaylist.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the row by the object's int id in the primary key column.
            long rowIndex = table.t(pkColumnIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.WorkoutPlaylistRealmProxy();
                    // The wrapped row is cached before update follows any link, so a later lookup
                    // of the same source object in this operation finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate starts as update and becomes false only when no row matches, so copy still
        // receives the caller's update flag and passes it on to linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. The six scalar values go to an OsObjectBuilder, the row it
     * returns is wrapped and cached, and then the links and the list are filled one by one, each
     * child taken from the cache or passed to MediaListRealmProxy.copyOrUpdate or
     * PlaylistWorkoutRealmProxy.copyOrUpdate with the same update flag.
     */
    public static WorkoutPlaylist copy(Realm realm, WorkoutPlaylistColumnInfo columnInfo, WorkoutPlaylist newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutPlaylist) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutPlaylist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$id());
        // I3 receives the int columns and l4 the string columns; a null title or modifiedAt is
        // handed to l4 unchanged.
        builder.I3(columnInfo.positionIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$position());
        builder.l4(columnInfo.titleIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$title());
        builder.I3(columnInfo.lengthInSecondsIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$lengthInSeconds());
        builder.l4(columnInfo.modifiedAtIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$modifiedAt());
        builder.I3(columnInfo.userIdIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$userId());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.t4();
        // The proxy made by newProxyFromRow, not newObject, is what gets cached and returned.
        WorkoutPlaylistRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MediaList mediaObj = ((WorkoutPlaylistRealmInterface) newObject).realmGet$media();
        // A null link is written through the proxy setter as null rather than being skipped.
        if (mediaObj == null) {
            ((WorkoutPlaylistRealmInterface) realmObjectCopy).realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                ((WorkoutPlaylistRealmInterface) realmObjectCopy).realmSet$media(cachemedia);
            } else {
                // Column info for the linked model is fetched from the realm on demand rather than
                // passed in.
                MediaListRealmProxy.MediaListColumnInfo mediaListColumnInfo = (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class);
                MediaList media = MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) mediaListColumnInfo, mediaObj, update, cache, flags);
                ((WorkoutPlaylistRealmInterface) realmObjectCopy).realmSet$media(media);
            }
        }

        MediaList userMediaObj = ((WorkoutPlaylistRealmInterface) newObject).realmGet$userMedia();
        if (userMediaObj == null) {
            ((WorkoutPlaylistRealmInterface) realmObjectCopy).realmSet$userMedia(null);
        } else {
            MediaList cacheuserMedia = (MediaList) cache.get(userMediaObj);
            if (cacheuserMedia != null) {
                ((WorkoutPlaylistRealmInterface) realmObjectCopy).realmSet$userMedia(cacheuserMedia);
            } else {
                MediaListRealmProxy.MediaListColumnInfo mediaListColumnInfo = (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class);
                MediaList userMedia = MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) mediaListColumnInfo, userMediaObj, update, cache, flags);
                ((WorkoutPlaylistRealmInterface) realmObjectCopy).realmSet$userMedia(userMedia);
            }
        }

        // A null source list leaves the new row's list untouched; otherwise clear is called on the
        // target list and it is refilled in source order.
        RealmList<PlaylistWorkout> workoutsList = ((WorkoutPlaylistRealmInterface) newObject).realmGet$workouts();
        if (workoutsList != null) {
            RealmList<PlaylistWorkout> workoutsRealmList = ((WorkoutPlaylistRealmInterface) realmObjectCopy).realmGet$workouts();
            workoutsRealmList.clear();
            for (int i = 0; i < workoutsList.size(); i++) {
                PlaylistWorkout workoutsItem = workoutsList.get(i);
                // An item already in the cache reuses its managed counterpart, so a
                // PlaylistWorkout that appears twice is copied once and added twice.
                PlaylistWorkout cachequalifiedExercise = (PlaylistWorkout) cache.get(workoutsItem);
                if (cachequalifiedExercise != null) {
                    workoutsRealmList.add(cachequalifiedExercise);
                } else {
                    PlaylistWorkoutRealmProxy.PlaylistWorkoutColumnInfo playlistWorkoutColumnInfo = (PlaylistWorkoutRealmProxy.PlaylistWorkoutColumnInfo) realm.B1().j(PlaylistWorkout.class);
                    PlaylistWorkout qualifiedExercise = PlaylistWorkoutRealmProxy.copyOrUpdate(realm, (PlaylistWorkoutRealmProxy.PlaylistWorkoutColumnInfo) playlistWorkoutColumnInfo, workoutsItem, update, cache, flags);
                    workoutsRealmList.add(qualifiedExercise);
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object to the table without creating a proxy and returns the row key. A proxy whose
     * realm has the same z1() as this realm returns its own row key at once. Otherwise the row is
     * found by id or created with that id, recorded in the cache, and the scalars, links and list
     * items are written directly to the table.
     */
    public static long insert(Realm realm, WorkoutPlaylist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }

        Table table = realm.l4(WorkoutPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutPlaylistColumnInfo columnInfo = (WorkoutPlaylistColumnInfo) realm.B1().j(WorkoutPlaylist.class);
        long pkColumnIndex = columnInfo.idIndex;
          long rowIndex = Table.NO_MATCH;
          Object primaryKeyValue = ((WorkoutPlaylistRealmInterface) object).realmGet$id();
          if (primaryKeyValue != null) {
              rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$id());
          }
          // No row with this id exists, so a new row is created with the id as its primary key.
          if (rowIndex == Table.NO_MATCH) {
              rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$id());
          } else {
              Table.A0(primaryKeyValue);
          }
        // The row is cached before any link is followed, so a later lookup of this object in the
        // same operation returns this row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$position(), false);
        String realmGet$title = ((WorkoutPlaylistRealmInterface) object).realmGet$title();
        // A null string is skipped rather than written, so a row found by id keeps its previous
        // title; insertOrUpdate writes null here instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$lengthInSeconds(), false);
        String realmGet$modifiedAt = ((WorkoutPlaylistRealmInterface) object).realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$userId(), false);

        // A link reuses the cached row key when this MediaList was already handled in this
        // operation, otherwise MediaListRealmProxy.insert supplies one; a null link leaves the
        // cell as it was.
        MediaList mediaObj = ((WorkoutPlaylistRealmInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        MediaList userMediaObj = ((WorkoutPlaylistRealmInterface) object).realmGet$userMedia();
        if (userMediaObj != null) {
            Long cacheuserMedia = cache.get(userMediaObj);
            if (cacheuserMedia == null) {
                cacheuserMedia = MediaListRealmProxy.insert(realm, userMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex, cacheuserMedia, false);
        }

        RealmList<PlaylistWorkout> workoutsList = ((WorkoutPlaylistRealmInterface) object).realmGet$workouts();
        // Items go to m in iteration order with no P call first, unlike insertOrUpdate, which
        // calls P whenever the sizes differ.
        if (workoutsList != null) {
            OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
            for (PlaylistWorkout workoutsItem : workoutsList) {
                Long cacheItemIndexqualifiedExercise = cache.get(workoutsItem);
                if (cacheItemIndexqualifiedExercise == null) {
                    cacheItemIndexqualifiedExercise = PlaylistWorkoutRealmProxy.insert(realm, workoutsItem, cache);
                }
                workoutsOsList.m(cacheItemIndexqualifiedExercise);
            }
        }

        return rowIndex;
    }

    /**
     * Runs the insert steps for each object from the iterator, sharing one table, one column info
     * and one cache across all of them.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutPlaylistColumnInfo columnInfo = (WorkoutPlaylistColumnInfo) realm.B1().j(WorkoutPlaylist.class);
        long pkColumnIndex = columnInfo.idIndex;
        WorkoutPlaylist object = null;
        while (objects.hasNext()) {
            object = (WorkoutPlaylist) objects.next();
            // An object already in the cache, from an earlier item or an earlier call sharing the
            // map, is not written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // A proxy whose realm has the same z1() as this realm is only recorded with
                    // its own row key, and its fields are not written.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                // From here on the body repeats insert step for step, so a field change has to be
                // made in both places.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((WorkoutPlaylistRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$position(), false);
                String realmGet$title = ((WorkoutPlaylistRealmInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$lengthInSeconds(), false);
                String realmGet$modifiedAt = ((WorkoutPlaylistRealmInterface) object).realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$userId(), false);

                MediaList mediaObj = ((WorkoutPlaylistRealmInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                }

                MediaList userMediaObj = ((WorkoutPlaylistRealmInterface) object).realmGet$userMedia();
                if (userMediaObj != null) {
                    Long cacheuserMedia = cache.get(userMediaObj);
                    if (cacheuserMedia == null) {
                        cacheuserMedia = MediaListRealmProxy.insert(realm, userMediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex, cacheuserMedia, false);
                }

                RealmList<PlaylistWorkout> workoutsList = ((WorkoutPlaylistRealmInterface) object).realmGet$workouts();
                if (workoutsList != null) {
                    OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
                    for (PlaylistWorkout workoutsItem : workoutsList) {
                        Long cacheItemIndexqualifiedExercise = cache.get(workoutsItem);
                        if (cacheItemIndexqualifiedExercise == null) {
                            cacheItemIndexqualifiedExercise = PlaylistWorkoutRealmProxy.insert(realm, workoutsItem, cache);
                        }
                        workoutsOsList.m(cacheItemIndexqualifiedExercise);
                    }
                }

            }
        }
    }

    /**
     * Uses the same lookup as insert, but writes every field so the row ends up matching object:
     * null strings become null cells, null links are nullified, and the list is synchronized.
     */
    public static long insertOrUpdate(Realm realm, WorkoutPlaylist object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(WorkoutPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutPlaylistColumnInfo columnInfo = (WorkoutPlaylistColumnInfo) realm.B1().j(WorkoutPlaylist.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        int primaryKeyValue = ((WorkoutPlaylistRealmInterface) object).realmGet$id();
        if (Integer.valueOf(primaryKeyValue) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$id());
        }
        // A row that already exists is reused with no extra call, where insert passes
        // primaryKeyValue to Table.A0.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$position(), false);
        String realmGet$title = ((WorkoutPlaylistRealmInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Writing null explicitly replaces any title stored earlier; insert would keep it.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$lengthInSeconds(), false);
        String realmGet$modifiedAt = ((WorkoutPlaylistRealmInterface) object).realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$userId(), false);

        MediaList mediaObj = ((WorkoutPlaylistRealmInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            // nativeNullifyLink removes a media link the row may already hold, so a null media on
            // the object leaves no link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        MediaList userMediaObj = ((WorkoutPlaylistRealmInterface) object).realmGet$userMedia();
        if (userMediaObj != null) {
            Long cacheuserMedia = cache.get(userMediaObj);
            if (cacheuserMedia == null) {
                cacheuserMedia = MediaListRealmProxy.insertOrUpdate(realm, userMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex, cacheuserMedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex);
        }

        // For example, 3 items against a stored list of 3 lead to d0 being called for indices 0, 1
        // and 2; 3 items against 5 stored, or a null list, lead to one P call and then m for each
        // item, which is zero calls for null.
        OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
        RealmList<PlaylistWorkout> workoutsList = ((WorkoutPlaylistRealmInterface) object).realmGet$workouts();
        if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
            int objects = workoutsList.size();
            for (int i = 0; i < objects; i++) {
                PlaylistWorkout workoutsItem = workoutsList.get(i);
                Long cacheItemIndexqualifiedExercise = cache.get(workoutsItem);
                if (cacheItemIndexqualifiedExercise == null) {
                    cacheItemIndexqualifiedExercise = PlaylistWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                }
                workoutsOsList.d0(i, cacheItemIndexqualifiedExercise);
            }
        } else {
            workoutsOsList.P();
            if (workoutsList != null) {
                for (PlaylistWorkout workoutsItem : workoutsList) {
                    Long cacheItemIndexqualifiedExercise = cache.get(workoutsItem);
                    if (cacheItemIndexqualifiedExercise == null) {
                        cacheItemIndexqualifiedExercise = PlaylistWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                    }
                    workoutsOsList.m(cacheItemIndexqualifiedExercise);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object from the iterator with one shared table,
     * column info and cache, skipping objects already cached; the body repeats insertOrUpdate, so
     * a change to one belongs in both.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutPlaylist.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutPlaylistColumnInfo columnInfo = (WorkoutPlaylistColumnInfo) realm.B1().j(WorkoutPlaylist.class);
        long pkColumnIndex = columnInfo.idIndex;
        WorkoutPlaylist object = null;
        while (objects.hasNext()) {
            object = (WorkoutPlaylist) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // A proxy whose realm has the same z1() as this realm is only recorded with
                    // its row key.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                int primaryKeyValue = ((WorkoutPlaylistRealmInterface) object).realmGet$id();
                if (Integer.valueOf(primaryKeyValue) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$position(), false);
                String realmGet$title = ((WorkoutPlaylistRealmInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$lengthInSeconds(), false);
                String realmGet$modifiedAt = ((WorkoutPlaylistRealmInterface) object).realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((WorkoutPlaylistRealmInterface) object).realmGet$userId(), false);

                MediaList mediaObj = ((WorkoutPlaylistRealmInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }

                MediaList userMediaObj = ((WorkoutPlaylistRealmInterface) object).realmGet$userMedia();
                if (userMediaObj != null) {
                    Long cacheuserMedia = cache.get(userMediaObj);
                    if (cacheuserMedia == null) {
                        cacheuserMedia = MediaListRealmProxy.insertOrUpdate(realm, userMediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex, cacheuserMedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex);
                }

                OsList workoutsOsList = new OsList(table.U(rowIndex), columnInfo.workoutsIndex);
                RealmList<PlaylistWorkout> workoutsList = ((WorkoutPlaylistRealmInterface) object).realmGet$workouts();
                if (workoutsList != null && workoutsList.size() == workoutsOsList.g0()) {
                    // The name objects2 is needed because objects is already the iterator
                    // parameter, and Java does not allow a local variable to redeclare it.
                    int objects2 = workoutsList.size();
                    for (int i = 0; i < objects2; i++) {
                        PlaylistWorkout workoutsItem = workoutsList.get(i);
                        Long cacheItemIndexqualifiedExercise = cache.get(workoutsItem);
                        if (cacheItemIndexqualifiedExercise == null) {
                            cacheItemIndexqualifiedExercise = PlaylistWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                        }
                        workoutsOsList.d0(i, cacheItemIndexqualifiedExercise);
                    }
                } else {
                    workoutsOsList.P();
                    if (workoutsList != null) {
                        for (PlaylistWorkout workoutsItem : workoutsList) {
                            Long cacheItemIndexqualifiedExercise = cache.get(workoutsItem);
                            if (cacheItemIndexqualifiedExercise == null) {
                                cacheItemIndexqualifiedExercise = PlaylistWorkoutRealmProxy.insertOrUpdate(realm, workoutsItem, cache);
                            }
                            workoutsOsList.m(cacheItemIndexqualifiedExercise);
                        }
                    }
                }

            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed playlist, following links down to maxDepth, and returns
     * null for null input or when currentDepth is past maxDepth. The cache maps each managed
     * object to its copy and the depth at which it was reached. A hit at the same or greater depth
     * returns the earlier copy as it is, while a hit at a shallower depth fills that same copy
     * again from this level.
     */
    public static WorkoutPlaylist createDetachedCopy(WorkoutPlaylist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutPlaylist unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutPlaylist();
            // The copy is cached before its fields are filled, so reaching this object again at an
            // equal or greater depth returns this instance instead of copying again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, cached at depth 2 and reached now at depth 1: 1 < 2, so the same
            // instance is filled again and its recorded depth lowered to 1, which lets its links
            // go one level deeper.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutPlaylist) cachedObject.b;
            } else {
                unmanagedObject = (WorkoutPlaylist) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$id(((WorkoutPlaylistRealmInterface) realmObject).realmGet$id());
        ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$position(((WorkoutPlaylistRealmInterface) realmObject).realmGet$position());
        ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$title(((WorkoutPlaylistRealmInterface) realmObject).realmGet$title());
        ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$lengthInSeconds(((WorkoutPlaylistRealmInterface) realmObject).realmGet$lengthInSeconds());
        ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$modifiedAt(((WorkoutPlaylistRealmInterface) realmObject).realmGet$modifiedAt());
        ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$userId(((WorkoutPlaylistRealmInterface) realmObject).realmGet$userId());

        // Deep copy of media
        ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$media(MediaListRealmProxy.createDetachedCopy(((WorkoutPlaylistRealmInterface) realmObject).realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userMedia
        ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$userMedia(MediaListRealmProxy.createDetachedCopy(((WorkoutPlaylistRealmInterface) realmObject).realmGet$userMedia(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workouts
        if (currentDepth == maxDepth) {
            ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$workouts(null);
        } else {
            // Reached only below maxDepth; at maxDepth the copy's workouts is set to null rather
            // than to an empty list.
            RealmList<PlaylistWorkout> managedworoutsList = ((WorkoutPlaylistRealmInterface) realmObject).realmGet$workouts();
            RealmList<PlaylistWorkout> unmanagedworoutsList = new RealmList<PlaylistWorkout>();
            ((WorkoutPlaylistRealmInterface) unmanagedObject).realmSet$workouts(unmanagedworoutsList);
            int nextDepth = currentDepth + 1;
            int size = managedworoutsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper, reading the managed list by index up to
                // the size taken before the loop.
                PlaylistWorkout item = PlaylistWorkoutRealmProxy.createDetachedCopy(managedworoutsList.get(i), nextDepth, maxDepth, cache);
                unmanagedworoutsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the row wrapped by realmObject with newObject's values in one
     * OsObjectBuilder pass ended by w4. Linked MediaList and PlaylistWorkout objects come from the
     * cache or from copyOrUpdate with update fixed to true, and a null link goes to U3. The same
     * realmObject proxy is returned.
     */
    static WorkoutPlaylist update(Realm realm, WorkoutPlaylistColumnInfo columnInfo, WorkoutPlaylist realmObject, WorkoutPlaylist newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutPlaylist.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written as well, with the value that matched the row in copyOrUpdate.
        builder.I3(columnInfo.idIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$id());
        builder.I3(columnInfo.positionIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$position());
        builder.l4(columnInfo.titleIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$title());
        builder.I3(columnInfo.lengthInSecondsIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$lengthInSeconds());
        builder.l4(columnInfo.modifiedAtIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$modifiedAt());
        builder.I3(columnInfo.userIdIndex, ((WorkoutPlaylistRealmInterface) newObject).realmGet$userId());

        MediaList mediaObj = ((WorkoutPlaylistRealmInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                MediaListRealmProxy.MediaListColumnInfo mediaListColumnInfo = (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class);
                MediaList media = MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) mediaListColumnInfo, mediaObj, true, cache, flags);
                builder.V3(columnInfo.mediaIndex, media);
            }
        }

        MediaList userMediaObj = ((WorkoutPlaylistRealmInterface) newObject).realmGet$userMedia();
        if (userMediaObj == null) {
            builder.U3(columnInfo.userMediaIndex);
        } else {
            MediaList cacheuserMedia = (MediaList) cache.get(userMediaObj);
            if (cacheuserMedia != null) {
                builder.V3(columnInfo.userMediaIndex, cacheuserMedia);
            } else {
                MediaListRealmProxy.MediaListColumnInfo mediaListColumnInfo = (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class);
                MediaList userMedia = MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) mediaListColumnInfo, userMediaObj, true, cache, flags);
                builder.V3(columnInfo.userMediaIndex, userMedia);
            }
        }

        RealmList<PlaylistWorkout> workoutsList = ((WorkoutPlaylistRealmInterface) newObject).realmGet$workouts();
        if (workoutsList != null) {
            // Children are collected into an unmanaged RealmList first and handed to b4 as a
            // whole.
            RealmList<PlaylistWorkout> workoutsManagedCopy = new RealmList<PlaylistWorkout>();
            for (int i = 0; i < workoutsList.size(); i++) {
                PlaylistWorkout workoutsItem = workoutsList.get(i);
                PlaylistWorkout cachequalifiedExercise = (PlaylistWorkout) cache.get(workoutsItem);
                if (cachequalifiedExercise != null) {
                    workoutsManagedCopy.add((PlaylistWorkout) cachequalifiedExercise);
                } else {
                    PlaylistWorkoutRealmProxy.PlaylistWorkoutColumnInfo playlistWorkoutColumnInfo = (PlaylistWorkoutRealmProxy.PlaylistWorkoutColumnInfo) realm.B1().j(PlaylistWorkout.class);
                    PlaylistWorkout qualifiedExercise = PlaylistWorkoutRealmProxy.copyOrUpdate(realm, (PlaylistWorkoutRealmProxy.PlaylistWorkoutColumnInfo) playlistWorkoutColumnInfo, workoutsItem, true, cache, flags);
                    workoutsManagedCopy.add((PlaylistWorkout) qualifiedExercise);
                }
            }
            builder.b4(columnInfo.workoutsIndex, workoutsManagedCopy);
        } else {
            // A null source list is still passed to b4, as an empty RealmList, instead of leaving
            // the list column out of the write.
            builder.b4(columnInfo.workoutsIndex, new RealmList<PlaylistWorkout>());
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise lists the scalar values,
     * shows links only as "MediaList" or "null" and workouts only as its size, for example
     * WorkoutPlaylist =
     * proxy[{id:7},{position:0},{title:null},...,{workouts:RealmList<PlaylistWorkout>[3]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutPlaylist = proxy[");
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
        stringBuilder.append(",");
        stringBuilder.append("{workouts:");
        stringBuilder.append("RealmList<PlaylistWorkout>[").append(realmGet$workouts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns this proxy's state for RealmObjectProxy; the static methods read other objects'
     * state the same way, through ((RealmObjectProxy) x).a().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the z1() name, the table name and the row key T() with the 17/31 scheme; equals
     * compares these same three values among others, so proxies that are equal also have equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded into an int by XOR-ing its two halves: key 5 gives 5, and key
        // 4294967297 (2^32 + 1) gives 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses getClass rather than instanceof, so only instances of exactly this class
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutPlaylistRealmProxy aWorkoutPlaylist = (WorkoutPlaylistRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aWorkoutPlaylist.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null z1() values count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the name, the a2() values and the version IDs read from p.getVersionID() must
        // both match, so the same row seen through realms where either differs compares unequal.
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aWorkoutPlaylist.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm and table matching, the row keys from T() decide the result.
        if (proxyState.g().T() != aWorkoutPlaylist.proxyState.g().T()) return false;

        return true;
    }
}
