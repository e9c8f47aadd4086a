/*
 * Binds the ExperienceLevel model to a Realm table with four columns (id, position, title,
 * isSelected) and moves values between that table, JSON and plain objects. A v6 instance reads and
 * writes its fields through the Row held by its ProxyState d, using the column keys kept in the
 * b_2 instance c. b() fills both of these from the BaseRealm.T context, so each new v6() in this
 * class is preceded by objectContext.g(...) on that context and followed by objectContext.a().
 * JSON enters through l (a JSONObject) or m (a streaming JsonReader), and plain objects are copied
 * in through h, which hands off to u for a row already found by id or to f for a new row. p, q, r
 * and s write rows directly with native Table calls, j turns a managed object back into a detached
 * copy, and every row lookup goes by the int key id.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.ExperienceLevel;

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
 * Extends the model so that code typed against ExperienceLevel can hold a v6, while the overridden
 * realmGet/realmSet methods send each field access to the table row.
 */
public class v6 extends ExperienceLevel
    implements RealmObjectProxy, w6 {

    /**
     * Holds the four column keys for this table, looked up by column name in the ExperienceLevel
     * schema: e for id, f for position, g for title and h for isSelected. The 4 passed to super
     * matches the four addColumnDetails calls.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        b_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ExperienceLevel");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("position", "position", objectSchemaInfo);
            this.g = addColumnDetails("title", "title", objectSchemaInfo);
            this.h = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
        }

        /**
         * The superclass copies its own state, and copy(src, this) then moves the four keys, so
         * src must be a b_2 or the cast in copy throws ClassCastException.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so this works only between column infos of this table.
         * Any key field added to b_2 must also be copied here, or copies would keep its default of
         * 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Column keys used by every accessor. They are set only by b(), so b() must run before any
     * getter or setter.
     */
    private b_2 c;
    /**
     * Proxy state; f() yields the BaseRealm and g() the Row that the accessors work on. It stays
     * null until b() runs.
     */
    private ProxyState<ExperienceLevel> d;

    v6() {
        d.p();
    }

    @Override
    public void b() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int realmGet$id() {
        d.f().I();
        return (int) d.g().E(c.e);
    }

    /**
     * id can never be changed through a proxy. When d.i() is true the call is silently ignored;
     * otherwise it always throws RealmException. Only plain ExperienceLevel objects, such as the
     * one m builds, take an id this way.
     */
    @Override
    public void realmSet$id(int value) {
        if (d.i()) {
            // Primary Key
            return;
        }
        d.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        d.f().I();
        return (int) d.g().E(c.f);
    }

    @Override
    public void realmSet$position(int value) {
        // There are two write paths. When d.i() is true, the value is written straight to the
        // row's table at column c.f and the row's T(), but only if d.d() is also true; otherwise
        // it is dropped. When d.i() is false, the realm check runs and the row itself is written.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().t0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.f, value);
        }
    }

    @Override
    public String realmGet$title() {
        d.f().I();
        // This can return null, since title is the one column that the JSON readers and setters
        // let hold null.
        return d.g().O(c.g);
    }

    @Override
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            // A null title becomes a null cell instead of being skipped; the non-null branch
            // writes the string into the same column.
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
            } else {
                row.c().x0(c.g, row.T(), value, true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
            } else {
                d.g().a(c.g, value);
            }
        }
    }

    @Override
    public boolean realmGet$isSelected() {
        d.f().I();
        return d.g().D(c.h);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        // Follows the same d.i() and d.d() split as the position setter, with the boolean written
        // to column c.h.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            Row row = d.g();
            row.c().m0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().y(c.h, value);
        }
    }

    private static final String f = "";

    /**
     * Built once when the class loads; n() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Declares the four persisted columns in the order id, position, title, isSelected, and the 4
     * passed to the builder is that count. Of the three boolean flags on each column, id alone has
     * the first set, position alone has the second set, and title alone has the third cleared.
     */
    private static OsObjectSchemaInfo k() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(f,"ExperienceLevel",false,4,0);
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Creates a new b_2 whose keys come from the schema passed in, so those keys are valid only
     * for that schema.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the same table name as a_2.a, k() and the b_2 constructor.
     */
    public static String o() {
        return "ExperienceLevel";
    }

    public static final class a_2 {
        public static final String a = "ExperienceLevel";
    }

    @SuppressWarnings("cast")
    public static ExperienceLevel l(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ExperienceLevel obj = null;
        if (update) {
            Table table = realm.l4(ExperienceLevel.class);
            b_2 columnInfo = (b_2) realm.B1().j(ExperienceLevel.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so JSON without id skips this
            // lookup and then fails at the has("id") check below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    // The context is filled just before new v6() so that b() on the new proxy
                    // picks up this row, and objectContext.a() runs in finally even if
                    // construction throws.
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(ExperienceLevel.class), false, Collections.<String>emptyList());
                    obj = new io.realm.v6();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit null id is passed to N3 as null here, whereas m throws on a null
                    // id.
                    obj = (io.realm.v6) realm.N3(ExperienceLevel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.v6) realm.N3(ExperienceLevel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // position and isSelected reject an explicit null with IllegalArgumentException, while
        // title accepts it; JSONObject.getInt and getBoolean throw JSONException on values they
        // cannot convert.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                obj.realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        return obj;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static ExperienceLevel m(Realm realm, JsonReader reader) throws IOException {
        ExperienceLevel obj = new ExperienceLevel();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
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
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    obj.realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after endObject, so an object lacking id is read to its end before
        // the exception. Nothing has reached the realm by then, because obj is still unmanaged.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies or updates one object into realm. A non-frozen proxy whose realm's d differs from
     * realm.d throws the other-thread error, and one whose realm has the same z1() string is
     * returned unchanged. The cache maps each source to a single result. Example: with update
     * true, id 5 and no row 5, canUpdate falls to false and f builds row 5.
     */
    public static ExperienceLevel h(Realm realm, b_2 columnInfo, ExperienceLevel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExperienceLevel) cachedRealmObject;
        }

        ExperienceLevel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(ExperienceLevel.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.v6();
                    // The matched proxy is cached before u runs, so a repeated reference to the
                    // same source object resolves to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four values of newObject through an OsObjectBuilder with the
     * given flags, then wraps it with t. The proxy is cached under the source object, so a second
     * visit returns it instead of adding another row.
     */
    public static ExperienceLevel f(Realm realm, b_2 columnInfo, ExperienceLevel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExperienceLevel) cachedRealmObject;
        }

        Table table = realm.l4(ExperienceLevel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.x2(columnInfo.h, newObject.realmGet$isSelected());

        v6 realmObject = t(realm, builder.t4());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object with native Table calls and returns its row key, reusing the row that
     * holds the same id or creating one. A non-frozen proxy of this same realm returns its own
     * row's T() without writing anything. A null title is skipped, so an existing row keeps its
     * old title; r differs on exactly this point.
     */
    public static long p(Realm realm, ExperienceLevel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(ExperienceLevel.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ExperienceLevel.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of p. Each remaining object gets the same writes as p, including leaving the
     * title untouched when it is null.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ExperienceLevel.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ExperienceLevel.class);
        long pkColumnIndex = columnInfo.e;
        ExperienceLevel object = null;
        while (objects.hasNext()) {
            object = (ExperienceLevel) objects.next();
            // Cache hits are skipped so that an object reached twice is written only once, and
            // same-realm proxies are recorded with their own row without writing.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$isSelected(), false);
        }
    }

    /**
     * Works like p, except that a null title is written as a null cell and no Table.A0 call is
     * made when a row is found. Example: row 4 has title "A"; an object with id 4 and a null title
     * keeps "A" through p but clears it through r.
     */
    public static long r(Realm realm, ExperienceLevel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                return realmObjectProxy.a().g().T();
            }
        }
        Table table = realm.l4(ExperienceLevel.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ExperienceLevel.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of r, with the same cache skip and same-realm shortcut as q. A null title
     * overwrites any stored title with null.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(ExperienceLevel.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(ExperienceLevel.class);
        long pkColumnIndex = columnInfo.e;
        ExperienceLevel object = null;
        while (objects.hasNext()) {
            object = (ExperienceLevel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, realmObjectProxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$isSelected(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, at most maxDepth levels deep, and the cache
     * shares one copy among references to the same object. Example: maxDepth 0 copies at depth 0
     * but returns null at depth 1. An object cached at minDepth 2 and met again at depth 1 is
     * refilled and gets minDepth 1; met at depth 2 or deeper, it is returned as is.
     */
    public static ExperienceLevel j(ExperienceLevel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExperienceLevel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExperienceLevel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExperienceLevel) cachedObject.object;
            }
            unmanagedObject = (ExperienceLevel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ExperienceLevel unmanagedCopy = unmanagedObject;
        ExperienceLevel realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).a().f();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());

        return unmanagedObject;
    }

    /**
     * Wraps a row in a new proxy. The context is loaded with otherRealm, the row and that realm's
     * ExperienceLevel column info before new v6(), so that b() reads them, and objectContext.a()
     * follows.
     */
    static v6 t(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(otherRealm, row, otherRealm.B1().j(ExperienceLevel.class), false, Collections.<String>emptyList());
        v6 obj = new v6();
        objectContext.a();
        return obj;
    }

    /**
     * Fills an OsObjectBuilder with all four values from newObject, including the id that h
     * matched on, and calls w4(). It returns realmObject, the proxy h made for the matched row,
     * rather than a new object.
     */
    static ExperienceLevel u(Realm realm, b_2 columnInfo, ExperienceLevel realmObject, ExperienceLevel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(ExperienceLevel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.l4(columnInfo.g, newObject.realmGet$title());
        builder.x2(columnInfo.h, newObject.realmGet$isSelected());

        builder.w4();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        v6 aExperienceLevel = (v6)o;

        final BaseRealm realm = d.f();
        final BaseRealm otherRealm = aExperienceLevel.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aExperienceLevel.d.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (d.g().T() != aExperienceLevel.d.g().T()) return false;

        return true;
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
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExperienceLevel = proxy[");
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
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
