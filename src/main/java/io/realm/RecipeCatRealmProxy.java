/*
 * Binds the RecipeCat model to a Realm table: the proxy subclass reads and writes each property
 * directly on a Row, using column indices resolved once in RecipeCatColumnInfo. Static helpers do
 * the rest of the work. They build the expected schema, create or update objects from a JSONObject
 * or a streamed JsonReader, copy unmanaged object graphs into the realm, bulk-insert objects
 * through native Table calls, and produce detached unmanaged copies. The copy, insert and
 * JSONObject paths search the table for the primary key id, then either reuse the found row or
 * create a new one. Nested RecipeCatStats and MediaList values go to their own proxy classes along
 * with a shared cache map, so an object reached twice within one operation maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeCat;
import com.allarix.models.recipes.RecipeCatStats;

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

/**
 * Each realmGet$ override reads through the Row from proxyState.g(), and the setters write through
 * it. columnInfo supplies the column index for each property.
 */
public class RecipeCatRealmProxy extends RecipeCat
        implements RealmObjectProxy, RecipeCatRealmProxyInterface {
    
    /**
     * Holds the column index of each RecipeCat property, looked up by name from the schema.
     * Getters, setters and the static helpers index Row and Table with these values, so a property
     * not listed here cannot be read or written.
     */
    static final class RecipeCatColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long stateIndex;
        long titleIndex;
        long categoryDescriptionIndex;
        long statsIndex;
        long mediaIndex;
        /**
         * The property is spelled modifidedAt in the schema and in every lookup below, so renaming
         * it on one side alone breaks the lookup.
         */
        long modifidedAtIndex;
        
        /**
         * Resolves all eight indices from the object schema stored under ClassName.className. Each
         * field takes what b returns for its property name, and these names must match the ones
         * declared in createExpectedObjectSchemaInfo.
         */
        RecipeCatColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b(ClassName.className);
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.stateIndex = this.b("state", "state", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.categoryDescriptionIndex = this.b("categoryDescription", "categoryDescription", objectSchemaInfo);
            this.statsIndex = this.b("stats", "stats", objectSchemaInfo);
            this.mediaIndex = this.b("media", "media", objectSchemaInfo);
            this.modifidedAtIndex = this.b("modifidedAt", "modifidedAt", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies its own state with the mutable flag, then d
         * copies the eight index fields from src into this instance.
         */
        RecipeCatColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a fresh copy of this column info through the copy constructor, passing the
         * mutable flag along.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RecipeCatColumnInfo(this, mutable);
        }

        /**
         * Copies each index field from src to dst; both must be RecipeCatColumnInfo or the casts
         * throw ClassCastException. A new property needs a line here as well as in the schema
         * constructor, or copies would keep an index of zero.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecipeCatColumnInfo src = (RecipeCatColumnInfo) rawSrc;
            final RecipeCatColumnInfo dst = (RecipeCatColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.stateIndex = src.stateIndex;
            dst.titleIndex = src.titleIndex;
            dst.categoryDescriptionIndex = src.categoryDescriptionIndex;
            dst.statsIndex = src.statsIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.modifidedAtIndex = src.modifidedAtIndex;
        }
    }

    private static final String packageName = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in b from the object context; every accessor reads its column indices from here.
     */
    private RecipeCatColumnInfo columnInfo;
    /**
     * Pairs this proxy with its realm and row. b fills it, and a exposes it to copyOrUpdate,
     * insert, insertOrUpdate and equals, which inspect its realm and row.
     */
    private ProxyState<RecipeCat> proxyState;

    RecipeCatRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills proxyState and columnInfo from the context returned by BaseRealm.T.get(). It returns
     * at once if proxyState is already set, so a second call leaves a live state untouched. The
     * context must be filled beforehand, as newProxyInstance and the update paths do by calling g
     * before constructing a proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (RecipeCatColumnInfo) context.c();
        this.proxyState = new ProxyState<RecipeCat>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns the state built in b; it stays null until b has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Reads categoryDescription from the column at categoryDescriptionIndex of the backing row.
     * Every getter, and the second branch of each setter, first runs the same f().I() call.
     */
    @Override
    public String realmGet$categoryDescription() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.categoryDescriptionIndex);
    }

    /**
     * The value from E is cast to int, narrowing the stored INTEGER column value to the model's
     * int type.
     */
    @Override
    public int realmGet$id() {
        this.proxyState.f().I();
        return ((int) this.proxyState.g().E(this.columnInfo.idIndex));
    }

    /**
     * Returns null when M is true for mediaIndex. Otherwise the realm's J0 builds a MediaList for
     * the linked row value taken from r, with an empty list of excluded fields.
     */
    @Override
    public MediaList realmGet$media() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.mediaIndex)) {
            return null;
        }
        return this.proxyState.f().J0(MediaList.class, this.proxyState.g().r(this.columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * modifidedAt is nullable, so the check through i comes before G's value is cast to Date.
     */
    @Override
    public Date realmGet$modifidedAt() {
        this.proxyState.f().I();
        if (this.proxyState.g().i(this.columnInfo.modifidedAtIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.g().G(this.columnInfo.modifidedAtIndex);
    }

    /**
     * position is an INTEGER column narrowed to int, the same way as id.
     */
    @Override
    public int realmGet$position() {
        this.proxyState.f().I();
        return ((int) this.proxyState.g().E(this.columnInfo.positionIndex));
    }

    /**
     * state is a non-nullable BOOLEAN, so no null check precedes the read.
     */
    @Override
    public boolean realmGet$state() {
        this.proxyState.f().I();
        return this.proxyState.g().D(this.columnInfo.stateIndex);
    }

    /**
     * Follows the same pattern as realmGet$media: it returns a RecipeCatStats for the linked row,
     * or null for an empty link.
     */
    @Override
    public RecipeCatStats realmGet$stats() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.statsIndex)) {
            return null;
        }
        return this.proxyState.f().J0(RecipeCatStats.class, this.proxyState.g().r(this.columnInfo.statsIndex), false, Collections.<String>emptyList());
    }

    /**
     * title has the same nullable STRING handling as categoryDescription.
     */
    @Override
    public String realmGet$title() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.titleIndex);
    }

    /**
     * Has two write paths. When proxyState.i() is true, the value goes to the row's table by row
     * key through x0, or u0 for null, and nothing is written at all if proxyState.d() is false.
     * Otherwise the row itself is written, with n storing null and a storing text.
     */
    @Override
    public void realmSet$categoryDescription(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.categoryDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.categoryDescriptionIndex,  row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.categoryDescriptionIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.categoryDescriptionIndex, value);
            }
        }
    }

    @Override
    public void realmSet$id(int value) {
        // Primary key: only settable while the object is being constructed
        if (this.proxyState.i()) {
            // When proxyState.i() holds, the incoming id is discarded, so this branch never writes
            // the key to the row.
            return;
        }
        // Any other call fails: id is the primary key column, and the RealmException is thrown
        // after the f().I() call.
        this.proxyState.f().I();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Links this row to a MediaList, or clears the link for null. Only the linked object's row key
     * from T() is stored, so the value must belong to this realm. In the i() branch an unmanaged
     * value is first copied in with copyToRealm; the other branch stores the given value's row key
     * as is.
     */
    @Override
    public void realmSet$media(MediaList value) {
        BaseRealm realm = this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            // Skips the write when proxyState.e() contains "media"; createOrUpdateUsingJsonObject
            // collects the same field names into its excludeFields list.
            if (this.proxyState.e().contains("media")) {
                return;
            }
            // Example: a new MediaList() belonging to no realm is unmanaged, so copyToRealm
            // returns a managed copy and that copy's row key is linked. A value that is already
            // managed is linked as given. The cast requires the proxy's realm to be a Realm.
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.J(this.columnInfo.mediaIndex);
            } else {
                this.proxyState.c(value);
                row.c().s0(this.columnInfo.mediaIndex, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().J(this.columnInfo.mediaIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.mediaIndex, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    /**
     * Follows the same two-path shape as the string setters, with the Date passed through
     * unchanged on either path.
     */
    @Override
    public void realmSet$modifidedAt(Date value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.modifidedAtIndex, row.T(), true);
            } else {
                row.c().n0(this.columnInfo.modifidedAtIndex,  row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.modifidedAtIndex);
            } else {
                this.proxyState.g().u(this.columnInfo.modifidedAtIndex, value);
            }
        }
    }

    /**
     * position is non-nullable, so there is no null branch.
     */
    @Override
    public void realmSet$position(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.positionIndex,  row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.positionIndex, value);
        }
    }

    /**
     * Boolean writes have no null case because state is declared non-nullable.
     */
    @Override
    public void realmSet$state(boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            Row row = this.proxyState.g();
            row.c().m0(this.columnInfo.stateIndex,  row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().y(this.columnInfo.stateIndex, value);
        }
    }

    /**
     * Mirrors realmSet$media for the stats link, including the "stats" exclusion check and copying
     * an unmanaged value into the realm before linking it.
     */
    @Override
    public void realmSet$stats(RecipeCatStats value) {
        BaseRealm realm = this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            if (this.proxyState.e().contains("stats")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.J(this.columnInfo.statsIndex);
            } else {
                this.proxyState.c(value);
                row.c().s0(this.columnInfo.statsIndex, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().J(this.columnInfo.statsIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.statsIndex, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    /**
     * Uses the same two-path string write as realmSet$categoryDescription, applied to titleIndex.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.titleIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.titleIndex,  row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.titleIndex);
            } else {
                this.proxyState.g().a(this.columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Declares the expected RecipeCat table. id and position are INTEGER, state is BOOLEAN, title
     * and categoryDescription are STRING, modifidedAt is DATE, and stats and media are OBJECT
     * links to the RecipeCatStats and MediaList tables. The declaration order matches the order of
     * lookups in RecipeCatColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipeCat", false, 8, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "state", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "categoryDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "stats", RealmFieldType.OBJECT, "RecipeCatStats");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.d("", "modifidedAt", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    /**
     * Returns the schema built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh RecipeCatColumnInfo whose indices are resolved against the given schema.
     */
    public static RecipeCatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipeCatColumnInfo(schemaInfo);
    }

    /**
     * The table name is the constant in ClassName, the same key the column info uses to find its
     * schema.
     */
    public static String getTableName() {
        return ClassName.className;
    }

    /**
     * Imports one JSONObject. With update true, a row that already holds json's id is wrapped in a
     * proxy; otherwise, or when no row matches, a new object is created with that id. Keys present
     * in json are then written through the proxy setters, and keys that are absent leave their
     * columns as they were. Nested stats and media objects are imported recursively with the same
     * update flag. Throws IllegalArgumentException when id is missing or a non-nullable field is
     * null.
     */
    public static RecipeCat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the link properties present in json; the list is passed to N3 when a new object
        // is created.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("stats")) {
            excludeFields.add("stats");
        }
        if (json.has("media")) {
            excludeFields.add("media");
        }
        RecipeCat obj = null;
        if (update) {
            Table table = realm.l4(RecipeCat.class);
            RecipeCatColumnInfo columnInfo = (RecipeCatColumnInfo) realm.B1().j(RecipeCat.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // A JSON null id leaves rowIndex at -1, so no existing row is matched. A numeric id is
            // looked up in the primary key column with t, and a result of -1 is treated as no
            // match.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled before the proxy is constructed so that b can read it, and
                // a() runs in the finally block even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(RecipeCat.class), false, Collections.<String> emptyList());
                    obj = new RecipeCatRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. Example: {"id":7} with update true and
        // no row 7 creates a new object keyed 7 through N3; an explicit JSON null id passes null
        // as the key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = realm.N3(RecipeCat.class, null, true, excludeFields);
                } else {
                    obj = realm.N3(RecipeCat.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // The key check happens before any field is written, so a JSON object without id
                // leaves the realm unchanged here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final RecipeCatRealmProxy objProxy = (RecipeCatRealmProxy) obj;
        // Non-nullable fields reject an explicit JSON null with IllegalArgumentException, but a
        // missing key is simply skipped.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                objProxy.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                objProxy.realmSet$state((boolean) json.getBoolean("state"));
            }
        }
        // Nullable strings accept an explicit JSON null and store null.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("categoryDescription")) {
            if (json.isNull("categoryDescription")) {
                objProxy.realmSet$categoryDescription(null);
            } else {
                objProxy.realmSet$categoryDescription((String) json.getString("categoryDescription"));
            }
        }
        // A nested stats object is imported first through RecipeCatStatsRealmProxy with the same
        // update flag, and the object it returns is then linked. A JSON null clears the link.
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                objProxy.realmSet$stats(null);
            } else {
                RecipeCatStats statsObj = RecipeCatStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                objProxy.realmSet$stats(statsObj);
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        if (json.has("modifidedAt")) {
            if (json.isNull("modifidedAt")) {
                objProxy.realmSet$modifidedAt(null);
            } else {
                // Accepts modifidedAt as a string, parsed by JsonUtils.b, or otherwise as a number
                // read with getLong, which new Date takes as epoch milliseconds. Example: 1000
                // becomes one second after the epoch.
                Object timestamp = json.get("modifidedAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$modifidedAt(JsonUtils.b((String) timestamp));
                } else {
                    objProxy.realmSet$modifidedAt(new Date(json.getLong("modifidedAt")));
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged RecipeCat, so these setters act on that
     * object rather than on a row. Nested stats and media are read from the same reader by their
     * own proxies' stream methods. Only after endObject and the id check is the object handed to
     * copyToRealmOrUpdate.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RecipeCat createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is the model class itself, not this proxy, so the primary key guard in the proxy's
        // realmSet$id does not apply to it.
        final RecipeCat obj = new RecipeCat();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, which leaves the
                    // reader positioned past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Records that id was seen; the check after the loop rejects objects that lack it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    obj.realmSet$state((boolean) reader.nextBoolean());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("categoryDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$categoryDescription(null);
                } else {
                    obj.realmSet$categoryDescription((String) reader.nextString());
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stats(null);
                } else {
                    RecipeCatStats statsObj = RecipeCatStatsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$stats(statsObj);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("modifidedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifidedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative numbers are ignored and leave modifidedAt unset: -1 is skipped,
                    // while 0 stores the epoch itself.
                    if (timestamp > -1) {
                        obj.realmSet$modifidedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$modifidedAt(JsonUtils.b(reader.nextString()));
                }
            } else {
                // Unrecognised keys are consumed with skipValue, nested objects included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object has been read, so a missing id is reported
        // after the reader has consumed the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate copies the finished unmanaged object into the realm and returns the managed copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Chooses among four outcomes: return object as is, reuse a cached copy, update the row with
     * the same id, or copy it as a new row. With update false no lookup happens and copy runs;
     * with update true, a -1 result from t also falls through to copy.
     */
    public static RecipeCat copyOrUpdate(Realm realm, RecipeCatColumnInfo columnInfo, RecipeCat object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied the same way as unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
                // An object whose realm differs from this realm in field d is rejected. One whose
                // realm reports the same z1() path is already stored here and is returned
                // unchanged.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to their managed results within one copy operation, so a
        // graph that reaches this object twice gets one row, and cycles stop here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipeCat) cachedRealmObject;
        }
        RecipeCat realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(RecipeCat.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The lookup uses the source object's id. A result of -1 switches to copy; otherwise a
            // proxy over the found row is cached before update runs, so nested links back to this
            // object resolve to that proxy.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RecipeCatRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Both branches return a managed RecipeCat: update returns the proxy cached above, and
        // copy returns a proxy over a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes each value property into one OsObjectBuilder, creates the row, then sets the links
     * through the new proxy's setters. Nested objects come from the cache when they were already
     * copied, or from their proxies' copyOrUpdate with the same update flag.
     */
    public static RecipeCat copy(Realm realm, RecipeCatColumnInfo columnInfo, RecipeCat newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in the same operation returns its existing proxy, so
        // copy called directly also avoids duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeCat) cachedRealmObject;
        }

        Table table = realm.l4(RecipeCat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.x2(columnInfo.stateIndex, newObject.realmGet$state());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.categoryDescriptionIndex, newObject.realmGet$categoryDescription());
        builder.n3(columnInfo.modifidedAtIndex, newObject.realmGet$modifidedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        RecipeCatRealmProxy realmObjectWithoutObjectRefs = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectWithoutObjectRefs);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RecipeCatStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            realmObjectWithoutObjectRefs.realmSet$stats(null);
        } else {
            // A stats value already in the cache is linked directly without being copied again.
            RecipeCatStats cachestats = (RecipeCatStats) cache.get(statsObj);
            if (cachestats != null) {
                realmObjectWithoutObjectRefs.realmSet$stats(cachestats);
            } else {
                RecipeCatStatsRealmProxy.RecipeCatStatsColumnInfo statsColumnInfo = (RecipeCatStatsRealmProxy.RecipeCatStatsColumnInfo) realm.B1().j(RecipeCatStats.class);
                realmObjectWithoutObjectRefs.realmSet$stats(RecipeCatStatsRealmProxy.copyOrUpdate(realm, statsColumnInfo, statsObj, update, cache, flags));
            }
        }
        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObjectWithoutObjectRefs.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectWithoutObjectRefs.realmSet$media(cachemedia);
            } else {
                MediaListRealmProxy.MediaListColumnInfo mediaColumnInfo = (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class);
                realmObjectWithoutObjectRefs.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, mediaColumnInfo, mediaObj, update, cache, flags));
            }
        }

        return realmObjectWithoutObjectRefs;
    }

    /**
     * Writes one object with native Table calls instead of proxies and returns its row key. The
     * row for id is found or created and recorded in the cache before nested objects are written,
     * and then the value columns are set. Null strings, links and dates are left untouched, unlike
     * in insertOrUpdate.
     */
    public static long insert(Realm realm, RecipeCat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A managed object that already belongs to this realm is not written again; its
            // existing row key is returned.
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeCat.class);
        long tableNativePtr = table.getNativePtr();
        RecipeCatColumnInfo columnInfo = (RecipeCatColumnInfo) realm.B1().j(RecipeCat.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Example: for id 12 with no matching row, -1 leads to createRowWithPrimaryKey adding a
        // row keyed 12; an existing row 12 takes the else branch with Table.A0.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Caching before the nested inserts lets a nested object that links back here find this
        // row key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$categoryDescription = object.realmGet$categoryDescription();
        if (realmGet$categoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$categoryDescription, false);
        }

        RecipeCatStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            // The cache holds the row keys of objects already written. Example: two RecipeCat
            // objects that share one RecipeCatStats insert it once, and both link to the same row.
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = RecipeCatStatsRealmProxy.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        java.util.Date realmGet$modifidedAt = object.realmGet$modifidedAt();
        if (realmGet$modifidedAt != null) {
            // Dates are stored as their getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifidedAtIndex, rowIndex, realmGet$modifidedAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are resolved once for the
     * whole loop. Objects already in the cache are skipped, and managed objects from this realm
     * only have their row key recorded. Each remaining object goes through the same steps as the
     * single insert; the cast to RecipeCat throws if the iterator yields another model type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeCat.class);
        long tableNativePtr = table.getNativePtr();
        RecipeCatColumnInfo columnInfo = (RecipeCatColumnInfo) realm.B1().j(RecipeCat.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RecipeCat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((RecipeCatRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeCatRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RecipeCatRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((RecipeCatRealmProxyInterface) object).realmGet$position(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stateIndex, rowIndex, ((RecipeCatRealmProxyInterface) object).realmGet$state(), false);
                String realmGet$title = ((RecipeCatRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$categoryDescription = ((RecipeCatRealmProxyInterface) object).realmGet$categoryDescription();
                if (realmGet$categoryDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$categoryDescription, false);
                }

                RecipeCatStats statsObj = ((RecipeCatRealmProxyInterface) object).realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = RecipeCatStatsRealmProxy.insert(realm, statsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
                }

                MediaList mediaObj = ((RecipeCatRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                }
                java.util.Date realmGet$modifidedAt = ((RecipeCatRealmProxyInterface) object).realmGet$modifidedAt();
                if (realmGet$modifidedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifidedAtIndex, rowIndex, realmGet$modifidedAt.getTime(), false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row with the same id is overwritten. Null strings and dates
     * are written as null and null links are cleared, so each column reflects the given object. A
     * found row is reused without the Table.A0 call.
     */
    public static long insertOrUpdate(Realm realm, RecipeCat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeCat.class);
        long tableNativePtr = table.getNativePtr();
        RecipeCatColumnInfo columnInfo = (RecipeCatColumnInfo) realm.B1().j(RecipeCat.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A row is created only when no row has this id; a found row is written over in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$categoryDescription = object.realmGet$categoryDescription();
        if (realmGet$categoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$categoryDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, false);
        }

        RecipeCatStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = RecipeCatStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        } else {
            // A null stats clears any earlier link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        java.util.Date realmGet$modifidedAt = object.realmGet$modifidedAt();
        if (realmGet$modifidedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifidedAtIndex, rowIndex, realmGet$modifidedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifidedAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert and the same
     * overwriting of each column of a matched row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeCat.class);
        long tableNativePtr = table.getNativePtr();
        RecipeCatColumnInfo columnInfo = (RecipeCatColumnInfo) realm.B1().j(RecipeCat.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RecipeCat) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((RecipeCatRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeCatRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RecipeCatRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((RecipeCatRealmProxyInterface) object).realmGet$position(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stateIndex, rowIndex, ((RecipeCatRealmProxyInterface) object).realmGet$state(), false);
                String realmGet$title = ((RecipeCatRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$categoryDescription = ((RecipeCatRealmProxyInterface) object).realmGet$categoryDescription();
                if (realmGet$categoryDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$categoryDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, false);
                }

                RecipeCatStats statsObj = ((RecipeCatRealmProxyInterface) object).realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = RecipeCatStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
                }

                MediaList mediaObj = ((RecipeCatRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }
                java.util.Date realmGet$modifidedAt = ((RecipeCatRealmProxyInterface) object).realmGet$modifidedAt();
                if (realmGet$modifidedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifidedAtIndex, rowIndex, realmGet$modifidedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifidedAtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed RecipeCat into a new unmanaged one, following the stats and media links
     * down to maxDepth. Example with maxDepth 1: the root at depth 0 is copied, its stats and
     * media at depth 1 are copied, and their own links at depth 2 come back null.
     */
    public static RecipeCat createDetachedCopy(RecipeCat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject also returns null, which ends recursion at absent links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A source already in the cache is reused when reached at the same or a greater depth than
        // the one recorded in a. When it is reached at a shallower depth, its existing copy is
        // refilled and a is lowered, so links cut off on the deeper visit get copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecipeCat unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecipeCat();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RecipeCat) cachedObject.b;
            }
            unmanagedObject = (RecipeCat) cachedObject.b;
            cachedObject.a = currentDepth; // Reset current depth
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();
        final RecipeCatRealmProxyInterface realmSource = (RecipeCatRealmProxyInterface) realmObject;
        RecipeCatRealmProxyInterface unmanagedCopy = (RecipeCatRealmProxyInterface) unmanagedObject;
        // These calls go to the unmanaged RecipeCat, not to this proxy's setters, so the proxy's
        // primary key guard does not apply when id is set.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$categoryDescription(realmSource.realmGet$categoryDescription());

        // Deep copy of stats
        unmanagedCopy.realmSet$stats(RecipeCatStatsRealmProxy.createDetachedCopy(realmSource.realmGet$stats(), currentDepth + 1, maxDepth, cache));

        // Deep copy of media
        unmanagedCopy.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));
        // The Date is set exactly as the getter returns it; no copy is made here.
        unmanagedCopy.realmSet$modifidedAt(realmSource.realmGet$modifidedAt());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy. The context is filled with the realm, row and column info
     * before construction so that b can read them, and a() is called on the context afterwards.
     */
    static RecipeCatRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecipeCat.class), false, Collections.<String>emptyList());
        RecipeCatRealmProxy proxyObject = new RecipeCatRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Rewrites the existing row of realmObject from newObject through one OsObjectBuilder, then
     * returns realmObject. Nested stats and media are resolved through the cache or through their
     * proxies' copyOrUpdate with update set to true. A null link is passed to U3.
     */
    static RecipeCat update(Realm realm, RecipeCatColumnInfo columnInfo, RecipeCat realmObject, RecipeCat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(RecipeCat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        RecipeCatRealmProxyInterface newObjectCopy = (RecipeCatRealmProxyInterface) newObject;
        builder.I3(columnInfo.idIndex, newObjectCopy.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObjectCopy.realmGet$position());
        builder.x2(columnInfo.stateIndex, newObjectCopy.realmGet$state());
        builder.l4(columnInfo.titleIndex, newObjectCopy.realmGet$title());
        builder.l4(columnInfo.categoryDescriptionIndex, newObjectCopy.realmGet$categoryDescription());

        RecipeCatStats statsObj = newObjectCopy.realmGet$stats();
        if (statsObj == null) {
            builder.U3(columnInfo.statsIndex);
        } else {
            RecipeCatStats cachestats = (RecipeCatStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.V3(columnInfo.statsIndex, cachestats);
            } else {
                RecipeCatStatsRealmProxy.RecipeCatStatsColumnInfo statsColumnInfo = (RecipeCatStatsRealmProxy.RecipeCatStatsColumnInfo) realm.B1().j(RecipeCatStats.class);
                cachestats = RecipeCatStatsRealmProxy.copyOrUpdate(realm, statsColumnInfo, statsObj, true, cache, flags);
                builder.V3(columnInfo.statsIndex, cachestats);
            }
        }
        MediaList mediaObj = newObjectCopy.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                MediaListRealmProxy.MediaListColumnInfo mediaColumnInfo = (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class);
                cachemedia = MediaListRealmProxy.copyOrUpdate(realm, mediaColumnInfo, mediaObj, true, cache, flags);
                builder.V3(columnInfo.mediaIndex, cachemedia);
            }
        }
        builder.n3(columnInfo.modifidedAtIndex, newObjectCopy.realmGet$modifidedAt());
        // w4 runs only after every column, links included, has been added to the builder.
        builder.w4();
        return realmObject;
    }

    /**
     * Two proxies are equal when they share realm path, a2() value, realm version id, table name
     * and row key. Proxies over the same row therefore compare equal, while a plain RecipeCat
     * never equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecipeCatRealmProxy aRealmRecipeCat = (RecipeCatRealmProxy)o;
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aRealmRecipeCat.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        // Proxies from realms at different versions compare unequal even when they point to the
        // same row.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().c().P();
        String otherTableName = aRealmRecipeCat.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares row keys from T(), so proxies over different rows of one table
        // differ.
        if (this.proxyState.g().T() != aRealmRecipeCat.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row key using the 17 and 31 multipliers; equal proxies
     * share all three values, so their hashes match.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowIndex = this.proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the unsigned-shifted high half folds the 64-bit row key into 32 bits; for keys
        // below 2^32 the term is just the key, so row key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints each property as {name:value} inside "RecipeCat = proxy[...]", for example
     * {id:3},{position:0},{state:true}. An object that fails RealmObject.isValid prints "Invalid
     * object" without any column being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecipeCat = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("position");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("state");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("categoryDescription");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$categoryDescription() != null ? realmGet$categoryDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("stats");
        stringBuilder.append(":");
        // Linked objects are shown only by class name or "null", never by their contents.
        stringBuilder.append(realmGet$stats() != null ? "RecipeCatStats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("media");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("modifidedAt");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$modifidedAt() != null ? realmGet$modifidedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * className is the table name returned by getTableName and the key RecipeCatColumnInfo uses to
     * find its schema.
     */
    public static final class ClassName {
        public static final String className = "RecipeCat";
    }
}
