/*
 * Binds NewRecipeCat objects to rows of a Realm table. The instance getters and setters read and
 * write the bound row through the ProxyState in d, using the column keys in c, after first
 * checking that the realm is still valid. The static helpers do the rest of the work: they
 * describe the table schema, build objects from JSON, copy or update unmanaged objects into a
 * realm, write rows directly through native table calls, and make detached copies. Whenever a
 * proxy is built for an existing row, the thread-local BaseRealm.objectContext is filled first and
 * cleared afterwards. Elements of the "recipes" link list are passed to the matching static
 * methods of pc.
 */
package io.realm;

import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.allarix.models.recipes.NewRecipeCat;
import com.allarix.models.recipes.RecipeCatItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

@SuppressWarnings("all")
public class hc extends NewRecipeCat
    implements RealmObjectProxy, ic {

  /**
   * Holds the column keys the row accessors use, resolved by name from the "NewRecipeCat" object
   * schema; the field order e, f, g, h follows the declared column order.
   */
  static final class b_2 extends ColumnInfo {
    // column keys of "id", "position", "title" and "recipes"
    long e;
    long f;
    long g;
    long h;

    /**
     * Resolves all four keys from the live schema; the 4 passed to super is the column count and
     * has to match the addColumnDetails calls below.
     */
    b_2(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewRecipeCat");
      this.e = addColumnDetails("id", "id", objectSchemaInfo);
      this.f = addColumnDetails("position", "position", objectSchemaInfo);
      this.g = addColumnDetails("title", "title", objectSchemaInfo);
      this.h = addColumnDetails("recipes", "recipes", objectSchemaInfo);
    }

    /**
     * Builds a copy of an existing column-info object, mutable or frozen as requested, by copying
     * every key from src.
     */
    b_2(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new b_2(this, mutable);
    }

    /**
     * Both arguments must be b_2 instances, or the casts throw ClassCastException; only the four
     * keys are transferred.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final b_2 src = (b_2) rawSrc;
      final b_2 dst = (b_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
    }
  }

  private static final String g = "";
  /**
   * Built once, when the class is loaded, and shared by every caller of n().
   */
  private static final OsObjectSchemaInfo p = k();

  // column info, proxy state and cached "recipes" list of this proxy
  private b_2 c;
  /**
   * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so none of
   * them works on a proxy that was never injected.
   */
  private ProxyState<NewRecipeCat> d;
  /**
   * Set lazily by realmGet$recipes and then reused, so repeated calls return the same RealmList
   * wrapper over the native list.
   */
  private RealmList<RecipeCatItem> f;

  hc() {
    // Marks construction as over, so later setter calls take the managed path and no longer the
    // default-value path.
    d.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info, the default-value flag and the excluded fields from the
   * thread-local context into a new ProxyState; the context must already be set, as in t and in
   * the update branches of l and h.
   */
  @Override
  public void realm$injectObjectContext() {
    // A proxy that already has state keeps it, so a second injection cannot rebind it to another
    // row.
    if (this.d != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.c = (b_2) context.getColumnInfo();
    this.d = new ProxyState<NewRecipeCat>(this);
    d.setRealm$realm(context.getRealm());
    d.setRow$realm(context.getRow());
    d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    d.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    d.getRealm$realm().checkIfValid();
    // The column stores a 64-bit integer, and the getter narrows it to int.
    return (int) d.getRow$realm().getLong(c.e);
  }

  @Override
  public void realmSet$id(int value) {
    // During construction the key has already been written by the object builder, so a default
    // value set here is dropped.
    if (d.isUnderConstruction()) {
      // primary key is set when the object is created
      return;
    }
    d.getRealm$realm().checkIfValid();
    // After construction, any write to id raises RealmException, but only after the realm validity
    // check has passed.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$position() {
    d.getRealm$realm().checkIfValid();
    return (int) d.getRow$realm().getLong(c.f);
  }

  @Override
  public void realmSet$position(int value) {
    // During construction, a default value is written only when the context accepts defaults; the
    // final true marks the write as a default.
    if (d.isUnderConstruction()) {
      if (!d.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = d.getRow$realm();
      row.getTable().setLong(c.f, row.getObjectKey(), value, true);
      return;
    }
    d.getRealm$realm().checkIfValid();
    // Outside construction, the value is written straight into the bound row.
    d.getRow$realm().setLong(c.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    d.getRealm$realm().checkIfValid();
    return (java.lang.String) d.getRow$realm().getString(c.g);
  }

  @Override
  public void realmSet$title(String value) {
    if (d.isUnderConstruction()) {
      if (!d.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = d.getRow$realm();
      // Title is nullable, so null becomes an explicit null cell rather than an empty string.
      if (value == null) {
        row.getTable().setNull(c.g, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(c.g, row.getObjectKey(), value, true);
      return;
    }
    d.getRealm$realm().checkIfValid();
    if (value == null) {
      d.getRow$realm().setNull(c.g);
      return;
    }
    d.getRow$realm().setString(c.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<RecipeCatItem> realmGet$recipes() {
    // The validity check runs even when the cached list is returned, so a closed realm still fails
    // here.
    d.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (f != null) {
      return f;
    } else {
      OsList osList = d.getRow$realm().getModelList(c.h);
      f = new RealmList<RecipeCatItem>(RecipeCatItem.class, osList, d.getRealm$realm());
      return f;
    }
  }

  @Override
  public void realmSet$recipes(RealmList<RecipeCatItem> value) {
    if (d.isUnderConstruction()) {
      if (!d.getAcceptDefaultValue$realm()) {
        return;
      }
      // Callers such as l put "recipes" in the excluded fields so the default list is skipped and
      // the list is filled afterwards from input data.
      if (d.getExcludeFields$realm().contains("recipes")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        // The new list replaces value, so the caller's unmanaged list and its items are left
        // unchanged; null entries and items that are already managed are added as they are.
        final Realm realm = (Realm) d.getRealm$realm();
        final RealmList<RecipeCatItem> original = value;
        value = new RealmList<RecipeCatItem>();
        for (RecipeCatItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }
    d.getRealm$realm().checkIfValid();
    // After construction, value is used as given, so each element goes through checkValidObject
    // before its object key is read.
    OsList osList = d.getRow$realm().getModelList(c.h);
    // For lists of equal lengths, set each element directly.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RecipeCatItem linkedObject = value.get(i);
        d.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // A list of a different length, or a null value, clears the native list; null therefore
      // leaves it empty. For example, 3 items over a stored list of 5 gives removeAll followed by
      // 3 addRow calls.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RecipeCatItem linkedObject = value.get(i);
        d.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Declares 4 persisted properties and 0 computed ones, matching the count passed to the builder.
   */
  private static OsObjectSchemaInfo k() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(g, "NewRecipeCat", false, 4, 0);
    // id is the primary key and is required, so it is non-null; position is indexed and required;
    // title is the only optional scalar.
    builder.addPersistedProperty(g, "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty(g, "position", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty(g, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // recipes is a list of links to rows of the "RecipeCatItem" table.
    builder.addPersistedLinkProperty(g, "recipes", RealmFieldType.LIST, "RecipeCatItem");
    return builder.build();
  }

  public static OsObjectSchemaInfo n() {
    return p;
  }

  /**
   * Resolves fresh column keys against the given schema rather than reusing cached ones.
   */
  public static b_2 i(OsSchemaInfo schemaInfo) {
    return new b_2(schemaInfo);
  }

  public static String o() {
    return "NewRecipeCat";
  }

  /**
   * Builds or updates a managed object from a JSONObject; the realm must be in a write transaction
   * for the row to be created or modified.
   */
  @SuppressWarnings("cast")
  public static NewRecipeCat l(Realm realm, JSONObject json,
        boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    NewRecipeCat obj = null;
    // With update set, an existing row is looked up by id; a missing id key counts as null under
    // org.json's isNull, so no lookup is made and the object falls through to the creation path.
    if (update) {
      Table table = realm.getTable(NewRecipeCat.class);
      b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(NewRecipeCat.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = Table.NO_MATCH;
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      // A matching row gets a proxy over it, with defaults not accepted; the finally block clears
      // the context even when construction throws.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NewRecipeCat.class), false, Collections.<String> emptyList());
          obj = new io.realm.hc();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Excluding "recipes" stops the creation step from writing the default list; the loop below
      // fills it from the array instead.
      if (json.has("recipes")) {
        excludeFields.add("recipes");
      }
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.hc) realm.createObjectInternal(NewRecipeCat.class, null, true, excludeFields);
        } else {
          obj = (io.realm.hc) realm.createObjectInternal(NewRecipeCat.class, json.getInt("id"), true, excludeFields);
        }
      } else {
        // Example: {"title":"x"} with update=false has no "id" key, so the call ends here before
        // any row is made.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Only keys present in the JSON are written, so on update a missing key leaves the stored
    // value untouched.
    if (json.has("position")) {
      if (json.isNull("position")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
      } else {
        ((ic) obj).realmSet$position((int) json.getInt("position"));
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        ((ic) obj).realmSet$title(null);
      } else {
        ((ic) obj).realmSet$title((String) json.getString("title"));
      }
    }
    if (json.has("recipes")) {
      if (json.isNull("recipes")) {
        ((ic) obj).realmSet$recipes(null);
      } else {
        ((ic) obj).realmGet$recipes().clear();
        JSONArray array = json.getJSONArray("recipes");
        for (int i = 0; i < array.length(); i++) {
          // Each array element is converted by pc.l with the same update flag before it is
          // appended.
          RecipeCatItem item = pc.l(realm, array.getJSONObject(i), update);
          ((ic) obj).realmGet$recipes().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Streams one JSON object into an unmanaged NewRecipeCat, then copies it into the realm; unlike
   * l, it never looks up an existing row.
   */
  @android.annotation.TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static NewRecipeCat m(Realm realm, JsonReader reader)
      throws IOException {
    // Because obj is unmanaged, the setters below store values on the object itself, and nothing
    // is written to the realm until copyToRealm.
    NewRecipeCat obj = new NewRecipeCat();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // The null value is skipped before throwing, so the reader stays at a consistent
          // position for a caller that catches the exception.
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          ((ic) obj).realmSet$id((int) reader.nextInt());
        }
        // The flag records that id was seen at all, since keys may arrive in any order.
        jsonHasPrimaryKey = true;
      } else if (name.equals("position")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
        } else {
          ((ic) obj).realmSet$position((int) reader.nextInt());
        }
      } else if (name.equals("title")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ic) obj).realmSet$title(null);
        } else {
          ((ic) obj).realmSet$title((String) reader.nextString());
        }
      } else if (name.equals("recipes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((ic) obj).realmSet$recipes(null);
        } else {
          ((ic) obj).realmSet$recipes(new RealmList<RecipeCatItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            RecipeCatItem item = pc.m(realm, reader);
            ((ic) obj).realmGet$recipes().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown keys, including nested values, are skipped whole.
        reader.skipValue();
      }
    }
    reader.endObject();
    // This check runs only after the whole object has been read, so the reader has already
    // consumed it when the exception is raised.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The copy into the realm happens only after every field has been parsed and checked.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a new proxy; the context is cleared right after construction so later
   * proxies cannot reuse this row.
   */
  static hc t(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewRecipeCat.class), false, Collections.<String>emptyList());
    hc obj = new hc();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for the given one: managed objects of the same realm are returned as
   * they are, objects in cache are reused, and the rest are updated in place or inserted.
   */
  public static NewRecipeCat h(Realm realm, b_2 columnInfo, NewRecipeCat object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A managed object from a realm on another thread is rejected before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already in this realm file are returned unchanged, with no copy made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies, so an object met twice in one graph
    // is copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NewRecipeCat) cachedRealmObject;
    }

    hc realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(NewRecipeCat.class);
      long rowIndex = table.findFirstLong(columnInfo.e, ((ic) object).realmGet$id());
      // No row with this id means the object has to be inserted, so canUpdate is cleared and the
      // call falls through to f.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new hc();
          // The proxy is cached before u runs, so a link back to this object inside recipes
          // resolves to this proxy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? u(realm, columnInfo, realmObject, object, cache, flags) : f(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts newObject as a new row, writing the scalars through OsObjectBuilder and then copying
   * the links.
   */
  public static NewRecipeCat f(Realm realm, b_2 columnInfo, NewRecipeCat newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NewRecipeCat) cachedRealmObject;
    }

    ic unmanagedSource = (ic) newObject;

    Table table = realm.getTable(NewRecipeCat.class);
    // The flags are handed to the builder, which applies them when it writes the values.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addInteger(columnInfo.e, unmanagedSource.realmGet$id());
    builder.addInteger(columnInfo.f, unmanagedSource.realmGet$position());
    builder.addString(columnInfo.g, unmanagedSource.realmGet$title());

    // createNewObject writes id, position and title in one step; t then wraps the new row.
    hc managedCopy = t(realm, builder.createNewObject());
    // Caching before the recipes loop lets a cycle back to newObject end at managedCopy rather
    // than recursing without end.
    cache.put(newObject, managedCopy);

    RealmList<RecipeCatItem> recipesUnmanagedList = unmanagedSource.realmGet$recipes();
    if (recipesUnmanagedList != null) {
      RealmList<RecipeCatItem> recipesManagedList = managedCopy.realmGet$recipes();
      // Any default content of the new list is cleared, so the result holds only the source items,
      // in source order.
      recipesManagedList.clear();
      for (int i = 0; i < recipesUnmanagedList.size(); i++) {
        RecipeCatItem recipesUnmanagedItem = recipesUnmanagedList.get(i);
        RecipeCatItem cacherecipes = (RecipeCatItem) cache.get(recipesUnmanagedItem);
        if (cacherecipes != null) {
          recipesManagedList.add(cacherecipes);
        } else {
          // Items not yet copied go through pc.h with this call's update flag, cache and flags.
          recipesManagedList.add(pc.h(realm, (pc.b_2) realm.getSchema().getColumnInfo(RecipeCatItem.class), recipesUnmanagedItem, update, cache, flags));
        }
      }
    }

    return managedCopy;
  }

  /**
   * Inserts one object by raw native calls and returns its object key; managed objects of the same
   * realm just return their existing key.
   */
  public static long p(Realm realm, NewRecipeCat object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(NewRecipeCat.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(NewRecipeCat.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    Integer primaryKeyValue = ((ic) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ic) object).realmGet$id());
    }
    // An id that is already stored raises a duplicate primary key error rather than overwriting
    // the row; a new id gets a fresh row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ic) object).realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the links are written, so other objects in the graph that point
    // here reuse this row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((ic)object).realmGet$position(), false);
    String realmGet$title = ((ic)object).realmGet$title();
    // The row is new, so a null title is simply not written.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
    }

    RealmList<RecipeCatItem> recipesList = ((ic) object).realmGet$recipes();
    if (recipesList != null) {
      // Items are appended to the new row's list; items not found in cache are inserted through
      // pc.p first.
      OsList recipesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
      for (RecipeCatItem recipesItem : recipesList) {
        Long cacheItemIndexrecipes = cache.get(recipesItem);
        if (cacheItemIndexrecipes == null) {
          cacheItemIndexrecipes = pc.p(realm, recipesItem, cache);
        }
        recipesOsList.addRow(cacheItemIndexrecipes);
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of p: it shares one table, native pointer and column-info lookup across the whole
   * iterator.
   */
  public static void q(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(NewRecipeCat.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(NewRecipeCat.class);
    long pkColumnIndex = columnInfo.e;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      // Objects already in cache are skipped, so duplicates inside the iterator are written only
      // once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects from the same realm are recorded by their key and not written again.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Integer primaryKeyValue = ((ic) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ic) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ic) object).realmGet$id());
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((ic)object).realmGet$position(), false);
      String realmGet$title = ((ic)object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
      }

      RealmList<RecipeCatItem> recipesList = ((ic) object).realmGet$recipes();
      if (recipesList != null) {
        OsList recipesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
        for (RecipeCatItem recipesItem : recipesList) {
          Long cacheItemIndexrecipes = cache.get(recipesItem);
          if (cacheItemIndexrecipes == null) {
            cacheItemIndexrecipes = pc.p(realm, recipesItem, cache);
          }
          recipesOsList.addRow(cacheItemIndexrecipes);
        }
      }

    }
  }

  /**
   * Upsert form of p: an existing row with the same id is overwritten rather than rejected.
   */
  public static long r(Realm realm, NewRecipeCat object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(NewRecipeCat.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(NewRecipeCat.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    Integer primaryKeyValue = ((ic) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ic) object).realmGet$id());
    }
    // Only a missing id creates a row; an existing one is reused as it is.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ic) object).realmGet$id());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((ic)object).realmGet$position(), false);
    String realmGet$title = ((ic)object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
    } else {
      // The row may already hold a title, so null is written explicitly to clear it.
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }

    OsList recipesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
    RealmList<RecipeCatItem> recipesList = ((ic) object).realmGet$recipes();
    // Links are upserted through pc.r. For example, 2 stored links and 2 source items give two
    // setRow calls at positions 0 and 1, with no remove.
    if (recipesList != null && recipesList.size() == recipesOsList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = recipesList.size();
      for (int i = 0; i < objects; i++) {
        RecipeCatItem recipesItem = recipesList.get(i);
        Long cacheItemIndexrecipes = cache.get(recipesItem);
        if (cacheItemIndexrecipes == null) {
          cacheItemIndexrecipes = pc.r(realm, recipesItem, cache);
        }
        recipesOsList.setRow(i, cacheItemIndexrecipes);
      }
    } else {
      // A null source list leaves the stored list empty.
      recipesOsList.removeAll();
      if (recipesList != null) {
        for (RecipeCatItem recipesItem : recipesList) {
          Long cacheItemIndexrecipes = cache.get(recipesItem);
          if (cacheItemIndexrecipes == null) {
            cacheItemIndexrecipes = pc.r(realm, recipesItem, cache);
          }
          recipesOsList.addRow(cacheItemIndexrecipes);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of r, with the same cache skip and same-realm shortcut as q.
   */
  public static void s(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(NewRecipeCat.class);
    long tableNativePtr = table.getNativePtr();
    b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(NewRecipeCat.class);
    long pkColumnIndex = columnInfo.e;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Integer primaryKeyValue = ((ic) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ic) object).realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ic) object).realmGet$id());
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, ((ic)object).realmGet$position(), false);
      String realmGet$title = ((ic)object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }

      OsList recipesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
      RealmList<RecipeCatItem> recipesList = ((ic) object).realmGet$recipes();
      if (recipesList != null && recipesList.size() == recipesOsList.size()) {
        // For lists of equal lengths, set each element directly.
        int objectsCount = recipesList.size();
        for (int i = 0; i < objectsCount; i++) {
          RecipeCatItem recipesItem = recipesList.get(i);
          Long cacheItemIndexrecipes = cache.get(recipesItem);
          if (cacheItemIndexrecipes == null) {
            cacheItemIndexrecipes = pc.r(realm, recipesItem, cache);
          }
          recipesOsList.setRow(i, cacheItemIndexrecipes);
        }
      } else {
        recipesOsList.removeAll();
        if (recipesList != null) {
          for (RecipeCatItem recipesItem : recipesList) {
            Long cacheItemIndexrecipes = cache.get(recipesItem);
            if (cacheItemIndexrecipes == null) {
              cacheItemIndexrecipes = pc.r(realm, recipesItem, cache);
            }
            recipesOsList.addRow(cacheItemIndexrecipes);
          }
        }
      }

    }
  }

  /**
   * Builds an unmanaged copy of realmObject that follows links down to maxDepth; cache ties each
   * managed object to its copy and the lowest depth at which it was copied.
   */
  public static NewRecipeCat j(NewRecipeCat realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond maxDepth, or for a null object, the result is null; this is how pc.j ends the
    // recursion.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NewRecipeCat unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NewRecipeCat();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // An object already copied at the same or a lower depth is complete enough, so the cached
        // copy is returned without redoing it.
        return (NewRecipeCat)cachedObject.object;
      }
      // An object reached again at a smaller depth keeps its copy, which is then refilled with the
      // new minDepth so that its deeper links are now included.
      unmanagedObject = (NewRecipeCat)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    ic unmanagedCopy = (ic)unmanagedObject;
    ic realmSource = (ic)realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$position(realmSource.realmGet$position());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());

    // Deep copy of recipes
    if (currentDepth == maxDepth) {
      // At the depth limit, recipes is set to null rather than to an empty list. For example, with
      // maxDepth 0 the copy has scalars only.
      unmanagedCopy.realmSet$recipes(null);
    } else {
      RealmList<RecipeCatItem> managedrecipesList = realmSource.realmGet$recipes();
      RealmList<RecipeCatItem> unmanagedrecipesList = new RealmList<RecipeCatItem>();
      unmanagedCopy.realmSet$recipes(unmanagedrecipesList);
      // Each element is copied one level deeper; for maxDepth 1 the elements are copied at depth
      // 1, and their own links end there.
      int nextDepth = currentDepth + 1;
      int size = managedrecipesList.size();
      for (int i = 0; i < size; i++) {
        RecipeCatItem item = pc.j(managedrecipesList.get(i), nextDepth, maxDepth, cache);
        unmanagedrecipesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with the values of newObject and returns
   * realmObject, the proxy that h put in cache.
   */
  static NewRecipeCat u(Realm realm, b_2 columnInfo, NewRecipeCat realmObject, NewRecipeCat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ic realmObjectSource = (ic) newObject;
    Table table = realm.getTable(NewRecipeCat.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.e, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.f, realmObjectSource.realmGet$position());
    builder.addString(columnInfo.g, realmObjectSource.realmGet$title());

    // Each item is resolved through cache or through pc.h with update set, so linked objects are
    // upserted too.
    RealmList<RecipeCatItem> recipesList = realmObjectSource.realmGet$recipes();
    if (recipesList != null) {
      RealmList<RecipeCatItem> recipesManagedCopy = new RealmList<RecipeCatItem>();
      for (int i = 0; i < recipesList.size(); i++) {
        RecipeCatItem recipesItem = recipesList.get(i);
        RecipeCatItem cacherecipes = (RecipeCatItem) cache.get(recipesItem);
        if (cacherecipes != null) {
          recipesManagedCopy.add(cacherecipes);
        } else {
          recipesManagedCopy.add(pc.h(realm, (pc.b_2) realm.getSchema().getColumnInfo(RecipeCatItem.class), recipesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.h, recipesManagedCopy);
    } else {
      // A null source list is stored as an empty list, which clears every existing link.
      builder.addObjectList(columnInfo.h, new RealmList<RecipeCatItem>());
    }


    // All queued values, the primary key included, are written to the row that has the same id.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Produces, for example, "NewRecipeCat =
   * proxy[{id:3},{position:1},{title:null},{recipes:RealmList<RecipeCatItem>[2]}]"; the recipes
   * entry shows the list size, not its items.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object, or one whose realm is closed, gives a fixed string instead of throwing
    // from the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NewRecipeCat = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recipes:");
    stringBuilder.append("RealmList<RecipeCatItem>[").append(realmGet$recipes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return d;
  }

  /**
   * Combines the realm path, table name and object key with factors 17 and 31; objects that equals
   * reports as equal have equal parts, so they get the same hash.
   */
  @Override
  public int hashCode() {
    String realmName = d.getRealm$realm().getPath();
    String tableName = d.getRow$realm().getTable().getName();
    long rowIndex = d.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR-ing its high half into its low half.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    hc aNewRecipeCat = (hc)o;

    BaseRealm realm = d.getRealm$realm();
    BaseRealm otherRealm = aNewRecipeCat.d.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies over the same row are unequal when their realms are at different versions or version
    // IDs.
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = d.getRow$realm().getTable().getName();
    String otherTableName = aNewRecipeCat.d.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Identity comes last, from the object key within the same table.
    if (d.getRow$realm().getObjectKey() != aNewRecipeCat.d.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

  /**
   * Exposes the table's class name as a compile-time constant.
   */
  public static final class a_2 {
    public static final String a = "NewRecipeCat";
  }
}
