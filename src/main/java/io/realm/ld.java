/*
 * Backs a RecipeNutrient with a stored row: it extends the model class, keeps six column keys in
 * b_2 resolved from the schema by field name, and routes every realmGet$/realmSet$ call through a
 * ProxyState bound to that row. Static helpers fill rows from a JSONObject or a JsonReader, copy
 * unmanaged objects in (copyOrUpdate, copy, update), write rows straight through Table's native
 * setters (insert, insertOrUpdate and their list forms), and build unmanaged copies of managed
 * ones (createDetachedCopy). Each `new ld()` is preceded by a g(...) call on the context from
 * BaseRealm.T.get() with the realm, row and column info, and followed by a() on that context; b(),
 * when it runs, reads its column info and ProxyState settings from that same context. The id
 * column is the primary key: the update and insert paths look a row up by id before writing any
 * other column, and a proxy's id setter never writes it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.RecipeNutrient;

import android.annotation.TargetApi;

import io.realm.exceptions.RealmException;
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

/**
 * Subclassing RecipeNutrient lets callers hold this proxy as an ordinary model object while the
 * overridden accessors below read and write the row instead of Java fields.
 */
public class ld extends RecipeNutrient
    implements RealmObjectProxy, com_allarix_models_recipes_RecipeNutrientRealmProxyInterface {

    /**
     * Holds the six column keys, one per persisted field, that every accessor and static helper
     * passes to row and table calls; adding a field means a new key here, in super(6), in
     * copy(ColumnInfo, ColumnInfo) and in the schema builder.
     */
    static final class b_2 extends ColumnInfo {
        long idColIndex;
        long titleColIndex;
        long valueColIndex;
        long valueNumericColIndex;
        long valueFormattedColIndex;
        long positionColIndex;

        b_2(OsSchemaInfo schemaInfo) {
            // The 6 sizes the base class for exactly the six addColumnDetails calls below; the two
            // counts must move together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecipeNutrient");
            // addColumnDetails resolves each field's column key against the schema, and the key it
            // returns is stored for all later reads and writes; the Java field name and the column
            // name are identical for every column here.
            this.idColIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.valueColIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.valueNumericColIndex = addColumnDetails("valueNumeric", "valueNumeric", objectSchemaInfo);
            this.valueFormattedColIndex = addColumnDetails("valueFormatted", "valueFormatted", objectSchemaInfo);
            this.positionColIndex = addColumnDetails("position", "position", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state from src, then copy(src, this) brings over the
         * six keys, so the new instance starts with src's column keys and the requested
         * mutability.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Copying goes through the constructor above, so the keys are carried over by
            // copy(ColumnInfo, ColumnInfo).
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.idColIndex = src.idColIndex;
            dst.titleColIndex = src.titleColIndex;
            dst.valueColIndex = src.valueColIndex;
            dst.valueNumericColIndex = src.valueNumericColIndex;
            dst.valueFormattedColIndex = src.valueFormattedColIndex;
            dst.positionColIndex = src.positionColIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() assigns them; every accessor dereferences proxyState and
     * columnInfo, so b() must have run before any getter or setter.
     */
    private b_2 columnInfo;
    private ProxyState<RecipeNutrient> proxyState;

    ld() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (b_2) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Each getter calls I() on proxyState.f() before touching the row, then reads through
        // proxyState.g() with this field's column key; the integer read is narrowed to int with an
        // (int) cast.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idColIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When i() is true the call returns without writing; otherwise it calls I() and then
        // always throws, so a proxy never changes the id column through this setter.
        if (proxyState.i()) {return;}

        // This is a primary key field. Once the primary key field is set
        // it should not be modified for the lifetime of the object.
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleColIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Setters split on proxyState.i(). In that branch nothing is written unless d() is also
        // true, and the write goes to the row's table from c() at the row index T(), with u0 for
        // null and x0 for text. In the other branch I() is called first, then n() clears the
        // column for null or a() stores the text. The null split exists because the string columns
        // accept null.
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleColIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleColIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleColIndex);
            } else {
                proxyState.g().a(columnInfo.titleColIndex, value);
            }
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.valueColIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Same two-branch pattern as realmSet$title, aimed at the value column.
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.valueColIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.valueColIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.valueColIndex);
            } else {
                proxyState.g().a(columnInfo.valueColIndex, value);
            }
        }
    }

    @Override
    public int realmGet$valueNumeric() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.valueNumericColIndex);
    }

    @Override
    public void realmSet$valueNumeric(int value) {
        // An int cannot be null, so both branches write the number directly: t0 on the row's table
        // when i() is true and d() allows it, h() on the row otherwise.
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            row.c().t0(columnInfo.valueNumericColIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.valueNumericColIndex, value);
        }
    }

    @Override
    public String realmGet$valueFormatted() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.valueFormattedColIndex);
    }

    @Override
    public void realmSet$valueFormatted(String value) {
        // Same two-branch null-or-text pattern as realmSet$title, aimed at the valueFormatted
        // column.
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.valueFormattedColIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.valueFormattedColIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.valueFormattedColIndex);
            } else {
                proxyState.g().a(columnInfo.valueFormattedColIndex, value);
            }
        }
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            row.c().t0(columnInfo.positionColIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionColIndex, value);
        }
    }

    /**
     * Finds or creates the target object, then applies only the keys present in json, so absent
     * keys leave existing columns as they are. With update true and a row holding id 5,
     * {"id":5,"title":null} reuses that row, sets title to null and keeps value, valueNumeric,
     * valueFormatted and position. Strings may be set to null; valueNumeric or position given as
     * explicit null throw IllegalArgumentException.
     */
    public static RecipeNutrient createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final java.util.List<String> excludeFields = Collections.<String>emptyList();
        RecipeNutrient obj = null;
        if (update) {
            Table table = realm.l4(RecipeNutrient.class);
            b_2 columnInfo = (b_2) realm.B1().j(RecipeNutrient.class);
            long pkColumnIndex = columnInfo.idColIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an absent key and for JSON null, so either case
            // leaves rowIndex at NO_MATCH and falls through to the create path below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The proxy is bound to the matched row by filling the context before `new
                    // ld()`; the id is not written again on this path.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(RecipeNutrient.class), false, Collections.<String> emptyList());
                    obj = new ld();
                } finally {
                    // a() sits in finally, so it is called on the context even if constructing the
                    // proxy throws.
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // has() separates a missing id, which throws here, from an explicit null id, which is
            // passed on to N3 below.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The cast to ld means N3 must hand back a proxy of this class for RecipeNutrient.
                obj = (ld) realm.N3(RecipeNutrient.class, null, true, excludeFields);
            } else {
                obj = (ld) realm.N3(RecipeNutrient.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Each field is guarded by has(), so only keys present in the JSON reach the setters.
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value(json.getString("value"));
            }
        }
        if (json.has("valueNumeric")) {
            if (json.isNull("valueNumeric")) {
                // Unlike the string fields, an explicit null here is rejected; leaving the key out
                // keeps the current value instead.
                throw new IllegalArgumentException("Trying to set non-nullable field 'valueNumeric' to null.");
            } else {
                obj.realmSet$valueNumeric(json.getInt("valueNumeric"));
            }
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
                // Same rule as valueNumeric: an explicit null throws, a missing key leaves the
                // column unchanged.
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position(json.getInt("position"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static RecipeNutrient createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain RecipeNutrient, so the realmSet$ calls below run the model's own setters
        // rather than this proxy's overrides, and setting id is allowed here.
        RecipeNutrient obj = new RecipeNutrient();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                }
                // Reached only after a non-null id was read, since a null id throws just above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$value(null);
                } else {
                    obj.realmSet$value(reader.nextString());
                }
            } else if (name.equals("valueNumeric")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valueNumeric' to null.");
                } else {
                    obj.realmSet$valueNumeric(reader.nextInt());
                }
            } else if (name.equals("valueFormatted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$valueFormatted(null);
                } else {
                    obj.realmSet$valueFormatted(reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position(reader.nextInt());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so the
                // reader stays aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary-key check runs after endObject, so the whole object has been consumed before
        // a missing id is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // obj is unmanaged here. The returned object is whatever copyToRealmOrUpdate hands back for it.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built when the class loaded.
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns null once currentDepth exceeds maxDepth, or for a null input: with maxDepth 0, depth
     * 0 is copied and depth 1 yields null. The cache keeps one unmanaged copy per managed object
     * together with the smallest depth it was seen at, so a revisit at an equal or greater depth
     * reuses the copy as is, while a shallower revisit lowers minDepth and refills the same copy.
     */
    public static RecipeNutrient createDetachedCopy(RecipeNutrient realmObject, int currentDepth, int maxDepth, Map<RealmModel, 
        RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecipeNutrient unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecipeNutrient();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first seen at depth 2, then met again at depth 3; since 3 >= 2 the
                // existing copy is returned without copying again.
                return (RecipeNutrient) cachedObject.object;
            }
            unmanagedObject = (RecipeNutrient) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a RealmObjectProxy here; a plain RecipeNutrient would make this cast
        // throw ClassCastException.
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All six values are copied through the model's own setters, so the result carries no link
        // to the row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$valueNumeric(realmObject.realmGet$valueNumeric());
        unmanagedObject.realmSet$valueFormatted(realmObject.realmGet$valueFormatted());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        return unmanagedObject;
    }

    /**
     * Writes every column from newObject into a builder over the RecipeNutrient table, including
     * id and including strings that are null, rather than only changed fields; w4() is then called
     * on the builder. The returned object is realmObject, the proxy already bound to the matched
     * row, not newObject.
     */
    static RecipeNutrient update(Realm realm, b_2 columnInfo, RecipeNutrient realmObject, RecipeNutrient newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(RecipeNutrient.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.idColIndex, newObject.realmGet$id());
        builder.l4(columnInfo.titleColIndex, newObject.realmGet$title());
        builder.l4(columnInfo.valueColIndex, newObject.realmGet$value());
        builder.I3(columnInfo.valueNumericColIndex, newObject.realmGet$valueNumeric());
        builder.l4(columnInfo.valueFormattedColIndex, newObject.realmGet$valueFormatted());
        builder.I3(columnInfo.positionColIndex, newObject.realmGet$position());
        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints as "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in declared order with null strings printed as "null": id 1, title
        // "Protein", value null, valueNumeric 12, valueFormatted "12 g", position 0 gives
        // RecipeNutrient =
        // proxy[{id:1},{title:Protein},{value:null},{valueNumeric:12},{valueFormatted:12
        // g},{position:0}].
        StringBuilder stringBuilder = new StringBuilder("RecipeNutrient = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{value:");
            stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{valueNumeric:");
            stringBuilder.append(realmGet$valueNumeric());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{valueFormatted:");
            stringBuilder.append(realmGet$valueFormatted() != null ? realmGet$valueFormatted() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{position:");
            stringBuilder.append(realmGet$position());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines realmName, tableName and rowIndex, the same three values equals
        // compares, so two proxies that are equal also hash alike.
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        // Standard 17/31 folding with null strings counting as 0: with both names null and
        // rowIndex 5, 17 becomes 527, then 16337, then 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high 32 bits into the low ones keeps the upper half of the 64-bit row index
        // in the hash before narrowing to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a plain RecipeNutrient never equals a proxy, even when its
        // field values match.
        if (o == null || getClass() != o.getClass()) return false;
        ld aRecipeNutrient = (ld)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aRecipeNutrient.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Two proxies are equal only if z1(), a2(), the version ID, the table name and the row
        // index T() all match; field values are never compared.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aRecipeNutrient.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().T() != aRecipeNutrient.proxyState.g().T()) return false;

        return true;
    }

    public static String getTableName() {
        // The same name is used by b_2's schema lookup, a_2.CLASS_NAME and the schema builder
        // below.
        return "RecipeNutrient";
    }

    public static final class a_2 {
        /**
         * Holds the class name as a compile-time constant for use in annotations and switch
         * labels.
         */
        public static final String CLASS_NAME = "RecipeNutrient";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 matches the six d() calls that follow, which list the columns in the same order as
        // b_2's keys; the id entry is the only one marked INTEGER and passed true as its fourth
        // argument.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecipeNutrient", false, 6, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true,
            false, true);
        builder.d("", "title", RealmFieldType.STRING,
            false, false, false);
        builder.d("", "value", RealmFieldType.STRING,
            false, false, false);
        builder.d("", "valueNumeric", RealmFieldType.INTEGER,
            false, false, true);
        builder.d("", "valueFormatted", RealmFieldType.STRING,
            false, false, false);
        builder.d("", "position", RealmFieldType.INTEGER,
            false, true, true);
        return builder.g();
    }

    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh b_2 that resolves all six column keys from schemaInfo.
        return new b_2(schemaInfo);
    }

    public static RecipeNutrient copyOrUpdate(Realm realm, b_2 columnInfo,
                                              RecipeNutrient object, boolean update,
                                              Map<RealmModel, RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        // A non-frozen proxy whose realm's d differs from the target's throws; if its realm's z1()
        // matches the target's, the object is returned as is with nothing copied. Frozen objects
        // and plain model objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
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
        // The cache maps source objects to their proxy within one operation, so the same source
        // passed twice yields the same proxy and row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecipeNutrient) cachedRealmObject;
        } else {
            RecipeNutrient realmObject = null;
            boolean canUpdate = update;
            // With update true and object id 7, a row holding id 7 is bound to a new proxy and
            // overwritten by update(); with no such row canUpdate becomes false and copy() adds a
            // new row instead.
            if (canUpdate) {
                Table table = realm.l4(RecipeNutrient.class);
                long pkColumnIndex = columnInfo.idColIndex;
                long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new ld();
                        // The proxy is cached before update() writes into it, so a later lookup
                        // for the same source during this operation finds it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static RecipeNutrient copy(Realm realm, b_2 columnInfo,
                                      RecipeNutrient newObject, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> flags) {
        // A cache hit returns the proxy already made for this source, so nothing is written twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecipeNutrient) cachedRealmObject;
        }
        Table table = realm.l4(RecipeNutrient.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All six columns, id included, are staged on the builder; t4() then yields the row that
        // initProxy binds to a new proxy.
        builder.I3(columnInfo.idColIndex, newObject.realmGet$id());
        builder.l4(columnInfo.titleColIndex, newObject.realmGet$title());
        builder.l4(columnInfo.valueColIndex, newObject.realmGet$value());
        builder.I3(columnInfo.valueNumericColIndex, newObject.realmGet$valueNumeric());
        builder.l4(columnInfo.valueFormattedColIndex, newObject.realmGet$valueFormatted());
        builder.I3(columnInfo.positionColIndex, newObject.realmGet$position());

        ld realmObjectCopy = initProxy(realm, builder.t4());
        // Caching the new proxy lets later references to newObject in the same operation resolve
        // to this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, RecipeNutrient object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy whose realm's z1() matches the target's returns its existing row
        // index without writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeNutrient.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeNutrient.class);
        long pkColumnKey = columnInfo.idColIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        // The row is looked up by id first; a miss creates a row with that primary key, a hit
        // calls A0 with the boxed id.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row index is cached before the columns are written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Null strings are skipped rather than written, so the column keeps whatever the row
        // already holds; the two int columns are written every time.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColIndex, rowIndex, realmGet$value, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueNumericColIndex, rowIndex, object.realmGet$valueNumeric(), false);
        String realmGet$valueFormatted = object.realmGet$valueFormatted();
        if (realmGet$valueFormatted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueFormattedColIndex, rowIndex, realmGet$valueFormatted, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColIndex, rowIndex, object.realmGet$position(), false);
        return rowIndex;
    }

    /**
     * Table, native pointer and column keys are fetched once, then each element follows the same
     * steps as insert. Elements already present in the cache are skipped, so a duplicate in the
     * iterator is written only once, and same-realm proxies are recorded with their row index
     * without writing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeNutrient.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeNutrient.class);
        long pkColumnKey = columnInfo.idColIndex;
        RecipeNutrient object = null;
        while (objects.hasNext()) {
            // Every element must be a RecipeNutrient, or this cast throws ClassCastException
            // partway through the list, after earlier elements have already been written.
            object = (RecipeNutrient) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColIndex, rowIndex, realmGet$value, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.valueNumericColIndex, rowIndex, object.realmGet$valueNumeric(), false);
            String realmGet$valueFormatted = object.realmGet$valueFormatted();
            if (realmGet$valueFormatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueFormattedColIndex, rowIndex, realmGet$valueFormatted, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColIndex, rowIndex, object.realmGet$position(), false);
        }
    }

    /**
     * Follows insert's lookup: a same-realm proxy returns its row index, otherwise the row is
     * found by id or created with it. Unlike insert, a matched row gets no A0 call, and a null
     * string is written with nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, RecipeNutrient object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RecipeNutrient.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeNutrient.class);
        long pkColumnKey = columnInfo.idColIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Example: a matched row has title "Fat" and the object's title is null; nativeSetNull
        // clears the column, so after this call the row's title is null.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColIndex, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueNumericColIndex, rowIndex, object.realmGet$valueNumeric(), false);
        String realmGet$valueFormatted = object.realmGet$valueFormatted();
        if (realmGet$valueFormatted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueFormattedColIndex, rowIndex, realmGet$valueFormatted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueFormattedColIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColIndex, rowIndex, object.realmGet$position(), false);
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate: per element it follows that method, skipping elements already
     * in the cache and recording same-realm proxies by row index.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(RecipeNutrient.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(RecipeNutrient.class);
        long pkColumnKey = columnInfo.idColIndex;
        RecipeNutrient object = null;
        while (objects.hasNext()) {
            // As in insertList, a non-RecipeNutrient element throws ClassCastException here, after
            // earlier elements have been written.
            object = (RecipeNutrient) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColIndex, rowIndex, false);
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.valueNumericColIndex, rowIndex, object.realmGet$valueNumeric(), false);
            String realmGet$valueFormatted = object.realmGet$valueFormatted();
            if (realmGet$valueFormatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueFormattedColIndex, rowIndex, realmGet$valueFormatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueFormattedColIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColIndex, rowIndex, object.realmGet$position(), false);
        }
    }

    /**
     * The context is given the realm, the row and this class's column info before `new ld()`, so
     * b() can take them from it; a() is called once the proxy exists.
     */
    static ld initProxy(BaseRealm realm, io.realm.internal.Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(RecipeNutrient.class), false, Collections.<String>emptyList());
        ld obj = new ld();
        objectContext.a();
        return obj;
    }
}
