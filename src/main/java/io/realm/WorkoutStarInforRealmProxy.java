/*
 * Maps the WorkoutStarInfor model onto a four-column table, with an integer primary key "id" and
 * three nullable strings "identifier", "title" and "content". Every field read and write on a
 * proxy goes through its proxyState and columnInfo. Static helpers build the expected schema and
 * the column-index lookup. They also create or update rows from a JSONObject or a streamed
 * JsonReader, copy unmanaged objects in through OsObjectBuilder, bulk-insert through native Table
 * calls, and make detached unmanaged copies. Each site that constructs a proxy calls
 * objectContext.g(...) just before new WorkoutStarInforRealmProxy() and objectContext.a() after
 * it, and realm$injectObjectContext reads that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workouts.WorkoutStarInfor;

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

public class WorkoutStarInforRealmProxy extends WorkoutStarInfor
    implements RealmObjectProxy, WorkoutStarInforRealmProxyInterface {

    /**
     * Holds one column index per model field. The schema constructor resolves them by name from
     * the "WorkoutStarInfor" object schema; the copy constructor and c(mutable) duplicate an
     * existing instance through d. Adding a model field needs a new index field, an
     * addColumnDetails call, a line in d, and a larger count passed to super.
     */
    static final class WorkoutStarInforColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long identifierColumnIndex;
        long titleColumnIndex;
        long contentColumnIndex;

        WorkoutStarInforColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below, so change both together.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutStarInfor");
            // The field name and the column name passed here are the same string for every column
            // of this model.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.identifierColumnIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentColumnIndex = addColumnDetails("content", "content", objectSchemaInfo);
        }

        WorkoutStarInforColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // super(src, mutable) runs first, then d copies the four indices from src into this
            // new instance.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new WorkoutStarInforColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final WorkoutStarInforColumnInfo src0 = (WorkoutStarInforColumnInfo) src;
            final WorkoutStarInforColumnInfo dst0 = (WorkoutStarInforColumnInfo) dst;
            dst0.idColumnIndex = src0.idColumnIndex;
            dst0.identifierColumnIndex = src0.identifierColumnIndex;
            dst0.titleColumnIndex = src0.titleColumnIndex;
            dst0.contentColumnIndex = src0.contentColumnIndex;
        }
    }

    public static final class SchemaNames {
        /**
         * This is the same string used by getTableName, the schema builder and the column-info
         * lookup; all four must stay identical.
         */
        public static final String CLASS_NAME = "WorkoutStarInfor";
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class is initialised and returned as-is by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every getter and setter
     * dereferences them.
     */
    private WorkoutStarInforColumnInfo columnInfo;
    private ProxyState<WorkoutStarInfor> proxyState;

    WorkoutStarInforRealmProxy() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection happen at most once per instance; a later call keeps the first
        // context.
        if (proxyState != null) {
            return;
        }
        // All five values come from the current object context, so a caller must have called
        // g(...) on it before this runs; see newProxyFromRow.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.columnInfo = (WorkoutStarInforColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<WorkoutStarInfor>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * The (int) cast turns the column value returned by E into the int that the model type
     * declares.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idColumnIndex);
    }

    /**
     * When proxyState.i() is true the call returns without writing; otherwise it calls f().I() and
     * always throws. The id is therefore given only when a row is created: through N3,
     * OsObjectBuilder.I3 or createRowWithPrimaryKey.
     */
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            return;
        } else {
            proxyState.f().I();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$identifier() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.identifierColumnIndex);
    }

    /**
     * All three string setters share this shape. When i() is true, d() decides whether anything is
     * written, and the write goes to the row's table c() at row index T(), u0 for null and x0 for
     * a value. Otherwise f().I() runs first, and the row itself gets n for null and a for a value.
     * The schema marks these columns nullable, so null is accepted on both paths.
     */
    public void realmSet$identifier(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.identifierColumnIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.identifierColumnIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.identifierColumnIndex);
        } else {
            proxyState.g().a(columnInfo.identifierColumnIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$identifier, on the title column.
     */
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleColumnIndex);
    }

    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleColumnIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleColumnIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.titleColumnIndex);
        } else {
            proxyState.g().a(columnInfo.titleColumnIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$identifier, on the content column.
     */
    public String realmGet$content() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.contentColumnIndex);
    }

    /**
     * Same write pattern as realmSet$identifier, on the content column.
     */
    public void realmSet$content(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.contentColumnIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.contentColumnIndex, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.contentColumnIndex);
        } else {
            proxyState.g().a(columnInfo.contentColumnIndex, value);
        }
    }

    /**
     * The 4 passed to the Builder matches the four d(...) calls. id is the only entry with any
     * true flags, and the three string entries share one flag set, so a new string field should
     * copy their arguments.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutStarInfor", false, 4, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "identifier", RealmFieldType.STRING, false, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "content", RealmFieldType.STRING, false, false, false);

        return builder.g();
    }

    /**
     * Builds a new column-info instance from the given schema on each call; nothing here caches
     * it.
     */
    public static WorkoutStarInforColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkoutStarInforColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getTableName() {
        return "WorkoutStarInfor";
    }

    /**
     * With update set, the id in the JSON is looked up first and a matching row is wrapped in a
     * proxy; otherwise N3 creates a row with that id. Only keys present in the JSON are written:
     * absent keys keep their stored values, and explicit JSON null clears them. Example:
     * {"id":5,"title":null} with update and row 5 present sets title to null and leaves identifier
     * and content as they were.
     */
    @SuppressWarnings("cast")
    public static WorkoutStarInfor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        WorkoutStarInfor obj = null;
        if (update) {
            Table table = realm.l4(WorkoutStarInfor.class);
            // No columnInfo parameter is passed in here, so the primary-key index comes from the
            // realm's lookup for the class.
            long pkColumnIndex = ((WorkoutStarInforColumnInfo) realm.B1().j(WorkoutStarInfor.class)).idColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so a JSON object without "id"
            // skips the lookup and later reaches the exception at the else branch below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The finally block makes objectContext.a() run even if g(...) or the
                    // constructor throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutStarInfor.class), false, Collections.<String> emptyList());
                    obj = new io.realm.WorkoutStarInforRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // obj is still null when update is false or no row has the id, so a new row is created.
        if (obj == null) {
            if (json.has("id")) {
                // Here the key is present but holds JSON null, and N3 receives null as the primary
                // key.
                if (json.isNull("id")) {
                    obj = (io.realm.WorkoutStarInforRealmProxy) realm.N3(WorkoutStarInfor.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.WorkoutStarInforRealmProxy) realm.N3(WorkoutStarInfor.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // has() tells an absent key, left untouched, from an explicit null, which is written as
        // null; the same holds for title and content below.
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$identifier(null);
            } else {
                ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$identifier((String) json.getString("identifier"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static WorkoutStarInfor createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged WorkoutStarInfor collects the values, so realmSet$id here is the
        // model's own setter and not the proxy's guarded one.
        WorkoutStarInfor obj = new WorkoutStarInfor();

        // Keys may arrive in any order, so the presence of id is only checked after the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the reader is still left
                    // inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException when the value cannot be
                    // represented exactly as an int, for example 3.5.
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("identifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$identifier(null);
                } else {
                    ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$identifier((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((io.realm.WorkoutStarInforRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with any nested array or object value.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the collected values, updating a row that already has this id
        // instead of adding a second one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A non-frozen proxy whose realm has the same z1() as the target is returned unchanged. One
     * whose realm has a different d field throws. Otherwise the cache is checked, then, if update
     * is set, a row with the same id is reused and overwritten through update(); if there is no
     * such row, copy() builds a new one.
     */
    public static WorkoutStarInfor copyOrUpdate(Realm realm, WorkoutStarInforColumnInfo columnInfo, WorkoutStarInfor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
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
        // The cache is keyed by the source object, so one source met twice in a single operation
        // maps to one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutStarInfor) cachedRealmObject;
        }

        WorkoutStarInfor realmObject = null;
        // canUpdate drops to false when no row has the id. Example: update is true and id 7 is not
        // found, so copy() is called and creates the row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(WorkoutStarInfor.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex = table.t(pkColumnIndex, ((WorkoutStarInforRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.WorkoutStarInforRealmProxy();
                    // The proxy is cached before update() writes, so later references to the same
                    // source resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all four columns through OsObjectBuilder, wraps the row that t4() returns in a proxy
     * through newProxyFromRow, and caches source to proxy.
     */
    public static WorkoutStarInfor copy(Realm realm, WorkoutStarInforColumnInfo columnInfo, WorkoutStarInfor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutStarInfor) cachedRealmObject;
        }

        Table table = realm.l4(WorkoutStarInfor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // I3 takes the int primary key; the three string columns go through l4, including null
        // values.
        builder.I3(columnInfo.idColumnIndex, ((WorkoutStarInforRealmProxyInterface) newObject).realmGet$id());
        builder.l4(columnInfo.identifierColumnIndex, ((WorkoutStarInforRealmProxyInterface) newObject).realmGet$identifier());
        builder.l4(columnInfo.titleColumnIndex, ((WorkoutStarInforRealmProxyInterface) newObject).realmGet$title());
        builder.l4(columnInfo.contentColumnIndex, ((WorkoutStarInforRealmProxyInterface) newObject).realmGet$content());

        WorkoutStarInforRealmProxy realmObject = newProxyFromRow(realm, builder.t4());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Overwrites all four columns of the existing row with newObject's values, nulls included,
     * through w4(). It returns the realmObject proxy that was passed in, not a new one.
     */
    static WorkoutStarInfor update(Realm realm, WorkoutStarInforColumnInfo columnInfo, WorkoutStarInfor realmObject, WorkoutStarInfor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutStarInfor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idColumnIndex, ((WorkoutStarInforRealmProxyInterface) newObject).realmGet$id());
        builder.l4(columnInfo.identifierColumnIndex, ((WorkoutStarInforRealmProxyInterface) newObject).realmGet$identifier());
        builder.l4(columnInfo.titleColumnIndex, ((WorkoutStarInforRealmProxyInterface) newObject).realmGet$title());
        builder.l4(columnInfo.contentColumnIndex, ((WorkoutStarInforRealmProxyInterface) newObject).realmGet$content());

        builder.w4();
        return realmObject;
    }

    /**
     * A managed, non-frozen object of this same realm is not rewritten; only its row index T() is
     * returned. Otherwise the row is found by id or created with that id. When a row already
     * exists, Table.A0 is called with the key. Only non-null strings are written, so a null field
     * leaves the stored column as it was.
     */
    public static long insert(Realm realm, WorkoutStarInfor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(WorkoutStarInfor.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutStarInforColumnInfo columnInfo = (WorkoutStarInforColumnInfo) realm.B1().j(WorkoutStarInfor.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((WorkoutStarInforRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutStarInforRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutStarInforRealmProxyInterface) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The cache records source object to row index; callers can use it to resolve objects
        // already written.
        cache.put(object, rowIndex);
        String realmGet$identifier = ((WorkoutStarInforRealmProxyInterface) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColumnIndex, rowIndex, realmGet$identifier, false);
        }
        String realmGet$title = ((WorkoutStarInforRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$content = ((WorkoutStarInforRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, realmGet$content, false);
        }
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are resolved once before the loop. Objects already in
     * the cache are skipped, so an object repeated in the iterator is written once. Each remaining
     * object follows the single-object insert above.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutStarInfor.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutStarInforColumnInfo columnInfo = (WorkoutStarInforColumnInfo) realm.B1().j(WorkoutStarInfor.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        WorkoutStarInfor object = null;
        while (objects.hasNext()) {
            object = (WorkoutStarInfor) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
                    // A managed object of this realm records its existing row index without any
                    // writes.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((WorkoutStarInforRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutStarInforRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutStarInforRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$identifier = ((WorkoutStarInforRealmProxyInterface) object).realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierColumnIndex, rowIndex, realmGet$identifier, false);
                }
                String realmGet$title = ((WorkoutStarInforRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$content = ((WorkoutStarInforRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, realmGet$content, false);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: an existing row does not trigger Table.A0, and null strings
     * are written with nativeSetNull. Example: row 3 stores title "Legs"; insertOrUpdate with a
     * null title clears it, while insert would keep "Legs".
     */
    public static long insertOrUpdate(Realm realm, WorkoutStarInfor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().T();
        }
        Table table = realm.l4(WorkoutStarInfor.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutStarInforColumnInfo columnInfo = (WorkoutStarInforColumnInfo) realm.B1().j(WorkoutStarInfor.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((WorkoutStarInforRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutStarInforRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutStarInforRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$identifier = ((WorkoutStarInforRealmProxyInterface) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColumnIndex, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierColumnIndex, rowIndex, false);
        }
        String realmGet$title = ((WorkoutStarInforRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }
        String realmGet$content = ((WorkoutStarInforRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-realm shortcut as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WorkoutStarInfor.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutStarInforColumnInfo columnInfo = (WorkoutStarInforColumnInfo) realm.B1().j(WorkoutStarInfor.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        WorkoutStarInfor object = null;
        while (objects.hasNext()) {
            object = (WorkoutStarInfor) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().f().z1().equals(realm.z1())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().T());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((WorkoutStarInforRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((WorkoutStarInforRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((WorkoutStarInforRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$identifier = ((WorkoutStarInforRealmProxyInterface) object).realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierColumnIndex, rowIndex, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierColumnIndex, rowIndex, false);
                }
                String realmGet$title = ((WorkoutStarInforRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
                }
                String realmGet$content = ((WorkoutStarInforRealmProxyInterface) object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and the lowest depth at which it was filled. Example: reached first at depth
     * 2, a later visit at depth 1 refills the copy and sets minDepth to 1; a visit at depth 3 then
     * returns the cached copy unchanged.
     */
    public static WorkoutStarInfor createDetachedCopy(WorkoutStarInfor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutStarInfor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutStarInfor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkoutStarInfor) cachedObject.object;
            }
            unmanagedObject = (WorkoutStarInfor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        WorkoutStarInforRealmProxyInterface unmanagedCopy = (WorkoutStarInforRealmProxyInterface) unmanagedObject;
        WorkoutStarInforRealmProxyInterface realmSource = (WorkoutStarInforRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // All four fields are read through the managed getters, so the source row must still be
        // readable while this runs.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());

        return unmanagedObject;
    }

    /**
     * The order g(...), constructor, a() matters: the proxy's context is taken from the values set
     * by g, and a() runs only after construction.
     */
    static WorkoutStarInforRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WorkoutStarInfor.class), false, Collections.<String> emptyList());
        WorkoutStarInforRealmProxy obj = new WorkoutStarInforRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text instead of reading columns, which would need a
        // valid row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: id 4, identifier "a", no title and content "b" give WorkoutStarInfor =
        // proxy[{id:4},{identifier:a},{title:null},{content:b}].
        StringBuilder stringBuilder = new StringBuilder("WorkoutStarInfor = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        // A null field prints as null, so it cannot be told apart from a stored string "null".
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutStarInforRealmProxy aWorkoutStarInfor = (WorkoutStarInforRealmProxy)o;

        BaseRealm otherRealm = proxyState.f();
        BaseRealm thisRealm = aWorkoutStarInfor.proxyState.f();
        String otherRealmPath = otherRealm.z1();
        String thisRealmPath = thisRealm.z1();
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.a2() != thisRealm.a2()) return false;
        // Proxies of the same row are unequal when their realms' p.getVersionID() values differ.
        if (!otherRealm.p.getVersionID().equals(thisRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aWorkoutStarInfor.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().T() == aWorkoutStarInfor.proxyState.g().T();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index onto the low ones; for row index 5 the term is
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
