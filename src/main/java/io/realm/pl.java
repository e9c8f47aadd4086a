/*
 * Binds the WorkoutProgramDetail model to a Realm table of the same name. pl subclasses the model
 * and overrides each realmGet$/realmSet$ accessor so that it reads and writes a row through
 * proxyState, using the column indexes held in WorkoutProgramDetailColumnInfo. Static helpers
 * declare the expected 22-column schema, build or update objects from a JSONObject or a JsonReader
 * stream, and copy unmanaged object graphs into the Realm (copyOrUpdate, copy, update). Others
 * write rows directly through native Table calls (insert, insertOrUpdate) or produce unmanaged
 * detached copies (createDetachedCopy). The copy, insert and detach helpers fill a cache keyed by
 * source object before they follow links, so shared or cyclic references end up as one row or one
 * copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserProgramData;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workout_programs.WorkoutProgramStats;
import com.allarix.models.workouts.WorkoutEquipment;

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
 * Each overridden realmGet$ or realmSet$ goes to the row from proxyState.g(), at an index held in
 * columnInfo, and never to the superclass's own state. Both fields are assigned only in b(), so no
 * accessor can work until b() has run on this instance.
 */
public class pl extends WorkoutProgramDetail
    implements RealmObjectProxy, com_allarix_models_workout_programs_WorkoutProgramDetailRealmProxyInterface {

    /**
     * Holds, for one schema, the index of each of the 22 columns, so the accessors and static
     * helpers never look columns up by name. Adding a property means adding a field here, an
     * assignment in the schema constructor and in d, and a column in
     * createExpectedObjectSchemaInfo, and raising the 22 in both places where it appears.
     */
    static final class WorkoutProgramDetailColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column. createOrUpdateUsingJsonObject, copyOrUpdate and the
         * insert helpers search this column to find an existing row with the same id before they
         * decide whether to create a row.
         */
        long idIndex;
        long positionIndex;
        long paymentTypeIndex;
        long lengthInDaysIndex;
        long overallDayIndex;
        long nextDayIndex;
        long versionIndex;
        long titleIndex;
        long subtitleIndex;
        long containsHeadlineIndex;
        long programDescriptionIndex;
        long experienceLevelIdIndex;
        long progressIndex;
        long trialEnabledIndex;
        long trialNewProgramEnabledIndex;
        long trialNewProgramDaysIndex;
        long statsIndex;
        long mediaIndex;
        /**
         * The only index here that addresses a list column. The accessors open it as an OsList
         * through F rather than reading a single link value through r.
         */
        long equipmentIndex;
        long userDataIndex;
        long isHasDetailIndex;
        long modifiedAtIndex;

        /**
         * Assigns each index from b, called with the column name twice and with the
         * WorkoutProgramDetail entry taken from schemaInfo. The 22 handed to super equals the
         * number of assignments below and the column count declared in
         * createExpectedObjectSchemaInfo, so the three must be changed together.
         */
        WorkoutProgramDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // The lookup key is the same literal as ClassNames.TABLE_NAME, getTableName() and the
            // class name given to the schema builder. If any one of them is renamed alone, they no
            // longer refer to the same schema entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutProgramDetail");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.paymentTypeIndex = b("paymentType", "paymentType", objectSchemaInfo);
            this.lengthInDaysIndex = b("lengthInDays", "lengthInDays", objectSchemaInfo);
            this.overallDayIndex = b("overallDay", "overallDay", objectSchemaInfo);
            this.nextDayIndex = b("nextDay", "nextDay", objectSchemaInfo);
            this.versionIndex = b("version", "version", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.subtitleIndex = b("subtitle", "subtitle", objectSchemaInfo);
            this.containsHeadlineIndex = b("containsHeadline", "containsHeadline", objectSchemaInfo);
            this.programDescriptionIndex = b("programDescription", "programDescription", objectSchemaInfo);
            this.experienceLevelIdIndex = b("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.progressIndex = b("progress", "progress", objectSchemaInfo);
            this.trialEnabledIndex = b("trialEnabled", "trialEnabled", objectSchemaInfo);
            this.trialNewProgramEnabledIndex = b("trialNewProgramEnabled", "trialNewProgramEnabled", objectSchemaInfo);
            this.trialNewProgramDaysIndex = b("trialNewProgramDays", "trialNewProgramDays", objectSchemaInfo);
            this.statsIndex = b("stats", "stats", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
            this.equipmentIndex = b("equipment", "equipment", objectSchemaInfo);
            this.userDataIndex = b("userData", "userData", objectSchemaInfo);
            this.isHasDetailIndex = b("isHasDetail", "isHasDetail", objectSchemaInfo);
            this.modifiedAtIndex = b("modifiedAt", "modifiedAt", objectSchemaInfo);
        }

        @Override
        protected final ColumnInfo c(boolean mutableColumnInfo) {
            return new WorkoutProgramDetailColumnInfo(this, mutableColumnInfo);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkoutProgramDetailColumnInfo src = (WorkoutProgramDetailColumnInfo) rawSrc;
            final WorkoutProgramDetailColumnInfo dst = (WorkoutProgramDetailColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.lengthInDaysIndex = src.lengthInDaysIndex;
            dst.overallDayIndex = src.overallDayIndex;
            dst.nextDayIndex = src.nextDayIndex;
            dst.versionIndex = src.versionIndex;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.containsHeadlineIndex = src.containsHeadlineIndex;
            dst.programDescriptionIndex = src.programDescriptionIndex;
            dst.experienceLevelIdIndex = src.experienceLevelIdIndex;
            dst.progressIndex = src.progressIndex;
            dst.trialEnabledIndex = src.trialEnabledIndex;
            dst.trialNewProgramEnabledIndex = src.trialNewProgramEnabledIndex;
            dst.trialNewProgramDaysIndex = src.trialNewProgramDaysIndex;
            dst.statsIndex = src.statsIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.equipmentIndex = src.equipmentIndex;
            dst.userDataIndex = src.userDataIndex;
            dst.isHasDetailIndex = src.isHasDetailIndex;
            dst.modifiedAtIndex = src.modifiedAtIndex;
        }

        /**
         * Used by c. After super(src, mutable) it fills every index from src through d, so the
         * copy holds the same indexes as src.
         */
        WorkoutProgramDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }
    }

    public static final class ClassNames {
        /**
         * Must stay identical to the string returned by getTableName() and to the names used by
         * the schema builder and the column info lookup.
         */
        public static final String TABLE_NAME = "WorkoutProgramDetail";
    }

    private static final String EMPTY_NAME = "";

    /**
     * Assigned only in b(), from the object context's c(). Every accessor indexes the row with it.
     */
    private WorkoutProgramDetailColumnInfo columnInfo;
    /**
     * Assigned only in b(), and b() returns at once when it is already set, so a second call keeps
     * the first state. The field has no initializer, so instance initialization never resets a
     * value that is already stored here.
     */
    private ProxyState<WorkoutProgramDetail> proxyState;
    /**
     * Caches the RealmList that realmGet$equipment builds on its first call. Later calls return
     * that same wrapper, and realmSet$equipment never resets it.
     */
    private RealmList<WorkoutEquipment> equipmentRealmList;

    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo returns this same
     * instance on every call instead of building a new one.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so the field must already be non-null when it runs, or a
     * NullPointerException follows. All three construction sites in this class
     * (createOrUpdateUsingJsonObject, createProxy and copyOrUpdate) call g on the BaseRealm.T
     * context just before new pl() and call a on it afterwards.
     */
    pl() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast assumes that the context's c() holds a WorkoutProgramDetailColumnInfo. Any
        // other ColumnInfo subtype fails here with a ClassCastException.
        this.columnInfo = (WorkoutProgramDetailColumnInfo) context.c();
        // The new ProxyState is built on this proxy itself. The four calls that follow copy the
        // remaining context values into it before any accessor can use it.
        this.proxyState = new ProxyState<WorkoutProgramDetail>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Like every getter in this class, it calls proxyState.f().I() before it reads. The value
        // from E at idIndex is narrowed by the int cast.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        // Nothing is cached on the Java side, so each call reads the position column of the row
        // again.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            // With proxyState.i() true and proxyState.d() false, the value is dropped without an
            // error, so the caller gets no sign that nothing was written.
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        // Returns null when M is true for the link column. Otherwise the result comes from J0,
        // given RealmContentPaymentType.class, the value r reads at paymentTypeIndex, false and an
        // empty list. Unlike equipment, nothing is cached between calls.
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.paymentTypeIndex)) {
            return null;
        }
        return proxyState.f().J0(RealmContentPaymentType.class, proxyState.g().r(columnInfo.paymentTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        // The cast runs before either branch, so this setter requires proxyState.f() to be a Realm
        // and not some other BaseRealm subclass.
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The field name is matched as an exact string, so it must equal the property name as
            // declared in the schema.
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((value));
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.paymentTypeIndex);
            } else {
                // On both paths, proxyState.c(value) runs before the link is written. The target
                // comes from the linked object's own ProxyState, reached through a(), then
                // g().T().
                proxyState.c(value);
                row.c().s0(columnInfo.paymentTypeIndex, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.paymentTypeIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.paymentTypeIndex, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthInDays() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthInDaysIndex);
    }

    @Override
    public void realmSet$lengthInDays(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.c().t0(columnInfo.lengthInDaysIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthInDaysIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$overallDay() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.overallDayIndex);
    }

    @Override
    public void realmSet$overallDay(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.c().t0(columnInfo.overallDayIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.overallDayIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$nextDay() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.nextDayIndex);
    }

    @Override
    public void realmSet$nextDay(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.c().t0(columnInfo.nextDayIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.nextDayIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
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

            Row row = proxyState.g();
            row.c().t0(columnInfo.versionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.versionIndex, value);
        }
    }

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

            Row row = proxyState.g();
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

            Row row = proxyState.g();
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

            Row row = proxyState.g();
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

            Row row = proxyState.g();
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$experienceLevelId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.experienceLevelIdIndex);
    }

    @Override
    public void realmSet$experienceLevelId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.c().t0(columnInfo.experienceLevelIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.experienceLevelIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$progress() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.progressIndex);
    }

    @Override
    public void realmSet$progress(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.c().t0(columnInfo.progressIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.progressIndex, value);
        }
    }

    @Override
    public boolean realmGet$trialEnabled() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.trialEnabledIndex);
    }

    @Override
    public void realmSet$trialEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.c().m0(columnInfo.trialEnabledIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.trialEnabledIndex, value);
        }
    }

    @Override
    public boolean realmGet$trialNewProgramEnabled() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.trialNewProgramEnabledIndex);
    }

    @Override
    public void realmSet$trialNewProgramEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.c().m0(columnInfo.trialNewProgramEnabledIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.trialNewProgramEnabledIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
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

            Row row = proxyState.g();
            row.c().t0(columnInfo.trialNewProgramDaysIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.trialNewProgramDaysIndex, value);
        }
    }

    @Override
    public WorkoutProgramStats realmGet$stats() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.statsIndex)) {
            return null;
        }
        return proxyState.f().J0(WorkoutProgramStats.class, proxyState.g().r(columnInfo.statsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stats(WorkoutProgramStats value) {
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("stats")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((value));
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
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.statsIndex, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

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
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((value));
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
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public RealmList<WorkoutEquipment> realmGet$equipment() {
        proxyState.f().I();
        // use the cached value if available
        if (equipmentRealmList != null) {
            return equipmentRealmList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.equipmentIndex);
            equipmentRealmList = new RealmList<WorkoutEquipment>(WorkoutEquipment.class, osList, proxyState.f());
            return equipmentRealmList;
        }
    }

    @Override
    public void realmSet$equipment(RealmList<WorkoutEquipment> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("equipment")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The converted items go into a new list, so the RealmList the caller passed in is
                // not modified.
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

        // Both paths run from here on. Every non-null element must be a RealmObjectProxy at this
        // point, because it is cast to read its row through a().g().T().
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.equipmentIndex);
        // Example: if value holds 3 items and osList.g0() returns 3, d0 is called for i = 0, 1 and
        // 2. If g0() returns 5, or value is null, the list goes through P; for a non-null value,
        // each of its items is then appended with m.
        if (value != null && value.size() == osList.g0()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Otherwise clear the list and add the values again.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public UserProgramData realmGet$userData() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.userDataIndex)) {
            return null;
        }
        return proxyState.f().J0(UserProgramData.class, proxyState.g().r(columnInfo.userDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userData(UserProgramData value) {
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("userData")) {
                return;
            }
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((value));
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
                return;
            }
            proxyState.c(value);
            proxyState.g().g(columnInfo.userDataIndex, ((RealmObjectProxy) value).a().g().T());
        }
    }

    @Override
    public boolean realmGet$isHasDetail() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.isHasDetailIndex);
    }

    @Override
    public void realmSet$isHasDetail(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            row.c().m0(columnInfo.isHasDetailIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isHasDetailIndex, value);
        }
    }

    @Override
    public String realmGet$modifiedAt() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.modifiedAtIndex);
    }

    @Override
    public void realmSet$modifiedAt(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.modifiedAtIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.modifiedAtIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.modifiedAtIndex);
            } else {
                proxyState.g().a(columnInfo.modifiedAtIndex, value);
            }
        }
    }

    /**
     * Declares the 22 columns in the same order as the column info fields. The 22 given to the
     * builder matches the number of calls below. Scalar columns go through d with three boolean
     * flags; the four object links and the equipment list go through b with the name of the target
     * class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_NAME, "WorkoutProgramDetail", false, 22, 0);
        // id is the only column whose first flag is true, and position the only one whose second
        // flag is true. The five string columns are the only ones whose last flag is false, and
        // they are also the only columns whose setters accept null.
        builder.d(EMPTY_NAME, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(EMPTY_NAME, "position", RealmFieldType.INTEGER, false, true, true);
        builder.b(EMPTY_NAME, "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d(EMPTY_NAME, "lengthInDays", RealmFieldType.INTEGER, false, false, true);
        builder.d(EMPTY_NAME, "overallDay", RealmFieldType.INTEGER, false, false, true);
        builder.d(EMPTY_NAME, "nextDay", RealmFieldType.INTEGER, false, false, true);
        builder.d(EMPTY_NAME, "version", RealmFieldType.INTEGER, false, false, true);
        builder.d(EMPTY_NAME, "title", RealmFieldType.STRING, false, false, false);
        builder.d(EMPTY_NAME, "subtitle", RealmFieldType.STRING, false, false, false);
        builder.d(EMPTY_NAME, "containsHeadline", RealmFieldType.STRING, false, false, false);
        builder.d(EMPTY_NAME, "programDescription", RealmFieldType.STRING, false, false, false);
        builder.d(EMPTY_NAME, "experienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d(EMPTY_NAME, "progress", RealmFieldType.INTEGER, false, false, true);
        builder.d(EMPTY_NAME, "trialEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(EMPTY_NAME, "trialNewProgramEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(EMPTY_NAME, "trialNewProgramDays", RealmFieldType.INTEGER, false, false, true);
        builder.b(EMPTY_NAME, "stats", RealmFieldType.OBJECT, "WorkoutProgramStats");
        builder.b(EMPTY_NAME, "media", RealmFieldType.OBJECT, "MediaList");
        // Declared as RealmFieldType.LIST, which is why the accessors and insert helpers reach
        // equipment through OsList and RealmList rather than through a single link value.
        builder.b(EMPTY_NAME, "equipment", RealmFieldType.LIST, "WorkoutEquipment");
        builder.b(EMPTY_NAME, "userData", RealmFieldType.OBJECT, "UserProgramData");
        builder.d(EMPTY_NAME, "isHasDetail", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(EMPTY_NAME, "modifiedAt", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the instance built once at class initialization, so callers share one object rather
     * than each getting a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Builds a new column info for the given schema on every call. The indexes it holds depend on
     * that schema, not on EXPECTED_OBJECT_SCHEMA_INFO.
     */
    public static WorkoutProgramDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkoutProgramDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal as ClassNames.TABLE_NAME; the two must change together.
     */
    public static String getTableName() {
        return "WorkoutProgramDetail";
    }

    /**
     * Applies a JSONObject to a managed object. With update true it first targets the stored row
     * whose id equals json's id; when update is false, or no such row exists, obj comes from
     * realm.N3 with the id. Afterwards only keys present in json are written, so absent keys leave
     * current values alone. Example: update true, {"id":7,"title":null} and a stored row 7 give a
     * proxy on row 7 with title set to null and every other column unchanged.
     */
    public static WorkoutProgramDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five link or list keys that can be added below: paymentType,
        // stats, media, equipment and userData.
        final List<String> excludeFields = new ArrayList<String>(5);
        pl obj = null;
        if (update) {
            // The table and the primary-key index are fetched only on this path. With update false
            // no lookup is made, and obj always comes from N3.
            Table table = realm.l4(WorkoutProgramDetail.class);
            long pkColumnIndex = ((WorkoutProgramDetailColumnInfo) realm.B1().j(WorkoutProgramDetail.class)).idIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is also true for a missing key, so both a null id and an absent id
            // leave rowIndex at -1. The update is then skipped and the create branch decides what
            // happens.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The try/finally makes sure objectContext.a() runs even when g or the pl
                // constructor throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutProgramDetail.class), false, Collections.<String> emptyList());
                    obj = new pl();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or when no row matched. The link keys present in json are
        // collected into excludeFields and passed to N3 together with the id.
        if (obj == null) {
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("equipment")) {
                excludeFields.add("equipment");
            }
            if (json.has("userData")) {
                excludeFields.add("userData");
            }
            // A missing id key is rejected with IllegalArgumentException, while an explicit JSON
            // null passes null to N3 as the primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (pl) realm.N3(WorkoutProgramDetail.class, null, true, excludeFields);
                } else {
                    obj = (pl) realm.N3(WorkoutProgramDetail.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every non-nullable scalar below follows the same rule. An absent key means no write; a
        // JSON null throws IllegalArgumentException; any other value is read with getInt or
        // getBoolean. Fields handled before a throw have already been written to obj.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        // A nested JSON object is handed to xa.createOrUpdateUsingJsonObject with the same realm
        // and update flag, and the result is linked. A JSON null clears the link through the
        // setter instead.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                obj.realmSet$paymentType(null);
            } else {
                RealmContentPaymentType paymentTypeObj = xa.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                obj.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("lengthInDays")) {
            if (json.isNull("lengthInDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInDays' to null.");
            } else {
                obj.realmSet$lengthInDays((int) json.getInt("lengthInDays"));
            }
        }
        if (json.has("overallDay")) {
            if (json.isNull("overallDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'overallDay' to null.");
            } else {
                obj.realmSet$overallDay((int) json.getInt("overallDay"));
            }
        }
        if (json.has("nextDay")) {
            if (json.isNull("nextDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextDay' to null.");
            } else {
                obj.realmSet$nextDay((int) json.getInt("nextDay"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                obj.realmSet$version((int) json.getInt("version"));
            }
        }
        // Nullable strings accept a JSON null and pass it on to the setter, which stores it,
        // unlike the int and boolean keys, which throw.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                obj.realmSet$subtitle(null);
            } else {
                obj.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("containsHeadline")) {
            if (json.isNull("containsHeadline")) {
                obj.realmSet$containsHeadline(null);
            } else {
                obj.realmSet$containsHeadline((String) json.getString("containsHeadline"));
            }
        }
        if (json.has("programDescription")) {
            if (json.isNull("programDescription")) {
                obj.realmSet$programDescription(null);
            } else {
                obj.realmSet$programDescription((String) json.getString("programDescription"));
            }
        }
        if (json.has("experienceLevelId")) {
            if (json.isNull("experienceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
            } else {
                obj.realmSet$experienceLevelId((int) json.getInt("experienceLevelId"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
            } else {
                obj.realmSet$progress((int) json.getInt("progress"));
            }
        }
        if (json.has("trialEnabled")) {
            if (json.isNull("trialEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialEnabled' to null.");
            } else {
                obj.realmSet$trialEnabled((boolean) json.getBoolean("trialEnabled"));
            }
        }
        if (json.has("trialNewProgramEnabled")) {
            if (json.isNull("trialNewProgramEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramEnabled' to null.");
            } else {
                obj.realmSet$trialNewProgramEnabled((boolean) json.getBoolean("trialNewProgramEnabled"));
            }
        }
        if (json.has("trialNewProgramDays")) {
            if (json.isNull("trialNewProgramDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trialNewProgramDays' to null.");
            } else {
                obj.realmSet$trialNewProgramDays((int) json.getInt("trialNewProgramDays"));
            }
        }
        // stats is handled like paymentType, with tl.createOrUpdateUsingJsonObject building the
        // nested object under the same update flag.
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                obj.realmSet$stats(null);
            } else {
                WorkoutProgramStats statsObj = tl.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                obj.realmSet$stats(statsObj);
            }
        }
        // media is handled like paymentType, with f7.createOrUpdateUsingJsonObject building the
        // nested object.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        // A non-null array replaces the list contents: items built by
        // gn.createOrUpdateUsingJsonObject are appended in array order, so an empty array leaves
        // an empty list. A JSON null goes through realmSet$equipment(null) instead.
        if (json.has("equipment")) {
            if (json.isNull("equipment")) {
                obj.realmSet$equipment(null);
            } else {
                // Clearing first means the array replaces what the list held rather than adding to
                // it. Because realmGet$equipment returns its cached list, every add in the loop
                // goes to the same RealmList.
                obj.realmGet$equipment().clear();
                JSONArray array = json.getJSONArray("equipment");
                for (int i = 0; i < array.length(); i++) {
                    WorkoutEquipment item = gn.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$equipment().add(item);
                }
            }
        }
        // userData is handled like paymentType, with hj.createOrUpdateUsingJsonObject building the
        // nested object.
        if (json.has("userData")) {
            if (json.isNull("userData")) {
                obj.realmSet$userData(null);
            } else {
                UserProgramData userDataObj = hj.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userData"), update);
                obj.realmSet$userData(userDataObj);
            }
        }
        if (json.has("isHasDetail")) {
            if (json.isNull("isHasDetail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHasDetail' to null.");
            } else {
                obj.realmSet$isHasDetail((boolean) json.getBoolean("isHasDetail"));
            }
        }
        if (json.has("modifiedAt")) {
            if (json.isNull("modifiedAt")) {
                obj.realmSet$modifiedAt(null);
            } else {
                obj.realmSet$modifiedAt((String) json.getString("modifiedAt"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static WorkoutProgramDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WorkoutProgramDetail obj = new WorkoutProgramDetail();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the throw, so the reader is
                // already past the value when IllegalArgumentException escapes.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                    // Set only after a non-null id has been read. It is checked once the whole
                    // object has been consumed.
                    jsonHasPrimaryKey = true;
                }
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
                    // The nested value is consumed by xa.createUsingJsonStream from the same
                    // reader before the loop moves on to the next name.
                    RealmContentPaymentType paymentTypeObj = xa.createUsingJsonStream(realm, reader);
                    obj.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("lengthInDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInDays' to null.");
                } else {
                    obj.realmSet$lengthInDays((int) reader.nextInt());
                }
            } else if (name.equals("overallDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'overallDay' to null.");
                } else {
                    obj.realmSet$overallDay((int) reader.nextInt());
                }
            } else if (name.equals("nextDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextDay' to null.");
                } else {
                    obj.realmSet$nextDay((int) reader.nextInt());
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
            } else if (name.equals("experienceLevelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
                } else {
                    obj.realmSet$experienceLevelId((int) reader.nextInt());
                }
            } else if (name.equals("progress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'progress' to null.");
                } else {
                    obj.realmSet$progress((int) reader.nextInt());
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
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stats(null);
                } else {
                    WorkoutProgramStats statsObj = tl.createUsingJsonStream(realm, reader);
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
            } else if (name.equals("equipment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$equipment(null);
                } else {
                    // A fresh RealmList is set first. The loop then appends, through
                    // realmGet$equipment(), each element that gn.createUsingJsonStream reads
                    // between beginArray and endArray, in array order.
                    obj.realmSet$equipment(new RealmList<WorkoutEquipment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkoutEquipment item = gn.createUsingJsonStream(realm, reader);
                        obj.realmGet$equipment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userData(null);
                } else {
                    UserProgramData userDataObj = hj.createUsingJsonStream(realm, reader);
                    obj.realmSet$userData(userDataObj);
                }
            } else if (name.equals("isHasDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHasDetail' to null.");
                } else {
                    obj.realmSet$isHasDetail((boolean) reader.nextBoolean());
                }
            } else if (name.equals("modifiedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifiedAt(null);
                } else {
                    obj.realmSet$modifiedAt((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys never break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Runs after endObject, so the whole object has been read before a missing id is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate either creates the row or overwrites the one with this id. Stream
        // import therefore always behaves as an upsert, unlike createOrUpdateUsingJsonObject,
        // which takes an explicit update flag.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new pl. The context is first set with g, using the realm, the row
     * and this model's column info from realm.B1().j. Then pl is constructed, and
     * objectContext.a() is called before the proxy is returned.
     */
    static pl createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutProgramDetail.class), false, Collections.<String>emptyList());
        pl proxy = new pl();
        objectContext.a();
        return proxy;
    }

    /**
     * Decides how object reaches this Realm. A non-frozen proxy bound to a Realm with an equal
     * z1() is returned unchanged; a cached result is reused. When update is true and a row with
     * the same id exists, that row is overwritten through update; otherwise a new row is made
     * through copy, with update passed on.
     */
    public static WorkoutProgramDetail copyOrUpdate(Realm realm, WorkoutProgramDetailColumnInfo columnInfo, WorkoutProgramDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                // This check comes before the z1() comparison, so an object whose Realm has a
                // different d is rejected even when both Realms report the same z1().
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A cache hit returns the result produced earlier for the same source object, so two
        // references to one object never yield two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutProgramDetail) cachedRealmObject;
        }

        pl realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(WorkoutProgramDetail.class);
            // Example: when the table already holds a row whose id equals object.realmGet$id(),
            // rowIndex is that row and the update path is taken; -1 switches to copy.
            long rowIndex = table.t(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new pl();
                    // Cached before update runs, so a link from a nested object back to object
                    // resolves to this proxy instead of starting a second copy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate ends up true only when update was requested and a matching row was found.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. All scalars, id included, are staged in an
     * OsObjectBuilder; the row from builder.t4() is wrapped by createProxy; then each link is set
     * on the proxy, from the cache or through the linked type's copyOrUpdate with the same update
     * flag. Null links are set to null explicitly.
     */
    public static WorkoutProgramDetail copy(Realm realm, WorkoutProgramDetailColumnInfo columnInfo, WorkoutProgramDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutProgramDetail) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutProgramDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain values go into the new row first; links are set on the proxy afterwards.
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.lengthInDaysIndex, newObject.realmGet$lengthInDays());
        builder.I3(columnInfo.overallDayIndex, newObject.realmGet$overallDay());
        builder.I3(columnInfo.nextDayIndex, newObject.realmGet$nextDay());
        builder.I3(columnInfo.versionIndex, newObject.realmGet$version());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
        builder.l4(columnInfo.containsHeadlineIndex, newObject.realmGet$containsHeadline());
        builder.l4(columnInfo.programDescriptionIndex, newObject.realmGet$programDescription());
        builder.I3(columnInfo.experienceLevelIdIndex, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.progressIndex, newObject.realmGet$progress());
        builder.x2(columnInfo.trialEnabledIndex, newObject.realmGet$trialEnabled());
        builder.x2(columnInfo.trialNewProgramEnabledIndex, newObject.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.trialNewProgramDaysIndex, newObject.realmGet$trialNewProgramDays());
        builder.x2(columnInfo.isHasDetailIndex, newObject.realmGet$isHasDetail());
        builder.l4(columnInfo.modifiedAtIndex, newObject.realmGet$modifiedAt());

        // Up to here only builder has seen the scalar values. The proxy over the new row is what
        // the link setters below write through.
        pl realmObject = createProxy(realm, builder.t4());
        // The new proxy is cached before any link is followed, so a linked object that points back
        // to newObject gets this proxy instead of recursing into copy again.
        cache.put(newObject, realmObject);

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            realmObject.realmSet$paymentType(null);
        } else {
            // A cache hit means the linked object was already handled in this same walk, so its
            // earlier result is linked instead of a second row.
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObject.realmSet$paymentType(cachepaymentType);
            } else {
                // The nested copyOrUpdate receives the same update flag, cache and flags, so
                // updating versus copying is decided the same way across the whole graph.
                realmObject.realmSet$paymentType(xa.copyOrUpdate(realm, (xa.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        WorkoutProgramStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            realmObject.realmSet$stats(null);
        } else {
            WorkoutProgramStats cachestats = (WorkoutProgramStats) cache.get(statsObj);
            if (cachestats != null) {
                realmObject.realmSet$stats(cachestats);
            } else {
                realmObject.realmSet$stats(tl.copyOrUpdate(realm, (io.realm.WorkoutProgramStatsColumnInfo) realm.B1().j(WorkoutProgramStats.class), statsObj, update, cache, flags));
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                realmObject.realmSet$media(f7.copyOrUpdate(realm, (io.realm.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as builder created it. Otherwise the list
        // is cleared and refilled in source order, reusing cached items and passing the rest to
        // gn.copyOrUpdate.
        RealmList<WorkoutEquipment> equipmentList = newObject.realmGet$equipment();
        if (equipmentList != null) {
            RealmList<WorkoutEquipment> equipmentRealmList = realmObject.realmGet$equipment();
            equipmentRealmList.clear();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentRealmList.add(cacheequipment);
                } else {
                    equipmentRealmList.add(gn.copyOrUpdate(realm, (io.realm.WorkoutEquipmentColumnInfo) realm.B1().j(WorkoutEquipment.class), equipmentItem, update, cache, flags));
                }
            }
        }

        UserProgramData userDataObj = newObject.realmGet$userData();
        if (userDataObj == null) {
            realmObject.realmSet$userData(null);
        } else {
            UserProgramData cacheuserData = (UserProgramData) cache.get(userDataObj);
            if (cacheuserData != null) {
                realmObject.realmSet$userData(cacheuserData);
            } else {
                realmObject.realmSet$userData(hj.copyOrUpdate(realm, (io.realm.UserProgramDataColumnInfo) realm.B1().j(UserProgramData.class), userDataObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes object's fields straight into the table through native calls, without creating
     * proxies, and returns the rowIndex used. Null strings and null links are skipped rather than
     * written, so on an existing row those columns keep their old values; insertOrUpdate is the
     * variant that writes nulls.
     */
    public static long insert(Realm realm, WorkoutProgramDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // A proxy already bound to a Realm with an equal z1() is not written again; its own
            // row's T() value is returned as is.
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutProgramDetail.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramDetailColumnInfo columnInfo = (WorkoutProgramDetailColumnInfo) realm.B1().j(WorkoutProgramDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Boxing an int never gives null, so the check below always passes and the id column is
        // always searched.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // -1 means no row holds this id, and one is created with the id as its primary key. When a
        // row was found, Table.A0 receives the boxed id before the fields are written to that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The rowIndex is cached before links are followed, so a link cycle that leads back to
        // object reuses this rowIndex instead of inserting again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            // Linked objects already written in this walk are found in the cache; any other linked
            // object goes to xa.insert with the same cache, and the rowIndex that call returns is
            // linked.
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysIndex, rowIndex, object.realmGet$lengthInDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overallDayIndex, rowIndex, object.realmGet$overallDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextDayIndex, rowIndex, object.realmGet$nextDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
        String realmGet$title = object.realmGet$title();
        // A null string is skipped here instead of being written, so on a row that already existed
        // the previous text stays.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.progressIndex, rowIndex, object.realmGet$progress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);

        WorkoutProgramStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = tl.insert(realm, statsObj, cache);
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

        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        if (equipmentList != null) {
            // Items are appended with m to the row's list column in iteration order. The list is
            // not cleared first, so on a row that already existed the new items follow the old
            // ones.
            OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
            for (WorkoutEquipment equipmentItem : equipmentList) {
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    cacheItemIndexequipment = gn.insert(realm, equipmentItem, cache);
                }
                equipmentOsList.m(cacheItemIndexequipment);
            }
        }

        UserProgramData userDataObj = object.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = hj.insert(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasDetailIndex, rowIndex, object.realmGet$isHasDetail(), false);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Each object is handled like the single-object insert, except that a
     * proxy already in this Realm only has its T() value cached and its row is left as it is.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutProgramDetail.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramDetailColumnInfo columnInfo = (WorkoutProgramDetailColumnInfo) realm.B1().j(WorkoutProgramDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        WorkoutProgramDetail object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramDetail) objects.next();
            // Objects already in the cache are skipped. This covers ones written earlier as links
            // of another item and duplicates within the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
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
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysIndex, rowIndex, object.realmGet$lengthInDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.overallDayIndex, rowIndex, object.realmGet$overallDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextDayIndex, rowIndex, object.realmGet$nextDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.progressIndex, rowIndex, object.realmGet$progress(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);

                WorkoutProgramStats statsObj = object.realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = tl.insert(realm, statsObj, cache);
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

                RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
                if (equipmentList != null) {
                    OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
                    for (WorkoutEquipment equipmentItem : equipmentList) {
                        Long cacheItemIndexequipment = cache.get(equipmentItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = gn.insert(realm, equipmentItem, cache);
                        }
                        equipmentOsList.m(cacheItemIndexequipment);
                    }
                }

                UserProgramData userDataObj = object.realmGet$userData();
                if (userDataObj != null) {
                    Long cacheuserData = cache.get(userDataObj);
                    if (cacheuserData == null) {
                        cacheuserData = hj.insert(realm, userDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasDetailIndex, rowIndex, object.realmGet$isHasDetail(), false);
                String realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written. Null strings go through nativeSetNull and null
     * links through nativeNullifyLink, so the row ends up holding object's values, nulls included.
     * A row with the same id is reused directly, without the Table.A0 step that insert performs.
     */
    public static long insertOrUpdate(Realm realm, WorkoutProgramDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(WorkoutProgramDetail.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramDetailColumnInfo columnInfo = (WorkoutProgramDetailColumnInfo) realm.B1().j(WorkoutProgramDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;

        // Integer.valueOf never returns null, so the id column is always searched. The boxed id is
        // passed to createRowWithPrimaryKey only when no row matches.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        // Cached before any link is followed, so cycles back to object reuse this rowIndex.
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
            // Clearing a null link explicitly is what lets an update remove a link the row had
            // before; insert leaves such a link in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysIndex, rowIndex, object.realmGet$lengthInDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overallDayIndex, rowIndex, object.realmGet$overallDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextDayIndex, rowIndex, object.realmGet$nextDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Writing null instead of skipping is what lets a null title erase stored text on an
            // existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.progressIndex, rowIndex, object.realmGet$progress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);

        WorkoutProgramStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = tl.insertOrUpdate(realm, statsObj, cache);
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

        // Reconciles the list column with equipmentList. When equipmentList.size() equals
        // equipmentOsList.g0(), slot i is overwritten through d0 with the rowIndex of item i.
        // Otherwise P is called and, for a non-null list, the items are appended with m. Example:
        // g0() 2 with 2 items gives two d0 calls; g0() 2 with 3 items gives P and then three m
        // calls.
        OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
        RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
        if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
            int objects = equipmentList.size();
            for (int i = 0; i < objects; i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                Long cacheItemIndexequipment = cache.get(equipmentItem);
                if (cacheItemIndexequipment == null) {
                    // An item not yet in the cache is written through gn.insertOrUpdate with the
                    // same cache, so an item shared with another object is written only once.
                    cacheItemIndexequipment = gn.insertOrUpdate(realm, equipmentItem, cache);
                }
                equipmentOsList.d0(i, cacheItemIndexequipment);
            }
        } else {
            equipmentOsList.P();
            if (equipmentList != null) {
                for (WorkoutEquipment equipmentItem : equipmentList) {
                    Long cacheItemIndexequipment = cache.get(equipmentItem);
                    if (cacheItemIndexequipment == null) {
                        cacheItemIndexequipment = gn.insertOrUpdate(realm, equipmentItem, cache);
                    }
                    equipmentOsList.m(cacheItemIndexequipment);
                }
            }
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
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasDetailIndex, rowIndex, object.realmGet$isHasDetail(), false);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert: cached objects are
     * passed over, and proxies already in this Realm only record their T() value.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutProgramDetail.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramDetailColumnInfo columnInfo = (WorkoutProgramDetailColumnInfo) realm.B1().j(WorkoutProgramDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        WorkoutProgramDetail object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;

                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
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
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysIndex, rowIndex, object.realmGet$lengthInDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.overallDayIndex, rowIndex, object.realmGet$overallDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextDayIndex, rowIndex, object.realmGet$nextDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.progressIndex, rowIndex, object.realmGet$progress(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);

                WorkoutProgramStats statsObj = object.realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = tl.insertOrUpdate(realm, statsObj, cache);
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

                OsList equipmentOsList = new OsList(table.U(rowIndex), columnInfo.equipmentIndex);
                RealmList<WorkoutEquipment> equipmentList = object.realmGet$equipment();
                if (equipmentList != null && equipmentList.size() == equipmentOsList.g0()) {
                    // Named objects2 because a local named objects would clash with the Iterator
                    // parameter, which is still in scope inside the loop.
                    int objects2 = equipmentList.size();
                    for (int i = 0; i < objects2; i++) {
                        WorkoutEquipment equipmentItem = equipmentList.get(i);
                        Long cacheItemIndexequipment = cache.get(equipmentItem);
                        if (cacheItemIndexequipment == null) {
                            cacheItemIndexequipment = gn.insertOrUpdate(realm, equipmentItem, cache);
                        }
                        equipmentOsList.d0(i, cacheItemIndexequipment);
                    }
                } else {
                    equipmentOsList.P();
                    if (equipmentList != null) {
                        for (WorkoutEquipment equipmentItem : equipmentList) {
                            Long cacheItemIndexequipment = cache.get(equipmentItem);
                            if (cacheItemIndexequipment == null) {
                                cacheItemIndexequipment = gn.insertOrUpdate(realm, equipmentItem, cache);
                            }
                            equipmentOsList.m(cacheItemIndexequipment);
                        }
                    }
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
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasDetailIndex, rowIndex, object.realmGet$isHasDetail(), false);
                String realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, realmGet$modifiedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged WorkoutProgramDetail holding realmObject's values, following links one
     * level deeper on each nested call; null is returned once currentDepth exceeds maxDepth. The
     * cache maps each managed object to its copy and to the depth it was copied at, so an object
     * reached twice yields a single copy.
     */
    public static WorkoutProgramDetail createDetachedCopy(WorkoutProgramDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject also returns null, so an unset link can be passed in directly by a
        // caller and comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutProgramDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutProgramDetail();
            // The copy is cached before any link is followed, so a cycle leading back here, always
            // at a greater depth, returns the cached copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WorkoutProgramDetail) cachedObject.b;
            }
            unmanagedObject = (WorkoutProgramDetail) cachedObject.b;
            // Example: a copy first made at depth 3 and now reached at depth 1 has its recorded
            // depth set to 1, and all of its fields are rewritten, so its links get two more
            // levels than before.
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();
        // id is copied through the plain setter of the unmanaged object. realmSet$id in pl never
        // receives this call, because unmanagedObject is a WorkoutProgramDetail.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        // Deep copy of paymentType
        unmanagedObject.realmSet$paymentType(xa.createDetachedCopy(realmObject.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$lengthInDays(realmObject.realmGet$lengthInDays());
        unmanagedObject.realmSet$overallDay(realmObject.realmGet$overallDay());
        unmanagedObject.realmSet$nextDay(realmObject.realmGet$nextDay());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.realmSet$containsHeadline(realmObject.realmGet$containsHeadline());
        unmanagedObject.realmSet$programDescription(realmObject.realmGet$programDescription());
        unmanagedObject.realmSet$experienceLevelId(realmObject.realmGet$experienceLevelId());
        unmanagedObject.realmSet$progress(realmObject.realmGet$progress());
        unmanagedObject.realmSet$trialEnabled(realmObject.realmGet$trialEnabled());
        unmanagedObject.realmSet$trialNewProgramEnabled(realmObject.realmGet$trialNewProgramEnabled());
        unmanagedObject.realmSet$trialNewProgramDays(realmObject.realmGet$trialNewProgramDays());

        // Deep copy of stats
        unmanagedObject.realmSet$stats(tl.createDetachedCopy(realmObject.realmGet$stats(), currentDepth + 1, maxDepth, cache));

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of equipment
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, since its
            // items would lie beyond maxDepth. Example with maxDepth 1: at depth 0 the list holds
            // copies made at depth 1, while a WorkoutProgramDetail reached at depth 1 gets null
            // here.
            unmanagedObject.realmSet$equipment(null);
        } else {
            RealmList<WorkoutEquipment> managedequipmentList = realmObject.realmGet$equipment();
            RealmList<WorkoutEquipment> unmanagedequipmentList = new RealmList<WorkoutEquipment>();
            // The unmanaged list is attached before it is filled, and items are then copied at
            // nextDepth in the order of the managed list.
            unmanagedObject.realmSet$equipment(unmanagedequipmentList);
            int nextDepth = currentDepth + 1;
            int size = managedequipmentList.size();
            for (int i = 0; i < size; i++) {
                WorkoutEquipment item = gn.createDetachedCopy(managedequipmentList.get(i), nextDepth, maxDepth, cache);
                unmanagedequipmentList.add(item);
            }
        }

        // Deep copy of userData
        unmanagedObject.realmSet$userData(hj.createDetachedCopy(realmObject.realmGet$userData(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isHasDetail(realmObject.realmGet$isHasDetail());
        unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, id included, through
     * one OsObjectBuilder finished by w4, and returns realmObject itself. Links come from the
     * cache or from the linked type's copyOrUpdate, and null links go to U3. A null equipment list
     * is staged as an empty list.
     */
    static WorkoutProgramDetail update(Realm realm, WorkoutProgramDetailColumnInfo columnInfo, WorkoutProgramDetail realmObject, WorkoutProgramDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutProgramDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is staged like any other column, even though realmObject already sits on the row
        // with this id.
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            builder.U3(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeIndex, cachepaymentType);
            } else {
                // update passes true to the nested copyOrUpdate, whatever flag the outer call had,
                // so linked objects that share an id with a stored row are overwritten as well.
                builder.V3(columnInfo.paymentTypeIndex, xa.copyOrUpdate(realm, (xa.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        builder.I3(columnInfo.lengthInDaysIndex, newObject.realmGet$lengthInDays());
        builder.I3(columnInfo.overallDayIndex, newObject.realmGet$overallDay());
        builder.I3(columnInfo.nextDayIndex, newObject.realmGet$nextDay());
        builder.I3(columnInfo.versionIndex, newObject.realmGet$version());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
        builder.l4(columnInfo.containsHeadlineIndex, newObject.realmGet$containsHeadline());
        builder.l4(columnInfo.programDescriptionIndex, newObject.realmGet$programDescription());
        builder.I3(columnInfo.experienceLevelIdIndex, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.progressIndex, newObject.realmGet$progress());
        builder.x2(columnInfo.trialEnabledIndex, newObject.realmGet$trialEnabled());
        builder.x2(columnInfo.trialNewProgramEnabledIndex, newObject.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.trialNewProgramDaysIndex, newObject.realmGet$trialNewProgramDays());

        WorkoutProgramStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            builder.U3(columnInfo.statsIndex);
        } else {
            WorkoutProgramStats cachestats = (WorkoutProgramStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.V3(columnInfo.statsIndex, cachestats);
            } else {
                builder.V3(columnInfo.statsIndex, tl.copyOrUpdate(realm, (io.realm.WorkoutProgramStatsColumnInfo) realm.B1().j(WorkoutProgramStats.class), statsObj, true, cache, flags));
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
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

        RealmList<WorkoutEquipment> equipmentList = newObject.realmGet$equipment();
        if (equipmentList != null) {
            RealmList<WorkoutEquipment> equipmentManagedCopy = new RealmList<WorkoutEquipment>();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkoutEquipment equipmentItem = equipmentList.get(i);
                WorkoutEquipment cacheequipment = (WorkoutEquipment) cache.get(equipmentItem);
                if (cacheequipment != null) {
                    equipmentManagedCopy.add(cacheequipment);
                } else {
                    equipmentManagedCopy.add(gn.copyOrUpdate(realm, (io.realm.WorkoutEquipmentColumnInfo) realm.B1().j(WorkoutEquipment.class), equipmentItem, true, cache, flags));
                }
            }
            // The items are gathered into a new list first and handed to b4 in a single call, in
            // the order of newObject's list.
            builder.b4(columnInfo.equipmentIndex, equipmentManagedCopy);
        } else {
            // An empty RealmList is staged instead of skipping the column, so a null list on
            // newObject does not leave the old items in the stored row.
            builder.b4(columnInfo.equipmentIndex, new RealmList<WorkoutEquipment>());
        }

        UserProgramData userDataObj = newObject.realmGet$userData();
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

        builder.x2(columnInfo.isHasDetailIndex, newObject.realmGet$isHasDetail());
        builder.l4(columnInfo.modifiedAtIndex, newObject.realmGet$modifiedAt());

        // w4 is called once, after all 22 columns have been staged in builder.
        builder.w4();

        // The caller receives the proxy that copyOrUpdate created for the existing row and cached,
        // not a new object.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutProgramDetail = proxy[");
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
        stringBuilder.append("{lengthInDays:");
        stringBuilder.append(realmGet$lengthInDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overallDay:");
        stringBuilder.append(realmGet$overallDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextDay:");
        stringBuilder.append(realmGet$nextDay());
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
        stringBuilder.append("{experienceLevelId:");
        stringBuilder.append(realmGet$experienceLevelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress());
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
        stringBuilder.append(",");
        stringBuilder.append("{stats:");
        stringBuilder.append(realmGet$stats() != null ? "WorkoutProgramStats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipment:");
        // Unlike the single links, the list is never printed as null; realmGet$equipment() is
        // asked for its size, so a list of 0 items shows as RealmList<WorkoutEquipment>[0].
        stringBuilder.append("RealmList<WorkoutEquipment>[").append(realmGet$equipment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userData:");
        stringBuilder.append(realmGet$userData() != null ? "UserProgramData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHasDetail:");
        stringBuilder.append(realmGet$isHasDetail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedAt:");
        stringBuilder.append(realmGet$modifiedAt() != null ? realmGet$modifiedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit rowIndex by XOR of its halves. Example: 5 gives 5, while 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality rejects plain WorkoutProgramDetail instances and any subclass, even
        // when they carry the same values.
        if (o == null || getClass() != o.getClass()) return false;
        pl aWorkoutProgramDetail = (pl)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aWorkoutProgramDetail.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        // This comparison makes two proxies for the same row unequal when their realms' p fields
        // report different getVersionID() values.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aWorkoutProgramDetail.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().T() == aWorkoutProgramDetail.proxyState.g().T();
    }
}
