/*
 * Backs GroupUserStat objects with rows of a Realm table of ten columns: nine scalar fields and
 * one link to a MediaList row. The nested b_2 holds the column keys, looked up by name from the
 * schema. Each proxy reads and writes its row through those keys, using the ProxyState d and the
 * column info c that b() takes from the BaseRealm.T context; t() fills that context before it
 * constructs a proxy. Static helpers copy unmanaged objects in (h and f through an
 * OsObjectBuilder, p/q/r/s through native table calls), copy managed ones out (j), and build
 * objects from JSON trees or streams (l, m). MediaList links are handed to the matching static
 * methods of f7, which share the same identity cache, so a MediaList already in the cache is
 * linked rather than copied again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.group.GroupUserStat;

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

/**
 * Managed proxy for {@link GroupUserStat}; its accessors read and write the columns of the
 * object's row in the Realm table.
 */
@SuppressWarnings("all")
public class f9 extends GroupUserStat
    implements
        RealmObjectProxy,
        com_allarix_models_group_GroupUserStatRealmProxyInterface {

    /**
     * Column keys used by every accessor of this proxy. b() sets it from objectContext.c(), cast
     * to b_2.
     */
    private b_2 c;
    /**
     * Gives this proxy its realm through f() and its row through g(). It stays null until b()
     * runs, and b() uses that null as its run-once guard.
     */
    private ProxyState<GroupUserStat> d;
    @SuppressWarnings("unused")
    private static final String f = "";

    // Column keys of the GroupUserStat table.
    static final class b_2 extends ColumnInfo {
        /**
         * Key of the userId column. The constructor fills f through n, in order, with the keys for
         * username, type, points7, steps7, weightChange7, points30, steps30, weightChange30 and
         * media.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;

        /**
         * Looks up each column by its field name in the GroupUserStat schema. The 10 passed to
         * super equals the number of keys assigned here and the number of properties declared in
         * k().
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GroupUserStat");
            this.e = b("userId", "userId", objectSchemaInfo);
            this.f = b("username", "username", objectSchemaInfo);
            this.g = b("type", "type", objectSchemaInfo);
            this.h = b("points7", "points7", objectSchemaInfo);
            this.i = b("steps7", "steps7", objectSchemaInfo);
            this.j = b("weightChange7", "weightChange7", objectSchemaInfo);
            this.k = b("points30", "points30", objectSchemaInfo);
            this.l = b("steps30", "steps30", objectSchemaInfo);
            this.m = b("weightChange30", "weightChange30", objectSchemaInfo);
            this.n = b("media", "media", objectSchemaInfo);
        }

        /**
         * Copy constructor: d copies all ten keys from src, so the copy addresses the same
         * columns. c() uses it and passes its mutable flag through.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            // Returns a fresh b_2 built by the copy constructor, so the new instance starts with
            // this one's ten keys.
            return new f9.b_2(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be b_2 instances or these casts throw ClassCastException. Only
            // the ten key fields are copied.
            final f9.b_2 src = (f9.b_2) rawSrc;
            final f9.b_2 dst = (f9.b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }

    /**
     * Built once at class load by k(). n() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo g = k();

    /**
     * Instances are made by t(), which hands the realm, row and column info to the thread's object
     * context before this constructor runs.
     */
    f9() {
        d.p();
    }

    // Returns the object itself if it already belongs to this Realm, otherwise a managed copy of it.
    @SuppressWarnings("cast")
    public static GroupUserStat h(Realm realm, b_2 columnInfo, GroupUserStat object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy whose realm has the same z1() string as this one is returned as is.
        // If that realm's d value differs from this realm's, an IllegalArgumentException is thrown
        // instead. Frozen and unmanaged objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The cache maps each source object to the proxy already made for it in this copy pass, so
        // an object met twice yields the same managed instance. Only an uncached object reaches f.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupUserStat) cachedRealmObject;
        } else {
            return f(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new managed row holding the values of the given object.
    public static GroupUserStat f(Realm realm, b_2 columnInfo, GroupUserStat newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // f is public and repeats the cache lookup, so a graph whose objects share references gets
        // one new row per distinct source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupUserStat) cachedRealmObject;
        }

        // Scalar values are staged with the builder call that fits each Java type: I3 for the int
        // userId, l4 for the two strings, J3 for the four longs and w3 for the two doubles. Media
        // is left out of the builder and set below.
        Table table = realm.l4(GroupUserStat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.I3(columnInfo.e, newObject.realmGet$userId());
        builder.l4(columnInfo.f, newObject.realmGet$username());
        builder.l4(columnInfo.g, newObject.realmGet$type());
        builder.J3(columnInfo.h, newObject.realmGet$points7());
        builder.J3(columnInfo.i, newObject.realmGet$steps7());
        builder.w3(columnInfo.j, newObject.realmGet$weightChange7());
        builder.J3(columnInfo.k, newObject.realmGet$points30());
        builder.J3(columnInfo.l, newObject.realmGet$steps30());
        builder.w3(columnInfo.m, newObject.realmGet$weightChange30());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.t4();
        // t wraps the new row in a proxy. The proxy is cached before media is resolved, so a
        // MediaList path that leads back to newObject finds this copy instead of copying it again.
        f9 realmObjectCopy = t(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        MediaList mediaObj = newObject.realmGet$media();
        // A null media clears the link, and a MediaList already in the cache is linked directly.
        // Otherwise f7.h copies it, using the MediaList column info from the realm's schema and
        // the same update flag, cache and flags.
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Builds an unmanaged copy of a managed object, following links up to maxDepth.
    public static GroupUserStat j(GroupUserStat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth yields null. With maxDepth 0 the top object is copied, but its
        // media becomes null because the recursive call passes depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, for each managed object, the unmanaged copy and the shallowest depth at
        // which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupUserStat unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GroupUserStat();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GroupUserStat) cachedObject.b;
            } else {
                unmanagedObject = (GroupUserStat) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        GroupUserStat unmanagedCopy = unmanagedObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The nine scalars are copied through the managed getters into the plain setters of the
        // unmanaged instance. Strings keep the references the getters return.
        unmanagedCopy.realmSet$userId(realmObject.realmGet$userId());
        unmanagedCopy.realmSet$username(realmObject.realmGet$username());
        unmanagedCopy.realmSet$type(realmObject.realmGet$type());
        unmanagedCopy.realmSet$points7(realmObject.realmGet$points7());
        unmanagedCopy.realmSet$steps7(realmObject.realmGet$steps7());
        unmanagedCopy.realmSet$weightChange7(realmObject.realmGet$weightChange7());
        unmanagedCopy.realmSet$points30(realmObject.realmGet$points30());
        unmanagedCopy.realmSet$steps30(realmObject.realmGet$steps30());
        unmanagedCopy.realmSet$weightChange30(realmObject.realmGet$weightChange30());

        // Deep copy of media
        unmanagedCopy.realmSet$media(f7.j(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Returns the instance held in the cache, so callers sharing the cache get one unmanaged
        // copy per managed object.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // A non-null d means b() has already run, so later calls leave the state untouched.
        if (this.d != null) {
            return;
        }
        // The same BaseRealm.T accessor is used by t(), so the values read here are the ones t()
        // placed before constructing this proxy. The cast requires the context's column info to be
        // a b_2.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        this.c = (b_2) objectContext.c();
        this.d = new ProxyState<GroupUserStat>(this);
        // The new ProxyState receives, in this order, the context's e(), f(), b() and d() values
        // through its r, s, o and q setters.
        d.r(objectContext.e());
        d.s(objectContext.f());
        d.o(objectContext.b());
        d.q(objectContext.d());
    }

    @Override
    public ProxyState<?> a() {
        // Exposes d to the static helpers, which read its f() realm and its g() row key.
        return d;
    }

    @Override
    public int realmGet$userId() {
        d.f().I();
        // The column value is read as a long, and the cast keeps its low 32 bits. Values written
        // by the int setter, such as 7, read back unchanged.
        return (int) d.g().E(c.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$userId(int value) {
        // There are two write paths. When d.i() is true, the value goes through the row's table
        // with a trailing true, and nothing is written if d.d() is false. Otherwise the value is
        // written to the row directly.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            // T() is the row key, the same key the static writers p and r return.
            row.c().t0(c.e, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        d.f().I();
        return d.g().O(c.f);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$username(String value) {
        // Username is nullable in k(). On the table path a null is stored with u0 and a string
        // with x0; on the direct path n stores the null and a stores the string.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.f, row.T(), true);
                return;
            }
            row.c().x0(c.f, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.f);
                return;
            }
            d.g().a(c.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        d.f().I();
        return d.g().O(c.g);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$type(String value) {
        // Same null handling as username: a null takes the u0 or n call and returns before the
        // string write.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            if (value == null) {
                row.c().u0(c.g, row.T(), true);
                return;
            }
            row.c().x0(c.g, row.T(), value, true);
        } else {
            d.f().I();
            if (value == null) {
                d.g().n(c.g);
                return;
            }
            d.g().a(c.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$points7() {
        d.f().I();
        // Read as a long, matching the INTEGER column declared in k(), with no narrowing.
        return d.g().E(c.h);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$points7(long value) {
        // Same two-path write as userId, with the long stored unchanged through t0 or h.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.h, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$steps7() {
        d.f().I();
        return d.g().E(c.i);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$steps7(long value) {
        // Same two-path long write as points7, aimed at the steps7 key.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.i, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$weightChange7() {
        d.f().I();
        // Doubles are read with p and written with p0 or R, unlike the integer columns, which use
        // E, t0 and h.
        return d.g().p(c.j);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$weightChange7(double value) {
        // Same two-path pattern as the long setters, with p0 on the table path and R on the direct
        // path.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().p0(c.j, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$points30() {
        d.f().I();
        return d.g().E(c.k);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$points30(long value) {
        // Same two-path long write as points7, aimed at the points30 key.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.k, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$steps30() {
        d.f().I();
        return d.g().E(c.l);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$steps30(long value) {
        // Same two-path long write, aimed at the steps30 key.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().t0(c.l, row.T(), value, true);
        } else {
            d.f().I();
            d.g().h(c.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$weightChange30() {
        d.f().I();
        return d.g().p(c.m);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$weightChange30(double value) {
        // Same two-path double write as weightChange7, aimed at the weightChange30 key.
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            final Row row = d.g();
            row.c().p0(c.m, row.T(), value, true);
        } else {
            d.f().I();
            d.g().R(c.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public MediaList realmGet$media() {
        d.f().I();
        // An empty link, reported by M, yields null. Otherwise J0 builds a MediaList for the key
        // that r returns, with false and an empty list as its last two arguments.
        if (d.g().M(c.n)) {
            return null;
        }
        return d.f().J0(MediaList.class, d.g().r(c.n), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$media(MediaList value) {
        // The cast requires this proxy's realm to be a Realm, because copyToRealm below is called
        // on it.
        Realm realm = (Realm) d.f();
        if (d.i()) {
            if (!d.d()) {
                return;
            }
            // On the table path the call does nothing when d.e() contains "media".
            if (d.e().contains("media")) {
                return;
            }
            // An unmanaged MediaList is first copied in with copyToRealm, since the link is set
            // from the row key that only a proxy exposes through the cast below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = d.g();
            if (value == null) {
                // A null value clears the link with J instead of storing a key. The direct path
                // below does the same.
                row.J(c.n);
            } else {
                d.c(value);
                row.c().s0(c.n, row.T(), ((RealmObjectProxy) value).a().g().T(), true);
            }
        } else {
            d.f().I();
            if (value == null) {
                d.g().J(c.n);
            } else {
                d.c(value);
                d.g().g(c.n, ((RealmObjectProxy) value).a().g().T());
            }
        }
    }

    private static OsObjectSchemaInfo k() {
        // Declares the ten properties under the same names b_2 looks up, with 10 as the property
        // count. Only username and type pass false as the last flag, the two fields whose setters
        // and parsers accept null. Media is added through b as an OBJECT link to MediaList.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GroupUserStat", false, 10, 0);
        builder.d("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "username", RealmFieldType.STRING, false, false, false);
        builder.d("", "type", RealmFieldType.STRING, false, false, false);
        builder.d("", "points7", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "steps7", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "weightChange7", RealmFieldType.DOUBLE, false, false, true);
        builder.d("", "points30", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "steps30", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "weightChange30", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    public static OsObjectSchemaInfo n() {
        // Returns the schema built once at class load, not a new one.
        return g;
    }

    public static b_2 i(OsSchemaInfo schemaInfo) {
        // Creates a fresh b_2 for the given schema, repeating the name lookups on each call.
        return new b_2(schemaInfo);
    }

    public static String o() {
        // Same table name that k() declares and that b_2 looks up.
        return "GroupUserStat";
    }

    public static final class a_2 {
        public static final String a = "GroupUserStat";
    }

    // Writes the object into a new row unless it already belongs to this Realm; returns the row key.
    public static long p(Realm realm, GroupUserStat object, Map<RealmModel, Long> cache) {
        // A non-frozen object already live in a realm with the same z1() string is not written
        // again; its existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(GroupUserStat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GroupUserStat.class);
        // The new key is cached as soon as the row exists, before any column value or link is
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Every native setter gets the raw table pointer, a column key from b_2, the new row key
        // and a trailing false.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$userId(), false);
        String realmGet$username = object.realmGet$username();
        // Null strings are skipped rather than written, so the column keeps whatever the new row
        // starts with. r writes nulls explicitly instead.
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$username, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$points7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$steps7(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$weightChange7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$points30(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$steps30(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$weightChange30(), false);

        MediaList mediaObj = object.realmGet$media();
        // A MediaList already written in this pass reuses its cached key; otherwise f7.p writes it
        // and returns the key to link. A null media leaves the link untouched.
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = f7.p(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachemedia, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of p. The table, its pointer and the column info are fetched once for the whole
     * iterator, not per object.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GroupUserStat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GroupUserStat.class);
        GroupUserStat object = null;
        while (objects.hasNext()) {
            // Each element is cast to GroupUserStat, so an iterator holding another model type
            // throws ClassCastException.
            object = (GroupUserStat) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator, or already written through a link, produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A live object of this realm only records its existing key, and no new row is
                    // created for it.
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$userId(), false);
                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$username, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$points7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$steps7(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$weightChange7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$points30(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$steps30(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$weightChange30(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        // f7.p shares this cache, so MediaList objects linked from several stats
                        // in the batch are written once.
                        cachemedia = f7.p(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachemedia, false);
                }

            }
        }
    }

    // Like p, but also writes nulls and clears the media link when a value is missing.
    public static long r(Realm realm, GroupUserStat object, Map<RealmModel, Long> cache) {
        // Same early return as p for a non-frozen object already live in this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                return objProxy.a().g().T();
            }
        }
        Table table = realm.l4(GroupUserStat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GroupUserStat.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$userId(), false);
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$username, false);
        } else {
            // Unlike p, a null string is written explicitly. Example: username null and type "a"
            // produce a nativeSetNull on the username column and a nativeSetString on the type
            // column.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$points7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$steps7(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$weightChange7(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$points30(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$steps30(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$weightChange30(), false);

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                // Uses f7.r rather than f7.p, so the linked MediaList follows the same
                // explicit-null rules.
                cachemedia = f7.r(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachemedia, false);
        } else {
            // A missing media clears the link with nativeNullifyLink instead of leaving it
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of r, with the same cache-based skipping and in-realm shortcut as q.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.l4(GroupUserStat.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.B1().j(GroupUserStat.class);
        GroupUserStat object = null;
        while (objects.hasNext()) {
            object = (GroupUserStat) objects.next();
            // Cached objects are passed over, so each distinct object gets at most one row per
            // batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.a().f() != null && objProxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, objProxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$userId(), false);
                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$points7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$steps7(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$weightChange7(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$points30(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$steps30(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$weightChange30(), false);

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = f7.r(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cachemedia, false);
                } else {
                    // Same as r: a null media explicitly clears the link on the new row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                }

            }
        }
    }

    // Creates a managed object and fills it from the fields present in the JSON object.
    public static GroupUserStat l(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON has a media key, media goes into the excluded list passed to O3 and is set
        // afterwards from the parsed nested object.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("media")) {
            excludeFields.add("media");
        }
        // The object is created before any field is read. Each field below is set only when its
        // key is present, so absent keys keep the values the new object starts with.
        GroupUserStat obj = realm.O3(GroupUserStat.class, true, excludeFields);

        if (json.has("userId")) {
            // An explicit JSON null on a non-nullable field throws IllegalArgumentException, while
            // username and type accept null.
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                obj.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                obj.realmSet$username(null);
            } else {
                obj.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("points7")) {
            if (json.isNull("points7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'points7' to null.");
            } else {
                obj.realmSet$points7((long) json.getLong("points7"));
            }
        }
        if (json.has("steps7")) {
            if (json.isNull("steps7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'steps7' to null.");
            } else {
                obj.realmSet$steps7((long) json.getLong("steps7"));
            }
        }
        if (json.has("weightChange7")) {
            if (json.isNull("weightChange7")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightChange7' to null.");
            } else {
                obj.realmSet$weightChange7((double) json.getDouble("weightChange7"));
            }
        }
        if (json.has("points30")) {
            if (json.isNull("points30")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'points30' to null.");
            } else {
                obj.realmSet$points30((long) json.getLong("points30"));
            }
        }
        if (json.has("steps30")) {
            if (json.isNull("steps30")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'steps30' to null.");
            } else {
                obj.realmSet$steps30((long) json.getLong("steps30"));
            }
        }
        if (json.has("weightChange30")) {
            if (json.isNull("weightChange30")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weightChange30' to null.");
            } else {
                obj.realmSet$weightChange30((double) json.getDouble("weightChange30"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                // The nested object is parsed by f7.l with the same update flag and then linked
                // through the setter.
                MediaList mediaObj = f7.l(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        return obj;
    }

    // Reads an unmanaged object from the JSON stream and copies it into the Realm.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GroupUserStat m(Realm realm, JsonReader reader) throws IOException {
        // Fields are gathered in an unmanaged GroupUserStat. This realm receives the object only
        // through the copyToRealm call at the end.
        GroupUserStat obj = new GroupUserStat();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // A JSON null is consumed with skipValue before the exception for a non-nullable
                // field is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    obj.realmSet$userId((int) reader.nextInt());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$username(null);
                } else {
                    obj.realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("points7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'points7' to null.");
                } else {
                    obj.realmSet$points7((long) reader.nextLong());
                }
            } else if (name.equals("steps7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'steps7' to null.");
                } else {
                    obj.realmSet$steps7((long) reader.nextLong());
                }
            } else if (name.equals("weightChange7")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightChange7' to null.");
                } else {
                    obj.realmSet$weightChange7((double) reader.nextDouble());
                }
            } else if (name.equals("points30")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'points30' to null.");
                } else {
                    obj.realmSet$points30((long) reader.nextLong());
                }
            } else if (name.equals("steps30")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'steps30' to null.");
                } else {
                    obj.realmSet$steps30((long) reader.nextLong());
                }
            } else if (name.equals("weightChange30")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weightChange30' to null.");
                } else {
                    obj.realmSet$weightChange30((double) reader.nextDouble());
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    // f7.m reads the nested object from the same reader, leaving it at this
                    // object's next member.
                    MediaList mediaObj = f7.m(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else {
                // Unknown keys are skipped, so extra JSON members do not stop the parse.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. copyToRealm then returns the managed copy rather
        // than obj.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // Wraps an existing row in a new proxy instance.
    static f9 t(BaseRealm realm, Row row) {
        // Passes the realm, row and GroupUserStat column info to objectContext.g, constructs the
        // proxy, then calls objectContext.a. The new proxy's b() reads its state from this same
        // BaseRealm.T context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(GroupUserStat.class), false, Collections.<String> emptyList());
        f9 obj = new f9();
        objectContext.a();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when both are f9 instances. Their realms must match on the
        // z1() string, on a2() and on p's version ID, and their rows on table name P() and key
        // T(). Field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        f9 aGroupUserStat = (f9)o;

        BaseRealm realm = d.f();
        BaseRealm otherRealm = aGroupUserStat.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // Null-safe comparison: two null strings count as equal, while one null and one non-null
        // differ.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = d.g().c().P();
        String otherTableName = aGroupUserStat.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.g().T() != aGroupUserStat.d.g().T()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the z1() string, the table name and the row key in the 17/31 pattern. a2() and
        // the version ID used by equals are left out, which still gives equal objects equal
        // hashes.
        String realmName = d.f().z1();
        String tableName = d.g().c().P();
        long rowIndex = d.g().T();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 4294967297 XOR 1 is 4294967296, whose low
        // 32 bits give 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupUserStat = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points7:");
        stringBuilder.append(realmGet$points7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps7:");
        stringBuilder.append(realmGet$steps7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightChange7:");
        stringBuilder.append(realmGet$weightChange7());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points30:");
        stringBuilder.append(realmGet$points30());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps30:");
        stringBuilder.append(realmGet$steps30());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightChange30:");
        stringBuilder.append(realmGet$weightChange30());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Media prints only the word MediaList or null, never the linked object's contents.
        // Example output begins GroupUserStat = proxy[{userId:3},{username:null}.
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
