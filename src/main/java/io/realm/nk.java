/*
 * Maps UserWorkoutProgram objects onto a table of the same name with two columns: an integer id
 * used as the primary key and a nullable type string. b_2 holds the two column keys. Each nk reads
 * and writes through its ProxyState d, which b() builds from the object context in BaseRealm.T; t,
 * l and h fill that context just before constructing an nk. Objects enter the realm from JSON (l,
 * m), by copying (h picks u to rewrite an existing row or f to create one), or by raw row inserts:
 * p and q skip a null type, while r and s write it as null. j makes depth-limited unmanaged
 * copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserWorkoutProgram;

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
 * Managed proxy of UserWorkoutProgram; getters and setters read and write the underlying row.
 */
public class nk extends UserWorkoutProgram implements RealmObjectProxy, com_allarix_models_user_UserWorkoutProgramRealmProxyInterface {

    /**
     * Column keys of the UserWorkoutProgram table.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Key of the id column; getters, setters, lookups by id and every insert path read it.
         */
        long e;
        /**
         * Key of the type column, which accepts null.
         */
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserWorkoutProgram");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("type", "type", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability by copying both keys through d; c relies
         * on this constructor.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * a holds the table name, the same literal that o() returns and the schema builder uses.
     */
    public static final class a_2 {
        public static final String a = "UserWorkoutProgram";
    }

    private static final String f = "";
    /**
     * Built once by k() when the class loads; n() hands out this same instance.
     */
    private static final OsObjectSchemaInfo g = k();

    private b_2 c;
    /**
     * Null until b() runs, and every accessor goes through it.
     */
    private ProxyState<UserWorkoutProgram> d;

    nk() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast holds only if the context was given this class's b_2, as t, l and h do through
        // realm.B1().j or the columnInfo passed to them.
        this.c = (b_2) context.c();
        this.d = new ProxyState<UserWorkoutProgram>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public int realmGet$id() {
        d.f().I();
        // The row value at column e is narrowed to int; every write path here stores it from an
        // int.
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // id is the primary key. When d.i() holds, the call is ignored without effect; otherwise
        // it throws. An id therefore only enters a row when the row is created, in f, p or r.
        if (d.i()) {
            return;
        } else {
            d.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$type() {
        d.f().I();
        return d.g().O(c.f);
    }

    @Override
    public void realmSet$type(String value) {
        // When d.i() holds, the value is written only if d.d() is true, and it goes through the
        // row's table with a final true argument; otherwise it is written straight to the row. In
        // both branches a null value takes a separate null-writing call instead of being passed as
        // the string.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
                return;
            }
            row.c().x0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.f);
                return;
            }
            d.g().a(c.f, value);
        }
    }

    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserWorkoutProgram", false, 2, 0);
        // id carries the flags true,false,true and type carries all false. The rest of this class
        // treats id as the non-null primary key (realmSet$id, m) and lets type hold null.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "type", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Each call returns a new b_2 whose keys are looked up in the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "UserWorkoutProgram";
    }

    /**
     * Creates or updates a managed object from JSON; an existing row with the same id is reused when updating.
     */
    public static UserWorkoutProgram l(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        nk obj;
        if (update) {
            Table table = realm.l4(UserWorkoutProgram.class);
            // The primary-key column key comes from the b_2 this realm has registered, namely its
            // e field.
            long pkColumnKey = ((b_2) realm.B1().j(UserWorkoutProgram.class)).e;
            long rowIndex;
            // org.json's isNull also returns true when the key is absent, so a missing id gives -1
            // here and then leads to the IllegalArgumentException below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnKey, json.getLong("id"));
            } else {
                rowIndex = -1L;
            }
            // A found row is wrapped in a proxy through the shared context; a() sits in finally so
            // it runs even if construction throws.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserWorkoutProgram.class), false, Collections.emptyList());
                    obj = new nk();
                } finally {
                    objectContext.a();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // Reached when update is off or no row has this id. A new object is then created with the
        // JSON id, or with null when that id is JSON null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (nk) realm.N3(UserWorkoutProgram.class, null, true, excludeFields);
            } else {
                obj = (nk) realm.N3(UserWorkoutProgram.class, json.getInt("id"), true, excludeFields);
            }
        }
        // type changes only when its key is present. Updating with {"id":5} against an existing
        // row 5 leaves that row's type unchanged, while {"id":5,"type":null} clears it.
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        return obj;
    }

    /**
     * Reads an object from a JSON stream and copies it into the realm.
     */
    @a.b_2(11)
    public static UserWorkoutProgram m(Realm realm, JsonReader reader) throws IOException {
        // The unmanaged object is filled first and copied only after the whole JSON object has
        // been read, so a read that throws adds nothing to the realm.
        UserWorkoutProgram obj = new UserWorkoutProgram();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is rejected after its value is skipped; a null type, by contrast, is
                // stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type(reader.nextString());
                    continue;
                }
                reader.skipValue();
                obj.realmSet$type(null);
                continue;
            }
            // Unknown keys are skipped, so extra JSON fields are tolerated.
            reader.skipValue();
        }
        reader.endObject();
        // This check runs after endObject, so a missing id is detected only once the whole object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate updates an existing row with the same id instead of adding a second
        // one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new nk. The context is filled before construction and a() is
     * called afterwards, which is the order b() depends on.
     */
    static nk t(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserWorkoutProgram.class), false, Collections.emptyList());
        nk obj = new nk();
        objectContext.a();
        return obj;
    }

    /**
     * Copies an object into the realm, updating the row with the same id when update is set.
     */
    public static UserWorkoutProgram h(Realm realm, b_2 columnInfo, UserWorkoutProgram object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a realm whose d differs is refused. One whose realm has the same z1()
        // as this realm is returned as is, without a copy. Frozen objects skip both checks and are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps each source object to its managed copy, so an object reached twice during
        // one copy is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserWorkoutProgram) cachedRealmObject;
        }
        nk realmObject = null;
        boolean canUpdate;
        // An existing row is looked up by id only when update is set. A found row's proxy is
        // cached before u() runs, so later references to the same object reuse it.
        if (update) {
            Table table = realm.l4(UserWorkoutProgram.class);
            long rowIndex = table.t(columnInfo.e, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new nk();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: with update true and a row with id 7 present, u() rewrites that row. When no
        // such row exists, or update is false, f() creates a new row.
        return canUpdate
                ? u(realm, columnInfo, realmObject, object, cache, flags)
                : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new managed row from an unmanaged object.
     */
    public static UserWorkoutProgram f(Realm realm, b_2 columnInfo, UserWorkoutProgram newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserWorkoutProgram) cachedRealmObject;
        }
        Table table = realm.l4(UserWorkoutProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Both column values go to the builder, the type passed as is, even when null, before t4()
        // creates the row.
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.l4(columnInfo.f, newObject.realmGet$type());
        nk managedCopy = t(realm, builder.t4());
        // Caching the new copy lets later references to newObject within the same copy return this
        // managed object.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts one object through raw table calls and returns its row index. An object already
     * managed by this realm returns its own row index without writing. When a row with the id
     * exists, it is reused and Table.A0 is called with the id; otherwise a row is created with
     * that id.
     */
    public static long p(Realm realm, UserWorkoutProgram object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null
                && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserWorkoutProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserWorkoutProgram.class);
        long pkColumnIndex = columnInfo.e;
        // realmGet$id returns int, so this boxed value is never null and the lookup by id always
        // runs.
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The index is cached under the source object before the type is written.
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        // A null type is not written, so a reused row keeps whatever type it already stored.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p. Objects already in the cache are skipped, so an object that appears twice
     * in the iterator is written once. A proxy already in this realm only records its own row
     * index.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserWorkoutProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserWorkoutProgram.class);
        long pkColumnIndex = columnInfo.e;
        UserWorkoutProgram object = null;
        while (objects.hasNext()) {
            object = (UserWorkoutProgram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null
                        && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of p. A found row is reused without calling Table.A0, and a null type
     * is written as null. Example: if row 4 stores type "x" and the object has id 4 with a null
     * type, p keeps "x" but r clears it.
     */
    public static long r(Realm realm, UserWorkoutProgram object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null
                && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserWorkoutProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserWorkoutProgram.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of r, with the same cache-based skipping as q.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserWorkoutProgram.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserWorkoutProgram.class);
        long pkColumnIndex = columnInfo.e;
        UserWorkoutProgram object = null;
        while (objects.hasNext()) {
            object = (UserWorkoutProgram) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null
                        && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, reusing cached copies made at a lower depth.
     */
    public static UserWorkoutProgram j(UserWorkoutProgram realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: depths 0 and 1 produce copies, while depth 2 returns null. A
        // null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserWorkoutProgram unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserWorkoutProgram();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a lower depth is returned as is. One cached deeper is
            // refilled here and its recorded depth is lowered to currentDepth.
            if (currentDepth >= cachedObject.a) {
                return (UserWorkoutProgram) cachedObject.b;
            }
            unmanagedObject = (UserWorkoutProgram) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Rewrites both columns of the row found in h from newObject, through the builder and w4(),
     * then returns that same proxy. id is passed again with the value the row was found by.
     */
    static UserWorkoutProgram u(Realm realm, b_2 columnInfo, UserWorkoutProgram realmObject, UserWorkoutProgram newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(UserWorkoutProgram.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.l4(columnInfo.f, newObject.realmGet$type());
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("UserWorkoutProgram = proxy[").append("{id:").append(realmGet$id()).append("}")
                .append(",").append("{type:").append(realmGet$type() != null ? realmGet$type() : "null").append("}")
                .append("]").toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        nk aUserWorkoutProgram = (nk) o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aUserWorkoutProgram.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aUserWorkoutProgram.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aUserWorkoutProgram.d.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
