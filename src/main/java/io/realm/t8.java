/*
 * Maps the VideoGuideCat model onto a Realm table: the accessor methods read and write the bound
 * row through the column keys in b_2, with realm, row and construction flags kept in the
 * ProxyState d. The static helpers build the table schema (k), import JSON either from a
 * JSONObject (l) or from a streaming JsonReader (m), copy unmanaged objects in (h picks u to
 * overwrite a row found by id, or f to create one), insert rows through native table calls (p and
 * q reject an existing id, while r and s overwrite it), and make detached copies (j). In this file
 * every new t8() runs between objectContext.set and objectContext.clear, because the proxy takes
 * its realm and row from that context. Each write path locates rows by the integer primary key id.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.VideoGuideCat;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
 * Subclass of the model whose accessors go to a table row rather than to Java fields; c and d stay
 * null until realm$injectObjectContext runs, and every accessor dereferences both of them.
 */
@SuppressWarnings("all")
public class t8 extends VideoGuideCat
    implements RealmObjectProxy, com_allarix_models_generic_VideoGuideCatRealmProxyInterface {

    // Column keys of the VideoGuideCat table.
    static final class b_2 extends io.realm.internal.ColumnInfo {
        long e; // id
        long f; // position
        long g; // title
        long h; // totalItem
        long i; // modifidedAt

        /**
         * Looks up the "VideoGuideCat" object schema and records the key of each column; the 5
         * passed to super matches the five addColumnDetails calls below.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoGuideCat");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("position", "position", objectSchemaInfo);
            this.g = addColumnDetails("title", "title", objectSchemaInfo);
            this.h = addColumnDetails("totalItem", "totalItem", objectSchemaInfo);
            this.i = addColumnDetails("modifidedAt", "modifidedAt", objectSchemaInfo);
        }

        /**
         * Copy constructor: the parent copies its own state, and copy(src, this) then copies the
         * five column keys.
         */
        b_2(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new b_2 holding the same five keys, made mutable or immutable as asked.
         */
        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so passing a ColumnInfo of another model raises
         * ClassCastException before anything is copied.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    private static final String f = "";
    /**
     * Built once when the class loads and shared by every caller of n(), so k() does not run
     * again.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys taken from the object context; all getters and setters index the row with them.
     */
    private b_2 c;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded fields for this
     * proxy.
     */
    private ProxyState<VideoGuideCat> d;

    /**
     * d must already be set when this runs because it is dereferenced here;
     * realm$injectObjectContext is what assigns it, from the context that callers fill just before
     * new t8().
     */
    t8() {
        d.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a proxy bound to its first row, so a later call cannot rebind it
        // to whatever the context holds at that moment.
        if (d != null) {
            return;
        }
        // Reads the context that objectContext.set filled in t, h or l; the cast fails if that
        // context carries column info for another model.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContexts.get();
        c = (b_2) context.getColumnInfo();
        d = new ProxyState<VideoGuideCat>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // The Realm check runs before the row is touched, so a read on an unusable Realm fails at
        // this call.
        d.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer; the cast to int keeps only the low 32 bits.
        return (int) d.getRow$realm().getLong(c.e);
    }

    /**
     * The id is written only when the row is created (createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder); through this proxy it can be set only during
     * construction, where the value is dropped, and every later call throws.
     */
    public void realmSet$id(int value) {
        if (d.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        d.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.f);
    }

    /**
     * After construction the value goes straight into the row; during construction it is written
     * only when the context allowed default values.
     */
    public void realmSet$position(int value) {
        if (!d.isUnderConstruction()) {
            d.getRealm$realm().checkIfValid();
            d.getRow$realm().setLong(c.f, value);
            return;
        }

        if (d.getAcceptDefaultValue$realm()) {
            Row row = d.getRow$realm();
            // Writes through the table with the row's object key, and the final true marks the
            // value as a default.
            row.getTable().setLong(c.f, row.getObjectKey(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.g);
    }

    /**
     * title is declared optional in k(), so null becomes setNull rather than an empty string.
     */
    public void realmSet$title(String value) {
        if (!d.isUnderConstruction()) {
            d.getRealm$realm().checkIfValid();
            if (value == null) {
                d.getRow$realm().setNull(c.g);
                return;
            }
            d.getRow$realm().setString(c.g, value);
            return;
        }

        // With acceptDefaultValue false, as set by t, h and l, a value assigned during
        // construction is silently dropped.
        if (d.getAcceptDefaultValue$realm()) {
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(c.g, row.getObjectKey(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$totalItem() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.h);
    }

    public void realmSet$totalItem(int value) {
        if (!d.isUnderConstruction()) {
            d.getRealm$realm().checkIfValid();
            d.getRow$realm().setLong(c.h, value);
            return;
        }

        if (d.getAcceptDefaultValue$realm()) {
            Row row = d.getRow$realm();
            row.getTable().setLong(c.h, row.getObjectKey(), value, true);
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$modifidedAt() {
        d.getRealm$realm().checkIfValid();
        // modifidedAt is optional, so the null test must come before getDate.
        if (d.getRow$realm().isNull(c.i)) {
            return null;
        }
        return (java.util.Date) d.getRow$realm().getDate(c.i);
    }

    public void realmSet$modifidedAt(Date value) {
        if (!d.isUnderConstruction()) {
            d.getRealm$realm().checkIfValid();
            if (value == null) {
                d.getRow$realm().setNull(c.i);
                return;
            }
            d.getRow$realm().setDate(c.i, value);
            return;
        }

        if (d.getAcceptDefaultValue$realm()) {
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.i, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(c.i, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Declares the table with room for five persisted and zero computed properties; the booleans
     * after each type are primary key, indexed and required, in that order.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VideoGuideCat", false, 5, 0);
        // id is the primary key and required, so it can never be null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // position is indexed and required; the JSON readers reject null for it.
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, true, true);
        // Optional column, matching the null handling in realmSet$title.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        // Required, like position, so a JSON null for totalItem is rejected.
        builder.addPersistedProperty("", "totalItem", RealmFieldType.INTEGER, false, false, true);
        // Optional date column; null is stored through setNull.
        builder.addPersistedProperty("", "modifidedAt", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds a new b_2 on each call; it is not cached here.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "VideoGuideCat";
    }

    /**
     * Imports one JSONObject. When update is true, an existing row whose id matches is wrapped in
     * a proxy; otherwise a row is created with the JSON id. Only keys present in the JSON are
     * written, so on update the other columns keep their values. For example,
     * {"id":7,"title":null} with update true and row 7 present binds row 7, sets its title to null
     * and leaves position, totalItem and modifidedAt as they were.
     */
    @SuppressWarnings("cast")
    public static VideoGuideCat l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        VideoGuideCat obj = null;
        if (update) {
            Table table = realm.getTable(VideoGuideCat.class);
            b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(VideoGuideCat.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a missing id leaves
            // rowIndex at NO_MATCH and the code falls through to the check that throws.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContexts.get();
                try {
                    // false turns off default values, so the setter calls made while the proxy is
                    // being constructed cannot overwrite the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoGuideCat.class), false, Collections.<String> emptyList());
                    obj = new t8();
                } finally {
                    // Runs even if the constructor throws, so a later construction never picks up
                    // this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when no row was bound, either because update is false or because no row
            // matched; the id must be present to create a row.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (t8) realm.createObjectInternal(VideoGuideCat.class, null, true, excludeFields);
                } else {
                    obj = (t8) realm.createObjectInternal(VideoGuideCat.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // A key that is absent is skipped, while an explicit null on a required column throws.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("totalItem")) {
            if (json.isNull("totalItem")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalItem' to null.");
            } else {
                obj.realmSet$totalItem((int) json.getInt("totalItem"));
            }
        }
        if (json.has("modifidedAt")) {
            if (json.isNull("modifidedAt")) {
                obj.realmSet$modifidedAt(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds, so a number n becomes new Date(n), n milliseconds after
                // the epoch.
                Object timestamp = json.get("modifidedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$modifidedAt(io.realm.internal.android.JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$modifidedAt(new Date(json.getLong("modifidedAt")));
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain VideoGuideCat, skipping unknown keys, and then copies
     * it into the Realm. The id key is required; a null id, position or totalItem throws as soon
     * as it is read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VideoGuideCat m(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain VideoGuideCat, not a t8, so the setters below are the model's own and
        // realmSet$id does not throw here.
        VideoGuideCat obj = new VideoGuideCat();
        reader.beginObject();
        boolean idFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                idFound = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("totalItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalItem' to null.");
                } else {
                    obj.realmSet$totalItem((int) reader.nextInt());
                }
            } else if (name.equals("modifidedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifidedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$modifidedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$modifidedAt(io.realm.internal.android.JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been read when a missing id is
        // reported.
        if (!idFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm returns a managed copy, and that copy, not obj, is what the caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies an object into this Realm or returns a managed one for it. A non-frozen proxy already
     * in this Realm is returned as is; one from another thread is rejected. Otherwise, when update
     * is true and a row with the same id exists, u overwrites that row; in every other case f
     * creates a new row.
     */
    public static VideoGuideCat h(Realm realm, b_2 columnInfo, VideoGuideCat object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the same data, so the object is returned without copying; a
                // proxy from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContexts.get();
        // The cache maps source objects to proxies already made in this copy pass, so an object
        // reached twice yields one managed copy.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (VideoGuideCat) cachedObject;
        }

        VideoGuideCat realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VideoGuideCat.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            // No row holds this id, so the object is created as new even though update was asked
            // for.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new t8();
                    // Cached before u runs, so a repeated reference to the same source object
                    // during the update resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all five fields of newObject, wraps it with t and caches it against
     * the source object. A cache hit returns the earlier copy without writing anything.
     */
    public static VideoGuideCat f(Realm realm, b_2 columnInfo, VideoGuideCat newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoGuideCat) cachedRealmObject;
        }

        Table table = realm.getTable(VideoGuideCat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addInteger(columnInfo.f, newObject.realmGet$position());
        builder.addString(columnInfo.g, newObject.realmGet$title());
        builder.addInteger(columnInfo.h, newObject.realmGet$totalItem());
        builder.addDate(columnInfo.i, newObject.realmGet$modifidedAt());

        // createNewObject returns the new row, and t binds a proxy to it.
        t8 managedCopy = t(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Wraps an existing row in a new managed proxy.
    static t8 t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContexts.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoGuideCat.class), false, Collections.<String>emptyList());
        t8 proxy = new t8();
        objectContext.clear();
        return proxy;
    }

    /**
     * Inserts one object without making a proxy and returns its object key. A proxy already in
     * this Realm just gives back its own key. Otherwise an existing row with the same id makes
     * Table.throwDuplicatePrimaryKeyException throw; a null title or date is skipped instead of
     * being written.
     */
    public static long p(Realm realm, VideoGuideCat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(VideoGuideCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(VideoGuideCat.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row already holding its primary key, so the id is never written
            // separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so other code that receives this cache can map
        // the object to its row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$totalItem(), false);
        Date realmGet$modifidedAt = object.realmGet$modifidedAt();
        if (realmGet$modifidedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifidedAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Same steps as p for each object from the iterator. An object already in the cache is
     * skipped, so one that appears twice is written once, while two different objects sharing an
     * id make the second one throw a duplicate key exception.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoGuideCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(VideoGuideCat.class);
        long pkColumnIndex = columnInfo.e;
        VideoGuideCat object = null;
        while (objects.hasNext()) {
            object = (VideoGuideCat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$totalItem(), false);
                Date realmGet$modifidedAt = object.realmGet$modifidedAt();
                if (realmGet$modifidedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifidedAt.getTime(), false);
                }
            }
        }
    }

    /**
     * Like p, but a row with the same id is reused instead of rejected and its columns are
     * overwritten. A null title or date is written as null, so old values are cleared. For
     * example, if row id 3 holds title "a" and the object has id 3 and title null, the title
     * becomes null.
     */
    public static long r(Realm realm, VideoGuideCat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(VideoGuideCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(VideoGuideCat.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$totalItem(), false);
        Date realmGet$modifidedAt = object.realmGet$modifidedAt();
        if (realmGet$modifidedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifidedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of r: objects already in the cache are skipped, same-Realm proxies record
     * their own key, and every other object inserts or overwrites the row for its id.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VideoGuideCat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(VideoGuideCat.class);
        long pkColumnIndex = columnInfo.e;
        VideoGuideCat object = null;
        while (objects.hasNext()) {
            object = (VideoGuideCat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$totalItem(), false);
                Date realmGet$modifidedAt = object.realmGet$modifidedAt();
                if (realmGet$modifidedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifidedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, which must be a proxy because it is cast to
     * RealmObjectProxy. Past maxDepth it returns null. The cache records the shallowest depth at
     * which each object was copied: an object cached at depth 1 and met again at depth 2 is
     * returned as is, while one cached at depth 3 and met at depth 1 is refilled and its minDepth
     * becomes 1.
     */
    public static VideoGuideCat j(VideoGuideCat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VideoGuideCat unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VideoGuideCat();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoGuideCat) cachedObject.object;
            }
            unmanagedObject = (VideoGuideCat) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain VideoGuideCat, so setting the id is allowed here, unlike on a
        // proxy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$totalItem(realmObject.realmGet$totalItem());
        unmanagedObject.realmSet$modifidedAt(realmObject.realmGet$modifidedAt());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row that h found by id with newObject's values and returns
     * the proxy h already bound to that row; the builder includes the id, which matches the row's
     * key.
     */
    static VideoGuideCat u(Realm realm, b_2 columnInfo, VideoGuideCat realmObject, VideoGuideCat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VideoGuideCat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addInteger(columnInfo.f, newObject.realmGet$position());
        builder.addString(columnInfo.g, newObject.realmGet$title());
        builder.addInteger(columnInfo.h, newObject.realmGet$totalItem());
        builder.addDate(columnInfo.i, newObject.realmGet$modifidedAt());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object is reported with a fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as VideoGuideCat =
        // proxy[{id:1},{position:2},{title:null},{totalItem:0},{modifidedAt:null}].
        StringBuilder stringBuilder = new StringBuilder("VideoGuideCat = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalItem:");
        stringBuilder.append(realmGet$totalItem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifidedAt:");
        stringBuilder.append(realmGet$modifidedAt() != null ? realmGet$modifidedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    /**
     * Hashes only the Realm path, the table name and the object key, starting from 17 and
     * multiplying by 31 at each step; equals also compares versions, so two equal objects always
     * hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into the low half; a key of 5
        // adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain VideoGuideCat is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        t8 aVideoGuideCat = (t8)o;

        String path = d.getRealm$realm().getPath();
        String otherPath = aVideoGuideCat.d.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Two proxies of the same row opened under different getVersion() values are not equal.
        long schemaVersion = d.getRealm$realm().getVersion();
        long otherSchemaVersion = aVideoGuideCat.d.getRealm$realm().getVersion();
        if (schemaVersion != otherSchemaVersion) return false;

        // Proxies read from different version IDs of the Realm are unequal even when they point to
        // the same row.
        if (!d.getRealm$realm().sharedRealm.getVersionID().equals(aVideoGuideCat.d.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aVideoGuideCat.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the file, versions and table all match, the object key decides whether the two
        // proxies are equal.
        if (d.getRow$realm().getObjectKey() != aVideoGuideCat.d.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Internal class name of the model.
    public static final class a_2 {
        public static final String a = "VideoGuideCat";
    }
}
