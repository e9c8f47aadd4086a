/*
 * Backs UserMealProgramDay with a database row: pi extends the model, keeps its column keys in a
 * b_2, and sends every getter and setter through the ProxyState and Row it holds. The static
 * methods cover the other ways data moves. l and m build managed objects from a JSONObject or a
 * streamed JsonReader, h and f copy an unmanaged object into a Realm, p, q, r and s write objects
 * straight into the table and return or record row keys, and j makes an unmanaged copy down to a
 * depth limit. Each path hands the items list's elements to the matching static method on ni and
 * passes along the same cache map. The schema that k builds and the column info that b_2 resolves
 * must agree, since both name the same seven properties in the same order.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.UserMealProgramDay;
import com.allarix.models.user.UserMealProgramDayItem;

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

/**
 * Each instance wraps one row. The proxy state d is filled lazily by b() from the context that
 * BaseRealm.T.get() returns, and c holds the column keys that every accessor passes to the row.
 */
public class pi extends UserMealProgramDay
    implements RealmObjectProxy, qi {

    /**
     * Holds one long key per property, in schema order: day, calories, proteinAmount, fatAmount,
     * carbAmount, info, items. Accessors and the native setters pass these as the column argument,
     * so a key assigned to the wrong field would read or write the wrong column.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * Looks up each property by name in the UserMealProgramDay schema. super(7) matches the
         * seven lookups, and the fields receive them in the same order that k() adds the
         * properties.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserMealProgramDay");
            this.e = b("day", "day", objectSchemaInfo);
            this.f = b("calories", "calories", objectSchemaInfo);
            this.g = b("proteinAmount", "proteinAmount", objectSchemaInfo);
            this.h = b("fatAmount", "fatAmount", objectSchemaInfo);
            this.i = b("carbAmount", "carbAmount", objectSchemaInfo);
            this.j = b("info", "info", objectSchemaInfo);
            this.k = b("items", "items", objectSchemaInfo);
        }

        /**
         * The parent copies its own state, and d() then copies the seven keys, so the new instance
         * resolves the same columns as src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Goes through the copy constructor, so the seven keys carry over and only the mutable
            // flag can differ from this instance.
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            b_2 src = (b_2) rawSrc;
            b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    // Holds the model's class name.
    public static final class a_2 {
        public static final String a = "UserMealProgramDay";
    }


    /**
     * Built once when the class loads and then handed out by n(). The lookups in b_2 expect
     * exactly the property names declared here.
     */
    private static final OsObjectSchemaInfo p = k();
    private static final String g = "";
    /**
     * Column keys for this proxy, set by b() from the context. This stays null until b() has run.
     */
    private b_2 c;
    /**
     * Proxy state for the wrapped row. b() returns at once when this is already set, so the
     * context is read only on the first call.
     */
    private ProxyState<UserMealProgramDay> d;
    /**
     * Wrapper for the items link list, created on first use. realmGet$items returns this same
     * instance on every later call.
     */
    private RealmList<UserMealProgramDayItem> f;

    pi() {
        d.p();
    }

    /**
     * Reads the context from BaseRealm.T.get(), casts its column info to b_2, and copies the four
     * values from e(), f(), b() and d() into a new ProxyState. The null check at the top makes any
     * later call a no-op, so the state is fixed by whichever context was current at the first
     * call.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<UserMealProgramDay>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    /**
     * The static methods reach an object's realm and row through this, as a().f() and a().g().
     */
    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Like every accessor here, this calls d.f().I() before reading. It then reads column e from
     * the row returned by d.g() and narrows the result to int. Values written through realmSet$day
     * come from an int, so the cast returns them unchanged.
     */
    @Override
    public int realmGet$day() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * There are two write paths. When d.i() is true, the write happens only if d.d() also holds,
     * and it goes through the row's table with a trailing true flag. Otherwise d.f().I() runs
     * first and the value goes straight to the row. The other scalar setters follow this same
     * shape with their own column keys.
     */
    @Override
    public void realmSet$day(int value) {
        if (d.i()) {
            if (d.d()) {
                final Row row = d.g();
                row.c().t0(c.e, row.T(), value, true);
            }
        } else {
            d.f().I();
            d.g().h(c.e, value);
        }
    }

    /**
     * Reads the calories double from column f. The protein, fat and carb getters below do the same
     * with columns g, h and i.
     */
    @Override
    public double realmGet$calories() {
        d.f().I();
        return d.g().p(c.f);
    }

    @Override
    public void realmSet$calories(double value) {
        if (d.i()) {
            if (d.d()) {
                final Row row = d.g();
                row.c().p0(c.f, row.T(), value, true);
            }
        } else {
            d.f().I();
            d.g().R(c.f, value);
        }
    }

    @Override
    public double realmGet$proteinAmount() {
        d.f().I();
        return d.g().p(c.g);
    }

    @Override
    public void realmSet$proteinAmount(double value) {
        if (d.i()) {
            if (d.d()) {
                final Row row = d.g();
                row.c().p0(c.g, row.T(), value, true);
            }
        } else {
            d.f().I();
            d.g().R(c.g, value);
        }
    }

    @Override
    public double realmGet$fatAmount() {
        d.f().I();
        return d.g().p(c.h);
    }

    @Override
    public void realmSet$fatAmount(double value) {
        if (d.i()) {
            if (d.d()) {
                final Row row = d.g();
                row.c().p0(c.h, row.T(), value, true);
            }
        } else {
            d.f().I();
            d.g().R(c.h, value);
        }
    }

    @Override
    public double realmGet$carbAmount() {
        d.f().I();
        return d.g().p(c.i);
    }

    @Override
    public void realmSet$carbAmount(double value) {
        if (d.i()) {
            if (d.d()) {
                final Row row = d.g();
                row.c().p0(c.i, row.T(), value, true);
            }
        } else {
            d.f().I();
            d.g().R(c.i, value);
        }
    }

    @Override
    public String realmGet$info() {
        d.f().I();
        return d.g().O(c.j);
    }

    /**
     * info is the only nullable scalar. On both write paths a null value takes a separate
     * null-writing call instead of being passed as a string.
     */
    @Override
    public void realmSet$info(String value) {
        if (d.i()) {
            if (d.d()) {
                final Row row = d.g();
                if (value == null) {
                    row.c().u0(c.j, row.T(), true);
                } else {
                    row.c().x0(c.j, row.T(), value, true);
                }
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.j);
            } else {
                d.g().a(c.j, value);
            }
        }
    }

    /**
     * The first call builds a RealmList over the OsList of column k and stores it in f. Later
     * calls skip that step and return the same object, so changes made through one returned list
     * are visible through the next.
     */
    @Override
    public RealmList<UserMealProgramDayItem> realmGet$items() {
        d.f().I();
        if (f != null) {
            return f;
        } else {
            OsList osList = d.g().F(c.k);
            f = new RealmList<UserMealProgramDayItem>(UserMealProgramDayItem.class, osList, d.f());
            return f;
        }
    }

    @Override
    public void realmSet$items(RealmList<UserMealProgramDayItem> value) {
        // When defaults are applied during construction, a list named in the excluded fields is
        // skipped. Unmanaged elements are first copied into the realm with copyToRealmOrUpdate, since the link list
        // can hold only managed rows. Null and already-managed elements are kept as they are.
        if (d.i()) {
            // When d.d() is false the method returns without writing, so in that mode nothing
            // below runs.
            if (!d.d()) {
                return;
            }
            // A list named in the excluded fields is left alone here. For example, l() excludes
            // items whenever the JSON carries that key and then fills the list itself through
            // realmGet$items.
            if (d.e().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.f();
                // A new list is built rather than changing the caller's, so the caller's unmanaged
                // list keeps its original elements.
                final RealmList<UserMealProgramDayItem> detachedCopy = new RealmList<UserMealProgramDayItem>();
                for (UserMealProgramDayItem item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        detachedCopy.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed counterpart. That returned
                        // object, not the original item, is what gets linked.
                        UserMealProgramDayItem copiedItem = realm.copyToRealmOrUpdate(item);
                        detachedCopy.add(copiedItem);
                    }
                }
                value = detachedCopy;
            }
        }

        d.f().I();
        final OsList links = d.g().F(c.k);
        // When value has the same size as the stored list, each position is overwritten in place
        // with d0 by index. For example, a three-element value against three stored links rewrites
        // positions 0, 1 and 2. Any other size, or a null value, takes the else branch.
        if (value != null && value.size() == links.g0()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element goes to d.c before its row key T() is read through the
                // RealmObjectProxy cast, so an element that is not a proxy throws
                // ClassCastException.
                d.c(linkedObject);
                links.d0((long) i, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // P() runs before the null check, so a null value still passes through it and then
            // returns. A two-element value against three stored links runs P() and then appends
            // both keys with m() in list order.
            links.P();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                d.c(linkedObject);
                links.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Declares the seven properties in the order b_2 looks them up, and the 7 in the builder call
     * matches that count. The final flag is true for the five numeric properties and false only
     * for info, the one scalar the JSON readers accept as null. items is added as a LIST of
     * UserMealProgramDayItem.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserMealProgramDay", false, 7, 0);
        builder.d("", "day", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "calories", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "proteinAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "fatAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "carbAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "info", RealmFieldType.STRING, false, false, false);
        builder.b("", "items", RealmFieldType.LIST, "UserMealProgramDayItem");
        return builder.g();
    }

    /**
     * Returns the schema k() built at class load, so every call gets the same instance.
     */
    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Builds a new b_2 from the given schema, resolving all seven column keys at once.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "UserMealProgramDay";
    }

    /**
     * Creates the managed object first through realm.O3, then applies each key present in json;
     * absent keys keep whatever the new object already holds. The update flag is not used for this
     * object itself and is only forwarded to ni.l for each item.
     */
    public static UserMealProgramDay l(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // The capacity is 1 because items is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("items")) {
            excludeFields.add("items");
        }
        UserMealProgramDay userMealProgramDay = realm.O3(UserMealProgramDay.class, true, excludeFields);

        // day, calories and the three amounts reject an explicit JSON null with
        // IllegalArgumentException. Fields set before the throw already hold their new values on
        // the created object. getInt and getDouble throw JSONException when a value cannot be read
        // as a number.
        if (json.has("day")) {
            if (json.isNull("day")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
            } else {
                userMealProgramDay.realmSet$day((int) json.getInt("day"));
            }
        }
        if (json.has("calories")) {
            if (json.isNull("calories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
            } else {
                userMealProgramDay.realmSet$calories((double) json.getDouble("calories"));
            }
        }
        if (json.has("proteinAmount")) {
            if (json.isNull("proteinAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'proteinAmount' to null.");
            } else {
                userMealProgramDay.realmSet$proteinAmount((double) json.getDouble("proteinAmount"));
            }
        }
        if (json.has("fatAmount")) {
            if (json.isNull("fatAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fatAmount' to null.");
            } else {
                userMealProgramDay.realmSet$fatAmount((double) json.getDouble("fatAmount"));
            }
        }
        if (json.has("carbAmount")) {
            if (json.isNull("carbAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'carbAmount' to null.");
            } else {
                userMealProgramDay.realmSet$carbAmount((double) json.getDouble("carbAmount"));
            }
        }
        // Unlike the numeric keys, a JSON null for info is stored as null.
        if (json.has("info")) {
            if (json.isNull("info")) {
                userMealProgramDay.realmSet$info(null);
            } else {
                userMealProgramDay.realmSet$info((String) json.getString("info"));
            }
        }
        if (json.has("items")) {
            if (json.isNull("items")) {
                userMealProgramDay.realmSet$items(null);
            } else {
                // The list is cleared before appending, so it ends up holding exactly the array's
                // entries in array order; an empty array leaves it empty. Each entry must be a
                // JSON object, because getJSONObject throws JSONException otherwise.
                userMealProgramDay.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    UserMealProgramDayItem item = null;
                    item = ni.l(realm, array.getJSONObject(i), update);
                    userMealProgramDay.realmGet$items().add(item);
                }
            }
        }
        return userMealProgramDay;
    }

    /**
     * Streams one JSON object into a plain UserMealProgramDay and calls copyToRealm only at the
     * end, so this object reaches the realm only after the whole JSON object has been read. Keys
     * other than the seven properties are skipped with skipValue, and a key that appears twice is
     * passed to its setter twice.
     */
    @android.annotation.TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserMealProgramDay m(Realm realm, JsonReader reader)
        throws IOException {
        UserMealProgramDay userMealProgramDay = new UserMealProgramDay();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("day")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
                } else {
                    userMealProgramDay.realmSet$day((int) reader.nextInt());
                }
            } else if (name.equals("calories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
                } else {
                    userMealProgramDay.realmSet$calories((double) reader.nextDouble());
                }
            } else if (name.equals("proteinAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'proteinAmount' to null.");
                } else {
                    userMealProgramDay.realmSet$proteinAmount((double) reader.nextDouble());
                }
            } else if (name.equals("fatAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fatAmount' to null.");
                } else {
                    userMealProgramDay.realmSet$fatAmount((double) reader.nextDouble());
                }
            } else if (name.equals("carbAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'carbAmount' to null.");
                } else {
                    userMealProgramDay.realmSet$carbAmount((double) reader.nextDouble());
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    userMealProgramDay.realmSet$info(null);
                } else {
                    userMealProgramDay.realmSet$info((String) reader.nextString());
                }
            } else if (name.equals("items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    userMealProgramDay.realmSet$items(null);
                } else {
                    // A fresh list is set before the array is read, and each result of ni.m is
                    // appended to it in order. An empty array yields an empty list, not null.
                    userMealProgramDay.realmSet$items(new RealmList<UserMealProgramDayItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserMealProgramDayItem item = null;
                        item = ni.m(realm, reader);
                        userMealProgramDay.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy that copyToRealm produces, not the plain object built above.
        return realm.copyToRealm(userMealProgramDay);
    }

    /**
     * Fills the context with the realm, the row, this class's column info and an empty excluded
     * list, then constructs the proxy, and calls a() on the context afterwards. b() reads that
     * context when the proxy first needs its state.
     */
    static pi t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserMealProgramDay.class), false, Collections.<String>emptyList());
        pi proxy = new pi();
        objectContext.a();
        return proxy;
    }

    /**
     * If object is a non-frozen proxy with a realm, two checks run. When that realm's d field
     * differs from the target's, this throws IllegalArgumentException. When the two realms' z1()
     * strings are equal, object is returned unchanged. Otherwise a cache hit is returned, and only
     * a miss reaches f().
     */
    public static UserMealProgramDay h(Realm realm, b_2 columnInfo,
            UserMealProgramDay object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.a().f() != null) {
                final BaseRealm otherRealm = cachedProxy.a().f();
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
            return (UserMealProgramDay) cachedRealmObject;
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static UserMealProgramDay f(Realm realm, b_2 columnInfo,
            UserMealProgramDay newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Repeats the cache lookup, so a direct call for an object that was already copied returns
        // the earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserMealProgramDay) cachedRealmObject;
        }

        Table table = realm.l4(UserMealProgramDay.class);
        // The scalar fields go into the builder first. t4() then creates the row from them, and
        // t() wraps that row in a new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$day());
        builder.w3(columnInfo.f, newObject.realmGet$calories());
        builder.w3(columnInfo.g, newObject.realmGet$proteinAmount());
        builder.w3(columnInfo.h, newObject.realmGet$fatAmount());
        builder.w3(columnInfo.i, newObject.realmGet$carbAmount());
        builder.l4(columnInfo.j, newObject.realmGet$info());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        pi realmObjectCopy = t(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<UserMealProgramDayItem> itemsList = newObject.realmGet$items();
        // A null source list leaves the new object's items as created. Otherwise the target list
        // is cleared and refilled in source order.
        if (itemsList != null) {
            RealmList<UserMealProgramDayItem> items = realmObjectCopy.realmGet$items();
            items.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                UserMealProgramDayItem itemsItem = itemsList.get(i);
                // An item already in the cache is linked as its earlier copy. The others are
                // copied through ni.h with the same cache, update flag and flags.
                UserMealProgramDayItem cacheitems = (UserMealProgramDayItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    items.add(cacheitems);
                } else {
                    items.add(ni.h(realm, (ni.b_2) realm.B1().j(UserMealProgramDayItem.class), itemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns that row's key. A non-frozen proxy whose realm has
     * the same z1() string as the target returns its existing key and writes nothing.
     */
    public static long p(Realm realm, UserMealProgramDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserMealProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserMealProgramDay.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the items are written, so any later lookup of this object in
        // the same map finds the key instead of creating a second row.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$day(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.realmGet$calories(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.realmGet$proteinAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$fatAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, object.realmGet$carbAmount(), false);
        // A null info is skipped here, so the new row keeps the column's initial value. r() writes
        // null explicitly instead.
        String infoValue = object.realmGet$info();
        if (infoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, infoValue, false);
        }

        RealmList<UserMealProgramDayItem> itemsList = object.realmGet$items();
        if (itemsList != null) {
            // Item keys come from the cache when present and from ni.p otherwise, and are appended
            // with m() in list order.
            OsList itemsOsList = new OsList(table.U(objKey), columnInfo.k);
            for (UserMealProgramDayItem itemsItem : itemsList) {
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ni.p(realm, itemsItem, cache);
                }
                itemsOsList.m(cacheItemIndex);
            }
        }
        return objKey;
    }

    /**
     * Batch form of p() that returns nothing and leaves every key in cache. Objects already in
     * cache are skipped, so an object listed twice is written once. Same-realm proxies only have
     * their existing key recorded, and the rest each get a new row written as in p().
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserMealProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserMealProgramDay.class);
        while (objects.hasNext()) {
            UserMealProgramDay object = (UserMealProgramDay) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$day(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.realmGet$calories(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.realmGet$proteinAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$fatAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, object.realmGet$carbAmount(), false);
            String infoValue = object.realmGet$info();
            if (infoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, infoValue, false);
            }

            RealmList<UserMealProgramDayItem> itemsList = object.realmGet$items();
            if (itemsList != null) {
                OsList itemsOsList = new OsList(table.U(objKey), columnInfo.k);
                for (UserMealProgramDayItem itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ni.p(realm, itemsItem, cache);
                    }
                    itemsOsList.m(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Like p(), except that a null info is written as null explicitly, the items list is rewritten
     * rather than only appended to, and each item goes through ni.r. createRow still makes a new
     * row for every object that is not already a proxy in this realm.
     */
    public static long r(Realm realm, UserMealProgramDay object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserMealProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserMealProgramDay.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$day(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.realmGet$calories(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.realmGet$proteinAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$fatAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, object.realmGet$carbAmount(), false);
        String infoValue = object.realmGet$info();
        if (infoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, infoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }

        OsList itemsOsList = new OsList(table.U(objKey), columnInfo.k);
        RealmList<UserMealProgramDayItem> itemsList = object.realmGet$items();
        // With equal sizes, each index is overwritten with d0. For example, two items against two
        // stored links set positions 0 and 1.
        if (itemsList != null && itemsList.size() == itemsOsList.g0()) {
            // Same size, so replace the rows in place
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                UserMealProgramDayItem itemsItem = itemsList.get(i);
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ni.r(realm, itemsItem, cache);
                }
                itemsOsList.d0(i, cacheItemIndex);
            }
        } else {
            // Any other size runs P() first. A null list then appends nothing.
            itemsOsList.P();
            if (itemsList != null) {
                for (UserMealProgramDayItem itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ni.r(realm, itemsItem, cache);
                    }
                    itemsOsList.m(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of r(), with the same skip and key-recording rules as q().
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserMealProgramDay.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserMealProgramDay.class);
        while (objects.hasNext()) {
            UserMealProgramDay object = (UserMealProgramDay) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$day(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.realmGet$calories(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.realmGet$proteinAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$fatAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, object.realmGet$carbAmount(), false);
            String infoValue = object.realmGet$info();
            if (infoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, infoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }

            OsList itemsOsList = new OsList(table.U(objKey), columnInfo.k);
            RealmList<UserMealProgramDayItem> itemsList = object.realmGet$items();
            if (itemsList != null && itemsList.size() == itemsOsList.g0()) {
                // Same size, so replace the rows in place
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    UserMealProgramDayItem itemsItem = itemsList.get(i);
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ni.r(realm, itemsItem, cache);
                    }
                    itemsOsList.d0(i, cacheItemIndex);
                }
                // This continue skips the P() and append steps, which apply only to the
                // size-mismatch case.
                continue;
            }
            itemsOsList.P();
            if (itemsList != null) {
                for (UserMealProgramDayItem itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ni.r(realm, itemsItem, cache);
                    }
                    itemsOsList.m(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, or for null input. The cache maps each
     * managed object to a CacheData holding the depth it was copied at (a) and its copy (b).
     */
    public static UserMealProgramDay j(UserMealProgramDay realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserMealProgramDay unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserMealProgramDay();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, with maxDepth 2, an object first reached at depth 2 gets null items.
            // Reached again at depth 1, 1 is less than 2, so the same copy is refilled, a is set
            // to 1, and its items are now copied at depth 2. A visit at an equal or greater depth
            // returns the stored copy as it is.
            if (currentDepth >= cachedObject.a) {
                return (UserMealProgramDay) cachedObject.b;
            }
            unmanagedObject = (UserMealProgramDay) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Realm realm = (Realm)(((RealmObjectProxy)realmObject).a().f());

        // Deep copy of day
        unmanagedObject.realmSet$day(realmObject.realmGet$day());

        // Deep copy of calories
        unmanagedObject.realmSet$calories(realmObject.realmGet$calories());

        // Deep copy of proteinAmount
        unmanagedObject.realmSet$proteinAmount(realmObject.realmGet$proteinAmount());

        // Deep copy of fatAmount
        unmanagedObject.realmSet$fatAmount(realmObject.realmGet$fatAmount());

        // Deep copy of carbAmount
        unmanagedObject.realmSet$carbAmount(realmObject.realmGet$carbAmount());

        // Deep copy of info
        unmanagedObject.realmSet$info(realmObject.realmGet$info());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than empty, so a copy at maxDepth shows
            // no items at all. Below the limit, each item is copied through ni.j at currentDepth +
            // 1 with the same cache.
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<UserMealProgramDayItem> manageditemsList = realmObject.realmGet$items();
            RealmList<UserMealProgramDayItem> unmanageditemsList = new RealmList<UserMealProgramDayItem>();
            unmanagedObject.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                UserMealProgramDayItem item = ni.j(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row, since the getters below read
        // from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, day 3, calories 1800.0, info null and two items give "UserMealProgramDay =
        // proxy[{day:3},{calories:1800.0},...,{info:null},{items:RealmList<UserMealProgramDayItem>[2]}]",
        // with the three amounts in between. Items show only their count.
        StringBuilder stringBuilder = new StringBuilder("UserMealProgramDay = proxy[");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calories:");
        stringBuilder.append(realmGet$calories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proteinAmount:");
        stringBuilder.append(realmGet$proteinAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fatAmount:");
        stringBuilder.append(realmGet$fatAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carbAmount:");
        stringBuilder.append(realmGet$carbAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<UserMealProgramDayItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
     // Combines the z1() string, the table name from P() and the row key with the usual 17/31
     // scheme; null strings count as 0. The row key is folded by XOR with its upper 32 bits, so
     // key 5 adds 5. Every input here is also compared in equals, so equal objects get equal
     // hashes.
     String realmName = d.f().z1();
     String tableName = d.g().c().P();
     long rowIndex = d.g().T();

     int result = 17;
     result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
     result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
     result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
     return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another pi can be equal, so a plain unmanaged UserMealProgramDay never matches a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        pi aUserMealProgramDay = (pi)o;

        final BaseRealm realm = this.d.f();
        final BaseRealm otherRealm = aUserMealProgramDay.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Two proxies are equal only when their z1() strings match, their a2() values match, their
        // version IDs are equal, their table names match and they point at the same row key. The
        // same row read at two different versions therefore compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aUserMealProgramDay.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aUserMealProgramDay.d.g().T()) return false;

        return true;
    }
}
