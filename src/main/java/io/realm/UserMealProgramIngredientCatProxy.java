/*
 * Maps the UserMealProgramIngredientCat model onto a Realm table with three columns: id (integer
 * primary key), title (string that accepts null) and position (integer that rejects null). Managed
 * instances read and write those columns through a ProxyState bound from the current object
 * context, using column keys held in the nested column info class. Static helpers build instances
 * from a JSONObject or a JsonReader stream, and copy unmanaged objects in (copyOrUpdate chooses
 * update or copy by primary-key lookup). Other helpers insert by row index and make detached
 * unmanaged copies. The copy, insert and detach paths share a caller-supplied identity cache so
 * that each source object is handled once per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed proxy for the model class; instances are created only while an object context is set,
 * and are then bound to a row by b().
 */
public class UserMealProgramIngredientCatProxy extends com.allarix.models.user.UserMealProgramIngredientCat
        implements RealmObjectProxy, UserMealProgramIngredientCatProxyInterface {

    /**
     * Holds one column key per persisted field; the three fields must stay in step with the column
     * names passed in both constructors and copied in d.
     */
    static final class UserMealProgramIngredientCatColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long positionIndex;

        /**
         * Sized for exactly three columns; each key comes from the schema entry named
         * UserMealProgramIngredientCat. The names must match those declared in
         * createExpectedObjectSchemaInfo.
         */
        UserMealProgramIngredientCatColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserMealProgramIngredientCat");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.titleIndex = this.b("title", "title", objectSchemaInfo);
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
        }

        UserMealProgramIngredientCatColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The super call takes mutable from the caller, then d copies the three keys, so the
            // copy starts with the same keys as src.
            d(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserMealProgramIngredientCatColumnInfo(this, mutable);
        }

        // Copies the column keys from one column info to another.
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is the column info of another
            // model.
            final UserMealProgramIngredientCatColumnInfo src = (UserMealProgramIngredientCatColumnInfo) rawSrc;
            final UserMealProgramIngredientCatColumnInfo dst = (UserMealProgramIngredientCatColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.positionIndex = src.positionIndex;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by b(), from the context's column info; the accessors below read their column keys
     * from it.
     */
    private UserMealProgramIngredientCatColumnInfo columnInfo;
    private ProxyState<com.allarix.models.user.UserMealProgramIngredientCat> proxyState;

    UserMealProgramIngredientCatProxy() {
        proxyState.p();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void b() {
        // Binding happens once: later calls return here and keep the first context's realm, row
        // and column info.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast assumes the context holds this model's column info, which holds when the
        // context was set with realm.B1().j for this class, as every caller in this class does.
        this.columnInfo = (UserMealProgramIngredientCatColumnInfo) context.c();
        this.proxyState = new ProxyState<com.allarix.models.user.UserMealProgramIngredientCat>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every accessor calls proxyState.f().I() before touching the row; the long read back is
        // narrowed to int, keeping its low 32 bits.
        this.proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When proxyState.i() holds the call does nothing; otherwise it always throws. On this
        // proxy the key never changes through the setter, and new keys are given at row creation
        // through N3, the builder or createRowWithPrimaryKey.
        if (proxyState.i()) {
            return;
        }
        this.proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        this.proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Two write paths: when proxyState.i() holds, the write goes through the row's table by
        // row index, and only if proxyState.d() also holds. Otherwise the value is set on the row
        // directly after the I() call.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null and non-null titles need separate table calls, since the string setter takes
            // the value itself.
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleIndex, row.T(), value, true);
            }
            return;
        }
        this.proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.titleIndex);
        } else {
            proxyState.g().a(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        this.proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Same two-path scheme as realmSet$title, but an int has no null case, so one call serves
        // each path.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().t0(columnInfo.positionIndex, row.T(), value, true);
            return;
        }
        this.proxyState.f().I();
        this.proxyState.g().h(columnInfo.positionIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its columns, which would
        // otherwise go through the accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 3, null title and position 0 the result is UserMealProgramIngredientCat =
        // proxy[{id:3},{title:null},{position:0}].
        StringBuilder stringBuilder = new StringBuilder("UserMealProgramIngredientCat = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("position");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the path, the table name and the row index, the same values equals compares, so
        // equal proxies get equal hashes.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, index 5 gives 5, while index
        // 4294967297 (2^32+1) gives (2^32+1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; an unmanaged model object
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        UserMealProgramIngredientCatProxy otherObj = (UserMealProgramIngredientCatProxy) o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = otherObj.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // The null-safe path comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }

        // Proxies on the same path but at different version IDs are not equal, even for the same
        // row.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = otherObj.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last check, after realm, version and table all match.
        if (proxyState.g().T() != otherObj.proxyState.g().T()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name and three columns in the same order the column info resolves
        // them; id and position are integers and title a string.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserMealProgramIngredientCat", false, 3, 0);
        builder.d(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "position", RealmFieldType.INTEGER, false, true, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserMealProgramIngredientCatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserMealProgramIngredientCatColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "UserMealProgramIngredientCat";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "UserMealProgramIngredientCat";
    }

    /**
     * With update set, an existing row for the JSON id is reused; otherwise a new object is
     * created through N3, and then only fields present in the JSON are written.
     */
    public static com.allarix.models.user.UserMealProgramIngredientCat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.allarix.models.user.UserMealProgramIngredientCat obj = null;
        if (update) {
            Table table = realm.l4(com.allarix.models.user.UserMealProgramIngredientCat.class);
            final UserMealProgramIngredientCatColumnInfo columnInfo = (UserMealProgramIngredientCatColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgramIngredientCat.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so a missing id leaves rowIndex at
            // NO_MATCH and fails at the has check below.
            if (!json.isNull("id")) {
                // The lookup reads the id as a long, while creation below reads it with getInt.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // objectContext.g is paired with objectContext.a in a finally block, so the
                    // pairing holds even if constructing the proxy throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(com.allarix.models.user.UserMealProgramIngredientCat.class), false, Collections.<String> emptyList());
                    obj = new io.realm.UserMealProgramIngredientCatProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached both when update is false and when no row matched; for example
            // {"id":5,"position":2} with no row 5 creates one with key 5.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id is passed on to N3 as a null key.
                obj = (io.realm.UserMealProgramIngredientCatProxy) realm.N3(com.allarix.models.user.UserMealProgramIngredientCat.class, null, true, excludeFields);
            } else {
                obj = (io.realm.UserMealProgramIngredientCatProxy) realm.N3(com.allarix.models.user.UserMealProgramIngredientCat.class, json.getInt("id"), true, excludeFields);
            }
        }
        // A field absent from the JSON is left as it was, so updates by JSON are partial.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((UserMealProgramIngredientCatProxyInterface) obj).realmSet$title(null);
            } else {
                ((UserMealProgramIngredientCatProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                // The object has already been created or looked up at this point, so a null
                // position fails after the row exists.
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((UserMealProgramIngredientCatProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        return obj;
    }

    @a.b_2(11)
    public static com.allarix.models.user.UserMealProgramIngredientCat createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Plain model instance, not yet in any realm; the cast on the next line requires the model
        // class to implement the proxy interface.
        com.allarix.models.user.UserMealProgramIngredientCat obj = new com.allarix.models.user.UserMealProgramIngredientCat();
        final UserMealProgramIngredientCatProxyInterface objProxy = (UserMealProgramIngredientCatProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Recorded so the check after the loop can reject objects without an id only once
                // the whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is handed to copyToRealmOrUpdate, so an existing row with the same
        // id is updated rather than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com.allarix.models.user.UserMealProgramIngredientCat copyOrUpdate(Realm realm, UserMealProgramIngredientCatColumnInfo columnInfo, com.allarix.models.user.UserMealProgramIngredientCat object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                // Throws when the two realms' d fields differ; the message describes this as
                // belonging to another thread.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm on the same path is returned as is, with no
                // copy.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A source object already handled in this call returns the proxy made for it earlier,
        // which keeps shared references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allarix.models.user.UserMealProgramIngredientCat) cachedRealmObject;
        }

        com.allarix.models.user.UserMealProgramIngredientCat realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(com.allarix.models.user.UserMealProgramIngredientCat.class);
            // Looks up an existing row by the source object's id.
            long rowIndex = table.t(columnInfo.idIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // With no match the object is copied as new, and copy still receives the caller's
                // update flag.
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.UserMealProgramIngredientCatProxy();
                    // Cached before update runs, so the source object maps to this proxy from here
                    // on.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.allarix.models.user.UserMealProgramIngredientCat copy(Realm realm, UserMealProgramIngredientCatColumnInfo columnInfo, com.allarix.models.user.UserMealProgramIngredientCat newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same cache short-circuit as copyOrUpdate, for callers that come here directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.user.UserMealProgramIngredientCat) cachedRealmObject;
        }

        Table table = realm.l4(com.allarix.models.user.UserMealProgramIngredientCat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder collects all three column values, id included, before the row is built.
        builder.I3(columnInfo.idIndex, ((UserMealProgramIngredientCatProxyInterface) newObject).realmGet$id());
        builder.l4(columnInfo.titleIndex, ((UserMealProgramIngredientCatProxyInterface) newObject).realmGet$title());
        builder.I3(columnInfo.positionIndex, ((UserMealProgramIngredientCatProxyInterface) newObject).realmGet$position());

        // The Row returned by builder.t4() is wrapped in a new proxy, which is cached against the
        // source object.
        UserMealProgramIngredientCatProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    static UserMealProgramIngredientCatProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // Sets the context with this class's column info just before the constructor and resets it
        // right after, so the new proxy binds to the given row.
        objectContext.g(realm, row, realm.B1().j(com.allarix.models.user.UserMealProgramIngredientCat.class), false, Collections.<String>emptyList());
        UserMealProgramIngredientCatProxy obj = new io.realm.UserMealProgramIngredientCatProxy();
        objectContext.a();
        return obj;
    }

    public static long insert(Realm realm, com.allarix.models.user.UserMealProgramIngredientCat object, Map<RealmModel, Long> cache) {
        // Returns the existing row index for an object already managed on the same path, without
        // writing anything.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.user.UserMealProgramIngredientCat.class);
        long tableNativePtr = table.getNativePtr();
        UserMealProgramIngredientCatColumnInfo columnInfo = (UserMealProgramIngredientCatColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgramIngredientCat.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // Boxing an int never yields null, so the id lookup always runs.
        Integer primaryKeyValue = (Integer) ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // With no row for the id, a new row is created with that key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id());
        } else {
            // When a row with the id already exists, the key is passed to Table.A0 before any
            // field is written.
            Table.A0(primaryKeyValue);
        }
        // The object maps to its row index so that callers sharing the cache can find it.
        cache.put(object, rowIndex);
        String realmGet$title = ((UserMealProgramIngredientCatProxyInterface) object).realmGet$title();
        // A null title is not written, so the row keeps whatever the title column already holds.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$position(), false);
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.user.UserMealProgramIngredientCat.class);
        long tableNativePtr = table.getNativePtr();
        UserMealProgramIngredientCatColumnInfo columnInfo = (UserMealProgramIngredientCatColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgramIngredientCat.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.allarix.models.user.UserMealProgramIngredientCat object = null;
        while (iterator.hasNext()) {
            object = (com.allarix.models.user.UserMealProgramIngredientCat) iterator.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // processed once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Managed objects on the same path only record their current row index.
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = (Integer) ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((UserMealProgramIngredientCatProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$position(), false);
            }
        }
    }

    /**
     * Unlike insert, a matching id reuses that row without calling Table.A0, and a null title is
     * written as null instead of skipped.
     */
    public static long insertOrUpdate(Realm realm, com.allarix.models.user.UserMealProgramIngredientCat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.user.UserMealProgramIngredientCat.class);
        long tableNativePtr = table.getNativePtr();
        UserMealProgramIngredientCatColumnInfo columnInfo = (UserMealProgramIngredientCatColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgramIngredientCat.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = (Integer) ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((UserMealProgramIngredientCatProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Clears the title so the stored row matches the object exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate with the same per-object steps and the same cache-based
     * skipping of repeats.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.user.UserMealProgramIngredientCat.class);
        long tableNativePtr = table.getNativePtr();
        UserMealProgramIngredientCatColumnInfo columnInfo = (UserMealProgramIngredientCatColumnInfo) realm.B1().j(com.allarix.models.user.UserMealProgramIngredientCat.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.allarix.models.user.UserMealProgramIngredientCat object = null;
        while (iterator.hasNext()) {
            object = (com.allarix.models.user.UserMealProgramIngredientCat) iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = (Integer) ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((UserMealProgramIngredientCatProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((UserMealProgramIngredientCatProxyInterface) object).realmGet$position(), false);
            }
        }
    }

    public static com.allarix.models.user.UserMealProgramIngredientCat createDetachedCopy(com.allarix.models.user.UserMealProgramIngredientCat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the top object; anything past maxDepth, or a null object, comes back
        // as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.allarix.models.user.UserMealProgramIngredientCat unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.user.UserMealProgramIngredientCat();
            // The new copy is cached before its fields are filled, so a later request for the same
            // object finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth can be reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached at depth 1 is returned unchanged for a request at
                // depth 2.
                return (com.allarix.models.user.UserMealProgramIngredientCat) cachedObject.object;
            }
            unmanagedObject = (com.allarix.models.user.UserMealProgramIngredientCat) cachedObject.object;
            // A request at a shallower depth, say 0 against a cached 1, reuses the same object,
            // lowers minDepth and refills its fields.
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((UserMealProgramIngredientCatProxyInterface) unmanagedObject).realmSet$id(((UserMealProgramIngredientCatProxyInterface) realmObject).realmGet$id());
        ((UserMealProgramIngredientCatProxyInterface) unmanagedObject).realmSet$title(((UserMealProgramIngredientCatProxyInterface) realmObject).realmGet$title());
        ((UserMealProgramIngredientCatProxyInterface) unmanagedObject).realmSet$position(((UserMealProgramIngredientCatProxyInterface) realmObject).realmGet$position());
        return unmanagedObject;
    }

    static com.allarix.models.user.UserMealProgramIngredientCat update(Realm realm, UserMealProgramIngredientCatColumnInfo columnInfo, com.allarix.models.user.UserMealProgramIngredientCat realmObject, com.allarix.models.user.UserMealProgramIngredientCat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(com.allarix.models.user.UserMealProgramIngredientCat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Writes all three columns, id included, with the id that copyOrUpdate already matched, so
        // the key value stays the same.
        builder.I3(columnInfo.idIndex, ((UserMealProgramIngredientCatProxyInterface) newObject).realmGet$id());
        builder.l4(columnInfo.titleIndex, ((UserMealProgramIngredientCatProxyInterface) newObject).realmGet$title());
        builder.I3(columnInfo.positionIndex, ((UserMealProgramIngredientCatProxyInterface) newObject).realmGet$position());

        builder.w4();
        // Returns the proxy bound to the existing row in copyOrUpdate, not a new instance.
        return realmObject;
    }
}
