/*
 * Binds the GenericMessage model to a stored table with two string columns, identifier as the
 * primary key and text, through a subclass whose accessors read and write a row instead of plain
 * fields. GenericMessageColumnInfo resolves the column indexes from the schema, and the static
 * helpers create objects from JSON, copy or update unmanaged objects, bulk insert rows and build
 * detached copies. Every place that constructs x6 first passes the realm, a row and the column
 * info to the g method of the context from BaseRealm.T.get(), constructs the object, then calls
 * a() on that context; b() reads the context to set up proxyState and columnInfo. Lookups of
 * existing rows go by the identifier value, and equality and hashing rest on the realm, table name
 * and row index rather than on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.GenericMessage;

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
 * Extends GenericMessage so it can be used wherever the model is expected, overriding the
 * realmGet$ and realmSet$ accessors so that every read and write goes through proxyState and its
 * row.
 */
@SuppressWarnings("all")
public class x6 extends GenericMessage
    implements RealmObjectProxy, y6 {

    static final class GenericMessageColumnInfo extends ColumnInfo {
        /**
         * Primary key column index; every lookup helper below takes it as pkColumnIndex.
         */
        long identifierIndex;
        long textIndex;

        GenericMessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Both indexes are looked up by field name in the schema entry named GenericMessage.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GenericMessage");
            this.identifierIndex = b("identifier", "identifier", objectSchemaInfo);
            this.textIndex = b("text", "text", objectSchemaInfo);
        }

        /**
         * After super(src, mutable), d copies both index fields, so the new instance answers with
         * the same indexes as src.
         */
        GenericMessageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new GenericMessageColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GenericMessageColumnInfo src = (GenericMessageColumnInfo) rawSrc;
            final GenericMessageColumnInfo dst = (GenericMessageColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.textIndex = src.textIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and the accessors dereference them without checks, so
     * b() must run before any field access.
     */
    private GenericMessageColumnInfo columnInfo;
    private ProxyState<GenericMessage> proxyState;

    x6() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (GenericMessageColumnInfo) context.c();
        proxyState = new ProxyState<GenericMessage>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$identifier() {
        proxyState.f().I();
        // The read uses the index from columnInfo, so it depends on b() having set that field.
        return proxyState.g().O(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // Primary key fields cannot be changed once the object exists
        if (!proxyState.i()) {
            proxyState.f().I();
            throw new io.realm.exceptions.RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$text() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.i()) {
            // While under construction, only write when default values are accepted
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.textIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.textIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.textIndex);
        } else {
            proxyState.g().a(columnInfo.textIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Both fields are declared as STRING, and identifier differs from text only in the first
        // boolean, set to true.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GenericMessage", false, 2, 0);
        builder.d("", "identifier", RealmFieldType.STRING, true, false, false);
        builder.d("", "text", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call returns a new index set resolved against the given schema.
     */
    public static GenericMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GenericMessageColumnInfo(schemaInfo);
    }
    /**
     * Matches the name used by ClassNameHolder, the schema builder and the column lookup.
     */
    public static String getSimpleClassName() {
        return "GenericMessage";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "GenericMessage";
    }

    /**
     * With update true it first looks for a row holding the JSON identifier and wraps it; if none
     * is found, or update is false, realm.N3 creates an object with that key. Only text is applied
     * afterwards, and only when the JSON has that key. Example: {"identifier":"a"} with update
     * true and an existing row "a" returns that row with text unchanged.
     */
    public static GenericMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        GenericMessage obj = null;
        if (update) {
            Table table = realm.l4(GenericMessage.class);
            long pkColumnIndex = ((GenericMessageColumnInfo) realm.B1().j(GenericMessage.class)).identifierIndex;
            long rowIndex;
            // org.json isNull is also true for an absent key, so a JSON without identifier takes
            // this branch too, and the missing-key exception below is reached only if this lookup
            // finds nothing.
            if (json.isNull("identifier")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("identifier"));
            }
            // A result of -1 means no row matched, so obj stays null and the create branch below
            // runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(GenericMessage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.x6();
                } finally {
                    // Called in finally so the context gets a() even when construction throws.
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // has is true for an explicit JSON null, so a null identifier still creates an object
            // with a null key.
            if (json.has("identifier")) {
                if (json.isNull("identifier")) {
                    obj = (io.realm.x6) realm.N3(GenericMessage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.x6) realm.N3(GenericMessage.class, json.getString("identifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
        }
        // An absent text leaves the field as it is, while an explicit null passes null to
        // realmSet$text.
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text(json.getString("text"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream and skips every name other than identifier and text;
     * for a repeated name the last value wins, since each one overwrites the field.
     * IllegalArgumentException is thrown only after the whole object has been read, and an
     * explicit null identifier counts as present.
     */
    @a.b_2(11)
    public static GenericMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Fields are collected on an unmanaged instance first and copied in with copyToRealmOrUpdate at the end,
        // because the primary key must be known before a row can be created.
        GenericMessage obj = new GenericMessage();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                // A null token must be consumed with skipValue, because the JsonReader nextString
                // call does not accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$identifier(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$text(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$text(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        // The caller gets the managed object returned by copyToRealmOrUpdate, while obj itself
        // stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A non-frozen proxy whose realm has the same z1() string is returned as it is, and one whose
     * realm has a different d field is rejected. Otherwise the cache is checked first, so an
     * object reached twice maps to one result. With update true, a row with the same identifier is
     * wrapped and passed to update(); if none matches, canUpdate becomes false and copy() inserts
     * a new row.
     */
    public static GenericMessage copyOrUpdate(Realm realm, GenericMessageColumnInfo columnInfo, GenericMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GenericMessage) cachedRealmObject;
        } else {
            GenericMessage realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l4(GenericMessage.class);
                long pkColumnIndex = columnInfo.identifierIndex;
                long rowIndex;
                String value = object.realmGet$identifier();
                if (value == null) {
                    rowIndex = table.u(pkColumnIndex);
                } else {
                    rowIndex = table.w(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.x6();
                        // The object is cached before update() runs, so later lookups of the same
                        // source object resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from both field values through OsObjectBuilder and wraps it with
     * newProxyInstance. The source is cached against the proxy, so later copies that use the same
     * map reuse it.
     */
    public static GenericMessage copy(Realm realm, GenericMessageColumnInfo columnInfo, GenericMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GenericMessage) cachedRealmObject;
        }
        Table table = realm.l4(GenericMessage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.l4(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.l4(columnInfo.textIndex, newObject.realmGet$text());

        x6 proxy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, proxy);
        return proxy;
    }

    /**
     * Both column values come from newObject, identifier included, and the caller's realmObject is
     * returned as the result.
     */
    static GenericMessage update(Realm realm, GenericMessageColumnInfo columnInfo, GenericMessage realmObject, GenericMessage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(GenericMessage.class), flags);
        builder.l4(columnInfo.identifierIndex, newObject.realmGet$identifier());
        builder.l4(columnInfo.textIndex, newObject.realmGet$text());
        builder.w4();
        return realmObject;
    }

    /**
     * Writes without building proxies and returns a row index, and an object already belonging to
     * this realm returns its own row at once. Otherwise the row is looked up by identifier, with
     * null keys searched through nativeFindFirstNull, and it is created only when the search gives
     * -1; if a row exists, Table.A0 receives the key. A null text leaves the column untouched
     * here, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, GenericMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GenericMessage.class);
        long tableNativePtr = table.getNativePtr();
        GenericMessageColumnInfo columnInfo = (GenericMessageColumnInfo) realm.B1().j(GenericMessage.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = object.realmGet$identifier();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insert, but the table, native pointer and column info are resolved
     * once for the whole iterator. Objects already in cache are skipped, so an object listed twice
     * is handled once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GenericMessage.class);
        long tableNativePtr = table.getNativePtr();
        GenericMessageColumnInfo columnInfo = (GenericMessageColumnInfo) realm.B1().j(GenericMessage.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        GenericMessage object;
        while (objects.hasNext()) {
            object = (GenericMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        // An object already managed by this realm only has its existing row
                        // recorded, with no write.
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$identifier();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same key is reused without any further call, and
     * text is always written, null included. Example: an object with identifier "a" and null text,
     * where row "a" holds "hi", leaves row "a" with its text set to null.
     */
    public static long insertOrUpdate(Realm realm, GenericMessage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(GenericMessage.class);
        long tableNativePtr = table.getNativePtr();
        GenericMessageColumnInfo columnInfo = (GenericMessageColumnInfo) realm.B1().j(GenericMessage.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = object.realmGet$identifier();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as insertList: cached objects are
     * passed over, and objects managed by this realm only record their row.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GenericMessage.class);
        long tableNativePtr = table.getNativePtr();
        GenericMessageColumnInfo columnInfo = (GenericMessageColumnInfo) realm.B1().j(GenericMessage.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        GenericMessage object;
        while (objects.hasNext()) {
            object = (GenericMessage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$identifier();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and the depth stored with it; a copy stored at the same or a smaller depth is
     * returned as it is, while one met again at a smaller depth is refilled and its stored depth
     * lowered. Example: stored at depth 2 and met at depth 1, it is refilled and stored as 1; met
     * at depth 3, it is returned untouched.
     */
    public static GenericMessage createDetachedCopy(GenericMessage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GenericMessage unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new GenericMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (GenericMessage) cachedObject.b;
            }
            unmanagedObject = (GenericMessage) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        return unmanagedObject;
    }

    /**
     * Uses the realm's own column info for GenericMessage rather than a caller-supplied one, and
     * calls a() on the context once the proxy exists.
     */
    static x6 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GenericMessage.class), false, Collections.<String>emptyList());
        final x6 newObject = new x6();
        objectContext.a();
        return newObject;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        x6 aGenericMessage = (x6)o;

        String path = proxyState.f().z1();
        String otherPath = aGenericMessage.proxyState.f().z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.f().a2() != aGenericMessage.proxyState.f().a2()) return false;
        if (!proxyState.f().p.getVersionID().equals(aGenericMessage.proxyState.f().p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aGenericMessage.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aGenericMessage.proxyState.g().T()) return false;

        return true;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GenericMessage = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
