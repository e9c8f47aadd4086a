/*
 * Maps the RecipePreparationItem model onto a three-column table of id, text and position, and
 * moves values between plain instances, JSON, managed proxies and raw rows.
 * RecipePreparationItemColumnInfo resolves the column keys by name. createProxy stores a realm,
 * row and column info in a shared context, and realmInit reads that context back when a proxy is
 * constructed. The getters and setters then act on that row. The static copy, insert and detach
 * methods share a per-call cache map, so each source object is handled once per call and later
 * sightings reuse the recorded result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.RecipePreparationItem;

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

public class RecipePreparationItemRealmProxy extends com.allarix.models.recipes.RecipePreparationItem
    implements RealmObjectProxy, RecipePreparationItemRealmProxyInterface {

    /**
     * Resolves the three column keys from the schema entry named RecipePreparationItem, so every
     * accessor and insert method addresses columns by key rather than by name.
     */
    static final class RecipePreparationItemColumnInfo extends ColumnInfo {
        /**
         * Each value comes from addColumnDetails, which is matched on the property name given in
         * the constructor below.
         */
        long idIndex;
        long textIndex;
        long positionIndex;

        /**
         * The 3 passed to super is the number of columns registered below. Keep it in step with
         * those calls if a field is added.
         */
        RecipePreparationItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecipePreparationItem");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another instance with the given mutability, then copies its three
         * keys over through copy(src, this).
         */
        RecipePreparationItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used by the ColumnInfo base class to duplicate this instance. The result is of the same
         * subclass, so the cast in copy stays valid.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecipePreparationItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RecipePreparationItemColumnInfo. Any other ColumnInfo subclass
         * fails the cast with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecipePreparationItemColumnInfo src = (RecipePreparationItemColumnInfo) rawSrc;
            final RecipePreparationItemColumnInfo dst = (RecipePreparationItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.textIndex = src.textIndex;
            dst.positionIndex = src.positionIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realmInit. It is the column info that createProxy placed in the shared context,
     * so it matches the realm the row belongs to.
     */
    private RecipePreparationItemColumnInfo columnInfo;
    /**
     * Stays null until realmInit runs. Every accessor reads it, so no getter or setter works
     * before initialisation.
     */
    private ProxyState<RecipePreparationItem> proxyState;

    RecipePreparationItemRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs at most once per proxy, because the null check makes later calls return at once. It
     * reads the column info and the four values that createProxy stored in the context just before
     * constructing this proxy.
     */
    @Override
    public void realmInit() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (RecipePreparationItemColumnInfo) context.c();
        proxyState = new ProxyState<RecipePreparationItem>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Narrows the stored value to int. Every write path in this class supplies an int, so values
     * written here read back unchanged.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * There are two write routes. In the first branch the value goes through the table call with
     * the row's object key. In the other branch it goes straight to the row.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // While under construction, only apply when default values are accepted
            if (!proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.idIndex, row.T(), value, true);
        } else {
            // Called on the realm before each ordinary write, as in every getter, so the write
            // runs only after that step.
            proxyState.f().I();
            proxyState.g().h(columnInfo.idIndex, value);
        }
    }

    /**
     * May return null, because text is the one column these methods write as null.
     */
    @Override
    public String realmGet$text() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(java.lang.String value) {
        if (proxyState.i()) {
            // While under construction, only apply when default values are accepted
            if (!proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            // Null and non-null text take separate table calls. The id and position setters need
            // no such split, because they take a primitive int.
            if (value == null) {
                row.c().u0(this.columnInfo.textIndex, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.textIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            // Returns right after writing null so that the non-null call below is not reached.
            if (value == null) {
                proxyState.g().n(columnInfo.textIndex);
                return;
            }
            proxyState.g().a(columnInfo.textIndex, value);
        }
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            // While under construction, only apply when default values are accepted
            if (!proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.positionIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionIndex, value);
        }
    }

    /**
     * Only text is declared differently from the two integer columns in the flag that the JSON and
     * stream readers mirror. They accept null for text and reject null for id and position.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipePreparationItem", false, 3, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "text", RealmFieldType.STRING, false, false, false);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        return "RecipePreparationItem";
    }

    public static RecipePreparationItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipePreparationItemColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object first and then applies only the keys present in json. A missing key
     * leaves that field as created. For example, {"id":5,"text":null} sets id to 5, clears text
     * and leaves position untouched.
     */
    public static RecipePreparationItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RecipePreparationItem obj = realm.O3(RecipePreparationItem.class, true, excludeFields);
        // has and isNull are checked separately, so a key that is present but null is told apart
        // from one that is absent.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text((String) json.getString("text"));
            }
        }
        // Position follows the same rule as id: an explicit JSON null is rejected with
        // IllegalArgumentException before any value is written.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain, unmanaged instance from the reader and copies it into the realm only after
     * the whole object has been read. A failure partway through therefore writes nothing.
     */
    @a.b_2(11)
    public static RecipePreparationItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RecipePreparationItem obj = new RecipePreparationItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, which leaves the
                    // reader positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$text(null);
                } else {
                    obj.realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else {
                // Unknown names have their value skipped, so extra JSON members are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Up to here obj is unmanaged. The instance returned is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * A live proxy from this same realm path is returned as is. A proxy from another Realm
     * instance whose field d differs throws. Anything else, including frozen objects, is looked up
     * in the cache and otherwise inserted as a new row.
     */
    public static RecipePreparationItem copyOrUpdate(Realm realm, RecipePreparationItemColumnInfo columnInfo, RecipePreparationItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and always go on to the cache or insert path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().f();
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
        // The cache maps source objects to the proxies already made in this operation, so an
        // object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipePreparationItem) cachedRealmObject;
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again, so callers that come straight here are also protected against
     * inserting the same object twice.
     */
    public static RecipePreparationItem insert(Realm realm, RecipePreparationItemColumnInfo columnInfo, RecipePreparationItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipePreparationItem) cachedRealmObject;
        }

        // The three values are read through the object's own getters. This works for unmanaged
        // instances and for proxies from other realms alike.
        Table table = realm.l4(RecipePreparationItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, object.realmGet$id());
        builder.l4(columnInfo.textIndex, object.realmGet$text());
        builder.I3(columnInfo.positionIndex, object.realmGet$position());

        // The row produced by the builder is wrapped by createProxy. The proxy is recorded under
        // the source object so later lookups in this operation find it.
        RecipePreparationItemRealmProxy proxy = createProxy(realm, builder.t4());
        cache.put(object, proxy);

        return proxy;
    }

    /**
     * Returns the existing object key for a live proxy of this realm path. In every other case it
     * creates a new row; nothing here looks for an existing row with the same id.
     */
    public static long insertRow(Realm realm, RecipePreparationItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().f() != null && proxy.getProxyState().f().z1().equals(realm.z1())) {
                return proxy.getProxyState().g().T();
            }
        }
        Table table = realm.l4(RecipePreparationItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipePreparationItemColumnInfo columnInfo = (RecipePreparationItemColumnInfo) realm.B1().j(RecipePreparationItem.class);
        // The key is put into the cache before the columns are filled, so the object counts as
        // handled for the rest of the operation.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        String textValue = object.realmGet$text();
        // A null text is simply not written and the new row keeps whatever the table gives a fresh
        // row. insertOrUpdateRow writes an explicit null instead.
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, textValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        return objKey;
    }

    /**
     * Batch form of insertRow. The table, native pointer and column info are looked up once and
     * then reused for every object.
     */
    public static void insertRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipePreparationItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipePreparationItemColumnInfo columnInfo = (RecipePreparationItemColumnInfo) realm.B1().j(RecipePreparationItem.class);
        while (objects.hasNext()) {
            RecipePreparationItem object = (RecipePreparationItem) objects.next();
            // Objects already in the cache, from earlier in the batch or an earlier call with the
            // same map, are skipped and no second row is created.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Live proxies of this realm path are not copied. Their existing key is recorded
                // so callers can still map the object to its row.
                if (proxy.getProxyState().f() != null && proxy.getProxyState().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.getProxyState().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            String textValue = object.realmGet$text();
            if (textValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, textValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        }
    }

    /**
     * Same flow as insertRow, except that a null text is written explicitly as null rather than
     * left unset. It too always creates a new row rather than looking one up by id.
     */
    public static long insertOrUpdateRow(Realm realm, RecipePreparationItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().f() != null && proxy.getProxyState().f().z1().equals(realm.z1())) {
                return proxy.getProxyState().g().T();
            }
        }
        Table table = realm.l4(RecipePreparationItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipePreparationItemColumnInfo columnInfo = (RecipePreparationItemColumnInfo) realm.B1().j(RecipePreparationItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        String textValue = object.realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, textValue, false);
        } else {
            // The explicit null write is the only place where this method departs from insertRow.
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdateRow. It keeps the same cache skip and same-realm key reuse as
     * insertRows, and the same explicit null write for text.
     */
    public static void insertOrUpdateRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipePreparationItem.class);
        long tableNativePtr = table.getNativePtr();
        RecipePreparationItemColumnInfo columnInfo = (RecipePreparationItemColumnInfo) realm.B1().j(RecipePreparationItem.class);
        while (objects.hasNext()) {
            RecipePreparationItem object = (RecipePreparationItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().f() != null && proxy.getProxyState().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.getProxyState().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            String textValue = object.realmGet$text();
            if (textValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, objKey, textValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, and the cache keeps one copy per source object.
     * With maxDepth 2, a call at depth 3 returns null. An object first copied at depth 2 and met
     * again at depth 1 reuses the same instance and is filled again.
     */
    public static RecipePreparationItem createDetachedCopy(RecipePreparationItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source and a depth past the limit both yield null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecipePreparationItem unmanagedObject;
        // The new copy is cached before its fields are filled, so a repeat visit during the same
        // pass finds this instance.
        if (cachedObject == null) {
            unmanagedObject = new RecipePreparationItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecipePreparationItem) cachedObject.object;
            }
            unmanagedObject = (RecipePreparationItem) cachedObject.object;
            // Lowers the recorded depth. Then a later visit at depth 1 or deeper returns the
            // cached copy without filling it again.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().f();

        // All three fields are plain values, so each is copied directly with no recursion into
        // other objects.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        return unmanagedObject;
    }

    /**
     * The context is filled before construction so that realmInit, reading the same context, sees
     * this realm, row and column info.
     */
    static RecipePreparationItemRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecipePreparationItem.class), false, Collections.emptyList());
        RecipePreparationItemRealmProxy proxyObject = new RecipePreparationItemRealmProxy();
        // Called right after the constructor returns, so the context holds these values only while
        // this one proxy is being built.
        objectContext.a();
        return proxyObject;
    }

    /**
     * Produces output such as RecipePreparationItem = proxy[{id:1},{text:Mix},{position:2}], with
     * a null text shown as null.
     */
    @Override
    public String toString() {
        // An invalid object gets a fixed string and the getters are never called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecipePreparationItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they share realm path, the a2 value, the version id of the
     * realm's p field, table name and object key. A plain RecipePreparationItem never equals a
     * proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than instanceof, so only exact proxy instances can match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecipePreparationItemRealmProxy aRecipePreparationItem = (RecipePreparationItemRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aRecipePreparationItem.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Each of these checks returns false on the first difference. The version check means that
        // the same row seen at two different versions is unequal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRecipePreparationItem.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within the table, so this is the last thing that can
        // differ.
        if (proxyState.g().T() != aRecipePreparationItem.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers. Each of
     * these is also checked by equals, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The class name given here is the same string as getTableName and the schema entry name. Keep
     * all three in step if the name changes.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecipePreparationItem";
    }
}
