/*
 * Realm proxy subclass of UserProgramTag that stores a single nullable STRING column, "title", in
 * the "UserProgramTag" table. The nested b_2 holds that column's index, resolved from the schema,
 * and every accessor and insert helper reads its index from it. newProxyInstance fills the shared
 * context from BaseRealm.T before constructing a proxy, and b() later pulls the column info and
 * proxy state out of that context. The static helpers turn unmanaged objects or JSON into rows
 * (copy, copyOrUpdate, insert, insertOrUpdate, createUsingJsonStream) or turn a managed row back
 * into a plain object (createDetachedCopy), using identity-keyed caches so an object met twice
 * maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserProgramTag;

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
 * Getters and setters go through proxyState's row, not through the inherited UserProgramTag
 * fields, so a vj instance is usable only after b() has set proxyState and columnInfo.
 */
public class vj extends UserProgramTag implements RealmObjectProxy, com_allarix_models_user_UserProgramTagRealmProxyInterface {

    /**
     * ColumnInfo sized for one column (super(1)); the copy constructor together with c and d lets
     * the framework clone it, mutable or not, with titleIndex carried over.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Native column index of "title", looked up by name in the "UserProgramTag" object schema.
         */
        long titleIndex;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserProgramTag");
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies titleIndex from src so the clone points at the same column as the source.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume b_2 instances; any other ColumnInfo subclass would throw
            // ClassCastException here.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.titleIndex = src.titleIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * NO_ALIAS is a compile-time constant declared above, so it already holds its value when this
     * static initializer calls createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs; the accessors dereference them without checking.
     */
    private b_2 columnInfo;
    private ProxyState<UserProgramTag> proxyState;

    vj() {
        proxyState.p();
    }

    @Override
    public void b() {
        // Makes b() idempotent: a second call keeps the existing state instead of rereading a
        // context that may by then describe another object.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The context was filled by newProxyInstance just before this proxy was built, so the
        // column info and the four proxyState values come from that call.
        this.columnInfo = (b_2) context.c();
        this.proxyState = new ProxyState<UserProgramTag>(this);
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
    public String realmGet$title() {
        // proxyState.f().I() runs before the read; the raw value from column titleIndex is then
        // cast to String, and a null cell comes back as null.
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Two write paths: when proxyState.i() is true the value goes through the row's table
        // using the row key row.T(), and if proxyState.d() is false the value is dropped without
        // error; otherwise f().I() runs first and the row is written directly.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null takes a separate call (u0 here, n below) instead of the string setter.
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.titleIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    /**
     * Must stay equal to the name used in createExpectedObjectSchemaInfo, b_2 and a_2.tableName.
     */
    public static String getTableName() {
        return "UserProgramTag";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, not instanceof, so a plain UserProgramTag never equals a proxy
        // even when the fields match.
        if (o == null || getClass() != o.getClass()) return false;

        vj other = (vj) o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = other.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Checks run from realm identity (z1 string, a2 value, version ID) to table name and
        // finally the row key; two proxies are equal only when they point at the same row of the
        // same table in the same realm version.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = other.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.g().T() == other.proxyState.g().T();
    }

    @Override
    public int hashCode() {
        // Uses only the realm string, table name and row key, a subset of what equals compares, so
        // equal proxies always hash alike while proxies differing only in version still match in
        // hash.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits: key 5 gives 5, and key 2^32+1 gives (2^32+1) ^ 1
        // = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the one STRING property "title"; adding a field means changing this builder,
        // b_2, and every copy, insert and JSON helper together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserProgramTag", false, 1, 0);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static UserProgramTag createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Only the "title" key is read: a missing key leaves title as created, an explicit JSON
        // null stores null, and any other value goes through getString.
        UserProgramTag obj = realm.O3(UserProgramTag.class, true, excludeFields);
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserProgramTag createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and only adds it to the realm at the end through
        // copyToRealm, so a parse failure partway through writes nothing.
        UserProgramTag obj = new UserProgramTag();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                // A null token must still be consumed with skipValue; otherwise the reader stays
                // on it and the next nextName call fails. For {"title":null,"x":3}, title becomes
                // null and "x" is skipped.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static vj newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // b() reads this context, so g(...) must be called before the proxy is constructed; a() is
        // called only after the constructor returns.
        objectContext.g(realm, row, realm.B1().j(UserProgramTag.class), false, Collections.<String>emptyList());
        vj proxy = new vj();
        objectContext.a();
        return proxy;
    }

    public static UserProgramTag copyOrUpdate(Realm realm, b_2 columnInfo, UserProgramTag object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy that already has a realm is either rejected, when its realm's d field
        // differs from this realm's, or returned unchanged, when both realms report the same z1
        // path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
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
        // The cache maps each source object to its copy so an object reached twice in one copy
        // operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProgramTag) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserProgramTag copy(Realm realm, b_2 columnInfo, UserProgramTag newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can be called directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProgramTag) cachedRealmObject;
        }

        Table table = realm.l4(UserProgramTag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());

        // Only after builder.t4() produces the row is the proxy created; it is cached under the
        // source object so later lookups reuse it.
        vj realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, UserProgramTag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already in a realm with the same path is not duplicated; its existing row
            // key is returned.
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserProgramTag.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramTag.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the field is written, and a null title is not written at
        // all, leaving the column as createRow left it.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserProgramTag.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramTag.class);
        UserProgramTag object = null;
        while (objects.hasNext()) {
            object = (UserProgramTag) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding [a, b, a] creates
            // only two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
            }
        }
    }

    /**
     * Same flow as insert except that a null title is written explicitly with nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, UserProgramTag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserProgramTag.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramTag.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserProgramTag.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramTag.class);
        UserProgramTag object = null;
        while (objects.hasNext()) {
            object = (UserProgramTag) objects.next();
            // Same skip-by-cache rule as the batch insert; each object not yet cached and not a
            // same-realm proxy gets a new row with title set or nulled.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
            }
        }
    }

    public static UserProgramTag createDetachedCopy(UserProgramTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops past maxDepth and on null input, returning null in both cases.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProgramTag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserProgramTag();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // CacheData keeps the depth (a) at which the copy (b) was made; a copy made at the
            // same or a shallower depth is reused as is. If the earlier copy was made at depth 2
            // and this call is at depth 1, the same object is kept, its depth is lowered to 1 and
            // its fields are refilled.
            if (currentDepth >= cachedObject.a) {
                return (UserProgramTag) cachedObject.b;
            }
            unmanagedObject = (UserProgramTag) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a proxy; passing an unmanaged UserProgramTag throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object"; a valid one prints, for title "Run",
        // UserProgramTag = proxy[{title:Run}], with a null title shown as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProgramTag = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static final class a_2 {
        /**
         * Holds the same table name string as getTableName.
         */
        public static final String tableName = "UserProgramTag";
    }
}
