/*
 * Maps the OverallReport model onto a Realm table with three columns: a link to a
 * RealmOverallReportType and two required doubles, bmi and weight. A managed instance reads and
 * writes its row through proxyState and the column indexes in columnInfo, which b() fills lazily
 * from the thread-local context BaseRealm.T. Static helpers build the expected schema, create
 * objects from a JSONObject or a JsonReader stream, copy objects into a Realm, bulk-insert rows
 * through native Table calls, and build detached unmanaged copies. Every path that follows the
 * link hands off to RealmOverallReportTypeRealmProxy with the same cache map, so an object met
 * twice in one call is written or copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.user.OverallReport;
import com.allarix.models.user.RealmOverallReportType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that its realmGet$ and realmSet$ accessors are served from a Realm row
 * instead of plain Java fields.
 */
public class OverallReportRealmProxy extends OverallReport implements RealmObjectProxy, BodyStatsProxy {

    /**
     * Holds the native index of each of the three columns, each looked up by field name in the
     * "OverallReport" schema; super(3) matches the three fields registered in
     * createExpectedObjectSchemaInfo.
     */
    static final class OverallReportColumnInfo extends ColumnInfo {
        long overallReportTypeIndex;
        long bmiIndex;
        long weightIndex;

        OverallReportColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OverallReport");
            this.overallReportTypeIndex = b("overallReportType", "overallReportType", objectSchemaInfo);
            this.bmiIndex = b("bmi", "bmi", objectSchemaInfo);
            this.weightIndex = b("weight", "weight", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability; the three indexes are
         * copied over by d(src, this).
         */
        OverallReportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new OverallReportColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OverallReportColumnInfo src = (OverallReportColumnInfo) rawSrc;
            final OverallReportColumnInfo dst = (OverallReportColumnInfo) rawDst;
            dst.overallReportTypeIndex = src.overallReportTypeIndex;
            dst.bmiIndex = src.bmiIndex;
            dst.weightIndex = src.weightIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until b() runs; b() uses that null as its sign that binding has not yet happened.
     */
    private ProxyState<OverallReport> proxyState;
    private OverallReportColumnInfo columnInfo;

    OverallReportRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (OverallReportColumnInfo) context.c();
        this.proxyState = new ProxyState<OverallReport>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public double realmGet$bmi() {
        proxyState.f().I();
        return (double) proxyState.g().p(columnInfo.bmiIndex);
    }

    /**
     * Takes one of two paths: when proxyState.i() is true, the value is written only if
     * proxyState.d() is also true, through the row's table with the row's T() value; otherwise it
     * runs proxyState.f().I() and writes straight to the row.
     */
    public void realmSet$bmi(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().p0(columnInfo.bmiIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().R(columnInfo.bmiIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmOverallReportType realmGet$overallReportType() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.overallReportTypeIndex)) {
            return null;
        }
        return (RealmOverallReportType) proxyState.f().J0(RealmOverallReportType.class, proxyState.g().r(columnInfo.overallReportTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Null clears the link in both paths. In the path taken when proxyState.i() is true, nothing
     * is written unless proxyState.d() holds, and a field named in proxyState.e() is left
     * unchanged.
     */
    public void realmSet$overallReportType(RealmOverallReportType value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("overallReportType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.g();

            if (value == null) {
                row.J(columnInfo.overallReportTypeIndex);
            } else {
                proxyState.c(value);
                // The row index is read through a RealmObjectProxy cast, so the value has to be a
                // proxy here. That is why an unmanaged value is passed through realm.copyToRealm first.
                row.c().s0(columnInfo.overallReportTypeIndex, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
            return;
        }

        // In this path the value is cast to RealmObjectProxy below without being copied first, so
        // it has to be a managed object already or the cast throws ClassCastException.
        proxyState.f().I();
        if (value == null) {
            proxyState.g().J(columnInfo.overallReportTypeIndex);
        } else {
            proxyState.c(value);
            proxyState.g().g(columnInfo.overallReportTypeIndex, ((RealmObjectProxy)value).a().g().T());
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$weight() {
        proxyState.f().I();
        return (double) proxyState.g().p(columnInfo.weightIndex);
    }

    /**
     * Same two write paths as realmSet$bmi, using weightIndex.
     */
    public void realmSet$weight(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().p0(columnInfo.weightIndex, row.T(), value, true);
            return;
        }

        proxyState.f().I();
        proxyState.g().R(columnInfo.weightIndex, value);
    }

    /**
     * Registers one OBJECT column linked to "RealmOverallReportType" and two DOUBLE columns; the
     * field names here have to match the names OverallReportColumnInfo looks up, and the count 3
     * passed to the builder matches these three calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OverallReport", false, 3, 0);
        builder.b(NO_ALIAS, "overallReportType", RealmFieldType.OBJECT, "RealmOverallReportType");
        builder.d(NO_ALIAS, "bmi", RealmFieldType.DOUBLE, false, false, true);
        builder.d(NO_ALIAS, "weight", RealmFieldType.DOUBLE, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the schema info passed in, so the result depends on that
     * schema and not on expectedObjectSchemaInfo.
     */
    public static OverallReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OverallReportColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "OverallReport";
    }

    public static final class ClassName {
        public static final String className = "OverallReport";
    }

    /**
     * The object itself always comes from realm.O3; update is only handed to the nested
     * RealmOverallReportType call. A missing key leaves that field as O3 created it, JSON null
     * clears the link, and JSON null for bmi or weight throws IllegalArgumentException. For
     * example {"bmi": 22.5} gives an empty excludeFields list, sets bmi to 22.5 and leaves weight
     * and the link untouched.
     */
    public static OverallReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // The link key goes into the exclude list only when the JSON carries it, so O3 is told
        // about the link exactly when it is about to be set below.
        if (json.has("overallReportType")) {
            excludeFields.add("overallReportType");
        }
        OverallReport obj = realm.O3(OverallReport.class, true, excludeFields);
        if (json.has("overallReportType")) {
            if (json.isNull("overallReportType")) {
                obj.realmSet$overallReportType((RealmOverallReportType) null);
            } else {
                // The nested object is created or updated by the linked type's own JSON helper
                // with the same update flag, and its result becomes the link.
                RealmOverallReportType overallReportTypeObj = RealmOverallReportTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("overallReportType"), update);
                obj.realmSet$overallReportType(overallReportTypeObj);
            }
        }
        if (json.has("bmi")) {
            if (json.isNull("bmi")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bmi' to null.");
            } else {
                obj.realmSet$bmi((double) json.getDouble("bmi"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
            } else {
                obj.realmSet$weight((double) json.getDouble("weight"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static OverallReport createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into an unmanaged object first, and realm.copyToRealm copies it in only after
        // the closing brace has been consumed.
        OverallReport obj = new OverallReport();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("overallReportType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$overallReportType((RealmOverallReportType) null);
                } else {
                    // The nested object is read from the same reader by the linked type's stream
                    // helper, which consumes its whole JSON object before this loop reads the next
                    // name.
                    RealmOverallReportType overallReportTypeObj = RealmOverallReportTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$overallReportType(overallReportTypeObj);
                }
            } else if (name.equals("bmi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bmi' to null.");
                } else {
                    obj.realmSet$bmi((double) reader.nextDouble());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weight' to null.");
                } else {
                    obj.realmSet$weight((double) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * A live proxy whose Realm has the same z1() string as realm is returned as it is, and one
     * whose Realm has a different d value throws IllegalArgumentException. Frozen objects and
     * objects without a Realm skip these checks. An object already in the cache returns its cached
     * copy; anything else goes through copy.
     */
    public static OverallReport copyOrUpdate(Realm realm, OverallReportColumnInfo columnInfo, OverallReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (OverallReport) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OverallReport copy(Realm realm, OverallReportColumnInfo columnInfo, OverallReport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache again here lets copy be called directly without writing the same
        // source object twice.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (OverallReport) realmObject;
        }

        Table table = realm.l4(OverallReport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w3(columnInfo.bmiIndex, newObject.realmGet$bmi());
        builder.w3(columnInfo.weightIndex, newObject.realmGet$weight());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        OverallReportRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache is keyed by the source object, so a later reference to that same source
        // anywhere in the graph resolves to this copy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        RealmOverallReportType overallReportTypeObj = newObject.realmGet$overallReportType();
        if (overallReportTypeObj == null) {
            realmObjectCopy.realmSet$overallReportType(null);
        } else {
            RealmOverallReportType cacheoverallReportType = (RealmOverallReportType) cache.get(overallReportTypeObj);
            if (cacheoverallReportType != null) {
                realmObjectCopy.realmSet$overallReportType(cacheoverallReportType);
            } else {
                // Column info for the linked type comes from realm.B1().j, and the nested
                // copyOrUpdate shares this cache, so a link that points back to an object already
                // copied reuses it.
                RealmOverallReportTypeRealmProxy.RealmOverallReportTypeColumnInfo overallReportTypeColumnInfo =  (RealmOverallReportTypeRealmProxy.RealmOverallReportTypeColumnInfo)realm.B1().j(RealmOverallReportType.class);
                realmObjectCopy.realmSet$overallReportType(RealmOverallReportTypeRealmProxy.copyOrUpdate(realm, overallReportTypeColumnInfo, overallReportTypeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing row value without writing when the object is a live proxy of a Realm
     * with the same z1() string as realm. Otherwise it always creates a new row, caches its index
     * before following the link so a cycle back to this object finds it, sets the link only when
     * it is not null, writes both doubles and returns the new index.
     */
    public static long insert(Realm realm, OverallReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(OverallReport.class);
        long tableNativePtr = table.getNativePtr();
        OverallReportColumnInfo columnInfo = (OverallReportColumnInfo) realm.B1().j(OverallReport.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmOverallReportType overallReportTypeObj = object.realmGet$overallReportType();
        if (overallReportTypeObj != null) {
            // The nested object is inserted only when the cache has no index for it, so one
            // RealmOverallReportType linked from several reports gets a single row per call.
            Long cacheoverallReportType = cache.get(overallReportTypeObj);
            if (cacheoverallReportType == null) {
                cacheoverallReportType = RealmOverallReportTypeRealmProxy.insert(realm, overallReportTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.overallReportTypeIndex, rowIndex, cacheoverallReportType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.bmiIndex, rowIndex, object.realmGet$bmi(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
        return rowIndex;
    }

    /**
     * Fetches the table, its native pointer and the column info once, then applies the insert
     * steps to each object. Objects already in the cache are skipped, and same-Realm proxies only
     * record their existing row value. An empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(OverallReport.class);
        long tableNativePtr = table.getNativePtr();
        OverallReportColumnInfo columnInfo = (OverallReportColumnInfo) realm.B1().j(OverallReport.class);
        OverallReport object = null;
        while (objects.hasNext()) {
            object = (OverallReport) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            RealmOverallReportType overallReportTypeObj = object.realmGet$overallReportType();
            if (overallReportTypeObj != null) {
                Long cacheoverallReportType = cache.get(overallReportTypeObj);
                if (cacheoverallReportType == null) {
                    cacheoverallReportType = RealmOverallReportTypeRealmProxy.insert(realm, overallReportTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.overallReportTypeIndex, rowIndex, cacheoverallReportType, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.bmiIndex, rowIndex, object.realmGet$bmi(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
        }
    }

    /**
     * Differs from insert in two places: the linked object goes through
     * RealmOverallReportTypeRealmProxy.insertOrUpdate, and a null link is written explicitly with
     * nativeNullifyLink. Like insert, it creates a new row with OsObject.createRow on each call
     * and looks up no existing row.
     */
    public static long insertOrUpdate(Realm realm, OverallReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(OverallReport.class);
        long tableNativePtr = table.getNativePtr();
        OverallReportColumnInfo columnInfo = (OverallReportColumnInfo) realm.B1().j(OverallReport.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmOverallReportType overallReportTypeObj = object.realmGet$overallReportType();
        if (overallReportTypeObj != null) {
            Long cacheoverallReportType = cache.get(overallReportTypeObj);
            if (cacheoverallReportType == null) {
                cacheoverallReportType = RealmOverallReportTypeRealmProxy.insertOrUpdate(realm, overallReportTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.overallReportTypeIndex, rowIndex, cacheoverallReportType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.overallReportTypeIndex, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.bmiIndex, rowIndex, object.realmGet$bmi(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
        return rowIndex;
    }

    /**
     * Follows insertList step by step, with the two differences insertOrUpdate has: nested objects
     * use insertOrUpdate, and a null link is nullified on the new row.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(OverallReport.class);
        long tableNativePtr = table.getNativePtr();
        OverallReportColumnInfo columnInfo = (OverallReportColumnInfo) realm.B1().j(OverallReport.class);
        OverallReport object = null;
        while (objects.hasNext()) {
            object = (OverallReport) objects.next();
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
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            RealmOverallReportType overallReportTypeObj = object.realmGet$overallReportType();
            if (overallReportTypeObj != null) {
                Long cacheoverallReportType = cache.get(overallReportTypeObj);
                if (cacheoverallReportType == null) {
                    cacheoverallReportType = RealmOverallReportTypeRealmProxy.insertOrUpdate(realm, overallReportTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.overallReportTypeIndex, rowIndex, cacheoverallReportType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.overallReportTypeIndex, rowIndex);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.bmiIndex, rowIndex, object.realmGet$bmi(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
        }
    }

    /**
     * Copies to at most maxDepth levels and returns null past that or for a null object;
     * realmObject has to be a RealmObjectProxy because its realm is read through that cast. With
     * maxDepth 1, the root at depth 0 copies its link at depth 1, and any links of that object, at
     * depth 2, come back null.
     */
    public static OverallReport createDetachedCopy(OverallReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OverallReport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OverallReport();
            // The depth stored with each copy is the smallest depth at which that source was
            // reached, which decides below whether its fields get filled again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (OverallReport) cachedObject.b;
            } else {
                unmanagedObject = (OverallReport) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The link is copied one level deeper and shares the cache, so objects linked more than
        // once map to a single unmanaged copy.
        unmanagedObject.realmSet$overallReportType(RealmOverallReportTypeRealmProxy.createDetachedCopy(realmObject.realmGet$overallReportType(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$bmi(realmObject.realmGet$bmi());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with the realm, the row and the OverallReport column info
     * before building the proxy, and calls objectContext.a() after, so b() can find those values
     * in the context while they are set.
     */
    static OverallReportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(OverallReport.class), false, Collections.<String>emptyList());
        OverallReportRealmProxy obj = new OverallReportRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OverallReport = proxy[");
        stringBuilder.append("{overallReportType:");
        stringBuilder.append(realmGet$overallReportType() != null ? "RealmOverallReportType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bmi:");
        stringBuilder.append(realmGet$bmi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight());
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

        OverallReportRealmProxy aOverallReport = (OverallReportRealmProxy) o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aOverallReport.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // The null-safe comparison treats two null strings as equal and a null against a non-null
        // string as different; the table names below are compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aOverallReport.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aOverallReport.proxyState.g().T()) return false;

        return true;
    }
}
