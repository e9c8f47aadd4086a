/*
 * Maps the Country model onto a Realm table. It declares the expected five-property schema,
 * resolves column keys into CountryColumnInfo, and backs each managed instance with a Row reached
 * through proxyState, so managed getters and setters go to that row rather than to Country's own
 * fields. The static entry points bring data in from JSON objects, JSON streams and unmanaged
 * Country instances (copyOrUpdate, copy, update), and bulk insert paths write straight to the
 * native table, keyed by id. Proxy creation follows a fixed order: BaseRealm.T's context is filled
 * with g(realm, row, columnInfo, ...), the proxy is constructed, b() takes its state from that
 * context, and a() is called afterwards. createDetachedCopy goes the other way, copying a managed
 * row into a plain Country.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.generic.Country;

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

@SuppressWarnings("all")
public class CountryRealmProxy extends com.allarix.models.generic.Country
    implements RealmObjectProxy, CountryRealmInterface {

    /**
     * Holds the native column key for each Country property. Instances are built from the schema
     * or copied from another ColumnInfo, and every accessor and insert path passes these keys to
     * Row and Table calls.
     */
    static final class CountryColumnInfo extends ColumnInfo {
        long idColumnKey;
        long positionColumnKey;
        long countryCodeColumnKey;
        long titleColumnKey;
        long phoneCodeColumnKey;

        CountryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 given to super matches the five key fields below and the five properties in
            // buildExpectedSchemaInfo. Adding a property means changing all three.
            super(5);
            // Each key is looked up by the same name in the "Country" object schema, so these
            // names must match getTableName and buildExpectedSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Country");
            this.idColumnKey = this.b("id", "id", objectSchemaInfo);
            this.positionColumnKey = this.b("position", "position", objectSchemaInfo);
            this.countryCodeColumnKey = this.b("countryCode", "countryCode", objectSchemaInfo);
            this.titleColumnKey = this.b("title", "title", objectSchemaInfo);
            this.phoneCodeColumnKey = this.b("phoneCode", "phoneCode", objectSchemaInfo);
        }

        CountryColumnInfo(ColumnInfo src, boolean mutable) {
            // The superclass copies its own state first, then d copies the five keys, so the new
            // instance resolves to the same columns as src.
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean everything) {
            return new CountryRealmProxy.CountryColumnInfo(this, everything);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CountryRealmProxy.CountryColumnInfo src = (CountryRealmProxy.CountryColumnInfo) rawSrc;
            final CountryRealmProxy.CountryColumnInfo dst = (CountryRealmProxy.CountryColumnInfo) rawDst;
            dst.idColumnKey = src.idColumnKey;
            dst.positionColumnKey = src.positionColumnKey;
            dst.countryCodeColumnKey = src.countryCodeColumnKey;
            dst.titleColumnKey = src.titleColumnKey;
            dst.phoneCodeColumnKey = src.phoneCodeColumnKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildExpectedSchemaInfo();

    /**
     * columnInfo and proxyState stay null until b() runs, and every accessor dereferences them
     * without a check.
     */
    private CountryColumnInfo columnInfo;
    private ProxyState<com.allarix.models.generic.Country> proxyState;

    CountryRealmProxy() {
        // proxyState is assigned only in b(), so b() has to have run on this instance before this
        // body, or this line throws NullPointerException.
        proxyState.p();
    }

    @Override
    public void b() {
        // A second call returns here, so the captured realm and row are set once and cannot be
        // rebound to another row later.
        if (proxyState != null) {
            return;
        }
        // The context is filled by g(...) in createProxy and the other factory paths just before a
        // proxy is constructed. Its column info is cast to CountryColumnInfo, so it must hold
        // Country's.
        final BaseRealm.h_2 context = BaseRealm.T.get();
        columnInfo = (CountryColumnInfo) context.c();
        proxyState = new ProxyState<com.allarix.models.generic.Country>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Each getter calls I() on the owning BaseRealm before reading the row. The value read
        // from the INTEGER column is then cast to int.
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.idColumnKey);
    }

    @Override
    public void realmSet$id(int value) {
        // When i() is true the value is silently ignored. In every other case the method ends in
        // RealmException, so a managed object's id never changes; a different id needs a new
        // object made through copy, insert or the JSON factories.
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().I();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        proxyState.f().I();
        return (int) proxyState.g().E(columnInfo.positionColumnKey);
    }

    @Override
    public void realmSet$position(int value) {
        // While i() is true, the value is written only if d() is also true, and then through the
        // row's table with a trailing true rather than through the Row; otherwise it is dropped.
        // Outside that state the write goes straight to the row after I().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().t0(columnInfo.positionColumnKey, row.T(), (long) value, true);
            return;
        }
        proxyState.f().I();
        // position is non-nullable, so there is no null branch. The int is widened to long for the
        // INTEGER column.
        proxyState.g().h(columnInfo.positionColumnKey, (long) value);
    }

    @Override
    public String realmGet$countryCode() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.countryCodeColumnKey);
    }

    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // countryCode is nullable: null goes through u0, and any other value through x0.
            if (value == null) {
                row.c().u0(columnInfo.countryCodeColumnKey, row.T(), true);
            } else {
                row.c().x0(columnInfo.countryCodeColumnKey, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        // Outside the i() state, null clears the column with n and any other string is stored with
        // a. title and phoneCode follow the same pattern.
        if (value == null) {
            proxyState.g().n(columnInfo.countryCodeColumnKey);
        } else {
            proxyState.g().a(columnInfo.countryCodeColumnKey, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.titleColumnKey);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two-state write as realmSet$countryCode, applied to the title column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.titleColumnKey, row.T(), true);
            } else {
                row.c().x0(columnInfo.titleColumnKey, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.titleColumnKey);
        } else {
            proxyState.g().a(columnInfo.titleColumnKey, value);
        }
    }

    @Override
    public String realmGet$phoneCode() {
        proxyState.f().I();
        return proxyState.g().O(columnInfo.phoneCodeColumnKey);
    }

    @Override
    public void realmSet$phoneCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().u0(columnInfo.phoneCodeColumnKey, row.T(), true);
            } else {
                row.c().x0(columnInfo.phoneCodeColumnKey, row.T(), value, true);
            }
            return;
        }
        proxyState.f().I();
        if (value == null) {
            proxyState.g().n(columnInfo.phoneCodeColumnKey);
        } else {
            proxyState.g().a(columnInfo.phoneCodeColumnKey, value);
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        // The 5 is the number of d(...) calls that follow. The name "Country" must match
        // getTableName and the lookups in CountryColumnInfo.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Country", false, 5, 0);
        // id is the only property with the first flag set, and the setters and lookups treat it as
        // the primary key. The three string properties have their last flag false, and they are
        // the ones whose setters accept null.
        builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.d("", "position", RealmFieldType.INTEGER, false, true, true);
        builder.d("", "countryCode", RealmFieldType.STRING, false, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "phoneCode", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static CountryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CountryColumnInfo(schemaInfo);
    }

    /**
     * Same name as the schema and ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getTableName() {
        return "Country";
    }

    /**
     * With update set, an existing row whose id matches the JSON "id" becomes the target;
     * otherwise a new object is created with that id. Only keys present in the JSON are written,
     * so absent fields keep their stored or default values. A present null clears a string field
     * but is rejected for position. Example: {"id":7,"title":null} with update true and row 7
     * present clears its title and leaves position and both codes as they were.
     */
    @SuppressWarnings("cast")
    public static Country createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CountryRealmProxy obj = null;
        if (update) {
            Table table = realm.l4(Country.class);
            long pkColumnIndex = ((CountryColumnInfo) realm.B1().j(Country.class)).idColumnKey;
            long rowIndex = -1L;
            // org.json's isNull is true for a missing key as well as for JSON null, so either case
            // skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                rowIndex = table.t(pkColumnIndex, json.getLong("id"));
            }
            // -1 is treated as no match, which sends control to the creation branch below.
            if (rowIndex != -1L) {
                final BaseRealm.h_2 objectContext = BaseRealm.T.get();
                // The finally ensures a() runs on the context even if constructing the proxy
                // throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.B1().j(Country.class), false, Collections.<String> emptyList());
                    obj = new CountryRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. The id key must be present, but its
            // value may be JSON null, in which case null is passed to N3 as the key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (CountryRealmProxy) realm.N3(Country.class, null, true, excludeFields);
            } else {
                // getInt converts the JSON value and throws JSONException if it is not numeric.
                obj = (CountryRealmProxy) realm.N3(Country.class, (int) json.getInt("id"), true, excludeFields);
            }
        }

        if (json.has("position")) {
            // A present null is rejected, while a missing position leaves the field untouched.
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                obj.realmSet$countryCode(null);
            } else {
                obj.realmSet$countryCode((String) json.getString("countryCode"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("phoneCode")) {
            if (json.isNull("phoneCode")) {
                obj.realmSet$phoneCode(null);
            } else {
                obj.realmSet$phoneCode((String) json.getString("phoneCode"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Country, then hands it to copyToRealmOrUpdate, so
     * the id decides whether this is an insert or an update. Because obj is a plain Country, its
     * setters only fill fields, and none of the proxy write logic runs here.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Country createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Country obj = new Country();
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null is skipped before the exception, so the reader has moved past the value
                // when the error propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Set only after a value was read; a null id has already thrown above.
                hasId = true;
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$countryCode(null);
                } else {
                    obj.realmSet$countryCode((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("phoneCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$phoneCode(null);
                } else {
                    obj.realmSet$phoneCode((String) reader.nextString());
                }
            } else {
                // Unknown keys and their values, nested ones included, are skipped rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream without id is read to the object's end before
        // this throws.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row: the context is filled, the constructor runs while it is set, and a()
     * is called once the proxy exists.
     */
    static CountryRealmProxy createProxy(BaseRealm realm, Row row) {
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        objectContext.g(realm, row, realm.B1().j(Country.class), false, Collections.<String> emptyList());
        CountryRealmProxy obj = new CountryRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed Country for object. A live proxy that is already managed here is returned
     * unchanged; otherwise an existing row with the same id is updated when update is set, or a
     * new row is copied.
     */
    public static Country copyOrUpdate(Realm realm, CountryColumnInfo columnInfo, Country object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied. A live proxy whose realm's d
        // differs from this realm's d is rejected, and one whose realm has the same path (z1) is
        // returned as is.
        if (object instanceof RealmObjectProxy && !z2_2.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.a().f();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z1().equals(realm.z1())) {
                    return object;
                }
            }
        }
        final BaseRealm.h_2 objectContext = BaseRealm.T.get();
        // cache maps each source object to the proxy made for it during the current operation, so
        // an object reached twice yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Country realmObject = null;
        boolean canUpdate = update;
        // Example: update true and id 12 absent turns canUpdate off, so a new row is copied. With
        // id 12 present, a proxy for row 12 is cached and filled by update. With update false, the
        // lookup is skipped.
        if (canUpdate) {
            Table table = realm.l4(Country.class);
            long pkColumnIndex = columnInfo.idColumnKey;
            long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CountryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Puts all five values into an OsObjectBuilder, whose t4() creates the row. The proxy for that
     * row is cached under the source object, so later references to the source reuse it.
     */
    public static Country copy(Realm realm, CountryColumnInfo columnInfo, Country newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Table table = realm.l4(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idColumnKey, newObject.realmGet$id());
        builder.I3(columnInfo.positionColumnKey, newObject.realmGet$position());
        builder.l4(columnInfo.countryCodeColumnKey, newObject.realmGet$countryCode());
        builder.l4(columnInfo.titleColumnKey, newObject.realmGet$title());
        builder.l4(columnInfo.phoneCodeColumnKey, newObject.realmGet$phoneCode());

        // Create the underlying object and cache it
        CountryRealmProxy realmObject = CountryRealmProxy.createProxy(realm, builder.t4());
        // Caching before returning lets a later call in the same operation return this proxy
        // through the cache check above.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Bulk path that writes through the native table pointer and creates no proxy; it returns the
     * row index and records it in cache. A live managed object from a realm with the same path
     * returns its own row index and writes nothing.
     */
    public static long insert(Realm realm, Country object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !z2_2.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.B1().j(Country.class);
        long pkColumnIndex = columnInfo.idColumnKey;
        long rowIndex = -1L;
        // id is an int boxed into an Integer here, so primaryKeyValue is never null and the lookup
        // always runs.
        Object primaryKeyValue = object.realmGet$id();
        rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : rowIndex;
        // With no matching row, a new row is created carrying the id. An existing row with that id
        // is instead passed to Table.A0 along with the key value.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.A0(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so the cache maps each object to
        // its row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnKey, rowIndex, object.realmGet$position(), false);
        String realmGet$countryCode = object.realmGet$countryCode();
        // A null string is not written, so the column keeps whatever the row already holds.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColumnKey, rowIndex, realmGet$countryCode, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, rowIndex, realmGet$title, false);
        }
        String realmGet$phoneCode = object.realmGet$phoneCode();
        if (realmGet$phoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneCodeColumnKey, rowIndex, realmGet$phoneCode, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's logic to each element, resolving the table, its pointer and column info
     * once for the whole batch. Objects already in cache are skipped, including ones repeated
     * within the iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.B1().j(Country.class);
        long pkColumnIndex = columnInfo.idColumnKey;
        while (objects.hasNext()) {
            Country object = (Country) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !z2_2.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.realmGet$id();
            rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : rowIndex;
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.A0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnKey, rowIndex, object.realmGet$position(), false);
            String realmGet$countryCode = object.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColumnKey, rowIndex, realmGet$countryCode, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, rowIndex, realmGet$title, false);
            }
            String realmGet$phoneCode = object.realmGet$phoneCode();
            if (realmGet$phoneCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneCodeColumnKey, rowIndex, realmGet$phoneCode, false);
            }
        }
    }

    /**
     * Unlike insert, a row that already has the id is reused without A0, and every non-key column
     * is overwritten, nulls included. Example: for an object with a null title, insert writes
     * nothing to the title column, while insertOrUpdate sets it to null.
     */
    public static long insertOrUpdate(Realm realm, Country object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !z2_2.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                return proxy.a().g().T();
            }
        }
        Table table = realm.l4(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.B1().j(Country.class);
        long pkColumnIndex = columnInfo.idColumnKey;
        long rowIndex = -1L;
        // The cast boxes the int id, so this test is always true and the lookup always runs.
        rowIndex = (((Integer) object.realmGet$id()) != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : rowIndex;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((Integer) object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnKey, rowIndex, object.realmGet$position(), false);
        String realmGet$countryCode = object.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColumnKey, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColumnKey, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnKey, rowIndex, false);
        }
        String realmGet$phoneCode = object.realmGet$phoneCode();
        if (realmGet$phoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneCodeColumnKey, rowIndex, realmGet$phoneCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneCodeColumnKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping of cached objects and same-realm
     * proxies as insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.l4(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.B1().j(Country.class);
        long pkColumnIndex = columnInfo.idColumnKey;
        while (objects.hasNext()) {
            Country object = (Country) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !z2_2.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.a().f() != null && proxy.a().f().z1().equals(realm.z1())) {
                    cache.put(object, proxy.a().g().T());
                    continue;
                }
            }
            long rowIndex = -1L;
            rowIndex = (((Integer) object.realmGet$id()) != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : rowIndex;
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnKey, rowIndex, object.realmGet$position(), false);
            String realmGet$countryCode = object.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColumnKey, rowIndex, realmGet$countryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColumnKey, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumnKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnKey, rowIndex, false);
            }
            String realmGet$phoneCode = object.realmGet$phoneCode();
            if (realmGet$phoneCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneCodeColumnKey, rowIndex, realmGet$phoneCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneCodeColumnKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Country holding the row's values. It returns null for null input or when
     * currentDepth exceeds maxDepth; for example, maxDepth 1 copies at depths 0 and 1 but returns
     * null at depth 2.
     */
    public static Country createDetachedCopy(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache records, for each source, the copy made for it and the depth it was made at. A
        // repeat visit at the same or greater depth returns that copy. A shallower visit refills
        // the same instance and lowers the recorded depth: cached at 3 and reached at 1, the
        // values are recopied and 1 is stored; reached at 4, the copy is returned as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.allarix.models.generic.Country();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Country) cachedObject.b;
            }
            unmanagedObject = (Country) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Country has no links to other models, so every field is copied by value and depth limits
        // only this object itself.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$countryCode(realmObject.realmGet$countryCode());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$phoneCode(realmObject.realmGet$phoneCode());
        return unmanagedObject;
    }

    /**
     * Overwrites the five columns of the existing managed row with newObject's values. The id
     * written equals the stored one, because copyOrUpdate found this row by that id. w4() applies
     * the builder, and the proxy already cached by copyOrUpdate is returned.
     */
    static Country update(Realm realm, CountryColumnInfo columnInfo, Country realmObject, Country newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.l4(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.I3(columnInfo.idColumnKey, newObject.realmGet$id());
        builder.I3(columnInfo.positionColumnKey, newObject.realmGet$position());
        builder.l4(columnInfo.countryCodeColumnKey, newObject.realmGet$countryCode());
        builder.l4(columnInfo.titleColumnKey, newObject.realmGet$title());
        builder.l4(columnInfo.phoneCodeColumnKey, newObject.realmGet$phoneCode());

        builder.w4();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first, so no accessor runs on an invalid object. A valid one prints as Country =
        // proxy[{id:7},{position:2},{countryCode:null},{title:...},{phoneCode:...}], with "null"
        // written for null strings.
        if (!z2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneCode:");
        stringBuilder.append(realmGet$phoneCode() != null ? realmGet$phoneCode() : "null");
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

        CountryRealmProxy aCountry = (CountryRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCountry.proxyState.f();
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
        String otherTableName = aCountry.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().T() != aCountry.proxyState.g().T()) return false;

        return true;
    }

    /**
     * Holds the same "Country" name used by getTableName and the schema, available as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Country";
    }
}
