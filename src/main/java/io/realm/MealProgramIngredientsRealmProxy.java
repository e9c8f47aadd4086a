/*
 * Maps the MealProgramIngredients model onto a Realm table with three columns: an integer week, an
 * integer value list days, and a link list incredients that points at Ingredient rows.
 * realm$injectObjectContext fills proxyState and columnInfo from the thread-local object context,
 * and the accessor overrides then read and write the native row that proxyState holds. Static
 * helpers import data from JSON objects or streams, copy unmanaged objects into a Realm, write
 * objects straight to native tables, and build unmanaged copies back out. Each helper passes an
 * identity cache through its nested Ingredient calls, so an object reached twice maps to one row
 * or copy. Column keys come from MealProgramIngredientsColumnInfo, which is resolved against the
 * schema that createExpectedObjectSchemaInfo declares.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.Ingredient;
import com.allarix.models.user.MealProgramIngredients;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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

public class MealProgramIngredientsRealmProxy extends MealProgramIngredients
    implements RealmObjectProxy, MealProgramIngredientsRealmProxyInterface {

  /**
   * Holds the native column keys for the three persisted fields. When built from a schema, it
   * looks each key up by property name; when built from another instance, it copies the keys field
   * by field.
   */
  static final class MealProgramIngredientsColumnInfo extends ColumnInfo {
    long weekIndex;
    long daysIndex;
    long incredientsIndex;

    /**
     * Resolves each key from the "MealProgramIngredients" object schema, using the same string as
     * both the Java and the internal name. The 3 passed to super matches the three
     * addColumnDetails calls below.
     */
    MealProgramIngredientsColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MealProgramIngredients");
      this.weekIndex = addColumnDetails("week", "week", objectSchemaInfo);
      this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
      this.incredientsIndex = addColumnDetails("incredients", "incredients", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean). The mutable flag goes to the base class, and then copy(src, this)
     * duplicates the three keys.
     */
    MealProgramIngredientsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new MealProgramIngredientsColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MealProgramIngredientsColumnInfo src = (MealProgramIngredientsColumnInfo) rawSrc;
      final MealProgramIngredientsColumnInfo dst = (MealProgramIngredientsColumnInfo) rawDst;
      dst.weekIndex = src.weekIndex;
      dst.daysIndex = src.daysIndex;
      dst.incredientsIndex = src.incredientsIndex;
    }
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MealProgramIngredients";
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
   * same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the table the proxied row lives in. This field is set together with proxyState
   * and is read by every accessor.
   */
  private MealProgramIngredientsColumnInfo columnInfo;
  private ProxyState<MealProgramIngredients> proxyState;
  /**
   * Filled lazily by the list getters. Repeated reads then return the same RealmList wrapper
   * instead of wrapping the native list again.
   */
  private RealmList<Integer> daysCache;
  private RealmList<Ingredient> incredientsCache;

  /**
   * Calls setConstructionFinished on proxyState, so proxyState must already be set when this
   * constructor runs. Once construction is finished, the setters stop treating their values as
   * field defaults.
   */
  MealProgramIngredientsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (MealProgramIngredientsColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<MealProgramIngredients>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int realmGet$week() {
    // Validates the realm before the native row is touched, so a read through an unusable realm
    // fails here.
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long, and the cast keeps only its low 32 bits. For example, a stored
    // 4294967297 reads back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.weekIndex);
  }

  @Override
  public void realmSet$week(int value) {
    // During construction, the value is treated as a field default. It is dropped if defaults are
    // not accepted; otherwise it is written through the table with the trailing true marking it as
    // a default value.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.weekIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.weekIndex, value);
  }

  @Override
  public RealmList<Integer> realmGet$days() {
    proxyState.getRealm$realm().checkIfValid();
    if (daysCache != null) {
      return daysCache;
    }
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysIndex, RealmFieldType.INTEGER_LIST);
    daysCache = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
    return daysCache;
  }

  @Override
  public void realmSet$days(RealmList<Integer> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("days")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysIndex, RealmFieldType.INTEGER_LIST);
    // The native list is emptied first, so a null argument leaves an empty list rather than the
    // old entries.
    osList.removeAll();
    if (value == null) {
      return;
    }
    // A null item becomes a null list entry, and any other item is stored as its long value.
    for (Integer item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addLong(item.longValue());
      }
    }
  }

  @Override
  public RealmList<Ingredient> realmGet$incredients() {
    proxyState.getRealm$realm().checkIfValid();
    if (incredientsCache != null) {
      return incredientsCache;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.incredientsIndex);
    incredientsCache = new RealmList<Ingredient>(Ingredient.class, osList, proxyState.getRealm$realm());
    return incredientsCache;
  }

  @Override
  public void realmSet$incredients(RealmList<Ingredient> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("incredients")) {
        return;
      }
      // During construction, an unmanaged list is rebuilt before linking. Null items and already
      // managed items are kept as they are, and unmanaged items are replaced by the result of
      // copyToRealm. This is needed because only managed rows have object keys that the link list
      // can store.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<Ingredient> original = value;
        value = new RealmList<Ingredient>();
        for (Ingredient item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.incredientsIndex);
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver
      // list can be wrong if the input and target list are backed by the same native array.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Ingredient linkedObject = value.get(i);
        // checkValidObject vets each item before its object key is read through the
        // RealmObjectProxy cast.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Used when the lengths differ or the value is null: the links are cleared, and a null value
      // stops there. For example, setting 2 items over 3 existing links takes this branch, while 3
      // items over 3 links overwrite slots 0 to 2 in place above.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Ingredient linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is sized for the three properties added below. week is declared as a required
    // integer that is neither a primary key nor indexed, days as an integer value list, and
    // incredients as a link list targeting the Ingredient class.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MealProgramIngredients", false, 3, 0);
    builder.addPersistedProperty("", "week", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedValueListProperty("", "days", RealmFieldType.INTEGER_LIST, false);
    builder.addPersistedLinkProperty("", "incredients", RealmFieldType.LIST, "Ingredient");
    return builder.build();
  }

  /**
   * Returns the schema this proxy expects, as opposed to the column info that createColumnInfo
   * resolves from a live schema.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against a live schema. The resulting info reaches the proxy through the
   * object context.
   */
  public static MealProgramIngredientsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MealProgramIngredientsColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "MealProgramIngredients";
  }

  /**
   * Creates the managed object before reading any field, so JSON values go straight into the new
   * row. List keys present in the JSON are put in excludeFields, so that construction does not
   * write defaults to those lists before they are filled below. The update flag is only forwarded
   * to the nested list and Ingredient calls.
   */
  @SuppressWarnings("cast")
  public static MealProgramIngredients createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("days")) {
      excludeFields.add("days");
    }
    if (json.has("incredients")) {
      excludeFields.add("incredients");
    }
    MealProgramIngredients obj = realm.createObjectInternal(MealProgramIngredients.class, true, excludeFields);

    // A missing week key leaves the value set at creation, while an explicit null throws
    // IllegalArgumentException because the column is required.
    if (json.has("week")) {
      if (json.isNull("week")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'week' to null.");
      } else {
        ((MealProgramIngredientsRealmProxyInterface) obj).realmSet$week((int) json.getInt("week"));
      }
    }
    // Hands the days key to ProxyUtils along with the managed list it should fill.
    ProxyUtils
            .setRealmListWithJsonObject(realm, ((MealProgramIngredientsRealmProxyInterface) obj).realmGet$days(), json, "days", update);
    if (json.has("incredients")) {
      if (json.isNull("incredients")) {
        ((MealProgramIngredientsRealmProxyInterface) obj).realmSet$incredients(null);
      } else {
        ((MealProgramIngredientsRealmProxyInterface) obj).realmGet$incredients().clear();
        // A present array replaces the current links. The list is cleared just above, then each
        // element is created or updated as an Ingredient and appended in array order. An explicit
        // null instead clears the links through the setter.
        JSONArray array = json.getJSONArray("incredients");
        for (int i = 0; i < array.length(); i++) {
        Ingredient item = null;
          item = IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((MealProgramIngredientsRealmProxyInterface) obj).realmGet$incredients().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Unlike the JSONObject path, this builds an unmanaged object while streaming, accepts fields in
   * any order, and copies the result into the realm only after the closing brace.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static MealProgramIngredients createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    MealProgramIngredients obj = new MealProgramIngredients();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("week")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // Consumes the null token before throwing, so the exception leaves the reader past the
          // offending value.
          throw new IllegalArgumentException("Trying to set non-nullable field 'week' to null.");
        } else {
          ((MealProgramIngredientsRealmProxyInterface) obj).realmSet$week((int) reader.nextInt());
        }
      } else if (name.equals("days")) {
        ((MealProgramIngredientsRealmProxyInterface) obj).realmSet$days(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
      } else if (name.equals("incredients")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((MealProgramIngredientsRealmProxyInterface) obj).realmSet$incredients(null);
        } else {
          ((MealProgramIngredientsRealmProxyInterface) obj).realmSet$incredients(new RealmList<Ingredient>());
          // A fresh unmanaged list was set just before, so each streamed Ingredient is appended to
          // it in stream order until the array ends.
          reader.beginArray();
          while (reader.hasNext()) {
            Ingredient item = null;
            item = IngredientRealmProxy.createUsingJsonStream(realm, reader);
            ((MealProgramIngredientsRealmProxyInterface) obj).realmGet$incredients().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown keys are skipped whole, including nested objects or arrays, which keeps the
        // reader aligned for the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the unmanaged object and its linked items into managed rows, and the
    // managed copy is what this method returns.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the object itself if it is already managed, not frozen, and owned by a realm at the
   * same path. Otherwise it returns the copy already recorded in cache, or makes a new copy.
   */
  public static MealProgramIngredients copyOrUpdate(Realm realm,
      MealProgramIngredientsColumnInfo columnInfo, MealProgramIngredients object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      ProxyState<?> proxyState = objProxy.realmGet$proxyState();
      if (proxyState.getRealm$realm() != null) {
        BaseRealm otherRealm = proxyState.getRealm$realm();
        // The thread check runs before the path check, so a live object from another thread is
        // rejected even when both realms share a path.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MealProgramIngredients) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Writes week and days into a new row through OsObjectBuilder, wraps the row in a proxy, and
   * records the pair in cache before walking incredients. Any later lookup of newObject in the
   * same cache therefore finds this copy. Items already in cache are linked directly, and the rest
   * go through IngredientRealmProxy.copyOrUpdate with the same cache and flags.
   */
  public static MealProgramIngredients copy(Realm realm,
      MealProgramIngredientsColumnInfo columnInfo, MealProgramIngredients newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MealProgramIngredients) cachedRealmObject;
    }

    Table table = realm.getTable(MealProgramIngredients.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Scalar and value-list fields go through the builder, so they land in the row as it is
    // created. Links are added afterwards because they need the row to exist.
    builder.addInteger(columnInfo.weekIndex, newObject.realmGet$week());
    builder.addIntegerList(columnInfo.daysIndex, newObject.realmGet$days());

    UncheckedRow row = builder.createNewObject();
    MealProgramIngredientsRealmProxy realmObjectCopy = newMealProgramIngredientsInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    RealmList<Ingredient> incredientsList = newObject.realmGet$incredients();
    if (incredientsList != null) {
      // The new row's list is cleared, and the source items are then appended in the same order,
      // so positions match the source list.
      RealmList<Ingredient> incredientsRealmList = ((MealProgramIngredientsRealmProxyInterface) realmObjectCopy).realmGet$incredients();
      incredientsRealmList.clear();
      for (int i = 0; i < incredientsList.size(); i++) {
        Ingredient incredientsItem = incredientsList.get(i);
        Ingredient cacheincredients = (Ingredient) cache.get(incredientsItem);
        if (cacheincredients != null) {
          incredientsRealmList.add(cacheincredients);
        } else {
          incredientsRealmList.add(IngredientRealmProxy.copyOrUpdate(realm, (IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), incredientsItem, update, cache, flags));
        }
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes straight to native tables without building proxies. An object already managed by a
   * realm at the same path just returns its existing key. Otherwise a new row is created and
   * recorded in cache before its lists are filled. The return value is the object key, despite the
   * local being named rowIndex.
   */
  public static long insert(Realm realm, MealProgramIngredients object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      ProxyState<?> proxyState = objProxy.realmGet$proxyState();
      if (proxyState.getRealm$realm() != null) {
        if (proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
          return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(MealProgramIngredients.class);
    long tableNativePtr = table.getNativePtr();
    MealProgramIngredientsColumnInfo columnInfo = (MealProgramIngredientsColumnInfo) realm.getSchema().getColumnInfo(MealProgramIngredients.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // The trailing false stores week as an ordinary value rather than a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.weekIndex, rowIndex, object.realmGet$week(), false);
    RealmList<Integer> daysList = ((MealProgramIngredientsRealmProxyInterface) object).realmGet$days();
    if (daysList != null) {
      OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysIndex);
      for (Integer daysItem : daysList) {
        if (daysItem == null) {
          daysOsList.addNull();
        } else {
          daysOsList.addLong(daysItem);
        }
      }
    }
    RealmList<Ingredient> incredientsList = ((MealProgramIngredientsRealmProxyInterface) object).realmGet$incredients();
    if (incredientsList != null) {
      OsList incredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.incredientsIndex);
      for (Ingredient incredientsItem : incredientsList) {
        Long cacheItemIndexincredients = cache.get(incredientsItem);
        // An Ingredient not yet seen in this call is inserted first, and the key it returns is
        // then linked. An item seen before reuses its key, so shared items get one row.
        if (cacheItemIndexincredients == null) {
          cacheItemIndexincredients = IngredientRealmProxy.insert(realm, incredientsItem, cache);
        }
        incredientsOsList.addRow(cacheItemIndexincredients);
      }
    }
    return rowIndex;
  }

  /**
   * Applies the same per-object steps as insert to every element, fetching the table, native
   * pointer and column info only once. Objects already in cache are skipped. Objects managed by a
   * realm at the same path only record their existing key. Each element is cast to
   * MealProgramIngredients, so any other model type throws.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(MealProgramIngredients.class);
    long tableNativePtr = table.getNativePtr();
    MealProgramIngredientsColumnInfo columnInfo = (MealProgramIngredientsColumnInfo) realm.getSchema().getColumnInfo(MealProgramIngredients.class);
    MealProgramIngredients object = null;
    while (objects.hasNext()) {
      object = (MealProgramIngredients) objects.next();
      // Skips duplicates within the iterator and objects already handled by earlier nested calls
      // that share this cache.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        ProxyState<?> proxyState = objProxy.realmGet$proxyState();
        if (proxyState.getRealm$realm() != null) {
          if (proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.weekIndex, rowIndex, object.realmGet$week(), false);
      RealmList<Integer> daysList = ((MealProgramIngredientsRealmProxyInterface) object).realmGet$days();
      if (daysList != null) {
        OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysIndex);
        for (Integer daysItem : daysList) {
          if (daysItem == null) {
            daysOsList.addNull();
          } else {
            daysOsList.addLong(daysItem);
          }
        }
      }
      RealmList<Ingredient> incredientsList = ((MealProgramIngredientsRealmProxyInterface) object).realmGet$incredients();
      if (incredientsList != null) {
        OsList incredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.incredientsIndex);
        for (Ingredient incredientsItem : incredientsList) {
          Long cacheItemIndexincredients = cache.get(incredientsItem);
          if (cacheItemIndexincredients == null) {
            cacheItemIndexincredients = IngredientRealmProxy.insert(realm, incredientsItem, cache);
          }
          incredientsOsList.addRow(cacheItemIndexincredients);
        }
      }
    }
  }

  /**
   * Follows the same steps as insert, but both lists are written as replacements. days is cleared
   * before it is refilled, and incredients uses the same in-place or clear-and-refill choice as
   * realmSet$incredients. Nested Ingredients go through IngredientRealmProxy.insertOrUpdate. No
   * property is declared as a primary key, so an unmanaged object always gets a new row from
   * OsObject.createRow.
   */
  public static long insertOrUpdate(Realm realm, MealProgramIngredients object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      ProxyState<?> proxyState = objProxy.realmGet$proxyState();
      if (proxyState.getRealm$realm() != null) {
        if (proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
          return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(MealProgramIngredients.class);
    long tableNativePtr = table.getNativePtr();
    MealProgramIngredientsColumnInfo columnInfo = (MealProgramIngredientsColumnInfo) realm.getSchema().getColumnInfo(MealProgramIngredients.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.weekIndex, rowIndex, object.realmGet$week(), false);
    // The list is wrapped around the row even when the source days list is null, so a null source
    // leaves it empty after removeAll.
    OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysIndex);
    daysOsList.removeAll();
    RealmList<Integer> daysList = ((MealProgramIngredientsRealmProxyInterface) object).realmGet$days();
    if (daysList != null) {
      for (Integer daysItem : daysList) {
        if (daysItem == null) {
          daysOsList.addNull();
        } else {
          daysOsList.addLong(daysItem);
        }
      }
    }
    // Compares the source length with the native list before writing, to choose between
    // overwriting slots in place and clearing and refilling.
    OsList incredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.incredientsIndex);
    RealmList<Ingredient> incredientsList = ((MealProgramIngredientsRealmProxyInterface) object).realmGet$incredients();
    if (incredientsList != null && incredientsList.size() == incredientsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver
      // list can be wrong if the input and target list are backed by the same native array.
      int objects = incredientsList.size();
      for (int i = 0; i < objects; i++) {
        Ingredient incredientsItem = incredientsList.get(i);
        Long cacheItemIndexincredients = cache.get(incredientsItem);
        if (cacheItemIndexincredients == null) {
          cacheItemIndexincredients = IngredientRealmProxy.insertOrUpdate(realm, incredientsItem, cache);
        }
        incredientsOsList.setRow(i, cacheItemIndexincredients);
      }
    } else {
      incredientsOsList.removeAll();
      if (incredientsList != null) {
        for (Ingredient incredientsItem : incredientsList) {
          Long cacheItemIndexincredients = cache.get(incredientsItem);
          if (cacheItemIndexincredients == null) {
            cacheItemIndexincredients = IngredientRealmProxy.insertOrUpdate(realm, incredientsItem, cache);
          }
          incredientsOsList.addRow(cacheItemIndexincredients);
        }
      }
    }
    return rowIndex;
  }

  /**
   * The bulk form of insertOrUpdate. It fetches the table data once and uses the same skipping
   * rules as insertAll for cached objects and objects managed at the same path.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(MealProgramIngredients.class);
    long tableNativePtr = table.getNativePtr();
    MealProgramIngredientsColumnInfo columnInfo = (MealProgramIngredientsColumnInfo) realm.getSchema().getColumnInfo(MealProgramIngredients.class);
    MealProgramIngredients object = null;
    while (objects.hasNext()) {
      object = (MealProgramIngredients) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        ProxyState<?> proxyState = objProxy.realmGet$proxyState();
        if (proxyState.getRealm$realm() != null) {
          if (proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.weekIndex, rowIndex, object.realmGet$week(), false);
      OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysIndex);
      daysOsList.removeAll();
      RealmList<Integer> daysList = ((MealProgramIngredientsRealmProxyInterface) object).realmGet$days();
      if (daysList != null) {
        for (Integer daysItem : daysList) {
          if (daysItem == null) {
            daysOsList.addNull();
          } else {
            daysOsList.addLong(daysItem);
          }
        }
      }
      OsList incredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.incredientsIndex);
      RealmList<Ingredient> incredientsList = ((MealProgramIngredientsRealmProxyInterface) object).realmGet$incredients();
      if (incredientsList != null && incredientsList.size() == incredientsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver
        // list can be wrong if the input and target list are backed by the same native array.
        int objectCount = incredientsList.size();
        for (int i = 0; i < objectCount; i++) {
          Ingredient incredientsItem = incredientsList.get(i);
          Long cacheItemIndexincredients = cache.get(incredientsItem);
          if (cacheItemIndexincredients == null) {
            cacheItemIndexincredients = IngredientRealmProxy.insertOrUpdate(realm, incredientsItem, cache);
          }
          incredientsOsList.setRow(i, cacheItemIndexincredients);
        }
      } else {
        incredientsOsList.removeAll();
        if (incredientsList != null) {
          for (Ingredient incredientsItem : incredientsList) {
            Long cacheItemIndexincredients = cache.get(incredientsItem);
            if (cacheItemIndexincredients == null) {
              cacheItemIndexincredients = IngredientRealmProxy.insertOrUpdate(realm, incredientsItem, cache);
            }
            incredientsOsList.addRow(cacheItemIndexincredients);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy that follows links at most maxDepth levels deep, and returns null
   * past that depth or for null input. The cache records each copy together with the shallowest
   * depth at which its source was reached. A copy reached again at the same or a deeper level is
   * returned as is, while one reached shallower is refilled so its links can extend further. For
   * example, with maxDepth 0 incredients becomes null, and with maxDepth 1 each Ingredient is
   * copied at depth 1.
   */
  public static MealProgramIngredients createDetachedCopy(MealProgramIngredients realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // A cache hit at a shallower depth than before lowers minDepth and falls through to overwrite
    // the existing copy. Other holders of that copy therefore see the deeper links too.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MealProgramIngredients unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MealProgramIngredients();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MealProgramIngredients) cachedObject.object;
      }
      unmanagedObject = (MealProgramIngredients) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    MealProgramIngredientsRealmProxyInterface unmanagedCopy = (MealProgramIngredientsRealmProxyInterface) unmanagedObject;
    MealProgramIngredientsRealmProxyInterface realmSource = (MealProgramIngredientsRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$week(realmSource.realmGet$week());

    // days holds plain values, so it is copied at every depth into a new list, unlike the link
    // list, which is cut off at maxDepth.
    unmanagedCopy.realmSet$days(new RealmList<Integer>());
    unmanagedCopy.realmGet$days().addAll(realmSource.realmGet$days());

    // At the depth limit, the links are set to null rather than to an empty list. This lets a
    // caller tell a truncated list from one that is really empty.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$incredients(null);
    } else {
      RealmList<Ingredient> managedincredientsList = realmSource.realmGet$incredients();
      RealmList<Ingredient> unmanagedincredientsList = new RealmList<Ingredient>();
      unmanagedCopy.realmSet$incredients(unmanagedincredientsList);
      int nextDepth = currentDepth + 1;
      int size = managedincredientsList.size();
      for (int i = 0; i < size; i++) {
        Ingredient item = IngredientRealmProxy.createDetachedCopy(managedincredientsList.get(i), nextDepth, maxDepth, cache);
        unmanagedincredientsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Places the realm, row and column info in the thread-local context so that
   * realm$injectObjectContext can read them while the proxy is built. The context is cleared right
   * after construction, so it cannot leak into the next object built on this thread. The false
   * flag rejects default values, and no field names are excluded.
   */
  static MealProgramIngredientsRealmProxy newMealProgramIngredientsInstance(BaseRealm realm,
                                                                            Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MealProgramIngredients.class), false,
        Collections.<String>emptyList());
    MealProgramIngredientsRealmProxy obj = new MealProgramIngredientsRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Two proxies are equal only when they refer to the same row. That means the same realm path,
   * the same frozen state, the same version, the same table name and the same object key.
   * Comparing versions keeps one row seen through different snapshots apart.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || getClass() != o.getClass()) { return false; }
    MealProgramIngredientsRealmProxy aMealProgramIngredients = (MealProgramIngredientsRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aMealProgramIngredients.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMealProgramIngredients.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aMealProgramIngredients.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Combines the realm path, table name and object key with the 17/31 scheme, folding the 64-bit
   * key into 32 bits by XOR of its halves; for example, a key of 5 contributes 5. Frozen state and
   * version are left out, so proxies that differ only in those share a hash, which equals allows.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Shows the value of week but only the sizes of the lists, e.g. "MealProgramIngredients =
   * proxy[{week:3},{days:RealmList<Integer>[2]},{incredients:RealmList<Ingredient>[0]}]". Validity
   * is checked first, so an invalid object yields a fixed string instead of failing on the
   * accessors.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MealProgramIngredients = proxy[");
    stringBuilder.append("{week:");
    stringBuilder.append(realmGet$week());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{days:");
    stringBuilder.append("RealmList<Integer>[").append(realmGet$days().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{incredients:");
    stringBuilder.append("RealmList<Ingredient>[").append(realmGet$incredients().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
