/*
 * Maps the WorkoutProgramCatItems model onto a stored table with an integer primary key, id, and a
 * list column, items, that links to WorkoutProgramCatItem rows. A proxy instance reads and writes
 * its row through proxyState and columnInfo, which realm$injectObjectContext fills from the object
 * context returned by BaseRealm.T.get(). For that reason every path that creates a proxy builds it
 * after objectContext.g(...) and before objectContext.a(). The static helpers build objects from
 * JSON, copy unmanaged objects in (copyOrUpdate, copy, update), write rows directly (insert,
 * insertOrUpdate) and copy rows back out as unmanaged objects (createDetachedCopy). Each helper
 * threads a cache map through the recursion so that an object reached twice maps to one row, and
 * it hands every list element to the matching WorkoutProgramCatItemRealmProxy method.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workout_programs.WorkoutProgramCatItem;
import com.allarix.models.workout_programs.WorkoutProgramCatItems;

import android.annotation.TargetApi;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutProgramCatItemsRealmProxy extends WorkoutProgramCatItems
    implements RealmObjectProxy, WorkoutProgramCatItemsRealmProxyInterface {

    /**
     * Holds the column indices of id and items, looked up by property name in the
     * "WorkoutProgramCatItems" schema. The 2 passed to super matches the two columns recorded
     * here.
     */
    static final class WorkoutProgramCatItemsColumnInfo extends ColumnInfo {
        long idIndex;
        long itemsIndex;

        WorkoutProgramCatItemsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WorkoutProgramCatItems");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.itemsIndex = b("items", "items", objectSchemaInfo);
        }

        /**
         * Copy constructor. The mutable flag passes through to super, then copy(src, this) brings
         * over both indices.
         */
        WorkoutProgramCatItemsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkoutProgramCatItemsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            WorkoutProgramCatItemsColumnInfo src = (WorkoutProgramCatItemsColumnInfo) rawSrc;
            WorkoutProgramCatItemsColumnInfo dst = (WorkoutProgramCatItemsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.itemsIndex = src.itemsIndex;
        }
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "WorkoutProgramCatItems";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it.
     */
    private WorkoutProgramCatItemsColumnInfo columnInfo;
    /**
     * Set only in realm$injectObjectContext; hashCode, equals and every accessor read the realm
     * and row through it.
     */
    private ProxyState<WorkoutProgramCatItems> proxyState;
    /**
     * Caches the wrapper built on the first realmGet$items call, so later calls return the same
     * RealmList instance.
     */
    private RealmList<WorkoutProgramCatItem> itemsRealmList;

    WorkoutProgramCatItemsRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once if proxyState is already set, so a second call keeps the first state.
     * Otherwise it copies the column info and four values from the current object context into a
     * new ProxyState. The context must therefore be filled before the proxy is constructed.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (WorkoutProgramCatItemsColumnInfo) context.c();
        this.proxyState = new ProxyState<WorkoutProgramCatItems>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the id column of the current row as a long and narrows it to int. proxyState.f().I()
     * is called before the read, as in every accessor here.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * When proxyState.i() is true the value is silently dropped. In every other case the call ends
     * in a RealmException, so a stored object's id cannot be reassigned through this setter.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The wrapper is built over the OsList of itemsIndex only once; later calls skip
     * proxyState.g().F(...) and return the cached list.
     */
    @Override
    public RealmList<WorkoutProgramCatItem> realmGet$items() {
        proxyState.f().I();
        // use the cached value if available
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<WorkoutProgramCatItem>(WorkoutProgramCatItem.class, osList, proxyState.f());
            return itemsRealmList;
        }
    }

    /**
     * Under proxyState.i() the call returns early unless proxyState.d() is true and proxyState.e()
     * does not contain "items". Past that point the stored list is made to match value, element by
     * element.
     */
    @Override
    public void realmSet$items(RealmList<WorkoutProgramCatItem> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("items")) {
                return;
            }
            // An unmanaged list is rebuilt so that it holds only nulls and managed objects. For
            // example, [managedA, newB] becomes [managedA, realm.copyToRealm(newB)]. A list that
            // is already managed is used unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WorkoutProgramCatItem> original = value;
                value = new RealmList<WorkoutProgramCatItem>();
                for (WorkoutProgramCatItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.itemsIndex);
        // When the sizes match, each slot is overwritten in place with d0 instead of being emptied
        // and refilled. For example, with 3 stored links a 3-element value takes this branch,
        // while a 2-element value takes the else branch and adds 2 links.
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int index = 0; index < objects; index++) {
                RealmModel linkedObject = value.get(index);
                proxyState.c(linkedObject);
                // The cast requires every element to be a RealmObjectProxy; any other element
                // fails with ClassCastException.
                osList.d0(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().T());
            }
        } else {
            // Here P() runs before the null check, so a null value returns right after P() and
            // adds no links.
            osList.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int index = 0; index < objects; index++) {
                RealmModel linkedObject = value.get(index);
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().T());
            }
        }
    }

    /**
     * Declares the two persisted properties: id as INTEGER with the three boolean flags shown, and
     * items as a LIST that links to the "WorkoutProgramCatItem" class. The 2 in the builder call
     * matches this count.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkoutProgramCatItems", false, 2, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "items", RealmFieldType.LIST, "WorkoutProgramCatItem");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column info object on every call, resolved against the given schema.
     */
    public static WorkoutProgramCatItemsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkoutProgramCatItemsColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "WorkoutProgramCatItems";
    }

    /**
     * With update set, an existing row whose primary key equals the JSON id is wrapped in a proxy.
     * Otherwise a new object is made through realm.N3, and a missing id key throws
     * IllegalArgumentException. When "items" is present it replaces the list. For example,
     * {"id":5,"items":[{},{}]} with update and an existing row 5 reuses that row, clears its list
     * and adds two items.
     */
    public static WorkoutProgramCatItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        WorkoutProgramCatItemsRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(WorkoutProgramCatItems.class);
            WorkoutProgramCatItemsColumnInfo columnInfo = (WorkoutProgramCatItemsColumnInfo) realm.B1().j(WorkoutProgramCatItems.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so an object without id skips the
            // lookup and then fails the has("id") check below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(WorkoutProgramCatItems.class), false, Collections.<String> emptyList());
                    obj = new WorkoutProgramCatItemsRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // "items" is added to excludeFields only when the JSON carries that key, and the list
            // is filled further down in this method.
            ArrayList<String> excludeFields = new ArrayList<String>(1);
            if (json.has("items")) {
                excludeFields.add("items");
            }
            // Every JSON object without an id key reaches this check, because without one no
            // existing row can be matched.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id passes null as the key to N3, while any other value is read with
            // getInt.
            if (json.isNull("id")) {
                obj = (WorkoutProgramCatItemsRealmProxy) realm.N3(WorkoutProgramCatItems.class, null, true, excludeFields);
            } else {
                obj = (WorkoutProgramCatItemsRealmProxy) realm.N3(WorkoutProgramCatItems.class, json.getInt("id"), true, excludeFields);
            }
        }
        if (json.has("items")) {
            if (json.isNull("items")) {
                obj.realmSet$items(null);
            } else {
                // The current list is emptied first, so the JSON array replaces the stored links
                // rather than appending to them.
                obj.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    // Elements are created or updated with the same update flag as the parent, so
                    // nested items with known ids update their existing rows.
                    WorkoutProgramCatItem item = WorkoutProgramCatItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$items().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a stream into an unmanaged WorkoutProgramCatItems and then passes it to
     * copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown keys are
     * skipped. A null id throws once its value has been skipped, and a missing id throws only
     * after the whole object has been read.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static WorkoutProgramCatItems createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WorkoutProgramCatItems obj = new WorkoutProgramCatItems();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$items(null);
                } else {
                    // A non-null array always installs a fresh list, so [] gives an empty list
                    // while a JSON null gives a null list.
                    obj.realmSet$items(new RealmList<WorkoutProgramCatItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read from the same reader by the item proxy, so
                        // the reader must be positioned at that element's object.
                        WorkoutProgramCatItem item = WorkoutProgramCatItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The proxy constructor pulls its state from objectContext, so the order g(...), construct,
     * a() must be kept. Unlike the other call sites, a() is not in a finally block here.
     */
    static WorkoutProgramCatItemsRealmProxy newProxy(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(otherRealm, row, otherRealm.B1().j(WorkoutProgramCatItems.class), false, Collections.<String>emptyList());
        WorkoutProgramCatItemsRealmProxy obj = new WorkoutProgramCatItemsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy whose realm gives the same z1() as
     * this one, and throws IllegalArgumentException when the d fields differ. Next a cached result
     * is returned if present. With update, an existing row with the same id is wrapped, cached and
     * passed to update(). Otherwise copy() runs. For example, update=true with id 7 absent turns
     * canUpdate false and copies to a new row 7.
     */
    public static WorkoutProgramCatItems copyOrUpdate(Realm realm, WorkoutProgramCatItemsColumnInfo columnInfo, WorkoutProgramCatItems object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState<?> otherState = proxy.realmGet$proxyState();
            if (otherState.f() != null) {
                if (otherState.f().d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherState.f().z1().equals(realm.z1())) {
                    // Realm is the same, do nothing.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkoutProgramCatItems) cachedRealmObject;
        } else {
            WorkoutProgramCatItems realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l4(WorkoutProgramCatItems.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        context.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new WorkoutProgramCatItemsRealmProxy();
                        // The proxy is cached before update() walks the items, so a link that
                        // leads back to object resolves to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.a();
                    }
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates the row holding only id, wraps it with newProxy and caches it before walking items,
     * so a cycle back to newObject reuses this proxy. Each item comes from the cache if present,
     * and otherwise from copyOrUpdate with the same update flag. A null items list leaves the new
     * row's list as it was created.
     */
    public static WorkoutProgramCatItems copy(Realm realm, WorkoutProgramCatItemsColumnInfo columnInfo, WorkoutProgramCatItems newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkoutProgramCatItems) cachedRealmObject;
        } else {
            Table table = realm.l4(WorkoutProgramCatItems.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.I3(columnInfo.idIndex, newObject.realmGet$id());
            WorkoutProgramCatItemsRealmProxy realmObject = newProxy(realm, builder.t4());
            cache.put(newObject, realmObject);

            RealmList<WorkoutProgramCatItem> itemsList = newObject.realmGet$items();
            if (itemsList != null) {
                RealmList<WorkoutProgramCatItem> itemsRealmList = realmObject.realmGet$items();
                itemsRealmList.clear();
                for (int i = 0; i < itemsList.size(); i++) {
                    WorkoutProgramCatItem itemsItem = itemsList.get(i);
                    WorkoutProgramCatItem cacheitems = (WorkoutProgramCatItem) cache.get(itemsItem);
                    if (cacheitems != null) {
                        itemsRealmList.add(cacheitems);
                    } else {
                        itemsRealmList.add(WorkoutProgramCatItemRealmProxy.copyOrUpdate(realm, (WorkoutProgramCatItemRealmProxy.WorkoutProgramCatItemColumnInfo) realm.B1().j(WorkoutProgramCatItem.class), itemsItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * For a non-frozen proxy whose realm gives the same z1() as this one, it returns
     * proxyState.g().T() without writing. Otherwise it finds the row by id, creates it when there
     * is no match and otherwise calls Table.A0 with the key. The row is cached before the items,
     * so cyclic links reuse it. It returns the row index.
     */
    public static long insert(Realm realm, WorkoutProgramCatItems object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(WorkoutProgramCatItems.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramCatItemsColumnInfo columnInfo = (WorkoutProgramCatItemsColumnInfo) realm.B1().j(WorkoutProgramCatItems.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = columnInfo.idIndex;

        // If object is already in the Realm there is nothing to update.
        int primitiveValue = object.realmGet$id();
        Object primaryKeyValue = primitiveValue;
        // Integer.valueOf never returns null, so the id lookup runs for every object that gets
        // this far.
        if (Integer.valueOf((int) primaryKeyValue) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        RealmList<WorkoutProgramCatItem> itemsList = object.realmGet$items();
        if (itemsList != null) {
            // Item links are only appended with m(); this path does not call P() on the list
            // first.
            OsList osList = new OsList(table.U(rowIndex), columnInfo.itemsIndex);
            for (WorkoutProgramCatItem itemsItem : itemsList) {
                // An item already in the cache reuses its row index. Otherwise it is inserted
                // recursively and records itself in the same cache.
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = WorkoutProgramCatItemRealmProxy.insert(realm, itemsItem, cache);
                }
                osList.m(cacheItemIndexitems);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object while fetching the table, native
     * pointer and column info only once. Objects already in the cache are skipped entirely. A
     * proxy from this realm is cached with its row index and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutProgramCatItems.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramCatItemsColumnInfo columnInfo = (WorkoutProgramCatItemsColumnInfo) realm.B1().j(WorkoutProgramCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        WorkoutProgramCatItems object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramCatItems) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                // If object is already in the Realm there is nothing to update.
                int primitiveValue = object.realmGet$id();
                Object primaryKeyValue = primitiveValue;
                if (Integer.valueOf((int) primaryKeyValue) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<WorkoutProgramCatItem> itemsList = object.realmGet$items();
                if (itemsList != null) {
                    OsList osList = new OsList(table.U(rowIndex), columnInfo.itemsIndex);
                    for (WorkoutProgramCatItem itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = WorkoutProgramCatItemRealmProxy.insert(realm, itemsItem, cache);
                        }
                        osList.m(cacheItemIndexitems);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, except that an existing row is reused without Table.A0 and the items
     * column is made to match the object. Same size means each position is overwritten with d0.
     * Otherwise P() runs and each item is appended. For example, 2 stored links against 3 items
     * takes the else branch and appends 3. A null items list also takes the else branch and adds
     * nothing after P().
     */
    public static long insertOrUpdate(Realm realm, WorkoutProgramCatItems object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return proxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(WorkoutProgramCatItems.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramCatItemsColumnInfo columnInfo = (WorkoutProgramCatItemsColumnInfo) realm.B1().j(WorkoutProgramCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        int primitiveValue = object.realmGet$id();
        Object primaryKeyValue = primitiveValue;
        if (Integer.valueOf((int) primaryKeyValue) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        // The OsList is opened before the items are read because both branches need it: one
        // compares its size, the other calls P().
        OsList osList = new OsList(table.U(rowIndex), columnInfo.itemsIndex);
        RealmList<WorkoutProgramCatItem> itemsList = object.realmGet$items();
        if (itemsList != null && itemsList.size() == osList.g0()) {
            int objects = itemsList.size();
            for (int i = 0; i < objects; i++) {
                WorkoutProgramCatItem linkedObject = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(linkedObject);
                if (cacheItemIndexitems == null) {
                    // Linked items go through insertOrUpdate too, so an item whose id already
                    // exists is updated rather than duplicated.
                    cacheItemIndexitems = WorkoutProgramCatItemRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                osList.d0(i, cacheItemIndexitems);
            }
        } else {
            osList.P();
            if (itemsList != null) {
                for (WorkoutProgramCatItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = WorkoutProgramCatItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    osList.m(cacheItemIndexitems);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not yet in the cache goes through the same lookup,
     * row creation and list matching as the single-object version, with the table and column info
     * fetched once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WorkoutProgramCatItems.class);
        long tableNativePtr = table.getNativePtr();
        WorkoutProgramCatItemsColumnInfo columnInfo = (WorkoutProgramCatItemsColumnInfo) realm.B1().j(WorkoutProgramCatItems.class);
        long pkColumnIndex = columnInfo.idIndex;
        WorkoutProgramCatItems object = null;
        while (objects.hasNext()) {
            object = (WorkoutProgramCatItems) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                int primitiveValue = object.realmGet$id();
                Object primaryKeyValue = primitiveValue;
                if (Integer.valueOf((int) primaryKeyValue) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);

                OsList osList = new OsList(table.U(rowIndex), columnInfo.itemsIndex);
                RealmList<WorkoutProgramCatItem> itemsList = object.realmGet$items();
                if (itemsList != null && itemsList.size() == osList.g0()) {
                    // The count is held in objectsCount because the name objects is already taken
                    // by the iterator parameter.
                    int objectsCount = itemsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkoutProgramCatItem linkedObject = itemsList.get(i);
                        Long cacheItemIndexitems = cache.get(linkedObject);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = WorkoutProgramCatItemRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        osList.d0(i, cacheItemIndexitems);
                    }
                } else {
                    osList.P();
                    if (itemsList != null) {
                        for (WorkoutProgramCatItem itemsItem : itemsList) {
                            Long cacheItemIndexitems = cache.get(itemsItem);
                            if (cacheItemIndexitems == null) {
                                cacheItemIndexitems = WorkoutProgramCatItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                            }
                            osList.m(cacheItemIndexitems);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each stored object to its
     * unmanaged copy. An entry whose a is not above currentDepth is returned as is. Otherwise its
     * copy is refilled and a is lowered to currentDepth, so more of its links fit under maxDepth.
     * For example, with maxDepth 1 and a call at depth 0, each item is copied at depth 1.
     */
    public static WorkoutProgramCatItems createDetachedCopy(WorkoutProgramCatItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkoutProgramCatItems unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkoutProgramCatItems();
            // The copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (WorkoutProgramCatItems) cachedObject.b;
            } else {
                unmanagedObject = (WorkoutProgramCatItems) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // At the depth limit items is set to null rather than to an empty list, so the copy's list
        // is absent, not empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<WorkoutProgramCatItem> managedlistItems = realmObject.realmGet$items();
            RealmList<WorkoutProgramCatItem> unmanagedlistItems = new RealmList<WorkoutProgramCatItem>();
            unmanagedObject.realmSet$items(unmanagedlistItems);
            int nextDepth = currentDepth + 1;
            int size = managedlistItems.size();
            for (int i = 0; i < size; i++) {
                WorkoutProgramCatItem item = WorkoutProgramCatItemRealmProxy.createDetachedCopy(managedlistItems.get(i), nextDepth, maxDepth, cache);
                unmanagedlistItems.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes every column of the existing row through one OsObjectBuilder: id, and an items list
     * rebuilt from the cache or from copyOrUpdate with update=true. A null items list is written
     * as an empty RealmList, which clears the stored links. It returns the realmObject that was
     * passed in, not a new proxy.
     */
    static WorkoutProgramCatItems update(Realm realm, WorkoutProgramCatItemsColumnInfo columnInfo, WorkoutProgramCatItems realmObject, WorkoutProgramCatItems newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(WorkoutProgramCatItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idIndex, newObject.realmGet$id());

        RealmList<WorkoutProgramCatItem> itemsList = newObject.realmGet$items();
        if (itemsList != null) {
            RealmList<WorkoutProgramCatItem> itemsRealmList = new RealmList<WorkoutProgramCatItem>();
            for (int i = 0; i < itemsList.size(); i++) {
                WorkoutProgramCatItem itemsItem = itemsList.get(i);
                WorkoutProgramCatItem cacheitems = (WorkoutProgramCatItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(WorkoutProgramCatItemRealmProxy.copyOrUpdate(realm, (WorkoutProgramCatItemRealmProxy.WorkoutProgramCatItemColumnInfo) realm.B1().j(WorkoutProgramCatItem.class), itemsItem, true, cache, flags));
                }
            }
            builder.b4(columnInfo.itemsIndex, itemsRealmList);
        } else {
            builder.b4(columnInfo.itemsIndex, new RealmList<WorkoutProgramCatItem>());
        }

        builder.w4();

        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it shows the id and
     * only the item count, for example "WorkoutProgramCatItems =
     * proxy[{id:3},{items:RealmList<WorkoutProgramCatItem>[2]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkoutProgramCatItems = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<WorkoutProgramCatItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Folds the realm's z1(), the table's P() and the row's T() into a hash that starts at 17 with
     * multiplier 31. The long row index is reduced to an int by XOR-ing its high and low halves,
     * so rows 1 and 1L<<32 both contribute 1. equals compares these same three values, so equal
     * proxies hash alike.
     */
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

    /**
     * Two proxies are equal only if they are the same class and their realms agree on z1(), a2()
     * and the version ID. Their tables must also give equal P() names and their rows equal T()
     * values. Field values are never compared.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutProgramCatItemsRealmProxy aWorkoutProgramCatItems = (WorkoutProgramCatItemsRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aWorkoutProgramCatItems.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aWorkoutProgramCatItems.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aWorkoutProgramCatItems.proxyState.g().T()) return false;

        return true;
    }

}
