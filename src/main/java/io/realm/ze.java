/*
 * Maps the CustomSupplement model onto a stored row with the columns id, position, title and
 * media, where media is a link to a MediaList. An instance holds a ProxyState, and its Row serves
 * every getter and setter. The static methods cover the other directions: copying an unmanaged
 * object in (h, f, u), inserting by primary key without building proxies (p, q, r, s), building
 * from JSON (l, m) and detaching into a plain object (j). The schema is built once by k() when the
 * class loads, and column keys are resolved per schema into b_2. Proxies for existing rows are
 * made by filling the shared object context, constructing the object, then clearing the context,
 * as t, h and l do.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.CustomSupplement;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ze extends CustomSupplement
    implements RealmObjectProxy, af {

    /**
     * Holds the native column keys of the four properties, looked up by name in the
     * "CustomSupplement" object schema: e is id, f is position, g is title and h is media. Every
     * static write method reads these keys instead of fixed indexes.
     */
    static final class b_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        b_2(OsSchemaInfo schemaInfo) {
            // super(4) sizes the base info for the four columns resolved below. Adding a property
            // means raising this count, adding a key field and adding its line in d.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CustomSupplement");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("position", "position", objectSchemaInfo);
            this.g = b("title", "title", objectSchemaInfo);
            this.h = b("media", "media", objectSchemaInfo);
        }

        /**
         * This is the copy constructor; d copies the four keys from src, so the copy resolves the
         * same columns as its source.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Returns a fresh b_2 built from this one, so a copy keeps the subtype and all four
            // keys.
            return new ze.b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts hold only when both arguments are b_2. Any new key field must also be
            // copied here, or copies will hold 0 for it.
            final ze.b_2 src = (ze.b_2) rawSrc;
            final ze.b_2 dst = (ze.b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    private static final String f = "";
    /**
     * Built once when the class loads, so n() returns the same schema object on every call.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * c and d stay null until b() runs, and every getter and setter dereferences them, so b() must
     * have run first.
     */
    private b_2 c;
    private ProxyState<CustomSupplement> d;

    ze() {
        d.p();
    }

    @Override
    public void b() {
        // The early return makes b() idempotent: the state is taken from the context only once,
        // and later calls don't replace it with whatever the context holds then.
        if (d != null) {
            return;
        }
        // The context must already hold this object's values; t, h and l fill it just before
        // constructing a proxy and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        c = (b_2) context.c();
        d = new ProxyState<CustomSupplement>(this);
        d.r(context.e());
        d.s(context.f());
        d.o(context.b());
        d.q(context.d());
    }

    @Override
    public int realmGet$id() {
        // The long read from the row is narrowed to int, so a stored value outside the int range
        // keeps only its low 32 bits; for example, 4294967297 reads back as 1.
        d.f().I();
        return (int) d.g().E(c.e);
    }

    @Override
    public void realmSet$id(int value) {
        // When d.i() holds, the call returns silently. In every other case the id cannot change,
        // so it throws after I() is called on the realm.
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
        // When d.i() holds, the value is written only if d.d() also holds, and then through the
        // row's table by row index with a final true flag. Otherwise I() runs on the realm first
        // and the row is written directly.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            d.g().c().t0(c.f, d.g().T(), value, true);
            return;
        }
        d.f().I();
        d.g().h(c.f, value);
    }

    @Override
    public String realmGet$title() {
        d.f().I();
        return d.g().O(c.g);
    }

    @Override
    public void realmSet$title(String value) {
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // Null and non-null titles go through different table calls, because this column
            // accepts null; position has no null path.
            if (value == null) {
                d.g().c().u0(c.g, d.g().T(), true);
                return;
            }
            d.g().c().x0(c.g, d.g().T(), value, true);
            return;
        }
        d.f().I();
        // On the direct path, n clears the title and a stores a non-null one.
        if (value == null) {
            d.g().n(c.g);
            return;
        }
        d.g().a(c.g, value);
    }

    @Override
    public MediaList realmGet$media() {
        d.f().I();
        // A link that M reports as empty yields null. Otherwise the MediaList is rebuilt from the
        // target index read by r, with no excluded fields.
        if (d.g().M(c.h)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.h), false,
            Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        // The cast assumes the owning realm is a Realm, which copyToRealm below needs.
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // If "media" is listed in d.e(), the setter does nothing in this branch.
            if (d.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is copied in first so the link can point at its row index; a
            // managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = d.g();
            if (value == null) {
                row.J(c.h);
            } else {
                // d.c(value) runs before the link is written, on both paths.
                d.c(value);
                row.c().s0(c.h, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.h);
            } else {
                d.c(value);
                // value must be a proxy here, since its row index is read through a().
                d.g().g(c.h, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    /**
     * Returns the same table name that a_2.a holds and that k() and b_2 use.
     */
    public static String o() {
        return "CustomSupplement";
    }

    public static final class a_2 {
        public static final String a = "CustomSupplement";
    }

    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Resolves column keys against the given schema each time it is called; nothing is cached
     * here.
     */
    public static b_2 i(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Detaches a managed object into a plain CustomSupplement by copying the scalar fields and
     * passing media one level deeper to f7.j. Null input, or a depth past maxDepth, yields null.
     */
    public static CustomSupplement j(CustomSupplement realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // see if it's already in cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomSupplement unmanagedObject;
        if (cachedObject == null) {
            // not in cache
            unmanagedObject = new CustomSupplement();
            // Caching before the fields are filled lets any later visit of the same source in this
            // copy return this instance instead of making a second copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // In the cache.
            // Reuse the existing object if it's at a smaller depth (= was added when importing relations) than the current one.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomSupplement) cachedObject.object;
            }
            // For example, an object cached at minDepth 2 and now reached at depth 1 keeps the
            // same plain instance, minDepth drops to 1, and its fields are refilled below, so
            // media gets one more level of depth budget.
            unmanagedObject = (CustomSupplement) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CustomSupplement realmRef = realmObject;
        RealmObjectProxy objectProxy = (RealmObjectProxy) realmRef;
        Realm realm = (Realm) objectProxy.a().f();
        unmanagedObject.realmSet$id(realmRef.realmGet$id());
        unmanagedObject.realmSet$position(realmRef.realmGet$position());
        unmanagedObject.realmSet$title(realmRef.realmGet$title());

        // Deep copy of media
        unmanagedObject.realmSet$media(f7.j(realmRef.realmGet$media(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's id, position, title and
     * media through one builder, then returns realmObject, the proxy that h already cached. A
     * cached media proxy is linked directly; otherwise f7.h is called with update forced to true.
     */
    static CustomSupplement u(Realm realm, b_2 columnInfo,
        CustomSupplement realmObject, CustomSupplement newObject,
        Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        CustomSupplement realmObjectSource = newObject;
        Table table = realm.l4(CustomSupplement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, realmObjectSource.realmGet$id());
        builder.I3(columnInfo.f, realmObjectSource.realmGet$position());
        builder.l4(columnInfo.g, realmObjectSource.realmGet$title());

        MediaList mediaObj = realmObjectSource.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.h);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.h, cachemedia);
            } else {
                builder.V3(columnInfo.h, f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }

        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // The validity check comes first, so an invalid object prints "Invalid object" without
        // reaching any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, id 1, position 2, no title and no media give "CustomSupplement =
        // proxy[{id:1},{position:2},{title:null},{media:null}]".
        StringBuilder stringBuilder = new StringBuilder("CustomSupplement = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("media:");
        // Only the type name is printed for media, so the string never walks into the linked
        // object.
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return d;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row index with the usual 31 multiplier, counting
        // a null name as 0. The long index is folded by XORing its high half into its low half, so
        // row 5 contributes 5. It uses a subset of what equals compares, so equal proxies hash
        // alike.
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
        // Two proxies are equal only when they share the realm path, the a2() value and the
        // version ID, and then the table name and row index. A plain CustomSupplement never equals
        // a proxy, because the classes differ.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ze aCustomSupplement = (ze) o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aCustomSupplement.d.f();
        String path1 = realm.z1();
        String path2 = otherRealm.z1();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }

        // Realm objects are the same if their table name and row index are the same
        String tableName1 = d.g().c().P();
        String tableName2 = aCustomSupplement.d.g().c().P();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;
        long rowIndex1 = d.g().T();
        long rowIndex2 = aCustomSupplement.d.g().T();
        if (rowIndex1 != rowIndex2) return false;
        return true;
    }

    /**
     * This is the entry point for copying an object in. A live proxy from a realm with the same d
     * and the same path is returned as it is, and one whose realm has a different d is rejected.
     * Otherwise the object goes to u when update is set and a row with its id exists, or to f to
     * create a new row.
     */
    public static CustomSupplement h(Realm realm,
        b_2 columnInfo, CustomSupplement object,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext thisContext = BaseRealm.T.get();
        // A cache hit returns the proxy already made for this source in the current copy, so one
        // source never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomSupplement) cachedRealmObject;
        }

        ze realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(CustomSupplement.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            // table.t returns -1 when no row has this id; the call then falls back to creating a
            // row even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row before new ze() and cleared in
                    // finally, so a failure cannot leave it set for the next proxy. Caching the
                    // proxy here lets later lookups of the same source during u resolve to it.
                    thisContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ze();
                    cache.put(object, realmObject);
                } finally {
                    thisContext.a();
                }
            }
        }

        return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: the scalar columns, including the id, go into the builder,
     * t4 yields the row, and the new proxy is cached before media is set through the proxy's own
     * setter.
     */
    public static CustomSupplement f(Realm realm, b_2 columnInfo,
        CustomSupplement newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomSupplement) cachedRealmObject;
        }

        Table table = realm.l4(CustomSupplement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.e, newObject.realmGet$id());
        builder.I3(columnInfo.f, newObject.realmGet$position());
        builder.l4(columnInfo.g, newObject.realmGet$title());

        // Create the the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.t4();
        ze realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add the fields that reference other Realm objects
        MediaList mediaObj = newObject.realmGet$media();
        // A null media still goes through the setter, so the link is cleared under the same checks
        // as a caller's write.
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                // The update flag is passed to f7.h unchanged.
                realmObjectCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Wraps an existing row in a new proxy instance
    static ze t(BaseRealm realm, Row row) {
        // The proxy is constructed between g and a on the context, the same order that h and l
        // use, here with the column info registered for this class.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(CustomSupplement.class), false, Collections.<String>emptyList());
        ze obj = new ze();
        objectContext.a();
        return obj;
    }

    /**
     * Inserts one object by primary key without building proxies and returns its row index. A live
     * proxy from a realm with the same path just returns its own index.
     */
    public static long p(Realm realm, CustomSupplement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(CustomSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CustomSupplement.class);
        long pkColumnIndex = columnInfo.e;
        // The id is boxed from an int, so it is never null and the lookup always runs.
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // When no row has the id, createRowWithPrimaryKey makes one. When one exists, Table.A0 is
        // called with the id before any column is written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The index is cached before media is handled, so f7.p can find this object in the cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$position(), false);
        String realmGet$title = object.realmGet$title();
        // A null title leaves the column as it was, and a null media leaves the link as it was; r
        // writes null in both cases instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * This is the batch form of p over an iterator and shares one table pointer and one column
     * info. Objects already in the cache are skipped, so each source is written at most once per
     * cache.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(CustomSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CustomSupplement.class);
        long pkColumnIndex = columnInfo.e;
        CustomSupplement object = null;
        while (objects.hasNext()) {
            object = (CustomSupplement) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy from a realm with the same path is only recorded with its own row index
            // and is not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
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

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.p(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachemedia, false);
            }
        }
    }

    /**
     * Works like p, but an existing row with the same id is reused without calling A0, and every
     * column is rewritten: a null title is stored as null and a null media clears the link. For
     * example, a row with id 7 and title "A" ends with a null title when the object has id 7 and
     * no title, where p would keep "A".
     */
    public static long r(Realm realm, CustomSupplement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(CustomSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CustomSupplement.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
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

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Media goes through f7.r here, where p uses f7.p.
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        return rowIndex;
    }

    /**
     * This is the batch form of r over an iterator, with the same cache skipping and same-path
     * proxy shortcut as q.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.l4(CustomSupplement.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(CustomSupplement.class);
        long pkColumnIndex = columnInfo.e;
        CustomSupplement object = null;
        while (objects.hasNext()) {
            object = (CustomSupplement) objects.next();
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
            long rowIndex = -1L;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == -1L) {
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

            MediaList mediaObj = object.realmGet$media();
            if (mediaObj != null) {
                Long cachemedia = cache.get(mediaObj);
                if (cachemedia == null) {
                    cachemedia = f7.r(realm, mediaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachemedia, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }
        }
    }

    /**
     * Builds or updates an object from a JSONObject. With update set and a row found for "id",
     * that row is wrapped and only the keys present in the JSON are written; otherwise N3 creates
     * a new object from "id". For example, {"id":4,"title":null} with update true and row 4
     * present clears the title and leaves position and media unchanged.
     */
    public static CustomSupplement l(Realm realm,
        JSONObject json, boolean update)
        throws JSONException {
        // Receives only "media", and only when the JSON carries that key, before the list is
        // passed to N3.
        final List<String> excludeFields = new ArrayList<String>(1);
        ze obj = null;
        if (update) {
            Table table = realm.l4(CustomSupplement.class);
            long pkColumnIndex = ((b_2) realm.B1().j(CustomSupplement.class)).e;
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                // The lookup reads the id with getLong, while creation below uses getInt.
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(CustomSupplement.class), false, Collections.<String> emptyList());
                    obj = new ze();
                } finally {
                    objectContext.a();
                }
            }
        }

        if (obj == null) {
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id reaches N3 as null.
                    obj = (ze) realm.N3(CustomSupplement.class, null, true, excludeFields);
                } else {
                    obj = (ze) realm.N3(CustomSupplement.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("position")) {
            if (json.isNull("position")) {
                // position has no null value: an explicit null throws, while a missing key leaves
                // the field alone.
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
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // A nested media object goes to f7.l with the same update flag.
                obj.realmSet$media(f7.l(realm, json.getJSONObject("media"), update));
            }
        }
        return obj;
    }

    /**
     * Reads one object from the stream into a plain CustomSupplement, then passes it to
     * copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown names are
     * skipped, a null id or position throws, and a missing id throws once the object is closed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomSupplement m(Realm realm, JsonReader reader)
        throws IOException {
        CustomSupplement obj = new CustomSupplement();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, leaving the reader past that
                    // value.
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
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    obj.realmSet$media(f7.m(realm, reader));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id is checked only after endObject, so it may appear anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate copies the unmanaged object into the Realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The builder is given 4 and 0 up front, and exactly four properties follow. media is declared
     * as an OBJECT link to "MediaList".
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomSupplement", false, 4, 0);
        // Of the three flags, id alone has the first one set, which matches its use as the primary
        // key elsewhere. title alone has all three cleared, and it is the only column that the
        // setters and r accept as null.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }
}
