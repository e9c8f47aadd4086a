/*
 * Maps the RecipeDetail model onto one row of a Realm table. The realmGet$ and realmSet$ accessors
 * read and write that row through proxyState, using column keys resolved once into
 * RecipeDetailColumnInfo. Static helpers bring data in by three routes: JSON import
 * (createOrUpdateUsingJsonObject, createUsingJsonStream), object-graph copies through
 * OsObjectBuilder (copyOrUpdate, copy, update), and direct native-table writes keyed by row
 * (insert, insertOrUpdate). createDetachedCopy goes the other way and builds unmanaged copies down
 * to a depth limit. Linked models go to the helpers of their own classes, and identity caches
 * passed through the copy and insert helpers keep shared or cyclic references to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.gallery.GalleryItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeDetail;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.recipes.RecipeNutrient;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.recipes.RecipeStats;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Realm proxy for {@link RecipeDetail}.
 */
public class zc extends RecipeDetail
    implements RealmObjectProxy, ad {

    /**
     * Holds the column key for each of RecipeDetail's 27 stored properties, so accessors and the
     * static write helpers address a column by key instead of looking its name up on every access.
     * Instances come from createColumnInfo, which reads a schema, or from copy(boolean), which
     * clones another instance. The proxy's accessors use the instance that injectObjectContext
     * took from the object context.
     */
    static final class RecipeDetailColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for the property of the same
         * name. Java starts them at 0, and only the two constructors and copy(src, dst) assign
         * them.
         */
        long idIndex;
        long positionIndex;
        long paymentTypeIndex;
        long mealTypeIndex;
        long mealTypeTextIndex;
        long dietTypeIdIndex;
        long totalCaloriesPerServingIndex;
        long totalCaloriesPerServingTextIndex;
        long totalServingsTextIndex;
        long versionIndex;
        long titleIndex;
        long recipeDescriptionIndex;
        long caloriesLevelIndex;
        long macroIndex;
        long totalServingsIndex;
        long preparationLengthInMinutesIndex;
        long preparationIndex;
        long tipsIndex;
        long nutrientsIndex;
        long ingredientsIndex;
        long statsIndex;
        long mediaIndex;
        long catIdsIndex;
        long galleryItemsIndex;
        long modifiedDateIndex;
        long ratingIndex;
        long ratingCountIndex;

        /**
         * Registers the 27 columns by name against the RecipeDetail object schema. The 27 passed
         * to super matches the count of addColumnDetails calls below and the property count
         * declared in createExpectedObjectSchemaInfo, so a property added in one place needs the
         * other two places changed as well.
         */
        RecipeDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            // "RecipeDetail" is the same class name used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNames.CLASS_NAME, so this lookup finds the schema this
            // proxy declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecipeDetail");
            // Each call passes the Java field name and the stored property name, which are
            // identical for every column of this model, and keeps the returned column key for
            // later row access.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.paymentTypeIndex = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.mealTypeIndex = addColumnDetails("mealType", "mealType", objectSchemaInfo);
            this.mealTypeTextIndex = addColumnDetails("mealTypeText", "mealTypeText", objectSchemaInfo);
            this.dietTypeIdIndex = addColumnDetails("dietTypeId", "dietTypeId", objectSchemaInfo);
            this.totalCaloriesPerServingIndex = addColumnDetails("totalCaloriesPerServing", "totalCaloriesPerServing", objectSchemaInfo);
            this.totalCaloriesPerServingTextIndex = addColumnDetails("totalCaloriesPerServingText", "totalCaloriesPerServingText", objectSchemaInfo);
            this.totalServingsTextIndex = addColumnDetails("totalServingsText", "totalServingsText", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.recipeDescriptionIndex = addColumnDetails("recipeDescription", "recipeDescription", objectSchemaInfo);
            this.caloriesLevelIndex = addColumnDetails("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.macroIndex = addColumnDetails("macro", "macro", objectSchemaInfo);
            this.totalServingsIndex = addColumnDetails("totalServings", "totalServings", objectSchemaInfo);
            this.preparationLengthInMinutesIndex = addColumnDetails("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.preparationIndex = addColumnDetails("preparation", "preparation", objectSchemaInfo);
            this.tipsIndex = addColumnDetails("tips", "tips", objectSchemaInfo);
            this.nutrientsIndex = addColumnDetails("nutrients", "nutrients", objectSchemaInfo);
            this.ingredientsIndex = addColumnDetails("ingredients", "ingredients", objectSchemaInfo);
            this.statsIndex = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.catIdsIndex = addColumnDetails("catIds", "catIds", objectSchemaInfo);
            this.galleryItemsIndex = addColumnDetails("galleryItems", "galleryItems", objectSchemaInfo);
            this.modifiedDateIndex = addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
            this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.ratingCountIndex = addColumnDetails("ratingCount", "ratingCount", objectSchemaInfo);
        }

        /**
         * Cloning constructor. super(src, mutable) handles the base part and the mutability
         * choice, then copy(src, this) carries over the 27 keys that only this subclass declares.
         */
        RecipeDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecipeDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecipeDetailColumnInfo src = (RecipeDetailColumnInfo) rawSrc;
            final RecipeDetailColumnInfo dst = (RecipeDetailColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.mealTypeIndex = src.mealTypeIndex;
            dst.mealTypeTextIndex = src.mealTypeTextIndex;
            dst.dietTypeIdIndex = src.dietTypeIdIndex;
            dst.totalCaloriesPerServingIndex = src.totalCaloriesPerServingIndex;
            dst.totalCaloriesPerServingTextIndex = src.totalCaloriesPerServingTextIndex;
            dst.totalServingsTextIndex = src.totalServingsTextIndex;
            dst.versionIndex = src.versionIndex;
            dst.titleIndex = src.titleIndex;
            dst.recipeDescriptionIndex = src.recipeDescriptionIndex;
            dst.caloriesLevelIndex = src.caloriesLevelIndex;
            dst.macroIndex = src.macroIndex;
            dst.totalServingsIndex = src.totalServingsIndex;
            dst.preparationLengthInMinutesIndex = src.preparationLengthInMinutesIndex;
            dst.preparationIndex = src.preparationIndex;
            dst.tipsIndex = src.tipsIndex;
            dst.nutrientsIndex = src.nutrientsIndex;
            dst.ingredientsIndex = src.ingredientsIndex;
            dst.statsIndex = src.statsIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.catIdsIndex = src.catIdsIndex;
            dst.galleryItemsIndex = src.galleryItemsIndex;
            dst.modifiedDateIndex = src.modifiedDateIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.ratingCountIndex = src.ratingCountIndex;
        }
    }

    /**
     * Passed as the first argument of the schema builder in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so the builder work runs once per class load and not once per
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * The constructor does not set this field. injectObjectContext assigns it from the object
     * context, and every accessor reads its column keys through it.
     */
    private RecipeDetailColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. It then carries the Realm, the row, whether
     * construction-time setters may write default values, and the names of fields those setters
     * must skip.
     */
    private ProxyState<RecipeDetail> proxyState;
    /**
     * Wrappers for the list columns, created lazily. Only the matching realmGet$ methods assign
     * them. The setters write to the underlying OsList and do not touch these fields.
     */
    private RealmList<RecipePreparationItem> preparationRealmList;
    private RealmList<RecipePreparationItem> tipsRealmList;
    private RealmList<RecipeNutrient> nutrientsRealmList;
    private RealmList<RecipeIngredient> ingredientsRealmList;
    /**
     * Unlike the other list caches, this one wraps a list of plain integers obtained with
     * getValueList, not a list of links to other rows.
     */
    private RealmList<Integer> catIdsRealmList;
    private RealmList<GalleryItem> galleryItemsRealmList;

    /**
     * proxyState must already be set by injectObjectContext when this body runs, or the call
     * throws NullPointerException. Marking construction finished switches every setter from the
     * construction branch to direct, checked row writes.
     */
    zc() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the object context that the caller prepared on this
     * thread. newProxyInstance and copyOrUpdate do this with objectContext.set before calling the
     * constructor and clear it afterwards. The null check makes a second call do nothing, so the
     * first context seen is kept.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context carries the Realm, row, column info, default-value flag and excluded fields
        // for the object being built. Each is copied into the proxy below, so the context can be
        // cleared once construction returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller stored RecipeDetailColumnInfo in the context. Column info of
        // another type fails here with ClassCastException.
        this.columnInfo = (RecipeDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecipeDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The paths in this class that wrap an existing row (newProxyInstance, copyOrUpdate and
        // the update branch of the JSON import) pass false here, so setters reached during
        // construction leave the stored values untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link and list setters skip the fields named here while the object is under construction.
        // createOrUpdateUsingJsonObject fills this list with the link fields it is about to set
        // from the JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column as a long and narrows it to int, the Java type of the field.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * While the object is under construction the call returns without effect, because the key is
     * part of the row when it is created (createObjectInternal, createRowWithPrimaryKey, or the
     * builder's addInteger on idIndex). After construction it always throws, so the key of a
     * managed row cannot change through this setter.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // This is a primary key field, don't replace.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Indexed INTEGER column, as declared in createExpectedObjectSchemaInfo, returned narrowed to
     * int.
     */
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    /**
     * Shape shared by the primitive setters. Under construction, the value is written only if the
     * object context accepted default values, and then through Table.setLong with a trailing true
     * that flags the write as a default. With acceptDefaultValue false, as when an existing row is
     * wrapped, the stored value survives the constructor. After construction the Realm is checked
     * and the row is written directly.
     */
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for primitive field
            Row row = proxyState.getRow$realm();
            // The write goes through the table with the row's object key, the form this class uses
            // for every construction-time write, so that the default flag can be passed.
            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        // checkIfValid runs before the write, so a closed Realm or use from the wrong thread is
        // reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, (long) value);
    }

    /**
     * No field caches this result, unlike the list getters. Each call checks the link and either
     * returns null for an empty link or asks the Realm for a RealmContentPaymentType object over
     * the linked row key.
     */
    public RealmContentPaymentType realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentTypeIndex)) {
            return null;
        }
        // The false and the empty list are the acceptDefaultValue flag and the excluded fields for
        // the returned object, so wrapping the linked row does not overwrite what it stores.
        return proxyState.getRealm$realm().get(RealmContentPaymentType.class, proxyState.getRow$realm().getLink(columnInfo.paymentTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. The target must be a managed object of this Realm before its row key can be
     * stored. During construction an unmanaged value is copied in first. After construction no
     * copy is made, and the value goes to checkValidObject as it is.
     */
    public void realmSet$paymentType(RealmContentPaymentType value) {
        // Cast up front because copyToRealm, used in the construction branch, is declared on Realm
        // and not on BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the object context names this field. createOrUpdateUsingJsonObject does
            // that whenever the JSON has a paymentType key, so a model default is not copied into
            // the Realm only to be replaced right after.
            if (proxyState.getExcludeFields$realm().contains("paymentType")) {
                return;
            }
            // copyToRealm makes a new managed row from an unmanaged value. An already managed
            // value is linked as it is, so several recipes can point at the same target row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentTypeIndex);
                return;
            }
            // checkValidObject runs only after the null case is handled, and before the value is
            // cast to RealmObjectProxy to read the object key of its row.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.paymentTypeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction there is no copying step, so value has to be a managed object of this
        // Realm for the cast and key lookup that follow.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // object is to be set to null.
            proxyState.getRow$realm().nullifyLink(columnInfo.paymentTypeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.paymentTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());

    }

    /**
     * Optional STRING column. A stored null comes back as null.
     */
    public String realmGet$mealType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mealTypeIndex);
    }

    /**
     * Unlike the int setters, this one has a null branch on both paths, because the schema
     * declares mealType not required. Table.setNull with true is the construction-time default
     * write, and Row.setNull is the direct write.
     */
    public void realmSet$mealType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for String field
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mealTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mealTypeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mealTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mealTypeIndex, (String) value);
    }

    /**
     * Same optional STRING handling as mealType, on its own column.
     */
    public String realmGet$mealTypeText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mealTypeTextIndex);
    }

    /**
     * Null clears the column through setNull. Any other string, an empty one included, is stored
     * exactly as given.
     */
    public void realmSet$mealTypeText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for String field
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mealTypeTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mealTypeTextIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mealTypeTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mealTypeTextIndex, (String) value);
    }

    /**
     * Required INTEGER column, stored as a long and narrowed to int on read.
     */
    @SuppressWarnings("cast")
    public int realmGet$dietTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dietTypeIdIndex);
    }

    /**
     * There is no null branch, because the parameter is a primitive int and the schema marks
     * dietTypeId required. The int is widened to long for setLong, so every int value round-trips
     * exactly through the getter.
     */
    public void realmSet$dietTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for primitive field
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dietTypeIdIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dietTypeIdIndex, (long) value);
    }

    /**
     * Required INTEGER column. Like the other int fields, it is widened to long when written and
     * narrowed back here.
     */
    @SuppressWarnings("cast")
    public int realmGet$totalCaloriesPerServing() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalCaloriesPerServingIndex);
    }

    public void realmSet$totalCaloriesPerServing(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for primitive field
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalCaloriesPerServingIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalCaloriesPerServingIndex, (long) value);
    }

    /**
     * Optional STRING column, separate from the int column totalCaloriesPerServing. Neither setter
     * writes the other column, so nothing in this class keeps the two in step.
     */
    public String realmGet$totalCaloriesPerServingText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalCaloriesPerServingTextIndex);
    }

    public void realmSet$totalCaloriesPerServingText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for String field
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalCaloriesPerServingTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalCaloriesPerServingTextIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalCaloriesPerServingTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalCaloriesPerServingTextIndex, (String) value);
    }

    /**
     * Optional STRING column. It is written only through its own setter and the import helpers,
     * and totalServings does not change it.
     */
    public String realmGet$totalServingsText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalServingsTextIndex);
    }

    public void realmSet$totalServingsText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for String field
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalServingsTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalServingsTextIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalServingsTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalServingsTextIndex, (String) value);
    }

    /**
     * Required INTEGER column narrowed to int. Primary key lookups and updates in this class use
     * id only and never read version.
     */
    @SuppressWarnings("cast")
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for primitive field
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versionIndex, (long) value);
    }

    /**
     * Optional STRING column. toString prints its value, or the text null when it is null.
     */
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for String field
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, (String) value);
    }

    /**
     * Optional STRING column, read and written like title.
     */
    public String realmGet$recipeDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recipeDescriptionIndex);
    }

    public void realmSet$recipeDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for String field
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recipeDescriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recipeDescriptionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipeDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recipeDescriptionIndex, (String) value);
    }

    /**
     * Required INTEGER column narrowed to int on read.
     */
    @SuppressWarnings("cast")
    public int realmGet$caloriesLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.caloriesLevelIndex);
    }

    public void realmSet$caloriesLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for primitive field
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.caloriesLevelIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.caloriesLevelIndex, (long) value);
    }

    /**
     * Same link handling as realmGet$paymentType, applied to the macro column. It returns a
     * RecipeMacro or null.
     */
    public RecipeMacro realmGet$macro() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.macroIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RecipeMacro.class, proxyState.getRow$realm().getLink(columnInfo.macroIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$paymentType for the macro column, including the excludeFields check that
     * createOrUpdateUsingJsonObject relies on when the JSON has a macro key.
     */
    public void realmSet$macro(RecipeMacro value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("macro")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.macroIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.macroIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // object is to be set to null.
            proxyState.getRow$realm().nullifyLink(columnInfo.macroIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.macroIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());

    }

    /**
     * Required INTEGER column narrowed to int. It is independent of the optional totalServingsText
     * string.
     */
    @SuppressWarnings("cast")
    public int realmGet$totalServings() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalServingsIndex);
    }

    public void realmSet$totalServings(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for primitive field
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalServingsIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalServingsIndex, (long) value);
    }

    /**
     * Required INTEGER column. Any int, negative ones included, is stored as given, since no range
     * check exists in this class.
     */
    @SuppressWarnings("cast")
    public int realmGet$preparationLengthInMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.preparationLengthInMinutesIndex);
    }

    public void realmSet$preparationLengthInMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for primitive field
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.preparationLengthInMinutesIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.preparationLengthInMinutesIndex, (long) value);
    }

    /**
     * Builds the managed RealmList over the link-list column on first use and keeps it, so every
     * later call returns the same instance. Changes made through that list go straight to the
     * stored column.
     */
    public RealmList<RecipePreparationItem> realmGet$preparation() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (preparationRealmList != null) {
            return preparationRealmList;
        } else {
            // getModelList returns the list of links to RecipePreparationItem rows stored in this
            // column of the current row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preparationIndex);
            preparationRealmList = new RealmList<RecipePreparationItem>(RecipePreparationItem.class, osList, proxyState.getRealm$realm());
            return preparationRealmList;
        }
    }

    /**
     * List setter with two stages. Under construction, unmanaged elements are first moved into the
     * Realm, and the method then falls through to the write instead of returning as the
     * single-link setters do. The stored list is then made to match value. Example: stored [a,b,c]
     * and value [d,e,f] gives three setRow calls; value [d] gives removeAll then one addRow; null
     * empties the list.
     */
    public void realmSet$preparation(RealmList<RecipePreparationItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("preparation")) {
                return;
            }
            // Copy unmanaged elements into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                // A new list is built so the caller's unmanaged list is not modified. Only the
                // local variable value is rebound to the copy.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RecipePreparationItem> original = value;
                value = new RealmList<RecipePreparationItem>();
                for (RecipePreparationItem item : original) {
                    // Null entries and managed objects are kept as they are. Each unmanaged
                    // element becomes a new managed row through copyToRealm, in the original
                    // order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and from the construction branch above, so the validity
        // check and the write apply to default lists too.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preparationIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            // On this branch both lists have this length, so setRow(i) stays within the stored
            // list for every i.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecipePreparationItem linkedObject = value.get(i);
                // Each element is checked before the object key of its row is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null test, so a null value leaves the stored list empty
            // rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecipePreparationItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends in the order of value, so the stored order matches the Java list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching as realmGet$preparation, on the separate tips column. Both columns hold
     * RecipePreparationItem links, but each has its own list and cache field.
     */
    public RealmList<RecipePreparationItem> realmGet$tips() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tipsRealmList != null) {
            return tipsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tipsIndex);
            tipsRealmList = new RealmList<RecipePreparationItem>(RecipePreparationItem.class, osList, proxyState.getRealm$realm());
            return tipsRealmList;
        }
    }

    /**
     * Same two stages as realmSet$preparation, applied to the tips column and checked against the
     * name tips in excludeFields.
     */
    public void realmSet$tips(RealmList<RecipePreparationItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tips")) {
                return;
            }
            // Copy unmanaged elements into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RecipePreparationItem> original = value;
                value = new RealmList<RecipePreparationItem>();
                for (RecipePreparationItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tipsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecipePreparationItem linkedObject = value.get(i);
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
                RecipePreparationItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Caches the managed wrapper over the nutrients link list on first use, like the other list
     * getters.
     */
    public RealmList<RecipeNutrient> realmGet$nutrients() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (nutrientsRealmList != null) {
            return nutrientsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nutrientsIndex);
            nutrientsRealmList = new RealmList<RecipeNutrient>(RecipeNutrient.class, osList, proxyState.getRealm$realm());
            return nutrientsRealmList;
        }
    }

    /**
     * Same stages as realmSet$preparation for the nutrients column, with one difference in the
     * construction branch: unmanaged elements go through copyToRealmOrUpdate instead of
     * copyToRealm.
     */
    public void realmSet$nutrients(RealmList<RecipeNutrient> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nutrients")) {
                return;
            }
            // Copy unmanaged elements into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RecipeNutrient> original = value;
                value = new RealmList<RecipeNutrient>();
                for (RecipeNutrient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate matches on RecipeNutrient's primary key, so an
                        // element whose key is already stored updates that row, and the list links
                        // to it instead of to a new row.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nutrientsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecipeNutrient linkedObject = value.get(i);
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
                RecipeNutrient linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Caches the managed wrapper over the ingredients link list on first use.
     */
    public RealmList<RecipeIngredient> realmGet$ingredients() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ingredientsRealmList != null) {
            return ingredientsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsIndex);
            ingredientsRealmList = new RealmList<RecipeIngredient>(RecipeIngredient.class, osList, proxyState.getRealm$realm());
            return ingredientsRealmList;
        }
    }

    /**
     * Same stages as realmSet$preparation for the ingredients column. Unmanaged elements are added
     * with copyToRealm during construction.
     */
    public void realmSet$ingredients(RealmList<RecipeIngredient> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ingredients")) {
                return;
            }
            // Copy unmanaged elements into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RecipeIngredient> original = value;
                value = new RealmList<RecipeIngredient>();
                for (RecipeIngredient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RecipeIngredient linkedObject = value.get(i);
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
                RecipeIngredient linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Link getter for stats. It returns null for an empty link, otherwise a RecipeStats object
     * over the linked row.
     */
    public RecipeStats realmGet$stats() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.statsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RecipeStats.class, proxyState.getRow$realm().getLink(columnInfo.statsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for stats, with the same construction and direct branches as
     * realmSet$paymentType.
     */
    public void realmSet$stats(RecipeStats value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stats")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.statsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.statsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // object is to be set to null.
            proxyState.getRow$realm().nullifyLink(columnInfo.statsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.statsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());

    }

    /**
     * Link getter for media. It returns null for an empty link, otherwise a MediaList object over
     * the linked row.
     */
    public MediaList realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MediaList.class, proxyState.getRow$realm().getLink(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for media. The construction branch copies an unmanaged MediaList with
     * copyToRealm before linking it.
     */
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mediaIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // object is to be set to null.
            proxyState.getRow$realm().nullifyLink(columnInfo.mediaIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mediaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());

    }

    /**
     * Integer value list. It is fetched with getValueList and the INTEGER_LIST type instead of
     * getModelList, then cached like the link lists.
     */
    public RealmList<Integer> realmGet$catIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (catIdsRealmList != null) {
            return catIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST);
            catIdsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return catIdsRealmList;
        }
    }

    /**
     * Always rewrites the whole list. There is no equal-length branch and no copying step, because
     * the elements are plain integers and not objects needing a managed row. Example: [4, null, 7]
     * is stored through addLong, addNull and addLong, and null leaves the list empty.
     */
    public void realmSet$catIds(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Even during construction, the write below runs unless defaults are refused or catIds
            // is named in excludeFields.
            if (proxyState.getExcludeFields$realm().contains("catIds")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.catIdsIndex, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : (RealmList<Integer>) value) {
            if (linkedObject == null) {
                // Null elements are stored as nulls, which the schema allows because the value
                // list is declared not required.
                osList.addNull();
            } else {
                osList.addLong(linkedObject);
            }
        }
    }

    /**
     * Optional DATE column. isNull is tested first, so an unset date comes back as null and
     * getDate is not called for it.
     */
    public java.util.Date realmGet$modifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifiedDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modifiedDateIndex);
    }

    /**
     * Date setter with the same two paths as the string setters. Null goes through setNull, and
     * any other Date goes through setDate.
     */
    public void realmSet$modifiedDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for Date field
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.modifiedDateIndex, row.getObjectKey(), (java.util.Date) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.modifiedDateIndex, (java.util.Date) value);
    }

    /**
     * Caches the managed wrapper over the galleryItems link list on first use.
     */
    public RealmList<GalleryItem> realmGet$galleryItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (galleryItemsRealmList != null) {
            return galleryItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.galleryItemsIndex);
            galleryItemsRealmList = new RealmList<GalleryItem>(GalleryItem.class, osList, proxyState.getRealm$realm());
            return galleryItemsRealmList;
        }
    }

    /**
     * Same stages as realmSet$preparation for the galleryItems column. Unmanaged GalleryItem
     * elements are copied with copyToRealm during construction.
     */
    public void realmSet$galleryItems(RealmList<GalleryItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("galleryItems")) {
                return;
            }
            // Copy unmanaged elements into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GalleryItem> original = value;
                value = new RealmList<GalleryItem>();
                for (GalleryItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.galleryItemsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GalleryItem linkedObject = value.get(i);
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
                GalleryItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required DOUBLE column, read without any narrowing.
     */
    public double realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.ratingIndex);
    }

    /**
     * Writes the double through setDouble. Under construction with defaults accepted, it is
     * flagged as a default like the other primitive setters.
     */
    public void realmSet$rating(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for primitive field
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.ratingIndex, row.getObjectKey(), (double) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.ratingIndex, (double) value);
    }

    /**
     * Unlike the int fields, ratingCount is a full long, so no narrowing happens on read or write.
     */
    public long realmGet$ratingCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.ratingCountIndex);
    }

    public void realmSet$ratingCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // new value for primitive field
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ratingCountIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ratingCountIndex, (long) value);
    }

    /**
     * Declares the table shape this proxy expects: class name RecipeDetail and 27 persisted
     * properties, each with its type and primary key, index and nullability flags, plus the target
     * class of every link and link list. The order here matches the field order in
     * RecipeDetailColumnInfo, which makes the two easy to compare.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RecipeDetail", false, 27, 0);
        // id is the only primary key. It is required and carries no separate index flag.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // position is the only property declared with a search index.
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        // Link properties name their target class instead of taking flags. OBJECT is a single link
        // and LIST is a list of links.
        builder.addPersistedLinkProperty("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.addPersistedProperty("", "mealType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "mealTypeText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "dietTypeId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "totalCaloriesPerServing", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "totalCaloriesPerServingText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalServingsText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "version", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "recipeDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "caloriesLevel", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "macro", RealmFieldType.OBJECT, "RecipeMacro");
        builder.addPersistedProperty("", "totalServings", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "preparationLengthInMinutes", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "preparation", RealmFieldType.LIST, "RecipePreparationItem");
        builder.addPersistedLinkProperty("", "tips", RealmFieldType.LIST, "RecipePreparationItem");
        builder.addPersistedLinkProperty("", "nutrients", RealmFieldType.LIST, "RecipeNutrient");
        builder.addPersistedLinkProperty("", "ingredients", RealmFieldType.LIST, "RecipeIngredient");
        builder.addPersistedLinkProperty("", "stats", RealmFieldType.OBJECT, "RecipeStats");
        builder.addPersistedLinkProperty("", "media", RealmFieldType.OBJECT, "MediaList");
        // catIds is a value list whose elements may be null, as !Property.REQUIRED states.
        builder.addPersistedValueListProperty("", "catIds", RealmFieldType.INTEGER_LIST, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "galleryItems", RealmFieldType.LIST, "GalleryItem");
        // modifiedDate is optional, which is why its getter checks isNull and its setters accept
        // null.
        builder.addPersistedProperty("", "modifiedDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "rating", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "ratingCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built when the class was initialised, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info by reading this model's column keys from the given schema.
     */
    public static RecipeDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipeDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name the schema declares and ClassNames.CLASS_NAME holds.
     */
    public static String getSimpleClassName() {
        return "RecipeDetail";
    }

    /**
     * Name constant for callers that need the class name at compile time.
     */
    public static final class ClassNames {
        public static final String CLASS_NAME = "RecipeDetail";
    }

    /**
     * Imports one recipe from a JSONObject and returns a managed RecipeDetail. With update true,
     * an existing row with the same id is wrapped and changed in place. Otherwise, or when no row
     * matches, a new object is created with the JSON id. Only keys present in the JSON are
     * applied, so missing keys keep stored or default values. A JSON null on a required number
     * throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static RecipeDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the ten link and list fields that can be added below: paymentType, macro,
        // preparation, tips, nutrients, ingredients, stats, media, catIds and galleryItems.
        final List<String> excludeFields = new ArrayList<String>(10);
        RecipeDetail obj = null;
        // The update branch only looks for a row to reuse. When none is found, obj stays null and
        // the create branch below runs.
        if (update) {
            Table table = realm.getTable(RecipeDetail.class);
            RecipeDetailColumnInfo columnInfo = (RecipeDetailColumnInfo) realm.getSchema().getColumnInfo(RecipeDetail.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for a missing key and for an explicit null. In
            // either case no lookup happens, and the code falls through to the create branch.
            if (!json.isNull("id")) {
                // findFirstLong returns the key of the first row with this id, or Table.NO_MATCH
                // when there is none.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setters reached while the proxy is built
                    // leave the stored row as it is. The finally block clears the context even if
                    // construction fails, so no stale context remains on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RecipeDetail.class), false, Collections.<String> emptyList());
                    obj = new zc();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Link and list fields present in the JSON
        // are excluded from construction-time defaults because the code below sets them anyway.
        if (obj == null) {
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("macro")) {
                excludeFields.add("macro");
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
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as a null primary key. How that is
                    // handled is left to createObjectInternal.
                    obj = (zc) realm.createObjectInternal(RecipeDetail.class, null, true, excludeFields);
                } else {
                    // The true lets construction-time setters write defaults, except for the
                    // fields collected in excludeFields.
                    obj = (zc) realm.createObjectInternal(RecipeDetail.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A JSON object with no id key is rejected before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on both branches share the same field handling. obj is a proxy whose
        // construction has finished, so each setter writes straight to the row, and keys absent
        // from the JSON are left alone.
        if (json.has("position")) {
            if (json.isNull("position")) {
                // Required primitive fields reject JSON null instead of storing zero. The
                // exception is thrown after the row was already created or found.
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((ad) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // A JSON null clears the link. Otherwise the nested object is imported first and then
        // linked.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                ((ad) obj).realmSet$paymentType(null);
            } else {
                // The same realm and update flag are passed down to
                // xa.createOrUpdateUsingJsonObject, and its result is linked through
                // realmSet$paymentType.
                RealmContentPaymentType paymentTypeObj = xa.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                ((ad) obj).realmSet$paymentType(paymentTypeObj);
            }
        }
        // Optional strings accept JSON null and store null. Any other value is read with
        // getString.
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                ((ad) obj).realmSet$mealType(null);
            } else {
                ((ad) obj).realmSet$mealType((String) json.getString("mealType"));
            }
        }
        // Same nullable string handling as mealType, for mealTypeText.
        if (json.has("mealTypeText")) {
            if (json.isNull("mealTypeText")) {
                ((ad) obj).realmSet$mealTypeText(null);
            } else {
                ((ad) obj).realmSet$mealTypeText((String) json.getString("mealTypeText"));
            }
        }
        // Required int field. JSON null throws, and a value is read with getInt.
        if (json.has("dietTypeId")) {
            if (json.isNull("dietTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
            } else {
                ((ad) obj).realmSet$dietTypeId((int) json.getInt("dietTypeId"));
            }
        }
        // Required int field handled like dietTypeId.
        if (json.has("totalCaloriesPerServing")) {
            if (json.isNull("totalCaloriesPerServing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
            } else {
                ((ad) obj).realmSet$totalCaloriesPerServing((int) json.getInt("totalCaloriesPerServing"));
            }
        }
        // Optional string field. JSON null is stored as null.
        if (json.has("totalCaloriesPerServingText")) {
            if (json.isNull("totalCaloriesPerServingText")) {
                ((ad) obj).realmSet$totalCaloriesPerServingText(null);
            } else {
                ((ad) obj).realmSet$totalCaloriesPerServingText((String) json.getString("totalCaloriesPerServingText"));
            }
        }
        // Optional string field handled like totalCaloriesPerServingText.
        if (json.has("totalServingsText")) {
            if (json.isNull("totalServingsText")) {
                ((ad) obj).realmSet$totalServingsText(null);
            } else {
                ((ad) obj).realmSet$totalServingsText((String) json.getString("totalServingsText"));
            }
        }
        // Required int field. An explicit null is rejected before any write.
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                ((ad) obj).realmSet$version((int) json.getInt("version"));
            }
        }
        // Optional string field. JSON null stores null.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((ad) obj).realmSet$title(null);
            } else {
                ((ad) obj).realmSet$title((String) json.getString("title"));
            }
        }
        // Optional string field handled like title.
        if (json.has("recipeDescription")) {
            if (json.isNull("recipeDescription")) {
                ((ad) obj).realmSet$recipeDescription(null);
            } else {
                ((ad) obj).realmSet$recipeDescription((String) json.getString("recipeDescription"));
            }
        }
        // Required int field. JSON null throws IllegalArgumentException.
        if (json.has("caloriesLevel")) {
            if (json.isNull("caloriesLevel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
            } else {
                ((ad) obj).realmSet$caloriesLevel((int) json.getInt("caloriesLevel"));
            }
        }
        // Same link handling as paymentType. The nested macro object is passed to
        // hd.createOrUpdateUsingJsonObject with the caller's update flag.
        if (json.has("macro")) {
            if (json.isNull("macro")) {
                ((ad) obj).realmSet$macro(null);
            } else {
                RecipeMacro macroObj = hd.createOrUpdateUsingJsonObject(realm, json.getJSONObject("macro"), update);
                ((ad) obj).realmSet$macro(macroObj);
            }
        }
        // Required int field. JSON null throws.
        if (json.has("totalServings")) {
            if (json.isNull("totalServings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
            } else {
                ((ad) obj).realmSet$totalServings((int) json.getInt("totalServings"));
            }
        }
        // Required int field. JSON null throws.
        if (json.has("preparationLengthInMinutes")) {
            if (json.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            } else {
                ((ad) obj).realmSet$preparationLengthInMinutes((int) json.getInt("preparationLengthInMinutes"));
            }
        }
        // JSON null clears the list through realmSet$preparation. An array first empties the
        // stored list and then appends one imported item per element, so the array replaces the
        // old contents. Example: a stored list of 4 and an array of 2 leave exactly 2 items.
        if (json.has("preparation")) {
            if (json.isNull("preparation")) {
                ((ad) obj).realmSet$preparation(null);
            } else {
                ((ad) obj).realmGet$preparation().clear();
                JSONArray array = json.getJSONArray("preparation");
                // The getter returns the cached managed list on each pass, so items are appended
                // in array order to the same stored column.
                for (int i = 0; i < array.length(); i++) {
                    RecipePreparationItem item = nd.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ad) obj).realmGet$preparation().add(item);
                }
            }
        }
        // Same replace-by-array handling as preparation, on the tips column, with items imported
        // by nd.createOrUpdateUsingJsonObject.
        if (json.has("tips")) {
            if (json.isNull("tips")) {
                ((ad) obj).realmSet$tips(null);
            } else {
                ((ad) obj).realmGet$tips().clear();
                JSONArray array = json.getJSONArray("tips");
                for (int i = 0; i < array.length(); i++) {
                    RecipePreparationItem item = nd.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ad) obj).realmGet$tips().add(item);
                }
            }
        }
        // Same replace-by-array handling for nutrients, with each element imported by
        // ld.createOrUpdateUsingJsonObject.
        if (json.has("nutrients")) {
            if (json.isNull("nutrients")) {
                ((ad) obj).realmSet$nutrients(null);
            } else {
                ((ad) obj).realmGet$nutrients().clear();
                JSONArray array = json.getJSONArray("nutrients");
                for (int i = 0; i < array.length(); i++) {
                    RecipeNutrient item = ld.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ad) obj).realmGet$nutrients().add(item);
                }
            }
        }
        // Same replace-by-array handling for ingredients, with each element imported by
        // fd.createOrUpdateUsingJsonObject.
        if (json.has("ingredients")) {
            if (json.isNull("ingredients")) {
                ((ad) obj).realmSet$ingredients(null);
            } else {
                ((ad) obj).realmGet$ingredients().clear();
                JSONArray array = json.getJSONArray("ingredients");
                for (int i = 0; i < array.length(); i++) {
                    RecipeIngredient item = fd.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ad) obj).realmGet$ingredients().add(item);
                }
            }
        }
        // Link field. JSON null clears it, and an object is imported by
        // rd.createOrUpdateUsingJsonObject and then linked.
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                ((ad) obj).realmSet$stats(null);
            } else {
                RecipeStats statsObj = rd.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                ((ad) obj).realmSet$stats(statsObj);
            }
        }
        // Link field. JSON null clears it, and an object is imported by
        // f7.createOrUpdateUsingJsonObject and then linked.
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((ad) obj).realmSet$media(null);
            } else {
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((ad) obj).realmSet$media(mediaObj);
            }
        }
        // catIds is handed to ProxyUtils.setRealmListWithJsonObject without a has() check here.
        // Handling of a missing or null key is left to that helper, which receives the managed
        // list to fill.
        ProxyUtils.setRealmListWithJsonObject(realm, ((ad) obj).realmGet$catIds(), json, "catIds", update);
        // Same replace-by-array handling for galleryItems, with elements imported by
        // x5.createOrUpdateUsingJsonObject.
        if (json.has("galleryItems")) {
            if (json.isNull("galleryItems")) {
                ((ad) obj).realmSet$galleryItems(null);
            } else {
                ((ad) obj).realmGet$galleryItems().clear();
                JSONArray array = json.getJSONArray("galleryItems");
                for (int i = 0; i < array.length(); i++) {
                    GalleryItem item = x5.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ad) obj).realmGet$galleryItems().add(item);
                }
            }
        }
        // JSON null stores null. A string is parsed by JsonUtils.stringToDate. Anything else is
        // read with getLong as milliseconds since the epoch, so 1500 becomes new Date(1500).
        if (json.has("modifiedDate")) {
            if (json.isNull("modifiedDate")) {
                ((ad) obj).realmSet$modifiedDate(null);
            } else {
                Object timestamp = json.get("modifiedDate");
                if (timestamp instanceof String) {
                    ((ad) obj).realmSet$modifiedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ad) obj).realmSet$modifiedDate(new Date(json.getLong("modifiedDate")));
                }
            }
        }
        // Required double. getDouble accepts any JSON number, and JSON null throws.
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                ((ad) obj).realmSet$rating((double) json.getDouble("rating"));
            }
        }
        // Required long. JSON null throws, and a value is read with getLong without narrowing.
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            } else {
                ((ad) obj).realmSet$ratingCount((long) json.getLong("ratingCount"));
            }
        }
        // In both branches obj is a managed proxy, so the returned object already reflects every
        // write above.
        return obj;
    }

    /**
     * Streams one recipe from a JsonReader into an unmanaged RecipeDetail, then copies it into the
     * Realm at the end with copyToRealmOrUpdate. Unlike the JSONObject path, a null id throws and
     * unknown names are skipped. The id may appear anywhere in the object, because the presence
     * check runs only after endObject.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RecipeDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain unmanaged model instance, cast so that the realmSet$ and realmGet$ methods can
        // be called on it while fields are read.
        RecipeDetail obj = new RecipeDetail();
        final ad objProxy = (ad) obj;
        // The reader must be positioned at a JSON object, or beginObject fails.
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only when a non-null id was read, since a null id has already thrown.
                foundPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                } else {
                    // The nested object is read from the same reader by xa.createUsingJsonStream,
                    // and the result is linked on the unmanaged object.
                    RealmContentPaymentType paymentTypeObj = xa.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("mealType")) {
                // The string fields test for a non-null token first. A null token is skipped and
                // stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mealType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mealType(null);
                }
            } else if (name.equals("mealTypeText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mealTypeText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mealTypeText(null);
                }
            } else if (name.equals("dietTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
                } else {
                    objProxy.realmSet$dietTypeId((int) reader.nextInt());
                }
            } else if (name.equals("totalCaloriesPerServing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
                } else {
                    objProxy.realmSet$totalCaloriesPerServing((int) reader.nextInt());
                }
            } else if (name.equals("totalCaloriesPerServingText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalCaloriesPerServingText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalCaloriesPerServingText(null);
                }
            } else if (name.equals("totalServingsText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalServingsText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalServingsText(null);
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    objProxy.realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("recipeDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recipeDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recipeDescription(null);
                }
            } else if (name.equals("caloriesLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
                } else {
                    objProxy.realmSet$caloriesLevel((int) reader.nextInt());
                }
            } else if (name.equals("macro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$macro(null);
                } else {
                    RecipeMacro macroObj = hd.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$macro(macroObj);
                }
            } else if (name.equals("totalServings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
                } else {
                    objProxy.realmSet$totalServings((int) reader.nextInt());
                }
            } else if (name.equals("preparationLengthInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                } else {
                    objProxy.realmSet$preparationLengthInMinutes((int) reader.nextInt());
                }
            } else if (name.equals("preparation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$preparation(null);
                } else {
                    // A new empty list is set first so each streamed item can be appended through
                    // the getter. An empty JSON array therefore yields an empty list, not null.
                    objProxy.realmSet$preparation(new RealmList<RecipePreparationItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed from the shared reader by
                        // nd.createUsingJsonStream before being appended.
                        RecipePreparationItem item = nd.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$preparation().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tips(null);
                } else {
                    objProxy.realmSet$tips(new RealmList<RecipePreparationItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecipePreparationItem item = nd.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tips().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nutrients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nutrients(null);
                } else {
                    objProxy.realmSet$nutrients(new RealmList<RecipeNutrient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecipeNutrient item = ld.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$nutrients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ingredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ingredients(null);
                } else {
                    objProxy.realmSet$ingredients(new RealmList<RecipeIngredient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecipeIngredient item = fd.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ingredients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stats(null);
                } else {
                    RecipeStats statsObj = rd.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stats(statsObj);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else if (name.equals("catIds")) {
                // ProxyUtils.createRealmListWithJsonStream reads the catIds value from the reader
                // and returns a RealmList of Integer that is stored on the object.
                RealmList<Integer> tmpList = ProxyUtils.createRealmListWithJsonStream(Integer.class, reader);
                objProxy.realmSet$catIds(tmpList);
            } else if (name.equals("galleryItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$galleryItems(null);
                } else {
                    objProxy.realmSet$galleryItems(new RealmList<GalleryItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GalleryItem item = x5.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$galleryItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("modifiedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$modifiedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$modifiedDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$modifiedDate(JsonUtils.stringToDate(reader.nextString()));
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
            } else {
                // Names the model does not know are skipped together with their whole value,
                // nested content included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id fails even when every other
        // field parsed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches on id, so an existing recipe with the same id is overwritten
        // instead of duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed RecipeDetail for object. A live proxy already in this Realm is returned
     * unchanged, and one belonging to another thread is rejected. Otherwise the cache is checked.
     * With update true, an existing row with the same id is wrapped, cached and overwritten by
     * update. If no row matches, or update is false, copy creates a new row.
     */
    public static RecipeDetail copyOrUpdate(Realm realm, RecipeDetailColumnInfo columnInfo, RecipeDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A proxy whose Realm has a different threadId cannot be read on this thread, so
                // the copy is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this Realm, so no
                // copy is made. A different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced in this operation, so
        // an object reached twice, or a cycle back to it, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipeDetail) cachedRealmObject;
        } else {
            RecipeDetail realmObject = null;
            // canUpdate starts as update and drops to false when no row has this id, which turns
            // the call into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RecipeDetail.class);
                long pkColumnIndex = columnInfo.idIndex;
                // The lookup uses the id of the source object.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((ad) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Passing false for acceptDefaultValue keeps construction from writing
                        // defaults over the existing row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new zc();
                        // Cached before update runs, so a nested link that leads back to object
                        // gets this proxy instead of starting a second update.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // update fills the existing row from object and returns realmObject.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy: it prepares this thread's object context for the
     * constructor and clears it right after.
     */
    static zc newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false because the row already holds data that construction must
        // not replace.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecipeDetail.class), false, Collections.<String>emptyList());
        zc proxyObject = new zc();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Creates a new row from an unmanaged or foreign RecipeDetail. All plain columns, including id
     * and the catIds value list, go into one OsObjectBuilder and are written together by
     * createNewObject. Links and link lists are set afterwards on the new proxy, with each target
     * taken from the cache or copied with its own copyOrUpdate using the same update flag.
     */
    public static RecipeDetail copy(Realm realm, RecipeDetailColumnInfo columnInfo, RecipeDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeDetail) cachedRealmObject;
        } else {
            // flags come from the caller and are passed unchanged to the builder and to every
            // nested copyOrUpdate.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RecipeDetail.class), flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, ((ad) newObject).realmGet$id());
            // The builder only queues values here. Nothing reaches the table until
            // createNewObject.
            builder.addInteger(columnInfo.positionIndex, ((ad) newObject).realmGet$position());
            builder.addString(columnInfo.mealTypeIndex, ((ad) newObject).realmGet$mealType());
            builder.addString(columnInfo.mealTypeTextIndex, ((ad) newObject).realmGet$mealTypeText());
            builder.addInteger(columnInfo.dietTypeIdIndex, ((ad) newObject).realmGet$dietTypeId());
            builder.addInteger(columnInfo.totalCaloriesPerServingIndex, ((ad) newObject).realmGet$totalCaloriesPerServing());
            builder.addString(columnInfo.totalCaloriesPerServingTextIndex, ((ad) newObject).realmGet$totalCaloriesPerServingText());
            builder.addString(columnInfo.totalServingsTextIndex, ((ad) newObject).realmGet$totalServingsText());
            builder.addInteger(columnInfo.versionIndex, ((ad) newObject).realmGet$version());
            builder.addString(columnInfo.titleIndex, ((ad) newObject).realmGet$title());
            builder.addString(columnInfo.recipeDescriptionIndex, ((ad) newObject).realmGet$recipeDescription());
            builder.addInteger(columnInfo.caloriesLevelIndex, ((ad) newObject).realmGet$caloriesLevel());
            builder.addInteger(columnInfo.totalServingsIndex, ((ad) newObject).realmGet$totalServings());
            builder.addInteger(columnInfo.preparationLengthInMinutesIndex, ((ad) newObject).realmGet$preparationLengthInMinutes());
            // The integer list goes through the builder like a scalar, unlike the link lists,
            // which need target rows first.
            builder.addIntegerList(columnInfo.catIdsIndex, ((ad) newObject).realmGet$catIds());
            builder.addDate(columnInfo.modifiedDateIndex, ((ad) newObject).realmGet$modifiedDate());
            builder.addDouble(columnInfo.ratingIndex, ((ad) newObject).realmGet$rating());
            builder.addInteger(columnInfo.ratingCountIndex, ((ad) newObject).realmGet$ratingCount());

            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            // The new row is wrapped right away so the link setters below have a managed object to
            // write to.
            zc realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmContentPaymentType paymentTypeObj = ((ad) newObject).realmGet$paymentType();
            // A null source link is written as null explicitly. Construction of realmObjectCopy
            // has finished, so this goes through the direct write branch.
            if (paymentTypeObj == null) {
                ((ad) realmObjectCopy).realmSet$paymentType(null);
            } else {
                // A target already copied earlier in this operation is reused from the cache
                // instead of being copied again.
                RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
                if (cachepaymentType != null) {
                    ((ad) realmObjectCopy).realmSet$paymentType(cachepaymentType);
                } else {
                    // Column info for the target class is fetched from the schema only when that
                    // target actually has to be copied.
                    xa.RecipeContentPaymentTypeColumnInfo paymentTypeColumnInfo = (xa.RecipeContentPaymentTypeColumnInfo) realm.getSchema().getColumnInfo(RealmContentPaymentType.class);
                    ((ad) realmObjectCopy).realmSet$paymentType(xa.copyOrUpdate(realm, paymentTypeColumnInfo, paymentTypeObj, update, cache, flags));
                }
            }

            RecipeMacro macroObj = ((ad) newObject).realmGet$macro();
            if (macroObj == null) {
                ((ad) realmObjectCopy).realmSet$macro(null);
            } else {
                // Same cache-then-copy choice as paymentType, with hd.copyOrUpdate for uncached
                // macros.
                RecipeMacro cachemacro = (RecipeMacro) cache.get(macroObj);
                if (cachemacro != null) {
                    ((ad) realmObjectCopy).realmSet$macro(cachemacro);
                } else {
                    io.realm.RecipeMacroColumnInfo macroColumnInfo = (io.realm.RecipeMacroColumnInfo) realm.getSchema().getColumnInfo(RecipeMacro.class);
                    ((ad) realmObjectCopy).realmSet$macro(hd.copyOrUpdate(realm, macroColumnInfo, macroObj, update, cache, flags));
                }
            }

            // A null source list leaves the new object's list as it is. A non-null one is cleared,
            // then filled in source order, reusing cached targets and copying the rest.
            RealmList<RecipePreparationItem> preparationList = ((ad) newObject).realmGet$preparation();
            if (preparationList != null) {
                RealmList<RecipePreparationItem> preparationRealmList = ((ad) realmObjectCopy).realmGet$preparation();
                // Cleared first so the result holds only the source elements.
                preparationRealmList.clear();
                for (int i = 0; i < preparationList.size(); i++) {
                    RecipePreparationItem preparationItem = preparationList.get(i);
                    RecipePreparationItem cachepreparation = (RecipePreparationItem) cache.get(preparationItem);
                    if (cachepreparation != null) {
                        preparationRealmList.add(cachepreparation);
                    } else {
                        // Uncached items are copied with nd.copyOrUpdate, which receives the same
                        // cache, so later repeats of the same item hit the cache.
                        preparationRealmList.add(nd.copyOrUpdate(realm, (nd.RecipePreparationItemColumnInfo) realm.getSchema().getColumnInfo(RecipePreparationItem.class), preparationItem, update, cache, flags));
                    }
                }
            }

            // Same clear-and-fill handling for tips, again using nd.copyOrUpdate for uncached
            // items.
            RealmList<RecipePreparationItem> tipsList = ((ad) newObject).realmGet$tips();
            if (tipsList != null) {
                RealmList<RecipePreparationItem> tipsRealmList = ((ad) realmObjectCopy).realmGet$tips();
                tipsRealmList.clear();
                for (int i = 0; i < tipsList.size(); i++) {
                    RecipePreparationItem tipsItem = tipsList.get(i);
                    RecipePreparationItem cachetips = (RecipePreparationItem) cache.get(tipsItem);
                    if (cachetips != null) {
                        tipsRealmList.add(cachetips);
                    } else {
                        tipsRealmList.add(nd.copyOrUpdate(realm, (nd.RecipePreparationItemColumnInfo) realm.getSchema().getColumnInfo(RecipePreparationItem.class), tipsItem, update, cache, flags));
                    }
                }
            }

            // Same handling for nutrients, with ld.copyOrUpdate for uncached items.
            RealmList<RecipeNutrient> nutrientsList = ((ad) newObject).realmGet$nutrients();
            if (nutrientsList != null) {
                RealmList<RecipeNutrient> nutrientsRealmList = ((ad) realmObjectCopy).realmGet$nutrients();
                nutrientsRealmList.clear();
                for (int i = 0; i < nutrientsList.size(); i++) {
                    RecipeNutrient nutrientsItem = nutrientsList.get(i);
                    RecipeNutrient cachenutrients = (RecipeNutrient) cache.get(nutrientsItem);
                    if (cachenutrients != null) {
                        nutrientsRealmList.add(cachenutrients);
                    } else {
                        nutrientsRealmList.add(ld.copyOrUpdate(realm, (ld.RecipeNutrientColumnInfo) realm.getSchema().getColumnInfo(RecipeNutrient.class), nutrientsItem, update, cache, flags));
                    }
                }
            }

            // Same handling for ingredients, with fd.copyOrUpdate for uncached items.
            RealmList<RecipeIngredient> ingredientsList = ((ad) newObject).realmGet$ingredients();
            if (ingredientsList != null) {
                RealmList<RecipeIngredient> ingredientsRealmList = ((ad) realmObjectCopy).realmGet$ingredients();
                ingredientsRealmList.clear();
                for (int i = 0; i < ingredientsList.size(); i++) {
                    RecipeIngredient ingredientsItem = ingredientsList.get(i);
                    RecipeIngredient cacheingredients = (RecipeIngredient) cache.get(ingredientsItem);
                    if (cacheingredients != null) {
                        ingredientsRealmList.add(cacheingredients);
                    } else {
                        ingredientsRealmList.add(fd.copyOrUpdate(realm, (fd.RecipeIngredientColumnInfo) realm.getSchema().getColumnInfo(RecipeIngredient.class), ingredientsItem, update, cache, flags));
                    }
                }
            }

            // Same cache-then-copy link handling as paymentType, with rd.copyOrUpdate for stats.
            RecipeStats statsObj = ((ad) newObject).realmGet$stats();
            if (statsObj == null) {
                ((ad) realmObjectCopy).realmSet$stats(null);
            } else {
                RecipeStats cachestats = (RecipeStats) cache.get(statsObj);
                if (cachestats != null) {
                    ((ad) realmObjectCopy).realmSet$stats(cachestats);
                } else {
                    io.realm.RecipeStatsColumnInfo statsColumnInfo = (io.realm.RecipeStatsColumnInfo) realm.getSchema().getColumnInfo(RecipeStats.class);
                    ((ad) realmObjectCopy).realmSet$stats(rd.copyOrUpdate(realm, statsColumnInfo, statsObj, update, cache, flags));
                }
            }

            // Same link handling for media, with f7.copyOrUpdate for uncached values.
            MediaList mediaObj = ((ad) newObject).realmGet$media();
            if (mediaObj == null) {
                ((ad) realmObjectCopy).realmSet$media(null);
            } else {
                MediaList cachemedia = (MediaList) cache.get(mediaObj);
                if (cachemedia != null) {
                    ((ad) realmObjectCopy).realmSet$media(cachemedia);
                } else {
                    io.realm.MediaListColumnInfo mediaColumnInfo = (io.realm.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class);
                    ((ad) realmObjectCopy).realmSet$media(f7.copyOrUpdate(realm, mediaColumnInfo, mediaObj, update, cache, flags));
                }
            }


            // Same clear-and-fill handling for galleryItems, with x5.copyOrUpdate for uncached
            // items.
            RealmList<GalleryItem> galleryItemsList = ((ad) newObject).realmGet$galleryItems();
            if (galleryItemsList != null) {
                RealmList<GalleryItem> galleryItemsRealmList = ((ad) realmObjectCopy).realmGet$galleryItems();
                galleryItemsRealmList.clear();
                for (int i = 0; i < galleryItemsList.size(); i++) {
                    GalleryItem galleryItemsItem = galleryItemsList.get(i);
                    GalleryItem cachegalleryItems = (GalleryItem) cache.get(galleryItemsItem);
                    if (cachegalleryItems != null) {
                        galleryItemsRealmList.add(cachegalleryItems);
                    } else {
                        galleryItemsRealmList.add(x5.copyOrUpdate(realm, (x5.GalleryItemColumnInfo) realm.getSchema().getColumnInfo(GalleryItem.class), galleryItemsItem, update, cache, flags));
                    }
                }
            }

            // Returns the proxy over the new row, already stored in the cache under newObject.
            return realmObjectCopy;
        }
    }

    /**
     * Writes object and what it links to straight into native tables and returns the new row key,
     * without building proxies. The cache maps each model already written in this call to its row
     * key, so shared targets are inserted once. A live proxy of this Realm is not written again,
     * and its own key is returned. An existing row with the same id causes
     * throwDuplicatePrimaryKeyException instead of an overwrite.
     */
    public static long insert(Realm realm, RecipeDetail object, Map<RealmModel, Long> cache) {
        // Short-circuits only for non-frozen proxies whose Realm is this file, and returns their
        // existing key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The native table pointer is fetched once and used by every static write below.
        Table table = realm.getTable(RecipeDetail.class);
        long tableNativePtr = table.getNativePtr();
        RecipeDetailColumnInfo columnInfo = (RecipeDetailColumnInfo) realm.getSchema().getColumnInfo(RecipeDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed into an Integer that is never null here, so the lookup below always
        // runs.
        Integer primaryKeyValue = ((ad) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ad) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with id already set, so no separate write of
            // id follows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ad) object).realmGet$id());
        } else {
            // insert never overwrites: a match on id ends in an exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Registered before any link is followed, so a target that links back to this object finds
        // its row key here instead of being inserted again.
        cache.put(object, rowIndex);
        // The trailing false marks each native write as a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((ad) object).realmGet$position(), false);

        // Targets not yet in the cache are inserted with xa.insert first. A null link is simply
        // not written.
        RealmContentPaymentType paymentTypeObj = ((ad) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        }

        // Null strings are skipped, because insert writes only values that are present.
        String realmGet$mealType = ((ad) object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
        }

        String realmGet$mealTypeText = ((ad) object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
        }
        // Required ints are written unconditionally. There is no null case for a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdIndex, rowIndex, ((ad) object).realmGet$dietTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingIndex, rowIndex, ((ad) object).realmGet$totalCaloriesPerServing(), false);

        String realmGet$totalCaloriesPerServingText = ((ad) object).realmGet$totalCaloriesPerServingText();
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
        }

        String realmGet$totalServingsText = ((ad) object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((ad) object).realmGet$version(), false);

        String realmGet$title = ((ad) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        String realmGet$recipeDescription = ((ad) object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, ((ad) object).realmGet$caloriesLevel(), false);

        // Same cached-or-insert pattern as paymentType, with hd.insert for a new macro.
        RecipeMacro macroObj = ((ad) object).realmGet$macro();
        if (macroObj != null) {
            Long cachemacro = cache.get(macroObj);
            if (cachemacro == null) {
                cachemacro = hd.insert(realm, macroObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cachemacro, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, ((ad) object).realmGet$totalServings(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, ((ad) object).realmGet$preparationLengthInMinutes(), false);

        RealmList<RecipePreparationItem> preparationList = ((ad) object).realmGet$preparation();
        if (preparationList != null) {
            // The list wrapper is opened on the new row and filled only by appending, since insert
            // does not reconcile existing lists.
            OsList preparationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preparationIndex);
            for (RecipePreparationItem preparationItem : preparationList) {
                // Each element reuses its cached row key or is inserted through nd.insert, which
                // adds it to the cache.
                Long cacheItemIndexpreparation = cache.get(preparationItem);
                if (cacheItemIndexpreparation == null) {
                    cacheItemIndexpreparation = nd.insert(realm, preparationItem, cache);
                }
                preparationOsList.addRow(cacheItemIndexpreparation);
            }
        }

        RealmList<RecipePreparationItem> tipsList = ((ad) object).realmGet$tips();
        if (tipsList != null) {
            // Same append-only fill for tips, also through nd.insert.
            OsList tipsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tipsIndex);
            for (RecipePreparationItem tipsItem : tipsList) {
                Long cacheItemIndextips = cache.get(tipsItem);
                if (cacheItemIndextips == null) {
                    cacheItemIndextips = nd.insert(realm, tipsItem, cache);
                }
                tipsOsList.addRow(cacheItemIndextips);
            }
        }

        RealmList<RecipeNutrient> nutrientsList = ((ad) object).realmGet$nutrients();
        if (nutrientsList != null) {
            // Same append-only fill for nutrients, through ld.insert.
            OsList nutrientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutrientsIndex);
            for (RecipeNutrient nutrientsItem : nutrientsList) {
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = ld.insert(realm, nutrientsItem, cache);
                }
                nutrientsOsList.addRow(cacheItemIndexnutrients);
            }
        }

        RealmList<RecipeIngredient> ingredientsList = ((ad) object).realmGet$ingredients();
        if (ingredientsList != null) {
            // Same append-only fill for ingredients, through fd.insert.
            OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
            for (RecipeIngredient ingredientsItem : ingredientsList) {
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = fd.insert(realm, ingredientsItem, cache);
                }
                ingredientsOsList.addRow(cacheItemIndexingredients);
            }
        }

        RecipeStats statsObj = ((ad) object).realmGet$stats();
        if (statsObj != null) {
            // Cached-or-insert for stats through rd.insert. A null link is left unwritten.
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = rd.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        }

        MediaList mediaObj = ((ad) object).realmGet$media();
        if (mediaObj != null) {
            // Cached-or-insert for media through f7.insert.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        RealmList<Integer> catIdsList = ((ad) object).realmGet$catIds();
        if (catIdsList != null) {
            // Integer values are appended directly, with null elements added as nulls. No cache is
            // involved.
            OsList catIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.catIdsIndex);
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.addNull();
                }  else {
                    catIdsOsList.addLong(catIdsItem);
                }
            }
        }

        RealmList<GalleryItem> galleryItemsList = ((ad) object).realmGet$galleryItems();
        if (galleryItemsList != null) {
            // Same append-only fill for galleryItems through x5.insert.
            OsList galleryItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryItemsIndex);
            for (GalleryItem galleryItemsItem : galleryItemsList) {
                Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                if (cacheItemIndexgalleryItems == null) {
                    cacheItemIndexgalleryItems = x5.insert(realm, galleryItemsItem, cache);
                }
                galleryItemsOsList.addRow(cacheItemIndexgalleryItems);
            }
        }

        java.util.Date realmGet$modifiedDate = ((ad) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            // The Date is stored as its millisecond value through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((ad) object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((ad) object).realmGet$ratingCount(), false);
        // The row key is returned so a caller inserting a parent can link to it.
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator of RecipeDetail objects. The table, native pointer and
     * column info are fetched once for the whole batch. Objects already in the cache, repeats in
     * the iterator included, are skipped, and live proxies of this Realm only record their key.
     * Every other object gets the same column writes as the single insert. The method returns
     * nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecipeDetail.class);
        long tableNativePtr = table.getNativePtr();
        RecipeDetailColumnInfo columnInfo = (RecipeDetailColumnInfo) realm.getSchema().getColumnInfo(RecipeDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecipeDetail object = null;
        while (objects.hasNext()) {
            // Each element is cast to RecipeDetail, so an iterator that mixes in other models
            // fails here.
            object = (RecipeDetail) objects.next();
            // An object written earlier in this batch, or reached earlier as a link target, is not
            // written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed proxy contributes its existing key to the cache so later links to it
                // resolve without writing.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((ad) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ad) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ad) object).realmGet$id());
            } else {
                // As in the single form, an existing id stops the batch at this object with an
                // exception.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Registered before links are followed, for the same cycle reason as in the single
            // insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((ad) object).realmGet$position(), false);

            RealmContentPaymentType paymentTypeObj = ((ad) object).realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            }

            String realmGet$mealType = ((ad) object).realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
            }

            String realmGet$mealTypeText = ((ad) object).realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdIndex, rowIndex, ((ad) object).realmGet$dietTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingIndex, rowIndex, ((ad) object).realmGet$totalCaloriesPerServing(), false);

            String realmGet$totalCaloriesPerServingText = ((ad) object).realmGet$totalCaloriesPerServingText();
            if (realmGet$totalCaloriesPerServingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
            }

            String realmGet$totalServingsText = ((ad) object).realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((ad) object).realmGet$version(), false);

            String realmGet$title = ((ad) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }

            String realmGet$recipeDescription = ((ad) object).realmGet$recipeDescription();
            if (realmGet$recipeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, ((ad) object).realmGet$caloriesLevel(), false);

            RecipeMacro macroObj = ((ad) object).realmGet$macro();
            if (macroObj != null) {
                Long cachemacro = cache.get(macroObj);
                if (cachemacro == null) {
                    cachemacro = hd.insert(realm, macroObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cachemacro, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, ((ad) object).realmGet$totalServings(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, ((ad) object).realmGet$preparationLengthInMinutes(), false);

            RealmList<RecipePreparationItem> preparationList = ((ad) object).realmGet$preparation();
            if (preparationList != null) {
                OsList preparationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preparationIndex);
                for (RecipePreparationItem preparationItem : preparationList) {
                    Long cacheItemIndexpreparation = cache.get(preparationItem);
                    if (cacheItemIndexpreparation == null) {
                        cacheItemIndexpreparation = nd.insert(realm, preparationItem, cache);
                    }
                    preparationOsList.addRow(cacheItemIndexpreparation);
                }
            }

            RealmList<RecipePreparationItem> tipsList = ((ad) object).realmGet$tips();
            if (tipsList != null) {
                OsList tipsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tipsIndex);
                for (RecipePreparationItem tipsItem : tipsList) {
                    Long cacheItemIndextips = cache.get(tipsItem);
                    if (cacheItemIndextips == null) {
                        cacheItemIndextips = nd.insert(realm, tipsItem, cache);
                    }
                    tipsOsList.addRow(cacheItemIndextips);
                }
            }

            RealmList<RecipeNutrient> nutrientsList = ((ad) object).realmGet$nutrients();
            if (nutrientsList != null) {
                OsList nutrientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutrientsIndex);
                for (RecipeNutrient nutrientsItem : nutrientsList) {
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = ld.insert(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.addRow(cacheItemIndexnutrients);
                }
            }

            RealmList<RecipeIngredient> ingredientsList = ((ad) object).realmGet$ingredients();
            if (ingredientsList != null) {
                OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
                for (RecipeIngredient ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = fd.insert(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.addRow(cacheItemIndexingredients);
                }
            }

            RecipeStats statsObj = ((ad) object).realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = rd.insert(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
            }

            MediaList mediaObj = ((ad) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }

            RealmList<Integer> catIdsList = ((ad) object).realmGet$catIds();
            if (catIdsList != null) {
                OsList catIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.catIdsIndex);
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.addNull();
                    }  else {
                        catIdsOsList.addLong(catIdsItem);
                    }
                }
            }

            RealmList<GalleryItem> galleryItemsList = ((ad) object).realmGet$galleryItems();
            if (galleryItemsList != null) {
                OsList galleryItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryItemsIndex);
                for (GalleryItem galleryItemsItem : galleryItemsList) {
                    Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                    if (cacheItemIndexgalleryItems == null) {
                        cacheItemIndexgalleryItems = x5.insert(realm, galleryItemsItem, cache);
                    }
                    galleryItemsOsList.addRow(cacheItemIndexgalleryItems);
                }
            }

            java.util.Date realmGet$modifiedDate = ((ad) object).realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                // Dates are written as milliseconds. A null date is skipped, as insert does for
                // every null.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((ad) object).realmGet$rating(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((ad) object).realmGet$ratingCount(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * rejected. Nulls are written explicitly (nativeSetNull, nativeNullifyLink, emptied lists), so
     * a field cleared on the Java object is cleared in the row too. Nested targets go through
     * their own insertOrUpdate. Link lists are overwritten in place when stored and new lengths
     * match, otherwise emptied and refilled.
     */
    public static long insertOrUpdate(Realm realm, RecipeDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RecipeDetail.class);
        long tableNativePtr = table.getNativePtr();
        RecipeDetailColumnInfo columnInfo = (RecipeDetailColumnInfo) realm.getSchema().getColumnInfo(RecipeDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // Held as an Object. The boxed int is never null, so the lookup always runs.
        Object primaryKeyValue = ((ad) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ad) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row. A found row is reused with no exception.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ad) object).realmGet$id());
        }
        // Cached before links are followed so that cycles resolve to this row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((ad) object).realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = ((ad) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        } else {
            // Clearing the link matters here because the reused row may still hold a link from an
            // earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }

        String realmGet$mealType = ((ad) object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
        } else {
            // Null is written explicitly so an updated row loses an old string value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, false);
        }

        String realmGet$mealTypeText = ((ad) object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdIndex, rowIndex, ((ad) object).realmGet$dietTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingIndex, rowIndex, ((ad) object).realmGet$totalCaloriesPerServing(), false);

        String realmGet$totalCaloriesPerServingText = ((ad) object).realmGet$totalCaloriesPerServingText();
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, false);
        }

        String realmGet$totalServingsText = ((ad) object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((ad) object).realmGet$version(), false);

        String realmGet$title = ((ad) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        String realmGet$recipeDescription = ((ad) object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, ((ad) object).realmGet$caloriesLevel(), false);

        RecipeMacro macroObj = ((ad) object).realmGet$macro();
        if (macroObj != null) {
            Long cachemacro = cache.get(macroObj);
            if (cachemacro == null) {
                cachemacro = hd.insertOrUpdate(realm, macroObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cachemacro, false);
        } else {
            // A null macro clears any link the row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.macroIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, ((ad) object).realmGet$totalServings(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, ((ad) object).realmGet$preparationLengthInMinutes(), false);
        // The OsList is opened before the comparison so its current length can be checked.
        // Example: stored 2 and new 2 gives setRow at 0 and 1; stored 2 and new 3 gives removeAll
        // then three addRow calls; a null list leaves the stored list empty.
        OsList preparationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preparationIndex);
        RealmList<RecipePreparationItem> preparationList = ((ad) object).realmGet$preparation();
        if (preparationList != null && preparationList.size() == preparationOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = preparationList.size();
            for (int i = 0; i < objects; i++) {
                RecipePreparationItem preparationItem = preparationList.get(i);
                Long cacheItemIndexpreparation = cache.get(preparationItem);
                if (cacheItemIndexpreparation == null) {
                    // Targets missing from the cache go through nd.insertOrUpdate, so an existing
                    // item row with the same key is updated and not duplicated.
                    cacheItemIndexpreparation = nd.insertOrUpdate(realm, preparationItem, cache);
                }
                preparationOsList.setRow(i, cacheItemIndexpreparation);
            }
        } else {
            preparationOsList.removeAll();
            if (preparationList != null) {
                for (RecipePreparationItem preparationItem : preparationList) {
                    Long cacheItemIndexpreparation = cache.get(preparationItem);
                    if (cacheItemIndexpreparation == null) {
                        cacheItemIndexpreparation = nd.insertOrUpdate(realm, preparationItem, cache);
                    }
                    preparationOsList.addRow(cacheItemIndexpreparation);
                }
            }
        }

        // Same length-based reconcile for tips, with nd.insertOrUpdate for uncached items.
        OsList tipsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tipsIndex);
        RealmList<RecipePreparationItem> tipsList = ((ad) object).realmGet$tips();
        if (tipsList != null && tipsList.size() == tipsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = tipsList.size();
            for (int i = 0; i < objects; i++) {
                RecipePreparationItem tipsItem = tipsList.get(i);
                Long cacheItemIndextips = cache.get(tipsItem);
                if (cacheItemIndextips == null) {
                    cacheItemIndextips = nd.insertOrUpdate(realm, tipsItem, cache);
                }
                tipsOsList.setRow(i, cacheItemIndextips);
            }
        } else {
            tipsOsList.removeAll();
            if (tipsList != null) {
                for (RecipePreparationItem tipsItem : tipsList) {
                    Long cacheItemIndextips = cache.get(tipsItem);
                    if (cacheItemIndextips == null) {
                        cacheItemIndextips = nd.insertOrUpdate(realm, tipsItem, cache);
                    }
                    tipsOsList.addRow(cacheItemIndextips);
                }
            }
        }

        // Same length-based reconcile for nutrients, with ld.insertOrUpdate.
        OsList nutrientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutrientsIndex);
        RealmList<RecipeNutrient> nutrientsList = ((ad) object).realmGet$nutrients();
        if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = nutrientsList.size();
            for (int i = 0; i < objects; i++) {
                RecipeNutrient nutrientsItem = nutrientsList.get(i);
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = ld.insertOrUpdate(realm, nutrientsItem, cache);
                }
                nutrientsOsList.setRow(i, cacheItemIndexnutrients);
            }
        } else {
            nutrientsOsList.removeAll();
            if (nutrientsList != null) {
                for (RecipeNutrient nutrientsItem : nutrientsList) {
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = ld.insertOrUpdate(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.addRow(cacheItemIndexnutrients);
                }
            }
        }

        // Same length-based reconcile for ingredients, with fd.insertOrUpdate.
        OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
        RealmList<RecipeIngredient> ingredientsList = ((ad) object).realmGet$ingredients();
        if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = ingredientsList.size();
            for (int i = 0; i < objects; i++) {
                RecipeIngredient ingredientsItem = ingredientsList.get(i);
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = fd.insertOrUpdate(realm, ingredientsItem, cache);
                }
                ingredientsOsList.setRow(i, cacheItemIndexingredients);
            }
        } else {
            ingredientsOsList.removeAll();
            if (ingredientsList != null) {
                for (RecipeIngredient ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = fd.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.addRow(cacheItemIndexingredients);
                }
            }
        }

        RecipeStats statsObj = ((ad) object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = rd.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        } else {
            // A null stats value clears the link on the reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
        }

        MediaList mediaObj = ((ad) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            // A null media value clears the link on the reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        // catIds has no equal-length shortcut. It is emptied on every call, then refilled if the
        // Java list is not null.
        OsList catIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.catIdsIndex);
        catIdsOsList.removeAll();
        RealmList<Integer> catIdsList = ((ad) object).realmGet$catIds();
        if (catIdsList != null) {
            for (Integer catIdsItem : catIdsList) {
                if (catIdsItem == null) {
                    catIdsOsList.addNull();
                }  else {
                    catIdsOsList.addLong(catIdsItem);
                }
            }
        }

        // Same length-based reconcile for galleryItems, with x5.insertOrUpdate.
        OsList galleryItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryItemsIndex);
        RealmList<GalleryItem> galleryItemsList = ((ad) object).realmGet$galleryItems();
        if (galleryItemsList != null && galleryItemsList.size() == galleryItemsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = galleryItemsList.size();
            for (int i = 0; i < objects; i++) {
                GalleryItem galleryItemsItem = galleryItemsList.get(i);
                Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                if (cacheItemIndexgalleryItems == null) {
                    cacheItemIndexgalleryItems = x5.insertOrUpdate(realm, galleryItemsItem, cache);
                }
                galleryItemsOsList.setRow(i, cacheItemIndexgalleryItems);
            }
        } else {
            galleryItemsOsList.removeAll();
            if (galleryItemsList != null) {
                for (GalleryItem galleryItemsItem : galleryItemsList) {
                    Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                    if (cacheItemIndexgalleryItems == null) {
                        cacheItemIndexgalleryItems = x5.insertOrUpdate(realm, galleryItemsItem, cache);
                    }
                    galleryItemsOsList.addRow(cacheItemIndexgalleryItems);
                }
            }
        }

        java.util.Date realmGet$modifiedDate = ((ad) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
        } else {
            // A null date clears any stored timestamp on the reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((ad) object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((ad) object).realmGet$ratingCount(), false);
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object writes. The table and column info are
     * fetched once, cached objects are skipped, and live proxies of this Realm are only recorded.
     * Existing ids are overwritten, so two different objects with the same id leave the row
     * holding the later one's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecipeDetail.class);
        long tableNativePtr = table.getNativePtr();
        RecipeDetailColumnInfo columnInfo = (RecipeDetailColumnInfo) realm.getSchema().getColumnInfo(RecipeDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecipeDetail object = null;
        while (objects.hasNext()) {
            object = (RecipeDetail) objects.next();
            // Repeats of the same Java object are written once. Different objects with equal ids
            // are still each written.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((ad) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ad) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                // A new row is created only when the id is not stored yet. Otherwise the found row
                // is overwritten below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ad) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((ad) object).realmGet$position(), false);

            RealmContentPaymentType paymentTypeObj = ((ad) object).realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
            }

            String realmGet$mealType = ((ad) object).realmGet$mealType();
            if (realmGet$mealType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, realmGet$mealType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeIndex, rowIndex, false);
            }

            String realmGet$mealTypeText = ((ad) object).realmGet$mealTypeText();
            if (realmGet$mealTypeText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, realmGet$mealTypeText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdIndex, rowIndex, ((ad) object).realmGet$dietTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingIndex, rowIndex, ((ad) object).realmGet$totalCaloriesPerServing(), false);

            String realmGet$totalCaloriesPerServingText = ((ad) object).realmGet$totalCaloriesPerServingText();
            if (realmGet$totalCaloriesPerServingText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, false);
            }

            String realmGet$totalServingsText = ((ad) object).realmGet$totalServingsText();
            if (realmGet$totalServingsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((ad) object).realmGet$version(), false);

            String realmGet$title = ((ad) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }

            String realmGet$recipeDescription = ((ad) object).realmGet$recipeDescription();
            if (realmGet$recipeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelIndex, rowIndex, ((ad) object).realmGet$caloriesLevel(), false);

            RecipeMacro macroObj = ((ad) object).realmGet$macro();
            if (macroObj != null) {
                Long cachemacro = cache.get(macroObj);
                if (cachemacro == null) {
                    cachemacro = hd.insertOrUpdate(realm, macroObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cachemacro, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.macroIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, ((ad) object).realmGet$totalServings(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, ((ad) object).realmGet$preparationLengthInMinutes(), false);
            // Same length-based reconcile as the single form. Example: stored 3 and new 3 gives
            // three setRow calls; stored 3 and new 1 gives removeAll then one addRow.
            OsList preparationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preparationIndex);
            RealmList<RecipePreparationItem> preparationList = ((ad) object).realmGet$preparation();
            if (preparationList != null && preparationList.size() == preparationOsList.size()) {
                // Lists of equal length are updated element by element.
                int size = preparationList.size();
                for (int i = 0; i < size; i++) {
                    RecipePreparationItem preparationItem = preparationList.get(i);
                    Long cacheItemIndexpreparation = cache.get(preparationItem);
                    if (cacheItemIndexpreparation == null) {
                        cacheItemIndexpreparation = nd.insertOrUpdate(realm, preparationItem, cache);
                    }
                    preparationOsList.setRow(i, cacheItemIndexpreparation);
                }
            } else {
                preparationOsList.removeAll();
                if (preparationList != null) {
                    for (RecipePreparationItem preparationItem : preparationList) {
                        Long cacheItemIndexpreparation = cache.get(preparationItem);
                        if (cacheItemIndexpreparation == null) {
                            cacheItemIndexpreparation = nd.insertOrUpdate(realm, preparationItem, cache);
                        }
                        preparationOsList.addRow(cacheItemIndexpreparation);
                    }
                }
            }

            OsList tipsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tipsIndex);
            RealmList<RecipePreparationItem> tipsList = ((ad) object).realmGet$tips();
            if (tipsList != null && tipsList.size() == tipsOsList.size()) {
                // Lists of equal length are updated element by element.
                int size = tipsList.size();
                for (int i = 0; i < size; i++) {
                    RecipePreparationItem tipsItem = tipsList.get(i);
                    Long cacheItemIndextips = cache.get(tipsItem);
                    if (cacheItemIndextips == null) {
                        cacheItemIndextips = nd.insertOrUpdate(realm, tipsItem, cache);
                    }
                    tipsOsList.setRow(i, cacheItemIndextips);
                }
            } else {
                tipsOsList.removeAll();
                if (tipsList != null) {
                    for (RecipePreparationItem tipsItem : tipsList) {
                        Long cacheItemIndextips = cache.get(tipsItem);
                        if (cacheItemIndextips == null) {
                            cacheItemIndextips = nd.insertOrUpdate(realm, tipsItem, cache);
                        }
                        tipsOsList.addRow(cacheItemIndextips);
                    }
                }
            }

            OsList nutrientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nutrientsIndex);
            RealmList<RecipeNutrient> nutrientsList = ((ad) object).realmGet$nutrients();
            if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.size()) {
                // Lists of equal length are updated element by element.
                int size = nutrientsList.size();
                for (int i = 0; i < size; i++) {
                    RecipeNutrient nutrientsItem = nutrientsList.get(i);
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = ld.insertOrUpdate(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.setRow(i, cacheItemIndexnutrients);
                }
            } else {
                nutrientsOsList.removeAll();
                if (nutrientsList != null) {
                    for (RecipeNutrient nutrientsItem : nutrientsList) {
                        Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                        if (cacheItemIndexnutrients == null) {
                            cacheItemIndexnutrients = ld.insertOrUpdate(realm, nutrientsItem, cache);
                        }
                        nutrientsOsList.addRow(cacheItemIndexnutrients);
                    }
                }
            }

            OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
            RealmList<RecipeIngredient> ingredientsList = ((ad) object).realmGet$ingredients();
            if (ingredientsList != null && ingredientsList.size() == ingredientsOsList.size()) {
                // Lists of equal length are updated element by element.
                int size = ingredientsList.size();
                for (int i = 0; i < size; i++) {
                    RecipeIngredient ingredientsItem = ingredientsList.get(i);
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = fd.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.setRow(i, cacheItemIndexingredients);
                }
            } else {
                ingredientsOsList.removeAll();
                if (ingredientsList != null) {
                    for (RecipeIngredient ingredientsItem : ingredientsList) {
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = fd.insertOrUpdate(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.addRow(cacheItemIndexingredients);
                    }
                }
            }

            RecipeStats statsObj = ((ad) object).realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = rd.insertOrUpdate(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
            }

            MediaList mediaObj = ((ad) object).realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }
            // Emptied on every object and refilled from the Java list, with nulls kept.
            OsList catIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.catIdsIndex);
            catIdsOsList.removeAll();
            RealmList<Integer> catIdsList = ((ad) object).realmGet$catIds();
            if (catIdsList != null) {
                for (Integer catIdsItem : catIdsList) {
                    if (catIdsItem == null) {
                        catIdsOsList.addNull();
                    }  else {
                        catIdsOsList.addLong(catIdsItem);
                    }
                }
            }

            OsList galleryItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.galleryItemsIndex);
            RealmList<GalleryItem> galleryItemsList = ((ad) object).realmGet$galleryItems();
            if (galleryItemsList != null && galleryItemsList.size() == galleryItemsOsList.size()) {
                // Lists of equal length are updated element by element.
                int size = galleryItemsList.size();
                for (int i = 0; i < size; i++) {
                    GalleryItem galleryItemsItem = galleryItemsList.get(i);
                    Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                    if (cacheItemIndexgalleryItems == null) {
                        cacheItemIndexgalleryItems = x5.insertOrUpdate(realm, galleryItemsItem, cache);
                    }
                    galleryItemsOsList.setRow(i, cacheItemIndexgalleryItems);
                }
            } else {
                galleryItemsOsList.removeAll();
                if (galleryItemsList != null) {
                    for (GalleryItem galleryItemsItem : galleryItemsList) {
                        Long cacheItemIndexgalleryItems = cache.get(galleryItemsItem);
                        if (cacheItemIndexgalleryItems == null) {
                            cacheItemIndexgalleryItems = x5.insertOrUpdate(realm, galleryItemsItem, cache);
                        }
                        galleryItemsOsList.addRow(cacheItemIndexgalleryItems);
                    }
                }
            }

            java.util.Date realmGet$modifiedDate = ((ad) object).realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((ad) object).realmGet$rating(), false);
            // Every column of the row has been written for this object before the loop moves on.
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((ad) object).realmGet$ratingCount(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed RecipeDetail, following links down to maxDepth.
     * currentDepth counts links followed from the start object, and past maxDepth the result is
     * null. To-one links are copied at currentDepth + 1, so with maxDepth 1 a copy made at depth 1
     * gets null links. Link lists become null when currentDepth equals maxDepth. The cache keeps
     * one copy per managed object.
     */
    public static RecipeDetail createDetachedCopy(RecipeDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 2 and currentDepth 3 return null, as does a null realmObject. This is
        // how an empty link stays null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecipeDetail unmanagedObject;
        // First visit. The copy is registered before its fields are filled, so a cycle back to
        // this object returns it instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new RecipeDetail();
            // Reference the Object already here in case we reach it again during deep copying.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a deeper level than before. The earlier copy already
                // covers at least as many levels, so it is returned as it is.
                return (RecipeDetail) cachedObject.object;
            }
            // Now reached closer to the root. The cached copy is refilled below with the smaller
            // depth so that more levels of links get copied. Example: first seen at depth 2 with
            // maxDepth 2, its lists were null; reached again at depth 1, they are copied now.
            unmanagedObject = (RecipeDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((ad) unmanagedObject).realmSet$id(((ad) realmObject).realmGet$id());
        ((ad) unmanagedObject).realmSet$position(((ad) realmObject).realmGet$position());

        // Deep copy of paymentType
        ((ad) unmanagedObject).realmSet$paymentType(xa.createDetachedCopy(((ad) realmObject).realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
        ((ad) unmanagedObject).realmSet$mealType(((ad) realmObject).realmGet$mealType());
        ((ad) unmanagedObject).realmSet$mealTypeText(((ad) realmObject).realmGet$mealTypeText());
        ((ad) unmanagedObject).realmSet$dietTypeId(((ad) realmObject).realmGet$dietTypeId());
        ((ad) unmanagedObject).realmSet$totalCaloriesPerServing(((ad) realmObject).realmGet$totalCaloriesPerServing());
        ((ad) unmanagedObject).realmSet$totalCaloriesPerServingText(((ad) realmObject).realmGet$totalCaloriesPerServingText());
        ((ad) unmanagedObject).realmSet$totalServingsText(((ad) realmObject).realmGet$totalServingsText());
        ((ad) unmanagedObject).realmSet$version(((ad) realmObject).realmGet$version());
        ((ad) unmanagedObject).realmSet$title(((ad) realmObject).realmGet$title());
        ((ad) unmanagedObject).realmSet$recipeDescription(((ad) realmObject).realmGet$recipeDescription());
        ((ad) unmanagedObject).realmSet$caloriesLevel(((ad) realmObject).realmGet$caloriesLevel());

        // Deep copy of macro
        ((ad) unmanagedObject).realmSet$macro(hd.createDetachedCopy(((ad) realmObject).realmGet$macro(), currentDepth + 1, maxDepth, cache));
        ((ad) unmanagedObject).realmSet$totalServings(((ad) realmObject).realmGet$totalServings());
        ((ad) unmanagedObject).realmSet$preparationLengthInMinutes(((ad) realmObject).realmGet$preparationLengthInMinutes());

        // Deep copy of preparation
        if (currentDepth == maxDepth) {
            ((ad) unmanagedObject).realmSet$preparation(null);
        } else {
            // nextDepth never exceeds maxDepth on this branch, so each item is copied at the next
            // level and the new list keeps the managed order and length.
            RealmList<RecipePreparationItem> managedpreparationList = ((ad) realmObject).realmGet$preparation();
            RealmList<RecipePreparationItem> unmanagedpreparationList = new RealmList<RecipePreparationItem>();
            ((ad) unmanagedObject).realmSet$preparation(unmanagedpreparationList);
            int nextDepth = currentDepth + 1;
            int size = managedpreparationList.size();
            for (int i = 0; i < size; i++) {
                 // Items pass through the shared cache, so an item that appears twice maps to one
                 // unmanaged copy.
                 RecipePreparationItem item = nd.createDetachedCopy(managedpreparationList.get(i), nextDepth, maxDepth, cache);
                 unmanagedpreparationList.add(item);
            }
        }

        // Deep copy of tips
        if (currentDepth == maxDepth) {
            ((ad) unmanagedObject).realmSet$tips(null);
        } else {
            // Same depth-limited list copy for tips through nd.createDetachedCopy.
            RealmList<RecipePreparationItem> managedtipsList = ((ad) realmObject).realmGet$tips();
            RealmList<RecipePreparationItem> unmanagedtipsList = new RealmList<RecipePreparationItem>();
            ((ad) unmanagedObject).realmSet$tips(unmanagedtipsList);
            int nextDepth = currentDepth + 1;
            int size = managedtipsList.size();
            for (int i = 0; i < size; i++) {
                 RecipePreparationItem item = nd.createDetachedCopy(managedtipsList.get(i), nextDepth, maxDepth, cache);
                 unmanagedtipsList.add(item);
            }
        }

        // Deep copy of nutrients
        if (currentDepth == maxDepth) {
            ((ad) unmanagedObject).realmSet$nutrients(null);
        } else {
            // Same depth-limited list copy for nutrients through ld.createDetachedCopy.
            RealmList<RecipeNutrient> managednutrientsList = ((ad) realmObject).realmGet$nutrients();
            RealmList<RecipeNutrient> unmanagednutrientsList = new RealmList<RecipeNutrient>();
            ((ad) unmanagedObject).realmSet$nutrients(unmanagednutrientsList);
            int nextDepth = currentDepth + 1;
            int size = managednutrientsList.size();
            for (int i = 0; i < size; i++) {
                 RecipeNutrient item = ld.createDetachedCopy(managednutrientsList.get(i), nextDepth, maxDepth, cache);
                 unmanagednutrientsList.add(item);
            }
        }

        // Deep copy of ingredients
        if (currentDepth == maxDepth) {
            ((ad) unmanagedObject).realmSet$ingredients(null);
        } else {
            // Same depth-limited list copy for ingredients through fd.createDetachedCopy.
            RealmList<RecipeIngredient> managedingredientsList = ((ad) realmObject).realmGet$ingredients();
            RealmList<RecipeIngredient> unmanagedingredientsList = new RealmList<RecipeIngredient>();
            ((ad) unmanagedObject).realmSet$ingredients(unmanagedingredientsList);
            int nextDepth = currentDepth + 1;
            int size = managedingredientsList.size();
            for (int i = 0; i < size; i++) {
                 RecipeIngredient item = fd.createDetachedCopy(managedingredientsList.get(i), nextDepth, maxDepth, cache);
                 unmanagedingredientsList.add(item);
            }
        }

        // Deep copy of stats
        ((ad) unmanagedObject).realmSet$stats(rd.createDetachedCopy(((ad) realmObject).realmGet$stats(), currentDepth + 1, maxDepth, cache));

        // Deep copy of media
        ((ad) unmanagedObject).realmSet$media(f7.createDetachedCopy(((ad) realmObject).realmGet$media(), currentDepth + 1, maxDepth, cache));
        ((ad) unmanagedObject).realmSet$catIds(new RealmList<Integer>());
        ((ad) unmanagedObject).realmGet$catIds().addAll(((ad) realmObject).realmGet$catIds());

        // Deep copy of galleryItems
        if (currentDepth == maxDepth) {
            ((ad) unmanagedObject).realmSet$galleryItems(null);
        } else {
            // Same depth-limited list copy for galleryItems through x5.createDetachedCopy.
            RealmList<GalleryItem> managedgalleryItemsList = ((ad) realmObject).realmGet$galleryItems();
            RealmList<GalleryItem> unmanagedgalleryItemsList = new RealmList<GalleryItem>();
            ((ad) unmanagedObject).realmSet$galleryItems(unmanagedgalleryItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedgalleryItemsList.size();
            for (int i = 0; i < size; i++) {
                 GalleryItem item = x5.createDetachedCopy(managedgalleryItemsList.get(i), nextDepth, maxDepth, cache);
                 unmanagedgalleryItemsList.add(item);
            }
        }
        ((ad) unmanagedObject).realmSet$modifiedDate(((ad) realmObject).realmGet$modifiedDate());
        ((ad) unmanagedObject).realmSet$rating(((ad) realmObject).realmGet$rating());
        ((ad) unmanagedObject).realmSet$ratingCount(((ad) realmObject).realmGet$ratingCount());
        // catIds was copied in full above regardless of depth, since its elements are integers and
        // not links.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one
     * updateExistingObject call. Links and link lists are resolved first, from the cache or
     * through the target's copyOrUpdate with update forced to true, and queued with the scalars.
     * Null links become addNull and null lists become empty lists, so the row mirrors newObject.
     * Returns the proxy passed in.
     */
    static RecipeDetail update(Realm realm, RecipeDetailColumnInfo columnInfo, RecipeDetail realmObject, RecipeDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RecipeDetail.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, ((ad) newObject).realmGet$id());
        // Values are queued in column order. Nothing is written until updateExistingObject.
        builder.addInteger(columnInfo.positionIndex, ((ad) newObject).realmGet$position());

        RealmContentPaymentType paymentTypeObj = ((ad) newObject).realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null link is queued as null, so an old link on the row is cleared.
            builder.addNull(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.addObject(columnInfo.paymentTypeIndex, cachepaymentType);
            } else {
                xa.RecipeContentPaymentTypeColumnInfo paymentTypeColumnInfo = (xa.RecipeContentPaymentTypeColumnInfo) realm.getSchema().getColumnInfo(RealmContentPaymentType.class);
                // update is passed as true regardless of the caller's flag, since this method runs
                // only on the update path.
                builder.addObject(columnInfo.paymentTypeIndex, xa.copyOrUpdate(realm, paymentTypeColumnInfo, paymentTypeObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.mealTypeIndex, ((ad) newObject).realmGet$mealType());
        builder.addString(columnInfo.mealTypeTextIndex, ((ad) newObject).realmGet$mealTypeText());
        builder.addInteger(columnInfo.dietTypeIdIndex, ((ad) newObject).realmGet$dietTypeId());
        builder.addInteger(columnInfo.totalCaloriesPerServingIndex, ((ad) newObject).realmGet$totalCaloriesPerServing());
        builder.addString(columnInfo.totalCaloriesPerServingTextIndex, ((ad) newObject).realmGet$totalCaloriesPerServingText());
        builder.addString(columnInfo.totalServingsTextIndex, ((ad) newObject).realmGet$totalServingsText());
        builder.addInteger(columnInfo.versionIndex, ((ad) newObject).realmGet$version());
        builder.addString(columnInfo.titleIndex, ((ad) newObject).realmGet$title());
        builder.addString(columnInfo.recipeDescriptionIndex, ((ad) newObject).realmGet$recipeDescription());
        builder.addInteger(columnInfo.caloriesLevelIndex, ((ad) newObject).realmGet$caloriesLevel());

        RecipeMacro macroObj = ((ad) newObject).realmGet$macro();
        if (macroObj == null) {
            builder.addNull(columnInfo.macroIndex);
        } else {
            RecipeMacro cachemacro = (RecipeMacro) cache.get(macroObj);
            if (cachemacro != null) {
                builder.addObject(columnInfo.macroIndex, cachemacro);
            } else {
                io.realm.RecipeMacroColumnInfo macroColumnInfo = (io.realm.RecipeMacroColumnInfo) realm.getSchema().getColumnInfo(RecipeMacro.class);
                // Same forced-update copy for an uncached macro through hd.copyOrUpdate.
                builder.addObject(columnInfo.macroIndex, hd.copyOrUpdate(realm, macroColumnInfo, macroObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.totalServingsIndex, ((ad) newObject).realmGet$totalServings());
        builder.addInteger(columnInfo.preparationLengthInMinutesIndex, ((ad) newObject).realmGet$preparationLengthInMinutes());

        RealmList<RecipePreparationItem> preparationList = ((ad) newObject).realmGet$preparation();
        if (preparationList != null) {
            // A new unmanaged list collects managed targets, and the builder writes it to the
            // column in one step.
            RealmList<RecipePreparationItem> preparationRealmList = new RealmList<RecipePreparationItem>();
            for (int i = 0; i < preparationList.size(); i++) {
                RecipePreparationItem preparationItem = preparationList.get(i);
                RecipePreparationItem cachepreparation = (RecipePreparationItem) cache.get(preparationItem);
                if (cachepreparation != null) {
                    preparationRealmList.add(cachepreparation);
                } else {
                    preparationRealmList.add(nd.copyOrUpdate(realm, (nd.RecipePreparationItemColumnInfo) realm.getSchema().getColumnInfo(RecipePreparationItem.class), preparationItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.preparationIndex, preparationRealmList);
        } else {
            // A null list is written as an empty one, which clears any stored links.
            builder.addObjectList(columnInfo.preparationIndex, new RealmList<RecipePreparationItem>());
        }

        RealmList<RecipePreparationItem> tipsList = ((ad) newObject).realmGet$tips();
        if (tipsList != null) {
            // Same collect-then-queue handling for tips.
            RealmList<RecipePreparationItem> tipsRealmList = new RealmList<RecipePreparationItem>();
            for (int i = 0; i < tipsList.size(); i++) {
                RecipePreparationItem tipsItem = tipsList.get(i);
                RecipePreparationItem cachetips = (RecipePreparationItem) cache.get(tipsItem);
                if (cachetips != null) {
                    tipsRealmList.add(cachetips);
                } else {
                    tipsRealmList.add(nd.copyOrUpdate(realm, (nd.RecipePreparationItemColumnInfo) realm.getSchema().getColumnInfo(RecipePreparationItem.class), tipsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tipsIndex, tipsRealmList);
        } else {
            builder.addObjectList(columnInfo.tipsIndex, new RealmList<RecipePreparationItem>());
        }

        RealmList<RecipeNutrient> nutrientsList = ((ad) newObject).realmGet$nutrients();
        if (nutrientsList != null) {
            // Same collect-then-queue handling for nutrients, with ld.copyOrUpdate forced to
            // update.
            RealmList<RecipeNutrient> nutrientsRealmList = new RealmList<RecipeNutrient>();
            for (int i = 0; i < nutrientsList.size(); i++) {
                RecipeNutrient nutrientsItem = nutrientsList.get(i);
                RecipeNutrient cachenutrients = (RecipeNutrient) cache.get(nutrientsItem);
                if (cachenutrients != null) {
                    nutrientsRealmList.add(cachenutrients);
                } else {
                    nutrientsRealmList.add(ld.copyOrUpdate(realm, (ld.RecipeNutrientColumnInfo) realm.getSchema().getColumnInfo(RecipeNutrient.class), nutrientsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.nutrientsIndex, nutrientsRealmList);
        } else {
            builder.addObjectList(columnInfo.nutrientsIndex, new RealmList<RecipeNutrient>());
        }

        RealmList<RecipeIngredient> ingredientsList = ((ad) newObject).realmGet$ingredients();
        if (ingredientsList != null) {
            // Same collect-then-queue handling for ingredients.
            RealmList<RecipeIngredient> ingredientsRealmList = new RealmList<RecipeIngredient>();
            for (int i = 0; i < ingredientsList.size(); i++) {
                RecipeIngredient ingredientsItem = ingredientsList.get(i);
                RecipeIngredient cacheingredients = (RecipeIngredient) cache.get(ingredientsItem);
                if (cacheingredients != null) {
                    ingredientsRealmList.add(cacheingredients);
                } else {
                    ingredientsRealmList.add(fd.copyOrUpdate(realm, (fd.RecipeIngredientColumnInfo) realm.getSchema().getColumnInfo(RecipeIngredient.class), ingredientsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ingredientsIndex, ingredientsRealmList);
        } else {
            builder.addObjectList(columnInfo.ingredientsIndex, new RealmList<RecipeIngredient>());
        }

        RecipeStats statsObj = ((ad) newObject).realmGet$stats();
        if (statsObj == null) {
            builder.addNull(columnInfo.statsIndex);
        } else {
            RecipeStats cachestats = (RecipeStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.addObject(columnInfo.statsIndex, cachestats);
            } else {
                io.realm.RecipeStatsColumnInfo statsColumnInfo = (io.realm.RecipeStatsColumnInfo) realm.getSchema().getColumnInfo(RecipeStats.class);
                // Uncached stats are copied through rd.copyOrUpdate with update true.
                builder.addObject(columnInfo.statsIndex, rd.copyOrUpdate(realm, statsColumnInfo, statsObj, true, cache, flags));
            }
        }

        MediaList mediaObj = ((ad) newObject).realmGet$media();
        if (mediaObj == null) {
            builder.addNull(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.addObject(columnInfo.mediaIndex, cachemedia);
            } else {
                io.realm.MediaListColumnInfo mediaColumnInfo = (io.realm.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class);
                // Uncached media are copied through f7.copyOrUpdate with update true.
                builder.addObject(columnInfo.mediaIndex, f7.copyOrUpdate(realm, mediaColumnInfo, mediaObj, true, cache, flags));
            }
        }
        // catIds is passed as it is, and the builder writes the integer values.
        builder.addIntegerList(columnInfo.catIdsIndex, ((ad) newObject).realmGet$catIds());

        RealmList<GalleryItem> galleryItemsList = ((ad) newObject).realmGet$galleryItems();
        if (galleryItemsList != null) {
            RealmList<GalleryItem> galleryItemsRealmList = new RealmList<GalleryItem>();
            for (int i = 0; i < galleryItemsList.size(); i++) {
                GalleryItem galleryItemsItem = galleryItemsList.get(i);
                GalleryItem cachegalleryItems = (GalleryItem) cache.get(galleryItemsItem);
                if (cachegalleryItems != null) {
                    galleryItemsRealmList.add(cachegalleryItems);
                } else {
                    galleryItemsRealmList.add(x5.copyOrUpdate(realm, (x5.GalleryItemColumnInfo) realm.getSchema().getColumnInfo(GalleryItem.class), galleryItemsItem, true, cache, flags));
                }
            }
            // Same collect-then-queue handling for galleryItems.
            builder.addObjectList(columnInfo.galleryItemsIndex, galleryItemsRealmList);
        } else {
            builder.addObjectList(columnInfo.galleryItemsIndex, new RealmList<GalleryItem>());
        }
        builder.addDate(columnInfo.modifiedDateIndex, ((ad) newObject).realmGet$modifiedDate());
        builder.addDouble(columnInfo.ratingIndex, ((ad) newObject).realmGet$rating());
        builder.addInteger(columnInfo.ratingCountIndex, ((ad) newObject).realmGet$ratingCount());
        // Applies every queued value to the existing row that has the primary key queued first.
        builder.updateExistingObject();
        // realmObject now reads the new values because it wraps the row just written.
        return realmObject;
    }

    /**
     * Returns a one-line description of the row. Primitive and string values are printed, links
     * show only the target class name or null, and lists show their size, for example
     * {catIds:RealmList<Integer>[3]} for three ids. An object that is no longer valid prints
     * "Invalid object" instead.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every getter below calls checkIfValid, so this must run on the Realm's thread.
        StringBuilder stringBuilder = new StringBuilder("RecipeDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // Only whether the link is set is printed. The linked object's contents are never read
        // here.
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
        stringBuilder.append("{macro:");
        stringBuilder.append(realmGet$macro() != null ? "RecipeMacro" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalServings:");
        stringBuilder.append(realmGet$totalServings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preparationLengthInMinutes:");
        stringBuilder.append(realmGet$preparationLengthInMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preparation:");
        // Each list size comes from the cached managed list, so toString also creates those caches
        // on first use.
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
        stringBuilder.append(",");
        stringBuilder.append("{modifiedDate:");
        // A Date is appended using its own toString. A null date prints the text null.
        stringBuilder.append(realmGet$modifiedDate() != null ? realmGet$modifiedDate() : "null");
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
     * Exposes proxyState so that copyOrUpdate, insert and insertOrUpdate can read the Realm and
     * row of other proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm file path, table name and object key, three of the values equals compares, so
     * equal proxies hash alike. Trace with both names null and key 5: 17, then 527, then 16337,
     * then 506447 + 5 = 506452. Version and frozen state are left out, so objects that differ only
     * in those share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves. Example: key 2^32 + 1 gives
        // 2^32, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point to the same object key in the
     * same table of the same Realm file, at the same frozen state and version. A live object and a
     * frozen copy of the same row, or two frozen copies from different versions, are therefore not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged RecipeDetail is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        zc aRecipeDetail = (zc)o;

        // The other proxy's Realm is taken from its own proxyState, not from the row.
        final BaseRealm otherRealm = (BaseRealm) aRecipeDetail.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison. The table names are compared the same way further down.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs separates views of the same row taken at different versions.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecipeDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides last, after file, state, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aRecipeDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
