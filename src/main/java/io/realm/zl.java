/*
 * Maps FavoriteWorkout objects onto rows of the FavoriteWorkout table. FavoriteWorkoutColumnInfo
 * holds one column index for each of the 22 fields, and the realmGet$ and realmSet$ accessors read
 * and write those columns through the ProxyState that b() builds from the context returned by
 * BaseRealm.T.get(). Static methods bring data in: two JSON readers, copyOrUpdate, which hands off
 * to copy or update, and the insert and insertOrUpdate pairs, which write through native table
 * calls and recurse into the classes of linked objects. createDetachedCopy takes data back out
 * into plain FavoriteWorkout objects, down to a depth limit. copy, the insert methods and
 * createDetachedCopy each record the source object in a caller-supplied cache before they handle
 * its links, so an object reached twice is written once and link cycles end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutStats;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is tied to one stored row through proxyState. The instance fields are set per
 * object, while every static method works only on the realm, table and cache passed to it.
 * Accessors must not run before b() has set columnInfo and proxyState, because every one of them
 * dereferences both without a null check.
 */
public class zl extends FavoriteWorkout
    implements RealmObjectProxy, com_allarix_models_workouts_FavoriteWorkoutRealmProxyInterface {

    /**
     * Holds a long column index for each persisted field. The schema constructor looks each index
     * up by field name, and the copy constructor together with d() duplicates them. A field added
     * to the model needs a new index here, a lookup in the schema constructor and a copy line in
     * d(), and it moves the count of 22 that is passed to super.
     */
    static final class FavoriteWorkoutColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long weightGroupIdIndex;
        long experienceLevelIdIndex;
        long lengthInSecondsIndex;
        long paymentTypeIndex;
        long bodyFocusTypeIndex;
        long bodyFocusIndex;
        long versionIndex;
        long titleIndex;
        long workoutDescriptionIndex;
        long ratingIndex;
        long ratingCountIndex;
        long statsIndex;
        long trainerIndex;
        long caloriesBurnedIndex;
        long caloriesBurnedTextIndex;
        long difficultyLevelIndex;
        long mediaIndex;
        long catIdsIndex;
        long equipmentIndex;
        long modifiedAtIndex;

        /**
         * schemaInfo.b fetches the FavoriteWorkout entry once. Each b(...) call then passes the
         * field name twice with that entry and keeps the returned index. The order of the calls
         * follows the order of the fields but has no effect on the results.
         */
        FavoriteWorkoutColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FavoriteWorkout");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.weightGroupIdIndex = b("weightGroupId", "weightGroupId", objectSchemaInfo);
            this.experienceLevelIdIndex = b("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.lengthInSecondsIndex = b("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.paymentTypeIndex = b("paymentType", "paymentType", objectSchemaInfo);
            this.bodyFocusTypeIndex = b("bodyFocusType", "bodyFocusType", objectSchemaInfo);
            this.bodyFocusIndex = b("bodyFocus", "bodyFocus", objectSchemaInfo);
            this.versionIndex = b("version", "version", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.workoutDescriptionIndex = b("workoutDescription", "workoutDescription", objectSchemaInfo);
            this.ratingIndex = b("rating", "rating", objectSchemaInfo);
            this.ratingCountIndex = b("ratingCount", "ratingCount", objectSchemaInfo);
            this.statsIndex = b("stats", "stats", objectSchemaInfo);
            this.trainerIndex = b("trainer", "trainer", objectSchemaInfo);
            this.caloriesBurnedIndex = b("caloriesBurned", "caloriesBurned", objectSchemaInfo);
            this.caloriesBurnedTextIndex = b("caloriesBurnedText", "caloriesBurnedText", objectSchemaInfo);
            this.difficultyLevelIndex = b("difficultyLevel", "difficultyLevel", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
            this.catIdsIndex = b("catIds", "catIds", objectSchemaInfo);
            this.equipmentIndex = b("equipment", "equipment", objectSchemaInfo);
            this.modifiedAtIndex = b("modifiedAt", "modifiedAt", objectSchemaInfo);
        }

        /**
         * The copy constructor behind c(mutable). super takes src and the mutable flag, and d(src,
         * this) then fills every index, so the new object starts with exactly the indices src had.
         */
        FavoriteWorkoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new FavoriteWorkoutColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavoriteWorkoutColumnInfo src = (FavoriteWorkoutColumnInfo) rawSrc;
            final FavoriteWorkoutColumnInfo dst = (FavoriteWorkoutColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.weightGroupIdIndex = src.weightGroupIdIndex;
            dst.experienceLevelIdIndex = src.experienceLevelIdIndex;
            dst.lengthInSecondsIndex = src.lengthInSecondsIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.bodyFocusTypeIndex = src.bodyFocusTypeIndex;
            dst.bodyFocusIndex = src.bodyFocusIndex;
            dst.versionIndex = src.versionIndex;
            dst.titleIndex = src.titleIndex;
            dst.workoutDescriptionIndex = src.workoutDescriptionIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.ratingCountIndex = src.ratingCountIndex;
            dst.statsIndex = src.statsIndex;
            dst.trainerIndex = src.trainerIndex;
            dst.caloriesBurnedIndex = src.caloriesBurnedIndex;
            dst.caloriesBurnedTextIndex = src.caloriesBurnedTextIndex;
            dst.difficultyLevelIndex = src.difficultyLevelIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.catIdsIndex = src.catIdsIndex;
            dst.equipmentIndex = src.equipmentIndex;
            dst.modifiedAtIndex = src.modifiedAtIndex;
        }
    }

    /**
     * CLASS_NAME is the same string that getTableName returns and that buildSchemaInfo and the
     * column lookup use. If the name ever changes, all four places must change together.
     */
    public static final class SchemaNames {
        public static final String CLASS_NAME = "FavoriteWorkout";
    }

    private static final String EMPTY_NAME = "";

    /**
     * Set only in b(), from context.c(). Every accessor reads its column index from here, so the
     * field has to be set before any getter or setter runs.
     */
    private FavoriteWorkoutColumnInfo columnInfo;
    /**
     * Stays null until b() runs. Because b() returns at once when this is already set, the first
     * context an instance receives is the one it keeps for its whole life.
     */
    private ProxyState<FavoriteWorkout> proxyState;
    /**
     * Built by the first realmGet$catIds call and returned by each later call. Every caller of the
     * getter therefore shares a single RealmList<Integer> over the stored list of this row.
     */
    private RealmList<Integer> catIdsCache;
    /**
     * Lazily built like catIdsCache, but it wraps the list that F returns for the equipment
     * column. realmSet$equipment writes through a fresh OsList and does not replace this cached
     * wrapper.
     */
    private RealmList<WorkoutEquipment> equipmentCache;

    /**
     * The body calls proxyState.p(), so proxyState must already be non-null when the body runs, or
     * the call throws NullPointerException. The static factories in this file set the object
     * context with g(...) right before new zl(), and b() reads that context.
     */
    zl() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.T.get(). Its c() result is cast to
        // FavoriteWorkoutColumnInfo, so the context must have been filled with column info for
        // this class, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do with
        // realm.B1().j(FavoriteWorkout.class).
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (FavoriteWorkoutColumnInfo) context.c();
        // A new ProxyState is built around this object. The four values that follow, e(), f(), b()
        // and d() of the context, are copied into it in that order, and none of the setters here
        // writes to them again.
        this.proxyState = new ProxyState<FavoriteWorkout>(this);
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
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Ignored while the object is under construction.
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            // A false d() makes the call return without writing and without any exception, so the
            // caller gets no sign that the value was dropped.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The table call names the row by row.T(), the same value that insert returns for an
            // object that is already managed, and ends with the flag true. Only this branch of the
            // setter passes that flag.
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    @Override
    public int realmGet$weightGroupId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.weightGroupIdIndex);
    }

    @Override
    public void realmSet$weightGroupId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.weightGroupIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.weightGroupIdIndex, value);
        }
    }

    @Override
    public int realmGet$experienceLevelId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.experienceLevelIdIndex);
    }

    @Override
    public void realmSet$experienceLevelId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.experienceLevelIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.experienceLevelIdIndex, value);
        }
    }

    @Override
    public int realmGet$lengthInSeconds() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthInSecondsIndex);
    }

    @Override
    public void realmSet$lengthInSeconds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.lengthInSecondsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthInSecondsIndex, value);
        }
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.paymentTypeIndex)) {
            return null;
        }
        return proxyState.f().J0(RealmContentPaymentType.class, proxyState.g().r(columnInfo.paymentTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // In the proxyState.i() branch a field name found in proxyState.e() makes the call a
            // no-op. createOrUpdateUsingJsonObject collects the names of the links present in its
            // JSON and passes them to realm.N3 when it creates a new object.
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            // An unmanaged value is replaced by the managed copy that copyToRealm returns, so the
            // stored link always points at a row in this realm. An already-managed value is used
            // as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.paymentTypeIndex);
            } else {
                proxyState.c(value);
                // The link stores the long read through ((RealmObjectProxy) value).a().g().T().
                // After the copy step above, a non-null value is a managed object and passes that
                // cast.
                row.c().s0(columnInfo.paymentTypeIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // Outside the i() branch there is no copy step: value is cast straight to
            // RealmObjectProxy, so it must already be a managed object for the cast to succeed. A
            // null value goes to J, which is called only for null.
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.paymentTypeIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.paymentTypeIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public RealmBodyFocusType realmGet$bodyFocusType() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.bodyFocusTypeIndex)) {
            return null;
        }
        return proxyState.f().J0(RealmBodyFocusType.class, proxyState.g().r(columnInfo.bodyFocusTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$bodyFocusType(RealmBodyFocusType value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("bodyFocusType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.bodyFocusTypeIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.bodyFocusTypeIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.bodyFocusTypeIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.bodyFocusTypeIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public String realmGet$bodyFocus() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.bodyFocusIndex);
    }

    @Override
    public void realmSet$bodyFocus(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.bodyFocusIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.bodyFocusIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.bodyFocusIndex);
            } else {
                proxyState.g().a(columnInfo.bodyFocusIndex, value);
            }
        }
    }

    @Override
    public int realmGet$version() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.versionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.versionIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleIndex, row.T(), value, true);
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

    @Override
    public String realmGet$workoutDescription() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.workoutDescriptionIndex);
    }

    @Override
    public void realmSet$workoutDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.workoutDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.workoutDescriptionIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.workoutDescriptionIndex);
            } else {
                proxyState.g().a(columnInfo.workoutDescriptionIndex, value);
            }
        }
    }

    @Override
    public double realmGet$rating() {
        proxyState.f().I();
        return (double) proxyState.g().p(columnInfo.ratingIndex);
    }

    @Override
    public void realmSet$rating(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().p0(columnInfo.ratingIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.ratingIndex, value);
        }
    }

    @Override
    public long realmGet$ratingCount() {
        proxyState.f().I();
        return (long) proxyState.g().E(columnInfo.ratingCountIndex);
    }

    @Override
    public void realmSet$ratingCount(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.ratingCountIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.ratingCountIndex, value);
        }
    }

    @Override
    public WorkoutStats realmGet$stats() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.statsIndex)) {
            return null;
        }
        return proxyState.f().J0(WorkoutStats.class, proxyState.g().r(columnInfo.statsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stats(WorkoutStats value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("stats")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.statsIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.statsIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.statsIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.statsIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public Trainer realmGet$trainer() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.trainerIndex)) {
            return null;
        }
        return proxyState.f().J0(Trainer.class, proxyState.g().r(columnInfo.trainerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trainer(Trainer value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("trainer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike the other links, which use copyToRealm, the trainer is stored with copyToRealmOrUpdate.
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.trainerIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.trainerIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.trainerIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.trainerIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public int realmGet$caloriesBurned() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.caloriesBurnedIndex);
    }

    @Override
    public void realmSet$caloriesBurned(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.caloriesBurnedIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.caloriesBurnedIndex, value);
        }
    }

    @Override
    public String realmGet$caloriesBurnedText() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.caloriesBurnedTextIndex);
    }

    @Override
    public void realmSet$caloriesBurnedText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.caloriesBurnedTextIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.caloriesBurnedTextIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.caloriesBurnedTextIndex);
            } else {
                proxyState.g().a(columnInfo.caloriesBurnedTextIndex, value);
            }
        }
    }

    @Override
    public int realmGet$difficultyLevel() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.difficultyLevelIndex);
    }

    @Override
    public void realmSet$difficultyLevel(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.difficultyLevelIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.difficultyLevelIndex, value);
        }
    }

    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public RealmList<Integer> realmGet$catIds() {
        proxyState.f().I();
        if (catIdsCache != null) {
            return catIdsCache;
        }
        OsList osList = proxyState.g().t(columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST);
        catIdsCache = new RealmList<Integer>(Integer.class, osList, proxyState.f());
        return catIdsCache;
    }

    @Override
    public void realmSet$catIds(RealmList<Integer> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("catIds")) {
                return;
            }
        }
        proxyState.f().I();
        OsList osList = proxyState.g().t(columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST);
        // osList.P() runs before the null check, so a null value returns with no items added. For
        // the list [4, null, 7] the loop calls i(4), then j(), then i(7), keeping the order and
        // turning the null item into a j() call.
        osList.P();
        if (value == null) {
            return;
        }
        for (Integer item : value) {
            if (item == null) {
                osList.j();
            } else {
                osList.i(item.longValue());
            }
        }
    }

    @Override
    public RealmList<WorkoutEquipment> realmGet$equipment() {
        proxyState.f().I();
        if (equipmentCache != null) {
            return equipmentCache;
        }
        OsList osList = proxyState.g().F(columnInfo.equipmentIndex);
        equipmentCache = new RealmList<WorkoutEquipment>(WorkoutEquipment.class, osList, proxyState.f());
        return equipmentCache;
    }

    @Override
    public void realmSet$equipment(RealmList<WorkoutEquipment> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("equipment")) {
                return;
            }
            // Only in the i() branch is an unmanaged list rebuilt. Null items and managed items
            // are kept as they are, unmanaged items are replaced by their copyToRealm results, and
            // the original order is preserved in the new list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutEquipment> original = value;
                value = new RealmList<WorkoutEquipment>();
                for (WorkoutEquipment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Outside the i() branch an unmanaged list reaches this point without being rebuilt, so
        // each item must already be a RealmObjectProxy for the casts below to succeed.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.equipmentIndex);
        if (value != null && value.size() == osList.g0()) {
            // For lists of equal length, set each element in place; clearing first would lose the elements if the input is this same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // With 3 items in value and 3 stored, d0 writes positions 0, 1 and 2 in turn.
                // proxyState.c(linkedObject) runs for each item before its row value is read.
                WorkoutEquipment linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Reached when the lengths differ or value is null. P() runs first, then a null value
            // returns with nothing added. Otherwise each item is appended with m in list order, so
            // 3 new items against 2 stored come out as exactly those 3 items.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public long realmGet$modifiedAt() {
        proxyState.f().I();
        return (long) proxyState.g().E(columnInfo.modifiedAtIndex);
    }

    @Override
    public void realmSet$modifiedAt(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.modifiedAtIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.modifiedAtIndex, value);
        }
    }

    /**
     * Declares the columns in the same order as the fields of FavoriteWorkoutColumnInfo. Link
     * columns use b with the target class name, equipment uses b with LIST, catIds uses f with
     * INTEGER_LIST, and every other column uses d with three flags. The 22 passed to the Builder
     * equals the number of columns declared below.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteWorkout", false, 22, 0);
        // id is the only column whose first flag is true, and position, just below, is the only
        // one whose second flag is true.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "weightGroupId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "experienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.b("", "bodyFocusType", RealmFieldType.OBJECT, "RealmBodyFocusType");
        // In the JSON readers, every d column whose last flag is true, meaning the INTEGER columns
        // and rating, rejects a JSON null, except id, which the two readers handle differently.
        // The STRING columns, whose last flag is false, accept null.
        builder.d("", "bodyFocus", RealmFieldType.STRING, false, false, false);
        builder.d("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "workoutDescription", RealmFieldType.STRING, false, false, false);
        builder.d("", "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "ratingCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "stats", RealmFieldType.OBJECT, "WorkoutStats");
        builder.b("", "trainer", RealmFieldType.OBJECT, "Trainer");
        builder.d("", "caloriesBurned", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "caloriesBurnedText", RealmFieldType.STRING, false, false, false);
        builder.d("", "difficultyLevel", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.f("", "catIds", RealmFieldType.INTEGER_LIST, false);
        builder.b("", "equipment", RealmFieldType.LIST, "WorkoutEquipment");
        builder.d("", "modifiedAt", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    /**
     * Built once when the class is initialised. getSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new FavoriteWorkoutColumnInfo from the OsSchemaInfo it is given, so the
     * indices follow that schema rather than the static schemaInfo above.
     */
    public static FavoriteWorkoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavoriteWorkoutColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "FavoriteWorkout";
    }

    public static FavoriteWorkout createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Lists the seven link and list fields present in the JSON. The list reaches only N3 on
        // the create path; the update path passes an empty list to objectContext.g instead.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("paymentType")) {
            excludeFields.add("paymentType");
        }
        if (json.has("bodyFocusType")) {
            excludeFields.add("bodyFocusType");
        }
        if (json.has("stats")) {
            excludeFields.add("stats");
        }
        if (json.has("trainer")) {
            excludeFields.add("trainer");
        }
        if (json.has("media")) {
            excludeFields.add("media");
        }
        if (json.has("catIds")) {
            excludeFields.add("catIds");
        }
        if (json.has("equipment")) {
            excludeFields.add("equipment");
        }
        zl obj = null;
        if (update) {
            Table table = realm.l4(FavoriteWorkout.class);
            FavoriteWorkoutColumnInfo columnInfo = (FavoriteWorkoutColumnInfo) realm.B1().j(FavoriteWorkout.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for an explicit null and for a missing key. With no
            // id, or with a null id, the lookup is skipped and rowIndex stays -1.
            if (!json.isNull("id")) {
                // The lookup reads the id with getLong, while the create path below reads it with
                // getInt.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The context is filled with the found row and this class's column info just
                    // before new zl(), and a() runs in finally. This binds the new proxy to that
                    // row and still calls a() if construction throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(FavoriteWorkout.class), false, Collections.<String> emptyList());
                    obj = new zl();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A JSON object with no id throws here
            // even when update is true, while an explicit null id is passed on to N3 as a null
            // key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (zl) realm.N3(FavoriteWorkout.class, null, true, excludeFields);
            } else {
                obj = (zl) realm.N3(FavoriteWorkout.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Scalar fields are applied in this fixed order. A null for a non-nullable field such as
        // position throws when its turn comes, and any field set earlier in this method stays set
        // on the object.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                // getInt reads the value and realmSet$position writes it through the managed
                // proxy, so the write goes through the setter's own branches.
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("weightGroupId")) {
            if (json.isNull("weightGroupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
            } else {
                obj.realmSet$weightGroupId((int) json.getInt("weightGroupId"));
            }
        }
        if (json.has("experienceLevelId")) {
            if (json.isNull("experienceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
            } else {
                obj.realmSet$experienceLevelId((int) json.getInt("experienceLevelId"));
            }
        }
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            } else {
                obj.realmSet$lengthInSeconds((int) json.getInt("lengthInSeconds"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                // A JSON null clears the link through realmSet$paymentType(null).
                obj.realmSet$paymentType(null);
            } else {
                // A non-null nested object is passed to xa.createOrUpdateUsingJsonObject with the
                // same realm and update flag, and the result is linked through
                // realmSet$paymentType.
                RealmContentPaymentType paymentTypeObj = xa.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                obj.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("bodyFocusType")) {
            if (json.isNull("bodyFocusType")) {
                obj.realmSet$bodyFocusType(null);
            } else {
                // Same handling as paymentType. p7.createOrUpdateUsingJsonObject receives the
                // nested object, and its result is linked through realmSet$bodyFocusType.
                RealmBodyFocusType bodyFocusTypeObj = p7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bodyFocusType"), update);
                obj.realmSet$bodyFocusType(bodyFocusTypeObj);
            }
        }
        if (json.has("bodyFocus")) {
            if (json.isNull("bodyFocus")) {
                // Nullable strings follow one rule: a JSON null is passed on as null, otherwise
                // getString's result is stored. bodyFocus, title, workoutDescription and
                // caloriesBurnedText all work this way.
                obj.realmSet$bodyFocus(null);
            } else {
                obj.realmSet$bodyFocus((String) json.getString("bodyFocus"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                obj.realmSet$version((int) json.getInt("version"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("workoutDescription")) {
            if (json.isNull("workoutDescription")) {
                obj.realmSet$workoutDescription(null);
            } else {
                obj.realmSet$workoutDescription((String) json.getString("workoutDescription"));
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                // rating is read with getDouble. Like the integer fields it throws on an explicit
                // null and keeps its stored value when the key is absent.
                obj.realmSet$rating((double) json.getDouble("rating"));
            }
        }
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            } else {
                // ratingCount is read with getLong, so it is never narrowed to int on the way into
                // the long column.
                obj.realmSet$ratingCount((long) json.getLong("ratingCount"));
            }
        }
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                obj.realmSet$stats(null);
            } else {
                // The nested stats object goes to qn.createOrUpdateUsingJsonObject with the
                // current update flag, and the returned object is linked.
                WorkoutStats statsObj = qn.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                obj.realmSet$stats(statsObj);
            }
        }
        if (json.has("trainer")) {
            if (json.isNull("trainer")) {
                obj.realmSet$trainer(null);
            } else {
                // The nested trainer goes to p8.createOrUpdateUsingJsonObject, and the result then
                // goes through realmSet$trainer on the managed proxy.
                Trainer trainerObj = p8.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trainer"), update);
                obj.realmSet$trainer(trainerObj);
            }
        }
        if (json.has("caloriesBurned")) {
            if (json.isNull("caloriesBurned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
            } else {
                obj.realmSet$caloriesBurned((int) json.getInt("caloriesBurned"));
            }
        }
        if (json.has("caloriesBurnedText")) {
            if (json.isNull("caloriesBurnedText")) {
                obj.realmSet$caloriesBurnedText(null);
            } else {
                obj.realmSet$caloriesBurnedText((String) json.getString("caloriesBurnedText"));
            }
        }
        if (json.has("difficultyLevel")) {
            if (json.isNull("difficultyLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
            } else {
                obj.realmSet$difficultyLevel((int) json.getInt("difficultyLevel"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested media object goes to f7.createOrUpdateUsingJsonObject with the same
                // realm and update flag before realmSet$media links it.
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        // catIds is handed to ProxyUtils.h together with the live list from realmGet$catIds, the
        // JSON, the key and update. Unlike the other fields, there is no has() check here.
        ProxyUtils.h(realm, obj.realmGet$catIds(), json, "catIds", update);
        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                obj.realmSet$equipment(null);
            } else {
                // A non-null equipment array replaces the list: clear() empties it, and each
                // element's result from gn.createOrUpdateUsingJsonObject is appended in array
                // order. A JSON null goes through realmSet$equipment(null) instead.
                obj.realmGet$equipment().clear();
                JSONArray array = json.getJSONArray("equipment");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    WorkoutEquipment equipmentItem = gn.createOrUpdateUsingJsonObject(realm, item, update);
                    // realmGet$equipment() is called for each add, but after its first call it
                    // returns the cached list, so every item lands in the same RealmList.
                    obj.realmGet$equipment().add(equipmentItem);
                }
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modifiedAt' to null.");
            } else {
                // modifiedAt is applied last, so a null here throws only after every earlier field
                // in the JSON has already been written to obj.
                obj.realmSet$modifiedAt((long) json.getLong("modifiedAt"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FavoriteWorkout createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        FavoriteWorkout obj = new FavoriteWorkout();
        // Records that an id key was seen. A missing id is reported only after endObject, while a
        // null id throws as soon as it is met.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the exception, so the reader is
                    // left positioned after that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("weightGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
                } else {
                    obj.realmSet$weightGroupId((int) reader.nextInt());
                }
            } else if (name.equals("experienceLevelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
                } else {
                    obj.realmSet$experienceLevelId((int) reader.nextInt());
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                } else {
                    obj.realmSet$lengthInSeconds((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    // The reader is handed to xa.createUsingJsonStream at the start of the nested
                    // value. When it returns, the loop expects the next name in this object.
                    RealmContentPaymentType paymentTypeObj = xa.createUsingJsonStream(realm, reader);
                    obj.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("bodyFocusType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bodyFocusType(null);
                } else {
                    RealmBodyFocusType bodyFocusTypeObj = p7.createUsingJsonStream(realm, reader);
                    obj.realmSet$bodyFocusType(bodyFocusTypeObj);
                }
            } else if (name.equals("bodyFocus")) {
                // String keys test for a non-null token first. A null token is skipped and passed
                // on as null, while any other token is read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bodyFocus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bodyFocus(null);
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    obj.realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("workoutDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$workoutDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$workoutDescription(null);
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                } else {
                    obj.realmSet$rating((double) reader.nextDouble());
                }
            } else if (name.equals("ratingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                } else {
                    obj.realmSet$ratingCount((long) reader.nextLong());
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stats(null);
                } else {
                    WorkoutStats statsObj = qn.createUsingJsonStream(realm, reader);
                    obj.realmSet$stats(statsObj);
                }
            } else if (name.equals("trainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$trainer(null);
                } else {
                    Trainer trainerObj = p8.createUsingJsonStream(realm, reader);
                    obj.realmSet$trainer(trainerObj);
                }
            } else if (name.equals("caloriesBurned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
                } else {
                    obj.realmSet$caloriesBurned((int) reader.nextInt());
                }
            } else if (name.equals("caloriesBurnedText")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$caloriesBurnedText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$caloriesBurnedText(null);
                }
            } else if (name.equals("difficultyLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
                } else {
                    obj.realmSet$difficultyLevel((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("catIds")) {
                // catIds passes the result of ProxyUtils.e(Integer.class, reader) straight to the
                // setter, with no null-token check of its own here.
                obj.realmSet$catIds(ProxyUtils.e(Integer.class, reader));
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$equipment(null);
                } else {
                    // A fresh empty RealmList is set before beginArray, and each item from
                    // gn.createUsingJsonStream is appended. An empty JSON array ends the loop
                    // without calling gn at all.
                    obj.realmSet$equipment(new RealmList<WorkoutEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutEquipment item = gn.createUsingJsonStream(realm, reader);
                        obj.realmGet$equipment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'modifiedAt' to null.");
                } else {
                    obj.realmSet$modifiedAt((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped with skipValue, so extra fields in the input neither
                // fail the read nor reach the object.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores obj under its id. When a row with that id already exists, it
        // is updated instead of rejected.
        return realm.copyToRealmOrUpdate(obj);
    }

    static zl newProxyInstance(BaseRealm realm, Row row) {
        // Fills the context with realm, row and the column info that
        // realm.B1().j(FavoriteWorkout.class) returns, and only then constructs the proxy, because
        // b() reads those same values from BaseRealm.T.get(). a() is called after construction and
        // before the proxy is returned.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(FavoriteWorkout.class), false, Collections.<String>emptyList());
        zl proxyObject = new zl();
        objectContext.a();
        return proxyObject;
    }

    public static FavoriteWorkout copyOrUpdate(Realm realm, FavoriteWorkoutColumnInfo columnInfo,
            FavoriteWorkout object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Returns object unchanged when it is an unfrozen proxy already in a realm at the same
        // path. Otherwise it reuses a cached copy, and with update true it looks up the id to
        // choose between update on the existing row and copy into a new one. Example: update true,
        // id 12, table.t gives -1, so canUpdate becomes false and copy runs.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The d fields of both realms must match, or the call throws before anything is
                // written. This test comes before the path comparison, so a mismatch throws even
                // for the same path.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A hit means object was already handled earlier in this pass, which also ends cycles
        // between linked objects that point back at it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteWorkout) cachedRealmObject;
        }
        zl realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(FavoriteWorkout.class);
            long pkColumnIndex = columnInfo.idIndex;
            int pkValue = object.realmGet$id();
            // object.realmGet$id() supplies the key, so the source must have its id set before the
            // call. The lookup uses the id column index from the columnInfo passed in.
            long rowIndex = table.t(pkColumnIndex, pkValue);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new zl();
                    // The new proxy for the existing row is cached before update runs, so a link
                    // cycle that leads back to object resolves to this row and not to a second
                    // copy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // The chosen path gets the same cache and flags. Only copy receives the update flag, which
        // it passes on to the nested copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static FavoriteWorkout copy(Realm realm, FavoriteWorkoutColumnInfo columnInfo,
            FavoriteWorkout newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The cache is checked again because callers can enter copy directly, without passing
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavoriteWorkout) cachedRealmObject;
        }
        FavoriteWorkout realmObjectSource = newObject;
        Table table = realm.l4(FavoriteWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id goes into the builder together with the other columns, so the new row is created
        // with its key already set.
        builder.I3(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.I3(columnInfo.weightGroupIdIndex, realmObjectSource.realmGet$weightGroupId());
        builder.I3(columnInfo.experienceLevelIdIndex, realmObjectSource.realmGet$experienceLevelId());
        builder.I3(columnInfo.lengthInSecondsIndex, realmObjectSource.realmGet$lengthInSeconds());
        builder.l4(columnInfo.bodyFocusIndex, realmObjectSource.realmGet$bodyFocus());
        builder.I3(columnInfo.versionIndex, realmObjectSource.realmGet$version());
        builder.l4(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.l4(columnInfo.workoutDescriptionIndex, realmObjectSource.realmGet$workoutDescription());
        builder.w3(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
        builder.J3(columnInfo.ratingCountIndex, realmObjectSource.realmGet$ratingCount());
        builder.I3(columnInfo.caloriesBurnedIndex, realmObjectSource.realmGet$caloriesBurned());
        builder.l4(columnInfo.caloriesBurnedTextIndex, realmObjectSource.realmGet$caloriesBurnedText());
        builder.I3(columnInfo.difficultyLevelIndex, realmObjectSource.realmGet$difficultyLevel());
        // catIds is handed to the builder with L3 together with the scalars, because its items are
        // plain integers and need no copying of their own.
        builder.L3(columnInfo.catIdsIndex, realmObjectSource.realmGet$catIds());
        builder.J3(columnInfo.modifiedAtIndex, realmObjectSource.realmGet$modifiedAt());

        // newProxyInstance binds a proxy to the row that t4 returns, and that proxy is what this
        // method returns and caches.
        zl realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        RealmContentPaymentType paymentTypeObj = realmObjectSource.realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null source link is written as null through the setter, which on a managed proxy
            // goes through the J call.
            realmObjectCopy.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObjectCopy.realmSet$paymentType(cachepaymentType);
            } else {
                // An uncached link target is copied through xa.copyOrUpdate with this realm's
                // column info for RealmContentPaymentType and the same update flag and cache, and
                // the result is linked.
                realmObjectCopy.realmSet$paymentType(xa.copyOrUpdate(realm, (xa.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        RealmBodyFocusType bodyFocusTypeObj = realmObjectSource.realmGet$bodyFocusType();
        if (bodyFocusTypeObj == null) {
            realmObjectCopy.realmSet$bodyFocusType(null);
        } else {
            RealmBodyFocusType cachebodyFocusType = (RealmBodyFocusType) cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType != null) {
                realmObjectCopy.realmSet$bodyFocusType(cachebodyFocusType);
            } else {
                // Same as paymentType. p7.copyOrUpdate receives the RealmBodyFocusType column info
                // and the current flags.
                realmObjectCopy.realmSet$bodyFocusType(p7.copyOrUpdate(realm, (p7.RealmBodyFocusTypeColumnInfo) realm.B1().j(RealmBodyFocusType.class), bodyFocusTypeObj, update, cache, flags));
            }
        }

        WorkoutStats statsObj = realmObjectSource.realmGet$stats();
        if (statsObj == null) {
            realmObjectCopy.realmSet$stats(null);
        } else {
            WorkoutStats cachestats = (WorkoutStats) cache.get(statsObj);
            if (cachestats != null) {
                realmObjectCopy.realmSet$stats(cachestats);
            } else {
                // Same rule for stats. A cached copy is reused, otherwise qn.copyOrUpdate is
                // called with the WorkoutStats column info.
                realmObjectCopy.realmSet$stats(qn.copyOrUpdate(realm, (io.realm.WorkoutStatsColumnInfo) realm.B1().j(WorkoutStats.class), statsObj, update, cache, flags));
            }
        }

        Trainer trainerObj = realmObjectSource.realmGet$trainer();
        if (trainerObj == null) {
            realmObjectCopy.realmSet$trainer(null);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                realmObjectCopy.realmSet$trainer(cachetrainer);
            } else {
                // The trainer link is reused from the cache or produced by p8.copyOrUpdate with
                // the Trainer column info.
                realmObjectCopy.realmSet$trainer(p8.copyOrUpdate(realm, (io.realm.TrainerColumnInfo) realm.B1().j(Trainer.class), trainerObj, update, cache, flags));
            }
        }

        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                // The media link is reused from the cache or produced by f7.copyOrUpdate with the
                // MediaList column info.
                realmObjectCopy.realmSet$media(f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        RealmList<WorkoutEquipment> equipmentList = realmObjectSource.realmGet$equipment();
        // A null source list writes nothing. Otherwise the new row's list is cleared and each
        // item, cached or passed to gn.copyOrUpdate, is added in source order, so two equal items
        // stay two entries.
        if (equipmentList != null) {
            RealmList<WorkoutEquipment> equipmentRealmList = realmObjectCopy.realmGet$equipment();
            equipmentRealmList.clear();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentRealmList.add(cacheequipment);
                } else {
                    equipmentRealmList.add(gn.copyOrUpdate(realm, (io.realm.WorkoutEquipmentColumnInfo) realm.B1().j(WorkoutEquipment.class), equipmentItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, FavoriteWorkout object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by a realm at this path is not written again; its own row
            // value is returned at once.
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(FavoriteWorkout.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteWorkoutColumnInfo columnInfo = (FavoriteWorkoutColumnInfo) realm.B1().j(FavoriteWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // primaryKeyValue boxes the int id, so the null test always passes and the id is always
        // looked up with nativeFindFirstInt.
        Object primaryKeyValue = (Object) object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A result of -1 creates a new row with the id as its key. A row that already exists
        // instead leads to Table.A0 with the key, a call insertOrUpdate does not make.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row index is cached before any linked object is written, so a link that leads back
        // to object reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, rowIndex, object.realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            // A linked object not yet in the cache is written first by xa.insert with the same
            // cache, and the index that call returns is what gets linked.
            if (cachepaymentType == null) {
                cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        }

        RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = p7.insert(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
        }

        String realmGet$bodyFocus = object.realmGet$bodyFocus();
        if (realmGet$bodyFocus != null) {
            // Strings are written only when non-null, so a null bodyFocus, title,
            // workoutDescription or caloriesBurnedText leaves the stored value in place.
            Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        String realmGet$workoutDescription = object.realmGet$workoutDescription();
        if (realmGet$workoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, realmGet$workoutDescription, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, object.realmGet$ratingCount(), false);

        WorkoutStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = qn.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        }

        Trainer trainerObj = object.realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = p8.insert(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, object.realmGet$caloriesBurned(), false);

        String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, object.realmGet$difficultyLevel(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        RealmList<Integer> catIdsList = object.realmGet$catIds();
        if (catIdsList != null) {
            // Items are appended to the catIds list of the row through a new OsList. No P() call
            // comes first, unlike in insertOrUpdate, so on a row that already existed the new
            // items follow the old ones.
            OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.catIdsIndex);
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.j();
                } else {
                    catIdsOsList.i((long) catIdsItem);
                }
            }
        }

        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        if (equipmentList != null) {
            // Each equipment item is linked by its cached index or, when it has none, by the index
            // gn.insert returns. Items are appended in source order with m.
            OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
            for (WorkoutEquipment equipmentItem : equipmentList) {
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = gn.insert(realm, equipmentItem, cache);
                }
                equipmentOsList.m(cacheItemIndexequipment);
            }
        }
        // modifiedAt is written last, after the links and lists, and the row index returned is the
        // one found or created above.
        Table.nativeSetLong(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, object.realmGet$modifiedAt(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.l4(FavoriteWorkout.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteWorkoutColumnInfo columnInfo = (FavoriteWorkoutColumnInfo) realm.B1().j(FavoriteWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        FavoriteWorkout object = null;
        while (objects.hasNext()) {
            object = (FavoriteWorkout) objects.next();
            // containsKey makes duplicates in objects, and any object already recorded in cache,
            // cost nothing beyond this lookup.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                    // A managed object at the same path gets its row value cached under itself, so
                    // later links to it in this pass reuse that row.
                    cache.put(object, objectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = (Object) object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                // As in the single insert, an existing row leads to Table.A0 with the key before
                // any column is written.
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, rowIndex, object.realmGet$weightGroupId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);

            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            }

            RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = p7.insert(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
            }

            String realmGet$bodyFocus = object.realmGet$bodyFocus();
            if (realmGet$bodyFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }

            String realmGet$workoutDescription = object.realmGet$workoutDescription();
            if (realmGet$workoutDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, realmGet$workoutDescription, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, object.realmGet$ratingCount(), false);

            WorkoutStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = qn.insert(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
            }

            Trainer trainerObj = object.realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = p8.insert(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, object.realmGet$caloriesBurned(), false);

            String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, object.realmGet$difficultyLevel(), false);

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }

            RealmList<Integer> catIdsList = object.realmGet$catIds();
            if (catIdsList != null) {
                OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.catIdsIndex);
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.j();
                    } else {
                        catIdsOsList.i((long) catIdsItem);
                    }
                }
            }

            RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
            if (equipmentList != null) {
                OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.insert(realm, equipmentItem, cache);
                    }
                    equipmentOsList.m(cacheItemIndexequipment);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, object.realmGet$modifiedAt(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, FavoriteWorkout object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(FavoriteWorkout.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteWorkoutColumnInfo columnInfo = (FavoriteWorkoutColumnInfo) realm.B1().j(FavoriteWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = (Object) object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A row that already exists is reused without the Table.A0 call insert makes. Only a -1
        // result creates a new row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, rowIndex, object.realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        } else {
            // A null link is cleared with nativeNullifyLink rather than left as it was, so an
            // update can remove a link that the row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }

        RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = p7.insertOrUpdate(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex);
        }

        String realmGet$bodyFocus = object.realmGet$bodyFocus();
        if (realmGet$bodyFocus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
        } else {
            // A null string is written as null with nativeSetNull, so an old value does not
            // survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        String realmGet$workoutDescription = object.realmGet$workoutDescription();
        if (realmGet$workoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, realmGet$workoutDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, object.realmGet$ratingCount(), false);

        WorkoutStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = qn.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
        }

        Trainer trainerObj = object.realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = p8.insertOrUpdate(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, object.realmGet$caloriesBurned(), false);

        String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, object.realmGet$difficultyLevel(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.catIdsIndex);
        // P() runs before the items are appended, and it runs even when catIds is null. For a
        // source list [2, 9] the row ends with exactly 2 and 9, whatever it held before.
        catIdsOsList.P();
        RealmList<Integer> catIdsList = object.realmGet$catIds();
        if (catIdsList != null) {
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.j();
                } else {
                    catIdsOsList.i((long) catIdsItem);
                }
            }
        }
        OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        // With 2 stored and 2 given, d0 writes positions 0 and 1 in place. With 3 given, P() runs
        // and then m appends three items. A null list leads only to P().
        if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
            int objects = equipmentList.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = gn.insertOrUpdate(realm, equipmentItem, cache);
                }
                equipmentOsList.d0(i, cacheItemIndexequipment);
            }
        } else {
            equipmentOsList.P();
            if (equipmentList != null) {
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.m(cacheItemIndexequipment);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, object.realmGet$modifiedAt(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.l4(FavoriteWorkout.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteWorkoutColumnInfo columnInfo = (FavoriteWorkoutColumnInfo) realm.B1().j(FavoriteWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        FavoriteWorkout object = null;
        while (objects.hasNext()) {
            object = (FavoriteWorkout) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = (Object) object.realmGet$id();
            // The boxed id is never null, so each object is looked up by id. A -1 result creates
            // the row, and a match is reused without Table.A0.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, rowIndex, object.realmGet$weightGroupId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);

            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
            }

            RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = p7.insertOrUpdate(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex);
            }

            String realmGet$bodyFocus = object.realmGet$bodyFocus();
            if (realmGet$bodyFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }

            String realmGet$workoutDescription = object.realmGet$workoutDescription();
            if (realmGet$workoutDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, realmGet$workoutDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, object.realmGet$ratingCount(), false);

            WorkoutStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = qn.insertOrUpdate(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
            }

            Trainer trainerObj = object.realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = p8.insertOrUpdate(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, object.realmGet$caloriesBurned(), false);

            String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, object.realmGet$difficultyLevel(), false);

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }
            OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.catIdsIndex);
            // As in the single version, P() runs before the items, so catIds matches the source
            // list exactly, and an object with no list ends with an empty one.
            catIdsOsList.P();
            RealmList<Integer> catIdsList = object.realmGet$catIds();
            if (catIdsList != null) {
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.j();
                    } else {
                        catIdsOsList.i((long) catIdsItem);
                    }
                }
            }
            OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
            RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
            // The same-length branch writes items in place with d0. Any other length, or a null
            // list, goes through P() and then m appends.
            if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
                int objectCount = equipmentList.size();
                for (int i = 0; i < objectCount; i++) {
                    WorkoutEquipment equipmentItem = equipmentList.get(i);
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.d0(i, cacheItemIndexequipment);
                }
            } else {
                equipmentOsList.P();
                if (equipmentList != null) {
                    for (WorkoutEquipment equipmentItem : equipmentList) {
                        Long cacheItemIndexequipment = cache.get(equipmentItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = gn.insertOrUpdate(realm, equipmentItem, cache);
                        }
                        equipmentOsList.m(cacheItemIndexequipment);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, object.realmGet$modifiedAt(), false);
        }
    }

    public static FavoriteWorkout createDetachedCopy(FavoriteWorkout realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds one copy per source object together with the shallowest depth it was
        // filled at. A repeat visit at the same or a greater depth returns that copy. A shallower
        // visit refills it: first reached at depth 2 and later at depth 1, it is filled again and
        // minDepth becomes 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FavoriteWorkout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FavoriteWorkout();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (FavoriteWorkout) cachedObject.object;
            }
            unmanagedObject = (FavoriteWorkout) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        FavoriteWorkout unmanagedCopy = unmanagedObject;
        FavoriteWorkout realmSource = realmObject;
        // The cast means realmObject must be a RealmObjectProxy; a plain FavoriteWorkout throws
        // ClassCastException here.
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$weightGroupId(realmSource.realmGet$weightGroupId());
        unmanagedCopy.realmSet$experienceLevelId(realmSource.realmGet$experienceLevelId());
        unmanagedCopy.realmSet$lengthInSeconds(realmSource.realmGet$lengthInSeconds());
        // Linked objects are copied at nextDepth, one deeper than this object, which is how
        // maxDepth limits how far the links are followed.
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$paymentType(xa.createDetachedCopy(realmSource.realmGet$paymentType(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$bodyFocusType(p7.createDetachedCopy(realmSource.realmGet$bodyFocusType(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$bodyFocus(realmSource.realmGet$bodyFocus());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$workoutDescription(realmSource.realmGet$workoutDescription());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$ratingCount(realmSource.realmGet$ratingCount());
        unmanagedCopy.realmSet$stats(qn.createDetachedCopy(realmSource.realmGet$stats(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$trainer(p8.createDetachedCopy(realmSource.realmGet$trainer(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$caloriesBurned(realmSource.realmGet$caloriesBurned());
        unmanagedCopy.realmSet$caloriesBurnedText(realmSource.realmGet$caloriesBurnedText());
        unmanagedCopy.realmSet$difficultyLevel(realmSource.realmGet$difficultyLevel());
        unmanagedCopy.realmSet$media(f7.createDetachedCopy(realmSource.realmGet$media(), nextDepth, maxDepth, cache));

        // catIds is copied at every depth, even at maxDepth, because its items are integers and
        // not linked objects.
        unmanagedCopy.realmSet$catIds(new RealmList<Integer>());
        unmanagedCopy.realmGet$catIds().addAll(realmSource.realmGet$catIds());

        // At maxDepth the equipment list is set to null rather than to an empty list, so callers
        // can tell a list that was cut off from one that is really empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$equipment(null);
        } else {
            RealmList<WorkoutEquipment> managedequipmentList = realmSource.realmGet$equipment();
            RealmList<WorkoutEquipment> unmanagedequipmentList = new RealmList<WorkoutEquipment>();
            unmanagedCopy.realmSet$equipment(unmanagedequipmentList);
            int sizeequipment = managedequipmentList.size();
            for (int iequipment = 0; iequipment < sizeequipment; iequipment++) {
                // Each equipment item is detached through gn.createDetachedCopy at nextDepth with
                // the shared cache, and the results are added in the original order.
                WorkoutEquipment item = gn.createDetachedCopy(managedequipmentList.get(iequipment), nextDepth, maxDepth, cache);
                unmanagedequipmentList.add(item);
            }
        }

        unmanagedCopy.realmSet$modifiedAt(realmSource.realmGet$modifiedAt());
        // unmanagedObject and unmanagedCopy refer to the same object, so the returned value is the
        // copy filled above.
        return unmanagedObject;
    }

    static FavoriteWorkout update(Realm realm, FavoriteWorkoutColumnInfo columnInfo,
            FavoriteWorkout realmObject, FavoriteWorkout newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        FavoriteWorkout realmObjectSource = newObject;
        Table table = realm.l4(FavoriteWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written again with the same value that copyOrUpdate used to find this row.
        builder.I3(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.I3(columnInfo.weightGroupIdIndex, realmObjectSource.realmGet$weightGroupId());
        builder.I3(columnInfo.experienceLevelIdIndex, realmObjectSource.realmGet$experienceLevelId());
        builder.I3(columnInfo.lengthInSecondsIndex, realmObjectSource.realmGet$lengthInSeconds());

        RealmContentPaymentType paymentTypeObj = realmObjectSource.realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null link is handed to U3, a present one to V3 with either the cached copy or the
            // result of copyOrUpdate.
            builder.U3(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeIndex, cachepaymentType);
            } else {
                builder.V3(columnInfo.paymentTypeIndex, xa.copyOrUpdate(realm, (xa.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        RealmBodyFocusType bodyFocusTypeObj = realmObjectSource.realmGet$bodyFocusType();
        if (bodyFocusTypeObj == null) {
            builder.U3(columnInfo.bodyFocusTypeIndex);
        } else {
            RealmBodyFocusType cachebodyFocusType = (RealmBodyFocusType) cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType != null) {
                builder.V3(columnInfo.bodyFocusTypeIndex, cachebodyFocusType);
            } else {
                builder.V3(columnInfo.bodyFocusTypeIndex, p7.copyOrUpdate(realm, (p7.RealmBodyFocusTypeColumnInfo) realm.B1().j(RealmBodyFocusType.class), bodyFocusTypeObj, true, cache, flags));
            }
        }

        builder.l4(columnInfo.bodyFocusIndex, realmObjectSource.realmGet$bodyFocus());
        builder.I3(columnInfo.versionIndex, realmObjectSource.realmGet$version());
        builder.l4(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.l4(columnInfo.workoutDescriptionIndex, realmObjectSource.realmGet$workoutDescription());
        builder.w3(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
        builder.J3(columnInfo.ratingCountIndex, realmObjectSource.realmGet$ratingCount());

        WorkoutStats statsObj = realmObjectSource.realmGet$stats();
        if (statsObj == null) {
            builder.U3(columnInfo.statsIndex);
        } else {
            WorkoutStats cachestats = (WorkoutStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.V3(columnInfo.statsIndex, cachestats);
            } else {
                builder.V3(columnInfo.statsIndex, qn.copyOrUpdate(realm, (io.realm.WorkoutStatsColumnInfo) realm.B1().j(WorkoutStats.class), statsObj, true, cache, flags));
            }
        }

        Trainer trainerObj = realmObjectSource.realmGet$trainer();
        if (trainerObj == null) {
            builder.U3(columnInfo.trainerIndex);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                builder.V3(columnInfo.trainerIndex, cachetrainer);
            } else {
                builder.V3(columnInfo.trainerIndex, p8.copyOrUpdate(realm, (io.realm.TrainerColumnInfo) realm.B1().j(Trainer.class), trainerObj, true, cache, flags));
            }
        }
        builder.I3(columnInfo.caloriesBurnedIndex, realmObjectSource.realmGet$caloriesBurned());
        builder.l4(columnInfo.caloriesBurnedTextIndex, realmObjectSource.realmGet$caloriesBurnedText());
        builder.I3(columnInfo.difficultyLevelIndex, realmObjectSource.realmGet$difficultyLevel());

        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        // catIds goes through L3 with the source list, just as it does in copy.
        builder.L3(columnInfo.catIdsIndex, realmObjectSource.realmGet$catIds());

        RealmList<WorkoutEquipment> equipmentList = realmObjectSource.realmGet$equipment();
        if (equipmentList != null) {
            // The new list holds cached copies or copyOrUpdate results in source order. A null
            // source list is passed to b4 as an empty RealmList, so the stored list is always set
            // from a list and never from null.
            RealmList<WorkoutEquipment> equipmentRealmList = new RealmList<WorkoutEquipment>();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentRealmList.add(cacheequipment);
                } else {
                    equipmentRealmList.add(gn.copyOrUpdate(realm, (io.realm.WorkoutEquipmentColumnInfo) realm.B1().j(WorkoutEquipment.class), equipmentItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.equipmentIndex, equipmentRealmList);
        } else {
            builder.b4(columnInfo.equipmentIndex, new RealmList<WorkoutEquipment>());
        }
        builder.J3(columnInfo.modifiedAtIndex, realmObjectSource.realmGet$modifiedAt());
        // w4() runs only after every column has been given to the builder, so no column is written
        // until then.
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // The validity check comes first, so none of the getters below runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FavoriteWorkout = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightGroupId:");
        stringBuilder.append(realmGet$weightGroupId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experienceLevelId:");
        stringBuilder.append(realmGet$experienceLevelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInSeconds:");
        stringBuilder.append(realmGet$lengthInSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // A link prints only its class name or null, never its content, which keeps the output
        // short and avoids following links in circles.
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyFocusType:");
        stringBuilder.append(realmGet$bodyFocusType() != null ? "RealmBodyFocusType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyFocus:");
        stringBuilder.append(realmGet$bodyFocus() != null ? realmGet$bodyFocus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutDescription:");
        stringBuilder.append(realmGet$workoutDescription() != null ? realmGet$workoutDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(realmGet$rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingCount:");
        stringBuilder.append(realmGet$ratingCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stats:");
        stringBuilder.append(realmGet$stats() != null ? "WorkoutStats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainer:");
        stringBuilder.append(realmGet$trainer() != null ? "Trainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesBurned:");
        stringBuilder.append(realmGet$caloriesBurned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesBurnedText:");
        stringBuilder.append(realmGet$caloriesBurnedText() != null ? realmGet$caloriesBurnedText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{difficultyLevel:");
        stringBuilder.append(realmGet$difficultyLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catIds:");
        // Lists print only their size, so a row with three category ids shows
        // RealmList<Integer>[3].
        stringBuilder.append("RealmList<Integer>[").append(realmGet$catIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipment:");
        stringBuilder.append("RealmList<WorkoutEquipment>[").append(realmGet$equipment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by XOR of its two halves: row 5 contributes 5,
        // while 4294967297, which is 2^32 + 1, contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain FavoriteWorkout never equals a zl, even when
        // it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        zl aFavoriteWorkout = (zl) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aFavoriteWorkout.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        // Two proxies on one row read at different versions of the realm compare unequal, even
        // though their path, table and row agree.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().c().P();
        String otherTableName = aFavoriteWorkout.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.g().T() != aFavoriteWorkout.proxyState.g().T()) {
            return false;
        }

        return true;
    }
}
