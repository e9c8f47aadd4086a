/*
 * Maps the ShoppingDay model onto a stored class with a nullable string property "day" and a list
 * property "ingredients" that links to ShoppingDayIngredients objects. Static methods bring data
 * in by copying unmanaged objects, by parsing JSON, or by writing rows directly through native
 * table calls, and createDetachedCopy makes unmanaged copies down to a depth limit. Each
 * ingredient is handed to ShoppingDayIngredientsRealmProxy with the same identity map, so an
 * object reached twice in one operation resolves to one row or proxy. Managed instances read and
 * write their bound row through proxyState and columnInfo, which b() fills from the object context
 * that newProxyInstance prepares.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.ShoppingDay;
import com.allarix.models.recipes.ShoppingDayIngredients;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.annotation.TargetApi;

public class ShoppingDayRealmProxy extends ShoppingDay implements RealmObjectProxy, ShoppingDayRealmProxyInterface {
    private static final String EMPTY = "";
    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the column indices that every accessor uses; b() sets it, so it stays null until b()
     * has run.
     */
    private ShoppingDayColumnInfo columnInfo;
    /**
     * Starts null; b() assigns it only while it is still null, so the first binding of an instance
     * is kept.
     */
    private ProxyState<ShoppingDay> proxyState;
    /**
     * Caches the managed list wrapper that the first realmGet$ingredients call builds, so later
     * calls return the same object.
     */
    private RealmList<ShoppingDayIngredients> ingredientsList;

    public static final class ClassName {
        /**
         * This name is the schema class name, the key ShoppingDayColumnInfo uses to find its
         * object schema, and the value getTableName returns.
         */
        public static final String className = "ShoppingDay";
    }

    ShoppingDayRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Builds a new row from a ShoppingDay that is not yet stored here: day goes through the
     * OsObjectBuilder, the resulting row is wrapped in a proxy, and then each ingredient is linked
     * in source order. The flag z, the map and the import flags are not used here except to be
     * passed on to each ingredient's copyOrUpdate, so nested objects share one identity map.
     */
    public static ShoppingDay copy(Realm realm, ShoppingDayColumnInfo shoppingDayColumnInfo, ShoppingDay shoppingDay, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(shoppingDay);
        if (realmObjectProxy != null) {
            return (ShoppingDay) realmObjectProxy;
        }
        Table table = realm.l4(ShoppingDay.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.l4(shoppingDayColumnInfo.dayIndex, shoppingDay.realmGet$day());
        ShoppingDayRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.t4());
        // The new proxy is recorded before the ingredients are walked, so a nested path that leads
        // back to this same source object resolves to this proxy instead of creating a second row.
        map.put(shoppingDay, newProxyInstance);
        RealmList<ShoppingDayIngredients> realmGet$ingredients = shoppingDay.realmGet$ingredients();
        // A null source list leaves the new row's list as it is; a non-null one is cleared first
        // and then filled in the same order.
        if (realmGet$ingredients != null) {
            RealmList<ShoppingDayIngredients> realmGet$ingredients2 = newProxyInstance.realmGet$ingredients();
            realmGet$ingredients2.clear();
            for (int i = 0; i < realmGet$ingredients.size(); i++) {
                ShoppingDayIngredients shoppingDayIngredients = realmGet$ingredients.get(i);
                // An ingredient already in the map, because it was copied earlier in the same
                // operation, is linked again without a second copy.
                ShoppingDayIngredients shoppingDayIngredients2 = (ShoppingDayIngredients) map.get(shoppingDayIngredients);
                if (shoppingDayIngredients2 != null) {
                    realmGet$ingredients2.add(shoppingDayIngredients2);
                } else {
                    realmGet$ingredients2.add(ShoppingDayIngredientsRealmProxy.copyOrUpdate(realm, (ShoppingDayIngredientsRealmProxy.ShoppingDayIngredientsColumnInfo) realm.B1().j(ShoppingDayIngredients.class), shoppingDayIngredients, z, map, set));
                }
            }
        }
        return newProxyInstance;
    }

    /**
     * Returns the argument itself when it is a non-frozen proxy whose realm gives the same z1()
     * string as the target realm, because it is already stored there. Otherwise it returns the
     * proxy already recorded in map for this object, or makes a new copy through copy(). Frozen
     * objects never take the shortcut and are always copied.
     */
    public static ShoppingDay copyOrUpdate(Realm realm, ShoppingDayColumnInfo shoppingDayColumnInfo, ShoppingDay shoppingDay, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((shoppingDay instanceof RealmObjectProxy) && !RealmObject.isFrozen(shoppingDay)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shoppingDay;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm objectRealm = realmObjectProxy.a().f();
                // The message states the case this comparison of the d values rejects; the check
                // runs before the z1() comparison, so a mismatch throws even when both strings
                // match.
                if (objectRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.z1().equals(realm.z1())) {
                    return shoppingDay;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy realmObjectProxy2 = map.get(shoppingDay);
        return realmObjectProxy2 != null ? (ShoppingDay) realmObjectProxy2 : copy(realm, shoppingDayColumnInfo, shoppingDay, z, map, set);
    }

    public static ShoppingDayColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ShoppingDayColumnInfo(osSchemaInfo);
    }

    /**
     * Produces an unmanaged copy in which i is the depth of this object and i2 is the deepest
     * level to fill. It returns null when the source is null or the depth is past the limit. The
     * map records each source together with its copy and the depth at which the copy was made, so
     * shared or repeated objects map to one copy.
     */
    public static ShoppingDay createDetachedCopy(ShoppingDay shoppingDay, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ShoppingDay unmanagedCopy;
        if (i > i2 || shoppingDay == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(shoppingDay);
        if (cacheData == null) {
            unmanagedCopy = new ShoppingDay();
            map.put(shoppingDay, new RealmObjectProxy.CacheData<>(i, unmanagedCopy));
        } else {
            // A cached copy made at the same depth or a shallower one is returned as is. If the
            // cached copy was made deeper, for example at depth 2 and now reached at depth 1, it
            // is reused but filled again at depth 1, so one more level of ingredients is included.
            if (i >= cacheData.a) {
                return (ShoppingDay) cacheData.b;
            }
            unmanagedCopy = (ShoppingDay) cacheData.b;
            cacheData.a = i;
        }
        // the source must be a managed object
        Realm realm = (Realm) ((RealmObjectProxy) shoppingDay).a().f();
        unmanagedCopy.realmSet$day(shoppingDay.realmGet$day());
        // At the depth limit, ingredients become null rather than an empty list. For example, with
        // i = 0 and i2 = 0 only day is copied.
        if (i == i2) {
            unmanagedCopy.realmSet$ingredients(null);
        } else {
            RealmList<ShoppingDayIngredients> realmGet$ingredients = shoppingDay.realmGet$ingredients();
            RealmList<ShoppingDayIngredients> realmList = new RealmList<>();
            unmanagedCopy.realmSet$ingredients(realmList);
            // Ingredients are copied one level deeper. With i2 = 1, the root's ingredients are
            // filled at depth 1, and their own linked lists stop there.
            int i3 = i + 1;
            int size = realmGet$ingredients.size();
            for (int i4 = 0; i4 < size; i4++) {
                realmList.add(ShoppingDayIngredientsRealmProxy.createDetachedCopy(realmGet$ingredients.get(i4), i3, i2, map));
            }
        }
        return unmanagedCopy;
    }

    /**
     * Declares the expected schema under the class name "ShoppingDay": day as a
     * RealmFieldType.STRING property and ingredients as a RealmFieldType.LIST linking to
     * "ShoppingDayIngredients". ShoppingDayColumnInfo later resolves indices by these same
     * property names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder osObjectSchemaInfoBuilder = new OsObjectSchemaInfo.Builder("", ClassName.className, false, 2, 0);
        osObjectSchemaInfoBuilder.d("", "day", RealmFieldType.STRING, false, false, false);
        osObjectSchemaInfoBuilder.b("", "ingredients", RealmFieldType.LIST, "ShoppingDayIngredients");
        return osObjectSchemaInfoBuilder.g();
    }

    public static ShoppingDay createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        // Only "ingredients" can be added, so the list holds at most that one name.
        ArrayList arrayList = new ArrayList(1);
        if (jSONObject.has("ingredients")) {
            arrayList.add("ingredients");
        }
        // The object is created first, with the list of present list keys passed along; day and
        // ingredients are then applied to it.
        ShoppingDay shoppingDay = realm.O3(ShoppingDay.class, true, arrayList);
        // A missing key leaves day as it is, an explicit JSON null stores null, and any other
        // value is read with getString.
        if (jSONObject.has("day")) {
            if (jSONObject.isNull("day")) {
                shoppingDay.realmSet$day(null);
            } else {
                shoppingDay.realmSet$day(jSONObject.getString("day"));
            }
        }
        // An explicit null sets the list to null. An array replaces the contents: the list is
        // cleared and each element is appended in array order, built by
        // ShoppingDayIngredientsRealmProxy.createOrUpdateUsingJsonObject with the same z. For
        // example, {"day":"Mon","ingredients":[{},{}]} yields day "Mon" and two ingredients. A
        // value that is not an array makes getJSONArray throw JSONException.
        if (jSONObject.has("ingredients")) {
            if (jSONObject.isNull("ingredients")) {
                shoppingDay.realmSet$ingredients(null);
            } else {
                shoppingDay.realmGet$ingredients().clear();
                JSONArray jSONArray = jSONObject.getJSONArray("ingredients");
                for (int i = 0; i < jSONArray.length(); i++) {
                    ShoppingDayIngredients createOrUpdateUsingJsonObject = ShoppingDayIngredientsRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i), z);
                    shoppingDay.realmGet$ingredients().add(createOrUpdateUsingJsonObject);
                }
            }
        }
        return shoppingDay;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static ShoppingDay createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        ShoppingDay shoppingDay = new ShoppingDay();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("day")) {
                // A JSON null has to be consumed with skipValue; otherwise the reader would stay
                // on that token and the next nextName would fail.
                if (jsonReader.peek() != JsonToken.NULL) {
                    shoppingDay.realmSet$day(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    shoppingDay.realmSet$day(null);
                }
            } else if (!nextName.equals("ingredients")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                shoppingDay.realmSet$ingredients(null);
            } else {
                // A fresh list replaces any earlier one, and each array element is read by
                // ShoppingDayIngredientsRealmProxy.createUsingJsonStream from the same reader.
                shoppingDay.realmSet$ingredients(new RealmList<>());
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    ShoppingDayIngredients createUsingJsonStream = ShoppingDayIngredientsRealmProxy.createUsingJsonStream(realm, jsonReader);
                    shoppingDay.realmGet$ingredients().add(createUsingJsonStream);
                }
                jsonReader.endArray();
            }
        }
        jsonReader.endObject();
        return realm.copyToRealm(shoppingDay);
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes one ShoppingDay straight into the table without building proxies and returns its row
     * key. A non-frozen proxy whose realm gives the same z1() string returns its existing row key
     * and writes nothing. Every other object gets a new row.
     */
    public static long insert(Realm realm, ShoppingDay shoppingDay, Map<RealmModel, Long> map) {
        if ((shoppingDay instanceof RealmObjectProxy) && !RealmObject.isFrozen(shoppingDay)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shoppingDay;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(ShoppingDay.class);
        long nativePtr = table.getNativePtr();
        ShoppingDayColumnInfo shoppingDayColumnInfo = (ShoppingDayColumnInfo) realm.B1().j(ShoppingDay.class);
        long createRow = OsObject.createRow(table);
        // The map entry is made before the links are written, so ingredients reached later in this
        // insert can find this row's key.
        map.put(shoppingDay, Long.valueOf(createRow));
        String realmGet$day = shoppingDay.realmGet$day();
        // A null day is not written, so the column keeps whatever the new row holds;
        // insertOrUpdate instead writes null explicitly.
        if (realmGet$day != null) {
            Table.nativeSetString(nativePtr, shoppingDayColumnInfo.dayIndex, createRow, realmGet$day, false);
        }
        RealmList<ShoppingDayIngredients> realmGet$ingredients = shoppingDay.realmGet$ingredients();
        // Each ingredient is appended in order. One that is already in the map reuses its key, so
        // a list [A, A] adds two links to the same row.
        if (realmGet$ingredients != null) {
            OsList osList = new OsList(table.U(createRow), shoppingDayColumnInfo.ingredientsIndex);
            Iterator<ShoppingDayIngredients> it = realmGet$ingredients.iterator();
            while (it.hasNext()) {
                ShoppingDayIngredients next = it.next();
                Long l = map.get(next);
                if (l == null) {
                    l = Long.valueOf(ShoppingDayIngredientsRealmProxy.insert(realm, next, map));
                }
                osList.m(l);
            }
        }
        return createRow;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are looked up once
     * before the loop. Objects already in the map, including ones written earlier in this same
     * call, are skipped, so an object repeated in the iterator yields one row. Each element is
     * cast to ShoppingDay.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.l4(ShoppingDay.class);
        long nativePtr = table.getNativePtr();
        ShoppingDayColumnInfo shoppingDayColumnInfo = (ShoppingDayColumnInfo) realm.B1().j(ShoppingDay.class);
        while (it.hasNext()) {
            ShoppingDay shoppingDay = (ShoppingDay) it.next();
            if (!map.containsKey(shoppingDay)) {
                if ((shoppingDay instanceof RealmObjectProxy) && !RealmObject.isFrozen(shoppingDay)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shoppingDay;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        // An object already stored in this realm is recorded with its existing
                        // key, so later links in the batch point to that row.
                        map.put(shoppingDay, Long.valueOf(realmObjectProxy.a().g().T()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(shoppingDay, Long.valueOf(createRow));
                String realmGet$day = shoppingDay.realmGet$day();
                if (realmGet$day != null) {
                    Table.nativeSetString(nativePtr, shoppingDayColumnInfo.dayIndex, createRow, realmGet$day, false);
                }
                RealmList<ShoppingDayIngredients> realmGet$ingredients = shoppingDay.realmGet$ingredients();
                if (realmGet$ingredients != null) {
                    OsList osList = new OsList(table.U(createRow), shoppingDayColumnInfo.ingredientsIndex);
                    Iterator<ShoppingDayIngredients> it2 = realmGet$ingredients.iterator();
                    while (it2.hasNext()) {
                        ShoppingDayIngredients next = it2.next();
                        Long l = map.get(next);
                        if (l == null) {
                            l = Long.valueOf(ShoppingDayIngredientsRealmProxy.insert(realm, next, map));
                        }
                        osList.m(l);
                    }
                }
            }
        }
    }

    /**
     * Same shortcut as insert for objects already in this realm; otherwise a new row is always
     * created, and a null day is written as an explicit null. Ingredients go through
     * ShoppingDayIngredientsRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ShoppingDay shoppingDay, Map<RealmModel, Long> map) {
        if ((shoppingDay instanceof RealmObjectProxy) && !RealmObject.isFrozen(shoppingDay)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shoppingDay;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(ShoppingDay.class);
        long nativePtr = table.getNativePtr();
        ShoppingDayColumnInfo shoppingDayColumnInfo = (ShoppingDayColumnInfo) realm.B1().j(ShoppingDay.class);
        long createRow = OsObject.createRow(table);
        map.put(shoppingDay, Long.valueOf(createRow));
        String realmGet$day = shoppingDay.realmGet$day();
        if (realmGet$day != null) {
            Table.nativeSetString(nativePtr, shoppingDayColumnInfo.dayIndex, createRow, realmGet$day, false);
        } else {
            Table.nativeSetNull(nativePtr, shoppingDayColumnInfo.dayIndex, createRow, false);
        }
        OsList osList = new OsList(table.U(createRow), shoppingDayColumnInfo.ingredientsIndex);
        RealmList<ShoppingDayIngredients> realmGet$ingredients = shoppingDay.realmGet$ingredients();
        // When the source list is null or its size differs from the stored list, the stored list
        // is cleared and rebuilt; a null source therefore leaves it empty. When the sizes match,
        // each position is overwritten in place. For example, 3 source entries against 3 stored
        // links replace slots 0 to 2, while 2 against 3 clears the list and appends 2.
        if (realmGet$ingredients == null || realmGet$ingredients.size() != osList.g0()) {
            osList.P();
            if (realmGet$ingredients != null) {
                Iterator<ShoppingDayIngredients> it = realmGet$ingredients.iterator();
                while (it.hasNext()) {
                    ShoppingDayIngredients next = it.next();
                    Long l = map.get(next);
                    if (l == null) {
                        l = Long.valueOf(ShoppingDayIngredientsRealmProxy.insertOrUpdate(realm, next, map));
                    }
                    osList.m(l);
                }
            }
        } else {
            int size = realmGet$ingredients.size();
            for (int i = 0; i < size; i++) {
                ShoppingDayIngredients shoppingDayIngredients = realmGet$ingredients.get(i);
                Long l2 = map.get(shoppingDayIngredients);
                if (l2 == null) {
                    l2 = Long.valueOf(ShoppingDayIngredientsRealmProxy.insertOrUpdate(realm, shoppingDayIngredients, map));
                }
                osList.d0(i, l2.longValue());
            }
        }
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. It looks up the table and
     * columns once and skips any object the map already holds, so duplicates in the iterator or
     * the shared map are written only once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.l4(ShoppingDay.class);
        long nativePtr = table.getNativePtr();
        ShoppingDayColumnInfo shoppingDayColumnInfo = (ShoppingDayColumnInfo) realm.B1().j(ShoppingDay.class);
        while (it.hasNext()) {
            ShoppingDay shoppingDay = (ShoppingDay) it.next();
            if (!map.containsKey(shoppingDay)) {
                if ((shoppingDay instanceof RealmObjectProxy) && !RealmObject.isFrozen(shoppingDay)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) shoppingDay;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                        map.put(shoppingDay, Long.valueOf(realmObjectProxy.a().g().T()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(shoppingDay, Long.valueOf(createRow));
                String realmGet$day = shoppingDay.realmGet$day();
                if (realmGet$day != null) {
                    Table.nativeSetString(nativePtr, shoppingDayColumnInfo.dayIndex, createRow, realmGet$day, false);
                } else {
                    Table.nativeSetNull(nativePtr, shoppingDayColumnInfo.dayIndex, createRow, false);
                }
                OsList osList = new OsList(table.U(createRow), shoppingDayColumnInfo.ingredientsIndex);
                RealmList<ShoppingDayIngredients> realmGet$ingredients = shoppingDay.realmGet$ingredients();
                // The list is rebuilt when sizes differ or the source is null, and overwritten
                // slot by slot when the sizes match, as in insertOrUpdate.
                if (realmGet$ingredients == null || realmGet$ingredients.size() != osList.g0()) {
                    osList.P();
                    if (realmGet$ingredients != null) {
                        Iterator<ShoppingDayIngredients> it2 = realmGet$ingredients.iterator();
                        while (it2.hasNext()) {
                            ShoppingDayIngredients next = it2.next();
                            Long l = map.get(next);
                            if (l == null) {
                                l = Long.valueOf(ShoppingDayIngredientsRealmProxy.insertOrUpdate(realm, next, map));
                            }
                            osList.m(l);
                        }
                    }
                } else {
                    int size = realmGet$ingredients.size();
                    for (int i = 0; i < size; i++) {
                        ShoppingDayIngredients shoppingDayIngredients = realmGet$ingredients.get(i);
                        Long l2 = map.get(shoppingDayIngredients);
                        if (l2 == null) {
                            l2 = Long.valueOf(ShoppingDayIngredientsRealmProxy.insertOrUpdate(realm, shoppingDayIngredients, map));
                        }
                        osList.d0(i, l2.longValue());
                    }
                }
            }
        }
    }

    /**
     * Puts the realm, the row and the ShoppingDay column info into the object context from
     * BaseRealm.T, constructs the proxy while those values are in place, and then calls a() on the
     * context. Both copy() and the JSON paths obtain their proxies here.
     */
    static ShoppingDayRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(baseRealm, row, baseRealm.B1().j(ShoppingDay.class), false, Collections.emptyList());
        ShoppingDayRealmProxy proxy = new ShoppingDayRealmProxy();
        objectContext.a();
        return proxy;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> a() {
        return this.proxyState;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.columnInfo = (ShoppingDayColumnInfo) objectContext.c();
        ProxyState<ShoppingDay> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShoppingDayRealmProxy other = (ShoppingDayRealmProxy) obj;
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = other.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.a2() != otherRealm.a2() || !realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.g().c().P();
        String otherTableName = other.proxyState.g().c().P();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.g().T() == other.proxyState.g().T();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long rowKey = this.proxyState.g().T();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowKey >>> 32) ^ rowKey));
    }

    @Override // io.realm.ShoppingDayRealmProxyInterface
    public String realmGet$day() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.dayIndex);
    }

    @Override // io.realm.ShoppingDayRealmProxyInterface
    public RealmList<ShoppingDayIngredients> realmGet$ingredients() {
        this.proxyState.f().I();
        RealmList<ShoppingDayIngredients> realmList = this.ingredientsList;
        if (realmList != null) {
            return realmList;
        }
        Class<ShoppingDayIngredients> cls = ShoppingDayIngredients.class;
        RealmList<ShoppingDayIngredients> realmList2 = new RealmList<>(cls, this.proxyState.g().F(this.columnInfo.ingredientsIndex), this.proxyState.f());
        this.ingredientsList = realmList2;
        return realmList2;
    }

    @Override // io.realm.ShoppingDayRealmProxyInterface
    public void realmSet$day(String str) {
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (str == null) {
                this.proxyState.g().n(this.columnInfo.dayIndex);
                return;
            } else {
                this.proxyState.g().a(this.columnInfo.dayIndex, str);
                return;
            }
        }
        if (!this.proxyState.d()) {
            return;
        }
        Row row = this.proxyState.g();
        if (str == null) {
            row.c().u0(this.columnInfo.dayIndex, row.T(), true);
        } else {
            row.c().x0(this.columnInfo.dayIndex, row.T(), str, true);
        }
    }

    @Override // io.realm.ShoppingDayRealmProxyInterface
    public void realmSet$ingredients(RealmList<ShoppingDayIngredients> realmList) {
        int i = 0;
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("ingredients")) {
                return;
            }
            // An unmanaged list is first rebuilt. Null and managed entries are kept as they are;
            // every other entry is passed through realm.copyToRealm before its row is linked.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.f();
                RealmList<ShoppingDayIngredients> realmList2 = new RealmList<>();
                Iterator<ShoppingDayIngredients> it = realmList.iterator();
                while (it.hasNext()) {
                    ShoppingDayIngredients next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.f().I();
        OsList osList = this.proxyState.g().F(this.columnInfo.ingredientsIndex);
        // With equal sizes, each position is overwritten in place. For example, a managed list of
        // 3 against 3 stored links replaces slots 0 to 2.
        if (realmList != null && realmList.size() == osList.g0()) {
            int size = realmList.size();
            while (i < size) {
                RealmModel realmModel = (ShoppingDayIngredients) realmList.get(i);
                this.proxyState.c(realmModel);
                osList.d0(i, ((RealmObjectProxy) realmModel).a().g().T());
                i++;
            }
            return;
        }
        // Sizes differ or the list is null: the links are cleared, which leaves a null argument as
        // an empty list, and then the entries are appended in order.
        osList.P();
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            RealmModel realmModel2 = (ShoppingDayIngredients) realmList.get(i);
            this.proxyState.c(realmModel2);
            osList.m(((RealmObjectProxy) realmModel2).a().g().T());
            i++;
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ShoppingDay = proxy[");
        sb.append("{day:");
        sb.append(realmGet$day() != null ? realmGet$day() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{ingredients:");
        sb.append("RealmList<ShoppingDayIngredients>[");
        sb.append(realmGet$ingredients().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    public static String getTableName() {
        return ClassName.className;
    }

    /**
     * Holds the two column indices that the static writers and the instance accessors pass to row
     * and table calls. c(z) makes a copy through the copying constructor, and d copies both fields
     * from one instance to another.
     */
    static final class ShoppingDayColumnInfo extends ColumnInfo {
        long dayIndex;
        long ingredientsIndex;

        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo c(boolean z) {
            return new ShoppingDayColumnInfo(this, z);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void d(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments are cast to this type, and both indices are copied from the first
            // argument into the second.
            ShoppingDayColumnInfo shoppingDayColumnInfo = (ShoppingDayColumnInfo) columnInfo;
            ShoppingDayColumnInfo shoppingDayColumnInfo2 = (ShoppingDayColumnInfo) columnInfo2;
            shoppingDayColumnInfo2.dayIndex = shoppingDayColumnInfo.dayIndex;
            shoppingDayColumnInfo2.ingredientsIndex = shoppingDayColumnInfo.ingredientsIndex;
        }

        /**
         * Looks up the "ShoppingDay" object schema and stores the indices that b returns for day
         * and ingredients, matched by the property names declared in
         * createExpectedObjectSchemaInfo.
         */
        ShoppingDayColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b(ShoppingDayRealmProxy.ClassName.className);
            this.dayIndex = b("day", "day", objectSchemaInfo);
            this.ingredientsIndex = b("ingredients", "ingredients", objectSchemaInfo);
        }

        ShoppingDayColumnInfo(ColumnInfo columnInfo, boolean z) {
            // Runs the superclass copy with flag z, then copies both indices from the source with
            // d.
            super(columnInfo, z);
            d(columnInfo, this);
        }
    }
}
