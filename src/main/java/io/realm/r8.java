/*
 * Binds the UserActivityLevel model to a Realm table with four columns: an integer id that is the
 * primary key, a required indexed integer position, and nullable title and identifier strings. A
 * static schema description gives the expected layout, and UserActivityLevelColumnInfo holds the
 * column keys that each proxy reads and writes through. A managed proxy fills proxyState and
 * columnInfo in b() from the context held in BaseRealm.T, and every accessor depends on those two
 * fields. Static helpers bring data in from a JSONObject, a JsonReader or unmanaged objects,
 * either through an OsObjectBuilder (copy, update) or through direct native Table calls (insert,
 * insertOrUpdate and their list forms). createDetachedCopy goes the other way and builds unmanaged
 * copies, and several helpers share an identity cache so that an object seen twice maps to one row
 * or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.UserActivityLevel;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.r_2;
import io.realm.internal.t_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class r8 extends UserActivityLevel
   implements r_2, com_allarix_models_generic_UserActivityLevelRealmProxyInterface {

    private static final String EMPTY_NAME = "";

    /**
     * Holds one column key per model field; the 4 passed to super matches the four key fields
     * declared here.
     */
    static final class UserActivityLevelColumnInfo extends c_2 {
        long idIndex;
        long positionIndex;
        long titleIndex;
        long identifierIndex;

        /**
         * Fills every key from the object schema named "UserActivityLevel" in the given schema
         * info, passing each field name twice to b.
         */
        UserActivityLevelColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserActivityLevel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.positionIndex = b("position", "position", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.identifierIndex = b("identifier", "identifier", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(mutable); after super runs it calls d so that the new holder
         * carries the same four keys as src.
         */
        UserActivityLevelColumnInfo(c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final c_2 c(boolean mutable) {
            return new UserActivityLevelColumnInfo(this, mutable);
        }

        /**
         * Copies field by field, so a column added to this class must also be added here. A
         * missing line would leave that key at its default of 0 in every copy.
         */
        @Override
        protected final void d(c_2 rawSrc, c_2 rawDst) {
            final UserActivityLevelColumnInfo src = (UserActivityLevelColumnInfo) rawSrc;
            final UserActivityLevelColumnInfo dst = (UserActivityLevelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.positionIndex = src.positionIndex;
            dst.titleIndex = src.titleIndex;
            dst.identifierIndex = src.identifierIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "UserActivityLevel", false, 4, 0);
        // The id flags follow the order labelled on the next lines: primary key true, indexed
        // false, required true.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, /* primary key */ false, /* indexed */ true, /* required */ true);
        builder.d("", "title", RealmFieldType.STRING, /* primary key */ false, /* indexed */ false, /* required */ false);
        builder.d("", "identifier", RealmFieldType.STRING, /* primary key */ false, /* indexed */ false, /* required */ false);
        return builder.g();
    }

    public static UserActivityLevelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserActivityLevelColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Both fields stay null until b() runs, and every accessor, hashCode and equals dereferences
     * them, so b() must come first.
     */
    private UserActivityLevelColumnInfo columnInfo;
    private y1_2<UserActivityLevel> proxyState;

    r8() {
        proxyState.p();
    }

    /**
     * The early return keeps the first context if b() is called again. Otherwise the column info
     * is taken from context.c(), and four more context values are copied into a new proxyState.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.h_2 context = BaseRealm.T.get();
        columnInfo = (UserActivityLevelColumnInfo) context.c();
        proxyState = new y1_2<UserActivityLevel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public y1_2<?> a() {
        return proxyState;
    }

    /**
     * The stored integer comes back as a long and is cast to int. Values are written only from int
     * fields, so they fit.
     */
    @Override
    public int realmGet$id() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idIndex);
    }

    /**
     * When proxyState.i() is true the value is ignored, because creation sets the key by other
     * means. On any other call this setter always throws, so id on a managed object is read-only.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // the primary key is only assigned while the object is being created
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionIndex);
    }

    /**
     * Two write paths. In the i() branch, nothing is written unless d() is true, and the write
     * then goes through the row's table using the row key T(). Otherwise it writes straight into
     * the row.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final t_2 row = proxyState.g();
            final Table table = row.c();
            table.t0(columnInfo.positionIndex, row.T(), value, true);
            return;
        }
        proxyState.f().I();
        proxyState.g().h(columnInfo.positionIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleIndex);
    }

    /**
     * Same two paths as position, and null is allowed because the schema marks title as not
     * required. A null goes through u0 or n, and any other value through x0 or a.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final t_2 row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
                return;
            } else {
                row.c().x0(columnInfo.titleIndex, row.T(), value, true);
                return;
            }
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$identifier() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.identifierIndex);
    }

    /**
     * Same structure as realmSet$title, applied to the identifier column. Null is again accepted
     * as a real value, not a no-op.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final t_2 row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.identifierIndex, row.T(), true);
                return;
            } else {
                row.c().x0(columnInfo.identifierIndex, row.T(), value, true);
                return;
            }
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.identifierIndex);
            return;
        }
        proxyState.g().a(columnInfo.identifierIndex, value);
    }

    public static String getTableName() {
        return "UserActivityLevel";
    }

    public static final class UserActivityLevelNames {
        public static final String CLASS_NAME = "UserActivityLevel";
    }

    /**
     * When update is true, it first looks for an existing row by "id". If one is found, the fields
     * below are written into that row instead of a new one.
     */
    public static UserActivityLevel createOrUpdateUsingJsonObject(b2_2 realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        r8 obj = null;
        if (update) {
            Table table = realm.l4(UserActivityLevel.class);
            long pkColumnIndex = ((UserActivityLevelColumnInfo) realm.B1().j(UserActivityLevel.class)).idIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for an explicit null and for an absent key, so in
            // either case the lookup is skipped and rowIndex stays -1. Creation then handles the
            // key below.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // new r8() is created between g(...) and a() so that its proxy can pick up the row
                // set on that context. a() sits in finally so it runs even if construction throws.
                final BaseRealm.h_2 objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(UserActivityLevel.class), false, Collections.emptyList());
                    obj = new r8();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. An absent id is rejected, but an
            // explicit null id is passed on to N3 as null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (r8) realm.N3(UserActivityLevel.class, null, true, excludeFields);
            } else {
                obj = (r8) realm.N3(UserActivityLevel.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Only keys present in the JSON are written. For example, {"id":5,"title":null} with
        // update true and row 5 existing clears title, while position and identifier keep their
        // stored values.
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
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                obj.realmSet$identifier(null);
            } else {
                obj.realmSet$identifier(json.getString("identifier"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a fresh unmanaged UserActivityLevel and then hands it to
     * realm.copyToRealmOrUpdate. The id may appear at any position, because hasId is checked only
     * after endObject.
     */
    @a.b_2(11)
    public static UserActivityLevel createUsingJsonStream(b2_2 realm, JsonReader reader)
        throws IOException {
        final UserActivityLevel obj = new UserActivityLevel();
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw. The throw itself stops the
                // parse, so no field after it is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position(reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("identifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                } else {
                    obj.realmSet$identifier(reader.nextString());
                }
            } else {
                // Unknown names are skipped whole, nested objects included, so extra JSON keys
                // never fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A non-frozen proxy that already has a realm is checked first. If its d differs from the
     * target's d the call throws. If the z1() values match, the object is returned as is and
     * nothing is copied.
     */
    public static UserActivityLevel copyOrUpdate(b2_2 realm, UserActivityLevelColumnInfo columnInfo, UserActivityLevel object, boolean update, Map<t2_2, r_2> cache, Set<u0_2> flags) {
        if (object instanceof r_2 && !z2_2.isFrozen(object)) {
            final r_2 realmObjectProxy = (r_2) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm realm$realm = realmObjectProxy.a().f();
                if (realm$realm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // A cache hit returns the proxy made earlier in the same operation, so an object
        // referenced twice is written only once.
        r_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserActivityLevel) cachedRealmObject;
        }

        UserActivityLevel realmObject = null;
            // canUpdate becomes false when no row holds this id, so update=true with a new id
            // still ends in copy(). Example: id 9 missing from the table leads to a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.l4(UserActivityLevel.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.t(pkColumnIndex, object.realmGet$id());

                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The proxy for the matched row is cached before update() runs, so later
                    // references to the same source object resolve to it.
                    try {
                        objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new r8();
                        cache.put(object, (r_2) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
        
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Wraps an existing row in a new proxy, using the column info registered for UserActivityLevel
     * in realm.B1(). g must precede construction so that the proxy can read the row from the
     * context.
     */
    static r8 newProxyInstance(BaseRealm realm, t_2 row) {
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(UserActivityLevel.class), false, Collections.emptyList());
        r8 obj = new r8();
        objectContext.a();
        return obj;
    }

    /**
     * Writes all four values into one new row through OsObjectBuilder. Null title or identifier
     * values are handed to l4 unchanged. The new row is turned into a proxy, which is cached under
     * the source object.
     */
    public static UserActivityLevel copy(b2_2 realm, UserActivityLevelColumnInfo columnInfo, UserActivityLevel newObject, boolean update, Map<t2_2, r_2> cache, Set<u0_2> flags) {
        r_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserActivityLevel) cachedRealmObject;
        }

        UserActivityLevel realmObjectSource = newObject;

        Table table = realm.l4(UserActivityLevel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.l4(columnInfo.identifierIndex, realmObjectSource.realmGet$identifier());

        r8 realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the row key right away when the object is already a proxy of a realm with the same
     * z1(). Otherwise it finds or creates the row keyed by id and writes the fields directly
     * through the table's native pointer.
     */
    public static long insert(b2_2 realm, UserActivityLevel object, Map<t2_2, Long> cache) {
        if (object instanceof r_2 && !z2_2.isFrozen(object)) {
            final r_2 objProxy = (r_2) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(UserActivityLevel.class);
        long tableNativePtr = table.getNativePtr();
        UserActivityLevelColumnInfo columnInfo = (UserActivityLevelColumnInfo) realm.B1().j(UserActivityLevel.class);
        long pkColumnKey = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // position is always written. A null title or identifier is simply not written, so that
        // column keeps whatever the row already held.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$identifier = object.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        }
        return rowIndex;
    }

    /**
     * Objects already in cache are skipped entirely, so a duplicate in the iterator is written
     * once. Same-realm proxies only record their own row key, and the loop moves on.
     */
    public static void insertList(b2_2 realm, Iterator<? extends t2_2> objects, Map<t2_2, Long> cache) {
        Table table = realm.l4(UserActivityLevel.class);
        long tableNativePtr = table.getNativePtr();
        UserActivityLevelColumnInfo columnInfo = (UserActivityLevelColumnInfo) realm.B1().j(UserActivityLevel.class);
        long pkColumnKey = columnInfo.idIndex;
        UserActivityLevel object = null;
        while (objects.hasNext()) {
            object = (UserActivityLevel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof r_2 && !z2_2.isFrozen(object)) {
                    final r_2 objProxy = (r_2) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$identifier = object.realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
                }
            }
        }
    }

    /**
     * Unlike insert, a row found by id is overwritten without further checks, and null strings are
     * written as null. Example: stored title "a", incoming title null gives insert a kept "a" but
     * gives this method null.
     */
    public static long insertOrUpdate(b2_2 realm, UserActivityLevel object, Map<t2_2, Long> cache) {
        if (object instanceof r_2 && !z2_2.isFrozen(object)) {
            final r_2 objProxy = (r_2) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(UserActivityLevel.class);
        long tableNativePtr = table.getNativePtr();
        UserActivityLevelColumnInfo columnInfo = (UserActivityLevelColumnInfo) realm.B1().j(UserActivityLevel.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = -1L;
        // The id is boxed here before the null check, then passed to nativeFindFirstInt as an int
        // to look up the row by primary key.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$identifier = object.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Per object, this behaves like insertOrUpdate, including explicit nulls. Cached objects are
     * skipped, and same-realm proxies just record their existing row key.
     */
    public static void insertOrUpdateList(b2_2 realm, Iterator<? extends t2_2> objects, Map<t2_2, Long> cache) {
        Table table = realm.l4(UserActivityLevel.class);
        long tableNativePtr = table.getNativePtr();
        UserActivityLevelColumnInfo columnInfo = (UserActivityLevelColumnInfo) realm.B1().j(UserActivityLevel.class);
        long pkColumnKey = columnInfo.idIndex;
        UserActivityLevel object = null;
        while (objects.hasNext()) {
            object = (UserActivityLevel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof r_2 && !z2_2.isFrozen(object)) {
                    final r_2 objProxy = (r_2) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
        long rowIndex = -1L;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$identifier = object.realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth. For example, maxDepth 0 copies an object at depth 0 and returns
     * null at depth 1. realmObject must be a proxy, because it is cast to r_2 below.
     */
    public static UserActivityLevel createDetachedCopy(UserActivityLevel realmObject, int currentDepth, int maxDepth, Map<t2_2, r_2.a_2<t2_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry stores the depth at which the object was first copied. A later visit at
        // the same or greater depth reuses the copy untouched, while a shallower visit lowers the
        // stored depth and refills the same instance.
        final r_2.a_2<t2_2> cachedObject = cache.get(realmObject);
        final UserActivityLevel unmanagedObject;
        if (cachedObject == null) {
            // Reference to an object is not present in the cache. Add a new entry, create an empty object and add to the cache before we start populating it.
            unmanagedObject = new UserActivityLevel();
            cache.put(realmObject, new r_2.a_2<t2_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (UserActivityLevel) cachedObject.b;
            } else {
                unmanagedObject = (UserActivityLevel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        b2_2 objectRealm = (b2_2) ((r_2) realmObject).a().f();
        UserActivityLevel realmSource = realmObject;
        UserActivityLevel realmDestination = unmanagedObject;

        // The model has only these four plain fields and no links, so depth affects only the
        // top-level check above.
        realmDestination.realmSet$id(realmSource.realmGet$id());
                    realmDestination.realmSet$position(realmSource.realmGet$position());
                    realmDestination.realmSet$title(realmSource.realmGet$title());
                    realmDestination.realmSet$identifier(realmSource.realmGet$identifier());

        return unmanagedObject;
    }

    /**
     * Writes all four values from newObject into the row that realmObject already wraps, the id
     * included, using the same builder calls as copy. It finishes with w4() and returns the
     * existing proxy rather than a new one.
     */
    static UserActivityLevel update(b2_2 realm, UserActivityLevelColumnInfo columnInfo, UserActivityLevel realmObject, UserActivityLevel newObject, Map<t2_2, r_2> cache, Set<u0_2> flags) {
        UserActivityLevel realmObjectSource = newObject;
        Table table = realm.l4(UserActivityLevel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.l4(columnInfo.identifierIndex, realmObjectSource.realmGet$identifier());

        builder.w4();
        return realmObject;
    }

    /**
     * Example: id 5, position 2, title "Low" and identifier null give "UserActivityLevel =
     * proxy[{id:5},{position:2},{title:Low},{identifier:null}]".
     */
    @Override
    public String toString() {
        if (!z2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserActivityLevel = proxy[");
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
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's z1() value, the table name and the row key with the usual 17/31 scheme.
     * The long key is folded into an int by XOR of its high and low halves. Objects that equals
     * treats as equal share all three inputs, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long index = proxyState.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Only another r8 can be equal. It must match on the z1() value, a2(), the version ID read
     * from p, the table name and the row key, so two proxies of one row at different versions are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        r8 aUserActivityLevel = (r8)o;

        BaseRealm otherRealm = aUserActivityLevel.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aUserActivityLevel.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().T() != aUserActivityLevel.proxyState.g().T()) {
            return false;
        }

        return true;
    }

}
