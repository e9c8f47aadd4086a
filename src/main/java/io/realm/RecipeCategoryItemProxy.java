/*
 * Maps the RecipeCategoryItem model onto its Realm table. A column-info class resolves the 23
 * column keys by name, the proxy sends each realmGet$ and realmSet$ call to its bound row, and
 * static helpers bring data in: from JSON, through copyOrUpdate, copy and update, or through the
 * insert family, which writes native columns and returns row keys. Links and lists go to the
 * proxies of their own classes, and each call shares one cache so an object reached twice reuses
 * its first result. Proxies take their realm, row and column info from the BaseRealm.T context,
 * which helpers fill with g(...) before construction and reset with a() afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.gallery.GalleryItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeCategoryItem;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeNutrient;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.recipes.RecipeStats;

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
 * Subclass of the model that replaces field storage with reads and writes on a bound row. The
 * static members accept plain RecipeCategoryItem instances as well as proxies, so they read values
 * through RecipeCategoryItemRealmInterface casts rather than through this class's own fields.
 */
public class RecipeCategoryItemProxy extends RecipeCategoryItem implements RealmObjectProxy, RecipeCategoryItemRealmInterface {

    @SuppressWarnings("unused")
    private static final String EMPTY_STRING = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo. Static initialisers run in declaration order, so
     * createExpectedObjectSchemaInfo must not read a static field declared after this one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one long key per persisted property, looked up by name in the schema. Accessors and
     * static helpers address columns only through these keys. The 23 fields, the 23 lookups in the
     * schema constructor and the 23 copies in d must stay in step, or a column is resolved but
     * never copied, or never resolved at all.
     */
    static final class RecipeCategoryItemColumnInfo extends ColumnInfo {
        /**
         * Key of the id column. copyOrUpdate, createOrUpdateUsingJsonObject and the insert helpers
         * search it to choose between reusing a stored row and creating a new one.
         */
        long idColumn;
        long positionColumn;
        long paymentTypeColumn;
        long mealTypeColumn;
        long mealTypeTextColumn;
        long preparationLengthInMinutesColumn;
        long dietTypeIdColumn;
        long totalCaloriesPerServingColumn;
        long totalCaloriesPerServingTextColumn;
        long totalServingsColumn;
        long totalServingsTextColumn;
        long versionColumn;
        long titleColumn;
        long recipeDescriptionColumn;
        long caloriesLevelColumn;
        long preparationColumn;
        long tipsColumn;
        long nutrientsColumn;
        long ingredientsColumn;
        long statsColumn;
        long mediaColumn;
        /**
         * Key of the integer-list column. It is read with t(...) and RealmFieldType.INTEGER_LIST
         * instead of the F(...) call the object lists use, and its entries may be null.
         */
        long catIdsColumn;
        long galleryItemsColumn;

        /**
         * Resolves every key from the schema entry named RecipeCategoryItem. The 23 passed to
         * super equals the number of fields assigned below. Each b call receives the property name
         * twice, and the two copies are identical for every column here.
         */
        RecipeCategoryItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecipeCategoryItem");
            this.idColumn = this.b("id", "id", objectSchemaInfo);
            this.positionColumn = this.b("position", "position", objectSchemaInfo);
            this.paymentTypeColumn = this.b("paymentType", "paymentType", objectSchemaInfo);
            this.mealTypeColumn = this.b("mealType", "mealType", objectSchemaInfo);
            this.mealTypeTextColumn = this.b("mealTypeText", "mealTypeText", objectSchemaInfo);
            this.preparationLengthInMinutesColumn = this.b("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.dietTypeIdColumn = this.b("dietTypeId", "dietTypeId", objectSchemaInfo);
            this.totalCaloriesPerServingColumn = this.b("totalCaloriesPerServing", "totalCaloriesPerServing", objectSchemaInfo);
            this.totalCaloriesPerServingTextColumn = this.b("totalCaloriesPerServingText", "totalCaloriesPerServingText", objectSchemaInfo);
            this.totalServingsColumn = this.b("totalServings", "totalServings", objectSchemaInfo);
            this.totalServingsTextColumn = this.b("totalServingsText", "totalServingsText", objectSchemaInfo);
            this.versionColumn = this.b("version", "version", objectSchemaInfo);
            this.titleColumn = this.b("title", "title", objectSchemaInfo);
            this.recipeDescriptionColumn = this.b("recipeDescription", "recipeDescription", objectSchemaInfo);
            this.caloriesLevelColumn = this.b("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.preparationColumn = this.b("preparation", "preparation", objectSchemaInfo);
            this.tipsColumn = this.b("tips", "tips", objectSchemaInfo);
            this.nutrientsColumn = this.b("nutrients", "nutrients", objectSchemaInfo);
            this.ingredientsColumn = this.b("ingredients", "ingredients", objectSchemaInfo);
            this.statsColumn = this.b("stats", "stats", objectSchemaInfo);
            this.mediaColumn = this.b("media", "media", objectSchemaInfo);
            this.catIdsColumn = this.b("catIds", "catIds", objectSchemaInfo);
            this.galleryItemsColumn = this.b("galleryItems", "galleryItems", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c. The superclass takes src and the mutable flag, then d fills
         * each of the 23 keys from src, so the new instance starts with the same keys as the
         * source.
         */
        RecipeCategoryItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Produces a copy through the copy constructor above and passes the mutable flag through
         * unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RecipeCategoryItemColumnInfo(this, mutable);
        }

        /**
         * Copies the keys field by field. Both arguments are cast to this class, so column info of
         * any other model throws ClassCastException. A column added to the class but left out here
         * would stay at Java's default 0 in every copy.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecipeCategoryItemColumnInfo src = (RecipeCategoryItemColumnInfo) rawSrc;
            final RecipeCategoryItemColumnInfo dst = (RecipeCategoryItemColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.positionColumn = src.positionColumn;
            dst.paymentTypeColumn = src.paymentTypeColumn;
            dst.mealTypeColumn = src.mealTypeColumn;
            dst.mealTypeTextColumn = src.mealTypeTextColumn;
            dst.preparationLengthInMinutesColumn = src.preparationLengthInMinutesColumn;
            dst.dietTypeIdColumn = src.dietTypeIdColumn;
            dst.totalCaloriesPerServingColumn = src.totalCaloriesPerServingColumn;
            dst.totalCaloriesPerServingTextColumn = src.totalCaloriesPerServingTextColumn;
            dst.totalServingsColumn = src.totalServingsColumn;
            dst.totalServingsTextColumn = src.totalServingsTextColumn;
            dst.versionColumn = src.versionColumn;
            dst.titleColumn = src.titleColumn;
            dst.recipeDescriptionColumn = src.recipeDescriptionColumn;
            dst.caloriesLevelColumn = src.caloriesLevelColumn;
            dst.preparationColumn = src.preparationColumn;
            dst.tipsColumn = src.tipsColumn;
            dst.nutrientsColumn = src.nutrientsColumn;
            dst.ingredientsColumn = src.ingredientsColumn;
            dst.statsColumn = src.statsColumn;
            dst.mediaColumn = src.mediaColumn;
            dst.catIdsColumn = src.catIdsColumn;
            dst.galleryItemsColumn = src.galleryItemsColumn;
        }
    }

    /**
     * Exposes the table name as a constant. The same string appears in the schema builder, in the
     * column-info lookup and in getClassName, and the four must agree.
     */
    public static final class ClassNameHolder {
        public static final String className = "RecipeCategoryItem";
    }
    /**
     * Column keys for the bound row's table, set by b from the context; every accessor indexes the
     * row through these.
     */
    private RecipeCategoryItemColumnInfo columnInfo;
    /**
     * State of this proxy. It stays null until b runs, and b returns at once once it is set, so
     * the first binding is kept.
     */
    private ProxyState<RecipeCategoryItem> proxyState;
    /**
     * Wrappers for the list columns, created by their getters on first use and returned again on
     * later calls. A caller holding one therefore keeps the same RealmList instance instead of
     * receiving a new one each time.
     */
    private RealmList<Integer> catIdsList;
    private RealmList<GalleryItem> galleryItemsList;
    private RealmList<RecipePreparationItem> preparationList;
    private RealmList<RecipePreparationItem> tipsList;
    private RealmList<RecipeNutrient> nutrientsList;
    private RealmList<RecipeIngredient> ingredientsList;

    /**
     * Calls p() on proxyState directly, so proxyState must already be non-null when this body
     * runs.
     */
    RecipeCategoryItemProxy() {
        this.proxyState.p();
    }

    /**
     * Binds the proxy to the values in the context read from BaseRealm.T. The static helpers such
     * as newProxyInstance give that context the realm, the row and the column info through g(...)
     * before they construct a proxy, and call a() afterwards.
     */
    @Override
    public void b() {
        // A second call keeps the existing binding. Without this return, a later call would
        // replace the state with whatever the context held at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is read fresh on each call, and nothing here checks that it was filled. The
        // cast of context.c() needs RecipeCategoryItemColumnInfo there, or it throws
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (RecipeCategoryItemColumnInfo) context.c();
        this.proxyState = new ProxyState<RecipeCategoryItem>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Scalar getters share this shape: I() runs on the realm from proxyState.f(), then the column
     * is read from the Row that proxyState.g() returns. Int getters narrow the row value with an
     * (int) cast.
     */
    @Override
    public int realmGet$caloriesLevel() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.caloriesLevelColumn);
    }

    /**
     * The wrapper is built on the first call only, with Integer.class as element type and the
     * realm from proxyState.f(). Later calls still run I() on the realm, then return the cached
     * catIdsList.
     */
    @Override
    public RealmList<Integer> realmGet$catIds() {
        this.proxyState.f().I();
        // Once built, the cached list is returned as it is, with no new lookup on the row.
        if (this.catIdsList != null) {
            return this.catIdsList;
        } else {
            OsList osList = this.proxyState.g()
                    .t(this.columnInfo.catIdsColumn, RealmFieldType.INTEGER_LIST);
            this.catIdsList = new RealmList<Integer>(Integer.class, osList, this.proxyState.f());
            return this.catIdsList;
        }
    }

    @Override
    public int realmGet$dietTypeId() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.dietTypeIdColumn);
    }

    /**
     * Wraps the link-list column from F(...) with GalleryItem.class as element type and caches it
     * in galleryItemsList. The getters for ingredients, nutrients, preparation and tips follow the
     * same shape with their own columns and classes.
     */
    @Override
    public RealmList<GalleryItem> realmGet$galleryItems() {
        this.proxyState.f().I();
        if (this.galleryItemsList != null) {
            return this.galleryItemsList;
        } else {
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.galleryItemsColumn);
            this.galleryItemsList = new RealmList<GalleryItem>(GalleryItem.class, osList, this.proxyState.f());
            return this.galleryItemsList;
        }
    }

    /**
     * The id is read like any other int column. No setter on the I()-false path ever writes it:
     * realmSet$id throws there instead.
     */
    @Override
    public int realmGet$id() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.idColumn);
    }

    @Override
    public RealmList<RecipeIngredient> realmGet$ingredients() {
        this.proxyState.f().I();
        if (this.ingredientsList != null) {
            return this.ingredientsList;
        } else {
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.ingredientsColumn);
            this.ingredientsList = new RealmList<RecipeIngredient>(RecipeIngredient.class, osList, this.proxyState.f());
            return this.ingredientsList;
        }
    }

    /**
     * String getters pass the value from O(...) through unchanged, with no cast and no
     * substitution for null.
     */
    @Override
    public String realmGet$mealType() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.mealTypeColumn);
    }

    @Override
    public String realmGet$mealTypeText() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.mealTypeTextColumn);
    }

    /**
     * Single-object links return null when M(...) on the row is true for the column. Otherwise J0
     * on the realm builds a MediaList from r(...) on that column, with false and an empty name
     * list as its last two arguments.
     */
    @Override
    public MediaList realmGet$media() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.mediaColumn)) {
            return null;
        }
        return this.proxyState.f().J0(MediaList.class, this.proxyState.g().r(this.columnInfo.mediaColumn), false, Collections.<String>emptyList());
    }

    @Override
    public RealmList<RecipeNutrient> realmGet$nutrients() {
        this.proxyState.f().I();
        if (this.nutrientsList != null) {
            return this.nutrientsList;
        } else {
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.nutrientsColumn);
            this.nutrientsList = new RealmList<RecipeNutrient>(RecipeNutrient.class, osList, this.proxyState.f());
            return this.nutrientsList;
        }
    }

    /**
     * Same two steps as realmGet$media, for the paymentType column and RealmContentPaymentType.
     */
    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.paymentTypeColumn)) {
            return null;
        }
        return this.proxyState.f().J0(RealmContentPaymentType.class, this.proxyState.g().r(this.columnInfo.paymentTypeColumn), false, Collections.<String>emptyList());
    }

    @Override
    public int realmGet$position() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.positionColumn);
    }

    @Override
    public RealmList<RecipePreparationItem> realmGet$preparation() {
        this.proxyState.f().I();
        if (this.preparationList != null) {
            return this.preparationList;
        } else {
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.preparationColumn);
            this.preparationList = new RealmList<RecipePreparationItem>(RecipePreparationItem.class, osList, this.proxyState.f());
            return this.preparationList;
        }
    }

    @Override
    public int realmGet$preparationLengthInMinutes() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.preparationLengthInMinutesColumn);
    }

    @Override
    public String realmGet$recipeDescription() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.recipeDescriptionColumn);
    }

    /**
     * Same two steps as realmGet$media, for the stats column and RecipeStats.
     */
    @Override
    public RecipeStats realmGet$stats() {
        this.proxyState.f().I();
        if (this.proxyState.g().M(this.columnInfo.statsColumn)) {
            return null;
        }
        return this.proxyState.f().J0(RecipeStats.class, this.proxyState.g().r(this.columnInfo.statsColumn), false, Collections.<String>emptyList());
    }

    @Override
    public RealmList<RecipePreparationItem> realmGet$tips() {
        this.proxyState.f().I();
        if (this.tipsList != null) {
            return this.tipsList;
        } else {
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.tipsColumn);
            this.tipsList = new RealmList<RecipePreparationItem>(RecipePreparationItem.class, osList, this.proxyState.f());
            return this.tipsList;
        }
    }

    @Override
    public String realmGet$title() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.titleColumn);
    }

    @Override
    public int realmGet$totalCaloriesPerServing() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.totalCaloriesPerServingColumn);
    }

    @Override
    public String realmGet$totalCaloriesPerServingText() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.totalCaloriesPerServingTextColumn);
    }

    @Override
    public int realmGet$totalServings() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.totalServingsColumn);
    }

    @Override
    public String realmGet$totalServingsText() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.totalServingsTextColumn);
    }

    @Override
    public int realmGet$version() {
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.versionColumn);
    }

    /**
     * Int setters take one of two paths, chosen by proxyState.i(). When i() is true, the value is
     * written only if d() is also true, through t0 on the row's table with the row key T() and a
     * final true. When i() is false, I() runs on the realm and h(...) writes on the row itself.
     */
    @Override
    public void realmSet$caloriesLevel(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.caloriesLevelColumn, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g()
                    .h(this.columnInfo.caloriesLevelColumn, value);
        }
    }

    /**
     * The guard reads as !i() || (d() && !e().contains("catIds")), since && binds tighter than ||.
     * With i() false the body always runs. With i() true it runs only when d() is true and
     * "catIds" is not in e(); for example, i() true, d() true and "catIds" listed writes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$catIds(RealmList<Integer> value) {
        if (!this.proxyState.i()
                || this.proxyState.d()
                && !this.proxyState.e().contains("catIds")) {
            this.proxyState.f().I();
            OsList osList = this.proxyState.g()
                    .t(this.columnInfo.catIdsColumn, RealmFieldType.INTEGER_LIST);
            // P() runs before the null test, so a null argument still gets this call before the
            // method returns.
            osList.P();
            if (value == null) {
                return;
            }
            int n = value.size();
            // Entries are written in list order: a null Integer goes through j(), any other
            // through i() after unboxing with (int) and widening to long. For example [4, null, 9]
            // gives i(4), j(), i(9).
            for (int i = 0; i < n; ++i) {
                Integer linkedObject = (Integer) value.get(i);
                if (linkedObject == null) {
                    osList.j();
                } else {
                    osList.i(((long) (int) linkedObject));
                }
            }
        }
    }

    /**
     * Same int-setter shape as realmSet$caloriesLevel, on dietTypeIdColumn.
     */
    @Override
    public void realmSet$dietTypeId(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.dietTypeIdColumn, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g()
                    .h(this.columnInfo.dietTypeIdColumn, value);
        }
    }

    /**
     * Same guard as realmSet$catIds. On the i() path, a non-null unmanaged argument is rebuilt
     * before linking, and that step casts proxyState.f() to Realm, so it needs a Realm rather than
     * another BaseRealm.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$galleryItems(RealmList<GalleryItem> value) {
        if (!this.proxyState.i()
                || this.proxyState.d()
                && !this.proxyState.e().contains("galleryItems")) {
            // Unmanaged elements are copied into the Realm before they are linked.
            if (this.proxyState.i() && value != null && !value.isManaged()) {
                // The caller's list is left intact: value is rebound to a new list, so copies
                // never replace elements inside the argument. Null entries and managed entries are
                // carried over unchanged.
                RealmList<GalleryItem> original = value;
                value = new RealmList<GalleryItem>();
                Iterator<GalleryItem> it = original.iterator();
                while (it.hasNext()) {
                    GalleryItem next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(((Realm) this.proxyState.f()).copyToRealm(next));
                    }
                }
            }
            // I() runs on the realm only after any copying, on both paths.
            this.proxyState.f().I();
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.galleryItemsColumn);
            // Equal sizes are rewritten slot by slot with d0, other sizes go through P() and then
            // one m() per element. For example, a new list of 3 against a stored g0() of 3 gives
            // d0 at 0, 1 and 2, while a stored g0() of 5 gives P() and three m() calls. A null
            // value takes the second branch and returns after P().
            if (value != null && value.size() == osList.g0()) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    // c(...) runs on each element before it is linked. The element must be a
                    // RealmObjectProxy, since the key passed on is read through a().g().T() after
                    // that cast.
                    this.proxyState.c(linkedObject);
                    osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
                }
            } else {
                osList.P();
                if (value == null) {
                    return;
                }
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    this.proxyState.c(linkedObject);
                    osList.m(((RealmObjectProxy) linkedObject).a().g().T());
                }
            }
        }
    }

    /**
     * Only the i()-false path reaches the throw, after I() runs on the realm. With i() true the
     * call returns without touching the row. Ids reach rows through the builder in copy and
     * update, and through createRowWithPrimaryKey in the insert helpers.
     */
    @Override
    public void realmSet$id(int value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same flow as realmSet$galleryItems, with copyToRealm for unmanaged RecipeIngredient elements
     * and the ingredients column as target.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$ingredients(RealmList<RecipeIngredient> value) {
        if (!this.proxyState.i()
                || this.proxyState.d()
                && !this.proxyState.e().contains("ingredients")) {
            if (this.proxyState.i() && value != null && !value.isManaged()) {
                RealmList<RecipeIngredient> original = value;
                value = new RealmList<RecipeIngredient>();
                Iterator<RecipeIngredient> it = original.iterator();
                while (it.hasNext()) {
                    RecipeIngredient next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(((Realm) this.proxyState.f()).copyToRealm(next));
                    }
                }
            }
            this.proxyState.f().I();
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.ingredientsColumn);
            if (value != null && value.size() == osList.g0()) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    this.proxyState.c(linkedObject);
                    osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
                }
            } else {
                osList.P();
                if (value == null) {
                    return;
                }
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    this.proxyState.c(linkedObject);
                    osList.m(((RealmObjectProxy) linkedObject).a().g().T());
                }
            }
        }
    }

    /**
     * On the i() path, null goes through u0 and any other value through x0, both on the row's
     * table with the row key and a final true. On the other path, null goes through n(...) and
     * other values through a(...) on the row. An empty string is not null, so it is stored as a
     * value.
     */
    @Override
    public void realmSet$mealType(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.mealTypeColumn, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.mealTypeColumn, row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g()
                        .n(this.columnInfo.mealTypeColumn);
            } else {
                this.proxyState.g()
                        .a(this.columnInfo.mealTypeColumn, value);
            }
        }
    }

    /**
     * Same string-setter shape as realmSet$mealType, on mealTypeTextColumn.
     */
    @Override
    public void realmSet$mealTypeText(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.mealTypeTextColumn, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.mealTypeTextColumn, row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g()
                        .n(this.columnInfo.mealTypeTextColumn);
            } else {
                this.proxyState.g()
                        .a(this.columnInfo.mealTypeTextColumn, value);
            }
        }
    }

    /**
     * The Realm cast runs before any branch, so this setter needs proxyState.f() to be a Realm
     * even when value is null. On the i() path it also returns early when d() is false or when e()
     * contains "media".
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is replaced by its copyToRealm result, so the link always
            // points at a managed object; a managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            // Null goes to J(...) on the row. A non-null value first passes through c(...) and is
            // then linked by its own row key T() through s0 on the row's table.
            final Row row = this.proxyState.g();
            if (value == null) {
                row.J(this.columnInfo.mediaColumn);
            } else {
                this.proxyState.c(value);
                row.c().s0(this.columnInfo.mediaColumn, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            // No copy step runs on this path, so value must already be a proxy for the
            // RealmObjectProxy cast at the end to succeed.
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g()
                        .J(this.columnInfo.mediaColumn);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.mediaColumn, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Same guard, size comparison and linking steps as realmSet$galleryItems, on the nutrients
     * column; only the call for unmanaged elements differs, as noted below.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$nutrients(RealmList<RecipeNutrient> value) {
        if (!this.proxyState.i()
                || this.proxyState.d()
                && !this.proxyState.e().contains("nutrients")) {
            if (this.proxyState.i() && value != null && !value.isManaged()) {
                RealmList<RecipeNutrient> original = value;
                value = new RealmList<RecipeNutrient>();
                Iterator<RecipeNutrient> it = original.iterator();
                while (it.hasNext()) {
                    RecipeNutrient next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        // Unlike the other lists, unmanaged nutrients go through copyToRealmOrUpdate, not copyToRealm.
                        value.add(((Realm) this.proxyState.f()).copyToRealmOrUpdate(next));
                    }
                }
            }
            this.proxyState.f().I();
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.nutrientsColumn);
            if (value != null && value.size() == osList.g0()) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    this.proxyState.c(linkedObject);
                    osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
                }
            } else {
                osList.P();
                if (value == null) {
                    return;
                }
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    this.proxyState.c(linkedObject);
                    osList.m(((RealmObjectProxy) linkedObject).a().g().T());
                }
            }
        }
    }

    /**
     * Same structure as realmSet$media, on the paymentType column, including the Realm cast that
     * runs before any check.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("paymentType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.J(this.columnInfo.paymentTypeColumn);
            } else {
                this.proxyState.c(value);
                row.c().s0(this.columnInfo.paymentTypeColumn, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g()
                        .J(this.columnInfo.paymentTypeColumn);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.paymentTypeColumn, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Same int-setter shape as realmSet$caloriesLevel, on positionColumn.
     */
    @Override
    public void realmSet$position(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.positionColumn, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g()
                    .h(this.columnInfo.positionColumn, value);
        }
    }

    /**
     * Same flow as realmSet$galleryItems, on the preparation column. tips uses the same element
     * class but its own column, so the two lists are stored separately.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$preparation(RealmList<RecipePreparationItem> value) {
        if (!this.proxyState.i()
                || this.proxyState.d()
                && !this.proxyState.e().contains("preparation")) {
            if (this.proxyState.i() && value != null && !value.isManaged()) {
                RealmList<RecipePreparationItem> original = value;
                value = new RealmList<RecipePreparationItem>();
                Iterator<RecipePreparationItem> it = original.iterator();
                while (it.hasNext()) {
                    RecipePreparationItem next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(((Realm) this.proxyState.f()).copyToRealm(next));
                    }
                }
            }
            this.proxyState.f().I();
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.preparationColumn);
            if (value != null && value.size() == osList.g0()) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    this.proxyState.c(linkedObject);
                    osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
                }
            } else {
                osList.P();
                if (value == null) {
                    return;
                }
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    this.proxyState.c(linkedObject);
                    osList.m(((RealmObjectProxy) linkedObject).a().g().T());
                }
            }
        }
    }

    @Override
    public void realmSet$preparationLengthInMinutes(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.preparationLengthInMinutesColumn, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g()
                    .h(this.columnInfo.preparationLengthInMinutesColumn, value);
        }
    }

    /**
     * Same string-setter shape as realmSet$mealType, on recipeDescriptionColumn.
     */
    @Override
    public void realmSet$recipeDescription(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.recipeDescriptionColumn, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.recipeDescriptionColumn, row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g()
                        .n(this.columnInfo.recipeDescriptionColumn);
            } else {
                this.proxyState.g()
                        .a(this.columnInfo.recipeDescriptionColumn, value);
            }
        }
    }

    /**
     * Same structure as realmSet$media, for the stats column and RecipeStats targets.
     */
    @Override
    public void realmSet$stats(RecipeStats value) {
        Realm realm = (Realm) this.proxyState.f();
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("stats")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.J(this.columnInfo.statsColumn);
            } else {
                this.proxyState.c(value);
                row.c().s0(this.columnInfo.statsColumn, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g()
                        .J(this.columnInfo.statsColumn);
            } else {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.statsColumn, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Same flow as realmSet$preparation, writing to tipsColumn instead.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$tips(RealmList<RecipePreparationItem> value) {
        if (!this.proxyState.i()
                || this.proxyState.d()
                && !this.proxyState.e().contains("tips")) {
            if (this.proxyState.i() && value != null && !value.isManaged()) {
                RealmList<RecipePreparationItem> original = value;
                value = new RealmList<RecipePreparationItem>();
                Iterator<RecipePreparationItem> it = original.iterator();
                while (it.hasNext()) {
                    RecipePreparationItem next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        value.add(next);
                    } else {
                        value.add(((Realm) this.proxyState.f()).copyToRealm(next));
                    }
                }
            }
            this.proxyState.f().I();
            OsList osList = this.proxyState.g()
                    .F(this.columnInfo.tipsColumn);
            if (value != null && value.size() == osList.g0()) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    this.proxyState.c(linkedObject);
                    osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
                }
            } else {
                osList.P();
                if (value == null) {
                    return;
                }
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    RealmModel linkedObject = value.get(i);
                    this.proxyState.c(linkedObject);
                    osList.m(((RealmObjectProxy) linkedObject).a().g().T());
                }
            }
        }
    }

    /**
     * Same string-setter shape as realmSet$mealType, on titleColumn.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.titleColumn, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.titleColumn, row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g()
                        .n(this.columnInfo.titleColumn);
            } else {
                this.proxyState.g()
                        .a(this.columnInfo.titleColumn, value);
            }
        }
    }

    @Override
    public void realmSet$totalCaloriesPerServing(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.totalCaloriesPerServingColumn, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g()
                    .h(this.columnInfo.totalCaloriesPerServingColumn, value);
        }
    }

    /**
     * Same string-setter shape as realmSet$mealType; the text form is stored apart from the int
     * totalCaloriesPerServing and nothing here keeps the two in agreement.
     */
    @Override
    public void realmSet$totalCaloriesPerServingText(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.totalCaloriesPerServingTextColumn, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.totalCaloriesPerServingTextColumn, row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g()
                        .n(this.columnInfo.totalCaloriesPerServingTextColumn);
            } else {
                this.proxyState.g()
                        .a(this.columnInfo.totalCaloriesPerServingTextColumn, value);
            }
        }
    }

    @Override
    public void realmSet$totalServings(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.totalServingsColumn, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g()
                    .h(this.columnInfo.totalServingsColumn, value);
        }
    }

    /**
     * Same string-setter shape, on totalServingsTextColumn; it is stored independently of
     * totalServings.
     */
    @Override
    public void realmSet$totalServingsText(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.totalServingsTextColumn, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.totalServingsTextColumn, row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g()
                        .n(this.columnInfo.totalServingsTextColumn);
            } else {
                this.proxyState.g()
                        .a(this.columnInfo.totalServingsTextColumn, value);
            }
        }
    }

    /**
     * Same int-setter shape as realmSet$caloriesLevel, on versionColumn.
     */
    @Override
    public void realmSet$version(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.versionColumn, row.T(), value, true);
        } else {
            this.proxyState.f().I();
            this.proxyState.g()
                    .h(this.columnInfo.versionColumn, value);
        }
    }

    /**
     * Returns the bound state. The static helpers reach another proxy's realm and row through it,
     * as a().f() and a().g().T().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Returns the schema built once in the static initialiser, so every call yields the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the 23 properties in the same order as the column-info fields, and the 23 passed to
     * the builder must equal that count. Scalars go through d with three flags, and the third is
     * true for every INTEGER property and false for every STRING one, matching the JSON readers
     * that reject null only for the ints.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipeCategoryItem", false, 23, 0);
        // id is the only property with the first flag set; the code elsewhere treats it as the
        // primary key and refuses to change it.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        // position is the only property with the second flag set.
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        // Links and object lists go through b with the target class name, which must match the
        // name the target's own schema uses.
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d("", "mealType", RealmFieldType.STRING, false, false, false);
        builder.d("", "mealTypeText", RealmFieldType.STRING, false, false, false);
        builder.d("", "preparationLengthInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "dietTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalCaloriesPerServing", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalCaloriesPerServingText", RealmFieldType.STRING, false, false, false);
        builder.d("", "totalServings", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "totalServingsText", RealmFieldType.STRING, false, false, false);
        builder.d("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "recipeDescription", RealmFieldType.STRING, false, false, false);
        builder.d("", "caloriesLevel", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "preparation", RealmFieldType.LIST, "RecipePreparationItem");
        builder.b("", "tips", RealmFieldType.LIST, "RecipePreparationItem");
        builder.b("", "nutrients", RealmFieldType.LIST, "RecipeNutrient");
        builder.b("", "ingredients", RealmFieldType.LIST, "RecipeIngredient");
        builder.b("", "stats", RealmFieldType.OBJECT, "RecipeStats");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        // catIds holds plain integers, so it goes through f with INTEGER_LIST and false instead of
        // naming a target class.
        builder.f("", "catIds", RealmFieldType.INTEGER_LIST, false);
        builder.b("", "galleryItems", RealmFieldType.LIST, "GalleryItem");
        return builder.g();
    }

    /**
     * Builds column info by resolving every column in the RecipeCategoryItem entry of schemaInfo.
     */
    public static RecipeCategoryItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipeCategoryItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name as ClassNameHolder.className.
     */
    public static String getClassName() {
        return "RecipeCategoryItem";
    }

    /**
     * Writes one JSON object into the realm. With update true, a stored row with the same id is
     * reused; otherwise a row is created with the JSON id. Each key present in the JSON is then
     * applied through the setters; absent keys leave the field as it was. For example
     * {"id":7,"title":null} with update true and row 7 stored sets only title to null on row 7.
     */
    @SuppressWarnings("cast")
    public static RecipeCategoryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity 9 equals the number of link and list keys checked below. The list is filled
        // only on the creation branch and is passed to N3 with the new row.
        final List<String> excludeFields = new ArrayList<String>(9);
        RecipeCategoryItem obj = null;
        // With update false no lookup runs, so a new row is always requested, even when the id
        // already exists.
        if (update) {
            Table table = realm.l4(RecipeCategoryItem.class);
            // The id column key comes from the realm's column info for this class, cast to this
            // class's info type.
            long pkColumnIndex = ((RecipeCategoryItemColumnInfo) realm.B1().j(RecipeCategoryItem.class)).idColumn;
            long rowIndex = -1L;
            // A JSON null id leaves rowIndex at -1, so even with update true the object falls
            // through to creation, which passes null as the id. The lookup reads the id with
            // getLong, while creation reads it with getInt.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // A found row is wrapped in a new proxy while the context holds the realm, the row
            // from table.U and this class's column info. The finally block calls a() even when
            // constructing the proxy throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(RecipeCategoryItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RecipeCategoryItemProxy();
                } finally {
                    objectContext.a();
                }
            } 
        }
        // Reached when update is false or no row matched. Every link or list key present in the
        // JSON is listed before N3 creates the row. A JSON without an id key throws
        // IllegalArgumentException here, before any field is written.
        if (obj == null) {
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("preparation")) {
                excludeFields.add("preparation");
            }
            if (json.has("tips")) {
                excludeFields.add("tips");
            }
            if (json.has("nutrients")) {
                excludeFields.add("nutrients");
            }
            if (json.has("ingredients")) {
                excludeFields.add("ingredients");
            }
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("catIds")) {
                excludeFields.add("catIds");
            }
            if (json.has("galleryItems")) {
                excludeFields.add("galleryItems");
            }
            // has("id") is true for an explicit null as well, which isNull then separates from a
            // real value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RecipeCategoryItemProxy) realm.N3(RecipeCategoryItem.class, null, true, excludeFields);
                } else {
                    obj = (RecipeCategoryItemProxy) realm.N3(RecipeCategoryItem.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, keys are applied one at a time in this fixed order on the row obtained
        // above, so an exception from a later key, such as a null int, comes after the row and the
        // earlier keys have already been written.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // A non-null object is built by the target proxy's createOrUpdateUsingJsonObject with the
        // same update flag and then linked; JSON null clears the link through the setter.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$paymentType(null);
            } else {
                RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                ((RecipeCategoryItemRealmInterface) obj).realmSet$paymentType(paymentTypeObj);
            }
        }
        // String keys pass JSON null to the setter, which clears the column; otherwise the value
        // from getString is stored.
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$mealType(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$mealType((String) json.getString("mealType"));
            }
        }
        if (json.has("mealTypeText")) {
            if (json.isNull("mealTypeText")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$mealTypeText(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$mealTypeText((String) json.getString("mealTypeText"));
            }
        }
        // Every int field is read with getInt, and a JSON null for any of them throws
        // IllegalArgumentException naming that field.
        if (json.has("preparationLengthInMinutes")) {
            if (json.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$preparationLengthInMinutes((int) json.getInt("preparationLengthInMinutes"));
            }
        }
        if (json.has("dietTypeId")) {
            if (json.isNull("dietTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$dietTypeId((int) json.getInt("dietTypeId"));
            }
        }
        if (json.has("totalCaloriesPerServing")) {
            if (json.isNull("totalCaloriesPerServing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$totalCaloriesPerServing((int) json.getInt("totalCaloriesPerServing"));
            }
        }
        if (json.has("totalCaloriesPerServingText")) {
            if (json.isNull("totalCaloriesPerServingText")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$totalCaloriesPerServingText(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$totalCaloriesPerServingText((String) json.getString("totalCaloriesPerServingText"));
            }
        }
        if (json.has("totalServings")) {
            if (json.isNull("totalServings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$totalServings((int) json.getInt("totalServings"));
            }
        }
        if (json.has("totalServingsText")) {
            if (json.isNull("totalServingsText")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$totalServingsText(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$totalServingsText((String) json.getString("totalServingsText"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$version((int) json.getInt("version"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$title(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("recipeDescription")) {
            if (json.isNull("recipeDescription")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$recipeDescription(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$recipeDescription((String) json.getString("recipeDescription"));
            }
        }
        if (json.has("caloriesLevel")) {
            if (json.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$caloriesLevel((int) json.getInt("caloriesLevel"));
            }
        }
        // For a non-null array, the stored list is cleared through its getter and refilled in
        // array order from the element proxy's createOrUpdateUsingJsonObject with the same update
        // flag. An empty array leaves the list empty; JSON null goes to the setter instead.
        if (json.has("preparation")) {
            if (json.isNull("preparation")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$preparation(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmGet$preparation().clear();
                JSONArray array = json.getJSONArray("preparation");
                for (int i = 0; i < array.length(); i++) {
                    RecipePreparationItem item = RecipePreparationItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RecipeCategoryItemRealmInterface) obj).realmGet$preparation().add(item);
                }
            }
        }
        // Same clear-and-refill handling as preparation, for tips; both use
        // RecipePreparationItemRealmProxy.
        if (json.has("tips")) {
            if (json.isNull("tips")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$tips(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmGet$tips().clear();
                JSONArray array = json.getJSONArray("tips");
                for (int i = 0; i < array.length(); i++) {
                    RecipePreparationItem item = RecipePreparationItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RecipeCategoryItemRealmInterface) obj).realmGet$tips().add(item);
                }
            }
        }
        // Same clear-and-refill handling, with RecipeNutrientRealmProxy building each element.
        if (json.has("nutrients")) {
            if (json.isNull("nutrients")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$nutrients(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmGet$nutrients().clear();
                JSONArray array = json.getJSONArray("nutrients");
                for (int i = 0; i < array.length(); i++) {
                    RecipeNutrient item = RecipeNutrientRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RecipeCategoryItemRealmInterface) obj).realmGet$nutrients().add(item);
                }
            }
        }
        // Same clear-and-refill handling, with RecipeIngredientRealmProxy building each element.
        if (json.has("ingredients")) {
            if (json.isNull("ingredients")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$ingredients(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmGet$ingredients().clear();
                JSONArray array = json.getJSONArray("ingredients");
                for (int i = 0; i < array.length(); i++) {
                    RecipeIngredient item = RecipeIngredientRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RecipeCategoryItemRealmInterface) obj).realmGet$ingredients().add(item);
                }
            }
        }
        // Same handling as paymentType, with RecipeStatsRealmProxy building the object.
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$stats(null);
            } else {
                RecipeStats statsObj = RecipeStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                ((RecipeCategoryItemRealmInterface) obj).realmSet$stats(statsObj);
            }
        }
        // Same handling as paymentType, with MediaListRealmProxy building the object.
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((RecipeCategoryItemRealmInterface) obj).realmSet$media(mediaObj);
            }
        }
        // catIds is not handled inline: the list from its getter, the JSON, the key and the update
        // flag go to ProxyUtils.h, which is called whether or not the key is present.
        ProxyUtils.h(realm, ((RecipeCategoryItemRealmInterface) obj).realmGet$catIds(), json, "catIds", update);
        // Same clear-and-refill handling, with GalleryItemRealmProxy building each element.
        if (json.has("galleryItems")) {
            if (json.isNull("galleryItems")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$galleryItems(null);
            } else {
                ((RecipeCategoryItemRealmInterface) obj).realmGet$galleryItems().clear();
                JSONArray array = json.getJSONArray("galleryItems");
                for (int i = 0; i < array.length(); i++) {
                    GalleryItem item = GalleryItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RecipeCategoryItemRealmInterface) obj).realmGet$galleryItems().add(item);
                }
            }
        }
        // The result is the proxy found or created above, with the JSON values applied to it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain RecipeCategoryItem, then stores it with
     * copyToRealmOrUpdate, so the returned object is that call's result, not obj. Key order does
     * not matter; unknown keys are skipped; catIds goes through ProxyUtils.e. id must appear with
     * a non-null value, or IllegalArgumentException is thrown.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RecipeCategoryItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is the model class itself, not this proxy, so the setters called below are the
        // model's own; the realm receives it only at the final copy.
        RecipeCategoryItem obj = new RecipeCategoryItem();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; after the loop, endObject
        // consumes its end.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before throwing. Unlike the JSONObject
                // path, which passes a null id on to creation, this path rejects it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // The flag is set only after a non-null id has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                // JSON null is consumed and clears the link. Otherwise the nested object is parsed
                // from the same reader by RealmContentPaymentTypeRealmProxy.createUsingJsonStream
                // and its result is set.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$paymentType(null);
                } else {
                    RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("mealType")) {
                // String keys consume a null token and store null; otherwise nextString supplies
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$mealType(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$mealType((String) reader.nextString());
                }
            } else if (name.equals("mealTypeText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$mealTypeText(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$mealTypeText((String) reader.nextString());
                }
            } else if (name.equals("preparationLengthInMinutes")) {
                // Int keys throw IllegalArgumentException on a null token, after consuming it;
                // otherwise nextInt supplies the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$preparationLengthInMinutes((int) reader.nextInt());
                }
            } else if (name.equals("dietTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$dietTypeId((int) reader.nextInt());
                }
            } else if (name.equals("totalCaloriesPerServing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$totalCaloriesPerServing((int) reader.nextInt());
                }
            } else if (name.equals("totalCaloriesPerServingText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$totalCaloriesPerServingText(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$totalCaloriesPerServingText((String) reader.nextString());
                }
            } else if (name.equals("totalServings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$totalServings((int) reader.nextInt());
                }
            } else if (name.equals("totalServingsText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$totalServingsText(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$totalServingsText((String) reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$title(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("recipeDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$recipeDescription(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$recipeDescription((String) reader.nextString());
                }
            } else if (name.equals("caloriesLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$caloriesLevel((int) reader.nextInt());
                }
            } else if (name.equals("preparation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$preparation(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$preparation(new RealmList<RecipePreparationItem>());
                    // The list is first replaced with a new empty RealmList, then each array
                    // element is parsed by the element proxy and appended through the getter. An
                    // empty array therefore leaves an empty list rather than null.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecipePreparationItem item = RecipePreparationItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((RecipeCategoryItemRealmInterface) obj).realmGet$preparation().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$tips(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$tips(new RealmList<RecipePreparationItem>());
                    // Same array handling as preparation, for tips.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecipePreparationItem item = RecipePreparationItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((RecipeCategoryItemRealmInterface) obj).realmGet$tips().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nutrients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$nutrients(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$nutrients(new RealmList<RecipeNutrient>());
                    // Same array handling, with RecipeNutrientRealmProxy parsing each element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecipeNutrient item = RecipeNutrientRealmProxy.createUsingJsonStream(realm, reader);
                        ((RecipeCategoryItemRealmInterface) obj).realmGet$nutrients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ingredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$ingredients(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$ingredients(new RealmList<RecipeIngredient>());
                    // Same array handling, with RecipeIngredientRealmProxy parsing each element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecipeIngredient item = RecipeIngredientRealmProxy.createUsingJsonStream(realm, reader);
                        ((RecipeCategoryItemRealmInterface) obj).realmGet$ingredients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stats")) {
                // Same object handling as paymentType, through RecipeStatsRealmProxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$stats(null);
                } else {
                    RecipeStats statsObj = RecipeStatsRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$stats(statsObj);
                }
            } else if (name.equals("media")) {
                // Same object handling as paymentType, through MediaListRealmProxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$media(mediaObj);
                }
            } else if (name.equals("catIds")) {
                ((RecipeCategoryItemRealmInterface) obj).realmSet$catIds(ProxyUtils.e(Integer.class, reader));
            } else if (name.equals("galleryItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$galleryItems(null);
                } else {
                    ((RecipeCategoryItemRealmInterface) obj).realmSet$galleryItems(new RealmList<GalleryItem>());
                    // Same array handling, with GalleryItemRealmProxy parsing each element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GalleryItem item = GalleryItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((RecipeCategoryItemRealmInterface) obj).realmGet$galleryItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Any key not named above is skipped together with its whole value, so extra keys
                // in the stream are ignored.
                reader.skipValue();
            }
        }
        // The missing-id check runs only after the object's end has been consumed, so it reports
        // after every other key has been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged obj is passed on; its id decides whether a stored row is updated or a new
        // one created, and the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for object. An unfrozen proxy from a realm with the same z1() is
     * returned unchanged, an object already in the cache returns its cached copy, and anything
     * else is copied to a new row, or written over a stored row by update when update is true and
     * the id matches.
     */
    public static RecipeCategoryItem copyOrUpdate(Realm realm, RecipeCategoryItemColumnInfo columnInfo, RecipeCategoryItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are handled like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.a().f();
            if (otherRealm != null) {
                // A proxy whose realm has a different d than this realm is rejected with the
                // message about other threads instead of being copied.
                if (otherRealm.d != realm.d)  {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only a proxy from a realm with an equal z1() is returned as is; a proxy from
                // another realm falls through and is copied.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        // The context is read here but used only when a stored row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps each source object to its managed copy for one whole copy operation, so
        // an object reached twice through links is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipeCategoryItem) cachedRealmObject;
        }

        RecipeCategoryItem realmObject = null;
        boolean canUpdate = update;
        // With update true but no stored row for the id, canUpdate drops to false and the object
        // is copied instead of updated.
        if (canUpdate) {
            Table table = realm.l4(RecipeCategoryItem.class);
            long pkColumnIndex = columnInfo.idColumn;
            // Looks up the id in the id column; -1 means no row holds it.
            long rowIndex = table.t(pkColumnIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.RecipeCategoryItemProxy();
                    // The proxy for the stored row enters the cache before update runs, so links
                    // back to this object met during update resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and the id matched a row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar columns and catIds are collected in an
     * OsObjectBuilder, t4() yields the row for a new proxy, and the links and lists are then
     * filled through the proxy's setters, reusing cached copies and copying the rest with each
     * target's copyOrUpdate and the same update flag.
     */
    public static RecipeCategoryItem copy(Realm realm, RecipeCategoryItemColumnInfo columnInfo, RecipeCategoryItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeCategoryItem) cachedRealmObject;
        }
        Table table = realm.l4(RecipeCategoryItem.class);
        // flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$id());
        builder.I3(columnInfo.positionColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$position());
        builder.l4(columnInfo.mealTypeColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$mealType());
        builder.l4(columnInfo.mealTypeTextColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$mealTypeText());
        builder.I3(columnInfo.preparationLengthInMinutesColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$preparationLengthInMinutes());
        builder.I3(columnInfo.dietTypeIdColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$dietTypeId());
        builder.I3(columnInfo.totalCaloriesPerServingColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$totalCaloriesPerServing());
        builder.l4(columnInfo.totalCaloriesPerServingTextColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$totalCaloriesPerServingText());
        builder.I3(columnInfo.totalServingsColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$totalServings());
        builder.l4(columnInfo.totalServingsTextColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$totalServingsText());
        builder.I3(columnInfo.versionColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$version());
        builder.l4(columnInfo.titleColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$title());
        builder.l4(columnInfo.recipeDescriptionColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$recipeDescription());
        builder.I3(columnInfo.caloriesLevelColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$caloriesLevel());
        // catIds is handed to the builder as a whole, since its entries are plain integers and
        // need no per-element copying.
        builder.L3(columnInfo.catIdsColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$catIds());
        // The copy enters the cache before any link is followed, so a cycle back to newObject
        // finds this proxy instead of recursing.
        RecipeCategoryItemProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);
        // A null source link is set to null on the copy. Otherwise a cached copy is linked, and
        // only an uncached target is copied through its proxy.
        RealmContentPaymentType paymentTypeObj = ((RecipeCategoryItemRealmInterface) newObject).realmGet$paymentType();
        if (paymentTypeObj == null) {
            ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmSet$paymentType(cachepaymentType);
            }  else {
                ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }
        // A null source list leaves the copy's list untouched; a non-null one is cleared and
        // refilled in source order, each item either taken from the cache or copied through
        // RecipePreparationItemRealmProxy.
        RealmList<RecipePreparationItem> preparationList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$preparation();
        if (preparationList != null) {
            RealmList<RecipePreparationItem> preparationRealmList = ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmGet$preparation();
            preparationRealmList.clear();
            for (int i = 0; i < preparationList.size(); i++) {
                RecipePreparationItem preparationItem = preparationList.get(i);
                RecipePreparationItem cachepreparation = (RecipePreparationItem) cache.get(preparationItem);
                if (cachepreparation != null) {
                    preparationRealmList.add(cachepreparation);
                } else {
                    preparationRealmList.add(RecipePreparationItemRealmProxy.copyOrUpdate(realm, (RecipePreparationItemRealmProxy.RecipePreparationItemColumnInfo) realm.B1().j(RecipePreparationItem.class), preparationItem, update, cache, flags));
                }
            }
        }
        // Same clear-and-refill copy as preparation, for tips.
        RealmList<RecipePreparationItem> tipsList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$tips();
        if (tipsList != null) {
            RealmList<RecipePreparationItem> tipsRealmList = ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmGet$tips();
            tipsRealmList.clear();
            for (int i = 0; i < tipsList.size(); i++) {
                RecipePreparationItem tipsItem = tipsList.get(i);
                RecipePreparationItem cachetips = (RecipePreparationItem) cache.get(tipsItem);
                if (cachetips != null) {
                    tipsRealmList.add(cachetips);
                } else {
                    tipsRealmList.add(RecipePreparationItemRealmProxy.copyOrUpdate(realm, (RecipePreparationItemRealmProxy.RecipePreparationItemColumnInfo) realm.B1().j(RecipePreparationItem.class), tipsItem, update, cache, flags));
                }
            }
        }
        // Same clear-and-refill copy, with RecipeNutrientRealmProxy copying uncached items.
        RealmList<RecipeNutrient> nutrientsList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$nutrients();
        if (nutrientsList != null) {
            RealmList<RecipeNutrient> nutrientsRealmList = ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmGet$nutrients();
            nutrientsRealmList.clear();
            for (int i = 0; i < nutrientsList.size(); i++) {
                RecipeNutrient nutrientsItem = nutrientsList.get(i);
                RecipeNutrient cachenutrients = (RecipeNutrient) cache.get(nutrientsItem);
                if (cachenutrients != null) {
                    nutrientsRealmList.add(cachenutrients);
                } else {
                    nutrientsRealmList.add(RecipeNutrientRealmProxy.copyOrUpdate(realm, (RecipeNutrientRealmProxy.RecipeNutrientColumnInfo) realm.B1().j(RecipeNutrient.class), nutrientsItem, update, cache, flags));
                }
            }
        }
        RealmList<RecipeIngredient> ingredientsList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$ingredients();
        if (ingredientsList != null) {
            RealmList<RecipeIngredient> ingredientsRealmList = ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmGet$ingredients();
            ingredientsRealmList.clear();
            for (int i = 0; i < ingredientsList.size(); i++) {
                RecipeIngredient ingredientsItem = ingredientsList.get(i);
                RecipeIngredient cacheingredients = (RecipeIngredient) cache.get(ingredientsItem);
                if (cacheingredients != null) {
                    ingredientsRealmList.add(cacheingredients);
                } else {
                    ingredientsRealmList.add(RecipeIngredientRealmProxy.copyOrUpdate(realm, (RecipeIngredientRealmProxy.RecipeIngredientColumnInfo) realm.B1().j(RecipeIngredient.class), ingredientsItem, update, cache, flags));
                }
            }
        }
        // Same link handling as paymentType, for stats.
        RecipeStats statsObj = ((RecipeCategoryItemRealmInterface) newObject).realmGet$stats();
        if (statsObj == null) {
            ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmSet$stats(null);
        } else {
            RecipeStats cachestats = (RecipeStats) cache.get(statsObj);
            if (cachestats != null) {
                ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmSet$stats(cachestats);
            }  else {
                ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmSet$stats(RecipeStatsRealmProxy.copyOrUpdate(realm, (RecipeStatsRealmProxy.RecipeStatsColumnInfo) realm.B1().j(RecipeStats.class), statsObj, update, cache, flags));
            }
        }
        MediaList mediaObj = ((RecipeCategoryItemRealmInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmSet$media(cachemedia);
            }  else {
                ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }
        // Same clear-and-refill copy, with GalleryItemRealmProxy copying uncached items.
        RealmList<GalleryItem> galleryItemsList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$galleryItems();
        if (galleryItemsList != null) {
            RealmList<GalleryItem> galleryItemsRealmList = ((RecipeCategoryItemRealmInterface) realmObjectCopy).realmGet$galleryItems();
            galleryItemsRealmList.clear();
            for (int i = 0; i < galleryItemsList.size(); i++) {
                GalleryItem galleryItemsItem = galleryItemsList.get(i);
                GalleryItem cachegalleryItems = (GalleryItem) cache.get(galleryItemsItem);
                if (cachegalleryItems != null) {
                    galleryItemsRealmList.add(cachegalleryItems);
                } else {
                    galleryItemsRealmList.add(GalleryItemRealmProxy.copyOrUpdate(realm, (GalleryItemRealmProxy.GalleryItemColumnInfo) realm.B1().j(GalleryItem.class), galleryItemsItem, update, cache, flags));
                }
            }
        }
        // The returned proxy is the one cached above, bound to the new row.
        return realmObjectCopy;
    }

    /**
     * Writes object through native table setters and returns its row key, without building
     * proxies. A proxy from a realm with the same z1() returns its own row key. Otherwise the row
     * with the same id is found or created, cached and filled. Null strings and null links are
     * skipped, so they keep what the row already held; insertOrUpdate writes them instead.
     */
    public static long insert(Realm realm, RecipeCategoryItem object, Map<RealmModel, Long> cache) {
        // Frozen proxies are not taken as already stored, so they go through the full insert.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeCategoryItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipeCategoryItemColumnInfo columnInfo = (RecipeCategoryItemColumnInfo) realm.B1().j(RecipeCategoryItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = -1L;
        // The id is boxed into an Object here, and that box is what Table.A0 receives when a row
        // is found.
        Object primaryKeyValue = ((RecipeCategoryItemRealmInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds the id, which sends the object to
            // the create branch.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$id());
        }
        // A new row is created with its id already set; other columns are filled below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key enters the cache before links are followed, so a link back to this object
        // met while inserting children reuses this row.
        cache.put(object, rowIndex);
        // Int columns are written without a null check, since their getters return primitive ints.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$position(), false);
        RealmContentPaymentType paymentTypeObj = ((RecipeCategoryItemRealmInterface) object).realmGet$paymentType();
        // An uncached target is inserted by its own proxy's insert, whose returned row key is used
        // for the link; a cached target reuses its stored key.
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, cachepaymentType, false);
        }
        // A null string is skipped rather than written as null.
        String realmGet$mealType = ((RecipeCategoryItemRealmInterface) object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColumn, rowIndex, realmGet$mealType, false);
        }
        String realmGet$mealTypeText = ((RecipeCategoryItemRealmInterface) object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextColumn, rowIndex, realmGet$mealTypeText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$dietTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$totalCaloriesPerServing(), false);
        String realmGet$totalCaloriesPerServingText = ((RecipeCategoryItemRealmInterface) object).realmGet$totalCaloriesPerServingText();
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumn, rowIndex, realmGet$totalCaloriesPerServingText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$totalServings(), false);
        String realmGet$totalServingsText = ((RecipeCategoryItemRealmInterface) object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextColumn, rowIndex, realmGet$totalServingsText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$version(), false);
        String realmGet$title = ((RecipeCategoryItemRealmInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        String realmGet$recipeDescription = ((RecipeCategoryItemRealmInterface) object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionColumn, rowIndex, realmGet$recipeDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$caloriesLevel(), false);
        RealmList<RecipePreparationItem> preparationList = ((RecipeCategoryItemRealmInterface) object).realmGet$preparation();
        if (preparationList != null) {
            // Entries are appended with m to the list on the row, so they land after whatever it
            // already held. An item already in the cache links to its recorded row instead of
            // being inserted again.
            OsList preparationOsList = new OsList(table.U(rowIndex), columnInfo.preparationColumn);
            for (RecipePreparationItem preparationItem : preparationList) {
                Long cacheItemIndexpreparation = cache.get(preparationItem);
                if (cacheItemIndexpreparation == null) {
                    cacheItemIndexpreparation = RecipePreparationItemRealmProxy.insert(realm, preparationItem, cache);
                }
                preparationOsList.m(cacheItemIndexpreparation);
            }
        }
        RealmList<RecipePreparationItem> tipsList = ((RecipeCategoryItemRealmInterface) object).realmGet$tips();
        if (tipsList != null) {
            OsList tipsOsList = new OsList(table.U(rowIndex), columnInfo.tipsColumn);
            for (RecipePreparationItem tipsItem : tipsList) {
                Long cacheItemIndextips = cache.get(tipsItem);
                if (cacheItemIndextips == null) {
                    cacheItemIndextips = RecipePreparationItemRealmProxy.insert(realm, tipsItem, cache);
                }
                tipsOsList.m(cacheItemIndextips);
            }
        }
        RealmList<RecipeNutrient> nutrientsList = ((RecipeCategoryItemRealmInterface) object).realmGet$nutrients();
        if (nutrientsList != null) {
            OsList nutrientsOsList = new OsList(table.U(rowIndex), columnInfo.nutrientsColumn);
            for (RecipeNutrient nutrientsItem : nutrientsList) {
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = RecipeNutrientRealmProxy.insert(realm, nutrientsItem, cache);
                }
                nutrientsOsList.m(cacheItemIndexnutrients);
            }
        }
        RealmList<RecipeIngredient> ingredientsList = ((RecipeCategoryItemRealmInterface) object).realmGet$ingredients();
        if (ingredientsList != null) {
            OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsColumn);
            for (RecipeIngredient ingredientsItem : ingredientsList) {
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = RecipeIngredientRealmProxy.insert(realm, ingredientsItem, cache);
                }
                ingredientsOsList.m(cacheItemIndexingredients);
            }
        }
        // Same link handling as paymentType, for stats.
        RecipeStats statsObj = ((RecipeCategoryItemRealmInterface) object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
            	cachestats = RecipeStatsRealmProxy.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
        }
        MediaList mediaObj = ((RecipeCategoryItemRealmInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
            	cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
        }
        // catIds needs no cache: entries are plain integers written straight into the list.
        RealmList<Integer> catIdsList = ((RecipeCategoryItemRealmInterface) object).realmGet$catIds();
        if (catIdsList != null) {
            OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.catIdsColumn);
            // Entries are unboxed and widened to long; null entries go through j().
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.j();
                } else {
                    catIdsOsList.i((long) catIdsItem);
                }
            }
        }
        // Same append handling as preparation, with GalleryItemRealmProxy inserting uncached
        // items.
        RealmList<GalleryItem> galleryItemsList = ((RecipeCategoryItemRealmInterface) object).realmGet$galleryItems();
        if (galleryItemsList != null) {
            OsList galleryItemsOsList = new OsList(table.U(rowIndex), columnInfo.galleryItemsColumn);
            for (GalleryItem galleryItemsItem : galleryItemsList) {
                Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                if (cacheItemIndexgalleryItems == null) {
                    cacheItemIndexgalleryItems = GalleryItemRealmProxy.insert(realm, galleryItemsItem, cache);
                }
                galleryItemsOsList.m(cacheItemIndexgalleryItems);
            }
        }
        // Returns the key of the row written, new or found.
        return rowIndex;
    }

    /**
     * Applies the insert steps to each object from the iterator, sharing one table, native pointer
     * and column info. Objects already in the cache are skipped, and proxies from a realm with the
     * same z1() only record their own row key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeCategoryItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipeCategoryItemColumnInfo columnInfo = (RecipeCategoryItemColumnInfo) realm.B1().j(RecipeCategoryItem.class);
        long rowIndex;
        long pkColumnIndex = columnInfo.idColumn;
        RecipeCategoryItem object;
        while (objects.hasNext()) {
            object = (RecipeCategoryItem) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // reached earlier through a link, is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy of this realm is recorded under its own row key and left unchanged.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objProxy.a().g().T());
                    continue;
                }
            }
            // rowIndex is reset for each object, so a miss in the lookup always means creation.
            rowIndex = -1L;
            Object primaryKeyValue = ((RecipeCategoryItemRealmInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            // Same caching order as insert: the key is stored before children are followed.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$position(), false);
            RealmContentPaymentType paymentTypeObj = ((RecipeCategoryItemRealmInterface) object).realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, cachepaymentType, false);
            }
            String realmGet$mealType = ((RecipeCategoryItemRealmInterface) object).realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColumn, rowIndex, realmGet$mealType, false);
            }
            String realmGet$mealTypeText = ((RecipeCategoryItemRealmInterface) object).realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextColumn, rowIndex, realmGet$mealTypeText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$preparationLengthInMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$dietTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$totalCaloriesPerServing(), false);
            String realmGet$totalCaloriesPerServingText = ((RecipeCategoryItemRealmInterface) object).realmGet$totalCaloriesPerServingText();
            if (realmGet$totalCaloriesPerServingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumn, rowIndex, realmGet$totalCaloriesPerServingText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$totalServings(), false);
            String realmGet$totalServingsText = ((RecipeCategoryItemRealmInterface) object).realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextColumn, rowIndex, realmGet$totalServingsText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$version(), false);
            String realmGet$title = ((RecipeCategoryItemRealmInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            }
            String realmGet$recipeDescription = ((RecipeCategoryItemRealmInterface) object).realmGet$recipeDescription();
            if (realmGet$recipeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionColumn, rowIndex, realmGet$recipeDescription, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$caloriesLevel(), false);
            RealmList<RecipePreparationItem> preparationList = ((RecipeCategoryItemRealmInterface) object).realmGet$preparation();
            if (preparationList != null) {
                OsList preparationOsList = new OsList(table.U(rowIndex), columnInfo.preparationColumn);
                for (RecipePreparationItem preparationItem : preparationList) {
                    Long cacheItemIndexpreparation = cache.get(preparationItem);
                    if (cacheItemIndexpreparation == null) {
                        cacheItemIndexpreparation = RecipePreparationItemRealmProxy.insert(realm, preparationItem, cache);
                    }
                    preparationOsList.m(cacheItemIndexpreparation);
                }
            }
            RealmList<RecipePreparationItem> tipsList = ((RecipeCategoryItemRealmInterface) object).realmGet$tips();
            if (tipsList != null) {
                OsList tipsOsList = new OsList(table.U(rowIndex), columnInfo.tipsColumn);
                for (RecipePreparationItem tipsItem : tipsList) {
                    Long cacheItemIndextips = cache.get(tipsItem);
                    if (cacheItemIndextips == null) {
                        cacheItemIndextips = RecipePreparationItemRealmProxy.insert(realm, tipsItem, cache);
                    }
                    tipsOsList.m(cacheItemIndextips);
                }
            }
            RealmList<RecipeNutrient> nutrientsList = ((RecipeCategoryItemRealmInterface) object).realmGet$nutrients();
            if (nutrientsList != null) {
                OsList nutrientsOsList = new OsList(table.U(rowIndex), columnInfo.nutrientsColumn);
                for (RecipeNutrient nutrientsItem : nutrientsList) {
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = RecipeNutrientRealmProxy.insert(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.m(cacheItemIndexnutrients);
                }
            }
            RealmList<RecipeIngredient> ingredientsList = ((RecipeCategoryItemRealmInterface) object).realmGet$ingredients();
            if (ingredientsList != null) {
                OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsColumn);
                for (RecipeIngredient ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = RecipeIngredientRealmProxy.insert(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.m(cacheItemIndexingredients);
                }
            }
            RecipeStats statsObj = ((RecipeCategoryItemRealmInterface) object).realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = RecipeStatsRealmProxy.insert(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
            }
            MediaList mediaObj = ((RecipeCategoryItemRealmInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
            }
            RealmList<Integer> catIdsList = ((RecipeCategoryItemRealmInterface) object).realmGet$catIds();
            if (catIdsList != null) {
                OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.catIdsColumn);
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.j();
                    } else {
                        catIdsOsList.i((long) catIdsItem);
                    }
                }
            }
            RealmList<GalleryItem> galleryItemsList = ((RecipeCategoryItemRealmInterface) object).realmGet$galleryItems();
            if (galleryItemsList != null) {
                OsList galleryItemsOsList = new OsList(table.U(rowIndex), columnInfo.galleryItemsColumn);
                for (GalleryItem galleryItemsItem : galleryItemsList) {
                    Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                    if (cacheItemIndexgalleryItems == null) {
                        cacheItemIndexgalleryItems = GalleryItemRealmProxy.insert(realm, galleryItemsItem, cache);
                    }
                    galleryItemsOsList.m(cacheItemIndexgalleryItems);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written: null strings go through nativeSetNull, null links
     * through nativeNullifyLink, and lists are rewritten, so the row ends up matching object.
     * Children go through their proxies' insertOrUpdate instead of insert.
     */
    public static long insertOrUpdate(Realm realm, RecipeCategoryItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeCategoryItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipeCategoryItemColumnInfo columnInfo = (RecipeCategoryItemColumnInfo) realm.B1().j(RecipeCategoryItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = -1L;
        Object primaryKeyValue = Integer.valueOf(((RecipeCategoryItemRealmInterface) object).realmGet$id());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$id());
        }
        // A missing id creates the row; a found row is reused as is, with no Table.A0 call as in
        // insert.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(((RecipeCategoryItemRealmInterface) object).realmGet$id()));
        }
        // The row key enters the cache before links are followed, as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$position(), false);
        RealmContentPaymentType paymentTypeObj = ((RecipeCategoryItemRealmInterface) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, cachepaymentType, false);
        } else {
            // A null link is cleared rather than left alone, unlike insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex);
        }
        String realmGet$mealType = ((RecipeCategoryItemRealmInterface) object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColumn, rowIndex, realmGet$mealType, false);
        } else {
            // A null string is written as null, so a stored value is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeColumn, rowIndex, false);
        }
        String realmGet$mealTypeText = ((RecipeCategoryItemRealmInterface) object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextColumn, rowIndex, realmGet$mealTypeText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$dietTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$totalCaloriesPerServing(), false);
        String realmGet$totalCaloriesPerServingText = ((RecipeCategoryItemRealmInterface) object).realmGet$totalCaloriesPerServingText();
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumn, rowIndex, realmGet$totalCaloriesPerServingText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$totalServings(), false);
        String realmGet$totalServingsText = ((RecipeCategoryItemRealmInterface) object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextColumn, rowIndex, realmGet$totalServingsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$version(), false);
        String realmGet$title = ((RecipeCategoryItemRealmInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$recipeDescription = ((RecipeCategoryItemRealmInterface) object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionColumn, rowIndex, realmGet$recipeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$caloriesLevel(), false);
        // Each object list is compared by size with the stored one. Equal sizes are rewritten slot
        // by slot with d0, other sizes go through P() and then m() per item. Example: a source of
        // 2 against g0() of 2 gives d0(0, k0) and d0(1, k1). A null source list takes the second
        // branch and gets P() with no m() calls.
        OsList preparationOsList = new OsList(table.U(rowIndex), columnInfo.preparationColumn);
        RealmList<RecipePreparationItem> preparationList = ((RecipeCategoryItemRealmInterface) object).realmGet$preparation();
        if (preparationList != null && preparationList.size() == preparationOsList.g0()) {
            int objects = preparationList.size();
            for (int i = 0; i < objects; i++) {
                RecipePreparationItem preparationItem = preparationList.get(i);
                Long cacheItemIndexpreparation = cache.get(preparationItem);
                if (cacheItemIndexpreparation == null) {
                    cacheItemIndexpreparation = RecipePreparationItemRealmProxy.insertOrUpdate(realm, preparationItem, cache);
                }
                preparationOsList.d0(i, cacheItemIndexpreparation);
            }
        } else {
            // Reached for a size mismatch or a null source list; appends follow only for a
            // non-null list.
            preparationOsList.P();
            if (preparationList != null) {
                for (RecipePreparationItem preparationItem : preparationList) {
                    Long cacheItemIndexpreparation = cache.get(preparationItem);
                    if (cacheItemIndexpreparation == null) {
                        cacheItemIndexpreparation = RecipePreparationItemRealmProxy.insertOrUpdate(realm, preparationItem, cache);
                    }
                    preparationOsList.m(cacheItemIndexpreparation);
                }
            }
        }
        // Same size-compared rewrite as preparation, for tips.
        OsList tipsOsList = new OsList(table.U(rowIndex), columnInfo.tipsColumn);
        RealmList<RecipePreparationItem> tipsList = ((RecipeCategoryItemRealmInterface) object).realmGet$tips();
        if (tipsList != null && tipsList.size() == tipsOsList.g0()) {
            int objects = tipsList.size();
            for (int i = 0; i < objects; i++) {
                RecipePreparationItem tipsItem = tipsList.get(i);
                Long cacheItemIndextips = cache.get(tipsItem);
                if (cacheItemIndextips == null) {
                    cacheItemIndextips = RecipePreparationItemRealmProxy.insertOrUpdate(realm, tipsItem, cache);
                }
                tipsOsList.d0(i, cacheItemIndextips);
            }
        } else {
            tipsOsList.P();
            if (tipsList != null) {
                for (RecipePreparationItem tipsItem : tipsList) {
                    Long cacheItemIndextips = cache.get(tipsItem);
                    if (cacheItemIndextips == null) {
                        cacheItemIndextips = RecipePreparationItemRealmProxy.insertOrUpdate(realm, tipsItem, cache);
                    }
                    tipsOsList.m(cacheItemIndextips);
                }
            }
        }
        // Same size-compared rewrite, with RecipeNutrientRealmProxy writing uncached items.
        OsList nutrientsOsList = new OsList(table.U(rowIndex), columnInfo.nutrientsColumn);
        RealmList<RecipeNutrient> nutrientsList = ((RecipeCategoryItemRealmInterface) object).realmGet$nutrients();
        if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.g0()) {
            int objects = nutrientsList.size();
            for (int i = 0; i < objects; i++) {
                RecipeNutrient nutrientsItem = nutrientsList.get(i);
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = RecipeNutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                }
                nutrientsOsList.d0(i, cacheItemIndexnutrients);
            }
        } else {
            nutrientsOsList.P();
            if (nutrientsList != null) {
                for (RecipeNutrient nutrientsItem : nutrientsList) {
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = RecipeNutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.m(cacheItemIndexnutrients);
                }
            }
        }
        // Same size-compared rewrite, with RecipeIngredientRealmProxy writing uncached items.
        OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsColumn);
        RealmList<RecipeIngredient> ingredientsList = ((RecipeCategoryItemRealmInterface) object).realmGet$ingredients();
        if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.g0()) {
            int objects = ingredientsList.size();
            for (int i = 0; i < objects; i++) {
                RecipeIngredient ingredientsItem = ingredientsList.get(i);
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = RecipeIngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                }
                ingredientsOsList.d0(i, cacheItemIndexingredients);
            }
        } else {
            ingredientsOsList.P();
            if (ingredientsList != null) {
                for (RecipeIngredient ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = RecipeIngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.m(cacheItemIndexingredients);
                }
            }
        }
        // Same link handling as paymentType, for stats, clearing the link when stats is null.
        RecipeStats statsObj = ((RecipeCategoryItemRealmInterface) object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = RecipeStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColumn, rowIndex);
        }
        MediaList mediaObj = ((RecipeCategoryItemRealmInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
        }
        // catIds skips the size comparison: P() always runs first and each entry is then appended,
        // nulls through j().
        OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.catIdsColumn);
        catIdsOsList.P();
        RealmList<Integer> catIdsList = ((RecipeCategoryItemRealmInterface) object).realmGet$catIds();
        if (catIdsList != null) {
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.j();
                } else {
                    catIdsOsList.i((long) catIdsItem);
                }
            }
        }
        // Same size-compared rewrite, with GalleryItemRealmProxy writing uncached items.
        OsList galleryItemsOsList = new OsList(table.U(rowIndex), columnInfo.galleryItemsColumn);
        RealmList<GalleryItem> galleryItemsList = ((RecipeCategoryItemRealmInterface) object).realmGet$galleryItems();
        if (galleryItemsList != null && galleryItemsList.size() == galleryItemsOsList.g0()) {
            int objects = galleryItemsList.size();
            for (int i = 0; i < objects; i++) {
                GalleryItem galleryItemsItem = galleryItemsList.get(i);
                Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                if (cacheItemIndexgalleryItems == null) {
                    cacheItemIndexgalleryItems = GalleryItemRealmProxy.insertOrUpdate(realm, galleryItemsItem, cache);
                }
                galleryItemsOsList.d0(i, cacheItemIndexgalleryItems);
            }
        } else {
            galleryItemsOsList.P();
            if (galleryItemsList != null) {
                for (GalleryItem galleryItemsItem : galleryItemsList) {
                    Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                    if (cacheItemIndexgalleryItems == null) {
                        cacheItemIndexgalleryItems = GalleryItemRealmProxy.insertOrUpdate(realm, galleryItemsItem, cache);
                    }
                    galleryItemsOsList.m(cacheItemIndexgalleryItems);
                }
            }
        }
        // Returns the row key, whether the row was created or found.
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object from the iterator, with cached objects skipped and
     * proxies from a realm with the same z1() recording only their row key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeCategoryItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipeCategoryItemColumnInfo columnInfo = (RecipeCategoryItemColumnInfo) realm.B1().j(RecipeCategoryItem.class);
        long pkColumnIndex = columnInfo.idColumn;
        RecipeCategoryItem object;
        long rowIndex;
        while (objects.hasNext()) {
            object = (RecipeCategoryItem) objects.next();
            // Objects already written, directly or through a link, are not written a second time.
            if (cache.containsKey(object)) {
                continue;
            }
            // Frozen proxies fall through and are written like unmanaged objects.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, objProxy.a().g().T());
                    continue;
                }
            }
            // rowIndex is reset per object before the lookup by id.
            rowIndex = -1L;
            Object primaryKeyValue = Integer.valueOf(((RecipeCategoryItemRealmInterface) object).realmGet$id());
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$id());
            }
            // Cached before children, so cycles reuse this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$position(), false);
            RealmContentPaymentType paymentTypeObj = ((RecipeCategoryItemRealmInterface) object).realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, cachepaymentType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex);
            }
            String realmGet$mealType = ((RecipeCategoryItemRealmInterface) object).realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColumn, rowIndex, realmGet$mealType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeColumn, rowIndex, false);
            }
            String realmGet$mealTypeText = ((RecipeCategoryItemRealmInterface) object).realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextColumn, rowIndex, realmGet$mealTypeText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$preparationLengthInMinutes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$dietTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$totalCaloriesPerServing(), false);
            String realmGet$totalCaloriesPerServingText = ((RecipeCategoryItemRealmInterface) object).realmGet$totalCaloriesPerServingText();
            if (realmGet$totalCaloriesPerServingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumn, rowIndex, realmGet$totalCaloriesPerServingText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$totalServings(), false);
            String realmGet$totalServingsText = ((RecipeCategoryItemRealmInterface) object).realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextColumn, rowIndex, realmGet$totalServingsText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$version(), false);
            String realmGet$title = ((RecipeCategoryItemRealmInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
            }
            String realmGet$recipeDescription = ((RecipeCategoryItemRealmInterface) object).realmGet$recipeDescription();
            if (realmGet$recipeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionColumn, rowIndex, realmGet$recipeDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelColumn, rowIndex, ((RecipeCategoryItemRealmInterface) object).realmGet$caloriesLevel(), false);
            OsList preparationOsList = new OsList(table.U(rowIndex), columnInfo.preparationColumn);
            RealmList<RecipePreparationItem> preparationList = ((RecipeCategoryItemRealmInterface) object).realmGet$preparation();
            if (preparationList != null && preparationList.size() == preparationOsList.g0()) {
                // The counter is named objects1 because objects already names the iterator
                // parameter in this scope.
                int objects1 = preparationList.size();
                for (int i = 0; i < objects1; i++) {
                    RecipePreparationItem preparationItem = preparationList.get(i);
                    Long cacheItemIndexpreparation = cache.get(preparationItem);
                    if (cacheItemIndexpreparation == null) {
                        cacheItemIndexpreparation = RecipePreparationItemRealmProxy.insertOrUpdate(realm, preparationItem, cache);
                    }
                    preparationOsList.d0(i, cacheItemIndexpreparation);
                }
            } else {
                preparationOsList.P();
                if (preparationList != null) {
                    for (RecipePreparationItem preparationItem : preparationList) {
                        Long cacheItemIndexpreparation = cache.get(preparationItem);
                        if (cacheItemIndexpreparation == null) {
                            cacheItemIndexpreparation = RecipePreparationItemRealmProxy.insertOrUpdate(realm, preparationItem, cache);
                        }
                        preparationOsList.m(cacheItemIndexpreparation);
                    }
                }
            }
            OsList tipsOsList = new OsList(table.U(rowIndex), columnInfo.tipsColumn);
            RealmList<RecipePreparationItem> tipsList = ((RecipeCategoryItemRealmInterface) object).realmGet$tips();
            if (tipsList != null && tipsList.size() == tipsOsList.g0()) {
                int objects1 = tipsList.size();
                for (int i = 0; i < objects1; i++) {
                    RecipePreparationItem tipsItem = tipsList.get(i);
                    Long cacheItemIndextips = cache.get(tipsItem);
                    if (cacheItemIndextips == null) {
                        cacheItemIndextips = RecipePreparationItemRealmProxy.insertOrUpdate(realm, tipsItem, cache);
                    }
                    tipsOsList.d0(i, cacheItemIndextips);
                }
            } else {
                tipsOsList.P();
                if (tipsList != null) {
                    for (RecipePreparationItem tipsItem : tipsList) {
                        Long cacheItemIndextips = cache.get(tipsItem);
                        if (cacheItemIndextips == null) {
                            cacheItemIndextips = RecipePreparationItemRealmProxy.insertOrUpdate(realm, tipsItem, cache);
                        }
                        tipsOsList.m(cacheItemIndextips);
                    }
                }
            }
            OsList nutrientsOsList = new OsList(table.U(rowIndex), columnInfo.nutrientsColumn);
            RealmList<RecipeNutrient> nutrientsList = ((RecipeCategoryItemRealmInterface) object).realmGet$nutrients();
            if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.g0()) {
                int objects1 = nutrientsList.size();
                for (int i = 0; i < objects1; i++) {
                    RecipeNutrient nutrientsItem = nutrientsList.get(i);
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = RecipeNutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.d0(i, cacheItemIndexnutrients);
                }
            } else {
                nutrientsOsList.P();
                if (nutrientsList != null) {
                    for (RecipeNutrient nutrientsItem : nutrientsList) {
                        Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                        if (cacheItemIndexnutrients == null) {
                            cacheItemIndexnutrients = RecipeNutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                        }
                        nutrientsOsList.m(cacheItemIndexnutrients);
                    }
                }
            }
            OsList ingredientsOsList = new OsList(table.U(rowIndex), columnInfo.ingredientsColumn);
            RealmList<RecipeIngredient> ingredientsList = ((RecipeCategoryItemRealmInterface) object).realmGet$ingredients();
            if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.g0()) {
                int objects1 = ingredientsList.size();
                for (int i = 0; i < objects1; i++) {
                    RecipeIngredient ingredientsItem = ingredientsList.get(i);
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = RecipeIngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.d0(i, cacheItemIndexingredients);
                }
            } else {
                ingredientsOsList.P();
                if (ingredientsList != null) {
                    for (RecipeIngredient ingredientsItem : ingredientsList) {
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = RecipeIngredientRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.m(cacheItemIndexingredients);
                    }
                }
            }
            RecipeStats statsObj = ((RecipeCategoryItemRealmInterface) object).realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = RecipeStatsRealmProxy.insertOrUpdate(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColumn, rowIndex);
            }
            MediaList mediaObj = ((RecipeCategoryItemRealmInterface) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
            }
            // Same clear-then-append handling of catIds as insertOrUpdate.
            OsList catIdsOsList = new OsList(table.U(rowIndex), columnInfo.catIdsColumn);
            catIdsOsList.P();
            RealmList<Integer> catIdsList = ((RecipeCategoryItemRealmInterface) object).realmGet$catIds();
            if (catIdsList != null) {
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.j();
                    } else {
                        catIdsOsList.i((long) catIdsItem);
                    }
                }
            }
            OsList galleryItemsOsList = new OsList(table.U(rowIndex), columnInfo.galleryItemsColumn);
            RealmList<GalleryItem> galleryItemsList = ((RecipeCategoryItemRealmInterface) object).realmGet$galleryItems();
            if (galleryItemsList != null && galleryItemsList.size() == galleryItemsOsList.g0()) {
                int objects1 = galleryItemsList.size();
                for (int i = 0; i < objects1; i++) {
                    GalleryItem galleryItemsItem = galleryItemsList.get(i);
                    Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                    if (cacheItemIndexgalleryItems == null) {
                        cacheItemIndexgalleryItems = GalleryItemRealmProxy.insertOrUpdate(realm, galleryItemsItem, cache);
                    }
                    galleryItemsOsList.d0(i, cacheItemIndexgalleryItems);
                }
            } else {
                galleryItemsOsList.P();
                if (galleryItemsList != null) {
                    for (GalleryItem galleryItemsItem : galleryItemsList) {
                        Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                        if (cacheItemIndexgalleryItems == null) {
                            cacheItemIndexgalleryItems = GalleryItemRealmProxy.insertOrUpdate(realm, galleryItemsItem, cache);
                        }
                        galleryItemsOsList.m(cacheItemIndexgalleryItems);
                    }
                }
            }
        }
    }

    /**
     * Wraps row in a new proxy: the context from BaseRealm.T receives the realm, the row and this
     * class's column info through g(...) before the constructor runs.
     */
    static RecipeCategoryItemProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecipeCategoryItem.class), false, Collections.<String>emptyList());
        RecipeCategoryItemProxy obj = new RecipeCategoryItemProxy();
        // a() is called on the context once the proxy exists.
        objectContext.a();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object graph down to maxDepth. At currentDepth ==
     * maxDepth the object lists become null, while single links are still handed to their proxies
     * with currentDepth + 1. Example with maxDepth 1: at depth 0 each preparation item is detached
     * at depth 1 by its own proxy.
     */
    public static RecipeCategoryItem createDetachedCopy(RecipeCategoryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth, or a null input, yields null; the callers below pass currentDepth
        // + 1 for every link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores, per managed object, its unmanaged copy and the smallest depth it was
        // copied at. A later visit at the same or a deeper level returns that copy as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecipeCategoryItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecipeCategoryItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at a shallower level reuses the copy, lowers minDepth and fills it again, so
            // its links are detached one level higher and reach further. Example with maxDepth 3:
            // first reached at depth 2, then at depth 1, the second visit refills it with children
            // at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecipeCategoryItem) cachedObject.object;
            }
            unmanagedObject = (RecipeCategoryItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$id(((RecipeCategoryItemRealmInterface) realmObject).realmGet$id());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$position(((RecipeCategoryItemRealmInterface) realmObject).realmGet$position());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(((RecipeCategoryItemRealmInterface) realmObject).realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$mealType(((RecipeCategoryItemRealmInterface) realmObject).realmGet$mealType());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$mealTypeText(((RecipeCategoryItemRealmInterface) realmObject).realmGet$mealTypeText());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$preparationLengthInMinutes(((RecipeCategoryItemRealmInterface) realmObject).realmGet$preparationLengthInMinutes());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$dietTypeId(((RecipeCategoryItemRealmInterface) realmObject).realmGet$dietTypeId());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$totalCaloriesPerServing(((RecipeCategoryItemRealmInterface) realmObject).realmGet$totalCaloriesPerServing());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$totalCaloriesPerServingText(((RecipeCategoryItemRealmInterface) realmObject).realmGet$totalCaloriesPerServingText());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$totalServings(((RecipeCategoryItemRealmInterface) realmObject).realmGet$totalServings());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$totalServingsText(((RecipeCategoryItemRealmInterface) realmObject).realmGet$totalServingsText());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$version(((RecipeCategoryItemRealmInterface) realmObject).realmGet$version());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$title(((RecipeCategoryItemRealmInterface) realmObject).realmGet$title());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$recipeDescription(((RecipeCategoryItemRealmInterface) realmObject).realmGet$recipeDescription());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$caloriesLevel(((RecipeCategoryItemRealmInterface) realmObject).realmGet$caloriesLevel());
        // Object lists become null at maxDepth rather than empty; below it a new list is set first
        // and then filled in source order, each element detached at the next depth.
        if (currentDepth == maxDepth) {
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$preparation(null);
        } else {
            // The unmanaged list is attached to the copy before it is filled, so the copy already
            // holds it while the elements are detached.
            RealmList<RecipePreparationItem> managedpreparationList = ((RecipeCategoryItemRealmInterface) realmObject).realmGet$preparation();
            RealmList<RecipePreparationItem> unmanagedpreparationList = new RealmList<RecipePreparationItem>();
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$preparation(unmanagedpreparationList);
            int nextDepth = currentDepth + 1;
            int size = managedpreparationList.size();
            for (int i = 0; i < size; i++) {
                RecipePreparationItem item = RecipePreparationItemRealmProxy.createDetachedCopy(managedpreparationList.get(i), nextDepth, maxDepth, cache);
                unmanagedpreparationList.add(item);
            }
        }
        // Same depth rule as preparation, for tips.
        if (currentDepth == maxDepth) {
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$tips(null);
        } else {
            RealmList<RecipePreparationItem> managedtipsList = ((RecipeCategoryItemRealmInterface) realmObject).realmGet$tips();
            RealmList<RecipePreparationItem> unmanagedtipsList = new RealmList<RecipePreparationItem>();
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$tips(unmanagedtipsList);
            int nextDepth = currentDepth + 1;
            int size = managedtipsList.size();
            for (int i = 0; i < size; i++) {
                RecipePreparationItem item = RecipePreparationItemRealmProxy.createDetachedCopy(managedtipsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtipsList.add(item);
            }
        }
        // Same depth rule, with RecipeNutrientRealmProxy detaching each element.
        if (currentDepth == maxDepth) {
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$nutrients(null);
        } else {
            RealmList<RecipeNutrient> managednutrientsList = ((RecipeCategoryItemRealmInterface) realmObject).realmGet$nutrients();
            RealmList<RecipeNutrient> unmanagednutrientsList = new RealmList<RecipeNutrient>();
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$nutrients(unmanagednutrientsList);
            int nextDepth = currentDepth + 1;
            int size = managednutrientsList.size();
            for (int i = 0; i < size; i++) {
                RecipeNutrient item = RecipeNutrientRealmProxy.createDetachedCopy(managednutrientsList.get(i), nextDepth, maxDepth, cache);
                unmanagednutrientsList.add(item);
            }
        }
        // Same depth rule, with RecipeIngredientRealmProxy detaching each element.
        if (currentDepth == maxDepth) {
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$ingredients(null);
        } else {
            RealmList<RecipeIngredient> managedingredientsList = ((RecipeCategoryItemRealmInterface) realmObject).realmGet$ingredients();
            RealmList<RecipeIngredient> unmanagedingredientsList = new RealmList<RecipeIngredient>();
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$ingredients(unmanagedingredientsList);
            int nextDepth = currentDepth + 1;
            int size = managedingredientsList.size();
            for (int i = 0; i < size; i++) {
                RecipeIngredient item = RecipeIngredientRealmProxy.createDetachedCopy(managedingredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedingredientsList.add(item);
            }
        }
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$stats(RecipeStatsRealmProxy.createDetachedCopy(((RecipeCategoryItemRealmInterface) realmObject).realmGet$stats(), currentDepth + 1, maxDepth, cache));
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$media(MediaListRealmProxy.createDetachedCopy(((RecipeCategoryItemRealmInterface) realmObject).realmGet$media(), currentDepth + 1, maxDepth, cache));
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$catIds(new RealmList<Integer>());
        ((RecipeCategoryItemRealmInterface) unmanagedObject).realmGet$catIds().addAll(((RecipeCategoryItemRealmInterface) realmObject).realmGet$catIds());
        // catIds, set just above, is copied in full at every depth, even at maxDepth where the
        // object lists become null. galleryItems follows the same depth rule as preparation.
        if (currentDepth == maxDepth) {
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$galleryItems(null);
        } else {
            RealmList<GalleryItem> managedgalleryItemsList = ((RecipeCategoryItemRealmInterface) realmObject).realmGet$galleryItems();
            RealmList<GalleryItem> unmanagedgalleryItemsList = new RealmList<GalleryItem>();
            ((RecipeCategoryItemRealmInterface) unmanagedObject).realmSet$galleryItems(unmanagedgalleryItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedgalleryItemsList.size();
            for (int i = 0; i < size; i++) {
                GalleryItem item = GalleryItemRealmProxy.createDetachedCopy(managedgalleryItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgalleryItemsList.add(item);
            }
        }
        // On a repeat visit from a shallower depth, the object returned is the same one returned
        // on the first visit, now refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites realmObject's stored row with newObject's values through one OsObjectBuilder, and
     * returns realmObject itself. Every column receives a value: null links go through U3 and null
     * lists become empty lists, so a null list on newObject clears the stored one. Linked objects
     * not yet cached are copied with copyOrUpdate and update true.
     */
    static RecipeCategoryItem update(Realm realm, RecipeCategoryItemColumnInfo columnInfo, RecipeCategoryItem realmObject, RecipeCategoryItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(RecipeCategoryItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is given to the builder along with the other columns, with the same value that
        // located the row.
        builder.I3(columnInfo.idColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$id());
        builder.I3(columnInfo.positionColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$position());
        RealmContentPaymentType paymentTypeObj = ((RecipeCategoryItemRealmInterface) newObject).realmGet$paymentType();
        // A null link goes to U3; a cached target is linked directly, and any other target is
        // copied or updated first.
        if (paymentTypeObj == null) {
            builder.U3(columnInfo.paymentTypeColumn);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeColumn, cachepaymentType);
            } else {
                builder.V3(columnInfo.paymentTypeColumn, RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }
        builder.l4(columnInfo.mealTypeColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$mealType());
        builder.l4(columnInfo.mealTypeTextColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$mealTypeText());
        builder.I3(columnInfo.preparationLengthInMinutesColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$preparationLengthInMinutes());
        builder.I3(columnInfo.dietTypeIdColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$dietTypeId());
        builder.I3(columnInfo.totalCaloriesPerServingColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$totalCaloriesPerServing());
        builder.l4(columnInfo.totalCaloriesPerServingTextColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$totalCaloriesPerServingText());
        builder.I3(columnInfo.totalServingsColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$totalServings());
        builder.l4(columnInfo.totalServingsTextColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$totalServingsText());
        builder.I3(columnInfo.versionColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$version());
        builder.l4(columnInfo.titleColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$title());
        builder.l4(columnInfo.recipeDescriptionColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$recipeDescription());
        builder.I3(columnInfo.caloriesLevelColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$caloriesLevel());
        RealmList<RecipePreparationItem> preparationList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$preparation();
        // Each list is rebuilt from cached or newly copied managed items in source order and
        // handed to b4 as a whole.
        if (preparationList != null) {
            RealmList<RecipePreparationItem> preparationManagedCopy = new RealmList<RecipePreparationItem>();
            for (int i = 0; i < preparationList.size(); i++) {
                RecipePreparationItem preparationItem = preparationList.get(i);
                RecipePreparationItem cachepreparation = (RecipePreparationItem) cache.get(preparationItem);
                if (cachepreparation != null) {
                    preparationManagedCopy.add(cachepreparation);
                } else {
                    preparationManagedCopy.add(RecipePreparationItemRealmProxy.copyOrUpdate(realm, (RecipePreparationItemRealmProxy.RecipePreparationItemColumnInfo) realm.B1().j(RecipePreparationItem.class), preparationItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.preparationColumn, preparationManagedCopy);
        } else {
            // A null source list is given to b4 as an empty list, not left out.
            builder.b4(columnInfo.preparationColumn, new RealmList<RecipePreparationItem>());
        }
        RealmList<RecipePreparationItem> tipsList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$tips();
        if (tipsList != null) {
            RealmList<RecipePreparationItem> tipsManagedCopy = new RealmList<RecipePreparationItem>();
            for (int i = 0; i < tipsList.size(); i++) {
                RecipePreparationItem tipsItem = tipsList.get(i);
                RecipePreparationItem cachetips = (RecipePreparationItem) cache.get(tipsItem);
                if (cachetips != null) {
                    tipsManagedCopy.add(cachetips);
                } else {
                    tipsManagedCopy.add(RecipePreparationItemRealmProxy.copyOrUpdate(realm, (RecipePreparationItemRealmProxy.RecipePreparationItemColumnInfo) realm.B1().j(RecipePreparationItem.class), tipsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.tipsColumn, tipsManagedCopy);
        } else {
            builder.b4(columnInfo.tipsColumn, new RealmList<RecipePreparationItem>());
        }
        RealmList<RecipeNutrient> nutrientsList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$nutrients();
        if (nutrientsList != null) {
            RealmList<RecipeNutrient> nutrientsManagedCopy = new RealmList<RecipeNutrient>();
            for (int i = 0; i < nutrientsList.size(); i++) {
                RecipeNutrient nutrientsItem = nutrientsList.get(i);
                RecipeNutrient cachenutrients = (RecipeNutrient) cache.get(nutrientsItem);
                if (cachenutrients != null) {
                    nutrientsManagedCopy.add(cachenutrients);
                } else {
                    nutrientsManagedCopy.add(RecipeNutrientRealmProxy.copyOrUpdate(realm, (RecipeNutrientRealmProxy.RecipeNutrientColumnInfo) realm.B1().j(RecipeNutrient.class), nutrientsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.nutrientsColumn, nutrientsManagedCopy);
        } else {
            builder.b4(columnInfo.nutrientsColumn, new RealmList<RecipeNutrient>());
        }
        RealmList<RecipeIngredient> ingredientsList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$ingredients();
        if (ingredientsList != null) {
            RealmList<RecipeIngredient> ingredientsManagedCopy = new RealmList<RecipeIngredient>();
            for (int i = 0; i < ingredientsList.size(); i++) {
                RecipeIngredient ingredientsItem = ingredientsList.get(i);
                RecipeIngredient cacheingredients = (RecipeIngredient) cache.get(ingredientsItem);
                if (cacheingredients != null) {
                    ingredientsManagedCopy.add(cacheingredients);
                } else {
                    ingredientsManagedCopy.add(RecipeIngredientRealmProxy.copyOrUpdate(realm, (RecipeIngredientRealmProxy.RecipeIngredientColumnInfo) realm.B1().j(RecipeIngredient.class), ingredientsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.ingredientsColumn, ingredientsManagedCopy);
        } else {
            builder.b4(columnInfo.ingredientsColumn, new RealmList<RecipeIngredient>());
        }
        RecipeStats statsObj = ((RecipeCategoryItemRealmInterface) newObject).realmGet$stats();
        // Same link handling as paymentType, for stats.
        if (statsObj == null) {
            builder.U3(columnInfo.statsColumn);
        } else {
            RecipeStats cachestats = (RecipeStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.V3(columnInfo.statsColumn, cachestats);
            } else {
                builder.V3(columnInfo.statsColumn, RecipeStatsRealmProxy.copyOrUpdate(realm, (RecipeStatsRealmProxy.RecipeStatsColumnInfo) realm.B1().j(RecipeStats.class), statsObj, true, cache, flags));
            }
        }
        MediaList mediaObj = ((RecipeCategoryItemRealmInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaColumn);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaColumn, cachemedia);
            } else {
                builder.V3(columnInfo.mediaColumn, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        // catIds is handed to the builder as it is, since its entries are plain integers.
        builder.L3(columnInfo.catIdsColumn, ((RecipeCategoryItemRealmInterface) newObject).realmGet$catIds());
        RealmList<GalleryItem> galleryItemsList = ((RecipeCategoryItemRealmInterface) newObject).realmGet$galleryItems();
        if (galleryItemsList != null) {
            RealmList<GalleryItem> galleryItemsManagedCopy = new RealmList<GalleryItem>();
            for (int i = 0; i < galleryItemsList.size(); i++) {
                GalleryItem galleryItemsItem = galleryItemsList.get(i);
                GalleryItem cachegalleryItems = (GalleryItem) cache.get(galleryItemsItem);
                if (cachegalleryItems != null) {
                    galleryItemsManagedCopy.add(cachegalleryItems);
                } else {
                    galleryItemsManagedCopy.add(GalleryItemRealmProxy.copyOrUpdate(realm, (GalleryItemRealmProxy.GalleryItemColumnInfo) realm.B1().j(GalleryItem.class), galleryItemsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.galleryItemsColumn, galleryItemsManagedCopy);
        } else {
            builder.b4(columnInfo.galleryItemsColumn, new RealmList<GalleryItem>());
        }
        // Values are only collected until this point; w4() is called once, after the last of them.
        builder.w4();
        // Returns the proxy passed in, not a new one.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any getter runs.
     * Otherwise each field is read through its getter: links print their class name or null, lists
     * their element type and size, such as {tips:RealmList<RecipePreparationItem>[2]}, and strings
     * their value or null.
     */
    @SuppressWarnings("cast")
    public String toString() {
        // The validity check comes first because every getter below reads through the bound row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecipeCategoryItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // Link values are not expanded, so nested objects never recurse into their own toString.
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
        stringBuilder.append("{caloriesLevel:");
        stringBuilder.append(realmGet$caloriesLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preparation:");
        // Lists print only their size, so a large list costs one size() call here.
        stringBuilder.append("RealmList<RecipePreparationItem>[").append(realmGet$preparation().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tips:");
        stringBuilder.append("RealmList<RecipePreparationItem>[").append(realmGet$tips().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutrients:");
        stringBuilder.append("RealmList<RecipeNutrient>[").append(realmGet$nutrients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredients:");
        stringBuilder.append("RealmList<RecipeIngredient>[").append(realmGet$ingredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stats:");
        stringBuilder.append(realmGet$stats() != null ? "RecipeStats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catIds:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$catIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{galleryItems:");
        stringBuilder.append("RealmList<GalleryItem>[").append(realmGet$galleryItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the realm's z1() value, the table name from P() and the row key T() into one int,
     * starting at 17 with factor 31. These are the same values equals compares, apart from the
     * version check.
     */
    @Override
    public int hashCode() {
        // A null realm value or table name contributes 0 instead of throwing.
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowIndex = this.proxyState.g().T();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves. Example: with both names
        // null and key 5, result = 31*(31*(31*17)) + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only with the same class, realms with the same z1() value, the same
     * a2() value and version ID, the same table name and the same row key T(). Because the version
     * ID is compared, the same row seen through realms at different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A subclass or plain model instance is never equal, since the classes must match exactly.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.RecipeCategoryItemProxy aRecipeCategoryItem = (io.realm.RecipeCategoryItemProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aRecipeCategoryItem.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // A null path on both sides counts as equal; null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Compared after the paths, so two realms on one path still differ when a2() or the
        // version ID differs.
        if (realm.a2() != otherRealm.a2()
                || !realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().c().P();
        String otherTableName = aRecipeCategoryItem.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the last test; with everything else equal, two proxies on the same row
        // are equal.
        if (this.proxyState.g().T() != aRecipeCategoryItem.proxyState.g().T()) return false;

        return true;
    }
}
