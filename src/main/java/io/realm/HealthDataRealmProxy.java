/*
 * Maps the HealthData model onto a table of 18 list columns and supplies lg, a proxy whose
 * realmGet$/realmSet$ accessors read and write those columns through OsList instead of plain
 * fields. The nested b_2 holds one column index per property. It is filled from the schema or
 * cloned field by field, and b() attaches it to each proxy together with a ProxyState taken from
 * the object context. Static helpers describe the expected schema and build or refresh objects
 * from an org.json JSONObject or a streaming JsonReader. Other helpers copy unmanaged objects in
 * (copy, copyOrUpdate), write rows directly (insert, insertOrUpdate) and copy managed objects back
 * out up to a depth limit (createDetachedCopy). The copy, insert and detach helpers pass along a
 * caller-supplied identity cache, so an object reached twice maps to one row or one result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.supplements.SupplementTaken;
import com.allarix.models.supplements.SupplementTotal;
import com.allarix.models.user.Bmi;
import com.allarix.models.user.CaloriesConsumed;
import com.allarix.models.user.CarbsAmount;
import com.allarix.models.user.FatAmount;
import com.allarix.models.user.FoodEaten;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.Macro;
import com.allarix.models.user.ProteinAmount;
import com.allarix.models.user.Sleep;
import com.allarix.models.user.WaterIntake;
import com.allarix.models.user.WorkoutMinutes;
import com.allarix.models.user.WorkoutsCompleted;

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
 * Subclass of HealthData that overrides the 18 list accessors, so a managed instance works on its
 * table row instead of Java fields. Its state sits in proxyState and columnInfo, and both are
 * assigned only in b(). The 18 RealmList fields are per-instance caches that the getters create on
 * first use. toString, hashCode and equals dereference proxyState, so they need b() to have run
 * first.
 */
class lg extends HealthData
    implements RealmObjectProxy, com_allarix_models_user_HealthDataRealmProxyInterface {

    /**
     * Column-index holder for HealthData, with one long per list property. An instance is built in
     * one of two ways: from live schema info through the OsSchemaInfo constructor, or as a clone
     * through c and d. The field list, the 18 passed to super, the 18 assignments in each
     * constructor path and the 18 builder calls in createExpectedObjectSchemaInfo are kept in step
     * by hand. Adding a property therefore means editing all of them together.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Read by the itemsWaterIntake getter and setter and by the insert helpers when they open
         * an OsList for that column. Its value is whatever b(...) returned in the schema
         * constructor, or whatever d copied from another b_2.
         */
        long itemsWaterIntakeIndex;
        long itemsSleepIndex;
        long itemsBmiIndex;
        long workoutsCompletedsIndex;
        /**
         * This field and the five after it all index lists of WorkoutMinutes, but each one is a
         * separate column. Because every index is a plain long, passing the wrong one of these six
         * compiles fine and writes one activity's list into another's column.
         */
        long workoutMinutesIndex;
        long gymWorkoutMinutesIndex;
        long walkingMinutesIndex;
        long swimmingMinutesIndex;
        long cyclingMinutesIndex;
        long otherWorkoutMinutesIndex;
        /**
         * The remaining eight indices cover the nutrition, food, supplement and macro lists. Each
         * is set in both constructor paths and copied in d in the same order as declared here,
         * which makes a missing line easy to spot when comparing the three blocks.
         */
        long caloriesConsumedsIndex;
        long proteinAmountsIndex;
        long fatAmountsIndex;
        long carbsAmountsIndex;
        long foodEatensIndex;
        long supplementsTotalsIndex;
        long supplementsTakenIndex;
        /**
         * Last index field. d copies it last, and the final builder call in
         * createExpectedObjectSchemaInfo names the same "macros" property.
         */
        long macrosIndex;

        /**
         * Looks up the "HealthData" object schema once and passes it to every b(...) call, giving
         * the property name twice each time. The literals used here, such as "caloriesConsumeds"
         * and "foodEatens", are also the setter guard strings, the JSON keys and the builder
         * entries, so renaming a property means changing every one of those occurrences together.
         */
        b_2(OsSchemaInfo schemaInfo) {
            // 18 is the number of index fields assigned below, and it matches the property count
            // given to the schema builder in createExpectedObjectSchemaInfo.
            super(18);
            // The "HealthData" key is the same literal that getTableName returns and that
            // a_2.CLASS_NAME holds.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HealthData");
            // Each result is kept in the field of the matching name. The getters and setters later
            // pass that field to F() to reach the column.
            this.itemsWaterIntakeIndex = b("itemsWaterIntake", "itemsWaterIntake", objectSchemaInfo);
            this.itemsSleepIndex = b("itemsSleep", "itemsSleep", objectSchemaInfo);
            this.itemsBmiIndex = b("itemsBmi", "itemsBmi", objectSchemaInfo);
            this.workoutsCompletedsIndex = b("workoutsCompleteds", "workoutsCompleteds", objectSchemaInfo);
            this.workoutMinutesIndex = b("workoutMinutes", "workoutMinutes", objectSchemaInfo);
            this.gymWorkoutMinutesIndex = b("gymWorkoutMinutes", "gymWorkoutMinutes", objectSchemaInfo);
            this.walkingMinutesIndex = b("walkingMinutes", "walkingMinutes", objectSchemaInfo);
            this.swimmingMinutesIndex = b("swimmingMinutes", "swimmingMinutes", objectSchemaInfo);
            this.cyclingMinutesIndex = b("cyclingMinutes", "cyclingMinutes", objectSchemaInfo);
            this.otherWorkoutMinutesIndex = b("otherWorkoutMinutes", "otherWorkoutMinutes", objectSchemaInfo);
            this.caloriesConsumedsIndex = b("caloriesConsumeds", "caloriesConsumeds", objectSchemaInfo);
            this.proteinAmountsIndex = b("proteinAmounts", "proteinAmounts", objectSchemaInfo);
            this.fatAmountsIndex = b("fatAmounts", "fatAmounts", objectSchemaInfo);
            this.carbsAmountsIndex = b("carbsAmounts", "carbsAmounts", objectSchemaInfo);
            this.foodEatensIndex = b("foodEatens", "foodEatens", objectSchemaInfo);
            this.supplementsTotalsIndex = b("supplementsTotals", "supplementsTotals", objectSchemaInfo);
            this.supplementsTakenIndex = b("supplementsTaken", "supplementsTaken", objectSchemaInfo);
            this.macrosIndex = b("macros", "macros", objectSchemaInfo);
        }

        /**
         * Clone constructor reached through c. It hands src and the mutable flag to ColumnInfo,
         * then copies the 18 indices with d, so the new object starts with the same index values
         * as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // d is declared final in this class, so this call from inside the constructor runs the
            // copy below and cannot be redirected by a subclass.
            d(src, this);
        }

        /**
         * Clone hook. It returns a fresh b_2 built from this one with the requested mutable flag,
         * and all 18 index values are copied over through the constructor above.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies the 18 index fields from src to dst. Both arguments are cast to b_2, so passing a
         * ColumnInfo that belongs to another model class fails with ClassCastException before any
         * field is written.
         */
        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final b_2 src1 = (b_2) src;
            final b_2 dst1 = (b_2) dst;
            dst1.itemsWaterIntakeIndex = src1.itemsWaterIntakeIndex;
            dst1.itemsSleepIndex = src1.itemsSleepIndex;
            dst1.itemsBmiIndex = src1.itemsBmiIndex;
            dst1.workoutsCompletedsIndex = src1.workoutsCompletedsIndex;
            dst1.workoutMinutesIndex = src1.workoutMinutesIndex;
            dst1.gymWorkoutMinutesIndex = src1.gymWorkoutMinutesIndex;
            dst1.walkingMinutesIndex = src1.walkingMinutesIndex;
            dst1.swimmingMinutesIndex = src1.swimmingMinutesIndex;
            dst1.cyclingMinutesIndex = src1.cyclingMinutesIndex;
            dst1.otherWorkoutMinutesIndex = src1.otherWorkoutMinutesIndex;
            dst1.caloriesConsumedsIndex = src1.caloriesConsumedsIndex;
            dst1.proteinAmountsIndex = src1.proteinAmountsIndex;
            dst1.fatAmountsIndex = src1.fatAmountsIndex;
            dst1.carbsAmountsIndex = src1.carbsAmountsIndex;
            dst1.foodEatensIndex = src1.foodEatensIndex;
            dst1.supplementsTotalsIndex = src1.supplementsTotalsIndex;
            dst1.supplementsTakenIndex = src1.supplementsTakenIndex;
            // A property added later needs its own line here. Without it, clones keep the long
            // default of 0 for that index while the source holds the real value.
            dst1.macrosIndex = src1.macrosIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization. getExpectedObjectSchemaInfo returns this same object
     * on every call instead of building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy, taken from the object context in b(). The field is null until
     * b() runs, and every getter and setter below reads an index from it.
     */
    private b_2 columnInfo;
    /**
     * Assigned once in b(), which returns early when the field is already set. Every accessor goes
     * through it: proxyState.f() before each read and write, and proxyState.g().F(...) to open a
     * column's OsList.
     */
    private ProxyState<HealthData> proxyState;
    /**
     * Cache for the itemsWaterIntake wrapper. It stays null until realmGet$itemsWaterIntake first
     * runs. The setter works on a freshly fetched OsList and never assigns this field.
     */
    private RealmList<WaterIntake> itemsWaterIntake;
    private RealmList<Sleep> itemsSleep;
    private RealmList<Bmi> itemsBmi;
    private RealmList<WorkoutsCompleted> workoutsCompleteds;
    private RealmList<WorkoutMinutes> workoutMinutes;
    /**
     * gymWorkoutMinutes and the four caches after it share the WorkoutMinutes element type with
     * workoutMinutes. Each is paired with its own index field in b_2 and its own getter, so the
     * six caches never share a wrapper.
     */
    private RealmList<WorkoutMinutes> gymWorkoutMinutes;
    private RealmList<WorkoutMinutes> walkingMinutes;
    private RealmList<WorkoutMinutes> swimmingMinutes;
    private RealmList<WorkoutMinutes> cyclingMinutes;
    private RealmList<WorkoutMinutes> otherWorkoutMinutes;
    /**
     * The nutrition, food, supplement and macro caches follow the same rule. Each is null at
     * construction and is filled by its matching getter the first time that getter is called.
     */
    private RealmList<CaloriesConsumed> caloriesConsumeds;
    private RealmList<ProteinAmount> proteinAmounts;
    private RealmList<FatAmount> fatAmounts;
    private RealmList<CarbsAmount> carbsAmounts;
    private RealmList<FoodEaten> foodEatens;
    private RealmList<SupplementTotal> supplementsTotals;
    private RealmList<SupplementTaken> supplementsTaken;
    private RealmList<Macro> macros;

    /**
     * Calls p() on proxyState. The only assignment to that field in this class is in b(), so b()
     * must already have set it by the time this body runs, or the call fails on a null reference.
     */
    lg() {
        proxyState.p();
    }

    /**
     * Sets up the proxy from the object returned by BaseRealm.T.get(). Thanks to the null check, a
     * second call changes nothing, so the state from the first call is kept. columnInfo is
     * assigned before proxyState, and the values passed to r, s, o and q all come from the same
     * context object.
     */
    @Override
    public void b() {
        // Re-entry guard: once proxyState exists, neither it nor columnInfo is replaced by later
        // calls.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The context must carry a b_2. Anything else throws ClassCastException here, before
        // proxyState is created, which leaves the proxy uninitialized.
        columnInfo = (b_2) context.c();
        // A ProxyState parameterized on HealthData and bound to this proxy. The four calls that
        // follow pass it context values in a fixed order, after which it is complete.
        proxyState = new ProxyState<HealthData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns the proxy state, or null if b() has not run yet. For HealthData proxies, the static
     * helpers below reach a row through this method, for example a().f() in copyOrUpdate and
     * a().g().T() in insert.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Getter pattern shared by all 18 lists. It calls proxyState.f().I() on every call, then
     * returns the cached RealmList if one exists. Otherwise it wraps the OsList from
     * F(itemsWaterIntakeIndex) and keeps the wrapper. Because I() runs before the cache check, a
     * cached list does not skip that call.
     */
    @Override
    public RealmList<WaterIntake> realmGet$itemsWaterIntake() {
        proxyState.f().I();
        // Once the cache is set, later calls return the same instance, so two calls give identical
        // references.
        if (itemsWaterIntake != null) {
            return itemsWaterIntake;
        }
        // The column is chosen only by the index read from columnInfo, so this line depends on b()
        // having loaded the right b_2.
        OsList osList = proxyState.g().F(columnInfo.itemsWaterIntakeIndex);
        // The wrapper receives WaterIntake.class, the OsList and the result of proxyState.f(). It
        // is stored in the field before being returned, so the next call returns this instance.
        itemsWaterIntake = new RealmList<WaterIntake>(WaterIntake.class, osList, proxyState.f());
        return itemsWaterIntake;
    }

    /**
     * Replaces the whole list. Under the first check, the setter returns early unless d() holds
     * and "itemsWaterIntake" is absent from e(); unmanaged elements are run through copyToRealm before
     * linking.
     */
    @Override
    public void realmSet$itemsWaterIntake(RealmList<WaterIntake> value) {
        // i() selects the path in which plain elements are first passed through copyToRealm. When
        // i() is false this whole block is skipped, and the value is written exactly as the caller
        // gave it.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("itemsWaterIntake")) {
                return;
            }
            // Only an unmanaged list is rebuilt. A managed list passes through as is. The caller's
            // list is only read here, because the results go into a new RealmList that replaces
            // the local reference.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WaterIntake> original = value;
                value = new RealmList<WaterIntake>();
                for (WaterIntake item : original) {
                    // Null items and items already managed are kept as they are; only unmanaged
                    // items go through copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // If copyToRealm throws, the column stays untouched, because the OsList is
                        // fetched and written only after this loop completes.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // I() runs on both paths, including the one where the i() block was skipped, and it runs
        // before the column is touched.
        proxyState.f().I();
        // Fetches a new OsList on every call instead of reusing the cached itemsWaterIntake
        // wrapper, so the write does not depend on whether the getter has ever run.
        OsList osList = proxyState.g().F(columnInfo.itemsWaterIntakeIndex);
        // Worked cases: the column holds 3 links and value has 3 items, so d0 runs for 0, 1 and 2.
        // The column holds 5 and value has 3, so P() runs, then m runs three times. value is null,
        // so P() runs and the method returns. Both empty means 0 == 0, so the first branch runs
        // zero times and P() is not called.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WaterIntake linkedObject = value.get(i);
                // proxyState.c receives each element before that element is cast to
                // RealmObjectProxy and its key is read.
                proxyState.c(linkedObject);
                // The cast requires every element to be a RealmObjectProxy. A plain WaterIntake is
                // turned into one only by the copyToRealm pass above, so that pass matters when
                // i() is true.
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // P() comes before the null check, so a null value still reaches P() and then returns
            // without any m calls.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WaterIntake linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // m receives the keys in list order, starting at index 0, so the order of value
                // decides the order of the calls.
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Same lazy pattern, applied to itemsSleepIndex. The wrapper is typed with Sleep.class and
     * kept in the itemsSleep field, so repeated calls return one instance.
     */
    @Override
    public RealmList<Sleep> realmGet$itemsSleep() {
        proxyState.f().I();
        if (itemsSleep != null) {
            return itemsSleep;
        }
        OsList osList = proxyState.g().F(columnInfo.itemsSleepIndex);
        itemsSleep = new RealmList<Sleep>(Sleep.class, osList, proxyState.f());
        return itemsSleep;
    }

    /**
     * Guard string "itemsSleep": when i() holds and either d() is false or e() contains that name,
     * nothing is written. Otherwise, when i() holds, an unmanaged list is rebuilt from copyToRealm
     * results for its plain items, and managed or null items are kept as they are.
     */
    @Override
    public void realmSet$itemsSleep(RealmList<Sleep> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("itemsSleep")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Sleep> original = value;
                value = new RealmList<Sleep>();
                for (Sleep item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.itemsSleepIndex);
        // Example: 2 stored links and 2 Sleep proxies in value give two d0 calls, at 0 and 1. 2
        // stored links and an empty value take the else branch, where P() runs and nothing is
        // added.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Sleep linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            // Only a non-null value gets past this point. An empty, non-null list also passes, but
            // its loop body does not run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Sleep linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for itemsBmiIndex. I() runs first on each call, and the wrapper typed with
     * Bmi.class is built once and kept in itemsBmi.
     */
    @Override
    public RealmList<Bmi> realmGet$itemsBmi() {
        proxyState.f().I();
        if (itemsBmi != null) {
            return itemsBmi;
        }
        OsList osList = proxyState.g().F(columnInfo.itemsBmiIndex);
        itemsBmi = new RealmList<Bmi>(Bmi.class, osList, proxyState.f());
        return itemsBmi;
    }

    /**
     * The Bmi setter follows the same order as the others: guard on "itemsBmi", optional
     * copyToRealm pass, I(), then a rewrite of the column either in place or after P().
     */
    @Override
    public void realmSet$itemsBmi(RealmList<Bmi> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("itemsBmi")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Bmi> original = value;
                value = new RealmList<Bmi>();
                for (Bmi item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.itemsBmiIndex);
        // Edge case: value empty and column empty match at size 0, so the loop body never runs and
        // P() is not called. The column is left exactly as it was.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Bmi linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Bmi linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter over workoutsCompletedsIndex, typed with WorkoutsCompleted.class. The plural
     * field name is the same string used in the schema and JSON keys.
     */
    @Override
    public RealmList<WorkoutsCompleted> realmGet$workoutsCompleteds() {
        proxyState.f().I();
        if (workoutsCompleteds != null) {
            return workoutsCompleteds;
        }
        OsList osList = proxyState.g().F(columnInfo.workoutsCompletedsIndex);
        workoutsCompleteds = new RealmList<WorkoutsCompleted>(WorkoutsCompleted.class, osList, proxyState.f());
        return workoutsCompleteds;
    }

    /**
     * The guard checks "workoutsCompleteds", with the trailing s, which matches the schema
     * property name. A mismatch here would make the e() check look for a name that is never
     * listed.
     */
    @Override
    public void realmSet$workoutsCompleteds(RealmList<WorkoutsCompleted> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("workoutsCompleteds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutsCompleted> original = value;
                value = new RealmList<WorkoutsCompleted>();
                for (WorkoutsCompleted item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.workoutsCompletedsIndex);
        // Example: 4 stored links and a value of 4 overwrite positions 0 to 3 through d0. A value
        // of 6 against 4 stored takes the P() path followed by six m calls.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutsCompleted linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutsCompleted linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for the plain workoutMinutes column, the first of six lists typed
     * WorkoutMinutes. It reads workoutMinutesIndex and no other index.
     */
    @Override
    public RealmList<WorkoutMinutes> realmGet$workoutMinutes() {
        proxyState.f().I();
        if (workoutMinutes != null) {
            return workoutMinutes;
        }
        OsList osList = proxyState.g().F(columnInfo.workoutMinutesIndex);
        workoutMinutes = new RealmList<WorkoutMinutes>(WorkoutMinutes.class, osList, proxyState.f());
        return workoutMinutes;
    }

    /**
     * Setter for workoutMinutes. The guard string "workoutMinutes" differs from the five
     * activity-specific names, so e() can list them independently.
     */
    @Override
    public void realmSet$workoutMinutes(RealmList<WorkoutMinutes> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("workoutMinutes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutMinutes> original = value;
                value = new RealmList<WorkoutMinutes>();
                for (WorkoutMinutes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.workoutMinutesIndex);
        // Same-size path example: 1 stored link and 1 item runs d0(0, key) once. A null value with
        // 1 stored link runs P() and returns.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for gymWorkoutMinutesIndex. The element class is WorkoutMinutes.class, the same
     * as workoutMinutes, so only the index separates the two.
     */
    @Override
    public RealmList<WorkoutMinutes> realmGet$gymWorkoutMinutes() {
        proxyState.f().I();
        if (gymWorkoutMinutes != null) {
            return gymWorkoutMinutes;
        }
        OsList osList = proxyState.g().F(columnInfo.gymWorkoutMinutesIndex);
        gymWorkoutMinutes = new RealmList<WorkoutMinutes>(WorkoutMinutes.class, osList, proxyState.f());
        return gymWorkoutMinutes;
    }

    /**
     * Setter for the gym list, guarded by "gymWorkoutMinutes". An unmanaged list of plain
     * WorkoutMinutes is rebuilt through copyToRealm when i() holds, before any column write.
     */
    @Override
    public void realmSet$gymWorkoutMinutes(RealmList<WorkoutMinutes> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("gymWorkoutMinutes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutMinutes> original = value;
                value = new RealmList<WorkoutMinutes>();
                for (WorkoutMinutes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.gymWorkoutMinutesIndex);
        // With 3 stored and 3 given, positions 0 to 2 are overwritten. With 3 stored and 0 given,
        // the sizes differ, so P() runs and the loop adds nothing.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for walkingMinutesIndex, typed with WorkoutMinutes.class and cached in
     * walkingMinutes.
     */
    @Override
    public RealmList<WorkoutMinutes> realmGet$walkingMinutes() {
        proxyState.f().I();
        if (walkingMinutes != null) {
            return walkingMinutes;
        }
        OsList osList = proxyState.g().F(columnInfo.walkingMinutesIndex);
        walkingMinutes = new RealmList<WorkoutMinutes>(WorkoutMinutes.class, osList, proxyState.f());
        return walkingMinutes;
    }

    /**
     * Setter guarded by "walkingMinutes". It otherwise matches the other WorkoutMinutes setters,
     * which differ only in the guard string and the index field read below.
     */
    @Override
    public void realmSet$walkingMinutes(RealmList<WorkoutMinutes> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("walkingMinutes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutMinutes> original = value;
                value = new RealmList<WorkoutMinutes>();
                for (WorkoutMinutes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.walkingMinutesIndex);
        // The sizes compared are value.size() and g0() on the OsList fetched just above. The
        // cached walkingMinutes wrapper is not consulted.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for swimmingMinutesIndex. Like the other getters, it calls I() before looking at
     * the cache.
     */
    @Override
    public RealmList<WorkoutMinutes> realmGet$swimmingMinutes() {
        proxyState.f().I();
        if (swimmingMinutes != null) {
            return swimmingMinutes;
        }
        OsList osList = proxyState.g().F(columnInfo.swimmingMinutesIndex);
        swimmingMinutes = new RealmList<WorkoutMinutes>(WorkoutMinutes.class, osList, proxyState.f());
        return swimmingMinutes;
    }

    /**
     * Setter guarded by "swimmingMinutes". Items that are null or already managed are kept in
     * place during the copyToRealm pass.
     */
    @Override
    public void realmSet$swimmingMinutes(RealmList<WorkoutMinutes> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("swimmingMinutes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutMinutes> original = value;
                value = new RealmList<WorkoutMinutes>();
                for (WorkoutMinutes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.swimmingMinutesIndex);
        // Example: a stored list of 2 and a value of 5 take the P() path and five m calls. Equal
        // sizes of 5 and 5 take five d0 calls instead.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for cyclingMinutesIndex, cached in cyclingMinutes and typed with
     * WorkoutMinutes.class.
     */
    @Override
    public RealmList<WorkoutMinutes> realmGet$cyclingMinutes() {
        proxyState.f().I();
        if (cyclingMinutes != null) {
            return cyclingMinutes;
        }
        OsList osList = proxyState.g().F(columnInfo.cyclingMinutesIndex);
        cyclingMinutes = new RealmList<WorkoutMinutes>(WorkoutMinutes.class, osList, proxyState.f());
        return cyclingMinutes;
    }

    /**
     * Setter guarded by "cyclingMinutes". If copyToRealm throws during the rebuild, the method
     * exits before I() and before the column is opened.
     */
    @Override
    public void realmSet$cyclingMinutes(RealmList<WorkoutMinutes> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("cyclingMinutes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutMinutes> original = value;
                value = new RealmList<WorkoutMinutes>();
                for (WorkoutMinutes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.cyclingMinutesIndex);
        // Zero-size edge: an empty value against an empty column takes the in-place branch with no
        // iterations, so P() is skipped.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for otherWorkoutMinutesIndex, the last of the six WorkoutMinutes lists.
     */
    @Override
    public RealmList<WorkoutMinutes> realmGet$otherWorkoutMinutes() {
        proxyState.f().I();
        if (otherWorkoutMinutes != null) {
            return otherWorkoutMinutes;
        }
        OsList osList = proxyState.g().F(columnInfo.otherWorkoutMinutesIndex);
        otherWorkoutMinutes = new RealmList<WorkoutMinutes>(WorkoutMinutes.class, osList, proxyState.f());
        return otherWorkoutMinutes;
    }

    /**
     * Setter guarded by "otherWorkoutMinutes", with the same early return when i() holds and d()
     * is false.
     */
    @Override
    public void realmSet$otherWorkoutMinutes(RealmList<WorkoutMinutes> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("otherWorkoutMinutes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutMinutes> original = value;
                value = new RealmList<WorkoutMinutes>();
                for (WorkoutMinutes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.otherWorkoutMinutesIndex);
        // Example: 1 stored and 2 given means sizes 2 and 1 differ, so P() runs, then m is called
        // twice in list order.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutMinutes linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter over caloriesConsumedsIndex, typed with CaloriesConsumed.class and cached in
     * caloriesConsumeds.
     */
    @Override
    public RealmList<CaloriesConsumed> realmGet$caloriesConsumeds() {
        proxyState.f().I();
        if (caloriesConsumeds != null) {
            return caloriesConsumeds;
        }
        OsList osList = proxyState.g().F(columnInfo.caloriesConsumedsIndex);
        caloriesConsumeds = new RealmList<CaloriesConsumed>(CaloriesConsumed.class, osList, proxyState.f());
        return caloriesConsumeds;
    }

    /**
     * Setter guarded by "caloriesConsumeds". The rebuilt list keeps the original order, because
     * items are added in iteration order whether they are copied or kept.
     */
    @Override
    public void realmSet$caloriesConsumeds(RealmList<CaloriesConsumed> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("caloriesConsumeds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<CaloriesConsumed> original = value;
                value = new RealmList<CaloriesConsumed>();
                for (CaloriesConsumed item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.caloriesConsumedsIndex);
        // Same size gives d0 at matching positions. Otherwise P() runs and the items are appended.
        // Null stops right after P().
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaloriesConsumed linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaloriesConsumed linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for proteinAmountsIndex, typed with ProteinAmount.class.
     */
    @Override
    public RealmList<ProteinAmount> realmGet$proteinAmounts() {
        proxyState.f().I();
        if (proteinAmounts != null) {
            return proteinAmounts;
        }
        OsList osList = proxyState.g().F(columnInfo.proteinAmountsIndex);
        proteinAmounts = new RealmList<ProteinAmount>(ProteinAmount.class, osList, proxyState.f());
        return proteinAmounts;
    }

    /**
     * Setter guarded by "proteinAmounts". When i() is false, the value goes straight to the column
     * write with no copyToRealm pass.
     */
    @Override
    public void realmSet$proteinAmounts(RealmList<ProteinAmount> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("proteinAmounts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<ProteinAmount> original = value;
                value = new RealmList<ProteinAmount>();
                for (ProteinAmount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.proteinAmountsIndex);
        // Example: stored 3 and given 3 gives three d0 writes, so no P() is needed. Stored 3 and
        // given null runs P() and returns.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProteinAmount linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProteinAmount linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for fatAmountsIndex, typed with FatAmount.class and cached in fatAmounts.
     */
    @Override
    public RealmList<FatAmount> realmGet$fatAmounts() {
        proxyState.f().I();
        if (fatAmounts != null) {
            return fatAmounts;
        }
        OsList osList = proxyState.g().F(columnInfo.fatAmountsIndex);
        fatAmounts = new RealmList<FatAmount>(FatAmount.class, osList, proxyState.f());
        return fatAmounts;
    }

    /**
     * Setter guarded by "fatAmounts". It writes through its own OsList fetch, so the fatAmounts
     * cache field stays as the getter left it.
     */
    @Override
    public void realmSet$fatAmounts(RealmList<FatAmount> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("fatAmounts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<FatAmount> original = value;
                value = new RealmList<FatAmount>();
                for (FatAmount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.fatAmountsIndex);
        // Both-empty edge: the sizes match at 0, so nothing is written and P() is not called.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FatAmount linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FatAmount linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for carbsAmountsIndex, typed with CarbsAmount.class.
     */
    @Override
    public RealmList<CarbsAmount> realmGet$carbsAmounts() {
        proxyState.f().I();
        if (carbsAmounts != null) {
            return carbsAmounts;
        }
        OsList osList = proxyState.g().F(columnInfo.carbsAmountsIndex);
        carbsAmounts = new RealmList<CarbsAmount>(CarbsAmount.class, osList, proxyState.f());
        return carbsAmounts;
    }

    /**
     * Setter guarded by "carbsAmounts". Each element is passed to proxyState.c before its key is
     * read on either branch.
     */
    @Override
    public void realmSet$carbsAmounts(RealmList<CarbsAmount> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("carbsAmounts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<CarbsAmount> original = value;
                value = new RealmList<CarbsAmount>();
                for (CarbsAmount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.carbsAmountsIndex);
        // Example: stored 0 and given 2 differ, so P() runs, then m runs for index 0 and then
        // index 1.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CarbsAmount linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CarbsAmount linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for foodEatensIndex, typed with FoodEaten.class and cached in foodEatens.
     */
    @Override
    public RealmList<FoodEaten> realmGet$foodEatens() {
        proxyState.f().I();
        if (foodEatens != null) {
            return foodEatens;
        }
        OsList osList = proxyState.g().F(columnInfo.foodEatensIndex);
        foodEatens = new RealmList<FoodEaten>(FoodEaten.class, osList, proxyState.f());
        return foodEatens;
    }

    /**
     * Setter guarded by "foodEatens", the same literal used for the JSON key and the schema
     * builder entry.
     */
    @Override
    public void realmSet$foodEatens(RealmList<FoodEaten> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("foodEatens")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<FoodEaten> original = value;
                value = new RealmList<FoodEaten>();
                for (FoodEaten item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.foodEatensIndex);
        // Example: stored 2 and given 2 run d0 at 0 and 1. Given 1 against stored 2 runs P() and
        // one m call.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FoodEaten linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FoodEaten linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for supplementsTotalsIndex, typed with SupplementTotal.class.
     */
    @Override
    public RealmList<SupplementTotal> realmGet$supplementsTotals() {
        proxyState.f().I();
        if (supplementsTotals != null) {
            return supplementsTotals;
        }
        OsList osList = proxyState.g().F(columnInfo.supplementsTotalsIndex);
        supplementsTotals = new RealmList<SupplementTotal>(SupplementTotal.class, osList, proxyState.f());
        return supplementsTotals;
    }

    /**
     * Setter guarded by "supplementsTotals". An unmanaged list gets its plain items copied with
     * copyToRealm, while null and managed items are kept.
     */
    @Override
    public void realmSet$supplementsTotals(RealmList<SupplementTotal> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("supplementsTotals")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<SupplementTotal> original = value;
                value = new RealmList<SupplementTotal>();
                for (SupplementTotal item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.supplementsTotalsIndex);
        // Null value: the condition fails at value != null, so the else branch runs P() and then
        // returns at the null check.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SupplementTotal linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SupplementTotal linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for supplementsTakenIndex, typed with SupplementTaken.class.
     */
    @Override
    public RealmList<SupplementTaken> realmGet$supplementsTaken() {
        proxyState.f().I();
        if (supplementsTaken != null) {
            return supplementsTaken;
        }
        OsList osList = proxyState.g().F(columnInfo.supplementsTakenIndex);
        supplementsTaken = new RealmList<SupplementTaken>(SupplementTaken.class, osList, proxyState.f());
        return supplementsTaken;
    }

    /**
     * Setter guarded by "supplementsTaken". Apart from that string and the index, its body matches
     * the other setters line for line.
     */
    @Override
    public void realmSet$supplementsTaken(RealmList<SupplementTaken> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("supplementsTaken")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<SupplementTaken> original = value;
                value = new RealmList<SupplementTaken>();
                for (SupplementTaken item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.supplementsTakenIndex);
        // Example: stored 4 and given 4 give four d0 writes. Given 4 against stored 1 gives P()
        // and four appends.
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SupplementTaken linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SupplementTaken linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Lazy getter for macrosIndex, the last list column, typed with Macro.class.
     */
    @Override
    public RealmList<Macro> realmGet$macros() {
        proxyState.f().I();
        if (macros != null) {
            return macros;
        }
        OsList osList = proxyState.g().F(columnInfo.macrosIndex);
        macros = new RealmList<Macro>(Macro.class, osList, proxyState.f());
        return macros;
    }

    /**
     * Setter guarded by "macros". It ends the run of 18 accessor pairs that all share this
     * structure.
     */
    @Override
    public void realmSet$macros(RealmList<Macro> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("macros")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Macro> original = value;
                value = new RealmList<Macro>();
                for (Macro item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.macrosIndex);
        // Zero-size edge as elsewhere: empty against empty takes the in-place branch, which writes
        // nothing and skips P().
        if (value != null && value.size() == osList.g0()) {
            // same size: overwrite entries in place instead of clearing
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Macro linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Macro linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Describes the table this proxy expects. It names the class "HealthData", declares 18
     * properties, and adds each one as a LIST together with the element class name it links to.
     * The result is built once into expectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 18 here equals the number of b calls below. Adding or removing a list property means
        // changing this count along with the calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HealthData", false, 18, 0);
        // Each call registers a property name, RealmFieldType.LIST and the linked class name.
        // These names are the same literals used by b_2 and the setter guards.
        builder.b("", "itemsWaterIntake", RealmFieldType.LIST, "WaterIntake");
        builder.b("", "itemsSleep", RealmFieldType.LIST, "Sleep");
        builder.b("", "itemsBmi", RealmFieldType.LIST, "Bmi");
        builder.b("", "workoutsCompleteds", RealmFieldType.LIST, "WorkoutsCompleted");
        // This call and the next five all link to "WorkoutMinutes", so six distinct properties
        // share one element class.
        builder.b("", "workoutMinutes", RealmFieldType.LIST, "WorkoutMinutes");
        builder.b("", "gymWorkoutMinutes", RealmFieldType.LIST, "WorkoutMinutes");
        builder.b("", "walkingMinutes", RealmFieldType.LIST, "WorkoutMinutes");
        builder.b("", "swimmingMinutes", RealmFieldType.LIST, "WorkoutMinutes");
        builder.b("", "cyclingMinutes", RealmFieldType.LIST, "WorkoutMinutes");
        builder.b("", "otherWorkoutMinutes", RealmFieldType.LIST, "WorkoutMinutes");
        builder.b("", "caloriesConsumeds", RealmFieldType.LIST, "CaloriesConsumed");
        builder.b("", "proteinAmounts", RealmFieldType.LIST, "ProteinAmount");
        builder.b("", "fatAmounts", RealmFieldType.LIST, "FatAmount");
        builder.b("", "carbsAmounts", RealmFieldType.LIST, "CarbsAmount");
        builder.b("", "foodEatens", RealmFieldType.LIST, "FoodEaten");
        builder.b("", "supplementsTotals", RealmFieldType.LIST, "SupplementTotal");
        builder.b("", "supplementsTaken", RealmFieldType.LIST, "SupplementTaken");
        builder.b("", "macros", RealmFieldType.LIST, "Macro");
        // Returns the built info. Because of the static field, this method runs once per class
        // load.
        return builder.g();
    }

    /**
     * Returns the single prebuilt schema description and does not rebuild it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a new b_2 from the given schema info. Nothing is cached here, so two calls
     * give two separate objects with the same indices.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Same literal as a_2.CLASS_NAME and the schema builder's class name.
     */
    public static String getTableName() {
        return "HealthData";
    }

    /**
     * Builds or refreshes a HealthData from a JSONObject. It first lists every list key present in
     * the JSON and passes that list to realm.O3, then fills each present key. A JSON null calls
     * the setter with null. An array is cleared into place and refilled element by element through
     * the matching helper, with update forwarded. Keys that are absent are not touched at all.
     */
    public static HealthData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Capacity 18 is the most keys that can be added, one per list property. With no list keys
        // in the JSON, the list stays empty.
        final List<String> excludeFields = new ArrayList<String>(18);
        // The presence test uses has(), so a key whose value is JSON null is still added to
        // excludeFields and then handled in the null branch further down.
        if (json.has("itemsWaterIntake")) {
            excludeFields.add("itemsWaterIntake");
        }
        if (json.has("itemsSleep")) {
            excludeFields.add("itemsSleep");
        }
        if (json.has("itemsBmi")) {
            excludeFields.add("itemsBmi");
        }
        if (json.has("workoutsCompleteds")) {
            excludeFields.add("workoutsCompleteds");
        }
        if (json.has("workoutMinutes")) {
            excludeFields.add("workoutMinutes");
        }
        if (json.has("gymWorkoutMinutes")) {
            excludeFields.add("gymWorkoutMinutes");
        }
        if (json.has("walkingMinutes")) {
            excludeFields.add("walkingMinutes");
        }
        if (json.has("swimmingMinutes")) {
            excludeFields.add("swimmingMinutes");
        }
        if (json.has("cyclingMinutes")) {
            excludeFields.add("cyclingMinutes");
        }
        if (json.has("otherWorkoutMinutes")) {
            excludeFields.add("otherWorkoutMinutes");
        }
        if (json.has("caloriesConsumeds")) {
            excludeFields.add("caloriesConsumeds");
        }
        if (json.has("proteinAmounts")) {
            excludeFields.add("proteinAmounts");
        }
        if (json.has("fatAmounts")) {
            excludeFields.add("fatAmounts");
        }
        if (json.has("carbsAmounts")) {
            excludeFields.add("carbsAmounts");
        }
        if (json.has("foodEatens")) {
            excludeFields.add("foodEatens");
        }
        if (json.has("supplementsTotals")) {
            excludeFields.add("supplementsTotals");
        }
        if (json.has("supplementsTaken")) {
            excludeFields.add("supplementsTaken");
        }
        if (json.has("macros")) {
            excludeFields.add("macros");
        }
        // realm.O3 receives HealthData.class, true and the collected names. The returned object is
        // what every later realmGet$/realmSet$ call in this method works on.
        HealthData obj = realm.O3(HealthData.class, true, excludeFields);

        // Three cases per key: absent skips the block, JSON null calls
        // realmSet$itemsWaterIntake(null), and any other value must be an array.
        if (json.has("itemsWaterIntake")) {
            // isNull matches both a missing value and JSONObject.NULL, but the has() check above
            // already excludes the missing case.
            if (json.isNull("itemsWaterIntake")) {
                obj.realmSet$itemsWaterIntake(null);
            } else {
                // Clearing first means the final list mirrors the JSON array. For example, a
                // stored list of 5 and an array of 2 end with 2 items.
                obj.realmGet$itemsWaterIntake().clear();
                // getJSONArray throws JSONException when the value is not an array. That happens
                // after clear(), so the list has already been emptied by then.
                JSONArray array = json.getJSONArray("itemsWaterIntake");
                // getJSONObject(i) throws JSONException for an element that is not an object.
                // Items added before that element stay in the list.
                for (int i = 0; i < array.length(); i++) {
                    // update is forwarded to each element's helper, and whatever it returns is
                    // appended in array order.
                    WaterIntake item = rk.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$itemsWaterIntake().add(item);
                }
            }
        }
        // Sleep entries: a JSON null clears the link through the setter, and an array replaces the
        // contents via jh.createOrUpdateUsingJsonObject.
        if (json.has("itemsSleep")) {
            if (json.isNull("itemsSleep")) {
                obj.realmSet$itemsSleep(null);
            } else {
                obj.realmGet$itemsSleep().clear();
                JSONArray array = json.getJSONArray("itemsSleep");
                for (int i = 0; i < array.length(); i++) {
                    Sleep item = jh.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$itemsSleep().add(item);
                }
            }
        }
        // Bmi entries go through zf.createOrUpdateUsingJsonObject. An empty array leaves the list
        // cleared with nothing added.
        if (json.has("itemsBmi")) {
            if (json.isNull("itemsBmi")) {
                obj.realmSet$itemsBmi(null);
            } else {
                obj.realmGet$itemsBmi().clear();
                JSONArray array = json.getJSONArray("itemsBmi");
                for (int i = 0; i < array.length(); i++) {
                    Bmi item = zf.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$itemsBmi().add(item);
                }
            }
        }
        // The key "workoutsCompleteds" must be spelled with the trailing s to be picked up both
        // here and in excludeFields above.
        if (json.has("workoutsCompleteds")) {
            if (json.isNull("workoutsCompleteds")) {
                obj.realmSet$workoutsCompleteds(null);
            } else {
                obj.realmGet$workoutsCompleteds().clear();
                JSONArray array = json.getJSONArray("workoutsCompleteds");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutsCompleted item = dl.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$workoutsCompleteds().add(item);
                }
            }
        }
        // The first of six WorkoutMinutes keys. All six use bl.createOrUpdateUsingJsonObject, and
        // each fills only its own list.
        if (json.has("workoutMinutes")) {
            if (json.isNull("workoutMinutes")) {
                obj.realmSet$workoutMinutes(null);
            } else {
                obj.realmGet$workoutMinutes().clear();
                JSONArray array = json.getJSONArray("workoutMinutes");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutMinutes item = bl.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$workoutMinutes().add(item);
                }
            }
        }
        // Gym entries. The realmGet$gymWorkoutMinutes() call happens before each add, so the list
        // is fetched again on every iteration.
        if (json.has("gymWorkoutMinutes")) {
            if (json.isNull("gymWorkoutMinutes")) {
                obj.realmSet$gymWorkoutMinutes(null);
            } else {
                obj.realmGet$gymWorkoutMinutes().clear();
                JSONArray array = json.getJSONArray("gymWorkoutMinutes");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutMinutes item = bl.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$gymWorkoutMinutes().add(item);
                }
            }
        }
        // Walking entries follow the same clear-then-append order, so duplicates inside one JSON
        // array become duplicate links in order.
        if (json.has("walkingMinutes")) {
            if (json.isNull("walkingMinutes")) {
                obj.realmSet$walkingMinutes(null);
            } else {
                obj.realmGet$walkingMinutes().clear();
                JSONArray array = json.getJSONArray("walkingMinutes");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutMinutes item = bl.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$walkingMinutes().add(item);
                }
            }
        }
        // Swimming entries. A non-array value here throws after clear(), as with the other keys.
        if (json.has("swimmingMinutes")) {
            if (json.isNull("swimmingMinutes")) {
                obj.realmSet$swimmingMinutes(null);
            } else {
                obj.realmGet$swimmingMinutes().clear();
                JSONArray array = json.getJSONArray("swimmingMinutes");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutMinutes item = bl.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$swimmingMinutes().add(item);
                }
            }
        }
        // Cycling entries, using bl with the same update flag as the other WorkoutMinutes lists.
        if (json.has("cyclingMinutes")) {
            if (json.isNull("cyclingMinutes")) {
                obj.realmSet$cyclingMinutes(null);
            } else {
                obj.realmGet$cyclingMinutes().clear();
                JSONArray array = json.getJSONArray("cyclingMinutes");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutMinutes item = bl.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cyclingMinutes().add(item);
                }
            }
        }
        // Other-workout entries, the last of the six bl-backed keys.
        if (json.has("otherWorkoutMinutes")) {
            if (json.isNull("otherWorkoutMinutes")) {
                obj.realmSet$otherWorkoutMinutes(null);
            } else {
                obj.realmGet$otherWorkoutMinutes().clear();
                JSONArray array = json.getJSONArray("otherWorkoutMinutes");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutMinutes item = bl.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$otherWorkoutMinutes().add(item);
                }
            }
        }
        // Calories entries go through bg.createOrUpdateUsingJsonObject. JSON null goes through
        // realmSet$caloriesConsumeds(null).
        if (json.has("caloriesConsumeds")) {
            if (json.isNull("caloriesConsumeds")) {
                obj.realmSet$caloriesConsumeds(null);
            } else {
                obj.realmGet$caloriesConsumeds().clear();
                JSONArray array = json.getJSONArray("caloriesConsumeds");
                for (int i = 0; i < array.length(); i++) {
                    CaloriesConsumed item = bg.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$caloriesConsumeds().add(item);
                }
            }
        }
        // Protein entries use xg. Because the blocks are independent, a JSONException here leaves
        // the keys handled earlier already written.
        if (json.has("proteinAmounts")) {
            if (json.isNull("proteinAmounts")) {
                obj.realmSet$proteinAmounts(null);
            } else {
                obj.realmGet$proteinAmounts().clear();
                JSONArray array = json.getJSONArray("proteinAmounts");
                for (int i = 0; i < array.length(); i++) {
                    ProteinAmount item = xg.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$proteinAmounts().add(item);
                }
            }
        }
        // Fat entries use fg, with the same three-way split on absent, null and array.
        if (json.has("fatAmounts")) {
            if (json.isNull("fatAmounts")) {
                obj.realmSet$fatAmounts(null);
            } else {
                obj.realmGet$fatAmounts().clear();
                JSONArray array = json.getJSONArray("fatAmounts");
                for (int i = 0; i < array.length(); i++) {
                    FatAmount item = fg.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$fatAmounts().add(item);
                }
            }
        }
        // Carbs entries use dg. The array is read with getJSONArray, so a string or number value
        // throws here.
        if (json.has("carbsAmounts")) {
            if (json.isNull("carbsAmounts")) {
                obj.realmSet$carbsAmounts(null);
            } else {
                obj.realmGet$carbsAmounts().clear();
                JSONArray array = json.getJSONArray("carbsAmounts");
                for (int i = 0; i < array.length(); i++) {
                    CarbsAmount item = dg.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$carbsAmounts().add(item);
                }
            }
        }
        // Food entries use hg and are appended in array order after clear().
        if (json.has("foodEatens")) {
            if (json.isNull("foodEatens")) {
                obj.realmSet$foodEatens(null);
            } else {
                obj.realmGet$foodEatens().clear();
                JSONArray array = json.getJSONArray("foodEatens");
                for (int i = 0; i < array.length(); i++) {
                    FoodEaten item = hg.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$foodEatens().add(item);
                }
            }
        }
        // Supplement totals use lf. A JSON null goes through the setter rather than clear().
        if (json.has("supplementsTotals")) {
            if (json.isNull("supplementsTotals")) {
                obj.realmSet$supplementsTotals(null);
            } else {
                obj.realmGet$supplementsTotals().clear();
                JSONArray array = json.getJSONArray("supplementsTotals");
                for (int i = 0; i < array.length(); i++) {
                    SupplementTotal item = lf.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$supplementsTotals().add(item);
                }
            }
        }
        // Supplements taken use jf. The key matches the setter guard literal "supplementsTaken".
        if (json.has("supplementsTaken")) {
            if (json.isNull("supplementsTaken")) {
                obj.realmSet$supplementsTaken(null);
            } else {
                obj.realmGet$supplementsTaken().clear();
                JSONArray array = json.getJSONArray("supplementsTaken");
                for (int i = 0; i < array.length(); i++) {
                    SupplementTaken item = jf.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$supplementsTaken().add(item);
                }
            }
        }
        // Macro entries use ng. This is the last key handled, so an exception here comes after
        // every other list has been processed.
        if (json.has("macros")) {
            if (json.isNull("macros")) {
                obj.realmSet$macros(null);
            } else {
                obj.realmGet$macros().clear();
                JSONArray array = json.getJSONArray("macros");
                for (int i = 0; i < array.length(); i++) {
                    Macro item = ng.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$macros().add(item);
                }
            }
        }
        // Returns the object from O3, whether or not any key was present. A JSON object with no
        // list keys yields it unchanged apart from whatever O3 did.
        return obj;
    }

    /**
     * Reads one HealthData object from a stream into an unmanaged instance, then hands it to copyToRealm at
     * the end, so children are linked only after the whole object is read.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static HealthData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain HealthData, not an lg, so the realmSet$/realmGet$ calls below run the
        // model class's own methods, not the proxy overrides in this class.
        HealthData obj = new HealthData();
        reader.beginObject();
        // Loops over the keys of one JSON object. Names are matched with equals, so matching is
        // case-sensitive, and anything unmatched is skipped.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A key that appears twice is handled twice. The second occurrence calls the setter
            // with a fresh RealmList, so the items read the first time are no longer in obj.
            if (name.equals("itemsWaterIntake")) {
                // peek is checked before consuming, so a JSON null is skipped with skipValue and
                // recorded as a null list, while an array is walked item by item.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$itemsWaterIntake(null);
                } else {
                    // A new empty list is set before beginArray, so an empty JSON array leaves obj
                    // with an empty list, not null.
                    obj.realmSet$itemsWaterIntake(new RealmList<WaterIntake>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each item is read by rk.createUsingJsonStream from the same reader,
                        // which must leave the reader positioned at the next item for this loop to
                        // continue.
                        WaterIntake item = rk.createUsingJsonStream(realm, reader);
                        obj.realmGet$itemsWaterIntake().add(item);
                    }
                    // endArray closes the array so the outer loop can read the next name. Leaving
                    // it out would desynchronize the reader.
                    reader.endArray();
                }
            } else if (name.equals("itemsSleep")) {
                // Sleep arrays are read through jh.createUsingJsonStream. A null token skips the
                // value and sets the list to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$itemsSleep(null);
                } else {
                    obj.realmSet$itemsSleep(new RealmList<Sleep>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Sleep item = jh.createUsingJsonStream(realm, reader);
                        obj.realmGet$itemsSleep().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("itemsBmi")) {
                // Bmi arrays are read through zf.createUsingJsonStream, following the same null or
                // array split.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$itemsBmi(null);
                } else {
                    obj.realmSet$itemsBmi(new RealmList<Bmi>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Bmi item = zf.createUsingJsonStream(realm, reader);
                        obj.realmGet$itemsBmi().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("workoutsCompleteds")) {
                // workoutsCompleteds arrays go through dl.createUsingJsonStream. The empty array
                // case again yields an empty list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workoutsCompleteds(null);
                } else {
                    obj.realmSet$workoutsCompleteds(new RealmList<WorkoutsCompleted>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutsCompleted item = dl.createUsingJsonStream(realm, reader);
                        obj.realmGet$workoutsCompleteds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("workoutMinutes")) {
                // workoutMinutes and the five keys after it all read items with
                // bl.createUsingJsonStream into separate lists.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$workoutMinutes(null);
                } else {
                    obj.realmSet$workoutMinutes(new RealmList<WorkoutMinutes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutMinutes item = bl.createUsingJsonStream(realm, reader);
                        obj.realmGet$workoutMinutes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("gymWorkoutMinutes")) {
                // Gym minutes: a fresh list is set first, then filled while the array is open.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gymWorkoutMinutes(null);
                } else {
                    obj.realmSet$gymWorkoutMinutes(new RealmList<WorkoutMinutes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutMinutes item = bl.createUsingJsonStream(realm, reader);
                        obj.realmGet$gymWorkoutMinutes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("walkingMinutes")) {
                // Walking minutes: the same stream helper as gym, writing to walkingMinutes.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$walkingMinutes(null);
                } else {
                    obj.realmSet$walkingMinutes(new RealmList<WorkoutMinutes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutMinutes item = bl.createUsingJsonStream(realm, reader);
                        obj.realmGet$walkingMinutes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("swimmingMinutes")) {
                // Swimming minutes: a null token is consumed with skipValue so the reader moves
                // past it before the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$swimmingMinutes(null);
                } else {
                    obj.realmSet$swimmingMinutes(new RealmList<WorkoutMinutes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutMinutes item = bl.createUsingJsonStream(realm, reader);
                        obj.realmGet$swimmingMinutes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cyclingMinutes")) {
                // Cycling minutes use bl and the usual beginArray/endArray pair.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cyclingMinutes(null);
                } else {
                    obj.realmSet$cyclingMinutes(new RealmList<WorkoutMinutes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutMinutes item = bl.createUsingJsonStream(realm, reader);
                        obj.realmGet$cyclingMinutes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("otherWorkoutMinutes")) {
                // Other workout minutes, the last of the six bl-backed keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$otherWorkoutMinutes(null);
                } else {
                    obj.realmSet$otherWorkoutMinutes(new RealmList<WorkoutMinutes>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutMinutes item = bl.createUsingJsonStream(realm, reader);
                        obj.realmGet$otherWorkoutMinutes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("caloriesConsumeds")) {
                // Calories arrays go through bg.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$caloriesConsumeds(null);
                } else {
                    obj.realmSet$caloriesConsumeds(new RealmList<CaloriesConsumed>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CaloriesConsumed item = bg.createUsingJsonStream(realm, reader);
                        obj.realmGet$caloriesConsumeds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("proteinAmounts")) {
                // Protein arrays go through xg.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$proteinAmounts(null);
                } else {
                    obj.realmSet$proteinAmounts(new RealmList<ProteinAmount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProteinAmount item = xg.createUsingJsonStream(realm, reader);
                        obj.realmGet$proteinAmounts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("fatAmounts")) {
                // Fat arrays go through fg.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$fatAmounts(null);
                } else {
                    obj.realmSet$fatAmounts(new RealmList<FatAmount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FatAmount item = fg.createUsingJsonStream(realm, reader);
                        obj.realmGet$fatAmounts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("carbsAmounts")) {
                // Carbs arrays go through dg.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$carbsAmounts(null);
                } else {
                    obj.realmSet$carbsAmounts(new RealmList<CarbsAmount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CarbsAmount item = dg.createUsingJsonStream(realm, reader);
                        obj.realmGet$carbsAmounts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("foodEatens")) {
                // Food arrays go through hg.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$foodEatens(null);
                } else {
                    obj.realmSet$foodEatens(new RealmList<FoodEaten>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FoodEaten item = hg.createUsingJsonStream(realm, reader);
                        obj.realmGet$foodEatens().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("supplementsTotals")) {
                // Supplement total arrays go through lf.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$supplementsTotals(null);
                } else {
                    obj.realmSet$supplementsTotals(new RealmList<SupplementTotal>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SupplementTotal item = lf.createUsingJsonStream(realm, reader);
                        obj.realmGet$supplementsTotals().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("supplementsTaken")) {
                // Supplement taken arrays go through jf.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$supplementsTaken(null);
                } else {
                    obj.realmSet$supplementsTaken(new RealmList<SupplementTaken>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SupplementTaken item = jf.createUsingJsonStream(realm, reader);
                        obj.realmGet$supplementsTaken().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("macros")) {
                // Macro arrays go through ng.createUsingJsonStream. This is the final recognized
                // key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$macros(null);
                } else {
                    obj.realmSet$macros(new RealmList<Macro>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Macro item = ng.createUsingJsonStream(realm, reader);
                        obj.realmGet$macros().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys, including any scalar or nested value, are skipped whole, so extra
                // fields in the stream do not stop parsing.
                reader.skipValue();
            }
        }
        // Closes the object. The reader is left just past it, so a caller reading an array of
        // these objects can continue.
        reader.endObject();
        // The returned object is whatever copyToRealm gives back, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. It fills the object from BaseRealm.T.get() through
     * g(...) with the realm, the row, the column info from realm.B1().j(HealthData.class), false
     * and an empty list, then constructs the proxy, then calls a(). The construction happens
     * between those two context calls.
     */
    static lg newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The column info passed here comes from the same B1().j lookup that the static helpers
        // cast to b_2, so b() later finds a b_2 in the context.
        objectContext.g(realm, row, realm.B1().j(HealthData.class), false, Collections.emptyList());
        lg proxy = new lg();
        // a() runs after the constructor has returned, so the context stays populated for the
        // whole of construction.
        objectContext.a();
        return proxy;
    }

    /**
     * Returns object itself when it is a non-frozen proxy whose a().f() has the same z1() as
     * realm. Throws IllegalArgumentException when the d fields of the two differ. Otherwise it
     * returns a cached proxy for object, or falls through to copy with update and flags forwarded.
     */
    public static HealthData copyOrUpdate(Realm realm, b_2 columnInfo, HealthData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain HealthData skip this block entirely and go straight to the
        // cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose a().f() is null is treated like an unmanaged object and falls through
            // to the cache and copy path.
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                // The d check runs before the z1() check, so a mismatch in d throws even when the
                // z1() strings are equal.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same z1() means no copy is made, and the caller gets the very instance it passed
                // in.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A cache hit returns the proxy recorded earlier in this same copy operation, so one
        // source object yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthData) cachedRealmObject;
        } else {
            // On a cache miss, copy receives the same cache and flags, so any nested object
            // reached later shares this bookkeeping.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row through OsObjectBuilder(table, flags).t4(), wraps it with
     * newProxyInstance, records the pair in cache, then fills the 18 lists. Each element is taken
     * from cache if present, or else copied with the matching helper's copyOrUpdate. A null source
     * list leaves the target list untouched, and a non-null one replaces it.
     */
    public static HealthData copy(Realm realm, b_2 columnInfo, HealthData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy is public and can be called without copyOrUpdate in
        // front of it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HealthData) cachedRealmObject;
        }

        // Table for HealthData, fetched through realm.l4. Its row is created on the next line
        // before any list is filled.
        Table table = realm.l4(HealthData.class);
        lg realmObject = newProxyInstance(realm, new OsObjectBuilder(table, flags).t4());
        // The pair is recorded before the children are copied, so a lookup of newObject during
        // nested copying finds realmObject instead of starting a second copy.
        cache.put(newObject, realmObject);

        // newObject's dynamic type decides which getter runs. realmObject is an lg, so its getter
        // is the lazy one above.
        RealmList<WaterIntake> itemsWaterIntakeList = newObject.realmGet$itemsWaterIntake();
        // A null source list is skipped, and the new row's list is left as newProxyInstance
        // produced it.
        if (itemsWaterIntakeList != null) {
            RealmList<WaterIntake> itemsWaterIntakeRealmList = realmObject.realmGet$itemsWaterIntake();
            // Clearing first means the target ends with exactly the copied items, in source order.
            itemsWaterIntakeRealmList.clear();
            for (int i = 0; i < itemsWaterIntakeList.size(); i++) {
                WaterIntake itemsWaterIntakeItem = itemsWaterIntakeList.get(i);
                // The cache is checked per item, so an item seen earlier in this operation is
                // linked again rather than copied twice.
                WaterIntake cachegymWorkoutMinutesList = (WaterIntake) cache.get(itemsWaterIntakeItem);
                if (cachegymWorkoutMinutesList != null) {
                    itemsWaterIntakeRealmList.add(cachegymWorkoutMinutesList);
                } else {
                    // The column info for WaterIntake is fetched from realm.B1() and cast to
                    // rk.b_2. update, cache and flags are forwarded unchanged.
                    itemsWaterIntakeRealmList.add(rk.copyOrUpdate(realm, (rk.b_2) realm.B1().j(WaterIntake.class), itemsWaterIntakeItem, update, cache, flags));
                }
            }
        }

        // The Sleep list is copied with jh.copyOrUpdate on cache misses. The cast target is
        // jh.b_2.
        RealmList<Sleep> itemsSleepList = newObject.realmGet$itemsSleep();
        if (itemsSleepList != null) {
            RealmList<Sleep> itemsSleepRealmList = realmObject.realmGet$itemsSleep();
            itemsSleepRealmList.clear();
            for (int i = 0; i < itemsSleepList.size(); i++) {
                Sleep itemsSleepItem = itemsSleepList.get(i);
                Sleep cachegymWorkoutMinutesList = (Sleep) cache.get(itemsSleepItem);
                if (cachegymWorkoutMinutesList != null) {
                    itemsSleepRealmList.add(cachegymWorkoutMinutesList);
                } else {
                    itemsSleepRealmList.add(jh.copyOrUpdate(realm, (jh.b_2) realm.B1().j(Sleep.class), itemsSleepItem, update, cache, flags));
                }
            }
        }

        // The Bmi list casts its column info to zf.a_2 rather than a b_2. A mismatch with what
        // B1().j returns would throw ClassCastException here.
        RealmList<Bmi> itemsBmiList = newObject.realmGet$itemsBmi();
        if (itemsBmiList != null) {
            RealmList<Bmi> itemsBmiRealmList = realmObject.realmGet$itemsBmi();
            itemsBmiRealmList.clear();
            for (int i = 0; i < itemsBmiList.size(); i++) {
                Bmi itemsBmiItem = itemsBmiList.get(i);
                Bmi cachegymWorkoutMinutesList = (Bmi) cache.get(itemsBmiItem);
                if (cachegymWorkoutMinutesList != null) {
                    itemsBmiRealmList.add(cachegymWorkoutMinutesList);
                } else {
                    itemsBmiRealmList.add(zf.copyOrUpdate(realm, (zf.a_2) realm.B1().j(Bmi.class), itemsBmiItem, update, cache, flags));
                }
            }
        }

        // The workoutsCompleteds list uses dl.copyOrUpdate and dl.b_2 and is cleared on the target
        // first.
        RealmList<WorkoutsCompleted> workoutsCompletedsList = newObject.realmGet$workoutsCompleteds();
        if (workoutsCompletedsList != null) {
            RealmList<WorkoutsCompleted> workoutsCompletedsRealmList = realmObject.realmGet$workoutsCompleteds();
            workoutsCompletedsRealmList.clear();
            for (int i = 0; i < workoutsCompletedsList.size(); i++) {
                WorkoutsCompleted workoutsCompletedsItem = workoutsCompletedsList.get(i);
                WorkoutsCompleted cachegymWorkoutMinutesList = (WorkoutsCompleted) cache.get(workoutsCompletedsItem);
                if (cachegymWorkoutMinutesList != null) {
                    workoutsCompletedsRealmList.add(cachegymWorkoutMinutesList);
                } else {
                    workoutsCompletedsRealmList.add(dl.copyOrUpdate(realm, (dl.b_2) realm.B1().j(WorkoutsCompleted.class), workoutsCompletedsItem, update, cache, flags));
                }
            }
        }

        // The workoutMinutes list and the five lists after it all use bl.copyOrUpdate with bl.b_2,
        // each writing to its own target list.
        RealmList<WorkoutMinutes> workoutMinutesList = newObject.realmGet$workoutMinutes();
        if (workoutMinutesList != null) {
            RealmList<WorkoutMinutes> workoutMinutesRealmList = realmObject.realmGet$workoutMinutes();
            workoutMinutesRealmList.clear();
            for (int i = 0; i < workoutMinutesList.size(); i++) {
                WorkoutMinutes workoutMinutesItem = workoutMinutesList.get(i);
                WorkoutMinutes cachegymWorkoutMinutesList = (WorkoutMinutes) cache.get(workoutMinutesItem);
                if (cachegymWorkoutMinutesList != null) {
                    workoutMinutesRealmList.add(cachegymWorkoutMinutesList);
                } else {
                    workoutMinutesRealmList.add(bl.copyOrUpdate(realm, (bl.b_2) realm.B1().j(WorkoutMinutes.class), workoutMinutesItem, update, cache, flags));
                }
            }
        }

        // Here gymWorkoutMinutesList1 is the source read from newObject, and gymWorkoutMinutesList
        // is the target on realmObject.
        RealmList<WorkoutMinutes> gymWorkoutMinutesList1 = newObject.realmGet$gymWorkoutMinutes();
        if (gymWorkoutMinutesList1 != null) {
            RealmList<WorkoutMinutes> gymWorkoutMinutesList = realmObject.realmGet$gymWorkoutMinutes();
            gymWorkoutMinutesList.clear();
            for (int i = 0; i < gymWorkoutMinutesList1.size(); i++) {
                WorkoutMinutes gymWorkoutMinutesItem = gymWorkoutMinutesList1.get(i);
                WorkoutMinutes cachegymWorkoutMinutesList = (WorkoutMinutes) cache.get(gymWorkoutMinutesItem);
                if (cachegymWorkoutMinutesList != null) {
                    gymWorkoutMinutesList.add(cachegymWorkoutMinutesList);
                } else {
                    gymWorkoutMinutesList.add(bl.copyOrUpdate(realm, (bl.b_2) realm.B1().j(WorkoutMinutes.class), gymWorkoutMinutesItem, update, cache, flags));
                }
            }
        }

        // Walking minutes: cache hit or bl.copyOrUpdate, then added to the target in source order.
        RealmList<WorkoutMinutes> walkingMinutesList = newObject.realmGet$walkingMinutes();
        if (walkingMinutesList != null) {
            RealmList<WorkoutMinutes> walkingMinutesRealmList = realmObject.realmGet$walkingMinutes();
            walkingMinutesRealmList.clear();
            for (int i = 0; i < walkingMinutesList.size(); i++) {
                WorkoutMinutes walkingMinutesItem = walkingMinutesList.get(i);
                WorkoutMinutes cachewalkingMinutesMinutesList = (WorkoutMinutes) cache.get(walkingMinutesItem);
                if (cachewalkingMinutesMinutesList != null) {
                    walkingMinutesRealmList.add(cachewalkingMinutesMinutesList);
                } else {
                    walkingMinutesRealmList.add(bl.copyOrUpdate(realm, (bl.b_2) realm.B1().j(WorkoutMinutes.class), walkingMinutesItem, update, cache, flags));
                }
            }
        }

        // Swimming minutes follow the same pattern, and a null source list leaves the target as it
        // was.
        RealmList<WorkoutMinutes> swimmingMinutesList = newObject.realmGet$swimmingMinutes();
        if (swimmingMinutesList != null) {
            RealmList<WorkoutMinutes> swimmingMinutesRealmList = realmObject.realmGet$swimmingMinutes();
            swimmingMinutesRealmList.clear();
            for (int i = 0; i < swimmingMinutesList.size(); i++) {
                WorkoutMinutes swimmingMinutesItem = swimmingMinutesList.get(i);
                WorkoutMinutes cacheswimmingMinutesMinutesList = (WorkoutMinutes) cache.get(swimmingMinutesItem);
                if (cacheswimmingMinutesMinutesList != null) {
                    swimmingMinutesRealmList.add(cacheswimmingMinutesMinutesList);
                } else {
                    swimmingMinutesRealmList.add(bl.copyOrUpdate(realm, (bl.b_2) realm.B1().j(WorkoutMinutes.class), swimmingMinutesItem, update, cache, flags));
                }
            }
        }

        // Cycling minutes, with the target cleared before the first add.
        RealmList<WorkoutMinutes> cyclingMinutesList = newObject.realmGet$cyclingMinutes();
        if (cyclingMinutesList != null) {
            RealmList<WorkoutMinutes> cyclingMinutesRealmList = realmObject.realmGet$cyclingMinutes();
            cyclingMinutesRealmList.clear();
            for (int i = 0; i < cyclingMinutesList.size(); i++) {
                WorkoutMinutes cyclingMinutesItem = cyclingMinutesList.get(i);
                WorkoutMinutes cachecyclingMinutesMinutesList = (WorkoutMinutes) cache.get(cyclingMinutesItem);
                if (cachecyclingMinutesMinutesList != null) {
                    cyclingMinutesRealmList.add(cachecyclingMinutesMinutesList);
                } else {
                    cyclingMinutesRealmList.add(bl.copyOrUpdate(realm, (bl.b_2) realm.B1().j(WorkoutMinutes.class), cyclingMinutesItem, update, cache, flags));
                }
            }
        }

        // Other workout minutes, the last of the six bl-backed lists.
        RealmList<WorkoutMinutes> otherWorkoutMinutesList = newObject.realmGet$otherWorkoutMinutes();
        if (otherWorkoutMinutesList != null) {
            RealmList<WorkoutMinutes> otherWorkoutMinutesRealmList = realmObject.realmGet$otherWorkoutMinutes();
            otherWorkoutMinutesRealmList.clear();
            for (int i = 0; i < otherWorkoutMinutesList.size(); i++) {
                WorkoutMinutes otherWorkoutMinutesItem = otherWorkoutMinutesList.get(i);
                WorkoutMinutes cacheotherWorkoutMinutesMinutesList = (WorkoutMinutes) cache.get(otherWorkoutMinutesItem);
                if (cacheotherWorkoutMinutesMinutesList != null) {
                    otherWorkoutMinutesRealmList.add(cacheotherWorkoutMinutesMinutesList);
                } else {
                    otherWorkoutMinutesRealmList.add(bl.copyOrUpdate(realm, (bl.b_2) realm.B1().j(WorkoutMinutes.class), otherWorkoutMinutesItem, update, cache, flags));
                }
            }
        }

        // Calories list: misses go to bg.copyOrUpdate with the column info cast to bg.a_2.
        RealmList<CaloriesConsumed> caloriesConsumedList = newObject.realmGet$caloriesConsumeds();
        if (caloriesConsumedList != null) {
            RealmList<CaloriesConsumed> caloriesConsumedRealmList = realmObject.realmGet$caloriesConsumeds();
            caloriesConsumedRealmList.clear();
            for (int i = 0; i < caloriesConsumedList.size(); i++) {
                CaloriesConsumed caloriesConsumedItem = caloriesConsumedList.get(i);
                CaloriesConsumed cachecaloriesConsumedMinutesList = (CaloriesConsumed) cache.get(caloriesConsumedItem);
                if (cachecaloriesConsumedMinutesList != null) {
                    caloriesConsumedRealmList.add(cachecaloriesConsumedMinutesList);
                } else {
                    caloriesConsumedRealmList.add(bg.copyOrUpdate(realm, (bg.a_2) realm.B1().j(CaloriesConsumed.class), caloriesConsumedItem, update, cache, flags));
                }
            }
        }

        // Protein list: misses go to xg.copyOrUpdate with xg.b_2.
        RealmList<ProteinAmount> proteinAmountList = newObject.realmGet$proteinAmounts();
        if (proteinAmountList != null) {
            RealmList<ProteinAmount> proteinAmountRealmList = realmObject.realmGet$proteinAmounts();
            proteinAmountRealmList.clear();
            for (int i = 0; i < proteinAmountList.size(); i++) {
                ProteinAmount proteinAmountItem = proteinAmountList.get(i);
                ProteinAmount cacheproteinAmountMinutesList = (ProteinAmount) cache.get(proteinAmountItem);
                if (cacheproteinAmountMinutesList != null) {
                    proteinAmountRealmList.add(cacheproteinAmountMinutesList);
                } else {
                    proteinAmountRealmList.add(xg.copyOrUpdate(realm, (xg.b_2) realm.B1().j(ProteinAmount.class), proteinAmountItem, update, cache, flags));
                }
            }
        }

        // Fat list: misses go to fg.copyOrUpdate with fg.b_2.
        RealmList<FatAmount> fatAmountList = newObject.realmGet$fatAmounts();
        if (fatAmountList != null) {
            RealmList<FatAmount> fatAmountRealmList = realmObject.realmGet$fatAmounts();
            fatAmountRealmList.clear();
            for (int i = 0; i < fatAmountList.size(); i++) {
                FatAmount fatAmountItem = fatAmountList.get(i);
                FatAmount cachefatAmountMinutesList = (FatAmount) cache.get(fatAmountItem);
                if (cachefatAmountMinutesList != null) {
                    fatAmountRealmList.add(cachefatAmountMinutesList);
                } else {
                    fatAmountRealmList.add(fg.copyOrUpdate(realm, (fg.b_2) realm.B1().j(FatAmount.class), fatAmountItem, update, cache, flags));
                }
            }
        }

        // Carbs list: misses go to dg.copyOrUpdate with dg.a_2.
        RealmList<CarbsAmount> carbsAmountList = newObject.realmGet$carbsAmounts();
        if (carbsAmountList != null) {
            RealmList<CarbsAmount> carbsAmountRealmList = realmObject.realmGet$carbsAmounts();
            carbsAmountRealmList.clear();
            for (int i = 0; i < carbsAmountList.size(); i++) {
                CarbsAmount carbsAmountItem = carbsAmountList.get(i);
                CarbsAmount cachecarbsAmountMinutesList = (CarbsAmount) cache.get(carbsAmountItem);
                if (cachecarbsAmountMinutesList != null) {
                    carbsAmountRealmList.add(cachecarbsAmountMinutesList);
                } else {
                    carbsAmountRealmList.add(dg.copyOrUpdate(realm, (dg.a_2) realm.B1().j(CarbsAmount.class), carbsAmountItem, update, cache, flags));
                }
            }
        }

        // Food list: misses go to hg.copyOrUpdate with hg.b_2.
        RealmList<FoodEaten> foodEatenList = newObject.realmGet$foodEatens();
        if (foodEatenList != null) {
            RealmList<FoodEaten> foodEatenRealmList = realmObject.realmGet$foodEatens();
            foodEatenRealmList.clear();
            for (int i = 0; i < foodEatenList.size(); i++) {
                FoodEaten foodEatenItem = foodEatenList.get(i);
                FoodEaten cachefoodEatenMinutesList = (FoodEaten) cache.get(foodEatenItem);
                if (cachefoodEatenMinutesList != null) {
                    foodEatenRealmList.add(cachefoodEatenMinutesList);
                } else {
                    foodEatenRealmList.add(hg.copyOrUpdate(realm, (hg.b_2) realm.B1().j(FoodEaten.class), foodEatenItem, update, cache, flags));
                }
            }
        }

        // Supplement totals: misses go to lf.copyOrUpdate with lf.b_2.
        RealmList<SupplementTotal> supplementsTotalsList = newObject.realmGet$supplementsTotals();
        if (supplementsTotalsList != null) {
            RealmList<SupplementTotal> supplementsTotalRealmList = realmObject.realmGet$supplementsTotals();
            supplementsTotalRealmList.clear();
            for (int i = 0; i < supplementsTotalsList.size(); i++) {
                SupplementTotal supplementsTotalsItem = supplementsTotalsList.get(i);
                SupplementTotal cachesupplementsTotalsList = (SupplementTotal) cache.get(supplementsTotalsItem);
                if (cachesupplementsTotalsList != null) {
                    supplementsTotalRealmList.add(cachesupplementsTotalsList);
                } else {
                    supplementsTotalRealmList.add(lf.copyOrUpdate(realm, (lf.b_2) realm.B1().j(SupplementTotal.class), supplementsTotalsItem, update, cache, flags));
                }
            }
        }

        // Supplements taken: misses go to jf.copyOrUpdate with jf.b_2.
        RealmList<SupplementTaken> supplementsTakenList = newObject.realmGet$supplementsTaken();
        if (supplementsTakenList != null) {
            RealmList<SupplementTaken> supplementTakenRealmList = realmObject.realmGet$supplementsTaken();
            supplementTakenRealmList.clear();
            for (int i = 0; i < supplementsTakenList.size(); i++) {
                SupplementTaken supplementsTakenItem = supplementsTakenList.get(i);
                SupplementTaken cachesupplementsTakenList = (SupplementTaken) cache.get(supplementsTakenItem);
                if (cachesupplementsTakenList != null) {
                    supplementTakenRealmList.add(cachesupplementsTakenList);
                } else {
                    supplementTakenRealmList.add(jf.copyOrUpdate(realm, (jf.b_2) realm.B1().j(SupplementTaken.class), supplementsTakenItem, update, cache, flags));
                }
            }
        }

        // Macro list: misses go to ng.copyOrUpdate with ng.b_2. This is the last list filled.
        RealmList<Macro> macroList = newObject.realmGet$macros();
        if (macroList != null) {
            RealmList<Macro> macroRealmList = realmObject.realmGet$macros();
            macroRealmList.clear();
            for (int i = 0; i < macroList.size(); i++) {
                Macro macroItem = macroList.get(i);
                Macro cachemacroList = (Macro) cache.get(macroItem);
                if (cachemacroList != null) {
                    macroRealmList.add(cachemacroList);
                } else {
                    macroRealmList.add(ng.copyOrUpdate(realm, (ng.b_2) realm.B1().j(Macro.class), macroItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy. If an exception is thrown partway, the row and the cache entry
        // already exist, and earlier lists are already filled.
        return realmObject;
    }

    /**
     * Writes one HealthData as a new row and returns its key. A non-frozen proxy whose a().f() has
     * the same z1() as realm is not rewritten, and its existing key is returned. Otherwise the new
     * row is recorded in cache, and each non-null list is written by appending the keys of its
     * items. Items missing from cache are inserted through the matching helper.
     */
    public static long insert(Realm realm, HealthData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The early return does not add object to cache, so the caller's map has no entry for
            // an object that was already in this realm.
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        // Table and column info are fetched per call. The iterator overload fetches them once for
        // the whole batch.
        Table table = realm.l4(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(HealthData.class);
        // The row exists before any list is written, so the OsList calls below have a row to
        // attach to.
        long rowIndex = OsObject.createRow(table);
        // Recording the key before the lists means a nested insert that looks up object in cache
        // finds this row.
        cache.put(object, rowIndex);

        // A null list is skipped entirely, and no OsList is opened for it.
        RealmList<WaterIntake> itemsWaterIntakeList = object.realmGet$itemsWaterIntake();
        if (itemsWaterIntakeList != null) {
            long waterIntakeIndex = columnInfo.itemsWaterIntakeIndex;
            // The OsList is built from table.U(rowIndex) and the column index. An empty source
            // list opens it and appends nothing.
            OsList osList = new OsList(table.U(rowIndex), waterIntakeIndex);
            for (WaterIntake itemsWaterIntakeItem : itemsWaterIntakeList) {
                // A cache hit reuses the row key already written, so an item shared between lists
                // is inserted once.
                Long cacheitemsWaterIntakeList = cache.get(itemsWaterIntakeItem);
                if (cacheitemsWaterIntakeList == null) {
                    cacheitemsWaterIntakeList =  rk.insert(realm, itemsWaterIntakeItem, cache);
                }
                // m receives the key whether it came from cache or from rk.insert, in source
                // order.
                osList.m(cacheitemsWaterIntakeList);
            }
        }

        // Sleep links: misses go through jh.insert before the key is appended.
        RealmList<Sleep> itemsSleepList = object.realmGet$itemsSleep();
        if (itemsSleepList != null) {
            long sleepIndex = columnInfo.itemsSleepIndex;
            OsList osList = new OsList(table.U(rowIndex), sleepIndex);
            for (Sleep itemsSleepItem : itemsSleepList) {
                Long cacheitemsSleepList = cache.get(itemsSleepItem);
                if (cacheitemsSleepList == null) {
                    cacheitemsSleepList =  jh.insert(realm, itemsSleepItem, cache);
                }
                osList.m(cacheitemsSleepList);
            }
        }

        // Bmi links: misses go through zf.insert.
        RealmList<Bmi> itemsBmiList = object.realmGet$itemsBmi();
        if (itemsBmiList != null) {
            long itemsBmiIndex = columnInfo.itemsBmiIndex;
            OsList osList = new OsList(table.U(rowIndex), itemsBmiIndex);
            for (Bmi itemsBmiItem : itemsBmiList) {
                Long cacheitemsBmiList = cache.get(itemsBmiItem);
                if (cacheitemsBmiList == null) {
                    cacheitemsBmiList =  zf.insert(realm, itemsBmiItem, cache);
                }
                osList.m(cacheitemsBmiList);
            }
        }

        // Workouts-completed links: misses go through dl.insert.
        RealmList<WorkoutsCompleted> workoutsCompletedsList = object.realmGet$workoutsCompleteds();
        if (workoutsCompletedsList != null) {
            long workoutsCompletedsIndex = columnInfo.workoutsCompletedsIndex;
            OsList osList = new OsList(table.U(rowIndex), workoutsCompletedsIndex);
            for (WorkoutsCompleted workoutsCompletedsItem : workoutsCompletedsList) {
                Long cacheworkoutsCompletedsList = cache.get(workoutsCompletedsItem);
                if (cacheworkoutsCompletedsList == null) {
                    cacheworkoutsCompletedsList =  dl.insert(realm, workoutsCompletedsItem, cache);
                }
                osList.m(cacheworkoutsCompletedsList);
            }
        }

        // workoutMinutes and the five activity lists after it use bl.insert, each on its own
        // column index.
        RealmList<WorkoutMinutes> workoutMinutesList = object.realmGet$workoutMinutes();
        if (workoutMinutesList != null) {
            long workoutMinutesIndex = columnInfo.workoutMinutesIndex;
            OsList osList = new OsList(table.U(rowIndex), workoutMinutesIndex);
            for (WorkoutMinutes workoutMinutesItem : workoutMinutesList) {
                Long cacheworkoutMinutesList = cache.get(workoutMinutesItem);
                if (cacheworkoutMinutesList == null) {
                    cacheworkoutMinutesList =  bl.insert(realm, workoutMinutesItem, cache);
                }
                osList.m(cacheworkoutMinutesList);
            }
        }

        // Gym links, written through the OsList built on gymWorkoutMinutesIndex.
        RealmList<WorkoutMinutes> gymWorkoutMinutesList = object.realmGet$gymWorkoutMinutes();
        if (gymWorkoutMinutesList != null) {
            long workoutMinutesIndex = columnInfo.gymWorkoutMinutesIndex;
            OsList osList = new OsList(table.U(rowIndex), workoutMinutesIndex);
            for (WorkoutMinutes gymWorkoutMinutesItem : gymWorkoutMinutesList) {
                Long cachegymWorkoutMinutesList = cache.get(gymWorkoutMinutesItem);
                if (cachegymWorkoutMinutesList == null) {
                    cachegymWorkoutMinutesList =  bl.insert(realm, gymWorkoutMinutesItem, cache);
                }
                osList.m(cachegymWorkoutMinutesList);
            }
        }

        // Walking links on walkingMinutesIndex, again through bl.insert on misses.
        RealmList<WorkoutMinutes> walkingMinutesList = object.realmGet$walkingMinutes();
        if (walkingMinutesList != null) {
            long walkingMinutesIndex = columnInfo.walkingMinutesIndex;
            OsList osList = new OsList(table.U(rowIndex), walkingMinutesIndex);
            for (WorkoutMinutes walkingMinutesItem : walkingMinutesList) {
                Long cachewalkingMinutesList = cache.get(walkingMinutesItem);
                if (cachewalkingMinutesList == null) {
                    cachewalkingMinutesList =  bl.insert(realm, walkingMinutesItem, cache);
                }
                osList.m(cachewalkingMinutesList);
            }
        }

        // Swimming links on swimmingMinutesIndex.
        RealmList<WorkoutMinutes> swimmingMinutesList = object.realmGet$swimmingMinutes();
        if (swimmingMinutesList != null) {
            long swimmingMinutesIndex = columnInfo.swimmingMinutesIndex;
            OsList osList = new OsList(table.U(rowIndex), swimmingMinutesIndex);
            for (WorkoutMinutes swimmingMinutesItem : swimmingMinutesList) {
                Long cacheswimmingMinutesList = cache.get(swimmingMinutesItem);
                if (cacheswimmingMinutesList == null) {
                    cacheswimmingMinutesList =  bl.insert(realm, swimmingMinutesItem, cache);
                }
                osList.m(cacheswimmingMinutesList);
            }
        }

        // Cycling links on cyclingMinutesIndex.
        RealmList<WorkoutMinutes> cyclingMinutesList = object.realmGet$cyclingMinutes();
        if (cyclingMinutesList != null) {
            long cyclingMinutesIndex = columnInfo.cyclingMinutesIndex;
            OsList osList = new OsList(table.U(rowIndex), cyclingMinutesIndex);
            for (WorkoutMinutes cyclingMinutesItem : cyclingMinutesList) {
                Long cachecyclingMinutesList = cache.get(cyclingMinutesItem);
                if (cachecyclingMinutesList == null) {
                    cachecyclingMinutesList =  bl.insert(realm, cyclingMinutesItem, cache);
                }
                osList.m(cachecyclingMinutesList);
            }
        }

        // Other-workout links on otherWorkoutMinutesIndex.
        RealmList<WorkoutMinutes> otherWorkoutMinutesList = object.realmGet$otherWorkoutMinutes();
        if (otherWorkoutMinutesList != null) {
            long otherWorkoutMinutesIndex = columnInfo.otherWorkoutMinutesIndex;
            OsList osList = new OsList(table.U(rowIndex), otherWorkoutMinutesIndex);
            for (WorkoutMinutes otherWorkoutMinutesItem : otherWorkoutMinutesList) {
                Long cacheotherWorkoutMinutesList = cache.get(otherWorkoutMinutesItem);
                if (cacheotherWorkoutMinutesList == null) {
                    cacheotherWorkoutMinutesList =  bl.insert(realm, otherWorkoutMinutesItem, cache);
                }
                osList.m(cacheotherWorkoutMinutesList);
            }
        }

        // Calories links: misses go through bg.insert.
        RealmList<CaloriesConsumed> caloriesConsumedList = object.realmGet$caloriesConsumeds();
        if (caloriesConsumedList != null) {
            long caloriesConsumedIndex = columnInfo.caloriesConsumedsIndex;
            OsList osList = new OsList(table.U(rowIndex), caloriesConsumedIndex);
            for (CaloriesConsumed caloriesConsumedItem : caloriesConsumedList) {
                Long cachecaloriesConsumedList = cache.get(caloriesConsumedItem);
                if (cachecaloriesConsumedList == null) {
                    cachecaloriesConsumedList =  bg.insert(realm, caloriesConsumedItem, cache);
                }
                osList.m(cachecaloriesConsumedList);
            }
        }

        // Protein links: misses go through xg.insert.
        RealmList<ProteinAmount> proteinAmountList = object.realmGet$proteinAmounts();
        if (proteinAmountList != null) {
            long proteinAmountIndex = columnInfo.proteinAmountsIndex;
            OsList osList = new OsList(table.U(rowIndex), proteinAmountIndex);
            for (ProteinAmount proteinAmountItem : proteinAmountList) {
                Long cacheproteinAmountList = cache.get(proteinAmountItem);
                if (cacheproteinAmountList == null) {
                    cacheproteinAmountList =  xg.insert(realm, proteinAmountItem, cache);
                }
                osList.m(cacheproteinAmountList);
            }
        }

        // Fat links: misses go through fg.insert.
        RealmList<FatAmount> fatAmountList = object.realmGet$fatAmounts();
        if (fatAmountList != null) {
            long fatAmountIndex = columnInfo.fatAmountsIndex;
            OsList osList = new OsList(table.U(rowIndex), fatAmountIndex);
            for (FatAmount fatAmountItem : fatAmountList) {
                Long cachefatAmountList = cache.get(fatAmountItem);
                if (cachefatAmountList == null) {
                    cachefatAmountList =  fg.insert(realm, fatAmountItem, cache);
                }
                osList.m(cachefatAmountList);
            }
        }

        // Carbs links: misses go through dg.insert.
        RealmList<CarbsAmount> carbsAmountList = object.realmGet$carbsAmounts();
        if (carbsAmountList != null) {
            long carbsAmountIndex = columnInfo.carbsAmountsIndex;
            OsList osList = new OsList(table.U(rowIndex), carbsAmountIndex);
            for (CarbsAmount carbsAmountItem : carbsAmountList) {
                Long cachecarbsAmountList = cache.get(carbsAmountItem);
                if (cachecarbsAmountList == null) {
                    cachecarbsAmountList =  dg.insert(realm, carbsAmountItem, cache);
                }
                osList.m(cachecarbsAmountList);
            }
        }

        // Food links: misses go through hg.insert.
        RealmList<FoodEaten> foodEatenList = object.realmGet$foodEatens();
        if (foodEatenList != null) {
            long foodEatenIndex = columnInfo.foodEatensIndex;
            OsList osList = new OsList(table.U(rowIndex), foodEatenIndex);
            for (FoodEaten foodEatenItem : foodEatenList) {
                Long cachefoodEatenList = cache.get(foodEatenItem);
                if (cachefoodEatenList == null) {
                    cachefoodEatenList =  hg.insert(realm, foodEatenItem, cache);
                }
                osList.m(cachefoodEatenList);
            }
        }

        // Supplement total links: misses go through lf.insert.
        RealmList<SupplementTotal> supplementsTotalList = object.realmGet$supplementsTotals();
        if (supplementsTotalList != null) {
            long supplementIndex = columnInfo.supplementsTotalsIndex;
            OsList osList = new OsList(table.U(rowIndex), supplementIndex);
            for (SupplementTotal supplementsTotalItem : supplementsTotalList) {
                Long cachesupplementsTotalList = cache.get(supplementsTotalItem);
                if (cachesupplementsTotalList == null) {
                    cachesupplementsTotalList =  lf.insert(realm, supplementsTotalItem, cache);
                }
                osList.m(cachesupplementsTotalList);
            }
        }

        // Supplement taken links: misses go through jf.insert.
        RealmList<SupplementTaken> supplementsTakenList = object.realmGet$supplementsTaken();
        if (supplementsTakenList != null) {
            long supplementTakenIndex = columnInfo.supplementsTakenIndex;
            OsList osList = new OsList(table.U(rowIndex), supplementTakenIndex);
            for (SupplementTaken supplementsTakenItem : supplementsTakenList) {
                Long cachesupplementsTakenList = cache.get(supplementsTakenItem);
                if (cachesupplementsTakenList == null) {
                    cachesupplementsTakenList =  jf.insert(realm, supplementsTakenItem, cache);
                }
                osList.m(cachesupplementsTakenList);
            }
        }

        // Macro links: misses go through ng.insert. This is the last column written.
        RealmList<Macro> macroList = object.realmGet$macros();
        if (macroList != null) {
            long macroIndex = columnInfo.macrosIndex;
            OsList osList = new OsList(table.U(rowIndex), macroIndex);
            for (Macro macroItem : macroList) {
                Long cacheMacroList = cache.get(macroItem);
                if (cacheMacroList == null) {
                    cacheMacroList =  ng.insert(realm, macroItem, cache);
                }
                osList.m(cacheMacroList);
            }
        }

        // Returns the key of the new row. The same value was stored in cache before the lists were
        // written.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table and column info are fetched once, then objects already in cache
     * are skipped. Same-realm proxies get their existing key recorded in cache, and the rest get a
     * new row plus the same list writing as the single form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(HealthData.class);
        // The loop runs until the iterator is exhausted. An empty iterator writes nothing and
        // leaves cache unchanged.
        while (objects.hasNext()) {
            // The cast requires every element to be a HealthData. Another RealmModel throws
            // ClassCastException, and the objects processed before it stay written.
            HealthData object = (HealthData) objects.next();
            // An object that appears twice in the iterator is written once, because its first pass
            // puts it in cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Unlike the single form, this path records the existing key in cache before
                    // moving on.
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                // New row for an object not yet seen, recorded in cache before its lists so nested
                // lookups can find it.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                // The list blocks below match the single insert: null lists are skipped, and each
                // item's key comes from cache or the matching helper's insert.
                RealmList<WaterIntake> itemsWaterIntakeList = object.realmGet$itemsWaterIntake();
                if (itemsWaterIntakeList != null) {
                    long waterIntakeIndex = columnInfo.itemsWaterIntakeIndex;
                    OsList osList = new OsList(table.U(rowIndex), waterIntakeIndex);
                    for (WaterIntake waterIntakeItem : itemsWaterIntakeList) {
                        Long cacheItemWaterIntakeList = cache.get(waterIntakeItem);
                        if (cacheItemWaterIntakeList == null) {
                            cacheItemWaterIntakeList = rk.insert(realm, waterIntakeItem, cache);
                        }
                        osList.m(cacheItemWaterIntakeList);
                    }
                }

                RealmList<Sleep> itemsSleepList = object.realmGet$itemsSleep();
                if (itemsSleepList != null) {
                    long sleepIndex = columnInfo.itemsSleepIndex;
                    OsList osList = new OsList(table.U(rowIndex), sleepIndex);
                    for (Sleep itemsSleepItem : itemsSleepList) {
                        Long cacheItemSleepList = cache.get(itemsSleepItem);
                        if (cacheItemSleepList == null) {
                            cacheItemSleepList = jh.insert(realm, itemsSleepItem, cache);
                        }
                        osList.m(cacheItemSleepList);
                    }
                }

                RealmList<Bmi> itemsBmiList = object.realmGet$itemsBmi();
                if (itemsBmiList != null) {
                    long itemsBmiIndex = columnInfo.itemsBmiIndex;
                    OsList osList = new OsList(table.U(rowIndex), itemsBmiIndex);
                    for (Bmi itemsBmiItem : itemsBmiList) {
                        Long cacheItemsBmiList = cache.get(itemsBmiItem);
                        if (cacheItemsBmiList == null) {
                            cacheItemsBmiList = zf.insert(realm, itemsBmiItem, cache);
                        }
                        osList.m(cacheItemsBmiList);
                    }
                }

                RealmList<WorkoutsCompleted> workoutsCompletedsList = object.realmGet$workoutsCompleteds();
                if (workoutsCompletedsList != null) {
                    long workoutsCompletedsIndex = columnInfo.workoutsCompletedsIndex;
                    OsList osList = new OsList(table.U(rowIndex), workoutsCompletedsIndex);
                    for (WorkoutsCompleted workoutsCompletedsItem : workoutsCompletedsList) {
                        Long cacheWorkoutsCompletedsList = cache.get(workoutsCompletedsItem);
                        if (cacheWorkoutsCompletedsList == null) {
                            cacheWorkoutsCompletedsList = dl.insert(realm, workoutsCompletedsItem, cache);
                        }
                        osList.m(cacheWorkoutsCompletedsList);
                    }
                }

                // The six WorkoutMinutes lists starting here all insert misses through bl and
                // write to their own indices.
                RealmList<WorkoutMinutes> workoutMinutesList = object.realmGet$workoutMinutes();
                if (workoutMinutesList != null) {
                    long workoutMinutesIndex = columnInfo.workoutMinutesIndex;
                    OsList osList = new OsList(table.U(rowIndex), workoutMinutesIndex);
                    for (WorkoutMinutes workoutMinutesItem : workoutMinutesList) {
                        Long cacheWorkoutMinutesList = cache.get(workoutMinutesItem);
                        if (cacheWorkoutMinutesList == null) {
                            cacheWorkoutMinutesList = bl.insert(realm, workoutMinutesItem, cache);
                        }
                        osList.m(cacheWorkoutMinutesList);
                    }
                }

                RealmList<WorkoutMinutes> gymWorkoutMinutesList = object.realmGet$gymWorkoutMinutes();
                if (gymWorkoutMinutesList != null) {
                    long workoutMinutesIndex = columnInfo.gymWorkoutMinutesIndex;
                    OsList osList = new OsList(table.U(rowIndex), workoutMinutesIndex);
                    for (WorkoutMinutes gymWorkoutMinutesItem : gymWorkoutMinutesList) {
                        Long cachegymWorkoutMinutesList = cache.get(gymWorkoutMinutesItem);
                        if (cachegymWorkoutMinutesList == null) {
                            cachegymWorkoutMinutesList = bl.insert(realm, gymWorkoutMinutesItem, cache);
                        }
                        osList.m(cachegymWorkoutMinutesList);
                    }
                }

                RealmList<WorkoutMinutes> walkingMinutesList = object.realmGet$walkingMinutes();
                if (walkingMinutesList != null) {
                    long walkingIndex = columnInfo.walkingMinutesIndex;
                    OsList osList = new OsList(table.U(rowIndex), walkingIndex);
                    for (WorkoutMinutes walkingMinutesItem : walkingMinutesList) {
                        Long cacheWorkoutMinutesList = cache.get(walkingMinutesItem);
                        if (cacheWorkoutMinutesList == null) {
                            cacheWorkoutMinutesList = bl.insert(realm, walkingMinutesItem, cache);
                        }
                        osList.m(cacheWorkoutMinutesList);
                    }
                }

                RealmList<WorkoutMinutes> swimmingMinutesList = object.realmGet$swimmingMinutes();
                if (swimmingMinutesList != null) {
                    long swimmingMinutesIndex = columnInfo.swimmingMinutesIndex;
                    OsList osList = new OsList(table.U(rowIndex), swimmingMinutesIndex);
                    for (WorkoutMinutes swimmingMinutesItem : swimmingMinutesList) {
                        Long cacheWorkoutMinutesList = cache.get(swimmingMinutesItem);
                        if (cacheWorkoutMinutesList == null) {
                            cacheWorkoutMinutesList = bl.insert(realm, swimmingMinutesItem, cache);
                        }
                        osList.m(cacheWorkoutMinutesList);
                    }
                }

                RealmList<WorkoutMinutes> cyclingMinutesList = object.realmGet$cyclingMinutes();
                if (cyclingMinutesList != null) {
                    long cyclingIndex = columnInfo.cyclingMinutesIndex;
                    OsList osList = new OsList(table.U(rowIndex), cyclingIndex);
                    for (WorkoutMinutes cyclingMinutesItem : cyclingMinutesList) {
                        Long cacheWorkoutMinutesList = cache.get(cyclingMinutesItem);
                        if (cacheWorkoutMinutesList == null) {
                            cacheWorkoutMinutesList = bl.insert(realm, cyclingMinutesItem, cache);
                        }
                        osList.m(cacheWorkoutMinutesList);
                    }
                }

                RealmList<WorkoutMinutes> otherWorkoutMinutesList = object.realmGet$otherWorkoutMinutes();
                if (otherWorkoutMinutesList != null) {
                    long otherWorkoutMinutesIndex = columnInfo.otherWorkoutMinutesIndex;
                    OsList osList = new OsList(table.U(rowIndex), otherWorkoutMinutesIndex);
                    for (WorkoutMinutes otherWorkoutMinutesItem : otherWorkoutMinutesList) {
                        Long cacheWorkoutMinutesList = cache.get(otherWorkoutMinutesItem);
                        if (cacheWorkoutMinutesList == null) {
                            cacheWorkoutMinutesList = bl.insert(realm, otherWorkoutMinutesItem, cache);
                        }
                        osList.m(cacheWorkoutMinutesList);
                    }
                }

                // The nutrition lists from here on use bg, xg, fg, dg and hg for misses, in that
                // order.
                RealmList<CaloriesConsumed> caloriesConsumedList = object.realmGet$caloriesConsumeds();
                if (caloriesConsumedList != null) {
                    long caloriesConsumedIndex = columnInfo.caloriesConsumedsIndex;
                    OsList osList = new OsList(table.U(rowIndex), caloriesConsumedIndex);
                    for (CaloriesConsumed caloriesConsumedItem : caloriesConsumedList) {
                        Long cacheCaloriesConsumedList = cache.get(caloriesConsumedItem);
                        if (cacheCaloriesConsumedList == null) {
                            cacheCaloriesConsumedList = bg.insert(realm, caloriesConsumedItem, cache);
                        }
                        osList.m(cacheCaloriesConsumedList);
                    }
                }

                RealmList<ProteinAmount> proteinAmountList = object.realmGet$proteinAmounts();
                if (proteinAmountList != null) {
                    long proteinAmountIndex = columnInfo.proteinAmountsIndex;
                    OsList osList = new OsList(table.U(rowIndex), proteinAmountIndex);
                    for (ProteinAmount proteinAmountItem : proteinAmountList) {
                        Long cacheProteinAmountList = cache.get(proteinAmountItem);
                        if (cacheProteinAmountList == null) {
                            cacheProteinAmountList = xg.insert(realm, proteinAmountItem, cache);
                        }
                        osList.m(cacheProteinAmountList);
                    }
                }

                RealmList<FatAmount> fatAmountList = object.realmGet$fatAmounts();
                if (fatAmountList != null) {
                    long fatAmountIndex = columnInfo.fatAmountsIndex;
                    OsList osList = new OsList(table.U(rowIndex), fatAmountIndex);
                    for (FatAmount fatAmountItem : fatAmountList) {
                        Long cacheFatAmountList = cache.get(fatAmountItem);
                        if (cacheFatAmountList == null) {
                            cacheFatAmountList = fg.insert(realm, fatAmountItem, cache);
                        }
                        osList.m(cacheFatAmountList);
                    }
                }

                RealmList<CarbsAmount> carbsAmountList = object.realmGet$carbsAmounts();
                if (carbsAmountList != null) {
                    long carbsAmountIndex = columnInfo.carbsAmountsIndex;
                    OsList osList = new OsList(table.U(rowIndex), carbsAmountIndex);
                    for (CarbsAmount carbsAmountItem : carbsAmountList) {
                        Long cacheCarbsAmountList = cache.get(carbsAmountItem);
                        if (cacheCarbsAmountList == null) {
                            cacheCarbsAmountList = dg.insert(realm, carbsAmountItem, cache);
                        }
                        osList.m(cacheCarbsAmountList);
                    }
                }

                RealmList<FoodEaten> foodEatenList = object.realmGet$foodEatens();
                if (foodEatenList != null) {
                    long foodEatenIndex = columnInfo.foodEatensIndex;
                    OsList osList = new OsList(table.U(rowIndex), foodEatenIndex);
                    for (FoodEaten foodEatenItem : foodEatenList) {
                        Long cacheFoodEatenList = cache.get(foodEatenItem);
                        if (cacheFoodEatenList == null) {
                            cacheFoodEatenList = hg.insert(realm, foodEatenItem, cache);
                        }
                        osList.m(cacheFoodEatenList);
                    }
                }

                // The supplement and macro lists use lf, jf and ng for misses.
                RealmList<SupplementTotal> supplementTotalList = object.realmGet$supplementsTotals();
                if (supplementTotalList != null) {
                    long supplementTotalIndex = columnInfo.supplementsTotalsIndex;
                    OsList osList = new OsList(table.U(rowIndex), supplementTotalIndex);
                    for (SupplementTotal supplementTotalItem : supplementTotalList) {
                        Long cacheSupplementTotalList = cache.get(supplementTotalItem);
                        if (cacheSupplementTotalList == null) {
                            cacheSupplementTotalList = lf.insert(realm, supplementTotalItem, cache);
                        }
                        osList.m(cacheSupplementTotalList);
                    }
                }

                RealmList<SupplementTaken> supplementTakenList = object.realmGet$supplementsTaken();
                if (supplementTakenList != null) {
                    long supplementTakenIndex = columnInfo.supplementsTakenIndex;
                    OsList osList = new OsList(table.U(rowIndex), supplementTakenIndex);
                    for (SupplementTaken supplementTakenItem : supplementTakenList) {
                        Long cacheSupplementTakenList = cache.get(supplementTakenItem);
                        if (cacheSupplementTakenList == null) {
                            cacheSupplementTakenList = jf.insert(realm, supplementTakenItem, cache);
                        }
                        osList.m(cacheSupplementTakenList);
                    }
                }

                RealmList<Macro> macroList = object.realmGet$macros();
                if (macroList != null) {
                    long macroIndex = columnInfo.macrosIndex;
                    OsList osList = new OsList(table.U(rowIndex), macroIndex);
                    for (Macro macroItem : macroList) {
                        Long cacheMacroList = cache.get(macroItem);
                        if (cacheMacroList == null) {
                            cacheMacroList = ng.insert(realm, macroItem, cache);
                        }
                        osList.m(cacheMacroList);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but each column is written by comparing the source list's size with g0() on the
     * new row's OsList. Equal sizes overwrite by position through d0. Otherwise P() runs, then the
     * items are appended when the list is non-null. Misses go through each helper's insertOrUpdate
     * rather than insert.
     */
    public static long insertOrUpdate(Realm realm, HealthData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(HealthData.class);
        // A new row is created here as in insert, and it is recorded in cache before any column is
        // touched.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        long waterIntakeIndex = columnInfo.itemsWaterIntakeIndex;
        // The OsList is opened before the source list is read, so every column gets an OsList even
        // when the source list is null.
        OsList itemsWaterIntakeOsList = new OsList(table.U(rowIndex), waterIntakeIndex);
        RealmList<WaterIntake> itemsWaterIntakeList = object.realmGet$itemsWaterIntake();
        // Example: a source of 2 against g0() of 2 gives two d0 writes. A source of 2 against g0()
        // of 0 gives P() then two m calls. A null source runs P() and adds nothing.
        if (itemsWaterIntakeList != null && itemsWaterIntakeList.size() == itemsWaterIntakeOsList.g0()) {
            int objectsCount = itemsWaterIntakeList.size();
            for (int i = 0; i < objectsCount; i++) {
                WaterIntake itemsWaterIntakeItem = itemsWaterIntakeList.get(i);
                Long cacheitemsWaterIntakeList = cache.get(itemsWaterIntakeItem);
                if (cacheitemsWaterIntakeList == null) {
                    cacheitemsWaterIntakeList = rk.insertOrUpdate(realm, itemsWaterIntakeItem, cache);
                }
                // d0 places the key at the same index i it had in the source list.
                itemsWaterIntakeOsList.d0(i, cacheitemsWaterIntakeList);
            }
        } else {
            // Unlike insert, a null source list still reaches P() here, and only the append loop
            // is skipped.
            itemsWaterIntakeOsList.P();
            if (itemsWaterIntakeList != null) {
                for (WaterIntake itemsWaterIntakeItem : itemsWaterIntakeList) {
                    Long cacheitemsWaterIntakeList = cache.get(itemsWaterIntakeItem);
                    if (cacheitemsWaterIntakeList == null) {
                        cacheitemsWaterIntakeList = rk.insertOrUpdate(realm, itemsWaterIntakeItem, cache);
                    }
                    itemsWaterIntakeOsList.m(cacheitemsWaterIntakeList);
                }
            }
        }

        // Sleep column: the same size test, with misses going through jh.insertOrUpdate.
        long sleepIndex = columnInfo.itemsSleepIndex;
        OsList itemsSleepOsList = new OsList(table.U(rowIndex), sleepIndex);
        RealmList<Sleep> itemsSleepList = object.realmGet$itemsSleep();
        if (itemsSleepList != null && itemsSleepList.size() == itemsSleepOsList.g0()) {
            int objectsCount = itemsSleepList.size();
            for (int i = 0; i < objectsCount; i++) {
                Sleep itemsSleepItem = itemsSleepList.get(i);
                Long cacheitemsSleepList = cache.get(itemsSleepItem);
                if (cacheitemsSleepList == null) {
                    cacheitemsSleepList = jh.insertOrUpdate(realm, itemsSleepItem, cache);
                }
                itemsSleepOsList.d0(i, cacheitemsSleepList);
            }
        } else {
            itemsSleepOsList.P();
            if (itemsSleepList != null) {
                for (Sleep itemsSleepItem : itemsSleepList) {
                    Long cacheitemsSleepList = cache.get(itemsSleepItem);
                    if (cacheitemsSleepList == null) {
                        cacheitemsSleepList = jh.insertOrUpdate(realm, itemsSleepItem, cache);
                    }
                    itemsSleepOsList.m(cacheitemsSleepList);
                }
            }
        }

        // Bmi column: misses go through zf.insertOrUpdate.
        long itemsBmiIndex = columnInfo.itemsBmiIndex;
        OsList itemsBmiOsList = new OsList(table.U(rowIndex), itemsBmiIndex);
        RealmList<Bmi> itemsBmiList = object.realmGet$itemsBmi();
        if (itemsBmiList != null && itemsBmiList.size() == itemsBmiOsList.g0()) {
            int objectsCount = itemsBmiList.size();
            for (int i = 0; i < objectsCount; i++) {
                Bmi itemsBmiItem = itemsBmiList.get(i);
                Long cacheitemsBmiList = cache.get(itemsBmiItem);
                if (cacheitemsBmiList == null) {
                    cacheitemsBmiList = zf.insertOrUpdate(realm, itemsBmiItem, cache);
                }
                itemsBmiOsList.d0(i, cacheitemsBmiList);
            }
        } else {
            itemsBmiOsList.P();
            if (itemsBmiList != null) {
                for (Bmi itemsBmiItem : itemsBmiList) {
                    Long cacheitemsBmiList = cache.get(itemsBmiItem);
                    if (cacheitemsBmiList == null) {
                        cacheitemsBmiList = zf.insertOrUpdate(realm, itemsBmiItem, cache);
                    }
                    itemsBmiOsList.m(cacheitemsBmiList);
                }
            }
        }

        // Workouts-completed column: misses go through dl.insertOrUpdate.
        long workoutsCompletedsIndex = columnInfo.workoutsCompletedsIndex;
        OsList workoutsCompletedsOsList = new OsList(table.U(rowIndex), workoutsCompletedsIndex);
        RealmList<WorkoutsCompleted> workoutsCompletedsList = object.realmGet$workoutsCompleteds();
        if (workoutsCompletedsList != null && workoutsCompletedsList.size() == workoutsCompletedsOsList.g0()) {
            int objectsCount = workoutsCompletedsList.size();
            for (int i = 0; i < objectsCount; i++) {
                WorkoutsCompleted workoutsCompletedsItem = workoutsCompletedsList.get(i);
                Long cacheworkoutsCompletedsList = cache.get(workoutsCompletedsItem);
                if (cacheworkoutsCompletedsList == null) {
                    cacheworkoutsCompletedsList = dl.insertOrUpdate(realm, workoutsCompletedsItem, cache);
                }
                workoutsCompletedsOsList.d0(i, cacheworkoutsCompletedsList);
            }
        } else {
            workoutsCompletedsOsList.P();
            if (workoutsCompletedsList != null) {
                for (WorkoutsCompleted workoutsCompletedsItem : workoutsCompletedsList) {
                    Long cacheworkoutsCompletedsList = cache.get(workoutsCompletedsItem);
                    if (cacheworkoutsCompletedsList == null) {
                        cacheworkoutsCompletedsList = dl.insertOrUpdate(realm, workoutsCompletedsItem, cache);
                    }
                    workoutsCompletedsOsList.m(cacheworkoutsCompletedsList);
                }
            }
        }

        // workoutMinutes and the next five columns use bl.insertOrUpdate, each with its own OsList
        // and size test.
        long workoutMinutesIndex = columnInfo.workoutMinutesIndex;
        OsList workoutMinutesOsList = new OsList(table.U(rowIndex), workoutMinutesIndex);
        RealmList<WorkoutMinutes> workoutMinutesList = object.realmGet$workoutMinutes();
        if (workoutMinutesList != null && workoutMinutesList.size() == workoutMinutesOsList.g0()) {
            int objectsCount = workoutMinutesList.size();
            for (int i = 0; i < objectsCount; i++) {
                WorkoutMinutes workoutMinutesItem = workoutMinutesList.get(i);
                Long cacheworkoutMinutesList = cache.get(workoutMinutesItem);
                if (cacheworkoutMinutesList == null) {
                    cacheworkoutMinutesList = bl.insertOrUpdate(realm, workoutMinutesItem, cache);
                }
                workoutMinutesOsList.d0(i, cacheworkoutMinutesList);
            }
        } else {
            workoutMinutesOsList.P();
            if (workoutMinutesList != null) {
                for (WorkoutMinutes workoutMinutesItem : workoutMinutesList) {
                    Long cacheworkoutMinutesList = cache.get(workoutMinutesItem);
                    if (cacheworkoutMinutesList == null) {
                        cacheworkoutMinutesList = bl.insertOrUpdate(realm, workoutMinutesItem, cache);
                    }
                    workoutMinutesOsList.m(cacheworkoutMinutesList);
                }
            }
        }

        // Gym column on gymWorkoutMinutesIndex. Equal sizes overwrite by position, and unequal
        // sizes run P() and append.
        long gymWorkoutMinutesIndex = columnInfo.gymWorkoutMinutesIndex;
        OsList gymWorkoutMinutesOsList = new OsList(table.U(rowIndex), gymWorkoutMinutesIndex);
        RealmList<WorkoutMinutes> gymWorkoutMinutesList = object.realmGet$gymWorkoutMinutes();
        if (gymWorkoutMinutesList != null && gymWorkoutMinutesList.size() == gymWorkoutMinutesOsList.g0()) {
            int objectsCount = gymWorkoutMinutesList.size();
            for (int i = 0; i < objectsCount; i++) {
                WorkoutMinutes gymWorkoutMinutesItem = gymWorkoutMinutesList.get(i);
                Long cachegymWorkoutMinutesList = cache.get(gymWorkoutMinutesItem);
                if (cachegymWorkoutMinutesList == null) {
                    cachegymWorkoutMinutesList = bl.insertOrUpdate(realm, gymWorkoutMinutesItem, cache);
                }
                gymWorkoutMinutesOsList.d0(i, cachegymWorkoutMinutesList);
            }
        } else {
            gymWorkoutMinutesOsList.P();
            if (gymWorkoutMinutesList != null) {
                for (WorkoutMinutes gymWorkoutMinutesItem : gymWorkoutMinutesList) {
                    Long cachegymWorkoutMinutesList = cache.get(gymWorkoutMinutesItem);
                    if (cachegymWorkoutMinutesList == null) {
                        cachegymWorkoutMinutesList = bl.insertOrUpdate(realm, gymWorkoutMinutesItem, cache);
                    }
                    gymWorkoutMinutesOsList.m(cachegymWorkoutMinutesList);
                }
            }
        }

        // Walking column on walkingMinutesIndex.
        long walkingIndex = columnInfo.walkingMinutesIndex;
        OsList walkingMinutesOsList = new OsList(table.U(rowIndex), walkingIndex);
        RealmList<WorkoutMinutes> walkingMinutesList = object.realmGet$walkingMinutes();
        if (walkingMinutesList != null && walkingMinutesList.size() == walkingMinutesOsList.g0()) {
            int objectsCount = walkingMinutesList.size();
            for (int i = 0; i < objectsCount; i++) {
                WorkoutMinutes walkingMinutesItem = walkingMinutesList.get(i);
                Long cacheWorkoutMinutesList = cache.get(walkingMinutesItem);
                if (cacheWorkoutMinutesList == null) {
                    cacheWorkoutMinutesList =  bl.insertOrUpdate(realm, walkingMinutesItem, cache);
                }
                walkingMinutesOsList.d0(i, cacheWorkoutMinutesList);
            }
        } else {
            walkingMinutesOsList.P();
            if (walkingMinutesList != null) {
                for (WorkoutMinutes walkingMinutesItem : walkingMinutesList) {
                    Long cacheWorkoutMinutesList = cache.get(walkingMinutesItem);
                    if (cacheWorkoutMinutesList == null) {
                        cacheWorkoutMinutesList =  bl.insertOrUpdate(realm, walkingMinutesItem, cache);
                    }
                    walkingMinutesOsList.m(cacheWorkoutMinutesList);
                }
            }
        }

        // Swimming column on swimmingMinutesIndex.
        long swimmingMinutesIndex = columnInfo.swimmingMinutesIndex;
        OsList swimmingMinutesOsList = new OsList(table.U(rowIndex), swimmingMinutesIndex);
        RealmList<WorkoutMinutes> swimmingMinutesList = object.realmGet$swimmingMinutes();
        if (swimmingMinutesList != null && swimmingMinutesList.size() == swimmingMinutesOsList.g0()) {
            int objectsCount = swimmingMinutesList.size();
            for (int i = 0; i < objectsCount; i++) {
                WorkoutMinutes swimmingMinutesItem = swimmingMinutesList.get(i);
                Long cacheswimmingMinutesList = cache.get(swimmingMinutesItem);
                if (cacheswimmingMinutesList == null) {
                    cacheswimmingMinutesList = bl.insertOrUpdate(realm, swimmingMinutesItem, cache);
                }
                swimmingMinutesOsList.d0(i, cacheswimmingMinutesList);
            }
        } else {
            swimmingMinutesOsList.P();
            if (swimmingMinutesList != null) {
                for (WorkoutMinutes swimmingMinutesItem : swimmingMinutesList) {
                    Long cacheswimmingMinutesList = cache.get(swimmingMinutesItem);
                    if (cacheswimmingMinutesList == null) {
                        cacheswimmingMinutesList = bl.insertOrUpdate(realm, swimmingMinutesItem, cache);
                    }
                    swimmingMinutesOsList.m(cacheswimmingMinutesList);
                }
            }
        }

        // Cycling column on cyclingMinutesIndex.
        long cyclingIndex = columnInfo.cyclingMinutesIndex;
        OsList cyclingMinutesOsList = new OsList(table.U(rowIndex), cyclingIndex);
        RealmList<WorkoutMinutes> cyclingMinutesList = object.realmGet$cyclingMinutes();
        if (cyclingMinutesList != null && cyclingMinutesList.size() == cyclingMinutesOsList.g0()) {
            int objectsCount = cyclingMinutesList.size();
            for (int i = 0; i < objectsCount; i++) {
                WorkoutMinutes cyclingMinutesItem = cyclingMinutesList.get(i);
                Long cachecyclingMinutesList = cache.get(cyclingMinutesItem);
                if (cachecyclingMinutesList == null) {
                    cachecyclingMinutesList = bl.insertOrUpdate(realm, cyclingMinutesItem, cache);
                }
                cyclingMinutesOsList.d0(i, cachecyclingMinutesList);
            }
        } else {
            cyclingMinutesOsList.P();
            if (cyclingMinutesList != null) {
                for (WorkoutMinutes cyclingMinutesItem : cyclingMinutesList) {
                    Long cachecyclingMinutesList = cache.get(cyclingMinutesItem);
                    if (cachecyclingMinutesList == null) {
                        cachecyclingMinutesList = bl.insertOrUpdate(realm, cyclingMinutesItem, cache);
                    }
                    cyclingMinutesOsList.m(cachecyclingMinutesList);
                }
            }
        }

        // Other-workout column on otherWorkoutMinutesIndex.
        long otherWorkoutMinutesIndex = columnInfo.otherWorkoutMinutesIndex;
        OsList otherWorkoutMinutesOsList = new OsList(table.U(rowIndex), otherWorkoutMinutesIndex);
        RealmList<WorkoutMinutes> otherWorkoutMinutesList = object.realmGet$otherWorkoutMinutes();
        if (otherWorkoutMinutesList != null && otherWorkoutMinutesList.size() == otherWorkoutMinutesOsList.g0()) {
            int objectsCount = otherWorkoutMinutesList.size();
            for (int i = 0; i < objectsCount; i++) {
                WorkoutMinutes otherWorkoutMinutesItem = otherWorkoutMinutesList.get(i);
                Long cacheotherWorkoutMinutesList = cache.get(otherWorkoutMinutesItem);
                if (cacheotherWorkoutMinutesList == null) {
                    cacheotherWorkoutMinutesList = bl.insertOrUpdate(realm, otherWorkoutMinutesItem, cache);
                }
                otherWorkoutMinutesOsList.d0(i, cacheotherWorkoutMinutesList);
            }
        } else {
            otherWorkoutMinutesOsList.P();
            if (otherWorkoutMinutesList != null) {
                for (WorkoutMinutes otherWorkoutMinutesItem : otherWorkoutMinutesList) {
                    Long cacheotherWorkoutMinutesList = cache.get(otherWorkoutMinutesItem);
                    if (cacheotherWorkoutMinutesList == null) {
                        cacheotherWorkoutMinutesList = bl.insertOrUpdate(realm, otherWorkoutMinutesItem, cache);
                    }
                    otherWorkoutMinutesOsList.m(cacheotherWorkoutMinutesList);
                }
            }
        }

        // Calories column: misses go through bg.insertOrUpdate.
        long caloriesConsumedsIndex = columnInfo.caloriesConsumedsIndex;
        OsList caloriesConsumedsOsList = new OsList(table.U(rowIndex), caloriesConsumedsIndex);
        RealmList<CaloriesConsumed> caloriesConsumedsList = object.realmGet$caloriesConsumeds();
        if (caloriesConsumedsList != null && caloriesConsumedsList.size() == caloriesConsumedsOsList.g0()) {
            int objectsCount = caloriesConsumedsList.size();
            for (int i = 0; i < objectsCount; i++) {
                CaloriesConsumed caloriesConsumedsItem = caloriesConsumedsList.get(i);
                Long cachecaloriesConsumedsList = cache.get(caloriesConsumedsItem);
                if (cachecaloriesConsumedsList == null) {
                    cachecaloriesConsumedsList = bg.insertOrUpdate(realm, caloriesConsumedsItem, cache);
                }
                caloriesConsumedsOsList.d0(i, cachecaloriesConsumedsList);
            }
        } else {
            caloriesConsumedsOsList.P();
            if (caloriesConsumedsList != null) {
                for (CaloriesConsumed caloriesConsumedsItem : caloriesConsumedsList) {
                    Long cachecaloriesConsumedsList = cache.get(caloriesConsumedsItem);
                    if (cachecaloriesConsumedsList == null) {
                        cachecaloriesConsumedsList = bg.insertOrUpdate(realm, caloriesConsumedsItem, cache);
                    }
                    caloriesConsumedsOsList.m(cachecaloriesConsumedsList);
                }
            }
        }

        // Protein column: misses go through xg.insertOrUpdate.
        long proteinAmountsIndex = columnInfo.proteinAmountsIndex;
        OsList proteinAmountsOsList = new OsList(table.U(rowIndex), proteinAmountsIndex);
        RealmList<ProteinAmount> proteinAmountsList = object.realmGet$proteinAmounts();
        if (proteinAmountsList != null && proteinAmountsList.size() == proteinAmountsOsList.g0()) {
            int objectsCount = proteinAmountsList.size();
            for (int i = 0; i < objectsCount; i++) {
                ProteinAmount proteinAmountsItem = proteinAmountsList.get(i);
                Long cacheproteinAmountsList = cache.get(proteinAmountsItem);
                if (cacheproteinAmountsList == null) {
                    cacheproteinAmountsList = xg.insertOrUpdate(realm, proteinAmountsItem, cache);
                }
                proteinAmountsOsList.d0(i, cacheproteinAmountsList);
            }
        } else {
            proteinAmountsOsList.P();
            if (proteinAmountsList != null) {
                for (ProteinAmount proteinAmountsItem : proteinAmountsList) {
                    Long cacheproteinAmountsList = cache.get(proteinAmountsItem);
                    if (cacheproteinAmountsList == null) {
                        cacheproteinAmountsList = xg.insertOrUpdate(realm, proteinAmountsItem, cache);
                    }
                    proteinAmountsOsList.m(cacheproteinAmountsList);
                }
            }
        }

        // Fat column: misses go through fg.insertOrUpdate.
        long fatAmountsIndex = columnInfo.fatAmountsIndex;
        OsList fatAmountsOsList = new OsList(table.U(rowIndex), fatAmountsIndex);
        RealmList<FatAmount> fatAmountsList = object.realmGet$fatAmounts();
        if (fatAmountsList != null && fatAmountsList.size() == fatAmountsOsList.g0()) {
            int objectsCount = fatAmountsList.size();
            for (int i = 0; i < objectsCount; i++) {
                FatAmount fatAmountsItem = fatAmountsList.get(i);
                Long cachefatAmountsList = cache.get(fatAmountsItem);
                if (cachefatAmountsList == null) {
                    cachefatAmountsList = fg.insertOrUpdate(realm, fatAmountsItem, cache);
                }
                fatAmountsOsList.d0(i, cachefatAmountsList);
            }
        } else {
            fatAmountsOsList.P();
            if (fatAmountsList != null) {
                for (FatAmount fatAmountsItem : fatAmountsList) {
                    Long cachefatAmountsList = cache.get(fatAmountsItem);
                    if (cachefatAmountsList == null) {
                        cachefatAmountsList = fg.insertOrUpdate(realm, fatAmountsItem, cache);
                    }
                    fatAmountsOsList.m(cachefatAmountsList);
                }
            }
        }

        // Carbs column: misses go through dg.insertOrUpdate.
        long carbsAmountsIndex = columnInfo.carbsAmountsIndex;
        OsList carbsAmountsOsList = new OsList(table.U(rowIndex), carbsAmountsIndex);
        RealmList<CarbsAmount> carbsAmountsList = object.realmGet$carbsAmounts();
        if (carbsAmountsList != null && carbsAmountsList.size() == carbsAmountsOsList.g0()) {
            int objectsCount = carbsAmountsList.size();
            for (int i = 0; i < objectsCount; i++) {
                CarbsAmount carbsAmountsItem = carbsAmountsList.get(i);
                Long cachecarbsAmountsList = cache.get(carbsAmountsItem);
                if (cachecarbsAmountsList == null) {
                    cachecarbsAmountsList = dg.insertOrUpdate(realm, carbsAmountsItem, cache);
                }
                carbsAmountsOsList.d0(i, cachecarbsAmountsList);
            }
        } else {
            carbsAmountsOsList.P();
            if (carbsAmountsList != null) {
                for (CarbsAmount carbsAmountsItem : carbsAmountsList) {
                    Long cachecarbsAmountsList = cache.get(carbsAmountsItem);
                    if (cachecarbsAmountsList == null) {
                        cachecarbsAmountsList = dg.insertOrUpdate(realm, carbsAmountsItem, cache);
                    }
                    carbsAmountsOsList.m(cachecarbsAmountsList);
                }
            }
        }

        // Food column: misses go through hg.insertOrUpdate.
        long foodEatensIndex = columnInfo.foodEatensIndex;
        OsList foodEatensOsList = new OsList(table.U(rowIndex), foodEatensIndex);
        RealmList<FoodEaten> foodEatensList = object.realmGet$foodEatens();
        if (foodEatensList != null && foodEatensList.size() == foodEatensOsList.g0()) {
            int objectsCount = foodEatensList.size();
            for (int i = 0; i < objectsCount; i++) {
                FoodEaten foodEatensItem = foodEatensList.get(i);
                Long cachefoodEatensList = cache.get(foodEatensItem);
                if (cachefoodEatensList == null) {
                    cachefoodEatensList = hg.insertOrUpdate(realm, foodEatensItem, cache);
                }
                foodEatensOsList.d0(i, cachefoodEatensList);
            }
        } else {
            foodEatensOsList.P();
            if (foodEatensList != null) {
                for (FoodEaten foodEatensItem : foodEatensList) {
                    Long cachefoodEatensList = cache.get(foodEatensItem);
                    if (cachefoodEatensList == null) {
                        cachefoodEatensList = hg.insertOrUpdate(realm, foodEatensItem, cache);
                    }
                    foodEatensOsList.m(cachefoodEatensList);
                }
            }
        }

        // Supplement totals column: misses go through lf.insertOrUpdate.
        long supplementsTotalsIndex = columnInfo.supplementsTotalsIndex;
        OsList supplementsTotalsOsList = new OsList(table.U(rowIndex), supplementsTotalsIndex);
        RealmList<SupplementTotal> supplementsTotalsList = object.realmGet$supplementsTotals();
        if (supplementsTotalsList != null && supplementsTotalsList.size() == supplementsTotalsOsList.g0()) {
            int objectsCount = supplementsTotalsList.size();
            for (int i = 0; i < objectsCount; i++) {
                SupplementTotal supplementsTotalsItem = supplementsTotalsList.get(i);
                Long cachesupplementsTotalsList = cache.get(supplementsTotalsItem);
                if (cachesupplementsTotalsList == null) {
                    cachesupplementsTotalsList = lf.insertOrUpdate(realm, supplementsTotalsItem, cache);
                }
                supplementsTotalsOsList.d0(i, cachesupplementsTotalsList);
            }
        } else {
            supplementsTotalsOsList.P();
            if (supplementsTotalsList != null) {
                for (SupplementTotal supplementsTotalsItem : supplementsTotalsList) {
                    Long cachesupplementsTotalsList = cache.get(supplementsTotalsItem);
                    if (cachesupplementsTotalsList == null) {
                        cachesupplementsTotalsList = lf.insertOrUpdate(realm, supplementsTotalsItem, cache);
                    }
                    supplementsTotalsOsList.m(cachesupplementsTotalsList);
                }
            }
        }

        // Supplements taken column: misses go through jf.insertOrUpdate.
        long supplementsTakenIndex = columnInfo.supplementsTakenIndex;
        OsList supplementsTakenOsList = new OsList(table.U(rowIndex), supplementsTakenIndex);
        RealmList<SupplementTaken> supplementsTakenList = object.realmGet$supplementsTaken();
        if (supplementsTakenList != null && supplementsTakenList.size() == supplementsTakenOsList.g0()) {
            int objectsCount = supplementsTakenList.size();
            for (int i = 0; i < objectsCount; i++) {
                SupplementTaken supplementsTakenItem = supplementsTakenList.get(i);
                Long cachesupplementsTakenList = cache.get(supplementsTakenItem);
                if (cachesupplementsTakenList == null) {
                    cachesupplementsTakenList = jf.insertOrUpdate(realm, supplementsTakenItem, cache);
                }
                supplementsTakenOsList.d0(i, cachesupplementsTakenList);
            }
        } else {
            supplementsTakenOsList.P();
            if (supplementsTakenList != null) {
                for (SupplementTaken supplementsTakenItem : supplementsTakenList) {
                    Long cachesupplementsTakenList = cache.get(supplementsTakenItem);
                    if (cachesupplementsTakenList == null) {
                        cachesupplementsTakenList = jf.insertOrUpdate(realm, supplementsTakenItem, cache);
                    }
                    supplementsTakenOsList.m(cachesupplementsTakenList);
                }
            }
        }

        // Macro column: misses go through ng.insertOrUpdate. This is the last column written.
        long macrosIndex = columnInfo.macrosIndex;
        OsList macrosOsList = new OsList(table.U(rowIndex), macrosIndex);
        RealmList<Macro> macrosList = object.realmGet$macros();
        if (macrosList != null && macrosList.size() == macrosOsList.g0()) {
            int objectsCount = macrosList.size();
            for (int i = 0; i < objectsCount; i++) {
                Macro macrosItem = macrosList.get(i);
                Long cacheMacrosList = cache.get(macrosItem);
                if (cacheMacrosList == null) {
                    cacheMacrosList = ng.insertOrUpdate(realm, macrosItem, cache);
                }
                macrosOsList.d0(i, cacheMacrosList);
            }
        } else {
            macrosOsList.P();
            if (macrosList != null) {
                for (Macro macrosItem : macrosList) {
                    Long cacheMacrosList = cache.get(macrosItem);
                    if (cacheMacrosList == null) {
                        cacheMacrosList = ng.insertOrUpdate(realm, macrosItem, cache);
                    }
                    macrosOsList.m(cacheMacrosList);
                }
            }
        }

        // Returns the new row's key, which cache also holds for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It has the same skip rules as the batch insert, and each
     * column is written with the size-compare logic of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(HealthData.class);
        while (objects.hasNext()) {
            HealthData object = (HealthData) objects.next();
            // Duplicates in the iterator are written once, because the first pass records them in
            // cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A same-realm, non-frozen proxy gets its existing key stored in cache, and no
                    // new row is made for it.
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                // New row for this object, recorded in cache before its 18 columns are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                // From here on, each column opens its OsList first, then compares sizes with g0(),
                // exactly as in the single form.
                long waterIntakeIndex = columnInfo.itemsWaterIntakeIndex;
                OsList itemsWaterIntakeOsList = new OsList(table.U(rowIndex), waterIntakeIndex);
                RealmList<WaterIntake> itemsWaterIntakeList = object.realmGet$itemsWaterIntake();
                if (itemsWaterIntakeList != null && itemsWaterIntakeList.size() == itemsWaterIntakeOsList.g0()) {
                    int objectsCount = itemsWaterIntakeList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WaterIntake itemsWaterIntakeItem = itemsWaterIntakeList.get(i);
                        Long cacheitemsWaterIntakeList = cache.get(itemsWaterIntakeItem);
                        if (cacheitemsWaterIntakeList == null) {
                            cacheitemsWaterIntakeList = rk.insertOrUpdate(realm, itemsWaterIntakeItem, cache);
                        }
                        itemsWaterIntakeOsList.d0(i, cacheitemsWaterIntakeList);
                    }
                } else {
                    itemsWaterIntakeOsList.P();
                    if (itemsWaterIntakeList != null) {
                        for (WaterIntake itemsWaterIntakeItem : itemsWaterIntakeList) {
                            Long cacheitemsWaterIntakeList = cache.get(itemsWaterIntakeItem);
                            if (cacheitemsWaterIntakeList == null) {
                                cacheitemsWaterIntakeList = rk.insertOrUpdate(realm, itemsWaterIntakeItem, cache);
                            }
                            itemsWaterIntakeOsList.m(cacheitemsWaterIntakeList);
                        }
                    }
                }

                long sleepIndex = columnInfo.itemsSleepIndex;
                OsList itemsSleepOsList = new OsList(table.U(rowIndex), sleepIndex);
                RealmList<Sleep> itemsSleepList = object.realmGet$itemsSleep();
                if (itemsSleepList != null && itemsSleepList.size() == itemsSleepOsList.g0()) {
                    int objectsCount = itemsSleepList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Sleep itemsSleepItem = itemsSleepList.get(i);
                        Long cacheitemsSleepList = cache.get(itemsSleepItem);
                        if (cacheitemsSleepList == null) {
                            cacheitemsSleepList = jh.insertOrUpdate(realm, itemsSleepItem, cache);
                        }
                        itemsSleepOsList.d0(i, cacheitemsSleepList);
                    }
                } else {
                    itemsSleepOsList.P();
                    if (itemsSleepList != null) {
                        for (Sleep itemsSleepItem : itemsSleepList) {
                            Long cacheitemsSleepList = cache.get(itemsSleepItem);
                            if (cacheitemsSleepList == null) {
                                cacheitemsSleepList = jh.insertOrUpdate(realm, itemsSleepItem, cache);
                            }
                            itemsSleepOsList.m(cacheitemsSleepList);
                        }
                    }
                }

                long itemsBmiIndex = columnInfo.itemsBmiIndex;
                OsList itemsBmiOsList = new OsList(table.U(rowIndex), itemsBmiIndex);
                RealmList<Bmi> itemsBmiList = object.realmGet$itemsBmi();
                if (itemsBmiList != null && itemsBmiList.size() == itemsBmiOsList.g0()) {
                    int objectsCount = itemsBmiList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Bmi itemsBmiItem = itemsBmiList.get(i);
                        Long cacheitemsBmiList = cache.get(itemsBmiItem);
                        if (cacheitemsBmiList == null) {
                            cacheitemsBmiList = zf.insertOrUpdate(realm, itemsBmiItem, cache);
                        }
                        itemsBmiOsList.d0(i, cacheitemsBmiList);
                    }
                } else {
                    itemsBmiOsList.P();
                    if (itemsBmiList != null) {
                        for (Bmi itemsBmiItem : itemsBmiList) {
                            Long cacheitemsBmiList = cache.get(itemsBmiItem);
                            if (cacheitemsBmiList == null) {
                                cacheitemsBmiList = zf.insertOrUpdate(realm, itemsBmiItem, cache);
                            }
                            itemsBmiOsList.m(cacheitemsBmiList);
                        }
                    }
                }

                long workoutsCompletedsIndex = columnInfo.workoutsCompletedsIndex;
                OsList workoutsCompletedsOsList = new OsList(table.U(rowIndex), workoutsCompletedsIndex);
                RealmList<WorkoutsCompleted> workoutsCompletedsList = object.realmGet$workoutsCompleteds();
                if (workoutsCompletedsList != null && workoutsCompletedsList.size() == workoutsCompletedsOsList.g0()) {
                    int objectsCount = workoutsCompletedsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkoutsCompleted workoutsCompletedsItem = workoutsCompletedsList.get(i);
                        Long cacheworkoutsCompletedsList = cache.get(workoutsCompletedsItem);
                        if (cacheworkoutsCompletedsList == null) {
                            cacheworkoutsCompletedsList = dl.insertOrUpdate(realm, workoutsCompletedsItem, cache);
                        }
                        workoutsCompletedsOsList.d0(i, cacheworkoutsCompletedsList);
                    }
                } else {
                    workoutsCompletedsOsList.P();
                    if (workoutsCompletedsList != null) {
                        for (WorkoutsCompleted workoutsCompletedsItem : workoutsCompletedsList) {
                            Long cacheworkoutsCompletedsList = cache.get(workoutsCompletedsItem);
                            if (cacheworkoutsCompletedsList == null) {
                                cacheworkoutsCompletedsList = dl.insertOrUpdate(realm, workoutsCompletedsItem, cache);
                            }
                            workoutsCompletedsOsList.m(cacheworkoutsCompletedsList);
                        }
                    }
                }

                // The six WorkoutMinutes columns starting here send misses to bl.insertOrUpdate.
                long workoutMinutesIndex = columnInfo.workoutMinutesIndex;
                OsList workoutMinutesOsList = new OsList(table.U(rowIndex), workoutMinutesIndex);
                RealmList<WorkoutMinutes> workoutMinutesList = object.realmGet$workoutMinutes();
                if (workoutMinutesList != null && workoutMinutesList.size() == workoutMinutesOsList.g0()) {
                    int objectsCount = workoutMinutesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkoutMinutes workoutMinutesItem = workoutMinutesList.get(i);
                        Long cacheworkoutMinutesList = cache.get(workoutMinutesItem);
                        if (cacheworkoutMinutesList == null) {
                            cacheworkoutMinutesList = bl.insertOrUpdate(realm, workoutMinutesItem, cache);
                        }
                        workoutMinutesOsList.d0(i, cacheworkoutMinutesList);
                    }
                } else {
                    workoutMinutesOsList.P();
                    if (workoutMinutesList != null) {
                        for (WorkoutMinutes workoutMinutesItem : workoutMinutesList) {
                            Long cacheworkoutMinutesList = cache.get(workoutMinutesItem);
                            if (cacheworkoutMinutesList == null) {
                                cacheworkoutMinutesList = bl.insertOrUpdate(realm, workoutMinutesItem, cache);
                            }
                            workoutMinutesOsList.m(cacheworkoutMinutesList);
                        }
                    }
                }

                long gymWorkoutMinutesIndex = columnInfo.gymWorkoutMinutesIndex;
                OsList gymWorkoutMinutesOsList = new OsList(table.U(rowIndex), gymWorkoutMinutesIndex);
                RealmList<WorkoutMinutes> gymWorkoutMinutesList = object.realmGet$gymWorkoutMinutes();
                if (gymWorkoutMinutesList != null && gymWorkoutMinutesList.size() == gymWorkoutMinutesOsList.g0()) {
                    int objectsCount = gymWorkoutMinutesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkoutMinutes gymWorkoutMinutesItem = gymWorkoutMinutesList.get(i);
                        Long cachegymWorkoutMinutesList = cache.get(gymWorkoutMinutesItem);
                        if (cachegymWorkoutMinutesList == null) {
                            cachegymWorkoutMinutesList = bl.insertOrUpdate(realm, gymWorkoutMinutesItem, cache);
                        }
                        gymWorkoutMinutesOsList.d0(i, cachegymWorkoutMinutesList);
                    }
                } else {
                    gymWorkoutMinutesOsList.P();
                    if (gymWorkoutMinutesList != null) {
                        for (WorkoutMinutes gymWorkoutMinutesItem : gymWorkoutMinutesList) {
                            Long cachegymWorkoutMinutesList = cache.get(gymWorkoutMinutesItem);
                            if (cachegymWorkoutMinutesList == null) {
                                cachegymWorkoutMinutesList = bl.insertOrUpdate(realm, gymWorkoutMinutesItem, cache);
                            }
                            gymWorkoutMinutesOsList.m(cachegymWorkoutMinutesList);
                        }
                    }
                }

                long walkingIndex = columnInfo.walkingMinutesIndex;
                OsList walkingMinutesOsList = new OsList(table.U(rowIndex), walkingIndex);
                RealmList<WorkoutMinutes> walkingMinutesList = object.realmGet$walkingMinutes();
                if (walkingMinutesList != null && walkingMinutesList.size() == walkingMinutesOsList.g0()) {
                    int objectsCount = walkingMinutesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkoutMinutes walkingMinutesItem = walkingMinutesList.get(i);
                        Long cacheWorkoutMinutesList = cache.get(walkingMinutesItem);
                        if (cacheWorkoutMinutesList == null) {
                            cacheWorkoutMinutesList = bl.insertOrUpdate(realm, walkingMinutesItem, cache);
                        }
                        walkingMinutesOsList.d0(i, cacheWorkoutMinutesList);
                    }
                } else {
                    walkingMinutesOsList.P();
                    if (walkingMinutesList != null) {
                        for (WorkoutMinutes walkingMinutesItem : walkingMinutesList) {
                            Long cacheWorkoutMinutesList = cache.get(walkingMinutesItem);
                            if (cacheWorkoutMinutesList == null) {
                                cacheWorkoutMinutesList = bl.insertOrUpdate(realm, walkingMinutesItem, cache);
                            }
                            walkingMinutesOsList.m(cacheWorkoutMinutesList);
                        }
                    }
                }

                long swimmingMinutesIndex = columnInfo.swimmingMinutesIndex;
                OsList swimmingMinutesOsList = new OsList(table.U(rowIndex), swimmingMinutesIndex);
                RealmList<WorkoutMinutes> swimmingMinutesList = object.realmGet$swimmingMinutes();
                if (swimmingMinutesList != null && swimmingMinutesList.size() == swimmingMinutesOsList.g0()) {
                    int objectsCount = swimmingMinutesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkoutMinutes swimmingMinutesItem = swimmingMinutesList.get(i);
                        Long cacheswimmingMinutesList = cache.get(swimmingMinutesItem);
                        if (cacheswimmingMinutesList == null) {
                            cacheswimmingMinutesList = bl.insertOrUpdate(realm, swimmingMinutesItem, cache);
                        }
                        swimmingMinutesOsList.d0(i, cacheswimmingMinutesList);
                    }
                } else {
                    swimmingMinutesOsList.P();
                    if (swimmingMinutesList != null) {
                        for (WorkoutMinutes swimmingMinutesItem : swimmingMinutesList) {
                            Long cacheswimmingMinutesList = cache.get(swimmingMinutesItem);
                            if (cacheswimmingMinutesList == null) {
                                cacheswimmingMinutesList = bl.insertOrUpdate(realm, swimmingMinutesItem, cache);
                            }
                            swimmingMinutesOsList.m(cacheswimmingMinutesList);
                        }
                    }
                }

                long cyclingIndex = columnInfo.cyclingMinutesIndex;
                OsList cyclingMinutesOsList = new OsList(table.U(rowIndex), cyclingIndex);
                RealmList<WorkoutMinutes> cyclingMinutesList = object.realmGet$cyclingMinutes();
                if (cyclingMinutesList != null && cyclingMinutesList.size() == cyclingMinutesOsList.g0()) {
                    int objectsCount = cyclingMinutesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkoutMinutes cyclingMinutesItem = cyclingMinutesList.get(i);
                        Long cachecyclingMinutesList = cache.get(cyclingMinutesItem);
                        if (cachecyclingMinutesList == null) {
                            cachecyclingMinutesList = bl.insertOrUpdate(realm, cyclingMinutesItem, cache);
                        }
                        cyclingMinutesOsList.d0(i, cachecyclingMinutesList);
                    }
                } else {
                    cyclingMinutesOsList.P();
                    if (cyclingMinutesList != null) {
                        for (WorkoutMinutes cyclingMinutesItem : cyclingMinutesList) {
                            Long cachecyclingMinutesList = cache.get(cyclingMinutesItem);
                            if (cachecyclingMinutesList == null) {
                                cachecyclingMinutesList = bl.insertOrUpdate(realm, cyclingMinutesItem, cache);
                            }
                            cyclingMinutesOsList.m(cachecyclingMinutesList);
                        }
                    }
                }

                long otherWorkoutMinutesIndex = columnInfo.otherWorkoutMinutesIndex;
                OsList otherWorkoutMinutesOsList = new OsList(table.U(rowIndex), otherWorkoutMinutesIndex);
                RealmList<WorkoutMinutes> otherWorkoutMinutesList = object.realmGet$otherWorkoutMinutes();
                if (otherWorkoutMinutesList != null && otherWorkoutMinutesList.size() == otherWorkoutMinutesOsList.g0()) {
                    int objectsCount = otherWorkoutMinutesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkoutMinutes otherWorkoutMinutesItem = otherWorkoutMinutesList.get(i);
                        Long cacheotherWorkoutMinutesList = cache.get(otherWorkoutMinutesItem);
                        if (cacheotherWorkoutMinutesList == null) {
                            cacheotherWorkoutMinutesList = bl.insertOrUpdate(realm, otherWorkoutMinutesItem, cache);
                        }
                        otherWorkoutMinutesOsList.d0(i, cacheotherWorkoutMinutesList);
                    }
                } else {
                    otherWorkoutMinutesOsList.P();
                    if (otherWorkoutMinutesList != null) {
                        for (WorkoutMinutes otherWorkoutMinutesItem : otherWorkoutMinutesList) {
                            Long cacheotherWorkoutMinutesList = cache.get(otherWorkoutMinutesItem);
                            if (cacheotherWorkoutMinutesList == null) {
                                cacheotherWorkoutMinutesList = bl.insertOrUpdate(realm, otherWorkoutMinutesItem, cache);
                            }
                            otherWorkoutMinutesOsList.m(cacheotherWorkoutMinutesList);
                        }
                    }
                }

                // The nutrition columns from here send misses to bg, xg, fg, dg and hg.
                long caloriesConsumedsIndex = columnInfo.caloriesConsumedsIndex;
                OsList caloriesConsumedsOsList = new OsList(table.U(rowIndex), caloriesConsumedsIndex);
                RealmList<CaloriesConsumed> caloriesConsumedsList = object.realmGet$caloriesConsumeds();
                if (caloriesConsumedsList != null && caloriesConsumedsList.size() == caloriesConsumedsOsList.g0()) {
                    int objectsCount = caloriesConsumedsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CaloriesConsumed caloriesConsumedsItem = caloriesConsumedsList.get(i);
                        Long cachecaloriesConsumedsList = cache.get(caloriesConsumedsItem);
                        if (cachecaloriesConsumedsList == null) {
                            cachecaloriesConsumedsList = bg.insertOrUpdate(realm, caloriesConsumedsItem, cache);
                        }
                        caloriesConsumedsOsList.d0(i, cachecaloriesConsumedsList);
                    }
                } else {
                    caloriesConsumedsOsList.P();
                    if (caloriesConsumedsList != null) {
                        for (CaloriesConsumed caloriesConsumedsItem : caloriesConsumedsList) {
                            Long cachecaloriesConsumedsList = cache.get(caloriesConsumedsItem);
                            if (cachecaloriesConsumedsList == null) {
                                cachecaloriesConsumedsList = bg.insertOrUpdate(realm, caloriesConsumedsItem, cache);
                            }
                            caloriesConsumedsOsList.m(cachecaloriesConsumedsList);
                        }
                    }
                }

                long proteinAmountsIndex = columnInfo.proteinAmountsIndex;
                OsList proteinAmountsOsList = new OsList(table.U(rowIndex), proteinAmountsIndex);
                RealmList<ProteinAmount> proteinAmountsList = object.realmGet$proteinAmounts();
                if (proteinAmountsList != null && proteinAmountsList.size() == proteinAmountsOsList.g0()) {
                    int objectsCount = proteinAmountsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProteinAmount proteinAmountsItem = proteinAmountsList.get(i);
                        Long cacheproteinAmountsList = cache.get(proteinAmountsItem);
                        if (cacheproteinAmountsList == null) {
                            cacheproteinAmountsList = xg.insertOrUpdate(realm, proteinAmountsItem, cache);
                        }
                        proteinAmountsOsList.d0(i, cacheproteinAmountsList);
                    }
                } else {
                    proteinAmountsOsList.P();
                    if (proteinAmountsList != null) {
                        for (ProteinAmount proteinAmountsItem : proteinAmountsList) {
                            Long cacheproteinAmountsList = cache.get(proteinAmountsItem);
                            if (cacheproteinAmountsList == null) {
                                cacheproteinAmountsList = xg.insertOrUpdate(realm, proteinAmountsItem, cache);
                            }
                            proteinAmountsOsList.m(cacheproteinAmountsList);
                        }
                    }
                }

                long fatAmountsIndex = columnInfo.fatAmountsIndex;
                OsList fatAmountsOsList = new OsList(table.U(rowIndex), fatAmountsIndex);
                RealmList<FatAmount> fatAmountsList = object.realmGet$fatAmounts();
                if (fatAmountsList != null && fatAmountsList.size() == fatAmountsOsList.g0()) {
                    int objectsCount = fatAmountsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        FatAmount fatAmountsItem = fatAmountsList.get(i);
                        Long cachefatAmountsList = cache.get(fatAmountsItem);
                        if (cachefatAmountsList == null) {
                            cachefatAmountsList = fg.insertOrUpdate(realm, fatAmountsItem, cache);
                        }
                        fatAmountsOsList.d0(i, cachefatAmountsList);
                    }
                } else {
                    fatAmountsOsList.P();
                    if (fatAmountsList != null) {
                        for (FatAmount fatAmountsItem : fatAmountsList) {
                            Long cachefatAmountsList = cache.get(fatAmountsItem);
                            if (cachefatAmountsList == null) {
                                cachefatAmountsList = fg.insertOrUpdate(realm, fatAmountsItem, cache);
                            }
                            fatAmountsOsList.m(cachefatAmountsList);
                        }
                    }
                }

                long carbsAmountsIndex = columnInfo.carbsAmountsIndex;
                OsList carbsAmountsOsList = new OsList(table.U(rowIndex), carbsAmountsIndex);
                RealmList<CarbsAmount> carbsAmountsList = object.realmGet$carbsAmounts();
                if (carbsAmountsList != null && carbsAmountsList.size() == carbsAmountsOsList.g0()) {
                    int objectsCount = carbsAmountsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CarbsAmount carbsAmountsItem = carbsAmountsList.get(i);
                        Long cachecarbsAmountsList = cache.get(carbsAmountsItem);
                        if (cachecarbsAmountsList == null) {
                            cachecarbsAmountsList = dg.insertOrUpdate(realm, carbsAmountsItem, cache);
                        }
                        carbsAmountsOsList.d0(i, cachecarbsAmountsList);
                    }
                } else {
                    carbsAmountsOsList.P();
                    if (carbsAmountsList != null) {
                        for (CarbsAmount carbsAmountsItem : carbsAmountsList) {
                            Long cachecarbsAmountsList = cache.get(carbsAmountsItem);
                            if (cachecarbsAmountsList == null) {
                                cachecarbsAmountsList = dg.insertOrUpdate(realm, carbsAmountsItem, cache);
                            }
                            carbsAmountsOsList.m(cachecarbsAmountsList);
                        }
                    }
                }

                long foodEatensIndex = columnInfo.foodEatensIndex;
                OsList foodEatensOsList = new OsList(table.U(rowIndex), foodEatensIndex);
                RealmList<FoodEaten> foodEatensList = object.realmGet$foodEatens();
                if (foodEatensList != null && foodEatensList.size() == foodEatensOsList.g0()) {
                    int objectsCount = foodEatensList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        FoodEaten foodEatensItem = foodEatensList.get(i);
                        Long cachefoodEatensList = cache.get(foodEatensItem);
                        if (cachefoodEatensList == null) {
                            cachefoodEatensList = hg.insertOrUpdate(realm, foodEatensItem, cache);
                        }
                        foodEatensOsList.d0(i, cachefoodEatensList);
                    }
                } else {
                    foodEatensOsList.P();
                    if (foodEatensList != null) {
                        for (FoodEaten foodEatensItem : foodEatensList) {
                            Long cachefoodEatensList = cache.get(foodEatensItem);
                            if (cachefoodEatensList == null) {
                                cachefoodEatensList = hg.insertOrUpdate(realm, foodEatensItem, cache);
                            }
                            foodEatensOsList.m(cachefoodEatensList);
                        }
                    }
                }

                // The supplement and macro columns send misses to lf, jf and ng.
                long supplementsTotalsIndex = columnInfo.supplementsTotalsIndex;
                OsList supplementsTotalsOsList = new OsList(table.U(rowIndex), supplementsTotalsIndex);
                RealmList<SupplementTotal> supplementsTotalsList = object.realmGet$supplementsTotals();
                if (supplementsTotalsList != null && supplementsTotalsList.size() == supplementsTotalsOsList.g0()) {
                    int objectsCount = supplementsTotalsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        SupplementTotal supplementsTotalsItem = supplementsTotalsList.get(i);
                        Long cachesupplementsTotalsList = cache.get(supplementsTotalsItem);
                        if (cachesupplementsTotalsList == null) {
                            cachesupplementsTotalsList = lf.insertOrUpdate(realm, supplementsTotalsItem, cache);
                        }
                        supplementsTotalsOsList.d0(i, cachesupplementsTotalsList);
                    }
                } else {
                    supplementsTotalsOsList.P();
                    if (supplementsTotalsList != null) {
                        for (SupplementTotal supplementsTotalsItem : supplementsTotalsList) {
                            Long cachesupplementsTotalsList = cache.get(supplementsTotalsItem);
                            if (cachesupplementsTotalsList == null) {
                                cachesupplementsTotalsList = lf.insertOrUpdate(realm, supplementsTotalsItem, cache);
                            }
                            supplementsTotalsOsList.m(cachesupplementsTotalsList);
                        }
                    }
                }

                long supplementsTakenIndex = columnInfo.supplementsTakenIndex;
                OsList supplementsTakenOsList = new OsList(table.U(rowIndex), supplementsTakenIndex);
                RealmList<SupplementTaken> supplementsTakenList = object.realmGet$supplementsTaken();
                if (supplementsTakenList != null && supplementsTakenList.size() == supplementsTakenOsList.g0()) {
                    int objectsCount = supplementsTakenList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        SupplementTaken supplementsTakenItem = supplementsTakenList.get(i);
                        Long cachesupplementsTakenList = cache.get(supplementsTakenItem);
                        if (cachesupplementsTakenList == null) {
                            cachesupplementsTakenList = jf.insertOrUpdate(realm, supplementsTakenItem, cache);
                        }
                        supplementsTakenOsList.d0(i, cachesupplementsTakenList);
                    }
                } else {
                    supplementsTakenOsList.P();
                    if (supplementsTakenList != null) {
                        for (SupplementTaken supplementsTakenItem : supplementsTakenList) {
                            Long cachesupplementsTakenList = cache.get(supplementsTakenItem);
                            if (cachesupplementsTakenList == null) {
                                cachesupplementsTakenList = jf.insertOrUpdate(realm, supplementsTakenItem, cache);
                            }
                            supplementsTakenOsList.m(cachesupplementsTakenList);
                        }
                    }
                }

                long macrosIndex = columnInfo.macrosIndex;
                OsList macrosOsList = new OsList(table.U(rowIndex), macrosIndex);
                RealmList<Macro> macrosList = object.realmGet$macros();
                if (macrosList != null && macrosList.size() == macrosOsList.g0()) {
                    int objectsCount = macrosList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Macro macrosItem = macrosList.get(i);
                        Long cacheMacrosList = cache.get(macrosItem);
                        if (cacheMacrosList == null) {
                            cacheMacrosList = ng.insertOrUpdate(realm, macrosItem, cache);
                        }
                        macrosOsList.d0(i, cacheMacrosList);
                    }
                } else {
                    macrosOsList.P();
                    if (macrosList != null) {
                        for (Macro macrosItem : macrosList) {
                            Long cacheMacrosList = cache.get(macrosItem);
                            if (cacheMacrosList == null) {
                                cacheMacrosList = ng.insertOrUpdate(realm, macrosItem, cache);
                            }
                            macrosOsList.m(cacheMacrosList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed HealthData into a plain one, walking the lists down to maxDepth. When
     * currentDepth equals maxDepth, every list is set to null. Below that, each list is rebuilt
     * with children copied at currentDepth + 1. The cache maps a source object to its copy and
     * compares the stored a with the current depth to decide whether to return early or refill.
     */
    public static HealthData createDetachedCopy(HealthData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: depth 0 copies the lists and calls the helpers with depth 1. At
        // depth 1 this method sets all 18 lists to null. At depth 2 it returns null. A null
        // realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup is by source object, so the same managed object reached twice gets the same
        // unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HealthData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HealthData();
            // A new copy is recorded together with its depth before the lists are filled, so a
            // cycle back to realmObject finds this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When currentDepth is not smaller than the stored a, the copy is returned as is.
            // Example: stored at depth 1 and reached at depth 3 returns immediately.
            if (currentDepth >= cachedObject.a) {
                return (HealthData) cachedObject.b;
            }
            unmanagedObject = (HealthData) cachedObject.b;
            // Reached at a shallower depth, for example stored at 2 and now at 1: a becomes 1, and
            // the lists below are rebuilt one level deeper on the same object.
            cachedObject.a = currentDepth;
        }
        // The cast to RealmObjectProxy requires realmObject to be a proxy, so passing a plain
        // HealthData throws ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itemsWaterIntake(null);
        } else {
            // realmObject's getter supplies the source list, and its size is read before the loop
            // starts.
            RealmList<WaterIntake> managewaterIntakeList = realmObject.realmGet$itemsWaterIntake();
            RealmList<WaterIntake> unmanagewaterIntakeItemList = new RealmList<WaterIntake>();
            // The new list is attached to the copy before it is filled, so the copy already holds
            // the list while children are created.
            unmanagedObject.realmSet$itemsWaterIntake(unmanagewaterIntakeItemList);
            // Children receive currentDepth + 1. At currentDepth maxDepth - 1, they are called
            // with depth equal to maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managewaterIntakeList.size();
            for (int i = 0; i < size; i++) {
                // Whatever rk.createDetachedCopy returns is added, null included, so list
                // positions match the source list.
                WaterIntake item = rk.createDetachedCopy(managewaterIntakeList.get(i), nextDepth, maxDepth, cache);
                unmanagewaterIntakeItemList.add(item);
            }
        }
        // The same depth test is repeated for every list, so at maxDepth all 18 end up null rather
        // than empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itemsSleep(null);
        } else {
            // Sleep items are copied with jh.createDetachedCopy.
            RealmList<Sleep> managesleepList = realmObject.realmGet$itemsSleep();
            RealmList<Sleep> unmanagesleepItemList = new RealmList<Sleep>();
            unmanagedObject.realmSet$itemsSleep(unmanagesleepItemList);
            int nextDepth = currentDepth + 1;
            int size = managesleepList.size();
            for (int i = 0; i < size; i++) {
                Sleep item = jh.createDetachedCopy(managesleepList.get(i), nextDepth, maxDepth, cache);
                unmanagesleepItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$itemsBmi(null);
        } else {
            // Bmi items are copied with zf.createDetachedCopy.
            RealmList<Bmi> manageitemsBmiList = realmObject.realmGet$itemsBmi();
            RealmList<Bmi> unmanageitemsBmiItemList = new RealmList<Bmi>();
            unmanagedObject.realmSet$itemsBmi(unmanageitemsBmiItemList);
            int nextDepth = currentDepth + 1;
            int size = manageitemsBmiList.size();
            for (int i = 0; i < size; i++) {
                Bmi item = zf.createDetachedCopy(manageitemsBmiList.get(i), nextDepth, maxDepth, cache);
                unmanageitemsBmiItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$workoutsCompleteds(null);
        } else {
            // Workouts-completed items are copied with dl.createDetachedCopy.
            RealmList<WorkoutsCompleted> manageworkoutsCompletedsList = realmObject.realmGet$workoutsCompleteds();
            RealmList<WorkoutsCompleted> unmanageworkoutsCompletedsItemList = new RealmList<WorkoutsCompleted>();
            unmanagedObject.realmSet$workoutsCompleteds(unmanageworkoutsCompletedsItemList);
            int nextDepth = currentDepth + 1;
            int size = manageworkoutsCompletedsList.size();
            for (int i = 0; i < size; i++) {
                WorkoutsCompleted item = dl.createDetachedCopy(manageworkoutsCompletedsList.get(i), nextDepth, maxDepth, cache);
                unmanageworkoutsCompletedsItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$workoutMinutes(null);
        } else {
            // The workoutMinutes list and the five activity lists after it all copy items with
            // bl.createDetachedCopy.
            RealmList<WorkoutMinutes> manageworkoutMinutesList = realmObject.realmGet$workoutMinutes();
            RealmList<WorkoutMinutes> unmanageworkoutMinutesItemList = new RealmList<WorkoutMinutes>();
            unmanagedObject.realmSet$workoutMinutes(unmanageworkoutMinutesItemList);
            int nextDepth = currentDepth + 1;
            int size = manageworkoutMinutesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutMinutes item = bl.createDetachedCopy(manageworkoutMinutesList.get(i), nextDepth, maxDepth, cache);
                unmanageworkoutMinutesItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$gymWorkoutMinutes(null);
        } else {
            // Gym minutes reuse the manageworkoutMinutesList variable name, but they read
            // realmGet$gymWorkoutMinutes().
            RealmList<WorkoutMinutes> manageworkoutMinutesList = realmObject.realmGet$gymWorkoutMinutes();
            RealmList<WorkoutMinutes> unmanageworkoutMinutesItemList = new RealmList<WorkoutMinutes>();
            unmanagedObject.realmSet$gymWorkoutMinutes(unmanageworkoutMinutesItemList);
            int nextDepth = currentDepth + 1;
            int size = manageworkoutMinutesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutMinutes item = bl.createDetachedCopy(manageworkoutMinutesList.get(i), nextDepth, maxDepth, cache);
                unmanageworkoutMinutesItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$walkingMinutes(null);
        } else {
            RealmList<WorkoutMinutes> manageworkoutMinutesList = realmObject.realmGet$walkingMinutes();
            RealmList<WorkoutMinutes> unmanageworkoutMinutesItemList = new RealmList<WorkoutMinutes>();
            unmanagedObject.realmSet$walkingMinutes(unmanageworkoutMinutesItemList);
            int nextDepth = currentDepth + 1;
            int size = manageworkoutMinutesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutMinutes item = bl.createDetachedCopy(manageworkoutMinutesList.get(i), nextDepth, maxDepth, cache);
                unmanageworkoutMinutesItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$swimmingMinutes(null);
        } else {
            RealmList<WorkoutMinutes> manageworkoutMinutesList = realmObject.realmGet$swimmingMinutes();
            RealmList<WorkoutMinutes> unmanageworkoutMinutesItemList = new RealmList<WorkoutMinutes>();
            unmanagedObject.realmSet$swimmingMinutes(unmanageworkoutMinutesItemList);
            int nextDepth = currentDepth + 1;
            int size = manageworkoutMinutesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutMinutes item = bl.createDetachedCopy(manageworkoutMinutesList.get(i), nextDepth, maxDepth, cache);
                unmanageworkoutMinutesItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cyclingMinutes(null);
        } else {
            RealmList<WorkoutMinutes> manageworkoutMinutesList = realmObject.realmGet$cyclingMinutes();
            RealmList<WorkoutMinutes> unmanageworkoutMinutesItemList = new RealmList<WorkoutMinutes>();
            unmanagedObject.realmSet$cyclingMinutes(unmanageworkoutMinutesItemList);
            int nextDepth = currentDepth + 1;
            int size = manageworkoutMinutesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutMinutes item = bl.createDetachedCopy(manageworkoutMinutesList.get(i), nextDepth, maxDepth, cache);
                unmanageworkoutMinutesItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$otherWorkoutMinutes(null);
        } else {
            RealmList<WorkoutMinutes> manageworkoutMinutesList = realmObject.realmGet$otherWorkoutMinutes();
            RealmList<WorkoutMinutes> unmanageworkoutMinutesItemList = new RealmList<WorkoutMinutes>();
            unmanagedObject.realmSet$otherWorkoutMinutes(unmanageworkoutMinutesItemList);
            int nextDepth = currentDepth + 1;
            int size = manageworkoutMinutesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutMinutes item = bl.createDetachedCopy(manageworkoutMinutesList.get(i), nextDepth, maxDepth, cache);
                unmanageworkoutMinutesItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$caloriesConsumeds(null);
        } else {
            // Calories items are copied with bg.createDetachedCopy.
            RealmList<CaloriesConsumed> managecaloriesConsumedList = realmObject.realmGet$caloriesConsumeds();
            RealmList<CaloriesConsumed> unmanagecaloriesConsumedItemList = new RealmList<CaloriesConsumed>();
            unmanagedObject.realmSet$caloriesConsumeds(unmanagecaloriesConsumedItemList);
            int nextDepth = currentDepth + 1;
            int size = managecaloriesConsumedList.size();
            for (int i = 0; i < size; i++) {
                CaloriesConsumed item = bg.createDetachedCopy(managecaloriesConsumedList.get(i), nextDepth, maxDepth, cache);
                unmanagecaloriesConsumedItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$proteinAmounts(null);
        } else {
            // Protein items are copied with xg.createDetachedCopy.
            RealmList<ProteinAmount> manageproteinAmountList = realmObject.realmGet$proteinAmounts();
            RealmList<ProteinAmount> unmanageproteinAmountItemList = new RealmList<ProteinAmount>();
            unmanagedObject.realmSet$proteinAmounts(unmanageproteinAmountItemList);
            int nextDepth = currentDepth + 1;
            int size = manageproteinAmountList.size();
            for (int i = 0; i < size; i++) {
                ProteinAmount item = xg.createDetachedCopy(manageproteinAmountList.get(i), nextDepth, maxDepth, cache);
                unmanageproteinAmountItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$fatAmounts(null);
        } else {
            // Fat items are copied with fg.createDetachedCopy.
            RealmList<FatAmount> managefatAmountList = realmObject.realmGet$fatAmounts();
            RealmList<FatAmount> unmanagefatAmountItemList = new RealmList<FatAmount>();
            unmanagedObject.realmSet$fatAmounts(unmanagefatAmountItemList);
            int nextDepth = currentDepth + 1;
            int size = managefatAmountList.size();
            for (int i = 0; i < size; i++) {
                FatAmount item = fg.createDetachedCopy(managefatAmountList.get(i), nextDepth, maxDepth, cache);
                unmanagefatAmountItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$carbsAmounts(null);
        } else {
            // Carbs items are copied with dg.createDetachedCopy.
            RealmList<CarbsAmount> managecarbsAmountList = realmObject.realmGet$carbsAmounts();
            RealmList<CarbsAmount> unmanagecarbsAmountItemList = new RealmList<CarbsAmount>();
            unmanagedObject.realmSet$carbsAmounts(unmanagecarbsAmountItemList);
            int nextDepth = currentDepth + 1;
            int size = managecarbsAmountList.size();
            for (int i = 0; i < size; i++) {
                CarbsAmount item = dg.createDetachedCopy(managecarbsAmountList.get(i), nextDepth, maxDepth, cache);
                unmanagecarbsAmountItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$foodEatens(null);
        } else {
            // Food items are copied with hg.createDetachedCopy.
            RealmList<FoodEaten> managefoodEatenList = realmObject.realmGet$foodEatens();
            RealmList<FoodEaten> unmanagefoodEatenItemList = new RealmList<FoodEaten>();
            unmanagedObject.realmSet$foodEatens(unmanagefoodEatenItemList);
            int nextDepth = currentDepth + 1;
            int size = managefoodEatenList.size();
            for (int i = 0; i < size; i++) {
                FoodEaten item = hg.createDetachedCopy(managefoodEatenList.get(i), nextDepth, maxDepth, cache);
                unmanagefoodEatenItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$supplementsTotals(null);
        } else {
            // Supplement totals are copied with lf.createDetachedCopy.
            RealmList<SupplementTotal> managesupplementsTotalsList = realmObject.realmGet$supplementsTotals();
            RealmList<SupplementTotal> unmanagesupplementsTotalsItemList = new RealmList<SupplementTotal>();
            unmanagedObject.realmSet$supplementsTotals(unmanagesupplementsTotalsItemList);
            int nextDepth = currentDepth + 1;
            int size = managesupplementsTotalsList.size();
            for (int i = 0; i < size; i++) {
                SupplementTotal item = lf.createDetachedCopy(managesupplementsTotalsList.get(i), nextDepth, maxDepth, cache);
                unmanagesupplementsTotalsItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$supplementsTaken(null);
        } else {
            // Supplements taken are copied with jf.createDetachedCopy.
            RealmList<SupplementTaken> managesupplementsTakenList = realmObject.realmGet$supplementsTaken();
            RealmList<SupplementTaken> unmanagesupplementsTakenItemList = new RealmList<SupplementTaken>();
            unmanagedObject.realmSet$supplementsTaken(unmanagesupplementsTakenItemList);
            int nextDepth = currentDepth + 1;
            int size = managesupplementsTakenList.size();
            for (int i = 0; i < size; i++) {
                SupplementTaken item = jf.createDetachedCopy(managesupplementsTakenList.get(i), nextDepth, maxDepth, cache);
                unmanagesupplementsTakenItemList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$macros(null);
        } else {
            // Macro items are copied with ng.createDetachedCopy. This is the last list filled.
            RealmList<Macro> managemacrosList = realmObject.realmGet$macros();
            RealmList<Macro> unmanagemacrosItemList = new RealmList<Macro>();
            unmanagedObject.realmSet$macros(unmanagemacrosItemList);
            int nextDepth = currentDepth + 1;
            int size = managemacrosList.size();
            for (int i = 0; i < size; i++) {
                Macro item = ng.createDetachedCopy(managemacrosList.get(i), nextDepth, maxDepth, cache);
                unmanagemacrosItemList.add(item);
            }
        }
        // Returns the copy. When it came from cache at a shallower depth, it is the same instance
        // handed out earlier.
        return unmanagedObject;
    }

    /**
     * Prints each list as its element type and size rather than its contents. Example start:
     * "HealthData =
     * proxy[{itemsWaterIntake:RealmList<WaterIntake>[2]},{itemsSleep:RealmList<Sleep>[0]},…]".
     * Each size comes from the lazy getters, so printing also fills the 18 list caches.
     */
    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints "Invalid object", and none of the
        // getters run.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The entries are separated by "," and each is wrapped in braces. The closing "]" is
        // appended after the last entry.
        StringBuilder stringBuilder = new StringBuilder("HealthData = proxy[");
        stringBuilder.append("{itemsWaterIntake:");
        stringBuilder.append("RealmList<WaterIntake>[").append(realmGet$itemsWaterIntake().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemsSleep:");
        stringBuilder.append("RealmList<Sleep>[").append(realmGet$itemsSleep().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemsBmi:");
        stringBuilder.append("RealmList<Bmi>[").append(realmGet$itemsBmi().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutsCompleteds:");
        stringBuilder.append("RealmList<WorkoutsCompleted>[").append(realmGet$workoutsCompleteds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutMinutes:");
        stringBuilder.append("RealmList<WorkoutMinutes>[").append(realmGet$workoutMinutes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gymWorkoutMinutes:");
        stringBuilder.append("RealmList<WorkoutMinutes>[").append(realmGet$gymWorkoutMinutes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{walkingMinutes:");
        stringBuilder.append("RealmList<WorkoutMinutes>[").append(realmGet$walkingMinutes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{swimmingMinutes:");
        stringBuilder.append("RealmList<WorkoutMinutes>[").append(realmGet$swimmingMinutes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cyclingMinutes:");
        stringBuilder.append("RealmList<WorkoutMinutes>[").append(realmGet$cyclingMinutes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherWorkoutMinutes:");
        stringBuilder.append("RealmList<WorkoutMinutes>[").append(realmGet$otherWorkoutMinutes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesConsumeds:");
        stringBuilder.append("RealmList<CaloriesConsumed>[").append(realmGet$caloriesConsumeds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proteinAmounts:");
        stringBuilder.append("RealmList<ProteinAmount>[").append(realmGet$proteinAmounts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fatAmounts:");
        stringBuilder.append("RealmList<FatAmount>[").append(realmGet$fatAmounts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carbsAmounts:");
        stringBuilder.append("RealmList<CarbsAmount>[").append(realmGet$carbsAmounts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foodEatens:");
        stringBuilder.append("RealmList<FoodEaten>[").append(realmGet$foodEatens().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplementsTotals:");
        stringBuilder.append("RealmList<SupplementTotal>[").append(realmGet$supplementsTotals().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplementsTaken:");
        stringBuilder.append("RealmList<SupplementTaken>[").append(realmGet$supplementsTaken().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macros:");
        stringBuilder.append("RealmList<Macro>[").append(realmGet$macros().size()).append("]");
        stringBuilder.append("}");
        // No comma follows the macros entry, so the output ends with "}]".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the z1() string, the table name from g().c().P() and the row key. Example: both
     * strings null and row key 5 gives 17, then 527, then 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long currentRow = proxyState.g().T();

        int result = 17;
        // A null string contributes 0, so a missing name still gives a defined hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, 4294967297 XOR 1 is 4294967296, which
        // casts to 0, so keys that differ only in ways that cancel in this fold can collide.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    /**
     * Equal only when o is also an lg and all of the following match: the z1() strings
     * (null-safe), a2(), the getVersionID() values through f().p, the table names from
     * g().c().P(), and the row keys. Two proxies on the same row that differ in getVersionID()
     * compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain HealthData never equals an lg, even with
        // identical list contents.
        if (o == null || getClass() != o.getClass()) return false;

        lg aHealthData = (lg)o;

        String path = proxyState.f().z1();
        String otherPath = aHealthData.proxyState.f().z1();
        // Null-safe compare: both null counts as a match, and one null against a non-null value
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // a2() is compared with !=, so it must be a primitive or the same reference on both sides.
        if (proxyState.f().a2() != aHealthData.proxyState.f().a2()) return false;
        // getVersionID() results are compared with equals, and a null on this side would throw
        // NullPointerException.
        if (!proxyState.f().p.getVersionID().equals(aHealthData.proxyState.f().p.getVersionID())) return false;


        String tableName = proxyState.g().c().P();
        String otheraHealthDataTableName = aHealthData.proxyState.g().c().P();
        // Table names use the same null-safe rule as the z1() strings above.
        if (tableName != null ? !tableName.equals(otheraHealthDataTableName) : otheraHealthDataTableName != null) return false;
        // Row keys are the last test. Reaching the return below means every check passed.
        if (proxyState.g().T() != aHealthData.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds the class-name literal "HealthData", the same string used by getTableName, b_2 and the
     * schema builder.
     */
    public static final class a_2 {
       public static final String CLASS_NAME = "HealthData";

    }

}
