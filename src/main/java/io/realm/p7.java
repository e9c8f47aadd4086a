/*
 * Proxy for the RealmBodyFocusType model that maps its one nullable string field, enumDescription,
 * onto a Realm table column. A b_2 column-info object holds that column's key. A ProxyState,
 * filled once by realm$injectObjectContext from the context in BaseRealm.T, supplies the BaseRealm
 * and Row that the getter and setter act on. Static helpers fill objects from a JSONObject or a
 * JsonReader, copy unmanaged objects into a realm through OsObjectBuilder and bindProxy, write
 * rows straight through native Table calls, and make detached unmanaged copies. Identity for
 * equals and hashCode comes from the realm's z1() string, the table name and the row key, not from
 * the field value.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.RealmBodyFocusType;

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

@SuppressWarnings("all")
public class p7 extends RealmBodyFocusType
    implements RealmObjectProxy, q7 {

    /**
     * Holds the column key for enumDescription, looked up once by name in the RealmBodyFocusType
     * schema; super(1) matches the one column this class registers.
     */
    static final class b_2 extends ColumnInfo {
        long enumDescriptionIndex;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmBodyFocusType");
            this.enumDescriptionIndex = addColumnDetails("enumDescription", "enumDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); copy(src, this) carries the column key over, so
         * the new instance resolves the same column.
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
            // Both sides are cast to b_2, so passing column info of another model throws
            // ClassCastException.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.enumDescriptionIndex = src.enumDescriptionIndex;
        }
    }

    private static final String EMPTY = "";

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors, equals and
     * hashCode all dereference them.
     */
    private b_2 columnInfo;
    private ProxyState<RealmBodyFocusType> proxyState;

    p7() {
        proxyState.p();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once the state exists, so the context is applied only on the first call
        // and a later call cannot rebind the proxy to another row.
        if (proxyState != null) {
            return;
        }
        // Column info and the four proxy-state values are taken from the context currently held in
        // BaseRealm.T, which bindProxy fills just before it constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (b_2) context.c();

        proxyState = new ProxyState<RealmBodyFocusType>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$enumDescription() {
        // The I() call on the owning BaseRealm runs before the row is read; the read returns the
        // string stored in the enumDescription column, which may be null.
        proxyState.f().I();
        return proxyState.g().O(columnInfo.enumDescriptionIndex);
    }

    @Override
    public void realmSet$enumDescription(String value) {
        // When i() is true, the value is written through the row's table c(), using the row key
        // T() and a final true flag, rather than through the Row setters used further down.
        if (proxyState.i()) {
            // Skip the write while under construction unless default values are accepted
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            // Null is handled by u0 and returns at once, so x0 only ever receives a non-null
            // string.
            if (value == null) {
                row.c().u0(columnInfo.enumDescriptionIndex, row.T(), true);
                return;
            }

            row.c().x0(columnInfo.enumDescriptionIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        // Outside construction, null clears the cell with n() and any other string is stored with
        // a().
        if (value == null) {
            proxyState.g().n(columnInfo.enumDescriptionIndex);
            return;
        }

        proxyState.g().a(columnInfo.enumDescriptionIndex, value);
    }

    /**
     * Describes the table for the schema: class RealmBodyFocusType with a single STRING property,
     * enumDescription; the 1 given to the builder matches that one property.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmBodyFocusType", false, 1, 0);
        builder.d("", "enumDescription", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getClassName() {
        return "RealmBodyFocusType";
    }

    /**
     * Exposes the model's class name as a constant, equal to the value getClassName returns.
     */
    public static final class a_2 {
        public static final String CLASS_NAME = "RealmBodyFocusType";
    }

    @SuppressWarnings("cast")
    public static RealmBodyFocusType createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                   boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object comes from realm.O3 with an empty exclude list and is then filled from json.
        RealmBodyFocusType obj = realm.O3(RealmBodyFocusType.class, true, excludeFields);

        // A missing key leaves the field untouched, while an explicit JSON null stores null:
        // {"enumDescription":null} clears it and {} does not.
        if (json.has("enumDescription")) {
            if (json.isNull("enumDescription")) {
                ((q7) obj).realmSet$enumDescription(null);
            } else {
                ((q7) obj).realmSet$enumDescription((String) json.getString("enumDescription"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @a.b_2(11)
    public static RealmBodyFocusType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged while it is filled from the stream, and copyToRealm is called only
        // after the whole JSON object has been read.
        RealmBodyFocusType obj = new RealmBodyFocusType();
        reader.beginObject();
        // Keys other than enumDescription are skipped value by value, so unknown fields in the
        // stream do not fail the parse.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enumDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((q7) obj).realmSet$enumDescription((String) reader.nextString());
                } else {
                    // The null token is consumed with skipValue before null is stored, leaving the
                    // reader on the next name.
                    reader.skipValue();
                    ((q7) obj).realmSet$enumDescription(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed result of copyToRealm, not the unmanaged obj that was
        // filled.
        return realm.copyToRealm(obj);
    }

    public static RealmBodyFocusType copyOrUpdate(Realm realm, b_2 columnInfo,
                                                  RealmBodyFocusType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already bound to this realm is returned as is; frozen and plain unmanaged
        // objects fall through to the cache check and copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((ProxyState) proxy.realmGet$proxyState()).f();
                if (otherRealm != null) {
                    // The d fields of both realms must match, or the IllegalArgumentException
                    // below is thrown; matching z1() strings then mean the object already lives in
                    // this realm.
                    if (otherRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.z1().equals(realm.z1())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // An object already copied earlier in the same operation is returned from the cache
        // instead of gaining a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmBodyFocusType) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one new row from the source object's current value, wraps it in a proxy through
     * bindProxy, and records the source-to-proxy pair in cache so repeated references in one copy
     * share that row.
     */
    public static RealmBodyFocusType copy(Realm realm, b_2 columnInfo,
                                          RealmBodyFocusType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmBodyFocusType) cachedRealmObject;
        }

        // realm.l4 supplies the Table for RealmBodyFocusType that the builder writes into;
        // builder.t4() below returns the new Row.
        Table table = realm.l4(RealmBodyFocusType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.enumDescriptionIndex, ((q7) newObject).realmGet$enumDescription());

        // Create the underlying object and cache it
        Row row = builder.t4();
        p7 realmObjectCopy = bindProxy(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }


    /**
     * Writes a row without building a proxy and returns its key; a non-frozen object already
     * managed by this realm returns its existing row key T() and nothing is written.
     */
    public static long insert(Realm realm, RealmBodyFocusType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(RealmBodyFocusType.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is fetched from realm.B1() here instead of being passed in, and is cast to
        // b_2 like in the other static helpers.
        b_2 columnInfo = (b_2) realm.B1().j(RealmBodyFocusType.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the field is written, so insertList and later calls sharing
        // this map can skip this object.
        cache.put(object, rowIndex);
        String realmGet$enumDescription = ((q7) object).realmGet$enumDescription();
        // A null description is not written at all, so the new cell keeps whatever the table gives
        // a fresh row; insertOrUpdate writes the null explicitly instead.
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are looked up once for the whole iterator, and each
     * element then goes through the same steps as insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmBodyFocusType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmBodyFocusType.class);
        RealmBodyFocusType object = null;
        while (objects.hasNext()) {
            object = (RealmBodyFocusType) objects.next();
            // Skipping cached objects means an instance that appears twice in the iterator gets a
            // single row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A non-frozen object already managed by this realm only records its existing
                    // row key in the cache; no new row is created for it.
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = ((q7) object).realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
                }
            }
        }
    }

    /**
     * Same path as insert, except that a null enumDescription is written with nativeSetNull; any
     * object not already managed here gets a new row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, RealmBodyFocusType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(RealmBodyFocusType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmBodyFocusType.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$enumDescription = ((q7) object).realmGet$enumDescription();
        if (realmGet$enumDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate, with the same cache skip and managed-object shortcut as
     * insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RealmBodyFocusType.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RealmBodyFocusType.class);
        RealmBodyFocusType object = null;
        while (objects.hasNext()) {
            object = (RealmBodyFocusType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$enumDescription = ((q7) object).realmGet$enumDescription();
                if (realmGet$enumDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, realmGet$enumDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enumDescriptionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null when realmObject is null or currentDepth exceeds
     * maxDepth; with maxDepth 1, for example, a call at depth 2 returns null.
     */
    public static RealmBodyFocusType createDetachedCopy(RealmBodyFocusType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmBodyFocusType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmBodyFocusType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmBodyFocusType) cachedObject.b;
            } else {
                unmanagedObject = (RealmBodyFocusType) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        ((q7) unmanagedObject).realmSet$enumDescription(((q7) realmObject).realmGet$enumDescription());
        return unmanagedObject;
    }

    /**
     * The context is set through g(...) before new p7() and cleared with a() right after, so the
     * proxy built in between sees this realm, row and column info when realm$injectObjectContext
     * reads BaseRealm.T.
     */
    static p7 bindProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RealmBodyFocusType.class), false, Collections.<String>emptyList());
        p7 result = new p7();
        objectContext.a();
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints Invalid object; a valid one whose field is null prints
        // RealmBodyFocusType = proxy[{enumDescription:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmBodyFocusType = proxy[");
        stringBuilder.append("{enumDescription:");
        stringBuilder.append(realmGet$enumDescription() != null ? realmGet$enumDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm's z1() string, the table name and the row key with the 17/31 scheme; equals
     * requires all three to match, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to int by XORing its halves: key 5 gives 5, while key 4294967297
        // (2^32 + 1) gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged RealmBodyFocusType never equals a
        // proxy, even with the same description.
        if (o == null || getClass() != o.getClass()) return false;
        p7 aRealmBodyFocusType = (p7)o;

        String path = proxyState.f().z1();
        String otherPath = aRealmBodyFocusType.proxyState.f().z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides matching z1() strings, both realms must agree on a2() and on the version ID of
        // field p before table name and row key are compared.
        if (proxyState.f().a2() != aRealmBodyFocusType.proxyState.f().a2()) {
            return false;
        }
        if (!proxyState.f().p.getVersionID().equals(aRealmBodyFocusType.proxyState.f().p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmBodyFocusType.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aRealmBodyFocusType.proxyState.g().T()) return false;

        return true;
    }
}
