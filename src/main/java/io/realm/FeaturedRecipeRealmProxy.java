/*
 * Maps the FeaturedRecipe model onto a row of the "FeaturedRecipe" table. A column-key holder
 * records where each of the fourteen persisted fields lives, and the instance accessors read and
 * write those columns through a shared ProxyState once the proxy is bound to a row. Static helpers
 * describe the expected schema, import objects from JSON, copy unmanaged object graphs in
 * (creating rows, or updating them by the integer id), bulk-insert through the native table, and
 * build detached copies. Binding follows one order: a thread-local object context is filled, the
 * proxy is constructed and reads that context, and the context is cleared.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.FeaturedRecipe;
import com.allarix.models.recipes.RecipeMacro;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one FeaturedRecipe row. Every realmGet$/realmSet$ override here ignores the
 * model's own fields and goes to the row held in proxyState, addressing columns by the keys in
 * columnInfo. An instance is usable only after realm$injectObjectContext has filled both of those
 * fields.
 */
public class FeaturedRecipeRealmProxy extends FeaturedRecipe
    implements RealmObjectProxy, FeaturedRecipeRealmInterface {

    /**
     * Holds the column key of each persisted field, resolved from the live schema, so accessors
     * can address a column by key without looking up its name on each call.
     */
    static final class FeaturedRecipeColumnInfo extends ColumnInfo {
        /**
         * Each field is a key returned by addColumnDetails and is only meaningful for the schema
         * it was read from; copy(ColumnInfo, ColumnInfo) must transfer every one of them.
         */
        long idIndex;
        long positionIndex;
        long preparationLengthInMinutesIndex;
        long totalCaloriesPerServingTextIndex;
        long totalServingsTextIndex;
        long totalServingsIndex;
        long macroIndex;
        long ratingIndex;
        long ratingCountIndex;
        long versionIndex;
        long titleIndex;
        long recipeDescriptionIndex;
        long paymentTypeIndex;
        long mediaIndex;

        /**
         * The 14 passed to the superclass equals the number of addColumnDetails calls below. Each
         * call pairs the Java field name with the stored column name, identical here, and returns
         * the key kept in the matching field. Adding or removing a persisted field means changing
         * this count, this call list and both copy methods together.
         */
        FeaturedRecipeColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // This lookup name must agree with getTableName, ClassNameHolder.CLASS_NAME and the
            // name given to the schema builder, all "FeaturedRecipe".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeaturedRecipe");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.preparationLengthInMinutesIndex = addColumnDetails("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.totalCaloriesPerServingTextIndex = addColumnDetails("totalCaloriesPerServingText", "totalCaloriesPerServingText", objectSchemaInfo);
            this.totalServingsTextIndex = addColumnDetails("totalServingsText", "totalServingsText", objectSchemaInfo);
            this.totalServingsIndex = addColumnDetails("totalServings", "totalServings", objectSchemaInfo);
            this.macroIndex = addColumnDetails("macro", "macro", objectSchemaInfo);
            this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.ratingCountIndex = addColumnDetails("ratingCount", "ratingCount", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.recipeDescriptionIndex = addColumnDetails("recipeDescription", "recipeDescription", objectSchemaInfo);
            this.paymentTypeIndex = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * The superclass copies its own state with the requested mutability, then copy(src, this)
         * transfers the fourteen column keys.
         */
        FeaturedRecipeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent holder with the given mutability through the copy constructor,
         * so later changes to one holder do not affect the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FeaturedRecipeColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key field by field. Both arguments are cast to this class, so
         * passing another ColumnInfo subtype fails with a ClassCastException, and any field left
         * out here would keep the destination's old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FeaturedRecipeColumnInfo src = (FeaturedRecipeColumnInfo) rawSrc;
            final FeaturedRecipeColumnInfo dst = (FeaturedRecipeColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.preparationLengthInMinutesIndex = src.preparationLengthInMinutesIndex;
            dst.totalCaloriesPerServingTextIndex = src.totalCaloriesPerServingTextIndex;
            dst.totalServingsTextIndex = src.totalServingsTextIndex;
            dst.totalServingsIndex = src.totalServingsIndex;
            dst.macroIndex = src.macroIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.ratingCountIndex = src.ratingCountIndex;
            dst.versionIndex = src.versionIndex;
            dst.titleIndex = src.titleIndex;
            dst.recipeDescriptionIndex = src.recipeDescriptionIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    /**
     * Passed as the first argument of every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to. They are assigned only in
     * realm$injectObjectContext and read by every accessor, so an accessor called before injection
     * fails with a NullPointerException.
     */
    private FeaturedRecipeColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag, the excluded field names and the
     * under-construction marker. It stays null until realm$injectObjectContext runs, and that null
     * test is what limits injection to a single run.
     */
    private ProxyState<FeaturedRecipe> proxyState;

    /**
     * Needs proxyState to be set already when this body runs, so realm$injectObjectContext must
     * have run first from a thread-local context that callers such as newProxyInstance fill before
     * calling new. Marking construction finished switches every setter from its construction
     * branch to the normal validated write.
     */
    FeaturedRecipeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy by copying the Realm, the row, the column info, the accept-default flag and
     * the excluded field names out of the current thread's object context. A second call returns
     * at once, so a proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must have called objectContext.set on this same
        // thread just before constructing the proxy. The cast below assumes the column info stored
        // there belongs to FeaturedRecipe.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FeaturedRecipeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FeaturedRecipe>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Checks that the Realm is still usable before touching the row. The column holds a 64-bit
     * integer, and the cast keeps only its low 32 bits to match the int field.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created. During construction the call is silently
     * ignored; afterwards it still validates the Realm first and then always throws, whatever the
     * value.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        // Validation runs before the throw, so a closed or wrong-thread Realm reports that problem
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same read pattern as realmGet$id: validate, read the 64-bit column, narrow to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    /**
     * Integer setter pattern shared by the other numeric fields. While the proxy is under
     * construction, a write happens only if the context accepted default values, and it goes
     * through the table with the trailing true flagging it as a default; otherwise the call is
     * dropped. After construction the Realm is validated and the value is written straight to the
     * row.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies wrapping an existing row are built from a context that passes false for this
            // flag (newProxyInstance, copyOrUpdate and the JSON update path), so setter calls made
            // during construction return here and leave stored data alone.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level call takes the row's object key explicitly instead of going through
            // the row accessor.
            proxyState.getRow$realm().getTable().setLong(columnInfo.positionIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        // Past construction, every write first checks that the Realm is still valid.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    /**
     * Validates, then narrows the stored 64-bit value to int like the other int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$preparationLengthInMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.preparationLengthInMinutesIndex);
    }

    /**
     * Same rules as realmSet$position: construction-time writes are dropped unless defaults are
     * accepted, later writes validate first.
     */
    @Override
    public void realmSet$preparationLengthInMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.preparationLengthInMinutesIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.preparationLengthInMinutesIndex, value);
    }

    /**
     * Returns the stored string, or null, since this column is nullable in the expected schema.
     */
    @Override
    public String realmGet$totalCaloriesPerServingText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalCaloriesPerServingTextIndex);
    }

    /**
     * String setter pattern: the same construction and validation rules as the integer setters,
     * except that a null value is written with setNull in both branches instead of setString.
     */
    @Override
    public void realmSet$totalCaloriesPerServingText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A null during construction is also recorded as a default, through the table with the
            // row's object key.
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.totalCaloriesPerServingTextIndex,
                    proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.totalCaloriesPerServingTextIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell and returns before setString, which is only
        // reached with a non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalCaloriesPerServingTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalCaloriesPerServingTextIndex, value);
    }

    /**
     * Nullable string read, same as realmGet$totalCaloriesPerServingText.
     */
    @Override
    public String realmGet$totalServingsText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalServingsTextIndex);
    }

    /**
     * Null-aware setter following the same branches as realmSet$totalCaloriesPerServingText.
     */
    @Override
    public void realmSet$totalServingsText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.totalServingsTextIndex,
                    proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.totalServingsTextIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalServingsTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalServingsTextIndex, value);
    }

    /**
     * Validates, reads the 64-bit column and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalServings() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalServingsIndex);
    }

    /**
     * Same construction and validation rules as realmSet$position.
     */
    @Override
    public void realmSet$totalServings(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.totalServingsIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalServingsIndex, value);
    }

    /**
     * Follows the link column: a null link yields null, otherwise the Realm builds a managed
     * RecipeMacro for the linked object key, with no excluded fields.
     */
    @Override
    public RecipeMacro realmGet$macro() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.macroIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RecipeMacro.class,
            proxyState.getRow$realm().getLink(columnInfo.macroIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. The cast to Realm runs before any branch, so it applies even when the call is
     * then ignored, and it requires the proxy's Realm to be a Realm rather than another BaseRealm
     * type.
     */
    @Override
    public void realmSet$macro(RecipeMacro value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the object is being created from JSON that carries a "macro" key, the field is
            // in the excluded list, so no default link is written during construction;
            // createOrUpdateUsingJsonObject sets the JSON value afterwards.
            if (proxyState.getExcludeFields$realm().contains("macro")) {
                return;
            }
            // Managed state is tested before any conversion, so a value already managed is linked
            // as it is.
            boolean isUnmanaged = (value != null) && !RealmObject.isManaged(value);
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears only the link; any RecipeMacro it pointed to stays in the
                // Realm.
                row.nullifyLink(columnInfo.macroIndex);
                return;
            }
            // Convert unmanaged object to a managed version by inserting it into the Realm
            if (isUnmanaged) {
                value = realm.copyToRealm(value);
            }
            // The validity check runs on the managed result of the copy, never on the original
            // unmanaged value.
            proxyState.checkValidObject(value);
            // The target's object key is read through its own proxy state, which needs value to be
            // a RealmObjectProxy at this point; the trailing true marks the link as a default.
            row.getTable().setLink(
                columnInfo.macroIndex,
                row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                true);
            return;
        }
        // Outside construction an unmanaged value is not copied in: it goes straight to
        // checkValidObject, and the cast below needs a RealmObjectProxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.macroIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the target's object key in this row's link column.
        proxyState.getRow$realm().setLink(columnInfo.macroIndex,
            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Validates, then reads the double column; the cast leaves the value unchanged.
     */
    @Override
    public double realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.ratingIndex);
    }

    /**
     * Same construction and validation rules as the integer setters, written through setDouble.
     */
    @Override
    public void realmSet$rating(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setDouble(columnInfo.ratingIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.ratingIndex,
                value);
    }

    /**
     * ratingCount is stored and returned as a full 64-bit long, so unlike the int fields nothing
     * is narrowed.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$ratingCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.ratingCountIndex);
    }

    /**
     * Same construction and validation rules as realmSet$position, with no narrowing of the long
     * value.
     */
    @Override
    public void realmSet$ratingCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.ratingCountIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ratingCountIndex, value);
    }

    /**
     * Validates, reads the 64-bit column and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    /**
     * Same construction and validation rules as realmSet$position.
     */
    @Override
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            proxyState.getRow$realm().getTable().setLong(columnInfo.versionIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versionIndex, value);
    }

    /**
     * Nullable string read, same as the other string getters.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same null-aware branches as realmSet$totalCaloriesPerServingText.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.titleIndex,
                    proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.titleIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * Nullable string read, same as the other string getters.
     */
    @Override
    public String realmGet$recipeDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recipeDescriptionIndex);
    }

    /**
     * Same null-aware branches as realmSet$totalCaloriesPerServingText.
     */
    @Override
    public void realmSet$recipeDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.recipeDescriptionIndex,
                    proxyState.getRow$realm().getObjectKey(), true);
                return;
            }
            proxyState.getRow$realm().getTable().setString(columnInfo.recipeDescriptionIndex,
                proxyState.getRow$realm().getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recipeDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recipeDescriptionIndex, value);
    }

    /**
     * Same link-following read as realmGet$macro, building a managed RealmContentPaymentType for
     * the linked key.
     */
    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmContentPaymentType.class,
            proxyState.getRow$realm().getLink(columnInfo.paymentTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$macro: during construction an excluded or refused value is dropped,
     * an unmanaged value is copied in before linking, and the link is flagged as a default;
     * afterwards the value must already be a valid managed proxy.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the creating JSON carries "paymentType", so the later JSON value is
            // the only one written.
            if (proxyState.getExcludeFields$realm().contains("paymentType")) {
                return;
            }
            boolean isUnmanaged = (value != null) && !RealmObject.isManaged(value);
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentTypeIndex);
                return;
            }
            // Convert unmanaged object to a managed version by inserting it into the Realm
            if (isUnmanaged) {
                value = realm.copyToRealm(value);
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(
                columnInfo.paymentTypeIndex,
                row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paymentTypeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.paymentTypeIndex,
            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link-following read as realmGet$macro, building a managed MediaList for the linked key.
     */
    @Override
    public MediaList realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MediaList.class,
            proxyState.getRow$realm().getLink(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$macro, applied to the media link column.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the creating JSON carries "media", so the later JSON value is the only
            // one written.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            boolean isUnmanaged = (value != null) && !RealmObject.isManaged(value);
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaIndex);
                return;
            }
            // Convert unmanaged object to a managed version by inserting it into the Realm
            if (isUnmanaged) {
                value = realm.copyToRealm(value);
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(
                columnInfo.mediaIndex,
                row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
                true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mediaIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mediaIndex,
            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Exposes the shared state other code uses to reach this object's Realm and row, as the link
     * setters and the insert methods do when they read getRow$realm().getObjectKey().
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema built at class initialisation, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys for this class from the given schema; each call builds a new holder.
     */
    public static FeaturedRecipeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FeaturedRecipeColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used for the column-info lookup and the schema builder.
     */
    public static String getTableName() {
        return "FeaturedRecipe";
    }

    /**
     * Same class name as getTableName, held as a compile-time constant.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "FeaturedRecipe";
    }

    /**
     * Describes the table this code expects, with fourteen persisted properties added below. For
     * each scalar property the three flags read as primary key, indexed, required: id is the
     * required primary key, position is required and indexed, the other numbers and rating are
     * required, and the four strings are nullable. The three links point at the RecipeMacro,
     * RealmContentPaymentType and MediaList tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FeaturedRecipe", false, 14, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "preparationLengthInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalCaloriesPerServingText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "totalServingsText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "totalServings", RealmFieldType.INTEGER, false, false, true);
        // A link property carries no required flag; links are nullable, which is why the link
        // setters accept null.
        builder.addPersistedLinkProperty(NO_ALIAS, "macro", RealmFieldType.OBJECT, "RecipeMacro");
        builder.addPersistedProperty(NO_ALIAS, "rating", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ratingCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "version", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "recipeDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.addPersistedLinkProperty(NO_ALIAS, "media", RealmFieldType.OBJECT, "MediaList");
        return builder.build();
    }

    /**
     * Imports one FeaturedRecipe from a JSONObject. With update true and a non-null "id" that
     * matches a row, that row is reused and only keys present in the JSON change; otherwise a new
     * object is created, which requires an "id" key. Required numeric fields reject JSON null with
     * IllegalArgumentException, nullable strings and links accept it, and nested objects are
     * imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static FeaturedRecipe createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                               boolean update)
        throws JSONException {
        // Collects the link keys present in the JSON; the capacity of 3 matches the three link
        // fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        FeaturedRecipeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FeaturedRecipe.class);
            long pkColumnIndex = ((FeaturedRecipeColumnInfo) realm.getSchema().getColumnInfo(FeaturedRecipe.class)).idIndex;
            // NO_MATCH stays in place when "id" is absent or null, which sends the update path
            // into the creation branch below.
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so both a missing and a null id
            // skip the lookup.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the found row through the thread-local context, with
                    // defaults refused so construction cannot change stored values; the finally
                    // block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FeaturedRecipe.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FeaturedRecipeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no usable id was given, or when no row matched.
        if (obj == null) {
            // Naming the links found in the JSON makes their setters skip during construction, so
            // the values from the JSON are the only ones written for them.
            if (json.has("macro")) {
                excludeFields.add("macro");
            }
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            // has("id") is true for a JSON null, so {"id": null} reaches createObjectInternal with
            // a null key, while {} with no "id" at all throws below.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.FeaturedRecipeRealmProxy) realm.createObjectInternal(FeaturedRecipe.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.FeaturedRecipeRealmProxy) realm.createObjectInternal(FeaturedRecipe.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Values are set through the interface, so the same code serves a proxy found by id and
        // one just created.
        final FeaturedRecipeRealmInterface objProxy = (FeaturedRecipeRealmInterface) obj;
        // Each block runs only when its key is present, so in update mode an absent key leaves the
        // stored value untouched. A JSON null for this required integer throws, and fields set by
        // earlier blocks are not undone.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                // getInt truncates a fractional JSON number, so 3.9 is stored as 3.
                objProxy.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("preparationLengthInMinutes")) {
            if (json.isNull("preparationLengthInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
            } else {
                objProxy.realmSet$preparationLengthInMinutes((int) json.getInt("preparationLengthInMinutes"));
            }
        }
        // Nullable string: a JSON null clears the stored value instead of throwing.
        if (json.has("totalCaloriesPerServingText")) {
            if (json.isNull("totalCaloriesPerServingText")) {
                objProxy.realmSet$totalCaloriesPerServingText(null);
            } else {
                objProxy.realmSet$totalCaloriesPerServingText((String) json.getString("totalCaloriesPerServingText"));
            }
        }
        if (json.has("totalServingsText")) {
            if (json.isNull("totalServingsText")) {
                objProxy.realmSet$totalServingsText(null);
            } else {
                objProxy.realmSet$totalServingsText((String) json.getString("totalServingsText"));
            }
        }
        if (json.has("totalServings")) {
            if (json.isNull("totalServings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
            } else {
                objProxy.realmSet$totalServings((int) json.getInt("totalServings"));
            }
        }
        // A nested object is imported first through RecipeMacroRealmProxy with the same update
        // flag, then linked; a JSON null clears the link.
        if (json.has("macro")) {
            if (json.isNull("macro")) {
                objProxy.realmSet$macro(null);
            } else {
                RecipeMacro macroObj = RecipeMacroRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("macro"), update);
                objProxy.realmSet$macro(macroObj);
            }
        }
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                objProxy.realmSet$rating((double) json.getDouble("rating"));
            }
        }
        // Read with getLong so counts beyond the int range are kept whole.
        if (json.has("ratingCount")) {
            if (json.isNull("ratingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratingCount' to null.");
            } else {
                objProxy.realmSet$ratingCount((long) json.getLong("ratingCount"));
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
        if (json.has("recipeDescription")) {
            if (json.isNull("recipeDescription")) {
                objProxy.realmSet$recipeDescription(null);
            } else {
                objProxy.realmSet$recipeDescription((String) json.getString("recipeDescription"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
                // The nested payment type is imported with the same update flag, then linked.
                RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                objProxy.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                objProxy.realmSet$media(null);
            } else {
                // The nested media list is imported with the same update flag, then linked.
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                objProxy.realmSet$media(mediaObj);
            }
        }
        // obj is never null here: every branch above either assigns it or throws.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged FeaturedRecipe, then hands it to
     * copyToRealmOrUpdate, so a row with the same id is updated instead of duplicated. Unknown
     * keys are skipped, required numbers reject null, and "id" must appear somewhere in the
     * object. The reader must be positioned just before the object's opening brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FeaturedRecipe createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain FeaturedRecipe, not a proxy; it reaches the Realm only through
        // copyToRealmOrUpdate at the end.
        final FeaturedRecipe obj = new FeaturedRecipe();
        final FeaturedRecipeRealmInterface objProxy = (FeaturedRecipeRealmInterface) obj;
        reader.beginObject();
        // Keys can arrive in any order, so the presence of "id" can only be checked after the
        // whole object has been read.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token, then rejects it, because id is the required primary
                    // key.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                hasId = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("preparationLengthInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
                } else {
                    objProxy.realmSet$preparationLengthInMinutes((int) reader.nextInt());
                }
            } else if (name.equals("totalCaloriesPerServingText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed and the nullable string is set to null on the
                    // unmanaged object.
                    objProxy.realmSet$totalCaloriesPerServingText(null);
                } else {
                    objProxy.realmSet$totalCaloriesPerServingText((String) reader.nextString());
                }
            } else if (name.equals("totalServingsText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalServingsText(null);
                } else {
                    objProxy.realmSet$totalServingsText((String) reader.nextString());
                }
            } else if (name.equals("totalServings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
                } else {
                    objProxy.realmSet$totalServings((int) reader.nextInt());
                }
            } else if (name.equals("macro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$macro(null);
                } else {
                    // The nested object is read from the same reader by RecipeMacroRealmProxy,
                    // which must consume all of it before this loop reads the next name.
                    RecipeMacro macroObj = RecipeMacroRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$macro(macroObj);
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
                    // nextLong keeps the full 64-bit count.
                    objProxy.realmSet$ratingCount((long) reader.nextLong());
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
            } else if (name.equals("recipeDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recipeDescription(null);
                } else {
                    objProxy.realmSet$recipeDescription((String) reader.nextString());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                } else {
                    RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$media(mediaObj);
                }
            } else {
                // Keys with no matching field are skipped whole, nested values included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; only then is the missing-id check made.
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the assembled object in, updating the row whose id matches if one exists.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: fills the thread-local context, constructs the proxy,
     * which reads the context while injecting, and clears it. Defaults are refused and no fields
     * are excluded, so construction-time setter calls leave the row alone.
     */
    static FeaturedRecipeRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(FeaturedRecipe.class), false, Collections.<String>emptyList());
        FeaturedRecipeRealmProxy obj = new FeaturedRecipeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed FeaturedRecipe for object. An object already managed by this Realm's file
     * on the same thread comes back unchanged, and one from another thread is rejected. Otherwise
     * the cache is consulted; with update true the row with the same id is reused and overwritten
     * by update, and when update is false or no row matches, copy creates a new one. Frozen
     * objects skip the first check and are handled like unmanaged ones.
     */
    public static FeaturedRecipe copyOrUpdate(Realm realm, FeaturedRecipeColumnInfo columnInfo, FeaturedRecipe object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so an object from another thread fails even when
                // both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives here, so no copy is made; a
                // proxy from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results already produced in this pass, so an
        // object reached twice in a graph yields one managed object.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (FeaturedRecipe) cachedObject;
        }
        FeaturedRecipe realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FeaturedRecipe.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up by the source's id; realmGet$id returns an int, so there is always a key to
            // search for.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((FeaturedRecipeRealmInterface) object).realmGet$id());
            // No row with that id: fall back to creating one, while copy still receives the
            // caller's update flag for nested objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are refused so constructing the proxy cannot disturb the stored
                    // values that update is about to replace.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.FeaturedRecipeRealmProxy();
                    // Cached before update runs, so a nested object pointing back to this recipe
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row; copy inserts a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged FeaturedRecipe. Scalars are gathered in an
     * OsObjectBuilder and written in one createNewObject call; then a proxy for the new row is
     * cached and the three links are set, each reusing a cached managed target or copying it in
     * through its own proxy class.
     */
    public static FeaturedRecipe copy(Realm realm, FeaturedRecipeColumnInfo columnInfo, FeaturedRecipe newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and may be reached without copyOrUpdate's cache check, so it repeats that
        // check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FeaturedRecipe) cachedRealmObject;
        }

        FeaturedRecipeRealmInterface unmanagedSource = (FeaturedRecipeRealmInterface) newObject;

        Table table = realm.getTable(FeaturedRecipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.positionIndex, unmanagedSource.realmGet$position());
        builder.addInteger(columnInfo.preparationLengthInMinutesIndex, unmanagedSource.realmGet$preparationLengthInMinutes());
        builder.addString(columnInfo.totalCaloriesPerServingTextIndex, unmanagedSource.realmGet$totalCaloriesPerServingText());
        builder.addString(columnInfo.totalServingsTextIndex, unmanagedSource.realmGet$totalServingsText());
        builder.addInteger(columnInfo.totalServingsIndex, unmanagedSource.realmGet$totalServings());
        builder.addDouble(columnInfo.ratingIndex, unmanagedSource.realmGet$rating());
        builder.addInteger(columnInfo.ratingCountIndex, unmanagedSource.realmGet$ratingCount());
        builder.addInteger(columnInfo.versionIndex, unmanagedSource.realmGet$version());
        builder.addString(columnInfo.titleIndex, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.recipeDescriptionIndex, unmanagedSource.realmGet$recipeDescription());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The proxy is built with defaults refused, so construction-time setter calls cannot
        // change the values just written.
        FeaturedRecipeRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RecipeMacro macroObj = unmanagedSource.realmGet$macro();
        // A null source link is written as a cleared link on the new row.
        if (macroObj == null) {
            managedCopy.realmSet$macro(null);
        } else {
            // A target already copied in this pass, including one reached through this recipe's
            // own graph, is linked directly.
            RecipeMacro cachemacro = (RecipeMacro) cache.get(macroObj);
            if (cachemacro != null) {
                managedCopy.realmSet$macro(cachemacro);
            } else {
                // Otherwise the target is copied or updated in with the same update flag, flags
                // and cache.
                managedCopy.realmSet$macro(RecipeMacroRealmProxy.copyOrUpdate(realm, (RecipeMacroRealmProxy.RecipeMacroColumnInfo) realm.getSchema().getColumnInfo(RecipeMacro.class), macroObj, update, cache, flags));
            }
        }

        // Same cached-or-copied handling as macro, for the payment type link.
        RealmContentPaymentType paymentTypeObj = unmanagedSource.realmGet$paymentType();
        if (paymentTypeObj == null) {
            managedCopy.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                managedCopy.realmSet$paymentType(cachepaymentType);
            } else {
                managedCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.getSchema().getColumnInfo(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        // Same cached-or-copied handling as macro, for the media link.
        MediaList mediaObj = unmanagedSource.realmGet$media();
        if (mediaObj == null) {
            managedCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                managedCopy.realmSet$media(cachemedia);
            } else {
                managedCopy.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        // The returned proxy is the one stored in the cache under newObject.
        return managedCopy;
    }

    /**
     * Writes one FeaturedRecipe through the native table calls without building a proxy, and
     * returns the object key of its row. An object already managed by this Realm's file returns
     * its own key. Unlike insertOrUpdate, an existing row with the same id is an error, and null
     * strings and null links are left unset on the new row.
     */
    public static long insert(Realm realm, FeaturedRecipe object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only the file path is compared here, not the thread.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, its native pointer and the column keys are fetched once for all the native
        // setters below.
        Table table = realm.getTable(FeaturedRecipe.class);
        long tableNativePtr = table.getNativePtr();
        FeaturedRecipeColumnInfo columnInfo = (FeaturedRecipeColumnInfo) realm.getSchema().getColumnInfo(FeaturedRecipe.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((FeaturedRecipeRealmInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FeaturedRecipeRealmInterface) object).realmGet$id());
        }
        // No row has this id, so one is created with the key set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((FeaturedRecipeRealmInterface) object).realmGet$id());
        } else {
            // Example: inserting id 7 when a row with id 7 exists throws the duplicate-key
            // exception before any other field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before the links are written lets a later cache lookup of this object,
        // such as one made while inserting a linked object, find this row.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks the value as not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$preparationLengthInMinutes(), false);
        String realmGet$totalCaloriesPerServingText = ((FeaturedRecipeRealmInterface)object).realmGet$totalCaloriesPerServingText();
        // Null strings are skipped because the row was just created; insertOrUpdate instead writes
        // null explicitly, since its row may hold older data.
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
        }
        String realmGet$totalServingsText = ((FeaturedRecipeRealmInterface)object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$totalServings(), false);

        RecipeMacro macroObj = ((FeaturedRecipeRealmInterface) object).realmGet$macro();
        if (macroObj != null) {
            // Reuses the key of a target already written in this pass; otherwise the target is
            // inserted through its own proxy class.
            Long cache_macro = cache.get(macroObj);
            if (cache_macro == null) {
                cache_macro = RecipeMacroRealmProxy.insert(realm, macroObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, (long)cache_macro, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$ratingCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$version(), false);
        String realmGet$title = ((FeaturedRecipeRealmInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$recipeDescription = ((FeaturedRecipeRealmInterface)object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
        }

        RealmContentPaymentType paymentTypeObj = ((FeaturedRecipeRealmInterface) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cache_paymentType = cache.get(paymentTypeObj);
            if (cache_paymentType == null) {
                cache_paymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, (long)cache_paymentType, false);
        }

        MediaList mediaObj = ((FeaturedRecipeRealmInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cache_media = cache.get(mediaObj);
            if (cache_media == null) {
                cache_media = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, (long)cache_media, false);
        }
        // The object key, named rowIndex here, is what callers cache and link to.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its pointer and the column keys are fetched once, then each
     * object is written as insert does. Objects already in the cache are skipped, so a repeat in
     * the iterator is written once, and objects already managed by this Realm's file are recorded
     * with their own key. A duplicate id still throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FeaturedRecipe.class);
        long tableNativePtr = table.getNativePtr();
        FeaturedRecipeColumnInfo columnInfo = (FeaturedRecipeColumnInfo) realm.getSchema().getColumnInfo(FeaturedRecipe.class);
        long pkColumnIndex = columnInfo.idIndex;
        FeaturedRecipe object = null;
        while (objects.hasNext()) {
            object = (FeaturedRecipe) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // The managed object's key is now in the cache, so later links to it
                        // resolve without a write.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((FeaturedRecipeRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FeaturedRecipeRealmInterface) object).realmGet$id());
                }
                // Same create-or-throw rule as insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((FeaturedRecipeRealmInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$preparationLengthInMinutes(), false);
                String realmGet$totalCaloriesPerServingText = ((FeaturedRecipeRealmInterface)object).realmGet$totalCaloriesPerServingText();
                if (realmGet$totalCaloriesPerServingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
                }
                String realmGet$totalServingsText = ((FeaturedRecipeRealmInterface)object).realmGet$totalServingsText();
                if (realmGet$totalServingsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$totalServings(), false);

                RecipeMacro macroObj = ((FeaturedRecipeRealmInterface) object).realmGet$macro();
                if (macroObj != null) {
                    Long cache_macro = cache.get(macroObj);
                    if (cache_macro == null) {
                        cache_macro = RecipeMacroRealmProxy.insert(realm, macroObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cache_macro, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$rating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$ratingCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$version(), false);
                String realmGet$title = ((FeaturedRecipeRealmInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$recipeDescription = ((FeaturedRecipeRealmInterface)object).realmGet$recipeDescription();
                if (realmGet$recipeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
                }

                RealmContentPaymentType paymentTypeObj = ((FeaturedRecipeRealmInterface) object).realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cache_paymentType = cache.get(paymentTypeObj);
                    if (cache_paymentType == null) {
                        cache_paymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cache_paymentType, false);
                }

                MediaList mediaObj = ((FeaturedRecipeRealmInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cache_media = cache.get(mediaObj);
                    if (cache_media == null) {
                        cache_media = MediaListRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cache_media, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching id means overwrite: the existing row is reused and every field
     * is written, nulls included, so the stored row ends up mirroring the object. Linked objects
     * are themselves inserted or updated.
     */
    public static long insertOrUpdate(Realm realm, FeaturedRecipe object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FeaturedRecipe.class);
        long tableNativePtr = table.getNativePtr();
        FeaturedRecipeColumnInfo columnInfo = (FeaturedRecipeColumnInfo) realm.getSchema().getColumnInfo(FeaturedRecipe.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((FeaturedRecipeRealmInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FeaturedRecipeRealmInterface) object).realmGet$id());
        }
        // There is no duplicate check here; a found row is reused. Example: an object with id 7
        // and a null title overwrites row 7 and clears its title.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((FeaturedRecipeRealmInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$preparationLengthInMinutes(), false);
        String realmGet$totalCaloriesPerServingText = ((FeaturedRecipeRealmInterface)object).realmGet$totalCaloriesPerServingText();
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
        } else {
            // An explicit null is needed because the reused row may still hold an older string.
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, false);
        }
        String realmGet$totalServingsText = ((FeaturedRecipeRealmInterface)object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$totalServings(), false);

        RecipeMacro macroObj = ((FeaturedRecipeRealmInterface) object).realmGet$macro();
        if (macroObj != null) {
            Long cache_macro = cache.get(macroObj);
            if (cache_macro == null) {
                // Nested objects go through insertOrUpdate as well, so their existing rows are
                // refreshed too.
                cache_macro = RecipeMacroRealmProxy.insertOrUpdate(realm, macroObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, (long)cache_macro, false);
        } else {
            // A null link clears any link the reused row had; the linked object itself stays.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.macroIndex, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$rating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$ratingCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$version(), false);
        String realmGet$title = ((FeaturedRecipeRealmInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$recipeDescription = ((FeaturedRecipeRealmInterface)object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, false);
        }

        RealmContentPaymentType paymentTypeObj = ((FeaturedRecipeRealmInterface) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cache_paymentType = cache.get(paymentTypeObj);
            if (cache_paymentType == null) {
                cache_paymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, (long)cache_paymentType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }

        MediaList mediaObj = ((FeaturedRecipeRealmInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cache_media = cache.get(mediaObj);
            if (cache_media == null) {
                cache_media = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, (long)cache_media, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and managed-object rules as insertList,
     * overwriting rows whose id already exists instead of throwing.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FeaturedRecipe.class);
        long tableNativePtr = table.getNativePtr();
        FeaturedRecipeColumnInfo columnInfo = (FeaturedRecipeColumnInfo) realm.getSchema().getColumnInfo(FeaturedRecipe.class);
        long pkColumnIndex = columnInfo.idIndex;
        FeaturedRecipe object = null;
        while (objects.hasNext()) {
            object = (FeaturedRecipe) objects.next();
            // An object seen earlier in this batch, or already written as a link target, is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((FeaturedRecipeRealmInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FeaturedRecipeRealmInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((FeaturedRecipeRealmInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$preparationLengthInMinutes(), false);
                String realmGet$totalCaloriesPerServingText = ((FeaturedRecipeRealmInterface)object).realmGet$totalCaloriesPerServingText();
                if (realmGet$totalCaloriesPerServingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextIndex, rowIndex, false);
                }
                String realmGet$totalServingsText = ((FeaturedRecipeRealmInterface)object).realmGet$totalServingsText();
                if (realmGet$totalServingsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, realmGet$totalServingsText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$totalServings(), false);

                RecipeMacro macroObj = ((FeaturedRecipeRealmInterface) object).realmGet$macro();
                if (macroObj != null) {
                    Long cache_macro = cache.get(macroObj);
                    if (cache_macro == null) {
                        cache_macro = RecipeMacroRealmProxy.insertOrUpdate(realm, macroObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.macroIndex, rowIndex, cache_macro, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.macroIndex, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.ratingIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$rating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ratingCountIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$ratingCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((FeaturedRecipeRealmInterface)object).realmGet$version(), false);
                String realmGet$title = ((FeaturedRecipeRealmInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$recipeDescription = ((FeaturedRecipeRealmInterface)object).realmGet$recipeDescription();
                if (realmGet$recipeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, realmGet$recipeDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionIndex, rowIndex, false);
                }

                RealmContentPaymentType paymentTypeObj = ((FeaturedRecipeRealmInterface) object).realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cache_paymentType = cache.get(paymentTypeObj);
                    if (cache_paymentType == null) {
                        cache_paymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cache_paymentType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
                }

                MediaList mediaObj = ((FeaturedRecipeRealmInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cache_media = cache.get(mediaObj);
                    if (cache_media == null) {
                        cache_media = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cache_media, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed recipe, following links down to maxDepth levels. The
     * cache, keyed by the managed object, holds the copy and the shallowest depth at which it was
     * filled, so a shared target maps to one unmanaged object and cycles stop. Example with
     * maxDepth 0: the recipe is copied at depth 0, each link is requested at depth 1, which
     * exceeds 0, so macro, paymentType and media come back null.
     */
    public static FeaturedRecipe createDetachedCopy(FeaturedRecipe realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null link or a level beyond maxDepth yields null, which the caller stores as a null
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FeaturedRecipe unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not yet contain this object, create it and add it to the cache.
            unmanagedObject = new FeaturedRecipe();
            // Cached before the fields are filled, so a cycle back to this recipe returns this
            // same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or shallower, so its links reach at least as far;
                // it is reused as is.
                return (FeaturedRecipe) cachedObject.object;
            }
            // First reached from a deeper level, its links may have been cut short, so the same
            // instance is refilled from this shallower depth. Example with maxDepth 2: met first
            // at depth 2 with its links null, then at depth 1 its links are copied at depth 2.
            unmanagedObject = (FeaturedRecipe) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        FeaturedRecipeRealmInterface unmanagedCopy = (FeaturedRecipeRealmInterface) unmanagedObject;
        FeaturedRecipeRealmInterface realmSource = (FeaturedRecipeRealmInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of position
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        // Deep copy of preparationLengthInMinutes
        unmanagedCopy.realmSet$preparationLengthInMinutes(realmSource.realmGet$preparationLengthInMinutes());

        // Deep copy of totalCaloriesPerServingText
        unmanagedCopy.realmSet$totalCaloriesPerServingText(realmSource.realmGet$totalCaloriesPerServingText());

        // Deep copy of totalServingsText
        unmanagedCopy.realmSet$totalServingsText(realmSource.realmGet$totalServingsText());

        // Deep copy of totalServings
        unmanagedCopy.realmSet$totalServings(realmSource.realmGet$totalServings());

        // Deep copy of macro
        unmanagedCopy.realmSet$macro(RecipeMacroRealmProxy.createDetachedCopy(realmSource.realmGet$macro(), currentDepth + 1, maxDepth, cache));

        // Deep copy of rating
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());

        // Deep copy of ratingCount
        unmanagedCopy.realmSet$ratingCount(realmSource.realmGet$ratingCount());

        // Deep copy of version
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of recipeDescription
        unmanagedCopy.realmSet$recipeDescription(realmSource.realmGet$recipeDescription());

        // Deep copy of paymentType
        unmanagedCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(realmSource.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of media
        unmanagedCopy.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values. Scalars and links are
     * gathered in one OsObjectBuilder, null links as addNull and others reused from the cache or
     * copied in through copyOrUpdate, and all are written together by
     * updateExistingTopLevelObject. The returned object is the proxy that was passed in.
     */
    static FeaturedRecipe update(Realm realm, FeaturedRecipeColumnInfo columnInfo, FeaturedRecipe realmObject, FeaturedRecipe newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        FeaturedRecipeRealmInterface realmObjectSource = (FeaturedRecipeRealmInterface) newObject;
        Table table = realm.getTable(FeaturedRecipe.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addInteger(columnInfo.preparationLengthInMinutesIndex, realmObjectSource.realmGet$preparationLengthInMinutes());
        builder.addString(columnInfo.totalCaloriesPerServingTextIndex, realmObjectSource.realmGet$totalCaloriesPerServingText());
        builder.addString(columnInfo.totalServingsTextIndex, realmObjectSource.realmGet$totalServingsText());
        builder.addInteger(columnInfo.totalServingsIndex, realmObjectSource.realmGet$totalServings());

        // Add all object fields
        RecipeMacro macroObj = realmObjectSource.realmGet$macro();
        if (macroObj == null) {
            // A null source link is recorded so the write clears the stored link.
            builder.addNull(columnInfo.macroIndex);
        } else {
            RecipeMacro cachemacro = (RecipeMacro) cache.get(macroObj);
            if (cachemacro != null) {
                builder.addObject(columnInfo.macroIndex, cachemacro);
            } else {
                // Nested objects go through copyOrUpdate with update true, matching the update
                // mode that led here.
                builder.addObject(columnInfo.macroIndex, RecipeMacroRealmProxy.copyOrUpdate(realm, (RecipeMacroRealmProxy.RecipeMacroColumnInfo) realm.getSchema().getColumnInfo(RecipeMacro.class), macroObj, true, cache, flags));
            }
        }
        builder.addDouble(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
        builder.addInteger(columnInfo.ratingCountIndex, realmObjectSource.realmGet$ratingCount());
        builder.addInteger(columnInfo.versionIndex, realmObjectSource.realmGet$version());
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.recipeDescriptionIndex, realmObjectSource.realmGet$recipeDescription());

        // Same cached-or-copied handling as macro, for the payment type link.
        RealmContentPaymentType paymentTypeObj = realmObjectSource.realmGet$paymentType();
        if (paymentTypeObj == null) {
            builder.addNull(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.addObject(columnInfo.paymentTypeIndex, cachepaymentType);
            } else {
                builder.addObject(columnInfo.paymentTypeIndex, RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.getSchema().getColumnInfo(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        // Same cached-or-copied handling as macro, for the media link.
        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            builder.addNull(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.addObject(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.addObject(columnInfo.mediaIndex, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.getSchema().getColumnInfo(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        // Values are only collected above; this call writes them onto the existing object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, both frozen or both live, at the same Realm version. Comparing with a plain
     * FeaturedRecipe returns false because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeaturedRecipeRealmProxy aFeaturedRecipe = (FeaturedRecipeRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aFeaturedRecipe.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken from Realm instances at different versions compare
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFeaturedRecipe.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs.
        if (proxyState.getRow$realm().getObjectKey() != aFeaturedRecipe.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes the file path, the table name and the object key, the identity fields that equals also
     * checks. Version and frozen state are left out, so proxies that are equal always share a
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the seed and 31 the multiplier for each step; a null name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for key 5 the upper half is 0,
        // so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists every field as {name:value} inside one bracketed line. Links show only their type name
     * or "null", so the text never recurses into linked objects.
     */
    @Override
    public String toString() {
        // Checked first so that no getter runs against an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FeaturedRecipe = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preparationLengthInMinutes:");
        stringBuilder.append(realmGet$preparationLengthInMinutes());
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
        stringBuilder.append("{totalServings:");
        stringBuilder.append(realmGet$totalServings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macro:");
        // Only the link's presence is shown, not the linked object's contents.
        stringBuilder.append(realmGet$macro() != null ? "RecipeMacro" : "null");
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
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
