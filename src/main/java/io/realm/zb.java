/*
 * Maps the IngredientsCategory model onto a table of five columns: an int primary key id, an int
 * position, a nullable title, a link to a RecipeIngItemStat row and a nullable date modifidedAt.
 * The nested column-info class resolves each field's column key by name, and each zb instance
 * reads and writes its own row through those keys and its ProxyState. Static methods build the
 * expected schema, turn JSON objects or streams into stored rows, copy or insert unmanaged
 * objects, and make detached copies, handing the stat object to the matching dd method. The copy
 * and insert paths pass a cache map through their calls, so an object met a second time reuses its
 * first result instead of being written again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.IngredientsCategory;
import com.allarix.models.recipes.RecipeIngItemStat;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose getters and setters go to the row held in proxyState instead of the
 * model's own fields; columnInfo and proxyState are filled by b().
 */
public class zb extends IngredientsCategory
    implements RealmObjectProxy, ac {

    /**
     * Holds the column key of each of the five persisted fields, looked up by name in the
     * IngredientsCategory object schema; the copy constructor and d() let an instance be
     * duplicated with all five keys carried over.
     */
    static final class IngredientsCategoryColumnInfo extends ColumnInfo {
        long idColumn;
        long positionColumn;
        long titleColumn;
        long statColumn;
        long modifidedAtColumn;

        IngredientsCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of fields looked up below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("IngredientsCategory");
            this.idColumn = b("id", "id", objectSchemaInfo);
            this.positionColumn = b("position", "position", objectSchemaInfo);
            this.titleColumn = b("title", "title", objectSchemaInfo);
            this.statColumn = b("stat", "stat", objectSchemaInfo);
            this.modifidedAtColumn = b("modifidedAt", "modifidedAt", objectSchemaInfo);
        }

        IngredientsCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // d copies the five keys from src after the base constructor has run, so the new
            // instance starts with the same keys as the source.
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new IngredientsCategoryColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            final IngredientsCategoryColumnInfo srcInfo = (IngredientsCategoryColumnInfo) src;
            final IngredientsCategoryColumnInfo dstInfo = (IngredientsCategoryColumnInfo) dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.positionColumn = srcInfo.positionColumn;
            dstInfo.titleColumn = srcInfo.titleColumn;
            dstInfo.statColumn = srcInfo.statColumn;
            dstInfo.modifidedAtColumn = srcInfo.modifidedAtColumn;
        }
    }

    /**
     * Passed as the package argument when the expected schema is built.
     */
    private static final String NO_PACKAGE = "";
    /**
     * NO_PACKAGE is a compile-time constant, so it already holds its value when this initializer
     * calls createExpectedObjectSchemaInfo during class loading.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs, and every accessor below dereferences proxyState, so
     * b() must have run before any field is read or written.
     */
    private IngredientsCategoryColumnInfo columnInfo;
    private ProxyState<IngredientsCategory> proxyState;

    zb() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (IngredientsCategoryColumnInfo) context.c();

        proxyState = new ProxyState<>( this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().I();
        // The cast narrows the value read from the INTEGER column to the model's int.
        return (int) proxyState.g().E(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(int value) {
        // On this branch any call throws, whatever the value, because the primary key may not
        // change once the row exists; when proxyState.i() is true the call does nothing at all.
        if (!proxyState.i()) {
            proxyState.f().I();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColumn);
    }

    @Override
    public void realmSet$position(int value) {
        // The first branch writes straight into the row. The second, taken only when
        // proxyState.i() and proxyState.d() are both true, writes through the row's table using
        // the row key from row.T(); if i() is true and d() is false the value is dropped.
        if (!proxyState.i()) {
            proxyState.f().I();
            proxyState.g().h(columnInfo.positionColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            row.c().t0(columnInfo.positionColumn, row.T(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().I();
        return (java.lang.String) proxyState.g().O(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        if (!proxyState.i()) {
            proxyState.f().I();
            // A null title is written as a null cell, which the schema allows because title is the
            // nullable string column.
            if (value == null) {
                proxyState.g().n(columnInfo.titleColumn);
                return;
            }
            proxyState.g().a(columnInfo.titleColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleColumn, row.T(), true);
                return;
            }
            row.c().x0(columnInfo.titleColumn, row.T(), value, true);
        }
    }

    @Override
    public RecipeIngItemStat realmGet$stat() {
        proxyState.f().I();
        // When this check on the stat column holds, the getter returns null instead of building a
        // linked object.
        if (proxyState.g().M(columnInfo.statColumn)) {
            return null;
        }
        return proxyState.f().J0(RecipeIngItemStat.class, proxyState.g().r(columnInfo.statColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stat(RecipeIngItemStat value) {
        // The cast requires the owning realm to be a Realm, and it runs before any branch, so it
        // applies even when value is null.
        final Realm realm = (Realm) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.statColumn);
                return;
            }
            // The stored link is the row key taken from the value's own proxy state, so on this
            // branch value must already be a RealmObjectProxy or the cast throws.
            proxyState.c(value);
            proxyState.g().g(columnInfo.statColumn, ((RealmObjectProxy) value).a().g().T());
        } else if (proxyState.d()) {
            // When 'stat' is in proxyState.e() the link is left untouched;
            // createOrUpdateUsingJsonObject puts 'stat' in the excluded list it passes on whenever
            // its JSON has a stat key.
            if (proxyState.e().contains("stat")) {
                return;
            }
            // An unmanaged value is copied into the realm first, so the link always targets a row
            // that exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.statColumn);
            } else {
                proxyState.c(value);
                row.c().s0(columnInfo.statColumn, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$modifidedAt() {
        proxyState.f().I();
        // A null date cell returns null before the date read is attempted.
        if (proxyState.g().i(columnInfo.modifidedAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.g().G(columnInfo.modifidedAtColumn);
    }

    @Override
    public void realmSet$modifidedAt(Date value) {
        if (!proxyState.i()) {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.modifidedAtColumn);
                return;
            }
            proxyState.g().u(columnInfo.modifidedAtColumn, value);
        } else if (proxyState.d()) {
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.modifidedAtColumn, row.T(), true);
                return;
            }
            row.c().n0(columnInfo.modifidedAtColumn, row.T(), value, true);
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        zb aIngredientsCategory = (zb)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aIngredientsCategory.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aIngredientsCategory.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aIngredientsCategory.proxyState.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int: for key 5, 5 ^ (5 >>> 32) is 5 ^ 0, which is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object gets this fixed text, and none of its fields is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IngredientsCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stat:");
        // The linked object is shown only by its type name, so printing never reads the linked
        // row's fields.
        stringBuilder.append(realmGet$stat() != null ? "RecipeIngItemStat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifidedAt:");
        stringBuilder.append(realmGet$modifidedAt() != null ? realmGet$modifidedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Declares the fields in the same order the column info looks them up. Only id has the first
     * flag set, and id's setter forbids changing it; the last flag is set only on the two int
     * fields, which the JSON readers refuse to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_PACKAGE, "IngredientsCategory", false, 5, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        // stat is declared as an OBJECT link to the RecipeIngItemStat class instead of a value
        // column, which is why it is written as a row key everywhere else in this class.
        builder.b("", "stat", RealmFieldType.OBJECT, "RecipeIngItemStat");
        builder.d("", "modifidedAt", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Each call builds new column info from the given schema.
     */
    public static IngredientsCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IngredientsCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IngredientsCategory";
    }

    public static final class ClassNames {
        public static final String CLASS_NAME = "IngredientsCategory";
    }

    /**
     * With update set, an existing row whose id equals the JSON id is wrapped in a new proxy;
     * otherwise a new object is created with that id. After that, each field present in the JSON
     * is written, and keys absent from the JSON leave that field unchanged.
     */
    public static IngredientsCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 1 fits the only name this list can receive, 'stat'.
        final List<String> excludeFields = new ArrayList<String>(1);
        IngredientsCategory obj = null;
        if (update) {
            Table table = realm.l4(IngredientsCategory.class);
            IngredientsCategoryColumnInfo columnInfo = (IngredientsCategoryColumnInfo) realm.B1().j(IngredientsCategory.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is missing, so a missing or null id
            // skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
                try {
                    // The finally ensures context.a runs even if building the proxy throws.
                    context.g(realm, table.U(rowIndex), realm.B1().j(IngredientsCategory.class), false, Collections.<String> emptyList());
                    obj = new zb();
                } finally {
                    context.a();
                }
            }
        }
        if (obj == null) {
            // The excluded list carries 'stat' into N3 whenever the JSON has that key; it is the
            // same list realmSet$stat checks in its second branch.
            if (json.has("stat")) {
                excludeFields.add("stat");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed on as a null key, while a missing id is
                    // rejected in the else branch below.
                    obj = (zb) realm.N3(IngredientsCategory.class, null, true, excludeFields);
                } else {
                    obj = (zb) realm.N3(IngredientsCategory.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // A present but null position is rejected because position is an int field; a missing
        // position keeps whatever value the row already has.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position(json.getInt("position"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("stat")) {
            if (json.isNull("stat")) {
                obj.realmSet$stat(null);
            } else {
                // The nested stat JSON goes to dd with the same update flag, and the object it
                // returns is then linked here.
                RecipeIngItemStat statObj = dd.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stat"), update);
                obj.realmSet$stat(statObj);
            }
        }
        if (json.has("modifidedAt")) {
            if (json.isNull("modifidedAt")) {
                obj.realmSet$modifidedAt(null);
            } else {
                // A string timestamp is parsed by JsonUtils.b; any other value is read with
                // getLong and used as milliseconds since the epoch, the unit new Date(long) takes.
                Object timestamp = json.get("modifidedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$modifidedAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$modifidedAt(new Date(json.getLong("modifidedAt")));
                }
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject version, fields are gathered into a plain IngredientsCategory while
     * the stream is read, and the result is written to the realm only at the end through
     * copyToRealmOrUpdate, so an existing row with the same id is updated instead of duplicated.
     */
    @SuppressWarnings("cast")
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static IngredientsCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is not a proxy, so nothing here touches the realm until the final
        // copyToRealmOrUpdate call.
        final IngredientsCategory obj = new IngredientsCategory();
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
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("stat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stat(null);
                } else {
                    // dd reads the whole nested stat object from the same reader, leaving the
                    // reader on the next key of this object.
                    RecipeIngItemStat statObj = dd.createUsingJsonStream(realm, reader);
                    obj.realmSet$stat(statObj);
                }
            } else if (name.equals("modifidedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modifidedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps of 0 or more are applied: 0 becomes the epoch start, while
                    // -5 is consumed from the stream but leaves modifidedAt unset.
                    long timetamp = reader.nextLong();
                    if (timetamp > -1) {
                        obj.realmSet$modifidedAt(new Date(timetamp));
                    }
                } else {
                    obj.realmSet$modifidedAt(JsonUtils.b(reader.nextString()));
                }
            } else {
                // Unknown keys have their values skipped, so extra JSON fields do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object is read, because JSON keys may come in any
        // order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new zb. The constructor call is bracketed by context.g, set up
     * with this row and the class's column info, and by context.a.
     */
    static zb newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        context.g(realm, row, realm.B1().j(IngredientsCategory.class), false, Collections.<String>emptyList());
        zb proxyObject = new zb();
        context.a();
        return proxyObject;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy whose realm has the same path. It
     * throws when the object's realm has a different d. It returns the cached result if this
     * object was already handled in this run. Otherwise it updates the row with the same id, when
     * update is set and such a row exists, or creates a new row through copy.
     */
    public static IngredientsCategory copyOrUpdate(Realm realm, IngredientsCategoryColumnInfo columnInfo, IngredientsCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                // The d fields of the two realms are compared by reference; a mismatch is
                // rejected, as the message says, for objects belonging to another thread's realm.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cache is checked before any table lookup, so an object reached twice in one run
        // yields the same result both times.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IngredientsCategory) cachedRealmObject;
        }

        IngredientsCategory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(IngredientsCategory.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            // No row has this id, so even with update requested the object is created through copy
            // instead.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new zb();
                    // The proxy is cached before update runs, so a link chain that leads back to
                    // this object resolves to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four value columns through one builder, wraps the new row, and caches it before
     * setting the stat link. A chain of links that comes back to newObject therefore finds the
     * cached copy and does not recurse again.
     */
    public static IngredientsCategory copy(Realm realm, IngredientsCategoryColumnInfo columnInfo, IngredientsCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IngredientsCategory) cachedRealmObject;
        }

        IngredientsCategory realmObjectSource = newObject;

        Table table = realm.l4(IngredientsCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.positionColumn, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.titleColumn, realmObjectSource.realmGet$title());
        builder.n3(columnInfo.modifidedAtColumn, realmObjectSource.realmGet$modifidedAt());

        // The row produced by the builder is wrapped in a new proxy by newProxyInstance.
        zb realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        RecipeIngItemStat statObj = realmObjectSource.realmGet$stat();
        if (statObj == null) {
            realmObjectCopy.realmSet$stat(null);
        } else {
            // A stat object already copied in this run is linked as is; otherwise dd copies or
            // updates it first, with this call's update flag.
            RecipeIngItemStat cachestat = (RecipeIngItemStat) cache.get(statObj);
            if (cachestat != null) {
                realmObjectCopy.realmSet$stat(cachestat);
            } else {
                realmObjectCopy.realmSet$stat(dd.copyOrUpdate(realm, (dd.RecipeIngItemStatColumnInfo) realm.B1().j(RecipeIngItemStat.class), statObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object directly through native table calls, without building proxies, and returns
     * its row key. A non-frozen proxy from a realm with the same path returns its own row key and
     * writes nothing. A row with the same id is reused; otherwise a new one is made with that
     * primary key. A null title, stat or date is skipped, so a reused row keeps its old value for
     * that column.
     */
    public static long insert(Realm realm, IngredientsCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(IngredientsCategory.class);
        long tableNativePtr = table.getNativePtr();
        IngredientsCategoryColumnInfo columnInfo = (IngredientsCategoryColumnInfo) realm.B1().j(IngredientsCategory.class);
        long pkColumnIndex = columnInfo.idColumn;

        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // The value is boxed from an int, so it is never null and the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row key is cached before the stat link is written, so a link chain that leads back
        // to this object finds the row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }

        RecipeIngItemStat statObj = object.realmGet$stat();
        if (statObj != null) {
            // A stat object inserted earlier in this run reuses its cached row key instead of
            // being inserted a second time.
            Long cachestat = cache.get(statObj);
            if (cachestat == null) {
                cachestat = dd.insert(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statColumn, rowIndex, cachestat, false);
        }

        Date realmGet$modifidedAt = object.realmGet$modifidedAt();
        if (realmGet$modifidedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifidedAtColumn, rowIndex, realmGet$modifidedAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert steps to each object, looking up the table and column info once for the
     * whole batch. Objects already in the cache are skipped, and non-frozen proxies from a realm
     * with the same path only record their own row key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(IngredientsCategory.class);
        long tableNativePtr = table.getNativePtr();
        IngredientsCategoryColumnInfo columnInfo = (IngredientsCategoryColumnInfo) realm.B1().j(IngredientsCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        IngredientsCategory object = null;
        while (objects.hasNext()) {
            object = (IngredientsCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            Object primaryKeyValue = object.realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // As in insert, a null title, stat or date leaves that column of a reused row as it
            // was.
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            }

            RecipeIngItemStat statObj = object.realmGet$stat();
            if (statObj != null) {
                Long cachestat = cache.get(statObj);
                if (cachestat == null) {
                    cachestat = dd.insert(realm, statObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statColumn, rowIndex, cachestat, false);
            }

            Date realmGet$modifidedAt = object.realmGet$modifidedAt();
            if (realmGet$modifidedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifidedAtColumn, rowIndex, realmGet$modifidedAt.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but a null title or date is written as null and a null stat clears the link, so
     * every column of the row ends up matching the object. A linked stat goes through
     * dd.insertOrUpdate instead of dd.insert.
     */
    public static long insertOrUpdate(Realm realm, IngredientsCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(IngredientsCategory.class);
        long tableNativePtr = table.getNativePtr();
        IngredientsCategoryColumnInfo columnInfo = (IngredientsCategoryColumnInfo) realm.B1().j(IngredientsCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // Unlike insert, an existing row with this id is simply reused, and every column is
            // overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }

        RecipeIngItemStat statObj = object.realmGet$stat();
        if (statObj != null) {
            Long cachestat = cache.get(statObj);
            if (cachestat == null) {
                cachestat = dd.insertOrUpdate(realm, statObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statColumn, rowIndex, cachestat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statColumn, rowIndex);
        }

        Date realmGet$modifidedAt = object.realmGet$modifidedAt();
        if (realmGet$modifidedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifidedAtColumn, rowIndex, realmGet$modifidedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifidedAtColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object, with the table and column info looked up
     * once for the batch. Objects already in the cache are skipped, and non-frozen proxies from a
     * realm with the same path only record their own row key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(IngredientsCategory.class);
        long tableNativePtr = table.getNativePtr();
        IngredientsCategoryColumnInfo columnInfo = (IngredientsCategoryColumnInfo) realm.B1().j(IngredientsCategory.class);
        long pkColumnIndex = columnInfo.idColumn;
        IngredientsCategory object = null;
        while (objects.hasNext()) {
            object = (IngredientsCategory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumn, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
            }

            RecipeIngItemStat statObj = object.realmGet$stat();
            if (statObj != null) {
                Long cachestat = cache.get(statObj);
                if (cachestat == null) {
                    cachestat = dd.insertOrUpdate(realm, statObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statColumn, rowIndex, cachestat, false);
            } else {
                // A null stat clears any link left on the reused row, instead of keeping it as
                // insertList would.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statColumn, rowIndex);
            }

            Date realmGet$modifidedAt = object.realmGet$modifidedAt();
            if (realmGet$modifidedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifidedAtColumn, rowIndex, realmGet$modifidedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifidedAtColumn, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only down to maxDepth; called with currentDepth
     * 2 and maxDepth 1, it returns null at once. The cache keeps each source's copy together with
     * the shallowest depth at which it was reached.
     */
    public static IngredientsCategory createDetachedCopy(IngredientsCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IngredientsCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IngredientsCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat at the same or greater depth returns the existing copy untouched. A
            // shallower repeat lowers the recorded depth and fills the copy again, so its links
            // can reach further below it.
            if (currentDepth >= cachedObject.a) {
                return (IngredientsCategory) cachedObject.b;
            }
            unmanagedObject = (IngredientsCategory) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        IngredientsCategory unmanagedCopy = unmanagedObject;
        IngredientsCategory realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // The link is copied one level deeper, so the depth limit is checked again for the stat
        // object.
        unmanagedCopy.realmSet$stat(dd.createDetachedCopy(realmSource.realmGet$stat(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$modifidedAt(realmSource.realmGet$modifidedAt());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row from newObject through one builder. This
     * includes id, which equals the key the row was found by. A null stat clears the link, and the
     * realmObject passed in is returned.
     */
    static IngredientsCategory update(Realm realm, IngredientsCategoryColumnInfo columnInfo, IngredientsCategory realmObject, IngredientsCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        IngredientsCategory realmObjectSource = newObject;

        OsObjectBuilder builder = new OsObjectBuilder(realm.l4(IngredientsCategory.class), flags);

        builder.I3(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.positionColumn, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.titleColumn, realmObjectSource.realmGet$title());
        RecipeIngItemStat statObj = realmObjectSource.realmGet$stat();
        if (statObj == null) {
            builder.U3(columnInfo.statColumn);
        } else {
            RecipeIngItemStat cachestat = (RecipeIngItemStat) cache.get(statObj);
            if (cachestat != null) {
                builder.V3(columnInfo.statColumn, cachestat);
            } else {
                // A stat object not yet in the cache goes through dd.copyOrUpdate with update
                // always true on this path, and the object it returns is linked.
                builder.V3(columnInfo.statColumn, dd.copyOrUpdate(realm, (dd.RecipeIngItemStatColumnInfo) realm.B1().j(RecipeIngItemStat.class), statObj, true, cache, flags));
            }
        }
        builder.n3(columnInfo.modifidedAtColumn, realmObjectSource.realmGet$modifidedAt());

        builder.w4();

        return realmObject;
    }
}
