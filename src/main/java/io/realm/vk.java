/*
 * Backs a WeekDay with a row in the WeekDay table, which holds a link to a RealmWeekDayType, a
 * date column and a list of WeekDayItem links. The b_2 column info resolves the three column keys
 * by name from the schema. The accessors read and write that row through the ProxyState kept in d,
 * using those keys. The static helpers move WeekDay data between forms: they copy standalone
 * objects into a Realm, make depth-limited standalone copies, build objects from JSON, and write
 * objects straight into table rows. The copying and inserting helpers pass one identity map down
 * through their calls into hh and tk, so an object reached twice maps to a single row or copy and
 * reference cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.user.RealmWeekDayType;
import com.allarix.models.user.WeekDay;
import com.allarix.models.user.WeekDayItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class vk extends WeekDay implements RealmObjectProxy, com_allarix_models_user_WeekDayRealmProxyInterface {

    /**
     * Holds the column keys for weekDayType in e, date in f and weekDayItems in g, each looked up
     * by name in the WeekDay schema. The 3 passed to super matches the three columns read here.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;

        b_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WeekDay");
            this.e = b("weekDayType", "weekDayType", objectSchemaInfo);
            this.f = b("date", "date", objectSchemaInfo);
            this.g = b("weekDayItems", "weekDayItems", objectSchemaInfo);
        }

        /**
         * Copy constructor: d copies the three keys, so a new column has to be added both here and
         * in the schema constructor above.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a new b_2 copied from this one, with the requested mutability.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Built once, when the class loads, by k(), and handed out unchanged by n().
     */
    private static final OsObjectSchemaInfo p = k();

    @SuppressWarnings("unused")
    private static final String g = "";

    /**
     * Column keys for this proxy, taken as b_2 from the object context in b().
     */
    private b_2 c;
    /**
     * Stays null until b() runs. b() returns early once this is set, so setup happens only one
     * time per proxy.
     */
    private ProxyState<WeekDay> d;
    /**
     * Caches the list wrapper made by realmGet$weekDayItems, so later calls return the same
     * RealmList instance.
     */
    private RealmList<WeekDayItem> f;

    vk() {
        d.p();
    }

    /**
     * Setup reads the thread-local context from BaseRealm.T and takes its column info as b_2. It
     * then passes four of the context's values to a new ProxyState through r, s, o and q.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        c = (b_2) objectContext.c();

        d = new ProxyState<WeekDay>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    /**
     * Exposes d. The static helpers below reach another proxy's realm and row through
     * RealmObjectProxy.a().
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }
    @Override
    public Date realmGet$date() {
        // Every getter calls I() on the owning realm before it touches the row.
        d.f().I();
        // Returns null when the row's i() check on the date column is true. Otherwise G() reads
        // the column and its result is cast to Date.
        if (d.g().i(c.f)) {
            return null;
        }
        return (java.util.Date) d.g().G(c.f);
    }

    @Override
    public RealmList<WeekDayItem> realmGet$weekDayItems() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // Only the first call builds the wrapper: it takes the row's OsList for column g and
            // binds it to the same realm.
            OsList osList = d.g().F(c.g);
            f = new RealmList<WeekDayItem>(WeekDayItem.class, osList, d.f());
            return f;
        }
    }

    @Override
    public RealmWeekDayType realmGet$weekDayType() {
        d.f().I();
        // M() on the link column decides whether to return null. Otherwise the row value from r()
        // is passed, with the class and no excluded fields, to J0.
        if (d.g().M(c.e)) {
            return null;
        }
        return d.f().J0(RealmWeekDayType.class, d.g().r(c.e), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$date(Date value) {
        // There are two write paths. When d.i() is true, the call is dropped unless d.d() is true,
        // and the value goes through the row's table: u0 for null, n0 for a date. Otherwise I()
        // runs first and the row itself takes the value: n for null, u for a date.
        if (d.i()) {
            if (!d.d()) return;
            Row row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
            } else {
                row.c().n0(c.f, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.f);
            } else {
                d.g().u(c.f, value);
            }
        }
    }

    @Override
    public void realmSet$weekDayItems(RealmList<WeekDayItem> value) {
        // In the i() path, the call does nothing unless d() is true, and also does nothing if e()
        // contains the field name. An unmanaged list is rebuilt so that null and managed elements
        // stay as they are, while every other element is replaced by its realm.copyToRealm result.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("weekDayItems")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                final RealmList<WeekDayItem> original = value;
                value = new RealmList<WeekDayItem>();
                for (WeekDayItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths end here, writing the elements' row keys into the stored OsList for column g.
        d.f().I();
        OsList links = d.g().F(c.g);
        // When the sizes match, positions are set one by one. Otherwise P() runs and, unless value
        // is null, each element's key goes to m() in order. For example, a stored list of 3 and a
        // new list of 3 rewrite positions 0, 1 and 2, while a new list of 2 takes the else path. A
        // null value always takes the else path, because the null check comes first.
        if (value != null && value.size() == links.g0()) {
            // Equal lengths: overwrite the elements in place
            int i = 0;
            for (WeekDayItem object : value) {
                // Each element passes through d.c before its T() value is read. Elements must be
                // RealmObjectProxy instances, or the cast throws.
                d.c(object);
                links.d0(i, ((RealmObjectProxy) object).a().g().T());
                i++;
            }
        } else {
            links.P();
            if (value == null) {
                return;
            }
            for (WeekDayItem linkedObject : value) {
                d.c(linkedObject);
                links.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    @Override
    public void realmSet$weekDayType(RealmWeekDayType value) {
        // This cast runs before any branch, so the owning realm must be a Realm even when value is
        // null.
        Realm realm = (Realm) d.f();

        // Same gates as the list setter: the call is dropped unless d() is true or if e() names
        // the field. An unmanaged value is first replaced by its copyToRealm result.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("weekDayType")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            // A null value goes to J on the link column. Otherwise the value passes d.c and its
            // T() value is stored, through the table's s0 in this path or the row's g in the
            // other.
            if (value == null) {
                row.J(c.e);
                return;
            }
            d.c(value);
            row.c().s0(c.e, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.e);
                return;
            }
            d.c(value);
            d.g().g(c.e, ((RealmObjectProxy) value).a().g().T());
        }
    }

    /**
     * Declares the three columns in the same order b_2 reads them: an OBJECT link to
     * RealmWeekDayType, a DATE column and a LIST of WeekDayItem. The 3 given to the builder
     * matches that count.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeekDay", false, 3, 0);
        builder.b("", "weekDayType", RealmFieldType.OBJECT, "RealmWeekDayType");
        builder.d("", "date", RealmFieldType.DATE, false, false, false);
        builder.b("", "weekDayItems", RealmFieldType.LIST, "WeekDayItem");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Column keys come from looking up the WeekDay entry of the given schema, not from the static
     * schema p.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the name kept in a_2.a, the same "WeekDay" used by k() and b_2.
     */
    public static String o() {
        return a_2.a;
    }

    public static final class a_2 {
        public static final String a = "WeekDay";
    }

    /**
     * Returns the cached proxy when newObject was already copied during this pass. Otherwise it
     * writes the date, creates the row, wraps it with t() and caches the result. Link targets that
     * are not yet in the cache go to hh.h or tk.h with the same update flag, cache and flags.
     */
    @SuppressWarnings("cast")
    public static WeekDay f(Realm realm, b_2 columnInfo, WeekDay newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeekDay) cachedRealmObject;
        }

        Table table = realm.l4(WeekDay.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.n3(columnInfo.f, ((com_allarix_models_user_WeekDayRealmProxyInterface) newObject).realmGet$date());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        vk realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmWeekDayType weekDayTypeObj = ((com_allarix_models_user_WeekDayRealmProxyInterface) newObject).realmGet$weekDayType();
        // A null source link is written explicitly as null.
        if (weekDayTypeObj == null) {
            ((com_allarix_models_user_WeekDayRealmProxyInterface) realmObjectCopy).realmSet$weekDayType(null);
        } else {
            RealmWeekDayType cachedweekDayType = (RealmWeekDayType) cache.get(weekDayTypeObj);
            if (cachedweekDayType != null) {
                ((com_allarix_models_user_WeekDayRealmProxyInterface) realmObjectCopy).realmSet$weekDayType(cachedweekDayType);
            } else {
                ((com_allarix_models_user_WeekDayRealmProxyInterface) realmObjectCopy).realmSet$weekDayType(hh.h(realm, (hh.b_2) realm.B1().j(RealmWeekDayType.class), weekDayTypeObj, update, cache, flags));
            }
        }

        RealmList<WeekDayItem> weekDayItemsList = ((com_allarix_models_user_WeekDayRealmProxyInterface) newObject).realmGet$weekDayItems();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and rebuilt in source order. An element that appears twice is added twice, with the
        // second add coming from the cache.
        if (weekDayItemsList != null) {
            RealmList<WeekDayItem> weekDayItemsRealmList = ((com_allarix_models_user_WeekDayRealmProxyInterface) realmObjectCopy).realmGet$weekDayItems();
            weekDayItemsRealmList.clear();
            for (int i = 0; i < weekDayItemsList.size(); i++) {
                WeekDayItem weekDayItemsItem = weekDayItemsList.get(i);
                WeekDayItem cachedweekDayItems = (WeekDayItem) cache.get(weekDayItemsItem);
                if (cachedweekDayItems != null) {
                    weekDayItemsRealmList.add(cachedweekDayItems);
                } else {
                    weekDayItemsRealmList.add(tk.h(realm, (tk.b_2) realm.B1().j(WeekDayItem.class), weekDayItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy whose realm has the same d value and
     * an equal z1() string as the target. A different d value throws IllegalArgumentException
     * instead. Frozen objects and plain objects skip these checks. After that, an entry in cache
     * wins, and only then does f create a new row.
     */
    public static WeekDay h(Realm realm, b_2 columnInfo, WeekDay object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (WeekDay) realmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a standalone copy and returns null past maxDepth. The cache records the depth at
     * which each source was first copied. A later visit at the same or greater depth returns that
     * copy as is, while a shallower visit refills the same copy and records the new depth. For
     * example, with maxDepth 1, a WeekDay met first at depth 1 gets a null list; met again at
     * depth 0, it is refilled with its items at depth 1.
     */
    public static WeekDay j(WeekDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeekDay unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WeekDay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WeekDay) cachedObject.b;
            } else {
                unmanagedObject = (WeekDay) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com_allarix_models_user_WeekDayRealmProxyInterface unmanagedCopy = (com_allarix_models_user_WeekDayRealmProxyInterface) unmanagedObject;
        com_allarix_models_user_WeekDayRealmProxyInterface realmSource = (com_allarix_models_user_WeekDayRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of weekDayType
        unmanagedCopy.realmSet$weekDayType(hh.j(realmSource.realmGet$weekDayType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of weekDayItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$weekDayItems(null);
        } else {
            RealmList<WeekDayItem> managedweekDayItemsList = realmSource.realmGet$weekDayItems();
            RealmList<WeekDayItem> unmanagedweekDayItemsList = new RealmList<WeekDayItem>();
            // The empty list is attached before it is filled, so a cycle that returns this cached
            // copy already sees the list.
            unmanagedCopy.realmSet$weekDayItems(unmanagedweekDayItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedweekDayItemsList.size();
            for (int i = 0; i < size; i++) {
                WeekDayItem item = tk.j(managedweekDayItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedweekDayItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints fixed text and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeekDay = proxy[");
        stringBuilder.append("{weekDayType:");
        // The link prints only its type name or null, and the list prints only its size, so
        // printing never walks into linked objects.
        stringBuilder.append(realmGet$weekDayType() != null ? "RealmWeekDayType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekDayItems:");
        stringBuilder.append("RealmList<WeekDayItem>[").append(realmGet$weekDayItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the realm's z1() string, the table's P() name and the row's T() value using the 17/31
     * scheme. The long is folded by XOR-ing its high half into its low half. Proxies that are
     * equal by equals share all three inputs, so they always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their realms match on z1(), a2() and version ID, and their
     * rows match on the table's P() name and T() value. A plain WeekDay never equals a proxy,
     * because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        vk aWeekDay = (vk)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aWeekDay.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aWeekDay.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aWeekDay.d.g().T()) return false;

        return true;
    }

    /**
     * Creates the object through O3 first, excluding the link fields that are present in json,
     * then sets each key that json contains. Keys that are missing leave the field untouched,
     * while an explicit null clears it.
     */
    @SuppressWarnings("cast")
    public static WeekDay l(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("weekDayType")) {
            excludeFields.add("weekDayType");
        }
        if (json.has("weekDayItems")) {
            excludeFields.add("weekDayItems");
        }
        WeekDay obj = realm.O3(WeekDay.class, true, excludeFields);

        final com_allarix_models_user_WeekDayRealmProxyInterface objProxy = (com_allarix_models_user_WeekDayRealmProxyInterface) obj;
        if (json.has("weekDayType")) {
            if (json.isNull("weekDayType")) {
                objProxy.realmSet$weekDayType(null);
            } else {
                RealmWeekDayType weekDayTypeObj = hh.l(realm, json.getJSONObject("weekDayType"), update);
                objProxy.realmSet$weekDayType(weekDayTypeObj);
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                // A string date goes through JsonUtils.b. Any other value is read with getLong as
                // milliseconds, which throws JSONException if it cannot be read as a number.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    objProxy.realmSet$date(JsonUtils.b((String) timestamp));
                } else {
                    objProxy.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("weekDayItems")) {
            if (json.isNull("weekDayItems")) {
                objProxy.realmSet$weekDayItems(null);
            } else {
                // The existing list is cleared, and each array element is built by tk.l and
                // appended in array order.
                objProxy.realmGet$weekDayItems().clear();
                JSONArray array = json.getJSONArray("weekDayItems");
                for (int i = 0; i < array.length(); i++) {
                    WeekDayItem item = tk.l(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$weekDayItems().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static WeekDay m(Realm realm, JsonReader reader) throws IOException {
        WeekDay obj = new WeekDay();
        final com_allarix_models_user_WeekDayRealmProxyInterface objProxy = (com_allarix_models_user_WeekDayRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weekDayType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weekDayType(null);
                } else {
                    RealmWeekDayType weekDayTypeObj = hh.m(realm, reader);
                    objProxy.realmSet$weekDayType(weekDayTypeObj);
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number such as -1 leaves date unset. Zero and above are taken as
                    // milliseconds since the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.b.
                    objProxy.realmSet$date(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("weekDayItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weekDayItems(null);
                } else {
                    // A new list is set before the array is read, so the parsed items replace
                    // whatever the object held.
                    objProxy.realmSet$weekDayItems(new RealmList<WeekDayItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WeekDayItem item = tk.m(realm, reader);
                        objProxy.realmGet$weekDayItems().add(item);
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

    /**
     * Inserts one object without building proxies and returns its row key. An unfrozen proxy whose
     * realm has an equal z1() returns its existing T() value and writes nothing. Otherwise the new
     * row is cached before any link is followed, so a cycle that reaches this object reuses the
     * row. A null link, date or list is skipped, leaving the new row's defaults in place.
     */
    public static long p(Realm realm, WeekDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(WeekDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WeekDay.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmWeekDayType weekDayTypeObj = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$weekDayType();
        if (weekDayTypeObj != null) {
            Long cacheweekDayType = cache.get(weekDayTypeObj);
            if (cacheweekDayType == null) {
                cacheweekDayType = hh.p(realm, weekDayTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheweekDayType, false);
        }

        java.util.Date dateDate = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$date();
        if (dateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, dateDate.getTime(), false);
        }

        RealmList<WeekDayItem> weekDayItemsList = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$weekDayItems();
        if (weekDayItemsList != null) {
            // Item row keys come from the cache or from tk.p, and are passed to m() in source
            // order.
            OsList weekDayItemsOsList = new OsList(table.U(rowIndex), columnInfo.g);
            for (WeekDayItem weekDayItemsItem : weekDayItemsList) {
                Long cacheItemIndexweekDayItems = cache.get(weekDayItemsItem);
                if (cacheItemIndexweekDayItems == null) {
                    cacheItemIndexweekDayItems = tk.p(realm, weekDayItemsItem, cache);
                }
                weekDayItemsOsList.m(cacheItemIndexweekDayItems);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of p over an iterator. The table, native pointer and column info are fetched once.
     * Objects already in cache are skipped, so a duplicate in the iterator yields one row. Nothing
     * is returned; each object's row key is left in cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WeekDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WeekDay.class);
        WeekDay object = null;
        while (objects.hasNext()) {
            object = (WeekDay) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmWeekDayType weekDayTypeObj = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$weekDayType();
                if (weekDayTypeObj != null) {
                    Long cacheweekDayType = cache.get(weekDayTypeObj);
                    if (cacheweekDayType == null) {
                        cacheweekDayType = hh.p(realm, weekDayTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheweekDayType, false);
                }

                java.util.Date dateDate = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$date();
                if (dateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, dateDate.getTime(), false);
                }

                RealmList<WeekDayItem> weekDayItemsList = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$weekDayItems();
                if (weekDayItemsList != null) {
                    OsList weekDayItemsOsList = new OsList(table.U(rowIndex), columnInfo.g);
                    for (WeekDayItem weekDayItemsItem : weekDayItemsList) {
                        Long cacheItemIndexweekDayItems = cache.get(weekDayItemsItem);
                        if (cacheItemIndexweekDayItems == null) {
                            cacheItemIndexweekDayItems = tk.p(realm, weekDayItemsItem, cache);
                        }
                        weekDayItemsOsList.m(cacheItemIndexweekDayItems);
                    }
                }
            }
        }
    }

    /**
     * Like p, but writes every column. A null link goes to nativeNullifyLink, a null date goes to
     * nativeSetNull, and the list is always rewritten. Linked objects go through hh.r and tk.r
     * instead of the p versions.
     */
    public static long r(Realm realm, WeekDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(WeekDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WeekDay.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmWeekDayType weekDayTypeObj = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$weekDayType();
        if (weekDayTypeObj != null) {
            Long cacheweekDayType = cache.get(weekDayTypeObj);
            if (cacheweekDayType == null) {
                cacheweekDayType = hh.r(realm, weekDayTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheweekDayType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }

        java.util.Date dateDate = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$date();
        if (dateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, dateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        OsList weekDayItemsOsList = new OsList(table.U(rowIndex), columnInfo.g);
        RealmList<WeekDayItem> weekDayItemsList = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$weekDayItems();
        if (weekDayItemsList != null && weekDayItemsList.size() == weekDayItemsOsList.g0()) {
            // Equal lengths: overwrite the elements in place
            int objects = weekDayItemsList.size();
            for (int i = 0; i < objects; i++) {
                WeekDayItem weekDayItemsItem = weekDayItemsList.get(i);
                Long cacheItemIndexweekDayItems = cache.get(weekDayItemsItem);
                if (cacheItemIndexweekDayItems == null) {
                    cacheItemIndexweekDayItems = tk.r(realm, weekDayItemsItem, cache);
                }
                weekDayItemsOsList.d0(i, cacheItemIndexweekDayItems);
            }
        } else {
            // Also reached when the list is null: P() runs and nothing is added back.
            weekDayItemsOsList.P();
            if (weekDayItemsList != null) {
                for (WeekDayItem weekDayItemsItem : weekDayItemsList) {
                    Long cacheItemIndexweekDayItems = cache.get(weekDayItemsItem);
                    if (cacheItemIndexweekDayItems == null) {
                        cacheItemIndexweekDayItems = tk.r(realm, weekDayItemsItem, cache);
                    }
                    weekDayItemsOsList.m(cacheItemIndexweekDayItems);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of r with the same skip rules as q: cached objects are passed over, and same-realm
     * proxies only record their T() value.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(WeekDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(WeekDay.class);
        WeekDay object = null;
        while (objects.hasNext()) {
            object = (WeekDay) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmWeekDayType weekDayTypeObj = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$weekDayType();
                if (weekDayTypeObj != null) {
                    Long cacheweekDayType = cache.get(weekDayTypeObj);
                    if (cacheweekDayType == null) {
                        cacheweekDayType = hh.r(realm, weekDayTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheweekDayType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
                }

                java.util.Date dateDate = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$date();
                if (dateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, dateDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                OsList weekDayItemsOsList = new OsList(table.U(rowIndex), columnInfo.g);
                RealmList<WeekDayItem> weekDayItemsList = ((com_allarix_models_user_WeekDayRealmProxyInterface) object).realmGet$weekDayItems();
                if (weekDayItemsList != null && weekDayItemsList.size() == weekDayItemsOsList.g0()) {
                    // Equal lengths: overwrite the elements in place
                    int objectsSize = weekDayItemsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        WeekDayItem weekDayItemsItem = weekDayItemsList.get(i);
                        Long cacheItemIndexweekDayItems = cache.get(weekDayItemsItem);
                        if (cacheItemIndexweekDayItems == null) {
                            cacheItemIndexweekDayItems = tk.r(realm, weekDayItemsItem, cache);
                        }
                        weekDayItemsOsList.d0(i, cacheItemIndexweekDayItems);
                    }
                } else {
                    weekDayItemsOsList.P();
                    if (weekDayItemsList != null) {
                        for (WeekDayItem weekDayItemsItem : weekDayItemsList) {
                            Long cacheItemIndexweekDayItems = cache.get(weekDayItemsItem);
                            if (cacheItemIndexweekDayItems == null) {
                                cacheItemIndexweekDayItems = tk.r(realm, weekDayItemsItem, cache);
                            }
                            weekDayItemsOsList.m(cacheItemIndexweekDayItems);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the thread-local object context with the realm, the row and the WeekDay column info
     * before constructing the proxy, then calls a() on the context once the proxy exists.
     */
    static vk t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WeekDay.class), false, Collections.<String>emptyList());
        vk proxy = new vk();
        objectContext.a();
        return proxy;
    }
}
