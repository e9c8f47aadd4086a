/*
 * Provides the proxy subclass of the UserHealthDataReport model, which reads and writes its one
 * list field, itemsUserHealthData, through a column index kept in a nested column-info class.
 * Static helpers describe the expected schema, build objects from a JSONObject or a streaming
 * JsonReader, copy unmanaged objects into a Realm, insert rows with or without update semantics,
 * and make detached copies down to a depth limit. The copy, insert and detached-copy paths each
 * carry an identity map keyed by the source object, so a shared or cyclic reference resolves to
 * one target. Each of these paths hands list elements to UserHealthDataRealmProxy with the same
 * map. A proxy takes its column info and state in b() from the context object that
 * newProxyInstance prepares with g(...) just before construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserHealthDataReport;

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

@SuppressWarnings("all")
public class UserHealthDataReportRealmProxy extends com.allarix.models.user.UserHealthDataReport
    implements RealmObjectProxy, UserHealthDataReportRealmInterface {

    /**
     * Holds the column index of itemsUserHealthData so the accessors need not look it up on every
     * read; c() and the copy constructor produce copies that keep that index by way of d().
     */
    static final class UserHealthDataReportColumnInfo extends ColumnInfo {
        /**
         * Resolved by name from the live schema in the first constructor, and copied unchanged by
         * d() into any copy.
         */
        long itemsIndex;

        UserHealthDataReportColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 passed to the superclass matches the single column this info class records.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserHealthDataReport");
            // The field name and the column name are the same string, because the schema built in
            // createExpectedObjectSchemaInfo gives this column no alias.
            this.itemsIndex = b("itemsUserHealthData", "itemsUserHealthData", objectSchemaInfo);
        }

        UserHealthDataReportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs d() with this new instance as the target, so the copy starts with the same
            // itemsIndex as src.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UserHealthDataReportColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final UserHealthDataReportColumnInfo srcInfo = (UserHealthDataReportColumnInfo) src;
            final UserHealthDataReportColumnInfo dstInfo = (UserHealthDataReportColumnInfo) dst;
            // This is the only field copied; any column added to this class needs its index copied
            // here too, or copies would keep the default of zero.
            dstInfo.itemsIndex = srcInfo.itemsIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until b() runs, like proxyState below; every accessor reads through both.
     */
    private UserHealthDataReportColumnInfo columnInfo;
    private ProxyState<com.allarix.models.user.UserHealthDataReport> proxyState;
    /**
     * Caches the list wrapper that the getter builds on its first call.
     */
    private RealmList<com.allarix.models.user.UserHealthData> itemsList;

    UserHealthDataReportRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so a repeat call keeps the existing state
     * and column info. Otherwise it takes columnInfo and four values from the context object; the
     * cast of context.c() relies on that context having been prepared for this class.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (UserHealthDataReportColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public RealmList<com.allarix.models.user.UserHealthData> realmGet$itemsUserHealthData() {
        // Runs before the cache check, so it happens on every read, including ones that return the
        // cached list.
        proxyState.f().I();
        if (itemsList != null) {
            return itemsList;
        } else {
            // Wraps the list column at itemsIndex of the row from proxyState.g(); the wrapper is
            // then kept in itemsList and reused.
            OsList osList = proxyState.g().F(columnInfo.itemsIndex);
            itemsList = new RealmList<com.allarix.models.user.UserHealthData>(com.allarix.models.user.UserHealthData.class, osList, proxyState.f());
            return itemsList;
        }
    }

    @Override
    public void realmSet$itemsUserHealthData(RealmList<com.allarix.models.user.UserHealthData> value) {
        // When proxyState.i() holds, the incoming list may first be rejected or rebuilt before
        // anything is written.
        if (proxyState.i()) {
            // Returns without writing when proxyState.d() is false or when the names from
            // proxyState.e() include this field.
            if (!proxyState.d() || proxyState.e().contains("itemsUserHealthData")) {
                return;
            }
            // The caller's unmanaged list is left untouched and replaced by a new one. For
            // example, [a unmanaged, b managed] becomes [copyToRealmOrUpdate(a), b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.allarix.models.user.UserHealthData> original = value;
                value = new RealmList<>();
                for (com.allarix.models.user.UserHealthData item : original) {
                    // Null entries and objects that are already managed are kept as they are; only
                    // unmanaged items go through copyToRealmOrUpdate to become managed.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList links = proxyState.g().F(columnInfo.itemsIndex);
        // With value.size() 3 and links.g0() 3, indexes 0 to 2 are overwritten through d0. If g0()
        // returns anything else, or value is null, the list is cleared with P() and each element
        // is added again through m().
        if (value != null && value.size() == links.g0()) {
            // Lists of equal length: set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.c is called on each element before the element is cast to
                // RealmObjectProxy to read its row value through T().
                proxyState.c(linkedObject);
                links.d0(i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // In all other cases clear the list and re-populate.
            links.P();
            // A null value leaves the list cleared and empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class under the name "UserHealthDataReport", the same literal used by
        // getTableName and ClassNameHolder.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserHealthDataReport", false, 1, 0);
        // The list column has type LIST and points at the class named "UserHealthData".
        builder.b("", "itemsUserHealthData", RealmFieldType.LIST, "UserHealthData");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given live schema, while getExpectedObjectSchemaInfo
     * only describes the expected shape.
     */
    public static UserHealthDataReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserHealthDataReportColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "UserHealthDataReport";
    }

    public static final class ClassNameHolder {
        public static final String className = "UserHealthDataReport";
    }

    /**
     * Creates the object through realm.O3 first and fills the list afterwards, adding the field to
     * excludeFields when the JSON carries it. The update flag is passed only to the nested items.
     * For example, {"itemsUserHealthData":[{...},{...}]} clears the list and adds two items, a
     * null value sets the list to null, and JSON without the key leaves the list as it was.
     */
    @SuppressWarnings("cast")
    public static com.allarix.models.user.UserHealthDataReport createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("itemsUserHealthData")) {
            excludeFields.add("itemsUserHealthData");
        }
        com.allarix.models.user.UserHealthDataReport obj = realm.O3(com.allarix.models.user.UserHealthDataReport.class, true, excludeFields);

        if (json.has("itemsUserHealthData")) {
            if (json.isNull("itemsUserHealthData")) {
                ((UserHealthDataReportRealmInterface) obj).realmSet$itemsUserHealthData(null);
            } else {
                ((UserHealthDataReportRealmInterface) obj).realmGet$itemsUserHealthData().clear();
                // getJSONArray and getJSONObject throw JSONException when the value is not an
                // array, or an entry is not an object; items added before the failure stay in the
                // list.
                JSONArray array = json.getJSONArray("itemsUserHealthData");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each entry is created or updated by the element proxy with the same update
                    // flag before it is appended, so items keep the order of the JSON array.
                    com.allarix.models.user.UserHealthData itemsUserHealthDataItem = UserHealthDataRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((UserHealthDataReportRealmInterface) obj).realmGet$itemsUserHealthData().add(itemsUserHealthDataItem);
                }
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream and copies it into the realm only after the
     * closing brace has been read. Keys other than itemsUserHealthData are skipped. For example,
     * {"other":1,"itemsUserHealthData":[{...}]} yields a managed object whose list holds one item.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.allarix.models.user.UserHealthDataReport createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.allarix.models.user.UserHealthDataReport obj = new com.allarix.models.user.UserHealthDataReport();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("itemsUserHealthData")) {
                // A JSON null is consumed with skipValue, so the reader moves past it, and the
                // list is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserHealthDataReportRealmInterface) obj).realmSet$itemsUserHealthData(null);
                } else {
                    ((UserHealthDataReportRealmInterface) obj).realmSet$itemsUserHealthData(new RealmList<com.allarix.models.user.UserHealthData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Reads exactly one array element from the same reader, so the loop's
                        // hasNext check lines up with the next element or the closing bracket.
                        com.allarix.models.user.UserHealthData item = UserHealthDataRealmProxy.createUsingJsonStream(realm, reader);
                        ((UserHealthDataReportRealmInterface) obj).realmGet$itemsUserHealthData().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unknown key's value is consumed whole, so the read stays in step for the keys
                // that follow.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the finished unmanaged object into the realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Prepares the context object with the realm, the row, this class's column info from
     * realm.B1().j(...), false and an empty list before the constructor runs, then calls
     * objectContext.a() afterwards.
     */
    static UserHealthDataReportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserHealthDataReport.class), false, Collections.emptyList());
        UserHealthDataReportRealmProxy proxyObject = new UserHealthDataReportRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * An unfrozen proxy whose realm has the same z1() as the target is returned as it is. One
     * whose realm has a different d causes the IllegalArgumentException below. Frozen objects and
     * unmanaged ones skip these checks and go on to the cache lookup and copy.
     */
    public static com.allarix.models.user.UserHealthDataReport copyOrUpdate(Realm realm, UserHealthDataReportColumnInfo columnInfo, com.allarix.models.user.UserHealthDataReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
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
        // A hit means this object was already copied during this operation, so all references to
        // it lead to the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allarix.models.user.UserHealthDataReport) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row through builder.t4() with no scalar fields, since the class has none, caches
     * the new proxy, and only then copies the list. The update flag is used only when the list
     * elements are copied.
     */
    public static com.allarix.models.user.UserHealthDataReport copy(Realm realm, UserHealthDataReportColumnInfo columnInfo, com.allarix.models.user.UserHealthDataReport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.user.UserHealthDataReport) cachedRealmObject;
        }

        Table table = realm.l4(com.allarix.models.user.UserHealthDataReport.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting list references,
        // so circular references resolve through the cache.
        Row row = builder.t4();
        UserHealthDataReportRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects through a list
        RealmList<com.allarix.models.user.UserHealthData> itemsUserHealthDataList = ((UserHealthDataReportRealmInterface) newObject).realmGet$itemsUserHealthData();
        if (itemsUserHealthDataList != null) {
            RealmList<com.allarix.models.user.UserHealthData> itemsUserHealthDataRealmList = ((UserHealthDataReportRealmInterface) realmObjectCopy).realmGet$itemsUserHealthData();
            // Clears the managed list before appending, so it ends up with exactly the source's
            // elements, in the same order.
            itemsUserHealthDataRealmList.clear();
            for (int i = 0; i < itemsUserHealthDataList.size(); i++) {
                com.allarix.models.user.UserHealthData itemsUserHealthDataItem = itemsUserHealthDataList.get(i);
                // Looks up the source element in the cache; when the same item appears twice in
                // the list, both entries link to the one copy.
                com.allarix.models.user.UserHealthData cacheitemsUserHealthData = (com.allarix.models.user.UserHealthData) cache.get(itemsUserHealthDataItem);
                if (cacheitemsUserHealthData != null) {
                    itemsUserHealthDataRealmList.add(cacheitemsUserHealthData);
                } else {
                    itemsUserHealthDataRealmList.add(UserHealthDataRealmProxy.copyOrUpdate(realm, (UserHealthDataRealmProxy.UserHealthDataColumnInfo) realm.B1().j(com.allarix.models.user.UserHealthData.class), itemsUserHealthDataItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * For an unfrozen proxy with the same z1() path, returns its existing row value and writes
     * nothing. Otherwise it creates a row and records it in the cache before the list elements are
     * inserted, so a cycle back to this object finds its row.
     */
    public static long insert(Realm realm, com.allarix.models.user.UserHealthDataReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.user.UserHealthDataReport.class);
        long tableNativePtr = table.getNativePtr();
        UserHealthDataReportColumnInfo columnInfo = (UserHealthDataReportColumnInfo) realm.B1().j(com.allarix.models.user.UserHealthDataReport.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        RealmList<com.allarix.models.user.UserHealthData> itemsUserHealthDataList = ((UserHealthDataReportRealmInterface) object).realmGet$itemsUserHealthData();
        if (itemsUserHealthDataList != null) {
            // The row is new, so the elements are only added through m(); nothing is cleared
            // first.
            OsList itemsUserHealthDataOsList = new OsList(table.U(rowIndex), columnInfo.itemsIndex);
            for (com.allarix.models.user.UserHealthData itemsUserHealthDataItem : itemsUserHealthDataList) {
                Long cacheItemIndexitemsUserHealthData = cache.get(itemsUserHealthDataItem);
                if (cacheItemIndexitemsUserHealthData == null) {
                    cacheItemIndexitemsUserHealthData = UserHealthDataRealmProxy.insert(realm, itemsUserHealthDataItem, cache);
                }
                itemsUserHealthDataOsList.m(cacheItemIndexitemsUserHealthData);
            }
        }
        return rowIndex;
    }

    /**
     * Works like insert for each object, but skips any object the cache already holds, so an
     * object listed twice in the iterator gives one row. Same-realm proxies are recorded with
     * their existing row value and written nowhere.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.user.UserHealthDataReport.class);
        long tableNativePtr = table.getNativePtr();
        UserHealthDataReportColumnInfo columnInfo = (UserHealthDataReportColumnInfo) realm.B1().j(com.allarix.models.user.UserHealthDataReport.class);
        com.allarix.models.user.UserHealthDataReport object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.user.UserHealthDataReport) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                RealmList<com.allarix.models.user.UserHealthData> itemsUserHealthDataList = ((UserHealthDataReportRealmInterface) object).realmGet$itemsUserHealthData();
                if (itemsUserHealthDataList != null) {
                    OsList itemsUserHealthDataOsList = new OsList(table.U(rowIndex), columnInfo.itemsIndex);
                    for (com.allarix.models.user.UserHealthData itemsUserHealthDataItem : itemsUserHealthDataList) {
                        Long cacheItemIndexitemsUserHealthData = cache.get(itemsUserHealthDataItem);
                        if (cacheItemIndexitemsUserHealthData == null) {
                            cacheItemIndexitemsUserHealthData = UserHealthDataRealmProxy.insert(realm, itemsUserHealthDataItem, cache);
                        }
                        itemsUserHealthDataOsList.m(cacheItemIndexitemsUserHealthData);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but list elements go through UserHealthDataRealmProxy.insertOrUpdate. The list
     * is written with the same equal-size-or-clear rule the setter uses. A row is created for each
     * object that does not already belong to this realm.
     */
    public static long insertOrUpdate(Realm realm, com.allarix.models.user.UserHealthDataReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(com.allarix.models.user.UserHealthDataReport.class);
        long tableNativePtr = table.getNativePtr();
        UserHealthDataReportColumnInfo columnInfo = (UserHealthDataReportColumnInfo) realm.B1().j(com.allarix.models.user.UserHealthDataReport.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // The list is built before the size check, because its g0() is compared with the source
        // list's size.
        OsList itemsUserHealthDataOsList = new OsList(table.U(rowIndex), columnInfo.itemsIndex);
        RealmList<com.allarix.models.user.UserHealthData> itemsUserHealthDataList = ((UserHealthDataReportRealmInterface) object).realmGet$itemsUserHealthData();
        if (itemsUserHealthDataList != null && itemsUserHealthDataList.size() == itemsUserHealthDataOsList.g0()) {
            // Lists of equal length: set each element in place.
            int objectCount = itemsUserHealthDataList.size();
            for (int i = 0; i < objectCount; i++) {
                com.allarix.models.user.UserHealthData itemsUserHealthDataItem = itemsUserHealthDataList.get(i);
                Long cacheItemIndexitemsUserHealthData = cache.get(itemsUserHealthDataItem);
                if (cacheItemIndexitemsUserHealthData == null) {
                    cacheItemIndexitemsUserHealthData = UserHealthDataRealmProxy.insertOrUpdate(realm, itemsUserHealthDataItem, cache);
                }
                itemsUserHealthDataOsList.d0(i, cacheItemIndexitemsUserHealthData);
            }
        } else {
            // In all other cases clear the list and re-populate.
            itemsUserHealthDataOsList.P();
            if (itemsUserHealthDataList != null) {
                for (com.allarix.models.user.UserHealthData itemsUserHealthDataItem : itemsUserHealthDataList) {
                    Long cacheItemIndexitemsUserHealthData = cache.get(itemsUserHealthDataItem);
                    if (cacheItemIndexitemsUserHealthData == null) {
                        cacheItemIndexitemsUserHealthData = UserHealthDataRealmProxy.insertOrUpdate(realm, itemsUserHealthDataItem, cache);
                    }
                    itemsUserHealthDataOsList.m(cacheItemIndexitemsUserHealthData);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's row and list handling to each object, skipping objects already in
     * the cache so that duplicates in the iterator are written once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(com.allarix.models.user.UserHealthDataReport.class);
        long tableNativePtr = table.getNativePtr();
        UserHealthDataReportColumnInfo columnInfo = (UserHealthDataReportColumnInfo) realm.B1().j(com.allarix.models.user.UserHealthDataReport.class);
        com.allarix.models.user.UserHealthDataReport object = null;
        while (objects.hasNext()) {
            object = (com.allarix.models.user.UserHealthDataReport) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                OsList itemsUserHealthDataOsList = new OsList(table.U(rowIndex), columnInfo.itemsIndex);
                RealmList<com.allarix.models.user.UserHealthData> itemsUserHealthDataList = ((UserHealthDataReportRealmInterface) object).realmGet$itemsUserHealthData();
                if (itemsUserHealthDataList != null && itemsUserHealthDataList.size() == itemsUserHealthDataOsList.g0()) {
                    // Lists of equal length: set each element in place.
                    int objectCount = itemsUserHealthDataList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.allarix.models.user.UserHealthData itemsUserHealthDataItem = itemsUserHealthDataList.get(i);
                        Long cacheItemIndexitemsUserHealthData = cache.get(itemsUserHealthDataItem);
                        if (cacheItemIndexitemsUserHealthData == null) {
                            cacheItemIndexitemsUserHealthData = UserHealthDataRealmProxy.insertOrUpdate(realm, itemsUserHealthDataItem, cache);
                        }
                        itemsUserHealthDataOsList.d0(i, cacheItemIndexitemsUserHealthData);
                    }
                } else {
                    // In all other cases clear the list and re-populate.
                    itemsUserHealthDataOsList.P();
                    if (itemsUserHealthDataList != null) {
                        for (com.allarix.models.user.UserHealthData itemsUserHealthDataItem : itemsUserHealthDataList) {
                            Long cacheItemIndexitemsUserHealthData = cache.get(itemsUserHealthDataItem);
                            if (cacheItemIndexitemsUserHealthData == null) {
                                cacheItemIndexitemsUserHealthData = UserHealthDataRealmProxy.insertOrUpdate(realm, itemsUserHealthDataItem, cache);
                            }
                            itemsUserHealthDataOsList.m(cacheItemIndexitemsUserHealthData);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null source. The cache maps each source to its copy and
     * the depth where it was made. A copy made at the same depth or a shallower one is returned as
     * it is. A copy made only at a deeper level is reused but filled again from the current depth,
     * so its list can reach further.
     */
    public static com.allarix.models.user.UserHealthDataReport createDetachedCopy(com.allarix.models.user.UserHealthDataReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.allarix.models.user.UserHealthDataReport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.user.UserHealthDataReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.allarix.models.user.UserHealthDataReport) cachedObject.b;
            } else {
                unmanagedObject = (com.allarix.models.user.UserHealthDataReport) cachedObject.b;
                // Recording the shallower depth stops a later, deeper visit from filling this copy
                // again.
                cachedObject.a = currentDepth;
            }
        }
        com.allarix.models.user.UserHealthDataReport unmanagedCopy = unmanagedObject;
        UserHealthDataReportRealmInterface unmanagedCopyInterface = (UserHealthDataReportRealmInterface) unmanagedCopy;
        UserHealthDataReportRealmInterface realmSource = (UserHealthDataReportRealmInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        int nextDepth = currentDepth + 1;

        // Deep copy of itemsUserHealthData
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than to an empty list. With maxDepth 1,
            // the list of the depth-0 copy is filled with items copied at depth 1, while a report
            // reached at depth 1 gets a null list.
            unmanagedCopyInterface.realmSet$itemsUserHealthData(null);
        } else {
            RealmList<com.allarix.models.user.UserHealthData> managediemsUserHealthDataList = realmSource.realmGet$itemsUserHealthData();
            RealmList<com.allarix.models.user.UserHealthData> unmanageditemsUserHealthDataList = new RealmList<com.allarix.models.user.UserHealthData>();
            // The empty list is attached to the copy before it is filled, so a nested visit that
            // reaches this report through the cache sees the same list.
            unmanagedCopyInterface.realmSet$itemsUserHealthData(unmanageditemsUserHealthDataList);
            int size = managediemsUserHealthDataList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache, so one item
                // referenced by several entries yields one unmanaged object.
                com.allarix.models.user.UserHealthData item = UserHealthDataRealmProxy.createDetachedCopy(managediemsUserHealthDataList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsUserHealthDataList.add(item);
            }
        }

        return unmanagedCopy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives "Invalid object" without reading the list.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserHealthDataReport = proxy[");
        {
            stringBuilder.append("{itemsUserHealthData:");
            // Shows only the list's size. For example, two items give "UserHealthDataReport =
            // proxy[{itemsUserHealthData:RealmList<UserHealthData>[2]}]".
            stringBuilder.append("RealmList<UserHealthData>[").append(realmGet$itemsUserHealthData().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged UserHealthDataReport never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        UserHealthDataReportRealmProxy aUserHealthDataReport = (UserHealthDataReportRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUserHealthDataReport.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Both realm paths from z1() must match, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The a2() values and p.getVersionID() must also match, so the same row seen at different
        // versions is not equal.
        boolean versionIDsMatch = realm.a2() == otherRealm.a2();
        if (!versionIDsMatch) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) { return false; }

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserHealthDataReport.proxyState.g().c().P();
        // Then the tableName strings from g().c().P() must match, and the row values from T() must
        // be the same.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.g().T() != aUserHealthDataReport.proxyState.g().T()) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same path, tableName and row value as equals but leaves out the version checks,
        // so proxies that are equal always share a hash.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int. Row 5 gives 5 ^ 0 = 5, so the result is 31 × (31
        // × (31 × 17 + path hash) + table hash) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
