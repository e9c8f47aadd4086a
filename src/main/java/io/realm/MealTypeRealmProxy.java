/*
 * Stores and loads MealType records, each made of an int primary key id, an int position and a
 * nullable title, in a Realm table. MealTypeColumnInfo resolves each column's index once per
 * schema, and every accessor and insert method reads those indexes. Objects enter the database in
 * one of three ways: through copyOrUpdate, which sends rows whose id already exists to update and
 * all others to copy; through the insert and insertOrUpdate family, which writes columns directly
 * with native table calls and records each object's row in a cache map; or from JSON.
 * createDetachedCopy goes the other way and builds unmanaged copies. A managed proxy gets its
 * columnInfo and proxyState in b() from the per-thread BaseRealm.T context, which newProxyInstance
 * and copyOrUpdate fill with context.g before constructing the proxy and release with context.a
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.MealType;

import android.annotation.TargetApi;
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
 * Subclass of MealType whose realmGet$ and realmSet$ methods override MealTypeRealmInterface so
 * that they read and write a database row instead of Java fields.
 */
public class MealTypeRealmProxy extends MealType
    implements RealmObjectProxy, MealTypeRealmInterface {

    /**
     * Holds the column index of each of the three MealType fields, looked up by field name in the
     * schema; a new model field needs a matching index here, in the schema constructor and in d.
     */
    static final class MealTypeColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long positionColumnIndex;
        long titleColumnIndex;

        /**
         * Looks up each field's index in the "MealType" object schema; the 3 passed to super
         * matches the three indexes resolved below.
         */
        MealTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MealType");
            this.idColumnIndex = b("id", "id", objectSchemaInfo);
            this.positionColumnIndex = b("position", "position", objectSchemaInfo);
            this.titleColumnIndex = b("title", "title", objectSchemaInfo);
        }

        /**
         * Copy constructor: super handles the base state with the requested mutability, then d
         * copies the three indexes from src into this instance.
         */
        MealTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new MealTypeColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MealTypeColumnInfo src = (MealTypeColumnInfo) rawSrc;
            final MealTypeColumnInfo dst = (MealTypeColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.positionColumnIndex = src.positionColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
        }
    }

    // Internal table name of the MealType class
    public static final class InternalName {
        public static final String VALUE = "MealType";
    }

    private static final String EMPTY = "";
    /**
     * The schema this class expects for its table, built once when the class is initialized and
     * returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every accessor dereferences them, so a proxy can
     * only be used after b().
     */
    private MealTypeColumnInfo columnInfo;
    private ProxyState<MealType> proxyState;

    MealTypeRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (MealTypeColumnInfo) context.c();
        proxyState = new ProxyState<MealType>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Wraps an existing row in a proxy. The context gets the realm, the row and the MealType
     * column info before the constructor runs, and context.a() is called afterwards so the next
     * object does not see this row.
     */
    static MealTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        context.g(realm, row, realm.B1().j(MealType.class), false, Collections.<String>emptyList());
        MealTypeRealmProxy obj = new MealTypeRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Returns a MealType managed by realm for object. A live proxy from a Realm with the same path
     * is returned unchanged, and one whose realm has a different d value is rejected. Otherwise,
     * with update set, the id is looked up in the table: a match is wrapped, cached and
     * overwritten by update, while no match, or update false, makes copy create a new row.
     */
    public static MealType copyOrUpdate(Realm realm, MealTypeColumnInfo columnInfo, MealType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and proxies with no realm, skip the same-realm shortcut and fall through
        // to copying.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                // The d values are compared by reference, and this check runs before the path
                // comparison, so a proxy from another thread is rejected even if it has the same
                // path.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cache is keyed by source object, so an object met earlier in the same pass maps to
        // the same managed result instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MealType) cachedRealmObject;
        }

        MealType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(MealType.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            // No row holds this id, so copy creates one instead of updating.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MealTypeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block releases the thread's context even if creating the proxy
                    // throws.
                    context.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's three fields through an OsObjectBuilder and returns a
     * proxy for it, cached under newObject so that repeat visits reuse the same proxy.
     */
    public static MealType copy(Realm realm, MealTypeColumnInfo columnInfo, MealType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MealType) cachedRealmObject;
        }

        MealType realmObjectSource = newObject;

        Table table = realm.l4(MealType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idColumnIndex, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.positionColumnIndex, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.titleColumnIndex, realmObjectSource.realmGet$title());

        // Create the underlying object and cache it
        MealTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);


        return realmObjectCopy;
    }

    /**
     * Writes object to the table without creating a proxy and returns its row index. A live proxy
     * in a Realm with the same path returns its own row index. Otherwise the id is searched for: a
     * missing id creates a row with that primary key, and a found id is passed to Table.A0
     * instead. A null title is not written at all, unlike in insertOrUpdate.
     */
    public static long insert(Realm realm, MealType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(MealType.class);
        long tableNativePtr = table.getNativePtr();
        MealTypeColumnInfo columnInfo = (MealTypeColumnInfo) realm.B1().j(MealType.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row is cached before the other columns are written, so this object maps to its row
        // for the rest of the pass.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        // A null title leaves the title column untouched instead of clearing it.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's steps to each object from the iterator, looking up the table and column
     * info once before the loop. Objects already in the cache are skipped, so a duplicate in the
     * iterator is written only once. The cast throws ClassCastException for any model that is not
     * a MealType.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(MealType.class);
        long tableNativePtr = table.getNativePtr();
        MealTypeColumnInfo columnInfo = (MealTypeColumnInfo) realm.B1().j(MealType.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        MealType object = null;
        while (objects.hasNext()) {
            object = (MealType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row found by id is reused and overwritten, and a null title is written as
     * null, so the row ends up matching object. Example: a row with id 4 and title "Lunch",
     * updated from an object with id 4 and a null title, keeps its row index and loses its title.
     */
    public static long insertOrUpdate(Realm realm, MealType object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy)object).a().g().T();
        }
        Table table = realm.l4(MealType.class);
        long tableNativePtr = table.getNativePtr();
        MealTypeColumnInfo columnInfo = (MealTypeColumnInfo) realm.B1().j(MealType.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            // Clearing the column here is what lets a null title overwrite an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's steps to each object from the iterator and skips any object already
     * in the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(MealType.class);
        long tableNativePtr = table.getNativePtr();
        MealTypeColumnInfo columnInfo = (MealTypeColumnInfo) realm.B1().j(MealType.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        MealType object = null;
        while (objects.hasNext()) {
            object = (MealType) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy)object).a().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged MealType holding the row's id, position and title, or returns null when
     * realmObject is null or currentDepth is greater than maxDepth. The cache records the
     * shallowest depth at which each object was copied. An object met again at that depth or
     * deeper returns its earlier copy. One met at a shallower depth has its copy refilled and
     * minDepth lowered; for example, a copy cached at depth 2 and met at depth 1 is refilled and
     * gets minDepth 1.
     */
    public static MealType createDetachedCopy(MealType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MealType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MealType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MealType) cachedObject.object;
            } else {
                unmanagedObject = (MealType) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        return unmanagedObject;
    }

    /**
     * Writes newObject's three fields through an OsObjectBuilder, runs w4 and returns realmObject,
     * the proxy that copyOrUpdate made for the matching row. The id written is the same value that
     * copyOrUpdate matched on.
     */
    static MealType update(Realm realm, MealTypeColumnInfo columnInfo, MealType realmObject, MealType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(MealType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.I3(columnInfo.positionColumnIndex, newObject.realmGet$position());
        builder.l4(columnInfo.titleColumnIndex, newObject.realmGet$title());
        builder.w4();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColumnIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (!proxyState.i()) {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionColumnIndex, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.c().t0(columnInfo.positionColumnIndex, row.T(), value, true);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleColumnIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (!proxyState.i()) {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleColumnIndex);
                return;
            }
            proxyState.g().a(columnInfo.titleColumnIndex, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleColumnIndex, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.titleColumnIndex, row.T(), value, true);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MealType = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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

        MealTypeRealmProxy aMealType = (MealTypeRealmProxy)o;

        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aMealType.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aMealType.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aMealType.proxyState.g().T()) {
            return false;
        }

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the three columns. id is the field used as the primary key elsewhere in this class,
     * position is the field the JSON readers refuse to set to null, and title is the one column
     * that accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY, "MealType", false, 3, 0);
        builder.d(EMPTY, "id", RealmFieldType.INTEGER, true, false, true);
        builder.d(EMPTY, "position", RealmFieldType.INTEGER, false, true, true);
        builder.d(EMPTY, "title", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Called with the live schema; the indexes it returns are the ones read by the accessors and
     * insert methods.
     */
    public static MealTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MealTypeColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "MealType";
    }

    /**
     * With update set and a non-null JSON id, a row with that id is wrapped in a proxy. Otherwise
     * a new object is created through realm.N3 with the id, or with null when the JSON id is null.
     * Fields absent from the JSON are left unchanged, and title may be set to null.
     */
    public static MealType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        MealType obj = null;
        if (update) {
            Table table = realm.l4(MealType.class);
            long pkColumnIndex = ((MealTypeColumnInfo) realm.B1().j(MealType.class)).idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
                try {
                    context.g(realm, table.U(rowIndex), realm.B1().j(MealType.class), false, Collections.<String> emptyList());
                    obj = new MealTypeRealmProxy();
                } finally {
                    context.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; creating a row requires the key to
            // be present.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (MealTypeRealmProxy) realm.N3(MealType.class, null, true, excludeFields);
            } else {
                obj = (MealTypeRealmProxy) realm.N3(MealType.class, json.getInt("id"), true, excludeFields);
            }
        }
        // position is set only when present, and a JSON null for it throws.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((MealTypeRealmInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((MealTypeRealmInterface) obj).realmSet$title(null);
            } else {
                ((MealTypeRealmInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static MealType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        MealType obj = new MealType();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((MealTypeRealmInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Reached only after a non-null id was read, because the null branch has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((MealTypeRealmInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MealTypeRealmInterface) obj).realmSet$title(null);
                } else {
                    ((MealTypeRealmInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only once the whole object has been
        // read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }
}
