/*
 * Maps the UserDiaryMeal model onto a Realm table with three columns: int id, int position and
 * nullable String title. UserDiaryMealColumnInfo resolves the column keys once from the schema,
 * and each proxy instance reads them in b() from the thread-local BaseRealm.T context, which
 * newProxyInstance fills before construction. The realmGet$/realmSet$ accessors then go through
 * proxyState's row. The static methods cover the other entry points: copying unmanaged objects in
 * (copy, copyOrUpdate), building them from JSON, writing straight to the native table (insert*),
 * and making detached copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserDiaryMeal;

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

@SuppressWarnings("all")
public class UserDiaryMealRealmProxy extends UserDiaryMeal implements RealmObjectProxy, UserDiaryMealRealmInterface {

    private static final String packageName = "";

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by b(), not by the constructor, so it stays null until b() has run.
     */
    private UserDiaryMealColumnInfo columnInfo;
    private ProxyState<UserDiaryMeal> proxyState;

    @SuppressWarnings("unused")
    static final class UserDiaryMealColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long titleIndex;

        UserDiaryMealColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns resolved below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserDiaryMeal");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info, so the indexes are taken from src rather than
         * looked up in a schema again.
         */
        UserDiaryMealColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserDiaryMealColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserDiaryMealColumnInfo src = (UserDiaryMealColumnInfo) rawSrc;
            final UserDiaryMealColumnInfo dst = (UserDiaryMealColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.titleIndex = src.titleIndex;
        }
    }

    UserDiaryMealRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (UserDiaryMealColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        // The column is read as a long and narrowed to int, matching the int values the setters
        // and insert methods write.
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When this branch is taken, the value goes through the row's table with a trailing true
        // flag and the method returns, so the normal write path below is never reached.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Object is still being created: write the value as a default
            final Row row = proxyState.g();
            row.c().t0(columnInfo.idIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().h(columnInfo.positionIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.titleIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        
        // A null title goes through its own call instead of being passed to the string setter;
        // this column is the only nullable one in the schema.
        if (value == null) {
            proxyState.g().n(columnInfo.titleIndex);
        } else {
            proxyState.g().a(columnInfo.titleIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the schema this proxy expects: class "UserDiaryMeal" with 3 properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserDiaryMeal", false, 3, 0);
        // The last flag is true for the two int columns and false for title, the one field that
        // the setters and JSON readers accept as null.
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserDiaryMealColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserDiaryMealColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "UserDiaryMeal";
    }

    /**
     * Produces an unmanaged copy. It returns null for a null input or once currentDepth passes
     * maxDepth, for example depth 3 with maxDepth 2. The cache maps each source object to its copy
     * and the depth at which that copy was made, so an object reached twice yields one shared
     * copy.
     */
    public static UserDiaryMeal createDetachedCopy(UserDiaryMeal realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserDiaryMeal unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserDiaryMeal();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserDiaryMeal) cachedObject.b;
            }
            unmanagedObject = (UserDiaryMeal) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());

        return unmanagedObject;
    }

    /**
     * Creates a new row from the three field values of newObject and wraps it in a managed proxy.
     * Checking the cache first means a source object seen earlier in the same operation maps to
     * its existing copy and does not get a second row.
     */
    public static UserDiaryMeal copy(Realm realm, UserDiaryMealColumnInfo columnInfo, UserDiaryMeal newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserDiaryMeal) cachedRealmObject;
        }
        Table table = realm.l4(UserDiaryMeal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        UserDiaryMealRealmProxy managedCopy = newProxyInstance(realm, builder.t4());
        // Recorded under the source object, so later lookups during the same operation return this
        // managed copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Objects already managed by this Realm are returned as they are; everything else ends up in
     * copy(). Frozen objects skip the ownership checks and are always copied.
     */
    public static UserDiaryMeal copyOrUpdate(Realm realm, UserDiaryMealColumnInfo columnInfo, UserDiaryMeal realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A mismatch in the d field of the two realms raises the exception whose message
                // refers to other threads, before any path comparison.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.z1().equals(realm.z1())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (UserDiaryMeal) cachedRealmObject;
        }
        return copy(realm, columnInfo, realmObject, update, cache, flags);
    }

    /**
     * Only keys present in the JSON are written; a missing key leaves that field as it was after
     * the object was created. An explicit null throws for id or position but clears title. getInt
     * also accepts a numeric string such as "5".
     */
    public static UserDiaryMeal createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        UserDiaryMeal obj = realm.O3(UserDiaryMeal.class, true, Collections.emptyList());
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            obj.realmSet$id(json.getInt("id"));
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.realmSet$position(json.getInt("position"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserDiaryMeal createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        UserDiaryMeal obj = new UserDiaryMeal();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is not left on that
                    // token.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                continue;
            }
            if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                obj.realmSet$position(reader.nextInt());
                continue;
            }
            if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.realmSet$title(null);
                continue;
            }
            reader.skipValue();
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Writes the object's fields straight into a new table row and returns the row key. An object
     * already managed by this Realm (same z1() value, which equals treats as the path) returns its
     * existing key and nothing is written. A null title is skipped, so the column is not written.
     */
    public static long insert(Realm realm, UserDiaryMeal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserDiaryMeal.class);
        long tableNativePtr = table.getNativePtr();
        UserDiaryMealColumnInfo columnInfo = (UserDiaryMealColumnInfo) realm.B1().j(UserDiaryMeal.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache already holds it while the
        // row is being filled.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator, and objects already in the cache, such as duplicates earlier in the
     * iterator, are skipped.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserDiaryMeal.class);
        long tableNativePtr = table.getNativePtr();
        UserDiaryMealColumnInfo columnInfo = (UserDiaryMealColumnInfo) realm.B1().j(UserDiaryMeal.class);
        while (objects.hasNext()) {
            UserDiaryMeal object = (UserDiaryMeal) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    // A managed object of this Realm gets no new row; its existing key is cached
                    // so later duplicates are also skipped.
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            }
        }
    }

    /**
     * Follows the same path as insert, except that a null title is written explicitly as null
     * instead of being left out.
     */
    public static long insertOrUpdate(Realm realm, UserDiaryMeal object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserDiaryMeal.class);
        long tableNativePtr = table.getNativePtr();
        UserDiaryMealColumnInfo columnInfo = (UserDiaryMealColumnInfo) realm.B1().j(UserDiaryMeal.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same one-time lookups and cache-based skipping as
     * insertAll.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserDiaryMeal.class);
        long tableNativePtr = table.getNativePtr();
        UserDiaryMealColumnInfo columnInfo = (UserDiaryMealColumnInfo) realm.B1().j(UserDiaryMeal.class);
        while (objects.hasNext()) {
            UserDiaryMeal object = (UserDiaryMeal) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
                // Moves to the next object so that the null write below only runs when the title
                // is null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
    }

    /**
     * The context must hold the realm, row and column info before the proxy is constructed,
     * because b() later reads them from BaseRealm.T. It is reset with a() right after
     * construction.
     */
    static UserDiaryMealRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserDiaryMeal.class), false, Collections.emptyList());
        UserDiaryMealRealmProxy obj = new UserDiaryMealRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed string and its fields are never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With id 1, position 2 and no title, the output is UserDiaryMeal =
        // proxy[{id:1},{position:2},{title:null}].
        StringBuilder stringBuilder = new StringBuilder("UserDiaryMeal = proxy[");
        stringBuilder.append("{");
            stringBuilder.append("id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("position:");
            stringBuilder.append(realmGet$position());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{");
            stringBuilder.append("title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the same realm path, table name and row key that equals compares,
        // so equal proxies get equal hashes.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 contributes 5, while key 4294967297 (2^32 + 1)
        // XORed with 1 gives 2^32, which becomes 0 when cast to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserDiaryMealRealmProxy aUserDiaryMeal = (UserDiaryMealRealmProxy)o;

        BaseRealm otherRealm = aUserDiaryMeal.proxyState.f();
        BaseRealm realm = proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Proxies from the same file but at different version IDs are unequal even if they point
        // at the same row.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserDiaryMeal.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aUserDiaryMeal.proxyState.g().T()) return false;

        return true;
    }

    /**
     * The table name used by getTableName and the schema builder, as a constant.
     */
    public static final class ClassNames {
        public static final String CLASS_NAME = "UserDiaryMeal";
    }
}
