/*
 * Maps the UserDailySummary model onto one realm table row. The proxy's realmGet$ and realmSet$
 * methods read and write that row: sixteen link columns point at other model types, one of them as
 * a list, and two columns hold plain numbers. Each proxy takes its column keys (c) and proxy state
 * (d) once from BaseRealm.objectContext, which t() fills just before it builds a proxy for a row.
 * The static methods cover the rest: k() declares the 18-property schema, b_2 resolves its column
 * keys, l() and m() build objects from JSON, h() and f() copy an object graph in, p()/q() and
 * r()/s() insert rows directly, and j() makes a detached copy. The copy and insert paths pass one
 * cache map, keyed by source object, through all their recursive calls. Each object is put into
 * that map before its links are followed, so later lookups in the same map find what was already
 * written.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.friends.UserFriendWorkout;
import com.allarix.models.generic.Supplements;
import com.allarix.models.generic.WorkoutPoints;
import com.allarix.models.stories.MeasurementsWeight;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.CaloriesConsumed;
import com.allarix.models.user.Habit;
import com.allarix.models.user.Sleep;
import com.allarix.models.user.Steps;
import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.models.user.UserSummaryData;
import com.allarix.models.user.WaterIntake;
import com.allarix.models.user.WorkoutConsumed;
import com.allarix.models.workout_programs.RecommendedProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workout_programs.WorkoutProgress;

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

public class rh extends UserDailySummary
    implements RealmObjectProxy, com_allarix_models_user_UserDailySummaryRealmProxyInterface {
    /**
     * Built once by k() when the class is initialised and handed out by n(), so every caller of
     * n() shares this one schema description.
     */
    private static final OsObjectSchemaInfo p = k();

    private static final String g = "";

    /**
     * Holds the 18 column keys of the UserDailySummary table, one long per property, in the order
     * k() declares them: e is user, f waterIntake, g sleep, h steps, i workout, j bmi, k
     * caloriesConsumed, l userNutritionCalculatorData, m caloriesNeeds, n waterNeeds, o
     * supplements, p workoutProgress, q workoutPoints, r workoutProgram, s recommendedPrograms, t
     * measurementsWeight, u habit and v lastWorkout.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Key of the user link column. The seventeen fields after it follow the same order, ending
         * with v for lastWorkout, and each one is filled in exactly one place in each constructor
         * and in copy(ColumnInfo, ColumnInfo).
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;

        b_2(OsSchemaInfo schemaInfo) {
            // The 18 given to super equals the number of addColumnDetails calls below and the
            // persisted-property count passed to the builder in k(). Adding a property means
            // raising all three counts together, adding a field here and copying it in
            // copy(ColumnInfo, ColumnInfo).
            super(18);
            // Keys are read from the schema entry named UserDailySummary, the same name that k()
            // registers, o() returns and a_2 holds, so renaming the class in only one of these
            // places breaks the lookup.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDailySummary");
            e = addColumnDetails("user", "user", objectSchemaInfo);
            f = addColumnDetails("waterIntake", "waterIntake", objectSchemaInfo);
            g = addColumnDetails("sleep", "sleep", objectSchemaInfo);
            h = addColumnDetails("steps", "steps", objectSchemaInfo);
            i = addColumnDetails("workout", "workout", objectSchemaInfo);
            j = addColumnDetails("bmi", "bmi", objectSchemaInfo);
            k = addColumnDetails("caloriesConsumed", "caloriesConsumed", objectSchemaInfo);
            l = addColumnDetails("userNutritionCalculatorData", "userNutritionCalculatorData", objectSchemaInfo);
            m = addColumnDetails("caloriesNeeds", "caloriesNeeds", objectSchemaInfo);
            n = addColumnDetails("waterNeeds", "waterNeeds", objectSchemaInfo);
            o = addColumnDetails("supplements", "supplements", objectSchemaInfo);
            p = addColumnDetails("workoutProgress", "workoutProgress", objectSchemaInfo);
            q = addColumnDetails("workoutPoints", "workoutPoints", objectSchemaInfo);
            r = addColumnDetails("workoutProgram", "workoutProgram", objectSchemaInfo);
            s = addColumnDetails("recommendedPrograms", "recommendedPrograms", objectSchemaInfo);
            t = addColumnDetails("measurementsWeight", "measurementsWeight", objectSchemaInfo);
            u = addColumnDetails("habit", "habit", objectSchemaInfo);
            v = addColumnDetails("lastWorkout", "lastWorkout", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class records the source and the
         * mutability flag first, then copy(src, this) transfers all 18 keys into the new instance.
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
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
        }
    }

    /**
     * Column keys for this proxy's table, assigned in realm$injectObjectContext. Each realmGet$
     * and realmSet$ method reads its column key from here, so nothing in them works before that
     * method has run.
     */
    private b_2 c;
    /**
     * Proxy state tying this object to its realm and row. It stays null until
     * realm$injectObjectContext sets it, and that null test is also what lets the method run its
     * body only once.
     */
    private ProxyState<UserDailySummary> d;
    /**
     * Lazily built wrapper around the recommendedPrograms list column. It is created on the first
     * realmGet$recommendedPrograms call and returned unchanged on every later call.
     */
    private RealmList<RecommendedProgram> f;

    /**
     * Within this class proxies are made only by t(), which fills the object context before it
     * calls this constructor.
     */
    rh() {
        d.p();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info in the context has to be a b_2; t() supplies
        // realm.getSchema().getColumnInfo(UserDailySummary.class) there, and any other ColumnInfo
        // type makes this cast throw ClassCastException.
        this.c = (b_2) context.getColumnInfo();
        this.d = new ProxyState<UserDailySummary>(this);
        d.setRealm$realm(context.getRealm());
        d.s(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list stored here is the one the link setters search on their first path, so
        // whatever list the context carried at injection time goes on deciding which links those
        // setters skip.
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public UserSummaryData realmGet$user() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.e)) {
            return null;
        }
        return (UserSummaryData) d.getRealm$realm().get(UserSummaryData.class, d.getRow$realm().r(c.e), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. When d.i() is true, nothing is written unless d.d() is also true and "user"
     * is absent from the exclude list, and an unmanaged value is stored in the realm before
     * linking. When d.i() is false, the value is linked as given after I() on the realm. On both
     * paths null goes to J(c.e) without validation, while a non-null value must pass
     * d.checkValidObject first.
     */
    public void realmSet$user(UserSummaryData value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // The exclude check exists only on this first path and comes after d.d(). A listed
            // name returns quietly, leaving the column untouched and raising no error.
            if (d.getExcludeFields$realm().contains("user")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            // An unmanaged value is first turned into a realm object through `realm.copyToRealmOrUpdate`, because
            // only a row key can be stored in the link column.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            // value now refers to an object the realm manages, either the one passed in or the
            // copy returned above, so the row's T() read below comes from that managed object.
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.e);
            } else {
                d.checkValidObject(value);
                // This path writes through the table with s0, passing column e, this row's T(),
                // the target row's T() and true. The other path writes straight on the row with g,
                // passing only the column and the target's T().
                row.getTable().s0(c.e, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            // On this path no exclude list is consulted and an unmanaged value is not copied;
            // checkValidObject is left to decide whether a non-null value can be linked.
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.e);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public WaterIntake realmGet$waterIntake() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.f)) {
            return null;
        }
        return (WaterIntake) d.getRealm$realm().get(WaterIntake.class, d.getRow$realm().r(c.f), false, Collections.<String>emptyList());
    }

    /**
     * Column f, exclude name "waterIntake". A null value reaches J(c.f) without any validation,
     * and only non-null values are checked, whether they arrived managed or were just copied in
     * through realm.copyToRealm.
     */
    public void realmSet$waterIntake(WaterIntake value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("waterIntake")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            // Unmanaged values here go through `realm.copyToRealm`, not `copyToRealmOrUpdate` as the `user` setter does; the
            // same split recurs across the link setters below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.f);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.f, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.f);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public Sleep realmGet$sleep() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.g)) {
            return null;
        }
        return (Sleep) d.getRealm$realm().get(Sleep.class, d.getRow$realm().r(c.g), false, Collections.<String>emptyList());
    }

    /**
     * Column g, exclude name "sleep". On the first path an unmanaged Sleep goes through
     * realm.copyToRealm, then it is linked with s0 on the table; on the second path it is linked
     * with g on the row.
     */
    public void realmSet$sleep(Sleep value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("sleep")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.g);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.g, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.g);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public Steps realmGet$steps() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.h)) {
            return null;
        }
        return (Steps) d.getRealm$realm().get(Steps.class, d.getRow$realm().r(c.h), false, Collections.<String>emptyList());
    }

    /**
     * Column h, exclude name "steps". Follows realmSet$waterIntake exactly, with realm.copyToRealm
     * for an unmanaged value and J(c.h) for null on either path.
     */
    public void realmSet$steps(Steps value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("steps")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.h);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.h, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.h);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.h, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public WorkoutConsumed realmGet$workout() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.i)) {
            return null;
        }
        return (WorkoutConsumed) d.getRealm$realm().get(WorkoutConsumed.class, d.getRow$realm().r(c.i), false, Collections.<String>emptyList());
    }

    /**
     * Column i, but the exclude name is "workout", matching the property name rather than the
     * WorkoutConsumed type. Unmanaged values go through realm.copyToRealm.
     */
    public void realmSet$workout(WorkoutConsumed value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("workout")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.i);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.i, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.i);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public Bmi realmGet$bmi() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.j)) {
            return null;
        }
        return (Bmi) d.getRealm$realm().get(Bmi.class, d.getRow$realm().r(c.j), false, Collections.<String>emptyList());
    }

    /**
     * Column j, exclude name "bmi". Unmanaged values go through realm.copyToRealm, and null goes
     * to J(c.j) on both paths.
     */
    public void realmSet$bmi(Bmi value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("bmi")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.j);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.j, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.j);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.j, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public CaloriesConsumed realmGet$caloriesConsumed() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.k)) {
            return null;
        }
        return (CaloriesConsumed) d.getRealm$realm().get(CaloriesConsumed.class, d.getRow$realm().r(c.k), false, Collections.<String>emptyList());
    }

    /**
     * Column k, exclude name "caloriesConsumed". Unmanaged values go through realm.copyToRealm
     * before they are linked with s0.
     */
    public void realmSet$caloriesConsumed(CaloriesConsumed value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("caloriesConsumed")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.k);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.k, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.k);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.k, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public UserNutritionCalculatorData realmGet$userNutritionCalculatorData() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.l)) {
            return null;
        }
        return (UserNutritionCalculatorData) d.getRealm$realm().get(UserNutritionCalculatorData.class, d.getRow$realm().r(c.l), false, Collections.<String>emptyList());
    }

    /**
     * Column l, exclude name "userNutritionCalculatorData". Unmanaged values go through
     * realm.copyToRealm, and a non-null value is validated on both paths.
     */
    public void realmSet$userNutritionCalculatorData(UserNutritionCalculatorData value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("userNutritionCalculatorData")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.l);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.l, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.l);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.l, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    /**
     * Plain integer column m. The (int) cast narrows whatever E(c.m) returns to the int the model
     * exposes. Unlike the link getters, no null case exists, because k() declares this column
     * required.
     */
    public int realmGet$caloriesNeeds() {
        d.getRealm$realm().I();
        return (int) d.getRow$realm().E(c.m);
    }

    /**
     * Unlike the link setters, this one has no exclude-list check. On the first path it writes
     * through t0 on the table with true; otherwise it calls I() on the realm and writes with h on
     * the row. An int cannot be null, so no null branch is needed.
     */
    public void realmSet$caloriesNeeds(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().t0(c.m, row.T(), value, true);
        } else {
            d.getRealm$realm().I();
            d.getRow$realm().h(c.m, value);
        }
    }

    /**
     * Nullable double column n. When i(c.n) is true the getter returns null, otherwise it boxes
     * getDouble(c.n). A missing value therefore stays distinct from 0.0, unlike caloriesNeeds,
     * which always reads as a number.
     */
    public Double realmGet$waterNeeds() {
        d.getRealm$realm().I();
        if (d.getRow$realm().i(c.n)) {
            return null;
        }
        return (double) d.getRow$realm().getDouble(c.n);
    }

    /**
     * null goes to u0 on the table path or to n(c.n) on the row path; any other value is unboxed
     * into setDouble. No exclude check applies, the same as for caloriesNeeds.
     */
    public void realmSet$waterNeeds(Double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().u0(c.n, row.T(), true);
            } else {
                row.getTable().setDouble(c.n, row.T(), value, true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().n(c.n);
            } else {
                d.getRow$realm().setDouble(c.n, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Supplements realmGet$supplements() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.o)) {
            return null;
        }
        return (Supplements) d.getRealm$realm().get(Supplements.class, d.getRow$realm().r(c.o), false, Collections.<String>emptyList());
    }

    /**
     * Column o, exclude name "supplements". Unmanaged values go through realm.copyToRealm on the
     * first path, then are linked with s0.
     */
    public void realmSet$supplements(Supplements value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("supplements")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.o);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.o, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.o);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.o, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public WorkoutProgress realmGet$workoutProgress() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.p)) {
            return null;
        }
        return (WorkoutProgress) d.getRealm$realm().get(WorkoutProgress.class, d.getRow$realm().r(c.p), false, Collections.<String>emptyList());
    }

    /**
     * Column p, exclude name "workoutProgress". Unmanaged values go through realm.copyToRealm, and
     * null goes to J(c.p) on both paths.
     */
    public void realmSet$workoutProgress(WorkoutProgress value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("workoutProgress")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.p);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.p, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.p);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.p, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public WorkoutPoints realmGet$workoutPoints() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.q)) {
            return null;
        }
        return (WorkoutPoints) d.getRealm$realm().get(WorkoutPoints.class, d.getRow$realm().r(c.q), false, Collections.<String>emptyList());
    }

    /**
     * Column q, exclude name "workoutPoints". Like realmSet$user, and unlike most other link
     * setters here, an unmanaged value goes through realm.copyToRealmOrUpdate.
     */
    public void realmSet$workoutPoints(WorkoutPoints value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("workoutPoints")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.q);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.q, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.q);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.q, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public WorkoutProgramDetail realmGet$workoutProgram() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.r)) {
            return null;
        }
        return (WorkoutProgramDetail) d.getRealm$realm().get(WorkoutProgramDetail.class, d.getRow$realm().r(c.r), false, Collections.<String>emptyList());
    }

    /**
     * Column r, but the exclude name is "workoutProgram", not the WorkoutProgramDetail type name.
     * Unmanaged values go through realm.copyToRealmOrUpdate.
     */
    public void realmSet$workoutProgram(WorkoutProgramDetail value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("workoutProgram")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.r);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.r, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.r);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.r, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    /**
     * Builds the RealmList over getModelList(c.s) the first time, then returns that same instance
     * on every later call, so callers holding an earlier reference see the same list object. I()
     * on the realm still runs on each call, before the cached list is handed back.
     */
    public RealmList<RecommendedProgram> realmGet$recommendedPrograms() {
        d.getRealm$realm().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.getRow$realm().getModelList(c.s);
            f = new RealmList<RecommendedProgram>(RecommendedProgram.class, osList, d.getRealm$realm());
            return f;
        }
    }

    /**
     * When d.i() and d.d() are true, an unmanaged incoming list is rebuilt item by item before
     * linking; in every other case the value is linked as given. The write compares sizes: equal
     * sizes overwrite each slot with d0, while unequal sizes call P() and append with m. For
     * example, a stored list of 3 and a new list of 3 rewrites slots 0 to 2, and a new list of 2
     * runs P() and then appends 2 keys.
     */
    public void realmSet$recommendedPrograms(RealmList<RecommendedProgram> value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // As in the single-link setters, a listed name returns before any change, so the
            // stored list keeps every element it had.
            if (d.getExcludeFields$realm().contains("recommendedPrograms")) {
                return;
            }
            // Unmanaged items in a plain list are turned into realm objects through `realm.copyToRealmOrUpdate`
            // before linking. Null items and items that are already managed are passed through as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.getRealm$realm();
                final RealmList<RecommendedProgram> original = value;
                // A fresh RealmList replaces the caller's list only in this local variable, so the
                // list the caller passed in keeps its original, unmanaged items.
                value = new RealmList<RecommendedProgram>();
                for (RecommendedProgram item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both paths meet here. On the first path an already managed list, or a rebuilt one,
        // arrives; on the other path the caller's list arrives unchanged, managed or not.
        d.getRealm$realm().I();
        OsList osList = d.getRow$realm().getModelList(c.s);
        // objects is 0 for a null value, so neither loop runs in that case. A null value also
        // fails the size test and ends in the P() branch, where it returns before appending.
        int objects = (value != null) ? value.size() : 0;
        if (value != null && value.size() == osList.g0()) {
            // Update all elements
            for (int i = 0; i < objects; i++) {
                RecommendedProgram linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row's T() goes into slot i, so
                // one invalid item stops the loop after the slots before it have already been
                // rewritten.
                d.checkValidObject(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().T());
            }
        } else {
            // Clear and add all elements if list sizes don't match
            osList.P();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RecommendedProgram linkedObject = value.get(i);
                d.checkValidObject(linkedObject);
                // Items are appended in source order, so the stored list keeps the order of value,
                // duplicates included.
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public MeasurementsWeight realmGet$measurementsWeight() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.t)) {
            return null;
        }
        return (MeasurementsWeight) d.getRealm$realm().get(MeasurementsWeight.class, d.getRow$realm().r(c.t), false, Collections.<String>emptyList());
    }

    /**
     * Column t, exclude name "measurementsWeight". Unmanaged values go through realm.copyToRealm,
     * and a non-null value is validated on both paths.
     */
    public void realmSet$measurementsWeight(MeasurementsWeight value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("measurementsWeight")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.t);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.t, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.t);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.t, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public Habit realmGet$habit() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.u)) {
            return null;
        }
        return (Habit) d.getRealm$realm().get(Habit.class, d.getRow$realm().r(c.u), false, Collections.<String>emptyList());
    }

    /**
     * Column u, exclude name "habit". An unmanaged value goes through realm.copyToRealmOrUpdate
     * before it is linked with s0.
     */
    public void realmSet$habit(Habit value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("habit")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.u);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.u, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.u);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.u, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    @SuppressWarnings("cast")
    public UserFriendWorkout realmGet$lastWorkout() {
        d.getRealm$realm().I();
        if (d.getRow$realm().M(c.v)) {
            return null;
        }
        return (UserFriendWorkout) d.getRealm$realm().get(UserFriendWorkout.class, d.getRow$realm().r(c.v), false, Collections.<String>emptyList());
    }

    /**
     * Column v, but the exclude name is "lastWorkout", not the UserFriendWorkout type name.
     * Unmanaged values go through realm.copyToRealmOrUpdate.
     */
    public void realmSet$lastWorkout(UserFriendWorkout value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("lastWorkout")) {
                return;
            }
            Realm realm = (Realm) d.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.J(c.v);
            } else {
                d.checkValidObject(value);
                row.getTable().s0(c.v, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T(), true);
            }
        } else {
            d.getRealm$realm().I();
            if (value == null) {
                d.getRow$realm().J(c.v);
            } else {
                d.checkValidObject(value);
                d.getRow$realm().g(c.v, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().T());
            }
        }
    }

    /**
     * Declares the table under the class name UserDailySummary with 18 persisted properties and no
     * computed ones. Sixteen properties are links to other model tables: recommendedPrograms as a
     * LIST, the rest as OBJECT. caloriesNeeds and waterNeeds are plain columns. The declaration
     * order matches the b_2 fields e to v.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserDailySummary", false, 18, 0);
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "UserSummaryData");
        builder.addPersistedLinkProperty("", "waterIntake", RealmFieldType.OBJECT, "WaterIntake");
        builder.addPersistedLinkProperty("", "sleep", RealmFieldType.OBJECT, "Sleep");
        builder.addPersistedLinkProperty("", "steps", RealmFieldType.OBJECT, "Steps");
        builder.addPersistedLinkProperty("", "workout", RealmFieldType.OBJECT, "WorkoutConsumed");
        builder.addPersistedLinkProperty("", "bmi", RealmFieldType.OBJECT, "Bmi");
        builder.addPersistedLinkProperty("", "caloriesConsumed", RealmFieldType.OBJECT, "CaloriesConsumed");
        builder.addPersistedLinkProperty("", "userNutritionCalculatorData", RealmFieldType.OBJECT, "UserNutritionCalculatorData");
        // The last argument, true, marks caloriesNeeds as required. That is why both JSON readers
        // throw IllegalArgumentException for a null caloriesNeeds, while waterNeeds passes false
        // and so accepts null.
        builder.addPersistedProperty("", "caloriesNeeds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "waterNeeds", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty("", "supplements", RealmFieldType.OBJECT, "Supplements");
        builder.addPersistedLinkProperty("", "workoutProgress", RealmFieldType.OBJECT, "WorkoutProgress");
        builder.addPersistedLinkProperty("", "workoutPoints", RealmFieldType.OBJECT, "WorkoutPoints");
        builder.addPersistedLinkProperty("", "workoutProgram", RealmFieldType.OBJECT, "WorkoutProgramDetail");
        // The only LIST link. It is why recommendedPrograms is read through getModelList and
        // OsList throughout this class, instead of the single-link calls the other fifteen links
        // use.
        builder.addPersistedLinkProperty("", "recommendedPrograms", RealmFieldType.LIST, "RecommendedProgram");
        builder.addPersistedLinkProperty("", "measurementsWeight", RealmFieldType.OBJECT, "MeasurementsWeight");
        builder.addPersistedLinkProperty("", "habit", RealmFieldType.OBJECT, "Habit");
        builder.addPersistedLinkProperty("", "lastWorkout", RealmFieldType.OBJECT, "UserFriendWorkout");
        return builder.build();
    }

    /**
     * Hands back the shared schema that k() built when the class was initialised, so repeated
     * calls return the same instance.
     */
    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Builds a new b_2 on every call by resolving all 18 column keys from the given schema;
     * nothing is cached here.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the table's class name, the same string used by k(), by the b_2 constructor and by
     * a_2.
     */
    public static String o() {
        return "UserDailySummary";
    }

    /**
     * Exposes the class name as a compile-time constant equal to what o() returns.
     */
    public static final class a_2 {
        public static final String a = "UserDailySummary";
    }

    /**
     * Creates a managed object from a JSONObject in two phases: first it gathers the names of the
     * link properties present in the JSON, then it creates the object and sets every present key.
     * Keys absent from the JSON are never touched. A JSON null clears a link or waterNeeds but
     * throws IllegalArgumentException for caloriesNeeds. A value of the wrong shape makes
     * getJSONObject, getJSONArray, getInt or getDouble throw JSONException.
     */
    @SuppressWarnings("cast")
    public static UserDailySummary l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sixteen link names can be added, one per check below, which matches the initial capacity
        // of 16. The two number properties never go on this list.
        final List<String> excludeFields = new ArrayList<String>(16);
        if (json.has("user")) {
            excludeFields.add("user");
        }
        if (json.has("waterIntake")) {
            excludeFields.add("waterIntake");
        }
        if (json.has("sleep")) {
            excludeFields.add("sleep");
        }
        if (json.has("steps")) {
            excludeFields.add("steps");
        }
        if (json.has("workout")) {
            excludeFields.add("workout");
        }
        if (json.has("bmi")) {
            excludeFields.add("bmi");
        }
        if (json.has("caloriesConsumed")) {
            excludeFields.add("caloriesConsumed");
        }
        if (json.has("userNutritionCalculatorData")) {
            excludeFields.add("userNutritionCalculatorData");
        }
        if (json.has("supplements")) {
            excludeFields.add("supplements");
        }
        if (json.has("workoutProgress")) {
            excludeFields.add("workoutProgress");
        }
        if (json.has("workoutPoints")) {
            excludeFields.add("workoutPoints");
        }
        if (json.has("workoutProgram")) {
            excludeFields.add("workoutProgram");
        }
        if (json.has("recommendedPrograms")) {
            excludeFields.add("recommendedPrograms");
        }
        if (json.has("measurementsWeight")) {
            excludeFields.add("measurementsWeight");
        }
        if (json.has("habit")) {
            excludeFields.add("habit");
        }
        if (json.has("lastWorkout")) {
            excludeFields.add("lastWorkout");
        }
        // The same names are the ones the link setters look for in d.getExcludeFields$realm() on
        // their first path. The update flag is not given to createObjectInternal; it only travels
        // into the nested l() calls below.
        UserDailySummary obj = realm.createObjectInternal(UserDailySummary.class, true, excludeFields);

        // Keys are applied in a fixed order, not the JSON's order. A JSONException partway through
        // leaves obj created, with the keys before the failing one already set.
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                // The nested UserSummaryData is built by jk.l with the same realm and update flag
                // and then linked through realmSet$user. Each other link below follows this shape
                // with its own type's l().
                UserSummaryData userObj = jk.l(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        if (json.has("waterIntake")) {
            if (json.isNull("waterIntake")) {
                obj.realmSet$waterIntake(null);
            } else {
                WaterIntake waterIntakeObj = rk.l(realm, json.getJSONObject("waterIntake"), update);
                obj.realmSet$waterIntake(waterIntakeObj);
            }
        }
        if (json.has("sleep")) {
            if (json.isNull("sleep")) {
                obj.realmSet$sleep(null);
            } else {
                Sleep sleepObj = jh.l(realm, json.getJSONObject("sleep"), update);
                obj.realmSet$sleep(sleepObj);
            }
        }
        if (json.has("steps")) {
            if (json.isNull("steps")) {
                obj.realmSet$steps(null);
            } else {
                Steps stepsObj = lh.l(realm, json.getJSONObject("steps"), update);
                obj.realmSet$steps(stepsObj);
            }
        }
        if (json.has("workout")) {
            if (json.isNull("workout")) {
                obj.realmSet$workout(null);
            } else {
                WorkoutConsumed workoutObj = zk.l(realm, json.getJSONObject("workout"), update);
                obj.realmSet$workout(workoutObj);
            }
        }
        if (json.has("bmi")) {
            if (json.isNull("bmi")) {
                obj.realmSet$bmi(null);
            } else {
                Bmi bmiObj = zf.l(realm, json.getJSONObject("bmi"), update);
                obj.realmSet$bmi(bmiObj);
            }
        }
        if (json.has("caloriesConsumed")) {
            if (json.isNull("caloriesConsumed")) {
                obj.realmSet$caloriesConsumed(null);
            } else {
                CaloriesConsumed caloriesConsumedObj = bg.l(realm, json.getJSONObject("caloriesConsumed"), update);
                obj.realmSet$caloriesConsumed(caloriesConsumedObj);
            }
        }
        if (json.has("userNutritionCalculatorData")) {
            if (json.isNull("userNutritionCalculatorData")) {
                obj.realmSet$userNutritionCalculatorData(null);
            } else {
                UserNutritionCalculatorData userNutritionCalculatorDataObj = bj.l(realm, json.getJSONObject("userNutritionCalculatorData"), update);
                obj.realmSet$userNutritionCalculatorData(userNutritionCalculatorDataObj);
            }
        }
        if (json.has("caloriesNeeds")) {
            if (json.isNull("caloriesNeeds")) {
                // The throw happens after obj has been created and the earlier links set, so the
                // caller sees the exception with that partial work already done.
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesNeeds' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int, ending the
                // import at this key.
                obj.realmSet$caloriesNeeds((int) json.getInt("caloriesNeeds"));
            }
        }
        if (json.has("waterNeeds")) {
            if (json.isNull("waterNeeds")) {
                obj.realmSet$waterNeeds(null);
            } else {
                // A present, non-null waterNeeds is boxed back into a Double for the nullable
                // setter.
                obj.realmSet$waterNeeds((double) json.getDouble("waterNeeds"));
            }
        }
        if (json.has("supplements")) {
            if (json.isNull("supplements")) {
                obj.realmSet$supplements(null);
            } else {
                Supplements supplementsObj = l8.l(realm, json.getJSONObject("supplements"), update);
                obj.realmSet$supplements(supplementsObj);
            }
        }
        if (json.has("workoutProgress")) {
            if (json.isNull("workoutProgress")) {
                obj.realmSet$workoutProgress(null);
            } else {
                WorkoutProgress workoutProgressObj = vl.l(realm, json.getJSONObject("workoutProgress"), update);
                obj.realmSet$workoutProgress(workoutProgressObj);
            }
        }
        if (json.has("workoutPoints")) {
            if (json.isNull("workoutPoints")) {
                obj.realmSet$workoutPoints(null);
            } else {
                WorkoutPoints workoutPointsObj = v8.l(realm, json.getJSONObject("workoutPoints"), update);
                obj.realmSet$workoutPoints(workoutPointsObj);
            }
        }
        if (json.has("workoutProgram")) {
            if (json.isNull("workoutProgram")) {
                obj.realmSet$workoutProgram(null);
            } else {
                WorkoutProgramDetail workoutProgramObj = pl.l(realm, json.getJSONObject("workoutProgram"), update);
                obj.realmSet$workoutProgram(workoutProgramObj);
            }
        }
        if (json.has("recommendedPrograms")) {
            if (json.isNull("recommendedPrograms")) {
                obj.realmSet$recommendedPrograms(null);
            } else {
                // The managed list is cleared first, so the JSON array replaces the stored list
                // rather than extending it, and an empty array leaves it empty. Each element is
                // built by hl.l and appended in array order.
                obj.realmGet$recommendedPrograms().clear();
                JSONArray array = json.getJSONArray("recommendedPrograms");
                for (int i = 0; i < array.length(); i++) {
                    RecommendedProgram item = hl.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$recommendedPrograms().add(item);
                }
            }
        }
        if (json.has("measurementsWeight")) {
            if (json.isNull("measurementsWeight")) {
                obj.realmSet$measurementsWeight(null);
            } else {
                MeasurementsWeight measurementsWeightObj = le.l(realm, json.getJSONObject("measurementsWeight"), update);
                obj.realmSet$measurementsWeight(measurementsWeightObj);
            }
        }
        if (json.has("habit")) {
            if (json.isNull("habit")) {
                obj.realmSet$habit(null);
            } else {
                Habit habitObj = jg.l(realm, json.getJSONObject("habit"), update);
                obj.realmSet$habit(habitObj);
            }
        }
        if (json.has("lastWorkout")) {
            if (json.isNull("lastWorkout")) {
                obj.realmSet$lastWorkout(null);
            } else {
                UserFriendWorkout lastWorkoutObj = v5.l(realm, json.getJSONObject("lastWorkout"), update);
                obj.realmSet$lastWorkout(lastWorkoutObj);
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object. Each name is compared against the 18 property names, and any other
     * name has its value skipped so the reader stays on the next name. A JSON null is consumed
     * with skipValue before the field is set to null, because peek does not advance the reader. A
     * null caloriesNeeds throws IllegalArgumentException after its token has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserDailySummary m(Realm realm, JsonReader reader)
        throws IOException {
        // The streaming parser fills a plain unmanaged object first. Only the finished object is
        // handed to `realm.copyToRealm` at the end, so a parse error part-way through never reaches the
        // realm.
        UserDailySummary obj = new UserDailySummary();
        // beginObject here and endObject after the loop need the reader to sit on an object start
        // and to reach its matching end. Otherwise the reader itself throws, and nothing reaches
        // copyToRealm.
        reader.beginObject();
        while (reader.hasNext()) {
            // A name that appears twice is simply handled twice, so the later value wins for every
            // property.
            String name = reader.nextName();
            if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user(null);
                } else {
                    // jk.m reads the nested object from the same reader, so it has to leave the
                    // reader just past that object for the next nextName call to line up.
                    UserSummaryData userObj = jk.m(realm, reader);
                    obj.realmSet$user(userObj);
                }
            } else if (name.equals("waterIntake")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$waterIntake(null);
                } else {
                    WaterIntake waterIntakeObj = rk.m(realm, reader);
                    obj.realmSet$waterIntake(waterIntakeObj);
                }
            } else if (name.equals("sleep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sleep(null);
                } else {
                    Sleep sleepObj = jh.m(realm, reader);
                    obj.realmSet$sleep(sleepObj);
                }
            } else if (name.equals("steps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$steps(null);
                } else {
                    Steps stepsObj = lh.m(realm, reader);
                    obj.realmSet$steps(stepsObj);
                }
            } else if (name.equals("workout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workout(null);
                } else {
                    WorkoutConsumed workoutObj = zk.m(realm, reader);
                    obj.realmSet$workout(workoutObj);
                }
            } else if (name.equals("bmi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bmi(null);
                } else {
                    Bmi bmiObj = zf.m(realm, reader);
                    obj.realmSet$bmi(bmiObj);
                }
            } else if (name.equals("caloriesConsumed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$caloriesConsumed(null);
                } else {
                    CaloriesConsumed caloriesConsumedObj = bg.m(realm, reader);
                    obj.realmSet$caloriesConsumed(caloriesConsumedObj);
                }
            } else if (name.equals("userNutritionCalculatorData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userNutritionCalculatorData(null);
                } else {
                    UserNutritionCalculatorData userNutritionCalculatorDataObj = bj.m(realm, reader);
                    obj.realmSet$userNutritionCalculatorData(userNutritionCalculatorDataObj);
                }
            } else if (name.equals("caloriesNeeds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesNeeds' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that cannot be read exactly
                    // as an int, such as 2.5.
                    obj.realmSet$caloriesNeeds((int) reader.nextInt());
                }
            } else if (name.equals("waterNeeds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$waterNeeds(null);
                } else {
                    // nextDouble accepts any JSON number, so 2 and 2.0 both store 2.0.
                    obj.realmSet$waterNeeds((double) reader.nextDouble());
                }
            } else if (name.equals("supplements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$supplements(null);
                } else {
                    Supplements supplementsObj = l8.m(realm, reader);
                    obj.realmSet$supplements(supplementsObj);
                }
            } else if (name.equals("workoutProgress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workoutProgress(null);
                } else {
                    WorkoutProgress workoutProgressObj = vl.m(realm, reader);
                    obj.realmSet$workoutProgress(workoutProgressObj);
                }
            } else if (name.equals("workoutPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workoutPoints(null);
                } else {
                    WorkoutPoints workoutPointsObj = v8.m(realm, reader);
                    obj.realmSet$workoutPoints(workoutPointsObj);
                }
            } else if (name.equals("workoutProgram")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workoutProgram(null);
                } else {
                    WorkoutProgramDetail workoutProgramObj = pl.m(realm, reader);
                    obj.realmSet$workoutProgram(workoutProgramObj);
                }
            } else if (name.equals("recommendedPrograms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recommendedPrograms(null);
                } else {
                    // A fresh unmanaged RealmList is installed before the array is read, so a
                    // repeated key replaces the earlier list. Elements are then read with hl.m
                    // until hasNext is false, and endArray consumes the closing bracket.
                    obj.realmSet$recommendedPrograms(new RealmList<RecommendedProgram>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecommendedProgram item = hl.m(realm, reader);
                        obj.realmGet$recommendedPrograms().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("measurementsWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$measurementsWeight(null);
                } else {
                    MeasurementsWeight measurementsWeightObj = le.m(realm, reader);
                    obj.realmSet$measurementsWeight(measurementsWeightObj);
                }
            } else if (name.equals("habit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$habit(null);
                } else {
                    Habit habitObj = jg.m(realm, reader);
                    obj.realmSet$habit(habitObj);
                }
            } else if (name.equals("lastWorkout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastWorkout(null);
                } else {
                    UserFriendWorkout lastWorkoutObj = v5.m(realm, reader);
                    obj.realmSet$lastWorkout(lastWorkoutObj);
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included, so extra server fields do not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Whatever `realm.copyToRealm` returns for the parsed object is the result, not the unmanaged
        // object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying one object in. A live proxy from another thread is rejected, a live
     * proxy whose realm has the same path is returned unchanged, and an object already in the
     * cache returns its earlier copy; only what is left reaches f(). A frozen proxy, or one
     * without a realm, skips the first checks and is copied like an unmanaged object.
     */
    public static UserDailySummary h(Realm realm, b_2 columnInfo, UserDailySummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Comparing threadId makes a source from another thread fail with
            // IllegalArgumentException before anything is written to this realm.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm, so no copy is made and
            // neither update nor flags has any effect on it.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a second h() call for the same source within
        // one copy returns the first copy instead of creating another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserDailySummary) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    public static UserDailySummary f(Realm realm, b_2 columnInfo, UserDailySummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check from h(), so a direct call to f() also returns the existing copy
        // for a source that has already been copied.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserDailySummary) cachedRealmObject;
        }

        Table table = realm.getTable(UserDailySummary.class);
        // The flags set is handed to OsObjectBuilder, which applies it to the plain-column writes
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.m, newObject.realmGet$caloriesNeeds());
        // The boxed waterNeeds is passed as it is, null included, so the nullable column can start
        // out empty.
        builder.addDouble(columnInfo.n, newObject.realmGet$waterNeeds());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        rh realmObjectCopy = t(realm, row);
        // With the copy registered before any link is followed, any later lookup of newObject in
        // this cache, including one made while copying its own links, returns this copy instead of
        // starting a new one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        UserSummaryData userObj = newObject.realmGet$user();
        // Links are set through the proxy's own setters, so the rules of realmSet$user apply here
        // too, including its exclude-list check and its validation of the target.
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            UserSummaryData cacheuserObj = (UserSummaryData) cache.get(userObj);
            if (cacheuserObj != null) {
                realmObjectCopy.realmSet$user(cacheuserObj);
            } else {
                // The target type's column info is fetched from the schema and cast to jk.b_2 for
                // jk.h, which receives the same cache and flags, so the whole graph shares one
                // cache.
                realmObjectCopy.realmSet$user(jk.h(realm, (jk.b_2) realm.getSchema().getColumnInfo(UserSummaryData.class), userObj, update, cache, flags));
            }
        }

        WaterIntake waterIntakeObj = newObject.realmGet$waterIntake();
        if (waterIntakeObj == null) {
            realmObjectCopy.realmSet$waterIntake(null);
        } else {
            WaterIntake cachewaterIntakeObj = (WaterIntake) cache.get(waterIntakeObj);
            if (cachewaterIntakeObj != null) {
                realmObjectCopy.realmSet$waterIntake(cachewaterIntakeObj);
            } else {
                realmObjectCopy.realmSet$waterIntake(rk.h(realm, (rk.b_2) realm.getSchema().getColumnInfo(WaterIntake.class), waterIntakeObj, update, cache, flags));
            }
        }

        Sleep sleepObj = newObject.realmGet$sleep();
        if (sleepObj == null) {
            realmObjectCopy.realmSet$sleep(null);
        } else {
            Sleep cachesleepObj = (Sleep) cache.get(sleepObj);
            if (cachesleepObj != null) {
                realmObjectCopy.realmSet$sleep(cachesleepObj);
            } else {
                realmObjectCopy.realmSet$sleep(jh.h(realm, (jh.b_2) realm.getSchema().getColumnInfo(Sleep.class), sleepObj, update, cache, flags));
            }
        }

        Steps stepsObj = newObject.realmGet$steps();
        if (stepsObj == null) {
            realmObjectCopy.realmSet$steps(null);
        } else {
            Steps cachestepsObj = (Steps) cache.get(stepsObj);
            if (cachestepsObj != null) {
                realmObjectCopy.realmSet$steps(cachestepsObj);
            } else {
                realmObjectCopy.realmSet$steps(lh.h(realm, (lh.b_2) realm.getSchema().getColumnInfo(Steps.class), stepsObj, update, cache, flags));
            }
        }

        WorkoutConsumed workoutObj = newObject.realmGet$workout();
        if (workoutObj == null) {
            realmObjectCopy.realmSet$workout(null);
        } else {
            WorkoutConsumed cacheworkoutObj = (WorkoutConsumed) cache.get(workoutObj);
            if (cacheworkoutObj != null) {
                realmObjectCopy.realmSet$workout(cacheworkoutObj);
            } else {
                realmObjectCopy.realmSet$workout(zk.h(realm, (zk.b_2) realm.getSchema().getColumnInfo(WorkoutConsumed.class), workoutObj, update, cache, flags));
            }
        }

        Bmi bmiObj = newObject.realmGet$bmi();
        if (bmiObj == null) {
            realmObjectCopy.realmSet$bmi(null);
        } else {
            Bmi cachebmiObj = (Bmi) cache.get(bmiObj);
            if (cachebmiObj != null) {
                realmObjectCopy.realmSet$bmi(cachebmiObj);
            } else {
                // Here the cast is to zf.a_2, and for CaloriesConsumed below it is to bg.a_2. Each
                // cast has to name the column-info type that the called h method takes, or it
                // throws ClassCastException.
                realmObjectCopy.realmSet$bmi(zf.h(realm, (zf.a_2) realm.getSchema().getColumnInfo(Bmi.class), bmiObj, update, cache, flags));
            }
        }

        CaloriesConsumed caloriesConsumedObj = newObject.realmGet$caloriesConsumed();
        if (caloriesConsumedObj == null) {
            realmObjectCopy.realmSet$caloriesConsumed(null);
        } else {
            CaloriesConsumed cachecaloriesConsumedObj = (CaloriesConsumed) cache.get(caloriesConsumedObj);
            if (cachecaloriesConsumedObj != null) {
                realmObjectCopy.realmSet$caloriesConsumed(cachecaloriesConsumedObj);
            } else {
                realmObjectCopy.realmSet$caloriesConsumed(bg.h(realm, (bg.a_2) realm.getSchema().getColumnInfo(CaloriesConsumed.class), caloriesConsumedObj, update, cache, flags));
            }
        }

        UserNutritionCalculatorData userNutritionCalculatorDataObj = newObject.realmGet$userNutritionCalculatorData();
        if (userNutritionCalculatorDataObj == null) {
            realmObjectCopy.realmSet$userNutritionCalculatorData(null);
        } else {
            UserNutritionCalculatorData cacheuserNutritionCalculatorDataObj = (UserNutritionCalculatorData) cache.get(userNutritionCalculatorDataObj);
            if (cacheuserNutritionCalculatorDataObj != null) {
                realmObjectCopy.realmSet$userNutritionCalculatorData(cacheuserNutritionCalculatorDataObj);
            } else {
                realmObjectCopy.realmSet$userNutritionCalculatorData(bj.h(realm, (bj.b_2) realm.getSchema().getColumnInfo(UserNutritionCalculatorData.class), userNutritionCalculatorDataObj, update, cache, flags));
            }
        }

        Supplements supplementsObj = newObject.realmGet$supplements();
        if (supplementsObj == null) {
            realmObjectCopy.realmSet$supplements(null);
        } else {
            Supplements cachesupplementsObj = (Supplements) cache.get(supplementsObj);
            if (cachesupplementsObj != null) {
                realmObjectCopy.realmSet$supplements(cachesupplementsObj);
            } else {
                realmObjectCopy.realmSet$supplements(l8.h(realm, (l8.b_2) realm.getSchema().getColumnInfo(Supplements.class), supplementsObj, update, cache, flags));
            }
        }

        WorkoutProgress workoutProgressObj = newObject.realmGet$workoutProgress();
        if (workoutProgressObj == null) {
            realmObjectCopy.realmSet$workoutProgress(null);
        } else {
            WorkoutProgress cacheworkoutProgressObj = (WorkoutProgress) cache.get(workoutProgressObj);
            if (cacheworkoutProgressObj != null) {
                realmObjectCopy.realmSet$workoutProgress(cacheworkoutProgressObj);
            } else {
                realmObjectCopy.realmSet$workoutProgress(vl.h(realm, (vl.b_2) realm.getSchema().getColumnInfo(WorkoutProgress.class), workoutProgressObj, update, cache, flags));
            }
        }

        WorkoutPoints workoutPointsObj = newObject.realmGet$workoutPoints();
        if (workoutPointsObj == null) {
            realmObjectCopy.realmSet$workoutPoints(null);
        } else {
            WorkoutPoints cacheworkoutPointsObj = (WorkoutPoints) cache.get(workoutPointsObj);
            if (cacheworkoutPointsObj != null) {
                realmObjectCopy.realmSet$workoutPoints(cacheworkoutPointsObj);
            } else {
                realmObjectCopy.realmSet$workoutPoints(v8.h(realm, (v8.b_2) realm.getSchema().getColumnInfo(WorkoutPoints.class), workoutPointsObj, update, cache, flags));
            }
        }

        WorkoutProgramDetail workoutProgramObj = newObject.realmGet$workoutProgram();
        if (workoutProgramObj == null) {
            realmObjectCopy.realmSet$workoutProgram(null);
        } else {
            WorkoutProgramDetail cacheworkoutProgramObj = (WorkoutProgramDetail) cache.get(workoutProgramObj);
            if (cacheworkoutProgramObj != null) {
                realmObjectCopy.realmSet$workoutProgram(cacheworkoutProgramObj);
            } else {
                realmObjectCopy.realmSet$workoutProgram(pl.h(realm, (pl.b_2) realm.getSchema().getColumnInfo(WorkoutProgramDetail.class), workoutProgramObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created. A non-null list is cleared and
        // refilled in order, with an item already in the cache reused instead of copied again.
        RealmList<RecommendedProgram> recommendedProgramsList = newObject.realmGet$recommendedPrograms();
        if (recommendedProgramsList != null) {
            RealmList<RecommendedProgram> recommendedProgramsRealmList = realmObjectCopy.realmGet$recommendedPrograms();
            // Clearing first means the copy holds exactly the source's items, even though the list
            // was reached through the proxy's cached RealmList.
            recommendedProgramsRealmList.clear();
            for (int i = 0; i < recommendedProgramsList.size(); i++) {
                RecommendedProgram recommendedProgramsItem = recommendedProgramsList.get(i);
                // A repeated item is found in the cache on its later occurrences whenever the
                // earlier hl.h call added it there, so the same target can show up several times
                // in the list.
                RecommendedProgram cache2 = (RecommendedProgram) cache.get(recommendedProgramsItem);
                if (cache2 != null) {
                    recommendedProgramsRealmList.add(cache2);
                } else {
                    recommendedProgramsRealmList.add(hl.h(realm, (hl.b_2) realm.getSchema().getColumnInfo(RecommendedProgram.class), recommendedProgramsItem, update, cache, flags));
                }
            }
        }

        MeasurementsWeight measurementsWeightObj = newObject.realmGet$measurementsWeight();
        if (measurementsWeightObj == null) {
            realmObjectCopy.realmSet$measurementsWeight(null);
        } else {
            MeasurementsWeight cachemeasurementsWeightObj = (MeasurementsWeight) cache.get(measurementsWeightObj);
            if (cachemeasurementsWeightObj != null) {
                realmObjectCopy.realmSet$measurementsWeight(cachemeasurementsWeightObj);
            } else {
                realmObjectCopy.realmSet$measurementsWeight(le.h(realm, (le.b_2) realm.getSchema().getColumnInfo(MeasurementsWeight.class), measurementsWeightObj, update, cache, flags));
            }
        }

        Habit habitObj = newObject.realmGet$habit();
        if (habitObj == null) {
            realmObjectCopy.realmSet$habit(null);
        } else {
            Habit cachehabitObj = (Habit) cache.get(habitObj);
            if (cachehabitObj != null) {
                realmObjectCopy.realmSet$habit(cachehabitObj);
            } else {
                realmObjectCopy.realmSet$habit(jg.h(realm, (jg.b_2) realm.getSchema().getColumnInfo(Habit.class), habitObj, update, cache, flags));
            }
        }

        UserFriendWorkout lastWorkoutObj = newObject.realmGet$lastWorkout();
        if (lastWorkoutObj == null) {
            realmObjectCopy.realmSet$lastWorkout(null);
        } else {
            UserFriendWorkout cachelastWorkoutObj = (UserFriendWorkout) cache.get(lastWorkoutObj);
            if (cachelastWorkoutObj != null) {
                realmObjectCopy.realmSet$lastWorkout(cachelastWorkoutObj);
            } else {
                realmObjectCopy.realmSet$lastWorkout(v5.h(realm, (v5.b_2) realm.getSchema().getColumnInfo(UserFriendWorkout.class), lastWorkoutObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts without building a proxy. A live object already in a realm with the same path just
     * yields its row's T() value, without being added to the cache. Any other object gets a new
     * row from OsObject.createRow, whose key is cached before links are written. Null links and a
     * null waterNeeds are skipped, leaving the new row's starting values, and nested objects
     * missing from the cache are inserted by their type's p() with the same cache.
     */
    public static long p(Realm realm, UserDailySummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().T();
        }
        Table table = realm.getTable(UserDailySummary.class);
        // The native table pointer is read once and reused by every Table.native call in this
        // method.
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(UserDailySummary.class);
        long objKey = OsObject.createRow(table);
        // Caching objKey before following links means that any cache lookup for object made while
        // its links are being inserted finds this row.
        cache.put(object, objKey);
        UserSummaryData userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = jk.p(realm, userObj, cache);
            }
            // The link is written with this row as source and the cached or newly inserted key as
            // target; each native write in this method passes false as its last argument.
            Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheuser, false);
        }

        WaterIntake waterIntakeObj = object.realmGet$waterIntake();
        if (waterIntakeObj != null) {
            Long cachewaterIntake = cache.get(waterIntakeObj);
            if (cachewaterIntake == null) {
                cachewaterIntake = rk.p(realm, waterIntakeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachewaterIntake, false);
        }

        Sleep sleepObj = object.realmGet$sleep();
        if (sleepObj != null) {
            Long cachesleep = cache.get(sleepObj);
            if (cachesleep == null) {
                cachesleep = jh.p(realm, sleepObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cachesleep, false);
        }

        Steps stepsObj = object.realmGet$steps();
        if (stepsObj != null) {
            Long cachesteps = cache.get(stepsObj);
            if (cachesteps == null) {
                cachesteps = lh.p(realm, stepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachesteps, false);
        }

        WorkoutConsumed workoutObj = object.realmGet$workout();
        if (workoutObj != null) {
            Long cacheworkout = cache.get(workoutObj);
            if (cacheworkout == null) {
                cacheworkout = zk.p(realm, workoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, objKey, cacheworkout, false);
        }

        Bmi bmiObj = object.realmGet$bmi();
        if (bmiObj != null) {
            Long cachebmi = cache.get(bmiObj);
            if (cachebmi == null) {
                cachebmi = zf.p(realm, bmiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, cachebmi, false);
        }

        CaloriesConsumed caloriesConsumedObj = object.realmGet$caloriesConsumed();
        if (caloriesConsumedObj != null) {
            Long cachecaloriesConsumed = cache.get(caloriesConsumedObj);
            if (cachecaloriesConsumed == null) {
                cachecaloriesConsumed = bg.p(realm, caloriesConsumedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, objKey, cachecaloriesConsumed, false);
        }

        UserNutritionCalculatorData userNutritionCalculatorDataObj = object.realmGet$userNutritionCalculatorData();
        if (userNutritionCalculatorDataObj != null) {
            Long cacheuserNutritionCalculatorData = cache.get(userNutritionCalculatorDataObj);
            if (cacheuserNutritionCalculatorData == null) {
                cacheuserNutritionCalculatorData = bj.p(realm, userNutritionCalculatorDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, objKey, cacheuserNutritionCalculatorData, false);
        }

        long caloriesNeedsRealmMethodResult = object.realmGet$caloriesNeeds();
        // caloriesNeeds is written even when it is 0, since an int has no unset state to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, caloriesNeedsRealmMethodResult, false);
        Double waterNeedsRealmMethodResult = object.realmGet$waterNeeds();
        // A null waterNeeds writes nothing, so the column keeps whatever value the new row starts
        // with.
        if (waterNeedsRealmMethodResult != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, waterNeedsRealmMethodResult, false);
        }

        Supplements supplementsObj = object.realmGet$supplements();
        if (supplementsObj != null) {
            Long cachesupplements = cache.get(supplementsObj);
            if (cachesupplements == null) {
                cachesupplements = l8.p(realm, supplementsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cachesupplements, false);
        }

        WorkoutProgress workoutProgressObj = object.realmGet$workoutProgress();
        if (workoutProgressObj != null) {
            Long cacheworkoutProgress = cache.get(workoutProgressObj);
            if (cacheworkoutProgress == null) {
                cacheworkoutProgress = vl.p(realm, workoutProgressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, objKey, cacheworkoutProgress, false);
        }

        WorkoutPoints workoutPointsObj = object.realmGet$workoutPoints();
        if (workoutPointsObj != null) {
            Long cacheworkoutPoints = cache.get(workoutPointsObj);
            if (cacheworkoutPoints == null) {
                cacheworkoutPoints = v8.p(realm, workoutPointsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, objKey, cacheworkoutPoints, false);
        }

        WorkoutProgramDetail workoutProgramObj = object.realmGet$workoutProgram();
        if (workoutProgramObj != null) {
            Long cacheworkoutProgram = cache.get(workoutProgramObj);
            if (cacheworkoutProgram == null) {
                cacheworkoutProgram = pl.p(realm, workoutProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cacheworkoutProgram, false);
        }

        RealmList<RecommendedProgram> recommendedProgramsList = object.realmGet$recommendedPrograms();
        if (recommendedProgramsList != null) {
            // The new row's list column is opened as an OsList from table.U(objKey) and column s.
            // Each item's key, looked up in the cache or inserted through hl.p, is appended with m
            // in source order, and a null source list skips this entirely.
            OsList recommendedProgramsOsList = new OsList(table.U(objKey), columnInfo.s);
            for (RecommendedProgram recommendedProgramsItem : recommendedProgramsList) {
                Long cacheitem = cache.get(recommendedProgramsItem);
                if (cacheitem == null) {
                    cacheitem = hl.p(realm, recommendedProgramsItem, cache);
                }
                recommendedProgramsOsList.m(cacheitem);
            }
        }

        MeasurementsWeight measurementsWeightObj = object.realmGet$measurementsWeight();
        if (measurementsWeightObj != null) {
            Long cachemeasurementsWeight = cache.get(measurementsWeightObj);
            if (cachemeasurementsWeight == null) {
                cachemeasurementsWeight = le.p(realm, measurementsWeightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t, objKey, cachemeasurementsWeight, false);
        }

        Habit habitObj = object.realmGet$habit();
        if (habitObj != null) {
            Long cachehabit = cache.get(habitObj);
            if (cachehabit == null) {
                cachehabit = jg.p(realm, habitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, objKey, cachehabit, false);
        }

        UserFriendWorkout lastWorkoutObj = object.realmGet$lastWorkout();
        if (lastWorkoutObj != null) {
            Long cachelastWorkout = cache.get(lastWorkoutObj);
            if (cachelastWorkout == null) {
                cachelastWorkout = v5.p(realm, lastWorkoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, objKey, cachelastWorkout, false);
        }
        return objKey;
    }

    /**
     * Batch form of p() over an iterator, sharing one cache and one table lookup across all
     * objects. An object already in the cache is skipped, so an object that repeats in the
     * iterator is inserted once. A live object of this realm's path is cached with its own row's
     * T() value and not inserted. Every other object goes through the same steps as p(), written
     * out inline.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserDailySummary.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(UserDailySummary.class);
        while (objects.hasNext()) {
            // Each element is cast to UserDailySummary; an element of any other type makes the
            // cast throw ClassCastException and stops the batch after the earlier elements have
            // been inserted.
            com.allarix.models.user.UserDailySummary object = (com.allarix.models.user.UserDailySummary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike p(), this branch also stores the existing key in the cache, so a later object
            // linking to this one reuses the key without checking again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().T());
                continue;
            }
            // As in p(), the key is cached right after the row is created, so lookups made while
            // following this object's links find it.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            UserSummaryData userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = jk.p(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheuser, false);
            }

            WaterIntake waterIntakeObj = object.realmGet$waterIntake();
            if (waterIntakeObj != null) {
                Long cachewaterIntake = cache.get(waterIntakeObj);
                if (cachewaterIntake == null) {
                    cachewaterIntake = rk.p(realm, waterIntakeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachewaterIntake, false);
            }

            Sleep sleepObj = object.realmGet$sleep();
            if (sleepObj != null) {
                Long cachesleep = cache.get(sleepObj);
                if (cachesleep == null) {
                    cachesleep = jh.p(realm, sleepObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cachesleep, false);
            }

            Steps stepsObj = object.realmGet$steps();
            if (stepsObj != null) {
                Long cachesteps = cache.get(stepsObj);
                if (cachesteps == null) {
                    cachesteps = lh.p(realm, stepsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachesteps, false);
            }

            WorkoutConsumed workoutObj = object.realmGet$workout();
            if (workoutObj != null) {
                Long cacheworkout = cache.get(workoutObj);
                if (cacheworkout == null) {
                    cacheworkout = zk.p(realm, workoutObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, objKey, cacheworkout, false);
            }

            Bmi bmiObj = object.realmGet$bmi();
            if (bmiObj != null) {
                Long cachebmi = cache.get(bmiObj);
                if (cachebmi == null) {
                    cachebmi = zf.p(realm, bmiObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, cachebmi, false);
            }

            CaloriesConsumed caloriesConsumedObj = object.realmGet$caloriesConsumed();
            if (caloriesConsumedObj != null) {
                Long cachecaloriesConsumed = cache.get(caloriesConsumedObj);
                if (cachecaloriesConsumed == null) {
                    cachecaloriesConsumed = bg.p(realm, caloriesConsumedObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, objKey, cachecaloriesConsumed, false);
            }

            UserNutritionCalculatorData userNutritionCalculatorDataObj = object.realmGet$userNutritionCalculatorData();
            if (userNutritionCalculatorDataObj != null) {
                Long cacheuserNutritionCalculatorData = cache.get(userNutritionCalculatorDataObj);
                if (cacheuserNutritionCalculatorData == null) {
                    cacheuserNutritionCalculatorData = bj.p(realm, userNutritionCalculatorDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, objKey, cacheuserNutritionCalculatorData, false);
            }

            long caloriesNeedsRealmMethodResult = object.realmGet$caloriesNeeds();
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, caloriesNeedsRealmMethodResult, false);
            Double waterNeedsRealmMethodResult = object.realmGet$waterNeeds();
            if (waterNeedsRealmMethodResult != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, waterNeedsRealmMethodResult, false);
            }

            Supplements supplementsObj = object.realmGet$supplements();
            if (supplementsObj != null) {
                Long cachesupplements = cache.get(supplementsObj);
                if (cachesupplements == null) {
                    cachesupplements = l8.p(realm, supplementsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cachesupplements, false);
            }

            WorkoutProgress workoutProgressObj = object.realmGet$workoutProgress();
            if (workoutProgressObj != null) {
                Long cacheworkoutProgress = cache.get(workoutProgressObj);
                if (cacheworkoutProgress == null) {
                    cacheworkoutProgress = vl.p(realm, workoutProgressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.p, objKey, cacheworkoutProgress, false);
            }

            WorkoutPoints workoutPointsObj = object.realmGet$workoutPoints();
            if (workoutPointsObj != null) {
                Long cacheworkoutPoints = cache.get(workoutPointsObj);
                if (cacheworkoutPoints == null) {
                    cacheworkoutPoints = v8.p(realm, workoutPointsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, objKey, cacheworkoutPoints, false);
            }

            WorkoutProgramDetail workoutProgramObj = object.realmGet$workoutProgram();
            if (workoutProgramObj != null) {
                Long cacheworkoutProgram = cache.get(workoutProgramObj);
                if (cacheworkoutProgram == null) {
                    cacheworkoutProgram = pl.p(realm, workoutProgramObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cacheworkoutProgram, false);
            }

            // Nested list items go through hl.p one by one with the shared cache, so an item also
            // reached from another object in the batch is looked up rather than inserted twice,
            // provided it was cached first.
            RealmList<RecommendedProgram> recommendedProgramsList = object.realmGet$recommendedPrograms();
            if (recommendedProgramsList != null) {
                OsList recommendedProgramsOsList = new OsList(table.U(objKey), columnInfo.s);
                for (RecommendedProgram recommendedProgramsItem : recommendedProgramsList) {
                    Long cacheitem = cache.get(recommendedProgramsItem);
                    if (cacheitem == null) {
                        cacheitem = hl.p(realm, recommendedProgramsItem, cache);
                    }
                    recommendedProgramsOsList.m(cacheitem);
                }
            }

            MeasurementsWeight measurementsWeightObj = object.realmGet$measurementsWeight();
            if (measurementsWeightObj != null) {
                Long cachemeasurementsWeight = cache.get(measurementsWeightObj);
                if (cachemeasurementsWeight == null) {
                    cachemeasurementsWeight = le.p(realm, measurementsWeightObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.t, objKey, cachemeasurementsWeight, false);
            }

            Habit habitObj = object.realmGet$habit();
            if (habitObj != null) {
                Long cachehabit = cache.get(habitObj);
                if (cachehabit == null) {
                    cachehabit = jg.p(realm, habitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.u, objKey, cachehabit, false);
            }

            UserFriendWorkout lastWorkoutObj = object.realmGet$lastWorkout();
            if (lastWorkoutObj != null) {
                Long cachelastWorkout = cache.get(lastWorkoutObj);
                if (cachelastWorkout == null) {
                    cachelastWorkout = v5.p(realm, lastWorkoutObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.v, objKey, cachelastWorkout, false);
            }
        }
    }

    /**
     * Insert-or-update variant of p(). Any object not already live in this realm still gets a new
     * row, but every column is written: null links are nullified with nativeNullifyLink, a null
     * waterNeeds is stored as null, and nested objects go through their type's r() instead of p().
     * The list column uses the same equal-size overwrite and clear-then-append split as
     * realmSet$recommendedPrograms.
     */
    public static long r(Realm realm, UserDailySummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().T();
        }
        Table table = realm.getTable(UserDailySummary.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(UserDailySummary.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        UserSummaryData userObj = object.realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = jk.r(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheuser, false);
        } else {
            // Unlike p(), a null link is written explicitly instead of being skipped, so every
            // link column of this row gets a definite value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
        }

        WaterIntake waterIntakeObj = object.realmGet$waterIntake();
        if (waterIntakeObj != null) {
            Long cachewaterIntake = cache.get(waterIntakeObj);
            if (cachewaterIntake == null) {
                cachewaterIntake = rk.r(realm, waterIntakeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachewaterIntake, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }

        Sleep sleepObj = object.realmGet$sleep();
        if (sleepObj != null) {
            Long cachesleep = cache.get(sleepObj);
            if (cachesleep == null) {
                cachesleep = jh.r(realm, sleepObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cachesleep, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }

        Steps stepsObj = object.realmGet$steps();
        if (stepsObj != null) {
            Long cachesteps = cache.get(stepsObj);
            if (cachesteps == null) {
                cachesteps = lh.r(realm, stepsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachesteps, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
        }

        WorkoutConsumed workoutObj = object.realmGet$workout();
        if (workoutObj != null) {
            Long cacheworkout = cache.get(workoutObj);
            if (cacheworkout == null) {
                cacheworkout = zk.r(realm, workoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, objKey, cacheworkout, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objKey);
        }

        Bmi bmiObj = object.realmGet$bmi();
        if (bmiObj != null) {
            Long cachebmi = cache.get(bmiObj);
            if (cachebmi == null) {
                cachebmi = zf.r(realm, bmiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, cachebmi, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, objKey);
        }

        CaloriesConsumed caloriesConsumedObj = object.realmGet$caloriesConsumed();
        if (caloriesConsumedObj != null) {
            Long cachecaloriesConsumed = cache.get(caloriesConsumedObj);
            if (cachecaloriesConsumed == null) {
                cachecaloriesConsumed = bg.r(realm, caloriesConsumedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, objKey, cachecaloriesConsumed, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, objKey);
        }

        UserNutritionCalculatorData userNutritionCalculatorDataObj = object.realmGet$userNutritionCalculatorData();
        if (userNutritionCalculatorDataObj != null) {
            Long cacheuserNutritionCalculatorData = cache.get(userNutritionCalculatorDataObj);
            if (cacheuserNutritionCalculatorData == null) {
                cacheuserNutritionCalculatorData = bj.r(realm, userNutritionCalculatorDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, objKey, cacheuserNutritionCalculatorData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, objKey);
        }

        long caloriesNeedsRealmMethodResult = object.realmGet$caloriesNeeds();
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, caloriesNeedsRealmMethodResult, false);
        Double waterNeedsRealmMethodResult = object.realmGet$waterNeeds();
        if (waterNeedsRealmMethodResult != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, waterNeedsRealmMethodResult, false);
        } else {
            // nativeSetNull stores an explicit null for waterNeeds, which k() allows because it
            // does not mark this column as required.
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }

        Supplements supplementsObj = object.realmGet$supplements();
        if (supplementsObj != null) {
            Long cachesupplements = cache.get(supplementsObj);
            if (cachesupplements == null) {
                cachesupplements = l8.r(realm, supplementsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cachesupplements, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, objKey);
        }

        WorkoutProgress workoutProgressObj = object.realmGet$workoutProgress();
        if (workoutProgressObj != null) {
            Long cacheworkoutProgress = cache.get(workoutProgressObj);
            if (cacheworkoutProgress == null) {
                cacheworkoutProgress = vl.r(realm, workoutProgressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, objKey, cacheworkoutProgress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, objKey);
        }

        WorkoutPoints workoutPointsObj = object.realmGet$workoutPoints();
        if (workoutPointsObj != null) {
            Long cacheworkoutPoints = cache.get(workoutPointsObj);
            if (cacheworkoutPoints == null) {
                cacheworkoutPoints = v8.r(realm, workoutPointsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, objKey, cacheworkoutPoints, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, objKey);
        }

        WorkoutProgramDetail workoutProgramObj = object.realmGet$workoutProgram();
        if (workoutProgramObj != null) {
            Long cacheworkoutProgram = cache.get(workoutProgramObj);
            if (cacheworkoutProgram == null) {
                cacheworkoutProgram = pl.r(realm, workoutProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cacheworkoutProgram, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
        }

        // The list is opened before the source is read so that its current size, g0(), can be
        // compared with the source size. A null source list takes the P() branch and ends with an
        // empty list.
        OsList recommendedProgramsOsList = new OsList(table.U(objKey), columnInfo.s);
        RealmList<RecommendedProgram> recommendedProgramsList = object.realmGet$recommendedPrograms();
        if (recommendedProgramsList != null && recommendedProgramsList.size() == recommendedProgramsOsList.g0()) {
            // Same length: overwrite each element in place
            int objects = recommendedProgramsList.size();
            // Each slot i receives the key of source item i, looked up in the cache or inserted
            // through hl.r, so a source of 2 items over a stored list of 2 rewrites slots 0 and 1.
            for (int i = 0; i < objects; i++) {
                RecommendedProgram recommendedProgramsItem = recommendedProgramsList.get(i);
                Long cacheitem = cache.get(recommendedProgramsItem);
                if (cacheitem == null) {
                    cacheitem = hl.r(realm, recommendedProgramsItem, cache);
                }
                recommendedProgramsOsList.d0(i, cacheitem);
            }
        } else {
            // With unequal sizes the list is reset through P(), and the keys are then appended in
            // source order, so a source of 3 over a stored list of 1 ends with exactly those 3
            // keys.
            recommendedProgramsOsList.P();
            if (recommendedProgramsList != null) {
                for (RecommendedProgram recommendedProgramsItem : recommendedProgramsList) {
                    Long cacheitem = cache.get(recommendedProgramsItem);
                    if (cacheitem == null) {
                        cacheitem = hl.r(realm, recommendedProgramsItem, cache);
                    }
                    recommendedProgramsOsList.m(cacheitem);
                }
            }
        }

        MeasurementsWeight measurementsWeightObj = object.realmGet$measurementsWeight();
        if (measurementsWeightObj != null) {
            Long cachemeasurementsWeight = cache.get(measurementsWeightObj);
            if (cachemeasurementsWeight == null) {
                cachemeasurementsWeight = le.r(realm, measurementsWeightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t, objKey, cachemeasurementsWeight, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.t, objKey);
        }

        Habit habitObj = object.realmGet$habit();
        if (habitObj != null) {
            Long cachehabit = cache.get(habitObj);
            if (cachehabit == null) {
                cachehabit = jg.r(realm, habitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, objKey, cachehabit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, objKey);
        }

        UserFriendWorkout lastWorkoutObj = object.realmGet$lastWorkout();
        if (lastWorkoutObj != null) {
            Long cachelastWorkout = cache.get(lastWorkoutObj);
            if (cachelastWorkout == null) {
                cachelastWorkout = v5.r(realm, lastWorkoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, objKey, cachelastWorkout, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of r(), with the same skip rules as q(). Objects already in the cache are passed
     * over, and live objects of this realm's path are cached with their own row's T() value. For
     * every other object the body repeats r() step by step, including the explicit nulls and the
     * list size comparison.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserDailySummary.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(UserDailySummary.class);
        while (objects.hasNext()) {
            com.allarix.models.user.UserDailySummary object = (com.allarix.models.user.UserDailySummary) objects.next();
            // Checking the cache first also skips an object that an earlier element's links
            // already inserted through r(), so it is not inserted a second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().T());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // The key is cached before any link is followed, for the same lookup reason as in r().
            cache.put(object, objKey);
            UserSummaryData userObj = object.realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = jk.r(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
            }

            WaterIntake waterIntakeObj = object.realmGet$waterIntake();
            if (waterIntakeObj != null) {
                Long cachewaterIntake = cache.get(waterIntakeObj);
                if (cachewaterIntake == null) {
                    cachewaterIntake = rk.r(realm, waterIntakeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cachewaterIntake, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
            }

            Sleep sleepObj = object.realmGet$sleep();
            if (sleepObj != null) {
                Long cachesleep = cache.get(sleepObj);
                if (cachesleep == null) {
                    cachesleep = jh.r(realm, sleepObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cachesleep, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
            }

            Steps stepsObj = object.realmGet$steps();
            if (stepsObj != null) {
                Long cachesteps = cache.get(stepsObj);
                if (cachesteps == null) {
                    cachesteps = lh.r(realm, stepsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, objKey, cachesteps, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
            }

            WorkoutConsumed workoutObj = object.realmGet$workout();
            if (workoutObj != null) {
                Long cacheworkout = cache.get(workoutObj);
                if (cacheworkout == null) {
                    cacheworkout = zk.r(realm, workoutObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, objKey, cacheworkout, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objKey);
            }

            Bmi bmiObj = object.realmGet$bmi();
            if (bmiObj != null) {
                Long cachebmi = cache.get(bmiObj);
                if (cachebmi == null) {
                    cachebmi = zf.r(realm, bmiObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, cachebmi, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, objKey);
            }

            CaloriesConsumed caloriesConsumedObj = object.realmGet$caloriesConsumed();
            if (caloriesConsumedObj != null) {
                Long cachecaloriesConsumed = cache.get(caloriesConsumedObj);
                if (cachecaloriesConsumed == null) {
                    cachecaloriesConsumed = bg.r(realm, caloriesConsumedObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, objKey, cachecaloriesConsumed, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, objKey);
            }

            UserNutritionCalculatorData userNutritionCalculatorDataObj = object.realmGet$userNutritionCalculatorData();
            if (userNutritionCalculatorDataObj != null) {
                Long cacheuserNutritionCalculatorData = cache.get(userNutritionCalculatorDataObj);
                if (cacheuserNutritionCalculatorData == null) {
                    cacheuserNutritionCalculatorData = bj.r(realm, userNutritionCalculatorDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, objKey, cacheuserNutritionCalculatorData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, objKey);
            }

            long caloriesNeedsRealmMethodResult = object.realmGet$caloriesNeeds();
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, caloriesNeedsRealmMethodResult, false);
            Double waterNeedsRealmMethodResult = object.realmGet$waterNeeds();
            if (waterNeedsRealmMethodResult != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, waterNeedsRealmMethodResult, false);
            } else {
                // As in r(), a null waterNeeds is stored explicitly rather than left as it was.
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }

            Supplements supplementsObj = object.realmGet$supplements();
            if (supplementsObj != null) {
                Long cachesupplements = cache.get(supplementsObj);
                if (cachesupplements == null) {
                    cachesupplements = l8.r(realm, supplementsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cachesupplements, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.o, objKey);
            }

            WorkoutProgress workoutProgressObj = object.realmGet$workoutProgress();
            if (workoutProgressObj != null) {
                Long cacheworkoutProgress = cache.get(workoutProgressObj);
                if (cacheworkoutProgress == null) {
                    cacheworkoutProgress = vl.r(realm, workoutProgressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.p, objKey, cacheworkoutProgress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.p, objKey);
            }

            WorkoutPoints workoutPointsObj = object.realmGet$workoutPoints();
            if (workoutPointsObj != null) {
                Long cacheworkoutPoints = cache.get(workoutPointsObj);
                if (cacheworkoutPoints == null) {
                    cacheworkoutPoints = v8.r(realm, workoutPointsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, objKey, cacheworkoutPoints, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, objKey);
            }

            WorkoutProgramDetail workoutProgramObj = object.realmGet$workoutProgram();
            if (workoutProgramObj != null) {
                Long cacheworkoutProgram = cache.get(workoutProgramObj);
                if (cacheworkoutProgram == null) {
                    cacheworkoutProgram = pl.r(realm, workoutProgramObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cacheworkoutProgram, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
            }

            // The list is opened for the new row and its size compared with the source, as in r();
            // a null source list leads to P() with nothing appended.
            OsList recommendedProgramsOsList = new OsList(table.U(objKey), columnInfo.s);
            RealmList<RecommendedProgram> recommendedProgramsList =  object.realmGet$recommendedPrograms();
            if (recommendedProgramsList != null && recommendedProgramsList.size() == recommendedProgramsOsList.g0()) {
                // Same length: overwrite each element in place
                int objectsCount = recommendedProgramsList.size();
                // The counter is called objectsCount because objects already names the iterator
                // parameter of this method.
                for (int i = 0; i < objectsCount; i++) {
                    RecommendedProgram recommendedProgramsItem = recommendedProgramsList.get(i);
                    Long cacheitem = cache.get(recommendedProgramsItem);
                    if (cacheitem == null) {
                        cacheitem = hl.r(realm, recommendedProgramsItem, cache);
                    }
                    recommendedProgramsOsList.d0(i, cacheitem);
                }
            } else {
                // Unequal sizes reset the list with P(), and the source keys are then appended in
                // order, each looked up in the cache or inserted through hl.r.
                recommendedProgramsOsList.P();
                if (recommendedProgramsList != null) {
                    for (RecommendedProgram recommendedProgramsItem : recommendedProgramsList) {
                        Long cacheitem = cache.get(recommendedProgramsItem);
                        if (cacheitem == null) {
                            cacheitem = hl.r(realm, recommendedProgramsItem, cache);
                        }
                        recommendedProgramsOsList.m(cacheitem);
                    }
                }
            }

            MeasurementsWeight measurementsWeightObj = object.realmGet$measurementsWeight();
            if (measurementsWeightObj != null) {
                Long cachemeasurementsWeight = cache.get(measurementsWeightObj);
                if (cachemeasurementsWeight == null) {
                    cachemeasurementsWeight = le.r(realm, measurementsWeightObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.t, objKey, cachemeasurementsWeight, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.t, objKey);
            }

            Habit habitObj = object.realmGet$habit();
            if (habitObj != null) {
                Long cachehabit = cache.get(habitObj);
                if (cachehabit == null) {
                    cachehabit = jg.r(realm, habitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.u, objKey, cachehabit, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, objKey);
            }

            UserFriendWorkout lastWorkoutObj = object.realmGet$lastWorkout();
            if (lastWorkoutObj != null) {
                Long cachelastWorkout = cache.get(lastWorkoutObj);
                if (cachelastWorkout == null) {
                    cachelastWorkout = v5.r(realm, lastWorkoutObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.v, objKey, cachelastWorkout, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.v, objKey);
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following links down to maxDepth levels.
     * The cache maps each managed source to its copy together with the smallest depth at which it
     * was reached, so a source shared by several links maps to a single copy. Plain columns are
     * always copied, and each link is copied by its type's j() at currentDepth + 1.
     */
    public static UserDailySummary j(UserDailySummary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond maxDepth, yields null; that is how a link one level
        // past maxDepth ends up empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDailySummary unmanagedObject;
        // A new source gets a fresh copy and a cache entry at currentDepth before its links are
        // copied, so a later rh.j call for the same source within this copy finds the entry
        // instead of recursing again.
        if (cachedObject == null) {
            unmanagedObject = new UserDailySummary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserDailySummary)cachedObject.object;
            }
            // Example: a source first reached at depth 3 and again at depth 1 has minDepth 3.
            // Since 1 < 3, the same copy is refilled from depth 1 and minDepth becomes 1, which
            // lets its links go two levels deeper than before. Reached a third time at depth 2, it
            // would be returned as it is.
            unmanagedObject = (UserDailySummary)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        UserDailySummary unmanagedCopy = unmanagedObject;
        UserDailySummary realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of user
        unmanagedCopy.realmSet$user(jk.j(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));

        // Deep copy of waterIntake
        unmanagedCopy.realmSet$waterIntake(rk.j(realmSource.realmGet$waterIntake(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sleep
        unmanagedCopy.realmSet$sleep(jh.j(realmSource.realmGet$sleep(), currentDepth + 1, maxDepth, cache));

        // Deep copy of steps
        unmanagedCopy.realmSet$steps(lh.j(realmSource.realmGet$steps(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workout
        unmanagedCopy.realmSet$workout(zk.j(realmSource.realmGet$workout(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bmi
        unmanagedCopy.realmSet$bmi(zf.j(realmSource.realmGet$bmi(), currentDepth + 1, maxDepth, cache));

        // Deep copy of caloriesConsumed
        unmanagedCopy.realmSet$caloriesConsumed(bg.j(realmSource.realmGet$caloriesConsumed(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userNutritionCalculatorData
        unmanagedCopy.realmSet$userNutritionCalculatorData(bj.j(realmSource.realmGet$userNutritionCalculatorData(), currentDepth + 1, maxDepth, cache));
        // Plain values are copied at every depth, so even a copy made at exactly maxDepth still
        // carries caloriesNeeds and waterNeeds.
        unmanagedCopy.realmSet$caloriesNeeds(realmSource.realmGet$caloriesNeeds());
        unmanagedCopy.realmSet$waterNeeds(realmSource.realmGet$waterNeeds());

        // Deep copy of supplements
        unmanagedCopy.realmSet$supplements(l8.j(realmSource.realmGet$supplements(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workoutProgress
        unmanagedCopy.realmSet$workoutProgress(vl.j(realmSource.realmGet$workoutProgress(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workoutPoints
        unmanagedCopy.realmSet$workoutPoints(v8.j(realmSource.realmGet$workoutPoints(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workoutProgram
        unmanagedCopy.realmSet$workoutProgram(pl.j(realmSource.realmGet$workoutProgram(), currentDepth + 1, maxDepth, cache));

        // Deep copy of recommendedPrograms
        if (currentDepth == maxDepth) {
            // At exactly maxDepth the list is set to null rather than left empty. Example: with
            // maxDepth 2, the copy made at depth 2 gets a null list, and the copy made at depth 1
            // gets a list whose items are copied at depth 2.
            unmanagedCopy.realmSet$recommendedPrograms(null);
        } else {
            RealmList<RecommendedProgram> managedrecommendedProgramsList = realmSource.realmGet$recommendedPrograms();
            // The new list is attached to the copy before its items are filled in, so the copy
            // holds a list even when hl.j returns null for every item.
            RealmList<RecommendedProgram> unmanagedrecommendedProgramsList = new RealmList<RecommendedProgram>();
            unmanagedCopy.realmSet$recommendedPrograms(unmanagedrecommendedProgramsList);
            int nextDepth = currentDepth + 1;
            int size = managedrecommendedProgramsList.size();
            for (int i = 0; i < size; i++) {
                // Items keep their source order, and the shared cache makes a repeated item refer
                // to the same unmanaged copy each time it appears.
                RecommendedProgram item = hl.j(managedrecommendedProgramsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecommendedProgramsList.add(item);
            }
        }

        // Deep copy of measurementsWeight
        unmanagedCopy.realmSet$measurementsWeight(le.j(realmSource.realmGet$measurementsWeight(), currentDepth + 1, maxDepth, cache));

        // Deep copy of habit
        unmanagedCopy.realmSet$habit(jg.j(realmSource.realmGet$habit(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastWorkout
        unmanagedCopy.realmSet$lastWorkout(v5.j(realmSource.realmGet$lastWorkout(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    // Creates a managed proxy bound to the given row
    static rh t(BaseRealm realm, Row row) {
        // The context is filled before new rh() so that the new proxy's realm$injectObjectContext
        // finds this realm, row and column info, with acceptDefaultValue false and no excluded
        // fields. Clearing it right after keeps this row from carrying over into the next proxy
        // built from this context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserDailySummary.class), false, Collections.<String>emptyList());
        rh obj = new rh();
        objectContext.clear();
        return obj;
    }

    /**
     * Prints "Invalid object" for an invalid proxy instead of reading any columns. Linked objects
     * show only their type name or "null", never their contents, so the string never walks into
     * the object graph. The list shows only its size; a list of 3 prints as
     * {recommendedPrograms:RealmList<RecommendedProgram>[3]}. Every getter runs again here, so
     * each part is read through the realm.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserDailySummary = proxy[");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "UserSummaryData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waterIntake:");
        stringBuilder.append(realmGet$waterIntake() != null ? "WaterIntake" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleep:");
        stringBuilder.append(realmGet$sleep() != null ? "Sleep" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps:");
        stringBuilder.append(realmGet$steps() != null ? "Steps" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workout:");
        stringBuilder.append(realmGet$workout() != null ? "WorkoutConsumed" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bmi:");
        stringBuilder.append(realmGet$bmi() != null ? "Bmi" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesConsumed:");
        stringBuilder.append(realmGet$caloriesConsumed() != null ? "CaloriesConsumed" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNutritionCalculatorData:");
        stringBuilder.append(realmGet$userNutritionCalculatorData() != null ? "UserNutritionCalculatorData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesNeeds:");
        stringBuilder.append(realmGet$caloriesNeeds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waterNeeds:");
        // realmGet$waterNeeds is called twice, once for the null test and once for the value; a
        // value of 2.5 prints as 2.5.
        stringBuilder.append(realmGet$waterNeeds() != null ? realmGet$waterNeeds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplements:");
        stringBuilder.append(realmGet$supplements() != null ? "Supplements" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutProgress:");
        stringBuilder.append(realmGet$workoutProgress() != null ? "WorkoutProgress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutPoints:");
        stringBuilder.append(realmGet$workoutPoints() != null ? "WorkoutPoints" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutProgram:");
        stringBuilder.append(realmGet$workoutProgram() != null ? "WorkoutProgramDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recommendedPrograms:");
        stringBuilder.append("RealmList<RecommendedProgram>[").append(realmGet$recommendedPrograms().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementsWeight:");
        stringBuilder.append(realmGet$measurementsWeight() != null ? "MeasurementsWeight" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{habit:");
        stringBuilder.append(realmGet$habit() != null ? "Habit" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWorkout:");
        stringBuilder.append(realmGet$lastWorkout() != null ? "UserFriendWorkout" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns d as it is, which stays null until realm$injectObjectContext has run for this
        // proxy.
        return d;
    }

    /**
     * Combines the realm path, the table name from P() and the row's T() value with the usual 17
     * and 31 scheme. Proxies that equals accepts share all three values, so their hash codes
     * match.
     */
    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().P();
        long objKey = d.getRow$realm().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by xoring its two halves. For 0x100000002 the shift
        // gives 0x1, the xor gives 0x100000003, and the int cast keeps the low 32 bits, which is
        // 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared, a plain UserDailySummary is never equal to a proxy, even
        // when every field value matches.
        if (o == null || getClass() != o.getClass()) return false;

        rh aUserDailySummary = (rh)o;

        final BaseRealm realm = d.getRealm$realm();
        final BaseRealm otherRealm = aUserDailySummary.d.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Comparing version IDs means two proxies for one row read at different versions compare
        // unequal, even though their hash codes are the same.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = d.getRow$realm().getTable().P();
        String otherTableName = aUserDailySummary.d.getRow$realm().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.getRow$realm().T() != aUserDailySummary.d.getRow$realm().T()) return false;

        return true;
    }

}
