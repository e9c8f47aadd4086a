/*
 * Backs the RecentWorkout model with a row in a Realm table. Each realmGet$/realmSet$ pair reads
 * or writes one column of the row held in proxyState, using column handles that
 * RecentWorkoutColumnInfo looks up once from the schema. Static helpers declare the expected table
 * layout, build objects from a JSONObject or a streaming JsonReader, write unmanaged object graphs
 * into a Realm (copy, insert, insertOrUpdate) and detach managed ones (createDetachedCopy),
 * handing linked types to their own proxy classes. An identity cache passed through every copy and
 * insert maps each source object to its new proxy or row key, so shared or cyclic links are
 * written once. A proxy gets its state from the thread's object context, which newProxyInstance
 * fills just before constructing it.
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
import com.allarix.models.workouts.RecentWorkout;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutExercise;
import com.allarix.models.workouts.WorkoutStats;
import com.allarix.models.workouts.WorkoutUserData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one RecentWorkout row. Every accessor first runs checkIfValid on the owning
 * Realm, then reads or writes through proxyState's row using a handle from columnInfo. The three
 * list fields below cache wrappers so that repeated list getters return the same RealmList
 * instance.
 */
public class RecentWorkoutRealmProxy extends RecentWorkout
    implements RealmObjectProxy, RecentWorkoutRealmProxyInterface {

    /**
     * Maps each of the 31 schema properties to the column handle that Row and Table calls take, so
     * the accessors never look a column up by name. newProxyInstance and the static helpers get an
     * instance from the Realm's schema through getColumnInfo(RecentWorkout.class).
     */
    static final class RecentWorkoutColumnInfo extends ColumnInfo {
        /**
         * Each handle is filled in by the schema constructor and duplicated by copy(ColumnInfo,
         * ColumnInfo). A property added to the schema needs a field here, an addColumnDetails line
         * and a line in copy. Otherwise its handle stays at the Java default of 0 in every
         * instance and every copy.
         */
        long idIndex;
        long typeIndex;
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
        long statsIndex;
        long trainerIndex;
        long caloriesBurnedIndex;
        long caloriesBurnedTextIndex;
        long difficultyLevelIndex;
        long featureTitleIndex;
        long completedAtIndex;
        long mediaIndex;
        long catIdsIndex;
        long equipmentIndex;
        long exercisesIndex;
        long userDataIndex;
        long ratingIndex;
        long ratingCountIndex;
        long programDaysIndex;
        long workoutsIndex;
        long userIdIndex;
        long dayIdIndex;
        long userMediaIndex;

        /**
         * Resolves every handle from the RecentWorkout object info of the given schema. The
         * capacity passed to super matches the 31 addColumnDetails calls below and the 31
         * properties declared in createExpectedObjectSchemaInfo.
         */
        RecentWorkoutColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentWorkout");
            // Each call passes the same text twice, once as the Java field name and once as the
            // stored column name. The returned long is the handle that the accessors hand to Row
            // and Table.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.weightGroupIdIndex = addColumnDetails("weightGroupId", "weightGroupId", objectSchemaInfo);
            this.experienceLevelIdIndex = addColumnDetails("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.lengthInSecondsIndex = addColumnDetails("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.paymentTypeIndex = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.bodyFocusTypeIndex = addColumnDetails("bodyFocusType", "bodyFocusType", objectSchemaInfo);
            this.bodyFocusIndex = addColumnDetails("bodyFocus", "bodyFocus", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.workoutDescriptionIndex = addColumnDetails("workoutDescription", "workoutDescription", objectSchemaInfo);
            this.statsIndex = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.trainerIndex = addColumnDetails("trainer", "trainer", objectSchemaInfo);
            this.caloriesBurnedIndex = addColumnDetails("caloriesBurned", "caloriesBurned", objectSchemaInfo);
            this.caloriesBurnedTextIndex = addColumnDetails("caloriesBurnedText", "caloriesBurnedText", objectSchemaInfo);
            this.difficultyLevelIndex = addColumnDetails("difficultyLevel", "difficultyLevel", objectSchemaInfo);
            this.featureTitleIndex = addColumnDetails("featureTitle", "featureTitle", objectSchemaInfo);
            this.completedAtIndex = addColumnDetails("completedAt", "completedAt", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.catIdsIndex = addColumnDetails("catIds", "catIds", objectSchemaInfo);
            this.equipmentIndex = addColumnDetails("equipment", "equipment", objectSchemaInfo);
            this.exercisesIndex = addColumnDetails("exercises", "exercises", objectSchemaInfo);
            this.userDataIndex = addColumnDetails("userData", "userData", objectSchemaInfo);
            this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.ratingCountIndex = addColumnDetails("ratingCount", "ratingCount", objectSchemaInfo);
            this.programDaysIndex = addColumnDetails("programDays", "programDays", objectSchemaInfo);
            this.workoutsIndex = addColumnDetails("workouts", "workouts", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.dayIdIndex = addColumnDetails("dayId", "dayId", objectSchemaInfo);
            this.userMediaIndex = addColumnDetails("userMedia", "userMedia", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes over its own state and the
         * mutable flag, then copy(src, this) duplicates every per-column handle.
         */
        RecentWorkoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecentWorkoutColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecentWorkoutColumnInfo src = (RecentWorkoutColumnInfo) rawSrc;
            final RecentWorkoutColumnInfo dst = (RecentWorkoutColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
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
            dst.statsIndex = src.statsIndex;
            dst.trainerIndex = src.trainerIndex;
            dst.caloriesBurnedIndex = src.caloriesBurnedIndex;
            dst.caloriesBurnedTextIndex = src.caloriesBurnedTextIndex;
            dst.difficultyLevelIndex = src.difficultyLevelIndex;
            dst.featureTitleIndex = src.featureTitleIndex;
            dst.completedAtIndex = src.completedAtIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.catIdsIndex = src.catIdsIndex;
            dst.equipmentIndex = src.equipmentIndex;
            dst.exercisesIndex = src.exercisesIndex;
            dst.userDataIndex = src.userDataIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.ratingCountIndex = src.ratingCountIndex;
            dst.programDaysIndex = src.programDaysIndex;
            dst.workoutsIndex = src.workoutsIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.dayIdIndex = src.dayIdIndex;
            dst.userMediaIndex = src.userMediaIndex;
        }
    }

    /**
     * Holds the internal class name under which the table is registered. It is the same name
     * passed to the schema builder and returned by getTableName.
     */
    public static final class ClassNameHolder {
        public static final String INTERNAL_NAME = "RecentWorkout";
    }

    /**
     * Passed as the first argument to the schema builder and to every property it declares.
     */
    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo, so
     * every caller gets the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it together with
     * proxyState, so an accessor called before injection throws NullPointerException.
     */
    private RecentWorkoutColumnInfo columnInfo;
    /**
     * Carries this proxy's Realm instance, row, accept-default flag and excluded field names. It
     * is null until realm$injectObjectContext runs, and the constructor below already calls it.
     */
    private ProxyState<RecentWorkout> proxyState;
    /**
     * Cached wrapper for the integer list column, created on the first realmGet$catIds call. It is
     * a view onto the stored list, so later changes to the row show through it.
     */
    private RealmList<Integer> catIdsList;
    /**
     * Cached wrapper for the equipment link list, built lazily by realmGet$equipment and reused
     * afterwards.
     */
    private RealmList<WorkoutEquipment> equipmentList;
    /**
     * Cached wrapper for the exercises link list, built lazily by realmGet$exercises and reused
     * afterwards.
     */
    private RealmList<WorkoutExercise> exercisesList;

    /**
     * Relies on realm$injectObjectContext having set proxyState before this line runs, which
     * newProxyInstance prepares through the object context. Until setConstructionFinished is
     * called, isUnderConstruction() is true and the realmSet$ methods follow the default-value
     * rules instead of plain row writes.
     */
    RecentWorkoutRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context read here is the one newProxyInstance fills with set(...) right before
        // calling the constructor and clears right after. The values are therefore only meaningful
        // during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RecentWorkoutColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RecentWorkout>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether assignments made while the proxy is under construction reach the row.
        // newProxyInstance passes false, and createObjectInternal in the JSON import passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The names of link and list fields whose under-construction assignments are ignored even
        // when defaults are accepted.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as for proxies built by newProxyInstance, the
            // assignment is dropped so the value already stored in the row survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm must still be valid. A Realm row write also needs an
        // active write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null during construction is still written as a null default, rather than skipped,
            // so the column is explicitly cleared.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$weightGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.weightGroupIdIndex);
    }

    @Override
    public void realmSet$weightGroupId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.weightGroupIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.weightGroupIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$experienceLevelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.experienceLevelIdIndex);
    }

    @Override
    public void realmSet$experienceLevelId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.experienceLevelIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.experienceLevelIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthInSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lengthInSecondsIndex);
    }

    @Override
    public void realmSet$lengthInSeconds(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lengthInSecondsIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lengthInSecondsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmContentPaymentType realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmContentPaymentType.class, proxyState.getRow$realm().getLink(columnInfo.paymentTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // excludeFields comes from createOrUpdateUsingJsonObject, which lists every link or
            // list key present in the JSON. Skipping here stops a model default from being copied
            // into the Realm, only to be replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("paymentType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((RealmContentPaymentType) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentTypeIndex);
            } else {
                // checkValidObject checks the managed value against this proxy's state before its
                // row key is read. The trailing true on setLink flags the link as a default value.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.paymentTypeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction nothing is copied: only the row key of the given object is stored.
        // The object must therefore already be a managed proxy, which the cast to RealmObjectProxy
        // also needs.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paymentTypeIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.paymentTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmBodyFocusType realmGet$bodyFocusType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyFocusTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBodyFocusType.class, proxyState.getRow$realm().getLink(columnInfo.bodyFocusTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$bodyFocusType(RealmBodyFocusType value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bodyFocusType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((RealmBodyFocusType) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bodyFocusTypeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bodyFocusTypeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bodyFocusTypeIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bodyFocusTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bodyFocus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bodyFocusIndex);
    }

    @Override
    public void realmSet$bodyFocus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyFocusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bodyFocusIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyFocusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bodyFocusIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$workoutDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workoutDescriptionIndex);
    }

    @Override
    public void realmSet$workoutDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workoutDescriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.workoutDescriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workoutDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.workoutDescriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public WorkoutStats realmGet$stats() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.statsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkoutStats.class, proxyState.getRow$realm().getLink(columnInfo.statsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stats(WorkoutStats value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stats")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((WorkoutStats) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.statsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.statsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.statsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.statsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Trainer realmGet$trainer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.trainerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Trainer.class, proxyState.getRow$realm().getLink(columnInfo.trainerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$trainer(Trainer value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trainer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate((Trainer) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.trainerIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.trainerIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.trainerIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.trainerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$caloriesBurned() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.caloriesBurnedIndex);
    }

    @Override
    public void realmSet$caloriesBurned(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.caloriesBurnedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.caloriesBurnedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$caloriesBurnedText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.caloriesBurnedTextIndex);
    }

    @Override
    public void realmSet$caloriesBurnedText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.caloriesBurnedTextIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.caloriesBurnedTextIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.caloriesBurnedTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.caloriesBurnedTextIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$difficultyLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.difficultyLevelIndex);
    }

    @Override
    public void realmSet$difficultyLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.difficultyLevelIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.difficultyLevelIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$featureTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.featureTitleIndex);
    }

    @Override
    public void realmSet$featureTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.featureTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.featureTitleIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.featureTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.featureTitleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$completedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.completedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.completedAtIndex);
    }

    @Override
    public void realmSet$completedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.completedAtIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedAtIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.completedAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public MediaList realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MediaList.class, proxyState.getRow$realm().getLink(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((MediaList) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mediaIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mediaIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mediaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<Integer> realmGet$catIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (catIdsList != null) {
            return catIdsList;
        } else {
            // INTEGER_LIST asks the row for a list of integer values, which is the kind the schema
            // declares for catIds.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST);
            catIdsList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return catIdsList;
        }
    }

    @Override
    public void realmSet$catIds(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("catIds")) {
                return;
            }
        }
        // Reached both during construction, when defaults are accepted and catIds is not excluded,
        // and afterwards, so the validity check covers both cases.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST);
        // Example: a stored list [4, 7] with value [7, null, 9] ends as [7, null, 9]. With value
        // null, the list ends empty because of this removeAll and the return below.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<Integer> it = value.iterator();
        Integer linkedObject;
        while (it.hasNext()) {
            linkedObject = (Integer)it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(linkedObject.longValue());
            }
        }
    }

    @Override
    public RealmList<WorkoutEquipment> realmGet$equipment() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (equipmentList != null) {
            return equipmentList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.equipmentIndex);
            equipmentList = new RealmList<WorkoutEquipment>(WorkoutEquipment.class, osList, proxyState.getRealm$realm());
            return equipmentList;
        }
    }

    @Override
    public void realmSet$equipment(RealmList<WorkoutEquipment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("equipment")) {
                return;
            }
            // Managed or null elements are kept as they are, and unmanaged ones are copied in with
            // copyToRealm. A list that is itself managed is used unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.equipmentIndex);
        // Example: a stored list of 3 and a new list of 3 update slots 0 to 2 with setRow. A new
        // list of 2 or 4 clears the list and re-adds. An empty list against an empty stored list
        // changes nothing.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked with checkValidObject before its row key is read. Only
                // managed proxies carry a row, which the RealmObjectProxy cast also needs.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Reached for null or for a length mismatch. A null value leaves the list empty and
            // returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<WorkoutExercise> realmGet$exercises() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (exercisesList != null) {
            return exercisesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exercisesIndex);
            exercisesList = new RealmList<WorkoutExercise>(WorkoutExercise.class, osList, proxyState.getRealm$realm());
            return exercisesList;
        }
    }

    @Override
    public void realmSet$exercises(RealmList<WorkoutExercise> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("exercises")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WorkoutExercise> original = value;
                value = new RealmList<WorkoutExercise>();
                for (WorkoutExercise item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.exercisesIndex);
        // Equal lengths are updated slot by slot; anything else clears the list and appends in the
        // order of value.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public WorkoutUserData realmGet$userData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkoutUserData.class, proxyState.getRow$realm().getLink(columnInfo.userDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userData(WorkoutUserData value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((WorkoutUserData) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userDataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userDataIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userDataIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.ratingIndex);
    }

    @Override
    public void realmSet$rating(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.ratingIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.ratingIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$ratingCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.ratingCountIndex);
    }

    @Override
    public void realmSet$ratingCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ratingCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ratingCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$programDays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.programDaysIndex);
    }

    @Override
    public void realmSet$programDays(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.programDaysIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.programDaysIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$workouts() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.workoutsIndex);
    }

    @Override
    public void realmSet$workouts(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.workoutsIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.workoutsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dayId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayIdIndex);
    }

    @Override
    public void realmSet$dayId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dayIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dayIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public MediaList realmGet$userMedia() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userMediaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MediaList.class, proxyState.getRow$realm().getLink(columnInfo.userMediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userMedia(MediaList value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userMedia")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((MediaList) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userMediaIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userMediaIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userMediaIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userMediaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_ALIAS, "RecentWorkout", false, 31, 0);
        builder.addPersistedProperty(EMPTY_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_ALIAS, "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "weightGroupId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "experienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "bodyFocusType", RealmFieldType.OBJECT, "RealmBodyFocusType");
        builder.addPersistedProperty(EMPTY_ALIAS, "bodyFocus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_ALIAS, "version", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_ALIAS, "workoutDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "stats", RealmFieldType.OBJECT, "WorkoutStats");
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "trainer", RealmFieldType.OBJECT, "Trainer");
        builder.addPersistedProperty(EMPTY_ALIAS, "caloriesBurned", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "caloriesBurnedText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_ALIAS, "difficultyLevel", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "featureTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_ALIAS, "completedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "media", RealmFieldType.OBJECT, "MediaList");
        // catIds is a value list of integers rather than links. The final false makes its elements
        // nullable, which matches the addNull calls in the writers.
        builder.addPersistedValueListProperty(EMPTY_ALIAS, "catIds", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "equipment", RealmFieldType.LIST, "WorkoutEquipment");
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "exercises", RealmFieldType.LIST, "WorkoutExercise");
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "userData", RealmFieldType.OBJECT, "WorkoutUserData");
        builder.addPersistedProperty(EMPTY_ALIAS, "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "ratingCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "programDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "workouts", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_ALIAS, "dayId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(EMPTY_ALIAS, "userMedia", RealmFieldType.OBJECT, "MediaList");
        return builder.build();
    }

    /**
     * Returns the schema object built once at class initialisation, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for the given schema. Handles resolved against one schema should not be
     * used with another.
     */
    public static RecentWorkoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentWorkoutColumnInfo(schemaInfo);
    }

    /**
     * Same table name as ClassNameHolder.INTERNAL_NAME and the name given to the schema builder.
     */
    public static String getTableName() {
        return "RecentWorkout";
    }

    @SuppressWarnings("cast")
    public static RecentWorkout createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Lists every link or list key present in the JSON, so the setters ignore the model's
        // default for those fields during construction. The initial capacity of 10 equals the
        // number of link and list properties checked below.
        final List<String> excludeFields = new ArrayList<String>(10);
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
        if (json.has("exercises")) {
            excludeFields.add("exercises");
        }
        if (json.has("userData")) {
            excludeFields.add("userData");
        }
        if (json.has("userMedia")) {
            excludeFields.add("userMedia");
        }
        // true lets defaults from the model constructor be written, except for the excluded fields
        // that the JSON will set itself.
        RecentWorkout obj = realm.createObjectInternal(RecentWorkout.class, true, excludeFields);

        final RecentWorkoutRealmProxyInterface objProxy = (RecentWorkoutRealmProxyInterface) obj;
        // Required numeric fields: an explicit JSON null throws IllegalArgumentException, while a
        // missing key keeps the value set at construction.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // JSONObject.getInt coerces numbers and numeric strings, so 12.9 is stored as 12
                // and the string 12 as 12.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                objProxy.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("weightGroupId")) {
            if (json.isNull("weightGroupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
            } else {
                objProxy.realmSet$weightGroupId((int) json.getInt("weightGroupId"));
            }
        }
        if (json.has("experienceLevelId")) {
            if (json.isNull("experienceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
            } else {
                objProxy.realmSet$experienceLevelId((int) json.getInt("experienceLevelId"));
            }
        }
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            } else {
                objProxy.realmSet$lengthInSeconds((int) json.getInt("lengthInSeconds"));
            }
        }
        // A nested object is built through the linked class's own JSON importer with the same
        // update flag, then linked. A JSON null clears the link instead.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
                // getJSONObject throws JSONException if the value is present but is not an object,
                // for example a number or an array.
                RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                objProxy.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("bodyFocusType")) {
            if (json.isNull("bodyFocusType")) {
                objProxy.realmSet$bodyFocusType(null);
            } else {
                RealmBodyFocusType bodyFocusTypeObj = RealmBodyFocusTypeProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bodyFocusType"), update);
                objProxy.realmSet$bodyFocusType(bodyFocusTypeObj);
            }
        }
        // Nullable string: JSON null is stored as null, and any other value is taken through
        // getString.
        if (json.has("bodyFocus")) {
            if (json.isNull("bodyFocus")) {
                objProxy.realmSet$bodyFocus(null);
            } else {
                objProxy.realmSet$bodyFocus((String) json.getString("bodyFocus"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                objProxy.realmSet$version((int) json.getInt("version"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("workoutDescription")) {
            if (json.isNull("workoutDescription")) {
                objProxy.realmSet$workoutDescription(null);
            } else {
                objProxy.realmSet$workoutDescription((String) json.getString("workoutDescription"));
            }
        }
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                objProxy.realmSet$stats(null);
            } else {
                WorkoutStats statsObj = WorkoutStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                objProxy.realmSet$stats(statsObj);
            }
        }
        if (json.has("trainer")) {
            if (json.isNull("trainer")) {
                objProxy.realmSet$trainer(null);
            } else {
                Trainer trainerObj = TrainerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trainer"), update);
                objProxy.realmSet$trainer(trainerObj);
            }
        }
        if (json.has("caloriesBurned")) {
            if (json.isNull("caloriesBurned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
            } else {
                objProxy.realmSet$caloriesBurned((int) json.getInt("caloriesBurned"));
            }
        }
        if (json.has("caloriesBurnedText")) {
            if (json.isNull("caloriesBurnedText")) {
                objProxy.realmSet$caloriesBurnedText(null);
            } else {
                objProxy.realmSet$caloriesBurnedText((String) json.getString("caloriesBurnedText"));
            }
        }
        if (json.has("difficultyLevel")) {
            if (json.isNull("difficultyLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
            } else {
                objProxy.realmSet$difficultyLevel((int) json.getInt("difficultyLevel"));
            }
        }
        if (json.has("featureTitle")) {
            if (json.isNull("featureTitle")) {
                objProxy.realmSet$featureTitle(null);
            } else {
                objProxy.realmSet$featureTitle((String) json.getString("featureTitle"));
            }
        }
        // completedAt accepts either a string or a number.
        if (json.has("completedAt")) {
            if (json.isNull("completedAt")) {
                objProxy.realmSet$completedAt(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate. Anything else is read as a long
                // count of milliseconds, so 1500 gives a Date 1.5 seconds after the epoch.
                Object timestamp = json.get("completedAt");
                if (timestamp instanceof String) {
                    ((RecentWorkoutRealmProxyInterface) obj).realmSet$completedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RecentWorkoutRealmProxyInterface) obj).realmSet$completedAt(new Date(json.getLong("completedAt")));
                }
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
        // The integer list is handed to ProxyUtils together with its key. Unlike the link lists
        // below, this call runs whether or not the key is present.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$catIds(), json, "catIds", update);
        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                objProxy.realmSet$equipment(null);
            } else {
                // The existing list is cleared first, so the JSON array replaces it rather than
                // extending it. Each element becomes a managed WorkoutEquipment before being
                // appended in array order.
                objProxy.realmGet$equipment().clear();
                JSONArray array = json.getJSONArray("equipment");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutEquipment item = WorkoutEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$equipment().add(item);
                }
            }
        }
        if (json.has("exercises")) {
            if (json.isNull("exercises")) {
                objProxy.realmSet$exercises(null);
            } else {
                // Same replacement rule as equipment, with items built by
                // WorkoutExerciseRealmProxy.
                objProxy.realmGet$exercises().clear();
                JSONArray array = json.getJSONArray("exercises");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutExercise item = WorkoutExerciseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$exercises().add(item);
                }
            }
        }
        if (json.has("userData")) {
            if (json.isNull("userData")) {
                objProxy.realmSet$userData(null);
            } else {
                WorkoutUserData userDataObj = WorkoutUserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userData"), update);
                objProxy.realmSet$userData(userDataObj);
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                // getDouble accepts integers and numeric strings as well, so a rating of 4 in the
                // JSON is stored as 4.0.
                objProxy.realmSet$rating((double) json.getDouble("rating"));
            }
        }
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            } else {
                // ratingCount is read with getLong so that counts beyond the int range survive the
                // import.
                objProxy.realmSet$ratingCount((long) json.getLong("ratingCount"));
            }
        }
        if (json.has("programDays")) {
            if (json.isNull("programDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programDays' to null.");
            } else {
                objProxy.realmSet$programDays((int) json.getInt("programDays"));
            }
        }
        if (json.has("workouts")) {
            if (json.isNull("workouts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workouts' to null.");
            } else {
                objProxy.realmSet$workouts((int) json.getInt("workouts"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("dayId")) {
            if (json.isNull("dayId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dayId' to null.");
            } else {
                objProxy.realmSet$dayId((int) json.getInt("dayId"));
            }
        }
        if (json.has("userMedia")) {
            if (json.isNull("userMedia")) {
                objProxy.realmSet$userMedia(null);
            } else {
                MediaList userMediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userMedia"), update);
                objProxy.realmSet$userMedia(userMediaObj);
            }
        }
        // Returns the managed object created at the start, with all fields from the JSON already
        // written to its row.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RecentWorkout createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final RecentWorkout obj = new RecentWorkout();
        final RecentWorkoutRealmProxyInterface objProxy = (RecentWorkoutRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null for a required field is consumed before throwing. The unmanaged object
                // built so far is discarded with the exception, and the stream is left after that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value that is not an
                    // exact int, such as 1.5.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("weightGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
                } else {
                    objProxy.realmSet$weightGroupId((int) reader.nextInt());
                }
            } else if (name.equals("experienceLevelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
                } else {
                    objProxy.realmSet$experienceLevelId((int) reader.nextInt());
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                } else {
                    objProxy.realmSet$lengthInSeconds((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the stream
                    // at the next key of this object.
                    RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("bodyFocusType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bodyFocusType(null);
                } else {
                    RealmBodyFocusType bodyFocusTypeObj = RealmBodyFocusTypeProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bodyFocusType(bodyFocusTypeObj);
                }
            } else if (name.equals("bodyFocus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bodyFocus(null);
                } else {
                    objProxy.realmSet$bodyFocus((String) reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    objProxy.realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("workoutDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workoutDescription(null);
                } else {
                    objProxy.realmSet$workoutDescription((String) reader.nextString());
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stats(null);
                } else {
                    WorkoutStats statsObj = WorkoutStatsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stats(statsObj);
                }
            } else if (name.equals("trainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trainer(null);
                } else {
                    Trainer trainerObj = TrainerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$trainer(trainerObj);
                }
            } else if (name.equals("caloriesBurned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
                } else {
                    objProxy.realmSet$caloriesBurned((int) reader.nextInt());
                }
            } else if (name.equals("caloriesBurnedText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caloriesBurnedText(null);
                } else {
                    objProxy.realmSet$caloriesBurnedText((String) reader.nextString());
                }
            } else if (name.equals("difficultyLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
                } else {
                    objProxy.realmSet$difficultyLevel((int) reader.nextInt());
                }
            } else if (name.equals("featureTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$featureTitle(null);
                } else {
                    objProxy.realmSet$featureTitle((String) reader.nextString());
                }
            } else if (name.equals("completedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$completedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$completedAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$completedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("catIds")) {
                // ProxyUtils reads the array from the stream and returns an unmanaged RealmList,
                // which the model setter then stores.
                RealmList<Integer> catIdsItem = ProxyUtils.createRealmListWithJsonStream(Integer.class, reader);
                objProxy.realmSet$catIds(catIdsItem);
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$equipment(null);
                } else {
                    // A new unmanaged list is installed before items are read so that
                    // realmGet$equipment returns it on each add. beginArray and endArray must
                    // bracket the loop to keep the reader in step.
                    objProxy.realmSet$equipment(new RealmList<WorkoutEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutEquipment item = WorkoutEquipmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$equipment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("exercises")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exercises(null);
                } else {
                    // Same array handling as equipment, with each element read by
                    // WorkoutExerciseRealmProxy.createUsingJsonStream.
                    objProxy.realmSet$exercises(new RealmList<WorkoutExercise>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutExercise item = WorkoutExerciseRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$exercises().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userData(null);
                } else {
                    WorkoutUserData userDataObj = WorkoutUserDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userData(userDataObj);
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                } else {
                    objProxy.realmSet$rating((double) reader.nextDouble());
                }
            } else if (name.equals("ratingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                } else {
                    objProxy.realmSet$ratingCount((long) reader.nextLong());
                }
            } else if (name.equals("programDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programDays' to null.");
                } else {
                    objProxy.realmSet$programDays((int) reader.nextInt());
                }
            } else if (name.equals("workouts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workouts' to null.");
                } else {
                    objProxy.realmSet$workouts((int) reader.nextInt());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    objProxy.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("dayId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dayId' to null.");
                } else {
                    objProxy.realmSet$dayId((int) reader.nextInt());
                }
            } else if (name.equals("userMedia")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userMedia(null);
                } else {
                    MediaList userMediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userMedia(userMediaObj);
                }
            } else {
                // Unrecognised keys are skipped, including nested objects or arrays, which
                // skipValue consumes whole.
                reader.skipValue();
            }
        }
        // Closes this object. A truncated stream fails here or in the loop with the reader's
        // exception.
        reader.endObject();
        // copyToRealm turns the unmanaged graph into managed objects and returns the managed
        // RecentWorkout. The object built above stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The thread's object context is filled with the Realm, row
     * and column info, the constructor picks it up through realm$injectObjectContext, and the
     * context is then cleared so the next proxy on this thread sees no leftover values.
     */
    static RecentWorkoutRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses default values, so assignments made while the model's constructor runs
        // leave the stored row untouched. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecentWorkout.class), false, Collections.<String>emptyList());
        RecentWorkoutRealmProxy proxyObject = new RecentWorkoutRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed RecentWorkout for object. One already managed by this same Realm file is
     * returned unchanged, one already copied in this operation is taken from cache, and anything
     * else goes to copy.
     */
    public static RecentWorkout copyOrUpdate(Realm realm, RecentWorkoutColumnInfo columnInfo, RecentWorkout object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this shortcut and are copied, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object belonging to a Realm on another thread is rejected before any write
            // happens.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives in this Realm, so
            // nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already copied during this call tree. Reusing an entry keeps a
        // graph with shared or cyclic references from producing duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentWorkout) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject in two phases. Scalar and integer-list columns go in
     * through OsObjectBuilder in a single createNewObject call. Then links and link lists are set
     * on the new proxy, recursing through each linked class's copyOrUpdate. The update flag and
     * the import flags are passed on to those calls.
     */
    public static RecentWorkout copy(Realm realm, RecentWorkoutColumnInfo columnInfo, RecentWorkout newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecentWorkout) cachedRealmObject;
        }

        final RecentWorkoutRealmProxyInterface realmObjectSource = (RecentWorkoutRealmProxyInterface) newObject;

        Table table = realm.getTable(RecentWorkout.class);
        // The builder collects values keyed by column handle and writes them together when
        // createNewObject is called. Link columns are left out because their targets may not exist
        // yet.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addInteger(columnInfo.weightGroupIdIndex, realmObjectSource.realmGet$weightGroupId());
        builder.addInteger(columnInfo.experienceLevelIdIndex, realmObjectSource.realmGet$experienceLevelId());
        builder.addInteger(columnInfo.lengthInSecondsIndex, realmObjectSource.realmGet$lengthInSeconds());
        builder.addString(columnInfo.bodyFocusIndex, realmObjectSource.realmGet$bodyFocus());
        builder.addInteger(columnInfo.versionIndex, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.workoutDescriptionIndex, realmObjectSource.realmGet$workoutDescription());
        builder.addInteger(columnInfo.caloriesBurnedIndex, realmObjectSource.realmGet$caloriesBurned());
        builder.addString(columnInfo.caloriesBurnedTextIndex, realmObjectSource.realmGet$caloriesBurnedText());
        builder.addInteger(columnInfo.difficultyLevelIndex, realmObjectSource.realmGet$difficultyLevel());
        builder.addString(columnInfo.featureTitleIndex, realmObjectSource.realmGet$featureTitle());
        builder.addDate(columnInfo.completedAtIndex, realmObjectSource.realmGet$completedAt());
        // catIds is copied with the scalars because its elements are plain integers; only object
        // links need the second phase.
        builder.addIntegerList(columnInfo.catIdsIndex, realmObjectSource.realmGet$catIds());
        builder.addDouble(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
        builder.addInteger(columnInfo.ratingCountIndex, realmObjectSource.realmGet$ratingCount());
        builder.addInteger(columnInfo.programDaysIndex, realmObjectSource.realmGet$programDays());
        builder.addInteger(columnInfo.workoutsIndex, realmObjectSource.realmGet$workouts());
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.dayIdIndex, realmObjectSource.realmGet$dayId());

        // The new proxy is built through newProxyInstance, so it is fully constructed and its
        // setters below take the normal write path.
        RecentWorkoutRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before any link is followed means a link that leads back to
        // newObject resolves to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // For each single link: null clears it, a cached copy is reused, and otherwise the linked
        // object is copied or updated in its own table using that class's column info.
        RealmContentPaymentType paymentTypeObj = realmObjectSource.realmGet$paymentType();
        if (paymentTypeObj == null) {
            realmObjectCopy.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObjectCopy.realmSet$paymentType(cachepaymentType);
            } else {
                realmObjectCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.getSchema().getColumnInfo(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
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
                realmObjectCopy.realmSet$bodyFocusType(RealmBodyFocusTypeProxy.copyOrUpdate(realm, (RealmBodyFocusTypeProxy.RealmBodyFocusTypeColumnInfo) realm.getSchema().getColumnInfo(RealmBodyFocusType.class), bodyFocusTypeObj, update, cache, flags));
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
                realmObjectCopy.realmSet$stats(WorkoutStatsRealmProxy.copyOrUpdate(realm, (WorkoutStatsRealmProxy.WorkoutStatsColumnInfo) realm.getSchema().getColumnInfo(WorkoutStats.class), statsObj, update, cache, flags));
            }
        }

        // Trainer follows the same link rule. Whether an existing stored trainer gets updated is
        // decided inside TrainerRealmProxy.copyOrUpdate.
        Trainer trainerObj = realmObjectSource.realmGet$trainer();
        if (trainerObj == null) {
            realmObjectCopy.realmSet$trainer(null);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                realmObjectCopy.realmSet$trainer(cachetrainer);
            } else {
                realmObjectCopy.realmSet$trainer(TrainerRealmProxy.copyOrUpdate(realm, (TrainerRealmProxy.TrainerColumnInfo) realm.getSchema().getColumnInfo(Trainer.class), trainerObj, update, cache, flags));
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
                realmObjectCopy.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        // The copy's link list is cleared and refilled so it mirrors the source order. Items
        // already copied in this operation are reused from the cache, so an element listed twice
        // links to one row twice.
        RealmList<WorkoutEquipment> equipmentList = realmObjectSource.realmGet$equipment();
        if (equipmentList != null) {
            RealmList<WorkoutEquipment> equipmentRealmList = realmObjectCopy.realmGet$equipment();
            equipmentRealmList.clear();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentRealmList.add(cacheequipment);
                } else {
                    equipmentRealmList.add(WorkoutEquipmentRealmProxy.copyOrUpdate(realm, (WorkoutEquipmentRealmProxy.WorkoutEquipmentColumnInfo) realm.getSchema().getColumnInfo(WorkoutEquipment.class), equipmentItem, update, cache, flags));
                }
            }
        }

        // Same handling as equipment, with items copied through
        // WorkoutExerciseRealmProxy.copyOrUpdate.
        RealmList<WorkoutExercise> exercisesList = realmObjectSource.realmGet$exercises();
        if (exercisesList != null) {
            RealmList<WorkoutExercise> exercisesRealmList = realmObjectCopy.realmGet$exercises();
            exercisesRealmList.clear();
            for (int i = 0; i < exercisesList.size(); i++) {
                WorkoutExercise exercisesItem = exercisesList.get(i);
                WorkoutExercise cacheexercises = (WorkoutExercise) cache.get(exercisesItem);
                if (cacheexercises != null) {
                    exercisesRealmList.add(cacheexercises);
                } else {
                    exercisesRealmList.add(WorkoutExerciseRealmProxy.copyOrUpdate(realm, (WorkoutExerciseRealmProxy.WorkoutExerciseColumnInfo) realm.getSchema().getColumnInfo(WorkoutExercise.class), exercisesItem, update, cache, flags));
                }
            }
        }

        WorkoutUserData userDataObj = realmObjectSource.realmGet$userData();
        if (userDataObj == null) {
            realmObjectCopy.realmSet$userData(null);
        } else {
            WorkoutUserData cacheuserData = (WorkoutUserData) cache.get(userDataObj);
            if (cacheuserData != null) {
                realmObjectCopy.realmSet$userData(cacheuserData);
            } else {
                realmObjectCopy.realmSet$userData(WorkoutUserDataRealmProxy.copyOrUpdate(realm, (WorkoutUserDataRealmProxy.WorkoutUserDataColumnInfo) realm.getSchema().getColumnInfo(WorkoutUserData.class), userDataObj, update, cache, flags));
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
                realmObjectCopy.realmSet$userMedia(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), userMediaObj, update, cache, flags));
            }
        }

        // The returned proxy is the same one stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with direct native table calls and returns the row key without
     * making a managed object. Null strings, dates and links are not written, so the new row keeps
     * its initial values for them. Nested objects go through each class's insert unless cache
     * already holds their key.
     */
    public static long insert(Realm realm, RecentWorkout object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RecentWorkout.class);
        long tableNativePtr = table.getNativePtr();
        RecentWorkoutColumnInfo columnInfo = (RecentWorkoutColumnInfo) realm.getSchema().getColumnInfo(RecentWorkout.class);
        long rowIndex = OsObject.createRow(table);
        // The key is recorded before links are written so that a cycle back to object reuses this
        // row.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$type = ((RecentWorkoutRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$lengthInSeconds(), false);

        RealmContentPaymentType paymentTypeObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            // A linked object inserted earlier in this call tree is found in the cache, so it is
            // linked, not inserted a second time.
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        }

        RealmBodyFocusType bodyFocusTypeObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = RealmBodyFocusTypeProxy.insert(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
        }

        String realmGet$bodyFocus = ((RecentWorkoutRealmProxyInterface) object).realmGet$bodyFocus();
        if (realmGet$bodyFocus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$version(), false);
        String realmGet$title = ((RecentWorkoutRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$workoutDescription = ((RecentWorkoutRealmProxyInterface) object).realmGet$workoutDescription();
        if (realmGet$workoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, realmGet$workoutDescription, false);
        }

        WorkoutStats statsObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = WorkoutStatsRealmProxy.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        }

        Trainer trainerObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$caloriesBurned(), false);
        String realmGet$caloriesBurnedText = ((RecentWorkoutRealmProxyInterface) object).realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$difficultyLevel(), false);
        String realmGet$featureTitle = ((RecentWorkoutRealmProxyInterface) object).realmGet$featureTitle();
        if (realmGet$featureTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureTitleIndex, rowIndex, realmGet$featureTitle, false);
        }
        java.util.Date realmGet$completedAt = ((RecentWorkoutRealmProxyInterface) object).realmGet$completedAt();
        if (realmGet$completedAt != null) {
            // Dates are stored as the millisecond value from Date.getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedAtIndex, rowIndex, realmGet$completedAt.getTime(), false);
        }

        MediaList mediaObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        RealmList<Integer> catIdsList = ((RecentWorkoutRealmProxyInterface) object).realmGet$catIds();
        if (catIdsList != null) {
            // A list wrapper over the new row's column. Values are appended, so the stored list
            // follows the source order, null entries included.
            OsList catIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.catIdsIndex);
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.addNull();
                } else {
                    catIdsOsList.addLong(catIdsItem.longValue());
                }
            }
        }

        RealmList<WorkoutEquipment> equipmentList = ((RecentWorkoutRealmProxyInterface) object).realmGet$equipment();
        if (equipmentList != null) {
            // Each element is inserted, or taken from the cache, before its key is appended. The
            // same WorkoutEquipment listed twice is therefore stored once and linked twice.
            OsList equipmentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentIndex);
            for (WorkoutEquipment equipmentItem : equipmentList) {
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insert(realm, equipmentItem, cache);
                }
                equipmentOsList.addRow(cacheItemIndexequipment);
            }
        }

        RealmList<WorkoutExercise> exercisesList = ((RecentWorkoutRealmProxyInterface) object).realmGet$exercises();
        if (exercisesList != null) {
            // Same append-in-order handling for exercises, inserting each uncached item through
            // WorkoutExerciseRealmProxy.insert.
            OsList exercisesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exercisesIndex);
            for (WorkoutExercise exercisesItem : exercisesList) {
                Long cacheItemIndexexercises = cache.get(exercisesItem);
                if (cacheItemIndexexercises == null) {
                    cacheItemIndexexercises = WorkoutExerciseRealmProxy.insert(realm, exercisesItem, cache);
                }
                exercisesOsList.addRow(cacheItemIndexexercises);
            }
        }

        WorkoutUserData userDataObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = WorkoutUserDataRealmProxy.insert(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$ratingCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programDaysIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$programDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutsIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$workouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$dayId(), false);

        MediaList userMediaObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$userMedia();
        if (userMediaObj != null) {
            Long cacheuserMedia = cache.get(userMediaObj);
            if (cacheuserMedia == null) {
                cacheuserMedia = MediaListRealmProxy.insert(realm, userMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex, cacheuserMedia, false);
        }
        // The key of the new row, which callers use as the link target for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table handle and one column info across all objects.
     * Objects already in cache, whether written earlier in this batch or reached as a child, are
     * skipped. Managed objects of this Realm only have their key recorded. For the rest, the
     * per-object body matches the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecentWorkout.class);
        long tableNativePtr = table.getNativePtr();
        RecentWorkoutColumnInfo columnInfo = (RecentWorkoutColumnInfo) realm.getSchema().getColumnInfo(RecentWorkout.class);
        RecentWorkout object = null;
        while (objects.hasNext()) {
            object = (RecentWorkout) objects.next();
            // With this check, a RecentWorkout listed twice in the iterator gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The existing key is cached so that later objects linking to this one reuse it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$type = ((RecentWorkoutRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$weightGroupId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$experienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$lengthInSeconds(), false);

            RealmContentPaymentType paymentTypeObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            }

            RealmBodyFocusType bodyFocusTypeObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = RealmBodyFocusTypeProxy.insert(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
            }

            String realmGet$bodyFocus = ((RecentWorkoutRealmProxyInterface) object).realmGet$bodyFocus();
            if (realmGet$bodyFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$version(), false);
            String realmGet$title = ((RecentWorkoutRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$workoutDescription = ((RecentWorkoutRealmProxyInterface) object).realmGet$workoutDescription();
            if (realmGet$workoutDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, realmGet$workoutDescription, false);
            }

            WorkoutStats statsObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = WorkoutStatsRealmProxy.insert(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
            }

            Trainer trainerObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$caloriesBurned(), false);
            String realmGet$caloriesBurnedText = ((RecentWorkoutRealmProxyInterface) object).realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$difficultyLevel(), false);
            String realmGet$featureTitle = ((RecentWorkoutRealmProxyInterface) object).realmGet$featureTitle();
            if (realmGet$featureTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.featureTitleIndex, rowIndex, realmGet$featureTitle, false);
            }
            java.util.Date realmGet$completedAt = ((RecentWorkoutRealmProxyInterface) object).realmGet$completedAt();
            if (realmGet$completedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedAtIndex, rowIndex, realmGet$completedAt.getTime(), false);
            }

            MediaList mediaObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }

            RealmList<Integer> catIdsList = ((RecentWorkoutRealmProxyInterface) object).realmGet$catIds();
            if (catIdsList != null) {
                OsList catIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.catIdsIndex);
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.addNull();
                    } else {
                        catIdsOsList.addLong(catIdsItem.longValue());
                    }
                }
            }

            RealmList<WorkoutEquipment> equipmentList = ((RecentWorkoutRealmProxyInterface) object).realmGet$equipment();
            if (equipmentList != null) {
                OsList equipmentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentIndex);
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insert(realm, equipmentItem, cache);
                    }
                    equipmentOsList.addRow(cacheItemIndexequipment);
                }
            }

            RealmList<WorkoutExercise> exercisesList = ((RecentWorkoutRealmProxyInterface) object).realmGet$exercises();
            if (exercisesList != null) {
                OsList exercisesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exercisesIndex);
                for (WorkoutExercise exercisesItem : exercisesList) {
                    Long cacheItemIndexexercises = cache.get(exercisesItem);
                    if (cacheItemIndexexercises == null) {
                        cacheItemIndexexercises = WorkoutExerciseRealmProxy.insert(realm, exercisesItem, cache);
                    }
                    exercisesOsList.addRow(cacheItemIndexexercises);
                }
            }

            WorkoutUserData userDataObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$userData();
            if (userDataObj != null) {
                Long cacheuserData = cache.get(userDataObj);
                if (cacheuserData == null) {
                    cacheuserData = WorkoutUserDataRealmProxy.insert(realm, userDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$ratingCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.programDaysIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$programDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutsIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$workouts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$dayId(), false);

            MediaList userMediaObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$userMedia();
            if (userMediaObj != null) {
                Long cacheuserMedia = cache.get(userMediaObj);
                if (cacheuserMedia == null) {
                    cacheuserMedia = MediaListRealmProxy.insert(realm, userMediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex, cacheuserMedia, false);
            }
        }
    }

    /**
     * Follows the same flow as insert, but every nullable column is written explicitly: null
     * strings and dates with nativeSetNull, and missing links with nativeNullifyLink. Each list is
     * emptied or reconciled before being filled, and nested objects go through their classes'
     * insertOrUpdate. The row still comes from OsObject.createRow; no existing row is looked up
     * here.
     */
    public static long insertOrUpdate(Realm realm, RecentWorkout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RecentWorkout.class);
        long tableNativePtr = table.getNativePtr();
        RecentWorkoutColumnInfo columnInfo = (RecentWorkoutColumnInfo) realm.getSchema().getColumnInfo(RecentWorkout.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$type = ((RecentWorkoutRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            // Explicit null written for a missing string, where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$lengthInSeconds(), false);

        RealmContentPaymentType paymentTypeObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        } else {
            // The link is cleared explicitly when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }

        RealmBodyFocusType bodyFocusTypeObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = RealmBodyFocusTypeProxy.insertOrUpdate(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex);
        }

        String realmGet$bodyFocus = ((RecentWorkoutRealmProxyInterface) object).realmGet$bodyFocus();
        if (realmGet$bodyFocus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$version(), false);
        String realmGet$title = ((RecentWorkoutRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$workoutDescription = ((RecentWorkoutRealmProxyInterface) object).realmGet$workoutDescription();
        if (realmGet$workoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, realmGet$workoutDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, false);
        }

        WorkoutStats statsObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = WorkoutStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
        }

        Trainer trainerObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$caloriesBurned(), false);
        String realmGet$caloriesBurnedText = ((RecentWorkoutRealmProxyInterface) object).realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$difficultyLevel(), false);
        String realmGet$featureTitle = ((RecentWorkoutRealmProxyInterface) object).realmGet$featureTitle();
        if (realmGet$featureTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureTitleIndex, rowIndex, realmGet$featureTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featureTitleIndex, rowIndex, false);
        }
        java.util.Date realmGet$completedAt = ((RecentWorkoutRealmProxyInterface) object).realmGet$completedAt();
        if (realmGet$completedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedAtIndex, rowIndex, realmGet$completedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedAtIndex, rowIndex, false);
        }

        MediaList mediaObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        // The integer list is always cleared first, so the stored list ends equal to the source,
        // or empty when the source list is null.
        OsList catIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.catIdsIndex);
        catIdsOsList.removeAll();
        RealmList<Integer> catIdsList = ((RecentWorkoutRealmProxyInterface) object).realmGet$catIds();
        if (catIdsList != null) {
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.addNull();
                } else {
                    catIdsOsList.addLong(catIdsItem.longValue());
                }
            }
        }

        OsList equipmentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentIndex);
        RealmList<WorkoutEquipment> equipmentList = ((RecentWorkoutRealmProxyInterface) object).realmGet$equipment();
        // Same-size lists are updated slot by slot with setRow; otherwise the list is cleared and
        // rebuilt. On a row just created above the stored list starts empty, so, for example, 3
        // source items take the rebuild branch with three addRow calls.
        if (equipmentList != null && equipmentList.size() == equipmentOsList.size()) {
            int objectCount = equipmentList.size();
            for (int i = 0; i < objectCount; i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                }
                equipmentOsList.setRow(i, cacheItemIndexequipment);
            }
        } else {
            equipmentOsList.removeAll();
            if (equipmentList != null) {
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.addRow(cacheItemIndexequipment);
                }
            }
        }

        OsList exercisesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exercisesIndex);
        RealmList<WorkoutExercise> exercisesList = ((RecentWorkoutRealmProxyInterface) object).realmGet$exercises();
        // Same reconcile rule for exercises, with items written through
        // WorkoutExerciseRealmProxy.insertOrUpdate.
        if (exercisesList != null && exercisesList.size() == exercisesOsList.size()) {
            int objectCount = exercisesList.size();
            for (int i = 0; i < objectCount; i++) {
                WorkoutExercise exercisesItem = exercisesList.get(i);
                Long cacheItemIndexexercises = cache.get(exercisesItem);
                if (cacheItemIndexexercises == null) {
                    cacheItemIndexexercises = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                }
                exercisesOsList.setRow(i, cacheItemIndexexercises);
            }
        } else {
            exercisesOsList.removeAll();
            if (exercisesList != null) {
                for (WorkoutExercise exercisesItem : exercisesList) {
                    Long cacheItemIndexexercises = cache.get(exercisesItem);
                    if (cacheItemIndexexercises == null) {
                        cacheItemIndexexercises = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                    }
                    exercisesOsList.addRow(cacheItemIndexexercises);
                }
            }
        }

        WorkoutUserData userDataObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = WorkoutUserDataRealmProxy.insertOrUpdate(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataIndex, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$ratingCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programDaysIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$programDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutsIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$workouts(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$dayId(), false);

        MediaList userMediaObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$userMedia();
        if (userMediaObj != null) {
            Long cacheuserMedia = cache.get(userMediaObj);
            if (cacheuserMedia == null) {
                cacheuserMedia = MediaListRealmProxy.insertOrUpdate(realm, userMediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex, cacheuserMedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex);
        }
        // Returns the key of the row written above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects and records the keys of managed ones
     * of this Realm exactly as the batch insert does, then writes each remaining object with the
     * explicit-null and list-reconcile rules of the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecentWorkout.class);
        long tableNativePtr = table.getNativePtr();
        RecentWorkoutColumnInfo columnInfo = (RecentWorkoutColumnInfo) realm.getSchema().getColumnInfo(RecentWorkout.class);
        RecentWorkout object = null;
        while (objects.hasNext()) {
            object = (RecentWorkout) objects.next();
            // Objects seen earlier in the batch, or reached as children, already have a key, so
            // they are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$id(), false);
            String realmGet$type = ((RecentWorkoutRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$weightGroupId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$experienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$lengthInSeconds(), false);

            RealmContentPaymentType paymentTypeObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
            }

            RealmBodyFocusType bodyFocusTypeObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = RealmBodyFocusTypeProxy.insertOrUpdate(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex);
            }

            String realmGet$bodyFocus = ((RecentWorkoutRealmProxyInterface) object).realmGet$bodyFocus();
            if (realmGet$bodyFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$version(), false);
            String realmGet$title = ((RecentWorkoutRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$workoutDescription = ((RecentWorkoutRealmProxyInterface) object).realmGet$workoutDescription();
            if (realmGet$workoutDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, realmGet$workoutDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workoutDescriptionIndex, rowIndex, false);
            }

            WorkoutStats statsObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = WorkoutStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
            }

            Trainer trainerObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$caloriesBurned(), false);
            String realmGet$caloriesBurnedText = ((RecentWorkoutRealmProxyInterface) object).realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$difficultyLevel(), false);
            String realmGet$featureTitle = ((RecentWorkoutRealmProxyInterface) object).realmGet$featureTitle();
            if (realmGet$featureTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.featureTitleIndex, rowIndex, realmGet$featureTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.featureTitleIndex, rowIndex, false);
            }
            java.util.Date realmGet$completedAt = ((RecentWorkoutRealmProxyInterface) object).realmGet$completedAt();
            if (realmGet$completedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedAtIndex, rowIndex, realmGet$completedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completedAtIndex, rowIndex, false);
            }

            MediaList mediaObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }

            OsList catIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.catIdsIndex);
            catIdsOsList.removeAll();
            RealmList<Integer> catIdsList = ((RecentWorkoutRealmProxyInterface) object).realmGet$catIds();
            if (catIdsList != null) {
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.addNull();
                    } else {
                        catIdsOsList.addLong(catIdsItem.longValue());
                    }
                }
            }

            OsList equipmentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.equipmentIndex);
            RealmList<WorkoutEquipment> equipmentList = ((RecentWorkoutRealmProxyInterface) object).realmGet$equipment();
            if (equipmentList != null && equipmentList.size() == equipmentOsList.size()) {
                int objectCount = equipmentList.size();
                for (int i = 0; i < objectCount; i++) {
                    WorkoutEquipment equipmentItem = equipmentList.get(i);
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.setRow(i, cacheItemIndexequipment);
                }
            } else {
                equipmentOsList.removeAll();
                if (equipmentList != null) {
                    for (WorkoutEquipment equipmentItem : equipmentList) {
                        Long cacheItemIndexequipment = cache.get(equipmentItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                        }
                        equipmentOsList.addRow(cacheItemIndexequipment);
                    }
                }
            }

            OsList exercisesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.exercisesIndex);
            RealmList<WorkoutExercise> exercisesList = ((RecentWorkoutRealmProxyInterface) object).realmGet$exercises();
            if (exercisesList != null && exercisesList.size() == exercisesOsList.size()) {
                int objectCount = exercisesList.size();
                for (int i = 0; i < objectCount; i++) {
                    WorkoutExercise exercisesItem = exercisesList.get(i);
                    Long cacheItemIndexexercises = cache.get(exercisesItem);
                    if (cacheItemIndexexercises == null) {
                        cacheItemIndexexercises = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                    }
                    exercisesOsList.setRow(i, cacheItemIndexexercises);
                }
            } else {
                exercisesOsList.removeAll();
                if (exercisesList != null) {
                    for (WorkoutExercise exercisesItem : exercisesList) {
                        Long cacheItemIndexexercises = cache.get(exercisesItem);
                        if (cacheItemIndexexercises == null) {
                            cacheItemIndexexercises = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                        }
                        exercisesOsList.addRow(cacheItemIndexexercises);
                    }
                }
            }

            WorkoutUserData userDataObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$userData();
            if (userDataObj != null) {
                Long cacheuserData = cache.get(userDataObj);
                if (cacheuserData == null) {
                    cacheuserData = WorkoutUserDataRealmProxy.insertOrUpdate(realm, userDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataIndex, rowIndex);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$ratingCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.programDaysIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$programDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workoutsIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$workouts(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$userId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, rowIndex, ((RecentWorkoutRealmProxyInterface) object).realmGet$dayId(), false);

            MediaList userMediaObj = ((RecentWorkoutRealmProxyInterface) object).realmGet$userMedia();
            if (userMediaObj != null) {
                Long cacheuserMedia = cache.get(userMediaObj);
                if (cacheuserMedia == null) {
                    cacheuserMedia = MediaListRealmProxy.insertOrUpdate(realm, userMediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex, cacheuserMedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userMediaIndex, rowIndex);
            }
        }
    }

    /**
     * Produces an unmanaged copy of realmObject down to maxDepth levels of links. cache maps each
     * managed object to its copy and to the shallowest depth at which it was copied, so shared
     * objects become one shared copy and cycles stop. Example with maxDepth 1: the root at depth 0
     * copies its scalars and catIds, and each linked class is asked for a copy at depth 1, which
     * has its own scalars but null links, since depth 2 exceeds the limit.
     */
    public static RecentWorkout createDetachedCopy(RecentWorkout realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit a link becomes null in the copy; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentWorkout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentWorkout();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecentWorkout) cachedObject.object;
            }
            // The same instance is refilled in place, so anything already pointing at it sees the
            // deeper copy. For example, an object copied at depth 2 with maxDepth 2 had null
            // links; reached again at depth 1, its links are filled.
            unmanagedObject = (RecentWorkout) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        final RecentWorkoutRealmProxyInterface unmanagedCopy = (RecentWorkoutRealmProxyInterface) unmanagedObject;
        final RecentWorkoutRealmProxyInterface realmSource = (RecentWorkoutRealmProxyInterface) realmObject;
        // These setters are called on an unmanaged model object, so they store the values read
        // from the managed source.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$weightGroupId(realmSource.realmGet$weightGroupId());
        unmanagedCopy.realmSet$experienceLevelId(realmSource.realmGet$experienceLevelId());
        unmanagedCopy.realmSet$lengthInSeconds(realmSource.realmGet$lengthInSeconds());
        unmanagedCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(realmSource.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$bodyFocusType(RealmBodyFocusTypeProxy.createDetachedCopy(realmSource.realmGet$bodyFocusType(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$bodyFocus(realmSource.realmGet$bodyFocus());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$workoutDescription(realmSource.realmGet$workoutDescription());
        unmanagedCopy.realmSet$stats(WorkoutStatsRealmProxy.createDetachedCopy(realmSource.realmGet$stats(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$trainer(TrainerRealmProxy.createDetachedCopy(realmSource.realmGet$trainer(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$caloriesBurned(realmSource.realmGet$caloriesBurned());
        unmanagedCopy.realmSet$caloriesBurnedText(realmSource.realmGet$caloriesBurnedText());
        unmanagedCopy.realmSet$difficultyLevel(realmSource.realmGet$difficultyLevel());
        unmanagedCopy.realmSet$featureTitle(realmSource.realmGet$featureTitle());
        unmanagedCopy.realmSet$completedAt(realmSource.realmGet$completedAt());
        unmanagedCopy.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));
        // catIds is copied at every depth, since its elements are integers rather than links, and
        // the copy gets its own new RealmList.
        unmanagedCopy.realmSet$catIds(new RealmList<Integer>());
        unmanagedCopy.realmGet$catIds().addAll(realmSource.realmGet$catIds());
        // At the depth limit the link lists become null, not empty. Below it, each element is
        // copied at the next depth, in source order.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$equipment(null);
        } else {
            RealmList<WorkoutEquipment> managedequipmentList = realmSource.realmGet$equipment();
            RealmList<WorkoutEquipment> unmanagedequipmentList = new RealmList<WorkoutEquipment>();
            unmanagedCopy.realmSet$equipment(unmanagedequipmentList);
            int nextDepth = currentDepth + 1;
            int size = managedequipmentList.size();
            for (int i = 0; i < size; i++) {
                WorkoutEquipment item = WorkoutEquipmentRealmProxy.createDetachedCopy(managedequipmentList.get(i), nextDepth, maxDepth, cache);
                unmanagedequipmentList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$exercises(null);
        } else {
            RealmList<WorkoutExercise> managedexercisesList = realmSource.realmGet$exercises();
            RealmList<WorkoutExercise> unmanagedexercisesList = new RealmList<WorkoutExercise>();
            unmanagedCopy.realmSet$exercises(unmanagedexercisesList);
            int nextDepth = currentDepth + 1;
            int size = managedexercisesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutExercise item = WorkoutExerciseRealmProxy.createDetachedCopy(managedexercisesList.get(i), nextDepth, maxDepth, cache);
                unmanagedexercisesList.add(item);
            }
        }
        // Single links use currentDepth + 1, so the linked class returns null once that exceeds
        // maxDepth.
        unmanagedCopy.realmSet$userData(WorkoutUserDataRealmProxy.createDetachedCopy(realmSource.realmGet$userData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$ratingCount(realmSource.realmGet$ratingCount());
        unmanagedCopy.realmSet$programDays(realmSource.realmGet$programDays());
        unmanagedCopy.realmSet$workouts(realmSource.realmGet$workouts());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$dayId(realmSource.realmGet$dayId());
        unmanagedCopy.realmSet$userMedia(MediaListRealmProxy.createDetachedCopy(realmSource.realmGet$userMedia(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output begins RecentWorkout = proxy[{id:5},{type:null}, and each property adds a
        // braced entry separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RecentWorkout = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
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
        stringBuilder.append("{featureTitle:");
        stringBuilder.append(realmGet$featureTitle() != null ? realmGet$featureTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedAt:");
        stringBuilder.append(realmGet$completedAt() != null ? realmGet$completedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catIds:");
        // Calling the list getter here also creates and caches the list wrapper if it did not
        // exist yet.
        stringBuilder.append("RealmList<Integer>[").append(realmGet$catIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipment:");
        stringBuilder.append("RealmList<WorkoutEquipment>[").append(realmGet$equipment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exercises:");
        stringBuilder.append("RealmList<WorkoutExercise>[").append(realmGet$exercises().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userData:");
        stringBuilder.append(realmGet$userData() != null ? "WorkoutUserData" : "null");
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
        stringBuilder.append("{programDays:");
        stringBuilder.append(realmGet$programDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workouts:");
        stringBuilder.append(realmGet$workouts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayId:");
        stringBuilder.append(realmGet$dayId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userMedia:");
        stringBuilder.append(realmGet$userMedia() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecentWorkoutRealmProxy aRecentWorkout = (RecentWorkoutRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecentWorkout.proxyState.getRealm$realm().getPath();
        // Paths are compared with null on either side handled, so two null paths count as equal
        // here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() !=
            aRecentWorkout.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }

        // Version IDs differ between instances pinned at different transactions, so this check
        // separates snapshots taken at different times.
        if(!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(
            aRecentWorkout.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecentWorkout.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table already matched above.
        if (proxyState.getRow$realm().getObjectKey() != aRecentWorkout.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }
}
