/*
 * Maps the Macro model onto a Realm table named "Macro" that has five non-nullable double columns
 * (calories, protein, fat, carbs, value) and one nullable date column. Instance accessors read and
 * write the bound Row through proxyState, using the column keys held in the b_2 instance. Static
 * helpers move data into the Realm in several ways: copyOrUpdate hands off to copyToRealm, which
 * builds a row and wraps it through createRealmProxy; insert and the list variants write columns
 * straight through the native table pointer; the JSON readers parse input; and createDetachedCopy
 * produces unmanaged copies. A new proxy takes its Realm, Row and column info from the
 * thread-local BaseRealm.objectContext, so createRealmProxy fills that context before construction
 * and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.Macro;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import android.annotation.TargetApi;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ng extends Macro
    implements RealmObjectProxy, og {

    /**
     * Caches the six column keys of the "Macro" table so that accessors and inserters index
     * columns by key instead of looking names up on each call.
     */
    static final class b_2 extends ColumnInfo {
        long caloriesIndex;
        long proteinIndex;
        long fatIndex;
        long carbsIndex;
        long valueIndex;
        long dateIndex;

        /**
         * Looks each column key up by name in the "Macro" object schema; super(6) sizes the info
         * for exactly these six columns, so a schema lacking the "Macro" class or any of the names
         * cannot produce valid keys.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Macro");
            this.caloriesIndex = this.addColumnDetails("calories", "calories", objectSchemaInfo);
            this.proteinIndex = this.addColumnDetails("protein", "protein", objectSchemaInfo);
            this.fatIndex = this.addColumnDetails("fat", "fat", objectSchemaInfo);
            this.carbsIndex = this.addColumnDetails("carbs", "carbs", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.dateIndex = this.addColumnDetails("date", "date", objectSchemaInfo);
        }

        /**
         * Builds a copy with the chosen mutability, then copies the six keys over, because the
         * superclass constructor does not know about these subclass fields.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Called through ColumnInfo when a copy of this info with a given mutability is needed; it
         * delegates to the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments must be b_2 instances, otherwise the casts throw ClassCastException; all
         * six keys are transferred, so any column added later must also be added here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.caloriesIndex = src.caloriesIndex;
            dst.proteinIndex = src.proteinIndex;
            dst.fatIndex = src.fatIndex;
            dst.carbsIndex = src.carbsIndex;
            dst.valueIndex = src.valueIndex;
            dst.dateIndex = src.dateIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA = createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs; every getter and setter dereferences it for
     * column keys.
     */
    private b_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it holds the Realm, the bound Row and the
     * construction flags that the accessors consult.
     */
    private ProxyState<Macro> proxyState;

    /**
     * proxyState must already be non-null when this line runs, meaning realm$injectObjectContext
     * has to be called first; marking construction finished switches the setters from their
     * default-value branch to direct row writes.
     */
    ng() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column info, default-value flag and excluded fields out of the
     * thread-local context, which createRealmProxy fills just before it constructs the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so an already bound proxy is never rebound to whatever the
        // thread-local context holds later.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (b_2) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each getter validates the Realm first and then reads straight from the Row by column key, so
     * values always come from storage rather than from a Java field.
     */
    @Override
    public double realmGet$calories() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm()
            .getDouble(this.columnInfo.caloriesIndex);
    }

    /**
     * Uses three paths. During construction with defaults refused, the write is dropped; during
     * construction with defaults accepted, the value goes through the Table with the default flag
     * set to true; after construction, the Realm is validated and the Row is written directly.
     */
    @Override
    public void realmSet$calories(double value) {
        if (this.proxyState.isUnderConstruction()) {
            // createRealmProxy passes false for acceptDefaultValue, so any value assigned while
            // such a proxy is being built never overwrites the stored row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            // The trailing true marks the write as a default value, which is different from the
            // ordinary Row.setDouble used once construction has finished.
            row.getTable().setDouble(
                this.columnInfo.caloriesIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm()
                .setDouble(this.columnInfo.caloriesIndex, value);
        }

    }

    @Override
    public double realmGet$protein() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm()
            .getDouble(this.columnInfo.proteinIndex);
    }

    @Override
    public void realmSet$protein(double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(
                this.columnInfo.proteinIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm()
                .setDouble(this.columnInfo.proteinIndex, value);
        }

    }

    @Override
    public double realmGet$fat() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm()
            .getDouble(this.columnInfo.fatIndex);
    }

    @Override
    public void realmSet$fat(double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(
                this.columnInfo.fatIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm()
                .setDouble(this.columnInfo.fatIndex, value);
        }

    }

    @Override
    public double realmGet$carbs() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm()
            .getDouble(this.columnInfo.carbsIndex);
    }

    @Override
    public void realmSet$carbs(double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(
                this.columnInfo.carbsIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm()
                .setDouble(this.columnInfo.carbsIndex, value);
        }

    }

    @Override
    public double realmGet$value() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm()
            .getDouble(this.columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(
                this.columnInfo.valueIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm()
                .setDouble(this.columnInfo.valueIndex, value);
        }

    }

    /**
     * The null check comes first because the date column is nullable: a null cell returns Java
     * null instead of being read through getDate.
     */
    @Override
    public Date realmGet$date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (this.proxyState.getRow$realm()
            .isNull(this.columnInfo.dateIndex)) ? null : this.proxyState.getRow$realm()
            .getDate(this.columnInfo.dateIndex);
    }

    /**
     * Follows the same three-path rule as the double setters, but a null value becomes setNull in
     * both the construction branch and the normal branch.
     */
    @Override
    public void realmSet$date(Date value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                this.proxyState.getRow$realm().getTable().setNull(this.columnInfo.dateIndex, row.getObjectKey(), true);
            } else {
                this.proxyState.getRow$realm().getTable().setDate(this.columnInfo.dateIndex, row.getObjectKey(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateIndex);
            } else {
                this.proxyState.getRow$realm().setDate(this.columnInfo.dateIndex, value);
            }

        }
    }

    /**
     * Returns the schema built once when the class is initialised, so every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA;
    }

    /**
     * Creates the managed object first and then applies only the keys that are present; a key that
     * is absent leaves that column at whatever createObjectInternal produced. The update argument
     * is not read in this method.
     */
    public static Macro createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update) throws JSONException {
        // The true argument accepts default values, so the setter calls below take the
        // construction-time default branch if the object is still being built.
        Macro obj = realm.createObjectInternal(Macro.class, true,
            Collections.<String>emptyList());
        // A JSON null for any double field throws IllegalArgumentException, because those columns
        // are declared non-nullable in createExpectedObjectSchemaInfo.
        if (json.has("calories")) {
            if (json.isNull("calories")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'calories' to null.");
            }

            // org.json's getDouble accepts a number or a numeric string such as "12.5"; any other
            // value throws JSONException.
            obj.realmSet$calories((double) json.getDouble("calories"));
        }

        if (json.has("protein")) {
            if (json.isNull("protein")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'protein' to null.");
            }

            obj.realmSet$protein((double) json.getDouble("protein"));
        }

        if (json.has("fat")) {
            if (json.isNull("fat")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'fat' to null.");
            }

            obj.realmSet$fat((double) json.getDouble("fat"));
        }

        if (json.has("carbs")) {
            if (json.isNull("carbs")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'carbs' to null.");
            }

            obj.realmSet$carbs((double) json.getDouble("carbs"));
        }

        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException(
                    "Trying to set non-nullable field 'value' to null.");
            }

            obj.realmSet$value((double) json.getDouble("value"));
        }

        // A date may arrive as a string, which goes through JsonUtils.stringToDate, or as a
        // number; JSON null clears the column.
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date((Date) null);
            } else {
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(
                        JsonUtils.stringToDate((String) timestamp));
                } else {
                    // The number is read as milliseconds since the epoch, so 86400000 becomes one
                    // day after 1970-01-01T00:00Z. Negative values are kept here, unlike in the
                    // stream reader below.
                    obj.realmSet$date(
                        new Date(json.getLong("date")));
                }
            }
        }

        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Macro and only then copies it into the Realm, so
     * nothing is written if parsing throws part-way through.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static Macro createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is a plain model instance, so these setters act on Java fields rather than on
        // a Row.
        Macro obj = new Macro();
        reader.beginObject();

        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("calories")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader already sits past
                    // the value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'calories' to null.");
                }

                obj.realmSet$calories((double) reader.nextDouble());
            } else if (name.equals("protein")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'protein' to null.");
                }

                obj.realmSet$protein((double) reader.nextDouble());
            } else if (name.equals("fat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'fat' to null.");
                }

                obj.realmSet$fat((double) reader.nextDouble());
            } else if (name.equals("carbs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'carbs' to null.");
                }

                obj.realmSet$carbs((double) reader.nextDouble());
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'value' to null.");
                }

                obj.realmSet$value((double) reader.nextDouble());
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date((Date) null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative timestamps are ignored
                    if (timestamp > -1L) {
                        // A timestamp of 0 passes the check and becomes the epoch instant itself;
                        // -1 is the first value that is skipped.
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$date(
                        JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unrecognised names are skipped together with their whole value, so extra keys in
                // the input do not break parsing.
                reader.skipValue();
            }
        }

        reader.endObject();
        // The parsed object is passed to copyToRealm, and the managed result, not obj, is what
        // callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing Row in a new proxy. The thread-local context must hold this Realm, Row and
     * column info while the constructor runs, because realm$injectObjectContext reads from it.
     */
    static ng createRealmProxy(BaseRealm realm,
        Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setters called during construction leave the existing
        // row values untouched.
        objectContext.set(realm, row, realm.getSchema()
            .getColumnInfo(Macro.class), false, Collections.<String>emptyList());
        ng proxy = new ng();
        // Clearing right after construction stops a later proxy on this thread from picking up
        // this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns the object as-is when it is a live proxy of a Realm at the same path. Otherwise it
     * reuses a copy already in the cache or makes a new one. Frozen objects skip the first check
     * and are always treated as input to copy.
     */
    public static Macro copyOrUpdate(Realm realm, b_2 columnInfo, Macro object,
        boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Compared before the path, so a proxy from another thread throws even when it
                // points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath()
                    .equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so the same instance appearing twice
        // within one operation yields a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (Macro) cachedRealmObject
            : copyToRealm(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again so it can be called directly. Otherwise it collects all six values in
     * an OsObjectBuilder, creates the row in one step and wraps it in a new proxy.
     */
    public static Macro copyToRealm(Realm realm,
        b_2 columnInfo, Macro newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Macro) cachedRealmObject;
        } else {
            Table table = realm.getTable(Macro.class);
            // The flags passed by the caller reach the builder unchanged; all six columns are
            // added, with a null date passed through to addDate.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addDouble(columnInfo.caloriesIndex,
                newObject.realmGet$calories());
            builder.addDouble(columnInfo.proteinIndex,
                newObject.realmGet$protein());
            builder.addDouble(columnInfo.fatIndex, newObject.realmGet$fat());
            builder.addDouble(columnInfo.carbsIndex, newObject.realmGet$carbs());
            builder.addDouble(columnInfo.valueIndex, newObject.realmGet$value());
            builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
            // Creates the row from the collected values and binds it to a fresh ng through the
            // thread-local context.
            ng realmObjectCopy = createRealmProxy(realm,
                builder.createNewObject());
            // Recorded after creation, so later lookups of the same source instance in this cache
            // return this copy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    // Inserts a new row; a null date is left unset.
    public static long insert(Realm realm, Macro object,
        Map<RealmModel, Long> cache) {
        // A live proxy already in this Realm is not inserted again; its existing object key is
        // returned instead.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(Macro.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema()
            .getColumnInfo(Macro.class);
        // The new key is cached before the columns are written, so the object maps to its row as
        // soon as the row exists.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The false flag marks these as ordinary writes rather than default-value writes.
        Table.nativeSetDouble(tableNativePtr, columnInfo.caloriesIndex, objKey,
            object.realmGet$calories(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.proteinIndex, objKey,
            object.realmGet$protein(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.fatIndex, objKey, object.realmGet$fat(),
            false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.carbsIndex, objKey,
            object.realmGet$carbs(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, objKey,
            object.realmGet$value(), false);
        Date dateValue = object.realmGet$date();
        // With no date, the column keeps whatever value a new row starts with.
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objKey,
                dateValue.getTime(), false);
        }

        return objKey;
    }

    /**
     * Resolves the table, pointer and column info once and then reuses them for every object in
     * the iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Macro.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema()
            .getColumnInfo(Macro.class);

        while (objects.hasNext()) {
            Macro object = (Macro) objects.next();
            // An object already in the cache is skipped entirely, so passing the same instance
            // twice, as in [a, a], writes one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm()
                        .getPath().equals(realm.getPath())) {
                        // For a proxy already in this Realm, only its existing key is recorded and
                        // no row is created.
                        cache.put(object,
                            proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetDouble(tableNativePtr, columnInfo.caloriesIndex, objKey,
                    object.realmGet$calories(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.proteinIndex, objKey,
                    object.realmGet$protein(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.fatIndex, objKey,
                    object.realmGet$fat(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.carbsIndex, objKey,
                    object.realmGet$carbs(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, objKey,
                    object.realmGet$value(), false);
                Date dateValue = object.realmGet$date();
                if (dateValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objKey,
                        dateValue.getTime(), false);
                }
            }
        }

    }

    // Like insert, but a null date is written explicitly.
    public static long insertOrUpdate(Realm realm, Macro object,
        Map<RealmModel, Long> cache) {
        // Applies the same short-circuit as insert: a live proxy in this Realm returns its current
        // key.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(Macro.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema()
            .getColumnInfo(Macro.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetDouble(tableNativePtr, columnInfo.caloriesIndex, objKey,
            object.realmGet$calories(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.proteinIndex, objKey,
            object.realmGet$protein(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.fatIndex, objKey, object.realmGet$fat(),
            false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.carbsIndex, objKey,
            object.realmGet$carbs(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, objKey,
            object.realmGet$value(), false);
        Date dateValue = object.realmGet$date();
        if (dateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objKey,
                dateValue.getTime(), false);
        } else {
            // Writing null explicitly makes the stored date match the object even when it holds no
            // date.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, objKey, false);
        }

        return objKey;
    }

    /**
     * Uses the same loop as insertList, including skipping objects that are already cached, but
     * clears the date column when the object has no date.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Macro.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema()
            .getColumnInfo(Macro.class);

        while (objects.hasNext()) {
            Macro object = (Macro) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm()
                        .getPath().equals(realm.getPath())) {
                        cache.put(object,
                            proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetDouble(tableNativePtr, columnInfo.caloriesIndex, objKey,
                    object.realmGet$calories(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.proteinIndex, objKey,
                    object.realmGet$protein(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.fatIndex, objKey,
                    object.realmGet$fat(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.carbsIndex, objKey,
                    object.realmGet$carbs(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, objKey,
                    object.realmGet$value(), false);
                Date dateValue = object.realmGet$date();
                if (dateValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, objKey,
                        dateValue.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, objKey,
                        false);
                }
            }
        }

    }

    /**
     * Copies a managed object into a plain Macro. It returns null when realmObject is null or when
     * currentDepth exceeds maxDepth; for example, with maxDepth 0 a call at depth 0 copies and a
     * call at depth 1 returns null.
     */
    public static Macro createDetachedCopy(Macro realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Macro unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Macro();
            cache.put(realmObject,
                new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // If the object was cached at depth 2 and is seen again at depth 1, then 1 < 2, so the
            // fields are copied again and minDepth drops to 1. Seen again at depth 3, the cached
            // copy is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Macro) cachedObject.object;
            }

            unmanagedObject = (Macro) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // realmObject must be a RealmObjectProxy here; an unmanaged Macro would fail this cast
        // with ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy)(realmObject)).realmGet$proxyState().getRealm$realm();


        // Each value is read through the managed getters, so the Realm must be valid on this
        // thread while the copy is made.
        unmanagedObject.realmSet$calories(realmObject.realmGet$calories());
        unmanagedObject.realmSet$protein(realmObject.realmGet$protein());
        unmanagedObject.realmSet$fat(realmObject.realmGet$fat());
        unmanagedObject.realmSet$carbs(realmObject.realmGet$carbs());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        return unmanagedObject;
    }

    /**
     * Produces text like "Macro =
     * proxy[{calories:1.0},{protein:2.0},{fat:0.5},{carbs:3.0},{value:4.0},{date:null}]", which
     * reads every column from the Row.
     */
    @Override
    public String toString() {
        // Checked first so that an invalid object yields a fixed string rather than throwing from
        // the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = (new StringBuilder(
                "Macro = proxy[")).append("{calories:")
                .append(this.realmGet$calories())
                .append("}");
            stringBuilder.append(",");
            stringBuilder.append("{protein:")
                .append(this.realmGet$protein()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{fat:")
                .append(this.realmGet$fat()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{carbs:")
                .append(this.realmGet$carbs()).append("}");
            stringBuilder.append(",");
            stringBuilder.append("{value:")
                .append(this.realmGet$value()).append("}");
            stringBuilder.append(",");
            // A null date is printed as the literal text null.
            stringBuilder.append("{date:")
                .append(this.realmGet$date() != null ? this.realmGet$date()
                    : "null").append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Built from the Realm path, table name and object key, the same three things equals compares,
     * so proxies that are equal have equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm()
            .getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. If both names contributed 0 and objKey were 5, the
        // result would be 17 → 527 → 16337 → 31·16337 + 5 = 506452.
        result = 31 * result + (int) (objKey ^ objKey >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, the same Realm path, the same frozen
     * state, the same version ID, the same table name and the same object key. Identity returns
     * true immediately.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null != o && this.getClass() == o.getClass()) {
            ng aMacro = (ng) o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aMacro.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // Proxies on different versions of the same file are not equal, even when they point
            // at the same row.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID()
                .equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable()
                    .getName();
                String otherTableName = aMacro.proxyState.getRow$realm().getTable()
                    .getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // This runs after the path and table have matched, so the object key alone decides
                // equality.
                return this.proxyState.getRow$realm()
                    .getObjectKey() == aMacro.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Matches the class name used in the schema built below and in b_2's lookup.
     */
    public static String getTableName() {
        return "Macro";
    }

    /**
     * Declares the expected "Macro" class. The 6 passed to the builder matches the six persisted
     * properties added here, and the 0 means no other properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "", "Macro", false, 6, 0);
        // The last flag is true for the five doubles and false for date, which matches the setters
        // and JSON readers: the doubles reject null while date stores it.
        builder.addPersistedProperty("", "calories",
            RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "protein",
            RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "fat", RealmFieldType.DOUBLE, false,
            false, true);
        builder.addPersistedProperty("", "carbs",
            RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "value",
            RealmFieldType.DOUBLE, false, false, true);
        // The date property is the only one with the last flag set to false, so it is the only
        // column that accepts null.
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false,
            false, false);
        return builder.build();
    }

    /**
     * Resolves column keys against the given schema, which must contain the "Macro" class for the
     * lookups in b_2 to succeed.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    // Holds the model's class name.
    public static final class a_2 {
        /**
         * Equal to the value returned by getTableName and the class name in the expected schema.
         */
        public static final String CLASS_NAME = "Macro";
    }

}
