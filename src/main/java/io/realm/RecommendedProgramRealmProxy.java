/*
 * Maps RecommendedProgram objects onto rows of the "RecommendedProgram" table in Realm. A nested
 * column-info class resolves each property to a column index once per schema. Every managed getter
 * and setter then reads or writes the row held in proxyState through those indexes, after
 * realm$injectObjectContext has filled proxyState from the thread-local object context. Static
 * helpers build the expected schema, create objects from a JSONObject or a streaming JsonReader,
 * copy or update objects into a realm, bulk-insert through native table calls, and detach managed
 * objects into plain copies. The linked paymentType and media objects go to their own proxy
 * classes, and identity maps keep a shared link from being written twice in one pass.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workout_programs.RecommendedProgram;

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
 * Managed proxy for {@link RecommendedProgram}: reads and writes its fields through a Realm table row.
 */
public class RecommendedProgramRealmProxy extends RecommendedProgram implements RealmObjectProxy, RecommendedProgramRealmInterface {

    /**
     * Caches the column index of each of the fifteen persisted properties, looked up by name in
     * the "RecommendedProgram" object schema. Every accessor and static writer below addresses
     * columns through these fields rather than by name.
     */
    static final class RecommendedProgramColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long stateIndex;
        /**
         * paymentTypeIndex and mediaIndex address link columns. Writers store the row key of an
         * object in another table there, not a plain value.
         */
        long paymentTypeIndex;
        long lengthInWeeksIndex;
        long lengthInDaysIndex;
        long overallDayIndex;
        long versionIndex;
        long titleIndex;
        long subtitleIndex;
        long experienceLevelIdIndex;
        long trialEnabledIndex;
        long trialNewProgramEnabledIndex;
        long trialNewProgramDaysIndex;
        long mediaIndex;

        /**
         * The count passed to super matches the fifteen addColumnDetails calls below. Adding a
         * model property needs a new field, a new call here and a new line in copy, or copies of
         * this object will not carry the index.
         */
        RecommendedProgramColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecommendedProgram");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.paymentTypeIndex = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.lengthInWeeksIndex = addColumnDetails("lengthInWeeks", "lengthInWeeks", objectSchemaInfo);
            this.lengthInDaysIndex = addColumnDetails("lengthInDays", "lengthInDays", objectSchemaInfo);
            this.overallDayIndex = addColumnDetails("overallDay", "overallDay", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.experienceLevelIdIndex = addColumnDetails("experienceLevelId", "experienceLevelId", objectSchemaInfo);
            this.trialEnabledIndex = addColumnDetails("trialEnabled", "trialEnabled", objectSchemaInfo);
            this.trialNewProgramEnabledIndex = addColumnDetails("trialNewProgramEnabled", "trialNewProgramEnabled", objectSchemaInfo);
            this.trialNewProgramDaysIndex = addColumnDetails("trialNewProgramDays", "trialNewProgramDays", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object. copy(src, this) transfers every index, so
         * the copy addresses the same columns as the source; the mutable flag is only passed on to
         * ColumnInfo.
         */
        RecommendedProgramColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecommendedProgramColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so it must only be given RecommendedProgramColumnInfo
         * instances; any other ColumnInfo subtype raises ClassCastException. An index field left
         * out of this list keeps its default of zero in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecommendedProgramColumnInfo src = (RecommendedProgramColumnInfo) rawSrc;
            final RecommendedProgramColumnInfo dst = (RecommendedProgramColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.stateIndex = src.stateIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.lengthInWeeksIndex = src.lengthInWeeksIndex;
            dst.lengthInDaysIndex = src.lengthInDaysIndex;
            dst.overallDayIndex = src.overallDayIndex;
            dst.versionIndex = src.versionIndex;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.experienceLevelIdIndex = src.experienceLevelIdIndex;
            dst.trialEnabledIndex = src.trialEnabledIndex;
            dst.trialNewProgramEnabledIndex = src.trialNewProgramEnabledIndex;
            dst.trialNewProgramDaysIndex = src.trialNewProgramDaysIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    /**
     * Exposes the table name as a constant. It equals the name used by getTableName, the schema
     * builder and the column lookup, and all four must change together.
     */
    public static final class ClassNames {
        public static final String TABLE_NAME = "RecommendedProgram";
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class loads and then shared by every caller of getSchemaInfo, so each
     * call returns the same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Within this class, columnInfo and proxyState are assigned only in realm$injectObjectContext,
     * and they are set together there.
     */
    private RecommendedProgramColumnInfo columnInfo;
    private ProxyState<RecommendedProgram> proxyState;

    RecommendedProgramRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the object context that BaseRealm.T.get() gives for the
     * current thread, so that context must already hold this object's data. The static helpers
     * here fill it with g(...) before constructing a proxy and call a() afterwards. The early
     * return makes repeated calls keep the first state instead of rereading a context that may by
     * then describe another object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (RecommendedProgramColumnInfo) context.c();
        this.proxyState = new ProxyState<RecommendedProgram>(this);
        // The four values taken from the context are stored in proxyState here, before any
        // accessor reads through it.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Each managed getter first calls I() on proxyState's BaseRealm and then reads the row value
     * at the cached column index, casting it to the Java type of the property.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * The primary key stays fixed on a managed row. When proxyState.i() is true the call does
     * nothing; otherwise it always throws RealmException. The id therefore only takes effect on an
     * unmanaged object or when the row is created, as copy and createRowWithPrimaryKey do.
     */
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
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.i() is true, the write happens only if d() is
     * also true, and it goes through the row's table with the row key and a final true flag.
     * Otherwise I() is called on the realm and the value is written directly on the row. All the
     * other int and boolean setters follow this same shape with their own column index.
     */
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
     * Same read path as the int getters, but through D() and a boolean cast.
     */
    @Override
    public boolean realmGet$state() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Booleans use m0 on the table where the int setters use t0, with the same argument
            // order: column, row key, value, flag.
            row.c().m0(columnInfo.stateIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.stateIndex, value);
        }
    }

    /**
     * Returns null when M() reports the link column empty. Otherwise it asks the realm through J0
     * for a RealmContentPaymentType at the row key read by r(), with no excluded fields, so each
     * call produces an object bound to the linked row.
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
     * Link setter. In the i() branch it stops without writing when d() is false or when e()
     * contains "paymentType". An unmanaged value is first copied in with copyToRealm, because the
     * link column can only store the key of a row that already exists.
     */
    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.g();
            // Passing null clears the link through J on the row instead of storing a row key.
            if (value == null) {
                row.J(columnInfo.paymentTypeIndex);
            } else {
                proxyState.c((RealmModel) value);
                // Stores the linked object's own row key, read from its proxyState, in this row's
                // paymentType column.
                row.c().s0(columnInfo.paymentTypeIndex, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().g().T(), true);
            }
        } else {
            proxyState.f().I();
            // This branch does not copy the value into the realm, so a non-null value must already
            // be a RealmObjectProxy, or the cast to read its row key fails.
            if (value == null) {
                proxyState.g().J(columnInfo.paymentTypeIndex);
            } else {
                proxyState.c((RealmModel) value);
                proxyState.g().g(columnInfo.paymentTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().T());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthInWeeks() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthInWeeksIndex);
    }

    /**
     * lengthInWeeks, lengthInDays, overallDay, version, experienceLevelId and trialNewProgramDays
     * all use this int setter shape, differing only in the column index they pass.
     */
    @Override
    public void realmSet$lengthInWeeks(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.lengthInWeeksIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthInWeeksIndex, value);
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
            final Row row = proxyState.g();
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
            final Row row = proxyState.g();
            row.c().t0(columnInfo.overallDayIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.overallDayIndex, value);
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
            final Row row = proxyState.g();
            row.c().t0(columnInfo.versionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.versionIndex, value);
        }
    }

    /**
     * String getters return the row value directly. Null is possible because title and subtitle
     * are the only properties the schema builds with false as the last flag of d(...).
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
            // Null and non-null values take separate calls in both branches: u0 or n for null, x0
            // or a for text. Changing the null handling of one branch needs the same change in the
            // other.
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
     * Same read path as realmGet$title, for the subtitle column.
     */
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$experienceLevelId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.experienceLevelIdIndex);
    }

    /**
     * Same int setter shape as realmSet$position, writing experienceLevelId.
     */
    @Override
    public void realmSet$experienceLevelId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.experienceLevelIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.experienceLevelIdIndex, value);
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
            final Row row = proxyState.g();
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

    /**
     * Same boolean setter shape as realmSet$state, for the trialNewProgramEnabled column.
     */
    @Override
    public void realmSet$trialNewProgramEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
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
            final Row row = proxyState.g();
            row.c().t0(columnInfo.trialNewProgramDaysIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.trialNewProgramDaysIndex, value);
        }
    }

    /**
     * Same lookup as realmGet$paymentType, resolving the media link to a MediaList, or returning
     * null when the column is empty.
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
     * Mirrors realmSet$paymentType, with "media" as the name checked in e() and mediaIndex as the
     * target column.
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
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c((RealmModel) value);
                row.c().s0(columnInfo.mediaIndex, row.T(), ((RealmObjectProxy) value).realmGet$proxyState().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaIndex);
            } else {
                proxyState.c((RealmModel) value);
                proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().T());
            }
        }
    }

    /**
     * Describes the schema that createColumnInfo later resolves: fifteen properties, matching the
     * count given to the Builder. Thirteen value properties are added with d(...) and two links
     * with b(...), each link naming its target class. Among the d calls, only id has true as its
     * first flag and only position has true as its second. The last flag is false only for title
     * and subtitle, the two string fields whose setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecommendedProgram", false, 15, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "state", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.d("", "lengthInWeeks", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "lengthInDays", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "overallDay", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.d("", "experienceLevelId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "trialEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "trialNewProgramEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "trialNewProgramDays", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    /**
     * Returns the shared instance built by createExpectedObjectSchemaInfo, not a fresh one.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a new column-info object on each call, resolving every column index from the given
     * schema.
     */
    public static RecommendedProgramColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecommendedProgramColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "RecommendedProgram";
    }

    /**
     * Creates or updates one program from a JSONObject. With update true, it first looks for a
     * stored row whose id matches the JSON id and wraps it in a new proxy. Otherwise it makes a
     * fresh object through N3, passing the key and the link fields found in the JSON as excluded
     * names. Keys absent from the JSON leave the field as it is. For example,
     * {"id":7,"title":null} with update true and a stored row 7 sets the title to null and leaves
     * the other columns unchanged.
     */
    @SuppressWarnings("cast")
    public static RecommendedProgram createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects "paymentType" and "media" when the JSON carries them; the list is only used on
        // the create path.
        final List<String> excludeFields = new ArrayList<String>(2);
        RecommendedProgram obj = null;
        if (update) {
            Table table = realm.l4(RecommendedProgram.class);
            RecommendedProgramColumnInfo columnInfo = (RecommendedProgramColumnInfo) realm.B1().j(RecommendedProgram.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            // A JSON null id skips the lookup and leaves rowIndex at -1, so the object goes down
            // the create path with a null key. The t call returns -1 when no row holds the key.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The finally block makes a() run on the shared context even when constructing the
                // proxy throws, so the context filled by g(...) is always followed by a().
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(RecommendedProgram.class), false, Collections.<String> emptyList());
                    obj = new RecommendedProgramRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. The id key must be present: a missing
        // key throws IllegalArgumentException, while an explicit null passes null to N3 as the
        // key.
        if (obj == null) {
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (RecommendedProgramRealmProxy) realm.N3(RecommendedProgram.class, null, true, excludeFields);
                } else {
                    obj = (RecommendedProgramRealmProxy) realm.N3(RecommendedProgram.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each non-nullable field throws IllegalArgumentException on a JSON null. By then the
        // object has already been obtained and the fields before it have been set, so a failure
        // midway leaves those earlier writes in place.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                obj.realmSet$state((boolean) json.getBoolean("state"));
            }
        }
        // A JSON null clears the link. An object is built by RealmContentPaymentTypeRealmProxy
        // with the same update flag and linked through the setter, which copies it in first if it
        // comes back unmanaged.
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                obj.realmSet$paymentType(null);
            } else {
                RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                obj.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("lengthInWeeks")) {
            if (json.isNull("lengthInWeeks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInWeeks' to null.");
            } else {
                obj.realmSet$lengthInWeeks((int) json.getInt("lengthInWeeks"));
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
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                obj.realmSet$version((int) json.getInt("version"));
            }
        }
        // title and subtitle accept JSON null and store null, unlike the int and boolean fields,
        // which throw.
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
        if (json.has("experienceLevelId")) {
            if (json.isNull("experienceLevelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
            } else {
                obj.realmSet$experienceLevelId((int) json.getInt("experienceLevelId"));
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
        // Same handling as paymentType, delegating the nested object to MediaListRealmProxy.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    /**
     * Streaming parse. Fields are set on a plain unmanaged RecommendedProgram as their names
     * appear, so key order in the JSON does not matter, and unknown names are skipped whole with
     * skipValue. The object is saved only after the closing brace, through copyToRealmOrUpdate,
     * which updates a stored program with the same id instead of adding a second one.
     */
    @a.b_2(11)
    @SuppressWarnings("cast")
    public static RecommendedProgram createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RecommendedProgram obj = new RecommendedProgram();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, so the reader sits after the
                // value rather than on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Works here because obj is a plain RecommendedProgram, not a managed proxy,
                    // so the primary-key guard of realmSet$id is not involved.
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
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    obj.realmSet$state((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    // The nested parser shares the reader. The loop relies on it returning with
                    // the nested object fully consumed, so that the next nextName call reads the
                    // following key of this object.
                    RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("lengthInWeeks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInWeeks' to null.");
                } else {
                    obj.realmSet$lengthInWeeks((int) reader.nextInt());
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
            } else if (name.equals("experienceLevelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'experienceLevelId' to null.");
                } else {
                    obj.realmSet$experienceLevelId((int) reader.nextInt());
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
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                // Any other key, including nested objects or arrays under it, is skipped in one
                // step, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is read, so an id in any position satisfies it. A
        // missing id throws only after every other field has been parsed, and before the program
        // itself is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. It fills the thread's object context with the realm, the
     * row and this class's column info, constructs the proxy, then calls a() on the context. copy
     * uses it on the row produced by the OsObjectBuilder.
     */
    static RecommendedProgramRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The object context must be set while the proxy is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecommendedProgram.class), false, Collections.<String>emptyList());
        RecommendedProgramRealmProxy obj = new RecommendedProgramRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the same object when it is a non-frozen proxy of a realm with an equal z1() string.
     * A proxy whose BaseRealm has a different d field throws IllegalArgumentException. Otherwise a
     * cached result wins. With update true, a row with the same id is looked up and overwritten
     * through update; without such a row, the object is copied into a new row through copy.
     */
    public static RecommendedProgram copyOrUpdate(Realm realm, RecommendedProgramColumnInfo columnInfo, RecommendedProgram object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to proxies already produced in this pass, so an object
        // reached twice, for example through two links, ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecommendedProgram) cachedRealmObject;
        }

        RecommendedProgramRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(RecommendedProgram.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                // No stored row has this id, so the object is copied as new even though update was
                // requested. copy still receives the original update flag, which it passes on to
                // the linked objects.
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped and cached before update runs, so a link chain
                    // that leads back to this object during update finds this proxy in the cache.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RecommendedProgramRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. The scalar and string fields go into an OsObjectBuilder, t4() produces
     * the row that newProxyInstance wraps, and only then are the two links set through the proxy's
     * setters. A cache hit returns the earlier result without writing anything.
     */
    public static RecommendedProgram copy(Realm realm, RecommendedProgramColumnInfo columnInfo, RecommendedProgram newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RecommendedProgram) realmObjectProxy;
        }

        Table table = realm.l4(RecommendedProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is passed to the builder with the other values, which is how a new row gets its
        // primary key without going through realmSet$id.
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.x2(columnInfo.stateIndex, newObject.realmGet$state());
        builder.I3(columnInfo.lengthInWeeksIndex, newObject.realmGet$lengthInWeeks());
        builder.I3(columnInfo.lengthInDaysIndex, newObject.realmGet$lengthInDays());
        builder.I3(columnInfo.overallDayIndex, newObject.realmGet$overallDay());
        builder.I3(columnInfo.versionIndex, newObject.realmGet$version());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
        builder.I3(columnInfo.experienceLevelIdIndex, newObject.realmGet$experienceLevelId());
        builder.x2(columnInfo.trialEnabledIndex, newObject.realmGet$trialEnabled());
        builder.x2(columnInfo.trialNewProgramEnabledIndex, newObject.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.trialNewProgramDaysIndex, newObject.realmGet$trialNewProgramDays());

        RecommendedProgramRealmProxy realmObject = newProxyInstance(realm, builder.t4());
        // Caching before the links are copied means a link chain that leads back to newObject gets
        // this proxy instead of starting a second copy.
        cache.put(newObject, realmObject);

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            realmObject.realmSet$paymentType(null);
        } else {
            // A linked object already copied in this pass is reused. Otherwise its own proxy's
            // copyOrUpdate copies it, with this call's update flag and cache.
            RealmContentPaymentType cachedpaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachedpaymentType != null) {
                realmObject.realmSet$paymentType(cachedpaymentType);
            } else {
                realmObject.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            MediaList cachedmedia = (MediaList) cache.get(mediaObj);
            if (cachedmedia != null) {
                realmObject.realmSet$media(cachedmedia);
            } else {
                realmObject.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Inserts one object through native table calls without creating proxies, and returns its row
     * key. A non-frozen object already managed by a realm with an equal z1() string is not
     * written; its existing row key is returned. The cache maps objects to row keys, so a linked
     * object shared by several programs is inserted once.
     */
    public static long insert(Realm realm, RecommendedProgram object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(RecommendedProgram.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedProgramColumnInfo columnInfo = (RecommendedProgramColumnInfo) realm.B1().j(RecommendedProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row has this id. A new row carrying the key is
            // then created.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key is cached before the links are written, so a link cycle that leads back to
        // this object finds the key instead of inserting again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        // A null link is not written, and a null title or subtitle below is skipped the same way,
        // so insert writes no nulls for these four fields; insertOrUpdate writes them.
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                // Linked payment objects go through their own proxy's insert with the same cache,
                // which records their row key for later programs that share them.
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInWeeksIndex, rowIndex, object.realmGet$lengthInWeeks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysIndex, rowIndex, object.realmGet$lengthInDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overallDayIndex, rowIndex, object.realmGet$overallDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once for all objects.
     * Objects already in the cache are skipped, so a duplicate in the iterator is written once.
     * Managed objects of this realm only have their row key recorded. Nothing is returned; the row
     * keys are left in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecommendedProgram.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedProgramColumnInfo columnInfo = (RecommendedProgramColumnInfo) realm.B1().j(RecommendedProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecommendedProgram object = null;
        while (objects.hasNext()) {
            object = (RecommendedProgram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
                    // A managed object of this realm already has a row; recording its key lets
                    // later links to it resolve without a write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().T());
                    continue;
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInWeeksIndex, rowIndex, object.realmGet$lengthInWeeks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysIndex, rowIndex, object.realmGet$lengthInDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.overallDayIndex, rowIndex, object.realmGet$overallDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Writes one object whether or not its id exists: an existing row is overwritten, and
     * otherwise a row is created. Every column is written, nulls included. A missing link is
     * cleared with nativeNullifyLink and a null string with nativeSetNull, so an object with a
     * null title written over a row whose title is set leaves that title null.
     */
    public static long insertOrUpdate(Realm realm, RecommendedProgram object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(RecommendedProgram.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedProgramColumnInfo columnInfo = (RecommendedProgramColumnInfo) realm.B1().j(RecommendedProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        // No null check on the id here, unlike insert; a -1 result creates the row.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                // Linked objects go through their own proxy's insertOrUpdate rather than insert,
                // so the same write mode is applied down the link chain.
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInWeeksIndex, rowIndex, object.realmGet$lengthInWeeks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysIndex, rowIndex, object.realmGet$lengthInDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overallDayIndex, rowIndex, object.realmGet$overallDay(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. The per-object writes are the same as above, with table setup done once
     * outside the loop. Objects already in the cache are skipped, and managed objects of this
     * realm are recorded by their row key only.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecommendedProgram.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedProgramColumnInfo columnInfo = (RecommendedProgramColumnInfo) realm.B1().j(RecommendedProgram.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecommendedProgram object = null;
        while (objects.hasNext()) {
            object = (RecommendedProgram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().T());
                    continue;
                }
                // Looked up per object, so two objects with the same id in one batch both write to
                // one row, and the later one's values stay.
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInWeeksIndex, rowIndex, object.realmGet$lengthInWeeks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInDaysIndex, rowIndex, object.realmGet$lengthInDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.overallDayIndex, rowIndex, object.realmGet$overallDay(), false);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.experienceLevelIdIndex, rowIndex, object.realmGet$experienceLevelId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialEnabledIndex, rowIndex, object.realmGet$trialEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.trialNewProgramEnabledIndex, rowIndex, object.realmGet$trialNewProgramEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.trialNewProgramDaysIndex, rowIndex, object.realmGet$trialNewProgramDays(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. The object passed in sits at
     * currentDepth, each link is requested at currentDepth + 1, and a call whose depth exceeds
     * maxDepth returns null; with maxDepth 1, a program requested at depth 2 yields null at once.
     * The cache keeps one copy per source object, so shared or cyclic links do not multiply.
     */
    public static RecommendedProgram createDetachedCopy(RecommendedProgram realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecommendedProgram unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecommendedProgram();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecommendedProgram) cachedObject.object;
            }
            unmanagedObject = (RecommendedProgram) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Scalars and strings are copied by value. The two link fields recurse one level deeper
        // with the same cache and the same limit.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());

        // Deep copy of paymentType
        unmanagedObject.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(realmObject.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$lengthInWeeks(realmObject.realmGet$lengthInWeeks());
        unmanagedObject.realmSet$lengthInDays(realmObject.realmGet$lengthInDays());
        unmanagedObject.realmSet$overallDay(realmObject.realmGet$overallDay());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.realmSet$experienceLevelId(realmObject.realmGet$experienceLevelId());
        unmanagedObject.realmSet$trialEnabled(realmObject.realmGet$trialEnabled());
        unmanagedObject.realmSet$trialNewProgramEnabled(realmObject.realmGet$trialNewProgramEnabled());
        unmanagedObject.realmSet$trialNewProgramDays(realmObject.realmGet$trialNewProgramDays());

        // Deep copy of media
        unmanagedObject.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row from newObject. Every column, including id and null links, is
     * staged on an OsObjectBuilder, and w4() applies the values; the proxy passed in is then
     * returned. Linked objects are resolved from the cache or through their proxy's copyOrUpdate
     * with update set to true.
     */
    static RecommendedProgram update(Realm realm, RecommendedProgramColumnInfo columnInfo, RecommendedProgram realmObject, RecommendedProgram newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(RecommendedProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.x2(columnInfo.stateIndex, newObject.realmGet$state());

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            // A null link is staged explicitly with U3 rather than left out, so that column is
            // part of the batch that w4() applies.
            builder.U3(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachedpaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachedpaymentType != null) {
                builder.V3(columnInfo.paymentTypeIndex, cachedpaymentType);
            } else {
                builder.V3(columnInfo.paymentTypeIndex, RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        builder.I3(columnInfo.lengthInWeeksIndex, newObject.realmGet$lengthInWeeks());
        builder.I3(columnInfo.lengthInDaysIndex, newObject.realmGet$lengthInDays());
        builder.I3(columnInfo.overallDayIndex, newObject.realmGet$overallDay());
        builder.I3(columnInfo.versionIndex, newObject.realmGet$version());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
        builder.I3(columnInfo.experienceLevelIdIndex, newObject.realmGet$experienceLevelId());
        builder.x2(columnInfo.trialEnabledIndex, newObject.realmGet$trialEnabled());
        builder.x2(columnInfo.trialNewProgramEnabledIndex, newObject.realmGet$trialNewProgramEnabled());
        builder.I3(columnInfo.trialNewProgramDaysIndex, newObject.realmGet$trialNewProgramDays());

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachedmedia = (MediaList) cache.get(mediaObj);
            if (cachedmedia != null) {
                builder.V3(columnInfo.mediaIndex, cachedmedia);
            } else {
                builder.V3(columnInfo.mediaIndex, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        // No staged value is applied to the row before this call; the links were already resolved
        // to managed objects above.
        builder.w4();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, for instance after the object
     * was deleted. Otherwise the output looks like RecommendedProgram =
     * proxy[{id:3},{position:1},...,{paymentType:RealmContentPaymentType},...,{media:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecommendedProgram = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        // Only whether a link is set is shown, by its class name, so the linked object's fields
        // are not read.
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInWeeks:");
        stringBuilder.append(realmGet$lengthInWeeks());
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
        stringBuilder.append("{experienceLevelId:");
        stringBuilder.append(realmGet$experienceLevelId());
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
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies read this when they link to this object, taking the row key from it as
     * realmSet$paymentType does for its value.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three things that equals compares, in null-safe form: the z1() string, the
     * table name from c().P() and the row key, so proxies that are equal hash alike. The row key
     * is folded into an int: 5 gives 5, while 4294967299 (2^32 + 3) XOR its high word 1 gives
     * 4294967298, whose int cast is 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact class and share the z1() string, the
     * a2() value, the version ID taken from p, the table name and the row key. Matching row keys
     * are not enough when the version IDs differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing getClass rather than using instanceof keeps a plain RecommendedProgram from
        // ever equalling a proxy, and also keeps the cast below from failing.
        if (getClass() != o.getClass()) return false;

        RecommendedProgramRealmProxy aRecommendedProgram = (RecommendedProgramRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRecommendedProgram.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null strings count as equal, and one null with one non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRecommendedProgram.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after the realm and table checks, since a row key alone only identifies a
        // row within one table.
        if (proxyState.g().T() != aRecommendedProgram.proxyState.g().T()) return false;

        return true;
    }
}
