/*
 * Maps the CarbsAmount model onto one Realm row holding two required integers and an optional
 * date. Static helpers describe the table schema, build column keys, create managed objects from a
 * JSONObject or a streaming JsonReader, copy unmanaged objects into a Realm, insert them directly
 * with native table calls, and make detached copies. Instances get their Realm, row and column
 * keys from the thread's object context. t fills that context, constructs the proxy, then clears
 * it. After that, the accessors read and write the row through the keys held in c.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.CarbsAmount;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row of the CarbsAmount table. The realmGet and realmSet overrides
 * never touch inherited fields, so values live only in the row.
 */
public class dg extends CarbsAmount
        implements RealmObjectProxy, eg {

    /**
     * Holds the native column keys for the three CarbsAmount columns. They are looked up once per
     * schema, so accessors address the row by key rather than by name.
     */
    static final class a_2 extends ColumnInfo {
        // column keys of "value", "percent" and "date"
        long e;
        long f;
        long g;

        /**
         * super(3) sizes the info for exactly the three columns registered below. Each
         * addColumnDetails call returns the key kept in e, f or g, looked up by name in the
         * CarbsAmount object schema.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CarbsAmount");
            this.e = addColumnDetails("value", "value", objectSchemaInfo);
            this.f = addColumnDetails("percent", "percent", objectSchemaInfo);
            this.g = addColumnDetails("date", "date", objectSchemaInfo);
        }

        /**
         * Serves copy(boolean). The mutable flag is handed to ColumnInfo, then copy moves the
         * three keys over from src.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Both sides are cast to a_2, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    private static final String f = "";
    /**
     * Built once when the class loads, so n returns this same schema instance on every call.
     */
    private static final OsObjectSchemaInfo g = k();

    // column keys and managed state of this object
    private a_2 c;
    private ProxyState<CarbsAmount> d;

    dg() {
        d.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column keys, default-value flag and excluded fields held
     * in the thread's object context. The early return means a proxy already bound keeps its first
     * binding, and a second call changes nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        c = (a_2) context.getColumnInfo();
        d = new ProxyState<CarbsAmount>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$value() {
        // The Realm is checked before the row is read. The column stores a long that is narrowed
        // to int here, so only its low 32 bits are returned.
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.e);
    }

    @Override
    public void realmSet$value(int value) {
        // During construction, writes go straight to the table with the default flag set. They are
        // dropped entirely unless the context accepts default values, so construction-time values
        // reach the row only when that is allowed.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setLong(c.e, row.getObjectKey(), value, true);
            return;
        }
        // Once construction is done, every write checks the Realm first and then goes through the
        // row.
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$percent() {
        // Same pattern as value: validity check, then a long read narrowed to int.
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.f);
    }

    @Override
    public void realmSet$percent(int value) {
        // Same construction rule as realmSet$value: the write is dropped unless default values are
        // accepted, otherwise it goes to the table as a default.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            row.getTable().setLong(c.f, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.f, value);
    }

    @Override
    public Date realmGet$date() {
        d.getRealm$realm().checkIfValid();
        // The date column is nullable. A null cell is returned as null rather than passed to
        // getDate.
        if (d.getRow$realm().isNull(c.g)) {
            return null;
        }
        return d.getRow$realm().getDate(c.g);
    }

    @Override
    public void realmSet$date(Date value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            // A null date clears the cell instead of storing a Date. This holds both during
            // construction and on the normal path below.
            if (value == null) {
                row.getTable().setNull(c.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(c.g, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        // Outside construction, null is written with setNull, since setDate is only given a
        // non-null value here.
        if (value == null) {
            d.getRow$realm().setNull(c.g);
            return;
        }
        d.getRow$realm().setDate(c.g, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    /**
     * Value and percent are required integers and date is an optional date. None of them is a
     * primary key or indexed.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CarbsAmount", false, 3, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "percent", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Resolves keys against the given schema and returns a new a_2 on each call.
     */
    public static a_2 i(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String o() {
        return "CarbsAmount";
    }

    /**
     * Exposes the model's table class name as a constant.
     */
    public static final class b_2 {
        public static final String a = "CarbsAmount";
    }

    /**
     * A managed object is created first, and only the keys present in the JSON are then written,
     * so absent keys keep whatever the new row holds. A JSON null for value or percent throws
     * IllegalArgumentException after the object already exists, while a null date stores null. The
     * update flag is not read.
     */
    public static CarbsAmount l(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CarbsAmount obj = realm.createObjectInternal(CarbsAmount.class, true, excludeFields);
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                obj.realmSet$value(json.getInt("value"));
            }
        }
        if (json.has("percent")) {
            if (json.isNull("percent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'percent' to null.");
            } else {
                obj.realmSet$percent(json.getInt("percent"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                // A string date is parsed by JsonUtils.stringToDate. Any other type is read with
                // getLong as milliseconds since the epoch, so 86400000 becomes one day after the
                // epoch.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged CarbsAmount while streaming and skips unknown keys. It copies the result
     * into the Realm only after endObject, so an exception thrown during reading adds nothing to
     * the Realm in this call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CarbsAmount m(Realm realm, JsonReader reader)
            throws IOException {
        CarbsAmount obj = new CarbsAmount();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has already moved
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    obj.realmSet$value(reader.nextInt());
                }
            } else if (name.equals("percent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'percent' to null.");
                } else {
                    obj.realmSet$percent(reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any other token is taken as a string and parsed by JsonUtils.stringToDate.
                    obj.realmSet$date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An unfrozen object already managed by a Realm at the same path is returned as is. A managed
     * object from another thread throws, and frozen objects skip this check and are copied.
     * Otherwise the cache, keyed by source object, returns a copy made earlier in the same
     * operation before f creates a new row.
     */
    public static CarbsAmount h(Realm realm, a_2 columnInfo, CarbsAmount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CarbsAmount) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * All three values go into one OsObjectBuilder, so the row is created with them in a single
     * step. The new proxy is then recorded in the cache, so later references to the same source
     * object reuse this copy instead of adding another row.
     */
    public static CarbsAmount f(Realm realm, a_2 columnInfo, CarbsAmount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CarbsAmount) cachedRealmObject;
        }
        Table table = realm.getTable(CarbsAmount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$value());
        builder.addInteger(columnInfo.f, newObject.realmGet$percent());
        builder.addDate(columnInfo.g, newObject.realmGet$date());
        dg realmObjectCopy = t(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    static dg t(BaseRealm realm, Row row) {
        // the constructor takes its row and column keys from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CarbsAmount.class), false, Collections.<String>emptyList());
        dg proxy = new dg();
        // Clearing here keeps this row and column info from being picked up by the next proxy
        // constructed on this thread.
        objectContext.clear();
        return proxy;
    }

    /**
     * Inserts one object with native setters and returns its object key. An unfrozen object
     * already managed by a Realm at the same path is not inserted again, and its existing key is
     * returned. The key is cached before the columns are written. A null date is skipped, so this
     * method never writes that cell.
     */
    public static long p(Realm realm, CarbsAmount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CarbsAmount.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CarbsAmount.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$percent(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p. Table, native pointer and column keys are fetched once for the whole loop.
     * Objects already in the cache are skipped, and unfrozen objects managed by a Realm at this
     * path record their existing key. Every other object gets a new row.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CarbsAmount.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CarbsAmount.class);
        CarbsAmount object = null;
        while (objects.hasNext()) {
            object = (CarbsAmount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$percent(), false);
                // As in p, the date cell is written only for a non-null date.
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
                }
            }
        }
    }

    /**
     * Same rules as p, except that a null date is written explicitly as null. That way all three
     * columns of the new row are set by this method.
     */
    public static long r(Realm realm, CarbsAmount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CarbsAmount.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CarbsAmount.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$percent(), false);
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of r. It skips cached objects and reuses keys of same-path managed objects, just
     * as q does, but writes null dates explicitly.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CarbsAmount.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CarbsAmount.class);
        CarbsAmount object = null;
        while (objects.hasNext()) {
            object = (CarbsAmount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$percent(), false);
                java.util.Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache remembers each copy and the
     * shallowest depth it was met at. Say a copy was first met at depth 2: met again at depth 3,
     * it is returned unchanged; met at depth 1, the same copy gets minDepth 1 and its fields
     * copied again. The source is cast to RealmObjectProxy, so it must be a proxy.
     */
    public static CarbsAmount j(CarbsAmount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CarbsAmount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CarbsAmount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CarbsAmount)cachedObject.object;
            }
            unmanagedObject = (CarbsAmount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are copied field by field into the unmanaged object, so later changes to the row
        // do not reach the copy.
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$percent(realmObject.realmGet$percent());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise, with value 40,
     * percent 25 and no date, the result is CarbsAmount =
     * proxy[{value:40},{percent:25},{date:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CarbsAmount = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percent:");
        stringBuilder.append(realmGet$percent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? (Object) realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and object key, so proxies of the same row hash alike. The
     * key is folded to 32 bits by XOR of its halves: key 5 gives 5, and key 4294967296 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when Realm path, frozen state, Realm version, table name and object key all
     * match. getClass must match exactly, so an unmanaged CarbsAmount never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dg aCarbsAmount = (dg)o;

        BaseRealm realm = d.getRealm$realm();
        BaseRealm otherRealm = aCarbsAmount.d.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row, or views at different Realm versions, count as
        // different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aCarbsAmount.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.getRow$realm().getObjectKey() != aCarbsAmount.d.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
