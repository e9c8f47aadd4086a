/*
 * Maps a Nutrient model onto one row of a Realm table: b_2 holds the six column keys, and each
 * realmGet$/realmSet$ override reads or writes the row held by the ProxyState d, using those keys.
 * Data enters through static helpers. l and m build objects from JSON. h and f copy an object in
 * through an OsObjectBuilder. p, q, r and s write rows directly with native table calls. j copies
 * a managed object back out to a plain Nutrient. The accessors depend on c and d, which only b()
 * assigns, from the context in BaseRealm.T that t fills just before it constructs a proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.Nutrient;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class jc extends Nutrient
        implements RealmObjectProxy, com_allarix_models_recipes_NutrientRealmProxyInterface {
    private static final String f = "";

    // Column keys of the Nutrient table.
    static final class b_2 extends ColumnInfo {
        /**
         * Keys, in schema order, for id (e), title (f), value (g), valueNumeric (h),
         * valueFormatted (i) and position (j); every accessor and insert helper selects its column
         * through these.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        b_2(OsSchemaInfo schemaInfo) {
            // The 6 matches the six keys looked up below and the six columns declared in k();
            // adding a field means changing both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Nutrient");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("title", "title", objectSchemaInfo);
            this.g = b("value", "value", objectSchemaInfo);
            this.h = b("valueNumeric", "valueNumeric", objectSchemaInfo);
            this.i = b("valueFormatted", "valueFormatted", objectSchemaInfo);
            this.j = b("position", "position", objectSchemaInfo);
        }

        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Reuses d(...) so that the copy constructor and the copy method stay in step on which
            // keys are copied.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final b_2 srcInfo = (b_2) src;
            final b_2 dstInfo = (b_2) dst;
            // A key left out here would keep its default of 0 in the copy.
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    /**
     * Built once when the class loads; n() hands out this same instance.
     */
    private static final OsObjectSchemaInfo g = k();

    // Builds the schema expected for the Nutrient table.
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Nutrient", false, 6, 0);
        // The four int fields get true as the last flag and the two string fields get false; this
        // matches which fields the JSON readers reject null for and which they accept it for.
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "value", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "valueNumeric", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "valueFormatted", RealmFieldType.STRING, false, false, false);
        builder.d("", "position", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    /**
     * Stays null until b() runs, as does d; every accessor dereferences both.
     */
    private b_2 c;
    private ProxyState<Nutrient> d;

    jc() {
        d.p();
    }

    @Override
    public void b() {
        // Once d is set, later calls keep the first context rather than rebinding the proxy.
        if (d != null) {
            return;
        }
        // Reads the context that t() filled before constructing this proxy: c takes its column
        // info, cast to b_2, and d takes the other four values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        c = (b_2) objectContext.c();
        d = new ProxyState<>(this);
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int realmGet$id() {
        d.f().I();
        // The (int) cast narrows whatever the row returns for column e to the int the model
        // exposes.
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // There are two paths, chosen by d.i(). In the first, nothing is written unless d.d()
        // holds, and the write goes through the row's table with the row's T() key. In the other,
        // d.f().I() runs before the row is written.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.e, value);
        }
    }

    @Override
    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.f);
    }

    @Override
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            // A null title goes through u0 instead of x0; title is one of the two columns declared
            // with a false last flag.
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
            } else {
                row.c().x0(c.f, row.T(), value, true);
            }
        } else {
            d.f().I();
            // In this branch too, a null has its own call (n) and is not passed to a(...).
            if (value == null) {
                d.g().n(c.f);
            } else {
                d.g().a(c.f, value);
            }
        }
    }

    @Override
    public int realmGet$value() {
        d.f().I();
        // Same read pattern as realmGet$id, on column g.
        return (int) d.g().E(c.g);
    }

    @Override
    public void realmSet$value(int value) {
        // Same two-path write as realmSet$id, on column g.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.g, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.g, value);
        }
    }

    @Override
    public int realmGet$valueNumeric() {
        d.f().I();
        // Same read pattern as realmGet$id, on column h.
        return (int) d.g().E(c.h);
    }

    @Override
    public void realmSet$valueNumeric(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            // Same two-path write as realmSet$id, on column h.
            row.c().t0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.h, value);
        }
    }

    @Override
    public String realmGet$valueFormatted() {
        d.f().I();
        return d.g().O(c.i);
    }

    @Override
    public void realmSet$valueFormatted(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            // Null handling here matches realmSet$title, on column i.
            if (value == null) {
                row.c().u0(c.i, row.T(), true);
            } else {
                row.c().x0(c.i, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.i);
            } else {
                d.g().a(c.i, value);
            }
        }
    }

    @Override
    public int realmGet$position() {
        d.f().I();
        // Same read pattern as realmGet$id, on column j.
        return (int) d.g().E(c.j);
    }

    @Override
    public void realmSet$position(int value) {
        // Same two-path write as realmSet$id, on column j.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.j, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.j, value);
        }
    }

    // Creates a Nutrient in the realm from a JSON object.
    public static Nutrient l(Realm realm, JSONObject json, boolean update) throws JSONException {
        Nutrient obj = realm.O3(Nutrient.class, true, Collections.emptyList());
        // Only keys present in json are applied, so a missing key leaves that field as obj already
        // has it. An explicit JSON null throws for the four int fields and clears the two string
        // fields.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // org.json's getInt also accepts a number in string form such as "12", and truncates
            // 3.7 to 3.
            obj.realmSet$id(json.getInt("id"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        // Fields are handled in a fixed order, so a null value for position throws only after id,
        // title, value, valueNumeric and valueFormatted were already set on obj.
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            obj.realmSet$value(json.getInt("value"));
        }
        if (json.has("valueNumeric")) {
            if (json.isNull("valueNumeric")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valueNumeric' to null.");
            }
            obj.realmSet$valueNumeric(json.getInt("valueNumeric"));
        }
        if (json.has("valueFormatted")) {
            if (json.isNull("valueFormatted")) {
                obj.realmSet$valueFormatted(null);
            } else {
                obj.realmSet$valueFormatted(json.getString("valueFormatted"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.realmSet$position(json.getInt("position"));
        }
        return obj;
    }

    // Reads a Nutrient from a JSON stream and copies it into the realm.
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static Nutrient m(Realm realm, JsonReader reader) throws IOException {
        // Fields go onto a plain Nutrient, and nothing is handed to the realm until copyToRealm at
        // the end; an exception partway through leaves obj behind without passing it on.
        final Nutrient obj = new Nutrient();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is already past
                    // that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // JsonReader.nextInt accepts "12" as a string, but unlike getInt in l it rejects a
                // fractional value such as 3.5 with NumberFormatException.
                obj.realmSet$id(reader.nextInt());
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }
                obj.realmSet$value(reader.nextInt());
            } else if (name.equals("valueNumeric")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valueNumeric' to null.");
                }
                obj.realmSet$valueNumeric(reader.nextInt());
            } else if (name.equals("valueFormatted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$valueFormatted(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$valueFormatted(null);
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                obj.realmSet$position(reader.nextInt());
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included. A repeated known name overwrites the earlier value.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // Wraps a row in a new managed proxy.
    static jc t(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The realm, the row and the Nutrient column info go into the shared context before
        // construction, so that b() can pick them up.
        objectContext.g(realm, row, realm.B1().j(Nutrient.class), false, Collections.emptyList());
        jc obj = new jc();
        // Called after the new proxy exists, so the context does not outlast this one
        // construction.
        objectContext.a();
        return obj;
    }

    // Returns the object itself if it is already managed by this realm, else a managed copy.
    public static Nutrient h(Realm realm, b_2 columnInfo, Nutrient object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies can short-circuit; frozen or unmanaged objects always go through
        // the cache check and then f.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm differs from this one in d is refused outright. If the z1()
                // values also match, the object already belongs here and is returned unchanged.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // An object already copied during this same operation maps to its first managed copy, so
        // shared references stay shared instead of producing duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Nutrient) cachedRealmObject;
        }
        return f(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an object into the realm as a new row.
    public static Nutrient f(Realm realm, b_2 columnInfo, Nutrient newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because callers may reach f without going through h.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Nutrient) cachedRealmObject;
        }
        Table table = realm.l4(Nutrient.class);
        // All six values are gathered in the builder first; t4() then yields the row, which t
        // wraps in a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.l4(columnInfo.f, newObject.realmGet$title());
        builder.I3(columnInfo.g, newObject.realmGet$value());
        builder.I3(columnInfo.h, newObject.realmGet$valueNumeric());
        builder.l4(columnInfo.i, newObject.realmGet$valueFormatted());
        builder.I3(columnInfo.j, newObject.realmGet$position());
        jc managedCopy = t(realm, builder.t4());
        // The source object is cached only after its row exists, so a failure in the builder
        // leaves no cache entry.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Inserts an object without creating a proxy; unset strings are left empty.
    public static long p(Realm realm, Nutrient object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by a realm with the same z1() keeps its row: its key
        // is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Nutrient.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Nutrient.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before any field is written; each call creates exactly one row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        String realmGet$title = object.realmGet$title();
        // Unlike in r, a null string causes no call at all for that column.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$valueNumeric(), false);
        String realmGet$valueFormatted = object.realmGet$valueFormatted();
        if (realmGet$valueFormatted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$valueFormatted, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Batch form of p: each unseen object gets a row, and every object, new or already managed,
     * ends up in cache with its row key.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(Nutrient.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Nutrient.class);
        Nutrient object;
        while (objects.hasNext()) {
            object = (Nutrient) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator yields a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                // A managed object records its existing row key instead of gaining a new row.
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$value(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$valueNumeric(), false);
            String realmGet$valueFormatted = object.realmGet$valueFormatted();
            if (realmGet$valueFormatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$valueFormatted, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$position(), false);
        }
    }

    // Like p, but null strings are written as null.
    public static long r(Realm realm, Nutrient object, Map<RealmModel,Long> cache) {
        // Same early return as p for objects already managed by an equal realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(Nutrient.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Nutrient.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            // A null title is written as an explicit null, where p leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$value(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$valueNumeric(), false);
        String realmGet$valueFormatted = object.realmGet$valueFormatted();
        if (realmGet$valueFormatted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$valueFormatted, false);
        } else {
            // Same explicit null for valueFormatted.
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Batch form of r, with the same cache and managed-object skipping as q.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(Nutrient.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(Nutrient.class);
        Nutrient object;
        while (objects.hasNext()) {
            object = (Nutrient) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of an equal realm are recorded, not re-inserted.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$value(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$valueNumeric(), false);
            String realmGet$valueFormatted = object.realmGet$valueFormatted();
            if (realmGet$valueFormatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$valueFormatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$position(), false);
        }
    }

    // Makes an unmanaged copy, reusing cached copies made at the same or a lower depth.
    public static Nutrient j(Nutrient realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Nutrient unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Nutrient();
            // The copy is cached before its fields are filled, together with the depth at which it
            // was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // With a copy cached at depth 1, a visit at depth 2 returns it as is. With one cached
            // at depth 3, a visit at depth 1 refills that same object and lowers its recorded
            // depth to 1.
            if (currentDepth >= cachedObject.a) {
                return (Nutrient) cachedObject.b;
            }
            unmanagedObject = (Nutrient) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All six fields are copied by value from the managed getters onto the unmanaged copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$valueNumeric(realmObject.realmGet$valueNumeric());
        unmanagedObject.realmSet$valueFormatted(realmObject.realmGet$valueFormatted());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        return unmanagedObject;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh b_2 from the given schema info.
        return new b_2(schemaInfo);
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    // Simple class name of the model.
    public static String o() {
        return "Nutrient";
    }

    public static final class a_2 {
        /**
         * The same model name as returned by o() and used in k().
         */
        public static final String a = "Nutrient";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        jc other = (jc) o;

        // Equality needs five matches in order: z1() values, a2() results, version IDs, table
        // names (both from P()) and finally row keys.
        BaseRealm realm = d.f();
        BaseRealm otherRealm = other.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        // Proxies for the same row seen at different realm versions compare unequal.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = other.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Row keys are compared only after realm and table agree, because a key alone can repeat
        // across tables.
        return d.g().T() == other.d.g().T();
    }

    @Override
    public int hashCode() {
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long objKey = d.g().T();

        // Uses z1(), table name and row key, each of which equal objects share, so equal proxies
        // always hash alike. For example, a key of 4294967297 folds to (int)(4294967297 ^ 1),
        // which is 0.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so that an invalid object never reaches the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With id 1 and a null title, the output starts "Nutrient = proxy[{id:1},{title:null},",
        // and a null valueFormatted appears the same way.
        StringBuilder stringBuilder = new StringBuilder("Nutrient = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueNumeric:");
        stringBuilder.append(realmGet$valueNumeric());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueFormatted:");
        stringBuilder.append(realmGet$valueFormatted() != null ? realmGet$valueFormatted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
