/*
 * Maps the GymProgramWorkoutSetting model onto a Realm table. The proxy subclass overrides every
 * field accessor, so reads and writes go to the bound Row instead of to Java fields. Column keys
 * are resolved by name into the nested ColumnInfo and shared by all accessors and static helpers.
 * A proxy picks up its state in b() from the context returned by BaseRealm.T.get(), so callers
 * fill that context with objectContext.g(...) before constructing a proxy and call a() afterwards.
 * The static methods import JSON, copy or update objects, bulk-insert through native table calls
 * keyed by the id primary key, and build detached copies. They hand the Media and UserWeight links
 * to those classes' proxies and use a cache map, so an object met again reuses its earlier result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Media;
import com.allarix.models.gym_programs.GymProgramWorkoutSetting;
import com.allarix.models.workouts.UserWeight;

import android.annotation.TargetApi;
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

public class GymProgramWorkoutSettingRealmProxy extends GymProgramWorkoutSetting
        implements RealmObjectProxy, GymProgramWorkoutSettingRealmProxyInterface {

    /**
     * Holds one native column key per persisted field. The schema constructor looks each key up by
     * name in the "GymProgramWorkoutSetting" entry, and the copy constructor plus d() clone all
     * ten. A new field therefore needs a line in the constructor, a line in d() and a property in
     * createExpectedObjectSchemaInfo.
     */
    static final class GymProgramWorkoutSettingColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned once, in a constructor or by d(). Every getter, setter and static
         * helper that touches that column then reads it from here.
         */
        long idColKey;
        long positionColKey;
        long repEstimatedSecondsColKey;
        long useMaxRepWeightColKey;
        long titleColKey;
        long descriptionColKey;
        long currentDayColKey;
        long useFixedWeightColKey;
        long mediaColKey;
        long userWeightColKey;

        GymProgramWorkoutSettingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 given to the superclass matches the ten keys assigned below and the ten
            // properties declared in createExpectedObjectSchemaInfo.
            super(10);
            // Every lookup below passes the same name twice. The names must be exactly the
            // property names declared in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymProgramWorkoutSetting");
            this.idColKey = b("id", "id", objectSchemaInfo);
            this.positionColKey = b("position", "position", objectSchemaInfo);
            this.repEstimatedSecondsColKey = b("repEstimatedSeconds", "repEstimatedSeconds", objectSchemaInfo);
            this.useMaxRepWeightColKey = b("useMaxRepWeight", "useMaxRepWeight", objectSchemaInfo);
            this.titleColKey = b("title", "title", objectSchemaInfo);
            this.descriptionColKey = b("description", "description", objectSchemaInfo);
            this.currentDayColKey = b("currentDay", "currentDay", objectSchemaInfo);
            this.useFixedWeightColKey = b("useFixedWeight", "useFixedWeight", objectSchemaInfo);
            this.mediaColKey = b("media", "media", objectSchemaInfo);
            this.userWeightColKey = b("userWeight", "userWeight", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(). The superclass takes src and the mutable flag, then d(src,
         * this) copies the ten keys, so the new instance addresses the same columns.
         */
        GymProgramWorkoutSettingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a fresh instance that carries this one's keys. The mutable flag passes through
         * unchanged to the superclass.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new GymProgramWorkoutSettingColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so ColumnInfo of another model fails with
         * ClassCastException before any key is copied. The copy goes field by field and does not
         * check the values.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GymProgramWorkoutSettingColumnInfo src = (GymProgramWorkoutSettingColumnInfo) rawSrc;
            final GymProgramWorkoutSettingColumnInfo dst = (GymProgramWorkoutSettingColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.positionColKey = src.positionColKey;
            dst.repEstimatedSecondsColKey = src.repEstimatedSecondsColKey;
            dst.useMaxRepWeightColKey = src.useMaxRepWeightColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.currentDayColKey = src.currentDayColKey;
            dst.useFixedWeightColKey = src.useFixedWeightColKey;
            dst.mediaColKey = src.mediaColKey;
            dst.userWeightColKey = src.userWeightColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded. getExpectedObjectSchemaInfo hands back this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs. a() returns proxyState as it is, so a() also gives
     * null before b() has run.
     */
    private GymProgramWorkoutSettingColumnInfo columnInfo;
    private ProxyState<GymProgramWorkoutSetting> proxyState;

    GymProgramWorkoutSettingRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds this proxy lazily. The first call copies the context's values into a new ProxyState,
     * and later calls return at once, so the proxy keeps the context it saw first. The cast of
     * context.c() assumes the context was filled with this model's ColumnInfo, as
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do before constructing.
     * Column info of another model would throw ClassCastException here.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (GymProgramWorkoutSettingColumnInfo) context.c();
        proxyState = new ProxyState<GymProgramWorkoutSetting>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter calls proxyState.f().I() first. It then reads through the Row returned by
     * proxyState.g(), using the key cached in columnInfo, so the proxy holds no field values of
     * its own.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idColKey);
    }

    /**
     * When proxyState.i() is false, this setter can only throw, after the I() call, so the id of
     * an existing object never changes through it. The id is given when the row is made instead:
     * N3 receives it in createOrUpdateUsingJsonObject, and builder.I3 receives it in copy.
     */
    @Override
    public void realmSet$id(int value) {
        // The primary key is only accepted while the object is under construction.
        if (proxyState.i()) {
            return;
        }

        proxyState.f().I();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads position through its cached key, behind the same I() check as the other getters.
     */
    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColKey);
    }

    /**
     * The setters share this two-way shape. While proxyState.i() is true, the write goes through
     * the row's table with t0 and the row key from T(), and it is dropped altogether when
     * proxyState.d() is false. Otherwise the I() check runs and the value goes straight to the Row
     * with h().
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.positionColKey, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionColKey, value);
        }
    }

    /**
     * Returns repEstimatedSeconds exactly as stored; nothing here checks its sign or range.
     */
    @Override
    public int realmGet$repEstimatedSeconds() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.repEstimatedSecondsColKey);
    }

    /**
     * Same shape as realmSet$position. Any int, including zero or a negative value, is written
     * unchanged.
     */
    @Override
    public void realmSet$repEstimatedSeconds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.repEstimatedSecondsColKey, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.repEstimatedSecondsColKey, value);
        }
    }

    /**
     * The column is declared INTEGER in the schema, so this returns whatever int was stored.
     */
    @Override
    public int realmGet$useMaxRepWeight() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.useMaxRepWeightColKey);
    }

    /**
     * Same shape as realmSet$position; the int is stored as given, with no check.
     */
    @Override
    public void realmSet$useMaxRepWeight(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.useMaxRepWeightColKey, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.useMaxRepWeightColKey, value);
        }
    }

    /**
     * Returns null when null was stored, which realmSet$title permits, so callers must handle a
     * missing title.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleColKey);
    }

    /**
     * Null and non-null values take separate calls in both branches: u0 or n() for null, x0 or a()
     * for a string. That is how the nullable string column can be cleared as well as set.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().u0(columnInfo.titleColKey, proxyState.g().T(), true);
            } else {
                proxyState.g().c().x0(columnInfo.titleColKey, proxyState.g().T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleColKey);
            } else {
                proxyState.g().a(columnInfo.titleColKey, value);
            }
        }
    }

    /**
     * Same read as realmGet$title, so the result may be null.
     */
    @Override
    public String realmGet$description() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.descriptionColKey);
    }

    /**
     * Mirrors realmSet$title for the description column, including the null handling in both
     * branches.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().c().u0(columnInfo.descriptionColKey, proxyState.g().T(), true);
            } else {
                proxyState.g().c().x0(columnInfo.descriptionColKey, proxyState.g().T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.descriptionColKey);
            } else {
                proxyState.g().a(columnInfo.descriptionColKey, value);
            }
        }
    }

    /**
     * Reads the BOOLEAN column declared in the schema through D(), not the E() that the int
     * getters use.
     */
    @Override
    public boolean realmGet$currentDay() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.currentDayColKey);
    }

    /**
     * Same two-way shape as the int setters, with m0 and y() taking the boolean.
     */
    @Override
    public void realmSet$currentDay(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().m0(columnInfo.currentDayColKey, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.currentDayColKey, value);
        }
    }

    /**
     * Returns the int stored in the INTEGER column, read the same way as useMaxRepWeight.
     */
    @Override
    public int realmGet$useFixedWeight() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.useFixedWeightColKey);
    }

    /**
     * Same shape as realmSet$position, applied to the useFixedWeight column.
     */
    @Override
    public void realmSet$useFixedWeight(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().c().t0(columnInfo.useFixedWeightColKey, proxyState.g().T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.useFixedWeightColKey, value);
        }
    }

    /**
     * Checks the link with M() first and returns null when that reports true. Otherwise J0 builds
     * a Media from the row key that r() returns. This happens on each call, because the proxy
     * keeps no field for the linked object.
     */
    @Override
    public Media realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaColKey)) {
            return null;
        }
        return proxyState.f().J0(Media.class, proxyState.g().r(columnInfo.mediaColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged value is first copied into this Realm so it has a row of
     * its own, and the link is then written with s0 using that row's key. After construction no
     * copy is made: the value is cast straight to RealmObjectProxy to read its row key. Casting
     * proxyState.f() to Realm means this setter expects a Realm rather than another BaseRealm
     * type.
     */
    @Override
    public void realmSet$media(Media value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Excluded fields are left untouched during construction.
            if (proxyState.e().contains("media")) {
                return;
            }
            // Only unmanaged values are copied. An already managed Media is linked as it is, so
            // linking the same managed Media twice points at one row rather than creating two.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaColKey);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.mediaColKey, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaColKey);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.mediaColKey, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    @Override
    public UserWeight realmGet$userWeight() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.userWeightColKey)) {
            return null;
        }
        return proxyState.f().J0(UserWeight.class, proxyState.g().r(columnInfo.userWeightColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$media step for step. The field is skipped during construction when listed
     * as excluded, an unmanaged value is copied in with copyToRealm, null clears the link with
     * J(), and a non-null value is linked by its proxy's row key.
     */
    @Override
    public void realmSet$userWeight(UserWeight value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Excluded fields are left untouched during construction.
            if (proxyState.e().contains("userWeight")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.userWeightColKey);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.userWeightColKey, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.userWeightColKey);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.userWeightColKey, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Declares ten properties in the same order as the ColumnInfo keys: eight scalar columns
     * through d(...) and two object links through b(...), whose last argument is the linked class
     * name. The same names serve as the ColumnInfo lookup names and as the JSON keys read by the
     * import methods.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GymProgramWorkoutSetting", false, 10, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "repEstimatedSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "useMaxRepWeight", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        builder.d("", "currentDay", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "useFixedWeight", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "Media");
        builder.b("", "userWeight", RealmFieldType.OBJECT, "UserWeight");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Resolves this model's column keys against the given live schema; each call builds a new
     * instance.
     */
    public static GymProgramWorkoutSettingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GymProgramWorkoutSettingColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as the schema entry and ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "GymProgramWorkoutSetting";
    }

    /**
     * Finds or creates the object, then copies JSON values key by key. With update true and an id
     * that matches a row, a proxy is bound to that row. In every other case, N3 creates the object
     * from the JSON id and the list of link keys present. An absent id always ends in
     * IllegalArgumentException, and keys missing from the JSON leave their columns untouched.
     */
    public static GymProgramWorkoutSetting createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Sized for the two link keys, the most this list ever receives here.
        final List<String> excludeFields = new ArrayList<String>(2);
        GymProgramWorkoutSetting obj = null;
        if (update) {
            Table table = realm.l4(GymProgramWorkoutSetting.class);
            long pkColumnIndex = ((GymProgramWorkoutSettingColumnInfo) realm.B1().j(GymProgramWorkoutSetting.class)).idColKey;
            // -1 is the no-match value from table.t. For {"id": 7} with no row whose id is 7, it
            // stays -1 and the method falls through to creation.
            long rowIndex = -1L;
            // isNull is also true when the key is missing, so a missing or null id skips the
            // lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The context is filled just before the proxy constructor runs, and a() sits in
                // finally, so it runs even when construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymProgramWorkoutSetting.class), false, Collections.<String> emptyList());
                    obj = new io.realm.GymProgramWorkoutSettingRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Link keys present in the JSON are handed to N3 as excluded. During construction the
            // link setters return early for names in proxyState.e(), and the links are set from
            // the JSON further down.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("userWeight")) {
                excludeFields.add("userWeight");
            }
            if (json.has("id")) {
                // An explicit JSON null id passes a null key to N3; otherwise the id is read with
                // getInt.
                if (json.isNull("id")) {
                    obj = (io.realm.GymProgramWorkoutSettingRealmProxy) realm.N3(GymProgramWorkoutSetting.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.GymProgramWorkoutSettingRealmProxy) realm.N3(GymProgramWorkoutSetting.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each non-nullable scalar follows one rule: a missing key leaves the column alone, and a
        // JSON null throws IllegalArgumentException. The throw comes after creation or binding, so
        // for {"id": 3, "position": null} the object with id 3 already exists when the exception
        // leaves.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position(json.getInt("position"));
            }
        }
        if (json.has("repEstimatedSeconds")) {
            if (json.isNull("repEstimatedSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'repEstimatedSeconds' to null.");
            } else {
                obj.realmSet$repEstimatedSeconds(json.getInt("repEstimatedSeconds"));
            }
        }
        if (json.has("useMaxRepWeight")) {
            if (json.isNull("useMaxRepWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useMaxRepWeight' to null.");
            } else {
                obj.realmSet$useMaxRepWeight(json.getInt("useMaxRepWeight"));
            }
        }
        // For the nullable strings, a JSON null is written as null rather than rejected.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description(json.getString("description"));
            }
        }
        if (json.has("currentDay")) {
            if (json.isNull("currentDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentDay' to null.");
            } else {
                obj.realmSet$currentDay(json.getBoolean("currentDay"));
            }
        }
        if (json.has("useFixedWeight")) {
            if (json.isNull("useFixedWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useFixedWeight' to null.");
            } else {
                obj.realmSet$useFixedWeight(json.getInt("useFixedWeight"));
            }
        }
        // A nested object is imported through MediaRealmProxy with the same update flag and then
        // linked; a JSON null clears the link instead.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                Media mediaObj = MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        // Same handling for userWeight, through UserWeightRealmProxy.
        if (json.has("userWeight")) {
            if (json.isNull("userWeight")) {
                obj.realmSet$userWeight(null);
            } else {
                UserWeight userWeightObj = UserWeightRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userWeight"), update);
                obj.realmSet$userWeight(userWeightObj);
            }
        }
        return obj;
    }

    /**
     * Reads the stream into a new unmanaged GymProgramWorkoutSetting, and the top-level object
     * enters the Realm only at the end through copyToRealmOrUpdate. A stored row with the same id
     * is therefore updated rather than rejected. Unknown keys are skipped, and a missing id is
     * reported only after the whole object has been consumed.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static GymProgramWorkoutSetting createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        GymProgramWorkoutSetting obj = new GymProgramWorkoutSetting();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the throw, leaving the reader
                // past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position(reader.nextInt());
                }
            } else if (name.equals("repEstimatedSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'repEstimatedSeconds' to null.");
                } else {
                    obj.realmSet$repEstimatedSeconds(reader.nextInt());
                }
            } else if (name.equals("useMaxRepWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useMaxRepWeight' to null.");
                } else {
                    obj.realmSet$useMaxRepWeight(reader.nextInt());
                }
            } else if (name.equals("title")) {
                // The nullable strings accept a null token and store null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description(reader.nextString());
                }
            } else if (name.equals("currentDay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentDay' to null.");
                } else {
                    obj.realmSet$currentDay(reader.nextBoolean());
                }
            } else if (name.equals("useFixedWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useFixedWeight' to null.");
                } else {
                    obj.realmSet$useFixedWeight(reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    Media mediaObj = MediaRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("userWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userWeight(null);
                } else {
                    UserWeight userWeightObj = UserWeightRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$userWeight(userWeightObj);
                }
            } else {
                // Unrecognised keys, together with any nested content, are passed over by
                // skipValue.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so {"position": 1} is read in full and only then rejected for
        // lacking id.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing Row in a proxy. The context is filled with this model's ColumnInfo and an
     * empty exclude list before the constructor so that b() can pick them up, and a() is called
     * afterwards.
     */
    static GymProgramWorkoutSettingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GymProgramWorkoutSetting.class), false, Collections.<String>emptyList());
        GymProgramWorkoutSettingRealmProxy proxyObject = new GymProgramWorkoutSettingRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a managed object for the one given, checking in this order. A live proxy whose Realm
     * has a different d throws, and one whose Realm has the same z1() value is returned as is. An
     * object already in the cache is reused. With update true, a matching id leads to update();
     * anything else goes to copy(). Frozen proxies skip the first checks and are copied.
     */
    public static GymProgramWorkoutSetting copyOrUpdate(Realm realm, GymProgramWorkoutSettingColumnInfo columnInfo, GymProgramWorkoutSetting object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
                // A proxy from a Realm whose d differs from this one's fails here with
                // IllegalArgumentException and is never read across.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymProgramWorkoutSetting) cachedRealmObject;
        }

        GymProgramWorkoutSetting realmObject = null;
        // canUpdate turns false when no row has the id. The object is then copied as new, while
        // update is still passed to copy() for the linked objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(GymProgramWorkoutSetting.class);
            long pkColumnIndex = columnInfo.idColKey;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy bound to the found row goes into the cache before update() runs,
                    // so later lookups of object in the same cache return this proxy.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.GymProgramWorkoutSettingRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. The scalar fields go into the builder, t4() produces the row, and
     * newProxyInstance wraps it. The proxy is cached before the links are handled, so any lookup
     * of newObject during the link copies returns it. The links are then set through the proxy's
     * own setters, reusing cached objects or recursing into copyOrUpdate with the caller's update
     * flag.
     */
    public static GymProgramWorkoutSetting copy(Realm realm, GymProgramWorkoutSettingColumnInfo columnInfo, GymProgramWorkoutSetting newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymProgramWorkoutSetting) cachedRealmObject;
        }

        Table table = realm.l4(GymProgramWorkoutSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idColKey, newObject.realmGet$id());
        builder.I3(columnInfo.positionColKey, newObject.realmGet$position());
        builder.I3(columnInfo.repEstimatedSecondsColKey, newObject.realmGet$repEstimatedSeconds());
        builder.I3(columnInfo.useMaxRepWeightColKey, newObject.realmGet$useMaxRepWeight());
        builder.l4(columnInfo.titleColKey, newObject.realmGet$title());
        builder.l4(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.x2(columnInfo.currentDayColKey, newObject.realmGet$currentDay());
        builder.I3(columnInfo.useFixedWeightColKey, newObject.realmGet$useFixedWeight());

        GymProgramWorkoutSettingRealmProxy realmObject = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObject);

        // Add the fields that reference other Realm objects
        Media mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                realmObject.realmSet$media(MediaRealmProxy.copyOrUpdate(realm, (MediaRealmProxy.MediaColumnInfo) realm.B1().j(Media.class), mediaObj, update, cache, flags));
            }
        }

        UserWeight userWeightObj = newObject.realmGet$userWeight();
        if (userWeightObj == null) {
            realmObject.realmSet$userWeight(null);
        } else {
            UserWeight cacheuserWeight = (UserWeight) cache.get(userWeightObj);
            if (cacheuserWeight != null) {
                realmObject.realmSet$userWeight(cacheuserWeight);
            } else {
                realmObject.realmSet$userWeight(UserWeightRealmProxy.copyOrUpdate(realm, (UserWeightRealmProxy.UserWeightColumnInfo) realm.B1().j(UserWeight.class), userWeightObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes the object's fields straight into the table and returns the row key. A live proxy in
     * a Realm with the same z1() value returns its own row key without writing anything. A row is
     * found by id or created with that id. Title and description are written only when non-null
     * and null links are not written, unlike insertOrUpdate, which clears them.
     */
    public static long insert(Realm realm, GymProgramWorkoutSetting object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(GymProgramWorkoutSetting.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramWorkoutSettingColumnInfo columnInfo = (GymProgramWorkoutSettingColumnInfo) realm.B1().j(GymProgramWorkoutSetting.class);
        long pkColumnIndex = columnInfo.idColKey;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recorded before the links are inserted, so rowIndex is already in the cache by the time
        // the nested insert calls receive it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repEstimatedSecondsColKey, rowIndex, object.realmGet$repEstimatedSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useMaxRepWeightColKey, rowIndex, object.realmGet$useMaxRepWeight(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.currentDayColKey, rowIndex, object.realmGet$currentDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useFixedWeightColKey, rowIndex, object.realmGet$useFixedWeight(), false);

        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            // A Media already in the cache is linked by its stored row key. Otherwise
            // MediaRealmProxy.insert adds it, and the key it returns is linked.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
        }

        UserWeight userWeightObj = object.realmGet$userWeight();
        if (userWeightObj != null) {
            Long cacheuserWeight = cache.get(userWeightObj);
            if (cacheuserWeight == null) {
                cacheuserWeight = UserWeightRealmProxy.insert(realm, userWeightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userWeightColKey, rowIndex, cacheuserWeight, false);
        }
        return rowIndex;
    }

    /**
     * Loop version of insert; the table, native pointer and column info are fetched once for all
     * elements. An element already present as a cache key is skipped entirely, so a repeated
     * element is written only once. Each element is cast to GymProgramWorkoutSetting, which throws
     * for other model types.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymProgramWorkoutSetting.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramWorkoutSettingColumnInfo columnInfo = (GymProgramWorkoutSettingColumnInfo) realm.B1().j(GymProgramWorkoutSetting.class);
        long pkColumnIndex = columnInfo.idColKey;
        GymProgramWorkoutSetting object = null;
        while (objects.hasNext()) {
            object = (GymProgramWorkoutSetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        // A managed object of the same Realm is recorded with its own row key, and
                        // nothing is written for it.
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.repEstimatedSecondsColKey, rowIndex, object.realmGet$repEstimatedSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.useMaxRepWeightColKey, rowIndex, object.realmGet$useMaxRepWeight(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.currentDayColKey, rowIndex, object.realmGet$currentDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.useFixedWeightColKey, rowIndex, object.realmGet$useFixedWeight(), false);

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
                }

                UserWeight userWeightObj = object.realmGet$userWeight();
                if (userWeightObj != null) {
                    Long cacheuserWeight = cache.get(userWeightObj);
                    if (cacheuserWeight == null) {
                        cacheuserWeight = UserWeightRealmProxy.insert(realm, userWeightObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userWeightColKey, rowIndex, cacheuserWeight, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written: null strings are set to null and null links are
     * nullified. The row therefore ends up matching the object even where it held values before. A
     * found row is reused without the extra Table.A0 call that insert makes.
     */
    public static long insertOrUpdate(Realm realm, GymProgramWorkoutSetting object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(GymProgramWorkoutSetting.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramWorkoutSettingColumnInfo columnInfo = (GymProgramWorkoutSettingColumnInfo) realm.B1().j(GymProgramWorkoutSetting.class);
        long pkColumnIndex = columnInfo.idColKey;
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repEstimatedSecondsColKey, rowIndex, object.realmGet$repEstimatedSeconds(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useMaxRepWeightColKey, rowIndex, object.realmGet$useMaxRepWeight(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.currentDayColKey, rowIndex, object.realmGet$currentDay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useFixedWeightColKey, rowIndex, object.realmGet$useFixedWeight(), false);

        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, rowIndex);
        }

        UserWeight userWeightObj = object.realmGet$userWeight();
        if (userWeightObj != null) {
            Long cacheuserWeight = cache.get(userWeightObj);
            if (cacheuserWeight == null) {
                cacheuserWeight = UserWeightRealmProxy.insertOrUpdate(realm, userWeightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userWeightColKey, rowIndex, cacheuserWeight, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userWeightColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Loop version of insertOrUpdate, with the same skip rules as insertAll: cached elements and
     * managed objects of this Realm are not written again.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymProgramWorkoutSetting.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramWorkoutSettingColumnInfo columnInfo = (GymProgramWorkoutSettingColumnInfo) realm.B1().j(GymProgramWorkoutSetting.class);
        long pkColumnIndex = columnInfo.idColKey;
        GymProgramWorkoutSetting object = null;
        while (objects.hasNext()) {
            object = (GymProgramWorkoutSetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.repEstimatedSecondsColKey, rowIndex, object.realmGet$repEstimatedSeconds(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.useMaxRepWeightColKey, rowIndex, object.realmGet$useMaxRepWeight(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.currentDayColKey, rowIndex, object.realmGet$currentDay(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.useFixedWeightColKey, rowIndex, object.realmGet$useFixedWeight(), false);

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColKey, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColKey, rowIndex);
                }

                UserWeight userWeightObj = object.realmGet$userWeight();
                if (userWeightObj != null) {
                    Long cacheuserWeight = cache.get(userWeightObj);
                    if (cacheuserWeight == null) {
                        cacheuserWeight = UserWeightRealmProxy.insertOrUpdate(realm, userWeightObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userWeightColKey, rowIndex, cacheuserWeight, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userWeightColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null input or when currentDepth exceeds
     * maxDepth. The cache maps each managed object to its copy and the depth it was copied at. A
     * copy made at the same or a smaller depth is reused as is. Meeting the object nearer the root
     * refills the same copy and lowers the stored depth: first copied at depth 2, met again at
     * depth 1, it is refilled because 1 < 2, and its links are then passed depth 2 instead of 3.
     */
    public static GymProgramWorkoutSetting createDetachedCopy(GymProgramWorkoutSetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymProgramWorkoutSetting unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GymProgramWorkoutSetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a stored depth of 1 with currentDepth 3 returns the cached copy
            // untouched.
            if (currentDepth >= cachedObject.a) {
                return (GymProgramWorkoutSetting) cachedObject.b;
            }
            unmanagedObject = (GymProgramWorkoutSetting) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // The scalars are copied whenever the method gets this far; only the links receive the
        // deeper depth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$repEstimatedSeconds(realmObject.realmGet$repEstimatedSeconds());
        unmanagedObject.realmSet$useMaxRepWeight(realmObject.realmGet$useMaxRepWeight());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$currentDay(realmObject.realmGet$currentDay());
        unmanagedObject.realmSet$useFixedWeight(realmObject.realmGet$useFixedWeight());

        // Deep copy of media
        unmanagedObject.realmSet$media(MediaRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userWeight
        unmanagedObject.realmSet$userWeight(UserWeightRealmProxy.createDetachedCopy(realmObject.realmGet$userWeight(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row bound to realmObject with every field of newObject, scalars and both
     * links, through one builder. A null link is passed to U3. A non-null link is resolved through
     * the cache or through copyOrUpdate with update true, then passed to V3. builder.w4() is
     * called once at the end, and realmObject itself is returned.
     */
    static GymProgramWorkoutSetting update(Realm realm, GymProgramWorkoutSettingColumnInfo columnInfo, GymProgramWorkoutSetting realmObject, GymProgramWorkoutSetting newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(GymProgramWorkoutSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idColKey, newObject.realmGet$id());
        builder.I3(columnInfo.positionColKey, newObject.realmGet$position());
        builder.I3(columnInfo.repEstimatedSecondsColKey, newObject.realmGet$repEstimatedSeconds());
        builder.I3(columnInfo.useMaxRepWeightColKey, newObject.realmGet$useMaxRepWeight());
        builder.l4(columnInfo.titleColKey, newObject.realmGet$title());
        builder.l4(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.x2(columnInfo.currentDayColKey, newObject.realmGet$currentDay());
        builder.I3(columnInfo.useFixedWeightColKey, newObject.realmGet$useFixedWeight());

        Media mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaColKey);
        } else {
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaColKey, cachemedia);
            } else {
                builder.V3(columnInfo.mediaColKey, MediaRealmProxy.copyOrUpdate(realm, (MediaRealmProxy.MediaColumnInfo) realm.B1().j(Media.class), mediaObj, true, cache, flags));
            }
        }

        UserWeight userWeightObj = newObject.realmGet$userWeight();
        if (userWeightObj == null) {
            builder.U3(columnInfo.userWeightColKey);
        } else {
            UserWeight cacheuserWeight = (UserWeight) cache.get(userWeightObj);
            if (cacheuserWeight != null) {
                builder.V3(columnInfo.userWeightColKey, cacheuserWeight);
            } else {
                builder.V3(columnInfo.userWeightColKey, UserWeightRealmProxy.copyOrUpdate(realm, (UserWeightRealmProxy.UserWeightColumnInfo) realm.B1().j(UserWeight.class), userWeightObj, true, cache, flags));
            }
        }

        builder.w4();
        return realmObject;
    }

    /**
     * Prints every field, with each link shown only as its type name or null, e.g.
     * GymProgramWorkoutSetting = proxy[{id:3},{position:1},...,{media:Media},{userWeight:null}].
     * An object that fails RealmObject.isValid prints "Invalid object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymProgramWorkoutSetting = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repEstimatedSeconds:");
        stringBuilder.append(realmGet$repEstimatedSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useMaxRepWeight:");
        stringBuilder.append(realmGet$useMaxRepWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentDay:");
        stringBuilder.append(realmGet$currentDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useFixedWeight:");
        stringBuilder.append(realmGet$useFixedWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "Media" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userWeight:");
        stringBuilder.append(realmGet$userWeight() != null ? "UserWeight" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state as set in b(); this is null before b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the z1() value, the table name from P() and the row key from T(), so proxies for
     * the same row hash alike. equals also compares a2() and version IDs, which the hash leaves
     * out, so equal objects still share a hash. The row key is folded by xor of its two halves: 5
     * gives 5, while 2^32 + 3 gives 1 xor 3 = 2.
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
     * Two objects are equal only when both are proxies of this exact class and their z1() values,
     * a2() results, version IDs, table names and row keys all match. The same row seen at two
     * different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.GymProgramWorkoutSettingRealmProxy aGymProgramWorkoutSetting = (io.realm.GymProgramWorkoutSettingRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aGymProgramWorkoutSetting.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aGymProgramWorkoutSetting.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aGymProgramWorkoutSetting.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds the same name as getSimpleClassName and the schema entry; all three must stay
     * identical.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GymProgramWorkoutSetting";
    }
}
