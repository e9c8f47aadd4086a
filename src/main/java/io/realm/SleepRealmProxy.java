/*
 * Backs the Sleep model with a Realm row. The realmGet$ and realmSet$ overrides read and write the
 * date and value columns through a ProxyState, using column indices held in SleepColumnInfo.
 * Static helpers do the rest of the work: they build the expected two-column schema, import
 * objects from a JSONObject or from streamed JSON, bulk-insert unmanaged objects straight into the
 * native table, copy unmanaged objects into a Realm, and make detached copies back out. A proxy's
 * accessors depend on b() having filled proxyState and columnInfo from the per-thread object
 * context, which newProxyInstance loads with the realm, row and column info before constructing
 * the proxy. Identity in equals and hashCode rests on realm path, table name and row index, never
 * on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.user.Sleep;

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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import android.annotation.TargetApi;

// 作成されたプロキシクラスで、実体はSleepのサブクラスです。
@SuppressWarnings("all")
public class SleepRealmProxy extends Sleep
    implements RealmObjectProxy, DateDoubleValueRealmInterface {

    private static final String packageName = "";
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildExpectedSchemaInfo();

  /**
   * Column indices for the opened Realm, assigned in b() and read by every accessor.
   */
  private SleepColumnInfo columnInfo;
  /**
   * Stays null until b() runs; b() returns early once it is set, so each proxy initialises it only
   * once.
   */
  private ProxyState<Sleep> proxyState;

  SleepRealmProxy() {
    proxyState.p();
  }

  @Override
  public Date realmGet$date() {
    proxyState.f().I();
    // The date column is built with its final schema flag false, unlike value, so the row is
    // consulted for the null case before a Date is cast out of it.
    if (proxyState.g().i(columnInfo.dateIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.g().G(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(Date value) {
    // Two write paths: when proxyState.i() is true the write goes through the row's table with a
    // trailing true flag, and it is dropped unless proxyState.d() is true; otherwise the row
    // setter is called directly after the realm call.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // Null and non-null dates go to different table calls.
      if (value == null) {
        row.c().u0(columnInfo.dateIndex, row.T(), true);
      } else {
        row.c().n0(columnInfo.dateIndex, row.T(), value, true);
      }
      return;
    }
    proxyState.f().I();
    if (value == null) {
      proxyState.g().n(columnInfo.dateIndex);
    } else {
      proxyState.g().u(columnInfo.dateIndex, value);
    }
  }

  @Override
  public double realmGet$value() {
    proxyState.f().I();
    // value has no null branch, matching the importers that reject a null value.
    return (double) proxyState.g().p(columnInfo.valueIndex);
  }

  @Override
  public void realmSet$value(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().p0(columnInfo.valueIndex, row.T(), value, true);
      return;
    }
    proxyState.f().I();
    proxyState.g().R(columnInfo.valueIndex, value);
  }

  /**
   * Declares class Sleep with two properties; the last flag on each is true only for value, in
   * line with the JSON importers rejecting null for value while accepting it for date.
   */
  private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
    OsObjectSchemaInfo.Builder osObjectSchemaInfoBuilder = new OsObjectSchemaInfo.Builder("", "Sleep", false, 2, 0);

    osObjectSchemaInfoBuilder.d("", "date", RealmFieldType.DATE, false, false, false);
    osObjectSchemaInfoBuilder.d("", "value", RealmFieldType.DOUBLE, false, false, true);

    return osObjectSchemaInfoBuilder.g();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  @SuppressWarnings("cast")
  public static SleepColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SleepColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "Sleep";
  }

  /**
   * Imports one JSON object into a new managed Sleep obtained from realm.O3 with an empty
   * exclusion list; update is not read. Keys missing from the JSON leave the new object's fields
   * as created.
   */
  public static Sleep createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    Sleep obj = realm.O3(Sleep.class, true, excludeFields);

    if (json.has("date")) {
      if (json.isNull("date")) {
        obj.realmSet$date(null);
      } else {
        Object timestamp = json.get("date");
        // A string date is parsed by JsonUtils.b; any other value is read with getLong as epoch
        // milliseconds, so 86400000 becomes one day after the epoch.
        if (timestamp instanceof String) {
          obj.realmSet$date(io.realm.internal.android.JsonUtils.b((String) timestamp));
        } else {
          obj.realmSet$date(new Date(json.getLong("date")));
        }
      }
    }
    if (json.has("value")) {
      if (json.isNull("value")) {
        // A present but null value throws; only a missing key leaves value unset.
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
      } else {
        obj.realmSet$value((double) json.getDouble("value"));
      }
    }
    return obj;
  }

  @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
  public static Sleep createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Sleep obj = new Sleep();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("date")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$date(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // Numeric timestamps of -1 or less are ignored and leave date unset, while 0 becomes the
          // epoch itself.
          if (timestamp > -1) {
            obj.realmSet$date(new Date(timestamp));
          }
        } else {
          obj.realmSet$date(io.realm.internal.android.JsonUtils.b(reader.nextString()));
        }
      } else if (name.equals("value")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        } else {
          obj.realmSet$value((double) reader.nextDouble());
        }
      } else {
        // Unknown keys are skipped so extra fields in the stream do not break parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Writes an unmanaged object straight into the native table without creating a proxy and returns
   * its row index. A non-frozen object already managed by a realm with the same path is not
   * copied; its existing row index is returned instead.
   */
  public static long insert(Realm realm, Sleep object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
      return ((RealmObjectProxy) object).a().g().T();
    }
    Table table = realm.l4(Sleep.class);
    long tableNativePtr = table.getNativePtr();
    SleepColumnInfo columnInfo = (SleepColumnInfo) realm.B1().j(Sleep.class);
    long rowIndex = OsObject.createRow(table);
    // The cache entry maps the source object to its new row for the caller.
    cache.put(object, rowIndex);
    java.util.Date dateDate = object.realmGet$date();
    // A null date is not written here, so the new row keeps whatever the column holds on creation;
    // insertOrUpdate writes an explicit null instead.
    if (dateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert sharing one table and column-info lookup; objects already in cache are
   * skipped, so the same object appearing twice in the iterator yields one row.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.l4(Sleep.class);
    long tableNativePtr = table.getNativePtr();
    SleepColumnInfo columnInfo = (SleepColumnInfo) realm.B1().j(Sleep.class);
    Sleep object = null;
    while (objects.hasNext()) {
      object = (Sleep) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
          cache.put(object, ((RealmObjectProxy) object).a().g().T());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        java.util.Date dateDate = object.realmGet$date();
        if (dateDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
      }
    }
  }

  /**
   * Matches insert except that a null date is written as an explicit null; rows are always made
   * with createRow, never located.
   */
  public static long insertOrUpdate(Realm realm, Sleep object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
      return ((RealmObjectProxy) object).a().g().T();
    }
    Table table = realm.l4(Sleep.class);
    long tableNativePtr = table.getNativePtr();
    SleepColumnInfo columnInfo = (SleepColumnInfo) realm.B1().j(Sleep.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    java.util.Date dateDate = object.realmGet$date();
    if (dateDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
    return rowIndex;
  }

  /**
   * List form of insertOrUpdate; like insertList it skips objects already in cache and records
   * existing row indices for objects managed by a realm with the same path.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.l4(Sleep.class);
    long tableNativePtr = table.getNativePtr();
    SleepColumnInfo columnInfo = (SleepColumnInfo) realm.B1().j(Sleep.class);
    Sleep object = null;
    while (objects.hasNext()) {
      object = (Sleep) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
          cache.put(object, ((RealmObjectProxy) object).a().g().T());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        java.util.Date dateDate = object.realmGet$date();
        if (dateDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, dateDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueIndex, rowIndex, object.realmGet$value(), false);
      }
    }
  }

  /**
   * Copies a managed object into a plain Sleep, returning null past maxDepth or for null input.
   * The cache keeps each source's copy and the shallowest depth it was reached at. A visit at
   * equal or greater depth returns the cached copy untouched, while a shallower one reuses it,
   * lowers the recorded depth and refills it: cached at depth 3, then reached at depth 1, it is
   * refilled at depth 1.
   */
  public static Sleep createDetachedCopy(Sleep realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    Sleep unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Sleep();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (Sleep) cachedObject.b;
      } else {
        unmanagedObject = (Sleep) cachedObject.b;
        cachedObject.a = currentDepth; // Update the minimum depth
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    // Both fields are plain values, so they are copied directly with no recursion.
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    unmanagedObject.realmSet$value(realmObject.realmGet$value());
    return unmanagedObject;
  }

  /**
   * Creates a new managed row from an unmanaged object through OsObjectBuilder and wraps it in a
   * fresh proxy; update is not read.
   */
  public static Sleep copy(Realm realm, SleepColumnInfo columnInfo, Sleep newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Sleep) cachedRealmObject;
    }
    Table table = realm.l4(Sleep.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.n3(columnInfo.dateIndex, newObject.realmGet$date());
    builder.w3(columnInfo.valueIndex, newObject.realmGet$value());
    SleepRealmProxy managedCopy = newProxyInstance(realm, builder.t4());
    // Caching the proxy under its source is what lets later copy calls with the same cache return
    // the one proxy.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * A non-frozen proxy whose realm's d field differs from this realm's throws, which the message
   * describes as another thread. One whose realm has the same path is returned as-is. Anything
   * else, including frozen objects and proxies from a realm at another path, goes through the
   * cache and then copy.
   */
  public static Sleep copyOrUpdate(Realm realm, SleepColumnInfo columnInfo, Sleep object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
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
      return (Sleep) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * b() takes columnInfo and the proxy state from the per-thread context, so that context must be
   * given the realm, row and Sleep column info before the constructor runs; objectContext.a() is
   * called once the proxy exists.
   */
  static SleepRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
    objectContext.g(realm, row, realm.B1().j(Sleep.class), false, Collections.emptyList());
    SleepRealmProxy proxyObject = new SleepRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object yields fixed text instead of touching its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like Sleep = proxy[{date:...},{value:7.5}], with null printed for a missing
    // date.
    StringBuilder stringBuilder = new StringBuilder("Sleep = proxy[");
    stringBuilder.append("{date:");
    stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  // 現在のオブジェクトコンテキストからプロキシの状態を初期化します。
  @Override
  public void b() {
    // The guard makes repeated calls harmless. The first call copies four values from the context,
    // so it must run while newProxyInstance has that context loaded.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
    columnInfo = (SleepColumnInfo) context.c();
    proxyState = new ProxyState<Sleep>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * Mixes realm path, table name and row index with the 17/31 scheme, folding the row index's high
   * and low 32 bits by xor, so proxies over the same row hash alike whatever their values.
   */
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

  /**
   * Equal only for proxies of the same class whose realms share path, a2() result and version ID,
   * and whose rows share table name and row index.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SleepRealmProxy aSleep = (SleepRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aSleep.proxyState.f();
    String path = realm.z1();
    String otherPath = otherRealm.z1();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.a2() != otherRealm.a2()) return false;
    if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().c().P();
    String otherTableName = aSleep.proxyState.g().c().P();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().T() != aSleep.proxyState.g().T()) {
      return false;
    }

    return true;
  }

  /**
   * Maps the two Sleep properties to their column indices in a given schema.
   */
  static final class SleepColumnInfo extends ColumnInfo {
    long dateIndex;
    long valueIndex;

    SleepColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 passed up matches the two columns looked up below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Sleep");
      this.dateIndex = b("date", "date", objectSchemaInfo);
      this.valueIndex = b("value", "value", objectSchemaInfo);
    }

    /**
     * Used by c(); d copies both indices from the source.
     */
    SleepColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      d(src, this);
    }

    @Override
    protected final ColumnInfo c(boolean mutable) {
      return new SleepColumnInfo(this, mutable);
    }

    /**
     * Copies every index field, so a new column needs a line here too or copies would keep a zero
     * index.
     */
    @Override
    protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SleepColumnInfo src = (SleepColumnInfo) rawSrc;
      final SleepColumnInfo dst = (SleepColumnInfo) rawDst;
      dst.dateIndex = src.dateIndex;
      dst.valueIndex = src.valueIndex;
    }
  }

  /**
   * Same name as getTableName and the schema class.
   */
  public static final class ClassNameHelper {
    public static final String CLASS_NAME = "Sleep";
  }
}
