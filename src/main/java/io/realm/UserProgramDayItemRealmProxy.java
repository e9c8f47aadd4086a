/*
 * Maps the UserProgramDayItem model onto a stored table row, with 22 persisted fields. A nested
 * column holder resolves each column position by name. Per-field realmGet$/realmSet$ overrides
 * then read and write the Row that proxyState carries. Objects come in through the two JSON
 * loaders, through copyOrUpdate and copy, or through the insert and insertOrUpdate families, which
 * write columns directly by native table pointer; createDetachedCopy goes the other way and builds
 * plain objects down to a depth limit. The copy, insert and detach paths share a caller-supplied
 * identity map, so each source object is handled once and link cycles end. A proxy's accessors
 * depend on b() having filled columnInfo and proxyState from the context that newProxyInstance
 * loads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmBodyFocusType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.Ingredient;
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutExercise;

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
 * Extends the model so it can stand in wherever a UserProgramDayItem is expected. Each
 * realmGet$/realmSet$ override below replaces plain field storage with column access on the Row
 * returned by proxyState.g(), using the positions held in columnInfo.
 */
public class UserProgramDayItemRealmProxy extends UserProgramDayItem
    implements RealmObjectProxy, UserProgramDayItemRealmProxyInterface {

    /**
     * Holds the column key for each of the 22 persisted fields, looked up by name once and then
     * shared by every accessor and static writer here. The count passed to super, the name
     * lookups, the field copy in d and createExpectedObjectSchemaInfo all list the same 22 names.
     * Adding or removing a field means changing all four together.
     */
    static final class UserProgramDayItemColumnInfo extends ColumnInfo {
        long idIndex;
        long programItemIdIndex;
        long positionIndex;
        long mealTypeIndex;
        long mealTypeTextIndex;
        long titleIndex;
        long subtitleIndex;
        long additionalDescriptionIndex;
        long paymentTypeIndex;
        long bodyFocusTypeIndex;
        long bodyFocusIndex;
        long difficultyLevelIndex;
        long caloriesBurnedIndex;
        long caloriesBurnedTextIndex;
        long lengthInSecondsIndex;
        long trainerIndex;
        long ratingIndex;
        long ratingCountIndex;
        long mediaIndex;
        long equipmentIndex;
        long ingredientsIndex;
        long exercisesIndex;

        /**
         * Resolves every index against the object schema that schemaInfo.b returns for the name
         * "UserProgramDayItem", passing each field name twice to b. The 22 given to super equals
         * the number of index fields assigned here. That name must also match getSimpleClassName
         * and ClassNameHelper, since each of them spells it separately.
         */
        UserProgramDayItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserProgramDayItem");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.programItemIdIndex = this.b("programItemId", "programItemId", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.mealTypeIndex = this.b("mealType", "mealType", objectSchemaInfo);
            this.mealTypeTextIndex = this.b("mealTypeText", "mealTypeText", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.subtitleIndex = this.b("subtitle", "subtitle", objectSchemaInfo);
            this.additionalDescriptionIndex = this.b("additionalDescription", "additionalDescription", objectSchemaInfo);
            this.paymentTypeIndex = this.b("paymentType", "paymentType", objectSchemaInfo);
            this.bodyFocusTypeIndex = this.b("bodyFocusType", "bodyFocusType", objectSchemaInfo);
            this.bodyFocusIndex = this.b("bodyFocus", "bodyFocus", objectSchemaInfo);
            this.difficultyLevelIndex = this.b("difficultyLevel", "difficultyLevel", objectSchemaInfo);
            this.caloriesBurnedIndex = this.b("caloriesBurned", "caloriesBurned", objectSchemaInfo);
            this.caloriesBurnedTextIndex = this.b("caloriesBurnedText", "caloriesBurnedText", objectSchemaInfo);
            this.lengthInSecondsIndex = this.b("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
            this.trainerIndex = this.b("trainer", "trainer", objectSchemaInfo);
            this.ratingIndex = this.b("rating", "rating", objectSchemaInfo);
            this.ratingCountIndex = this.b("ratingCount", "ratingCount", objectSchemaInfo);
            this.mediaIndex = this.b("media", "media", objectSchemaInfo);
            this.equipmentIndex = this.b("equipment", "equipment", objectSchemaInfo);
            this.ingredientsIndex = this.b("ingredients", "ingredients", objectSchemaInfo);
            this.exercisesIndex = this.b("exercises", "exercises", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through c: after super(src, mutable) it runs d(src, this), so
         * the new holder starts with exactly the positions src holds.
         */
        UserProgramDayItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        /**
         * Returns a fresh holder copied from this one, forwarding the mutate flag to the copy
         * constructor rather than sharing this instance.
         */
        @Override
        protected final ColumnInfo c(boolean mutate) {
            return new UserProgramDayItemColumnInfo(this, mutate);
        }

        /**
         * Copies all 22 index fields from src to dst. Both arguments are cast to this holder type,
         * so any other ColumnInfo subclass throws ClassCastException. A field left out of this
         * list would keep its default 0 in every copy made through c.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserProgramDayItemColumnInfo src = (UserProgramDayItemColumnInfo) rawSrc;
            final UserProgramDayItemColumnInfo dst = (UserProgramDayItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.programItemIdIndex = src.programItemIdIndex;
            dst.positionIndex = src.positionIndex;
            dst.mealTypeIndex = src.mealTypeIndex;
            dst.mealTypeTextIndex = src.mealTypeTextIndex;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.additionalDescriptionIndex = src.additionalDescriptionIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.bodyFocusTypeIndex = src.bodyFocusTypeIndex;
            dst.bodyFocusIndex = src.bodyFocusIndex;
            dst.difficultyLevelIndex = src.difficultyLevelIndex;
            dst.caloriesBurnedIndex = src.caloriesBurnedIndex;
            dst.caloriesBurnedTextIndex = src.caloriesBurnedTextIndex;
            dst.lengthInSecondsIndex = src.lengthInSecondsIndex;
            dst.trainerIndex = src.trainerIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.ratingCountIndex = src.ratingCountIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.equipmentIndex = src.equipmentIndex;
            dst.ingredientsIndex = src.ingredientsIndex;
            dst.exercisesIndex = src.exercisesIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Assigned only in b(), from the context's c(); every getter and setter takes its column
     * position from here, so it must be set before any accessor runs.
     */
    private UserProgramDayItemColumnInfo columnInfo;
    /**
     * Assigned once by b(). g() yields the Row that backs this object and f() yields the BaseRealm
     * that each accessor calls I() on before touching the row; other proxies reach this state
     * through a().
     */
    private ProxyState<UserProgramDayItem> proxyState;
    /**
     * Lazily built RealmList wrapper for the equipment column: null until the first
     * realmGet$equipment call, then reused by every later call on this proxy.
     */
    private RealmList<WorkoutEquipment> equipmentListCache;
    /**
     * Same lazy wrapper role as equipmentListCache, for the ingredients column.
     */
    private RealmList<Ingredient> ingredientsListCache;
    /**
     * Same lazy wrapper role as equipmentListCache, for the exercises column.
     */
    private RealmList<WorkoutExercise> exercisesListCache;
    /**
     * Built once when the class is initialised and then returned as the same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Calls p() on proxyState as its first action, so proxyState must already be set when this
     * body runs; within this class only b() assigns it.
     */
    UserProgramDayItemRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the context object returned by BaseRealm.T.get(). The
     * early return keeps the first state if b() is called again, so a second call cannot swap the
     * row under an existing proxy. The context's c() must hold a UserProgramDayItemColumnInfo, or
     * the cast throws ClassCastException.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The same context object is loaded by newProxyInstance through g(...) before
        // construction, which is what gives the values read here their meaning.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (UserProgramDayItemColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        // Copies the context's e(), f(), b() and d() values into the new ProxyState, one setter
        // each. The link and list setters later consult e(), i() and d() on this state.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls f().I() on the BaseRealm before every read, then narrows E()'s result with an (int)
     * cast. If E yields a long outside the int range, only its low 32 bits survive: a stored
     * 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * Has two write paths. When proxyState.i() is true, the write is dropped entirely if d() is
     * false; otherwise it goes through the row's c() with the row key T() and a trailing true.
     * When i() is false, f().I() runs first and h writes the value on the row. Every other int
     * setter below follows this same shape.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.idIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.idIndex, value);
    }

    /**
     * Same read path as realmGet$id, including the (int) narrowing of E()'s result, applied to the
     * programItemId column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$programItemId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.programItemIdIndex);
    }

    /**
     * Mirrors realmSet$id for programItemId. Both JSON loaders throw IllegalArgumentException
     * before reaching this setter when the incoming value is JSON null, since an int has no empty
     * value.
     */
    @Override
    public void realmSet$programItemId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.programItemIdIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.programItemIdIndex, value);
    }

    /**
     * In the schema builder, position is the only entry whose fifth argument is true. Reading it
     * is otherwise the same integer path as id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * Writes position through the same i()/d() gate as the other int setters. No range check is
     * made, so a negative or zero position is stored exactly as given.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.positionIndex, value);
    }

    /**
     * Reads the string with O(). A null result means the column holds no value, which
     * realmSet$mealType produces when given null.
     */
    @Override
    public String realmGet$mealType() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.mealTypeIndex);
    }

    /**
     * String columns accept null, and null and non-null take different calls on both paths. Under
     * i(), null goes to u0 and text to x0, each with the row key T() and a trailing true. On the
     * direct path, null goes to n and text to a after f().I(). The later string setters repeat
     * this split for their own column.
     */
    @Override
    public void realmSet$mealType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.mealTypeIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.mealTypeIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.mealTypeIndex);
            return;
        }
        proxyState.g().a(columnInfo.mealTypeIndex, value);
    }

    /**
     * Read like mealType, from its own column; the two are independent, so setting one never
     * changes the other.
     */
    @Override
    public String realmGet$mealTypeText() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.mealTypeTextIndex);
    }

    /**
     * Same null/non-null split as realmSet$mealType, targeting mealTypeTextIndex; JSON null for
     * this key arrives here as a null argument and clears the column.
     */
    @Override
    public void realmSet$mealTypeText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.mealTypeTextIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.mealTypeTextIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.mealTypeTextIndex);
            return;
        }
        proxyState.g().a(columnInfo.mealTypeTextIndex, value);
    }

    /**
     * Returns the title string or null through O(), after the same f().I() call every getter
     * makes.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * Nullable string write for title, gated by i() and d() like every other setter; an empty
     * string is stored as text, not treated as null.
     */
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
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    /**
     * Reads subtitle through O() with no fallback, so callers see null when nothing was stored.
     */
    @Override
    public String realmGet$subtitle() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.subtitleIndex);
    }

    /**
     * Nullable string write for subtitle, following the two-path shape of realmSet$mealType.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.subtitleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.subtitleIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.subtitleIndex);
            return;
        }
        proxyState.g().a(columnInfo.subtitleIndex, value);
    }

    /**
     * Reads additionalDescription through O(); toString prints "null" for it when this returns
     * null.
     */
    @Override
    public String realmGet$additionalDescription() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.additionalDescriptionIndex);
    }

    /**
     * Nullable string write for additionalDescription. Under i(), a false d() returns before any
     * write, just as in the other setters.
     */
    @Override
    public void realmSet$additionalDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.additionalDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.additionalDescriptionIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.additionalDescriptionIndex);
            return;
        }
        proxyState.g().a(columnInfo.additionalDescriptionIndex, value);
    }

    /**
     * Link getter. When M() reports the link column as empty it returns null. Otherwise f().J0
     * builds the RealmContentPaymentType from the key that r() yields, with false and an empty
     * name list as its last two arguments.
     */
    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.paymentTypeIndex)) {
            return null;
        }
        return proxyState.f().J0(RealmContentPaymentType.class, proxyState.g().r(columnInfo.paymentTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Under i(), the write is skipped when d() is false or when e() contains "paymentType". That
     * is the same name createOrUpdateUsingJsonObject adds to its exclude list when the JSON
     * carries the key. An unmanaged value is first replaced by its copyToRealm result. Either path
     * then clears the link with J for null, or calls c(value) and stores the row key read through
     * value's a().g().T().
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The name tested here must stay spelled exactly as the field name in the exclude list
            // built by createOrUpdateUsingJsonObject, or that exclusion would no longer match.
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.paymentTypeIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.paymentTypeIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }
        // The direct path performs no copy, so a non-null value here must already be a
        // RealmObjectProxy for the cast used to read its row key.
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.paymentTypeIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.paymentTypeIndex, ((RealmObjectProxy) value).a().g().T());
    }

    /**
     * Same emptiness test with M() and J0 lookup as realmGet$paymentType, for the
     * RealmBodyFocusType link column.
     */
    @Override
    public RealmBodyFocusType realmGet$bodyFocusType() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.bodyFocusTypeIndex)) {
            return null;
        }
        return proxyState.f().J0(RealmBodyFocusType.class, proxyState.g().r(columnInfo.bodyFocusTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Identical in shape to realmSet$paymentType; the exclusion name checked is "bodyFocusType",
     * and unmanaged values go through copyToRealm before their row key is taken.
     */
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
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.bodyFocusTypeIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.bodyFocusTypeIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.bodyFocusTypeIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.bodyFocusTypeIndex, ((RealmObjectProxy) value).a().g().T());
    }

    /**
     * Plain string column, separate from the bodyFocusType link above; the two are read and
     * written independently and nothing here keeps them consistent.
     */
    @Override
    public String realmGet$bodyFocus() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.bodyFocusIndex);
    }

    /**
     * Nullable string write for bodyFocus, using the u0/x0 and n/a pairs described for
     * realmSet$mealType.
     */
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
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.bodyFocusIndex);
            return;
        }
        proxyState.g().a(columnInfo.bodyFocusIndex, value);
    }

    /**
     * Integer column read through the same (int) narrowing as id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$difficultyLevel() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.difficultyLevelIndex);
    }

    /**
     * Int write for difficultyLevel. No bounds are applied, so any int, including negatives, is
     * stored as given.
     */
    @Override
    public void realmSet$difficultyLevel(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.difficultyLevelIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.difficultyLevelIndex, value);
    }

    /**
     * Numeric counterpart of caloriesBurnedText. Nothing here keeps the two in step; each is
     * written only by its own setter.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$caloriesBurned() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.caloriesBurnedIndex);
    }

    /**
     * Int write for caloriesBurned through the t0 or h call, depending on i().
     */
    @Override
    public void realmSet$caloriesBurned(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.caloriesBurnedIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.caloriesBurnedIndex, value);
    }

    /**
     * Returns caloriesBurnedText via O(), or null when the column is empty.
     */
    @Override
    public String realmGet$caloriesBurnedText() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.caloriesBurnedTextIndex);
    }

    /**
     * Nullable string write for caloriesBurnedText, same two-path split as the other string
     * setters.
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
            } else {
                row.c().x0(columnInfo.caloriesBurnedTextIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.caloriesBurnedTextIndex);
            return;
        }
        proxyState.g().a(columnInfo.caloriesBurnedTextIndex, value);
    }

    /**
     * Integer column read with the (int) narrowing. A value stored through the JSON loaders
     * arrives there as nextInt or getInt, so it already fits an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthInSeconds() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthInSecondsIndex);
    }

    /**
     * Int write for lengthInSeconds; zero and negative durations are accepted unchanged.
     */
    @Override
    public void realmSet$lengthInSeconds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.lengthInSecondsIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.lengthInSecondsIndex, value);
    }

    /**
     * Link getter for Trainer, with the same M() emptiness check and J0 lookup as the other link
     * getters.
     */
    @Override
    public Trainer realmGet$trainer() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.trainerIndex)) {
            return null;
        }
        return proxyState.f().J0(Trainer.class, proxyState.g().r(columnInfo.trainerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Differs from the other link setters only in how an unmanaged value is brought in under i().
     * It uses copyToRealmOrUpdate, which in the Realm API updates a stored object with the same
     * primary key rather than adding a second one. The exclusion name checked is "trainer".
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
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.trainerIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.trainerIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.trainerIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.trainerIndex, ((RealmObjectProxy) value).a().g().T());
    }

    /**
     * Double column read with p() and returned as is, with no cast.
     */
    @Override
    public double realmGet$rating() {
        proxyState.f().I();
        return proxyState.g().p(columnInfo.ratingIndex);
    }

    /**
     * Under i() the value goes to p0 and on the direct path to R. There is no null path, and both
     * JSON loaders throw on a null rating before reaching this setter.
     */
    @Override
    public void realmSet$rating(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().p0(columnInfo.ratingIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().R(columnInfo.ratingIndex, value);
    }

    /**
     * Unlike the int fields, this returns E()'s result with no narrowing cast, so the full long
     * range survives a round trip.
     */
    @Override
    public long realmGet$ratingCount() {
        proxyState.f().I();
        return proxyState.g().E(columnInfo.ratingCountIndex);
    }

    /**
     * Uses the same t0 and h calls as the int setters but hands them the whole long, so large
     * counts such as 5000000000 are not truncated.
     */
    @Override
    public void realmSet$ratingCount(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.ratingCountIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.ratingCountIndex, value);
    }

    /**
     * Link getter for MediaList; returns null when M() reports the column empty.
     */
    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same shape as realmSet$paymentType for the MediaList link: checks the "media" exclusion and
     * copies an unmanaged value with copyToRealm.
     */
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
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.mediaIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
    }

    /**
     * The first call wraps the OsList from F() in a RealmList and keeps it in equipmentListCache.
     * Later calls return that same RealmList without calling F() again, though f().I() still runs
     * on every call.
     */
    @Override
    public RealmList<WorkoutEquipment> realmGet$equipment() {
        proxyState.f().I();
        if (equipmentListCache != null) {
            return equipmentListCache;
        }
        OsList osList = proxyState.g().F(columnInfo.equipmentIndex);
        equipmentListCache = new RealmList<WorkoutEquipment>(WorkoutEquipment.class, osList, proxyState.f());
        return equipmentListCache;
    }

    /**
     * Under i(), an unmanaged list is rebuilt into a new RealmList in the same order. Null items
     * and already managed items are kept as they are, and the rest are replaced by copyToRealm
     * copies. Unlike the link setters, this path does not return: it falls through to the shared
     * write below.
     */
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
        // The write compares value.size() with g0() on the current OsList. Equal sizes go element
        // by element through d0 at the same position; any other case calls P() and then m once per
        // element. For example, 3 stored and 3 given gives d0 at 0, 1 and 2; 3 stored and 5 given
        // gives P() then five m calls; a null value gives P() and an early return.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.equipmentIndex);
        int objectCount;
        if (value != null && value.size() == osList.g0()) {
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                // Each element is handed to proxyState.c before its row key is read through
                // a().g().T(), so every element must be a RealmObjectProxy by this point.
                RealmModel realmObject = (WorkoutEquipment) value.get(i);
                proxyState.c(realmObject);
                osList.d0(i, ((RealmObjectProxy) realmObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel realmObject = (WorkoutEquipment) value.get(i);
                proxyState.c(realmObject);
                osList.m(((RealmObjectProxy) realmObject).a().g().T());
            }
        }
    }

    /**
     * Lazy, cached RealmList over the ingredients OsList, built on first use exactly as in
     * realmGet$equipment.
     */
    @Override
    public RealmList<Ingredient> realmGet$ingredients() {
        proxyState.f().I();
        if (ingredientsListCache != null) {
            return ingredientsListCache;
        }
        OsList osList = proxyState.g().F(columnInfo.ingredientsIndex);
        ingredientsListCache = new RealmList<Ingredient>(Ingredient.class, osList, proxyState.f());
        return ingredientsListCache;
    }

    /**
     * Same rebuild and write as realmSet$equipment, keyed on the "ingredients" exclusion name;
     * unmanaged items are copied with copyToRealm.
     */
    @Override
    public void realmSet$ingredients(RealmList<Ingredient> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("ingredients")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<Ingredient> original = value;
                value = new RealmList<Ingredient>();
                for (Ingredient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.ingredientsIndex);
        int objectCount;
        // A matching size keeps the existing list length and goes through d0 per index; otherwise
        // P() runs before any m call, so the column never mixes old and new entries.
        if (value != null && value.size() == osList.g0()) {
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel realmObject = (Ingredient) value.get(i);
                proxyState.c(realmObject);
                osList.d0(i, ((RealmObjectProxy) realmObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel realmObject = (Ingredient) value.get(i);
                proxyState.c(realmObject);
                osList.m(((RealmObjectProxy) realmObject).a().g().T());
            }
        }
    }

    /**
     * Lazy, cached RealmList over the exercises OsList, built on first use and reused afterwards.
     */
    @Override
    public RealmList<WorkoutExercise> realmGet$exercises() {
        proxyState.f().I();
        if (exercisesListCache != null) {
            return exercisesListCache;
        }
        OsList osList = proxyState.g().F(columnInfo.exercisesIndex);
        exercisesListCache = new RealmList<WorkoutExercise>(WorkoutExercise.class, osList, proxyState.f());
        return exercisesListCache;
    }

    /**
     * Like realmSet$equipment, except that unmanaged items are copied with copyToRealmOrUpdate,
     * and the exclusion name checked is "exercises".
     */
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
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.exercisesIndex);
        int objectCount;
        // Same size-driven choice as the other list setters: equal counts use d0 per index,
        // unequal counts or a null value start with P().
        if (value != null && value.size() == osList.g0()) {
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel realmObject = (WorkoutExercise) value.get(i);
                proxyState.c(realmObject);
                osList.d0(i, ((RealmObjectProxy) realmObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel realmObject = (WorkoutExercise) value.get(i);
                proxyState.c(realmObject);
                osList.m(((RealmObjectProxy) realmObject).a().g().T());
            }
        }
    }

    /**
     * Declares the 22 expected fields to OsObjectSchemaInfo.Builder: 15 scalar entries through d
     * and 7 link or list entries through b, each naming its target class. In the d calls, the last
     * argument is true for exactly the int and double fields and false for the strings. That is
     * the same split as between the fields whose JSON null throws and those that accept null.
     */
    @SuppressWarnings("unused")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 22 here and the seven b entries below must agree with the column holder's count and
        // with the seven link and list names used for exclusion in the JSON loader.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProgramDayItem", false, 22, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "programItemId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "mealType", RealmFieldType.STRING, false, false, false);
        builder.d("", "mealTypeText", RealmFieldType.STRING, false, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.d("", "additionalDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.b("", "bodyFocusType", RealmFieldType.OBJECT, "RealmBodyFocusType");
        builder.d("", "bodyFocus", RealmFieldType.STRING, false, false, false);
        builder.d("", "difficultyLevel", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "caloriesBurned", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "caloriesBurnedText", RealmFieldType.STRING, false, false, false);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "trainer", RealmFieldType.OBJECT, "Trainer");
        builder.d("", "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "ratingCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.b("", "equipment", RealmFieldType.LIST, "WorkoutEquipment");
        builder.b("", "ingredients", RealmFieldType.LIST, "Ingredient");
        builder.b("", "exercises", RealmFieldType.LIST, "WorkoutExercise");
        return builder.g();
    }

    /**
     * Returns the instance built at class initialisation; no new schema object is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column holder each call. The schema passed in must contain a
     * "UserProgramDayItem" entry, because the constructor resolves every column under that name.
     */
    public static UserProgramDayItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProgramDayItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used by the schema builder, the column holder lookup and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "UserProgramDayItem";
    }

    /**
     * Creates the object first, then applies each key present in json through the proxy setters; a
     * missing key leaves that column as created. The update flag is only forwarded to the nested
     * createOrUpdateUsingJsonObject calls for links and list items. JSONException from any get
     * call propagates out with the fields read so far already applied.
     */
    public static UserProgramDayItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        UserProgramDayItem obj = null;
        // Records which of the seven link and list fields the JSON carries; the capacity 7 is
        // exactly that count. The list is handed to realm.O3 with the class and true, and its
        // entries match the names the link and list setters test through e().
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("paymentType")) {
            excludeFields.add("paymentType");
        }
        if (json.has("bodyFocusType")) {
            excludeFields.add("bodyFocusType");
        }
        if (json.has("trainer")) {
            excludeFields.add("trainer");
        }
        if (json.has("media")) {
            excludeFields.add("media");
        }
        if (json.has("equipment")) {
            excludeFields.add("equipment");
        }
        if (json.has("ingredients")) {
            excludeFields.add("ingredients");
        }
        if (json.has("exercises")) {
            excludeFields.add("exercises");
        }
        obj = realm.O3(UserProgramDayItem.class, true, excludeFields);
        final UserProgramDayItem objProxy = obj;
        // Non-nullable numbers: an explicit JSON null throws IllegalArgumentException, while a
        // missing key is skipped. JSONObject.getInt throws JSONException when the value cannot be
        // read as a number.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("programItemId")) {
            if (json.isNull("programItemId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'programItemId' to null.");
            } else {
                objProxy.realmSet$programItemId((int) json.getInt("programItemId"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                objProxy.realmSet$position((int) json.getInt("position"));
            }
        }
        // String keys accept JSON null, which is passed on as a null argument and clears the
        // column; any other value goes through getString.
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                objProxy.realmSet$mealType(null);
            } else {
                objProxy.realmSet$mealType((String) json.getString("mealType"));
            }
        }
        if (json.has("mealTypeText")) {
            if (json.isNull("mealTypeText")) {
                objProxy.realmSet$mealTypeText(null);
            } else {
                objProxy.realmSet$mealTypeText((String) json.getString("mealTypeText"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                objProxy.realmSet$subtitle(null);
            } else {
                objProxy.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("additionalDescription")) {
            if (json.isNull("additionalDescription")) {
                objProxy.realmSet$additionalDescription(null);
            } else {
                objProxy.realmSet$additionalDescription((String) json.getString("additionalDescription"));
            }
        }
        // A link key holding an object is turned into a stored RealmContentPaymentType by that
        // class's own createOrUpdateUsingJsonObject with the same update flag, then attached; JSON
        // null detaches the link instead.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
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
        if (json.has("bodyFocus")) {
            if (json.isNull("bodyFocus")) {
                objProxy.realmSet$bodyFocus(null);
            } else {
                objProxy.realmSet$bodyFocus((String) json.getString("bodyFocus"));
            }
        }
        if (json.has("difficultyLevel")) {
            if (json.isNull("difficultyLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
            } else {
                objProxy.realmSet$difficultyLevel((int) json.getInt("difficultyLevel"));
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
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            } else {
                objProxy.realmSet$lengthInSeconds((int) json.getInt("lengthInSeconds"));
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
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                // rating is read with getDouble, so an integer JSON value such as 4 is stored as
                // 4.0.
                objProxy.realmSet$rating((double) json.getDouble("rating"));
            }
        }
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            } else {
                // ratingCount is read with getLong and kept as a long, matching its uncast getter.
                objProxy.realmSet$ratingCount((long) json.getLong("ratingCount"));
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
        // A list key first clears the current list, then appends one nested object per array
        // element in array order. An empty array leaves the list empty, and JSON null routes to
        // realmSet$equipment(null). getJSONArray and getJSONObject throw JSONException when the
        // value is not an array of objects.
        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                objProxy.realmSet$equipment(null);
            } else {
                objProxy.realmGet$equipment().clear();
                JSONArray array = json.getJSONArray("equipment");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutEquipment item = WorkoutEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$equipment().add(item);
                }
            }
        }
        if (json.has("ingredients")) {
            if (json.isNull("ingredients")) {
                objProxy.realmSet$ingredients(null);
            } else {
                objProxy.realmGet$ingredients().clear();
                JSONArray array = json.getJSONArray("ingredients");
                for (int i = 0; i < array.length(); i++) {
                    Ingredient item = IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$ingredients().add(item);
                }
            }
        }
        if (json.has("exercises")) {
            if (json.isNull("exercises")) {
                objProxy.realmSet$exercises(null);
            } else {
                objProxy.realmGet$exercises().clear();
                JSONArray array = json.getJSONArray("exercises");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutExercise item = WorkoutExerciseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$exercises().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged UserProgramDayItem and stores it
     * only at the end with copyToRealm, so an exception part way means this object itself is never
     * stored. Unknown names are skipped with skipValue; when a name repeats, its later value is
     * applied last. JsonReader is available from API level 11, the level the annotation names.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserProgramDayItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserProgramDayItem obj = new UserProgramDayItem();
        final UserProgramDayItem objProxy = obj;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // bracket the loop, so on return the reader sits just after this object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For non-nullable numbers, the null token is consumed before the throw, so the
                // reader has moved past the value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("programItemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programItemId' to null.");
                } else {
                    objProxy.realmSet$programItemId((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("mealType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mealType(null);
                } else {
                    objProxy.realmSet$mealType((String) reader.nextString());
                }
            } else if (name.equals("mealTypeText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mealTypeText(null);
                } else {
                    objProxy.realmSet$mealTypeText((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitle(null);
                } else {
                    objProxy.realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("additionalDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additionalDescription(null);
                } else {
                    objProxy.realmSet$additionalDescription((String) reader.nextString());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                } else {
                    // The nested createUsingJsonStream reads the whole nested object from the same
                    // reader, so control returns here positioned at the next name of this object.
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
            } else if (name.equals("difficultyLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'difficultyLevel' to null.");
                } else {
                    objProxy.realmSet$difficultyLevel((int) reader.nextInt());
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
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                } else {
                    objProxy.realmSet$lengthInSeconds((int) reader.nextInt());
                }
            } else if (name.equals("trainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trainer(null);
                } else {
                    Trainer trainerObj = TrainerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$trainer(trainerObj);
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
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$equipment(null);
                } else {
                    // A fresh RealmList is set before beginArray, so elements read next are
                    // appended through realmGet$equipment() in array order. An empty array []
                    // leaves the list empty.
                    objProxy.realmSet$equipment(new RealmList<WorkoutEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutEquipment item = WorkoutEquipmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$equipment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ingredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ingredients(null);
                } else {
                    objProxy.realmSet$ingredients(new RealmList<Ingredient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Ingredient item = IngredientRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ingredients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("exercises")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$exercises(null);
                } else {
                    objProxy.realmSet$exercises(new RealmList<WorkoutExercise>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutExercise item = WorkoutExerciseRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$exercises().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names this type does not know, including values of any shape, are skipped whole
                // rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only this call stores the assembled object; the value returned is the result of
        // copyToRealm, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The thread's context object is loaded with g(...)
     * first, and cleared or reset with a() afterwards. b() reads its column info and state from
     * that same context, so the load must happen before the proxy is constructed.
     */
    static UserProgramDayItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The column info passed here comes from realm.B1().j(UserProgramDayItem.class), which is
        // what b() later casts to UserProgramDayItemColumnInfo.
        objectContext.g(realm, row, realm.B1().j(UserProgramDayItem.class), false, Collections.<String>emptyList());
        UserProgramDayItemRealmProxy obj = new UserProgramDayItemRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Short-circuits for objects that are already live proxies, meaning not frozen and with a
     * non-null f(). If that BaseRealm's d differs from realm.d, it throws
     * IllegalArgumentException. If their z1() strings match, the object is returned unchanged.
     * Frozen objects and plain model objects skip this test entirely. Otherwise the identity cache
     * is consulted, and only an uncached object reaches copy.
     */
    public static UserProgramDayItem copyOrUpdate(Realm realm, UserProgramDayItemColumnInfo columnInfo, UserProgramDayItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A proxy with equal d but a different z1() string falls through and is copied afresh
            // into realm.
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // An object already copied earlier in the same operation returns its recorded copy, so
        // shared references stay shared in the target.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
            ? (UserProgramDayItem) cachedRealmObject
            : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies newObject into a new row of realm. Scalars go through an OsObjectBuilder; links and
     * lists are set afterwards through the new proxy's own setters. Each linked object or list
     * item is taken from cache when present, otherwise copied with its class's copyOrUpdate using
     * the same update, cache and flags.
     */
    public static UserProgramDayItem copy(Realm realm, UserProgramDayItemColumnInfo columnInfo, UserProgramDayItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProgramDayItem) cachedRealmObject;
        }
        Table table = realm.l4(UserProgramDayItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Scalars are collected in the builder, and t4() yields the row the new proxy wraps. Links
        // and lists need that proxy to exist, so they are handled only after it is built.
        builder.I3(columnInfo.idIndex, ((UserProgramDayItem) newObject).realmGet$id());
        builder.I3(columnInfo.programItemIdIndex, ((UserProgramDayItem) newObject).realmGet$programItemId());
        builder.I3(columnInfo.positionIndex, ((UserProgramDayItem) newObject).realmGet$position());
        builder.l4(columnInfo.mealTypeIndex, ((UserProgramDayItem) newObject).realmGet$mealType());
        builder.l4(columnInfo.mealTypeTextIndex, ((UserProgramDayItem) newObject).realmGet$mealTypeText());
        builder.l4(columnInfo.titleIndex, ((UserProgramDayItem) newObject).realmGet$title());
        builder.l4(columnInfo.subtitleIndex, ((UserProgramDayItem) newObject).realmGet$subtitle());
        builder.l4(columnInfo.additionalDescriptionIndex, ((UserProgramDayItem) newObject).realmGet$additionalDescription());
        builder.l4(columnInfo.bodyFocusIndex, ((UserProgramDayItem) newObject).realmGet$bodyFocus());
        builder.I3(columnInfo.difficultyLevelIndex, ((UserProgramDayItem) newObject).realmGet$difficultyLevel());
        builder.I3(columnInfo.caloriesBurnedIndex, ((UserProgramDayItem) newObject).realmGet$caloriesBurned());
        builder.l4(columnInfo.caloriesBurnedTextIndex, ((UserProgramDayItem) newObject).realmGet$caloriesBurnedText());
        builder.I3(columnInfo.lengthInSecondsIndex, ((UserProgramDayItem) newObject).realmGet$lengthInSeconds());
        builder.w3(columnInfo.ratingIndex, ((UserProgramDayItem) newObject).realmGet$rating());
        builder.J3(columnInfo.ratingCountIndex, ((UserProgramDayItem) newObject).realmGet$ratingCount());
        UserProgramDayItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        // Registering the copy before following links lets any link leading back to newObject,
        // directly or through a cycle, find realmObjectCopy in the cache instead of recursing
        // without end.
        cache.put(newObject, realmObjectCopy);

        // A null source link is written as null explicitly; a non-null one is resolved through
        // cache or copyOrUpdate before being set.
        RealmContentPaymentType paymentTypeObj = ((UserProgramDayItem) newObject).realmGet$paymentType();
        if (paymentTypeObj == null) {
            realmObjectCopy.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObjectCopy.realmSet$paymentType(cachepaymentType);
            } else {
                realmObjectCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        RealmBodyFocusType bodyFocusTypeObj = ((UserProgramDayItem) newObject).realmGet$bodyFocusType();
        if (bodyFocusTypeObj == null) {
            realmObjectCopy.realmSet$bodyFocusType(null);
        } else {
            RealmBodyFocusType cachebodyFocusType = (RealmBodyFocusType) cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType != null) {
                realmObjectCopy.realmSet$bodyFocusType(cachebodyFocusType);
            } else {
                realmObjectCopy.realmSet$bodyFocusType(RealmBodyFocusTypeProxy.copyOrUpdate(realm, (RealmBodyFocusTypeProxy.RealmBodyFocusTypeColumnInfo) realm.B1().j(RealmBodyFocusType.class), bodyFocusTypeObj, update, cache, flags));
            }
        }

        Trainer trainerObj = ((UserProgramDayItem) newObject).realmGet$trainer();
        if (trainerObj == null) {
            realmObjectCopy.realmSet$trainer(null);
        } else {
            Trainer cachetrainer = (Trainer) cache.get(trainerObj);
            if (cachetrainer != null) {
                realmObjectCopy.realmSet$trainer(cachetrainer);
            } else {
                realmObjectCopy.realmSet$trainer(TrainerRealmProxy.copyOrUpdate(realm, (TrainerRealmProxy.TrainerColumnInfo) realm.B1().j(Trainer.class), trainerObj, update, cache, flags));
            }
        }

        MediaList mediaObj = ((UserProgramDayItem) newObject).realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        // A null source list leaves the copy's list untouched. Otherwise the copy's list is
        // cleared and refilled in source order, reusing any item already in the cache rather than
        // copying it again.
        RealmList<WorkoutEquipment> equipmentList = ((UserProgramDayItem) newObject).realmGet$equipment();
        if (equipmentList != null) {
            RealmList<WorkoutEquipment> equipmentRealmList = realmObjectCopy.realmGet$equipment();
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

        RealmList<Ingredient> ingredientsList = ((UserProgramDayItem) newObject).realmGet$ingredients();
        if (ingredientsList != null) {
            RealmList<Ingredient> ingredientsRealmList = realmObjectCopy.realmGet$ingredients();
            ingredientsRealmList.clear();
            for (int i = 0; i < ingredientsList.size(); i++) {
                Ingredient ingredientsItem = ingredientsList.get(i);
                Ingredient cacheingredients = (Ingredient) cache.get(ingredientsItem);
                if (cacheingredients != null) {
                    ingredientsRealmList.add(cacheingredients);
                } else {
                    ingredientsRealmList.add(IngredientRealmProxy.copyOrUpdate(realm, (IngredientRealmProxy.IngredientColumnInfo) realm.B1().j(Ingredient.class), ingredientsItem, update, cache, flags));
                }
            }
        }

        RealmList<WorkoutExercise> exercisesList = ((UserProgramDayItem) newObject).realmGet$exercises();
        if (exercisesList != null) {
            RealmList<WorkoutExercise> exercisesRealmList = realmObjectCopy.realmGet$exercises();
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
        return realmObjectCopy;
    }

    /**
     * Writes the object straight into a new row through Table's native setters and returns the row
     * key. A live, unfrozen proxy whose BaseRealm z1() matches realm's is not written; its own row
     * key T() is returned instead. Null strings and null links are not written at all, so those
     * columns keep whatever the new row starts with.
     */
    public static long insert(Realm realm, UserProgramDayItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserProgramDayItem.class);
        long tableNativePtr = table.getNativePtr();
        UserProgramDayItemColumnInfo columnInfo = (UserProgramDayItemColumnInfo) realm.B1().j(UserProgramDayItem.class);
        // Every object past the check above gets a new row; there is no lookup for an existing row
        // holding the same id.
        long rowIndex = OsObject.createRow(table);
        // Recording the row key before any link is followed lets a cycle back to this object
        // resolve through cache instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((UserProgramDayItem) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programItemIdIndex, rowIndex, ((UserProgramDayItem) object).realmGet$programItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserProgramDayItem) object).realmGet$position(), false);
        String realmGet$mealType = ((UserProgramDayItem) object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
        }
        String realmGet$mealTypeText = ((UserProgramDayItem) object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
        }
        String realmGet$title = ((UserProgramDayItem) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = ((UserProgramDayItem) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$additionalDescription = ((UserProgramDayItem) object).realmGet$additionalDescription();
        if (realmGet$additionalDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalDescriptionIndex, rowIndex, realmGet$additionalDescription, false);
        }

        // Each link is resolved through cache first, then through the linked class's insert, which
        // adds to the same cache; nativeSetLink stores the resulting row key.
        RealmContentPaymentType paymentTypeObj = ((UserProgramDayItem) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        }

        RealmBodyFocusType bodyFocusTypeObj = ((UserProgramDayItem) object).realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = RealmBodyFocusTypeProxy.insert(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
        }
        String realmGet$bodyFocus = ((UserProgramDayItem) object).realmGet$bodyFocus();
        if (realmGet$bodyFocus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, ((UserProgramDayItem) object).realmGet$difficultyLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, ((UserProgramDayItem) object).realmGet$caloriesBurned(), false);
        String realmGet$caloriesBurnedText = ((UserProgramDayItem) object).realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((UserProgramDayItem) object).realmGet$lengthInSeconds(), false);

        Trainer trainerObj = ((UserProgramDayItem) object).realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((UserProgramDayItem) object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((UserProgramDayItem) object).realmGet$ratingCount(), false);

        MediaList mediaObj = ((UserProgramDayItem) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        // Lists are only appended to with m and never cleared, since the row was just created. A
        // null list writes nothing, and items resolve through cache or a nested insert in
        // iteration order.
        RealmList<WorkoutEquipment> equipmentList = ((UserProgramDayItem) object).realmGet$equipment();
        if (equipmentList != null) {
            OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
            for (WorkoutEquipment equipmentItem : equipmentList) {
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insert(realm, equipmentItem, cache);
                }
                equipmentOsList.m(cacheItemIndexequipment);
            }
        }
        RealmList<Ingredient> ingredientsList = ((UserProgramDayItem) object).realmGet$ingredients();
        if (ingredientsList != null) {
            OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsIndex);
            for (Ingredient ingredientsItem : ingredientsList) {
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = IngredientRealmProxy.insert(realm, ingredientsItem, cache);
                }
                ingredientsOsList.m(cacheItemIndexingredients);
            }
        }
        RealmList<WorkoutExercise> exercisesList = ((UserProgramDayItem) object).realmGet$exercises();
        if (exercisesList != null) {
            OsList exercisesOsList = new OsList(table.U(rowIndex), columnInfo.exercisesIndex);
            for (WorkoutExercise exercisesItem : exercisesList) {
                Long cacheItemIndexexercises = cache.get(exercisesItem);
                if (cacheItemIndexexercises == null) {
                    cacheItemIndexexercises = WorkoutExerciseRealmProxy.insert(realm, exercisesItem, cache);
                }
                exercisesOsList.m(cacheItemIndexexercises);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for all
     * objects. Nothing is returned; callers read each object's row key from cache afterwards.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserProgramDayItem.class);
        long tableNativePtr = table.getNativePtr();
        UserProgramDayItemColumnInfo columnInfo = (UserProgramDayItemColumnInfo) realm.B1().j(UserProgramDayItem.class);
        UserProgramDayItem object = null;
        while (objects.hasNext()) {
            object = (UserProgramDayItem) objects.next();
            // An object already in cache is skipped, so an object appearing twice in the iterator,
            // or inserted earlier through a link, produces one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy from the same realm is not rewritten; only its existing row key is
            // recorded in cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            // Each item must be a UserProgramDayItem, as the cast above throws ClassCastException
            // otherwise; from here on the per-object writes match the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((UserProgramDayItem) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.programItemIdIndex, rowIndex, ((UserProgramDayItem) object).realmGet$programItemId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserProgramDayItem) object).realmGet$position(), false);
            String realmGet$mealType = ((UserProgramDayItem) object).realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
            }
            String realmGet$mealTypeText = ((UserProgramDayItem) object).realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
            }
            String realmGet$title = ((UserProgramDayItem) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$subtitle = ((UserProgramDayItem) object).realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            }
            String realmGet$additionalDescription = ((UserProgramDayItem) object).realmGet$additionalDescription();
            if (realmGet$additionalDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalDescriptionIndex, rowIndex, realmGet$additionalDescription, false);
            }

            RealmContentPaymentType paymentTypeObj = ((UserProgramDayItem) object).realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            }

            RealmBodyFocusType bodyFocusTypeObj = ((UserProgramDayItem) object).realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = RealmBodyFocusTypeProxy.insert(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
            }
            String realmGet$bodyFocus = ((UserProgramDayItem) object).realmGet$bodyFocus();
            if (realmGet$bodyFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, ((UserProgramDayItem) object).realmGet$difficultyLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, ((UserProgramDayItem) object).realmGet$caloriesBurned(), false);
            String realmGet$caloriesBurnedText = ((UserProgramDayItem) object).realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((UserProgramDayItem) object).realmGet$lengthInSeconds(), false);

            Trainer trainerObj = ((UserProgramDayItem) object).realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = TrainerRealmProxy.insert(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((UserProgramDayItem) object).realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((UserProgramDayItem) object).realmGet$ratingCount(), false);

            MediaList mediaObj = ((UserProgramDayItem) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }
            RealmList<WorkoutEquipment> equipmentList = ((UserProgramDayItem) object).realmGet$equipment();
            if (equipmentList != null) {
                OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insert(realm, equipmentItem, cache);
                    }
                    equipmentOsList.m(cacheItemIndexequipment);
                }
            }
            RealmList<Ingredient> ingredientsList = ((UserProgramDayItem) object).realmGet$ingredients();
            if (ingredientsList != null) {
                OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsIndex);
                for (Ingredient ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = IngredientRealmProxy.insert(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.m(cacheItemIndexingredients);
                }
            }
            RealmList<WorkoutExercise> exercisesList = ((UserProgramDayItem) object).realmGet$exercises();
            if (exercisesList != null) {
                OsList exercisesOsList = new OsList(table.U(rowIndex), columnInfo.exercisesIndex);
                for (WorkoutExercise exercisesItem : exercisesList) {
                    Long cacheItemIndexexercises = cache.get(exercisesItem);
                    if (cacheItemIndexexercises == null) {
                        cacheItemIndexexercises = WorkoutExerciseRealmProxy.insert(realm, exercisesItem, cache);
                    }
                    exercisesOsList.m(cacheItemIndexexercises);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, but every nullable column is written explicitly: null
     * strings go to nativeSetNull and null links to nativeNullifyLink. Nested objects go through
     * their own insertOrUpdate. The row still comes from OsObject.createRow, with no lookup of an
     * existing row for this object.
     */
    public static long insertOrUpdate(Realm realm, UserProgramDayItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(UserProgramDayItem.class);
        long tableNativePtr = table.getNativePtr();
        UserProgramDayItemColumnInfo columnInfo = (UserProgramDayItemColumnInfo) realm.B1().j(UserProgramDayItem.class);
        // As in insert, the new row key is cached before links are followed, so cycles terminate
        // through the cache.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((UserProgramDayItem) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.programItemIdIndex, rowIndex, ((UserProgramDayItem) object).realmGet$programItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserProgramDayItem) object).realmGet$position(), false);
        // Writing null explicitly, rather than skipping it as insert does, makes the stored column
        // reflect a null source field.
        String realmGet$mealType = ((UserProgramDayItem) object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, false);
        }
        String realmGet$mealTypeText = ((UserProgramDayItem) object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, false);
        }
        String realmGet$title = ((UserProgramDayItem) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$subtitle = ((UserProgramDayItem) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String realmGet$additionalDescription = ((UserProgramDayItem) object).realmGet$additionalDescription();
        if (realmGet$additionalDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalDescriptionIndex, rowIndex, realmGet$additionalDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalDescriptionIndex, rowIndex, false);
        }

        // A null link calls nativeNullifyLink, so the column ends up empty rather than left as it
        // was.
        RealmContentPaymentType paymentTypeObj = ((UserProgramDayItem) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }

        RealmBodyFocusType bodyFocusTypeObj = ((UserProgramDayItem) object).realmGet$bodyFocusType();
        if (bodyFocusTypeObj != null) {
            Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
            if (cachebodyFocusType == null) {
                cachebodyFocusType = RealmBodyFocusTypeProxy.insertOrUpdate(realm, bodyFocusTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex);
        }
        String realmGet$bodyFocus = ((UserProgramDayItem) object).realmGet$bodyFocus();
        if (realmGet$bodyFocus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, ((UserProgramDayItem) object).realmGet$difficultyLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, ((UserProgramDayItem) object).realmGet$caloriesBurned(), false);
        String realmGet$caloriesBurnedText = ((UserProgramDayItem) object).realmGet$caloriesBurnedText();
        if (realmGet$caloriesBurnedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((UserProgramDayItem) object).realmGet$lengthInSeconds(), false);

        Trainer trainerObj = ((UserProgramDayItem) object).realmGet$trainer();
        if (trainerObj != null) {
            Long cachetrainer = cache.get(trainerObj);
            if (cachetrainer == null) {
                cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((UserProgramDayItem) object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((UserProgramDayItem) object).realmGet$ratingCount(), false);

        MediaList mediaObj = ((UserProgramDayItem) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        // Each list compares the source size with g0() of the row's OsList. For instance, with
        // g0() at 0 and a source of 0 items, the sizes match and the d0 loop runs zero times. With
        // g0() at 0 and 2 items, they differ, so P() runs and both items go through m in order. A
        // null source list also takes the P() branch and adds nothing.
        OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
        RealmList<WorkoutEquipment> equipmentList = ((UserProgramDayItem) object).realmGet$equipment();
        if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
            int objectCount = equipmentList.size(); for (int i = 0; i < objectCount; i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                }
                equipmentOsList.d0(i, cacheItemIndexequipment);
            }
        } else {
            equipmentOsList.P();
            if (equipmentList != null) {
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.m(cacheItemIndexequipment);
                }
            }
        }
        OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsIndex);
        RealmList<Ingredient> ingredientsList = ((UserProgramDayItem) object).realmGet$ingredients();
        if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.g0()) {
            int objectCount = ingredientsList.size(); for (int i = 0; i < objectCount; i++) {
                Ingredient ingredientsItem = ingredientsList.get(i);
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                }
                ingredientsOsList.d0(i, cacheItemIndexingredients);
            }
        } else {
            ingredientsOsList.P();
            if (ingredientsList != null) {
                for (Ingredient ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.m(cacheItemIndexingredients);
                }
            }
        }
        OsList exercisesOsList = new OsList(table.U(rowIndex), columnInfo.exercisesIndex);
        RealmList<WorkoutExercise> exercisesList = ((UserProgramDayItem) object).realmGet$exercises();
        if (exercisesList != null && exercisesList.size() == exercisesOsList.g0()) {
            int objectCount = exercisesList.size(); for (int i = 0; i < objectCount; i++) {
                WorkoutExercise exercisesItem = exercisesList.get(i);
                Long cacheItemIndexexercises = cache.get(exercisesItem);
                if (cacheItemIndexexercises == null) {
                    cacheItemIndexexercises = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                }
                exercisesOsList.d0(i, cacheItemIndexexercises);
            }
        } else {
            exercisesOsList.P();
            if (exercisesList != null) {
                for (WorkoutExercise exercisesItem : exercisesList) {
                    Long cacheItemIndexexercises = cache.get(exercisesItem);
                    if (cacheItemIndexexercises == null) {
                        cacheItemIndexexercises = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                    }
                    exercisesOsList.m(cacheItemIndexexercises);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in cache are skipped, and same-realm live
     * proxies only record their row key. Every other object gets a new row written with explicit
     * nulls, exactly as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserProgramDayItem.class);
        long tableNativePtr = table.getNativePtr();
        UserProgramDayItemColumnInfo columnInfo = (UserProgramDayItemColumnInfo) realm.B1().j(UserProgramDayItem.class);
        UserProgramDayItem object = null;
        while (objects.hasNext()) {
            object = (UserProgramDayItem) objects.next();
            // The cache check comes before the proxy check, so a proxy that was cached earlier in
            // the batch is not looked at again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((UserProgramDayItem) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.programItemIdIndex, rowIndex, ((UserProgramDayItem) object).realmGet$programItemId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserProgramDayItem) object).realmGet$position(), false);
            String realmGet$mealType = ((UserProgramDayItem) object).realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, false);
            }
            String realmGet$mealTypeText = ((UserProgramDayItem) object).realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, false);
            }
            String realmGet$title = ((UserProgramDayItem) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$subtitle = ((UserProgramDayItem) object).realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
            }
            String realmGet$additionalDescription = ((UserProgramDayItem) object).realmGet$additionalDescription();
            if (realmGet$additionalDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalDescriptionIndex, rowIndex, realmGet$additionalDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additionalDescriptionIndex, rowIndex, false);
            }

            RealmContentPaymentType paymentTypeObj = ((UserProgramDayItem) object).realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
            }

            RealmBodyFocusType bodyFocusTypeObj = ((UserProgramDayItem) object).realmGet$bodyFocusType();
            if (bodyFocusTypeObj != null) {
                Long cachebodyFocusType = cache.get(bodyFocusTypeObj);
                if (cachebodyFocusType == null) {
                    cachebodyFocusType = RealmBodyFocusTypeProxy.insertOrUpdate(realm, bodyFocusTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex, cachebodyFocusType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyFocusTypeIndex, rowIndex);
            }
            String realmGet$bodyFocus = ((UserProgramDayItem) object).realmGet$bodyFocus();
            if (realmGet$bodyFocus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, realmGet$bodyFocus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyFocusIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.difficultyLevelIndex, rowIndex, ((UserProgramDayItem) object).realmGet$difficultyLevel(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, rowIndex, ((UserProgramDayItem) object).realmGet$caloriesBurned(), false);
            String realmGet$caloriesBurnedText = ((UserProgramDayItem) object).realmGet$caloriesBurnedText();
            if (realmGet$caloriesBurnedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, realmGet$caloriesBurnedText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedTextIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, ((UserProgramDayItem) object).realmGet$lengthInSeconds(), false);

            Trainer trainerObj = ((UserProgramDayItem) object).realmGet$trainer();
            if (trainerObj != null) {
                Long cachetrainer = cache.get(trainerObj);
                if (cachetrainer == null) {
                    cachetrainer = TrainerRealmProxy.insertOrUpdate(realm, trainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.trainerIndex, rowIndex, cachetrainer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.trainerIndex, rowIndex);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((UserProgramDayItem) object).realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((UserProgramDayItem) object).realmGet$ratingCount(), false);

            MediaList mediaObj = ((UserProgramDayItem) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }
            // Same size-driven list handling as the single-object insertOrUpdate: d0 per index
            // when counts match, otherwise P() followed by m per item.
            OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
            RealmList<WorkoutEquipment> equipmentList = ((UserProgramDayItem) object).realmGet$equipment();
            if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
                int objectCount = equipmentList.size(); for (int i = 0; i < objectCount; i++) {
                    WorkoutEquipment equipmentItem = equipmentList.get(i);
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.d0(i, cacheItemIndexequipment);
                }
            } else {
                equipmentOsList.P();
                if (equipmentList != null) {
                    for (WorkoutEquipment equipmentItem : equipmentList) {
                        Long cacheItemIndexequipment = cache.get(equipmentItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = WorkoutEquipmentRealmProxy.insertOrUpdate(realm, equipmentItem, cache);
                        }
                        equipmentOsList.m(cacheItemIndexequipment);
                    }
                }
            }
            OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsIndex);
            RealmList<Ingredient> ingredientsList = ((UserProgramDayItem) object).realmGet$ingredients();
            if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.g0()) {
                int objectCount = ingredientsList.size(); for (int i = 0; i < objectCount; i++) {
                    Ingredient ingredientsItem = ingredientsList.get(i);
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.d0(i, cacheItemIndexingredients);
                }
            } else {
                ingredientsOsList.P();
                if (ingredientsList != null) {
                    for (Ingredient ingredientsItem : ingredientsList) {
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = IngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.m(cacheItemIndexingredients);
                    }
                }
            }
            OsList exercisesOsList = new OsList(table.U(rowIndex), columnInfo.exercisesIndex);
            RealmList<WorkoutExercise> exercisesList = ((UserProgramDayItem) object).realmGet$exercises();
            if (exercisesList != null && exercisesList.size() == exercisesOsList.g0()) {
                int objectCount = exercisesList.size(); for (int i = 0; i < objectCount; i++) {
                    WorkoutExercise exercisesItem = exercisesList.get(i);
                    Long cacheItemIndexexercises = cache.get(exercisesItem);
                    if (cacheItemIndexexercises == null) {
                        cacheItemIndexexercises = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                    }
                    exercisesOsList.d0(i, cacheItemIndexexercises);
                }
            } else {
                exercisesOsList.P();
                if (exercisesList != null) {
                    for (WorkoutExercise exercisesItem : exercisesList) {
                        Long cacheItemIndexexercises = cache.get(exercisesItem);
                        if (cacheItemIndexexercises == null) {
                            cacheItemIndexexercises = WorkoutExerciseRealmProxy.insertOrUpdate(realm, exercisesItem, cache);
                        }
                        exercisesOsList.m(cacheItemIndexexercises);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth. It returns null when currentDepth exceeds
     * maxDepth or realmObject is null. The cache remembers the shallowest depth at which each
     * source was copied. For example, a source met first at depth 2 and later at depth 1 is
     * reused, its depth in the entry is lowered to 1, and its fields are refilled. A source met
     * again at depth 1 after depth 0 returns the existing copy unchanged.
     */
    public static UserProgramDayItem createDetachedCopy(UserProgramDayItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProgramDayItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserProgramDayItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When the cached entry's a is less than or equal to the current depth, the earlier
            // copy already went at least as deep, so it is returned without refilling.
            if (currentDepth >= cachedObject.a) {
                return (UserProgramDayItem) cachedObject.b;
            }
            // Refilling in place keeps every reference already handed out pointing at the same
            // object while its contents are redone from the shallower depth.
            unmanagedObject = (UserProgramDayItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // realmObject must be a RealmObjectProxy here; the cast throws ClassCastException for a
        // plain model object.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        UserProgramDayItem realmObjectCopy = unmanagedObject;
        // Scalars and strings are copied by value through the model's setters; linked objects are
        // handed to their own createDetachedCopy with currentDepth + 1.
        realmObjectCopy.realmSet$id(realmObject.realmGet$id());
        realmObjectCopy.realmSet$programItemId(realmObject.realmGet$programItemId());
        realmObjectCopy.realmSet$position(realmObject.realmGet$position());
        realmObjectCopy.realmSet$mealType(realmObject.realmGet$mealType());
        realmObjectCopy.realmSet$mealTypeText(realmObject.realmGet$mealTypeText());
        realmObjectCopy.realmSet$title(realmObject.realmGet$title());
        realmObjectCopy.realmSet$subtitle(realmObject.realmGet$subtitle());
        realmObjectCopy.realmSet$additionalDescription(realmObject.realmGet$additionalDescription());

        // Deep copy of paymentType
        realmObjectCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(realmObject.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bodyFocusType
        realmObjectCopy.realmSet$bodyFocusType(RealmBodyFocusTypeProxy.createDetachedCopy(realmObject.realmGet$bodyFocusType(), currentDepth + 1, maxDepth, cache));
        // Copying resumes with scalar fields, which need no depth handling.
        realmObjectCopy.realmSet$bodyFocus(realmObject.realmGet$bodyFocus());
        realmObjectCopy.realmSet$difficultyLevel(realmObject.realmGet$difficultyLevel());
        realmObjectCopy.realmSet$caloriesBurned(realmObject.realmGet$caloriesBurned());
        realmObjectCopy.realmSet$caloriesBurnedText(realmObject.realmGet$caloriesBurnedText());
        realmObjectCopy.realmSet$lengthInSeconds(realmObject.realmGet$lengthInSeconds());

        // Deep copy of trainer
        realmObjectCopy.realmSet$trainer(TrainerRealmProxy.createDetachedCopy(realmObject.realmGet$trainer(), currentDepth + 1, maxDepth, cache));
        realmObjectCopy.realmSet$rating(realmObject.realmGet$rating());
        realmObjectCopy.realmSet$ratingCount(realmObject.realmGet$ratingCount());

        // Deep copy of media
        realmObjectCopy.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of equipment
        if (currentDepth == maxDepth) {
            // At the depth limit, each list is set to null rather than an empty list. A copy made
            // with maxDepth 0 therefore has null equipment, ingredients and exercises.
            realmObjectCopy.realmSet$equipment(null);
        } else {
            RealmList<WorkoutEquipment> managedequipmentList = realmObject.realmGet$equipment();
            RealmList<WorkoutEquipment> equipmentList = new RealmList<>();
            realmObjectCopy.realmSet$equipment(equipmentList);
            int nextDepth = currentDepth + 1;
            // The loop reads the managed list's size once. Each element is detached at nextDepth
            // and added to the new list, which has already been attached to the copy.
            int size = managedequipmentList.size();
            for (int i = 0; i < size; i++) {
                WorkoutEquipment item = WorkoutEquipmentRealmProxy.createDetachedCopy(managedequipmentList.get(i), nextDepth, maxDepth, cache);
                equipmentList.add(item);
            }
        }

        // Deep copy of ingredients
        if (currentDepth == maxDepth) {
            realmObjectCopy.realmSet$ingredients(null);
        } else {
            RealmList<Ingredient> managedingredientsList = realmObject.realmGet$ingredients();
            RealmList<Ingredient> ingredientsList = new RealmList<>();
            realmObjectCopy.realmSet$ingredients(ingredientsList);
            int nextDepth = currentDepth + 1;
            int size = managedingredientsList.size();
            for (int i = 0; i < size; i++) {
                Ingredient item = IngredientRealmProxy.createDetachedCopy(managedingredientsList.get(i), nextDepth, maxDepth, cache);
                ingredientsList.add(item);
            }
        }

        // Deep copy of exercises
        if (currentDepth == maxDepth) {
            realmObjectCopy.realmSet$exercises(null);
        } else {
            RealmList<WorkoutExercise> managedexercisesList = realmObject.realmGet$exercises();
            RealmList<WorkoutExercise> exercisesList = new RealmList<>();
            realmObjectCopy.realmSet$exercises(exercisesList);
            int nextDepth = currentDepth + 1;
            int size = managedexercisesList.size();
            for (int i = 0; i < size; i++) {
                WorkoutExercise item = WorkoutExerciseRealmProxy.createDetachedCopy(managedexercisesList.get(i), nextDepth, maxDepth, cache);
                exercisesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Renders the object as "UserProgramDayItem = proxy[" followed by brace-wrapped name:value
     * pairs joined by commas and a closing "]". For example, {id:1},{programItemId:2},... ends
     * with {exercises:RealmList<WorkoutExercise>[3]}]. An object for which RealmObject.isValid is
     * false yields "Invalid object" and reads no columns.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProgramDayItem = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("programItemId:");
        stringBuilder.append(realmGet$programItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mealType:");
        stringBuilder.append(realmGet$mealType() != null ? realmGet$mealType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mealTypeText:");
        stringBuilder.append(realmGet$mealTypeText() != null ? realmGet$mealTypeText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("additionalDescription:");
        stringBuilder.append(realmGet$additionalDescription() != null ? realmGet$additionalDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentType:");
        // Links print only their class name or "null", never their contents, so toString does not
        // walk into linked objects or cycles.
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bodyFocusType:");
        stringBuilder.append(realmGet$bodyFocusType() != null ? "RealmBodyFocusType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bodyFocus:");
        stringBuilder.append(realmGet$bodyFocus() != null ? realmGet$bodyFocus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("difficultyLevel:");
        stringBuilder.append(realmGet$difficultyLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("caloriesBurned:");
        stringBuilder.append(realmGet$caloriesBurned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("caloriesBurnedText:");
        stringBuilder.append(realmGet$caloriesBurnedText() != null ? realmGet$caloriesBurnedText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lengthInSeconds:");
        stringBuilder.append(realmGet$lengthInSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("trainer:");
        stringBuilder.append(realmGet$trainer() != null ? "Trainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rating:");
        stringBuilder.append(realmGet$rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ratingCount:");
        stringBuilder.append(realmGet$ratingCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("equipment:");
        // Lists print their size in brackets, read through the cached RealmList getters, so a list
        // column with two items shows RealmList<WorkoutEquipment>[2].
        stringBuilder.append("RealmList<WorkoutEquipment>[").append(realmGet$equipment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ingredients:");
        stringBuilder.append("RealmList<Ingredient>[").append(realmGet$ingredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("exercises:");
        stringBuilder.append("RealmList<WorkoutExercise>[").append(realmGet$exercises().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to other code, which reaches this object's Row through a().g() and its
     * row key through a().g().T().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines z1() from the BaseRealm, the table name from c().P() and the row key into a
     * 31-based hash starting at 17. The long key is folded as rowIndex ^ (rowIndex >>> 32). With
     * both strings null and row 5, the result is 31 * (31 * (31 * 17)) + 5 = 506452. Row 2^32 + 1
     * folds to 0, so it hashes like row 0.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.f().z1();
        final String tableName = proxyState.g().c().P();
        final long rowIndex = proxyState.g().T();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same concrete class, equal z1() strings, the same
     * a2() flag, equal versions from p.getVersionID(), equal table names and the same row key. The
     * fields compared here are the same inputs hashCode uses, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() must match exactly, so a plain UserProgramDayItem or another proxy class is
        // never equal to this one, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserProgramDayItemRealmProxy aUserProgramDayItem = (UserProgramDayItemRealmProxy) o;
        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aUserProgramDayItem.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null z1() strings count as equal, while null against non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        // Objects from the same row seen at different versions compare unequal, even when path,
        // table and row key agree.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().c().P();
        String otherTableName = aUserProgramDayItem.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The row key is compared last, after table and version match, since keys only identify a
        // row within one table.
        if (proxyState.g().T() != aUserProgramDayItem.proxyState.g().T()) {
            return false;
        }
        return true;
    }

    /**
     * Exposes, as a constant, the same "UserProgramDayItem" name that getSimpleClassName, the
     * schema builder and the column holder lookup each spell out.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserProgramDayItem";
    }
}
