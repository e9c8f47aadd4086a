/*
 * Persists UserStats objects in a Realm table named UserStats that holds ten int columns and one
 * link to a WorkoutPoints row. UserStatsColumnInfo resolves each column's index by name from the
 * schema, and every accessor on a bound proxy reads or writes its field through that index on the
 * proxy's Row. The static helpers bring data in, from a JSONObject, a JsonReader stream, an
 * unmanaged object or an iterator of them, and bring it out as a depth-limited detached copy. Each
 * helper passes its cache map into the nested WorkoutPointsProxy call, so an object reached twice
 * is copied or inserted once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.WorkoutPoints;
import com.allarix.models.user.UserStats;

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
 * Subclasses UserStats so a managed instance can be used wherever the model type is expected,
 * while each realmGet$/realmSet$ override sends field access to the bound row.
 */
@SuppressWarnings("all")
public class UserStatsProxy extends UserStats
        implements RealmObjectProxy, UserStatsRealmInterface {

    /**
     * Holds the column index of every UserStats field, looked up by the same names that
     * buildSchemaInfo declares; the 11 passed to super equals the number of index fields below.
     */
    static final class UserStatsColumnInfo extends ColumnInfo {
        /**
         * Each index is set once by the schema constructor or copied by d(); a field added here
         * but not to d() would keep Java's default 0 in every copy made through c().
         */
        long viewsIndex;
        long activityInWeeksIndex;
        long badgeCountIndex;
        long unseenMealProgramsIndex;
        long unseenWorkoutProgramsIndex;
        long unseenWorkoutsIndex;
        long unseenRecipesIndex;
        long totalWorkoutDaysIndex;
        long totalMealDaysIndex;
        long totalWaterDrankLitersIndex;
        long workoutPointsIndex;

        /**
         * Resolves the indices from a live schema: the object schema is fetched by the table name
         * UserStats and each index by its field name, so renaming a field means renaming it here
         * and in buildSchemaInfo together.
         */
        UserStatsColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserStats");
            this.viewsIndex = this.b("views", "views", objectSchemaInfo);
            this.activityInWeeksIndex = this.b("activityInWeeks", "activityInWeeks", objectSchemaInfo);
            this.badgeCountIndex = this.b("badgeCount", "badgeCount", objectSchemaInfo);
            this.unseenMealProgramsIndex = this.b("unseenMealPrograms", "unseenMealPrograms", objectSchemaInfo);
            this.unseenWorkoutProgramsIndex = this.b("unseenWorkoutPrograms", "unseenWorkoutPrograms", objectSchemaInfo);
            this.unseenWorkoutsIndex = this.b("unseenWorkouts", "unseenWorkouts", objectSchemaInfo);
            this.unseenRecipesIndex = this.b("unseenRecipes", "unseenRecipes", objectSchemaInfo);
            this.totalWorkoutDaysIndex = this.b("totalWorkoutDays", "totalWorkoutDays", objectSchemaInfo);
            this.totalMealDaysIndex = this.b("totalMealDays", "totalMealDays", objectSchemaInfo);
            this.totalWaterDrankLitersIndex = this.b("totalWaterDrankLiters", "totalWaterDrankLiters", objectSchemaInfo);
            this.workoutPointsIndex = this.b("workoutPoints", "workoutPoints", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(): the base constructor receives src and mutable, then d(src,
         * this) copies all eleven indices so the copy starts with the same values as src.
         */
        UserStatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a new UserStatsColumnInfo built from this one through the copy constructor,
         * passing the mutable flag through unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UserStatsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to UserStatsColumnInfo, so passing any other ColumnInfo subclass
         * throws ClassCastException before anything is copied.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserStatsColumnInfo src = (UserStatsColumnInfo) rawSrc;
            final UserStatsColumnInfo dst = (UserStatsColumnInfo) rawDst;
            dst.viewsIndex = src.viewsIndex;
            dst.activityInWeeksIndex = src.activityInWeeksIndex;
            dst.badgeCountIndex = src.badgeCountIndex;
            dst.unseenMealProgramsIndex = src.unseenMealProgramsIndex;
            dst.unseenWorkoutProgramsIndex = src.unseenWorkoutProgramsIndex;
            dst.unseenWorkoutsIndex = src.unseenWorkoutsIndex;
            dst.unseenRecipesIndex = src.unseenRecipesIndex;
            dst.totalWorkoutDaysIndex = src.totalWorkoutDaysIndex;
            dst.totalMealDaysIndex = src.totalMealDaysIndex;
            dst.totalWaterDrankLitersIndex = src.totalWaterDrankLitersIndex;
            dst.workoutPointsIndex = src.workoutPointsIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Set by b() from the object context and read by every accessor to pick its column; it stays
     * null until b() has run.
     */
    private UserStatsColumnInfo columnInfo;
    /**
     * Null until b() runs; every accessor dereferences it, so no getter or setter can be used
     * before binding.
     */
    private ProxyState<UserStats> proxyState;
    /**
     * Built once during class initialization, so getSchemaInfo hands the same instance to every
     * caller.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    UserStatsProxy() {
        this.proxyState.p();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void b() {
        // A proxy that is already bound keeps its first realm, row and column info; any later call
        // does nothing.
        if (this.proxyState != null) return;
        // The context comes from BaseRealm.T and is filled by newProxyInstance before the proxy is
        // constructed, so binding takes whatever values were placed there last.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (UserStatsColumnInfo)context.c();
        this.proxyState = new ProxyState<UserStats>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    /**
     * Exposes the proxy state so the static helpers can reach another proxy's realm and row
     * through a().
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Calls I() on the realm first, then reads the column at viewsIndex from the bound Row and
     * narrows it with an int cast; each int getter below repeats these two steps with its own
     * index.
     */
    @Override
    public int realmGet$views() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.viewsIndex);
    }

    @Override
    public void realmSet$views(int value) {
        // The path is chosen by i(): when true, the write is dropped unless d() is also true and
        // goes through the row's table with the row's T() value and a trailing true; otherwise I()
        // is called on the realm and the value is written with h() on the row. The other nine int
        // setters repeat this with their own index.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.viewsIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.viewsIndex, value);
        }
    }

    @Override
    public int realmGet$activityInWeeks() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.activityInWeeksIndex);
    }

    @Override
    public void realmSet$activityInWeeks(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.activityInWeeksIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.activityInWeeksIndex, value);
        }
    }

    @Override
    public int realmGet$badgeCount() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.badgeCountIndex);
    }

    @Override
    public void realmSet$badgeCount(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.badgeCountIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.badgeCountIndex, value);
        }
    }

    @Override
    public int realmGet$unseenMealPrograms() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.unseenMealProgramsIndex);
    }

    @Override
    public void realmSet$unseenMealPrograms(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.unseenMealProgramsIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.unseenMealProgramsIndex, value);
        }
    }

    @Override
    public int realmGet$unseenWorkoutPrograms() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.unseenWorkoutProgramsIndex);
    }

    @Override
    public void realmSet$unseenWorkoutPrograms(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.unseenWorkoutProgramsIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.unseenWorkoutProgramsIndex, value);
        }
    }

    @Override
    public int realmGet$unseenWorkouts() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.unseenWorkoutsIndex);
    }

    @Override
    public void realmSet$unseenWorkouts(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.unseenWorkoutsIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.unseenWorkoutsIndex, value);
        }
    }

    @Override
    public int realmGet$unseenRecipes() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.unseenRecipesIndex);
    }

    @Override
    public void realmSet$unseenRecipes(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.unseenRecipesIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.unseenRecipesIndex, value);
        }
    }

    @Override
    public int realmGet$totalWorkoutDays() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.totalWorkoutDaysIndex);
    }

    @Override
    public void realmSet$totalWorkoutDays(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.totalWorkoutDaysIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.totalWorkoutDaysIndex, value);
        }
    }

    @Override
    public int realmGet$totalMealDays() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.totalMealDaysIndex);
    }

    @Override
    public void realmSet$totalMealDays(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.totalMealDaysIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.totalMealDaysIndex, value);
        }
    }

    @Override
    public int realmGet$totalWaterDrankLiters() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.totalWaterDrankLitersIndex);
    }

    @Override
    public void realmSet$totalWaterDrankLiters(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            final Row row = this.proxyState.g();
            row.c().t0(columnInfo.totalWaterDrankLitersIndex, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g().h(this.columnInfo.totalWaterDrankLitersIndex, value);
        }
    }

    @Override
    public WorkoutPoints realmGet$workoutPoints() {
        // Returns null when M() is true for the link column; otherwise asks the realm's J0 for a
        // WorkoutPoints object for the value r() gives for that column, with false and an empty
        // list.
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.workoutPointsIndex)) {
            return null;
        }
        return this.proxyState.f().J0(WorkoutPoints.class, this.proxyState.g().r(this.columnInfo.workoutPointsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$workoutPoints(WorkoutPoints value) {
        // The cast requires the proxy's realm to be a Realm and happens before either branch, so
        // it applies even when value is null.
        final Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) return;
            // Skips the write when the field name appears in the list returned by e().
            if (this.proxyState.e().contains("workoutPoints")) return;
            // An unmanaged value is first stored with copyToRealmOrUpdate so the link can point at
            // a row; a value that is already managed is linked as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = this.proxyState.g();
            // A null value clears the link with J(); otherwise c(value) is called and the link is
            // set to the T() value of the value's own row.
            if (value == null) {
                row.J(this.columnInfo.workoutPointsIndex);
            } else {
                this.proxyState.c(value);
                row.c().s0(this.columnInfo.workoutPointsIndex, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            // On this path there is no copy step, so value must already be a RealmObjectProxy for
            // the cast that reads its row.
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().J(this.columnInfo.workoutPointsIndex);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.workoutPointsIndex, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    /**
     * Declares ten INTEGER columns through d(), each with the same three flags, then one OBJECT
     * column through b() whose target table is WorkoutPoints; the 11 passed to the builder equals
     * the number of columns declared.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserStats", false, 11, 0);
        RealmFieldType type = RealmFieldType.INTEGER;
        builder.d("", "views", type, false, false, true);
        builder.d("", "activityInWeeks", type, false, false, true);
        builder.d("", "badgeCount", type, false, false, true);
        builder.d("", "unseenMealPrograms", type, false, false, true);
        builder.d("", "unseenWorkoutPrograms", type, false, false, true);
        builder.d("", "unseenWorkouts", type, false, false, true);
        builder.d("", "unseenRecipes", type, false, false, true);
        builder.d("", "totalWorkoutDays", type, false, false, true);
        builder.d("", "totalMealDays", type, false, false, true);
        builder.d("", "totalWaterDrankLiters", type, false, false, true);
        builder.b("", "workoutPoints", RealmFieldType.OBJECT, "WorkoutPoints");
        return builder.g();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    @Override
    public String toString() {
        // An invalid object is never read, so none of the getters, which all go through the row,
        // run on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object"; 
        }
        // For a proxy whose ints are all 0 and whose link is unset, the result reads UserStats =
        // proxy[{views:0},{activityInWeeks:0}, and so on through
        // {totalWaterDrankLiters:0},{workoutPoints:null}].
        StringBuilder stringBuilder = new StringBuilder("UserStats = proxy[");
        stringBuilder.append("{views:");
        stringBuilder.append(this.realmGet$views());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityInWeeks:");
        stringBuilder.append(this.realmGet$activityInWeeks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badgeCount:");
        stringBuilder.append(this.realmGet$badgeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unseenMealPrograms:");
        stringBuilder.append(this.realmGet$unseenMealPrograms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unseenWorkoutPrograms:");
        stringBuilder.append(this.realmGet$unseenWorkoutPrograms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unseenWorkouts:");
        stringBuilder.append(this.realmGet$unseenWorkouts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unseenRecipes:");
        stringBuilder.append(this.realmGet$unseenRecipes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalWorkoutDays:");
        stringBuilder.append(this.realmGet$totalWorkoutDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalMealDays:");
        stringBuilder.append(this.realmGet$totalMealDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalWaterDrankLiters:");
        stringBuilder.append(this.realmGet$totalWaterDrankLiters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutPoints:");
        // A linked object is shown only by its class name, so printing never reads the fields of
        // the WorkoutPoints row.
        stringBuilder.append(this.realmGet$workoutPoints() != null ? "WorkoutPoints" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same table name that buildSchemaInfo declares and the column info looks up.
     */
    public static String getTableName() {
        return "UserStats";
    }

    public static final class TableNameHolder {

        public static final String className = "UserStats";
    }

    /**
     * Each call builds a new column info object from the given schema rather than reusing an
     * earlier one.
     */
    public static UserStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserStatsColumnInfo(schemaInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // The getClass() comparison means only another UserStatsProxy can be equal; an unmanaged
        // UserStats never equals a proxy, even with identical field values.
        if (obj == null || this.getClass() != obj.getClass()) return false;

        UserStatsProxy otherObj = (UserStatsProxy)obj;
        // Equality needs equal z1() strings (both null counts as equal), the same a2() value,
        // equal version IDs, equal P() table names and the same row T() value; field contents are
        // never compared.
        BaseRealm otherRealm = otherObj.proxyState.f();
        BaseRealm realm = this.proxyState.f();
        String realmName = realm.z1();
        String otherRealmName = otherRealm.z1();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;
        String tableName = this.proxyState.g().c().P();
        String otherTableName = otherObj.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.g().T() != otherObj.proxyState.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the z1() string, the table's P() name and the row's T() value, all of which equals
        // also compares, so equal proxies always hash alike. For the row term, T() = 4294967299
        // (0x100000003) gives 0x100000003 ^ 0x1 = 0x100000002, which casts to int 2.
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowIndex = this.proxyState.g().T();
        // Starts at 17 and multiplies by 31 before each term, with 0 for a null name; with both
        // names null and T() = 5 the result is 31 * (31 * 17) + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static UserStats createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // workoutPoints goes into the list handed to O3 whenever the JSON has that key, null or
        // not; the ten int fields are never listed. The update flag is used only by the nested
        // WorkoutPointsProxy call, and this method does no lookup of an existing UserStats row.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("workoutPoints")) {
            excludeFields.add("workoutPoints");
        }
        UserStats obj = realm.O3(UserStats.class, true, excludeFields);
        // An absent key leaves the field untouched, and a key present with JSON null throws
        // IllegalArgumentException. Fields are applied in the fixed order below, so
        // {"views":3,"badgeCount":null} sets views to 3 on obj and then throws at badgeCount.
        if (json.has("views")) {
            if (json.isNull("views")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'views' to null.");
            } else {
                // getInt throws JSONException when the value is neither a number nor parseable as
                // one; a number such as 2.9 is accepted and truncated to 2.
                obj.realmSet$views((int) json.getInt("views"));
            }
        }
        if (json.has("activityInWeeks")) {
            if (json.isNull("activityInWeeks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activityInWeeks' to null.");
            } else {
                obj.realmSet$activityInWeeks((int) json.getInt("activityInWeeks"));
            }
        }
        if (json.has("badgeCount")) {
            if (json.isNull("badgeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'badgeCount' to null.");
            } else {
                obj.realmSet$badgeCount((int) json.getInt("badgeCount"));
            }
        }
        if (json.has("unseenMealPrograms")) {
            if (json.isNull("unseenMealPrograms")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unseenMealPrograms' to null.");
            } else {
                obj.realmSet$unseenMealPrograms((int) json.getInt("unseenMealPrograms"));
            }
        }
        if (json.has("unseenWorkoutPrograms")) {
            if (json.isNull("unseenWorkoutPrograms")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unseenWorkoutPrograms' to null.");
            } else {
                obj.realmSet$unseenWorkoutPrograms((int) json.getInt("unseenWorkoutPrograms"));
            }
        }
        if (json.has("unseenWorkouts")) {
            if (json.isNull("unseenWorkouts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unseenWorkouts' to null.");
            } else {
                obj.realmSet$unseenWorkouts((int) json.getInt("unseenWorkouts"));
            }
        }
        if (json.has("unseenRecipes")) {
            if (json.isNull("unseenRecipes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unseenRecipes' to null.");
            } else {
                obj.realmSet$unseenRecipes((int) json.getInt("unseenRecipes"));
            }
        }
        if (json.has("totalWorkoutDays")) {
            if (json.isNull("totalWorkoutDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkoutDays' to null.");
            } else {
                obj.realmSet$totalWorkoutDays((int) json.getInt("totalWorkoutDays"));
            }
        }
        if (json.has("totalMealDays")) {
            if (json.isNull("totalMealDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalMealDays' to null.");
            } else {
                obj.realmSet$totalMealDays((int) json.getInt("totalMealDays"));
            }
        }
        if (json.has("totalWaterDrankLiters")) {
            if (json.isNull("totalWaterDrankLiters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalWaterDrankLiters' to null.");
            } else {
                obj.realmSet$totalWaterDrankLiters((int) json.getInt("totalWaterDrankLiters"));
            }
        }
        // JSON null clears the link; a nested object is created or updated through
        // WorkoutPointsProxy with the same update flag and then linked, after all ten int fields
        // have been set.
        if (json.has("workoutPoints")) {
            if (json.isNull("workoutPoints")) {
                obj.realmSet$workoutPoints(null);
            } else {
                WorkoutPoints workoutPointsObj = WorkoutPointsProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workoutPoints"), update);
                obj.realmSet$workoutPoints(workoutPointsObj);
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserStats createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a new unmanaged UserStats from the stream; this object reaches the realm only
        // through copyToRealm after endObject, so an exception partway through never stores it.
        final UserStats obj = new UserStats();
        reader.beginObject();
        // Keys may come in any order, unknown keys are skipped with skipValue, and a repeated key
        // calls the setter again with the later value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("views")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has already moved
                    // past it when the IllegalArgumentException propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'views' to null.");
                } else {
                    // nextInt throws NumberFormatException when the literal is not a number or
                    // cannot be represented exactly as an int, for example 2.5.
                    obj.realmSet$views((int) reader.nextInt());
                }
            } else if (name.equals("activityInWeeks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'activityInWeeks' to null.");
                } else {
                    obj.realmSet$activityInWeeks((int) reader.nextInt());
                }
            } else if (name.equals("badgeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'badgeCount' to null.");
                } else {
                    obj.realmSet$badgeCount((int) reader.nextInt());
                }
            } else if (name.equals("unseenMealPrograms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unseenMealPrograms' to null.");
                } else {
                    obj.realmSet$unseenMealPrograms((int) reader.nextInt());
                }
            } else if (name.equals("unseenWorkoutPrograms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unseenWorkoutPrograms' to null.");
                } else {
                    obj.realmSet$unseenWorkoutPrograms((int) reader.nextInt());
                }
            } else if (name.equals("unseenWorkouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unseenWorkouts' to null.");
                } else {
                    obj.realmSet$unseenWorkouts((int) reader.nextInt());
                }
            } else if (name.equals("unseenRecipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unseenRecipes' to null.");
                } else {
                    obj.realmSet$unseenRecipes((int) reader.nextInt());
                }
            } else if (name.equals("totalWorkoutDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalWorkoutDays' to null.");
                } else {
                    obj.realmSet$totalWorkoutDays((int) reader.nextInt());
                }
            } else if (name.equals("totalMealDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalMealDays' to null.");
                } else {
                    obj.realmSet$totalMealDays((int) reader.nextInt());
                }
            } else if (name.equals("totalWaterDrankLiters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalWaterDrankLiters' to null.");
                } else {
                    obj.realmSet$totalWaterDrankLiters((int) reader.nextInt());
                }
            } else if (name.equals("workoutPoints")) {
                // A null workoutPoints is consumed and stored as null; an object value is handed
                // to WorkoutPointsProxy.createUsingJsonStream with the same reader, and the loop
                // resumes wherever that call leaves the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workoutPoints(null);
                } else {
                    WorkoutPoints workoutPointsObj = WorkoutPointsProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$workoutPoints(workoutPointsObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the result of copyToRealm, not the unmanaged obj that was filled above.
        return realm.copyToRealm(obj);
    }

    public static UserStats copyOrUpdate(Realm realm, UserStatsColumnInfo columnInfo, UserStats object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already in a realm is not copied: one whose realm's d field differs throws,
        // and one whose realm has the same z1() string is returned unchanged. A frozen proxy skips
        // this check and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to the copies made earlier in the same operation, so an
        // object reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserStats) cachedRealmObject;
        }
        // The update flag and the flags set are passed to copy unchanged.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserStats copy(Realm realm, UserStatsColumnInfo columnInfo, UserStats newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy repeats the cache check because, being public, it can also be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserStats) cachedRealmObject;
        }
        Table table = realm.l4(UserStats.class);
        // The ten int values are gathered in the builder and become a row in one step through
        // t4(), whose Row is wrapped in a new proxy by newProxyInstance.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.viewsIndex, newObject.realmGet$views());
        builder.I3(columnInfo.activityInWeeksIndex, newObject.realmGet$activityInWeeks());
        builder.I3(columnInfo.badgeCountIndex, newObject.realmGet$badgeCount());
        builder.I3(columnInfo.unseenMealProgramsIndex, newObject.realmGet$unseenMealPrograms());
        builder.I3(columnInfo.unseenWorkoutProgramsIndex, newObject.realmGet$unseenWorkoutPrograms());
        builder.I3(columnInfo.unseenWorkoutsIndex, newObject.realmGet$unseenWorkouts());
        builder.I3(columnInfo.unseenRecipesIndex, newObject.realmGet$unseenRecipes());
        builder.I3(columnInfo.totalWorkoutDaysIndex, newObject.realmGet$totalWorkoutDays());
        builder.I3(columnInfo.totalMealDaysIndex, newObject.realmGet$totalMealDays());
        builder.I3(columnInfo.totalWaterDrankLitersIndex, newObject.realmGet$totalWaterDrankLiters());
        UserStatsProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        // The new proxy is cached before the link is followed, so if the WorkoutPoints graph leads
        // back to newObject the nested copy finds this proxy instead of copying newObject again.
        cache.put(newObject, realmObjectCopy);
        WorkoutPoints workoutPointsObj = newObject.realmGet$workoutPoints();
        if (workoutPointsObj == null) {
            realmObjectCopy.realmSet$workoutPoints(null);
        } else {
            // A WorkoutPoints already copied in this operation is reused from the cache; otherwise
            // it goes through WorkoutPointsProxy.copyOrUpdate with that class's column info from
            // B1().j(...).
            WorkoutPoints cachedworkoutPoints = (WorkoutPoints) cache.get(workoutPointsObj);
            if (cachedworkoutPoints != null) {
                realmObjectCopy.realmSet$workoutPoints(cachedworkoutPoints);
            } else {
                realmObjectCopy.realmSet$workoutPoints(WorkoutPointsProxy.copyOrUpdate(realm, (WorkoutPointsProxy.WorkoutPointsColumnInfo) realm.B1().j(WorkoutPoints.class), workoutPointsObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    public static long insert(Realm realm, UserStats object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same z1() string is not inserted again;
        // its existing T() row value is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsColumnInfo columnInfo = (UserStatsColumnInfo) realm.B1().j(UserStats.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached right after it is created and before the link is followed, so a cycle
        // through WorkoutPoints back to this object reuses this row instead of creating another.
        cache.put(object, rowIndex);
        // Each int is written straight to the native table through its pointer, with the same
        // trailing false for all ten columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.viewsIndex, rowIndex, object.realmGet$views(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activityInWeeksIndex, rowIndex, object.realmGet$activityInWeeks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.badgeCountIndex, rowIndex, object.realmGet$badgeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unseenMealProgramsIndex, rowIndex, object.realmGet$unseenMealPrograms(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unseenWorkoutProgramsIndex, rowIndex, object.realmGet$unseenWorkoutPrograms(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unseenWorkoutsIndex, rowIndex, object.realmGet$unseenWorkouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unseenRecipesIndex, rowIndex, object.realmGet$unseenRecipes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutDaysIndex, rowIndex, object.realmGet$totalWorkoutDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalMealDaysIndex, rowIndex, object.realmGet$totalMealDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalWaterDrankLitersIndex, rowIndex, object.realmGet$totalWaterDrankLiters(), false);
        WorkoutPoints workoutPointsObj = object.realmGet$workoutPoints();
        // A linked WorkoutPoints is inserted first only when the cache holds no row for it; a null
        // link writes nothing, so the link column keeps whatever createRow gave the new row.
        if (workoutPointsObj != null) {
            Long cache_workoutPoints = (Long) cache.get(workoutPointsObj);
            if (cache_workoutPoints == null) {
                cache_workoutPoints = WorkoutPointsProxy.insert(realm, workoutPointsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workoutPointsIndex, rowIndex, cache_workoutPoints, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column info are fetched once for the whole batch rather than once
        // per object.
        Table table = realm.l4(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsColumnInfo columnInfo = (UserStatsColumnInfo) realm.B1().j(UserStats.class);
        UserStats object;
        while (objects.hasNext()) {
            // Each element is cast to UserStats, so an iterator that yields another model type
            // throws ClassCastException at that element.
            object = (UserStats) objects.next();
            // An object already in the cache, whether seen earlier in this batch or in a nested
            // call, is skipped, so a duplicate in the iterator produces a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    // A managed object from a realm with the same z1() string records its existing
                    // row in the cache, so later links to it reuse that row.
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.viewsIndex, rowIndex, object.realmGet$views(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activityInWeeksIndex, rowIndex, object.realmGet$activityInWeeks(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.badgeCountIndex, rowIndex, object.realmGet$badgeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unseenMealProgramsIndex, rowIndex, object.realmGet$unseenMealPrograms(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unseenWorkoutProgramsIndex, rowIndex, object.realmGet$unseenWorkoutPrograms(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unseenWorkoutsIndex, rowIndex, object.realmGet$unseenWorkouts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unseenRecipesIndex, rowIndex, object.realmGet$unseenRecipes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutDaysIndex, rowIndex, object.realmGet$totalWorkoutDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalMealDaysIndex, rowIndex, object.realmGet$totalMealDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalWaterDrankLitersIndex, rowIndex, object.realmGet$totalWaterDrankLiters(), false);
            WorkoutPoints workoutPointsObj = object.realmGet$workoutPoints();
            if (workoutPointsObj != null) {
                Long cache_workoutPoints = (Long) cache.get(workoutPointsObj);
                if (cache_workoutPoints == null) {
                    cache_workoutPoints = WorkoutPointsProxy.insert(realm, workoutPointsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workoutPointsIndex, rowIndex, cache_workoutPoints, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, UserStats object, Map<RealmModel,Long> cache) {
        // Follows insert step for step, except that the linked WorkoutPoints goes through
        // WorkoutPointsProxy.insertOrUpdate and a null link is cleared with nativeNullifyLink. No
        // existing UserStats row is searched for: an object not managed by this realm always gets
        // a new row from createRow.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsColumnInfo columnInfo = (UserStatsColumnInfo) realm.B1().j(UserStats.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.viewsIndex, rowIndex, object.realmGet$views(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activityInWeeksIndex, rowIndex, object.realmGet$activityInWeeks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.badgeCountIndex, rowIndex, object.realmGet$badgeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unseenMealProgramsIndex, rowIndex, object.realmGet$unseenMealPrograms(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unseenWorkoutProgramsIndex, rowIndex, object.realmGet$unseenWorkoutPrograms(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unseenWorkoutsIndex, rowIndex, object.realmGet$unseenWorkouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.unseenRecipesIndex, rowIndex, object.realmGet$unseenRecipes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutDaysIndex, rowIndex, object.realmGet$totalWorkoutDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalMealDaysIndex, rowIndex, object.realmGet$totalMealDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalWaterDrankLitersIndex, rowIndex, object.realmGet$totalWaterDrankLiters(), false);
        WorkoutPoints workoutPointsObj = object.realmGet$workoutPoints();
        if (workoutPointsObj != null) {
            Long cache_workoutPoints = (Long) cache.get(workoutPointsObj);
            if (cache_workoutPoints == null) {
                cache_workoutPoints = WorkoutPointsProxy.insertOrUpdate(realm, workoutPointsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workoutPointsIndex, rowIndex, cache_workoutPoints, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workoutPointsIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as the
        // batch insert.
        Table table = realm.l4(UserStats.class);
        long tableNativePtr = table.getNativePtr();
        UserStatsColumnInfo columnInfo = (UserStatsColumnInfo) realm.B1().j(UserStats.class);
        UserStats object;
        while (objects.hasNext()) {
            object = (UserStats) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.viewsIndex, rowIndex, object.realmGet$views(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activityInWeeksIndex, rowIndex, object.realmGet$activityInWeeks(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.badgeCountIndex, rowIndex, object.realmGet$badgeCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unseenMealProgramsIndex, rowIndex, object.realmGet$unseenMealPrograms(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unseenWorkoutProgramsIndex, rowIndex, object.realmGet$unseenWorkoutPrograms(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unseenWorkoutsIndex, rowIndex, object.realmGet$unseenWorkouts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.unseenRecipesIndex, rowIndex, object.realmGet$unseenRecipes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalWorkoutDaysIndex, rowIndex, object.realmGet$totalWorkoutDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalMealDaysIndex, rowIndex, object.realmGet$totalMealDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalWaterDrankLitersIndex, rowIndex, object.realmGet$totalWaterDrankLiters(), false);
            WorkoutPoints workoutPointsObj = object.realmGet$workoutPoints();
            if (workoutPointsObj != null) {
                Long cache_workoutPoints = (Long) cache.get(workoutPointsObj);
                if (cache_workoutPoints == null) {
                    cache_workoutPoints = WorkoutPointsProxy.insertOrUpdate(realm, workoutPointsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workoutPointsIndex, rowIndex, cache_workoutPoints, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workoutPointsIndex, rowIndex);
            }
        }
    }

    public static UserStats createDetachedCopy(UserStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null both for a null source and once currentDepth exceeds maxDepth; with
        // maxDepth 0, the top-level call at depth 0 copies the ints and the nested workoutPoints
        // call receives depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry stores the depth at which a copy was made together with the copy
        // itself.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // A copy made at the same or a shallower depth is returned as is; one made deeper is
            // reused, refilled from here and given the lower depth. For example, a copy cached at
            // depth 2 and reached again at depth 1 has its fields rewritten, and its entry's depth
            // becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (UserStats) cachedObject.b;

            } else {
                unmanagedObject = (UserStats) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$views((int) realmObject.realmGet$views());
        unmanagedObject.realmSet$activityInWeeks((int) realmObject.realmGet$activityInWeeks());
        unmanagedObject.realmSet$badgeCount((int) realmObject.realmGet$badgeCount());
        unmanagedObject.realmSet$unseenMealPrograms((int) realmObject.realmGet$unseenMealPrograms());
        unmanagedObject.realmSet$unseenWorkoutPrograms((int) realmObject.realmGet$unseenWorkoutPrograms());
        unmanagedObject.realmSet$unseenWorkouts((int) realmObject.realmGet$unseenWorkouts());
        unmanagedObject.realmSet$unseenRecipes((int) realmObject.realmGet$unseenRecipes());
        unmanagedObject.realmSet$totalWorkoutDays((int) realmObject.realmGet$totalWorkoutDays());
        unmanagedObject.realmSet$totalMealDays((int) realmObject.realmGet$totalMealDays());
        unmanagedObject.realmSet$totalWaterDrankLiters((int) realmObject.realmGet$totalWaterDrankLiters());
        // The nested copy shares the same cache, so a WorkoutPoints reached from several places
        // becomes one detached object.
        unmanagedObject.realmSet$workoutPoints(WorkoutPointsProxy.createDetachedCopy(realmObject.realmGet$workoutPoints(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    static UserStatsProxy newProxyInstance(BaseRealm realm, Row row) {
        // The object context receives the realm, the row, the UserStats column info, false and an
        // empty list before the proxy is constructed, because b() binds from this context; a() is
        // called on the context once construction is done.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserStats.class), false, Collections.<String>emptyList());
        UserStatsProxy proxy = new UserStatsProxy();
        objectContext.a();
        return proxy;
    }
}
