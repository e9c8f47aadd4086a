/*
 * Backs a SupplementCategory model object with a database row, so that each getter and setter
 * reads or writes one of three columns (integer id used as primary key, integer position, string
 * title) through the Row held in proxyState. SupplementCategoryColumnInfo looks up the column
 * index of each field once, and every accessor and static helper then addresses the row by those
 * indices. The static methods create or update rows from JSON, copy unmanaged objects in
 * (copyOrUpdate choosing between copy and update), bulk-write rows through native Table calls, and
 * build detached copies back out. Each of these takes an identity cache, so one source object maps
 * to one row within a call. Accessors dereference columnInfo and proxyState, which b() fills from
 * the shared object context on BaseRealm.T; that is why every `new bf()` below is preceded by
 * loading that context with g(...) and followed by a call to a().
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.supplements.SupplementCategory;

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

public class bf extends SupplementCategory
    implements RealmObjectProxy, cf {

    /**
     * Maps each of the three fields to its column index in the SupplementCategory schema. The
     * indices are resolved here by field name, so accessors and static helpers never look up names
     * themselves.
     */
    static final class SupplementCategoryColumnInfo extends ColumnInfo {
        long idIndex;
        long positionIndex;
        long titleIndex;

        SupplementCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three indices resolved below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SupplementCategory");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(); d() moves the three indices over after super has handled
         * the mutable flag.
         */
        SupplementCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new SupplementCategoryColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SupplementCategoryColumnInfo src = (SupplementCategoryColumnInfo) rawSrc;
            final SupplementCategoryColumnInfo dst = (SupplementCategoryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.titleIndex = src.titleIndex;
        }
    }

    /**
     * Stays null until b() runs; every accessor reads its column indices from here.
     */
    private SupplementCategoryColumnInfo columnInfo;
    private ProxyState<SupplementCategory> proxyState;
    private static final String emptyPrefix = ""; 
    /**
     * Built once when the class loads and handed out unchanged by getExpectedSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    bf() {
        proxyState.p();
    }

    @Override
    public void b() {
        // A second call keeps the state from the first call instead of rebinding to whatever
        // context is current.
        if (proxyState != null) {
            return;
        }
        // Reads the context that callers fill just before constructing a proxy; the column info
        // and four further values are copied out of it, so it can be reused afterward.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (SupplementCategoryColumnInfo) context.c();
        proxyState = new ProxyState<SupplementCategory>(this);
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
    public int realmGet$id() {
        // I() is called on the realm before every read and write in this class. The value is then
        // read as a long and narrowed to int.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // While i() is true the new value is ignored, so the key given at row creation stays. Once
        // i() is false, every call throws after calling I(), whatever the value is.
        if (!proxyState.i()) {
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // The value is written only when both i() and d() are true; with i() true and d() false
        // the call does nothing. With i() false, it goes through I() and then h() on the row.
        if (proxyState.i()) {
            // While under construction, only write when default values are accepted
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Writes through the row's table by the row index T() rather than through the Row
            // itself, with true as the final argument.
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
        // Same gating as realmSet$position, but a null value takes its own write call (u0 while
        // under construction, n otherwise) instead of the string write.
        if (proxyState.i()) {
            // While under construction, only write when default values are accepted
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
        if (value == null) {
            proxyState.g().n(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    public static String getTableName() {
        // Must stay equal to the name used in the schema lookups and in ClassNameHolder, or the
        // column lookups will not find this class.
        return "SupplementCategory";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares three properties, one for each d call below; the flags differ only for id and
        // position.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SupplementCategory", false, 3, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static SupplementCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SupplementCategoryColumnInfo(schemaInfo);
    }

    public static SupplementCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Always empty, so creation through N3 excludes no field.
        final List<String> excludeFields = Collections.<String> emptyList();
        bf obj = null;
        // With update, the row is looked up by id first. JSONObject.isNull also returns true for a
        // missing key, so a missing or null id leaves rowIndex at -1 and falls through to
        // creation.
        if (update) {
            Table table = realm.l4(SupplementCategory.class);
            long pkColumnIndex = ((SupplementCategoryColumnInfo) realm.B1().j(SupplementCategory.class)).idIndex;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // The context is released in finally, so a failure while constructing still leaves
                // it cleared for the next caller.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(SupplementCategory.class), false, Collections.<String> emptyList());
                    obj = new bf();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. For example {"title":"A"} without an id
        // throws here, and {"id":9} creates a row keyed 9.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (bf) realm.N3(SupplementCategory.class, null, true, excludeFields);
            } else {
                obj = (bf) realm.N3(SupplementCategory.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Fields absent from the JSON keep their current or default values. A present null
        // position is rejected, while a null title is stored as null.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            ((cf) obj).realmSet$position((int) json.getInt("position"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((cf) obj).realmSet$title(null);
            } else {
                ((cf) obj).realmSet$title((String) json.getString("title"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SupplementCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies it in only after the whole JSON object is
        // read, so if a field appears twice the last value wins.
        SupplementCategory obj = new SupplementCategory();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id or position is consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((cf) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((cf) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((cf) obj).realmSet$title(null);
                } else {
                    ((cf) obj).realmSet$title((String) reader.nextString());
                }
            } else {
                // Unknown field names are skipped rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is checked only after the whole object has been read, so it may appear
        // in any position within the JSON object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate writes over any existing row with the same id instead of failing on
        // the duplicate key.
        return realm.copyToRealmOrUpdate(obj);
    }

    static bf newProxyInstance(BaseRealm realm, Row row) {
        // Binds the new proxy to the given row with this class's column info. Unlike the lookup
        // paths, the context is not released in a finally block here.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(SupplementCategory.class), false, Collections.<String> emptyList());
        bf obj = new bf();
        objectContext.a();
        return obj;
    }

    public static SupplementCategory copy(Realm realm, SupplementCategoryColumnInfo columnInfo, SupplementCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the managed copy made earlier in the same operation, so an object
        // passed twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SupplementCategory) cachedRealmObject;
        }
        Table table = realm.l4(SupplementCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Collects all three values, then t4() yields the new Row that newProxyInstance binds a
        // proxy to. The copy is cached before being returned.
        builder.I3(columnInfo.idIndex, ((cf) newObject).realmGet$id());
        builder.I3(columnInfo.positionIndex, ((cf) newObject).realmGet$position());
        builder.l4(columnInfo.titleIndex, ((cf) newObject).realmGet$title());
        bf managedCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static SupplementCategory copyOrUpdate(Realm realm, SupplementCategoryColumnInfo columnInfo, SupplementCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy with a non-null realm skips copying: it is rejected when the realms' d
        // values differ, and returned unchanged when the z1() values match. Frozen objects and
        // plain model objects always go on to be copied.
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SupplementCategory) cachedRealmObject;
        }
        bf realmObject = null;
        boolean canUpdate = update;
        // For example, with update true and no row holding id 7, rowIndex is -1 and canUpdate
        // turns false, so copy inserts a new row. If id 7 exists, a proxy for that row is cached
        // and update writes the new values onto it.
        if (canUpdate) {
            Table table = realm.l4(SupplementCategory.class);
            long rowIndex = table.t(columnInfo.idIndex, ((cf) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new bf();
                    // Caching before update means any later lookup of the same source object in
                    // this operation gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static long insert(Realm realm, SupplementCategory object, Map<RealmModel, Long> cache) {
        // A live proxy from a realm with the same z1() value is not written; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.a();
            BaseRealm otherRealm = proxyState.f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxyState.g().T();
            }
        }
        // Writes through native table calls on the raw pointer, without building proxies, and
        // returns the row index.
        Table table = realm.l4(SupplementCategory.class);
        long tableNativePtr = table.getNativePtr();
        SupplementCategoryColumnInfo columnInfo = (SupplementCategoryColumnInfo) realm.B1().j(SupplementCategory.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = ((cf) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cf) object).realmGet$id());
        }
        // A new row is created with the id when none matches; a match goes to Table.A0 with the
        // key instead of being reused.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((cf) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The cache is filled before the field writes, so the caller can map the object to its
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((cf) object).realmGet$position(), false);
        String realmGet$title = ((cf) object).realmGet$title();
        // A null title is not written, so the title column keeps the value the row already had.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once and reused for every object
        // in the iterator.
        Table table = realm.l4(SupplementCategory.class);
        long tableNativePtr = table.getNativePtr();
        SupplementCategoryColumnInfo columnInfo = (SupplementCategoryColumnInfo) realm.B1().j(SupplementCategory.class);
        long pkColumnIndex = columnInfo.idIndex;
        SupplementCategory object = null;
        while (objects.hasNext()) {
            object = (SupplementCategory) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written once. Same-realm proxies are only recorded with their row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState proxyState = proxy.a();
                    BaseRealm otherRealm = proxyState.f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        cache.put(object, proxyState.g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((cf) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cf) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((cf) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((cf) object).realmGet$position(), false);
                String realmGet$title = ((cf) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a row matched by id is reused and its fields are overwritten. For example,
     * with an existing row id 5 titled "A", an object with id 5 and a null title leaves row 5 with
     * a null title.
     */
    public static long insertOrUpdate(Realm realm, SupplementCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.a();
            BaseRealm otherRealm = proxyState.f();
            if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                return proxyState.g().T();
            }
        }
        Table table = realm.l4(SupplementCategory.class);
        long tableNativePtr = table.getNativePtr();
        SupplementCategoryColumnInfo columnInfo = (SupplementCategoryColumnInfo) realm.B1().j(SupplementCategory.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = ((cf) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cf) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((cf) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((cf) object).realmGet$position(), false);
        String realmGet$title = ((cf) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Writing null explicitly makes the stored title match the object even when the row
            // already held a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Bulk form of the single-object insertOrUpdate, with the table, pointer and column info
        // resolved once for all objects.
        Table table = realm.l4(SupplementCategory.class);
        long tableNativePtr = table.getNativePtr();
        SupplementCategoryColumnInfo columnInfo = (SupplementCategoryColumnInfo) realm.B1().j(SupplementCategory.class);
        long pkColumnIndex = columnInfo.idIndex;
        SupplementCategory object = null;
        while (objects.hasNext()) {
            object = (SupplementCategory) objects.next();
            // Skips objects already mapped in this call. Same-realm proxies are recorded without
            // being rewritten.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState proxyState = proxy.a();
                    BaseRealm otherRealm = proxyState.f();
                    if (otherRealm != null && otherRealm.z1().equals(realm.z1())) {
                        cache.put(object, proxyState.g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((cf) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((cf) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((cf) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((cf) object).realmGet$position(), false);
                String realmGet$title = ((cf) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
            }
        }
    }

    public static SupplementCategory createDetachedCopy(SupplementCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth. The cache remembers the shallowest depth at which each
        // source was copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SupplementCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SupplementCategory();
            // The new copy is cached before its fields are filled, so a repeat lookup of the same
            // source during this call finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object cached at depth 2 and requested again at depth 1 is refilled,
            // and its depth becomes 1. Requested at depth 3, the cached copy is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (SupplementCategory)cachedObject.b;
            }
            unmanagedObject = (SupplementCategory) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The source must be a managed proxy, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((cf) unmanagedObject).realmSet$id(((cf) realmObject).realmGet$id());
        ((cf) unmanagedObject).realmSet$position(((cf) realmObject).realmGet$position());
        ((cf) unmanagedObject).realmSet$title(((cf) realmObject).realmGet$title());
        return unmanagedObject;
    }

    /**
     * Writes all three values from newObject onto the row, including the same id that was used to
     * find it, then calls w4() to apply them. The proxy passed in is returned.
     */
    static SupplementCategory update(Realm realm, SupplementCategoryColumnInfo columnInfo, SupplementCategory realmObject, SupplementCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(SupplementCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idIndex, ((cf) newObject).realmGet$id());
        builder.I3(columnInfo.positionIndex, ((cf) newObject).realmGet$position());
        builder.l4(columnInfo.titleIndex, ((cf) newObject).realmGet$title());
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading its row. Otherwise the output looks like
        // SupplementCategory = proxy[{id:3},{position:1},{title:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SupplementCategory = proxy[");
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
        // Hashes the z1() value, the table name and the row index. equals compares all three as
        // well, so equal proxies get equal hashes.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the high and low halves of the 64-bit row index folds it into an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this class can be equal, so a proxy never equals a plain model
        // object.
        if (o == null || getClass() != o.getClass()) return false;

        bf aSupplementCategory = (bf)o;

        BaseRealm otherRealm = aSupplementCategory.proxyState.f();
        String path = proxyState.f().z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row are unequal when their a2() values or their realms' version IDs
        // differ.
        if (proxyState.f().a2() != otherRealm.a2()) return false;
        if (!proxyState.f().p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aSupplementCategory.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same realm, version and table, equality comes down to the row index.
        if (proxyState.g().T() != aSupplementCategory.proxyState.g().T()) return false;

        return true;
    }

    public static final class ClassNameHolder {
        /**
         * Same string as getTableName.
         */
        public static final String CLASS_NAME = "SupplementCategory";
    }
}
