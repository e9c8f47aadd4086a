/*
 * Maps FeaturedWorkout objects onto rows of a Realm table with one link column, workout, which
 * points at a Workout row. Instances are built through t, which fills the thread-local object
 * context before construction so that realm$injectObjectContext can pick up the realm, the row and
 * the column info b_2. The getter and setter then read and write the link through that shared
 * state. Static helpers copy objects into the Realm (h, f), copy them out to plain objects (j),
 * parse JSON (l, m) and insert rows directly (p, q, r, s). Each hands the linked Workout to the
 * matching mn method and passes along a shared cache map, so an object reached twice is handled
 * once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.workouts.FeaturedWorkout;
import com.allarix.models.workouts.Workout;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

/** The proxy wrapper object for a FeaturedWorkout object-store entry. */
public class bm extends FeaturedWorkout implements RealmObjectProxy, com_allarix_models_workouts_FeaturedWorkoutRealmProxyInterface {
  /**
   * Schema description built once by k when the class loads; n returns this same instance on every
   * call.
   */
  private static final OsObjectSchemaInfo g = k();
  private static final String f = "";

  /**
   * Column info whose field e holds the column key of the workout link; it is set in
   * realm$injectObjectContext from the thread-local context.
   */
  private b_2 c;
  /**
   * Holds the realm, the row, the default-value flag and the excluded fields for this proxy; stays
   * null until realm$injectObjectContext runs.
   */
  private ProxyState<FeaturedWorkout> d;

  bm() {
    // Needs d to be non-null already, so the object context must have been injected before this
    // body runs; t arranges that by filling the context first.
    d.setConstructionFinished();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return d;
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early on a second call, so the state injected first is kept.
    if (d != null) {
      return;
    }
    // Reads the context that t filled just before constructing this object; its column info, realm
    // and row become this proxy's state.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    c = (b_2) context.getColumnInfo();
    this.d = new ProxyState<FeaturedWorkout>(this);
    d.setRealm$realm(context.getRealm());
    d.setRow$realm(context.getRow());
    d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    d.setExcludeFields$realm(context.getExcludeFields());
  }

  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    bm that = (bm) o;

    // Two proxies are equal only when they share the Realm file path, the frozen flag, the
    // snapshot version, the table name and the object key.
    BaseRealm currentRealm = d.getRealm$realm();
    BaseRealm otherRealm = that.d.getRealm$realm();
    String path1 = currentRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = d.getRow$realm().getTable().getName();
    String otherTableName = that.d.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return d.getRow$realm().getObjectKey() == that.d.getRow$realm().getObjectKey();
  }

  @Override
  public int hashCode() {
    String realmName = d.getRealm$realm().getPath();
    String tableName = d.getRow$realm().getTable().getName();
    long rowIndex = d.getRow$realm().getObjectKey();

    // Uses path, table and key but not the frozen flag or version, so objects that equals treats
    // as equal always get the same hash.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int; for example, key 2^32 becomes (2^32 ^ 1) cast to int,
    // which is 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("cast")
  @Override
  public Workout realmGet$workout() {
    // Throws if the Realm is closed or used from the wrong thread before the row is read.
    d.getRealm$realm().checkIfValid();
    if (d.getRow$realm().isNullLink(c.e)) {
      return null;
    }
    // Resolves the stored link key to a Workout of the same Realm, with no excluded fields.
    return (Workout) d.getRealm$realm().get(Workout.class, d.getRow$realm().getLink(c.e), false, Collections.<String>emptyList())
    ;
  }

  @Override
  public void realmSet$workout(Workout value) {
    Realm realm = (Realm) d.getRealm$realm();

    // During construction, a default value is applied only when the context allows defaults; t
    // passes false, so setting it there is ignored.
    if (d.isUnderConstruction()) {
      if (!d.getAcceptDefaultValue$realm()) {
        return;
      }
      // JSON import in l lists workout here when the JSON carries it, so the default is skipped
      // and l sets the value itself.
      if (d.getExcludeFields$realm().contains("workout")) {
        return;
      }
      // An unmanaged Workout is first stored with copyToRealmOrUpdate, because a link can only
      // point to a row.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }

      final Row row = d.getRow$realm();
      if (value == null) {
        row.nullifyLink(c.e);
      } else {
        d.checkValidObject(value);
        // Passes true as the last argument to setLink, unlike the direct setLink below, which is
        // used once construction is finished.
        row.getTable().setLink(c.e, row.getObjectKey(),
            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    // Once construction is finished, the write goes straight to the row after a validity check;
    // null clears the link.
    d.getRealm$realm().checkIfValid();
    if (value == null) {
      d.getRow$realm().nullifyLink(c.e);
    } else {
      d.checkValidObject(value);
      d.getRow$realm().setLink(c.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Prints only whether a workout is linked, not its contents; for example "FeaturedWorkout =
    // proxy[{workout:null}]".
    return new StringBuilder("FeaturedWorkout = proxy[").append("{workout:")
        .append(realmGet$workout() != null ? "Workout" : "null").append("}").append("]").toString();
  }

  /**
   * Returns the class name held in a_2.a.
   */
  public static String o() {
    return a_2.a;
  }

  public static OsObjectSchemaInfo n() {
    return g;
  }

  /**
   * Builds fresh column info for this class from the given schema.
   */
  public static b_2 i(OsSchemaInfo schemaInfo) {
    return new b_2(schemaInfo);
  }

  /**
   * Creates a new managed copy of an unmanaged object, copying the linked workout as well.
   */
  public static FeaturedWorkout f(Realm realm, b_2 columnInfo, FeaturedWorkout newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns the copy already made for this object, which breaks cycles and keeps shared
    // references shared.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FeaturedWorkout) cachedRealmObject;
    }
    Table table = realm.getTable(FeaturedWorkout.class);
    // Creates an empty row and wraps it in a proxy via t.
    bm managedCopy = t(realm, new OsObjectBuilder(table, flags).createNewObject());
    // Registers the copy before following the link, so a Workout that leads back to this object
    // finds it in the cache.
    cache.put(newObject, managedCopy);

    Workout workoutObj = newObject.realmGet$workout();
    if (workoutObj == null) {
      managedCopy.realmSet$workout(null);
    } else {
      Workout cacheworkout = (Workout) cache.get(workoutObj);
      if (cacheworkout != null) {
        managedCopy.realmSet$workout(cacheworkout);
      } else {
        // A Workout not yet copied goes through mn.h with the same update flag and cache.
        managedCopy.realmSet$workout(mn.h(realm, (mn.b_2) realm.getSchema().getColumnInfo(Workout.class), workoutObj, update, cache, flags));
      }
    }
    return managedCopy;
  }

  /**
   * Returns the object itself if it is already managed by this Realm, otherwise a managed copy.
   */
  public static FeaturedWorkout h(Realm realm, b_2 columnInfo, FeaturedWorkout object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects always fall through to copying, even when they come from this Realm.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A live proxy from a Realm on another thread is rejected with IllegalArgumentException
        // instead of being copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A live proxy already in a Realm with the same path is returned unchanged; one from a
        // different path is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FeaturedWorkout) cachedRealmObject;
    }
    return f(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates an unmanaged copy of a managed object, following links up to the given depth.
   */
  public static FeaturedWorkout j(FeaturedWorkout realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Objects past maxDepth become null; with maxDepth 1, the workout at depth 1 is copied but its
    // own links at depth 2 are not.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FeaturedWorkout unmanagedObject;
    //noinspection ConstantConditions
    if (cachedObject == null) {
      unmanagedObject = new FeaturedWorkout();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      //noinspection unchecked
      if (currentDepth >= cachedObject.minDepth) {
        return (FeaturedWorkout)cachedObject.object;
      }
      unmanagedObject = (FeaturedWorkout)cachedObject.object;
      //noinspection ConstantConditions
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of workout
    unmanagedObject.realmSet$workout(mn.j(realmObject.realmGet$workout(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  private static OsObjectSchemaInfo k() {
    // Declares the FeaturedWorkout class with a single persisted property, the link to Workout
    // added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(f,"FeaturedWorkout",
        false, 1, 0);
    builder.addPersistedLinkProperty("", "workout", RealmFieldType.OBJECT, "Workout");
    return builder.build();
  }

  @SuppressWarnings("cast")
  public static FeaturedWorkout l(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    boolean acceptDefaultValue = true;
    ArrayList<String> excludeFields = new ArrayList<String>(1);
    // Listing workout as excluded keeps createObjectInternal from applying a default that the JSON
    // value replaces next.
    if (json.has("workout")) {
      excludeFields.add("workout");
    }

    FeaturedWorkout obj = realm.createObjectInternal(FeaturedWorkout.class, acceptDefaultValue, excludeFields);

    if (json.has("workout")) {
      // An explicit JSON null clears the link, while a missing key leaves whatever the new object
      // was given.
      if (json.isNull("workout")) {
        obj.realmSet$workout(null);
      } else {
        // The nested object is built through mn.l with the same update flag.
        Workout workoutObj = mn.l(realm, json.getJSONObject("workout"), update);
        obj.realmSet$workout(workoutObj);
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static FeaturedWorkout m(Realm realm, JsonReader reader)
      throws IOException {
    // Builds an unmanaged object while reading and stores it with copyToRealm only after the
    // reader has consumed the whole JSON object.
    FeaturedWorkout obj = new FeaturedWorkout();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("workout")) {
        // A null value must still be consumed with skipValue to keep the reader in step.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$workout(null);
        } else {
          obj.realmSet$workout(mn.m(realm, reader));
        }
      } else {
        // Unknown keys are skipped, so extra JSON fields are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Inserts the object; a missing workout leaves the link unset.
   */
  public static long p(Realm realm, FeaturedWorkout object, Map<RealmModel, Long> cache) {
    // A live object already in a Realm with this path is not inserted; its existing key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FeaturedWorkout.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(FeaturedWorkout.class);
    long key = OsObject.createRow(table);
    // Caches the new key before following the link, so a Workout that points back here resolves to
    // this row.
    cache.put(object, key);

    Workout workoutObj = object.realmGet$workout();
    if (workoutObj != null) {
      Long cachepworkout = cache.get(workoutObj);
      if (cachepworkout == null) {
        // A Workout not seen before is inserted through mn.p, which adds its key to the same
        // cache.
        cachepworkout = mn.p(realm, workoutObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, key, cachepworkout, false);
    }

    return key;
  }

  /**
   * Batch form of p: objects already in the cache are skipped, and live objects from this Realm
   * are only recorded under their existing key.
   */
  public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(FeaturedWorkout.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(FeaturedWorkout.class);
    FeaturedWorkout object = null;
    while (objects.hasNext()) {
      object = (FeaturedWorkout) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long key = OsObject.createRow(table);
      cache.put(object, key);

      Workout workoutObj = object.realmGet$workout();
      if (workoutObj != null) {
        Long cachepworkout = cache.get(workoutObj);
        if (cachepworkout == null) {
          cachepworkout = mn.p(realm, workoutObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.e, key, cachepworkout, false);
      }

    }
  }

  /**
   * Inserts the object; a missing workout clears the link.
   */
  public static long r(Realm realm, FeaturedWorkout object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FeaturedWorkout.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(FeaturedWorkout.class);
    long key = OsObject.createRow(table);
    cache.put(object, key);

    Workout workoutObj = object.realmGet$workout();
    if (workoutObj != null) {
      Long cachepworkout = cache.get(workoutObj);
      if (cachepworkout == null) {
        cachepworkout = mn.r(realm, workoutObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, key, cachepworkout, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.e, key);
    }

    return key;
  }

  /**
   * Batch form of r: it skips cached objects and, like r, clears the link when the workout is
   * null.
   */
  public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(FeaturedWorkout.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(FeaturedWorkout.class);
    FeaturedWorkout object = null;
    while (objects.hasNext()) {
      object = (FeaturedWorkout) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long key = OsObject.createRow(table);
      cache.put(object, key);

      Workout workoutObj = object.realmGet$workout();
      if (workoutObj != null) {
        Long cachepworkout = cache.get(workoutObj);
        if (cachepworkout == null) {
          cachepworkout = mn.r(realm, workoutObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.e, key, cachepworkout, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.e, key);
      }
    }
  }

  static bm t(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Fills the thread-local context with acceptDefaultValue false so that construction sets no
    // field defaults, then clears it so a later construction cannot read stale state.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(FeaturedWorkout.class), false, Collections.<String>emptyList());
    bm obj = new bm();
    objectContext.clear();
    return obj;
  }

  @SuppressWarnings("serial")
  public static final class a_2 {
    /**
     * Class name of this model, returned by o.
     */
    public static final String a = "FeaturedWorkout";
  }

  /**
   * Column keys for FeaturedWorkout; e is the key of the workout link column.
   */
  static final class b_2 extends ColumnInfo {
    long e;

    b_2(OsSchemaInfo schemaInfo) {
      // Sized for one column, the workout link.
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeaturedWorkout");
      this.e = addColumnDetails("workout", "workout", objectSchemaInfo);
     }

    /**
     * Copy constructor used by copy(boolean); it copies e from the source.
     */
    b_2(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new b_2(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final b_2 src = (b_2) rawSrc;
      final b_2 dst = (b_2) rawDst;
      dst.e = src.e;

    }
  }
}
