/*
 * Binds the Diet model to a stored table with four columns (id, title, position, isSelected) and
 * moves Diet data between plain objects, JSON and stored rows. DietColumnInfo resolves each
 * column's key from the schema once, and the proxy's accessors use those keys through proxyState
 * to read and write the row the proxy is attached to. The static entry points bring data in. The
 * JSON readers find or build a row keyed by id, copyOrUpdate chooses between copy (new row) and
 * update (existing row), and insert/insertOrUpdate write columns directly through native table
 * calls. createDetachedCopy goes the other way and fills a plain Diet from a stored one.
 * newProxyInstance and b() share the object context from BaseRealm.T.get(), which has to be filled
 * before a proxy is constructed.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Diet;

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

public class DietRealmProxy extends Diet
    implements RealmObjectProxy, DietRealmProxyInterface {

    /**
     * Holds the four column keys of the Diet table so accessors and importers can address columns
     * without looking names up each time; the 4 passed to super matches the four key fields
     * declared here.
     */
    static final class DietColumnInfo extends ColumnInfo {
        long idColumn;
        long titleColumn;
        long positionColumn;
        long isSelectedColumn;

        DietColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // Looks up the key of each of the four columns by name in the "Diet" object schema;
            // the keys stay as set here unless d() copies another instance's keys over them.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Diet");
            this.idColumn = b("id", "id", objectSchemaInfo);
            this.titleColumn = b("title", "title", objectSchemaInfo);
            this.positionColumn = b("position", "position", objectSchemaInfo);
            this.isSelectedColumn = b("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * Takes its keys from another instance through d(); c() uses this constructor to produce a
         * copy with the requested mutable flag.
         */
        DietColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new DietColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DietColumnInfo src = (DietColumnInfo) rawSrc;
            final DietColumnInfo dst = (DietColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.titleColumn = src.titleColumn;
            dst.positionColumn = src.positionColumn;
            dst.isSelectedColumn = src.isSelectedColumn;
        }
    }

    /**
     * Column keys used by every accessor; assigned only in b(), so no accessor may run before b()
     * has set it.
     */
    private DietColumnInfo columnInfo;
    /**
     * Null until b() runs, and b() uses that null as its test for whether the proxy has been set
     * up yet.
     */
    private ProxyState<Diet> proxyState;

    private static final String tablePrefix = "";

    /**
     * proxyState.p() needs a state that is already assigned, and b() is the only method in this
     * class that assigns it.
     */
    DietRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (DietColumnInfo) context.c();
        this.proxyState = new ProxyState<Diet>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        // The column is read as a long and narrowed to int, so a stored 4294967297 would read back
        // as 1.
        return (int) proxyState.g().E(columnInfo.idColumn);
    }

    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        // id is the primary key and so is fixed once the row exists: when proxyState.i() is true
        // the call is silently ignored, otherwise it throws RealmException.
        if (proxyState.i()) {
            // Primary Key.
            return;
        } else {
            proxyState.f().I();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleColumn);
    }

    public void realmSet$title(String value) {
        // There are two write paths: when proxyState.i() is true the value goes to the table at
        // the row's index (or nothing happens if proxyState.d() is false), otherwise it goes to
        // the row directly. In both, null is written as a null cell rather than rejected, because
        // title is the only nullable column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleColumn, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.titleColumn, row.T(), value, true);
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleColumn);
                return;
            }
            proxyState.g().a(columnInfo.titleColumn, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColumn);
    }

    public void realmSet$position(int value) {
        // Same two-path pattern as realmSet$title, but an int can't be null, so there is no null
        // branch; the value widens to long when stored.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.positionColumn, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionColumn, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isSelected() {
        proxyState.f().I();
        return (boolean) proxyState.g().D(columnInfo.isSelectedColumn);
    }

    public void realmSet$isSelected(boolean value) {
        // Same two-path pattern as realmSet$position, storing a boolean.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.isSelectedColumn, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().y(columnInfo.isSelectedColumn, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" instead of reading a row that is no longer
        // valid. Otherwise, id 3, null title, position 1 and not selected give Diet =
        // proxy[{id:3},{title:null},{position:1},{isSelected:false}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Diet = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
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

        DietRealmProxy aDiet = (DietRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aDiet.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = this.proxyState.g().c().P();
        String otherTableName = aDiet.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().T() != aDiet.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the Diet object with four properties, matching the four keys DietColumnInfo
        // resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(tablePrefix,
                "Diet", false, 4, 0);
        // title is the only property whose last flag is false, in step with title being the only
        // field the setters and readers let be null. id is the only one whose first flag is true,
        // matching its use as the lookup key.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static DietColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DietColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "Diet";
    }

    @SuppressWarnings("cast")
    public static Diet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        DietRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(Diet.class);
            long pkColumnIndex = ((DietColumnInfo) realm.B1().j(Diet.class)).idColumn;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                // objectContext.a() sits in finally so that it follows g() even when the proxy
                // constructor throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Diet.class), false, Collections.<String> emptyList());
                    obj = new DietRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (DietRealmProxy) realm.N3(Diet.class, null, true, excludeFields);
                } else {
                    obj = (DietRealmProxy) realm.N3(Diet.class, (int) json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((DietRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((DietRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                // position and isSelected can't be null, so a JSON null throws rather than writing
                // a default; a missing key leaves the field untouched.
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((DietRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                ((DietRealmProxyInterface) obj).realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Diet createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Diet obj = new Diet();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((DietRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DietRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((DietRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((DietRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    ((DietRealmProxyInterface) obj).realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else {
                // Names other than the four fields are skipped, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject because id may come anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The order matters: the context is filled with the row and column info before the constructor
     * runs and objectContext.a() is called after it, so the proxy constructed in between takes up
     * this row through b().
     */
    static DietRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Diet.class), false, Collections.<String> emptyList());
        DietRealmProxy proxyObject = new DietRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the object unchanged when it is a non-frozen proxy whose realm's z1() matches this
     * realm's, and rejects one whose realm has a different d. Otherwise the cache is checked so an
     * object reached twice in one operation maps to one row. With update set, a row with the same
     * id is looked up; index -1 means none, so canUpdate drops to false and the object is copied
     * as a new row, else update overwrites the found row.
     */
    public static Diet copyOrUpdate(Realm realm, DietColumnInfo columnInfo, Diet object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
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
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Diet) cachedRealmObject;
        }

        Diet realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(Diet.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = table.t(pkColumnIndex, ((DietRealmProxyInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new DietRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Puts all four fields into a builder for a new row and wraps the row from builder.t4() in a
     * proxy. The cache entry lets later references to newObject in the same operation reuse this
     * proxy instead of creating another row.
     */
    public static Diet copy(Realm realm, DietColumnInfo columnInfo, Diet newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Diet) cachedRealmObject;
        }

        Table table = realm.l4(Diet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idColumn, newObject.realmGet$id());
        builder.l4(columnInfo.titleColumn, newObject.realmGet$title());
        builder.I3(columnInfo.positionColumn, newObject.realmGet$position());
        builder.x2(columnInfo.isSelectedColumn, newObject.realmGet$isSelected());

        DietRealmProxy realmObject = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object through native table calls without building a proxy and returns its row
     * index. An object already managed by this realm (same z1()) is not written again; its current
     * row index is returned. When a row with the id exists, Table.A0 is called with the key
     * instead of creating a row. A null title is not written.
     */
    public static long insert(Realm realm, Diet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(Diet.class);
        long tableNativePtr = table.getNativePtr();
        DietColumnInfo columnInfo = (DietColumnInfo) realm.B1().j(Diet.class);
        long pkColumnIndex = columnInfo.idColumn;
        Object primaryKeyValue = ((DietRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DietRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DietRealmProxyInterface) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((DietRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, ((DietRealmProxyInterface) object).realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumn, rowIndex, ((DietRealmProxyInterface) object).realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table, native pointer and column info
     * are fetched once for the whole batch. Objects already in the cache are skipped, so a Diet
     * appearing twice is written once. Managed objects of this realm are recorded with their
     * existing row index instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(Diet.class);
        long tableNativePtr = table.getNativePtr();
        DietColumnInfo columnInfo = (DietColumnInfo) realm.B1().j(Diet.class);
        long pkColumnIndex = columnInfo.idColumn;
        Diet object = null;
        while (objects.hasNext()) {
            object = (Diet) objects.next();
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
            Object primaryKeyValue = ((DietRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DietRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DietRealmProxyInterface) object).realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = ((DietRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, ((DietRealmProxyInterface) object).realmGet$position(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumn, rowIndex, ((DietRealmProxyInterface) object).realmGet$isSelected(), false);
        }
    }

    /**
     * Differs from insert in two ways: an existing row with the same id is reused and overwritten,
     * and a null title is written as null, so every column ends up matching the object. Example:
     * given a row with id 2 titled "Vegan" and an object with id 2 and a null title,
     * insertOrUpdate clears the title, while insert leaves it unwritten.
     */
    public static long insertOrUpdate(Realm realm, Diet object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(Diet.class);
        long tableNativePtr = table.getNativePtr();
        DietColumnInfo columnInfo = (DietColumnInfo) realm.B1().j(Diet.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = -1L;
        Object primaryKeyValue = ((DietRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DietRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DietRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((DietRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, ((DietRealmProxyInterface) object).realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumn, rowIndex, ((DietRealmProxyInterface) object).realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert; a Diet appearing
     * twice in the iterator is written only on its first occurrence.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(Diet.class);
        long tableNativePtr = table.getNativePtr();
        DietColumnInfo columnInfo = (DietColumnInfo) realm.B1().j(Diet.class);
        long pkColumnIndex = columnInfo.idColumn;
        Diet object = null;
        while (objects.hasNext()) {
            object = (Diet) objects.next();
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
            long rowIndex = -1L;
            Object primaryKeyValue = ((DietRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DietRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DietRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$title = ((DietRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, ((DietRealmProxyInterface) object).realmGet$position(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedColumn, rowIndex, ((DietRealmProxyInterface) object).realmGet$isSelected(), false);
        }
    }

    /**
     * Builds a plain Diet holding the stored object's values and tracks depth so an object reached
     * more than once is copied once. It returns null past maxDepth: with maxDepth 0, a call at
     * depth 1 gives null. If the object was copied at depth 2 and is now reached at depth 1, the
     * same plain object is refilled and its recorded depth lowered to 1; reached at depth 2 or
     * deeper, the cached copy is returned as is.
     */
    public static Diet createDetachedCopy(Diet realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Diet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Diet();
            // The cache entry is stored before the fields are copied, so any later visit to the
            // same object finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Diet) cachedObject.b;
            } else {
                unmanagedObject = (Diet) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((DietRealmProxyInterface) unmanagedObject).realmSet$id(((DietRealmProxyInterface) realmObject).realmGet$id());
        ((DietRealmProxyInterface) unmanagedObject).realmSet$title(((DietRealmProxyInterface) realmObject).realmGet$title());
        ((DietRealmProxyInterface) unmanagedObject).realmSet$position(((DietRealmProxyInterface) realmObject).realmGet$position());
        ((DietRealmProxyInterface) unmanagedObject).realmSet$isSelected(((DietRealmProxyInterface) realmObject).realmGet$isSelected());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject, id included, and returns the proxy
     * passed in. When copyOrUpdate calls this, newObject's id equals the row's, because the row
     * was found by that id. builder.w4() is called last, after all four values are set.
     */
    static Diet update(Realm realm, DietColumnInfo columnInfo, Diet realmObject, Diet newObject, Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        Table table = realm.l4(Diet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idColumn, ((DietRealmProxyInterface) newObject).realmGet$id());
        builder.l4(columnInfo.titleColumn, ((DietRealmProxyInterface) newObject).realmGet$title());
        builder.I3(columnInfo.positionColumn, ((DietRealmProxyInterface) newObject).realmGet$position());
        builder.x2(columnInfo.isSelectedColumn, ((DietRealmProxyInterface) newObject).realmGet$isSelected());
        builder.w4();
        return realmObject;
    }

    /**
     * Holds the same name "Diet" that getTableName returns and the schema builder declares.
     */
    public static final class ClassNameHolder {
        public static final String INTERNAL_NAME = "Diet";
    }

}
