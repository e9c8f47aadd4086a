/*
 * Backs a UserHealthReport with a row of the "UserHealthReport" table. weekReport is stored as a
 * single link to a WeekReport, and overallReports as a list of links to OverallReport, with both
 * column indexes held in the nested ColumnInfo subclass. Static helpers bring data in from a
 * JSONObject, from a JsonReader stream, by copying an object graph, or by writing rows directly.
 * Each helper hands nested objects to WeekReportRealmProxy or OverallReportRealmProxy together
 * with one map shared across the call tree, so a nested object already in that map is reused
 * rather than written again. createDetachedCopy goes the other way, building unmanaged objects
 * down to a depth limit. An instance's proxyState and columnInfo stay null until b() fills them
 * from BaseRealm.T.get(), the context that newInstance prepares just before it constructs a proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.OverallReport;
import com.allarix.models.user.UserHealthReport;
import com.allarix.models.user.WeekReport;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserHealthReportRealmProxy extends UserHealthReport
    implements RealmObjectProxy, UserHealthReportRealmProxyInterface {

    /**
     * The accessors read these two stored indexes rather than looking columns up by name.
     * Instances are built from schema info, or copied from another instance through c and d.
     */
    static final class UserHealthReportColumnInfo extends ColumnInfo {
        long weekReportIndex;
        long overallReportsIndex;

        UserHealthReportColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below, and each lookup passes the field
            // name for both of its name arguments.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserHealthReport");
            this.weekReportIndex = b("weekReport", "weekReport", objectSchemaInfo);
            this.overallReportsIndex = b("overallReports", "overallReports", objectSchemaInfo);
        }

        /**
         * Used by c(). The base copy is made first, then d copies the two indexes, so the new
         * instance carries the same column indexes as src.
         */
        UserHealthReportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutableColumns) {
            return new UserHealthReportColumnInfo(this, mutableColumns);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserHealthReportColumnInfo src = (UserHealthReportColumnInfo) rawSrc;
            final UserHealthReportColumnInfo dst = (UserHealthReportColumnInfo) rawDst;
            dst.weekReportIndex = src.weekReportIndex;
            dst.overallReportsIndex = src.overallReportsIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, and getExpectedObjectSchemaInfo hands out this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState remain null until b() runs, and every accessor dereferences
     * them.
     */
    private UserHealthReportColumnInfo columnInfo;
    private ProxyState<UserHealthReport> proxyState;
    /**
     * Holds the RealmList wrapper made on the first realmGet$overallReports call, so later calls
     * return that same instance instead of a new wrapper.
     */
    private RealmList<OverallReport> overallReportsList;

    UserHealthReportRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (UserHealthReportColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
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
    public WeekReport realmGet$weekReport() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.weekReportIndex)) {
            return null;
        }
        return proxyState.f().J0(WeekReport.class, proxyState.g().r(columnInfo.weekReportIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$weekReport(WeekReport value) {
        Realm realm = (Realm) proxyState.f();
        // This branch runs when the proxy state reports a deferred setting. It returns without
        // writing when that mode is off or when the field is in the excluded set. An unmanaged
        // value is first passed through realm.copyToRealm so that a proxy exists to link to.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("weekReport")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // Here the link is written through the row's table using both rows' T() and a trailing
            // true, while the other branch writes the target row's T() through the row directly.
            // Both branches pass value to proxyState.c first and need value to be a
            // RealmObjectProxy by this point.
            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.weekReportIndex);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.weekReportIndex, row.T(), ((RealmObjectProxy)value).a().g().T(), true);
            }
        } else {
            // Outside that mode no copy is made, so value must already be a proxy; a plain
            // unmanaged WeekReport would fail the cast to RealmObjectProxy with a
            // ClassCastException.
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.weekReportIndex);
            } else {
                proxyState.c(value);
                proxyState.g().g(columnInfo.weekReportIndex, ((RealmObjectProxy)value).a().g().T());
            }
        }
    }

    @Override
    public RealmList<OverallReport> realmGet$overallReports() {
        // I() runs on every call, even when the cached list is returned.
        proxyState.f().I();
        if (overallReportsList != null) {
            return overallReportsList;
        } else {
            // Built only on the first call and then kept in overallReportsList for as long as this
            // proxy lives.
            OsList osList = proxyState.g().F(columnInfo.overallReportsIndex);
            overallReportsList = new RealmList<OverallReport>(OverallReport.class, osList, proxyState.f());
            return overallReportsList;
        }
    }

    @Override
    public void realmSet$overallReports(RealmList<OverallReport> value) {
        // In deferred mode, an unmanaged list is rebuilt item by item. Items that are null or
        // already managed are kept as they are, and the rest go through realm.copyToRealm. A list that is
        // already managed, or null, is passed on unchanged.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("overallReports")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<OverallReport> original = value;
                value = new RealmList<OverallReport>();
                for (OverallReport item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both modes share one path. When value has as many items as g0() reports for
        // the stored list, each position i is rewritten with d0. Otherwise P() is called on the
        // OsList and each item's T() is passed to m in order. A null value takes the second path
        // and stops right after P(). For example, 3 stored and 3 new items run d0 for positions 0,
        // 1 and 2, while 3 stored and 2 new items go through P() and two m calls.
        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.overallReportsIndex);
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OverallReport linkedObject = value.get(i);
                // Each item must already be a RealmObjectProxy with a row; the deferred branch
                // above arranges this for unmanaged items.
                proxyState.c(linkedObject);
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OverallReport linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Declares the expected table shape: weekReport as an OBJECT link to WeekReport and
     * overallReports as a LIST of OverallReport. That is two properties, in line with the 2 passed
     * to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserHealthReport", false, 2, 0);
        builder.b("", "weekReport", RealmFieldType.OBJECT, "WeekReport");
        builder.b("", "overallReports", RealmFieldType.LIST, "OverallReport");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads current column indexes from the given schema through the ColumnInfo constructor that
     * takes OsSchemaInfo.
     */
    public static UserHealthReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserHealthReportColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "UserHealthReport";
    }

    public static final class SchemaNames {
        public static final String INTERNAL_CLASS = "UserHealthReport";
    }

    /**
     * Keys present in the JSON are collected first and passed as excluded fields when O3 creates
     * the object, and then only those keys are applied; a missing key leaves its field as O3
     * produced it. The update flag is only passed on to the nested creators. For example,
     * {"weekReport": null} gives excludeFields ["weekReport"], sets weekReport to null and leaves
     * overallReports untouched.
     */
    public static UserHealthReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("weekReport")) {
            excludeFields.add("weekReport");
        }
        if (json.has("overallReports")) {
            excludeFields.add("overallReports");
        }
        UserHealthReport obj = realm.O3(UserHealthReport.class, true, excludeFields);

        if (json.has("weekReport")) {
            if (json.isNull("weekReport")) {
                ((UserHealthReportRealmProxyInterface) obj).realmSet$weekReport(null);
            } else {
                WeekReport weekReportObj = WeekReportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weekReport"), update);
                ((UserHealthReportRealmProxyInterface) obj).realmSet$weekReport(weekReportObj);
            }
        }
        if (json.has("overallReports")) {
            if (json.isNull("overallReports")) {
                ((UserHealthReportRealmProxyInterface) obj).realmSet$overallReports(null);
            } else {
                ((UserHealthReportRealmProxyInterface) obj).realmGet$overallReports().clear();
                // The managed list was emptied just above, so the result holds the array's
                // elements in order. Each element must be a JSON object, or getJSONObject throws
                // JSONException and leaves the list partly filled.
                JSONArray array = json.getJSONArray("overallReports");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    OverallReport overallReportObj = OverallReportRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((UserHealthReportRealmProxyInterface) obj).realmGet$overallReports().add(overallReportObj);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserHealthReport createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream builds an unmanaged object, and it becomes managed only at the end through
        // realm.copyToRealm. Keys it does not recognise are skipped.
        UserHealthReport obj = new UserHealthReport();
        // The reader must be at the start of an object. If a key appears twice, the later value
        // overwrites the earlier one on obj.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weekReport")) {
                // A JSON null is consumed with skipValue so the reader stays aligned on the next
                // name; the list branch below does the same.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserHealthReportRealmProxyInterface) obj).realmSet$weekReport(null);
                } else {
                    WeekReport weekReportObj = WeekReportRealmProxy.createUsingJsonStream(realm, reader);
                    ((UserHealthReportRealmProxyInterface) obj).realmSet$weekReport(weekReportObj);
                }
            } else if (name.equals("overallReports")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserHealthReportRealmProxyInterface) obj).realmSet$overallReports(null);
                } else {
                    ((UserHealthReportRealmProxyInterface) obj).realmSet$overallReports(new RealmList<OverallReport>());
                    // A fresh empty list is set before the array is read, so each parsed element
                    // is appended to it in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OverallReport item = OverallReportRealmProxy.createUsingJsonStream(realm, reader);
                        ((UserHealthReportRealmProxyInterface) obj).realmGet$overallReports().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // The base constructor picks up the prepared context to set up the proxy state.
    static UserHealthReportRealmProxy newInstance(BaseRealm realm, Row row) {
        // The context is filled with this realm, the row, the column info that B1().j returns for
        // UserHealthReport, false and an empty list before the constructor runs, and a() is called
        // on it only after construction returns.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserHealthReport.class), false, Collections.<String>emptyList());
        UserHealthReportRealmProxy obj = new UserHealthReportRealmProxy();
        objectContext.a();
        return obj;
    }

    public static UserHealthReport copyOrUpdate(Realm realm, UserHealthReportColumnInfo columnInfo, UserHealthReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain objects skip this block. A proxy with a realm must share the
        // target's d value, otherwise IllegalArgumentException is thrown; if its z1() also matches
        // the target's, the object is returned without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // A cache hit returns the copy made earlier in this call tree, so a graph that reaches one
        // object twice links to a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserHealthReport) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static UserHealthReport copy(Realm realm, UserHealthReportColumnInfo columnInfo, UserHealthReport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserHealthReport) cachedRealmObject;
        }

        final Table table = realm.l4(UserHealthReport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        UserHealthReportRealmProxy realmObjectCopy = (UserHealthReportRealmProxy) newInstance(realm, builder.t4());
        // The copy is cached before its links are followed, so any recursive copy that reaches
        // newObject again gets realmObjectCopy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // A null weekReport stores null. Otherwise a copy already in cache is reused, and only an
        // object not yet seen goes to WeekReportRealmProxy.copyOrUpdate with that type's column
        // info.
        WeekReport weekReportObj = ((UserHealthReportRealmProxyInterface) newObject).realmGet$weekReport();
        if (weekReportObj == null) {
            ((UserHealthReportRealmProxyInterface) realmObjectCopy).realmSet$weekReport(null);
        } else {
            WeekReport cachedweekReport = (WeekReport) cache.get(weekReportObj);
            if (cachedweekReport != null) {
                ((UserHealthReportRealmProxyInterface) realmObjectCopy).realmSet$weekReport(cachedweekReport);
            } else {
                ((UserHealthReportRealmProxyInterface) realmObjectCopy).realmSet$weekReport(WeekReportRealmProxy.copyOrUpdate(realm, (WeekReportRealmProxy.WeekReportColumnInfo) realm.B1().j(WeekReport.class), weekReportObj, update, cache, flags));
            }
        }

        RealmList<OverallReport> overallReportsList = ((UserHealthReportRealmProxyInterface) newObject).realmGet$overallReports();
        // When the source list is null, the copy's list is left as the new row holds it; otherwise
        // it is emptied and refilled in source order, reusing cached copies the same way as
        // weekReport.
        if (overallReportsList != null) {
            RealmList<OverallReport> overallReportsRealmList = ((UserHealthReportRealmProxyInterface) realmObjectCopy).realmGet$overallReports();
            overallReportsRealmList.clear();
            for (int i = 0; i < overallReportsList.size(); i++) {
                OverallReport overallReportsItem = overallReportsList.get(i);
                OverallReport cacheoverallReports = (OverallReport) cache.get(overallReportsItem);
                if (cacheoverallReports != null) {
                    overallReportsRealmList.add(cacheoverallReports);
                } else {
                    overallReportsRealmList.add(OverallReportRealmProxy.copyOrUpdate(realm, (OverallReportRealmProxy.OverallReportColumnInfo) realm.B1().j(OverallReport.class), overallReportsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a new row directly instead of building a proxy, and returns the value createRow gave.
     * A proxy that is not frozen and whose realm has the same z1() returns its row's T(), and
     * nothing is written. This overload looks up only linked objects in cache, never the object
     * itself, so repeated calls with one unmanaged object create separate rows; the Iterator
     * overload skips objects already cached.
     */
    public static long insert(Realm realm, UserHealthReport object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                return cachedRealmObject.a().g().T();
            }
        }
        Table table = realm.l4(UserHealthReport.class);
        long tableNativePtr = table.getNativePtr();
        UserHealthReportColumnInfo columnInfo = (UserHealthReportColumnInfo) realm.B1().j(UserHealthReport.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the links are written, as in copy, so a lookup of this object during the
        // nested inserts finds rowIndex.
        cache.put(object, rowIndex);
        WeekReport weekReportObj = ((UserHealthReportRealmProxyInterface) object).realmGet$weekReport();
        // A null weekReport leaves the new row's link column as createRow made it; unlike
        // insertOrUpdate, no nativeNullifyLink call is made.
        if (weekReportObj != null) {
            Long cachedweekReport = cache.get(weekReportObj);
            if (cachedweekReport == null) {
                cachedweekReport = WeekReportRealmProxy.insert(realm, weekReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weekReportIndex, rowIndex, cachedweekReport, false);
        }

        RealmList<OverallReport> overallReportsList = ((UserHealthReportRealmProxyInterface) object).realmGet$overallReports();
        // A null list writes nothing. Otherwise each item's index, reused from cache or returned
        // by OverallReportRealmProxy.insert, is passed to m in list order.
        if (overallReportsList != null) {
            OsList overallReportsOsList = new OsList(table.U(rowIndex), columnInfo.overallReportsIndex);
            for (OverallReport overallReportsItem : overallReportsList) {
                Long cacheItemIndexoverallReports = cache.get(overallReportsItem);
                if (cacheItemIndexoverallReports == null) {
                    cacheItemIndexoverallReports = OverallReportRealmProxy.insert(realm, overallReportsItem, cache);
                }
                overallReportsOsList.m(cacheItemIndexoverallReports);
            }
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are fetched once and shared by the
        // whole batch.
        Table table = realm.l4(UserHealthReport.class);
        long tableNativePtr = table.getNativePtr();
        UserHealthReportColumnInfo columnInfo = (UserHealthReportColumnInfo) realm.B1().j(UserHealthReport.class);
        UserHealthReport object = null;
        while (objects.hasNext()) {
            object = (UserHealthReport) objects.next();
            // Objects already in cache are skipped, so an object repeated in the iterator is
            // written once. A proxy of this realm is recorded under its existing T() instead of
            // getting a new row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, cachedRealmObject.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                WeekReport weekReportObj = ((UserHealthReportRealmProxyInterface) object).realmGet$weekReport();
                if (weekReportObj != null) {
                    Long cachedweekReport = cache.get(weekReportObj);
                    if (cachedweekReport == null) {
                        cachedweekReport = WeekReportRealmProxy.insert(realm, weekReportObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weekReportIndex, rowIndex, cachedweekReport, false);
                }

                RealmList<OverallReport> overallReportsList = ((UserHealthReportRealmProxyInterface) object).realmGet$overallReports();
                if (overallReportsList != null) {
                    OsList overallReportsOsList = new OsList(table.U(rowIndex), columnInfo.overallReportsIndex);
                    for (OverallReport overallReportsItem : overallReportsList) {
                        Long cacheItemIndexoverallReports = cache.get(overallReportsItem);
                        if (cacheItemIndexoverallReports == null) {
                            cacheItemIndexoverallReports = OverallReportRealmProxy.insert(realm, overallReportsItem, cache);
                        }
                        overallReportsOsList.m(cacheItemIndexoverallReports);
                    }
                }
            }
        }
    }

    /**
     * Same flow as insert, except that nested objects go through insertOrUpdate and both fields
     * are written even when empty: a null weekReport nulls the link explicitly, and the list is
     * reconciled rather than only appended to. A new row is still created for each object that is
     * not already a proxy of this realm.
     */
    public static long insertOrUpdate(Realm realm, UserHealthReport object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                return cachedRealmObject.a().g().T();
            }
        }
        Table table = realm.l4(UserHealthReport.class);
        long tableNativePtr = table.getNativePtr();
        UserHealthReportColumnInfo columnInfo = (UserHealthReportColumnInfo) realm.B1().j(UserHealthReport.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        WeekReport weekReportObj = ((UserHealthReportRealmProxyInterface) object).realmGet$weekReport();
        if (weekReportObj != null) {
            Long cachedweekReport = cache.get(weekReportObj);
            if (cachedweekReport == null) {
                cachedweekReport = WeekReportRealmProxy.insertOrUpdate(realm, weekReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weekReportIndex, rowIndex, cachedweekReport, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weekReportIndex, rowIndex);
        }

        // If the source list's size equals g0() of the new row's OsList, each position gets d0
        // with the cached or inserted index. Otherwise P() runs, and for a non-null list each
        // index goes to m in order, so a null list ends after P() alone.
        OsList overallReportsOsList = new OsList(table.U(rowIndex), columnInfo.overallReportsIndex);
        RealmList<OverallReport> overallReportsList = ((UserHealthReportRealmProxyInterface) object).realmGet$overallReports();
        if (overallReportsList != null && overallReportsList.size() == overallReportsOsList.g0()) {
            int objectCount = overallReportsList.size();
            for (int i = 0; i < objectCount; i++) {
                OverallReport overallReportsItem = overallReportsList.get(i);
                Long cacheItemIndexoverallReports = cache.get(overallReportsItem);
                if (cacheItemIndexoverallReports == null) {
                    cacheItemIndexoverallReports = OverallReportRealmProxy.insertOrUpdate(realm, overallReportsItem, cache);
                }
                overallReportsOsList.d0(i, cacheItemIndexoverallReports);
            }
        } else {
            overallReportsOsList.P();
            if (overallReportsList != null) {
                for (OverallReport overallReportsItem : overallReportsList) {
                    Long cacheItemIndexoverallReports = cache.get(overallReportsItem);
                    if (cacheItemIndexoverallReports == null) {
                        cacheItemIndexoverallReports = OverallReportRealmProxy.insertOrUpdate(realm, overallReportsItem, cache);
                    }
                    overallReportsOsList.m(cacheItemIndexoverallReports);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate with the same per-object steps. Objects already in cache
        // are skipped, and proxies of this realm are recorded under their existing T().
        Table table = realm.l4(UserHealthReport.class);
        long tableNativePtr = table.getNativePtr();
        UserHealthReportColumnInfo columnInfo = (UserHealthReportColumnInfo) realm.B1().j(UserHealthReport.class);
        UserHealthReport object = null;
        while (objects.hasNext()) {
            object = (UserHealthReport) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.a().f() != null && cachedRealmObject.a().f().z1().equals(realm.z1())) {
                        cache.put(object, cachedRealmObject.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                WeekReport weekReportObj = ((UserHealthReportRealmProxyInterface) object).realmGet$weekReport();
                if (weekReportObj != null) {
                    Long cachedweekReport = cache.get(weekReportObj);
                    if (cachedweekReport == null) {
                        cachedweekReport = WeekReportRealmProxy.insertOrUpdate(realm, weekReportObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weekReportIndex, rowIndex, cachedweekReport, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.weekReportIndex, rowIndex);
                }

                OsList overallReportsOsList = new OsList(table.U(rowIndex), columnInfo.overallReportsIndex);
                RealmList<OverallReport> overallReportsList = ((UserHealthReportRealmProxyInterface) object).realmGet$overallReports();
                if (overallReportsList != null && overallReportsList.size() == overallReportsOsList.g0()) {
                    int objectCount = overallReportsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        OverallReport overallReportsItem = overallReportsList.get(i);
                        Long cacheItemIndexoverallReports = cache.get(overallReportsItem);
                        if (cacheItemIndexoverallReports == null) {
                            cacheItemIndexoverallReports = OverallReportRealmProxy.insertOrUpdate(realm, overallReportsItem, cache);
                        }
                        overallReportsOsList.d0(i, cacheItemIndexoverallReports);
                    }
                } else {
                    overallReportsOsList.P();
                    if (overallReportsList != null) {
                        for (OverallReport overallReportsItem : overallReportsList) {
                            Long cacheItemIndexoverallReports = cache.get(overallReportsItem);
                            if (cacheItemIndexoverallReports == null) {
                                cacheItemIndexoverallReports = OverallReportRealmProxy.insertOrUpdate(realm, overallReportsItem, cache);
                            }
                            overallReportsOsList.m(cacheItemIndexoverallReports);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null object or once currentDepth passes maxDepth. realmObject must be a
     * managed proxy, since it is cast to RealmObjectProxy to reach its realm. The cache maps each
     * managed object to its unmanaged copy and the smallest depth at which it was seen.
     */
    public static UserHealthReport createDetachedCopy(UserHealthReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserHealthReport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserHealthReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserHealthReport)cachedObject.object;
            }
            // The same unmanaged instance is refilled and minDepth is lowered, so its links are
            // copied with more depth to spare. For example, an object first seen at depth 3 with
            // maxDepth 3 gets a null list; seen again at depth 1, its children are copied again at
            // depth 2.
            unmanagedObject = (UserHealthReport)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((UserHealthReportRealmProxyInterface) unmanagedObject).realmSet$weekReport(WeekReportRealmProxy.createDetachedCopy(((UserHealthReportRealmProxyInterface) realmObject).realmGet$weekReport(), currentDepth + 1, maxDepth, cache));

        // Deep copy of overallReports
        if (currentDepth == maxDepth) {
            ((UserHealthReportRealmProxyInterface) unmanagedObject).realmSet$overallReports(null);
        } else {
            // Below maxDepth a new list is set first and each item is copied at currentDepth + 1.
            // At maxDepth the list becomes null rather than empty, and weekReport comes back null
            // because its copy is asked for one level past the limit; with maxDepth 0 the result
            // has both fields null.
            RealmList<OverallReport> managedoverallReportsList = ((UserHealthReportRealmProxyInterface) realmObject).realmGet$overallReports();
            RealmList<OverallReport> unmanagedoverallReportsList = new RealmList<OverallReport>();
            ((UserHealthReportRealmProxyInterface) unmanagedObject).realmSet$overallReports(unmanagedoverallReportsList);
            int nextDepth = currentDepth + 1;
            int size = managedoverallReportsList.size();
            for (int i = 0; i < size; i++) {
                OverallReport item = OverallReportRealmProxy.createDetachedCopy(managedoverallReportsList.get(i), nextDepth, maxDepth, cache);
                unmanagedoverallReportsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text before any getter touches the row. Otherwise the
        // output shows only whether weekReport is set and the size of the list, e.g.
        // "UserHealthReport =
        // proxy[{weekReport:WeekReport},{overallReports:RealmList<OverallReport>[3]}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserHealthReport = proxy[");
        stringBuilder.append("{weekReport:");
        stringBuilder.append(realmGet$weekReport() != null ? "WeekReport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overallReports:");
        stringBuilder.append("RealmList<OverallReport>[").append(realmGet$overallReports().size()).append("]");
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

        UserHealthReportRealmProxy aUserHealthReport = (UserHealthReportRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserHealthReport.proxyState.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserHealthReport.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().T() != aUserHealthReport.proxyState.g().T()) return false;

        return true;
    }
}
