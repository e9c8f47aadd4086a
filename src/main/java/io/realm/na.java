/*
 * Acts as the managed form of MealProgram: each realmGet$/realmSet$ override reads or writes one
 * column of the "MealProgram" table through proxyState, using column keys from
 * MealProgramColumnInfo. Static helpers cover the rest. createExpectedObjectSchema and
 * createColumnInfo describe the 19 columns, and two JSON readers parse input. copyOrUpdate, copy
 * and update bring unmanaged objects into a Realm, the insert family writes rows without proxies,
 * and createDetachedCopy reads rows back into plain objects. Helpers call objectContext.g(...)
 * before new na() and objectContext.a() after it. Linked objects go to helpers of xa, xd, pa, f7
 * and hj, and the copy, insert and detached-copy paths also pass the caller's cache map.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.meal_programs.MealProgram;
import com.allarix.models.meal_programs.MealProgramStats;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.SampleRecipe;
import com.allarix.models.user.UserProgramData;

import android.annotation.TargetApi;

import io.realm.exceptions.RealmException;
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
 * Subclasses MealProgram, so code typed against the model class can receive these proxies. Every
 * accessor overridden here works on the row behind proxyState, and the static members are this
 * type's entry points for schema, JSON, copy and insert work.
 */
public class na extends MealProgram
    implements RealmObjectProxy, oa {

    /**
     * Passed as the alias argument to the Builder constructor and to every property added in
     * createExpectedObjectSchema.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization. getExpectedObjectSchemaInfo returns this same
     * instance on each call, so the schema description is not rebuilt per lookup.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchema();

    /**
     * Maps every persisted MealProgram property to a column key. Accessors and static writers read
     * these long fields directly, so no column is looked up by name while an object is read or
     * written.
     */
    static final class MealProgramColumnInfo extends ColumnInfo {
        /**
         * Each key is set by the schema constructor and transferred by copy(ColumnInfo,
         * ColumnInfo). A new property needs a field here, a line in both of those, a builder call
         * in createExpectedObjectSchema and a raised count in super(19) and in the Builder.
         */
        long idIndex;
        long positionIndex;
        long paymentTypeIndex;
        long lengthInWeeksIndex;
        long caloriesPerDayIndex;
        long versionIndex;
        long titleIndex;
        long modifiedAtIndex;
        long subtitleIndex;
        long containsHeadlineIndex;
        long programDescriptionIndex;
        long daysIndex;
        long sampleRecipesIndex;
        long statsIndex;
        long mediaIndex;
        long userDataIndex;
        long trialEnabledIndex;
        long trialNewProgramEnabledIndex;
        long trialNewProgramDaysIndex;

        /**
         * Resolves keys against the "MealProgram" object schema that schemaInfo.b returns, passing
         * the property name as both names to addColumnDetails. The 19 given to super equals the
         * number of addColumnDetails calls below and the property count declared in
         * createExpectedObjectSchema.
         */
        MealProgramColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MealProgram");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.paymentTypeIndex = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.lengthInWeeksIndex = addColumnDetails("lengthInWeeks", "lengthInWeeks", objectSchemaInfo);
            this.caloriesPerDayIndex = addColumnDetails("caloriesPerDay", "caloriesPerDay", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.modifiedAtIndex = addColumnDetails("modifiedAt", "modifiedAt", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.containsHeadlineIndex = addColumnDetails("containsHeadline", "containsHeadline", objectSchemaInfo);
            this.programDescriptionIndex = addColumnDetails("programDescription", "programDescription", objectSchemaInfo);
            this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
            this.sampleRecipesIndex = addColumnDetails("sampleRecipes", "sampleRecipes", objectSchemaInfo);
            this.statsIndex = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.userDataIndex = addColumnDetails("userData", "userData", objectSchemaInfo);
            this.trialEnabledIndex = addColumnDetails("trialEnabled", "trialEnabled", objectSchemaInfo);
            this.trialNewProgramEnabledIndex = addColumnDetails("trialNewProgramEnabled", "trialNewProgramEnabled", objectSchemaInfo);
            this.trialNewProgramDaysIndex = addColumnDetails("trialNewProgramDays", "trialNewProgramDays", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of src. super(src, mutable) takes the base state and the mutable
         * flag, and then copy(src, this) transfers the 19 keys, so the result resolves every
         * column exactly as src does.
         */
        MealProgramColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets code holding only a ColumnInfo duplicate this one with a chosen mutable flag, by
         * delegating to the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MealProgramColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to MealProgramColumnInfo, so any other ColumnInfo subclass makes
         * this throw ClassCastException. The assignments must cover every field the schema
         * constructor fills, or a duplicate would leave the missing ones at their Java default.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MealProgramColumnInfo src = (MealProgramColumnInfo) rawSrc;
            final MealProgramColumnInfo dst = (MealProgramColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.lengthInWeeksIndex = src.lengthInWeeksIndex;
            dst.caloriesPerDayIndex = src.caloriesPerDayIndex;
            dst.versionIndex = src.versionIndex;
            dst.titleIndex = src.titleIndex;
            dst.modifiedAtIndex = src.modifiedAtIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.containsHeadlineIndex = src.containsHeadlineIndex;
            dst.programDescriptionIndex = src.programDescriptionIndex;
            dst.daysIndex = src.daysIndex;
            dst.sampleRecipesIndex = src.sampleRecipesIndex;
            dst.statsIndex = src.statsIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.userDataIndex = src.userDataIndex;
            dst.trialEnabledIndex = src.trialEnabledIndex;
            dst.trialNewProgramEnabledIndex = src.trialNewProgramEnabledIndex;
            dst.trialNewProgramDaysIndex = src.trialNewProgramDaysIndex;
        }
    }

    /**
     * Exposes the table class name as a constant. It matches the string used for the schema
     * lookup, for the Builder and by getClassName.
     */
    public static final class ClassNameInfo {
        public static final String CLASS_NAME = "MealProgram";
    }

    /**
     * Column keys for this proxy, assigned once in b(). Every accessor reads its key from here, so
     * accessors depend on b() having run.
     */
    private MealProgramColumnInfo columnInfo;
    /**
     * Connects this proxy to its realm and row. It is created in b(), returned by a(), and read by
     * equals and hashCode to decide identity.
     */
    private ProxyState<MealProgram> proxyState;
    /**
     * Filled on the first realmGet$sampleRecipes call and returned by every later one.
     * realmSet$sampleRecipes does not touch it and writes through a freshly fetched OsList
     * instead.
     */
    private RealmList<SampleRecipe> sampleRecipesList;

    /**
     * proxyState has no field initializer, so a value assigned to it while the superclass
     * constructor runs is kept when this body starts. The call below needs that value to be
     * non-null.
     */
    na() {
        proxyState.p();
    }

    /**
     * Sets columnInfo by casting the context's c() to MealProgramColumnInfo and hands e(), f(),
     * b() and d() to a new ProxyState. The context comes from BaseRealm.T.get(). The null check at
     * the top makes every later call return at once, so the first setup stays for the life of the
     * proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (MealProgramColumnInfo) context.c();
        proxyState = new ProxyState<MealProgram>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter in this class starts with proxyState.f().I() before touching the row. The int
     * getters cast the value read with E to int; position, lengthInWeeks, caloriesPerDay, version,
     * days and trialNewProgramDays share this shape.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * Never stores a value: with proxyState.i() true it returns without writing, and otherwise it
     * throws. The id only reaches a row through the static writers, as the key given to realm.N3,
     * builder.I3 or OsObject.createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(int value) {
        if (!proxyState.i()) {
            // Primary Key
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * Scalar setters have two paths chosen by proxyState.i(). When it is true they write only if
     * proxyState.d() is also true, going through the table with t0, the row key T() and a final
     * true. When it is false they call proxyState.f().I() and write through the row with h. A new
     * scalar column needs both paths.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.positionIndex, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    /**
     * Link getters return null when the row's M is true for the column. Otherwise they ask the
     * realm's J0 for an object of the target class from the column's r value, with false and an
     * empty exclusion list. stats, media and userData use the same shape.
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
     * Link setters extend the scalar pattern. On the proxyState.i() path they also return early
     * when proxyState.e() contains "paymentType", the same name createOrUpdateUsingJsonObject puts
     * in excludeFields. On both paths null clears the link with J, and any other value is first
     * passed to proxyState.c and then linked by its row key T().
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        // The cast runs before either path, so the call needs proxyState.f() to be a Realm; any
        // other BaseRealm makes it throw ClassCastException.
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            // An unmanaged value is first passed to realm.copyToRealm, and the result is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.paymentTypeIndex);
            } else {
                proxyState.c(value);
                // By this point value is managed, either from the start or through copyToRealm, so
                // the cast to RealmObjectProxy reaches its row key.
                row.c().s0(columnInfo.paymentTypeIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.paymentTypeIndex);
            } else {
                proxyState.c(value);
                // This path has no copyToRealm step, so the value must already be a
                // RealmObjectProxy; an unmanaged RealmContentPaymentType fails the cast with
                // ClassCastException.
                proxyState.g().g(columnInfo.paymentTypeIndex, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    /**
     * lengthInWeeks is declared required in createExpectedObjectSchema, so both JSON readers
     * reject a null value with IllegalArgumentException before this setter is reached.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$lengthInWeeks() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthInWeeksIndex);
    }

    @Override
    public void realmSet$lengthInWeeks(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.lengthInWeeksIndex, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthInWeeksIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$caloriesPerDay() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.caloriesPerDayIndex);
    }

    @Override
    public void realmSet$caloriesPerDay(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.caloriesPerDayIndex, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.caloriesPerDayIndex, value);
        }
    }

    /**
     * version is an ordinary int column here: nothing in this class compares or increments it, so
     * it is stored exactly as given.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$version() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.versionIndex, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.versionIndex, value);
        }
    }

    /**
     * Read through O with no null check of its own. title is declared nullable, so null is a
     * possible result, and the setters store a null as null.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * String setters split on null. Null is written with u0 on the table path or n on the row
     * path, and any other value with x0 or a. subtitle, containsHeadline and programDescription
     * follow the same shape.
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
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Unlike the String getters, this one returns null when i is true for the column, so G is only
     * reached otherwise.
     */
    @Override
    public Date realmGet$modifiedAt() {
        proxyState.f().I();
        if (proxyState.g().i(columnInfo.modifiedAtIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.modifiedAtIndex);
    }

    /**
     * Follows the String setters' null handling; a non-null date goes to n0 on the table path and
     * to u on the row path.
     */
    @Override
    public void realmSet$modifiedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.modifiedAtIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.modifiedAtIndex, row.T(), (Date) value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.modifiedAtIndex);
            } else {
                proxyState.g().u(columnInfo.modifiedAtIndex, value);
            }
        }
    }

    @Override
    public String realmGet$subtitle() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.subtitleIndex);
    }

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
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.subtitleIndex);
            } else {
                proxyState.g().a(columnInfo.subtitleIndex, value);
            }
        }
    }

    /**
     * Declared as a nullable STRING column in createExpectedObjectSchema, and both JSON readers
     * take its value with getString or nextString, so input must supply text or null for it.
     */
    @Override
    public String realmGet$containsHeadline() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.containsHeadlineIndex);
    }

    @Override
    public void realmSet$containsHeadline(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.containsHeadlineIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.containsHeadlineIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.containsHeadlineIndex);
            } else {
                proxyState.g().a(columnInfo.containsHeadlineIndex, value);
            }
        }
    }

    @Override
    public String realmGet$programDescription() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.programDescriptionIndex);
    }

    @Override
    public void realmSet$programDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.programDescriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.programDescriptionIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.programDescriptionIndex);
            } else {
                proxyState.g().a(columnInfo.programDescriptionIndex, value);
            }
        }
    }

    /**
     * days is a required int column like position: both JSON readers throw on a null value, and
     * insert writes it with nativeSetLong unconditionally.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$days() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.daysIndex);
    }

    @Override
    public void realmSet$days(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.daysIndex, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.daysIndex, value);
        }
    }

    /**
     * Creates the RealmList wrapper over the column's OsList only once; every later call returns
     * that same instance, so all callers of this proxy share one RealmList object.
     */
    @Override
    public RealmList<SampleRecipe> realmGet$sampleRecipes() {
        proxyState.f().I();
        // use the cached value if available
        if (sampleRecipesList != null) {
            return sampleRecipesList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.sampleRecipesIndex);
            sampleRecipesList = new RealmList<SampleRecipe>(SampleRecipe.class, osList, proxyState.f());
            return sampleRecipesList;
        }
    }

    /**
     * Replaces the contents of the sampleRecipes column. On the proxyState.i() path it may return
     * early, when d() is false or "sampleRecipes" is in e(), and it converts an unmanaged list
     * first. Both paths then fall through to the shared write code below, since there is no else
     * branch here.
     */
    @Override
    public void realmSet$sampleRecipes(RealmList<SampleRecipe> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("sampleRecipes")) {
                return;
            }

            // Builds a new unmanaged RealmList, so the list the caller passed is not modified; a
            // managed list skips this step and is used as is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<SampleRecipe> original = value;
                value = new RealmList<SampleRecipe>();
                for (SampleRecipe item : original) {
                    // Null items and already managed items are added as they are. Only unmanaged
                    // items are passed to realm.copyToRealmOrUpdate.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Shared by both paths. Every element is cast to RealmObjectProxy to reach its row key, so
        // on the path without the conversion above each element must already be managed.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.sampleRecipesIndex);
        // Example: with 3 entries stored, a 3-element value takes this branch and writes positions
        // 0, 1 and 2 with d0. A 2-element value, or null, takes the rebuild branch below.
        if (value != null && value.size() == osList.g0()) {
            // For lists with equal sizes, replace each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Otherwise remove all the old entries and rebuild the list from the new ones.
            osList.P();
            // A null value leaves the list emptied by P() and adds nothing. Null and an empty list
            // therefore end in the same state, since an empty value either matches an empty stored
            // list or is rebuilt with zero items.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Same link-getter shape as realmGet$paymentType, with MealProgramStats as the target class.
     */
    @Override
    public MealProgramStats realmGet$stats() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.statsIndex)) {
            return null;
        }
        return proxyState.f().J0(MealProgramStats.class, proxyState.g().r(columnInfo.statsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$paymentType, with "stats" as the excluded name. Single links use
     * realm.copyToRealm for unmanaged values, while list items in realmSet$sampleRecipes use
     * copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$stats(MealProgramStats value) {
        final Realm realm = (Realm) proxyState.f();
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

            final Row row = proxyState.g();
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
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.statsIndex, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    /**
     * Same link-getter shape as realmGet$paymentType, with MediaList as the target class.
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
     * Same steps as realmSet$paymentType, with "media" as the excluded name.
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
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    /**
     * Same link-getter shape as realmGet$paymentType, with UserProgramData as the target class.
     */
    @Override
    public UserProgramData realmGet$userData() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.userDataIndex)) {
            return null;
        }
        return proxyState.f().J0(UserProgramData.class, proxyState.g().r(columnInfo.userDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$paymentType, with "userData" as the excluded name.
     */
    @Override
    public void realmSet$userData(UserProgramData value) {
        final Realm realm = (Realm) proxyState.f();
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

            final Row row = proxyState.g();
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
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.userDataIndex, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    /**
     * Boolean getters read with D. Boolean setters write with m0 on the table path or y on the row
     * path. Both flags are required columns, so the JSON readers reject null for them.
     */
    @Override
    public boolean realmGet$trialEnabled() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.trialEnabledIndex);
    }

    @Override
    public void realmSet$trialEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().m0(columnInfo.trialEnabledIndex, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.trialEnabledIndex, value);
        }
    }

    @Override
    public boolean realmGet$trialNewProgramEnabled() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.trialNewProgramEnabledIndex);
    }

    @Override
    public void realmSet$trialNewProgramEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().m0(columnInfo.trialNewProgramEnabledIndex, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.trialNewProgramEnabledIndex, value);
        }
    }

    /**
     * trialNewProgramDays is a plain int column; no code here relates it to
     * trialNewProgramEnabled, so the two are stored independently.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$trialNewProgramDays() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.trialNewProgramDaysIndex);
    }

    @Override
    public void realmSet$trialNewProgramDays(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.trialNewProgramDaysIndex, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.trialNewProgramDaysIndex, value);
        }
    }

    /**
     * Exposes proxyState to code that knows only the RealmObjectProxy interface. The copy and
     * insert helpers use a().f() to reach an object's realm and a().g().T() to reach its row key.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Declares the 19 properties in the order the Builder receives them. The Builder's 19 must
     * equal the number of d and b calls, and every name must match an addColumnDetails call in
     * MealProgramColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MealProgram", false, 19, 0);
        // The three trailing flags differ by column. id passes true, false, true and position
        // passes false, true, true. The other ints and booleans pass false, false, true, and the
        // String and Date columns pass false, false, false. Apart from id, exactly the columns
        // ending in true are the ones both JSON readers refuse to set to null.
        builder.d(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(NO_ALIAS, "position", RealmFieldType.INTEGER, false, true, true);
        // Link and list properties go through b with the target class name and no flags; every
        // setter for such a property in this class accepts null.
        builder.b(NO_ALIAS, "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d(NO_ALIAS, "lengthInWeeks", RealmFieldType.INTEGER, false, false, true);
        builder.d(NO_ALIAS, "caloriesPerDay", RealmFieldType.INTEGER, false, false, true);
        builder.d(NO_ALIAS, "version", RealmFieldType.INTEGER, false, false, true);
        builder.d(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "modifiedAt", RealmFieldType.DATE, false, false, false);
        builder.d(NO_ALIAS, "subtitle", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "containsHeadline", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "programDescription", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "days", RealmFieldType.INTEGER, false, false, true);
        builder.b(NO_ALIAS, "sampleRecipes", RealmFieldType.LIST, "SampleRecipe");
        builder.b(NO_ALIAS, "stats", RealmFieldType.OBJECT, "MealProgramStats");
        builder.b(NO_ALIAS, "media", RealmFieldType.OBJECT, "MediaList");
        builder.b(NO_ALIAS, "userData", RealmFieldType.OBJECT, "UserProgramData");
        builder.d(NO_ALIAS, "trialEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(NO_ALIAS, "trialNewProgramEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(NO_ALIAS, "trialNewProgramDays", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    /**
     * Returns the instance built during class initialization, so repeated calls share one schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Each call builds a new MealProgramColumnInfo from schemaInfo; nothing here caches the
     * result.
     */
    public static MealProgramColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MealProgramColumnInfo(schemaInfo);
    }

    public static String getClassName() {
        return "MealProgram";
    }

    /**
     * Writes JSON onto a MealProgram and returns it. With update true and a row already holding
     * json's "id", that row is wrapped in a new proxy; otherwise realm.N3 creates the object with
     * the id as key. Each key present in json is then applied through the proxy's own setters,
     * absent keys leave values untouched, and nested objects go to the linked types' JSON helpers
     * with the same update flag.
     */
    @SuppressWarnings("cast")
    public static MealProgram createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five link and list names that can be added below: paymentType,
        // sampleRecipes, stats, media and userData.
        final List<String> excludeFields = new ArrayList<String>(5);
        MealProgram obj = null;
        if (update) {
            Table table = realm.l4(MealProgram.class);
            long pkColumnIndex = ((MealProgramColumnInfo) realm.B1().j(MealProgram.class)).idIndex;
            long rowIndex = -1L;
            // org.json's isNull is also true when "id" is absent. A missing key therefore leaves
            // rowIndex at -1 and falls through to the creation branch, which then throws.
            if (!json.isNull("id")) {
                // The lookup reads the id with getLong, while the creation branch below reads it
                // with getInt.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The try/finally means objectContext.a() is reached whether or not new na()
                // throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(MealProgram.class), false, Collections.<String> emptyList());
                    obj = new na();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. Every link or list key present in json,
        // null or not, is added to excludeFields before N3 creates the object. These are the names
        // the link setters test with proxyState.e().
        if (obj == null) {
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("sampleRecipes")) {
                excludeFields.add("sampleRecipes");
            }
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("userData")) {
                excludeFields.add("userData");
            }
            // A JSON null id is passed to N3 as a null key instead of being rejected, unlike the
            // stream reader, which throws for a null id.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (na) realm.N3(MealProgram.class, null, true, excludeFields);
                } else {
                    obj = (na) realm.N3(MealProgram.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Example: {"title":"A"} has no "id", so with update false it ends here before any
                // field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Required columns follow one rule: a present key holding JSON null throws
        // IllegalArgumentException, a present value is cast and set, and an absent key is skipped.
        // Fields are applied in this fixed order, so a throw here leaves fields handled earlier
        // already set on obj.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((na) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // A nested object is handed to xa.createOrUpdateUsingJsonObject with the same realm and
        // update flag, and the result is linked through realmSet$paymentType.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                ((na) obj).realmSet$paymentType(null);
            } else {
                RealmContentPaymentType paymentTypeObj = xa.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                ((na) obj).realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("lengthInWeeks")) {
            if (json.isNull("lengthInWeeks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInWeeks' to null.");
            } else {
                ((na) obj).realmSet$lengthInWeeks((int) json.getInt("lengthInWeeks"));
            }
        }
        if (json.has("caloriesPerDay")) {
            if (json.isNull("caloriesPerDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesPerDay' to null.");
            } else {
                ((na) obj).realmSet$caloriesPerDay((int) json.getInt("caloriesPerDay"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                ((na) obj).realmSet$version((int) json.getInt("version"));
            }
        }
        // Nullable columns take JSON null as an explicit null write, which differs from leaving
        // the key out: an absent key keeps the stored value.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((na) obj).realmSet$title(null);
            } else {
                ((na) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                ((na) obj).realmSet$modifiedAt(null);
            } else {
                // json.get keeps the raw value, so its type picks the parser. Example:
                // "modifiedAt": 0 becomes new Date(0), the epoch, and a string goes to
                // JsonUtils.stringToDate. Unlike the stream reader, a negative number is still
                // converted.
                Object timestamp = json.get("modifiedAt");
                if (timestamp instanceof String) {
                    ((na) obj).realmSet$modifiedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((na) obj).realmSet$modifiedAt(new Date(json.getLong("modifiedAt")));
                }
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                ((na) obj).realmSet$subtitle(null);
            } else {
                ((na) obj).realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("containsHeadline")) {
            if (json.isNull("containsHeadline")) {
                ((na) obj).realmSet$containsHeadline(null);
            } else {
                ((na) obj).realmSet$containsHeadline((String) json.getString("containsHeadline"));
            }
        }
        if (json.has("programDescription")) {
            if (json.isNull("programDescription")) {
                ((na) obj).realmSet$programDescription(null);
            } else {
                ((na) obj).realmSet$programDescription((String) json.getString("programDescription"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                ((na) obj).realmSet$days((int) json.getInt("days"));
            }
        }
        // Example: "sampleRecipes": [] clears the list and adds nothing, leaving it empty, while
        // null goes through realmSet$sampleRecipes(null).
        if (json.has("sampleRecipes")) {
            if (json.isNull("sampleRecipes")) {
                ((na) obj).realmSet$sampleRecipes(null);
            } else {
                ((na) obj).realmGet$sampleRecipes().clear();
                // Each element is passed to xd.createOrUpdateUsingJsonObject with this realm and
                // update flag. The result is added in array order through the cached RealmList
                // from realmGet$sampleRecipes.
                JSONArray array = json.getJSONArray("sampleRecipes");
                for (int i = 0; i < array.length(); i++) {
                    SampleRecipe item = xd.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((na) obj).realmGet$sampleRecipes().add(item);
                }
            }
        }
        // stats, media and userData repeat the paymentType handling, delegating to pa, f7 and hj
        // respectively.
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                ((na) obj).realmSet$stats(null);
            } else {
                MealProgramStats statsObj = pa.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                ((na) obj).realmSet$stats(statsObj);
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                ((na) obj).realmSet$media(null);
            } else {
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                ((na) obj).realmSet$media(mediaObj);
            }
        }
        if (json.has("userData")) {
            if (json.isNull("userData")) {
                ((na) obj).realmSet$userData(null);
            } else {
                UserProgramData userDataObj = hj.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userData"), update);
                ((na) obj).realmSet$userData(userDataObj);
            }
        }
        // JSON booleans are read with getBoolean, and null is rejected as for the required int
        // columns.
        if (json.has("trialEnabled")) {
            if (json.isNull("trialEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialEnabled' to null.");
            } else {
                ((na) obj).realmSet$trialEnabled((boolean) json.getBoolean("trialEnabled"));
            }
        }
        if (json.has("trialNewProgramEnabled")) {
            if (json.isNull("trialNewProgramEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramEnabled' to null.");
            } else {
                ((na) obj).realmSet$trialNewProgramEnabled((boolean) json.getBoolean("trialNewProgramEnabled"));
            }
        }
        if (json.has("trialNewProgramDays")) {
            if (json.isNull("trialNewProgramDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramDays' to null.");
            } else {
                ((na) obj).realmSet$trialNewProgramDays((int) json.getInt("trialNewProgramDays"));
            }
        }
        return obj;
    }

    /**
     * Has no update parameter: the finished unmanaged object is always handed to
     * copyToRealmOrUpdate, so a stored row with the same id is updated. Fields are set through the
     * plain model's setters while reading.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static MealProgram createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final MealProgram obj = new MealProgram();
        // Set only after an "id" value has been read and stored; the check after endObject relies
        // on it.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, so the reader has moved past
                // the value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain MealProgram, not a proxy, so this calls the model's own
                    // setter rather than the throwing realmSet$id of this class.
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    // The nested value is read from the same reader by xa.createUsingJsonStream,
                    // and the loop then continues at whatever name follows it.
                    RealmContentPaymentType paymentTypeObj = xa.createUsingJsonStream(realm, reader);
                    obj.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("lengthInWeeks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInWeeks' to null.");
                } else {
                    obj.realmSet$lengthInWeeks((int) reader.nextInt());
                }
            } else if (name.equals("caloriesPerDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caloriesPerDay' to null.");
                } else {
                    obj.realmSet$caloriesPerDay((int) reader.nextInt());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    obj.realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$modifiedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$modifiedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subtitle(null);
                } else {
                    obj.realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("containsHeadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$containsHeadline(null);
                } else {
                    obj.realmSet$containsHeadline((String) reader.nextString());
                }
            } else if (name.equals("programDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$programDescription(null);
                } else {
                    obj.realmSet$programDescription((String) reader.nextString());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    obj.realmSet$days((int) reader.nextInt());
                }
            } else if (name.equals("sampleRecipes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sampleRecipes(null);
                } else {
                    // A fresh RealmList is set before the array is read, and each item is then
                    // added through realmGet$sampleRecipes(). beginArray and endArray bracket the
                    // loop so the reader returns to the object's next name.
                    obj.realmSet$sampleRecipes(new RealmList<SampleRecipe>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SampleRecipe item = xd.createUsingJsonStream(realm, reader);
                        obj.realmGet$sampleRecipes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stats(null);
                } else {
                    MealProgramStats statsObj = pa.createUsingJsonStream(realm, reader);
                    obj.realmSet$stats(statsObj);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = f7.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("userData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userData(null);
                } else {
                    UserProgramData userDataObj = hj.createUsingJsonStream(realm, reader);
                    obj.realmSet$userData(userDataObj);
                }
            } else if (name.equals("trialEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialEnabled' to null.");
                } else {
                    obj.realmSet$trialEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trialNewProgramEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramEnabled' to null.");
                } else {
                    obj.realmSet$trialNewProgramEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trialNewProgramDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramDays' to null.");
                } else {
                    obj.realmSet$trialNewProgramDays((int) reader.nextInt());
                }
            } else {
                // Names not listed above are skipped together with their whole value, so extra
                // JSON keys neither fail nor reach the object.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object is built unmanaged while reading and handed to realm.copyToRealmOrUpdate only after the whole
        // stream has been read. A missing id is therefore reported only after every other field
        // was consumed, and no partial object is handed on.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: objectContext.g receives the realm, the row and the
     * MealProgram column info, new na() is built, and then objectContext.a() runs. copy uses it
     * for the row that builder.t4() produces.
     */
    static na newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(MealProgram.class), false, Collections.<String>emptyList());
        na obj = new na();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed MealProgram for object. A proxy already of this realm comes back
     * unchanged, and an object already in cache returns its earlier result. Otherwise update
     * chooses between refreshing the row that holds object's id (update) and creating a new row
     * (copy).
     */
    public static MealProgram copyOrUpdate(Realm realm, MealProgramColumnInfo columnInfo, MealProgram object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take the early return and are handled like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                // Objects whose realm has a different d field are refused with
                // IllegalArgumentException; when z1() matches, the object is returned unchanged.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache is keyed by source object, so a source met twice in one operation yields the
        // same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MealProgram) cachedRealmObject;
        }

        MealProgram realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and no row holding object's id 7, canUpdate becomes false and
        // the call goes to copy. copy still receives update true, so linked objects may be
        // updated.
        if (canUpdate) {
            Table table = realm.l4(MealProgram.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new na();
                    // The found proxy is cached before update writes anything, so links that lead
                    // back to object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. Scalar columns go into an OsObjectBuilder, builder.t4() produces the row
     * for newProxyInstance, and links and the list are set afterwards through the proxy's setters.
     * Each linked object is looked up in cache first and otherwise passed to its type's
     * copyOrUpdate with the same update, cache and flags.
     */
    public static MealProgram copy(Realm realm, MealProgramColumnInfo columnInfo, MealProgram newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy keeps a source object that appears in several places from
        // being copied more than once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MealProgram) cachedRealmObject;
        }

        // The builder receives 14 columns here. The other 5, the four links and the list, are set
        // only after the proxy exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(MealProgram.class), flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.lengthInWeeksIndex, newObject.realmGet$lengthInWeeks());
        builder.I3(columnInfo.caloriesPerDayIndex, newObject.realmGet$caloriesPerDay());
        builder.I3(columnInfo.versionIndex, newObject.realmGet$version());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.n3(columnInfo.modifiedAtIndex, newObject.realmGet$modifiedAt());
        builder.l4(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
        builder.l4(columnInfo.containsHeadlineIndex, newObject.realmGet$containsHeadline());
        builder.l4(columnInfo.programDescriptionIndex, newObject.realmGet$programDescription());
        builder.I3(columnInfo.daysIndex, newObject.realmGet$days());
        builder.x2(columnInfo.trialEnabledIndex, newObject.realmGet$trialEnabled());
        builder.x2(columnInfo.trialNewProgramEnabledIndex, newObject.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.trialNewProgramDaysIndex, newObject.realmGet$trialNewProgramDays());

        // Create the underlying object and cache it before setting any link or list property,
        // so that references back to this object resolve to the cached copy.
        na realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        // A null source link is written as null explicitly, and a cached one is reused. Anything
        // else goes through xa.copyOrUpdate with this realm's RealmContentPaymentTypeColumnInfo.
        if (paymentTypeObj == null) {
            realmObjectCopy.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObjectCopy.realmSet$paymentType(cachepaymentType);
            } else {
                realmObjectCopy.realmSet$paymentType(xa.copyOrUpdate(realm, (xa.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        // The proxy's own list is cleared and then refilled in source order, each item taken from
        // cache or produced by xd.copyOrUpdate. A null source list leaves the new row's list
        // untouched.
        RealmList<SampleRecipe> sampleRecipesList = newObject.realmGet$sampleRecipes();
        if (sampleRecipesList != null) {
            RealmList<SampleRecipe> sampleRecipesRealmList = realmObjectCopy.realmGet$sampleRecipes();
            sampleRecipesRealmList.clear();
            for (int i = 0; i < sampleRecipesList.size(); i++) {
                SampleRecipe sampleRecipesItem = sampleRecipesList.get(i);
                SampleRecipe cachesampleRecipes = (SampleRecipe) cache.get(sampleRecipesItem);
                if (cachesampleRecipes != null) {
                    sampleRecipesRealmList.add(cachesampleRecipes);
                } else {
                    sampleRecipesRealmList.add(xd.copyOrUpdate(realm, (xd.SampleRecipeColumnInfo) realm.B1().j(SampleRecipe.class), sampleRecipesItem, update, cache, flags));
                }
            }
        }

        // stats, media and userData repeat the paymentType steps, delegating to pa, f7 and hj.
        MealProgramStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            realmObjectCopy.realmSet$stats(null);
        } else {
            MealProgramStats cachestats = (MealProgramStats) cache.get(statsObj);
            if (cachestats != null) {
                realmObjectCopy.realmSet$stats(cachestats);
            } else {
                realmObjectCopy.realmSet$stats(pa.copyOrUpdate(realm, (io.realm.MealProgramStatsColumnInfo) realm.B1().j(MealProgramStats.class), statsObj, update, cache, flags));
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        UserProgramData userDataObj = newObject.realmGet$userData();
        if (userDataObj == null) {
            realmObjectCopy.realmSet$userData(null);
        } else {
            UserProgramData cacheuserData = (UserProgramData) cache.get(userDataObj);
            if (cacheuserData != null) {
                realmObjectCopy.realmSet$userData(cacheuserData);
            } else {
                realmObjectCopy.realmSet$userData(hj.copyOrUpdate(realm, (io.realm.UserProgramDataColumnInfo) realm.B1().j(UserProgramData.class), userDataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into its table with direct native calls and returns the row key, without
     * building a proxy. A managed object of this realm returns its current row key. Otherwise the
     * row holding object's id is found or created, object is cached with that key, and each column
     * is written. Linked objects are taken from cache or written by their type's insert.
     */
    public static long insert(Realm realm, MealProgram object, Map<RealmModel, Long> cache) {
        // Frozen objects and objects of other realms fail this test and are written as new data.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(MealProgram.class);
        long tableNativePtr = table.getNativePtr();
        MealProgramColumnInfo columnInfo = (MealProgramColumnInfo) realm.B1().j(MealProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // nativeFindFirstInt gives -1 when no row holds the id; only then is a row created with
        // createRowWithPrimaryKey.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Caching before the links are written means any later lookup of object in the same cache,
        // including one made while its linked objects are inserted, finds this row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

        // A null link writes nothing here, whereas insertOrUpdate nullifies the link.
        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInWeeksIndex, rowIndex, object.realmGet$lengthInWeeks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesPerDayIndex, rowIndex, object.realmGet$caloriesPerDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
        // A null String or Date writes nothing to its column, whereas insertOrUpdate writes
        // nativeSetNull.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Date realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt.getTime(), false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$containsHeadline = object.realmGet$containsHeadline();
        if (realmGet$containsHeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.containsHeadlineIndex, rowIndex, realmGet$containsHeadline, false);
        }
        String realmGet$programDescription = object.realmGet$programDescription();
        if (realmGet$programDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programDescriptionIndex, rowIndex, realmGet$programDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, object.realmGet$days(), false);

        // Each item is taken from cache or written with xd.insert, and its row key is added to the
        // list with m. The list is not emptied first, unlike in insertOrUpdate.
        RealmList<SampleRecipe> sampleRecipesList = object.realmGet$sampleRecipes();
        if (sampleRecipesList != null) {
            OsList sampleRecipesOsList = new OsList(table.U(rowIndex), columnInfo.sampleRecipesIndex);
            for (SampleRecipe sampleRecipesItem : sampleRecipesList) {
                Long cacheItemIndexsampleRecipes = cache.get(sampleRecipesItem);
                if (cacheItemIndexsampleRecipes == null) {
                    cacheItemIndexsampleRecipes = xd.insert(realm, sampleRecipesItem, cache);
                }
                sampleRecipesOsList.m(cacheItemIndexsampleRecipes);
            }
        }

        MealProgramStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = pa.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        UserProgramData userDataObj = object.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = hj.insert(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);
        // The key returned is the same one stored in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert for an iterator of objects. Row keys are recorded only in cache, and
     * nothing is returned. Each element is cast to MealProgram, so the iterator must yield that
     * type.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(MealProgram.class);
        long tableNativePtr = table.getNativePtr();
        MealProgramColumnInfo columnInfo = (MealProgramColumnInfo) realm.B1().j(MealProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        MealProgram object = null;
        while (objects.hasNext()) {
            object = (MealProgram) objects.next();
            // Objects already in cache, including repeats within the same iterator, are skipped,
            // so each is written at most once per call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                // A managed object of this realm only has its existing row key recorded.
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            // As in insert, the key is cached before the links so that lookups from linked inserts
            // find it.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInWeeksIndex, rowIndex, object.realmGet$lengthInWeeks(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesPerDayIndex, rowIndex, object.realmGet$caloriesPerDay(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            Date realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt.getTime(), false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            }
            String realmGet$containsHeadline = object.realmGet$containsHeadline();
            if (realmGet$containsHeadline != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.containsHeadlineIndex, rowIndex, realmGet$containsHeadline, false);
            }
            String realmGet$programDescription = object.realmGet$programDescription();
            if (realmGet$programDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programDescriptionIndex, rowIndex, realmGet$programDescription, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, object.realmGet$days(), false);

            RealmList<SampleRecipe> sampleRecipesList = object.realmGet$sampleRecipes();
            if (sampleRecipesList != null) {
                OsList sampleRecipesOsList = new OsList(table.U(rowIndex), columnInfo.sampleRecipesIndex);
                for (SampleRecipe sampleRecipesItem : sampleRecipesList) {
                    Long cacheItemIndexsampleRecipes = cache.get(sampleRecipesItem);
                    if (cacheItemIndexsampleRecipes == null) {
                        cacheItemIndexsampleRecipes = xd.insert(realm, sampleRecipesItem, cache);
                    }
                    sampleRecipesOsList.m(cacheItemIndexsampleRecipes);
                }
            }

            MealProgramStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = pa.insert(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
            }

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.insert(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            }

            UserProgramData userDataObj = object.realmGet$userData();
            if (userDataObj != null) {
                Long cacheuserData = cache.get(userDataObj);
                if (cacheuserData == null) {
                    cacheuserData = hj.insert(realm, userDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);
        }
    }

    /**
     * Like insert, but a row that already holds object's id is overwritten field by field, and
     * null values clear stored ones. Links are cleared with nativeNullifyLink, and Strings and the
     * date with nativeSetNull. Linked objects go through their type's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, MealProgram object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(MealProgram.class);
        long tableNativePtr = table.getNativePtr();
        MealProgramColumnInfo columnInfo = (MealProgramColumnInfo) realm.B1().j(MealProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A row is created only when no row holds the id; otherwise every write below goes to the
        // found row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInWeeksIndex, rowIndex, object.realmGet$lengthInWeeks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.caloriesPerDayIndex, rowIndex, object.realmGet$caloriesPerDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Date realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String realmGet$containsHeadline = object.realmGet$containsHeadline();
        if (realmGet$containsHeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.containsHeadlineIndex, rowIndex, realmGet$containsHeadline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.containsHeadlineIndex, rowIndex, false);
        }
        String realmGet$programDescription = object.realmGet$programDescription();
        if (realmGet$programDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programDescriptionIndex, rowIndex, realmGet$programDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, object.realmGet$days(), false);

        long sampleRecipesIndex = columnInfo.sampleRecipesIndex;
        // The OsList is opened even when object's list is null, because a null list still empties
        // the stored entries in the rebuild branch.
        OsList sampleRecipesOsList = new OsList(table.U(rowIndex), sampleRecipesIndex);
        RealmList<SampleRecipe> sampleRecipesList = object.realmGet$sampleRecipes();
        // Example: with 4 entries stored and a new list of 4, the four positions are overwritten
        // with d0 in order. With a new list of 2, P() empties the list and two keys are added with
        // m.
        if (sampleRecipesList != null && sampleRecipesList.size() == sampleRecipesOsList.g0()) {
            // Lists of equal size are overwritten element by element; otherwise the list is rebuilt.
            int objects = sampleRecipesList.size();
            for (int i = 0; i < objects; i++) {
                SampleRecipe sampleRecipesItem = sampleRecipesList.get(i);
                Long cacheItemIndexsampleRecipes = cache.get(sampleRecipesItem);
                if (cacheItemIndexsampleRecipes == null) {
                    cacheItemIndexsampleRecipes = xd.insertOrUpdate(realm, sampleRecipesItem, cache);
                }
                sampleRecipesOsList.d0(i, cacheItemIndexsampleRecipes);
            }
        } else {
            sampleRecipesOsList.P();
            if (sampleRecipesList != null) {
                for (SampleRecipe sampleRecipesItem : sampleRecipesList) {
                    Long cacheItemIndexsampleRecipes = cache.get(sampleRecipesItem);
                    if (cacheItemIndexsampleRecipes == null) {
                        cacheItemIndexsampleRecipes = xd.insertOrUpdate(realm, sampleRecipesItem, cache);
                    }
                    sampleRecipesOsList.m(cacheItemIndexsampleRecipes);
                }
            }
        }

        MealProgramStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = pa.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        UserProgramData userDataObj = object.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = hj.insertOrUpdate(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in cache, records the row keys of
     * managed objects of this realm, and writes the rest with the same overwrite and null-clearing
     * rules.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(MealProgram.class);
        long tableNativePtr = table.getNativePtr();
        MealProgramColumnInfo columnInfo = (MealProgramColumnInfo) realm.B1().j(MealProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        MealProgram object = null;
        while (objects.hasNext()) {
            object = (MealProgram) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // Cached before the links, so linked objects that point back here reuse this row key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

            RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
            if (paymentTypeObj != null) {
                Long cachepaymentType = cache.get(paymentTypeObj);
                if (cachepaymentType == null) {
                    cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.lengthInWeeksIndex, rowIndex, object.realmGet$lengthInWeeks(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesPerDayIndex, rowIndex, object.realmGet$caloriesPerDay(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            Date realmGet$modifiedAt = object.realmGet$modifiedAt();
            if (realmGet$modifiedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
            }
            String realmGet$subtitle = object.realmGet$subtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
            }
            String realmGet$containsHeadline = object.realmGet$containsHeadline();
            if (realmGet$containsHeadline != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.containsHeadlineIndex, rowIndex, realmGet$containsHeadline, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.containsHeadlineIndex, rowIndex, false);
            }
            String realmGet$programDescription = object.realmGet$programDescription();
            if (realmGet$programDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.programDescriptionIndex, rowIndex, realmGet$programDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.programDescriptionIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.daysIndex, rowIndex, object.realmGet$days(), false);

            long sampleRecipesIndex = columnInfo.sampleRecipesIndex;
            OsList sampleRecipesOsList = new OsList(table.U(rowIndex), sampleRecipesIndex);
            RealmList<SampleRecipe> sampleRecipesList = object.realmGet$sampleRecipes();
            // The count gets its own name because a local variable named objects would clash with
            // the iterator parameter, which Java rejects at compile time.
            if (sampleRecipesList != null && sampleRecipesList.size() == sampleRecipesOsList.g0()) {
                // Lists of equal size are overwritten element by element; otherwise the list is rebuilt.
                int objectsCount = sampleRecipesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    SampleRecipe sampleRecipesItem = sampleRecipesList.get(i);
                    Long cacheItemIndexsampleRecipes = cache.get(sampleRecipesItem);
                    if (cacheItemIndexsampleRecipes == null) {
                        cacheItemIndexsampleRecipes = xd.insertOrUpdate(realm, sampleRecipesItem, cache);
                    }
                    sampleRecipesOsList.d0(i, cacheItemIndexsampleRecipes);
                }
            } else {
                sampleRecipesOsList.P();
                if (sampleRecipesList != null) {
                    for (SampleRecipe sampleRecipesItem : sampleRecipesList) {
                        Long cacheItemIndexsampleRecipes = cache.get(sampleRecipesItem);
                        if (cacheItemIndexsampleRecipes == null) {
                            cacheItemIndexsampleRecipes = xd.insertOrUpdate(realm, sampleRecipesItem, cache);
                        }
                        sampleRecipesOsList.m(cacheItemIndexsampleRecipes);
                    }
                }
            }

            MealProgramStats statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = pa.insertOrUpdate(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsIndex, rowIndex, cachestats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statsIndex, rowIndex);
            }

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
            }

            UserProgramData userDataObj = object.realmGet$userData();
            if (userDataObj != null) {
                Long cacheuserData = cache.get(userDataObj);
                if (cacheuserData == null) {
                    cacheuserData = hj.insertOrUpdate(realm, userDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);
        }
    }

    /**
     * Copies a managed MealProgram into a plain MealProgram, following links down to maxDepth.
     * Each link or list item is visited at currentDepth + 1. Returns null for a null source or
     * when currentDepth exceeds maxDepth. The cache maps each managed object to its copy and to
     * the depth at which that copy was filled.
     */
    public static MealProgram createDetachedCopy(MealProgram realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MealProgram unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MealProgram();
            // The copy is cached before its fields are filled, so a cycle leading back to this
            // object returns the same unfinished copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object cached at depth 1 and met again at depth 3 is returned as is.
                // One cached at depth 3 and now met at depth 1 is refilled below with links read
                // at depth 2, so more of its graph fits under maxDepth.
                return (MealProgram) cachedObject.b;
            } else {
                unmanagedObject = (MealProgram) cachedObject.b;
                // Record the lower depth; the cached copy is refilled below
                cachedObject.a = currentDepth;
            }
        }
        // clone fields
        MealProgram unmanagedCopy = unmanagedObject;
        MealProgram realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Plain values are copied straight across; only the links and the list depend on depth.
        unmanagedCopy.realmSet$id((int) realmSource.realmGet$id());
        unmanagedCopy.realmSet$position((int) realmSource.realmGet$position());

        // Deep copy of paymentType
        int nextDepth = currentDepth + 1;
        // Whether the linked object is copied at nextDepth is decided inside
        // xa.createDetachedCopy, which receives the same maxDepth and cache.
        unmanagedCopy.realmSet$paymentType(xa.createDetachedCopy(realmSource.realmGet$paymentType(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$lengthInWeeks((int) realmSource.realmGet$lengthInWeeks());
        unmanagedCopy.realmSet$caloriesPerDay((int) realmSource.realmGet$caloriesPerDay());
        unmanagedCopy.realmSet$version((int) realmSource.realmGet$version());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$modifiedAt(realmSource.realmGet$modifiedAt());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$containsHeadline(realmSource.realmGet$containsHeadline());
        unmanagedCopy.realmSet$programDescription(realmSource.realmGet$programDescription());
        unmanagedCopy.realmSet$days((int) realmSource.realmGet$days());

        // Deep copy of sampleRecipes
        if (currentDepth == maxDepth) {
            // Example: with maxDepth 0 and currentDepth 0 the list becomes null, not empty, so a
            // list cut off by depth reads as null while a stored list with no items reads as
            // empty.
            unmanagedCopy.realmSet$sampleRecipes(null);
        } else {
            RealmList<SampleRecipe> managedsampleRecipesList = realmSource.realmGet$sampleRecipes();
            RealmList<SampleRecipe> unmanagedsampleRecipesList = new RealmList<SampleRecipe>();
            // The new list is attached before items are copied, so the copy already holds it if a
            // cycle returns to this object during the loop.
            unmanagedCopy.realmSet$sampleRecipes(unmanagedsampleRecipesList);
            int size = managedsampleRecipesList.size();
            for (int i = 0; i < size; i++) {
                SampleRecipe item = xd.createDetachedCopy(managedsampleRecipesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsampleRecipesList.add(item);
            }
        }

        // Deep copy of stats
        unmanagedCopy.realmSet$stats(pa.createDetachedCopy(realmSource.realmGet$stats(), nextDepth, maxDepth, cache));

        // Deep copy of media
        unmanagedCopy.realmSet$media(f7.createDetachedCopy(realmSource.realmGet$media(), nextDepth, maxDepth, cache));

        // Deep copy of userData
        unmanagedCopy.realmSet$userData(hj.createDetachedCopy(realmSource.realmGet$userData(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$trialEnabled((boolean) realmSource.realmGet$trialEnabled());
        unmanagedCopy.realmSet$trialNewProgramEnabled((boolean) realmSource.realmGet$trialNewProgramEnabled());
        unmanagedCopy.realmSet$trialNewProgramDays((int) realmSource.realmGet$trialNewProgramDays());

        // unmanagedObject and unmanagedCopy refer to the same instance, so this returns the filled
        // copy.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values. All 19 columns go into one
     * OsObjectBuilder, builder.w4() is called, and then realmObject itself is returned. Linked
     * objects are taken from cache or produced by their type's copyOrUpdate with update forced to
     * true.
     */
    static MealProgram update(Realm realm, MealProgramColumnInfo columnInfo, MealProgram realmObject, MealProgram newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MealProgram realmObjectSource = newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(MealProgram.class), flags);
        builder.I3(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.positionIndex, realmObjectSource.realmGet$position());

        RealmContentPaymentType paymentTypeObj = realmObjectSource.realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null link goes to U3 and a present one to V3, so every link column is handed to
            // the builder whether or not it is set.
            builder.U3(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeIndex, cachepaymentType);
            } else {
                builder.V3(columnInfo.paymentTypeIndex, xa.copyOrUpdate(realm, (xa.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        builder.I3(columnInfo.lengthInWeeksIndex, realmObjectSource.realmGet$lengthInWeeks());
        builder.I3(columnInfo.caloriesPerDayIndex, realmObjectSource.realmGet$caloriesPerDay());
        builder.I3(columnInfo.versionIndex, realmObjectSource.realmGet$version());
        builder.l4(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.n3(columnInfo.modifiedAtIndex, realmObjectSource.realmGet$modifiedAt());
        builder.l4(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());
        builder.l4(columnInfo.containsHeadlineIndex, realmObjectSource.realmGet$containsHeadline());
        builder.l4(columnInfo.programDescriptionIndex, realmObjectSource.realmGet$programDescription());
        builder.I3(columnInfo.daysIndex, realmObjectSource.realmGet$days());

        RealmList<SampleRecipe> sampleRecipesList = realmObjectSource.realmGet$sampleRecipes();
        if (sampleRecipesList != null) {
            // Items are collected into a new RealmList first and then handed to the builder as a
            // whole with b4.
            RealmList<SampleRecipe> sampleRecipesManagedCopy = new RealmList<SampleRecipe>();
            for (int i = 0; i < sampleRecipesList.size(); i++) {
                SampleRecipe sampleRecipesItem = sampleRecipesList.get(i);
                SampleRecipe cachesampleRecipes = (SampleRecipe) cache.get(sampleRecipesItem);
                if (cachesampleRecipes != null) {
                    sampleRecipesManagedCopy.add(cachesampleRecipes);
                } else {
                    sampleRecipesManagedCopy.add(xd.copyOrUpdate(realm, (xd.SampleRecipeColumnInfo) realm.B1().j(SampleRecipe.class), sampleRecipesItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.sampleRecipesIndex, sampleRecipesManagedCopy);
        } else {
            // A null source list is sent as an empty RealmList, so null and empty lists produce
            // the same write.
            builder.b4(columnInfo.sampleRecipesIndex, new RealmList<SampleRecipe>());
        }

        MealProgramStats statsObj = realmObjectSource.realmGet$stats();
        if (statsObj == null) {
            builder.U3(columnInfo.statsIndex);
        } else {
            MealProgramStats cachestats = (MealProgramStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.V3(columnInfo.statsIndex, cachestats);
            } else {
                builder.V3(columnInfo.statsIndex, pa.copyOrUpdate(realm, (io.realm.MealProgramStatsColumnInfo) realm.B1().j(MealProgramStats.class), statsObj, true, cache, flags));
            }
        }

        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        UserProgramData userDataObj = realmObjectSource.realmGet$userData();
        if (userDataObj == null) {
            builder.U3(columnInfo.userDataIndex);
        } else {
            UserProgramData cacheuserData = (UserProgramData) cache.get(userDataObj);
            if (cacheuserData != null) {
                builder.V3(columnInfo.userDataIndex, cacheuserData);
            } else {
                builder.V3(columnInfo.userDataIndex, hj.copyOrUpdate(realm, (io.realm.UserProgramDataColumnInfo) realm.B1().j(UserProgramData.class), userDataObj, true, cache, flags));
            }
        }
        builder.x2(columnInfo.trialEnabledIndex, realmObjectSource.realmGet$trialEnabled());
        builder.x2(columnInfo.trialNewProgramEnabledIndex, realmObjectSource.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.trialNewProgramDaysIndex, realmObjectSource.realmGet$trialNewProgramDays());

        // w4 is called once, after every column, including the links and the list, has been given
        // to the builder.
        builder.w4();
        return realmObject;
    }

    /**
     * Two proxies are equal only when their z1() strings, a2 values, version IDs, table names and
     * row keys all match. Proxies for the same row at different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only two na instances can be equal; a plain MealProgram
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        na aMealProgram = (na)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aMealProgram.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Two null z1() strings count as equal here; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // The version IDs are read through each realm's p field; a mismatch makes the proxies
        // unequal even when every other field agrees.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aMealProgram.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().T() == aMealProgram.proxyState.g().T();
    }

    /**
     * Combines the z1() string, table name and row key with the usual 31-multiplier scheme. Equal
     * proxies agree on all three, so they hash alike. The version and a2 are left out, so unequal
     * proxies can still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5. Key 4294967297, which is 2^32
        // + 1, gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds a one-line summary such as MealProgram = proxy[{id:3},{position:0},...]. Links show
     * only their type name or null, and the list shows only its size.
     */
    @Override
    public String toString() {
        // Checked first so that no getter reads an invalid proxy; every value below is fetched
        // through the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MealProgram = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // Only the type name is printed for a set link, so linked objects are never read here and
        // no recursion happens.
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInWeeks:");
        stringBuilder.append(realmGet$lengthInWeeks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesPerDay:");
        stringBuilder.append(realmGet$caloriesPerDay());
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
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{containsHeadline:");
        stringBuilder.append(realmGet$containsHeadline() != null ? realmGet$containsHeadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{programDescription:");
        stringBuilder.append(realmGet$programDescription() != null ? realmGet$programDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sampleRecipes:");
        // Example: three stored recipes print as RealmList<SampleRecipe>[3]. The size comes from
        // the cached list that realmGet$sampleRecipes returns.
        stringBuilder.append("RealmList<SampleRecipe>[").append(realmGet$sampleRecipes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stats:");
        stringBuilder.append(realmGet$stats() != null ? "MealProgramStats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userData:");
        stringBuilder.append(realmGet$userData() != null ? "UserProgramData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialEnabled:");
        stringBuilder.append(realmGet$trialEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialNewProgramEnabled:");
        stringBuilder.append(realmGet$trialNewProgramEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trialNewProgramDays:");
        stringBuilder.append(realmGet$trialNewProgramDays());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
