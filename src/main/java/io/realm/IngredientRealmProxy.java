/*
 * Backs the Ingredient model with a proxy whose four fields (id, amount, measurementId,
 * isSelected) are read and written through a table row held in proxyState. IngredientColumnInfo
 * resolves each field name to a column index from a schema, and every accessor uses those indices.
 * Static helpers build the expected schema, create rows from JSON objects or streams, copy or
 * insert instances, and turn managed proxies back into plain detached objects. Maps passed in by
 * callers act as caches, so within one call chain a given source object yields one row or one
 * copy. The column list must stay the same in the schema builder, the column info and every copy
 * and insert path.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.Ingredient;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import android.annotation.TargetApi;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Ingredient so a managed instance can be used wherever an Ingredient is expected,
 * while its realmGet$/realmSet$ overrides send each field through the row held by proxyState.
 */
@SuppressWarnings({"unchecked", "cast", "RedundantCast"})
public class IngredientRealmProxy extends com.allarix.models.recipes.Ingredient
    implements RealmObjectProxy, IngredientRealmProxyInterface {

    // Holds the column index of each of the four fields. A field added to the model needs an index
    // here, a lookup in the schema constructor and a line in copy.
    static final class IngredientColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long amountColumnIndex;
        long measurementIdColumnIndex;
        long isSelectedColumnIndex;

        IngredientColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to super matches the four b(...) lookups below and the four columns
            // declared in createExpectedObjectSchemaInfo.
            super(4);
            // Looks up the entry named Ingredient, the same string as getTableName and CLASS_NAME,
            // so those three strings must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Ingredient");
            this.idColumnIndex = this.b("id", "id", objectSchemaInfo);
            this.amountColumnIndex = this.b("amount", "amount", objectSchemaInfo);
            this.measurementIdColumnIndex = this.b("measurementId", "measurementId", objectSchemaInfo);
            this.isSelectedColumnIndex = this.b("isSelected", "isSelected", objectSchemaInfo);
        }

        IngredientColumnInfo(ColumnInfo src, boolean mutable) {
            // super(src, mutable) runs first, then copy(src, this) fills the four indices, so the
            // new instance starts with the same column mapping as src.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a separate IngredientColumnInfo with the requested mutability through the
            // copy constructor above.
            return new IngredientColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException for any other ColumnInfo subclass, so this only
            // pairs Ingredient column infos.
            final IngredientColumnInfo src = (IngredientColumnInfo) rawSrc;
            final IngredientColumnInfo dst = (IngredientColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.amountColumnIndex = src.amountColumnIndex;
            dst.measurementIdColumnIndex = src.measurementIdColumnIndex;
            dst.isSelectedColumnIndex = src.isSelectedColumnIndex;
        }
    }

    public static final class ClassNameHolder {
        /**
         * Same name as getTableName returns and as the class name given to the schema builder.
         */
        public static final String CLASS_NAME = "Ingredient";
    }

    @SuppressWarnings("unused")
    private static final String NO_ALIAS = "";
    // Built once when the class is initialised and handed out unchanged by
    // getExpectedObjectSchemaInfo.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Both fields stay null until b() runs, and every accessor dereferences them, so no getter or
    // setter may be called before b().
    private IngredientColumnInfo columnInfo;
    private ProxyState<com.allarix.models.recipes.Ingredient> proxyState;

    // Calls p() on proxyState, which requires b() to have already set that field for this
    // instance.
    IngredientRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        // This guard makes b() run its setup at most once per instance; later calls keep the
        // values from the first context.
        if (this.proxyState != null) {
            return;
        }

        // Takes the context object that createProxy also obtains from BaseRealm.T; the column info
        // and the four proxyState settings below all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (IngredientColumnInfo) context.c();
        this.proxyState = new ProxyState<com.allarix.models.recipes.Ingredient>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        // Exposes proxyState to the static helpers, which call a().f() and a().g() on other
        // proxies to compare realms and read row keys.
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Calls f().I() before reading column idColumnIndex from the row g(); the other three
        // getters take the same two steps with their own column index.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When i() is true the write goes straight to the row's table c() using the row key T(),
        // and is dropped when d() is false; otherwise f().I() runs before writing through the row.
        // The other three setters repeat this shape with their own column and value type.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.idColumnIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.idColumnIndex, value);
        }
    }

    @Override
    public double realmGet$amount() {
        proxyState.f().I();
        // amount is declared as a DOUBLE column, so it is read with p() here and written with
        // p0()/R() in its setter, where the int fields use E(), t0() and h().
        return proxyState.g().p(columnInfo.amountColumnIndex);
    }

    @Override
    public void realmSet$amount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().p0(columnInfo.amountColumnIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.amountColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$measurementId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.measurementIdColumnIndex);
    }

    @Override
    public void realmSet$measurementId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.measurementIdColumnIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.measurementIdColumnIndex, value);
        }
    }

    @Override
    public boolean realmGet$isSelected() {
        proxyState.f().I();
        // isSelected is the BOOLEAN column, read with D() here and written with m0()/y() in its
        // setter.
        return proxyState.g().D(columnInfo.isSelectedColumnIndex);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.isSelectedColumnIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isSelectedColumnIndex, value);
        }
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 is the number of d(...) calls below; each declares one field with its
        // RealmFieldType, all four with the same three flag values, in the same order as the
        // lookups in IngredientColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ingredient", false, 4, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "measurementId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IngredientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The lookups need the given schema to hold an Ingredient entry with all four field names.
        return new IngredientColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "Ingredient";
    }

    public static com.allarix.models.recipes.Ingredient createFromJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // obj comes from realm.O3 before any key is read. A key that is absent leaves that field
        // as it is, while a key holding JSON null throws IllegalArgumentException after any
        // earlier fields were already set on obj.
        com.allarix.models.recipes.Ingredient obj = realm.O3(com.allarix.models.recipes.Ingredient.class, true, Collections.emptyList());
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // getInt follows org.json rules: a numeric string such as "7" is accepted, while a
            // non-numeric value throws JSONException.
            obj.realmSet$id(json.getInt("id"));
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            }
            obj.realmSet$amount(json.getDouble("amount"));
        }
        if (json.has("measurementId")) {
            if (json.isNull("measurementId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurementId' to null.");
            }
            obj.realmSet$measurementId(json.getInt("measurementId"));
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            }
            obj.realmSet$isSelected(json.getBoolean("isSelected"));
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static com.allarix.models.recipes.Ingredient createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds a plain Ingredient first and touches realm only after the whole object has been
        // read, so an exception midway makes no call on realm.
        final com.allarix.models.recipes.Ingredient obj = new com.allarix.models.recipes.Ingredient();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the throw, so the reader is not
                    // left positioned on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                continue;
            }
            if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                }
                obj.realmSet$amount(reader.nextDouble());
                continue;
            }
            if (name.equals("measurementId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurementId' to null.");
                }
                obj.realmSet$measurementId(reader.nextInt());
                continue;
            }
            if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                }
                obj.realmSet$isSelected(reader.nextBoolean());
                continue;
            }
            // Keys other than the four fields are skipped together with their whole value, nested
            // objects and arrays included.
            reader.skipValue();
        }
        reader.endObject();
        // Returns the result of copyToRealm, not obj itself.
        return realm.copyToRealm(obj);
    }

    public static com.allarix.models.recipes.Ingredient copyOrUpdate(Realm realm, IngredientColumnInfo columnInfo, com.allarix.models.recipes.Ingredient newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a non-frozen proxy can come back unchanged: its realm's d must equal realm.d, else
        // IllegalArgumentException, and when both realms' z1() strings are equal newObject is
        // returned as is. Frozen objects, unmanaged objects and proxies from another z1() fall
        // through to the cache and copy.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            if (((RealmObjectProxy) newObject).a().f() != null) {
                final BaseRealm newObjectRealm = ((RealmObjectProxy) newObject).a().f();
                if (newObjectRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (newObjectRealm.z1().equals(realm.z1())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source object already copied earlier in the same operation maps to its existing proxy,
        // so shared references are copied once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.recipes.Ingredient) cachedRealmObject;
        }
        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    public static com.allarix.models.recipes.Ingredient copy(Realm realm, IngredientColumnInfo columnInfo, com.allarix.models.recipes.Ingredient newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy repeats the cache check, so callers that reach it without copyOrUpdate still get
        // one copy per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.recipes.Ingredient) cachedRealmObject;
        }

        Table table = realm.l4(com.allarix.models.recipes.Ingredient.class);
        // The four values are added in column order, each taken from the source's getter, so a
        // proxy source has every field read through its own row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.w3(columnInfo.amountColumnIndex, newObject.realmGet$amount());
        builder.I3(columnInfo.measurementIdColumnIndex, newObject.realmGet$measurementId());
        builder.x2(columnInfo.isSelectedColumnIndex, newObject.realmGet$isSelected());

        // The row from builder.t4() is wrapped by createProxy, and the result is cached under the
        // source before it is returned.
        IngredientRealmProxy realmObjectCopy = createProxy(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    static IngredientRealmProxy createProxy(BaseRealm realm, Row row) {
        // The proxy constructor reads its realm and row from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // g(...) receives the realm, the row, the column info registered for Ingredient through
        // B1().j, false and an empty list; a() follows right after the constructor, so the context
        // holds these values only around that one construction.
        objectContext.g(realm, row, realm.B1().j(com.allarix.models.recipes.Ingredient.class), false, Collections.emptyList());
        IngredientRealmProxy proxy = new IngredientRealmProxy();
        objectContext.a();
        return proxy;
    }

    public static long insert(Realm realm, com.allarix.models.recipes.Ingredient object, Map<RealmModel,Long> cache) {
        // A non-frozen proxy whose realm has the same z1() as realm already has a row, so its row
        // key T() is returned and nothing is written. Any other object gets a new row, and the
        // cache is not consulted here, so calling this twice with one unmanaged object creates two
        // rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.recipes.Ingredient.class);
        long tableNativePtr = table.getNativePtr();
        IngredientColumnInfo columnInfo = (IngredientColumnInfo) realm.B1().j(com.allarix.models.recipes.Ingredient.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the fields are written; every nativeSet call here passes
        // the same trailing false.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColumnIndex, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, object.realmGet$measurementId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumnIndex, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(com.allarix.models.recipes.Ingredient.class);
        long tableNativePtr = table.getNativePtr();
        IngredientColumnInfo columnInfo = (IngredientColumnInfo) realm.B1().j(com.allarix.models.recipes.Ingredient.class);
        com.allarix.models.recipes.Ingredient object = null;
        // Objects already in cache are skipped, so an iterator yielding the same object twice, or
        // one inserted earlier with this cache, gets a single row.
        while (objects.hasNext()) {
            object = (com.allarix.models.recipes.Ingredient) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    // A proxy already in realm is recorded with its existing row key rather than
                    // copied, so later lookups in cache still find it.
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountColumnIndex, rowIndex, object.realmGet$amount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, object.realmGet$measurementId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumnIndex, rowIndex, object.realmGet$isSelected(), false);
        }
    }

    // Same steps and results as the single-object insert: a non-frozen proxy of the same realm
    // returns its row key, and anything else gets a newly created row.
    public static long insertOrUpdate(Realm realm, com.allarix.models.recipes.Ingredient object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.recipes.Ingredient.class);
        long tableNativePtr = table.getNativePtr();
        IngredientColumnInfo columnInfo = (IngredientColumnInfo) realm.B1().j(com.allarix.models.recipes.Ingredient.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColumnIndex, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, object.realmGet$measurementId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumnIndex, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    // Same per-object steps as the iterator form of insert, including the cache skip and the reuse
    // of existing row keys.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(com.allarix.models.recipes.Ingredient.class);
        long tableNativePtr = table.getNativePtr();
        IngredientColumnInfo columnInfo = (IngredientColumnInfo) realm.B1().j(com.allarix.models.recipes.Ingredient.class);
        com.allarix.models.recipes.Ingredient object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.recipes.Ingredient) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountColumnIndex, rowIndex, object.realmGet$amount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.measurementIdColumnIndex, rowIndex, object.realmGet$measurementId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumnIndex, rowIndex, object.realmGet$isSelected(), false);
        }
    }

    public static com.allarix.models.recipes.Ingredient createDetachedCopy(com.allarix.models.recipes.Ingredient realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for null input or beyond maxDepth; for example currentDepth 2 with maxDepth
        // 1 gives null, while equal depths still copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.allarix.models.recipes.Ingredient unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.recipes.Ingredient();
            // The new copy is cached with its depth before its fields are set.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.allarix.models.recipes.Ingredient) cachedObject.b;
            } else {
                unmanagedObject = (com.allarix.models.recipes.Ingredient) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The cast to RealmObjectProxy means realmObject must be a managed proxy rather than a
        // plain Ingredient.
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All four fields are plain values, so copying them needs no recursion with currentDepth.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$measurementId(realmObject.realmGet$measurementId());
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example output for a valid row: Ingredient =
        // proxy[{id:3},{amount:2.5},{measurementId:1},{isSelected:false}]. An invalid object
        // returns before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Ingredient = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementId:");
        stringBuilder.append(realmGet$measurementId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm's z1(), the table name from P() and the row key T(), three of the
        // values equals compares, so equal proxies get equal hashes. The key is folded as (int)(k
        // ^ (k >>> 32)); for k = 5 that adds 5.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long objectKey = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means an unmanaged Ingredient is never equal to a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        IngredientRealmProxy aIngredient = (IngredientRealmProxy)o;

        BaseRealm otherRealm = aIngredient.proxyState.f();
        BaseRealm realm = proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Two proxies match only when their realms share z1(), a2() and the getVersionID() of p,
        // and then the table name and the row key; field values are never compared, so two rows
        // with identical fields stay unequal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aIngredient.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().T() != aIngredient.proxyState.g().T()) return false;

        return true;
    }
}
