/*
 * Backs a UserMealProgram with one row of a Realm table: every field getter and setter goes
 * through proxyState and a column index held in UserMealProgramColumnInfo, whose nine indexes are
 * resolved from the schema by field name. The static half of the class moves data into that table
 * from JSON (a JSONObject or a streaming JsonReader), from a plain object (copy, copyOrUpdate,
 * updateExisting), or by writing cells directly through native Table calls (insert,
 * insertOrUpdate), using the int id as the key to find an existing row. createDetachedCopy goes
 * the other way and rebuilds plain UserMealProgram instances from stored values. Each instance's
 * columnInfo and proxyState are filled once by b() from the object context returned by
 * BaseRealm.T.get(). For that reason the helpers that construct a proxy first hand the realm, row
 * and column info to that context with g() and call a() afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserMealProgram;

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
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each accessor reads or writes through proxyState.g() at an index taken from columnInfo. Both
 * fields stay null until b() runs, so every accessor, equals and hashCode depend on b() having run
 * first.
 */
public class UserMealProgramRealmProxy extends com.allarix.models.user.UserMealProgram
    implements RealmObjectProxy, UserMealProgramRealmInterface {

    /**
     * Holds the nine column indexes of the UserMealProgram table, looked up once by field name, so
     * accessors address columns by number rather than by name.
     */
    static final class UserMealProgramColumnInfo extends ColumnInfo {
        /**
         * Index of the id column, which also serves as the lookup key for existing rows in
         * copyOrUpdate, insert, insertOrUpdate and the JSON update path.
         */
        long idIndex;
        long programIdIndex;
        long positionIndex;
        long startedOnIndex;
        long expiresOnIndex;
        long modifiedOnIndex;
        long pausedOnIndex;
        long startedDayNoIndex;
        long statusIndex;

        /**
         * The 9 passed to super equals the number of addColumnDetails calls that follow. Keep them
         * equal when a field is added, together with a matching line in copy(ColumnInfo,
         * ColumnInfo).
         */
        UserMealProgramColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            // Passes schemaInfo.b the same "UserMealProgram" literal used by getSimpleClassName,
            // ClassNameHelper and createExpectedObjectSchemaInfo, so all four must change
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserMealProgram");
            // Each call gets a Java field name and a column name, identical here, and its result
            // is stored in the matching index field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.programIdIndex = addColumnDetails("programId", "programId", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.startedOnIndex = addColumnDetails("startedOn", "startedOn", objectSchemaInfo);
            this.expiresOnIndex = addColumnDetails("expiresOn", "expiresOn", objectSchemaInfo);
            this.modifiedOnIndex = addColumnDetails("modifiedOn", "modifiedOn", objectSchemaInfo);
            this.pausedOnIndex = addColumnDetails("pausedOn", "pausedOn", objectSchemaInfo);
            this.startedDayNoIndex = addColumnDetails("startedDayNo", "startedDayNo", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives src and mutable, then copy(src, this) fills
         * the nine index fields, so any new index field must also be listed in copy.
         */
        UserMealProgramColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserMealProgramColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are UserMealProgramColumnInfo; any other
            // ColumnInfo subtype fails with ClassCastException before a single index is copied.
            final UserMealProgramColumnInfo src = (UserMealProgramColumnInfo) rawSrc;
            final UserMealProgramColumnInfo dst = (UserMealProgramColumnInfo) rawDst;
            // A field left out of this list would keep Java's default of 0 in the new instance,
            // pointing that accessor at index 0 instead of its own column.
            dst.idIndex = src.idIndex;
            dst.programIdIndex = src.programIdIndex;
            dst.positionIndex = src.positionIndex;
            dst.startedOnIndex = src.startedOnIndex;
            dst.expiresOnIndex = src.expiresOnIndex;
            dst.modifiedOnIndex = src.modifiedOnIndex;
            dst.pausedOnIndex = src.pausedOnIndex;
            dst.startedDayNoIndex = src.startedDayNoIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Returns the same literal used as the schema name throughout this class.
     */
    public static String getSimpleClassName() {
        return "UserMealProgram";
    }

    /**
     * Exposes the schema name as a compile-time constant equal to getSimpleClassName().
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserMealProgram";
    }

    /**
     * Describes the nine columns this proxy expects. The Builder receives 9 as its column count
     * and 0 as its second count, and each d call gives a column name, its RealmFieldType and three
     * boolean flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserMealProgram", false, 9, 0);
        // id is the only column whose first flag is true; the JSON importers and copy helpers
        // treat it as the primary key.
        builder.d(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // In the four int columns the last flag is true, while in the Date and String columns it
        // is false. The JSON importers likewise reject null only for the int fields.
        builder.d(NO_ALIAS, "programId", RealmFieldType.INTEGER, false, false, true);
        // position is the only column whose second flag is true.
        builder.d(NO_ALIAS, "position", RealmFieldType.INTEGER, false, true, true);
        // The four DATE columns each have a null branch in their setters, matching the false last
        // flag.
        builder.d(NO_ALIAS, "startedOn", RealmFieldType.DATE, false, false, false);
        builder.d(NO_ALIAS, "expiresOn", RealmFieldType.DATE, false, false, false);
        builder.d(NO_ALIAS, "modifiedOn", RealmFieldType.DATE, false, false, false);
        builder.d(NO_ALIAS, "pausedOn", RealmFieldType.DATE, false, false, false);
        builder.d(NO_ALIAS, "startedDayNo", RealmFieldType.INTEGER, false, false, true);
        // status is the only STRING column; like the dates, its setter accepts null.
        builder.d(NO_ALIAS, "status", RealmFieldType.STRING, false, false, false);
        // The OsObjectSchemaInfo returned by builder.g() is what getExpectedObjectSchemaInfo later
        // hands out.
        return builder.g();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in b(), cast from the object context; null until then.
     */
    private UserMealProgramColumnInfo columnInfo;
    /**
     * Also assigned only in b(). The null check at the top of b() tests this field, so it doubles
     * as the already-initialised marker.
     */
    private ProxyState<com.allarix.models.user.UserMealProgram> proxyState;

    /**
     * proxyState is private and has no initializer, so this p() call relies on b() having already
     * run during the UserMealProgram constructor. The static helpers pass realm, row and column
     * info to objectContext.g just before constructing a proxy, and b() reads its values back from
     * that same BaseRealm.T.get() context.
     */
    UserMealProgramRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext context = BaseRealm.T.get();
        // The cast requires the context to hold a UserMealProgramColumnInfo; any other ColumnInfo
        // type fails here with ClassCastException.
        columnInfo = (UserMealProgramColumnInfo) context.c();
        proxyState = new ProxyState<com.allarix.models.user.UserMealProgram>(this);
        // The four remaining context values are copied into the fresh ProxyState, all taken from
        // the single context fetched above.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Every getter calls f().I() before reading. The int getters then narrow the result of
        // g().E to int with a cast.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Neither branch stores value. Under i() the call returns quietly; otherwise f().I() runs
        // and the RealmException is thrown, so id cannot be changed through a proxy.
        if (proxyState.i()) {
            // Don't change primary key
            return;
        }
        proxyState.f().I();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$programId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.programIdIndex);
    }

    @Override
    public void realmSet$programId(int value) {
        // When i() is true and d() is false the call does nothing; when d() is true the value goes
        // through row.c().t0 at row.T(). Outside i() the value goes through f().I() and then
        // g().h. Every setter below follows this two-path shape.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.c().t0(columnInfo.programIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.programIdIndex, value);
        }
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    @Override
    public Date realmGet$startedOn() {
        proxyState.f().I();
        // Returns null when g().i reports true for the column, so G is only called when that check
        // is false.
        if (proxyState.g().i(columnInfo.startedOnIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.startedOnIndex);
    }

    @Override
    public void realmSet$startedOn(Date value) {
        // Same two paths as the int setters, with an extra split on null inside each.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            // Under i(), null goes through u0 and a Date through n0; outside i(), the same split
            // is n for null and u for a Date.
            if (value == null) {
                row.c().u0(columnInfo.startedOnIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.startedOnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.startedOnIndex);
            } else {
                proxyState.g().u(columnInfo.startedOnIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$expiresOn() {
        proxyState.f().I();
        // Same null pre-check as realmGet$startedOn, applied to expiresOnIndex.
        if (proxyState.g().i(columnInfo.expiresOnIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.expiresOnIndex);
    }

    @Override
    public void realmSet$expiresOn(Date value) {
        // Same shape as realmSet$startedOn, writing to expiresOnIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.expiresOnIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.expiresOnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.expiresOnIndex);
            } else {
                proxyState.g().u(columnInfo.expiresOnIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$modifiedOn() {
        proxyState.f().I();
        // Same null pre-check, applied to modifiedOnIndex.
        if (proxyState.g().i(columnInfo.modifiedOnIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.modifiedOnIndex);
    }

    @Override
    public void realmSet$modifiedOn(Date value) {
        // Same shape as realmSet$startedOn, writing to modifiedOnIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.modifiedOnIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.modifiedOnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.modifiedOnIndex);
            } else {
                proxyState.g().u(columnInfo.modifiedOnIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$pausedOn() {
        proxyState.f().I();
        // Same null pre-check, applied to pausedOnIndex.
        if (proxyState.g().i(columnInfo.pausedOnIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.pausedOnIndex);
    }

    @Override
    public void realmSet$pausedOn(Date value) {
        // Same shape as realmSet$startedOn, writing to pausedOnIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.pausedOnIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.pausedOnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.pausedOnIndex);
            } else {
                proxyState.g().u(columnInfo.pausedOnIndex, value);
            }
        }
    }

    @Override
    public int realmGet$startedDayNo() {
        proxyState.f().I();
        // Same narrowing cast as the other int getters.
        return (int) proxyState.g().E(columnInfo.startedDayNoIndex);
    }

    @Override
    public void realmSet$startedDayNo(int value) {
        // Same shape as realmSet$programId, writing to startedDayNoIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            row.c().t0(columnInfo.startedDayNoIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.startedDayNoIndex, value);
        }
    }

    @Override
    public String realmGet$status() {
        proxyState.f().I();
        // Unlike the Date getters there is no pre-check here; whatever O yields is returned
        // directly.
        return proxyState.g().O(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // Same null split as the Date setters, but a non-null String goes through x0 under i() and
        // through a outside it.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.statusIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.statusIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.statusIndex);
            } else {
                proxyState.g().a(columnInfo.statusIndex, value);
            }
        }
    }

    /**
     * Returns the schema built once at class load, so every call gives the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index set from schemaInfo on every call; unlike the schema, it is not cached
     * in this class.
     */
    public static UserMealProgramColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserMealProgramColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.allarix.models.user.UserMealProgram createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Always empty, so N3 receives an empty list of excluded fields.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.allarix.models.user.UserMealProgram obj = null;
        if (update) {
            // The lookup reads id with getLong while creation below uses getInt. With a JSON null
            // id the lookup is skipped and rowIndex stays NO_MATCH, so the create path runs.
            Table table = realm.l4(com.allarix.models.user.UserMealProgram.class);
            long pkColumnIndex = ((UserMealProgramColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgram.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
                // a() sits in finally so it runs even when g or the proxy constructor throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(com.allarix.models.user.UserMealProgram.class), false, Collections.<String> emptyList());
                    obj = new io.realm.UserMealProgramRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. json must contain the id key, even if
        // its value is null; a missing key throws IllegalArgumentException before any field is
        // set.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed to N3 as null rather than rejected here.
                    obj = (io.realm.UserMealProgramRealmProxy) realm.N3(com.allarix.models.user.UserMealProgram.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.UserMealProgramRealmProxy) realm.N3(com.allarix.models.user.UserMealProgram.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // For programId, position and startedDayNo, a present-but-null key throws while an absent
        // key is skipped. Values already set on obj before such a throw are not undone by this
        // method.
        if (json.has("programId")) {
            if (json.isNull("programId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programId' to null.");
            } else {
                ((UserMealProgramRealmInterface) obj).realmSet$programId((int) json.getInt("programId"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((UserMealProgramRealmInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // Date keys accept three forms. JSON null clears the field, a String goes through
        // JsonUtils.stringToDate, and anything else is read with getLong as epoch milliseconds:
        // 86400000 becomes new Date(86400000). Unlike the stream reader, a negative number such as
        // -5 is stored as new Date(-5).
        if (json.has("startedOn")) {
            if (json.isNull("startedOn")) {
                ((UserMealProgramRealmInterface) obj).realmSet$startedOn(null);
            } else {
                Object timestamp = json.get("startedOn");
                if (timestamp instanceof String) {
                    ((UserMealProgramRealmInterface) obj).realmSet$startedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((UserMealProgramRealmInterface) obj).realmSet$startedOn(new Date(json.getLong("startedOn")));
                }
            }
        }
        if (json.has("expiresOn")) {
            if (json.isNull("expiresOn")) {
                ((UserMealProgramRealmInterface) obj).realmSet$expiresOn(null);
            } else {
                Object timestamp = json.get("expiresOn");
                if (timestamp instanceof String) {
                    ((UserMealProgramRealmInterface) obj).realmSet$expiresOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((UserMealProgramRealmInterface) obj).realmSet$expiresOn(new Date(json.getLong("expiresOn")));
                }
            }
        }
        if (json.has("modifiedOn")) {
            if (json.isNull("modifiedOn")) {
                ((UserMealProgramRealmInterface) obj).realmSet$modifiedOn(null);
            } else {
                Object timestamp = json.get("modifiedOn");
                if (timestamp instanceof String) {
                    ((UserMealProgramRealmInterface) obj).realmSet$modifiedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((UserMealProgramRealmInterface) obj).realmSet$modifiedOn(new Date(json.getLong("modifiedOn")));
                }
            }
        }
        if (json.has("pausedOn")) {
            if (json.isNull("pausedOn")) {
                ((UserMealProgramRealmInterface) obj).realmSet$pausedOn(null);
            } else {
                Object timestamp = json.get("pausedOn");
                if (timestamp instanceof String) {
                    ((UserMealProgramRealmInterface) obj).realmSet$pausedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((UserMealProgramRealmInterface) obj).realmSet$pausedOn(new Date(json.getLong("pausedOn")));
                }
            }
        }
        if (json.has("startedDayNo")) {
            if (json.isNull("startedDayNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedDayNo' to null.");
            } else {
                ((UserMealProgramRealmInterface) obj).realmSet$startedDayNo((int) json.getInt("startedDayNo"));
            }
        }
        // status accepts null; any other value is set from getString.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((UserMealProgramRealmInterface) obj).realmSet$status(null);
            } else {
                ((UserMealProgramRealmInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        // Returns either the proxy for the matched row or the object from N3, typed as the base
        // model.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.allarix.models.user.UserMealProgram createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields whose keys are absent keep whatever values the UserMealProgram constructor gives
        // them.
        com.allarix.models.user.UserMealProgram obj = new com.allarix.models.user.UserMealProgram();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, so the reader has already
                // moved past this value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read, because a null id has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("programId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programId' to null.");
                } else {
                    obj.realmSet$programId((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("startedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$startedOn(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$startedOn((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("expiresOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expiresOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$expiresOn(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$expiresOn((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("modifiedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$modifiedOn(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$modifiedOn((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("pausedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pausedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$pausedOn(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$pausedOn((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("startedDayNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startedDayNo' to null.");
                } else {
                    obj.realmSet$startedDayNo((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$status(null);
                } else {
                    obj.realmSet$status((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        // endObject runs before the id check, so even a failing call leaves the reader past this
        // object's closing brace.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object returned is the realm-backed one produced by copyToRealmOrUpdate, not obj
        // itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row: the realm, row and this class's column info go to the object context
     * through g, the constructor reads them back via b(), and a() follows once the proxy exists.
     */
    static UserMealProgramRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(com.allarix.models.user.UserMealProgram.class), false, Collections.<String> emptyList());
        UserMealProgramRealmProxy proxy = new UserMealProgramRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Has four outcomes: reject the object, return it unchanged, return the result cached for it,
     * or write it into the table through updateExisting or copy.
     */
    public static com.allarix.models.user.UserMealProgram copyOrUpdate(Realm realm, UserMealProgramColumnInfo columnInfo, com.allarix.models.user.UserMealProgram object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen object whose a().f() is non-null and whose d differs from realm.d is
        // refused with IllegalArgumentException. Frozen objects skip both this check and the next.
        if (object instanceof RealmObjectProxy 
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).a().f() != null
            && ((RealmObjectProxy)object).a().f().d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the z1() values match, object is returned as given and no row is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return object;
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        // cache maps source objects to results already produced in the current pass, so an object
        // reached twice yields one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allarix.models.user.UserMealProgram) cachedRealmObject;
        } else {
            com.allarix.models.user.UserMealProgram realmObject = null;
            // With update true, the row is looked up by object's id, and no match downgrades to a
            // plain copy. For example, id 7 with no row 7 goes to copy(), which builds a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l4(com.allarix.models.user.UserMealProgram.class);
                long rowIndex = table.t(columnInfo.idIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.UserMealProgramRealmProxy();
                        // The proxy is cached before updateExisting runs, so a later visit of the
                        // same object in this pass gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            if (canUpdate) {
                return updateExisting(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // copy receives the caller's original update flag even when canUpdate was lowered.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Builds a new row from newObject's nine values with an OsObjectBuilder, wraps it through
     * createProxy and caches it under newObject. flags reach the builder unchanged.
     */
    public static com.allarix.models.user.UserMealProgram copy(Realm realm, UserMealProgramColumnInfo columnInfo, com.allarix.models.user.UserMealProgram newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.user.UserMealProgram) cachedRealmObject;
        }

        Table table = realm.l4(com.allarix.models.user.UserMealProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All nine values, id included, are pushed by column index: I3 for the int columns, n3 for
        // the Date columns and l4 for status.
        builder.I3(columnInfo.idIndex, ((UserMealProgramRealmInterface) newObject).realmGet$id());
        builder.I3(columnInfo.programIdIndex, ((UserMealProgramRealmInterface) newObject).realmGet$programId());
        builder.I3(columnInfo.positionIndex, ((UserMealProgramRealmInterface) newObject).realmGet$position());
        builder.n3(columnInfo.startedOnIndex, ((UserMealProgramRealmInterface) newObject).realmGet$startedOn());
        builder.n3(columnInfo.expiresOnIndex, ((UserMealProgramRealmInterface) newObject).realmGet$expiresOn());
        builder.n3(columnInfo.modifiedOnIndex, ((UserMealProgramRealmInterface) newObject).realmGet$modifiedOn());
        builder.n3(columnInfo.pausedOnIndex, ((UserMealProgramRealmInterface) newObject).realmGet$pausedOn());
        builder.I3(columnInfo.startedDayNoIndex, ((UserMealProgramRealmInterface) newObject).realmGet$startedDayNo());
        builder.l4(columnInfo.statusIndex, ((UserMealProgramRealmInterface) newObject).realmGet$status());

        // builder.t4() yields the Row that createProxy wraps; the cache entry is added only after
        // that succeeds.
        UserMealProgramRealmProxy realmObject = createProxy(realm, builder.t4());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object's fields straight into the table with native Table calls and returns the row
     * index; no proxy is created.
     */
    public static long insert(Realm realm, com.allarix.models.user.UserMealProgram object, Map<RealmModel,Long> cache) {
        // When the z1() values match, the existing row's T() is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(com.allarix.models.user.UserMealProgram.class);
        long tableNativePtr = table.getNativePtr();
        UserMealProgramColumnInfo columnInfo = (UserMealProgramColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Boxed from an int, so never null, and the lookup below always runs.
        Integer primaryKeyValue = ((UserMealProgramRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserMealProgramRealmInterface) object).realmGet$id());
        }
        // With no row for this id, a new row is created with it as key; a match instead goes to
        // Table.A0 with the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserMealProgramRealmInterface) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row is recorded in cache before any field is written.
        cache.put(object, rowIndex);
        // programId, position and startedDayNo are always written because they are ints and cannot
        // be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.programIdIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$programId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$position(), false);
        // Null Dates and a null status are not written at all, while insertOrUpdate writes an
        // explicit null for them. Non-null Dates are stored as their getTime() milliseconds.
        Date realmGet$startedOn = ((UserMealProgramRealmInterface)object).realmGet$startedOn();
        if (realmGet$startedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedOnIndex, rowIndex, realmGet$startedOn.getTime(), false);
        }
        Date realmGet$expiresOn = ((UserMealProgramRealmInterface)object).realmGet$expiresOn();
        if (realmGet$expiresOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresOnIndex, rowIndex, realmGet$expiresOn.getTime(), false);
        }
        Date realmGet$modifiedOn = ((UserMealProgramRealmInterface)object).realmGet$modifiedOn();
        if (realmGet$modifiedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedOnIndex, rowIndex, realmGet$modifiedOn.getTime(), false);
        }
        Date realmGet$pausedOn = ((UserMealProgramRealmInterface)object).realmGet$pausedOn();
        if (realmGet$pausedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pausedOnIndex, rowIndex, realmGet$pausedOn.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startedDayNoIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$startedDayNo(), false);
        String realmGet$status = ((UserMealProgramRealmInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        return rowIndex;
    }

    /**
     * Applies the steps of the single-object insert to every object, fetching the table, native
     * pointer and column info once. Objects already in cache are skipped, so an object repeated in
     * the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(com.allarix.models.user.UserMealProgram.class);
        long tableNativePtr = table.getNativePtr();
        UserMealProgramColumnInfo columnInfo = (UserMealProgramColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.allarix.models.user.UserMealProgram object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.user.UserMealProgram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    // A same-z1 object only has its existing row index recorded; none of its
                    // fields are written.
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                // Boxed from an int, so the lookup always runs.
                Integer primaryKeyValue = ((UserMealProgramRealmInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserMealProgramRealmInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Same create-or-A0 choice as the single-object insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserMealProgramRealmInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Fields are written after the cache entry, skipping null Dates and a null status
                // just like the single-object insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.programIdIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$programId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$position(), false);
                Date realmGet$startedOn = ((UserMealProgramRealmInterface)object).realmGet$startedOn();
                if (realmGet$startedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedOnIndex, rowIndex, realmGet$startedOn.getTime(), false);
                }
                Date realmGet$expiresOn = ((UserMealProgramRealmInterface)object).realmGet$expiresOn();
                if (realmGet$expiresOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresOnIndex, rowIndex, realmGet$expiresOn.getTime(), false);
                }
                Date realmGet$modifiedOn = ((UserMealProgramRealmInterface)object).realmGet$modifiedOn();
                if (realmGet$modifiedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedOnIndex, rowIndex, realmGet$modifiedOn.getTime(), false);
                }
                Date realmGet$pausedOn = ((UserMealProgramRealmInterface)object).realmGet$pausedOn();
                if (realmGet$pausedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pausedOnIndex, rowIndex, realmGet$pausedOn.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startedDayNoIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$startedDayNo(), false);
                String realmGet$status = ((UserMealProgramRealmInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: a matched id reuses that row without any A0 call, and null
     * Dates or a null status are written as explicit nulls, so every column ends up holding
     * object's value.
     */
    public static long insertOrUpdate(Realm realm, com.allarix.models.user.UserMealProgram object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(com.allarix.models.user.UserMealProgram.class);
        long tableNativePtr = table.getNativePtr();
        UserMealProgramColumnInfo columnInfo = (UserMealProgramColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // Integer.valueOf never returns null, so the lookup always runs.
        if (Integer.valueOf(((UserMealProgramRealmInterface) object).realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserMealProgramRealmInterface) object).realmGet$id());
        }
        // Example: id 12 with no row 12 creates a row keyed 12; with row 12 present, its index is
        // reused and all eight other columns are overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserMealProgramRealmInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.programIdIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$programId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$position(), false);
        Date realmGet$startedOn = ((UserMealProgramRealmInterface)object).realmGet$startedOn();
        if (realmGet$startedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedOnIndex, rowIndex, realmGet$startedOn.getTime(), false);
        } else {
            // nativeSetNull clears the cell, so a row that held a date gets null when object's
            // date is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.startedOnIndex, rowIndex, false);
        }
        Date realmGet$expiresOn = ((UserMealProgramRealmInterface)object).realmGet$expiresOn();
        if (realmGet$expiresOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresOnIndex, rowIndex, realmGet$expiresOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresOnIndex, rowIndex, false);
        }
        Date realmGet$modifiedOn = ((UserMealProgramRealmInterface)object).realmGet$modifiedOn();
        if (realmGet$modifiedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedOnIndex, rowIndex, realmGet$modifiedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedOnIndex, rowIndex, false);
        }
        Date realmGet$pausedOn = ((UserMealProgramRealmInterface)object).realmGet$pausedOn();
        if (realmGet$pausedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.pausedOnIndex, rowIndex, realmGet$pausedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pausedOnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startedDayNoIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$startedDayNo(), false);
        String realmGet$status = ((UserMealProgramRealmInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            // The same explicit clearing applies to status.
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate to every object, with the table, pointer and column
     * info fetched once and cached objects skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(com.allarix.models.user.UserMealProgram.class);
        long tableNativePtr = table.getNativePtr();
        UserMealProgramColumnInfo columnInfo = (UserMealProgramColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.allarix.models.user.UserMealProgram object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.user.UserMealProgram) objects.next();
            if(!cache.containsKey(object)) {
                // A same-z1 object only has its existing row index recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                // The lookup always runs, since the boxed int is never null.
                if (Integer.valueOf(((UserMealProgramRealmInterface) object).realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserMealProgramRealmInterface) object).realmGet$id());
                }
                // Found rows are reused and overwritten; missing ids get a new row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserMealProgramRealmInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.programIdIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$programId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$position(), false);
                Date realmGet$startedOn = ((UserMealProgramRealmInterface)object).realmGet$startedOn();
                // As in the single-object version, null values are written as explicit nulls
                // rather than skipped.
                if (realmGet$startedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedOnIndex, rowIndex, realmGet$startedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startedOnIndex, rowIndex, false);
                }
                Date realmGet$expiresOn = ((UserMealProgramRealmInterface)object).realmGet$expiresOn();
                if (realmGet$expiresOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiresOnIndex, rowIndex, realmGet$expiresOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiresOnIndex, rowIndex, false);
                }
                Date realmGet$modifiedOn = ((UserMealProgramRealmInterface)object).realmGet$modifiedOn();
                if (realmGet$modifiedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedOnIndex, rowIndex, realmGet$modifiedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedOnIndex, rowIndex, false);
                }
                Date realmGet$pausedOn = ((UserMealProgramRealmInterface)object).realmGet$pausedOn();
                if (realmGet$pausedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.pausedOnIndex, rowIndex, realmGet$pausedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pausedOnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.startedDayNoIndex, rowIndex, ((UserMealProgramRealmInterface)object).realmGet$startedDayNo(), false);
                String realmGet$status = ((UserMealProgramRealmInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain UserMealProgram holding realmObject's nine values. The depth limits and
     * CacheData keep repeated visits consistent within one call tree.
     */
    public static com.allarix.models.user.UserMealProgram createDetachedCopy(com.allarix.models.user.UserMealProgram realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null input, the result is null; for example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The raw cast lets a CacheData of any element type be read back as CacheData<RealmModel>.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.allarix.models.user.UserMealProgram unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.user.UserMealProgram();
            // A new copy is cached with its depth before its fields are filled, so a visit to the
            // same object during the fill finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a smaller depth is returned as is, while one first
            // reached deeper is refilled and its minDepth lowered. For example, cached at depth 2
            // and now reached at depth 1: 1 >= 2 is false, so the fields are copied again and
            // minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.allarix.models.user.UserMealProgram) cachedObject.object;
            }
            unmanagedObject = (com.allarix.models.user.UserMealProgram) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain instance fails here with
        // ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Each value is read through the proxy getters and set on the plain copy, so id is
        // assigned directly rather than through the proxy's id setter.
        unmanagedObject.realmSet$id(((UserMealProgramRealmInterface)realmObject).realmGet$id());
        unmanagedObject.realmSet$programId(((UserMealProgramRealmInterface)realmObject).realmGet$programId());
        unmanagedObject.realmSet$position(((UserMealProgramRealmInterface)realmObject).realmGet$position());
        unmanagedObject.realmSet$startedOn(((UserMealProgramRealmInterface)realmObject).realmGet$startedOn());
        unmanagedObject.realmSet$expiresOn(((UserMealProgramRealmInterface)realmObject).realmGet$expiresOn());
        unmanagedObject.realmSet$modifiedOn(((UserMealProgramRealmInterface)realmObject).realmGet$modifiedOn());
        unmanagedObject.realmSet$pausedOn(((UserMealProgramRealmInterface)realmObject).realmGet$pausedOn());
        unmanagedObject.realmSet$startedDayNo(((UserMealProgramRealmInterface)realmObject).realmGet$startedDayNo());
        unmanagedObject.realmSet$status(((UserMealProgramRealmInterface)realmObject).realmGet$status());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's nine values and returns realmObject
     * itself, the proxy copyOrUpdate built for the matched row.
     */
    static com.allarix.models.user.UserMealProgram updateExisting(Realm realm, UserMealProgramColumnInfo columnInfo, com.allarix.models.user.UserMealProgram realmObject, com.allarix.models.user.UserMealProgram newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(com.allarix.models.user.UserMealProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // id is pushed too, with the same value copyOrUpdate used to find the row.
        builder.I3(columnInfo.idIndex, ((UserMealProgramRealmInterface) newObject).realmGet$id());
        builder.I3(columnInfo.programIdIndex, ((UserMealProgramRealmInterface) newObject).realmGet$programId());
        builder.I3(columnInfo.positionIndex, ((UserMealProgramRealmInterface) newObject).realmGet$position());
        builder.n3(columnInfo.startedOnIndex, ((UserMealProgramRealmInterface) newObject).realmGet$startedOn());
        builder.n3(columnInfo.expiresOnIndex, ((UserMealProgramRealmInterface) newObject).realmGet$expiresOn());
        builder.n3(columnInfo.modifiedOnIndex, ((UserMealProgramRealmInterface) newObject).realmGet$modifiedOn());
        builder.n3(columnInfo.pausedOnIndex, ((UserMealProgramRealmInterface) newObject).realmGet$pausedOn());
        builder.I3(columnInfo.startedDayNoIndex, ((UserMealProgramRealmInterface) newObject).realmGet$startedDayNo());
        builder.l4(columnInfo.statusIndex, ((UserMealProgramRealmInterface) newObject).realmGet$status());

        // w4() runs only after every column value is on the builder.
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserMealProgram = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programId:");
        stringBuilder.append(realmGet$programId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedOn:");
        stringBuilder.append(realmGet$startedOn() != null ? realmGet$startedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiresOn:");
        stringBuilder.append(realmGet$expiresOn() != null ? realmGet$expiresOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedOn:");
        stringBuilder.append(realmGet$modifiedOn() != null ? realmGet$modifiedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pausedOn:");
        stringBuilder.append(realmGet$pausedOn() != null ? realmGet$pausedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedDayNo:");
        stringBuilder.append(realmGet$startedDayNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm's z1(), the table's P() and the row's T(), all values that equals also
        // requires to match, so equal proxies hash equally. Null strings contribute 0.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long currentRow = proxyState.g().T();

        // Starts at 17 and multiplies by 31 before each term, so the order of the three values
        // matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its halves. Row 5 gives 5, while row 4294967297,
        // that is 2^32 + 1, gives 1 XOR 1 = 0.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserMealProgramRealmProxy aUserMealProgram = (UserMealProgramRealmProxy)o;

        BaseRealm otherRealm = aUserMealProgram.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.z1();
        String path2 = otherRealm.z1();
        // The two realms must share z1(), a2() and the getVersionID() read through p; any
        // difference returns false before the tables are compared.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.a2() != otherRealm.a2()) return false;
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserMealProgram.proxyState.g().c().P();
        // Table names compare null-safely: two null names count as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm and table matched, equality comes down to the same T() row position.
        return proxyState.g().T() == aUserMealProgram.proxyState.g().T();
    }

}
