/*
 * Maps RecommendedWorkout objects onto rows of a Realm table named "RecommendedWorkout", with the
 * long field day as the key every lookup uses. A proxy instance is a live view of one row: each
 * getter and setter reaches the row through proxyState and the column indexes held in
 * RecommendedWorkoutColumnInfo, which b() takes once from the thread's BaseRealm.T context. Static
 * helpers move data in: copyOrUpdate chooses between copy, which builds a new row with
 * OsObjectBuilder, and update, which rewrites the row found by day; insert and insertOrUpdate
 * write through native table calls; and two JSON readers build objects from a JSONObject or a
 * JsonReader. createDetachedCopy moves data out into plain RecommendedWorkout objects. The two
 * links, to RealmContentPaymentType and MediaList, are passed to those types' own proxy helpers,
 * and a cache map threaded through each helper lets an object met twice map to the same row or
 * copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.RecommendedWorkout;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedWorkoutRealmProxy extends RecommendedWorkout
    implements RealmObjectProxy, RecommendedWorkoutRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields, looked up by name in the
     * "RecommendedWorkout" object schema. Every accessor and every static writer in this class
     * addresses cells through these indexes rather than by field name.
     */
    static final class RecommendedWorkoutColumnInfo extends ColumnInfo {
        long dayIndex;
        long workoutIdIndex;
        long paymentTypeIndex;
        long mediaIndex;
        long titleIndex;
        long lengthInSecondsIndex;

        /**
         * Resolves each index from the live schema, so the field names passed here must match the
         * ones declared in createExpectedObjectSchemaInfo and used as keys by the JSON readers.
         */
        RecommendedWorkoutColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RecommendedWorkout");
            this.dayIndex = b("day", "day", objectSchemaInfo);
            this.workoutIdIndex = b("workoutId", "workoutId", objectSchemaInfo);
            this.paymentTypeIndex = b("paymentType", "paymentType", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.lengthInSecondsIndex = b("lengthInSeconds", "lengthInSeconds", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives src and the mutable flag, then d copies the
         * six indexes from src into this new instance.
         */
        RecommendedWorkoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RecommendedWorkoutColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo other, ColumnInfo clone) {
            final RecommendedWorkoutColumnInfo src = (RecommendedWorkoutColumnInfo) other;
            final RecommendedWorkoutColumnInfo dst = (RecommendedWorkoutColumnInfo) clone;
            dst.dayIndex = src.dayIndex;
            dst.workoutIdIndex = src.workoutIdIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.titleIndex = src.titleIndex;
            dst.lengthInSecondsIndex = src.lengthInSecondsIndex;
        }
    }

    private static final String packageName = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by b() from the context's c(); null until b() has run.
     */
    private RecommendedWorkoutColumnInfo columnInfo;
    private ProxyState<RecommendedWorkout> proxyState;

    /**
     * p() is called on proxyState here, so proxyState must already be set when this line runs; b()
     * is what sets it. The helpers that construct proxies fill the BaseRealm.T context with
     * context.g just before calling this constructor and clear it with context.a afterwards.
     */
    RecommendedWorkoutRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        this.columnInfo = (RecommendedWorkoutColumnInfo) context.c();
        this.proxyState = new ProxyState<RecommendedWorkout>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$day() {
        // Every getter calls f().I() before touching the row; keep that call first in any accessor
        // added for a new field.
        proxyState.f().I();
        return (long) proxyState.g().E(columnInfo.dayIndex);
    }

    @Override
    public void realmSet$day(long value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'day' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$workoutId() {
        proxyState.f().I();
        // The cell is read as a long and narrowed with (int); a cell holding 2147483648 would come
        // back as -2147483648.
        return (int) proxyState.g().E(columnInfo.workoutIdIndex);
    }

    @Override
    public void realmSet$workoutId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.workoutIdIndex, row.T(), (long) value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.workoutIdIndex, (long) value);
        }
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        proxyState.f().I();
        // A null link reads as null; otherwise the value from r() is turned into a
        // RealmContentPaymentType through J0, so each call builds a fresh object for the linked
        // row.
        if (proxyState.g().M(columnInfo.paymentTypeIndex)) {
            return null;
        }
        return proxyState.f().J0(RealmContentPaymentType.class, proxyState.g().r(columnInfo.paymentTypeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType value) {
        // The owning realm must be a Realm and not only a BaseRealm, because it is cast here
        // before either path runs.
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("paymentType")) {
                return;
            }
            // Unmanaged values are copied into the Realm first
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.paymentTypeIndex);
            } else {
                proxyState.c(value);
                final RealmObjectProxy valueObj = (RealmObjectProxy) value;
                final Row valueRow = valueObj.a().g();
                row.c().s0(columnInfo.paymentTypeIndex, row.T(),
                        valueRow.T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.paymentTypeIndex);
            } else {
                proxyState.c(value);
                final RealmObjectProxy valueObj = (RealmObjectProxy) value;
                proxyState.g().g(columnInfo.paymentTypeIndex, valueObj.a().g().T());
            }
        }
    }

    @Override
    public MediaList realmGet$media() {
        proxyState.f().I();
        if (proxyState.g().M(columnInfo.mediaIndex)) {
            return null;
        }
        return proxyState.f().J0(MediaList.class, proxyState.g().r(columnInfo.mediaIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$media(MediaList value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("media")) {
                return;
            }
            // Unmanaged values are copied into the Realm first
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                final RealmObjectProxy valueObj = (RealmObjectProxy) value;
                final Row valueRow = valueObj.a().g();
                row.c().s0(columnInfo.mediaIndex, row.T(),
                        valueRow.T(), true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().J(columnInfo.mediaIndex);
            } else {
                proxyState.c(value);
                final RealmObjectProxy valueObj = (RealmObjectProxy) value;
                proxyState.g().g(columnInfo.mediaIndex, valueObj.a().g().T());
            }
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        // title is the one String field; its setter is the only one here that can store null in a
        // scalar column.
        return proxyState.g().O(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleIndex, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$lengthInSeconds() {
        proxyState.f().I();
        // Same long-to-int narrowing as realmGet$workoutId.
        return (int) proxyState.g().E(columnInfo.lengthInSecondsIndex);
    }

    @Override
    public void realmSet$lengthInSeconds(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.lengthInSecondsIndex, row.T(), (long) value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.lengthInSecondsIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("RecommendedWorkout = proxy[");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workoutId:");
        stringBuilder.append(realmGet$workoutId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType() != null ? "RealmContentPaymentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append(realmGet$media() != null ? "MediaList" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lengthInSeconds:");
        stringBuilder.append(realmGet$lengthInSeconds());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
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

        RecommendedWorkoutRealmProxy aRecommendedWorkout = (RecommendedWorkoutRealmProxy)o;

        final BaseRealm otherRealm = aRecommendedWorkout.proxyState.f();

        String path = proxyState.f().z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().a2() != otherRealm.a2()) return false;
        if (!proxyState.f().p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRecommendedWorkout.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aRecommendedWorkout.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Must stay the same string as ClassNameHolder.className and as the name used by the column
     * info and the schema builder.
     */
    public static String getTableName() {
        return "RecommendedWorkout";
    }

    public static final class ClassNameHolder {
        public static final String className = "RecommendedWorkout";
    }

    /**
     * The indexes are resolved here from the given schema info, so the name rules of the column
     * info constructor apply.
     */
    public static RecommendedWorkoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecommendedWorkoutColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument itself when it is an unfrozen proxy whose realm has the same z1() as
     * the target. A proxy from a realm whose d differs from the target's throws
     * IllegalArgumentException. Otherwise an earlier result in the cache is reused. With update
     * set, the row keyed by day is looked up: a hit is wrapped in a new proxy and passed to
     * update, while a miss, or update false, goes to copy.
     */
    public static RecommendedWorkout copyOrUpdate(Realm realm, RecommendedWorkoutColumnInfo columnInfo, RecommendedWorkout object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm = objProxy.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        // The cache is keyed by the source object, so an object reached again through a link gets
        // the same result instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecommendedWorkout) cachedRealmObject;
        }

        RecommendedWorkout realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.l4(RecommendedWorkout.class);
            long pkColumnIndex = columnInfo.dayIndex;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$day());
            // A miss turns canUpdate off, so the object is handled by copy, which creates a new
            // row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only around the constructor call, and the finally
                    // block makes sure a() clears it even if construction throws.
                    context.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RecommendedWorkoutRealmProxy();
                    // Cached before update runs, so a nested object that links back to this source
                    // finds this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // update is passed on to copy so that nested objects are copied in the same mode as this
        // one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Scalars go into the builder first; t4() yields the row that createProxy wraps. The links are
     * then set on the new proxy through its own setters, which resolve each target row.
     */
    public static RecommendedWorkout copy(Realm realm, RecommendedWorkoutColumnInfo columnInfo, RecommendedWorkout newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecommendedWorkout) cachedRealmObject;
        }

        Table table = realm.l4(RecommendedWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.J3(columnInfo.dayIndex, newObject.realmGet$day());
        builder.I3(columnInfo.workoutIdIndex, newObject.realmGet$workoutId());
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.I3(columnInfo.lengthInSecondsIndex, newObject.realmGet$lengthInSeconds());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        RecommendedWorkoutRealmProxy realmObjectCopy = (RecommendedWorkoutRealmProxy) createProxy(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        // Finally add references to any nested objects.
        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        // A null link is written as null; a target already in the cache is reused; any other
        // target goes through RealmContentPaymentTypeRealmProxy.copyOrUpdate with the same update
        // flag and the shared cache, using column info fetched from B1().j.
        if (paymentTypeObj == null) {
            realmObjectCopy.realmSet$paymentType(null);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                realmObjectCopy.realmSet$paymentType(cachepaymentType);
            } else {
                realmObjectCopy.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, update, cache, flags));
            }
        }

        // Same three cases as paymentType, but for the MediaList link, using
        // MediaListRealmProxy.copyOrUpdate.
        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            realmObjectCopy.realmSet$media(null);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                realmObjectCopy.realmSet$media(cachemedia);
            } else {
                realmObjectCopy.realmSet$media(MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing row's T() without writing anything when the object is an unfrozen proxy
     * of a realm with the same z1(). Otherwise it finds or creates the row for day and writes
     * every field to it. Unlike insertOrUpdate, a null link or a null title leaves the cell as it
     * was instead of clearing it.
     */
    public static long insert(Realm realm, RecommendedWorkout object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RecommendedWorkout.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedWorkoutColumnInfo columnInfo = (RecommendedWorkoutColumnInfo) realm.B1().j(RecommendedWorkout.class);
        long pkColumnIndex = columnInfo.dayIndex;
        // Boxed to a Long so it can be passed to the two calls that take an Object key.
        Object primaryKeyValue = object.realmGet$day();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$day());
        // -1L means no row holds this day, so a new row is created with the key; when one does
        // exist, Table.A0 is called with the key instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.A0(primaryKeyValue);
        }
        // Recorded before the nested inserts, so a linked object that leads back to this one finds
        // this row in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutIdIndex, rowIndex, object.realmGet$workoutId(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            // A linked object already written during this call reuses its row rather than getting
            // a second one.
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        }

        // A null title is skipped, leaving the cell unchanged.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);
        return rowIndex;
    }

    /**
     * Applies the per-object steps of the single insert to each element, fetching the table, its
     * pointer and the column info once for the whole batch. Objects already in the cache are
     * skipped, so a repeated element, or one already written as a link target, is written only
     * once. An unfrozen proxy of a realm with the same z1() is only recorded with its T().
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecommendedWorkout.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedWorkoutColumnInfo columnInfo = (RecommendedWorkoutColumnInfo) realm.B1().j(RecommendedWorkout.class);
        long pkColumnIndex = columnInfo.dayIndex;
        RecommendedWorkout object = null;
        while (objects.hasNext()) {
            object = (RecommendedWorkout) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$day();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$day());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.A0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.workoutIdIndex, rowIndex, object.realmGet$workoutId(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = RealmContentPaymentTypeRealmProxy.insert(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insert(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                }

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);
            }
        }
    }

    /**
     * Like the single insert, except that an existing row gets no Table.A0 call and is simply
     * overwritten. Null links are cleared with nativeNullifyLink and a null title with
     * nativeSetNull, and nested objects go through insertOrUpdate. For example, a source with
     * media null written over a row that links a MediaList leaves the row with no media link,
     * whereas insert would keep it.
     */
    public static long insertOrUpdate(Realm realm, RecommendedWorkout object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(RecommendedWorkout.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedWorkoutColumnInfo columnInfo = (RecommendedWorkoutColumnInfo) realm.B1().j(RecommendedWorkout.class);
        long pkColumnIndex = columnInfo.dayIndex;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$day());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$day());
        }
        // Recorded before the nested writes, for the same reason as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.workoutIdIndex, rowIndex, object.realmGet$workoutId(), false);

        RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
        if (paymentTypeObj != null) {
            Long cachepaymentType = cache.get(paymentTypeObj);
            if (cachepaymentType == null) {
                cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
        }

        MediaList mediaObj = object.realmGet$media();
        if (mediaObj != null) {
            Long cachemedia = cache.get(mediaObj);
            if (cachemedia == null) {
                cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
        }

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object steps and null clearing, with table,
     * pointer and column info fetched once, and with elements already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(RecommendedWorkout.class);
        long tableNativePtr = table.getNativePtr();
        RecommendedWorkoutColumnInfo columnInfo = (RecommendedWorkoutColumnInfo) realm.B1().j(RecommendedWorkout.class);
        long pkColumnIndex = columnInfo.dayIndex;
        RecommendedWorkout object = null;
        while (objects.hasNext()) {
            object = (RecommendedWorkout) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$day());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$day());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.workoutIdIndex, rowIndex, object.realmGet$workoutId(), false);

                RealmContentPaymentType paymentTypeObj = object.realmGet$paymentType();
                if (paymentTypeObj != null) {
                    Long cachepaymentType = cache.get(paymentTypeObj);
                    if (cachepaymentType == null) {
                        cachepaymentType = RealmContentPaymentTypeRealmProxy.insertOrUpdate(realm, paymentTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex, cachepaymentType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTypeIndex, rowIndex);
                }

                MediaList mediaObj = object.realmGet$media();
                if (mediaObj != null) {
                    Long cachemedia = cache.get(mediaObj);
                    if (cachemedia == null) {
                        cachemedia = MediaListRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaIndex, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaIndex, rowIndex);
                }

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lengthInSecondsIndex, rowIndex, object.realmGet$lengthInSeconds(), false);
            }
        }
    }

    /**
     * Copies are cut off by depth: a call with currentDepth above maxDepth, or with a null source,
     * returns null, so the parent copy gets a null link. With maxDepth 1, the root is copied at
     * depth 0 and its links are requested at depth 1; any call this method receives at depth 2
     * returns null.
     */
    public static RecommendedWorkout createDetachedCopy(RecommendedWorkout realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RecommendedWorkout unmanagedObject;
        // Example: a source first reached at depth 2 is cached with minDepth 2. If it is reached
        // again at depth 1, the same unmanaged object is reused, minDepth drops to 1, and its
        // fields are copied again, so links that were cut off at the deeper depth can now be
        // filled. A later reach at depth 1 or deeper returns the cached copy as it stands.
        if (cachedObject == null) {
            // If not cached, create a detached object and add to cache
            unmanagedObject = new RecommendedWorkout();
            // Cached before any field is copied, so a link cycle back to this source reaches it at
            // a depth not below minDepth and returns this copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // If cached, check if it could/should be updated
            if (currentDepth >= cachedObject.minDepth) {
                return (RecommendedWorkout) cachedObject.object;
            }
            // Reuse the cached object and lower its recorded depth
            unmanagedObject = (RecommendedWorkout) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RecommendedWorkout realmSource = (RecommendedWorkout) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of day
        unmanagedObject.realmSet$day(realmSource.realmGet$day());

        // Deep copy of workoutId
        unmanagedObject.realmSet$workoutId(realmSource.realmGet$workoutId());

        // Deep copy of paymentType
        unmanagedObject.realmSet$paymentType(RealmContentPaymentTypeRealmProxy.createDetachedCopy(realmSource.realmGet$paymentType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of media
        unmanagedObject.realmSet$media(MediaListRealmProxy.createDetachedCopy(realmSource.realmGet$media(), currentDepth + 1, maxDepth, cache));

        // Deep copy of title
        unmanagedObject.realmSet$title(realmSource.realmGet$title());

        // Deep copy of lengthInSeconds
        unmanagedObject.realmSet$lengthInSeconds(realmSource.realmGet$lengthInSeconds());

        return unmanagedObject;
    }

    /**
     * The context holds this realm, the row and the column info from B1().j only for the
     * constructor call; context.a() clears it as soon as the proxy is built.
     */
    static RecommendedWorkoutRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        context.g(realm, row, realm.B1().j(RecommendedWorkout.class), false, Collections.<String>emptyList());
        RecommendedWorkoutRealmProxy proxy = new RecommendedWorkoutRealmProxy();
        context.a();
        return proxy;
    }

    /**
     * Rewrites every column of the existing row from newObject through one builder, which w4()
     * applies, and returns the same realmObject proxy it was given. day is written too, with the
     * value the row was found by. Null links are cleared with U3; nested objects always go through
     * copyOrUpdate with update true, whatever mode the caller used.
     */
    static RecommendedWorkout update(Realm realm, RecommendedWorkoutColumnInfo columnInfo, RecommendedWorkout realmObject, RecommendedWorkout newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(RecommendedWorkout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.J3(columnInfo.dayIndex, newObject.realmGet$day());
        builder.I3(columnInfo.workoutIdIndex, newObject.realmGet$workoutId());

        RealmContentPaymentType paymentTypeObj = newObject.realmGet$paymentType();
        if (paymentTypeObj == null) {
            builder.U3(columnInfo.paymentTypeIndex);
        } else {
            RealmContentPaymentType cachepaymentType = (RealmContentPaymentType) cache.get(paymentTypeObj);
            if (cachepaymentType != null) {
                builder.V3(columnInfo.paymentTypeIndex, cachepaymentType);
            } else {
                builder.V3(columnInfo.paymentTypeIndex, RealmContentPaymentTypeRealmProxy.copyOrUpdate(realm, (RealmContentPaymentTypeRealmProxy.RealmContentPaymentTypeColumnInfo) realm.B1().j(RealmContentPaymentType.class), paymentTypeObj, true, cache, flags));
            }
        }

        MediaList mediaObj = newObject.realmGet$media();
        if (mediaObj == null) {
            builder.U3(columnInfo.mediaIndex);
        } else {
            MediaList cachemedia = (MediaList) cache.get(mediaObj);
            if (cachemedia != null) {
                builder.V3(columnInfo.mediaIndex, cachemedia);
            } else {
                builder.V3(columnInfo.mediaIndex, MediaListRealmProxy.copyOrUpdate(realm, (MediaListRealmProxy.MediaListColumnInfo) realm.B1().j(MediaList.class), mediaObj, true, cache, flags));
            }
        }
        builder.l4(columnInfo.titleIndex, newObject.realmGet$title());
        builder.I3(columnInfo.lengthInSecondsIndex, newObject.realmGet$lengthInSeconds());
        builder.w4();
        return realmObject;
    }

    /**
     * With update set, a non-null "day" is looked up and a matching row is wrapped in a new proxy.
     * When there is no match, or update is false, a row is made with N3 from the "day" value, and
     * a JSON object without a "day" key throws. After that, each key present is applied through
     * the proxy setters: null for workoutId or lengthInSeconds throws, null for a link or title
     * clears it, and keys that are absent leave the field unchanged.
     */
    @SuppressWarnings("cast")
    public static RecommendedWorkout createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Room for the two link keys that may be added below.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        RecommendedWorkoutRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(RecommendedWorkout.class);
            long pkColumnIndex = ((RecommendedWorkoutColumnInfo) realm.B1().j(RecommendedWorkout.class)).dayIndex;
            long rowIndex = -1L;
            if (!json.isNull("day")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("day"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
                try {
                    context.g(realm, table.U(rowIndex), realm.B1().j(RecommendedWorkout.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RecommendedWorkoutRealmProxy();
                } finally {
                    context.a();
                }
            }
        }
        if (obj == null) {
            // Link keys present in the JSON are listed for N3, since this method sets those links
            // itself further down.
            if (json.has("paymentType")) {
                excludeFields.add("paymentType");
            }
            if (json.has("media")) {
                excludeFields.add("media");
            }
            if (json.has("day")) {
                if (json.isNull("day")) {
                    // A JSON null for day is passed to N3 as a null key.
                    obj = (io.realm.RecommendedWorkoutRealmProxy) realm.N3(RecommendedWorkout.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RecommendedWorkoutRealmProxy) realm.N3(RecommendedWorkout.class, json.getLong("day"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'day'.");
            }
        }
        if (json.has("workoutId")) {
            if (json.isNull("workoutId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workoutId' to null.");
            } else {
                obj.realmSet$workoutId((int) json.getInt("workoutId"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                obj.realmSet$paymentType(null);
            } else {
                // The nested object is read with the same update flag as this one.
                RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentType"), update);
                obj.realmSet$paymentType(paymentTypeObj);
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                obj.realmSet$media(null);
            } else {
                MediaList mediaObj = MediaListRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("media"), update);
                obj.realmSet$media(mediaObj);
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("lengthInSeconds")) {
            if (json.isNull("lengthInSeconds")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
            } else {
                obj.realmSet$lengthInSeconds((int) json.getInt("lengthInSeconds"));
            }
        }
        return obj;
    }

    /**
     * Builds a plain RecommendedWorkout from one JSON object: names not listed are skipped, and a
     * null for day, workoutId or lengthInSeconds throws after skipValue has consumed it. After
     * endObject, a missing day throws; otherwise copyToRealmOrUpdate stores the object, adding a
     * row or updating the one that holds the same day.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RecommendedWorkout createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RecommendedWorkout obj = new RecommendedWorkout();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("day")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day' to null.");
                } else {
                    obj.realmSet$day((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("workoutId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workoutId' to null.");
                } else {
                    obj.realmSet$workoutId((int) reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                } else {
                    // The nested reader consumes the whole nested object, leaving the reader at
                    // the next name of this one.
                    RealmContentPaymentType paymentTypeObj = RealmContentPaymentTypeRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$paymentType(paymentTypeObj);
                }
            } else if (name.equals("media")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$media(null);
                } else {
                    MediaList mediaObj = MediaListRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$media(mediaObj);
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("lengthInSeconds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lengthInSeconds' to null.");
                } else {
                    obj.realmSet$lengthInSeconds((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'day'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares six properties: day, workoutId and lengthInSeconds as INTEGER, title as STRING, and
     * paymentType and media as OBJECT links naming the RealmContentPaymentType and MediaList
     * schemas. These names must stay in step with the ones the column info constructor looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecommendedWorkout", false, 6, 0);
        builder.d("", "day", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "workoutId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "paymentType", RealmFieldType.OBJECT, "RealmContentPaymentType");
        builder.b("", "media", RealmFieldType.OBJECT, "MediaList");
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "lengthInSeconds", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }
}
