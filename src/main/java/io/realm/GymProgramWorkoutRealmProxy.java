/*
 * Binds the GymProgramWorkout model to one row of a Realm table and moves data between that row,
 * JSON input and plain unmanaged objects. Instance getters and setters read and write the row held
 * in proxyState, using column keys cached in GymProgramWorkoutColumnInfo. Static methods build the
 * expected schema, create or update rows from a JSONObject or a JsonReader stream, copy unmanaged
 * objects in (copyOrUpdate picks update or copy), bulk insert through native table calls, and make
 * depth-limited detached copies. Every proxy is built the same way: BaseRealm.OBJECT_CONTEXT is
 * set for the thread, the constructor runs, realm$injectObjectContext reads the context, and the
 * context is cleared. The identity caches passed between methods also go into the MediaRealmProxy
 * calls, so a Media reached twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Media;
import com.allarix.models.gym_programs.GymProgramWorkout;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import android.annotation.TargetApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GymProgramWorkoutRealmProxy extends GymProgramWorkout
    implements RealmObjectProxy, GymProgramWorkoutRealmInterface {

    /**
     * Holds the column key of each of the nine persisted properties, looked up once by name in the
     * schema. Every accessor reads its key from here, so a property added to the schema needs a
     * field here, a line in the schema constructor and a line in copy(ColumnInfo, ColumnInfo).
     */
    static final class GymProgramWorkoutColumnInfo extends ColumnInfo {
        long idColumn;
        long optionNoColumn;
        long gymDayWorkoutIdColumn;
        long titleColumn;
        long fixedWeightColumn;
        long maxrepWeightLabelColumn;
        long repsColumn;
        long lengthSecondsColumn;
        long mediaColumn;

        /**
         * super(9) sizes the base mapping for nine columns; each addColumnDetails call maps a Java
         * field name to its column name (identical here) and returns the key that the field keeps.
         */
        GymProgramWorkoutColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GymProgramWorkout");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.optionNoColumn = addColumnDetails("optionNo", "optionNo", objectSchemaInfo);
            this.gymDayWorkoutIdColumn = addColumnDetails("gymDayWorkoutId", "gymDayWorkoutId", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.fixedWeightColumn = addColumnDetails("fixedWeight", "fixedWeight", objectSchemaInfo);
            this.maxrepWeightLabelColumn = addColumnDetails("maxrepWeightLabel", "maxrepWeightLabel", objectSchemaInfo);
            this.repsColumn = addColumnDetails("reps", "reps", objectSchemaInfo);
            this.lengthSecondsColumn = addColumnDetails("lengthSeconds", "lengthSeconds", objectSchemaInfo);
            this.mediaColumn = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * The base constructor copies the name mapping and the mutable flag; copy(src, this) then
         * copies the nine keys, which the base class does not know about.
         */
        GymProgramWorkoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GymProgramWorkoutColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GymProgramWorkoutColumnInfo src = (GymProgramWorkoutColumnInfo) rawSrc;
            final GymProgramWorkoutColumnInfo dst = (GymProgramWorkoutColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.optionNoColumn = src.optionNoColumn;
            dst.gymDayWorkoutIdColumn = src.gymDayWorkoutIdColumn;
            dst.titleColumn = src.titleColumn;
            dst.fixedWeightColumn = src.fixedWeightColumn;
            dst.maxrepWeightLabelColumn = src.maxrepWeightLabelColumn;
            dst.repsColumn = src.repsColumn;
            dst.lengthSecondsColumn = src.lengthSecondsColumn;
            dst.mediaColumn = src.mediaColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter and setter
     * dereferences them without a null check.
     */
    private GymProgramWorkoutColumnInfo columnInfo;
    private ProxyState<GymProgramWorkout> proxyState;

    /**
     * Once construction is marked finished, setter calls skip the isUnderConstruction branch and
     * write straight through the row.
     */
    GymProgramWorkoutRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.OBJECT_CONTEXT.get();
        // The cast requires that the context was filled with this class's column info; any other
        // ColumnInfo throws ClassCastException here.
        columnInfo = (GymProgramWorkoutColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // This is primary key check, it does not allow updating primary value. Primary value only can be set
        // when object is created.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$optionNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.optionNoColumn);
    }

    @Override
    public void realmSet$optionNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the object key, because the row handle may not allow
            // ordinary writes until construction ends.
            row.getTable().setLong(columnInfo.optionNoColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.optionNoColumn, value);
    }

    @Override
    public int realmGet$gymDayWorkoutId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gymDayWorkoutIdColumn);
    }

    @Override
    public void realmSet$gymDayWorkoutId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gymDayWorkoutIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gymDayWorkoutIdColumn, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
        }
    }

    @Override
    public double realmGet$fixedWeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fixedWeightColumn);
    }

    @Override
    public void realmSet$fixedWeight(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.fixedWeightColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.fixedWeightColumn, value);
    }

    @Override
    public int realmGet$maxrepWeightLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxrepWeightLabelColumn);
    }

    @Override
    public void realmSet$maxrepWeightLabel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxrepWeightLabelColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxrepWeightLabelColumn, value);
    }

    @Override
    public int realmGet$reps() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.repsColumn);
    }

    @Override
    public void realmSet$reps(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.repsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.repsColumn, value);
    }

    @Override
    public int realmGet$lengthSeconds() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lengthSecondsColumn);
    }

    @Override
    public void realmSet$lengthSeconds(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lengthSecondsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lengthSecondsColumn, value);
    }

    @Override
    public Media realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Media.class, proxyState.getRow$realm().getLink(columnInfo.mediaColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(Media value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "media" in the excluded list when the JSON has
            // that key, so the constructor's default is skipped and the JSON value is set later.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // An unmanaged Media has no row yet, so it is copied in first; its copy, not the
            // caller's instance, is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaColumn);
            } else {
                // checkValidObject rejects the value before its row key is read; only then is the
                // link written as a default.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mediaColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction no copyToRealm happens: the value goes straight to checkValidObject,
        // and null clears the link instead of deleting the target.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mediaColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.mediaColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GymProgramWorkout = proxy[");
        stringBuilder.append("{id:").append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionNo:").append(realmGet$optionNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gymDayWorkoutId:").append(realmGet$gymDayWorkoutId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:").append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fixedWeight:").append(realmGet$fixedWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxrepWeightLabel:").append(realmGet$maxrepWeightLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reps:").append(realmGet$reps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthSeconds:").append(realmGet$lengthSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:").append(realmGet$media() != null ? "Media" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GymProgramWorkoutRealmProxy aGymProgramWorkout = (GymProgramWorkoutRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aGymProgramWorkout.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null-safe comparison: two null paths count as equal, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs separates snapshots of the same file; without it a frozen copy
        // from an older version would match a newer one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGymProgramWorkout.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aGymProgramWorkout.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves. For key 7 the high half is 0, so
        // 7 is added; for key 4294967297 (high 1, low 1) the result is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The schema has nine persisted properties and no computed ones. id is the primary key, title
     * is the only optional plain property, and media is a nullable link to Media. The names must
     * match those used in the GymProgramWorkoutColumnInfo constructor, or the key lookups will not
     * find their columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymProgramWorkout", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "optionNo", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "gymDayWorkoutId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "fixedWeight", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "maxrepWeightLabel", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "reps", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "lengthSeconds", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "media", RealmFieldType.OBJECT, "Media");
        return builder.build();
    }

    /**
     * Reads the column keys from the given schema; callers keep the result and pass it to
     * copyOrUpdate, copy and update.
     */
    public static GymProgramWorkoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GymProgramWorkoutColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema entry and ClassNameHolder.className.
     */
    public static String getTableName() {
        return "GymProgramWorkout";
    }

    @SuppressWarnings("cast")
    public static GymProgramWorkout createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Room for one entry, since media is the only field that can be excluded from default
        // values.
        final List<String> excludeFields = new ArrayList<String>(1);
        GymProgramWorkoutRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(GymProgramWorkout.class);
            long pkColumnIndex = ((GymProgramWorkoutColumnInfo) realm.getSchema().getColumnInfo(GymProgramWorkout.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON without id skips
            // the lookup and reaches the exception below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.OBJECT_CONTEXT.get();
                try {
                    // The try/finally clears the thread-local even if the constructor throws, so a
                    // stale row is never bound to the next proxy made on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GymProgramWorkout.class), false, Collections.<String> emptyList());
                    obj = new io.realm.GymProgramWorkoutRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is handed on as a null primary key; what happens to
                    // it is decided by createObjectInternal.
                    obj = (io.realm.GymProgramWorkoutRealmProxy) realm.createObjectInternal(GymProgramWorkout.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.GymProgramWorkoutRealmProxy) realm.createObjectInternal(GymProgramWorkout.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("optionNo")) {
            if (json.isNull("optionNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optionNo' to null.");
            } else {
                // JSONObject.getInt converts as it reads: a JSON 3.7 becomes 3 and the string "3"
                // becomes 3, while a non-numeric string throws JSONException.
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
        if (json.has("title")) {
            if (json.isNull("title")) {
                // Only title accepts a JSON null among the scalar fields, matching its optional
                // column.
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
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
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested object goes through Media's own JSON import with the same update
                // flag; its result is then linked, now that construction is finished.
                Media mediaObj = MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GymProgramWorkout createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        GymProgramWorkout obj = new GymProgramWorkout();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left on
                    // that value; the half-built object is then dropped.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Set after the value is read, so any position of "id" in the object counts; a
                // null id has already thrown.
                jsonHasPrimaryKey = true;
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
                    // The stream is handed to Media's reader, which consumes the nested object;
                    // whatever it returns is stored on the plain object and handled again by
                    // copyToRealmOrUpdate.
                    Media mediaObj = MediaRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                // Unknown keys, including nested objects or arrays under them, are skipped whole
                // so the loop stays at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the id may come after the other
        // fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static GymProgramWorkoutRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local with the row and column info, no default values and no excluded
        // fields, constructs the proxy and clears the context; unlike the other construction sites
        // it has no finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.OBJECT_CONTEXT.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GymProgramWorkout.class), false, Collections.<String>emptyList());
        GymProgramWorkoutRealmProxy obj = new GymProgramWorkoutRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy from another thread is rejected; one already in a Realm at the same path is
     * returned unchanged. Frozen objects skip this check and are copied. Otherwise a cache hit
     * returns the earlier result, and with update true an existing row with the same id is updated
     * in place; any other case creates a new row through copy.
     */
    public static GymProgramWorkout copyOrUpdate(Realm realm, GymProgramWorkoutColumnInfo columnInfo, GymProgramWorkout object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object is already managed by this Realm file, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.OBJECT_CONTEXT.get();
        // Returning the cached result keeps one row per source object when the same object is
        // reached twice, for instance from two parents.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GymProgramWorkout) cachedRealmObject;
        }

        GymProgramWorkout realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GymProgramWorkout.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // With no matching id the call falls back to copy, which still receives the
                // original update flag for the Media it may reach.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.GymProgramWorkoutRealmProxy();
                    // Caching the bound proxy before update runs lets references back to this
                    // object found during the Media copy resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects every scalar value in an OsObjectBuilder and creates the row in one step with the
     * given import flags. The Media link is set afterwards through the proxy setter, which by then
     * takes its normal, non-construction path. A cache hit returns the earlier copy without
     * creating a second row.
     */
    public static GymProgramWorkout copy(Realm realm, GymProgramWorkoutColumnInfo columnInfo, GymProgramWorkout newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymProgramWorkout) cachedRealmObject;
        }

        GymProgramWorkout realmObjectSource = newObject;

        Table table = realm.getTable(GymProgramWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is added along with the other values, so the new row is created with its primary key
        // already set.
        builder.addInteger(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.optionNoColumn, realmObjectSource.realmGet$optionNo());
        builder.addInteger(columnInfo.gymDayWorkoutIdColumn, realmObjectSource.realmGet$gymDayWorkoutId());
        builder.addString(columnInfo.titleColumn, realmObjectSource.realmGet$title());
        builder.addDouble(columnInfo.fixedWeightColumn, realmObjectSource.realmGet$fixedWeight());
        builder.addInteger(columnInfo.maxrepWeightLabelColumn, realmObjectSource.realmGet$maxrepWeightLabel());
        builder.addInteger(columnInfo.repsColumn, realmObjectSource.realmGet$reps());
        builder.addInteger(columnInfo.lengthSecondsColumn, realmObjectSource.realmGet$lengthSeconds());

        // The row is cached before the link is set so that circular references resolve through the cache.
        GymProgramWorkoutRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        Media mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            // A Media already copied in this pass is reused; otherwise it goes through Media's
            // copyOrUpdate with the same update flag, cache and flags.
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(MediaRealmProxy.copyOrUpdate(realm, (MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * An object already managed at the same path returns its existing key. Otherwise a new row is
     * made with the object's id, and an existing row with that id raises a duplicate primary key
     * error. Values are written with native setters, skipping a null title, and a non-null Media
     * is inserted once through the shared cache. Returns the new row's key.
     */
    public static long insert(Realm realm, GymProgramWorkout object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GymProgramWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramWorkoutColumnInfo columnInfo = (GymProgramWorkoutColumnInfo) realm.getSchema().getColumnInfo(GymProgramWorkout.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed to Object so it can be passed to the duplicate-key error.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the Media is written, so an insert that reaches this object
        // again reuses the row instead of creating a duplicate.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.optionNoColumn, rowIndex, object.realmGet$optionNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gymDayWorkoutIdColumn, rowIndex, object.realmGet$gymDayWorkoutId(), false);
        String realmGet$title = object.realmGet$title();
        // A null title is skipped rather than written, leaving the column as the new row was
        // created.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fixedWeightColumn, rowIndex, object.realmGet$fixedWeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxrepWeightLabelColumn, rowIndex, object.realmGet$maxrepWeightLabel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repsColumn, rowIndex, object.realmGet$reps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsColumn, rowIndex, object.realmGet$lengthSeconds(), false);

        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            // The cache maps models to row keys: a Media shared by several workouts is inserted
            // once and linked by key each time.
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insert steps for each object in the iterator, with the table, column info and key
     * column looked up once for the whole batch. Objects already in the cache, including
     * duplicates in the same iterator, are skipped, and managed ones at the same path are cached
     * with their existing key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GymProgramWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramWorkoutColumnInfo columnInfo = (GymProgramWorkoutColumnInfo) realm.getSchema().getColumnInfo(GymProgramWorkout.class);
        long pkColumnIndex = columnInfo.idColumn;
        GymProgramWorkout object = null;
        while (objects.hasNext()) {
            object = (GymProgramWorkout) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.optionNoColumn, rowIndex, object.realmGet$optionNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gymDayWorkoutIdColumn, rowIndex, object.realmGet$gymDayWorkoutId(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.fixedWeightColumn, rowIndex, object.realmGet$fixedWeight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxrepWeightLabelColumn, rowIndex, object.realmGet$maxrepWeightLabel(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.repsColumn, rowIndex, object.realmGet$reps(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsColumn, rowIndex, object.realmGet$lengthSeconds(), false);

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused instead of raising an
     * error. Every column is then overwritten: a null title writes null and a null Media clears
     * the link, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, GymProgramWorkout object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GymProgramWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramWorkoutColumnInfo columnInfo = (GymProgramWorkoutColumnInfo) realm.getSchema().getColumnInfo(GymProgramWorkout.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // The row key is cached before the Media is handled, so the nested call resolves a
        // reference back to this object without another lookup.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.optionNoColumn, rowIndex, object.realmGet$optionNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gymDayWorkoutIdColumn, rowIndex, object.realmGet$gymDayWorkoutId(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fixedWeightColumn, rowIndex, object.realmGet$fixedWeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxrepWeightLabelColumn, rowIndex, object.realmGet$maxrepWeightLabel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.repsColumn, rowIndex, object.realmGet$reps(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsColumn, rowIndex, object.realmGet$lengthSeconds(), false);

        Media mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Nested Media also goes through insertOrUpdate, so an existing Media with the
                // same key is updated rather than rejected.
                cachemedia = MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
        } else {
            // Clearing the link when the object has no Media prevents a reused row from keeping
            // its old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object in the iterator with one table and column
     * lookup for the batch. Objects already in the cache are skipped, and managed ones at the same
     * path are only cached with their existing key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GymProgramWorkout.class);
        long tableNativePtr = table.getNativePtr();
        GymProgramWorkoutColumnInfo columnInfo = (GymProgramWorkoutColumnInfo) realm.getSchema().getColumnInfo(GymProgramWorkout.class);
        long pkColumnIndex = columnInfo.idColumn;
        GymProgramWorkout object = null;
        while (objects.hasNext()) {
            object = (GymProgramWorkout) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.optionNoColumn, rowIndex, object.realmGet$optionNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gymDayWorkoutIdColumn, rowIndex, object.realmGet$gymDayWorkoutId(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.fixedWeightColumn, rowIndex, object.realmGet$fixedWeight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxrepWeightLabelColumn, rowIndex, object.realmGet$maxrepWeightLabel(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.repsColumn, rowIndex, object.realmGet$reps(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthSecondsColumn, rowIndex, object.realmGet$lengthSeconds(), false);

                Media mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaColumn, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows the Media link to at most maxDepth; a null object or a
     * depth past the limit gives null. With maxDepth 0 the workout is copied at depth 0, the Media
     * is asked for at depth 1, and the copy's media is null.
     */
    public static GymProgramWorkout createDetachedCopy(GymProgramWorkout realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymProgramWorkout unmanagedObject;
        // The cache records the shallowest depth at which each object was copied. If it is met
        // again at the same or a greater depth, the existing copy is complete enough. If met at a
        // shallower depth, the same instance is refilled so links cut off before are followed.
        // Example with maxDepth 2: first seen at depth 2, its Media is cut off; seen later at
        // depth 1, it is refilled and its Media is copied at depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GymProgramWorkout)cachedObject.object;
            }
            unmanagedObject = (GymProgramWorkout)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new GymProgramWorkout();
            // Caching before the fields are copied lets a cycle through Media come back to this
            // instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        GymProgramWorkout realmObjectSource = (GymProgramWorkout) realmObject;
        GymProgramWorkout realmObjectCopy = (unmanagedObject);
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$optionNo(realmObjectSource.realmGet$optionNo());
        realmObjectCopy.realmSet$gymDayWorkoutId(realmObjectSource.realmGet$gymDayWorkoutId());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$fixedWeight(realmObjectSource.realmGet$fixedWeight());
        realmObjectCopy.realmSet$maxrepWeightLabel(realmObjectSource.realmGet$maxrepWeightLabel());
        realmObjectCopy.realmSet$reps(realmObjectSource.realmGet$reps());
        realmObjectCopy.realmSet$lengthSeconds(realmObjectSource.realmGet$lengthSeconds());
        // Recurses one level deeper with the same cache and limit; a null Media or a depth past
        // maxDepth leaves media null.
        realmObjectCopy.realmSet$media(MediaRealmProxy.createDetachedCopy(realmObjectSource.realmGet$media(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Writes all fields of newObject onto the row that realmObject is bound to.
     * updateExistingTopLevelObject finds that row by the id added first to the builder. A null
     * Media stores a null link, a cached Media is reused, and any other Media is copied or updated
     * with update forced to true. Returns the proxy that was passed in, already bound to that row.
     */
    static GymProgramWorkout update(Realm realm, GymProgramWorkoutColumnInfo columnInfo, GymProgramWorkout realmObject, GymProgramWorkout newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        GymProgramWorkout realmObjectSource = newObject;
        Table table = realm.getTable(GymProgramWorkout.class);
        // The builder holds every value until updateExistingTopLevelObject, so the scalar columns
        // and the link are applied together in one call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.optionNoColumn, realmObjectSource.realmGet$optionNo());
        builder.addInteger(columnInfo.gymDayWorkoutIdColumn, realmObjectSource.realmGet$gymDayWorkoutId());
        builder.addString(columnInfo.titleColumn, realmObjectSource.realmGet$title());
        builder.addDouble(columnInfo.fixedWeightColumn, realmObjectSource.realmGet$fixedWeight());
        builder.addInteger(columnInfo.maxrepWeightLabelColumn, realmObjectSource.realmGet$maxrepWeightLabel());
        builder.addInteger(columnInfo.repsColumn, realmObjectSource.realmGet$reps());
        builder.addInteger(columnInfo.lengthSecondsColumn, realmObjectSource.realmGet$lengthSeconds());

        Media mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            builder.addNull(columnInfo.mediaColumn);
        } else {
            Media cachemedia = (Media) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.addObject(columnInfo.mediaColumn, cachemedia);
            } else {
                builder.addObject(columnInfo.mediaColumn, MediaRealmProxy.copyOrUpdate(realm, (MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), mediaObj, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Holds the class name as a compile-time constant, the same value that getTableName returns.
     */
    public static final class ClassNameHolder {
        public static final String className = "GymProgramWorkout";
    }
}
