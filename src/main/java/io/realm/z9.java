/*
 * Binds the GymProgramDetail model to a Realm table of 21 columns: integer, boolean and string
 * fields plus four links to RealmContentPaymentType, WorkoutProgramStats, MediaList and
 * UserProgramData. Each z9 instance wraps one row, and its realmGet$ and realmSet$ methods read
 * and write that row through proxyState and the column keys held in GymProgramDetailColumnInfo,
 * which b() takes from the shared BaseRealm.T context. Static methods bring data in four ways:
 * from a JSONObject, from a JsonReader, by copying an object (copyOrUpdate, copy, updateExisting),
 * or by writing straight to the native table (insert, insertOrUpdate and their All forms). Each of
 * them recurses into the four link types through xa, tl, f7 and hj. createDetachedCopy goes the
 * other way and builds unmanaged objects down to a depth limit, with caller-supplied identity maps
 * keeping any source object from being handled twice in one operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.gym_programs.GymProgramDetail;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserProgramData;
import com.allarix.models.workout_programs.WorkoutProgramStats;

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

import android.annotation.TargetApi;

/**
 * Subclasses the model and overrides each realmGet$ and realmSet$ accessor, so code that expects a
 * GymProgramDetail can hold a row-backed object and have every field access go to the row.
 */
public class z9 extends GymProgramDetail
    implements RealmObjectProxy, aa {

    /**
     * Holds one column key for each of the 21 persisted fields, looked up by name in the
     * "GymProgramDetail" object schema. Accessors and static writers index rows only through these
     * keys, so a field added to the schema needs a key here, a line in d(), a matching b(...)
     * lookup and a higher count passed to super.
     */
    static final class GymProgramDetailColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary key column; JSON import, copyOrUpdate and the insert methods
         * all look rows up by it.
         */
        long idColumn;
        long positionColumn;
        long paymentTypeColumn;
        long lengthInDaysColumn;
        long overallDayColumn;
        long nextDayColumn;
        long versionColumn;
        long titleColumn;
        long subtitleColumn;
        long containsHeadlineColumn;
        long programDescriptionColumn;
        long experienceLevelIdColumn;
        long progressColumn;
        long trialEnabledColumn;
        long trialNewProgramEnabledColumn;
        long trialNewProgramDaysColumn;
        /**
         * The four link columns (paymentType, stats, media, userData) store the row index of a row
         * in another table, not a value.
         */
        long statsColumn;
        long mediaColumn;
        long userDataColumn;
        long isHasDetailColumn;
        long modifiedAtColumn;

        /**
         * The constructor asks schemaInfo.b for the "GymProgramDetail" schema and resolves each
         * column against it, passing the field name twice, once for each of the two name
         * parameters. The 21 given to super equals the number of lookups below and the count
         * buildSchemaInfo passes to its builder.
         */
        GymProgramDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymProgramDetail");
            this.idColumn = b("id", "id", objectSchemaInfo);
            this.positionColumn = b("position", "position", objectSchemaInfo);
            this.paymentTypeColumn = b("paymentType", "paymentType", objectSchemaInfo);
            this.lengthInDaysColumn = b("lengthInDays", "lengthInDays", objectSchemaInfo);
            this.overallDayColumn = b("overallDay", "overallDay", objectSchemaInfo);
            this.nextDayColumn = b("nextDay", "nextDay", objectSchemaInfo);
            this.versionColumn = b("version", "version", objectSchemaInfo);
            this.titleColumn = b("title", "title", objectSchemaInfo);
            this.subtitleColumn = b("subtitle", "subtitle", objectSchemaInfo);
            this.containsHeadlineColumn = b("containsHeadline", "containsHeadline", objectSchemaInfo);
            this.programDescriptionColumn = b("programDescription", "programDescription", objectSchemaInfo);
            this.experienceLevelIdColumn = b("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.progressColumn = b("progress", "progress", objectSchemaInfo);
            this.trialEnabledColumn = b("trialEnabled", "trialEnabled", objectSchemaInfo);
            this.trialNewProgramEnabledColumn = b("trialNewProgramEnabled", "trialNewProgramEnabled", objectSchemaInfo);
            this.trialNewProgramDaysColumn = b("trialNewProgramDays", "trialNewProgramDays", objectSchemaInfo);
            this.statsColumn = b("stats", "stats", objectSchemaInfo);
            this.mediaColumn = b("media", "media", objectSchemaInfo);
            this.userDataColumn = b("userData", "userData", objectSchemaInfo);
            this.isHasDetailColumn = b("isHasDetail", "isHasDetail", objectSchemaInfo);
            this.modifiedAtColumn = b("modifiedAt", "modifiedAt", objectSchemaInfo);
        }

        /**
         * Used by c(): d(src, this) fills every key from src, so the new info resolves the same
         * columns and can differ from src only in the mutable flag.
         */
        GymProgramDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new GymProgramDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final GymProgramDetailColumnInfo src_ = (GymProgramDetailColumnInfo) src;
            final GymProgramDetailColumnInfo dst_ = (GymProgramDetailColumnInfo) dst;
            dst_.idColumn = src_.idColumn;
            dst_.positionColumn = src_.positionColumn;
            dst_.paymentTypeColumn = src_.paymentTypeColumn;
            dst_.lengthInDaysColumn = src_.lengthInDaysColumn;
            dst_.overallDayColumn = src_.overallDayColumn;
            dst_.nextDayColumn = src_.nextDayColumn;
            dst_.versionColumn = src_.versionColumn;
            dst_.titleColumn = src_.titleColumn;
            dst_.subtitleColumn = src_.subtitleColumn;
            dst_.containsHeadlineColumn = src_.containsHeadlineColumn;
            dst_.programDescriptionColumn = src_.programDescriptionColumn;
            dst_.experienceLevelIdColumn = src_.experienceLevelIdColumn;
            dst_.progressColumn = src_.progressColumn;
            dst_.trialEnabledColumn = src_.trialEnabledColumn;
            dst_.trialNewProgramEnabledColumn = src_.trialNewProgramEnabledColumn;
            dst_.trialNewProgramDaysColumn = src_.trialNewProgramDaysColumn;
            dst_.statsColumn = src_.statsColumn;
            dst_.mediaColumn = src_.mediaColumn;
            dst_.userDataColumn = src_.userDataColumn;
            dst_.isHasDetailColumn = src_.isHasDetailColumn;
            dst_.modifiedAtColumn = src_.modifiedAtColumn;
        }
    }

    /**
     * Column keys for the wrapped row; set in b() together with proxyState and null until then.
     */
    private GymProgramDetailColumnInfo columnInfo;
    /**
     * Row, realm and related state of this proxy; once it is non-null, b() leaves it alone.
     */
    private ProxyState<GymProgramDetail> proxyState;
    /**
     * Built once at class load by buildSchemaInfo and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    z9() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (GymProgramDetailColumnInfo) context.c();
        this.proxyState = new ProxyState<GymProgramDetail>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Each getter first calls I() on the realm from proxyState.f() and only then reads the
        // row. Integer columns come back from E as long and are cast to int, which keeps only the
        // low 32 bits.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColumn);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.positionColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionColumn, value);
        }
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.paymentTypeColumn)) {
            return null;
        }
        return proxyState.f().J0(RealmContentPaymentType.class, proxyState.g().r(columnInfo.paymentTypeColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.paymentTypeColumn);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.paymentTypeColumn, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        }
        else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.paymentTypeColumn);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.paymentTypeColumn, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public int realmGet$lengthInDays() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthInDaysColumn);
    }

    @Override
    public void realmSet$lengthInDays(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.lengthInDaysColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthInDaysColumn, value);
        }
    }

    @Override
    public int realmGet$overallDay() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.overallDayColumn);
    }

    @Override
    public void realmSet$overallDay(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.overallDayColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.overallDayColumn, value);
        }
    }

    @Override
    public int realmGet$nextDay() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.nextDayColumn);
    }

    @Override
    public void realmSet$nextDay(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.nextDayColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.nextDayColumn, value);
        }
    }

    @Override
    public int realmGet$version() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.versionColumn);
    }

    @Override
    public void realmSet$version(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.versionColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.versionColumn, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleColumn, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleColumn, row.T(), value, true);
            }
        }
        else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleColumn);
            } else {
                proxyState.g().a(columnInfo.titleColumn, value);
            }
        }
    }

    @Override
    public String realmGet$subtitle() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.subtitleColumn);
    }

    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.subtitleColumn, row.T(), true);
            } else {
                row.c().x0(columnInfo.subtitleColumn, row.T(), value, true);
            }
        }
        else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.subtitleColumn);
            } else {
                proxyState.g().a(columnInfo.subtitleColumn, value);
            }
        }
    }

    @Override
    public String realmGet$containsHeadline() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.containsHeadlineColumn);
    }

    @Override
    public void realmSet$containsHeadline(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.containsHeadlineColumn, row.T(), true);
            } else {
                row.c().x0(columnInfo.containsHeadlineColumn, row.T(), value, true);
            }
        }
        else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.containsHeadlineColumn);
            } else {
                proxyState.g().a(columnInfo.containsHeadlineColumn, value);
            }
        }
    }

    @Override
    public String realmGet$programDescription() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.programDescriptionColumn);
    }

    @Override
    public void realmSet$programDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.programDescriptionColumn, row.T(), true);
            } else {
                row.c().x0(columnInfo.programDescriptionColumn, row.T(), value, true);
            }
        }
        else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.programDescriptionColumn);
            } else {
                proxyState.g().a(columnInfo.programDescriptionColumn, value);
            }
        }
    }

    @Override
    public int realmGet$experienceLevelId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.experienceLevelIdColumn);
    }

    @Override
    public void realmSet$experienceLevelId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.experienceLevelIdColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.experienceLevelIdColumn, value);
        }
    }

    @Override
    public int realmGet$progress() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.progressColumn);
    }

    @Override
    public void realmSet$progress(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.progressColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.progressColumn, value);
        }
    }

    @Override
    public boolean realmGet$trialEnabled() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.trialEnabledColumn);
    }

    @Override
    public void realmSet$trialEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.trialEnabledColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.trialEnabledColumn, value);
        }
    }

    @Override
    public boolean realmGet$trialNewProgramEnabled() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.trialNewProgramEnabledColumn);
    }

    @Override
    public void realmSet$trialNewProgramEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.trialNewProgramEnabledColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.trialNewProgramEnabledColumn, value);
        }
    }

    @Override
    public int realmGet$trialNewProgramDays() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.trialNewProgramDaysColumn);
    }

    @Override
    public void realmSet$trialNewProgramDays(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.trialNewProgramDaysColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.trialNewProgramDaysColumn, value);
        }
    }

    @Override
    public WorkoutProgramStats realmGet$stats() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.statsColumn)) {
            return null;
        }
        return proxyState.f().J0(WorkoutProgramStats.class, proxyState.g().r(columnInfo.statsColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stats(WorkoutProgramStats value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("stats")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.statsColumn);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.statsColumn, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        }
        else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.statsColumn);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.statsColumn, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaColumn)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaColumn);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaColumn, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        }
        else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaColumn);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.mediaColumn, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public UserProgramData realmGet$userData() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.userDataColumn)) {
            return null;
        }
        return proxyState.f().J0(UserProgramData.class, proxyState.g().r(columnInfo.userDataColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userData(UserProgramData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            if (proxyState.e().contains("userData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.userDataColumn);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.userDataColumn, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        }
        else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.userDataColumn);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.userDataColumn, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public boolean realmGet$isHasDetail() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isHasDetailColumn);
    }

    @Override
    public void realmSet$isHasDetail(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().m0(columnInfo.isHasDetailColumn, row.T(), value, true);
        }
        else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isHasDetailColumn, value);
        }
    }

    @Override
    public String realmGet$modifiedAt() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.modifiedAtColumn);
    }

    @Override
    public void realmSet$modifiedAt(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.modifiedAtColumn, row.T(), true);
            } else {
                row.c().x0(columnInfo.modifiedAtColumn, row.T(), value, true);
            }
        }
        else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.modifiedAtColumn);
            } else {
                proxyState.g().a(columnInfo.modifiedAtColumn, value);
            }
        }
    }

    /**
     * Declares the 21 properties in the same order as the column info, with 21 as the builder's
     * property count and 0 as its last argument. Scalars go through d with a type and three flags.
     * Links go through b with RealmFieldType.OBJECT and the target class name, which must match
     * the name that class's own schema declares.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymProgramDetail", false, 21, 0);
        // Of the three flags, only id sets the first and only position sets the second. The third
        // is true for every integer and boolean field and false for the five string fields, which
        // lines up with the import code rejecting JSON null for non-string scalars only.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        // Link properties take no flags, and all four can be empty: their getters return null and
        // their setters accept null.
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d("", "lengthInDays", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "overallDay", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "nextDay", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.d("", "containsHeadline", RealmFieldType.STRING, false, false, false);
        builder.d("", "programDescription", RealmFieldType.STRING, false, false, false);
        builder.d("", "experienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "progress", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "trialEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "trialNewProgramEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "trialNewProgramDays", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "stats", RealmFieldType.OBJECT, "WorkoutProgramStats");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.b("", "userData", RealmFieldType.OBJECT, "UserProgramData");
        builder.d("", "isHasDetail", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "modifiedAt", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the instance built once at class load, so every caller shares one
     * OsObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns the same "GymProgramDetail" name used by the schema builder, the column info lookup
     * and ClassNames.CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "GymProgramDetail";
    }

    /**
     * Holds the table's class name as a constant equal to the literal used throughout this class.
     */
    public static final class ClassNames {
        public static final String CLASS_NAME = "GymProgramDetail";
    }

    /**
     * The OsSchemaInfo must contain a "GymProgramDetail" object schema, since the constructor
     * resolves all 21 columns from it.
     */
    public static GymProgramDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GymProgramDetailColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSONObject to either an existing row (update true and the id found) or a new row.
     * Only keys present in the JSON are written, so absent fields keep their current or default
     * values. Nested link objects are imported by the link classes with the same update flag
     * before being linked.
     */
    public static GymProgramDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                 boolean update)
        throws JSONException {
        // The capacity of 4 matches the four link fields. A link key counts as present even when
        // its value is JSON null, and the list is passed to N3 only when a new row is created.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("paymentType")) {
            excludeFields.add("paymentType");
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
        z9 obj = null;
        // With update set, the row is looked up by id. org.json's isNull is true for a missing key
        // as well as an explicit null, so either case leaves colIndex at -1 and falls through to
        // creation. For example, {"title":"x"} with update true gets colIndex -1, then throws
        // below because has("id") is false.
        if (update) {
            Table table = realm.l4(GymProgramDetail.class);
            GymProgramDetailColumnInfo columnInfo = (GymProgramDetailColumnInfo) realm.B1().j(GymProgramDetail.class);
            long pkColumnIndex = columnInfo.idColumn;
            long colIndex = -1L;
            if (!json.isNull("id")) {
                colIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // A found row is wrapped by filling the shared context, constructing z9 and calling
            // a() in finally, which runs even if construction throws. The exclusion list is not
            // used on this path.
            if (colIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(colIndex), realm.B1().j(GymProgramDetail.class), false, Collections.<String> emptyList());
                    obj = new z9();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // An explicit JSON null id passes null as the key to N3; a numeric id is read with
            // getInt. A missing id throws IllegalArgumentException before anything is written.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (z9) realm.N3(GymProgramDetail.class, null, true, excludeFields);
                } else {
                    obj = (z9) realm.N3(GymProgramDetail.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For integer and boolean fields, an explicit JSON null throws IllegalArgumentException.
        // Fields handled before it have already been written by then, so a failure can leave the
        // row partly updated.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        // A JSON null clears the link. An object is first imported by xa with the same update flag
        // and the result is then linked; a non-object value makes getJSONObject throw
        // JSONException.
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
        // String fields accept JSON null and store null; getString returns other JSON values as
        // their string form.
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
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                obj.realmSet$stats(null);
            } else {
                // stats, media and userData follow the paymentType pattern, delegating to tl, f7
                // and hj.
                WorkoutProgramStats statsObj = tl.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                obj.realmSet$stats(statsObj);
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = f7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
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
        // Returns the wrapper for the found row or the newly created one; both are z9 instances
        // returned as GymProgramDetail.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged GymProgramDetail and touches the
     * realm only at the end, through copyToRealmOrUpdate. The stream path therefore always upserts
     * by id, with no update flag to turn that off. Nested link objects are read in place by the
     * link classes' stream methods, which take the reader mid-stream.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static GymProgramDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final GymProgramDetail obj = new GymProgramDetail();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For a non-nullable field, a null value is consumed with skipValue and then the
                // method throws. endObject is never reached on that path, so the reader is left
                // inside the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id is read. Keys may come in any order, so the primary
                // key check waits until the whole object has been consumed.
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
                    // xa.createUsingJsonStream consumes the nested object from the same reader, so
                    // the loop continues at the next key of this object.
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
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id throws only after the whole object has been read; nothing has been written
        // to the realm at that point.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nested links set above are unmanaged objects or whatever the link classes returned;
        // copyToRealmOrUpdate receives the full graph in one call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns a GymProgramDetail into a managed object of this realm: it returns it unchanged if it
     * already belongs here, updates the row with the same id when update is set and one exists, or
     * else creates a new row through copy.
     */
    public static GymProgramDetail copyOrUpdate(Realm realm, GymProgramDetailColumnInfo columnInfo,
                                                GymProgramDetail object, boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        // A live (not frozen) managed object gets two checks. If its realm's d differs from this
        // realm's, it throws IllegalArgumentException. If its realm path z1() equals this realm's,
        // it is returned as is. Frozen objects, and managed objects from a realm with another
        // path, fall through and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to their managed results for one copy operation. A hit
        // returns that result, which stops cycles and shared links from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymProgramDetail) cachedRealmObject;
        }
        GymProgramDetail realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and id 7, t returns -1 when no row has id 7, canUpdate turns
        // false, and copy creates the row. When a row is found, its proxy is cached under the
        // source before updateExisting runs, so links that lead back here reuse it.
        if (canUpdate) {
            Table table = realm.l4(GymProgramDetail.class);
            long pkColumnIndex = columnInfo.idColumn;
            long colIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (colIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(colIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new z9();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // copy still receives the caller's update flag, which it passes down to the nested
        // copyOrUpdate calls for the four links.
        return (canUpdate) ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's values and returns its proxy. The scalar fields are
     * written in one build step, then each link is resolved and set on the managed copy.
     */
    public static GymProgramDetail copy(Realm realm, GymProgramDetailColumnInfo columnInfo,
                                        GymProgramDetail newObject, boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        // copy can be called without copyOrUpdate, so it checks the cache itself and returns an
        // existing copy of the same source.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (GymProgramDetail) realmObject;
        }
        Table table = realm.l4(GymProgramDetail.class);
        // The builder collects all scalar columns, id included, and t4() creates the row from them
        // in one step. The four links are left out here and set on the managed copy afterwards.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        builder.I3(columnInfo.idColumn, newObject.realmGet$id());
        builder.I3(columnInfo.positionColumn, newObject.realmGet$position());

        builder.I3(columnInfo.lengthInDaysColumn, newObject.realmGet$lengthInDays());
        builder.I3(columnInfo.overallDayColumn, newObject.realmGet$overallDay());
        builder.I3(columnInfo.nextDayColumn, newObject.realmGet$nextDay());
        builder.I3(columnInfo.versionColumn, newObject.realmGet$version());
        builder.l4(columnInfo.titleColumn, newObject.realmGet$title());
        builder.l4(columnInfo.subtitleColumn, newObject.realmGet$subtitle());
        builder.l4(columnInfo.containsHeadlineColumn, newObject.realmGet$containsHeadline());
        builder.l4(columnInfo.programDescriptionColumn, newObject.realmGet$programDescription());
        builder.I3(columnInfo.experienceLevelIdColumn, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.progressColumn, newObject.realmGet$progress());
        builder.x2(columnInfo.trialEnabledColumn, newObject.realmGet$trialEnabled());
        builder.x2(columnInfo.trialNewProgramEnabledColumn, newObject.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.trialNewProgramDaysColumn, newObject.realmGet$trialNewProgramDays());

        builder.x2(columnInfo.isHasDetailColumn, newObject.realmGet$isHasDetail());
        builder.l4(columnInfo.modifiedAtColumn, newObject.realmGet$modifiedAt());

        z9 realmObjectCopy = createRealmObject(realm, builder.t4());
        // The copy is cached before any link is followed, so a chain of links that leads back to
        // newObject resolves to this copy instead of recursing.
        cache.put(newObject, realmObjectCopy);


        // For each link: null clears it, a target already copied in this operation reuses that
        // copy, and any other target goes through the link class's copyOrUpdate with the same
        // update flag, cache and flags.
        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            realmObjectCopy.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObjectCopy.realmSet$paymentType(cachepaymentType);
            } else {
                xa.RealmContentPaymentTypeColumnInfo paymentTypeColumnInfo = (xa.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class);
                RealmContentPaymentType paymentTyperealmObjectCopy =  xa.copyOrUpdate(realm, paymentTypeColumnInfo, paymentTypeObj, update, cache, flags);
                realmObjectCopy.realmSet$paymentType(paymentTyperealmObjectCopy);
            }
        }

        // stats, media and userData follow the same three cases through tl, f7 and hj, each with
        // its own column info looked up through B1().j.
        WorkoutProgramStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            realmObjectCopy.realmSet$stats(null);
        } else {
            WorkoutProgramStats cachestats = (WorkoutProgramStats) cache.get(statsObj);
            if (cachestats != null) {
                realmObjectCopy.realmSet$stats(cachestats);
            } else {
                io.realm.WorkoutProgramStatsColumnInfo statsColumnInfo = (io.realm.WorkoutProgramStatsColumnInfo) realm.B1().j(WorkoutProgramStats.class);
                WorkoutProgramStats statsrealmObjectCopy =  tl.copyOrUpdate(realm, statsColumnInfo, statsObj, update, cache, flags);
                realmObjectCopy.realmSet$stats(statsrealmObjectCopy);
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
                io.realm.MediaListColumnInfo mediaColumnInfo = (io.realm.MediaListColumnInfo) realm.B1().j(MediaList.class);
                MediaList mediarealmObjectCopy =  f7.copyOrUpdate(realm, mediaColumnInfo, mediaObj, update, cache, flags);
                realmObjectCopy.realmSet$media(mediarealmObjectCopy);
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
                io.realm.UserProgramDataColumnInfo userDataColumnInfo = (io.realm.UserProgramDataColumnInfo) realm.B1().j(UserProgramData.class);
                UserProgramData userDatarealmObjectCopy =  hj.copyOrUpdate(realm, userDataColumnInfo, userDataObj, update, cache, flags);
                realmObjectCopy.realmSet$userData(userDatarealmObjectCopy);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row index, without building
     * a proxy. Links are inserted recursively through the link classes' insert. The cache maps
     * each written object to its row, so an object reached twice gets one row.
     */
    public static long insert(Realm realm, GymProgramDetail object,
                              Map<RealmModel, Long> cache) {
        // A live managed object whose realm path equals this realm's is not written; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                return cachedRealmObject.a().g().T();
            }
        }
        Table table = realm.l4(GymProgramDetail.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramDetailColumnInfo columnInfo = (GymProgramDetailColumnInfo) realm.B1().j(GymProgramDetail.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = -1L;
        // The id is boxed here and used for the lookup. A result of -1 means no row has this id,
        // and a row is then created with that id as its key. When a row exists, the key is passed
        // to Table.A0 before any column is written.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = -1L;
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recorded before the links are followed, so a link back to this object finds its row in
        // the cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);

        // insert writes nothing for a null link or a null string. insertOrUpdate clears those
        // columns instead, and that is the only difference in how the columns are written.
        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, cachepaymentType, false);
        } 
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysColumn, rowIndex, object.realmGet$lengthInDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overallDayColumn, rowIndex, object.realmGet$overallDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextDayColumn, rowIndex, object.realmGet$nextDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.realmGet$version(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$containsHeadline = object.realmGet$containsHeadline();
        if (realmGet$containsHeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.containsHeadlineColumn, rowIndex, realmGet$containsHeadline, false);
        }
        String realmGet$programDescription = object.realmGet$programDescription();
        if (realmGet$programDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programDescriptionColumn, rowIndex, realmGet$programDescription, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdColumn, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColumn, rowIndex, object.realmGet$progress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledColumn, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledColumn, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysColumn, rowIndex, object.realmGet$trialNewProgramDays(), false);

        WorkoutProgramStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = tl.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
        } 

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
        } 

        UserProgramData userDataObj = object.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = hj.insert(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
        } 
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasDetailColumn, rowIndex, object.realmGet$isHasDetail(), false);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtColumn, rowIndex, realmGet$modifiedAt, false);
        }
        // The returned index is the row that was created or found; callers linking to this object
        // store it.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator the way insert does, resolving the table, its native
     * pointer and the column info once for the whole batch. Every element must be a
     * GymProgramDetail or the cast throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
                                 Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymProgramDetail.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramDetailColumnInfo columnInfo = (GymProgramDetailColumnInfo) realm.B1().j(GymProgramDetail.class);
        long pkColumnIndex = columnInfo.idColumn;
        GymProgramDetail object = null;
        while (objects.hasNext()) {
            object = (GymProgramDetail) objects.next();
            // Objects already in the cache are skipped whole, including ones written as links of
            // earlier elements in this batch.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    // A live managed object from a realm with the same path only has its row index
                    // recorded, and the loop moves on.
                    if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, cachedRealmObject.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = -1L;
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                // Cached before its links are inserted, for the same cycle reason as in insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = xa.insert(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, cachepaymentType, false);
                } 
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysColumn, rowIndex, object.realmGet$lengthInDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.overallDayColumn, rowIndex, object.realmGet$overallDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextDayColumn, rowIndex, object.realmGet$nextDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.realmGet$version(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$containsHeadline = object.realmGet$containsHeadline();
                if (realmGet$containsHeadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.containsHeadlineColumn, rowIndex, realmGet$containsHeadline, false);
                }
                String realmGet$programDescription = object.realmGet$programDescription();
                if (realmGet$programDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.programDescriptionColumn, rowIndex, realmGet$programDescription, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdColumn, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.progressColumn, rowIndex, object.realmGet$progress(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledColumn, rowIndex, object.realmGet$trialEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledColumn, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysColumn, rowIndex, object.realmGet$trialNewProgramDays(), false);

                WorkoutProgramStats statsObj = object.realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = tl.insert(realm, statsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
                } 

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
                } 

                UserProgramData userDataObj = object.realmGet$userData();
                if (userDataObj != null) {
                    Long cacheuserData = cache.get(userDataObj);
                    if (cacheuserData == null) {
                        cacheuserData = hj.insert(realm, userDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
                } 
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasDetailColumn, rowIndex, object.realmGet$isHasDetail(), false);
                String realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtColumn, rowIndex, realmGet$modifiedAt, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused without calling A0, and each
     * nullable column is written even when empty. nativeSetNull clears null strings and
     * nativeNullifyLink clears null links, so the row ends up matching the object. Linked objects
     * go through the link classes' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, GymProgramDetail object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                return cachedRealmObject.a().g().T();
            }
        }
        Table table = realm.l4(GymProgramDetail.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramDetailColumnInfo columnInfo = (GymProgramDetailColumnInfo) realm.B1().j(GymProgramDetail.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = -1L;
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Only a missing row is created; a found row is overwritten in place, column by column.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } 
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, cachepaymentType, false);
        } else {
            // Clearing the link here means an object with no payment type removes any link the row
            // had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysColumn, rowIndex, object.realmGet$lengthInDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overallDayColumn, rowIndex, object.realmGet$overallDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextDayColumn, rowIndex, object.realmGet$nextDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.realmGet$version(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            // nativeSetNull overwrites an old title with null, so the stored row matches the
            // object.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumn, rowIndex, false);
        }
        String realmGet$containsHeadline = object.realmGet$containsHeadline();
        if (realmGet$containsHeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.containsHeadlineColumn, rowIndex, realmGet$containsHeadline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.containsHeadlineColumn, rowIndex, false);
        }
        String realmGet$programDescription = object.realmGet$programDescription();
        if (realmGet$programDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.programDescriptionColumn, rowIndex, realmGet$programDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.programDescriptionColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdColumn, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.progressColumn, rowIndex, object.realmGet$progress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledColumn, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledColumn, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysColumn, rowIndex, object.realmGet$trialNewProgramDays(), false);

        WorkoutProgramStats statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = tl.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColumn, rowIndex);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
        }

        UserProgramData userDataObj = object.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = hj.insertOrUpdate(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataColumn, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasDetailColumn, rowIndex, object.realmGet$isHasDetail(), false);
        String realmGet$modifiedAt = object.realmGet$modifiedAt();
        if (realmGet$modifiedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtColumn, rowIndex, realmGet$modifiedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtColumn, rowIndex, false);
        }
        // Returns the row index that was created or overwritten, as insert does.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same skip rules as insertAll, the same clearing of null
     * strings and links as insertOrUpdate.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects,
                                         Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymProgramDetail.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramDetailColumnInfo columnInfo = (GymProgramDetailColumnInfo) realm.B1().j(GymProgramDetail.class);
        long pkColumnIndex = columnInfo.idColumn;
        GymProgramDetail object = null;
        while (objects.hasNext()) {
            object = (GymProgramDetail) objects.next();
            // Each object is written once even if it appears several times or was already written
            // as a link earlier in this call.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, cachedRealmObject.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = -1L;
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                // Existing rows are overwritten without A0, just as in insertOrUpdate.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = xa.insertOrUpdate(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, cachepaymentType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysColumn, rowIndex, object.realmGet$lengthInDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.overallDayColumn, rowIndex, object.realmGet$overallDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextDayColumn, rowIndex, object.realmGet$nextDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionColumn, rowIndex, object.realmGet$version(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColumn, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColumn, rowIndex, false);
                }
                String realmGet$containsHeadline = object.realmGet$containsHeadline();
                if (realmGet$containsHeadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.containsHeadlineColumn, rowIndex, realmGet$containsHeadline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.containsHeadlineColumn, rowIndex, false);
                }
                String realmGet$programDescription = object.realmGet$programDescription();
                if (realmGet$programDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.programDescriptionColumn, rowIndex, realmGet$programDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.programDescriptionColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdColumn, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.progressColumn, rowIndex, object.realmGet$progress(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledColumn, rowIndex, object.realmGet$trialEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledColumn, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysColumn, rowIndex, object.realmGet$trialNewProgramDays(), false);

                WorkoutProgramStats statsObj = object.realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = tl.insertOrUpdate(realm, statsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColumn, rowIndex);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
                }

                UserProgramData userDataObj = object.realmGet$userData();
                if (userDataObj != null) {
                    Long cacheuserData = cache.get(userDataObj);
                    if (cacheuserData == null) {
                        cacheuserData = hj.insertOrUpdate(realm, userDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataColumn, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHasDetailColumn, rowIndex, object.realmGet$isHasDetail(), false);
                String realmGet$modifiedAt = object.realmGet$modifiedAt();
                if (realmGet$modifiedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedAtColumn, rowIndex, realmGet$modifiedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedAtColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged GymProgramDetail from a managed one, copying scalars as is and links one
     * depth level deeper through the link classes, all sharing one cache. The method returns null
     * for a null input or when currentDepth exceeds maxDepth. With maxDepth 1 and currentDepth 0,
     * the links are detached at depth 1, and their own links are requested at depth 2.
     */
    public static GymProgramDetail createDetachedCopy(GymProgramDetail realmObject, int currentDepth,
                                                      int maxDepth,
                                                      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymProgramDetail unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is returned as is. One made
            // deeper is refilled and its depth lowered. Example: first reached at depth 2 and
            // later at depth 1, the check 1 >= 2 fails, so the copy is refilled at depth 1 and its
            // links get one more level.
            if (currentDepth >= cachedObject.a) {
                return (GymProgramDetail) cachedObject.b;
            }
            unmanagedObject = (GymProgramDetail) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // The new copy is cached before its fields are filled, so a link cycle back to
            // realmObject returns this copy instead of recursing.
            unmanagedObject = new GymProgramDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        // Each link is detached by its class's createDetachedCopy at currentDepth + 1 with the
        // shared cache, and the setter receives whatever that call returns.
        unmanagedObject.realmSet$paymentType(xa.createDetachedCopy(realmObject.realmGet$paymentType(), (currentDepth + 1), maxDepth, cache));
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

        unmanagedObject.realmSet$stats(tl.createDetachedCopy(realmObject.realmGet$stats(), (currentDepth + 1), maxDepth, cache));

        unmanagedObject.realmSet$media(f7.createDetachedCopy(realmObject.realmGet$media(), (currentDepth + 1), maxDepth, cache));

        unmanagedObject.realmSet$userData(hj.createDetachedCopy(realmObject.realmGet$userData(), (currentDepth + 1), maxDepth, cache));

        unmanagedObject.realmSet$isHasDetail(realmObject.realmGet$isHasDetail());
        unmanagedObject.realmSet$modifiedAt(realmObject.realmGet$modifiedAt());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a z9: the shared context is filled with the realm, the row and this
     * class's column info, the constructor runs, and a() is called on the context. Unlike the
     * other wrapping sites, a() is not in a finally block here.
     */
    static z9 createRealmObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GymProgramDetail.class), false, Collections.<String> emptyList());
        z9 obj = new z9();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, id and links
     * included, and returns realmObject. The values are collected in an OsObjectBuilder and
     * applied only by w4() at the end.
     */
    static GymProgramDetail updateExisting(Realm realm, GymProgramDetailColumnInfo columnInfo,
                                           GymProgramDetail realmObject, GymProgramDetail newObject,
                                           Map<RealmModel, RealmObjectProxy> cache,
                                           Set<ImportFlag> flags) {
        Table table = realm.l4(GymProgramDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        // id is written with the value the row was matched on in copyOrUpdate, so the key does not
        // change.
        builder.I3(columnInfo.idColumn, newObject.realmGet$id());
        builder.I3(columnInfo.positionColumn, newObject.realmGet$position());

        // A null link is cleared with U3. A target already handled in this operation is linked
        // through the cache. Any other target goes through the link class's copyOrUpdate with
        // update always true, regardless of the flag the caller started with.
        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            builder.U3(columnInfo.paymentTypeColumn);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeColumn, cachepaymentType);
            } else {
                xa.RealmContentPaymentTypeColumnInfo paymentTypeColumnInfo = (xa.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class);
                RealmContentPaymentType paymentTyperealmObjectCopy =  xa.copyOrUpdate(realm, paymentTypeColumnInfo, paymentTypeObj, true, cache, flags);
                builder.V3(columnInfo.paymentTypeColumn, paymentTyperealmObjectCopy);
            }
        }

        builder.I3(columnInfo.lengthInDaysColumn, newObject.realmGet$lengthInDays());
        builder.I3(columnInfo.overallDayColumn, newObject.realmGet$overallDay());
        builder.I3(columnInfo.nextDayColumn, newObject.realmGet$nextDay());
        builder.I3(columnInfo.versionColumn, newObject.realmGet$version());
        builder.l4(columnInfo.titleColumn, newObject.realmGet$title());
        builder.l4(columnInfo.subtitleColumn, newObject.realmGet$subtitle());
        builder.l4(columnInfo.containsHeadlineColumn, newObject.realmGet$containsHeadline());
        builder.l4(columnInfo.programDescriptionColumn, newObject.realmGet$programDescription());
        builder.I3(columnInfo.experienceLevelIdColumn, newObject.realmGet$experienceLevelId());
        builder.I3(columnInfo.progressColumn, newObject.realmGet$progress());
        builder.x2(columnInfo.trialEnabledColumn, newObject.realmGet$trialEnabled());
        builder.x2(columnInfo.trialNewProgramEnabledColumn, newObject.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.trialNewProgramDaysColumn, newObject.realmGet$trialNewProgramDays());

        WorkoutProgramStats statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            builder.U3(columnInfo.statsColumn);
        } else {
            WorkoutProgramStats cachestats = (WorkoutProgramStats) cache.get(statsObj);
            if (cachestats != null) {
                builder.V3(columnInfo.statsColumn, cachestats);
            } else {
                io.realm.WorkoutProgramStatsColumnInfo statsColumnInfo = (io.realm.WorkoutProgramStatsColumnInfo) realm.B1().j(WorkoutProgramStats.class);
                WorkoutProgramStats statsrealmObjectCopy =  tl.copyOrUpdate(realm, statsColumnInfo, statsObj, true, cache, flags);
                builder.V3(columnInfo.statsColumn, statsrealmObjectCopy);
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaColumn);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaColumn, cachemedia);
            } else {
                io.realm.MediaListColumnInfo mediaColumnInfo = (io.realm.MediaListColumnInfo) realm.B1().j(MediaList.class);
                MediaList mediarealmObjectCopy =  f7.copyOrUpdate(realm, mediaColumnInfo, mediaObj, true, cache, flags);
                builder.V3(columnInfo.mediaColumn, mediarealmObjectCopy);
            }
        }

        UserProgramData userDataObj = newObject.realmGet$userData();
        if (userDataObj == null) {
            builder.U3(columnInfo.userDataColumn);
        } else {
            UserProgramData cacheuserData = (UserProgramData) cache.get(userDataObj);
            if (cacheuserData != null) {
                builder.V3(columnInfo.userDataColumn, cacheuserData);
            } else {
                io.realm.UserProgramDataColumnInfo userDataColumnInfo = (io.realm.UserProgramDataColumnInfo) realm.B1().j(UserProgramData.class);
                UserProgramData userDatarealmObjectCopy =  hj.copyOrUpdate(realm, userDataColumnInfo, userDataObj, true, cache, flags);
                builder.V3(columnInfo.userDataColumn, userDatarealmObjectCopy);
            }
        }

        builder.x2(columnInfo.isHasDetailColumn, newObject.realmGet$isHasDetail());
        builder.l4(columnInfo.modifiedAtColumn, newObject.realmGet$modifiedAt());

        // Nothing in the row changes until w4() applies the collected values.
        builder.w4();

        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymProgramDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // Links are printed only as their class name or "null", so printing never follows a link
        // and cycles cannot recurse.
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
        // Each getter is called twice here, once for the null check and once for the value.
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
    public int hashCode() {
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowIndex = this.proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long row index into an int; for indexes below 2^32
        // the upper half is zero, so the index itself is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        z9 aGymProgramDetail = (z9)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aGymProgramDetail.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The a2() results of both realms must match, and the version ID taken from each realm's p
        // must be equal.
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aGymProgramDetail.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the realm and table checks have passed.
        if (proxyState.g().T() != aGymProgramDetail.proxyState.g().T()) return false;

        return true;
    }
}
