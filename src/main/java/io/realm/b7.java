/*
 * Binds the GenericUserStats model to a Realm table of six columns: an int primary key, two
 * nullable strings, a link to RealmGenericUserStatsType, a long and a boolean. Each proxy instance
 * reads and writes one row through the column keys in b_2 and the Realm and row held in d. Those
 * are copied from the thread-local object context, which l, h and t fill just before constructing
 * b7 and clear just after. The static methods describe the schema, create or update objects from
 * JSON or a JsonReader, copy unmanaged objects in (h, f, u), insert directly through native calls
 * (p, q, r, s) and make detached deep copies (j). A shared cache passed through these calls maps
 * each source object to one copy or row, and the link field is handed to the matching method on v7
 * when it is not already cached.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.GenericUserStats;
import com.allarix.models.generic.RealmGenericUserStatsType;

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

/**
 * Extends the model class, so it can be used wherever a GenericUserStats is expected, while every
 * overridden realmGet$/realmSet$ accessor goes through the bound row.
 */
public class b7 extends com.allarix.models.generic.GenericUserStats
    implements RealmObjectProxy, c7 {

    /**
     * Holds the six column keys of the GenericUserStats table, one per property, in schema order:
     * e id, f datetime, g screenIdentifier, h type, i timeSpent, j itemIsSending. Every accessor
     * and static writer addresses the row through these keys.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        /**
         * Resolves each key by property name against the schema the Realm actually opened;
         * super(6) sizes the base class for the six properties registered below.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GenericUserStats");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("datetime", "datetime", objectSchemaInfo);
            this.g = addColumnDetails("screenIdentifier", "screenIdentifier", objectSchemaInfo);
            this.h = addColumnDetails("type", "type", objectSchemaInfo);
            this.i = addColumnDetails("timeSpent", "timeSpent", objectSchemaInfo);
            this.j = addColumnDetails("itemIsSending", "itemIsSending", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); copy(src, this) transfers every key, so the new instance
         * addresses the same columns as src, with mutable passed to the base class.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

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
        }
    }

    private static final String f = "";
    /**
     * Built once when the class loads and shared by all callers through n().
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for this proxy, taken from the object context at injection; null until
     * realm$injectObjectContext has run.
     */
    private b_2 c;
    /**
     * Ties this proxy to its Realm, row, default-value flag and exclude list; a non-null value
     * also marks injection as done.
     */
    private ProxyState<com.allarix.models.generic.GenericUserStats> d;

    /**
     * Only closes the construction phase: until this call, setters take the construction path and
     * id writes are ignored. d must already be set by then.
     */
    b7() {
        d.setConstructionFinished();
    }

    /**
     * Fills c and d from the thread-local BaseRealm.objectContext, which l, h and t set
     * immediately before new b7() and clear right after, so the proxy picks up the Realm, row,
     * column info, default-value flag and exclude list they put there. The early return keeps a
     * second call from replacing existing state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.c = (b_2) context.getColumnInfo();
        this.d = new ProxyState<com.allarix.models.generic.GenericUserStats>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets the static methods, equals and other Realm code reach this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    /**
     * Checks the Realm is usable on the current thread before reading; the column holds a long,
     * narrowed to int here.
     */
    @Override
    public int realmGet$id() {
        d.getRealm$realm().checkIfValid();
        return (int) d.getRow$realm().getLong(c.e);
    }

    /**
     * The primary key is fixed once the row exists: during construction the value is dropped,
     * because the key is already given when the row is created in l or f, and afterwards any call
     * throws RealmException once the validity check passes.
     */
    @Override
    public void realmSet$id(int value) {
        if (d.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        d.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null, since datetime is declared nullable in k.
     */
    @Override
    public String realmGet$datetime() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.f);
    }

    /**
     * Two paths: during construction the write goes straight to the table with the trailing flag
     * set to true, and is skipped entirely if default values are not accepted; after construction
     * it checks validity and writes through the row. A null value clears the column instead of
     * storing a string.
     */
    @Override
    public void realmSet$datetime(String value) {
        if (d.isUnderConstruction()) {
            // With acceptDefaultValue false, as the update path of l, h and t set it, writes made
            // during construction are discarded and the row keeps its stored value.
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(c.f, row.getObjectKey(), value, true);
            }
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.f);
        } else {
            d.getRow$realm().setString(c.f, value);
        }
    }

    /**
     * Same as the datetime getter, reading column g.
     */
    @Override
    public String realmGet$screenIdentifier() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.g);
    }

    /**
     * Same two-path logic as realmSet$datetime, writing column g.
     */
    @Override
    public void realmSet$screenIdentifier(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(c.g, row.getObjectKey(), value, true);
            }
            return;
        }

        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.g);
        } else {
            d.getRow$realm().setString(c.g, value);
        }
    }

    /**
     * A null link reads as null; otherwise the linked row's object key is resolved into a
     * RealmGenericUserStatsType through the same Realm, with no excluded fields.
     */
    @Override
    public RealmGenericUserStatsType realmGet$type() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.h)) {
            return null;
        }
        return d.getRealm$realm().get(RealmGenericUserStatsType.class, d.getRow$realm().getLink(c.h), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the string setter for a link column: the target is checked by d.checkValidObject
     * before the link is stored as the target's object key, and null removes the link without
     * touching the target row.
     */
    @Override
    public void realmSet$type(RealmGenericUserStatsType value) {
        // Cast up front because copyToRealm below needs a Realm; only the construction path uses
        // it.
        Realm realm = (Realm) d.getRealm$realm();
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            // l puts "type" in the exclude list whenever its JSON has that key, so a link set
            // during construction is skipped and the value written afterwards from the JSON is the
            // one stored.
            if (d.getExcludeFields$realm().contains("type")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged target is first copied in and
            // the returned managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.h);
            } else {
                d.checkValidObject(value);
                row.getTable().setLink(c.h, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction no copy is made, so value must already be managed in this Realm
        // when it reaches checkValidObject.
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.h);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.h, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * timeSpent is non-nullable, so the stored long is returned directly with no null check.
     */
    @Override
    public long realmGet$timeSpent() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getLong(c.i);
    }

    /**
     * Same two-path pattern as the string setters, without a null branch because a primitive
     * cannot be null.
     */
    @Override
    public void realmSet$timeSpent(long value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setLong(c.i, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setLong(c.i, value);
    }

    /**
     * Non-nullable like timeSpent; reads column j directly.
     */
    @Override
    public boolean realmGet$itemIsSending() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getBoolean(c.j);
    }

    /**
     * Same two-path pattern as realmSet$timeSpent, writing column j.
     */
    @Override
    public void realmSet$itemIsSending(boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = d.getRow$realm();
            row.getTable().setBoolean(c.j, row.getObjectKey(), value, true);
            return;
        }

        d.getRealm$realm().checkIfValid();
        d.getRow$realm().setBoolean(c.j, value);
    }

    /**
     * Declares six persisted and zero computed properties, matching the 6 and 0 passed to the
     * builder, in the same order as the keys in b_2.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GenericUserStats", false, 6, 0);
        // The three flags make id the primary key, not indexed and required; this is the column
        // every lookup in l, h, p, q, r and s searches.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // The final false leaves datetime, and screenIdentifier below, nullable, which is why
        // their setters accept null while timeSpent and itemIsSending throw on a JSON null.
        builder.addPersistedProperty("", "datetime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "screenIdentifier", RealmFieldType.STRING, false, false, false);
        // The only link column; every write path hands the linked object to the matching method on
        // v7 unless the cache already holds it.
        builder.addPersistedLinkProperty("", "type", RealmFieldType.OBJECT, "RealmGenericUserStatsType");
        builder.addPersistedProperty("", "timeSpent", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemIsSending", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance in g rather than building a new one.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Each call resolves a fresh b_2 against the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Table name, the same string used in k, b_2 and a_2.a.
     */
    public static String o() {
        return "GenericUserStats";
    }

    /**
     * Creates or updates one object from a JSONObject. With update true, a row whose id matches
     * the JSON id is reused; otherwise, or when none matches, a new object is created with that
     * id. Only keys present in the JSON are written, so in update mode absent keys keep their
     * stored values. Example: {"id":4,"timeSpent":30} with update true and row 4 present changes
     * timeSpent and leaves datetime as it was.
     */
    public static com.allarix.models.generic.GenericUserStats l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "type" is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.allarix.models.generic.GenericUserStats obj = null;
        if (update) {
            Table table = realm.getTable(com.allarix.models.generic.GenericUserStats.class);
            final b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(com.allarix.models.generic.GenericUserStats.class);
            long pkColumnIndex = columnInfo.e;
            long colIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so a null or missing id leaves
            // colIndex at NO_MATCH and control falls through to creation, where a missing id
            // throws.
            if (!json.isNull("id")) {
                colIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only around the constructor call, and the finally block
                // clears it even if construction throws, so a later proxy on this thread cannot
                // bind to this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(com.allarix.models.generic.GenericUserStats.class), false, Collections.<String> emptyList());
                    obj = new io.realm.b7();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Excluding "type" here pairs with the exclude-list check in realmSet$type, leaving
            // the link to be set from the JSON further down.
            if (json.has("type")) {
                excludeFields.add("type");
            }
            if (json.has("id")) {
                // A JSON null id is passed on as a null primary key rather than rejected here.
                if (json.isNull("id")) {
                    obj = realm.createObjectInternal(com.allarix.models.generic.GenericUserStats.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(com.allarix.models.generic.GenericUserStats.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Creation needs a key, so an object without "id" is rejected before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each field is written only when its key is present; an explicit JSON null clears a
        // nullable field.
        if (json.has("datetime")) {
            if (json.isNull("datetime")) {
                ((c7) obj).realmSet$datetime(null);
            } else {
                ((c7) obj).realmSet$datetime((String) json.getString("datetime"));
            }
        }
        if (json.has("screenIdentifier")) {
            if (json.isNull("screenIdentifier")) {
                ((c7) obj).realmSet$screenIdentifier(null);
            } else {
                ((c7) obj).realmSet$screenIdentifier((String) json.getString("screenIdentifier"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((c7) obj).realmSet$type(null);
            } else {
                // The nested object goes to v7.l with the same update flag, and the returned
                // object is what gets linked.
                RealmGenericUserStatsType typeObj = v7.l(realm, json.getJSONObject("type"), update);
                ((c7) obj).realmSet$type(typeObj);
            }
        }
        // Non-nullable fields reject an explicit JSON null with IllegalArgumentException; by that
        // point the object may already have been created or partly updated.
        if (json.has("timeSpent")) {
            if (json.isNull("timeSpent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeSpent' to null.");
            } else {
                ((c7) obj).realmSet$timeSpent((long) json.getLong("timeSpent"));
            }
        }
        if (json.has("itemIsSending")) {
            if (json.isNull("itemIsSending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemIsSending' to null.");
            } else {
                ((c7) obj).realmSet$itemIsSending((boolean) json.getBoolean("itemIsSending"));
            }
        }
        // Returns either the reused proxy or the object created above.
        return obj;
    }

    /**
     * Streaming variant: fills an unmanaged object and copies it into the Realm at the end through
     * realm.copyToRealmOrUpdate. Unknown keys are skipped, and a null id, timeSpent or itemIsSending throws.
     * Because creation happens only after the whole object is read, duplicate keys in the JSON
     * simply overwrite earlier values.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static com.allarix.models.generic.GenericUserStats m(Realm realm, JsonReader reader)
        throws IOException {
        // A plain GenericUserStats, not a proxy; it only becomes managed through
        // copyToRealmOrUpdate at the end.
        com.allarix.models.generic.GenericUserStats obj = new com.allarix.models.generic.GenericUserStats();
        final c7 objProxy = (c7) obj;
        reader.beginObject();
        // The key check can only be made once the whole object has been read, so presence is
        // tracked here.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is skipped before throwing so the reader is left past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("datetime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$datetime(null);
                } else {
                    objProxy.realmSet$datetime((String) reader.nextString());
                }
            } else if (name.equals("screenIdentifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$screenIdentifier(null);
                } else {
                    objProxy.realmSet$screenIdentifier((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    // The same reader is passed on, positioned at the nested object; the loop
                    // resumes with the next name after that call returns.
                    RealmGenericUserStatsType typeObj = v7.m(realm, reader);
                    objProxy.realmSet$type(typeObj);
                }
            } else if (name.equals("timeSpent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeSpent' to null.");
                } else {
                    objProxy.realmSet$timeSpent((long) reader.nextLong());
                }
            } else if (name.equals("itemIsSending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemIsSending' to null.");
                } else {
                    objProxy.realmSet$itemIsSending((boolean) reader.nextBoolean());
                }
            } else {
                // Keys not handled above are consumed and ignored, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only for a complete object.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Creates the row, or overwrites the one with the same id, and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies an object into the Realm, reusing where it can. Checks run in order: a live managed
     * object already in this Realm is returned unchanged; one from another thread throws; a source
     * already in cache returns its copy. Otherwise, with update true, a row with the same id is
     * overwritten through u, and every other case creates a new row through f.
     */
    public static com.allarix.models.generic.GenericUserStats h(Realm realm, b_2 columnInfo, com.allarix.models.generic.GenericUserStats object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path, so an object from another thread throws even when it
                // lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this Realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole operation, so an
        // object reached twice, or through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allarix.models.generic.GenericUserStats) cachedRealmObject;
        } else {
            com.allarix.models.generic.GenericUserStats realmObject = null;
            // canUpdate starts as update and drops to false when no row has the id, while update
            // itself still goes to f so linked objects keep update semantics.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.allarix.models.generic.GenericUserStats.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.b7();
                        // Cached before u runs, so a link leading back to object during the update
                        // resolves to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return u(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return f(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from a source object: the scalar columns go into an OsObjectBuilder and
     * are written by one createNewObject call, and the link is set afterwards on the new proxy.
     */
    public static com.allarix.models.generic.GenericUserStats f(Realm realm, b_2 columnInfo, com.allarix.models.generic.GenericUserStats newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.generic.GenericUserStats) cachedRealmObject;
        } else {
            Table table = realm.getTable(com.allarix.models.generic.GenericUserStats.class);
            // flags are passed to the builder here and on to v7.h for the linked object.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, newObject.realmGet$id());
            builder.addString(columnInfo.f, newObject.realmGet$datetime());
            builder.addString(columnInfo.g, newObject.realmGet$screenIdentifier());
            builder.addInteger(columnInfo.i, newObject.realmGet$timeSpent());
            builder.addBoolean(columnInfo.j, newObject.realmGet$itemIsSending());
            // t wraps the new row in a proxy whose construction has finished, so realmSet$type
            // below takes the managed path.
            b7 realmObjectCopy = t(realm, builder.createNewObject());
            // Cached before the link is resolved, so a cycle leading back to newObject reuses this
            // copy instead of creating a second row.
            cache.put(newObject, realmObjectCopy);

            RealmGenericUserStatsType typeObj = newObject.realmGet$type();
            if (typeObj == null) {
                realmObjectCopy.realmSet$type(null);
            } else {
                RealmGenericUserStatsType cachetypeObj = (RealmGenericUserStatsType) cache.get(typeObj);
                if (cachetypeObj != null) {
                    realmObjectCopy.realmSet$type(cachetypeObj);
                } else {
                    // An uncached target goes through v7.h with the same update flag, cache and
                    // flags, and its result is linked.
                    realmObjectCopy.realmSet$type(v7.h(realm, (v7.b_2) realm.getSchema().getColumnInfo(RealmGenericUserStatsType.class), typeObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Inserts one object through native table calls and returns its object key, without creating
     * proxies for it. A live object already in this Realm yields its own key and nothing is
     * written; an existing row with the same id throws through throwDuplicatePrimaryKeyException.
     */
    public static long p(Realm realm, com.allarix.models.generic.GenericUserStats object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.allarix.models.generic.GenericUserStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(com.allarix.models.generic.GenericUserStats.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        // Boxing the int id gives a non-null value, so the lookup always runs.
        Object primaryKeyValue = (Object) ((c7) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((c7) object).realmGet$id());
        }
        // Only a new id gets a row; the else branch throws, so writes below always target a
        // freshly created row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((c7) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so nested calls sharing this cache find the key
        // for object.
        cache.put(object, rowIndex);
        String realmGet$datetime = ((c7)object).realmGet$datetime();
        // On a fresh row a null string is simply not written.
        if (realmGet$datetime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$datetime, false);
        }
        String realmGet$screenIdentifier = ((c7)object).realmGet$screenIdentifier();
        if (realmGet$screenIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$screenIdentifier, false);
        }

        RealmGenericUserStatsType typeObj = ((c7)object).realmGet$type();
        // A cached key is reused; otherwise the key comes from v7.p, given the same cache.
        if (typeObj != null) {
            Long cacheItemIndextype = cache.get(typeObj);
            if (cacheItemIndextype == null) {
                cacheItemIndextype = v7.p(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheItemIndextype, false);
        }
        // Non-nullable columns are written every time.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((c7)object).realmGet$timeSpent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((c7)object).realmGet$itemIsSending(), false);
        return rowIndex;
    }

    /**
     * Batch form of p over an iterator, sharing one table pointer, column info and cache; each
     * object is handled as in p, including the throw on an existing id.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.allarix.models.generic.GenericUserStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(com.allarix.models.generic.GenericUserStats.class);
        long pkColumnIndex = columnInfo.e;
        com.allarix.models.generic.GenericUserStats object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.generic.GenericUserStats) objects.next();
            // Objects already in cache, earlier in this batch or reached through a link, are
            // skipped, so a repeat is not inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    // A live object already in this Realm only records its key; continue skips all
                    // writes.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = (Object) ((c7) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((c7) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((c7) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$datetime = ((c7)object).realmGet$datetime();
                if (realmGet$datetime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$datetime, false);
                }
                String realmGet$screenIdentifier = ((c7)object).realmGet$screenIdentifier();
                if (realmGet$screenIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$screenIdentifier, false);
                }

                RealmGenericUserStatsType typeObj = ((c7)object).realmGet$type();
                if (typeObj != null) {
                    Long cacheItemIndextype = cache.get(typeObj);
                    if (cacheItemIndextype == null) {
                        cacheItemIndextype = v7.p(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheItemIndextype, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((c7)object).realmGet$timeSpent(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((c7)object).realmGet$itemIsSending(), false);
            }
        }
    }

    /**
     * Insert-or-update form of p: a row with the same id is reused instead of throwing, and every
     * non-key column is written, nulls included. Example: a stored row with datetime "x" and a
     * source whose datetime is null ends with datetime null, where p would have thrown on the
     * existing id.
     */
    public static long r(Realm realm, com.allarix.models.generic.GenericUserStats object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.allarix.models.generic.GenericUserStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(com.allarix.models.generic.GenericUserStats.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = (Object) ((c7) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((c7) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((c7) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$datetime = ((c7)object).realmGet$datetime();
        if (realmGet$datetime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$datetime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$screenIdentifier = ((c7)object).realmGet$screenIdentifier();
        if (realmGet$screenIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$screenIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        RealmGenericUserStatsType typeObj = ((c7)object).realmGet$type();
        if (typeObj != null) {
            Long cacheItemIndextype = cache.get(typeObj);
            if (cacheItemIndextype == null) {
                // An uncached target's key comes from v7.r, so the linked object also gets
                // insert-or-update semantics.
                cacheItemIndextype = v7.r(realm, typeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheItemIndextype, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((c7)object).realmGet$timeSpent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((c7)object).realmGet$itemIsSending(), false);
        return rowIndex;
    }

    /**
     * Batch form of r, with the same skip rules as q: objects in cache and live objects of this
     * Realm are not written again.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.allarix.models.generic.GenericUserStats.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(com.allarix.models.generic.GenericUserStats.class);
        long pkColumnIndex = columnInfo.e;
        com.allarix.models.generic.GenericUserStats object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.generic.GenericUserStats) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = (Object) ((c7) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((c7) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((c7) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$datetime = ((c7)object).realmGet$datetime();
                if (realmGet$datetime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$datetime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$screenIdentifier = ((c7)object).realmGet$screenIdentifier();
                if (realmGet$screenIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$screenIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

                RealmGenericUserStatsType typeObj = ((c7)object).realmGet$type();
                if (typeObj != null) {
                    Long cacheItemIndextype = cache.get(typeObj);
                    if (cacheItemIndextype == null) {
                        cacheItemIndextype = v7.r(realm, typeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheItemIndextype, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, ((c7)object).realmGet$timeSpent(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((c7)object).realmGet$itemIsSending(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following its link one depth further per step
     * up to maxDepth. With maxDepth 0, the scalar fields are copied and the type link is requested
     * at depth 1. A null object, or a depth past maxDepth, yields null.
     */
    public static com.allarix.models.generic.GenericUserStats j(com.allarix.models.generic.GenericUserStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.allarix.models.generic.GenericUserStats unmanagedObject;
        // On a first visit the empty copy is cached before its fields are filled, so a cycle back
        // to realmObject returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.generic.GenericUserStats();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.allarix.models.generic.GenericUserStats)cachedObject.object;
            }
            unmanagedObject = (com.allarix.models.generic.GenericUserStats)cachedObject.object;
            // Example: first seen at depth 2 with maxDepth 2, so its link was requested at depth
            // 3, and now reached at depth 1: 1 >= 2 fails, so the same instance is refilled here
            // and minDepth becomes 1, letting its link be requested at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        c7 unmanagedCopy = (c7) unmanagedObject;
        c7 realmSource = (c7) realmObject;
        // Used only for the link copy; the scalar fields belong to the current depth.
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$datetime(realmSource.realmGet$datetime());
        unmanagedCopy.realmSet$screenIdentifier(realmSource.realmGet$screenIdentifier());

        // Deep copy of type
        unmanagedCopy.realmSet$type(v7.j(realmSource.realmGet$type(), nextDepth, maxDepth, cache));

        unmanagedCopy.realmSet$timeSpent(realmSource.realmGet$timeSpent());
        unmanagedCopy.realmSet$itemIsSending(realmSource.realmGet$itemIsSending());
        return unmanagedObject;
    }

    // Wraps an existing row in a new proxy instance.
    static b7 t(BaseRealm realm, Row row) {
        // The context holds the row and acceptDefaultValue false only around the constructor, so
        // the new proxy binds to row and the context is empty again on return.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.allarix.models.generic.GenericUserStats.class), false, Collections.<String>emptyList());
        b7 obj = new b7();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, nulls included, in one
     * updateExistingObject call, and returns realmObject itself. The link target comes from cache
     * first, otherwise from v7.h with update forced to true.
     */
    static com.allarix.models.generic.GenericUserStats u(Realm realm, b_2 columnInfo, com.allarix.models.generic.GenericUserStats realmObject, com.allarix.models.generic.GenericUserStats newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        c7 realmObjectSource = (c7) newObject;
        Table table = realm.getTable(com.allarix.models.generic.GenericUserStats.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The row was found by this same id in h, so writing it leaves the key unchanged.
        builder.addInteger(columnInfo.e, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.f, realmObjectSource.realmGet$datetime());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$screenIdentifier());

        RealmGenericUserStatsType typeObj = realmObjectSource.realmGet$type();
        if (typeObj == null) {
            // A null link is written as an explicit null so any old link on the row is cleared.
            builder.addNull(columnInfo.h);
        } else {
            RealmGenericUserStatsType cachetypeObj = (RealmGenericUserStatsType) cache.get(typeObj);
            if (cachetypeObj != null) {
                builder.addObject(columnInfo.h, cachetypeObj);
            } else {
                builder.addObject(columnInfo.h, v7.h(realm, (v7.b_2) realm.getSchema().getColumnInfo(RealmGenericUserStatsType.class), typeObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.i, realmObjectSource.realmGet$timeSpent());
        builder.addBoolean(columnInfo.j, realmObjectSource.realmGet$itemIsSending());
        // The builder's values reach the row only at this call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Reads every field through the getters; an object that is no longer valid prints "Invalid
     * object" instead of reaching them. The link shows only its type name or "null". Example: id
     * 3, datetime null, screenIdentifier "home", a linked type, timeSpent 40 and itemIsSending
     * false give GenericUserStats =
     * proxy[{id:3},{datetime:null},{screenIdentifier:home},{type:RealmGenericUserStatsType},{timeSpent:40},{itemIsSending:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GenericUserStats = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datetime:");
        stringBuilder.append(realmGet$datetime() != null ? realmGet$datetime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenIdentifier:");
        stringBuilder.append(realmGet$screenIdentifier() != null ? realmGet$screenIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? "RealmGenericUserStatsType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeSpent:");
        stringBuilder.append(realmGet$timeSpent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemIsSending:");
        stringBuilder.append(realmGet$itemIsSending());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes row identity: Realm path, table name and object key. Two proxies of the same row hash
     * alike although they are different Java objects, and since field values play no part, editing
     * a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal means the same row seen the same way: same class, Realm path, frozen state, Realm
     * version, table name and object key. These include every value hashCode uses, so equal
     * proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain GenericUserStats never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        b7 aGenericUserStats = (b7)o;

        String path = d.getRealm$realm().getPath();
        String otherPath = aGenericUserStats.d.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live proxy of the same row compare unequal, as do proxies read at
        // different versions below.
        if (d.getRealm$realm().isFrozen() != aGenericUserStats.d.getRealm$realm().isFrozen()) {
            return false;
        }

        if (!d.getRealm$realm().sharedRealm.getVersionID().equals(aGenericUserStats.d.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aGenericUserStats.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return d.getRow$realm().getObjectKey() == aGenericUserStats.d.getRow$realm().getObjectKey();
    }

    /**
     * Holds the table name as a constant, the same value o() returns.
     */
    public static final class a_2 {
        public static final String a = "GenericUserStats";
    }
}
