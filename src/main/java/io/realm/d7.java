/*
 * Maps the InstagramItem model onto a Realm table. A proxy subclass reads and writes four columns
 * of its current row, and static helpers copy, insert and build such objects from JSON.
 * InstagramItemColumnInfo resolves the column keys once from the schema. t() loads the thread's
 * object context before constructing a proxy and calls a() on it afterward, and b() takes
 * columnInfo and the proxy state from that same context. Copy and insert helpers share a
 * caller-supplied map from source objects to results, so an object met twice is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.InstagramItem;

import android.annotation.TargetApi;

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

/**
 * Every accessor reads or writes through proxyState's row using the keys in columnInfo, so both
 * fields must be set by b() before any getter, setter, equals or hashCode call.
 */
public class d7 extends InstagramItem implements RealmObjectProxy, e7 {

    /**
     * Holds the four column keys in schema order: e is imageUrl, f is isVideo, g is linkUrl and h
     * is nextResultsUrl. super(4) must match that count.
     */
    static final class InstagramItemColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        InstagramItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // All four keys come from the "InstagramItem" object schema, so that class must be
            // present in schemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InstagramItem");
            this.e = b("imageUrl", "imageUrl", objectSchemaInfo);
            this.f = b("isVideo", "isVideo", objectSchemaInfo);
            this.g = b("linkUrl", "linkUrl", objectSchemaInfo);
            this.h = b("nextResultsUrl", "nextResultsUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies the shared state and d() then copies the four
         * keys from src.
         */
        InstagramItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Produces a copy of this key set with the given mutability, through the copy constructor.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new InstagramItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        protected final void d(ColumnInfo src, ColumnInfo dst) {
            InstagramItemColumnInfo src2 = (InstagramItemColumnInfo) src;
            InstagramItemColumnInfo dst2 = (InstagramItemColumnInfo) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
        }
    }

    public static final class a_2 {
        public static final String a = "InstagramItem";
    }

    private static final String f = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo g = createExpectedObjectSchemaInfo();
    /**
     * Stays null until b() runs. The getters and setters dereference it without a check.
     */
    private InstagramItemColumnInfo columnInfo;
    /**
     * Also doubles as the once-only guard in b(): a non-null value makes later b() calls return at
     * once.
     */
    private ProxyState<InstagramItem> proxyState;

    d7() {
        this.proxyState.p();
    }

    /**
     * Returns the proxy already recorded for newObject when there is one. Otherwise it writes all
     * four values into a new row and wraps that row with t(). The result is recorded in map, so a
     * second copy of the same source object in this pass returns the same proxy.
     */
    public static InstagramItem copy(Realm realm, InstagramItemColumnInfo sstagramItemColumnInfo, InstagramItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy object = map.get(newObject);
        if (object != null) {
            return (InstagramItem) object;
        }
        Table verifyTable = realm.l4(InstagramItem.class);
        // The builder collects the values before any row exists. The set of import flags is passed
        // straight through to it.
        OsObjectBuilder builder = new OsObjectBuilder(verifyTable, set);
        builder.l4(sstagramItemColumnInfo.e, newObject.realmGet$imageUrl());
        builder.x2(sstagramItemColumnInfo.f, newObject.realmGet$isVideo());
        builder.l4(sstagramItemColumnInfo.g, newObject.realmGet$linkUrl());
        builder.l4(sstagramItemColumnInfo.h, newObject.realmGet$nextResultsUrl());
        // builder.t4() supplies the Row that t() wraps in a new proxy bound to realm.
        d7 realmProxy = t(realm, builder.t4());
        // Recorded after the row is written, keyed by the source object, so later lookups in
        // copyOrUpdate and copy find it.
        map.put(newObject, realmProxy);
        return realmProxy;
    }

    /**
     * An unfrozen proxy already owned by a realm at the same path is returned as is. When the
     * owning realm's d differs from this realm's, it throws, as its message says for instances on
     * other threads. Frozen, unmanaged or other-path objects fall through to the map lookup and
     * then to copy().
     */
    public static InstagramItem copyOrUpdate(Realm realm, InstagramItemColumnInfo instagramitemcolumninfo, InstagramItem obj, boolean flag, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
            RealmObjectProxy realmobjectproxy = (RealmObjectProxy) obj;
            if (realmobjectproxy.a().f() != null) {
                BaseRealm baserealm = realmobjectproxy.a().f();
                // The d check comes before the path comparison, so a proxy from another thread
                // throws even when both realms share a path.
                if (baserealm.d != realm.d)
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                if (baserealm.z1().equals(realm.z1()))
                    return obj;
            }
        }
        BaseRealm.RealmObjectContext objectcontext = BaseRealm.T.get();
        RealmObjectProxy realmobjectproxy1 = map.get(obj);
        if (realmobjectproxy1 != null)
            return (InstagramItem) realmobjectproxy1;
        else
            return copy(realm, instagramitemcolumninfo, obj, flag, map, set);
    }

    public static InstagramItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InstagramItemColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged InstagramItem from a managed one, using cache so that repeated visits
     * reuse one copy. Example: an object cached at depth 2 and reached again at depth 1 gets
     * minDepth lowered to 1 and its fields copied again. Reached at depth 3, the cached copy is
     * returned untouched. A depth above maxDepth, or a null input, yields null.
     */
    public static InstagramItem createDetachedCopy(InstagramItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InstagramItem unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so a repeat visit during the
            // same pass finds it.
            unmanagedObject = new InstagramItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (InstagramItem) cachedObject.object;
        } else {
            unmanagedObject = (InstagramItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        InstagramItem instagramItem = unmanagedObject;
        // The cast requires realmObject to be a RealmObjectProxy; any other InstagramItem throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        instagramItem.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        instagramItem.realmSet$isVideo(realmObject.realmGet$isVideo());
        instagramItem.realmSet$linkUrl(realmObject.realmGet$linkUrl());
        instagramItem.realmSet$nextResultsUrl(realmObject.realmGet$nextResultsUrl());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four fields, matching the four d() calls below and the four keys in
        // InstagramItemColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InstagramItem", false, 4, 0);
        builder.d("", "imageUrl", RealmFieldType.STRING, false, false, false);
        // isVideo is the only field whose last flag is true. Both JSON readers likewise refuse
        // null for it.
        builder.d("", "isVideo", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "linkUrl", RealmFieldType.STRING, false, false, false);
        builder.d("", "nextResultsUrl", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * A new object is created through O3 first and then receives only the keys present in json.
     * Absent keys keep whatever values the new object starts with, and an explicit null clears a
     * string field. Example: {"linkUrl":null} sets linkUrl to null and leaves the other three
     * fields alone.
     */
    public static InstagramItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        InstagramItem instagramItem = realm.O3(InstagramItem.class, true, Collections.emptyList());
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                instagramItem.realmSet$imageUrl(null);
            } else {
                instagramItem.realmSet$imageUrl(json.getString("imageUrl"));
            }
        }
        if (json.has("isVideo")) {
            // The object already exists at this point, so the exception is thrown after the object
            // has been created.
            if (json.isNull("isVideo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVideo' to null.");
            }
            instagramItem.realmSet$isVideo(json.getBoolean("isVideo"));
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                instagramItem.realmSet$linkUrl(null);
            } else {
                instagramItem.realmSet$linkUrl(json.getString("linkUrl"));
            }
        }
        if (json.has("nextResultsUrl")) {
            if (json.isNull("nextResultsUrl")) {
                instagramItem.realmSet$nextResultsUrl(null);
            } else {
                instagramItem.realmSet$nextResultsUrl(json.getString("nextResultsUrl"));
            }
        }
        return instagramItem;
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static InstagramItem createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        InstagramItem instagramItem = new InstagramItem();
        // The stream must be positioned at the start of a JSON object, or beginObject() throws.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("imageUrl")) {
                // A JSON null must be consumed with skipValue() before the field is cleared, or
                // the reader would stay on the null token.
                if (jsonReader.peek() != JsonToken.NULL) {
                    instagramItem.realmSet$imageUrl(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    instagramItem.realmSet$imageUrl(null);
                }
            } else if (name.equals("isVideo")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, but the reader is still left inside
                    // the unfinished object.
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVideo' to null.");
                } else {
                    instagramItem.realmSet$isVideo(jsonReader.nextBoolean());
                }
            } else if (name.equals("linkUrl")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    instagramItem.realmSet$linkUrl(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    instagramItem.realmSet$linkUrl(null);
                }
            } else if (!name.equals("nextResultsUrl")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                instagramItem.realmSet$nextResultsUrl(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
                instagramItem.realmSet$nextResultsUrl(null);
            }
        }
        // Closes the object opened by beginObject(). The stream must hold no extra tokens inside
        // it by now, or this throws.
        jsonReader.endObject();
        // Only this call makes the object managed. Everything read before it lives in the
        // unmanaged instance.
        return realm.copyToRealm(instagramItem);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return g;
    }

    public static String o() {
        return "InstagramItem";
    }

    /**
     * An unfrozen proxy already owned by a realm at the same path returns its existing row key,
     * and map is not updated. Any other object gets a new row whose key is recorded in map and
     * returned. Null string fields are not written, so those columns keep the new row's initial
     * contents.
     */
    public static long insert(Realm realm, InstagramItem unmanagedObject, Map<RealmModel, Long> map) {
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) unmanagedObject;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(InstagramItem.class);
        long tableNativePtr = table.getNativePtr();
        InstagramItemColumnInfo columnInfo = (InstagramItemColumnInfo) realm.B1().j(InstagramItem.class);
        long rowIndex = OsObject.createRow(table);
        // The object is recorded before its fields are written, pairing it with the fresh row key.
        map.put(unmanagedObject, rowIndex);
        String realmGet$imageUrl = unmanagedObject.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$imageUrl, false);
        }
        // The boolean is always written, because realmGet$isVideo() returns a primitive that
        // cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, unmanagedObject.realmGet$isVideo(), false);
        String realmGet$linkUrl = unmanagedObject.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linkUrl, false);
        }
        String realmGet$nextResultsUrl = unmanagedObject.realmGet$nextResultsUrl();
        if (realmGet$nextResultsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$nextResultsUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert(). An object already in map is skipped entirely, so one passed twice
     * produces one row. The table, native pointer and column keys are looked up once, before the
     * loop, rather than for each object.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.l4(InstagramItem.class);
        long tableNativePtr = table.getNativePtr();
        InstagramItemColumnInfo columnInfo = (InstagramItemColumnInfo) realm.B1().j(InstagramItem.class);
        while (iterator.hasNext()) {
            InstagramItem object = (InstagramItem) iterator.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // An unfrozen proxy owned by a realm at the same path gets its existing row
                    // key recorded, and no row is created for it.
                    if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                        map.put(object, objectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                map.put(object, rowIndex);
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isVideo(), false);
                String realmGet$linkUrl = object.realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linkUrl, false);
                }
                String realmGet$nextResultsUrl = object.realmGet$nextResultsUrl();
                if (realmGet$nextResultsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$nextResultsUrl, false);
                }
            }
        }
    }

    /**
     * Same flow as insert(), except that null strings are written as explicit nulls rather than
     * left unwritten. No existing row is searched for, so every object that is not already managed
     * at the same path gets a new row.
     */
    public static long insertOrUpdate(Realm realm, InstagramItem unmanagedObject, Map<RealmModel, Long> map) {
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) unmanagedObject;
            if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                return objectProxy.a().g().T();
            }
        }
        Table table = realm.l4(InstagramItem.class);
        long tableNativePtr = table.getNativePtr();
        InstagramItemColumnInfo columnInfo = (InstagramItemColumnInfo) realm.B1().j(InstagramItem.class);
        long rowIndex = OsObject.createRow(table);
        map.put(unmanagedObject, rowIndex);
        String realmGet$imageUrl = unmanagedObject.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$imageUrl, false);
        } else {
            // The explicit null makes the column's stored value match a null field, whatever the
            // new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, unmanagedObject.realmGet$isVideo(), false);
        String realmGet$linkUrl = unmanagedObject.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$nextResultsUrl = unmanagedObject.realmGet$nextResultsUrl();
        if (realmGet$nextResultsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$nextResultsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate(), with the same skip rules as q(). An object already in map is
     * ignored, and a same-path proxy only has its key recorded.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.l4(InstagramItem.class);
        long tableNativePtr = table.getNativePtr();
        InstagramItemColumnInfo columnInfo = (InstagramItemColumnInfo) realm.B1().j(InstagramItem.class);
        while (iterator.hasNext()) {
            InstagramItem object = (InstagramItem) iterator.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().z1().equals(realm.z1())) {
                        map.put(object, objectProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                map.put(object, rowIndex);
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$isVideo(), false);
                String realmGet$linkUrl = object.realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$linkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$nextResultsUrl = object.realmGet$nextResultsUrl();
                if (realmGet$nextResultsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$nextResultsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    /**
     * The context must be loaded with realm, row and column info before the constructor runs,
     * since b() reads all of them from BaseRealm.T. a() is called on the context once the proxy
     * exists.
     */
    static d7 t(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(InstagramItem.class), false, Collections.emptyList());
        d7 obj = new d7();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Copies realm, row and two further values from the thread's object context into a new
     * ProxyState. It returns early if that state already exists, so the fields are set only once.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.columnInfo = (InstagramItemColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
    }

    /**
     * Two proxies are equal when their realms share a path (with null matching only null), agree
     * on a2() and on their version ID, and point at the same table name and row key. Example: the
     * same row read from two realms at different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        d7 that = (d7) o;
        BaseRealm thisRealm = this.proxyState.f();
        BaseRealm otherRealm = that.proxyState.f();
        String path = thisRealm.z1();
        String otherPath = otherRealm.z1();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (thisRealm.a2() != otherRealm.a2() || !thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.g().c().P();
        String otherTableName = that.proxyState.g().c().P();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.g().T() != that.proxyState.g().T()) {
            return false;
        }
        return true;
    }

    /**
     * Combines realm path, table name and row key in the usual 31-multiplier form; 527 is 17 times
     * 31. Example: a null path and null table name with key 5 give 527*31 = 16337, then 16337*31 =
     * 506447, plus 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().z1();
        String tableName = this.proxyState.g().c().P();
        long objKey = this.proxyState.g().T();
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        int result2 = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high 32 bits into its low 32 bits
        // before the cast.
        return (result2 * 31) + ((int) ((objKey >>> 32) ^ objKey));
    }

    /**
     * Each getter calls I() on the owning realm before reading its column from the row.
     */
    @Override
    public String realmGet$imageUrl() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.e);
    }

    @Override
    public boolean realmGet$isVideo() {
        this.proxyState.f().I();
        return this.proxyState.g().D(this.columnInfo.f);
    }

    @Override
    public String realmGet$linkUrl() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.g);
    }

    @Override
    public String realmGet$nextResultsUrl() {
        this.proxyState.f().I();
        return this.proxyState.g().O(this.columnInfo.h);
    }

    /**
     * When proxyState.i() is true, the write goes through the row's table with a final argument of
     * true, and is dropped entirely when d() is false. Otherwise I() is called on the realm first
     * and the row is written directly. A null value takes the null-setting call on both paths.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.e, row.T(), true);
            } else {
                row.c().x0(this.columnInfo.e, row.T(), value, true);
            }
        } else {
            this.proxyState.f().I();
            if (value == null) {
                this.proxyState.g().n(this.columnInfo.e);
            } else {
                this.proxyState.g().a(this.columnInfo.e, value);
            }
        }
    }

    @Override
    public void realmSet$isVideo(boolean value) {
        // Same two-path rule as the string setters, but with no null case, because the value is a
        // primitive boolean.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.c().m0(this.columnInfo.f, row.T(), value, true);
            return;
        }
        this.proxyState.f().I();
        this.proxyState.g().y(this.columnInfo.f, value);
    }

    @Override
    public void realmSet$linkUrl(String value) {
        // Follows the same two paths as realmSet$imageUrl, applied to column g.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.g, row.T(), true);
                return;
            } else {
                row.c().x0(this.columnInfo.g, row.T(), value, true);
                return;
            }
        }
        this.proxyState.f().I();
        if (value == null) {
            this.proxyState.g().n(this.columnInfo.g);
        } else {
            this.proxyState.g().a(this.columnInfo.g, value);
        }
    }

    @Override
    public void realmSet$nextResultsUrl(String value) {
        // Follows the same two paths as realmSet$imageUrl, applied to column h.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.c().u0(this.columnInfo.h, row.T(), true);
                return;
            } else {
                row.c().x0(this.columnInfo.h, row.T(), value, true);
                return;
            }
        }
        this.proxyState.f().I();
        if (value == null) {
            this.proxyState.g().n(this.columnInfo.h);
        } else {
            this.proxyState.g().a(this.columnInfo.h, value);
        }
    }

    /**
     * An invalid object yields "Invalid object" without reading any column. Otherwise each field
     * is printed as {name:value}, with null strings shown as the text "null".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("InstagramItem = proxy[");
        sb.append("{imageUrl:");
        // The getter is called twice when the value is non-null, once for the test and once to
        // append, so each call reads the row again.
        sb.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isVideo:");
        sb.append(realmGet$isVideo());
        sb.append("}");
        sb.append(",");
        sb.append("{linkUrl:");
        sb.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{nextResultsUrl:");
        sb.append(realmGet$nextResultsUrl() != null ? realmGet$nextResultsUrl() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
