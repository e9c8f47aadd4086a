/*
 * Maps the OfficialAccount model, whose only stored field is the int primary key userId, onto a
 * Realm table. The static methods build the schema, create or look up rows from a JSONObject or a
 * JsonReader, and copy unmanaged objects in: h either updates through u or inserts through f. They
 * also write whole object graphs as row indices (p and q with an A0 call on existing rows, r and s
 * without) and make detached copies with j. Each code path that builds an rg first fills the
 * context from BaseRealm.T.get() with g(...) and clears it with a() afterwards, because b() reads
 * its realm, row and column info from that context. equals and hashCode compare the z1() value,
 * the table name and the row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.OfficialAccount;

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

public class rg extends OfficialAccount
    implements RealmObjectProxy, sg {

    /**
     * Column info for OfficialAccount; e holds the column key of userId, resolved by name from the
     * schema.
     */
    static final class b_2 extends ColumnInfo {
        long e;

        b_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfficialAccount");
            this.e = b("userId", "userId", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies its own state, then d(...) copies the userId
         * column key e.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments must be b_2 instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
        }
    }

    private static final String f = "";
    /**
     * Built once when the class is initialised and shared by every caller of n().
     */
    private static final OsObjectSchemaInfo g = k();

    private b_2 c;
    /**
     * Stays null until b() runs; a() returns this field as it is.
     */
    private ProxyState<OfficialAccount> d;

    rg() {
        d.p();
    }

    @Override
    public void b() {
        // Returns at once after the first call, so later calls keep the first binding.
        if (d != null) {
            return;
        }
        // Binds this proxy to the realm, row and column info of the current object context.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<OfficialAccount>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$userId() {
        // Goes through d, so b() must already have set d; the column value comes back as a long
        // and is cast to int.
        d.f().I();
        return (int) d.g().E(c.e);
    }

    public void realmSet$userId(int value) {
        // The primary key cannot be changed. When d.i() is false the method throws, and otherwise
        // it returns without writing anything.
        if (!d.i()) {
            d.f().I();
            // Primary Key
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    /**
     * Declares a single INTEGER column named userId for the class name OfficialAccount.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfficialAccount", false, 1, 0);
        builder.d("", "userId", RealmFieldType.INTEGER, true, false, true);

        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "OfficialAccount";
    }

    /**
     * With update true, an existing row whose userId matches is reused; otherwise a new object is
     * created with the key from the JSON.
     */
    @SuppressWarnings("cast")
    public static OfficialAccount l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        OfficialAccount obj = null;
        if (update) {
            Table table = realm.l4(OfficialAccount.class);
            b_2 columnInfo = (b_2) realm.B1().j(OfficialAccount.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            // org.json isNull is true both for an explicit null and for a missing key, so either
            // case leaves rowIndex at -1 and skips the lookup.
            if (!json.isNull("userId")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("userId"));
            }
            // -1 means no row matched. For example, {"userId":7} with no stored row 7 falls
            // through to the create path below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The context is cleared in finally so it is not left filled if constructing the
                // proxy throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(OfficialAccount.class), false, Collections.<String> emptyList());
                    obj = new rg();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Only a missing key is rejected here; an explicit null key is passed to N3 as null.
            if (!json.has("userId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
            if (json.isNull("userId")) {
                obj = (rg) realm.N3(OfficialAccount.class, null, true, excludeFields);
            } else {
                obj = (rg) realm.N3(OfficialAccount.class, json.getInt("userId"), true, excludeFields);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object as a stream into an unmanaged OfficialAccount and then hands it to
     * copyToRealmOrUpdate, so an existing row with the same key is updated.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OfficialAccount m(Realm realm, JsonReader reader)
        throws IOException {
        OfficialAccount obj = new OfficialAccount();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // The null value is consumed before throwing, so the reader is positioned past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                    foundPrimaryKey = true;
                }
            } else {
                // Any name other than userId is skipped, so unknown fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying an object into the realm. It returns the object unchanged when it is
     * already a proxy of this realm, returns a cached copy when there is one, and otherwise
     * updates a matching row or inserts a new one.
     */
    public static OfficialAccount h(Realm realm, b_2 columnInfo, OfficialAccount object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            // A live proxy whose d field differs from this realm's d field is rejected rather than
            // copied.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z1().equals(realm.z1())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache holds results for objects copied earlier in the same operation, so each source
        // object maps to one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfficialAccount) cachedRealmObject;
        }

        OfficialAccount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(OfficialAccount.class);
            long pkColumnIndex = columnInfo.e;
            // Looks the key up even when update is true; when no row matches, canUpdate falls back
            // to false and the object is inserted through f.
            long rowIndex = table.t(pkColumnIndex, object.realmGet$userId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new rg();
                    // Cached before u runs, so later references to the same source object reuse
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding newObject's userId, wraps it in a proxy through t, and records the
     * pair in the cache.
     */
    public static OfficialAccount f(Realm realm, b_2 columnInfo, OfficialAccount newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfficialAccount) cachedRealmObject;
        }

        Table table = realm.l4(OfficialAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$userId());

        Row row = builder.t4();
        rg realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its row index. An object already managed by this realm, that
     * is not frozen and whose z1() matches, returns its own row index with no write.
     */
    public static long p(Realm realm, OfficialAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).a().f() != null
            && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        Table table = realm.l4(OfficialAccount.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(OfficialAccount.class);
        long pkColumnIndex = columnInfo.e;
        // realmGet$userId returns int, so autoboxing makes this Integer non-null and the lookup
        // below always runs.
        Integer primaryKeyValue = object.realmGet$userId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
        }
        // No row with this key exists yet, so one is created holding the key; otherwise A0 is
        // called with the key and the found row is reused.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The cache receives the row index for the object whether the row was found or created.
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Runs the same steps as p for each object from the iterator, skipping objects already in the
     * cache, so each object is written at most once per call.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(OfficialAccount.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(OfficialAccount.class);
        long pkColumnIndex = columnInfo.e;
        OfficialAccount object = null;
        while (objects.hasNext()) {
            object = (OfficialAccount) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                         && ((RealmObjectProxy)object).a().f() != null
                         && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().T());
                    continue;
                }
                Integer primaryKeyValue = object.realmGet$userId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Same lookup-or-create steps as p, but an existing row with the same key is reused without
     * the A0 call.
     */
    public static long r(Realm realm, OfficialAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).a().f() != null
            && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        Table table = realm.l4(OfficialAccount.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(OfficialAccount.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Loops r's steps over the iterator and skips objects whose row index is already cached.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(OfficialAccount.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(OfficialAccount.class);
        long pkColumnIndex = columnInfo.e;
        OfficialAccount object = null;
        while (objects.hasNext()) {
            object = (OfficialAccount) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                         && ((RealmObjectProxy)object).a().f() != null
                         && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().T());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = object.realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$userId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$userId());
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. With currentDepth 2 and maxDepth 1, or a null
     * object, it returns null.
     */
    public static OfficialAccount j(OfficialAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfficialAccount unmanagedObject;
        if (cachedObject == null) {
            // Object does not exist in cache, create a new default instance and cache it.
            unmanagedObject = new OfficialAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object exists in cache, return the cached instance unless the current depth is lower.
            if (currentDepth >= cachedObject.a) {
                // For example, an object cached at depth 1 and reached again at depth 3 returns
                // the cached copy without copying fields again.
                return (OfficialAccount) cachedObject.b;
            } else {
                unmanagedObject = (OfficialAccount) cachedObject.b;
                cachedObject.a = currentDepth; // Lower the cached depth to the current one.
            }
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        return unmanagedObject;
    }

    /**
     * Wraps a row in a new proxy. The context is filled before construction so that b() can bind
     * to this row, and it is cleared afterwards.
     */
    static rg t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(OfficialAccount.class), false, Collections.<String>emptyList());
        rg proxy = new rg();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes newObject's userId through a builder on the table and returns the existing proxy
     * realmObject rather than a new one.
     */
    static OfficialAccount u(Realm realm, b_2 columnInfo, OfficialAccount realmObject,
        OfficialAccount newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.l4(OfficialAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$userId());
        builder.w4();
        return realmObject;
    }

    /**
     * A valid object with key 7 prints as OfficialAccount = proxy[{userId:7}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfficialAccount = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Two proxies are equal only when z1() values, a2() results, version IDs, table names and row
     * indices all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        rg aOfficialAccount = (rg)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aOfficialAccount.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-aware comparison: two null paths count as equal, but one null path and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aOfficialAccount.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aOfficialAccount.d.g().T()) return false;

        return true;
    }

    /**
     * Uses the same z1() value, table name and row index as equals, so equal proxies get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. With a null name, a null table name and row 5,
        // the result is 31*(31*(31*17))+5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the class name OfficialAccount as a constant.
     */
    public static final class a_2 {
        public static final String a = "OfficialAccount";
    }
}
