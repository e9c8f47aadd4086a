/*
 * Backs a UserNutritionCalculatorData object with a row of the Realm table of that name: seven
 * numeric fields and one link to a NutritionCalculatorData object. The accessors read and write
 * that row using the per-field values kept in b_2, which b() takes from the context returned by
 * BaseRealm.T.get(). Static helpers build the schema, create objects from JSONObject or JsonReader
 * input, copy unmanaged graphs in (h, then f), insert rows through native Table setters (p, q, r,
 * s) and make depth-limited unmanaged copies (j). The copy, insert and detach paths each carry a
 * cache map, and they pass the nested link to matching static methods of l7.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.NutritionCalculatorData;
import com.allarix.models.user.UserNutritionCalculatorData;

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

public class bj extends UserNutritionCalculatorData
    implements RealmObjectProxy, cj {

    /**
     * Holds one long per persisted field, each looked up by name in the
     * UserNutritionCalculatorData schema entry. e through k follow the seven numeric fields in
     * declaration order, and l is the link field. The 8 passed to super equals the number of
     * fields read here.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        /**
         * Reads all eight values from one schema snapshot. A field added to the model needs a new
         * member here, a line in d, and a matching registration in k, or its accessors have no
         * column to use.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserNutritionCalculatorData");
            this.e = b("calories", "calories", objectSchemaInfo);
            this.f = b("proteinAmount", "proteinAmount", objectSchemaInfo);
            this.g = b("proteinPercent", "proteinPercent", objectSchemaInfo);
            this.h = b("fatAmount", "fatAmount", objectSchemaInfo);
            this.i = b("fatPercent", "fatPercent", objectSchemaInfo);
            this.j = b("carbsAmount", "carbsAmount", objectSchemaInfo);
            this.k = b("carbsPercent", "carbsPercent", objectSchemaInfo);
            this.l = b("nutritionCalculatorData", "nutritionCalculatorData", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c; the values are copied through d rather than read again from
         * a schema.
         */
        b_2(
            ColumnInfo src,
            boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments must be b_2 instances, or the casts throw ClassCastException. Every
         * member must be copied here, because a copy made through c would otherwise hold a zero
         * for the missing field.
         */
        @Override
        protected final void d(ColumnInfo rawSrc,
            ColumnInfo rawDst) {
            b_2 src = (b_2) rawSrc;
            b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    /**
     * Holds the table name; o(), k() and the b_2 lookup repeat the same literal, so a rename must
     * change all of them.
     */
    public static final class a_2 {
        public static final String a = "UserNutritionCalculatorData";
    }

    /**
     * Passed as the first argument of the Builder constructor and of every field registration in
     * k.
     */
    private static final String f = "";
    /**
     * Built once when the class initialises; n() returns this same instance and does not rebuild
     * it.
     */
    private static final OsObjectSchemaInfo g = k();
    /**
     * Set by b() from the object context; every accessor reads its column values from here, so c
     * must be assigned before the first get or set.
     */
    private b_2 c;
    /**
     * Stays null until b() runs. b() uses that null check so the context is injected only once per
     * instance.
     */
    private ProxyState<UserNutritionCalculatorData> d;

    /**
     * t fills the object context through objectContext.g before running this constructor and calls
     * objectContext.a() after it, so that context is in place while the body runs d.p().
     */
    bj() {
        d.p();
    }

    /**
     * Takes the column info and four further values from the current context into a new
     * ProxyState. A second call returns at once and leaves the first state in place, so a later
     * change to the context does not reach an object that was already bound.
     */
    @Override
    public void b() {
        if (d != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<UserNutritionCalculatorData>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    /**
     * Each getter calls d.f().I() before it reads the row. The value from E is narrowed to int by
     * the cast, which keeps only its low 32 bits if it is wider.
     */
    @Override
    public int realmGet$calories() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * Setters follow two paths. When d.i() is true, the write goes through the row's table with t0
     * and a trailing true, and it is dropped without error when d.d() is false. Otherwise
     * d.f().I() runs first and the row is written directly with h. The other int setters repeat
     * this shape with their own column.
     */
    @Override
    public void realmSet$calories(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.e, value);
        }
    }

    /**
     * Same pattern as the int getter, but p returns the double without a cast.
     */
    @Override
    public double realmGet$proteinAmount() {
        d.f().I();
        return d.g().p(c.f);
    }

    /**
     * Double fields use p0 on the table path and R on the direct path, in place of t0 and h for
     * the int fields.
     */
    @Override
    public void realmSet$proteinAmount(double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().p0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.f, value);
        }
    }

    @Override
    public int realmGet$proteinPercent() {
        d.f().I();
        return (int) d.g().E(c.g);
    }

    @Override
    public void realmSet$proteinPercent(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.g, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.g, value);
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
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().p0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.h, value);
        }
    }

    @Override
    public int realmGet$fatPercent() {
        d.f().I();
        return (int) d.g().E(c.i);
    }

    @Override
    public void realmSet$fatPercent(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.i, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.i, value);
        }
    }

    @Override
    public double realmGet$carbsAmount() {
        d.f().I();
        return d.g().p(c.j);
    }

    @Override
    public void realmSet$carbsAmount(double value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().p0(c.j, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.j, value);
        }
    }

    @Override
    public int realmGet$carbsPercent() {
        d.f().I();
        return (int) d.g().E(c.k);
    }

    @Override
    public void realmSet$carbsPercent(int value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.k, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.k, value);
        }
    }

    /**
     * Returns null when M reports the link column of this row; otherwise it resolves the linked
     * object through J0 from the key that r gives for c.l. No further fields are excluded.
     */
    @Override
    public NutritionCalculatorData realmGet$nutritionCalculatorData() {
        d.f().I();
        if (d.g().M(c.l)) {
            return null;
        }
        return d.f().J0(NutritionCalculatorData.class, d.g().r(c.l), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to value, or clears the link for null. On the d.i() path the call does
     * nothing when d.d() is false or when d.e() contains "nutritionCalculatorData". An unmanaged
     * value on that path is copied into the Realm first. On the direct path the value must already
     * be a RealmObjectProxy, or the cast throws ClassCastException.
     */
    @Override
    public void realmSet$nutritionCalculatorData(NutritionCalculatorData value) {
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            if (d.e().contains("nutritionCalculatorData")) {
                return;
            }
            // An unmanaged target is first copied into the Realm with copyToRealm, because a link can only
            // point at a row; the local variable is replaced with the managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = d.g();
            if (value == null) {
                // A null value clears the link with J rather than writing a key.
                row.J(c.l);
            } else {
                // The link is written as the row key of the target's own proxy row, read through
                // its ProxyState.
                d.c(value);
                row.c().s0(c.l, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.l);
            } else {
                // d.c receives the value before its row key is written into c.l, in the same order
                // as on the other path.
                d.c(value);
                d.g().g(c.l, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Registers the seven numeric fields with d, each with the flags false, false, true, and the
     * link with b, naming NutritionCalculatorData as its target class. The 8 given to the Builder
     * equals the number of d and b calls.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(f, "UserNutritionCalculatorData", false, 8, 0);
        builder.d(f, "calories", RealmFieldType.INTEGER, false, false, true);
        builder.d(f, "proteinAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.d(f, "proteinPercent", RealmFieldType.INTEGER, false, false, true);
        builder.d(f, "fatAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.d(f, "fatPercent", RealmFieldType.INTEGER, false, false, true);
        builder.d(f, "carbsAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.d(f, "carbsPercent", RealmFieldType.INTEGER, false, false, true);
        builder.b(f, "nutritionCalculatorData", RealmFieldType.OBJECT, "NutritionCalculatorData");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds a new b_2 from the schema passed in each time; no instance is cached here.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String o() {
        return "UserNutritionCalculatorData";
    }

    /**
     * Creates a row through realm.O3, then copies each key that is present in json; absent keys
     * leave the row's values as O3 created them. When json has the link key,
     * "nutritionCalculatorData" is put in excludeFields so that O3 leaves the link unset and this
     * method sets it afterwards. update is used only when passing the nested object to l7.l.
     */
    public static UserNutritionCalculatorData l(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("nutritionCalculatorData")) {
            excludeFields.add("nutritionCalculatorData");
        }
        UserNutritionCalculatorData obj = realm.O3(UserNutritionCalculatorData.class, true, excludeFields);

        // A JSON null for a numeric field throws IllegalArgumentException. Fields checked earlier
        // stay written, because the row already exists: with calories 2000 and fatPercent null,
        // calories is set to 2000 before the throw.
        if (json.has("calories")) {
            if (json.isNull("calories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
            }
            // org.json's getInt converts a numeric or numeric-string value to int by truncation,
            // so 2000.7 or "2000.7" becomes 2000. A value that is not a number makes it throw
            // JSONException.
            obj.realmSet$calories(json.getInt("calories"));
        }
        if (json.has("proteinAmount")) {
            if (json.isNull("proteinAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'proteinAmount' to null.");
            }
            obj.realmSet$proteinAmount(json.getDouble("proteinAmount"));
        }
        if (json.has("proteinPercent")) {
            if (json.isNull("proteinPercent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'proteinPercent' to null.");
            }
            obj.realmSet$proteinPercent(json.getInt("proteinPercent"));
        }
        if (json.has("fatAmount")) {
            if (json.isNull("fatAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fatAmount' to null.");
            }
            obj.realmSet$fatAmount(json.getDouble("fatAmount"));
        }
        if (json.has("fatPercent")) {
            if (json.isNull("fatPercent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fatPercent' to null.");
            }
            obj.realmSet$fatPercent(json.getInt("fatPercent"));
        }
        if (json.has("carbsAmount")) {
            if (json.isNull("carbsAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'carbsAmount' to null.");
            }
            obj.realmSet$carbsAmount(json.getDouble("carbsAmount"));
        }
        if (json.has("carbsPercent")) {
            if (json.isNull("carbsPercent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'carbsPercent' to null.");
            }
            obj.realmSet$carbsPercent(json.getInt("carbsPercent"));
        }
        // An explicit JSON null clears the link. A nested object is passed to l7.l, and its result
        // is stored through the setter, so an unmanaged result is copied in by
        // realmSet$nutritionCalculatorData.
        if (json.has("nutritionCalculatorData")) {
            if (json.isNull("nutritionCalculatorData")) {
                obj.realmSet$nutritionCalculatorData(null);
            } else {
                NutritionCalculatorData nutritionCalculatorDataObj = l7.l(realm, json.getJSONObject("nutritionCalculatorData"), update);
                obj.realmSet$nutritionCalculatorData(nutritionCalculatorDataObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from a stream in whatever key order the JSON uses. A repeated key
     * overwrites the earlier value, and unknown keys are skipped. The reader must be positioned at
     * the start of an object, or beginObject throws.
     */
    public static UserNutritionCalculatorData m(Realm realm, JsonReader reader)
        throws IOException {
        UserNutritionCalculatorData obj = new UserNutritionCalculatorData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("calories")) {
                // The null is consumed with skipValue before the throw, so the reader stands after
                // that value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
                }
                obj.realmSet$calories(reader.nextInt());
            } else if (name.equals("proteinAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'proteinAmount' to null.");
                }
                obj.realmSet$proteinAmount(reader.nextDouble());
            } else if (name.equals("proteinPercent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'proteinPercent' to null.");
                }
                obj.realmSet$proteinPercent(reader.nextInt());
            } else if (name.equals("fatAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fatAmount' to null.");
                }
                obj.realmSet$fatAmount(reader.nextDouble());
            } else if (name.equals("fatPercent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fatPercent' to null.");
                }
                obj.realmSet$fatPercent(reader.nextInt());
            } else if (name.equals("carbsAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'carbsAmount' to null.");
                }
                obj.realmSet$carbsAmount(reader.nextDouble());
            } else if (name.equals("carbsPercent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'carbsPercent' to null.");
                }
                obj.realmSet$carbsPercent(reader.nextInt());
            } else if (name.equals("nutritionCalculatorData")) {
                // A null link is consumed and stored as null; any other value is read as a nested
                // object by l7.m and set on the unmanaged object without touching the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nutritionCalculatorData(null);
                } else {
                    NutritionCalculatorData nutritionCalculatorDataObj = l7.m(realm, reader);
                    obj.realmSet$nutritionCalculatorData(nutritionCalculatorDataObj);
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects and arrays
                // included, so the loop stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the whole unmanaged graph, including the nested object built by l7.m, into the
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context set by objectContext.g must be in place
     * while the constructor and b() run, and objectContext.a() is called only after the object is
     * built.
     */
    static bj t(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserNutritionCalculatorData.class), false, Collections.<String>emptyList());
        bj obj = new bj();
        objectContext.a();
        return obj;
    }

    /**
     * Entry point for copying one object in. An unfrozen proxy with a non-null realm is checked
     * first. A different d field from this realm's throws IllegalArgumentException. An equal z1()
     * string returns the object itself with no copy. Anything else goes to the cache and then to
     * f.
     */
    public static UserNutritionCalculatorData h(Realm realm, b_2 columnInfo,
        UserNutritionCalculatorData object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // The thread check comes before the z1() comparison, so an object from another
                // thread throws even when both strings match.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // An object already copied during this call tree returns its earlier copy, so a graph that
        // reaches it twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserNutritionCalculatorData) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. f checks the cache again,
     * so it is correct even when called directly and not through h.
     */
    public static UserNutritionCalculatorData f(Realm realm, b_2 columnInfo,
        UserNutritionCalculatorData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserNutritionCalculatorData) cachedRealmObject;
        }

        Table table = realm.l4(UserNutritionCalculatorData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$calories());
        // w3 takes the double fields and I3 the int fields, matching the DOUBLE and INTEGER types
        // registered in k.
        builder.w3(columnInfo.f, newObject.realmGet$proteinAmount());
        builder.I3(columnInfo.g, newObject.realmGet$proteinPercent());
        builder.w3(columnInfo.h, newObject.realmGet$fatAmount());
        builder.I3(columnInfo.i, newObject.realmGet$fatPercent());
        builder.w3(columnInfo.j, newObject.realmGet$carbsAmount());
        builder.I3(columnInfo.k, newObject.realmGet$carbsPercent());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        bj realmObjectCopy = t(realm, row);
        // Because the copy is cached before the link is resolved, a link chain that leads back to
        // newObject finds this copy in the cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        NutritionCalculatorData nutritionCalculatorDataObj = newObject.realmGet$nutritionCalculatorData();
        // A null link is written explicitly as null. A target already in the cache reuses its
        // copy; otherwise l7.h copies it with the same cache, flags and update value, using l7's
        // column info from the realm schema.
        if (nutritionCalculatorDataObj == null) {
            realmObjectCopy.realmSet$nutritionCalculatorData(null);
        } else {
            NutritionCalculatorData cachenutritionCalculatorData = (NutritionCalculatorData) cache.get(nutritionCalculatorDataObj);
            if (cachenutritionCalculatorData != null) {
                realmObjectCopy.realmSet$nutritionCalculatorData(cachenutritionCalculatorData);
            } else {
                realmObjectCopy.realmSet$nutritionCalculatorData(l7.h(realm, (l7.b_2) realm.B1().j(NutritionCalculatorData.class), nutritionCalculatorDataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without building a proxy and returns its row key. An unfrozen proxy whose
     * z1() string matches this realm's returns its existing key and writes nothing. Any other
     * object gets a new row from OsObject.createRow, so the same unmanaged object passed in two
     * separate calls with fresh caches makes two rows.
     */
    public static long p(Realm realm, UserNutritionCalculatorData object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserNutritionCalculatorData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserNutritionCalculatorData.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is written, so a nested object that links back here
        // resolves to this row through the cache.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$calories(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.realmGet$proteinAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$proteinPercent(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$fatAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$fatPercent(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, object.realmGet$carbsAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$carbsPercent(), false);

        NutritionCalculatorData nutritionCalculatorDataObj = object.realmGet$nutritionCalculatorData();
        // A null link is not written, so the link keeps whatever value createRow gave it. A target
        // not yet in the cache is inserted first by l7.p, and its returned key is linked.
        if (nutritionCalculatorDataObj != null) {
            Long cacheNutritionCalculatorData = cache.get(nutritionCalculatorDataObj);
            if (cacheNutritionCalculatorData == null) {
                cacheNutritionCalculatorData = l7.p(realm, nutritionCalculatorDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, objKey, cacheNutritionCalculatorData, false);
        }
        return objKey;
    }

    /**
     * Batch form of p that shares one table pointer, column info and cache across the iterator.
     * Objects already in the cache are skipped, so a duplicate in the iterator or an object
     * inserted earlier in the same cache is written once.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserNutritionCalculatorData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserNutritionCalculatorData.class);
        UserNutritionCalculatorData object = null;
        while (objects.hasNext()) {
            // Each element is cast to UserNutritionCalculatorData; any other RealmModel in the
            // iterator throws ClassCastException.
            object = (UserNutritionCalculatorData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from this realm is recorded with its existing key and not
                    // rewritten, so links from later objects can still find it in the cache.
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$calories(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.realmGet$proteinAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$proteinPercent(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$fatAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$fatPercent(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, object.realmGet$carbsAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$carbsPercent(), false);
                NutritionCalculatorData nutritionCalculatorDataObj = object.realmGet$nutritionCalculatorData();
                if (nutritionCalculatorDataObj != null) {
                    Long cacheNutritionCalculatorData = cache.get(nutritionCalculatorDataObj);
                    if (cacheNutritionCalculatorData == null) {
                        cacheNutritionCalculatorData = l7.p(realm, nutritionCalculatorDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, objKey, cacheNutritionCalculatorData, false);
                }
            }
        }
    }

    /**
     * Same as p, but a null link is cleared with nativeNullifyLink instead of left as created, and
     * the nested insert goes through l7.r.
     */
    public static long r(Realm realm, UserNutritionCalculatorData object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserNutritionCalculatorData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserNutritionCalculatorData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$calories(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.realmGet$proteinAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$proteinPercent(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$fatAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$fatPercent(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, object.realmGet$carbsAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$carbsPercent(), false);

        NutritionCalculatorData nutritionCalculatorDataObj = object.realmGet$nutritionCalculatorData();
        // Each numeric column and the link column get an explicit write here, so this row depends
        // on no value left by createRow.
        if (nutritionCalculatorDataObj != null) {
            Long cacheNutritionCalculatorData = cache.get(nutritionCalculatorDataObj);
            if (cacheNutritionCalculatorData == null) {
                cacheNutritionCalculatorData = l7.r(realm, nutritionCalculatorDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, objKey, cacheNutritionCalculatorData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of r, with the same cache and skipping rules as q, so every new row gets its link
     * either set or cleared.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.l4(UserNutritionCalculatorData.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(UserNutritionCalculatorData.class);
        UserNutritionCalculatorData object = null;
        while (objects.hasNext()) {
            object = (UserNutritionCalculatorData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$calories(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, object.realmGet$proteinAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$proteinPercent(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$fatAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$fatPercent(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, objKey, object.realmGet$carbsAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, object.realmGet$carbsPercent(), false);
                NutritionCalculatorData nutritionCalculatorDataObj = object.realmGet$nutritionCalculatorData();
                if (nutritionCalculatorDataObj != null) {
                    Long cacheNutritionCalculatorData = cache.get(nutritionCalculatorDataObj);
                    if (cacheNutritionCalculatorData == null) {
                        cacheNutritionCalculatorData = l7.r(realm, nutritionCalculatorDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, objKey, cacheNutritionCalculatorData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each source
     * to its copy and the depth at which it was copied.
     */
    public static UserNutritionCalculatorData j(UserNutritionCalculatorData realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserNutritionCalculatorData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserNutritionCalculatorData();
            // The new copy is cached before its fields are filled, so a link cycle that returns to
            // realmObject gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserNutritionCalculatorData) cachedObject.b;
            } else {
                unmanagedObject = (UserNutritionCalculatorData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The getters run against the managed row, so realmObject must still be readable in its
        // realm while this copy is made.
        unmanagedObject.realmSet$calories(realmObject.realmGet$calories());
        unmanagedObject.realmSet$proteinAmount(realmObject.realmGet$proteinAmount());
        unmanagedObject.realmSet$proteinPercent(realmObject.realmGet$proteinPercent());
        unmanagedObject.realmSet$fatAmount(realmObject.realmGet$fatAmount());
        unmanagedObject.realmSet$fatPercent(realmObject.realmGet$fatPercent());
        unmanagedObject.realmSet$carbsAmount(realmObject.realmGet$carbsAmount());
        unmanagedObject.realmSet$carbsPercent(realmObject.realmGet$carbsPercent());

        // Deep copy of nutritionCalculatorData
        unmanagedObject.realmSet$nutritionCalculatorData(l7.j(realmObject.realmGet$nutritionCalculatorData(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints a fixed text without reading its row,
        // since the getters would read that row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as UserNutritionCalculatorData =
        // proxy[{calories:2000},{proteinAmount:150.0},...]. The link is shown only as its class
        // name or null, so nested values never appear and cycles cannot recurse.
        StringBuilder stringBuilder = new StringBuilder("UserNutritionCalculatorData = proxy[");
        stringBuilder.append("{calories:");
        stringBuilder.append(realmGet$calories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proteinAmount:");
        stringBuilder.append(realmGet$proteinAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proteinPercent:");
        stringBuilder.append(realmGet$proteinPercent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fatAmount:");
        stringBuilder.append(realmGet$fatAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fatPercent:");
        stringBuilder.append(realmGet$fatPercent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carbsAmount:");
        stringBuilder.append(realmGet$carbsAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carbsPercent:");
        stringBuilder.append(realmGet$carbsPercent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutritionCalculatorData:");
        stringBuilder.append(realmGet$nutritionCalculatorData() != null ? "NutritionCalculatorData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the z1() string, the P() string of the row's table and the row key with the 17 and
     * 31 multipliers, treating a null string as 0. The row key is folded to 32 bits by XOR of its
     * halves; key 5 gives 5 ^ 0 = 5. Objects that equals accepts share all three inputs, so their
     * hashes match.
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
     * Two proxies are equal only when they are the same class and share the z1() string, the a2()
     * value, the version ID of p, the P() table string and the row key. Field values are never
     * compared, so two rows holding identical numbers are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bj aUserNutritionCalculatorData = (bj)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aUserNutritionCalculatorData.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // The null checks let two null path strings count as equal instead of throwing
        // NullPointerException.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Two proxies for the same row read at different versions of the realm compare unequal,
        // although hashCode still gives them the same value.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aUserNutritionCalculatorData.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return d.g().T() == aUserNutritionCalculatorData.d.g().T();
    }
}
