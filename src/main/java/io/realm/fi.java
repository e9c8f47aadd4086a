/*
 * Maps UserHealthData objects onto rows of a Realm table with seven columns keyed by an integer
 * id. The outer class is the managed proxy: its getters and setters read and write the bound row
 * through column keys held in a b_2, and its ProxyState d carries the realm, the row and the
 * construction flags. Static helpers describe the schema, build objects from JSON, copy objects
 * into a realm (creating a row or updating one by id), make detached copies, and insert many
 * objects through native table calls. Each path that builds a proxy first fills the thread-local
 * BaseRealm.objectContext, then calls the constructor, then clears the context, because
 * realm$injectObjectContext takes its state from there.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.user.UserHealthData;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for one row: no property value is kept in a Java field, so every getter reads the
 * row and every setter outside construction writes to it, after checking that the owning realm is
 * still usable.
 */
public class fi extends com.allarix.models.user.UserHealthData
    implements RealmObjectProxy, com_allarix_models_user_UserHealthDataRealmProxyInterface {

    /**
     * Holds the native column key of each of the seven persisted properties, so accessors and copy
     * helpers can address cells without looking columns up by name on each call.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Fields e through k hold keys in schema order: e id, f createdOn, g type, h value, i
         * height, j weight, k itemIsSending; every accessor and static helper below indexes rows
         * with these.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * Resolves keys from the live schema under the class name "UserHealthData"; the 7 passed
         * to super must equal the number of addColumnDetails calls, so adding a property means
         * changing both.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserHealthData");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.g = addColumnDetails("type", "type", objectSchemaInfo);
            this.h = addColumnDetails("value", "value", objectSchemaInfo);
            this.i = addColumnDetails("height", "height", objectSchemaInfo);
            this.j = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.k = addColumnDetails("itemIsSending", "itemIsSending", objectSchemaInfo);
        }

        /**
         * Builds a copy whose mutability is set by the flag, then fills its keys from src through
         * copy(src, this).
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called by the ColumnInfo base class when it needs a mutable or immutable duplicate of
         * this key set.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Must copy every key field; a field left out here would keep a stale or zero key in the
         * copy and make the accessors address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    /**
     * Exposes the table's class name as a constant for code that refers to this model by name.
     */
    public static final class a_2 {
        public static final String a = "UserHealthData";
    }

    private static final String f = "";
    /**
     * Built once when the class loads, by k(), and shared by all callers of n(); it is a schema
     * description, not per-realm state.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for the realm this proxy belongs to; null until realm$injectObjectContext runs.
     */
    private b_2 c;
    /**
     * Realm, row and flags for this proxy; every accessor dereferences it, so it must be set
     * before any getter or setter is used.
     */
    private ProxyState<com.allarix.models.user.UserHealthData> d;

    /**
     * The body relies on d having been filled by realm$injectObjectContext before it runs; ending
     * construction here is what makes later setters write through the normal path and makes
     * realmSet$id throw.
     */
    fi() {
        d.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local context into a new ProxyState. The early return keeps a second call from
     * replacing a state that is already set. Callers must set the context before constructing the
     * proxy and clear it afterwards, or a later construction would pick up this row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.c = (b_2) context.getColumnInfo();
        this.d = new ProxyState<com.allarix.models.user.UserHealthData>(this);
        this.d.setRealm$realm(context.getRealm());
        this.d.setRow$realm(context.getRow());
        this.d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.d.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    /**
     * The cell is stored as a long and narrowed to int here; values outside the int range would
     * wrap.
     */
    @Override
    public int realmGet$id() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.e);
    }

    /**
     * Once construction is finished, every call ends in an exception (either from checkIfValid or
     * the RealmException below), so a row's id cannot be moved through this proxy.
     */
    @Override
    public void realmSet$id(int value) {
        if (d.isUnderConstruction()) {
            // The primary key is ignored while the object is under construction.
            return;
        }
        d.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$createdOn() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.f);
    }

    /**
     * During construction a value is written only when the context allowed defaults, using
     * table-level setters whose final true marks the write as a default; otherwise the value is
     * dropped. After construction, null clears the cell and any other string replaces it.
     */
    @Override
    public void realmSet$createdOn(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.c.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.c.f, row.getObjectKey(), value, true);
            }
        } else {
            d.getRealm$realm().checkIfValid();
            if (value == null) {
                d.getRow$realm().setNull(c.f);
            } else {
                d.getRow$realm().setString(c.f, value);
            }
        }
    }

    @Override
    public String realmGet$type() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.g);
    }

    /**
     * Same rules as realmSet$createdOn, applied to the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.c.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.c.g, row.getObjectKey(), value, true);
            }
        } else {
            d.getRealm$realm().checkIfValid();
            if (value == null) {
                d.getRow$realm().setNull(c.g);
            } else {
                d.getRow$realm().setString(c.g, value);
            }
        }
    }

    @Override
    public double realmGet$value() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getDouble(c.h);
    }

    /**
     * Same construction rules as the string setters, but with no null branch because the column
     * holds a primitive double.
     */
    @Override
    public void realmSet$value(double value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setDouble(this.c.h, row.getObjectKey(), value, true);
        } else {
            d.getRealm$realm().checkIfValid();
            d.getRow$realm().setDouble(c.h, value);
        }
    }

    @Override
    public double realmGet$height() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getDouble(c.i);
    }

    /**
     * Same pattern as realmSet$value, for the height column.
     */
    @Override
    public void realmSet$height(double value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setDouble(this.c.i, row.getObjectKey(), value, true);
        } else {
            d.getRealm$realm().checkIfValid();
            d.getRow$realm().setDouble(c.i, value);
        }
    }

    @Override
    public double realmGet$weight() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getDouble(c.j);
    }

    /**
     * Same pattern as realmSet$value, for the weight column.
     */
    @Override
    public void realmSet$weight(double value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setDouble(this.c.j, row.getObjectKey(), value, true);
        } else {
            d.getRealm$realm().checkIfValid();
            d.getRow$realm().setDouble(c.j, value);
        }
    }

    @Override
    public boolean realmGet$itemIsSending() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getBoolean(c.k);
    }

    /**
     * Same pattern as realmSet$value, for the itemIsSending column.
     */
    @Override
    public void realmSet$itemIsSending(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setBoolean(this.c.k, row.getObjectKey(), value, true);
        } else {
            d.getRealm$realm().checkIfValid();
            d.getRow$realm().setBoolean(c.k, value);
        }
    }

    /**
     * Declares seven persisted properties and no computed ones, matching the 7 and 0 given to the
     * builder. The three flags after each type mark primary key, indexed and required: only id is
     * the primary key, and createdOn and type are the only optional columns, which is why the JSON
     * readers accept null just for those two.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(f, "UserHealthData", false, 7, 0);
        builder.addPersistedProperty(f, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(f, "createdOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(f, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(f, "value", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(f, "height", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(f, "weight", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(f, "itemIsSending", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once in g rather than rebuilding it.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Creates a fresh set of column keys for the given schema; each call resolves the keys again.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the table's class name, the same string used by a_2 and by the schema.
     */
    public static String o() {
        return "UserHealthData";
    }

    /**
     * Creates or updates one row from a JSONObject and returns the managed proxy. With update true
     * and an id that matches a row, that row is wrapped and only the keys present in the JSON are
     * written. For example {"id":5,"value":1.5} with a row whose id is 5 changes value to 1.5 and
     * leaves the other cells as they were. Without a match, or with update false, a new row is
     * created with the JSON id as its primary key.
     */
    public static com.allarix.models.user.UserHealthData l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.allarix.models.user.UserHealthData obj = null;
        if (update) {
            Table table = realm.getTable(com.allarix.models.user.UserHealthData.class);
            final long pkColumnIndex = ((b_2) realm.getSchema().getColumnInfo(com.allarix.models.user.UserHealthData.class)).e;
            long rowIndex = Table.NO_MATCH;
            // A null id skips the lookup, so rowIndex stays NO_MATCH and a new row is created
            // below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just for this construction and cleared in finally, so
                    // a failing constructor cannot leave this row in the thread-local for the next
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex),
                        realm.getSchema().getColumnInfo(com.allarix.models.user.UserHealthData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.fi();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or the id matched no row; a new row is needed.
        if (obj == null) {
            // The key must be present even when its value is null; without it no primary key is
            // available.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A null id passes null as the primary key value to createObjectInternal.
                obj = (io.realm.fi) realm.createObjectInternal(com.allarix.models.user.UserHealthData.class, null, true, excludeFields);
            } else {
                obj = (io.realm.fi) realm.createObjectInternal(com.allarix.models.user.UserHealthData.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Only keys present in the JSON are written; an absent key leaves the row's current or
        // default value untouched.
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                obj.realmSet$createdOn(null);
            } else {
                obj.realmSet$createdOn(json.getString("createdOn"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        // value, height, weight and itemIsSending are required columns, so an explicit JSON null
        // fails here instead of being stored.
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                obj.realmSet$value(json.getDouble("value"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                obj.realmSet$height(json.getDouble("height"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
            } else {
                obj.realmSet$weight(json.getDouble("weight"));
            }
        }
        if (json.has("itemIsSending")) {
            if (json.isNull("itemIsSending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemIsSending' to null.");
            } else {
                obj.realmSet$itemIsSending(json.getBoolean("itemIsSending"));
            }
        }
        return obj;
    }

    /**
     * Streams a JSON object into an unmanaged UserHealthData and then hands it to realm.copyToRealmOrUpdate.
     * Unknown keys are skipped, and id may appear anywhere in the object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.allarix.models.user.UserHealthData m(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain UserHealthData first, so nothing reaches the realm until
        // the whole object has been read without error.
        com.allarix.models.user.UserHealthData obj = new com.allarix.models.user.UserHealthData();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, leaving the reader positioned after
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                    // Tracked because id may come after other keys; the check happens only once
                    // the whole object is read.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // createdOn is optional, so a JSON null is stored as null rather than
                    // rejected.
                    obj.realmSet$createdOn(null);
                } else {
                    obj.realmSet$createdOn(reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type(reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    obj.realmSet$value(reader.nextDouble());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                } else {
                    obj.realmSet$height(reader.nextDouble());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
                } else {
                    obj.realmSet$weight(reader.nextDouble());
                }
            } else if (name.equals("itemIsSending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemIsSending' to null.");
                } else {
                    obj.realmSet$itemIsSending(reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Every field is already parsed at this point, so a missing id rejects the whole object
        // and nothing is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. A non-frozen proxy from another thread throws;
     * one already in this realm's file is returned as is. A cache hit returns the proxy made
     * earlier in the same copy operation. With update true, the id is looked up: a match wraps the
     * existing row and u overwrites all its columns; otherwise f creates a new row. For example,
     * id 7 with no matching row sets canUpdate to false and goes to f even though update was true.
     */
    public static com.allarix.models.user.UserHealthData h(Realm realm, b_2 columnInfo, com.allarix.models.user.UserHealthData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Frozen objects skip the thread and path checks and are copied like unmanaged ones.
            if (!RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Comparing file paths treats a proxy from another instance of the same file
                    // on this thread as already managed here.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its proxy, so an object reached more than once in
        // one copy operation yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allarix.models.user.UserHealthData) cachedRealmObject;
        }

        io.realm.fi realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.allarix.models.user.UserHealthData.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.fi();
                    // Cached before u runs, so further references to the same source object reuse
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is passed on to f, which receives it but does not use it in the shown code.
        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values of newObject in one OsObjectBuilder call, wraps
     * it in a proxy with t and caches it under newObject.
     */
    public static com.allarix.models.user.UserHealthData f(Realm realm, b_2 columnInfo, com.allarix.models.user.UserHealthData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.user.UserHealthData) cachedRealmObject;
        }

        // flags are handed to the builder, which applies the import options to the row it writes.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.allarix.models.user.UserHealthData.class), flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$createdOn());
        builder.addString(columnInfo.g, newObject.realmGet$type());
        builder.addDouble(columnInfo.h, newObject.realmGet$value());
        builder.addDouble(columnInfo.i, newObject.realmGet$height());
        builder.addDouble(columnInfo.j, newObject.realmGet$weight());
        builder.addBoolean(columnInfo.k, newObject.realmGet$itemIsSending());

        io.realm.fi realmObject = t(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy: the context is filled with the row and this realm's column
     * keys, the constructor reads it through realm$injectObjectContext, and the context is cleared
     * for the next construction.
     */
    static io.realm.fi t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.allarix.models.user.UserHealthData.class), false, Collections.<String>emptyList());
        io.realm.fi result = new io.realm.fi();
        objectContext.clear();
        return result;
    }

    /**
     * Writes all seven values of newObject over the row behind realmObject and returns realmObject
     * itself; the id written equals the one that found the row in h, so the key does not change.
     */
    static com.allarix.models.user.UserHealthData u(Realm realm, b_2 columnInfo, com.allarix.models.user.UserHealthData realmObject, com.allarix.models.user.UserHealthData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.allarix.models.user.UserHealthData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$createdOn());
        builder.addString(columnInfo.g, newObject.realmGet$type());
        builder.addDouble(columnInfo.h, newObject.realmGet$value());
        builder.addDouble(columnInfo.i, newObject.realmGet$height());
        builder.addDouble(columnInfo.j, newObject.realmGet$weight());
        builder.addBoolean(columnInfo.k, newObject.realmGet$itemIsSending());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth. The cache maps each managed
     * object to its copy and the smallest depth it was reached at. For example, a first visit at
     * depth 2 creates the copy; a later visit at depth 1 refills it and lowers minDepth to 1; a
     * visit at depth 3 then returns the cached copy unchanged. Null input or depth above maxDepth
     * returns null.
     */
    public static com.allarix.models.user.UserHealthData j(com.allarix.models.user.UserHealthData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.allarix.models.user.UserHealthData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.user.UserHealthData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless the object is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.allarix.models.user.UserHealthData) cachedObject.object;
            }
            unmanagedObject = (com.allarix.models.user.UserHealthData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All seven properties are copied, whether or not the copy was just created.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$createdOn(realmObject.realmGet$createdOn());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$itemIsSending(realmObject.realmGet$itemIsSending());
        return unmanagedObject;
    }

    /**
     * Inserts one object and returns its row key without creating a proxy. A non-frozen proxy
     * already in this realm's file returns its own key. Otherwise a row with the same id causes a
     * duplicate primary key exception, and a missing one gets a new row that receives the values
     * below.
     */
    public static long p(Realm realm, com.allarix.models.user.UserHealthData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.allarix.models.user.UserHealthData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(com.allarix.models.user.UserHealthData.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the cells are written so later lookups in the same insert find
        // this row.
        cache.put(object, rowIndex);
        String realmGet$createdOn = object.realmGet$createdOn();
        // A null string is skipped because the newly created row has not yet had a value written
        // to this cell.
        if (realmGet$createdOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdOn, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        }
        // Primitive columns have no null case and are written unconditionally.
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$value(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$height(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$weight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$itemIsSending(), false);
        return rowIndex;
    }

    /**
     * Inserts many objects with the same rules as p: objects already in the cache are skipped,
     * proxies from this realm's file are cached with their own key, and a new object whose id
     * already exists in the table causes the duplicate key exception.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.allarix.models.user.UserHealthData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(com.allarix.models.user.UserHealthData.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            com.allarix.models.user.UserHealthData object = (com.allarix.models.user.UserHealthData) objects.next();
            // Skipping cached objects means one instance appearing twice in the iterator is
            // inserted once instead of tripping the duplicate key check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$createdOn = object.realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdOn, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$value(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$height(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$weight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$itemIsSending(), false);
        }
    }

    /**
     * Insert-or-update for one object: unlike p, a row that already has this id is reused and
     * overwritten instead of causing an exception. The row key is returned.
     */
    public static long r(Realm realm, com.allarix.models.user.UserHealthData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.allarix.models.user.UserHealthData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(com.allarix.models.user.UserHealthData.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        String realmGet$createdOn = object.realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$value(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$height(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$weight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$itemIsSending(), false);
        return rowIndex;
    }

    /**
     * Insert-or-update for many objects: each uncached object either reuses the row with its id or
     * creates one, and every column is overwritten, nulls included.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.allarix.models.user.UserHealthData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(com.allarix.models.user.UserHealthData.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            com.allarix.models.user.UserHealthData object = (com.allarix.models.user.UserHealthData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$createdOn = object.realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$createdOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$value(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$height(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$weight(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$itemIsSending(), false);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports the proxy unusable; otherwise
     * lists each property. For id 5, createdOn null, type "bmi", value 1.5, height 170.0, weight
     * 60.0 and itemIsSending false the text is UserHealthData =
     * proxy[{id:5},{createdOn:null},{type:bmi},{value:1.5},{height:170.0},{weight:60.0},{itemIsSending:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserHealthData = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$createdOn() != null ? realmGet$createdOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemIsSending");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$itemIsSending());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity rather than content: realm file path, table name and row key, combined with
     * the usual 17 and 31 multipliers, so two proxies for the same row in the same file hash alike
     * even when their property values were read at different times.
     */
    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper and lower halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm file path, frozen state, realm version,
     * table name and row key; property values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.fi aUserHealthData = (io.realm.fi)o;

        final BaseRealm otherRealm = aUserHealthData.d.getRealm$realm();
        BaseRealm realm = d.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row taken at different realm versions compare unequal, even though
        // hashCode gives them the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aUserHealthData.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after the cheaper checks have ruled out proxies from a
        // different file, version or table.
        if (d.getRow$realm().getObjectKey() != aUserHealthData.d.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
