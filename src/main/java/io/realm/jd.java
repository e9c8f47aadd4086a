/*
 * Maps the RecipeMealOptions model onto one table row: the getters and setters read and write
 * sixteen columns through proxyState, which b() fills from the thread's BaseRealm.T context.
 * Static methods bring data into that table along several paths: JSON objects, JSON streams,
 * copyOrUpdate with insert or update through OsObjectBuilder, and the native insert and
 * insertOrUpdate writers that work with row indexes. Each path resolves the integer id key first
 * and then recurses into xa and f7 for the paymentType and media links, sharing one cache per
 * call. Each place here that calls new jd() first fills BaseRealm.T with g(...) and then clears it
 * with a(), because b() reads its realm, row, column info and list from that context. b_2 holds
 * the column indexes all these methods share, and createDetachedCopy goes the other way, producing
 * plain objects limited by a depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeMealOptions;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so code typed against RecipeMealOptions can hold a row-backed instance.
 * The two instance fields below start out null and are assigned only in b(). Every accessor then
 * reads or writes the row instead of Java fields.
 */
public class jd extends RecipeMealOptions
    implements RealmObjectProxy, com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface {

    /**
     * Column indexes for the sixteen fields, each looked up by name in the schema when this is
     * built. The accessors and static writers all read indexes from here and never look a name up
     * again, so a field renamed in the schema has to be renamed in the addColumnDetails call too.
     */
    static final class b_2 extends ColumnInfo {
        long idColumnIndex;
        long positionColumnIndex;
        long paymentTypeColumnIndex;
        long mealTypeColumnIndex;
        long mealTypeTextColumnIndex;
        long preparationLengthInMinutesColumnIndex;
        long dietTypeIdColumnIndex;
        long totalCaloriesPerServingColumnIndex;
        long totalCaloriesPerServingTextColumnIndex;
        long totalServingsColumnIndex;
        long totalServingsTextColumnIndex;
        long versionColumnIndex;
        long titleColumnIndex;
        long recipeDescriptionColumnIndex;
        long caloriesLevelColumnIndex;
        long mediaColumnIndex;

        /**
         * The 16 given to super equals the number of addColumnDetails calls below. Adding a field
         * means raising it, adding a long field, a call here and a line in copy(ColumnInfo,
         * ColumnInfo), all in step.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(16);
            // The class name looked up here is the same one createExpectedObjectSchemaInfo
            // declares and getClassName returns; if they differ, the lookup does not find this
            // table's schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecipeMealOptions");
            // Each call passes the same string as both name arguments, so the Java field name and
            // the stored column name are identical for every column of this class.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionColumnIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.paymentTypeColumnIndex = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.mealTypeColumnIndex = addColumnDetails("mealType", "mealType", objectSchemaInfo);
            this.mealTypeTextColumnIndex = addColumnDetails("mealTypeText", "mealTypeText", objectSchemaInfo);
            this.preparationLengthInMinutesColumnIndex = addColumnDetails("preparationLengthInMinutes", "preparationLengthInMinutes", objectSchemaInfo);
            this.dietTypeIdColumnIndex = addColumnDetails("dietTypeId", "dietTypeId", objectSchemaInfo);
            this.totalCaloriesPerServingColumnIndex = addColumnDetails("totalCaloriesPerServing", "totalCaloriesPerServing", objectSchemaInfo);
            this.totalCaloriesPerServingTextColumnIndex = addColumnDetails("totalCaloriesPerServingText", "totalCaloriesPerServingText", objectSchemaInfo);
            this.totalServingsColumnIndex = addColumnDetails("totalServings", "totalServings", objectSchemaInfo);
            this.totalServingsTextColumnIndex = addColumnDetails("totalServingsText", "totalServingsText", objectSchemaInfo);
            this.versionColumnIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.recipeDescriptionColumnIndex = addColumnDetails("recipeDescription", "recipeDescription", objectSchemaInfo);
            this.caloriesLevelColumnIndex = addColumnDetails("caloriesLevel", "caloriesLevel", objectSchemaInfo);
            this.mediaColumnIndex = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Copying constructor: the base class receives src and the mutable flag, then copy(src,
         * this) moves all sixteen indexes across, so the new instance points at the same columns
         * as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh b_2 built through the copying constructor above; the caller gets its
            // own instance with equal indexes and the given mutable flag.
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if column info of some other class is passed in.
            // Any field left off the list below keeps the Java default of 0 in dst instead of the
            // real index.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.positionColumnIndex = src.positionColumnIndex;
            dst.paymentTypeColumnIndex = src.paymentTypeColumnIndex;
            dst.mealTypeColumnIndex = src.mealTypeColumnIndex;
            dst.mealTypeTextColumnIndex = src.mealTypeTextColumnIndex;
            dst.preparationLengthInMinutesColumnIndex = src.preparationLengthInMinutesColumnIndex;
            dst.dietTypeIdColumnIndex = src.dietTypeIdColumnIndex;
            dst.totalCaloriesPerServingColumnIndex = src.totalCaloriesPerServingColumnIndex;
            dst.totalCaloriesPerServingTextColumnIndex = src.totalCaloriesPerServingTextColumnIndex;
            dst.totalServingsColumnIndex = src.totalServingsColumnIndex;
            dst.totalServingsTextColumnIndex = src.totalServingsTextColumnIndex;
            dst.versionColumnIndex = src.versionColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.recipeDescriptionColumnIndex = src.recipeDescriptionColumnIndex;
            dst.caloriesLevelColumnIndex = src.caloriesLevelColumnIndex;
            dst.mediaColumnIndex = src.mediaColumnIndex;
        }
    }

    /**
     * Assigned only by b(), from the context's column info; all getters and setters dereference it
     * without a null check.
     */
    private b_2 columnInfo;
    /**
     * Assigned only by b(). Each getter and setter goes through it first, so calling any of them
     * before b() has run throws NullPointerException.
     */
    private ProxyState<RecipeMealOptions> proxyState;

    /**
     * The field has no initializer, so proxyState must already be set when this body runs; b() is
     * the method in this class that assigns it, from the BaseRealm.T context filled just before
     * each new jd().
     */
    jd() {
        proxyState.p();
    }

    /**
     * Takes this proxy's state from the thread-local context in BaseRealm.T, which the callers
     * here fill with g(...) right before new jd(). The early return makes later calls no-ops, so
     * state set once is never replaced.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast requires that the context carry this class's column info; the g(...) calls in
        // this class pass either columnInfo or realm.B1().j(RecipeMealOptions.class).
        columnInfo = (b_2) context.c();
        // Four values from the context are copied into the new state one after another; the column
        // info above is kept in this object, not in the state.
        proxyState = new ProxyState<RecipeMealOptions>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each getter runs I() on the realm returned by proxyState.f() before reading. The value
        // from E is narrowed to int, so only its low 32 bits survive; a stored 4294967303 would
        // read back as 7.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The key can never be changed through this setter. When proxyState.i() is false, I() runs
        // and then RealmException is thrown; when it is true, the method returns without writing
        // anything.
        if (!proxyState.i()) {
            proxyState.f().I();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$position() {
        // Same read path as the id getter, for the position column.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColumnIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Int setters share two paths. When proxyState.i() is true, the write goes through the
        // row's table from row.c() at row.T() with a final true argument, and only when
        // proxyState.d() also holds; otherwise nothing is written. When i() is false, I() runs and
        // h writes the value on the row.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().t0(columnInfo.positionColumnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            // In this branch the value goes into the row's column straight away; the int is
            // widened, so every int value fits.
            proxyState.g().h(columnInfo.positionColumnIndex, value);
        }
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        // The check from I() runs before the null test, so even an empty link is read only after
        // it has passed.
        proxyState.f().I();
        // A link column can be empty; M is checked first and null is returned, so J0 is only asked
        // for an object when a target exists.
        if (proxyState.g().M(columnInfo.paymentTypeColumnIndex)) {
            return null;
        }
        // Builds an object for the linked row index from r, of class RealmContentPaymentType, with
        // false and an empty list as the last two arguments.
        return proxyState.f().J0(RealmContentPaymentType.class, proxyState.g().r(columnInfo.paymentTypeColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        // The realm is cast to Realm up front because copyToRealm below needs it; the cast throws
        // ClassCastException for a proxy held by another BaseRealm subclass, even on paths that
        // never reach copyToRealm.
        Realm realm = (Realm) proxyState.f();
        // When proxyState.i() is true, the link is written only if d() holds and the name
        // "paymentType" is absent from the list proxyState.e() returns;
        // createOrUpdateUsingJsonObject builds a list holding that name when its JSON contains the
        // key.
        if (proxyState.i()) {
            if (proxyState.d()) {
                //noinspection StatementWithEmptyBody
                if (proxyState.e().contains("paymentType")) {
                    // do nothing
                } else {
                    // A value that is not yet managed is passed through realm.copyToRealm first. The link
                    // then points at the object copyToRealm returns, not at the caller's instance.
                    if (value != null && !RealmObject.isManaged(value)) {
                        // value is replaced here, so the rest of the branch, including
                        // proxyState.c and the stored link, uses the object copyToRealm returns.
                        value = realm.copyToRealm(value);
                    }

                    Row row = proxyState.g();
                    // A null value clears the link with J instead of writing a row index.
                    if (value == null) {
                        row.J(columnInfo.paymentTypeColumnIndex);
                    } else {
                        // proxyState.c receives the value before the link is written; on this path
                        // that is always a managed object.
                        proxyState.c(value);
                        // The stored link is the target's row index, taken from the row behind the
                        // target proxy's own state.
                        row.c().s0(columnInfo.paymentTypeColumnIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
                    }
                }
            }
        } else {
            proxyState.f().I();
            // A null value clears the link the same way the branch above does, with J on the row.
            if (value == null) {
                proxyState.g().J(columnInfo.paymentTypeColumnIndex);
            } else {
                // In this branch value is not passed through copyToRealm. An unmanaged value therefore
                // fails at the RealmObjectProxy cast on the next line.
                proxyState.c(value);
                // g writes the target's row index into this row's link column; the target's row
                // comes from its own proxy state, as above.
                proxyState.g().g(columnInfo.paymentTypeColumnIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public String realmGet$mealType() {
        // String columns are declared nullable in the schema, so O may return null and the getter
        // passes it through unchanged.
        proxyState.f().I();
        return proxyState.g().O(columnInfo.mealTypeColumnIndex);
    }

    @Override
    public void realmSet$mealType(String value) {
        // String setters keep the int setters' two paths but treat null apart: u0 on the table or
        // n on the row stores null, so a cleared field reads back as null and never as an empty
        // string.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.mealTypeColumnIndex, row.T(), true);
                } else {
                    // A non-null string is written with x0 at row.T(), with the same final true
                    // argument as the int setters.
                    row.c().x0(columnInfo.mealTypeColumnIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.mealTypeColumnIndex);
            } else {
                // In the direct path a non-null string goes through a; null was handled by n just
                // above.
                proxyState.g().a(columnInfo.mealTypeColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$mealTypeText() {
        proxyState.f().I();
        // Reads mealTypeTextColumnIndex; a null stored value comes back as null.
        return proxyState.g().O(columnInfo.mealTypeTextColumnIndex);
    }

    @Override
    public void realmSet$mealTypeText(String value) {
        // Same shape as realmSet$mealType, aimed at mealTypeTextColumnIndex.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.mealTypeTextColumnIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.mealTypeTextColumnIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.mealTypeTextColumnIndex);
            } else {
                proxyState.g().a(columnInfo.mealTypeTextColumnIndex, value);
            }
        }
    }

    @Override
    public int realmGet$preparationLengthInMinutes() {
        proxyState.f().I();
        // preparationLengthInMinutes is stored as an integer column and narrowed to int on read
        // like every int getter here.
        return (int) proxyState.g().E(columnInfo.preparationLengthInMinutesColumnIndex);
    }

    @Override
    public void realmSet$preparationLengthInMinutes(int value) {
        // Same two paths as realmSet$position, aimed at preparationLengthInMinutesColumnIndex; the
        // JSON readers refuse null for this field before it reaches here.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().t0(columnInfo.preparationLengthInMinutesColumnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.preparationLengthInMinutesColumnIndex, value);
        }
    }

    @Override
    public int realmGet$dietTypeId() {
        proxyState.f().I();
        // dietTypeId is read as an int value and not resolved to an object; any link to diet data
        // lies outside this class.
        return (int) proxyState.g().E(columnInfo.dietTypeIdColumnIndex);
    }

    @Override
    public void realmSet$dietTypeId(int value) {
        // Same two paths as realmSet$position, aimed at dietTypeIdColumnIndex.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().t0(columnInfo.dietTypeIdColumnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.dietTypeIdColumnIndex, value);
        }
    }

    @Override
    public int realmGet$totalCaloriesPerServing() {
        proxyState.f().I();
        // Reads totalCaloriesPerServing, narrowed to int.
        return (int) proxyState.g().E(columnInfo.totalCaloriesPerServingColumnIndex);
    }

    @Override
    public void realmSet$totalCaloriesPerServing(int value) {
        // Same two paths as realmSet$position; this int column and the text column handled below
        // are written independently, and nothing keeps the two in agreement.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().t0(columnInfo.totalCaloriesPerServingColumnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.totalCaloriesPerServingColumnIndex, value);
        }
    }

    @Override
    public String realmGet$totalCaloriesPerServingText() {
        proxyState.f().I();
        // The text form of the calorie value is a separate nullable string column and may be null
        // while the int column always holds a value.
        return proxyState.g().O(columnInfo.totalCaloriesPerServingTextColumnIndex);
    }

    @Override
    public void realmSet$totalCaloriesPerServingText(String value) {
        // Same shape as realmSet$mealType, aimed at totalCaloriesPerServingTextColumnIndex.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.totalCaloriesPerServingTextColumnIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.totalCaloriesPerServingTextColumnIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.totalCaloriesPerServingTextColumnIndex);
            } else {
                proxyState.g().a(columnInfo.totalCaloriesPerServingTextColumnIndex, value);
            }
        }
    }

    @Override
    public int realmGet$totalServings() {
        proxyState.f().I();
        // Reads totalServings, narrowed to int.
        return (int) proxyState.g().E(columnInfo.totalServingsColumnIndex);
    }

    @Override
    public void realmSet$totalServings(int value) {
        // Same two paths as realmSet$position, aimed at totalServingsColumnIndex.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().t0(columnInfo.totalServingsColumnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.totalServingsColumnIndex, value);
        }
    }

    @Override
    public String realmGet$totalServingsText() {
        proxyState.f().I();
        // Reads the nullable totalServingsText column.
        return proxyState.g().O(columnInfo.totalServingsTextColumnIndex);
    }

    @Override
    public void realmSet$totalServingsText(String value) {
        // Same shape as realmSet$mealType, aimed at totalServingsTextColumnIndex; like the calorie
        // text it is kept apart from its int column.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.totalServingsTextColumnIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.totalServingsTextColumnIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.totalServingsTextColumnIndex);
            } else {
                proxyState.g().a(columnInfo.totalServingsTextColumnIndex, value);
            }
        }
    }

    @Override
    public int realmGet$version() {
        proxyState.f().I();
        // version is an ordinary int column of this object; nothing in this class compares or
        // raises it.
        return (int) proxyState.g().E(columnInfo.versionColumnIndex);
    }

    @Override
    public void realmSet$version(int value) {
        // Same two paths as realmSet$position, aimed at versionColumnIndex.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().t0(columnInfo.versionColumnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.versionColumnIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        // Reads the nullable title column.
        return proxyState.g().O(columnInfo.titleColumnIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Same shape as realmSet$mealType, aimed at titleColumnIndex.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.titleColumnIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.titleColumnIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleColumnIndex);
            } else {
                proxyState.g().a(columnInfo.titleColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$recipeDescription() {
        proxyState.f().I();
        // Reads the nullable recipeDescription column.
        return proxyState.g().O(columnInfo.recipeDescriptionColumnIndex);
    }

    @Override
    public void realmSet$recipeDescription(String value) {
        // Same shape as realmSet$mealType, aimed at recipeDescriptionColumnIndex.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.c().u0(columnInfo.recipeDescriptionColumnIndex, row.T(), true);
                } else {
                    row.c().x0(columnInfo.recipeDescriptionColumnIndex, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.recipeDescriptionColumnIndex);
            } else {
                proxyState.g().a(columnInfo.recipeDescriptionColumnIndex, value);
            }
        }
    }

    @Override
    public int realmGet$caloriesLevel() {
        proxyState.f().I();
        // Reads caloriesLevel, narrowed to int.
        return (int) proxyState.g().E(columnInfo.caloriesLevelColumnIndex);
    }

    @Override
    public void realmSet$caloriesLevel(int value) {
        // Same two paths as realmSet$position, aimed at caloriesLevelColumnIndex.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().t0(columnInfo.caloriesLevelColumnIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.caloriesLevelColumnIndex, value);
        }
    }

    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        // Same empty-link test as realmGet$paymentType, returning null before J0 is reached.
        if (proxyState.g().M(columnInfo.mediaColumnIndex)) {
            return null;
        }
        // Builds a MediaList for the linked row index, with the same trailing arguments as the
        // paymentType getter.
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$paymentType: the exclusion check on "media", copyToRealm for unmanaged values,
     * and row.J for null.
     */
    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (proxyState.d()) {
                //noinspection StatementWithEmptyBody
                if (proxyState.e().contains("media")) {
                    // do nothing
                } else {
                    // As with paymentType, the copyToRealm step runs only in the branch where i()
                    // and d() hold; the direct path below casts value to RealmObjectProxy as
                    // given.
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = realm.copyToRealm(value);
                    }

                    Row row = proxyState.g();
                    if (value == null) {
                        row.J(columnInfo.mediaColumnIndex);
                    } else {
                        proxyState.c(value);
                        row.c().s0(columnInfo.mediaColumnIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
                    }
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaColumnIndex);
            } else {
                proxyState.c(value);
                // Writes media's row index into this row through g, just as the paymentType setter
                // does in its direct path.
                proxyState.g().g(columnInfo.mediaColumnIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    private static final String PACKAGE_NAME = "";
    /**
     * Built once when the class is initialized; getExpectedObjectSchemaInfo hands back this same
     * instance on every call rather than building a new one.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table that b_2 looks its columns up in: sixteen entries under
        // "RecipeMealOptions", in the same order as the b_2 fields. The 16 matches the count of d
        // and b calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(PACKAGE_NAME, "RecipeMealOptions", false, 16, 0);
        // Only id gets true as its first boolean, which lines up with the id being the one field
        // searched and created as the key elsewhere in this class.
        builder.d(PACKAGE_NAME, "id", RealmFieldType.INTEGER, true, false, true);
        // Only position gets true as its second boolean; the other int columns pass false there.
        builder.d(PACKAGE_NAME, "position", RealmFieldType.INTEGER, false, true, true);
        // Link columns are declared with b and the name of the target class, not with d and a flag
        // set.
        builder.b(PACKAGE_NAME, "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        // The third boolean is false for every string column and true for every int column, which
        // matches the JSON readers here, which accept null only for strings and links.
        builder.d(PACKAGE_NAME, "mealType", RealmFieldType.STRING, false, false, false);
        builder.d(PACKAGE_NAME, "mealTypeText", RealmFieldType.STRING, false, false, false);
        builder.d(PACKAGE_NAME, "preparationLengthInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.d(PACKAGE_NAME, "dietTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.d(PACKAGE_NAME, "totalCaloriesPerServing", RealmFieldType.INTEGER, false, false, true);
        builder.d(PACKAGE_NAME, "totalCaloriesPerServingText", RealmFieldType.STRING, false, false, false);
        builder.d(PACKAGE_NAME, "totalServings", RealmFieldType.INTEGER, false, false, true);
        builder.d(PACKAGE_NAME, "totalServingsText", RealmFieldType.STRING, false, false, false);
        builder.d(PACKAGE_NAME, "version", RealmFieldType.INTEGER, false, false, true);
        builder.d(PACKAGE_NAME, "title", RealmFieldType.STRING, false, false, false);
        builder.d(PACKAGE_NAME, "recipeDescription", RealmFieldType.STRING, false, false, false);
        builder.d(PACKAGE_NAME, "caloriesLevel", RealmFieldType.INTEGER, false, false, true);
        builder.b(PACKAGE_NAME, "media", RealmFieldType.OBJECT, "MediaList");
        // The builder's result goes straight into EXPECTED_OBJECT_SCHEMA_INFO; nothing else keeps
        // a reference to the builder.
        return builder.g();
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call makes a new b_2 by name lookup in the given schema; nothing is cached here.
        return new b_2(schemaInfo);
    }

    public static String getClassName() {
        // Same literal as in the schema declaration and in a_2.CLASS_NAME; all of them must change
        // together.
        return "RecipeMealOptions";
    }

    public static final class a_2 {
        public static final String CLASS_NAME = "RecipeMealOptions";
    }

    /**
     * Creates or updates one managed object from a JSONObject. With update set, a row whose id
     * matches the JSON id is reused; otherwise a new object is made with realm.N3. The fields
     * present in the JSON are then written one at a time through the proxy setters, and nested
     * paymentType and media objects are built by xa and f7 with the same update flag.
     */
    public static RecipeMealOptions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the only names ever added, "paymentType" and "media".
        final List<String> excludeFields = new ArrayList<String>(2);
        jd obj = null;
        // Without update no lookup happens, so a JSON id that already exists goes straight to N3
        // below.
        if (update) {
            Table table = realm.l4(RecipeMealOptions.class);
            long pkColumnIndex = ((b_2) realm.B1().j(RecipeMealOptions.class)).idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so in
            // either case the lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                // The id is read as a long for this search but as an int at creation below; t
                // searches the key column for it.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled with the found row and this class's column info so that
                // new jd() picks them up through b().
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(RecipeMealOptions.class), false, Collections.<String> emptyList());
                    obj = new jd();
                } finally {
        // Runs in finally, so the context is cleared even if the constructor throws and no stale
        // row is left for the next proxy made on this thread.
        objectContext.a();
    }
}
}
        // Reached when update is false or no row matched. Link keys present in the JSON go into
        // excludeFields for N3, and the links are set later in this method from the nested
        // objects.
        if (obj == null) {
        if (json.has("paymentType")) {
        excludeFields.add("paymentType");
        }
        if (json.has("media")) {
        excludeFields.add("media");
        }
        if (json.has("id")) {
        // A JSON null id is passed to N3 as a null key rather than being rejected here.
        if (json.isNull("id")) {
        obj = (jd) realm.N3(RecipeMealOptions.class, null, true, excludeFields);
        } else {
        obj = (jd) realm.N3(RecipeMealOptions.class, json.getInt("id"), true, excludeFields);
        }
        } else {
        // Because isNull also covers a missing key, a call with update set but no "id" key ends up
        // here too and throws.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        }
        // From here on each present key is written to obj, whether found or newly made; a key
        // missing from the JSON leaves that column as it stands, which on an update keeps the
        // stored value.
        if (json.has("position")) {
        if (json.isNull("position")) {
        // A null for an int column throws, but the writes already done on obj for earlier keys are
        // not undone by this method.
        throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
        }
        }
        if (json.has("paymentType")) {
        // A JSON null clears the link through the setter, which on a found row removes the
        // existing link.
        if (json.isNull("paymentType")) {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$paymentType(null);
        } else {
        // The nested JSON object is created or updated by xa.createOrUpdateUsingJsonObject with
        // the same update flag and then linked; an error inside it stops this method with the
        // earlier fields already written.
        RealmContentPaymentType paymentTypeObj = xa.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$paymentType(paymentTypeObj);
        }
        }
        if (json.has("mealType")) {
        // For string columns a JSON null stores null; otherwise getString supplies the text.
        if (json.isNull("mealType")) {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$mealType(null);
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$mealType((String) json.getString("mealType"));
        }
        }
        if (json.has("mealTypeText")) {
        if (json.isNull("mealTypeText")) {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$mealTypeText(null);
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$mealTypeText((String) json.getString("mealTypeText"));
        }
        }
        // Like position, this int field rejects null with IllegalArgumentException; the same holds
        // for each int key down to caloriesLevel.
        if (json.has("preparationLengthInMinutes")) {
        if (json.isNull("preparationLengthInMinutes")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$preparationLengthInMinutes((int) json.getInt("preparationLengthInMinutes"));
        }
        }
        if (json.has("dietTypeId")) {
        if (json.isNull("dietTypeId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dietTypeId' to null.");
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$dietTypeId((int) json.getInt("dietTypeId"));
        }
        }
        if (json.has("totalCaloriesPerServing")) {
        if (json.isNull("totalCaloriesPerServing")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalCaloriesPerServing' to null.");
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$totalCaloriesPerServing((int) json.getInt("totalCaloriesPerServing"));
        }
        }
        if (json.has("totalCaloriesPerServingText")) {
        if (json.isNull("totalCaloriesPerServingText")) {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$totalCaloriesPerServingText(null);
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$totalCaloriesPerServingText((String) json.getString("totalCaloriesPerServingText"));
        }
        }
        if (json.has("totalServings")) {
        if (json.isNull("totalServings")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$totalServings((int) json.getInt("totalServings"));
        }
        }
        if (json.has("totalServingsText")) {
        if (json.isNull("totalServingsText")) {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$totalServingsText(null);
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$totalServingsText((String) json.getString("totalServingsText"));
        }
        }
        if (json.has("version")) {
        if (json.isNull("version")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$version((int) json.getInt("version"));
        }
        }
        if (json.has("title")) {
        if (json.isNull("title")) {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$title(null);
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
        }
        }
        if (json.has("recipeDescription")) {
        if (json.isNull("recipeDescription")) {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$recipeDescription(null);
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$recipeDescription((String) json.getString("recipeDescription"));
        }
        }
        if (json.has("caloriesLevel")) {
        if (json.isNull("caloriesLevel")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
        } else {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$caloriesLevel((int) json.getInt("caloriesLevel"));
        }
        }
        // Handled like paymentType: null clears the link, an object is built by
        // f7.createOrUpdateUsingJsonObject with the same update flag.
        if (json.has("media")) {
        if (json.isNull("media")) {
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$media(null);
        } else {
        MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj).realmSet$media(mediaObj);
        }
        }
        // The returned value is always a jd, either found through the key or produced by N3.
        return obj;
        }

    /**
     * Reads one JSON object from a stream into a new unmanaged RecipeMealOptions, then hands it to
     * realm.copyToRealmOrUpdate. Keys may come in any order, and unknown keys are skipped. A null for an int field
     * throws. A missing "id" throws only after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RecipeMealOptions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain RecipeMealOptions, not a jd, so the setters called below are the model
        // class's own; nothing reaches the realm until copyToRealmOrUpdate at the end.
        final RecipeMealOptions obj = new RecipeMealOptions();
        final com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface objProxy = (com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) obj;
        // Set when a non-null id has been read; keys may arrive in any order, so the missing-key
        // check can only run after endObject.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
        String name = reader.nextName();
        if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
        // skipValue consumes the null token before the exception, so the reader is past the value
        // when the caller sees the error.
        reader.skipValue();
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
        objProxy.realmSet$id((int) reader.nextInt());
        hasId = true;
        }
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
        // The nested object is parsed from the same reader by xa.createUsingJsonStream and then
        // attached to the unmanaged obj.
        RealmContentPaymentType paymentTypeObj = xa.createUsingJsonStream(realm, reader);
        objProxy.realmSet$paymentType(paymentTypeObj);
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
        } else if (name.equals("preparationLengthInMinutes")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        throw new IllegalArgumentException("Trying to set non-nullable field 'preparationLengthInMinutes' to null.");
        } else {
        objProxy.realmSet$preparationLengthInMinutes((int) reader.nextInt());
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
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        objProxy.realmSet$totalCaloriesPerServingText(null);
        } else {
        objProxy.realmSet$totalCaloriesPerServingText((String) reader.nextString());
        }
        } else if (name.equals("totalServings")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalServings' to null.");
        } else {
        objProxy.realmSet$totalServings((int) reader.nextInt());
        }
        } else if (name.equals("totalServingsText")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        objProxy.realmSet$totalServingsText(null);
        } else {
        objProxy.realmSet$totalServingsText((String) reader.nextString());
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
        } else if (name.equals("caloriesLevel")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesLevel' to null.");
        } else {
        objProxy.realmSet$caloriesLevel((int) reader.nextInt());
        }
        } else if (name.equals("media")) {
        if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        objProxy.realmSet$media(null);
        } else {
        // Parsed from the same reader by f7.createUsingJsonStream, like paymentType.
        MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
        objProxy.realmSet$media(mediaObj);
        }
        } else {
        // Any key not listed above is skipped with its whole value, nested or not.
        reader.skipValue();
        }
        }
        // Closes the object; keys must all have been read by now, which the loop guarantees by
        // running until hasNext is false.
        reader.endObject();
        if (!hasId) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only here is the data written to the realm; copyToRealmOrUpdate gets the complete
        // unmanaged object, including the nested objects read above.
        return realm.copyToRealmOrUpdate(obj);
        }

    /**
     * Returns a managed object for object: the object itself when it already lives in this realm,
     * the cached result when cache already maps it, the existing row updated from object when
     * update is set and its id matches, and otherwise a newly inserted row.
     */
    public static RecipeMealOptions copyOrUpdate(Realm realm, b_2 columnInfo, RecipeMealOptions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as is; they fall through and are copied like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm != null) {
                // The d fields of the two realms must be equal, or this throws with the message
                // below about other threads.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal z1() means the object already belongs to this realm, so it is returned
                // without any copy.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // cache maps source objects to the managed objects made for them in this operation, so an
        // object met twice along links yields one result.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipeMealOptions) cachedRealmObject;
        }

        RecipeMealOptions realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(RecipeMealOptions.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            // Searches the key column for the source object's id; with no match the call becomes
            // an insert even though update was asked for.
            long rowIndex = table.t(pkColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same fill-construct-clear pattern as createOrUpdateUsingJsonObject, wrapping
                    // the found row in a new jd.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new jd();
                    // The proxy is cached before update runs, so the map already holds this object
                    // while xa.copyOrUpdate and f7.copyOrUpdate run with the same cache.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                        objectContext.a();
                }
            }
        }

    // The update flag is passed on to insert as well, so the linked objects are copied with the
    // caller's choice.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new row from object: the key, int and string columns go into one OsObjectBuilder,
     * t4() creates the row, newProxy wraps it, and only then are the two links set through the new
     * proxy's setters.
     */
    public static RecipeMealOptions insert(Realm realm, b_2 columnInfo, RecipeMealOptions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(object);
        // A cache hit returns the object already made for this source in the same operation.
        if (cachedRealmObject != null) {
            return (RecipeMealOptions) cachedRealmObject;
        }

        Table table = realm.l4(RecipeMealOptions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // I3 receives the int values and l4 the strings, each keyed by the column index from
        // columnInfo.
        builder.I3(columnInfo.idColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
        builder.I3(columnInfo.positionColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$position());
        builder.l4(columnInfo.mealTypeColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealType());
        builder.l4(columnInfo.mealTypeTextColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealTypeText());
        builder.I3(columnInfo.preparationLengthInMinutesColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$preparationLengthInMinutes());
        builder.I3(columnInfo.dietTypeIdColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$dietTypeId());
        builder.I3(columnInfo.totalCaloriesPerServingColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServing());
        builder.l4(columnInfo.totalCaloriesPerServingTextColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServingText());
        builder.I3(columnInfo.totalServingsColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServings());
        builder.l4(columnInfo.totalServingsTextColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServingsText());
        builder.I3(columnInfo.versionColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$version());
        builder.l4(columnInfo.titleColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$title());
        builder.l4(columnInfo.recipeDescriptionColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$recipeDescription());
        builder.I3(columnInfo.caloriesLevelColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$caloriesLevel());

        // t4() creates the row from the values gathered above; links are not in the builder here.
        jd realmObject = newProxy(realm, builder.t4());
        // Cached before the links are copied, so the map holds this object while the nested copies
        // run.
        cache.put(object, realmObject);

        RealmContentPaymentType paymentTypeObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$paymentType();
        // A null link is still passed to the setter as null, so the new row's link is set
        // explicitly either way.
        if (paymentTypeObj == null) {
            ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmSet$paymentType(null);
        } else {
            // A target already copied in this operation is reused; otherwise xa.copyOrUpdate
            // copies it with the same update flag, cache and flags.
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmSet$paymentType(cachepaymentType);
            } else {
                ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmSet$paymentType(xa.copyOrUpdate(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        // Handled like paymentType, with f7.copyOrUpdate for targets not yet in the cache.
        MediaList mediaObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$media();
        if (mediaObj == null) {
            ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmSet$media(cachemedia);
            } else {
                ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmSet$media(f7.copyOrUpdate(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        // The result is the new proxy, not object; the caller's instance stays unmanaged.
        return realmObject;
    }

    /**
     * Writes object into the table through the native setters and returns its row index. cache
     * maps each written model to its row index, so a target shared by several objects is written
     * once in a pass.
     */
    public static long insert(Realm realm, RecipeMealOptions object, Map<RealmModel,Long> cache) {
        // An unfrozen object already in this realm is not written again; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return ((RealmObjectProxy)object).a().g().T();
            }
        }
        Table table = realm.l4(RecipeMealOptions.class);
        // The native pointer is read once and used by each write below.
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeMealOptions.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        // primaryKeyValue is boxed from an int, so it is never null and the search always runs.
        Integer primaryKeyValue = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
        }
        // With no row for this id a row is created with the key; when one exists, Table.A0 is
        // called with the key and no new row is made.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Cached before the links are written, so the recursive xa.insert and f7.insert calls can
        // find this row in cache.
        cache.put(object, rowIndex);
        // Int columns are always written; every native setter in this method gets false as its
        // last argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$paymentType();
        // A null link is not written at all, whereas insertOrUpdate clears it with
        // nativeNullifyLink.
        if (paymentTypeObj != null) {
            // Reuses the row index of a target already written in this pass; otherwise xa.insert
            // writes it with the same cache and returns its index.
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumnIndex, rowIndex, cachepaymentType, false);
        }

        String realmGet$mealType = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealType();
        // A null string is skipped rather than stored, so this method never clears a string
        // column.
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColumnIndex, rowIndex, realmGet$mealType, false);
        }

        String realmGet$mealTypeText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextColumnIndex, rowIndex, realmGet$mealTypeText, false);
        }
        // Three int columns are written back to back; none has a null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$dietTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServing(), false);

        String realmGet$totalCaloriesPerServingText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServingText();
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumnIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServings(), false);

        String realmGet$totalServingsText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextColumnIndex, rowIndex, realmGet$totalServingsText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$version(), false);

        String realmGet$title = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }

        String realmGet$recipeDescription = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionColumnIndex, rowIndex, realmGet$recipeDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$caloriesLevel(), false);

        // Same caching and recursion as for paymentType, through f7.insert.
        MediaList mediaObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumnIndex, rowIndex, cachemedia, false);
        }
        // The index returned is the one stored in cache for object.
        return rowIndex;
    }

    /**
     * Runs the single insert's per-object steps over an iterator, reading the table pointer,
     * column info and key index once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecipeMealOptions.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeMealOptions.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        RecipeMealOptions object = null;
        while (objects.hasNext()) {
            object = (RecipeMealOptions) objects.next();
            // A model already in cache was written earlier in this pass, for instance as another
            // object's link target, and is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        // An object of this realm only has its current row index recorded, so
                        // later links can point at it.
                        cache.put(object, ((RealmObjectProxy)object).a().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                // As in the single insert, the boxed id is never null and the search always runs.
                Integer primaryKeyValue = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
                } else {
                    // An existing id calls Table.A0 instead of creating a row, as in the single
                    // insert.
                    Table.A0(primaryKeyValue);
                }
                // Cached before the links, matching the single insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$position(), false);

                RealmContentPaymentType paymentTypeObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    // Targets not yet in cache are written by xa.insert, which shares the same
                    // cache with the batch.
                    if (cachepaymentType == null) {
                        cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumnIndex, rowIndex, cachepaymentType, false);
                }

                String realmGet$mealType = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealType();
                // Null strings are skipped here too, so existing values stay.
                if (realmGet$mealType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColumnIndex, rowIndex, realmGet$mealType, false);
                }

                String realmGet$mealTypeText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealTypeText();
                if (realmGet$mealTypeText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextColumnIndex, rowIndex, realmGet$mealTypeText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$preparationLengthInMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$dietTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServing(), false);

                String realmGet$totalCaloriesPerServingText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServingText();
                if (realmGet$totalCaloriesPerServingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumnIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServings(), false);

                String realmGet$totalServingsText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServingsText();
                if (realmGet$totalServingsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextColumnIndex, rowIndex, realmGet$totalServingsText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$version(), false);

                String realmGet$title = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                }

                String realmGet$recipeDescription = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$recipeDescription();
                if (realmGet$recipeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionColumnIndex, rowIndex, realmGet$recipeDescription, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$caloriesLevel(), false);

                MediaList mediaObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        // Targets not yet in cache go to f7.insert.
                        cachemedia = f7.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumnIndex, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused without calling Table.A0, and null strings
     * and links are stored as null, so every column of the row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, RecipeMealOptions object, Map<RealmModel,Long> cache) {
        // An unfrozen object of this realm returns its row index with no write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return ((RealmObjectProxy)object).a().g().T();
            }
        }
        Table table = realm.l4(RecipeMealOptions.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeMealOptions.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
        }
        // A row is created only when the id is not found; a found row is overwritten field by
        // field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the links, so recursive calls with this cache see the row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                // Targets not in cache are written by xa.insertOrUpdate, so nested objects are
                // also overwritten when their ids exist.
                cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumnIndex, rowIndex, cachepaymentType, false);
        } else {
            // A null link clears any link the reused row held before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeColumnIndex, rowIndex);
        }

        String realmGet$mealType = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealType();
        if (realmGet$mealType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColumnIndex, rowIndex, realmGet$mealType, false);
        } else {
            // A null string clears the column on the reused row, unlike insert, which leaves it.
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeColumnIndex, rowIndex, false);
        }

        String realmGet$mealTypeText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealTypeText();
        if (realmGet$mealTypeText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextColumnIndex, rowIndex, realmGet$mealTypeText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextColumnIndex, rowIndex, false);
        }
        // Int columns are written the same way as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$preparationLengthInMinutes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$dietTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServing(), false);

        String realmGet$totalCaloriesPerServingText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServingText();
        if (realmGet$totalCaloriesPerServingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumnIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServings(), false);

        String realmGet$totalServingsText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServingsText();
        if (realmGet$totalServingsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextColumnIndex, rowIndex, realmGet$totalServingsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$version(), false);

        String realmGet$title = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }

        String realmGet$recipeDescription = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$recipeDescription();
        if (realmGet$recipeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionColumnIndex, rowIndex, realmGet$recipeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$caloriesLevel(), false);

        MediaList mediaObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Targets not in cache go through f7.insertOrUpdate.
                cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumnIndex, rowIndex, cachemedia, false);
        } else {
            // A null media link clears the stored link, as with paymentType.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table pointer and column info are read once, and objects
     * already in cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecipeMealOptions.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeMealOptions.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        RecipeMealOptions object = null;
        while (objects.hasNext()) {
            object = (RecipeMealOptions) objects.next();
            // Objects written earlier in this pass, as a link target for instance, are left as
            // they are.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        // An object already in this realm only has its row index recorded.
                        cache.put(object, ((RealmObjectProxy)object).a().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only for an id not yet stored; otherwise the found row
                    // is overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$position(), false);

                RealmContentPaymentType paymentTypeObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumnIndex, rowIndex, cachepaymentType, false);
                } else {
                    // A null paymentType clears the link on the reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeColumnIndex, rowIndex);
                }

                String realmGet$mealType = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealType();
                if (realmGet$mealType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealTypeColumnIndex, rowIndex, realmGet$mealType, false);
                } else {
                    // Null strings are stored as null, clearing earlier values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeColumnIndex, rowIndex, false);
                }

                String realmGet$mealTypeText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$mealTypeText();
                if (realmGet$mealTypeText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mealTypeTextColumnIndex, rowIndex, realmGet$mealTypeText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeTextColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.preparationLengthInMinutesColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$preparationLengthInMinutes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dietTypeIdColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$dietTypeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalCaloriesPerServingColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServing(), false);

                String realmGet$totalCaloriesPerServingText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalCaloriesPerServingText();
                if (realmGet$totalCaloriesPerServingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumnIndex, rowIndex, realmGet$totalCaloriesPerServingText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCaloriesPerServingTextColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalServingsColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServings(), false);

                String realmGet$totalServingsText = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$totalServingsText();
                if (realmGet$totalServingsText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalServingsTextColumnIndex, rowIndex, realmGet$totalServingsText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalServingsTextColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$version(), false);

                String realmGet$title = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
                }

                String realmGet$recipeDescription = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$recipeDescription();
                if (realmGet$recipeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recipeDescriptionColumnIndex, rowIndex, realmGet$recipeDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recipeDescriptionColumnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.caloriesLevelColumnIndex, rowIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$caloriesLevel(), false);

                MediaList mediaObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) object).realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        // Targets not yet written go through f7.insertOrUpdate with the shared
                        // cache.
                        cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumnIndex, rowIndex, cachemedia, false);
                } else {
                    // A null media clears the link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumnIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. cache maps
     * each source to its copy and the lowest depth at which that copy was made.
     */
    public static RecipeMealOptions createDetachedCopy(RecipeMealOptions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, this object is copied at depth 0, its paymentType and media at
        // depth 1, and their own links at depth 2 become null. A null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecipeMealOptions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecipeMealOptions();
            // A new copy is cached before its fields are filled, so a link cycle that leads back
            // here finds it and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or a shallower one already reaches at least as far, so
                // it is returned unchanged.
                return (RecipeMealOptions)cachedObject.object;
            }
            // The object was first copied deeper than now; its fields are filled again into the
            // same instance, and with minDepth lowered the links reach one level further. Example:
            // a copy made at depth 2 and met at depth 1 gets its links copied at depth 2 instead
            // of 3.
            unmanagedObject = (RecipeMealOptions)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$id(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$id());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$position(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$position());

        // Deep copy of paymentType
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$paymentType(xa.createDetachedCopy(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$mealType(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$mealType());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$mealTypeText(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$mealTypeText());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$preparationLengthInMinutes(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$preparationLengthInMinutes());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$dietTypeId(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$dietTypeId());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$totalCaloriesPerServing(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$totalCaloriesPerServing());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$totalCaloriesPerServingText(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$totalCaloriesPerServingText());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$totalServings(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$totalServings());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$totalServingsText(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$totalServingsText());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$version(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$version());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$title(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$title());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$recipeDescription(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$recipeDescription());
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$caloriesLevel(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$caloriesLevel());

        // Deep copy of media
        ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) unmanagedObject).realmSet$media(f7.createDetachedCopy(((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) realmObject).realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Every field has been copied from realmObject; links beyond maxDepth are null.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a jd: the context is filled with realm, row and this class's column
     * info for b(), the proxy is made, and the context is cleared.
     */
    static jd newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecipeMealOptions.class), false, Collections.<String> emptyList());
        jd obj = new jd();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one OsObjectBuilder
     * pass, links included, and returns realmObject itself.
     */
    static RecipeMealOptions update(Realm realm, b_2 columnInfo, RecipeMealOptions realmObject, RecipeMealOptions newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(RecipeMealOptions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is passed to the builder as well, with the value newObject holds.
        builder.I3(columnInfo.idColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$id());
        builder.I3(columnInfo.positionColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$position());

        RealmContentPaymentType paymentTypeObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null link goes to U3 and a non-null one to V3, so unlike insert the links are set
            // in the builder along with the other columns.
            builder.U3(columnInfo.paymentTypeColumnIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            // A target already copied in this operation is reused from the cache.
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeColumnIndex, cachepaymentType);
            } else {
                // The target is copied with update forced to true, whatever flag the caller of
                // copyOrUpdate passed.
                builder.V3(columnInfo.paymentTypeColumnIndex, xa.copyOrUpdate(realm, (xa.b_2) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        // Strings go to l4 as they are, null included.
        builder.l4(columnInfo.mealTypeColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$mealType());
        builder.l4(columnInfo.mealTypeTextColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$mealTypeText());
        builder.I3(columnInfo.preparationLengthInMinutesColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$preparationLengthInMinutes());
        builder.I3(columnInfo.dietTypeIdColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$dietTypeId());
        builder.I3(columnInfo.totalCaloriesPerServingColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$totalCaloriesPerServing());
        builder.l4(columnInfo.totalCaloriesPerServingTextColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$totalCaloriesPerServingText());
        builder.I3(columnInfo.totalServingsColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$totalServings());
        builder.l4(columnInfo.totalServingsTextColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$totalServingsText());
        builder.I3(columnInfo.versionColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$version());
        builder.l4(columnInfo.titleColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$title());
        builder.l4(columnInfo.recipeDescriptionColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$recipeDescription());
        builder.I3(columnInfo.caloriesLevelColumnIndex, ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$caloriesLevel());

        MediaList mediaObj = ((com_allarix_models_recipes_RecipeMealOptionsRealmProxyInterface) newObject).realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaColumnIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaColumnIndex, cachemedia);
            } else {
                // Like paymentType, a media target not in the cache is copied with update forced
                // to true.
                builder.V3(columnInfo.mediaColumnIndex, f7.copyOrUpdate(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        // The builder is finished with w4() rather than t4(), and no new proxy is made;
        // realmObject is returned as it was passed in.
        builder.w4();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        // Returns the state b() created, or null if b() has not run.
        return proxyState;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table, in realms with
     * equal z1(), equal a2() and the same version ID from p; the field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so only another jd can be equal, never a plain
        // RecipeMealOptions with the same data.
        if (o == null || getClass() != o.getClass()) return false;

        jd aRecipeMealOptions = (jd)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRecipeMealOptions.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null names count as equal, a null and a non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The a2() values of the two realms must match as well.
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies read from the realm at different version IDs are unequal even on the same row.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRecipeMealOptions.proxyState.g().c().P();
        // The table names come from P() on each row's table, again compared null-safely.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the T() values of the two rows must match.
        if (proxyState.g().T() != aRecipeMealOptions.proxyState.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only z1(), table name and T(), the values equals also compares, so equal proxies
        // always hash alike; a2() and the version are left out.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        // Example: with null realm and table names and T() of 5, the result goes 17, 31*17 = 527,
        // 31*527 = 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XORing its high and low halves; for a T() below 2^32 this
        // is just the low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first because every getter below reads the row; an invalid object yields this
        // fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value}, with commas between them and the whole list
        // inside proxy[...].
        StringBuilder stringBuilder = new StringBuilder("RecipeMealOptions = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // Link fields print only the target class name or "null", never the target's own fields,
        // so the output does not follow links.
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mealType:");
        // Null strings print as the text "null"; each nullable getter is called twice when its
        // value is not null.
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
        stringBuilder.append("{media:");
        // Same as paymentType: a present media link prints as "MediaList".
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
