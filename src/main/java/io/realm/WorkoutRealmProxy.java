/*
 * Binds the Workout model to a Realm table of 24 columns. Instance accessors read and write the
 * bound row through proxyState and the column indices held in columnInfo. Static helpers move
 * whole objects into and out of that table by four routes: JSON objects, JSON streams,
 * copyOrUpdate with copy or update, and direct native inserts keyed on the int id column. Linked
 * objects and list elements go to their own proxy classes with the same cache map, so an object
 * reached twice resolves to one row or one copy. createDetachedCopy goes the other way and builds
 * plain Workout objects up to a depth limit. Every proxy this class constructs is built between a
 * g(...) call and an a() call on the object from BaseRealm.T.get(), and b() reads that same
 * object.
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
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutExercise;
import com.allarix.models.workouts.WorkoutStats;
import com.allarix.models.workouts.WorkoutUserData;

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
 * Extends Workout so a proxy can be used wherever a Workout is expected. None of the
 * realmGet$/realmSet$ overrides calls the Workout implementation; each one reads or writes the
 * bound row through proxyState and the matching index in columnInfo. The static helpers below
 * reach a proxy's row through the RealmObjectProxy method a().
 */
public class WorkoutRealmProxy extends Workout
    implements RealmObjectProxy, WorkoutRealmInterface2 {

    /**
     * Holds one long column index for each persisted field, 24 in all, and every accessor and
     * static helper addresses columns through these. The count passed to super, the field list,
     * the copy lines in d() and the 24 given to the schema builder in
     * createExpectedObjectSchemaInfo are kept in step. A field added in one place and not the
     * others is left unaddressed or uncopied.
     */
    static final class WorkoutColumnInfo extends ColumnInfo {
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
        long statsIndex;
        long trainerIndex;
        long caloriesBurnedIndex;
        long caloriesBurnedTextIndex;
        long difficultyLevelIndex;
        long featureTitleIndex;
        long mediaIndex;
        long catIdsIndex;
        long equipmentIndex;
        long exercisesIndex;
        long userDataIndex;
        long ratingIndex;
        long ratingCountIndex;

        /**
         * Looks up each index in the object schema for the "Workout" table, passing the field name
         * as both string arguments of b(...). A field renamed in the schema has to be renamed in
         * both strings here, or that index will not match its column.
         */
        WorkoutColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Workout");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.weightGroupIdIndex = this.b("weightGroupId", "weightGroupId", objectSchemaInfo);
            this.experienceLevelIdIndex = this.b("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.lengthInSecondsIndex = this.b("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.paymentTypeIndex = this.b("paymentType", "paymentType", objectSchemaInfo);
            this.bodyFocusTypeIndex = this.b("bodyFocusType", "bodyFocusType", objectSchemaInfo);
            this.bodyFocusIndex = this.b("bodyFocus", "bodyFocus", objectSchemaInfo);
            this.versionIndex = this.b("version", "version", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.workoutDescriptionIndex = this.b("workoutDescription", "workoutDescription", objectSchemaInfo);
            this.statsIndex = this.b("stats", "stats", objectSchemaInfo);
            this.trainerIndex = this.b("trainer", "trainer", objectSchemaInfo);
            this.caloriesBurnedIndex = this.b("caloriesBurned", "caloriesBurned", objectSchemaInfo);
            this.caloriesBurnedTextIndex = this.b("caloriesBurnedText", "caloriesBurnedText", objectSchemaInfo);
            this.difficultyLevelIndex = this.b("difficultyLevel", "difficultyLevel", objectSchemaInfo);
            this.featureTitleIndex = this.b("featureTitle", "featureTitle", objectSchemaInfo);
            this.mediaIndex = this.b("media", "media", objectSchemaInfo);
            this.catIdsIndex = this.b("catIds", "catIds", objectSchemaInfo);
            this.equipmentIndex = this.b("equipment", "equipment", objectSchemaInfo);
            this.exercisesIndex = this.b("exercises", "exercises", objectSchemaInfo);
            this.userDataIndex = this.b("userData", "userData", objectSchemaInfo);
            this.ratingIndex = this.b("rating", "rating", objectSchemaInfo);
            this.ratingCountIndex = this.b("ratingCount", "ratingCount", objectSchemaInfo);
        }

        /**
         * Copy constructor that c(mutable) relies on. super receives the mutable flag, then d(src,
         * this) copies all 24 indices, so the new instance addresses the same columns as src.
         */
        WorkoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new WorkoutColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkoutColumnInfo src = (WorkoutColumnInfo) rawSrc;
            final WorkoutColumnInfo dst = (WorkoutColumnInfo) rawDst;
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
            dst.statsIndex = src.statsIndex;
            dst.trainerIndex = src.trainerIndex;
            dst.caloriesBurnedIndex = src.caloriesBurnedIndex;
            dst.caloriesBurnedTextIndex = src.caloriesBurnedTextIndex;
            dst.difficultyLevelIndex = src.difficultyLevelIndex;
            dst.featureTitleIndex = src.featureTitleIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.catIdsIndex = src.catIdsIndex;
            dst.equipmentIndex = src.equipmentIndex;
            dst.exercisesIndex = src.exercisesIndex;
            dst.userDataIndex = src.userDataIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.ratingCountIndex = src.ratingCountIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, so getExpectedObjectSchemaInfo hands the same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in b(). Every accessor dereferences it, so an accessor called before b() has
     * run fails with NullPointerException.
     */
    private WorkoutColumnInfo columnInfo;
    /**
     * Created in b() with this proxy as its owner, then given four values taken from the object
     * context. Every accessor, equals, hashCode and a() go through it.
     */
    private ProxyState<Workout> proxyState;
    /**
     * Filled on the first call to realmGet$catIds and returned by every later call, so all callers
     * share one RealmList per proxy. realmSet$catIds does not touch this field; it writes through
     * an OsList it obtains itself.
     */
    private RealmList<Integer> catIdsList;
    /**
     * Filled on the first call to realmGet$equipment and returned unchanged afterwards.
     * realmSet$equipment writes through its own OsList and does not reset this field.
     */
    private RealmList<WorkoutEquipment> equipmentList;
    /**
     * Filled on the first call to realmGet$exercises and reused by later calls, including those
     * that toString makes.
     */
    private RealmList<WorkoutExercise> exercisesList;

    WorkoutRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // context.c() is cast to WorkoutColumnInfo, so any other kind of object returned here ends
        // in ClassCastException. The static helpers pass either realm.B1().j(Workout.class) or a
        // WorkoutColumnInfo as the third argument of g(...) before they construct a proxy.
        this.columnInfo = (WorkoutColumnInfo) context.c();
        this.proxyState = new ProxyState<Workout>(this);
        // The four context values go into proxyState in fixed pairs: e() to r, f() to s, b() to o
        // and d() to q. Exchanging any pair would hand proxyState the wrong value for that slot.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // The stored value is read as a long and narrowed to int, which keeps only the low 32
        // bits. For example, a stored 4294967297 would read back as 1. Every int getter below
        // narrows the same way.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The primary key can only be set while the object is being created
        if (!proxyState.i()) {
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        // Reads position with the same E(...) call and int narrowing as realmGet$id.
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // The table-path write addresses the row by the key from row.T(), and every such call
            // in this class passes true as its last argument.
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            // On this path there is no early return: after the I() call, the value always goes to
            // h(...).
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$weightGroupId() {
        proxyState.f().I();
        // Read and narrowed like the other int columns.
        return (int) proxyState.g().E(columnInfo.weightGroupIdIndex);
    }

    @Override
    public void realmSet$weightGroupId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.weightGroupIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.weightGroupIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$experienceLevelId() {
        proxyState.f().I();
        // Narrowed to int like the other int getters.
        return (int) proxyState.g().E(columnInfo.experienceLevelIdIndex);
    }

    @Override
    public void realmSet$experienceLevelId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.experienceLevelIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.experienceLevelIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthInSeconds() {
        proxyState.f().I();
        // Narrowed to int like the other int getters, so a stored duration above 2147483647 would
        // read back negative.
        return (int) proxyState.g().E(columnInfo.lengthInSecondsIndex);
    }

    @Override
    public void realmSet$lengthInSeconds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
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

    /**
     * Link setter. An unmanaged value is first copied into this Realm with realm.copyToRealm, because a
     * link can only point to a managed row. Null clears the link.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // "paymentType" is the same string that createOrUpdateUsingJsonObject adds to the list
            // it passes to realm.N3 whenever the JSON has a paymentType key, and that method sets
            // this link itself later.
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.paymentTypeIndex);
            } else {
                // proxyState.c(value) runs on the target before its row key is read. Both branches
                // do this, so every link write passes its target through c first.
                proxyState.c(value);
                // The link stores the target's row key, read through ((RealmObjectProxy)
                // value).a().g().T(). An unmanaged value has already been replaced by its
                // copyToRealm result at this point, so the cast is applied to that copy.
                row.c().s0(columnInfo.paymentTypeIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // On this path no copy is made, so the value is used as given and its cast to
            // RealmObjectProxy has to succeed; a plain unmanaged object fails with
            // ClassCastException.
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.paymentTypeIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.paymentTypeIndex, ((RealmObjectProxy) value).a().g().T());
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
        Realm realm = (Realm) proxyState.f();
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

            Row row = proxyState.g();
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
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.bodyFocusTypeIndex, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public String realmGet$bodyFocus() {
        proxyState.f().I();
        // The string returned by O(...) is passed back as is, with no defaulting, so callers must
        // handle null; the schema declares this column with its third flag clear.
        return proxyState.g().O(columnInfo.bodyFocusIndex);
    }

    @Override
    public void realmSet$bodyFocus(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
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
    @SuppressWarnings("cast")
    public int realmGet$version() {
        // Narrowed to int like the other int getters.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.versionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.versionIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        // Nullable string read; null comes back as null.
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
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
        // Nullable string read, returned without change.
        proxyState.f().I();
        return proxyState.g().O(columnInfo.workoutDescriptionIndex);
    }

    @Override
    public void realmSet$workoutDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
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
    public WorkoutStats realmGet$stats() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.statsIndex)) {
            return null;
        }
        return proxyState.f().J0(WorkoutStats.class, proxyState.g().r(columnInfo.statsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stats(WorkoutStats value) {
        Realm realm = (Realm) proxyState.f();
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

            Row row = proxyState.g();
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
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.statsIndex, ((RealmObjectProxy) value).a().g().T());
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

    /**
     * trainer is copied into the Realm with realm.copyToRealmOrUpdate, while the other to-one links use realm.copyToRealm.
     */
    @Override
    public void realmSet$trainer(Trainer value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("trainer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike the other to-one setters, an unmanaged Trainer goes through
                // copyToRealmOrUpdate. In the Realm API, that call writes over an existing row
                // with the same primary key rather than adding a second one.
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.g();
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
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.trainerIndex, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$caloriesBurned() {
        // Narrowed to int like the other int getters.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.caloriesBurnedIndex);
    }

    @Override
    public void realmSet$caloriesBurned(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.caloriesBurnedIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.caloriesBurnedIndex, value);
        }
    }

    @Override
    public String realmGet$caloriesBurnedText() {
        // Nullable string read from caloriesBurnedTextIndex.
        proxyState.f().I();
        return proxyState.g().O(columnInfo.caloriesBurnedTextIndex);
    }

    @Override
    public void realmSet$caloriesBurnedText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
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
    @SuppressWarnings("cast")
    public int realmGet$difficultyLevel() {
        // Narrowed to int like the other int getters.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.difficultyLevelIndex);
    }

    @Override
    public void realmSet$difficultyLevel(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.difficultyLevelIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.difficultyLevelIndex, value);
        }
    }

    @Override
    public String realmGet$featureTitle() {
        // Nullable string read from featureTitleIndex.
        proxyState.f().I();
        return proxyState.g().O(columnInfo.featureTitleIndex);
    }

    @Override
    public void realmSet$featureTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.featureTitleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.featureTitleIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.featureTitleIndex);
            } else {
                proxyState.g().a(columnInfo.featureTitleIndex, value);
            }
        }
    }

    @Override
    public MediaList realmGet$media() {
        // Link getter for MediaList; M(...) true yields null.
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.f();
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

            Row row = proxyState.g();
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
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public RealmList<Integer> realmGet$catIds() {
        // Unlike the object lists, this list is opened with t(index, RealmFieldType.INTEGER_LIST)
        // and wrapped with Integer.class as its element type. The first RealmList built is cached
        // in catIdsList and returned from then on.
        proxyState.f().I();
        if (catIdsList != null) {
            return catIdsList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST);
            catIdsList = new RealmList<Integer>(Integer.class, osList, proxyState.f());
            return catIdsList;
        }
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
        // A fresh OsList is obtained on every call, and P() runs before the null check, so even a
        // null value leads to P() on this column's list.
        OsList osList = proxyState.g().t(columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        // Each element is widened to long with longValue(), and a null element goes to j() instead
        // of i(...). For example, [3, null, 7] calls i(3), then j(), then i(7), in that order.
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
        // Object lists are opened with F(index) rather than t(...). As with catIds, the first
        // RealmList is kept in equipmentList and returned on later calls.
        proxyState.f().I();
        if (equipmentList != null) {
            return equipmentList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.equipmentIndex);
            equipmentList = new RealmList<WorkoutEquipment>(WorkoutEquipment.class, osList, proxyState.f());
            return equipmentList;
        }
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
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutEquipment> original = value;
                // The caller's list is left unchanged. From here on, value refers to the rebuilt
                // list, so the stored links point at the copies, not at the caller's objects.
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

        proxyState.f().I();
        // Example: the row holds 3 entries and value has 3, so d0(0..2, key) writes by position.
        // If value has 2 or 4 entries, P() runs and then m(key) is called for each element in
        // order. A null value runs P() and returns.
        OsList osList = proxyState.g().F(columnInfo.equipmentIndex);

        // Same size: entries are replaced in place
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                // proxyState.c(...) is called on each element before its row key is read, the same
                // step the to-one link setters take.
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            // Elements are passed in index order, so the list keeps the order of value.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public RealmList<WorkoutExercise> realmGet$exercises() {
        // Object list for WorkoutExercise, opened with F(index) and cached in exercisesList after
        // the first call.
        proxyState.f().I();
        if (exercisesList != null) {
            return exercisesList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.exercisesIndex);
            exercisesList = new RealmList<WorkoutExercise>(WorkoutExercise.class, osList, proxyState.f());
            return exercisesList;
        }
    }

    @Override
    public void realmSet$exercises(RealmList<WorkoutExercise> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("exercises")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutExercise> original = value;
                value = new RealmList<WorkoutExercise>();
                for (WorkoutExercise item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Exercises are copied in with realm.copyToRealmOrUpdate, while equipment elements use
                        // realm.copyToRealm.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.exercisesIndex);

        // Same size: entries are replaced in place
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutExercise linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // An empty value on a non-empty row lands here because 0 differs from the row's size,
            // so P() runs and the loop adds nothing. An empty value on an empty row takes the
            // same-size branch, which loops zero times.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutExercise linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public WorkoutUserData realmGet$userData() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.userDataIndex)) {
            return null;
        }
        return proxyState.f().J0(WorkoutUserData.class, proxyState.g().r(columnInfo.userDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userData(WorkoutUserData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("userData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.userDataIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.userDataIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.userDataIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.userDataIndex, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public double realmGet$rating() {
        proxyState.f().I();
        // The double column is read with p(...) and returned without a cast, unlike the int
        // getters.
        return proxyState.g().p(columnInfo.ratingIndex);
    }

    @Override
    public void realmSet$rating(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().p0(columnInfo.ratingIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.ratingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$ratingCount() {
        proxyState.f().I();
        // The long read from E(...) is returned whole; the cast to long changes nothing, so no
        // bits are dropped as they are in the int getters.
        return (long) proxyState.g().E(columnInfo.ratingCountIndex);
    }

    @Override
    public void realmSet$ratingCount(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.ratingCountIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.ratingCountIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the 24 columns under the table name "Workout", in the same order as the
        // WorkoutColumnInfo fields; the 24 here matches super(24) in WorkoutColumnInfo. Plain
        // columns go through d(...) with three booleans, to-one links and object lists through
        // b(...) with the target class name, and catIds through f(...).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Workout", false, 24, 0);
        // id is the only column with the first boolean set, and position is the only one with the
        // second. The third boolean is set for every int and for the double, and clear for every
        // string. This matches the JSON import, which rejects null for the numeric fields and
        // accepts it for the strings.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "weightGroupId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "experienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        // Each link column names its target class as a string. To-one links use
        // RealmFieldType.OBJECT, while equipment and exercises further down use
        // RealmFieldType.LIST.
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.b("", "bodyFocusType", RealmFieldType.OBJECT, "RealmBodyFocusType");
        builder.d("", "bodyFocus", RealmFieldType.STRING, false, false, false);
        builder.d("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "workoutDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "stats", RealmFieldType.OBJECT, "WorkoutStats");
        builder.b("", "trainer", RealmFieldType.OBJECT, "Trainer");
        builder.d("", "caloriesBurned", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "caloriesBurnedText", RealmFieldType.STRING, false, false, false);
        builder.d("", "difficultyLevel", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "featureTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        // catIds is the only column declared through f(...), with its own
        // RealmFieldType.INTEGER_LIST type and a false flag.
        builder.f("", "catIds", RealmFieldType.INTEGER_LIST, false);
        builder.b("", "equipment", RealmFieldType.LIST, "WorkoutEquipment");
        builder.b("", "exercises", RealmFieldType.LIST, "WorkoutExercise");
        builder.b("", "userData", RealmFieldType.OBJECT, "WorkoutUserData");
        builder.d("", "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "ratingCount", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class initialization, so every caller shares it.
        return expectedSchemaInfo;
    }

    public static WorkoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new WorkoutColumnInfo on each call, with its indices looked up in the schema
        // passed in.
        return new WorkoutColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The same literal "Workout" appears here, in the schema builder, in the WorkoutColumnInfo
        // lookup and in NameHolder.CLASS_NAME. Changing one without the others would make them
        // disagree.
        return "Workout";
    }

    /**
     * Imports one JSON object. When update is true and a non-null id matches a row, it binds a
     * proxy to that row; otherwise it creates the row through realm.N3 with the id. It then walks
     * every known key in a fixed order: absent keys are left alone, null is rejected for numeric
     * fields, and nested objects and arrays are delegated to the element classes with the same
     * update flag.
     */
    public static Workout createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 9 equals the number of names that can be added below: paymentType,
        // bodyFocusType, stats, trainer, media, catIds, equipment, exercises and userData.
        final List<String> excludeFields = new ArrayList<String>(9);
        WorkoutRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(Workout.class);
            long pkColumnIndex = ((WorkoutColumnInfo) realm.B1().j(Workout.class)).idIndex;
            long rowIndex = -1L;
            // A JSON null id skips the lookup and leaves rowIndex at -1, which sends control to
            // the creation branch.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // The code treats -1 from table.t(...) as no match; any other value is used as the row
            // to bind.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // g(...) prepares the context before the proxy is constructed, and a() sits in
                // finally, so a() runs even if construction throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Workout.class), false, Collections.<String> emptyList());
                    obj = new WorkoutRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }

        // Reached when update is false or no row matched. json.has is true for an explicit JSON
        // null as well, so a key that is present but null is still added to the list.
        if (obj == null) {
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
            // A missing id key throws IllegalArgumentException. A present but null id does not
            // throw here; null is passed on to realm.N3.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (WorkoutRealmProxy) realm.N3(Workout.class, null, true, excludeFields);
                } else {
                    // json.getInt throws JSONException for a non-numeric id, which this method
                    // declares.
                    obj = (WorkoutRealmProxy) realm.N3(Workout.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, every step is guarded by json.has, so keys absent from the JSON leave the
        // current row values in place. With update true, this lets a partial JSON change only the
        // fields it names.
        if (json.has("position")) {
            if (json.isNull("position")) {
                // A null for an int, long or double field throws IllegalArgumentException. Fields
                // handled before the throw have already been written, and nothing in this method
                // undoes them.
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position(json.getInt("position"));
            }
        }
        if (json.has("weightGroupId")) {
            if (json.isNull("weightGroupId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
            } else {
                obj.realmSet$weightGroupId(json.getInt("weightGroupId"));
            }
        }
        if (json.has("experienceLevelId")) {
            if (json.isNull("experienceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
            } else {
                obj.realmSet$experienceLevelId(json.getInt("experienceLevelId"));
            }
        }
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            } else {
                obj.realmSet$lengthInSeconds(json.getInt("lengthInSeconds"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                obj.realmSet$paymentType(null);
            } else {
                // A nested object goes through the target class's own
                // createOrUpdateUsingJsonObject with the same update flag, and the result is
                // linked through the setter. That setter is where the "paymentType" name collected
                // above is checked.
                RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                obj.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("bodyFocusType")) {
            if (json.isNull("bodyFocusType")) {
                obj.realmSet$bodyFocusType(null);
            } else {
                RealmBodyFocusType bodyFocusTypeObj = RealmBodyFocusTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bodyFocusType"), update);
                obj.realmSet$bodyFocusType(bodyFocusTypeObj);
            }
        }
        if (json.has("bodyFocus")) {
            // String fields accept null. The isNull check runs first, so an explicit JSON null
            // reaches the setter as null rather than through getString.
            if (json.isNull("bodyFocus")) {
                obj.realmSet$bodyFocus(null);
            } else {
                obj.realmSet$bodyFocus(json.getString("bodyFocus"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                obj.realmSet$version(json.getInt("version"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("workoutDescription")) {
            if (json.isNull("workoutDescription")) {
                obj.realmSet$workoutDescription(null);
            } else {
                obj.realmSet$workoutDescription(json.getString("workoutDescription"));
            }
        }
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                obj.realmSet$stats(null);
            } else {
                // Same pattern as paymentType: null clears the link, and an object is imported by
                // its class and then linked.
                WorkoutStats statsObj = WorkoutStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                obj.realmSet$stats(statsObj);
            }
        }
        if (json.has("trainer")) {
            if (json.isNull("trainer")) {
                obj.realmSet$trainer(null);
            } else {
                // The nested Trainer import receives the same update flag as this object.
                Trainer trainerObj = TrainerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trainer"), update);
                obj.realmSet$trainer(trainerObj);
            }
        }
        if (json.has("caloriesBurned")) {
            if (json.isNull("caloriesBurned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
            } else {
                obj.realmSet$caloriesBurned(json.getInt("caloriesBurned"));
            }
        }
        if (json.has("caloriesBurnedText")) {
            if (json.isNull("caloriesBurnedText")) {
                obj.realmSet$caloriesBurnedText(null);
            } else {
                obj.realmSet$caloriesBurnedText(json.getString("caloriesBurnedText"));
            }
        }
        if (json.has("difficultyLevel")) {
            if (json.isNull("difficultyLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
            } else {
                obj.realmSet$difficultyLevel(json.getInt("difficultyLevel"));
            }
        }
        if (json.has("featureTitle")) {
            if (json.isNull("featureTitle")) {
                obj.realmSet$featureTitle(null);
            } else {
                obj.realmSet$featureTitle(json.getString("featureTitle"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        // catIds is handed to ProxyUtils.h with the live list from realmGet$catIds, the JSON, the
        // key name and the update flag. Unlike the other fields, this call is not guarded by
        // json.has, so it runs even when the key is absent.
        ProxyUtils.h(realm, obj.realmGet$catIds(), json, "catIds", update);
        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                obj.realmSet$equipment(null);
            } else {
                // A non-null array replaces the list contents: clear() runs first, then each
                // element is imported with the update flag and added in array order. For example,
                // a row holding two entries and a JSON array of one element ends up with one
                // entry.
                obj.realmGet$equipment().clear();
                JSONArray array = json.getJSONArray("equipment");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutEquipment item = WorkoutEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$equipment().add(item);
                }
            }
        }
        if (json.has("exercises")) {
            if (json.isNull("exercises")) {
                obj.realmSet$exercises(null);
            } else {
                // Same clear-then-add handling as equipment, with elements imported through
                // WorkoutExerciseRealmProxy.
                obj.realmGet$exercises().clear();
                JSONArray array = json.getJSONArray("exercises");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutExercise item = WorkoutExerciseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$exercises().add(item);
                }
            }
        }
        if (json.has("userData")) {
            if (json.isNull("userData")) {
                obj.realmSet$userData(null);
            } else {
                // userData follows the same null-or-import pattern as the other to-one links.
                WorkoutUserData userDataObj = WorkoutUserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userData"), update);
                obj.realmSet$userData(userDataObj);
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                obj.realmSet$rating(json.getDouble("rating"));
            }
        }
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            } else {
                // ratingCount is read with getLong, so values beyond the int range are kept whole,
                // unlike the int fields read with getInt.
                obj.realmSet$ratingCount(json.getLong("ratingCount"));
            }
        }
        // The returned proxy is bound either to the matched row or to the row created by realm.N3.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Workout and then hands it to
     * realm.copyToRealmOrUpdate. Nested objects are read from the same reader by the target
     * classes' createUsingJsonStream. Keys this method does not know are passed over with
     * skipValue, which keeps the reader positioned at the next name.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Workout createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain Workout, so the setters below are the model's own. Nothing for this
        // Workout is written to the Realm until the final copy.
        Workout obj = new Workout();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the throw, so the reader is already past the
                // value if a caller catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
                // Set only after a non-null id has been read, because the null case throws before
                // reaching this line.
                foundPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position(reader.nextInt());
                }
            } else if (name.equals("weightGroupId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightGroupId' to null.");
                } else {
                    obj.realmSet$weightGroupId(reader.nextInt());
                }
            } else if (name.equals("experienceLevelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
                } else {
                    obj.realmSet$experienceLevelId(reader.nextInt());
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                } else {
                    obj.realmSet$lengthInSeconds(reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    // The nested call reads the whole nested object from the reader, so the loop
                    // resumes at this object's next key.
                    RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("bodyFocusType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bodyFocusType(null);
                } else {
                    RealmBodyFocusType bodyFocusTypeObj = RealmBodyFocusTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$bodyFocusType(bodyFocusTypeObj);
                }
            } else if (name.equals("bodyFocus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bodyFocus(null);
                } else {
                    // nextString is used for both JSON strings and numbers here, since
                    // JsonReader's nextString also accepts a number token.
                    obj.realmSet$bodyFocus(reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    obj.realmSet$version(reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("workoutDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workoutDescription(null);
                } else {
                    obj.realmSet$workoutDescription(reader.nextString());
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stats(null);
                } else {
                    WorkoutStats statsObj = WorkoutStatsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$stats(statsObj);
                }
            } else if (name.equals("trainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$trainer(null);
                } else {
                    // The Trainer read from the stream is set on the unmanaged obj. It reaches the
                    // Realm again through the final copy of obj.
                    Trainer trainerObj = TrainerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$trainer(trainerObj);
                }
            } else if (name.equals("caloriesBurned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
                } else {
                    obj.realmSet$caloriesBurned(reader.nextInt());
                }
            } else if (name.equals("caloriesBurnedText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$caloriesBurnedText(null);
                } else {
                    obj.realmSet$caloriesBurnedText(reader.nextString());
                }
            } else if (name.equals("difficultyLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
                } else {
                    obj.realmSet$difficultyLevel(reader.nextInt());
                }
            } else if (name.equals("featureTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$featureTitle(null);
                } else {
                    obj.realmSet$featureTitle(reader.nextString());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("catIds")) {
                // ProxyUtils.e reads catIds with Integer.class as the element type, and its result
                // replaces the field through the setter with no null check here.
                obj.realmSet$catIds(ProxyUtils.e(Integer.class, reader));
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$equipment(null);
                } else {
                    // Each equipment key resets the list to a new empty RealmList before reading,
                    // so if the key appears twice, only the last array's elements remain.
                    obj.realmSet$equipment(new RealmList<WorkoutEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutEquipment item = WorkoutEquipmentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$equipment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("exercises")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$exercises(null);
                } else {
                    // Same reset-then-read handling as equipment, so a repeated exercises key
                    // keeps only its last array.
                    obj.realmSet$exercises(new RealmList<WorkoutExercise>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutExercise item = WorkoutExerciseRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$exercises().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userData(null);
                } else {
                    WorkoutUserData userDataObj = WorkoutUserDataRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$userData(userDataObj);
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                } else {
                    obj.realmSet$rating(reader.nextDouble());
                }
            } else if (name.equals("ratingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                } else {
                    // nextLong keeps ratingCount at full long range; the int fields use nextInt,
                    // which throws for numbers that do not fit in an int.
                    obj.realmSet$ratingCount(reader.nextLong());
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays, so extra
                // server fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing id is reported only after the entire object
        // has been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // realm.copyToRealmOrUpdate copies the unmanaged object into the Realm, so the caller receives a managed
        // result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying a Workout into this Realm. A non-frozen proxy whose Realm has an
     * equal z1() is returned unchanged, and one whose Realm has a different d throws. Otherwise
     * the cache is checked. With update true and a row matching the object's id, that row is bound
     * and overwritten by update(); every other case goes to copy().
     */
    public static Workout copyOrUpdate(Realm realm, WorkoutColumnInfo columnInfo, Workout object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The d values of the two Realms are compared with !=, and a mismatch throws
                // IllegalArgumentException before the z1() check is reached.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal z1() strings mean no copy is needed. Frozen objects skip this whole block
                // and go on like unmanaged ones.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps each source object to the proxy already produced for it during this call
        // tree. A hit returns that proxy, so a source object referenced twice ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Workout) cachedRealmObject;
        } else {
            WorkoutRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l4(Workout.class);
                long pkColumnIndex = columnInfo.idIndex;
                // The id is looked up with table.t; -1 turns canUpdate off, so the object is
                // created by copy() instead.
                long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new WorkoutRealmProxy();
                        // The proxy is cached before update() runs, so links in the object graph
                        // that lead back to this object resolve to it instead of recursing.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // copy() receives the caller's update flag, not canUpdate, so nested objects may still
            // be updated even when this Workout is newly created.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row in two phases. All scalar columns and catIds are gathered in an
     * OsObjectBuilder, and the Row from t4() backs a new proxy. Links and object lists are then
     * set through that proxy's setters, each target resolved through the cache or its class's
     * copyOrUpdate.
     */
    public static Workout copy(Realm realm, WorkoutColumnInfo columnInfo, Workout newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so this check also covers callers that reach it without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Workout) cachedRealmObject;
        }
        Table table = realm.l4(Workout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder with the other ints, so it is part of the row from the
        // start; realmSet$id on the resulting proxy would not write it.
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.weightGroupIdIndex, newObject.realmGet$weightGroupId());
        builder.I3(columnInfo.experienceLevelIdIndex, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.lengthInSecondsIndex, newObject.realmGet$lengthInSeconds());
        builder.l4(columnInfo.bodyFocusIndex, newObject.realmGet$bodyFocus());
        builder.I3(columnInfo.versionIndex, newObject.realmGet$version());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.workoutDescriptionIndex, newObject.realmGet$workoutDescription());
        builder.I3(columnInfo.caloriesBurnedIndex, newObject.realmGet$caloriesBurned());
        builder.l4(columnInfo.caloriesBurnedTextIndex, newObject.realmGet$caloriesBurnedText());
        builder.I3(columnInfo.difficultyLevelIndex, newObject.realmGet$difficultyLevel());
        builder.l4(columnInfo.featureTitleIndex, newObject.realmGet$featureTitle());
        // catIds is the only list given to the builder. The object lists are filled after the row
        // exists, through the proxy's list getters.
        builder.L3(columnInfo.catIdsIndex, newObject.realmGet$catIds());
        builder.w3(columnInfo.ratingIndex, newObject.realmGet$rating());
        builder.J3(columnInfo.ratingCountIndex, newObject.realmGet$ratingCount());
        WorkoutRealmProxy realmObject = createFromRow(realm, builder.t4());
        // Registered before any link is followed, so a cycle leading back to newObject finds this
        // proxy in the cache.
        cache.put(newObject, realmObject);

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null source link is passed to the setter as null rather than skipped.
            realmObject.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObject.realmSet$paymentType(cachepaymentType);
            } else {
                // The nested copyOrUpdate receives the caller's update flag together with the
                // shared cache and flags.
                realmObject.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }
        RealmBodyFocusType bodyFocusTypeObj = newObject.realmGet$bodyFocusType();
        if (bodyFocusTypeObj == null) {
            realmObject.realmSet$bodyFocusType(null);
        } else {
            RealmBodyFocusType cachebodyFocusType = (RealmBodyFocusType) cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType != null) {
                realmObject.realmSet$bodyFocusType(cachebodyFocusType);
            } else {
                realmObject.realmSet$bodyFocusType(RealmBodyFocusTypeRealmProxy.copyOrUpdate(realm, (RealmBodyFocusTypeRealmProxy.RealmBodyFocusTypeColumnInfo) realm.B1().j(RealmBodyFocusType.class), bodyFocusTypeObj, update, cache, flags));
            }
        }
        WorkoutStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            realmObject.realmSet$stats(null);
        } else {
            WorkoutStats cachestats = (WorkoutStats) cache.get(statsObj);
            if (cachestats != null) {
                realmObject.realmSet$stats(cachestats);
            } else {
                realmObject.realmSet$stats(WorkoutStatsRealmProxy.copyOrUpdate(realm, (WorkoutStatsRealmProxy.WorkoutStatsColumnInfo) realm.B1().j(WorkoutStats.class), statsObj, update, cache, flags));
            }
        }
        Trainer trainerObj = newObject.realmGet$trainer();
        if (trainerObj == null) {
            realmObject.realmSet$trainer(null);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                realmObject.realmSet$trainer(cachetrainer);
            } else {
                realmObject.realmSet$trainer(TrainerRealmProxy.copyOrUpdate(realm, (TrainerRealmProxy.TrainerColumnInfo) realm.B1().j(Trainer.class), trainerObj, update, cache, flags));
            }
        }
        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                realmObject.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }
        RealmList<WorkoutEquipment> equipmentList = newObject.realmGet$equipment();
        // A null source list is skipped entirely, so the new row's list is left as the builder
        // created it.
        if (equipmentList != null) {
            RealmList<WorkoutEquipment> equipmentRealmList = realmObject.realmGet$equipment();
            // The list is cleared before it is filled. Each element is looked up in the cache
            // first, and only a miss goes to WorkoutEquipmentRealmProxy.copyOrUpdate.
            equipmentRealmList.clear();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentRealmList.add(cacheequipment);
                } else {
                    equipmentRealmList.add(WorkoutEquipmentRealmProxy.copyOrUpdate(realm, (WorkoutEquipmentRealmProxy.WorkoutEquipmentColumnInfo) realm.B1().j(WorkoutEquipment.class), equipmentItem, update, cache, flags));
                }
            }
        }
        RealmList<WorkoutExercise> exercisesList = newObject.realmGet$exercises();
        if (exercisesList != null) {
            RealmList<WorkoutExercise> exercisesRealmList = realmObject.realmGet$exercises();
            // Same clear-then-fill handling as equipment, with elements resolved through
            // WorkoutExerciseRealmProxy.copyOrUpdate on a cache miss.
            exercisesRealmList.clear();
            for (int i = 0; i < exercisesList.size(); i++) {
                WorkoutExercise exercisesItem = exercisesList.get(i);
                WorkoutExercise cacheexercises = (WorkoutExercise) cache.get(exercisesItem);
                if (cacheexercises != null) {
                    exercisesRealmList.add(cacheexercises);
                } else {
                    exercisesRealmList.add(WorkoutExerciseRealmProxy.copyOrUpdate(realm, (WorkoutExerciseRealmProxy.WorkoutExerciseColumnInfo) realm.B1().j(WorkoutExercise.class), exercisesItem, update, cache, flags));
                }
            }
        }
        WorkoutUserData userDataObj = newObject.realmGet$userData();
        if (userDataObj == null) {
            realmObject.realmSet$userData(null);
        } else {
            WorkoutUserData cacheuserData = (WorkoutUserData) cache.get(userDataObj);
            if (cacheuserData != null) {
                realmObject.realmSet$userData(cacheuserData);
            } else {
                // userData is handled like the other to-one links: null is passed through, a cache
                // hit is reused, and a miss is copied with the caller's update flag.
                realmObject.realmSet$userData(WorkoutUserDataRealmProxy.copyOrUpdate(realm, (WorkoutUserDataRealmProxy.WorkoutUserDataColumnInfo) realm.B1().j(WorkoutUserData.class), userDataObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every column of an existing row in a single builder pass that ends with w4().
     * Unlike copy, links and lists also go into the builder: a null link becomes U3(index), a null
     * list becomes an empty one, and nested objects are always resolved with update set to true.
     */
    static Workout update(Realm realm, WorkoutColumnInfo columnInfo, Workout realmObject, Workout newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(Workout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id written here is the same value copyOrUpdate used to find the row.
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.weightGroupIdIndex, newObject.realmGet$weightGroupId());
        builder.I3(columnInfo.experienceLevelIdIndex, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.lengthInSecondsIndex, newObject.realmGet$lengthInSeconds());
        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            builder.U3(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeIndex, cachepaymentType);
            } else {
                // true is fixed here, whereas copy() passes on the caller's flag.
                builder.V3(columnInfo.paymentTypeIndex, RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }
        RealmBodyFocusType bodyFocusTypeObj = newObject.realmGet$bodyFocusType();
        if (bodyFocusTypeObj == null) {
            builder.U3(columnInfo.bodyFocusTypeIndex);
        } else {
            RealmBodyFocusType cachebodyFocusType = (RealmBodyFocusType) cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType != null) {
                builder.V3(columnInfo.bodyFocusTypeIndex, cachebodyFocusType);
            } else {
                builder.V3(columnInfo.bodyFocusTypeIndex, RealmBodyFocusTypeRealmProxy.copyOrUpdate(realm, (RealmBodyFocusTypeRealmProxy.RealmBodyFocusTypeColumnInfo) realm.B1().j(RealmBodyFocusType.class), bodyFocusTypeObj, true, cache, flags));
            }
        }
        // Nullable strings are given to l4 as they are, null included; no separate null call is
        // made on this path.
        builder.l4(columnInfo.bodyFocusIndex, newObject.realmGet$bodyFocus());
        builder.I3(columnInfo.versionIndex, newObject.realmGet$version());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.workoutDescriptionIndex, newObject.realmGet$workoutDescription());
        WorkoutStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            builder.U3(columnInfo.statsIndex);
        } else {
            WorkoutStats cachestats = (WorkoutStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.V3(columnInfo.statsIndex, cachestats);
            } else {
                builder.V3(columnInfo.statsIndex, WorkoutStatsRealmProxy.copyOrUpdate(realm, (WorkoutStatsRealmProxy.WorkoutStatsColumnInfo) realm.B1().j(WorkoutStats.class), statsObj, true, cache, flags));
            }
        }
        Trainer trainerObj = newObject.realmGet$trainer();
        if (trainerObj == null) {
            builder.U3(columnInfo.trainerIndex);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                builder.V3(columnInfo.trainerIndex, cachetrainer);
            } else {
                // The Trainer link is resolved the same way as the others, by cache first and then
                // copyOrUpdate with true.
                builder.V3(columnInfo.trainerIndex, TrainerRealmProxy.copyOrUpdate(realm, (TrainerRealmProxy.TrainerColumnInfo) realm.B1().j(Trainer.class), trainerObj, true, cache, flags));
            }
        }
        builder.I3(columnInfo.caloriesBurnedIndex, newObject.realmGet$caloriesBurned());
        builder.l4(columnInfo.caloriesBurnedTextIndex, newObject.realmGet$caloriesBurnedText());
        builder.I3(columnInfo.difficultyLevelIndex, newObject.realmGet$difficultyLevel());
        builder.l4(columnInfo.featureTitleIndex, newObject.realmGet$featureTitle());
        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        builder.L3(columnInfo.catIdsIndex, newObject.realmGet$catIds());
        RealmList<WorkoutEquipment> equipmentList = newObject.realmGet$equipment();
        if (equipmentList != null) {
            // Elements are collected into a fresh unmanaged RealmList, cache hits first, and the
            // collected list is handed to b4 in one call.
            RealmList<WorkoutEquipment> managedEquipmentList = new RealmList<WorkoutEquipment>();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    managedEquipmentList.add(cacheequipment);
                } else {
                    managedEquipmentList.add(WorkoutEquipmentRealmProxy.copyOrUpdate(realm, (WorkoutEquipmentRealmProxy.WorkoutEquipmentColumnInfo) realm.B1().j(WorkoutEquipment.class), equipmentItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.equipmentIndex, managedEquipmentList);
        } else {
            // A null source list is written as a new empty RealmList, so null and empty source
            // lists reach b4 in the same form.
            builder.b4(columnInfo.equipmentIndex, new RealmList<WorkoutEquipment>());
        }
        RealmList<WorkoutExercise> exercisesList = newObject.realmGet$exercises();
        if (exercisesList != null) {
            RealmList<WorkoutExercise> managedExercisesList = new RealmList<WorkoutExercise>();
            for (int i = 0; i < exercisesList.size(); i++) {
                WorkoutExercise exercisesItem = exercisesList.get(i);
                WorkoutExercise cacheexercises = (WorkoutExercise) cache.get(exercisesItem);
                if (cacheexercises != null) {
                    managedExercisesList.add(cacheexercises);
                } else {
                    managedExercisesList.add(WorkoutExerciseRealmProxy.copyOrUpdate(realm, (WorkoutExerciseRealmProxy.WorkoutExerciseColumnInfo) realm.B1().j(WorkoutExercise.class), exercisesItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.exercisesIndex, managedExercisesList);
        } else {
            // Same null-to-empty rule as equipment.
            builder.b4(columnInfo.exercisesIndex, new RealmList<WorkoutExercise>());
        }
        WorkoutUserData userDataObj = newObject.realmGet$userData();
        if (userDataObj == null) {
            builder.U3(columnInfo.userDataIndex);
        } else {
            WorkoutUserData cacheuserData = (WorkoutUserData) cache.get(userDataObj);
            if (cacheuserData != null) {
                builder.V3(columnInfo.userDataIndex, cacheuserData);
            } else {
                builder.V3(columnInfo.userDataIndex, WorkoutUserDataRealmProxy.copyOrUpdate(realm, (WorkoutUserDataRealmProxy.WorkoutUserDataColumnInfo) realm.B1().j(WorkoutUserData.class), userDataObj, true, cache, flags));
            }
        }
        builder.w3(columnInfo.ratingIndex, newObject.realmGet$rating());
        builder.J3(columnInfo.ratingCountIndex, newObject.realmGet$ratingCount());
        // w4() is the last builder call, and none of the values gathered above is passed anywhere
        // else, so they take effect only through it.
        builder.w4();
        // Returns the realmObject passed in, which is the proxy copyOrUpdate bound to the found
        // row.
        return realmObject;
    }

    /**
     * Builds an unmanaged Workout from a managed one, following links and lists down to maxDepth.
     * The cache, keyed by the managed object, records the depth at which each copy was made, so
     * shared or cyclic references produce one copy.
     */
    public static Workout createDetachedCopy(Workout realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when currentDepth is past maxDepth or the object is null. Nested calls pass
        // currentDepth + 1, so at maxDepth every to-one link comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Workout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Workout();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (Workout) cachedObject.b;
        } else {
            // A copy made deeper than the current level is filled again, and its recorded depth
            // drops to currentDepth. For example, with maxDepth 2, an object first reached at
            // depth 2 gets null lists; reached later at depth 1, the same copy is refilled and its
            // lists get elements copied at depth 2.
            unmanagedObject = (Workout) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Workout __unmanagedObject = unmanagedObject;
        Workout __realmObject = realmObject;

        Realm realm = (Realm) ((RealmObjectProxy) __realmObject).a().f();
        // These setters run on a plain Workout, so the value lands in the model's own fields, not
        // in a row.
        __unmanagedObject.realmSet$id(__realmObject.realmGet$id());
        __unmanagedObject.realmSet$position(__realmObject.realmGet$position());
        __unmanagedObject.realmSet$weightGroupId(__realmObject.realmGet$weightGroupId());
        __unmanagedObject.realmSet$experienceLevelId(__realmObject.realmGet$experienceLevelId());
        __unmanagedObject.realmSet$lengthInSeconds(__realmObject.realmGet$lengthInSeconds());
        // Each to-one link is copied through the target class's createDetachedCopy at currentDepth
        // + 1, sharing the same cache.
        __unmanagedObject.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(__realmObject.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
        __unmanagedObject.realmSet$bodyFocusType(RealmBodyFocusTypeRealmProxy.createDetachedCopy(__realmObject.realmGet$bodyFocusType(), currentDepth + 1, maxDepth, cache));
        __unmanagedObject.realmSet$bodyFocus(__realmObject.realmGet$bodyFocus());
        __unmanagedObject.realmSet$version(__realmObject.realmGet$version());
        __unmanagedObject.realmSet$title(__realmObject.realmGet$title());
        __unmanagedObject.realmSet$workoutDescription(__realmObject.realmGet$workoutDescription());
        __unmanagedObject.realmSet$stats(WorkoutStatsRealmProxy.createDetachedCopy(__realmObject.realmGet$stats(), currentDepth + 1, maxDepth, cache));
        __unmanagedObject.realmSet$trainer(TrainerRealmProxy.createDetachedCopy(__realmObject.realmGet$trainer(), currentDepth + 1, maxDepth, cache));
        __unmanagedObject.realmSet$caloriesBurned(__realmObject.realmGet$caloriesBurned());
        __unmanagedObject.realmSet$caloriesBurnedText(__realmObject.realmGet$caloriesBurnedText());
        __unmanagedObject.realmSet$difficultyLevel(__realmObject.realmGet$difficultyLevel());
        __unmanagedObject.realmSet$featureTitle(__realmObject.realmGet$featureTitle());
        __unmanagedObject.realmSet$media(MediaListRealmProxy.createDetachedCopy(__realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        // catIds is copied at every depth, including maxDepth, because its Integers lead to no
        // further objects.
        __unmanagedObject.realmSet$catIds(new RealmList<Integer>());
        __unmanagedObject.realmGet$catIds().addAll(__realmObject.realmGet$catIds());
        // At maxDepth the object lists are set to null rather than to empty lists, so a caller can
        // tell a cut-off list from a stored empty one.
        if (currentDepth == maxDepth) {
            __unmanagedObject.realmSet$equipment(null);
        } else {
            RealmList<WorkoutEquipment> managedequipmentList = __realmObject.realmGet$equipment();
            RealmList<WorkoutEquipment> unmanagedequipmentList = new RealmList<WorkoutEquipment>();
            // The new list is attached before it is filled, so if a cycle reaches this object
            // again through the cache, it sees the same list instance.
            __unmanagedObject.realmSet$equipment(unmanagedequipmentList);
            int nextDepth = currentDepth + 1;
            int size = managedequipmentList.size();
            for (int i = 0; i < size; i++) {
                WorkoutEquipment item = WorkoutEquipmentRealmProxy.createDetachedCopy(managedequipmentList.get(i), nextDepth, maxDepth, cache);
                unmanagedequipmentList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            __unmanagedObject.realmSet$exercises(null);
        } else {
            RealmList<WorkoutExercise> managedexercisesList = __realmObject.realmGet$exercises();
            RealmList<WorkoutExercise> unmanagedexercisesList = new RealmList<WorkoutExercise>();
            __unmanagedObject.realmSet$exercises(unmanagedexercisesList);
            int nextDepth = currentDepth + 1;
            int size = managedexercisesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutExercise item = WorkoutExerciseRealmProxy.createDetachedCopy(managedexercisesList.get(i), nextDepth, maxDepth, cache);
                unmanagedexercisesList.add(item);
            }
        }
        // userData is copied like the other links, one level deeper.
        __unmanagedObject.realmSet$userData(WorkoutUserDataRealmProxy.createDetachedCopy(__realmObject.realmGet$userData(), currentDepth + 1, maxDepth, cache));
        __unmanagedObject.realmSet$rating(__realmObject.realmGet$rating());
        __unmanagedObject.realmSet$ratingCount(__realmObject.realmGet$ratingCount());
        return unmanagedObject;
    }

    /**
     * Writes one object through native table calls and returns its row key. A non-frozen proxy
     * from a Realm with an equal z1() returns its own key and writes nothing. Otherwise the row is
     * found by id or created with OsObject.createRowWithPrimaryKey. Null strings and null links
     * are skipped, and list elements are passed to the row's lists without a P() call first.
     */
    public static long insert(Realm realm, Workout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(Workout.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutColumnInfo columnInfo = (WorkoutColumnInfo) realm.B1().j(Workout.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            objKey = -1L;
        }
        // -1 from nativeFindFirstInt leads to a new row with the id. Any other value means the row
        // exists; no row is created, and Table.A0 is called with the key value.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The key is cached before any link is followed, so a nested object that links back to
        // this one reuses objKey instead of inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, objKey, object.realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, objKey, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, objKey, object.realmGet$lengthInSeconds(), false);
        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            // A nested object already inserted in this run is linked by its cached key. Otherwise
            // it is inserted first through its class's insert, with the same cache passed along.
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, objKey, cachepaymentType, false);
        }
        RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = RealmBodyFocusTypeRealmProxy.insert(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, objKey, cachebodyFocusType, false);
        }
        String bodyFocusValue = object.realmGet$bodyFocus();
        // A null string is not written at all, so on an existing row the previous value stays.
        // insertOrUpdate calls nativeSetNull in that case instead.
        if (bodyFocusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, objKey, bodyFocusValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, object.realmGet$version(), false);
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        }
        String workoutDescriptionValue = object.realmGet$workoutDescription();
        if (workoutDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, objKey, workoutDescriptionValue, false);
        }
        WorkoutStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = WorkoutStatsRealmProxy.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, objKey, cachestats, false);
        }
        Trainer trainerObj = object.realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, objKey, cachetrainer, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, object.realmGet$caloriesBurned(), false);
        String caloriesBurnedTextValue = object.realmGet$caloriesBurnedText();
        if (caloriesBurnedTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, objKey, caloriesBurnedTextValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, objKey, object.realmGet$difficultyLevel(), false);
        String featureTitleValue = object.realmGet$featureTitle();
        if (featureTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureTitleIndex, objKey, featureTitleValue, false);
        }
        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, objKey, cachemedia, false);
        }
        RealmList<Integer> catIdsList = object.realmGet$catIds();
        if (catIdsList != null) {
            // The OsList is opened on table.U(objKey) with the column index. Elements go in
            // through i(...) or j() with no prior P() call, while insertOrUpdate calls P() first.
            OsList catIdsOsList = new OsList(table.U(objKey), columnInfo.catIdsIndex);
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.j();
                } else {
                    catIdsOsList.i(catIdsItem.longValue());
                }
            }
        }
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        if (equipmentList != null) {
            // Each element's cached or newly inserted row key is passed to m(...) in list order.
            OsList equipmentOsList = new OsList(table.U(objKey), columnInfo.equipmentIndex);
            for (WorkoutEquipment equipmentItem : equipmentList) {
                Long cacheItemIndex = cache.get(equipmentItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = WorkoutEquipmentRealmProxy.insert(realm, equipmentItem, cache);
                }
                equipmentOsList.m(cacheItemIndex);
            }
        }
        RealmList<WorkoutExercise> exercisesList = object.realmGet$exercises();
        if (exercisesList != null) {
            OsList exercisesOsList = new OsList(table.U(objKey), columnInfo.exercisesIndex);
            for (WorkoutExercise exercisesItem : exercisesList) {
                Long cacheItemIndex = cache.get(exercisesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = WorkoutExerciseRealmProxy.insert(realm, exercisesItem, cache);
                }
                exercisesOsList.m(cacheItemIndex);
            }
        }
        WorkoutUserData userDataObj = object.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = WorkoutUserDataRealmProxy.insert(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, objKey, cacheuserData, false);
        }
        // The double rating uses nativeSetDouble; every integer column, ratingCount included, uses
        // nativeSetLong.
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, objKey, object.realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, objKey, object.realmGet$ratingCount(), false);
        return objKey;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once,
     * before the loop. Objects already in the cache are skipped, and managed proxies of this Realm
     * only have their row key recorded.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Workout.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutColumnInfo columnInfo = (WorkoutColumnInfo) realm.B1().j(Workout.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Workout object = (Workout) objects.next();
            // containsKey is used, not get, so any cached object is skipped, including a duplicate
            // that appears again later in the same iterator.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    // Recording the existing key means later cache lookups for this object return
                    // that key and do not insert it again.
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            // As in insert, the key is cached before nested objects are inserted.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, objKey, object.realmGet$weightGroupId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, objKey, object.realmGet$experienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, objKey, object.realmGet$lengthInSeconds(), false);
            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, objKey, cachepaymentType, false);
            }
            RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = RealmBodyFocusTypeRealmProxy.insert(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, objKey, cachebodyFocusType, false);
            }
            String bodyFocusValue = object.realmGet$bodyFocus();
            if (bodyFocusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, objKey, bodyFocusValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, object.realmGet$version(), false);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            }
            String workoutDescriptionValue = object.realmGet$workoutDescription();
            if (workoutDescriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, objKey, workoutDescriptionValue, false);
            }
            WorkoutStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = WorkoutStatsRealmProxy.insert(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, objKey, cachestats, false);
            }
            Trainer trainerObj = object.realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, objKey, cachetrainer, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, object.realmGet$caloriesBurned(), false);
            String caloriesBurnedTextValue = object.realmGet$caloriesBurnedText();
            if (caloriesBurnedTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, objKey, caloriesBurnedTextValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, objKey, object.realmGet$difficultyLevel(), false);
            String featureTitleValue = object.realmGet$featureTitle();
            if (featureTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.featureTitleIndex, objKey, featureTitleValue, false);
            }
            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, objKey, cachemedia, false);
            }
            RealmList<Integer> catIdsList = object.realmGet$catIds();
            if (catIdsList != null) {
                OsList catIdsOsList = new OsList(table.U(objKey), columnInfo.catIdsIndex);
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.j();
                    } else {
                        catIdsOsList.i(catIdsItem.longValue());
                    }
                }
            }
            // Equipment and exercises are handled exactly as in insert: element keys go to m(...)
            // with no P() call first.
            RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
            if (equipmentList != null) {
                OsList equipmentOsList = new OsList(table.U(objKey), columnInfo.equipmentIndex);
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndex = cache.get(equipmentItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = WorkoutEquipmentRealmProxy.insert(realm, equipmentItem, cache);
                    }
                    equipmentOsList.m(cacheItemIndex);
                }
            }
            RealmList<WorkoutExercise> exercisesList = object.realmGet$exercises();
            if (exercisesList != null) {
                OsList exercisesOsList = new OsList(table.U(objKey), columnInfo.exercisesIndex);
                for (WorkoutExercise exercisesItem : exercisesList) {
                    Long cacheItemIndex = cache.get(exercisesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = WorkoutExerciseRealmProxy.insert(realm, exercisesItem, cache);
                    }
                    exercisesOsList.m(cacheItemIndex);
                }
            }
            WorkoutUserData userDataObj = object.realmGet$userData();
            if (userDataObj != null) {
                Long cacheuserData = cache.get(userDataObj);
                if (cacheuserData == null) {
                    cacheuserData = WorkoutUserDataRealmProxy.insert(realm, userDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, objKey, cacheuserData, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, objKey, object.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, objKey, object.realmGet$ratingCount(), false);
        }
    }

    /**
     * Like insert, but the row ends up matching the source object column by column. Null strings
     * are written with nativeSetNull and null links with nativeNullifyLink. catIds gets P() before
     * it is refilled. The object lists are overwritten by position when sizes match, or reset and
     * refilled otherwise. Nested objects go through their classes' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Workout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(Workout.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutColumnInfo columnInfo = (WorkoutColumnInfo) realm.B1().j(Workout.class);
        long pkColumnIndex = columnInfo.idIndex;
        long objKey;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            objKey = -1L;
        }
        // Unlike insert, a found row triggers no further call; its columns are simply overwritten
        // below.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        // Cached before nested objects are processed, as in insert, so cycles stop at this key.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, objKey, object.realmGet$weightGroupId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, objKey, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, objKey, object.realmGet$lengthInSeconds(), false);
        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, objKey, cachepaymentType, false);
        } else {
            // A null link leads to nativeNullifyLink on the column, where insert would write
            // nothing.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, objKey);
        }
        RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = RealmBodyFocusTypeRealmProxy.insertOrUpdate(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, objKey, cachebodyFocusType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, objKey);
        }
        String bodyFocusValue = object.realmGet$bodyFocus();
        if (bodyFocusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, objKey, bodyFocusValue, false);
        } else {
            // A null string is written with nativeSetNull, so a value removed in the source does
            // not linger on an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyFocusIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, object.realmGet$version(), false);
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String workoutDescriptionValue = object.realmGet$workoutDescription();
        if (workoutDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, objKey, workoutDescriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workoutDescriptionIndex, objKey, false);
        }
        WorkoutStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = WorkoutStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, objKey, cachestats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, objKey);
        }
        Trainer trainerObj = object.realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, objKey, cachetrainer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, object.realmGet$caloriesBurned(), false);
        String caloriesBurnedTextValue = object.realmGet$caloriesBurnedText();
        if (caloriesBurnedTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, objKey, caloriesBurnedTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, objKey, object.realmGet$difficultyLevel(), false);
        String featureTitleValue = object.realmGet$featureTitle();
        if (featureTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureTitleIndex, objKey, featureTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featureTitleIndex, objKey, false);
        }
        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, objKey, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, objKey);
        }
        // catIds gets a P() call before any element is added, even when the source list is null.
        OsList catIdsOsList = new OsList(table.U(objKey), columnInfo.catIdsIndex);
        catIdsOsList.P();
        RealmList<Integer> catIdsList = object.realmGet$catIds();
        if (catIdsList != null) {
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.j();
                } else {
                    catIdsOsList.i(catIdsItem.longValue());
                }
            }
        }
        OsList equipmentOsList = new OsList(table.U(objKey), columnInfo.equipmentIndex);
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        // Example: the row's equipment list holds 2 entries and the source has 2, so d0(0, key)
        // and d0(1, key) run. If the source has 3 entries, or is null, P() runs, and a non-null
        // source then gets one m(key) per element.
        if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
            // Same size: entries are replaced in place
            int objectCount = equipmentList.size();
            for (int i = 0; i < objectCount; i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                Long cacheItemIndex = cache.get(equipmentItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                }
                equipmentOsList.d0(i, cacheItemIndex);
            }
        } else {
            equipmentOsList.P();
            if (equipmentList != null) {
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndex = cache.get(equipmentItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.m(cacheItemIndex);
                }
            }
        }
        OsList exercisesOsList = new OsList(table.U(objKey), columnInfo.exercisesIndex);
        RealmList<WorkoutExercise> exercisesList = object.realmGet$exercises();
        // Same in-place rule as equipment: equal sizes use d0 by index, and any other case runs
        // P() and adds the elements again.
        if (exercisesList != null && exercisesList.size() == exercisesOsList.g0()) {
            int objectCount = exercisesList.size();
            for (int i = 0; i < objectCount; i++) {
                WorkoutExercise exercisesItem = exercisesList.get(i);
                Long cacheItemIndex = cache.get(exercisesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                }
                exercisesOsList.d0(i, cacheItemIndex);
            }
        } else {
            exercisesOsList.P();
            if (exercisesList != null) {
                for (WorkoutExercise exercisesItem : exercisesList) {
                    Long cacheItemIndex = cache.get(exercisesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                    }
                    exercisesOsList.m(cacheItemIndex);
                }
            }
        }
        WorkoutUserData userDataObj = object.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = WorkoutUserDataRealmProxy.insertOrUpdate(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, objKey, cacheuserData, false);
        } else {
            // A null userData is cleared with nativeNullifyLink, the same as the other to-one
            // links on this path.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataIndex, objKey);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, objKey, object.realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, objKey, object.realmGet$ratingCount(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as insertAll: cached objects are
     * passed over, and managed proxies of this Realm only have their row key recorded.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Workout.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutColumnInfo columnInfo = (WorkoutColumnInfo) realm.B1().j(Workout.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            Workout object = (Workout) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                // Here the int id is passed straight to createRowWithPrimaryKey, where
                // insertOrUpdate passes Integer.valueOf of it; both carry the same number.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.weightGroupIdIndex, objKey, object.realmGet$weightGroupId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, objKey, object.realmGet$experienceLevelId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, objKey, object.realmGet$lengthInSeconds(), false);
            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, objKey, cachepaymentType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, objKey);
            }
            RealmBodyFocusType bodyFocusTypeObj = object.realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = RealmBodyFocusTypeRealmProxy.insertOrUpdate(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, objKey, cachebodyFocusType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, objKey);
            }
            String bodyFocusValue = object.realmGet$bodyFocus();
            if (bodyFocusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, objKey, bodyFocusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyFocusIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, object.realmGet$version(), false);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String workoutDescriptionValue = object.realmGet$workoutDescription();
            if (workoutDescriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workoutDescriptionIndex, objKey, workoutDescriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workoutDescriptionIndex, objKey, false);
            }
            WorkoutStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = WorkoutStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, objKey, cachestats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, objKey);
            }
            Trainer trainerObj = object.realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, objKey, cachetrainer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, object.realmGet$caloriesBurned(), false);
            String caloriesBurnedTextValue = object.realmGet$caloriesBurnedText();
            if (caloriesBurnedTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, objKey, caloriesBurnedTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, objKey, object.realmGet$difficultyLevel(), false);
            String featureTitleValue = object.realmGet$featureTitle();
            if (featureTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.featureTitleIndex, objKey, featureTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.featureTitleIndex, objKey, false);
            }
            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, objKey, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, objKey);
            }
            // catIds, equipment and exercises follow the same reset and in-place rules as
            // insertOrUpdate.
            OsList catIdsOsList = new OsList(table.U(objKey), columnInfo.catIdsIndex);
            catIdsOsList.P();
            RealmList<Integer> catIdsList = object.realmGet$catIds();
            if (catIdsList != null) {
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.j();
                    } else {
                        catIdsOsList.i(catIdsItem.longValue());
                    }
                }
            }
            OsList equipmentOsList = new OsList(table.U(objKey), columnInfo.equipmentIndex);
            RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
            if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
                // Same size: entries are replaced in place
                int objectCount = equipmentList.size();
                for (int i = 0; i < objectCount; i++) {
                    WorkoutEquipment equipmentItem = equipmentList.get(i);
                    Long cacheItemIndex = cache.get(equipmentItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.d0(i, cacheItemIndex);
                }
            } else {
                equipmentOsList.P();
                if (equipmentList != null) {
                    for (WorkoutEquipment equipmentItem : equipmentList) {
                        Long cacheItemIndex = cache.get(equipmentItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                        }
                        equipmentOsList.m(cacheItemIndex);
                    }
                }
            }
            OsList exercisesOsList = new OsList(table.U(objKey), columnInfo.exercisesIndex);
            RealmList<WorkoutExercise> exercisesList = object.realmGet$exercises();
            if (exercisesList != null && exercisesList.size() == exercisesOsList.g0()) {
                int objectCount = exercisesList.size();
                for (int i = 0; i < objectCount; i++) {
                    WorkoutExercise exercisesItem = exercisesList.get(i);
                    Long cacheItemIndex = cache.get(exercisesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                    }
                    exercisesOsList.d0(i, cacheItemIndex);
                }
            } else {
                exercisesOsList.P();
                if (exercisesList != null) {
                    for (WorkoutExercise exercisesItem : exercisesList) {
                        Long cacheItemIndex = cache.get(exercisesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                        }
                        exercisesOsList.m(cacheItemIndex);
                    }
                }
            }
            WorkoutUserData userDataObj = object.realmGet$userData();
            if (userDataObj != null) {
                Long cacheuserData = cache.get(userDataObj);
                if (cacheuserData == null) {
                    cacheuserData = WorkoutUserDataRealmProxy.insertOrUpdate(realm, userDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, objKey, cacheuserData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataIndex, objKey);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, objKey, object.realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, objKey, object.realmGet$ratingCount(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy. It calls g(...) on the shared context with Workout's
     * column info before the constructor runs, and calls a() right after. copy() uses this for the
     * row returned by its builder.
     */
    static WorkoutRealmProxy createFromRow(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Workout.class), false, Collections.<String>emptyList());
        WorkoutRealmProxy obj = new WorkoutRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality is used rather than instanceof, so an instance of a subclass never
        // compares equal.
        if (o != null && getClass() == o.getClass()) {
            WorkoutRealmProxy realmObject = (WorkoutRealmProxy) o;

            final BaseRealm realm = proxyState.f();
            final BaseRealm otherRealm = realmObject.proxyState.f();
            final String path = realm.z1();
            final String otherPath = otherRealm.z1();
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            if (realm.a2() != otherRealm.a2()) return false;
            // Two proxies on the same row compare unequal when their Realms return different
            // getVersionID() values.
            if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
                return false;
            }

            String tableName = proxyState.g().c().P();
            String otherTableName = realmObject.proxyState.g().c().P();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            // The final test is the row key alone; table and Realm have already been matched
            // above.
            if (proxyState.g().T() != realmObject.proxyState.g().T()) return false;

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XOR-ing its two halves. 5 gives 5, and 4294967297
        // gives 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Workout = proxy[");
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
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catIds:");
        // The sizes come from the list getters, which create and cache the RealmList fields if
        // toString is the first to ask for them.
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the class name "Workout" as a compile-time constant, the same string that getTableName
     * returns.
     */
    public static final class NameHolder {
        public static final String CLASS_NAME = "Workout";
    }
}
