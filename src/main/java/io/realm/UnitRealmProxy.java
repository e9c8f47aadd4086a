/*
 * Backs the Unit model with a row in the "Unit" table, so every getter and setter reads or writes
 * that row rather than plain Java fields. UnitColumnInfo holds the column key for each of the
 * twelve persisted fields, and every accessor takes its key from the columnInfo instance that b()
 * loads along with proxyState. The static methods move Unit data into the table by several routes:
 * from a JSONObject, from a streaming JsonReader, by copying or updating through an
 * OsObjectBuilder, by direct native inserts, and back out as a detached plain copy. Every route
 * finds rows by the integer primary key id and handles the nutrients link list separately from the
 * scalar columns.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.IngredientNutrient;
import com.allarix.models.recipes.Unit;

import android.annotation.TargetApi;

import io.realm.exceptions.RealmException;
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
 * Each instance stands for one existing row. Instances are only created inside the static
 * factories below, after the object context has been loaded, and the nutrients field caches the
 * list wrapper for that row.
 */
public class UnitRealmProxy extends Unit implements RealmObjectProxy, UnitRealmInterface {

    /**
     * Holds one long column key per persisted Unit field. Every accessor and native write in the
     * outer class reads its key from these fields, so the set of fields here has to match the
     * properties declared in createExpectedObjectSchemaInfo.
     */
    static final class UnitColumnInfo extends ColumnInfo {
        long idColumnKey;
        long measurementIdColumnKey;
        long titleFormatColumnKey;
        long defaultAmountColumnKey;
        long positionColumnKey;
        long isDefaultColumnKey;
        long caloriesColumnKey;
        long minValueColumnKey;
        long maxValueColumnKey;
        long stepValueColumnKey;
        long tickValueColumnKey;
        long nutrientsColumnKey;

        UnitColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed to the superclass matches the twelve key fields filled below.
            super(12);
            // The object schema for "Unit" is fetched once, and each of the twelve keys is read
            // from it by field name, with the same name passed twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Unit");
            this.idColumnKey = b("id", "id", objectSchemaInfo);
            this.measurementIdColumnKey = b("measurementId", "measurementId", objectSchemaInfo);
            this.titleFormatColumnKey = b("titleFormat", "titleFormat", objectSchemaInfo);
            this.defaultAmountColumnKey = b("defaultAmount", "defaultAmount", objectSchemaInfo);
            this.positionColumnKey = b("position", "position", objectSchemaInfo);
            this.isDefaultColumnKey = b("isDefault", "isDefault", objectSchemaInfo);
            this.caloriesColumnKey = b("calories", "calories", objectSchemaInfo);
            this.minValueColumnKey = b("minValue", "minValue", objectSchemaInfo);
            this.maxValueColumnKey = b("maxValue", "maxValue", objectSchemaInfo);
            this.stepValueColumnKey = b("stepValue", "stepValue", objectSchemaInfo);
            this.tickValueColumnKey = b("tickValue", "tickValue", objectSchemaInfo);
            this.nutrientsColumnKey = b("nutrients", "nutrients", objectSchemaInfo);
        }

        /**
         * Builds a copy of another UnitColumnInfo with the given mutable flag, then copies every
         * key across through d.
         */
        UnitColumnInfo(ColumnInfo srcInfo, boolean mutable) {
            super(srcInfo, mutable);
            this.d(srcInfo, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UnitColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final UnitColumnInfo srcInfo = (UnitColumnInfo) src;
            final UnitColumnInfo dstInfo = (UnitColumnInfo) dst;

            dstInfo.idColumnKey = srcInfo.idColumnKey;
            dstInfo.measurementIdColumnKey = srcInfo.measurementIdColumnKey;
            dstInfo.titleFormatColumnKey = srcInfo.titleFormatColumnKey;
            dstInfo.defaultAmountColumnKey = srcInfo.defaultAmountColumnKey;
            dstInfo.positionColumnKey = srcInfo.positionColumnKey;
            dstInfo.isDefaultColumnKey = srcInfo.isDefaultColumnKey;
            dstInfo.caloriesColumnKey = srcInfo.caloriesColumnKey;
            dstInfo.minValueColumnKey = srcInfo.minValueColumnKey;
            dstInfo.maxValueColumnKey = srcInfo.maxValueColumnKey;
            dstInfo.stepValueColumnKey = srcInfo.stepValueColumnKey;
            dstInfo.tickValueColumnKey = srcInfo.tickValueColumnKey;
            dstInfo.nutrientsColumnKey = srcInfo.nutrientsColumnKey;
        }
    }

    /**
     * Exposes the class name "Unit" as a constant; it matches the name used in
     * createExpectedObjectSchemaInfo, UnitColumnInfo and getTableName.
     */
    public static final class ClassNameHolder {
        public static final String className = "Unit";
    }

    private static final String packageName = "";
    /**
     * Built once when the class is initialised, and then returned unchanged by every call to
     * getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by b() from the object context; every getter and setter reads its column keys from it.
     */
    private UnitColumnInfo columnInfo;
    /**
     * Stays null until b() runs. Every accessor, along with hashCode, equals and a(), dereferences
     * it, so none of them works before b() has set it.
     */
    private ProxyState<Unit> proxyState;
    /**
     * A lazily created wrapper for the nutrients link list; once realmGet$nutrients fills it,
     * later calls return the same instance.
     */
    private RealmList<IngredientNutrient> nutrients;

    UnitRealmProxy() {
        // This line dereferences proxyState, so b() must already have set the field before this
        // constructor body runs; if it has not, the line throws NullPointerException.
        proxyState.p();
    }

    @Override
    public void b() {
        // A second call returns at once, so the first context loaded is kept for the life of the
        // proxy.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cast requires the context to hold column info built for Unit; column info for
        // another table would throw ClassCastException here.
        columnInfo = (UnitColumnInfo) context.c();
        proxyState = new ProxyState<Unit>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every accessor in this class makes the same call on proxyState.f() before it touches the
        // row.
        proxyState.f().I();
        // The stored value is a long that is narrowed to int, which keeps only the low 32 bits; a
        // stored 4294967297 would read back as 1.
        return (int) proxyState.g().E(columnInfo.idColumnKey);
    }

    @Override
    public void realmSet$id(int value) {
        // When i() is true the requested value is dropped without any write. Otherwise the method
        // throws, so no id setter call on a proxy ever changes the key of a row that already
        // exists.
        if (proxyState.i()) {
            // The primary key is ignored while the object is being constructed
            return;
        }
        proxyState.f().I();
        // The call on proxyState.f() runs before the exception is thrown, so any failure raised by
        // that call takes precedence over this message.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$measurementId() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.measurementIdColumnKey);
    }

    @Override
    public void realmSet$measurementId(int value) {
        // The setter follow the pattern used by every scalar setter here: when i() is true it
        // writes only if d() is also true, going through the row's c() with a trailing true, and
        // when i() is false it writes straight onto the row.
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                // The int value widens to long without loss, so a value written here reads back
                // the same through realmGet$measurementId.
                row.c().t0(columnInfo.measurementIdColumnKey, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.measurementIdColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$titleFormat() {
        proxyState.f().I();
        // titleFormat is the only scalar column that the setters and JSON importers allow to be
        // null, so callers of this getter must handle a null result.
        return proxyState.g().O(columnInfo.titleFormatColumnKey);
    }

    @Override
    public void realmSet$titleFormat(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                // Null takes a separate call from non-null strings in both branches, because the
                // string write calls only receive non-null values.
                if (value == null) {
                    row.c().u0(columnInfo.titleFormatColumnKey, row.T(), true);
                } else {
                    row.c().x0(columnInfo.titleFormatColumnKey, row.T(), value, true);
                }
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                // The null branch writes through n instead of a, which mirrors the split inside
                // the i() branch above.
                proxyState.g().n(columnInfo.titleFormatColumnKey);
            } else {
                proxyState.g().a(columnInfo.titleFormatColumnKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$defaultAmount() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.defaultAmountColumnKey);
    }

    @Override
    public void realmSet$defaultAmount(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                // The write pattern is the same as for measurementId, only with the defaultAmount
                // column key.
                row.c().t0(columnInfo.defaultAmountColumnKey, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.defaultAmountColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColumnKey);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().t0(columnInfo.positionColumnKey, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            // position is written as a long column value; reads narrow it back to int, just as
            // they do for the other integer columns.
            proxyState.g().h(columnInfo.positionColumnKey, value);
        }
    }

    @Override
    public boolean realmGet$isDefault() {
        proxyState.f().I();
        // isDefault is read with D, while the other columns use E, O or p according to their type;
        // a key for the wrong column type would go to the wrong reader.
        return proxyState.g().D(columnInfo.isDefaultColumnKey);
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().m0(columnInfo.isDefaultColumnKey, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            // Booleans take y on the row and m0 on the table, a different pair from the integer
            // and double setters.
            proxyState.g().y(columnInfo.isDefaultColumnKey, value);
        }
    }

    @Override
    public double realmGet$calories() {
        proxyState.f().I();
        // All five double columns (calories, minValue, maxValue, stepValue, tickValue) are read
        // through p and written through R or p0, and differ only in the column key.
        return proxyState.g().p(columnInfo.caloriesColumnKey);
    }

    @Override
    public void realmSet$calories(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().p0(columnInfo.caloriesColumnKey, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.caloriesColumnKey, value);
        }
    }

    @Override
    public double realmGet$minValue() {
        proxyState.f().I();
        return proxyState.g().p(columnInfo.minValueColumnKey);
    }

    @Override
    public void realmSet$minValue(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().p0(columnInfo.minValueColumnKey, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.minValueColumnKey, value);
        }
    }

    @Override
    public double realmGet$maxValue() {
        proxyState.f().I();
        return proxyState.g().p(columnInfo.maxValueColumnKey);
    }

    @Override
    public void realmSet$maxValue(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().p0(columnInfo.maxValueColumnKey, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.maxValueColumnKey, value);
        }
    }

    @Override
    public double realmGet$stepValue() {
        proxyState.f().I();
        return proxyState.g().p(columnInfo.stepValueColumnKey);
    }

    @Override
    public void realmSet$stepValue(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().p0(columnInfo.stepValueColumnKey, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.stepValueColumnKey, value);
        }
    }

    @Override
    public double realmGet$tickValue() {
        proxyState.f().I();
        return proxyState.g().p(columnInfo.tickValueColumnKey);
    }

    @Override
    public void realmSet$tickValue(double value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                row.c().p0(columnInfo.tickValueColumnKey, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            proxyState.g().R(columnInfo.tickValueColumnKey, value);
        }
    }

    @Override
    public RealmList<IngredientNutrient> realmGet$nutrients() {
        // The same check as every other accessor runs even when the cached list is returned.
        proxyState.f().I();
        // use the cached value if available
        if (nutrients != null) {
            return nutrients;
        } else {
            // On the first call the link list for this row is wrapped once and kept in the
            // nutrients field, so two calls return the same RealmList object.
            OsList osList = proxyState.g().F(columnInfo.nutrientsColumnKey);
            nutrients = new RealmList<IngredientNutrient>(IngredientNutrient.class, osList, proxyState.f());
            return nutrients;
        }
    }

    @Override
    public void realmSet$nutrients(RealmList<IngredientNutrient> value) {
        // When i() is true but d() is false, or when e() already lists "nutrients", the method
        // returns without touching the stored list.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("nutrients")) {
                return;
            }
            // A list that is not managed may hold plain objects. Each one is copied in through
            // realm.copyToRealmOrUpdate first, because the linking loop below casts every element to
            // RealmObjectProxy and reads its row key. A plain object there would throw
            // ClassCastException. Null and already managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<IngredientNutrient> original = value;
                value = new RealmList<IngredientNutrient>();

                for (IngredientNutrient item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.nutrientsColumnKey);
        // objectCount is the current length of the stored list. It decides whether links are
        // overwritten in place or the list is rebuilt.
        int objectCount = osList.g0();

        // For example, if the stored list has 3 links and value has 3 items, each position 0 to 2
        // is overwritten in order; if value has 2 or 4 items, or is null, the else branch runs.
        if (value != null && value.size() == objectCount) {
            // For lists of equal lengths, each element is set directly
            int i = 0;
            for (IngredientNutrient linkedObject : value) {
                proxyState.c(linkedObject);
                // Each element is cast to RealmObjectProxy and its row key is stored at index i,
                // so the order of value becomes the stored order.
                osList.d0(i++, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            // Otherwise, the link view is cleared first and then all elements are added again
            osList.P();

            // After the list is emptied, a null value leaves it empty; this is how
            // realmSet$nutrients(null) removes every link.
            if (value == null) {
                return;
            }

            // Then add all elements
            for (IngredientNutrient linkedObject : value) {
                proxyState.c(linkedObject);
                // Elements are appended one at a time in iteration order, and proxyState.c runs on
                // each element before it is linked.
                osList.m(((RealmObjectProxy)linkedObject).a().g().T());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The Builder is told the class name "Unit" and the counts 12 and 0; 12 equals the eleven
        // d calls plus the one b call below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Unit", false, 12, 0);
        // id is declared with its first flag true, unlike every other property;
        // createOrUpdateUsingJsonObject and the insert methods treat id as the primary key.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "measurementId", RealmFieldType.INTEGER, false, false, true);
        // titleFormat is the only STRING property, and unlike the other scalars its last flag is
        // false, which matches the setters and JSON importers accepting null only for this field.
        builder.d("", "titleFormat", RealmFieldType.STRING, false, false, false);
        builder.d("", "defaultAmount", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "calories", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "minValue", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "maxValue", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "stepValue", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "tickValue", RealmFieldType.DOUBLE, false, false, true);
        // nutrients is declared through b as a LIST linked to "IngredientNutrient", so it takes
        // the target class name instead of the three flags.
        builder.b("", "nutrients", RealmFieldType.LIST, "IngredientNutrient");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        // Returns the instance built at class load instead of building a new schema on each call.
        return expectedObjectSchemaInfo;
    }

    public static UnitColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new UnitColumnInfo is created on each call and reads its keys from the supplied
        // schema.
        return new UnitColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // Returns the same "Unit" name used by ClassNameHolder and the schema builder.
        return "Unit";
    }

    public static Unit createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most "nutrients"; it is filled only when a new row is created and the JSON
        // carries that key.
        final List<String> excludeFields = new ArrayList<String>(1);
        RealmList<IngredientNutrient> nutrientsList;
        Unit obj = null;
        // With update set, the method first tries to reuse the row whose id equals the JSON id.
        // org.json's isNull is true for both a missing key and an explicit null, so in either case
        // rowIndex stays -1 and the code falls through to create a row.
        if (update) {
            Table table = realm.l4(Unit.class);
            long pkColumnIndex = ((UnitColumnInfo) realm.B1().j(Unit.class)).idColumnKey;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                // The lookup reads the id as a long, while the create path below reads it with
                // getInt.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
                try {
                    // The proxy is built inside the context window, and context.a runs in finally,
                    // so the context is released even if construction throws.
                    context.g(realm, table.U(rowIndex), realm.B1().j(Unit.class), false, Collections.<String> emptyList());
                    obj = new UnitRealmProxy();
                } finally {
                    context.a();
                }
            }
        }
        if (obj == null) {
            // When the JSON brings its own nutrients, that field is excluded at creation time and
            // filled from the array further down.
            if (json.has("nutrients")) {
                excludeFields.add("nutrients");
            }
            // Reached when update is false or no row matched. For example, update true with
            // {"position":2} finds no row (isNull is true for the missing id) and then throws
            // here, because has("id") is false.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as null; only a missing "id" key
                    // throws in this method.
                    obj = (UnitRealmProxy) realm.N3(Unit.class, null, true, excludeFields);
                } else {
                    obj = (UnitRealmProxy) realm.N3(Unit.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each scalar is set only when its key appears, so a partial object such as
        // {"id":5,"position":2} applied to the existing row 5 changes only position and leaves the
        // other columns as they were.
        if (json.has("measurementId")) {
            // An explicit null for a non-nullable field throws IllegalArgumentException; by then
            // the row may already exist and earlier fields may already be written.
            if (json.isNull("measurementId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'measurementId' to null.");
            } else {
                ((UnitRealmInterface) obj).realmSet$measurementId((int) json.getInt("measurementId"));
            }
        }
        if (json.has("titleFormat")) {
            // A JSON null clears titleFormat instead of throwing, because it is the one nullable
            // scalar.
            if (json.isNull("titleFormat")) {
                ((UnitRealmInterface) obj).realmSet$titleFormat(null);
            } else {
                ((UnitRealmInterface) obj).realmSet$titleFormat((String) json.getString("titleFormat"));
            }
        }
        if (json.has("defaultAmount")) {
            if (json.isNull("defaultAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultAmount' to null.");
            } else {
                ((UnitRealmInterface) obj).realmSet$defaultAmount((int) json.getInt("defaultAmount"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((UnitRealmInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            } else {
                ((UnitRealmInterface) obj).realmSet$isDefault((boolean) json.getBoolean("isDefault"));
            }
        }
        if (json.has("calories")) {
            if (json.isNull("calories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
            } else {
                ((UnitRealmInterface) obj).realmSet$calories((double) json.getDouble("calories"));
            }
        }
        if (json.has("minValue")) {
            if (json.isNull("minValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minValue' to null.");
            } else {
                ((UnitRealmInterface) obj).realmSet$minValue((double) json.getDouble("minValue"));
            }
        }
        if (json.has("maxValue")) {
            if (json.isNull("maxValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxValue' to null.");
            } else {
                ((UnitRealmInterface) obj).realmSet$maxValue((double) json.getDouble("maxValue"));
            }
        }
        if (json.has("stepValue")) {
            if (json.isNull("stepValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stepValue' to null.");
            } else {
                ((UnitRealmInterface) obj).realmSet$stepValue((double) json.getDouble("stepValue"));
            }
        }
        if (json.has("tickValue")) {
            if (json.isNull("tickValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tickValue' to null.");
            } else {
                ((UnitRealmInterface) obj).realmSet$tickValue((double) json.getDouble("tickValue"));
            }
        }
        if (json.has("nutrients")) {
            // A null array goes through realmSet$nutrients(null), which empties the stored list.
            if (json.isNull("nutrients")) {
                ((UnitRealmInterface) obj).realmSet$nutrients(null);
            } else {
                // The existing list is cleared and refilled, so the result holds exactly the
                // array's items in array order. Each item is built by IngredientNutrientRealmProxy
                // with the same update flag as this call.
                nutrientsList = ((UnitRealmInterface) obj).realmGet$nutrients();
                nutrientsList.clear();
                JSONArray array = json.getJSONArray("nutrients");
                for (int i = 0; i < array.length(); i++) {
                    IngredientNutrient item = IngredientNutrientRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    nutrientsList.add(item);
                }
            }
        }
        // The result is either a proxy for the matched row or the object returned by realm.N3.
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Unit createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream is read into a plain Unit first, and only the finished object is written into
        // the realm at the end.
        Unit obj = new Unit();
        // Set when the "id" key is read; after the whole object is consumed it decides whether a
        // missing primary key throws.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader has
                    // already moved past this value when the caller catches it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$id((int) reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("measurementId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'measurementId' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$measurementId((int) reader.nextInt());
                }
            } else if (name.equals("titleFormat")) {
                // Like the JSONObject path, a null titleFormat is accepted and set to null instead
                // of throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UnitRealmInterface) obj).realmSet$titleFormat(null);
                } else {
                    ((UnitRealmInterface) obj).realmSet$titleFormat((String) reader.nextString());
                }
            } else if (name.equals("defaultAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultAmount' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$defaultAmount((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("isDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$isDefault((boolean) reader.nextBoolean());
                }
            } else if (name.equals("calories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$calories((double) reader.nextDouble());
                }
            } else if (name.equals("minValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minValue' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$minValue((double) reader.nextDouble());
                }
            } else if (name.equals("maxValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxValue' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$maxValue((double) reader.nextDouble());
                }
            } else if (name.equals("stepValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stepValue' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$stepValue((double) reader.nextDouble());
                }
            } else if (name.equals("tickValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tickValue' to null.");
                } else {
                    ((UnitRealmInterface) obj).realmSet$tickValue((double) reader.nextDouble());
                }
            } else if (name.equals("nutrients")) {
                // A JSON null stores a null list on the plain Unit; an array first installs an
                // empty RealmList and then appends each item as it is parsed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UnitRealmInterface) obj).realmSet$nutrients(null);
                } else {
                    ((UnitRealmInterface) obj).realmSet$nutrients(new RealmList<IngredientNutrient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by
                        // IngredientNutrientRealmProxy.createUsingJsonStream with the same realm
                        // and reader, and is consumed before the next hasNext check.
                        IngredientNutrient item = IngredientNutrientRealmProxy.createUsingJsonStream(realm, reader);
                        ((UnitRealmInterface) obj).realmGet$nutrients().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so an object without "id" is read to its end before
        // IllegalArgumentException is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The finished object is handed to realm.copyToRealmOrUpdate, and its result is returned in place of the
        // plain Unit.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by loading the context, constructing the proxy, and
     * then releasing the context.
     */
    static UnitRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        context.g(realm, row, realm.B1().j(Unit.class), false, Collections.<String>emptyList());
        UnitRealmProxy proxy = new UnitRealmProxy();
        // No try/finally surrounds the construction here, so context.a runs only when the
        // constructor returns normally.
        context.a();
        return proxy;
    }

    public static Unit copyOrUpdate(Realm realm, UnitColumnInfo columnInfo, Unit object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies are checked for an owning realm; frozen objects and plain Unit
        // instances go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = objectProxy.a().f();
                // Both realms' d fields are compared by reference, and a mismatch rejects the
                // object with the thread message before the z1 check runs.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms give equal z1 strings, the object already belongs here and is
                // returned unchanged, with nothing written.
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice through links maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Unit) cachedRealmObject;
        }

        Unit realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the object's
        // id. For example, update true with id 7 absent leads to copy, which still receives update
        // true for the nested nutrients.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(Unit.class);
            long rowIndex = table.t(columnInfo.idColumnKey, ((UnitRealmInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new UnitRealmProxy();
                    // The proxy is cached before update runs, so a nutrient that links back to
                    // this Unit resolves to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // update rewrites the matched row in place; copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Unit copy(Realm realm, UnitColumnInfo columnInfo, Unit newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy produced earlier in the same operation, so the object is
        // not written twice.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Unit) realmObjectProxy;
        }

        UnitRealmInterface unitObject = (UnitRealmInterface) newObject;

        Table table = realm.l4(Unit.class);
        // Every scalar column is staged on the builder, and t4 then yields the row that
        // newProxyInstance wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idColumnKey, unitObject.realmGet$id());
        builder.I3(columnInfo.measurementIdColumnKey, unitObject.realmGet$measurementId());
        builder.l4(columnInfo.titleFormatColumnKey, unitObject.realmGet$titleFormat());
        builder.I3(columnInfo.defaultAmountColumnKey, unitObject.realmGet$defaultAmount());
        builder.I3(columnInfo.positionColumnKey, unitObject.realmGet$position());
        builder.x2(columnInfo.isDefaultColumnKey, unitObject.realmGet$isDefault());
        builder.w3(columnInfo.caloriesColumnKey, unitObject.realmGet$calories());
        builder.w3(columnInfo.minValueColumnKey, unitObject.realmGet$minValue());
        builder.w3(columnInfo.maxValueColumnKey, unitObject.realmGet$maxValue());
        builder.w3(columnInfo.stepValueColumnKey, unitObject.realmGet$stepValue());
        builder.w3(columnInfo.tickValueColumnKey, unitObject.realmGet$tickValue());

        UnitRealmProxy realmObject = newProxyInstance(realm, builder.t4());
        // The new proxy is cached before the nutrients are copied, so cycles that lead back to
        // newObject stop at this entry.
        cache.put(newObject, realmObject);

        // A null source list leaves the new row's list as created; otherwise the list is cleared
        // and refilled in source order.
        RealmList<IngredientNutrient> nutrientsList = unitObject.realmGet$nutrients();
        if (nutrientsList != null) {
            RealmList<IngredientNutrient> nutrientsRealmList = realmObject.realmGet$nutrients();
            nutrientsRealmList.clear();
            for (int i = 0; i < nutrientsList.size(); i++) {
                IngredientNutrient nutrientsItem = nutrientsList.get(i);
                IngredientNutrient cachenutrients = (IngredientNutrient) cache.get(nutrientsItem);
                if (cachenutrients != null) {
                    nutrientsRealmList.add(cachenutrients);
                } else {
                    // Uncached items are passed through IngredientNutrientRealmProxy.copyOrUpdate
                    // with this call's update flag, cache and flags, so nested copies share the
                    // same cache.
                    nutrientsRealmList.add(IngredientNutrientRealmProxy.copyOrUpdate(realm, (IngredientNutrientRealmProxy.IngredientNutrientColumnInfo) realm.B1().j(IngredientNutrient.class), nutrientsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    public static long insert(Realm realm, Unit object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy that already lives in this realm is not written; its own row key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(Unit.class);
        long tableNativePtr = table.getNativePtr();
        UnitColumnInfo columnInfo = (UnitColumnInfo) realm.B1().j(Unit.class);
        long pkColumnIndex = columnInfo.idColumnKey;
        // realmGet$id returns an int, which is boxed here and then used both for the lookup and
        // for the A0 call.
        Integer primaryKeyValue = ((UnitRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null)  {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UnitRealmInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // With no row for this id, one is created carrying the key; if a row exists, Table.A0
            // receives the key instead of a new row being created.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UnitRealmInterface) object).realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key is cached before the list is processed, so a nutrient that refers back to
        // this object reuses the row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.measurementIdColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$measurementId(), false);
        String realmGet$titleFormat = ((UnitRealmInterface) object).realmGet$titleFormat();
        // A null titleFormat skips the write, so insert leaves the column at its current value,
        // whereas insertOrUpdate writes null.
        if (realmGet$titleFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleFormatColumnKey, rowIndex, realmGet$titleFormat, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultAmountColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$defaultAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$isDefault(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.caloriesColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$calories(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$minValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$maxValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stepValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$stepValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tickValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$tickValue(), false);

        RealmList<IngredientNutrient> nutrientsList = ((UnitRealmInterface) object).realmGet$nutrients();
        // Each nutrient row key comes from the cache or from IngredientNutrientRealmProxy.insert
        // and is appended; the existing list is not cleared first.
        if (nutrientsList != null) {
            OsList nutrientsOsList = new OsList(table.U(rowIndex), columnInfo.nutrientsColumnKey);
            for (IngredientNutrient nutrientsItem : nutrientsList) {
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = IngredientNutrientRealmProxy.insert(realm, nutrientsItem, cache);
                }
                nutrientsOsList.m(cacheItemIndexnutrients);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to every element of the iterator, sharing one table
     * handle and one column info for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Unit.class);
        long tableNativePtr = table.getNativePtr();
        UnitColumnInfo columnInfo = (UnitColumnInfo) realm.B1().j(Unit.class);
        long pkColumnIndex = columnInfo.idColumnKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to Unit, so an iterator holding another model type throws
            // ClassCastException when that element is reached.
            object = (Unit) objects.next();
            // Objects already in the cache are skipped completely, so a repeated element is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                        // An unfrozen proxy from this realm is only recorded in the cache with its
                        // own row key, and nothing is written for it.
                        cache.put(object, objectProxy.a().g().T());
                        continue;
                    }
                }
                Integer primaryKeyValue = ((UnitRealmInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UnitRealmInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UnitRealmInterface) object).realmGet$id());
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.measurementIdColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$measurementId(), false);
                String realmGet$titleFormat = ((UnitRealmInterface) object).realmGet$titleFormat();
                if (realmGet$titleFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleFormatColumnKey, rowIndex, realmGet$titleFormat, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultAmountColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$defaultAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$position(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$isDefault(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.caloriesColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$calories(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$minValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$maxValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.stepValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$stepValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.tickValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$tickValue(), false);

                RealmList<IngredientNutrient> nutrientsList = ((UnitRealmInterface) object).realmGet$nutrients();
                if (nutrientsList != null) {
                    OsList nutrientsOsList = new OsList(table.U(rowIndex), columnInfo.nutrientsColumnKey);
                    for (IngredientNutrient nutrientsItem : nutrientsList) {
                        Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                        if (cacheItemIndexnutrients == null) {
                            cacheItemIndexnutrients = IngredientNutrientRealmProxy.insert(realm, nutrientsItem, cache);
                        }
                        nutrientsOsList.m(cacheItemIndexnutrients);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is updated instead of reaching Table.A0, a
     * null titleFormat is written as null, and the nutrients list is replaced instead of appended
     * to.
     */
    public static long insertOrUpdate(Realm realm, Unit object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(Unit.class);
        long tableNativePtr = table.getNativePtr();
        UnitColumnInfo columnInfo = (UnitColumnInfo) realm.B1().j(Unit.class);
        long pkColumnIndex = columnInfo.idColumnKey;
        long rowIndex = -1L;
        Integer  primaryKeyValue =((UnitRealmInterface) object).realmGet$id();

        if (primaryKeyValue != null)  {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UnitRealmInterface) object).realmGet$id());
        }
        // Whether the row was found or just created, every column below is rewritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UnitRealmInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.measurementIdColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$measurementId(), false);
        String realmGet$titleFormat = ((UnitRealmInterface) object).realmGet$titleFormat();
        if (realmGet$titleFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleFormatColumnKey, rowIndex, realmGet$titleFormat, false);
        } else {
            // Writing null explicitly means a Unit without titleFormat clears any earlier value in
            // the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleFormatColumnKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultAmountColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$defaultAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$isDefault(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.caloriesColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$calories(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$minValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$maxValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stepValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$stepValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tickValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$tickValue(), false);

        // The OsList is opened before the size test, because its current length decides between
        // overwriting in place and rebuilding.
        OsList nutrientsOsList = new OsList(table.U(rowIndex), columnInfo.nutrientsColumnKey);
        RealmList<IngredientNutrient> nutrientsList = ((UnitRealmInterface) object).realmGet$nutrients();
        // For example, a stored list of 2 and a new list of 2 overwrite positions 0 and 1; a new
        // list of 3, or a null list, goes to the else branch, which empties the list first.
        if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.g0()) {
            // Use a more efficient method if the lengths are the same.
            int objects = nutrientsList.size();
            for (int i = 0; i < objects; i++) {
                IngredientNutrient nutrientsItem = nutrientsList.get(i);
                Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                if (cacheItemIndexnutrients == null) {
                    cacheItemIndexnutrients = IngredientNutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                }
                nutrientsOsList.d0(i, cacheItemIndexnutrients);
            }
        } else {
            // Otherwise remove all OsList entries and add them again.
            nutrientsOsList.P();
            // A null source list leaves the list empty after the clearing call above.
            if (nutrientsList != null) {
                for (IngredientNutrient nutrientsItem : nutrientsList) {
                    Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                    if (cacheItemIndexnutrients == null) {
                        cacheItemIndexnutrients = IngredientNutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                    }
                    nutrientsOsList.m(cacheItemIndexnutrients);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache, proxy and list rules applied to each
     * object in turn.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(Unit.class);
        long tableNativePtr = table.getNativePtr();
        UnitColumnInfo columnInfo = (UnitColumnInfo) realm.B1().j(Unit.class);
        long pkColumnIndex = columnInfo.idColumnKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Unit) objects.next();
            // Already cached objects are skipped, so each distinct object in the batch is written
            // at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Integer  primaryKeyValue =((UnitRealmInterface) object).realmGet$id();

                if (primaryKeyValue != null)  {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UnitRealmInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UnitRealmInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.measurementIdColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$measurementId(), false);
                String realmGet$titleFormat = ((UnitRealmInterface) object).realmGet$titleFormat();
                if (realmGet$titleFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleFormatColumnKey, rowIndex, realmGet$titleFormat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleFormatColumnKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultAmountColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$defaultAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$position(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$isDefault(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.caloriesColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$calories(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$minValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$maxValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.stepValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$stepValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.tickValueColumnKey, rowIndex, ((UnitRealmInterface) object).realmGet$tickValue(), false);

                // A fresh OsList is opened for each row; the overwrite-or-rebuild choice is made
                // per object.
                OsList nutrientsOsList = new OsList(table.U(rowIndex), columnInfo.nutrientsColumnKey);
                RealmList<IngredientNutrient> nutrientsList = ((UnitRealmInterface) object).realmGet$nutrients();
                if (nutrientsList != null && nutrientsList.size() == nutrientsOsList.g0()) {
                    // Use a more efficient method if the lengths are the same.
                    int objectsCount = nutrientsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        IngredientNutrient nutrientsItem = nutrientsList.get(i);
                        Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                        if (cacheItemIndexnutrients == null) {
                            cacheItemIndexnutrients = IngredientNutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                        }
                        nutrientsOsList.d0(i, cacheItemIndexnutrients);
                    }
                } else {
                    // Otherwise remove all OsList entries and add them again.
                    nutrientsOsList.P();
                    if (nutrientsList != null) {
                        for (IngredientNutrient nutrientsItem : nutrientsList) {
                            Long cacheItemIndexnutrients = cache.get(nutrientsItem);
                            if (cacheItemIndexnutrients == null) {
                                cacheItemIndexnutrients = IngredientNutrientRealmProxy.insertOrUpdate(realm, nutrientsItem, cache);
                            }
                            nutrientsOsList.m(cacheItemIndexnutrients);
                        }
                    }
                }
            }
        }
    }

    /**
     * Produces a plain Unit from a managed one, following links at most maxDepth levels below the
     * starting depth and sharing the cache across the whole graph.
     */
    public static Unit createDetachedCopy(Unit realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null above the depth limit or for a null source; for example, currentDepth 2
        // with maxDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache entry is reused when it was filled at the same depth or a shallower one. If it
        // was filled deeper, it is refilled from this shallower depth so that more of its links
        // are copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Unit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Unit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Unit) cachedObject.b;
            } else {
                unmanagedObject = (Unit) cachedObject.b;
                // The entry is given the current depth, so later visits at this depth or deeper
                // return it without copying again.
                cachedObject.a = currentDepth; // Reset the object depth
            }
        }
        UnitRealmInterface unmanagedCopy = (UnitRealmInterface) unmanagedObject;
        UnitRealmInterface realmSource = (UnitRealmInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of measurementId
        unmanagedCopy.realmSet$measurementId(realmSource.realmGet$measurementId());

        // Deep copy of titleFormat
        unmanagedCopy.realmSet$titleFormat(realmSource.realmGet$titleFormat());

        // Deep copy of defaultAmount
        unmanagedCopy.realmSet$defaultAmount(realmSource.realmGet$defaultAmount());

        // Deep copy of position
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        // Deep copy of isDefault
        unmanagedCopy.realmSet$isDefault(realmSource.realmGet$isDefault());

        // Deep copy of calories
        unmanagedCopy.realmSet$calories(realmSource.realmGet$calories());

        // Deep copy of minValue
        unmanagedCopy.realmSet$minValue(realmSource.realmGet$minValue());

        // Deep copy of maxValue
        unmanagedCopy.realmSet$maxValue(realmSource.realmGet$maxValue());

        // Deep copy of stepValue
        unmanagedCopy.realmSet$stepValue(realmSource.realmGet$stepValue());

        // Deep copy of tickValue
        unmanagedCopy.realmSet$tickValue(realmSource.realmGet$tickValue());

        // Deep copy of nutrients
        if (currentDepth == maxDepth) {
            // At the maximum depth the nutrients are not followed, and the copy holds a null list
            // instead of an empty one.
            unmanagedCopy.realmSet$nutrients(null);
        } else {
            RealmList<IngredientNutrient> managednutrientsList = realmSource.realmGet$nutrients();
            RealmList<IngredientNutrient> unmanagednutrientsList = new RealmList<IngredientNutrient>();
            unmanagedCopy.realmSet$nutrients(unmanagednutrientsList);
            // Each item is copied one level deeper. With maxDepth 1 from depth 0, the items are
            // copied at depth 1, where their own links are not followed.
            int nextDepth = currentDepth + 1;
            int size = managednutrientsList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache lets a nutrient reached by several paths become a single plain
                // object.
                IngredientNutrient item = IngredientNutrientRealmProxy.createDetachedCopy(managednutrientsList.get(i), nextDepth, maxDepth, cache);
                unmanagednutrientsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites every column of an existing row from newObject, including id, and returns the proxy
     * that was passed in.
     */
    static Unit update(Realm realm, UnitColumnInfo columnInfo, Unit realmObject, Unit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UnitRealmInterface realmObjectSource = (UnitRealmInterface) newObject;
        Table table = realm.l4(Unit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idColumnKey, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.measurementIdColumnKey, realmObjectSource.realmGet$measurementId());
        builder.l4(columnInfo.titleFormatColumnKey, realmObjectSource.realmGet$titleFormat());
        builder.I3(columnInfo.defaultAmountColumnKey, realmObjectSource.realmGet$defaultAmount());
        builder.I3(columnInfo.positionColumnKey, realmObjectSource.realmGet$position());
        builder.x2(columnInfo.isDefaultColumnKey, realmObjectSource.realmGet$isDefault());
        builder.w3(columnInfo.caloriesColumnKey, realmObjectSource.realmGet$calories());
        builder.w3(columnInfo.minValueColumnKey, realmObjectSource.realmGet$minValue());
        builder.w3(columnInfo.maxValueColumnKey, realmObjectSource.realmGet$maxValue());
        builder.w3(columnInfo.stepValueColumnKey, realmObjectSource.realmGet$stepValue());
        builder.w3(columnInfo.tickValueColumnKey, realmObjectSource.realmGet$tickValue());

        // The replacement list is built from cached proxies or from
        // IngredientNutrientRealmProxy.copyOrUpdate with update true, whatever flag the top-level
        // call used.
        RealmList<IngredientNutrient> nutrientsList = realmObjectSource.realmGet$nutrients();
        if (nutrientsList != null) {
            RealmList<IngredientNutrient> nutrientsRealmList = new RealmList<IngredientNutrient>();
            for (int i = 0; i < nutrientsList.size(); i++) {
                IngredientNutrient nutrientsItem = nutrientsList.get(i);
                IngredientNutrient cachenutrients = (IngredientNutrient) cache.get(nutrientsItem);
                if (cachenutrients != null) {
                    nutrientsRealmList.add(cachenutrients);
                } else {
                    nutrientsRealmList.add(IngredientNutrientRealmProxy.copyOrUpdate(realm, (IngredientNutrientRealmProxy.IngredientNutrientColumnInfo) realm.B1().j(IngredientNutrient.class), nutrientsItem, true, cache, flags));
                }
            }
            // The builder receives the full list, so the stored links are replaced with exactly
            // these items in this order.
            builder.b4(columnInfo.nutrientsColumnKey, nutrientsRealmList);
        } else {
            // A null source list is staged as an empty list, so every existing link is removed.
            builder.b4(columnInfo.nutrientsColumnKey, new RealmList<IngredientNutrient>());
        }

        // No write reaches the row until w4 is called; every column staged above is applied by
        // this call.
        builder.w4();

        return realmObject;
    }

    @Override
    public String toString() {
        // Invalid objects are reported without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a Unit with id 3, titleFormat null and two nutrients prints as "Unit =
        // proxy[{id:3},...,{titleFormat:null},...,{nutrients:RealmList<IngredientNutrient>[2]}]".
        StringBuilder stringBuilder = new StringBuilder("Unit = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{measurementId:");
        stringBuilder.append(realmGet$measurementId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleFormat:");
        stringBuilder.append(realmGet$titleFormat() != null ? realmGet$titleFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultAmount:");
        stringBuilder.append(realmGet$defaultAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calories:");
        stringBuilder.append(realmGet$calories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minValue:");
        stringBuilder.append(realmGet$minValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxValue:");
        stringBuilder.append(realmGet$maxValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stepValue:");
        stringBuilder.append(realmGet$stepValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tickValue:");
        stringBuilder.append(realmGet$tickValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutrients:");
        stringBuilder.append("RealmList<IngredientNutrient>[").append(realmGet$nutrients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm's z1 string, the table name and the row key, so it stays
        // fixed while the proxy points at the same row.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded to 32 bits by XOR of its halves; for row key 4294967297, 1
        // XOR 4294967296 is 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another UnitRealmProxy can be equal; a plain Unit with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        UnitRealmProxy aUnit = (UnitRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUnit.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // The realms must agree on z1, on a2() and on version ID, so the same row seen through
        // realms at different versions is not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aUnit.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Objects are equal only when table name and row key also match; all three parts of
        // hashCode are among the checks made here, so equal objects have equal hashes.
        if (proxyState.g().T() != aUnit.proxyState.g().T()) return false;

        return true;
    }
}
