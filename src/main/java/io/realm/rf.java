/*
 * Backs the UserSupplementHistory model with a 17-column Realm table. It builds the schema
 * description, caches each column's key in b_2, and implements every realmGet$ and realmSet$
 * accessor against a database row. Static helpers move objects in and out of a Realm: f and h copy
 * through an OsObjectBuilder, p/q and r/s write rows directly, j builds a detached copy down to a
 * depth limit, and l and m create objects from JSON. Each helper hands the linked MediaList to the
 * f7 method with the same letter, or to f7.h from f. Instance accessors depend on d and c, which
 * b() fills from the thread-local context that t prepares around construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.supplements.UserSupplementHistory;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class rf extends UserSupplementHistory implements RealmObjectProxy, sf {
    private static final String f = "";
    /**
     * Built once when the class loads, by k(). n() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo g = k();
    /**
     * Column keys for this proxy's table. b() assigns them from the object context, and every
     * getter and setter reads its column argument from here.
     */
    private b_2 c;
    /**
     * Per-proxy state that each accessor goes through to reach the realm and the row. It stays
     * null until b() runs.
     */
    private ProxyState<UserSupplementHistory> d;

    /**
     * Holds one long per model field, from e for id through u for media, in the same order k()
     * declares the columns. The count passed to super(17) matches the 17 fields. Adding a column
     * means adding a field here, an assignment in the schema constructor and a line in d().
     */
    static final class b_2 extends ColumnInfo {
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
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;

        /**
         * The object schema is looked up by the table name "UserSupplementHistory", the same
         * string o() and a_2.a return. Every one of the 17 entries passes the same name twice, so
         * field and column names coincide, and the value stored is later used as the column
         * argument of every row read and write.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserSupplementHistory");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("title", "title", objectSchemaInfo);
            this.g = b("catName", "catName", objectSchemaInfo);
            this.h = b("isCustom", "isCustom", objectSchemaInfo);
            this.i = b("isActive", "isActive", objectSchemaInfo);
            this.j = b("startedAt", "startedAt", objectSchemaInfo);
            this.k = b("lastTakenAt", "lastTakenAt", objectSchemaInfo);
            this.l = b("totalTaken", "totalTaken", objectSchemaInfo);
            this.m = b("frequency", "frequency", objectSchemaInfo);
            this.n = b("selectedDays", "selectedDays", objectSchemaInfo);
            this.o = b("time1", "time1", objectSchemaInfo);
            this.p = b("time2", "time2", objectSchemaInfo);
            this.q = b("time3", "time3", objectSchemaInfo);
            this.r = b("reminder1", "reminder1", objectSchemaInfo);
            this.s = b("reminder2", "reminder2", objectSchemaInfo);
            this.t = b("reminder3", "reminder3", objectSchemaInfo);
            this.u = b("media", "media", objectSchemaInfo);
        }

        /**
         * The superclass copies its own state first. d(copy, this) then copies the 17 column
         * longs, so a copy starts with the same column keys as its source.
         */
        b_2(ColumnInfo copy, boolean mutable) {
            super(copy, mutable);
            d(copy, this);
        }

        /**
         * The base class uses this to make copies. It always goes through the copy constructor, so
         * the copy is filled by d() below.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments must really be b_2 instances, or the casts throw ClassCastException.
         * Every column field has to be listed here: a field left out stays at 0 in any copy made
         * through c(mutable).
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            b_2 src = (b_2) rawSrc;
            b_2 dst = (b_2) rawDst;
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
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
        }
    }

    /**
     * Package-private, so construction is limited to io.realm code such as t, which surrounds this
     * call with the thread-local context setup.
     */
    rf() {
        this.d.p();
    }

    /**
     * Declares the columns in the order b_2 reads them: INTEGER id, STRING title and catName,
     * BOOLEAN isCustom and isActive, DATE startedAt and lastTakenAt, INTEGER totalTaken and
     * frequency, STRING selectedDays, time1-3 and reminder1-3, and an OBJECT link named media.
     */
    private static OsObjectSchemaInfo k() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserSupplementHistory", false, 17, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // The final true flag appears only on id, isCustom, isActive, totalTaken and frequency.
        // Those are the same five fields that l and m refuse to set from a JSON null. The other
        // twelve value columns carry false.
        builder.d("", "id", realmFieldType, false, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        builder.d("", "title", realmFieldType2, false, false, false);
        builder.d("", "catName", realmFieldType2, false, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.BOOLEAN;
        builder.d("", "isCustom", realmFieldType3, false, false, true);
        builder.d("", "isActive", realmFieldType3, false, false, true);
        RealmFieldType realmFieldType4 = RealmFieldType.DATE;
        builder.d("", "startedAt", realmFieldType4, false, false, false);
        builder.d("", "lastTakenAt", realmFieldType4, false, false, false);
        builder.d("", "totalTaken", realmFieldType, false, false, true);
        builder.d("", "frequency", realmFieldType, false, false, true);
        builder.d("", "selectedDays", realmFieldType2, false, false, false);
        builder.d("", "time1", realmFieldType2, false, false, false);
        builder.d("", "time2", realmFieldType2, false, false, false);
        builder.d("", "time3", realmFieldType2, false, false, false);
        builder.d("", "reminder1", realmFieldType2, false, false, false);
        builder.d("", "reminder2", realmFieldType2, false, false, false);
        builder.d("", "reminder3", realmFieldType2, false, false, false);
        // The link column names its target table by the string "MediaList". That table must
        // therefore exist in the same schema for this description to be usable.
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        return builder.g();
    }

    /**
     * Copies an object that is not yet in this realm into a new row and returns the proxy for that
     * row. Every value field is written through one OsObjectBuilder in a single step. The media
     * link is set afterwards on the new proxy. The map is shared across the whole copy, so one
     * source object is never turned into two rows.
     */
    public static UserSupplementHistory f(Realm realm, b_2 userSupplementHistoryColumnInfo, UserSupplementHistory userSupplementHistory, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // If this exact source object was already copied earlier in the same pass, its proxy is
        // returned and nothing new is written.
        RealmObjectProxy cachedProxy = map.get(userSupplementHistory);
        if (cachedProxy != null) {
            return (UserSupplementHistory) cachedProxy;
        }
        Table table = realm.l4(UserSupplementHistory.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // Each builder call pairs a column key from the column info with the value from the
        // matching getter. Primitive values are boxed first with Boolean.valueOf or
        // Integer.valueOf.
        osObjectBuilder.I3(userSupplementHistoryColumnInfo.e, userSupplementHistory.realmGet$id());
        osObjectBuilder.l4(userSupplementHistoryColumnInfo.f, userSupplementHistory.realmGet$title());
        osObjectBuilder.l4(userSupplementHistoryColumnInfo.g, userSupplementHistory.realmGet$catName());
        osObjectBuilder.x2(userSupplementHistoryColumnInfo.h, Boolean.valueOf(userSupplementHistory.realmGet$isCustom()));
        osObjectBuilder.x2(userSupplementHistoryColumnInfo.i, Boolean.valueOf(userSupplementHistory.realmGet$isActive()));
        osObjectBuilder.n3(userSupplementHistoryColumnInfo.j, userSupplementHistory.realmGet$startedAt());
        osObjectBuilder.n3(userSupplementHistoryColumnInfo.k, userSupplementHistory.realmGet$lastTakenAt());
        osObjectBuilder.I3(userSupplementHistoryColumnInfo.l, Integer.valueOf(userSupplementHistory.realmGet$totalTaken()));
        osObjectBuilder.I3(userSupplementHistoryColumnInfo.m, Integer.valueOf(userSupplementHistory.realmGet$frequency()));
        osObjectBuilder.l4(userSupplementHistoryColumnInfo.n, userSupplementHistory.realmGet$selectedDays());
        osObjectBuilder.l4(userSupplementHistoryColumnInfo.o, userSupplementHistory.realmGet$time1());
        osObjectBuilder.l4(userSupplementHistoryColumnInfo.p, userSupplementHistory.realmGet$time2());
        osObjectBuilder.l4(userSupplementHistoryColumnInfo.q, userSupplementHistory.realmGet$time3());
        osObjectBuilder.l4(userSupplementHistoryColumnInfo.r, userSupplementHistory.realmGet$reminder1());
        osObjectBuilder.l4(userSupplementHistoryColumnInfo.s, userSupplementHistory.realmGet$reminder2());
        osObjectBuilder.l4(userSupplementHistoryColumnInfo.t, userSupplementHistory.realmGet$reminder3());
        // The Row that t4 yields is wrapped by t, which builds a proxy of this class through the
        // thread-local object context.
        rf newProxyInstance = t(realm, osObjectBuilder.t4());
        // The new proxy is recorded before media is handled. Any later lookup of this source
        // object during the same copy then finds the row already made.
        map.put(userSupplementHistory, newProxyInstance);
        // There are three cases for the link. Null clears the link. A MediaList already in the map
        // reuses the proxy made for it. Anything else goes to f7.h together with the MediaList
        // column info from the realm's schema, and the returned object is linked.
        MediaList realmGet$media = userSupplementHistory.realmGet$media();
        if (realmGet$media == null) {
            newProxyInstance.realmSet$media(null);
        } else {
            MediaList mediaList = (MediaList) map.get(realmGet$media);
            if (mediaList != null) {
                newProxyInstance.realmSet$media(mediaList);
            } else {
                newProxyInstance.realmSet$media(f7.h(realm, (f7.b_2) realm.B1().j(MediaList.class), realmGet$media, update, map, set));
            }
        }
        return newProxyInstance;
    }

    /**
     * Entry point for copying. It returns the argument unchanged when it is already a live proxy
     * of the same realm, throws when the proxy belongs to a realm on another thread, and otherwise
     * copies through f.
     */
    public static UserSupplementHistory h(Realm realm, b_2 userSupplementHistoryColumnInfo, UserSupplementHistory userSupplementHistory, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A frozen object never takes the early return: it falls through and is copied like an
        // unmanaged one.
        if ((userSupplementHistory instanceof RealmObjectProxy) && !RealmObject.isFrozen(userSupplementHistory)) {
            RealmObjectProxy proxy = (RealmObjectProxy) userSupplementHistory;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // The two realms' d fields are compared by reference. Any difference is reported
                // as a realm on another thread.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the z1() values of both realms are equal, the object already lives in this
                // realm, so no copy is made.
                if (otherRealm.z1().equals(realm.z1())) {
                    return userSupplementHistory;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        RealmObjectProxy cachedProxy = map.get(userSupplementHistory);
        // The map check is repeated here so an object seen earlier in the pass returns its
        // existing proxy before f is entered.
        return cachedProxy != null ? (UserSupplementHistory) cachedProxy : f(realm, userSupplementHistoryColumnInfo, userSupplementHistory, update, map, set);
    }

    /**
     * Creates fresh column info for this table from the given schema. It uses the schema-reading
     * constructor, not the copy constructor.
     */
    public static b_2 i(OsSchemaInfo osSchemaInfo) {
        return new b_2(osSchemaInfo);
    }

    /**
     * Builds a plain, unmanaged UserSupplementHistory holding the same values as a managed one. It
     * recurses into media, adding one depth level per link. The map remembers each source's copy
     * and the shallowest depth it was reached at, so shared objects yield one copy. Objects beyond
     * maxDepth become null.
     */
    public static UserSupplementHistory j(UserSupplementHistory userSupplementHistory, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        UserSupplementHistory userSupplementHistory2;
        // A null source, or one deeper than allowed, yields null. With maxDepth 0, the root at
        // depth 0 is copied and its media is requested at depth 1.
        if (currentDepth > maxDepth || userSupplementHistory == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(userSupplementHistory);
        // On first sight a new detached object is created and recorded with the current depth,
        // before its fields are filled, so a cycle back to it finds the entry.
        if (cacheData == null) {
            userSupplementHistory2 = new UserSupplementHistory();
            map.put(userSupplementHistory, new RealmObjectProxy.CacheData<>(currentDepth, userSupplementHistory2));
        } else {
            // Already copied at this depth or a shallower one, so the earlier copy is complete
            // enough and is returned as is.
            if (currentDepth >= cacheData.a) {
                return (UserSupplementHistory) cacheData.b;
            }
            // The object was first reached deeper down, where its links may have been cut off. The
            // same copy is refilled from this shallower depth. For example, first reached at depth
            // 3 with maxDepth 3 and then again at depth 1, the record drops to 1 and media is
            // copied again from depth 2.
            UserSupplementHistory userSupplementHistory3 = (UserSupplementHistory) cacheData.b;
            cacheData.a = currentDepth;
            userSupplementHistory2 = userSupplementHistory3;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) userSupplementHistory).a().f();
        UserSupplementHistory userSupplementHistory4 = userSupplementHistory2;
        userSupplementHistory4.realmSet$id(userSupplementHistory.realmGet$id());
        userSupplementHistory4.realmSet$title(userSupplementHistory.realmGet$title());
        userSupplementHistory4.realmSet$catName(userSupplementHistory.realmGet$catName());
        userSupplementHistory4.realmSet$isCustom(userSupplementHistory.realmGet$isCustom());
        userSupplementHistory4.realmSet$isActive(userSupplementHistory.realmGet$isActive());
        userSupplementHistory4.realmSet$startedAt(userSupplementHistory.realmGet$startedAt());
        userSupplementHistory4.realmSet$lastTakenAt(userSupplementHistory.realmGet$lastTakenAt());
        userSupplementHistory4.realmSet$totalTaken(userSupplementHistory.realmGet$totalTaken());
        userSupplementHistory4.realmSet$frequency(userSupplementHistory.realmGet$frequency());
        userSupplementHistory4.realmSet$selectedDays(userSupplementHistory.realmGet$selectedDays());
        userSupplementHistory4.realmSet$time1(userSupplementHistory.realmGet$time1());
        userSupplementHistory4.realmSet$time2(userSupplementHistory.realmGet$time2());
        userSupplementHistory4.realmSet$time3(userSupplementHistory.realmGet$time3());
        userSupplementHistory4.realmSet$reminder1(userSupplementHistory.realmGet$reminder1());
        userSupplementHistory4.realmSet$reminder2(userSupplementHistory.realmGet$reminder2());
        userSupplementHistory4.realmSet$reminder3(userSupplementHistory.realmGet$reminder3());
        // Media is copied one level deeper, passing the same map and limit along.
        userSupplementHistory4.realmSet$media(f7.j(userSupplementHistory.realmGet$media(), currentDepth + 1, maxDepth, map));
        return userSupplementHistory2;
    }

    /**
     * The table name for this model. It is the same string the schema builder, b_2 and a_2.a use.
     */
    public static String o() {
        return "UserSupplementHistory";
    }

    /**
     * Returns the schema description cached in g. It is built once and the same instance is
     * returned on every call.
     */
    public static OsObjectSchemaInfo n() {
        return g;
    }

    /**
     * Writes one object straight into a new table row and returns that row's key. A string, date
     * or link that is null is skipped, leaving that column as the new row holds it. A live proxy
     * already in this realm writes nothing and returns its own row key.
     */
    public static long p(Realm realm, UserSupplementHistory userSupplementHistory, Map<RealmModel, Long> map) {
        if ((userSupplementHistory instanceof RealmObjectProxy) && !RealmObject.isFrozen(userSupplementHistory)) {
            RealmObjectProxy proxy = (RealmObjectProxy) userSupplementHistory;
            // Frozen objects skip this shortcut and are written as new rows.
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserSupplementHistory.class);
        long nativePtr = table.getNativePtr();
        // The column keys come from the realm's schema for this class, not from an instance field,
        // because this is a static path.
        b_2 userSupplementHistoryColumnInfo = (b_2) realm.B1().j(UserSupplementHistory.class);
        long createRow = OsObject.createRow(table);
        // The key is stored in the map before any column is written. A link reaching this object
        // later in the same insert then resolves to this row instead of creating another one.
        map.put(userSupplementHistory, Long.valueOf(createRow));
        // The id, flag and counter columns are written without a null check because their getters
        // return primitives.
        Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.e, createRow, userSupplementHistory.realmGet$id(), false);
        String realmGet$title = userSupplementHistory.realmGet$title();
        // A null title is simply not written. The same pattern repeats for every nullable string
        // and date below.
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.f, createRow, realmGet$title, false);
        }
        String realmGet$catName = userSupplementHistory.realmGet$catName();
        if (realmGet$catName != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.g, createRow, realmGet$catName, false);
        }
        Table.nativeSetBoolean(nativePtr, userSupplementHistoryColumnInfo.h, createRow, userSupplementHistory.realmGet$isCustom(), false);
        Table.nativeSetBoolean(nativePtr, userSupplementHistoryColumnInfo.i, createRow, userSupplementHistory.realmGet$isActive(), false);
        Date realmGet$startedAt = userSupplementHistory.realmGet$startedAt();
        if (realmGet$startedAt != null) {
            // Dates are stored as getTime() milliseconds, so 1 January 1970 UTC becomes 0.
            Table.nativeSetTimestamp(nativePtr, userSupplementHistoryColumnInfo.j, createRow, realmGet$startedAt.getTime(), false);
        }
        Date realmGet$lastTakenAt = userSupplementHistory.realmGet$lastTakenAt();
        if (realmGet$lastTakenAt != null) {
            Table.nativeSetTimestamp(nativePtr, userSupplementHistoryColumnInfo.k, createRow, realmGet$lastTakenAt.getTime(), false);
        }
        Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.l, createRow, userSupplementHistory.realmGet$totalTaken(), false);
        Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.m, createRow, userSupplementHistory.realmGet$frequency(), false);
        String realmGet$selectedDays = userSupplementHistory.realmGet$selectedDays();
        if (realmGet$selectedDays != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.n, createRow, realmGet$selectedDays, false);
        }
        String realmGet$time1 = userSupplementHistory.realmGet$time1();
        if (realmGet$time1 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.o, createRow, realmGet$time1, false);
        }
        String realmGet$time2 = userSupplementHistory.realmGet$time2();
        if (realmGet$time2 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.p, createRow, realmGet$time2, false);
        }
        String realmGet$time3 = userSupplementHistory.realmGet$time3();
        if (realmGet$time3 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.q, createRow, realmGet$time3, false);
        }
        String realmGet$reminder1 = userSupplementHistory.realmGet$reminder1();
        if (realmGet$reminder1 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.r, createRow, realmGet$reminder1, false);
        }
        String realmGet$reminder2 = userSupplementHistory.realmGet$reminder2();
        if (realmGet$reminder2 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.s, createRow, realmGet$reminder2, false);
        }
        String realmGet$reminder3 = userSupplementHistory.realmGet$reminder3();
        if (realmGet$reminder3 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.t, createRow, realmGet$reminder3, false);
        }
        // The linked MediaList reuses the row key already in the map. If it has none yet, it is
        // inserted through f7.p, and that row key is used for the link.
        MediaList realmGet$media = userSupplementHistory.realmGet$media();
        if (realmGet$media != null) {
            Long l = map.get(realmGet$media);
            if (l == null) {
                l = Long.valueOf(f7.p(realm, realmGet$media, map));
            }
            Table.nativeSetLink(nativePtr, userSupplementHistoryColumnInfo.u, createRow, l.longValue(), false);
        }
        return createRow;
    }

    /**
     * Inserts a batch the way p inserts one object. The table, native pointer and column info are
     * fetched once for the whole iterator. Nothing is returned: callers read each object's row key
     * from the map.
     */
    public static void q(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.l4(UserSupplementHistory.class);
        long nativePtr = table.getNativePtr();
        b_2 userSupplementHistoryColumnInfo = (b_2) realm.B1().j(UserSupplementHistory.class);
        while (it.hasNext()) {
            // Each element is cast to UserSupplementHistory. An element of another model class
            // makes the cast throw.
            UserSupplementHistory userSupplementHistory = (UserSupplementHistory) it.next();
            // An object that is already in the map, from earlier in this batch or from a linked
            // insert, is skipped. Duplicates in the iterator are therefore written once.
            if (!map.containsKey(userSupplementHistory)) {
                if ((userSupplementHistory instanceof RealmObjectProxy) && !RealmObject.isFrozen(userSupplementHistory)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) userSupplementHistory;
                    // A live proxy of this realm only records its existing row key, and the loop
                    // moves to the next element.
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        map.put(userSupplementHistory, Long.valueOf(proxy.a().g().T()));
                        continue;
                    }
                }
                // From here the steps match p: create the row, record its key, then write each
                // column, skipping nulls.
                long createRow = OsObject.createRow(table);
                map.put(userSupplementHistory, Long.valueOf(createRow));
                Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.e, createRow, userSupplementHistory.realmGet$id(), false);
                String realmGet$title = userSupplementHistory.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.f, createRow, realmGet$title, false);
                }
                String realmGet$catName = userSupplementHistory.realmGet$catName();
                if (realmGet$catName != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.g, createRow, realmGet$catName, false);
                }
                Table.nativeSetBoolean(nativePtr, userSupplementHistoryColumnInfo.h, createRow, userSupplementHistory.realmGet$isCustom(), false);
                Table.nativeSetBoolean(nativePtr, userSupplementHistoryColumnInfo.i, createRow, userSupplementHistory.realmGet$isActive(), false);
                Date realmGet$startedAt = userSupplementHistory.realmGet$startedAt();
                if (realmGet$startedAt != null) {
                    Table.nativeSetTimestamp(nativePtr, userSupplementHistoryColumnInfo.j, createRow, realmGet$startedAt.getTime(), false);
                }
                Date realmGet$lastTakenAt = userSupplementHistory.realmGet$lastTakenAt();
                if (realmGet$lastTakenAt != null) {
                    Table.nativeSetTimestamp(nativePtr, userSupplementHistoryColumnInfo.k, createRow, realmGet$lastTakenAt.getTime(), false);
                }
                Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.l, createRow, userSupplementHistory.realmGet$totalTaken(), false);
                Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.m, createRow, userSupplementHistory.realmGet$frequency(), false);
                String realmGet$selectedDays = userSupplementHistory.realmGet$selectedDays();
                if (realmGet$selectedDays != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.n, createRow, realmGet$selectedDays, false);
                }
                String realmGet$time1 = userSupplementHistory.realmGet$time1();
                if (realmGet$time1 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.o, createRow, realmGet$time1, false);
                }
                String realmGet$time2 = userSupplementHistory.realmGet$time2();
                if (realmGet$time2 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.p, createRow, realmGet$time2, false);
                }
                String realmGet$time3 = userSupplementHistory.realmGet$time3();
                if (realmGet$time3 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.q, createRow, realmGet$time3, false);
                }
                String realmGet$reminder1 = userSupplementHistory.realmGet$reminder1();
                if (realmGet$reminder1 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.r, createRow, realmGet$reminder1, false);
                }
                String realmGet$reminder2 = userSupplementHistory.realmGet$reminder2();
                if (realmGet$reminder2 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.s, createRow, realmGet$reminder2, false);
                }
                String realmGet$reminder3 = userSupplementHistory.realmGet$reminder3();
                if (realmGet$reminder3 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.t, createRow, realmGet$reminder3, false);
                }
                // As in p, the link target comes from the map when present and otherwise from
                // f7.p, which receives the same map.
                MediaList realmGet$media = userSupplementHistory.realmGet$media();
                if (realmGet$media != null) {
                    Long l = map.get(realmGet$media);
                    if (l == null) {
                        l = Long.valueOf(f7.p(realm, realmGet$media, map));
                    }
                    Table.nativeSetLink(nativePtr, userSupplementHistoryColumnInfo.u, createRow, l.longValue(), false);
                }
            }
        }
    }

    /**
     * Same flow as p, but every nullable column is written either way. A null value is stored as
     * an explicit null, and a null media link is cleared. The linked MediaList goes through f7.r
     * rather than f7.p.
     */
    public static long r(Realm realm, UserSupplementHistory userSupplementHistory, Map<RealmModel, Long> map) {
        if ((userSupplementHistory instanceof RealmObjectProxy) && !RealmObject.isFrozen(userSupplementHistory)) {
            RealmObjectProxy proxy = (RealmObjectProxy) userSupplementHistory;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(UserSupplementHistory.class);
        long nativePtr = table.getNativePtr();
        b_2 userSupplementHistoryColumnInfo = (b_2) realm.B1().j(UserSupplementHistory.class);
        long createRow = OsObject.createRow(table);
        map.put(userSupplementHistory, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.e, createRow, userSupplementHistory.realmGet$id(), false);
        String realmGet$title = userSupplementHistory.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.f, createRow, realmGet$title, false);
        } else {
            // Unlike p, a null string is written as null instead of being left alone. Every
            // nullable string and date column below follows this rule.
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.f, createRow, false);
        }
        String realmGet$catName = userSupplementHistory.realmGet$catName();
        if (realmGet$catName != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.g, createRow, realmGet$catName, false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.g, createRow, false);
        }
        Table.nativeSetBoolean(nativePtr, userSupplementHistoryColumnInfo.h, createRow, userSupplementHistory.realmGet$isCustom(), false);
        Table.nativeSetBoolean(nativePtr, userSupplementHistoryColumnInfo.i, createRow, userSupplementHistory.realmGet$isActive(), false);
        Date realmGet$startedAt = userSupplementHistory.realmGet$startedAt();
        if (realmGet$startedAt != null) {
            Table.nativeSetTimestamp(nativePtr, userSupplementHistoryColumnInfo.j, createRow, realmGet$startedAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.j, createRow, false);
        }
        Date realmGet$lastTakenAt = userSupplementHistory.realmGet$lastTakenAt();
        if (realmGet$lastTakenAt != null) {
            Table.nativeSetTimestamp(nativePtr, userSupplementHistoryColumnInfo.k, createRow, realmGet$lastTakenAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.k, createRow, false);
        }
        Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.l, createRow, userSupplementHistory.realmGet$totalTaken(), false);
        Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.m, createRow, userSupplementHistory.realmGet$frequency(), false);
        String realmGet$selectedDays = userSupplementHistory.realmGet$selectedDays();
        if (realmGet$selectedDays != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.n, createRow, realmGet$selectedDays, false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.n, createRow, false);
        }
        String realmGet$time1 = userSupplementHistory.realmGet$time1();
        if (realmGet$time1 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.o, createRow, realmGet$time1, false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.o, createRow, false);
        }
        String realmGet$time2 = userSupplementHistory.realmGet$time2();
        if (realmGet$time2 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.p, createRow, realmGet$time2, false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.p, createRow, false);
        }
        String realmGet$time3 = userSupplementHistory.realmGet$time3();
        if (realmGet$time3 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.q, createRow, realmGet$time3, false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.q, createRow, false);
        }
        String realmGet$reminder1 = userSupplementHistory.realmGet$reminder1();
        if (realmGet$reminder1 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.r, createRow, realmGet$reminder1, false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.r, createRow, false);
        }
        String realmGet$reminder2 = userSupplementHistory.realmGet$reminder2();
        if (realmGet$reminder2 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.s, createRow, realmGet$reminder2, false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.s, createRow, false);
        }
        String realmGet$reminder3 = userSupplementHistory.realmGet$reminder3();
        if (realmGet$reminder3 != null) {
            Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.t, createRow, realmGet$reminder3, false);
        } else {
            Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.t, createRow, false);
        }
        MediaList realmGet$media = userSupplementHistory.realmGet$media();
        if (realmGet$media != null) {
            Long l = map.get(realmGet$media);
            if (l == null) {
                // A link target not yet in the map is written through f7.r, so the whole linked
                // graph follows the null-writing variant.
                l = Long.valueOf(f7.r(realm, realmGet$media, map));
            }
            Table.nativeSetLink(nativePtr, userSupplementHistoryColumnInfo.u, createRow, l.longValue(), false);
        } else {
            // The link column is cleared explicitly when media is null.
            Table.nativeNullifyLink(nativePtr, userSupplementHistoryColumnInfo.u, createRow);
        }
        return createRow;
    }

    /**
     * Batch form of r. Its per-object skip rules are the same as q's: entries already in the map
     * are skipped, and live proxies of this realm only record their row key. Nulls are written
     * explicitly, as in r.
     */
    public static void s(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.l4(UserSupplementHistory.class);
        long nativePtr = table.getNativePtr();
        b_2 userSupplementHistoryColumnInfo = (b_2) realm.B1().j(UserSupplementHistory.class);
        while (it.hasNext()) {
            UserSupplementHistory userSupplementHistory = (UserSupplementHistory) it.next();
            if (!map.containsKey(userSupplementHistory)) {
                if ((userSupplementHistory instanceof RealmObjectProxy) && !RealmObject.isFrozen(userSupplementHistory)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) userSupplementHistory;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        map.put(userSupplementHistory, Long.valueOf(proxy.a().g().T()));
                        continue;
                    }
                }
                // Same sequence as r: create the row, record its key, write all 17 columns,
                // including nulls.
                long createRow = OsObject.createRow(table);
                map.put(userSupplementHistory, Long.valueOf(createRow));
                Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.e, createRow, userSupplementHistory.realmGet$id(), false);
                String realmGet$title = userSupplementHistory.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.f, createRow, realmGet$title, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.f, createRow, false);
                }
                String realmGet$catName = userSupplementHistory.realmGet$catName();
                if (realmGet$catName != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.g, createRow, realmGet$catName, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.g, createRow, false);
                }
                Table.nativeSetBoolean(nativePtr, userSupplementHistoryColumnInfo.h, createRow, userSupplementHistory.realmGet$isCustom(), false);
                Table.nativeSetBoolean(nativePtr, userSupplementHistoryColumnInfo.i, createRow, userSupplementHistory.realmGet$isActive(), false);
                Date realmGet$startedAt = userSupplementHistory.realmGet$startedAt();
                if (realmGet$startedAt != null) {
                    Table.nativeSetTimestamp(nativePtr, userSupplementHistoryColumnInfo.j, createRow, realmGet$startedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.j, createRow, false);
                }
                Date realmGet$lastTakenAt = userSupplementHistory.realmGet$lastTakenAt();
                if (realmGet$lastTakenAt != null) {
                    Table.nativeSetTimestamp(nativePtr, userSupplementHistoryColumnInfo.k, createRow, realmGet$lastTakenAt.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.k, createRow, false);
                }
                Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.l, createRow, userSupplementHistory.realmGet$totalTaken(), false);
                Table.nativeSetLong(nativePtr, userSupplementHistoryColumnInfo.m, createRow, userSupplementHistory.realmGet$frequency(), false);
                String realmGet$selectedDays = userSupplementHistory.realmGet$selectedDays();
                if (realmGet$selectedDays != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.n, createRow, realmGet$selectedDays, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.n, createRow, false);
                }
                String realmGet$time1 = userSupplementHistory.realmGet$time1();
                if (realmGet$time1 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.o, createRow, realmGet$time1, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.o, createRow, false);
                }
                String realmGet$time2 = userSupplementHistory.realmGet$time2();
                if (realmGet$time2 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.p, createRow, realmGet$time2, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.p, createRow, false);
                }
                String realmGet$time3 = userSupplementHistory.realmGet$time3();
                if (realmGet$time3 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.q, createRow, realmGet$time3, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.q, createRow, false);
                }
                String realmGet$reminder1 = userSupplementHistory.realmGet$reminder1();
                if (realmGet$reminder1 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.r, createRow, realmGet$reminder1, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.r, createRow, false);
                }
                String realmGet$reminder2 = userSupplementHistory.realmGet$reminder2();
                if (realmGet$reminder2 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.s, createRow, realmGet$reminder2, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.s, createRow, false);
                }
                String realmGet$reminder3 = userSupplementHistory.realmGet$reminder3();
                if (realmGet$reminder3 != null) {
                    Table.nativeSetString(nativePtr, userSupplementHistoryColumnInfo.t, createRow, realmGet$reminder3, false);
                } else {
                    Table.nativeSetNull(nativePtr, userSupplementHistoryColumnInfo.t, createRow, false);
                }
                MediaList realmGet$media = userSupplementHistory.realmGet$media();
                if (realmGet$media != null) {
                    Long l = map.get(realmGet$media);
                    if (l == null) {
                        l = Long.valueOf(f7.r(realm, realmGet$media, map));
                    }
                    Table.nativeSetLink(nativePtr, userSupplementHistoryColumnInfo.u, createRow, l.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, userSupplementHistoryColumnInfo.u, createRow);
                }
            }
        }
    }

    /**
     * Builds a proxy for an existing row. The thread-local context is first filled via g with the
     * realm, the row and this class's column info from the schema. The constructor runs next, and
     * a() is called on the context once the proxy exists. The order matters because b() reads its
     * state back from that same context.
     */
    static rf t(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(baseRealm, row, baseRealm.B1().j(UserSupplementHistory.class), false, Collections.emptyList());
        rf proxy = new rf();
        objectContext.a();
        return proxy;
    }

    /**
     * Exposes the proxy state. It is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return this.d;
    }

    /**
     * Fills c and d from the thread-local object context. It must run while that context holds
     * this proxy's data, as t arranges.
     */
    @Override
    public void b() {
        // Later calls return here, so the first state set stays in place and is not overwritten by
        // whatever the context holds by then.
        if (this.d != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // The context's column info is cast to b_2. It must belong to this table, or the cast
        // throws ClassCastException.
        this.c = (b_2) objectContext.c();
        ProxyState<UserSupplementHistory> proxyState = new ProxyState<>(this);
        this.d = proxyState;
        // Four values from the context are copied into the new state before any accessor can be
        // used.
        proxyState.r(objectContext.e());
        this.d.s(objectContext.f());
        this.d.o(objectContext.b());
        this.d.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when all of these match: the class, the z1() strings of their
     * realms, the a2() values, the version IDs, the table names and the row keys. The same row
     * seen at two different version IDs is therefore not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass() is compared exactly, so an object of any other class is never equal, even one
        // holding the same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        rf other = (rf) obj;
        BaseRealm realm = this.d.f();
        BaseRealm otherRealm = other.d.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        // The z1() strings are compared null-safely: two nulls count as equal, while one null
        // against a value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.a2() != otherRealm.a2()) {
            return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
            return false;
        }
        String tableName = this.d.g().c().P();
        String otherTableName = other.d.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The final test is the row key, compared as a plain long.
        return this.d.g().T() == other.d.g().T();
    }

    /**
     * Mixes the realm's z1() string, the table name and the row key. A null string contributes 0.
     * The long key is folded into an int as (key >>> 32) ^ key. Example: both strings null and key
     * 5 give (527·31)·31 + 5 = 506452. A key of 0x1_0000_0002 folds to 3.
     */
    @Override
    public int hashCode() {
        String realmPath = this.d.f().z1();
        String tableName = this.d.g().c().P();
        long objectKey = this.d.g().T();
        return ((((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + (int) ((objectKey >>> 32) ^ objectKey);
    }

    /**
     * Like every getter here, it calls I() on the realm before reading, then reads the string in
     * column g from the row.
     */
    @Override
    public String realmGet$catName() {
        this.d.f().I();
        return this.d.g().O(this.c.g);
    }

    /**
     * The stored long is narrowed to int. A stored value outside int range keeps only its low 32
     * bits, for example 2^32 + 7 reads back as 7.
     */
    @Override
    public int realmGet$frequency() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.m);
    }

    /**
     * id is read as a long and narrowed to int, the same way as frequency.
     */
    @Override
    public int realmGet$id() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.e);
    }

    /**
     * The flag is read from column i, whose schema entry is non-nullable.
     */
    @Override
    public boolean realmGet$isActive() {
        this.d.f().I();
        return this.d.g().D(this.c.i);
    }

    @Override
    public boolean realmGet$isCustom() {
        this.d.f().I();
        return this.d.g().D(this.c.h);
    }

    /**
     * When i(k) reports true the getter returns null, and G is called only otherwise.
     */
    @Override
    public Date realmGet$lastTakenAt() {
        this.d.f().I();
        if (this.d.g().i(this.c.k)) {
            return null;
        }
        return this.d.g().G(this.c.k);
    }

    /**
     * When M(u) reports true there is no link and the getter returns null. Otherwise the target
     * row key r(u) is passed to J0, which returns a MediaList object for it.
     */
    @Override
    public MediaList realmGet$media() {
        this.d.f().I();
        if (this.d.g().M(this.c.u)) {
            return null;
        }
        return (MediaList) this.d.f().J0(MediaList.class, this.d.g().r(this.c.u), false, Collections.emptyList());
    }

    @Override
    public String realmGet$reminder1() {
        this.d.f().I();
        return this.d.g().O(this.c.r);
    }

    @Override
    public String realmGet$reminder2() {
        this.d.f().I();
        return this.d.g().O(this.c.s);
    }

    @Override
    public String realmGet$reminder3() {
        this.d.f().I();
        return this.d.g().O(this.c.t);
    }

    @Override
    public String realmGet$selectedDays() {
        this.d.f().I();
        return this.d.g().O(this.c.n);
    }

    /**
     * Same null check as lastTakenAt, on column j.
     */
    @Override
    public Date realmGet$startedAt() {
        this.d.f().I();
        if (this.d.g().i(this.c.j)) {
            return null;
        }
        return this.d.g().G(this.c.j);
    }

    @Override
    public String realmGet$time1() {
        this.d.f().I();
        return this.d.g().O(this.c.o);
    }

    @Override
    public String realmGet$time2() {
        this.d.f().I();
        return this.d.g().O(this.c.p);
    }

    @Override
    public String realmGet$time3() {
        this.d.f().I();
        return this.d.g().O(this.c.q);
    }

    @Override
    public String realmGet$title() {
        this.d.f().I();
        return this.d.g().O(this.c.f);
    }

    /**
     * Narrowed from long to int like the other counters.
     */
    @Override
    public int realmGet$totalTaken() {
        this.d.f().I();
        return (int) this.d.g().E(this.c.l);
    }

    /**
     * Every setter has two branches. When d.i() is false, it calls I() on the realm and writes
     * through the row, with n(...) for null and a(...) for a string. When d.i() is true, it writes
     * only if d.d() is true, going through the row's table with the row key and a final true
     * argument.
     */
    @Override
    public void realmSet$catName(String str) {
        if (!this.d.i()) {
            this.d.f().I();
            if (str == null) {
                this.d.g().n(this.c.g);
                return;
            } else {
                this.d.g().a(this.c.g, str);
                return;
            }
        }
        // When d.i() is true and d.d() is false, the call returns without writing anything.
        if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().u0(this.c.g, row.T(), true);
            } else {
                row.c().x0(this.c.g, row.T(), str, true);
            }
        }
    }

    /**
     * The int is widened to long for the write, so any int value is stored exactly.
     */
    @Override
    public void realmSet$frequency(int value) {
        if (!this.d.i()) {
            this.d.f().I();
            this.d.g().h(this.c.m, value);
        } else if (this.d.d()) {
            Row row = this.d.g();
            row.c().t0(this.c.m, row.T(), value, true);
        }
    }

    /**
     * id follows the same two branches as frequency. No uniqueness check happens here.
     */
    @Override
    public void realmSet$id(int value) {
        if (!this.d.i()) {
            this.d.f().I();
            this.d.g().h(this.c.e, value);
        } else if (this.d.d()) {
            Row row = this.d.g();
            row.c().t0(this.c.e, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$isActive(boolean value) {
        if (!this.d.i()) {
            this.d.f().I();
            this.d.g().y(this.c.i, value);
        } else if (this.d.d()) {
            Row row = this.d.g();
            row.c().m0(this.c.i, row.T(), value, true);
        }
    }

    @Override
    public void realmSet$isCustom(boolean value) {
        if (!this.d.i()) {
            this.d.f().I();
            this.d.g().y(this.c.h, value);
        } else if (this.d.d()) {
            Row row = this.d.g();
            row.c().m0(this.c.h, row.T(), value, true);
        }
    }

    /**
     * Dates follow the string setters' pattern: null goes through n(k) or u0, and a Date goes
     * through u(k, date) or n0.
     */
    @Override
    public void realmSet$lastTakenAt(Date date) {
        if (!this.d.i()) {
            this.d.f().I();
            if (date == null) {
                this.d.g().n(this.c.k);
                return;
            } else {
                this.d.g().u(this.c.k, date);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (date == null) {
                row.c().u0(this.c.k, row.T(), true);
            } else {
                row.c().n0(this.c.k, row.T(), date, true);
            }
        }
    }

    /**
     * Points the media link at the given MediaList, or clears it for null. The first branch
     * expects a managed MediaList, because it casts the argument to RealmObjectProxy to read its
     * row key.
     */
    @Override
    public void realmSet$media(MediaList mediaList) {
        // The realm is cast to Realm up front, so d.f() must return a Realm instance or this
        // throws ClassCastException.
        Realm realm = (Realm) this.d.f();
        if (!this.d.i()) {
            this.d.f().I();
            if (mediaList == null) {
                this.d.g().J(this.c.u);
                return;
            } else {
                // d.c receives the target before its row key is read and stored in column u.
                this.d.c(mediaList);
                this.d.g().g(this.c.u, ((RealmObjectProxy) mediaList).a().g().T());
                return;
            }
        }
        // In the second branch nothing is written when d.e() contains "media" or when d.d() is
        // false.
        if (this.d.d() && !this.d.e().contains("media")) {
            if (mediaList != null && !RealmObject.isManaged(mediaList)) {
                // An unmanaged MediaList is first copied in with copyToRealm, so it has a row key to link
                // to.
                mediaList = (MediaList) realm.copyToRealm(mediaList);
            }
            Row row = this.d.g();
            if (mediaList == null) {
                row.J(this.c.u);
            } else {
                this.d.c(mediaList);
                row.c().s0(this.c.u, row.T(), ((RealmObjectProxy) mediaList).a().g().T(), true);
            }
        }
    }

    @Override
    public void realmSet$reminder1(String str) {
        if (!this.d.i()) {
            this.d.f().I();
            if (str == null) {
                this.d.g().n(this.c.r);
                return;
            } else {
                this.d.g().a(this.c.r, str);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().u0(this.c.r, row.T(), true);
            } else {
                row.c().x0(this.c.r, row.T(), str, true);
            }
        }
    }

    @Override
    public void realmSet$reminder2(String str) {
        if (!this.d.i()) {
            this.d.f().I();
            if (str == null) {
                this.d.g().n(this.c.s);
                return;
            } else {
                this.d.g().a(this.c.s, str);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().u0(this.c.s, row.T(), true);
            } else {
                row.c().x0(this.c.s, row.T(), str, true);
            }
        }
    }

    @Override
    public void realmSet$reminder3(String str) {
        if (!this.d.i()) {
            this.d.f().I();
            if (str == null) {
                this.d.g().n(this.c.t);
                return;
            } else {
                this.d.g().a(this.c.t, str);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().u0(this.c.t, row.T(), true);
            } else {
                row.c().x0(this.c.t, row.T(), str, true);
            }
        }
    }

    @Override
    public void realmSet$selectedDays(String str) {
        if (!this.d.i()) {
            this.d.f().I();
            if (str == null) {
                this.d.g().n(this.c.n);
                return;
            } else {
                this.d.g().a(this.c.n, str);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().u0(this.c.n, row.T(), true);
            } else {
                row.c().x0(this.c.n, row.T(), str, true);
            }
        }
    }

    @Override
    public void realmSet$startedAt(Date date) {
        if (!this.d.i()) {
            this.d.f().I();
            if (date == null) {
                this.d.g().n(this.c.j);
                return;
            } else {
                this.d.g().u(this.c.j, date);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (date == null) {
                row.c().u0(this.c.j, row.T(), true);
            } else {
                row.c().n0(this.c.j, row.T(), date, true);
            }
        }
    }

    @Override
    public void realmSet$time1(String str) {
        if (!this.d.i()) {
            this.d.f().I();
            if (str == null) {
                this.d.g().n(this.c.o);
                return;
            } else {
                this.d.g().a(this.c.o, str);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().u0(this.c.o, row.T(), true);
            } else {
                row.c().x0(this.c.o, row.T(), str, true);
            }
        }
    }

    @Override
    public void realmSet$time2(String str) {
        if (!this.d.i()) {
            this.d.f().I();
            if (str == null) {
                this.d.g().n(this.c.p);
                return;
            } else {
                this.d.g().a(this.c.p, str);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().u0(this.c.p, row.T(), true);
            } else {
                row.c().x0(this.c.p, row.T(), str, true);
            }
        }
    }

    @Override
    public void realmSet$time3(String str) {
        if (!this.d.i()) {
            this.d.f().I();
            if (str == null) {
                this.d.g().n(this.c.q);
                return;
            } else {
                this.d.g().a(this.c.q, str);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().u0(this.c.q, row.T(), true);
            } else {
                row.c().x0(this.c.q, row.T(), str, true);
            }
        }
    }

    @Override
    public void realmSet$title(String str) {
        if (!this.d.i()) {
            this.d.f().I();
            if (str == null) {
                this.d.g().n(this.c.f);
                return;
            } else {
                this.d.g().a(this.c.f, str);
                return;
            }
        }
        if (this.d.d()) {
            Row row = this.d.g();
            if (str == null) {
                row.c().u0(this.c.f, row.T(), true);
            } else {
                row.c().x0(this.c.f, row.T(), str, true);
            }
        }
    }

    @Override
    public void realmSet$totalTaken(int value) {
        if (!this.d.i()) {
            this.d.f().I();
            this.d.g().h(this.c.l, value);
        } else if (this.d.d()) {
            Row row = this.d.g();
            row.c().t0(this.c.l, row.T(), value, true);
        }
    }

    /**
     * Builds a one-line dump listing every field in schema order. The link appears only as the
     * type name "MediaList" or the text "null".
     */
    @Override
    public String toString() {
        // An object that fails RealmObject.isValid returns this fixed text and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("UserSupplementHistory = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{catName:");
        sb.append(realmGet$catName() != null ? realmGet$catName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isCustom:");
        sb.append(realmGet$isCustom());
        sb.append("}");
        sb.append(",");
        sb.append("{isActive:");
        sb.append(realmGet$isActive());
        sb.append("}");
        sb.append(",");
        sb.append("{startedAt:");
        // The cast to Object makes both ternary branches one type, so the Date is printed through
        // its own toString.
        sb.append(realmGet$startedAt() != null ? (Object) realmGet$startedAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastTakenAt:");
        sb.append(realmGet$lastTakenAt() != null ? (Object) realmGet$lastTakenAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{totalTaken:");
        sb.append(realmGet$totalTaken());
        sb.append("}");
        sb.append(",");
        sb.append("{frequency:");
        sb.append(realmGet$frequency());
        sb.append("}");
        sb.append(",");
        sb.append("{selectedDays:");
        sb.append(realmGet$selectedDays() != null ? realmGet$selectedDays() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{time1:");
        sb.append(realmGet$time1() != null ? realmGet$time1() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{time2:");
        sb.append(realmGet$time2() != null ? realmGet$time2() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{time3:");
        sb.append(realmGet$time3() != null ? realmGet$time3() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{reminder1:");
        sb.append(realmGet$reminder1() != null ? realmGet$reminder1() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{reminder2:");
        sb.append(realmGet$reminder2() != null ? realmGet$reminder2() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{reminder3:");
        sb.append(realmGet$reminder3() != null ? realmGet$reminder3() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{media:");
        sb.append(realmGet$media() != null ? "MediaList" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Holds the table name as a public constant, the same text o() returns.
     */
    public static final class a_2 {
        public static final String a = "UserSupplementHistory";
    }

    /**
     * Creates a new managed object in the realm, then copies each field present in the JSON object
     * onto it. Keys that are absent leave the field as created. An explicit null on id, isCustom,
     * isActive, totalTaken or frequency throws IllegalArgumentException. The update flag is only
     * passed on for the nested media object.
     */
    public static UserSupplementHistory l(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        // The list holds "media" only when the JSON has that key, and it is given to O3 along with
        // the class.
        ArrayList arrayList = new ArrayList(1);
        if (jSONObject.has("media")) {
            arrayList.add("media");
        }
        UserSupplementHistory userSupplementHistory = (UserSupplementHistory) realm.O3(UserSupplementHistory.class, true, arrayList);
        // has() is tested before isNull(), so a missing key does nothing while an explicit null is
        // rejected for this non-nullable field.
        if (jSONObject.has("id")) {
            if (jSONObject.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // getInt throws JSONException when the value cannot be read as an int.
            userSupplementHistory.realmSet$id(jSONObject.getInt("id"));
        }
        if (jSONObject.has("title")) {
            if (jSONObject.isNull("title")) {
                userSupplementHistory.realmSet$title(null);
            } else {
                userSupplementHistory.realmSet$title(jSONObject.getString("title"));
            }
        }
        if (jSONObject.has("catName")) {
            if (jSONObject.isNull("catName")) {
                userSupplementHistory.realmSet$catName(null);
            } else {
                userSupplementHistory.realmSet$catName(jSONObject.getString("catName"));
            }
        }
        if (jSONObject.has("isCustom")) {
            if (jSONObject.isNull("isCustom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustom' to null.");
            }
            userSupplementHistory.realmSet$isCustom(jSONObject.getBoolean("isCustom"));
        }
        if (jSONObject.has("isActive")) {
            if (jSONObject.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            }
            userSupplementHistory.realmSet$isActive(jSONObject.getBoolean("isActive"));
        }
        if (jSONObject.has("startedAt")) {
            if (jSONObject.isNull("startedAt")) {
                userSupplementHistory.realmSet$startedAt(null);
            } else {
                // A date may arrive as a string, which JsonUtils.b parses, or as a number of
                // milliseconds. For example, 86400000 becomes new Date(86400000).
                Object obj = jSONObject.get("startedAt");
                if (obj instanceof String) {
                    userSupplementHistory.realmSet$startedAt(JsonUtils.b((String) obj));
                } else {
                    userSupplementHistory.realmSet$startedAt(new Date(jSONObject.getLong("startedAt")));
                }
            }
        }
        if (jSONObject.has("lastTakenAt")) {
            if (jSONObject.isNull("lastTakenAt")) {
                userSupplementHistory.realmSet$lastTakenAt(null);
            } else {
                Object obj2 = jSONObject.get("lastTakenAt");
                if (obj2 instanceof String) {
                    userSupplementHistory.realmSet$lastTakenAt(JsonUtils.b((String) obj2));
                } else {
                    userSupplementHistory.realmSet$lastTakenAt(new Date(jSONObject.getLong("lastTakenAt")));
                }
            }
        }
        if (jSONObject.has("totalTaken")) {
            if (jSONObject.isNull("totalTaken")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalTaken' to null.");
            }
            userSupplementHistory.realmSet$totalTaken(jSONObject.getInt("totalTaken"));
        }
        if (jSONObject.has("frequency")) {
            if (jSONObject.isNull("frequency")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'frequency' to null.");
            }
            userSupplementHistory.realmSet$frequency(jSONObject.getInt("frequency"));
        }
        if (jSONObject.has("selectedDays")) {
            if (jSONObject.isNull("selectedDays")) {
                userSupplementHistory.realmSet$selectedDays(null);
            } else {
                userSupplementHistory.realmSet$selectedDays(jSONObject.getString("selectedDays"));
            }
        }
        if (jSONObject.has("time1")) {
            if (jSONObject.isNull("time1")) {
                userSupplementHistory.realmSet$time1(null);
            } else {
                userSupplementHistory.realmSet$time1(jSONObject.getString("time1"));
            }
        }
        if (jSONObject.has("time2")) {
            if (jSONObject.isNull("time2")) {
                userSupplementHistory.realmSet$time2(null);
            } else {
                userSupplementHistory.realmSet$time2(jSONObject.getString("time2"));
            }
        }
        if (jSONObject.has("time3")) {
            if (jSONObject.isNull("time3")) {
                userSupplementHistory.realmSet$time3(null);
            } else {
                userSupplementHistory.realmSet$time3(jSONObject.getString("time3"));
            }
        }
        if (jSONObject.has("reminder1")) {
            if (jSONObject.isNull("reminder1")) {
                userSupplementHistory.realmSet$reminder1(null);
            } else {
                userSupplementHistory.realmSet$reminder1(jSONObject.getString("reminder1"));
            }
        }
        if (jSONObject.has("reminder2")) {
            if (jSONObject.isNull("reminder2")) {
                userSupplementHistory.realmSet$reminder2(null);
            } else {
                userSupplementHistory.realmSet$reminder2(jSONObject.getString("reminder2"));
            }
        }
        if (jSONObject.has("reminder3")) {
            if (jSONObject.isNull("reminder3")) {
                userSupplementHistory.realmSet$reminder3(null);
            } else {
                userSupplementHistory.realmSet$reminder3(jSONObject.getString("reminder3"));
            }
        }
        // A null media clears the link. An object value is handed to f7.l with the same realm and
        // update flag, and the returned MediaList is linked.
        if (jSONObject.has("media")) {
            if (jSONObject.isNull("media")) {
                userSupplementHistory.realmSet$media(null);
            } else {
                userSupplementHistory.realmSet$media(f7.l(realm, jSONObject.getJSONObject("media"), update));
            }
        }
        return userSupplementHistory;
    }

    /**
     * Streams one JSON object into a new unmanaged UserSupplementHistory and copies it into the
     * realm only at the end. Any exception before the last line leaves this object out of the
     * realm. Keys can come in any order, and a later duplicate key overwrites an earlier one.
     */
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static UserSupplementHistory m(Realm realm, JsonReader jsonReader) throws IOException {
        UserSupplementHistory userSupplementHistory = new UserSupplementHistory();
        // The reader must be positioned at the start of an object, or beginObject throws.
        // endObject at the end consumes the closing brace.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$id(jsonReader.nextInt());
                } else {
                    // The null token is consumed before the exception is thrown. Non-nullable
                    // fields all follow this pattern.
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (nextName.equals("title")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$title(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$title(null);
                }
            } else if (nextName.equals("catName")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$catName(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$catName(null);
                }
            } else if (nextName.equals("isCustom")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$isCustom(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustom' to null.");
                }
            } else if (nextName.equals("isActive")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$isActive(jsonReader.nextBoolean());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                }
            } else if (nextName.equals("startedAt")) {
                // There are three cases: null clears the date, a number is taken as milliseconds,
                // and any other token is read as a string and parsed by JsonUtils.b.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$startedAt(null);
                } else if (jsonReader.peek() == JsonToken.NUMBER) {
                    long nextLong = jsonReader.nextLong();
                    // Only numbers above -1 are applied. A timestamp of -1 or lower is read and
                    // dropped, leaving startedAt as the new object holds it.
                    if (nextLong > -1) {
                        userSupplementHistory.realmSet$startedAt(new Date(nextLong));
                    }
                } else {
                    userSupplementHistory.realmSet$startedAt(JsonUtils.b(jsonReader.nextString()));
                }
            } else if (nextName.equals("lastTakenAt")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$lastTakenAt(null);
                } else if (jsonReader.peek() == JsonToken.NUMBER) {
                    long nextLong2 = jsonReader.nextLong();
                    // The same cutoff applies here: a number of -1 or below leaves lastTakenAt
                    // unchanged.
                    if (nextLong2 > -1) {
                        userSupplementHistory.realmSet$lastTakenAt(new Date(nextLong2));
                    }
                } else {
                    userSupplementHistory.realmSet$lastTakenAt(JsonUtils.b(jsonReader.nextString()));
                }
            } else if (nextName.equals("totalTaken")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$totalTaken(jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalTaken' to null.");
                }
            } else if (nextName.equals("frequency")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$frequency(jsonReader.nextInt());
                } else {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'frequency' to null.");
                }
            } else if (nextName.equals("selectedDays")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$selectedDays(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$selectedDays(null);
                }
            } else if (nextName.equals("time1")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$time1(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$time1(null);
                }
            } else if (nextName.equals("time2")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$time2(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$time2(null);
                }
            } else if (nextName.equals("time3")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$time3(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$time3(null);
                }
            } else if (nextName.equals("reminder1")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$reminder1(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$reminder1(null);
                }
            } else if (nextName.equals("reminder2")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$reminder2(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$reminder2(null);
                }
            } else if (nextName.equals("reminder3")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    userSupplementHistory.realmSet$reminder3(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    userSupplementHistory.realmSet$reminder3(null);
                }
            } else if (!nextName.equals("media")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                userSupplementHistory.realmSet$media(null);
            } else {
                // A non-null media object is read by f7.m from the same reader, which leaves the
                // reader positioned after the nested object.
                userSupplementHistory.realmSet$media(f7.m(realm, jsonReader));
            }
        }
        jsonReader.endObject();
        // The filled object is copied into the realm, and the returned managed object, not the
        // local unmanaged one, is what callers receive.
        return (UserSupplementHistory) realm.copyToRealm(userSupplementHistory);
    }
}
