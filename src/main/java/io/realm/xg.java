/*
 * Maps a ProteinAmount model onto a table with two required integer columns, "value" and
 * "percent", and one optional timestamp column, "date". Field accessors go through the ProxyState
 * in d and the column keys in c, and b() fills both from the thread's object context, which t()
 * sets up around proxy construction. Static helpers build the schema, create objects from a
 * JSONObject or a streaming JsonReader, copy unmanaged objects into a Realm, insert rows directly
 * through native table calls, and make detached copies. Equality and hashing rest on the realm
 * path, the table name and the row key, not on field values.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import android.annotation.TargetApi;

import com.allarix.models.user.ProteinAmount;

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
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class xg extends ProteinAmount
    implements RealmObjectProxy, yg {

  /**
   * Holds one column key per field, looked up by name in the "ProteinAmount" schema object: e for
   * "value", f for "percent", g for "date". The 3 passed to super matches these three columns.
   */
  static final class b_2 extends ColumnInfo {
    long e;
    long f;
    long g;

    b_2(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProteinAmount");
      this.e = this.b("value", "value", objectSchemaInfo);
      this.f = this.b("percent", "percent", objectSchemaInfo);
      this.g = this.b("date", "date", objectSchemaInfo);
    }

    /**
     * The copy constructor runs d() so that the new instance carries the same three keys as src.
     */
    b_2(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      d(src, this);
    }

    @Override
    protected final ColumnInfo c(boolean mutable) {
      return new b_2(this, mutable);
    }

    @Override
    protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final b_2 src = (b_2) rawSrc;
      final b_2 dst = (b_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }

  private static final String f = "";
  /**
   * Built once when the class loads, by k(); n() hands out this same instance.
   */
  private static final OsObjectSchemaInfo g = k();

  /**
   * c and d stay null until b() runs, so every accessor below depends on b() having been called
   * first.
   */
  private b_2 c;
  private ProxyState<ProteinAmount> d;

  xg() {
    d.p();
  }

  /**
   * The early return keeps an already set up proxy from being rebound. Otherwise the column info,
   * realm, row and flags are copied from the thread's current context, so the result only matches
   * this proxy while t() holds that context.
   */
  @Override
  public void b() {
    if (d != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
    this.c = (b_2) context.c();
    this.d = new ProxyState<ProteinAmount>(this);
    this.d.r(context.e());
    this.d.s(context.f());
    this.d.o(context.b());
    this.d.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return d;
  }

  @Override
  public int realmGet$value() {
    d.f().I();
    // The column is read as a long and narrowed to int, so a stored value outside the int range
    // would come back truncated.
    return (int) d.g().E(c.e);
  }

  @Override
  public void realmSet$value(int value) {
    // When d.i() holds, the write goes through the row's table with the row key and a final true,
    // and it is dropped without error when d.d() is false. Otherwise d.f().I() runs before the
    // write through the row.
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.e, row.T(), value, true);
    } else {
      d.f().I();
      d.g().h(c.e, value);
    }
  }

  @Override
  public int realmGet$percent() {
    d.f().I();
    return (int) d.g().E(c.f);
  }

  @Override
  public void realmSet$percent(int value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      row.c().t0(c.f, row.T(), value, true);
    } else {
      d.f().I();
      d.g().h(c.f, value);
    }
  }

  @Override
  public Date realmGet$date() {
    d.f().I();
    // A null cell is reported as a null Date rather than being read as a timestamp.
    if (d.g().i(c.g)) {
      return null;
    }
    return d.g().G(c.g);
  }

  @Override
  public void realmSet$date(Date value) {
    if (d.i()) {
      if (!d.d()) {
        return;
      }
      final Row row = d.g();
      // A null Date becomes a null cell, while any other value is stored as a timestamp; the else
      // branch below makes the same choice.
      if (value == null) {
        row.c().u0(c.g, row.T(), true);
      } else {
        row.c().n0(c.g, row.T(), value, true);
      }
    } else {
      d.f().I();
      if (value == null) {
        d.g().n(c.g);
      } else {
        d.g().u(c.g, value);
      }
    }
  }

  // Schema: "value" and "percent" are required integers, "date" is an optional timestamp.
  private static OsObjectSchemaInfo k() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProteinAmount", false, 3, 0);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    // The three columns differ only in the last flag: true for the two integers, false for the
    // date, matching which fields may be null.
    builder.d("", "value", integerType, false, false, true);
    builder.d("", "percent", integerType, false, false, true);
    builder.d("", "date", RealmFieldType.DATE, false, false, false);
    return builder.g();
  }

  public static OsObjectSchemaInfo n() {
    return g;
  }

  public static b_2 i(OsSchemaInfo schemaInfo) {
    return new b_2(schemaInfo);
  }

  public static String o() {
    return "ProteinAmount";
  }

  public static final class a_2 {
    public static final String a = "ProteinAmount";
  }

  /**
   * A managed object is created first, and only keys present in the JSON are set, so absent keys
   * keep their defaults. For example, {"value": 12, "date": 1000} sets value to 12 and date to
   * 1000 ms after the epoch and leaves percent untouched. An explicit null on an integer throws,
   * but the object has already been created by then.
   */
  public static ProteinAmount l(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    ProteinAmount obj = realm.O3(ProteinAmount.class, true, excludeFields);
    if (json.has("value")) {
      if (json.isNull("value")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
      } else {
        obj.realmSet$value((int) json.getInt("value"));
      }
    }
    if (json.has("percent")) {
      if (json.isNull("percent")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'percent' to null.");
      } else {
        obj.realmSet$percent((int) json.getInt("percent"));
      }
    }
    if (json.has("date")) {
      if (json.isNull("date")) {
        obj.realmSet$date(null);
      } else {
        Object timestamp = json.get("date");
        // A string date is parsed by JsonUtils.b; any other non-null value is read as epoch
        // milliseconds.
        if (timestamp instanceof String) {
          obj.realmSet$date(JsonUtils.b((String) timestamp));
        } else {
          obj.realmSet$date(new Date(json.getLong("date")));
        }
      }
    }
    return obj;
  }

  /**
   * Fields are filled on a new unmanaged object, and copyToRealm runs only after endObject, so an
   * exception part way through the stream leaves no object written by this method. Unknown keys
   * are skipped.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static ProteinAmount m(Realm realm, JsonReader reader)
      throws IOException {
    ProteinAmount obj = new ProteinAmount();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("value")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, so the reader is positioned after it.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        } else {
          obj.realmSet$value((int) reader.nextInt());
        }
      } else if (name.equals("percent")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'percent' to null.");
        } else {
          obj.realmSet$percent((int) reader.nextInt());
        }
      } else if (name.equals("date")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$date(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // Negative numeric timestamps are ignored here; for example, -5 leaves date unset, while
          // l() would store it as a Date.
          if (timestamp > -1) {
            obj.realmSet$date(new Date(timestamp));
          }
        } else {
          obj.realmSet$date(JsonUtils.b(reader.nextString()));
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * The checks run in a fixed order: a managed, non-frozen object from a realm whose d differs
   * throws; one whose realm has the same path is returned as is; an object already in the cache
   * returns its copy; everything else is copied by f(). Frozen objects skip the first two checks
   * and are copied.
   */
  public static ProteinAmount h(Realm realm, b_2 columnInfo,
      ProteinAmount object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Objects already managed by this Realm are returned unchanged.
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
    final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ProteinAmount) cachedRealmObject;
    }
    return f(realm, columnInfo, object, update, cache, flags);
  }

  public static ProteinAmount f(Realm realm, b_2 columnInfo,
      ProteinAmount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Recording each copy in the cache means later references to the same unmanaged object resolve
    // to one managed row instead of creating duplicates.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProteinAmount) cachedRealmObject;
    }
    Table table = realm.l4(ProteinAmount.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // All three fields are read from the source object and written into the builder, and t4()
    // creates the row that t() then wraps in a proxy.
    builder.I3(columnInfo.e, newObject.realmGet$value());
    builder.I3(columnInfo.f, newObject.realmGet$percent());
    builder.n3(columnInfo.g, newObject.realmGet$date());
    xg realmObject = t(realm, builder.t4());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * An object that is already managed in a realm with the same path returns its existing row key
   * and writes nothing. For any other object, the row is created and cached before its fields are
   * set.
   */
  public static long p(Realm realm, ProteinAmount object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
      return ((RealmObjectProxy) object).a().g().T();
    }
    Table table = realm.l4(ProteinAmount.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.B1().j(ProteinAmount.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$percent(), false);
    java.util.Date realmGet$date = object.realmGet$date();
    // When the date is null nothing is written, so the cell keeps whatever the newly created row
    // holds; r() and s() write an explicit null instead.
    if (realmGet$date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
    }
    return rowIndex;
  }

  /**
   * This is the batch form of p(). Objects already in the cache are skipped, so an object repeated
   * in the iterator produces only one row, and managed objects from a same-path realm are cached
   * under their existing row key.
   */
  public static void q(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.l4(ProteinAmount.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.B1().j(ProteinAmount.class);
    ProteinAmount object = null;
    while (objects.hasNext()) {
      object = (ProteinAmount) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
        cache.put(object, ((RealmObjectProxy) object).a().g().T());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$percent(), false);
      java.util.Date realmGet$date = object.realmGet$date();
      if (realmGet$date != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
      }
    }
  }

  /**
   * Same as p() except that a null date is written explicitly as a null cell.
   */
  public static long r(Realm realm, ProteinAmount object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
      return ((RealmObjectProxy) object).a().g().T();
    }
    Table table = realm.l4(ProteinAmount.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.B1().j(ProteinAmount.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$percent(), false);
    java.util.Date realmGet$date = object.realmGet$date();
    if (realmGet$date != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * This is the batch form of r(), with the same cache skipping and same-path handling as q(), and
   * with an explicit null for a missing date.
   */
  public static void s(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.l4(ProteinAmount.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.B1().j(ProteinAmount.class);
    ProteinAmount object = null;
    while (objects.hasNext()) {
      object = (ProteinAmount) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z1().equals(realm.z1())) {
        cache.put(object, ((RealmObjectProxy) object).a().g().T());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$value(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$percent(), false);
      java.util.Date realmGet$date = object.realmGet$date();
      if (realmGet$date != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$date.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
    }
  }

  /**
   * Returns null once currentDepth passes maxDepth; for example, with maxDepth 0 a call at depth 0
   * copies the object and a call at depth 1 returns null. Results are cached per source object
   * together with the depth at which they were made.
   */
  public static ProteinAmount j(ProteinAmount realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProteinAmount unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProteinAmount();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // A copy made at the same or a shallower depth is reused. A copy from a deeper level is
        // refilled below, and its recorded depth is lowered to currentDepth.
        return (ProteinAmount) cachedObject.b;
      } else {
        unmanagedObject = (ProteinAmount) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm getRealm = (Realm)((RealmObjectProxy) realmObject).a().f();
    unmanagedObject.realmSet$value(realmObject.realmGet$value());
    unmanagedObject.realmSet$percent(realmObject.realmGet$percent());
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    return unmanagedObject;
  }

  // Creates a proxy bound to an existing row through the thread's object context.
  static xg t(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.T.get();
    context.g(realm, row, realm.B1().j(ProteinAmount.class), false, Collections.<String>emptyList());
    xg proxy = new xg();
    // context.g() runs before the constructor and context.a() after it, so the new proxy is
    // created while the context holds this realm, row and column info.
    context.a();
    return proxy;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object prints a fixed text without reading any column. A valid one prints as, for
    // example, ProteinAmount = proxy[{value:12},{percent:30},{date:null}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProteinAmount = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("value");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$value());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("percent");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$percent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("date");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash mixes the realm path, the table name and the row key, starting from 17 and
    // multiplying by 31. The row key's high and low 32 bits are folded together by XOR, so proxies
    // for the same row hash alike, in line with equals().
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
    if (this == o) return true;
    // Only proxies of exactly this class can be equal; an unmanaged ProteinAmount is never equal
    // to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    xg aProteinAmount = (xg)o;

    BaseRealm realm = d.f();
    BaseRealm otherRealm = aProteinAmount.d.f();
    String path = realm.z1();
    String otherPath = otherRealm.z1();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Beyond a matching path, both realms must agree on a2() and on the version ID of their p, so
    // two proxies for the same row can still be unequal when those differ.
    if (realm.a2() != otherRealm.a2()) {
      return false;
    }
    if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
      return false;
    }

    String tableName = d.g().c().P();
    String otherTableName = aProteinAmount.d.g().c().P();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Once the realm and table match, the row key alone decides equality; field values are never
    // compared.
    if (d.g().T() != aProteinAmount.d.g().T()) return false;

    return true;
  }
}
