/*
 * Backs the UserProgramID model with a proxy that reads and writes its single integer id column
 * through proxyState, and supplies static helpers that build, copy, insert and detach such
 * objects. Column positions live in b_2, which looks them up in the schema by name. b() takes both
 * that column info and the proxy state from BaseRealm.T.get(), so that context must be loaded
 * before an nj is built, as newProxyInstance does. copy and copyOrUpdate turn an object into a row
 * built with OsObjectBuilder, insert and insertOrUpdate write rows directly with
 * Table.nativeSetLong, and createDetachedCopy fills a plain UserProgramID from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.user.UserProgramID;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.r_2;
import io.realm.internal.t_2;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class nj extends UserProgramID implements r_2, com_allarix_models_user_UserProgramIDRealmProxyInterface {

    private static final String EMPTY_NAME = "";
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    /**
     * Holds the column index of id for the UserProgramID table; the copy constructor and d keep a
     * copy in step with its source.
     */
    static final class b_2 extends c_2 {

        long idIndex;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserProgramID");

            // The index is found by looking up "id" in the UserProgramID schema, so it follows
            // that table's layout rather than a fixed position.
            this.idIndex = b("id", "id", objectSchemaInfo);

        }

        b_2(c_2 src, boolean mutable) {
            super(src, mutable);
            // Without this call a copy made through c would keep its default idIndex of 0 instead
            // of the source's index.
            d(src, this);
        }

        @Override
        protected final c_2 c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(c_2 src, c_2 dst) {

            final b_2 src_ = (b_2) src;
            final b_2 dst_ = (b_2) dst;
            dst_.idIndex = src_.idIndex;
        }
    }

    private b_2 columnInfo;
    private y1_2<UserProgramID> proxyState;

    // Needed for initialization purposes
    nj() {
        // proxyState must already be assigned, through b(), before this body runs, because p() is
        // called on it here.
        proxyState.p();
    }

    @Override
    public void b() {
        // Returns early once the proxy state exists, so a second call never replaces the column
        // info or the state it already holds.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.h_2 context = BaseRealm.T.get();
        columnInfo = (b_2) context.c();
        proxyState = new y1_2<UserProgramID>(this);

        // All four values come from the same context object, so they describe the one row and
        // realm that were loaded into it.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // The realm check I() runs before the read on every access.
        proxyState.f().I();
        // The column is read as a long and narrowed to int, which keeps only the low 32 bits; a
        // stored 4294967297 would come back as 1.
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    public void realmSet$id(int value) {
        // When proxyState.i() holds and d() does not, the value is dropped without any write; when
        // both hold, the value goes straight to the table at this row's index T().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
        } else {

            // Otherwise the realm check runs first and the value is written through the row
            // accessor g().
            proxyState.f().I();
            proxyState.g().h(columnInfo.idIndex, value);
            return;
        }
        proxyState.g().c().t0(columnInfo.idIndex, proxyState.g().T(), value, true);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails isValid prints a fixed text instead of reading a column that may no
        // longer be there.
        if (!z2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProgramID = proxy[");
        stringBuilder.append("{id:");
        // For an id of 7 the whole result is "UserProgramID = proxy[{id:7}]".
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public y1_2<?> a() {
        return proxyState;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        nj objUserProgramID = (nj)o;

        // Two proxies are equal only when realm path, the a2() flag, version ID, table name and
        // row index all match; the class check above means an nj never equals a plain
        // UserProgramID.
        BaseRealm otherRealm = proxyState.f();
        BaseRealm thisRealm = objUserProgramID.proxyState.f();
        String otherPath = otherRealm.z1();
        String thisPath = thisRealm.z1();
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) {
            return false;
        }
        if (otherRealm.a2() != thisRealm.a2()) {
            return false;
        }
        if (!otherRealm.p.getVersionID().equals(thisRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = objUserProgramID.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (proxyState.g().T() != objUserProgramID.proxyState.g().T()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        // Uses realm path, table name and row index, all of which equals also compares, so equal
        // proxies get equal hashes; the row index is folded as (int)(r ^ (r >>> 32)), so a row
        // index of 5 adds 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Describes one class, UserProgramID, with one persisted property, the INTEGER column id.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "UserProgramID", false, 1, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserProgramID";
    }

    public static final class a_2 {
        public static final String INTERNAL_CLASS_NAME = "UserProgramID";
    }

    @SuppressWarnings("cast")
    public static UserProgramID createOrUpdateUsingJsonObject(b2_2 realm, JSONObject json, boolean update)
        throws JSONException {
        UserProgramID obj;
        // The row is created first; when the JSON has no "id" key the object is returned with
        // whatever id the creation gave it.
        obj = realm.O3(UserProgramID.class, true, Collections.<String>emptyList());
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // JSONObject.getInt throws JSONException when the value cannot be read as a
                // number.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserProgramID createUsingJsonStream(b2_2 realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and only copies it into the realm after the whole JSON
        // object has been read.
        UserProgramID obj = new UserProgramID();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else {
                // Keys other than "id" are skipped, so unknown fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static nj newProxyInstance(BaseRealm realm, t_2 row) {
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // The context must hold this realm, row and column info before new nj() runs, since b()
        // reads them during construction; a() is called on the context only after the proxy
        // exists.
        objectContext.g(realm, row, realm.B1().j(UserProgramID.class), false, Collections.emptyList());
        nj proxy = new nj();
        objectContext.a();
        return proxy;
    }

    public static UserProgramID copyOrUpdate(b2_2 realm, b_2 columnInfo, UserProgramID object, boolean update, Map<t2_2, r_2> cache, Set<u0_2> flags) {
        // An unfrozen proxy whose realm has the same path as the target is returned as is; one
        // whose realm has a different d value is rejected.
        if (object instanceof r_2 && !z2_2.isFrozen(object)) {
            r_2 proxy = (r_2) object;
            BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // The cache is keyed by the source object, so an object met twice in one copy pass maps to
        // the same row.
        r_2 existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            return (UserProgramID) existingRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UserProgramID copy(b2_2 realm, b_2 columnInfo, UserProgramID newObject, boolean update, Map<t2_2, r_2> cache, Set<u0_2> flags) {
        r_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProgramID) cachedRealmObject;
        }

        Table table = realm.l4(UserProgramID.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // id is the only column, so the built row is complete after this one value.
        builder.I3(columnInfo.idIndex, newObject.realmGet$id());

        nj realmObjectCopy = newProxyInstance(realm, builder.t4());
        // Caching the new proxy under the source lets later references reuse this copy instead of
        // adding another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(b2_2 realm, UserProgramID object, Map<t2_2, Long> cache) {
        if (object instanceof r_2 && !z2_2.isFrozen(object)) {
            r_2 proxy = (r_2) object;
            BaseRealm otherRealm = proxy.a().f();
            // An unfrozen proxy already in a realm with this path is not written again; its
            // existing row index is returned.
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserProgramID.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramID.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the id is written, keyed by the source object.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        return rowIndex;
    }

    public static void insert(b2_2 realm, Iterator<? extends t2_2> objects, Map<t2_2, Long> cache) {
        Table table = realm.l4(UserProgramID.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramID.class);
        UserProgramID object = null;
        while (objects.hasNext()) {
            object = (UserProgramID) objects.next();
            // Objects already in the cache are skipped, so a repeated object in the iterator
            // yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof r_2 && !z2_2.isFrozen(object)) {
                    r_2 proxy = (r_2) object;
                    BaseRealm otherRealm = proxy.a().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        // Objects already stored in this realm record their existing row index and
                        // are not written again.
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            }
        }
    }

    public static long insertOrUpdate(b2_2 realm, UserProgramID object, Map<t2_2, Long> cache) {
        if (object instanceof r_2 && !z2_2.isFrozen(object)) {
            r_2 proxy = (r_2) object;
            BaseRealm otherRealm = proxy.a().f();
            // As in insert, an unfrozen proxy from a realm with the same path returns its own row
            // index unchanged.
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserProgramID.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramID.class);
        // A new row is created every time; nothing here looks for an existing row holding the same
        // id.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(b2_2 realm, Iterator<? extends t2_2> objects, Map<t2_2, Long> cache) {
        Table table = realm.l4(UserProgramID.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserProgramID.class);
        UserProgramID object = null;
        while (objects.hasNext()) {
            object = (UserProgramID) objects.next();
            // Skips objects whose row index the cache already holds, so each object is written at
            // most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof r_2 && !z2_2.isFrozen(object)) {
                    r_2 proxy = (r_2) object;
                    BaseRealm otherRealm = proxy.a().f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
            }
        }
    }

    public static UserProgramID createDetachedCopy(UserProgramID realmObject, int currentDepth, int maxDepth, Map<t2_2, r_2.a_2<t2_2>> cache) {
        // Stops once the depth passes the limit, for example currentDepth 3 with maxDepth 2
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        r_2.a_2<t2_2> cachedObject = cache.get(realmObject);
        UserProgramID unmanagedObject;
        // The cache entry keeps the shallowest depth seen; a call at depth 1 for an entry stored
        // at depth 2 lowers it and fills the object again, while a call at depth 3 returns the
        // cached object unchanged.
        if (cachedObject == null) {
            // If not cached, create a new object
            unmanagedObject = new UserProgramID();
            cache.put(realmObject, new r_2.a_2<t2_2>(currentDepth, unmanagedObject));
        } else {
            // If it is cached but its minDepth is higher then unmanaged is incomplete so go on updating
            if (currentDepth < cachedObject.a) {
                cachedObject.a = currentDepth;
            } else {
                // No need to update the rest
                return (UserProgramID) cachedObject.b;
            }
            unmanagedObject = (UserProgramID) cachedObject.b;
        }
        b2_2 objectRealm = (b2_2) ((r_2) realmObject).a().f();

        // Copying the single id value is all a detached UserProgramID needs.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        return unmanagedObject;
    }


}
