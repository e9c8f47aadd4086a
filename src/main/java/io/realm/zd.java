/*
 * Binds ShoppingDayIngredients objects to Realm storage. Each zd instance is a proxy whose getters
 * and setters read and write one table row, using the column keys held in b_2 and the row state
 * held in d. Static helpers describe the four-column schema, parse JSON from a JSONObject or a
 * streaming JsonReader, insert rows directly through native table calls, copy unmanaged objects in
 * and detach managed ones out. A proxy works only after b() has filled c and d from the context
 * obtained through BaseRealm.T.get(); t() fills that context before it constructs a proxy for an
 * existing row. The identity methods at the end compare proxies by storage location rather than by
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.ShoppingDayIngredients;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import android.annotation.TargetApi;

@SuppressWarnings("all")
public class zd extends ShoppingDayIngredients
    implements RealmObjectProxy, ae {

    /**
     * Holds the native column keys for the four persisted fields: e for id, f for amount, g for
     * isSelected and h for date; every accessor and insert helper reads these keys instead of
     * looking columns up by name.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        /**
         * Resolves each key by looking up its name in the ShoppingDayIngredients schema; super(4)
         * passes the column count, matching the four properties declared in k().
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ShoppingDayIngredients");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("amount", "amount", objectSchemaInfo);
            this.g = b("isSelected", "isSelected", objectSchemaInfo);
            this.h = b("date", "date", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies its own state, then d(src, this) copies the four
         * keys, so the copy resolves the same columns.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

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
            dst.h = src.h;
        }
    }

    private static final String f = "";
    private static final OsObjectSchemaInfo g = k();

    /**
     * Column keys for this proxy's table; set once by b() and read by every getter and setter.
     */
    private b_2 c;
    /**
     * Per-proxy row state; it stays null until b() runs, and b() checks that null to skip repeated
     * initialisation.
     */
    private ProxyState<ShoppingDayIngredients> d;

    zd() {
        // The body dereferences d, so b() must already have populated it; because d has no field
        // initializer, a value assigned while the superclass constructor runs is kept.
        d.p();
    }

    @Override
    public void b() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.ObjectContext context = BaseRealm.T.get();
        this.c = (b_2) context.c();
        this.d = new ProxyState<ShoppingDayIngredients>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter first calls I() on the object from d.f(), then reads the row through its
        // column key from c.
        d.f().I();
        return (int) d.g().E(c.e);
    }

    public void realmSet$id(int value) {
        // Two write paths: when d.i() holds, the value goes through the row's table at the row's
        // key with a final true argument, and is skipped entirely unless d.d() also holds;
        // otherwise I() runs first and the row is written directly.
        if (d.i()) {
            // default value of the field is used.
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.e, row.T(), value, true);
            return;
        }

        d.f().I();
        d.g().h(c.e, value);
    }

    public double realmGet$amount() {
        d.f().I();
        return d.g().p(c.f);
    }

    public void realmSet$amount(double value) {
        if (d.i()) {
            // default value of the field is used.
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().p0(c.f, row.T(), value, true);
            return;
        }

        d.f().I();
        d.g().R(c.f, value);
    }

    public boolean realmGet$isSelected() {
        d.f().I();
        return d.g().D(c.g);
    }

    public void realmSet$isSelected(boolean value) {
        if (d.i()) {
            // default value of the field is used.
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().m0(c.g, row.T(), value, true);
            return;
        }

        d.f().I();
        d.g().y(c.g, value);
    }

    public String realmGet$date() {
        d.f().I();
        return d.g().O(c.h);
    }

    public void realmSet$date(String value) {
        if (d.i()) {
            // default value of the field is used.
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            // A null date clears the column instead of writing a string, on this path with u0 and
            // on the normal path with n.
            if (value == null) {
                row.c().u0(c.h, row.T(), true);
                return;
            }
            row.c().x0(c.h, row.T(), value, true);
            return;
        }

        d.f().I();
        if (value == null) {
            d.g().n(c.h);
            return;
        }
        d.g().a(c.h, value);
    }

    private static OsObjectSchemaInfo k() {
        // Declares the four columns in the same order in which b_2 resolves them; the count 4
        // matches the declarations that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingDayIngredients", false, 4, 0);
        builder.d("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        // The last argument is false only for date, the one field whose JSON null is accepted;
        // both JSON parsers reject null for the other three.
        builder.d("", "date", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the schema that k() built once at class initialisation, so every call yields the
     * same instance.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Builds fresh column keys against the given schema through the b_2 constructor.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the same table name held in a_2.a and used by k() and the b_2 constructor.
     */
    public static String o() {
        return "ShoppingDayIngredients";
    }

    @SuppressWarnings("cast")
    public static ShoppingDayIngredients l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object comes from O3 before any field is read, so a later exception leaves it
        // already created; keys absent from json are not set and keep whatever O3 gave them.
        ShoppingDayIngredients obj = realm.O3(ShoppingDayIngredients.class, true, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt coerces its input, so 2.9 is stored as 2 and the string "7" as 7.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                obj.realmSet$amount((double) json.getDouble("amount"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                // Unlike the other three fields, an explicit JSON null is accepted here and clears
                // date.
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date((String) json.getString("date"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static ShoppingDayIngredients m(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged object that is copied in only after endObject, so a
        // parse error leaves the realm without this object.
        final ShoppingDayIngredients obj = new ShoppingDayIngredients();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, but the reader is still left
                    // inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    obj.realmSet$amount((double) reader.nextDouble());
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    obj.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else {
                    obj.realmSet$date((String) reader.nextString());
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra keys, even
                // nested objects, do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Inserts one object as a new row and returns its row key. An unfrozen proxy whose realm's
     * z1() equals this realm's is not copied; its existing key is returned instead. The cache
     * entry is made before the columns are written, and a null date leaves that column as created.
     */
    public static long p(Realm realm, ShoppingDayIngredients object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(ShoppingDayIngredients.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ShoppingDayIngredients.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isSelected(), false);
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p. Objects already in cache are skipped, so an object repeated in the iterator
     * gets one row, and existing proxies of this realm are recorded with their own key.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ShoppingDayIngredients.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ShoppingDayIngredients.class);
        ShoppingDayIngredients object = null;
        while (objects.hasNext()) {
            object = (ShoppingDayIngredients) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$amount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isSelected(), false);
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
            }
        }
    }

    /**
     * Same as p, except that a null date is written explicitly with nativeSetNull instead of
     * leaving the column as created.
     */
    public static long r(Realm realm, ShoppingDayIngredients object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
            return ((RealmObjectProxy) object).a().g().T();
        }
        Table table = realm.l4(ShoppingDayIngredients.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ShoppingDayIngredients.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isSelected(), false);
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of r with the cache skip of q; it differs from q only in writing null dates
     * explicitly.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ShoppingDayIngredients.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ShoppingDayIngredients.class);
        ShoppingDayIngredients object = null;
        while (objects.hasNext()) {
            object = (ShoppingDayIngredients) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().T());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$id(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$amount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$isSelected(), false);
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth: with maxDepth 0, a call at
     * depth 0 copies and a call at depth 1 returns null. realmObject must be a RealmObjectProxy,
     * as a later cast requires.
     */
    public static ShoppingDayIngredients j(ShoppingDayIngredients realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingDayIngredients unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShoppingDayIngredients();
            // The new copy is recorded with the depth at which it was first met, which later calls
            // compare against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ShoppingDayIngredients) cachedObject.b;
            }
            unmanagedObject = (ShoppingDayIngredients) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());

        return unmanagedObject;
    }

    /**
     * Creates a new row from newObject's four values through OsObjectBuilder and returns a proxy
     * for it; a cache hit returns the earlier copy, so one source object yields one row per cache.
     */
    public static ShoppingDayIngredients f(Realm realm, b_2 columnInfo, ShoppingDayIngredients newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingDayIngredients) cachedRealmObject;
        }

        Table table = realm.l4(ShoppingDayIngredients.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.w3(columnInfo.f, newObject.realmGet$amount());
        builder.x2(columnInfo.g, newObject.realmGet$isSelected());
        builder.l4(columnInfo.h, newObject.realmGet$date());

        // t4() produces the row; t() then wraps it, and the cache maps the source object to the
        // new proxy.
        Row row = builder.t4();
        zd realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static ShoppingDayIngredients h(Realm realm, b_2 columnInfo, ShoppingDayIngredients object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source proxy from a realm with a different d is rejected, and one whose realm has the
        // same z1() is returned unchanged; unmanaged or frozen objects fall through to the cache
        // check and then to f.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingDayIngredients) cachedRealmObject;
        }

        return f(realm, columnInfo, object, update, cache, flags);
    }

    // Wraps an existing row in a new proxy using the shared object context.
    static zd t(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(ShoppingDayIngredients.class), false, Collections.emptyList());
        // The proxy is constructed between g(...) and a() on a context obtained the same way b()
        // obtains its own, so the new proxy picks up this row and its column info.
        zd obj = new zd();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public String toString() {
        // Example output: ShoppingDayIngredients =
        // proxy[{id:3},{amount:1.5},{isSelected:true},{date:null}]; a null date prints as the text
        // null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingDayIngredients = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        zd aShoppingDayIngredients = (zd)o;

        final BaseRealm thisRealm = d.f();
        final BaseRealm otherRealm = aShoppingDayIngredients.d.f();
        String path = thisRealm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.a2() != otherRealm.a2()) {
            return false;
        }
        // Proxies of the same row read at different versions compare unequal.
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = d.g().c().P();
        String otherTableName = aShoppingDayIngredients.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aShoppingDayIngredients.d.g().T()) return false;

        return true;
    }

    /**
     * Holds the table name as a constant, equal to what o() returns.
     */
    public static final class a_2 {
        public static final String a = "ShoppingDayIngredients";
    }
}
