/*
 * Maps the GymProgramGroup model onto a Realm table with six columns: an integer primary key id,
 * three integer fields, a boolean and a list of links to GymProgramGroupWorkout rows.
 * GymProgramGroupColumnInfo looks up each column index by name once, and the instance accessors
 * read and write the bound row through state that realm$injectObjectContext takes from a
 * per-thread object context. The static methods turn JSON objects, JSON streams or plain objects
 * into rows (createOrUpdateUsingJsonObject, createUsingJsonStream, copy/copyOrUpdate/updateRow,
 * insert/insertOrUpdate and their All forms). createDetachedCopy goes the other way and builds
 * plain copies down to a depth limit. Each of these passes a cache keyed by source object, so an
 * object reached twice maps to one row or one copy, and each hands workout list elements to the
 * matching GymProgramGroupWorkoutRealmProxy method.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.gym_programs.GymProgramGroup;
import com.allarix.models.gym_programs.GymProgramGroupWorkout;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.annotation.TargetApi;

@SuppressWarnings("all")
public class GymProgramGroupRealmProxy extends GymProgramGroup
    implements RealmObjectProxy, GymProgramGroupRealmInterface {
  /**
   * Holds one column index for each persisted field, looked up by field name in the
   * "GymProgramGroup" entry of the schema.
   */
  static final class GymProgramGroupColumnInfo extends ColumnInfo {
    long idIndex;

    long roundsIndex;

    long restIndex;

    long groupNumberIndex;

    long isCompletedIndex;

    long groupWorkoutsIndex;

    /**
     * The 6 passed to super must equal the number of addColumnDetails calls below, so adding a
     * field means changing both.
     */
    GymProgramGroupColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GymProgramGroup");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.roundsIndex = addColumnDetails("rounds", "rounds", objectSchemaInfo);
      this.restIndex = addColumnDetails("rest", "rest", objectSchemaInfo);
      this.groupNumberIndex = addColumnDetails("groupNumber", "groupNumber", objectSchemaInfo);
      this.isCompletedIndex = addColumnDetails("isCompleted", "isCompleted", objectSchemaInfo);
      this.groupWorkoutsIndex = addColumnDetails("groupWorkouts", "groupWorkouts", objectSchemaInfo);
    }

    /**
     * Copy constructor: index values come from src through copy(src, this), not from a fresh
     * schema lookup.
     */
    GymProgramGroupColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new GymProgramGroupColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final GymProgramGroupColumnInfo src = (GymProgramGroupColumnInfo) rawSrc;
      final GymProgramGroupColumnInfo dst = (GymProgramGroupColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.roundsIndex = src.roundsIndex;
      dst.restIndex = src.restIndex;
      dst.groupNumberIndex = src.groupNumberIndex;
      dst.isCompletedIndex = src.isCompletedIndex;
      dst.groupWorkoutsIndex = src.groupWorkoutsIndex;
    }
  }

  private static final String NO_ALIAS = "";

  /**
   * Stays null until realm$injectObjectContext runs, and every accessor dereferences it.
   */
  private GymProgramGroupColumnInfo columnInfo;

  /**
   * Assigned only in realm$injectObjectContext. A proxy whose injection never ran fails with
   * NullPointerException on first use.
   */
  private ProxyState<GymProgramGroup> proxyState;

  /**
   * Wraps the row's list column on the first realmGet$groupWorkouts call, so later calls return
   * that same RealmList instance.
   */
  private RealmList<GymProgramGroupWorkout> groupWorkoutsList;

  /**
   * Built once when the class is initialised and shared by every getExpectedObjectSchemaInfo
   * caller.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  GymProgramGroupRealmProxy() {
    // proxyState is dereferenced here, so realm$injectObjectContext must already have run by the
    // time this constructor body starts, or this throws NullPointerException.
    proxyState.p();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection idempotent: a second call keeps the state set by the first.
    if (proxyState != null) {
      return;
    }
    // Callers in this file call g(...) on this context right before new
    // GymProgramGroupRealmProxy() and a() right after, so the values read here are the ones those
    // callers supplied. The cast on the next line requires that context to carry this class's
    // column info.
    BaseRealm.RealmObjectContext context = BaseRealm.T.get();
    columnInfo = (GymProgramGroupColumnInfo) context.c();
    proxyState = new ProxyState<GymProgramGroup>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @SuppressWarnings("cast")
  public int realmGet$id() {
    // proxyState.f().I() is called before each row read or write in this class. The stored column
    // value is narrowed to int with a cast.
    proxyState.f().I();
    return (int) proxyState.g().E(columnInfo.idIndex);
  }

  public void realmSet$id(int value) {
    // Outside this early return, every call ends in a RealmException, so this setter never changes
    // the id of an existing row. New rows get their id from the builder in copy or from realm.N3
    // in createOrUpdateUsingJsonObject.
    if (proxyState.i()) {
      // Primary Key
      return;
    }
    proxyState.f().I();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public int realmGet$rounds() {
    proxyState.f().I();
    return (int) proxyState.g().E(columnInfo.roundsIndex);
  }

  /**
   * Writes take one of three routes, chosen by proxyState.i() and proxyState.d(). When i() holds
   * and d() does not, the value is dropped without error. When both hold, it goes through the
   * row's table with t0 at row index T(). When i() is false, it goes to the row through h. rest
   * and groupNumber repeat this pattern; isCompleted uses m0 and y instead.
   */
  public void realmSet$rounds(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().t0(columnInfo.roundsIndex, row.T(), value, true);
    } else {
      proxyState.f().I();
      proxyState.g().h(columnInfo.roundsIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public int realmGet$rest() {
    proxyState.f().I();
    return (int) proxyState.g().E(columnInfo.restIndex);
  }

  public void realmSet$rest(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().t0(columnInfo.restIndex, row.T(), value, true);
    } else {
      proxyState.f().I();
      proxyState.g().h(columnInfo.restIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public int realmGet$groupNumber() {
    proxyState.f().I();
    return (int) proxyState.g().E(columnInfo.groupNumberIndex);
  }

  public void realmSet$groupNumber(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().t0(columnInfo.groupNumberIndex, row.T(), value, true);
    } else {
      proxyState.f().I();
      proxyState.g().h(columnInfo.groupNumberIndex, value);
    }
  }

  /**
   * Reads the boolean column directly, so no narrowing cast is needed, unlike the int getters.
   */
  public boolean realmGet$isCompleted() {
    proxyState.f().I();
    return proxyState.g().D(columnInfo.isCompletedIndex);
  }

  public void realmSet$isCompleted(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().m0(columnInfo.isCompletedIndex, row.T(), value, true);
    } else {
      proxyState.f().I();
      proxyState.g().y(columnInfo.isCompletedIndex, value);
    }
  }

  /**
   * Creates the wrapper on demand and stores it in groupWorkoutsList. Changes made through the
   * returned list act on this row's link column.
   */
  public RealmList<GymProgramGroupWorkout> realmGet$groupWorkouts() {
    proxyState.f().I();
    // use the cached value if available
    if (groupWorkoutsList != null) {
      return groupWorkoutsList;
    } else {
      OsList osList = proxyState.g().F(columnInfo.groupWorkoutsIndex);
      groupWorkoutsList = new RealmList<GymProgramGroupWorkout>(GymProgramGroupWorkout.class, osList, proxyState.f());
      return groupWorkoutsList;
    }
  }

  /**
   * Replaces the row's link list with the given elements. When value is null, nothing is appended
   * after links.P().
   */
  public void realmSet$groupWorkouts(RealmList<GymProgramGroupWorkout> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // A field name listed in proxyState.e() makes this setter a no-op.
      if (proxyState.e().contains("groupWorkouts")) {
        return;
      }
      // A list that is not managed is rebuilt into a new RealmList. Elements that are null or
      // already managed are kept as they are; others go through realm.copyToRealmOrUpdate. The
      // caller's list itself is left unchanged.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.f();
        final RealmList<GymProgramGroupWorkout> original = value;
        value = new RealmList<GymProgramGroupWorkout>();
        for (GymProgramGroupWorkout item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.f().I();
    OsList links = proxyState.g().F(columnInfo.groupWorkoutsIndex);
    // Equal sizes overwrite the stored links index by index with d0. For example, 3 new elements
    // against 3 stored links gives three d0 calls, while 2 against 3 takes the P()-then-m() branch
    // below.
    if (value != null && value.size() == links.g0()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.c(linkedObject);
        // Each element is cast to RealmObjectProxy to read its row index, so by this point every
        // element must be a proxy.
        links.d0(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().T());
      }
    } else {
      links.P();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.c(linkedObject);
        links.m(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().T());
      }
    }
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the six properties under the "GymProgramGroup" name; the 6 must match the number of
    // properties added.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GymProgramGroup", false, 6, 0);
    // Only this entry sets the first flag to true, and id is the field the rest of this class uses
    // as the primary key for row lookups.
    builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.d("", "rounds", RealmFieldType.INTEGER, false, false, true);
    builder.d("", "rest", RealmFieldType.INTEGER, false, false, true);
    builder.d("", "groupNumber", RealmFieldType.INTEGER, false, false, true);
    builder.d("", "isCompleted", RealmFieldType.BOOLEAN, false, false, true);
    // The list property names its target class, "GymProgramGroupWorkout", by string.
    builder.b("", "groupWorkouts", RealmFieldType.LIST, "GymProgramGroupWorkout");
    return builder.g();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static GymProgramGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new GymProgramGroupColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    // Must stay equal to the name used in the schema builder, the column info lookup and
    // ClassNameHelper.
    return "GymProgramGroup";
  }

  /**
   * With update set, an existing row whose id matches the JSON id is reused; otherwise a new row
   * is created. Only keys present in the JSON are written. For example, {"id":5,"rounds":3} with
   * update=true and row 5 already stored changes rounds alone and leaves rest, groupNumber,
   * isCompleted and the list untouched.
   */
  @SuppressWarnings("cast")
  public static GymProgramGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    GymProgramGroupRealmProxy obj = null;
    if (update) {
      Table table = realm.l4(GymProgramGroup.class);
      long pkColumnIndex = ((GymProgramGroupColumnInfo) realm.B1().j(GymProgramGroup.class)).idIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is also true when the key is absent, so a JSON object without "id" skips
      // the lookup and reaches the presence check below, which throws.
      if (!json.isNull("id")) {
        rowIndex = table.t(pkColumnIndex, json.getLong("id"));
      }
      // When update is false, rowIndex stays Table.NO_MATCH and the object is always created
      // fresh.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
        try {
          // The existing row is wrapped by priming the thread's object context before the
          // constructor. The finally block calls a() even if construction throws.
          objectContext.g(realm, table.U(rowIndex), realm.B1().j(GymProgramGroup.class), false, Collections.<String> emptyList());
          obj = new GymProgramGroupRealmProxy();
        } finally {
          objectContext.a();
        }
      }
    }
    if (obj == null) {
      // When the JSON carries "groupWorkouts", that name goes into the exclude list passed to
      // realm.N3; the list is filled further down in this method.
      if (json.has("groupWorkouts")) {
        excludeFields.add("groupWorkouts");
      }
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      // A JSON null id is passed on to N3 as a null primary key rather than rejected here.
      if (json.isNull("id")) {
        obj = (GymProgramGroupRealmProxy) realm.N3(GymProgramGroup.class, null, true, excludeFields);
      } else {
        obj = (GymProgramGroupRealmProxy) realm.N3(GymProgramGroup.class, json.getInt("id"), true, excludeFields);
      }
    }

    if (json.has("rounds")) {
      // Every scalar field is non-nullable: an explicit JSON null throws IllegalArgumentException,
      // while an absent key leaves the stored value alone. The same rule applies to rest,
      // groupNumber and isCompleted.
      if (json.isNull("rounds")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'rounds' to null.");
      } else {
        obj.realmSet$rounds(json.getInt("rounds"));
      }
    }
    if (json.has("rest")) {
      if (json.isNull("rest")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'rest' to null.");
      } else {
        obj.realmSet$rest(json.getInt("rest"));
      }
    }
    if (json.has("groupNumber")) {
      if (json.isNull("groupNumber")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'groupNumber' to null.");
      } else {
        obj.realmSet$groupNumber(json.getInt("groupNumber"));
      }
    }
    if (json.has("isCompleted")) {
      if (json.isNull("isCompleted")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
      } else {
        obj.realmSet$isCompleted(json.getBoolean("isCompleted"));
      }
    }
    if (json.has("groupWorkouts")) {
      if (json.isNull("groupWorkouts")) {
        obj.realmSet$groupWorkouts(null);
      } else {
        // The list is cleared first so the JSON array replaces the stored links instead of being
        // appended to them. Each element is created or updated with the same update flag as this
        // call.
        obj.realmGet$groupWorkouts().clear();
        JSONArray array = json.getJSONArray("groupWorkouts");
        for (int i = 0; i < array.length(); i++) {
          GymProgramGroupWorkout item = GymProgramGroupWorkoutRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$groupWorkouts().add(item);
        }
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
  public static GymProgramGroup createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    final GymProgramGroup obj = new GymProgramGroup();
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, so the reader is left positioned after the
          // value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        obj.realmSet$id(reader.nextInt());
        jsonHasPrimaryKey = true;
      } else if (name.equals("rounds")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'rounds' to null.");
        }
        obj.realmSet$rounds(reader.nextInt());
      } else if (name.equals("rest")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'rest' to null.");
        }
        obj.realmSet$rest(reader.nextInt());
      } else if (name.equals("groupNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'groupNumber' to null.");
        }
        obj.realmSet$groupNumber(reader.nextInt());
      } else if (name.equals("isCompleted")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleted' to null.");
        }
        obj.realmSet$isCompleted(reader.nextBoolean());
      } else if (name.equals("groupWorkouts")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$groupWorkouts(null);
        } else {
          // A fresh list is set before the array is read, so each element parsed below has a list
          // to go into.
          obj.realmSet$groupWorkouts(new RealmList<GymProgramGroupWorkout>());
          reader.beginArray();
          while (reader.hasNext()) {
            GymProgramGroupWorkout item = GymProgramGroupWorkoutRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$groupWorkouts().add(item);
          }
          reader.endArray();
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The id check runs only after the whole object is read, because "id" may come after the other
    // keys.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy. The context must be primed with the row and column info
   * before the constructor runs, and a() follows it.
   */
  static GymProgramGroupRealmProxy createFromRow(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
    objectContext.g(realm, row, realm.B1().j(GymProgramGroup.class), false, Collections.<String> emptyList());
    GymProgramGroupRealmProxy obj = new GymProgramGroupRealmProxy();
    objectContext.a();
    return obj;
  }

  @SuppressWarnings("cast")
  public static GymProgramGroup copy(Realm realm,
      GymProgramGroupColumnInfo columnInfo, GymProgramGroup object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already copied during this operation returns its earlier copy, which keeps one
    // source object from becoming two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GymProgramGroup) cachedRealmObject;
    }

    Table table = realm.l4(GymProgramGroup.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.I3(columnInfo.idIndex, object.realmGet$id());
    // Scalar fields are gathered in the builder first. The row and its proxy exist only after t4()
    // below.
    builder.I3(columnInfo.roundsIndex, object.realmGet$rounds());
    builder.I3(columnInfo.restIndex, object.realmGet$rest());
    builder.I3(columnInfo.groupNumberIndex, object.realmGet$groupNumber());
    builder.x2(columnInfo.isCompletedIndex, object.realmGet$isCompleted());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.t4();
    GymProgramGroupRealmProxy realmObjectCopy = createFromRow(realm, row);
    // Caching the new proxy before the list is walked means a workout that leads back to this
    // object resolves to this copy instead of recursing again.
    cache.put(object, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<GymProgramGroupWorkout> groupWorkoutsList = object.realmGet$groupWorkouts();
    // A null source list leaves the new row's list as created. Otherwise it is cleared and
    // refilled in source order, each item coming from the cache or from
    // GymProgramGroupWorkoutRealmProxy.copyOrUpdate.
    if (groupWorkoutsList != null) {
      RealmList<GymProgramGroupWorkout> groupWorkoutsRealmList = realmObjectCopy.realmGet$groupWorkouts();
      groupWorkoutsRealmList.clear();
      for (int i = 0; i < groupWorkoutsList.size(); i++) {
        GymProgramGroupWorkout groupWorkoutsItem = groupWorkoutsList.get(i);
        GymProgramGroupWorkout cachegroupWorkouts = (GymProgramGroupWorkout) cache.get(groupWorkoutsItem);
        if (cachegroupWorkouts != null) {
          groupWorkoutsRealmList.add(cachegroupWorkouts);
        } else {
          groupWorkoutsRealmList.add(GymProgramGroupWorkoutRealmProxy.copyOrUpdate(realm, (GymProgramGroupWorkoutRealmProxy.GymProgramGroupWorkoutColumnInfo) realm.B1().j(GymProgramGroupWorkout.class), groupWorkoutsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Decides whether to return the object as is, update an existing row or create a new one. For
   * example, with update=true and id 7 absent from the table, canUpdate becomes false and copy
   * creates row 7. With id 7 present, that row is wrapped, cached and passed to updateRow.
   */
  public static GymProgramGroup copyOrUpdate(Realm realm,
      GymProgramGroupColumnInfo columnInfo, GymProgramGroup object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied or updated.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().f() != null) {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().f();
        // The error message states the rule: objects from a Realm instance on another thread are
        // refused.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already belonging to a realm with the same z1() value is returned unchanged,
        // with no copy.
        if (otherRealm.z1().equals(realm.z1())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.T.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GymProgramGroup) cachedRealmObject;
    } else {
      GymProgramGroup realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.l4(GymProgramGroup.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = table.t(pkColumnIndex, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            // The existing row is cached before updateRow runs, so links that lead back to this
            // object reuse it.
            objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new GymProgramGroupRealmProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.a();
          }
        }
      }

      return canUpdate ? updateRow(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Writes the object straight into the table by row index and returns that index. An object
   * already in this realm is not written; its current row index is returned.
   */
  public static long insert(Realm realm, GymProgramGroup object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
        return realmObjectProxy.realmGet$proxyState().g().T();
      }
    }
    Table table = realm.l4(GymProgramGroup.class);
    long tableNativePtr = table.getNativePtr();
    GymProgramGroupColumnInfo columnInfo = (GymProgramGroupColumnInfo) realm.B1().j(GymProgramGroup.class);
    long pkColumnIndex = columnInfo.idIndex;
    // The id is an int boxed into an Integer, so primaryKeyValue is never null and the lookup
    // below always runs.
    Integer primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    } else {
      Table.A0(primaryKeyValue);
    }
    // The row index is cached before the list is written, so a workout that links back to this
    // object reuses this row instead of inserting it again.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.roundsIndex, rowIndex, object.realmGet$rounds(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.restIndex, rowIndex, object.realmGet$rest(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.groupNumberIndex, rowIndex, object.realmGet$groupNumber(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, object.realmGet$isCompleted(), false);

    RealmList<GymProgramGroupWorkout> groupWorkoutsList = object.realmGet$groupWorkouts();
    // Items are appended to the row's list in source order. Each one's row index comes from the
    // cache or from a recursive GymProgramGroupWorkoutRealmProxy.insert.
    if (groupWorkoutsList != null) {
      OsList groupWorkoutsOsList = new OsList(table.U(rowIndex), columnInfo.groupWorkoutsIndex);
      for (GymProgramGroupWorkout groupWorkoutsItem : groupWorkoutsList) {
        Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
        if (cacheItemIndexgroupWorkouts == null) {
          cacheItemIndexgroupWorkouts = GymProgramGroupWorkoutRealmProxy.insert(realm, groupWorkoutsItem, cache);
        }
        groupWorkoutsOsList.m(cacheItemIndexgroupWorkouts);
      }
    }
    return rowIndex;
  }

  /**
   * Applies the insert steps to each object from the iterator, sharing one table lookup and column
   * info across all of them.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.l4(GymProgramGroup.class);
    long tableNativePtr = table.getNativePtr();
    GymProgramGroupColumnInfo columnInfo = (GymProgramGroupColumnInfo) realm.B1().j(GymProgramGroup.class);
    long pkColumnIndex = columnInfo.idIndex;
    GymProgramGroup object = null;
    while (objects.hasNext()) {
      object = (GymProgramGroup) objects.next();
      // An object already in the cache was written earlier in this call, so an iterator that
      // yields it twice writes it once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        // Objects that already belong to this realm are only recorded in the cache with their row
        // index; nothing is written for them.
        if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
          cache.put(object, realmObjectProxy.realmGet$proxyState().g().T());
          continue;
        }
      }
      Integer primaryKeyValue = object.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      } else {
        Table.A0(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.roundsIndex, rowIndex, object.realmGet$rounds(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.restIndex, rowIndex, object.realmGet$rest(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.groupNumberIndex, rowIndex, object.realmGet$groupNumber(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, object.realmGet$isCompleted(), false);

      RealmList<GymProgramGroupWorkout> groupWorkoutsList = object.realmGet$groupWorkouts();
      if (groupWorkoutsList != null) {
        OsList groupWorkoutsOsList = new OsList(table.U(rowIndex), columnInfo.groupWorkoutsIndex);
        for (GymProgramGroupWorkout groupWorkoutsItem : groupWorkoutsList) {
          Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
          if (cacheItemIndexgroupWorkouts == null) {
            cacheItemIndexgroupWorkouts = GymProgramGroupWorkoutRealmProxy.insert(realm, groupWorkoutsItem, cache);
          }
          groupWorkoutsOsList.m(cacheItemIndexgroupWorkouts);
        }
      }
    }
  }

  /**
   * Like insert, except a row found by id is reused and its list is replaced. For example, 2 new
   * items against 2 stored links gives two d0 calls, while 3 against 2 runs P() and then three
   * appends.
   */
  public static long insertOrUpdate(Realm realm, GymProgramGroup object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
        return realmObjectProxy.realmGet$proxyState().g().T();
      }
    }
    Table table = realm.l4(GymProgramGroup.class);
    long tableNativePtr = table.getNativePtr();
    GymProgramGroupColumnInfo columnInfo = (GymProgramGroupColumnInfo) realm.B1().j(GymProgramGroup.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    // Integer.valueOf never returns null, so this test always passes and the lookup always runs.
    if (Integer.valueOf(object.realmGet$id()) != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
    }
    // Cached before the list is written, for the same reason as in insert.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.roundsIndex, rowIndex, object.realmGet$rounds(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.restIndex, rowIndex, object.realmGet$rest(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.groupNumberIndex, rowIndex, object.realmGet$groupNumber(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, object.realmGet$isCompleted(), false);

    OsList groupWorkoutsOsList = new OsList(table.U(rowIndex), columnInfo.groupWorkoutsIndex);
    RealmList<GymProgramGroupWorkout> groupWorkoutsList = object.realmGet$groupWorkouts();
    if (groupWorkoutsList != null && groupWorkoutsList.size() == groupWorkoutsOsList.g0()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectCount = groupWorkoutsList.size();
      for (int i = 0; i < objectCount; i++) {
        GymProgramGroupWorkout groupWorkoutsItem = groupWorkoutsList.get(i);
        Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
        if (cacheItemIndexgroupWorkouts == null) {
          cacheItemIndexgroupWorkouts = GymProgramGroupWorkoutRealmProxy.insertOrUpdate(realm, groupWorkoutsItem, cache);
        }
        groupWorkoutsOsList.d0(i, cacheItemIndexgroupWorkouts);
      }
    } else {
      groupWorkoutsOsList.P();
      if (groupWorkoutsList != null) {
        for (GymProgramGroupWorkout groupWorkoutsItem : groupWorkoutsList) {
          Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
          if (cacheItemIndexgroupWorkouts == null) {
            cacheItemIndexgroupWorkouts = GymProgramGroupWorkoutRealmProxy.insertOrUpdate(realm, groupWorkoutsItem, cache);
          }
          groupWorkoutsOsList.m(cacheItemIndexgroupWorkouts);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Applies the insertOrUpdate steps to each object from the iterator. Cached objects are skipped,
   * and objects already in this realm are only recorded.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.l4(GymProgramGroup.class);
    long tableNativePtr = table.getNativePtr();
    GymProgramGroupColumnInfo columnInfo = (GymProgramGroupColumnInfo) realm.B1().j(GymProgramGroup.class);
    long pkColumnIndex = columnInfo.idIndex;
    GymProgramGroup object = null;
    while (objects.hasNext()) {
      object = (GymProgramGroup) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().z1().equals(realm.z1())) {
          cache.put(object, realmObjectProxy.realmGet$proxyState().g().T());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      if (Integer.valueOf(object.realmGet$id()) != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.roundsIndex, rowIndex, object.realmGet$rounds(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.restIndex, rowIndex, object.realmGet$rest(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.groupNumberIndex, rowIndex, object.realmGet$groupNumber(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompletedIndex, rowIndex, object.realmGet$isCompleted(), false);

      OsList groupWorkoutsOsList = new OsList(table.U(rowIndex), columnInfo.groupWorkoutsIndex);
      RealmList<GymProgramGroupWorkout> groupWorkoutsList = object.realmGet$groupWorkouts();
      // Same two list branches as in insertOrUpdate, keyed on whether the new and stored lists
      // have equal length.
      if (groupWorkoutsList != null && groupWorkoutsList.size() == groupWorkoutsOsList.g0()) {
        // For lists of equal lengths, elements are set in place instead of clearing the target list first.
        int objectCount = groupWorkoutsList.size();
        for (int i = 0; i < objectCount; i++) {
          GymProgramGroupWorkout groupWorkoutsItem = groupWorkoutsList.get(i);
          Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
          if (cacheItemIndexgroupWorkouts == null) {
            cacheItemIndexgroupWorkouts = GymProgramGroupWorkoutRealmProxy.insertOrUpdate(realm, groupWorkoutsItem, cache);
          }
          groupWorkoutsOsList.d0(i, cacheItemIndexgroupWorkouts);
        }
      } else {
        groupWorkoutsOsList.P();
        if (groupWorkoutsList != null) {
          for (GymProgramGroupWorkout groupWorkoutsItem : groupWorkoutsList) {
            Long cacheItemIndexgroupWorkouts = cache.get(groupWorkoutsItem);
            if (cacheItemIndexgroupWorkouts == null) {
              cacheItemIndexgroupWorkouts = GymProgramGroupWorkoutRealmProxy.insertOrUpdate(realm, groupWorkoutsItem, cache);
            }
            groupWorkoutsOsList.m(cacheItemIndexgroupWorkouts);
          }
        }
      }
    }
  }

  /**
   * Builds a plain, unmanaged copy, cutting links deeper than maxDepth. It returns null past
   * maxDepth or for a null input.
   */
  public static GymProgramGroup createDetachedCopy(GymProgramGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache stores each copy with the depth at which it was made. A later visit at the same or
    // a deeper depth reuses the copy as it is. A visit at a shallower depth refills the same
    // instance, which can now hold more of the graph; for example, an object first met at depth 2
    // and later at depth 1 with maxDepth 2 has its list copied on the second visit.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    GymProgramGroup unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new GymProgramGroup();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (GymProgramGroup) cachedObject.b;
      } else {
        unmanagedObject = (GymProgramGroup) cachedObject.b;
        // Reset object and ignore any previously set fields
        cachedObject.a = currentDepth;
      }
    }
    GymProgramGroup unmanagedCopy = unmanagedObject;
    GymProgramGroup realmSource = realmObject;
    final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().f();
    // Each scalar is copied from the managed source through the model's accessors.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$rounds(realmSource.realmGet$rounds());
    unmanagedCopy.realmSet$rest(realmSource.realmGet$rest());
    unmanagedCopy.realmSet$groupNumber(realmSource.realmGet$groupNumber());
    unmanagedCopy.realmSet$isCompleted(realmSource.realmGet$isCompleted());

    // Deep copy of groupWorkouts
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$groupWorkouts(null);
    } else {
      RealmList<GymProgramGroupWorkout> managedgroupWorkoutsList = realmSource.realmGet$groupWorkouts();
      RealmList<GymProgramGroupWorkout> unmanagedgroupWorkoutsList = new RealmList<GymProgramGroupWorkout>();
      unmanagedCopy.realmSet$groupWorkouts(unmanagedgroupWorkoutsList);
      // List elements are copied one level deeper through the workout proxy, sharing this cache.
      int nextDepth = currentDepth + 1;
      int size = managedgroupWorkoutsList.size();
      for (int i = 0; i < size; i++) {
        GymProgramGroupWorkout item = GymProgramGroupWorkoutRealmProxy.createDetachedCopy(managedgroupWorkoutsList.get(i), nextDepth, maxDepth, cache);
        unmanagedgroupWorkoutsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Writes every field of newObject into the row behind realmObject, then returns realmObject.
   */
  static GymProgramGroup updateRow(Realm realm,
      GymProgramGroupColumnInfo columnInfo, GymProgramGroup realmObject, GymProgramGroup newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.l4(GymProgramGroup.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.I3(columnInfo.idIndex, newObject.realmGet$id());
    builder.I3(columnInfo.roundsIndex, newObject.realmGet$rounds());
    builder.I3(columnInfo.restIndex, newObject.realmGet$rest());
    builder.I3(columnInfo.groupNumberIndex, newObject.realmGet$groupNumber());
    builder.x2(columnInfo.isCompletedIndex, newObject.realmGet$isCompleted());

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<GymProgramGroupWorkout> groupWorkoutsList = newObject.realmGet$groupWorkouts();
    // Each item comes from the cache or from copyOrUpdate with update forced to true, whatever
    // flag the caller used. A null list is written as an empty RealmList.
    if (groupWorkoutsList != null) {
      RealmList<GymProgramGroupWorkout> groupWorkoutsManagedCopy = new RealmList<GymProgramGroupWorkout>();
      for (int i = 0; i < groupWorkoutsList.size(); i++) {
        GymProgramGroupWorkout groupWorkoutsItem = groupWorkoutsList.get(i);
        GymProgramGroupWorkout cachegroupWorkouts = (GymProgramGroupWorkout) cache.get(groupWorkoutsItem);
        if (cachegroupWorkouts != null) {
          groupWorkoutsManagedCopy.add(cachegroupWorkouts);
        } else {
          groupWorkoutsManagedCopy.add(GymProgramGroupWorkoutRealmProxy.copyOrUpdate(realm, (GymProgramGroupWorkoutRealmProxy.GymProgramGroupWorkoutColumnInfo) realm.B1().j(GymProgramGroupWorkout.class), groupWorkoutsItem, true, cache, flags));
        }
      }
      builder.b4(columnInfo.groupWorkoutsIndex, groupWorkoutsManagedCopy);
    } else {
      builder.b4(columnInfo.groupWorkoutsIndex, new RealmList<GymProgramGroupWorkout>());
    }

    builder.w4();
    return realmObject;
  }

  /**
   * Lists only the size of groupWorkouts; a valid object with two workouts prints
   * {groupWorkouts:RealmList<GymProgramGroupWorkout>[2]} as its last entry.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A proxy that RealmObject.isValid rejects prints a fixed text, and none of its getters are
    // called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("GymProgramGroup = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rounds:");
    stringBuilder.append(realmGet$rounds());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rest:");
    stringBuilder.append(realmGet$rest());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupNumber:");
    stringBuilder.append(realmGet$groupNumber());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCompleted:");
    stringBuilder.append(realmGet$isCompleted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupWorkouts:");
    stringBuilder.append("RealmList<GymProgramGroupWorkout>[").append(realmGet$groupWorkouts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Mixes the realm's z1(), the table's P() and the row index T(). Proxies that equals treats as
   * equal share all three values and so share a hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().z1();
    String tableName = proxyState.g().c().P();
    long rowIndex = proxyState.g().T();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves; a row index of 5
    // contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    @SuppressWarnings("unchecked")
    GymProgramGroupRealmProxy aGymProgramGroup = (GymProgramGroupRealmProxy)o;

    BaseRealm otherRealm = aGymProgramGroup.proxyState.f();
    BaseRealm thisRealm = proxyState.f();
    String path1 = thisRealm.z1();
    String path2 = otherRealm.z1();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.a2() != otherRealm.a2()) return false;
    if (!thisRealm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().c().P();
    String otherTableName = aGymProgramGroup.proxyState.g().c().P();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.g().T() != aGymProgramGroup.proxyState.g().T()) return false;

    return true;
  }

  /**
   * Exposes the internal class name; it must match the table name used throughout this class.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "GymProgramGroup";
  }
}
