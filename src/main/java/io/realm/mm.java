/*
 * Binds the GymPlanWorkout model to a table: an mm instance reads and writes its 14 columns
 * directly on a Row, using the column keys held in b_2, and the static helpers move objects into
 * and out of that table. Column keys are looked up by name once per schema. Each proxy takes its
 * realm, row and column info from the object returned by BaseRealm.T.get(), so callers fill that
 * context with g before new mm() and call a() afterwards. JSON input, unmanaged objects and
 * proxies all end up in copy, update or the native insert paths. Each of these is keyed on the int
 * primary key id, hands the single Media link to h7, and uses an identity cache so that an object
 * reached twice is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Media;
import com.allarix.models.workouts.GymPlanWorkout;

import io.realm.exceptions.RealmException;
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

public class mm extends GymPlanWorkout
    implements RealmObjectProxy, nm {

    /**
     * Holds the column key for each of the 14 persisted fields. The count passed to super, the
     * keys looked up in the constructor, the copies made in d and the properties declared in
     * createExpectedObjectSchemaInfo must stay in step, so adding a field means editing all four
     * places.
     */
    static final class b_2 extends io.realm.internal.ColumnInfo {
        /**
         * Each field holds the key that b returns for the column of the same name. Accessors and
         * static writers address columns only through these keys, never by name.
         */
        long idIndex;
        long positionIndex;
        long optionNoIndex;
        long gymDayWorkoutIdIndex;
        long titleIndex;
        long descriptionIndex;
        long fixedWeightIndex;
        long maxrepWeightLabelIndex;
        long repsIndex;
        long lengthSecondsIndex;
        long mediaIndex;
        long isGymworkoutIndex;
        long gymWorkoutIdIndex;
        long maxRepWeightIndex;

        /**
         * Resolves every key from the object schema that schemaInfo returns for GymPlanWorkout.
         * Each call to b passes the field name twice.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymPlanWorkout");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.optionNoIndex = this.b("optionNo", "optionNo", objectSchemaInfo);
            this.gymDayWorkoutIdIndex = this.b("gymDayWorkoutId", "gymDayWorkoutId", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.descriptionIndex = this.b("description", "description", objectSchemaInfo);
            this.fixedWeightIndex = this.b("fixedWeight", "fixedWeight", objectSchemaInfo);
            this.maxrepWeightLabelIndex = this.b("maxrepWeightLabel", "maxrepWeightLabel", objectSchemaInfo);
            this.repsIndex = this.b("reps", "reps", objectSchemaInfo);
            this.lengthSecondsIndex = this.b("lengthSeconds", "lengthSeconds", objectSchemaInfo);
            this.mediaIndex = this.b("media", "media", objectSchemaInfo);
            this.isGymworkoutIndex = this.b("isGymworkout", "isGymworkout", objectSchemaInfo);
            this.gymWorkoutIdIndex = this.b("gymWorkoutId", "gymWorkoutId", objectSchemaInfo);
            this.maxRepWeightIndex = this.b("maxRepWeight", "maxRepWeight", objectSchemaInfo);
        }

        /**
         * Copy constructor behind c. The superclass copies its own state with the mutable flag,
         * then d copies the 14 keys, so the copy never consults the schema again.
         */
        b_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        /**
         * Produces an independent b_2 through the copy constructor, so callers can hold a copy
         * while this instance keeps its own keys.
         */
        @Override
        protected final io.realm.internal.ColumnInfo c(boolean mutable) {
            return new mm.b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so passing any other ColumnInfo subtype fails with
         * ClassCastException. A key field left out here would stay at the long default of zero in
         * every copy.
         */
        @Override
        protected final void d(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final mm.b_2 src = (mm.b_2) rawSrc;
            final mm.b_2 dst = (mm.b_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.optionNoIndex = src.optionNoIndex;
            dst.gymDayWorkoutIdIndex = src.gymDayWorkoutIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.fixedWeightIndex = src.fixedWeightIndex;
            dst.maxrepWeightLabelIndex = src.maxrepWeightLabelIndex;
            dst.repsIndex = src.repsIndex;
            dst.lengthSecondsIndex = src.lengthSecondsIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.isGymworkoutIndex = src.isGymworkoutIndex;
            dst.gymWorkoutIdIndex = src.gymWorkoutIdIndex;
            dst.maxRepWeightIndex = src.maxRepWeightIndex;
        }
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b runs. Every accessor dereferences proxyState, so accessors
     * only work on an instance that b has bound.
     */
    private mm.b_2 columnInfo;
    private ProxyState<GymPlanWorkout> proxyState;

    @SuppressWarnings("all")
    mm() {
        proxyState.p();
    }

    /**
     * Binds this proxy from the context that newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill with g just before new mm(). It returns at once if
     * proxyState is already set, so the first binding is kept.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The cast of context.c() below only succeeds if the context was filled with this class's
        // b_2, as every g call in this class does.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (mm.b_2) context.c();
        this.proxyState = new ProxyState<GymPlanWorkout>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls I() on the realm and then reads the primary-key column through E. Every getter below
     * repeats this two-step pattern for its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * id is the primary key. When proxyState.i() is true the write is ignored without error;
     * otherwise I() runs and a RealmException is always thrown. The key is therefore set only when
     * a row is made: copy and update stage it in the builder, and the insert paths pass it to
     * createRowWithPrimaryKey.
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
     * Writes position by one of two paths. When proxyState.i() is true, the write is dropped if
     * d() is false; otherwise it goes to the row's c() object with the row key from T() and a
     * trailing true. When i() is false, I() runs on the realm first and h sets the value on the
     * row directly. The other int setters below follow this shape.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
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
    @SuppressWarnings("cast")
    public int realmGet$optionNo() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.optionNoIndex);
    }

    /**
     * Same two-path write as realmSet$position, aimed at optionNo.
     */
    @Override
    public void realmSet$optionNo(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.optionNoIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.optionNoIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$gymDayWorkoutId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.gymDayWorkoutIdIndex);
    }

    /**
     * Same two-path write as realmSet$position, aimed at gymDayWorkoutId.
     */
    @Override
    public void realmSet$gymDayWorkoutId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.gymDayWorkoutIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.gymDayWorkoutIdIndex, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * title is nullable, so on each path a null value goes to a separate call: u0 when i() is
     * true, n otherwise. Non-null text goes through x0 or a. createOrUpdateUsingJsonObject and
     * createUsingJsonStream rely on this to store JSON null as null.
     */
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
    public String realmGet$description() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.descriptionIndex);
    }

    /**
     * Same null handling as realmSet$title, aimed at the description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.descriptionIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.descriptionIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.descriptionIndex);
            } else {
                proxyState.g().a(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * The double column is read through p, where the int columns use E.
     */
    @Override
    public double realmGet$fixedWeight() {
        proxyState.f().I();
        return (double) proxyState.g().p(columnInfo.fixedWeightIndex);
    }

    /**
     * Double counterpart of realmSet$position, using p0 when i() is true and R otherwise.
     */
    @Override
    public void realmSet$fixedWeight(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().p0(columnInfo.fixedWeightIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.fixedWeightIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxrepWeightLabel() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.maxrepWeightLabelIndex);
    }

    /**
     * Same two-path int write as realmSet$position, aimed at maxrepWeightLabel.
     */
    @Override
    public void realmSet$maxrepWeightLabel(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.maxrepWeightLabelIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.maxrepWeightLabelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$reps() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.repsIndex);
    }

    /**
     * Same two-path int write, aimed at reps.
     */
    @Override
    public void realmSet$reps(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.repsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.repsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthSeconds() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.lengthSecondsIndex);
    }

    /**
     * Same two-path int write, aimed at lengthSeconds.
     */
    @Override
    public void realmSet$lengthSeconds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.lengthSecondsIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthSecondsIndex, value);
        }
    }

    /**
     * Returns null when M reports the link column empty. Otherwise J0 builds a Media for the key
     * read with r, passing false and an empty exclusion list.
     */
    @Override
    public Media realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(Media.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single Media link. On the i() path the write is dropped when d() is false or when
     * e() contains "media", and an unmanaged Media is first copied in with copyToRealm so there is
     * a row to link to. Null clears the link with J. A non-null value is passed to proxyState.c,
     * and its row key from T() is stored. On the other path the cast to RealmObjectProxy requires
     * value to be a proxy already.
     */
    @Override
    public void realmSet$media(Media value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // "media" is the only name checked against the e() list, matching the single field
            // that createOrUpdateUsingJsonObject can add to its exclusion list.
            if (proxyState.e().contains("media")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((Media) value);
            }
            Row row = proxyState.g();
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
                proxyState.g().g(columnInfo.mediaIndex, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * The boolean column is read through D.
     */
    @Override
    public boolean realmGet$isGymworkout() {
        proxyState.f().I();
        return proxyState.g().D(columnInfo.isGymworkoutIndex);
    }

    /**
     * Boolean counterpart of realmSet$position, using m0 when i() is true and y otherwise.
     */
    @Override
    public void realmSet$isGymworkout(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.isGymworkoutIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isGymworkoutIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$gymWorkoutId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.gymWorkoutIdIndex);
    }

    /**
     * Same two-path int write, aimed at gymWorkoutId.
     */
    @Override
    public void realmSet$gymWorkoutId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.gymWorkoutIdIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.gymWorkoutIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxRepWeight() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.maxRepWeightIndex);
    }

    /**
     * Same two-path int write, aimed at maxRepWeight.
     */
    @Override
    public void realmSet$maxRepWeight(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.maxRepWeightIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.maxRepWeightIndex, value);
        }
    }

    /**
     * Gives the static helpers, through the RealmObjectProxy interface, this object's realm via
     * f() and its Row via g().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Builds or updates a managed GymPlanWorkout from a JSONObject. When update is set and the id
     * matches a row, that row is wrapped in a proxy; otherwise N3 creates an object keyed by id.
     * Each other field is written only if its key is present, so absent keys keep the current or
     * default value. Example: {"id":7,"reps":10} with update true and row 7 present changes only
     * reps.
     */
    public static GymPlanWorkout createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This list is handed to N3 as its exclusion list. Only "media" is ever added, and that
        // field is then written separately from the nested JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        mm obj = null;
        if (update) {
            Table table = realm.l4(GymPlanWorkout.class);
            long pkColumnIndex = ((mm.b_2) realm.B1().j(GymPlanWorkout.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup. rowIndex stays NO_MATCH, so the create path below
            // runs.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // g binds realm, row and column info into the context that b reads when new mm()
                // runs. a() sits in finally so it follows g whether or not construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymPlanWorkout.class), false, Collections.<String> emptyList());
                    obj = new mm();
                } finally {
                    objectContext.a();
                }
            }
        }

        if (obj == null) {
            // Adds "media" to the exclusion list only when the key is present; the nested object
            // is then handled by h7 below.
            if (json.has("media")) {
                excludeFields.add("media");
            }
            // A missing id key throws even when update was true but no row matched. A present null
            // id is passed to N3 as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (mm) realm.N3(GymPlanWorkout.class, null, true, excludeFields);
                } else {
                    obj = (mm) realm.N3(GymPlanWorkout.class, (int) json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Primitive fields reject JSON null with IllegalArgumentException. Fields earlier in this
        // sequence have already gone through their setters when that happens.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("optionNo")) {
            if (json.isNull("optionNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optionNo' to null.");
            } else {
                obj.realmSet$optionNo((int) json.getInt("optionNo"));
            }
        }
        if (json.has("gymDayWorkoutId")) {
            if (json.isNull("gymDayWorkoutId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gymDayWorkoutId' to null.");
            } else {
                obj.realmSet$gymDayWorkoutId((int) json.getInt("gymDayWorkoutId"));
            }
        }
        // title and description are nullable, so JSON null is stored as null instead of being
        // rejected.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("fixedWeight")) {
            if (json.isNull("fixedWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fixedWeight' to null.");
            } else {
                obj.realmSet$fixedWeight((double) json.getDouble("fixedWeight"));
            }
        }
        if (json.has("maxrepWeightLabel")) {
            if (json.isNull("maxrepWeightLabel")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxrepWeightLabel' to null.");
            } else {
                obj.realmSet$maxrepWeightLabel((int) json.getInt("maxrepWeightLabel"));
            }
        }
        if (json.has("reps")) {
            if (json.isNull("reps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reps' to null.");
            } else {
                obj.realmSet$reps((int) json.getInt("reps"));
            }
        }
        if (json.has("lengthSeconds")) {
            if (json.isNull("lengthSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
            } else {
                obj.realmSet$lengthSeconds((int) json.getInt("lengthSeconds"));
            }
        }
        // The nested object is built by h7 with the same update flag, and its result is then
        // linked through realmSet$media.
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                Media mediaObj = h7.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        if (json.has("isGymworkout")) {
            if (json.isNull("isGymworkout")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGymworkout' to null.");
            } else {
                obj.realmSet$isGymworkout((boolean) json.getBoolean("isGymworkout"));
            }
        }
        if (json.has("gymWorkoutId")) {
            if (json.isNull("gymWorkoutId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gymWorkoutId' to null.");
            } else {
                obj.realmSet$gymWorkoutId((int) json.getInt("gymWorkoutId"));
            }
        }
        if (json.has("maxRepWeight")) {
            if (json.isNull("maxRepWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxRepWeight' to null.");
            } else {
                obj.realmSet$maxRepWeight((int) json.getInt("maxRepWeight"));
            }
        }
        return obj;
    }

    /**
     * Streaming variant. Fields are read in document order into an unmanaged GymPlanWorkout,
     * unknown names are skipped, and the result goes to copyToRealmOrUpdate, so a row with the
     * same id is updated rather than duplicated.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GymPlanWorkout createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final GymPlanWorkout obj = new GymPlanWorkout();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before the throw, so the reader has moved past the
                // value when the exception surfaces.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain GymPlanWorkout, not an mm, so this calls the model's own
                    // setter and does not hit mm's primary-key exception.
                    obj.realmSet$id((int) reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("optionNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optionNo' to null.");
                } else {
                    obj.realmSet$optionNo((int) reader.nextInt());
                }
            } else if (name.equals("gymDayWorkoutId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gymDayWorkoutId' to null.");
                } else {
                    obj.realmSet$gymDayWorkoutId((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("fixedWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fixedWeight' to null.");
                } else {
                    obj.realmSet$fixedWeight((double) reader.nextDouble());
                }
            } else if (name.equals("maxrepWeightLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxrepWeightLabel' to null.");
                } else {
                    obj.realmSet$maxrepWeightLabel((int) reader.nextInt());
                }
            } else if (name.equals("reps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reps' to null.");
                } else {
                    obj.realmSet$reps((int) reader.nextInt());
                }
            } else if (name.equals("lengthSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthSeconds' to null.");
                } else {
                    obj.realmSet$lengthSeconds((int) reader.nextInt());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // The nested Media is read from the same reader by h7 before it is linked, so
                    // the reader continues after the nested object.
                    Media mediaObj = h7.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("isGymworkout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGymworkout' to null.");
                } else {
                    obj.realmSet$isGymworkout((boolean) reader.nextBoolean());
                }
            } else if (name.equals("gymWorkoutId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gymWorkoutId' to null.");
                } else {
                    obj.realmSet$gymWorkoutId((int) reader.nextInt());
                }
            } else if (name.equals("maxRepWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxRepWeight' to null.");
                } else {
                    obj.realmSet$maxRepWeight((int) reader.nextInt());
                }
            } else {
                // Skips the whole value of an unrecognised name, nested structures included, so
                // extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Persisting happens only here, after every field is parsed; a throw earlier in the loop
        // leaves nothing written by this method.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a managed GymPlanWorkout for object. A non-frozen proxy from a realm whose d field
     * differs from this realm's throws. One whose z1() equals this realm's is returned unchanged.
     * Otherwise the cache is consulted. With update set, a row holding the same id is wrapped and
     * merged by update; with no such row, or with update false, copy creates a new row.
     */
    public static GymPlanWorkout copyOrUpdate(Realm realm, mm.b_2 columnInfo, GymPlanWorkout object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and continue to the cache, update and copy steps like
        // unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymPlanWorkout) cachedRealmObject;
        }

        mm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(GymPlanWorkout.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            // When no row has this id, canUpdate turns false and copy runs even though update was
            // requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new mm();
                    // Cached before update runs, so any later cache lookup of object within the
                    // same operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with this id exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row from newObject's scalar fields with one OsObjectBuilder, wraps it with
     * newProxyInstance, then sets the Media link through the proxy setter. The new proxy is cached
     * before the link is followed, so a later lookup of newObject in the same cache finds it and
     * no second row is made.
     */
    public static GymPlanWorkout copy(Realm realm, mm.b_2 columnInfo, GymPlanWorkout newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymPlanWorkout) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(GymPlanWorkout.class), flags);
        // id is staged in the builder with the other columns because realmSet$id on a proxy
        // throws.
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.optionNoIndex, newObject.realmGet$optionNo());
        builder.I3(columnInfo.gymDayWorkoutIdIndex, newObject.realmGet$gymDayWorkoutId());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.w3(columnInfo.fixedWeightIndex, newObject.realmGet$fixedWeight());
        builder.I3(columnInfo.maxrepWeightLabelIndex, newObject.realmGet$maxrepWeightLabel());
        builder.I3(columnInfo.repsIndex, newObject.realmGet$reps());
        builder.I3(columnInfo.lengthSecondsIndex, newObject.realmGet$lengthSeconds());
        builder.x2(columnInfo.isGymworkoutIndex, newObject.realmGet$isGymworkout());
        builder.I3(columnInfo.gymWorkoutIdIndex, newObject.realmGet$gymWorkoutId());
        builder.I3(columnInfo.maxRepWeightIndex, newObject.realmGet$maxRepWeight());

        // t4() supplies the Row that newProxyInstance wraps; media is not staged here and is
        // linked separately below.
        mm realmObject = mm.newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObject);

        Media mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObject.realmSet$media(null);
        } else {
            // A Media already handled in this operation is reused; otherwise h7.copyOrUpdate
            // processes it with the same update flag, cache and flags.
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObject.realmSet$media(cachemedia);
            } else {
                realmObject.realmSet$media(h7.copyOrUpdate(realm, (h7.b_2) realm.B1().j(Media.class), mediaObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    // Wraps an existing row in a new proxy while the object context is set for it.
    static mm newProxyInstance(BaseRealm realm, Row row) {
        // g, new mm() and a() must run in this order: b reads the context that g filled, and a()
        // follows once the proxy has taken its binding.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GymPlanWorkout.class), false, Collections.<String>emptyList());
        mm proxyObject = new mm();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes object straight to the table with native setters, without creating proxies, and
     * returns its row key. A non-frozen proxy whose realm's z1() matches this one already has a
     * row, so its key is returned and nothing is written. Null title, description and media are
     * skipped rather than written; insertOrUpdate differs in writing them.
     */
    public static long insert(Realm realm, GymPlanWorkout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GymPlanWorkout.class);
        long tableNativePtr = table.getNativePtr();
        mm.b_2 columnInfo = (mm.b_2) realm.B1().j(GymPlanWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        // id is an int, so the boxed value is never null and the lookup by id always runs.
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A missing id creates a row with that key. A found key is first passed to Table.A0, and
        // if that returns, the found row's columns are written below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key is recorded before the Media link is followed, so later lookups of the same
        // object in this cache reuse it.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.optionNoIndex, rowIndex, object.realmGet$optionNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gymDayWorkoutIdIndex, rowIndex, object.realmGet$gymDayWorkoutId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fixedWeightIndex, rowIndex, object.realmGet$fixedWeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxrepWeightLabelIndex, rowIndex, object.realmGet$maxrepWeightLabel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repsIndex, rowIndex, object.realmGet$reps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);

        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            // A Media already written in this batch reuses its cached row key; otherwise h7.insert
            // writes it and returns the key to link.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = h7.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGymworkoutIndex, rowIndex, object.realmGet$isGymworkout(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gymWorkoutIdIndex, rowIndex, object.realmGet$gymWorkoutId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxRepWeightIndex, rowIndex, object.realmGet$maxRepWeight(), false);
        return rowIndex;
    }

    /**
     * Runs the insert logic for each object from the iterator, sharing one table handle, one
     * column info and one cache. Objects already in the cache are skipped, so one repeated in the
     * iterator is written once. Same-realm proxies are recorded with their existing row key and
     * not rewritten.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymPlanWorkout.class);
        long tableNativePtr = table.getNativePtr();
        mm.b_2 columnInfo = (mm.b_2) realm.B1().j(GymPlanWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        GymPlanWorkout object = null;
        while (objects.hasNext()) {
            object = (GymPlanWorkout) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Same shortcut as in insert: a non-frozen proxy whose realm's z1() matches
                    // keeps its row, and only its key is cached.
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    // Same handling of a found key as insert, through Table.A0.
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.optionNoIndex, rowIndex, object.realmGet$optionNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gymDayWorkoutIdIndex, rowIndex, object.realmGet$gymDayWorkoutId(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.fixedWeightIndex, rowIndex, object.realmGet$fixedWeight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxrepWeightLabelIndex, rowIndex, object.realmGet$maxrepWeightLabel(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.repsIndex, rowIndex, object.realmGet$reps(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = h7.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGymworkoutIndex, rowIndex, object.realmGet$isGymworkout(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gymWorkoutIdIndex, rowIndex, object.realmGet$gymWorkoutId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxRepWeightIndex, rowIndex, object.realmGet$maxRepWeight(), false);
            }
        }
    }

    /**
     * Like insert, but every column of the found or new row is rewritten. Null title and
     * description are stored as null, and a null media clears the link with nativeNullifyLink, so
     * no value from an earlier write survives. A found key is used directly, without the Table.A0
     * call that insert makes.
     */
    public static long insertOrUpdate(Realm realm, GymPlanWorkout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GymPlanWorkout.class);
        long tableNativePtr = table.getNativePtr();
        mm.b_2 columnInfo = (mm.b_2) realm.B1().j(GymPlanWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.optionNoIndex, rowIndex, object.realmGet$optionNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gymDayWorkoutIdIndex, rowIndex, object.realmGet$gymDayWorkoutId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Writing null here, instead of skipping it, is what clears a title left by an earlier
            // write to the same row.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fixedWeightIndex, rowIndex, object.realmGet$fixedWeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxrepWeightLabelIndex, rowIndex, object.realmGet$maxrepWeightLabel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repsIndex, rowIndex, object.realmGet$reps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);

        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = h7.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            // Clears any existing link when object has no Media, so the row matches object
            // exactly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGymworkoutIndex, rowIndex, object.realmGet$isGymworkout(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gymWorkoutIdIndex, rowIndex, object.realmGet$gymWorkoutId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxRepWeightIndex, rowIndex, object.realmGet$maxRepWeight(), false);
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate, with the same cache skip and same-realm shortcut as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymPlanWorkout.class);
        long tableNativePtr = table.getNativePtr();
        mm.b_2 columnInfo = (mm.b_2) realm.B1().j(GymPlanWorkout.class);
        long pkColumnIndex = columnInfo.idIndex;
        GymPlanWorkout object = null;
        while (objects.hasNext()) {
            object = (GymPlanWorkout) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.optionNoIndex, rowIndex, object.realmGet$optionNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gymDayWorkoutIdIndex, rowIndex, object.realmGet$gymDayWorkoutId(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.fixedWeightIndex, rowIndex, object.realmGet$fixedWeight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxrepWeightLabelIndex, rowIndex, object.realmGet$maxrepWeightLabel(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.repsIndex, rowIndex, object.realmGet$reps(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsIndex, rowIndex, object.realmGet$lengthSeconds(), false);

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = h7.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGymworkoutIndex, rowIndex, object.realmGet$isGymworkout(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gymWorkoutIdIndex, rowIndex, object.realmGet$gymWorkoutId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxRepWeightIndex, rowIndex, object.realmGet$maxRepWeight(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject, following links up to maxDepth. It returns null when
     * the depth is exceeded or the input is null. The cache records each copy with the depth at
     * which it was filled, so shared objects map to one copy. Example: with maxDepth 1, a call at
     * depth 0 copies every field and calls h7 at depth 1 for media; a call to this method at depth
     * 2 would return null.
     */
    public static GymPlanWorkout createDetachedCopy(GymPlanWorkout realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymPlanWorkout unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GymPlanWorkout();
            // The new copy is cached before its fields are filled, so a link that reaches
            // realmObject again during this copy gets the same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it only when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GymPlanWorkout) cachedObject.b;
            }
            unmanagedObject = (GymPlanWorkout) cachedObject.b;
            // Recording the lower depth lets this copy's links be followed further on the refill
            // below than on its first fill.
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$optionNo(realmObject.realmGet$optionNo());
        unmanagedObject.realmSet$gymDayWorkoutId(realmObject.realmGet$gymDayWorkoutId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$fixedWeight(realmObject.realmGet$fixedWeight());
        unmanagedObject.realmSet$maxrepWeightLabel(realmObject.realmGet$maxrepWeightLabel());
        unmanagedObject.realmSet$reps(realmObject.realmGet$reps());
        unmanagedObject.realmSet$lengthSeconds(realmObject.realmGet$lengthSeconds());

        // Deep copy of media
        unmanagedObject.realmSet$media(h7.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isGymworkout(realmObject.realmGet$isGymworkout());
        unmanagedObject.realmSet$gymWorkoutId(realmObject.realmGet$gymWorkoutId());
        unmanagedObject.realmSet$maxRepWeight(realmObject.realmGet$maxRepWeight());
        return unmanagedObject;
    }

    /**
     * Merges newObject into the existing row behind realmObject. Every column, id included, is
     * staged from newObject before w4() is called, so no field is skipped, and realmObject, the
     * proxy already bound to the row, is returned. The Media link is cleared with U3, pointed at a
     * cached Media, or pointed at the result of h7.copyOrUpdate.
     */
    static GymPlanWorkout update(Realm realm, mm.b_2 columnInfo, GymPlanWorkout realmObject, GymPlanWorkout newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(GymPlanWorkout.class), flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.I3(columnInfo.optionNoIndex, newObject.realmGet$optionNo());
        builder.I3(columnInfo.gymDayWorkoutIdIndex, newObject.realmGet$gymDayWorkoutId());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.l4(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.w3(columnInfo.fixedWeightIndex, newObject.realmGet$fixedWeight());
        builder.I3(columnInfo.maxrepWeightLabelIndex, newObject.realmGet$maxrepWeightLabel());
        builder.I3(columnInfo.repsIndex, newObject.realmGet$reps());
        builder.I3(columnInfo.lengthSecondsIndex, newObject.realmGet$lengthSeconds());

        Media mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                // A Media not yet handled in this operation goes through h7.copyOrUpdate with
                // update set to true, whatever flag the caller started with.
                builder.V3(columnInfo.mediaIndex, h7.copyOrUpdate(realm, (h7.b_2) realm.B1().j(Media.class), mediaObj, true, cache, flags));
            }
        }

        builder.x2(columnInfo.isGymworkoutIndex, newObject.realmGet$isGymworkout());
        builder.I3(columnInfo.gymWorkoutIdIndex, newObject.realmGet$gymWorkoutId());
        builder.I3(columnInfo.maxRepWeightIndex, newObject.realmGet$maxRepWeight());
        // w4() is called only after all 14 columns, the Media link included, have been staged.
        builder.w4();
        return realmObject;
    }

    public static String getTableName() {
        return "GymPlanWorkout";
    }

    /**
     * Declares the 14 properties under the same names that b_2 looks up. media is the only link,
     * added with b and pointing at "Media"; the rest are added with d and their field types. id is
     * the only property whose first flag is true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymPlanWorkout", false, 14, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "optionNo", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "gymDayWorkoutId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        builder.d("", "fixedWeight", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "maxrepWeightLabel", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "reps", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "lengthSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "Media");
        builder.d("", "isGymworkout", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "gymWorkoutId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "maxRepWeight", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    /**
     * Returns a b_2 whose keys the constructor resolves by name from schemaInfo; a schema lacking
     * any of the 14 names affects every key lookup made there.
     */
    public static mm.b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new mm.b_2(schemaInfo);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, so no column is read in that
     * case. Otherwise each field is printed as {name:value}, comma-joined inside "GymPlanWorkout =
     * proxy[...]", with media shown only as "Media" or "null". Example start: GymPlanWorkout =
     * proxy[{id:3},{position:0},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymPlanWorkout = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionNo:");
        stringBuilder.append(realmGet$optionNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gymDayWorkoutId:");
        stringBuilder.append(realmGet$gymDayWorkoutId());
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
        stringBuilder.append("{fixedWeight:");
        stringBuilder.append(realmGet$fixedWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxrepWeightLabel:");
        stringBuilder.append(realmGet$maxrepWeightLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reps:");
        stringBuilder.append(realmGet$reps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthSeconds:");
        stringBuilder.append(realmGet$lengthSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // The linked Media is not expanded, which keeps the output flat and avoids recursing into
        // its fields.
        stringBuilder.append(realmGet$media() != null ? "Media" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGymworkout:");
        stringBuilder.append(realmGet$isGymworkout());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gymWorkoutId:");
        stringBuilder.append(realmGet$gymWorkoutId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxRepWeight:");
        stringBuilder.append(realmGet$maxRepWeight());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's z1(), the table name from P() and the row key using the 17/31 scheme,
     * folding the 64-bit key into its upper half. Example: for key 4294967297 the upper half is 1,
     * XOR gives 4294967296, and the int cast yields 0. Every input here is also compared in
     * equals, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        // A null z1() or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are mm instances with the same z1() (compared
     * null-safely), the same a2(), the same version ID from each realm's p, the same table name
     * and the same row key. Field values are never compared, so two rows holding identical data
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so an mm never equals a plain GymPlanWorkout, even
        // one holding the same id.
        if (o == null || getClass() != o.getClass()) return false;

        mm aGymPlanWorkout = (mm)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aGymPlanWorkout.proxyState.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies on the same row still differ when their realms' p report different version IDs.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aGymPlanWorkout.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: everything before it has already matched, so the row key alone decides.
        if (proxyState.g().T() != aGymPlanWorkout.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds the class name as a constant, the same string that getTableName returns and that the
     * schema is declared under.
     */
    public static final class a_2 {
        public static final String CLASS_NAME = "GymPlanWorkout";
    }

}
