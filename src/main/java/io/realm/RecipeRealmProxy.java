/*
 * Maps the Recipe model onto a Realm table. RecipeColumnInfo resolves a column index for each of
 * the 20 properties, and the proxy's realmGet$/realmSet$ overrides read and write those columns on
 * the row held in proxyState rather than in Java fields. Static helpers bring data in through two
 * JSON readers, through copyOrUpdate, copy and update built on OsObjectBuilder, and through insert
 * and insertOrUpdate with their list forms, which write with Table's native setters.
 * createDetachedCopy takes data back out into plain Recipe objects up to a depth limit. Every path
 * that follows the three links (paymentType, macro, media) hands the linked object to that type's
 * proxy class with the same identity cache map, so an object reached twice is processed once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipeMacro;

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
 * Every realmGet$/realmSet$ override here reaches its value through proxyState and a column index
 * from columnInfo, never through a field inherited from Recipe, so an instance has to go through
 * b() before any accessor, hashCode or equals can run.
 */
public class RecipeRealmProxy extends Recipe
    implements RealmObjectProxy, RecipeRealmInterface {

    /**
     * Holds one column index per Recipe property, resolved by name so the accessors can address
     * columns by number. The 20 index fields, the super(20) count, the copy loop in d and the 20
     * properties declared in createExpectedObjectSchemaInfo have to be kept in step whenever a
     * property is added, renamed or removed.
     */
    static final class RecipeColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long paymentTypeIndex;
        long mealTypeIndex;
        long mealTypeTextIndex;
        long preparationLengthInMinutesIndex;
        long caloriesLevelIndex;
        long dietTypeIdIndex;
        long totalCaloriesPerServingIndex;
        long totalCaloriesPerServingTextIndex;
        long totalServingsIndex;
        long totalServingsTextIndex;
        long versionIndex;
        long titleIndex;
        long recipeDescriptionIndex;
        long macroIndex;
        long mediaIndex;
        long ratingIndex;
        long ratingCountIndex;
        long modifiedDateIndex;

        /**
         * Each index is the result of the inherited b, called with the property name in both name
         * positions and the schema entry that schemaInfo.b returns for "Recipe". Every name passed
         * here must match a name declared in createExpectedObjectSchemaInfo.
         */
        RecipeColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Recipe");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.paymentTypeIndex = b("paymentType", "paymentType", objectSchemaInfo);
            this.mealTypeIndex = b("mealType", "mealType", objectSchemaInfo);
            this.mealTypeTextIndex = b("mealTypeText", "mealTypeText", objectSchemaInfo);
            this.preparationLengthInMinutesIndex = b("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.caloriesLevelIndex = b("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.dietTypeIdIndex = b("dietTypeId", "dietTypeId", objectSchemaInfo);
            this.totalCaloriesPerServingIndex = b("totalCaloriesPerServing", "totalCaloriesPerServing", objectSchemaInfo);
            this.totalCaloriesPerServingTextIndex = b("totalCaloriesPerServingText", "totalCaloriesPerServingText", objectSchemaInfo);
            this.totalServingsIndex = b("totalServings", "totalServings", objectSchemaInfo);
            this.totalServingsTextIndex = b("totalServingsText", "totalServingsText", objectSchemaInfo);
            this.versionIndex = b("version", "version", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.recipeDescriptionIndex = b("recipeDescription", "recipeDescription", objectSchemaInfo);
            this.macroIndex = b("macro", "macro", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
            this.ratingIndex = b("rating", "rating", objectSchemaInfo);
            this.ratingCountIndex = b("ratingCount", "ratingCount", objectSchemaInfo);
            this.modifiedDateIndex = b("modifiedDate", "modifiedDate", objectSchemaInfo);
        }

        /**
         * Copy constructor that c relies on. The super call receives src and the mutable flag, and
         * d then copies all 20 indices, so the new object starts with exactly the column numbers
         * of src.
         */
        RecipeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Always returns a new RecipeColumnInfo made from this one through the copy constructor,
         * never this instance itself.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RecipeColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index field of dst with the matching field of src. Both casts run
         * before any assignment, so passing a ColumnInfo that is not a RecipeColumnInfo throws
         * ClassCastException and leaves dst unchanged.
         */
        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final RecipeColumnInfo srcInfo = (RecipeColumnInfo) src;
            final RecipeColumnInfo dstInfo = (RecipeColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.paymentTypeIndex = srcInfo.paymentTypeIndex;
            dstInfo.mealTypeIndex = srcInfo.mealTypeIndex;
            dstInfo.mealTypeTextIndex = srcInfo.mealTypeTextIndex;
            dstInfo.preparationLengthInMinutesIndex = srcInfo.preparationLengthInMinutesIndex;
            dstInfo.caloriesLevelIndex = srcInfo.caloriesLevelIndex;
            dstInfo.dietTypeIdIndex = srcInfo.dietTypeIdIndex;
            dstInfo.totalCaloriesPerServingIndex = srcInfo.totalCaloriesPerServingIndex;
            dstInfo.totalCaloriesPerServingTextIndex = srcInfo.totalCaloriesPerServingTextIndex;
            dstInfo.totalServingsIndex = srcInfo.totalServingsIndex;
            dstInfo.totalServingsTextIndex = srcInfo.totalServingsTextIndex;
            dstInfo.versionIndex = srcInfo.versionIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.recipeDescriptionIndex = srcInfo.recipeDescriptionIndex;
            dstInfo.macroIndex = srcInfo.macroIndex;
            dstInfo.mediaIndex = srcInfo.mediaIndex;
            dstInfo.ratingIndex = srcInfo.ratingIndex;
            dstInfo.ratingCountIndex = srcInfo.ratingCountIndex;
            dstInfo.modifiedDateIndex = srcInfo.modifiedDateIndex;
        }
    }

    /**
     * The class name given here is the same string that getTableName returns and that the schema
     * builder and schemaInfo.b receive, so the four uses have to change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Recipe";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation. getExpectedObjectSchemaInfo returns this same
     * instance on every call rather than building a new schema description.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in b(), from context.c(). Every accessor takes its column numbers from here,
     * so these must be the indices of the table that owns the row in proxyState.
     */
    private RecipeColumnInfo columnInfo;
    /**
     * Null until b() runs. b() uses that null as its sign to initialise, and every accessor,
     * hashCode and equals dereferences this field without a null check.
     */
    private ProxyState<Recipe> proxyState;

    RecipeRealmProxy() {
        proxyState.p();
    }

    /**
     * Sets up the proxy from the context object returned by BaseRealm.T.get(). The column info
     * comes from context.c(), and the values of e, f, b and d are handed to the new ProxyState
     * through r, s, o and q. The early return means only the first call does anything, so a later
     * call never replaces the state or column info.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (RecipeColumnInfo) context.c();
        this.proxyState = new ProxyState<Recipe>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter in this class first calls I() on proxyState.f(), then reads its column from
     * proxyState.g() using the index held in columnInfo. Integer columns are read with E and pass
     * through an int cast, except ratingCount, which is cast to long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * The id cannot be changed through an existing proxy. Outside the i() branch this setter
     * always throws RealmException, after the same I() call the getters make. A new id reaches a
     * row only when one is created, through N3 in createOrUpdateUsingJsonObject, through the
     * builder in copy, or through createRowWithPrimaryKey in the insert helpers.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // The primary key is only assigned while the object is being built.
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the position column. The column is declared non-nullable in the schema, so there is no
     * null branch here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * The scalar setters follow one of two paths. When proxyState.i() is true, the value goes to
     * the row's Table, addressed by column index and the row's T() value with a final true
     * argument, and nothing at all is written when proxyState.d() is false. Otherwise the setter
     * calls I() and writes through the Row with h.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            Table table = row.c();
            table.t0(columnInfo.positionIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.positionIndex, value);
    }

    /**
     * When M is true for the link column, the getter returns null without calling J0. Otherwise it
     * returns what J0 gives for RealmContentPaymentType, the value r reads from the column, false
     * and an empty list, so nothing is kept in a Java field between calls.
     */
    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.paymentTypeIndex)) {
            return null;
        }
        return proxyState.f().J0(RealmContentPaymentType.class, proxyState.g().r(columnInfo.paymentTypeIndex), false, Collections.<String> emptyList());
    }

    /**
     * realm is obtained by casting proxyState.f() to Realm before any branch. This setter
     * therefore needs the proxy to belong to a Realm and not some other BaseRealm subclass, even
     * on the paths that never use realm.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A link whose name appears in proxyState.e() is left alone.
            // createOrUpdateUsingJsonObject collects the link names present in its JSON into
            // excludeFields for N3 and later sets those links itself through these setters.
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            // An unmanaged object is first passed through realm.copyToRealm. Its result, not the original,
            // is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.paymentTypeIndex);
            } else {
                // proxyState.c receives the target before the s0 call. The T() value of the
                // target's own row is what s0 receives as the link value for this row.
                proxyState.c(value);
                row.c().s0(columnInfo.paymentTypeIndex,
                    row.T(),
                    ((RealmObjectProxy)value).a().g().T(),
                    true);
            }
            return;
        }

        // A null value on this path goes to J, just as on the i() path. A non-null value must
        // already be a RealmObjectProxy for the cast on the last line to succeed, because, unlike
        // the i() path, this path does not call copyToRealm.
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.paymentTypeIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.paymentTypeIndex, ((RealmObjectProxy)value).a().g().T());
    }

    /**
     * Reads the string column with O and returns it directly, with no null check of its own,
     * unlike the link and date getters.
     */
    @Override
    public String realmGet$mealType() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.mealTypeIndex);
    }

    /**
     * The string setters handle null separately on both paths: u0 on the Table path and n on the
     * Row path, instead of passing null to x0 or a. mealType is declared nullable in the schema,
     * so null is an accepted value here.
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
        } else {
            proxyState.g().a(columnInfo.mealTypeIndex, value);
        }
    }

    /**
     * Reads mealTypeText with O and does nothing to relate it to mealType. The two columns are
     * read and written independently.
     */
    @Override
    public String realmGet$mealTypeText() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.mealTypeTextIndex);
    }

    /**
     * Same null and non-null split as realmSet$mealType, applied to the mealTypeText column.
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
        } else {
            proxyState.g().a(columnInfo.mealTypeTextIndex, value);
        }
    }

    /**
     * Reads preparationLengthInMinutes. No unit conversion or range check is applied; the stored
     * int is returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$preparationLengthInMinutes() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.preparationLengthInMinutesIndex);
    }

    /**
     * A non-nullable int column, so there is no null branch. A JSON null for this field is
     * rejected in both JSON readers before this setter could be reached.
     */
    @Override
    public void realmSet$preparationLengthInMinutes(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            Table table = row.c();
            table.t0(columnInfo.preparationLengthInMinutesIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.preparationLengthInMinutesIndex, value);
    }

    /**
     * Reads caloriesLevel with the same I() call and E read as the other int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$caloriesLevel() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.caloriesLevelIndex);
    }

    /**
     * Accepts any int. No range is checked here, so whatever bounds the levels should have are not
     * enforced at this layer.
     */
    @Override
    public void realmSet$caloriesLevel(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            Table table = row.c();
            table.t0(columnInfo.caloriesLevelIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.caloriesLevelIndex, value);
    }

    /**
     * Reads dietTypeId as a plain int column; it is declared INTEGER and is not a link, so no
     * related object is loaded.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$dietTypeId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.dietTypeIdIndex);
    }

    /**
     * Stores the id as a plain int. Because this column is not a link, nothing here checks that
     * another row with this value exists.
     */
    @Override
    public void realmSet$dietTypeId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            Table table = row.c();
            table.t0(columnInfo.dietTypeIdIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.dietTypeIdIndex, value);
    }

    /**
     * Reads totalCaloriesPerServing independently of totalCaloriesPerServingText; the getter never
     * consults the text column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalCaloriesPerServing() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalCaloriesPerServingIndex);
    }

    /**
     * Setting this int never touches totalCaloriesPerServingText, so the number and its text can
     * differ unless callers set both.
     */
    @Override
    public void realmSet$totalCaloriesPerServing(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            Table table = row.c();
            table.t0(columnInfo.totalCaloriesPerServingIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.totalCaloriesPerServingIndex, value);
    }

    /**
     * Reads the text column paired with totalCaloriesPerServing using O, with no null check.
     */
    @Override
    public String realmGet$totalCaloriesPerServingText() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.totalCaloriesPerServingTextIndex);
    }

    /**
     * Same null split as the other string setters: u0 or n for null, x0 or a for a value.
     */
    @Override
    public void realmSet$totalCaloriesPerServingText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.totalCaloriesPerServingTextIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.totalCaloriesPerServingTextIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.totalCaloriesPerServingTextIndex);
        } else {
            proxyState.g().a(columnInfo.totalCaloriesPerServingTextIndex, value);
        }
    }

    /**
     * Reads totalServings as an int column with the same pattern as the other int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalServings() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.totalServingsIndex);
    }

    /**
     * Writes totalServings through t0 on the Table path or h on the Row path, with no link to
     * totalServingsText.
     */
    @Override
    public void realmSet$totalServings(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            Table table = row.c();
            table.t0(columnInfo.totalServingsIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.totalServingsIndex, value);
    }

    /**
     * Reads totalServingsText with O, independent of the totalServings number.
     */
    @Override
    public String realmGet$totalServingsText() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.totalServingsTextIndex);
    }

    /**
     * Same null split as the other string setters, for totalServingsText.
     */
    @Override
    public void realmSet$totalServingsText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.totalServingsTextIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.totalServingsTextIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.totalServingsTextIndex);
        } else {
            proxyState.g().a(columnInfo.totalServingsTextIndex, value);
        }
    }

    /**
     * Reads version as a plain int column. Nothing in this class compares or increments it; copy,
     * update and the insert helpers store whatever value the source holds.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$version() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.versionIndex);
    }

    /**
     * Writes version with the same two-path pattern as the other int setters; no ordering between
     * old and new versions is checked.
     */
    @Override
    public void realmSet$version(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            Table table = row.c();
            table.t0(columnInfo.versionIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.versionIndex, value);
    }

    /**
     * Reads title with O and returns it directly.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * Same null split as the other string setters, for title.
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
        } else {
            proxyState.g().a(columnInfo.titleIndex, value);
        }
    }

    /**
     * Reads recipeDescription with O and returns it directly.
     */
    @Override
    public String realmGet$recipeDescription() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.recipeDescriptionIndex);
    }

    /**
     * Same null split as the other string setters, for recipeDescription.
     */
    @Override
    public void realmSet$recipeDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.recipeDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.recipeDescriptionIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.recipeDescriptionIndex);
        } else {
            proxyState.g().a(columnInfo.recipeDescriptionIndex, value);
        }
    }

    /**
     * Same lookup as realmGet$paymentType: null when M is true for the column, otherwise what J0
     * returns for RecipeMacro and r's value.
     */
    @Override
    public RecipeMacro realmGet$macro() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.macroIndex)) {
            return null;
        }
        return proxyState.f().J0(RecipeMacro.class, proxyState.g().r(columnInfo.macroIndex), false, Collections.<String> emptyList());
    }

    /**
     * Mirrors realmSet$paymentType for the macro column: the Realm cast, the exclusion check
     * against proxyState.e(), copyToRealm for an unmanaged value on the i() path, and the
     * RealmObjectProxy cast on the normal path.
     */
    @Override
    public void realmSet$macro(RecipeMacro value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("macro")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.macroIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.macroIndex,
                    row.T(),
                    ((RealmObjectProxy)value).a().g().T(),
                    true);
            }
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.macroIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.macroIndex, ((RealmObjectProxy)value).a().g().T());
    }

    /**
     * Same lookup as the other two link getters, passing MediaList to J0.
     */
    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String> emptyList());
    }

    /**
     * Mirrors realmSet$paymentType for the media column, including the early return when "media"
     * appears in proxyState.e().
     */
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
                row.c().s0(columnInfo.mediaIndex,
                    row.T(),
                    ((RealmObjectProxy)value).a().g().T(),
                    true);
            }
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.mediaIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy)value).a().g().T());
    }

    /**
     * Read with p rather than E; rating is the only column declared DOUBLE in the schema.
     */
    @Override
    public double realmGet$rating() {
        proxyState.f().I();
        return proxyState.g().p(columnInfo.ratingIndex);
    }

    /**
     * Uses p0 on the Table path and R on the Row path, in place of the t0 and h calls the integer
     * setters use.
     */
    @Override
    public void realmSet$rating(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            Table table = row.c();
            table.p0(columnInfo.ratingIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().R(columnInfo.ratingIndex, value);
    }

    /**
     * Unlike the other integer columns, ratingCount is long from getter to setter, so a value such
     * as 3000000000, above Integer.MAX_VALUE, is never passed through an int cast in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$ratingCount() {
        proxyState.f().I();
        return (long) proxyState.g().E(columnInfo.ratingCountIndex);
    }

    /**
     * Takes a long and passes it on unchanged to t0 or h, whereas the int setters pass an int.
     */
    @Override
    public void realmSet$ratingCount(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            Table table = row.c();
            table.t0(columnInfo.ratingCountIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.ratingCountIndex, value);
    }

    /**
     * Returns null when i is true for the column, without calling G. This matches modifiedDate
     * being declared nullable in the schema.
     */
    @Override
    public Date realmGet$modifiedDate() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.modifiedDateIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.modifiedDateIndex);
    }

    /**
     * Null goes through u0 or n like the strings; a Date goes through n0 or u. The Row path
     * returns straight after n, so u is never called with null.
     */
    @Override
    public void realmSet$modifiedDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.modifiedDateIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.modifiedDateIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.modifiedDateIndex);
            return;
        }
        proxyState.g().u(columnInfo.modifiedDateIndex, value);
    }

    /**
     * Returns the instance built during class initialisation, so callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Builds a new RecipeColumnInfo on every call; its indices depend entirely on the schemaInfo
     * passed in.
     */
    public static RecipeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipeColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME; changing one without the other
     * would make the lookups disagree.
     */
    public static String getTableName() {
        return "Recipe";
    }

    /**
     * Applies a JSONObject in two stages: first it finds or creates the target proxy, then it sets
     * each property present in the JSON through that proxy's setters. An absent key leaves the
     * property untouched, and an explicit JSON null clears nullable strings, links and
     * modifiedDate but throws IllegalArgumentException for the int, long and double properties.
     * For example, {"id":7,"title":null} with update true and an existing row 7 clears only that
     * row's title.
     */
    @SuppressWarnings("cast")
    public static Recipe createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link names that can be added to the list below.
        final List<String> excludeFields = new ArrayList<String>(3);
        RecipeRealmProxy obj = null;
        // With update set, the target is looked up by id through table.t, where -1L means no
        // match. A JSON null id skips the lookup and leaves rowIndex at -1L, so a new object is
        // created further down.
        if (update) {
            Table table = realm.l4(Recipe.class);
            long pkColumnIndex = ((RecipeColumnInfo) realm.B1().j(Recipe.class)).idIndex;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // g is given the found row before the proxy is constructed, and a is called in the
                // finally block, so it runs even when construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Recipe.class), false, Collections.<String> emptyList());
                    obj = new RecipeRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. The link names present in the JSON are
        // collected first because N3 receives the list together with the id and true.
        if (obj == null) {
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("macro")) {
                excludeFields.add("macro");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RecipeRealmProxy) realm.N3(Recipe.class, null, true, excludeFields);
                } else {
                    obj = (RecipeRealmProxy) realm.N3(Recipe.class, (int) json.getInt("id"), true, excludeFields);
                }
            } else {
                // Any JSON object without an "id" key ends here on both paths, since
                // JSONObject.isNull is also true for a missing key, which leaves the update lookup
                // empty.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here the same setters run for a found proxy and a newly created one; the id is not
        // set again. Each int field is read with getInt, which throws JSONException for a value it
        // cannot read as an int.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((RecipeRealmInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                ((RecipeRealmInterface) obj).realmSet$paymentType(null);
            } else {
                // The nested object is created or updated first, using the related proxy and the
                // same update flag, and only then linked. If the nested call throws, this recipe's
                // link is left unchanged.
                RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                ((RecipeRealmInterface) obj).realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                ((RecipeRealmInterface) obj).realmSet$mealType(null);
            } else {
                ((RecipeRealmInterface) obj).realmSet$mealType((String) json.getString("mealType"));
            }
        }
        if (json.has("mealTypeText")) {
            if (json.isNull("mealTypeText")) {
                ((RecipeRealmInterface) obj).realmSet$mealTypeText(null);
            } else {
                ((RecipeRealmInterface) obj).realmSet$mealTypeText((String) json.getString("mealTypeText"));
            }
        }
        // Same shape as position: a JSON null throws before anything is written to this field, and
        // a present value goes to the setter after getInt.
        if (json.has("preparationLengthInMinutes")) {
            if (json.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            } else {
                ((RecipeRealmInterface) obj).realmSet$preparationLengthInMinutes((int) json.getInt("preparationLengthInMinutes"));
            }
        }
        if (json.has("caloriesLevel")) {
            if (json.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            } else {
                ((RecipeRealmInterface) obj).realmSet$caloriesLevel((int) json.getInt("caloriesLevel"));
            }
        }
        if (json.has("dietTypeId")) {
            if (json.isNull("dietTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
            } else {
                ((RecipeRealmInterface) obj).realmSet$dietTypeId((int) json.getInt("dietTypeId"));
            }
        }
        if (json.has("totalCaloriesPerServing")) {
            if (json.isNull("totalCaloriesPerServing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
            } else {
                ((RecipeRealmInterface) obj).realmSet$totalCaloriesPerServing((int) json.getInt("totalCaloriesPerServing"));
            }
        }
        if (json.has("totalCaloriesPerServingText")) {
            if (json.isNull("totalCaloriesPerServingText")) {
                ((RecipeRealmInterface) obj).realmSet$totalCaloriesPerServingText(null);
            } else {
                ((RecipeRealmInterface) obj).realmSet$totalCaloriesPerServingText((String) json.getString("totalCaloriesPerServingText"));
            }
        }
        if (json.has("totalServings")) {
            if (json.isNull("totalServings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
            } else {
                ((RecipeRealmInterface) obj).realmSet$totalServings((int) json.getInt("totalServings"));
            }
        }
        if (json.has("totalServingsText")) {
            if (json.isNull("totalServingsText")) {
                ((RecipeRealmInterface) obj).realmSet$totalServingsText(null);
            } else {
                ((RecipeRealmInterface) obj).realmSet$totalServingsText((String) json.getString("totalServingsText"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                ((RecipeRealmInterface) obj).realmSet$version((int) json.getInt("version"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RecipeRealmInterface) obj).realmSet$title(null);
            } else {
                ((RecipeRealmInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("recipeDescription")) {
            if (json.isNull("recipeDescription")) {
                ((RecipeRealmInterface) obj).realmSet$recipeDescription(null);
            } else {
                ((RecipeRealmInterface) obj).realmSet$recipeDescription((String) json.getString("recipeDescription"));
            }
        }
        if (json.has("macro")) {
            if (json.isNull("macro")) {
                ((RecipeRealmInterface) obj).realmSet$macro(null);
            } else {
                // As with paymentType, the nested macro object is resolved by
                // RecipeMacroRealmProxy with the same update flag before the link is set.
                RecipeMacro macroObj = RecipeMacroRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("macro"), update);
                ((RecipeRealmInterface) obj).realmSet$macro(macroObj);
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((RecipeRealmInterface) obj).realmSet$media(null);
            } else {
                // As with the other links, the nested media object is resolved by
                // MediaListRealmProxy first, then linked.
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((RecipeRealmInterface) obj).realmSet$media(mediaObj);
            }
        }
        // rating is read with getDouble, so an integer JSON number such as 4 becomes 4.0.
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                ((RecipeRealmInterface) obj).realmSet$rating((double) json.getDouble("rating"));
            }
        }
        // ratingCount is read with getLong, keeping values beyond the int range that a getInt read
        // would not.
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            } else {
                ((RecipeRealmInterface) obj).realmSet$ratingCount((long) json.getLong("ratingCount"));
            }
        }
        if (json.has("modifiedDate")) {
            if (json.isNull("modifiedDate")) {
                ((RecipeRealmInterface) obj).realmSet$modifiedDate(null);
            } else {
                // modifiedDate accepts two forms: a string, handed to JsonUtils.b, or any other
                // value, read with getLong and used as milliseconds for new Date. A value of 0
                // gives the Date for millisecond 0 of the epoch.
                Object timestamp = json.get("modifiedDate");
                if (timestamp instanceof String) {
                    ((RecipeRealmInterface) obj).realmSet$modifiedDate(JsonUtils.b((String) timestamp));
                } else {
                    ((RecipeRealmInterface) obj).realmSet$modifiedDate(new Date(json.getLong("modifiedDate")));
                }
            }
        }
        // Returns the proxy found or created above, after every property present in the JSON has
        // been applied to it.
        return obj;
    }

    /**
     * Streams one JSON object into a new Recipe that is not yet in the Realm, and only then passes
     * it to realm.copyToRealmOrUpdate, so nothing for this recipe is written before the whole
     * object has been read. Unknown keys are skipped, and a repeated key is simply applied again,
     * so its last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Recipe createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Recipe obj = new Recipe();
        // Set when an id key is read. It is checked only after endObject because the id may appear
        // anywhere in the object.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Non-nullable fields consume the null with skipValue and then throw
                // IllegalArgumentException, so parsing stops at the first such null and
                // copyToRealmOrUpdate is never reached.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                // The nested object is parsed from this same reader by the related proxy's
                // createUsingJsonStream, and the loop carries on from wherever that call leaves
                // the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$paymentType(null);
                } else {
                    RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecipeRealmInterface) obj).realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("mealType")) {
                // Strings test for a non-null token first. The null branch still has to call
                // skipValue, because JsonReader would refuse the next nextName while the null
                // value is unread.
                if (reader.peek() != JsonToken.NULL) {
                    ((RecipeRealmInterface) obj).realmSet$mealType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$mealType(null);
                }
            } else if (name.equals("mealTypeText")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecipeRealmInterface) obj).realmSet$mealTypeText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$mealTypeText(null);
                }
            } else if (name.equals("preparationLengthInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$preparationLengthInMinutes((int) reader.nextInt());
                }
            } else if (name.equals("caloriesLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$caloriesLevel((int) reader.nextInt());
                }
            } else if (name.equals("dietTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$dietTypeId((int) reader.nextInt());
                }
            } else if (name.equals("totalCaloriesPerServing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$totalCaloriesPerServing((int) reader.nextInt());
                }
            } else if (name.equals("totalCaloriesPerServingText")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecipeRealmInterface) obj).realmSet$totalCaloriesPerServingText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$totalCaloriesPerServingText(null);
                }
            } else if (name.equals("totalServings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$totalServings((int) reader.nextInt());
                }
            } else if (name.equals("totalServingsText")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecipeRealmInterface) obj).realmSet$totalServingsText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$totalServingsText(null);
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecipeRealmInterface) obj).realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$title(null);
                }
            } else if (name.equals("recipeDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RecipeRealmInterface) obj).realmSet$recipeDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$recipeDescription(null);
                }
            } else if (name.equals("macro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$macro(null);
                } else {
                    RecipeMacro macroObj = RecipeMacroRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecipeRealmInterface) obj).realmSet$macro(macroObj);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecipeRealmInterface) obj).realmSet$media(mediaObj);
                }
            } else if (name.equals("rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$rating((double) reader.nextDouble());
                }
            } else if (name.equals("ratingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
                } else {
                    ((RecipeRealmInterface) obj).realmSet$ratingCount((long) reader.nextLong());
                }
            } else if (name.equals("modifiedDate")) {
                // modifiedDate accepts null, a number or a string; peek chooses the branch, and
                // only the string branch goes through JsonUtils.b.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeRealmInterface) obj).realmSet$modifiedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp is read with nextLong. A value of -1 or lower leaves
                    // modifiedDate unset, so -1 gives no date while 0 gives the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RecipeRealmInterface) obj).realmSet$modifiedDate(new Date(timestamp));
                    }
                } else {
                    ((RecipeRealmInterface) obj).realmSet$modifiedDate(JsonUtils.b((String) reader.nextString()));
                }
            } else {
                // Keys that match no Recipe property are consumed with skipValue, so extra fields
                // in the input are ignored.
                reader.skipValue();
            }
        }
        // endObject runs before the id check, so a missing id is reported only after the whole
        // object has been consumed.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only a fully parsed object with an id reaches realm.copyToRealmOrUpdate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is given the realm, the row and the Recipe
     * column info from realm.B1() through g, the proxy is constructed, and a is called before it
     * is returned.
     */
    static RecipeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Recipe.class), false, Collections.<String> emptyList());
        RecipeRealmProxy obj = new RecipeRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a Realm object for object. A non-frozen proxy whose realm has a different d than
     * realm makes it throw, and one whose realm has an equal z1() is returned unchanged. Otherwise
     * the cache is checked; then, with update true, a row with the same id is looked up, a match
     * is wrapped and handed to update, and no match falls back to copy. For example, an unmanaged
     * Recipe with id 4 and update true overwrites row 4 if it exists and is inserted otherwise.
     */
    public static Recipe copyOrUpdate(Realm realm, RecipeColumnInfo columnInfo, Recipe object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are handled like unmanaged ones, so they are always
        // copied or updated below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A proxy already belonging to this realm, judged by equal z1() values, is
                // returned as is, with nothing copied or overwritten even when update is true.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A cache hit means this source object was already handled within the current call tree,
        // so the earlier result is returned. Shared or cyclic links therefore end at one Realm
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Recipe) cachedRealmObject;
        }

        Recipe realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(Recipe.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RecipeRealmProxy();
                    // The found proxy is cached before update runs, so a link chain that leads
                    // back to this source during update reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is cleared only when no row matched, while copy still receives the caller's
        // update flag for the linked objects it processes.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. The scalar columns, the id included, are gathered in an
     * OsObjectBuilder, t4 produces the row, and newProxyInstance wraps it. The id is supplied here
     * because realmSet$id throws on the normal path.
     */
    public static Recipe copy(Realm realm, RecipeColumnInfo columnInfo, Recipe newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Recipe) cachedRealmObject;
        }

        Recipe realmObjectSource = newObject;
        Table table = realm.l4(Recipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.mealTypeIndex, realmObjectSource.realmGet$mealType());
        builder.l4(columnInfo.mealTypeTextIndex, realmObjectSource.realmGet$mealTypeText());
        builder.I3(columnInfo.preparationLengthInMinutesIndex, realmObjectSource.realmGet$preparationLengthInMinutes());
        builder.I3(columnInfo.caloriesLevelIndex, realmObjectSource.realmGet$caloriesLevel());
        builder.I3(columnInfo.dietTypeIdIndex, realmObjectSource.realmGet$dietTypeId());
        builder.I3(columnInfo.totalCaloriesPerServingIndex, realmObjectSource.realmGet$totalCaloriesPerServing());
        builder.l4(columnInfo.totalCaloriesPerServingTextIndex, realmObjectSource.realmGet$totalCaloriesPerServingText());
        builder.I3(columnInfo.totalServingsIndex, realmObjectSource.realmGet$totalServings());
        builder.l4(columnInfo.totalServingsTextIndex, realmObjectSource.realmGet$totalServingsText());
        builder.I3(columnInfo.versionIndex, realmObjectSource.realmGet$version());
        builder.l4(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.l4(columnInfo.recipeDescriptionIndex, realmObjectSource.realmGet$recipeDescription());
        builder.w3(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
        builder.J3(columnInfo.ratingCountIndex, realmObjectSource.realmGet$ratingCount());
        builder.n3(columnInfo.modifiedDateIndex, realmObjectSource.realmGet$modifiedDate());

        // The copy is cached as soon as its row exists and before any link is followed, so a link
        // chain that returns to newObject gets this copy instead of starting another.
        RecipeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // Each link is resolved in the same order: null clears it, a cached Realm object is
        // reused, and anything else is copied or updated by the related proxy with the same update
        // flag, cache and flags, then set through this proxy's setter.
        RealmContentPaymentType paymentTypeObj = ((RecipeRealmInterface) realmObjectSource).realmGet$paymentType();
        if (paymentTypeObj == null) {
            ((RecipeRealmInterface) realmObjectCopy).realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachePaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachePaymentType != null) {
                ((RecipeRealmInterface) realmObjectCopy).realmSet$paymentType(cachePaymentType);
            } else {
                ((RecipeRealmInterface) realmObjectCopy).realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        RecipeMacro macroObj = ((RecipeRealmInterface) realmObjectSource).realmGet$macro();
        if (macroObj == null) {
            ((RecipeRealmInterface) realmObjectCopy).realmSet$macro(null);
        } else {
            RecipeMacro cacheMacro = (RecipeMacro) cache.get(macroObj);
            if (cacheMacro != null) {
                ((RecipeRealmInterface) realmObjectCopy).realmSet$macro(cacheMacro);
            } else {
                ((RecipeRealmInterface) realmObjectCopy).realmSet$macro(RecipeMacroRealmProxy.copyOrUpdate(realm, (RecipeMacroRealmProxy.RecipeMacroColumnInfo) realm.B1().j(RecipeMacro.class), macroObj, update, cache, flags));
            }
        }

        MediaList mediaObj = ((RecipeRealmInterface) realmObjectSource).realmGet$media();
        if (mediaObj == null) {
            ((RecipeRealmInterface) realmObjectCopy).realmSet$media(null);
        } else {
            MediaList cacheMedia = (MediaList) cache.get(mediaObj);
            if (cacheMedia != null) {
                ((RecipeRealmInterface) realmObjectCopy).realmSet$media(cacheMedia);
            } else {
                ((RecipeRealmInterface) realmObjectCopy).realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a row through Table's native setters without building a proxy, and
     * returns the row index. A non-frozen proxy from a realm with an equal z1() is not written;
     * its current row index is returned. Otherwise the id is looked up with nativeFindFirstInt: a
     * missing id gets a new row from createRowWithPrimaryKey, and a found one is passed to
     * Table.A0 before anything is written.
     */
    public static long insert(Realm realm, Recipe object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObject.a().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return realmObject.a().g().T();
            }
        }
        Table table = realm.l4(Recipe.class);
        // The native pointer and the column info are fetched once and reused by every native call
        // below.
        long tableNativePtr = table.getNativePtr();
        RecipeColumnInfo columnInfo = (RecipeColumnInfo) realm.B1().j(Recipe.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long)object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row index is cached before the links are followed, so a chain that returns to object
        // links to this row instead of inserting it again.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, (long) object.realmGet$position(), false);

        // A link target already in the cache reuses its row index; otherwise the related proxy's
        // insert writes it and returns the index to link to.
        RealmContentPaymentType paymentTypeObj = ((RecipeRealmInterface)object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachePaymentType = cache.get(paymentTypeObj);
            if (cachePaymentType == null) {
                cachePaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachePaymentType, false);
        }

        // Null strings, links and dates are skipped in insert rather than written, so nothing is
        // stored for them; insertOrUpdate writes explicit nulls instead.
        String realmGet$mealType = ((RecipeRealmInterface)object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
        }
        String realmGet$mealTypeText = ((RecipeRealmInterface)object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, (long) object.realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, (long) object.realmGet$caloriesLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdIndex, rowIndex, (long) object.realmGet$dietTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingIndex, rowIndex, (long) object.realmGet$totalCaloriesPerServing(), false);
        String realmGet$totalCaloriesPerServingText = ((RecipeRealmInterface)object).realmGet$totalCaloriesPerServingText();
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, (long) object.realmGet$totalServings(), false);
        String realmGet$totalServingsText = ((RecipeRealmInterface)object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, (long) object.realmGet$version(), false);
        String realmGet$title = ((RecipeRealmInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$recipeDescription = ((RecipeRealmInterface)object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
        }

        RecipeMacro macroObj = ((RecipeRealmInterface)object).realmGet$macro();
        if (macroObj != null) {
            Long cacheMacro = cache.get(macroObj);
            if (cacheMacro == null) {
                cacheMacro = RecipeMacroRealmProxy.insert(realm, macroObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cacheMacro, false);
        }

        MediaList mediaObj = ((RecipeRealmInterface)object).realmGet$media();
        if (mediaObj != null) {
            Long cacheMedia = cache.get(mediaObj);
            if (cacheMedia == null) {
                cacheMedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMedia, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.realmGet$rating(), false);
        // The long cast has no effect for ratingCount, which is already long; in the int columns
        // above the same cast widens the value to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, (long) object.realmGet$ratingCount(), false);
        Date realmGet$modifiedDate = ((RecipeRealmInterface)object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            // The Date is stored as getTime(), its milliseconds since the epoch, so new Date(1000)
            // is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's logic to each element while fetching the table, native pointer and column
     * info once for the whole iterator. Elements already in the cache are skipped entirely, so a
     * Recipe listed twice, or already reached through a link, is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Recipe.class);
        long tableNativePtr = table.getNativePtr();
        RecipeColumnInfo columnInfo = (RecipeColumnInfo) realm.B1().j(Recipe.class);
        long pkColumnIndex = columnInfo.idIndex;
        Recipe object = null;
        while (objects.hasNext()) {
            object = (Recipe) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = realmObject.a().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        // A Recipe that already belongs to this realm is recorded under its own
                        // row index and skipped, so later links to it point at that existing row.
                        cache.put(object, realmObject.a().g().T());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long)object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, (long) object.realmGet$position(), false);

                RealmContentPaymentType paymentTypeObj = ((RecipeRealmInterface)object).realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachePaymentType = cache.get(paymentTypeObj);
                    if (cachePaymentType == null) {
                        cachePaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachePaymentType, false);
                }

                String realmGet$mealType = ((RecipeRealmInterface)object).realmGet$mealType();
                if (realmGet$mealType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
                }
                String realmGet$mealTypeText = ((RecipeRealmInterface)object).realmGet$mealTypeText();
                if (realmGet$mealTypeText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, (long) object.realmGet$preparationLengthInMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, (long) object.realmGet$caloriesLevel(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdIndex, rowIndex, (long) object.realmGet$dietTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingIndex, rowIndex, (long) object.realmGet$totalCaloriesPerServing(), false);
                String realmGet$totalCaloriesPerServingText = ((RecipeRealmInterface)object).realmGet$totalCaloriesPerServingText();
                if (realmGet$totalCaloriesPerServingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, (long) object.realmGet$totalServings(), false);
                String realmGet$totalServingsText = ((RecipeRealmInterface)object).realmGet$totalServingsText();
                if (realmGet$totalServingsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, (long) object.realmGet$version(), false);
                String realmGet$title = ((RecipeRealmInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$recipeDescription = ((RecipeRealmInterface)object).realmGet$recipeDescription();
                if (realmGet$recipeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
                }

                RecipeMacro macroObj = ((RecipeRealmInterface)object).realmGet$macro();
                if (macroObj != null) {
                    Long cacheMacro = cache.get(macroObj);
                    if (cacheMacro == null) {
                        cacheMacro = RecipeMacroRealmProxy.insert(realm, macroObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cacheMacro, false);
                }

                MediaList mediaObj = ((RecipeRealmInterface)object).realmGet$media();
                if (mediaObj != null) {
                    Long cacheMedia = cache.get(mediaObj);
                    if (cacheMedia == null) {
                        cacheMedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMedia, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.realmGet$rating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, (long) object.realmGet$ratingCount(), false);
                Date realmGet$modifiedDate = ((RecipeRealmInterface)object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the id is written over without calling Table.A0, and
     * every nullable column is written even when null: strings and modifiedDate get nativeSetNull
     * and links get nativeNullifyLink. Applying a Recipe with a null title to an existing row
     * therefore clears the stored title, where insert writes nothing for it.
     */
    public static long insertOrUpdate(Realm realm, Recipe object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObject.a().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return realmObject.a().g().T();
            }
        }
        Table table = realm.l4(Recipe.class);
        long tableNativePtr = table.getNativePtr();
        RecipeColumnInfo columnInfo = (RecipeColumnInfo) realm.B1().j(Recipe.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long)object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before the links for the same reason as in insert: a chain that returns to object
        // links to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, (long) object.realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = ((RecipeRealmInterface)object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachePaymentType = cache.get(paymentTypeObj);
            if (cachePaymentType == null) {
                // Linked objects are written with the related proxy's insertOrUpdate, so nested
                // objects use the same mode as this one.
                cachePaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachePaymentType, false);
        } else {
            // A null link is cleared explicitly, so an update cannot leave the row pointing at its
            // previous target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }
        String realmGet$mealType = ((RecipeRealmInterface)object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, false);
        }
        String realmGet$mealTypeText = ((RecipeRealmInterface)object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, (long) object.realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, (long) object.realmGet$caloriesLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdIndex, rowIndex, (long) object.realmGet$dietTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingIndex, rowIndex, (long) object.realmGet$totalCaloriesPerServing(), false);
        String realmGet$totalCaloriesPerServingText = ((RecipeRealmInterface)object).realmGet$totalCaloriesPerServingText();
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, (long) object.realmGet$totalServings(), false);
        String realmGet$totalServingsText = ((RecipeRealmInterface)object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, (long) object.realmGet$version(), false);
        String realmGet$title = ((RecipeRealmInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$recipeDescription = ((RecipeRealmInterface)object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, false);
        }

        RecipeMacro macroObj = ((RecipeRealmInterface)object).realmGet$macro();
        if (macroObj != null) {
            Long cacheMacro = cache.get(macroObj);
            if (cacheMacro == null) {
                cacheMacro = RecipeMacroRealmProxy.insertOrUpdate(realm, macroObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cacheMacro, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.macroIndex, rowIndex);
        }

        MediaList mediaObj = ((RecipeRealmInterface)object).realmGet$media();
        if (mediaObj != null) {
            Long cacheMedia = cache.get(mediaObj);
            if (cacheMedia == null) {
                cacheMedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, (long) object.realmGet$ratingCount(), false);
        Date realmGet$modifiedDate = ((RecipeRealmInterface)object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate with the same skip rules as insertList: cached elements are
     * skipped, objects already in this realm are cached with their own index, and every other
     * element writes over or creates the row for its id.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Recipe.class);
        long tableNativePtr = table.getNativePtr();
        RecipeColumnInfo columnInfo = (RecipeColumnInfo) realm.B1().j(Recipe.class);
        long pkColumnIndex = columnInfo.idIndex;
        Recipe object = null;
        while (objects.hasNext()) {
            object = (Recipe) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = realmObject.a().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        cache.put(object, realmObject.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, (long)object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, (long) object.realmGet$position(), false);

                RealmContentPaymentType paymentTypeObj = ((RecipeRealmInterface)object).realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachePaymentType = cache.get(paymentTypeObj);
                    if (cachePaymentType == null) {
                        cachePaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachePaymentType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
                }
                String realmGet$mealType = ((RecipeRealmInterface)object).realmGet$mealType();
                if (realmGet$mealType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, false);
                }
                String realmGet$mealTypeText = ((RecipeRealmInterface)object).realmGet$mealTypeText();
                if (realmGet$mealTypeText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, (long) object.realmGet$preparationLengthInMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, (long) object.realmGet$caloriesLevel(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdIndex, rowIndex, (long) object.realmGet$dietTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingIndex, rowIndex, (long) object.realmGet$totalCaloriesPerServing(), false);
                String realmGet$totalCaloriesPerServingText = ((RecipeRealmInterface)object).realmGet$totalCaloriesPerServingText();
                if (realmGet$totalCaloriesPerServingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, (long) object.realmGet$totalServings(), false);
                String realmGet$totalServingsText = ((RecipeRealmInterface)object).realmGet$totalServingsText();
                if (realmGet$totalServingsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, (long) object.realmGet$version(), false);
                String realmGet$title = ((RecipeRealmInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$recipeDescription = ((RecipeRealmInterface)object).realmGet$recipeDescription();
                if (realmGet$recipeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, false);
                }

                RecipeMacro macroObj = ((RecipeRealmInterface)object).realmGet$macro();
                if (macroObj != null) {
                    Long cacheMacro = cache.get(macroObj);
                    if (cacheMacro == null) {
                        cacheMacro = RecipeMacroRealmProxy.insertOrUpdate(realm, macroObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cacheMacro, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.macroIndex, rowIndex);
                }

                MediaList mediaObj = ((RecipeRealmInterface)object).realmGet$media();
                if (mediaObj != null) {
                    Long cacheMedia = cache.get(mediaObj);
                    if (cacheMedia == null) {
                        cacheMedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cacheMedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, object.realmGet$rating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, (long) object.realmGet$ratingCount(), false);
                Date realmGet$modifiedDate = ((RecipeRealmInterface)object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Recipe from a Realm one, following links only while the depth allows; a
     * null object or a currentDepth above maxDepth returns null. With maxDepth 0, for example, the
     * recipe itself is copied, but paymentType, macro and media are requested at depth 1 and come
     * back null.
     */
    public static Recipe createDetachedCopy(Recipe realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the Realm object. A cached copy is returned untouched when
        // currentDepth is at least its stored a. When this call is shallower, the same copy object
        // is reused, a is set to currentDepth, and the fields are copied again so links can reach
        // deeper. A copy first made at depth 2 and met again at depth 1 is refilled; met at depth
        // 3 it is returned as is.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Recipe unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Recipe();
            // Cached before any field is copied, so a link cycle back to realmObject returns this
            // same copy, which is still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Recipe) cachedObject.b;
            }
            unmanagedObject = (Recipe) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Recipe unmanagedCopy = unmanagedObject;
        Recipe realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Links are requested one level deeper; scalar fields are copied at every depth that gets
        // this far.
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(realmSource.realmGet$paymentType(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$mealType(realmSource.realmGet$mealType());
        unmanagedCopy.realmSet$mealTypeText(realmSource.realmGet$mealTypeText());
        unmanagedCopy.realmSet$preparationLengthInMinutes(realmSource.realmGet$preparationLengthInMinutes());
        unmanagedCopy.realmSet$caloriesLevel(realmSource.realmGet$caloriesLevel());
        unmanagedCopy.realmSet$dietTypeId(realmSource.realmGet$dietTypeId());
        unmanagedCopy.realmSet$totalCaloriesPerServing(realmSource.realmGet$totalCaloriesPerServing());
        unmanagedCopy.realmSet$totalCaloriesPerServingText(realmSource.realmGet$totalCaloriesPerServingText());
        unmanagedCopy.realmSet$totalServings(realmSource.realmGet$totalServings());
        unmanagedCopy.realmSet$totalServingsText(realmSource.realmGet$totalServingsText());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$recipeDescription(realmSource.realmGet$recipeDescription());
        unmanagedCopy.realmSet$macro(RecipeMacroRealmProxy.createDetachedCopy(realmSource.realmGet$macro(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmSource.realmGet$media(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$ratingCount(realmSource.realmGet$ratingCount());
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());
        return unmanagedObject;
    }

    /**
     * Writes every column of realmObject's existing row from newObject through one OsObjectBuilder
     * finished by w4, and returns realmObject itself. Unlike copy, the links go into the builder
     * too, U3 for null and V3 for a target. A linked object not yet cached is passed to
     * copyOrUpdate with update true, which matches the only case in which copyOrUpdate calls this
     * method.
     */
    static Recipe update(Realm realm, RecipeColumnInfo columnInfo, Recipe realmObject, Recipe newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(Recipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id written here equals the one copyOrUpdate used to find this row, since both come
        // from newObject.realmGet$id().
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());

        RealmContentPaymentType paymentTypeObj = ((RecipeRealmInterface)newObject).realmGet$paymentType();
        if (paymentTypeObj == null) {
            builder.U3(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeIndex, cachepaymentType);
            } else {
                builder.V3(columnInfo.paymentTypeIndex,
                    RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        builder.l4(columnInfo.mealTypeIndex, newObject.realmGet$mealType());
        builder.l4(columnInfo.mealTypeTextIndex, newObject.realmGet$mealTypeText());
        builder.I3(columnInfo.preparationLengthInMinutesIndex, newObject.realmGet$preparationLengthInMinutes());
        builder.I3(columnInfo.caloriesLevelIndex, newObject.realmGet$caloriesLevel());
        builder.I3(columnInfo.dietTypeIdIndex, newObject.realmGet$dietTypeId());
        builder.I3(columnInfo.totalCaloriesPerServingIndex, newObject.realmGet$totalCaloriesPerServing());
        builder.l4(columnInfo.totalCaloriesPerServingTextIndex, newObject.realmGet$totalCaloriesPerServingText());
        builder.I3(columnInfo.totalServingsIndex, newObject.realmGet$totalServings());
        builder.l4(columnInfo.totalServingsTextIndex, newObject.realmGet$totalServingsText());
        builder.I3(columnInfo.versionIndex, newObject.realmGet$version());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.recipeDescriptionIndex, newObject.realmGet$recipeDescription());

        RecipeMacro macroObj = ((RecipeRealmInterface) newObject).realmGet$macro();
        if (macroObj == null) {
            builder.U3(columnInfo.macroIndex);
        } else {
            RecipeMacro cachemacro = (RecipeMacro) cache.get(macroObj);
            if (cachemacro != null) {
                builder.V3(columnInfo.macroIndex, cachemacro);
            } else {
                builder.V3(columnInfo.macroIndex,
                    RecipeMacroRealmProxy.copyOrUpdate(realm, (RecipeMacroRealmProxy.RecipeMacroColumnInfo) realm.B1().j(RecipeMacro.class), macroObj, true, cache, flags));
            }
        }

        MediaList mediaObj = ((RecipeRealmInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex,
                    MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        builder.w3(columnInfo.ratingIndex, newObject.realmGet$rating());
        builder.J3(columnInfo.ratingCountIndex, newObject.realmGet$ratingCount());
        builder.n3(columnInfo.modifiedDateIndex, newObject.realmGet$modifiedDate());

        builder.w4();
        return realmObject;
    }

    /**
     * Declares the 20 properties in column order: 17 through d with a RealmFieldType and three
     * booleans, and the three links through b with the name of the target class. The 20 given to
     * the Builder constructor equals the number of properties added. The last boolean of d is true
     * exactly for the id, int, long and double properties, the same ones whose JSON null throws in
     * createUsingJsonStream.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Recipe", false, 20, 0);
        // id is the only property whose first boolean is true, and position the only one whose
        // second boolean is true.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d("", "mealType", RealmFieldType.STRING, false, false, false);
        builder.d("", "mealTypeText", RealmFieldType.STRING, false, false, false);
        builder.d("", "preparationLengthInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "caloriesLevel", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "dietTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalCaloriesPerServing", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalCaloriesPerServingText", RealmFieldType.STRING, false, false, false);
        builder.d("", "totalServings", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalServingsText", RealmFieldType.STRING, false, false, false);
        builder.d("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "recipeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "macro", RealmFieldType.OBJECT, "RecipeMacro");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.d("", "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "ratingCount", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "modifiedDate", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid rejects this proxy, without reading any
     * column. Otherwise each property is written as {name:value} in schema order, and links show
     * only their class name or null, for example "Recipe =
     * proxy[{id:3},{position:0},{paymentType:null},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Recipe = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mealType:");
        stringBuilder.append(realmGet$mealType() != null ? realmGet$mealType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mealTypeText:");
        stringBuilder.append(realmGet$mealTypeText() != null ? realmGet$mealTypeText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preparationLengthInMinutes:");
        stringBuilder.append(realmGet$preparationLengthInMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesLevel:");
        stringBuilder.append(realmGet$caloriesLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dietTypeId:");
        stringBuilder.append(realmGet$dietTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCaloriesPerServing:");
        stringBuilder.append(realmGet$totalCaloriesPerServing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCaloriesPerServingText:");
        stringBuilder.append(realmGet$totalCaloriesPerServingText() != null ? realmGet$totalCaloriesPerServingText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalServings:");
        stringBuilder.append(realmGet$totalServings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalServingsText:");
        stringBuilder.append(realmGet$totalServingsText() != null ? realmGet$totalServingsText() : "null");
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
        stringBuilder.append("{recipeDescription:");
        stringBuilder.append(realmGet$recipeDescription() != null ? realmGet$recipeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macro:");
        stringBuilder.append(realmGet$macro() != null ? "RecipeMacro" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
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
        stringBuilder.append("{modifiedDate:");
        stringBuilder.append(realmGet$modifiedDate() != null ? realmGet$modifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by b(); it is null before b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines z1(), the table name from P() and the row's T() index, all of which equals also
     * compares, so equal proxies hash alike. With both names null and row index 5: 31*17 = 527,
     * then 31*527 = 16337, then 31*16337 + 5 = 506452. A null name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR folds the upper 32 bits of the row index into the lower 32 before the int cast,
        // so row 4294967297 (2^32 + 1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realms give equal z1() and a2() values and equal
     * p.getVersionID() results, and their rows share a table name and T() index. The same row read
     * at two different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so a plain Recipe is never equal to this
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RecipeRealmProxy aRecipe = (RecipeRealmProxy)o;

        final BaseRealm otherRealm = aRecipe.proxyState.f();
        final BaseRealm realm = proxyState.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aRecipe.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().T() != aRecipe.proxyState.g().T()) return false;

        return true;
    }
}
