/*
 * Maps the CustomRecipeNutrient model onto a four-column table (id, position, title, value).
 * Accessor overrides read and write one bound row, and static helpers copy, import, export and
 * detach whole objects. A proxy is never filled in directly: t, h and l load a thread-local
 * context with realm, row and column info before constructing it, and b() copies that context into
 * the fields c and d that every accessor uses. Objects reach storage either through
 * OsObjectBuilder (f, u) or through direct native table writes (p, q, r, s), and every update path
 * finds its existing row by the integer id.
 */
package io.realm;

import android.annotation.TargetApi;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.custom_recipes.CustomRecipeNutrient;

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

public class z4_2 extends CustomRecipeNutrient implements RealmObjectProxy, a5_2 {

    /**
     * Holds the column keys of the four columns, resolved by name from the schema so that
     * accessors can address cells without string lookups.
     */
    static final class b_2 extends ColumnInfo {

        /**
         * Column keys for id, position, title and value, in that order, as the constructor assigns
         * them.
         */
        long e;
        long f;
        long g;
        long h;

        /**
         * The 4 passed to super matches the four columns resolved below; adding a column means
         * raising it and adding a field, an assignment here and a line in d.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(4);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CustomRecipeNutrient");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("position", "position", objectSchemaInfo);
            this.g = this.b("title", "title", objectSchemaInfo);
            this.h = this.b("value", "value", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c; the keys are copied through d so both instances address the
         * same columns.
         */
        b_2(final ColumnInfo src, final boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        @Override
        protected final ColumnInfo c(final boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Every key field must be copied here, or a copy made through c would hold a zero key for
         * that column.
         */
        @Override
        protected final void d(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final b_2 src = (b_2)rawSrc;
            final b_2 dst = (b_2)rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    private static final String f = "";


    /**
     * Built once in the static initializer by k() and handed out by n(), so every caller shares
     * the same schema description.
     */
    private static final OsObjectSchemaInfo g;

    /**
     * Both fields stay null until b() runs; the accessors and equals dereference them without
     * checks.
     */
    private b_2 c;
    private ProxyState<CustomRecipeNutrient> d;

    static {
        g = k();
    }

    z4_2() {
        this.d.p();
    }

    public static String o() {
        return "CustomRecipeNutrient";
    }

    public static OsObjectSchemaInfo n() {
        return z4_2.g;
    }

    @Override
    public int realmGet$id() {
        this.d.f().I();
        // The stored integer is cast to int, so only its low 32 bits reach the caller.
        return (int)this.d.g().E(this.c.e);
    }

    @Override
    public void realmSet$id(final int value) {
        // The primary key can only be assigned while the object is being constructed.
        if (this.d.i()) {
            return;
        }
        this.d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        this.d.f().I();
        return (int)this.d.g().E(this.c.f);
    }

    @Override
    public void realmSet$position(final int value) {
        // When i() is true the write goes through the row's c() with a final true argument, and it
        // is silently dropped if d() is false; otherwise I() runs first and the value is written
        // through the row itself.
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            final Row row = this.d.g();
            row.c().t0(this.c.f, row.T(), value, true);
        }
        else {
            this.d.f().I();
            this.d.g().h(this.c.f, value);
        }
    }

    @Override
    public String realmGet$title() {
        this.d.f().I();
        return this.d.g().O(this.c.g);
    }

    @Override
    public void realmSet$title(final String value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            final Row row = this.d.g();
            // Null takes a separate call in both branches instead of the string write, which is
            // how a cleared title is stored.
            if (value == null) {
                row.c().u0(this.c.g, row.T(), true);
                return;
            }
            row.c().x0(this.c.g, row.T(), value, true);
        }
        else {
            this.d.f().I();
            if (value == null) {
                this.d.g().n(this.c.g);
                return;
            }
            this.d.g().a(this.c.g, value);
        }
    }

    @Override
    public String realmGet$value() {
        this.d.f().I();
        return this.d.g().O(this.c.h);
    }

    @Override
    public void realmSet$value(final String value) {
        if (this.d.i()) {
            if (!this.d.d()) {
                return;
            }
            final Row row = this.d.g();
            // Same null handling as the title setter, applied to the value column.
            if (value == null) {
                row.c().u0(this.c.h, row.T(), true);
                return;
            }
            row.c().x0(this.c.h, row.T(), value, true);
        }
        else {
            this.d.f().I();
            if (value == null) {
                this.d.g().n(this.c.h);
                return;
            }
            this.d.g().a(this.c.h, value);
        }
    }

    private static OsObjectSchemaInfo k() {
        // Declares one class with four persisted properties. The last flag is true for the two
        // integer columns, which the JSON importers reject as null, and false for the two strings,
        // which accept null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomRecipeNutrient", false, 4, 0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "value", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static b_2 i(final OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Creates a new row from an unmanaged object. The cache is checked first and filled last, so
     * an object met twice in one copy maps to one managed proxy. The update flag plays no part
     * here.
     */
    public static CustomRecipeNutrient f(final Realm realm, final b_2 columnInfo, final CustomRecipeNutrient newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomRecipeNutrient)cachedRealmObject;
        }
        final Table table = realm.l4(CustomRecipeNutrient.class);
        final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.I3(columnInfo.e, newObject.realmGet$id());
        osObjectBuilder.I3(columnInfo.f, newObject.realmGet$position());
        osObjectBuilder.l4(columnInfo.g, newObject.realmGet$title());
        osObjectBuilder.l4(columnInfo.h, newObject.realmGet$value());
        // t binds a fresh proxy to the row the builder produced, and that proxy is what the cache
        // stores and the caller receives.
        final z4_2 managedCopy = t(realm, osObjectBuilder.t4());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Copies an object into this realm, updating by id when update is true. An unfrozen object
     * already managed by a realm with the same path is returned as it is. One from a realm whose d
     * field differs is rejected instead.
     */
    public static CustomRecipeNutrient h(final Realm realm, final b_2 columnInfo, final CustomRecipeNutrient object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomRecipeNutrient)cachedRealmObject;
        }
        z4_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            final Table table = realm.l4(CustomRecipeNutrient.class);
            // Looks up the existing row by primary key; -1 means no row has this id. Example:
            // update=true and id 7 stored at key 3, so the proxy is bound to row 3 and u
            // overwrites its fields; with no row for 7, canUpdate stays false and f inserts a new
            // one.
            final long objKey = table.t(columnInfo.e, object.realmGet$id());
            if (objKey == -1L) {
                canUpdate = false;
            }
            else {
                try {
                    // The context must be set before the constructor runs so the new proxy can
                    // pick it up. The finally block clears it even if construction throws.
                    objectContext.g(realm, table.U(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new z4_2();
                    // The proxy is cached before u writes into it, so later lookups of the same
                    // source object reuse this row.
                    cache.put(object, realmObject);
                }
                finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        }
        else {
            canUpdate = update;
        }
        return canUpdate ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds or updates an object from a JSONObject. Keys absent from the JSON leave the current
     * values untouched, while explicit nulls clear title and value.
     */
    public static CustomRecipeNutrient l(final Realm realm, final JSONObject json, final boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        z4_2 obj = null;
        if (update) {
            final Table table = realm.l4(CustomRecipeNutrient.class);
            final long pkColumnKey = ((b_2)realm.B1().j(CustomRecipeNutrient.class)).e;
            long objKey = -1L;
            // A null id skips the lookup, so a null key always leads to the creation branch below.
            if (!json.isNull("id")) {
                objKey = table.t(pkColumnKey, json.getLong("id"));
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(objKey), realm.B1().j(CustomRecipeNutrient.class), false, Collections.emptyList());
                    obj = new z4_2();
                }
                finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. In that case the id key must be present,
        // and its value, or null, is passed to N3 as the primary key.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (z4_2)realm.N3(CustomRecipeNutrient.class, null, true, excludeFields);
            }
            else {
                obj = (z4_2)realm.N3(CustomRecipeNutrient.class, json.getInt("id"), true, excludeFields);
            }
        }
        if (json.has("position")) {
            // Position is an int column, so an explicit null is rejected rather than stored; an
            // absent key is simply skipped.
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.realmSet$position(json.getInt("position"));
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            }
            else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            }
            else {
                obj.realmSet$value(json.getString("value"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static CustomRecipeNutrient m(final Realm realm, final JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final CustomRecipeNutrient obj = new CustomRecipeNutrient();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is positioned past it
                // when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id(reader.nextInt());
                jsonHasPrimaryKey = true;
            }
            else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                obj.realmSet$position(reader.nextInt());
            }
            else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            }
            else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$value(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$value(null);
                }
            }
            else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, since id may appear after the other fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Inserts one object through direct table writes and returns its row key. An object already
     * managed by a realm with the same path only reports the key its row already has. The key is
     * also recorded in cache, which batch callers use to skip repeats.
     */
    public static long p(final Realm realm, final CustomRecipeNutrient object, final Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        final Table table = realm.l4(CustomRecipeNutrient.class);
        final long nativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2)realm.B1().j(CustomRecipeNutrient.class);
        final long e = columnInfo.e;
        final Integer realmGet$id = object.realmGet$id();
        long nativeFindFirstInt = -1L;
        if (realmGet$id != null) {
            nativeFindFirstInt = Table.nativeFindFirstInt(nativePtr, e, object.realmGet$id());
        }
        long n;
        // Creates the row with its id set when no row has that id; otherwise the found row is
        // reused.
        if (nativeFindFirstInt == -1L) {
            n = OsObject.createRowWithPrimaryKey(table, e, object.realmGet$id());
        }
        else {
            Table.A0(realmGet$id);
            n = nativeFindFirstInt;
        }
        cache.put(object, n);
        Table.nativeSetLong(nativePtr, columnInfo.f, n, object.realmGet$position(), false);
        // Null strings are skipped rather than written, so on a reused row a null title or value
        // leaves the stored text in place; r is the variant that clears it.
        final String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, n, realmGet$title, false);
        }
        final String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, n, realmGet$value, false);
        }
        return n;
    }

    /**
     * Batch form of p. Objects already in cache are skipped, so a duplicate in the iterator is
     * written only once. Managed objects from a realm with the same path only have their existing
     * key recorded.
     */
    public static void q(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.l4(CustomRecipeNutrient.class);
        final long nativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2)realm.B1().j(CustomRecipeNutrient.class);
        final long e = columnInfo.e;
        while (objects.hasNext()) {
            final CustomRecipeNutrient object = (CustomRecipeNutrient)objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            final Integer realmGet$id = object.realmGet$id();
            long nativeFindFirstInt = -1L;
            if (realmGet$id != null) {
                nativeFindFirstInt = Table.nativeFindFirstInt(nativePtr, e, object.realmGet$id());
            }
            long n;
            if (nativeFindFirstInt == -1L) {
                // Same create-or-reuse step as p, repeated per object with the table pointer and
                // id column key fetched once before the loop.
                n = OsObject.createRowWithPrimaryKey(table, e, object.realmGet$id());
            }
            else {
                Table.A0(realmGet$id);
                n = nativeFindFirstInt;
            }
            cache.put(object, n);
            Table.nativeSetLong(nativePtr, columnInfo.f, n, object.realmGet$position(), false);
            final String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(nativePtr, columnInfo.g, n, realmGet$title, false);
            }
            final String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(nativePtr, columnInfo.h, n, realmGet$value, false);
            }
        }
    }

    /**
     * Insert-or-update variant of p. The difference is that every field is written, including
     * nulls, so the stored row ends up matching the source object exactly.
     */
    public static long r(final Realm realm, final CustomRecipeNutrient object, final Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        final Table table = realm.l4(CustomRecipeNutrient.class);
        final long nativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2)realm.B1().j(CustomRecipeNutrient.class);
        final long e = columnInfo.e;
        Integer realmGet$id = object.realmGet$id();
        long nativeFindFirstInt = -1L;
        if (realmGet$id != null) {
            nativeFindFirstInt = Table.nativeFindFirstInt(nativePtr, e, object.realmGet$id());
        }
        // No matching id means a new row is created; a found row is reused as is, with no further
        // check.
        if (nativeFindFirstInt == -1L) {
            realmGet$id = object.realmGet$id();
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, e, realmGet$id);
        }
        cache.put(object, nativeFindFirstInt);
        Table.nativeSetLong(nativePtr, columnInfo.f, nativeFindFirstInt, object.realmGet$position(), false);
        final String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, nativeFindFirstInt, realmGet$title, false);
        }
        else {
            // A null title is written as null, clearing any old text on a reused row.
            Table.nativeSetNull(nativePtr, columnInfo.g, nativeFindFirstInt, false);
        }
        final String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, nativeFindFirstInt, realmGet$value, false);
        }
        else {
            Table.nativeSetNull(nativePtr, columnInfo.h, nativeFindFirstInt, false);
        }
        return nativeFindFirstInt;
    }

    /**
     * Batch form of r, with the same cache skip and same-path shortcut as q, and null strings
     * written as nulls.
     */
    public static void s(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.l4(CustomRecipeNutrient.class);
        final long nativePtr = table.getNativePtr();
        final b_2 columnInfo = (b_2)realm.B1().j(CustomRecipeNutrient.class);
        final long e = columnInfo.e;
        while (objects.hasNext()) {
            final CustomRecipeNutrient object = (CustomRecipeNutrient)objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            final Integer realmGet$id = object.realmGet$id();
            long n = -1L;
            if (realmGet$id != null) {
                n = Table.nativeFindFirstInt(nativePtr, e, object.realmGet$id());
            }
            if (n == -1L) {
                n = OsObject.createRowWithPrimaryKey(table, e, object.realmGet$id());
            }
            cache.put(object, n);
            Table.nativeSetLong(nativePtr, columnInfo.f, n, object.realmGet$position(), false);
            final String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(nativePtr, columnInfo.g, n, realmGet$title, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.g, n, false);
            }
            final String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(nativePtr, columnInfo.h, n, realmGet$value, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.h, n, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null past maxDepth or for a null
     * input. The cache stores each copy with the shallowest depth at which it was reached.
     */
    public static CustomRecipeNutrient j(final CustomRecipeNutrient realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cacheData = cache.get(realmObject);
        CustomRecipeNutrient object;
        if (cacheData == null) {
            object = new CustomRecipeNutrient();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, object));
        }
        else {
            // A copy made at the same or a shallower depth is reused as is. Example: first reached
            // at depth 3 and now at depth 1, so 1 < 3, the fields are refilled and the recorded
            // depth drops to 1.
            if (currentDepth >= cacheData.a) {
                return (CustomRecipeNutrient)cacheData.b;
            }
            object = (CustomRecipeNutrient)cacheData.b;
            cacheData.a = currentDepth;
        }
        // The source is expected to be a managed proxy; its realm is looked up but not needed further.
        final Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).a().f();
        object.realmSet$id(realmObject.realmGet$id());
        object.realmSet$position(realmObject.realmGet$position());
        object.realmSet$title(realmObject.realmGet$title());
        object.realmSet$value(realmObject.realmGet$value());
        return object;
    }

    /**
     * Binds a new proxy to the given row. The context set before the constructor is what b() later
     * reads, and it is cleared right after construction.
     */
    static z4_2 t(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(CustomRecipeNutrient.class), false, Collections.emptyList());
        final z4_2 proxy = new z4_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the fields of an existing row with values from newObject and returns the managed
     * proxy passed in, not newObject.
     */
    static CustomRecipeNutrient u(final Realm realm, final b_2 columnInfo, final CustomRecipeNutrient realmObject, final CustomRecipeNutrient newObject, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        final Table table = realm.l4(CustomRecipeNutrient.class);
        final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        // All four columns are written, so nulls in title or value replace stored text, unlike the
        // insert path in p.
        osObjectBuilder.I3(columnInfo.e, newObject.realmGet$id());
        osObjectBuilder.I3(columnInfo.f, newObject.realmGet$position());
        osObjectBuilder.l4(columnInfo.g, newObject.realmGet$title());
        osObjectBuilder.l4(columnInfo.h, newObject.realmGet$value());
        osObjectBuilder.w4();
        return realmObject;
    }

    @Override
    public void b() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.c = (b_2)objectContext.c();
        (this.d = new ProxyState<CustomRecipeNutrient>(this)).r(objectContext.e());
        this.d.s(objectContext.f());
        this.d.o(objectContext.b());
        this.d.q(objectContext.d());
    }

    @Override
    public ProxyState<?> a() {
        return this.d;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final z4_2 other = (z4_2)o;
        final BaseRealm realm = this.d.f();
        final BaseRealm realm2 = other.d.f();
        final String path = realm.z1();
        final String path2 = realm2.z1();
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        }
        else if (!path.equals(path2)) {
            return false;
        }
        // Compared with != since a2() is used as a primitive here.
        if (realm.a2() != realm2.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(realm2.p.getVersionID())) {
            return false;
        }
        final String name = this.d.g().c().P();
        final String name2 = other.d.g().c().P();
        if (name == null) {
            if (name2 != null) {
                return false;
            }
        }
        else if (!name.equals(name2)) {
            return false;
        }
        return this.d.g().T() == other.d.g().T();
    }

    @Override
    public int hashCode() {
        final String path = this.d.f().z1();
        final String name = this.d.g().c().P();
        final long index = this.d.g().T();
        // Combines path, c().P() string and row key with the 17/31 pattern, using the same fields
        // equals compares (minus version), so equal proxies hash alike. Example: both strings null
        // and key 5 gives 527*31*31 + 5 = 506452.
        return ((527 + ((path != null) ? path.hashCode() : 0)) * 31 + ((name != null) ? name.hashCode() : 0)) * 31 + (int)(index ^ index >>> 32);
    }

    @Override
    public String toString() {
        // Reading fields of an invalid object would fail, so a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder();
        // Produces text such as CustomRecipeNutrient =
        // proxy[{id:7},{position:2},{title:Protein},{value:null}], printing null strings as the
        // word null.
        sb.append("CustomRecipeNutrient = proxy[");
        sb.append("{id:");
        sb.append(this.realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{position:");
        sb.append(this.realmGet$position());
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append((this.realmGet$title() != null) ? this.realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{value:");
        sb.append((this.realmGet$value() != null) ? this.realmGet$value() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Holds the class name as a constant, the same string o() returns and the schema lookups use.
     */
    public static final class a_2
    {
        public static final String a = "CustomRecipeNutrient";
    }
}
