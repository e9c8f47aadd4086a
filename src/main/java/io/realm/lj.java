/*
 * Maps the UserProgramDay model onto a Realm table. Each accessor reads or writes one column of
 * the row held in proxyState, using column keys gathered once into a b_2 instance. Three RealmList
 * fields cache the list views for equipments, nutrients and items. Static helpers cover the other
 * ways objects enter or leave the table: l and m build objects from org.json or android JsonReader
 * input, h and f copy an unmanaged graph through an identity cache, p/q and r/s write rows through
 * the native Table setters, and j makes a depth-limited unmanaged copy. Every helper that handles
 * lists passes each element to the method of the same name on gn, jc or jj, so a whole object
 * graph moves in one call, and proxy creation depends on newProxyInstance filling the shared
 * context before b reads it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.Nutrient;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.models.workouts.WorkoutEquipment;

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
 * Managed counterpart of UserProgramDay. It overrides all twenty realmGet$/realmSet$ pairs so that
 * reads and writes go through proxyState rather than plain fields, and it implements
 * RealmObjectProxy so that other code can reach that state through a().
 */
public class lj extends UserProgramDay
    implements RealmObjectProxy, com_allarix_models_user_UserProgramDayRealmProxyInterface {

    /**
     * Holds one long column key for each persisted property, twenty in all, in the same order as
     * the schema declared by createExpectedObjectSchemaInfo. Accessors and the static writers read
     * these keys instead of looking up columns by name on every access.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Each field holds the key for the property whose name it starts with. All twenty are
         * filled in the schema constructor and copied as a set by d.
         */
        long weekIndex;
        long dayIndex;
        long positionIndex;
        long programDayIndex;
        long startedAtIndex;
        long completedAtIndex;
        long isStartedIndex;
        long isCompletedIndex;
        long canStartIndex;
        long isBrowseableIndex;
        long caloriesBurnedIndex;
        long caloriesBurnedTextIndex;
        long preparationLengthInMinutesIndex;
        long titleIndex;
        long dayIdIndex;
        long equipmentsIndex;
        long nutrientsIndex;
        long totalCaloriesIndex;
        long totalCaloriesTextIndex;
        long itemsIndex;

        /**
         * Builds the key set from the live schema. The count 20 passed to super matches the twenty
         * fields filled below, so adding a property means changing this count, adding a field,
         * adding a line here and adding a line in d.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(20);
            // The literal "UserProgramDay" also appears in createExpectedObjectSchemaInfo, o() and
            // a_2, so renaming the table means changing all four places together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserProgramDay");
            // Each key comes from b with the property name given twice and the object schema; the
            // two name arguments are identical for every property of this class.
            this.weekIndex = b("week", "week", objectSchemaInfo);
            this.dayIndex = b("day", "day", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.programDayIndex = b("programDay", "programDay", objectSchemaInfo);
            this.startedAtIndex = b("startedAt", "startedAt", objectSchemaInfo);
            this.completedAtIndex = b("completedAt", "completedAt", objectSchemaInfo);
            this.isStartedIndex = b("isStarted", "isStarted", objectSchemaInfo);
            this.isCompletedIndex = b("isCompleted", "isCompleted", objectSchemaInfo);
            this.canStartIndex = b("canStart", "canStart", objectSchemaInfo);
            this.isBrowseableIndex = b("isBrowseable", "isBrowseable", objectSchemaInfo);
            this.caloriesBurnedIndex = b("caloriesBurned", "caloriesBurned", objectSchemaInfo);
            this.caloriesBurnedTextIndex = b("caloriesBurnedText", "caloriesBurnedText", objectSchemaInfo);
            this.preparationLengthInMinutesIndex = b("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.dayIdIndex = b("dayId", "dayId", objectSchemaInfo);
            this.equipmentsIndex = b("equipments", "equipments", objectSchemaInfo);
            this.nutrientsIndex = b("nutrients", "nutrients", objectSchemaInfo);
            this.totalCaloriesIndex = b("totalCalories", "totalCalories", objectSchemaInfo);
            this.totalCaloriesTextIndex = b("totalCaloriesText", "totalCaloriesText", objectSchemaInfo);
            this.itemsIndex = b("items", "items", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c. The base class receives src and the mutable flag, and then d
         * copies the twenty subclass keys, so the new instance starts with the same keys as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // d is called after super with this as the destination; without it the twenty long
            // fields would keep their Java default of 0.
            d(src, this);
        }

        /**
         * Returns a new b_2 built from this one through the copy constructor, so the result keeps
         * the subtype and the casts to b_2 elsewhere in this class stay valid.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies each of the twenty keys from rawSrc to rawDst. Both arguments must be b_2
         * instances or the casts throw ClassCastException, and a property left out here keeps
         * whatever value rawDst already held.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.weekIndex = src.weekIndex;
            dst.dayIndex = src.dayIndex;
            dst.positionIndex = src.positionIndex;
            dst.programDayIndex = src.programDayIndex;
            dst.startedAtIndex = src.startedAtIndex;
            dst.completedAtIndex = src.completedAtIndex;
            dst.isStartedIndex = src.isStartedIndex;
            dst.isCompletedIndex = src.isCompletedIndex;
            dst.canStartIndex = src.canStartIndex;
            dst.isBrowseableIndex = src.isBrowseableIndex;
            dst.caloriesBurnedIndex = src.caloriesBurnedIndex;
            dst.caloriesBurnedTextIndex = src.caloriesBurnedTextIndex;
            dst.preparationLengthInMinutesIndex = src.preparationLengthInMinutesIndex;
            dst.titleIndex = src.titleIndex;
            dst.dayIdIndex = src.dayIdIndex;
            dst.equipmentsIndex = src.equipmentsIndex;
            dst.nutrientsIndex = src.nutrientsIndex;
            dst.totalCaloriesIndex = src.totalCaloriesIndex;
            dst.totalCaloriesTextIndex = src.totalCaloriesTextIndex;
            dst.itemsIndex = src.itemsIndex;
        }
    }

    private static final String EMPTY_TEXT = "";

    /**
     * State of the managed object. It is assigned only in b(), and every accessor reaches the
     * stored row through it.
     */
    private ProxyState<UserProgramDay> proxyState;
    /**
     * Column keys for this object's table, taken from the context in b() and shared by all
     * accessors of this instance.
     */
    private b_2 columnInfo;
    /**
     * Lazily created list views, one for each list property. Once a getter sets one, later calls
     * return that same instance, and nothing in this class resets it.
     */
    private RealmList<WorkoutEquipment> equipmentsListCache;
    private RealmList<Nutrient> nutrientsListCache;
    private RealmList<UserProgramDayItem> itemsListCache;
    /**
     * Expected schema, built once when the class is initialized and returned by n() on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    lj() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the context object obtained through BaseRealm.T. The
     * null check makes any call after the first a no-op, so existing state is never replaced. The
     * context must already hold this object's values, as newProxyInstance arranges before it
     * constructs an lj.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The context's c() value is cast to b_2, so the context must have been filled with this
        // class's column keys or the cast throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (b_2) context.c();
        // proxyState is created around this proxy, and then four values from the same context are
        // passed to it, in the order shown.
        this.proxyState = new ProxyState<UserProgramDay>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads week in two steps. proxyState.f().I() runs first, and then the value for weekIndex is
     * read from the row with E and cast to int, so only the low 32 bits survive if E yields a
     * wider number. Every int getter in this class has the same shape.
     */
    @Override
    public int realmGet$week() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.weekIndex);
    }

    /**
     * Writes week by one of two paths. When proxyState.i() is true, the write is skipped if
     * proxyState.d() is false, and otherwise goes through the row's table with t0, passing the
     * key, the row's T() value, the value and true. When i() is false, proxyState.f().I() runs and
     * the value is set on the row with h.
     */
    @Override
    public void realmSet$week(int value) {
        if (proxyState.i()) {
            // Returning here drops the value silently; the caller gets no signal that nothing was
            // written.
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The table path addresses the row by its T() value rather than through the Row object
            // itself, and the trailing true is passed on every such write in this class.
            row.c().t0(columnInfo.weekIndex, row.T(), value, true);
        } else {
            // On this path I() always runs before the write, just as it does before every read.
            proxyState.f().I();
            proxyState.g().h(columnInfo.weekIndex, value);
        }
    }

    /**
     * Same read path as week, for the day column. An explicit JSON null for day never reaches
     * these accessors, because both l and m throw IllegalArgumentException first.
     */
    @Override
    public int realmGet$day() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.dayIndex);
    }

    @Override
    public void realmSet$day(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.dayIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.dayIndex, value);
        }
    }

    /**
     * position reads and writes exactly as week does. Its schema entry is the only one that passes
     * true as the fifth argument to d in createExpectedObjectSchemaInfo.
     */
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
            final Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    /**
     * programDay uses the int getter and setter pattern unchanged; f stages it with I3 and the row
     * writers use nativeSetLong.
     */
    @Override
    public int realmGet$programDay() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.programDayIndex);
    }

    @Override
    public void realmSet$programDay(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.programDayIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.programDayIndex, value);
        }
    }

    /**
     * Returns null when the row's i check for startedAtIndex is true. Otherwise the value from G
     * is cast to java.util.Date, and the cast throws ClassCastException if G yields any other
     * type.
     */
    @Override
    public Date realmGet$startedAt() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.startedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().G(columnInfo.startedAtIndex);
    }

    /**
     * Nullable date setter. A null value takes a separate call and returns at once: u0 on the
     * table path, n on the row path. A non-null Date goes to n0 or u instead. The i()/d() gate
     * works as it does in the int setters.
     */
    @Override
    public void realmSet$startedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The null test must come before n0 is called, because n0 takes the Date itself.
            if (value == null) {
                row.c().u0(columnInfo.startedAtIndex, row.T(), true);
                return;
            }
            row.c().n0(columnInfo.startedAtIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.startedAtIndex);
                return;
            }
            proxyState.g().u(columnInfo.startedAtIndex, value);
        }
    }

    /**
     * Mirror of the startedAt accessors for completedAt. l, m, p and r treat the two date columns
     * identically, including the string and number forms accepted from JSON.
     */
    @Override
    public Date realmGet$completedAt() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.completedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().G(columnInfo.completedAtIndex);
    }

    @Override
    public void realmSet$completedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.completedAtIndex, row.T(), true);
                return;
            }
            row.c().n0(columnInfo.completedAtIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.completedAtIndex);
                return;
            }
            proxyState.g().u(columnInfo.completedAtIndex, value);
        }
    }

    /**
     * Boolean read through D with no null branch. The schema registers isStarted as BOOLEAN with
     * the same trailing true as the int columns, and every date and string column has false there
     * instead.
     */
    @Override
    public boolean realmGet$isStarted() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isStartedIndex);
    }

    /**
     * Boolean setter: m0 on the table path and y on the row path, behind the same i()/d() gate as
     * the int setters. isCompleted, canStart and isBrowseable below follow it exactly.
     */
    @Override
    public void realmSet$isStarted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.isStartedIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isStartedIndex, value);
        }
    }

    @Override
    public boolean realmGet$isCompleted() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isCompletedIndex);
    }

    @Override
    public void realmSet$isCompleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.isCompletedIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isCompletedIndex, value);
        }
    }

    @Override
    public boolean realmGet$canStart() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.canStartIndex);
    }

    @Override
    public void realmSet$canStart(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.canStartIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.canStartIndex, value);
        }
    }

    @Override
    public boolean realmGet$isBrowseable() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isBrowseableIndex);
    }

    @Override
    public void realmSet$isBrowseable(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.isBrowseableIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isBrowseableIndex, value);
        }
    }

    /**
     * caloriesBurned is an int column like week. It is separate from the string
     * caloriesBurnedText, and the two are written independently everywhere in this class.
     */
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

    /**
     * Returns the value from O for caloriesBurnedText as it is. Unlike the date getters, there is
     * no separate null test here.
     */
    @Override
    public String realmGet$caloriesBurnedText() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.caloriesBurnedTextIndex);
    }

    /**
     * Nullable string setter. Null goes to u0 or n and returns; any other string, including the
     * empty string, goes to x0 or a and is stored as a string, not as null.
     */
    @Override
    public void realmSet$caloriesBurnedText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.caloriesBurnedTextIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.caloriesBurnedTextIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.caloriesBurnedTextIndex);
                return;
            }
            proxyState.g().a(columnInfo.caloriesBurnedTextIndex, value);
        }
    }

    /**
     * preparationLengthInMinutes follows the int pattern. Its setter stores whatever int it is
     * given, including 0 or negative values; no range is checked here.
     */
    @Override
    public int realmGet$preparationLengthInMinutes() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.preparationLengthInMinutesIndex);
    }

    @Override
    public void realmSet$preparationLengthInMinutes(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.preparationLengthInMinutesIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.preparationLengthInMinutesIndex, value);
        }
    }

    /**
     * title uses the same string read and write paths as caloriesBurnedText. toString prints the
     * word null for it when the getter returns null.
     */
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
                return;
            }
            row.c().x0(columnInfo.titleIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleIndex);
                return;
            }
            proxyState.g().a(columnInfo.titleIndex, value);
        }
    }

    /**
     * dayId is another plain int column. l and m treat an explicit JSON null for it as an error,
     * just as they do for the other ints.
     */
    @Override
    public int realmGet$dayId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.dayIdIndex);
    }

    @Override
    public void realmSet$dayId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.dayIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.dayIdIndex, value);
        }
    }

    /**
     * Returns the cached RealmList when there is one. Otherwise it wraps the OsList that F gives
     * for equipmentsIndex in a new RealmList of WorkoutEquipment tied to proxyState.f(), stores
     * that list and returns it. Because the cache is never cleared, every later call returns the
     * same list object.
     */
    @Override
    public RealmList<WorkoutEquipment> realmGet$equipments() {
        proxyState.f().I();
        // use the cached value if available
        if (equipmentsListCache != null) {
            return equipmentsListCache;
        } else {
            // F is called only on the first access; later calls skip both the column lookup and
            // the wrapper allocation.
            OsList osList = proxyState.g().F(columnInfo.equipmentsIndex);
            equipmentsListCache = new RealmList<WorkoutEquipment>(WorkoutEquipment.class, osList, proxyState.f());
            return equipmentsListCache;
        }
    }

    /**
     * Replaces the stored equipments with value. On the i() path the call does nothing when d() is
     * false or when proxyState.e() contains "equipments", and an unmanaged value is rebuilt first;
     * on the other path value is used as given. A null or different-size value then goes through
     * P, and a non-null one is appended element by element with m. A value of equal size is
     * written slot by slot with d0.
     */
    @Override
    public void realmSet$equipments(RealmList<WorkoutEquipment> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A matching name in proxyState.e() makes the setter return before the list is
            // touched, even when value is non-null.
            if (proxyState.e().contains("equipments")) {
                return;
            }
            // An unmanaged list is rebuilt before writing. Null and managed elements are kept as
            // they are; unmanaged elements are replaced by copyToRealm copies in this realm. The caller's
            // list and its objects are left unchanged.
            if (value != null && !value.isManaged()) {
                // proxyState.f() is cast to Realm so that copyToRealm can be called; a different
                // BaseRealm subtype here would throw ClassCastException.
                final Realm realm = (Realm) proxyState.f();
                RealmList<WorkoutEquipment> original = value;
                value = new RealmList<WorkoutEquipment>();
                for (WorkoutEquipment item : original) {
                    // RealmObject.isManaged decides for each element separately, so a managed
                    // element is kept in the new list exactly as passed.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. I() runs on proxyState.f() before the OsList for the equipments
        // column is fetched.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.equipmentsIndex);
        // The sizes decide the strategy. Example, with the stored list's g0() at 3: a 3-element
        // value takes the in-place branch and rewrites slots 0, 1 and 2; a 2-element value goes
        // through P and then two calls to m; null goes through P and returns.
        if (value == null || value.size() != osList.g0()) {
            // Remove all objects and insert from scratch
            osList.P();
            if (value == null) {
                return;
            }
        } else {
            // Lists of equal size: overwrite each element in place
            int objects = value.size();
            // Each element is passed to proxyState.c and then cast to RealmObjectProxy so its row
            // value can be taken through a().g().T(). An element that is not a RealmObjectProxy
            // fails that cast with ClassCastException.
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
            return;
        }

        // Reached only for a non-null value whose size differs from the stored list, after P.
        // Elements are processed in order, with the same c call and cast as in the in-place
        // branch.
        for (int i = 0, size = value.size(); i < size; ++i) {
            RealmModel linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.m(((RealmObjectProxy) linkedObject).a().g().T());
        }
    }

    /**
     * Same caching scheme as realmGet$equipments, for the nutrients column; the wrapper is typed
     * to Nutrient and kept in nutrientsListCache.
     */
    @Override
    public RealmList<Nutrient> realmGet$nutrients() {
        proxyState.f().I();
        // use the cached value if available
        if (nutrientsListCache != null) {
            return nutrientsListCache;
        } else {
            OsList osList = proxyState.g().F(columnInfo.nutrientsIndex);
            nutrientsListCache = new RealmList<Nutrient>(Nutrient.class, osList, proxyState.f());
            return nutrientsListCache;
        }
    }

    /**
     * Same write rules as realmSet$equipments, with "nutrients" as the name looked up in
     * proxyState.e() and Nutrient as the element type for copyToRealm.
     */
    @Override
    public void realmSet$nutrients(RealmList<Nutrient> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("nutrients")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                RealmList<Nutrient> original = value;
                value = new RealmList<Nutrient>();
                for (Nutrient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.nutrientsIndex);
        // As with equipments, an equal size means in-place rewriting with d0, and anything else
        // means P followed by appends.
        if (value == null || value.size() != osList.g0()) {
            // Remove all objects and insert from scratch
            osList.P();
            if (value == null) {
                return;
            }
        } else {
            // Lists of equal size: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
            return;
        }

        for (int i = 0, size = value.size(); i < size; ++i) {
            RealmModel linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.m(((RealmObjectProxy) linkedObject).a().g().T());
        }
    }

    /**
     * totalCalories follows the int pattern. It is stored apart from the totalCaloriesText string,
     * and nothing here keeps the two in step.
     */
    @Override
    public int realmGet$totalCalories() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalCaloriesIndex);
    }

    @Override
    public void realmSet$totalCalories(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.totalCaloriesIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.totalCaloriesIndex, value);
        }
    }

    /**
     * totalCaloriesText uses the nullable string read and write paths shared with title and
     * caloriesBurnedText.
     */
    @Override
    public String realmGet$totalCaloriesText() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.totalCaloriesTextIndex);
    }

    @Override
    public void realmSet$totalCaloriesText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.totalCaloriesTextIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.totalCaloriesTextIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.totalCaloriesTextIndex);
                return;
            }
            proxyState.g().a(columnInfo.totalCaloriesTextIndex, value);
        }
    }

    /**
     * Same caching scheme as realmGet$equipments, for the items column; the wrapper is typed to
     * UserProgramDayItem and kept in itemsListCache.
     */
    @Override
    public RealmList<UserProgramDayItem> realmGet$items() {
        proxyState.f().I();
        // use the cached value if available
        if (itemsListCache != null) {
            return itemsListCache;
        } else {
            OsList osList = proxyState.g().F(columnInfo.itemsIndex);
            itemsListCache = new RealmList<UserProgramDayItem>(UserProgramDayItem.class, osList, proxyState.f());
            return itemsListCache;
        }
    }

    /**
     * Same write rules as realmSet$equipments, with "items" as the name checked in proxyState.e();
     * unmanaged UserProgramDayItem elements are copied with copyToRealm before the write.
     */
    @Override
    public void realmSet$items(RealmList<UserProgramDayItem> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                RealmList<UserProgramDayItem> original = value;
                value = new RealmList<UserProgramDayItem>();
                for (UserProgramDayItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.itemsIndex);
        if (value == null || value.size() != osList.g0()) {
            // Remove all objects and insert from scratch
            osList.P();
            if (value == null) {
                return;
            }
        } else {
            // Lists of equal size: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; ++i) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
            return;
        }

        for (int i = 0, size = value.size(); i < size; ++i) {
            RealmModel linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.m(((RealmObjectProxy) linkedObject).a().g().T());
        }
    }

    /**
     * Declares the expected UserProgramDay schema: seventeen scalar properties added through d and
     * three list properties added through b, each list naming its element class. The builder
     * receives 20 and 0 up front, and 20 equals the number of properties added below. The order of
     * the entries matches the fields of b_2.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProgramDay", false, 20, 0);
        builder.d("", "week", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "day", RealmFieldType.INTEGER, false, false, true);
        // position is the only entry that passes true as the fifth argument; every other scalar
        // entry passes false there.
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "programDay", RealmFieldType.INTEGER, false, false, true);
        // Among the scalar entries, the last argument is true for every INTEGER and BOOLEAN
        // property and false for every DATE and STRING one. This is the same split as between the
        // setters that have a null branch and those that do not.
        builder.d("", "startedAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "completedAt", RealmFieldType.DATE, false, false, false);
        builder.d("", "isStarted", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isCompleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "canStart", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isBrowseable", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "caloriesBurned", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "caloriesBurnedText", RealmFieldType.STRING, false, false, false);
        builder.d("", "preparationLengthInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "dayId", RealmFieldType.INTEGER, false, false, true);
        // A list entry carries only a name, the LIST type and the name of its element class.
        builder.b("", "equipments", RealmFieldType.LIST, "WorkoutEquipment");
        builder.b("", "nutrients", RealmFieldType.LIST, "Nutrient");
        builder.d("", "totalCalories", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalCaloriesText", RealmFieldType.STRING, false, false, false);
        builder.b("", "items", RealmFieldType.LIST, "UserProgramDayItem");
        // g finishes the builder; the result is stored once in the static schemaInfo field.
        return builder.g();
    }

    /**
     * Returns the schema built at class load, the same instance on every call.
     */
    public static OsObjectSchemaInfo n() {
        return schemaInfo;
    }

    /**
     * Creates fresh column keys for the given schema through the b_2 schema constructor.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * The table name, the same string used in b_2 and in createExpectedObjectSchemaInfo.
     */
    public static String o() {
        return "UserProgramDay";
    }

    /**
     * Holds that table name as the constant a.
     */
    public static final class a_2 {
        public static final String a = "UserProgramDay";
    }

    /**
     * Creates a UserProgramDay through realm.O3 and then applies each key found in the JSONObject.
     * A key that is absent leaves the object's value as created. An explicit JSON null throws
     * IllegalArgumentException for each non-nullable field and clears each nullable one. update is
     * only passed on to the element helpers of the three lists.
     */
    public static UserProgramDay l(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Collects the names of the list properties present in the JSON, at most three, which is
        // why the initial capacity is 3; the list is passed to O3 along with the class and true.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("equipments")) {
            excludeFields.add("equipments");
        }
        if (json.has("nutrients")) {
            excludeFields.add("nutrients");
        }
        if (json.has("items")) {
            excludeFields.add("items");
        }
        // O3 runs before any field is read from the JSON, so a later exception, for example on a
        // null week, leaves an object created with only some fields set.
        UserProgramDay obj = realm.O3(UserProgramDay.class, true, excludeFields);

        // Every int field follows this pattern: has() guards the key, isNull() rejects null, and
        // getInt reads the value. In org.json getInt also converts a numeric string such as "4" to
        // 4.
        if (json.has("week")) {
            if (json.isNull("week")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'week' to null.");
            } else {
                obj.realmSet$week((int) json.getInt("week"));
            }
        }
        if (json.has("day")) {
            if (json.isNull("day")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
            } else {
                obj.realmSet$day((int) json.getInt("day"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("programDay")) {
            if (json.isNull("programDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programDay' to null.");
            } else {
                obj.realmSet$programDay((int) json.getInt("programDay"));
            }
        }
        // Dates accept two forms. A string goes to JsonUtils.b; anything else is read with getLong
        // and used as milliseconds for new Date. Example: 0 gives the epoch instant, and 86400000
        // gives one day after it. A value that is neither a string nor a number makes getLong
        // throw JSONException.
        if (json.has("startedAt")) {
            if (json.isNull("startedAt")) {
                obj.realmSet$startedAt(null);
            } else {
                Object timestamp = json.get("startedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$startedAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$startedAt(new Date(json.getLong("startedAt")));
                }
            }
        }
        if (json.has("completedAt")) {
            if (json.isNull("completedAt")) {
                obj.realmSet$completedAt(null);
            } else {
                Object timestamp = json.get("completedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$completedAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$completedAt(new Date(json.getLong("completedAt")));
                }
            }
        }
        // Booleans are read with getBoolean, which in org.json also accepts the strings "true" and
        // "false" regardless of case.
        if (json.has("isStarted")) {
            if (json.isNull("isStarted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStarted' to null.");
            } else {
                obj.realmSet$isStarted((boolean) json.getBoolean("isStarted"));
            }
        }
        if (json.has("isCompleted")) {
            if (json.isNull("isCompleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
            } else {
                obj.realmSet$isCompleted((boolean) json.getBoolean("isCompleted"));
            }
        }
        if (json.has("canStart")) {
            if (json.isNull("canStart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canStart' to null.");
            } else {
                obj.realmSet$canStart((boolean) json.getBoolean("canStart"));
            }
        }
        if (json.has("isBrowseable")) {
            if (json.isNull("isBrowseable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBrowseable' to null.");
            } else {
                obj.realmSet$isBrowseable((boolean) json.getBoolean("isBrowseable"));
            }
        }
        if (json.has("caloriesBurned")) {
            if (json.isNull("caloriesBurned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
            } else {
                obj.realmSet$caloriesBurned((int) json.getInt("caloriesBurned"));
            }
        }
        // Nullable strings: a JSON null clears the field, and any other value goes through
        // getString, which in org.json turns a number such as 5 into the string "5".
        if (json.has("caloriesBurnedText")) {
            if (json.isNull("caloriesBurnedText")) {
                obj.realmSet$caloriesBurnedText(null);
            } else {
                obj.realmSet$caloriesBurnedText((String) json.getString("caloriesBurnedText"));
            }
        }
        if (json.has("preparationLengthInMinutes")) {
            if (json.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            } else {
                obj.realmSet$preparationLengthInMinutes((int) json.getInt("preparationLengthInMinutes"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("dayId")) {
            if (json.isNull("dayId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dayId' to null.");
            } else {
                obj.realmSet$dayId((int) json.getInt("dayId"));
            }
        }
        // For a list, a JSON null calls the setter with null. An array first empties the current
        // list and then appends one element per entry, in array order. Each entry must be a JSON
        // object or getJSONObject throws JSONException; it is passed with realm and update to
        // gn.l, and the result is added.
        if (json.has("equipments")) {
            if (json.isNull("equipments")) {
                obj.realmSet$equipments(null);
            } else {
                // realmGet$equipments is called again on every iteration, which is cheap on a
                // proxy because the getter returns its cached list after the first call.
                obj.realmGet$equipments().clear();
                JSONArray array = json.getJSONArray("equipments");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    WorkoutEquipment equipmentsItem = gn.l(realm, item, update);
                    obj.realmGet$equipments().add(equipmentsItem);
                }
            }
        }
        if (json.has("nutrients")) {
            if (json.isNull("nutrients")) {
                obj.realmSet$nutrients(null);
            } else {
                obj.realmGet$nutrients().clear();
                JSONArray array = json.getJSONArray("nutrients");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Same handling for nutrients, with each entry passed to jc.l and the result
                    // appended in array order.
                    Nutrient nutrientsItem = jc.l(realm, item, update);
                    obj.realmGet$nutrients().add(nutrientsItem);
                }
            }
        }
        if (json.has("totalCalories")) {
            if (json.isNull("totalCalories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCalories' to null.");
            } else {
                obj.realmSet$totalCalories((int) json.getInt("totalCalories"));
            }
        }
        if (json.has("totalCaloriesText")) {
            if (json.isNull("totalCaloriesText")) {
                obj.realmSet$totalCaloriesText(null);
            } else {
                obj.realmSet$totalCaloriesText((String) json.getString("totalCaloriesText"));
            }
        }
        if (json.has("items")) {
            if (json.isNull("items")) {
                obj.realmSet$items(null);
            } else {
                obj.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Same handling for items, with each entry passed to jj.l.
                    UserProgramDayItem itemsItem = jj.l(realm, item, update);
                    obj.realmGet$items().add(itemsItem);
                }
            }
        }
        // Returns the object obtained from O3, with every key found in the JSON applied to it.
        return obj;
    }

    /**
     * Streams a single JSON object from android.util.JsonReader into a new unmanaged
     * UserProgramDay and then returns realm.copyToRealm(obj), so the object built here is not the
     * one returned. The reader must be positioned at the start of an object, and it is left just
     * past the matching end. JsonReader requires API level 11, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserProgramDay m(Realm realm, JsonReader reader)
            throws IOException {
        UserProgramDay obj = new UserProgramDay();
        reader.beginObject();
        // Names may arrive in any order; each one is matched against the twenty property names in
        // turn, and anything else falls through to skipValue.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("week")) {
                // A null value is consumed with skipValue before the exception is thrown, so the
                // reader stands past that value; copyToRealm is never reached in that case.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'week' to null.");
                } else {
                    obj.realmSet$week((int) reader.nextInt());
                }
            } else if (name.equals("day")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
                } else {
                    obj.realmSet$day((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("programDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programDay' to null.");
                } else {
                    obj.realmSet$programDay((int) reader.nextInt());
                }
            } else if (name.equals("startedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$startedAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and passed to JsonUtils.b.
                    // nextString throws IllegalStateException for tokens that are neither strings
                    // nor numbers, such as a boolean.
                    obj.realmSet$startedAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("completedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$completedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$completedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$completedAt(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("isStarted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStarted' to null.");
                } else {
                    obj.realmSet$isStarted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCompleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
                } else {
                    obj.realmSet$isCompleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canStart' to null.");
                } else {
                    obj.realmSet$canStart((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isBrowseable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBrowseable' to null.");
                } else {
                    obj.realmSet$isBrowseable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("caloriesBurned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesBurned' to null.");
                } else {
                    obj.realmSet$caloriesBurned((int) reader.nextInt());
                }
            } else if (name.equals("caloriesBurnedText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$caloriesBurnedText(null);
                } else {
                    obj.realmSet$caloriesBurnedText((String) reader.nextString());
                }
            } else if (name.equals("preparationLengthInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                } else {
                    obj.realmSet$preparationLengthInMinutes((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("dayId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dayId' to null.");
                } else {
                    obj.realmSet$dayId((int) reader.nextInt());
                }
            } else if (name.equals("equipments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$equipments(null);
                } else {
                    // A fresh empty RealmList is set before the array is opened. An empty JSON
                    // array therefore yields an empty list rather than keeping an earlier one.
                    // Each element is read from the same reader by gn.m and appended in order.
                    obj.realmSet$equipments(new RealmList<WorkoutEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutEquipment item = gn.m(realm, reader);
                        obj.realmGet$equipments().add(item);
                    }
                    // endArray must follow the loop so that the reader is back at the level of the
                    // enclosing object before the next name is read.
                    reader.endArray();
                }
            } else if (name.equals("nutrients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nutrients(null);
                } else {
                    obj.realmSet$nutrients(new RealmList<Nutrient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Nutrient elements are read by jc.m from the same reader, in array order.
                        Nutrient item = jc.m(realm, reader);
                        obj.realmGet$nutrients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("totalCalories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCalories' to null.");
                } else {
                    obj.realmSet$totalCalories((int) reader.nextInt());
                }
            } else if (name.equals("totalCaloriesText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalCaloriesText(null);
                } else {
                    obj.realmSet$totalCaloriesText((String) reader.nextString());
                }
            } else if (name.equals("items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$items(null);
                } else {
                    obj.realmSet$items(new RealmList<UserProgramDayItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Item elements are read by jj.m from the same reader, in array order.
                        UserProgramDayItem item = jj.m(realm, reader);
                        obj.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognized names are skipped together with their whole value, whether it is a
                // scalar or a nested structure.
                reader.skipValue();
            }
        }
        // endObject closes the object opened at the start; after it the reader is positioned after
        // this JSON object.
        reader.endObject();
        // Copies the finished unmanaged object into the realm and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into realm. A non-frozen RealmObjectProxy whose own realm
     * is set is checked first: different d values throw IllegalArgumentException, and equal z1()
     * values mean the object already lives in this realm, so it is returned unchanged. Otherwise a
     * copy already made during this pass is taken from cache, and failing that f creates one.
     */
    public static UserProgramDay h(Realm realm, b_2 columnInfo, UserProgramDay object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip both realm checks and go straight to the cache lookup, so they are
        // always copied unless cache already holds a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                // The two realms' d fields must match; a mismatch throws IllegalArgumentException
                // and nothing is copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Matching z1() values end the call right away, so the caller may get back the
                // very instance it passed in.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The lookup uses the key's equals and hashCode; for lj keys those are the row-based
        // methods at the end of this class.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProgramDay) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row and returns a managed proxy on it. Scalar values are staged in an
     * OsObjectBuilder, the proxy is made from builder.t4() and cached, and only then are the three
     * lists filled. Each element is reused from cache or copied through the h method of gn, jc or
     * jj with that class's own column keys from realm.B1().j. A null source list is skipped,
     * leaving the copy's list as it was created.
     */
    public static UserProgramDay f(Realm realm, b_2 columnInfo, UserProgramDay newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check is repeated here because f is public and can be called without h's lookup; a
        // hit returns the earlier copy and creates no row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProgramDay) cachedRealmObject;
        }

        Table table = realm.l4(UserProgramDay.class);
        // flags go to the builder and are also passed to every element h call below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.weekIndex, newObject.realmGet$week());
        builder.I3(columnInfo.dayIndex, newObject.realmGet$day());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.programDayIndex, newObject.realmGet$programDay());
        builder.n3(columnInfo.startedAtIndex, newObject.realmGet$startedAt());
        builder.n3(columnInfo.completedAtIndex, newObject.realmGet$completedAt());
        builder.x2(columnInfo.isStartedIndex, newObject.realmGet$isStarted());
        builder.x2(columnInfo.isCompletedIndex, newObject.realmGet$isCompleted());
        builder.x2(columnInfo.canStartIndex, newObject.realmGet$canStart());
        builder.x2(columnInfo.isBrowseableIndex, newObject.realmGet$isBrowseable());
        builder.I3(columnInfo.caloriesBurnedIndex, newObject.realmGet$caloriesBurned());
        builder.l4(columnInfo.caloriesBurnedTextIndex, newObject.realmGet$caloriesBurnedText());
        builder.I3(columnInfo.preparationLengthInMinutesIndex, newObject.realmGet$preparationLengthInMinutes());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.I3(columnInfo.dayIdIndex, newObject.realmGet$dayId());
        builder.I3(columnInfo.totalCaloriesIndex, newObject.realmGet$totalCalories());
        builder.l4(columnInfo.totalCaloriesTextIndex, newObject.realmGet$totalCaloriesText());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        lj realmObjectCopy = newProxyInstance(realm, builder.t4());
        // The key is the source object and the value is the new proxy, so any later lookup for the
        // same source, including lookups from the element helpers that share cache, gets this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<WorkoutEquipment> equipmentsList = newObject.realmGet$equipments();
        if (equipmentsList != null) {
            RealmList<WorkoutEquipment> equipmentsRealmList = realmObjectCopy.realmGet$equipments();
            // The copy's list is cleared before it is filled, so whatever the new row's list held
            // is not mixed with the source's elements.
            equipmentsRealmList.clear();
            for (int i = 0; i < equipmentsList.size(); i++) {
                WorkoutEquipment equipmentsItem = equipmentsList.get(i);
                // A source element already in cache is reused rather than copied again. Example:
                // if the same unmanaged element appears twice in the list, the second occurrence
                // adds the proxy made for the first.
                WorkoutEquipment cacheequipments = (WorkoutEquipment)cache.get(equipmentsItem);
                if (cacheequipments != null) {
                    equipmentsRealmList.add(cacheequipments);
                } else {
                    // The result of realm.B1().j(WorkoutEquipment.class) is cast to gn.b_2, so
                    // that call must return gn's column-key type for this class.
                    equipmentsRealmList.add(gn.h(realm, (gn.b_2) realm.B1().j(WorkoutEquipment.class), equipmentsItem, update, cache, flags));
                }
            }
        }

        RealmList<Nutrient> nutrientsList = newObject.realmGet$nutrients();
        if (nutrientsList != null) {
            RealmList<Nutrient> nutrientsRealmList = realmObjectCopy.realmGet$nutrients();
            nutrientsRealmList.clear();
            for (int i = 0; i < nutrientsList.size(); i++) {
                Nutrient nutrientsItem = nutrientsList.get(i);
                Nutrient cachenutrients = (Nutrient)cache.get(nutrientsItem);
                if (cachenutrients != null) {
                    nutrientsRealmList.add(cachenutrients);
                } else {
                    nutrientsRealmList.add(jc.h(realm, (jc.b_2) realm.B1().j(Nutrient.class), nutrientsItem, update, cache, flags));
                }
            }
        }

        RealmList<UserProgramDayItem> itemsList = newObject.realmGet$items();
        if (itemsList != null) {
            RealmList<UserProgramDayItem> itemsRealmList = realmObjectCopy.realmGet$items();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                UserProgramDayItem itemsItem = itemsList.get(i);
                UserProgramDayItem cacheitems = (UserProgramDayItem)cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(jj.h(realm, (jj.b_2) realm.B1().j(UserProgramDayItem.class), itemsItem, update, cache, flags));
                }
            }
        }

        // The returned proxy has its scalars from the builder and its lists filled above; update
        // has only been passed on to the element helpers.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns the row's long value. A non-frozen proxy already in
     * this realm, by z1() equality, is not written again; its T() value is returned instead.
     * Otherwise a row is created and recorded in cache before any field is set. Nullable values
     * are written only when non-null, and each list element's value comes from cache or from p on
     * gn, jc or jj before being passed to m.
     */
    public static long p(Realm realm, UserProgramDay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            // Unlike h, this check does not compare the realms' d fields; an object from another
            // realm with a different z1() is simply written as a new row.
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys are fetched from realm.B1().j for every call rather than passed in,
        // which is why there is no b_2 parameter.
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramDay.class);
        long row = OsObject.createRow(table);
        // The same cache is handed to the element helpers, so recording the row first means this
        // object's row is already in cache while they run.
        cache.put(object, row);
        Table.nativeSetLong(tableNativePtr, columnInfo.weekIndex, row, object.realmGet$week(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayIndex, row, object.realmGet$day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, row, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programDayIndex, row, object.realmGet$programDay(), false);
        java.util.Date realmGet$startedAt = object.realmGet$startedAt();
        // A null date is not written here, unlike in r, which writes an explicit null; the new row
        // keeps whatever value createRow gave that column.
        if (realmGet$startedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtIndex, row, realmGet$startedAt.getTime(), false);
        }
        java.util.Date realmGet$completedAt = object.realmGet$completedAt();
        if (realmGet$completedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedAtIndex, row, realmGet$completedAt.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartedIndex, row, object.realmGet$isStarted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, row, object.realmGet$isCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canStartIndex, row, object.realmGet$canStart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBrowseableIndex, row, object.realmGet$isBrowseable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, row, object.realmGet$caloriesBurned(), false);
        String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, row, realmGet$caloriesBurnedText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, row, object.realmGet$preparationLengthInMinutes(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, row, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, row, object.realmGet$dayId(), false);

        RealmList<WorkoutEquipment> equipmentsList = object.realmGet$equipments();
        if (equipmentsList != null) {
            // The OsList is built from table.U(row) and the column key, and element values are
            // passed to m in source order.
            OsList equipmentsOsList = new OsList(table.U(row), columnInfo.equipmentsIndex);
            for (WorkoutEquipment equipmentsItem : equipmentsList) {
                Long cacheItemIndexequipments = cache.get(equipmentsItem);
                // A cache miss writes the element through gn.p, which receives the same cache; a
                // hit reuses the stored value, so an element shared by two lists is written once.
                if (cacheItemIndexequipments == null) {
                    cacheItemIndexequipments = gn.p(realm, equipmentsItem, cache);
                }
                equipmentsOsList.m(cacheItemIndexequipments);
            }
        }

        RealmList<Nutrient> nutrientsList = object.realmGet$nutrients();
        if (nutrientsList != null) {
            OsList nutrientsOsList = new OsList(table.U(row), columnInfo.nutrientsIndex);
            for (Nutrient nutrientsItem : nutrientsList) {
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = jc.p(realm, nutrientsItem, cache);
                }
                nutrientsOsList.m(cacheItemIndexnutrients);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesIndex, row, object.realmGet$totalCalories(), false);
        String realmGet$totalCaloriesText = object.realmGet$totalCaloriesText();
        if (realmGet$totalCaloriesText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesTextIndex, row, realmGet$totalCaloriesText, false);
        }

        RealmList<UserProgramDayItem> itemsList = object.realmGet$items();
        if (itemsList != null) {
            OsList itemsOsList = new OsList(table.U(row), columnInfo.itemsIndex);
            for (UserProgramDayItem itemsItem : itemsList) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = jj.p(realm, itemsItem, cache);
                }
                itemsOsList.m(cacheItemIndexitems);
            }
        }
        // The returned value is the same one stored in cache for object.
        return row;
    }

    /**
     * Batch form of p over an iterator. Objects already in cache are skipped, same-realm proxies
     * only have their T() value recorded, and every other object gets a new row written exactly as
     * p writes it. Nothing is returned; callers read the row values from cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramDay.class);
        UserProgramDay object = null;
        while (objects.hasNext()) {
            // Every element must be a UserProgramDay or the cast throws ClassCastException part
            // way through the batch, after the earlier objects have been written.
            object = (UserProgramDay) objects.next();
            // containsKey is used rather than get, so any object already present in cache, even
            // one recorded by an element helper, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                    // A same-realm proxy is recorded under its own T() value, so later list
                    // entries that refer to it reuse that row.
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long row = OsObject.createRow(table);
            // As in p, the row is cached before its fields and lists are written.
            cache.put(object, row);
            Table.nativeSetLong(tableNativePtr, columnInfo.weekIndex, row, object.realmGet$week(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dayIndex, row, object.realmGet$day(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, row, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.programDayIndex, row, object.realmGet$programDay(), false);
            java.util.Date realmGet$startedAt = object.realmGet$startedAt();
            if (realmGet$startedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtIndex, row, realmGet$startedAt.getTime(), false);
            }
            java.util.Date realmGet$completedAt = object.realmGet$completedAt();
            if (realmGet$completedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedAtIndex, row, realmGet$completedAt.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartedIndex, row, object.realmGet$isStarted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, row, object.realmGet$isCompleted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canStartIndex, row, object.realmGet$canStart(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBrowseableIndex, row, object.realmGet$isBrowseable(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, row, object.realmGet$caloriesBurned(), false);
            String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, row, realmGet$caloriesBurnedText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, row, object.realmGet$preparationLengthInMinutes(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, row, realmGet$title, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, row, object.realmGet$dayId(), false);

            RealmList<WorkoutEquipment> equipmentsList = object.realmGet$equipments();
            if (equipmentsList != null) {
                OsList equipmentsOsList = new OsList(table.U(row), columnInfo.equipmentsIndex);
                for (WorkoutEquipment equipmentsItem : equipmentsList) {
                    Long cacheItemIndexequipments = cache.get(equipmentsItem);
                    if (cacheItemIndexequipments == null) {
                        cacheItemIndexequipments = gn.p(realm, equipmentsItem, cache);
                    }
                    equipmentsOsList.m(cacheItemIndexequipments);
                }
            }

            RealmList<Nutrient> nutrientsList = object.realmGet$nutrients();
            if (nutrientsList != null) {
                OsList nutrientsOsList = new OsList(table.U(row), columnInfo.nutrientsIndex);
                for (Nutrient nutrientsItem : nutrientsList) {
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = jc.p(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.m(cacheItemIndexnutrients);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesIndex, row, object.realmGet$totalCalories(), false);
            String realmGet$totalCaloriesText = object.realmGet$totalCaloriesText();
            if (realmGet$totalCaloriesText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesTextIndex, row, realmGet$totalCaloriesText, false);
            }

            RealmList<UserProgramDayItem> itemsList = object.realmGet$items();
            if (itemsList != null) {
                OsList itemsOsList = new OsList(table.U(row), columnInfo.itemsIndex);
                for (UserProgramDayItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = jj.p(realm, itemsItem, cache);
                    }
                    itemsOsList.m(cacheItemIndexitems);
                }
            }
        }
    }

    /**
     * Like p, but every nullable column is written even when null, through nativeSetNull, and each
     * list is brought in line with the source instead of only appended to. When the source list is
     * non-null and as long as the stored one, slot i is replaced with d0. Otherwise P is called
     * and a non-null source is appended in order. Element values come from cache or from r on gn,
     * jc or jj.
     */
    public static long r(Realm realm, UserProgramDay object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramDay.class);
        long row = OsObject.createRow(table);
        cache.put(object, row);
        Table.nativeSetLong(tableNativePtr, columnInfo.weekIndex, row, object.realmGet$week(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayIndex, row, object.realmGet$day(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, row, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programDayIndex, row, object.realmGet$programDay(), false);
        java.util.Date realmGet$startedAt = object.realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtIndex, row, realmGet$startedAt.getTime(), false);
        } else {
            // Writing null explicitly makes the column match a null source value, whatever the row
            // held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.startedAtIndex, row, false);
        }
        java.util.Date realmGet$completedAt = object.realmGet$completedAt();
        if (realmGet$completedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedAtIndex, row, realmGet$completedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedAtIndex, row, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartedIndex, row, object.realmGet$isStarted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, row, object.realmGet$isCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canStartIndex, row, object.realmGet$canStart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBrowseableIndex, row, object.realmGet$isBrowseable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, row, object.realmGet$caloriesBurned(), false);
        String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, row, realmGet$caloriesBurnedText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, row, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, row, object.realmGet$preparationLengthInMinutes(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, row, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, row, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, row, object.realmGet$dayId(), false);

        // The OsList is created before the source list is read because its g0() value is needed
        // for the size comparison.
        OsList equipmentsOsList = new OsList(table.U(row), columnInfo.equipmentsIndex);
        RealmList<WorkoutEquipment> equipmentsList = object.realmGet$equipments();
        // Example: a 2-element source against a stored g0() of 2 replaces slots 0 and 1. Against a
        // stored g0() of 0 the list goes through P and both elements are passed to m. A null
        // source goes through P and nothing is added.
        if (equipmentsList != null && equipmentsList.size() == equipmentsOsList.g0()) {
            // Lists of equal length: set each element in place
            int objects = equipmentsList.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment equipmentsItem = equipmentsList.get(i);
                Long cacheItemIndexequipments = cache.get(equipmentsItem);
                if (cacheItemIndexequipments == null) {
                    // Element rows come from gn.r rather than gn.p, so nested objects get the same
                    // explicit nulls and list handling as this one.
                    cacheItemIndexequipments = gn.r(realm, equipmentsItem, cache);
                }
                equipmentsOsList.d0(i, cacheItemIndexequipments);
            }
        } else {
            equipmentsOsList.P();
            if (equipmentsList != null) {
                for (WorkoutEquipment equipmentsItem : equipmentsList) {
                    Long cacheItemIndexequipments = cache.get(equipmentsItem);
                    if (cacheItemIndexequipments == null) {
                        cacheItemIndexequipments = gn.r(realm, equipmentsItem, cache);
                    }
                    equipmentsOsList.m(cacheItemIndexequipments);
                }
            }
        }

        // The nutrients column follows exactly the equipments logic above, with jc.r for elements
        // not yet in cache.
        OsList nutrientsOsList = new OsList(table.U(row), columnInfo.nutrientsIndex);
        RealmList<Nutrient> nutrientsList = object.realmGet$nutrients();
        if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.g0()) {
            // Lists of equal length: set each element in place
            int objects = nutrientsList.size();
            for (int i = 0; i < objects; i++) {
                Nutrient nutrientsItem = nutrientsList.get(i);
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = jc.r(realm, nutrientsItem, cache);
                }
                nutrientsOsList.d0(i, cacheItemIndexnutrients);
            }
        } else {
            nutrientsOsList.P();
            if (nutrientsList != null) {
                for (Nutrient nutrientsItem : nutrientsList) {
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = jc.r(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.m(cacheItemIndexnutrients);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesIndex, row, object.realmGet$totalCalories(), false);
        String realmGet$totalCaloriesText = object.realmGet$totalCaloriesText();
        if (realmGet$totalCaloriesText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesTextIndex, row, realmGet$totalCaloriesText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesTextIndex, row, false);
        }

        // The items column follows the same logic, with jj.r for elements not yet in cache.
        OsList itemsOsList = new OsList(table.U(row), columnInfo.itemsIndex);
        RealmList<UserProgramDayItem> itemsList = object.realmGet$items();
        if (itemsList != null && itemsList.size() == itemsOsList.g0()) {
            // Lists of equal length: set each element in place
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                UserProgramDayItem itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = jj.r(realm, itemsItem, cache);
                }
                itemsOsList.d0(i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.P();
            if (itemsList != null) {
                for (UserProgramDayItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = jj.r(realm, itemsItem, cache);
                    }
                    itemsOsList.m(cacheItemIndexitems);
                }
            }
        }
        // The returned value is the one recorded in cache at the start.
        return row;
    }

    /**
     * Batch form of r. It applies the same skipping rules as q for cached objects and same-realm
     * proxies, and for every other object the explicit nulls and list handling of r.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(UserProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramDay.class);
        UserProgramDay object = null;
        while (objects.hasNext()) {
            object = (UserProgramDay) objects.next();
            // Skipping cached objects here keeps an object that appears twice in the iterator, or
            // that was already written as a list element, from being given a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long row = OsObject.createRow(table);
            // The row is cached before its lists are processed, as in r.
            cache.put(object, row);
            Table.nativeSetLong(tableNativePtr, columnInfo.weekIndex, row, object.realmGet$week(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dayIndex, row, object.realmGet$day(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, row, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.programDayIndex, row, object.realmGet$programDay(), false);
            java.util.Date realmGet$startedAt = object.realmGet$startedAt();
            if (realmGet$startedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedAtIndex, row, realmGet$startedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedAtIndex, row, false);
            }
            java.util.Date realmGet$completedAt = object.realmGet$completedAt();
            if (realmGet$completedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.completedAtIndex, row, realmGet$completedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completedAtIndex, row, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartedIndex, row, object.realmGet$isStarted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, row, object.realmGet$isCompleted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canStartIndex, row, object.realmGet$canStart(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBrowseableIndex, row, object.realmGet$isBrowseable(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, row, object.realmGet$caloriesBurned(), false);
            String realmGet$caloriesBurnedText = object.realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, row, realmGet$caloriesBurnedText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, row, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, row, object.realmGet$preparationLengthInMinutes(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, row, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, row, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dayIdIndex, row, object.realmGet$dayId(), false);

            OsList equipmentsOsList = new OsList(table.U(row), columnInfo.equipmentsIndex);
            RealmList<WorkoutEquipment> equipmentsList = object.realmGet$equipments();
            // Same size rule as in r: equal lengths are rewritten slot by slot, and anything else,
            // including a null source, goes through P first.
            if (equipmentsList != null && equipmentsList.size() == equipmentsOsList.g0()) {
                // Lists of equal length: set each element in place
                int objectCount = equipmentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    WorkoutEquipment equipmentsItem = equipmentsList.get(i);
                    Long cacheItemIndexequipments = cache.get(equipmentsItem);
                    if (cacheItemIndexequipments == null) {
                        cacheItemIndexequipments = gn.r(realm, equipmentsItem, cache);
                    }
                    equipmentsOsList.d0(i, cacheItemIndexequipments);
                }
            } else {
                equipmentsOsList.P();
                if (equipmentsList != null) {
                    for (WorkoutEquipment equipmentsItem : equipmentsList) {
                        Long cacheItemIndexequipments = cache.get(equipmentsItem);
                        if (cacheItemIndexequipments == null) {
                            cacheItemIndexequipments = gn.r(realm, equipmentsItem, cache);
                        }
                        equipmentsOsList.m(cacheItemIndexequipments);
                    }
                }
            }

            OsList nutrientsOsList = new OsList(table.U(row), columnInfo.nutrientsIndex);
            RealmList<Nutrient> nutrientsList = object.realmGet$nutrients();
            if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.g0()) {
                // Lists of equal length: set each element in place
                int objectCount = nutrientsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Nutrient nutrientsItem = nutrientsList.get(i);
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = jc.r(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.d0(i, cacheItemIndexnutrients);
                }
            } else {
                nutrientsOsList.P();
                if (nutrientsList != null) {
                    for (Nutrient nutrientsItem : nutrientsList) {
                        Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                        if (cacheItemIndexnutrients == null) {
                            cacheItemIndexnutrients = jc.r(realm, nutrientsItem, cache);
                        }
                        nutrientsOsList.m(cacheItemIndexnutrients);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesIndex, row, object.realmGet$totalCalories(), false);
            String realmGet$totalCaloriesText = object.realmGet$totalCaloriesText();
            if (realmGet$totalCaloriesText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesTextIndex, row, realmGet$totalCaloriesText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesTextIndex, row, false);
            }

            OsList itemsOsList = new OsList(table.U(row), columnInfo.itemsIndex);
            RealmList<UserProgramDayItem> itemsList = object.realmGet$items();
            if (itemsList != null && itemsList.size() == itemsOsList.g0()) {
                // Lists of equal length: set each element in place
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserProgramDayItem itemsItem = itemsList.get(i);
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = jj.r(realm, itemsItem, cache);
                    }
                    itemsOsList.d0(i, cacheItemIndexitems);
                }
            } else {
                itemsOsList.P();
                if (itemsList != null) {
                    for (UserProgramDayItem itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = jj.r(realm, itemsItem, cache);
                        }
                        itemsOsList.m(cacheItemIndexitems);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, copying list properties no deeper than maxDepth. At
     * currentDepth == maxDepth the copy gets null lists; below that, each list element is copied
     * at currentDepth + 1 by the j method of gn, jc or jj. Example: called with currentDepth 0 and
     * maxDepth 1, this object's scalars and lists are copied and every element is handed on at
     * depth 1. realmObject must be a RealmObjectProxy or the cast that reads its realm throws
     * ClassCastException.
     */
    public static UserProgramDay j(UserProgramDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object or a depth past maxDepth gives null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProgramDay unmanagedObject;
        // The first visit records the new copy with currentDepth before any field is copied, so a
        // path that leads back to this object at the same or a greater depth gets the same copy
        // instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new UserProgramDay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserProgramDay) cachedObject.b;
            } else {
                unmanagedObject = (UserProgramDay) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The fifteen scalars before the lists are copied one to one through the getters and
        // setters, so null dates and strings stay null in the copy.
        unmanagedObject.realmSet$week(realmObject.realmGet$week());
        unmanagedObject.realmSet$day(realmObject.realmGet$day());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$programDay(realmObject.realmGet$programDay());
        unmanagedObject.realmSet$startedAt(realmObject.realmGet$startedAt());
        unmanagedObject.realmSet$completedAt(realmObject.realmGet$completedAt());
        unmanagedObject.realmSet$isStarted(realmObject.realmGet$isStarted());
        unmanagedObject.realmSet$isCompleted(realmObject.realmGet$isCompleted());
        unmanagedObject.realmSet$canStart(realmObject.realmGet$canStart());
        unmanagedObject.realmSet$isBrowseable(realmObject.realmGet$isBrowseable());
        unmanagedObject.realmSet$caloriesBurned(realmObject.realmGet$caloriesBurned());
        unmanagedObject.realmSet$caloriesBurnedText(realmObject.realmGet$caloriesBurnedText());
        unmanagedObject.realmSet$preparationLengthInMinutes(realmObject.realmGet$preparationLengthInMinutes());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$dayId(realmObject.realmGet$dayId());

        // Deep copy of equipments
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than to an empty list, so a caller can
            // tell an uncopied list from one with no elements.
            unmanagedObject.realmSet$equipments(null);
        } else {
            RealmList<WorkoutEquipment> managedequipmentsList = realmObject.realmGet$equipments();
            RealmList<WorkoutEquipment> unmanagedequipmentsList = new RealmList<WorkoutEquipment>();
            // The new list is attached to the copy before it is filled, so the copy already refers
            // to it while the element copies run.
            unmanagedObject.realmSet$equipments(unmanagedequipmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedequipmentsList.size();
            for (int i = 0; i < size; i++) {
                // Elements keep their order and position; gn.j receives the same cache, so an
                // element shared with another list maps to one copy.
                WorkoutEquipment item = gn.j(managedequipmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedequipmentsList.add(item);
            }
        }

        // Deep copy of nutrients
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$nutrients(null);
        } else {
            RealmList<Nutrient> managednutrientsList = realmObject.realmGet$nutrients();
            RealmList<Nutrient> unmanagednutrientsList = new RealmList<Nutrient>();
            unmanagedObject.realmSet$nutrients(unmanagednutrientsList);
            int nextDepth = currentDepth + 1;
            int size = managednutrientsList.size();
            for (int i = 0; i < size; i++) {
                Nutrient item = jc.j(managednutrientsList.get(i), nextDepth, maxDepth, cache);
                unmanagednutrientsList.add(item);
            }
        }
        // totalCalories and totalCaloriesText are copied between the list copies, and their
        // position there has no effect on the result.
        unmanagedObject.realmSet$totalCalories(realmObject.realmGet$totalCalories());
        unmanagedObject.realmSet$totalCaloriesText(realmObject.realmGet$totalCaloriesText());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<UserProgramDayItem> manageditemsList = realmObject.realmGet$items();
            RealmList<UserProgramDayItem> unmanageditemsList = new RealmList<UserProgramDayItem>();
            unmanagedObject.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                UserProgramDayItem item = jj.j(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        // The returned object is the one now stored in cache for realmObject, whether it was just
        // created or refilled.
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row. The shared object context is filled with the realm, the
     * row, this class's column keys from realm.B1().j, false and an empty list before the
     * constructor runs, and objectContext.a() is called afterwards. b() reads from that same
     * context, so this order must be kept.
     */
    static lj newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The empty list takes the place of excluded field names here, so no list property is
        // marked for this proxy.
        objectContext.g(realm, row, realm.B1().j(UserProgramDay.class), false, Collections.emptyList());
        lj obj = new lj();
        objectContext.a();
        return obj;
    }

    /**
     * Renders all twenty properties as {name:value} pairs joined by commas inside "UserProgramDay
     * = proxy[...]", for example "UserProgramDay = proxy[{week:1},{day:3},...". Lists appear only
     * as their size, such as "RealmList<Nutrient>[2]", and nullable values that are null print as
     * the word null.
     */
    @Override
    public String toString() {
        // An invalid object returns this fixed text before any getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProgramDay = proxy[");
        stringBuilder.append("{week:");
        stringBuilder.append(realmGet$week());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programDay:");
        stringBuilder.append(realmGet$programDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedAt:");
        // For each nullable value the getter runs twice, once for the test and once for the text.
        stringBuilder.append(realmGet$startedAt() != null ? realmGet$startedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedAt:");
        stringBuilder.append(realmGet$completedAt() != null ? realmGet$completedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStarted:");
        stringBuilder.append(realmGet$isStarted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleted:");
        stringBuilder.append(realmGet$isCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canStart:");
        stringBuilder.append(realmGet$canStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBrowseable:");
        stringBuilder.append(realmGet$isBrowseable());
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
        stringBuilder.append("{preparationLengthInMinutes:");
        stringBuilder.append(realmGet$preparationLengthInMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayId:");
        stringBuilder.append(realmGet$dayId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipments:");
        // Only the size is printed, so the elements themselves are never rendered and a cycle
        // between objects cannot recurse here.
        stringBuilder.append("RealmList<WorkoutEquipment>[").append(realmGet$equipments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutrients:");
        stringBuilder.append("RealmList<Nutrient>[").append(realmGet$nutrients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCalories:");
        stringBuilder.append(realmGet$totalCalories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCaloriesText:");
        stringBuilder.append(realmGet$totalCaloriesText() != null ? realmGet$totalCaloriesText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<UserProgramDayItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to code that holds this object as a RealmObjectProxy; the helpers in this
     * class read other proxies' state this way through a().f() and a().g().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Hashes the realm's z1() string, the table name from P() and the row's T() value. equals
     * compares all three of these, so equal proxies always hash alike. Example with both strings
     * null and T() equal to 5: 17, then 527, then 16337, then 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the long into an int: for 4294967299 the shift gives 1,
        // the XOR gives 4294967298, and the cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class, their realms have equal z1()
     * strings (both null counts as equal), equal a2() values and equal version IDs from
     * p.getVersionID(), and their rows have the same table name and the same T() value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so an unmanaged UserProgramDay is
        // never equal to an lj, even one with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        lj aUserProgramDay = (lj)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aUserProgramDay.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe path comparison: two null paths pass, while one null and one non-null path
        // fail.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Different version IDs make two proxies unequal even for the same row, so the same row
        // seen at two versions forms two distinct keys in a map.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserProgramDay.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.g().T() != aUserProgramDay.proxyState.g().T()) return false;

        return true;
    }
}
