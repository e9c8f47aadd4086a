/*
 * Stores MeasurementsWeight objects in a Realm table with five nullable double columns, and reads
 * them back. The nested column-key class looks up each column's key from the schema once. Getters,
 * setters and the bulk insert helpers then use those keys. A managed instance reaches its row
 * through proxyState, which realm$injectObjectContext fills from the thread-local object context;
 * newProxyInstance sets that context just before construction and clears it just after. Static
 * helpers copy unmanaged objects in, write them straight to native rows, build them from JSON, or
 * copy them back out. Caches keyed by the source object keep the same object from being written
 * twice in one call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.stories.MeasurementsWeight;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for MeasurementsWeight: each getter and setter goes to the bound Row instead of a
 * Java field, so every instance must have its context injected before any accessor runs.
 */
public class le extends  MeasurementsWeight
    implements RealmObjectProxy, com_allarix_models_stories_MeasurementsWeightRealmProxyInterface {

    /**
     * Holds the key of each of the five columns, found by column name in the schema entry for
     * MeasurementsWeight; a new column must be added to the fields, the schema constructor and
     * copy(ColumnInfo, ColumnInfo) together, or copies would carry a stale key.
     */
    static final class b_2 extends ColumnInfo {
        long startingWeightIndex;
        long lastYearWeightIndex;
        long lastMonthWeightIndex;
        long lastWeekWeightIndex;
        long currentWeightIndex;

        b_2(OsSchemaInfo schemaInfo) {
            // The 5 sizes the base class for five columns and must equal the number of
            // addColumnDetails calls that follow.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MeasurementsWeight");
            this.startingWeightIndex = addColumnDetails("startingWeight", "startingWeight", objectSchemaInfo);
            this.lastYearWeightIndex = addColumnDetails("lastYearWeight", "lastYearWeight", objectSchemaInfo);
            this.lastMonthWeightIndex = addColumnDetails("lastMonthWeight", "lastMonthWeight", objectSchemaInfo);
            this.lastWeekWeightIndex = addColumnDetails("lastWeekWeight", "lastWeekWeight", objectSchemaInfo);
            this.currentWeightIndex = addColumnDetails("currentWeight", "currentWeight", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-key set with the given mutability; copy(src, this) moves
         * the five keys across after the base class has copied its own data.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so passing column info of another class throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.startingWeightIndex = src.startingWeightIndex;
            dst.lastYearWeightIndex = src.lastYearWeightIndex;
            dst.lastMonthWeightIndex = src.lastMonthWeightIndex;
            dst.lastWeekWeightIndex = src.lastWeekWeightIndex;
            dst.currentWeightIndex = src.currentWeightIndex;
        }
    }

    public static final class a_2 {
        public static final String CLASS_NAME = "MeasurementsWeight";
    }

    /**
     * Passed as the alias argument to the schema builder and to each of its properties.
     */
    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; accessors read it without a null check, so injection
     * must come first.
     */
    private b_2 columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that null is what the method uses to tell a
     * first injection from a repeat.
     */
    private ProxyState<MeasurementsWeight> proxyState;

    /**
     * Marks construction as finished, so setter calls after this point take the managed write
     * branch instead of the default-value branch.
     */
    le() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection returns here and keeps the first realm, row and column keys.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been set on this same thread, as
        // newProxyInstance does just before it calls the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (b_2) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // During construction this flag decides whether setter calls write to the row;
        // newProxyInstance passes false, so they are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public Double realmGet$startingWeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startingWeightIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startingWeightIndex);
    }

    @Override
    public void realmSet$startingWeight(Double value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as set by newProxyInstance, a call here returns
            // without writing, so the row keeps whatever it held when it was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true flags the write as a default value rather than an explicit set.
                row.getTable().setNull(columnInfo.startingWeightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.startingWeightIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startingWeightIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.startingWeightIndex, value);
            }
        }
    }

    @Override
    public Double realmGet$lastYearWeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastYearWeightIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastYearWeightIndex);
    }

    @Override
    public void realmSet$lastYearWeight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastYearWeightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.lastYearWeightIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastYearWeightIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.lastYearWeightIndex, value);
            }
        }
    }

    @Override
    public Double realmGet$lastMonthWeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastMonthWeightIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastMonthWeightIndex);
    }

    @Override
    public void realmSet$lastMonthWeight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMonthWeightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.lastMonthWeightIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastMonthWeightIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.lastMonthWeightIndex, value);
            }
        }
    }

    @Override
    public Double realmGet$lastWeekWeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastWeekWeightIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastWeekWeightIndex);
    }

    @Override
    public void realmSet$lastWeekWeight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastWeekWeightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.lastWeekWeightIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastWeekWeightIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.lastWeekWeightIndex, value);
            }
        }
    }

    @Override
    public Double realmGet$currentWeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.currentWeightIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.currentWeightIndex);
    }

    @Override
    public void realmSet$currentWeight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentWeightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.currentWeightIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currentWeightIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.currentWeightIndex, value);
            }
        }
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 and 0 size the builder for five persisted properties and no computed ones,
        // matching the five addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_ALIAS, "MeasurementsWeight", false, 5, 0);
        // The three false flags make the column neither primary key, indexed nor required, so it
        // accepts null, which the getters and setters rely on.
        builder.addPersistedProperty(EMPTY_ALIAS, "startingWeight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(EMPTY_ALIAS, "lastYearWeight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(EMPTY_ALIAS, "lastMonthWeight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(EMPTY_ALIAS, "lastWeekWeight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(EMPTY_ALIAS, "currentWeight", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Finds the column keys against the given schema; each call returns a new b_2.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getTableName() {
        return "MeasurementsWeight";
    }

    @SuppressWarnings("cast")
    public static MeasurementsWeight createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created first with defaults accepted and no excluded fields; then only keys
        // present in the JSON change it. For {"lastWeekWeight": 70.5, "currentWeight": null} the
        // first becomes 70.5, the second null, and the other three keep their created values.
        MeasurementsWeight obj = realm.createObjectInternal(MeasurementsWeight.class, true, Collections.<String> emptyList());
        if (json.has("startingWeight")) {
            if (json.isNull("startingWeight")) {
                obj.realmSet$startingWeight(null);
            } else {
                // org.json getDouble throws JSONException when the value cannot be read as a
                // number, which ends the import partway.
                obj.realmSet$startingWeight((double) json.getDouble("startingWeight"));
            }
        }
        if (json.has("lastYearWeight")) {
            if (json.isNull("lastYearWeight")) {
                obj.realmSet$lastYearWeight(null);
            } else {
                obj.realmSet$lastYearWeight((double) json.getDouble("lastYearWeight"));
            }
        }
        if (json.has("lastMonthWeight")) {
            if (json.isNull("lastMonthWeight")) {
                obj.realmSet$lastMonthWeight(null);
            } else {
                obj.realmSet$lastMonthWeight((double) json.getDouble("lastMonthWeight"));
            }
        }
        if (json.has("lastWeekWeight")) {
            if (json.isNull("lastWeekWeight")) {
                obj.realmSet$lastWeekWeight(null);
            } else {
                obj.realmSet$lastWeekWeight((double) json.getDouble("lastWeekWeight"));
            }
        }
        if (json.has("currentWeight")) {
            if (json.isNull("currentWeight")) {
                obj.realmSet$currentWeight(null);
            } else {
                obj.realmSet$currentWeight((double) json.getDouble("currentWeight"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MeasurementsWeight createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MeasurementsWeight obj = new MeasurementsWeight();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startingWeight")) {
                // A JSON null must be consumed with skipValue before the next name can be read;
                // the field is then set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startingWeight(null);
                } else {
                    // nextDouble throws if the token cannot be read as a double, which stops the
                    // read before copyToRealm runs.
                    obj.realmSet$startingWeight((double) reader.nextDouble());
                }
            } else if (name.equals("lastYearWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastYearWeight(null);
                } else {
                    obj.realmSet$lastYearWeight((double) reader.nextDouble());
                }
            } else if (name.equals("lastMonthWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastMonthWeight(null);
                } else {
                    obj.realmSet$lastMonthWeight((double) reader.nextDouble());
                }
            } else if (name.equals("lastWeekWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastWeekWeight(null);
                } else {
                    obj.realmSet$lastWeekWeight((double) reader.nextDouble());
                }
            } else if (name.equals("currentWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$currentWeight(null);
                } else {
                    obj.realmSet$currentWeight((double) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra fields in the
                // input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace that matches beginObject; the reader then sits just past this
        // object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Binds the thread-local context to the given realm, row and column keys, with defaults
     * refused and no excluded fields, then constructs the proxy. The constructor reads that
     * context while it runs.
     */
    static le newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MeasurementsWeight.class), false, Collections.<String> emptyList());
        le proxy = new le();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return proxy;
    }

    public static MeasurementsWeight copyOrUpdate(Realm realm, b_2 columnInfo,
            MeasurementsWeight object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only a live, non-frozen managed object is checked here; unmanaged and frozen objects go
        // on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is rejected outright instead of
            // being read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException(
                    "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same realm file: the object is already stored there, so it is returned unchanged. A
            // different file falls through and gets a new row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this operation returns that earlier copy, so
        // one object reached twice gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasurementsWeight) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five values from the source, creates a single row holding them through
     * OsObjectBuilder, wraps that row in a new proxy and records the pair in the cache.
     */
    public static MeasurementsWeight copy(Realm realm, b_2 columnInfo,
            MeasurementsWeight newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MeasurementsWeight) cachedRealmObject;
        }

        Table table = realm.getTable(MeasurementsWeight.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.startingWeightIndex, newObject.realmGet$startingWeight());
        // Each getter result is handed over as a boxed Double, so a null field gives a null cell.
        builder.addDouble(columnInfo.lastYearWeightIndex, newObject.realmGet$lastYearWeight());
        builder.addDouble(columnInfo.lastMonthWeightIndex, newObject.realmGet$lastMonthWeight());
        builder.addDouble(columnInfo.lastWeekWeightIndex, newObject.realmGet$lastWeekWeight());
        builder.addDouble(columnInfo.currentWeightIndex, newObject.realmGet$currentWeight());

        // Create the underlying object and cache it
        le realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so later lookups in copyOrUpdate or copy return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object to a new native row and returns its object key. An object already managed
     * by this same realm file is not written again; its existing key is returned instead.
     */
    public static long insert(Realm realm, MeasurementsWeight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MeasurementsWeight.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(MeasurementsWeight.class);
        // The returned value is the new object's key, used both as the cache value and as the row
        // argument of the native setters.
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, under the key of the row just
        // created.
        cache.put(object, rowIndex);
        Double realmGet$startingWeight = object.realmGet$startingWeight();
        if (realmGet$startingWeight != null) {
            // Only non-null values are written; a null field leaves the column as the new row
            // created it. The final false marks the write as not a default.
            Table.nativeSetDouble(tableNativePtr, columnInfo.startingWeightIndex, rowIndex, realmGet$startingWeight, false);
        }
        Double realmGet$lastYearWeight = object.realmGet$lastYearWeight();
        if (realmGet$lastYearWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastYearWeightIndex, rowIndex, realmGet$lastYearWeight, false);
        }
        Double realmGet$lastMonthWeight = object.realmGet$lastMonthWeight();
        if (realmGet$lastMonthWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastMonthWeightIndex, rowIndex, realmGet$lastMonthWeight, false);
        }
        Double realmGet$lastWeekWeight = object.realmGet$lastWeekWeight();
        if (realmGet$lastWeekWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastWeekWeightIndex, rowIndex, realmGet$lastWeekWeight, false);
        }
        Double realmGet$currentWeight = object.realmGet$currentWeight();
        if (realmGet$currentWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.currentWeightIndex, rowIndex, realmGet$currentWeight, false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column keys are fetched once and reused for every element. Each element
     * is cast to MeasurementsWeight, so another model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MeasurementsWeight.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(MeasurementsWeight.class);
        MeasurementsWeight object = null;
        while (objects.hasNext()) {
            object = (MeasurementsWeight) objects.next();
            // An object already in the cache is skipped, so an object listed twice gives one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this realm file is not copied; its existing key is
                // cached instead.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Double realmGet$startingWeight = object.realmGet$startingWeight();
            if (realmGet$startingWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startingWeightIndex, rowIndex, realmGet$startingWeight, false);
            }
            Double realmGet$lastYearWeight = object.realmGet$lastYearWeight();
            if (realmGet$lastYearWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastYearWeightIndex, rowIndex, realmGet$lastYearWeight, false);
            }
            Double realmGet$lastMonthWeight = object.realmGet$lastMonthWeight();
            if (realmGet$lastMonthWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastMonthWeightIndex, rowIndex, realmGet$lastMonthWeight, false);
            }
            Double realmGet$lastWeekWeight = object.realmGet$lastWeekWeight();
            if (realmGet$lastWeekWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastWeekWeightIndex, rowIndex, realmGet$lastWeekWeight, false);
            }
            Double realmGet$currentWeight = object.realmGet$currentWeight();
            if (realmGet$currentWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.currentWeightIndex, rowIndex, realmGet$currentWeight, false);
            }
        }
    }

    /**
     * Creates a new row like insert but also writes explicit nulls, so every one of the five
     * columns is set from the object.
     */
    public static long insertOrUpdate(Realm realm, MeasurementsWeight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MeasurementsWeight.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(MeasurementsWeight.class);
        // A new row is created for each call; no lookup of an existing row is made, because the
        // table has no primary key to match on.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Double realmGet$startingWeight = object.realmGet$startingWeight();
        if (realmGet$startingWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.startingWeightIndex, rowIndex, realmGet$startingWeight, false);
        } else {
            // The null is written explicitly, unlike insert, which leaves the cell as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.startingWeightIndex, rowIndex, false);
        }
        Double realmGet$lastYearWeight = object.realmGet$lastYearWeight();
        if (realmGet$lastYearWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastYearWeightIndex, rowIndex, realmGet$lastYearWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastYearWeightIndex, rowIndex, false);
        }
        Double realmGet$lastMonthWeight = object.realmGet$lastMonthWeight();
        if (realmGet$lastMonthWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastMonthWeightIndex, rowIndex, realmGet$lastMonthWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMonthWeightIndex, rowIndex, false);
        }
        Double realmGet$lastWeekWeight = object.realmGet$lastWeekWeight();
        if (realmGet$lastWeekWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastWeekWeightIndex, rowIndex, realmGet$lastWeekWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastWeekWeightIndex, rowIndex, false);
        }
        Double realmGet$currentWeight = object.realmGet$currentWeight();
        if (realmGet$currentWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.currentWeightIndex, rowIndex, realmGet$currentWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentWeightIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: column keys are read once, cached and already-managed objects
     * are skipped, and each remaining object gets a new row with all five columns set, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MeasurementsWeight.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(MeasurementsWeight.class);
        MeasurementsWeight object = null;
        while (objects.hasNext()) {
            object = (MeasurementsWeight) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Double realmGet$startingWeight = object.realmGet$startingWeight();
            if (realmGet$startingWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.startingWeightIndex, rowIndex, realmGet$startingWeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startingWeightIndex, rowIndex, false);
            }
            Double realmGet$lastYearWeight = object.realmGet$lastYearWeight();
            if (realmGet$lastYearWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastYearWeightIndex, rowIndex, realmGet$lastYearWeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastYearWeightIndex, rowIndex, false);
            }
            Double realmGet$lastMonthWeight = object.realmGet$lastMonthWeight();
            if (realmGet$lastMonthWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastMonthWeightIndex, rowIndex, realmGet$lastMonthWeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastMonthWeightIndex, rowIndex, false);
            }
            Double realmGet$lastWeekWeight = object.realmGet$lastWeekWeight();
            if (realmGet$lastWeekWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastWeekWeightIndex, rowIndex, realmGet$lastWeekWeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastWeekWeightIndex, rowIndex, false);
            }
            Double realmGet$currentWeight = object.realmGet$currentWeight();
            if (realmGet$currentWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.currentWeightIndex, rowIndex, realmGet$currentWeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentWeightIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new MeasurementsWeight instance, stopping once currentDepth
     * passes maxDepth. With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns
     * null.
     */
    public static MeasurementsWeight createDetachedCopy(MeasurementsWeight realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and the lowest depth at which that copy was made,
        // so shared references give one instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeasurementsWeight unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MeasurementsWeight();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a lower one, so the cached copy is returned as
                // is.
                return (MeasurementsWeight) cachedObject.object;
            } else {
                // Seen before only at a greater depth: the same instance is reused, its minimum
                // depth is lowered and its fields are written again below. For example, cached at
                // depth 2 and now met at depth 1 gives minDepth 1.
                unmanagedObject = (MeasurementsWeight) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();


        // Deep copy of startingWeight
        unmanagedObject.realmSet$startingWeight(realmObject.realmGet$startingWeight());

        // Deep copy of lastYearWeight
        unmanagedObject.realmSet$lastYearWeight(realmObject.realmGet$lastYearWeight());

        // Deep copy of lastMonthWeight
        unmanagedObject.realmSet$lastMonthWeight(realmObject.realmGet$lastMonthWeight());

        // Deep copy of lastWeekWeight
        unmanagedObject.realmSet$lastWeekWeight(realmObject.realmGet$lastWeekWeight());

        // Deep copy of currentWeight
        unmanagedObject.realmSet$currentWeight(realmObject.realmGet$currentWeight());

        // Returns the cached instance itself, so every caller sharing this cache gets the same
        // copy of a given source.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would throw on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as MeasurementsWeight =
        // proxy[{startingWeight:80.0},{lastYearWeight:null},...]; each getter is called twice,
        // once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("MeasurementsWeight = proxy[");
        stringBuilder.append("{startingWeight:");
        stringBuilder.append(realmGet$startingWeight() != null ? realmGet$startingWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastYearWeight:");
        stringBuilder.append(realmGet$lastYearWeight() != null ? realmGet$lastYearWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMonthWeight:");
        stringBuilder.append(realmGet$lastMonthWeight() != null ? realmGet$lastMonthWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastWeekWeight:");
        stringBuilder.append(realmGet$lastWeekWeight() != null ? realmGet$lastWeekWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentWeight:");
        stringBuilder.append(realmGet$currentWeight() != null ? realmGet$currentWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the realm path, the table name and the object key, not from the field values,
        // so it stays the same when the weights change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: a key of 0x100000002 gives 2 XOR 1, so 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only two proxies of this exact class can be equal,
        // and an unmanaged MeasurementsWeight never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        le aMeasurementsWeight = (le)o;

        BaseRealm otherRealm = aMeasurementsWeight.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Two proxies on the same file count as equal only if both are, or both are not, inside a
        // write transaction.
        if (thisRealm.isInTransaction() != otherRealm.isInTransaction()) return false;
        // They must also see the same version of the data, so proxies for one row read at
        // different versions are unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMeasurementsWeight.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Final test: both proxies refer to the same object key within the same table.
        return proxyState.getRow$realm().getObjectKey() == aMeasurementsWeight.proxyState.getRow$realm().getObjectKey();
    }
}
