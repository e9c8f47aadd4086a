/*
 * Maps GymProgramDayLocal objects onto rows of a table keyed by the integer programId, with
 * dayGroups stored as a list of links to DayGroup rows. A proxy takes its column keys in b() from
 * the thread's BaseRealm.T context. t(), h() and l() fill that context with objectContext.g(...)
 * just before new v9() and call objectContext.a() afterwards. Static methods build the schema and
 * create or update rows from JSON, from plain objects (h hands off to f or u) or by bulk insert
 * (p, q, r, s). j() makes unmanaged copies, and each DayGroup goes to the matching p9 method.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.gym_programs.DayGroup;
import com.allarix.models.gym_programs.GymProgramDayLocal;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Realm proxy for {@link GymProgramDayLocal}, backed by a row of the "GymProgramDayLocal" table.
 */
@SuppressWarnings("all")
public class v9 extends com.allarix.models.gym_programs.GymProgramDayLocal
    implements io.realm.internal.r_2, w9 {

    /**
     * Holds the column keys of the two persisted fields, e for programId and f for dayGroups,
     * looked up by field name in the GymProgramDayLocal object schema; the accessors and the
     * static writers in the outer class reach their columns through these two values.
     */
    static final class b_2 extends io.realm.internal.c_2 {
        /**
         * Key of the programId column, used for the primary-key lookups in l(), h(), p(), q(), r()
         * and s().
         */
        long e;
        /**
         * Key of the dayGroups list column, from which the list handles in this file are opened.
         */
        long f;

        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            // The class name and field names must match those declared in k(), or these lookups
            // cannot find the columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymProgramDayLocal");
            this.e = b("programId", "programId", objectSchemaInfo);
            this.f = b("dayGroups", "dayGroups", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(): after the base part is copied, d() copies e and f so the
         * new instance refers to the same columns.
         */
        b_2(io.realm.internal.c_2 src, boolean mutable){
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Copies both keys from src to dst; a field added to b_2 must be copied here too, or
         * instances made through c() would lack it.
         */
        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    private static final String g = "";

    /**
     * Schema built once when the class loads; n() hands out this same instance.
     */
    private static final OsObjectSchemaInfo p = k();

    /**
     * Column keys for this proxy, taken from the thread's object context in b().
     */
    private b_2 c;
    private y1_2<com.allarix.models.gym_programs.GymProgramDayLocal> d;
    /**
     * Cached dayGroups list wrapper, created on the first call to realmGet$dayGroups and returned
     * unchanged afterwards.
     */
    private p2<com.allarix.models.gym_programs.DayGroup> f;

    v9() {
        // d is not assigned by this constructor, so b() must already have run on this instance;
        // with d still null this line throws NullPointerException.
        d.p();
    }

    @Override
    public void b() {
        // A second call returns here, so the state from the first call is kept.
        if (this.d != null) { return; }
        // Reads the per-thread context that t(), h() and l() fill with objectContext.g(...) right
        // before they construct a proxy.
        final BaseRealm.h_2 context = BaseRealm.T.get();
        // The cast requires the context to carry b_2 column info, which the callers in this file
        // pass as realm.B1().j(GymProgramDayLocal.class) or as columnInfo.
        this.c = (b_2) context.c();
        this.d = new y1_2<com.allarix.models.gym_programs.GymProgramDayLocal>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$programId() {
        d.f().I();
        // The stored value is read as a long and narrowed with an int cast.
        return (int) d.g().E(c.e);
    }

    /**
     * Apart from the early return below, every call ends in RealmException. programId can
     * therefore be given only when the row is created: by N3 in l(), by builder.I3 in f() and u(),
     * and by createRowWithPrimaryKey in p(), q(), r() and s().
     */
    @Override
    public void realmSet$programId(int value) {
        if (d.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        d.f().I();
        throw new io.realm.exceptions.RealmException("Primary key field 'programId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public p2<com.allarix.models.gym_programs.DayGroup> realmGet$dayGroups() {
        d.f().I();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // First call only: opens the row's dayGroups list through column key c.f and wraps it
            // with the realm from d.f(), so later reads and writes share one wrapper.
            OsList osList = d.g().F(c.f);
            f = new p2<com.allarix.models.gym_programs.DayGroup>(com.allarix.models.gym_programs.DayGroup.class, osList, d.f());
            return f;
        }
    }

    @Override
    public void realmSet$dayGroups(p2<com.allarix.models.gym_programs.DayGroup> value) {
        // Inside this branch the method returns without writing unless d.d() is true and d.e()
        // does not contain "dayGroups"; when it goes on, an unmanaged list is converted first.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("dayGroups")) {
                return;
            }
            // An unmanaged list cannot be linked directly. It is rebuilt with each unmanaged item
            // copied through copyToRealm, and items that are already managed or null are kept as they are.
            if (value != null && !value.isManaged()) {
                final b2_2 realm = (b2_2) d.f();
                final p2<com.allarix.models.gym_programs.DayGroup> original = value;
                value = new p2<com.allarix.models.gym_programs.DayGroup>();
                for (com.allarix.models.gym_programs.DayGroup item : original) {
                    if (item == null || z2_2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        d.f().I();
        OsList links = d.g().F(c.f);
        // Chooses between two write strategies by comparing sizes. Example: with 3 links stored
        // and a 3-item value, slot i gets the row key T() of value.get(i) through d0(i, ...). With
        // a 2-item value, the else branch calls P() and then m() once per item in list order. A
        // null value takes the else branch, so only P() runs before the return.
        if (value != null && value.size() == links.g0()) {
            // Same length: overwrite the entries in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.allarix.models.gym_programs.DayGroup linkedObject = value.get(i);
                d.c(linkedObject);
                // Each item is cast to io.realm.internal.r_2 to reach its row key, so an item that
                // is not a proxy throws ClassCastException here.
                links.d0(i, ((io.realm.internal.r_2) linkedObject).a().g().T());
            }
        } else {
            links.P();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.allarix.models.gym_programs.DayGroup linkedObject = value.get(i);
                d.c(linkedObject);
                links.m(((io.realm.internal.r_2) linkedObject).a().g().T());
            }
        }
    }

    /**
     * Declares the table's two properties, an INTEGER programId and a LIST named dayGroups
     * pointing at the DayGroup class; b_2 finds its columns by these same names.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "GymProgramDayLocal", false, 2, 0);
        builder.d("", "programId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "dayGroups", RealmFieldType.LIST, "DayGroup");
        return builder.g();
    }

    /**
     * Returns the schema that k() built when the class was loaded.
     */
    public static OsObjectSchemaInfo n() {
        return p;
    }

    /**
     * Builds fresh column info by resolving programId and dayGroups in the given schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "GymProgramDayLocal";
    }

    /**
     * Holds the table's class name as a constant, the same string o() returns.
     */
    public static final class a_2 {
        public static final String a = "GymProgramDayLocal";
    }

    /**
     * Creates or updates an object from the given JSON object; "dayGroups" entries are read as nested objects.
     */
    public static com.allarix.models.gym_programs.GymProgramDayLocal l(b2_2 realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 1 fits the only field this method adds, dayGroups.
        final List<String> excludeFields = new ArrayList<String>(1);
        v9 obj = null;
        // With update set, a row whose programId equals the JSON value is reused. An explicit JSON
        // null skips the lookup and leaves rowIndex at -1, so a new object is created below.
        if (update) {
            Table table = realm.l4(com.allarix.models.gym_programs.GymProgramDayLocal.class);
            b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.gym_programs.GymProgramDayLocal.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            if (!json.isNull("programId")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("programId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.h_2 objectContext = BaseRealm.T.get();
                // The try/finally makes objectContext.a() run even if constructing the proxy
                // throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(com.allarix.models.gym_programs.GymProgramDayLocal.class), false, Collections.<String>emptyList());
                    obj = new v9();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. Example: for
        // {"programId":5,"dayGroups":[...]} with update false, dayGroups goes into excludeFields
        // and N3 is called with key 5; the list is then filled in the block below.
        if (obj == null) {
            if (json.has("dayGroups")) {
                excludeFields.add("dayGroups");
            }
            // The key must be present even if its value is null; a missing key throws
            // IllegalArgumentException before anything is created.
            if (!json.has("programId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'programId'.");
            }
            if (json.isNull("programId")) {
                // An explicit JSON null is passed to N3 as the primary key value.
                obj = (v9) realm.N3(com.allarix.models.gym_programs.GymProgramDayLocal.class, null, true, excludeFields);
            } else {
                obj = (v9) realm.N3(com.allarix.models.gym_programs.GymProgramDayLocal.class, json.getInt("programId"), true, excludeFields);
            }
        }
        // A missing dayGroups key leaves the stored list as it is, and JSON null goes through the
        // setter. An array replaces the contents: clear() first, then one p9.l result per element,
        // in array order, with the same update flag.
        if (json.has("dayGroups")) {
            if (json.isNull("dayGroups")) {
                obj.realmSet$dayGroups(null);
            } else {
                obj.realmGet$dayGroups().clear();
                JSONArray array = json.getJSONArray("dayGroups");
                for (int i = 0; i < array.length(); i++) {
                    com.allarix.models.gym_programs.DayGroup item = p9.l(realm, array.getJSONObject(i), update);
                    obj.realmGet$dayGroups().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads an unmanaged object from the JSON stream and copies it into the Realm.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static com.allarix.models.gym_programs.GymProgramDayLocal m(b2_2 realm, JsonReader reader) throws IOException {
        // Fields are collected into a plain GymProgramDayLocal rather than a proxy, so the primary
        // key can be set freely before the copy at the end.
        final com.allarix.models.gym_programs.GymProgramDayLocal obj = new com.allarix.models.gym_programs.GymProgramDayLocal();
        reader.beginObject();
        // Tracks whether programId was seen, because the check can only be made once the whole
        // object has been read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("programId")) {
                // A null primary key is consumed with skipValue before the throw, so the reader is
                // already past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'programId' to null.");
                }
                obj.realmSet$programId(reader.nextInt());
                jsonHasPrimaryKey = true;
            } else if (name.equals("dayGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dayGroups(null);
                } else {
                    obj.realmSet$dayGroups(new p2<com.allarix.models.gym_programs.DayGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.allarix.models.gym_programs.DayGroup item = p9.m(realm, reader);
                        obj.realmGet$dayGroups().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names other than programId and dayGroups are skipped together with their values,
                // so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject(), so an object without programId is read in full and then
        // rejected with IllegalArgumentException.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'programId'.");
        }
        // Everything is first read into an unmanaged object and then copied in with copyToRealmOrUpdate in one
        // step.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The realm, row and column info passed to
     * objectContext.g(...) are what the thread's BaseRealm.T context holds while new v9() runs;
     * b() takes its column info from context.c() of that same context.
     */
    static v9 t(BaseRealm realm, io.realm.internal.t_2 row) {
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(com.allarix.models.gym_programs.GymProgramDayLocal.class), false, Collections.<String>emptyList());
        v9 proxyObject = new v9();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns the object itself if it already belongs to this Realm, otherwise updates the row with the same
     * primary key (when {@code update} is set and such a row exists) or creates a new managed copy.
     */
    public static com.allarix.models.gym_programs.GymProgramDayLocal h(b2_2 realm, b_2 columnInfo, com.allarix.models.gym_programs.GymProgramDayLocal object, boolean update, Map<t2_2, io.realm.internal.r_2> cache, Set<u0_2> flags) {
        // Shortcut for live proxies. One whose realm has a different d value throws
        // IllegalArgumentException. One whose realm's z1() string equals this realm's is returned
        // unchanged, without copying. Frozen proxies and plain objects skip this block.
        if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object)) {
            io.realm.internal.r_2 proxy = (io.realm.internal.r_2) object;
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
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // The cache maps source objects to the copies already made in this operation, so an object
        // reached twice yields one copy.
        io.realm.internal.r_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allarix.models.gym_programs.GymProgramDayLocal) cachedRealmObject;
        }

        v9 realmObject = null;
        boolean canUpdate = update;
        // With update set, a row with the same programId is looked up. Example: with update true
        // and an existing row with programId 7, a proxy for that row is cached and u() overwrites
        // its fields. With no such row, canUpdate becomes false and f() creates one. With update
        // false, f() runs without a lookup.
        if (canUpdate) {
            Table table = realm.l4(com.allarix.models.gym_programs.GymProgramDayLocal.class);
            long rowIndex = table.t(columnInfo.e, object.realmGet$programId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new v9();
                    // Cached before u() runs, so recursive copies that reach this object again get
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new managed row from the given object and copies its list entries.
     */
    public static com.allarix.models.gym_programs.GymProgramDayLocal f(b2_2 realm, b_2 columnInfo, com.allarix.models.gym_programs.GymProgramDayLocal newObject, boolean update, Map<t2_2, io.realm.internal.r_2> cache, Set<u0_2> flags) {
        // Returns the copy already made for newObject in this operation, if there is one.
        io.realm.internal.r_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allarix.models.gym_programs.GymProgramDayLocal) cachedRealmObject;
        }

        Table table = realm.l4(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        // Only programId is passed to the builder; the list is filled after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.e, newObject.realmGet$programId());

        // The new proxy is cached before the list items are copied, so a lookup of newObject in
        // the same cache during that recursion returns this copy.
        v9 managedCopy = t(realm, builder.t4());
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list as created. Otherwise the managed list is
        // cleared, and each item is taken from the cache or copied by p9.h with the same update
        // flag, cache and flags, keeping the source order.
        p2<com.allarix.models.gym_programs.DayGroup> dayGroupsUnmanagedList = newObject.realmGet$dayGroups();
        if (dayGroupsUnmanagedList != null) {
            p2<com.allarix.models.gym_programs.DayGroup> dayGroupsManagedList = managedCopy.realmGet$dayGroups();
            dayGroupsManagedList.clear();
            for (int i = 0; i < dayGroupsUnmanagedList.size(); i++) {
                com.allarix.models.gym_programs.DayGroup dayGroupsUnmanagedItem = dayGroupsUnmanagedList.get(i);
                com.allarix.models.gym_programs.DayGroup cacheDayGroups = (com.allarix.models.gym_programs.DayGroup) cache.get(dayGroupsUnmanagedItem);
                if (cacheDayGroups != null) {
                    dayGroupsManagedList.add(cacheDayGroups);
                } else {
                    dayGroupsManagedList.add(p9.h(realm, (p9.b_2) realm.B1().j(com.allarix.models.gym_programs.DayGroup.class), dayGroupsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Inserts without building proxies and returns the row key. A live proxy from a realm with the
     * same z1() string returns its own row key and writes nothing.
     */
    public static long p(b2_2 realm, com.allarix.models.gym_programs.GymProgramDayLocal object, Map<t2_2, Long> cache) {
        if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object) && ((io.realm.internal.r_2) object).a().f() != null && ((io.realm.internal.r_2) object).a().f().z1().equals(realm.z1())) {
            return ((io.realm.internal.r_2) object).a().g().T();
        }
        Table table = realm.l4(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // The int programId is boxed here, so primaryKeyValue is never null and the lookup below
        // always runs.
        Object primaryKeyValue = ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
        }
        // When no row has this key, one is created with it; when a row is found, the key value
        // goes to Table.A0 instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row is cached before the list is written, so a nested p9.p call that reaches this
        // object takes the row key from the cache.
        cache.put(object, rowIndex);
        p2<com.allarix.models.gym_programs.DayGroup> dayGroupsList = object.realmGet$dayGroups();
        // Each DayGroup is resolved to a row key, from the cache or by p9.p, and passed to m() on
        // the list handle in source order; a null list writes nothing.
        if (dayGroupsList != null) {
            OsList dayGroupsOsList = new OsList(table.U(rowIndex), columnInfo.f);
            for (com.allarix.models.gym_programs.DayGroup dayGroupsItem : dayGroupsList) {
                Long cacheItemIndexdayGroups = cache.get(dayGroupsItem);
                if (cacheItemIndexdayGroups == null) {
                    cacheItemIndexdayGroups = p9.p(realm, dayGroupsItem, cache);
                }
                dayGroupsOsList.m(cacheItemIndexdayGroups);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of p() over an iterator, sharing one table, native pointer and column info across
     * all objects. An object already in the cache is skipped. A live proxy from a realm with the
     * same z1() string is cached under its own row key without writing.
     */
    public static void q(b2_2 realm, Iterator<? extends t2_2> objects, Map<t2_2, Long> cache) {
        Table table = realm.l4(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            com.allarix.models.gym_programs.GymProgramDayLocal object = (com.allarix.models.gym_programs.GymProgramDayLocal) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object) && ((io.realm.internal.r_2) object).a().f() != null && ((io.realm.internal.r_2) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((io.realm.internal.r_2) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            // Boxed from an int, so it is never null and the lookup always runs.
            Object primaryKeyValue = ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // List links are written the same way as in p(), with the items resolved by p9.p.
            p2<com.allarix.models.gym_programs.DayGroup> dayGroupsList = object.realmGet$dayGroups();
            if (dayGroupsList != null) {
                OsList dayGroupsOsList = new OsList(table.U(rowIndex), columnInfo.f);
                for (com.allarix.models.gym_programs.DayGroup dayGroupsItem : dayGroupsList) {
                    Long cacheItemIndexdayGroups = cache.get(dayGroupsItem);
                    if (cacheItemIndexdayGroups == null) {
                        cacheItemIndexdayGroups = p9.p(realm, dayGroupsItem, cache);
                    }
                    dayGroupsOsList.m(cacheItemIndexdayGroups);
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of p(). A row found by programId is reused as it is, without
     * the Table.A0 call. Its dayGroups list is rewritten to match the source, with nested items
     * resolved by p9.r.
     */
    public static long r(b2_2 realm, com.allarix.models.gym_programs.GymProgramDayLocal object, Map<t2_2, Long> cache) {
        if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object) && ((io.realm.internal.r_2) object).a().f() != null && ((io.realm.internal.r_2) object).a().f().z1().equals(realm.z1())) {
            return ((io.realm.internal.r_2) object).a().g().T();
        }
        Table table = realm.l4(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = Integer.valueOf(((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
        }
        cache.put(object, rowIndex);
        // The list handle is opened before the null check because a null source list still reaches
        // P() in the else branch.
        OsList dayGroupsOsList = new OsList(table.U(rowIndex), columnInfo.f);
        p2<com.allarix.models.gym_programs.DayGroup> dayGroupsList = object.realmGet$dayGroups();
        // Example: with 4 links stored and 4 items given, slot i gets each item's row key through
        // d0(i, ...). With 2 items given, P() runs and then m() is called twice, in order.
        if (dayGroupsList != null && dayGroupsList.size() == dayGroupsOsList.g0()) {
            // Same length: overwrite the entries in place instead of clearing the list.
            int objects = dayGroupsList.size();
            for (int i = 0; i < objects; i++) {
                com.allarix.models.gym_programs.DayGroup dayGroupsItem = dayGroupsList.get(i);
                Long cacheItemIndexdayGroups = cache.get(dayGroupsItem);
                if (cacheItemIndexdayGroups == null) {
                    cacheItemIndexdayGroups = p9.r(realm, dayGroupsItem, cache);
                }
                dayGroupsOsList.d0(i, cacheItemIndexdayGroups);
            }
        } else {
            dayGroupsOsList.P();
            if (dayGroupsList != null) {
                for (com.allarix.models.gym_programs.DayGroup dayGroupsItem : dayGroupsList) {
                    Long cacheItemIndexdayGroups = cache.get(dayGroupsItem);
                    if (cacheItemIndexdayGroups == null) {
                        cacheItemIndexdayGroups = p9.r(realm, dayGroupsItem, cache);
                    }
                    dayGroupsOsList.m(cacheItemIndexdayGroups);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of r(). It skips cached objects and caches live same-realm proxies under their own
     * row keys. For each other object it finds or creates the row by programId and rewrites
     * dayGroups with the same size rule as r().
     */
    public static void s(b2_2 realm, Iterator<? extends t2_2> objects, Map<t2_2, Long> cache) {
        Table table = realm.l4(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            com.allarix.models.gym_programs.GymProgramDayLocal object = (com.allarix.models.gym_programs.GymProgramDayLocal) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.r_2 && !z2_2.isFrozen(object) && ((io.realm.internal.r_2) object).a().f() != null && ((io.realm.internal.r_2) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((io.realm.internal.r_2) object).a().g().T());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = Integer.valueOf(((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com.allarix.models.gym_programs.GymProgramDayLocal) object).realmGet$programId());
            }
            cache.put(object, rowIndex);
            OsList dayGroupsOsList = new OsList(table.U(rowIndex), columnInfo.f);
            p2<com.allarix.models.gym_programs.DayGroup> dayGroupsList = object.realmGet$dayGroups();
            if (dayGroupsList != null && dayGroupsList.size() == dayGroupsOsList.g0()) {
                // Same length: overwrite the entries in place instead of clearing the list.
                int size = dayGroupsList.size();
                for (int i = 0; i < size; i++) {
                    com.allarix.models.gym_programs.DayGroup dayGroupsItem = dayGroupsList.get(i);
                    Long cacheItemIndexdayGroups = cache.get(dayGroupsItem);
                    if (cacheItemIndexdayGroups == null) {
                        cacheItemIndexdayGroups = p9.r(realm, dayGroupsItem, cache);
                    }
                    dayGroupsOsList.d0(i, cacheItemIndexdayGroups);
                }
            } else {
                dayGroupsOsList.P();
                if (dayGroupsList != null) {
                    for (com.allarix.models.gym_programs.DayGroup dayGroupsItem : dayGroupsList) {
                        Long cacheItemIndexdayGroups = cache.get(dayGroupsItem);
                        if (cacheItemIndexdayGroups == null) {
                            cacheItemIndexdayGroups = p9.r(realm, dayGroupsItem, cache);
                        }
                        dayGroupsOsList.m(cacheItemIndexdayGroups);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, returning null past that depth or for a null
     * input. The cache maps each managed object to the depth it was copied at and to its copy, so
     * repeated objects map to one copy.
     */
    public static com.allarix.models.gym_programs.GymProgramDayLocal j(com.allarix.models.gym_programs.GymProgramDayLocal realmObject, int currentDepth, int maxDepth, Map<t2_2, io.realm.internal.r_2.a_2<t2_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.r_2.a_2<t2_2> cachedObject = cache.get(realmObject);
        com.allarix.models.gym_programs.GymProgramDayLocal unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.gym_programs.GymProgramDayLocal();
            cache.put(realmObject, new io.realm.internal.r_2.a_2<t2_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example with maxDepth 2: an object first met at depth 2 gets a null dayGroups
                // list. Met again at depth 1, its cached depth 2 is greater, so the same copy is
                // refilled at depth 1 and its list items are copied at depth 2.
                return (com.allarix.models.gym_programs.GymProgramDayLocal) cachedObject.b;
            }
            unmanagedObject = (com.allarix.models.gym_programs.GymProgramDayLocal) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        b2_2 objectRealm = (b2_2) ((io.realm.internal.r_2) realmObject).a().f();

        // Deep copy of programId
        unmanagedObject.realmSet$programId(realmObject.realmGet$programId());

        // Deep copy of dayGroups
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list, so a cut-off list
            // can be told apart from an empty stored one.
            unmanagedObject.realmSet$dayGroups(null);
        } else {
            p2<com.allarix.models.gym_programs.DayGroup> manageddayGroupsList = realmObject.realmGet$dayGroups();
            p2<com.allarix.models.gym_programs.DayGroup> unmanageddayGroupsList = new p2<com.allarix.models.gym_programs.DayGroup>();
            unmanagedObject.realmSet$dayGroups(unmanageddayGroupsList);
            // Each item is copied one level deeper by p9.j with the shared cache, and the result
            // is added even when it is null.
            int nextDepth = currentDepth + 1;
            int size = manageddayGroupsList.size();
            for (int i = 0; i < size; i++) {
                com.allarix.models.gym_programs.DayGroup item = p9.j(manageddayGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanageddayGroupsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes newObject's values over the existing row behind realmObject through one builder and
     * returns realmObject itself. Nested items come from the cache or from p9.h with update forced
     * to true; a null source list is written as an empty list.
     */
    static com.allarix.models.gym_programs.GymProgramDayLocal u(b2_2 realm, b_2 columnInfo, com.allarix.models.gym_programs.GymProgramDayLocal realmObject, com.allarix.models.gym_programs.GymProgramDayLocal newObject, Map<t2_2, io.realm.internal.r_2> cache, Set<u0_2> flags) {
        Table table = realm.l4(com.allarix.models.gym_programs.GymProgramDayLocal.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$programId());

        // Create and insert the new lists, or update existing lists with changes
        p2<com.allarix.models.gym_programs.DayGroup> dayGroupsList = newObject.realmGet$dayGroups();
        if (dayGroupsList != null) {
            p2<com.allarix.models.gym_programs.DayGroup> managedCopy = new p2<com.allarix.models.gym_programs.DayGroup>();
            for (int i = 0; i < dayGroupsList.size(); i++) {
                com.allarix.models.gym_programs.DayGroup item = dayGroupsList.get(i);
                com.allarix.models.gym_programs.DayGroup cachedItem = (com.allarix.models.gym_programs.DayGroup) cache.get(item);
                if (cachedItem != null) {
                    managedCopy.add(cachedItem);
                } else {
                    managedCopy.add(p9.h(realm, (p9.b_2) realm.B1().j(com.allarix.models.gym_programs.DayGroup.class), item, true, cache, flags));
                }
            }
            builder.b4(columnInfo.f, managedCopy);
        } else {
            builder.b4(columnInfo.f, new p2<com.allarix.models.gym_programs.DayGroup>());
        }

        builder.w4();

        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row is no longer valid prints a fixed text instead of reading its fields.
        if (!z2_2.isValid(this)) {
            return "Invalid object";
        }
        // Example: programId 5 with 3 day groups gives GymProgramDayLocal =
        // proxy[{programId:5},{dayGroups:RealmList<DayGroup>[3]}]; only the list size is shown,
        // not its items.
        StringBuilder stringBuilder = new StringBuilder("GymProgramDayLocal = proxy[");
        stringBuilder.append("{programId:");
        stringBuilder.append(realmGet$programId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayGroups:");
        stringBuilder.append("RealmList<DayGroup>[").append(realmGet$dayGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns d, which stays null until b() has run on this instance.
     */
    @Override
    public y1_2<?> a() {
        return d;
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        // Combines three parts with the 17/31 scheme: the hash of the realm's z1() string, the
        // hash of the table's P() string (0 when either is null), and the row key folded to an int
        // by XORing its upper and lower 32 bits. Example: row key 5 contributes 5 ^ 0 = 5. Two
        // proxies on the same row of the same table and realm get the same hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another v9 can be equal; a plain GymProgramDayLocal holding the same values is not.
        if (o == null || getClass() != o.getClass()) return false;
        v9 aGymProgramDayLocal = (v9)o;

        BaseRealm otherRealm = aGymProgramDayLocal.d.f();
        BaseRealm thisRealm = d.f();
        String otherRealmPath = otherRealm.z1();
        String realmPath = thisRealm.z1();
        // All five checks must pass: equal z1() strings (two nulls count as equal), the same a2()
        // result, equal version IDs, equal table P() strings and the same row key. Two proxies for
        // the same row read at different versions therefore compare unequal.
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        if (otherRealm.a2() != thisRealm.a2()) return false;
        if (!otherRealm.p.getVersionID().equals(thisRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aGymProgramDayLocal.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (d.g().T() != aGymProgramDayLocal.d.g().T()) return false;

        return true;
    }
}
