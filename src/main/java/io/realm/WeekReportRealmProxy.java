/*
 * Maps the WeekReport model onto a "WeekReport" table with five columns: two ints, two nullable
 * dates and a list of links to WeekDay rows. WeekReportColumnInfo holds one column index per
 * field, and the instance accessors read and write the current row through proxyState and those
 * indexes. The static helpers describe the expected schema, import from a JSONObject or a
 * JsonReader stream, copy unmanaged graphs in through a shared identity cache, bulk-insert through
 * native Table calls, and build detached copies down to a depth limit. The accessors dereference
 * columnInfo and proxyState, so b() must have filled them before any getter or setter runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.WeekDay;
import com.allarix.models.user.WeekReport;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class WeekReportRealmProxy extends WeekReport
    implements RealmObjectProxy, WeekReportRealmInterface {

    /**
     * Holds one column index per persisted field. The copy constructor and d() carry all five
     * across, so a copy resolves columns the same way as its source.
     */
    static final class WeekReportColumnInfo extends ColumnInfo {
        long weekNoIndex;
        long dateFromIndex;
        long dateToIndex;
        long yearIndex;
        long weekDaysIndex;

        WeekReportColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of column indexes this class records. It must match the five
            // fields below and the property count given to the schema builder in
            // buildExpectedSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WeekReport");
            // The field names passed here must match the names registered in
            // buildExpectedSchemaInfo, and "WeekReport" must match getTableName.
            this.weekNoIndex = b("weekNo", "weekNo", objectSchemaInfo);
            this.dateFromIndex = b("dateFrom", "dateFrom", objectSchemaInfo);
            this.dateToIndex = b("dateTo", "dateTo", objectSchemaInfo);
            this.yearIndex = b("year", "year", objectSchemaInfo);
            this.weekDaysIndex = b("weekDays", "weekDays", objectSchemaInfo);
        }

        /**
         * Copy constructor: after the superclass copy, d(src, this) copies the five indexes, so a
         * copy made through c() resolves the same columns as src.
         */
        WeekReportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new WeekReportColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WeekReportColumnInfo src = (WeekReportColumnInfo) rawSrc;
            final WeekReportColumnInfo dst = (WeekReportColumnInfo) rawDst;
            dst.weekNoIndex = src.weekNoIndex;
            dst.dateFromIndex = src.dateFromIndex;
            dst.dateToIndex = src.dateToIndex;
            dst.yearIndex = src.yearIndex;
            dst.weekDaysIndex = src.weekDaysIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedSchemaInfo();

    /**
     * Both columnInfo and proxyState are assigned only in b(). Until then every accessor below
     * would throw a NullPointerException on them.
     */
    private WeekReportColumnInfo columnInfo;
    private ProxyState<WeekReport> proxyState;
    /**
     * Caches the RealmList that wraps this row's weekDays column. It is created on the first
     * realmGet$weekDays call and reused after that.
     */
    private RealmList<WeekDay> weekDaysList;

    WeekReportRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
        columnInfo = (WeekReportColumnInfo) context.c();
        proxyState = new ProxyState<WeekReport>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$weekNo() {
        // Every getter calls proxyState.f().I() before it touches the row. The value read from the
        // weekNo column is then cast to int.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.weekNoIndex);
    }

    @Override
    public void realmSet$weekNo(int value) {
        // Setters take one of two paths. When proxyState.i() is true, the write goes through the
        // row's table c(), keyed by row.T(), but only if d() is also true; otherwise nothing is
        // written. In the other case the write goes directly to the row after the same f().I()
        // call the getters make.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            row.c().t0(columnInfo.weekNoIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.weekNoIndex, value);
        }
    }

    @Override
    public Date realmGet$dateFrom() {
        proxyState.f().I();
        // When i(...) is true for the column, the getter returns null without calling G. So G is
        // only reached on the non-null path.
        if (proxyState.g().i(columnInfo.dateFromIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.dateFromIndex);
    }

    @Override
    public void realmSet$dateFrom(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            // A null Date goes to u0 or n, and a non-null Date goes to n0 or u. The value-setting
            // calls therefore never receive null.
            if (value == null) {
                row.c().u0(columnInfo.dateFromIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.dateFromIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.dateFromIndex);
            } else {
                proxyState.g().u(columnInfo.dateFromIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$dateTo() {
        proxyState.f().I();
        // Same null-then-value order as realmGet$dateFrom, applied to the dateTo column.
        if (proxyState.g().i(columnInfo.dateToIndex)) {
            return null;
        }
        return proxyState.g().G(columnInfo.dateToIndex);
    }

    @Override
    public void realmSet$dateTo(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            // Same null and non-null split as realmSet$dateFrom, for dateTo.
            if (value == null) {
                row.c().u0(columnInfo.dateToIndex, row.T(), true);
            } else {
                row.c().n0(columnInfo.dateToIndex, row.T(), value, true);
            }
        } else {
            proxyState.f().I();
            if (value == null) {
                proxyState.g().n(columnInfo.dateToIndex);
            } else {
                proxyState.g().u(columnInfo.dateToIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$year() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.yearIndex);
    }

    @Override
    public void realmSet$year(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            Row row = proxyState.g();
            // Same two-path write as realmSet$weekNo, applied to the year column.
            row.c().t0(columnInfo.yearIndex, row.T(), value, true);
        } else {
            proxyState.f().I();
            proxyState.g().h(columnInfo.yearIndex, value);
        }
    }

    @Override
    public RealmList<WeekDay> realmGet$weekDays() {
        proxyState.f().I();
        // The first call wraps the OsList for this row's weekDays column in a RealmList tied to
        // proxyState.f(). Later calls return that same instance, so every caller shares one list
        // object.
        if (weekDaysList != null) {
            return weekDaysList;
        } else {
            OsList osList = proxyState.g().F(columnInfo.weekDaysIndex);
            weekDaysList = new RealmList<WeekDay>(WeekDay.class, osList, proxyState.f());
            return weekDaysList;
        }
    }

    @Override
    public void realmSet$weekDays(RealmList<WeekDay> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            // In the i() path the setter returns without writing when proxyState.e() contains
            // "weekDays". createOrUpdateUsingJsonObject puts exactly that name into its
            // excludeFields list whenever the JSON carries the key.
            if (proxyState.e().contains("weekDays")) {
                return;
            }
            // An unmanaged list is rebuilt before it is written. Null items and managed items are
            // kept as they are, and every other item is replaced by realm.copyToRealm(item). For
            // example, [managed A, unmanaged B] becomes [A, copy of B], so the loops below can
            // read a row key from each element.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<WeekDay> original = value;
                value = new RealmList<WeekDay>();
                for (WeekDay item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.f().I();
        OsList osList = proxyState.g().F(columnInfo.weekDaysIndex);
        // When the new list has the same size as the stored one, each position i is overwritten
        // with d0, which keeps the list object. For example, storing 3 items over 3 overwrites
        // positions 0 to 2, while storing 2 over 3 takes the other path. That path calls P() and
        // then appends each element with m(). A null value returns right after P(), with nothing
        // appended.
        if (value != null && value.size() == osList.g0()) {
            int i = 0;
            for (WeekDay linkedObject : value) {
                proxyState.c(linkedObject);
                // Each element first goes through proxyState.c and is then cast to
                // RealmObjectProxy to read its row key T(). So by this point every element must be
                // a proxy.
                osList.d0(i++, ((RealmObjectProxy) linkedObject).a().g().T());
            }
        } else {
            osList.P();
            if (value == null) {
                return;
            }
            for (WeekDay linkedObject : value) {
                proxyState.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().T());
            }
        }
    }

    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        // Registers "WeekReport" with five properties. The final flag is true only for the two
        // INTEGER fields, the same two that both JSON importers refuse to set to null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeekReport", false, 5, 0);
        builder.d("", "weekNo", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "dateFrom", RealmFieldType.DATE, false, false, false);
        builder.d("", "dateTo", RealmFieldType.DATE, false, false, false);
        builder.d("", "year", RealmFieldType.INTEGER, false, false, true);
        // weekDays is registered as a LIST that links to the "WeekDay" table, the class whose
        // proxy handles each element in the copy, insert and JSON helpers.
        builder.b("", "weekDays", RealmFieldType.LIST, "WeekDay");
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static WeekReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column indexes from the given schema, using the constructor that looks up
        // each field name under "WeekReport".
        return new WeekReportColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // This name appears again in the column-info lookup, the schema builder and
        // ClassNameHelper, so all of them must change together.
        return "WeekReport";
    }

    /**
     * The object comes from realm.O3, and the update flag is passed on only to the nested WeekDay
     * imports. A missing key leaves that field untouched. An explicit null for weekNo or year
     * throws IllegalArgumentException, while null is accepted for the dates and for weekDays.
     */
    public static WeekReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // excludeFields gets "weekDays" only when the JSON has that key, whatever its value. It is
        // sized for that single entry.
        if (json.has("weekDays")) {
            excludeFields.add("weekDays");
        }
        WeekReport obj = realm.O3(WeekReport.class, true, excludeFields);
        if (json.has("weekNo")) {
            if (json.isNull("weekNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weekNo' to null.");
            } else {
                ((WeekReportRealmInterface) obj).realmSet$weekNo((int) json.getInt("weekNo"));
            }
        }
        if (json.has("dateFrom")) {
            if (json.isNull("dateFrom")) {
                ((WeekReportRealmInterface) obj).realmSet$dateFrom(null);
            } else {
                // A String is parsed by JsonUtils.b. Any other value is read with getLong and used
                // as milliseconds since the epoch, so a value of 1000 gives a Date one second
                // after the epoch.
                Object timestamp = json.get("dateFrom");
                if (timestamp instanceof String) {
                    ((WeekReportRealmInterface) obj).realmSet$dateFrom(JsonUtils.b((String) timestamp));
                } else {
                    ((WeekReportRealmInterface) obj).realmSet$dateFrom(new Date(json.getLong("dateFrom")));
                }
            }
        }

        if (json.has("dateTo")) {
            if (json.isNull("dateTo")) {
                ((WeekReportRealmInterface) obj).realmSet$dateTo(null);
            } else {
                Object timestamp = json.get("dateTo");
                if (timestamp instanceof String) {
                    ((WeekReportRealmInterface) obj).realmSet$dateTo(JsonUtils.b((String) timestamp));
                } else {
                    ((WeekReportRealmInterface) obj).realmSet$dateTo(new Date(json.getLong("dateTo")));
                }
            }
        }

        if (json.has("year")) {
            if (json.isNull("year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
            } else {
                ((WeekReportRealmInterface) obj).realmSet$year((int) json.getInt("year"));
            }
        }
        if (json.has("weekDays")) {
            if (json.isNull("weekDays")) {
                ((WeekReportRealmInterface) obj).realmSet$weekDays(null);
            } else {
                ((WeekReportRealmInterface) obj).realmGet$weekDays().clear();
                JSONArray array = json.getJSONArray("weekDays");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    WeekDay weekDaysItem = WeekDayRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((WeekReportRealmInterface) obj).realmGet$weekDays().add(weekDaysItem);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WeekReport createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged WeekReport while reading the stream, in whatever order the keys
        // arrive. Only at the end is it passed to copyToRealm.
        WeekReport obj = new WeekReport();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weekNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader
                    // does not sit on an unread value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weekNo' to null.");
                } else {
                    ((WeekReportRealmInterface) obj).realmSet$weekNo((int) reader.nextInt());
                }
            } else if (name.equals("dateFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WeekReportRealmInterface) obj).realmSet$dateFrom(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A numeric timestamp is stored only when it is 0 or more. For example, -5 is
                    // read but leaves dateFrom as it was. A string value goes to JsonUtils.b
                    // instead.
                    if (timestamp > -1L) {
                        ((WeekReportRealmInterface) obj).realmSet$dateFrom(new Date(timestamp));
                    }
                } else {
                    ((WeekReportRealmInterface) obj).realmSet$dateFrom(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("dateTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WeekReportRealmInterface) obj).realmSet$dateTo(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule for dateTo: a negative number is read and dropped.
                    if (timestamp > -1L) {
                        ((WeekReportRealmInterface) obj).realmSet$dateTo(new Date(timestamp));
                    }
                } else {
                    ((WeekReportRealmInterface) obj).realmSet$dateTo(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
                } else {
                    ((WeekReportRealmInterface) obj).realmSet$year((int) reader.nextInt());
                }
            } else if (name.equals("weekDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WeekReportRealmInterface) obj).realmSet$weekDays(null);
                } else {
                    ((WeekReportRealmInterface) obj).realmSet$weekDays(new RealmList<WeekDay>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WeekDay item = WeekDayRealmProxy.createUsingJsonStream(realm, reader);
                        ((WeekReportRealmInterface) obj).realmGet$weekDays().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON fields do not
                // stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object built above is handed to realm.copyToRealm, and that call's result
        // is what this method returns.
        return realm.copyToRealm(obj);
    }

    public static WeekReport copyOrUpdate(Realm realm, WeekReportColumnInfo columnInfo, WeekReport object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy that has a realm is checked first. If its realm's d differs from this
        // realm's d, IllegalArgumentException is thrown. If both realms give the same z1(), the
        // object is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        // If the cache already maps this object, the earlier copy is returned, so an object met
        // twice in one copy run is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeekReport) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static WeekReport copy(Realm realm, WeekReportColumnInfo columnInfo, WeekReport newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and may be called without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeekReport) cachedRealmObject;
        }

        Table table = realm.l4(WeekReport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.weekNoIndex, ((WeekReportRealmInterface) newObject).realmGet$weekNo());
        builder.n3(columnInfo.dateFromIndex, ((WeekReportRealmInterface) newObject).realmGet$dateFrom());
        builder.n3(columnInfo.dateToIndex, ((WeekReportRealmInterface) newObject).realmGet$dateTo());
        builder.I3(columnInfo.yearIndex, ((WeekReportRealmInterface) newObject).realmGet$year());

        // Create the underlying object and cache it before setting any object/objectlist references
        WeekReportRealmProxy realmObjectCopy = newProxyInstance(realm, builder.t4());
        cache.put(newObject, realmObjectCopy);

        RealmList<WeekDay> weekDaysList = ((WeekReportRealmInterface) newObject).realmGet$weekDays();
        if (weekDaysList != null) {
            RealmList<WeekDay> weekDaysRealmList = ((WeekReportRealmInterface) realmObjectCopy).realmGet$weekDays();
            weekDaysRealmList.clear();
            for (int i = 0; i < weekDaysList.size(); i++) {
                WeekDay weekDaysItem = weekDaysList.get(i);
                // The cache is shared with WeekDayRealmProxy.copyOrUpdate. A WeekDay already
                // mapped is linked directly, and any other WeekDay is copied with the same update
                // flag and flags.
                WeekDay cachedweekDays = (WeekDay) cache.get(weekDaysItem);
                if (cachedweekDays != null) {
                    weekDaysRealmList.add(cachedweekDays);
                } else {
                    weekDaysRealmList.add(WeekDayRealmProxy.copyOrUpdate(realm, (WeekDayRealmProxy.WeekDayColumnInfo) realm.B1().j(WeekDay.class), weekDaysItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    static WeekReportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Order matters here: g(...) sets the context with the realm, the row and the WeekReport
        // column info, the constructor then runs b(), which reads that context, and a() is called
        // afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(WeekReport.class), false, Collections.emptyList());
        WeekReportRealmProxy obj = new WeekReportRealmProxy();
        objectContext.a();
        return obj;
    }

    public static long insert(Realm realm, WeekReport object, Map<RealmModel,Long> cache) {
        // A non-frozen proxy whose realm has the same z1() is not written again. Its existing row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(WeekReport.class);
        long tableNativePtr = table.getNativePtr();
        WeekReportColumnInfo columnInfo = (WeekReportColumnInfo) realm.B1().j(WeekReport.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the list is written, so a later reference to this same
        // object reuses the key and no second row is made.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.weekNoIndex, rowIndex, ((WeekReportRealmInterface)object).realmGet$weekNo(), false);
        Date realmGet$dateFrom = ((WeekReportRealmInterface)object).realmGet$dateFrom();
        // A null date is skipped, so the new row keeps whatever the column holds after createRow.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$dateFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom.getTime(), false);
        }
        Date realmGet$dateTo = ((WeekReportRealmInterface)object).realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((WeekReportRealmInterface)object).realmGet$year(), false);

        RealmList<WeekDay> weekDaysList = ((WeekReportRealmInterface) object).realmGet$weekDays();
        if (weekDaysList != null) {
            // Items already in the cache add their stored row key. Other items are inserted
            // through WeekDayRealmProxy.insert first, and every key is appended with m() onto this
            // new row's list.
            OsList weekDaysOsList = new OsList(table.U(rowIndex), columnInfo.weekDaysIndex);
            for (WeekDay weekDaysItem : weekDaysList) {
                Long cacheItemIndexweekDays = cache.get(weekDaysItem);
                if (cacheItemIndexweekDays == null) {
                    cacheItemIndexweekDays = WeekDayRealmProxy.insert(realm, weekDaysItem, cache);
                }
                weekDaysOsList.m(cacheItemIndexweekDays);
            }
        }

        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WeekReport.class);
        long tableNativePtr = table.getNativePtr();
        WeekReportColumnInfo columnInfo = (WeekReportColumnInfo) realm.B1().j(WeekReport.class);
        WeekReport object = null;
        while (objects.hasNext()) {
            object = (WeekReport) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding the same object
            // twice writes it once. For a same-realm proxy, only its existing row key is recorded.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.weekNoIndex, rowIndex, ((WeekReportRealmInterface)object).realmGet$weekNo(), false);
                Date realmGet$dateFrom = ((WeekReportRealmInterface)object).realmGet$dateFrom();
                if (realmGet$dateFrom != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom.getTime(), false);
                }
                Date realmGet$dateTo = ((WeekReportRealmInterface)object).realmGet$dateTo();
                if (realmGet$dateTo != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((WeekReportRealmInterface)object).realmGet$year(), false);

                RealmList<WeekDay> weekDaysList = ((WeekReportRealmInterface) object).realmGet$weekDays();
                if (weekDaysList != null) {
                    OsList weekDaysOsList = new OsList(table.U(rowIndex), columnInfo.weekDaysIndex);
                    for (WeekDay weekDaysItem : weekDaysList) {
                        Long cacheItemIndexweekDays = cache.get(weekDaysItem);
                        if (cacheItemIndexweekDays == null) {
                            cacheItemIndexweekDays = WeekDayRealmProxy.insert(realm, weekDaysItem, cache);
                        }
                        weekDaysOsList.m(cacheItemIndexweekDays);
                    }
                }

            }
        }
    }

    public static long insertOrUpdate(Realm realm, WeekReport object, Map<RealmModel,Long> cache) {
        // Works like insert, but a null date is written as an explicit null, and the list uses the
        // same-size overwrite versus P()-and-append choice. Nested WeekDays go through
        // WeekDayRealmProxy.insertOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(WeekReport.class);
        long tableNativePtr = table.getNativePtr();
        WeekReportColumnInfo columnInfo = (WeekReportColumnInfo) realm.B1().j(WeekReport.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.weekNoIndex, rowIndex, ((WeekReportRealmInterface)object).realmGet$weekNo(), false);
        Date realmGet$dateFrom = ((WeekReportRealmInterface)object).realmGet$dateFrom();
        if (realmGet$dateFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom.getTime(), false);
        } else {
            // An explicit null is written here, unlike insert, which leaves the column untouched
            // when the value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
        }
        Date realmGet$dateTo = ((WeekReportRealmInterface)object).realmGet$dateTo();
        if (realmGet$dateTo != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((WeekReportRealmInterface)object).realmGet$year(), false);

        OsList weekDaysOsList = new OsList(table.U(rowIndex), columnInfo.weekDaysIndex);
        RealmList<WeekDay> weekDaysList = ((WeekReportRealmInterface) object).realmGet$weekDays();
        // This is the same choice realmSet$weekDays makes. Equal sizes overwrite each index with
        // d0. Any other size, or a null list, calls P(), and a non-null list is then appended item
        // by item.
        if (weekDaysList != null && weekDaysList.size() == weekDaysOsList.g0()) {
            // Equal lengths: set each element in place instead of clearing the list
            int objects = weekDaysList.size();
            for (int i = 0; i < objects; i++) {
                WeekDay weekDaysItem = weekDaysList.get(i);
                Long cacheItemIndexweekDays = cache.get(weekDaysItem);
                if (cacheItemIndexweekDays == null) {
                    cacheItemIndexweekDays = WeekDayRealmProxy.insertOrUpdate(realm, weekDaysItem, cache);
                }
                weekDaysOsList.d0(i, cacheItemIndexweekDays);
            }
        } else {
            weekDaysOsList.P();
            if (weekDaysList != null) {
                for (WeekDay weekDaysItem : weekDaysList) {
                    Long cacheItemIndexweekDays = cache.get(weekDaysItem);
                    if (cacheItemIndexweekDays == null) {
                        cacheItemIndexweekDays = WeekDayRealmProxy.insertOrUpdate(realm, weekDaysItem, cache);
                    }
                    weekDaysOsList.m(cacheItemIndexweekDays);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(WeekReport.class);
        long tableNativePtr = table.getNativePtr();
        WeekReportColumnInfo columnInfo = (WeekReportColumnInfo) realm.B1().j(WeekReport.class);
        WeekReport object = null;
        while (objects.hasNext()) {
            object = (WeekReport) objects.next();
            // Skips objects already in the cache, then applies the insertOrUpdate steps to each
            // remaining object against one Table and one set of column info fetched before the
            // loop.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                        cache.put(object, proxy.a().g().T());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.weekNoIndex, rowIndex, ((WeekReportRealmInterface)object).realmGet$weekNo(), false);
                Date realmGet$dateFrom = ((WeekReportRealmInterface)object).realmGet$dateFrom();
                if (realmGet$dateFrom != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
                }
                Date realmGet$dateTo = ((WeekReportRealmInterface)object).realmGet$dateTo();
                if (realmGet$dateTo != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((WeekReportRealmInterface)object).realmGet$year(), false);

                OsList weekDaysOsList = new OsList(table.U(rowIndex), columnInfo.weekDaysIndex);
                RealmList<WeekDay> weekDaysList = ((WeekReportRealmInterface) object).realmGet$weekDays();
                // Same list rule as insertOrUpdate: overwrite in place on equal sizes, otherwise
                // P() and append only when the list is non-null.
                if (weekDaysList != null && weekDaysList.size() == weekDaysOsList.g0()) {
                    // Equal lengths: set each element in place instead of clearing the list
                    int objectCount = weekDaysList.size();
                    for (int i = 0; i < objectCount; i++) {
                        WeekDay weekDaysItem = weekDaysList.get(i);
                        Long cacheItemIndexweekDays = cache.get(weekDaysItem);
                        if (cacheItemIndexweekDays == null) {
                            cacheItemIndexweekDays = WeekDayRealmProxy.insertOrUpdate(realm, weekDaysItem, cache);
                        }
                        weekDaysOsList.d0(i, cacheItemIndexweekDays);
                    }
                } else {
                    weekDaysOsList.P();
                    if (weekDaysList != null) {
                        for (WeekDay weekDaysItem : weekDaysList) {
                            Long cacheItemIndexweekDays = cache.get(weekDaysItem);
                            if (cacheItemIndexweekDays == null) {
                                cacheItemIndexweekDays = WeekDayRealmProxy.insertOrUpdate(realm, weekDaysItem, cache);
                            }
                            weekDaysOsList.m(cacheItemIndexweekDays);
                        }
                    }
                }

            }
        }
    }

    public static WeekReport createDetachedCopy(WeekReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once past maxDepth or for a null input. Each cache entry pairs a managed
        // object with its unmanaged copy, plus the depth held in the entry's a.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        WeekReport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WeekReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as it is. One made
            // deeper is refilled at the new, shallower depth. For example, with maxDepth 2, a
            // report first reached at depth 2 has weekDays null. When it is reached again at depth
            // 1, 1 < 2, so it is refilled and its WeekDays are copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (WeekReport) cachedObject.b;
            }
            unmanagedObject = (WeekReport) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        WeekReportRealmInterface unmanagedCopy = (WeekReportRealmInterface) unmanagedObject;
        WeekReportRealmInterface realmSource = (WeekReportRealmInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        unmanagedCopy.realmSet$weekNo(realmSource.realmGet$weekNo());
        unmanagedCopy.realmSet$dateFrom(realmSource.realmGet$dateFrom());
        unmanagedCopy.realmSet$dateTo(realmSource.realmGet$dateTo());
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());

        // Deep copy of weekDays
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$weekDays(null);
        } else {
            RealmList<WeekDay> managedweekDaysList = realmSource.realmGet$weekDays();
            RealmList<WeekDay> unmanagedweekDaysList = new RealmList<WeekDay>();
            unmanagedCopy.realmSet$weekDays(unmanagedweekDaysList);
            int nextDepth = currentDepth + 1;
            int size = managedweekDaysList.size();
            for (int i = 0; i < size; i++) {
                // Each WeekDay is copied one level deeper and shares the same cache, so a WeekDay
                // reached twice maps to one unmanaged copy.
                WeekDay item = WeekDayRealmProxy.createDetachedCopy(managedweekDaysList.get(i), nextDepth, maxDepth, cache);
                unmanagedweekDaysList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // For a valid object the result looks like "WeekReport =
        // proxy[{weekNo:3},{dateFrom:null},{dateTo:null},{year:7},{weekDays:RealmList<WeekDay>[2]}]".
        // Only the size of the list is printed, not its items.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeekReport = proxy[");
        stringBuilder.append("{weekNo:");
        stringBuilder.append(realmGet$weekNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateFrom:");
        stringBuilder.append(realmGet$dateFrom() != null ? realmGet$dateFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTo:");
        stringBuilder.append(realmGet$dateTo() != null ? realmGet$dateTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year:");
        stringBuilder.append(realmGet$year());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekDays:");
        stringBuilder.append("RealmList<WeekDay>[").append(realmGet$weekDays().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from z1(), the table name and the row key, all of which equals also
        // compares, so equal proxies hash alike. The long key is folded into an int as (int)(key ^
        // (key >>> 32)), so key 5 contributes 5.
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
        // Only another WeekReportRealmProxy can be equal. Beyond z1(), it must also match a2(),
        // the version ID, the table name and the row key.
        if (o == null || getClass() != o.getClass()) return false;

        WeekReportRealmProxy aweekReport = (WeekReportRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aweekReport.proxyState.f();
        String path = realm.z1();
        String otherPath = otherRealm.z1();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.a2() != otherRealm.a2()) return false;
        // Two proxies for the same row are unequal when their realms report different version IDs.
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aweekReport.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aweekReport.proxyState.g().T()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * The same name as getTableName and the schema entries above.
         */
        public static final String INTERNAL_CLASS_NAME = "WeekReport";
    }
}
