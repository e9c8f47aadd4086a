/*
 * Maps GymProgramCatItem objects, an integer position plus an optional link to a GymProgram, onto
 * a Realm table. The static methods build the table schema and column lookups, parse JSON into
 * managed objects, and copy or insert unmanaged objects. Each of those methods keeps a cache keyed
 * by source object, so a shared or cyclic link is written once, and the linked GymProgram goes to
 * the matching method on fa. An r9 instance is a managed view: newProxyInstance fills the thread's
 * object context, realm$injectObjectContext reads it into proxyState and columnInfo, and the
 * accessors then read and write the backing row through the column keys held in b_2.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.gym_programs.GymProgram;
import com.allarix.models.gym_programs.GymProgramCatItem;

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

public class r9 extends GymProgramCatItem
    implements RealmObjectProxy, s9 {

    /**
     * Holds the column keys of the two properties, looked up by name in the GymProgramCatItem
     * schema; the 2 passed to super matches the two columns looked up.
     */
    static final class b_2 extends ColumnInfo {
        long positionIndex;
        long gymProgramIndex;

        b_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymProgramCatItem");
            this.positionIndex = this.b("position", "position", objectSchemaInfo);
            this.gymProgramIndex = this.b("gymProgram", "gymProgram", objectSchemaInfo);
        }

        /**
         * Copies the keys of another column info through copy(src, this); src must be a b_2 or the
         * cast in copy fails.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.positionIndex = src.positionIndex;
            dst.gymProgramIndex = src.gymProgramIndex;
        }
    }

    private static final String EMPTY = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors below
     * dereference them.
     */
    private b_2 columnInfo;
    private ProxyState<GymProgramCatItem> proxyState;

    r9() {
        this.proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.columnInfo = (b_2) objectContext.c();
        this.proxyState = new ProxyState<GymProgramCatItem>(this);
        this.proxyState.r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        // I() is called on the realm before the row is touched, as in the other accessors' direct
        // paths. The stored long is narrowed to int, so a stored 2147483648 would come back as
        // -2147483648.
        this.proxyState.f().I();
        return (int) this.proxyState.g().E(this.columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // With proxyState.i() set, the write is dropped silently unless d() holds, and it then
        // goes through the row's table using the row key T(); otherwise it is written straight
        // into the row.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.c().t0(this.columnInfo.positionIndex, row.T(), (long) value, true);
            return;
        }
        this.proxyState.f().I();
        this.proxyState.g().h(this.columnInfo.positionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public GymProgram realmGet$gymProgram() {
        this.proxyState.f().I();
        // M() on the link column decides the null case; otherwise the linked row key from r() is
        // wrapped as a GymProgram through J0 with no excluded fields.
        if (this.proxyState.g().M(this.columnInfo.gymProgramIndex)) {
            return null;
        }
        return this.proxyState.f().J0(GymProgram.class, this.proxyState.g().r(this.columnInfo.gymProgramIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$gymProgram(GymProgram value) {
        Realm baseRealm = (Realm) this.proxyState.f();
        // Direct path: a non-null value is cast to RealmObjectProxy to read its row key, so it
        // must already be a proxy; null clears the link with J.
        if (!this.proxyState.i()) {
            this.proxyState.f().I();
            if (value != null) {
                this.proxyState.c(value);
                this.proxyState.g().g(this.columnInfo.gymProgramIndex, ((RealmObjectProxy) ((Object) value)).realmGet$proxyState().g().T());
                return;
            } else {
                this.proxyState.g().J(this.columnInfo.gymProgramIndex);
                return;
            }
        }
        if (!this.proxyState.d()) {
            return;
        }
        // The link is left untouched when its field name appears in proxyState.e().
        if (this.proxyState.e().contains("gymProgram")) {
            return;
        }
        // An unmanaged GymProgram is first copied into this realm with copyToRealmOrUpdate, so the
        // link can point at a real row key; a managed one is linked as it is.
        if (value != null && !RealmObject.isManaged(value)) {
            value = baseRealm.copyToRealmOrUpdate(value);
        }
        Row row = this.proxyState.g();
        if (value != null) {
            this.proxyState.c(value);
            Table table = row.c();
            table.s0(this.columnInfo.gymProgramIndex, row.T(), ((RealmObjectProxy) ((Object) value)).realmGet$proxyState().g().T(), true);
            return;
        } else {
            row.J(this.columnInfo.gymProgramIndex);
            return;
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh column info by looking up both columns in the given schema.
     */
    public static b_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GymProgramCatItem";
    }

    /**
     * Exposes the class name as a compile-time constant, the same string that getSimpleClassName
     * returns.
     */
    public static final class a_2 {
        public static final String CLASS_NAME = "GymProgramCatItem";
    }

    /**
     * Creates the object through realm.O3, then sets only the keys present in obj, so an absent
     * position keeps the created value and an absent gymProgram leaves the link alone. A null
     * position throws, a null gymProgram clears the link, and a nested object is built by fa with
     * the same update flag. When obj has gymProgram, that name is put in the list passed to O3.
     */
    public static GymProgramCatItem createOrUpdateUsingJsonObject(Realm realm, JSONObject obj, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<String>(1);
        if (obj.has("gymProgram")) {
            excludeFields.add("gymProgram");
        }
        GymProgramCatItem gymProgramCatItem = realm.O3(GymProgramCatItem.class, true, excludeFields);
        if (obj.has("position")) {
            if (obj.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                gymProgramCatItem.realmSet$position(obj.getInt("position"));
            }
        }
        if (obj.has("gymProgram")) {
            if (obj.isNull("gymProgram")) {
                gymProgramCatItem.realmSet$gymProgram(null);
            } else {
                gymProgramCatItem.realmSet$gymProgram(fa.createOrUpdateUsingJsonObject(realm, obj.getJSONObject("gymProgram"), update));
            }
        }
        return gymProgramCatItem;
    }

    @a.b_2(11)
    public static GymProgramCatItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        GymProgramCatItem obj = new GymProgramCatItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position(reader.nextInt());
                }
            } else if (name.equals("gymProgram")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gymProgram(null);
                } else {
                    obj.realmSet$gymProgram(fa.createUsingJsonStream(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns realmObject unchanged when it is a non-frozen proxy whose realm has the same z1()
     * path as this one. Before that, a differing d field throws, which the message reports as an
     * object from another thread. Otherwise a copy already recorded in cache is reused, and only
     * then is copy invoked.
     */
    public static GymProgramCatItem copyOrUpdate(Realm realm, b_2 columnInfo, GymProgramCatItem realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((realmObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
            if (realmObjectProxy.realmGet$proxyState().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (GymProgramCatItem) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    /**
     * Only position goes through the OsObjectBuilder; t4() yields the new row. The proxy is put in
     * cache before the link is followed, so any later lookup of the same source object in this
     * call, including one reached through the linked GymProgram, gets this copy instead of
     * recursing.
     */
    public static GymProgramCatItem copy(Realm realm, b_2 columnInfo, GymProgramCatItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GymProgramCatItem) cachedRealmObject;
        }
        Table table = realm.l4(GymProgramCatItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.positionIndex, newObject.realmGet$position());
        Row row = builder.t4();
        r9 realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        GymProgram gymProgramObj = newObject.realmGet$gymProgram();
        // The link is set last: null clears it, a GymProgram already in cache is reused, and any
        // other is passed to fa.copyOrUpdate with GymProgram's column info from the realm.
        if (gymProgramObj == null) {
            realmObjectCopy.realmSet$gymProgram(null);
        } else {
            GymProgram cachegymProgram = (GymProgram) cache.get(gymProgramObj);
            if (cachegymProgram != null) {
                realmObjectCopy.realmSet$gymProgram(cachegymProgram);
            } else {
                realmObjectCopy.realmSet$gymProgram(fa.copyOrUpdate(realm, (fa.b_2) realm.B1().j(GymProgram.class), gymProgramObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * A non-frozen proxy already in this realm, checked by the same z1() path, gets no new row and
     * its existing row key is returned. Otherwise a new row is created, and a linked GymProgram
     * that is not yet in cache is inserted through fa.insert first, so its row key is known before
     * the link is set.
     */
    public static long insert(Realm realm, GymProgramCatItem object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return realmObjectProxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(GymProgramCatItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymProgramCatItem.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the link is followed, so a cycle that leads back to this object finds
        // its row key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        // Unlike insertOrUpdate, a missing link is left as it is.
        GymProgram gymProgramObj = object.realmGet$gymProgram();
        if (gymProgramObj != null) {
            Long cachegymProgram = cache.get(gymProgramObj);
            if (cachegymProgram == null) {
                cachegymProgram = Long.valueOf(fa.insert(realm, gymProgramObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gymProgramIndex, rowIndex, cachegymProgram.longValue(), false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insert that looks up the table and column info once for all the objects.
        Table table = realm.l4(GymProgramCatItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymProgramCatItem.class);
        while (objects.hasNext()) {
            GymProgramCatItem object = (GymProgramCatItem) objects.next();
            // Objects already in cache, from this batch or from an earlier recursive insert, are
            // skipped, so each is written once; ones managed by this realm are only recorded with
            // their own row key.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                GymProgram gymProgramObj = object.realmGet$gymProgram();
                if (gymProgramObj != null) {
                    Long cachegymProgram = cache.get(gymProgramObj);
                    if (cachegymProgram == null) {
                        cachegymProgram = fa.insert(realm, gymProgramObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gymProgramIndex, rowIndex, cachegymProgram.longValue(), false);
                }
            }
        }
    }

    /**
     * Same steps as the single-object insert, except that a linked GymProgram goes through
     * fa.insertOrUpdate and a null link is explicitly nullified. A new row is still created for
     * every object that this realm does not already manage.
     */
    public static long insertOrUpdate(Realm realm, GymProgramCatItem object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                return realmObjectProxy.realmGet$proxyState().g().T();
            }
        }
        Table table = realm.l4(GymProgramCatItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymProgramCatItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
        GymProgram gymProgramObj = object.realmGet$gymProgram();
        if (gymProgramObj != null) {
            Long cachegymProgram = cache.get(gymProgramObj);
            if (cachegymProgram == null) {
                cachegymProgram = Long.valueOf(fa.insertOrUpdate(realm, gymProgramObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gymProgramIndex, rowIndex, cachegymProgram.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gymProgramIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GymProgramCatItem.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GymProgramCatItem.class);
        while (objects.hasNext()) {
            GymProgramCatItem object = (GymProgramCatItem) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.realmGet$position(), false);
                GymProgram gymProgramObj = object.realmGet$gymProgram();
                if (gymProgramObj != null) {
                    Long cachegymProgram = cache.get(gymProgramObj);
                    if (cachegymProgram == null) {
                        cachegymProgram = fa.insertOrUpdate(realm, gymProgramObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gymProgramIndex, rowIndex, cachegymProgram.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gymProgramIndex, rowIndex);
                }
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public static GymProgramCatItem createDetachedCopy(GymProgramCatItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GymProgramCatItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GymProgramCatItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (GymProgramCatItem) cachedObject.object;
            }
            unmanagedObject = (GymProgramCatItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$gymProgram(fa.createDetachedCopy(realmObject.realmGet$gymProgram(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Fills the thread's object context with the realm, the row and GymProgramCatItem's column
     * info before calling the constructor; this is the same context that realm$injectObjectContext
     * reads. objectContext.a() is called once the proxy exists.
     */
    static r9 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GymProgramCatItem.class), false, Collections.<String>emptyList());
        r9 obj = new r9();
        objectContext.a();
        return obj;
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares the GymProgramCatItem table with the two properties counted in the builder
        // call: an INTEGER position and an OBJECT link to GymProgram.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymProgramCatItem", false, 2, 0);
        builder.d("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "gymProgram", RealmFieldType.OBJECT, "GymProgram");
        return builder.g();
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getSimpleClassName()).append(" = proxy[");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gymProgram:");
        stringBuilder.append(realmGet$gymProgram() != null ? "GymProgram" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z1();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().T();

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

        r9 aGymProgramCatItem = (r9)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aGymProgramCatItem.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().P();
        String otherTableName = aGymProgramCatItem.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aGymProgramCatItem.proxyState.g().T()) return false;

        return true;
    }
}
